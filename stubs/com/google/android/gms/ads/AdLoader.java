package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the ad service's native ad loader: a load is never filled. */
public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // Every load ends in onAdFailedToLoad with no fill, and the native ad listener is dropped,
        // unlike the SDK.
        AdRequest.answerNoFill(() -> adListener);
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
