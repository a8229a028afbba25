/*
 * Button handler for a dialog that only dismisses that dialog. It leaves the editor as it was and
 * starts no other screen.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final Activity_Editor activity;

    ExitCancelListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
