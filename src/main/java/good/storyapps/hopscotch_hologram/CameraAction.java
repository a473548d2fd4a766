/*
 * Shows a live preview from the device's first camera beneath a category image, with a banner ad.
 * The image comes from the category chosen in Menu. onCreate first reads the shared MainParams
 * flags: it routes to Preloader when preloading has not run, and otherwise gates an interstitial.
 * The camera is held only between onResume, which opens it and adds a CameraPreview to the frame,
 * and onPause, which stops, releases and removes it. Both back paths start Menu and apply the same
 * ad-flag check.
 */
package good.storyapps.hopscotch_hologram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CameraAction extends Activity {

	Intent intent;
	Camera mCamera;
	CameraPreview preview;
	Context mContext;
	private AdView mAdView;
	public static Preloader preloader = new Preloader();
	FrameLayout mFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.camera_action);
		// When a_preload is 0, the user is sent to Preloader first. Otherwise the interstitial is
		// requested only while ads_was_show is 0; a set flag is consumed by resetting it to 0.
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

		ImageView iv = findViewById(R.id.imageView1);

		// AdView ads
		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());
		// A null category maps to -1, which matches no case, so the layout's own image stays.
		switch (Menu.category == null ? -1 : Menu.category) {
		case 0:
			iv.setImageResource(R.drawable.i1_big);
			break;
		case 1:
			iv.setImageResource(R.drawable.i2_big);
			break;
		}

		intent = getIntent();
		mContext = this;

	}

	/**
	 * Returns null when the camera feature is missing, zero cameras are reported, or
	 * Camera.open(0) throws, so callers must check for null.
	 */
	private Camera openCamera() {

		Camera cam = null;
		if (getPackageManager().hasSystemFeature(
				android.content.pm.PackageManager.FEATURE_CAMERA)) {
			if (Camera.getNumberOfCameras() > 0) {
				try {
					cam = Camera.open(0);
				} catch (Exception e) {
				}
			}
		}

		return cam;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// mFrame and preview are set in the same onResume branch that opened the camera, so they
		// are non-null here.
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();

			mFrame.removeView(preview);
			mCamera = null;
			preview = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		mCamera = openCamera();

		if (mCamera != null) {
			preview = new CameraPreview(this, mCamera);
			mFrame = findViewById(R.id.layout);
			// Index 0 places the preview beneath the frame's other children, such as the image.
			mFrame.addView(preview, 0);
		}
	}
	
	public void on_back(View v){
		Intent go_menu = new Intent(this, Menu.class);
		this.startActivity(go_menu);
		if (MainParams.ads_was_show == 0){
			preloader.showInterstitial();
		} else {
			MainParams.ads_was_show = 0;
		}
	}
	

	   @Override 
	   public void onBackPressed() { 	       
	       Intent go_menu = new Intent(this, Menu.class);
	       this.startActivity(go_menu);
			if (MainParams.ads_was_show == 0){
				preloader.showInterstitial();
			} else {
				MainParams.ads_was_show = 0;
			}
	   }

}
