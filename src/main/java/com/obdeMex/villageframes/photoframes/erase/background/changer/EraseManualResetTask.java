package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseManualResetTask implements Runnable {
    final EraseManualResetListener listener;

    EraseManualResetTask(EraseManualResetListener eraseManualResetListener) {
        listener = eraseManualResetListener;
    }

    @Override
    public void run() {
        // The overlay circles are cleared first so the captured bitmap holds only the edited
        // image.
        listener.activity.editorView.previewPath.reset();
        listener.activity.editorView.cursorPath.reset();

        new EraseManualSaveAsyncTask(listener.activity, Activity_Erase_Manual.captureView(listener.activity.editorView), false).execute(new Void[0]);
    }
}
