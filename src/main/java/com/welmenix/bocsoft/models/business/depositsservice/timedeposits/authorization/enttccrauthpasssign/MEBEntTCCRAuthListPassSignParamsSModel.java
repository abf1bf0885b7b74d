/*
 * Holds the request fields for one call and copies them one-to-one into a new
 * MABIIEntTCCRAuthPassSignParams when transformParamsModel runs. Callers fill the public fields
 * first. The conversion reads them at call time, so a value assigned afterward does not reach an
 * object already returned.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign.MABIIEntTCCRAuthPassSignParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntTCCRAuthListPassSignParamsSModel extends MEBBaseParamsModel{

	public String transId;
    public String businessType;
    public String timestampTime;
    public String timestampNanos;
    public String token;
    public String Otp;
    public String _signedData;
    /**
     * Starts with a fixed default and is sent unchanged unless a caller overwrites it before
     * conversion.
     */
    public String activ = "132353";
    public String state;
    public String Otp_RC;
    
	@Override
	public Object transformParamsModel() {
		MABIIEntTCCRAuthPassSignParams mabiiEntTCCRAuthPassSignParams = new MABIIEntTCCRAuthPassSignParams();
		mabiiEntTCCRAuthPassSignParams.setTransId(transId);
		mabiiEntTCCRAuthPassSignParams.setBusinessType(businessType);
		mabiiEntTCCRAuthPassSignParams.setTimestampTime(timestampTime);
		mabiiEntTCCRAuthPassSignParams.setTimestampNanos(timestampNanos);
		mabiiEntTCCRAuthPassSignParams.setToken(token);
		mabiiEntTCCRAuthPassSignParams.setOtp(Otp);
		mabiiEntTCCRAuthPassSignParams.set_signedData(_signedData);
		mabiiEntTCCRAuthPassSignParams.setActiv(activ);
		mabiiEntTCCRAuthPassSignParams.setState(state);
		mabiiEntTCCRAuthPassSignParams.setOtp_RC(Otp_RC);
		return mabiiEntTCCRAuthPassSignParams;
	}
}
