/*
 * Builds the template list query request, whose only input is transType.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTemplateList.MABIIEntSettleTemplateListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/** 
 * 汇款模板列表查询
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList;
 */
public class MEBEntSettleTemplateListParamsSModel extends MEBBaseParamsModel {

    /**
     * 交易类型
     */
    public String transType;

	/**
	 * Creates a new MABIIEntSettleTemplateListParams per call and copies transType unchanged, so
	 * null is passed on as null.
	 */
	@Override
	public Object transformParamsModel() {
        MABIIEntSettleTemplateListParams entSettleTemplateListParams = new MABIIEntSettleTemplateListParams();
        entSettleTemplateListParams.setTransType(transType);
        return entSettleTemplateListParams;
	}

}
