/*
 * Handles the delete, edit and bring-to-top actions of one sticker by updating the editor. Delete
 * removes the sticker from both the canvas layout and the editor's sticker list. Edit makes the
 * sticker the active one, and top raises it within its parent.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;

import com.sticker.view.StickerView;

class StickerOperationListener implements com.sticker.view.StickerOperationListener {
    final Activity_Editor activity;
    /**
     * This sticker is the one onDelete removes. onEdit and onTop act on the sticker passed to them
     * instead.
     */
    private final StickerView sticker;

    StickerOperationListener(Activity_Editor activity, StickerView sticker, Bitmap bitmap) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void onDelete() {
        activity.canvasLayout.removeView(sticker);
        activity.stickerViews.remove(sticker);
    }

    @Override
    public void onEdit(StickerView sticker) {
        activity.setActiveSticker(sticker);
    }

    @Override
    public void onTop(StickerView sticker) {
        sticker.bringToFront();
    }
}
