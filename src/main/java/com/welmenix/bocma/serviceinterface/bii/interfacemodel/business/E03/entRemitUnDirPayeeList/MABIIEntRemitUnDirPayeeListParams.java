/*
 * Builds the request body for the EntRemitUnDirPayeeList call, sent with ID "8". Callers fill the
 * payer account, payee alias, payee account and payee names through the setters, then call
 * serialJsonObject to turn them into one JSONObject. putOpt skips null values, so any field left
 * unset is absent from the request. Each payee name becomes its own object, keyed payeeName,
 * inside the payeeNameList array.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取非直连收款人信息列表
 * */
public class MABIIEntRemitUnDirPayeeListParams extends MABIIBaseParamsReqModel
{
	
	private static final String ID = "8";
	private static final String METHOD = "EntRemitUnDirPayeeList";
	
	//付款人账号
	private static final String PAYERID = "payerId";
	//收款人昵称
	private static final String PAYEEALIAS = "payeeAlias";
	//收款人账号
	private static final String PAYEEACTNO = "payeeActno";
	//收款人名称
	private static final String PAYEENAME = "payeeName";
	
	//收款人列表
	private static final String PAYEENAMELIST = "payeeNameList";
    
    private String payerId;
    private String payeeAlias;
    private String payeeActno;
    
    /**
     * Starts empty, so without setPayeeNameList the request carries an empty payeeNameList array.
     * Any list passed to the setter must not be null, because serialJsonObject calls size() on it.
     */
    private List<String> payeeNameList = new ArrayList<String>();

	/**
	 * Returned by isConversationId. It is false here, while the verify-submit request returns
	 * true.
	 */
	private boolean isConversationId = false;

	@Override
	public JSONObject serialJsonObject() throws Exception
	{
		JSONObject jsonObject = new JSONObject();

		jsonObject.putOpt(PAYERID, payerId);
		jsonObject.putOpt(PAYEEALIAS, payeeAlias);
		jsonObject.putOpt(PAYEEACTNO, payeeActno);
		//处理LIST,jsonObject添加JSONArray
		JSONArray jsonArray = new JSONArray();
		// 最多请求两条收款人名称
		if (payeeNameList.size() <= 2) {
			for (String namelist : payeeNameList) {
				// 添加数据
				JSONObject jsonObject1 = new JSONObject();
				jsonObject1.putOpt(PAYEENAME, namelist);
				jsonArray.put(jsonObject1);
			}
		} else {
			// Only the first two names are sent. For [a, b, c] the array becomes [{payeeName: a},
			// {payeeName: b}] and c is dropped.
			for (int i = 0; i < 2; i++) {// 只取前两条
				JSONObject jsonObject1 = new JSONObject();
				jsonObject1.putOpt(PAYEENAME, payeeNameList.get(i));
				jsonArray.put(jsonObject1);
			}
		}

		jsonObject.putOpt(PAYEENAMELIST,jsonArray);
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

	public void setPayerId(String payerId)
	{
		this.payerId = payerId;
	}

	public void setPayeeAlias(String payeeAlias)
	{
		this.payeeAlias = payeeAlias;
	}

	public void setPayeeActno(String payeeActno)
	{
		this.payeeActno = payeeActno;
	}

	public void setPayeeNameList(List<String> payeeNameList)
	{
		this.payeeNameList = payeeNameList;
	}


}
