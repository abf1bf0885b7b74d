package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList;

/**
 * M层之对公国际结算境内全国银行信息列表查询List
 */
public class MEBEntSettlePayeeBank{
    //SWIFT
    public String swiftCode;
    //银行名称
    public String correspondentBankNameCh;
    //银行地址
    public String correspondentBankAddressCh;
}
