/*
 * On click, starts Activity_Slash with flags that clear the task and the activities above it, then
 * finishes the exit screen.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitHomeListener implements View.OnClickListener {
     final Activity_Exit activity;

    ExitHomeListener(Activity_Exit exit) {
        activity = exit;
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Activity_Slash.class);
        // setFlags replaces every flag, so it has to come before addFlags. The other order would
        // drop CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
