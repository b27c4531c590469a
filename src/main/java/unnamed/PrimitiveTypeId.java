package unnamed;

/**
 * Names the primitive type that a KeyTypeEntry makes: the primitive's class.
 */
public final class PrimitiveTypeId {
    public final Class primitiveClass;

    public PrimitiveTypeId(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
