/*
 * Builds the photo editor screen: a square white canvas holding a background image and movable
 * sticker views, a top row of image buttons, and a bottom panel with four tab buttons over
 * scrollable thumbnail strips loaded from assets. In onCreate the canvas starts with a default
 * background and the cut-out handed on in PendingBitmap.bitmap as the active sticker. A new
 * background comes from the gallery: pickImage starts a pick with request 1008, onActivityResult
 * sends the chosen Uri to uCrop, and handleCropResult puts the square crop into backgroundImage.
 * The static activeSticker and editingSticker are shared, and setActiveSticker keeps at most those
 * two out of edit mode before marking the new one.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.sticker.view.StickerView;
import com.sticker.view.TextStickerView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Click and operation listeners are built with a reference to this activity, and the
 * package-visible fields and methods below are what they can reach.
 */
public class Activity_Editor extends Activity {

    /**
     * Bottom child of canvasLayout, so every sticker added later draws over it; handleCropResult
     * replaces its bitmap.
     */
    public ImageView backgroundImage;

    /**
     * The frameEditor container; the top buttons, canvas, bottom panel and banner are all added to
     * it in onCreate.
     */
    FrameLayout rootLayout;
    ProgressDialog progressDialog;

    /**
     * Recreated on each showCreationDialog call.
     */
    Dialog creationDialog;
    private TextView headerText;
    private GridView creationGrid;
    /**
     * Every StickerView that addStickerView and addBackgroundView add to the canvas, in the order
     * they were added.
     */
    ArrayList<View> stickerViews;
    HorizontalScrollView stickerScroll;

    /**
     * Bottom panel of height screenHeight / 3.5, holding the tab row and the thumbnail area above
     * it.
     */
    FrameLayout stickerPanel;

    /**
     * Holds only the most recent thumbnail frame, because each addStickerThumb call replaces it;
     * backgroundItem works the same way for addBackgroundThumb.
     */
    FrameLayout stickerItem;
    FrameLayout backgroundItem;

    /**
     * Static and set in onCreate from the default display, so the thumbnail helpers that size
     * themselves from screenHeight must run after that.
     */
    static int screenWidth;
    static int screenHeight;

    BackPressCallback backPressCallback = new EditorBackPressCallback(this);

    /**
     * Starting colour passed to the colour picker dialog.
     */
    int overlayColor = 0xffac3342;
    HorizontalScrollView backgroundScroll;

    HorizontalScrollView frameScroll;
    private InterstitialAd interstitialAd;
    String textInput = "";
    private CreationAdapter creationAdapter;
    AlertDialog.Builder exitDialogBuilder;
    /**
     * Text sticker in edit mode, if any; setActiveSticker takes it out of edit mode whenever
     * another sticker becomes active.
     */
    public static TextStickerView editingSticker;
    /**
     * Read and cleared by onResume, which adds one background view when it is true.
     */
    public static boolean pendingRestore = false;

    private ImageView saveButton;
    private ImageView paintButton;
    private ImageView eraseButton;

    private Button backgroundButton;
    private Button albumButton;
    private Button stickerButton;
    private Button textButton;
    private ImageView eraseUseButton;

