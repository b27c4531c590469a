/*
 * Adapts an ErrorSink to TaskFunction: apply casts its argument to Exception, passes it to onError
 * and returns null.
 */
package unnamed;

public final class ErrorCallback implements TaskFunction {
    public final ErrorSink callback;

    public ErrorCallback(ErrorSink callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object exception) {
        this.callback.onError((Exception) exception);
        return null;
    }
}
