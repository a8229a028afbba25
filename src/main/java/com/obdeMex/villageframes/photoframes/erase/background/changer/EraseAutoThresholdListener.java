/*
 * Applies the auto-erase threshold slider to the editor view only when the user releases the
 * thumb, not while it is dragged.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class EraseAutoThresholdListener implements SeekBar.OnSeekBarChangeListener {
    final Activity_Erase_Auto activity;

    EraseAutoThresholdListener(Activity_Erase_Auto eraseAuto) {
        activity = eraseAuto;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value is progress plus 10: progress 0 gives a threshold of 10, and progress 40 gives
        // 50.
        activity.editorView.setThreshold(seekBar.getProgress() + 10);
    }
}
