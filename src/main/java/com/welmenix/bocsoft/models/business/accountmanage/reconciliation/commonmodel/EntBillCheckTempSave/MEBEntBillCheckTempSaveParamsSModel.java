/*
 * Builds the temp-save request for reconciliation results, using the entBillCheckTempSave backend
 * types and the MEBTempSaveBillListParams bean. It carries the same token and nested bill and
 * detail lists as the submit request. Callers set the token and bill list, then call
 * transformParamsModel. That method copies every bill, including its currency, and every detail
 * into new backend objects.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckTempSave;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIBillListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIDetailListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckTempSave.MABIIEntBillCheckTempSaveParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 电子对账单暂存对账结果
 */
public class MEBEntBillCheckTempSaveParamsSModel extends MEBBaseParamsModel {

    /**
     * 防重机制
     */
    private String token;
    /**
     * 账户账单对账信息
     */
    private List<MEBTempSaveBillListParams> billList = new ArrayList<>();

    /**
     * Copied to the request unchanged; this class neither creates nor validates it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setBillList(List<MEBTempSaveBillListParams> billList) {
        this.billList = billList;
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntBillCheckTempSaveParams parms = new MABIIEntBillCheckTempSaveParams();

        //直接赋值的属性
        parms.setToken(token);

        //list的处理
        List<MABIIBillListParams> billList2 = new ArrayList<>();
        // Bill order is kept. An empty billList yields an empty request list, and a null list set
        // through setBillList throws NullPointerException on this loop.
        for (MEBTempSaveBillListParams element : billList) {
            com.welmenix.bocma.
                    serviceinterface.bii.interfacemodel.business.E21.
                    entBillCheckTempSave.MABIIBillListParams item =
                    new MABIIBillListParams();
            item.setAccountId(element.getAccountId());
            item.setActNo(element.getActNo());
            item.setBillDetailBalance(element.getBillDetailBalance());
            item.setBillNo(element.getBillNo());
            item.setCheckMonth(element.getCheckMonth());
            // Currency is copied here; the submit transform copies none, since its bill bean has
            // no currency field.
            item.setCurrency(element.getCurrency());
            item.setCurrentBalance(element.getCurrentBalance());
            List<MABIIDetailListParams> detailList = new ArrayList<>();
            // A null detail list on a bill throws here, while an empty one gives the bill an empty
            // backend detail list.
            for (MEBTempSaveDetailListParams deListParams : element.getDetailList()) {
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
