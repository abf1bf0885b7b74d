/*
 * Holds the paged list of remittances awaiting authorization. parseResultModel casts the raw reply
 * and copies the total count. It rebuilds each entry from getWaitVerifyList as an
 * MEBEntRapidRemitTransInfoSModelPack with identity, party, amount, timing, sign flag and abnormal
 * flag.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList.MABIIEntRapidRemitAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList.MABIIWaitAuthListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款-授权-列表查询接口返回结果
 */
public class MEBEntRapidRemitAuthListResultSModel extends MEBBaseResultModel<MEBEntRapidRemitAuthListResultSModel> {

	/**
	 * 跨行汇款总数{String}
	 * 
	 */
	public String totalNum;
	/**
	 * 列表{List}
	 * 
	 */
	public List<MEBEntRapidRemitTransInfoSModelPack> waitAuthList;
	/**
	 * 将MAB返回的结果类型{@link MABIIEntRapidRemitAuthListResult}转换为MEB需要的结果类型{@link MEBEntRapidRemitAuthListResultSModel}
	 */
	@Override
	public MEBEntRapidRemitAuthListResultSModel parseResultModel(Object result) {
		// result must be a non-null MABIIEntRapidRemitAuthListResult, since getTotalNum is called
		// on it at once.
		MABIIEntRapidRemitAuthListResult modelResult = (MABIIEntRapidRemitAuthListResult) result;
		// totalNum is taken on its own and is never checked against the number of entries built
		// below.
		this.totalNum = modelResult.getTotalNum();
		// A new list replaces any earlier one. So waitAuthList is non-null after every parse and
		// holds only this reply's entries.
		this.waitAuthList = new ArrayList<>();
		List<MABIIWaitAuthListResModel> resultList = modelResult.getWaitVerifyList();
		if (resultList != null && resultList.size() > 0) {
			for (MABIIWaitAuthListResModel item : resultList) {
				MEBEntRapidRemitTransInfoSModelPack pack = new MEBEntRapidRemitTransInfoSModelPack();
				pack.transId = item.getTransId();
				pack.businessId = item.getBusinessId();
				pack.payerName = item.getPayerName();
				pack.payerActno = item.getPayerActno();
				pack.payeeName = item.getPayeeName();
				pack.payeeActno = item.getPayeeActno();
				pack.amount = item.getAmount();
				pack.transType = item.getTransType();
				pack.transTime = item.getTransTime();
				pack.batSeq = item.getBatSeq();
				pack.submitDate = item.getSubmitDate();
				pack.timestampTime = item.getTimestampTime();
				pack.timestampNanos = item.getTimestampNanos();
                // Unlike the packs built by the submit result, these also carry transTime,
                // isNeedSign and abnormalFlag.
                pack.isNeedSign=item.getIsNeedSign();
                pack.abnormalFlag=item.getAbnormalFlag();
				this.waitAuthList.add(pack);
			}
			// Both branches return the same instance; a missing or empty reply list just leaves
			// waitAuthList empty.
			return this;
		} else {
			return this;
		}

	}

}
