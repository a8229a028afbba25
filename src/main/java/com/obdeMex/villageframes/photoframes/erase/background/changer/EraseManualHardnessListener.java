/*
 * Turns the hardness slider into the blur radius of the manual eraser's edge and shows the value
 * as a percentage label. The radius is 100 minus progress. Progress 0 gives a blur of 100, and 75
 * gives 25, the same as the view's starting filter.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.BlurMaskFilter;
import android.widget.SeekBar;

class EraseManualHardnessListener implements SeekBar.OnSeekBarChangeListener {
     final Activity_Erase_Manual activity;

    EraseManualHardnessListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.hardnessLabel.setText(progress + "% Hardness");
        // At 100 the radius would be 0, which a blur filter does not allow: no filter, a hard edge.
        activity.editorView.eraserPaint.setMaskFilter(progress != 100 ? new BlurMaskFilter(100 - progress, BlurMaskFilter.Blur.NORMAL) : null);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
