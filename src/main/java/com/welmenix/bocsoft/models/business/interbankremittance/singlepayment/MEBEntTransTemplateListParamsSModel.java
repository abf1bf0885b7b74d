/*
 * Wraps the transaction type used to list remittance templates and turns it into a
 * MABIIEntTransTemplateListParams.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList.MABIIEntTransTemplateListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 跨行汇款--商户网上银行
 * 公司/个人简单代付模板维护/查询列表
 */

public class MEBEntTransTemplateListParamsSModel extends MEBBaseParamsModel{

    /** 交易类型 */
    public String transType;

    /**
     * Each call builds a new request holding only transType; no paging or conversation fields are
     * set here.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTransTemplateListParams mABIIEntTransTemplateListParams = new MABIIEntTransTemplateListParams();
        mABIIEntTransTemplateListParams.setTransType(transType);
        return mABIIEntTransTemplateListParams;
    }

}
