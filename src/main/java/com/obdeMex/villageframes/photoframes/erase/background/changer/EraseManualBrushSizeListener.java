/*
 * Tracks the manual eraser size slider and immediately resizes the brush preview circle around the
 * last touch point.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class EraseManualBrushSizeListener implements SeekBar.OnSeekBarChangeListener {
     final Activity_Erase_Manual activity;

    EraseManualBrushSizeListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius is stored on the activity because EraseManualBrushView reads it on every
        // touch. updatePaths redraws the preview circle at the new size right away.
        activity.eraseRadius = progress;
        activity.editorView.updatePaths(activity.offsetValue, activity.eraseRadius);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
