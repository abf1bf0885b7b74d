/*
 * Builds the request body for EntRemitVerifySubmit, sent with ID "11", and isConversationId
 * returns true. The caller sets the verify type, the token and a list of
 * MABIIWaitVerifyListParams. serialJsonObject writes verifyType and token, then copies each
 * entry's transId, timestampTime and timestampNanos into its own object in the waitVerifyList
 * array, keeping list order.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 审核/复核提交交易
 * */
public class MABIIEntRemitVerifySubmitParams extends MABIIBaseParamsReqModel
{
	
	private static final String ID = "11";
	private static final String METHOD = "EntRemitVerifySubmit";
	
	//审核类型
	private static final String VERIFYTYPE = "verifyType";
	//令牌
	private static final String TOKEN = "token";
	//被审核的业务列表
	private static final String WAITVERIFYLIST = "waitVerifyList";
	//交易ID
	private static final String TRANSID = "transId";
	//时间戳（毫秒）
	private static final String TIMESTAMPTIME = "timestampTime";
	//时间戳（纳秒）
	private static final String TIMESTAMPNANOS = "timestampNanos";
    
    private String verifyType;
    private String token;
    private List<MABIIWaitVerifyListParams> waitVerifyList;

	private boolean isConversationId = true;

	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.putOpt(VERIFYTYPE, verifyType);
		jsonObject.putOpt(TOKEN, token);
		//处理LIST,jsonObject添加JSONArray
		JSONArray jsonArray = new JSONArray();
		// setWaitVerifyList must be called first, because the loop dereferences the list. An empty
		// list yields an empty array. Unlike the payee-list request, there is no cap on the number
		// of entries.
		for(MABIIWaitVerifyListParams parlist:waitVerifyList)
		{
			//添加数据
			JSONObject jsonObject1 = new JSONObject();
			// putOpt drops null values, so an entry with no timestamps set is sent with only its
			// transId.
			jsonObject1.putOpt(TRANSID, parlist.getTransId());
			jsonObject1.putOpt(TIMESTAMPTIME, parlist.getTimestampTime());
			jsonObject1.putOpt(TIMESTAMPNANOS, parlist.getTimestampNanos());
			jsonArray.put(jsonObject1);
		}
		jsonObject.putOpt(WAITVERIFYLIST, jsonArray);

		return jsonObject;
	}

	@Override
	public String getMethod()
	{
		return METHOD;
	}

	@Override
	public String getID()
	{
		return ID;
	}

	@Override
	protected boolean isConversationId()
	{
		return isConversationId;
	}
	public void setVerifyType(String verifyType)
	{
		this.verifyType = verifyType;
	}
	public void setToken(String token)
	{
		this.token = token;
	}
	public void setWaitVerifyList(List<MABIIWaitVerifyListParams> waitVerifyList)
	{
		this.waitVerifyList = waitVerifyList;
	}


}
