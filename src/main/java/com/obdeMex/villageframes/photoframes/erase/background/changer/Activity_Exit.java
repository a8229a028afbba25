/*
 * Shows the exit screen: one button closes and one returns home through listener classes. When the
 * network check passes, a web view loads an HTML ads page with JavaScript enabled and a
 * transparent background; otherwise the web view is hidden.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class Activity_Exit extends Activity {


	ImageView returnButton, closeButton;
	private int screenWidth;
	private WebView adWebView;


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);

		this.closeButton = findViewById(R.id.closebtn);
		this.returnButton = findViewById(R.id.appreturns);

		closeButton.setOnClickListener(new ExitCloseListener(this));

		returnButton.setOnClickListener(new ExitHomeListener(this));

		// Any exception while setting up the web view is ignored, and the two buttons stay wired.
		try {
			adWebView = findViewById(R.id.webAds);

			// The screen width is stored but not used again in this class.
			screenWidth = getWindowManager().getDefaultDisplay().getWidth();
			if (AdUtils.isNetworkAvailable(getApplicationContext())) {

				ViewGroup.LayoutParams param = adWebView.getLayoutParams();

				adWebView.setLayoutParams(param);
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.loadUrl(Activity_Creation.resolveUrl(AdUtils.urlKey) + "frame_start/ads.html");
				// The screen shows through the page.
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);


			} else {
				// GONE also frees the web view's layout space when there is no network.
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
	}

}
