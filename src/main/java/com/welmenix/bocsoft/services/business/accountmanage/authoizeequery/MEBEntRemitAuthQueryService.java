/*
 * Runs enterprise domestic-remittance authorization calls, several of which need a fresh
 * conversation and token first. The public entry points store their request code and model in
 * fields, then chain asynchronous calls whose callbacks post message codes to mHandler. The
 * handler starts the next step: create a conversation, fetch a token, then send the business
 * request with that token. Because code, token, authmodel and passSignModel are shared fields, a
 * second chain started before the first finishes overwrites them. The plain query methods skip
 * this chain and send one request straight away.
 */
package com.welmenix.bocsoft.services.business.accountmanage.authoizeequery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIEntRemitAuthParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIIEntRemitAuthPassSignParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList.MABIIEntRemitWaitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom.MABIIPSNGetRandomResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitWaitAuthListQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;
import com.welmenix.bocsoft.views.remittance.MEBAuthBatchPassView;
import com.welmenix.bocsoft.views.remittance.author.MEBAuthorizeRejectOrRetrunOrPassView;

public class MEBEntRemitAuthQueryService extends MEBBaseService {
    /**
     * These five values all steer the one mHandler switch, so any new code must not reuse one of
     * them.
     */
    private static final int REQUEST_CODE_GET_REMIT_AUTH = 0;
    private static final int REQUEST_CODE_REMIT_AUTH_PASS_SIGN = 1;
    private static final int REQUEST_CODE_CREATE_CONVERSATION = 2;
    private static final int RESULT_CODE_GET_CONVERSATION = 16;
    private static final int RESULT_CODE_GET_TOKEN = 17;

    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    private MEBOnTaskFinishListener mListener;

    private MEBEntRemitAuthQueryParamsModel authmodel;

    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    private Context mContext;
    private int code;
    /**
     * Set by getTokenFrom; it receives the token once the 16 to 17 chain finishes.
     */
    private Handler tokenHandler;
    private MEBEntRemitAuthPassSignParamsModel passSignModel;

    private MEBBIIHandlerAdapter handlerToken;

