package unnamed;

import android.view.View;

public final class ContextMenuHelper {
    /** Shows the context menu of view, built by listener. */
    public static void openContextMenu(View view, View.OnCreateContextMenuListener listener) {
        view.setOnCreateContextMenuListener(listener);
        view.showContextMenu();
    }
}
