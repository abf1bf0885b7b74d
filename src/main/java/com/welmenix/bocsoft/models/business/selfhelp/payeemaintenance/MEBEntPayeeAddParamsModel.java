/*
 * Gathers everything entered for a new payee, namely account, contact details, opening bank, CNAPS
 * code, settlement bank, currency flag, payee kind and identity document, plus a token. It copies
 * these field by field into the interface request for adding a payee, which transformParamsModel
 * returns.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd.MABIIEntPayeeAddParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @类名: MEBEntPayeeAddParamsModel
 * @功能描述: 收款人增加
 */
public class MEBEntPayeeAddParamsModel extends MEBBaseParamsModel {

    public String bocFlag;
    public String payeeAccNum; // 账号
    public String payeeAccName; // 账户名称
    public String payeeAlias; // 别名
    public String payeeMobile; // 手机号码
    public String payeeFax; // 传真号
    public String payeeAddress; // 收款人地址
    public String payeeEmail; // 邮箱
    public String bankName; // 开户行名称
    public String cnapsCode; // CNAPS系统行
    public String payBankCode; // 结算行
    public String payBankName; // 结算行名称
    public String currencyCode; // 钞汇标志
    public String payeeType; // 收款人种类
    public String payeeIdentityType; // 证件类型
    public String payeeIdentityNumber; // 证件号码
    /**
     * The token is the only field that does not describe the payee itself; it is sent last, after
     * all payee data.
     */
    public String token;

    @Override
    public Object transformParamsModel() {
        // Each of the seventeen public fields is passed to the setter of the same name, and each
        // setter takes only its own field. So the setter order, which differs from the field
        // order, does not change any value, and nothing is validated or derived here.
        MABIIEntPayeeAddParams reqParams = new MABIIEntPayeeAddParams();
        reqParams.setBocFlag(bocFlag);
        reqParams.setPayeeAccNum(payeeAccNum); // 账号
        reqParams.setPayeeAccName(payeeAccName); // 账户名称
        reqParams.setPayeeAlias(payeeAlias); // 别名
        reqParams.setPayeeMobile(payeeMobile);
        reqParams.setPayeeFax(payeeFax);
        reqParams.setPayeeAddress(payeeAddress);
        reqParams.setPayeeEmail(payeeEmail);
        reqParams.setPayeeIdentityType(payeeIdentityType);
        reqParams.setPayeeIdentityNumber(payeeIdentityNumber);
        reqParams.setBankName(bankName);
        reqParams.setCnapsCode(cnapsCode);
        reqParams.setPayBankCode(payBankCode);
        reqParams.setPayBankName(payBankName);
        reqParams.setPayeeType(payeeType);
        reqParams.setCurrencyCode(currencyCode);
        reqParams.setToken(token);
        return reqParams;
    }
}
