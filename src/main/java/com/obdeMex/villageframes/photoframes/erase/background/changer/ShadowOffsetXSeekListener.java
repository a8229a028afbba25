/*
 * Seek bar listener for the text shadow's horizontal offset. It reapplies the whole shadow layer,
 * so the shared radius, vertical offset and colour are kept.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.widget.SeekBar;

 class ShadowOffsetXSeekListener implements SeekBar.OnSeekBarChangeListener {
final Activity_Text activity;
    ShadowOffsetXSeekListener(Activity_Text activity){
    this.activity=activity;
    }
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is shifted by 15 so the shadow can move both ways: 0 gives -15, 15 gives 0,
            // 20 gives 5.
            this.activity.shadowDx = progress - 15;
            this.activity.textView.setShadowLayer(this.activity.shadowRadius, this.activity.shadowDx, this.activity.shadowDy, this.activity.shadowColor);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
 }
