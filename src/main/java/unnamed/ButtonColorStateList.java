package unnamed;

import android.content.res.ColorStateList;

/** Text colours of a button: the pressed colour while pressed, else the normal one. */
public class ButtonColorStateList extends ColorStateList {
    public ButtonColorStateList(int normalColor, int pressedColor) {
        super(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, normalColor});
    }
}
