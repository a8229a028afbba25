/*
 * Reports the screen width in pixels, read once from the default display's metrics and then kept
 * in static fields for later calls.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    private static int screenHeight = 0;
    private static int screenWidth = 0;

    public static int getScreenWidth(Context paramContext)
    {
        // A null context yields -1 instead of a width.
        if (paramContext == null)
            return -1;
        // Zero means the cache is not filled yet, so the first call measures the display and later
        // calls reuse that width.
        if (0 == screenWidth)
            loadScreenSize(paramContext);
        return screenWidth;
    }

    private static void loadScreenSize(Context paramContext)
    {
        // The context must be an Activity, since the window manager is reached through it; any
        // other context fails this cast.
        Activity localActivity = (Activity)paramContext;
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        localActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        screenWidth = localDisplayMetrics.widthPixels;
        screenHeight = localDisplayMetrics.heightPixels;
    }
}
