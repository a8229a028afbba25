/*
 * Click handler that asks the owning Activity_Text to show its panel by calling showPanel with
 * true.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class PanelClickListener implements View.OnClickListener {
    final Activity_Text activity;
    PanelClickListener(Activity_Text activity){
        this.activity=activity;
    }

        public void onClick(View v) {
            this.activity.showPanel(true);
        }

}
