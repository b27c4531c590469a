/*
 * Hosts the volume and equalizer pages in one layout, shows the equalizer first, starts
 * MusicService and asks for the recording permission. Switching pages only toggles visibility.
 * Callbacks go on to the fragments: a granted permission resumes the equalizer's visualizer view,
 * and a return from VolumeActivity refreshes the volume dials and balance. Volume keys change the
 * stored music volume by one step.
 */
package wdtc.com.app.equalizer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import equalizer.eq.bassbooster.music.pro.R;

import unnamed.BaseActivity;
import unnamed.BassEqualizerFragment;
import unnamed.EqualizerSettings;
import unnamed.VolumeFragment;

import wdtc.com.app.equalizer.service.MusicService;

/** The launcher: page 0 is the volume page, page 1 the equalizer page, which it opens on. */
public class MainActivity extends BaseActivity {
    public View[] pages;
    public VolumeFragment volumeFragment;
    public BassEqualizerFragment equalizerFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bass_activity_main);
        // Order matters: setCurrentPage treats index 0 as the volume page and 1 as the equalizer
        // page.
        pages = new View[]{findViewById(R.id.page_volume), findViewById(R.id.page_equalizer)};
        volumeFragment = new VolumeFragment();
        equalizerFragment = new BassEqualizerFragment();
        getSupportFragmentManager().add(R.id.page_volume, volumeFragment, VolumeFragment.class.getSimpleName());
        getSupportFragmentManager().add(R.id.page_equalizer, equalizerFragment, BassEqualizerFragment.class.getSimpleName());
        setCurrentPage(1);
        startService(new Intent(this, MusicService.class));
        // The visualizer captures the output mix only once recording is allowed.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; the result handler ignores the code and reads only the first grant.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Resuming lets the visualizer start its capture, which could not be created while the
            // permission was missing.
            equalizerFragment.visualizerView.onResume();
        }
    }

    public void setCurrentPage(int page) {
        // Every page but the chosen one is set GONE, so an index outside 0..1 hides both.
        for (int i = 0; i < pages.length; i++) {
            pages[i].setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
    }

    public void onFlipRequested(int page) {
        setCurrentPage(page);
    }

    /** Turns the equalizer on or off. */
    public void onTitleClick() {
        EqualizerSettings.setEnabled(!EqualizerSettings.isEnabled());
        equalizerFragment.updateEnabledState();
    }

    /** Back from VolumeActivity (request 1002): the profile volumes may have changed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            volumeFragment.refreshRotatDegrees();
            equalizerFragment.syncBalance();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // With a maximum of 15, an up press at 15 gives 16, which is clamped back to 15; a
            // down press at 0 stays at 0.
            int volume = EqualizerSettings.getMusicVolume() + (keyCode == KeyEvent.KEYCODE_VOLUME_UP ? 1 : -1);
            volume = Math.max(0, Math.min(MusicService.maxMusicVolume, volume));
            EqualizerSettings.setMusicVolume(volume);
            equalizerFragment.onVolumeChanged(volume);
            // Returning true consumes the key, so the default volume handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
