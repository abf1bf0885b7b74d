/*
 * Bluetooth-backed device whose connect starts BluetoothComm and makes it discoverable with a wait
 * time of 0, returning true without checking the outcome. disconnect stops it, and APDUs go
 * through the native Bluetooth call. Its id is set by EsBluetoothConnector.createDevice, not here.
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.driver.Native;
import com.mividex.driver.bluetooth.BluetoothComm;

class EsBluetoothDevice extends EsDevice {

	public EsBluetoothDevice(Context context) {
		super(context);
	}

	@Override
	public boolean connect() {
		
		BluetoothComm btComm = BluetoothComm.getInstance(mContext);
		btComm.start();
		btComm.makeDiscoverable(0);
		
		return true;
	}
	
	@Override
	public void disconnect() {
		BluetoothComm btComm = BluetoothComm.getInstance(mContext);
		btComm.stop();
	}

	@Override
	public int getType() {
		return EsCommunicator.TYPE_BLUETOOTH;
	}

	@Override
	public int sendApdu(byte[] apduRequest, int apduRequestLength,
			byte[] apduResponse, int[] apduResponseLength) {
		return Native.BtSendApdu(apduRequest, apduRequestLength, apduResponse, apduResponseLength);
	}

}
