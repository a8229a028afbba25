/*
 * Forwards any click to Activity_Middel.onPrimaryAction; MiddelSecondClickListener targets the
 * same method.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class MiddelFirstClickListener implements View.OnClickListener {
    final Activity_Middel activity;

    MiddelFirstClickListener(Activity_Middel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onPrimaryAction();
    }
}
