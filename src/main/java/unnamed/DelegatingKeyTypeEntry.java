/*
 * A KeyTypeEntry that makes each primitive by passing the key data and access token to the
 * PrimitiveConstructor it holds.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

/**
 * The KeyTypeEntry that KeyTypeEntry.create returns: its primitives come from the constructor it
 * carries.
 */
public final class DelegatingKeyTypeEntry extends KeyTypeEntry {
    public final PrimitiveConstructor constructor;

    public DelegatingKeyTypeEntry(KeyTypeId primitiveType, Class keyClass, PrimitiveConstructor constructor) {
        // The superclass gets null as its third argument.
        super(primitiveType, keyClass, null);
        this.constructor = constructor;
    }

    @Override
    public KeyPrimitive createPrimitive(KeyData keyData, @Nullable KeyAccess access) throws GeneralSecurityException {
        // access may be null and is passed on unchanged.
        return constructor.constructPrimitive(keyData, access);
    }
}
