/*
 * Parses the response text for the 992 call. It logs the raw text and records "_isException_" if
 * present. It fills the detail result model from "result" and hands "header" to the header model.
 * Null or empty text changes nothing, leaving _isException_ null.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIUserActionInfoHeaderResultModel;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocmbcg.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntUpdateCodeDetailActionInfoResult extends MABIIBaseResultResModel {
  private static final String _ISEXCEPTION_ = "_isException_";
  private static final String RESULT = "result";
  private static final String HEADER = "header";

  
  private static final long serialVersionUID = 1L;
  private String _isException_;
  /**
   * The models exist from construction, so getters return non-null objects. Repeated parsing
   * appends to the model's code list and overwrites its codeNo and codeVersion.
   */
  private MABIIUpdateCodeDetailActionInfoResultModel resultModel = new MABIIUpdateCodeDetailActionInfoResultModel();
  private MABIIUserActionInfoHeaderResultModel headerModel = new MABIIUserActionInfoHeaderResultModel();

  /**
   * 解析返回报文
   */
  @Override
  public void parserResult(String result) {
    Log.d("netlog","返回的报文——--："+result);
    try {
      if (!TextUtils.isEmpty(result)) {
        JSONObject json = new JSONObject(result);

        // A missing key yields "" here, not null.
        _isException_ = json.optString(_ISEXCEPTION_);

        // A missing "result" object leaves the result model empty; a missing "header" object
        // reaches the model parser as null.
        JSONObject resultJson = json.optJSONObject(RESULT);
        if (resultJson != null) {
          resultModel.parserJSONObject(resultJson);
        }
        
        JSONObject headJson = json.optJSONObject(HEADER);
        headerModel.parserJSONObject(headJson);
      }
    } catch (JSONException e) {
      LogUtil.i(Log.getStackTraceString(e));
    }
  }

  public MABIIUpdateCodeDetailActionInfoResultModel getResultModel() {
    return resultModel;
  }

  public MABIIUserActionInfoHeaderResultModel getHeaderModel() {
    return headerModel;
  }

  public String get_isException_() {
    return _isException_;
  }
}
