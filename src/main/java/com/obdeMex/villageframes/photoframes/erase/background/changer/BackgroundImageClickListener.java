/*
 * A click on the background image takes the editor's active sticker out of edit mode and opens the
 * frame thumbnail row through BackgroundTabClickListener.showRow.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class BackgroundImageClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    BackgroundImageClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Editor.activeSticker.setInEdit(false);
        BackgroundTabClickListener.showRow(activity, activity.frameScroll);
    }
}
