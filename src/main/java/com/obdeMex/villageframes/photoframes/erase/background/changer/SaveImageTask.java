/*
 * Hands a finished image from the text editor on in the background, then either closes the
 * activity or offers the image for sharing. The constructor shows a progress dialog stored on the
 * activity. doInBackground passes the bitmap on and, when sharing, saves it. onPostExecute
 * dismisses the dialog and chooses between finishing and a share chooser.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Activity_Text activity;
     Bitmap bitmap;
    private boolean share;

    public SaveImageTask(Activity_Text activity,Bitmap bitmap, boolean share) {
        this.activity=activity;
        this.bitmap = bitmap;
        this.share = share;
        // The dialog is shown as soon as the task is constructed, before execute, and is kept on
        // the activity so onPostExecute can dismiss it.
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("Loading..");
        this.activity.progressDialog.show();
    }

    protected Void doInBackground(Void... voids) {
        // The bitmap is stored in the static PendingBitmap.bitmap; when sharing it is also written
        // to a file, whose path the chooser gets.
        PendingBitmap.bitmap=this.bitmap;
        if (share) activity.savedPath = Activity_Fether.saveBitmapToFile(activity, bitmap);
        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.activity.progressDialog.dismiss();
        // A plain save, or a share whose saved path is empty, ends here by closing the activity.
        // Only a share with a non-empty path goes on to the chooser.
        if (this.activity.savedPath.equals("") || !this.share) {
            this.activity.finish();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        share.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
        // The stream extra points at the saved file through a file URI, and the activity stays
        // open behind the chooser.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.activity.savedPath)));
        this.activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
