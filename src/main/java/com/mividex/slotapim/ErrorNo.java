/*
 * Defines the integer status codes that the native slot library returns and the Java slot classes
 * record, grouped by source: card COS status, audio, Bluetooth, serial and OTG drivers, and
 * slot-layer errors. Apart from ERROR_NO_ERROR and ERROR_DEV_NEED_TO_BE_ACTIVATED, every value has
 * its top bit set and is therefore a negative int, so callers match codes by exact equality.
 * isPinError maps the sixteen PIN-retry codes back to their retry count.
 */
package com.mividex.slotapim;

public class ErrorNo {

    public static final int ERROR_NO_ERROR = 0x0;

    // ************** */
    // * PIN error * */
    // ************** */
    // PIN retry count 0-15
    public static final int ERROR_COS_PASSWORD_RETRY_0 = 0xe06163c0;
    /**
     * Each retry constant differs from RETRY_0 only in its lowest hex digit, and that digit equals
     * the count; isPinError depends on this layout.
     */
    public static final int ERROR_COS_PASSWORD_RETRY_1 = 0xe06163c1;
    public static final int ERROR_COS_PASSWORD_RETRY_2 = 0xe06163c2;
    public static final int ERROR_COS_PASSWORD_RETRY_3 = 0xe06163c3;
    public static final int ERROR_COS_PASSWORD_RETRY_4 = 0xe06163c4;
    public static final int ERROR_COS_PASSWORD_RETRY_5 = 0xe06163c5;
    public static final int ERROR_COS_PASSWORD_RETRY_6 = 0xe06163c6;
    public static final int ERROR_COS_PASSWORD_RETRY_7 = 0xe06163c7;
    public static final int ERROR_COS_PASSWORD_RETRY_8 = 0xe06163c8;
    public static final int ERROR_COS_PASSWORD_RETRY_9 = 0xe06163c9;
    public static final int ERROR_COS_PASSWORD_RETRY_10 = 0xe06163ca;
    public static final int ERROR_COS_PASSWORD_RETRY_11 = 0xe06163cb;
    public static final int ERROR_COS_PASSWORD_RETRY_12 = 0xe06163cc;
    public static final int ERROR_COS_PASSWORD_RETRY_13 = 0xe06163cd;
    public static final int ERROR_COS_PASSWORD_RETRY_14 = 0xe06163ce;
    public static final int ERROR_COS_PASSWORD_RETRY_15 = 0xe06163cf;

    /**
     * None of these file and access codes falls in the 0xe06163c0 to 0xe06163cf band, so
     * isPinError returns -1 for each of them.
     */
    public static final int ERROR_COS_FILE_NO_SELECTED = 0xe0616986;
    public static final int ERROR_COS_FILE_TYPE_WRONG = 0xe0616981;
    public static final int ERROR_COS_NO_PROTECT = 0xe0616987;
    public static final int ERROR_COS_ACCESS_DENIED = 0xe0616982;
    public static final int ERROR_COS_PIN_LOCKED = 0xe0616983;
    public static final int ERROR_COS_CONDITION_MISS = 0xe0616985;
    public static final int ERROR_COS_RAND_WRONG = 0xe0616984;
    public static final int ERROR_COS_PROTECT_WRONG = 0xe0616988;

    // ------- error code: driver error begin , 4 byte--------- //
    // audio key initialize error
    public static final int ERROR_DRV_AUDIO_INIT = 0xe0601500;

    // 参数传递错误
    public static final int ERROR_DRV_PARAM = 0xe0601503;

    // 未支持的ioctl接口
    public static final int ERROR_DRV_IOCTL_NOTSUPPORT = 0xe0601504;

    // 设备未初始化
    public static final int ERROR_DRV_AUDIO_NOTREADY = 0xe0601505;

    // 获取版本未知
    public static final int ERROR_DRV_AUDIO_VER_UNKNOWN = 0xe0601506;

    // audio key communication error
    public static final int ERROR_DRV_AUDIO_COMM = 0xe0601501;

    /**
     * Audio driver codes use 0xe0601500 through 0xe060150b but are declared out of numeric order;
     * AudioKey.connect records ERROR_DRV_AUDIO_COMM when the link stays disconnected.
     */
    public static final int ERROR_DRV_AUDIO_CANCLE = 0xe0601507;

    // audio key route change error
    public static final int ERROR_DRV_AUDIO_ROUTECHANGE = 0xe0601508;

    public static final int ERROR_DRV_AUDIO_PPSOLDVERSION = 0xe060150b;

    // Serial key data error
    public static final int ERROR_SERIALKEY_DATA = 0xe0601702;

    // audio_key data error
    public static final int ERROR_DRV_AUDIOKEY_DATA = 0xe0601502;

    // audio_key 被占用
    public static final int ERROR_DRV_AUDIO_BUSY = 0xe060150a;

    public static final int ERROR_DRV_AUDIO_PPSERR = 0xe0601509;

    // =====================
    // ====OTG 驱动错误
    // =====================
    // OTG 连接不上
    public static final int ERROR_OTG_CONNECT_ERROR = 0xe0601801;

    // bluetooth key disconnect
    public static final int ERROR_BT_DISCONNECT = 0xe0601703;

    // bluetooth key initialize error
    public static final int ERROR_BT_INIT = 0xe0601700;

