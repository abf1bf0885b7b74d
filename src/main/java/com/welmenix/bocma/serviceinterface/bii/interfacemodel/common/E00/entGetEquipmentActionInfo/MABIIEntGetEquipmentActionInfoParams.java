/*
 * Assembles the equipment action-info request. Device details from the header object go under
 * "header", and each recorded user action from the params object becomes one entry of params.list.
 * The method name is added as a top-level field. setHeader and setParams must both be called
 * before serialJsonObject, which reads them without null checks and would otherwise throw a
 * NullPointerException. getMethod and getID give the base request model the fixed method name and
 * request id.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**根据获取用户行为的信息拼接请求的报文对应的实体
 * @Title: MABIIEntGetEquipmentActionInfoParams.java
 */
public class MABIIEntGetEquipmentActionInfoParams  extends MABIIBaseParamsReqModel{
	
	private static final String METHOD = "method";
	private static final String mMETHOD = "GetEquipmentInfoAction";
	
	private static final String ID = "990";
	
	/**
	 * 序列化----组装请求报文
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
	 */
	@Override
	public JSONObject serialJsonObject() throws Exception {
		JSONObject json = new JSONObject();
		
		// Each device field is added with putOpt, so a getter that returns null drops that key
		// instead of writing a JSON null.
		JSONObject jsonHeader = new JSONObject();
		
		jsonHeader.putOpt(CUSTNO, this.header.getCustNo());
		jsonHeader.putOpt(MODEL, this.header.getModel());
		jsonHeader.putOpt(RAM, this.header.getRAM());
		jsonHeader.putOpt(ROM, this.header.getROM());
		jsonHeader.putOpt(USEDROM, this.header.getUsedROM());
		jsonHeader.putOpt(RESOLUTION, this.header.getResolution());
		jsonHeader.putOpt(OSVERSION, this.header.getOsVersion());
		jsonHeader.putOpt(PRODUCTNAME, this.header.getProductName());
		jsonHeader.putOpt(FIRSTUSE, this.header.getFirstUse());//是否是首次使用
		jsonHeader.putOpt(VERSIONNO, this.header.getVersionNo());
		
		json.putOpt("header", jsonHeader);

		JSONObject jsonparams = new JSONObject();
		List<MABIIUserActionInfo> list = this.params.getList();
		JSONArray arrays = new JSONArray();
		// The list must be non-null; an empty list still yields "list":[]. Two actions give
		// {"params":{"list":[{...},{...}]}} in list order.
		for (MABIIUserActionInfo m : list) {
			JSONObject jsonparam = new JSONObject();
			
			jsonparam.putOpt("moduleNo", m.getModuleNo());
			jsonparam.putOpt("functionNo", m.getFunctionNo());
			jsonparam.putOpt("oprTime", m.getOprTime());
			
			arrays.put(jsonparam);
		}
		jsonparams.putOpt("list", arrays);
		
		json.putOpt("params", jsonparams);
		
		// The final body has the shape
		// {"header":{...},"params":{"list":[...]},"method":"GetEquipmentInfoAction"}, because
		// method keeps its initial value.
		json.putOpt(METHOD, method);
		return json;
	}

	private boolean isConversationId = false;  // 默认为false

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

	private static final String HEADER = "header";
	private static final String CUSTNO = "custNo"; //客户号
	private static final String MODEL = "model"; // 机型
	private static final String RAM = "RAM"; //运行内存
	private static final String ROM = "ROM"; //系统存储
	private static final String USEDROM = "usedROM"; //可用内存
	private static final String RESOLUTION = "resolution";//分辨率
	private static final String OSVERSION = "osVersion";//操作系统版本
	private static final String PRODUCTNAME = "productName";//APP名称
	private static final String FIRSTUSE = "firstUse";//是否是首次使用
	private static final String VERSIONNO = "versionNo";//版本号
	
	private MABIIDeviceUsedInfo header;
	/**
	 * Initialised from mMETHOD and never reassigned in this class, so the serialized method field
	 * matches what getMethod returns.
	 */
	private String method = mMETHOD;
	private MABIIUserActionInforParams params;
	
	
	private static final String PARAMS = "params";
	private static final String LIST = "list";
	private static final String MODULENO = "moduleNo";//模块编号
	private static final String FUNCTIONNO = "functionNo"; //功能编号
	private static final String OPRTIME = "oprTime";   //操作时间
	
	public void setHeader(MABIIDeviceUsedInfo header) {
		this.header = header;
	}

	public void setParams(MABIIUserActionInforParams params) {
		this.params = params;
	}
}
