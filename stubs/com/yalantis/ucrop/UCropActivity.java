package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for UCrop's crop screen: takes the largest centred part of the source with the asked
 * aspect ratio, scales it down within the maximum size, writes it to the destination Uri and
 * returns that Uri (RESULT_ERROR when the source cannot be read or the file written).
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(request.getData());
             OutputStream out = new FileOutputStream(destination.getPath())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            float ratio = request.getFloatExtra(UCrop.EXTRA_ASPECT_X, source.getWidth())
                    / request.getFloatExtra(UCrop.EXTRA_ASPECT_Y, source.getHeight());
            int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
            int height = Math.min(source.getHeight(), Math.round(width / ratio));
            Bitmap crop = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min(
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, width) / (float) width,
                    request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, height) / (float) height));
            crop = Bitmap.createScaledBitmap(crop, Math.round(width * scale), Math.round(height * scale), true);
            String format = request.getStringExtra(UCrop.EXTRA_FORMAT);
            crop.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
