/*
 * Rapid-remittance authorization service that lists and queries remittances directly and chains
 * multi-step calls for the authorization submit, the pass-sign and token fetching. The chains
 * advance as messages on mHandler. Creating a conversation stores its id in
 * MEBAppContext.conversationId and posts a message code. The token request then uses that id,
 * keeps the token in a field and posts the next code. The final step copies the token into the
 * saved request model before submitting. Request models, the caller's request code, the token and
 * the token Handler are held in fields, so only one chain should be in flight at a time. Faults at
 * the conversation or token step go to the listener under the stored code.
 */
package com.welmenix.bocsoft.services.business.interbankremittance.authorization;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthList.MABIIEntRapidRemitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthSubmit.MABIIEntRapidRemitAuthSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitRestultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Declares its own remittance interface and context fields, which hide the ones inherited from
 * MEBCommService; the constructor sets these, and the methods here use them.
 */
public class MEBRapidAuthorizeService extends MEBCommService {

    /**
     * Message codes for mHandler: 0 submits the authorization, 1 submits the pass-sign, and 2
     * follows a new conversation with a token fetch that ends in 0.
     */
    private static final int REQUEST_CODE_GET_REMIT_AUTH = 0;

    private static final int REQUEST_CODE_REMIT_AUTH_PASS_SIGN = 1;

    private static final int REQUEST_CODE_CREATE_CONVERSATION = 2;

    /**
     * Used only by getTokenFrom: 16 follows its conversation with a token fetch, and 17 hands the
     * fetched token to the caller's Handler.
     */
    private static final int RESULT_CODE_GET_CONVERSATION = 16;

    private static final int RESULT_CODE_GET_TOKEN = 17;

    // 用于保存真正需要进行交易的交易码
    private int code;

    private MABIIEntRemitInterface mMABIIEntRemitInterface;

    /**
     * Carries the conversation, random-number and token requests; each of them reads or writes
     * MEBAppContext.conversationId.
     */
    private MABIIEntCommonInterface mMABIIEntCommonInterface;

    private MEBOnTaskFinishListener mListener;

    /**
     * Replaced on each getToken call, so it holds the adapter of the latest token request only.
     */
    private MEBBIIHandlerAdapter handlerToken;

    /**
     * Saved by getEntRapidRemitAuthSubmit and read on mHandler when message 0 arrives after the
     * conversation and token steps; a second submit before then replaces it.
     */
    private MEBBEntRapidRemitAuthSubmitParamsSModel mAhthSubmitParamsModel;

    /**
     * Written by each successful token fetch and read by whichever step the posted message code
     * selects; a later fetch overwrites it.
     */
    private String token;

    /**
     * Saved by putEntRapidRemitAuthPassSign and given the token when message 1 arrives.
     */
    private MEBEntRapidRemitAuthPassSignParamsSModel passSignModel;

    /**
     * The caller's Handler from getTokenFrom, which receives the token once RESULT_CODE_GET_TOKEN is handled.
     */
    private Handler tokenHandler;

    // 保存了context，供对话和token请求构造使用
    private Context mContext;

