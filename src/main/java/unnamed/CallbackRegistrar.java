package unnamed;

public final class CallbackRegistrar implements ObjectConsumer {
    public final ResultCallback callback;

    public CallbackRegistrar(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a CallbackHost. Each call registers this same callback on the host
        // it receives.
        ((CallbackHost) obj).registerCallback(callback);
    }
}
