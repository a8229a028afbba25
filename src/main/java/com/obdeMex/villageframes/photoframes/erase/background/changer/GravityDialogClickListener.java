/*
 * Opens an alert dialog titled Gravity Position whose three buttons set the text view's alignment.
 * Each button gets its own listener holding this object, and through it reaches the activity's
 * text view.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

class GravityDialogClickListener implements View.OnClickListener {
    final Activity_Text activity;
 GravityDialogClickListener(Activity_Text activity){
        this.activity=activity;
    }

        public void onClick(View v) {
            // A fresh dialog is built on every click, so nothing carries over between opens.
            AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
            dialog.setTitle("Gravity Position");
            // The positive, negative and neutral slots, one for each choice.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "RIGHT", new GravityRightClickListener(this));
            // The slot only decides where a button shows, because each listener applies its own
            // fixed gravity.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CENTER", new GravityCenterClickListener(this));
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "LEFT", new GravityLeftClickListener(this));
            dialog.show();
        }
}
