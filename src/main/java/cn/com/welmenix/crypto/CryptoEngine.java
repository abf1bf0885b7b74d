/*
 * Turns an 8-to-64-byte seed into a 16-byte token by chaining key derivation, a permutation pass,
 * hashing and Triple DES. generateToken first calls deriveKey, which returns a 272-byte
 * Triple-DES-encrypted block built from the seed. It then shuffles a cyclic copy of the seed with
 * an RC4-style swap loop and hashes the result with SHA-1 to get a key. It encrypts the derived
 * block in CBC mode under that key and cuts 16 bytes out of the ciphertext. Both steps read the
 * shared keyTables array and depend on wSize being 256; digestByAlgorithm maps integer codes to
 * hash functions.
 */
package cn.com.welmenix.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * getInstance hands out one lazily created shared instance, while the public constructor still
 * allows separate ones, each with its own tables.
 */
@SuppressWarnings("unused")
public final class CryptoEngine {
    private static CryptoEngine instance = null;

    public TripleDes tripleDes = new TripleDes();

    /**
     * Of these codes, only modeThree and modeFour are read in this class, as algorithm codes for
     * digestByAlgorithm: 3 selects MD5 and 4 selects SHA-1.
     */
    public int modeOne = 1;
    public int modeTwo = 2;
    public int modeThree = 3;
    public int modeFour = 4;
    public int modeFive = 5;

    public int levelOne = 1;
    public int levelTwo = 2;
    public int levelThree = 3;
    public int levelFour = 4;
    public int levelFive = 5;
    public int levelSix = 6;
    public int levelSeven = 7;

    public int stepOne = 1;
    public int stepTwo = 2;
    public int stepThree = 3;
    public int stepFour = 4;
    public int stepFive = 5;
    public int stepSix = 6;
    public int stepSeven = 7;

    /**
     * keyTables is 128 bytes. It is XORed cyclically into the derived seed, its bytes 32-47 mask
     * the derivation key, and its bytes 46-77 supply the CBC IV in generateToken, so every index
     * stays below 128.
     */
    byte[] sBox, keyTables;
    int wSize;

    public CryptoEngine() {
        sBox = new byte[128];
        sBox[0] = 42;sBox[1] = -32;sBox[2] = 63;sBox[3] = -88;sBox[4] = -55;sBox[5] = -102;sBox[6] = 126;sBox[7] = 84;
        sBox[8] = 54;sBox[9] = 93;sBox[10] = 26;sBox[11] = -88;sBox[12] = 8;sBox[14] = 38;sBox[15] = -99;
        sBox[16] = 103;sBox[17] = 8;sBox[18] = 80;sBox[19] = 52;sBox[20] = -87;sBox[21] = -114;sBox[22] = -9;sBox[23] = 67;
        sBox[24] = 51;sBox[25] = 112;sBox[26] = -11;sBox[27] = 23;sBox[28] = 3;sBox[29] = 65;sBox[30] = -103;sBox[31] = 64;
        sBox[32] = -39;sBox[33] = -96;sBox[34] = 82;sBox[35] = -43;sBox[36] = -3;sBox[37] = -112;sBox[38] = 122;sBox[39] = -51;
        sBox[40] = -74;sBox[41] = 59;sBox[42] = 78;sBox[43] = 55;sBox[44] = 113;sBox[45] = -114;sBox[46] = 65;sBox[47] = 117;
        sBox[48] = 44;sBox[49] = 15;sBox[50] = 120;sBox[51] = -62;sBox[52] = 97;sBox[53] = 4;sBox[54] = 94;sBox[55] = -51;
        sBox[56] = 86;sBox[57] = -42;sBox[58] = 16;sBox[59] = 98;sBox[60] = -88;sBox[61] = 92;sBox[62] = -53;sBox[63] = -70;
        sBox[64] = -19;sBox[65] = -67;sBox[66] = 89;sBox[67] = -56;sBox[68] = 124;sBox[69] = 91;sBox[70] = 68;sBox[71] = -93;
        sBox[72] = 71;sBox[73] = -101;sBox[74] = 38;sBox[75] = 123;sBox[76] = 17;sBox[77] = -83;sBox[78] = -59;sBox[79] = 55;
        sBox[80] = 76;sBox[81] = -32;sBox[82] = -40;sBox[83] = 45;sBox[84] = -12;sBox[85] = 9;sBox[86] = 19;sBox[87] = -90;
        sBox[88] = 17;sBox[89] = -124;sBox[90] = 37;sBox[91] = 122;sBox[92] = -122;sBox[93] = 123;sBox[94] = 20;sBox[95] = -98;
        sBox[96] = -5;sBox[97] = -70;sBox[98] = 101;sBox[99] = 25;sBox[100] = -49;sBox[101] = -41;sBox[102] = -119;sBox[103] = -120;
        sBox[104] = 62;sBox[105] = -103;sBox[106] = 51;sBox[107] = -126;sBox[108] = -16;sBox[109] = -122;sBox[110] = 106;sBox[111] = -6;
        sBox[112] = -28;sBox[113] = 26;sBox[114] = 101;sBox[115] = -116;sBox[116] = -52;sBox[117] = 50;sBox[118] = 4;sBox[119] = -2;
        sBox[120] = -89;sBox[121] = 95;sBox[122] = -113;sBox[123] = 55;sBox[124] = 71;sBox[125] = 80;sBox[126] = 15;sBox[127] = 18;
        // placeholder for the 128-byte key table
        keyTables = new byte[128];
        // 256 is both the buffer size in generateToken and the keyLength that deriveKey requires;
        // with any other value deriveKey returns null.
        wSize = 0x0100;
    }

