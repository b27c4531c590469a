/*
 * Shows six rotary knobs that set the music, voice call, system, ring, alarm and notification
 * volumes for the preset picked by volumeMode. Each knob has a lit arc under it that mirrors its
 * angle. onCreateView loads the default shared preferences, then runs findViews, initViews and
 * setListeners in that order; initViews places each knob from the static per-mode volumes held in
 * MusicService. While a knob turns, its listener converts the angle to a volume, applies it
 * through EqualizerSettings, stores it in the MusicService slot for the current mode and vibrates;
 * when the turn ends, it commits the value to a per-mode preference key. The reset text rewrites
 * all six streams of the current mode to fixed percentages of each stream maximum, redraws the
 * knobs and asks BassEqualizerFragment to sync its balance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import equalizer.eq.bassbooster.music.pro.R;
import wdtc.com.app.equalizer.ArcProgressView;
import wdtc.com.app.equalizer.RotatView;
import wdtc.com.app.equalizer.activity.MainActivity;
import wdtc.com.app.equalizer.service.MusicService;

/**
 * Volume state lives in three places: MusicService static fields hold the per-mode levels this
 * class reads and writes, SharedPreferences keeps them under USER_<MODE>_MODE_<STREAM>_VOLUME_KEY
 * names, and the knobs only display them and feed changes back.
 */
public class VolumeFragment extends Fragment {
    /**
     * Assigned in onCreateView. resetVolumes and every onChangeEnd write through it with commit,
     * so it must be set before any click or knob gesture can arrive.
     */
    public SharedPreferences preferences;
    /**
     * Cached once in initViews and reused by vibrate on every knob step.
     */
    public Vibrator vibrator;

    /**
     * Selects the preset whose volumes are shown and edited: 0 normal, 1 music, 2 outdoor, 3
     * meeting, 4 sleep, 5 mute, per the mode comments in resetVolumes. It starts at 0, is public,
     * and no method here assigns it. A value outside 0 to 5 makes resetVolumes and
     * refreshRotatDegrees leave every volume untouched, and the knob listeners still set the
     * device volume but store it in no slot or key.
     */
    public int volumeMode = 0;

    public ImageView backButton;
    public TextView titleText;

    /**
     * Background rings, one per stream, each drawn as a full 360 degree sweep in initViews to
     * outline the whole travel of the lit arc above it.
     */
    public ArcProgressView musicLevelBg,voiceCallLevelBg,systemLevelBg,ringLevelBg,alarmLevelBg,notificationLevelBg;
    /**
     * Foreground arcs drawn with the lit image. syncLevelDegrees and each onChanging copy the
     * matching knob's degree into them, so the lit sweep follows the knob.
     */
    public ArcProgressView musicLevel,voiceCallLevel,systemLevel,ringLevel,alarmLevel,notificationLevel;
    /**
     * Draggable knobs, one per stream. Their degree drives the lit arc, and their getDeta_degree
     * value drives the volume computed in the listeners.
     */
    public RotatView musicRotat,voiceCallRotat,systemRotat,ringRotat,alarmRotat,notificationRotat;

    public TextView resetText;

    /**
     * Builds the view tree and returns it; every view field is bound from this root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded before the views are set up, so preferences is ready by the time any listener can
        // fire.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Inflated without attaching to container; the returned root is attached by the fragment
        // machinery.
        View root = inflater.inflate(R.layout.bass_activity_volume, container, false);
        // findViews must come first, because initViews and setListeners dereference every view
        // field and would throw NullPointerException on unbound ones.
        findViews(root);
        // initViews ends by placing the knobs from the MusicService volumes, so the screen opens
        // showing the stored levels for volumeMode.
        initViews();
        setListeners();
        // Called last, so anything added there can rely on views, knob degrees and listeners all
        // being in place.
        afterViewsInit();
        return root;
    }

    public final void afterViewsInit() {
        // 暂无额外初始化
    }

    /**
     * Binds every view field from the inflated layout by id. findViewById returns null for an id
     * absent from bass_activity_volume, and that null surfaces later as a NullPointerException in
     * initViews or setListeners.
     */
    public final void findViews(View root) {
        this.backButton = root.findViewById(R.id.backBtn);
        this.titleText = root.findViewById(R.id.title_main_text);
        this.musicLevelBg = root.findViewById(R.id.music_level_bg);
        this.voiceCallLevelBg = root.findViewById(R.id.voice_call_level_bg);
        this.systemLevelBg = root.findViewById(R.id.system_level_bg);
        this.ringLevelBg = root.findViewById(R.id.ring_level_bg);
        this.alarmLevelBg = root.findViewById(R.id.alarm_level_bg);
        this.notificationLevelBg = root.findViewById(R.id.notification_level_bg);

        // Each lit arc pairs by stream with a knob below; that knob's onChanging writes its degree
        // here.
        this.musicLevel = root.findViewById(R.id.music_level);
        this.voiceCallLevel = root.findViewById(R.id.voice_call_level);
        this.systemLevel = root.findViewById(R.id.system_level);
        this.ringLevel = root.findViewById(R.id.ring_level);
        this.alarmLevel = root.findViewById(R.id.alarm_level);
        this.notificationLevel = root.findViewById(R.id.notification_level);

        // Each knob gets exactly one change listener in setListeners, chosen by stream.
        this.musicRotat = root.findViewById(R.id.music_rotatview);
        this.voiceCallRotat = root.findViewById(R.id.voice_call_rotatview);
        this.systemRotat = root.findViewById(R.id.system_rotatview);
        this.ringRotat = root.findViewById(R.id.ring_rotatview);
        this.alarmRotat = root.findViewById(R.id.alarm_rotatview);
        this.notificationRotat = root.findViewById(R.id.notification_rotatview);

        this.resetText = root.findViewById(R.id.tv_reset);
    }

