/*
 * STAND-IN (device): the ES key's native slot library (slotapi) under Robolectric. The key is
 * there when a Token of maker ES is plugged in. Codes are the library's (EsException): 0 done,
 * 0xE06163Cx wrong PIN with x tries left, 0xE0616983 PIN locked, 0xE0616FF8 refused on the key;
 * a signature comes back as Base64 PKCS#7 text.
 */
package stub.device;

import com.mividex.slotapi.EsSlotApiJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Base64;

import cn.com.welmenix.key.PinManager;

@Implements(EsSlotApiJni.class)
public class ShadowEsSlotApiJni {
    private static final int NO_KEY = 0xE0616FF2;
    private static final int PIN_WRONG = 0xE06163C0;
    private static final int PIN_LOCKED = 0xE0616983;
    private static final int CANCELED = 0xE0616FF8;
    private static final int PARAM = 0xE0616A86;
    private static final int HASH_SHA1 = 0x80000002;
    private static final int HASH_SHA256 = 0x80000003;
    private static long sHandles = 0;

    private static Token token() {
        return Token.of(Token.Maker.ES);
    }

    private static int put(byte[] value, byte[] buffer, int[] length) {
        System.arraycopy(value, 0, buffer, 0, value.length);
        length[0] = value.length;
        return 0;
    }

    @Implementation
    protected static synchronized long newInstance() {
        return ++sHandles;
    }

    @Implementation
    protected static void deleteInstance(long slotId) {
    }

    @Implementation
    protected static int setDeviceType(long slotId, int deviceType) {
        return 0;
    }

    @Implementation
    protected static int clearCache(long slotId) {
        return 0;
    }

    @Implementation
    protected static int getMediaId(long slotId, byte[] mediaId, int[] mediaIdLen) {
        Token t = token();
        return t == null ? NO_KEY : put(t.serial.getBytes(), mediaId, mediaIdLen);
    }

    /** retry[0] tries left, retry[1] tries at most. */
    @Implementation
    protected static int getPinRetry(long slotId, byte[] retry) {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        retry[0] = (byte) t.retries();
        retry[1] = (byte) Token.MAX_RETRIES;
        return 0;
    }

    @Implementation
    protected static int isPinNeedModify(long slotId) {
        Token t = token();
        return t == null ? NO_KEY : t.pinMustChange ? 1 : 0;
    }

    @Implementation
    protected static int getBatteryStatus(long slotId) {
        return token() == null ? NO_KEY : 1;
    }

    /** Eight letters and digits. */
    @Implementation
    protected static int isValidPin(long slotId, String pin) {
        return pin != null && pin.matches("[0-9A-Za-z]{8}") ? 1 : 0;
    }

    /** Not all of one kind, not a run up or down, not one character repeated. */
    @Implementation
    protected static int isStrongPin(long slotId, String pin) {
        return pin != null && PinManager.isStrongPin(pin.getBytes()) ? 1 : 0;
    }

    private static int verify(Token t, String pin) {
        if (t.locked()) {
            return PIN_LOCKED;
        }
        return t.checkPin(pin) ? 0 : PIN_WRONG | t.retries();
    }

    @Implementation
    protected static int verifyPin(long slotId, String pin) {
        Token t = token();
        return t == null ? NO_KEY : verify(t, pin);
    }

    @Implementation
    protected static int changePin(long slotId, String oldPin, String newPin) {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        int result = verify(t, oldPin);
        if (result == 0) {
            t.setPinHash(Token.pinHash(newPin));
        }
        return result;
    }

    /** One signing key pair, at index 0. */
    @Implementation
    protected static int getKeyPairList(long slotId, int keySpec, byte[] list, int[] listLen) {
        if (token() == null) {
            return NO_KEY;
        }
        Arrays.fill(list, (byte) 0);
        list[0] = 1;
        listLen[0] = list.length;
        return 0;
    }

    @Implementation
    protected static int readCert(long slotId, int certId, byte[] buf, int[] bufLen) throws Exception {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        return certId == 0 ? put(t.certificate.getEncoded(), buf, bufLen) : 0xE0603020;
    }

    private static int sign(int hashAlg, byte[] data, int length, byte[] out, int[] outLen, boolean shown)
            throws Exception {
        Token t = token();
        if (t == null) {
            return NO_KEY;
        }
        String digest = hashAlg == HASH_SHA1 ? "SHA-1" : hashAlg == HASH_SHA256 ? "SHA-256" : null;
        if (digest == null) {
            return PARAM; // the key pair is RSA
        }
        if (shown && !t.confirmsOnKey) {
            return CANCELED;
        }
        byte[] content = Arrays.copyOf(data, length);
        byte[] pkcs7 = TokenSignatures.pkcs7(t.certificate.getEncoded(), content, t.sign(content, digest), digest);
        return put(Base64.getEncoder().encode(pkcs7), out, outLen);
    }

    @Implementation
    protected static int sign1GData(long slotId, int keySpec, int hashAlg, byte[] data, int len, byte[] signed,
            int[] signedLen) throws Exception {
        return sign(hashAlg, data, len, signed, signedLen, false);
    }

    /** The key shows the data and signs when the user confirms. */
    @Implementation
    protected static int sign2GData(long slotId, int keySpec, int hashAlg, byte[] data, int len, byte[] signed,
            int[] signedLen) throws Exception {
        return sign(hashAlg, data, len, signed, signedLen, true);
    }

    @Implementation
    protected static int reverseScreen(long slotId) {
        return token() == null ? NO_KEY : 0;
    }
}
