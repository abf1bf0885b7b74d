/*
 * Sends the B2B payment authorization requests: order list and detail queries, authorization
 * submit and sign submit, plus token, random-number and message-board calls. Every method builds a
 * fresh MEBSimpleServiceCallback from the context, the caller's request code and the result model
 * class. It wraps that callback in an MEBBIIHandlerAdapter and passes the adapter as both handler
 * arguments of the interface call. Only the authorization submit is deferred: it is wrapped in a
 * BaseTask handed to a TokenTask, and that task's result is copied into the request token just
 * before sending.
 */
package com.welmenix.bocsoft.services.business.ecommerce.b2bpayment.orderauthorization;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E51.MABIIECommerceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery.MABIIEntIPPSB2BPSAuthOrderListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSignSubmit.MABIIEntIPPSB2BPSAuthOrderSignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIEntIPPSB2BPSAuthOrderSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery.MABIIEntIPPSB2BPSAuthOrderDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderDetailQuery.MEBEntIPPSB2BPSAuthOrderDetailQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery.MEBEntIPPSB2BPSAuthOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBEcmB2bpmtOrderAuthorizationService extends MEBBaseService{
    /**
     * Set once in the constructor and used by the four order methods; the token, random and
     * message-board calls go through interface fields this class does not declare, so they come
     * from the base service.
     */
    private MABIIECommerceInterface mECommerceInterface;
    /**
     * Kept so each request method can pass the same context into the callback it creates.
     */
    private Context mContext;

    public MEBEcmB2bpmtOrderAuthorizationService(Context context,
                                                 MEBOnTaskFinishListener listener) {
        super(context, listener);

        // Looked up from the context at construction, so the interface is ready before any request
        // method runs.
        this.mECommerceInterface = MABIIECommerceInterface.getInstance(context);
        mContext = context;
    }

    /**
     * IPPS B2B企业付款-授权指令列表查询
     *
     * @param reqParams
     * @param baseModel
     * @param requestCode
     */
    public void getEntIPPSB2BPSAuthOrderListQuery(MEBEntIPPSB2BPSAuthOrderListQueryParamsSModel reqParams,
                                                  Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // A new callback per call binds this call's requestCode and result model class to the
        // listener held by the base service.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The value from transformParamsModel is cast to the interface parameter type, so any
        // other type would throw ClassCastException here; the one adapter fills both handler
        // slots.
        mECommerceInterface.entIPPSB2BPSAuthOrderListQuery(
                (MABIIEntIPPSB2BPSAuthOrderListQueryParams) reqParams.transformParamsModel(),
                handler, handler);
    }

    /**
     * IPPS B2B企业付款-待授权指令明细查询
     *
     * @param reqParams
     * @param baseModel
     * @param requestCode
     */
    public void getEntIPPSB2BPSAuthOrderDetailQuery(MEBEntIPPSB2BPSAuthOrderDetailQueryParamsSModel reqParams,
                                                    Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Same wiring as the list query: a fresh callback and adapter for each call, with no state
        // shared between requests.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mECommerceInterface.entIPPSB2BPSAuthOrderDetailQuery(
                (MABIIEntIPPSB2BPSAuthOrderDetailQueryParams) reqParams.transformParamsModel(),
                handler, handler);
    }

    /**
     * IPPS B2B企业付款-授权确认提交
     *
     * @param reqParams
     * @param baseModel
     * @param requestCode
     */
    public void getEntIPPSB2BPSAuthOrderSubmit(final MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel reqParams,
                                               final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // Only the handler is captured by the anonymous task below, and it must be final to be
        // captured.
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);


        // The task's run copies the inherited result into reqParams.token and only then converts
        // and sends, so any token the caller set is overwritten.
        MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

            @Override
            public void run() {
                reqParams.token = result;
                mECommerceInterface.entIPPSB2BPSAuthOrderSubmit(
                        (MABIIEntIPPSB2BPSAuthOrderSubmitParams) reqParams.transformParamsModel(),
                        handler, handler);
            }

            // A task fault becomes a Message whose what is requestCode and whose obj is the
            // exception, so the listener sees the same code it gave this request.
            @Override
            public void onTaskFault(Exception exp) {
                // Message.obtain takes a message from Android's pool instead of allocating a new
                // one.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }

        };

        // TokenTask gets baseTask as its targetTask and is run directly on the calling thread; the
        // submit itself is sent only when baseTask.run is invoked.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    /**
     * IPPS B2B企业付款-授权指令签名确认
     *
     * @param reqParams
     * @param baseModel
     * @param requestCode
     */
    public void getEntIPPSB2BPSAuthOrderSignSubmit(MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel reqParams,
                                                   Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Unlike the authorization submit, this is sent directly with the fields the caller set;
        // no task fills a token first.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mECommerceInterface.entIPPSB2BPSAuthOrderSignSubmit(
                (MABIIEntIPPSB2BPSAuthOrderSignSubmitParams) reqParams.transformParamsModel(),
                handler, handler);
    }

    /**
     * 获取TokenId
     *
     * @param baseModel
     * @param requestCode
     */
    public void getPSNGetTokenId(Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The token request is a fresh parameter object with no fields set here.
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }

    /**
     * 获取随机数(签名)
     *
     * @param baseModel
     * @param requestCode
     */
    public void getpSNGetRandom(Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        MABIIPSNGetRandomParams model = new MABIIPSNGetRandomParams();
        // Reads the static MEBBaseService.mConversationIdAuth at call time, so whatever value that
        // shared field holds then is sent.
        model.setConversationId(MEBBaseService.mConversationIdAuth);
        mMABIIEntCommonInterface.pSNGetRandom(model, handler, handler);
    }

    /**
     * 留言板接口
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntMsgBoardBatchSubmit(MEBEntMsgBoardBatchSubmitParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Goes through the E00 common interface field rather than the e-commerce interface; code
        // plays the role of requestCode.
        mMABIIEntCommonE00Interface.entMsgBoardBatchSubmit((MABIIEntMsgBoardBatchSubmitParams) params.transformParamsModel(), handler, handler);
    }
}
