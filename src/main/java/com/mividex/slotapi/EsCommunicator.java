/*
 * Contract for a device channel: connection state, identity, type and APDU exchange. Type values
 * are the distinct bits 1, 2 and 4, and state is 0 or 1.
 */
package com.mividex.slotapi;

interface EsCommunicator {
	public static final int TYPE_AUDIO = 1;
	public static final int TYPE_BLUETOOTH = 2;
	public static final int TYPE_USB = 4;
	
	public static final int STATE_DISCONNECTED = 0;
	public static final int STATE_CONNECTED = 1;
	
	public boolean connect();
	public void disconnect();
	public int getId();
	public int getType();
	public int getState();
	public boolean isConnected();
	/**
	 * The response length is passed as an int array so that an implementation can write a value
	 * back to the caller.
	 */
	public int sendApdu(byte[] apduRequest, int apduRequestLength,
			byte[] apduResponse, int[] apduResponseLength);
}
