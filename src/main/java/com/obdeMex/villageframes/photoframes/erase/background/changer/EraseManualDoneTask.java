/*
 * Runs for EraseManualDoneListener: clears the preview and cursor outlines, captures the editor
 * view, and starts EraseManualSaveAsyncTask with that capture.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseManualDoneTask implements Runnable {
    final EraseManualDoneListener listener;

    EraseManualDoneTask(EraseManualDoneListener eraseManualDoneListener) {
        listener = eraseManualDoneListener;
    }

    @Override
    public void run() {
        // The outlines are reset before the capture so they do not appear in the saved image.
        listener.activity.editorView.previewPath.reset();
        listener.activity.editorView.cursorPath.reset();

        new EraseManualSaveAsyncTask(listener.activity, Activity_Erase_Manual.captureView(listener.activity.editorView), false).execute(new Void[0]);
    }
}
