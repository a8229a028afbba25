/*
 * Handles "Yes" in the delete dialog. It deletes the file at Activity_Share.filePath, tells the
 * media store about the change, and closes the screen.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ShareDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ShareDeleteClickListener parent;

    ShareDeleteConfirmListener(ShareDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
		// Any exception inside this block is swallowed, which leaves the screen open with no
		// message.
		try {
            // If the path is not a regular file, the delete and both broadcasts are skipped, but
            // the screen still finishes.
            if (new File(parent.activity.filePath).isFile()) {
                // A file that can't be deleted keeps the screen open with a toast.
                if (!new File(parent.activity.filePath).delete()) {
                    Toast.makeText(parent.activity, "Couldn't delete this creation.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // From KitKat only the one file is rescanned; older versions get a whole-storage
                // mount broadcast instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
							Uri.fromFile(new File(parent.activity.filePath))));
				}
                // This branch and the one above are mutually exclusive: SDK 18 and below send only
                // the mount broadcast.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					parent.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
							Uri.parse("file://" + Environment.getExternalStorageDirectory())));
				}
				// This toast appears only after a successful delete and broadcast.
				Toast.makeText(parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
			}
            // This line is reached after a successful delete or when there was no file. A failed
            // delete has already returned.
            parent.activity.finish();
			dialogInterface.cancel();
		} catch (Exception unused) {
		}
    }
}
