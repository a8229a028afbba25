/*
 * Closes the one Dialog given to the constructor whenever the view is clicked.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Dialog;
import android.view.View;

class SlashDismissClickListener implements View.OnClickListener {
    final Activity_Slash activity;
    /**
     * The dialog is fixed when the listener is built, so each dialog needs its own listener.
     */
    private final Dialog dialog;

    SlashDismissClickListener(Activity_Slash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
