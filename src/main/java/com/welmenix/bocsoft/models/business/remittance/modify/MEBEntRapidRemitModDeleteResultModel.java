/*
 * Splits the interface's batch delete result into counts, amounts, and two lists of entries for
 * succeeded and failed transactions. parseResultModel first copies the four totals as strings. It
 * then turns each interface success and failure record into a MEBModifyResultModelPack and appends
 * it to the matching list, keeping the interface's order.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIIEntRapidRemitModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIIFailedListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete.MABIISuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRemitModDeleteResultModel extends MEBBaseResultModel<MEBEntRapidRemitModDeleteResultModel> {


    public String successNum; //	成功笔数	string
    public String successAmount; //	成功金额	string
    public String failedNum; //	失败笔数	string
    public String failedAmount; //	失败金额	string
    // 	成功列表
    public List<MEBModifyResultModelPack> successList
            = new ArrayList<MEBModifyResultModelPack>();
    // 	失败列表
    public List<MEBModifyResultModelPack> failedList
            = new ArrayList<MEBModifyResultModelPack>();


    @Override
    public MEBEntRapidRemitModDeleteResultModel parseResultModel(Object resultModel) {
        MABIIEntRapidRemitModDeleteResult resultRp =
                (MABIIEntRapidRemitModDeleteResult) resultModel;

        this.successNum = resultRp.getSuccessNum();
        this.successAmount = resultRp.getSuccessAmount();
        this.failedNum = resultRp.getFailedNum();
        this.failedAmount = resultRp.getFailedAmount();


        // Both lists start empty at construction and are only ever appended to, so parsing twice
        // into one instance holds every entry twice. A null list from the interface makes the loop
        // throw NullPointerException.
        List<MABIISuccessListResModel> mabiiSuccesslist = resultRp.getSuccessList();

        for (MABIISuccessListResModel succRes : mabiiSuccesslist) {
            MEBModifyResultModelPack item = new MEBModifyResultModelPack();
            item.transId = succRes.getTransId();
            item.businessId = succRes.getBusinessId();
            item.payerName = succRes.getPayerName();
            item.payerActno = succRes.getPayerActno();
            item.payeeName = succRes.getPayeeName();
            item.payeeActno = succRes.getPayeeActno();
            item.amount = succRes.getAmount();
            item.transType = succRes.getTransType();
            item.batSeq = succRes.getBatSeq();
            item.transStatus = succRes.getTransStatus();
            item.submitDate = succRes.getSubmitDate();
            // Success records carry no return code, so the field is set to an empty string, which
            // means a success entry never has a null returnCode.
            item.returnCode = "";

            this.successList.add(item);
        }

        List<MABIIFailedListResModel> mabiiFailedList = resultRp.getFailedList();
        for (MABIIFailedListResModel failRes : mabiiFailedList) {
            MEBModifyResultModelPack item = new MEBModifyResultModelPack();
            item.transId = failRes.getTransId();
            item.businessId = failRes.getBusinessId();
            item.payerName = failRes.getPayerName();
            item.payerActno = failRes.getPayerActno();
            item.payeeName = failRes.getPayeeName();
            item.payeeActno = failRes.getPayeeActno();
            item.amount = failRes.getAmount();
            item.transType = failRes.getTransType();
            item.batSeq = failRes.getBatSeq();
            item.transStatus = failRes.getTransStatus();
            item.submitDate = failRes.getSubmitDate();
            // Failed entries keep the return code taken from their interface record.
            item.returnCode = failRes.getReturnCode();

            this.failedList.add(item);
        }


        return this;
    }

    /**
     * Extends the modify list entry with a submit date and a return code; the inherited timestamp
     * fields are left unset by this parse.
     */
    public static class MEBModifyResultModelPack extends MEBEntRapidRemitModifyListResultModel.MEBTransListResModelPack {
        public String submitDate;// 	提交日期	
        public String returnCode;// 	返回码	
    }
}
