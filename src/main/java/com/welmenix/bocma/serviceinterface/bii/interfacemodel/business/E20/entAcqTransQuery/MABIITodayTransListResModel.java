/*
 * Holds one transaction row from the nested array of an EntAcqTransQuery account entry.
 * MABIIListResModel creates one per array element and calls parserJSONObject, which copies each
 * listed JSON member into the String field of the same name. The object keeps no other state, and
 * the getters only return what that call stored, so they give null until it has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITodayTransListResModel implements ParserJSONObject {

    /**
     * 用途
     */
    private String usage;
    /**
     * 交易流水号
     */
    private String transactionId;
    /**
     * 交易编码
     */
    private String tranType;
    /**
     * 记账日期
     */
    private String txnDate;
    /**
     * 汇率
     */
    private String exchangeRate;
    /**
     * 收/付款方开户行行号
     */
    private String payeeIbkNum;
    /**
     * 本笔业务备注
     */
    private String remark;
    /**
     * 当前余额
     */
    private String acctBalance;
    /**
     * 交易摘要
     */
    private String summary;
    /**
     * 币种
     */
    private String tranCurr;
    /**
     * 交易金额
     */
    private String tranAmount;
    /**
     * 借贷标志
     */
    private String creditDebitFlag;
    /**
     * 交易序号
     */
    private String recordId;
    /**
     * 预留字段1
     */
    private String reserve1;
    /**
     * 预留字段2
     */
    private String reserve2;
    /**
     * 收/付款方账号
     */
    private String payeeActNum;
    /**
     * 交易附言
     */
    private String tranPostscript;
    /**
     * 本人开户行行号
     */
    private String payerIbkNum;
    /**
     * 预留字段3
     */
    private String reserve3;
    /**
     * 凭证类型
     */
    private String voucherType;
    /**
     * 起息日期
     */
    private String intFromDate;
    /**
     * 查询节点标识串
     */
    private String custBusinessId;
    /**
     * 票据号码
     */
    private String voucherNum;
    /**
     * 本人账号
     */
    private String payerActNum;
    /**
     * 本人户名
     */
    private String payerActName;
    /**
     * 本人开户行名称
     */
    private String payerIbkName;
    /**
     * 收/付款方户名
     */
    private String payeeActName;
    /**
     * 收/付款方开户行名称
     */
    private String payeeIbkName;
    /**
     * 用户名称账号
     */
    private String nameActNum;
    /**
     * 交易网点
     */
    private String nameIbkNum;
    /**
     * 记账网点
     */
    private String nameIbkName;
    /**
     * 用户名称户名
     */
    private String nameActName;
    /**
     * 记账流水号
     */
    private String jurnalNo;
    /**
     * 电子回单
     */
    private String receiptFlag;
    /**
     * 本人账号特别标识
     */
    private String actSpecialFlagPayer;
    /**
     * 收/付款方账号特别标识
     */
    private String actSpecialFlagPayee;
    /**
     * 账户特别标识
     */
    private String actSpecialFlagName;

    // json中Detail内所有字段
    private static final String USAGE = "usage";
    /**
     * Each value here is the exact member name read in parserJSONObject, and every field is filled
     * from the key with its own spelling. Changing a value changes which JSON member feeds that
     * field, and a key the reply lacks leaves the field as "".
     */
    private static final String TRANSACTIONID = "transactionId";
    private static final String TRANTYPE = "tranType";
    private static final String TXNDATE = "txnDate";
    private static final String EXCHANGERATE = "exchangeRate";
    private static final String PAYEEIBKNUM = "payeeIbkNum";
    private static final String REMARK = "remark";
    private static final String ACCTBALANCE = "acctBalance";
    private static final String SUMMARY = "summary";
    private static final String TRANCURR = "tranCurr";
    private static final String TRANAMOUNT = "tranAmount";
    private static final String CREDITDEBITFLAG = "creditDebitFlag";
    private static final String RECORDID = "recordId";
    private static final String RESERVE1 = "reserve1";
    private static final String RESERVE2 = "reserve2";
    private static final String PAYEEACTNUM = "payeeActNum";
    private static final String TRANPOSTSCRIPT = "tranPostscript";
    private static final String PAYERIBKNUM = "payerIbkNum";
    private static final String RESERVE3 = "reserve3";
    private static final String VOUCHERTYPE = "voucherType";
    private static final String INTFROMDATE = "intFromDate";
    private static final String CUSTBUSINESSID = "custBusinessId";
    private static final String VOUCHERNUM = "voucherNum";
    private static final String PAYERACTNUM = "payerActNum";
    private static final String PAYERACTNAME = "payerActName";
    private static final String PAYERIBKNAME = "payerIbkName";
    private static final String PAYEEACTNAME = "payeeActName";
    private static final String PAYEEIBKNAME = "payeeIbkName";
    private static final String NAMEACTNUM = "nameActNum";
    private static final String NAMEIBKNUM = "nameIbkNum";
    private static final String NAMEIBKNAME = "nameIbkName";
    private static final String NAMEACTNAME = "nameActName";
    /**
     * The key is spelled jurnalNo, matching the field; a reply using another spelling would leave
     * this field as "".
     */
    private static final String JURNALNO = "jurnalNo";
    private static final String RECEIPTFLAG = "receiptFlag";
    private static final String ACTSPECIALFLAGPAYER = "actSpecialFlagPayer";
    private static final String ACTSPECIALFLAGPAYEE = "actSpecialFlagPayee";
    private static final String ACTSPECIALFLAGNAME = "actSpecialFlagName";

    /**
     * Expects a non-null object. Each field is set from optString, which never yields null: a
     * missing member gives "", and a number or boolean is turned into its text, e.g. a tranAmount
     * of 200 becomes "200". Every field is overwritten on each call, so parsing a second object on
     * the same instance replaces all values.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        usage = json.optString(USAGE);
        transactionId = json.optString(TRANSACTIONID);
        tranType = json.optString(TRANTYPE);
        txnDate = json.optString(TXNDATE);
        exchangeRate = json.optString(EXCHANGERATE);
        payeeIbkNum = json.optString(PAYEEIBKNUM);
        remark = json.optString(REMARK);
        acctBalance = json.optString(ACCTBALANCE);
        summary = json.optString(SUMMARY);
        tranCurr = json.optString(TRANCURR);
        tranAmount = json.optString(TRANAMOUNT);
        creditDebitFlag = json.optString(CREDITDEBITFLAG);
        recordId = json.optString(RECORDID);
        reserve1 = json.optString(RESERVE1);
        reserve2 = json.optString(RESERVE2);
        payeeActNum = json.optString(PAYEEACTNUM);
        tranPostscript = json.optString(TRANPOSTSCRIPT);
        payerIbkNum = json.optString(PAYERIBKNUM);
        reserve3 = json.optString(RESERVE3);
        voucherType = json.optString(VOUCHERTYPE);
        intFromDate = json.optString(INTFROMDATE);
        custBusinessId = json.optString(CUSTBUSINESSID);
        voucherNum = json.optString(VOUCHERNUM);
        payerActNum = json.optString(PAYERACTNUM);
        payerActName = json.optString(PAYERACTNAME);
        payerIbkName = json.optString(PAYERIBKNAME);
        payeeActName = json.optString(PAYEEACTNAME);
        payeeIbkName = json.optString(PAYEEIBKNAME);
        nameActNum = json.optString(NAMEACTNUM);
        nameIbkNum = json.optString(NAMEIBKNUM);
        nameIbkName = json.optString(NAMEIBKNAME);
        nameActName = json.optString(NAMEACTNAME);
        jurnalNo = json.optString(JURNALNO);
        receiptFlag = json.optString(RECEIPTFLAG);
        actSpecialFlagPayer = json.optString(ACTSPECIALFLAGPAYER);
        actSpecialFlagPayee = json.optString(ACTSPECIALFLAGPAYEE);
        actSpecialFlagName = json.optString(ACTSPECIALFLAGNAME);
    }

    public String getUsage() {
        return usage;
    }

    /**
     * Like every getter here, returns the stored text with no trimming or validation: null before
     * parserJSONObject has run, never null after it.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getTranType() {
        return tranType;
    }

    /**
     * The date is text in whatever format the reply used; nothing here parses or checks it.
     */
    public String getTxnDate() {
        return txnDate;
    }

    /**
     * Returned as text, so a rate such as "6.5" must be parsed by the caller, which must also
     * allow for "" when the member was absent.
     */
    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getPayeeIbkNum() {
        return payeeIbkNum;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Balance text as received; it is not derived from tranAmount or any other field here.
     */
    public String getAcctBalance() {
        return acctBalance;
    }

    public String getSummary() {
        return summary;
    }

    public String getTranCurr() {
        return tranCurr;
    }

    /**
     * Amount text as received. No sign is added from creditDebitFlag and no currency from
     * tranCurr, so callers must combine them.
     */
    public String getTranAmount() {
        return tranAmount;
    }

    /**
     * The flag's values are not interpreted anywhere in this class; it is passed through as
     * received.
     */
    public String getCreditDebitFlag() {
        return creditDebitFlag;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * The three reserve members are read and returned like the rest, with no meaning attached
     * here.
     */
    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getPayeeActNum() {
        return payeeActNum;
    }

    public String getTranPostscript() {
        return tranPostscript;
    }

    public String getPayerIbkNum() {
        return payerIbkNum;
    }

    public String getReserve3() {
        return reserve3;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public String getIntFromDate() {
        return intFromDate;
    }

    public String getCustBusinessId() {
        return custBusinessId;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public String getPayerActNum() {
        return payerActNum;
    }

    public String getPayerActName() {
        return payerActName;
    }

    public String getPayerIbkName() {
        return payerIbkName;
    }

    public String getPayeeActName() {
        return payeeActName;
    }

    public String getPayeeIbkName() {
        return payeeIbkName;
    }

    public String getNameActNum() {
        return nameActNum;
    }

    public String getNameIbkNum() {
        return nameIbkNum;
    }

    public String getNameIbkName() {
        return nameIbkName;
    }

    public String getNameActName() {
        return nameActName;
    }

    public String getJurnalNo() {
        return jurnalNo;
    }

    /**
     * Passed through as received; this class does not decide from it whether a receipt exists.
     */
    public String getReceiptFlag() {
        return receiptFlag;
    }

    /**
     * The getter is spelled getActSpecialFlagPyaer but returns actSpecialFlagPayer, read from the
     * actSpecialFlagPayer member.
     */
    public String getActSpecialFlagPyaer() {
        return actSpecialFlagPayer;
    }

    /**
     * The getter is spelled getActSpecialFlagPyaee but returns actSpecialFlagPayee, read from the
     * actSpecialFlagPayee member.
     */
    public String getActSpecialFlagPyaee() {
        return actSpecialFlagPayee;
    }

    /**
     * Returns actSpecialFlagName, read from the actSpecialFlagName member; like the other two
     * flags, it is text as received.
     */
    public String getActSpecialFlagName() {
        return actSpecialFlagName;
    }
}
