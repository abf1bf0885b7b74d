/*
 * Declares the native entry points of the slot library, which SlotApiBase loads before first use.
 * newInstance returns a long handle that every other per-key call takes as slotId, and most calls
 * return an int status that callers compare with ErrorNo.ERROR_NO_ERROR. Where a byte array is
 * paired with a one-element int array, SlotApiBase puts the array's capacity in element 0 and
 * reads the produced length back from it.
 */
package com.mividex.slotapi;

public class EsSlotApiJni {
    /**
     * SlotApiBase keeps this handle as mSlotId for its lifetime and passes it to deleteInstance in
     * finalize.
     */
    public native static long newInstance();

    public native static void deleteInstance(long slotId);

    public native static int setApduSendMode(long slotId, int mode);

    public native static int setCharset(long slotId, String charset);

    public native static int setDeviceType(long slotId, int deviceType);

    public native static int setPinType(long slotId, int pwdType, int editCtrl, int retryCtrl);

    public native static int tranformErrorCodeToBankCode(int errCode);

    public native static int reverseScreen(long slotId);

    public native static int getBatteryStatus(long slotId);

    public native static int isValidPin(long slotId, String pin);

    public native static int isStrongPin(long slotId, String pin);

    public native static int isPinNeedModify(long slotId);

    public native static int readCert(long slotId, int certId, byte[] buf, int[] bufLen);

    public native static int verifyPin(long slotId, String pin);

    public native static int clearCache(long slotId);

    public native static int sign1GData(long slotId, int keySpec, int hashAlg, byte[] digest, int len, byte[] signedData,
            int[] sighedDataLen);

    public native static int sign2GData(long slotId, int keySpec, int hashAlg, byte[] srcData, int srcLen,
            byte[] signedData, int[] sighedDataLen);

    public native static int getMediaId(long slotId, byte[] mediaId, int[] mediaIdLen);

    public native static int changePin(long slotId, String oldPin, String newPin);

    public native static int getPinRetry(long slotId, byte[] retry);

    public native static int asymEncrypt(long slotId, int keyId, byte[] plainData, int plainLen, byte[] encryptedData,
            int[] encryptedLen);

    public native static int asymDecrypt(long slotId, int keyId, byte[] encryptedData, int encryptedLen,
            byte[] decryptedData,
            int[] decryptedLen);

    public native static int initKey(long slotId);

    public native static int readInitInfo();

    public native static int doHandShake();

    /**
     * SlotApiBase passes its keyPairSpec argument in the dataLen position and reads one flag byte
     * per key-pair index back from keyPairListBuf.
     */
    public native static int getKeyPairList(long slotId, int dataLen, byte[] keyPairListBuf, int[] bufLen);
}
