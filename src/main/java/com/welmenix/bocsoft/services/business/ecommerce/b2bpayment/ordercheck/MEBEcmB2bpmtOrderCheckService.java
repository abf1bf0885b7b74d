/*
 * Sends the B2B payment review requests: pending-verify list and detail queries, verify submit,
 * payment account balance query and fee calculation, all through the e-commerce interface obtained
 * at construction. Each method creates a fresh MEBSimpleServiceCallback and MEBBIIHandlerAdapter
 * bound to the caller's code and result model class, and passes the adapter as both handler
 * arguments. Two calls are deferred through tasks from MEBBaseService. The verify submit runs
 * behind a TokenTask and copies the task result into params.token. The balance query runs behind a
 * ConversationTask and copies it into params.conversationId. In both, a task fault reaches the
 * listener as a Message tagged with the code.
 */
package com.welmenix.bocsoft.services.business.ecommerce.b2bpayment.ordercheck;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E51.MABIIECommerceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate.MABIIEntIPPSB2BPSFeeCalculateParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSPaymentAccountBalanceQuery.MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery.MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderListQuery.MABIIEntIPPSB2BPSVerifyOrderListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIEntIPPSB2BPSVerifyOrderSubmitParams;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSFeeCalculate.MEBEntIPPSB2BPSFeeCalculateParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSPaymentAccountBalanceQuery.MEBEntIPPSB2BPSPaymentAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderDetailQuery.MEBEntIPPSB2BPSVerifyOrderDetailQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBEntIPPSB2BPSVerifyOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBEntIPPSB2BPSVerifyOrderSubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBEcmB2bpmtOrderCheckService extends MEBBaseService{
    /**
     * All five request methods send through this one instance.
     */
    private MABIIECommerceInterface mECommerceInterface;
    /**
     * Kept so each method can hand the same context to its new callback.
     */
    private Context mContext;

    public MEBEcmB2bpmtOrderCheckService(Context context,
                                         MEBOnTaskFinishListener listener) {
        super(context, listener);

        this.mECommerceInterface = MABIIECommerceInterface.getInstance(context);
        mContext = context;
    }

    /**
     * IPPS B2B企业付款-待复核指令列表查询
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntIPPSB2BPSVerifyOrderList(MEBEntIPPSB2BPSVerifyOrderListQueryParamsSModel params,
                                               Class<? extends MEBBaseResultModel<?>> baseModel, int code) {

        // A new callback per call ties this code and result model class to the base service's
        // listener.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The cast fails with ClassCastException if transformParamsModel returns another type; the
        // same adapter fills both handler slots.
        mECommerceInterface.entIPPSB2BPSVerifyOrderListQuery(
                (MABIIEntIPPSB2BPSVerifyOrderListQueryParams) params.transformParamsModel(),
                handler, handler);
    }

    /**
     * IPPS B2B企业付款-待复核指令明细查询
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntIPPSB2BPSVerifyOrderDetailQuery(MEBEntIPPSB2BPSVerifyOrderDetailQueryParamsSModel params,
                                                      Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mECommerceInterface.entIPPSB2BPSVerifyOrderDetailQuery(
                (MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams) params.transformParamsModel(),
                handler, handler);
    }

    /**
     * IPPS B2B企业付款-复核指令信息提交
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntIPPSB2BPSVerifyOrderSubmit(final MEBEntIPPSB2BPSVerifyOrderSubmitParamsSModel params,
                                                 final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        // The handler must be final because the anonymous task below captures it.
        final MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);


        MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

            @Override
            public void run() {
                // Overwrites any token the caller put in params with the task's result; the
                // conversion must come after this assignment so the token is included.
                params.token = result;
                mECommerceInterface.entIPPSB2BPSVerifyOrderSubmit(
                        (MABIIEntIPPSB2BPSVerifyOrderSubmitParams) params.transformParamsModel(),
                        handler, handler);
            }

            // Faults are reported through the listener's onTaskFault with code as the message's
            // what and the exception as its obj.
            @Override
            public void onTaskFault(Exception exp) {
                // Message.obtain reuses a pooled Android message.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }

        };

        // TokenTask is given baseTask as its targetTask and run directly on the calling thread;
        // the submit is sent only when baseTask.run executes.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    /**
     * IPPS B2B企业付款-付款账户余额查询
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntIPPSB2BPSPaymentAccountBalanceQuery(final MEBEntIPPSB2BPSPaymentAccountBalanceQueryParamsSModel params,
                                                          Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // Only the handler is final here, because the task captures the handler and not the
        // callback.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

            @Override
            public void run() {
                // Here the task result goes into conversationId rather than token, which is why
                // this query is driven by a ConversationTask.
                params.conversationId = result;
                mECommerceInterface.entIPPSB2BPSPaymentAccountBalanceQuery(
                        (MABIIEntIPPSB2BPSPaymentAccountBalanceQueryParams) params.transformParamsModel(),
                        handler, handler);
            }

            // Same fault path as the verify submit: a pooled Message carrying code and the
            // exception.
            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }

        };

        // Wired like the TokenTask in the verify submit; the balance request is sent only when
        // baseTask.run executes.
        ConversationTask conversationTask = new ConversationTask();
        conversationTask.targetTask = baseTask;
        conversationTask.run();


    }

    /**
     * IPPS B2B企业付款-手续费计算
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntIPPSB2BPSFeeCalculate(MEBEntIPPSB2BPSFeeCalculateParamsSModel params,
                                            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Fee calculation is sent straight away with the caller's params; no token or conversation
        // id is filled in by this method.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mECommerceInterface.entIPPSB2BPSFeeCalculate(
                (MABIIEntIPPSB2BPSFeeCalculateParams) params.transformParamsModel(),
                handler, handler);
    }
}
