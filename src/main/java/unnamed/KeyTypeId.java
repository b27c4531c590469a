package unnamed;

/**
 * Names the primitive type that a KeyTypeEntry makes: the primitive's class.
 */
public final class KeyTypeId {
    public final Class primitiveClass;

    public KeyTypeId(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
