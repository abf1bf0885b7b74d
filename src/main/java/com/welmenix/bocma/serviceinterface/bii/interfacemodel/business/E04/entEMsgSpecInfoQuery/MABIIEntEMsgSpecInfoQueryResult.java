/*
 * Parses the JSON response of the EntEMsgSpecInfoQuery call into three lists: two arrays of plain
 * strings and one array of objects, each entry of which becomes a MABIIUserNewItemListResModel.
 * parserResult fills the lists in place, and the getters hand out those same list objects rather
 * than copies.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntEMsgSpecInfoQueryResult extends MABIIBaseResultResModel{
	private static final long serialVersionUID = 1L;
	private static final String ITEMLIST = "itemList";
    private static final String USERITEMLIST = "userItemList";
    private static final String USERNEWITEMLIST = "userNewItemList";
    /**
     * The lists start empty and parserResult only appends to them, so parsing twice into one
     * instance puts the second response's entries after the first's.
     */
    private List<String> itemList = new ArrayList<String>();
    private List<String> userItemList = new ArrayList<String>();
    private List<MABIIUserNewItemListResModel> userNewItemList = new ArrayList<MABIIUserNewItemListResModel>();

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty result skips parsing entirely, leaving all three lists empty.
			if (!TextUtils.isEmpty(result)) {
				JSONObject json = new JSONObject(result);

				// optJSONArray gives null when the key is missing or does not hold an array, and
				// that list is then left unchanged.
				JSONArray itemListJSONArray = json.optJSONArray(ITEMLIST);
				if (itemListJSONArray != null) {
					for (int i = 0; i < itemListJSONArray.length(); i++) {
						String mString = new String();
						mString = itemListJSONArray.getString(i);
						itemList.add(mString);
					}
				}
				
				JSONArray userItemListJSONArray = json.optJSONArray(USERITEMLIST);
				if (userItemListJSONArray != null) {
					for (int i = 0; i < userItemListJSONArray.length(); i++) {
						String mString = new String();
						mString = userItemListJSONArray.getString(i);
						userItemList.add(mString);
					}
				}
				
				
                JSONArray userNewItemListJSONArray = json.optJSONArray(USERNEWITEMLIST);
                if (userNewItemListJSONArray != null) {
                    for (int i = 0; i < userNewItemListJSONArray.length(); i++) {
                        MABIIUserNewItemListResModel userNewItemListModel = new MABIIUserNewItemListResModel();
                        userNewItemListModel.parserJSONObject(userNewItemListJSONArray.optJSONObject(i));
                        this.userNewItemList.add(userNewItemListModel);
                    }
                }
				
			}
		} catch (JSONException e) {

			LogUtil.i(Log.getStackTraceString(e));
		}

	}
	
	
	public List<MABIIUserNewItemListResModel> getUserNewItemList() {
        return userNewItemList;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public List<String> getUserItemList() {
        return userItemList;
    }
}
