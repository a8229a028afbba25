package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

/**
 * Mirrors the bitmap that the crop view shows, left to right.
 */
class HorizontalFlipListener implements View.OnClickListener {
    final Activity_Crop activity;

    HorizontalFlipListener(Activity_Crop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VerticalFlipListener.flip(activity, -1f, 1f);
    }
}
