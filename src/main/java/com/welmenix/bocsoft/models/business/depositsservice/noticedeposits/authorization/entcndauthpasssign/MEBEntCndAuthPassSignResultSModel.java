/*
 * Turns the sign-step response into plain public lists. parseResultModel casts its argument to
 * MABIIEntCndAuthPassSignResult and copies six of its lists into the matching fields of this
 * object: three lists of per-transaction entries for success, in-process and failure, and three
 * lists of per-currency totals for the same outcomes. Each source element becomes a new entry of
 * one of the six inner classes, copied field for field. The method returns this same instance, so
 * the caller reads the filled fields from it. Success and in-process entries have identical
 * fields, while failure entries also carry returnCode.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIAuthFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIAuthProcessListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIAuthSuccessListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIEntCndAuthPassSignResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIFailSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIProcessSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIISuccessSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/** 通知存款-是否签名 响应模型类 */
public class MEBEntCndAuthPassSignResultSModel extends MEBBaseResultModel<MEBEntCndAuthPassSignResultSModel>{


    /**交易成功数组*/
    public List<MEBEntAuthSuccessListResult> authSuccessList = new ArrayList<>();
  /**交易失败数组*/
    public List<MEBEntAuthFailListResult> authFailList = new ArrayList<>();
  /**交易处理中数组*/
    public List<MEBEntAuthProcessListResult> authProcessList = new ArrayList<>();
    /**交易失败条数*/
    public List<MEBEntFailSumListResult> failSumList = new ArrayList<>();
    /**交易处理中条数*/
    public List<MEBEntProcessSumListResult> processSumList = new ArrayList<>();
    /**交易成功条数*/
    public List<MEBEntSuccessSumListResult> successSumList = new ArrayList<>();

    /**
     * Expects resultModel to be a MABIIEntCndAuthPassSignResult; any other type fails the cast
     * with ClassCastException. Entries are appended to the lists as they stand, so calling this
     * twice on one instance leaves both responses' entries in the lists.
     */
    @Override
    public MEBEntCndAuthPassSignResultSModel parseResultModel(Object resultModel) {
        // Each of the six getters is iterated directly, so each must return a list rather than
        // null. An empty list leaves the matching field empty.
        MABIIEntCndAuthPassSignResult mabiiEntCndAuthPassSignResult = (MABIIEntCndAuthPassSignResult) resultModel;
        // Success entries get ten fields copied one by one. For example, a source list with three
        // elements adds three MEBEntAuthSuccessListResult objects in the same order.
        for (MABIIAuthSuccessListResult authSuccessListResult :mabiiEntCndAuthPassSignResult.getAuthSuccessList()){
            // The inner classes are not static, so each entry is created here with this instance
            // as its enclosing object.
            MEBEntAuthSuccessListResult mAuthSuccessListResult = new MEBEntAuthSuccessListResult();
            // amount stays a string as received, with no parsing or rounding here, so whatever
            // format the source uses is kept.
            mAuthSuccessListResult.amount = authSuccessListResult.getAmount();
            mAuthSuccessListResult.businessId = authSuccessListResult.getBusinessId();
            mAuthSuccessListResult.currencyCode = authSuccessListResult.getCurrencyCode();
            // firstSubmitDate and trfDate are kept as the raw strings received, with no date
            // parsing.
            mAuthSuccessListResult.firstSubmitDate = authSuccessListResult.getFirstSubmitDate();
            mAuthSuccessListResult.payeeActNum = authSuccessListResult.getPayeeActNum();
            mAuthSuccessListResult.payerActNum = authSuccessListResult.getPayerActNum();
            mAuthSuccessListResult.transId = authSuccessListResult.getTransId();
            mAuthSuccessListResult.transStatus = authSuccessListResult.getTransStatus();
            mAuthSuccessListResult.transType = authSuccessListResult.getTransType();
            mAuthSuccessListResult.trfDate = authSuccessListResult.getTrfDate();
            // Adding inside the loop keeps authSuccessList in the same order as the response's
            // list.
            authSuccessList.add(mAuthSuccessListResult);
        }
        // In-process entries use the same ten fields as success entries and are copied the same
        // way.
        for (MABIIAuthProcessListResult authProcessListResult :mabiiEntCndAuthPassSignResult.getAuthProcessList()){
            MEBEntAuthProcessListResult mAuthProcessListResult = new MEBEntAuthProcessListResult();
            mAuthProcessListResult.amount = authProcessListResult.getAmount();
            mAuthProcessListResult.businessId = authProcessListResult.getBusinessId();
            mAuthProcessListResult.currencyCode = authProcessListResult.getCurrencyCode();
            mAuthProcessListResult.firstSubmitDate = authProcessListResult.getFirstSubmitDate();
            mAuthProcessListResult.payeeActNum = authProcessListResult.getPayeeActNum();
            mAuthProcessListResult.payerActNum = authProcessListResult.getPayerActNum();
            mAuthProcessListResult.transId = authProcessListResult.getTransId();
            mAuthProcessListResult.transStatus = authProcessListResult.getTransStatus();
            mAuthProcessListResult.transType = authProcessListResult.getTransType();
            mAuthProcessListResult.trfDate = authProcessListResult.getTrfDate();
            authProcessList.add(mAuthProcessListResult);
        }
        // Failure entries copy the same ten fields plus returnCode.
        for (MABIIAuthFailListResult authFailListResult :mabiiEntCndAuthPassSignResult.getAuthFailList()){
            MEBEntAuthFailListResult mAuthFailListResult = new MEBEntAuthFailListResult();
            mAuthFailListResult.amount = authFailListResult.getAmount();
            mAuthFailListResult.businessId = authFailListResult.getBusinessId();
            mAuthFailListResult.currencyCode = authFailListResult.getCurrencyCode();
            mAuthFailListResult.firstSubmitDate = authFailListResult.getFirstSubmitDate();
            mAuthFailListResult.payeeActNum = authFailListResult.getPayeeActNum();
            mAuthFailListResult.payerActNum = authFailListResult.getPayerActNum();
            mAuthFailListResult.transId = authFailListResult.getTransId();
            mAuthFailListResult.transStatus = authFailListResult.getTransStatus();
            mAuthFailListResult.transType = authFailListResult.getTransType();
            mAuthFailListResult.trfDate = authFailListResult.getTrfDate();
            mAuthFailListResult.returnCode = authFailListResult.getReturnCode();
            // A failed entry lands only in authFailList; nothing here moves it into the other
            // lists or counts it there.
            authFailList.add(mAuthFailListResult);
        }
        // Success totals: each element carries a count, an amount and a currency object, copied as
        // is. pageCount is a string and is not checked against the size of authSuccessList.
        for (MABIISuccessSumListResult successSumListResult :mabiiEntCndAuthPassSignResult.getSuccessSumList()){
            MEBEntSuccessSumListResult mSuccessSumListResult = new MEBEntSuccessSumListResult();
            mSuccessSumListResult.amount = successSumListResult.getAmount();
            // currency is assigned the object the getter returns, so this entry refers to that
            // object rather than a separate copy made here.
            mSuccessSumListResult.currency = successSumListResult.getCurrency();
            mSuccessSumListResult.pageCount = successSumListResult.getPageCount();
            successSumList.add(mSuccessSumListResult);
        }
        // In-process totals are copied the same way as the success totals.
        for (MABIIProcessSumListResult processSumListResult :mabiiEntCndAuthPassSignResult.getProcessSumList()){
            MEBEntProcessSumListResult mProcessSumListResult = new MEBEntProcessSumListResult();
            mProcessSumListResult.amount = processSumListResult.getAmount();
            mProcessSumListResult.currency = processSumListResult.getCurrency();
            mProcessSumListResult.pageCount = processSumListResult.getPageCount();
            processSumList.add(mProcessSumListResult);
        }
        // Failure totals come last; after this loop all six lists hold the converted response.
        for (MABIIFailSumListResult failSumListResult :mabiiEntCndAuthPassSignResult.getFailSumList()){
            MEBEntFailSumListResult mFailSumListResult = new MEBEntFailSumListResult();
            mFailSumListResult.amount = failSumListResult.getAmount();
            mFailSumListResult.currency = failSumListResult.getCurrency();
            // pageCount stays a string, so a missing or non-numeric value is not rejected here.
            mFailSumListResult.pageCount = failSumListResult.getPageCount();
            failSumList.add(mFailSumListResult);
        }
        // Returning this lets the caller read the filled lists straight from the call's result.
        return this;
    }

