/*
 * Exposes three remittance requests: list, detail and arrive. Each follows the same path. The
 * caller's params model is converted with transformParamsModel, cast to the interface's own params
 * class, and sent with a newly built callback wrapped in a handler adapter. Every callback gets
 * the context stored by the constructor and the listener from getListener. The methods change no
 * fields, so the calls need no particular order among themselves.
 */
package com.welmenix.bocsoft.services.business.accountmanage.operationrecordequery;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive.MABIIEntRemitQueryArriveParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList.MABIIEntRemitQueryListParams;
import com.welmenix.bocsoft.models.business.accountmanage.operationrecordequery.MEBEntRemitQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.operationrecordequery.MEBEntRemitQueryArriveParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 企业汇款服务（查询）
 */
public class MEBEntRemitQueryListService extends MEBBaseService {

    private MABIIEntRemitInterface mMabiiEntRemitInterface;

    private Context mContext;

    private MEBOnTaskFinishListener mListener;

    public MEBEntRemitQueryListService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mListener = listener;
        // Fetched through getInstance at construction and shared by all three request methods.
        mMabiiEntRemitInterface = MABIIEntRemitInterface
                .getInstance(context);
    }


    /**
     * 企业汇款查询
     */
    public void getEntRemitListQuery(
            MEBEntRemitQueryListParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // A new callback is built on every call, so two requests in flight never share a callback
        // object. Each one carries its own code and result model class.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // If transformParamsModel returns anything other than the list params type, a
        // ClassCastException is thrown here, before any request is sent. A null params fails
        // earlier with a NullPointerException.
        mMabiiEntRemitInterface.entRemitQueryList((MABIIEntRemitQueryListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 企业汇款查询列表详情
     */
    public void getEntRemitListDetailQuery(
            MEBEntRemitQueryDetailParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same flow as the list query, cast to the detail params type instead. A mismatched model
        // fails the same way, before sending.
        mMabiiEntRemitInterface.entRemitQueryDetail((MABIIEntRemitQueryDetailParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 补打回执
     */
    public void getEntRemitQueryArrive(
            MEBEntRemitQueryArriveParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // As in the other two methods, one adapter is passed in both handler positions, so both
        // lead to the callback built just above.
        mMabiiEntRemitInterface.entRemitQueryArrive((MABIIEntRemitQueryArriveParams) params.transformParamsModel(), handler, handler);
    }
}
