/*
 * Sends the quick-collection requests to the remittance interface: payer list, agreement list,
 * agreement detail and consign submit. Each call wraps a fresh MEBSimpleServiceCallback in a
 * MEBBIIHandlerAdapter and passes it as both the success and the failure handler. Results and
 * errors therefore reach the listener tagged with the caller's request code, with successes parsed
 * into the given result model. The three queries go out directly. The submit first runs a
 * TokenTask and sends only from the target task, after the token has been placed in the params.
 * The interface instance is fetched once in the constructor and shared by all calls.
 */
package com.welmenix.bocsoft.services.business.interbankremittance.singlecollection;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList.MABIIEntTbAgreeQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail.MABIIEntTbAgreementsDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit.MABIIEntTbConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList.MABIIEntTbPayerQueryListParams;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList.MEBEntTbAgreeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreementsDetail.MEBEntTbAgreementsDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit.MEBEntTbConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList.MEBEntTbPayerQueryListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 快速收款服务类：收款账户的付款人、付款协议及协议详情查询，快速收款提交 entTbConsignSubmit
 */
public class MEBRapidSinglePayeeService extends MEBBaseService {

    private MABIIEntRemitInterface mMABIIEntRemitInterface;

    public MEBRapidSinglePayeeService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
    }

    /** 根据收款人查询付款人列表 */
    public void getEntTbPayerQueryList(MEBEntTbPayerQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // One handler object fills both callback slots, so success and failure end in the same
        // callback under the same code.
        MEBBIIHandlerAdapter handler = handler(baseModel, code);
        // The cast assumes transformParamsModel returns MABIIEntTbPayerQueryListParams. Otherwise
        // ClassCastException is thrown before any request is sent.
        mMABIIEntRemitInterface.entTbPayerQueryList(
                (MABIIEntTbPayerQueryListParams) params.transformParamsModel(), handler, handler);
    }

    /** 根据收款人和付款人账号查询协议列表 */
    public void getEntTbAgreeQueryList(MEBEntTbAgreeQueryListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBBIIHandlerAdapter handler = handler(baseModel, code);
        mMABIIEntRemitInterface.entTbAgreeQueryList(
                (MABIIEntTbAgreeQueryListParams) params.transformParamsModel(), handler, handler);
    }

    /** 协议详情 */
    public void getEntTbAgreementsDetail(MEBEntTbAgreementsDetailParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBBIIHandlerAdapter handler = handler(baseModel, code);
        mMABIIEntRemitInterface.entTbAgreementsDetail(
                (MABIIEntTbAgreementsDetailParams) params.transformParamsModel(), handler, handler);
    }

    /** 快速收款提交：先取交易令牌，再提交 */
    public void getEntTbConsignSubmit(final MEBEntTbConsignSubmitParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        final MEBBIIHandlerAdapter handler = handler(baseModel, code);
        // The TokenTask calls this task through targetTask with the token in result. The token
        // must be copied into params before transformParamsModel, or the converted request would
        // lack it.
        BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                params.token = result;
                mMABIIEntRemitInterface.entTbConsignSubmit(
                        (MABIIEntTbConsignSubmitParams) params.transformParamsModel(), handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Token failures skip the callback and go straight to the listener with the same
                // what value, so the caller handles token and submit failures under one code.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        // Starts the token request. The submit itself is deferred to baseTask, which the TokenTask
        // reaches through targetTask.
        tokenTask.run();
    }

    /**
     * Builds a new adapter for each request, so calls with different codes never share a callback.
     */
    private MEBBIIHandlerAdapter handler(Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        return new MEBBIIHandlerAdapter(new MEBSimpleServiceCallback(mContext, code, baseModel, getListener()));
    }
}
