/*
 * Worker-thread runnable that asks the UI thread, through EraseAutoUiUpdater, to start the editor
 * view's automatic erase. It then pauses 500 ms and closes the progress dialog.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.ProgressDialog;

class EraseAutoDismissTask implements Runnable {
    final Activity_Erase_Auto activity;
    final ProgressDialog dialog;

    EraseAutoDismissTask(Activity_Erase_Auto eraseAuto, ProgressDialog progressDialog) {
        activity = eraseAuto;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new EraseAutoUiUpdater(this));
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This still runs if the sleep is interrupted, because the catch above only prints the
        // exception.
        dialog.dismiss();
    }
}
