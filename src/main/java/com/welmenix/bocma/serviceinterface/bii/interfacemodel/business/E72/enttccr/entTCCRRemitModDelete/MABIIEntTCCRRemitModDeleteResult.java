/*
 * Holds the response to the EntTCCRRemitModDelete request, split into succeeded and failed
 * records. parserResult reads four arrays (successList, sucTotalList, failedList, failedTotalList)
 * and two counts from the JSON text. It builds one model per array element and has that element
 * parse itself, so the per-record field rules live in the element classes. Both total arrays use
 * the same MABIISucTotalListResult element type. Setters and getters expose the lists and counts
 * after parsing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete;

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
 * 企业通知存款修改删除返回参数
 */

public class MABIIEntTCCRRemitModDeleteResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    //添加类属性------------------Start---------------------

    //成功列表（list里面对象）！！！
    private static final String SUCCESSLIST = "successList";
    //成功总记录数
    private static final String SUCCESSNUM = "successNum";
    //成功合计列表（list里面对象）！！！
    private static final String SUCCESSTOTALLIST = "sucTotalList";
    //失败列表（list里面对象）！！！
    private static final String FAILEDLIST = "failedList";
    //失败总记录数
    private static final String FAILEDNUM = "failedNum";
    //失败合计列表（list里面对象）！！！
    private static final String FAILEDTOTALLIST = "failedTotalList";


    /**
     * The lists start empty and parserResult only appends to them. Parsing a second response into
     * the same instance adds its records after the first, rather than replacing them.
     */
    private List<MABIISuccessListResult> successList = new ArrayList<MABIISuccessListResult>();
    private String successNum;
    private List<MABIISucTotalListResult> sucTotalList = new ArrayList<MABIISucTotalListResult>();
    private List<MABIIFailedListResult> failedList = new ArrayList<MABIIFailedListResult>();
    private String failedNum;
    private List<MABIISucTotalListResult> failedTotalList = new ArrayList<MABIISucTotalListResult>();

    //添加类属性------------------End---------------------

    /**
     * 解析
     */
    @Override
    public void parserResult(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                // Malformed text throws here before any list is filled. Null or empty data skips
                // parsing and leaves the lists empty and the counts null.
                JSONObject json = new JSONObject(data);

                JSONArray successListJSONArray = json.optJSONArray(SUCCESSLIST);//2层对象列表
                // A missing key, or a value that is not an array, gives null, and the list stays
                // empty.
                if (successListJSONArray != null) {
                    for (int i = 0; i < successListJSONArray.length(); i++) {
                        MABIISuccessListResult listModel = new MABIISuccessListResult();
                        // optJSONObject returns null for an element that is not an object, and
                        // that null is passed on to the element's parser.
                        listModel.parserJSONObject(successListJSONArray.optJSONObject(i));
                        successList.add(listModel);
                    }
                }
                // The count is kept as the server's text and is not compared with
                // successList.size().
                successNum = json.optString(SUCCESSNUM);


                JSONArray sucTotalListJSONArray = json.optJSONArray(SUCCESSTOTALLIST);//2层对象列表
                if (sucTotalListJSONArray != null) {
                    for (int i = 0; i < sucTotalListJSONArray.length(); i++) {
                        MABIISucTotalListResult listModel = new MABIISucTotalListResult();
                        listModel.parserJSONObject(sucTotalListJSONArray.optJSONObject(i));
                        sucTotalList.add(listModel);
                    }
                }


                JSONArray failedListJSONArray = json.optJSONArray(FAILEDLIST);//2层对象列表
                if (failedListJSONArray != null) {
                    for (int i = 0; i < failedListJSONArray.length(); i++) {
                        MABIIFailedListResult listModel = new MABIIFailedListResult();
                        listModel.parserJSONObject(failedListJSONArray.optJSONObject(i));
                        failedList.add(listModel);
                    }
                }
                failedNum = json.optString(FAILEDNUM);


                JSONArray failedTotalListJSONArray = json.optJSONArray(FAILEDTOTALLIST);//2层对象列表
                if (failedTotalListJSONArray != null) {
                    for (int i = 0; i < failedTotalListJSONArray.length(); i++) {
                        MABIISucTotalListResult listModel = new MABIISucTotalListResult();
                        listModel.parserJSONObject(failedTotalListJSONArray.optJSONObject(i));
                        failedTotalList.add(listModel);
                    }
                }


            }
        } catch (JSONException e) {
            // The exception is logged and swallowed. Because the arrays are filled one after
            // another, a failure leaves whatever was already added in place.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    //添加类属性set------------------Start---------------------

    public void setSuccessList(List<MABIISuccessListResult> successList) {
        this.successList = successList;
    }

    public void setSuccessNum(String successNum) {
        this.successNum = successNum;
    }

    public void setSucTotalList(List<MABIISucTotalListResult> sucTotalList) {
        this.sucTotalList = sucTotalList;
    }

    public void setFailedList(List<MABIIFailedListResult> failedList) {
        this.failedList = failedList;
    }

    public void setFailedNum(String failedNum) {
        this.failedNum = failedNum;
    }

    public void setFailedTotalList(List<MABIISucTotalListResult> failedTotalList) {
        this.failedTotalList = failedTotalList;
    }

    //添加类属性set------------------End---------------------


    //添加类属性get------------------Start---------------------

    public List<MABIISuccessListResult> getSuccessList() {
        return successList;
    }

    public String getSuccessNum() {
        return successNum;
    }

    public List<MABIISucTotalListResult> getSucTotalList() {
        return sucTotalList;
    }

    public List<MABIIFailedListResult> getFailedList() {
        return failedList;
    }

    public String getFailedNum() {
        return failedNum;
    }

    public List<MABIISucTotalListResult> getFailedTotalList() {
        return failedTotalList;
    }

    //添加类属性get------------------End---------------------

}
