/*
 * Declares one success hook and one fault hook for handling a BII result.
 */
package com.welmenix.bocsoft.services.common;

public interface MEBBIIResultHandlerFacade {

    public void onSuccess(Object result);

    public void onFault(Exception error);

}
