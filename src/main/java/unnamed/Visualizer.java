package unnamed;

import android.graphics.Point;
import android.view.Menu;

/** A visualizer view: VisualizerView hosts it and VisualizerService feeds it captured audio. */
public interface Visualizer {
    int DATA_WAVEFORM = 1;
    int DATA_FFT = 2;

    void cancelLoading();

    void release();

    void onActivityPause();

    void onActivityResume();

    /** 0 when any orientation will do. */
    int requiredOrientation();

    boolean requiresHiddenControls();

    /** DATA_WAVEFORM or DATA_FFT: the capture processFrame receives. */
    int requiredDataType();

    Point getDesiredSize(int availableWidth, int availableHeight);

    void onCreateContextMenu(Menu menu);

    /** One capture of the android.media.audiofx.Visualizer, in the form requiredDataType names. */
    void processFrame(byte[] data);
}
