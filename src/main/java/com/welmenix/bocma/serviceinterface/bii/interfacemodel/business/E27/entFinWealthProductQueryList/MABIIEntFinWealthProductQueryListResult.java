/*
 * Parses the response to the wealth product list query into account-level strings and a list of
 * product entries. parserResult reads the top-level keys first. It then hands each element of the
 * wealthFinProductList array to a new MABIIWealthFinProductListResult and appends it, keeping
 * array order. The getters expose the results afterwards.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询理财产品列表
 * 
 */
public class MABIIEntFinWealthProductQueryListResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;

    private static final String ACCOUNTNO = "accountNo";

    private static final String ACCOUNTNAME = "accountName";

    private static final String BANKNAME = "bankName";

    private static final String CURRENCY = "currency";

    private static final String ALLBAL = "allBal";

    private static final String RECORDNUMBER = "recordNumber";

    private static final String WEALTHFINPRODUCTLIST = "wealthFinProductList";

    private String accountNo;

    private String accountName;

    private String bankName;

    private String currency;

    private String allBal;

    private String recordNumber;

    /**
     * Created empty with the object, so getWealthFinProductList never returns null. Entries are
     * appended and never cleared, so parsing a second response adds to the first one's entries.
     */
    private List<MABIIWealthFinProductListResult> wealthFinProductList = new ArrayList<MABIIWealthFinProductListResult>();

    @Override
    public void parserResult(String result)
    {
        try
        {
            // A null or empty response is skipped, leaving the string fields null and the list as
            // it was.
            if (!TextUtils.isEmpty(result))
            {
                JSONObject jObj = new JSONObject(result);

                // optString returns an empty string for a missing key, so once a response is
                // parsed these fields are never null. recordNumber is read as given and is not
                // compared with the array length.
                accountNo = jObj.optString(ACCOUNTNO);
                accountName = jObj.optString(ACCOUNTNAME);
                bankName = jObj.optString(BANKNAME);
                currency = jObj.optString(CURRENCY);
                allBal = jObj.optString(ALLBAL);
                recordNumber = jObj.optString(RECORDNUMBER);

                JSONArray listJSONArray = jObj.optJSONArray(WEALTHFINPRODUCTLIST);
                if (listJSONArray != null)
                {
                    for (int i = 0; i < listJSONArray.length(); i++)
                    {
                        MABIIWealthFinProductListResult listModel = new MABIIWealthFinProductListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(i));
                        wealthFinProductList.add(listModel);
                    }

                }
            }
        }
        catch (JSONException e)
        {
            // Only the JSONObject constructor can throw here, and it does so before any field is
            // assigned, so malformed input is logged and leaves the object unchanged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getAccountNo()
    {
        return accountNo;
    }

    public String getAccountName()
    {
        return accountName;
    }

    public String getBankName()
    {
        return bankName;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getAllBal()
    {
        return allBal;
    }

    public String getRecordNumber()
    {
        return recordNumber;
    }

    public List<MABIIWealthFinProductListResult> getWealthFinProductList()
    {
        return wealthFinProductList;
    }

}
