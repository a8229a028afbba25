/*
 * Receives the result of an AmbilWarna color picker. OK stores the chosen color in
 * activity.textColor and applies it to textView at once; cancel changes neither.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;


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
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textColor = color;
        activity.textView.setTextColor(color);
    }
}
