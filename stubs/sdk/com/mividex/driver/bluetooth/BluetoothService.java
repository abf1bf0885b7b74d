/*
 * STAND-IN (device link): the Bluetooth serial link to the key, which the first commit lacks.
 * It connects when an ES key is in reach (keyInReach: none here; under Robolectric the key's
 * stand-in in stubs/device, ShadowEsBluetoothLink, answers) and reports the states BluetoothComm
 * maps: 3 connected, 1 disconnected. It carries no APDUs: the ES slot library's stand-in answers
 * for the key above the link, as over audio, so every APDU fails with the library's communication
 * error.
 */
package com.mividex.driver.bluetooth;

import android.bluetooth.BluetoothAdapter;

public class BluetoothService {
    /** The library's "communication failed" code. */
    private static final int ERROR_COMM = -530573567;
    private static final int STATE_DISCONNECTED = 1;
    private static final int STATE_CONNECTED = 3;

    public interface StateListener {
        void onStateChanged(int state);
    }

    public interface ApduSender {
        int transmit(byte[] dataIn, int inLen, byte[] dataOut, int[] outLen);
    }

    private StateListener listener;
    private boolean connected;

    public BluetoothService(BluetoothAdapter adapter) {
    }

    /** The serial of the ES key in the link's reach, or null: there is no Bluetooth key here. */
    public static String keyInReach() {
        return null;
    }

    public void setStateListener(StateListener listener) {
        this.listener = listener;
    }

    private void report(int state) {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public void start() {
        connected = keyInReach() != null;
        report(connected ? STATE_CONNECTED : STATE_DISCONNECTED);
    }

    public void restart() {
        start();
    }

    public void stop() {
        if (connected) {
            connected = false;
            report(STATE_DISCONNECTED);
        }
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
