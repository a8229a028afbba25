/*
 * Home screen whose pick, creations and rate buttons go to listeners that hold this activity.
 * hasPermission checks for storage access and asks for it when it is missing; a denial brings up a
 * small dialog built in code. A picked image comes back in onActivityResult, which resolves the
 * image's file path and starts Activity_Middel with both the Uri and the path. Back asks for
 * confirmation instead of leaving.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Home screen: pick a photo, my creations, rate. */
public class Activity_Slash extends Activity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slash);
        findViewById(R.id.btnPick).setOnClickListener(new SlashPickImageListener(this));
        findViewById(R.id.btnCreation).setOnClickListener(new SlashCreationClickListener(this));
        findViewById(R.id.btnRate).setOnClickListener(new SlashRateClickListener(this));
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new SlashAdLoadedListener(this))
                .withAdListener(new SlashAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** True when storage may be used; otherwise asks for it and returns false. */
    boolean hasPermission() {
        // Granted at install time below API 23, where requestPermissions does not exist.
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returns false at once; the user's answer arrives later in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked, so any denied request shows this dialog. An empty
        // grantResults, as when the request is interrupted, shows nothing.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Dialog dialog = new Dialog(this);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(this);
            text.setText("Picking photos needs the storage permission.");
            layout.addView(text);
            Button button = new Button(this);
            button.setText("OK");
            // The OK button's listener is given the dialog it belongs to.
            button.setOnClickListener(new SlashDismissClickListener(this, dialog));
            layout.addView(button);
            dialog.setContentView(layout);
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1009 that carries data goes on; anything else,
        // such as a cancelled pick, is dropped.
        if (requestCode == 1009 && resultCode == RESULT_OK && data != null) {
            // The file path is read as Activity_Editor.getRealPath reads it.
            Uri uri = data.getData();
            // The Uri's own path is the fallback for when the provider returns no cursor.
            String path = uri.getPath();
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                cursor.close();
            }
            Intent intent = new Intent(this, Activity_Middel.class);
            // Both forms go on: Activity_Middel passes the Uri as data to auto erase and the path
            // as the "uri" extra to crop.
            intent.setData(uri);
            intent.putExtra("uri", path);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back alone never closes this screen; it
        // only shows the dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure want to exit?")
                .setPositiveButton("Yes", new SlashFinishClickListener(this))
                .setNegativeButton("No", new SlashCancelClickListener(this))
                .show();
    }

    /**
     * Static, so it takes the activity as an argument, and the video callback is bound to that
     * activity.
     */
    static void populateAdView(Activity_Slash activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(new SlashVideoCallback(activity));
        adView.setNativeAd(ad);
    }
}
