/*
 * Starts MainActivity under Robolectric on a 360 by 640 dp screen and lets queued main-thread work
 * run for 300 ms. It then prints the current preset with the visible texts and slider values, and
 * saves a PNG of the drawn window. The assertions show that the second page is shown and the first
 * hidden at start, and that the printed text contains the Rock preset name.
 */
package wdtc.com.app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import wdtc.com.app.equalizer.activity.MainActivity;
import wdtc.com.app.equalizer.service.MusicService;

/** The start: MainActivity created, started and resumed; prints the screen and writes target/app-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest {

    @Test
    public void startsOnTheEqualizerPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the delayed UI work posted during start, so the printout and the drawing see the
        // settled screen.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder();
        screen.append("  selected preset: ").append(MusicService.currentPresetName).append('\n');
        describe(root, screen);
        System.out.println("MainActivity shows:\n" + screen);
        // Measures and lays out the decor view by hand at the configured size, so the drawing
        // fills the 360 by 640 bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is written under target, so that directory must already exist or the stream
        // throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/app-start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.VISIBLE, activity.pages[1].getVisibility());
        assertEquals(View.GONE, activity.pages[0].getVisibility());
        assertTrue(screen.toString().contains("Rock"));
    }

    /** Texts and slider values of the shown views, in layout order. */
    private static void describe(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text print nothing, and a SeekBar prints as [slider progress/max].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof SeekBar) {
            SeekBar bar = (SeekBar) view;
            out.append("  [slider ").append(bar.getProgress()).append('/').append(bar.getMax()).append("]\n");
        }
        // Children are visited in index order, which gives the layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
