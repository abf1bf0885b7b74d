/*
 * Base for all devices: keeps the application context, id and connection state, and calls
 * setDeviceType to match the state.
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.clientid.ClientIdManager;

public abstract class EsDevice extends EsSlotApiImpl implements EsCommunicator {
	protected int TYPE_NONE = 0;
	protected Context mContext = null;
	private int deviceId = 0;
	protected int curState = 0;
	
	protected EsDevice(Context context) {
		mContext = context.getApplicationContext();
		// getType runs here before the subclass constructor body, so an override must not rely on
		// subclass fields; every shown override returns a constant.
		setDeviceType(getType());
		ClientIdManager.getInstance(mContext);
	}
	
	@Override
	public int getId() {
		return deviceId;
	}
	
	@Override
	public int getState() {
		return curState;
	}
	
	@Override
	public boolean isConnected() {
		return curState == EsCommunicator.STATE_CONNECTED;
	}
	
	protected void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	
	/**
	 * Returns the previous state. A disconnect resets the device type to TYPE_NONE and clears the
	 * cache, and a connect sets the type back to getType.
	 */
	protected int setState(int curState) {
		int preState = this.curState;
		this.curState = curState;
		if(this.curState == EsCommunicator.STATE_DISCONNECTED) {
			setDeviceType(TYPE_NONE);
			clearCache();
		}else if(this.curState == EsCommunicator.STATE_CONNECTED) {
			setDeviceType(getType());
		}
		return preState;
	}
	
	@Override
	public String toString() {
		return "EsDevice [type=" + getType() + ", id=" + deviceId 
				+ ", curState=" + curState +"]";
	}
}
