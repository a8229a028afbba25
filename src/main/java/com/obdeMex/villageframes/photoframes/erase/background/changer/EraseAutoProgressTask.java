/*
 * Worker-thread runnable that asks the UI thread, through EraseAutoProgressUiUpdater, to finish
 * the editor view's automatic erase. It then waits 500 ms and dismisses the progress dialog.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.ProgressDialog;

class EraseAutoProgressTask implements Runnable {
    final Activity_Erase_Auto activity;
    final ProgressDialog dialog;

    EraseAutoProgressTask(Activity_Erase_Auto eraseAuto, ProgressDialog progressDialog) {
        activity = eraseAuto;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // Called off the UI thread, runOnUiThread only queues the work. The pause keeps the
            // dialog open while the queued work runs.
            activity.runOnUiThread(new EraseAutoProgressUiUpdater(this));
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
