/*
 * Parses the EntFinAuthAllFinProductList reply: parserResult reads the record count and turns each
 * authList element into a MABIIAuthListResult, which fills its own fields; the getters then return
 * both.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthAllFinProductList;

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
 * <p>MABIIEntFinAuthAllFinProductListResult.java</> 
 * Query customer’s authorization to all financial products
 */
public class MABIIEntFinAuthAllFinProductListResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    
    // 对于json中的map
    private static final String AUTHLIST = "authList";
    // 授权记录数
    private static final String RECORDNUMBER = "recordNumber";
    
    /**
     * Kept as the reply's text; nothing compares it with authList.size(), so the two can disagree.
     */
    private String recordNumber;
    /**
     * Starts empty, so getAuthList never returns null; it stays empty for an empty, malformed or
     * list-less reply.
     */
    private List<MABIIAuthListResult> authList = new ArrayList<MABIIAuthListResult>();
    

    @Override
    public void parserResult( String str )
    {
        try
        {

            if (!TextUtils.isEmpty(str))
            {
                JSONObject jsonObject = new JSONObject(str);
                recordNumber = jsonObject.optString(RECORDNUMBER);
                
                JSONArray listJSONArray = jsonObject.optJSONArray( AUTHLIST );
                if(listJSONArray != null){
                    MABIIAuthListResult listModel = null;
                    for(int i = 0; i < listJSONArray.length(); i++){
                        listModel = new MABIIAuthListResult();
                        JSONObject jsonMapObject = listJSONArray.optJSONObject( i );
                        listModel.parserJSONObject( jsonMapObject );
                        // Elements are appended in array order and the list is not cleared between
                        // calls, so parsing the same reply twice doubles the entries.
                        authList.add( listModel );
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // The error comes from new JSONObject when the text is not a JSON object; it is only
            // logged, so recordNumber stays null and the list stays as it was.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getRecordNumber() {
    
    	return recordNumber;
    }
    
    public List<MABIIAuthListResult> getAuthList(){
        return authList;
    }

}
