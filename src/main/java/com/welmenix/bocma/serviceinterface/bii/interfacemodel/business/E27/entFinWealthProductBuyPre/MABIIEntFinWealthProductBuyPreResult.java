/*
 * Parses the JSON reply of the buy-pre call into account fields and a nested product block.
 * parserResult reads the top-level strings and hands the productBlock object to
 * MABIIEntFinWealthProductBuyPreResultProductBolck. That object is created with the result, so
 * getProductBlock never returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuyPre;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntFinWealthProductBuyPreResult extends
        MABIIBaseResultResModel {

	private static final long serialVersionUID = 1L;

	private static final String ACCOUNTNO = "accountNo";
    private static final String ACCOUNTNAME = "accountName";
    private static final String BANKNAME = "bankName";
    private static final String CURRENCY = "currency";
    private static final String ALLBAL = "allBal";
    private static final String PRODUCTBLOCK = "productBlock";
    
    private String accountNo;
    private String accountName;
    private String bankName;
    private String currency;
    private String allBal;
    private MABIIEntFinWealthProductBuyPreResultProductBolck productBlock = new MABIIEntFinWealthProductBuyPreResultProductBolck();
   
    /**
     * A null or empty reply is skipped, and malformed JSON is logged and not rethrown, so in both
     * cases the fields keep their prior values, null on a fresh instance; missing keys become
     * empty strings through optString.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                accountNo = json.optString(ACCOUNTNO);
                accountName = json.optString(ACCOUNTNAME);
                bankName = json.optString(BANKNAME);
                currency = json.optString(CURRENCY);
                allBal = json.optString(ALLBAL);
                // optJSONObject returns null when the key is absent or is not an object; the block
                // is then left unparsed, with its own fields still null.
                JSONObject productBlockJson = json.optJSONObject(PRODUCTBLOCK);
                if (productBlockJson != null) {
                    productBlock.parserJSONObject(productBlockJson);
                }
            }
        } catch (JSONException e) {
           LogUtil.i(Log.getStackTraceString(e));
        }
    }

	public String getAccountNo() {
		return accountNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCurrency() {
		return currency;
	}

	public String getAllBal() {
		return allBal;
	}

	public MABIIEntFinWealthProductBuyPreResultProductBolck getProductBlock() {
		return productBlock;
	}
	
    
}
