/*
 * Lets the user pick a category, stored in the static category field that CameraAction reads, then
 * opens CameraAction. Like CameraAction, it redirects to Preloader until preloading is flagged,
 * and it gates an interstitial on ads_was_show, resetting that flag to 0 instead whenever it is
 * set. Both back paths lead to Preloader.
 */
package good.storyapps.hopscotch_hologram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Menu extends Activity {

	private AdView mAdView;
	public static Integer category;
	public static Preloader preloader = new Preloader();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		if (MainParams.a_preload == 0) {
			Intent go_back = new Intent(this, Preloader.class);
			startActivity(go_back);
		} else {
			if (MainParams.ads_was_show == 0){
				preloader.showInterstitial();
			} else {
				MainParams.ads_was_show = 0;
			}
		}

		// AdView ads
		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * An id other than q1 or q2 leaves category unchanged (null before any choice) and still opens
	 * CameraAction.
	 */
	public void choose_cat(View v) {
		// category index read by CameraAction to pick the image
		switch (v.getId()) {
		case R.id.q1:
			category = 0;
			break;

		case R.id.q2:
			category = 1;
			break;

		}

		go_play();

	}

	public void go_play() {
		Intent go_camera = new Intent(this, CameraAction.class);
		this.startActivity(go_camera);
	}
	
	public void on_back(View v){
		Intent go_preloader = new Intent(this, Preloader.class);
		this.startActivity(go_preloader);
		if (MainParams.ads_was_show == 0){
			preloader.showInterstitial();
		} else {
			MainParams.ads_was_show = 0;
		}
	}
	

   @Override 
   public void onBackPressed() { 	   
       Intent go_preloader = new Intent(this, Preloader.class);
       this.startActivity(go_preloader);
   	if (MainParams.ads_was_show == 0){
   		 preloader.showInterstitial();
		} else {
			MainParams.ads_was_show = 0;
		}
   }

}
