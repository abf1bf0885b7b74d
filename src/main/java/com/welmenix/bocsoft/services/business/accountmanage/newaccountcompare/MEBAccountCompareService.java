/*
 * Issues the entSvrNewAccToOld request through the account control interface and routes its
 * outcome to the listener given at construction. The constructor keeps the context and looks up
 * the interface. Each call then builds a fresh callback, wraps it in a handler adapter and hands
 * that adapter to the interface.
 */
package com.welmenix.bocsoft.services.business.accountmanage.newaccountcompare;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld.MABIIEntSvrNewAccToOldParams;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBAccountCompareService extends MEBBaseService {
    private MABIIAccountControlInterface mMABIIAccountControlInterface;
    private Context mContext;
    
    public MEBAccountCompareService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext=context;
        // Looked up once per service through getInstance and reused by every call.
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
    }

    public void getEntSvrNewAccToOld(Class<? extends MEBBaseResultModel<?>> baseModel,
                                  int code){
        // The params object is sent exactly as constructed, with no field set, so the request
        // carries no input from the caller.
        MABIIEntSvrNewAccToOldParams params = new MABIIEntSvrNewAccToOldParams();
        MEBSimpleServiceCallback mCommonCallback = 
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The same adapter fills both handler arguments, so whichever one the interface uses ends
        // in the same callback.
        mMABIIAccountControlInterface.entSvrNewAccToOld(params, handler,handler);
    }
}
