/*
 * Converts the result of a retrieve submission into four app-side lists: transactions that were
 * retrieved, those that failed with a return code, and summary rows of amount, currency and count
 * for each side. parseResultModel casts the service object and copies each entry, field by field,
 * into public nested pack classes, appending to lists created once with this model. The model
 * returns itself from parsing, and callers read the outcome through the four getters.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIEntRemitRetrieveSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIRetrieveFailedListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIIRetrieveSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit.MABIISuccessSumListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitRetrievesSubmitResultsModel extends MEBBaseResultModel<MEBEntRemitRetrievesSubmitResultsModel> {

    /**
     * Like the other three lists, created once and only appended to; parsing the same instance
     * twice with a result holding 3 successes leaves 6 rows here.
     */
    private List<MEBRetrieveSucessListResModelPack> retrieveSuccessList = new ArrayList<>();

    /**
     * The getters hand out the live lists, so edits by a caller change the model directly.
     */
    public List<MEBRetrieveSucessListResModelPack> getRetrieveSuccessList() {
        return retrieveSuccessList;
    }

    public List<MEBRetrieveFailListResModelPack> getRetrieveFailedList() {
        return retrieveFailedList;
    }

    public List<MEBSucessSumListModelPack> getSuccessSumList() {
        return successSumList;
    }

    public List<MEBFailSumListModelPack> getFailSumList() {
        return failSumList;
    }

    private List<MEBRetrieveFailListResModelPack> retrieveFailedList = new ArrayList<>();

    private List<MEBSucessSumListModelPack> successSumList = new ArrayList<>();

    //成功列表
    public static class MEBRetrieveSucessListResModelPack{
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
         * 交易类型
         */
        public String transType;

        /**
         * 交易状态
         */
        public String transStatus;


        /**
         * Filled from getTransId() of the matching service entry; public with no getter, so
         * callers read the field directly.
         */
        public String transId;

        /**
         * batSeq and businessId are copied as given, with no check that the service supplied them.
         */
        public String batSeq;


        /**
         * 业务编号
         */
        public String businessId;
    }

    /**
     * Failure row: the same fields as the success row plus returnCode, all copied by
     * parseResultModel.
     */
    public static class MEBRetrieveFailListResModelPack{

        //失败列表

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
         * 交易类型
         */
        public String transType;

        /**
         * 交易状态
         */
        public String transStatus;


        /**
         * Read directly by callers as a field, since this class defines no getters.
         */
        public String transId;

        public String batSeq;


        /**
         * 业务编号
         */
        public String businessId;
        /**
         * 返回码
         */
        public String returnCode;
    }

    //成功金额合计列表
    public static class MEBSucessSumListModelPack{

        //撤回交易总笔数
        public String pageCount;

        //交易总金额标题
        public String amount;

        //币种标题
        public String currency;
    }

    //失败金额合计列表
    public static class MEBFailSumListModelPack{

        //撤回交易总笔数
        public String pageCount;

        //交易总金额标题
        public String amount;

        //币种标题
        public String currency;
    }

    /**
     * Summary rows for failures; declared after the pack classes but, as a field initializer,
     * created with the object like the other three lists.
     */
    private List<MEBFailSumListModelPack> failSumList = new ArrayList<>();

    /**
     * Requires resultModel to be a MABIIEntRemitRetrieveSubmitResult, or the cast throws
     * ClassCastException, and all four of its lists to be non-null because each is iterated
     * directly. The fill order is failure sums, success sums, failures, successes; each target
     * list is separate, so the order affects only which loop is reached first when a list is null.
     */
    @Override
    public MEBEntRemitRetrievesSubmitResultsModel parseResultModel(final Object resultModel) {
        MABIIEntRemitRetrieveSubmitResult iabiiEntRemitRetrieveSubmitRecord = (MABIIEntRemitRetrieveSubmitResult) resultModel;

        //失败金额合计列表
        List<MABIIFailSumListResModel> FailSumListResModels = iabiiEntRemitRetrieveSubmitRecord.getFailSumList();
        // Each failure summary becomes one pack with amount, currency and pageCount copied as
        // Strings; no totals are recalculated from the rows.
        for (MABIIFailSumListResModel mABIIFailSumListResModel : FailSumListResModels) {
            MEBFailSumListModelPack mebFailSumListModel = new MEBFailSumListModelPack();
            mebFailSumListModel.amount = mABIIFailSumListResModel.getAmount();
            mebFailSumListModel.currency = mABIIFailSumListResModel.getCurrency();
            mebFailSumListModel.pageCount = mABIIFailSumListResModel.getPageCount();
            this.failSumList.add(mebFailSumListModel);
        }

        //成功金额合计列表
        List<MABIISuccessSumListResModel> mabiiSuccessSumListResModel = iabiiEntRemitRetrieveSubmitRecord.getSuccessSumList();
        // Success summaries, handled the same way as the failure summaries above.
        for (MABIISuccessSumListResModel mABIISuccessSumListResModel : mabiiSuccessSumListResModel) {
            MEBSucessSumListModelPack mebSucessSumListModel = new MEBSucessSumListModelPack();
            mebSucessSumListModel.amount = mABIISuccessSumListResModel.getAmount();
            mebSucessSumListModel.currency = mABIISuccessSumListResModel.getCurrency();
            mebSucessSumListModel.pageCount = mABIISuccessSumListResModel.getPageCount();
            this.successSumList.add(mebSucessSumListModel);
        }

        //失败列表
        List<MABIIRetrieveFailedListResModel> iabiimMwaitRetrieveListCaches = iabiiEntRemitRetrieveSubmitRecord.getRetrieveFailedList();
        // Thirteen fields are copied per failed entry, returnCode among them; values pass through
        // unchanged, with no null checks.
        for (MABIIRetrieveFailedListResModel mABIIRetrieveFailedListResModel : iabiimMwaitRetrieveListCaches) {
            MEBRetrieveFailListResModelPack mebWaitRetrieveListModel = new MEBRetrieveFailListResModelPack();
            mebWaitRetrieveListModel.amount = mABIIRetrieveFailedListResModel.getAmount();
            mebWaitRetrieveListModel.batSeq = mABIIRetrieveFailedListResModel.getBatSeq();
            mebWaitRetrieveListModel.businessId = mABIIRetrieveFailedListResModel.getBusinessId();
            mebWaitRetrieveListModel.currency = mABIIRetrieveFailedListResModel.getCurrency();
            mebWaitRetrieveListModel.payeeActno = mABIIRetrieveFailedListResModel.getPayeeActno();
            mebWaitRetrieveListModel.payeeName = mABIIRetrieveFailedListResModel.getPayeeName();
            mebWaitRetrieveListModel.payerActno = mABIIRetrieveFailedListResModel.getPayerActno();
            mebWaitRetrieveListModel.payerName = mABIIRetrieveFailedListResModel.getPayerName();
            mebWaitRetrieveListModel.returnCode = mABIIRetrieveFailedListResModel.getReturnCode();
            mebWaitRetrieveListModel.submitDate = mABIIRetrieveFailedListResModel.getSubmitDate();
            mebWaitRetrieveListModel.transId = mABIIRetrieveFailedListResModel.getTransId();
            mebWaitRetrieveListModel.transStatus = mABIIRetrieveFailedListResModel.getTransStatus();
            mebWaitRetrieveListModel.transType = mABIIRetrieveFailedListResModel.getTransType();

            this.retrieveFailedList.add(mebWaitRetrieveListModel);
        }

        //成功列表
        List<MABIIRetrieveSuccessListResModel> iabiimWaitRetrieveListCaches = iabiiEntRemitRetrieveSubmitRecord.getRetrieveSuccessList();
        // Same copy as the failure loop except returnCode, twelve fields in all; an empty service
        // list leaves retrieveSuccessList as it was.
        for (MABIIRetrieveSuccessListResModel mABIIRetrieveSuccessListResModel : iabiimWaitRetrieveListCaches) {
            MEBRetrieveSucessListResModelPack mebWaitRetrieveListModel = new MEBRetrieveSucessListResModelPack();
            mebWaitRetrieveListModel.amount = mABIIRetrieveSuccessListResModel.getAmount();
            mebWaitRetrieveListModel.batSeq = mABIIRetrieveSuccessListResModel.getBatSeq();
            mebWaitRetrieveListModel.businessId = mABIIRetrieveSuccessListResModel.getBusinessId();
            mebWaitRetrieveListModel.currency = mABIIRetrieveSuccessListResModel.getCurrency();
            mebWaitRetrieveListModel.payeeActno = mABIIRetrieveSuccessListResModel.getPayeeActno();
            mebWaitRetrieveListModel.payeeName = mABIIRetrieveSuccessListResModel.getPayeeName();
            mebWaitRetrieveListModel.payerActno = mABIIRetrieveSuccessListResModel.getPayerActno();
            mebWaitRetrieveListModel.payerName = mABIIRetrieveSuccessListResModel.getPayerName();
            mebWaitRetrieveListModel.submitDate = mABIIRetrieveSuccessListResModel.getSubmitDate();
            mebWaitRetrieveListModel.transId = mABIIRetrieveSuccessListResModel.getTransId();
            mebWaitRetrieveListModel.transStatus= mABIIRetrieveSuccessListResModel.getTransStatus();
            mebWaitRetrieveListModel.transType= mABIIRetrieveSuccessListResModel.getTransType();

            this.retrieveSuccessList.add(mebWaitRetrieveListModel);
        }


        // Returns this instance, now holding the appended rows, rather than a new model.
        return this;
    }
}
