/*
 * Click handler that refreshes Activity_Fether by running renderPreview.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class FetherUpdateListener implements View.OnClickListener {
    final Activity_Fether activity;

    FetherUpdateListener(Activity_Fether fether) {
        activity = fether;
    }

    @Override
    public void onClick(View view) {
        activity.renderPreview();
    }
}
