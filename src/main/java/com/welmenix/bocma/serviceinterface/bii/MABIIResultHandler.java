/*
 * Implements both the success and the fault callback with empty bodies, so an instance ignores
 * both outcomes.
 */
package com.welmenix.bocma.serviceinterface.bii;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

public class MABIIResultHandler implements MABIIOnSuccessHandler,MABIIOnFaultHandler {

	@Override
	public void onFault(MARemoteException e) {
		
	}

	@Override
	public void onSuccess(MABIIResModel result) {
	}
	
}
