package unnamed;

import android.content.Context;
import android.os.Bundle;

import wdtc.com.app.equalizer.service.MusicService;

/** Base of the app's activities: loads the equalizer settings and volume profiles once per process. */
public class BaseActivity extends ActivityBase {
    private static Context loadedFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (loadedFor != getApplicationContext()) {
            loadedFor = getApplicationContext();
            EqualizerSettings.init(loadedFor);
            MusicService.load(loadedFor);
        }
    }
}
