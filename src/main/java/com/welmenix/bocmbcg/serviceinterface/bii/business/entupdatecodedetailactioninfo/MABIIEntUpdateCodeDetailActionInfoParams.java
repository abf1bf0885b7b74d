/*
 * Builds the JSON request body for the call that getMethod names "entUpdateCodeDetailActionInfo"
 * and getID numbers "992". The "header" part uses the same device fields as the 991 request.
 * "params" carries only a single codeNo taken from the params object. setHeader and setParams must
 * both run before serialJsonObject, since neither object is null-checked.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodedetailactioninfo;

import com.welmenix.bocmbcg.serviceinterface.bii.business.entupdatecodeactioninfo.MABIIUpdateCodeDeviceUsedInfo;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntUpdateCodeDetailActionInfoParams extends MABIIBaseParamsReqModel {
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
  private static final String CODENO = "codeNo";
  private static final String METHOD = "method";

  /**
   * getMethod and getID return these constants, while the body's "method" key carries the separate
   * method field.
   */
  private static final String mMETHOD = "entUpdateCodeDetailActionInfo";
  private static final String ID = "992";
  private MABIIUpdateCodeDeviceUsedInfo header;
  private MABIIUpdateCodeDetailParmas params;
  private boolean isConversationId = false;
  /**
   * This value is written into the body's "method" key and is not the value getMethod returns.
   */
  private String  method = "GetEquipmentInfoAction";

  @Override
  public JSONObject serialJsonObject() throws Exception {
    JSONObject json = new JSONObject();

    JSONObject headJson = new JSONObject();
    // putOpt omits any header field whose getter returns null.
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
    // codeNo "A" gives "params":{"codeNo":"A"}, and a null codeNo gives "params":{}.
    String name = params.getCodeNo();
    paramsJson.putOpt(CODENO, name);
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

  public void setParams(MABIIUpdateCodeDetailParmas params) {
    this.params = params;
  }

}
