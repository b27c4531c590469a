package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.preference.PreferenceManager;

import wdtc.com.app.equalizer.service.MusicService;

/**
 * Stream volumes through AudioManager, and the equalizer, bass boost and 3D (virtualizer) effects on
 * the output mix (session 0). Effect settings and the sound mode persist in the default preferences
 * and are applied again by init().
 */
public class EqualizerSettings {
    private static SharedPreferences prefs;
    private static AudioManager audio;
    private static Equalizer equalizer;
    private static BassBoost bassBoost;
    private static Virtualizer virtualizer;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        equalizer = new Equalizer(0, 0);
        bassBoost = new BassBoost(0, 0);
        virtualizer = new Virtualizer(0, 0);
        for (int band = 0; band < equalizer.getNumberOfBands(); band++) {
            setBandLevel(band, getBandLevel(band));
        }
        setBassStrength(getBassStrength());
        set3dStrength(get3dStrength());
        setEnabled(isEnabled());
    }

    public static boolean isEnabled() {
        return prefs.getBoolean("eq_enabled", true);
    }

    public static void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("eq_enabled", enabled).apply();
        equalizer.setEnabled(enabled);
        bassBoost.setEnabled(enabled);
        virtualizer.setEnabled(enabled);
    }

    /** Band level on the UI scale -15..15. */
    public static int getBandLevel(int band) {
        return prefs.getInt("band_level_" + band, 0);
    }

    /** Sets a band on the UI scale -15..15, mapped onto the equalizer's level range. */
    public static void setBandLevel(int band, int level) {
        prefs.edit().putInt("band_level_" + band, level).apply();
        short[] range = equalizer.getBandLevelRange();
        equalizer.setBandLevel((short) band, (short) (level > 0 ? level * range[1] / 15 : -level * range[0] / 15));
    }

    /** Bass boost strength, 0..1000. */
    public static int getBassStrength() {
        return prefs.getInt("bass_strength", 0);
    }

    public static void setBassStrength(int strength) {
        prefs.edit().putInt("bass_strength", strength).apply();
        bassBoost.setStrength((short) strength);
    }

    /** 3D (virtualizer) strength, 0..1000. */
    public static int get3dStrength() {
        return prefs.getInt("3d_strength", 0);
    }

    public static void set3dStrength(int strength) {
        prefs.edit().putInt("3d_strength", strength).apply();
        virtualizer.setStrength((short) strength);
    }

    public static int getMusicVolume() {
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setMusicVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public static void setCallVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
    }

    public static void setSystemVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
    }

    public static void setRingVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_RING, volume, 0);
    }

    public static void setAlarmVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
    }

    public static void setNotificationVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, volume, 0);
    }

    /** The active volume profile, 0..5, or -1 for none. */
    public static int getSoundMode() {
        return prefs.getInt("sound_mode", -1);
    }

    /** Sets the six streams from profile {@code mode}'s MusicService volumes and remembers the mode. */
    private static void applyMode(int mode) {
        for (int stream = 0; stream < MusicService.STREAMS.length; stream++) {
            audio.setStreamVolume(MusicService.STREAMS[stream], (int) MusicService.getVolume(mode, stream), 0);
        }
        prefs.edit().putInt("sound_mode", mode).apply();
    }

    public static void applyNormalMode() {
        applyMode(0);
    }

    public static void applyMusicMode() {
        applyMode(1);
    }

    public static void applyOutdoorMode() {
        applyMode(2);
    }

    public static void applyMeetingMode() {
        applyMode(3);
    }

    public static void applySleepMode() {
        applyMode(4);
    }

    public static void applyMuteMode() {
        applyMode(5);
    }

    /** With {@code cancel} true no profile is active any more; the volumes stay as they are. */
    public static void cancelSoundMode(boolean cancel) {
        if (cancel) {
            prefs.edit().putInt("sound_mode", -1).apply();
        }
    }

    /** Marks the preset as chosen and remembers MusicService.currentPresetName. */
    public static void setPresetChanged(boolean changed) {
        prefs.edit().putBoolean("preset_changed", changed).putString("preset_name", MusicService.currentPresetName).apply();
    }
}
