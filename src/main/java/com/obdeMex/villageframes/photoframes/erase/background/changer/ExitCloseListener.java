/*
 * Closes Activity_Exit when clicked, returning to whatever screen lies under it.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class ExitCloseListener implements View.OnClickListener {
     final Activity_Exit activity;

    ExitCloseListener(Activity_Exit exit) {
        activity = exit;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
