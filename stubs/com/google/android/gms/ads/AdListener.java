package com.google.android.gms.ads;

/** Stand-in for the ad service's listener: the stand-in ads only ever call onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
