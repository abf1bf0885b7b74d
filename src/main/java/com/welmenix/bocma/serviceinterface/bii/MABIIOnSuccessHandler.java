package com.welmenix.bocma.serviceinterface.bii;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

/**
 * 请求返回成功的处理入口<br>
 * <br>
 * exception MARemoteException
 */
public interface MABIIOnSuccessHandler
{
    /**
    * 请求成功， 返回监的数据存在于传入的resResult中
    * @param resResult
    */
    void onSuccess(MABIIResModel resResult);
}
