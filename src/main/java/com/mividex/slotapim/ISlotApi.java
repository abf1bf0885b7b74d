/*
 * Declares the key operations that SlotApiBase implements. Each operation signals failure by
 * returning null or false and leaves its status code for getLastErr. The constant groups give key
 * usage values, key-pair algorithms and hash identifiers, which are passed unchanged to the native
 * library.
 */
package com.mividex.slotapim;

import java.security.cert.Certificate;

public interface ISlotApi {
    public boolean changePin(String oldPin, String newPin);

    public int getLastErr();

    public byte[] readCert(int certId);

    public Certificate readCertificate(int certId);

    public int[] getKeyPairList(int keyPairSpec);

    public byte[] signMsg(int keyPairId, int hashId, String msg, String charset);

    public byte[] signHashValue(int keyPairId, int hashId, byte[] digest);

    public String getMediaId();

    public boolean verifyPin(String pinCode);

    public int[] getPinRetry();

    public final static int KEYSPEC_KEYEXCHANGE = 1;
    public final static int KEYSPEC_SIGNATURE = 2;
    public final static int KEYSPEC_TMP = 4;

    public final static int KEYPAIR_RSA1024 = 0;
    public final static int KEYPAIR_RSA2048 = 1;
    public final static int KEYPAIR_SM2 = 2;

    /**
     * Hash identifiers have the top bit set, so they are negative ints; for example, HASH_ALG_MD5
     * equals -2147483647.
     */
    public final static int HASH_ALG_MD5 = 0x80000001;
    public final static int HASH_ALG_SHA1 = 0x80000002;
    public final static int HASH_ALG_SHA256 = 0x80000003;
    public final static int HASH_ALG_SHA384 = 0x80000004;
    public final static int HASH_ALG_SHA512 = 0x80000005;
    public final static int HASH_ALG_SM3 = 0x80000006;
    public final static int HASH_ALG_MD5SHA1 = 0x80000007;
}
