/*
 * Runs the notice-deposit reservation requests: creating and cancelling a reservation, listing
 * reservations that can be cancelled, listing all reservation records, and listing deposits that
 * can be reserved. The two plain list queries send one request each. The deposit list first opens
 * a conversation and then queries with its id. Create and cancel chain three asynchronous steps:
 * open a conversation, store its id on the params, fetch a token in getToken, store it on the same
 * params, then submit. Failures before the final request go to the constructor's listener, and the
 * final request's outcome goes to the listener from getListener().
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.managenoticedeposits;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel.MABIIEntCndNoticeListForCancelParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList.MABIIEntCndAllNoticeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit.MABIIEntCndCancelNoticeConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit.MABIIEntCndCreateNoticeConsignSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndallnoticelist.MEBEntCndAllNoticeListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcancelnoticeconsignsubmit.MEBEntCndCancelNoticeConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcancelnoticeconsignsubmit.MEBEntCndCancelNoticeConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcreatenoticeconsignsubmit.MEBEntCndCreateNoticeConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcreatenoticeconsignsubmit.MEBEntCndCreateNoticeConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist.MEBEntCndDepListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel.MEBEntCndNoticeListForCancelParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * Each public method returns at once; results arrive later through handler callbacks, keyed by the
 * request code the caller passes in.
 */
public class MEBManageNoticeDepositsService extends MEBTransactQueryCommonService {

    private Context mContext;

    /**
     * Sends the business requests; conversation and token requests go through
     * mMABIIEntCommonInterface, which this class does not declare.
     */
    private MABIIEntCndInterface mMABIIEntCndInterface;
    /**
     * Receives onTaskFault for failures in the conversation and token steps.
     */
    private MEBOnTaskFinishListener mListener;

    /**
     * Passes the same context and listener to the superclass, so the instance is usable right
     * after construction.
     */
    public MEBManageNoticeDepositsService(Context context, MEBOnTaskFinishListener listener) {
        super(context, listener);
        mContext = context;
        mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(mContext);
        mListener = listener;
    }

    /**
     * 提交通知存款预约 子交易获取token
     *
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void EntCndCreateNoticeConsignSubmit(final MEBEntCndCreateNoticeConsignSubmitParamsSModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 回调
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            // Runs when the conversation has been created; the result is cast to the conversation
            // result type before its id is read.
            @Override
            public void onSuccess(Object result) {
                // 正常返回
            	//保存会话id
                params.conversationId =((MABIIPSNCreatConversationResult) result).getConversationId();
                Message msg = Message.obtain();
                msg.what = requestCode;
                // Flag 0 tells getToken to send the create request once the token arrives; params
                // goes along so the id set above reaches the submit.
                getToken(requestCode, params,0);
            }

            // Reports a failed conversation request as a Message whose what is the request code
            // and whose obj is the exception.
            @Override
            public void onFault(Exception error) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        
        // The same adapter is passed twice to the call below, so one callback object receives both
        // outcomes.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        //创建会话
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // Starts the chain with an empty conversation request; nothing is submitted until this
        // succeeds and the token arrives.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * 撤销通知存款预约子交易获取token
     *
     * @param params
     * @param baseModel
     * @param requestCode
     */
    public void EntCndCancelNoticeConsignSubmit(final MEBEntCndCancelNoticeConsignSubmitParamsSModel params,
            final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
        // 回调
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            // The same steps as the create flow, except that flag 1 selects the cancel request in
            // getToken.
            @Override
            public void onSuccess(Object result) {
                // 正常返回
            	MABIIPSNCreatConversationResult mABIIPSNCreatConversationResult = ((MABIIPSNCreatConversationResult) result);
            	//保存会话id
                params.conversationId =mABIIPSNCreatConversationResult .getConversationId();
                Message msg = Message.obtain();
                msg.what = requestCode;
                // The conversation id is already set on params, so the token step only needs to
                // add the token before submitting.
                getToken(requestCode, params,1 );
            }

            // Only a failed conversation request lands here; later failures are handled in
            // getToken.
            @Override
            public void onFault(Exception error) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };
        
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        //创建会话
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        // Nothing is sent for the cancel until this conversation request succeeds.
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * 查询可撤销的通知存款预约列表
     *
     * @param params    请求参数
     * @param baseModel 输出模型
     * @param code      请求码
     */
    public void EntCndNoticeListForCancel(MEBEntCndNoticeListForCancelParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel,
            int code) {
        // MEBSimpleServiceCallback delivers the reply under code, using baseModel as the result
        // type, to the listener from getListener().
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // No conversation or token is needed here, so the query goes out at once; the cast assumes
        // transformParamsModel returns the matching interface params type.
        mMABIIEntCndInterface.entCndNoticeListForCancel((MABIIEntCndNoticeListForCancelParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 通知存款预约记录查询
     *
     * @param params    请求参数
     * @param baseModel 输出模型
     * @param code      请求码
     */
    public void EntCndAllNoticeList(MEBEntCndAllNoticeListParamsSModel params, Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
        // Same one-step pattern as EntCndNoticeListForCancel: reply under code, typed by
        // baseModel.
        MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, code, baseModel, getListener());
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
        // Sent directly with no conversation step; the cast to MABIIEntCndAllNoticeListParams must
        // match what transformParamsModel returns.
        mMABIIEntCndInterface.entCndAllNoticeList((MABIIEntCndAllNoticeListParams) params.transformParamsModel(), handler, handler);
    }

    /**
     * 查询可预约的存单列表
     *
     * @param params      请求参数
     * @param baseModel   输出模型
     * @param requestCode 请求码
     */
    public void EntCndDepList(final MEBEntCndDepListParamsSModel params, final Class<? extends MEBBaseResultModel<?>> baseModel,
                              final int requestCode) {
        // 回调
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {
            // Unlike the other list queries, this one needs a conversation id, so the query is
            // sent only from inside this success handler.
            @Override
            public void onSuccess(Object result) {
                // 正常返回
            	 //保存会话id
                params.conversationId =((MABIIPSNCreatConversationResult) result).getConversationId();
                Message msg = Message.obtain();
                msg.what = requestCode;

                // The caller's requestCode and baseModel are used only here, for the final list
                // reply.
                MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, getListener());
                MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
                // transformParamsModel runs after conversationId is set, so the id is carried into
                // the query.
                mMABIIEntCndInterface.entCndDepList((MABIIEntCndDepListParams) params.transformParamsModel(), handler, handler);
            }

            // A failed conversation request ends the flow here and the deposit list query is never
            // sent.
            @Override
            public void onFault(Exception error) {
                Message msg = Message.obtain();
                msg.what = requestCode;
                msg.obj = error;
                mListener.onTaskFault(msg);
            }
        };

        // The outer handler only covers the conversation step; the list query gets its own handler
        // inside onSuccess.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        //创建会话
        MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
        mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams, handler, handler);
    }

