/*
 * Turns the reply of the remittance record list query into a total count and a list of
 * MEBEntSettleQueryListEntity rows. parseResultModel casts the reply and copies totalNum. It then
 * walks the query list by index and copies each row's fields into a new entity, keeping the
 * server's order. The list field starts empty at construction and is only ever appended to.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList.MABIIEntCbrQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList.MABIIEntSettleQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCbrQueryListResultSModel extends MEBBaseResultModel<MEBEntCbrQueryListResultSModel> {
    public String totalNum;
    /**
     * The list is initialised here rather than in parseResultModel, so rows from every parse of
     * the same instance accumulate. For example, parsing two pages into one instance yields the
     * rows of both pages, in order.
     */
    public List<MEBEntSettleQueryListEntity> settleQueryList = new ArrayList<MEBEntSettleQueryListEntity>();


    @Override
    public MEBEntCbrQueryListResultSModel parseResultModel(Object resultModel) {
        MABIIEntCbrQueryListResult model = (MABIIEntCbrQueryListResult) resultModel;

        // totalNum is kept as the string the server sent and is not checked against the number of
        // rows copied below.
        this.totalNum = model.getTotalNum();
        // The loop calls size on this list, so the reply must carry a non-null query list. An
        // empty list leaves settleQueryList unchanged.
        List<MABIIEntSettleQueryListEntity> entity = model.getQueryList();
        for (int i = 0; i < entity.size(); i++) {
            MEBEntSettleQueryListEntity listEntity = new MEBEntSettleQueryListEntity();
            listEntity.abnormalFlag = entity.get(i).getAbnormalFlag();
            listEntity.batSeq = entity.get(i).getBatSeq();
            listEntity.cusSeq = entity.get(i).getCusSeq();
            listEntity.dealDate = entity.get(i).getDealDate();
            listEntity.firstOpr = entity.get(i).getFirstOpr();
            listEntity.firstSubmitDate = entity.get(i).getFirstSubmitDate();
            listEntity.furInfo = entity.get(i).getFurInfo();
            listEntity.isNeedSign = entity.get(i).getIsNeedSign();
            listEntity.otherActno = entity.get(i).getOtherActno();
            listEntity.payeeActno = entity.get(i).getPayeeActno();
            listEntity.payeeName = entity.get(i).getPayeeName();
            listEntity.payerName = entity.get(i).getPayerName();
            listEntity.purchaseActno = entity.get(i).getPurchaseActno();
            listEntity.remitAmount = entity.get(i).getRemitAmount();
            listEntity.remitCurrencyCode = entity.get(i).getRemitCurrencyCode();
            listEntity.remitPaymentDate = entity.get(i).getRemitPaymentDate();
            listEntity.returnCode = entity.get(i).getReturnCode();
            listEntity.spotActno = entity.get(i).getSpotActno();
            listEntity.timestampNanos = entity.get(i).getTimestampNanos();
            listEntity.timestampTime = entity.get(i).getTimestampTime();
            listEntity.transId = entity.get(i).getTransId();
            listEntity.transStatus = entity.get(i).getTransStatus();
            this.settleQueryList.add(listEntity);
        }


        return this;
    }

}
