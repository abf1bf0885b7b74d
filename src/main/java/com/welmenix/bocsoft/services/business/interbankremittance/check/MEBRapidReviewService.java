/*
 * Runs the rapid review of interbank remittances against the remittance backend. Two plain
 * requests fetch the list awaiting review and one record's detail, and a three-step chain submits
 * the review. The chain creates a conversation, then fetches a token id, then sends the review,
 * and each step starts from the previous step's success callback. Plain requests and the final
 * submit report through a MEBSimpleServiceCallback keyed by the caller's code. Failures in the
 * first two steps go to the stored listener as a Message carrying that code and the exception.
 */
package com.welmenix.bocsoft.services.business.interbankremittance.check;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList.MABIIEntRapidRemitWaitVerifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidVerifySubmit.MABIIEntRapidVerifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitWaitVerifyListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidVerifySubmitResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * @Description: 汇款快速复核服务类
 */
public class MEBRapidReviewService extends MEBBaseService {
    private Context mContext;//上下文
    private MEBOnTaskFinishListener mListener;

    // 汇款接口类
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    // 公共接口类
    private MABIIEntCommonInterface mMABIIEntCommonInterface;

    /**
     * Both interface singletons come from the given context, and the context and listener are kept
     * in fields because the anonymous callbacks below use mContext and mListener directly.
     */
    public MEBRapidReviewService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        // 获取服务类接口实例
        this.mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
        this.mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
        this.mContext = context;
        this.mListener = listener;
    }


    /**
     * 汇款快速复核列表页查询请求
     * @param params 请求参数
     * @param baseModel 返回数据模型
     * @param code 请求唯一标示
     */
    public void getEntRapidRemitWaitVerifyList(MEBEntRapidRemitWaitVerifyListParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 服务类回调
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // The caller's model is converted by transformParamsModel and cast to the backend type,
        // and the same adapter fills both handler arguments; the response is parsed into baseModel
        // and delivered to the base listener tagged with code.
        mMABIIEntRemitInterface.entRapidRemitWaitVerifyList((MABIIEntRapidRemitWaitVerifyListParams)params.transformParamsModel(), handler, handler);
    }

    /**
     * 汇款快速复核详情页查询请求
     * @param params
     * @param baseModel
     * @param code
     */
    public void getEntRapidRemitQueryDetail(MEBEntRapidRemitQueryDetailParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // 服务类回调
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code,baseModel,getListener());
        // 网络操作监听器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Works like the list query; only the backend call and parameter type differ.
        mMABIIEntRemitInterface.entRapidRemitQueryDetail((MABIIEntRapidRemitQueryDetailParams)params.transformParamsModel(), handler, handler);
    }

    /**
     * 汇款快速复核提交服务
     * @param requestCode 请求唯一标识
     * @param verifyType  复核类型
     * @param params  接口请求参数
     */
    public void getEntRapidVerifySubmit(int requestCode,final String verifyType, final MEBEntRapidVerifySubmitParamsSModel params) {
        // First step of the chain: on success it receives the created conversation and passes a
        // freshly built model on to getToken.
        final MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {

                MABIIPSNCreatConversationResult preModel = (MABIIPSNCreatConversationResult)result;
                MEBEntRapidVerifySubmitParamsSModel newModel = new MEBEntRapidVerifySubmitParamsSModel();

                // A new model is built instead of writing into params, so only the list is carried
                // over from the caller; the conversation id comes from this step and the verify
                // type from the argument.
                newModel.conversationId = preModel.getConversationId();
                newModel.verifyType = verifyType;
                newModel.list = params.list;

                Message msg = Message.obtain();
                msg.what = requestCode;

                //先去请求token
                getToken(requestCode,newModel);
            }

            @Override
            public void onFault(Exception error) {
                // If the conversation cannot be created, the chain stops before any token or
                // submit request, and the listener gets a Message with what set to the request
                // code and obj set to the exception.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        // 网络操作监听器
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        // The conversation request goes out with an empty parameter object, and nothing further
        // happens until one of its callbacks fires.
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams,handler,handler);
    }


    /**
     * 获取token后提交复核请求
     * @param requestCode
     * @param newModel
     */
    private void getToken(int requestCode,final MEBEntRapidVerifySubmitParamsSModel newModel){
        // Second step: by the time this runs, the model already holds the conversation id, and the
        // token is added to it here.
        final MEBServiceCallback callback2 = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {

                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult)result;
                String token = tokenModel.getTokenId();

                newModel.token=token;
                // Conversion happens only after the token is set, so the backend parameters are
                // built from a model carrying both conversation id and token.
                MABIIEntRapidVerifySubmitParams params = (MABIIEntRapidVerifySubmitParams) newModel.transformParamsModel();

                // 服务类回调
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(MEBRapidReviewService.this.mContext,requestCode,MEBEntRapidVerifySubmitResultSModel.class,MEBRapidReviewService.this.getListener());
                // 网络操作监听器
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
                // The final response is parsed as MEBEntRapidVerifySubmitResultSModel and
                // delivered under the same request code, so the caller sees one code for the whole
                // chain.
                mMABIIEntRemitInterface.entRapidVerifySubmit(params,handler,handler);

            }

            @Override
            public void onFault(Exception error) {
                // Token failures are reported the same way as conversation failures, and the
                // review is never submitted.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler2 = new MEBBIIHandlerAdapter(callback2);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model,handler2,handler2);
    }

}
