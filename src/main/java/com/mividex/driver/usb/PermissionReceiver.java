/*
 * Handles the permission broadcast started by UsbDeviceManager.requestPermission: when permission
 * was granted and a device is present, it has the manager open it through connectDevice. It
 * ignores other actions, including the attach and detach broadcasts it is also registered for.
 */
package com.mividex.driver.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.mividex.driver.log.DebugLog;

final class PermissionReceiver extends BroadcastReceiver {
    final UsbDeviceManager mManager;

    PermissionReceiver(UsbDeviceManager usbDeviceManager) {
        super();
        mManager = usbDeviceManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if (action == null) return;
        // Must match the action used by requestPermission and by the filter in init, or grants
        // never reach this receiver.
        final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
        if (ACTION_USB_PERMISSION.equals(action)) {
            synchronized (this) {
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (usbDevice != null) {
                        mManager.connectDevice();
                    }
                } else {
                    String logText = "permission denied for device " + usbDevice;
                    DebugLog.trace();
                }
            }
        }
    }
}
