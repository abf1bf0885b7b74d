/*
 * Checked exception for remote calls that records whether the failure came from the network or
 * from the call's result, with an optional error model attached.
 */
package com.welmenix.bocmbcg.exception;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIErrorResModel;

/**
 * 远程调用异常类
 * 
 * 
 */
public class MAMBCGRemoteException extends Exception {
	private static final long serialVersionUID = 1L;
	public static int EXCEPTIONTYPE_NETWORK = 0;
	public static int EXCEPTIONTYPE_RESULT = 1;
	/**
	 * New instances report the network type until setType changes it, and the error model stays
	 * null until setError is called.
	 */
	private int type = EXCEPTIONTYPE_NETWORK;
	private MABIIErrorResModel error;

	public MAMBCGRemoteException(String detailMessage) {
		super(detailMessage);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public MABIIErrorResModel getError() {
		return error;
	}

	public void setError(MABIIErrorResModel error) {
		this.error = error;
	}

}
