/*
 * Wraps the payee ID for the payer list query and builds the service-interface request from it.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList.MABIIEntTbPayerQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Description: 获取对公委托付款人信息列表参数 Model<br>
 */
public class MEBEntTbPayerQueryListParamsSModel extends MEBBaseParamsModel {

    /**
     * 请求参数
     */
    //收款方ID
    public String payeeId;

    @Override
    public Object transformParamsModel() {
        // Each call returns a new request whose only value is payeeId, passed on even if null.
        MABIIEntTbPayerQueryListParams entTbPayerQueryListParams = new MABIIEntTbPayerQueryListParams();
        entTbPayerQueryListParams.setPayeeId(this.payeeId);
        return entTbPayerQueryListParams;
    }

}
