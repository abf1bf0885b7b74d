/*
 * Carries whether a withdrawal message should be shown, together with its text.
 */
package com.welmenix.boctools.bocutils.noticedeposit;

public class MEBWithDrawHintResult {
	public boolean hasMessage = false;
	
	public String message = "";
	public MEBWithDrawHintResult(boolean hasMessage, String message) {
		this.hasMessage = hasMessage;
		this.message = message;
	}
}
