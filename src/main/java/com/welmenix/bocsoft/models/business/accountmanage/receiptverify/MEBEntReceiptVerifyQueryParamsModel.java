/*
 * Carries the receipt check inputs (receipt id, check code, payer and payee accounts, amount and
 * serial number) as public strings. transformParamsModel copies them one-to-one into a new
 * MABIIEntHuiDanCheckParams object, so the fields must be set before that call.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptverify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck.MABIIEntHuiDanCheckParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 回单验证-参数
 */
public class MEBEntReceiptVerifyQueryParamsModel extends MEBBaseParamsModel {

    public String huiDanId; // 回单id
    public String checkCode;//回单校验码
    public String payerAccNo; // 付款人账号
    public String payeeAccNo; // 收款人账号
    public String transAmount; // 交易金额 : 交易金额大小
    public String exchangeSeq; // 交易流水号

    @Override
    public Object transformParamsModel() {
        MABIIEntHuiDanCheckParams entReceiptVerifyQueryParams = new MABIIEntHuiDanCheckParams();

        // Values are passed as they stand, so a null field stays null in the request; nothing is
        // trimmed or validated here.
        entReceiptVerifyQueryParams.setHuiDanId(this.huiDanId);
        entReceiptVerifyQueryParams.setCheckCode(checkCode);
        entReceiptVerifyQueryParams.setPayerAccNo(this.payerAccNo);
        entReceiptVerifyQueryParams.setPayeeAccNo(this.payeeAccNo);
        entReceiptVerifyQueryParams.setTransAmount(this.transAmount);
        entReceiptVerifyQueryParams.setExchangeSeq(this.exchangeSeq);

        return entReceiptVerifyQueryParams;
    }

}
