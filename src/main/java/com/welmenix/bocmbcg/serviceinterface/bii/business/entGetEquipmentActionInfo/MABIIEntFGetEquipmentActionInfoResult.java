/*
 * Parses the text reply of the equipment-action call into an exception flag string, a result model
 * and a header model. Both models are created up front, so their getters return objects even when
 * nothing was parsed.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocmbcg.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFGetEquipmentActionInfoResult extends MABIIBaseResultResModel {

    private static final String RESULT = "result";

    private static final String _ISEXCEPTION_ = "_isException_";

    private static final String HEADER = "header";

    private static final long serialVersionUID = 1L;

    private String _isException_;

    private MABIIUserActionInfoResultModel resultModel = new MABIIUserActionInfoResultModel();

    private MABIIUserActionInfoHeaderResultModel headerModel = new MABIIUserActionInfoHeaderResultModel();

    /**
     * Null or empty input leaves every field as it was. Malformed JSON is logged and swallowed, so
     * any field read before the error stays set.
     */
    @Override
    public void parserResult(String result) {
        JSONObject json;
        Log.d("dding", "返回的报文——--：" + result);
        try {
            if (!TextUtils.isEmpty(result)) {
                json = new JSONObject(result);
                // optString gives an empty string when the key is absent.
                _isException_ = json.optString(_ISEXCEPTION_);

                JSONObject resultJson = json.optJSONObject(RESULT);
                // optJSONObject gives null when the key is missing or is not an object, and that
                // leaves the result model as it was.
                if (resultJson != null) {
                    resultModel.parserJSONObject(resultJson);
                }

                JSONObject headJson = json.optJSONObject(HEADER);
                // headJson can be null here, and the header model's empty parse accepts that.
                headerModel.parserJSONObject(headJson);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public MABIIUserActionInfoResultModel getResultModel() {
        return resultModel;
    }

    public MABIIUserActionInfoHeaderResultModel getHeaderModel() {
        return headerModel;
    }

    public String get_isException_() {
        return _isException_;
    }
}
