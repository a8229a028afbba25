/*
 * Forwards any click to Activity_Middel.onSecondaryAction, the same action that
 * MiddelFourthClickListener triggers.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.view.View;

class MiddelThirdClickListener implements View.OnClickListener {
    final Activity_Middel activity;

    MiddelThirdClickListener(Activity_Middel activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        activity.onSecondaryAction();
    }
}
