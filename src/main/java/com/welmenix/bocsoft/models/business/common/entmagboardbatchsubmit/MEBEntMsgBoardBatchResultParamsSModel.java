/*
 * Reads the batch message-board submit result and keeps only its success indicator, stored as a
 * string exactly as returned.
 */
package com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntMsgBoardBatchResultParamsSModel extends
		MEBBaseResultModel<MEBEntMsgBoardBatchResultParamsSModel> {
	public String isSuccess;

	@Override
	public MEBEntMsgBoardBatchResultParamsSModel parseResultModel(
			Object resultModel) {
		MABIIEntMsgBoardBatchSubmitResult params = 
				(MABIIEntMsgBoardBatchSubmitResult)resultModel;
		// A null or wrong-typed argument throws before this assignment, so isSuccess keeps its
		// previous value.
		isSuccess = params.getIsSuccess();
		return this;
	}

}
