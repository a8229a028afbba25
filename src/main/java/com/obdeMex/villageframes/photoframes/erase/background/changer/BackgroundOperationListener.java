/*
 * Adds nothing to StickerOperationListener; it only passes the editor, sticker and bitmap on to
 * it.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;

import com.sticker.view.StickerView;

class BackgroundOperationListener extends StickerOperationListener {
    BackgroundOperationListener(Activity_Editor activity, StickerView sticker, Bitmap bitmap) {
        super(activity, sticker, bitmap);
    }
}