    /**
     * Configures the fixed look of the screen, then restores the knob angles. It needs findViews
     * to have run and the fragment to be attached, since getContext and getResources are used.
     */
    public final void initViews() {
        // xml控件初始化
        this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        titleText.setText(getResources().getString(R.string.volume_booster));

        // Every background ring gets the same image and a full 360 degree sweep.
        musicLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        musicLevelBg.setDegree(360);

        voiceCallLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        voiceCallLevelBg.setDegree(360);

        systemLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        systemLevelBg.setDegree(360);

        ringLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        ringLevelBg.setDegree(360);

        alarmLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        alarmLevelBg.setDegree(360);

        notificationLevelBg.setImageResource(R.drawable.bass_pbb_bg);
        notificationLevelBg.setDegree(360);

        // Each knob starts at 45 degrees. For modes 0 to 5, refreshRotatDegrees then replaces the
        // degree with one between 46 and 315 derived from the stored volume; the arc value of 45
        // set here is kept.
        musicRotat.setArc(45);
        musicRotat.setDegree(45);

        voiceCallRotat.setArc(45);
        voiceCallRotat.setDegree(45);

        systemRotat.setArc(45);
        systemRotat.setDegree(45);

        ringRotat.setArc(45);
        ringRotat.setDegree(45);

        alarmRotat.setArc(45);
        alarmRotat.setDegree(45);

        notificationRotat.setArc(45);
        notificationRotat.setDegree(45);

        // All six foreground arcs use the lit image; their sweep, not their image, shows the
        // level.
        musicLevel.setImageResource(R.drawable.bass_pbb_on);
        voiceCallLevel.setImageResource(R.drawable.bass_pbb_on);
        systemLevel.setImageResource(R.drawable.bass_pbb_on);
        ringLevel.setImageResource(R.drawable.bass_pbb_on);
        alarmLevel.setImageResource(R.drawable.bass_pbb_on);
        notificationLevel.setImageResource(R.drawable.bass_pbb_on);//设置按钮点亮

        // 针对 已经设置过的音量索引进行恢复
        refreshRotatDegrees();
    }

