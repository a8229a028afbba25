/*
 * Ad listener for Activity_Splash whose close hook is empty, so closing the ad triggers nothing
 * here.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final Activity_Splash activity;

    SplashAdListener(Activity_Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
