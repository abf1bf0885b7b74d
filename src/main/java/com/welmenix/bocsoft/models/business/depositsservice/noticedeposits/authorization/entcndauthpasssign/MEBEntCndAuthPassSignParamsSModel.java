/*
 * Builds the request for the notice-deposit sign step. Callers fill the public fields and the
 * mTransSignList entries, then transformParamsModel copies each value into a new
 * MABIIEntCndAuthPassSignParams. It turns every MEBEntTransSignListParams into a
 * MABIITransSignListParams, keeping list order. Values are passed through as strings, with no
 * checks or conversion.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIIEntCndAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign.MABIITransSignListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/** 通知存款-是否签名 参数模型类 */
public class MEBEntCndAuthPassSignParamsSModel extends MEBBaseParamsModel {

    /**登录密码、验证码*/
    public String Otp;
    /**交易Token*/
    public String token;
    /**加密信息*/
    public String _signedData;
    /**交易类型*/
    public String transType;
    /**前一个页面操作状态*/
    public String activ= "132353";
    /**签名数据*/
    public String state;
    /**加密标志*/
    public String Otp_RC;
    /**交易流水标识数据对象列表*/
    public List<MEBEntTransSignListParams> mTransSignList = new ArrayList<MEBEntTransSignListParams>();

    @Override
    public Object transformParamsModel() {
        // A new interface object is built on each call, so later edits to this model's fields or
        // list entries do not reach an object already returned.
        MABIIEntCndAuthPassSignParams mabiiEntCndAuthPassSignParams = new MABIIEntCndAuthPassSignParams();
        mabiiEntCndAuthPassSignParams.setOtp(Otp);
        mabiiEntCndAuthPassSignParams.setToken(token);
        mabiiEntCndAuthPassSignParams.set_signedData(_signedData);
        mabiiEntCndAuthPassSignParams.setTransType(transType);
        // activ is sent with its preset field value unless the caller overwrites it before this
        // call.
        mabiiEntCndAuthPassSignParams.setActiv(activ);
        mabiiEntCndAuthPassSignParams.setState(state);
        mabiiEntCndAuthPassSignParams.setOtp_RC(Otp_RC);

        // mTransSignList must not be null. An empty list gives an empty transSignList, and the
        // output keeps the input order and any duplicate entries.
        List<MABIITransSignListParams>transSignList = new ArrayList<>();
        for (MEBEntTransSignListParams mTransSignListParams : mTransSignList){
            MABIITransSignListParams transSignListParams = new MABIITransSignListParams();
            transSignListParams.setTimestampNanos(mTransSignListParams.timestampNanos);
            transSignListParams.setTimestampTime(mTransSignListParams.timestampTime);
            transSignListParams.setTransId(mTransSignListParams.transId);
            transSignList.add(transSignListParams);
        }
        mabiiEntCndAuthPassSignParams.setTransSignList(transSignList);
        return  mabiiEntCndAuthPassSignParams;
    }

    /** 交易流水标识数据对象列表 */
    public static class MEBEntTransSignListParams{
        /**纳秒*/
        public String timestampNanos;
        /**时间戳*/
        public String timestampTime;
        /**交易ID*/
        public String transId;
    }
}
