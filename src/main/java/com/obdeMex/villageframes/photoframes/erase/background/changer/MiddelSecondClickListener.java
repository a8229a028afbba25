/*
 * Forwards any click to Activity_Middel.onPrimaryAction, the same action that
 * MiddelFirstClickListener triggers.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class MiddelSecondClickListener implements View.OnClickListener {
    final Activity_Middel activity;

    MiddelSecondClickListener(Activity_Middel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPrimaryAction();
    }
}
