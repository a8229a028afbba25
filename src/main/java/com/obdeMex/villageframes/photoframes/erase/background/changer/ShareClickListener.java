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
            Uri shareUri = Activity_Share.getShareUri(activity.getApplicationContext(), new File(activity.filePath));
			Intent intent = new Intent("android.intent.action.SEND");
			intent.setType("image/*");
			intent.putExtra("android.intent.extra.STREAM", shareUri);
			Intent createChooser = Intent.createChooser(intent, "Share");
			// 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), so the chooser starts in its own
			// task.
			createChooser.addFlags(268435456);
            activity.startActivity(createChooser);
        } catch (Exception unused) {
            Toast.makeText(activity, "Couldn't share this image", Toast.LENGTH_SHORT).show();
        }
    }
}
