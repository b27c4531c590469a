/*
 * Serves as a key that pairs a class with an object identifier. Equality and hashing both use the
 * pair, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class TypedObjectKey {
    public final Class type;
    public final ObjectIdentifier objectId;

    /**
     * The marker argument is not kept.
     */
    public TypedObjectKey(Class type, ObjectIdentifier objectId, KeyMarker marker) {
        this.type = type;
        this.objectId = objectId;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TypedObjectKey)) {
            return false;
        }
        TypedObjectKey key = (TypedObjectKey) o;
        // Both the class and the identifier must match; a key of any other type is unequal.
        return key.type.equals(this.type) && key.objectId.equals(this.objectId);
    }

    @Override
    public final int hashCode() {
        // Combines both parts in order, consistent with equals.
        return Arrays.hashCode(new Object[]{this.type, this.objectId});
    }

    @Override
    public final String toString() {
        return this.type.getSimpleName() + ", object identifier: " + objectId;
    }
}
