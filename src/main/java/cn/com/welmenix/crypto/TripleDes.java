/*
 * Wraps the JCE DESede cipher for encryption in ECB or CBC mode with PKCS5 padding. Output is the
 * input rounded up to the next multiple of 8, with a whole extra block when the input already is
 * one, so 256 bytes become 264. Both methods build a 24-byte key the same way before creating the
 * cipher.
 */
package cn.com.welmenix.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class TripleDes {

    public static byte[] encryptEcb(final byte[] key, final byte[] cleartext)throws InvalidKeyException, NoSuchAlgorithmException,InvalidKeySpecException, BadPaddingException,IllegalBlockSizeException, NoSuchPaddingException {
        // A key shorter than 24 bytes needs at least 16 and is expanded as bytes 0-15 followed by
        // bytes 0-7 again (two-key form). A 20-byte SHA-1 digest therefore uses only its first 16
        // bytes, while longer keys use their first 24.
        byte[] key24 = new byte[24];
        if(key.length < 24) {
            System.arraycopy(key, 0, key24, 0, 16);
            System.arraycopy(key, 0, key24, 16, 8);
        } else {
            System.arraycopy(key, 0, key24, 0, 24);
        }
        DESedeKeySpec ccDkeySpec = new DESedeKeySpec(key24);
        SecretKey ccKey = SecretKeyFactory.getInstance("desede").generateSecret(ccDkeySpec);
        Cipher ccCipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
        ccCipher.init(Cipher.ENCRYPT_MODE, ccKey);
        return ccCipher.doFinal(cleartext);
    }

    public static byte[] encryptCbc(final byte[] key, final byte[] iv, final byte[] cleartext) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,InvalidKeySpecException, BadPaddingException,IllegalBlockSizeException, NoSuchPaddingException {
        byte[] key24 = new byte[24];
        byte[] iv8 = new byte[8];

        if(key.length < 24) {
            System.arraycopy(key, 0, key24, 0, 16);
            System.arraycopy(key, 0, key24, 16, 8);
        } else {
            System.arraycopy(key, 0, key24, 0, 24);
        }

        // Only the first 8 IV bytes are used, so longer inputs such as a 16-byte digest or a
        // 32-byte slice are cut short, and a shorter IV makes the copy throw.
        System.arraycopy(iv, 0, iv8, 0, 8);
        DESedeKeySpec ccDkeySpec = new DESedeKeySpec(key24);
        SecretKey ccKey = SecretKeyFactory.getInstance("desede").generateSecret(ccDkeySpec);
        Cipher ccCipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        ccCipher.init(Cipher.ENCRYPT_MODE, ccKey, new IvParameterSpec(iv8));
        return ccCipher.doFinal(cleartext);
    }

}
