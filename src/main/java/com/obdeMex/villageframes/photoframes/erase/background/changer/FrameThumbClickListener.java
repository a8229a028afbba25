/*
 * Click handler for one background thumbnail: it loads the numbered asset picture and adds it to
 * the editor as a background view.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class FrameThumbClickListener implements View.OnClickListener {
    final Activity_Editor activity;
    /**
     * Index into the numbered asset files; for example, index 3 loads
     * background_small/background_small_3.png.
     */
    private final int assetIndex;

    FrameThumbClickListener(Activity_Editor activity, int assetIndex) {
        this.activity = activity;
        this.assetIndex = assetIndex;
    }

    @Override
    public void onClick(View view) {
        activity.addBackgroundView(Activity_Editor.loadAssetBitmap(activity,
                "background_small/background_small_" + assetIndex + ".png"));
    }
}
