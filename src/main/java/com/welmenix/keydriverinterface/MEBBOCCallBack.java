package com.welmenix.keydriverinterface;

import com.welmenix.device.key.BOCCallback;

/**
 * The app's side of a key operation: the driver's events, with failures handed on as the message
 * the app shows instead of the driver's code.
 */
public abstract class MEBBOCCallBack implements BOCCallback {

	public abstract void keyDidSignFailWithError(String errorMessage, String sessionId);

	public abstract void keyDidModifyPINFailWithError(String errorMessage, String sessionId);

	public abstract void keyPinWarningFailWithError(String errorMessage, String sessionId);

	@Override
	public void keyDidSignFailWithError(int errorCode, String sessionId) {
		keyDidSignFailWithError(MEBKeyDriverInterface.getErrorMessage(errorCode), sessionId);
	}

	@Override
	public void keyDidModifyPINFailWithError(int errorCode, String sessionId) {
		keyDidModifyPINFailWithError(MEBKeyDriverInterface.getErrorMessage(errorCode), sessionId);
	}

	@Override
	public void keyPinWarningFailWithError(int errorCode, String sessionId) {
		keyPinWarningFailWithError(MEBKeyDriverInterface.getErrorMessage(errorCode), sessionId);
	}
}
