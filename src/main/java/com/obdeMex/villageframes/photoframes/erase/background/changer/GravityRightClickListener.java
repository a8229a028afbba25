/*
 * Dialog button handler that aligns the activity's text view to the right. It reaches the activity
 * through the GravityDialogClickListener that created it.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;
import android.view.Gravity;

 class GravityRightClickListener implements DialogInterface.OnClickListener {
     final GravityDialogClickListener gravityMenu;
     GravityRightClickListener(GravityDialogClickListener gravityMenu){
         this.gravityMenu=gravityMenu;
     }

        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
           // Aligns the text to the right edge.
           gravityMenu.activity.textView.setGravity(Gravity.RIGHT);
        }
    }
