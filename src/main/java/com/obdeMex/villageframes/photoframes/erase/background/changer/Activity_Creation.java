/*
 * Lists every entry of the editor's save folder on external storage into an ImageGridAdapter, sets
 * that adapter on the gvCreation grid, then starts loading one native ad. The grid is filled only
 * in onCreate, so images saved while this screen is open appear only when it is created again.
 * Grid order is whatever File.listFiles returns, which promises no order.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/** Grid of the images the editor saved; a click opens the share screen. */
public class Activity_Creation extends Activity {
    UnifiedNativeAd nativeAd;

    /** The ads page's base address, ending with a slash. */
    static String resolveUrl(String base) {
        return base.endsWith("/") ? base : base + "/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        ImageGridAdapter adapter = new ImageGridAdapter(this, this);
        // The folder Activity_Editor.saveBitmap writes to; missing until the first save.
        File[] files = new File(Environment.getExternalStorageDirectory() + getString(R.string.save_path)).listFiles();
        // listFiles also returns null when the path is not a folder or can't be read, and the grid
        // then stays empty.
        if (files != null) {
            for (File file : files) {
                adapter.addItem(file.getAbsolutePath());
            }
        }
        ((GridView) findViewById(R.id.gvCreation)).setAdapter(adapter);
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new CreationAdLoadedListener(this))
                .withAdListener(new CreationAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * The headline view is registered before setNativeAd, so the ad is bound with that view
     * already in place.
     */
    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(new CreationVideoCallback(this));
        adView.setNativeAd(ad);
    }
}
