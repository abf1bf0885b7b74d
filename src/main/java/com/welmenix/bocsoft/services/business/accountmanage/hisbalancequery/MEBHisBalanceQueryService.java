/*
 * Requests an enterprise account's historical balances through the account-control E20 interface.
 * The only method transforms the caller's parameter model and casts it to the interface's
 * balance-query params. It sends the request with a handler adapter around a callback that carries
 * the request code, expected result class and the base service's listener.
 */
package com.welmenix.bocsoft.services.business.accountmanage.hisbalancequery;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIEntAcqHisBalanceQueryParams;
import com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery.MEBEntAcqHisBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 历史余额查询
 */
public class MEBHisBalanceQueryService extends MEBBaseService {

    private Context mContext;

    private MABIIAccountControlInterface mMABIIAccountControlInterface;

    public MEBHisBalanceQueryService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // Built from the constructor argument, so its position before the mContext assignment is
        // harmless.
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 历史余额查询
     *
     * @param params 查询参数
     * @param baseModel 请求成功返回参数
     * @param requestCode 请求码
     */
    public void getEntAcqHisBalanceQuery(MEBEntAcqHisBalanceQueryParamsModel params,
                                    Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // The callback keeps the request code and result class for this one call and reports to
        // the listener held by the base service.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast throws ClassCastException if the transformed model is not
        // MABIIEntAcqHisBalanceQueryParams; null params throws NullPointerException; the adapter
        // fills both handler arguments.
        mMABIIAccountControlInterface.entAcqHisBalanceQuery((MABIIEntAcqHisBalanceQueryParams)params.transformParamsModel(),
                                               handler, handler);
    }
}
