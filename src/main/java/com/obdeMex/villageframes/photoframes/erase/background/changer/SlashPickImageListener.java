/*
 * Opens the gallery picker when Activity_Slash reports permission. If starting the picker throws,
 * it shows a toast instead.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class SlashPickImageListener implements View.OnClickListener {
    final Activity_Slash activity;

    SlashPickImageListener(Activity_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (activity.hasPermission()) {
				// ACTION_PICK on the external images collection lets the user choose an existing
				// image.
				Intent intent = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// EXTRA_OUTPUT names the file UPM.jpg in the external storage root.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
						.fromFile(new File(Environment.getExternalStorageDirectory(), "UPM.jpg")));
                // The result returns to the activity's onActivityResult with request code 1009,
                // which that code must match.
                activity.startActivityForResult(intent, 1009);
			}
		} catch (Exception unused) {
			Toast.makeText(activity, "Couldn't open the gallery", Toast.LENGTH_SHORT).show();
		}
    }
}
