/*
 * Sends the company self-service settings requests through the BII self-service and common
 * interfaces, which the constructor fetches once and every method then shares.
 * getEntNormalFurQueryList is a single request: it converts the caller's params and wraps a
 * MEBSimpleServiceCallback, built from the caller's request code and model class, in a handler.
 * Saving a setting is a chain of three calls. createConversationNet opens a conversation and
 * stores its id in MEBAppContext.conversationId. It then calls entFurInfSetAdd, which gets a token
 * id, writes it into the params and only then sends entFurInfSet. If either of the first two steps
 * fails, the listener's onTaskFault gets a Message with the request code and the exception.
 */
package com.welmenix.bocsoft.services.business.selfhelp;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entFurInfSet.MABIIEntFurInfSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntFurInfSetParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntNormalFurQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * @class MEBUsefulSetService : 常用功能设置服务类
 */
public class MEBUsefulSetService extends MEBBaseService {
    private Context mContext;

    /**
     * Both interface fields are filled here from getInstance with the same context, so every
     * request method can use them without null checks; the context is also kept because each
     * callback is built with it.
     */
    public MEBUsefulSetService(Context context,MEBOnTaskFinishListener listener) {

        super(context,listener);
        this.mContext = context;
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
        serviceInterface = MABIISelfServiceInterface.getInstance(mContext);
    }

    // 公司自助设初始化
    public void getEntNormalFurQueryList(MEBEntNormalFurQueryListParams requestParams, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // The caller's code and model class go into the callback along with the base listener, so
        // the listener can tell which request finished; the one adapter is passed as both handler
        // arguments.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The converted params are cast to the BII params type; a params object that converts to
        // any other type throws ClassCastException before the request is sent.
        serviceInterface.entNormalFurQueryList((MABIIEntNormalFurQueryListParams) requestParams.transformParamsModel(),handler, handler);
    }

    /**
     * 公司自助设置
     */
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    /**
     * Used for both the normal-function query and the final setting submit.
     */
    private MABIISelfServiceInterface serviceInterface;

    /**
     * First step of the setting chain: the same requestParams and code are carried through to
     * entFurInfSetAdd, and the caller hears back only from the final submit or from a fault.
     */
    public void createConversationNet(final MEBEntFurInfSetParams requestParams,final int code) {
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) result).getConversationId();
                // 保存到全局context 供发送请求到后台使用
                Message msg = Message.obtain();
                msg.what = code;
                // Success here starts the token step; a conversation fault stops the chain before
                // any token is requested.
                entFurInfSetAdd(requestParams,code);
            }

            @Override
            public void onFault(Exception error) {
                // The request code goes in what and the exception in obj, so one listener can tell
                // which request failed.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = error;
                MEBUsefulSetService.this.getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // The conversation request takes a freshly built, empty params object.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * 公司自助设置
     *
     */
    public void entFurInfSetAdd(final MEBEntFurInfSetParams requestParams, final int code) {
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
                String token = tokenModel.getTokenId();
                // The token is written into the caller's own params object before
                // transformParamsModel is called below, so the same object keeps the token after
                // the call returns.
                requestParams.token = token;
                // No result model class is given for the submit; the outcome goes to the listener
                // under the same code.
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBUsefulSetService.this.mContext, code, null, MEBUsefulSetService.this.getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
                serviceInterface.entFurInfSet((MABIIEntFurInfSetParams)requestParams.transformParamsModel(),handler, handler);
            }

            @Override
            public void onFault(Exception error) {
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = error;
                MEBUsefulSetService.this.getListener().onTaskFault(msg);
            }

        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        // A fresh, empty params object is enough for the token request.
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


}
