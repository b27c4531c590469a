/*
 * Shows six rotary dials for one sound mode, one each for music, voice call, system, ring, alarm
 * and notification volume, with the mode taken from the launching intent's volume_mode extra (0 to
 * 5). onCreate reads the mode, binds the views and sets every dial from that mode's static volume
 * fields in MusicService, and only then attaches the listeners. While a dial turns, its listener
 * sends the scaled volume to EqualizerSettings and to the mode's MusicService field, and moves the
 * matching arc. When the turn ends, the listener commits the value under that mode's preference
 * key. The reset button sets all six volumes of the mode to fixed percentages of each stream's
 * maximum and redraws the dials.
 */
package wdtc.com.app.equalizer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import equalizer.eq.bassbooster.music.pro.R;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.EqualizerSettings;

import wdtc.com.app.equalizer.ArcProgressView;
import wdtc.com.app.equalizer.RotatView;
import wdtc.com.app.equalizer.service.MusicService;

/**
 * The only state this activity keeps of its own is volumeMode. The volumes it shows and edits are
 * MusicService static fields and default shared preferences, which exist beyond this activity and
 * outlive it.
 */
public class VolumeActivity extends BaseActivity {
    /**
     * Each xLevel arc shows bass_pbb_on and is set to its dial's current angle, so it traces the
     * part of the track the dial has covered. Each xLevelBg arc shows bass_pbb_bg at a full 360
     * degrees behind it.
     */
    public ArcProgressView alarmLevel;
    public ArcProgressView alarmLevelBg;
    public LinearLayout adLayout;
    public ImageView backButton;
    public ArcProgressView musicLevel;
    public ArcProgressView musicLevelBg;
    public ArcProgressView notificationLevel;
    public ArcProgressView notificationLevelBg;
    public ArcProgressView ringLevel;
    public ArcProgressView ringLevelBg;
    public TextView titleText;
    public ArcProgressView systemLevel;
    public ArcProgressView systemLevelBg;
    /**
     * These are the six dials. For each one, getDeta_degree multiplied by the stream's maximum
     * gives the volume, and getDegree gives the raw angle that the arcs copy.
     */
    public RotatView alarmRotatView;
    public RotatView musicRotatView;
    public RotatView notificationRotatView;
    /**
     * Loaded first in onCreate. The onChangeEnd callbacks and applyModeVolumes write to it, so it
     * must exist before bindListeners runs.
     */
    public SharedPreferences prefs;
    public RotatView ringRotatView;
    public RotatView systemRotatView;
    public RotatView voiceCallRotatView;
    public ArcProgressView voiceCallLevel;
    public ArcProgressView voiceCallLevelBg;
    /**
     * Obtained in setupDisplay. vibrateFeedback checks it for null before each use.
     */
    public Vibrator vibrator;
    /**
     * The sound mode being edited: 0 normal, 1 music, 2 outdoor, 3 meeting, 4 sleep, 5 mute. These
     * match the title strings and preference key prefixes below. -1 means no mode: every switch on
     * it then matches no case, so the dials stay at the 45 degree start and no preference is
     * written.
     */
    public int volumeMode = -1;
    /**
     * Music dial listener. The other five listeners follow the same pattern with their own dial,
     * maximum, setter and key family. onChanging updates live state on each change, and
     * onChangeEnd persists the final value once.
     */
    public RotatView.OnChangeListener musicListener = new RotatView.OnChangeListener() {
        // Runs when a turn finishes. The volume is recomputed from the dial and the value argument
        // is ignored. For example, a getDeta_degree of 0.5 with a maximum of 15 gives (int) 7.5 =
        // 7, because the cast truncates toward zero. The mode selects one of six keys. With no
        // valid mode the method returns before an editor is created, so nothing is stored.
        @Override
        public void onChangeEnd(float value) {
            int volume = (int) (VolumeActivity.this.musicRotatView.getDeta_degree() * MusicService.maxMusicVolume);
            SharedPreferences.Editor editor;
            String key;
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_NORMAL_MODE_MUSIC_VOLUME_KEY";
                    break;
                case 1:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUSIC_MODE_MUSIC_VOLUME_KEY";
                    break;
                case 2:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_OUTDOOR_MODE_MUSIC_VOLUME_KEY";
                    break;
                case 3:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MEETING_MODE_MUSIC_VOLUME_KEY";
                    break;
                case 4:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_SLEEP_MODE_MUSIC_VOLUME_KEY";
                    break;
                case 5:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUTE_MODE_MUSIC_VOLUME_KEY";
                    break;
                default:
                    return;
            }
            // commit writes synchronously on the calling thread. These key strings are the same
            // ones applyModeVolumes writes, so both places must change together if a key is
            // renamed.
            editor.putInt(key, volume).commit();
        }

