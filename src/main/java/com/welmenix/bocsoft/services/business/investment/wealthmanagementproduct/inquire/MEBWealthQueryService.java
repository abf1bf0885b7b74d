/*
 * Sends wealth-product queries and investment-protection queries to the BII financial-products
 * interface. Each method wraps the listener, request code and result model class in a
 * MEBSimpleServiceCallback, then hands it through a MEBBIIHandlerAdapter that serves as both
 * success and fault handler, so parsing and reporting stay in the common callback. Only the Xpad
 * query runs inside a ConversationTask and copies that task's result into the request's
 * conversationId before sending; the other four send their transformed parameters at once.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.inquire;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryDetail.MABIIEntFinWealthQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit.MABIIEntFinWealthQuerySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad.MABIIEntFinWealthQueryXpadParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery.MABIIEntInvestProtQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQueryDetail.MABIIEntInvestProtQueryDetailParams;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryDetail.MEBEntFinWealthQueryDetailParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQuerySubmit.MEBEntFinWealthQuerySubmitParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryXpad.MEBEntFinWealthQueryXpadParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQuery.MEBEntInvestProtQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQueryDetail.MEBEntInvestProtQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 理财查询Service层
 *
 */
public class MEBWealthQueryService extends MEBBaseService {

    //BIIService接口对象
    private MABIIFinancialProductsInterface mFinancialProductsInterface;
    /**
     * Handed to every callback this service creates.
     */
    private Context mContext;

    public MEBWealthQueryService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mFinancialProductsInterface = MABIIFinancialProductsInterface
                .getInstance(context);
    }

    /**
     * 理财详情查询实体对象
     */
    public void getEntFinWealthQueryXpad(final MEBEntFinWealthQueryXpadParamsSModel params,
                                        Class<? extends MEBBaseResultModel<?>> clazz,
                                        final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, clazz, getListener());
        // The same adapter object is passed below as both the success and the fault handler.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The task is not run directly; it is handed to a ConversationTask as its target.
        MEBBaseService.BaseTask baseTask = new BaseTask() {
            @Override
            public void run() {
                // The task's result becomes this query's conversation id, which is why params is
                // final: the anonymous task writes to it when run.
                params.conversationId = result;
                mFinancialProductsInterface.entFinWealthQueryXpad(
                        (MABIIEntFinWealthQueryXpadParams) (params.transformParamsModel()),
                        handler,
                        handler);
            }

            @Override
            public void onTaskFault(Exception exp) {

                // Task failures come back as a Message whose what is the request code and whose
                // obj is the exception, sent to the listener's fault method rather than through
                // the callback.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Running the ConversationTask with this target attached starts the sequence; this method
        // itself sends no request.
        ConversationTask conversationTask = new ConversationTask();
        conversationTask.targetTask = baseTask;
        conversationTask.run();
    }

    /**
     * 理财查询请求实体对象
     */
    public void getEntFinWealthQuerySubmit(MEBEntFinWealthQuerySubmitParamSModel params,
                                 Class<? extends MEBBaseResultModel<?>> clazz,
                                 final int requestCode) {
        // Unlike the Xpad query, this one has no conversation step and the request goes out at
        // once.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, clazz, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // transformParamsModel must return the BII params type named in the cast, or a
        // ClassCastException is thrown before any request is sent.
        mFinancialProductsInterface.entFinWealthQuerySubmit(
                (MABIIEntFinWealthQuerySubmitParams) (params.transformParamsModel()),
                handler,
                handler);
    }

    /**
     * 理财详情查询实体对象
     */
    public void getEntFinWealthQueryDetail(MEBEntFinWealthQueryDetailParamSModel params,
                                 Class<? extends MEBBaseResultModel<?>> clazz,
                                 final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, clazz, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // requestCode reaches the listener only through the callback built above.
        mFinancialProductsInterface.entFinWealthQueryDetail(
                (MABIIEntFinWealthQueryDetailParams) (params.transformParamsModel()),
                handler,
                handler);
    }

    /**
     * 投资保障查询Service
     */
    public void getEntInvestProtQuery(MEBEntInvestProtQueryParamsSModel params,
                                      Class<? extends MEBBaseResultModel<?>> clazz,
                                      final int requestCode){
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, clazz, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // clazz decides which model parses the protection query response.
        mFinancialProductsInterface.entInvestProtQuery(
                (MABIIEntInvestProtQueryParams) (params.transformParamsModel()),
                handler,
                handler);
    }
    /**
     * 投资保障详情查询
     */
    public void getEntInvestProtQueryDetail(MEBEntInvestProtQueryDetailParamsSModel params,
                                            Class<? extends MEBBaseResultModel<?>> clazz,
                                            final int requestCode){
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, clazz, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // This call differs from the one above only in its params type and interface method.
        mFinancialProductsInterface.entInvestProtQueryDetail(
                (MABIIEntInvestProtQueryDetailParams) (params.transformParamsModel()),
                handler,
                handler);
    }
}
