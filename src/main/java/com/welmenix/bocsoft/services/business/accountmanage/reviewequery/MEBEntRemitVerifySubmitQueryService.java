/*
 * Runs an enterprise remittance reviewer's calls: the pending-review list, the operation-record
 * list, a pending item's detail, and the submission of a review. Each plain query turns the
 * app-side params model into interface params with transformParamsModel. It wraps a
 * MEBSimpleServiceCallback in a MEBBIIHandlerAdapter and passes that adapter as both trailing
 * handler arguments, so the typed result reaches getListener() under the caller's request code.
 * Submission is chained: createConversationNet stores a conversation id in MEBAppContext, then
 * getEntRemitVerifySubmitQuery fetches a token id, writes it into the model and sends the submit
 * request. A fault in either of the first two steps goes straight to mListener.onTaskFault.
 */
package com.welmenix.bocsoft.services.business.accountmanage.reviewequery;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail.MABIIEntRemitQueryDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIEntRemitVerifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList.MABIIEntRemitWaitVerifyListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitWaitVerifyListQueryParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * @description 企业汇款申请人复核提交查询 服务类
 */
public class MEBEntRemitVerifySubmitQueryService extends MEBBaseService {

    /**
     * Remittance interface that serves the list, detail, operation-record and verify-submit
     * requests.
     */
    private MABIIEntRemitInterface mMABIIEntRemitInterface;
    /**
     * Common interface, used only for the conversation and token-id requests that come before a
     * submit.
     */
    private MABIIEntCommonInterface mMABIIEntCommonInterface;
    private Context mContext;
    /**
     * Same listener handed to super; the anonymous callbacks in the submit chain report their
     * faults directly to it.
     */
    private MEBOnTaskFinishListener mListener;

    public MEBEntRemitVerifySubmitQueryService(Context context,
            MEBOnTaskFinishListener taskFinishListener) {
        super(context, taskFinishListener);
        mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
        mContext = context;
        mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
        mListener = taskFinishListener;
    }

    /**
     * 企业汇款申请人待复核列表查询
     *
     * @param params
     */
    public void getEntRemitWaitVerifyListQuery(MEBEntRemitWaitVerifyListQueryParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // The caller chooses which result model class the response is parsed into; the parsed
        // model is delivered with requestCode.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        // The object from transformParamsModel must really be a MABIIEntRemitWaitVerifyListParams,
        // or this cast throws ClassCastException before any request is sent.
        mMABIIEntRemitInterface.entRemitWaitVerifyList(
                (MABIIEntRemitWaitVerifyListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 企业汇款申请人复核提交查询
     *
     * @param verimodel
     */
    public void getEntRemitVerifySubmitQuery(final int requesnCode, final MEBEntRemitVerifySubmitQueryParamsModel verimodel) {
        // Unlike the other queries, the result class here is fixed to
        // MEBEntRemitVerifySubmitQureyResultsModel, and the submit is sent only from inside the
        // token callback.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
                String token = tokenModel.getTokenId();
                // The caller's model is changed in place, and the token is set before the
                // conversion below runs; a model that is reused keeps the last token written.
                verimodel.token = token;
                MABIIEntRemitVerifySubmitParams params = (MABIIEntRemitVerifySubmitParams) verimodel.transformParamsModel();
                MEBSimpleServiceCallback mCommonCallback =
                        new MEBSimpleServiceCallback(mContext, requesnCode, MEBEntRemitVerifySubmitQureyResultsModel.class, getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
                mMABIIEntRemitInterface.entRemitVerifySubmit(params, handler, handler);
            }

            @Override
            public void onFault(Exception error) {
                // A token-fetch fault is reported as a Message whose what is the caller's request
                // code and whose obj is the exception; no submit is attempted.
                Message msg = Message.obtain();
                msg.what = requesnCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        // Starts the chain by requesting a token id with an empty params object.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
        mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }


    /**
     * 创建会话
     */
    public void createConversationNet(final int requestCode, final MEBEntRemitVerifySubmitQueryParamsModel model) {

        // On success this callback stores the conversation id and then runs the token-and-submit
        // chain with the same request code and model.
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object result) {
                // Global, shared state: every call overwrites the stored conversation id.
                MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult)result).getConversationId();

                Message msg = Message.obtain();
                msg.what = requestCode;
                // Both the submit result and any fault in the later steps come back under this
                // same requestCode.
                getEntRemitVerifySubmitQuery(requestCode, model);
            }

            @Override
            public void onFault(Exception error) {
                // A conversation fault ends the chain here, so no token is fetched and nothing is
                // submitted.
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler,
                handler);
    }

    /**
     * 企业汇款申请人操作记录查询
     *
     * @param params
     */
    public void getEntOprQuery(MEBEntOprQueryListParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // Same pattern as the pending-list query; only the interface method and the params type
        // differ.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        mMABIIEntRemitInterface.entOprQueryList(
                (MABIIEntOprQueryListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 企业汇款待复核复核详情查询
     *
     * @param params
     */
    public void getEntRemitQueryDetail(MEBEntRemitQueryDetailParamsModel params,
            Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {
        // The caller supplies the detail result class and the request code used to match the
        // response.
        MEBSimpleServiceCallback mCommonCallback =
                new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

        mMABIIEntRemitInterface.entRemitQueryDetail(
                (MABIIEntRemitQueryDetailParams) params.transformParamsModel(), handler, handler);
    }
}
