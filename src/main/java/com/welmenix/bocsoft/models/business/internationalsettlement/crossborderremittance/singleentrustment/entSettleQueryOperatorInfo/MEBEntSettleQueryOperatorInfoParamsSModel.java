/*
 * Supplies the request for the operator info query, which carries no input fields.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleQueryOperatorInfo.MABIIEntSettleQueryOperatorInfoParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/*
 *获取跨境汇款经办人信息
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo;
 */
public class MEBEntSettleQueryOperatorInfoParamsSModel extends MEBBaseParamsModel {

	/**
	 * Returns a new, empty MABIIEntSettleQueryOperatorInfoParams on each call; this class declares
	 * no fields, so nothing is copied.
	 */
	@Override
	public Object transformParamsModel() {
		return new MABIIEntSettleQueryOperatorInfoParams();
	}

}
