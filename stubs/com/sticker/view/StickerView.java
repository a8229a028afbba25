package com.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the sticker library's bitmap sticker. The bitmap is shown centred, fitted inside
 * the view when it is larger. In edit mode a frame shows three handles: delete (top left),
 * to top (top right) and scale/rotate (bottom right); a drag on the bitmap moves it. Touches
 * outside the bitmap and its handles pass on to the views below.
 */
public class StickerView extends View {
    private static final float HANDLE_RADIUS = 24f;
    private static final int DELETE = 0, TOP = 1, SCALE = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean placed;
    private boolean inEdit;
    private int mode = -1;
    private boolean moved;
    private float lastX, lastY;
    private StickerOperationListener operationListener;

    public StickerView(Context context) {
        super(context);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
        invalidate();
    }

    public void setOperationListener(StickerOperationListener listener) {
        operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    private void place() {
        if (bitmap == null || placed || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight()));
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    /** The bitmap's corners on the view: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] c = corners();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(3f);
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5],
                    c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, paint);
            int[] colors = {Color.RED, Color.BLUE, Color.GREEN};
            for (int handle = DELETE; handle <= SCALE; handle++) {
                paint.setColor(colors[handle]);
                canvas.drawCircle(c[handle * 2], c[handle * 2 + 1], HANDLE_RADIUS, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        float[] c = corners();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = -1;
                for (int handle = DELETE; inEdit && handle <= SCALE && mode < 0; handle++) {
                    if (Math.hypot(x - c[handle * 2], y - c[handle * 2 + 1]) <= HANDLE_RADIUS * 1.5) {
                        mode = handle;
                    }
                }
                if (mode == DELETE) {
                    operationListener.onDelete();
                    return true;
                }
                if (mode == TOP) {
                    operationListener.onTop(this);
                    return true;
                }
                if (mode < 0) {
                    Matrix inverse = new Matrix();
                    matrix.invert(inverse);
                    float[] p = {x, y};
                    inverse.mapPoints(p);
                    if (p[0] < 0 || p[1] < 0 || p[0] > bitmap.getWidth() || p[1] > bitmap.getHeight()) {
                        return false;
                    }
                    if (inEdit) {
                        moved = false;
                    } else {
                        moved = true;
                        operationListener.onEdit(this);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == SCALE) {
                    float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
                } else {
                    matrix.postTranslate(x - lastX, y - lastY);
                }
                moved = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && mode < 0) {
                    onTapInEdit();
                }
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** A tap on the sticker while it is in edit mode; text stickers open their edit box. */
    protected void onTapInEdit() {
    }
}
