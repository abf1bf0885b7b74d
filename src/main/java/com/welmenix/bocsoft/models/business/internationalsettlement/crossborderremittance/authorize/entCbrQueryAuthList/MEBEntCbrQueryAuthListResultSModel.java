/*
 * Converts the interface-layer authorization-list query result into display-layer entities plus a
 * total count. parseResultModel casts its argument, copies the same 22 fields per record that the
 * signing result uses, appends each to list, stores totalNum and returns this. Repeated calls on
 * one instance append again and duplicate the records.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList.MABIIEntCbrQueryAuthListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList.MABIIListResult;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.MEBEntSettleAuthQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @see MEBBaseResultModel
 */
public class MEBEntCbrQueryAuthListResultSModel extends MEBBaseResultModel<MEBEntCbrQueryAuthListResultSModel>{

    /**
     * 列表
     */
    public List<MEBEntSettleAuthQueryListEntity> list = new ArrayList<MEBEntSettleAuthQueryListEntity>();

    /**
     * 总笔数
     */
    public String totalNum;

    /**
     * 退回基础层Result转PSModel
     * @return PSModel
     */
    @Override
    public MEBEntCbrQueryAuthListResultSModel parseResultModel(Object resultModel) {
        // 转换 basicResultModel 为 PSModel
        MABIIEntCbrQueryAuthListResult bIIModel = (MABIIEntCbrQueryAuthListResult)resultModel;

        // A null list from getList throws NullPointerException here, while an empty one leaves
        // list empty and still sets totalNum.
        for(MABIIListResult item : bIIModel.getList()){
            MEBEntSettleAuthQueryListEntity sModel = new MEBEntSettleAuthQueryListEntity();
            sModel.transId = item.getTransId();
            sModel.cusSeq = item.getCusSeq();
            sModel.payerName = item.getPayerName();
            sModel.spotActno = item.getSpotActno();
            sModel.purchaseActno = item.getPurchaseActno();
            sModel.otherActno = item.getOtherActno();
            sModel.remitCurrencyCode = item.getRemitCurrencyCode();
            sModel.remitAmount = item.getRemitAmount();
            sModel.payeeName = item.getPayeeName();
            sModel.payeeActno = item.getPayeeActno();
            sModel.firstOpr = item.getFirstOpr();
            sModel.furInfo = item.getFurInfo();
            sModel.firstSubmitDate = item.getFirstSubmitDate();
            sModel.dealDate = item.getDealDate();
            sModel.transStatus = item.getTransStatus();
            sModel.returnCode = item.getReturnCode();
            sModel.batSeq = item.getBatSeq();
            sModel.isNeedSign = item.getIsNeedSign();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            sModel.abnormalFlag = item.getAbnormalFlag();
            sModel.remitPaymentDate = item.getRemitPaymentDate();
            list.add(sModel);
        }

        // totalNum is copied as the string the result reports, not counted from list, so the two
        // can differ; for example, 3 records appended alongside a totalNum of "25".
        totalNum = bIIModel.getTotalNum();
        // Returning this gives the caller the same instance, now holding the appended records and
        // the count.
        return this;
    }
}
