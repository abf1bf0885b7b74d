/*
 * Holds the reply to a notice-deposit cancellation submit. parseResultModel casts the raw reply to
 * MABIIEntCndCancelSubmitResult and copies its four lists (per-item successes, per-item failures,
 * success summaries and failure summaries) into pack objects. The packs go into this model's own
 * lists, and the method returns this model. The constructor creates the lists once, and later
 * parses only clear and refill them, so a caller holding a reference to one of them sees what the
 * latest parse produced.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndcancelsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIICancelFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIICancelSuccessListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIEntCndCancelSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIFailSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIISuccessSumListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款撤单确认提交接口返回结果
 *
 */
public class MEBEntCndCancelSubmitResultSModel extends MEBBaseResultModel<MEBEntCndCancelSubmitResultSModel> {

    /**
     * Final, so the list objects survive repeated parses and only their contents change.
     */
    public final List<MEBCancelSuccessListResultPack> cancelSuccessList;          //撤单成功列表
    public final List<MEBCancelFailListResultPack> cancelFailList;               //撤单失败列表
    public final List<MEBSuccessSumListResultPack> successSumList;               //撤单成功合计信息
    public final List<MEBFailSumListResultPack> failSumList;                     //撤单失败合计信息

    public MEBEntCndCancelSubmitResultSModel() {
        cancelSuccessList = new ArrayList<>();
        cancelFailList = new ArrayList<>();
        successSumList = new ArrayList<>();
        failSumList = new ArrayList<>();
    }

    /**
     * Each success pack mirrors one MABIICancelSuccessListResult entry. Amounts and dates stay as
     * the strings received.
     */
    public static class MEBCancelSuccessListResultPack {
        public String transType;                // 交易类型
        public String transId;                  // 交易ID
        public String transStatus;              // 交易状态
        public String payeeActNum;              // 收款账号
        public String payerActNum;              // 付款账号
        public String currencyCode;             // 货币代码
        public String trfAmt;                   // 转账金额
        public String firstConsignDate;         // 首次委托日期
        public String trfDate;                  // 转账日期
        public String businessId;               // 业务流水号
    }

    /**
     * Has the same fields as the success pack plus returnCode, which only the fail loop fills from
     * the reply.
     */
    public static class MEBCancelFailListResultPack {
        public String transType;                // 交易类型
        public String transId;                  // 交易ID
        public String transStatus;              // 交易状态
        public String payeeActNum;              // 收款账号
        public String payerActNum;              // 付款账号
        public String currencyCode;             // 货币代码
        public String trfAmt;                   // 转账金额
        public String firstConsignDate;         // 首次委托日期
        public String trfDate;                  // 转账日期
        public String businessId;               // 业务流水号
        public String returnCode;                 // 撤单失败原因
    }

    /**
     * A summary row holds only amount, pageCount and currency as strings. They are copied as
     * received, with no arithmetic or totalling done here.
     */
    public static class MEBSuccessSumListResultPack {
        public String amount;                  // 撤销金额
        public String pageCount;               // 笔数
        public String currency;                // 币种
    }

    public static class MEBFailSumListResultPack {
        public String amount;                  // 撤销金额
        public String pageCount;               // 笔数
        public String currency;                // 币种
    }

    @Override
    public MEBEntCndCancelSubmitResultSModel parseResultModel(Object rawResultModel) {
        // The cast throws ClassCastException if the raw reply is any other type. Each of the four
        // lists taken from the reply must be non-null, because an enhanced for loop over null
        // throws NullPointerException.
        MABIIEntCndCancelSubmitResult resultModel = (MABIIEntCndCancelSubmitResult)rawResultModel;

        // Clearing first makes each parse replace, rather than add to, the rows from an earlier
        // parse of the same instance. An empty reply list leaves this list empty.
        cancelSuccessList.clear();
        for (MABIICancelSuccessListResult item : resultModel.getCancelSuccessList()) {
            MEBCancelSuccessListResultPack pack = new MEBCancelSuccessListResultPack();
            pack.businessId = item.getBusinessId();
            pack.currencyCode = item.getCurrencyCode();
            pack.firstConsignDate = item.getFirstConsignDate();
            pack.payeeActNum = item.getPayeeActNum();
            pack.payerActNum = item.getPayerActNum();
            pack.transId = item.getTransId();
            pack.transStatus = item.getTransStatus();
            pack.transType =item.getTransType();
            pack.trfAmt = item.getTrfAmt();
            pack.trfDate = item.getTrfDate();
            cancelSuccessList.add(pack);
        }

        // Unlike the success loop, this loop also copies returnCode, the failure reason for each
        // item.
        cancelFailList.clear();
        for (MABIICancelFailListResult item : resultModel.getCancelFailList()) {
            MEBCancelFailListResultPack pack = new MEBCancelFailListResultPack();
            pack.businessId = item.getBusinessId();
            pack.currencyCode = item.getCurrencyCode();
            pack.firstConsignDate = item.getFirstConsignDate();
            pack.payeeActNum = item.getPayeeActNum();
            pack.payerActNum = item.getPayerActNum();
            pack.transId = item.getTransId();
            pack.transStatus = item.getTransStatus();
            pack.transType =item.getTransType();
            pack.trfAmt = item.getTrfAmt();
            pack.trfDate = item.getTrfDate();
            pack.returnCode = item.getReturnCode();
            cancelFailList.add(pack);
        }

        // The summary lists are rebuilt the same way as the detail lists and keep the reply's
        // order.
        successSumList.clear();
        for (MABIISuccessSumListResult item : resultModel.getSuccessSumList()) {
            MEBSuccessSumListResultPack pack = new MEBSuccessSumListResultPack();
            pack.amount = item.getAmount();
            pack.currency = item.getCurrency();
            pack.pageCount = item.getPageCount();
            successSumList.add(pack);
        }

        failSumList.clear();
        for (MABIIFailSumListResult item : resultModel.getFailSumList()) {
            MEBFailSumListResultPack pack = new MEBFailSumListResultPack();
            pack.amount = item.getAmount();
            pack.currency = item.getCurrency();
            pack.pageCount = item.getPageCount();
            failSumList.add(pack);
        }

        // Returning this lets the caller parse and use the model in one expression.
        return this;
    }


}
