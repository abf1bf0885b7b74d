/*
 * Adapts the audio-key API to the KeyDriver contract. connectWithSN must run first: it obtains the
 * API for the context, records the app's files directory as the certificate path and checks the
 * key's serial. Every later call goes through api(), which reports code 2, no device, until then
 * and again after disconnect. Encrypted PINs are decrypted with the random and session id before
 * signing or changing the PIN, and a nonzero code or an AudioKeyException code becomes a
 * KeyCodeException carrying the shared message for that code.
 */
package com.welmenix.ftKeyDriverImpl;

import android.content.Context;

import com.ft.key.audio.AudioKeyApi;
import com.welmenix.device.key.BOCCallback;
import com.welmenix.device.key.BOCMAKeyPinSecurity;
import com.welmenix.device.key.BockeyAlgorithm;
import com.welmenix.device.key.BockeyType;
import com.welmenix.device.key.KeyCertInfo;
import com.welmenix.device.key.KeyCodeException;
import com.welmenix.device.key.KeyDriver;
import com.welmenix.device.key.KeyInfo;

import drarivia.key.audio.sdk.AudioKeyException;
import proguard.ftsafe.errors.ErrorMessages;

/**
 * KeyDriver over AudioKeyApi. PINs arrive encrypted (BOCMAKeyPinSecurity) and are decrypted here;
 * a nonzero code from AudioKeyApi becomes a KeyCodeException.
 */
public class ftKeyDriver implements KeyDriver {

    /** Where the native layer keeps the certificate it read from the key. */
    public static String certPath = "";
    /** Filled by AudioKeyApi.readCertificate. */
    public static KeyCertInfo certInfo = new KeyCertInfo();

    /**
     * Null until connectWithSN and again after disconnect; api() turns that into code 2.
     */
    private AudioKeyApi api;

    private AudioKeyApi api() throws KeyCodeException {
        if (api == null) {
            throw fail(2);
        }
        return api;
    }

    private static KeyCodeException fail(int code) {
        return new KeyCodeException(code, ErrorMessages.getErrorMessage(code));
    }

    private static void check(int code) throws KeyCodeException {
        if (code != 0) {
            throw fail(code);
        }
    }

    @Override
    public int connectWithSN(Context context, String keySN, BockeyType type) throws KeyCodeException {
        // Stored before the serial check, so the API stays set even when that check fails.
        api = AudioKeyApi.getInstance(context);
        certPath = context.getFilesDir().getAbsolutePath();
        check(api().checkDeviceSerial(keySN));
        return 0;
    }

    @Override
    public int disconnect(BockeyType type) throws KeyCodeException {
        // Fails with code 2 when never connected, before the audio link is touched.
        api();
        AudioKeyApi.disconnectAudioKey();
        // Cleared so that any later call needs a new connectWithSN.
        api = null;
        return 0;
    }

    @Override
    public KeyInfo keyInfo() throws KeyCodeException {
        try {
            return api().getKeyInfo();
        } catch (AudioKeyException e) {
            // The API's own code is passed on unchanged, with the shared message for it.
            throw fail(e.errorCode);
        }
    }

    @Override
    public KeyCertInfo certInfo(String dn) throws KeyCodeException {
        try {
            return api().readCertificate(dn);
        } catch (AudioKeyException e) {
            throw fail(e.errorCode);
        }
    }

    @Override
    public String driverVerion() {
        // Fixed version text; this call never throws.
        return "1.0.0";
    }

    @Override
    public int modifyPIN(String oldPIN, String newPIN, String randomId, String sessionId,
            BOCCallback callback) throws KeyCodeException {
        // Each argument is the Base64 text of an encrypted PIN; a wrong random or session id makes
        // decryption give null, and that null is passed on to changePin.
        String oldPin = BOCMAKeyPinSecurity.decryptKeyPinFromData(oldPIN.getBytes(), randomId, sessionId);
        String newPin = BOCMAKeyPinSecurity.decryptKeyPinFromData(newPIN.getBytes(), randomId, sessionId);
        check(api().changePin(oldPin, newPin, sessionId, callback));
        return 0;
    }

    @Override
    public int sign(String message, String userPIN, String dn, String randomId, String sessionId,
            BockeyAlgorithm signAlg, BockeyAlgorithm hashAlg, BOCCallback callback)
            throws KeyCodeException {
        // Decrypted with the same random and session id the caller used to encrypt; on a mismatch
        // the PIN handed to signData is null.
        String pin = BOCMAKeyPinSecurity.decryptKeyPinFromData(userPIN.getBytes(), randomId, sessionId);
        check(api().signData(message, pin, dn, sessionId, signAlg, hashAlg, callback));
        return 0;
    }

    @Override
    public int pinModifyRemainNumbers() throws KeyCodeException {
        try {
            return api().getPinRetryCount();
        } catch (AudioKeyException e) {
            throw fail(e.errorCode);
        }
    }

    @Override
    public void reverseKeyScreen() throws KeyCodeException {
        check(api().reverseKeyScreen());
    }
}
