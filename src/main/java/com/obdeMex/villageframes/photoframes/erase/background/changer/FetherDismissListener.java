/*
 * When the dialog closes, the first slot of the shared result array becomes Activity_Fether's
 * static result bitmap and is shown in resultView. FetherRenderTask fills that slot before it
 * dismisses the dialog.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class FetherDismissListener implements DialogInterface.OnDismissListener {
     final Activity_Fether activity;
     private final Bitmap[] results;

    FetherDismissListener(Activity_Fether fether, Bitmap[] bitmapArr) {
        activity = fether;
        results = bitmapArr;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Activity_Fether.resultBitmap = results[0];
        activity.resultView.setImageBitmap(Activity_Fether.resultBitmap);
    }
}
