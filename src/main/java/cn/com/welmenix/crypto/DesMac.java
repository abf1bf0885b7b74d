/*
 * Computes an 8-byte retail-style MAC. Message blocks are chained through single DES under the
 * first 8 key bytes, starting from the IV; the final block is then decrypted under key bytes 8-15
 * and encrypted again under the first 8. The message is always padded with 0x80 and zeros, and a
 * whole extra block is added when its length is a multiple of 8. computeMac needs a key of at
 * least 16 bytes and an IV of at least 8 bytes.
 */
package cn.com.welmenix.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@SuppressWarnings("unused")
public final class DesMac {

    public static byte[] workBlock = new byte[8];

    /**
     * XORs the first 8 bytes of the two arrays into a new array; both arrays need at least 8
     * bytes.
     */
    private static byte[] xorGenerator(byte[] byte1,byte[] byte2) {

        byte[] tempResult = new byte[8];

        for (int counter = 0; counter < 8; counter++) {
            tempResult[counter] = ((byte) ((byte1[counter] & 0xff) ^ (byte2[counter] & 0xff)));
        }
        return tempResult;
    }

    public static byte[] computeMac(byte[] iV, byte[] message, int messageLen, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {


        byte[] workBlock = new byte[8];
        // Bytes 8-15 (0x80 then zeros) serve as the whole padding block when the length divides by
        // 8. Otherwise bytes 0-7 receive the partial block.
        byte[] padLastBlock = new byte[16];
        padLastBlock[8] = (byte) 0x80;
        // For messageLen 11, one full block is chained here and 3 bytes are left for the padded
        // block.
        int completeBlocks = messageLen / 8;
        for (int i = 0; i < 8; i++) {
            workBlock[i] = iV[i];
        }
        for (int i = 0; i < completeBlocks; i++) {
            byte[] portionMessage = new byte[8];
            System.arraycopy(message, i * 8, portionMessage, 0, 8);
            byte[] cipherBlock = xorGenerator(workBlock, portionMessage);
            System.arraycopy(cipherBlock, 0, workBlock, 0, 8);
            // CBC-MAC step: the block is XORed with the running value, then encrypted to form the
            // next running value.
            byte[] desredundantBlock = DesCipher.encrypt(workBlock, key);
            System.arraycopy(desredundantBlock, 0, workBlock, 0, 8);
        }
        String outputStr = "";

        for (int counter = 0; counter < workBlock.length; counter++) {
            String inputStrTmp = Integer.toHexString(workBlock[counter] & 0xff);
            if (inputStrTmp.length() == 1) {
                inputStrTmp = "0" + inputStrTmp;
            }
            outputStr += inputStrTmp.toUpperCase();
        }

        // With 3 leftover bytes, they land at indexes 0-2, 0x80 goes at index 3, and indexes 4-7
        // stay zero.
        if (messageLen % 8 != 0) {
            for (int j = completeBlocks * 8; j < messageLen; j++) {
                padLastBlock[j - completeBlocks * 8] = message[j];
            }
            padLastBlock[messageLen - completeBlocks * 8] = (byte) 0x80;
            for (int i = messageLen - completeBlocks * 8 + 1; i < 8; i++) {
                padLastBlock[i] = (byte) 0x00;
            }
            byte[] portionMessage = new byte[8];
            System.arraycopy(padLastBlock, 0, portionMessage, 0, 8);
            byte[] cipherBlock = xorGenerator(workBlock, portionMessage);
            System.arraycopy(cipherBlock, 0, workBlock, 0, 8);
            byte[] desredundantBlock;
			try {
				desredundantBlock = DesCipher.encrypt(workBlock, key);
			} catch (Exception e) {
				e.printStackTrace();
				desredundantBlock = null;
			}
            System.arraycopy(desredundantBlock, 0, workBlock, 0, 8);
        } else {
            byte[] portionMessage = new byte[8];
            // The length is an exact multiple of 8, so a full block of 80 00 00 00 00 00 00 00 is
            // chained.
            System.arraycopy(padLastBlock, 8, portionMessage, 0, 8);
            byte[] cipherBlock = xorGenerator(workBlock, portionMessage);
            System.arraycopy(cipherBlock, 0, workBlock, 0, 8);
            byte[] desredundantBlock = DesCipher.encrypt(workBlock, key);
            System.arraycopy(desredundantBlock, 0, workBlock, 0, 8);
        }

        byte[] finalKey=new byte[8];
        // The second key half drives the decrypt step of the final transform.
        System.arraycopy(key, 8, finalKey, 0, 8);

        byte[] backword_prefix = new byte[16];
        Arrays.fill(backword_prefix, (byte) 8);
        System.arraycopy(workBlock, 0, backword_prefix, 0, 8);
        byte[] backeredundantBlock;
        try
        {

        	SecureRandom ccSn = new SecureRandom();
			DESKeySpec desKey = new DESKeySpec(finalKey);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(desKey);
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
	        // Decrypting under bytes 8-15 and then encrypting under bytes 0-7 gives the final
	        // block an encrypt-decrypt-encrypt pass with the first half used twice.
	        cipher.init(Cipher.DECRYPT_MODE, securekey, ccSn);
	        backeredundantBlock = cipher.doFinal(workBlock);
        }
        catch (IllegalBlockSizeException e)
        {
            e.printStackTrace();
            backeredundantBlock = null;
        }
        catch (BadPaddingException e)
        {
            e.printStackTrace();
            backeredundantBlock = null;
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
            backeredundantBlock = null;
        }

        System.arraycopy(backeredundantBlock, 0, workBlock, 0, 8);
        // DesCipher.encrypt reads only the first 8 key bytes, completing the final transform.
        byte[] desredundantBlock= DesCipher.encrypt(workBlock, key);
        System.arraycopy(desredundantBlock, 0, workBlock, 0, 8);
        byte[] outputFileData = new byte[8];
        System.arraycopy(workBlock, 0, outputFileData, 0, 8);
        return outputFileData;
    }
}
