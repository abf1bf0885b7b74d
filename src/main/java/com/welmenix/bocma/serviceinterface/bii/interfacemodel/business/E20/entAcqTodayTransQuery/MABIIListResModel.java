/*
 * Holds one account entry from the response: six text fields read straight from a JSON object,
 * plus an optional list of transactions, each parsed by MABIITodayTransListResModel. Values exist
 * only after parserJSONObject has been called, and before that every getter returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIListResModel implements ParserJSONObject {

    private static final String ACCOUNTID = "accountId";

    private static final String ACCOUNTNO = "accountNo";

    private static final String ACCOUNTNAME = "accountName";

    private static final String BANKNAME = "bankName";

    private static final String CURRENCY = "currency";

    private static final String  ACTSPECIALFLAG = "actSpecialFlag";

    private static final String TODAYTRANSLIST = "todayTransList";



    private String accountNo;

    private String accountId;

    private String accountName;

    private String bankName;

    private  String currency;

    private String actSpecialFlag;

    private List<MABIITodayTransListResModel> todayTransList;


    @Override
    public void parserJSONObject(JSONObject object) {
        // optString returns an empty string for a missing key, so these fields become empty rather
        // than null once parsing has run. The object passed in must not be null, because its
        // methods are called on it directly.
        accountNo = object.optString(ACCOUNTNO);
        accountId = object.optString(ACCOUNTID);
        accountName = object.optString(ACCOUNTNAME);
        bankName = object.optString(BANKNAME);
        currency = object.optString(CURRENCY);
        actSpecialFlag =object.optString(ACTSPECIALFLAG);
        JSONArray todayTransListArray = object.optJSONArray(TODAYTRANSLIST);
        // When todayTransList is absent or is not an array, the field keeps its previous value,
        // which is null on a fresh instance, so callers of getTodayTransList must handle null.
        if (todayTransListArray == null) {
            return;
        }
        // A new list replaces any earlier one, so parsing the same instance twice does not mix the
        // transactions of both calls.
        todayTransList = new ArrayList<MABIITodayTransListResModel>();

        for (int i = 0; i < todayTransListArray.length(); i++) {
            MABIITodayTransListResModel TodayTransListModel = new MABIITodayTransListResModel();
            // optJSONObject returns null for an element that is not an object, and that null is
            // handed straight to the transaction parser.
            TodayTransListModel.parserJSONObject(todayTransListArray.optJSONObject(i));
            todayTransList.add(TodayTransListModel);
        }
    }

    public List<MABIITodayTransListResModel> getTodayTransList() {
        return todayTransList;
    }

    public String getAccountNo() {
        return accountNo;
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
    public String getActSpecialFlag(){
        return actSpecialFlag;
    }

}
