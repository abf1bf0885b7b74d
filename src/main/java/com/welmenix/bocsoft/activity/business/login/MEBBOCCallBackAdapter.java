/*
 * Gives empty bodies to each key-driver callback it overrides, so a subclass such as the anonymous
 * one in MEBCAPwdModifyView can override only the events it handles. Any event a subclass leaves
 * alone is dropped without effect.
 */
package com.welmenix.bocsoft.activity.business.login;

import com.welmenix.keydriverinterface.MEBBOCCallBack;

public class MEBBOCCallBackAdapter extends MEBBOCCallBack {

	@Override
	public void keyDidSignSuccess(String signRetData, String sessionId) {


	}

	@Override
	public void keyDidSignFailWithError(String errerMessage, String sessionId) {


	}

	@Override
	public void keyDidModifyPINSuccess( String sessionId) {


	}

	@Override
	public void keyDidModifyPINFailWithError(String errorMessage, String sessionId) {

	}

	@Override
	public void keySignNeedConfirm(String sessionId) {
		
	}

	@Override
	public void keySignDidConfirm(String sessionId) {
		
	}

	@Override
	public void keySignDidCancel(String sessionId) {
		
	}

	/**
	 * The remaining-attempts count arrives as an int here but as a String in
	 * keyPinWarningNeedConfirm, so overrides must keep each signature as declared.
	 */
	@Override
	public void keyModifyPinNeedConfirm(int remainNumber, String sessionId) {
	}

	@Override
	public void keyModifyPinDidConfirm(String sessionId) {
	}

	@Override
	public void keyModifyPinDidCancel(String sessionId) {
	}

	@Override
	public void keyPinWarningNeedConfirm(String remainNumber, String sessionId) {
	}

	@Override
	public void keyPinWarningDidConfirm(String sessionId) {
	}

	@Override
	public void keyPinWarningDidCancel(String sessionId) {
	}

	@Override
	public void keyPinWarningFailWithError(String errorMessage, String sessionId) {

	}
}
