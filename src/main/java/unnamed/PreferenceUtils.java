package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    /** The default preferences' value under {@code key}, or {@code defaultValue} when there is none. */
    public static Object get(Context context, String key, Object defaultValue) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value != null ? value : defaultValue;
    }
}
