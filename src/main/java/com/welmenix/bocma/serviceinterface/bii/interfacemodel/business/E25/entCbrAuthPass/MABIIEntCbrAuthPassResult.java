/*
 * Parses the reply to the authorization call into eight lists and two strings. Three lists hold
 * transaction records (success, fail, awaiting signature) and five hold per-currency totals
 * (success, abnormal success, fail, awaiting signature, abnormal awaiting signature). Each is
 * filled the same way: read the array, skip it if absent, parse each element into a new model and
 * append. The lists start empty and are never cleared, so calling parserResult twice on one
 * instance appends the second reply after the first. Getters hand out the live lists.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass;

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
 *企业授权付款
 */
public class MABIIEntCbrAuthPassResult extends MABIIBaseResultResModel {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until a non-empty reply is parsed; after that it holds the received text, or an
	 * empty string when the key is absent, and the same holds for _certDN.
	 */
	private String _plainData;
	private String _certDN;
	/**成功件*/
	private List<MABIIAuthEntSettleQueryListEntityResult> successList=new ArrayList<MABIIAuthEntSettleQueryListEntityResult>();
	/**成功件合计*/
	private List<MABIIAuthCommonSumListResult> successSumList=new ArrayList<MABIIAuthCommonSumListResult>();
	/**异常成功件合计*/
	private List<MABIIAuthCommonSumListResult> abnormalSuccessSumList=new ArrayList<MABIIAuthCommonSumListResult>();
	/**失败件*/
	private List<MABIIAuthEntSettleQueryListEntityResult> failList=new ArrayList<MABIIAuthEntSettleQueryListEntityResult>();
	/**失败件合计*/
	private List<MABIIAuthCommonSumListResult> failSumList=new ArrayList<MABIIAuthCommonSumListResult>();
	/**待签名件**/
	private List<MABIIAuthEntSettleQueryListEntityResult> authSignList=new ArrayList<MABIIAuthEntSettleQueryListEntityResult>();
	/**待签名件合计*/
	private List<MABIIAuthCommonSumListResult> authSumList=new ArrayList<MABIIAuthCommonSumListResult>();
	/**异常待签名件合计**/
	private List<MABIIAuthCommonSumListResult> abnormalAuthSumList=new ArrayList<MABIIAuthCommonSumListResult>();

