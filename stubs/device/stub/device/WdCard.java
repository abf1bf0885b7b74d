/*
 * STAND-IN (device): the WD audio key's card side. It answers the APDUs the WD driver's Java code
 * sends (cn.com.welmenix.key: wake-up, battery, large data, challenge, secure-messaging PIN blocks,
 * PIN change, data load and signing) from the Token.
 */
package stub.device;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import cn.com.welmenix.crypto.CryptoEngine;
import cn.com.welmenix.crypto.DesMac;

/**
 * Answers the WD key's APDUs from a software Token rather than from hardware. The battery query
 * gets a fixed 3000 mV reply. The wake-up reply is random filler apart from the key-cert bytes,
 * the serial, the PIN-change flag and the retry count. Signing is served only for digest codes 4
 * and 5, and other codes get 0x6A81. A PIN change or signing is accepted only when its MAC matches
 * the last challenge, and each challenge can be used once.
 */
final class WdCard {
    static final int OK = 0x9000;
    private static final byte[] PIN_HEADER = {0x04, 0x20, 0x00, 0x02, 0x1C};

    private final Token token;
    private byte[] challenge;
    private final ByteArrayOutputStream loaded = new ByteArrayOutputStream();

    WdCard(Token token) {
        this.token = token;
    }

    private static int reply(byte[] data, byte[] out, int[] outLen) {
        System.arraycopy(data, 0, out, 0, data.length);
        outLen[0] = data.length;
        return OK;
    }

    int transmit(byte[] cmd, int len, byte[] out, int[] outLen) {
        outLen[0] = 0;
        try {
            if (len >= 10 && new String(cmd, 0, 10, "ISO-8859-1").equals("WDAUDIOKEY")) {
                return wake(out, outLen);
            }
            if (len == 5 && new String(cmd, 0, 5, "ISO-8859-1").equals("POWER")) {
                return reply(new byte[]{0x0B, (byte) 0xB8}, out, outLen); // 3000 mV
            }
            int ins = cmd[1] & 0xFF;
            int p1 = cmd[2] & 0xFF;
            int p2 = cmd[3] & 0xFF;
            byte[] data = Arrays.copyOfRange(cmd, 5, len);
            switch (ins) {
                case 0xBB:
                    return readLarge(p1, cmd, out, outLen);
                case 0x84:
                    challenge = new byte[8];
                    new java.security.SecureRandom().nextBytes(challenge);
                    Arrays.fill(challenge, 4, 8, (byte) 0);
                    return reply(Arrays.copyOf(challenge, 4), out, outLen);
                case 0x12:
                    return reply(token.keyCert, out, outLen);
                case 0x24:
                    return changePin(cmd, len);
                case 0x2A:
                    return p1 == 0x9E && p2 == 0xEE ? OK : 0x6A86;
                case 0x2C:
                    if (p1 == 1) {
                        loaded.reset();
                    }
                    loaded.write(data);
                    return OK;
                case 0x2E:
                    return sign(p1, p2, data, out, outLen);
                case 0xCA:
                    return 0x6A82; // no SM2 key pair on this key
                default:
                    return 0x6D00;
            }
        } catch (Exception e) {
            return 0x6F00;
        }
    }

    private int wake(byte[] out, int[] outLen) throws Exception {
        byte[] r = new byte[59];
        new java.security.SecureRandom().nextBytes(r);
        System.arraycopy(token.keyCert, 0, r, 16, 17);
        System.arraycopy(token.serial.getBytes("US-ASCII"), 0, r, 33, 16);
        r[53] = 1;
        r[54] = 0;
        r[55] = 0;
        r[56] = 0;
        r[57] = (byte) (token.pinMustChange ? 0 : 1);
        r[58] = (byte) token.retries();
        return reply(r, out, outLen);
    }

