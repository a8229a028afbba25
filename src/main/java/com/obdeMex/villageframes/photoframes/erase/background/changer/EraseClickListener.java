/*
 * When clicked, starts the Activity_Slash screen from the editor. The editor is not finished here,
 * so it stays below the new screen.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.view.View;

class EraseClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    EraseClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Activity_Slash.class));
    }
}
