/*
 * Renders the effect at this index into the preview image through EffectRenderer, using the
 * activity's effect config and level. It then shows the static result bitmap and sizes the result
 * container to that bitmap's pixel size, shown at 90 percent scale.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;

class FetherPreviewTask implements Runnable {
    final Activity_Fether activity;
     private final int index;

    FetherPreviewTask(Activity_Fether fether, int index) {
        this.activity = fether;
        this.index = index;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
            activity.previewImage.setImageBitmap(EffectRenderer.render(activity, index, activity.effectConfig, activity.effectLevel));
        activity.resultView.setImageBitmap(Activity_Fether.resultBitmap);
            // resultBitmap must already be set when this runs, because its width and height are
            // read here.
            activity.resultContainer.getLayoutParams().width = Activity_Fether.resultBitmap.getWidth();
            activity.resultContainer.getLayoutParams().height = Activity_Fether.resultBitmap.getHeight();
            // At 0.9 scale, a 1000 × 800 bitmap appears as 900 × 720 on screen.
            activity.resultContainer.setScaleX(0.9f);
            activity.resultContainer.setScaleY(0.9f);

    }
}
