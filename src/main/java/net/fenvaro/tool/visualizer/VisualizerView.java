package net.fenvaro.tool.visualizer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.carlosrafaelgn.fplay.visualizer.SimpleVisualizerJni;

import net.fenvaro.tool.visualizer.ui.BgButton;

import unnamed.ButtonColorStateList;
import unnamed.ContextMenuHelper;
import unnamed.GenericVisualizer;
import unnamed.TextIconDrawable;
import unnamed.ViewIds;
import unnamed.Visualizer;
import unnamed.VisualizerConfig;
import unnamed.VisualizerEnvironment;
import unnamed.VisualizerService;

/**
 * Hosts one visualizer view at a time inside contentLayout, above a control panel and left and
 * right arrows. The controls hide themselves 4000 ms after the last reset. Taps move
 * VisualizerConfig.visualizerIndex and rebuild the visualizer. Call init before setupVisualizer,
 * because setupVisualizer uses views that findViews looks up.
 */
public class VisualizerView extends RelativeLayout implements View.OnClickListener, View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

    /**
     * Gets taps on the close and full-screen buttons; while it is null those taps do nothing.
     */
    public CloseListener closeListener;
    public ImageView closeBtn;
    public ImageView fullBtn;

    public RelativeLayout contentLayout;
    public RelativeLayout panelLayout;
    public BgButton backBtn;
    public BgButton moreBtn;
    public ImageView leftBtn;
    public ImageView rightBtn;
    public RelativeLayout coverLayout;

    public Visualizer visualizer;
    public VisualizerService visualizerTask;

    public Activity activity;
    public int sessionId;

    /**
     * Holds the type codes that the index cycles through. setupVisualizer replaces it with the
     * caller's array when one is given, otherwise it fills in the five defaults.
     */
    public int[] visualizerTypes = new int[5];
    /**
     * requiredOrientation and requiresHiddenControls are read from the visualizer only in
     * setupVisualizer; switchVisualizer does not refresh them.
     */
    public int requiredOrientation;
    public boolean requiresHiddenControls;
    /**
     * Set to true only as the last step of init.
     */
    public boolean initialized = false;
    /**
     * Changed through setCurrentFull, which also hides fullBtn while this is true.
     */
    public boolean currentFull = false;
    public boolean hidingFull;

    /**
     * Implemented by the host; the close and full buttons wired in setupVisualizer call these two
     * methods.
     */
    public interface CloseListener {
        void onCloseClick();

        void onFullClick();
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Message 7 shows the controls, message 8 hides them
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other what value is ignored. The runnables posted through this handler have what
            // 0, so removeMessages(8) elsewhere cancels only a pending hide and never those
            // runnables.
            switch (msg.what) {
                case 8:
                    panelLayout.setVisibility(View.GONE);
                    leftBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.GONE);
                    break;
                case 7:
                    panelLayout.setVisibility(View.VISIBLE);
                    leftBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Used when setupVisualizer gets a null array; with visualizerIndex 0 the first type shown is
     * code 1.
     */
    public final void fillDefaultTypes() {
        visualizerTypes[0] = 1;
        visualizerTypes[1] = 4;
        visualizerTypes[2] = 3;
        visualizerTypes[3] = 2;
        visualizerTypes[4] = 0;
    }

    /**
     * When a service exists, destroying it is the whole teardown here; only when there is no
     * service are loading cancelled and the visualizer released directly. The visualizer field is
     * not cleared on either path.
     */
    public final void releaseVisualizer() {
        if (visualizerTask != null) {
            visualizerTask.destroy();
            visualizerTask = null;
        } else if (visualizer != null) {
            visualizer.cancelLoading();
            visualizer.release();
        }
    }

    public void onDestroy() {
        releaseVisualizer();
    }

    /**
     * Does nothing before setupVisualizer or after releaseVisualizer, when no service exists.
     */
    public void onPause() {
        if (visualizerTask != null)
            visualizerTask.pause();
    }

    public void onResume() {
        if (visualizerTask != null)
            visualizerTask.resume();
    }

    /**
     * Goes to the visualizer itself, not to its service.
     */
    public void onActivityPause() {
        if (visualizer != null) {
            visualizer.onActivityPause();
        }
    }

    /**
     * The moreMenu argument is ignored; the menu is filled by onCreateContextMenu, because this
     * view is the listener passed in. Always returns false.
     */
    public boolean openMoreMenu(Menu moreMenu) {
        if (moreBtn != null)
            ContextMenuHelper.openContextMenu(moreBtn, this);
        return false;
    }

    /**
     * Needs the layout already inflated into this view. moreBtn is looked up later, in
     * setupVisualizer, so it stays null until then. The activity and visualizerTypes arguments are
     * not used here.
     */
    public final void findViews(Activity activity, int sessionId, int[] visualizerTypes) {
        contentLayout = findViewById(ViewIds.contentLayout);
        closeBtn = findViewById(ViewIds.visualizer_close);
        fullBtn = findViewById(ViewIds.visualizer_full);
        coverLayout = findViewById(ViewIds.cover);

        contentLayout.setOnClickListener(this);

        leftBtn = findViewById(ViewIds.leftBtn);
        leftBtn.setOnClickListener(this);
        rightBtn = findViewById(ViewIds.rightBtn);
        rightBtn.setOnClickListener(this);

        panelLayout = findViewById(ViewIds.panelLayout);
        backBtn = findViewById(ViewIds.backBtn);

        this.sessionId = sessionId;
    }

    /**
     * Config is loaded before setupVisualizer reads colors, index and screen size from it. inflate
     * attaches the layout to this view, and that is why findViews has to come after it.
     */
    public void init(Activity activity, int layoutId, int sessionId, int[] visualizerTypes) {
        VisualizerEnvironment.prepare();
        VisualizerConfig.init(getContext());
        VisualizerConfig.loadDefaults();
        inflate(getContext(), layoutId, this);
        findViews(activity, sessionId, visualizerTypes);
        this.activity = activity;
        initialized = true;
    }

    public void setupVisualizer(Activity activity, int[] visualizerTypes) {
        // One color state list, built from the config colors, is shared by the back and more
        // buttons.
        ButtonColorStateList textColors = new ButtonColorStateList(VisualizerConfig.primaryColor, VisualizerConfig.secondaryColor);

        backBtn.setIcon("_");
        backBtn.setTextColor(textColors);
        backBtn.setOnClickListener(this);

        moreBtn = findViewById(ViewIds.moreBtn);
        moreBtn.setOnClickListener(this);
        moreBtn.setIcon("N");
        moreBtn.setTextColor(textColors);

        // While this activity is in front, the volume keys change the music stream.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (visualizerTypes != null) {
            this.visualizerTypes = visualizerTypes;
        } else {
            fillDefaultTypes();
        }

        // wrap the current index into the range of the type list
        int type = VisualizerConfig.visualizerIndex % this.visualizerTypes.length;
        // Java's % keeps the sign of the left operand. With index -1 and 5 types, -1 % 5 = -1,
        // then adding 5 gives 4, the last type.
        if (type < 0)
            type += this.visualizerTypes.length;
        // After the wrap the value is already within range; this falls back to 0 if it is not.
        if (type >= this.visualizerTypes.length || type < 0) {
            type = 0;
        }
        type = this.visualizerTypes[type];
        // Code 7 selects the JNI visualizer; every other code is passed to GenericVisualizer as
        // its type.
        if (type == 7) {
            visualizer = new SimpleVisualizerJni(activity);
        } else {
            visualizer = new GenericVisualizer(activity, true, type);
        }

        if (visualizer != null) {
            requiredOrientation = visualizer.requiredOrientation();
            requiresHiddenControls = visualizer.requiresHiddenControls();

            visualizer.requiredDataType();
        } else {
            requiredOrientation = 0;
            requiresHiddenControls = false;
        }

        if (visualizer != null) {
            // Index 0 puts the visualizer beneath contentLayout's other children; the bringToFront
            // calls then raise the panel and arrows above it.
            contentLayout.addView((View) visualizer, 0);

            panelLayout.bringToFront();
            this.leftBtn.bringToFront();
            this.rightBtn.bringToFront();
        }
        if (visualizer != null) {
            hidingFull = false;

            visualizer.onActivityResume();

            // The service is built for the session id saved by findViews, after the visualizer has
            // been resumed, and resume starts it.
            visualizerTask = new VisualizerService(activity.getApplication(), visualizer, sessionId);
            visualizerTask.resume();
        }

        closeBtn.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (closeListener != null)
                            closeListener.onCloseClick();
                    }
                }
        );

        fullBtn.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (closeListener != null)
                            closeListener.onFullClick();
                    }
                }
        );

        // The size comes from the visualizer for the configured screen dimensions; the params are
        // set after addView, so they take effect on the next layout pass.
        Point size = visualizer.getDesiredSize(VisualizerConfig.screenWidth, VisualizerConfig.screenHeight);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.x, size.y);
        // The visualizer is centered in contentLayout at the size it asked for.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ((View)visualizer).setLayoutParams(params);

        // Clearing a pending hide before sending a new one keeps a single timer, so the controls
        // hide 4000 ms after the most recent reset.
        handler.removeMessages(8);
        handler.sendEmptyMessageDelayed(8, 4000);
    }

    /**
     * Gate for switchVisualizer: true while no switch is in progress.
     */
    public boolean switchReady = true;

    /**
     * While switchReady is false taps are dropped, until the 300 ms cover timer sets it again, so
     * rapid clicks cannot queue several swaps.
     */
    public final void switchVisualizer() {
        if (!switchReady) return;
        switchReady = false;
        // The cover is shown first so that the swap at 200 ms happens behind it.
        coverLayout.setVisibility(View.VISIBLE);
        // Both delays count from the same call, so the cover lifts 100 ms after the new visualizer
        // is in place.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                coverLayout.setVisibility(View.GONE);
                switchReady = true;
            }
        }, 300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The service that holds the old visualizer is destroyed before that visualizer is
                // released and detached.
                if (visualizerTask != null) {
                    visualizerTask.destroy();
                    visualizerTask = null;
                }

                if (visualizer != null) {
                    contentLayout.removeView((View) visualizer);
                    visualizer.release();
                    visualizer = null;
                }
                // wrap the current index into the range of the type list
                int type = VisualizerConfig.visualizerIndex % visualizerTypes.length;
                if (type < 0)
                    type += visualizerTypes.length;
                if (type >= visualizerTypes.length || type < 0) {
                    type = 0;
                }
                type = visualizerTypes[type];

                if (type == 7) {
                    // Built from getContext(), whereas setupVisualizer passes the activity.
                    visualizer = new SimpleVisualizerJni(getContext());
                } else {
                    visualizer = new GenericVisualizer(activity, true, type);
                }

                // Unlike setupVisualizer, the params are set before the view is added.
                Point size = visualizer.getDesiredSize(VisualizerConfig.screenWidth, VisualizerConfig.screenHeight);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.x, size.y);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                ((View)visualizer).setLayoutParams(params);

                contentLayout.addView((View)visualizer, 0);

                panelLayout.bringToFront();
                leftBtn.bringToFront();
                rightBtn.bringToFront();

                visualizerTask = new VisualizerService(activity.getApplication(), visualizer, sessionId);
                visualizerTask.resume();

                // Gives the new visualizer a fresh 4000 ms before the controls hide.
                handler.removeMessages(8);
                handler.sendEmptyMessageDelayed(8, 4000);
            }
        }, 200);
    }

    public boolean getCurrentFull() {
        return currentFull;
    }

    @Override
    public void onClick(View v) {
        // A content tap while the controls are hidden only shows them for 4000 ms; a tap while
        // they are showing moves to the next visualizer.
        if (v == backBtn) {
            // the back button needs no handling here
        } else if (v == moreBtn) {
            if (moreBtn != null) {
                openMoreMenu(null);
            }
            // The pending hide is cancelled and no new one is scheduled, so the panel stays up
            // while the menu is open, until another timer reset.
            handler.removeMessages(8);
            handler.sendEmptyMessage(7);
        } else if (v == contentLayout) {
            if (panelLayout.getVisibility() == View.GONE) {
                handler.removeMessages(8);
                handler.sendEmptyMessage(7);
                handler.sendEmptyMessageDelayed(8, 4000);
            } else {
                // The index is incremented even when switchVisualizer drops the tap.
                VisualizerConfig.visualizerIndex++;

                switchVisualizer();
            }
        } else if (v == leftBtn) {
            VisualizerConfig.visualizerIndex--;

            switchVisualizer();
        } else if (v == rightBtn) {
            VisualizerConfig.visualizerIndex++;

            switchVisualizer();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Pending config changes are applied before prepareContextMenu builds items from the
        // config.
        if (VisualizerConfig.pendingChanges != 0) {
            VisualizerConfig.applyPendingChanges(activity.getApplication());
        }
        VisualizerConfig.prepareContextMenu(menu);
        // onMenuItemClick handles id 100; the title names the orientation the tap switches to.
        MenuItem item = menu.add(Menu.NONE, 100, Menu.NONE, VisualizerConfig.landscape ? "PORTRAIT" : "LANDSCAPE");

        item.setOnMenuItemClickListener(this);
        item.setIcon(new TextIconDrawable("@"));
        if (visualizer != null) {
            // The visualizer can append its own items after the shared ones.
            visualizer.onCreateContextMenu(menu);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Other item ids also return true, which marks the click as handled.
        switch (item.getItemId()) {
            case 100:
                VisualizerConfig.landscape = !VisualizerConfig.landscape;
                activity.setRequestedOrientation(VisualizerConfig.landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // When the window regains focus, the hide timer restarts, so the controls vanish 4000 ms
        // later.
        if (hasFocus) {
            handler.removeMessages(8);
            handler.sendEmptyMessageDelayed(8, 4000);
        }
    }

    /**
     * Shows or hides closeBtn; it does not touch backBtn.
     */
    public void setBackBtnNeverShow(boolean neverShow) {
        if (closeBtn != null) {
            closeBtn.setVisibility(neverShow ? View.GONE : View.VISIBLE);
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * fullBtn is hidden while the view is in full mode.
     */
    public void setCurrentFull(boolean currentFull) {
        this.currentFull = currentFull;

        if (fullBtn != null)
            fullBtn.setVisibility(currentFull ? View.GONE : View.VISIBLE);
    }

    /**
     * This and setCurrentFull both set fullBtn's visibility, and whichever runs last decides it.
     */
    public void setFullNeverShow(boolean neverShow) {
        if (fullBtn != null) {
            fullBtn.setVisibility(neverShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Meant to follow hideVisualizer. Re-adding a view that still has a parent makes
     * ViewGroup.addView throw, so the visualizer must already be detached. It is re-added at 800
     * ms, before the cover lifts at 1000 ms.
     */
    public void showVisualizer() {
        coverLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                coverLayout.setVisibility(View.GONE);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contentLayout != null && visualizer != null) {
                    contentLayout.addView((View) visualizer, 0);
                }
            }
        }, 800);
    }

    /**
     * The cover stays visible afterwards; only showVisualizer's timer hides it again. The
     * visualizer is detached at 100 ms but not released.
     */
    public void hideVisualizer() {
        coverLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (contentLayout != null && visualizer != null) {
                    contentLayout.removeView((View) visualizer);
                }
            }
        }, 100);
    }
}
