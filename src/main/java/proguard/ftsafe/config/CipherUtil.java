/*
 * Decrypts the first dataLength bytes of data with DESede in CBC mode with PKCS5 padding, using a
 * fresh 8-byte IV. It returns null on any failure, such as a wrong key or bad padding.
 */
package proguard.ftsafe.config;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {
    /**
     * 解密失败时返回 null
     */
    public static byte[] decrypt(byte[] key, byte[] data, int dataLength) {
        byte[] DESKEY = key;
        byte[] DESIV = new byte[8];

        byte[] clearByte = null;
        try {
            SecretKeySpec desKey = new SecretKeySpec(DESKEY, "DESede");
            IvParameterSpec desIV = new IvParameterSpec(DESIV);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, desKey, desIV);
            clearByte = cipher.doFinal(data, 0, dataLength);

        } catch (Exception ex) {

        }
        return clearByte;
    }

}
