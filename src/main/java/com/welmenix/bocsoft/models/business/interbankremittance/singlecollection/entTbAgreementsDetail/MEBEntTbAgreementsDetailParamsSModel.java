/*
 * Carries the payee ID and agreement number for the single agreement detail query and maps them
 * onto the service-interface request in transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreementsDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail.MABIIEntTbAgreementsDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 描述:对公单笔委托协议详情查询设置入参<p>
 *
 */
public class MEBEntTbAgreementsDetailParamsSModel extends MEBBaseParamsModel {
    /***
     * 请求参数
     */
    //收款方ID（请求专用ID）
    public String payeeId;
    //委托协议号
    public String agreementId;

    @Override
    public Object transformParamsModel() {
        // A new request object is created per call, and both fields are passed as they are, null
        // included.
        MABIIEntTbAgreementsDetailParams params = new MABIIEntTbAgreementsDetailParams();
        params.setPayeeId(payeeId);
        params.setAgreementId(agreementId);
        return params;
    }

}