    /** 交易成功数组 */
    public class MEBEntAuthSuccessListResult {
        /**交易类型*/
        public String transType;
        /**记账币种*/
        public String currencyCode;
        /**交易编号*/
        public String transId;
        /**金额*/
        public String amount;
        /**交易时间*/
        public String trfDate;
        /**付款方账号*/
        public String payerActNum;
        /**收款方账号*/
        public String payeeActNum;
        /**工作流编号*/
        public String businessId;
        /**交易状态*/
        public String transStatus;
        /**发送日期*/
        public String firstSubmitDate;
    }

    /** 交易失败数组 */
    public class MEBEntAuthFailListResult {
        /**交易类型*/
        public String transType;
        /**记账币种*/
        public String currencyCode;
        /**交易编号*/
        public String transId;
        /**金额*/
        public String amount;
        /**交易时间*/
        public String trfDate;
        /**付款方账号*/
        public String payerActNum;
        /**收款方账号*/
        public String payeeActNum;
        /**工作流编号*/
        public String businessId;
        /**交易状态*/
        public String transStatus;
        /**发送日期*/
        public String firstSubmitDate;
        /**返回码*/
        public String returnCode;
    }

    /** 交易处理中数组 */
    public class MEBEntAuthProcessListResult {
        /**交易类型*/
        public String transType;
        /**记账币种*/
        public String currencyCode;
        /**交易编号*/
        public String transId;
        /**金额*/
        public String amount;
        /**交易时间*/
        public String trfDate;
        /**付款方账号*/
        public String payerActNum;
        /**收款方账号*/
        public String payeeActNum;
        /**工作流编号*/
        public String businessId;
        /**交易状态*/
        public String transStatus;
        /**发送日期*/
        public String firstSubmitDate;
    }


    /** 交易失败条数 */
    public class MEBEntFailSumListResult {
        /**条数*/
        public String pageCount;
        /**金额*/
        public String amount;
        /**币种*/
        public MABCurrencyResModel currency;
    }

    /** 交易处理中条数 */
    public class MEBEntProcessSumListResult {
        /**条数*/
        public String pageCount;
        /**金额*/
        public String amount;
        /**币种*/
        public MABCurrencyResModel currency;
    }

    /** 交易成功条数 */
    public class MEBEntSuccessSumListResult {
        /**条数*/
        public String pageCount;
        /**金额*/
        public String amount;
        /**币种*/
        public MABCurrencyResModel currency;
    }



}
