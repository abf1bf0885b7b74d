package com.mividex.boc;

import android.util.SparseArray;

/**
 * Result codes reported to callers, each paired with a message in sErrTips. A new code needs both
 * a constant and a message entry; otherwise getErrorInformation returns the unknown-error text.
 */
class BocError {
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
     * Never returns null. Unmapped codes and empty entries fall back to the BOC_UNKNOW_ERROR text.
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
        // Any unlisted code becomes BOC_UNKNOW_ERROR, so a failure is never turned into success.
        int nErrorCode = BOC_SUCCESS;
        switch (miviDexErrorCode) {
            case -530574080:
            case -530574079:
            case -530574078:
            case -530574077:
            case -530574076:
            case -530574075:
            case -530574074:
            case -530574073:
            case -530574072:
            case -530567163:
                nErrorCode = BOC_OPERATION_FAILED;
                break;
            case -530574071:
            case -530574069:
            case -530573568:
            case -530573567:
            case -530573566:
            case -530573565:
            case -530567146:
            case -530485253:
            case -530485249:
                nErrorCode = BOC_COMM_FAILED;
                break;
            case -530574070:
                nErrorCode = BOC_DEVICE_BUSY;
                break;
            case -530567164:
            case -530567156:
            case -530567154:
            case -530567151:
            case -530567150:
            case -530567149:
            case -530567148:
            case -530567147:
            case -530567145:
            case -530567144:
            case -530567143:
            case -530486911:
            case -530486910:
            case -530486908:
            case -530486907:
            case -530486906:
            case -530486905:
            case -530486904:
            case -530486656:
            case -530486655:
            case -530486654:
            case -530486653:
            case -530486652:
            case -530486651:
            case -530486650:
            case -530486648:
            case -530486528:
            case -530486016:
            case -530485760:
            case -530476029:
                nErrorCode = BOC_INVALID_PARAMETER;
                break;
            // The cancel code that AbstractKeyDriver tests directly is also listed here, so it
            // still maps to BOC_USER_CANCEL if it reaches this method.
            case -530567161:
            case -530485256:
            case -530485250:
                nErrorCode = BOC_USER_CANCEL;
                break;
            case -530567160:
            case -530485255:
                nErrorCode = BOC_OPERATION_TIMEOUT;
                break;
            case -530567155:
            case -530485264:
                nErrorCode = BOC_UNKNOW_ERROR;
                break;
            case -530567136:
            case -530567135:
                nErrorCode = BOC_NO_CERT;
                break;
            case -530488384:
            case -530486909:
                nErrorCode = BOC_PIN_LOCK;
                break;
            case -530488383:
            case -530488382:
            case -530488381:
            case -530488380:
                nErrorCode = BOC_PASSWORD_INVALID;
                break;
            case -530485296:
                nErrorCode = BOC_ENERGY_LOW;
                break;
            case -530485262:
                nErrorCode = BOC_NO_DEVICE;
                break;
            // Zero is the only input that gives BOC_SUCCESS.
            case 0:
                nErrorCode = BOC_SUCCESS;
                break;
            default:
                nErrorCode = BOC_UNKNOW_ERROR;
                break;
        }

        return nErrorCode;
    }
}
