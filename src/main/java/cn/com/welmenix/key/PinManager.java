/*
 * Builds PIN commands for the audio key using the 3DES and MAC helpers of the crypto package. Each
 * PIN is first reduced to a 16-byte value by deriveKey. The 4 bytes returned by a 00 84 00 00 04
 * request, together with a session key made by applying CryptoEngine.generateToken twice to
 * KeyState.keyCert, feed the MAC and the encryption. initPin and updatePin send the protected
 * command and return 0 or the device status, while readPinBlock builds the same data as initPin
 * and returns it without sending; KeyState.keyCert must be set before initPin or readPinBlock,
 * because only updatePin fetches it when it is null.
 */
package cn.com.welmenix.key;

import java.util.Arrays;

import cn.com.welmenix.crypto.CryptoEngine;
import cn.com.welmenix.crypto.DesMac;
import cn.com.welmenix.crypto.TripleDes;

public final class PinManager {
    private static PinManager instance = null;
    /**
     * Re-fetched from CryptoEngine.getInstance at the start of each method; only updatePin reads
     * its tripleDes field.
     */
    private static CryptoEngine cryptoProvider = null;

    /**
     * Response scratch space shared by every exchange of this single instance; lenth[0] receives
     * each response length.
     */
    byte[] buffer = new byte[256];
    int[] lenth = new int[2];
    public AudioKeyDevice2 device;

    private PinManager(AudioKeyDevice2 device) {
        this.device = device;
    }

    // 获取PIN管理器实例
    public static PinManager getInstance(AudioKeyDevice2 device) {
        if (instance == null) {
            instance = new PinManager(device);
        }
        return instance;
    }

    // 字节数组转换十六进制
    private static String toHex(byte[] bytes, long length) {
        // Each byte becomes two uppercase hex digits, so {0x0A, 0xFF} gives "0AFF". Only the first
        // length bytes are converted.
        String result = "";
        int i = 0;
        for (i = 0; i < length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            result += hexString.toUpperCase();
        }
        return result;
    }

    // 8位字母数字混合、非全数字/全小写/全大写、非连续递增/递减、非全相同时返回true
    public static boolean isStrongPin(byte[] pin) {

        // The checks run in order, each only if the previous one passed: length 8, only ASCII
        // letters and digits, not all of one class, then no run rising or falling by 1 and not all
        // the same. For example, "abcd1234" passes, "abcdefgh" fails as all lowercase, and
        // "abc-1234" fails on the '-'.
        boolean strCheck = false;
        boolean isSequence = false;
        boolean isDescending = false;
        boolean isAllSame = false;

        byte[] key = new byte[pin.length];
        System.arraycopy(pin, 0, key, 0, pin.length);

        // For any other length strCheck stays false, so the method returns false.
        if (pin.length == 8) {
            for (int i = 0; i < pin.length; i++) {
                if (!(('0' <= pin[i] && pin[i] <= '9') || ('a' <= pin[i] && pin[i] <= 'z') || ('A' <= pin[i] && pin[i] <= 'Z'))) {
                    strCheck = false;
                    break;
                }
                // strCheck is set true after each accepted character and false on the first
                // rejected one, so it ends true only when all 8 characters pass.
                strCheck = true;
            }

            if (strCheck) {
                int number = 0, letterLow = 0, letterUp = 0;
                for (int i = 0; i < pin.length; i++) {
                    if (('0' <= pin[i] && pin[i] <= '9')) {
                        number++;
                    }
                    if (('a' <= pin[i] && pin[i] <= 'z')) {
                        letterLow++;
                    }
                    if (('A' <= pin[i] && pin[i] <= 'Z')) {
                        letterUp++;
                    }
                }
                // Each count is compared with the full length, so 7 digits and 1 letter pass,
                // while 8 digits fail.
                if (number != pin.length && letterLow != pin.length && letterUp != pin.length) {
                    strCheck = true;
                } else {
                    strCheck = false;
                }
            }

            if (strCheck) {
                int i = 1;
                // The scan continues while each byte is exactly one more than the one before.
                // Reaching i == 8 means the whole PIN rises by 1, as in "01234567"; the next two
                // loops test falling by 1 and equality the same way.
                while (i != pin.length) {
                    if (key[i] != key[i - 1] + 1) {
                        break;
                    }
                    i++;
                }
                if (i == pin.length) {
                    isSequence = true;
                } else {
                    isSequence = false;
                }

                i = 1;
                while (i != pin.length) {
                    if (key[i] != key[i - 1] - 1) {
                        break;
                    }
                    i++;
                }
                if (i == pin.length) {
                    isDescending = true;
                } else {
                    isDescending = false;
                }

                i = 1;
                while (i != pin.length) {
                    if (key[i] != key[i - 1]) {
                        break;
                    }
                    i++;
                }

                if (i == pin.length) {
                    isAllSame = true;
                } else {
                    isAllSame = false;
                }
            }
        }
        return strCheck && !isSequence && !isDescending && !isAllSame;
    }

