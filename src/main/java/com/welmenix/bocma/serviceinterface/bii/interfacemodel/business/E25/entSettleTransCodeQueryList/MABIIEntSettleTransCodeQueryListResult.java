/*
 * Parses the trade-code query response into a two-level tree. parserResult reads the
 * tradeCodesList array and builds one top-class model per entry. Each model then parses its
 * i18NTradeCodeByClassify array into MABIITradeCodeI18NTradeCodeByClassify objects. Callers read
 * the tree through getTradeCodesList, getTopClassName and getI18NTradeCodeByClassify.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入账交易查询
 *
 */
public class MABIIEntSettleTransCodeQueryListResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private static final String TRADECODESLIST = "tradeCodesList";


    // tradeCodesList
    private List<MABIITradeCodeTopClassModel> tradeCodesList = new ArrayList<MABIIEntSettleTransCodeQueryListResult.MABIITradeCodeTopClassModel>();

    /**
     * This appends to tradeCodesList rather than replacing it, so parsing twice on one instance
     * yields the entries of both responses.
     */
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty response, or one without a tradeCodesList array, leaves the list
            // empty. A malformed string is caught below and only logged.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray tradeCodesJSONArray = jsonObject.optJSONArray(TRADECODESLIST);
                if (tradeCodesJSONArray != null) {
                    for (int i = 0; i < tradeCodesJSONArray.length(); i++) {
                        MABIITradeCodeTopClassModel topClassModel = new MABIITradeCodeTopClassModel();
                        // An entry that is not an object gives null here. The model ignores null
                        // but is still added, so such an entry appears as a model with a null
                        // topClassName and no classifications.
                        JSONObject tempJsonObject = tradeCodesJSONArray.optJSONObject(i);
                        topClassModel.parserJSONObject(tempJsonObject);
                        tradeCodesList.add(topClassModel);
                    }
                }

            }
        } catch (JSONException e) {
            // JSON解析异常
            LogUtil.i(Log.getStackTraceString(e));
        }
    }



    public List<MABIITradeCodeTopClassModel> getTradeCodesList() {
        return tradeCodesList;
    }



    /**
     * Represents one top class of trade codes with its per-classification lists, filled only
     * through parserJSONObject.
     */
    public static class MABIITradeCodeTopClassModel implements ParserJSONObject {

        private static final String I18NTRADECODEBYCLASSIFY = "i18NTradeCodeByClassify";

        private static final String TOPCLASSNAME = "topClassName";

        // topClassName
        private String topClassName;

        // i18NTradeCodeByClassify
        private List<MABIITradeCodeI18NTradeCodeByClassify> i18NTradeCodeByClassify = new ArrayList<MABIITradeCodeI18NTradeCodeByClassify>();

        public List<MABIITradeCodeI18NTradeCodeByClassify> getI18NTradeCodeByClassify() {
            return i18NTradeCodeByClassify;
        }

        public String getTopClassName() {
            return topClassName;
        }

        @Override
        public void parserJSONObject(JSONObject jsonObject) {
            if (jsonObject != null) {
                // optString returns an empty string when topClassName is missing.
                topClassName = jsonObject.optString(TOPCLASSNAME);
                JSONArray jsonArray = jsonObject.optJSONArray(I18NTRADECODEBYCLASSIFY);
                // Without a classification array the model keeps its empty list, never null.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject tempJSONObject = jsonArray.optJSONObject(i);
                    MABIITradeCodeI18NTradeCodeByClassify tempClassify = new MABIITradeCodeI18NTradeCodeByClassify();
                    tempClassify.parserJSONObject(tempJSONObject);
                    i18NTradeCodeByClassify.add(tempClassify);
                }
            }
        }

    }

}
