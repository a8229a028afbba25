package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    SaveClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Out of edit mode first, so the sticker's frame and handles are not saved with it.
        Activity_Editor.activeSticker.setInEdit(false);
        activity.lastSavedPath = activity.saveBitmap(Activity_Editor.captureView(activity.canvasLayout));
        activity.startActivity(new Intent(activity, Activity_Share.class).putExtra("path", activity.lastSavedPath));
    }
}
