/*
 * Sends two account-control queries, the current day's transaction list and its summary, through
 * the E20 account-control interface. Each method converts its app-side params model with
 * transformParamsModel, casts it to the matching interface params type, and passes one
 * MEBBIIHandlerAdapter as both handler arguments. The adapter wraps a MEBSimpleServiceCallback,
 * which parses the response into the caller-given model class and delivers it to getListener()
 * under requestCode.
 */
package com.welmenix.bocsoft.services.business.accountmanage.todaytradequery;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuery.MABIIEntAcqTodayTransQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransQuerySum.MABIIEntAcqTodayTransQuerySumParams;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQuerySumParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * @description 当日交易查询 服务类
 *
 */
public class MEBTodayTradeQueryService extends MEBBaseService {

    /**
     * Obtained once through getInstance in the constructor and used by both transaction queries.
     */
    private MABIIAccountControlInterface mMABIIAccountControlInterface;
    private Context mContext;

    public MEBTodayTradeQueryService(Context context, MEBOnTaskFinishListener taskFinishListener) {
        super(context, taskFinishListener);
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 当日交易查询
     */
    public void getEntAcqTodayTransQuery(MEBEntAcqTodayTransQueryParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // baseModel sets the result type; requestCode is how the listener matches this response to
        // its request.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The converted params must be a MABIIEntAcqTodayTransQueryParams, or a ClassCastException
        // is thrown before any request goes out.
        mMABIIAccountControlInterface.entAcqTodayTransQuery(
                (MABIIEntAcqTodayTransQueryParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 当日交易汇总
     *
     */
    public void getEntAcqTodayTransQuerySum(MEBEntAcqTodayTransQuerySumParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Same flow as the transaction list; using a distinct requestCode lets both queries be in
        // flight without being confused.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // Needs the summary params type, so the caller must pass the summary params model here,
        // not the list one.
        mMABIIAccountControlInterface.entAcqTodayTransQuerySum(
                (MABIIEntAcqTodayTransQuerySumParams) params.transformParamsModel(), handler,
                handler);
    }
}
