package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Mirrors the bitmap that the crop view shows, top to bottom.
 */
class VerticalFlipListener implements View.OnClickListener {
    final Activity_Crop activity;

    VerticalFlipListener(Activity_Crop activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        flip(activity, 1f, -1f);
    }

    /** Scales the crop screen's bitmap by (sx, sy), -1 mirroring that axis, and shows it. */
    static void flip(Activity_Crop activity, float sx, float sy) {
        Matrix flip = new Matrix();
        flip.setScale(sx, sy);
        activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), flip, false);
        activity.cropView.setImageBitmap(activity.bitmap);
    }
}
