/*
 * Singleton device for a Bluetooth key that this side scans for and connects to by address. Events
 * from BluetoothCommInitiative pass through an internal listener. That listener first updates the
 * connection state on connect, failure or loss, then forwards every event to the optional listener
 * set by setBluetoothEventListener. startScan installs the internal listener before scanning, so
 * state tracking begins only once a scan has been requested.
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.driver.bluetooth.initiative.BluetoothCommInitiative;
import com.mividex.driver.bluetooth.initiative.OnBluetoothEventListener;
import com.mividex.util.NativeLibLoader;

public class EsBluetoothKey extends EsDevice {
	/**
	 * The value 8 keeps this type apart from the audio, Bluetooth and USB values 1, 2 and 4 in
	 * EsCommunicator.
	 */
	public static final int TYPE_BLUETOOTH_INITIATIVE = 8;
	private BluetoothCommInitiative mBtCommInitiative = null;
	private static volatile EsBluetoothKey sBluetoothKey = null;
	private OnBluetoothEventListener mBluetootEventListener = new OnBluetoothEventListener(){

		@Override
		public void OnConnectFailed(String address) {
			setState(EsCommunicator.STATE_DISCONNECTED);
			
			if(mListener != null) {
				mListener.OnConnectFailed(address);
			}
		}

		@Override
		public void OnConnectLost(String address) {
			setState(EsCommunicator.STATE_DISCONNECTED);
			
			if(mListener != null) {
				mListener.OnConnectLost(address);
			}
		}

		@Override
		public void OnConnected(String address) {
			setState(EsCommunicator.STATE_CONNECTED);
			
			if(mListener != null) {
				mListener.OnConnected(address);
			}
		}

		@Override
		public void OnDiscoverDevice(String address, String name, boolean paired) {
			if(mListener != null) {
				mListener.OnDiscoverDevice(address, name, paired);
			}
		}

		@Override
		public void OnDiscoverFinished() {
			if(mListener != null) {
				mListener.OnDiscoverFinished();
			}
		}

		@Override
		public void OnDiscoverStart() {
			if(mListener != null) {
				mListener.OnDiscoverStart();
			}
		}
		
	};
	OnBluetoothEventListener mListener = null;
	private EsBluetoothKey(Context context) {
		super(context);
		mBtCommInitiative = BluetoothCommInitiative.getInstance(mContext);
	}
	
	public static EsBluetoothKey getInstance(Context context) {
		if(null == sBluetoothKey) {
			synchronized(EsAudioDevice.class) {
				if(null == sBluetoothKey) {
					NativeLibLoader.loadDefault(context);
					sBluetoothKey = new EsBluetoothKey(context);
				}
			}
		}
		
		return sBluetoothKey;
	}
	
	public synchronized void setBluetoothEventListener(OnBluetoothEventListener listener) {
		mListener = listener;
	}
	
	public synchronized void startScan() {
		mBtCommInitiative.setBluetoothEventListener(mBluetootEventListener);
		mBtCommInitiative.startScan();
	}
	
	public synchronized void stopScan() {
		mBtCommInitiative.stopScan();
	}
	
	/**
	 * Starts a connection to the given address. In this class the connected state is set only by
	 * the OnConnected callback, not here.
	 */
	public synchronized void connect(String address) {
		mBtCommInitiative.connect(address);
	}
	
	/**
	 * Does nothing and returns true; a key is connected through connect(String) after a scan.
	 */
	@Override
	public boolean connect() {
		return true;
	}

	@Override
	public synchronized void disconnect() {
		// State is set to disconnected before the link is closed, so isConnected is already false
		// while the close runs.
		setState(EsCommunicator.STATE_DISCONNECTED);
		mBtCommInitiative.disconnect();
	}

	@Override
	public int getType() {
		return TYPE_BLUETOOTH_INITIATIVE;
	}

	@Override
	public synchronized int sendApdu(byte[] apduRequest, int apduRequestLength,
			byte[] apduResponse, int[] apduResponseLength) {
		return mBtCommInitiative.sendApdu(apduRequest, apduRequestLength, apduResponse, apduResponseLength);
	}
}
