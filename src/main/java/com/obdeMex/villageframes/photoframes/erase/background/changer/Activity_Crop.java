package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.photo.crop.start.CropImageView;

public class Activity_Crop extends AppCompatActivity {

    CropImageView cropView;
    Bitmap bitmap;
    private ImageView horizontalFlipButton;
    private ImageView verticalFlipButton;
    private ImageView doneButton;

    public static Bitmap sharedBitmap = null ;

    // Scales the bitmap to fit the screen while keeping its aspect ratio.
    Bitmap scaleToScreen(Bitmap source) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels;
        float screenHeight = dm.heightPixels;
        float bitmapWidth = source.getWidth();
        float bitmapHeight = source.getHeight();
        float bitmapRatio = bitmapWidth / bitmapHeight;
        float bitmapInvertRatio = bitmapHeight / bitmapWidth;
        // Exactly one side is derived and the other stays at the screen size. Example: on a
        // 1080-wide screen a 2000x1000 bitmap becomes 1080x540.
        // A bitmap whose derived height would pass the screen fits the height instead.
        if (bitmapWidth > screenWidth && screenWidth * bitmapInvertRatio <= screenHeight) {
            screenHeight = screenWidth * bitmapInvertRatio;
        } else if (bitmapHeight > (screenHeight)) {
            // A 500x3000 bitmap on a 1080x1920 screen becomes 320x1920.
            screenWidth = screenHeight * bitmapRatio;
        } else {
            // Bitmaps that fit the screen are scaled up too. Those at least 3:4 wide fit the
            // width. Those taller than the screen's ratio fit the height, and anything between
            // fits the width.
            if (bitmapRatio > 0.75f) {
                screenHeight = screenWidth * bitmapInvertRatio;
            } else if (bitmapInvertRatio > screenHeight / screenWidth) {
                screenWidth = screenHeight * bitmapRatio;
            } else {
                screenHeight = screenWidth * bitmapInvertRatio;
            }
        }
        // The int casts truncate, so a derived 539.9 becomes 539.
        source = Bitmap.createScaledBitmap(source, (int) screenWidth, (int) screenHeight, false);
        return source;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_crop1);

        // The "uri" extra is used as a file system path. A missing or undecodable file closes
        // the screen with a toast.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        if (bitmap == null) {
            Toast.makeText(this, "Couldn't open this image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        bitmap = scaleToScreen(bitmap);

        cropView = findViewById(R.id.cropimage);

        cropView.setFixedAspectRatio(false);

        cropView.setImageBitmap(bitmap);

        verticalFlipButton = findViewById(R.id.verticalflip);
        horizontalFlipButton = findViewById(R.id.horizontalflip);
        doneButton = findViewById(R.id.btnDone);

        verticalFlipButton.setOnClickListener(new VerticalFlipListener(this));

        horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(this));

        doneButton.setOnClickListener(new CropDoneListener(this));

    }


}
