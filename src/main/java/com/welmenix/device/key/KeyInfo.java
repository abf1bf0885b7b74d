package com.welmenix.device.key;

/** State of the key: serial, PIN tries left, whether the PIN must be changed, battery. */
public class KeyInfo {

	private String keySN;
	private int pinStatus;
	private boolean pinNeedModify;
	private int batteryStatus;

	public String getKeySN() {
		return keySN;
	}

	public void setKeySN(String keySN) {
		this.keySN = keySN;
	}

	public int getPinStatus() {
		return pinStatus;
	}

	public void setPinStatus(int pinStatus) {
		this.pinStatus = pinStatus;
	}

	public boolean isPinNeedModify() {
		return pinNeedModify;
	}

	public void setPinNeedModify(boolean pinNeedModify) {
		this.pinNeedModify = pinNeedModify;
	}

	public int getBatteryStatus() {
		return batteryStatus;
	}

	public void setBatteryStatus(int batteryStatus) {
		this.batteryStatus = batteryStatus;
	}
}
