/*
 * A SeekBar that adds only the constructor needed to inflate it from layout XML.
 */
package wdtc.com.app.equalizer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The bass and 3D sliders. */
public class MySeekbar extends SeekBar {
    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