    /**
     * Wires the back button and the reset text to one shared click listener dispatched by view id,
     * and attaches one change listener per knob.
     */
    public final void setListeners() {
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Back asks MainActivity to flip with argument 1. Under any other host, or while
                // detached when getActivity returns null, the click does nothing.
                if (id == R.id.backBtn) {
                    ActivityBase activity = getActivity();
                    if (activity!= null && activity instanceof MainActivity){
                        ((MainActivity)activity).onFlipRequested(1);
                    }
                } else if (id == R.id.tv_reset) {
                    // Reset rewrites only the current mode's six volumes; the other modes keep
                    // theirs in memory and in preferences.
                    resetVolumes();
                }
            }
        };
        // Both views share one listener object and the id check inside picks the action, so a new
        // clickable view needs both a setOnClickListener call and a branch there.
        backButton.setOnClickListener(clickListener);
        resetText.setOnClickListener(clickListener);

        // The listener fields are created by field initializers when the fragment is constructed,
        // before onCreateView runs, so none is null here.
        musicRotat.setOnChangeListener(musicChangeListener);
        voiceCallRotat.setOnChangeListener(voiceCallChangeListener);
        systemRotat.setOnChangeListener(systemChangeListener);
        ringRotat.setOnChangeListener(ringChangeListener);
        alarmRotat.setOnChangeListener(alarmChangeListener);
        notificationRotat.setOnChangeListener(notificationChangeListener);
    }

    /**
     * Restores the six streams of the current mode to fixed fractions of each stream maximum. For
     * each stream it sets the MusicService slot, commits the same number under the mode's
     * preference key and applies it to the device through EqualizerSettings, so memory, storage
     * and device agree. Each value is max * percent / 100 in int arithmetic, multiplied first so
     * the percent is not lost to truncation: with a maximum of 15, 50 percent gives 750 / 100 = 7.
     */
    public final void resetVolumes() {
        //音量重置
        // 音量计算全部采用不同音量调节时出现的不同的最大音量的百分比进行调整计算
        if (volumeMode == 0) {//一般模式
            // Normal mode: every stream at 50 percent.
            MusicService.normalModeMusicVolume = MusicService.maxMusicVolume * 50 / 100;
            // commit writes synchronously, so each of the six writes finishes before the next
            // stream is handled.
            preferences.edit().putInt("USER_NORMAL_MODE_MUSIC_VOLUME_KEY",MusicService.maxMusicVolume * 50 / 100).commit();
            EqualizerSettings.setMusicVolume((int)MusicService.normalModeMusicVolume);

            // Call, system, notification, ring and alarm repeat the same three steps with their
            // own maximum, slot and key.
            MusicService.normalModeCallVolume = MusicService.maxCallVolume * 50 / 100;
            preferences.edit().putInt("USER_NORMAL_MODE_CALL_VOLUME_KEY",MusicService.maxCallVolume * 50 / 100).commit();
            EqualizerSettings.setCallVolume((int)MusicService.normalModeCallVolume);

            MusicService.normalModeSystemVolume = MusicService.maxSystemVolume * 50 / 100;
            preferences.edit().putInt("USER_NORMAL_MODE_SYSTEM_VOLUME_KEY",MusicService.maxSystemVolume * 50 / 100).commit();
            EqualizerSettings.setSystemVolume((int)MusicService.normalModeSystemVolume);

            MusicService.normalModeNotificationVolume = MusicService.maxNotificationVolume * 50 / 100;
            preferences.edit().putInt("USER_NORMAL_MODE_NOFICATION_VOLUME_KEY",MusicService.maxNotificationVolume * 50 / 100).commit();
            EqualizerSettings.setNotificationVolume((int)MusicService.normalModeNotificationVolume);

            MusicService.normalModeRingVolume = MusicService.maxRingVolume * 50 / 100;
            preferences.edit().putInt("USER_NORMAL_MODE_RING_VOLUME_KEY",MusicService.maxRingVolume * 50 / 100).commit();
            EqualizerSettings.setRingVolume((int)MusicService.normalModeRingVolume);

            MusicService.normalModeAlarmVolume = MusicService.maxAlarmVolume * 50 / 100;
            preferences.edit().putInt("USER_NORMAL_MODE_ALARM_VOLUME_KEY",MusicService.maxAlarmVolume * 50 / 100).commit();
            EqualizerSettings.setAlarmVolume((int)MusicService.normalModeAlarmVolume);
        }
        else if (volumeMode == 1) {//音乐模式
            // Music mode: music 70, call 50, system 15, notification 15, ring 45, alarm 45
            // percent. With a maximum of 7, 15 percent gives 105 / 100 = 1.
            MusicService.musicModeMusicVolume = MusicService.maxMusicVolume * 70 / 100;
            preferences.edit().putInt("USER_MUSIC_MODE_MUSIC_VOLUME_KEY",MusicService.maxMusicVolume * 70 / 100).commit();
            EqualizerSettings.setMusicVolume((int)MusicService.musicModeMusicVolume);

            MusicService.musicModeCallVolume = MusicService.maxCallVolume * 50 / 100;
            preferences.edit().putInt("USER_MUSIC_MODE_CALL_VOLUME_KEY",MusicService.maxCallVolume * 50 / 100).commit();
            EqualizerSettings.setCallVolume((int)MusicService.musicModeCallVolume);

            MusicService.musicModeSystemVolume = MusicService.maxSystemVolume * 15 / 100;
            preferences.edit().putInt("USER_MUSIC_MODE_SYSTEM_VOLUME_KEY",MusicService.maxSystemVolume * 15 / 100).commit();
            EqualizerSettings.setSystemVolume((int)MusicService.musicModeSystemVolume);

            MusicService.musicModeNotificationVolume = MusicService.maxNotificationVolume * 15 / 100;
            preferences.edit().putInt("USER_MUSIC_MODE_NOFICATION_VOLUME_KEY",MusicService.maxNotificationVolume * 15 / 100).commit();
            EqualizerSettings.setNotificationVolume((int)MusicService.musicModeNotificationVolume);

            MusicService.musicModeRingVolume = MusicService.maxRingVolume * 45 / 100;
            preferences.edit().putInt("USER_MUSIC_MODE_RING_VOLUME_KEY",MusicService.maxRingVolume * 45 / 100).commit();
            EqualizerSettings.setRingVolume((int)MusicService.musicModeRingVolume);

            MusicService.musicModeAlarmVolume = MusicService.maxAlarmVolume * 45 / 100;
            preferences.edit().putInt("USER_MUSIC_MODE_ALARM_VOLUME_KEY",MusicService.maxAlarmVolume * 45 / 100).commit();
            EqualizerSettings.setAlarmVolume((int)MusicService.musicModeAlarmVolume);
        }
        else if (volumeMode == 2) {//户外模式
            // Outdoor mode: music 85, call 75, the other four 70 percent.
            MusicService.outdoorModeMusicVolume = MusicService.maxMusicVolume * 85 / 100;
            preferences.edit().putInt("USER_OUTDOOR_MODE_MUSIC_VOLUME_KEY",MusicService.maxMusicVolume * 85 / 100).commit();
            EqualizerSettings.setMusicVolume((int)MusicService.outdoorModeMusicVolume);

            MusicService.outdoorModeCallVolume = MusicService.maxCallVolume * 75 / 100;
            preferences.edit().putInt("USER_OUTDOOR_MODE_CALL_VOLUME_KEY",MusicService.maxCallVolume * 75 / 100).commit();
            EqualizerSettings.setCallVolume((int)MusicService.outdoorModeCallVolume);

            MusicService.outdoorModeSystemVolume = MusicService.maxSystemVolume * 70 / 100;
            preferences.edit().putInt("USER_OUTDOOR_MODE_SYSTEM_VOLUME_KEY",MusicService.maxSystemVolume * 70 / 100).commit();
            EqualizerSettings.setSystemVolume((int)MusicService.outdoorModeSystemVolume);

            MusicService.outdoorModeNotificationVolume = MusicService.maxNotificationVolume * 70 / 100;
            preferences.edit().putInt("USER_OUTDOOR_MODE_NOFICATION_VOLUME_KEY",MusicService.maxNotificationVolume * 70 / 100).commit();
            EqualizerSettings.setNotificationVolume((int)MusicService.outdoorModeNotificationVolume);

            MusicService.outdoorModeRingVolume = MusicService.maxRingVolume * 70 / 100;
            preferences.edit().putInt("USER_OUTDOOR_MODE_RING_VOLUME_KEY",MusicService.maxRingVolume * 70 / 100).commit();
            EqualizerSettings.setRingVolume((int)MusicService.outdoorModeRingVolume);

            MusicService.outdoorModeAlarmVolume = MusicService.maxAlarmVolume * 70 / 100;
            preferences.edit().putInt("USER_OUTDOOR_MODE_ALARM_VOLUME_KEY",MusicService.maxAlarmVolume * 70 / 100).commit();
            EqualizerSettings.setAlarmVolume((int)MusicService.outdoorModeAlarmVolume);
        }
        else if (volumeMode == 3) {//会议模式
            // Meeting mode: music 15, call 20, ring 20. System, notification and alarm multiply by
            // 0, so they are 0 whatever the maximum.
            MusicService.meetingModeMusicVolume = MusicService.maxMusicVolume * 15 / 100;
            preferences.edit().putInt("USER_MEETING_MODE_MUSIC_VOLUME_KEY",MusicService.maxMusicVolume * 15 / 100).commit();
            EqualizerSettings.setMusicVolume((int)MusicService.meetingModeMusicVolume);

            MusicService.meetingModeCallVolume = MusicService.maxCallVolume * 20 / 100;
            preferences.edit().putInt("USER_MEETING_MODE_CALL_VOLUME_KEY",MusicService.maxCallVolume * 20 / 100).commit();
            EqualizerSettings.setCallVolume((int)MusicService.meetingModeCallVolume);

            MusicService.meetingModeSystemVolume = MusicService.maxSystemVolume * 0 / 100;
            preferences.edit().putInt("USER_MEETING_MODE_SYSTEM_VOLUME_KEY",MusicService.maxSystemVolume * 0 / 100).commit();
            EqualizerSettings.setSystemVolume((int)MusicService.meetingModeSystemVolume);

            MusicService.meetingModeNotificationVolume = MusicService.maxNotificationVolume * 0 / 100;
            preferences.edit().putInt("USER_MEETING_MODE_NOFICATION_VOLUME_KEY",MusicService.maxNotificationVolume * 0 / 100).commit();
            EqualizerSettings.setNotificationVolume((int)MusicService.meetingModeNotificationVolume);

            MusicService.meetingModeRingVolume = MusicService.maxRingVolume * 20 / 100;
            preferences.edit().putInt("USER_MEETING_MODE_RING_VOLUME_KEY",MusicService.maxRingVolume * 20 / 100).commit();
            EqualizerSettings.setRingVolume((int)MusicService.meetingModeRingVolume);

            MusicService.meetingModeAlarmVolume = MusicService.maxAlarmVolume * 0 / 100;
            preferences.edit().putInt("USER_MEETING_MODE_ALARM_VOLUME_KEY",MusicService.maxAlarmVolume * 0 / 100).commit();
            EqualizerSettings.setAlarmVolume((int)MusicService.meetingModeAlarmVolume);
        }
        else if (volumeMode == 4) {//睡眠模式
            // Sleep mode: music 5, call 20, ring 5, alarm 50, with system and notification at 0. A
            // small maximum can truncate 5 percent to 0, for instance 7 * 5 / 100 = 35 / 100 = 0.
            MusicService.sleepModeMusicVolume = MusicService.maxMusicVolume * 5 / 100;
            preferences.edit().putInt("USER_SLEEP_MODE_MUSIC_VOLUME_KEY",MusicService.maxMusicVolume * 5 / 100).commit();
            EqualizerSettings.setMusicVolume((int)MusicService.sleepModeMusicVolume);

            MusicService.sleepModeCallVolume = MusicService.maxCallVolume * 20 / 100;
            preferences.edit().putInt("USER_SLEEP_MODE_CALL_VOLUME_KEY",MusicService.maxCallVolume * 20 / 100).commit();
            EqualizerSettings.setCallVolume((int)MusicService.sleepModeCallVolume);

            MusicService.sleepModeSystemVolume = MusicService.maxSystemVolume * 0 / 100;
            preferences.edit().putInt("USER_SLEEP_MODE_SYSTEM_VOLUME_KEY",MusicService.maxSystemVolume * 0 / 100).commit();
            EqualizerSettings.setSystemVolume((int)MusicService.sleepModeSystemVolume);

            MusicService.sleepModeNotificationVolume = MusicService.maxNotificationVolume * 0 / 100;
            preferences.edit().putInt("USER_SLEEP_MODE_NOFICATION_VOLUME_KEY",MusicService.maxNotificationVolume * 0 / 100).commit();
            EqualizerSettings.setNotificationVolume((int)MusicService.sleepModeNotificationVolume);

            MusicService.sleepModeRingVolume = MusicService.maxRingVolume * 5 / 100;
            preferences.edit().putInt("USER_SLEEP_MODE_RING_VOLUME_KEY",MusicService.maxRingVolume * 5 / 100).commit();
            EqualizerSettings.setRingVolume((int)MusicService.sleepModeRingVolume);

            MusicService.sleepModeAlarmVolume = MusicService.maxAlarmVolume * 50 / 100;
            preferences.edit().putInt("USER_SLEEP_MODE_ALARM_VOLUME_KEY",MusicService.maxAlarmVolume * 50 / 100).commit();
            EqualizerSettings.setAlarmVolume((int)MusicService.sleepModeAlarmVolume);
        }
        else if (volumeMode == 5){//静音模式
            // Mute mode: only the call stream keeps a level, 20 percent; the other five are 0.
            MusicService.muteModeMusicVolume = MusicService.maxMusicVolume * 0 / 100;
            preferences.edit().putInt("USER_MUTE_MODE_MUSIC_VOLUME_KEY",MusicService.maxMusicVolume * 0 / 100).commit();
            EqualizerSettings.setMusicVolume((int)MusicService.muteModeMusicVolume);

            MusicService.muteModeCallVolume = MusicService.maxCallVolume * 20 / 100;
            preferences.edit().putInt("USER_MUTE_MODE_CALL_VOLUME_KEY",MusicService.maxCallVolume * 20 / 100).commit();
            EqualizerSettings.setCallVolume((int)MusicService.muteModeCallVolume);

            MusicService.muteModeSystemVolume = MusicService.maxSystemVolume * 0 / 100;
            preferences.edit().putInt("USER_MUTE_MODE_SYSTEM_VOLUME_KEY",MusicService.maxSystemVolume * 0 / 100).commit();
            EqualizerSettings.setSystemVolume((int)MusicService.muteModeSystemVolume);

            MusicService.muteModeNotificationVolume = MusicService.maxNotificationVolume * 0 / 100;
            preferences.edit().putInt("USER_MUTE_MODE_NOFICATION_VOLUME_KEY",MusicService.maxNotificationVolume * 0 / 100).commit();
            EqualizerSettings.setNotificationVolume((int)MusicService.muteModeNotificationVolume);

            MusicService.muteModeRingVolume = MusicService.maxRingVolume * 0 / 100;
            preferences.edit().putInt("USER_MUTE_MODE_RING_VOLUME_KEY",MusicService.maxRingVolume * 0 / 100).commit();
            EqualizerSettings.setRingVolume((int)MusicService.muteModeRingVolume);

            MusicService.muteModeAlarmVolume = MusicService.maxAlarmVolume * 0 / 100;
            preferences.edit().putInt("USER_MUTE_MODE_ALARM_VOLUME_KEY",MusicService.maxAlarmVolume * 0 / 100).commit();
            EqualizerSettings.setAlarmVolume((int)MusicService.muteModeAlarmVolume);
        }

        // Must follow the slot updates, because refreshRotatDegrees reads the MusicService fields
        // just written to place the knobs.
        refreshRotatDegrees();
        // From the reset click this runs on the UI thread, where invalidate is allowed and redraws
        // at the next frame.
        invalidateRotats();
        // Runs last, so the equalizer screen syncs against volumes that are already applied.
        notifyEqualizerFragment();
    }

    /**
     * Copies each knob's current degree onto its lit arc so the arc sweep matches the knob. It
     * reads knob state only and leaves volumes alone.
     */
    public void syncLevelDegrees() {
        // Requires findViews to have run; called at the end of refreshRotatDegrees.
        this.musicLevel.setDegree(this.musicRotat.getDegree());
        this.voiceCallLevel.setDegree(this.voiceCallRotat.getDegree());
        this.systemLevel.setDegree(this.systemRotat.getDegree());
        this.ringLevel.setDegree(this.ringRotat.getDegree());
        this.alarmLevel.setDegree(this.alarmRotat.getDegree());
        this.notificationLevel.setDegree(this.notificationRotat.getDegree());
    }

    /**
     * Places each knob for the current mode at 46 + ratio * 269 degrees, where ratio is the stored
     * mode volume over the stream maximum. A ratio of 0 gives 46 degrees and a ratio of 1 gives
     * 315, so the knob covers a 269 degree span; a ratio of 0.5 lands at 180.5. The arcs are
     * synced afterwards.
     */
    public void refreshRotatDegrees() {
        //根据用户之前设置过的音量索引，重新还原音量变化
        if (this.volumeMode == 0) {//一般模式
            // Normal mode slots; the later branches repeat this with their own mode's fields,
            // pairing the voice call knob with the Call slot and maxCallVolume.
            this.musicRotat.setDegree(46.0f + ((MusicService.normalModeMusicVolume / MusicService.maxMusicVolume) * 269.0f));
            this.voiceCallRotat.setDegree(46.0f + ((MusicService.normalModeCallVolume / MusicService.maxCallVolume) * 269.0f));
            this.systemRotat.setDegree(46.0f + ((MusicService.normalModeSystemVolume / MusicService.maxSystemVolume) * 269.0f));
            this.ringRotat.setDegree(46.0f + ((MusicService.normalModeRingVolume / MusicService.maxRingVolume) * 269.0f));
            this.alarmRotat.setDegree(46.0f + ((MusicService.normalModeAlarmVolume / MusicService.maxAlarmVolume) * 269.0f));
            this.notificationRotat.setDegree(46.0f + ((MusicService.normalModeNotificationVolume / MusicService.maxNotificationVolume) * 269.0f));
        }
        else if (this.volumeMode == 1) {//音乐模式
            this.musicRotat.setDegree(46.0f + ((MusicService.musicModeMusicVolume / MusicService.maxMusicVolume) * 269.0f));
            this.voiceCallRotat.setDegree(46.0f + ((MusicService.musicModeCallVolume / MusicService.maxCallVolume) * 269.0f));
            this.systemRotat.setDegree(46.0f + ((MusicService.musicModeSystemVolume / MusicService.maxSystemVolume) * 269.0f));
            this.ringRotat.setDegree(46.0f + ((MusicService.musicModeRingVolume / MusicService.maxRingVolume) * 269.0f));
            this.alarmRotat.setDegree(46.0f + ((MusicService.musicModeAlarmVolume / MusicService.maxAlarmVolume) * 269.0f));
            this.notificationRotat.setDegree(46.0f + ((MusicService.musicModeNotificationVolume / MusicService.maxNotificationVolume) * 269.0f));
        } else if (this.volumeMode == 2) {//户外模式
            this.musicRotat.setDegree(46.0f + ((MusicService.outdoorModeMusicVolume / MusicService.maxMusicVolume) * 269.0f));
            this.voiceCallRotat.setDegree(46.0f + ((MusicService.outdoorModeCallVolume / MusicService.maxCallVolume) * 269.0f));
            this.systemRotat.setDegree(46.0f + ((MusicService.outdoorModeSystemVolume / MusicService.maxSystemVolume) * 269.0f));
            this.ringRotat.setDegree(46.0f + ((MusicService.outdoorModeRingVolume / MusicService.maxRingVolume) * 269.0f));
            this.alarmRotat.setDegree(46.0f + ((MusicService.outdoorModeAlarmVolume / MusicService.maxAlarmVolume) * 269.0f));
            this.notificationRotat.setDegree(46.0f + ((MusicService.outdoorModeNotificationVolume / MusicService.maxNotificationVolume) * 269.0f));
        } else if (this.volumeMode == 3) {//会议模式
            this.musicRotat.setDegree(46.0f + ((MusicService.meetingModeMusicVolume / MusicService.maxMusicVolume) * 269.0f));
            this.voiceCallRotat.setDegree(46.0f + ((MusicService.meetingModeCallVolume / MusicService.maxCallVolume) * 269.0f));
            this.systemRotat.setDegree(46.0f + ((MusicService.meetingModeSystemVolume / MusicService.maxSystemVolume) * 269.0f));
            this.ringRotat.setDegree(46.0f + ((MusicService.meetingModeRingVolume / MusicService.maxRingVolume) * 269.0f));
            this.alarmRotat.setDegree(46.0f + ((MusicService.meetingModeAlarmVolume / MusicService.maxAlarmVolume) * 269.0f));
            this.notificationRotat.setDegree(46.0f + ((MusicService.meetingModeNotificationVolume / MusicService.maxNotificationVolume) * 269.0f));
        } else if (this.volumeMode == 4) {//睡眠模式
            this.musicRotat.setDegree(46.0f + ((MusicService.sleepModeMusicVolume / MusicService.maxMusicVolume) * 269.0f));
            this.voiceCallRotat.setDegree(46.0f + ((MusicService.sleepModeCallVolume / MusicService.maxCallVolume) * 269.0f));
            this.systemRotat.setDegree(46.0f + ((MusicService.sleepModeSystemVolume / MusicService.maxSystemVolume) * 269.0f));
            this.ringRotat.setDegree(46.0f + ((MusicService.sleepModeRingVolume / MusicService.maxRingVolume) * 269.0f));
            this.alarmRotat.setDegree(46.0f + ((MusicService.sleepModeAlarmVolume / MusicService.maxAlarmVolume) * 269.0f));
            this.notificationRotat.setDegree(46.0f + ((MusicService.sleepModeNotificationVolume / MusicService.maxNotificationVolume) * 269.0f));
        } else if (this.volumeMode == 5) {//静音模式
            this.musicRotat.setDegree(46.0f + ((MusicService.muteModeMusicVolume / MusicService.maxMusicVolume) * 269.0f));
            this.voiceCallRotat.setDegree(46.0f + ((MusicService.muteModeCallVolume / MusicService.maxCallVolume) * 269.0f));
            this.systemRotat.setDegree(46.0f + ((MusicService.muteModeSystemVolume / MusicService.maxSystemVolume) * 269.0f));
            this.ringRotat.setDegree(46.0f + ((MusicService.muteModeRingVolume / MusicService.maxRingVolume) * 269.0f));
            this.alarmRotat.setDegree(46.0f + ((MusicService.muteModeAlarmVolume / MusicService.maxAlarmVolume) * 269.0f));
            this.notificationRotat.setDegree(46.0f + ((MusicService.muteModeNotificationVolume / MusicService.maxNotificationVolume) * 269.0f));
        }
        // Runs for every mode value, including one that matched no branch, in which case the arcs
        // just copy the unchanged knobs.
        syncLevelDegrees();
    }

    /**
     * Skips when no vibrator was returned or BaseFragment.vibrationEnabled is off.
     */
    public void vibrate() {
        //震动模块
        if (this.vibrator != null && BaseFragment.vibrationEnabled) {
            // The pattern {0, 30} waits 0 ms and then vibrates for 30 ms, and repeat index -1
            // plays it once. onChanging calls this on every knob step, so a drag gives a stream of
            // short pulses.
            this.vibrator.vibrate(new long[]{0, 30}, -1);
        }
    }



    /**
     * Called after a reset and at the end of a music knob gesture.
     */
    public final void notifyEqualizerFragment() {
        // The equalizer fragment is looked up by the simple name of BassEqualizerFragment, the tag
        // MainActivity adds it under. A missing fragment, a host that is not MainActivity, or a type
        // mismatch throws. The catch only prints the stack trace, so the volume change still
        // stands without the balance being synced.
        try {
            ((BassEqualizerFragment) ((MainActivity)getActivity()).getSupportFragmentManager().findFragmentByTag(BassEqualizerFragment.class.getSimpleName())).syncBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same redraw as invalidateRotats but through postInvalidate, which the Android View API
     * allows from threads other than the UI thread.
     */
    public void postInvalidateRotats() {
        this.musicRotat.postInvalidate();
        this.voiceCallRotat.postInvalidate();
        this.systemRotat.postInvalidate();
        this.ringRotat.postInvalidate();
        this.alarmRotat.postInvalidate();
        this.notificationRotat.postInvalidate();
    }

    /**
     * Redraws all six knobs; invalidate must be called on the UI thread.
     */
    public final void invalidateRotats() {
        this.musicRotat.invalidate();
        this.voiceCallRotat.invalidate();
        this.systemRotat.invalidate();
        this.ringRotat.invalidate();
        this.alarmRotat.invalidate();
        this.notificationRotat.invalidate();
    }


    // 旋钮滑动变化监听器
    public RotatView.OnChangeListener musicChangeListener = new RotatView.OnChangeListener() {
        @Override
        public void onChanging(float value) {
            // The volume is the knob's getDeta_degree value times the stream maximum, truncated
            // toward zero by the int cast: 0.5 with a maximum of 15 gives 7.5, stored as 7.
            int volume = (int)(musicRotat.getDeta_degree() * MusicService.maxMusicVolume);
            // Applied to the device on every step of the drag, before the slot is updated, not
            // only when the drag ends.
            EqualizerSettings.setMusicVolume(volume);
            // Stores into the current mode's static slot so refreshRotatDegrees and other readers
            // see the new level. With no default, a mode outside 0 to 5 leaves every slot as it
            // was.
            switch (volumeMode) {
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
            // Keeps the lit arc in step with this one knob during the drag without a full
            // syncLevelDegrees.
            musicLevel.setDegree(musicRotat.getDegree());
            vibrate();
        }

        @Override
        public void onChangeEnd(float value) {
            // Persisting happens only here, once per gesture. onChanging updates the device and
            // the static slot on every step. The value argument is unused; the volume is
            // recomputed from the knob with the same formula as onChanging.
            int volume = (int)(musicRotat.getDeta_degree() * MusicService.maxMusicVolume);
            // Key names follow USER_<MODE>_MODE_MUSIC_VOLUME_KEY and match the ones resetVolumes
            // writes, so a later reset overwrites a dragged value and the reverse.
            switch (volumeMode) {
                case 0:
                    // commit writes synchronously on the calling thread, once per gesture rather
                    // than once per step.
                    preferences.edit().putInt("USER_NORMAL_MODE_MUSIC_VOLUME_KEY", volume).commit();
                    break;
                case 1:
                    preferences.edit().putInt("USER_MUSIC_MODE_MUSIC_VOLUME_KEY", volume).commit();
                    break;
                case 2:
                    preferences.edit().putInt("USER_OUTDOOR_MODE_MUSIC_VOLUME_KEY", volume).commit();
                    break;
                case 3:
                    preferences.edit().putInt("USER_MEETING_MODE_MUSIC_VOLUME_KEY", volume).commit();
                    break;
                case 4:
                    preferences.edit().putInt("USER_SLEEP_MODE_MUSIC_VOLUME_KEY", volume).commit();
                    break;
                case 5:
                    preferences.edit().putInt("USER_MUTE_MODE_MUSIC_VOLUME_KEY", volume).commit();
                    break;
                default:
                    break;
            }
            // Only the music knob notifies the equalizer fragment at gesture end; the other five
            // listeners leave onChangeEnd without this call.
            notifyEqualizerFragment();
        }
    };

    /**
     * Voice call knob: same flow as the music knob, but with maxCallVolume and the Call slots and
     * keys.
     */
    public RotatView.OnChangeListener voiceCallChangeListener = new RotatView.OnChangeListener() {
        @Override
        public void onChanging(float value) {
            int volume = (int)(voiceCallRotat.getDeta_degree() * MusicService.maxCallVolume);//这里乘以或者除以均衡器中MusicService里面对应的音量调节范围即可
            EqualizerSettings.setCallVolume(volume);
            switch (volumeMode) {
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
            voiceCallLevel.setDegree(voiceCallRotat.getDegree());
            vibrate();
        }

        @Override
        public void onChangeEnd(float value) {
            // Recomputed from the knob with the onChanging formula, so the stored number equals
            // the one last applied while the knob stays where it stopped.
            int volume = (int)(voiceCallRotat.getDeta_degree() * MusicService.maxCallVolume);
            // Each case returns right after its commit; the switch is the last statement, so
            // return acts as break would here.
            switch (volumeMode) {
                case 0:
                    preferences.edit().putInt("USER_NORMAL_MODE_CALL_VOLUME_KEY", volume).commit();
                    return;
                case 1:
                    preferences.edit().putInt("USER_MUSIC_MODE_CALL_VOLUME_KEY", volume).commit();
                    return;
                case 2:
                    preferences.edit().putInt("USER_OUTDOOR_MODE_CALL_VOLUME_KEY", volume).commit();
                    return;
                case 3:
                    preferences.edit().putInt("USER_MEETING_MODE_CALL_VOLUME_KEY", volume).commit();
                    return;
                case 4:
                    preferences.edit().putInt("USER_SLEEP_MODE_CALL_VOLUME_KEY", volume).commit();
                    return;
                case 5:
                    preferences.edit().putInt("USER_MUTE_MODE_CALL_VOLUME_KEY", volume).commit();
                    return;
                default:
                    // A mode outside 0 to 5 persists nothing.
                    return;
            }
        }
    };

    /**
     * System knob: scales by maxSystemVolume and writes the System slots and keys. A reset in
     * meeting, sleep or mute mode puts this stream at 0, which refreshRotatDegrees shows as 46
     * degrees.
     */
    public RotatView.OnChangeListener systemChangeListener = new RotatView.OnChangeListener() {
        @Override
        public void onChanging(float value) {
            // Example: a getDeta_degree of 0.3 with a system maximum of 7 gives 2.1, truncated to
            // 2.
            int volume = (int)(systemRotat.getDeta_degree() * MusicService.maxSystemVolume);
            EqualizerSettings.setSystemVolume(volume);
            switch (volumeMode) {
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
            systemLevel.setDegree(systemRotat.getDegree());
            vibrate();
        }

        @Override
        public void onChangeEnd(float value) {
            // Persists only; nothing here notifies the equalizer fragment or redraws the knobs.
            int volume = (int)(systemRotat.getDeta_degree() * MusicService.maxSystemVolume);
            switch (volumeMode) {
                case 0:
                    preferences.edit().putInt("USER_NORMAL_MODE_SYSTEM_VOLUME_KEY", volume).commit();
                    return;
                case 1:
                    preferences.edit().putInt("USER_MUSIC_MODE_SYSTEM_VOLUME_KEY", volume).commit();
                    return;
                case 2:
                    preferences.edit().putInt("USER_OUTDOOR_MODE_SYSTEM_VOLUME_KEY", volume).commit();
                    return;
                case 3:
                    preferences.edit().putInt("USER_MEETING_MODE_SYSTEM_VOLUME_KEY", volume).commit();
                    return;
                case 4:
                    preferences.edit().putInt("USER_SLEEP_MODE_SYSTEM_VOLUME_KEY", volume).commit();
                    return;
                case 5:
                    preferences.edit().putInt("USER_MUTE_MODE_SYSTEM_VOLUME_KEY", volume).commit();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Ring knob: scales by maxRingVolume and writes the Ring slots and keys.
     */
    public RotatView.OnChangeListener ringChangeListener = new RotatView.OnChangeListener() {
        @Override
        public void onChanging(float value) {
            // With a ring maximum of 7, any non-negative getDeta_degree below 1/7 yields 0,
            // because the cast drops the fraction.
            int volume = (int)(ringRotat.getDeta_degree() * MusicService.maxRingVolume);
            EqualizerSettings.setRingVolume(volume);
            switch (volumeMode) {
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
            ringLevel.setDegree(ringRotat.getDegree());
            vibrate();
        }

        @Override
        public void onChangeEnd(float value) {
            // Stored under the Ring key of the current mode, the same key resetVolumes uses.
            int volume = (int)(ringRotat.getDeta_degree() * MusicService.maxRingVolume);
            switch (volumeMode) {
                case 0:
                    preferences.edit().putInt("USER_NORMAL_MODE_RING_VOLUME_KEY", volume).commit();
                    return;
                case 1:
                    preferences.edit().putInt("USER_MUSIC_MODE_RING_VOLUME_KEY", volume).commit();
                    return;
                case 2:
                    preferences.edit().putInt("USER_OUTDOOR_MODE_RING_VOLUME_KEY", volume).commit();
                    return;
                case 3:
                    preferences.edit().putInt("USER_MEETING_MODE_RING_VOLUME_KEY", volume).commit();
                    return;
                case 4:
                    preferences.edit().putInt("USER_SLEEP_MODE_RING_VOLUME_KEY", volume).commit();
                    return;
                case 5:
                    preferences.edit().putInt("USER_MUTE_MODE_RING_VOLUME_KEY", volume).commit();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Alarm knob: scales by maxAlarmVolume and writes the Alarm slots and keys.
     */
    public RotatView.OnChangeListener alarmChangeListener = new RotatView.OnChangeListener() {
        @Override
        public void onChanging(float value) {
            int volume = (int)(alarmRotat.getDeta_degree() * MusicService.maxAlarmVolume);
            EqualizerSettings.setAlarmVolume(volume);
            // Slot choice mirrors resetVolumes: after a reset, sleep mode keeps the alarm at half
            // the maximum, while meeting and mute set it to 0.
            switch (volumeMode) {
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
            alarmLevel.setDegree(alarmRotat.getDegree());
            vibrate();
        }

        @Override
        public void onChangeEnd(float value) {
            // Same formula as onChanging, read again from the knob when the gesture ends.
            int volume = (int)(alarmRotat.getDeta_degree() * MusicService.maxAlarmVolume);
            switch (volumeMode) {
                case 0:
                    preferences.edit().putInt("USER_NORMAL_MODE_ALARM_VOLUME_KEY", volume).commit();
                    return;
                case 1:
                    preferences.edit().putInt("USER_MUSIC_MODE_ALARM_VOLUME_KEY", volume).commit();
                    return;
                case 2:
                    preferences.edit().putInt("USER_OUTDOOR_MODE_ALARM_VOLUME_KEY", volume).commit();
                    return;
                case 3:
                    preferences.edit().putInt("USER_MEETING_MODE_ALARM_VOLUME_KEY", volume).commit();
                    return;
                case 4:
                    preferences.edit().putInt("USER_SLEEP_MODE_ALARM_VOLUME_KEY", volume).commit();
                    return;
                case 5:
                    preferences.edit().putInt("USER_MUTE_MODE_ALARM_VOLUME_KEY", volume).commit();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Notification knob: scales by maxNotificationVolume and writes the Notification slots. It
     * persists under the keys spelled NOFICATION, the same spelling resetVolumes uses, so both
     * write the same entries.
     */
    public RotatView.OnChangeListener notificationChangeListener = new RotatView.OnChangeListener() {
        @Override
        public void onChanging(float value) {
            // Example: 0.25 times a notification maximum of 7 is 1.75, applied as 1.
            int volume = (int)(notificationRotat.getDeta_degree() * MusicService.maxNotificationVolume);
            EqualizerSettings.setNotificationVolume(volume);
            switch (volumeMode) {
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
            notificationLevel.setDegree(notificationRotat.getDegree());
            vibrate();
        }

        @Override
        public void onChangeEnd(float value) {
            // Persisted under the current mode's NOFICATION key; a mode outside 0 to 5 falls to
            // the default and stores nothing.
            int volume = (int)(notificationRotat.getDeta_degree() * MusicService.maxNotificationVolume);
            switch (volumeMode) {
                case 0:
                    preferences.edit().putInt("USER_NORMAL_MODE_NOFICATION_VOLUME_KEY", volume).commit();
                    return;
                case 1:
                    preferences.edit().putInt("USER_MUSIC_MODE_NOFICATION_VOLUME_KEY", volume).commit();
                    return;
                case 2:
                    preferences.edit().putInt("USER_OUTDOOR_MODE_NOFICATION_VOLUME_KEY", volume).commit();
                    return;
                case 3:
                    preferences.edit().putInt("USER_MEETING_MODE_NOFICATION_VOLUME_KEY", volume).commit();
                    return;
                case 4:
                    preferences.edit().putInt("USER_SLEEP_MODE_NOFICATION_VOLUME_KEY", volume).commit();
                    return;
                case 5:
                    preferences.edit().putInt("USER_MUTE_MODE_NOFICATION_VOLUME_KEY", volume).commit();
                    return;
                default:
                    return;
            }
        }
    };
}
