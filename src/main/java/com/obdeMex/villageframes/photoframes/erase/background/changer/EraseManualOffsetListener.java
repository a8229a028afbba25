/*
 * Tracks the manual eraser offset slider and moves the preview circle at once.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class EraseManualOffsetListener implements SeekBar.OnSeekBarChangeListener {
     final Activity_Erase_Manual activity;

    EraseManualOffsetListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The offset is stored on the activity because EraseManualBrushView reads it on every
        // touch. updatePaths then raises the preview circle by this many pixels above the last
        // touch.
        activity.offsetValue = progress;
        activity.editorView.updatePaths(activity.offsetValue, activity.eraseRadius);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
