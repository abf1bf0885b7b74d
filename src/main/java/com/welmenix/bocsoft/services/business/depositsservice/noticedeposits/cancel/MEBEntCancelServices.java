/*
 * Drives notice deposit cancellation asynchronously: nothing is returned, and results go to the
 * listener given at construction, tagged with the caller's request code. The list query is one
 * call whose callback reports directly. Submitting a cancellation chains three remote calls, each
 * started from the previous one's success callback. These create a conversation, store its id on
 * the submit params model, fetch a token id, store it on the same model, then convert and submit.
 * A fault in either of the first two steps ends the chain and goes to onTaskFault with the code in
 * what and the exception in obj.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.cancel;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelSubmit.MABIIEntCndCancelSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndcancelsubmit.MEBEntCndCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist.MEBEntCndWaitCancelListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 定期产品取消service
 */

public class MEBEntCancelServices extends MEBBaseService {

    // 接口
    private MABIIEntCndInterface mEntCndInterface;
    // 通用
    private MABIIEntCommonInterface mMABIIEntCommonInterface;

    /**
     * Both interface instances are taken once here and reused by every request this object starts,
     * including callbacks that run later.
     */
    public MEBEntCancelServices(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // 定期增值产品通知接口
        mEntCndInterface = MABIIEntCndInterface.getInstance(context);
        // 通用接口
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
    }

    /**
     * 获取待取消列表
     */
    public void entCndWaitCancelList(final MEBEntCndWaitCancelListParamsSModel paramsSModel,
                                     final Class<? extends MEBBaseResultModel<?>> baseModel,
                                     final int code) {
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        // One adapter fills both handler arguments, so whichever path the interface takes, the
        // same simple callback handles it and reports to the listener under code.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        mEntCndInterface.entCndWaitCancelList(paramsSModel.transformParamsModel(), handler, handler);
    }

    /**
     * 取消交易提交：先创建会话，再获取Token，最后提交
     */
    public void entCndCancelSubmit(final MEBEntCndCancelSubmitParamsSModel paramsSModel,
                                     final Class<? extends MEBBaseResultModel<?>> baseModel,
                                     final int code) {
        // The callbacks below mutate this params model: conversationId is written after step one
        // and token after step two, both before transformParamsModel is called at the end.
        final MEBEntCndCancelSubmitParamsSModel model = paramsSModel;
        MEBBIIHandlerAdapter handler = null;
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object resultModel) {
                // The cast assumes onSuccess receives a MABIIPSNCreatConversationResult here; the
                // token request starts only after this id is stored.
                model.conversationId =
                        ((MABIIPSNCreatConversationResult)resultModel).getConversationId();
                MEBEntCancelServices.this.getToken(code, model, baseModel);
            }

            @Override
            public void onFault(Exception exception) {
                // Message.obtain takes a Message from Android's shared pool; the listener tells
                // requests apart by what, here the caller's code.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = exception;
                MEBEntCancelServices.this.getListener().onTaskFault(msg);
            }
        };
        handler = new MEBBIIHandlerAdapter(callback);
        // The conversation request goes out with freshly constructed params; this code sets none
        // of their fields.
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams
                = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface
                .pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    // 获取Token
    private void getToken(final int requestCode, final MEBBaseParamsModel newModel,
                          final Class<? extends MEBBaseResultModel<?>> baseModel) {
        MEBBIIHandlerAdapter handler;

        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object resultModel) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) resultModel;
                String token = tokenModel.getTokenId();
                // newModel is declared as MEBBaseParamsModel but must be the cancel submit model;
                // entCndCancelSubmit is the only caller and passes exactly that.
                MEBEntCndCancelSubmitParamsSModel cancelSubmitParamsModel =
                        (MEBEntCndCancelSubmitParamsSModel) newModel;
                cancelSubmitParamsModel.token = token;

                MABIIEntCndCancelSubmitParams params = cancelSubmitParamsModel.transformParamsModel();

                // The final submit uses the simple callback, so its success and failure reach the
                // listener the same way as the list query, with requestCode and baseModel passed
                // through unchanged.
                MEBSimpleServiceCallback mCommonCallback =
                        new MEBSimpleServiceCallback(MEBEntCancelServices.this.mContext, requestCode,
                                baseModel, MEBEntCancelServices.this.getListener());
                // This handler is a new local inside onSuccess, separate from the outer handler
                // that carries the token callback.
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                MEBEntCancelServices.this.mEntCndInterface.entCndCancelSubmit(params, handler, handler);
            }

            @Override
            public void onFault(Exception exception) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = exception;
                MEBEntCancelServices.this.getListener().onTaskFault(msg);
            }
        };
        handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }
}
