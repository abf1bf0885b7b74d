/*
 * Checked exception carrying a 32-bit error code from the native slot layer or from argument
 * checks in this package. The constants are grouped by source: slot layer, USB, bluetooth and
 * audio drivers, card OS codes and a device activation code. isPinError sorts codes into PIN retry
 * counts, the locked case and everything else; the PIN methods use it to return false instead of
 * throwing.
 */
package com.mividex.slotapi;

public class EsException extends Exception {
    private static final long serialVersionUID = 3872547476397796200L;

    /**
     * Success value; callers compare native return codes against it before throwing.
     */
    public static final int ERROR_NO_ERROR                               = 0;

    /**
     * The slot-layer codes all share the upper 20 bits 0xE0603 and differ in the low 12.
     */
    public static final int ERROR_SLOT_CANCEL                            = 0xE0603007;
    public static final int ERROR_SLOT_INVALID_HANDLE                    = 0xE0603005;
    public static final int ERROR_SLOT_INVALID_PARAM                     = 0xE0603004;
    public static final int ERROR_SLOT_TIMEOUT                           = 0xE0603008;
    public static final int ERROR_SLOT_ERROR_OS                          = 0xE0603018;
    public static final int ERROR_SLOT_GETHASHVALUE                      = 0xE0603017;
    public static final int ERROR_SLOT_RESPSMDEC                         = 0xE0603016;
    public static final int ERROR_SLOT_INFO_ACCESS                       = 0xE0603015;
    public static final int ERROR_SLOT_INFO_INVALID                      = 0xE0603014;
    public static final int ERROR_SLOT_INFO_EXISTED                      = 0xE0603013;
    public static final int ERROR_SLOT_INFO_FULL                         = 0xE0603012;
    public static final int ERROR_SLOT_INFO_NOT_FOUND                    = 0xE0603011;
    public static final int ERROR_SLOT_XML_DATA_FMT                      = 0xE060300E;
    public static final int ERROR_SLOT_CACHEPIN_NOT_EXISTED              = 0xE060300D;
    public static final int ERROR_SLOT_MEMORY_NOT_ENOUGH                 = 0xE060300C;
    public static final int ERROR_SLOT_UNSUPPORTED_STRUCT                = 0xE0603019;
    public static final int ERROR_SLOT_PUBKEY_NOT_EXISTED                = 0xE0603020;
    public static final int ERROR_SLOT_CERT_NOT_EXISTED                  = 0xE0603021;

    /**
     * The driver codes share the prefix 0xE0601; the next two hex digits are 18 for USB, 17 for
     * bluetooth and 15 for audio.
     */
    public static final int ERROR_DRV_USB_COMM                           = 0xE0601801;

    public static final int ERROR_DRV_BLUETOOTH_INIT                     = 0xE0601700;
    public static final int ERROR_DRV_BLUETOOTH_COMM                     = 0xE0601701;
    public static final int ERROR_DRV_BLUETOOTH_DATA                     = 0xE0601702;
    public static final int ERROR_DRV_BLUETOOTH_DISCOVERABLE_TIMEOUT     = 0xE0601703;

    public static final int ERROR_DRV_AUDIO_INIT                         = 0xE0601500;
    public static final int ERROR_DRV_AUDIO_COMM                         = 0xE0601501;
    public static final int ERROR_DRV_AUDIO_DATA                         = 0xE0601502;
    public static final int ERROR_DRV_AUDIO_PARAM                        = 0xE0601503;
    public static final int ERROR_DRV_AUDIO_BUSY                         = 0xE060150A;
    public static final int ERROR_DRV_AUDIO_PPSOLDVERSION                = 0xE060150B;
    public static final int ERROR_DRV_AUDIO_PPSERR                       = 0xE0601509;
    public static final int ERROR_DRV_AUDIO_NOTREADY                     = 0xE0601505;
    public static final int ERROR_DRV_AUDIO_IOCTL_NOTSUPPORT             = 0xE0601504;
    public static final int ERROR_DRV_AUDIO_ROUTECHANGE                  = 0xE0601508;
    public static final int ERROR_DRV_AUDIO_VER_UNKNOWN                  = 0xE0601506;
    public static final int ERROR_DRV_AUDIO_CANCLE                       = 0xE0601507;

    /**
     * The card OS codes share the prefix 0xE0616 and differ in the low 12 bits.
     */
    public static final int ERROR_COS_DRV_OVERTIME                       = 0xE0616FFB;
    public static final int ERROR_COS_BUTTON_BROKEN                      = 0xE0616FFE;
    public static final int ERROR_COS_HANDSHARK_WRONG                   = 0xE0616FFF;
    public static final int ERROR_COS_DRV_DISCONNECT                     = 0xE0616FF2;
    public static final int ERROR_COS_DRV_NEED_INIT                      = 0xE0616FF0;
    public static final int ERROR_COS_ENERGY_LOW                         = 0xE0616FD0;
    public static final int ERROR_COS_PROTECT_WRONG                      = 0xE0616988;
    public static final int ERROR_COS_USER_CANCELED                      = 0xE0616FF8;
    public static final int ERROR_COS_KEY_TIMEOUT                        = 0xE0616FF9;
    public static final int ERROR_COS_ACCESS_DENIED                      = 0xE0616982;
    public static final int ERROR_COS_NO_PROTECT                         = 0xE0616987;
    public static final int ERROR_COS_FILE_TYPE_WRONG                    = 0xE0616981;
    public static final int ERROR_COS_CONDITION_MISS                     = 0xE0616985;
    public static final int ERROR_COS_RAND_WRONG                         = 0xE0616984;
    public static final int ERROR_COS_PIN_LOCKED                         = 0xE0616983;
    public static final int ERROR_COS_FILE_NO_SELECTED                   = 0xE0616986;