    // 杂凑后用3DES加密，取前16字节；杂凑失败返回null
    private static byte[] deriveKey(byte[] username, int len) {

        // PIN 派生所用的 3DES 密钥
        byte[] desKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };
        byte[] key = new byte[16];
        byte[] hash = null;
        cryptoProvider = CryptoEngine.getInstance();
        // The digest from algorithm selector 3 is encrypted with 3DES in ECB mode and cut to its
        // first 16 bytes. A null digest or an encryption exception returns null.
        hash = CryptoEngine.digestByAlgorithm(3, username, len);
        if (hash != null) {
            try {
                key = TripleDes.encryptEcb(desKey, hash);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            byte[] ret = new byte[16];
            System.arraycopy(key, 0, ret, 0, 16);
            return ret;
        }

        return null;
    }

    // 以安全报文方式提交PIN
    public final int initPin(String pin) {

        cryptoProvider = CryptoEngine.getInstance();
        int resultCode = 0;
        // 125-byte work array of which only the first 33 bytes are sent. Bytes 0-4 are the header,
        // with byte 4 giving the data length.
        byte[] command = new byte[125];
        byte[] keyId = new byte[8];
        byte[] mac = null;

        byte[] encryptedPin = null;
        byte[] tempData = null;

        byte[] cPin = pin.getBytes();

        byte[] keyKek = deriveKey(cPin, pin.length());
        byte[] append = new byte[8];
        append[0] = (byte) 0x80;


        // Plain form: header 04 20 00 02 with length 0x10, and the 16-byte PIN value at bytes
        // 5-20. This data is encrypted below and replaced in place.
        command[0] = 0x04;
        command[1] = 0x20;
        command[2] = 0x00;
        command[3] = 0x02;
        command[4] = 0x10;
        System.arraycopy(keyKek, 0, command, 5, 16);

        // The 4 response bytes fill the start of the 8-byte keyId, whose last 4 bytes stay 0, and
        // keyId is passed as the first argument to DesMac.computeMac.
        byte[] cmd = new byte[]{0x00, -124, 0, 0, 4
        };

        resultCode = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, ApduChannel.shortTimeout);
        if (resultCode != 0x9000) {
            return resultCode;
        }
        System.arraycopy(buffer, 0, keyId, 0, 4);

        // Plain block: length byte 0x10, the 16-byte PIN value, then 0x80 and six zeros from
        // append, which makes 24 bytes, or three 3DES blocks.
        tempData = new byte[24];
        tempData[0] = 0x10;
        System.arraycopy(command, 5, tempData, 1, 16);

        //密钥派生
        cryptoProvider = CryptoEngine.getInstance();
        // The session key is generateToken applied twice, first to keyCert and then to its own
        // output, so keyCert must be non-null here.
        byte[] derivedKBytes = cryptoProvider.generateToken(KeyState.keyCert, KeyState.keyCert.length);
        byte[] derivedKeyBytes = cryptoProvider.generateToken(derivedKBytes, derivedKBytes.length);

        System.arraycopy(append, 0, tempData, 17, 7);

