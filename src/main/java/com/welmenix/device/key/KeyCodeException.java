package com.welmenix.device.key;

/** A failed key operation, with its BOC result code. */
public class KeyCodeException extends Exception {

	private final int errorCode;

	public KeyCodeException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
