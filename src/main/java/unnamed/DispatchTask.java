package unnamed;

public final class DispatchTask implements Runnable {
    public final DispatchEntry entry;
    public final RequestDispatcher dispatcher;
    public final DispatchCallback callback;
    public final DispatchOptions options;

    public DispatchTask(DispatchEntry entry, RequestDispatcher dispatcher, DispatchCallback callback, DispatchOptions options) {
        this.entry = entry;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void run() {
        // entry.key and entry.value are read when run() executes, not when the task is built.
        this.dispatcher.dispatch(this.entry.key, this.entry.value, this.callback, this.options);
    }
}
