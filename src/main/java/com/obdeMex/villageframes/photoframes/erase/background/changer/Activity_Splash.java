/*
 * Runs the splash screen. It creates an interstitial ad with an ad unit from resources and
 * requests one at once, and SplashAdListener gets ad events. Online, the splash image's height is
 * set to 0 and a web view loads an HTML ads page; offline, the web view's height is set to 0 and
 * the image stays. The start button is wired last, outside the try block, so it is set even if the
 * web view setup throws.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Splash extends Activity {

	private WebView adWebView;
	private ImageView splashImage;
	private InterstitialAd interstitialAd;
	private Button startButton;

	/**
	 * A loaded ad is shown; otherwise a new load starts and nothing is shown on this call.
	 */
	final void showInterstitial() {
		// Show the ad if it's ready, otherwise request a new one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			requestInterstitial();
		}
	}

	private void requestInterstitial() {
		// interstitialAd must already exist, so this can only run after onCreate has created it;
		// it does nothing while an ad is loaded.
		if (!interstitialAd.isLoaded()) {
			// Marks the request for child-directed treatment.
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

			interstitialAd.loadAd(adRequest);
		}
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// Create the InterstitialAd and set the adUnitId.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new SplashAdListener(this));

		// Create ad request.
		requestInterstitial();
		
		try {

			adWebView = findViewById(R.id.webAds);
			splashImage = findViewById(R.id.slashImages);

			if (AdUtils.isNetworkAvailable(getApplicationContext())) {
				// A height of 0 hides the image while keeping it in the layout.
				splashImage.getLayoutParams().height = 0;

				ViewGroup.LayoutParams param = adWebView.getLayoutParams();
				adWebView.setLayoutParams(param);
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				// Unlike the exit screen, this web view also enables DOM storage.
				adWebView.getSettings().setDomStorageEnabled(true);
				adWebView.loadUrl(Activity_Creation.resolveUrl(AdUtils.urlKey) + "frame_start/ads.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);

			} else {
				// Offline, the web view keeps its visibility but takes no height.
				adWebView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {

		}

		// This runs after the try block, so the start button is wired even if the ads setup
		// throws.
		startButton = findViewById(R.id.btnStart);
		startButton.setOnClickListener(new SplashStartClickListener(this));

	}
}
