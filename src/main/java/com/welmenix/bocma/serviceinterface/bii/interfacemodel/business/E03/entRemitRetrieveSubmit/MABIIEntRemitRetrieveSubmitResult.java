/*
 * Parses the JSON reply of the remit retrieve submit call into four lists: per-transaction
 * successes and failures, and per-currency success and failure sums. The instance initializer
 * makes each list empty and nothing reassigns them, so getters never return null. parserResult
 * appends one model per array element, and each model reads its own fields through
 * parserJSONObject. A missing array, or input that is not valid JSON, leaves the matching lists as
 * they were.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRetrieveSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: E03	企业汇款查询复核出参
 */

public class MABIIEntRemitRetrieveSubmitResult extends MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String RETRIEVESUCCESSLIST = "retrieveSuccessList";

	private static final String RETRIEVEFAILEDLIST = "retrieveFailedList";

	private static final String SUCCESSSUMLIST = "successSumList";

	private static final String FAILSUMLIST = "failSumList";

	private List<MABIIRetrieveSuccessListResModel> retrieveSuccessList;

	private List<MABIIRetrieveFailedListResModel> retrieveFailedList;

	private List<MABIISuccessSumListResModel> successSumList;

	private List<MABIIFailSumListResModel> failSumList;

	{
		retrieveSuccessList = new ArrayList<MABIIRetrieveSuccessListResModel>();
		retrieveFailedList = new ArrayList<MABIIRetrieveFailedListResModel>();
		successSumList = new ArrayList<MABIISuccessSumListResModel>();
		failSumList = new ArrayList<MABIIFailSumListResModel>();
	}

	public List<MABIIRetrieveSuccessListResModel> getRetrieveSuccessList() {
		return retrieveSuccessList;
	}

	public List<MABIIRetrieveFailedListResModel> getRetrieveFailedList() {
		return retrieveFailedList;
	}

	public List<MABIISuccessSumListResModel> getSuccessSumList() {
		return successSumList;
	}

	public List<MABIIFailSumListResModel> getFailSumList() {
		return failSumList;
	}

	/**
	 * 
	 * 重写父类方法-解析报文内容
	 */

	@Override
	public void parserResult(String result) {

		try {

			// TextUtils.isEmpty is true for both null and a zero-length string, so either input
			// returns with all four lists untouched.
			if (!TextUtils.isEmpty(result)) {

				JSONObject jsonObject = new JSONObject(result);

				// optJSONArray yields null when the key is absent or its value is not an array,
				// and the null check below turns that into an empty list rather than an error.
				JSONArray retrieveSuccessListJSONArray = jsonObject
						.optJSONArray(RETRIEVESUCCESSLIST);

				// One index is shared by the four loops, and each loop resets it to zero before
				// use.
				int i = 0;

				if (null != retrieveSuccessListJSONArray) {

					for (i = 0; i < retrieveSuccessListJSONArray.length(); i++) {

						MABIIRetrieveSuccessListResModel retrieveSuccessListModel = new MABIIRetrieveSuccessListResModel();

						retrieveSuccessListModel
								.parserJSONObject(retrieveSuccessListJSONArray
										.optJSONObject(i));

						// Items are added in array order, and because nothing clears the list
						// first, a second parserResult call on the same instance adds to the
						// earlier results.
						retrieveSuccessList.add(retrieveSuccessListModel);

					}
				}

				JSONArray retrieveFailedListJSONArray = jsonObject
						.optJSONArray(RETRIEVEFAILEDLIST);

				if (null != retrieveFailedListJSONArray) {

					for (i = 0; i < retrieveFailedListJSONArray.length(); i++) {

						MABIIRetrieveFailedListResModel retrieveFailedListModel = new MABIIRetrieveFailedListResModel();

						retrieveFailedListModel
								.parserJSONObject(retrieveFailedListJSONArray
										.optJSONObject(i));

						retrieveFailedList.add(retrieveFailedListModel);

					}
				}

				JSONArray successSumListJSONArray = jsonObject
						.optJSONArray(SUCCESSSUMLIST);

				if (null != successSumListJSONArray) {

					for (i = 0; i < successSumListJSONArray.length(); i++) {

						MABIISuccessSumListResModel successSumListModel = new MABIISuccessSumListResModel();

						successSumListModel
								.parserJSONObject(successSumListJSONArray
										.optJSONObject(i));

						successSumList.add(successSumListModel);

					}
				}

				JSONArray failSumListJSONArray = jsonObject
						.optJSONArray(FAILSUMLIST);

				if (null != failSumListJSONArray) {

					for (i = 0; i < failSumListJSONArray.length(); i++) {

						MABIIFailSumListResModel failSumListModel = new MABIIFailSumListResModel();

						failSumListModel.parserJSONObject(failSumListJSONArray
								.optJSONObject(i));

						failSumList.add(failSumListModel);

					}
				}

			}

		} catch (JSONException e) {
			// Of the calls here, only the JSONObject constructor throws JSONException, so
			// malformed text is logged and no element is added to any list.
			LogUtil.i(Log.getStackTraceString(e));
		}

	}

}
