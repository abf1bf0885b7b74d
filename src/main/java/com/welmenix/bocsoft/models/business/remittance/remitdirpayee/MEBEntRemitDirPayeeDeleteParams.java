/*
 * Collects the chosen payee customer IDs, the paying customer ID and a token for deleting payees;
 * transformParamsModel copies them into a new MABIIEntRemitDirPayeeDeleteParams request.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIEntRemitDirPayeeDeleteParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 代发转账 收款人删除   请求类
 * */
public class MEBEntRemitDirPayeeDeleteParams extends MEBBaseParamsModel {
    /**
     * 选择的收款人客户ID列表
     *
     */
    public List<String> dirPayeeList;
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
        // Fields are passed on as they are, with no checks, so any unset field reaches the request
        // as null.
        MABIIEntRemitDirPayeeDeleteParams para = new  MABIIEntRemitDirPayeeDeleteParams();
        para.setDirPayeeList(dirPayeeList);
        para.setPayerId(payerId);
        para.setToken(token);
        return para;
    }

}
