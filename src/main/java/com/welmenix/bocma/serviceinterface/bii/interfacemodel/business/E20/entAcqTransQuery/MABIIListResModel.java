/*
 * Holds one account's entry from the EntAcqTransQuery reply: account details, debit and credit
 * counts and totals, and the nested transaction rows. MABIIEntAcqTransQueryResult creates one per
 * element of its list array and calls parserJSONObject. That method copies each member as text and
 * builds a MABIITodayTransListResModel for every element of the nested array; the getters then
 * expose the copied values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject {

	/**
     * 交易账户
     */
    private String accountNo;
    /**
     * 账户特别标识
     */
    private String actSpecialFlag;
    /**
     * 账户ID
     */
    private String accountId;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 账户开户行
     */
    private String bankName;
    /**
     * 账户币种
     */
    private String currency;
    /**
     * 借方笔数
     */
    private String debitNumber;
    /**
     * 借方总金额
     */
    private String debitAmount;
    /**
     * 贷方笔数
     */
    private String creditNumber;
    /**
     * 贷方总金额
     */
    private String creditAmount;
    /**
     * 交易明细列表（json中为hisTransList）
     */
    private List<MABIITodayTransListResModel> todayTransList;

    // json中Detail内所有字段
    private static final String ACCOUNTNO = "accountNo";
    private static final String ACTSPECIALFLAG = "actSpecialFlag";
    private static final String ACCOUNTID = "accountId";
    private static final String ACCOUNTNAME = "accountName";
    private static final String BANKNAME = "bankName";
    private static final String CURRENCY = "currency";
    private static final String DEBITNUMBER = "debitNumber";
    private static final String DEBITAMOUNT = "debitAmount";
    private static final String CREDITNUMBER = "creditNumber";
    private static final String CREDITAMOUNT = "creditAmount";
    private static final String TODAYTRANSLIST = "hisTransList";

    /**
     * Expects a non-null object. Every scalar comes back through optString, so an absent member
     * yields "" and a numeric member is turned into text, e.g. a debitAmount of 1500.5 becomes
     * "1500.5".
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        accountNo = json.optString(ACCOUNTNO);
        actSpecialFlag = json.optString(ACTSPECIALFLAG);
        accountId = json.optString(ACCOUNTID);
        accountName = json.optString(ACCOUNTNAME);
        bankName = json.optString(BANKNAME);
        currency = json.optString(CURRENCY);
        debitNumber = json.optString(DEBITNUMBER);
        debitAmount = json.optString(DEBITAMOUNT);
        creditNumber = json.optString(CREDITNUMBER);
        creditAmount = json.optString(CREDITAMOUNT);
        JSONArray todayTransListArray = json.optJSONArray(TODAYTRANSLIST);
        // When the member is missing or not an array, no list is created, so getTodayTransList
        // returns null rather than an empty list; a present but empty array gives an empty list.
        // Each parse builds a new list in array order, e.g. two elements give two rows.
        if (todayTransListArray != null) {
            todayTransList = new ArrayList<MABIITodayTransListResModel>();
            for (int i = 0; i < todayTransListArray.length(); i++) {
                MABIITodayTransListResModel TodayTransListModel = new MABIITodayTransListResModel();
                TodayTransListModel.parserJSONObject(todayTransListArray.optJSONObject(i));
                todayTransList.add(TodayTransListModel);
            }
        }
    }

    /**
     * Returns null when the reply had no usable hisTransList array, so a caller must test before
     * iterating.
     */
    public List<MABIITodayTransListResModel> getTodayTransList() {
        return todayTransList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getActSpecialFlag() {
        return actSpecialFlag;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDebitNumber() {
        return debitNumber;
    }

    /**
     * Counts and amounts are returned as the parsed text with no numeric conversion, so a caller
     * converting them must allow for "".
     */
    public String getDebitAmount() {
        return debitAmount;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public String getCreditAmount() {
        return creditAmount;
    }
}
