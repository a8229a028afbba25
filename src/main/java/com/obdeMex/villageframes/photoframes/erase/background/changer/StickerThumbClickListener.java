/*
 * Click handler for one sticker thumbnail: it loads the numbered webp asset and adds it to the
 * editor as a new sticker view.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class StickerThumbClickListener implements View.OnClickListener {
    final Activity_Editor activity;
    /**
     * For example, index 7 loads sticker_small_big/stickers_7.webp.
     */
    private final int assetIndex;

    StickerThumbClickListener(Activity_Editor activity, int assetIndex) {
        this.activity = activity;
        this.assetIndex = assetIndex;
    }

    @Override
    public void onClick(View view) {
        activity.addStickerView(Activity_Editor.loadAssetBitmap(activity,
                "sticker_small_big/stickers_" + assetIndex + ".webp"));
    }
}
