/*
 * Saves a captured bitmap on a background thread while a modal progress dialog is shown, then
 * opens Activity_Editor. The constructor shows the dialog and parks the bitmap in the static
 * PendingBitmap.bitmap. The background step hands it to the activity's saveBitmap and stores the
 * returned path. On completion the dialog is dismissed. If statusText is empty, the file is sent
 * to the media scanner, the editor opens and this screen finishes.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

public class EraseManualSaveAsyncTask extends AsyncTask {
    final Activity_Erase_Manual activity;

    /**
     * This shows a dialog, so the task must be created on the UI thread.
     */
    public EraseManualSaveAsyncTask(Activity_Erase_Manual eraseManual, Bitmap image, boolean isPreview) {
        activity = eraseManual;

        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
        // This static field is shared by every instance, so a second task created before the first
        // one's background step runs replaces its bitmap.
        PendingBitmap.bitmap = image;
    }

    protected Void processInBackground(Void... voidArr) {
        try {
            activity.lastSavedPath = activity.saveBitmap(PendingBitmap.bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void finishProcessing(Void voidR) {
        super.onPostExecute(voidR);
        activity.progressDialog.dismiss();
        // The scan, the editor launch and finish run only when statusText is empty. Otherwise only
        // the dialog closes.
        if (activity.statusText.equals("")) {
            new MediaScanClient(activity, activity.getApplicationContext(), new File(activity.lastSavedPath), "0");
            activity.startActivity(new Intent(activity, Activity_Editor.class));
            activity.finish();
        }

    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return processInBackground((Void[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        finishProcessing((Void) o);
    }
}
