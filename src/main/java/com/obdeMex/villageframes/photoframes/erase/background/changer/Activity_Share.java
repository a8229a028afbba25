/*
 * Shows the image file named by the "path" extra, wires the Share and Delete buttons to listeners
 * that hold this activity, then loads a native ad. getShareUri turns a File into a file-scheme
 * Uri. populateAdView binds an ad's headline into a given ad view. Both are static and get
 * everything they work on as arguments.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/** Shows one saved image (intent extra "path") with Share and Delete. */
public class Activity_Share extends Activity {
    UnifiedNativeAd nativeAd;
    String filePath;
    AlertDialog.Builder dialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The caller must put "path": without it filePath is null, and new File(null) throws
        // NullPointerException.
        filePath = getIntent().getStringExtra("path");
        ((ImageView) findViewById(R.id.imgShare)).setImageURI(Uri.fromFile(new File(filePath)));
        findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnDelete).setOnClickListener(new ShareDeleteClickListener(this));
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new ShareAdLoadedListener(this))
                .withAdListener(new ShareAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** At target 23 other apps can read a file Uri. */
    static Uri getShareUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * Static, so the activity comes in as an argument, and the video callback is tied to that
     * activity.
     */
    static void populateAdView(Activity_Share activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(new ShareVideoCallback(activity));
        adView.setNativeAd(ad);
    }
}
