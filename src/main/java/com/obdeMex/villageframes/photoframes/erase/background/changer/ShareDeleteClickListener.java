/*
 * Asks for confirmation before a delete. A Yes/No dialog is built, and each button gets a listener
 * that holds this listener as its parent, so it can reach the activity.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.AlertDialog;
import android.view.View;

class ShareDeleteClickListener implements View.OnClickListener {
    final Activity_Share activity;

    ShareDeleteClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new builder is stored on the activity on every click.
        activity.dialogBuilder = new AlertDialog.Builder(activity);
		activity.dialogBuilder.setMessage("Are you sure want to Delete ?");
		// With cancelable set to true, the back key closes the dialog just as "No" does.
		activity.dialogBuilder.setCancelable(true);
		activity.dialogBuilder.setPositiveButton("Yes", new ShareDeleteConfirmListener(this));
		activity.dialogBuilder.setNegativeButton("No", new ShareDeleteCancelListener(this));
		activity.dialogBuilder.create().show();
    }
}
