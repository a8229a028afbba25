/*
 * Colour picker callback for the text shadow. On OK the colour is stored in both shadowColorValue
 * and shadowColor, and the shadow is redrawn with the activity's current radius and offsets;
 * cancel changes nothing.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;


import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
        final Activity_Text activity;
        ShadowColorListener(Activity_Text activity){
        this.activity=activity;
        }
        public void onCancel(AmbilWarnaDialog v) {

        }

        public void onOk(AmbilWarnaDialog v, int c) {
        this.activity.shadowColorValue =c;
        this.activity.shadowColor=c;
        this.activity.textView.setShadowLayer(this.activity.shadowRadius, this.activity.shadowDx, this.activity.shadowDy, this.activity.shadowColor);
        }
}
