/*
 * Drives a key device reached through the audio module by way of the native wrapper. A single
 * AudioKeyApi instance loads the native library and registers headset-plug and phone-state
 * receivers. It then offers a serial check, PIN change, signing, certificate reading, PIN retry
 * count and key info. Each of these takes the shared lock with tryLock, starts the module, makes
 * its native calls and, in a finally block, releases the device and unlocks. Results come back as
 * integer codes, thrown AudioKeyException codes or BOCCallback calls, and the latest code is kept
 * in lastErrorCode. Headset removal and call events reach the native layer through forwarder
 * listeners, even while an operation runs.
 */
package com.ft.key.audio;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.welmenix.device.key.BOCCallback;
import com.welmenix.device.key.BockeyAlgorithm;
import com.welmenix.device.key.KeyCertInfo;
import com.welmenix.device.key.KeyInfo;
import com.welmenix.ftKeyDriverImpl.ftKeyDriver;

import drarivia.key.audio.sdk.AudioKeyDevice;
import drarivia.key.audio.sdk.AudioKeyException;

import proguard.ftsafe.errors.ErrorMessages;
import proguard.ftsafe.log.Logger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioKeyApi {
    private Context context;
    /**
     * Chooses how the constructor loads the native library: by name when false, or as
     * audiopass_api.so from the app's private ftlib directory when true. Only the static
     * initializer assigns it.
     */
    private static boolean loadFromFilesDir;
    private static AudioKeyApi instance;
    /**
     * Shared by all instances so the library is loaded once per successful construction; a failed
     * load leaves it false and is only printed.
     */
    public static boolean libraryLoaded;
    /**
     * Given to the headset receiver; on key removal it releases the audio device and then signals
     * a native disconnect.
     */
    private HeadsetPlugListener headsetListener;
    /**
     * Given to the phone-state receiver; it sets callInterrupted and notifies the native layer
     * when a call rings or ends.
     */
    private PhoneStateListener phoneStateListener;
    private boolean initialized;
    private Context appContext;
    private HeadsetBroadcastRecv headsetReceiver;
    private PhoneStateBroadcastRecv phoneStateReceiver;
    /**
     * Guards every device operation except reverseKeyScreen. Operations use tryLock, so a second
     * concurrent caller fails at once with code 3 instead of waiting.
     */
    private ReentrantLock lock;
    /**
     * Holds the first 16 bytes of the 17-byte serial buffer and is refreshed by both
     * checkDeviceSerial and getKeyInfo.
     */
    private String deviceSerial;
    /**
     * Result code of the most recent operation, where 0 is success; every public operation
     * overwrites it, including on the busy-lock path.
     */
    private int lastErrorCode;
    /**
     * Set by PhoneStateForwarder when a call rings. signData clears it right before native_Sign
     * and clears it again afterwards if a ring set it during signing.
     */
    static boolean callInterrupted;

    static {
        AudioKeyApi.libraryLoaded = false;
        AudioKeyApi.callInterrupted = false;
        AudioKeyApi.loadFromFilesDir = false;
    }

    /**
     * Both context fields hold the application context, not the one passed in. A library load
     * failure is caught and printed, so construction still finishes, registers both receivers and
     * sets initialized.
     */
    private AudioKeyApi(final Context context) {
        this.headsetListener = new HeadsetPlugForwarder(this);
        this.phoneStateListener = new PhoneStateForwarder(this);
        this.initialized = false;
        this.context = context.getApplicationContext();
        this.appContext = context.getApplicationContext();
        this.lock = new ReentrantLock();
        if (!AudioKeyApi.libraryLoaded) {
            final String path = this.context.getDir("ftlib", Context.MODE_PRIVATE).getAbsolutePath();
            try {
                if (!AudioKeyApi.loadFromFilesDir) {
                    System.loadLibrary("audiopass_api");
                } else {
                    System.load(String.valueOf(path) + File.separator + "audiopass_api.so");
                }
                AudioKeyApi.libraryLoaded = true;
            } catch (Exception | UnsatisfiedLinkError ex) {
                AudioKeyApi.libraryLoaded = false;
                ex.printStackTrace();
                System.out.println("libraries file could not found!");
            }
        }
        // Registers for HEADSET_PLUG broadcasts with the forwarder as the only listener; the null
        // checks keep each registration to once per instance.
        if (this.headsetReceiver == null) {
            Logger.log("AudioKeyApi", "init() -- registerReceiver");
            this.headsetReceiver = new HeadsetBroadcastRecv();
            this.headsetReceiver.addHeadsetPlugListener(this.headsetListener);
            this.appContext.registerReceiver(this.headsetReceiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
        }
        if (this.phoneStateReceiver == null) {
            this.phoneStateReceiver = new PhoneStateBroadcastRecv();
            this.phoneStateReceiver.addPhoneStateListener(this.phoneStateListener);
            this.appContext.registerReceiver(this.phoneStateReceiver,
                    new IntentFilter("android.intent.action.PHONE_STATE"));
        }
        // Set only after both receivers are registered; checkDeviceSerial throws a
        // RuntimeException if it is false.
        this.initialized = true;
    }

    /**
     * Lazily creates the single instance under the class lock, and the context matters only on the
     * first successful call. If the constructor throws an Exception, it is printed and null is
     * returned, and the next call tries again.
     */
    public static synchronized AudioKeyApi getInstance(
            final Context context) {
        Logger.log("AudioKeyApi", "getInstance() " + context + "," + AudioKeyApi.instance);
        if (AudioKeyApi.instance == null) {
            try {
                AudioKeyApi.instance = new AudioKeyApi(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return AudioKeyApi.instance;
    }

    /**
     * Releases the audio device when the key is pulled out; HeadsetPlugForwarder calls this before
     * disconnectAudioKey.
     */
    public static void handleKeyOut() {
        AudioKeyDevice.release();
    }

    public static void disconnectAudioKey() {
        KeyDeviceWrapper.native_OnAudioKeyDisconnect();
    }

    /**
     * Round-trips the text through a lenient yyyyMMdd parser. Text after the first eight digits is
     * dropped, and an out-of-range day or month rolls over into the next month or year. Text that
     * cannot be parsed yields a fixed fallback string instead of an exception.
     */
    private static String normalizeDate(final String date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date parsedDate;
        try {
            parsedDate = simpleDateFormat.parse(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "19000101";
        }
        return simpleDateFormat.format(parsedDate);
    }

    /**
     * Called by PhoneStateForwarder when a call starts ringing.
     */
    public static void interruptOnIncomingCall() {
        KeyDeviceWrapper.native_InComing_InterruptSign();
    }

    /**
     * Called by PhoneStateForwarder when a call that rang has ended.
     */
    public static void interruptOnCallEnd() {
        KeyDeviceWrapper.native_UP_InterruptSign();
    }

    /**
     * Reads the device serial and compares it with expectedSerial. It returns the native code on a
     * read failure, 15 on a mismatch, 2 when startModule fails and 3 when the lock is busy.
     */
    public final int checkDeviceSerial(final String expectedSerial) {
        if (this.lock.tryLock()) {
            try {
                try {
                    this.startModule();
                    if (!this.initialized) {
                        throw new RuntimeException("Api is not initialized.");
                    }
                    // The native call gets 17 bytes of room, but only the first 16 become the
                    // serial.
                    final byte[] serialBuffer = new byte[17];
                    final JKeyInt keyState = new JKeyInt(0);
                    final JKeyInt keyFlags = new JKeyInt(0);
                    this.lastErrorCode = KeyDeviceWrapper.native_GetDeviceSerialNum(serialBuffer, serialBuffer.length, keyState, keyFlags);
                    if (this.lastErrorCode != 0) {
                        return this.lastErrorCode;
                    }

                    this.deviceSerial = new String(serialBuffer, 0, 16);
                    // A null expected serial only refreshes deviceSerial and returns 0.
                    if (expectedSerial == null) {
                        return this.lastErrorCode;
                    }
                    // An empty expected serial is treated like a match; any other difference
                    // returns 15.
                    if (!this.deviceSerial.equals(expectedSerial) && expectedSerial.length() != 0) {
                        this.lastErrorCode = 15;
                        return this.lastErrorCode;
                    }
                    return this.lastErrorCode;
                } catch (AudioKeyException ex) {
                    // startModule failures are returned as 2 here, although startModule itself
                    // raises code 3.
                    return this.lastErrorCode = 2;
                }
            } finally {
                // Runs on every path, including the RuntimeException from the initialized check,
                // so the device is released and the lock freed before any result leaves.
                checkDeviceAndDisconnect();
                this.lock.unlock();
            }
        }
        // Reached only when another operation holds the lock.
        return this.lastErrorCode = 3;
    }


    /**
     * startModule runs first, so a failure there returns 3 before the PINs are checked. Both PINs
     * must be non-empty, exactly 8 characters and different, otherwise 17 is returned without a
     * native call or callback. For example, identical 8-character old and new PINs return 17.
     * After native_ChangePIN, code 6 goes to the cancel callback, any other non-zero code to the
     * failure callback and 0 to the success callback, and the method then returns 0.
     */
    public final int changePin(final String oldPin, final String newPin, final String requestTag,
                               final BOCCallback bocCallback) {
        // Reset so the check below can tell whether validation set 17.
        this.lastErrorCode = 0;
        if (this.lock.tryLock()) {
            try {
                try {
                    this.startModule();
                    if (oldPin == null || "".equals(oldPin) || newPin == null || "".equals(newPin) || oldPin.equals(newPin)
                            || oldPin.length() != 8 || newPin.length() != 8) {
                        this.lastErrorCode = 17;
                    }
                    if (this.lastErrorCode != 0) {
                        throw new AudioKeyException(this.lastErrorCode, "密码格式不正确");
                    }
                    final JKeyInt pinStatus = new JKeyInt(0);
                    final byte[] oldPinBytes = oldPin.getBytes();
                    final byte[] newPinBytes = newPin.getBytes();
                    this.lastErrorCode = KeyDeviceWrapper.native_ChangePIN(oldPinBytes, oldPinBytes.length, newPinBytes, newPinBytes.length, pinStatus);
                    if (this.lastErrorCode == 6) {
                        bocCallback.keyModifyPinDidCancel(requestTag);
                    } else if (this.lastErrorCode != 0) {
                        bocCallback.keyDidModifyPINFailWithError(this.lastErrorCode, requestTag);
                    } else {
                        bocCallback.keyDidModifyPINSuccess(requestTag);
                    }
                    // the result has been reported through the callback
                    throw new AudioKeyException(0, "操作成功");
                } catch (AudioKeyException ex) {
                    // ex.errorCode here is 3 from startModule, 17 from validation, or 0 once a
                    // callback has been sent.
                    return this.lastErrorCode = ex.errorCode;
                }
            } finally {
                checkDeviceAndDisconnect();
                this.lock.unlock();
            }
        }
        return this.lastErrorCode = 3;
    }

    /**
     * Reads the certificate first, then checks the PIN length, maps the algorithm pair, verifies
     * the PIN and signs. Every early exit is thrown as an AudioKeyException whose code becomes the
     * return value. A startModule failure gives 3, a certificate read failure gives the native
     * code, a PIN that is not 8 characters gives 5, and an unsupported algorithm pair gives 4.
     * Once native_Sign has run, its outcome goes only to bocCallback and the method returns 0.
     */
    public final int signData(final String data, final String pin, final String certPassword,
                              final String requestTag, final BockeyAlgorithm keyAlgorithm, final BockeyAlgorithm hashAlgorithm,
                              final BOCCallback bocCallback) {
        this.lastErrorCode = 0;
        if (this.lock.tryLock()) {
            try {
                startModule();
                try {
                    byte[] certPasswordBytes;
                    boolean hasCertPassword = false;
                    // With no certificate password the fixed "123" bytes are sent and
                    // hasCertPassword stays false.
                    if (certPassword == null || certPassword.length() == 0) {
                        certPasswordBytes = "123".getBytes();
                    } else {
                        certPasswordBytes = certPassword.getBytes();
                        hasCertPassword = true;
                    }
                    final byte[] defaultPasswordBytes = "123".getBytes();
                    // Each JKeyInt holder is created with its buffer's capacity and passed next to
                    // that buffer.
                    final byte[] certBuffer = new byte[4096];
                    final JKeyInt certLength = new JKeyInt(certBuffer.length);
                    final byte[] publisherBuffer = new byte[256];
                    final JKeyInt publisherLength = new JKeyInt(publisherBuffer.length);
                    final byte[] ownerBuffer = new byte[256];
                    final JKeyInt ownerLength = new JKeyInt(ownerBuffer.length);
                    final byte[] startDateBuffer = new byte[20];
                    final JKeyInt startDateLength = new JKeyInt(startDateBuffer.length);
                    final byte[] expiredDateBuffer = new byte[20];
                    final JKeyInt expiredDateLength = new JKeyInt(expiredDateBuffer.length);
                    int getCertReturn = KeyDeviceWrapper.native_GetCert(certBuffer, certLength, ftKeyDriver.certPath, certPasswordBytes, certPasswordBytes.length, defaultPasswordBytes, defaultPasswordBytes.length, hasCertPassword, publisherBuffer, publisherLength, ownerBuffer, ownerLength, startDateBuffer, startDateLength, expiredDateBuffer, expiredDateLength);
                    if (getCertReturn != 0) {
                        throw new AudioKeyException(getCertReturn, "读取证书失败");
                    }
                } catch (AudioKeyException ex) {
                    // Keeps the native code but replaces the message, so the certificate failure
                    // code is what signData returns.
                    throw new AudioKeyException(ex.errorCode, "签名时读取证书失败");
                }
                if (pin != null && !"".equals(pin) && pin.length() == 8) {
                    int keyAlgorithmId;
                    int hashAlgorithmId;
                    // Only three pairs are accepted: BOCRSA with BOCSHAH1 maps to ids 0 and 0,
                    // BOCRSA with BOCSHA256 to 0 and 1, and BOCSM2 with BOCSM3 to 1 and 2. For
                    // example, BOCSM2 with BOCSHA256 throws code 4.
                    if (keyAlgorithm == BockeyAlgorithm.BOCRSA) {
                        keyAlgorithmId = 0;
                        if (hashAlgorithm == BockeyAlgorithm.BOCSHAH1) {
                            hashAlgorithmId = 0;

                        } else {
                            if (hashAlgorithm != BockeyAlgorithm.BOCSHA256) {
                                throw new AudioKeyException(4, "签名算法参数错误");
                            }
                            hashAlgorithmId = 1;
                        }
                    } else {
                        if (keyAlgorithm != BockeyAlgorithm.BOCSM2) {
                            throw new AudioKeyException(4, "签名算法参数错误");
                        }
                        keyAlgorithmId = 1;
                        if (hashAlgorithm != BockeyAlgorithm.BOCSM3) {
                            throw new AudioKeyException(4, "签名算法参数错误");
                        }
                        hashAlgorithmId = 2;
                    }
                    lastErrorCode = 0;

                    final JKeyInt pinRetries = new JKeyInt(0);
                    final byte[] pinBytes = pin.getBytes();
                    // A verify result of -1 ends with 0 and no callback, any other non-zero result
                    // is thrown as the error, and only 0 goes on to signing.
                    if ((lastErrorCode = KeyDeviceWrapper.native_VerifyPIN(pinBytes, pinBytes.length, pinRetries)) != -1) {
                        if (lastErrorCode == 0) {
                            final byte[] dataBytes = data.getBytes();
                            final byte[] signatureBuffer = new byte[4096];
                            final JKeyInt signatureLength = new JKeyInt(signatureBuffer.length);
                            // PhoneStateForwarder sets the flag if a call rings during
                            // native_Sign; the check below clears it again.
                            AudioKeyApi.callInterrupted = false;
                            lastErrorCode = KeyDeviceWrapper.native_Sign(dataBytes, dataBytes.length, keyAlgorithmId, hashAlgorithmId, signatureBuffer, signatureLength, ftKeyDriver.certPath);
                            if (AudioKeyApi.callInterrupted) {
                                AudioKeyApi.callInterrupted = false;
                            }
                            if (lastErrorCode == 0) {
                                // The signature string is built from exactly signatureLength.value
                                // bytes, as reported by the native call.
                                bocCallback.keyDidSignSuccess(new String(signatureBuffer, 0, signatureLength.value), requestTag);
                            } else if (lastErrorCode == 6) {
                                bocCallback.keySignDidCancel(requestTag);
                            } else {
                                bocCallback.keyDidSignFailWithError(lastErrorCode, requestTag);
                            }
                            // the result has been reported through the callback
                            throw new AudioKeyException(0, "操作成功");
                        }
                        throw new AudioKeyException(lastErrorCode, "验证密码错误");
                    } else {
                        throw new AudioKeyException(0, "操作成功");
                    }
                } else {
                    throw new AudioKeyException(5, "密码错误必须为8位");
                }
            } catch (AudioKeyException ex) {
                return this.lastErrorCode = ex.errorCode;
            } finally {
                // Runs even when startModule or the certificate read fails, so once tryLock
                // succeeds the device is always released and the lock freed.
                checkDeviceAndDisconnect();
                this.lock.unlock();
            }
        }
        return this.lastErrorCode = 3;
    }

    /**
     * Reads the certificate with the same password handling as signData. It fills the shared
     * ftKeyDriver.certInfo and returns that same object rather than a new one. Errors are caught
     * inside the lock and thrown again after cleanup with the message from ErrorMessages; a busy
     * lock throws code 3.
     */
    public final KeyCertInfo readCertificate(final String certPassword)
            throws AudioKeyException {
        this.lastErrorCode = 0;
        if (this.lock.tryLock()) {
            try {
                this.startModule();
                byte[] certPasswordBytes;
                boolean hasCertPassword = false;
                if (certPassword == null || certPassword.length() == 0) {
                    certPasswordBytes = "123".getBytes();
                } else {
                    certPasswordBytes = certPassword.getBytes();
                    hasCertPassword = true;
                }
                final byte[] defaultPasswordBytes = "123".getBytes();
                final byte[] certBuffer = new byte[4096];
                final JKeyInt certLength = new JKeyInt(certBuffer.length);
                final byte[] publisherBuffer = new byte[256];
                final JKeyInt publisherLength = new JKeyInt(publisherBuffer.length);
                final byte[] ownerBuffer = new byte[256];
                final JKeyInt ownerLength = new JKeyInt(ownerBuffer.length);
                final byte[] startDateBuffer = new byte[20];
                final JKeyInt startDateLength = new JKeyInt(startDateBuffer.length);
                final byte[] expiredDateBuffer = new byte[20];
                final JKeyInt expiredDateLength = new JKeyInt(expiredDateBuffer.length);

                this.lastErrorCode = KeyDeviceWrapper.native_GetCert(certBuffer, certLength, ftKeyDriver.certPath, certPasswordBytes, certPasswordBytes.length, defaultPasswordBytes, defaultPasswordBytes.length, hasCertPassword, publisherBuffer, publisherLength, ownerBuffer, ownerLength, startDateBuffer, startDateLength, expiredDateBuffer, expiredDateLength);
                if (this.lastErrorCode != 0) {
                    throw new AudioKeyException(this.lastErrorCode, "读取证书失败");
                }

                // Each field goes from its native bytes to hex and back to a String, using the
                // length the native call reported; the two dates then pass through normalizeDate.
                ftKeyDriver.certInfo.setPublisher(ErrorMessages.hexToString(ErrorMessages.bytesToHex(publisherBuffer, publisherLength.value)));
                ftKeyDriver.certInfo.setOwner(ErrorMessages.hexToString(ErrorMessages.bytesToHex(ownerBuffer, ownerLength.value)));
                ftKeyDriver.certInfo.setStartDate(normalizeDate(ErrorMessages.hexToString(ErrorMessages.bytesToHex(startDateBuffer, startDateLength.value))));
                ftKeyDriver.certInfo.setExpiredDate(normalizeDate(ErrorMessages.hexToString(ErrorMessages.bytesToHex(expiredDateBuffer, expiredDateLength.value))));

            } catch (AudioKeyException ex) {
                this.lastErrorCode = ex.errorCode;
            } finally {
                checkDeviceAndDisconnect();
                this.lock.unlock();
            }
            // Checked after the finally block, so the exception is thrown only after the device is
            // released and the lock freed.
            if (this.lastErrorCode != 0) {
                throw new AudioKeyException(this.lastErrorCode, ErrorMessages.getErrorMessage(this.lastErrorCode));
            }

            return ftKeyDriver.certInfo;
        }
        throw new AudioKeyException(3, ErrorMessages.getErrorMessage(3));
    }

    /**
     * Sets the audio device context, initializes the audio key device and starts the native
     * module, in that order; any Exception along the way becomes code 3. Each locked operation
     * calls it before its first native call, and checkDeviceAndDisconnect releases the device
     * afterwards.
     */
    public final void startModule() throws AudioKeyException {
        try {
            AudioDevice.mContext = context;
            AudioKeyDevice.init(context);
            KeyDeviceWrapper.native_ModuelStart();
        } catch (Exception ex) {
            throw new AudioKeyException(3, "音频初始化失败");
        }
    }

    /**
     * Returns the remaining count from the first holder and discards the second holder passed to
     * native_GetPINCanRetries. Errors, including 3 for a busy lock, are thrown rather than
     * returned.
     */
    public final int getPinRetryCount() throws AudioKeyException {
        this.lastErrorCode = 0;
        int retryCount = 0;
        if (this.lock.tryLock()) {
            try {
                this.startModule();
                final JKeyInt retriesLeft = new JKeyInt(0);
                this.lastErrorCode = KeyDeviceWrapper.native_GetPINCanRetries(retriesLeft, new JKeyInt(0));
                if (this.lastErrorCode != 0) {
                    throw new AudioKeyException(this.lastErrorCode, "获取PIN码次数失败");
                }
                retryCount = retriesLeft.value;
            } catch (AudioKeyException ex) {
                this.lastErrorCode = ex.errorCode;
            } finally {
                checkDeviceAndDisconnect();
                this.lock.unlock();
            }
            if (this.lastErrorCode != 0) {
                throw new AudioKeyException(this.lastErrorCode, ErrorMessages.getErrorMessage(this.lastErrorCode));
            }
            return retryCount;
        }
        throw new AudioKeyException(3, ErrorMessages.getErrorMessage(3));
    }

    /**
     * Copies battery status, PIN status, the need-to-modify flag and the 16-character serial into
     * a new KeyInfo, and also refreshes deviceSerial. Errors are thrown only after cleanup and
     * unlock.
     */
    public final KeyInfo getKeyInfo() throws AudioKeyException {
        final KeyInfo keyInfo = new KeyInfo();
        this.lastErrorCode = 0;
        if (this.lock.tryLock()) {
            try {
                this.startModule();
                final byte[] serialBuffer = new byte[17];
                final JKeyInt pinStatus = new JKeyInt(0);
                final JKeyInt batteryStatus = new JKeyInt(0);
                final JKeyBoolean pinNeedModify = new JKeyBoolean(true);
                this.lastErrorCode = KeyDeviceWrapper.native_KeyInfo(pinStatus, batteryStatus, pinNeedModify, serialBuffer, serialBuffer.length);
                if (this.lastErrorCode != 0) {
                    throw new AudioKeyException(this.lastErrorCode,
                            "获取Key信息失败");
                }
                keyInfo.setBatteryStatus(batteryStatus.value);
                this.deviceSerial = new String(serialBuffer, 0, 16);
                keyInfo.setKeySN(this.deviceSerial);
                keyInfo.setPinNeedModify(pinNeedModify.isNeed);
                keyInfo.setPinStatus(pinStatus.value);
            } catch (AudioKeyException ex) {
                this.lastErrorCode = ex.errorCode;
            } finally {
                checkDeviceAndDisconnect();
                this.lock.unlock();
            }
            if (this.lastErrorCode != 0) {
                throw new AudioKeyException(this.lastErrorCode, ErrorMessages.getErrorMessage(this.lastErrorCode));
            }
            return keyInfo;
        }
        throw new AudioKeyException(3,
                ErrorMessages.getErrorMessage(3));
    }

    /**
     * Unlike the locked operations, this calls the native layer directly, without taking the lock,
     * starting the module or releasing the device.
     */
    public final int reverseKeyScreen() {
        this.lastErrorCode = KeyDeviceWrapper.native_ReverseKeyScreen();
        return this.lastErrorCode;
    }

    /**
     * Releases the audio device, then signals a native disconnect if the device still reports
     * ready. Otherwise the disconnect is sent only for a fixed list of manufacturer and model
     * pairs read from Build. It is called from the finally block of each locked operation.
     */
    public static void checkDeviceAndDisconnect() {
        AudioKeyDevice.release();
        if (AudioKeyDevice.isDeviceReady()) {
            KeyDeviceWrapper.native_OnAudioKeyDisconnect();
        } else {
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            // these devices need an explicit disconnect as well
            int needsDisconnect = ("HUAWEI".equals(manufacturer) && "HUAWEI G7-TL00".equals(model) ||
                    "HUAWEI".equals(manufacturer) && "G621-TL00".equals(model) ||
                    "HUAWEI".equals(manufacturer) && "Che1-CL20".equals(model) ||
                    "HUAWEI".equals(manufacturer) && "HUAWEI MT7-UL00".equals(model) ||
                    "HUAWEI".equals(manufacturer) && "HUAWEI MT2-C00".equals(model) ||
                    "YuLong".equals(manufacturer) && "Coolpad 8297-T01".equals(model)) ? 1 : 0;
            if (needsDisconnect != 0) {
                KeyDeviceWrapper.native_OnAudioKeyDisconnect();
            }
        }
    }
}
