/*
 * Maps numeric error codes to fixed user-facing Chinese messages, and converts between hex text
 * and bytes or characters. The helpers are independent static methods; hexToString hands its loop
 * to appendHexChars.
 */
package proguard.ftsafe.errors;

public final class ErrorMessages {
    /**
     * Codes 1 to 19 each have their own message; any other code, including 0 and negatives, gets
     * the same text as 13.
     */
    public static String getErrorMessage(int errorCode) {
        String message;
        if (errorCode == 19) {
            message = "设置的密码过于简单";
        } else if (errorCode == 1) {
            message = "操作失败";
        } else if (errorCode == 2) {
            message = "设备未连接";
        } else if (errorCode == 3) {
            message = "设备忙";
        } else if (errorCode == 4) {
            message = "参数错误";
        } else if (errorCode == 5) {
            message = "密码错误";
        } else if (errorCode == 6) {
            message = "用户取消操作";
        } else if (errorCode == 7) {
            message = "操作超时";
        } else if (errorCode == 8) {
            message = "没有证书";
        } else if (errorCode == 9) {
            message = "证书格式不正确";
        } else if (errorCode == 10) {
            message = "未知错误";
        } else if (errorCode == 11) {
            message = "PIN 码锁定";
        } else if (errorCode == 12) {
            message = "操作被打断";
        } else if (errorCode == 13) {
            message = "通讯错误";
        } else if (errorCode == 14) {
            message = "设备电量不足,不能进行通讯";
        } else if (errorCode == 15) {
            message = "传入KeySN与设备SN不符";
        } else if (errorCode == 16) {
            message = "传入证书DN与设备的证书DN不符";
        } else if (errorCode == 17) {
            message = "PIN码格式错误";
        } else if (errorCode == 18) {
            message = "用户不允许访问麦克风";
        } else {
            message = "通讯错误";
        }

        return message;
    }

    public static final String hexToString(String str) {
        if (str == null) {
            return "";
        } else {
            // Two hex digits make one char, so half the input length is the expected size.
            StringBuffer decoded = new StringBuffer(str.length() / 2);
            appendHexChars(str, decoded);
            return decoded.toString();
        }
    }

    public static String bytesToHex(byte[] bytes, int len) {
        String ret = "";

        // Only the first len bytes are read; a len larger than the array throws
        // ArrayIndexOutOfBoundsException, and len 0 returns "".
        for (int ii = 0; ii < len; ++ii) {
            // Masking with 255 drops sign extension: byte -1 gives "ff", then "FF", and byte 5
            // gives "5", padded to "05".
            String byteStr = Integer.toHexString(255 & bytes[ii]);
            if (byteStr.length() == 1) {
                byteStr = '0' + byteStr;
            }

            ret = ret + byteStr.toUpperCase();
        }

        return ret;
    }

    private static void appendHexChars(String str, StringBuffer decoded) {
        if (str != null) {
            // Stops before a lone trailing digit, so "414" decodes only "41", to 'A'.
            for (int ii = 0; ii < str.length() - 1; ii += 2) {
                int charCode = 0;

                try {
                    charCode = Integer.parseInt(str.substring(ii, ii + 2), 16);
                } catch (NumberFormatException e) {
                    // invalid hex pairs become '\0'
                }

                decoded.append((char) charCode);
            }
        }

    }
}
