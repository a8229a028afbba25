package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;

public class BitmapLoader {

    /** Scales the bitmap to the largest size that fits inside maxWidth x maxHeight, keeping its ratio. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
