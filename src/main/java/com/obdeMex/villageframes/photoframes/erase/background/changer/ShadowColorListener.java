package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Color;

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
        // Formats c as eight hex digits and parses it back, giving the same ARGB int: 0x80FF0000
        // becomes "#80ff0000" and then 0x80FF0000 again.
        this.activity.shadowColor=Color.parseColor(String.format("#%08x", Integer.valueOf(c)));
        this.activity.textView.setShadowLayer(this.activity.shadowRadius, (float) this.activity.shadowDx, (float) this.activity.shadowDy, this.activity.shadowColor);
        }
}
