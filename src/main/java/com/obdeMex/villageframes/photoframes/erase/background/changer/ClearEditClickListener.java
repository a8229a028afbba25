/*
 * Click handler that takes both shared static stickers of Activity_Text, currentSticker and
 * otherSticker, out of edit state. Each is null-checked first, so it also works when none or only
 * one is set.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class ClearEditClickListener implements View.OnClickListener {
    final Activity_Text activity;
    ClearEditClickListener(Activity_Text activity){
    this.activity=activity;
    }
        public void onClick(View v) {
            if (Activity_Text.currentSticker != null) {
                Activity_Text.currentSticker.setInEdit(false);
            }
            if (Activity_Text.otherSticker!= null) {
                Activity_Text.otherSticker.setInEdit(false);
            }
        }
}
