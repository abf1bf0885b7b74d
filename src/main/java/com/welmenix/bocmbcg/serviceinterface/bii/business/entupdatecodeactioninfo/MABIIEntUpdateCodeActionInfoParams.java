/*
 * Builds the JSON request body for the call that getMethod names "entUpdateCodeActionInfo" and
 * getID numbers "991". The caller must call setHeader and setParams before serialJsonObject,
 * because both objects are dereferenced without null checks and an unset one throws
 * NullPointerException. The body has a "header" object of device fields, a "params" object holding
 * a "codeList" array, and a "method" key.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntUpdateCodeActionInfoParams extends MABIIBaseParamsReqModel {
  private static final String HEADER = "header";
  private static final String CUSTNO = "custNo";
  private static final String MODEL = "model";
  private static final String RAM = "RAM";
  private static final String ROM = "ROM";
  private static final String USEDROM = "usedROM";
  private static final String RESOLUTION = "resolution";
  private static final String OSVERSION = "osVersion";
  private static final String PRODUCTNAME = "productName";
  private static final String FIRSTUSE = "firstUse";
  private static final String VERSIONNO = "versionNo";
  private static final String PARAMS = "params";
  private static final String CODELIST = "codeList";
  private static final String CODENO = "codeNo";
  private static final String CODEVERSION = "codeVersion";
  private static final String METHOD = "method";
  
  /**
   * getMethod and getID return these two constants, which differ from the "method" value written
   * into the body by serialJsonObject.
   */
  private static final String mMETHOD = "entUpdateCodeActionInfo";
  private static final String ID = "991";
  private MABIIUpdateCodeDeviceUsedInfo header;
  private MABIIUpdateCodeActionInforParams params;
  private boolean isConversationId = false;
  /**
   * This value goes into the body's "method" key and is separate from the name that getMethod
   * returns.
   */
  private String  method = "GetEquipmentInfoAction";
  
  @Override
  public JSONObject serialJsonObject() throws Exception {
    JSONObject json = new JSONObject();

    JSONObject headJson = new JSONObject();
    // org.json putOpt skips a null value, so a header getter that returns null drops its key
    // instead of writing JSON null.
    headJson.putOpt(CUSTNO, header.getCustNo());
    headJson.putOpt(MODEL, header.getModel());
    headJson.putOpt(RAM, header.getRAM());
    headJson.putOpt(ROM, header.getROM());
    headJson.putOpt(USEDROM, header.getUsedROM());
    headJson.putOpt(RESOLUTION, header.getResolution());
    headJson.putOpt(OSVERSION, header.getOsVersion());
    headJson.putOpt(PRODUCTNAME, header.getProductName());
    headJson.putOpt(FIRSTUSE, header.getFirstUse());
    headJson.putOpt(VERSIONNO, header.getVersionNo());

    json.putOpt(HEADER, headJson);
    
    JSONObject paramsJson = new JSONObject();
    // A null list throws NullPointerException in the loop, and an empty list yields "codeList":
    // [].
    List<MABIIUpdateCodeActionInfo> list = params.getList();
    JSONArray array = new JSONArray();
    // Each entry becomes one object: codeNo "A" with version "1" gives
    // {"params":{"codeList":[{"codeNo":"A","codeVersion":"1"}]},"method":"GetEquipmentInfoAction"}
    // alongside "header".
    for (MABIIUpdateCodeActionInfo info : list) {
      JSONObject accountJson = new JSONObject();
      accountJson.putOpt(CODENO, info.getCodeNo());
      accountJson.putOpt(CODEVERSION, info.getCodeVersion());
      array.put(accountJson);
    }
    paramsJson.putOpt(CODELIST, array);
    json.putOpt(PARAMS, paramsJson);
    json.putOpt(METHOD, method);
    return json;
  }

  @Override
  protected boolean isConversationId() {
    return isConversationId;
  }
  
  @Override
  public String getMethod() {
    return mMETHOD;
  }

  @Override
  public String getID() {
    return ID;
  }

  public void setHeader(MABIIUpdateCodeDeviceUsedInfo header) {
    this.header = header;
  }

  public void setParams(MABIIUpdateCodeActionInforParams params) {
    this.params = params;
  }

}
