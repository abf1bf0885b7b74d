package com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.MABIIHeaderModel;

import org.json.JSONObject;

/**
 * 返回的总的参数类，包括header、body
 * 
 *
 */
public class MABIIResModel implements ParserJSONObject
{
	protected static final String HEADER = "header";
	protected static final String BODY = "response";

	protected MABIIHeaderModel header;
	protected MABIIBodyResModel body;

	public MABIIResModel()
	{
		header = new MABIIHeaderModel();
		body = new MABIIBodyResModel();
	}

	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz)
	{
		body.setResultClass(clazz);
	}

	public void parserJSONObject(JSONObject jsonObject)
	{
		try
		{
			// Needs setResultClass first; a missing class or a parse failure is only printed, not
			// rethrown.
			// The gateway's flat message is read whole by the result class and kept for getResult.
			MABIIResponseItem item = new MABIIResponseItem();
			item.result = body.getClazz().newInstance();
			item.result.parserResult(jsonObject.toString());
			body.getResponseList().add(item);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public MABIIBaseResultResModel getResult()
	{
		// Reads the item added by parserJSONObject; throws IndexOutOfBoundsException when
		// nothing was parsed.
		return body.getResponseList().get(0).getResult();
	}

	public MABIIHeaderModel getHeader()
	{
		return header;
	}

	public MABIIBodyResModel getBody()
	{
		return body;
	}

}
