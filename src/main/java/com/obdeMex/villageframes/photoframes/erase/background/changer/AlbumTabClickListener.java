/*
 * Sends a click on the album tab to Activity_Editor.pickImage; it keeps only the editor it was
 * made with.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class AlbumTabClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    AlbumTabClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pickImage();
    }
}
