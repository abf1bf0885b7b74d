/*
 * Parses one classification entry of the trade-code response. parserJSONObject copies subClass and
 * topClass, then turns each object in the tradeCodes array into a nested MABIITradeCodesItem
 * holding lang, name, subClass, topClass and transCode. The member class shadows the package-level
 * class of the same name inside this class, so the nested type is the one stored.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIITradeCodeI18NTradeCodeByClassify implements ParserJSONObject {

    private final String TAG_SUBCLASS = "subClass";
    private String subClass;

    private final String TAG_TOPCLASS = "topClass";
    private String topClass;

    private final String TAG_TRADECODES = "tradeCodes";
    private List<MABIITradeCodesItem> tradeCodes = new ArrayList<MABIITradeCodesItem>();


    private final String TAG_LANG = "lang";
    private final String TAG_NAME = "name";
    /**
     * This holds the same key as TAG_SUBCLASS, as TAG_CODE_TOPCLASS does for TAG_TOPCLASS. It is
     * read from each trade-code object instead, so every item carries its own class values beside
     * the entry's.
     */
    private final String TAG_CODE_SUBCLASS = "subClass";
    private final String TAG_CODE_TOPCLASS = "topClass";
    private final String TAG_TRANSCODE = "transCode";

    public MABIITradeCodeI18NTradeCodeByClassify() {
        super();
    }

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // A null entry leaves subClass and topClass null and the tradeCodes list empty.
        if (jsonObject != null) {

            subClass = jsonObject.optString(TAG_SUBCLASS, "");
            topClass = jsonObject.optString(TAG_TOPCLASS, "");

            JSONArray jsonArray = jsonObject.optJSONArray(TAG_TRADECODES);
            if (jsonArray == null || jsonArray.length() == 0) {
                return;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject tempJSONObject = jsonArray.optJSONObject(i);
                // Entries that are not objects are skipped, so the list can be shorter than the
                // JSON array.
                if (tempJSONObject != null) {
                    MABIITradeCodesItem tradeCodesItem = new MABIITradeCodesItem();
                    // The outer class writes the nested item's private fields directly, which Java
                    // permits between a class and its member classes. The item itself has no
                    // setters.
                    tradeCodesItem.lang = tempJSONObject.optString(TAG_LANG);
                    tradeCodesItem.name = tempJSONObject.optString(TAG_NAME);
                    tradeCodesItem.subClass = tempJSONObject.optString(TAG_CODE_SUBCLASS);
                    tradeCodesItem.topClass = tempJSONObject.optString(TAG_CODE_TOPCLASS);
                    tradeCodesItem.transCode = tempJSONObject.optString(TAG_TRANSCODE);
                    tradeCodes.add(tradeCodesItem);
                }

            }

        }

    }

    public String getSubClass() {
        return subClass;
    }

    public String getTopClass() {
        return topClass;
    }

    public List<MABIITradeCodesItem> getTradeCodes() {
        return tradeCodes;
    }


    public static class MABIITradeCodesItem {

        private String lang;

        private String name;

        private String subClass;

        private String topClass;

        private String transCode;

        public String getLang() {
            return lang;
        }

        public String getName() {
            return name;
        }

        public String getSubClass() {
            return subClass;
        }

        public String getTopClass() {
            return topClass;
        }

        public String getTransCode() {
            return transCode;
        }


    }

}
