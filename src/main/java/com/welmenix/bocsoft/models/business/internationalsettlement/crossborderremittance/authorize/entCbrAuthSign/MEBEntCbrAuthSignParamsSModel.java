/*
 * Converts the caller's cross-border remittance signing request into the interface-layer request
 * object. transformParamsModel copies the six scalar fields one to one. It then rebuilds each
 * transSignList entry as an interface-layer entry holding the transaction id and the two timestamp
 * parts. The method reads the public fields when it is called, so every field and list entry must
 * be set before calling it.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIIEntCbrAuthSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthSign.MABIITransSignListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @see MEBBaseParamsModel
 */
public class MEBEntCbrAuthSignParamsSModel extends MEBBaseParamsModel{

    /**
     * token 业务标识
     */
    public String token;

    /**
     * 一次性密码
     */
    public String Otp;

    /**
     * 电子签名
     */
    public String _signedData;

    /**
     * 一次性密码随机数
     */
    public String Otp_RC;

    /**
     * 国密因子
     */
    public String state;

    /**
     * 签名激活码
     */
    public String activ;

    /**
     * 列表型参数
     */
    public List<MEBTransSignListParams> transSignList = new ArrayList<MEBTransSignListParams>();

    /**
     * PSModel转基础层Form表单
     * @return 返回基础层请求Form表单
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCbrAuthSignParams bIIModel = new MABIIEntCbrAuthSignParams();
        bIIModel.setToken(token);
        bIIModel.setOtp(Otp);
        bIIModel.set_signedData(_signedData);
        bIIModel.setOtp_RC(Otp_RC);
        bIIModel.setState(state);
        bIIModel.setActiv(activ);

        // A new list is built on each call, so the returned request shares no list object with
        // this model.
        List<MABIITransSignListParams> tmpTransSignList = new ArrayList<MABIITransSignListParams>();
        // An empty transSignList gives an empty list on the request, not null, and a null entry
        // throws NullPointerException at item.transId.
        for(MEBTransSignListParams item : transSignList){
            MABIITransSignListParams model = new MABIITransSignListParams();
            model.setTransId(item.transId);
            model.setTimestampTime(item.timestampTime);
            model.setTimestampNanos(item.timestampNanos);
            tmpTransSignList.add(model);
        }
        bIIModel.setTransSignList(tmpTransSignList);

        return bIIModel;
    }
}
