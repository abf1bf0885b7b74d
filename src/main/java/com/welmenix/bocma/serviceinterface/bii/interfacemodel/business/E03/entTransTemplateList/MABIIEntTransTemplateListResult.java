/*
 * Parses the template-list reply. parserResult finds the templateList array, builds one
 * MABIITemplateListResModel per entry and adds each to the list that getTemplateList returns. The
 * list is created with the object and only grows, so calling parserResult twice appends the second
 * reply's templates after the first.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransTemplateList;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTransTemplateListResult extends MABIIBaseResultResModel
{
	
	private static final long serialVersionUID = 1L;
	private static final String TEMPLATELIST = "templateList";

	private List<MABIITemplateListResModel> templateList = new ArrayList<MABIITemplateListResModel>();
	
	@Override
	public void parserResult(String result)
	{
		try
		{
			if (!TextUtils.isEmpty(result))
			{
				JSONObject jsonobject = new JSONObject(result);
				JSONArray arr = jsonobject.optJSONArray(TEMPLATELIST);
				
				// 模板列表数据
				MABIITemplateListResModel model = null;
				
				// 解析服务器返回的模板列表数据
				if(arr != null){
					for(int i=0; i<arr.length(); i++){
						// A new model is made for each element, so no two list entries share an
						// instance.
						model = new MABIITemplateListResModel();
						model.parserJSONObject(arr.optJSONObject(i));
						
						templateList.add(model);
					}
				}
			}
		}
		catch (JSONException e)
		{
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public List<MABIITemplateListResModel> getTemplateList()
	{
		// Returns the field itself, not a copy, so changes the caller makes to the list show up
		// here too.
		return templateList;
	}
	
}
