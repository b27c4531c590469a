package unnamed;

/**
 * A primitive that a PrimitiveConstructor makes from a key.
 */
public interface KeyPrimitive {
}
