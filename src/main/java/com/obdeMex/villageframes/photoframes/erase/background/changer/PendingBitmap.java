package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;

/** The bitmap one screen hands on to the next (cut-out, feathered cut-out, text layer). */
public class PendingBitmap {
    public static Bitmap bitmap;
}
