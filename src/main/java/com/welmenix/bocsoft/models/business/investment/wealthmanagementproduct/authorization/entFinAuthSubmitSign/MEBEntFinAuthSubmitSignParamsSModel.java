/*
 * Carries the request for the contract-authentication signing step. Its nine public fields pair
 * the transaction keys (transactionId, timeStamp, nanos) with the signing outputs: token, Otp,
 * _signedData, Otp_RC, activ and state. transformParamsModel copies all nine into a new
 * MABIIEntFinAuthSubmitSignParams and returns it.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign.MABIIEntFinAuthSubmitSignParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 合同认证签名Model 请求参数Params
 */
public class MEBEntFinAuthSubmitSignParamsSModel extends MEBBaseParamsModel {
    public String transactionId;
    public String timeStamp;
    public String nanos;
    public String token;
    public String Otp;
    public String _signedData;
    public String Otp_RC;
    public String activ;
    public String state;

    @Override
    public Object transformParamsModel() {
        // Setter order has no effect: each line writes a different field of the new object, and
        // null values are passed on unchanged.
        MABIIEntFinAuthSubmitSignParams params = new MABIIEntFinAuthSubmitSignParams();
        params.setTransactionId(this.transactionId);
        params.setTimeStamp(this.timeStamp);
        params.setNanos(this.nanos);
        params.setToken(this.token);
        params.setOtp(this.Otp);
        params.set_signedData(this._signedData);
        params.setOtp_RC(this.Otp_RC);
        params.setActiv(this.activ);
        params.setState(this.state);
        return params;
    }
}
