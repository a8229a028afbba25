package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * Steps back one entry in the undo history and repaints the edited bitmap from that snapshot.
 */
class EraseManualUndoListener implements View.OnClickListener {
    final Activity_Erase_Manual activity;

    EraseManualUndoListener(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void onClick(View view) {
        // The index stops at 0. At the oldest snapshot, a click just redraws that entry.
        if (activity.historyIndex >= 1) {
            activity.historyIndex = activity.historyIndex - 1;
        }
        if (activity.historyIndex >= 0) {
            // The canvas is cleared first so the snapshot replaces the current pixels instead of
            // being drawn over them.
            activity.editCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            activity.editCanvas.drawBitmap(activity.undoHistory.get(activity.historyIndex), 0.0f, 0.0f, null);
            activity.editorView.invalidate();
        }
    }
}
