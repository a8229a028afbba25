/*
 * Negative-button handler of the delete dialog. cancel() only closes the dialog, so the file and
 * the screen stay as they are.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

class ShareDeleteCancelListener implements DialogInterface.OnClickListener {
    final ShareDeleteClickListener parent;

    ShareDeleteCancelListener(ShareDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
    }
}
