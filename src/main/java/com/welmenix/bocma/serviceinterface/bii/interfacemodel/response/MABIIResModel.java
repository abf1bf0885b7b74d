package com.welmenix.bocma.serviceinterface.bii.interfacemodel.response;

import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.MABIIHeaderModel;

import org.json.JSONObject;

/**
 * 用来表示response请求的model
 * 
 */
public class MABIIResModel implements ParserJSONObject{
	
	protected static final String HEADER = "header";
	protected static final String BODY = "response";
	
	protected MABIIHeaderModel header;
	protected MABIIBodyResModel body;
	
	private boolean isMBCGUse = false;

	public void setMBCGUse(boolean is) {
		this.isMBCGUse = is;
	}
	
	public MABIIResModel(){
		header = new MABIIHeaderModel();
		body = new MABIIBodyResModel();
	}

	@Override
	public void parserJSONObject(JSONObject object) {
		// In normal mode the header and body nodes are parsed separately. In MBCG mode the whole
		// message text goes to a new result instance, kept as the body's one response item.
		if (!isMBCGUse) {
			this.header.parserJSONObject(object.optJSONObject(HEADER));
			this.body.parserJSONArray(object.optJSONArray(BODY));
		}else{
			Log.d("dding", "MBCGuSE--解析----");
			// Needs the result class set beforehand. Any failure, including a missing class, is
			// only printed.
			try {
				// 获取行内需要解析的类，此处Base用行内的数据
				MABIIBaseResultResModel base = this.body.getClazz().newInstance();
				// 直接把整个报文字符串交给该类解析
				base.parserResult(object.toString());
				MABIIResponseItem item = new MABIIResponseItem();
				item.result = base;
				this.body.getResponseList().add(item);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	

	
	public MABIIBaseResultResModel getResult(){
		// Requires at least one parsed response item; otherwise this throws
		// IndexOutOfBoundsException.
		return this.body.getResponseList().get(0).getResult();
	}
	
	public MABIIHeaderModel getHeader(){
		return header;
	}
	
	public MABIIBodyResModel getBody(){
		return body;
	}
	
	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz){
		this.body.setResultClass(clazz);
	}
}
