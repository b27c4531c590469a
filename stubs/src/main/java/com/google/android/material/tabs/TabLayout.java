// Stands in for Material Components' TabLayout (not served by a reachable registry): a scrolling
// row of text tabs, under the library's member names. Child 0 is the LinearLayout of tab views.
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
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private Tab selected;
    private int normalColor = 0xFFAAAAAA;
    private int selectedColor = 0xFFFFFFFF;

    /** Tab selection listener. */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    /** One tab. */
    public final class Tab {
        private CharSequence text;
        final TextView view;

        Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 0, 24, 0);
            view.setOnClickListener(v -> select());
        }

        /** Sets the text. */
        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        /** Sets the text from a string resource. */
        public Tab setText(int resId) {
            return setText(getResources().getText(resId));
        }

        /** The text. */
        public CharSequence getText() {
            return text;
        }

        /** The position in the layout, -1 once removed. */
        public int getPosition() {
            return tabs.indexOf(this);
        }

        /** Selects this tab. */
        public void select() {
            selectTab(this);
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** A new tab, not yet added. */
    public Tab newTab() {
        return new Tab();
    }

    /** Adds a tab at the end. */
    public void addTab(Tab tab) {
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        paint();
    }

    /** The tab at this index, or null. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Removes every tab. */
    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    /** Removes the tab at this index. */
    public void removeTabAt(int index) {
        Tab tab = tabs.remove(index);
        strip.removeView(tab.view);
        if (tab == selected) {
            selected = null;
        }
    }

    /** Text colours of plain and selected tabs. */
    public void setTabTextColors(int normal, int selectedTab) {
        normalColor = normal;
        selectedColor = selectedTab;
        paint();
    }

    public void setSelectedTabIndicatorHeight(int height) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(Tab tab) {
        Tab old = selected;
        selected = tab;
        paint();
        scrollTo(tab.view.getLeft(), 0);
        if (listener == null) {
            return;
        }
        if (old == tab) {
            listener.onTabReselected(tab);
            return;
        }
        if (old != null) {
            listener.onTabUnselected(old);
        }
        listener.onTabSelected(tab);
    }

    private void paint() {
        for (Tab tab : tabs) {
            tab.view.setTextColor(tab == selected ? selectedColor : normalColor);
        }
    }
}
