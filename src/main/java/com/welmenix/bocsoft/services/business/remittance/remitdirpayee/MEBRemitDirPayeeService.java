/*
 * Handles requests about frequent remittance payees. The two list queries go straight to the
 * remittance interface, while add and delete each run a three-step chain. The chain creates a
 * conversation and stores its id in the static MEBAppContext.conversationId, then asks for a token
 * id and writes it into the caller's parameter model, and only then sends the add or delete
 * request. Each step starts from the success callback of the step before, so the order is fixed,
 * and a fault at any step reaches the listener as a Message carrying the caller's code and the
 * exception.
 */
package com.welmenix.bocsoft.services.business.remittance.remitdirpayee;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIEntRemitDirPayeeAddParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIEntRemitDirPayeeDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitUnDirPayeeList.MABIIEntRemitUnDirPayeeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeAddParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeDeleteParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitDirPayeeListParams;
import com.welmenix.bocsoft.models.business.remittance.remitdirpayee.MEBEntRemitUnDirPayeeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Description  汇款常用收款人相关B业务（账户中心）接口
 * 接口Service
 *
 * @描述: 汇款常用收款人相关B业务（账户中心）接口Service
 */
public class MEBRemitDirPayeeService extends MEBBaseService {
    /**
     * The context is kept because every callback needs it, including the ones built later inside
     * success handlers.
     */
    private Context mContext;
    // BII中汇款常用收款人相关
    private MABIIEntRemitInterface entRemitInterface;
    // BII中公共类
    private MABIIEntCommonInterface mMABIIEntCommonInterface;

    /**
     * Both interfaces are fetched up front: the common one serves the conversation and token
     * calls, and the remittance one serves the payee requests.
     */
    public MEBRemitDirPayeeService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
        entRemitInterface = MABIIEntRemitInterface.getInstance(context);
    }

    /**
     * 汇款常用收款人查询请求
     *
     * @param requestParams
     * @param baseModel
     * @param code
     */
    public void getEntRemitDirPayeeList(MEBEntRemitDirPayeeListParams requestParams,
                                        Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // The caller's code and result class go into the callback, so the listener receives the
        // parsed reply tagged with that code; the one adapter is passed as both handler arguments.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        entRemitInterface.entRemitDirPayeeList((MABIIEntRemitDirPayeeListParams) requestParams.transformParamsModel(), handler,
                handler);

    }

    /**
     * 汇款非常用收款人查询请求
     *
     * @param requestParams
     * @param baseModel
     * @param code
     */
    public void getEntRemitUnDirPayeeList(MEBEntRemitUnDirPayeeListParams requestParams,
                                          Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        entRemitInterface.entRemitUnDirPayeeList((MABIIEntRemitUnDirPayeeListParams) requestParams.transformParamsModel(), handler,
                handler);
    }

    /**
     * 汇款常用收款人新增请求
     *
     * @param requestParams
     * @param baseModel
     * @param code
     */
    public void getEntRemitDirPayeeAdd(MEBEntRemitDirPayeeAddParams requestParams,
                                       Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // Does not send the add request itself; it starts the conversation step, which leads to
        // dirPayeeAdd and only then to the add call.
        createConversationNet_add(requestParams, baseModel, code);
    }

    /**
     * 获取出汇款常用收款人删除请求
     *
     * @param requestParams
     * @param baseModel
     * @param code
     */
    public void getEntRemitDirPayeeDelete(MEBEntRemitDirPayeeDeleteParams requestParams,
                                          Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // Starts the delete chain through createConversationNet, which leads to dirPayeeDelete and
        // then to the delete request.
        createConversationNet(requestParams, baseModel, code);
    }

    /**
     * 创建会话
     */
    public void createConversationNet_add(final MEBEntRemitDirPayeeAddParams requestParams,
                                          final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // On success this step hands control to the next step instead of replying; the listener
        // hears only from the final add request or from a fault.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNCreatConversationResult mMABIIPSNCreatConversationResult =
                        (MABIIPSNCreatConversationResult) result;
                String conversationId = mMABIIPSNCreatConversationResult.getConversationId();
                // The id is written to a static field, so any later conversation created elsewhere
                // overwrites it; the later calls in this chain do not receive it as an argument.
                MEBAppContext.conversationId = conversationId;
                Message msg = Message.obtain();
                msg.what = code;

                // The token is requested only after the conversation has succeeded, because the
                // next step is started from inside this callback.
                dirPayeeAdd(requestParams, baseModel, code);
            }

            @Override
            public void onFault(Exception error) {
                // A fault here ends the chain: dirPayeeAdd is never called, and the listener gets
                // the exception under the caller's code.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = error;
                getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new
                MABIIPSNCreatConversationParams();
        // Sends a freshly built default params object; the same adapter in both handler slots
        // routes both success and fault to the callback above.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler,
                handler);
    }

    /**
     * 汇款新增收款人获取令牌
     */
    public void dirPayeeAdd(final MEBEntRemitDirPayeeAddParams requestParams,
                            final Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {
        // Handles the token reply, and on success it issues the actual add request with the token
        // attached.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
                String token = tokenModel.getTokenId();
                // The token is written into the caller's params object before
                // transformParamsModel, so the converted request includes it and the caller's
                // object is changed.
                requestParams.token = token;
                // A new callback built from the original code and baseModel carries the add result
                // to the listener, just as the direct list queries do.
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                        code, baseModel, getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                entRemitInterface.entRemitDirPayeeAdd((MABIIEntRemitDirPayeeAddParams) requestParams.transformParamsModel(),
                        handler, handler);

            }

            @Override
            public void onFault(Exception error) {
                // A fault from the token request ends the chain before the add is sent and is
                // reported under the original code.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = error;
                getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        // The token request is made only from this method, so in the add path it always follows a
        // successful conversation step.
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


    /**
     * 创建会话 汇款删除收款人
     */
    public void createConversationNet(final MEBEntRemitDirPayeeDeleteParams requestParams,
                                      final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // The delete counterpart of createConversationNet_add; requestCode tags both faults and
        // the final reply for this chain.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNCreatConversationResult mMABIIPSNCreatConversationResult =
                        (MABIIPSNCreatConversationResult) result;
                String conversationId = mMABIIPSNCreatConversationResult.getConversationId();
                // This overwrites the same static conversation id as the add path, so add and
                // delete chains running at once share one value.
                MEBAppContext.conversationId = conversationId;
                Message msg = Message.obtain();
                msg.what = requestCode;

                // Moves on to the token step only after the conversation has succeeded.
                dirPayeeDelete(requestParams, baseModel, requestCode);
            }

            @Override
            public void onFault(Exception error) {
                // Conversation failure stops the delete chain, and the listener gets the exception
                // under requestCode.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new
                MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler,
                handler);
    }


    /**
     * 汇款删除收款人获取令牌
     */
    public void dirPayeeDelete(final MEBEntRemitDirPayeeDeleteParams requestParams,
                               final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
                String token = tokenModel.getTokenId();
                // The token must be on the parameters before the conversion below, or the delete
                // request is built without it.
                requestParams.token = token;
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,
                        requestCode, baseModel, getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

                // The final delete request is answered through a callback keyed by requestCode and
                // baseModel, so the caller's listener receives it like any direct query.
                entRemitInterface.entRemitDirPayeeDelete((MABIIEntRemitDirPayeeDeleteParams) requestParams.transformParamsModel(),
                        handler, handler);

            }

            @Override
            public void onFault(Exception error) {
                // A token fault ends the delete chain before the request is sent.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                getListener().onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        // Token request for the delete chain, reached only from a successful conversation step in
        // createConversationNet.
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


}
