/*
 * Builds the request body for the equipment-action call as one JSON object. It holds a "header"
 * object of device fields, a "params" object with a "list" of action entries, and the method name.
 * setHeader and setParams must both be called before serialJsonObject, which dereferences both
 * models and the action list without null checks.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntGetEquipmentActionInfoParams extends MABIIBaseParamsReqModel {

    private static final String ID = "990";

    private static final String mMETHOD = "GetEquipmentInfoAction";
    //头部请求信息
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

    //请求参数
    private static final String PARAMS = "params";

    private static final String LIST = "list";

    private static final String MODULENO = "moduleNo";

    private static final String FUNCTIONNO = "functionNo";

    private static final String OPRTIME = "oprTime";

    private static final String METHOD = "method";

    /**
     * Returned by isConversationId and never changed here.
     */
    private boolean isConversationId = false;
    /**
     * Written into the body under "method"; getMethod returns the constant directly.
     */
    private String method = mMETHOD;

    private MABIIDeviceUsedInfo header;

    private MABIIUserActionInforParams params;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();

        //头部信息序列化
        JSONObject headJson = new JSONObject();
        // putOpt skips null values, so a missing device field leaves its key out of the header
        // instead of writing null.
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

        //请求参数
        JSONObject paramsJson = new JSONObject();
        List<MABIIUserActionInfo> list = params.getList();
        JSONArray array = new JSONArray();
        // Each entry becomes one object in order; an empty list yields "list":[]. Example: one
        // action gives {"list":[{"moduleNo":…,"functionNo":…,"oprTime":…}]} under "params".
        for (MABIIUserActionInfo info : list) {
            JSONObject oprJson = new JSONObject();
            oprJson.putOpt(MODULENO, info.getModuleNo());
            oprJson.putOpt(FUNCTIONNO, info.getFunctionNo());
            oprJson.putOpt(OPRTIME, info.getOprTime());
            array.put(oprJson);
        }
        paramsJson.putOpt(LIST, array);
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

    public void setHeader(MABIIDeviceUsedInfo header) {
        this.header = header;
    }

    public void setParams(MABIIUserActionInforParams params) {
        this.params = params;
    }
}
