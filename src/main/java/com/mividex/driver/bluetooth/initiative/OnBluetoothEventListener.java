/*
 * Callbacks for Bluetooth connection changes and device discovery; all but discovery start and
 * finish carry the device address.
 */
package com.mividex.driver.bluetooth.initiative;

public interface OnBluetoothEventListener {

    void OnConnected(String deviceAddress);

    void OnConnectFailed(String deviceAddress);

    void OnConnectLost(String deviceAddress);

    void OnDiscoverDevice(String deviceAddress, String deviceName, boolean stateSigned);

    void OnDiscoverFinished();

    void OnDiscoverStart();

}
