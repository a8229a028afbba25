/*
 * Asks the media scanner to index one file. The constructor connects, the connected callback scans
 * the file's absolute path, and the completion callback disconnects.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class FetherMediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Activity_Fether activity;
    private String filePath;
	private MediaScannerConnection scanner;
	private String mimeType;

	public FetherMediaScanClient(Activity_Fether activity, Context context, File file, String str) {
        this.activity = activity;
        filePath = file.getAbsolutePath();
		scanner = new MediaScannerConnection(context, this);
		// Because the connection is opened inside the constructor, simply building the object
		// starts the scan.
		scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		scanner.scanFile(filePath, mimeType);
	}

	@Override
	public void onScanCompleted(String str, Uri uri) {
		// Disconnecting after the single scan releases the scanner connection.
		scanner.disconnect();
	}
}
