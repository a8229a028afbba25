/*
 * Dialog button handler that centres the activity's text view. It holds the
 * GravityDialogClickListener that built the dialog and reads the activity from that object's
 * field.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;
import android.view.Gravity;

 class GravityCenterClickListener implements DialogInterface.OnClickListener {
     final GravityDialogClickListener gravityMenu;
     GravityCenterClickListener(GravityDialogClickListener gravityMenu){
         this.gravityMenu=gravityMenu;
     }
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            // Centres the text both horizontally and vertically.
            this.gravityMenu.activity.textView.setGravity(Gravity.CENTER);
        }
    }
