/*
 * Reports a failed remote call with a type and an optional error model. The type is
 * EXCEPTIONTYPE_NETWORK until setType changes it, for example to EXCEPTIONTYPE_RESULT for a server
 * reply, and the error model stays null unless setError is called.
 */
package com.welmenix.bocma.exception;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIErrorResModel;

/**
 * 远程调用异常类：网络异常，或服务器返回的错误结果（带错误信息）
 */
public class MARemoteException extends Exception {
	private static final long serialVersionUID = 1L;
	public static final int EXCEPTIONTYPE_NETWORK = 0;
	public static final int EXCEPTIONTYPE_RESULT = 1;
	private int type = EXCEPTIONTYPE_NETWORK;
	private MABIIErrorResModel error;

	public MARemoteException(String detailMessage) {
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
