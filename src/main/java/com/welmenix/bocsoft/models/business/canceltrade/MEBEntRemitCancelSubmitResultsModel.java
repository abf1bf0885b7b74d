/*
 * Converts the result of a cancel submission into four app-side lists: the transactions that were
 * cancelled, those that failed, and summary rows of amount, currency and count for each side.
 * parseResultModel casts the service object and copies each entry field by field into public
 * nested pack classes, appending to lists created once with the object. Callers read the outcome
 * through the four getters after parsing.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIICancelFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIICancelSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIEntRemitCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * parseResultModel returns this same instance, so the parsed state lives on the model itself
 * rather than in a new object.
 */
public class MEBEntRemitCancelSubmitResultsModel extends MEBBaseResultModel<MEBEntRemitCancelSubmitResultsModel> {

    /**
     * 撤回成功列表
     */
    private List<MEBcancelSucessResultModelPack> cancelSuccessList = new ArrayList<MEBcancelSucessResultModelPack>();

    /**
     * Each getter returns the live list rather than a copy; entries appear in the order
     * parseResultModel added them.
     */
    public List<MEBcancelSucessResultModelPack> getCancelSuccessList() {
        return cancelSuccessList;
    }

    public List<MEBcancelFailResultModelPack> getCancelFailList() {
        return cancelFailList;
    }

    public List<MEBSuccessSumListResultModelPack> getSuccessSumList() {
        return successSumList;
    }

    public List<MEBFailSumListResultModelPack> getFailSumList() {
        return failSumList;
    }

    /**
     * 撤回失败列表
     */
    private List<MEBcancelFailResultModelPack> cancelFailList= new ArrayList<MEBcancelFailResultModelPack>();

    /**
     * 成功金额合计列表
     */
    private List<MEBSuccessSumListResultModelPack> successSumList = new ArrayList<MEBSuccessSumListResultModelPack>();

    /**
     * Summary row for cancelled transactions; all three values are copied as Strings with no
     * parsing, so amount keeps whatever format the service used.
     */
    public static class MEBSuccessSumListResultModelPack{
        /**
         * 交易总金额标题
         */
        public String amount;
        /**
         * 币种标题
         */
        public String currency;
        /**
         * 撤回交易总笔数
         */
        public String pageCount;
    }

    ;

    /**
     * 金额合计列表
     */
    private List<MEBFailSumListResultModelPack> failSumList= new ArrayList<MEBFailSumListResultModelPack>();

    /**
     * Same shape as the success summary but a separate type, filled from the failure summary
     * entries.
     */
    public static class MEBFailSumListResultModelPack {
        /**
         * 交易总金额标题
         */
        public String amount;
        /**
         * 币种标题
         */
        public String currency;
        /**
         * 撤回交易总笔数
         */
        public String pageCount;
    }

    /**
     * Row for one successfully cancelled transaction; unlike the failure row it has no returnCode.
     */
    public static class MEBcancelSucessResultModelPack{


        /**
         * 付款人账户名称
         */
        public String payerName;
        /**
         * 付款人账户账号
         */
        public String payerActno;
        /**
         * 收款人账户名称
         */
        public String payeeName;
        /**
         * 收款人账户账号
         */
        public String payeeActno;
        /**
         * 交易金额
         */
        public String amount;
        /**
         * 币种
         */
        public String currency;
        /**
         * 提交日期
         */
        public String submitDate;
        /**
         *  交易类型
         */
        public String transType;
        /**
         * 交易状态
         */
        public String transStatus;

        public String getTransId() {
            return transId;
        }


        /**
         * Private with only a getter, so outside this file transId can be read but not changed;
         * parseResultModel sets it through the enclosing class's access to nested private fields.
         */
        private String transId;

        public String batSeq;


        /**
         * 业务编号
         */
        public String businessId;

    }
    ;

    /**
     * Row for a transaction that could not be cancelled; it carries the same fields as the success
     * row plus returnCode, all public.
     */
    public static class MEBcancelFailResultModelPack{
        /**
         * 付款人账户名称
         */
        public String payerName;
        /**
         * 付款人账户账号
         */
        public String payerActno;
        /**
         * 收款人账户名称
         */
        public String payeeName;
        /**
         * 收款人账户账号
         */
        public String payeeActno;
        /**
         * 交易金额
         */
        public String amount;
        /**
         * 币种
         */
        public String currency;
        /**
         * 提交日期
         */
        public String submitDate;
        /**
         *  交易类型
         */
        public String transType;
        /**
         * 交易状态
         */
        public String transStatus;

        public String transId;

        public String batSeq;


        /**
         * 业务编号
         */
        public String businessId;
        /**
         * 错误信息
         */
        public String returnCode;

    }

