/*
 * A Button that shows an icon string in the icon typeface that VisualizerEnvironment provides.
 */
package net.fenvaro.tool.visualizer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.VisualizerEnvironment;

/** A button that shows an icon text. */
public class BgButton extends Button {
    public BgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(String icon) {
        // Each setIcon call runs prepare() before iconTypeface is read.
        VisualizerEnvironment.prepare();
        setTypeface(VisualizerEnvironment.iconTypeface);
        setText(icon);
    }
}
