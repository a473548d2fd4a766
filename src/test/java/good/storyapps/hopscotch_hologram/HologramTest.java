/*
 * Drives the screens under Robolectric and checks the launcher, the route from start to picture
 * and back, redirects to the preloader, the back button and key, and the camera preview's
 * lifetime. The screens share static state, so each test resets it first, then reads which screen
 * each one asked to start and which picture it shows.
 */
package good.storyapps.hopscotch_hologram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
public class HologramTest {

	@Before
	public void reset() {
		MainParams.a_preload = 0;
		MainParams.ads_was_show = 0;
		Menu.category = null;
		Preloader.interstitial = null;
	}

	/**
	 * setup() creates, starts and resumes the activity and makes it visible, so its flags are set
	 * and its redirects are queued before this returns.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so a second call on the same activity
	 * sees only screens started after the first call.
	 */
	static String next(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	static int picture(Activity camera) {
		ImageView iv = camera.findViewById(R.id.imageView1);
		return shadowOf(iv.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcher_is_preloader() {
		Context app = RuntimeEnvironment.getApplication();
		assertEquals(Preloader.class.getName(),
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
	}

	@Test
	public void start_picture_back_shows_ad_every_other_screen() {
		Preloader preloader = open(Preloader.class);
		preloader.findViewById(R.id.start).performClick();
		assertEquals(Menu.class.getName(), next(preloader));

		Menu menu = open(Menu.class);
		// Menu shows the ad Preloader loaded (flag 1), CameraAction skips and clears it (0), and
		// going back shows one again (1), so ads fall on every other screen.
		assertEquals(1, MainParams.ads_was_show);
		menu.findViewById(R.id.q2).performClick();
		assertEquals(CameraAction.class.getName(), next(menu));

		CameraAction camera = open(CameraAction.class);
		assertEquals(0, MainParams.ads_was_show);
		assertEquals(R.drawable.i2_big, picture(camera));
		camera.findViewById(R.id.back).performClick();
		assertEquals(Menu.class.getName(), next(camera));
		assertEquals(1, MainParams.ads_was_show);
	}

	@Test
	public void before_preloader_screens_send_there_and_still_build() {
		// With no preload mark, both screens send the user to Preloader, yet CameraAction still
		// finishes building.
		assertEquals(Preloader.class.getName(), next(open(Menu.class)));
		CameraAction camera = open(CameraAction.class);
		assertEquals(Preloader.class.getName(), next(camera));
		// no picture chosen: the layout's image stays
		assertEquals(R.drawable.i1_big, picture(camera));
	}

	@Test
	public void back_button_and_key() {
		open(Preloader.class);
		Menu menu = open(Menu.class);
		CameraAction camera = open(CameraAction.class);
		assertEquals(0, MainParams.ads_was_show);

		menu.findViewById(R.id.back).performClick();
		assertEquals(Preloader.class.getName(), next(menu));
		assertEquals(1, MainParams.ads_was_show);
		menu.onBackPressed();
		// The click's intent was already taken, so this reads the key's own start; the flag
		// dropping to 0 shows the key takes the skip turn after the click's ad.
		assertEquals(Preloader.class.getName(), next(menu));
		assertEquals(0, MainParams.ads_was_show);
		camera.onBackPressed();
		assertEquals(Menu.class.getName(), next(camera));
		assertEquals(1, MainParams.ads_was_show);
	}

	@Test
	public void camera_preview_under_picture_while_resumed() {
		// One camera and the camera feature are registered, so CameraAction opens a camera and
		// puts its preview first in the frame.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		ActivityController<CameraAction> screen = Robolectric.buildActivity(CameraAction.class).setup();
		FrameLayout frame = screen.get().findViewById(R.id.layout);
		CameraPreview preview = (CameraPreview) frame.getChildAt(0);
		// Each callback registered on the fake holder is called by hand to act as the surface
		// being created.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		ShadowCamera camera = shadowOf(screen.get().mCamera);
		assertTrue(camera.isPreviewing());

		// Pausing must release the camera and detach the preview; indexOfChild gives -1 once it is
		// gone.
		screen.pause();
		assertTrue(camera.isReleased());
		assertEquals(-1, frame.indexOfChild(preview));
	}

	@Test
	public void no_camera_shows_picture_alone() {
		// With no camera registered, the picture is the frame's first child, and category 1 yields
		// the same picture as the q2 button.
		Menu.category = 1;
		CameraAction camera = open(CameraAction.class);
		FrameLayout frame = camera.findViewById(R.id.layout);
		assertTrue(frame.getChildAt(0) instanceof ImageView);
		assertEquals(R.drawable.i2_big, picture(camera));
	}
}
