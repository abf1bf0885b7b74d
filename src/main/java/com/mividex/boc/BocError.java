/*
 * Defines the numeric result codes that the key drivers return and put in KeyCodeException, each
 * paired with a Chinese message. It also translates device library EsException codes into these
 * result codes. getErrorInformation looks a code up in a SparseArray filled once by the static
 * initializer. transferErrorCode sorts library codes into groups by kind of failure, so many
 * library codes share one result code.
 */
package com.mividex.boc;

import android.util.SparseArray;

import com.mividex.slotapi.EsException;

/**
 * Package-private, so only the drivers in this package use it.
 */
class BocError {
    /**
     * The codes run from 0 through 19 without gaps, and each one gets a message below. The
     * fallback text in getErrorInformation therefore applies only to values outside that range.
     */
    public static final int BOC_SUCCESS = 0;
    public static final int BOC_OPERATION_FAILED = 1;
    public static final int BOC_NO_DEVICE = 2;
    public static final int BOC_DEVICE_BUSY = 3;
    public static final int BOC_INVALID_PARAMETER = 4;
    public static final int BOC_PASSWORD_INVALID = 5;
    public static final int BOC_USER_CANCEL = 6;
    public static final int BOC_OPERATION_TIMEOUT = 7;
    public static final int BOC_NO_CERT = 8;
    public static final int BOC_CERT_INVALID = 9;
    public static final int BOC_UNKNOW_ERROR = 10;
    public static final int BOC_PIN_LOCK = 11;
    public static final int BOC_OPERATION_ERRUPT = 12;
    public static final int BOC_COMM_FAILED = 13;
    public static final int BOC_ENERGY_LOW = 14;
    public static final int BOC_KEYSN_NOTMATCH = 15;
    public static final int BOC_KEYCERT_NOTMATCH = 16;

    public static final int BOC_KEYPIN_FORMATERROR = 17;
    public static final int BOC_MICROPHONE_DENY = 18;   //麦克风访问被拒绝
    public static final int BOC_KEYPIN_SIMPLE = 19;

    /**
     * Keyed by result code. Entries are added only in the static block, which runs once when the
     * class loads, before either method can read them.
     */
    private static SparseArray<String> sErrTips = new SparseArray<String>();

    static {
        sErrTips.put(BOC_SUCCESS, "操作成功");
        sErrTips.put(BOC_OPERATION_FAILED, "操作失败");
        sErrTips.put(BOC_NO_DEVICE, "设备未连接");
        sErrTips.put(BOC_DEVICE_BUSY, "设备忙");
        sErrTips.put(BOC_INVALID_PARAMETER, "参数错误");
        sErrTips.put(BOC_PASSWORD_INVALID, "密码错误");
        sErrTips.put(BOC_USER_CANCEL, "用户取消操作");
        sErrTips.put(BOC_OPERATION_TIMEOUT, "操作超时");
        sErrTips.put(BOC_NO_CERT, "没有证书");
        sErrTips.put(BOC_CERT_INVALID, "证书格式不正确");
        sErrTips.put(BOC_UNKNOW_ERROR, "未知错误");
        sErrTips.put(BOC_PIN_LOCK, "密码码锁定");
        sErrTips.put(BOC_OPERATION_ERRUPT, "操作被打断");
        sErrTips.put(BOC_COMM_FAILED, "通讯错误");
        sErrTips.put(BOC_ENERGY_LOW, "设备电量不足，不能进行通讯");
        sErrTips.put(BOC_KEYSN_NOTMATCH, "传入KeySN与设备SN不符");
        sErrTips.put(BOC_KEYCERT_NOTMATCH, "传入证书DN与设备的证书DN不符");

        sErrTips.put(BOC_KEYPIN_FORMATERROR, "PIN码格式错误");
        sErrTips.put(BOC_MICROPHONE_DENY, "用户不允许访问麦克风");
        sErrTips.put(BOC_KEYPIN_SIMPLE, "设置的密码过于简单");
    }

    /**
     * Returns the message stored for the code. An unknown code, such as 42, gets the same text as
     * BOC_UNKNOW_ERROR.
     */
    public static String getErrorInformation(int nErrorCode) {
        String strErrInformation = sErrTips.get(nErrorCode);
        if (strErrInformation == null || strErrInformation.length() == 0) {
            strErrInformation = new String("未知错误");
        }
        return strErrInformation;
    }

