/*
 * Reads the response's "codeList" array into a list of code-number and version entries. A missing
 * or non-array "codeList" leaves the list unchanged.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIUpdateCodeActionInfoResultModel implements ParserJSONObject {
  private static final String CODELIST = "codeList";

  /**
   * Never null; parsing appends without clearing, so parsing the same JSON twice duplicates every
   * entry.
   */
  private List<MABIIUpdateCodeListResModel> codeList = new ArrayList<MABIIUpdateCodeListResModel>();

  public List<MABIIUpdateCodeListResModel> getCodeList() {
    return codeList;
  }

  @Override
  public void parserJSONObject(JSONObject json) {

    JSONArray optJSONArray = json.optJSONArray(CODELIST);
    if (optJSONArray != null) {
      // Each element is expected to be a JSON object, since optJSONObject gives null for any other
      // element.
      for (int i = 0; i < optJSONArray.length(); i++) {
        MABIIUpdateCodeListResModel waitVerifyListModel = new MABIIUpdateCodeListResModel();
        waitVerifyListModel.parserJSONObject(optJSONArray.optJSONObject(i));
        codeList.add(waitVerifyListModel);
      }
    }
  }
}
