package org.quavanor;

import java.io.IOException;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the camera's preview: setCamera starts it on this surface; with null the view lets go of
 * the camera, which MainActivity stops and releases.
 */
class Preview extends SurfaceView implements SurfaceHolder.Callback {

	Camera mCamera;

	Preview(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	public void setCamera(Camera camera) {
		mCamera = camera;
		if (mCamera != null)
			startPreview();
	}

	private void startPreview() {
		try {
			mCamera.setPreviewDisplay(getHolder());
		} catch (IOException e) {
			Log.e("Preview", "setPreviewDisplay", e);
		}
		mCamera.startPreview();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The surface may come after the camera; the preview is then moved onto it.
		if (mCamera != null)
			startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mCamera != null)
			mCamera.stopPreview();
	}
}
