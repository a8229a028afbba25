package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

/**
 * Renders the source bitmap at the given index through the activity's renderBitmap and stores the
 * output in slot 0 of the shared array, then closes the progress dialog.
 */
class FetherRenderTask implements Runnable {
    final Activity_Fether activity;
    private final Bitmap[] results;
    private final Bitmap source;
     private final int index;
     private final ProgressDialog dialog;

    FetherRenderTask(Activity_Fether fether, Bitmap[] bitmapArr, Bitmap bitmap, int i, ProgressDialog progressDialog) {
        activity = fether;
        results = bitmapArr;
        source = bitmap;
        index = i;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        // The slot is written before the dismiss, so a dismiss listener that reads results[0] sees
        // the new bitmap.
        results[0] = activity.renderBitmap(source, index);
        dialog.dismiss();
    }
}
