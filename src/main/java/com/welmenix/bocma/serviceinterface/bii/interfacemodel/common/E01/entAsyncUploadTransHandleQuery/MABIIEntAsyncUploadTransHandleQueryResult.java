/*
 * Parses the async upload handling query reply: each element of the "transHandleInfoList" array
 * becomes a MABIITransHandleInfoResModel appended to one list, which the getter exposes and
 * totalFailCount sums.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIITransHandleInfoResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntAsyncUploadTransHandleQueryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String TRANSHANDLEINFOLIST = "transHandleInfoList";
    /**
     * Starts empty and is never cleared, so a second parserResult call on one instance appends its
     * entries after the first ones.
     */
    private List<MABIITransHandleInfoResModel> transHandleInfoList = new ArrayList<MABIITransHandleInfoResModel>();;

    @Override
    public void parserResult(String result) {
        try {
            if(!TextUtils.isEmpty(result)){
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray =  jsonObject.optJSONArray(TRANSHANDLEINFOLIST);
                MABIITransHandleInfoResModel money = null;
                // The null check lets a reply that has no array under that key give an empty list.
                for(int i = 0 ; jsonArray != null && i<jsonArray.length() ; i++){
                    money = new MABIITransHandleInfoResModel();
                    money.parserJSONObject(jsonArray.optJSONObject(i));
                    transHandleInfoList.add(money);
                }
            }
        } catch (JSONException e) {
            // A reply that is not a JSON object fails in the constructor before any entry is
            // added, so it is only logged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
    public List<MABIITransHandleInfoResModel> getTransHandleInfoList() {
        return transHandleInfoList;
    }
    /**
     * Sums getFailCount over every entry: entries with 2 and 3 failures give 5, and an empty list
     * gives 0.
     */
    public int totalFailCount(){
    	int totalFailCount = 0;
    	for (MABIITransHandleInfoResModel tempResModel : transHandleInfoList) {
			totalFailCount += tempResModel.getFailCount();
		}
    	return totalFailCount;
    }
}
