/*
 * Unpacks the service reply to a signed batch submission into two groups, succeeded orders and
 * failed orders, each with a count, an amount and a list of rows. parseResultModel copies the
 * success totals, then walks the success rows, then copies the failure totals and rows, filling
 * this instance and returning it. The row classes here come from this package, so success rows
 * carry no transactionSeqNo or timestamps, and failure rows add errorMessage.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIEntIPPSB2BPSAuthOrderSignSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIISuccessListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 企业网银易商：B2B企业待授权订单数字签名提交
*/
public class MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel> {

    /**
     * 签名批量授权成功笔数
     */
    public String orderAuthSuccTotalCount;
    /**
     * 签名批量授权成功金额
     */
    public String orderAuthSuccTotalAmount;
    /**
     * 签名批量授权通过列表
     */
    public List<MEBSuccessListResult> successList = new ArrayList<>();
    /**
     * 签名批量授权失败笔数
     */
    public String orderAuthFailTotalCount;
    /**
     * 签名批量授权失败金额
     */
    public String orderAuthFailTotalAmount;
    /**
     * 签名批量授权失败列表
     */
    public List<MEBFailListResult> failList = new ArrayList<>();


    /**
     * Casts the argument to MABIIEntIPPSB2BPSAuthOrderSignSubmitResult, so another type throws
     * ClassCastException before any field is set. Both lists only grow, so calling this twice on
     * one instance repeats every row.
     */
    @Override
    public MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel parseResultModel(Object resultModel) {
        MABIIEntIPPSB2BPSAuthOrderSignSubmitResult result = (MABIIEntIPPSB2BPSAuthOrderSignSubmitResult) resultModel;
        orderAuthSuccTotalCount = result.getOrderAuthSuccTotalCount();
        orderAuthSuccTotalAmount = result.getOrderAuthSuccTotalAmount();
        // If the reply's success list is null, this loop throws NullPointerException after the
        // success totals are already set, leaving the model half filled.
        for(MABIISuccessListResult item : result.getSuccessList()){
            MEBSuccessListResult sModel = new MEBSuccessListResult();
            sModel.orderNo = item.getOrderNo();
            sModel.payAccountNo = item.getPayAccountNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.transactionStatus = item.getTransactionStatus();
            successList.add(sModel);
        }
        orderAuthFailTotalCount = result.getOrderAuthFailTotalCount();
        orderAuthFailTotalAmount = result.getOrderAuthFailTotalAmount();
        // Failure rows copy errorMessage in addition to the fields that success rows take. For
        // example, a reply with two failures gives two failList entries, each with its own reason.
        for(MABIIFailListResult item : result.getFailList()){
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
        return this;
    }

}
