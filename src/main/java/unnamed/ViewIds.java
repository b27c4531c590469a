/*
 * Exposes the resource ids of the visualizer layout's views as constants, each under the same name
 * as its R.id field.
 */
package unnamed;

import equalizer.eq.bassbooster.music.pro.R;

/** The ids of the views in myvisualizer_layout, as VisualizerView looks them up. */
public final class ViewIds {
    public static final int contentLayout = R.id.contentLayout;
    public static final int visualizer_close = R.id.visualizer_close;
    public static final int visualizer_full = R.id.visualizer_full;
    public static final int cover = R.id.cover;
    public static final int leftBtn = R.id.leftBtn;
    public static final int rightBtn = R.id.rightBtn;
    /**
     * panelLayout is the view that VisualizerViewTest sees go from visible to gone once the
     * controls hide.
     */
    public static final int panelLayout = R.id.panelLayout;
    public static final int backBtn = R.id.backBtn;
    public static final int moreBtn = R.id.moreBtn;
}
