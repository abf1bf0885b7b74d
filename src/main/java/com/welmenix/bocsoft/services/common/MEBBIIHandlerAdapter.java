/*
 * Bridges the BII layer's separate success and fault handler interfaces to one MEBServiceCallback,
 * so a single adapter instance can be passed as both handlers of a request.
 */
package com.welmenix.bocsoft.services.common;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

/**
 * Description:BII请求回调转发到MEBServiceCallback
 *
 */

public class MEBBIIHandlerAdapter implements MABIIOnSuccessHandler,
        MABIIOnFaultHandler {


    private MEBServiceCallback callback;

    public MEBBIIHandlerAdapter(MEBServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MABIIResModel result) {
        // Unwraps the response model so the callback receives only its result payload.
        callback.onSuccess(result.getResult());
    }

    @Override
    public void onFault(MARemoteException error) {
        callback.performOnFault(error);
    }
}
