package unnamed;

/**
 * The key data a primitive is made from; the caller hands it in.
 */
public interface KeyData {
}
