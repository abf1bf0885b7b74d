/*
 * Parses the EntFinAuthNum response, reading three keys with optString into fields that the
 * getters expose. Empty input leaves the fields null, and invalid JSON is logged rather than
 * thrown.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNum;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取密码验证方式 响应
 */
public class MABIIEntFinAuthNumResult extends MABIIBaseResultResModel {
	
	private static final long serialVersionUID = 1L;
	
	private static final String FINAUTHNUMBUY = "finAuthNumBuy";
	private static final String FINAUTHNUMREDEEM = "finAuthNumRedeem";
	private static final String FINAUTHNUMBONUS = "finAuthNumBonus";
	
	private String finAuthNumBuy;		//申购密码验证方式
	private String finAuthNumRedeem;	//赎回密码验证方式
	private String finAuthNumBonus;		//分红密码验证方式

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty result skips parsing entirely, so the getters keep returning null on
			// a fresh instance.
			if(!TextUtils.isEmpty(result)){
				JSONObject jsonObject = new JSONObject(result);
				// A key absent from the response yields "" here. So after a successful parse, a
				// missing key shows up as "" rather than null.
				finAuthNumBuy = jsonObject.optString(FINAUTHNUMBUY);
				finAuthNumRedeem = jsonObject.optString(FINAUTHNUMREDEEM);
				finAuthNumBonus = jsonObject.optString(FINAUTHNUMBONUS);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	public String getFinAuthNumBuy(){
		return finAuthNumBuy;
	}
	
	public String getFinAuthNumRedeem(){
		return finAuthNumRedeem;
	}
	
	public String getFinAuthNumBonus(){
		return finAuthNumBonus;
	}
}
