/*
 * No-op implementation of both callbacks, so a subclass overrides only the outcome it needs and
 * passes one object as both handlers.
 */
package com.welmenix.bocmbcg.serviceinterface.bii;

import com.welmenix.bocmbcg.exception.MAMBCGRemoteException;
import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.MABIIResModel;

/**
 * 异步请求结果处理器。
 */
public class MABIIResultHandler implements MABIIOnSuccessHandler, MABIIOnFaultHandler {
    @Override
    public void onSuccess(MABIIResModel resModel) {
    }

    @Override
    public void onFault(MAMBCGRemoteException ex) {

    }
}
