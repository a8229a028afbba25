package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

 class GravityRightClickListener implements DialogInterface.OnClickListener {
     final GravityDialogClickListener gravityMenu;
     GravityRightClickListener(GravityDialogClickListener gravityMenu){
         this.gravityMenu=gravityMenu;
     }

        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
           // 5 is Gravity.RIGHT, which aligns the text to the right edge.
           gravityMenu.activity.textView.setGravity(5);
        }
    }