    /**
     * 获取token后提交对应交易
     *
     * @param requestCode
     * @param newModel
     * @param flag 0 提交通知存款预约  1 撤销通知存款预约
     */
    private void getToken(final int requestCode, final MEBBaseParamsModel newModel, final int flag) {
    	
    	// On success the token is written onto newModel, and the flag decides which submit request
    	// is built from it.
    	MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				// 正常返回
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
        		// The token is read once and used by whichever branch runs below.
        		String token = tokenModel.getTokenId();
				// Flag 0 means create: newModel must be a create-submit params model, or the cast
				// below throws ClassCastException.
				if(flag == 0){//提交通知存款预约
					MEBEntCndCreateNoticeConsignSubmitParamsSModel  cancelSubmitParamsModel =(MEBEntCndCreateNoticeConsignSubmitParamsSModel) newModel;
					cancelSubmitParamsModel.token = token;
				    // The token is set before transformParamsModel, so both the conversation id
				    // and the token reach the request params.
				    MABIIEntCndCreateNoticeConsignSubmitParams params = (MABIIEntCndCreateNoticeConsignSubmitParams) cancelSubmitParamsModel.transformParamsModel();
				    // The result type is fixed to the create-submit result model rather than taken
				    // from the caller.
				    MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCndCreateNoticeConsignSubmitResultSModel.class, getListener());
					MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
			        mMABIIEntCndInterface.entCndCreateNoticeConsignSubmit(params, handler, handler);
				}else if(1 == flag){//撤销通知存款预约
					// Flag 1 means cancel, with the same cast rule: newModel must be a
					// cancel-submit params model. Any flag other than 0 or 1 sends no request
					// here.
					MEBEntCndCancelNoticeConsignSubmitParamsSModel cancelSubmitParamsModel =(MEBEntCndCancelNoticeConsignSubmitParamsSModel) newModel;
					cancelSubmitParamsModel.token = token;
				    MABIIEntCndCancelNoticeConsignSubmitParams params = (MABIIEntCndCancelNoticeConsignSubmitParams) cancelSubmitParamsModel.transformParamsModel();
					// The reply is parsed as the cancel-submit result model and delivered under
					// requestCode.
					MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, MEBEntCndCancelNoticeConsignSubmitResultSModel.class, getListener());
					MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
			        mMABIIEntCndInterface.entCndCancelNoticeConsignSubmit(params, handler, handler);
				}
				
			}

			// A failed token request is reported to mListener with the original requestCode, so
			// the caller can match it to the create or cancel call it made.
			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = error;
				mListener.onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
		// Asks for a fresh token with an empty request; the submit waits for this reply.
		mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
    }
}
