/*
 * Save button handler for the text editor. It clears sticker edit state, captures the content
 * layout as a bitmap and starts a non-sharing SaveImageTask, which finishes the activity when
 * done. It also sets Activity_Editor.pendingRestore and a boolean preference.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

 class TextSaveClickListener implements View.OnClickListener{
     final Activity_Text activity;
     TextSaveClickListener(Activity_Text activity){
        this.activity=activity;
     }
    public void onClick(View v) {
            // The stickers leave edit state before the layout is captured, as for Share.
            new ClearEditClickListener(activity).onClick(v);
            new SaveImageTask(activity,Activity_Text.viewToBitmap(this.activity.contentLayout), false).execute();
        // These run right after execute, while the task is still running, so they are set before
        // the activity closes.
        Activity_Editor.pendingRestore = true;
                SharedPreferences mPref= PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor edit = mPref.edit();
                edit.putBoolean("com.tai.cutout.bubble_id.true", true);
                edit.apply();

    }
}
