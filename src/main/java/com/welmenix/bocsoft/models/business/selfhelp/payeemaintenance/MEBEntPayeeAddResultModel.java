/*
 * Turns the add-payee response into an EntPayeeAddResultPack held in info. parseResultModel casts
 * the raw response, then copies the operation result, the payee account id and every echoed payee
 * detail into the nested pack. The pack holds the request model's payee fields plus result and
 * payeeAccId, but not the token.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeAdd.MABIIEntPayeeAddResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @类名: MEBEntPayeeAddResultModel
 * @功能描述: 收款人增加结果模型
 */
public class MEBEntPayeeAddResultModel extends MEBBaseResultModel<MEBEntPayeeAddResultModel> {

    /**
     * The pack is created together with the model, so info is never null. A second parse writes
     * into the same pack and overwrites its fields, so any reference taken earlier sees the new
     * values.
     */
    public EntPayeeAddResultPack info = new EntPayeeAddResultPack();

    @Override
    public MEBEntPayeeAddResultModel parseResultModel(Object resultModel) {
        // The raw object must be the add-payee result type; otherwise the cast throws
        // ClassCastException, and a null argument fails at the first getter.
        MABIIEntPayeeAddResult resultPack = (MABIIEntPayeeAddResult)resultModel;
        info.result = resultPack.getResult(); // 操作成功与否
        // payeeAccId exists only on the response side of adding a payee. The modify and
        // alias-check request models take a field of the same name.
        info.payeeAccId = resultPack.getPayeeAccId(); // 账号Id
        info.bocFlag = resultPack.getBocFlag();
        info.payeeAccNum = resultPack.getPayeeAccNum(); // 账号
        info.payeeAccName = resultPack.getPayeeAccName(); // 账户名称
        info.payeeAlias = resultPack.getPayeeAlias(); // 别名
        info.payeeMobile = resultPack.getPayeeMobile(); // 手机号码
        info.payeeFax = resultPack.getPayeeFax(); // 传真号
        info.payeeAddress = resultPack.getPayeeAddress(); // 收款人地址
        info.payeeEmail = resultPack.getPayeeEmail(); // 邮箱
        info.bankName = resultPack.getBankName(); // 开户行名称
        info.cnapsCode = resultPack.getCnapsCode(); // CNAPS系统行
        info.payBankCode = resultPack.getPayBankCode(); // 结算行
        info.payBankName = resultPack.getPayBankName(); // 结算行名称
        info.payeeType = resultPack.getPayeeType(); // 收款人种类
        info.currencyCode = resultPack.getCurrencyCode(); // 钞汇标志
        info.payeeIdentityType = resultPack.getPayeeIdentityType(); // 证件类型
        info.payeeIdentityNumber = resultPack.getPayeeIdentityNumber(); // 证件号码
        // Returns this instance for chaining.
        return this;
    }

    /**
     * A plain holder of eighteen strings. Every field stays null until parseResultModel fills it,
     * and a value the response leaves null stays null.
     */
    public static class EntPayeeAddResultPack {
        public String result;
        public String bocFlag;
        public String payeeAccId; // 账号Id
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
    }
}
