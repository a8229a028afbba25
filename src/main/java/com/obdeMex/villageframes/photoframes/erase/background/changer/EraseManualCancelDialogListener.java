/*
 * Click handler for a dialog on the manual erase screen. It performs no action of its own.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

class EraseManualCancelDialogListener implements DialogInterface.OnClickListener {
    final Activity_Erase_Manual activity;

    EraseManualCancelDialogListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
