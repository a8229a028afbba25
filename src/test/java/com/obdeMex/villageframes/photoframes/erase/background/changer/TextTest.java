/*
 * Checks the text screen: its style controls change the TextView, and Done turns the text into a
 * 320 px sticker layer with delete and to-top handles. Save hands that layer to a paused editor
 * through PendingBitmap, and Share sends it as a file in a chooser. setUp makes AsyncTask work run
 * inline, so results exist as soon as a click returns. Each test calls start() first, since it
 * builds the screen and types Hi into the focused TextView.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sticker.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private Activity_Text a;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void start() {
        a = Robolectric.setupActivity(Activity_Text.class);
        a.textView.requestFocus();
        a.textView.setText("Hi");
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(int hue) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup hsv = (ViewGroup) shadowOf(d).getView();
        // Slider 1 gets the hue and sliders 2 and 3 get 100, so hue 0 gives red and hue 240 gives
        // blue.
        for (int i = 1; i < 4; i++) ((SeekBar) hsv.getChildAt(i)).setProgress(i == 1 ? hue : 100);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private void seek(int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
    }

    private static void touch(View v, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static boolean shows(Bitmap b, int color) {
        boolean text = false;
        // Only row 160, the layer's middle, is scanned, and the colour must match exactly.
        for (int x = 0; x < 320; x++) text |= b.getPixel(x, 160) == color;
        return text;
    }

    /** The text layer: the editor's canvas size, the opaque black text on transparent, nothing else. */
    private static void assertLayer(Bitmap b) {
        assertEquals(asList(320, 320), asList(b.getWidth(), b.getHeight()));
        assertTrue(shows(b, Color.BLACK));
        // Every pixel's RGB must be zero, so the layer holds only black text on clear, with no
        // handle or background colour.
        for (int x = 0; x < 320; x++) for (int y = 0; y < 320; y++) assertEquals(0, b.getPixel(x, y) & 0xffffff);
    }

    @Test
    public void styleControlsChangeTheText() {
        start();
        TextView t = a.textView;
        Typeface font = t.getTypeface();
        GridView fonts = a.findViewById(R.id.fontList);
        // Choosing the third font replaces the typeface object.
        fonts.performItemClick(fonts.getChildAt(2), 2, 0);
        assertNotSame(font, t.getTypeface());
        click(R.id.colorButton);
        pick(0);
        assertEquals(Color.RED, t.getCurrentTextColor());
        seek(R.id.textSizeSeek, 40);
        assertEquals(40f, t.getTextSize(), 0);
        seek(R.id.shadowRadiusSeek, 5);
        // The expected shadow values fit an offset of 15: x at 20 gives 5, and y at 10 gives -5.
        seek(R.id.shadowXSeek, 20);
        seek(R.id.shadowYSeek, 10);
        click(R.id.shadowColorButton);
        pick(240);
        assertEquals(asList(5f, 5f, -5f, Color.BLUE),
                asList(t.getShadowRadius(), t.getShadowDx(), t.getShadowDy(), t.getShadowColor()));
        click(R.id.gravityButton);
        // The gravity dialog's neutral button sets top-left.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Gravity.LEFT | Gravity.TOP, t.getGravity());
    }

    @Test
    public void donePlacesTheActiveStickerThatDeletesAndComesToTop() {
        start();
        a.textView.setTextColor(Color.MAGENTA);
        click(R.id.doneButton);
        StickerView first = Activity_Text.currentSticker;
        // Done makes the new sticker both currentSticker and otherSticker, hides the panel and
        // draws the text into contentLayout.
        assertSame(Activity_Text.otherSticker, first);
        assertEquals(View.GONE, a.findViewById(R.id.panel).getVisibility());
        assertEquals(asList(first), a.stickers);
        assertTrue(shows(Activity_Text.viewToBitmap(a.contentLayout), Color.MAGENTA));
        // the text's corners on the layer: delete handle top left, to-top handle top right
        int top = (320 - a.textView.getHeight()) / 2;
        touch(first, 0, top);
        assertEquals(asList(), a.stickers);
        assertEquals(0, a.contentLayout.getChildCount());
        click(R.id.panelButton);
        assertEquals(View.VISIBLE, a.findViewById(R.id.panel).getVisibility());
        click(R.id.doneButton);
        first = Activity_Text.currentSticker;
        click(R.id.doneButton);
        StickerView second = Activity_Text.currentSticker;
        // Touching the first sticker's middle makes it current again, although the second sticker
        // was added later.
        touch(first, 160, 160);
        assertSame(first, Activity_Text.currentSticker);
        // x 320 on that top edge hits the to-top handle, which moves the first sticker to the end
        // of the list and to the top child.
        touch(first, 320, top);
        assertEquals(asList(second, first), a.stickers);
        assertSame(first, a.contentLayout.getChildAt(1));
    }

    @Test
    public void saveAddsTheTextLayerToTheEditorCanvas() {
        // The editor is built and then paused, so the later resume is what picks up the new layer;
        // its layer count is taken before the text screen opens.
        ActivityController<Activity_Editor> editor = Robolectric.buildActivity(Activity_Editor.class).setup().pause();
        int layers = editor.get().canvasLayout.getChildCount();
        start();
        click(R.id.doneButton);
        click(R.id.saveButton);
        assertTrue(a.isFinishing());
        editor.resume();
        // Resuming adds exactly one layer, and PendingBitmap holds the plain text layer.
        assertEquals(layers + 1, editor.get().canvasLayout.getChildCount());
        assertLayer(PendingBitmap.bitmap);
    }

    @Test
    public void shareSendsAFileOfTheTextLayer() throws Exception {
        start();
        click(R.id.doneButton);
        click(R.id.shareButton);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose stream Uri has a file path that can be opened
        // directly.
        Uri file = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertLayer(BitmapFactory.decodeStream(new FileInputStream(file.getPath())));
    }
}
