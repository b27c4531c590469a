package unnamed;

/*
 * Stand-in for the bundled ad SDK's Renderer (the product of DependencyGraph.getRenderer and of
 * ServiceGraph.getConfig), with the controller and tracker that ViewEventHandler drives, and the
 * ViewEventListener that ViewEventHandler implements.
 */
class Renderer extends Product {
    final Part controller = new Part();
    final Part tracker = new Part();

    Renderer(Object... in) {
        super(in);
    }

    static Part getController(Renderer renderer) {
        return renderer.controller;
    }

    static Part getTracker(Renderer renderer) {
        return renderer.tracker;
    }

    /** A controller or tracker: counts its updates and remembers a stop. */
    static class Part {
        int updates;
        boolean stopped;

        void update() {
            updates++;
        }

        void stop() {
            stopped = true;
        }
    }
}

interface ViewEventListener {
    void onSizeChanged(int left, int top, int right, int bottom);

    void onPause();

    void onDestroy();
}
