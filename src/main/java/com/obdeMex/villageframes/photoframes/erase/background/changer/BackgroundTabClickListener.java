package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.view.View;

class BackgroundTabClickListener implements View.OnClickListener {
    final Activity_Editor activity;

    BackgroundTabClickListener(Activity_Editor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        showRow(activity, activity.backgroundScroll);
    }

    /**
     * Shows one thumbnail row (with overlayLayout, which back checks to see whether a row is
     * open) and hides the other two.
     */
    static void showRow(Activity_Editor activity, View row) {
        activity.backgroundScroll.setVisibility(View.GONE);
        activity.stickerScroll.setVisibility(View.GONE);
        activity.frameScroll.setVisibility(View.GONE);
        activity.overlayLayout.setVisibility(View.VISIBLE);
        row.setVisibility(View.VISIBLE);
    }
}
