/*
 * Steps forward one entry in the undo history and repaints the edited bitmap from that snapshot.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

class EraseManualRedoListener implements View.OnClickListener {
    final Activity_Erase_Manual activity;

    EraseManualRedoListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onClick(View view) {
        // The index advances only while a later snapshot exists. With size 3, index 1 becomes 2,
        // but index 2 stays 2 and that entry is simply redrawn.
        if (activity.historyIndex < activity.undoHistory.size() - 1) {
            activity.historyIndex = activity.historyIndex + 1;
        }
        if (activity.historyIndex < activity.undoHistory.size()) {
            // Clearing first makes the canvas exactly the snapshot. Drawing over old content would
            // not bring back the snapshot's transparent, erased areas.
            activity.editCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            activity.editCanvas.drawBitmap(activity.undoHistory.get(activity.historyIndex), 0.0f, 0.0f, null);
            activity.editorView.invalidate();
        }
    }
}
