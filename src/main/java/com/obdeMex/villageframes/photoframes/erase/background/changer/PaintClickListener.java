/*
 * When clicked, opens the editor's colour picker by calling openColorPicker with false. What that
 * flag selects is decided inside Activity_Editor.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class PaintClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    PaintClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openColorPicker(false);
    }
}
