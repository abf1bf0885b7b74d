/*
 * One entry of the detail response codeList, holding key, name and revealSeq as strings. Each is
 * read with optString, so an absent key becomes "" and a number such as 3 becomes "3".
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUpdateCodeDetailListResModel implements ParserJSONObject {

  private static final String KEY = "key";
  private static final String NAME = "name";
  private static final String REVEALSEQ = "revealSeq";
  private String key;
  private String name;
  private String revealSeq;

  @Override
  public void parserJSONObject(JSONObject json) {
    key = json.optString(KEY);
    name = json.optString(NAME);
    revealSeq = json.optString(REVEALSEQ);
  }

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public String getRevealSeq() {
    return revealSeq;
  }

}
