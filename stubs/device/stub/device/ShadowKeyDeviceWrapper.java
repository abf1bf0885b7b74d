/*
 * STAND-IN (device): the FT key's native library (audiopass_api) under Robolectric. The key is
 * there when a Token of maker FT is plugged in. Codes are the library's: 0 done, 2 no key,
 * 5 wrong PIN, 6 refused on the key, 11 PIN locked; a signature comes back as Base64 PKCS#7.
 */
package stub.device;

import com.ft.key.audio.JKeyBoolean;
import com.ft.key.audio.JKeyInt;
import com.ft.key.audio.KeyDeviceWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.text.SimpleDateFormat;
import java.util.Base64;

/**
 * Answers the key library's calls from the plugged-in FT Token: the device calls look the token up
 * first and return 2 when none is present, otherwise copy its serial, certificate fields or a
 * Base64 PKCS#7 signature into the caller's buffers and set the JKeyInt lengths. The PIN calls go
 * through verify, which gives 11 once the token is locked, 5 for a wrong PIN and 0 for a right
 * one, and reports the tries left. Signing accepts only RSA with SHA-1 or SHA-256.
 */
@Implements(KeyDeviceWrapper.class)
public class ShadowKeyDeviceWrapper {
    private static final int NO_KEY = 2;

    private static Token token() {
        return Token.of(Token.Maker.FT);
    }

    private static void put(byte[] value, byte[] buffer, JKeyInt length) {
        System.arraycopy(value, 0, buffer, 0, value.length);
        length.value = value.length;
    }

    private static int verify(Token t, byte[] pin, int length, JKeyInt retries) {
        if (t.locked()) {
            retries.value = 0;
            return 11;
        }
        boolean ok = t.checkPin(new String(pin, 0, length));
        retries.value = t.retries();
        return ok ? 0 : t.locked() ? 11 : 5;
    }

    @Implementation
    protected static void init(Object device) {
    }

    @Implementation
    protected static void cleanup() {
    }

    @Implementation
    protected static void native_ModuelStart() {
    }

    @Implementation
    protected static int native_OnAudioKeyDisconnect() {
        return 0;
    }

    @Implementation
    protected static int native_GetDeviceSerialNum(byte[] serial, int serialLength, JKeyInt keyState, JKeyInt keyFlags) {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        System.arraycopy(t.serial.getBytes(), 0, serial, 0, 16);
        return 0;
    }

    @Implementation
    protected static int native_KeyInfo(JKeyInt pinStatus, JKeyInt batteryStatus, JKeyBoolean pinNeedModify,
            byte[] serial, int serialLength) {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        pinStatus.value = t.retries();
        batteryStatus.value = 1;
        pinNeedModify.isNeed = t.pinMustChange;
        System.arraycopy(t.serial.getBytes(), 0, serial, 0, 16);
        return 0;
    }

    @Implementation
    protected static int native_GetCert(byte[] cert, JKeyInt certLength, String certPath, byte[] certPassword,
            int certPasswordLength, byte[] defaultPassword, int defaultPasswordLength, boolean hasCertPassword,
            byte[] publisher, JKeyInt publisherLength, byte[] owner, JKeyInt ownerLength, byte[] startDate,
            JKeyInt startDateLength, byte[] expiredDate, JKeyInt expiredDateLength) throws Exception {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        put(t.certificate.getEncoded(), cert, certLength);
        put(t.certificate.getIssuerX500Principal().getName().getBytes(), publisher, publisherLength);
        put(t.certificate.getSubjectX500Principal().getName().getBytes(), owner, ownerLength);
        put(day.format(t.certificate.getNotBefore()).getBytes(), startDate, startDateLength);
        put(day.format(t.certificate.getNotAfter()).getBytes(), expiredDate, expiredDateLength);
        return 0;
    }

    @Implementation
    protected static int native_GetPINCanRetries(JKeyInt retries, JKeyInt maxRetries) {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        retries.value = t.retries();
        maxRetries.value = Token.MAX_RETRIES;
        return 0;
    }

    @Implementation
    protected static int native_VerifyPIN(byte[] pin, int pinLength, JKeyInt retries) {
        Token t = token();
        return t == null ? NO_KEY : verify(t, pin, pinLength, retries);
    }

    /** keyAlgorithm 0 RSA, 1 SM2; hashAlgorithm 0 SHA-1, 1 SHA-256, 2 SM3. The key shows the data. */
    @Implementation
    protected static int native_Sign(byte[] data, int dataLength, int keyAlgorithm, int hashAlgorithm,
            byte[] signature, JKeyInt signatureLength, String certPath) throws Exception {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        if (keyAlgorithm != 0 || hashAlgorithm > 1) {
            return 4;
        }
        if (!t.confirmsOnKey) {
            return 6;
        }
        String digest = hashAlgorithm == 0 ? "SHA-1" : "SHA-256";
        byte[] content = java.util.Arrays.copyOf(data, dataLength);
        byte[] pkcs7 = TokenSignatures.pkcs7(t.certificate.getEncoded(), content, t.sign(content, digest), digest);
        put(Base64.getEncoder().encode(pkcs7), signature, signatureLength);
        return 0;
    }

    @Implementation
    protected static int native_ChangePIN(byte[] oldPin, int oldPinLength, byte[] newPin, int newPinLength,
            JKeyInt status) {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        int result = verify(t, oldPin, oldPinLength, status);
        if (result == 0) {
            t.setPinHash(Token.pinHash(new String(newPin, 0, newPinLength)));
        }
        return result;
    }

    @Implementation
    protected static int native_ReverseKeyScreen() {
        return token() == null ? NO_KEY : 0;
    }
}
