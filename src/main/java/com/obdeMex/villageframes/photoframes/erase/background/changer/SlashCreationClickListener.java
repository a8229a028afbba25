/*
 * Opens Activity_Creation only when activity.hasPermission() returns true. Otherwise, or if
 * starting the activity throws, the click has no visible effect.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

class SlashCreationClickListener implements View.OnClickListener {
    final Activity_Slash activity;

    SlashCreationClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (activity.hasPermission()) {
				Intent intent = new Intent(activity.getApplicationContext(),
						Activity_Creation.class);
                activity.startActivity(intent);
			}
		} catch (Exception unused) {
		}
    }
}
