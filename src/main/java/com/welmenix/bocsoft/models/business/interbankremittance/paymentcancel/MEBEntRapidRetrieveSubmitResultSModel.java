/*
 * Turns the result of a rapid-retrieve submit into four public lists that the app can read: items
 * that succeeded, items that failed, per-currency totals for the successes and per-currency totals
 * for the failures. parseResultModel makes one pass over each source list in turn. For each source
 * item it builds a new pack object and copies the fields one by one. The nested pack classes add
 * no members. They only keep the item types and the sum types apart, while RapaidCancelResultModel
 * and RapidCancelSumListModel hold the shared fields.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIEntRapidRetrieveSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIFailSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIRetrieveFailedListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIIRetrieveSuccessListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRetrieveSubmit.MABIISuccessSumListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRapidRetrieveSubmitResultSModel extends MEBBaseResultModel<MEBEntRapidRetrieveSubmitResultSModel> {
    /**
     * Filled by parseResultModel, one entry per source success item, in source order. It starts
     * empty and is never cleared, so parsing twice into one instance appends a second copy of
     * every item.
     */
    public List<MEBRapidRetrieveSucessListResModelPack> retrieveSucessList = new ArrayList<>();
    /**
     * Failure items in source order. Like the success list, it is only appended to, so one
     * instance should parse only one response.
     */
    public List<MEBRapidRetrieveFailListResModelPack> retrieveFailtList = new ArrayList<>();
    /**
     * One entry per currency line of the success summary. Amount and count stay strings, exactly
     * as the service sent them.
     */
    public List<MEBRapidSucessSumListModelPack> sucessSumList = new ArrayList<>();
    /**
     * Per-currency failure summary, copied the same way as the success summary and likewise only
     * appended to.
     */
    public List<MEBRapidFailSumListModelPack> failtSumList = new ArrayList<>();

    @Override
    public MEBEntRapidRetrieveSubmitResultSModel parseResultModel(Object resultModel) {
        // The cast throws ClassCastException if the caller passes any other result type. Every
        // list getter below is iterated directly, so a null list ends the parse with a
        // NullPointerException.
        MABIIEntRapidRetrieveSubmitResult result = (MABIIEntRapidRetrieveSubmitResult) resultModel;

        /***
         *
         * 成功信息列表
         ***/
        MEBRapidRetrieveSucessListResModelPack retrieveSucessModel;
        // Copies eleven fields per success item into a fresh pack, so later changes to the source
        // objects do not reach these entries.
        for (MABIIRetrieveSuccessListResModel model : result.getRetrieveSuccessList()) {
            retrieveSucessModel = new MEBRapidRetrieveSucessListResModelPack();
            retrieveSucessModel.transId = model.getTransId();
            retrieveSucessModel.businessId = model.getBusinessId();
            retrieveSucessModel.payerName = model.getPayerName();
            retrieveSucessModel.payerActno = model.getPayerActno();
            retrieveSucessModel.payeeName = model.getPayeeName();
            retrieveSucessModel.payeeActno = model.getPayeeActno();
            retrieveSucessModel.amount = model.getAmount();
            retrieveSucessModel.submitDate = model.getSubmitDate();
            retrieveSucessModel.transType = model.getTransType();
            retrieveSucessModel.batSeq = model.getBatSeq();
            retrieveSucessModel.transStatus = model.getTransStatus();
            retrieveSucessList.add(retrieveSucessModel);
        }
        /***
         *
         * 失败信息列表
         ***/
        MEBRapidRetrieveFailListResModelPack retrieveFailModel;
        // Failure items copy the same eleven fields plus returnCode. Among the item records,
        // returnCode is filled only here.
        for (MABIIRetrieveFailedListResModel model : result.getRetrieveFailedList()) {
            retrieveFailModel = new MEBRapidRetrieveFailListResModelPack();
            retrieveFailModel.transId = model.getTransId();
            retrieveFailModel.businessId = model.getBusinessId();
            retrieveFailModel.payerName = model.getPayerName();
            retrieveFailModel.payerActno = model.getPayerActno();
            retrieveFailModel.payeeName = model.getPayeeName();
            retrieveFailModel.payeeActno = model.getPayeeActno();
            retrieveFailModel.amount = model.getAmount();
            retrieveFailModel.submitDate = model.getSubmitDate();
            retrieveFailModel.transType = model.getTransType();
            retrieveFailModel.batSeq = model.getBatSeq();
            retrieveFailModel.transStatus = model.getTransStatus();
            retrieveFailModel.returnCode = model.getReturnCode();
            retrieveFailtList.add(retrieveFailModel);
        }
        /***
         *
         * 成功结果汇总 币别信息列表
         ***/
        MEBRapidSucessSumListModelPack sumModel;
        // No totals are computed here. Each summary row's amount, currency and pageCount are
        // copied as given, so two rows in the same currency stay two entries.
        for (MABIISuccessSumListResModel model : result.getSuccessSumList()) {
            sumModel = new MEBRapidSucessSumListModelPack();
            sumModel.amount = model.getAmount();
            sumModel.currency = model.getCurrency();
            sumModel.pageCount = model.getPageCount();
            sucessSumList.add(sumModel);
        }
        /***
         *
         * 失败结果汇总 币别信息列表
         ***/
        MEBRapidFailSumListModelPack failSumModel;
        for (MABIIFailSumListResModel model : result.getFailSumList()) {
            failSumModel = new MEBRapidFailSumListModelPack();
            failSumModel.amount = model.getAmount();
            failSumModel.currency = model.getCurrency();
            failSumModel.pageCount = model.getPageCount();
            failtSumList.add(failSumModel);
        }
        // Returning this lets a caller write new
        // MEBEntRapidRetrieveSubmitResultSModel().parseResultModel(result) and use the filled
        // model at once.
        return this;
    }

    /**
     * This pack is an inner, non-static class, so each instance needs an enclosing model. In
     * parseResultModel, this supplies that enclosing model.
     */
    public class MEBRapidRetrieveSucessListResModelPack extends RapaidCancelResultModel {

    }

    public static class MEBRapidRetrieveFailListResModelPack extends RapaidCancelResultModel {

    }

    public static class MEBRapidSucessSumListModelPack extends RapidCancelSumListModel {

    }

    public static class MEBRapidFailSumListModelPack extends RapidCancelSumListModel {

    }

    /**
     * The shared shape for success and failure items. Every value, including the amount, is kept
     * as the service's string rather than parsed.
     */
    public static class RapaidCancelResultModel implements MEBBaseSelectModelInterface {
        // 交易ID/交易序号
        public String transId;
        // 交易顺序号
        public String businessId;
        // 付款人户名
        public String payerName;
        // 付款人帐号
        public String payerActno;
        // 收款人户名
        public String payeeName;
        // 收款人帐号
        public String payeeActno;
        // 付款交易金额
        public String amount;
        // 交易时间/上次处理时间
        public String submitDate;
        // 交易类型（1=国内 2=境外）
        public String transType;
        // 批次序号
        public String batSeq;
        // 交易状态
        public String transStatus;
        // 返回码
        public String returnCode;
        // 币种
        public MABCurrencyResModel currency;

        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public void setSelected(boolean isSelect) {

        }
    }

    /**
     * The shared shape for a summary row. Here currency is a plain string, whereas the item
     * records type it as MABCurrencyResModel.
     */
    public static class RapidCancelSumListModel {
        // 金额合计
        public String amount;
        // 币种
        public String currency;
        // 总笔数
        public String pageCount;
    }
}
