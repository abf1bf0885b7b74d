/*
 * Gathers the payee aliases, the paying customer ID and the token for adding payees;
 * transformParamsModel copies all three into a new MABIIEntRemitDirPayeeAddParams request.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIEntRemitDirPayeeAddParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

public class MEBEntRemitDirPayeeAddParams extends MEBBaseParamsModel {
    /**
     * 收款人别名
     */
    public List<String> payeeList;
    /**
     * 付款客户ID
     */
    public String payerId;
    /**
     * 防重机制
     */
    public String token;

    @Override
    public Object transformParamsModel() {
        // No field is checked here, and every call builds a new request object.
        MABIIEntRemitDirPayeeAddParams para = new MABIIEntRemitDirPayeeAddParams();
        para.setPayeeList(payeeList);
        para.setPayerId(payerId);
        para.setToken(token);
        return para;
    }

}