    /**
     * Written by every successful getToken call and read by the step the handler runs next.
     */
    private String token;

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that constructs the
     * service. Cases 0 and 1 send the final request, 2 and 16 fetch a token whose success posts
     * the next code, and 17 hands the token to tokenHandler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CODE_GET_REMIT_AUTH:
                    getEntRemitAuthQuery();
                    break;
                case REQUEST_CODE_REMIT_AUTH_PASS_SIGN:
                    getEntRemitAuthPassSignQuery();
                    break;
                // A conversation now exists for the query chain; fetching a token that posts 0
                // leads to getEntRemitAuthQuery().
                case REQUEST_CODE_CREATE_CONVERSATION:
                    getToken(REQUEST_CODE_GET_REMIT_AUTH);
                    break;
                // For the getTokenFrom chain: after the conversation, fetch a token that posts 17.
                case RESULT_CODE_GET_CONVERSATION:
                    getToken(RESULT_CODE_GET_TOKEN);
                    break;
                case RESULT_CODE_GET_TOKEN:
                    // The token goes out in a new Message with what left at 0 and obj holding the
                    // string.
                    Message m = new Message();
                    m.obj = token;
                    tokenHandler.sendMessage(m);
                    break;
            }
        }
    };

    /**
     * Keeps the listener in its own field as well as passing it to the base class; the fault
     * reports below use mListener directly.
     */
    public MEBEntRemitAuthQueryService(Context context,
                                       MEBOnTaskFinishListener listener) {
        super(context, listener);
        mMABIIEntRemitInterface = MABIIEntRemitInterface
                .getInstance(context);
        mContext = context;
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
        mListener = listener;
    }

    /**
     * 查询境内汇款业务明细
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntRemitQueryDetail(MEBEntRemitQueryDetailParamsModel params,
                                       Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Single-step request with no conversation or token step. The callback receives baseModel
        // and code, and the adapter serves as both success and failure handler.
        mMABIIEntRemitInterface.entRemitQueryDetail(
                (MABIIEntRemitQueryDetailParams) params.transformParamsModel(), handler, handler);

    }

    /**
     * 境内汇款待授权流水查询
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntRemitWaitAuthQuery(MEBEntRemitWaitAuthListQueryParamsModel params,
                                         Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRemitWaitAuthList(
                (MABIIEntRemitWaitAuthListParams) params.transformParamsModel(), handler, handler);

    }

    /**
     * 境内汇款授权预查询
     *
     * @param authmodel
     */
    public void getEntRemitAuthQuery(int code, MEBEntRemitAuthQueryParamsModel authmodel) {
        // Model and code are stored before the asynchronous chain starts, because the private
        // overload reads them after the token arrives. The path runs createConversation(2), then
        // message 2, getToken(0), message 0 and getEntRemitAuthQuery().
        this.authmodel = authmodel;
        this.code = code;
        createConversation(REQUEST_CODE_CREATE_CONVERSATION);
    }

    private void getEntRemitAuthQuery() {
        // The token from the most recent getToken success is written into the model before
        // conversion, so it becomes part of the request parameters.
        authmodel.token = token;
        MABIIEntRemitAuthParams params = (MABIIEntRemitAuthParams) authmodel.transformParamsModel();
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                MEBEntRemitAuthQureyResultsModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The callback is given MEBEntRemitAuthQureyResultsModel and the code saved by the public
        // overload.
        mMABIIEntRemitInterface.entRemitAuth(params, handler, handler);
    }

    /**
     * Starts the 16 to 17 chain: a new conversation, then a token, which is finally posted to
     * handler as Message.obj.
     */
    public void getTokenFrom(int code, Handler handler) {
        tokenHandler = handler;

        createConversation(RESULT_CODE_GET_CONVERSATION);
    }


    /**
     * 境内汇款授权签名提交
     *
     * @param code
     * @param authpassmodel
     */
    public void getEntRemitAuthPassSignQuery(int code, final MEBEntRemitAuthPassSignParamsModel authpassmodel
            , final MEBAuthorizeRejectOrRetrunOrPassView view, final MEBAuthBatchPassView batchView) {
        // Without signed data, a random-number request comes first and the OTP fields are then
        // read from a view. With signed data the token fetch starts at once.
        if (authpassmodel == null || TextUtils.isEmpty(authpassmodel._signedData)) {
            // 用于网络请求交互方法
            MEBServiceCallback callback = new MEBServiceCallback(mContext) {
                @Override
                public void onSuccess(Object result) {
                    // 成功后操作
                    MABIIPSNGetRandomResult mABIIPSNGetRandomResult = (MABIIPSNGetRandomResult) result;
                    // The random value is pushed into the password view before its OTP fields are
                    // read below.
                    String otp = mABIIPSNGetRandomResult.getRandom();

                    // 给控件赋值
                    if (view != null) {
                        // view takes priority; batchView is used only when view is null.
                        view.setSipboxValue(otp);
                    } else {
                        batchView.setSipboxValue(otp);
                    }

                    // Model and code are stored here, inside the success callback, so the private
                    // submit step finds them after the token arrives.
                    passSignModel = authpassmodel;
                    MEBEntRemitAuthQueryService.this.code = code;

                    if (view != null) {
                        passSignModel.Otp = view.getOtp();
                        passSignModel.Otp_RC = view.getOtpRc();
                    } else {
                        passSignModel.Otp = batchView.getOtp();
                        passSignModel.Otp_RC = batchView.getOtpRc();
                    }
                    // Either OTP field missing stops the chain and reports a fault with a null
                    // error under code.
                    if (passSignModel.Otp == null || passSignModel.Otp_RC == null) {
                        onFault(null);
                        return;
                    }

                    // Fetches a token whose success posts 1, which runs
                    // getEntRemitAuthPassSignQuery().
                    getToken(REQUEST_CODE_REMIT_AUTH_PASS_SIGN);
                }

                @Override
                public void onFault(Exception error) {
                    Message msg = Message.obtain();
                    // The fault reaches the listener with the method's code as what and the
                    // exception, possibly null, as obj.
                    msg.what = code;
                    msg.obj = error;
                    mListener.onTaskFault(msg);
                }
            };
            // 返回Handler中订阅接口
            MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);

            MABIIPSNGetRandomParams mMABIIPSNGetRandomParams = new MABIIPSNGetRandomParams();
            // Uses the conversation id last stored by createConversation; no new conversation is
            // created on this path.
            mMABIIPSNGetRandomParams.setConversationId(MEBAppContext.conversationId);

            mMABIIEntCommonInterface.pSNGetRandom(mMABIIPSNGetRandomParams, handler, handler);
        } else {
            // Signed data is already present, so there is no random-number request and the chain
            // goes straight to the token step.
            this.code = code;
            passSignModel = authpassmodel;
            getToken(REQUEST_CODE_REMIT_AUTH_PASS_SIGN);
        }
    }

    private void getEntRemitAuthPassSignQuery() {
        // Fixed activ and state values are set along with the token before the model is converted.
        passSignModel.token = token;
        passSignModel.activ = "66816";
        passSignModel.state = "1";
        MABIIEntRemitAuthPassSignParams params = (MABIIEntRemitAuthPassSignParams)
                passSignModel.transformParamsModel();
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code,
                MEBEntRemitAuthPassSignResultsModel.class, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        mMABIIEntRemitInterface.entRemitAuthPassSign(params, handler, handler);
    }


    /**
     * 创建会话
     */
    public void createConversation(final int reqCode) {
        // 用于网络请求交互方法
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNCreatConversationResult creatConversationResult = (MABIIPSNCreatConversationResult) result;
                // Stored globally so later requests such as pSNGetRandom read it from
                // MEBAppContext.
                MEBAppContext.conversationId = creatConversationResult.getConversationId();
                // Posting reqCode lets mHandler choose the next step: 2 leads to the query token,
                // 16 to the getTokenFrom token.
                mHandler.sendEmptyMessage(reqCode);
            }

            @Override
            public void onFault(Exception error) {
                Message msg = Message.obtain();
                // The fault is tagged with reqCode, the step's message code, not the caller's
                // request code.
                msg.what = reqCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        // 返回Handler中订阅接口
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);

        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * 获取token
     */
    public void getToken(final int reqCode) {
        // 用于网络请求交互方法
        MEBServiceCallback callbackToken = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                // 成功后操作
                MABIIPSNGetTokenIdResult mABIIPSNGetTokenIdResult = (MABIIPSNGetTokenIdResult) result;
                // Overwrites the shared token before posting, so the handler step reads this
                // value.
                token = mABIIPSNGetTokenIdResult.getTokenId();
                mHandler.sendEmptyMessage(reqCode);
            }

            @Override
            public void onFault(Exception error) {
                // 失败后操作
                Message msg = Message.obtain();
                // Unlike createConversation, the fault is tagged with the stored request code
                // field.
                msg.what = code;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        // Kept in a field; each call's adapter replaces the previous one.
        handlerToken = new MEBBIIHandlerAdapter(callbackToken);

        MABIIPSNGetTokenIdParams params = new MABIIPSNGetTokenIdParams();

        mMABIIEntCommonInterface.pSNGetTokenId(params, handlerToken, handlerToken);
    }

    /**
     * 企业网银明细查询接口
     *
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntOprQuery(MEBEntOprQueryListParamsModel params, Class<? extends MEBBaseResultModel<?>> baseModel, final int code) {

        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Single-step request, sent the same way as the detail query.
        mMABIIEntRemitInterface.entOprQueryList(
                (MABIIEntOprQueryListParams) params.transformParamsModel(), handler, handler);

    }

}
