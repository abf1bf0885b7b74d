/*
 * Turns the wait-to-cancel list result into a total count and a list of items. Those items are
 * exposed through the MEBCancelQueryRsultInferface methods getList and getTotalNum.
 * parseResultModel must run first, since both getters only return what it stored. It copies every
 * source item into a new MEBWaitCancelListResModel, in the same order.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIWaitCancelListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidWaitCancelListResultSModel extends MEBBaseResultModel<MEBEntRapidWaitCancelListResultSModel>
        implements MEBCancelQueryRsultInferface{

    // 总笔数
    public String totalNum;

    /**
     * Private, so callers reach it only through getList. That getter returns this same list, not a
     * copy.
     */
    private List<MEBWaitCancelListResModel> waitCancelList = new ArrayList<MEBWaitCancelListResModel>();

    @Override
    public List<? extends MEBBaseCancelListItemResultSModel> getList(){
        return waitCancelList;
    }

    @Override
    public String getTotalNum(){
        return totalNum;
    }

    @Override
    public MEBEntRapidWaitCancelListResultSModel parseResultModel(Object resultModel) {
        MABIIEntRapidWaitCancelListResult listResult = (MABIIEntRapidWaitCancelListResult)resultModel;
        MEBWaitCancelListResModel MEBModel;
        // Stored as the service's string, without parsing. getTotalNum returns it unchanged, or
        // null before parseResultModel has run.
        totalNum = listResult.getTotalNum();
        List<MABIIWaitCancelListResModel> list = listResult.getWaitCancelList();
        for (MABIIWaitCancelListResModel MABModel : list){
            MEBModel = new MEBWaitCancelListResModel();
            MEBModel.transId = MABModel.getTransId();
            MEBModel.businessId = MABModel.getBusinessId();
            MEBModel.payerName = MABModel.getPayerName();
            MEBModel.payerActno = MABModel.getPayerActno();
            MEBModel.payeeName = MABModel.getPayeeName();
            MEBModel.payeeActno = MABModel.getPayeeActno();
            MEBModel.amount = MABModel.getAmount();
            MEBModel.transType = MABModel.getTransType();
            String batSeq = MABModel.getBatSeq();
            // A batch sequence of "0" is mapped to an empty string, while other values pass
            // through: "0" becomes "", "15" stays "15", and null stays null because
            // "0".equals(null) is false.
            if ("0".equals(batSeq)){
                batSeq = "";
            }
            MEBModel.batSeq = batSeq;
            // 第一次操作类型（查空表用）（1=付款2=重新提交3=状态修改）
            MEBModel.firstOpr = MABModel.getFirstOpr();
            // 交易时间/上次处理时间
            MEBModel.submitDate = MABModel.getSubmitDate();
            // 交易日期时间戳
            MEBModel.transTime = MABModel.getTransTime();
            // "附言"
            MEBModel.furInfo = MABModel.getFurInfo();
            // 交易时间戳(秒)
            MEBModel.timestampTime = MABModel.getTimestampTime();
            // 交易时间戳（纳秒）
            MEBModel.timestampNanos = MABModel.getTimestampNanos();
            // Items are appended in source order and the list is never cleared, so each instance
            // should parse only one result.
            waitCancelList.add(MEBModel);
        }
        return this;
    }

    public class MEBWaitCancelListResModel extends MEBBaseCancelListItemResultSModel{
    }
}
