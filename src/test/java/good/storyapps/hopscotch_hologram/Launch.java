/*
 * Finds the launcher activity through the package manager instead of naming a class, builds it
 * with that launch intent, and renders its decor view into an ARGB bitmap saved as a PNG.
 */
package good.storyapps.hopscotch_hologram;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * The start (the host's part): opens the manifest's launcher activity under Robolectric, prints
 * which activity shows and draws its screen to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException when the named class is not an Activity, so a bad
		// launcher entry stops the run here.
		Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
		Activity shown = Robolectric.buildActivity(launcher, main).setup().get();
		System.out.println("Showing " + shown.getClass().getName());

		View screen = shown.getWindow().getDecorView();
		// setup has already laid out the decor view, so its width and height are the real screen
		// size; createBitmap throws if either is zero.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// FileOutputStream throws if the target directory does not exist; PNG is lossless, so the
		// quality of 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen drawn to target/launch.png");
	}
}
