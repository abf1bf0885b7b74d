/*
 * Builds the request that signs and passes local-bank remittance authorizations. The constructor
 * presets activ and state. The caller adds the token, one-time password data, signed data and the
 * transactions. transformParamsModel copies the scalars and reduces each pack in transSignList to
 * its transaction id and two timestamp parts.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIIEntRapidRemitAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign.MABIITransSignListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地行汇款-授权直接签名接口的参数{@link MEBEntRapidRemitAuthPassSignParamsSModel}
 */
public class MEBEntRapidRemitAuthPassSignParamsSModel extends MEBBaseParamsModel {

	/**
	 * T+1码{String}
	 */
	public String token;
	/**
	 * 动态口令类型＋动态口令{String}
	 */
	public String Otp;
	/**
	 * 动态口令RC{String}
	 */
	public String Otp_RC;

	/**
	 * MSSP签名数据{String}
	 */
	public String _signedData;

	/**
	 * 签名因子{String}
	 */
	public String activ;

	/**
	 * 实体类型{String}
	 */
	public String state;

	/**
	 * 上送列表{List}
	 */
	public List<MEBEntRapidRemitTransInfoSModelPack> transSignList;

	/**
	 * Setting the defaults here means a request built without touching activ or state still
	 * carries values. A caller may overwrite either before transforming.
	 */
	public MEBEntRapidRemitAuthPassSignParamsSModel(){
		this.activ="66817";
		this.state="1";
	}
	@Override
	public MABIIEntRapidRemitAuthPassSignParams transformParamsModel(){
		MABIIEntRapidRemitAuthPassSignParams modelParams=new MABIIEntRapidRemitAuthPassSignParams();
		// The list is created up front, so a null transSignList yields an empty list in the
		// request, not null.
		List<MABIITransSignListParams> singList=new ArrayList<MABIITransSignListParams>();

		modelParams.setToken(this.token);
		modelParams.setOtp(this.Otp);
		modelParams.setOtp_RC(this.Otp_RC);
		modelParams.setActiv(this.activ);
		modelParams.setState(this.state);
		modelParams.set_signedData(this._signedData);

		if (this.transSignList!=null){
			// Only transId, timestampTime and timestampNanos are read from each pack; every other
			// pack field is ignored.
			for (MEBEntRapidRemitTransInfoSModelPack  item:this.transSignList){
				MABIITransSignListParams  signPara=new MABIITransSignListParams();
				signPara.setTransId(item.transId);
				signPara.setTimestampTime(item.timestampTime);
				signPara.setTimestampNanos(item.timestampNanos);
				singList.add(signPara);
			}
		}

		modelParams.setTransSignList(singList);
		return modelParams;
	}

}
