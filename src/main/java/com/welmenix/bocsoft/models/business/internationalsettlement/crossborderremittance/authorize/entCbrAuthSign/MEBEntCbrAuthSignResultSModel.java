/*
 * Turns the interface-layer signing result into four display-layer lists: records that passed
 * authorization, records that failed, and a summary list for each. Each summary row carries a
 * currency, an amount and a count. parseResultModel casts its argument, copies every entry field
 * by field into a new object, appends it to the matching list and returns this. Because it appends
 * rather than replaces, calling it twice on one instance repeats every entry.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIAuthSignCommonSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIAuthSignEntSettleQueryListEntityResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIEntCbrAuthSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.MEBEntSettleAuthQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @see MEBBaseResultModel
 */
public class MEBEntCbrAuthSignResultSModel extends MEBBaseResultModel<MEBEntCbrAuthSignResultSModel>{

    /**
     * 授权通过记录
     */
    public List<MEBEntSettleAuthQueryListEntity> successList = new ArrayList<MEBEntSettleAuthQueryListEntity>();

    /**
     * 授权通过汇总
     */
    public List<MEBAuthSignCommonSumListResult> successSumList = new ArrayList<MEBAuthSignCommonSumListResult>();

    /**
     * 授权失败记录
     */
    public List<MEBEntSettleAuthQueryListEntity> failList = new ArrayList<MEBEntSettleAuthQueryListEntity>();

    /**
     * 授权失败汇总
     */
    public List<MEBAuthSignCommonSumListResult> failSumList = new ArrayList<MEBAuthSignCommonSumListResult>();

    /**
     * 退回基础层Result转PSModel
     * @return PSModel
     */
    @Override
    public MEBEntCbrAuthSignResultSModel parseResultModel(Object resultModel) {
        // 转换 basicResultModel 为 PSModel
        MABIIEntCbrAuthSignResult bIIModel = (MABIIEntCbrAuthSignResult)resultModel;

        // The success records and the failure records below copy the same 22 fields, so a field
        // added to MEBEntSettleAuthQueryListEntity must be mapped in both loops to reach both
        // lists. If getSuccessList returns null, this for-each throws NullPointerException.
        for(MABIIAuthSignEntSettleQueryListEntityResult item : bIIModel.getSuccessList()){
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
            successList.add(sModel);
        }

        for(MABIIAuthSignCommonSumListResult item : bIIModel.getSuccessSumList()){
            // Since MEBAuthSignCommonSumListResult is an inner, non-static class, this call ties
            // each summary row to this result instance.
            MEBAuthSignCommonSumListResult sModel = new MEBAuthSignCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.pageCount = item.getPageCount();
            successSumList.add(sModel);
        }

        // Same mapping as the success loop, written into failList, so the two lists hold the same
        // kind of entity and differ only in the list they sit in.
        for(MABIIAuthSignEntSettleQueryListEntityResult item : bIIModel.getFailList()){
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
            failList.add(sModel);
        }

        // Failure summaries take the same three fields as the success summaries, and currency is
        // assigned as a reference to the interface-layer object rather than converted.
        for(MABIIAuthSignCommonSumListResult item : bIIModel.getFailSumList()){
            MEBAuthSignCommonSumListResult sModel = new MEBAuthSignCommonSumListResult();
            sModel.currency = item.getCurrency();
            sModel.amount = item.getAmount();
            sModel.pageCount = item.getPageCount();
            failSumList.add(sModel);
        }
        // Returns this same instance with its four lists filled, so the caller receives the object
        // it called the method on.
        return this;
    }

    /**
     * Summary row for the signing result. Code outside this class needs an enclosing
     * MEBEntCbrAuthSignResultSModel instance to create one, for example outer.new
     * MEBAuthSignCommonSumListResult().
     */
    public class MEBAuthSignCommonSumListResult{
        /**
         * 币种
         */
        public MABCurrencyResModel currency;

        /**
         * 金额
         */
        public String amount;

        /**
         * 总笔数
         */
        public String pageCount;
    }
}
