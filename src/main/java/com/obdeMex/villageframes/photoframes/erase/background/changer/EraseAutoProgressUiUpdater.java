/*
 * Posted to the UI thread by EraseAutoProgressTask. It reaches the activity through that task and
 * calls finishAutoErase on its editor view.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseAutoProgressUiUpdater implements Runnable {
    final EraseAutoProgressTask task;

    EraseAutoProgressUiUpdater(EraseAutoProgressTask eraseAutoProgressTask) {
        task = eraseAutoProgressTask;
    }

    @Override
    public void run() {
        task.activity.editorView.finishAutoErase();
    }
}
