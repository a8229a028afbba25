package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks for the ads page, its base address and the name of the editor's crop output.
 */
public class AdUtils {
    /**
     * Base address of the ads page that the splash and exit screens show. A setting: the system
     * property "ads.url", by default a server on this machine.
     */
    static String urlKey = System.getProperty("ads.url", "http://localhost:8080/");

    /** File name of UCrop's output in the cache folder. */
    static String croppedFileName = "cropped_background.jpg";

    static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }
}
