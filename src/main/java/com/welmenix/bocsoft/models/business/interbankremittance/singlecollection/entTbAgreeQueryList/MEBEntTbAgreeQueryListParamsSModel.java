/*
 * Holds the two request inputs for the agreement list query and turns them into the
 * service-interface request by overriding the base model's transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList.MABIIEntTbAgreeQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Description: 对私实体账户授权查询参数 Model<br>
 */
public class MEBEntTbAgreeQueryListParamsSModel extends MEBBaseParamsModel {

    /***
     * 请求参数
     */
    //收款方ID
    public String payeeId;

    //付款人账号
    public String payerActno;

    @Override
    public Object transformParamsModel() {
        // A new request object is built on each call, so changing these fields later does not
        // alter one already returned; both values, null included, pass through without checks.
        MABIIEntTbAgreeQueryListParams entTbAgreeQueryListParams = new MABIIEntTbAgreeQueryListParams();
        entTbAgreeQueryListParams.setPayeeId(this.payeeId);
        entTbAgreeQueryListParams.setPayerActno(this.payerActno);
        return entTbAgreeQueryListParams;
    }

}
