/*
 * Runs every second on the manager's handler thread and tracks attach and detach of a USB device
 * with vendor id 7848. On the first sighting it records the device and asks the manager for
 * permission. When such a device was seen and none remains, it resets the poll state and
 * disconnects. Each run reschedules itself and shares mPollState, mDevice and the handler with
 * UsbDeviceManager.
 */
package com.mividex.driver.usb;

import android.hardware.usb.UsbDevice;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class DevicePollTask implements Runnable {
    final UsbDeviceManager mManager;

    DevicePollTask(UsbDeviceManager usbDeviceManager) {
        mManager = usbDeviceManager;
    }

    @Override
    public final void run() {
        if (mManager.mUsbManager == null) return;
        HashMap<String, UsbDevice> deviceList = mManager.mUsbManager.getDeviceList();
        final Iterator<Map.Entry<String, UsbDevice>> deviceIterator = deviceList.entrySet().iterator();
        while (deviceIterator.hasNext()) {
            final Map.Entry<String, UsbDevice> e = deviceIterator.next();
            final UsbDevice usbDevice = e.getValue();
            final int deviceID = usbDevice.getProductId();
            if (usbDevice.getVendorId() != 7848) {
                continue;
            }
            // mPollState 1 marks a device already seen, so permission is requested once per
            // attach.
            if ((mManager.mPollState == 0)) {
                // usb device attached
                mManager.mPollState = 1;

                mManager.mDevice = usbDevice;
                mManager.requestPermission();
            }
            // poll 1s
            mManager.mPollHandler.postDelayed(mManager.mPollTask, 1000);
            return;
        }
        // usb device detached
        if (mManager.mPollState == 1) {
            mManager.mPollState = 0;
            mManager.disconnect();
        }

        // poll 1s
        mManager.mPollHandler.postDelayed(mManager.mPollTask, 1000);
    }
}
