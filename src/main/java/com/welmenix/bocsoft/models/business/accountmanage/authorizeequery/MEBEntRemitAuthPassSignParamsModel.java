/*
 * Request model for the enterprise remittance authorize-and-sign call. The caller fills the public
 * fields, then transformParamsModel copies each one into a new MABIIEntRemitAuthPassSignParams,
 * one setter per field, and returns it.
 */
package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIEntRemitAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIITransSignListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
* Program Name :     MEBEntRemitAuthPassSignParamsModel
* Description  ：   企业汇款项下授权请求参数
 */
public class MEBEntRemitAuthPassSignParamsModel extends MEBBaseParamsModel {

	public String token;
	public String Otp;
	public String Otp_RC;
	public String activ;
	public String state;
	public String _signedData;
	public List<MABIITransSignListParams> transSignList;
	/**
	 * Description:模型转换
	 * @see com.welmenix.bocsoft.models.common.MEBBaseParamsModel#transformParamsModel()
	 */
	@Override
	public Object transformParamsModel() {
		// Each call builds a fresh params object. No field is checked, so any field left null
		// reaches the service model as null.
		MABIIEntRemitAuthPassSignParams parmas = new MABIIEntRemitAuthPassSignParams();
		parmas.setToken(token);
		parmas.setOtp(Otp);
		parmas.setOtp_RC(Otp_RC);
		parmas.setActiv(activ);
		parmas.setState(state);
		parmas.set_signedData(_signedData);
		parmas.setTransSignList(transSignList);
		return parmas;
	}
}
