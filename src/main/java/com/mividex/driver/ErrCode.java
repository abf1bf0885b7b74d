/*
 * Holds the integer codes the drivers return, with zero meaning success. Each transport's errors
 * are offsets from that transport's negative base. The bases are spaced so each block has room for
 * its offsets: audio is 512 below Bluetooth, Bluetooth is 256 below USB, and USB is 256 below NFC.
 */
package com.mividex.driver;

public class ErrCode {
    public static final int DEV_TYPE_AUDIO = 0X5;
    public static final int DEV_TYPE_BT = 0X7;
    public static final int DEV_TYPE_USB = 0X8;
    public static final int ERROR_TYPE_NFC = 0X9;

    /* common definitions */
    public static final int ERROR_NO_ERROR = 0;

    /* usb driver definitions */
    public static final int USB_ERROR_BASE = -530573312;
    public static final int ERROR_USB_COMM = USB_ERROR_BASE + 1;

    /* nfc driver definitions */
    public static final int ERROR_NFC_BASE = -530573056;
    public static final int ERROR_NFC_COMM = ERROR_NFC_BASE + 1;

    /* bt driver definitions */
    public static final int BT_ERROR_BASE = -530573568;
    /**
     * The Bluetooth init error equals the base itself, offset 0, as the audio init error does
     * below.
     */
    public static final int ERROR_BT_INIT = BT_ERROR_BASE;
    public static final int ERROR_SERIALKEY_DATA = BT_ERROR_BASE + 0x2;
    public static final int ERROR_BT_COMM = BT_ERROR_BASE + 1;

    /* audio driver definitions */
    public static final int AUDIO_ERROR_BASE = -530574080;
    public static final int ERROR_DRV_AUDIO_INIT = AUDIO_ERROR_BASE + 0;
    public static final int ERROR_DRV_PARAM = AUDIO_ERROR_BASE + 3;
    public static final int ERROR_DRV_IOCTL_NOTSUPPORT = AUDIO_ERROR_BASE + 4;
    public static final int ERROR_DRV_AUDIO_COMM = AUDIO_ERROR_BASE + 1;
    public static final int ERROR_DRV_AUDIOKEY_DATA = AUDIO_ERROR_BASE + 0x02;
    /**
     * AudioComm.connect maps this code to STATE_BUSY, and AudioDriver returns it when the device
     * reports busy.
     */
    public static final int ERROR_DRV_AUDIO_BUSY = AUDIO_ERROR_BASE + 10;
    public static final int ERROR_DRV_AUDIO_PPSERR = AUDIO_ERROR_BASE + 9;


    public static final int ERROR_DRV_AUDIO_VER_UNKNOWN = AUDIO_ERROR_BASE + 6;
    public static final int ERROR_DRV_AUDIO_NOTREADY = AUDIO_ERROR_BASE + 0x05;
    public static final int ERROR_DRV_AUDIO_ROUTECHANGE = AUDIO_ERROR_BASE + 8;
    public static final int ERROR_DRV_AUDIO_CANCLE = AUDIO_ERROR_BASE + 7;
    public static final int ERROR_DRV_AUDIO_PPSOLDVERSION = AUDIO_ERROR_BASE + 11;
}
