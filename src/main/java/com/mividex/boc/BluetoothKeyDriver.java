/*
 * Wraps the device that EsDeviceManager creates for type 2 and passes it to the base class's init
 * in the constructor, so the device exists before any call. connectWithSN and disconnect are
 * synchronized on the driver, and the serial passed in is not compared here.
 */
package com.mividex.boc;

import android.content.Context;

import com.welmenix.device.key.KeyCodeException;
import com.mividex.slotapi.EsDevice;
import com.mividex.slotapi.EsDeviceManager;

/**
 * Driver backed by the device that EsDeviceManager creates with type 2 (Bluetooth).
 */
public class BluetoothKeyDriver extends AbstractKeyDriver {
    private EsDevice mEsBluetoothKey = null;

    public BluetoothKeyDriver(Context context) {
        mEsBluetoothKey = EsDeviceManager.getInstance(context).createDevice(2);
        init(mEsBluetoothKey);
    }

    @Override
    public synchronized int connectWithSN(String keySN) throws KeyCodeException {
        // A failed connect throws instead of returning a code, carrying BOC_NO_DEVICE and its
        // text.
        if (!mEsBluetoothKey.connect()) {
            int errCode = BocError.BOC_NO_DEVICE;
            throw new KeyCodeException(errCode, BocError.getErrorInformation(errCode));
        }
        return BocError.BOC_SUCCESS;
    }

    @Override
    public synchronized int disconnect() throws KeyCodeException {
        mEsBluetoothKey.disconnect();
        return BocError.BOC_SUCCESS;
    }
}
