/*
 * Result model for responses that need no parsing: parserResult ignores its input and sets
 * nothing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIICommEmptyReultModel extends MABIIBaseResultResModel{

	private static final long serialVersionUID = 4550790450689338418L;

	@Override
	public void parserResult(String result) {
		
	}

}
