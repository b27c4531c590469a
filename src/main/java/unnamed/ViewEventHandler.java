/*
 * Forwards view events to a renderer. A size change updates and a pause stops the controller from
 * Renderer.getController, and destroy stops the tracker from Renderer.getTracker.
 */
package unnamed;

public final class ViewEventHandler implements ViewEventListener {
    public final Renderer renderer;

    public ViewEventHandler(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onSizeChanged(int left, int top, int right, int bottom) {
        // The new bounds are ignored; only the update call is made.
        Renderer.getController(this.renderer).update();
    }

    @Override
    public final void onPause() {
        Renderer.getController(this.renderer).stop();
    }

    @Override
    public final void onDestroy() {
        Renderer.getTracker(this.renderer).stop();
    }
}
