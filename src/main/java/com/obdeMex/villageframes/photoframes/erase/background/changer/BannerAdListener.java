/*
 * Keeps the editor but overrides no AdListener callback.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final Activity_Editor activity;

    BannerAdListener(Activity_Editor activity) {
        this.activity = activity;
    }
}
