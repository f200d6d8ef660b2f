/*
 * Stand-in (stubs/): ZXing's Android CameraManager is not served by any registry. The app only
 * constructs it with a Context; this plain stand-in keeps that context and does nothing else.
 */
package com.google.zxing.client.android.camera;

import android.content.Context;

public final class CameraManager {

	private final Context context;

	public CameraManager(Context context) {
		this.context = context;
	}
}
