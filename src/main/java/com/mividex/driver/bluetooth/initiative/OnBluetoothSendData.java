package com.mividex.driver.bluetooth.initiative;

/** Writes framed bytes out on the Bluetooth link; false when they could not be sent. */
public interface OnBluetoothSendData {

    boolean write(byte[] data, int offset, int length);
}
