package com.welmenix.bocma.serviceinterface.bii;

import com.welmenix.bocma.exception.MARemoteException;

/**
 * 请求失败的处理入口<br>
 * <br>
 * exception MARemoteException
 */
public interface MABIIOnFaultHandler
{
    /**
     * 请求失败， 失败信息存在与传入的参数中
     * @param mABCGRemoteException
     */
    void onFault(MARemoteException mABCGRemoteException);
}