    // 00 BB <object> 01 03 <offset hi> <offset lo> <length, 0 = 256>
    private int readLarge(int object, byte[] cmd, byte[] out, int[] outLen) throws Exception {
        if (object != 0) {
            return 0x6A82;
        }
        byte[] der = token.certificate.getEncoded();
        int offset = ((cmd[5] & 0xFF) << 8) | (cmd[6] & 0xFF);
        int n = cmd[7] == 0 ? 256 : cmd[7] & 0xFF;
        n = Math.min(n, der.length - offset);
        return reply(Arrays.copyOfRange(der, offset, offset + n), out, outLen);
    }

    private byte[] sessionKey() {
        CryptoEngine engine = CryptoEngine.getInstance();
        byte[] k = engine.generateToken(token.keyCert, token.keyCert.length);
        return engine.generateToken(k, k.length);
    }

    private static byte[] decrypt(byte[] key16, byte[] data) throws Exception {
        byte[] key24 = Arrays.copyOf(key16, 24);
        System.arraycopy(key16, 0, key24, 16, 8);
        Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key24, "DESede"));
        return des.doFinal(data);
    }

    /** The plain block of a secure message, or null when its MAC is not over the last challenge. */
    private byte[] open(byte[] header, byte[] enc, byte[] mac) throws Exception {
        byte[] key = sessionKey();
        if (challenge == null) {
            return null;
        }
        byte[] signed = new byte[header.length + enc.length];
        System.arraycopy(header, 0, signed, 0, header.length);
        System.arraycopy(enc, 0, signed, header.length, enc.length);
        byte[] expected = DesMac.computeMac(challenge, signed, signed.length, key);
        challenge = null;
        if (!MessageDigest.isEqual(Arrays.copyOf(expected, 4), mac)) {
            return null;
        }
        return decrypt(key, enc);
    }

    /** 9000 when the PIN block carries the key's PIN, else the status word to answer. */
    private int checkPinBlock(byte[] block) throws Exception {
        if (token.locked()) {
            return 0x6983;
        }
        byte[] plain = open(PIN_HEADER, Arrays.copyOf(block, 24), Arrays.copyOfRange(block, 24, 28));
        if (plain == null || plain[0] != 0x10) {
            return 0x6988;
        }
        return token.checkPinHash(Arrays.copyOfRange(plain, 1, 17)) ? OK : 0x63C0 | token.retries();
    }

    // 84 24 00 02 4C <72 encrypted: 40 old(16) FF*16 new(16) FF*16 80..> <MAC 4>
    private int changePin(byte[] cmd, int len) throws Exception {
        if (token.locked()) {
            return 0x6983;
        }
        byte[] plain = open(Arrays.copyOf(cmd, 5), Arrays.copyOfRange(cmd, 5, 77), Arrays.copyOfRange(cmd, 77, 81));
        if (plain == null || plain[0] != 0x40) {
            return 0x6988;
        }
        if (!token.checkPinHash(Arrays.copyOfRange(plain, 1, 17))) {
            return 0x63C0 | token.retries();
        }
        token.setPinHash(Arrays.copyOfRange(plain, 33, 49));
        return OK;
    }

    // 80 2E <digest: 4 SHA-1, 5 SHA-256, 8 SM3> <0: digest follows the PIN block, 1: sign loaded data>
    private int sign(int digest, int source, byte[] data, byte[] out, int[] outLen) throws Exception {
        String name = digest == 4 ? "SHA-1" : digest == 5 ? "SHA-256" : null;
        if (name == null) {
            return 0x6A81; // the key pair is RSA
        }
        int sw = checkPinBlock(Arrays.copyOf(data, 28));
        if (sw != OK) {
            return sw;
        }
        if (source == 0) {
            return reply(token.signDigest(Arrays.copyOfRange(data, 28, data.length), name), out, outLen);
        }
        if (!token.confirmsOnKey) {
            return 0xD102; // refused on the key
        }
        return reply(token.sign(loaded.toByteArray(), name), out, outLen);
    }
}
