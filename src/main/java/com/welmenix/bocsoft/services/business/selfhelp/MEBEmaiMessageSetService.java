/*
 * Sends the enterprise mailbox requests of the self-service interface: opening pre-entry and
 * confirmation, info query and setting, receiver info lookup and change, cancellation and sending
 * mail. The three methods that take a result model class send an empty params object straight to
 * the self-service interface. The five token methods first get a token from the common interface,
 * write it into the caller's params, and only then convert the params into the request model.
 * Cancel, info-set and send-mail first create a conversation, then get a token, then make the
 * call, so each is a chain of callbacks. The send-mail conversation id is kept in a field that
 * opening confirmation and receiver change copy later, so those depend on an earlier send.
 */
package com.welmenix.bocsoft.services.business.selfhelp;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E04.MABIISelfServiceInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgCancel.MABIIEntEMsgCancelParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgChangeReceiverInfo.MABIIEntEMsgChangeReceiverInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgGetReceiverInfo.MABIIEntEMsgGetReceiverInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpen.MABIIEntEMsgOpenParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpenPre.MABIIEntEMsgOpenPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery.MABIIEntEMsgSpecInfoQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoSet.MABIIEntEMsgSpecInfoSetParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entSendMSGToSMTP.MABIIEntSendMSGToSMTPParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetTokenId.MABIIPSNGetTokenIdResult;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgCancelParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgChangeReceiverInfoParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgOpenParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntEMsgSpecInfoSetParams;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntSendMSGToSMTPParams;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBEmaiMessageSetService extends MEBBaseService {

	private Context mContext;
	private MABIISelfServiceInterface mMABIISelfServiceInterface;
	/**
	 * The listener passed to the constructor. The send-mail chain reports through this field,
	 * while the other methods go through the base class getListener().
	 */
	private MEBOnTaskFinishListener mListener;
	private MABIIEntCommonInterface mMABIIEntCommonInterface;
	/**
	 * Only a successful createEmailMessageConversation writes this, and each later send replaces
	 * it. getentEMsgOpen and getEntEMsgChangeReceiverInfo read it. Until a send succeeds on this
	 * instance it keeps its initial value.
	 */
	private String ConversationId = "";

	/**
	 * Both interface singletons are looked up once, with the given context. The listener goes to
	 * the base class and is also kept in mListener.
	 */
	public MEBEmaiMessageSetService(Context context,
			MEBOnTaskFinishListener listener) {
		super(context, listener);
		mContext = context;
		mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(mContext);
		mMABIISelfServiceInterface = MABIISelfServiceInterface
				.getInstance(mContext);
		mListener = listener;
	}

	/**
	 * 企业邮箱 开户预录入
	 *
	 * @param baseModel
	 * @param code
	 */
	public void getEntEMsgOpenPre(
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		// No request fields are set. The response goes to the simple callback with the caller's
		// result model class, the code and the listener.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MABIIEntEMsgOpenPreParams params = new MABIIEntEMsgOpenPreParams();
		// The same adapter fills both handler arguments, as in every request this class makes.
		mMABIISelfServiceInterface.entEMsgOpenPre(params, handler, handler);
	}

	/**
	 * 企业邮箱 发邮件
	 *
	 * @param requestParams
	 * @param code
	 */
	public void getEntSendMSGToSMTP(MEBEntSendMSGToSMTPParams requestParams,
			int code) {
		// Send-mail is a three-step chain: createEmailMessageConversation, then getEntSendM, then
		// entSendMSGToSMTP. Its conversation id is stored in ConversationId for later use by other
		// methods.
		createEmailMessageConversation(requestParams, code);
	}

	/**
	 * 企业邮箱 确认开户
	 *
	 * @param params
	 * @param code
	 */
	public void getentEMsgOpen(final MEBEntEMsgOpenParams params, final int code) {
		// The id is copied now, before the token request, so a send that finishes while the token
		// is pending does not change what this request carries.
		params.conversationId = ConversationId;

		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
				// The token has to be on params before transformParamsModel() builds the request
				// model, which is why the call is made inside this callback.
				params.token = tokenModel.getTokenId();

				// No result model class is given, unlike the query methods.
				MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
						mContext, code, null, getListener());
				MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
						mCommonCallback);
				mMABIISelfServiceInterface.entEMsgOpen(
						(MABIIEntEMsgOpenParams) params.transformParamsModel(),
						handler, handler);
			}

			@Override
			public void onFault(Exception error) {
				// Only a failed token request ends here. It reaches the listener with what set to
				// the request code and obj set to the exception.
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				getListener().onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();

		// Nothing is sent to the open service until this token request succeeds.
		mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
	}

	/**
	 * 企业邮箱 邮箱开户撤销
	 *
	 * @param code
	 */
	public void getEntEMsgCancel(int code) {
		// The cancel params start empty; the chain fills in conversationId and then token.
		MEBEntEMsgCancelParams params = new MEBEntEMsgCancelParams();
		createMsgCancelConversation(params, code);
	}

	/**
	 * 企业邮箱 查询信息
	 *
	 * @param baseModel
	 * @param code
	 */
	public void getEntEMsgSpecInfoQuery(
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MABIIEntEMsgSpecInfoQueryParams params = new MABIIEntEMsgSpecInfoQueryParams();
		mMABIISelfServiceInterface.entEMsgSpecInfoQuery(params, handler,
				handler);
	}

	/**
	 * 企业邮箱 设置信息
	 *
	 * @param params
	 * @param code
	 */
	public void getEntEMsgSpecInfoSet(MEBEntEMsgSpecInfoSetParams params,
			int code) {
		// Info-set runs conversation, then token, then the call. Its conversation id goes onto
		// params, not into ConversationId.
		createMsgSpecInfoSetConversation(params, code);
	}

	/**
	 * 企业邮箱 查询接收方邮箱信息
	 *
	 * @param baseModel
	 * @param code
	 */
	public void getEntEMsgGetReceiverInfo(
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MABIIEntEMsgGetReceiverInfoParams params = new MABIIEntEMsgGetReceiverInfoParams();
		mMABIISelfServiceInterface.entEMsgGetReceiverInfo(params, handler,
				handler);
	}

	/**
	 * 企业邮箱 变更接收方邮箱信息
	 *
	 * @param params
	 * @param code
	 */
	public void getEntEMsgChangeReceiverInfo(
			final MEBEntEMsgChangeReceiverInfoParams params, final int code) {
		// Copies the same shared send-mail conversation id as getentEMsgOpen, also before the
		// token request.
		params.conversationId = ConversationId;

		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
				params.token = tokenModel.getTokenId();

				MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
						mContext, code, null, getListener());
				MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
						mCommonCallback);
				mMABIISelfServiceInterface.entEMsgChangeReceiverInfo(
						(MABIIEntEMsgChangeReceiverInfoParams) params.transformParamsModel(),
						handler, handler);
			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				getListener().onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();

		mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
	}

	// 创建会话，得到ConversationId
	public void createMsgSpecInfoSetConversation(
			final MEBEntEMsgSpecInfoSetParams params, final int code) {
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				params.conversationId = ((MABIIPSNCreatConversationResult) result)
						.getConversationId();
				Message msg = Message.obtain();
				msg.what = code;
				getMsgSpecInfoSet(params, code);

			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				getListener().onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams, handler, handler);
	}

	/**
	 * Expects params.conversationId to be set already. When called directly, it sends whatever id
	 * params holds.
	 */
	public void getMsgSpecInfoSet(final MEBEntEMsgSpecInfoSetParams params,
			final int code) {
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
				params.token = tokenModel.getTokenId();

				MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
						mContext, code, null, getListener());
				MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
						mCommonCallback);
				// The request model is built only now, so it carries both the conversation id from
				// the first step and this token.
				mMABIISelfServiceInterface.entEMsgSpecInfoSet(
						(MABIIEntEMsgSpecInfoSetParams) params.transformParamsModel(),
						handler, handler);
			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				getListener().onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();

		mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
	}

	// create Cancel conversation

	public void createMsgCancelConversation(final MEBEntEMsgCancelParams params,
			final int code) {
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				params.conversationId = ((MABIIPSNCreatConversationResult) result)
						.getConversationId();
				Message msg = Message.obtain();
				msg.what = code;
				getMsgCancel(params, code);

			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				getListener().onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams, handler, handler);
	}

	// Cancel
	public void getMsgCancel(final MEBEntEMsgCancelParams params, final int code) {
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
				params.token = tokenModel.getTokenId();

				MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
						mContext, code, null, getListener());
				MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
						mCommonCallback);
				mMABIISelfServiceInterface.entEMsgCancel(
						(MABIIEntEMsgCancelParams) params.transformParamsModel(),
						handler, handler);
			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				getListener().onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();

		mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
	}

	// 创建会话，得到ConversationId
	public void createEmailMessageConversation(
			final MEBEntSendMSGToSMTPParams params, final int code) {
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				// Replaces the id of any earlier send. getentEMsgOpen and
				// getEntEMsgChangeReceiverInfo calls made after this point copy the new id.
				ConversationId = ((MABIIPSNCreatConversationResult) result)
						.getConversationId();

				Message msg = Message.obtain();
				msg.what = code;
				getEntSendM(params, code);

			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				mListener.onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams, handler, handler);
	}

	/**
	 * 发邮件
	 */
	public void getEntSendM(final MEBEntSendMSGToSMTPParams params,
			final int code) {
		MEBServiceCallback callback = new MEBServiceCallback(mContext) {
			@Override
			public void onSuccess(Object result) {
				MABIIPSNGetTokenIdResult tokenModel = (MABIIPSNGetTokenIdResult) result;
				String token = tokenModel.getTokenId();
				params.token = token;

				MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
						mContext, code, null, mListener);
				MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
						mCommonCallback);
				// The token is stored on params first, so transformParamsModel() builds the
				// request with it.
				mMABIISelfServiceInterface.entSendMSGToSMTP(
						(MABIIEntSendMSGToSMTPParams) params.transformParamsModel(),
						handler, handler);
			}

			@Override
			public void onFault(Exception error) {
				Message msg = Message.obtain();
				msg.what = code;
				msg.obj = error;
				mListener.onTaskFault(msg);
			}
		};

		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
		MABIIPSNGetTokenIdParams model = new MABIIPSNGetTokenIdParams();
		mMABIIEntCommonInterface.pSNGetTokenId(model, handler, handler);
	}
}
