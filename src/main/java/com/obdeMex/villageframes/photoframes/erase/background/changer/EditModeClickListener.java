/*
 * Click handler that turns off edit mode on the owning Activity_Text by calling its setEditMode
 * with false.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class EditModeClickListener implements View.OnClickListener {
    final Activity_Text activity;
    EditModeClickListener(Activity_Text activity){
      this.activity=activity;
    }
        public void onClick(View v) {
            this.activity.setEditMode(false);
        }
}
