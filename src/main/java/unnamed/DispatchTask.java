package unnamed;

public final class DispatchTask implements Runnable {
    public final DispatchEntry owner;
    public final RequestDispatcher request;
    public final DispatchCallback callback;
    public final DispatchOptions options;

    public DispatchTask(DispatchEntry owner, RequestDispatcher request, DispatchCallback callback, DispatchOptions options) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void run() {
        // owner.key and owner.value are read when run() executes, not when the task is built.
        this.request.dispatch(this.owner.key, this.owner.value, this.callback, this.options);
    }
}
