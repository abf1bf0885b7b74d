/*
 * Runs the entHuiDanCheck request through the account control interface for a params model
 * supplied by the caller, and reports through the base service's listener. Its single method
 * builds a callback from the stored context, the caller's code and result class, and the listener.
 * It wraps that callback in a handler adapter and submits the converted params.
 */
package com.welmenix.bocsoft.services.business.accountmanage.receiptverify;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entHuiDanCheck.MABIIEntHuiDanCheckParams;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBReceiptVerifyService extends MEBBaseService {
    private MABIIAccountControlInterface mMABIIAccountControlInterface;
    private Context mContext;

    public MEBReceiptVerifyService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // The interface is looked up before mContext is assigned. Neither uses the other, so the
        // order has no effect.
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 电子回单验证
     */
    public void getReceiptVerifyQuery(MEBEntReceiptVerifyQueryParamsModel params, Class<? extends
            MEBBaseResultModel<?>> baseModel, int code) {
        // A fresh callback per call keeps each request's code and result class separate from
        // earlier calls.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // A ClassCastException is thrown here if transformParamsModel does not yield the HuiDan
        // check params class. The same adapter fills both handler arguments.
        mMABIIAccountControlInterface.entHuiDanCheck((MABIIEntHuiDanCheckParams) params.transformParamsModel(), handler, handler);
    }
}
