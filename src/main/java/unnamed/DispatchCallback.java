package unnamed;

/**
 * Told of the outcome of a dispatch; DispatchTask's caller hands it in.
 */
public interface DispatchCallback {
}
