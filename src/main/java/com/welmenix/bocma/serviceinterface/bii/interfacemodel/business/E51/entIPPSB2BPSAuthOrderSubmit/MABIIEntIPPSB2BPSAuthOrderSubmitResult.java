/*
 * Parses the batch authorization response text into totals and three lists. parserResult reads the
 * success count and amount, then the successList entries, the failure totals and failList entries,
 * the needed totals, the authPassList entries, and finally _plainData and _certDN. Each list
 * element is handed to its item class's parserJSONObject. Counts and amounts stay as strings.
 * Results are read through the getters once parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit;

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
 *Function:企业版批量授权响应报文
 *
 */
public class MABIIEntIPPSB2BPSAuthOrderSubmitResult extends MABIIBaseResultResModel {


    private static final long serialVersionUID = 1L;
    /**
     *订单授权成功总笔数
     */
    private static final String ORDERAUTHSUCCTOTALCOUNT = "orderAuthSuccTotalCount";
    /**
     *订单授权成功总金额
     */
    private static final String ORDERAUTHSUCCTOTALAMOUNT = "orderAuthSuccTotalAmount";
    /**
     *授权成功list
     */
    private static final String SUCCESSLIST = "successList";
    /**
     *本次处理失败总笔数
     */
    private static final String ORDERAUTHFAILTOTALCOUNT = "orderAuthFailTotalCount";
    /**
     *本次处理失败总金额
     */
    private static final String ORDERAUTHFAILTOTALAMOUNT = "orderAuthFailTotalAmount";
    /**
     *授权失败list
     */
    private static final String FAILLIST = "failList";
    /**
     *本次需要授权总笔数
     */
    private static final String ORDERAUTHNEEDTOTALCOUNT = "orderAuthNeedTotalCount";
    /**
     *本次需要授权总金额
     */
    private static final String ORDERAUTHNEEDTOTALAMOUNT = "orderAuthNeedTotalAmount";
    /**
     *授权通过list
     */
    private static final String AUTHPASSLIST = "authPassList";
    /**
     * Keys for two extra response values, stored as plain strings. Nothing in this class
     * interprets their content.
     */
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";


    /**
     *订单授权成功总笔数
     */
    private String orderAuthSuccTotalCount;
    /**
     *订单授权成功总金额
     */
    private String orderAuthSuccTotalAmount;
    /**
     *授权成功list
     */
    private List<MABIISuccessListResult> successList = new ArrayList<>();
    /**
     *本次处理失败总笔数
     */
    private String orderAuthFailTotalCount;
    /**
     *本次处理失败总金额
     */
    private String orderAuthFailTotalAmount;
    /**
     *授权失败list
     */
    private List<MABIIFailListResult> failList = new ArrayList<>();
    /**
     *本次需要授权总笔数
     */
    private String orderAuthNeedTotalCount;
    /**
     *本次需要授权总金额
     */
    private String orderAuthNeedTotalAmount;
    /**
     *授权通过list
     */
    private List<MABIIAuthPassListResult> authPassList = new ArrayList<>();
    private String _plainData;
    private String _certDN;

    /**
     * The lists are created once at construction and only appended to, so calling this twice on
     * the same instance duplicates every entry, while scalar fields are simply overwritten. Null
     * or empty input leaves every scalar null and every list empty.
     */
    @Override
    public void parserResult(String jsonParams) {
        try {
            if(!TextUtils.isEmpty(jsonParams)){
                // Only this constructor can throw JSONException here; the opt reads below do not.
                // Malformed text therefore sets no field at all, and the catch only logs it.
                JSONObject object = new JSONObject(jsonParams);
                // optString gives an empty string for a missing key, so after a successful parse
                // these fields are never null, even when the server omitted them.
                this.orderAuthSuccTotalCount = object.optString(ORDERAUTHSUCCTOTALCOUNT);
                this.orderAuthSuccTotalAmount = object.optString(ORDERAUTHSUCCTOTALAMOUNT);

                //解析授权成功List
                JSONArray listJSONArray = object.optJSONArray(SUCCESSLIST);
                // optJSONArray returns null when the key is missing or holds no array, and the
                // list then stays empty. Example: "successList" holding two objects yields two
                // MABIISuccessListResult instances, appended in array order.
                if (listJSONArray != null) {
                    // json数组转JSONObject对象
                    for (int j = 0; j < listJSONArray.length(); j++) {
                        MABIISuccessListResult listModel = new MABIISuccessListResult();
                        listModel.parserJSONObject(listJSONArray.optJSONObject(j));
                        successList.add(listModel);
                    }
                }
                this.orderAuthFailTotalCount = object.optString(ORDERAUTHFAILTOTALCOUNT);
                this.orderAuthFailTotalAmount = object.optString(ORDERAUTHFAILTOTALAMOUNT);

                //解析授权失败List
                JSONArray listJSONArray1 = object.optJSONArray(FAILLIST);
                // Same pattern for failures. Each element becomes a MABIIFailListResult, which
                // carries errorMessage but no sequence number or timestamps.
                if (listJSONArray1 != null) {
                    // json数组转JSONObject对象
                    for (int j = 0; j < listJSONArray1.length(); j++) {
                        MABIIFailListResult listModel = new MABIIFailListResult();
                        listModel.parserJSONObject(listJSONArray1.optJSONObject(j));
                        failList.add(listModel);
                    }
                }

                this.orderAuthNeedTotalCount = object.optString(ORDERAUTHNEEDTOTALCOUNT);
                this.orderAuthNeedTotalAmount = object.optString(ORDERAUTHNEEDTOTALAMOUNT);

                //解析授权通过List
                JSONArray listJSONArray2 = object.optJSONArray(AUTHPASSLIST);
                // Pass entries use MABIIAuthPassListResult, whose fields match those of the
                // success entries.
                if (listJSONArray2 != null) {
                    // json数组转JSONObject对象
                    for (int j = 0; j < listJSONArray2.length(); j++) {
                        MABIIAuthPassListResult listModel = new MABIIAuthPassListResult();
                        listModel.parserJSONObject(listJSONArray2.optJSONObject(j));
                        authPassList.add(listModel);
                    }
                }

                this._plainData = object.optString(_PLAINDATA);
                this._certDN = object.optString(_CERTDN);
            }
        } catch (JSONException e) {
            // Logs the stack trace at info level and returns normally. The caller sees an object
            // with null fields and empty lists rather than an exception.
            LogUtil.i(Log.getStackTraceString(e));
        }



    }



    public String getOrderAuthSuccTotalCount() {
        return orderAuthSuccTotalCount;
    }

    public String getOrderAuthSuccTotalAmount() {
        return orderAuthSuccTotalAmount;
    }

    /**
     * Returns the live list, not a copy, so callers that modify it change this result. The same
     * holds for getFailList and getAuthPassList.
     */
    public List<MABIISuccessListResult> getSuccessList() {
        return successList;
    }

    public String getOrderAuthFailTotalCount() {
        return orderAuthFailTotalCount;
    }

    public String getOrderAuthFailTotalAmount() {
        return orderAuthFailTotalAmount;
    }

    public List<MABIIFailListResult> getFailList() {
        return failList;
    }

    public String getOrderAuthNeedTotalCount() {
        return orderAuthNeedTotalCount;
    }

    public String getOrderAuthNeedTotalAmount() {
        return orderAuthNeedTotalAmount;
    }

    public List<MABIIAuthPassListResult> getAuthPassList() {
        return authPassList;
    }

    /**
     * Empty string if the key was absent from a parsed response; null if no parse took place.
     */
    public String get_plainData() {
        return _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }
}