    /**
     * Returns null when the asset cannot be opened or decoded, because the IOException is
     * swallowed; try-with-resources closes the stream either way.
     */
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        Bitmap bmp = null;
        try (InputStream is = context.getAssets().open(assetPath)) {
            bmp = BitmapFactory.decodeStream(is);
        } catch (IOException ignored) {
        }
        return bmp;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bmp) {
        // The bounds start inverted (min at the size, max at zero), so the first non-transparent
        // pixel sets all four. Example: in a 4x4 bitmap where only (1,2) has content, the bounds
        // become x 1..1 and y 2..2, giving a 1x1 crop at (1,2).
        int maxX = 0;
        int minY = bmp.getHeight();
        int maxY = 0;
        int minX = bmp.getWidth();
        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                // One getPixel call per pixel, column by column, so the cost grows with width
                // times height. Only a pixel exactly equal to Color.TRANSPARENT (0) counts as
                // empty.
                int pixel = bmp.getPixel(x, y);
                if (pixel != Color.TRANSPARENT) {
                    if (minY > y)
                        minY = y;
                    if (maxY < y)
                        maxY = y;
                    if (minX > x)
                        minX = x;
                    if (maxX < x)
                        maxX = x;
                }
            }
        }
        // With no content, maxX stays 0 and minX stays the width, so diffX = 1 - width, which is
        // at most 0 for any width of 1 or more.
        int diffX = maxX - minX + 1;
        int diffY = maxY - minY + 1;
        // If no pixel has content, the bitmap is returned unchanged.
        if (diffX > 0 && diffY > 0)
            return Bitmap.createBitmap(bmp, minX, minY, diffX, diffY);
        else
            return bmp;
    }


    /**
     * Renders a laid-out view into a new bitmap of its current size. RGB_565 has no alpha channel,
     * so the view's background, or plain white when it has none, is drawn first and the view on
     * top. A view with zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View v) {
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return returnedBitmap;
    }

    /**
     * uCrop writes its result as JPEG.
     */
    private UCrop configureCrop(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        return uCrop.withOptions(options);
    }


    private void onCropResult(Intent data) {
    }


    /**
     * Clears edit mode on the previous active sticker and on any text sticker being edited, then
     * marks s. Both fields are static, so the state is shared by every instance of this screen.
     */
    void setActiveSticker(StickerView s) {
        if (activeSticker != null)
            activeSticker.setInEdit(false);

        if (editingSticker != null)
            editingSticker.setInEdit(false);

        activeSticker = s;
        activeSticker.setInEdit(true);
    }

    public static StickerView activeSticker;

    /**
     * Forces a square 1:1 crop and caps the result at 1440x1440 pixels.
     */
    private UCrop applyCropSize(UCrop uCrop) {
        return uCrop.withAspectRatio(1.0f, 1.0f).withMaxResultSize(1440, 1440);
    }

    String outputPath;


    private String selectedImagePath;

    /**
     * The file name is external storage plus the save_path string plus the current time in
     * milliseconds plus .jpg. The string is appended directly, so any path separator has to be
     * part of the resource. The bitmap is trimmed to its content, then written as JPEG at quality
     * 90. Errors are only printed, so the path is returned whether or not the write worked.
     */
    String saveBitmap(Bitmap bmp) {
        String path =
                Environment.getExternalStorageDirectory().toString() + getString(R.string.save_path)
                        + System.currentTimeMillis() + ".jpg";
        File f = new File(path);
        f.getParentFile().mkdirs();

        try (FileOutputStream fos = new FileOutputStream(path)) {
            bmp = trimTransparent(bmp);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    String lastSavedPath;

    /**
     * UCrop.getOutput gives the Uri of the cropped file. It is turned into a file path, decoded,
     * and scaled to 600x600; the crop is already square, so the aspect ratio is kept.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            selectedImagePath = getRealPath(resultUri);
            Bitmap b=BitmapFactory.decodeFile(selectedImagePath);
            b=Bitmap.createScaledBitmap(b,600,600,false);
            backgroundImage.setImageBitmap(b);
        }
    }

    /**
     * Every crop writes to the same cache file named by AdUtils.croppedFileName. The size and
     * format options are applied before start, and the result comes back through onActivityResult.
     */
    private void startCrop(@NonNull Uri uri) {
        String destinationFileName = AdUtils.croppedFileName;
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(this.getCacheDir(), destinationFileName)));
        uCrop = applyCropSize(uCrop);
        uCrop = configureCrop(uCrop);
        uCrop.start(this);
    }

    /**
     * When no ad is ready, this only starts a load, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    /**
     * The new sticker is added above everything already on the canvas, recorded in stickerViews
     * and made the active sticker.
     */
    final void addStickerView(Bitmap asset) {
        final StickerView s = new StickerView(this);
        s.setImageBitmap(asset);
        s.setOperationListener(new StickerOperationListener(this, s, asset));
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER);
        s.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        canvasLayout.addView(s, params);
        stickerViews.add(s);
        setActiveSticker(s);

    }

    /**
     * Sends a new request only when no ad is loaded yet. onCreate creates interstitialAd before
     * its first call because this method dereferences it.
     */
    private void loadAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest =
                    new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Same steps as addStickerView, but with a background operation listener and match-parent
     * size, so the view covers the whole canvas.
     */
    final void addBackgroundView(Bitmap asset) {
        final StickerView s = new StickerView(this);
        s.setImageBitmap(asset);
        s.setOperationListener(new BackgroundOperationListener(this, s, asset));
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        canvasLayout.addView(s, params);
        stickerViews.add(s);
        setActiveSticker(s);
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel. Example: 10dp at density 2.625
     * gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Looks up the media DATA column for the Uri. When the resolver returns no cursor, the Uri's
     * own path is used instead.
     */
    public String getRealPath(Uri uri) {
        String filepath;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

        if (cursor == null) {
            filepath = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            filepath = cursor.getString(idx);
            cursor.close();

        }

        return filepath;

    }


    /**
     * Opens a full-screen, cancelable dialog whose grid lists every file in the DCIM save folder.
     * The adapter is set only when that folder exists. A null listing from listFiles ends in the
     * catch, leaving the grid empty.
     */
    void showCreationDialog() {
        creationDialog =
                new Dialog(Activity_Editor.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        creationDialog.setContentView(R.layout.activity_creation);
        creationDialog.setCancelable(true);
        creationDialog.setCanceledOnTouchOutside(true);
        // A missing ad container view is swallowed here, so the dialog still opens.
        try {
            RelativeLayout relMain = creationDialog.findViewById(R.id.adViewarel);
            if (AdUtils.isConnected(getApplicationContext())) {
                relMain.getLayoutParams().height = 0;
            } else {
                relMain.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        headerText = creationDialog.findViewById(R.id.txtHeader);
        creationGrid = creationDialog.findViewById(R.id.gvCreation);
        headerText.setText("Erase Images");
        String path =
                Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getString(R.string.save_path);
        File directory = new File(path);
        if (directory.exists()) {
            creationAdapter = new CreationAdapter(Activity_Editor.this,Activity_Editor.this);
            creationGrid.setAdapter(creationAdapter);

            try {
                File f = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/",
                        getResources().getString(R.string.save_path) + "/");
                File[] fileList = f.listFiles();

                for (File file : fileList) {
                    String pathh = file.getAbsolutePath();
                    creationAdapter.addItem(pathh);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        creationDialog.show();
    }

    /**
     * The frame is 12% of screenHeight and the image 11%. Example: on a 1920-pixel-high screen
     * that gives 230 and 211 pixels. The thumbnail is background_small_<index>.jpg from assets,
     * and the click listener receives the same index.
     */
    public void addBackgroundThumb(LinearLayout stickerLayout, final int assetIndex) {

        backgroundItem =
                LayoutUtils.createCenteredFrame(this, 0, 0, (int) (screenHeight * 0.12), (int) (screenHeight * 0.12));

        final ImageView img = LayoutUtils.createCenteredImage(this, 0, 0, (int) (screenHeight * 0.11), (int) (screenHeight * 0.11));

        Picasso.with(this)
                .load(Uri.parse("file:///android_asset/background_small/background_small_" + assetIndex + ".jpg"))
                .fit()
                .into(img);


        backgroundItem.addView(img);
        stickerLayout.addView(backgroundItem);
        img.setOnClickListener(new BackgroundThumbClickListener(this, assetIndex));
    }

    /**
     * supportsAlpha is passed to the picker dialog, which starts from overlayColor.
     */
    void openColorPicker(boolean supportsAlpha) {
        AmbilWarnaDialog dialog =
                new AmbilWarnaDialog(this, overlayColor, supportsAlpha, new ColorPickListener(this));
        dialog.show();
    }

    /**
     * Request code 1008 is the one onActivityResult checks to start a crop.
     */
    public void pickImage() {
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, 1008);
    }


    /**
     * Sticker thumbnails use a smaller 9% image inside the 12% frame, centred inside, loaded from
     * stickers_<index>.webp.
     */
    public void addStickerThumb(LinearLayout stickerLayout, final int assetIndex) {

        stickerItem = LayoutUtils.createCenteredFrame(this, 0, 0, (int) (screenHeight * 0.12), (int) (screenHeight * 0.12));

        final ImageView img = LayoutUtils.createCenteredImage(this, 0, 0, (int) (screenHeight * 0.09), (int) (screenHeight * 0.09));

        Picasso.with(this)
                .load(Uri.parse("file:///android_asset/sticker_small_big/stickers_" + assetIndex + ".webp"))
                .fit().centerInside()
                .into(img);

        stickerItem.addView(img);
        stickerLayout.addView(stickerItem);
        img.setOnClickListener(new StickerThumbClickListener(this, assetIndex));
    }

    /**
     * Reads the same background_small folder as addBackgroundThumb, but with .png files, and keeps
     * its frame in a local variable only.
     */
    public void addFrameThumb(LinearLayout stickerLayout, final int assetIndex) {
        FrameLayout frameItem = LayoutUtils.createCenteredFrame(this, 0, 0, (int) (screenHeight * 0.12), (int) (screenHeight * 0.12));
        final ImageView img = LayoutUtils.createCenteredImage(this, 0, 0, (int) (screenHeight * 0.09), (int) (screenHeight * 0.09));
        Picasso.with(this)
                .load(Uri.parse("file:///android_asset/background_small/background_small_" + assetIndex + ".png"))
                .fit().centerInside()
                .into(img);
        frameItem.addView(img);
        stickerLayout.addView(frameItem);
        img.setOnClickListener(new FrameThumbClickListener(this, assetIndex));
    }

    /**
     * A successful pick (1008) goes to the crop. Any other result that carries data, such as the
     * uCrop result, goes to handleCropResult. The error check runs separately after either branch.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            startCrop(selectedImageUri);
        }
        else if (data != null) {
            handleCropResult(data);
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            onCropResult(data);
        }
    }

    /**
     * Only delegates; the back key is first handled in onKeyDown.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    /**
     * Layer in the thumbnail area drawn at 0.9 alpha; onKeyDown checks whether it is visible.
     */
    FrameLayout overlayLayout;
    /**
     * A square canvas of screenWidth by screenWidth, placed screenHeight / 10 from the top. Its
     * children stack in the order they are added.
     */
    FrameLayout canvasLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Display display = getWindowManager().getDefaultDisplay();
        // Both values are in pixels and size every view built below.
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        setContentView(R.layout.activity_editor);

        // Created and given its ad unit and listener before loadAd, which needs a non-null
        // instance.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadAd();

        rootLayout = findViewById(R.id.frameEditor);

        // Example: on a 1920-pixel-high screen the panel is (int)(1920 / 3.5) = 548 pixels high.
        stickerPanel = new FrameLayout(this);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5));
        params.gravity = Gravity.BOTTOM;
        stickerPanel.setLayoutParams(params);


        // The tab row takes 10% of the screen height at the panel's bottom: 192 pixels on a
        // 1920-pixel-high screen.
        FrameLayout tabsLayout = new FrameLayout(this);
        FrameLayout.LayoutParams tabsParams =
                new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.1));
        tabsParams.gravity = Gravity.BOTTOM;
        tabsLayout.setLayoutParams(tabsParams);
        stickerPanel.addView(tabsLayout);
        tabsLayout.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));

        // The thumbnail area fills the rest of the panel above the tabs: 1920 / 3.5 - 192 =
        // 356.57, so 356 pixels.
        FrameLayout thumbs = new FrameLayout(this);
        FrameLayout.LayoutParams thumbParams =
                new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5 - screenHeight * 0.1));
        thumbParams.gravity = Gravity.TOP;
        thumbs.setLayoutParams(thumbParams);
        stickerPanel.addView(thumbs);

         overlayLayout = new FrameLayout(this);
        FrameLayout.LayoutParams overlayThumbParams =
                new FrameLayout.LayoutParams(screenWidth, (int) (screenHeight / 3.5 - screenHeight * 0.1));
        overlayLayout.setAlpha(0.9f);
        thumbs.addView(overlayLayout);
        overlayLayout.setBackgroundColor(Color.TRANSPARENT);
        // Four equal tabs side by side, each screenWidth / 4 wide and three quarters of that high,
        // with left margins of 0, 1/4, 2/4 and 3/4 of the width. Example: at 1080 wide each is
        // 270x202, at x 0, 270, 540 and 810.
        backgroundButton=new Button(this);
        FrameLayout.LayoutParams backgroundParams =
                new FrameLayout.LayoutParams(screenWidth/4, (screenWidth/4*3/4));
        backgroundParams.gravity=Gravity.LEFT|Gravity.CENTER;
        backgroundButton.setLayoutParams(backgroundParams);
        backgroundButton.setBackgroundResource(R.drawable.img_bg);
        backgroundButton.setOnClickListener(new BackgroundTabClickListener(this));

        albumButton=new Button(this);
        FrameLayout.LayoutParams albumbutttonParams =
                new FrameLayout.LayoutParams(screenWidth/4, (screenWidth/4*3/4));
        albumbutttonParams.gravity=Gravity.LEFT|Gravity.CENTER;
        albumbutttonParams.leftMargin=screenWidth/4;
        albumButton.setLayoutParams(albumbutttonParams);
        albumButton.setBackgroundResource(R.drawable.img_album);
        albumButton.setOnClickListener(new AlbumTabClickListener(this));


        stickerButton=new Button(this);
        FrameLayout.LayoutParams stickerbuttonParams =
                new FrameLayout.LayoutParams(screenWidth/4, (screenWidth/4*3/4));
        stickerbuttonParams.gravity=Gravity.LEFT|Gravity.CENTER;
        stickerbuttonParams.leftMargin=screenWidth*2/4;
        stickerButton.setLayoutParams(stickerbuttonParams);
        stickerButton.setBackgroundResource(R.drawable.img_sticker);
        stickerButton.setOnClickListener(new StickerTabClickListener(this));


        textButton=new Button(this);
        FrameLayout.LayoutParams textbuttonParams =
                new FrameLayout.LayoutParams(screenWidth/4, (screenWidth/4*3/4));
        textbuttonParams.gravity=Gravity.LEFT|Gravity.CENTER;
        textbuttonParams.leftMargin=screenWidth*3/4;
        textButton.setLayoutParams(textbuttonParams);
        textButton.setBackgroundResource(R.drawable.img_text);
        textButton.setOnClickListener(new TextTabClickListener(this));



        tabsLayout.addView(backgroundButton);
        tabsLayout.addView(albumButton);
        tabsLayout.addView(stickerButton);
        tabsLayout.addView(textButton);





        // The background strip is the only strip left visible, so its thumbnails show first; the
        // sticker and frame strips below start hidden in the same area.
        backgroundScroll = new HorizontalScrollView(this);
        backgroundScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout backgroundLayout = new LinearLayout(this);
        backgroundLayout.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));
        FrameLayout.LayoutParams stickerThumbsLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight * 0.12));
        stickerThumbsLayoutParams.gravity = Gravity.LEFT|Gravity.CENTER;
        backgroundLayout.setLayoutParams(stickerThumbsLayoutParams);
        backgroundScroll.addView(backgroundLayout);
        thumbs.addView(backgroundScroll);

        // Indices 0 to 19, one per background_small asset.
        for(int i=0;i<20;i++){
            addBackgroundThumb(backgroundLayout, i);
        }




        // The top row of image buttons is each screenWidth / 3 wide, placed at x 0, 1/3 and 2/3.
        // The height uses integer maths before the division by 4.6: at 1080 wide, 1080 / 4 * 3 =
        // 810, and 810 / 4.6 gives 176 pixels.
        saveButton = new ImageView(this);
        saveButton.setLayoutParams(
                new LinearLayout.LayoutParams(screenWidth / 3, (int) ((screenWidth / 4 *3/ 4.6))));
        saveButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_save));
        saveButton.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));
        saveButton.setX(screenWidth / 3 * 2);
        saveButton.setY(0);
        saveButton.setOnClickListener(new SaveClickListener(this));



        eraseUseButton = new ImageView(this);
        eraseUseButton.setLayoutParams(
                new LinearLayout.LayoutParams(screenWidth / 3, (int) ((screenWidth / 4 *3/ 4.6))));
        eraseUseButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_erase_use));
        eraseUseButton.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));
        eraseUseButton.setX(0);
        eraseUseButton.setY(0);
        eraseUseButton.setOnClickListener(new EraseUseClickListener(this));



        paintButton= new ImageView(this);
        paintButton.setLayoutParams(
                new LinearLayout.LayoutParams(screenWidth / 3, (int) ((screenWidth / 4 *3/ 4.6))));
        paintButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_paint2));
        paintButton.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));
        paintButton.setX(screenWidth / 3 * 1);
        paintButton.setY(0);
        paintButton.setOnClickListener(new PaintClickListener(this));


        eraseButton = new ImageView(this);
        eraseButton.setLayoutParams(
                new LinearLayout.LayoutParams(0, (int) ((screenWidth / 4 *3/ 4.6))));
        eraseButton.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.img_erase));
        eraseButton.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));
        eraseButton.setX(0);
        eraseButton.setY(0);
        eraseButton.setOnClickListener(new EraseClickListener(this));



        // Must exist before the first addStickerView call further down, which adds to it.
        stickerViews = new ArrayList<View>();

        canvasLayout = new FrameLayout(this);
        LinearLayout.LayoutParams imageParams =
                new LinearLayout.LayoutParams(screenWidth, screenWidth * 1 / 1);
        canvasLayout.setLayoutParams(imageParams);
        canvasLayout.setBackgroundColor(Color.WHITE);
        canvasLayout.setY(screenHeight/10);
        // The order of adding sets the drawing order: the panel and banner are added later, so
        // they draw over the canvas.
        rootLayout.addView(saveButton);
        rootLayout.addView(eraseUseButton);
        rootLayout.addView(eraseButton);
        rootLayout.addView(paintButton);
        rootLayout.addView(canvasLayout);
        backgroundImage = new ImageView(this);
        // Default background; loadAssetBitmap returns null if the asset cannot be read.
        backgroundImage.setImageBitmap(loadAssetBitmap(this, "background_big/background_big_2.webp"));
        imageParams =
                new LinearLayout.LayoutParams(screenWidth, screenWidth * 1 / 1);
        backgroundImage.setLayoutParams(imageParams);

        backgroundImage.setOnClickListener(new BackgroundImageClickListener(this));
        canvasLayout.addView(backgroundImage);
        // The canvas starts with the handed-on cut-out (PendingBitmap.bitmap) as the active
        // sticker over the default background image.
        addStickerView(PendingBitmap.bitmap);

        // Strip of 30 sticker thumbnails, indices 0 to 29, hidden until it is shown.
        stickerScroll = new HorizontalScrollView(this);
        stickerScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout stickerLayout = new LinearLayout(this);
        stickerLayout.setBackgroundColor(Color.parseColor(getString(R.color.app_color_with_header)));
        stickerThumbsLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight * 0.12));
        stickerThumbsLayoutParams.gravity = Gravity.LEFT|Gravity.CENTER;
        stickerLayout.setLayoutParams(stickerThumbsLayoutParams);
        stickerScroll.addView(stickerLayout);
        thumbs.addView(stickerScroll);

        for (int i = 0; i <30; i++) {
            addStickerThumb(stickerLayout, i);
        }
        stickerScroll.setVisibility(View.GONE);


        // Strip of 20 frame thumbnails, also hidden at start.
        frameScroll = new HorizontalScrollView(this);
        frameScroll.setHorizontalScrollBarEnabled(false);
        LinearLayout frameLayout = new LinearLayout(this);

        stickerThumbsLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenHeight * 0.12));
        stickerThumbsLayoutParams.gravity = Gravity.LEFT|Gravity.CENTER;
        frameLayout.setLayoutParams(stickerThumbsLayoutParams);
        frameScroll.addView(frameLayout);
        frameScroll.setVisibility(View.GONE);
        thumbs.addView(frameScroll);
        for(int i=0;i<20;i++){
            addFrameThumb(frameLayout, i);
        }

        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.addView(stickerPanel);
        // A banner centred at the bottom and added after the panel, so it draws over it.
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

        FrameLayout.LayoutParams adParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        mAdView.setLayoutParams(adParams);
        rootLayout.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .tagForChildDirectedTreatment(true)
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new BannerAdListener(this));


    }



    /**
     * If any strip or the overlay is visible, the back key only hides them. Otherwise it asks for
     * confirmation before leaving. At launch the background strip and the overlay are both
     * visible, so the first back press only hides them and a later press opens the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ans = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (stickerScroll.getVisibility()==View.VISIBLE ||overlayLayout.getVisibility() == View.VISIBLE ||backgroundScroll.getVisibility()==View.VISIBLE ||overlayLayout.getVisibility() == View.VISIBLE  ) {
                stickerScroll.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
                backgroundScroll.setVisibility(View.GONE);
                frameScroll.setVisibility(View.GONE);
            }
            else{
                exitDialogBuilder = new AlertDialog.Builder(this);
                exitDialogBuilder.setMessage("Are you sure want to back?");
                exitDialogBuilder.setCancelable(true);
                exitDialogBuilder.setPositiveButton("Yes", new ExitConfirmListener(this));

                exitDialogBuilder.setNegativeButton("No", new ExitCancelListener(this));


                AlertDialog alertDialog = exitDialogBuilder.create();
                alertDialog.show();
                // The dialog handles the key, so super does not receive it.
                ans = true;
            }
        }
        return ans;

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The bubble preference is read here and reset to false below once the pending bitmap
            // has been added.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

            boolean needToReopen = sharedPreferences.getBoolean("com.tai.cutout.bubble_id.true", false);
            // When pendingRestore is set, the text layer in PendingBitmap.bitmap is added once as a
            // background view and the preference is reset. The flag is cleared on every resume, and
            // any exception here is swallowed.
            if (pendingRestore) {
                // Goes on top of the canvas and becomes the active sticker.
                addBackgroundView(PendingBitmap.bitmap);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("com.tai.cutout.bubble_id.true", false);
                editor.apply();

            }
            pendingRestore = false;
        }catch (Exception e){

        }
    }




}
