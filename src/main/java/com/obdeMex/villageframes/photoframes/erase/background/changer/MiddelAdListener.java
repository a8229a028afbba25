/*
 * Reports a failed native ad load on Activity_Middel as a short toast that carries the library's
 * error code. The load is not retried here.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class MiddelAdListener extends AdListener {
    final Activity_Middel activity;

    MiddelAdListener(Activity_Middel activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
		Toast.makeText(activity, "Failed to load native ad: " + i, Toast.LENGTH_SHORT).show();
    }
}
