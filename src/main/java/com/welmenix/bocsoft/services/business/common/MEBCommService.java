/*
 * Sends enterprise requests asynchronously and reports each outcome to the listener from
 * MEBBaseService. Each request wraps a MEBSimpleServiceCallback in a MEBBIIHandlerAdapter. The
 * callback holds the caller's request code and the result model class, and the same adapter is
 * passed in both handler positions of the interface call. The transfer-fee request runs as a chain
 * of three calls: it creates a conversation, stores its id in MEBAppContext.conversationId, and
 * fetches a token for that conversation. Only then does it send the fee query carrying both
 * values. A failure in either of the first two steps goes to onTaskFault tagged with the request
 * code.
 */
package com.welmenix.bocsoft.services.business.common;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E03.MABIIEntRemitInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeParams;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntHandInfoQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailNewParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeResultModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBCommService extends MEBBaseService {

	/**
	 * Remittance interface fetched for this context in the constructor; in this class only the
	 * fee-detail request uses it.
	 */
	protected MABIIEntRemitInterface mMABIIEntRemitInterface;

	public MEBCommService(Context context, MEBOnTaskFinishListener listener) {
		super(context, listener);
		mMABIIEntRemitInterface = MABIIEntRemitInterface.getInstance(context);
	}

	public void getentHandlerInfoQueryList(MEBEntHandInfoQueryListParamsModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		// The request code lets the listener tell this reply apart from others, and baseModel is
		// the class the reply is parsed into.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code, baseModel,
				getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// transformParamsModel turns the app-side model into the interface parameters; the cast
		// narrows it to the type entHandlerInfoQueryList takes.
		mMABIIEntCommonE00Interface.entHandlerInfoQueryList((MABIIEntHandlerInfoQueryListParams) params.transformParamsModel(), handler, handler);
	}
	
	public void getMsgBoardListQuery(MEBEntMsgBoardQueryListParamsModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code, baseModel,
				getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		mMABIIEntCommonE00Interface.entMsgBoardQueryList(params.transformParamsModel(), handler, handler);
	}
	
	public void getEntMsgBoardBatchSubmit(MEBEntMsgBoardBatchSubmitParamsModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,code, baseModel,
				getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		mMABIIEntCommonE00Interface.entMsgBoardBatchSubmit((MABIIEntMsgBoardBatchSubmitParams)params.transformParamsModel(), handler, handler);
	}
	
	public void getCommonQuerySystemDateTime(MEBPsnCommonQuerySystemDateTimeParamsModel params,int requestCode){
		// Unlike the other requests, the result class is fixed here, so the caller passes only the
		// parameters and request code.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,requestCode, MEBPsnCommonQuerySystemDateTimeResultModel.class,
				getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		MABIIPsnCommonQuerySystemDateTimeParams model = (MABIIPsnCommonQuerySystemDateTimeParams) params.transformParamsModel();
		mMABIIEntCommonInterface.psnCommonQuerySystemDateTime(model, handler, handler);
	}
	
	/**
	 * The parameters are final because the anonymous callback fills them in later. The params
	 * object is changed in place, so after a successful token step it holds the new token and
	 * conversation id.
	 */
	public void getEntTransFeeDetailNew(final MEBEntTransFeeDetailNewParamsModel params,final Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode){
		MEBServiceCallback mTokenCallback = new MEBServiceCallback(mContext
				) {
					@Override
					public void onSuccess(Object result) {
						// Runs after getTokenID has created a conversation and stored its id in
						// MEBAppContext, so both values belong to the same conversation.
						params.token = ((MABIIPSNGetTokenIdResult) result).getTokenId();
						params.conversationId = MEBAppContext.conversationId;

						MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext,requestCode, baseModel,
								getListener());
						MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
						// The fee reply, unlike the two setup replies, goes through
						// MEBSimpleServiceCallback and reaches the listener as a parsed baseModel.
						mMABIIEntRemitInterface
								.entTransFeeDetailNew(params.transformParamsModel(), handler, handler);
					}

					@Override
					public void onFault(Exception fault) {

						// The failure is tagged with the caller's request code so the listener can
						// match it to the fee request, even though the token call failed.
						Message msg = Message.obtain();
						msg.what = requestCode;
						msg.obj = fault;
						getListener().onTaskFault(msg);
					}

				};
		// Starts the chain; the fee query itself is sent only from mTokenCallback.onSuccess.
		getTokenID(requestCode,mTokenCallback);
	}

	/**
	 * 获取token
	 * @param requestCode
	 * @param tokenCallback
     */
	private void getTokenID(final int requestCode,final MEBServiceCallback tokenCallback){
		// Handles the conversation-creation reply and then starts the token request, so the token
		// always comes after the conversation exists.
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				// 会话已创建，保存会话ID后获取token
				MABIIPSNGetTokenIdParams params = new MABIIPSNGetTokenIdParams();
				MABIIPSNCreatConversationResult cResult = (MABIIPSNCreatConversationResult) result;
				// Overwrites the app-wide conversation id; other services read this field, for
				// example the token and random-number calls in MEBEntCustomerManagerService.
				MEBAppContext.conversationId = cResult.getConversationId();
				params.setConversationId(MEBAppContext.conversationId);
				// The caller's callback gets the raw token reply directly, which is why
				// getEntTransFeeDetailNew casts it to MABIIPSNGetTokenIdResult.
				MEBBIIHandlerAdapter tokenHandler = new MEBBIIHandlerAdapter(tokenCallback);
				mMABIIEntCommonInterface.pSNGetTokenId(params, tokenHandler, tokenHandler);
			}

			@Override
			public void onFault(Exception fault) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = fault;
				getListener().onTaskFault(msg);
			}

		};
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		// Empty parameters: every call to getTokenID opens a fresh conversation.
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams =new MABIIPSNCreatConversationParams();
		mMABIIEntCommonInterface.pSNCreatConversation(mMABIIPSNCreatConversationParams,handler, handler);

	}
}
