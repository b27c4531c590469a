package unnamed;

/**
 * Something that result callbacks are registered on.
 */
public interface CallbackHost {
    void registerCallback(ResultCallback callback);
}