    /**
     * The sixteen retry codes differ only in the low nibble, 0 to 15, which isPinError returns as
     * the remaining count.
     */
    public static final int ERROR_COS_PASSWORD_RETRY_0                 = 0xE06163C0;
    public static final int ERROR_COS_PASSWORD_RETRY_1                 = 0xE06163C1;
    public static final int ERROR_COS_PASSWORD_RETRY_2                 = 0xE06163C2;
    public static final int ERROR_COS_PASSWORD_RETRY_3                 = 0xE06163C3;
    public static final int ERROR_COS_PASSWORD_RETRY_4                 = 0xE06163C4;
    public static final int ERROR_COS_PASSWORD_RETRY_5                 = 0xE06163C5;
    public static final int ERROR_COS_PASSWORD_RETRY_6                 = 0xE06163C6;
    public static final int ERROR_COS_PASSWORD_RETRY_7                 = 0xE06163C7;
    public static final int ERROR_COS_PASSWORD_RETRY_8                 = 0xE06163C8;
    public static final int ERROR_COS_PASSWORD_RETRY_9                 = 0xE06163C9;
    public static final int ERROR_COS_PASSWORD_RETRY_10                 = 0xE06163CA;
    public static final int ERROR_COS_PASSWORD_RETRY_11                 = 0xE06163CB;
    public static final int ERROR_COS_PASSWORD_RETRY_12                 = 0xE06163CC;
    public static final int ERROR_COS_PASSWORD_RETRY_13                 = 0xE06163CD;
    public static final int ERROR_COS_PASSWORD_RETRY_14                 = 0xE06163CE;
    public static final int ERROR_COS_PASSWORD_RETRY_15                 = 0xE06163CF;

    public static final int ERROR_COS_CLA_WRONG                        = 0xE0616E00;
    public static final int ERROR_COS_INS_WRONG                        = 0xE0616D00;
    public static final int ERROR_COS_P1P2_WRONG                          = 0xE0616A86;
    public static final int ERROR_COS_FILE_NO_FOUND                    = 0xE0616A82;
    public static final int ERROR_COS_RECODE_NO_FOUND                     = 0xE0616A83;
    public static final int ERROR_COS_DATA_NO_FOUND                    = 0xE0616A88;
    public static final int ERROR_COS_NO_SPACE                         = 0xE0616A84;
    public static final int ERROR_COS_OUT_SIZE                            = 0xE0616B00;
    public static final int ERROR_COS_FUNCTION_UNSUPORT                   = 0xE0616A81;

    public static final int ERROR_COS_APDU_WRONG                         = 0xE0616A80;
    public static final int ERROR_COS_APDU_PART_WRONG                  = 0xE0616FEB;
    public static final int ERROR_COS_KEYID_NO_FOUND                    = 0xE0619403;
    public static final int ERROR_COS_TLV_DATA_WRONG                      = 0xE0616A85;


    /**
     * Unlike every other nonzero code here, its top bit is clear, so it is a positive int while
     * the others are negative.
     */
    public static final int ERROR_DEV_NEED_TO_BE_ACTIVATED               = 0x60606003;

    private int mErrCode;

    /**
     * Formats the code as eight lowercase hex digits, e.g. 0xE0603004 gives the message
     * "ErrorCode(0xe0603004)".
     */
    EsException(int errCode) {
        super(String.format("ErrorCode(0x%08x)", errCode));
        mErrCode = errCode;
    }

    EsException(int errCode, String errMsg) {
        super(errMsg);
        mErrCode = errCode;
    }

    /**
     * Returns the low nibble for the sixteen retry codes, 0 for ERROR_COS_PIN_LOCKED and -1 for
     * anything else, including success. Callers treat any result of 0 or more as a PIN rejection
     * rather than a failure.
     */
    protected static int isPinError(int errCode) {
        final int esSlotPinErrCode  = 0xE06163C0;
        int       pinRemainTimes    = (errCode & 0x0F);

        // XOR clears every bit that matches the base, and the shift drops the low nibble, so the
        // result is 0 only for 0xE06163C0 to 0xE06163CF. Example: 0xE06163C3 gives 0x3, which
        // shifts to 0 and returns 3. The locked code 0xE0616983 gives 0xA43, which shifts to 0xA4,
        // so it falls through and returns 0.
        if ((errCode ^ esSlotPinErrCode) >> 4 == 0) {
            return pinRemainTimes;
        } else if (ERROR_COS_PIN_LOCKED == errCode) {
            return 0;
        } else {
            return -1;
        }
    }

    public int getErrorCode() {
        return mErrCode;
    }
}
