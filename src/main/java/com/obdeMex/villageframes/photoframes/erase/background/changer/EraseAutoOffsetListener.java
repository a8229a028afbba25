/*
 * Sends every change of the auto-erase offset slider straight to the editor view and redraws it at
 * once.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class EraseAutoOffsetListener implements SeekBar.OnSeekBarChangeListener {
    final Activity_Erase_Auto activity;

    EraseAutoOffsetListener(Activity_Erase_Auto eraseAuto) {
        activity = eraseAuto;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {
        // Progress is shifted down by 300, so progress 300 means no offset. Progress 0 gives -300
        // and progress 450 gives 150.
        activity.editorView.setOffset(value - 300);
        activity.editorView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