    // Maps device library error codes to BOC error codes
    public static int transferErrorCode(int miviDexErrorCode) {
        // Every branch of the switch assigns a value, so this initial value is always overwritten.
        int nErrorCode = BOC_SUCCESS;
        switch (miviDexErrorCode) {
            case EsException.ERROR_DRV_AUDIO_INIT:
            case EsException.ERROR_DRV_AUDIO_COMM:
            case EsException.ERROR_DRV_AUDIO_DATA:
            case EsException.ERROR_DRV_AUDIO_PARAM:
            case EsException.ERROR_DRV_AUDIO_IOCTL_NOTSUPPORT:
            case EsException.ERROR_DRV_AUDIO_NOTREADY:
            case EsException.ERROR_DRV_AUDIO_VER_UNKNOWN:
            case EsException.ERROR_DRV_AUDIO_CANCLE:
            case EsException.ERROR_DRV_AUDIO_ROUTECHANGE:
            case EsException.ERROR_SLOT_INVALID_HANDLE:
                // Audio driver setup, parameter, readiness and route problems, plus an invalid
                // slot handle, count as a general operation failure.
                nErrorCode = BOC_OPERATION_FAILED;
                break;
            case EsException.ERROR_DRV_AUDIO_PPSERR:
            case EsException.ERROR_DRV_AUDIO_PPSOLDVERSION:
            case EsException.ERROR_DRV_BLUETOOTH_INIT:
            case EsException.ERROR_DRV_BLUETOOTH_COMM:
            case EsException.ERROR_DRV_BLUETOOTH_DATA:
            case EsException.ERROR_DRV_BLUETOOTH_DISCOVERABLE_TIMEOUT:
            case EsException.ERROR_SLOT_RESPSMDEC:
            case EsException.ERROR_COS_DRV_OVERTIME:
            case EsException.ERROR_COS_HANDSHARK_WRONG:
                // Signalling, Bluetooth transport, response decoding, driver timeout and handshake
                // errors count as communication failures.
                nErrorCode = BOC_COMM_FAILED;
                break;
            case EsException.ERROR_DRV_AUDIO_BUSY:
                nErrorCode = BOC_DEVICE_BUSY;
                break;
            case EsException.ERROR_SLOT_INVALID_PARAM:
            case EsException.ERROR_SLOT_MEMORY_NOT_ENOUGH:
            case EsException.ERROR_SLOT_XML_DATA_FMT:
            case EsException.ERROR_SLOT_INFO_NOT_FOUND:
            case EsException.ERROR_SLOT_INFO_FULL:
            case EsException.ERROR_SLOT_INFO_EXISTED:
            case EsException.ERROR_SLOT_INFO_INVALID:
            case EsException.ERROR_SLOT_INFO_ACCESS:
            case EsException.ERROR_SLOT_GETHASHVALUE:
            case EsException.ERROR_SLOT_ERROR_OS:
            case EsException.ERROR_SLOT_UNSUPPORTED_STRUCT:
            case EsException.ERROR_COS_FILE_TYPE_WRONG:
            case EsException.ERROR_COS_ACCESS_DENIED:
            case EsException.ERROR_COS_RAND_WRONG:
            case EsException.ERROR_COS_CONDITION_MISS:
            case EsException.ERROR_COS_FILE_NO_SELECTED:
            case EsException.ERROR_COS_NO_PROTECT:
            case EsException.ERROR_COS_PROTECT_WRONG:
            case EsException.ERROR_COS_APDU_WRONG:
            case EsException.ERROR_COS_FUNCTION_UNSUPORT:
            case EsException.ERROR_COS_FILE_NO_FOUND:
            case EsException.ERROR_COS_RECODE_NO_FOUND:
            case EsException.ERROR_COS_NO_SPACE:
            case EsException.ERROR_COS_TLV_DATA_WRONG:
            case EsException.ERROR_COS_P1P2_WRONG:
            case EsException.ERROR_COS_DATA_NO_FOUND:
            case EsException.ERROR_COS_OUT_SIZE:
            case EsException.ERROR_COS_INS_WRONG:
            case EsException.ERROR_COS_CLA_WRONG:
            case EsException.ERROR_COS_KEYID_NO_FOUND:
                // Slot data and storage errors and card-OS command, file and access errors are all
                // reported as an invalid parameter.
                nErrorCode = BOC_INVALID_PARAMETER;
                break;
            case EsException.ERROR_SLOT_CANCEL:
            case EsException.ERROR_COS_USER_CANCELED:
            case EsException.ERROR_COS_BUTTON_BROKEN:
                // A broken button is reported as a cancel too. The drivers check
                // ERROR_COS_USER_CANCELED themselves first, so here this mapping mainly matters
                // for the slot cancel and button codes.
                nErrorCode = BOC_USER_CANCEL;
                break;
            case EsException.ERROR_SLOT_TIMEOUT:
            case EsException.ERROR_COS_KEY_TIMEOUT:
                nErrorCode = BOC_OPERATION_TIMEOUT;
                break;
            case EsException.ERROR_SLOT_CACHEPIN_NOT_EXISTED:
            case EsException.ERROR_COS_DRV_NEED_INIT:
                nErrorCode = BOC_UNKNOW_ERROR;
                break;
            case EsException.ERROR_SLOT_PUBKEY_NOT_EXISTED:
            case EsException.ERROR_SLOT_CERT_NOT_EXISTED:
                nErrorCode = BOC_NO_CERT;
                break;
            case EsException.ERROR_COS_PASSWORD_RETRY_0:
            case EsException.ERROR_COS_PIN_LOCKED:
                // A retry count of zero and an explicit lock both mean the PIN is locked.
                nErrorCode = BOC_PIN_LOCK;
                break;
            case EsException.ERROR_COS_PASSWORD_RETRY_1:
            case EsException.ERROR_COS_PASSWORD_RETRY_2:
            case EsException.ERROR_COS_PASSWORD_RETRY_3:
            case EsException.ERROR_COS_PASSWORD_RETRY_4:
                // One to four retries left all become a plain wrong-password code, so the
                // remaining count is not passed on.
                nErrorCode = BOC_PASSWORD_INVALID;
                break;
            case EsException.ERROR_COS_ENERGY_LOW:
                nErrorCode = BOC_ENERGY_LOW;
                break;
            case EsException.ERROR_COS_DRV_DISCONNECT:
                nErrorCode = BOC_NO_DEVICE;
                break;
            case 0:
                // Zero is success. Any code not listed, for example a new library code, falls to
                // BOC_UNKNOW_ERROR.
                nErrorCode = BOC_SUCCESS;
                break;
            default:
                nErrorCode = BOC_UNKNOW_ERROR;
                break;
        }

        return nErrorCode;
    }
}
