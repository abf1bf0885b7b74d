/*
 * Carries the paying customer ID, payee alias, payee account number and list of payee account
 * names for the non-direct payee list query; transformParamsModel copies all four into a new
 * MABIIEntRemitUnDirPayeeListParams request.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList.MABIIEntRemitUnDirPayeeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 对公汇款非直联收款人列表
 * */
public class MEBEntRemitUnDirPayeeListParams extends MEBBaseParamsModel{

    /**
     * 付款人客户ID
     */
    public String payerId;
    /**
     * 收款人别名
     */
    public String payeeAlias;
    /**
     * 收款人账户号
     */
    public String payeeActno;
    /**
     * 收款人户名列表
     */
    public List<String> payeeNameList;

    @Override
    public Object transformParamsModel() {
        // No field is checked, so any field left unset is passed to the request as null.
        MABIIEntRemitUnDirPayeeListParams para = new MABIIEntRemitUnDirPayeeListParams();
        para.setPayerId(payerId);
        para.setPayeeAlias(payeeAlias);
        para.setPayeeActno(payeeActno);
        para.setPayeeNameList(payeeNameList);
        return para;
    }
}
