/*
 * Dialog click handler that leaves the manual erase screen. Whatever button index it receives, it
 * runs the activity's back-press handling.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class EraseManualExitDialogListener implements DialogInterface.OnClickListener {
     final Activity_Erase_Manual activity;

    EraseManualExitDialogListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onBackPressed();
    }
}
