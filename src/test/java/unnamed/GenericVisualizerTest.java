/*
 * Renders a GenericVisualizer into a bitmap with Robolectric's native graphics and counts the
 * pixels drawn in the configured primary colour. For each of the types 0 to 4, it checks that
 * nothing is painted before a frame arrives and that more than twenty pixels are painted after
 * one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenericVisualizerTest {

    /**
     * Lays the view out at a fixed 200 by 100 pixels, draws it into a fresh bitmap and counts
     * exact matches of VisualizerConfig.primaryColor, so antialiased edges drawn in other shades
     * are not counted.
     */
    private static int paintedPixels(GenericVisualizer visualizer) {
        visualizer.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        visualizer.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        visualizer.draw(new Canvas(bitmap));
        int[] pixels = new int[200 * 100];
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 100);
        return (int) Arrays.stream(pixels).filter(p -> p == VisualizerConfig.primaryColor).count();
    }

    @Test
    public void eachTypeDrawsTheCaptureInThePrimaryColourAndNothingWithout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The config is set up from an activity and its defaults are loaded before any visualizer
        // draws, since the pixel count compares against its primary colour.
        VisualizerConfig.init(activity);
        VisualizerConfig.loadDefaults();
        byte[] frame = new byte[VisualizerService.CAPTURE_SIZE];
        // Fills the capture with a varied byte pattern, i * 7 wrapping past 255, so every type has
        // non-flat data to draw.
        for (int i = 0; i < frame.length; i++)
            frame[i] = (byte) (i * 7);
        for (int type : new int[]{0, 1, 2, 3, 4}) {
            GenericVisualizer visualizer = new GenericVisualizer(activity, true, type);
            assertEquals(0, paintedPixels(visualizer));
            visualizer.processFrame(frame);
            assertTrue("type " + type, paintedPixels(visualizer) > 20);
        }
    }
}
