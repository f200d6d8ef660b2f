/*
 * These tests drive MainActivity through the helpers in Start. Start.open registers one rear
 * camera and sets the activity up, and Start.scan feeds a QR picture to the camera's preview
 * callback as one frame. The tests then check the overlay text, the camera's shadow state and the
 * static result dialog. The dialog and preview are static fields of MainActivity, so each test
 * reads them again after setUp.
 */
package org.quavanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import com.sun.net.httpserver.HttpsServer;

import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import datahost.DataHost;

/** The scanner's jobs through MainActivity, with ShadowCamera as the camera. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Key and IV of stubs/records/sample. */
	static final String KEY = "4QettYBo5ZV9c7+VwE0w/g==", IV = "ehd+O5GMnsG4mKbNsUr7OQ==";
	/**
	 * The port comes from the same setting DataHost.port reads, so codes built from HOST reach the
	 * server the tests start.
	 */
	static final String HOST = "localhost:" + DataHost.port();
	/**
	 * The four fields are id, host, key and IV, in the order that barcode.process splits them.
	 */
	static final String CODE = "sample;" + HOST + ";" + KEY + ";" + IV;

	ActivityController<MainActivity> controller;
	MainActivity activity;
	Dialog dialog;

	@Before
	public void setUp() {
		controller = Start.open();
		activity = controller.get();
		dialog = MainActivity.alertDialog;
	}

	String text() {
		return ((TextView) dialog.findViewById(R.id.textView1)).getText().toString();
	}

	int visibility(int id) {
		return dialog.findViewById(id).getVisibility();
	}

	@Test
	public void opensFullScreenWithViewfinderOverTheRearCameraPreview() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(MainActivity.mPreview, content.getChildAt(0));
		assertSame(activity.mDraw, content.getChildAt(1));
		assertEquals("Zeskanuj 1 barcode", activity.mDraw.text);

		ShadowCamera camera = shadowOf(activity.mCamera);
		assertTrue(camera.isPreviewing());
		assertSame(MainActivity.mPreview.getHolder(), camera.getPreviewDisplay());
		assertTrue(camera.hasRequestedAutoFocus());
		// The focus pass ends: the callback arms the next one.
		Camera next = Shadow.newInstanceOf(Camera.class);
		camera.invokeAutoFocusCallback(true, next);
		assertTrue(shadowOf(next).hasRequestedAutoFocus());
	}

	@Test
	public void aLongCodeOpensTheDialogAndFramesWhileItIsUpAreDropped() throws Exception {
		// Exactly 30 characters is too short to count, so no dialog opens and the overlay keeps
		// its idle text.
		Start.scan(activity, Start.qr("123456789012345678901234567890"));
		assertFalse(dialog.isShowing());
		assertEquals("Zeskanuj 1 barcode", activity.mDraw.text);
		// This code is long enough but has only three fields, so process rejects it and no dialog
		// opens.
		Start.scan(activity, Start.qr("sample;" + HOST + ";" + KEY));
		assertFalse(dialog.isShowing());

		Start.scan(activity, Start.qr(CODE));
		assertTrue(dialog.isShowing());
		assertEquals("Deszyfrowanie", shadowOf(dialog).getTitle());
		// When a whole code is read, the dialog opens, the overlay text is cleared and the button
		// waits to fetch.
		assertEquals("", activity.mDraw.text);
		assertEquals("Najpierw pobierz dane", text());
		assertEquals(View.VISIBLE, visibility(R.id.button1));
		assertEquals(View.GONE, visibility(R.id.img));
		assertEquals(HOST, activity.bar.host);

		// While the dialog is up, a new frame leaves the fields of the first code in place.
		Start.scan(activity, Start.qr("other;localhost:1;" + KEY + ";" + IV));
		assertEquals("sample", activity.bar.id_aes);
		assertEquals(HOST, activity.bar.host);
	}

	@Test
	public void theButtonShowsTheDecryptedRecordOrWhyNot() throws Exception {
		HttpsServer host = DataHost.start(new File("stubs/records"));
		try {
			// This code decrypts the record in stubs/records with its own key and IV.
			assertEquals("Tajne dane: zażółć gęślą jaźń.", tap(CODE));
			// With a key other than the record's, doFinal fails its padding check, and getRecord
			// returns the exception's text for the dialog.
			String wrongKey = tap("sample;" + HOST + ";AAAAAAAAAAAAAAAAAAAAAA==;" + IV);
			assertTrue(wrongKey, wrongKey.contains("BadPaddingException"));
			// No file is named brak, so DataHost answers 404 and reading the body throws
			// FileNotFoundException.
			String noRecord = tap("brak;" + HOST + ";" + KEY + ";" + IV);
			assertTrue(noRecord, noRecord.contains("FileNotFoundException"));
		} finally {
			host.stop(0);
		}
	}

	String tap(String code) throws Exception {
		Start.scan(activity, Start.qr(code));
		dialog.findViewById(R.id.button1).performClick();
		// The button hides as soon as it is tapped, before the task ends.
		assertEquals(View.GONE, visibility(R.id.button1));
		Start.waitForTask();
		// waitForTask polls for up to 20 seconds while the loading image is visible. Once the
		// result is posted, the image is INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, visibility(R.id.img));
		String shown = text();
		// Cancelling here resets the scan, so the next call to tap starts from an empty code.
		Start.back();
		return shown;
	}

	@Test
	public void cancellingTheDialogResetsTheScan() throws Exception {
		Start.scan(activity, Start.qr(CODE));
		// Back with the dialog up cancels it, which clears the code's fields and restores the idle
		// overlay text.
		Start.back();
		assertFalse(dialog.isShowing());
		assertEquals("Zeskanuj 1 barcode", activity.mDraw.text);
		assertEquals("", activity.bar.id_aes);
		assertEquals("", activity.bar.key_aes);

		Start.scan(activity, Start.qr(CODE));
		assertTrue(dialog.isShowing());
		assertEquals("sample", activity.bar.id_aes);
	}

	@Test
	public void leavingReleasesTheCameraAndComingBackScansAgain() throws Exception {
		// Back without the dialog does not finish the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		Camera first = activity.mCamera;
		// A pause without a stop keeps the camera and its preview.
		controller.pause().resume();
		assertSame(first, activity.mCamera);
		assertTrue(shadowOf(first).isPreviewing());
		// Stopping releases the camera, ends its preview and autofocus, and detaches it from the
		// preview view.
		controller.pause().stop();
		assertTrue(shadowOf(first).isReleased());
		assertFalse(shadowOf(first).isPreviewing());
		assertFalse(shadowOf(first).hasRequestedAutoFocus());
		assertNull(MainActivity.mPreview.mCamera);
		// A focus pass that ends after onStop arms no other.
		Camera late = Shadow.newInstanceOf(Camera.class);
		new AutoFocusCallBack().onAutoFocus(true, late);
		assertFalse(shadowOf(late).hasRequestedAutoFocus());

		// Coming back opens a new camera, previews on it and scans again.
		controller.restart().resume();
		assertNotSame(first, activity.mCamera);
		assertTrue(shadowOf(activity.mCamera).isPreviewing());
		Start.scan(activity, Start.qr(CODE));
		assertTrue(dialog.isShowing());
	}
}