    // 保存需要调用的逻辑接口
    private Handler mHandler = new Handler() {

        // The no-argument Handler binds to the Looper of the thread that constructs the service,
        // so the service must be created on a thread with a Looper. Every chain step after a
        // network reply continues on that thread.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case REQUEST_CODE_GET_REMIT_AUTH:// 授权提交
                getEntRemitAuthQuery();
                break;
            case REQUEST_CODE_REMIT_AUTH_PASS_SIGN:// 授权通过签名
                getEntRemitAuthPassSignQuery();
                break;
            case REQUEST_CODE_CREATE_CONVERSATION:// 对话已创建，获取令牌后授权提交
                getToken(REQUEST_CODE_GET_REMIT_AUTH);
                break;
            // Second step of getTokenFrom: the conversation now exists, so fetch a token and route
            // its arrival to message 17.
            case RESULT_CODE_GET_CONVERSATION:
                getToken(RESULT_CODE_GET_TOKEN);
                break;
            case RESULT_CODE_GET_TOKEN:
                // A fresh Message with only obj set, so its what stays 0 and the receiver must
                // read the token from obj. tokenHandler must have been set by getTokenFrom, or
                // this throws NullPointerException.
                Message m = new Message();
                m.obj = token;
                tokenHandler.sendMessage(m);
            }
        };
    };

    /**
     * The constructor runs before any chain starts, so both interfaces are set before the first
     * request.
     */
    public MEBRapidAuthorizeService(Context context,
            MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(mContext);
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);

    }

    /**
     * 获取汇款授权列表 entRapidRemitAuthList
     * 
     * @param params
     *            交易请求参数Model
     * @param baseModel
     *            BaseModel模型定义
     * @param code
     *            请求码
     */
    public void getEntRapidRemitAuthList(
            MEBEntRapidRemitAuthListParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Direct call with no conversation or token; code and baseModel go straight into the
        // callback, and the stored code field is left untouched.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        mMABIIEntRemitInterface.entRapidRemitAuthList(
                (MABIIEntRapidRemitAuthListParams) params
                        .transformParamsModel(), handler, handler);
    }

    /**
     * 交易详情查询 entRapidRemitQueryDetail
     * 
     * @param params
     *            交易请求参数Model
     * @param baseModel
     *            BaseModel模型定义
     * @param code
     *            请求码
     */
    public void getEntRapidRemitQueryDetail(
            MEBEntRapidRemitQueryDetailParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        // Same pattern as the list query, with the model converted to the detail params type.
        mMABIIEntRemitInterface.entRapidRemitQueryDetail(
                (MABIIEntRapidRemitQueryDetailParams) params
                        .transformParamsModel(), handler, handler);
    }

    /**
     * 快速汇款授权提交 entRapidRemitAuthSubmit
     * 
     * @param params
     *            交易请求参数Model
     * @param baseModel
     *            BaseModel模型定义
     * @param code
     *            请求码
     */
    public void getEntRapidRemitAuthSubmit(
            MEBBEntRapidRemitAuthSubmitParamsSModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // This only stores state and starts the chain: a new conversation, then message 2 fetches
        // a token, then message 0 submits with it. The method returns before any of these replies
        // arrive.
        this.code = code;
        mAhthSubmitParamsModel = params;
        createConversation(REQUEST_CODE_CREATE_CONVERSATION);
    };

    public void getSNRandom(Class<? extends MEBBaseResultModel<?>> baseModel,
            int code) {
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        MABIIPSNGetRandomParams mMABIIPSNGetRandomParams = new MABIIPSNGetRandomParams();
        // Uses whatever conversation id an earlier createConversation stored. This method creates
        // none itself, so it sends the value MEBAppContext.conversationId currently holds.
        mMABIIPSNGetRandomParams.setConversationId(MEBAppContext.conversationId);
        mMABIIEntCommonInterface.pSNGetRandom(mMABIIPSNGetRandomParams,
                handler, handler);
    };

    /**
     * 授权通过签名 putEntRapidRemitAuthPassSign
     * 
     * @param paramsModel
     *            交易请求参数Model
     * @param baseModel
     *            BaseModel模型定义
     * @param code
     *            请求码
     */
    public void putEntRapidRemitAuthPassSign(
            MEBEntRapidRemitAuthPassSignParamsSModel paramsModel,
            Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Skips conversation creation: the token is fetched under the id already in
        // MEBAppContext.conversationId, and message 1 then sends the pass-sign with that token.
        passSignModel = paramsModel;
        this.code = code;
        getToken(REQUEST_CODE_REMIT_AUTH_PASS_SIGN);

    };

    /**
     * 创建对话
     * 
     * @param reqCode
     *            对话创建成功后发送给mHandler的消息码
     */
    public void createConversation(final int reqCode) {
        // The callback writes the new id into the app-wide MEBAppContext.conversationId before
        // posting reqCode to mHandler, so the token or random-number request that follows reads
        // the fresh id.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                new MEBServiceCallback(mContext) {
                    @Override
                    public void onSuccess(Object result) {
                        MABIIPSNCreatConversationResult mABIIPSNCreatConversationResult = (MABIIPSNCreatConversationResult) result;
                        MEBAppContext.conversationId = mABIIPSNCreatConversationResult
                                .getConversationId();
                        mHandler.sendEmptyMessage(reqCode);
                    }

                    @Override
                    public void onFault(Exception error) {
                        // Reports with the stored code field rather than reqCode, so the listener
                        // sees the request code from the latest submit or pass-sign call; the
                        // chain stops here.
                        Message msg = Message.obtain();
                        msg.what = code;
                        msg.obj = error;
                        getListener().onTaskFault(msg);

                    }
                });
        // The conversation request is sent with a freshly built params object; no field of this
        // class is copied into it.
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(
                mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * Returns at once. Messages 16 and then 17 create a conversation, fetch a token and post it to
     * handler as a Message whose obj is the token.
     */
    public void getTokenFrom(int reqCode, Handler handler) {
        // 保存Handler
        tokenHandler = handler;
        createConversation(RESULT_CODE_GET_CONVERSATION);
    }

    /**
     * 获取令牌信息
     * 
     * @param reqCode
     *            令牌获取成功后发送给mHandler的消息码
     */
    public void getToken(final int reqCode) {
        // The token is kept in the token field and reqCode is posted so that mHandler picks the
        // step that consumes it; for example, getToken(1) leads to the pass-sign submit.
        handlerToken = new MEBBIIHandlerAdapter(new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult mABIIPSNGetTokenIdResult = (MABIIPSNGetTokenIdResult) result;
                token = mABIIPSNGetTokenIdResult.getTokenId();
                mHandler.sendEmptyMessage(reqCode);

            }

            @Override
            public void onFault(Exception error) {
                // Same fault route as createConversation: what is the stored code, obj is the
                // exception, and no further message is posted.
                Message msg = Message.obtain();
                msg.what = code;
                msg.obj = error;
                getListener().onTaskFault(msg);
            }
        });
        MABIIPSNGetTokenIdParams params = new MABIIPSNGetTokenIdParams();
        // In the submit and getTokenFrom chains this id was just stored by createConversation; in
        // the pass-sign path it is the one left by an earlier conversation.
        params.setConversationId(MEBAppContext.conversationId);
        mMABIIEntCommonInterface
                .pSNGetTokenId(params, handlerToken, handlerToken);
    }

    /**
     * 授权提交的调用
     */
    private void getEntRemitAuthQuery() {
        // The token is assigned before the conversion below, which produces the params actually
        // submitted.
        mAhthSubmitParamsModel.token = token;
        MABIIEntRapidRemitAuthSubmitParams params = (MABIIEntRapidRemitAuthSubmitParams) mAhthSubmitParamsModel
                .transformParamsModel();
        // Uses the code stored by getEntRapidRemitAuthSubmit so the listener can match this reply
        // to that call.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code, MEBBEntRapidRemitAuthSubmitRestultSModel.class,
                getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        mMABIIEntRemitInterface
                .entRapidRemitAuthSubmit(params, handler, handler);
    }

    /**
     * 授权通过签名的调用
     */
    private void getEntRemitAuthPassSignQuery() {
        // Same order as the authorization submit: the token first, then the conversion inside the
        // call below.
        passSignModel.token = token;
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
                mContext, code,
                MEBEntRapidRemitAuthPassSignResultSModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
                mCommonCallback);
        mMABIIEntRemitInterface.entRapidRemitAuthPassSign(
                passSignModel.transformParamsModel(), handler, handler);
    }

}
