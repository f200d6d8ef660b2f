/*
 * Restarts autofocus after each focus cycle until MainActivity.close turns true.
 */
package org.quavanor;

import android.hardware.Camera;

class AutoFocusCallBack  implements Camera.AutoFocusCallback{
		public void onAutoFocus(boolean success, final Camera camera) {
		
			if (MainActivity.close==false)
			camera.autoFocus(new AutoFocusCallBack());
		}
	}
