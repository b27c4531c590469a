/*
 * Base type for an entry that pairs a primitive-type id with a key class and, through
 * createPrimitive, turns KeyData into a KeyPrimitive. create returns a DelegatingKeyTypeEntry
 * built around the supplied PrimitiveConstructor, and the getters return the constructor's
 * arguments.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public abstract class KeyTypeEntry {
    public final KeyTypeId primitiveType;
    public final Class keyClass;

    public KeyTypeEntry(KeyTypeId primitiveType, Class keyClass, KeyTypeEntryArgs args) {
        this.primitiveType = primitiveType;
        this.keyClass = keyClass;
    }

    public static KeyTypeEntry create(PrimitiveConstructor constructor, KeyTypeId primitiveType, Class keyClass) {
        return new DelegatingKeyTypeEntry(primitiveType, keyClass, constructor);
    }

    public abstract KeyPrimitive createPrimitive(KeyData keyData, @Nullable KeyAccess access) throws GeneralSecurityException;

    public final KeyTypeId getPrimitiveType() {
        return this.primitiveType;
    }

    public final Class getKeyClass() {
        return this.keyClass;
    }
}
