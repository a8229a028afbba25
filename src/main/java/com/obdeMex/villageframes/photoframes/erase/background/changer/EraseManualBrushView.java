/*
 * Shows the bitmap being edited, with a red circle marking where the eraser lands and a green
 * circle at the finger, and erases pixels as the finger moves. The constructor creates that bitmap
 * and the editCanvas that draws into it. So it must run after workBitmap is set and before undo,
 * redo or saving touch editCanvas. Radius and offset live on the activity and are read on each
 * touch. On finger lift, the undo history is trimmed and a snapshot task is posted.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

public class EraseManualBrushView extends View implements View.OnTouchListener {
    final Activity_Erase_Manual activity;

    private final Paint bitmapPaint = new Paint();

    /**
     * A fixed 30-pixel circle under the finger. The snapshot, stroke and done tasks reset it
     * before capturing the view.
     */
    Path cursorPath;
    Paint cursorPaint;
    /**
     * Clears pixels instead of painting them. Its blur starts at 25 and
     * EraseManualHardnessListener replaces it.
     */
    final Paint eraserPaint = new Paint();
    /**
     * A circle of the erase radius, raised by the offset, that marks the spot the eraser will
     * clear.
     */
    Path previewPath;
    Paint previewPaint;

    /**
     * Start point before any touch: 5/6 of the screen width on both axes in integer maths, so a
     * width of 1080 gives (900, 900).
     */
    private int touchX = Activity_Erase_Manual.screenWidth * 5 / 6;
    private int touchY = Activity_Erase_Manual.screenWidth * 5 / 6;

    @SuppressLint("ClickableViewAccessibility")
    public EraseManualBrushView(Activity_Erase_Manual eraseManual, Context context) {
        super(context);
        activity = eraseManual;
        setFocusable(true);
        setFocusableInTouchMode(true);

        setOnTouchListener(this);
        setBackgroundColor(Color.TRANSPARENT);

        // The new bitmap matches workBitmap's size and starts fully transparent. Erasing, undo and
        // redo all write into it through editCanvas, and onDraw shows it.
        activity.sourceBitmap = Bitmap.createBitmap(activity.workBitmap.getWidth(), activity.workBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        activity.editCanvas = new Canvas();
        activity.editCanvas.setBitmap(activity.sourceBitmap);
        activity.editCanvas.drawColor(Color.TRANSPARENT);

        previewPath = new Path();
        previewPaint = new Paint();
        previewPaint.setAntiAlias(true);
        previewPaint.setColor(Color.RED);
        previewPaint.setStyle(Paint.Style.FILL);
        previewPaint.setStrokeJoin(Paint.Join.MITER);

        // Alpha 0 with CLEAR mode turns each drawn circle into transparent pixels. The blur mask
        // softens the circle's edge.
        eraserPaint.setAlpha(0);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setAntiAlias(true);
        eraserPaint.setMaskFilter(new BlurMaskFilter(25.0f, BlurMaskFilter.Blur.NORMAL));

        cursorPath = new Path();
        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(Color.GREEN);
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setStrokeJoin(Paint.Join.MITER);
        cursorPaint.setStrokeWidth(4.0f);

        // Screens wider than 1080 get half the start value. For a width of 1440: 1440 × 0.5 × 5 /
        // 6 = 600.
        if (Activity_Erase_Manual.screenWidth > 1080) {
            touchX = (int) (Activity_Erase_Manual.screenWidth * 0.5d * 5.0d / 6.0d);
            touchY = (int) (Activity_Erase_Manual.screenWidth * 0.5d * 5.0d / 6.0d);
        }
    }

    /**
     * Moves both outlines to the last touch point without erasing anything. A touch at (500, 800)
     * with offset 100 and radius 40 puts the preview circle at (500, 700).
     */
    public void updatePaths(int offset, int radius) {
        previewPath.reset();
        previewPath.addCircle(touchX, touchY - offset, (float) radius, Path.Direction.CW);

        cursorPath.reset();
        cursorPath.addCircle(touchX, touchY, 30.0f, Path.Direction.CW);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bitmap is drawn first so that both outlines land on top of it.
        canvas.drawBitmap(activity.sourceBitmap, 0.0f, 0.0f, bitmapPaint);
        canvas.drawPath(previewPath, previewPaint);
        canvas.drawPath(cursorPath, cursorPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Down, move and up events all erase one circle each, so a stroke is built from the
        // circles of every move event.
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        // The cleared circle sits offsetValue pixels above the finger, where the preview circle is
        // drawn.
        activity.editCanvas.drawCircle(touchX, touchY - activity.offsetValue, activity.eraseRadius, eraserPaint);
        previewPath.reset();
        previewPath.addCircle(touchX, touchY - activity.offsetValue, activity.eraseRadius, Path.Direction.CW);

        cursorPath.reset();
        cursorPath.addCircle(touchX, touchY, 30.0f, Path.Direction.CW);

        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                // The snapshot runs after this handler returns, so it is added only after the
                // trimming below has finished.
                activity.editorView.post(new EraseManualAddStrokeTask(this));
                previewPath.addCircle(touchX, touchY - activity.offsetValue, activity.eraseRadius, Path.Direction.CW);

                cursorPath.addCircle(touchX, touchY, 30.0f, Path.Direction.CW);
                // A new stroke drops the snapshots that undo stepped back over; the posted
                // snapshot takes the next index.
                while (activity.undoHistory.size() > activity.historyIndex + 1) {
                    activity.undoHistory.remove(activity.historyIndex + 1);
                }
                activity.historyIndex = activity.undoHistory.size();
                // With 5 or more entries, the oldest is dropped. Example: size 5 and index 4 lead
                // to no trimming; the index becomes 5, entry 0 is removed and the index becomes 4.
                // The posted snapshot then lands at index 4, giving 5 entries again.
                if (activity.undoHistory.size() >= 5) {
                    activity.undoHistory.remove(0);
                    activity.historyIndex = activity.undoHistory.size();
                }
                break;
        }
        invalidate();
        // Returning true consumes the event, so the move and up events of the gesture keep
        // arriving.
        return true;
    }
}
