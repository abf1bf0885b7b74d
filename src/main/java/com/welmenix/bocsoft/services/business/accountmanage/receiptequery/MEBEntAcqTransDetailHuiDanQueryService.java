/*
 * Sends three entAcq requests through the account control interface: the HuiDan detail query, the
 * transaction query and the filter query. Every method turns the caller's params model into the
 * interface's params class through transformParamsModel and a cast. It then builds its own
 * callback, wraps it in a handler adapter and passes that adapter in both handler positions. The
 * context saved by the constructor goes into each callback, and the listener comes from
 * getListener in the base service.
 */
package com.welmenix.bocsoft.services.business.accountmanage.receiptequery;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransDetailHuiDanQuery.MABIIEntAcqTransDetailHuiDanQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery.MABIIEntAcqTransQueryParams;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransQueryParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 企业代收代付回单服务（查询）
 */
public class MEBEntAcqTransDetailHuiDanQueryService extends MEBBaseService {

    private MABIIAccountControlInterface mMabiiAccountControlInterface;

    private Context mContext;

    private MEBOnTaskFinishListener mListener;

    public MEBEntAcqTransDetailHuiDanQueryService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mListener = listener;
        // Obtained through getInstance once and used by all three methods.
        mMabiiAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
    }


    /**
     * 企业代收代付回单查询E20
     */
    public void getEntAcqTransDetaiHuiDanQuery(
            MEBEntAcqTransDetailHuiDanQueryParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // The callback pairs this call's code and result model class with the shared context and
        // listener. It is rebuilt on every call rather than kept in a field.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast throws a ClassCastException before sending if the converted model is not the
        // HuiDan query params class. A null params fails earlier with a NullPointerException.
        mMabiiAccountControlInterface.entAcqTransDetailHuiDanQuery((MABIIEntAcqTransDetailHuiDanQueryParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 企业代收代付查询
     */
    public void getEntAcqTransQuery(
            MEBEntAcqTransQueryParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same pattern with the transaction query params class. The adapter is given twice, so
        // both handler slots reach one callback.
        mMabiiAccountControlInterface.entAcqTransQuery((MABIIEntAcqTransQueryParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 企业代收代发查询--按条件补充查询：币种及综合积数
     */
    public void getEntAcqFilter(
            MEBEntAcqFilterParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel,
                        getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The filter request is independent of the other two here: nothing from a previous call is
        // stored or reused.
        mMabiiAccountControlInterface.entAcqFilter((MABIIEntAcqFilterParams) params.transformParamsModel(), handler, handler);
    }
}
