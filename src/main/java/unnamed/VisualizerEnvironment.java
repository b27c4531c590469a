package unnamed;

import android.graphics.Typeface;

/** Shared set-up of the visualizer widget: the typeface its icon texts are drawn in. */
public final class VisualizerEnvironment {
    public static Typeface iconTypeface;

    public static void prepare() {
        if (iconTypeface == null)
            iconTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }
}
