/*
 * Maps BluetoothComm events onto EsEvent notifications for a single Bluetooth device id. A
 * connected event builds or reuses the device through createDevice and marks it connected. A
 * disconnected event removes the device from deviceMap, marks it disconnected, and notifies even
 * when no device was stored. start starts the link and makes it discoverable for maxWaitTime.
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.driver.bluetooth.BluetoothComm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EsBluetoothConnector extends EsBaseDeviceConnector {
	private static final int DEFAULT_BLUETOOTH_ID = 0x02000001;
	
	private BluetoothComm btComm;
	
	/**
	 * Keyed by device id. With the fixed id it holds at most one device, and int keys are boxed to
	 * Integer on put, get and remove.
	 */
	Map deviceMap = Collections.synchronizedMap(new HashMap());
	private BluetoothComm.EventListener eventListener = new BluetoothComm.EventListener(){
		@Override
		public void onEvent(int event) {
			if(event == BluetoothComm.EVENT_DEVICE_CONNECTED) {
				EsDevice slotAPIDevice = createDevice();
		    	slotAPIDevice.setState(EsCommunicator.STATE_CONNECTED);
				notifyListener(new EsEvent(EsEvent.TYPE_DEVICE_CONNECTED, slotAPIDevice.getId()));
			}else if(event == BluetoothComm.EVENT_DEVICE_DISCONNECTED) {
				EsDevice slotAPIDevice = (EsDevice) deviceMap.remove(DEFAULT_BLUETOOTH_ID);
				if(slotAPIDevice != null) {
					slotAPIDevice.setState(EsCommunicator.STATE_DISCONNECTED);
				}
				notifyListener(new EsEvent(EsEvent.TYPE_DEVICE_DISCONNECTED, DEFAULT_BLUETOOTH_ID));
			}else if(event == BluetoothComm.EVENT_TIMEOUT){
				notifyListener(new EsEvent(EsEvent.TYPE_ERROR, DEFAULT_BLUETOOTH_ID, EsException.ERROR_DRV_BLUETOOTH_DISCOVERABLE_TIMEOUT));
			}else {
				notifyListener(new EsEvent(EsEvent.TYPE_ERROR, DEFAULT_BLUETOOTH_ID, EsException.ERROR_DRV_BLUETOOTH_COMM));
			}
		}
	};

	EsBluetoothConnector(Context context) {
		super(context);
		
		btComm = BluetoothComm.getInstance(context);
		btComm.setEventListener(eventListener);
	}

	@Override
	public EsDevice createDevice() {
		EsDevice slotAPIDevice = null;
		if(deviceMap.containsKey(DEFAULT_BLUETOOTH_ID)) {
			slotAPIDevice = (EsDevice) deviceMap.get(DEFAULT_BLUETOOTH_ID);
		}else {
			slotAPIDevice = new EsBluetoothDevice(appContext);
			slotAPIDevice.setDeviceId(DEFAULT_BLUETOOTH_ID);
			deviceMap.put(DEFAULT_BLUETOOTH_ID, slotAPIDevice);
		}
		
		return slotAPIDevice;
	}

	@Override
	public EsDevice getDevice(int deviceId) {
		return (EsDevice) deviceMap.get(deviceId);
	}

	@Override
	public List<EsDevice> getDeviceList() {
		// Copies the values into a new list, so the result does not follow later map changes.
		return Collections.unmodifiableList(new ArrayList<EsDevice>(deviceMap.values()));
	}
	
	@Override
	public synchronized void start(int maxWaitTime) {
		btComm.start();
		btComm.makeDiscoverable(maxWaitTime);
	}

	@Override
	public synchronized void stop() {
		btComm.stop();
	}
}
