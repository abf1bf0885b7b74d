/*
 * Parses the EntInvestProtQuery response into account details, a record count and a list of
 * transaction records. parserResult reads the top-level strings, turns each dbQueryList element
 * into a MABIIDbQueryListResult and appends it to the list; the getters then expose the results.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery;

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
 * 
 *  
 * <br/>功能: 投资者保护基金查询接口 返回数据
 * <br/>类名: MABIIEntInvestProtQueryResult
 */
public class MABIIEntInvestProtQueryResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    
    private static final String ACCOUNTNO = "accountNo";
    
    private static final String ACCOUNTNAME = "accountName";
    
    private static final String BANKNAME = "bankName";
    
    private static final String CURRENCY = "currency";
    
    private static final String RECORDNUMBER = "recordNumber";
    
    private static final String DBQUERYLIST = "dbQueryList";

    
    
    
    private String accountNo;//银行账户
    
    private String accountName;//户口名称
    
    private String bankName;//开户行
    
    private String currency;//币种
    
    private String recordNumber;//记录总数
    
    /**
     * Never null and starts empty; parserResult appends without clearing it, so reusing one
     * instance for two responses mixes their records.
     */
    private List<MABIIDbQueryListResult> dbQueryList = new ArrayList<MABIIDbQueryListResult>();




    @Override
    public void parserResult(String results) {

        try {
            // TextUtils.isEmpty is true for null and "", so such input parses nothing and every
            // string field stays null.
            if (!TextUtils.isEmpty(results)) {

                // 解析最外层
                JSONObject outerJSONObject = new JSONObject(results);

                // optString does not throw, so a missing top-level key gives "" while the
                // remaining keys are still read.
                accountNo = outerJSONObject.optString(ACCOUNTNO);
                
                accountName = outerJSONObject.optString(ACCOUNTNAME);
                
                bankName = outerJSONObject.optString(BANKNAME);
                
                currency = outerJSONObject.optString(CURRENCY);
                
                recordNumber = outerJSONObject.optString(RECORDNUMBER);
                
                

                // list
                JSONArray listJSONArray = outerJSONObject.optJSONArray(DBQUERYLIST);

                // A missing or non-array dbQueryList leaves the list empty; with a three-element
                // array, three records are added in array order.
                if (listJSONArray != null) {
                    for (int i = 0; i < listJSONArray.length(); i++) {
                        JSONObject listObject = listJSONArray.optJSONObject(i);
                        
                        MABIIDbQueryListResult listModel = new MABIIDbQueryListResult();
                        listModel.parserJSONObject(listObject);

                        dbQueryList.add(listModel);
                    }
                }

            }

        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, so malformed text sets no field and
            // adds no record; the stack trace is logged and the exception is not rethrown.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getAccountNo() {
    
        return accountNo;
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

    public String getRecordNumber() {
    
        return recordNumber;
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it show up in this object.
     */
    public List<MABIIDbQueryListResult> getDbQueryList() {
    
        return dbQueryList;
    }


}
