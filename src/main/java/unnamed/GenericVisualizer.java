package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the latest capture in the primary colour, in the style of its type: 0 the waveform as a
 * line, 1 the spectrum as bars, 2 the spectrum as rays around a circle, 3 the waveform's
 * amplitude as bars about the middle, 4 the spectrum as dots.
 */
public class GenericVisualizer extends View implements Visualizer {
    private static final int POINTS = 32;

    public final int type;
    private final boolean fillArea;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public byte[] data;

    /** With fillArea the view fills its parent, else it is a square of the smaller side. */
    public GenericVisualizer(Context context, boolean fillArea, int type) {
        super(context);
        this.fillArea = fillArea;
        this.type = type;
        paint.setColor(VisualizerConfig.primaryColor);
        paint.setStrokeWidth(4);
    }

    @Override
    public void cancelLoading() {
        // nothing is loaded in the background
    }

    @Override
    public void release() {
        data = null;
    }

    @Override
    public void onActivityPause() {
        release();
        invalidate();
    }

    @Override
    public void onActivityResume() {
        invalidate();
    }

    @Override
    public int requiredOrientation() {
        return 0;
    }

    @Override
    public boolean requiresHiddenControls() {
        return false;
    }

    @Override
    public int requiredDataType() {
        return type == 0 || type == 3 ? DATA_WAVEFORM : DATA_FFT;
    }

    @Override
    public Point getDesiredSize(int availableWidth, int availableHeight) {
        int side = Math.min(availableWidth, availableHeight);
        return fillArea ? new Point(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new Point(side, side);
    }

    @Override
    public void onCreateContextMenu(Menu menu) {
        // no options of its own
    }

    @Override
    public void processFrame(byte[] data) {
        this.data = data;
        invalidate();
    }

    /** Point i of the capture, from 0 to 1. */
    private float level(int i) {
        if (requiredDataType() == DATA_WAVEFORM)
            return (data[i * data.length / POINTS] & 0xff) / 255f;
        // bin k of the FFT is data[2k] (real) and data[2k + 1] (imaginary); bin 0 is skipped
        return Math.min(1f, (float) Math.hypot(data[2 * i + 2], data[2 * i + 3]) / 128f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null)
            return;
        float w = getWidth(), h = getHeight(), step = w / POINTS, radius = Math.min(w, h) / 4;
        float lastX = 0, lastY = 0;
        for (int i = 0; i < POINTS; i++) {
            float v = level(i), x = step * i + step / 2;
            switch (type) {
                case 0:
                    if (i > 0)
                        canvas.drawLine(lastX, lastY, x, h * (1 - v), paint);
                    lastX = x;
                    lastY = h * (1 - v);
                    break;
                case 2:
                    float cos = (float) Math.cos(2 * Math.PI * i / POINTS), sin = (float) Math.sin(2 * Math.PI * i / POINTS);
                    canvas.drawLine(w / 2 + radius * cos, h / 2 + radius * sin,
                            w / 2 + radius * (1 + v) * cos, h / 2 + radius * (1 + v) * sin, paint);
                    break;
                case 3:
                    float amplitude = Math.abs(v - 0.5f) * h;
                    canvas.drawRect(x - step / 3, h / 2 - amplitude, x + step / 3, h / 2 + amplitude, paint);
                    break;
                case 4:
                    canvas.drawCircle(x, h * (1 - v), step / 4, paint);
                    break;
                default:
                    canvas.drawRect(x - step / 3, h * (1 - v), x + step / 3, h, paint);
            }
        }
    }
}
