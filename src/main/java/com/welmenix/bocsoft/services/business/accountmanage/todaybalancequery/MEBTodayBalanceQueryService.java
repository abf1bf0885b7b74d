/*
 * Sends two account-control queries, the current day's balance list and its summary, through the
 * E20 account-control interface. Each method converts its app-side params model with
 * transformParamsModel and casts the result to the matching interface params type. It wraps a
 * MEBSimpleServiceCallback in a MEBBIIHandlerAdapter that serves as both handler arguments, so the
 * parsed result, typed by the caller-given model class, reaches getListener() tagged with
 * requestCode.
 */
package com.welmenix.bocsoft.services.business.accountmanage.todaybalancequery;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceQuery.MABIIEntAcqTodayBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery.MABIIEntAcqTodayBalanceSumQueryParams;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceSumQueryParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * @description 当日余额查询 服务类
 *
 */
public class MEBTodayBalanceQueryService extends MEBBaseService {

    /**
     * One interface instance from getInstance, shared by both balance queries.
     */
    private MABIIAccountControlInterface mMABIIAccountControlInterface;
    private Context mContext;

    public MEBTodayBalanceQueryService(Context context, MEBOnTaskFinishListener taskFinishListener) {
        super(context, taskFinishListener);
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 当日余额查询
     */
    public void getEntAcqTodayBalanceQuery(MEBEntAcqTodayBalanceQueryParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Parses the response into baseModel and delivers it with requestCode to the listener kept
        // by the base service.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The converted params must be a MABIIEntAcqTodayBalanceQueryParams, otherwise the cast
        // throws before the request is made.
        mMABIIAccountControlInterface.entAcqTodayBalanceQuery(
                (MABIIEntAcqTodayBalanceQueryParams) params.transformParamsModel(), handler,
                handler);
    }

    /**
     * 当日余额汇总
     */
    public void getEntAcqTodayBalanceSumQuery(MEBEntAcqTodayBalanceSumQueryParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Same flow as the balance list; a separate requestCode lets the listener tell the summary
        // response from the list response.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // Requires the summary params type; a params model of the wrong kind fails at this cast.
        mMABIIAccountControlInterface.entAcqTodayBalanceSumQuery(
                (MABIIEntAcqTodayBalanceSumQueryParams) params.transformParamsModel(), handler,
                handler);
    }
}
