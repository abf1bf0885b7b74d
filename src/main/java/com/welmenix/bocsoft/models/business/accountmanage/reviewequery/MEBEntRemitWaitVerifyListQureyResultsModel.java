/*
 * Converts the wait-verify list result into a model for the controller: parseResultModel casts the
 * incoming object, copies totalNum and maps every raw entry into a MABIIWaitVerifyListResModelpack
 * with fifteen string fields, keeping the raw order, then returns the same instance.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reviewequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList.MABIIEntRemitWaitVerifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList.MABIIWaitVerifyListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * modle层传递到controller层的返回包支持
 */

public class MEBEntRemitWaitVerifyListQureyResultsModel extends MEBBaseResultModel<MEBEntRemitWaitVerifyListQureyResultsModel> {

    /**
     * Copied as given rather than counted, so it need not match waitVerifyList.size().
     */
    public String totalNum;

    /**
     * Empty on construction and only appended to, so a second parse of the same instance adds the
     * entries again.
     */
    public List<MABIIWaitVerifyListResModelpack> waitVerifyList = new ArrayList<MABIIWaitVerifyListResModelpack>();

    @Override
    public MEBEntRemitWaitVerifyListQureyResultsModel parseResultModel(Object resultModel) {
        // A different result type throws ClassCastException here, and a null list from
        // getWaitVerifyList makes the size call in the loop throw.
        MABIIEntRemitWaitVerifyListResult result = (MABIIEntRemitWaitVerifyListResult) resultModel;
        totalNum = result.getTotalNum();
        int i;
        List<MABIIWaitVerifyListResModel> biList = result.getWaitVerifyList();
        // Each raw entry becomes exactly one pack, so 5 raw entries add 5 packs in order.
        for (i = 0; i < biList.size(); i++) {
            MABIIWaitVerifyListResModelpack item = new MABIIWaitVerifyListResModelpack();
            item.transId =  biList.get(i).getTransId() ;
            item.businessId =  biList.get(i).getBusinessId() ;
            item.payerName =  biList.get(i).getPayerName() ;
            item.payerActno =  biList.get(i).getPayerActno() ;
            item.payeeName =  biList.get(i).getPayeeName() ;
            item.payeeActno =  biList.get(i).getPayeeActno() ;
            item.amount =  biList.get(i).getAmount() ;
            item.transType =  biList.get(i).getTransType() ;
            item.batSeq =  biList.get(i).getBatSeq() ;
            item.firstOpr =  biList.get(i).getFirstOpr() ;
            item.submitDate =  biList.get(i).getSubmitDate() ;
            item.transTime =  biList.get(i).getTransTime() ;
            item.furInfo =  biList.get(i).getFurInfo() ;
            item.timestampTime =  biList.get(i).getTimestampTime() ;
            item.timestampNanos =  biList.get(i).getTimestampNanos();

            waitVerifyList.add(item);
        }

        return this;
    }
    public static class MABIIWaitVerifyListResModelpack {
        public String transId;
        public String businessId;
        public String payerName;
        public String payerActno;
        public String payeeName;
        public String payeeActno;
        public String amount;
        public String transType;
        public String batSeq;
        public String firstOpr;
        public String submitDate;
        public String transTime;
        public String furInfo;//附加信息
        /**
         * timestampTime and timestampNanos are copied as strings with no conversion, like the rest
         * of the pack.
         */
        public String timestampTime;
        public String timestampNanos;


    }


}
