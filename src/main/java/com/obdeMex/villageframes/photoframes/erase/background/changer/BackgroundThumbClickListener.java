/*
 * Holds one asset index. A click sets the editor's background to the large webp asset with that
 * index, loaded by Activity_Editor.loadAssetBitmap; for example, index 3 loads
 * background_big/background_big_3.webp.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class BackgroundThumbClickListener implements View.OnClickListener {
    final Activity_Editor activity;
    private final int assetIndex;

    BackgroundThumbClickListener(Activity_Editor activity, int assetIndex) {
        this.activity = activity;
        this.assetIndex = assetIndex;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundImage.setImageBitmap(Activity_Editor.loadAssetBitmap(activity,
                "background_big/background_big_" + assetIndex + ".webp"));
    }
}
