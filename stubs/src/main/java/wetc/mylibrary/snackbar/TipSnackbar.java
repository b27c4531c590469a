// Stands in for the TipSnackbar library (not served by a reachable registry): a message bar with an
// optional action, shown at the bottom of the given root view for a while.
package wetc.mylibrary.snackbar;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipSnackbar {
    private static View current;

    public interface ActionListener {
        void onAction(Parcelable target);
    }

    public static class Builder {
        private final Context context;
        private final View root;
        private String message;
        private String actionText;
        private int backgroundColorRes;
        private short duration;
        private Parcelable target;
        private ActionListener listener;

        public Builder(Context context, View root) {
            this.context = context;
            this.root = root;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** The bar's colour, as a colour resource id. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        /** How long the bar stays, in milliseconds. */
        public Builder setDuration(Short duration) {
            this.duration = duration;
            return this;
        }

        public Builder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        /** Handed to the action listener. */
        public Builder setActionTarget(Parcelable target) {
            this.target = target;
            return this;
        }

        public Builder setActionListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        /** Replaces any bar still showing with this one and hides it after the duration. */
        public void show() {
            ViewGroup parent = (ViewGroup) root;
            if (current != null && current.getParent() != null) {
                ((ViewGroup) current.getParent()).removeView(current);
            }
            final LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(context.getColor(backgroundColorRes));
            bar.setPadding(24, 16, 24, 16);
            TextView text = new TextView(context);
            text.setText(message);
            bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (listener != null && actionText != null) {
                TextView action = new TextView(context);
                action.setText(actionText);
                action.setOnClickListener(v -> {
                    parent.removeView(bar);
                    listener.onAction(target);
                });
                bar.addView(action);
            }
            parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            current = bar;
            bar.postDelayed(() -> parent.removeView(bar), duration);
        }
    }
}
