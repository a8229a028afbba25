package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Feathers the cut-out handed on in PendingBitmap.bitmap. The seek bar's level is the radius:
 * letting go shows the feathered preview; the buttons render the result on a worker thread; Save
 * hands the last preview on to the editor.
 */
public class Activity_Fether extends Activity {
    static Bitmap resultBitmap;
    static Bitmap previewBitmap;
    UnifiedNativeAd nativeAd;
    View bottomPanel;
    ImageView resultView;
    ImageView previewImage;
    View resultContainer;
    Bitmap.Config effectConfig = Bitmap.Config.ARGB_8888;
    int effectLevel;
    ProgressDialog progressDialog;
    String savedPath;
    String pendingError = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fether);
        bottomPanel = findViewById(R.id.bottomPanel);
        resultView = findViewById(R.id.resultView);
        previewImage = findViewById(R.id.previewImage);
        resultContainer = findViewById(R.id.resultContainer);
        // Until the seek bar or a render changes them, the preview and the result are the cut-out.
        previewImage.setImageBitmap(previewBitmap = resultBitmap = PendingBitmap.bitmap);
        ((SeekBar) findViewById(R.id.seekFether)).setOnSeekBarChangeListener(new FetherSeekBarListener(this));
        findViewById(R.id.btnRetry).setOnClickListener(new FetherRetryListener(this));
        findViewById(R.id.btnToggle).setOnClickListener(new FetherToggleListener(this));
        findViewById(R.id.btnUpdate).setOnClickListener(new FetherUpdateListener(this));
        findViewById(R.id.btnSave).setOnClickListener(v -> new FetherSaveTask(this, previewBitmap, false).execute(new Void[0]));
        new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new FetherAdLoadedListener(this))
                .withAdListener(new FetherAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    static void populateAdView(Activity_Fether activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ad.getVideoController().setVideoLifecycleCallbacks(new FetherVideoCallback(activity));
        adView.setNativeAd(ad);
    }

    /**
     * Feathers source over radius pixels into a new effectConfig bitmap: each pixel keeps its
     * colour, and its alpha drops to the mean alpha of the square of side 2 * radius + 1 around it
     * (outside the bitmap counts as clear) when that is lower. Radius 0 leaves it unchanged.
     */
    Bitmap renderBitmap(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight(), n = (2 * radius + 1) * (2 * radius + 1);
        int[] px = new int[w * h], sum = new int[(w + 1) * (h + 1)];
        source.getPixels(px, 0, w, 0, 0, w, h);
        // sum[y * (w + 1) + x]: the alpha summed over the pixels above and left of (x, y)
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                sum[(y + 1) * (w + 1) + x + 1] = (px[y * w + x] >>> 24) + sum[y * (w + 1) + x + 1]
                        + sum[(y + 1) * (w + 1) + x] - sum[y * (w + 1) + x];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(x - radius, 0), x1 = Math.min(x + radius + 1, w);
                int y0 = Math.max(y - radius, 0) * (w + 1), y1 = Math.min(y + radius + 1, h) * (w + 1);
                int mean = (sum[y1 + x1] - sum[y0 + x1] - sum[y1 + x0] + sum[y0 + x0]) / n;
                int p = px[y * w + x];
                px[y * w + x] = Math.min(p >>> 24, mean) << 24 | p & 0xffffff;
            }
        Bitmap out = Bitmap.createBitmap(w, h, effectConfig);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Slides the panel away and renders the cut-out at the seek bar's level behind a dialog. */
    void renderPreview() {
        Animation slide = new TranslateAnimation(0, 0, 0, bottomPanel.getHeight());
        slide.setDuration(300);
        slide.setAnimationListener(new FetherAnimationListener(this));
        bottomPanel.startAnimation(slide);
        Bitmap[] results = new Bitmap[1];
        ProgressDialog dialog = ProgressDialog.show(this, "", "Please wait...");
        dialog.setOnDismissListener(new FetherDismissListener(this, results));
        new Thread(new FetherRenderTask(this, results, PendingBitmap.bitmap, effectLevel, dialog)).start();
    }

    /** The seek bar let go at level (above 0): shows the preview at that radius. */
    void applyEffect(Bitmap source, int level) {
        effectLevel = level;
        runOnUiThread(new FetherPreviewTask(this, level));
    }

    static String saveBitmapToFile(Context context, Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory() + "/DCIM"
                + context.getString(R.string.save_path) + System.currentTimeMillis() + ".png";
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }
}
