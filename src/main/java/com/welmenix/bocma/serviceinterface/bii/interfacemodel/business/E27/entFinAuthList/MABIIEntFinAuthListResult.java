/*
 * Parses the EntFinAuthList response. parserResult reads recordNumber and walks the authList
 * array, building one MABIIAuthListResult per element in array order and appending it to the list
 * that getAuthList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList;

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
 * Description: 授权列表
 */
public class MABIIEntFinAuthListResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    
    private static final String RECORDNUMBER = "recordNumber";
    
    private static final String AUTHLIST = "authList";
    
    private String recordNumber;
    /**
     * Created with the object and only appended to, so getAuthList never returns null, even when
     * nothing was parsed.
     */
    private List<MABIIAuthListResult> authList = new ArrayList<MABIIAuthListResult>();
    
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                recordNumber = jsonObject.optString(RECORDNUMBER);
                // optJSONArray yields null when the key is absent or not an array; the check then
                // leaves the list empty.
                JSONArray array = jsonObject.optJSONArray(AUTHLIST);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MABIIAuthListResult listModel = new MABIIAuthListResult();
                        listModel.parserJSONObject(array.optJSONObject(i));
                        authList.add(listModel);
                    }
                }
                
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so malformed text leaves
            // recordNumber null and the list empty.
            LogUtil.i(Log.getStackTraceString(e));
        }
        
    }
    
    public String getRecordNumber() {
        return recordNumber;
    }
    
    public List<MABIIAuthListResult> getAuthList() {
        return authList;
    }
    
}
