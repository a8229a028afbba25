package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

 class GravityLeftClickListener implements DialogInterface.OnClickListener {
     final GravityDialogClickListener gravityMenu;
     GravityLeftClickListener(GravityDialogClickListener gravityMenu){
         this.gravityMenu=gravityMenu;
     }
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            // 3 is Gravity.LEFT, which aligns the text to the left edge.
            this.gravityMenu.activity.textView.setGravity(3);
        }
    }
