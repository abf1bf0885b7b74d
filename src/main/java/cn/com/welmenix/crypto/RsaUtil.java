package cn.com.welmenix.crypto;

import java.security.PublicKey;

import javax.crypto.Cipher;

public final class RsaUtil {

    // Opens a PKCS#1 signature block with the public key; an empty array when it does not open.
    public static byte[] publicDecrypt(PublicKey publicKey, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
