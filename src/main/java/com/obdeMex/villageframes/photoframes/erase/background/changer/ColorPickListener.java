package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.drawable.ColorDrawable;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activity_Editor activity;

    ColorPickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * Paints the background that colour; overlayColor keeps it as the picker's next start colour.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.overlayColor = color;
        activity.backgroundImage.setImageDrawable(new ColorDrawable(color));
    }
}
