/*
 * Posted to the UI thread by EraseAutoDismissTask. It starts the automatic erase on the editor
 * view of that task's activity.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseAutoUiUpdater implements Runnable {
    final EraseAutoDismissTask task;

    EraseAutoUiUpdater(EraseAutoDismissTask eraseAutoDismissTask) {
        task = eraseAutoDismissTask;
    }

    @Override
    public void run() {
        task.activity.editorView.runAutoErase();
    }
}
