package unnamed;

/**
 * Receives the exception a task failed with; ErrorCallback's caller hands it in.
 */
public interface ErrorSink {
    void onError(Exception exception);
}
