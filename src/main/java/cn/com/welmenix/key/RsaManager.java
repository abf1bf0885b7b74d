package cn.com.welmenix.key;

import com.welmenix.device.key.MyCallback;

import cn.com.welmenix.crypto.CryptoEngine;

/**
 * Signing commands of the audio key. Each signature is authorized by the 28-byte PIN block that
 * PinManager.readPinBlock builds. state[0] is 0 after a signature, else the key's status word
 * (63Cx wrong PIN with x tries left, 6983 locked, D102 refused on the key ...).
 */
public final class RsaManager {

    private static RsaManager instance = null;
    public AudioKeyDevice2 device;

    // SIGN: P1 = digest algorithm (4 SHA-1, 5 SHA-256, 8 SM3), P2 = 0 digest given, 1 loaded data
    private static final byte INS_SIGN = 0x2E;
    // LOAD: data the key shows before it signs; P1 = 1 on the first block
    private static final byte INS_LOAD = 0x2C;
    private static final byte INS_READ_SM2_KEY = (byte) 0xCA;

    private RsaManager(AudioKeyDevice2 device) {
        this.device = device;
    }

    public static RsaManager getInstance(AudioKeyDevice2 device) {
        if (instance == null) {
            instance = new RsaManager(device);
        }
        return instance;
    }

    private static byte[] command(byte ins, int p1, int p2, byte[] data, int[] state) {
        int len = data == null ? 0 : data.length;
        byte[] cmd = new byte[5 + len];
        cmd[0] = (byte) 0x80;
        cmd[1] = ins;
        cmd[2] = (byte) p1;
        cmd[3] = (byte) p2;
        cmd[4] = (byte) len;
        if (len > 0) {
            System.arraycopy(data, 0, cmd, 5, len);
        }
        byte[] buffer = new byte[512];
        int[] length = new int[2];
        int sw = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, length, ApduChannel.longTimeout);
        if (sw != 0x9000) {
            state[0] = sw;
            return null;
        }
        state[0] = 0;
        byte[] out = new byte[length[0]];
        System.arraycopy(buffer, 0, out, 0, length[0]);
        return out;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    // Public key of the SM2 container (x || y); null when the key holds none.
    public static byte[] readSm2Key(int[] state) {
        return command(INS_READ_SM2_KEY, 0x00, 0x01, null, state);
    }

    // The SHA-1 digest is made here; the key signs it after checking the PIN block.
    public static byte[] signSha1(byte[] pinBlock, int length, byte[] message, int[] state) {
        byte[] digest = CryptoEngine.digestByAlgorithm(4, message, length);
        return command(INS_SIGN, 4, 0, concat(pinBlock, digest), state);
    }

    // SM2 over the SM3 digest of ZA || message, ZA from the default user id and the SM2 key.
    public static byte[] signSm2(String pin, byte[] message, int[] state) {
        byte[] pinBlock = PinManager.getInstance(instance.device).readPinBlock(pin, state);
        if (pinBlock == null) {
            return null;
        }
        byte[] x = new byte[32];
        byte[] y = new byte[32];
        System.arraycopy(KeyState.sm2Key, 0, x, 0, 32);
        System.arraycopy(KeyState.sm2Key, 32, y, 0, 32);
        byte[] za = AudioKeyDevice2.computeZa("1234567812345678".getBytes(), x, y);
        byte[] digest = AudioKeyDevice2.computeHash(concat(za, message), 32);
        return command(INS_SIGN, 8, 0, concat(pinBlock, digest), state);
    }

    /**
     * Loads the data into the key in blocks, then asks it to sign with the given digest: the key
     * shows the data and signs only when the user confirms there.
     */
    public static byte[] signWithConfirm(int keyLength, int digestAlgorithm, byte[] pinBlock,
            byte[] message, int length, int[] state, MyCallback callback) {
        for (int offset = 0, block = 0; offset < length; offset += 200, block++) {
            int n = Math.min(200, length - offset);
            byte[] chunk = new byte[n];
            System.arraycopy(message, offset, chunk, 0, n);
            if (command(INS_LOAD, block == 0 ? 1 : 0, 0, chunk, state) == null) {
                return null;
            }
        }
        callback.needConfirm();
        return command(INS_SIGN, digestAlgorithm, 1, pinBlock, state);
    }
}
