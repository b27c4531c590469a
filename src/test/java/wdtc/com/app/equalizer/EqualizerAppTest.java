/*
 * Drives MainActivity and VolumeActivity under Robolectric the way a user would, through clicks,
 * slider drags and knob touches. It checks the effects on equalizer settings, system stream
 * volumes, stored preferences, labels and page visibility. Each test starts a fresh activity with
 * start(), which runs queued main-thread work for 300 ms, and the helpers turn a fraction or a
 * target angle into touch coordinates. EqualizerSettings, MusicService statics and preferences
 * persist across activities within one test, which the test of settings shown again on the next
 * start relies on.
 */
package wdtc.com.app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import equalizer.eq.bassbooster.music.pro.R;
import unnamed.BassEqualizerFragment;
import unnamed.EqualizerSettings;
import unnamed.VolumeFragment;
import wdtc.com.app.equalizer.activity.MainActivity;
import wdtc.com.app.equalizer.activity.VolumeActivity;
import wdtc.com.app.equalizer.service.MusicService;

/** The jobs of the equalizer page, the volume page and VolumeActivity, through MainActivity as the app runs. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerAppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The audio service under Robolectric; reading stream volumes from it shows what the app
     * applied.
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /**
     * The default shared preferences, where the app stores each mode's volumes under keys such as
     * USER_NORMAL_MODE_MUSIC_VOLUME_KEY.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the delayed UI work from start run before the test inspects any views.
        idle(300);
        return activity;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** A finger down, moved and lifted at (x, y), in the view's coordinates. */
    private static void touch(View view, float x, float y) {
        // All three events use the same point, so the view sees a press that ends where it began;
        // down time, event time and meta state are all 0.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    /** Drags a slider to the given fraction of its range. */
    private static void drag(SeekBar bar, float fraction) {
        // Maps the fraction onto the track between the paddings, so 0.5 lands on the middle of the
        // track and the slider itself turns that position into progress.
        touch(bar, bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()), bar.getHeight() / 2f);
    }

    /** Turns a knob to the top (degree 180). */
    private static void turnToTop(RotatView knob) {
        // The knob maps the top centre to 180 degrees, as the getDegree checks below confirm.
        touch(knob, knob.getWidth() / 2f, 0);
    }

    /**
     * Returns the text of the child at the given index, used for the label of the tip bar.
     */
    private static String text(View bar, int index) {
        return ((TextView) ((ViewGroup) bar).getChildAt(index)).getText().toString();
    }

    @Test
    public void job1_presetTabsMoveTheBandsAndADragSwitchesToTheUserTab() {
        BassEqualizerFragment eq = start().equalizerFragment;
        assertEquals(eq.presets.size(), eq.tabLayout.getTabCount());
        assertEquals("Classical", eq.tabLayout.getTabAt(1).getText().toString());

        ((ViewGroup) eq.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // These are the Classical band levels; each slider holds its level plus 15, so a range of
        // 0 to 30 covers -15 to +15.
        int[] classical = {5, 3, -2, 4, 4};
        for (int i = 0; i < 5; i++) {
            assertEquals(classical[i] + 15, eq.bandSeekBars[i].getProgress());
            assertEquals(classical[i], EqualizerSettings.getBandLevel(i));
        }
        assertEquals("+3", eq.eqValueViews[1].getText().toString());

        // Dragging to 11/30 of the track gives progress 11, shown as 11 - 15 = -4, and 15/30 gives
        // progress 15, shown as 0.
        drag(eq.bandSeekBars[3], 11 / 30f);
        assertEquals("-4", eq.eqValueViews[3].getText().toString());
        drag(eq.bandSeekBars[4], 15 / 30f);
        assertEquals("0", eq.eqValueViews[4].getText().toString());
        // Once the drags settle, a User tab is added, User becomes the current preset and the
        // hidden mode view appears.
        idle(300);
        assertEquals(eq.presets.size() + 1, eq.tabLayout.getTabCount());
        assertEquals("User", MusicService.currentPresetName);
        assertEquals(View.VISIBLE, eq.hiddenModeView.getVisibility());

        // Choosing a preset again drops the user tab.
        eq.tabLayout.getTabAt(0).select();
        assertEquals(eq.presets.size(), eq.tabLayout.getTabCount());
        // Preset 0 puts band 3 back at level 0, which is progress 15.
        assertEquals(15, eq.bandSeekBars[3].getProgress());
    }

    @Test
    public void job2_bassAnd3dSlidersSetTheEffectsAndShowZeroToFifteen() {
        BassEqualizerFragment eq = start().equalizerFragment;
        // Half of the bass slider gives strength 500 of 1000, labelled 7 because 7.5 is shown as
        // 7, and a full 3D slider gives 1000, labelled 15.
        drag(eq.bass_seekbar, 0.5f);
        drag(eq.seekbar_3d, 1f);
        assertEquals(500, EqualizerSettings.getBassStrength());
        assertEquals(1000, EqualizerSettings.get3dStrength());
        assertEquals("7", eq.bass_val.getText().toString());
        assertEquals("15", eq.d3_val.getText().toString());
    }

    @Test
    public void job3_balanceSetsTheModesMusicVolumeStoresItAndFollowsTheVolumeKeys() {
        MainActivity activity = start();
        BassEqualizerFragment eq = activity.equalizerFragment;
        // Choosing music mode turns the balance slider into a music volume control whose maximum
        // equals the stream's maximum.
        eq.musicLayout.performClick();
        assertEquals(MusicService.maxMusicVolume, eq.seekbar_balance.getMax());

        // The dragged value goes to the music stream, the mode's static field and preferences
        // alike.
        drag(eq.seekbar_balance, 0.6f);
        int volume = eq.seekbar_balance.getProgress();
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(volume, (int) MusicService.musicModeMusicVolume);
        assertEquals(volume, prefs.getInt("USER_MUSIC_MODE_MUSIC_VOLUME_KEY", -1));
        assertEquals(View.VISIBLE, eq.volume_val.getVisibility());
        // The value label hides itself after a delay, and 2100 ms is long enough to pass it.
        idle(2100);
        assertEquals(View.GONE, eq.volume_val.getVisibility());

        // A volume-down key lowers the slider, the stream and the label by one step together.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(volume - 1, eq.seekbar_balance.getProgress());
        assertEquals(volume - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(String.valueOf(volume - 1), eq.volume_val.getText().toString());
    }

    @Test
    public void job4_aModeAppliesItsProfileAndItsTipOpensItsSettings() {
        // The key suffixes are spelled as the app spells them, including NOFICATION; every outdoor
        // volume is set to 3 before start so that the mode has a known profile.
        String[] keys = {"MUSIC", "CALL", "SYSTEM", "RING", "ALARM", "NOFICATION"};
        for (String key : keys) {
            prefs.edit().putInt("USER_OUTDOOR_MODE_" + key + "_VOLUME_KEY", 3).commit();
        }
        MainActivity activity = start();
        BassEqualizerFragment eq = activity.equalizerFragment;
        eq.outdoor_layout.performClick();
        // Choosing outdoor mode applies level 3 to every stream in MusicService.STREAMS and
        // records sound mode 2.
        for (int stream : MusicService.STREAMS) {
            assertEquals(3, audio.getStreamVolume(stream));
        }
        assertEquals(2, EqualizerSettings.getSoundMode());
        // The chosen mode's label turns accent-coloured, while the others stay white.
        int accent = app.getColor(R.color.colorAccent);
        assertEquals(accent, eq.screenLabel.getCurrentTextColor());
        assertEquals(app.getColor(R.color.a_white), eq.musicLabel.getCurrentTextColor());

        // The tip bar is the root view's last child; its second child starts VolumeActivity for a
        // result, passing the mode number as volume_mode.
        ViewGroup tip = (ViewGroup) ((ViewGroup) eq.rootView).getChildAt(((ViewGroup) eq.rootView).getChildCount() - 1);
        assertEquals("Sound profile: outdoor mode", text(tip, 0));
        tip.getChildAt(1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VolumeActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(2, settings.getIntExtra("volume_mode", -1));

        // Clicking the active mode again deselects it: the mode becomes -1, its label turns white
        // and the tip keeps only its text.
        eq.outdoor_layout.performClick();
        assertEquals(-1, eq.currentMode);
        assertEquals(-1, EqualizerSettings.getSoundMode());
        assertEquals(app.getColor(R.color.a_white), eq.screenLabel.getCurrentTextColor());
        tip = (ViewGroup) ((ViewGroup) eq.rootView).getChildAt(((ViewGroup) eq.rootView).getChildCount() - 1);
        assertEquals("Sound profile: no mode", text(tip, 0));
        assertEquals(1, tip.getChildCount());
    }

    @Test
    public void job5_theCloseIconTurnsTheEqualizerOffAndOn() {
        BassEqualizerFragment eq = start().equalizerFragment;
        // Turning the equalizer off disables the sliders and the preset tabs and swaps the icon
        // resource, and a second click restores them all.
        eq.cancel_icon.performClick();
        assertFalse(EqualizerSettings.isEnabled());
        assertFalse(eq.bandSeekBars[0].isEnabled() || eq.bass_seekbar.isEnabled() || eq.seekbar_3d.isEnabled());
        assertFalse(((ViewGroup) eq.tabLayout.getChildAt(0)).getChildAt(0).isClickable());
        assertEquals(R.drawable.bass_eq_close_off, shadowOf(eq.cancel_icon.getDrawable()).getCreatedFromResId());

        eq.cancel_icon.performClick();
        assertTrue(EqualizerSettings.isEnabled() && eq.bandSeekBars[4].isEnabled());
        assertTrue(((ViewGroup) eq.tabLayout.getChildAt(0)).getChildAt(0).isClickable());
        assertEquals(R.drawable.bass_eq_close, shadowOf(eq.cancel_icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void job6_questionShowsTheTipAndTheSwitchFlipsToTheVolumePageAndBack() {
        MainActivity activity = start();
        // The question icon shows the tip as a toast.
        activity.equalizerFragment.iv_question.performClick();
        assertEquals(app.getString(R.string.eq_tip), ShadowToast.getTextOfLatestToast());

        // pages[0] is the volume page and pages[1] the equalizer page; the switch and the back
        // button flip between them.
        activity.equalizerFragment.ico_switch.performClick();
        assertEquals(View.VISIBLE, activity.pages[0].getVisibility());
        assertEquals(View.GONE, activity.pages[1].getVisibility());
        activity.volumeFragment.backButton.performClick();
        assertEquals(View.GONE, activity.pages[0].getVisibility());
        assertEquals(View.VISIBLE, activity.pages[1].getVisibility());
    }

    @Test
    public void job7_volumeKnobsSetTheirStreamsAndResetRestoresTheProfile() {
        MainActivity activity = start();
        // Opens the volume page directly and lets its setup run.
        activity.setCurrentPage(0);
        idle(100);
        VolumeFragment volume = activity.volumeFragment;
        assertEquals("Volume Booster", volume.titleText.getText().toString());

        turnToTop(volume.musicRotat);
        // The knob arc starts at 46 degrees and spans 269, so a knob at 180 degrees gives (180 -
        // 46) / 269 of the maximum, cut to an int; with a maximum of 15 that is 7.47, so 7.
        int expected = (int) ((180 - 46) / 269f * MusicService.maxMusicVolume);
        assertEquals(expected, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(expected, (int) MusicService.normalModeMusicVolume);
        assertEquals(expected, prefs.getInt("USER_NORMAL_MODE_MUSIC_VOLUME_KEY", -1));
        assertEquals(180f, volume.musicLevel.getDegree(), 0.01f);
        // The equalizer page's balance follows the music knob.
        assertEquals(expected, activity.equalizerFragment.seekbar_balance.getProgress());

        // The alarm knob uses the same mapping with the alarm stream's maximum and stores the
        // value under the normal-mode alarm key.
        turnToTop(volume.alarmRotat);
        int alarm = (int) ((180 - 46) / 269f * MusicService.maxAlarmVolume);
        assertEquals(alarm, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(alarm, prefs.getInt("USER_NORMAL_MODE_ALARM_VOLUME_KEY", -1));

        // Reset sets each normal-mode stream to half its maximum using integer percent arithmetic,
        // and turns the music knob to the matching angle, 46 + 269 * level / max.
        volume.resetText.performClick();
        assertEquals(MusicService.maxMusicVolume / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(50 * MusicService.maxRingVolume / 100, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(50 * MusicService.maxAlarmVolume / 100, prefs.getInt("USER_NORMAL_MODE_ALARM_VOLUME_KEY", -1));
        assertEquals(46 + 269f * (50 * MusicService.maxMusicVolume / 100) / MusicService.maxMusicVolume, volume.musicRotat.getDegree(), 0.01f);

        // In meeting mode a reset saves the same silent notification volume that it applies.
        volume.volumeMode = 3;
        // Setting the field directly switches the profile being reset without going back through
        // the activity.
        volume.resetText.performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(0, prefs.getInt("USER_MEETING_MODE_NOFICATION_VOLUME_KEY", -1));
    }

    @Test
    public void job8_volumeActivityEditsOneProfileAndReturnsOk() {
        // Mode 3 opens the meeting profile, whose title is Meeting.
        Intent intent = new Intent(app, VolumeActivity.class).putExtra("volume_mode", 3);
        VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class, intent).setup().get();
        idle(100);
        assertEquals("Meeting", activity.titleText.getText().toString());

        turnToTop(activity.ringRotatView);
        // This uses the same 46 to 315 degree arc mapping as the volume page, against the ring
        // stream's maximum.
        int ring = (int) ((180 - 46) / 269f * MusicService.maxRingVolume);
        assertEquals(ring, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(ring, (int) MusicService.meetingModeRingVolume);
        assertEquals(ring, prefs.getInt("USER_MEETING_MODE_RING_VOLUME_KEY", -1));

        activity.resetButton.performClick();
        // The meeting reset sets ring to 20 percent and notification to 0, and both values are
        // applied and stored.
        assertEquals(20 * MusicService.maxRingVolume / 100, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(0, prefs.getInt("USER_MEETING_MODE_NOFICATION_VOLUME_KEY", -1));

        // Back finishes the activity with RESULT_OK for the caller that started it for a result.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Without a volume_mode extra, creation shows a toast and the activity finishes at once,
        // so only create() is run.
        VolumeActivity none = Robolectric.buildActivity(VolumeActivity.class, new Intent(app, VolumeActivity.class)).create().get();
        assertEquals("please select a volume bass_mode!", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void profilesLoadFromTheStreamsAndSettingsShowAgainOnTheNextStart() {
        BassEqualizerFragment eq = start().equalizerFragment;
        // The maximums and the meeting ring volume are read from the audio service at start.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), MusicService.maxRingVolume);
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_RING), (int) MusicService.meetingModeRingVolume);
        // Full bass, sleep mode and equalizer off are chosen here; the second start must show them
        // again as bass 1000 labelled 15, mode 4 highlighted and disabled sliders.
        drag(eq.bass_seekbar, 1f);
        eq.sleep_layout.performClick();
        eq.cancel_icon.performClick();

        BassEqualizerFragment again = start().equalizerFragment;
        assertEquals(1000, again.bass_seekbar.getProgress());
        assertEquals("15", again.bass_val.getText().toString());
        assertEquals(4, again.currentMode);
        assertEquals(app.getColor(R.color.colorAccent), again.sleepLabel.getCurrentTextColor());
        assertFalse(again.bandSeekBars[0].isEnabled());
    }

    @Test
    public void aKnobStopsAtTheEndsOfItsArc() {
        Intent intent = new Intent(app, VolumeActivity.class).putExtra("volume_mode", 0);
        VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class, intent).setup().get();
        idle(100);
        RotatView knob = activity.musicRotatView;
        // A touch just right of the bottom centre pins the knob at its 315 degree end with full
        // volume, and one just left pins it at 46 degrees with volume 0, so the knob never crosses
        // the gap at the bottom.
        touch(knob, knob.getWidth() / 2f + 2, knob.getHeight());
        assertEquals(315f, knob.getDegree(), 0.01f);
        assertEquals(MusicService.maxMusicVolume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        touch(knob, knob.getWidth() / 2f - 2, knob.getHeight());
        assertEquals(46f, knob.getDegree(), 0.01f);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theVisualizerCapturesOnceRecordingIsAllowed() {
        MainActivity activity = start();
        // Start asks for RECORD_AUDIO, and until the permission is granted no capture object
        // exists.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(activity.equalizerFragment.visualizerView.visualizerTask.capture);
        // Granting the permission and delivering the result with request code 1 creates an enabled
        // capture.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.equalizerFragment.visualizerView.visualizerTask.capture.getEnabled());
    }
}
