/*
 * Declares the static native entry points into the native library and holds the device session
 * used to initialize it. AudioKeyApi calls these with byte buffers and JKeyInt or JKeyBoolean
 * holders, and reads output lengths and values back from the holders afterwards. init(Context) and
 * release() bracket the native session. init opens a new session every time but runs the native
 * init only while isInit is false. release runs cleanup only after such an init.
 */
package com.ft.key.audio;

import android.content.Context;

public final class KeyDeviceWrapper {
    /**
     * True between a native init and the next release; it keeps each of the two from running twice
     * in a row.
     */
    public static boolean isInit = false;
    public static com.ft.audiokey.AudioDevice token = null;

    static {
        // Loads the native library the first time the class is used, apart from AudioKeyApi's own
        // load; an Exception thrown here is only printed.
        try {
            System.loadLibrary("audiopass_api");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static native void cleanup();

    public static native int getGloableErrorCode();

    public static native void initGloableErrorCode();

    public static native boolean isNewCOS();

    public static native int native_ChangePIN(byte[] oldPin, int oldPinLength, byte[] newPin, int newPinLength, JKeyInt status);

    /**
     * AudioKeyApi creates each JKeyInt here with its buffer's capacity and reads the returned
     * length from its value.
     */
    public static native int native_GetCert(byte[] cert, JKeyInt certLength, String certPath, byte[] certPassword, int certPasswordLength, byte[] defaultPassword, int defaultPasswordLength, boolean hasCertPassword, byte[] publisher, JKeyInt publisherLength, byte[] owner, JKeyInt ownerLength, byte[] startDate, JKeyInt startDateLength, byte[] expiredDate, JKeyInt expiredDateLength);

    public static native int native_GetDeviceSerialNum(byte[] serial, int serialLength, JKeyInt keyState, JKeyInt keyFlags);

    public static native int native_GetPINCanRetries(JKeyInt retries, JKeyInt maxRetries);

    public static native int native_InComing_InterruptSign();

    public static native int native_KeyInfo(JKeyInt pinStatus, JKeyInt batteryStatus, JKeyBoolean pinNeedModify, byte[] serial, int serialLength);

    public static native void native_ModuelFinish();

    public static native void native_ModuelStart();

    public static native int native_OnAudioKeyDisconnect();

    public static native int native_Reset();

    public static native int native_ReverseKeyScreen();

    public static native int native_Sign(byte[] data, int dataLength, int keyAlgorithm, int hashAlgorithm, byte[] signature, JKeyInt signatureLength, String certPath);

    public static native int native_UP_InterruptSign();

    public static native int native_VerifyPIN(byte[] pin, int pinLength, JKeyInt retries);

    public static native void setGloableErrorCode(int errorCode);

    public static native int setFirstTransmit();

    public static native void setKeyState(boolean state);

    public static native void init(Object device);

    public static native int SetKeyScreenState(int state);

    public static native int TransmitApdu(byte[] apdu, int apduLength, byte[] response, JKeyInt responseLength, int flags);

    public static native boolean CompletedSetScreenState();

    public static native int SetLanguage(int language);

    public static native String getKey();

    public static native String getMobileId(String input);

    public static native String safeDecrypt(String data, String key, int mode);

    public static native String safeEncrypt(String data, String key);

    public static native int getRetryPinTime();

    public static native int handshake();

    /**
     * Replaces token with a new opened session on each call, but passes it to the native init only
     * on the first call after a release.
     */
    public static void init(Context context) {
        KeyDeviceWrapper.token = new com.ft.audiokey.AudioDevice(context);
        KeyDeviceWrapper.token.openSession();
        if (!isInit) {
            init(KeyDeviceWrapper.token);
            isInit = true;
        }
    }

    /**
     * Clearing isInit lets the next init(Context) pass its device to the native init again.
     */
    public static void release() {
        if (isInit) {
            cleanup();
            isInit = false;
        }
    }
}
