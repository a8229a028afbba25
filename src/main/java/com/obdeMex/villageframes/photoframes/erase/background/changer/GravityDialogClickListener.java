package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.support.v7.app.AlertDialog;
import android.view.View;

class GravityDialogClickListener implements View.OnClickListener {
    final Activity_Text activity;
 GravityDialogClickListener(Activity_Text activity){
        this.activity=activity;
    }

        public void onClick(View v) {
            AlertDialog k = new AlertDialog.Builder(this.activity).create();
            k.setTitle("Gravity Position");
            // Button ids -1, -2 and -3 are the positive, negative and neutral slots, one for each
            // choice.
            k.setButton(-1, "RIGHT", new GravityRightClickListener(this));
            k.setButton(-2, "CENTER", new GravityCenterClickListener(this));
            k.setButton(-3, "LEFT", new GravityLeftClickListener(this));
            k.show();
        }
}
