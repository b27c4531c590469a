/*
 * Draws a short text as an icon, centred in whatever bounds it is given, in the shared icon
 * typeface and the primary colour read at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon that is a short text, drawn centred in the primary colour. */
public class TextIconDrawable extends Drawable {
    private static final int SIZE = 48;
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextIconDrawable(String text) {
        this.text = text;
        // Must precede the typeface read, or iconTypeface would still be null on first use.
        VisualizerEnvironment.prepare();
        paint.setTypeface(VisualizerEnvironment.iconTypeface);
        paint.setColor(VisualizerConfig.primaryColor);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Text size follows the bounds: a bound 48 pixels high gives 36-pixel text.
        paint.setTextSize(bounds.height() * 0.75f);
        // Ascent is negative, so with ascent -30 and descent 8 the baseline drops 11 pixels below
        // the centre, which centres the glyphs vertically.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return SIZE;
    }

    @Override
    public int getIntrinsicHeight() {
        return SIZE;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
