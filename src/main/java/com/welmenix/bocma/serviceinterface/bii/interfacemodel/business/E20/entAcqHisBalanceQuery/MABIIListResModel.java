/*
 * Holds one account entry of an EntAcqHisBalanceQuery page together with its balance rows.
 * parserJSONObject reads the account's scalar fields with optString. It then builds a
 * MABIIItemDetailListResModel for each element of the nested itemDetailList array, so one call
 * parses the whole account subtree.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject {
    /**
     * 客户名称
     */
    private static final String CUSTOMERNAME = "customerName";
    /**
     * 户口id
     */
    private static final String ACCOUNTID = "accountId";
    /**
     * 户口名称
     */
    private static final String ACCOUNTNAME = "accountName";
    /**
     * 户口开户行名
     */
    private static final String BANKNAME = "bankName";
    /**
     * 登记户口号码
     */
    private static final String ACCOUNTNO = "accountNo";
    /**
     * 特殊账户标识 0:否 1:是
     */
    private static final String ACTSPECIALFLAG = "actSpecialFlag";
    /**
     * 分页档案列表
     */
    private static final String ITEMDETAILLIST = "itemDetailList";
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 户口id
     */
    private String accountId;
    /**
     * 户口名称
     */
    private String accountName;
    /**
     * 户口开户行名
     */
    private String bankName;
    /**
     * 登记户口号码
     */
    private String accountNo;
    /**
     * 特殊账户标识 0:否 1:是
     */
    private String actSpecialFlag;
    /**
     * 分页档案列表
     */
    private List<MABIIItemDetailListResModel> itemDetailList;

    @Override
    public void parserJSONObject(JSONObject json) {
        // Missing keys give empty strings, not null.
        customerName = json.optString(CUSTOMERNAME);
        accountName = json.optString(ACCOUNTNAME);
        accountId = json.optString(ACCOUNTID);
        bankName = json.optString(BANKNAME);
        accountNo = json.optString(ACCOUNTNO);
        actSpecialFlag = json.optString(ACTSPECIALFLAG);
        // Unlike the page-level list in MABIIEntAcqHisBalanceQueryResult, itemDetailList is
        // created only when the array is present. getItemDetailList therefore returns null for an
        // account with no itemDetailList key and an empty list for an empty array.
        JSONArray array = json.optJSONArray(ITEMDETAILLIST);
        if (array != null) {
            // A fresh list is made on each call, so parsing again replaces the earlier rows
            // instead of adding to them.
            itemDetailList = new ArrayList<MABIIItemDetailListResModel>();
            for (int i = 0; i < array.length(); i++) {
                MABIIItemDetailListResModel itemDetailListModel = new MABIIItemDetailListResModel();
                itemDetailListModel.parserJSONObject(array.optJSONObject(i));
                itemDetailList.add(itemDetailListModel);
            }
        }
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAccountId() {
        return accountId;
    }

    public List<MABIIItemDetailListResModel> getItemDetailList() {
        return itemDetailList;
    }

    /**
     * Returned as the raw "0" or "1" string from the reply.
     */
    public String getActSpecialFlag() {
        return actSpecialFlag;
    }
}
