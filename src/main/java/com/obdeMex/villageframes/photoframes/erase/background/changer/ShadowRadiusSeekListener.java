/*
 * Seek bar listener for the text shadow's blur radius. It reapplies the whole shadow layer with
 * the activity's shared offsets and colour, so those are kept.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

class ShadowRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Activity_Text activity;
    ShadowRadiusSeekListener(Activity_Text activity){
      this.activity=activity;
    }
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress becomes the radius as is, with no shift, unlike the two offset bars.
            this.activity.shadowRadius = progress;
            this.activity.textView.setShadowLayer(this.activity.shadowRadius, this.activity.shadowDx, this.activity.shadowDy, this.activity.shadowColor);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
}
