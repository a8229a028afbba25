/*
 * Robolectric tests for the automatic eraser. Each test builds Activity_Erase_Auto on a generated
 * two-colour PNG and waits until the image loads, which enables Done. Then it drives touches and
 * seek bars and checks pixels of the view's bitmap and of the bitmap handed on to Activity_Fether.
 * Loading and erasing finish off the main thread, behind a progress dialog, so the helpers poll
 * while running the main looper until the work is done.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AutoEraseTest {
    /**
     * Opaque colours with red 200 and blue 200 alone. Their largest channel difference is 200, far
     * beyond the default threshold of 30, so an erase on one half never clears the other half.
     */
    static final int RED = 0xFFC80000, BLUE = 0xFF0000C8;

    /**
     * Polls up to 300 times, 10 ms apart (about 3 s), running pending main-looper work each round
     * so background results posted back get applied. It returns quietly on timeout, so callers
     * assert the condition themselves.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // A 320xh picture: left half `left`, right half `right`. At h = 320 (the screen's width) it is not rescaled.
    static Activity_Erase_Auto open(int left, int right, int h) throws Exception {
        int[] px = new int[320 * h];
        // Columns 0-159 of every row get left, and columns 160-319 get right.
        for (int i = 0; i < px.length; i++) px[i] = i % 320 < 160 ? left : right;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(px, 320, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture is passed as the intent's data, a file URI.
        Activity_Erase_Auto a = Robolectric.buildActivity(Activity_Erase_Auto.class,
                new Intent().setData(Uri.fromFile(f))).setup().get();
        // Done is enabled only after the picture has loaded. The assertTrue below makes the test
        // fail if that did not happen within the wait.
        waitFor(() -> a.doneButton.isEnabled());
        assertTrue(a.doneButton.isEnabled());
        return a;
    }

    static Activity_Erase_Auto open(int left, int right) throws Exception {
        return open(left, right, 320);
    }

    @Test
    public void aTallPictureFitsThePictureAreaAboveTheControls() throws Exception {
        Activity_Erase_Auto a = open(RED, BLUE, 480);
        Bitmap b = a.editorView.bitmap;
        assertEquals(a.editorView.getHeight(), b.getHeight());
        // The picture is scaled to the view's height with its shape kept. For example, if the view
        // were 400 px tall, the width would be round(320*400/480) = 267.
        assertEquals(Math.round(320f * b.getHeight() / 480), b.getWidth());
    }

    @Test
    public void doneStaysDisabledWhenThePictureCannotBeRead() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.txt");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("not a picture".getBytes());
        }
        Activity_Erase_Auto a = Robolectric.buildActivity(Activity_Erase_Auto.class,
                new Intent().setData(Uri.fromFile(f))).setup().get();
        // Running the loader directly on the test thread makes sure its failure path has run
        // before the asserts, without waiting on any background thread.
        new EraseAutoIntentLoader(a).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.doneButton.isEnabled());
        assertNull(a.editorView.bitmap);
    }

    /**
     * Waits for the latest dialog to close, which is the progress dialog the view shows on
     * finger-up until the erase finishes.
     */
    static void waitDialog() throws Exception {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sends a down and an up at one point. Only the up starts the erase thread, so each call runs
     * exactly one erase and waits for it.
     */
    static void touch(Activity_Erase_Auto a, int x, int y) throws Exception {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            a.editorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
        }
        waitDialog();
    }

    @Test
    public void touchClearsTheTouchedColourWithinTheRadiusAboveTheFinger() throws Exception {
        Activity_Erase_Auto a = open(RED, BLUE);
        ((SeekBar) a.findViewById(R.id.seekOffset)).setProgress(400); // erase point 100 px up
        // The finger at (150,250) puts the erase point 100 px up, at (150,150) on red. The samples
        // below lie 35 px left (red, cleared), 35 px right (blue, kept by colour), 50 px left
        // (outside radius 40) and at the finger itself.
        touch(a, 150, 250);
        Bitmap b = a.editorView.bitmap;
        assertEquals(0, b.getPixel(115, 150));
        assertEquals(BLUE, b.getPixel(185, 150));
        assertEquals(RED, b.getPixel(100, 150)); // beyond the radius (40)
        assertEquals(RED, b.getPixel(150, 250)); // at the finger
    }

    @Test
    public void aColourJustOutsideTheThresholdStays() throws Exception {
        Activity_Erase_Auto a = open(0xFF640000, 0xFF970000); // red 100 and 151: 51 apart
        SeekBar bar = a.findViewById(R.id.seekThreshold);
        bar.setProgress(40); // threshold 50
        // setProgress does not call onStopTrackingTouch, so the test calls it to apply the value
        // as the end of a real drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        touch(a, 150, 100);
        assertEquals(0, a.editorView.bitmap.getPixel(140, 100));
        // The right half's red differs by 51 in the red channel, one more than the threshold, so
        // it survives.
        assertEquals(0xFF970000, a.editorView.bitmap.getPixel(170, 100));
        // At progress 41 the threshold is at least the 51 gap, and the test is distance <=
        // threshold, so the right half's red is cleared too.
        bar.setProgress(41);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // A fresh row is used because the first erase made the pixels around (150,100)
        // transparent, and a transparent erase point would match different colours.
        touch(a, 150, 250);
        assertEquals(0, a.editorView.bitmap.getPixel(170, 250));
    }

    @Test
    public void doneHandsTheCutOutToTheFeatherScreen() throws Exception {
        Activity_Erase_Auto a = open(RED, BLUE);
        touch(a, 100, 100);
        shadowOf(a.doneButton).checkedPerformClick(); // fails while Done is disabled
        waitDialog();
        // finishAutoErase stores the view's bitmap in PendingBitmap before starting
        // Activity_Fether. That is why the pixels the touch cleared show up in the handed-on
        // bitmap.
        assertEquals(Activity_Fether.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, PendingBitmap.bitmap.getPixel(100, 100));
        assertEquals(BLUE, PendingBitmap.bitmap.getPixel(200, 100));
    }
}
