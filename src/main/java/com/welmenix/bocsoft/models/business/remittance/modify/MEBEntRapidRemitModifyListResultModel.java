/*
 * Reads the rapid remit modify list result: the total record count as a string, and the
 * transaction list. Each interface record is copied into a MEBTransListResModelPack, including the
 * timestamp pair.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList.MABIIEntRapidRemitModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList.MABIITransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRemitModifyListResultModel extends MEBBaseResultModel<MEBEntRapidRemitModifyListResultModel> {
    public String totalNum; //记录总个数	string

    // 	交易列表
    public List<MEBTransListResModelPack> transList
            = new ArrayList<MEBTransListResModelPack>();

    @Override
    public MEBEntRapidRemitModifyListResultModel parseResultModel(Object resultModel) {

        MABIIEntRapidRemitModifyListResult resultRs =
                (MABIIEntRapidRemitModifyListResult) resultModel;
        this.totalNum = resultRs.getTotalNum();

        // transList starts empty and is only appended to, so each parse adds to any entries
        // already there. A null list from the interface throws NullPointerException in the loop.
        List<MABIITransListResModel> list = resultRs.getTransList();

        for (MABIITransListResModel index : list) {
            MEBTransListResModelPack item = new MEBTransListResModelPack();
            item.transId = index.getTransId();
            item.businessId = index.getBusinessId();
            item.payerName = index.getPayerName();
            item.payerActno = index.getPayerActno();
            item.payeeName = index.getPayeeName();
            item.payeeActno = index.getPayeeActno();
            item.amount = index.getAmount();
            item.transType = index.getTransType();
            item.batSeq = index.getBatSeq();
            item.transStatus = index.getTransStatus();
            // The timestamp pair is kept for each entry; the delete params model sends the same
            // two fields with each transaction id.
            item.timestampTime = index.getTimestampTime();
            item.timestampNanos = index.getTimestampNanos();
            this.transList.add(item);
        }


        return this;
    }


    /**
     * Adds no fields of its own; it gives this result its own nested type name while reusing the
     * remit modify list entry fields, and the delete result's entry type extends it.
     */
    public static class MEBTransListResModelPack
            extends MEBEntRemitModifyListResultModel.MEBTransListResModelPack {
    }
}
