/*
 * Maps one transaction object from JSON onto 37 String fields, one per key constant, and exposes
 * each field through a getter. parserJSONObject is the only writer, and it reads every key with
 * optString. No value is converted to a number or date, so amounts, balances, rates and dates stay
 * exactly as the text the response carried. Before parsing every getter returns null, and after
 * parsing a missing key gives an empty string.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIITodayTransListResModel implements ParserJSONObject {

    /**
     * Each constant below is the exact JSON key for the field of the same name. Editing a key here
     * changes what parserJSONObject reads and nothing else in this class.
     */
    private static final String RECORDID = "recordId";

    private static final String ACCTBALANCE = "acctBalance";

    private static final String SUMMARY = "summary";

    private static final String CREDITDEBITFLAG = "creditDebitFlag";

    private static final String TRANAMOUNT = "tranAmount";

    private static final String TXNDATE = "txnDate";

    private static final String TRANCURR = "tranCurr";

    private static final String USAGE = "usage";

    private static final String TRANSACTIONID = "transactionId";

    private static final String TRANTYPE = "tranType";

    private static final String VOUCHERNUM = "voucherNum";

    private static final String REMARK = "remark";

    private static final String EXCHANGERATE = "exchangeRate";

    private static final String INTFROMDATE = "intFromDate";

    private static final String RESERVE1 = "reserve1";

    private static final String CUSTBUSINESSID = "custBusinessId";

    private static final String RESERVE2 = "reserve2";

    private static final String TRANPOSTSCRIPT = "tranPostscript";

    private static final String PAYEEIBKNUM = "payeeIbkNum";

    private static final String RESERVE3 = "reserve3";

    private static final String VOUCHERTYPE = "voucherType";

    private static final String PAYERIBKNUM = "payerIbkNum";

    /**
     * The payer, payee and name groups use the same four suffixes, ActNum, ActName, IbkNum and
     * IbkName, so the three groups are read the same way.
     */
    private static final String PAYERACTNUM = "payerActNum";

    private static final String PAYERACTNAME = "payerActName";


    private static final String PAYERIBKNAME = "payerIbkName";

    private static final String PAYEEACTNUM = "payeeActNum";

    private static final String PAYEEACTNAME = "payeeActName";

    private static final String PAYEEIBKNAME = "payeeIbkName";

    private static final String NAMEACTNUM = "nameActNum";

    private static final String NAMEIBKNUM = "nameIbkNum";

    private static final String NAMEIBKNAME = "nameIbkName";

    private static final String NAMEACTNAME = "nameActName";

    /**
     * The key keeps the spelling jurnalNo, and the field and getter follow it.
     */
    private static final String JURNALNO = "jurnalNo";

    private static final String RECEIPTFLAG = "receiptFlag";

    /**
     * The three flag keys end in Payer, Payee and Name, matching the three account groups above.
     */
    private static final String ACTSPECIALFLAGPAYER = "actSpecialFlagPayer";

    private static final String ACTSPECIALFLAGPAYEE = "actSpecialFlagPayee";

    private static final String ACTSPECIALFLAGNAME = "actSpecialFlagName";


    /**
     * Fields are declared in a different order from the keys and from the parsing steps. The order
     * carries no meaning, because each field is assigned by name.
     */
    private String usage;

    private String transactionId;

    private String tranType;

    private String txnDate;

    private String exchangeRate;

    private String payeeIbkNum;

    private String remark;

    private String acctBalance;

    private String summary;

    private String tranCurr;

    /**
     * Amount, balance and rate fields are kept as the raw text from the response, so any
     * arithmetic or formatting must parse them first.
     */
    private String tranAmount;

    private String creditDebitFlag;

    private String recordId;

    private String reserve1;

    private String reserve2;

    private String payeeActNum;

    private String tranPostscript;

    private String payerIbkNum;

    private String reserve3;

    private String voucherType;

    private String intFromDate;

    private String custBusinessId;

    private String voucherNum;

    private String payerActNum;

    private String payerActName;

    private String payerIbkName;

    private String payeeActName;

    private String payeeIbkName;

    private String nameActNum;

    private String nameIbkNum;

    private String nameIbkName;

    private String nameActName;

    private String jurnalNo;

    private String receiptFlag;

    private String actSpecialFlagPayer;

    private String actSpecialFlagPayee;

    private String actSpecialFlagName;



    /**
     * Each line copies one key into its field, so a missing key never stops the method part way. A
     * null object throws a NullPointerException at the first line, which is what the account
     * parser passes in when its array holds an element that is not an object.
     */
    @Override
    public void parserJSONObject(JSONObject object) {
        // When a key holds a JSON number or boolean, optString returns it in text form; for
        // example, 12.5 becomes "12.5".
        recordId = object.optString(RECORDID);
        acctBalance = object.optString(ACCTBALANCE);
        summary = object.optString(SUMMARY);
        creditDebitFlag = object.optString(CREDITDEBITFLAG);
        tranAmount = object.optString(TRANAMOUNT);
        txnDate = object.optString(TXNDATE);
        tranCurr = object.optString(TRANCURR);
        usage = object.optString(USAGE);
        transactionId = object.optString(TRANSACTIONID);
        tranType = object.optString(TRANTYPE);
        voucherNum = object.optString(VOUCHERNUM);
        remark = object.optString(REMARK);
        exchangeRate = object.optString(EXCHANGERATE);
        intFromDate = object.optString(INTFROMDATE);
        // The three reserve keys are read like any other field and get no special handling.
        reserve1 = object.optString(RESERVE1);
        custBusinessId = object.optString(CUSTBUSINESSID);
        reserve2 = object.optString(RESERVE2);
        tranPostscript = object.optString(TRANPOSTSCRIPT);
        payeeIbkNum = object.optString(PAYEEIBKNUM);
        reserve3 = object.optString(RESERVE3);
        voucherType = object.optString(VOUCHERTYPE);
        payerIbkNum = object.optString(PAYERIBKNUM);
        payerActNum = object.optString(PAYERACTNUM);
        payerActName = object.optString(PAYERACTNAME);
        payerIbkName = object.optString(PAYERIBKNAME);
        payeeActNum = object.optString(PAYEEACTNUM);
        payeeActName = object.optString(PAYEEACTNAME);
        payeeIbkName = object.optString(PAYEEIBKNAME);
        nameActNum = object.optString(NAMEACTNUM);
        nameIbkNum = object.optString(NAMEIBKNUM);
        nameIbkName = object.optString(NAMEIBKNAME);
        nameActName = object.optString(NAMEACTNAME);
        // Read with the same key spelling as the constant, so a response key spelled journalNo
        // would leave this field empty.
        jurnalNo = object.optString(JURNALNO);
        receiptFlag = object.optString(RECEIPTFLAG);
        actSpecialFlagPayer = object.optString(ACTSPECIALFLAGPAYER);
        actSpecialFlagPayee = object.optString(ACTSPECIALFLAGPAYEE);
        actSpecialFlagName = object.optString(ACTSPECIALFLAGNAME);
    }

    /**
     * Getters return the stored text unchanged and have no side effects, so repeated calls give
     * the same value until parserJSONObject runs again.
     */
    public String getUsage() {
        return usage;
    }


    public String getTransactionId() {
        return transactionId;
    }

    public String getTranType() {
        return tranType;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getPayeeIbkNum() {
        return payeeIbkNum;
    }

    public String getRemark() {
        return remark;
    }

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
     * The amount is not combined with creditDebitFlag here, so any sign or direction must be
     * worked out by the caller from both getters.
     */
    public String getTranAmount() {
        return tranAmount;
    }

    public String getCreditDebitFlag() {
        return creditDebitFlag;
    }

    public String getRecordId() {
        return recordId;
    }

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

    public String getReceiptFlag() {
        return receiptFlag;
    }
    /**
     * Returns the value read from actSpecialFlagName, which is empty when the response object
     * lacks that key.
     */
    public String getActSpecialFlagName() {
        return actSpecialFlagName;
    }


    public String getActSpecialFlagPayer() {
        return actSpecialFlagPayer;
    }


    public String getActSpecialFlagPayee() {
        return actSpecialFlagPayee;
    }


}
