/*
 * Parses one totals row, made up of currency, count and amount, from a JSON object;
 * MABIIEntCbrAuthPassResult builds one of these per element of each of its five sum arrays.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *  通用授权金额合计
 *
 */
public class MABIIAuthCommonSumListResult implements ParserJSONObject{
	private static final long serialVersionUID = 1L;


	/**
	 * 币种
	 */
	private MABCurrencyResModel currency;
	/**
	 * 总笔数
	 */
	private String totalNum;
	/**
	 * 总金额
	 */
	private String amount;


	/**
	 * 返回Currency
	 * @return
	 */
	public MABCurrencyResModel getCurrency() {
		return currency;
	}
	/**
	 * 返回totalNum
	 * @return
	 */
	public String getTotalNum(){
		return  totalNum;
	}
	public String getAmount(){
		return amount;
	}

	@Override
	public void parserJSONObject(JSONObject jsonOBJ) {
		// A new currency model replaces the old one on every call; when the currency key is
		// missing or not an object, optJSONObject yields null and that null is passed on as is.
		MABCurrencyResModel currencyModel= new MABCurrencyResModel();
		currencyModel.parserJSONObject(jsonOBJ.optJSONObject(CURRENCY));
		currency=currencyModel;
		totalNum=jsonOBJ.optString(TOTALNUM);
		amount=jsonOBJ.optString(AMOUNT);
	}

	/**传出字段名**/
	private static final String CURRENCY="currency",TOTALNUM="totalNum",AMOUNT="amount";


}
