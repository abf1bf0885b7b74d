package com.welmenix.device.key;

import android.content.Context;

/**
 * The contract every vendor's key driver implements. Codes are the BOC result codes (0 success,
 * 2 no device, 5 wrong PIN, 11 PIN locked ...); failures that end a call throw KeyCodeException,
 * outcomes of signing and PIN changes may also reach the BOCCallback.
 */
public interface KeyDriver {

	int connectWithSN(Context context, String keySN, BockeyType type) throws KeyCodeException;

	int disconnect(BockeyType type) throws KeyCodeException;

	KeyInfo keyInfo() throws KeyCodeException;

	KeyCertInfo certInfo(String dn) throws KeyCodeException;

	String driverVerion() throws KeyCodeException;

	int modifyPIN(String oldPIN, String newPIN, String randomId, String sessionId,
			BOCCallback callback) throws KeyCodeException;

	int sign(String message, String userPIN, String dn, String randomId, String sessionId,
			BockeyAlgorithm signAlg, BockeyAlgorithm hashAlg, BOCCallback callback)
			throws KeyCodeException;

	int pinModifyRemainNumbers() throws KeyCodeException;

	void reverseKeyScreen() throws KeyCodeException;
}
