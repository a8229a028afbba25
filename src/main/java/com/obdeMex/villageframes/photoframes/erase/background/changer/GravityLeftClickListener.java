/*
 * Dialog button handler that aligns the activity's text view to the left. It reaches the activity
 * through the GravityDialogClickListener that created it.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;
import android.view.Gravity;

 class GravityLeftClickListener implements DialogInterface.OnClickListener {
     final GravityDialogClickListener gravityMenu;
     GravityLeftClickListener(GravityDialogClickListener gravityMenu){
         this.gravityMenu=gravityMenu;
     }
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            // Aligns the text to the left edge.
            this.gravityMenu.activity.textView.setGravity(Gravity.LEFT);
        }
    }
