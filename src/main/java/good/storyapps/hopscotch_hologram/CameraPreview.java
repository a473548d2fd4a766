/*
 * Draws a camera's live preview: the constructor subscribes this view to its own surface holder,
 * and once the surface is created the given camera is bound to it and started.
 */
package good.storyapps.hopscotch_hologram;

import java.io.IOException;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live camera image; CameraAction stops and releases the camera in onPause.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	Camera mCamera;

	public CameraPreview(Context context, Camera camera) {
		super(context);
		mCamera = camera;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// The surface must be bound before startPreview so the frames have somewhere to draw.
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (IOException e) {
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
