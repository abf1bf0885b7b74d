/*
 * Sends six kinds of request through one shared MABIIEntCndInterface instance. Each method
 * converts its parameter model, casts it to the matching interface request type and routes the
 * reply through a MEBSimpleServiceCallback to the listener under the caller's requestCode. Every
 * method takes its result class from the caller, so the caller decides which MEBBaseResultModel
 * subclass the reply becomes. Three methods, the two consign submits and getEntCndRetrunBank,
 * first run a TokenTask whose target copies the task's result into requestParams.token. The other
 * three send at once.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.noticedepositsaving;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit.MABIIEntCndDepConsignFloatSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit.MABIIEntCndDepConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery.MABIIEntCndDepPreInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank.MABIIEntCndRetrunBankParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist.MABIIEntCndWaitFloatWorkQuerylistParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.MEBEntCndDepConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepConsignFloatSubmit.MEBEntCndDepConsignFloatSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepPreInfoQuery.MEBEntCndDepPreInfoQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank.MEBEntCndRetrunBankParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entDepositRateQuery.MEBEntDepositRateQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBNoticeDepositSavingService extends MEBBaseService {
    /**
     * Fetched once with getInstance in the constructor and reused by every request below.
     */
    private MABIIEntCndInterface mMABIIEntCndInterface;
    /**
     * Holds the constructor's context. Every callback in this class is built with this field.
     */
    private Context mContext;

    public MEBNoticeDepositSavingService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(context);
        mContext = context;
    }

    /**
     * baseModel is passed straight to the callback, so the caller, not this method, decides which
     * result class the reply is decoded into.
     */
    public void getEntCndDepConsignSubmit(final MEBEntCndDepConsignSubmitParamsSModel requestParams, Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel , getListener());
        // One adapter fills both handler slots of the interface call, so either path the interface
        // takes leads back to the same callback.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // Built as a BaseTask so the request is assembled only when the TokenTask below runs it.
        // At that point the task's result field is read.
        MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // Assigned before transformParamsModel so the converted
                // MABIIEntCndDepConsignSubmitParams is built after the token is in place.
                requestParams.token = result;
                mMABIIEntCndInterface.entCndDepConsignSubmit((MABIIEntCndDepConsignSubmitParams) requestParams.transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Faults carry the same requestCode as replies, with the exception as the
                // message's obj. Message.obtain takes a Message from Android's shared pool instead
                // of allocating one.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // targetTask has to be assigned before run(), since it is the only way this TokenTask
        // receives the request.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();

    }

    /**
     * Unlike the submit methods, this query has no token step: the converted model is sent at
     * once.
     */
    public void getEntCndWaitFloatWorkQuerylist(final MEBEntCndWaitFloatWorkQuerylistParamsSModel requestParams, Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel , getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // If transformParamsModel returns anything other than
        // MABIIEntCndWaitFloatWorkQuerylistParams, the cast throws ClassCastException before the
        // interface is called.
        mMABIIEntCndInterface.entCndWaitFloatWorkQuerylist((MABIIEntCndWaitFloatWorkQuerylistParams) requestParams.transformParamsModel(),
                handler, handler);

    }

    /**
     * Although it is not a submit, this request goes through the token step, so
     * requestParams.token is overwritten with the task's result on each call.
     */
    public void getEntCndRetrunBank(final MEBEntCndRetrunBankParamsSModel requestParams,Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel , getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // The token is set first so the converted MABIIEntCndRetrunBankParams is built
                // after it.
                requestParams.token = result;
                mMABIIEntCndInterface.entCndRetrunBank((MABIIEntCndRetrunBankParams) requestParams.transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // Same fault reporting as the consign submit: the caller's requestCode plus the
                // exception.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // The target is set, then run() is called directly on the current thread.
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();
    }

    /**
     * Same token flow as getEntCndDepConsignSubmit, but the converted model is cast to
     * MABIIEntCndDepConsignFloatSubmitParams and sent through entCndDepConsignFloatSubmit.
     */
    public void getEntCndDepConsignFloatSubmit(final MEBEntCndDepConsignFloatSubmitParamsSModel requestParams, Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel , getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // Must precede the conversion so the float request model is built with the token
                // already assigned.
                requestParams.token = result;
                mMABIIEntCndInterface.entCndDepConsignFloatSubmit((MABIIEntCndDepConsignFloatSubmitParams) requestParams.transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                // A fault is delivered under this call's requestCode, so the listener matches it
                // to the same request as a successful reply.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exp;
                getListener().onTaskFault(msg);
            }
        };
        // Same required order: the target first, then run().
        MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
        tokenTask.targetTask = baseTask;
        tokenTask.run();

    }

    /**
     * Token-free query like getEntCndWaitFloatWorkQuerylist. The cast to
     * MABIIEntCndDepPreInfoQueryParams throws ClassCastException before sending if the conversion
     * yields another type.
     */
    public void getEntCndDepPreInfoQuery(final MEBEntCndDepPreInfoQueryParamsSModel requestParams, Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel , getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntCndInterface.entCndDepPreInfoQuery((MABIIEntCndDepPreInfoQueryParams) requestParams.transformParamsModel(),
                handler, handler);
    }

    /**
     * Also token-free. The reply is decoded into whatever baseModel the caller passes, and the
     * request goes to entDepositRateQuery.
     */
    public void getEntDepositRateQuery(final MEBEntDepositRateQueryParamsSModel requestParams, Class<? extends MEBBaseResultModel<?>> baseModel,final int requestCode) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                requestCode, baseModel , getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntCndInterface.entDepositRateQuery((MABIIEntDepositRateQueryParams) requestParams.transformParamsModel(),
                handler, handler);
    }
}
