/*
 * Click handler for the sticker tab. It shows the editor's sticker scroll row through
 * BackgroundTabClickListener's static showRow helper.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class StickerTabClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    StickerTabClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BackgroundTabClickListener.showRow(activity, activity.stickerScroll);
    }
}
