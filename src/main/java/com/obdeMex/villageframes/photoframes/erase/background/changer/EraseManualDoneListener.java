package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class EraseManualDoneListener implements View.OnClickListener {
    final Activity_Erase_Manual activity;

    EraseManualDoneListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onClick(View view) {
        // Posted so that the save runs on the UI thread after pending drawing.
        activity.editorView.post(new EraseManualDoneTask(this));
    }
}
