/*
 * Reads the result of a modify submit: parseResultModel casts the raw result, copies its
 * transaction id, status and first submit date as strings, and returns this instance.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptModSubmit.MABIIEntTptModSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntTptModSubmitResultModel extends MEBBaseResultModel<MEBEntTptModSubmitResultModel> {
	/**
	 * 交易主键
	 */
	public String transId;

	/**
	 * 交易状态
	 */
	public String transStatus;

	/**
	 * 首次提交日期
	 */
	public String firstSubmitDate;

	@Override
	public MEBEntTptModSubmitResultModel parseResultModel(Object resultModel) {
		// Any other result type raises ClassCastException.
		MABIIEntTptModSubmitResult result = (MABIIEntTptModSubmitResult) resultModel;
		this.transId = result.getTransId();
		this.transStatus = result.getTransStatus();
		this.firstSubmitDate = result.getFirstSubmitDate();
		return this;
	}
	
}
