/*
 * Checks the feather screen: its seek bar softens the edge of the cut-out passed in through
 * PendingBitmap, and its render and save buttons finish that work off the main thread. Save also
 * hands the result on to the editor. Each test calls start() first, since it sets PendingBitmap
 * before building the activity. Background results are awaited with waitFor, which keeps idling
 * the main looper.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeatherTest {

    // The cut-out handed on: an opaque red square (50..149) on clear, 200x200.
    private Activity_Fether start() {
        Bitmap cut = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cut.eraseColor(Color.TRANSPARENT);
        for (int y = 50; y < 150; y++)
            for (int x = 50; x < 150; x++) cut.setPixel(x, y, Color.RED);
        PendingBitmap.bitmap = cut;
        Activity_Fether a = Robolectric.buildActivity(Activity_Fether.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    // A touch let go at x on the seek bar (right end: the largest radius, left end: 0).
    private static void slide(Activity_Fether a, float x) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.findViewById(R.id.seekFether).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    private static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    private static void assertFeathered(Bitmap b) {
        // x 50 is the square's left edge. Its alpha must be between clear and opaque, and its
        // colour must stay red, since ORing in full alpha gives back RED.
        int edge = b.getPixel(50, 100);
        assertTrue(Color.alpha(edge) > 0 && Color.alpha(edge) < 255);
        assertEquals(Color.RED, edge | 0xff000000);
        assertEquals(Color.RED, b.getPixel(100, 100));
        // 40 px outside the square the pixel stays fully clear, so feathering does not spread that
        // far.
        assertEquals(0, Color.alpha(b.getPixel(10, 100)));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the looper so posted
        // results land. On timeout it returns quietly and the following assertions report the
        // failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void seekBarFeathersTheEdgeAndLevelZeroShowsTheCutOut() {
        Activity_Fether a = start();
        slide(a, 320);
        assertFeathered(shown(a.previewImage));
        slide(a, 0);
        // At level zero the preview is the very same bitmap instance that was handed in.
        assertSame(PendingBitmap.bitmap, shown(a.previewImage));
    }

    @Test
    public void buttonRenderLeavesTheResultInResultView() throws Exception {
        Activity_Fether a = start();
        slide(a, 320);
        a.findViewById(R.id.btnRetry).performClick();
        // resultBitmap starts out as the input instance and is replaced once rendering ends.
        waitFor(() -> Activity_Fether.resultBitmap != PendingBitmap.bitmap);
        assertFeathered(shown(a.resultView));
    }

    @Test
    public void saveWritesTheFeatheredPngAndOpensTheEditorWithIt() throws Exception {
        Activity_Fether a = start();
        slide(a, 320);
        a.findViewById(R.id.btnSave).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        // Reads the first file listed in DCIM/BackgroundChanger, where save writes.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/BackgroundChanger").listFiles();
        byte[] png = Files.readAllBytes(saved[0].toPath());
        assertFeathered(BitmapFactory.decodeByteArray(png, 0, png.length));
        // Save also replaces PendingBitmap with the feathered image, and the editor then reads
        // that image.
        assertFeathered(PendingBitmap.bitmap);
        // activeSticker is static and survives between tests, so it is cleared first. A non-null
        // value afterwards shows that the editor built a layer when started with this intent.
        Activity_Editor.activeSticker = null;
        Robolectric.buildActivity(Activity_Editor.class, next[0]).setup();
        assertNotNull(Activity_Editor.activeSticker);
    }
}
