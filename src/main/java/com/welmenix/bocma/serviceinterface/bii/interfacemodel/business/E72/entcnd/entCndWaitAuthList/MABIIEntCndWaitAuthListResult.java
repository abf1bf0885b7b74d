/*
 * Parses a JSON reply. parserResult reads the count string and turns each element of the
 * waitAuthList array into a MABIIWaitAuthListResult through that class's parserJSONObject. The
 * results are collected in the list that getWaitAuthList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitAuthList;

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
 * 待认领账务列表信息查询<br> 
 */
public class MABIIEntCndWaitAuthListResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    /** 查询记录数 */
    private static final String COUNT = "count";
    /** 待认领列表 */
    private static final String WAITAUTHLIST = "waitAuthList";
    
    /** 查询记录数 */
    private String count;
    /** 待认领列表 */
    private List<MABIIWaitAuthListResult> waitAuthList;
    {
        // The initializer runs at construction, so the list is not null unless a setter replaces
        // it; with no reply parsed, getWaitAuthList returns an empty list.
        waitAuthList = new ArrayList<MABIIWaitAuthListResult>();
    }
    
    /**
     * 解析返回String
     */
    @Override
    public void parserResult(String result)
    {
        JSONObject mJsonObject;
        try
        {
            if(!TextUtils.isEmpty(result))
            {
                mJsonObject = new JSONObject(result);
                count = mJsonObject.optString(COUNT);
                JSONArray mJSONArray = mJsonObject.optJSONArray(WAITAUTHLIST);
                // A missing or non-array waitAuthList leaves the list unchanged, though count is
                // still read.
                if (mJSONArray != null)
                {
                    for(int i = 0; i < mJSONArray.length(); i++)
                    {
                        MABIIWaitAuthListResult mABIIWaitAuthListResult = new MABIIWaitAuthListResult();
                        mABIIWaitAuthListResult.parserJSONObject(mJSONArray.optJSONObject(i));
                        // Entries are appended, not replaced: parsing two replies of three entries
                        // each on one object leaves six.
                        waitAuthList.add(mABIIWaitAuthListResult);
                    }
                }
            }
        }
        catch (JSONException e)
        {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }
    
    /**
     * @param count 要设置的 count
     */
    public void setCount(String count)
    {
        this.count = count;
    }

    /**
     * @param waitAuthList 要设置的 waitAuthList
     */
    public void setWaitAuthList(List<MABIIWaitAuthListResult> waitAuthList)
    {
        // Swaps in the caller's list object; later parses append to that list.
        this.waitAuthList = waitAuthList;
    }

    /**
     * @return 要返回的 count
     */
    public String getCount()
    {
        return count;
    }

    /**
     * @return 要返回的 waitAuthList
     */
    public List<MABIIWaitAuthListResult> getWaitAuthList()
    {
        // Returns the live list, so a caller's changes show in this object.
        return waitAuthList;
    }
   

}
