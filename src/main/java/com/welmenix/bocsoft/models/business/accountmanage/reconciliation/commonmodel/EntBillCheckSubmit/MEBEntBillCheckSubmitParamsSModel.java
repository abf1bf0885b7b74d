/*
 * Carries a submit request for reconciled bills: a token and the list of MEBBillListParams, set
 * through the two setters since the class has no getters. transformParamsModel copies every bill
 * and every detail into the matching backend types from the entBillCheckSubmit package. It nests a
 * detail list inside each bill and returns the new request.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIBillListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIDetailListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIEntBillCheckSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 电子对账单上送对账结果
 */
public class MEBEntBillCheckSubmitParamsSModel extends MEBBaseParamsModel{

    /**
     * 防重机制
     */
    private String token;
    /**
     * 账户账单对账信息
     */
    private List<MEBBillListParams> billList = new ArrayList<>();

    /**
     * Passed to the backend request as given; nothing here generates or checks it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setBillList(List<MEBBillListParams> billList) {
        this.billList = billList;
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntBillCheckSubmitParams parms = new MABIIEntBillCheckSubmitParams();

        //直接赋值的属性
        parms.setToken(token);

        //list的处理
        List<MABIIBillListParams> billList2 = new ArrayList<>();
        // Bills are copied in list order. An empty billList sends an empty list, and a null one
        // throws NullPointerException here.
        for (MEBBillListParams element : billList) {
            // Names the imported submit-package type in full; the temp-save package has a class
            // with the same simple name.
            com.welmenix.bocma.
                    serviceinterface.bii.interfacemodel.business.E21.entBillCheckSubmit.MABIIBillListParams item = new MABIIBillListParams();
            item.setAccountId(element.getAccountId());
            item.setActNo(element.getActNo());
            item.setBillDetailBalance(element.getBillDetailBalance());
            item.setBillNo(element.getBillNo());
            item.setCheckMonth(element.getCheckMonth());
            item.setCurrentBalance(element.getCurrentBalance());
            // A new detail list per bill, so details never mix between bills. Every
            // MEBDetailListParams becomes one backend detail with the same five fields.
            List<MABIIDetailListParams> detailList = new ArrayList<>();
            for (MEBDetailListParams deListParams : element.getDetailList()) {
                MABIIDetailListParams params = new MABIIDetailListParams();
                params.setAmount(deListParams.getAmount());
                params.setModifyDate(deListParams.getModifyDate());
                params.setSummary(deListParams.getSummary());
                params.setUnConformDetail(deListParams.getUnConformDetail());
                params.setVoucherNo(deListParams.getVoucherNo());
                detailList.add(params);
            }
            item.setDetailList(detailList);
            item.setIsConform(element.getIsConform());
            item.setMasterActNo(element.getMasterActNo());
            billList2.add(item);
        }
        parms.setBillList(billList2);
        return parms;
    }
}
