/*
 * Holds one entry of the response codeList. Missing keys become empty strings through optString,
 * and the JSON object passed in must be non-null.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUpdateCodeListResModel implements ParserJSONObject {

  private static final String CODENO = "codeNo";
  private static final String CODEVERSION = "codeVersion";
  private String codeNo;
  private String codeVersion;

  @Override
  public void parserJSONObject(JSONObject json) {
    codeNo = json.optString(CODENO);
    codeVersion = json.optString(CODEVERSION);
  }

  public String getCodeNo() {
    return codeNo;
  }

  public String getCodeVersion() {
    return codeVersion;
  }

}
