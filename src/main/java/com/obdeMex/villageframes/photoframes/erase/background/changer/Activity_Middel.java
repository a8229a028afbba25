/*
 * Offers two ways to go on with the photo that Activity_Slash picked. onPrimaryAction opens the
 * crop screen and onSecondaryAction opens the auto erase screen, and each passes the photo on in
 * the form that screen reads. This screen is not finished by either action, so it stays on the
 * back stack under both. populateAdView binds a native ad's headline into an ad view.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Choice screen for the picked photo: erase by hand (crop first) or auto erase. */
public class Activity_Middel extends Activity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middel);
        findViewById(R.id.btnManual).setOnClickListener(new MiddelFirstClickListener(this));
        findViewById(R.id.txtManual).setOnClickListener(new MiddelSecondClickListener(this));
        findViewById(R.id.btnAuto).setOnClickListener(new MiddelThirdClickListener(this));
        findViewById(R.id.txtAuto).setOnClickListener(new MiddelFourthClickListener(this));
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new MiddelAdLoadedListener(this))
                .withAdListener(new MiddelAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(new MiddelVideoCallback(this));
        adView.setNativeAd(ad);
    }

    void onPrimaryAction() {
        Intent intent = new Intent(this, Activity_Crop.class);
        // The "uri" extra is a file path despite its key: Activity_Slash fills it from the
        // MediaStore DATA column, or from the Uri's own path when no cursor comes back.
        intent.putExtra("uri", getIntent().getStringExtra("uri"));
        startActivity(intent);
    }

    void onSecondaryAction() {
        Intent intent = new Intent(this, Activity_Erase_Auto.class);
        // Auto erase opens the content Uri through the content resolver, so it gets the intent
        // data instead of the path.
        intent.setData(getIntent().getData());
        startActivity(intent);
    }
}
