package com.welmenix.device.key;

/**
 * Events a key driver reports while it signs or changes the PIN. Error arguments are BOC result
 * codes. The last argument is the caller's session (transaction) id, or the data in question.
 */
public interface BOCCallback {

	void keySignNeedConfirm(String sessionId);

	void keySignDidConfirm(String sessionId);

	void keySignDidCancel(String sessionId);

	void keyModifyPinNeedConfirm(int remainNumber, String sessionId);

	void keyModifyPinDidConfirm(String sessionId);

	void keyModifyPinDidCancel(String sessionId);

	void keyDidSignSuccess(String signRetData, String sessionId);

	void keyDidSignFailWithError(int errorCode, String sessionId);

	void keyDidModifyPINSuccess(String sessionId);

	void keyDidModifyPINFailWithError(int errorCode, String sessionId);

	void keyPinWarningNeedConfirm(String remainNumber, String sessionId);

	void keyPinWarningDidConfirm(String sessionId);

	void keyPinWarningDidCancel(String sessionId);

	void keyPinWarningFailWithError(int errorCode, String sessionId);
}
