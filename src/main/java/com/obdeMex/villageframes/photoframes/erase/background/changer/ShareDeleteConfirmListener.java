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
		// Any exception is swallowed, leaving the screen open without feedback.
		try {
            // A path that is not a regular file skips deletion and the toast, but the screen still
            // finishes.
            if (new File(parent.activity.filePath).isFile()) {
                // A file that can't be deleted keeps the screen open with a toast.
                if (!new File(parent.activity.filePath).delete()) {
                    Toast.makeText(parent.activity, "Couldn't delete this creation.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Above API 18 only the one file is rescanned; older versions get a whole-storage
                // mount broadcast instead.
                if (Build.VERSION.SDK_INT > 18) {
					parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
							Uri.fromFile(new File(parent.activity.filePath))));
				}
                if (Build.VERSION.SDK_INT < 19) {
					parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED",
							Uri.parse("file://" + Environment.getExternalStorageDirectory())));
				}
				Toast.makeText(parent.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
			}
            parent.activity.finish();
			dialogInterface.cancel();
		} catch (Exception unused) {
		}
    }
}
