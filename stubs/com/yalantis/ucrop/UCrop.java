package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the UCrop library, under the short member names the editor calls: it starts
 * UCropActivity, which crops the source to the aspect ratio, within the maximum size, into the
 * destination Uri in the chosen format, and hands that Uri back.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    static final String EXTRA_FORMAT = "com.yalantis.ucrop.CompressionFormatName";

    private final Intent cropIntent = new Intent();

    private UCrop(Uri source, Uri destination) {
        cropIntent.setData(source);
        cropIntent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    /** of(source, destination) */
    public static UCrop a(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** withAspectRatio(x, y) */
    public UCrop a(float x, float y) {
        cropIntent.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    /** withMaxResultSize(width, height) */
    public UCrop a(int width, int height) {
        cropIntent.putExtra(EXTRA_MAX_SIZE_X, width).putExtra(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    /** withOptions(options) */
    public UCrop a(Options options) {
        cropIntent.putExtras(options.extras);
        return this;
    }

    /** start(activity): the result comes back to onActivityResult with REQUEST_CROP. */
    public void a(Activity activity) {
        activity.startActivityForResult(cropIntent.setClass(activity, UCropActivity.class), REQUEST_CROP);
    }

    /** getOutput(result): the cropped image's Uri, or null when the result is not a crop. */
    public static Uri a(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        final Intent extras = new Intent();

        /** setCompressionFormat(format) */
        public void a(Bitmap.CompressFormat format) {
            extras.putExtra(EXTRA_FORMAT, format.name());
        }
    }
}
