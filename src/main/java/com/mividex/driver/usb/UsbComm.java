/*
 * Public facade over the UsbDeviceManager singleton for initialisation, status, an Observable of
 * connect and disconnect events, and APDU exchange. Calls that reach the manager run only on API
 * level 12 or later, where the Android USB host classes exist; below that they return
 * ERROR_USB_COMM or do nothing. ExcuteAPDU uses the shared static buffers and lengths, while
 * sendApdu takes the caller's buffers. init must come before any exchange so the manager has its
 * context.
 */
package com.mividex.driver.usb;

import android.content.Context;
import android.os.Build;

import com.mividex.driver.ErrCode;

import java.util.Observable;

public class UsbComm {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_BUSY = 2;
    private static final int USB_REQUEST_MIN_SDK_VERSION = 12;
    public static int s_nSlot = 0;
    public static int s_nSendLen = 0;
    public static int s_nRecvLen = 0;
    public static final byte[] s_ps1Send = new byte[8192];
    public static final byte[] s_ps1Recv = new byte[8192];
    static int[] s_pnRecvLenTmp = new int[1];
    private volatile static UsbComm sUsbToken = null;
    private boolean mIsInited = false;

    private UsbComm() {
        super();
    }

    /**
     * A zero s_nSendLen makes the manager poll for a pending reply instead of sending a frame.
     */
    public static synchronized int ExcuteAPDU() {
        int tmpResult = ErrCode.ERROR_USB_COMM;

        if (Build.VERSION.SDK_INT >= USB_REQUEST_MIN_SDK_VERSION) {
            tmpResult = UsbDeviceManager.getInstance().transceive(s_ps1Send,
                    s_nSendLen, s_ps1Recv, s_pnRecvLenTmp);
            s_nRecvLen = s_pnRecvLenTmp[0];
        }
        return tmpResult;
    }

    public static UsbComm getInstance() {
        if (UsbComm.sUsbToken == null) {
            synchronized (UsbComm.class) {
                if (UsbComm.sUsbToken == null) {
                    UsbComm.sUsbToken = new UsbComm();
                }
            }
        }

        return UsbComm.sUsbToken;
    }

    public int getDevStatus() {
        return UsbDeviceManager.getInstance().getDevStatus();
    }

    public Observable getObserable() {
        return UsbDeviceManager.getInstance().getObservable();
    }

    /**
     * Repeat calls are ignored until release clears mIsInited; the application context is passed
     * because it outlives any single activity.
     */
    public synchronized void init(Context context) {
        if (!mIsInited) {
            if (Build.VERSION.SDK_INT >= USB_REQUEST_MIN_SDK_VERSION) {
                UsbDeviceManager.getInstance().init(context.getApplicationContext());
            }

            mIsInited = true;
        }
    }

    public synchronized void release() {

        if (mIsInited) {
            if (Build.VERSION.SDK_INT >= USB_REQUEST_MIN_SDK_VERSION) {
                UsbDeviceManager.getInstance().release();
            }
            mIsInited = false;
        }
    }

    public synchronized int sendApdu(byte[] command, int cmd_len, byte[] resp, int[] resp_len) {
        int tmpResult = ErrCode.ERROR_USB_COMM;

        if (Build.VERSION.SDK_INT >= USB_REQUEST_MIN_SDK_VERSION) {
            tmpResult = UsbDeviceManager.getInstance().transceive(command, cmd_len, resp, resp_len);
        }
        return tmpResult;
    }
}
