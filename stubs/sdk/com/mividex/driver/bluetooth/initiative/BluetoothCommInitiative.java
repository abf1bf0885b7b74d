/*
 * STAND-IN (device link): the Bluetooth link that scans for a key and connects to it by address,
 * which the first commit lacks. There is no Bluetooth key here: a scan finds nothing, a connect
 * fails, and every APDU fails with the library's communication error. The key itself (the token)
 * stands in stubs/device.
 */
package com.mividex.driver.bluetooth.initiative;

import android.content.Context;

public class BluetoothCommInitiative {
    private static final int ERROR_COMM = -530573567;
    private static BluetoothCommInitiative sInstance = null;
    private OnBluetoothEventListener mListener = null;

    public static synchronized BluetoothCommInitiative getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BluetoothCommInitiative();
            NativeHelper.init(sInstance);
        }
        return sInstance;
    }

    public void setBluetoothEventListener(OnBluetoothEventListener listener) {
        mListener = listener;
    }

    public void startScan() {
        if (mListener != null) {
            mListener.OnDiscoverStart();
            mListener.OnDiscoverFinished();
        }
    }

    public void stopScan() {
    }

    public void connect(String address) {
        if (mListener != null) {
            mListener.OnConnectFailed(address);
        }
    }

    public void disconnect() {
    }

    public int sendApdu(byte[] apduRequest, int apduRequestLength, byte[] apduResponse,
            int[] apduResponseLength) {
        apduResponseLength[0] = 0;
        return ERROR_COMM;
    }
}
