/*
 * Starts VolumeActivity for one volume profile and expects its result back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import wdtc.com.app.equalizer.activity.VolumeActivity;

public class SettingsLauncher {
    /** Opens VolumeActivity for volume profile {@code mode} (0..5). */
    public static void launch(Activity activity, int mode, int requestCode) {
        // MainActivity refreshes its dials only for request code 1002.
        activity.startActivityForResult(new Intent(activity, VolumeActivity.class).putExtra("volume_mode", mode), requestCode);
    }
}
