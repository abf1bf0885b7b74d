/*
 * Runs the two enterprise mailbox login-opening requests: opening and signing. Each one wraps the
 * self-service call in an anonymous BaseTask, sets it as a TokenTask's target and starts the
 * TokenTask with run(). The target reads its inherited result as the token. The opening call has
 * its response delivered as MEBEntMsgLogOpenResultSModel, while the signing call passes no result
 * model. A failure reported to the target reaches the listener as a Message carrying the request
 * code and the exception.
 */
package com.welmenix.bocsoft.services.business.selfhelp;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.EntMsgLogOpen.MABIIEntMsgLogOpenParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entMsgLogOpenSign.MABIIEntMsgLogOpenSignParams;
import com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen.MEBEntMsgLogOpenParamsSModel;
import com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpen.MEBEntMsgLogOpenResultSModel;
import com.welmenix.bocsoft.models.business.selfhelp.entMsgLogOpenSign.MEBEntMsgLogOpenSignParamsSModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 登录开通接口service
 */
public class MEBEntMsgLogOpenService extends MEBBaseService {
    /**
     * The only field; mContext and the listener come from the base class.
     */
    private MABIISelfServiceInterface mMABIISelfServiceInterface;

    public MEBEntMsgLogOpenService(Context context,
            MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIISelfServiceInterface = MABIISelfServiceInterface
                .getInstance(context);
    }

    /**
     * 企业邮箱 登录开通
     * @param params
     *            请求字段类
     * @param code
     *            标志
     */
    public void entMsgLogOpen(final MEBEntMsgLogOpenParamsSModel params,
            final int code) {
        // mContext is the inherited base class field.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, MEBEntMsgLogOpenResultSModel.class, getListener());
        // The handler is final so the anonymous target task can use it when it finally sends the
        // request.
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        // A new conversation and token come first (TokenTask); the token becomes params.token
        // before transformParamsModel() builds the request.
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // result is the field inherited from BaseTask and is used as the token.
                params.token = result;
                mMABIISelfServiceInterface.entMsgLogOpen(
                        (MABIIEntMsgLogOpenParams) params
                                .transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;

                getListener().onTaskFault(msg);
            }
        };
        // targetTask is assigned before run(), and the work then ends in either the target's run()
        // or its onTaskFault().
        tokenTask.run();
    }

    /**
     * 登录开通签名
     * @param params
     *            请求字段类
     * @param code
     *            标志
     */
    public void entMsgLogOpenSign(final MEBEntMsgLogOpenSignParamsSModel params,
            final int code) {
        // Passes no result model class, unlike entMsgLogOpen, which names
        // MEBEntMsgLogOpenResultSModel.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, null, getListener());
        final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        TokenTask tokenTask = new TokenTask();
        tokenTask.targetTask = new MEBBaseService.BaseTask() {
            @Override
            public void run() {
                // Same step as in entMsgLogOpen: the inherited result goes onto params as the
                // token before transformParamsModel() builds the signing request.
                params.token = result;
                mMABIISelfServiceInterface.entMsgLogOpenSign(
                        (MABIIEntMsgLogOpenSignParams) params
                                .transformParamsModel(),
                        handler, handler);
            }

            @Override
            public void onTaskFault(Exception exp) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exp;
                // A token-step failure is reported the same way as in entMsgLogOpen.
                getListener().onTaskFault(msg);
            }
        };
        tokenTask.run();
    }

}
