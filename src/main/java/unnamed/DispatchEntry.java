package unnamed;

/**
 * A key and value waiting to be dispatched; both may change until a DispatchTask runs.
 */
public final class DispatchEntry {
    public Object key;
    public Object value;

    public DispatchEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