    public static CryptoEngine getInstance() {
        // The instance is created on the first call, and the same object is returned afterwards.
        if (instance == null) instance = new CryptoEngine();
        return instance;
    }

    /**
     * Hashes the first messageLength bytes of Message. Code 2 gives MD4 via Md4Digest, 3 MD5, 4
     * SHA-1, 5 SHA-256, 6 SHA-384 and 7 SHA-512, returning 16, 16, 20, 32, 48 and 64 bytes; any
     * other code returns null. A messageLength larger than Message.length makes the arraycopy
     * throw.
     */
    public static byte[] digestByAlgorithm(int algorithm_type, byte[] Message, int messageLength){
        byte[] Digest = null;
        MessageDigest msgAlg = null;
        // Copying an exact-length prefix lets callers hash part of a buffer, for example 256 of
        // the 264 bytes of encryptedSeed in deriveKey.
        byte[] MessageSubstring = new byte[messageLength];
        System.arraycopy(Message, 0, MessageSubstring, 0, messageLength);
        switch (algorithm_type) {
            case 2:
                Md4Digest md4Digest = new Md4Digest();
                Digest = md4Digest.digest(MessageSubstring);
                break;
            case 3:
                try
                {
                    msgAlg = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                msgAlg.update(MessageSubstring);
                Digest = msgAlg.digest();
                break;
            case 4:
                try
                {
                    msgAlg = MessageDigest.getInstance("SHA-1");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                msgAlg.update(MessageSubstring);
                Digest = msgAlg.digest();
                break;
            case 5:
                try
                {
                    msgAlg = MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                msgAlg.update(MessageSubstring);
                Digest = msgAlg.digest();
                break;
            case 6:
                try
                {
                    msgAlg = MessageDigest.getInstance("SHA-384");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                msgAlg.update(MessageSubstring);
                Digest = msgAlg.digest();
                break;
            case 7:
                try
                {
                    msgAlg = MessageDigest.getInstance("SHA-512");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                msgAlg.update(MessageSubstring);
                Digest = msgAlg.digest();
                break;
            default:
                Digest = null;
                break;
        }

        return Digest;
    }

    /**
     * Builds the 272-byte block that generateToken encrypts. It spreads seed bytes over keyLength
     * positions, XORs them with keyTables, encrypts them with Triple DES in ECB mode, hashes that
     * with MD5 for an IV and encrypts again in CBC mode. It returns null on any failure.
     */
    private byte[] deriveKey(int keyLength, byte[] seed, int seedLength) {
        byte[] tripleSeed = null;
        byte[] xorSeed = new byte[keyLength];
        // placeholder for the 16-byte derivation key
        byte[] desKEY = new byte[16];

        // With a keyLength other than 256 or a zero seedLength, every step is skipped and null is
        // returned.
        if(keyLength == 256 && seedLength != 0)
        {
            toHex(seed, 8);
            // Only the last byte of tempArray is ever set, so bytesToInt yields the key byte as an
            // unsigned value from 0 to 255.
            byte[] tempArray = new byte[4];
            for(int i = 0; i < keyLength; i++)
            {
                tempArray[3] = desKEY[i % 16];
                // Picks seed bytes at a stride set by the key byte. With key byte 5, i = 3 and
                // seedLength 10, the index is (5*3) % 10 = 5; the product stays below 255*255, so
                // it cannot overflow.
                xorSeed[i] = seed[(bytesToInt(tempArray) * i) % seedLength];
            }
            toHex(xorSeed, 8);
            for(int i = 0; i < keyLength; i++)
            {
                // The 128-byte table repeats twice across the 256 positions.
                xorSeed[i] = ((byte)(xorSeed[i] ^ keyTables[i % 128]));
            }
            toHex(xorSeed, 8);
            byte[] tempKey = new byte[16];
            // The outer loop repeats the same assignment, so tempKey ends as desKEY XOR keyTables
            // bytes 32-47.
            for(int i = 0; i < 16; i++)
            {
                for(int j = 0; j < 16; j++)
                    tempKey[j] = ((byte)(desKEY[j] ^ keyTables[j + 32]));
            }
            toHex(tempKey, 8);
            byte[] encryptedSeed;
            try
            {
                // TripleDes widens the 16-byte key to two-key form, and PKCS5 padding grows the
                // 256 bytes to 264.
                encryptedSeed = tripleDes.encryptEcb(tempKey, xorSeed);
            } catch (Exception e) {
                e.printStackTrace();
                return tripleSeed;
            }
            toHex(encryptedSeed, encryptedSeed.length);
            // MD5 covers only the first 256 bytes, so the trailing padding block is left out of
            // the hash.
            byte[] digestArray = digestByAlgorithm(modeThree, encryptedSeed, keyLength);
            if(digestArray != null)
            {
                toHex(digestArray, 8);
                try
                {
                    // Only the first 8 of the 16 digest bytes become the IV, and the 264 bytes pad
                    // to 272.
                    tripleSeed = tripleDes.encryptCbc(tempKey, digestArray, encryptedSeed);
                } catch (Exception e) {
                    e.printStackTrace();
                    return tripleSeed;
                }
                toHex(tripleSeed, 8);
            }
        }
        return tripleSeed;
    }

    /**
     * Renders the first buflen bytes as uppercase two-digit hex, for example 0x0A as "0A". A
     * buflen beyond the array length throws.
     */
    private static String toHex(byte[] buf, long buflen)
    {
        String buffer = "";
        for(int counter = 0; counter < buflen; counter++)
        {
            String inputStrTmp = Integer.toHexString(buf[counter] & 0xff);
            if(inputStrTmp.length() == 1)
            {
                inputStrTmp = (new StringBuilder("0")).append(inputStrTmp).toString();
            }
            buffer = (new StringBuilder(String.valueOf(buffer)))
                    .append(inputStrTmp.toUpperCase()).toString();
        }

        return buffer;
    }

    /**
     * Reads the first four bytes as a big-endian int, for example {0,0,1,2} gives 258; the array
     * needs at least four bytes.
     */
    private static int bytesToInt(byte[] b) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            value += (b[i] & 0x000000FF) << shift;
        }
        return value;
    }

    /**
     * Returns null for seeds shorter than 8 or longer than 64 bytes, and also when the CBC
     * encryption throws.
     */
    public final byte[] generateToken(byte[] seed, int seedLength) {
        byte[] token = null;
        int wordSize = wSize;
        if(seedLength > 64 || seedLength < 8)
        {
            return null;
        }
        byte[] S = new byte[wordSize];
        byte[] Iv = new byte[32];
        byte[] akArray = new byte[wordSize];
        byte[] deriveKey;

        toHex(seed, Math.min(16, seedLength));
        deriveKey = deriveKey(wordSize, seed, seedLength);
        toHex(deriveKey, 16);

        /***************AK GENERATION*******************/
        for(int i = 0; i < wordSize; i++)
        {
            // S holds 0 to 255 as bytes, so values from 128 up are stored negative. akArray
            // repeats the seed cyclically, for example every 10 bytes for a 10-byte seed.
            S[i] = (byte)i;
            akArray[i] = seed[i % seedLength];
        }

        int a = 0;
        byte[] tempBytes = new byte[4];
        byte[] tempBytes2 = new byte[4];
        for(int l = 0; l < wordSize; l++)
        {
            tempBytes[tempBytes.length - 1] = S[l];
            tempBytes2[tempBytes2.length - 1] = akArray[l];
            // The swap index mixes unsigned bytes. For example, at l = 0 with S[0] = 0 and
            // akArray[0] = 65, a = (0+0+65) % 256 = 65, and positions 0 and 65 are swapped. Later
            // steps read akArray[l] after earlier swaps may have moved it.
            a = (a + bytesToInt(tempBytes) + bytesToInt(tempBytes2)) % wordSize;
            byte swaping = akArray[l];
            akArray[l] = akArray[a];
            akArray[a] = swaping;
        }
        // SHA-1 yields 20 bytes, and TripleDes uses the first 16 of them as a two-key key.
        byte[] hash_seed = digestByAlgorithm(modeFour, akArray, wordSize);
        toHex(hash_seed, 16);
        // Iv receives 32 table bytes, but encryptCbc uses only its first 8.
        System.arraycopy(keyTables, 46, Iv, 0, 32);
        toHex(Iv, 16);
        try
        {
            // CBC encryption with PKCS5 padding turns the 272 derived bytes into 280.
            token = TripleDes.encryptCbc(hash_seed, Iv, deriveKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        toHex(token, 16);
        byte[] new_token = new byte[16];
        // the token is taken from a fixed offset of the ciphertext
        wordSize -= 32;
        System.arraycopy(token, wordSize, new_token, 0, 16);
        token = new_token;
        toHex(token, 16);
        return token;
    }
}
