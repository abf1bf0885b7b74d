/*
 * Builds the request for submitting a B2B order payment. The caller fills the four public fields,
 * then transformParamsModel copies them one-to-one into a new
 * MABIIEntIPPSB2BPSOrderRepaySubmitParams and returns it typed as Object.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderRepaySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit.MABIIEntIPPSB2BPSOrderRepaySubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @title: B2B订单支付提交
 */
public class MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel extends MEBBaseParamsModel {
	/**
	 * 交易序号{String}
	 */
	public String transactionSeqNo;
	/**
	 * 时间戳(秒){String}
	 */
	public String timestampTime;
	/**
	 * 时间戳(纳秒){String}
	 */
	public String timestampNanos;
	/**
	 * 交易T+1码{String}
	 */
	public String token;
	@Override
	public Object transformParamsModel(){
		// A fresh request object is made on every call, so two calls give two independent requests
		// holding the field values current at each moment. Any field left unset is passed on as
		// null.
		MABIIEntIPPSB2BPSOrderRepaySubmitParams mABIIEntIPPSB2BPSOrderRepaySubmitParams = new MABIIEntIPPSB2BPSOrderRepaySubmitParams();
		mABIIEntIPPSB2BPSOrderRepaySubmitParams.setTransactionSeqNo(transactionSeqNo);
		mABIIEntIPPSB2BPSOrderRepaySubmitParams.setTimestampTime(timestampTime);
		mABIIEntIPPSB2BPSOrderRepaySubmitParams.setTimestampNanos(timestampNanos);
		mABIIEntIPPSB2BPSOrderRepaySubmitParams.setToken(token);
		return  mABIIEntIPPSB2BPSOrderRepaySubmitParams;
	}
}
