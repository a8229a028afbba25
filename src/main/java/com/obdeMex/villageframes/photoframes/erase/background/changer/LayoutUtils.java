/*
 * Static helpers for building views in code. They convert dp to pixels, measure a string in which
 * ASCII characters weigh half, and create a frame or an image view with a given size, margins and
 * centred gravity.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LayoutUtils {
    static int counter = 0;

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: density
        // 1.5 and 3dp give 4.5 + 0.5 = 5.0, so 5.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    // ASCII characters count as half a character, all others as a whole one
    public static long asciiWeightedLength(CharSequence s) {
        double l = 0.0d;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A char is unsigned, so c <= 0 only matches the NUL character, which counts as a
            // whole one like anything from 127 up.
            if (c <= 0 || c >= 127) {
                l += 1.0d;
            } else {
                l += 0.5d;
            }
        }
        // Math.round rounds halves up: "abc" weighs 1.5 and returns 2, and "ab" plus one non-ASCII
        // character weighs 2.0 and also returns 2.
        return Math.round(l);
    }

    public static FrameLayout createCenteredFrame(Context activity, int leftMargin, int topMargin, int width, int height) {
        FrameLayout frameLayout = new FrameLayout(activity);
        // These are LinearLayout params, so the frame must be added to a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.gravity = Gravity.CENTER;
        frameLayout.setLayoutParams(params);
        return frameLayout;
    }

    public static ImageView createCenteredImage(Context activity, int leftMargin, int topMargin, int width, int height) {
        ImageView imageView = new ImageView(activity);
        // These are FrameLayout params, so the image must be added to a FrameLayout, such as one
        // from createCenteredFrame.
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        return imageView;
    }
}
