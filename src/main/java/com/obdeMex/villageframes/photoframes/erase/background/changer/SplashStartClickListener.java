/*
 * Leaves the splash screen for Activity_Slash, finishes the splash activity, then asks it to show
 * an interstitial ad.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

class SplashStartClickListener implements View.OnClickListener {
    final Activity_Splash activity;

    SplashStartClickListener(Activity_Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
		Intent intent = new Intent(activity, Activity_Slash.class);
		// setFlags replaces any earlier flags with CLEAR_TASK, and CLEAR_TOP is then added on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
        // finish() only schedules the activity's teardown, so showInterstitial is still called on
        // it afterwards.
        activity.showInterstitial();
    }
}
