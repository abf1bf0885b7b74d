/*
 * Service for the rapid-remittance operation record inquiry: it queries the remittance list and
 * sends entRemitQueryStateUpdate. It adds no fields. Both calls use the remittance interface and
 * context set up by the parent constructors, and the detail query is inherited from
 * MEBRapidRemittanceCommService. Each call builds its own callback from the caller's request code
 * and result class plus the listener, wraps it in one adapter used for both handler arguments, and
 * returns at once without waiting for the reply.
 */
package com.welmenix.bocsoft.services.business.interbankremittance.OperationRecordInquiry;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList.MABIIEntRapidRemitQueryListParams;
import com.welmenix.bocsoft.models.business.interbankremittance.OperationRecordInquiry.MEBEntRemitQueryStateUpdateParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList.MEBEntRapidRemitQueryListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.interbankremittance.MEBRapidRemittanceCommService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 操作记录查询服务类
 * 
 * 
 */
public class MEBRecordQueryService extends MEBRapidRemittanceCommService {

    public MEBRecordQueryService(Context context,
            MEBOnTaskFinishListener listener) {
        // Adds nothing to the parent setup; the remittance interface used below is assigned there.
        super(context, listener);

    }

    /**
     * 快速汇款查询列表 entRapidRemitQueryList
     * 
     * @param params
     *            交易请求参数Model
     * @param baseModel
     *            BaseModel模型定义
     * @param code
     *            请求码
     */
    public void getEntRapidRemitQueryList(
            MEBEntRapidRemitQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // baseModel picks the result class for this reply, and code is what the listener receives
        // to tell this request apart from others.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // The cast requires transformParamsModel to return the list-query params type; a different
        // model class fails with ClassCastException before any request is sent.
        mMABIIEntRemitInterface
                .entRapidRemitQueryList(
                        (MABIIEntRapidRemitQueryListParams) params
                                .transformParamsModel(), handler, handler);
    }

    /**
     * 电子回单打印更新操作状态 entRemitQueryStateUpdate
     * 
     * @param params
     *            交易请求参数Model
     * @param baseModel
     *            BaseModel模型定义
     * @param code
     *            请求码
     */
    public void updateEntRemitQueryState(
            MEBEntRemitQueryStateUpdateParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);

        // Unlike the list query, the converted params are passed without a cast, so this interface
        // method accepts whatever type transformParamsModel declares.
        mMABIIEntRemitInterface.entRemitQueryStateUpdate(
                params.transformParamsModel(), handler, handler);

    }
}
