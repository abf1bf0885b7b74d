/*
 * Parses the feedback detail response. parserResult reads the "feedBackList" array, fills one
 * MABIIFeedBackListResult per element and adds it to the list that getFeedBackList returns.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckFeedBackDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntCassCheckFeedBackDetailResult extends
		MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;
	private static final String FEEDBACKLIST = "feedBackList";
	private List<MABIIFeedBackListResult> feedBackList = new ArrayList<MABIIFeedBackListResult>();
	
	@Override
	public void parserResult(String result) {
		try {
			// A null or empty response is ignored, and the list is left as it was.
			if (!TextUtils.isEmpty(result)){
		    JSONObject jsonObject = new JSONObject(result);
            // If the key is missing or is not an array, this yields null and no entries are added.
            JSONArray jsonArray = jsonObject.optJSONArray(FEEDBACKLIST);
           
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    MABIIFeedBackListResult compileFeedbackPartInfo = new MABIIFeedBackListResult();
                    compileFeedbackPartInfo.parserJSONObject(jsonArray
                            .optJSONObject(i));
                    // Entries are added to the existing list and never cleared. Parsing twice on
                    // one object keeps the entries from both responses.
                    feedBackList.add(compileFeedbackPartInfo);
                }
            }
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw. The exception is logged and swallowed, so
			// the caller sees an unchanged list.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	public List<MABIIFeedBackListResult> getFeedBackList() {
		return feedBackList;
	}
	
}
