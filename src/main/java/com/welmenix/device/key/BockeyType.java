package com.welmenix.device.key;

/** How the key is attached to the phone. */
public enum BockeyType {
	AudioKEY, BluetoothKEY
}