    /**
     * Requires resultModel to be a MABIIEntRemitCancelSubmitResult, or the cast throws
     * ClassCastException, and each of its four lists to be non-null, since the enhanced for loops
     * iterate them directly. Lists are filled in the order failures, successes, failure sums,
     * success sums; because the target lists are never cleared, a second call on the same instance
     * appends a second copy, so 2 failures become 4.
     */
    @Override
    public MEBEntRemitCancelSubmitResultsModel parseResultModel(Object resultModel) {
        MABIIEntRemitCancelSubmitResult mabiiEntRemitCancelSubmitResult = (MABIIEntRemitCancelSubmitResult) resultModel;

        List<MABIICancelFailListResModel> cancelFailList1 = mabiiEntRemitCancelSubmitResult.getCancelFailList();
        // Thirteen fields are copied per failed entry, including returnCode, which the success
        // loop below has no field for.
        for (MABIICancelFailListResModel model : cancelFailList1) {
            MEBcancelFailResultModelPack bcancelFailResultModelPack = new MEBcancelFailResultModelPack();
            bcancelFailResultModelPack.amount = model.getAmount();
            bcancelFailResultModelPack.batSeq = model.getBatSeq();
            bcancelFailResultModelPack.businessId = model.getBusinessId();
            bcancelFailResultModelPack.currency = model.getCurrency();
            bcancelFailResultModelPack.payeeActno = model.getPayeeActno();
            bcancelFailResultModelPack.payeeName = model.getPayeeName();
            bcancelFailResultModelPack.payerActno = model.getPayerActno();
            bcancelFailResultModelPack.payerName = model.getPayerName();
            bcancelFailResultModelPack.returnCode = model.getReturnCode();
            bcancelFailResultModelPack.submitDate = model.getSubmitDate();
            bcancelFailResultModelPack.transId = model.getTransId();
            bcancelFailResultModelPack.transStatus = model.getTransStatus();
            bcancelFailResultModelPack.transType = model.getTransType();
            cancelFailList.add(bcancelFailResultModelPack);
        }
        List<MABIICancelSuccessListResModel> cancelSucessList = mabiiEntRemitCancelSubmitResult.getCancelSuccessList();
        // Copies the same fields as the failure loop except returnCode, twelve in all; an empty
        // service list leaves cancelSuccessList unchanged.
        for (MABIICancelSuccessListResModel model : cancelSucessList) {
            MEBcancelSucessResultModelPack sucessResultModelPack = new MEBcancelSucessResultModelPack();
            sucessResultModelPack.amount = model.getAmount();
            sucessResultModelPack.batSeq = model.getBatSeq();
            sucessResultModelPack.businessId = model.getBusinessId();
            sucessResultModelPack.currency = model.getCurrency();
            sucessResultModelPack.payeeActno = model.getPayeeActno();
            sucessResultModelPack.payeeName = model.getPayeeName();
            sucessResultModelPack.payerActno = model.getPayerActno();
            sucessResultModelPack.payerName = model.getPayerName();
            sucessResultModelPack.submitDate = model.getSubmitDate();
            sucessResultModelPack.transId = model.getTransId();
            sucessResultModelPack.transStatus = model.getTransStatus();
            sucessResultModelPack.transType = model.getTransType();
            cancelSuccessList.add(sucessResultModelPack);
        }
        List<MABIIFailSumListResModel> failSumList1 = mabiiEntRemitCancelSubmitResult.getFailSumList();
        // Each summary entry yields one pack with amount, currency and pageCount copied as
        // Strings; no totals are recomputed from the individual rows.
        for (MABIIFailSumListResModel model : failSumList1) {
            MEBFailSumListResultModelPack failResultModelPack = new MEBFailSumListResultModelPack();
            failResultModelPack.amount = model.getAmount();
            failResultModelPack.currency = model.getCurrency();
            failResultModelPack.pageCount = model.getPageCount();
            failSumList.add(failResultModelPack);
        }
        List<MABIISuccessSumListResModel>  sucessSumList1= mabiiEntRemitCancelSubmitResult.getSuccessSumList();
        // Success summaries are appended last; their figures are taken from the service as given,
        // not derived from cancelSuccessList.
        for (MABIISuccessSumListResModel model : sucessSumList1) {
            MEBSuccessSumListResultModelPack mebSuccessSumListResultModelPack = new MEBSuccessSumListResultModelPack();
            mebSuccessSumListResultModelPack.amount = model.getAmount();
            mebSuccessSumListResultModelPack.currency = model.getCurrency();
            mebSuccessSumListResultModelPack.pageCount = model.getPageCount();
            successSumList.add(mebSuccessSumListResultModelPack);
        }
        return this;
    }


}
