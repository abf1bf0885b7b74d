/*
 * Callback that receives the wrapped exception when a request fails.
 */
package com.welmenix.bocmbcg.serviceinterface.bii;

import com.welmenix.bocmbcg.exception.MAMBCGRemoteException;

public interface  MABIIOnFaultHandler {
    void onFault(MAMBCGRemoteException ex);
}
