package org.quavanor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import android.util.Base64;

/**
 * Fetches a record from its host over HTTPS and decrypts it with the key and IV from the code.
 */
public class http_lib {

	/**
	 * Downloads https://host/id, whose body is the Base64 of the record under AES/CBC/PKCS5Padding,
	 * and returns the plaintext; on any failure returns the error's text for the dialog instead.
	 */
	public static String getRecord(String id, String host, String key, String iv) {
		try {
			HttpsURLConnection conn = (HttpsURLConnection) new URL("https://" + host + "/" + id).openConnection();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;)
					body.write(buf, 0, n);
			} finally {
				conn.disconnect();
			}
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"),
					new IvParameterSpec(Base64.decode(iv, Base64.DEFAULT)));
			byte[] plain = cipher.doFinal(Base64.decode(body.toByteArray(), Base64.DEFAULT));
			return new String(plain, StandardCharsets.UTF_8);
		} catch (Exception e) {
			return e.toString();
		}
	}
}
