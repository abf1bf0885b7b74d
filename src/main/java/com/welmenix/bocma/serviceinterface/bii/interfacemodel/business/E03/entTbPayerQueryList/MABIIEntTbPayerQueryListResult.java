/*
 * Response model that turns the payerList array of a JSON reply into MABIIPayerListResModel
 * objects, one per array element and in array order. Each element is handed to the item's
 * parserJSONObject, which reads the five payer strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList;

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
 * 同行修改-查询返回数据模型<br>
 * 用法事例:
 * MABIIEntTbPayerQueryListResult commonResult = new MABIIEntTbPayerQueryListResult();
 * xxx = commonResult.getXxx();
 * xxx = commonResult.getXxx();
 * xxx = commonResult.getXxx();
 */
public class MABIIEntTbPayerQueryListResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    /**
     * 付款人account信息/注释:payerList
     */
    private static final String PAYERLIST = "payerList";
    /**
     * Created empty at construction, so getPayerList never returns null; the getter hands out this
     * same list, so changes a caller makes to it are seen by this object.
     */
    private List<MABIIPayerListResModel> payerList = new ArrayList<MABIIPayerListResModel>();

    @Override
    public void parserResult(String resultContent)
    {
        try
        {
            if (!TextUtils.isEmpty(resultContent))
            {
                JSONObject jsonObj = new JSONObject(resultContent);
                JSONArray jsonArr = jsonObj.optJSONArray(PAYERLIST);
                // A reply without a payerList key, or whose value is not an array, leaves the list
                // empty instead of failing.
                if (null != jsonArr)
                {
                    // Entries are appended, not replaced, so a reply with two elements yields two
                    // items, and parsing that same reply again on the same object yields four.
                    for (int i = 0; i < jsonArr.length(); i++)
                    {
                        MABIIPayerListResModel payerListResModel = new MABIIPayerListResModel();
                        payerListResModel.parserJSONObject(jsonArr
                                .optJSONObject(i));
                        payerList.add(payerListResModel);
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
     * 获取 付款人account信息 参数
     * 
     * @return payerList List<MABIIPayerListResModel>
     */
    public List<MABIIPayerListResModel> getPayerList()
    {
        return payerList;
    }

}
