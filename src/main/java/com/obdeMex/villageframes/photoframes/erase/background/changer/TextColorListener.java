package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Text activity;

    TextColorListener(Activity_Text activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        activity.textColor = i;
        // %08x keeps all eight hex digits with alpha, for example 0xFFFF0000 gives #ffff0000.
        activity.textView.setTextColor(Color.parseColor(String.format("#%08x", Integer.valueOf(i))));
    }
}
