/*
 * Builds the service request for signing and submitting pending orders. _signedData, Otp, Otp_RC,
 * state, activ and token are copied straight across, and each MEBOrderAuthSignListParams row is
 * rebuilt as a MABIIOrderAuthSignListParams in a new list.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIEntIPPSB2BPSAuthOrderSignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIOrderAuthSignListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 企业网银易商：B2B企业待授权订单数字签名提交
 */
public class MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel extends MEBBaseParamsModel {
    /**
     * 第二次提交的EBIANK02签名原文
     */
    public String _signedData;
    /**
     * 交易密码
     */
    public String Otp;
    /**
     * 交易密码认证码
     */
    public String Otp_RC;
    /**
     * 震证图卡状态标识
     */
    public String state;
    /**
     * 震证图卡激活标识
     */
    public String activ;
    /**
     * 签名批量交易订单列表
     */
    public List<MEBOrderAuthSignListParams> orderAuthSignList = new ArrayList<>();
    /**
     * 防重令牌
     */
    public String token;

    /**
     * The request list is a fresh ArrayList, so later edits to orderAuthSignList do not reach a
     * request already built. An empty orderAuthSignList yields an empty request list, while a null
     * list or a null row throws NullPointerException.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSAuthOrderSignSubmitParams params = new MABIIEntIPPSB2BPSAuthOrderSignSubmitParams();
                params.set_signedData(_signedData);
        params.setOtp(Otp);
        params.setOtp_RC(Otp_RC);
        params.setState(state);
        params.setActiv(activ);
        List<MABIIOrderAuthSignListParams> tmpOrderAuthSignList = new ArrayList<>();
        // Only three fields per row are sent. For example, a row with transactionSeqNo,
        // timestampTime and timestampNanos set gives one request row with those three values, at
        // the same position in the list.
        for(MEBOrderAuthSignListParams item : orderAuthSignList){
            MABIIOrderAuthSignListParams model = new MABIIOrderAuthSignListParams();
                        model.setTransactionSeqNo(item.transactionSeqNo);
                        model.setTimestampTime(item.timestampTime);
                        model.setTimestampNanos(item.timestampNanos);
            tmpOrderAuthSignList.add(model);
        }
        params.setOrderAuthSignList(tmpOrderAuthSignList);
        params.setToken(token);
        return params;
    }

}
