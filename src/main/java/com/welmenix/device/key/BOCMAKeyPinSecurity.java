package com.welmenix.device.key;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps the key's PIN out of plain sight between the input box and the driver: the PIN is
 * encrypted with a key drawn from the random and the session id of the one operation, and the
 * driver decrypts it with the same pair. The encrypted form is Base64 text.
 */
public class BOCMAKeyPinSecurity {

	private static Cipher cipher(int mode, String random, String sessionId) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest((random + sessionId).getBytes("UTF-8"));
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
		return cipher;
	}

	public static byte[] encryptWithKeyPin(String pin, String random, String sessionId) {
		try {
			byte[] data = cipher(Cipher.ENCRYPT_MODE, random, sessionId).doFinal(pin.getBytes("UTF-8"));
			return Base64.encode(data, Base64.NO_WRAP);
		} catch (Exception e) {
			return new byte[0];
		}
	}

	/** Gives null when the data was not encrypted with this random and session id. */
	public static String decryptKeyPinFromData(byte[] data, String random, String sessionId) {
		try {
			byte[] plain = cipher(Cipher.DECRYPT_MODE, random, sessionId).doFinal(Base64.decode(data, Base64.NO_WRAP));
			return new String(plain, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
