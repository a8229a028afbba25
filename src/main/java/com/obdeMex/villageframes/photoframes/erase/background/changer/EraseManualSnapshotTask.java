/*
 * Clears both outlines and appends a capture of the editor view to the undo history. It then
 * redraws the outlines at the current offset and radius, so they reappear after the capture.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseManualSnapshotTask implements Runnable {
    final Activity_Erase_Manual activity;

    EraseManualSnapshotTask(Activity_Erase_Manual eraseManual) {
        activity = eraseManual;
    }

    @Override
    public void run() {
        activity.editorView.previewPath.reset();
        activity.editorView.cursorPath.reset();

        activity.undoHistory.add(Activity_Erase_Manual.captureView(activity.editorView));

        activity.editorView.updatePaths(activity.offsetValue, activity.eraseRadius);
    }
}
