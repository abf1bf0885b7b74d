/*
 * Carries one transaction id, and transformParamsModel places it unchanged in a new
 * MABIIEntFinAuthDetailParams request object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail.MABIIEntFinAuthDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinAuthDetailParamsSModel extends MEBBaseParamsModel{


    /*
    *
    * 交易Id
    *
    * */

    public String transactionId;
    @Override
    public Object transformParamsModel() {

        // 建立roots接口参数模型
        MABIIEntFinAuthDetailParams finAuthDetailParams = new MABIIEntFinAuthDetailParams();
        // The id is not checked, so a null or empty value is sent as given.
        finAuthDetailParams.setTransactionId(transactionId);
        return finAuthDetailParams;
    }
}
