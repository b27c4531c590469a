// Stands in for Material Components' TabLayout (not served by a reachable registry): a scrolling
// row of text tabs, under the library's short member names as the code calls them. Child 0 is the
// LinearLayout of tab views.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<f> tabs = new ArrayList<>();
    private d listener;
    private f selected;
    private int normalColor = 0xFFAAAAAA;
    private int selectedColor = 0xFFFFFFFF;

    /** Tab selection listener: a reselected, b unselected, c selected. */
    public interface d {
        void a(f tab);

        void b(f tab);

        void c(f tab);
    }

    /** One tab. */
    public final class f {
        private CharSequence text;
        final TextView view;

        f() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 0, 24, 0);
            view.setOnClickListener(v -> l());
        }

        /** Sets the text. */
        public f s(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        /** Sets the text from a string resource. */
        public f r(int resId) {
            return s(getResources().getText(resId));
        }

        /** The text. */
        public CharSequence i() {
            return text;
        }

        /** The position in the layout, -1 once removed. */
        public int g() {
            return tabs.indexOf(this);
        }

        /** Selects this tab. */
        public void l() {
            select(this);
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** A new tab, not yet added. */
    public f y() {
        return new f();
    }

    /** Adds a tab at the end. */
    public void d(f tab) {
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        paint();
    }

    /** The tab at this index, or null. */
    public f w(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Removes every tab. */
    public void B() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    /** Removes the tab at this index. */
    public void D(int index) {
        f tab = tabs.remove(index);
        strip.removeView(tab.view);
        if (tab == selected) {
            selected = null;
        }
    }

    /** Text colours of plain and selected tabs. */
    public void K(int normal, int selectedTab) {
        normalColor = normal;
        selectedColor = selectedTab;
        paint();
    }

    public void setSelectedTabIndicatorHeight(int height) {
    }

    public void setOnTabSelectedListener(d listener) {
        this.listener = listener;
    }

    private void select(f tab) {
        f old = selected;
        selected = tab;
        paint();
        scrollTo(tab.view.getLeft(), 0);
        if (listener == null) {
            return;
        }
        if (old == tab) {
            listener.a(tab);
            return;
        }
        if (old != null) {
            listener.b(old);
        }
        listener.c(tab);
    }

    private void paint() {
        for (f tab : tabs) {
            tab.view.setTextColor(tab == selected ? selectedColor : normalColor);
        }
    }
}
