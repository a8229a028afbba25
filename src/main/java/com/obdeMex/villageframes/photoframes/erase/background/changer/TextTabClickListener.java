/*
 * When clicked, starts Activity_Text from the editor. The editor is not finished, so it stays
 * below the text screen.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

class TextTabClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    TextTabClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Activity_Text.class));
    }
}
