/*
 * Parses the response of the today's-balance-sum query. parserResult reads the JSON text once and
 * takes the sumChecked and QueryDate strings. Each element of the amountAllBalList and
 * amountAvaBalList arrays becomes an entry model that fills itself from its JSON object. The
 * getters expose the resulting fields and lists after parsing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*** 解析查询结果外部类
*<P>类功能说明:  解析查询结果外部类
* */
public class MABIIEntAcqTodayBalanceSumQueryResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private static final String SUMCHECKED = "sumChecked";// 汇总勾兑标志
    private static final String AMOUNTALLBALLIST = "amountAllBalList";//总余额列表
    private static final String AMOUNTAVABALLIST = "amountAvaBalList";//可用余额列表
    private static final String QUERYDATE = "QueryDate";// 查询时间

    private String sumChecked;
    /**
     * Both lists start empty and are only appended to, so a second parserResult call adds its
     * entries after those of the first.
     */
    private List<MABIIAmountAllBalListResModel> amountAllBalList = new ArrayList<MABIIAmountAllBalListResModel>();//总余额列表
    private List<MABIIAmountAvaBalListResModel> amountAvaBalList = new ArrayList<MABIIAmountAvaBalListResModel>();//可用余额列表
    private String QueryDate;// 查询时间

    @Override
    public void parserResult(String jsonString) {
        try {
            // TextUtils.isEmpty treats null and the empty string alike. In either case nothing is
            // read, the strings stay null and the lists stay empty.
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject object = new JSONObject(jsonString);
                sumChecked = object.optString(SUMCHECKED);
                // The key is QueryDate with a capital Q, unlike the lower-case keys beside it.
                QueryDate = object.optString(QUERYDATE);
                JSONArray amountAllBalList_JSONArray = object.optJSONArray(AMOUNTALLBALLIST);//总余额列表
                // A missing or non-array member gives null from optJSONArray and is skipped. An
                // array of three objects yields three entries in the same order.
                if (amountAllBalList_JSONArray != null) {
                    for (int i = 0; i < amountAllBalList_JSONArray.length(); i++) {
                        MABIIAmountAllBalListResModel amountAllBalListResModel = new MABIIAmountAllBalListResModel();
                        amountAllBalListResModel.parserJSONObject(amountAllBalList_JSONArray.optJSONObject(i));
                        amountAllBalList.add(amountAllBalListResModel);
                    }
                }
                JSONArray amountAvaBalList_JSONArray = object.optJSONArray(AMOUNTAVABALLIST);//可用余额列表
                if (amountAvaBalList_JSONArray != null) {
                    for (int i = 0; i < amountAvaBalList_JSONArray.length(); i++) {
                        MABIIAmountAvaBalListResModel amountAvaBalListResModel = new MABIIAmountAvaBalListResModel();
                        amountAvaBalListResModel.parserJSONObject(amountAvaBalList_JSONArray.optJSONObject(i));
                        amountAvaBalList.add(amountAvaBalListResModel);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("logutil", "MABIIEntAcqTodayBalanceSumQueryResModel");
        }
    }


    /**
     * Returns the field itself, so changes made by a caller show up in later reads.
     */
    public List<MABIIAmountAllBalListResModel> getAmountAllBalList() {
        return amountAllBalList;
    }

    public String getSumChecked() {
        return sumChecked;
    }

    public List<MABIIAmountAvaBalListResModel> getAmountAvaBalList() {
        return amountAvaBalList;
    }

    public String getQueryDate() {
        return QueryDate;
    }
}
