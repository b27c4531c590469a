package wdtc.com.app.equalizer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

/**
 * Holds the volume profiles the screens read and write: each profile's six stream volumes and each
 * stream's maximum. load() fills them from the USER_<PROFILE>_MODE_<STREAM>_VOLUME_KEY preferences,
 * else from the stream's current volume.
 */
public class MusicService extends Service {
    /** Profiles in mode order (0 normal .. 5 mute), as the preference keys name them. */
    public static final String[] PROFILES = {"NORMAL", "MUSIC", "OUTDOOR", "MEETING", "SLEEP", "MUTE"};
    /** Streams in dial order, as the preference keys name them. */
    public static final String[] STREAM_KEYS = {"MUSIC", "CALL", "SYSTEM", "RING", "ALARM", "NOFICATION"};
    public static final String[] STREAM_FIELDS = {"Music", "Call", "System", "Ring", "Alarm", "Notification"};
    public static final int[] STREAMS = {AudioManager.STREAM_MUSIC, AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_SYSTEM,
            AudioManager.STREAM_RING, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION};

    public static int maxMusicVolume, maxCallVolume, maxSystemVolume, maxRingVolume, maxAlarmVolume, maxNotificationVolume;
    public static float normalModeMusicVolume, normalModeCallVolume, normalModeSystemVolume, normalModeRingVolume, normalModeAlarmVolume, normalModeNotificationVolume;
    public static float musicModeMusicVolume, musicModeCallVolume, musicModeSystemVolume, musicModeRingVolume, musicModeAlarmVolume, musicModeNotificationVolume;
    public static float outdoorModeMusicVolume, outdoorModeCallVolume, outdoorModeSystemVolume, outdoorModeRingVolume, outdoorModeAlarmVolume, outdoorModeNotificationVolume;
    public static float meetingModeMusicVolume, meetingModeCallVolume, meetingModeSystemVolume, meetingModeRingVolume, meetingModeAlarmVolume, meetingModeNotificationVolume;
    public static float sleepModeMusicVolume, sleepModeCallVolume, sleepModeSystemVolume, sleepModeRingVolume, sleepModeAlarmVolume, sleepModeNotificationVolume;
    public static float muteModeMusicVolume, muteModeCallVolume, muteModeSystemVolume, muteModeRingVolume, muteModeAlarmVolume, muteModeNotificationVolume;
    public static String currentPresetName = "";

    /** Reads the maxima, the saved profile volumes and the last preset name. */
    public static void load(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            for (int s = 0; s < STREAMS.length; s++) {
                MusicService.class.getField("max" + STREAM_FIELDS[s] + "Volume").setInt(null, audio.getStreamMaxVolume(STREAMS[s]));
                for (int mode = 0; mode < PROFILES.length; mode++) {
                    String key = "USER_" + PROFILES[mode] + "_MODE_" + STREAM_KEYS[s] + "_VOLUME_KEY";
                    field(mode, s).setFloat(null, prefs.getInt(key, audio.getStreamVolume(STREAMS[s])));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        currentPresetName = prefs.getString("preset_name", "");
    }

    /** The volume that profile {@code mode} gives stream {@code stream} (indexes as in STREAMS). */
    public static float getVolume(int mode, int stream) {
        try {
            return field(mode, stream).getFloat(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(int mode, int stream) throws NoSuchFieldException {
        return MusicService.class.getField(PROFILES[mode].toLowerCase(java.util.Locale.ROOT) + "Mode" + STREAM_FIELDS[stream] + "Volume");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
