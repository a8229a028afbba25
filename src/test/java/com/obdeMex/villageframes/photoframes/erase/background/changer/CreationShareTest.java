/*
 * Robolectric tests for the saved-creations grid and the share screen. Images are written as small
 * one-colour files into BackgroundChanger under external storage. Activity_Creation must show one
 * grid cell per file, and a cell must lead to Activity_Share with that file's path. The share
 * screen's share and delete buttons are checked through the intents, dialogs, toasts and file
 * state they produce.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CreationShareTest {

    /** An image in the editor's save folder, one colour. */
    private static File save(String name, int color) throws Exception {
        // The grid test counts the files here, so this must be the folder Activity_Creation lists.
        // mkdirs creates it, since test storage starts empty.
        File f = new File(Environment.getExternalStorageDirectory() + "/BackgroundChanger/", name);
        f.getParentFile().mkdirs();
        // An 8x8 image is enough, because the tests read only its centre pixel (4,4).
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static Activity_Creation creation() {
        Activity_Creation creation = Robolectric.setupActivity(Activity_Creation.class);
        // Runs posted main-thread work so the grid is filled before a test reads it.
        shadowOf(getMainLooper()).idle();
        return creation;
    }

    private static GridView grid(Activity_Creation creation) {
        return creation.findViewById(R.id.gvCreation);
    }

    private static Activity_Share share(Intent intent) {
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return share;
    }

    private static Activity_Share share(File f) {
        return share(new Intent().putExtra("path", f.getAbsolutePath()));
    }

    @Test
    public void gridHasOneCellPerSavedImage() throws Exception {
        assertEquals(0, grid(creation()).getChildCount());
        save("a.jpg", Color.RED);
        save("b.jpg", Color.BLUE);
        // A new Activity_Creation is built after saving, so the count reflects the two files
        // present when it starts.
        assertEquals(2, grid(creation()).getChildCount());
    }

    @Test
    public void cellOpensShareScreenShowingThatImage() throws Exception {
        save("a.jpg", Color.RED);
        Activity_Creation creation = creation();
        // The intent started by the click is fed into a real Activity_Share, whose image view must
        // then show the red file.
        grid(creation).getChildAt(0).performClick();
        Intent next = shadowOf(creation).getNextStartedActivity();
        ImageView image = share(next).findViewById(R.id.imgShare);
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(4, 4));
    }

    @Test
    public void shareSendsThatImage() throws Exception {
        File f = save("a.jpg", Color.RED);
        Activity_Share share = share(f);
        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // Share must wrap a send intent in a chooser, and that send intent's EXTRA_STREAM must be
        // the file URI of the shown file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenYesRemovesAndNoKeeps() throws Exception {
        File f = save("a.jpg", Color.RED);
        Activity_Share share = share(f);
        share.findViewById(R.id.btnDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage());
        // No must leave both the file and the share screen in place.
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(f.exists());
        assertFalse(share.isFinishing());
        // Delete is clicked again and the latest dialog is looked up afresh. Yes must then delete
        // the file, finish the screen and show a toast.
        share.findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(f.exists());
        assertTrue(share.isFinishing());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
    }
}