	/**
	 * 返回_plainData
	 * @return
	 */
	public String get_plainData() {
		return _plainData;
	}
	/**
	 * 返回_certDN
	 * @return
	 */
	public String get_certDN() {
		return _certDN;
	}
	/**返回successList
	 * @return
	 */
	public List<MABIIAuthEntSettleQueryListEntityResult> getSuccessList() {
		return successList;
	}
	/**返回successSumList
	 * @return
	 */
	public List<MABIIAuthCommonSumListResult> getSuccessSumList() {
		return successSumList;
	}
	/**返回abnormalSuccessSumList
	 * @return
	 */
	public List<MABIIAuthCommonSumListResult> getAbnormalSuccessSumList() {
		return abnormalSuccessSumList;
	}
	/**返回failList
	 * @return
	 */
	public List<MABIIAuthEntSettleQueryListEntityResult> getFailList() {
		return failList;
	}
	/**返回failSumList
	 * @return
	 */
	public List<MABIIAuthCommonSumListResult> getFailSumList() {
		return failSumList;
	}
	/**返回authSignList
	 * @return
	 */
	public List<MABIIAuthEntSettleQueryListEntityResult> getAuthSignList() {
		return authSignList;
	}
	/**返回authSumList
	 * @return
	 */
	public List<MABIIAuthCommonSumListResult> getAuthSumList() {
		return authSumList;
	}
	/**返回abnormalAuthSumList
	 * @return
	 */
	public List<MABIIAuthCommonSumListResult> getAbnormalAuthSumList() {
		return abnormalAuthSumList;
	}
	/**
	 * Only the JSONObject constructor here can throw JSONException, so malformed text leaves every
	 * list and string as it was, and the error is only logged.
	 */
	@Override
	public void parserResult(String strJSONData) {
		try {
			// Null or empty input is skipped silently, with no lists filled.
			if (!TextUtils.isEmpty(strJSONData)) {

				JSONObject jsonOBJ = new JSONObject(strJSONData);
				/**解析成功件List**/
				JSONArray listJSONArray1 = jsonOBJ.optJSONArray(SUCCESSLIST);
				// optJSONArray returns null both when the key is absent and when its value is not
				// an array, so either case leaves the list empty.
				if(listJSONArray1!=null)
				{
					for(int i=0;i<listJSONArray1.length();i++)
					{
						MABIIAuthEntSettleQueryListEntityResult listModel=new MABIIAuthEntSettleQueryListEntityResult();
						// Each element must be a JSON object: otherwise optJSONObject returns null
						// and parserJSONObject throws NullPointerException, which the
						// JSONException handler does not catch, leaving the lists partly filled.
						JSONObject jsonOBJ1=listJSONArray1.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						// Elements keep the order of the array, so index i in successList matches
						// index i of the reply's successList.
						successList.add(listModel);
					}
				}
				/**解析异常成功件合计List**/
				JSONArray listJSONArray2 = jsonOBJ.optJSONArray(ABNORMALSUCCESSSUMLIST);
				if(listJSONArray2!=null)
				{
					for(int i=0;i<listJSONArray2.length();i++)
					{
						// Sum rows use MABIIAuthCommonSumListResult, which reads currency,
						// totalNum and amount, while record rows use
						// MABIIAuthEntSettleQueryListEntityResult.
						MABIIAuthCommonSumListResult listModel=new MABIIAuthCommonSumListResult();
						JSONObject jsonOBJ1=listJSONArray2.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						abnormalSuccessSumList.add(listModel);
					}
				}
				/**解析失败件List**/
				JSONArray listJSONArray3 = jsonOBJ.optJSONArray(FAILLIST);
				if(listJSONArray3!=null)
				{
					for(int i=0;i<listJSONArray3.length();i++)
					{
						MABIIAuthEntSettleQueryListEntityResult listModel=new MABIIAuthEntSettleQueryListEntityResult();
						JSONObject jsonOBJ1=listJSONArray3.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						failList.add(listModel);
					}
				}
				/**解析待签名件List**/
				JSONArray listJSONArray4 = jsonOBJ.optJSONArray(AUTHSIGNLIST);
				if(listJSONArray4!=null)
				{
					for(int i=0;i<listJSONArray4.length();i++)
					{
						MABIIAuthEntSettleQueryListEntityResult listModel=new MABIIAuthEntSettleQueryListEntityResult();
						JSONObject jsonOBJ1=listJSONArray4.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						authSignList.add(listModel);
					}
				}
				/**解析异常待签名件合计List**/
				JSONArray listJSONArray5 = jsonOBJ.optJSONArray(ABNORMALAUTHSUMLIST);
				if(listJSONArray5!=null)
				{
					for(int i=0;i<listJSONArray5.length();i++)
					{
						MABIIAuthCommonSumListResult listModel=new MABIIAuthCommonSumListResult();
						JSONObject jsonOBJ1=listJSONArray5.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						abnormalAuthSumList.add(listModel);
					}
				}
				/**解析成功件合计List**/
				JSONArray listJSONArray6 = jsonOBJ.optJSONArray(SUCCESSSUMLIST);
				// Parse order differs from field order, but each block writes only its own list,
				// so blocks can be reordered without effect.
				if(listJSONArray6!=null)
				{
					for(int i=0;i<listJSONArray6.length();i++)
					{
						MABIIAuthCommonSumListResult listModel=new MABIIAuthCommonSumListResult();
						JSONObject jsonOBJ1=listJSONArray6.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						successSumList.add(listModel);
					}
				}
				/**解析失败件合计List**/
				JSONArray listJSONArray7 = jsonOBJ.optJSONArray(FAILSUMLIST);
				if(listJSONArray7!=null)
				{
					for(int i=0;i<listJSONArray7.length();i++)
					{
						MABIIAuthCommonSumListResult listModel=new MABIIAuthCommonSumListResult();
						JSONObject jsonOBJ1=listJSONArray7.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						failSumList.add(listModel);
					}
				}
				/**解析待签名件合计List**/
				JSONArray listJSONArray8 = jsonOBJ.optJSONArray(AUTHSUMLIST);
				if(listJSONArray8!=null)
				{
					for(int i=0;i<listJSONArray8.length();i++)
					{
						MABIIAuthCommonSumListResult listModel=new MABIIAuthCommonSumListResult();
						JSONObject jsonOBJ1=listJSONArray8.optJSONObject(i);
						listModel.parserJSONObject(jsonOBJ1);
						authSumList.add(listModel);
					}
				}
				// Read after all lists, these two strings are plain text fields of the reply; a
				// missing key gives an empty string.
				_plainData = jsonOBJ.optString(_PLAINDATA);
				_certDN = jsonOBJ.optString(_CERTDN);
			}

		} catch (JSONException e) {
			// Logged at info level through LogUtil with the full stack trace; the caller gets no
			// signal of the failure from this method.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	/**接受字段名**/
	private static final	String SUCCESSLIST ="successList",SUCCESSSUMLIST ="successSumList",ABNORMALSUCCESSSUMLIST ="abnormalSuccessSumList",FAILLIST  ="failList",
			FAILSUMLIST ="failSumList",AUTHSIGNLIST ="authSignList",AUTHSUMLIST ="authSumList",ABNORMALAUTHSUMLIST ="abnormalAuthSumList",_CERTDN="_certDN",_PLAINDATA="_plainData";
}
