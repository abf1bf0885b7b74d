/*
 * Parses the EntAcqTransHuiDanQuery reply down to its hashcode member, which getHashcode returns
 * once parserResult has run.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

  public class MABIIEntAcqTransHuiDanQueryResult extends MABIIBaseResultResModel {
    
	private static final long serialVersionUID = 1L;
	// hashcode
  private String hashcode;
  /*
  * Json协议中字段
  */
  private static final String HASHCODE = "hashcode";

  /**
   * Empty or null text leaves hashcode null, and a missing key gives "". Text that is not a JSON
   * object is logged and leaves the field unchanged.
   */
  @Override
  public void parserResult(String str) {
      try {
          if (!TextUtils.isEmpty(str)) {
              JSONObject json = new JSONObject(str);
              hashcode = json.optString(HASHCODE);
          }
      } catch (JSONException e) {
          LogUtil.i(Log.getStackTraceString(e));
      }
  }

  public String getHashcode() {
      return hashcode;
  }
  
 }
