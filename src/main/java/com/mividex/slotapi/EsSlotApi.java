/*
 * Package-private contract for a key device slot: PIN verification and change, key pair listing,
 * asymmetric encryption and decryption, signing of hashes and messages, and certificate, media id
 * and battery reads. The constants are the values the methods take as pinType, keySpec and
 * hashAlg.
 */
package com.mividex.slotapi;

interface EsSlotApi {
    int PIN_TYPE_USER                = 1;
    int PIN_TYPE_ADMIN               = 2;
    int KEY_PAIR_RSA1024             = 0;
    int KEY_PAIR_RSA2048             = 1;
    int KEY_PAIR_SM2                 = 2;
    /**
     * The key spec values are the distinct bits 1, 2 and 4.
     */
    int KEY_SPEC_KEYEXCHANGE         = 1;
    int KEY_SPEC_SIGNATURE           = 2;
    int KEY_SPEC_TMP                 = 4;
    /**
     * Hash identifiers for the signing methods' hash argument; each has the top bit set, with the
     * low bits running 1 to 7.
     */
    int HASH_ALG_MD5                 = 0x80000001;
    int HASH_ALG_SHA1                = 0x80000002;
    int HASH_ALG_SHA256              = 0x80000003;
    int HASH_ALG_SHA384              = 0x80000004;
    int HASH_ALG_SHA512              = 0x80000005;
    int HASH_ALG_SM3                 = 0x80000006;
    int HASH_ALG_MD5SHA1             = 0x80000007;

    byte[] asymDecrypt(int keyPairIndex, byte[] data) throws EsException;
    byte[] asymEncrypt(int keyPairIndex, byte[] data) throws EsException;
    boolean changePin(int pinType, String oldPin, String newPin) throws EsException;
    int getBatteryStatus() throws EsException;
    int[] getKeyPairList(int keySpec) throws EsException;
    String getMediaId() throws EsException;
    int[] getPinInfo(int pinType) throws EsException;
    void initKey() throws EsException;
    boolean isPinNeedModify() throws EsException;
    /**
     * These two PIN checks return a plain boolean and declare no exception, unlike the other
     * device calls.
     */
    boolean isStrongPin(String pin);
    boolean isValidPin(String pin);
    byte[] readCert(int keyPairIndex) throws EsException;
    void reverseScreen() throws EsException;
    byte[] signHashValue(int keySpec, int hashAlg, byte[] hash) throws EsException;
    byte[] signMessage(int keySpec, int hashAlg, String strData, String charSet) throws EsException;
    boolean verifyPin(int pinType, String pin) throws EsException;
}
