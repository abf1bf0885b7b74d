/*
 * Callback pair: openPdf receives a file path, and onFalt receives an error message.
 */
package com.welmenix.bocma.serviceinterface.bii;

public interface MABPdfOpenHandler {
	public void openPdf(String filePath);
	
	public void onFalt(String errorMessage);
}
