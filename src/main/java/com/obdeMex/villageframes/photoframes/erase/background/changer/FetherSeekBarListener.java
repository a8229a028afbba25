/*
 * Applies an effect only when the user releases the seek bar, not on every progress step.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class FetherSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Activity_Fether activity;

    FetherSeekBarListener(Activity_Fether activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 shows the untouched PendingBitmap.bitmap again. Progress 5 instead calls
        // applyEffect(PendingBitmap.bitmap, 5), so each run starts from that same source bitmap.
        if (seekBar.getProgress() == 0) {
            Activity_Fether.previewBitmap = PendingBitmap.bitmap;
            activity.previewImage.setImageBitmap(Activity_Fether.previewBitmap);
			return;
        }
        activity.applyEffect(PendingBitmap.bitmap, seekBar.getProgress());
    }
}
