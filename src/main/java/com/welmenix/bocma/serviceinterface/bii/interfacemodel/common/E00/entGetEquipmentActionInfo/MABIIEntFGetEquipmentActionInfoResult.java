/*
 * Parses the response to the equipment action-info request. The _isException_ string is stored
 * directly, the result object goes to MABIIUserActionInfoResultModel and the header object goes to
 * MABIIUserActionInfoHeaderResultModel. Both models are created with the instance, so their
 * getters never return null, even when parsing was skipped or failed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**获取用户行为返回报文对应的实体
 * @Title: MABIIEntFGetEquipmentActionInfoResult.java
 */
public class MABIIEntFGetEquipmentActionInfoResult extends MABIIBaseResultResModel{ 

	private static final long serialVersionUID = 1L;

	private static final String RESULT = "result";
	private static final String HEADER = "header";
	private static final String _ISEXCEPTION_ = "_isException_";
	private MABIIUserActionInfoResultModel resultModel = new MABIIUserActionInfoResultModel();
	private MABIIUserActionInfoHeaderResultModel headerModel = new MABIIUserActionInfoHeaderResultModel();
	private String _isException_;

	@Override
	public void parserResult(String result) {
		Log.d("dding","返回的报文——--："+result);
		try {
			if (!TextUtils.isEmpty(result)) {

				JSONObject object = new JSONObject(result);
				_isException_ = object.optString(_ISEXCEPTION_);

				JSONObject resultObject = object.optJSONObject(RESULT);
				// Without a result object the model keeps its previous value, which is false for a
				// fresh instance.
				if (resultObject != null) {
					resultModel.parserJSONObject(resultObject);
				}

				JSONObject headerObject = object.optJSONObject(HEADER);
				// Passed even when the header key is absent, in which case the argument is null;
				// the header model shown ignores its argument.
				headerModel.parserJSONObject(headerObject);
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
