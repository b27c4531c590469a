package unnamed;

public final class ViewEventHandler implements ViewEventListener {
    public final Renderer presenter;

    public ViewEventHandler(Renderer presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSizeChanged(int left, int top, int right, int bottom) {
        // The four coordinates are ignored. Any size change just asks the controller to update.
        Renderer.getController(this.presenter).update();
    }

    @Override
    public final void onPause() {
        Renderer.getController(this.presenter).stop();
    }

    @Override
    public final void onDestroy() {
        // Destroy stops the tracker, while pause stops the controller.
        Renderer.getTracker(this.presenter).stop();
    }
}
