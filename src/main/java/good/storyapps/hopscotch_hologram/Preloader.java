package good.storyapps.hopscotch_hologram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Start screen and launcher: loads the full-screen ad and marks the initializers as run.
 */
public class Preloader extends Activity {

	// static, since Menu and CameraAction call showInterstitial on their own new Preloader()
	static InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preloader);

		interstitial = new InterstitialAd(this);
		interstitial.loadAd(new AdRequest.Builder().build());
		// Menu and CameraAction send the user here while this is 0, so it marks that the ad has
		// been set up.
		MainParams.a_preload = 1;
	}

	public void go_menu(View v) {
		Intent go_menu = new Intent(this, Menu.class);
		this.startActivity(go_menu);
	}

	/** Shows the loaded ad, if any, and loads the next; the next screen then skips one. */
	public void showInterstitial() {
		// The field is static and stays null until some Preloader has run onCreate.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
			MainParams.ads_was_show = 1;
			// Loading again right after showing keeps an ad ready for a later screen.
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}
}
