/*
 * Builds the request that submits authorization of local-bank remittances. The caller sets action,
 * token and the pending entries. transformParamsModel copies action and token, and turns each
 * MEBEntRapidRemitAuthoriizeInfoSModel into an MABIIWaitAuthListParams carrying its transaction
 * id, sign flag and two timestamp parts. It returns the filled MABIIEntRapidRemitAuthSubmitParams.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIEntRapidRemitAuthSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIWaitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地行汇款授权-提交接口的参数{@link MEBBEntRapidRemitAuthSubmitParamsSModel}
 */

public class MEBBEntRapidRemitAuthSubmitParamsSModel extends MEBBaseParamsModel {

	/**
	 * 动作类型{String}
	 */
	public String action;

	/**
	 * T+1码{String}
	 */
	public String token;

	/**
	 * 待授权列表{List}
	 */
	public List<MEBEntRapidRemitAuthoriizeInfoSModel> waitAuthList;
	@Override
	public Object transformParamsModel(){
		MABIIEntRapidRemitAuthSubmitParams modelParams=new MABIIEntRapidRemitAuthSubmitParams();
		modelParams.setAction(action);
		modelParams.setToken(token);
		// The target list is created before the null check. So a null or empty waitAuthList still
		// sends an empty list rather than null.
		List<MABIIWaitAuthListParams> waits=new ArrayList<MABIIWaitAuthListParams>();
		if (waitAuthList!=null&&waitAuthList.size()>0){
			for (MEBEntRapidRemitAuthoriizeInfoSModel item:waitAuthList){
				MABIIWaitAuthListParams param=new MABIIWaitAuthListParams();
				param.setTransId(item.transId);
				// isNeedSign is copied entry by entry, so each transaction takes its own signing
				// flag into the request.
				param.setIsNeedSign(item.isNeedSign);
				param.setTimestampTime(item.timestampTime);
				param.setTimestampNanos(item.timestampNanos);
				waits.add(param);
			}
		}
		modelParams.setWaitAuthList(waits);
		return modelParams;
	}
}
