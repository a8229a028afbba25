/*
 * Dialog button handler that starts Activity_Exit and then finishes the editor. Because the editor
 * finishes, pressing back on the exit screen does not bring it back.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;
import android.content.Intent;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final Activity_Editor activity;

    ExitConfirmListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(activity, Activity_Exit.class));
        activity.finish();
    }
}
