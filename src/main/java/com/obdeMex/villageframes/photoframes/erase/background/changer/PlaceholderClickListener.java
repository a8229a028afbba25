/*
 * Click handler with an empty onClick, so a click on its view has no effect; it only stores the
 * activity.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final Activity_Text activity;
    PlaceholderClickListener(Activity_Text activity){
    this.activity=activity;
    }
        public void onClick(View v) {
        }

}
