package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import equalizer.eq.bassbooster.music.pro.R;
import wdtc.com.app.equalizer.activity.MainActivity;

/**
 * Base of the equalizer page: the preset list, the five band sliders and the hooks a page
 * overrides.
 */
public class BaseFragment extends Fragment {
    /** One switch for haptic feedback on all screens. */
    public static boolean vibrationEnabled = true;

    /** A named five-band curve, levels -15..15. */
    public static class Preset {
        private final String name;
        private final int[] bandLevels;

        Preset(String name, int[] bandLevels) {
            this.name = name;
            this.bandLevels = bandLevels;
        }

        public String getName() {
            return name;
        }

        public int[] getBandLevels() {
            return bandLevels;
        }
    }

    /** The presets of the eq_presets resource ("name:l1 l2 l3 l4 l5"), in its order. */
    public List<Preset> presets = new ArrayList<>();
    public SeekBar[] bandSeekBars;
    /** Shown while the user's own curve is in use. */
    public View hiddenModeView;
    /** The action target of the page's tips: the main screen. */
    public Parcelable mainPage;

    public void onPrepareLayout() {
        presets.clear();
        for (String entry : getResources().getStringArray(R.array.eq_presets)) {
            String[] parts = entry.split(":");
            String[] levels = parts[1].trim().split(" +");
            int[] bandLevels = new int[levels.length];
            for (int i = 0; i < levels.length; i++) {
                bandLevels[i] = Integer.parseInt(levels[i]);
            }
            presets.add(new Preset(parts[0], bandLevels));
        }
        mainPage = new Intent(getContext(), MainActivity.class);
    }

    /** Binds the five band sliders (0..30 for levels -15..15) and the user-curve view. */
    public void bindBandViews(View root) {
        int[] ids = {R.id.eq1_seekbar, R.id.eq2_seekbar, R.id.eq3_seekbar, R.id.eq4_seekbar, R.id.eq5_seekbar};
        hiddenModeView = root.findViewById(R.id.hidden_mode);
        bandSeekBars = new SeekBar[ids.length];
        for (int i = 0; i < ids.length; i++) {
            final int band = i;
            bandSeekBars[i] = root.findViewById(ids[i]);
            bandSeekBars[i].setMax(30);
            bandSeekBars[i].setProgress(EqualizerSettings.getBandLevel(i) + 15);
            bandSeekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    EqualizerSettings.setBandLevel(band, progress - 15);
                    onBandLevelChanged(band, progress - 15, fromUser);
                    if (fromUser) {
                        // The user's own curve: the page shows it as such.
                        onPageHidden(true);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    onBandTouchEnd(band);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewReady();
    }

    /** The page's view exists and is in place. */
    public void onViewReady() {
    }

    /** The equalizer was turned on or off. */
    public void updateEnabledState() {
    }

    /** The preset pages give way to the user's own curve. */
    public void onPageHidden(boolean needAutoTransition) {
    }

    public void onPageSelected(int position, boolean needAutoTransition) {
    }

    public void onBandLevelChanged(int position, int band, boolean needAnimate) {
    }

    public void onBandTouchEnd(int position) {
    }

    public void onBalanceChanged(int balance) {
    }

    /** A hardware volume key changed the music volume. */
    public void onVolumeChanged(int volume) {
    }

    /** The music volume was changed elsewhere. */
    public void syncBalance() {
    }

    /** An effect setting changed. */
    public void onEffectChanged() {
    }
}
