/*
 * Carries the template type to query and copies it into a new request object each time
 * transformParamsModel runs.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * <p><b>企业网银</b></p>
 * <p><b>短信签约</b></p>
 * <p><b>交易模版维护</b></p>
 * <p><b>Description:查询交易模版</b></p>
 *
 */

public class MEBEntTransTemplateListParamsModel extends MEBBaseParamsModel {

    /* 模板类型
	   17 境内账户互转
	   16 行内转账
	   12 汇款 （不开通短信签约）
	   14 跨行汇款
	 */
    public String transType;

    @Override
    public Object transformParamsModel() {
        MABIIEntTransTemplateListParams params = new MABIIEntTransTemplateListParams();
        // transType is passed through unchanged. Whether a value is one of the codes listed above
        // is not checked here.
        params.setTransType(transType);
        return params;
    }

}
