/*
 * Packs a message and a list of transaction ids into a batch message-board submit request, so one
 * message can be sent for several transactions.
 */
package com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntMsgBoardBatchSubmitParamsSModel extends MEBBaseParamsModel {
	public String message;
	/**
	 * Starts as an empty list; callers add ids before transformParamsModel is called.
	 */
	public List<String> transIdList = new ArrayList<String>();
	@Override
	public Object transformParamsModel() {
		MABIIEntMsgBoardBatchSubmitParams params = new MABIIEntMsgBoardBatchSubmitParams();
		params.setMessage(message);
		// The list object itself is passed on, so later changes to transIdList can show through in
		// the built params.
		params.setList(transIdList);
		return params;
	}

}