        try {
            encryptedPin = TripleDes.encryptEcb(derivedKeyBytes, tempData);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        // The new length 28 covers the 24 encrypted bytes plus the 4-byte MAC that follows them.
        command[4] = 28;
        System.arraycopy(encryptedPin, 0, command, 5, 24);

        // 计算MAC的值
        try {
            // The MAC covers the header and the encrypted data, bytes 0-28. Its 4 result bytes go
            // to 29-32, and the 33-byte command is sent.
            mac = DesMac.computeMac(keyId, command, 29, derivedKeyBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        System.arraycopy(mac, 0, command, 29, 4);

        resultCode = AudioKeyDevice2.transmitApdu(command, 33, buffer, lenth, ApduChannel.shortTimeout);

        if (resultCode != 0x9000) {
            return resultCode;
        } else {
            // 0x9000 is turned into 0, and any other status is returned as it stands; crypto
            // exceptions return 1.
            resultCode = 0;
        }

        return resultCode;
    }

    // 更新密码
    public final int updatePin(String oldPin, String newPin) {

        cryptoProvider = CryptoEngine.getInstance();
        int resultCode = 0;
        byte[] command = new byte[125];
        byte[] keyId = new byte[8];
        byte[] mac = null;

        byte[] encryptedPin = null;
        byte[] tempData = null;
        // Sixteen 0xFF bytes follow each PIN value, so the plain data is old value, 16 x 0xFF, new
        // value, 16 x 0xFF: 64 bytes at offsets 5-68.
        byte[] raw = new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1
        };

        byte[] append = new byte[8];
        append[0] = (byte) 0x80;

        byte[] oldPinBytes = oldPin.getBytes();
        byte[] oldPinKek = deriveKey(oldPinBytes, oldPin.length());

        byte[] newPinBytes = newPin.getBytes();
        byte[] newPinKek = deriveKey(newPinBytes, newPin.length());

        String ss = toHex(oldPinKek, oldPinKek.length);

        System.arraycopy(oldPinKek, 0, command, 5, 16);
        System.arraycopy(raw, 0, command, 21, 16);
        System.arraycopy(newPinKek, 0, command, 37, 16);
        System.arraycopy(raw, 0, command, 53, 16);


        // 读取设备数据
        if (KeyState.keyCert == null) {
            byte[] cmdGetCert = new byte[]{0x00, 0x12, 0, 0, 0
            };
            resultCode = AudioKeyDevice2.transmitApdu(cmdGetCert, cmdGetCert.length, buffer, lenth, 15000);
            if (resultCode != 0x9000) {
                return resultCode;
            }
            KeyState.keyCert = new byte[lenth[0]];
            System.arraycopy(buffer, 0, KeyState.keyCert, 0, lenth[0]);
        }

        // 更新密码
        command[0] = (byte) 0x84;
        command[1] = 0x24;
        command[2] = 0;
        command[3] = 2;
        command[4] = 64;

        // The shared buffer is cleared before the 4-byte request, so a shorter reply fills keyId
        // with zeros rather than with leftover bytes.
        Arrays.fill(this.buffer, (byte) 0);

        byte[] getKey = new byte[]{0x00, -124, 0, 0, 4
        };

        resultCode = AudioKeyDevice2.transmitApdu(getKey, getKey.length, buffer, lenth, ApduChannel.shortTimeout);
        if (resultCode != 0x9000) {
            return resultCode;
        }
        System.arraycopy(buffer, 0, keyId, 0, 4);

        // 长度字节 + 数据
        tempData = new byte[72];
        tempData[0] = 64;
        System.arraycopy(command, 5, tempData, 1, 64);

        // 0x80 填充
        System.arraycopy(append, 0, tempData, 65, 7);


        //密钥派生
        cryptoProvider = CryptoEngine.getInstance();
        byte[] derivedKBytes = cryptoProvider.generateToken(KeyState.keyCert, KeyState.keyCert.length);

        byte[] derivedKeyBytes = cryptoProvider.generateToken(derivedKBytes, derivedKBytes.length);

        //加密
        try {
            TripleDes tripleDes = cryptoProvider.tripleDes;
            encryptedPin = TripleDes.encryptEcb(derivedKeyBytes, tempData);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        // Length 76 is the 72 encrypted bytes plus a 4-byte MAC. The MAC over bytes 0-76 lands at
        // 77-80, and 81 bytes are sent.
        command[4] = 76;
        System.arraycopy(encryptedPin, 0, command, 5, 72);

        // 计算PIN的MAC值
        try {
            mac = DesMac.computeMac(keyId, command, 77, derivedKeyBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        System.arraycopy(mac, 0, command, 77, 4);

        String str = toHex(command, 81);

        resultCode = AudioKeyDevice2.transmitApdu(command, 81, buffer, lenth, ApduChannel.shortTimeout);
        if (resultCode != 0x9000) {
            return resultCode;
        } else {
            resultCode = 0;
        }

        return resultCode;
    }

    // 读取加密密码
    public final byte[] readPinBlock(String pin, int[] state) {

        cryptoProvider = CryptoEngine.getInstance();
        byte[] command = new byte[125];
        byte[] keyId = new byte[8];
        byte[] mac = null;

        byte[] encryptedPin = null;
        byte[] tempData = null;

        byte[] cPin = pin.getBytes();

        byte[] keyKek = deriveKey(cPin, pin.length());
        byte[] append = new byte[8];
        append[0] = (byte) 0x80;


        command[0] = 0x04;
        command[1] = 0x20;
        command[2] = 0x00;
        command[3] = 0x02;
        command[4] = 0x10;
        System.arraycopy(keyKek, 0, command, 5, 16);

        byte[] cmd = new byte[]{0x00, -124, 0, 0, 4
        };
        // A failed device exchange is the only failure that sets state[0]; crypto exceptions below
        // return null with state untouched.
        int resultCode = AudioKeyDevice2.transmitApdu(cmd, cmd.length, buffer, lenth, ApduChannel.shortTimeout);
        if (resultCode != 0x9000) {
            state[0] = resultCode;
            return null;
        }
        System.arraycopy(buffer, 0, keyId, 0, 4);

        tempData = new byte[24];
        tempData[0] = 0x10;
        System.arraycopy(command, 5, tempData, 1, 16);

        //密钥派生
        cryptoProvider = CryptoEngine.getInstance();
        byte[] derivedKBytes = cryptoProvider.generateToken(KeyState.keyCert, KeyState.keyCert.length);
        byte[] derivedKeyBytes = cryptoProvider.generateToken(derivedKBytes, derivedKBytes.length);

        System.arraycopy(append, 0, tempData, 17, 7);

        try {
            encryptedPin = TripleDes.encryptEcb(derivedKeyBytes, tempData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        command[4] = 28;
        System.arraycopy(encryptedPin, 0, command, 5, 24);

        // 计算MAC的值
        try {
            mac = DesMac.computeMac(keyId, command, 29, derivedKeyBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        System.arraycopy(mac, 0, command, 29, 4);

        // Returns bytes 5-32, the 24 encrypted bytes followed by the 4-byte MAC, without sending
        // the command to the device.
        encryptedPin = new byte[28];
        System.arraycopy(command, 5, encryptedPin, 0, 28);

        return encryptedPin;
    }

}
