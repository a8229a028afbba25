/*
 * Applies the auto-erase radius slider to the editor view on every change and redraws it
 * immediately.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class EraseAutoRadiusListener implements SeekBar.OnSeekBarChangeListener {
     final Activity_Erase_Auto activity;

    EraseAutoRadiusListener(Activity_Erase_Auto eraseAuto) {
        activity = eraseAuto;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {
        // Adding 10 keeps the radius at 10 or more: progress 0 gives a radius of 10, and progress
        // 50 gives 60.
        activity.editorView.setRadius(value + 10);
        activity.editorView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
