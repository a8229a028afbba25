/*
 * Dialog button handler that finishes Activity_Slash. The button index is ignored, and any
 * exception from finish is swallowed.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class SlashFinishClickListener implements DialogInterface.OnClickListener {
    final Activity_Slash activity;

    SlashFinishClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            activity.finish();
		} catch (Exception unused) {
		}
    }
}