    // BT key communication error
    public static final int ERROR_BT_COMM = 0xe0601701;

    // ============== ================================== //
    // ================== Device error define //
    // ============== ================================== //
    public static final int ERROR_COS_CLA_WRONG = 0xE0616E00;
    /**
     * These use the same 0xE0616 prefix as the PIN and file codes above, written in upper-case
     * hex, which does not change the int values being compared.
     */
    public static final int ERROR_COS_INS_WRONG = 0xE0616D00;
    public static final int ERROR_COS_APDU_WRONG = 0xE0616A80;
    public static final int ERROR_COS_FUNCTION_UNSUPORT = 0xE0616A81;
    public static final int ERROR_COS_APDU_PART_WRONG = 0xE0616FEB;
    public static final int ERROR_COS_OUT_SIZE = 0xE0616B00;
    public static final int ERROR_COS_NO_SPACE = 0xE0616A84;
    public static final int ERROR_COS_RECODE_NO_FOUND = 0xE0616A83;
    public static final int ERROR_COS_FILE_NO_FOUND = 0xE0616A82;
    public static final int ERROR_COS_DATA_NO_FOUND = 0xE0616A88;
    public static final int ERROR_COS_P1P2_WRONG = 0xE0616A86;
    public static final int ERROR_COS_TLV_DATA_WRONG = 0xE0616A85;
    public static final int ERROR_COS_ENERGY_LOW = 0xE0616FD0;

    public static final int ERROR_COS_HANDSHARK_WRONG = 0xe0616fff;
    public static final int ERROR_COS_BUTTON_BROKEN = 0xe0616ffe;
    public static final int ERROR_COS_DRV_NEED_INIT = 0xE0616FF0;
    public static final int ERROR_COS_DRV_OVERTIME = 0xe0616ffb;
    public static final int ERROR_COS_KEY_TIMEOUT = 0xe0616ff9;
    /**
     * Unlike the other error codes, this value has its top bit clear and is positive; isPinError
     * still returns -1 for it, because its XOR with the PIN base is negative and stays non-zero
     * after the shift.
     */
    public static final int ERROR_DEV_NEED_TO_BE_ACTIVATED = 0x60606003;
    public static final int ERROR_COS_USER_CANCELED = 0xe0616ff8;
    public static final int ERROR_COS_KEYID_NO_FOUND = 0xE0619403;

    public static final int ERROR_SLOT_CERT_NOT_EXISTED = 0xe0603021;
    public static final int ERROR_SLOT_PUBKEY_NOT_EXISTED = 0xe0603020;

    public static final int ERROR_SLOT_XML_DATA_FMT = 0xe060300e;
    public static final int ERROR_SLOT_CACHEPIN_NOT_EXISTED = 0xe060300d;
    public static final int ERROR_SLOT_MEMORY_NOT_ENOUGH = 0xe060300c;

    // ============== ================================== //
    // ================== slot Error //
    // ============== ================================== //

    public static final int ERROR_SLOT_INFO_NOT_FOUND = 0xe0603011;
    public static final int ERROR_SLOT_INFO_FULL = 0xe0603012;
    public static final int ERROR_SLOT_INFO_EXISTED = 0xe0603013;
    /**
     * SlotApiBase.readCertificate records this both when readCert returns null and when the bytes
     * fail to parse as X.509.
     */
    public static final int ERROR_SLOT_INFO_INVALID = 0xe0603014;
    public static final int ERROR_SLOT_INFO_ACCESS = 0xe0603015;
    public static final int ERROR_SLOT_RESPSMDEC = 0xe0603016;
    public static final int ERROR_SLOT_GETHASHVALUE = 0xe0603017;

    public static final int ERROR_SLOT_ERROR_OS = 0xe0603018;
    public static final int ERROR_SLOT_UNSUPPORTED_STRUCT = 0xe0603019;
    /**
     * 输入参数错误，输入参数为空或不正确
     */
    public static final int ERROR_SLOT_INVALID_PARAM = 0xE0603004;
    public static final int ERROR_SLOT_INVALID_HANDLE = 0xE0603005;
    public static final int ERROR_SLOT_CANCEL = 0xe0603007;
    public static final int ERROR_SLOT_TIMEOUT = 0xe0603008;

    /**
     * 校验密码错误信息，如果error 为密码错误，返回PIN 码重试次数， 如果不是，返回 -1
     */
    public static int isPinError(int errorCode) {
        // Starts from the retry-0 code; after the XOR, every bit the two values share becomes
        // zero, so nothing is left above bit 3 only when the code differs from 0xe06163c0 in its
        // low four bits.
        int ret = -1;
        int pin = 0xe06163c0;
        pin = pin ^ errorCode;
        // Shift of the XOR result: for 0xe06163c3 the XOR is 3 and 3 >> 4 is 0, so the code counts
        // as a PIN error; for 0xe0616983 the XOR is 0x0a43, which shifts to 0xa4, so -1 is
        // returned. ERROR_NO_ERROR XORs to the base itself and also yields -1.
        if (pin >> 4 == 0) {
            // The low nibble is the remaining retry count, from 0 to 15; for 0xe06163c3 it is 3.
            ret = errorCode & 0xf;
        }
        return ret;
    }
}
