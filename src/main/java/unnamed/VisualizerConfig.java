/*
 * Holds the visualizer widget's settings in static fields that every caller shares. init remembers
 * the application and registers a callback that only marks CHANGED_SCREEN in pendingChanges.
 * applyPendingChanges rereads the screen when that bit is set and then clears every bit.
 * loadDefaults reads colours through the stored application, so init must run before it.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Menu;

import equalizer.eq.bassbooster.music.pro.R;

/** The visualizer widget's settings: colours, current index, screen size and orientation. */
public final class VisualizerConfig {
    /** A bit of pendingChanges: the screen's configuration changed since it was last read. */
    public static final int CHANGED_SCREEN = 1;

    public static int primaryColor;
    public static int secondaryColor;
    public static int visualizerIndex;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean landscape;
    public static int pendingChanges;

    private static Application application;

    public static void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        // Repeated init with the same application registers no second callback, though the screen
        // is reread each time.
        if (app != application) {
            application = app;
            app.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only a flag is set here; the sizes are reread when applyPendingChanges runs.
                    pendingChanges |= CHANGED_SCREEN;
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        readScreen(app);
    }

    public static void loadDefaults() {
        primaryColor = application.getColor(R.color.visualizer_primary);
        secondaryColor = application.getColor(R.color.visualizer_secondary);
        visualizerIndex = 0;
        pendingChanges = 0;
    }

    public static void applyPendingChanges(Application app) {
        if ((pendingChanges & CHANGED_SCREEN) != 0)
            readScreen(app);
        // The field is cleared whole, so any bit other than CHANGED_SCREEN is dropped unhandled.
        pendingChanges = 0;
    }

    public static void prepareContextMenu(Menu menu) {
        // Only a ContextMenu has a header title; other menus are left unchanged.
        if (menu instanceof ContextMenu)
            ((ContextMenu) menu).setHeaderTitle(R.string.visualizer_title);
    }

    private static void readScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Any orientation but landscape, undefined included, counts as not landscape.
        landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
