/*
 * A flat, field-only record for one entry of a bulk-charge origin query, filled field by field in
 * MEBEntBulkOriginQueryListResultSModel.parseResultModel.
 */
package com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList;

/**
 * Has no behavior or validation; every value is a string kept as the response gave it. It repeats
 * most of the transaction fields that the historical transaction parser fills, but it does not
 * extend TradeModel, so a change to one is not carried to the other.
 */
public class MEBBulkTransOrgListResult {

    public String jrnlNo;
    public String cusSeq;
    public String transId;
    public String tranAmount;
    public String acctBalance;
    public String tranCurr;
    public String txnDate;
    public String tranType;
    public String creditDebitFlag;
    public String payerIbkNum;
    public String payerIbkName;
    public String payerActNum;
    public String actSpecialFlagPayer;
    public String payerActName;
    public String payeeIbkNum;
    public String payeeIbkName;
    public String payeeActNum;
    public String actSpecialFlagPayee;
    public String payeeActName;
    public String intFromDate;
    public String exchangeRate;
    public String voucherType;
    public String voucherNum;
    public String recordId;
    public String summary;
    public String usage;
    public String remark;
    public String tranPostscript;
    public String reserve1;
    public String reserve2;
    public String reserve3;
    public String nameIbkNum;
    public String nameIbkName;
    public String nameActNum;
    public String actSpecialFlagName;
    public String nameActName;
}
