/*
 * Shares the image at Activity_Share.filePath by sending an ACTION_SEND intent through a system
 * chooser.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    final Activity_Share activity;

    ShareClickListener(Activity_Share activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A failure building the URI or starting the chooser shows a toast.
        try {
            // getShareUri turns the file into the URI that receiving apps read from EXTRA_STREAM.
            Uri shareUri = Activity_Share.getShareUri(activity.getApplicationContext(), new File(activity.filePath));
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, shareUri);
			// A chooser is used, so the user picks a target app each time.
			Intent createChooser = Intent.createChooser(intent, "Share");
			// The chooser starts in its own task.
			createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(createChooser);
        } catch (Exception unused) {
            Toast.makeText(activity, "Couldn't share this image", Toast.LENGTH_SHORT).show();
        }
    }
}
