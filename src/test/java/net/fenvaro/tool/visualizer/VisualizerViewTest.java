/*
 * Robolectric tests of VisualizerView, set up on a plain activity with the recording permission
 * granted. Setup must show a centred visualizer fed by FFT captures and hide the controls after
 * about four seconds. Taps and arrow buttons must move through the visualizer types, and the more
 * button's menu must apply pending screen changes and flip the orientation. Hiding, showing, the
 * buttons, the close listener and the lifecycle calls must reach the views and the capture. Timing
 * is driven by advancing the main looper's clock.
 */
package net.fenvaro.tool.visualizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVisualizer;

import equalizer.eq.bassbooster.music.pro.R;
import unnamed.GenericVisualizer;
import unnamed.VisualizerConfig;

@RunWith(RobolectricTestRunner.class)
public class VisualizerViewTest {
    private Activity activity;
    private VisualizerView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted before the view is set up, since the capture is only created with this
        // permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        view = new VisualizerView(activity, null);
        activity.setContentView(view);
        view.init(activity, R.layout.myvisualizer_layout, 0, null);
        view.setupVisualizer(activity, null);
    }

    private static void idle(long millis) {
        // Runs every task posted to the main looper that falls due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int type() {
        // The type field tells the visualizers apart in the assertions.
        return ((GenericVisualizer) view.visualizer).type;
    }

    @Test
    public void setupShowsCentredVisualizerFedByCaptureAndHidesControlsAfter4s() {
        View shown = (View) view.visualizer;
        assertSame(shown, view.contentLayout.getChildAt(0));
        assertEquals(1, type());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shown.getLayoutParams();
        // The expected size is asked of the visualizer itself, with the screen size
        // VisualizerConfig holds.
        android.graphics.Point size = view.visualizer.getDesiredSize(VisualizerConfig.screenWidth, VisualizerConfig.screenHeight);
        assertEquals(size.x, params.width);
        assertEquals(size.y, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_IN_PARENT));

        // The shadow lets the test supply capture data and fire the listener by hand.
        ShadowVisualizer capture = Shadow.extract(view.visualizerTask.capture);
        capture.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                Arrays.fill(fft, (byte) 40);
                return 0;
            }
        });
        shadowOf(shown).clearWasInvalidated();
        capture.triggerDataCapture();
        // 256 bytes, the capture size; the frame must arrive whole and trigger a redraw.
        byte[] expected = new byte[256];
        Arrays.fill(expected, (byte) 40);
        assertArrayEquals(expected, ((GenericVisualizer) shown).data);
        assertTrue(shadowOf(shown).wasInvalidated());

        // The controls are visible at 3.9 s and gone at 4.1 s, so the hide delay lies between the
        // two.
        idle(3900);
        assertEquals(View.VISIBLE, view.panelLayout.getVisibility());
        idle(200);
        assertEquals(View.GONE, view.panelLayout.getVisibility());
        assertEquals(View.GONE, view.leftBtn.getVisibility());
        assertEquals(View.GONE, view.rightBtn.getVisibility());
    }

    @Test
    public void tapsShowControlsThenCycleAndArrowsStepWrappingAndReleaseTheOld() {
        // Waits until the controls are hidden, so the first tap only brings them back.
        idle(4000);
        GenericVisualizer first = (GenericVisualizer) view.visualizer;
        android.media.audiofx.Visualizer firstCapture = view.visualizerTask.capture;
        view.contentLayout.performClick();
        idle(300);
        assertEquals(View.VISIBLE, view.panelLayout.getVisibility());
        assertSame(first, view.visualizer);

        // A tap while the controls show replaces the visualizer: the old view is detached and its
        // capture released, which makes getEnabled throw.
        view.contentLayout.performClick();
        idle(300);
        assertEquals(4, type());
        assertNull(first.getParent());
        assertThrows(IllegalStateException.class, firstCapture::getEnabled);
        assertTrue(view.visualizerTask.capture.getEnabled());

        view.rightBtn.performClick();
        idle(300);
        assertEquals(3, type());
        // These are the types seen after each left press. After them the stored index reads -1 and
        // contentLayout holds five children, with the current visualizer first.
        int[] expected = {4, 1, 0};
        for (int type : expected) {
            view.leftBtn.performClick();
            idle(300);
            assertEquals(type, type());
        }
        assertEquals(-1, VisualizerConfig.visualizerIndex);
        assertSame(view.visualizer, view.contentLayout.getChildAt(0));
        assertEquals(5, view.contentLayout.getChildCount());
    }

    @Test
    public void moreButtonMenuAppliesPendingChangesAndFlipsOrientation() {
        // A pending screen change plus a spoiled width shows whether opening the menu rereads the
        // screen.
        VisualizerConfig.pendingChanges = VisualizerConfig.CHANGED_SCREEN;
        VisualizerConfig.screenWidth = 0;
        // The first item offers the orientation other than the current one.
        assertEquals("LANDSCAPE", openMenu().getAdapter().getItem(0).toString());
        assertEquals(0, VisualizerConfig.pendingChanges);
        assertTrue(VisualizerConfig.screenWidth > 0);

        // Choosing item 0 sets landscape and requests it from the activity.
        openMenu().performItemClick(null, 0, 100);
        assertTrue(VisualizerConfig.landscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals("PORTRAIT", openMenu().getAdapter().getItem(0).toString());
    }

    private ListView openMenu() {
        view.moreBtn.performClick();
        // The menu appears as an AlertDialog whose list holds the items.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    @Test
    public void hideShowButtonsListenerAndLifecycleReachTheCapture() {
        View shown = (View) view.visualizer;
        // Hiding shows the cover and detaches the visualizer within 100 ms.
        view.hideVisualizer();
        idle(100);
        assertEquals(View.VISIBLE, view.coverLayout.getVisibility());
        assertNull(shown.getParent());
        view.showVisualizer();
        // After showing, the visualizer is back by 800 ms, but the cover stays until some point
        // between 800 and 1000 ms.
        idle(800);
        assertSame(shown, view.contentLayout.getChildAt(0));
        assertEquals(View.VISIBLE, view.coverLayout.getVisibility());
        idle(200);
        assertEquals(View.GONE, view.coverLayout.getVisibility());

        // The full button hides while full screen is current and returns once full-never-show is
        // cleared.
        view.setCurrentFull(true);
        assertTrue(view.getCurrentFull());
        assertEquals(View.GONE, view.fullBtn.getVisibility());
        view.setFullNeverShow(false);
        assertEquals(View.VISIBLE, view.fullBtn.getVisibility());
        view.setBackBtnNeverShow(true);
        assertEquals(View.GONE, view.closeBtn.getVisibility());

        StringBuilder calls = new StringBuilder();
        view.setCloseListener(new VisualizerView.CloseListener() {
            @Override
            public void onCloseClick() {
                calls.append("close ");
            }

            @Override
            public void onFullClick() {
                calls.append("full");
            }
        });
        // Each button reaches its own listener method, in click order.
        view.closeBtn.performClick();
        view.fullBtn.performClick();
        assertEquals("close full", calls.toString());

        android.media.audiofx.Visualizer capture = view.visualizerTask.capture;
        // Pause and resume toggle the same capture; destroy drops the task and releases the
        // capture, so querying it throws.
        view.onPause();
        assertFalse(capture.getEnabled());
        view.onResume();
        assertTrue(capture.getEnabled());
        view.onDestroy();
        assertNull(view.visualizerTask);
        assertThrows(IllegalStateException.class, capture::getEnabled);
    }
}
