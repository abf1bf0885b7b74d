/*
 * Client-side service for enterprise B2B online-payment orders that sends order detail queries,
 * order list queries and order repay submissions through the e-commerce interface obtained in the
 * constructor. Each method converts its request model with transformParamsModel. It wraps a
 * MEBSimpleServiceCallback, built from the caller's request code, result class and the inherited
 * listener, in a MEBBIIHandlerAdapter, and passes that one adapter as both handler arguments. The
 * two queries call the interface at once. The repay submit first starts a TokenTask whose target
 * task copies its result into the request's token field before submitting, and it reports any
 * fault to the listener under the same request code.
 */
package com.welmenix.bocsoft.services.business.ecommerce.b2bpayment.orderinquiry;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E51.MABIIECommerceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery.MABIIEntIPPSB2BPSOrderDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery.MABIIEntIPPSB2BPSOrderListQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderRepaySubmit.MABIIEntIPPSB2BPSOrderRepaySubmitParams;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderDetailQuery.MEBEntIPPSB2BPSOrderDetailQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBEntIPPSB2BPSOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderRepaySubmit.MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * B2B在线支付--订单查询--服务类
 */
public class MEBEcmB2bpmtOrderInquiryService extends MEBBaseService {
    /**
     * Singleton taken from the context in the constructor; all three requests in this class go
     * through it.
     */
    private MABIIECommerceInterface mECommerceInterface;
    private Context mContext;

    public MEBEcmB2bpmtOrderInquiryService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mECommerceInterface = MABIIECommerceInterface.getInstance(context);
        mContext = context;
    }

    /**
     * 订单明细查询-企业接口
     *
     * @param reqParams 交易请求参数Model
     */
    public void getEntIPPSB2BPSOrderDetailQuery(MEBEntIPPSB2BPSOrderDetailQueryParamsSModel reqParams,
                                                Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Each call builds a fresh callback pairing this call's requestCode and result class with
        // the inherited listener, so separate requests do not share callback state.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The one adapter fills both handler parameters. The cast requires transformParamsModel to
        // return the detail-query params type; any other model fails here with ClassCastException
        // before a request is sent.
        mECommerceInterface.entIPPSB2BPSOrderDetailQuery((MABIIEntIPPSB2BPSOrderDetailQueryParams) reqParams.transformParamsModel(), handler,
                handler);
    }

    /**
     * 订单列表查询-企业接口
     *
     * @param reqParams 交易请求参数Model
     */
    public void getEntIPPSB2BPSOrderListQuery(MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams,
                                              Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Same pattern as the detail query, but the converted params must be the list-query params
        // type.
        mECommerceInterface.entIPPSB2BPSOrderListQuery((MABIIEntIPPSB2BPSOrderListQueryParams) reqParams.transformParamsModel(), handler,
                handler);
    }

    /**
     * 订单重新支付提交-企业接口（先获取令牌再提交）
     *
     * @param reqParams     交易请求参数Model
     * @param baseModel     BaseModel模型定义
     * @param requestCode   请求码
     */
    public void getEntIPPSB2BPSOrderRepaySubmit(final MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel reqParams,
                                           final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel, getListener());
        // Final so the anonymous task below can capture it.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        BaseTask baseTask = new BaseTask() {
            public void run() {
                // The inherited BaseTask field result is used as the token and is assigned before
                // transformParamsModel, which produces the params actually submitted. run must
                // therefore be called only once result holds the token.
                reqParams.token = result;
                mECommerceInterface.entIPPSB2BPSOrderRepaySubmit((MABIIEntIPPSB2BPSOrderRepaySubmitParams) reqParams.transformParamsModel(), handler, handler);
            }

            // A fault reaches the listener as a Message whose what is the caller's requestCode and
            // whose obj is the exception, so the caller can match it to this request.
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // baseTask is not run directly here; it is set as the TokenTask's target. Then run() is
        // called directly, so whatever TokenTask does starts on the calling thread.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

}
