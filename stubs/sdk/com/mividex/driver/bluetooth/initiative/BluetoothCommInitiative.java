/*
 * STAND-IN (device link): the Bluetooth link that scans for a key and connects to it by address,
 * which the first commit lacks. A scan finds the ES key in reach (BluetoothService.keyInReach),
 * named by its serial, at an address made of the serial's last twelve digits; a connect to that
 * address succeeds, any other fails. It carries no APDUs (see BluetoothService): every APDU fails
 * with the library's communication error.
 */
package com.mividex.driver.bluetooth.initiative;

import android.content.Context;

import com.mividex.driver.bluetooth.BluetoothService;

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

    /** The address of the key in reach, e.g. 66:00:00:00:00:01; null when none is. */
    private static String keyAddress() {
        String serial = BluetoothService.keyInReach();
        return serial == null ? null : serial.substring(serial.length() - 12).replaceAll("(..)(?!$)", "$1:");
    }

    public void setBluetoothEventListener(OnBluetoothEventListener listener) {
        mListener = listener;
    }

    public void startScan() {
        if (mListener != null) {
            mListener.OnDiscoverStart();
            String address = keyAddress();
            if (address != null) {
                mListener.OnDiscoverDevice(address, BluetoothService.keyInReach(), false);
            }
            mListener.OnDiscoverFinished();
        }
    }

    public void stopScan() {
    }

    public void connect(String address) {
        if (mListener != null) {
            if (address != null && address.equals(keyAddress())) {
                mListener.OnConnected(address);
            } else {
                mListener.OnConnectFailed(address);
            }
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
