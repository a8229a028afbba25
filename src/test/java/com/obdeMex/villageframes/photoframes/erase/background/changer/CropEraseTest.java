/*
 * Robolectric tests that drive Activity_Crop, Activity_Erase_Manual and Activity_Editor through
 * their real views using generated bitmaps. Crop gets its picture as a file path extra and hands
 * its result on in the static Activity_Crop.sharedBitmap. The erase tests set that field directly
 * so they start from a known 320x200 image. Erasing is checked through the pixel alpha of
 * sourceBitmap after strokes built from seek-bar settings and touches. Undo, redo, saving and the
 * back dialog are driven through their buttons and key events.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The manual path: crop, manual erase, then the editor. */
@RunWith(RobolectricTestRunner.class)
public class CropEraseTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Alpha alone tells erased from kept pixels here: erased pixels have alpha 0 and the red fill
     * has 255.
     */
    static int alpha(Bitmap b, int x, int y) {
        return Color.alpha(b.getPixel(x, y));
    }

    @Test
    public void cropShowsFlipsAndHandsOnTheRectangle() throws Exception {
        // 160x100 photo: red, green over blue, yellow
        Bitmap photo = Bitmap.createScaledBitmap(Bitmap.createBitmap(
                new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}, 2, 2, ARGB_8888), 160, 100, false);
        File f = File.createTempFile("photo", ".png");
        photo.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        Activity_Crop crop = Robolectric.buildActivity(Activity_Crop.class,
                new Intent().putExtra("uri", f.getPath())).setup().get();
        // The 160x100 photo is scaled up to 320x200, keeping its shape.
        assertEquals("320x200", crop.bitmap.getWidth() + "x" + crop.bitmap.getHeight());
        crop.findViewById(R.id.verticalflip).performClick();
        // A vertical flip brings the bottom-left colour, blue, to the top-left.
        assertEquals(Color.BLUE, crop.bitmap.getPixel(0, 0));
        crop.findViewById(R.id.horizontalflip).performClick();
        // A horizontal flip then brings the top-right of the flipped picture, the original
        // bottom-right yellow, to the top-left.
        assertEquals(Color.YELLOW, crop.bitmap.getPixel(0, 0));
        // drag the rectangle's left edge to the middle
        float y = crop.cropView.getHeight() / 2f;
        // Dragging from x=0 to x=160 moves the left edge to the middle. The crop is then the right
        // half of the 320-wide picture, the 160x200 region starting at x=160.
        touch(crop.cropView, MotionEvent.ACTION_DOWN, 0, y);
        touch(crop.cropView, MotionEvent.ACTION_MOVE, 160, y);
        touch(crop.cropView, MotionEvent.ACTION_UP, 160, y);
        crop.findViewById(R.id.btnDone).performClick();
        assertTrue(Bitmap.createBitmap(crop.bitmap, 160, 0, 160, 200).sameAs(Activity_Crop.sharedBitmap));
        assertEquals(".Activity_Erase_Manual", shadowOf(crop).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeReadShowsAToast() throws Exception {
        File text = File.createTempFile("photo", ".txt");
        Activity_Crop crop = Robolectric.buildActivity(Activity_Crop.class,
                new Intent().putExtra("uri", text.getPath())).setup().get();
        assertTrue(crop.isFinishing());
        assertEquals("Couldn't open this image", ShadowToast.getTextOfLatestToast());
        // Cleared so the erase screen opens with no picture, as it would after a failed crop.
        Activity_Crop.sharedBitmap = null;
        Activity_Erase_Manual erase = Robolectric.buildActivity(Activity_Erase_Manual.class).setup().get();
        assertEquals("Couldn't handle this image, It has large size!", ShadowToast.getTextOfLatestToast());
        // With no picture, Done gets no click listener, so nothing can be saved.
        assertFalse(erase.findViewById(R.id.imgDone).hasOnClickListeners());
    }

    /** Erase screen on 320x200: red in (20,10)-(300,190), transparent around. */
    static Activity_Erase_Manual erase() {
        Bitmap b = Bitmap.createBitmap(320, 200, ARGB_8888);
        Canvas c = new Canvas(b);
        // The clip limits drawColor to a 280x180 red block with a transparent border 20 px wide
        // left and right and 10 px top and bottom.
        c.clipRect(20, 10, 300, 190);
        c.drawColor(Color.RED);
        Activity_Crop.sharedBitmap = b;
        Activity_Erase_Manual a = Robolectric.buildActivity(Activity_Erase_Manual.class).setup().get();
        idle();
        return a;
    }

    static void stroke(Activity_Erase_Manual a, int size, int offset, int hardness, float x, float y) {
        ((SeekBar) a.findViewById(R.id.mSeekBarBrushSize)).setProgress(size);
        ((SeekBar) a.findViewById(R.id.mSeekBarOffset)).setProgress(offset);
        ((SeekBar) a.findViewById(R.id.mSeekBarHardness)).setProgress(hardness);
        // Setting the size and offset bars fires their listeners, which store eraseRadius and
        // offsetValue before the touch. A down and an up at one point then make a single dab.
        touch(a.editorView, MotionEvent.ACTION_DOWN, x, y);
        touch(a.editorView, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    @Test
    public void touchClearsAPatchAboveTheFinger() {
        Activity_Erase_Manual a = erase();
        Bitmap b = a.sourceBitmap;
        // Radius 20 and offset 50 put the dab centre at (60,100), 50 px above the finger. (75,100)
        // lies 15 px from the centre and is cleared; (85,100) lies 25 px away and the finger point
        // is outside the circle, so both stay at 255.
        stroke(a, 20, 50, 99, 60, 150);
        assertEquals(0, alpha(b, 60, 100) + alpha(b, 75, 100));
        assertEquals(510, alpha(b, 85, 100) + alpha(b, 60, 150));
        // bigger, higher
        stroke(a, 40, 100, 99, 200, 180);
        // Radius 40 and offset 100 centre the dab at (200,80). (235,80) lies 35 px away and is
        // cleared, while (200,130) lies 50 px away and stays opaque.
        assertEquals(0, alpha(b, 235, 80));
        assertEquals(255, alpha(b, 200, 130));
        // soft: the middle is only partly cleared
        stroke(a, 40, 100, 0, 120, 180);
        // Hardness 0 gives a soft brush, so the centre (120,80) loses only part of its alpha.
        assertTrue(alpha(b, 120, 80) > 0 && alpha(b, 120, 80) < 255);
        // hardness 100 after 0: no blur left, the middle is cleared
        stroke(a, 40, 100, 100, 250, 180);
        // The centre (250,80) must be fully clear, which shows the earlier soft setting no longer
        // affects this stroke.
        assertEquals(0, alpha(b, 250, 80));
    }

    @Test
    public void undoAndRedoTheLastStroke() {
        Activity_Erase_Manual a = erase();
        stroke(a, 20, 50, 99, 60, 150);
        // The state is copied because sourceBitmap is the same object that later strokes and undo
        // write into.
        Bitmap one = a.sourceBitmap.copy(ARGB_8888, false);
        stroke(a, 20, 50, 99, 200, 150);
        Bitmap two = a.sourceBitmap.copy(ARGB_8888, false);
        a.findViewById(R.id.imgUndo).performClick();
        // Undo must restore the state after the first stroke exactly, and redo must then restore
        // the second.
        assertTrue(one.sameAs(a.sourceBitmap));
        a.findViewById(R.id.imgRedo).performClick();
        assertTrue(two.sameAs(a.sourceBitmap));
        // a stroke after an undo drops the undone stroke: undo goes back to one, redo has nothing
        a.findViewById(R.id.imgUndo).performClick();
        // This stroke follows an undo, so it replaces the undone second stroke in the history.
        stroke(a, 20, 50, 99, 160, 150);
        Bitmap three = a.sourceBitmap.copy(ARGB_8888, false);
        a.findViewById(R.id.imgUndo).performClick();
        assertTrue(one.sameAs(a.sourceBitmap));
        a.findViewById(R.id.imgRedo).performClick();
        assertTrue(three.sameAs(a.sourceBitmap));
        // A second redo has nothing left to apply and must leave the bitmap unchanged.
        a.findViewById(R.id.imgRedo).performClick();
        assertTrue(three.sameAs(a.sourceBitmap));
    }

    @Test
    public void doneSavesTheCutOutAndOpensTheEditor() {
        // Runs AsyncTask work on the calling thread, so the save has finished by the time idle
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_Erase_Manual a = erase();
        stroke(a, 20, 50, 99, 160, 150);
        a.findViewById(R.id.imgDone).performClick();
        idle();
        // The file must be saved in the DCIM subfolder named by the save_path string.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM" + a.getString(R.string.save_path)),
                new File(a.lastSavedPath).getParentFile());
        Bitmap png = BitmapFactory.decodeFile(a.lastSavedPath);
        // The saved PNG is trimmed to the opaque 280x180 block, which is why (0,0) is red. The dab
        // at (160,100) in the source lands at (140,90) in the PNG, minus the (20,10) border.
        assertEquals("280x180", png.getWidth() + "x" + png.getHeight());
        assertEquals(Color.RED, png.getPixel(0, 0));
        assertEquals(0, alpha(png, 140, 90));
        assertTrue(a.isFinishing());
        Robolectric.buildActivity(Activity_Editor.class, shadowOf(a).getNextStartedActivity()).setup();
        // centred on the 320x320 canvas: the patch at (160,100) shows at (160,160)
        View s = Activity_Editor.activeSticker;
        Bitmap shot = Bitmap.createBitmap(s.getWidth(), s.getHeight(), ARGB_8888);
        s.draw(new Canvas(shot));
        // Centring 280x180 on 320x320 shifts it by (20,70), so the PNG's (140,90) shows at
        // (160,160). Its (140,130) shows at (160,200), 40 px below the dab and beyond radius 20,
        // so it is still red.
        assertEquals(Color.RED, shot.getPixel(160, 200));
        assertEquals(0, alpha(shot, 160, 160));
    }

    @Test
    public void backAsksFirst() {
        Activity_Erase_Manual a = erase();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        a.dispatchKeyEvent(back);
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back must not finish the screen at once but open a confirmation dialog instead.
        assertFalse(a.isFinishing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to back?", shadowOf(d).getMessage());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // No must dismiss the dialog and keep the screen open.
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(back);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Yes on a newly opened dialog must finish the screen.
        assertTrue(a.isFinishing());
    }
}
