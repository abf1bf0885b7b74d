/*
 * Turns the response of a batch cancel submit into four lists: per-transaction successes and
 * failures, and per-currency success and failure sums. The constructor creates all four lists
 * empty, so the getters return non-null lists even before parsing. parseResultModel casts the raw
 * response to MABIIEntRapidCancelSubmitResult and copies each of its rows into the matching nested
 * class. It then returns this, so a call can be chained. The nested holders have private fields
 * with no accessors, and parseResultModel writes them directly, as Java lets an enclosing class
 * reach a nested class's private members.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIICancelFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIICancelSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIEntRapidCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidCancelSumit.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @className：批量交易撤销---交易型撤销List
 */
public class MEBEntRapidCancelSubmitResultsModel extends MEBBaseResultModel<MEBEntRapidCancelSubmitResultsModel> {
    private List<MEBCancelSucessListResModelPack> cancelSuccessList;
    private List<MEBCancelFailListResModel> cancelFailList;
    private List<MEBSuccessSumListResModel> successSumList;
    private List<MEBFailSumListResModel> failSumList;

    /**
     * The lists are created here so a caller that reads them without parsing gets empty lists, not
     * null.
     */
    public MEBEntRapidCancelSubmitResultsModel() {
        cancelSuccessList = new ArrayList<MEBCancelSucessListResModelPack>();
        cancelFailList = new ArrayList<MEBCancelFailListResModel>();
        successSumList = new ArrayList<MEBSuccessSumListResModel>();
        failSumList = new ArrayList<MEBFailSumListResModel>();
    }

    public List<MEBCancelSucessListResModelPack> getCancelSuccessList() {
        return cancelSuccessList;
    }

    public List<MEBCancelFailListResModel> getCancelFailList() {
        return cancelFailList;
    }

    public List<MEBSuccessSumListResModel> getSuccessSumList() {
        return successSumList;
    }

    public List<MEBFailSumListResModel> getFailSumList() {
        return failSumList;
    }

    @Override
    public MEBEntRapidCancelSubmitResultsModel parseResultModel(Object resultModel) {
        MABIIEntRapidCancelSubmitResult list = (MABIIEntRapidCancelSubmitResult) resultModel;


        // Sum rows carry amount, currency and pageCount for each group. Each loop fills only its
        // own list, so the order of the four loops has no effect on the result.
        for (MABIIFailSumListResModel model : list.getFailSumList()) {
            MEBFailSumListResModel pack = new MEBFailSumListResModel();
            pack.amount = model.getAmount();
            pack.currency = model.getCurrency();
            pack.pageCount = model.getPageCount();
            failSumList.add(pack);
        }

        for (MABIISuccessSumListResModel model : list.getSuccessSumList()) {
            MEBSuccessSumListResModel pack = new MEBSuccessSumListResModel();
            pack.amount = model.getAmount();
            pack.currency = model.getCurrency();
            pack.pageCount = model.getPageCount();
            successSumList.add(pack);
        }

        // In the two row loops, the loop variable named pack is the source row and model is the
        // new local row. This is the reverse of the naming in the sum loops above.
        for (MABIICancelFailListResModel pack : list.getCancelFailList()) {
            MEBCancelFailListResModel model = new MEBCancelFailListResModel();
            model.amount = pack.getAmount();
            model.batSeq = pack.getBatSeq();
            model.businessId = pack.getBusinessId();
            model.currency = pack.getCurrency();
            model.payeeActno = pack.getPayeeActno();
            model.payeeName = pack.getPayeeName();
            model.payerActno = pack.getPayerActno();
            model.payerName = pack.getPayerName();
            model.returnCode = pack.getReturnCode();
            model.submitDate = pack.getSubmitDate();
            model.transId = pack.getTransId();
            model.transStatus = pack.getTransStatus();
            model.transType = pack.getTransType();
            cancelFailList.add(model);
        }

        for (MABIICancelSuccessListResModel pack : list.getCancelSuccessList()) {
            MEBCancelSucessListResModelPack model = new MEBCancelSucessListResModelPack();
            model.amount = pack.getAmount();
            model.batSeq = pack.getBatSeq();
            model.businessId = pack.getBusinessId();
            model.currency = pack.getCurrency();
            model.payeeActno = pack.getPayeeActno();
            model.payeeName = pack.getPayeeName();
            model.payerActno = pack.getPayerActno();
            model.payerName = pack.getPayerName();
            model.submitDate = pack.getSubmitDate();
            model.transId = pack.getTransId();
            model.transStatus = pack.getTransStatus();
            model.transType = pack.getTransType();
            cancelSuccessList.add(model);
        }

        return this;
    }

    /**
     * One failure-sum row, with amount, currency and pageCount all kept as the strings received.
     */
    public static class MEBFailSumListResModel {
        private String amount;
        private String currency;
        private String pageCount;
    }

    public static class MEBSuccessSumListResModel {
        private String amount;
        private String currency;
        private String pageCount;
    }

    /**
     * One transaction that was not cancelled. returnCode is the one field this class has that
     * MEBCancelSucessListResModelPack lacks.
     */
    public static class MEBCancelFailListResModel {

        private String amount;
        private String batSeq;
        private String businessId;
        private String currency;
        private String payeeActno;
        private String payeeName;
        private String payerActno;
        private String payerName;
        private String returnCode;
        private String submitDate;
        private String transId;
        private String transStatus;
        private String transType;
    }

    /**
     * One cancelled transaction, with the same fields as MEBCancelFailListResModel except
     * returnCode.
     */
    public static class MEBCancelSucessListResModelPack {
        private String amount;
        private String batSeq;
        private String businessId;
        private String currency;
        private String payeeActno;
        private String payeeName;
        private String payerActno;
        private String payerName;
        private String submitDate;
        private String transId;
        private String transStatus;
        private String transType;
    }
}
