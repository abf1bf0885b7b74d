package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthPass.MABIIEntFinAuthPassParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 合同认证写入Model 请求参数Params
 */
public class MEBEntFinAuthPassParamsSModel extends MEBBaseParamsModel {
    /**认证方式 0-数字证书 1-一次性密码 2-无认证*/
    public String authType;
    /**标识是否是预约*/
    public String finAuthOrderFlag;
    /**交易流水号，前台每次请求唯一*/
    public String transactionId;
    /**时间戳，毫秒*/
    public String timeStamp;
    /**时间戳 纳秒部分*/
    public String nanos;
    /**动态口令，当前授权方式为数字证书时非必输*/
    public String Otp;
    /**COP平台原签名数据，串中包含 0 ＝ ？＝ &，文件名，ecm认证时为空*/
    public String _signedData;
    /**客户信息，ecm认证时格式：X,<loginID>，uke认证时格式：Certdn|"Certdn"字符串|签名字段组合,  loginID不能带 ＝ ？＝ &，Certdn：8 位内，解短信验证码时写 FG*/
    public String token;
    /**COP验证产生的签名返回码,0 是成功,1 是 otp 无效，2 是用户未签约，3 是 otp 已经用过，4 是系统错误，5 是签名过程中超时，6 是 Certdn 不合法，7 是 otp 为空*/
    public String Otp_RC;
    /**COP验证产生的签名返回码状态*/
    public String state;
    /**COP验证产生的签名返回码激活码*/
    public String activ;


    /**
     * Copies every field into the interface params exactly as it stands. Nothing is checked,
     * trimmed or defaulted here, so null or empty values go through unchanged.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntFinAuthPassParams params = new MABIIEntFinAuthPassParams();
        params.setAuthType(this.authType);
        params.setFinAuthOrderFlag(this.finAuthOrderFlag);
        params.setTransactionId(this.transactionId);
        params.setTimeStamp(this.timeStamp);
        params.setNanos(this.nanos);
        // Otp, _signedData and Otp_RC keep the interface's own spelling, so these setter names
        // must match it exactly.
        params.setOtp(this.Otp);
        params.set_signedData(this._signedData);
        params.setToken(this.token);
        params.setOtp_RC(this.Otp_RC);
        params.setState(this.state);
        params.setActiv(this.activ);
        return params;
    }
}
