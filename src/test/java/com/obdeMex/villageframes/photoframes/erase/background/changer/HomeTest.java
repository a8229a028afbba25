/*
 * Checks the launcher flow: splash to home screen, picking a photo with or without storage
 * permission, and the choice between manual crop and auto erase. It also covers the creations,
 * rate and exit buttons, plus the exit dialog and exit screen. Screens are built directly and
 * their next started intent is read back through shadowOf. Screens that request an ad are expected
 * to show a failure toast once the looper idles.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Permission is granted on the application before the screen is built, so the screen sees it
     * from its first check.
     */
    static Activity_Slash home(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        return open(Activity_Slash.class, null);
    }

    /**
     * Returns the intent the click started, or null if it started none.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Idles so the ad request completes; in this environment it fails and the screen shows that in
     * a toast.
     */
    static void adAsked() {
        ShadowLooper.idleMainLooper();
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashStartOpensHomeAndCloses() {
        Activity_Splash splash = open(Activity_Splash.class, null);
        assertEquals(Activity_Slash.class.getName(), click(splash, R.id.btnStart).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Pick photo, then the gallery returns uri; gives the screen started next. */
    static Intent pick(Activity_Slash home, Uri uri) {
        home.findViewById(R.id.btnPick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The pick must go out as ACTION_PICK for a result with request code 1009, and the result
        // is delivered against that same intent.
        assertEquals(1009, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void pickedPhotoOpensChoiceScreen() {
        Activity_Slash home = home(true);
        adAsked();
        Uri uri = Uri.parse("content://photos/7");
        // The fake cursor reports index 0 for any column and returns the same file path for it.
        shadowOf(home.getContentResolver()).setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndexOrThrow(String column) { return 0; }
            public String getString(int i) { return "/sdcard/DCIM/a.jpg"; }
            public void close() { }
        });
        Intent next = pick(home, uri);
        assertEquals(Activity_Middel.class.getName(), next.getComponent().getClassName());
        // The choice screen gets the Uri as data and the resolved file path as the uri extra.
        assertEquals(uri, next.getData());
        assertEquals("/sdcard/DCIM/a.jpg", next.getStringExtra("uri"));
        // No cursor from the resolver: the Uri's own path.
        assertEquals("/sdcard/b.jpg", pick(home, Uri.parse("file:///sdcard/b.jpg")).getStringExtra("uri"));
    }

    @Test
    public void refusedPermissionShowsNoticeAndNoPick() {
        Activity_Slash home = home(false);
        // Without the permission, the pick button only starts the permission request and queues
        // nothing after it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(home, R.id.btnPick).getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        // -1 is PERMISSION_DENIED.
        home.onRequestPermissionsResult(code, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The notice's content view holds a box whose first child is the message and whose second
        // is the close control.
        ViewGroup box = (ViewGroup) ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) box.getChildAt(0)).getText().toString().contains("storage permission"));
        box.getChildAt(1).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void choiceScreenOpensCropOrAutoErase() {
        Uri uri = Uri.parse("file:///sdcard/a.jpg");
        Activity_Middel m = open(Activity_Middel.class, new Intent().setData(uri).putExtra("uri", "/sdcard/a.jpg"));
        adAsked();
        // Each option and its label lead to the same screen.
        for (int id : new int[]{R.id.btnManual, R.id.txtManual}) {
            Intent next = click(m, id);
            assertEquals(Activity_Crop.class.getName(), next.getComponent().getClassName());
            assertEquals("/sdcard/a.jpg", next.getStringExtra("uri"));
        }
        for (int id : new int[]{R.id.btnAuto, R.id.txtAuto}) {
            Intent next = click(m, id);
            assertEquals(Activity_Erase_Auto.class.getName(), next.getComponent().getClassName());
            assertEquals(uri, next.getData());
        }
    }

    @Test
    public void myCreationOpensCreations() {
        assertEquals(Activity_Creation.class.getName(), click(home(true), R.id.btnCreation).getComponent().getClassName());
    }

    @Test
    public void rateOpensStorePageOrSaysNoStore() {
        Activity_Slash home = home(false);
        // Without activity checking, the first press simply records the store-page view intent for
        // this package.
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.btnRate).getDataString());
        // With activity checking on, starting an intent that no activity handles throws, and the
        // screen turns that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(home, R.id.btnRate);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksExitYesClosesNoKeeps() {
        Activity_Slash home = home(false);
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog and leaves the screen open, while the positive
        // button finishes it.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitScreenClosesOrReturnsHome() {
        Activity_Exit exit = open(Activity_Exit.class, null);
        // Close starts nothing and finishes the screen, while the other button returns to the home
        // screen and also finishes.
        assertNull(click(exit, R.id.closebtn));
        assertTrue(exit.isFinishing());
        exit = open(Activity_Exit.class, null);
        assertEquals(Activity_Slash.class.getName(), click(exit, R.id.appreturns).getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
