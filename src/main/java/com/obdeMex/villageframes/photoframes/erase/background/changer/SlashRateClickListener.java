package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SlashRateClickListener implements View.OnClickListener {
    final Activity_Slash activity;

    SlashRateClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The market URI opens this app's store page by its package name.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
			try {
                activity.startActivity(intent);
			} catch (ActivityNotFoundException unused) {
                // Only a missing handler shows this long toast; other failures are dropped by the
                // outer catch.
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
		} catch (Exception unused2) {
		}
    }
}
