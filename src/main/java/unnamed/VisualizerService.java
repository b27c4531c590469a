/*
 * Feeds one audio session's captured sound to one Visualizer. resume builds the platform capture
 * the first time it succeeds and registers itself for waveform or FFT data, as the visualizer
 * asks; each callback passes its bytes straight to processFrame. pause only disables the capture,
 * while destroy releases it and the visualizer.
 */
package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

/** Captures the audio of a session with android.media.audiofx.Visualizer and hands it to a Visualizer. */
public class VisualizerService implements android.media.audiofx.Visualizer.OnDataCaptureListener {
    public static final int CAPTURE_SIZE = 256;

    private final Application application;
    private final Visualizer visualizer;
    private final int sessionId;
    public android.media.audiofx.Visualizer capture;

    public VisualizerService(Application application, Visualizer visualizer, int sessionId) {
        this.application = application;
        this.visualizer = visualizer;
        this.sessionId = sessionId;
    }

    /** Starts capturing; without the RECORD_AUDIO permission the engine refuses, so nothing is captured. */
    public void resume() {
        if (capture == null) {
            // Returning before creation leaves capture null, so the next resume checks the
            // permission again.
            if (application.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                return;
            capture = new android.media.audiofx.Visualizer(sessionId);
            capture.setCaptureSize(CAPTURE_SIZE);
            boolean waveform = visualizer.requiredDataType() == Visualizer.DATA_WAVEFORM;
            // Half the maximum capture rate; waveform and !waveform make exactly one kind of data
            // arrive.
            capture.setDataCaptureListener(this, android.media.audiofx.Visualizer.getMaxCaptureRate() / 2, waveform, !waveform);
        }
        // Runs on every resume, turning back on a capture that pause disabled.
        capture.setEnabled(true);
    }

    public void pause() {
        if (capture != null)
            capture.setEnabled(false);
    }

    /** Stops capturing for good and releases the visualizer. */
    public void destroy() {
        if (capture != null) {
            capture.release();
            // Nulling makes a later resume build a new capture rather than enable a released one.
            capture = null;
        }
        visualizer.cancelLoading();
        visualizer.release();
    }

    @Override
    public void onWaveFormDataCapture(android.media.audiofx.Visualizer capture, byte[] waveform, int samplingRate) {
        visualizer.processFrame(waveform);
    }

    @Override
    public void onFftDataCapture(android.media.audiofx.Visualizer capture, byte[] fft, int samplingRate) {
        visualizer.processFrame(fft);
    }
}
