/*
 * Asks the system media scanner to index one saved file. The constructor connects at once. When
 * the connection is ready, onMediaScannerConnected scans the stored path, and onScanCompleted
 * disconnects.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Activity_Erase_Manual activity;
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient(Activity_Erase_Manual eraseManual, Context context, File file, String str) {
        activity = eraseManual;
        filePath = file.getAbsolutePath();
        // The connection is stored before connect so that both callbacks can reach it through this
        // field.
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
