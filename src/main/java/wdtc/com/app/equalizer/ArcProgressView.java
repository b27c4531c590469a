/*
 * Draws its image only inside a pie slice that starts at the bottom and sweeps clockwise by
 * degree; setDegree stores the sweep and redraws.
 */
package wdtc.com.app.equalizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows its image clipped to an arc of {@code degree}, clockwise from the bottom, as RotatView counts. */
public class ArcProgressView extends ImageView {
    private final Path path = new Path();
    private float degree;

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        path.reset();
        path.moveTo(cx, cy);
        // Android angles run clockwise from the positive x axis, so 90 is straight down, and a
        // degree of 180 uncovers the left half.
        path.arcTo(0, 0, getWidth(), getHeight(), 90, Math.min(degree, 359.9f), false);
        path.close();
        // save and restore keep the clip from affecting later drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
