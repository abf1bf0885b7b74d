/*
 * Holds the reply to a remittance query-status update. parseResultModel casts the raw result and
 * copies its seven scalar fields: status flag, failure and success counts, return code and date,
 * transaction id and status. It then rebuilds each failed entry as an MEBFailedTransSModel
 * carrying its messageKey and transId. A null result leaves every field untouched and still
 * returns this instance.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.OperationRecordInquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate.MABIIEntRemitQueryStateUpdateResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate.MABIIFailedTransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitQueryStateUpdateResultSModel extends
		MEBBaseResultModel<MEBEntRemitQueryStateUpdateResultSModel> {
	/**
	 * 查询状态{String}
	 */
	public String queryStatusFlag;
	/**
	 * 失败列表总数量{String}
	 */
	public String failedSum;
	/**
	 * 成功列表总数量{String}
	 */
	public String successSum;
	/**
	 * 返回码值{String}
	 */
	public String returnCode;
	/**
	 * 返回日期时间{String}
	 */
	public String returnDate;
	/**
	 * 交易流水号{String}
	 */
	public String transId;
	/**
	 *交易状态{String}
	 */
	public String transStatus;

	/**
	 * 已失败交易列表{List<MEBFailedTransSModel>}
	 */
	public List<MEBFailedTransSModel> failedTransList = new ArrayList<MEBFailedTransSModel>();

	@Override
	public MEBEntRemitQueryStateUpdateResultSModel parseResultModel(Object result) {
		MABIIEntRemitQueryStateUpdateResult mABIIEntRemitQueryStateUpdateResult = (MABIIEntRemitQueryStateUpdateResult) result;
		// Because of this guard, an absent reply parses without an exception. The fields keep
		// their defaults, and failedTransList stays an empty list, not null.
		if (mABIIEntRemitQueryStateUpdateResult != null) {
			this.queryStatusFlag = mABIIEntRemitQueryStateUpdateResult.getQueryStatusFlag();
			// failedSum and successSum arrive as strings and are never compared with the size of
			// failedTransList.
			this.failedSum = mABIIEntRemitQueryStateUpdateResult.getFailedSum();
			this.successSum = mABIIEntRemitQueryStateUpdateResult.getSuccessSum();
			this.returnCode = mABIIEntRemitQueryStateUpdateResult.getReturnCode();
			this.returnDate = mABIIEntRemitQueryStateUpdateResult.getReturnDate();
			this.transId = mABIIEntRemitQueryStateUpdateResult.getTransId();
			this.transStatus = mABIIEntRemitQueryStateUpdateResult.getTransStatus();
			// When the reply has no failed list, it is skipped and failedTransList is left as it
			// was.
			if (mABIIEntRemitQueryStateUpdateResult.getFailedTransList() != null) {
				for (MABIIFailedTransListResModel mABIIFailedTransListResModel : mABIIEntRemitQueryStateUpdateResult.getFailedTransList()) {
					MEBFailedTransSModel mEBFailedTransSModel = new MEBFailedTransSModel();
					mEBFailedTransSModel.messageKey = mABIIFailedTransListResModel.getMessageKey();
					mEBFailedTransSModel.transId = mABIIFailedTransListResModel.getTransId();
					// Entries are appended to the list created with the object, not to a new one.
					// So parsing two replies into the same instance keeps both sets: two failures
					// per reply leave four entries.
					this.failedTransList.add(mEBFailedTransSModel);
				}
			}

		}
			return this;
	}

}
