/*
 * These tests check the barcode rules the scan depends on, using real frames built by Start. A
 * code is taken only if it is over 30 characters. With number 2, a code is appended only if it
 * differs from the one already held. process needs four semicolon-separated fields, and reset
 * empties every field.
 */
package org.quavanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.android.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/** The rules of barcode that the scan rests on. */
public class barcodeTest {

	/**
	 * qr makes a 200 by 200 picture, and frame scales it by min(640/200, 480/200), which is 2.4.
	 * The code is drawn as 480 by 480 at left 80, top 0.
	 */
	static BinaryBitmap bitmap(String text) throws Exception {
		byte[] frame = Start.frame(Start.qr(text), 640, 480);
		return new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(frame, 640, 480, 0, 0, 640, 480, false)));
	}

	static final String A = "1;localhost:8443;klucz-pierwszy;iv-pierwszy", B = "2;localhost:8443;klucz-drugi;iv-drugi";

	@Test
	public void onlyCodesOfOver30CharactersCount() throws Exception {
		barcode bar = new barcode(null);
		assertFalse(bar.decode(bitmap("123456789012345678901234567890"), 1));
		// A frame of all zero bytes holds no code, so decode returns false.
		assertFalse(bar.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
				new byte[640 * 480 * 3 / 2], 640, 480, 0, 0, 640, 480, false))), 1));
		assertTrue(bar.decode(bitmap("1234567890123456789012345678901"), 1));
		assertEquals("1234567890123456789012345678901", bar.bar);
	}

	@Test
	public void nr2AppendsOnlyADifferentCodeAndOtherNumbersNeverCount() throws Exception {
		barcode bar = new barcode(null);
		assertTrue(bar.decode(bitmap(A), 1));
		// The same code with number 2 is not appended and returns false.
		assertFalse(bar.decode(bitmap(A), 2));
		assertEquals(A, bar.bar);
		// A different code with number 2 is appended directly, with no separator.
		assertTrue(bar.decode(bitmap(B), 2));
		assertEquals(A + B, bar.bar);
		// Number 3 never adds anything.
		assertFalse(bar.decode(bitmap(A), 3));
		assertEquals(A + B, bar.bar);
	}

	@Test
	public void processSplitsTheFourFieldsRejectsFewerAndResetClearsThem() throws Exception {
		// A fresh barcode has nothing to split, so process returns false.
		assertFalse(new barcode(null).process());
		barcode bar = new barcode(null);
		bar.decode(bitmap(A), 1);
		assertTrue(bar.process());
		assertEquals("1", bar.id_aes);
		assertEquals("localhost:8443", bar.host);
		assertEquals("klucz-pierwszy", bar.key_aes);
		assertEquals("iv-pierwszy", bar.iv_aes);
		bar.reset();
		assertEquals("", bar.bar);
		assertEquals("", bar.id_aes);
		assertEquals("", bar.host);
		assertEquals("", bar.key_aes);
		assertEquals("", bar.iv_aes);
		// With only three fields, process returns false and host stays empty.
		bar.bar = "3;localhost:8443;klucz-trzeci";
		assertFalse(bar.process());
		assertEquals("", bar.host);
	}
}
