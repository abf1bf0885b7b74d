package com.welmenix.device.key;

/**
 * Carries the caller's callback and transaction id into a signing that the key shows for
 * confirmation, so the key's request to confirm reaches the caller.
 */
public class MyCallback {

	private BOCCallback callback;
	private String transID;

	public void initcallback(BOCCallback callback, String transID) {
		this.callback = callback;
		this.transID = transID;
	}

	/** The key shows the data and waits for the user's confirmation. */
	public void needConfirm() {
		callback.keySignNeedConfirm(transID);
	}
}
