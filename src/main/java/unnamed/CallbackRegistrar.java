package unnamed;

public final class CallbackRegistrar implements ObjectConsumer {
    public final ResultCallback listener;

    public CallbackRegistrar(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a CallbackHost. Each call registers this same listener on the host
        // it receives.
        ResultCallback listener = this.listener;
        ((CallbackHost) obj).registerCallback(listener);
    }
}
