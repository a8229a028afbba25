package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the image unscaled at 0,0 (so view and bitmap coordinates are the same), a cursor at the
 * finger and the brush circle at the erase point, offset pixels above the finger.
 */
public class EraseAutoBrushView extends View {
    final Activity_Erase_Auto activity;
    final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap bitmap;
    int offset;
    int radius = 40;
    int threshold = 30;
    int touchX = getResources().getDisplayMetrics().widthPixels / 2;
    int touchY = touchX;

    public EraseAutoBrushView(Activity_Erase_Auto eraseAuto) {
        super(eraseAuto);
        activity = eraseAuto;
        cursorPaint.setColor(Color.RED);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
    }

    void setOffset(int offset) {
        this.offset = offset;
    }

    void setRadius(int radius) {
        this.radius = radius;
    }

    void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawCircle(touchX, touchY, 20, cursorPaint);
        canvas.drawCircle(touchX, touchY - offset, radius, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing to erase before the image has loaded.
        if (bitmap == null) {
            return false;
        }
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            new Thread(new EraseAutoDismissTask(activity, activity.showProgress())).start();
        }
        return true;
    }

    /**
     * Clears the pixels within the radius of the erase point whose colour is within the threshold
     * of that point's colour. The colour distance is the largest difference of one channel
     * (alpha, red, green or blue, each 0-255).
     */
    void runAutoErase() {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), x = touchX, y = touchY - offset;
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int colour = pixels[y * w + x];
        for (int i = 0; i < pixels.length; i++) {
            int dx = i % w - x, dy = i / w - y, distance = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                distance = Math.max(distance, Math.abs((pixels[i] >> shift & 255) - (colour >> shift & 255)));
            }
            if (dx * dx + dy * dy <= radius * radius && distance <= threshold) {
                pixels[i] = 0;
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        invalidate();
    }

    void finishAutoErase() {
        PendingBitmap.bitmap = bitmap;
        activity.startActivity(new Intent(activity, Activity_Fether.class));
    }
}
