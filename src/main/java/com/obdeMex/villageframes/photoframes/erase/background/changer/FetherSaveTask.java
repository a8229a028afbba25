/*
 * Shows a non-cancelable progress dialog, writes the bitmap in the background, and on the main
 * thread dismisses the dialog. If no error was recorded, it then scans the saved file and moves to
 * the editor.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

/**
 * Saves the given bitmap (handed on in PendingBitmap.bitmap) off the main thread, then opens the
 * editor with it and closes this screen.
 */
public class FetherSaveTask extends AsyncTask {
    final Activity_Fether activity;

    public FetherSaveTask(Activity_Fether activity, Bitmap bitmap, boolean bool) {
        this.activity = activity;
        // The dialog is shown from the constructor, before execute(), and only onSaveDone
        // dismisses it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
        // The bitmap is handed on through the static PendingBitmap.bitmap rather than a task
        // field.
        PendingBitmap.bitmap = bitmap;
    }

    protected Void saveImage(Void... voidParams) {
        try {
            // An exception is only printed; savedPath keeps its earlier value and onSaveDone still
            // runs.
            activity.savedPath = Activity_Fether.saveBitmapToFile(activity, PendingBitmap.bitmap);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onSaveDone(Void image) {
        super.onPostExecute(image);
        activity.progressDialog.dismiss();
        // When pendingError is not empty, the dialog closes and the screen stays open.
        if (activity.pendingError.equals("")) {
            new FetherMediaScanClient(activity, activity.getApplicationContext(), new File(activity.savedPath), "0");
            activity.startActivity(new Intent(activity, Activity_Editor.class));
            activity.finish();
        }
	}


	/**
	 * These two overrides bridge the raw AsyncTask types to the Void-typed helpers by casting.
	 */
	@Override
	protected Object doInBackground(Object... voids) {
		return saveImage((Void[]) voids);
	}

	@Override
	protected void onPostExecute(Object o) {
		onSaveDone((Void) o);
	}
}
