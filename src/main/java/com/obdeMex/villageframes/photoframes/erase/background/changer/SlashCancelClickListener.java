/*
 * Negative-button dialog handler for Activity_Slash. It only cancels the dialog and leaves the
 * activity running.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

class SlashCancelClickListener implements DialogInterface.OnClickListener {
    final Activity_Slash activity;

    SlashCancelClickListener(Activity_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
}
