/*
 * Ad listener that keeps a reference to the editor and overrides none of the AdListener callbacks.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Activity_Editor activity;

    InterstitialAdListener(Activity_Editor activity) {
        this.activity = activity;
    }
}
