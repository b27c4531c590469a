package unnamed;

/**
 * Sends a key and value on; DispatchTask's caller hands it in.
 */
public interface RequestDispatcher {
    void dispatch(Object key, Object value, DispatchCallback callback, DispatchOptions options);
}
