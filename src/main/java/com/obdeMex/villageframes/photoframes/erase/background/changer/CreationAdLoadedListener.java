/*
 * Receives each newly loaded native ad for Activity_Creation and makes it the activity's current
 * ad. It then shows that ad in the placeholder frame, using a fresh view that the activity's
 * populateAdView fills.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class CreationAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
     final Activity_Creation activity;

    CreationAdLoadedListener(Activity_Creation creation) {
        activity = creation;
    }

    @SuppressLint({"InflateParams"})
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The ad being replaced is destroyed first. On the first load the field is null and
        // nothing is destroyed.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout adContainer = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps exactly one ad view in it, even when ads load again and
        // again.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
