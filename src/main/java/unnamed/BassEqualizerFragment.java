/*
 * Drives the bass and equalizer screen: it inflates the layout, looks up its views, fills one tab
 * per preset, copies the stored values from EqualizerSettings into the seek bars and labels, and
 * wires the listeners. User input from the seek bars, preset tabs and the six sound-mode rows is
 * written to EqualizerSettings and to static MusicService fields. When a balance drag ends, the
 * volume for the current mode is also saved to the default SharedPreferences. The currentMode
 * field is shared by selectMode, the balance listener and the mode snackbar. The handler hides the
 * volume label 2000 ms after the last value was shown.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

import net.fenvaro.tool.visualizer.VisualizerView;

import equalizer.eq.bassbooster.music.pro.R;
import wdtc.com.app.equalizer.MySeekbar;
import wdtc.com.app.equalizer.activity.MainActivity;
import wdtc.com.app.equalizer.service.MusicService;

import wetc.mylibrary.snackbar.TipSnackbar;

public class BassEqualizerFragment extends BaseFragment implements VisualizerView.CloseListener {
    /**
     * Static, so it outlives any single fragment. It is cleared the first time selectMode takes
     * its -1 branch with flag true, so the extra +5 volume is applied at most once while the class
     * stays loaded.
     */
    public static boolean firstRunFlag = true;
    public RelativeLayout normalLayout;
    public View metting_layout;
    public View rootView;
    public View musicLayout;
    public TextView noVoiceLabel;
    public ImageView noVoiceIcon;
    public TextView userLabel;
    public TextView musicLabel;
    public TextView sleepLabel;
    public ImageView musicIcon;
    public ImageView userIcon;
    public boolean isHidden = false;
    public ImageView meetingIcon;
    public TextView meetingLabel;
    public ImageView sleepIcon;
    /**
     * Index order is normal/user, music, screen (outdoor), meeting, sleep, no voice. This matches
     * the selectMode positions 0 to 5, modeLabels and both drawable arrays.
     */
    public ImageView[] modeIcons;
    public TextView screenLabel;
    public ImageView screenIcon;
    public View mute_layout;
    public TextView eq1Value;
    public TextView eq2Value;
    public TextView eq3Value;
    public TextView eq4Value;
    public View sleep_layout;
    public View outdoor_layout;
    public TextView eq5Value;
    public TextView[] modeLabels;
    /**
     * Holds the five band value labels, indexed by band position. It is filled by initViews and
     * read by syncSettingsToViews and the band callbacks.
     */
    public TextView[] eqValueViews;
    public MySeekbar bass_seekbar;
    public MySeekbar seekbar_3d;
    public TabLayout tabLayout;
    public TextView bass_val;
    public TextView d3_val;
    public TextView bass_flag;
    public TextView d3_flag;
    public TextView volume_val;
    public TextView visualizer_tip;
    public SeekBar seekbar_balance;
    public ImageView iv_question;
    public ImageView iv_zhuan;
    public ImageView ico_switch;
    public int[] unselectedModeIcons;
    public int[] selectedModeIcons;
    public ImageView cancel_icon;
    public Short tipLongDisplayTime = (short) 5000;
    /**
     * Duration passed to the mode snackbar in showModeTip.
     */
    public Short tipDisplayTime = (short) 2000;
    /**
     * A value of -1 means no sound mode is active. Only selectMode assigns it, and the balance
     * listener uses it to choose which per-mode volume to store.
     */
    public int currentMode = -1;
    /**
     * Delay, in milliseconds, before hideVolumeTipDelayed hides the volume label.
     */
    public long mhandlerTime = 2000L;
    public VisualizerView visualizerView;
    public final int initialMode = 0;
    /**
     * True only while the user is dragging the balance bar. Programmatic progress changes
     * therefore update the volume without flashing the label.
     */
    public boolean isTracking = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Message
     * what 0 is the only message this class sends, and it hides the volume label.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                hideVolumeTip(); // 隐藏音量
            }
        }
    };

    public final void onCloseClicked() {
        // The cast assumes the host activity is MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).onTitleClick();
        }
    }

    public final void openMainPage() {
        ((MainActivity) getActivity()).setCurrentPage(0);
    }

    /**
     * Tab index equals preset index. The tab listener relies on this to fetch band levels from
     * presets by tab position.
     */
    public final void initTabs() {
        for (int i = 0; i < presets.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(presets.get(i).getName()));
        }
    }

    public void cancelHandlerMessages() {
        if (handler != null) {
            // Passing null removes every pending message and callback, including a queued hide of
            // the volume label.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void clearTabs() {
        // Removing the tabs first keeps initTabs from appending a second copy of the presets.
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            this.tabLayout.removeAllTabs();
        }
    }

    @Override
    public void performPause() {
        super.performPause();
        if (visualizerView != null) {
            visualizerView.onActivityPause();
        }
    }

    public final void showEqTip() {
        Toast.makeText(getActivity(), getString(R.string.eq_tip), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateEnabledState();
        if (visualizerView != null) {
            visualizerView.onResume();
        }
    }

    /**
     * Selection runs on the tab bar's queue 200 ms later. Selecting a tab also fires
     * tabListener.onTabSelected. If the position has no tab, getTabAt returns null, and the
     * resulting exception is caught and printed. For example, position -1 with an empty tab bar is
     * handled this way.
     */
    public final void selectTabDelayed(final int position) {
        this.tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    tabLayout.getTabAt(position).select();
                    MusicService.currentPresetName = tabLayout.getTabAt(position).getText().toString();
                    EqualizerSettings.setPresetChanged(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200L);
    }

    /**
     * Applies the global enabled flag to every band bar, the bass and 3D bars, the close icon and
     * the clickability of each tab.
     */
    @Override
    public void updateEnabledState() {
        for (int i = 0; i < this.bandSeekBars.length; i++) {
            bandSeekBars[i].setEnabled(EqualizerSettings.isEnabled());
        }
        bass_seekbar.setEnabled(EqualizerSettings.isEnabled());
        seekbar_3d.setEnabled(EqualizerSettings.isEnabled());
        setCloseImage(EqualizerSettings.isEnabled());
        // The cast assumes the tab bar's first child is a LinearLayout holding one view per tab.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childAt = linearLayout.getChildAt(i);
            if (childAt != null) {
                childAt.setClickable(EqualizerSettings.isEnabled());
            }
        }
        try {
            // Only the selected-tab color changes: it is accent when the equalizer is enabled and
            // the off color when it is not. The normal tab text color stays the same in both
            // states.
            this.tabLayout.setTabTextColors(getResources().getColor(R.color.tab_nomal_text_color), getResources().getColor(EqualizerSettings.isEnabled() ? R.color.colorAccent : R.color.tab_off_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepareLayout() {
        super.onPrepareLayout();
    }

    public void onPrepare() {
    }

    /**
     * initViews already added the tabs, so they are cleared before being rebuilt, and the last tab
     * is then selected.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        clearTabs();
        initTabs();
        selectTabDelayed(tabLayout.getTabCount() - 1);
    }

    /**
     * While the page is hidden, a trailing "user" tab is added if it is missing and then selected.
     * Its position equals presets.size(), so the tab listener leaves the band bars and isHidden
     * untouched and does not remove it.
     */
    @Override
    public void onPageHidden(boolean needAutoTransition) {
        super.onPageHidden(needAutoTransition);
        isHidden = true;
        updateSwitchVisibility(isHidden);
        if (tabLayout.getTabAt(tabLayout.getTabCount() - 1) != null) {
            if (!tabLayout.getTabAt(tabLayout.getTabCount() - 1).getText().toString().trim().equals(getResources().getString(R.string.user))) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.user));
            }
            selectTabDelayed(tabLayout.getTabCount() - 1);
        }
    }

    @Override
    public void onPageSelected(int position, boolean needAutoTransition) {
        super.onPageSelected(position, needAutoTransition);
        isHidden = false;
        updateSwitchVisibility(isHidden);
        selectTabDelayed(position);
    }

    /**
     * iv_zhuan and hiddenModeView always have opposite visibility.
     */
    public final void updateSwitchVisibility(boolean hidden) {
        this.iv_zhuan.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        this.hiddenModeView.setVisibility(hidden ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBandLevelChanged(int position, int band, boolean needAnimate) {
        super.onBandLevelChanged(position, band, needAnimate);
        // Positive levels get an explicit sign: 3 becomes "+3", 0 stays "0", and -2 stays "-2".
        this.eqValueViews[position].setText(band > 0 ? "+" + String.valueOf(band) : String.valueOf(band));
        if (needAnimate) {
            // The accent color marks a band being changed, and onBandTouchEnd returns it to gray.
            this.eqValueViews[position].setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public void onBandTouchEnd(int position) {
        super.onBandTouchEnd(position);
        this.eqValueViews[position].setTextColor(getResources().getColor(R.color.txt_default_gray));
    }

    @Override
    public void onBalanceChanged(int balance) {
        super.onBalanceChanged(balance);
        // SeekBar.setProgress notifies balanceListener when the value changes, so this also writes
        // the volume back through EqualizerSettings.
        seekbar_balance.setProgress(balance);
        showVolumeTip(balance);
    }

    @Override
    public void onVolumeChanged(int volume) {
        super.onVolumeChanged(volume);
        seekbar_balance.setProgress(volume);
        showVolumeTip(volume);
    }

    /**
     * Fills the two drawable arrays that parallel modeIcons and then pushes the stored settings
     * into the views. It must run after initViews, because it reads the view arrays and bars that
     * initViews sets.
     */
    public final void initIconArrays() {
        this.unselectedModeIcons = new int[]{R.drawable.bass_user_icon, R.drawable.bass_music_icon, R.drawable.bass_sceen_icon, R.drawable.bass_huiyi_icon, R.drawable.bass_sleep_icon, R.drawable.bass_novoice_icon};
        this.selectedModeIcons = new int[]{R.drawable.bass_user_icon_on, R.drawable.bass_music_icon_on, R.drawable.bass_sceen_icon_on, R.drawable.bass_huiyi_icon_on, R.drawable.bass_sleep_icon_on, R.drawable.bass_novoice_icon_on};
        syncSettingsToViews();
        updateEnabledState();
        // Restores the saved mode with fromUser false, so there is no toggle-off and no snackbar.
        // Flag true makes a saved -1 take the volume branch instead of cancelling all modes.
        selectMode(EqualizerSettings.getSoundMode(), false, true);
        // The "visualizer" preference defaults to true, which hides the tip, so by default the tip
        // is invisible.
        setInfoHidden((boolean) PreferenceUtils.get(getContext(), "visualizer", true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bass_eq_0, container, false);
        onPrepareLayout();
        initViews(view);
        bindBandViews(view);
        onPrepare();
        initIconArrays();
        bindListeners();
        return view;
    }

    @Override
    public void onPause() {
        if (visualizerView != null) {
            visualizerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (visualizerView != null) {
            visualizerView.onDestroy();
        }
    }

    /**
     * Looks up every view and builds the parallel value, icon and label arrays. It also adds the
     * preset tabs and configures the embedded visualizer.
     */
    private void initViews(View root) {
        tabLayout = root.findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorHeight(0);
        initTabs();
        visualizer_tip = root.findViewById(R.id.visualizer_tip);
        eq1Value = root.findViewById(R.id.eq1_val);
        eq2Value = root.findViewById(R.id.eq2_val);
        eq3Value = root.findViewById(R.id.eq3_val);
        eq4Value = root.findViewById(R.id.eq4_val);
        eq5Value = root.findViewById(R.id.eq5_val);
        // The array order defines band positions 0 to 4 used by all band callbacks.
        eqValueViews = new TextView[]{eq1Value, eq2Value, eq3Value, eq4Value, eq5Value};
        bass_seekbar = root.findViewById(R.id.seekbar_bass);
        seekbar_3d = root.findViewById(R.id.seekbar_3d);
        bass_val = root.findViewById(R.id.bass_val);
        d3_val = root.findViewById(R.id.d3_val);
        bass_flag = root.findViewById(R.id.bass_flag);
        d3_flag = root.findViewById(R.id.d3_flag);
        seekbar_balance = root.findViewById(R.id.seekbar_balance);
        iv_question = root.findViewById(R.id.iv_question);
        iv_zhuan = root.findViewById(R.id.iv_zhuan);
        volume_val = root.findViewById(R.id.volume_value);
        normalLayout = root.findViewById(R.id.nomal_layout);
        musicLayout = root.findViewById(R.id.music_layout);
        outdoor_layout = root.findViewById(R.id.ourdor_layout);
        metting_layout = root.findViewById(R.id.metting_layout);
        sleep_layout = root.findViewById(R.id.sleep_layout);
        mute_layout = root.findViewById(R.id.mute_layout);
        rootView = root.findViewById(R.id.root_view);
        ico_switch = root.findViewById(R.id.ico_switch);
        userIcon = root.findViewById(R.id.iv_user);
        musicIcon = root.findViewById(R.id.iv_music);
        screenIcon = root.findViewById(R.id.iv_sceen);
        meetingIcon = root.findViewById(R.id.iv_huiyi);
        sleepIcon = root.findViewById(R.id.iv_sleep);
        noVoiceIcon = root.findViewById(R.id.iv_novoic);
        modeIcons = new ImageView[]{userIcon, musicIcon, screenIcon, meetingIcon, sleepIcon, noVoiceIcon};
        userLabel = root.findViewById(R.id.tv_user);
        musicLabel = root.findViewById(R.id.tv_music);
        screenLabel = root.findViewById(R.id.tv_screen);
        meetingLabel = root.findViewById(R.id.tv_huiyi);
        sleepLabel = root.findViewById(R.id.tv_sleep);
        noVoiceLabel = root.findViewById(R.id.tv_novoic);
        modeLabels = new TextView[]{userLabel, musicLabel, screenLabel, meetingLabel, sleepLabel, noVoiceLabel};
        cancel_icon = root.findViewById(R.id.iv_eq_close);
        visualizerView = root.findViewById(R.id.visualizerView);
        visualizerView.init(this.getActivity(), R.layout.myvisualizer_layout, 0, null);
        // Setup and close-listener registration happen only if init left initialized true. The
        // flag is then cleared, and the back and full-screen buttons are always hidden.
        if (visualizerView != null && visualizerView.initialized) {
            visualizerView.setupVisualizer(getActivity(), null);
            visualizerView.setCloseListener(this);
        }
        visualizerView.initialized = false;
        visualizerView.setCurrentFull(false);
        visualizerView.setBackBtnNeverShow(true); // 不显示返回按钮
        visualizerView.setFullNeverShow(true); // 不显示全屏按钮
    }

    private void bindListeners() {
        // A single listener dispatches on view id. Each mode row passes its fixed position to
        // selectMode and then reloads the balance bar from EqualizerSettings.getMusicVolume(), so
        // the bar shows the volume after the mode change.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.music_layout:
                        BassEqualizerFragment.this.selectMode(1, true, false);
                        BassEqualizerFragment.this.syncBalance();
                        return;
                    case R.id.sleep_layout:
                        BassEqualizerFragment.this.selectMode(4, true, false);
                        BassEqualizerFragment.this.syncBalance();
                        return;
                    case R.id.metting_layout:
                        BassEqualizerFragment.this.selectMode(3, true, false);
                        BassEqualizerFragment.this.syncBalance();
                        return;
                    case R.id.ourdor_layout:
                        BassEqualizerFragment.this.selectMode(2, true, false);
                        BassEqualizerFragment.this.syncBalance();
                        return;
                    case R.id.mute_layout:
                        BassEqualizerFragment.this.selectMode(5, true, false);
                        BassEqualizerFragment.this.syncBalance();
                        return;
                    case R.id.nomal_layout:
                        BassEqualizerFragment.this.selectMode(0, true, false);
                        BassEqualizerFragment.this.syncBalance();
                        return;
                    case R.id.iv_question:
                        BassEqualizerFragment.this.showEqTip();
                        return;
                    case R.id.ico_switch:
                        BassEqualizerFragment.this.openMainPage();
                        return;
                    case R.id.iv_eq_close:
                        BassEqualizerFragment.this.onCloseClicked();
                        return;
                    default:
                        return;
                }
            }

        };
        bass_seekbar.setOnSeekBarChangeListener(bassListener);
        seekbar_3d.setOnSeekBarChangeListener(seekbar3dListener);
        tabLayout.setOnTabSelectedListener(tabListener);
        seekbar_balance.setOnSeekBarChangeListener(balanceListener);
        iv_question.setOnClickListener(clickListener);
        normalLayout.setOnClickListener(clickListener);
        musicLayout.setOnClickListener(clickListener);
        metting_layout.setOnClickListener(clickListener);
        outdoor_layout.setOnClickListener(clickListener);
        sleep_layout.setOnClickListener(clickListener);
        mute_layout.setOnClickListener(clickListener);
        ico_switch.setOnClickListener(clickListener);
        cancel_icon.setOnClickListener(clickListener);
    }

    public void setInfoHidden(boolean hidden) {
        if (visualizer_tip != null) {
            // INVISIBLE keeps the tip's space in the layout, whereas the volume label uses GONE.
            this.visualizer_tip.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void hideVolumeTip() {
        if (volume_val.getVisibility() != View.GONE) {
            volume_val.setVisibility(View.GONE);
        }
    }

    /**
     * Each call restarts the hide timer, so the label stays up while values keep arriving and
     * disappears 2000 ms after the last one.
     */
    public final void showVolumeTip(int value) {
        volume_val.setText(String.valueOf(value));
        if (volume_val.getVisibility() != View.VISIBLE) {
            volume_val.setVisibility(View.VISIBLE);
        }
        hideVolumeTipDelayed();
    }

    /**
     * Bass and 3D strengths are scaled to a 0 to 15 label by 15 × strength / 1000 with truncation.
     * For example, 1000 gives 15 and 500 gives 7, because 7.5 is truncated.
     */
    public final void syncSettingsToViews() {
        float bassStrength = EqualizerSettings.getBassStrength();
        float strength3d = EqualizerSettings.get3dStrength();
        this.bass_seekbar.setProgress((int) bassStrength);
        this.seekbar_3d.setProgress((int) strength3d);
        int i = 0;
        this.bass_val.setText(String.valueOf((int) ((15.0f * bassStrength) / 1000.0f)));
        this.d3_val.setText(String.valueOf((int) ((15.0f * strength3d) / 1000.0f)));
        while (i < this.eqValueViews.length) {
            int level = EqualizerSettings.getBandLevel(i);
            this.eqValueViews[i].setText(level > 0 ? "+" + String.valueOf(level) : String.valueOf(level));
            i++;
        }
        // The max is set before syncBalance so the stored volume is not clamped to the bar's
        // previous max.
        this.seekbar_balance.setMax(MusicService.maxMusicVolume);
        syncBalance();
    }

    public final void refreshEqFragmentState() {
        // Finds VolumeFragment by its simple class name as the tag. If it is absent, the null cast
        // result throws, and the exception is caught and printed.
        try {
            ((VolumeFragment) ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(VolumeFragment.class.getSimpleName())).refreshRotatDegrees();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the index equal to a non-negative position gets the selected icon and accent text.
     * Every other index gets the unselected icon and white text. A negative position, or one above
     * 5, leaves all six unselected.
     */
    public final void updateModeViews(final int position) {
        try {
            for (int i = 0; i < modeIcons.length; i++) {
                if (position >= 0 && position == i) {
                    modeIcons[i].setImageResource(this.selectedModeIcons[i]);
                    modeLabels[i].setTextColor(getResources().getColor(R.color.colorAccent));
                } else if (position < 0 || position == i) {
                    modeIcons[i].setImageResource(this.unselectedModeIcons[i]);
                    modeLabels[i].setTextColor(getResources().getColor(R.color.a_white));
                } else {
                    modeIcons[i].setImageResource(this.unselectedModeIcons[i]);
                    modeLabels[i].setTextColor(getResources().getColor(R.color.a_white));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one of the six modes, or position -1. For example, if currentMode is 1 and the user
     * taps music again, position becomes -1, and with flag false cancelSoundMode(true) runs, the
     * cancel text is shown, and all icons are cleared. Positions outside -1 to 5 change no
     * settings but are still stored in currentMode. Exceptions are swallowed without logging.
     */
    public final void selectMode(int position, boolean fromUser, boolean flag) {
        try {
            String modeName = "";
            // 再次点击当前模式时取消该模式
            if (fromUser && this.currentMode == position) {
                position = -1;
            }
            switch (position) {
                case 0:
                    modeName = getString(R.string.normal);
                    EqualizerSettings.applyNormalMode();
                    break;
                case 1:
                    modeName = getString(R.string.music_mode);
                    EqualizerSettings.applyMusicMode();
                    break;
                case 2:
                    modeName = getString(R.string.ourdors_mode);
                    EqualizerSettings.applyOutdoorMode();
                    break;
                case 3:
                    modeName = getString(R.string.metting_mode);
                    EqualizerSettings.applyMeetingMode();
                    break;
                case 4:
                    modeName = getString(R.string.sleep_mode);
                    EqualizerSettings.applySleepMode();
                    break;
                case 5:
                    modeName = getString(R.string.mute_mode);
                    EqualizerSettings.applyMuteMode();
                    break;
                case -1:
                    if (!flag) {
                        modeName = getString(R.string.cancel_all_mode);
                        EqualizerSettings.cancelSoundMode(true);
                        break;
                    }
                    // Only the restore path from initIconArrays reaches this branch. For example,
                    // a stored volume of 10 becomes 15 on the first such call, and modeName stays
                    // empty.
                    int volume = EqualizerSettings.getMusicVolume();
                    // 首次启动时音量额外加 5
                    if (firstRunFlag) {
                        firstRunFlag = false;
                        volume += 5;
                    }

                    EqualizerSettings.setMusicVolume(volume);
                    seekbar_balance.setProgress(volume);
                    break;
            }
            // currentMode must be set before showModeTip, which reads it to decide whether to
            // offer the settings action.
            this.currentMode = position;
            updateModeViews(position);
            showModeTip(fromUser, modeName);
            return;
        } catch (Exception ignored) {

        }
    }

    /**
     * The snackbar is attached to rootView. The settings action appears only when a mode is
     * active, and it passes currentMode and 1002 to SettingsLauncher. After a cancel, currentMode
     * is -1, so the message shows without an action.
     */
    public final void showModeTip(boolean show, String modeName) {
        if (show) {
            TipSnackbar.Builder builder = new TipSnackbar.Builder(getActivity().getApplicationContext(), rootView)
                    .setMessage(getString(R.string.around_sound_tip) + " " + modeName)
                    .setBackgroundColor(R.color.colorAccent).setDuration(this.tipDisplayTime);
            if (this.currentMode >= 0) {
                builder.setActionText(getResources().getString(R.string.action_settings)).setActionTarget(this.mainPage).setActionListener(new TipSnackbar.ActionListener() {
                    @Override
                    public void onAction(Parcelable parcelable) {
                        SettingsLauncher.launch(BassEqualizerFragment.this.getActivity(), BassEqualizerFragment.this.currentMode, 1002);
                    }
                });
            } else {
                builder.setActionListener(null);
            }
            builder.show();
        }
    }

    public void setCloseImage(boolean enabled) {
        int resId = R.drawable.bass_eq_close;
        if (!enabled) {
            resId = R.drawable.bass_eq_close_off;
        }
        cancel_icon.setImageResource(resId);
    }

    // tab监听
    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Sets the preset name and marks the preset changed. For real preset positions, it also
        // loads that preset's band levels into the bars. For example, a level of -3 becomes
        // progress 12.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            try {
                MusicService.currentPresetName = tab.getText().toString();
                EqualizerSettings.setPresetChanged(true);
                int position = tab.getPosition();
                if (position >= 0 && position < presets.size()) {
                    isHidden = false;
                    updateSwitchVisibility(isHidden);
                    for (int i = 0; i < bandSeekBars.length; i++) {
                        // 进度条从 0 开始，预设值需加 15
                        int progress = presets.get(position).getBandLevels()[i] + 15;
                        bandSeekBars[i].setProgress(progress);
                    }
                }
                // After a real preset is chosen, isHidden is false, so a trailing "user" tab is
                // removed. The tab bar then holds only the preset tabs again.
                if (!isHidden && tabLayout.getTabAt(tabLayout.getTabCount() - 1).getText().toString().trim().equals(getResources().getString(R.string.user))) {
                    tabLayout.removeTabAt(tabLayout.getTabCount() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Every progress change, whether from the user or from setProgress, updates the global music
     * volume and the MusicService field for the current mode. When currentMode is -1, no per-mode
     * field is written.
     */
    public SeekBar.OnSeekBarChangeListener balanceListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onEffectChanged();
            EqualizerSettings.setMusicVolume(progress);

            switch (currentMode) {
                case 0:
                    MusicService.normalModeMusicVolume = progress;
                    break;
                case 1:
                    MusicService.musicModeMusicVolume = progress;
                    break;
                case 2:
                    MusicService.outdoorModeMusicVolume = progress;
                    break;
                case 3:
                    MusicService.meetingModeMusicVolume = progress;
                    break;
                case 4:
                    MusicService.sleepModeMusicVolume = progress;
                    break;
                case 5:
                    MusicService.muteModeMusicVolume = progress;
                    break;
                default:
            }
            if (isTracking) {
                showVolumeTip(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isTracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isTracking = false;
            // 保存当前模式的音量
            switch (currentMode) {
                case 0:
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .edit().putInt("USER_NORMAL_MODE_MUSIC_VOLUME_KEY", seekBar.getProgress()).commit();
                    break;
                case 1:
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .edit().putInt("USER_MUSIC_MODE_MUSIC_VOLUME_KEY", seekBar.getProgress()).commit();
                    break;
                case 2:
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .edit().putInt("USER_OUTDOOR_MODE_MUSIC_VOLUME_KEY", seekBar.getProgress()).commit();
                    break;
                case 3:
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .edit().putInt("USER_MEETING_MODE_MUSIC_VOLUME_KEY", seekBar.getProgress()).commit();
                    break;
                case 4:
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .edit().putInt("USER_SLEEP_MODE_MUSIC_VOLUME_KEY", seekBar.getProgress()).commit();
                    break;
                case 5:
                    PreferenceManager.getDefaultSharedPreferences(getActivity())
                            .edit().putInt("USER_MUTE_MODE_MUSIC_VOLUME_KEY", seekBar.getProgress()).commit();
                    break;
                default:
            }
            hideVolumeTipDelayed();
            refreshEqFragmentState();
        }
    };


    /**
     * Progress maps to a label by progress × 15 / 1000 in integer arithmetic. For example, 700
     * gives 10, because 10500 / 1000 = 10. The text is accent while changing and returns to gray
     * on release. A programmatic setProgress that changes the value also turns it accent.
     */
    public SeekBar.OnSeekBarChangeListener bassListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onEffectChanged();
            EqualizerSettings.setBassStrength(progress);
            bass_val.setText(String.valueOf((progress * 15) / 1000));
            bass_val.setTextColor(getResources().getColor(R.color.colorAccent));
            bass_flag.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            bass_val.setTextColor(getResources().getColor(R.color.txt_default_gray));
            bass_flag.setTextColor(getResources().getColor(R.color.txt_default_gray));
        }
    };

    /**
     * Uses the same 0 to 15 label mapping and coloring as the bass listener, applied to the 3D
     * strength.
     */
    public SeekBar.OnSeekBarChangeListener seekbar3dListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            onEffectChanged();
            EqualizerSettings.set3dStrength(progress);
            d3_val.setText(String.valueOf((progress * 15) / 1000));
            d3_val.setTextColor(getResources().getColor(R.color.colorAccent));
            d3_flag.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            d3_val.setTextColor(getResources().getColor(R.color.txt_default_gray));
            d3_flag.setTextColor(getResources().getColor(R.color.txt_default_gray));
        }
    };

    @Override
    public void syncBalance() {
        super.syncBalance();

        // The null check lets this run before initViews has assigned seekbar_balance. Setting
        // progress fires balanceListener, which writes the same volume back.
        if (seekbar_balance != null) {
            seekbar_balance.setProgress(EqualizerSettings.getMusicVolume());
        }
    }

    /**
     * Empty implementations of the visualizer close callbacks. The close icon is handled
     * separately by onCloseClicked.
     */
    @Override
    public void onCloseClick() {
    }

    @Override
    public void onFullClick() {
    }

    /**
     * Clearing the queue first means only the most recent request survives, so the label hides
     * mhandlerTime after the last call, not the first.
     */
    public void hideVolumeTipDelayed() {
        if (handler != null) {
            cancelHandlerMessages();
            Message message = new Message();
            message.what = 0;
            handler.sendMessageDelayed(message, mhandlerTime);
        }
    }
}
