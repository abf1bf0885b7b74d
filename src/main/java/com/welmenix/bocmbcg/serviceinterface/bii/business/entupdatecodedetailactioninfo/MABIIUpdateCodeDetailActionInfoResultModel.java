/*
 * Reads a detail response: a "codeList" array of key, name and revealSeq entries, plus a top-level
 * codeNo and codeVersion. The list accumulates across calls, while the two strings are replaced on
 * each call.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIUpdateCodeDetailActionInfoResultModel implements ParserJSONObject {
  private static final String CODELIST = "codeList";
  private static final String CODENO = "codeNo";
  private static final String CODEVERSION = "codeVersion";

  private String codeNo;
  private String codeVersion;
  /**
   * Never null, and never cleared by parsing.
   */
  private List<MABIIUpdateCodeDetailListResModel> codeList = new ArrayList<MABIIUpdateCodeDetailListResModel>();

  public List<MABIIUpdateCodeDetailListResModel> getCodeList() {
    return codeList;
  }
  
  public String getCodeNo() {
    return codeNo;
  }

  public String getCodeVersion() {
    return codeVersion;
  }

  @Override
  public void parserJSONObject(JSONObject json) {
    JSONArray optJSONArray = json.optJSONArray(CODELIST);
    if (optJSONArray != null) {
      // Every element must be a JSON object, because optJSONObject yields null for anything else.
      for (int i = 0; i < optJSONArray.length(); i++) {
        MABIIUpdateCodeDetailListResModel waitVerifyListModel = new MABIIUpdateCodeDetailListResModel();
        waitVerifyListModel.parserJSONObject(optJSONArray.optJSONObject(i));
        codeList.add(waitVerifyListModel);
      }
    }
    // These are read even when "codeList" is absent; with {"codeNo":"A"}, codeNo becomes "A" and
    // codeVersion becomes "".
    codeNo = json.optString(CODENO);
    codeVersion = json.optString(CODEVERSION);

  }
}
