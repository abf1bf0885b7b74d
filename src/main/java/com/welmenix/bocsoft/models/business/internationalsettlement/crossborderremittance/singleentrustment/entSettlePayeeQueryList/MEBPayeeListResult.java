package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;

/**
 * 收款人列表
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;
 */
public class MEBPayeeListResult {

    /**
     * 收款人别名
     */
    public String payeeAlias;
    /**
     * 收款人姓名
     */
    public String payeeName;
    /**
     * 收款银行名称
     */
    public String payeeBankName;
    /**
     * 收款人账号或IBAN
     */
    public String payeeActno;
    /**
     * 开户行联行号
     */
    public String bocFlag;
    /**
     * 收款人地址
     */
    public String payeeAddress;
    /**
     * 收款银行SWIFT代码
     */
    public String payeeBankSwiftCode;
    /**
     * 收款银行地址
     */
    public String payeeBankAddress;
    /**
     * 代理行名称
     */
    public String correspondentBankName;
    /**
     * 代理行SWIFT代码
     */
    public String correspondentBankSwiftCode;
    /**
     * 代理行行地址
     */
    public String correspondentBankAddress;
    /**
     * 代理行账号
     */
    public String correspondentAccountNumber;
    /**
     * 收款人国家名称
     */
    public String countryName;
    /**
     * 收款人国家代码
     */
    public String countryCode;
    /**
     * 收款方类型
     */
    public String payeeCustName;
    /**
     * 更新标识
     */
    public String maintainFlag;
    /**
     * 收款人ID
     */
    public String payeeId;
}