        // Called repeatedly during a turn. Nothing is persisted here: only the live setting and
        // the MusicService field change, and preferences are updated once in onChangeEnd.
        @Override
        public void onChanging(float value) {
            // Uses the same scaling as onChangeEnd, so the live value and the stored value for one
            // dial position agree.
            int volume = (int) (VolumeActivity.this.musicRotatView.getDeta_degree() * MusicService.maxMusicVolume);
            // Applied before the mode switch, so the live music volume changes even when
            // volumeMode is -1 and no MusicService field is touched.
            EqualizerSettings.setMusicVolume(volume);
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    MusicService.normalModeMusicVolume = volume;
                    break;
                case 1:
                    MusicService.musicModeMusicVolume = volume;
                    break;
                case 2:
                    MusicService.outdoorModeMusicVolume = volume;
                    break;
                case 3:
                    MusicService.meetingModeMusicVolume = volume;
                    break;
                case 4:
                    MusicService.sleepModeMusicVolume = volume;
                    break;
                case 5:
                    MusicService.muteModeMusicVolume = volume;
                    break;
            }
            // The arc gets the dial's raw getDegree angle, not the scaled volume. It therefore
            // follows the knob smoothly even where truncation leaves the volume unchanged between
            // steps.
            VolumeActivity.this.musicLevel.setDegree(VolumeActivity.this.musicRotatView.getDegree());
            // Called on every onChanging event, so each reported step of the dial gives one tick
            // while vibration is on.
            VolumeActivity.this.vibrateFeedback();
        }
    };
    /**
     * Works like the music dial, but is scaled by maxCallVolume, applied through setCallVolume,
     * and stored in the per-mode CallVolume fields and the CALL_VOLUME keys.
     */
    public RotatView.OnChangeListener voiceCallListener = new RotatView.OnChangeListener() {
        @Override
        public void onChangeEnd(float value) {
            // Truncation means only the very end of the turn reaches the maximum. With
            // maxCallVolume 7, a getDeta_degree of 0.99 gives (int) 6.93 = 6.
            int volume = (int) (VolumeActivity.this.voiceCallRotatView.getDeta_degree() * MusicService.maxCallVolume);
            SharedPreferences.Editor editor;
            String key;
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_NORMAL_MODE_CALL_VOLUME_KEY";
                    break;
                case 1:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUSIC_MODE_CALL_VOLUME_KEY";
                    break;
                case 2:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_OUTDOOR_MODE_CALL_VOLUME_KEY";
                    break;
                case 3:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MEETING_MODE_CALL_VOLUME_KEY";
                    break;
                case 4:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_SLEEP_MODE_CALL_VOLUME_KEY";
                    break;
                case 5:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUTE_MODE_CALL_VOLUME_KEY";
                    break;
                default:
                    return;
            }
            // Only the final dial position is written. The intermediate positions from onChanging
            // reach MusicService but not preferences.
            editor.putInt(key, volume).commit();
        }

        @Override
        public void onChanging(float value) {
            int volume = (int) (VolumeActivity.this.voiceCallRotatView.getDeta_degree() * MusicService.maxCallVolume);
            // The live call volume changes on every step, before the mode check.
            EqualizerSettings.setCallVolume(volume);
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    MusicService.normalModeCallVolume = volume;
                    break;
                case 1:
                    MusicService.musicModeCallVolume = volume;
                    break;
                case 2:
                    MusicService.outdoorModeCallVolume = volume;
                    break;
                case 3:
                    MusicService.meetingModeCallVolume = volume;
                    break;
                case 4:
                    MusicService.sleepModeCallVolume = volume;
                    break;
                case 5:
                    MusicService.muteModeCallVolume = volume;
                    break;
            }
            // The arc copies the dial's raw angle, as in the music listener.
            VolumeActivity.this.voiceCallLevel.setDegree(VolumeActivity.this.voiceCallRotatView.getDegree());
            VolumeActivity.this.vibrateFeedback();
        }
    };
    /**
     * Works like the music dial, but is scaled by maxSystemVolume, applied through
     * setSystemVolume, and stored in the per-mode SystemVolume fields and the SYSTEM_VOLUME keys.
     */
    public RotatView.OnChangeListener systemListener = new RotatView.OnChangeListener() {
        @Override
        public void onChangeEnd(float value) {
            // For example, maxSystemVolume 7 and a getDeta_degree of 0.5 give (int) 3.5 = 3.
            int volume = (int) (VolumeActivity.this.systemRotatView.getDeta_degree() * MusicService.maxSystemVolume);
            SharedPreferences.Editor editor;
            String key;
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_NORMAL_MODE_SYSTEM_VOLUME_KEY";
                    break;
                case 1:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUSIC_MODE_SYSTEM_VOLUME_KEY";
                    break;
                case 2:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_OUTDOOR_MODE_SYSTEM_VOLUME_KEY";
                    break;
                case 3:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MEETING_MODE_SYSTEM_VOLUME_KEY";
                    break;
                case 4:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_SLEEP_MODE_SYSTEM_VOLUME_KEY";
                    break;
                case 5:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUTE_MODE_SYSTEM_VOLUME_KEY";
                    break;
                default:
                    return;
            }
            // This must use the same key strings as the system entries in applyModeVolumes.
            editor.putInt(key, volume).commit();
        }

        @Override
        public void onChanging(float value) {
            int volume = (int) (VolumeActivity.this.systemRotatView.getDeta_degree() * MusicService.maxSystemVolume);
            // The live system volume changes on every step, before the mode check.
            EqualizerSettings.setSystemVolume(volume);
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    MusicService.normalModeSystemVolume = volume;
                    break;
                case 1:
                    MusicService.musicModeSystemVolume = volume;
                    break;
                case 2:
                    MusicService.outdoorModeSystemVolume = volume;
                    break;
                case 3:
                    MusicService.meetingModeSystemVolume = volume;
                    break;
                case 4:
                    MusicService.sleepModeSystemVolume = volume;
                    break;
                case 5:
                    MusicService.muteModeSystemVolume = volume;
                    break;
            }
            VolumeActivity.this.systemLevel.setDegree(VolumeActivity.this.systemRotatView.getDegree());
            VolumeActivity.this.vibrateFeedback();
        }
    };
    /**
     * Works like the music dial, but is scaled by maxRingVolume, applied through setRingVolume,
     * and stored in the per-mode RingVolume fields and the RING_VOLUME keys.
     */
    public RotatView.OnChangeListener ringListener = new RotatView.OnChangeListener() {
        @Override
        public void onChangeEnd(float value) {
            int volume = (int) (VolumeActivity.this.ringRotatView.getDeta_degree() * MusicService.maxRingVolume);
            SharedPreferences.Editor editor;
            String key;
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_NORMAL_MODE_RING_VOLUME_KEY";
                    break;
                case 1:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUSIC_MODE_RING_VOLUME_KEY";
                    break;
                case 2:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_OUTDOOR_MODE_RING_VOLUME_KEY";
                    break;
                case 3:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MEETING_MODE_RING_VOLUME_KEY";
                    break;
                case 4:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_SLEEP_MODE_RING_VOLUME_KEY";
                    break;
                case 5:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUTE_MODE_RING_VOLUME_KEY";
                    break;
                default:
                    return;
            }
            // Only the final ring position for the current mode is committed.
            editor.putInt(key, volume).commit();
        }

        @Override
        public void onChanging(float value) {
            int volume = (int) (VolumeActivity.this.ringRotatView.getDeta_degree() * MusicService.maxRingVolume);
            // The live ring volume changes on every step, before the mode check.
            EqualizerSettings.setRingVolume(volume);
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    MusicService.normalModeRingVolume = volume;
                    break;
                case 1:
                    MusicService.musicModeRingVolume = volume;
                    break;
                case 2:
                    MusicService.outdoorModeRingVolume = volume;
                    break;
                case 3:
                    MusicService.meetingModeRingVolume = volume;
                    break;
                case 4:
                    MusicService.sleepModeRingVolume = volume;
                    break;
                case 5:
                    MusicService.muteModeRingVolume = volume;
                    break;
            }
            VolumeActivity.this.ringLevel.setDegree(VolumeActivity.this.ringRotatView.getDegree());
            VolumeActivity.this.vibrateFeedback();
        }
    };
    /**
     * Works like the music dial, but is scaled by maxAlarmVolume, applied through setAlarmVolume,
     * and stored in the per-mode AlarmVolume fields and the ALARM_VOLUME keys.
     */
    public RotatView.OnChangeListener alarmListener = new RotatView.OnChangeListener() {
        @Override
        public void onChangeEnd(float value) {
            int volume = (int) (VolumeActivity.this.alarmRotatView.getDeta_degree() * MusicService.maxAlarmVolume);
            SharedPreferences.Editor editor;
            String key;
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_NORMAL_MODE_ALARM_VOLUME_KEY";
                    break;
                case 1:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUSIC_MODE_ALARM_VOLUME_KEY";
                    break;
                case 2:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_OUTDOOR_MODE_ALARM_VOLUME_KEY";
                    break;
                case 3:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MEETING_MODE_ALARM_VOLUME_KEY";
                    break;
                case 4:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_SLEEP_MODE_ALARM_VOLUME_KEY";
                    break;
                case 5:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUTE_MODE_ALARM_VOLUME_KEY";
                    break;
                default:
                    return;
            }
            // Only the final alarm position for the current mode is committed.
            editor.putInt(key, volume).commit();
        }

        @Override
        public void onChanging(float value) {
            int volume = (int) (VolumeActivity.this.alarmRotatView.getDeta_degree() * MusicService.maxAlarmVolume);
            // The live alarm volume changes on every step, before the mode check.
            EqualizerSettings.setAlarmVolume(volume);
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    MusicService.normalModeAlarmVolume = volume;
                    break;
                case 1:
                    MusicService.musicModeAlarmVolume = volume;
                    break;
                case 2:
                    MusicService.outdoorModeAlarmVolume = volume;
                    break;
                case 3:
                    MusicService.meetingModeAlarmVolume = volume;
                    break;
                case 4:
                    MusicService.sleepModeAlarmVolume = volume;
                    break;
                case 5:
                    MusicService.muteModeAlarmVolume = volume;
                    break;
            }
            VolumeActivity.this.alarmLevel.setDegree(VolumeActivity.this.alarmRotatView.getDegree());
            VolumeActivity.this.vibrateFeedback();
        }
    };
    /**
     * Works like the music dial, but is scaled by maxNotificationVolume, applied through
     * setNotificationVolume, and stored in the per-mode NotificationVolume fields. Its keys are
     * spelled with NOFICATION, exactly as in applyModeVolumes.
     */
    public RotatView.OnChangeListener notificationListener = new RotatView.OnChangeListener() {
        @Override
        public void onChangeEnd(float value) {
            int volume = (int) (VolumeActivity.this.notificationRotatView.getDeta_degree() * MusicService.maxNotificationVolume);
            SharedPreferences.Editor editor;
            String key;
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    editor = VolumeActivity.this.prefs.edit();
                    // This spelling must match the one applyModeVolumes uses, because both write
                    // the same stored setting.
                    key = "USER_NORMAL_MODE_NOFICATION_VOLUME_KEY";
                    break;
                case 1:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUSIC_MODE_NOFICATION_VOLUME_KEY";
                    break;
                case 2:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_OUTDOOR_MODE_NOFICATION_VOLUME_KEY";
                    break;
                case 3:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MEETING_MODE_NOFICATION_VOLUME_KEY";
                    break;
                case 4:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_SLEEP_MODE_NOFICATION_VOLUME_KEY";
                    break;
                case 5:
                    editor = VolumeActivity.this.prefs.edit();
                    key = "USER_MUTE_MODE_NOFICATION_VOLUME_KEY";
                    break;
                default:
                    return;
            }
            editor.putInt(key, volume).commit();
        }

        @Override
        public void onChanging(float value) {
            int volume = (int) (VolumeActivity.this.notificationRotatView.getDeta_degree() * MusicService.maxNotificationVolume);
            // The live notification volume changes on every step, before the mode check.
            EqualizerSettings.setNotificationVolume(volume);
            switch (VolumeActivity.this.volumeMode) {
                case 0:
                    MusicService.normalModeNotificationVolume = volume;
                    break;
                case 1:
                    MusicService.musicModeNotificationVolume = volume;
                    break;
                case 2:
                    MusicService.outdoorModeNotificationVolume = volume;
                    break;
                case 3:
                    MusicService.meetingModeNotificationVolume = volume;
                    break;
                case 4:
                    MusicService.sleepModeNotificationVolume = volume;
                    break;
                case 5:
                    MusicService.muteModeNotificationVolume = volume;
                    break;
            }
            // The arc copies the dial's raw angle, as in the other listeners.
            VolumeActivity.this.notificationLevel.setDegree(VolumeActivity.this.notificationRotatView.getDegree());
            VolumeActivity.this.vibrateFeedback();
        }
    };
    /**
     * The tv_reset text view. Clicking it calls resetVolumes, which overwrites the current mode's
     * volumes.
     */
    public TextView resetButton;

    /**
     * Static entry point used by the click listener's back-button branch. It only forwards to
     * setResultAndFinish.
     */
    public static void closeActivity(VolumeActivity activity) {
        activity.setResultAndFinish();
    }

    /**
     * No extras are put in the result. The edited volumes remain in MusicService fields and
     * preferences, not in the returned intent.
     */
    public final void setResultAndFinish() {
        // Both the back button and the system back key return OK with an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shown by readVolumeModeExtra just before it finishes the activity because no volume_mode
     * extra was found.
     */
    public final void showSelectModeToast() {
        Toast.makeText(this, "please select a volume bass_mode!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads volume_mode with a default of -1, so a missing extra leads to the toast and finish().
     * finish() does not end onCreate, so the layout, views and listeners are still set up
     * afterwards with volumeMode at -1. With a null intent neither the toast nor finish happens,
     * and volumeMode stays -1.
     */
    public final void readVolumeModeExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            this.volumeMode = intent.getIntExtra("volume_mode", -1);
            if (this.volumeMode == -1) {
                showSelectModeToast();
                finish();
            }
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the current content view. Every
     * later method uses these fields directly, so the layout must contain each of these ids.
     */
    public final void bindViews() {
        this.adLayout = findViewById(R.id.ad_layout);
        this.backButton = findViewById(R.id.backBtn);
        this.titleText = findViewById(R.id.title_main_text);
        this.musicLevelBg = findViewById(R.id.music_level_bg);
        this.voiceCallLevelBg = findViewById(R.id.voice_call_level_bg);
        this.systemLevelBg = findViewById(R.id.system_level_bg);
        this.ringLevelBg = findViewById(R.id.ring_level_bg);
        this.alarmLevelBg = findViewById(R.id.alarm_level_bg);
        this.notificationLevelBg = findViewById(R.id.notification_level_bg);
        this.musicLevel = findViewById(R.id.music_level);
        this.voiceCallLevel = findViewById(R.id.voice_call_level);
        this.systemLevel = findViewById(R.id.system_level);
        this.ringLevel = findViewById(R.id.ring_level);
        this.alarmLevel = findViewById(R.id.alarm_level);
        this.notificationLevel = findViewById(R.id.notification_level);
        this.musicRotatView = findViewById(R.id.music_rotatview);
        this.voiceCallRotatView = findViewById(R.id.voice_call_rotatview);
        this.systemRotatView = findViewById(R.id.system_rotatview);
        this.ringRotatView = findViewById(R.id.ring_rotatview);
        this.alarmRotatView = findViewById(R.id.alarm_rotatview);
        this.notificationRotatView = findViewById(R.id.notification_rotatview);
        this.resetButton = findViewById(R.id.tv_reset);
    }

    /**
     * Asks each dial to redraw after its degree was changed from code, which applyModeVolumes does
     * after a reset.
     */
    public final void invalidateRotatViews() {
        this.musicRotatView.invalidate();
        this.voiceCallRotatView.invalidate();
        this.systemRotatView.invalidate();
        this.ringRotatView.invalidate();
        this.alarmRotatView.invalidate();
        this.notificationRotatView.invalidate();
    }

    /**
     * Resets the current mode's six volumes to fixed percentages of each stream's maximum. The
     * maxima are ints, so the math truncates: with a maximum of 15, 50 percent is 750 / 100 = 7
     * and 15 percent is 225 / 100 = 2. For each stream it sets the MusicService field, commits the
     * same value under the mode's key, then applies it through EqualizerSettings. With volumeMode
     * -1 no case runs, but the dials are still repositioned and redrawn.
     */
    public final void applyModeVolumes() {
        // Percentages per mode, in the order music, call, system, notification, ring, alarm.
        // Normal is 50 for every stream; music is 70/50/15/15/45/45; outdoor is 85/75/70/70/70/70;
        // meeting is 15/20/0/0/20/0; sleep is 5/20/0/0/5/50; mute is 0/20/0/0/0/0.
        switch (this.volumeMode) {
            case 0:
                MusicService.normalModeMusicVolume = (50 * MusicService.maxMusicVolume) / 100;
                // Each stream gets its own edit and synchronous commit, so a reset performs six
                // separate writes. The preference value repeats the percentage expression instead
                // of reading it back from the field.
                this.prefs.edit().putInt("USER_NORMAL_MODE_MUSIC_VOLUME_KEY", (50 * MusicService.maxMusicVolume) / 100).commit();
                // The live setting is applied right after storing, so the saved and applied values
                // for this stream agree before the next stream is handled.
                EqualizerSettings.setMusicVolume((int) MusicService.normalModeMusicVolume);
                MusicService.normalModeCallVolume = (50 * MusicService.maxCallVolume) / 100;
                this.prefs.edit().putInt("USER_NORMAL_MODE_CALL_VOLUME_KEY", (50 * MusicService.maxCallVolume) / 100).commit();
                EqualizerSettings.setCallVolume((int) MusicService.normalModeCallVolume);
                MusicService.normalModeSystemVolume = (50 * MusicService.maxSystemVolume) / 100;
                this.prefs.edit().putInt("USER_NORMAL_MODE_SYSTEM_VOLUME_KEY", (50 * MusicService.maxSystemVolume) / 100).commit();
                EqualizerSettings.setSystemVolume((int) MusicService.normalModeSystemVolume);
                MusicService.normalModeNotificationVolume = (50 * MusicService.maxNotificationVolume) / 100;
                this.prefs.edit().putInt("USER_NORMAL_MODE_NOFICATION_VOLUME_KEY", (50 * MusicService.maxNotificationVolume) / 100).commit();
                EqualizerSettings.setNotificationVolume((int) MusicService.normalModeNotificationVolume);
                MusicService.normalModeRingVolume = (50 * MusicService.maxRingVolume) / 100;
                this.prefs.edit().putInt("USER_NORMAL_MODE_RING_VOLUME_KEY", (50 * MusicService.maxRingVolume) / 100).commit();
                EqualizerSettings.setRingVolume((int) MusicService.normalModeRingVolume);
                MusicService.normalModeAlarmVolume = (50 * MusicService.maxAlarmVolume) / 100;
                this.prefs.edit().putInt("USER_NORMAL_MODE_ALARM_VOLUME_KEY", (50 * MusicService.maxAlarmVolume) / 100).commit();
                EqualizerSettings.setAlarmVolume((int) MusicService.normalModeAlarmVolume);
                break;
            case 1:
                MusicService.musicModeMusicVolume = (70 * MusicService.maxMusicVolume) / 100;
                this.prefs.edit().putInt("USER_MUSIC_MODE_MUSIC_VOLUME_KEY", (70 * MusicService.maxMusicVolume) / 100).commit();
                EqualizerSettings.setMusicVolume((int) MusicService.musicModeMusicVolume);
                MusicService.musicModeCallVolume = (50 * MusicService.maxCallVolume) / 100;
                this.prefs.edit().putInt("USER_MUSIC_MODE_CALL_VOLUME_KEY", (50 * MusicService.maxCallVolume) / 100).commit();
                EqualizerSettings.setCallVolume((int) MusicService.musicModeCallVolume);
                MusicService.musicModeSystemVolume = (15 * MusicService.maxSystemVolume) / 100;
                this.prefs.edit().putInt("USER_MUSIC_MODE_SYSTEM_VOLUME_KEY", (15 * MusicService.maxSystemVolume) / 100).commit();
                EqualizerSettings.setSystemVolume((int) MusicService.musicModeSystemVolume);
                MusicService.musicModeNotificationVolume = (15 * MusicService.maxNotificationVolume) / 100;
                this.prefs.edit().putInt("USER_MUSIC_MODE_NOFICATION_VOLUME_KEY", (15 * MusicService.maxNotificationVolume) / 100).commit();
                EqualizerSettings.setNotificationVolume((int) MusicService.musicModeNotificationVolume);
                MusicService.musicModeRingVolume = (45 * MusicService.maxRingVolume) / 100;
                this.prefs.edit().putInt("USER_MUSIC_MODE_RING_VOLUME_KEY", (45 * MusicService.maxRingVolume) / 100).commit();
                EqualizerSettings.setRingVolume((int) MusicService.musicModeRingVolume);
                MusicService.musicModeAlarmVolume = (45 * MusicService.maxAlarmVolume) / 100;
                this.prefs.edit().putInt("USER_MUSIC_MODE_ALARM_VOLUME_KEY", (45 * MusicService.maxAlarmVolume) / 100).commit();
                EqualizerSettings.setAlarmVolume((int) MusicService.musicModeAlarmVolume);
                break;
            case 2:
                MusicService.outdoorModeMusicVolume = (85 * MusicService.maxMusicVolume) / 100;
                this.prefs.edit().putInt("USER_OUTDOOR_MODE_MUSIC_VOLUME_KEY", (85 * MusicService.maxMusicVolume) / 100).commit();
                EqualizerSettings.setMusicVolume((int) MusicService.outdoorModeMusicVolume);
                MusicService.outdoorModeCallVolume = (75 * MusicService.maxCallVolume) / 100;
                this.prefs.edit().putInt("USER_OUTDOOR_MODE_CALL_VOLUME_KEY", (75 * MusicService.maxCallVolume) / 100).commit();
                EqualizerSettings.setCallVolume((int) MusicService.outdoorModeCallVolume);
                MusicService.outdoorModeSystemVolume = (70 * MusicService.maxSystemVolume) / 100;
                this.prefs.edit().putInt("USER_OUTDOOR_MODE_SYSTEM_VOLUME_KEY", (70 * MusicService.maxSystemVolume) / 100).commit();
                EqualizerSettings.setSystemVolume((int) MusicService.outdoorModeSystemVolume);
                MusicService.outdoorModeNotificationVolume = (70 * MusicService.maxNotificationVolume) / 100;
                this.prefs.edit().putInt("USER_OUTDOOR_MODE_NOFICATION_VOLUME_KEY", (70 * MusicService.maxNotificationVolume) / 100).commit();
                EqualizerSettings.setNotificationVolume((int) MusicService.outdoorModeNotificationVolume);
                MusicService.outdoorModeRingVolume = (70 * MusicService.maxRingVolume) / 100;
                this.prefs.edit().putInt("USER_OUTDOOR_MODE_RING_VOLUME_KEY", (70 * MusicService.maxRingVolume) / 100).commit();
                EqualizerSettings.setRingVolume((int) MusicService.outdoorModeRingVolume);
                MusicService.outdoorModeAlarmVolume = (70 * MusicService.maxAlarmVolume) / 100;
                this.prefs.edit().putInt("USER_OUTDOOR_MODE_ALARM_VOLUME_KEY", (70 * MusicService.maxAlarmVolume) / 100).commit();
                EqualizerSettings.setAlarmVolume((int) MusicService.outdoorModeAlarmVolume);
                break;
            case 3:
                MusicService.meetingModeMusicVolume = (15 * MusicService.maxMusicVolume) / 100;
                this.prefs.edit().putInt("USER_MEETING_MODE_MUSIC_VOLUME_KEY", (15 * MusicService.maxMusicVolume) / 100).commit();
                EqualizerSettings.setMusicVolume((int) MusicService.meetingModeMusicVolume);
                MusicService.meetingModeCallVolume = (20 * MusicService.maxCallVolume) / 100;
                this.prefs.edit().putInt("USER_MEETING_MODE_CALL_VOLUME_KEY", (20 * MusicService.maxCallVolume) / 100).commit();
                EqualizerSettings.setCallVolume((int) MusicService.meetingModeCallVolume);
                // A zero percentage always yields 0, whatever the maximum is.
                MusicService.meetingModeSystemVolume = (0 * MusicService.maxSystemVolume) / 100;
                this.prefs.edit().putInt("USER_MEETING_MODE_SYSTEM_VOLUME_KEY", (0 * MusicService.maxSystemVolume) / 100).commit();
                EqualizerSettings.setSystemVolume((int) MusicService.meetingModeSystemVolume);
                MusicService.meetingModeNotificationVolume = (0 * MusicService.maxNotificationVolume) / 100;
                this.prefs.edit().putInt("USER_MEETING_MODE_NOFICATION_VOLUME_KEY", (0 * MusicService.maxNotificationVolume) / 100).commit();
                EqualizerSettings.setNotificationVolume((int) MusicService.meetingModeNotificationVolume);
                MusicService.meetingModeRingVolume = (20 * MusicService.maxRingVolume) / 100;
                this.prefs.edit().putInt("USER_MEETING_MODE_RING_VOLUME_KEY", (20 * MusicService.maxRingVolume) / 100).commit();
                EqualizerSettings.setRingVolume((int) MusicService.meetingModeRingVolume);
                MusicService.meetingModeAlarmVolume = (0 * MusicService.maxAlarmVolume) / 100;
                this.prefs.edit().putInt("USER_MEETING_MODE_ALARM_VOLUME_KEY", (0 * MusicService.maxAlarmVolume) / 100).commit();
                EqualizerSettings.setAlarmVolume((int) MusicService.meetingModeAlarmVolume);
                break;
            case 4:
                // With a maximum below 20, 5 percent truncates to 0, for example 5 * 15 / 100 = 0,
                // so this stream can end up silent in sleep mode.
                MusicService.sleepModeMusicVolume = (5 * MusicService.maxMusicVolume) / 100;
                this.prefs.edit().putInt("USER_SLEEP_MODE_MUSIC_VOLUME_KEY", (5 * MusicService.maxMusicVolume) / 100).commit();
                EqualizerSettings.setMusicVolume((int) MusicService.sleepModeMusicVolume);
                MusicService.sleepModeCallVolume = (20 * MusicService.maxCallVolume) / 100;
                this.prefs.edit().putInt("USER_SLEEP_MODE_CALL_VOLUME_KEY", (20 * MusicService.maxCallVolume) / 100).commit();
                EqualizerSettings.setCallVolume((int) MusicService.sleepModeCallVolume);
                MusicService.sleepModeSystemVolume = (0 * MusicService.maxSystemVolume) / 100;
                this.prefs.edit().putInt("USER_SLEEP_MODE_SYSTEM_VOLUME_KEY", (0 * MusicService.maxSystemVolume) / 100).commit();
                EqualizerSettings.setSystemVolume((int) MusicService.sleepModeSystemVolume);
                MusicService.sleepModeNotificationVolume = (0 * MusicService.maxNotificationVolume) / 100;
                this.prefs.edit().putInt("USER_SLEEP_MODE_NOFICATION_VOLUME_KEY", (0 * MusicService.maxNotificationVolume) / 100).commit();
                EqualizerSettings.setNotificationVolume((int) MusicService.sleepModeNotificationVolume);
                MusicService.sleepModeRingVolume = (5 * MusicService.maxRingVolume) / 100;
                this.prefs.edit().putInt("USER_SLEEP_MODE_RING_VOLUME_KEY", (5 * MusicService.maxRingVolume) / 100).commit();
                EqualizerSettings.setRingVolume((int) MusicService.sleepModeRingVolume);
                MusicService.sleepModeAlarmVolume = (50 * MusicService.maxAlarmVolume) / 100;
                this.prefs.edit().putInt("USER_SLEEP_MODE_ALARM_VOLUME_KEY", (50 * MusicService.maxAlarmVolume) / 100).commit();
                EqualizerSettings.setAlarmVolume((int) MusicService.sleepModeAlarmVolume);
                break;
            case 5:
                MusicService.muteModeMusicVolume = (0 * MusicService.maxMusicVolume) / 100;
                this.prefs.edit().putInt("USER_MUTE_MODE_MUSIC_VOLUME_KEY", (0 * MusicService.maxMusicVolume) / 100).commit();
                EqualizerSettings.setMusicVolume((int) MusicService.muteModeMusicVolume);
                MusicService.muteModeCallVolume = (20 * MusicService.maxCallVolume) / 100;
                this.prefs.edit().putInt("USER_MUTE_MODE_CALL_VOLUME_KEY", (20 * MusicService.maxCallVolume) / 100).commit();
                EqualizerSettings.setCallVolume((int) MusicService.muteModeCallVolume);
                MusicService.muteModeSystemVolume = (0 * MusicService.maxSystemVolume) / 100;
                this.prefs.edit().putInt("USER_MUTE_MODE_SYSTEM_VOLUME_KEY", (0 * MusicService.maxSystemVolume) / 100).commit();
                EqualizerSettings.setSystemVolume((int) MusicService.muteModeSystemVolume);
                MusicService.muteModeNotificationVolume = (0 * MusicService.maxNotificationVolume) / 100;
                this.prefs.edit().putInt("USER_MUTE_MODE_NOFICATION_VOLUME_KEY", (0 * MusicService.maxNotificationVolume) / 100).commit();
                EqualizerSettings.setNotificationVolume((int) MusicService.muteModeNotificationVolume);
                MusicService.muteModeRingVolume = (0 * MusicService.maxRingVolume) / 100;
                this.prefs.edit().putInt("USER_MUTE_MODE_RING_VOLUME_KEY", (0 * MusicService.maxRingVolume) / 100).commit();
                EqualizerSettings.setRingVolume((int) MusicService.muteModeRingVolume);
                MusicService.muteModeAlarmVolume = (0 * MusicService.maxAlarmVolume) / 100;
                this.prefs.edit().putInt("USER_MUTE_MODE_ALARM_VOLUME_KEY", (0 * MusicService.maxAlarmVolume) / 100).commit();
                EqualizerSettings.setAlarmVolume((int) MusicService.muteModeAlarmVolume);
                break;
        }
        // The dials are moved from the fields just written, which also syncs the arcs, and are
        // then redrawn.
        updateRotatDegrees();
        invalidateRotatViews();
    }

    /**
     * Copies each dial's raw angle onto its arc, so after any change made from code the arcs show
     * the same sweep as the dials.
     */
    public final void syncArcLevelsToRotats() {
        this.musicLevel.setDegree(this.musicRotatView.getDegree());
        this.voiceCallLevel.setDegree(this.voiceCallRotatView.getDegree());
        this.systemLevel.setDegree(this.systemRotatView.getDegree());
        this.ringLevel.setDegree(this.ringRotatView.getDegree());
        this.alarmLevel.setDegree(this.alarmRotatView.getDegree());
        this.notificationLevel.setDegree(this.notificationRotatView.getDegree());
    }

    /**
     * Maps each stored volume to a dial angle of 46 + 269 * (volume / maximum). A volume of 0
     * gives 46 degrees and a volume equal to the maximum gives 315, a travel of 269 degrees.
     * Whether the quotient keeps its fraction depends on the MusicService field types.
     */
    public final void updateRotatDegrees() {
        switch (this.volumeMode) {
            case 0:
                this.musicRotatView.setDegree(46.0f + (269.0f * (MusicService.normalModeMusicVolume / MusicService.maxMusicVolume)));
                this.voiceCallRotatView.setDegree(46.0f + (269.0f * (MusicService.normalModeCallVolume / MusicService.maxCallVolume)));
                this.systemRotatView.setDegree(46.0f + (269.0f * (MusicService.normalModeSystemVolume / MusicService.maxSystemVolume)));
                this.ringRotatView.setDegree(46.0f + (269.0f * (MusicService.normalModeRingVolume / MusicService.maxRingVolume)));
                this.alarmRotatView.setDegree(46.0f + (269.0f * (MusicService.normalModeAlarmVolume / MusicService.maxAlarmVolume)));
                this.notificationRotatView.setDegree(46.0f + (269.0f * (MusicService.normalModeNotificationVolume / MusicService.maxNotificationVolume)));
                break;
            case 1:
                this.musicRotatView.setDegree(46.0f + (269.0f * (MusicService.musicModeMusicVolume / MusicService.maxMusicVolume)));
                this.voiceCallRotatView.setDegree(46.0f + (269.0f * (MusicService.musicModeCallVolume / MusicService.maxCallVolume)));
                this.systemRotatView.setDegree(46.0f + (269.0f * (MusicService.musicModeSystemVolume / MusicService.maxSystemVolume)));
                this.ringRotatView.setDegree(46.0f + (269.0f * (MusicService.musicModeRingVolume / MusicService.maxRingVolume)));
                this.alarmRotatView.setDegree(46.0f + (269.0f * (MusicService.musicModeAlarmVolume / MusicService.maxAlarmVolume)));
                this.notificationRotatView.setDegree(46.0f + (269.0f * (MusicService.musicModeNotificationVolume / MusicService.maxNotificationVolume)));
                break;
            case 2:
                this.musicRotatView.setDegree(46.0f + (269.0f * (MusicService.outdoorModeMusicVolume / MusicService.maxMusicVolume)));
                this.voiceCallRotatView.setDegree(46.0f + (269.0f * (MusicService.outdoorModeCallVolume / MusicService.maxCallVolume)));
                this.systemRotatView.setDegree(46.0f + (269.0f * (MusicService.outdoorModeSystemVolume / MusicService.maxSystemVolume)));
                this.ringRotatView.setDegree(46.0f + (269.0f * (MusicService.outdoorModeRingVolume / MusicService.maxRingVolume)));
                this.alarmRotatView.setDegree(46.0f + (269.0f * (MusicService.outdoorModeAlarmVolume / MusicService.maxAlarmVolume)));
                this.notificationRotatView.setDegree(46.0f + (269.0f * (MusicService.outdoorModeNotificationVolume / MusicService.maxNotificationVolume)));
                break;
            case 3:
                this.musicRotatView.setDegree(46.0f + (269.0f * (MusicService.meetingModeMusicVolume / MusicService.maxMusicVolume)));
                this.voiceCallRotatView.setDegree(46.0f + (269.0f * (MusicService.meetingModeCallVolume / MusicService.maxCallVolume)));
                this.systemRotatView.setDegree(46.0f + (269.0f * (MusicService.meetingModeSystemVolume / MusicService.maxSystemVolume)));
                this.ringRotatView.setDegree(46.0f + (269.0f * (MusicService.meetingModeRingVolume / MusicService.maxRingVolume)));
                this.alarmRotatView.setDegree(46.0f + (269.0f * (MusicService.meetingModeAlarmVolume / MusicService.maxAlarmVolume)));
                this.notificationRotatView.setDegree(46.0f + (269.0f * (MusicService.meetingModeNotificationVolume / MusicService.maxNotificationVolume)));
                break;
            case 4:
                this.musicRotatView.setDegree(46.0f + (269.0f * (MusicService.sleepModeMusicVolume / MusicService.maxMusicVolume)));
                this.voiceCallRotatView.setDegree(46.0f + (269.0f * (MusicService.sleepModeCallVolume / MusicService.maxCallVolume)));
                this.systemRotatView.setDegree(46.0f + (269.0f * (MusicService.sleepModeSystemVolume / MusicService.maxSystemVolume)));
                this.ringRotatView.setDegree(46.0f + (269.0f * (MusicService.sleepModeRingVolume / MusicService.maxRingVolume)));
                this.alarmRotatView.setDegree(46.0f + (269.0f * (MusicService.sleepModeAlarmVolume / MusicService.maxAlarmVolume)));
                this.notificationRotatView.setDegree(46.0f + (269.0f * (MusicService.sleepModeNotificationVolume / MusicService.maxNotificationVolume)));
                break;
            case 5:
                this.musicRotatView.setDegree(46.0f + (269.0f * (MusicService.muteModeMusicVolume / MusicService.maxMusicVolume)));
                this.voiceCallRotatView.setDegree(46.0f + (269.0f * (MusicService.muteModeCallVolume / MusicService.maxCallVolume)));
                this.systemRotatView.setDegree(46.0f + (269.0f * (MusicService.muteModeSystemVolume / MusicService.maxSystemVolume)));
                this.ringRotatView.setDegree(46.0f + (269.0f * (MusicService.muteModeRingVolume / MusicService.maxRingVolume)));
                this.alarmRotatView.setDegree(46.0f + (269.0f * (MusicService.muteModeAlarmVolume / MusicService.maxAlarmVolume)));
                this.notificationRotatView.setDegree(46.0f + (269.0f * (MusicService.muteModeNotificationVolume / MusicService.maxNotificationVolume)));
                break;
        }
        // This runs after the switch even when no case matched, so the arcs always end up at the
        // dials' current angles.
        syncArcLevelsToRotats();
    }

    /**
     * Replaces the default back handling, so the system back key ends with the same result as the
     * on-screen back button.
     */
    @Override
    public void onBackPressed() {
        setResultAndFinish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        readVolumeModeExtra();
        setContentView(R.layout.bass_activity_volume);
        bindViews();
        setupDisplay();
        bindListeners();
    }

    /**
     * Gives a short haptic tick: the pattern waits 0 ms, then vibrates for 30 ms, and repeat index
     * -1 plays it once. It does nothing when no vibrator was obtained or when the static
     * BaseFragment.vibrationEnabled flag is off.
     */
    public void vibrateFeedback() {
        if (this.vibrator != null && BaseFragment.vibrationEnabled) {
            this.vibrator.vibrate(new long[]{0, 30}, -1);
        }
    }

    /**
     * Prepares the screen for the current mode. It sets the title, draws full background rings,
     * gives every dial a 45 arc and a 45 degree start, and loads the active arc images. It then
     * calls updateRotatDegrees to move the dials and arcs to the stored volumes.
     */
    public final void setupDisplay() {
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // When volumeMode is outside 0 to 5, no title is set and the layout's own text stays.
        switch (this.volumeMode) {
            case 0:
                this.titleText.setText(getResources().getString(R.string.normal));
                break;
            case 1:
                this.titleText.setText(getResources().getString(R.string.music));
                break;
            case 2:
                this.titleText.setText(getResources().getString(R.string.outdoor));
                break;
            case 3:
                this.titleText.setText(getResources().getString(R.string.meeting));
                break;
            case 4:
                this.titleText.setText(getResources().getString(R.string.sleep));
                break;
            case 5:
                this.titleText.setText(getResources().getString(R.string.mute));
                break;

        }

        this.musicLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        // A 360 degree sweep draws the whole ring, forming the track against which the active arc
        // is seen.
        this.musicLevelBg.setDegree(360.0f);
        this.voiceCallLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        this.voiceCallLevelBg.setDegree(360.0f);
        this.systemLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        this.systemLevelBg.setDegree(360.0f);
        this.ringLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        this.ringLevelBg.setDegree(360.0f);
        this.alarmLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        this.alarmLevelBg.setDegree(360.0f);
        this.notificationLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        this.notificationLevelBg.setDegree(360.0f);

        // The 45 degree start is one degree below the 46 degree base used in updateRotatDegrees.
        // For a valid mode the call at the end of this method replaces it.
        this.musicRotatView.setArc(45);
        this.musicRotatView.setDegree(45.0f);
        this.voiceCallRotatView.setArc(45);
        this.voiceCallRotatView.setDegree(45.0f);
        this.systemRotatView.setArc(45);
        this.systemRotatView.setDegree(45.0f);
        this.ringRotatView.setArc(45);
        this.ringRotatView.setDegree(45.0f);
        this.alarmRotatView.setArc(45);
        this.alarmRotatView.setDegree(45.0f);
        this.notificationRotatView.setArc(45);
        this.notificationRotatView.setDegree(45.0f);

        // The active arcs get their image here. Their angles come from syncArcLevelsToRotats at
        // the end of updateRotatDegrees.
        this.musicLevel.setImageResource(R.drawable.bass_pbb_on);
        this.voiceCallLevel.setImageResource(R.drawable.bass_pbb_on);
        this.systemLevel.setImageResource(R.drawable.bass_pbb_on);
        this.ringLevel.setImageResource(R.drawable.bass_pbb_on);
        this.alarmLevel.setImageResource(R.drawable.bass_pbb_on);
        this.notificationLevel.setImageResource(R.drawable.bass_pbb_on);

        // For volumeMode -1 this changes no dial, but it still copies the 45 degree starts onto
        // the arcs.
        updateRotatDegrees();
    }

    /**
     * One click listener serves both buttons and branches on the view id. Each dial gets its own
     * listener field defined above.
     */
    public final void bindListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.backBtn) {
                    VolumeActivity.closeActivity(VolumeActivity.this);
                } else if (id == R.id.tv_reset) {
                    // Reset acts at once, with no confirmation: it overwrites the mode's stored
                    // volumes and moves all six dials.
                    VolumeActivity.resetVolumes(VolumeActivity.this);
                }
            }
        };
        this.backButton.setOnClickListener(clickListener);
        this.resetButton.setOnClickListener(clickListener);
        // Each dial is attached to the listener whose scaling, setter and keys belong to the same
        // stream, so swapping these would store one stream's position under another's keys.
        this.musicRotatView.setOnChangeListener(this.musicListener);
        this.voiceCallRotatView.setOnChangeListener(this.voiceCallListener);
        this.systemRotatView.setOnChangeListener(this.systemListener);
        this.ringRotatView.setOnChangeListener(this.ringListener);
        this.alarmRotatView.setOnChangeListener(this.alarmListener);
        this.notificationRotatView.setOnChangeListener(this.notificationListener);
    }

    /**
     * Static entry point used by the reset branch of the click listener. It forwards to
     * applyModeVolumes for the activity's current mode.
     */
    public static void resetVolumes(VolumeActivity activity) {
        activity.applyModeVolumes();
    }

}
