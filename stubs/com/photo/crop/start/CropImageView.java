package com.photo.crop.start;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the crop view library: shows the bitmap fitted inside the view under a crop
 * rectangle, at first the whole bitmap. A drag that starts near an edge or a corner moves that
 * edge or those edges, one that starts inside moves the rectangle. getCroppedImage() returns the
 * part of the bitmap under it. The rectangle's ratio is free, the only mode the app asks for.
 */
public class CropImageView extends View {
    private static final float TOUCH_SLOP = 32f;
    private static final float MIN_SIZE = 10f;

    private Bitmap bitmap;
    /** The crop rectangle, in bitmap pixels. */
    private final RectF crop = new RectF();
    private final Paint paint = new Paint();
    private float scale, offsetX, offsetY, lastX, lastY;
    private boolean dragLeft, dragTop, dragRight, dragBottom;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void setFixedAspectRatio(boolean fixed) {
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public Bitmap getCroppedImage() {
        int left = Math.round(crop.left), top = Math.round(crop.top);
        return Bitmap.createBitmap(bitmap, left, top, Math.round(crop.right) - left, Math.round(crop.bottom) - top);
    }

    private void fit() {
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        fit();
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        canvas.drawRect(offsetX + crop.left * scale, offsetY + crop.top * scale,
                offsetX + crop.right * scale, offsetY + crop.bottom * scale, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        fit();
        float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
        float slop = TOUCH_SLOP / scale;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean within = y > crop.top - slop && y < crop.bottom + slop && x > crop.left - slop && x < crop.right + slop;
            dragLeft = within && Math.abs(x - crop.left) < slop;
            dragRight = within && !dragLeft && Math.abs(x - crop.right) < slop;
            dragTop = within && Math.abs(y - crop.top) < slop;
            dragBottom = within && !dragTop && Math.abs(y - crop.bottom) < slop;
            if (within && !dragLeft && !dragRight && !dragTop && !dragBottom) {
                dragLeft = dragRight = dragTop = dragBottom = true;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY;
            if (dragLeft && dragRight) {
                dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
                dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
                crop.offset(dx, dy);
            } else {
                if (dragLeft) crop.left = Math.max(0, Math.min(crop.left + dx, crop.right - MIN_SIZE));
                if (dragRight) crop.right = Math.min(bitmap.getWidth(), Math.max(crop.right + dx, crop.left + MIN_SIZE));
                if (dragTop) crop.top = Math.max(0, Math.min(crop.top + dy, crop.bottom - MIN_SIZE));
                if (dragBottom) crop.bottom = Math.min(bitmap.getHeight(), Math.max(crop.bottom + dy, crop.top + MIN_SIZE));
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
