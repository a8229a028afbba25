/*
 * Drives the editor screen under Robolectric and checks what its tabs, thumbnail rows, sticker
 * handles, album crop, colour dialog, saved cut-out dialog, save, text tab and back key do. Most
 * checks render views into bitmaps and read their pixels. Each test starts from open(), which
 * hands a 300 px blue square to the editor through PendingBitmap before the activity is built, so
 * the first layer above the background is that cut-out. The helpers reach controls by child
 * position (tabs, thumbnails, top layer), so reordering a layout changes which control a test
 * presses.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static android.content.DialogInterface.*;
import static android.graphics.Color.*;
import static android.os.Looper.getMainLooper;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import com.yalantis.ucrop.UCropActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    Activity_Editor ed;

    @Before
    public void open() {
        // This must be set before the activity is built, because setup() makes the first layer
        // from it. A 300 px square centred on the 320 px canvas spans 10..310, and the corner
        // touches below rely on that.
        PendingBitmap.bitmap = solid(300, 300, BLUE); // the cut-out: 10..310 on the 320 px canvas
        ed = Robolectric.buildActivity(Activity_Editor.class).setup().get();
        idle();
    }

    /**
     * Runs everything queued on the main looper, so posted work such as layer adds or dialog
     * dismissals has happened before an assertion.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Bitmap solid(int w, int h, int c) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(c);
        return b;
    }

    /**
     * Reads a pixel of what the view actually draws, handles included, by rendering it into a
     * bitmap of its own size. The view must already be laid out, because a zero size makes
     * createBitmap throw.
     */
    static int px(View v, int x, int y) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /**
     * Compares only RGB and ignores alpha. It sums the three channel differences and accepts a
     * total under 40, so JPEG rounding passes.
     */
    static void near(int a, int b) {
        assertTrue(Math.abs(red(a) - red(b)) + Math.abs(green(a) - green(b)) + Math.abs(blue(a) - blue(b)) < 40);
    }

    Bitmap asset(String name) {
        return Activity_Editor.loadAssetBitmap(ed, name);
    }

    Bitmap bg() {
        return ((BitmapDrawable) ed.backgroundImage.getDrawable()).getBitmap();
    }

    /**
     * The tests use the tabs by position: 0 for backgrounds, 1 for the album, 2 for stickers and 3
     * for text.
     */
    View tab(int i) {
        return ((ViewGroup) ed.stickerPanel.getChildAt(0)).getChildAt(i);
    }

    /**
     * A row's first child holds one container per item, and each container's first child is the
     * clickable image.
     */
    static View thumb(ViewGroup row, int i) {
        return ((ViewGroup) ((ViewGroup) row.getChildAt(0)).getChildAt(i)).getChildAt(0);
    }

    /**
     * The last child is drawn on top, so this is the top-most layer.
     */
    View last() {
        return ed.canvasLayout.getChildAt(ed.canvasLayout.getChildCount() - 1);
    }

    Intent next() {
        return shadowOf(ed).getNextStartedActivity();
    }

    /**
     * Only ACTION_DOWN is sent, because the selection and handle checks expect the layout to act
     * on the down event alone.
     */
    void touch(int x, int y) {
        ed.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * Sends both halves of the key press, then idles so any dialog or row change it posts is
     * visible.
     */
    void back() {
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void opensWithCutOutActiveOverDefaultBackground() {
        assertTrue(bg().sameAs(asset("background_big/background_big_2.webp")));
        // Child 0 is the background image, and child 1 is the first layer, the cut-out.
        View s = ed.canvasLayout.getChildAt(1);
        assertSame(s, Activity_Editor.activeSticker);
        assertEquals(BLUE, px(s, 160, 160));
        assertEquals(RED, px(s, 5, 5)); // delete handle: in edit mode
    }

    @Test
    public void backgroundThumbSetsBigBackground() {
        // Switching to the sticker tab and back shows that the background tab brings back its own
        // row and hides the sticker row.
        tab(2).performClick();
        tab(0).performClick();
        assertEquals(VISIBLE, ed.backgroundScroll.getVisibility());
        assertEquals(GONE, ed.stickerScroll.getVisibility());
        thumb(ed.backgroundScroll, 5).performClick();
        assertTrue(bg().sameAs(asset("background_big/background_big_5.webp")));
    }

    @Test
    public void stickerThumbAddsActiveSticker() {
        View old = Activity_Editor.activeSticker;
        tab(2).performClick();
        assertEquals(GONE, ed.backgroundScroll.getVisibility());
        thumb(ed.stickerScroll, 3).performClick();
        idle();
        assertSame(last(), Activity_Editor.activeSticker);
        // The asset's pixel at 120,120 must appear at the canvas centre 160,160. That is an offset
        // of 40, the same as the 240 px sticker placed at 40..280.
        assertEquals(asset("sticker_small_big/stickers_3.webp").getPixel(120, 120), px(last(), 160, 160));
        // The old layer's delete-handle corner is now fully clear, so adding a sticker takes edit
        // mode away from the previous layer.
        assertEquals(0, px(old, 5, 5));
    }

    @Test
    public void backgroundTapShowsFramesAndFrameThumbAddsLayer() {
        ed.backgroundImage.performClick();
        // After a tap on the background, no handle is drawn on the active layer.
        assertEquals(0, px(Activity_Editor.activeSticker, 5, 5));
        assertEquals(VISIBLE, ed.frameScroll.getVisibility());
        assertEquals(GONE, ed.backgroundScroll.getVisibility());
        thumb(ed.frameScroll, 4).performClick();
        idle();
        assertSame(last(), Activity_Editor.activeSticker);
        // Compares the new layer at 5,160 with the frame asset's pixel in column 0, row 540, to
        // show that the layer is drawn from that asset.
        assertEquals(asset("background_small/background_small_4.png").getPixel(0, 540), px(last(), 5, 160));
    }

    @Test
    public void stickerHandlesBringToTopAndDelete() {
        View cut = last();
        thumb(ed.stickerScroll, 0).performClick(); // 240 px: 40..280
        idle();
        // At x 300 only the cut-out (10..310) is under the finger, not the sticker (40..280), so
        // the lower layer becomes active even though the sticker lies above it.
        touch(300, 160); // on the cut-out only: it becomes the active one
        assertSame(cut, Activity_Editor.activeSticker);
        // 310,10 is the cut-out's top-right corner, and its to-top handle makes it the last child.
        touch(310, 10);
        assertSame(cut, last());
        // 10,10 is its top-left corner, the delete handle, which removes it from both the layout
        // and stickerViews.
        touch(10, 10);
        assertEquals(-1, ed.canvasLayout.indexOfChild(cut));
        assertFalse(ed.stickerViews.contains(cut));
    }

    @Test
    public void albumPhotoIsCroppedSquareIntoBackground() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "p.jpg");
        // The photo is 400x200 red with a 200 px green square at x 100..300, so a square crop of
        // the middle keeps only green.
        Bitmap b = solid(400, 200, RED);
        new Canvas(b).drawBitmap(solid(200, 200, GREEN), 100, 0, null);
        b.compress(Bitmap.CompressFormat.JPEG, 95, new FileOutputStream(photo));
        tab(1).performClick();
        var sa = shadowOf(ed);
        // The picker result leads to a second started-for-result intent, the crop. The crop screen
        // is actually run with it, and its own result code and output are fed back.
        Intent pick = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        var sc = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).setup().get());
        sa.receiveResult(crop, sc.getResultCode(), sc.getResultIntent());
        // The 200 px square comes back as a 600 px background. x 30 falls 10 px into the green
        // square, so the pixel is green only if the red sides were cut.
        assertEquals(600, bg().getWidth());
        near(GREEN, bg().getPixel(30, 300)); // the red sides are cut off
    }

    @Test
    public void paintColourBecomesBackground() {
        // Child 3 of the root opens a colour dialog whose sliders 1..3 act as hue, saturation and
        // value, so 120, 100, 100 gives pure green.
        ed.rootLayout.getChildAt(3).performClick();
        var d = ShadowAlertDialog.getLatestAlertDialog();
        var sliders = (ViewGroup) shadowOf(d).getView();
        ((SeekBar) sliders.getChildAt(1)).setProgress(120);
        ((SeekBar) sliders.getChildAt(2)).setProgress(100);
        ((SeekBar) sliders.getChildAt(3)).setProgress(100);
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(GREEN, px(ed.backgroundImage, 5, 5));
    }

    @Test
    public void eraseUseListsSavedCutOutsAndAddsOne() throws Exception {
        ed.rootLayout.getChildAt(1).performClick();
        // With no saved cut-outs, the grid gets no adapter at all.
        assertNull(((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gvCreation)).getAdapter());
        // Saved cut-outs are listed from DCIM plus the app's save path on external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM" + ed.getString(R.string.save_path));
        dir.mkdirs();
        solid(50, 50, MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(dir, "c.png")));
        ed.rootLayout.getChildAt(1).performClick();
        var d = ShadowDialog.getLatestDialog();
        // Idles after the dialog shows so the grid lays out its single item.
        idle();
        GridView grid = d.findViewById(R.id.gvCreation);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        idle();
        // Picking the item closes the dialog and adds the magenta image as a new active layer.
        assertFalse(d.isShowing());
        assertSame(last(), Activity_Editor.activeSticker);
        assertEquals(MAGENTA, px(last(), 160, 160));
    }

    @Test
    public void saveWritesCanvasJpegAndOpensShare() {
        ed.rootLayout.getChildAt(0).performClick();
        Intent share = next();
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        // The share screen gets the saved file's path as the path extra, and its folder is
        // external storage plus save_path.
        File f = new File(share.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStorageDirectory() + ed.getString(R.string.save_path)), f.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(f.getPath());
        // Both checks use near() because the file is JPEG: the centre must be the cut-out and the
        // corner the bare background.
        near(BLUE, saved.getPixel(160, 160));
        near(asset("background_big/background_big_2.webp").getPixel(0, 0), saved.getPixel(5, 5)); // no handle
    }

    @Test
    public void textTabOpensTextScreen() {
        tab(3).performClick();
        assertEquals(Activity_Text.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backClosesRowsThenAsks() {
        // The first press comes before the test opens any row and is not checked. The tap then
        // opens the frame row, so the next press closes it without asking.
        back();
        ed.backgroundImage.performClick();
        back();
        assertEquals(GONE, ed.frameScroll.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        back();
        var d = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog, keeps the screen open and starts nothing.
        d.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertFalse(ed.isFinishing());
        assertNull(next());
        back();
        // The positive button starts the exit screen and finishes the editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Activity_Exit.class.getName(), next().getComponent().getClassName());
        assertTrue(ed.isFinishing());
    }
}
