/*
 * Share button handler that takes both static stickers out of edit state, each null-checked, then
 * captures the content layout and runs a SaveImageTask with sharing on.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class TextShareClickListener implements View.OnClickListener {
    final Activity_Text activity;
    TextShareClickListener(Activity_Text activity){
        this.activity=activity;
    }

        public void onClick(View v) {
            if (Activity_Text.currentSticker != null) {
                Activity_Text.currentSticker.setInEdit(false);
            }
            if (Activity_Text.otherSticker != null) {
                Activity_Text.otherSticker.setInEdit(false);
            }
            // With share set, the task writes a file and opens a chooser instead of closing the
            // activity.
            new SaveImageTask(activity,Activity_Text.viewToBitmap(activity.contentLayout),true).execute();
        }

}
