/*
 * Puts each newly loaded native ad into Activity_Middel's fl_adplaceholder frame, replacing the
 * earlier ad.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class MiddelAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Activity_Middel activity;

    MiddelAdLoadedListener(Activity_Middel activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// The old ad is destroyed before being replaced, so only one native ad stays alive on the
		// activity.
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		activity.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
		// The view is inflated without a parent and filled by the activity's instance method
		// populateAdView before being attached.
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
				.inflate(R.layout.ad_unified_325, null);
        activity.populateAdView(unifiedNativeAd, adView);
		// The frame is cleared before adding, so it always ends with the single new ad view.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
    }
}
