package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * Automatic erase screen. The intent's image loads on a worker thread and Done stays disabled
 * until it is there; Done hands the cut-out to the feather screen.
 */
public class Activity_Erase_Auto extends Activity {
    EraseAutoBrushView editorView;
    ImageView doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erase_auto);
        editorView = new EraseAutoBrushView(this);
        ((FrameLayout) findViewById(R.id.frameEditor)).addView(editorView);
        // The bars' starting values are in the layout and match the view's starting values.
        ((SeekBar) findViewById(R.id.seekOffset)).setOnSeekBarChangeListener(new EraseAutoOffsetListener(this));
        ((SeekBar) findViewById(R.id.seekRadius)).setOnSeekBarChangeListener(new EraseAutoRadiusListener(this));
        ((SeekBar) findViewById(R.id.seekThreshold)).setOnSeekBarChangeListener(new EraseAutoThresholdListener(this));
        doneButton = findViewById(R.id.imgDone);
        // An ImageView reads no android:enabled, so Done is disabled here until the image is there.
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(v -> new Thread(new EraseAutoProgressTask(this, showProgress())).start());
        // Started once the picture area is laid out, as the image is fitted to it.
        editorView.post(() -> new Thread(new EraseAutoIntentLoader(this)).start());
    }

    /** Runs on the loader's thread. An image that can't be read leaves Done disabled. */
    void loadImage(Uri uri) {
        try {
            // Fitted to the picture area above the controls, so every part of it shows and can be touched.
            Bitmap bitmap = BitmapLoader.scaleBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(uri)),
                    editorView.getWidth(), editorView.getHeight()).copy(Bitmap.Config.ARGB_8888, true);
            // A photo decodes as opaque; the erased pixels must stay transparent.
            bitmap.setHasAlpha(true);
            editorView.bitmap = bitmap;
            editorView.postInvalidate();
            runOnUiThread(new ImageViewUpdater(this, doneButton, R.drawable.btn_done, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ProgressDialog showProgress() {
        return ProgressDialog.show(this, "", "Please wait...");
    }
}
