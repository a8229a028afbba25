/*
 * Seek bar listener that sets the text view's size to the bar's progress on every change,
 * including changes not made by the user.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Activity_Text activity;
    TextSizeSeekListener(Activity_Text activity){
        this.activity=activity;
    }
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The one-argument setTextSize reads the value as sp, so progress 20 gives 20sp.
            this.activity.textView.setTextSize(progress);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
}
