/*
 * Posted when a finger lifts in EraseManualBrushView. It clears the brush and cursor outlines,
 * then appends a capture of the editor view to the undo history.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

class EraseManualAddStrokeTask implements Runnable {
    final EraseManualBrushView view;

    EraseManualAddStrokeTask(EraseManualBrushView eraseManualBrushView) {
        view = eraseManualBrushView;
    }

    @Override
    public void run() {
        // Emptying both paths first keeps the red and green circles that onDraw paints out of the
        // capture.
        view.previewPath.reset();
        view.cursorPath.reset();

        view.activity.undoHistory.add(Activity_Erase_Manual.captureView(view.activity.editorView));
    }
}
