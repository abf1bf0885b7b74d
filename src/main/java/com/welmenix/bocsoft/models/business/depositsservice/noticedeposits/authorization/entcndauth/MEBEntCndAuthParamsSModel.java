/*
 * Collects the notice-deposit authorization request (action, signature token, transaction type and
 * a list of transactions awaiting authorization) and maps it into MABIIEntCndAuthParams.
 * transformParamsModel copies the scalar fields, then converts each MEBEntWaitAuthListParams into
 * a MABIIWaitAuthListParams, keeping list order.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIEntCndAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIWaitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款授权请求参数
 */
public class MEBEntCndAuthParamsSModel extends MEBBaseParamsModel {
	/** 打卡类型 */
	public String action;

	/**
	 * One transaction awaiting authorization. All four fields are copied as they are into the
	 * matching service list entry.
	 */
	public static class MEBEntWaitAuthListParams {
		/** 是否需要签名校验 */
		public String isNeedSign;

		/** 时间戳（纳秒） */
		public String timestampNanos;

		/** 时间戳 */
		public String timestampTime;

		/** 交易编号 */
		public String transId;
	}

	/** 等待授权的列表 */
	public List<MEBEntWaitAuthListParams> mWaitAuthList;

	/** 签名值 */
	public String token;

	/** 交易类型 */
	public String transType;

	/**
	 * Starting with an empty list means transformParamsModel sends an empty wait list when the
	 * caller adds no items. Replacing the list with null would make the for-each throw.
	 */
	public MEBEntCndAuthParamsSModel(){
		mWaitAuthList = new ArrayList<MEBEntWaitAuthListParams>();
	}

	@Override
	public Object transformParamsModel() {
		MABIIEntCndAuthParams params = new MABIIEntCndAuthParams();

		params.setAction(action);
		params.setToken(token);
		params.setTransType(transType);

		// A new service list is built on each call, so mWaitAuthList can change between calls
		// without affecting an earlier result.
		List<MABIIWaitAuthListParams> waitAuthList = new ArrayList<MABIIWaitAuthListParams>();
		for (MEBEntWaitAuthListParams mWaitAuthListParams : mWaitAuthList) {
			MABIIWaitAuthListParams waitAuthListParams = new MABIIWaitAuthListParams();
			waitAuthListParams.setIsNeedSign(mWaitAuthListParams.isNeedSign);
			waitAuthListParams.setTimestampNanos(mWaitAuthListParams.timestampNanos);
			waitAuthListParams.setTimestampTime(mWaitAuthListParams.timestampTime);
			waitAuthListParams.setTransId(mWaitAuthListParams.transId);
			waitAuthList.add(waitAuthListParams);
		}

		params.setWaitAuthList(waitAuthList);

		return params;
	}
}
