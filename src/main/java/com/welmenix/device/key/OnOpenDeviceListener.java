package com.welmenix.device.key;

/** Told when the audio key has been opened. */
public interface OnOpenDeviceListener {

	void onOpenDevice(int result);
}
