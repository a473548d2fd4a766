// Stand-in for the ad service's full-screen ad (the service can't be had here): loading makes it
// ready, showing uses it up; nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void loadAd(AdRequest request) {
		// Ready at once here; the real ad loads asynchronously and reports not loaded until the
		// fetch ends.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
