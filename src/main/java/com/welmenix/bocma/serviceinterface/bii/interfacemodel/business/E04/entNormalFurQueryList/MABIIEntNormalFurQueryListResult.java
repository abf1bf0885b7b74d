/*
 * Turns the EntNormalFurQueryList response text into a list. parserResult reads the furInfoList
 * array and turns each element into a MABIIFurInfoListResModel, which it appends to furInfoList.
 * getFurInfoList exposes that list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntNormalFurQueryListResult extends MABIIBaseResultResModel {
    
    private static final String FURINFOLIST = "furInfoList";
    
    private static final long serialVersionUID = 1L;
    /**
     * Created once and never reassigned, so getFurInfoList never returns null. A second
     * parserResult call appends to the entries already here rather than replacing them.
     */
    private List<MABIIFurInfoListResModel> furInfoList = new ArrayList<MABIIFurInfoListResModel>();
    
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response leaves the list as it was, which is empty on a fresh
            // object.
            if(!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.optJSONArray(FURINFOLIST);
                // optJSONArray returns null when the key is missing or is not an array, and in
                // that case nothing is added. For example, {"furInfoList":[]} and {} both leave
                // zero entries.
                if(jsonArray != null) {
                    for(int i = 0;i < jsonArray.length();i++) {
                        MABIIFurInfoListResModel furInfoListResModel = new MABIIFurInfoListResModel();
                        furInfoListResModel.parserJSONObject(jsonArray.optJSONObject(i));
                        furInfoList.add(furInfoListResModel);
                    }
                }
            }
        } catch (JSONException e) {
            // The opt calls do not throw, so only the JSONObject constructor can land here. On
            // malformed text no entry is added and the error is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
    
    public List<MABIIFurInfoListResModel> getFurInfoList() {
        return furInfoList;
    }

}
