/*
 * Runs two history queries that go to different back-end interfaces: historical transactions
 * through the account-control E20 interface, and batch-payroll signing-account detail transactions
 * through the E05 interface. Both interfaces are fetched once in the constructor and kept for the
 * service's lifetime. Each method builds a callback from the context, request code, result class
 * and base listener. It then wraps the callback in a handler adapter, transforms and casts the
 * caller's model, and calls its own interface. Neither method changes state, so they are
 * independent of each other.
 */
package com.welmenix.bocsoft.services.business.accountmanage.histradequery;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.business.E05.MABIISupermServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList.MABIIEntBulkOriginQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIEntAcqHisTransQueryParams;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.MEBEntAcqHisTransQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList.MEBEntBulkOriginQueryListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 历史交易查询
 */

public class MEBHisTradeQueryService extends MEBBaseService {

    private Context mContext;

    /**
     * Used only by the historical transaction query.
     */
    private MABIIAccountControlInterface mMABIIAccountControlInterface;

    /**
     * Used only by the batch-payroll detail query; the two interfaces are not interchangeable.
     */
    private MABIISupermServiceInterface mMABIISupermServiceInterface;

    public MEBHisTradeQueryService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIAccountControlInterface = MABIIAccountControlInterface.getInstance(context);
        // Both factory calls take the constructor argument, so they do not depend on mContext
        // being set first.
        mMABIISupermServiceInterface = MABIISupermServiceInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 历史交易查询
     *
     * @param params      查询参数
     * @param baseModel   请求成功返回参数
     * @param requestCode 请求码
     */
    public void getEntAcqHisTransQuery(MEBEntAcqHisTransQueryParamsModel params,
                                       Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // A new callback per call, so each request code and result class stays tied to its own
        // request.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast requires the model to transform to MABIIEntAcqHisTransQueryParams, else
        // ClassCastException; the one adapter receives both handler arguments.
        mMABIIAccountControlInterface.entAcqHisTransQuery((MABIIEntAcqHisTransQueryParams) params.transformParamsModel(),
                handler, handler);
    }

    /**
     * 批量代发签约户下明细交易查询
     *
     * @param reqParams   查询参数
     * @param baseModel   请求成功返回参数
     * @param requestCode 请求码
     */

    public void getEntBulkChargeOriginQueryList(MEBEntBulkOriginQueryListParamsSModel reqParams,
                                                Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Same callback construction as the transaction query; only the interface and param types
        // differ.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Goes through the E05 interface, not the account-control one; the cast throws
        // ClassCastException if the transformed model is not MABIIEntBulkOriginQueryListParams,
        // and null reqParams throws NullPointerException.
        mMABIISupermServiceInterface.entBulkOriginQueryList((MABIIEntBulkOriginQueryListParams) reqParams.transformParamsModel(),
                handler, handler);
    }
}
