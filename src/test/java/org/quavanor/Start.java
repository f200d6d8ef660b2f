package org.quavanor;

import static org.robolectric.Shadows.shadowOf;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpsServer;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import datahost.DataHost;

/**
 * The start: runs the real MainActivity in its host, Robolectric, with ShadowCamera as the phone's
 * rear camera and the data host stand-in serving stubs/records. Each picture (-Dpictures, comma
 * separated PNG files) becomes a preview frame; what the screen shows is printed. Its name keeps
 * it out of the plain test run: mvn test -Dtest=Start -Dpictures=sample/code.png
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		HttpsServer host = DataHost.start(new File("stubs/records"));
		try {
			ActivityController<MainActivity> controller = open();
			MainActivity activity = controller.get();
			Camera camera = activity.mCamera;
			for (String name : System.getProperty("pictures", "sample/code.png").split(",")) {
				System.out.println(name);
				scan(activity, ImageIO.read(new File(name)));
				System.out.println("  " + screen(activity));
				if (MainActivity.alertDialog.isShowing()) {
					MainActivity.alertDialog.findViewById(R.id.button1).performClick();
					waitForTask();
					System.out.println("  tapped: " + screen(activity) + ", loading image "
							+ (MainActivity.alertDialog.findViewById(R.id.img).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
					back();
					System.out.println("  back: " + screen(activity));
				}
			}
			controller.pause().stop();
			System.out.println("stopped; camera released: " + shadowOf(camera).isReleased());
		} finally {
			host.stop(0);
		}
	}

	/** Registers one back-facing camera, as a phone has, and brings MainActivity up. */
	static ActivityController<MainActivity> open() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, info);
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Hands the picture to the camera's preview callback as one frame. */
	static void scan(MainActivity activity, BufferedImage picture) {
		Camera.Size size = activity.mCamera.getParameters().getPreviewSize();
		shadowOf(activity.mCamera).invokePreviewCallback(frame(picture, size.width, size.height));
	}

	/** An NV21 frame of the given size: the picture's luminance, fitted in the middle, and neutral chroma. */
	static byte[] frame(BufferedImage picture, int width, int height) {
		BufferedImage gray = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
		Graphics2D g = gray.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		double scale = Math.min((double) width / picture.getWidth(), (double) height / picture.getHeight());
		int w = (int) (picture.getWidth() * scale), h = (int) (picture.getHeight() * scale);
		g.drawImage(picture, (width - w) / 2, (height - h) / 2, w, h, null);
		g.dispose();
		byte[] nv21 = Arrays.copyOf(((DataBufferByte) gray.getRaster().getDataBuffer()).getData(), width * height * 3 / 2);
		Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
		return nv21;
	}

	/** A QR code picture of the text. */
	static BufferedImage qr(String text) throws Exception {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		BufferedImage picture = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
		for (int y = 0; y < matrix.getHeight(); y++)
			for (int x = 0; x < matrix.getWidth(); x++)
				picture.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
		return picture;
	}

	/** Lets the background task of the dialog's button finish and post its result. */
	static void waitForTask() throws InterruptedException {
		View img = MainActivity.alertDialog.findViewById(R.id.img);
		for (long end = System.currentTimeMillis() + 20000; img.getVisibility() == View.VISIBLE
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Back, as the user presses it with the dialog up: the dialog is cancelled. */
	static void back() {
		MainActivity.alertDialog.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String screen(MainActivity activity) {
		Dialog dialog = MainActivity.alertDialog;
		if (!dialog.isShowing())
			return "overlay \"" + activity.mDraw.text + "\", no dialog";
		return "overlay \"" + activity.mDraw.text + "\", dialog \"" + ((TextView) dialog.findViewById(R.id.textView1)).getText()
				+ "\", button " + (dialog.findViewById(R.id.button1).getVisibility() == View.VISIBLE ? "shown" : "hidden");
	}
}
