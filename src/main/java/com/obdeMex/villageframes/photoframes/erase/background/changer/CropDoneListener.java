package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

/**
 * Hands the part of the picture under the crop rectangle to the manual erase screen.
 */
class CropDoneListener implements View.OnClickListener {
    final Activity_Crop activity;

    CropDoneListener(Activity_Crop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Crop.sharedBitmap = activity.cropView.getCroppedImage();
        activity.startActivity(new Intent(activity, Activity_Erase_Manual.class));
        activity.finish();
    }
}
