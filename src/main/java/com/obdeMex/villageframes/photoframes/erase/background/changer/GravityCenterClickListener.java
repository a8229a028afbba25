package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.DialogInterface;

 class GravityCenterClickListener implements DialogInterface.OnClickListener {
     final GravityDialogClickListener gravityMenu;
     GravityCenterClickListener(GravityDialogClickListener gravityMenu){
         this.gravityMenu=gravityMenu;
     }
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            // 17 is Gravity.CENTER, which centres the text both horizontally and vertically.
            this.gravityMenu.activity.textView.setGravity(17);
        }
    }
