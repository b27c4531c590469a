/*
 * A knob turned by touch. Each event turns the finger position into a degree, clamps it, redraws
 * and reports the normalised position to the listener: onChangeEnd on lift or cancel, onChanging
 * otherwise. onDraw paints a dark disc with a white pointer at that degree.
 */
package wdtc.com.app.equalizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rotary knob. The degree runs clockwise from the bottom; setArc(a) keeps it within a + 1 .. 360 - a
 * (46..315 for 45), and getDeta_degree() is where it stands in that range, 0..1.
 */
public class RotatView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero until setArc runs, which lets the degree reach 1..360.
     */
    private int arc;
    private float degree;
    private OnChangeListener listener;

    public interface OnChangeListener {
        void onChanging(float deta_degree);

        void onChangeEnd(float deta_degree);
    }

    public RotatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArc(int arc) {
        this.arc = arc;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    public float getDeta_degree() {
        // With arc 45 the span is 269, so degree 46 gives 0, 315 gives 1 and 180.5 gives 0.5.
        return (degree - (arc + 1)) / (360 - 2 * arc - 1);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The angle is measured clockwise from straight down: a touch below the centre gives 0, to
        // the left 90, above 180 and to the right -90.
        double angle = Math.toDegrees(Math.atan2(getWidth() / 2f - event.getX(), event.getY() - getHeight() / 2f));
        // Adding 360 before the modulo turns -90 into 270. The clamp then pins the dead zone to
        // its nearest end, so with arc 45, 10 becomes 46 and 350 becomes 315.
        setDegree(Math.max(arc + 1, Math.min(360 - arc, (float) (angle + 360) % 360)));
        if (listener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.onChangeEnd(getDeta_degree());
            } else {
                listener.onChanging(getDeta_degree());
            }
        }
        // Consuming every event keeps the moves and the final up coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setColor(0xFF3A3A3A);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(r / 6);
        double rad = Math.toRadians(degree);
        // Same convention as the touch angle: degree 0 points down, 90 to the left.
        canvas.drawLine(cx, cy, cx - (float) Math.sin(rad) * r, cy + (float) Math.cos(rad) * r, paint);
    }
}
