/*
 * Reads the reply to the EntRapidRemitModDelete request. parserResult takes the raw JSON text and
 * adds one MABIISuccessListResModel or MABIIFailedListResModel per array element to successList or
 * failedList. It also copies the success and failure counts and amounts as strings. Callers read
 * the outcome afterwards through the getters. Before parsing, or after an empty reply, both lists
 * are empty and the four strings are null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModDelete;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntRapidRemitModDeleteResult extends MABIIBaseResultResModel{
	private static final long serialVersionUID = 1L;

	private static final String SUCCESSLIST = "successList";
	private static final String SUCCESSNUM = "successNum";
	private static final String SUCCESSAMOUNT = "successAmount";
	private static final String FAILEDLIST = "failedList";
	private static final String FAILEDNUM = "failedNum";
	private static final String FAILEDAMOUNT = "failedAmount";
	
	/**批量修改成功列表*/
	private List<MABIISuccessListResModel> successList = new ArrayList<MABIISuccessListResModel>();
	
	/**成功数量 */
	private String successNum;
	/**成功金额 */
	private String successAmount;
	
	/**批量修改失败列表*/
	private List<MABIIFailedListResModel> failedList = new ArrayList<MABIIFailedListResModel>();
	/**失败数量 */
	private String failedNum;
	/**失败金额 */
	private String failedAmount;

	
	@Override
	public void parserResult(String result) {
		try {
			// Null or empty text skips all parsing, so the string fields stay null rather than
			// becoming empty strings.
			if(!TextUtils.isEmpty(result)){
				// Only this constructor can throw the caught JSONException, because the opt calls
				// after it return defaults instead of throwing. Malformed text therefore leaves
				// every field untouched.
				JSONObject jsonObject = new JSONObject(result);
				
				// A missing successList key gives null here and the loop is skipped. Parsed
				// elements are appended, since the list is not cleared first.
				JSONArray successListJSONArray = jsonObject.optJSONArray(SUCCESSLIST);
				if(successListJSONArray != null){
					for(int i=0;i<successListJSONArray.length();i++){
						MABIISuccessListResModel successListModel = new MABIISuccessListResModel();
						successListModel.parserJSONObject(successListJSONArray.optJSONObject(i));
						successList.add(successListModel);
					}
				}
				// optString returns an empty string when the key is absent, so a reply without
				// successAmount gives "" rather than null.
				successAmount = jsonObject.optString(SUCCESSAMOUNT);
				successNum = jsonObject.optString(SUCCESSNUM);
				JSONArray failedListJSONArray = jsonObject.optJSONArray(FAILEDLIST);
				if(failedListJSONArray != null){
					for(int i=0;i<failedListJSONArray.length();i++){
						MABIIFailedListResModel failedListModel = new MABIIFailedListResModel();
						failedListModel.parserJSONObject(failedListJSONArray.optJSONObject(i));
						failedList.add(failedListModel);
					}
				}
				failedAmount = jsonObject.optString(FAILEDAMOUNT);
				failedNum = jsonObject.optString(FAILEDNUM);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}


	public List<MABIISuccessListResModel> getSuccessList() {
		return successList;
	}


	public String getSuccessNum() {
		return successNum;
	}

	public String getSuccessAmount() {
		return successAmount;
	}


	public List<MABIIFailedListResModel> getFailedList() {
		return failedList;
	}


	public String getFailedNum() {
		return failedNum;
	}

	public String getFailedAmount() {
		return failedAmount;
	}


	
	
}
