/*
 * STAND-IN (device link): the Bluetooth serial link to the key, which the first commit lacks.
 * There is no Bluetooth key here, so the service never connects: it reports "disconnected" on
 * start and every APDU fails with the library's communication error. The key itself (the token)
 * stands in stubs/device.
 */
package com.mividex.driver.bluetooth;

import android.bluetooth.BluetoothAdapter;

public class BluetoothService {
    /** The library's "communication failed" code. */
    private static final int ERROR_COMM = -530573567;

    public interface StateListener {
        void onStateChanged(int state);
    }

    public interface ApduSender {
        int transmit(byte[] dataIn, int inLen, byte[] dataOut, int[] outLen);
    }

    private StateListener listener;

    public BluetoothService(BluetoothAdapter adapter) {
    }

    public void setStateListener(StateListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.onStateChanged(1);
        }
    }

    public void restart() {
        start();
    }

    public void stop() {
    }

    public ApduSender getApduSender() {
        return new ApduSender() {
            @Override
            public int transmit(byte[] dataIn, int inLen, byte[] dataOut, int[] outLen) {
                outLen[0] = 0;
                return ERROR_COMM;
            }
        };
    }
}
