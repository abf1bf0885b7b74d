/*
 * Unpacks the service reply to an order authorization submit into three groups: orders that
 * passed, orders that failed, and orders that still need a signature, each with a count, an amount
 * and a list of rows. parseResultModel fills the groups in that order, then copies _plainData and
 * _certDN, all into this instance, which it returns. Success rows and pass rows keep
 * transactionSeqNo and both timestamp parts, while failure rows drop them and add errorMessage.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIAuthPassListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIEntIPPSB2BPSAuthOrderSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIISuccessListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 企业网银易商：B2B企业待授权订单提交
 */
public class MEBEntIPPSB2BPSAuthOrderSubmitResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSAuthOrderSubmitResultSModel> {

    /**
     * 批量授权成功笔数
     */
    public String orderAuthSuccTotalCount;
    /**
     * 批量授权成功金额
     */
    public String orderAuthSuccTotalAmount;
    /**
     * 批量授权通过列表
     */
    public List<MEBSuccessListResult> successList = new ArrayList<>();
    /**
     * 批量授权失败笔数
     */
    public String orderAuthFailTotalCount;
    /**
     * 批量授权失败金额
     */
    public String orderAuthFailTotalAmount;
    /**
     * 批量授权失败列表
     */
    public List<MEBFailListResult> failList = new ArrayList<>();
    /**
     * 待企业签名的订单笔数
     */
    public String orderAuthNeedTotalCount;
    /**
     * 待企业签名的订单金额
     */
    public String orderAuthNeedTotalAmount;
    /**
     * 需要签名验证的订单列表
     */
    public List<MEBAuthPassListResult> authPassList = new ArrayList<>();

    /**
     * Copied from the reply's _certDN at the end of parseResultModel; stays null if parsing stops
     * early.
     */
    public String _certDN;

    /**
     * Copied from the reply's _plainData at the end of parseResultModel, after all three lists are
     * built.
     */
    public String _plainData;

    /**
     * Casts to MABIIEntIPPSB2BPSAuthOrderSubmitResult, so any other type throws ClassCastException
     * before anything is set. The three lists are appended to and never cleared, so a second call
     * on the same instance repeats every row in all three lists.
     */
    @Override
    public MEBEntIPPSB2BPSAuthOrderSubmitResultSModel parseResultModel(Object resultModel) {
        MABIIEntIPPSB2BPSAuthOrderSubmitResult result = (MABIIEntIPPSB2BPSAuthOrderSubmitResult) resultModel;
        orderAuthSuccTotalCount = result.getOrderAuthSuccTotalCount();
        orderAuthSuccTotalAmount = result.getOrderAuthSuccTotalAmount();
        // Success rows use this package's MEBSuccessListResult, which has transactionSeqNo and
        // timestamp fields. If the reply's success list is null, this loop throws
        // NullPointerException with only the success totals set.
        for (MABIISuccessListResult item : result.getSuccessList()) {
            MEBSuccessListResult sModel = new MEBSuccessListResult();
            sModel.orderNo = item.getOrderNo();
            sModel.transactionSeqNo = item.getTransactionSeqNo();
            sModel.payAccountNo = item.getPayAccountNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.transactionStatus = item.getTransactionStatus();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            successList.add(sModel);
        }
        orderAuthFailTotalCount = result.getOrderAuthFailTotalCount();
        orderAuthFailTotalAmount = result.getOrderAuthFailTotalAmount();
        // Each failure row copies ten fields, including errorMessage. For example, a reply with
        // one failure gives failList size 1 and leaves successList as it was.
        for (MABIIFailListResult item : result.getFailList()) {
            MEBFailListResult sModel = new MEBFailListResult();
            sModel.orderNo = item.getOrderNo();
            sModel.payAccountNo = item.getPayAccountNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.transactionStatus = item.getTransactionStatus();
            sModel.errorMessage = item.getErrorMessage();
            failList.add(sModel);
        }
        orderAuthNeedTotalCount = result.getOrderAuthNeedTotalCount();
        orderAuthNeedTotalAmount = result.getOrderAuthNeedTotalAmount();
        // Rows that need a signature are built like success rows, with all twelve fields, and go
        // to authPassList. orderAuthNeedTotalCount and orderAuthNeedTotalAmount are set just
        // before, straight from the reply.
        for (MABIIAuthPassListResult item : result.getAuthPassList()) {
            MEBAuthPassListResult sModel = new MEBAuthPassListResult();
            sModel.orderNo = item.getOrderNo();
            sModel.transactionSeqNo = item.getTransactionSeqNo();
            sModel.payAccountNo = item.getPayAccountNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.transactionStatus = item.getTransactionStatus();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            authPassList.add(sModel);
        }
        // These two values are copied only after all three loops finish, so an exception in any
        // loop leaves both null on a fresh instance.
        _plainData = result.get_plainData();
        _certDN = result.get_certDN();
        return this;
    }

}
