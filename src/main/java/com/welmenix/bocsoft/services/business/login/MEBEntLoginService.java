/*
 * Runs the enterprise login flows against the common interface: opening a pre-login conversation
 * and fetching a random value, logging in, opening a full conversation, fetching an SMS code,
 * logging out and closing the conversation. The conversation id is shared through the static
 * MEBAppContext.conversationId. The conversation-creating calls write it, and
 * closeConversationLoginPre reads it and then clears it, so an id exists only after
 * getRandomLoginPre or createConversationNet succeeds. Results reach the listener tagged with the
 * caller's request code, and faults go to the base onFault with that code.
 */
package com.welmenix.bocsoft.services.business.login;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin.MABIIEntLoginParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entShortMessageFetch.MABIIEntShortMessageFetchParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.logout.MABIILogoutParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCloseConversation.MABIIPSNCloseConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversationLoginPre.MABIIPSNCreatConversationLoginPreParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversationLoginPre.MABIIPSNCreatConversationLoginPreResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandomLoginPre.MABIIPSNGetRandomLoginPreParams;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.login.MEBEntShortMessageParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomLoginPreResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBEntLoginService extends MEBBaseService {
	private MABIIEntCommonInterface mMABIIEntCommonInterface;
	private Context mContext;

	public MEBEntLoginService(Context context, MEBOnTaskFinishListener listener) {

		super(context, listener);

		mContext = context;
		mMABIIEntCommonInterface = MABIIEntCommonInterface.getInstance(context);
	}

	/**
	 * 获取随机数登录前
	 *
	 * @param requestCode
	 *            表示唯一请求
	 */
	public void getRandomLoginPre(final int requestCode) {

		// Built first but used only after the conversation step succeeds; it parses the raw result
		// into a MEBPSNGetRandomLoginPreResultModel and reports it in a Message whose what is
		// requestCode.
		MEBServiceCallback mGetRandomCallback = new MEBServiceCallback(
				mContext) {
			@Override
			public void onSuccess(Object result) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				MEBPSNGetRandomLoginPreResultModel resModel = new MEBPSNGetRandomLoginPreResultModel();
				resModel.parseResultModel(result);
				msg.obj = resModel;
				MEBEntLoginService.this.getListener().onTaskSuccess(msg);
			}

			@Override
			public void onFault(Exception error) {
				MEBEntLoginService.this.onFault(error, requestCode);
			}
		};

		/**
		 * 1.创建会话访问BII
		 */
		MABIIPSNCreatConversationLoginPreParams mMABIIPSNCreatConversationLoginPreParams = new MABIIPSNCreatConversationLoginPreParams();

		// This chains two requests. The random-value request is sent only from this callback's
		// onSuccess, so it never goes out if creating the conversation fails, and both steps
		// report faults under the same requestCode.
		createConversationLoginPreNet(
				mMABIIPSNCreatConversationLoginPreParams,
				new MEBServiceCallback(mContext) {
					@Override
					public void onSuccess(Object result) {
						/**
						 * 1.创建会话成功之后，将会话id存到全局变量中
						 */

						MABIIPSNCreatConversationLoginPreResult mResult = (MABIIPSNCreatConversationLoginPreResult) result;
						// The id is written to the global before the random request reads it back
						// from there, so this call and any later use of
						// MEBAppContext.conversationId see this pre-login conversation.
						MEBAppContext.conversationId = mResult
								.getConversationId();

						/**
						 * 2.获取随机数
						 */
						MABIIPSNGetRandomLoginPreParams mMABIIPSNGetRandomLoginPreParams = new MABIIPSNGetRandomLoginPreParams();

						mMABIIPSNGetRandomLoginPreParams
								.setConversationId(MEBAppContext.conversationId);

						getRandomLoginPreNet(
								mMABIIPSNGetRandomLoginPreParams,
								mGetRandomCallback);
					}

					@Override
					public void onFault(Exception error) {
						MEBEntLoginService.this.onFault(error, requestCode);
					}
				});
	}

	/**
	 * 创建会话
	 *
	 */
	private void createConversationLoginPreNet(
			MABIIPSNCreatConversationLoginPreParams mMABIIPSNCreatConversationLoginPreParams,
			MEBServiceCallback mCreateConversationLoginPreCallback) {
		// Wraps the caller's callback so one adapter serves as both handler arguments of the
		// interface call.
		MEBBIIHandlerAdapter mCreateConversationLoginPreTelephonyCallback = new MEBBIIHandlerAdapter(
				mCreateConversationLoginPreCallback);

		mMABIIEntCommonInterface.pSNCreatConversationLoginPre(
				mMABIIPSNCreatConversationLoginPreParams,
				mCreateConversationLoginPreTelephonyCallback,
				mCreateConversationLoginPreTelephonyCallback);
	}

	/**
	 * 获取随机数登录前
	 *
	 */
	private void getRandomLoginPreNet(
			MABIIPSNGetRandomLoginPreParams mMABIIPSNGetRandomLoginPreParams,
			MEBServiceCallback mGetRandomCallback) {
		MEBBIIHandlerAdapter mGetRandomTelephonyCallback = new MEBBIIHandlerAdapter(
				mGetRandomCallback);

		mMABIIEntCommonInterface.pSNGetRandomLoginPre(
				mMABIIPSNGetRandomLoginPreParams, mGetRandomTelephonyCallback,
				mGetRandomTelephonyCallback);
	}

	/**
	 * 企业网银登录
	 *
	 */
	public void entLoginNet(MEBEntLoginParamsModel mMABIIENTLoginParams,
			int requestCode) {

		// The simple callback is given MEBEntLoginResultModel.class as the result model type along
		// with the listener, so the login result goes to the listener tagged with requestCode.
		MEBBIIHandlerAdapter mPsnLoginTelephonyCallback = new MEBBIIHandlerAdapter(
				new MEBSimpleServiceCallback(mContext, requestCode,
						MEBEntLoginResultModel.class, getListener()));

		mMABIIEntCommonInterface.entLogin(
				(MABIIEntLoginParams) mMABIIENTLoginParams
						.transformParamsModel(), mPsnLoginTelephonyCallback,
				mPsnLoginTelephonyCallback);
	}

	/** 创建全局会话 */
	@Override
	public void createConversationNet(final int requestCode) {

		MEBBIIHandlerAdapter mCreateConversationTelephonyCallback = new MEBBIIHandlerAdapter(
				new MEBServiceCallback(mContext) {
					@Override
					public void onSuccess(Object result) {
						// Overwrites any conversation id stored earlier, including one from the
						// pre-login step; the success Message carries only what and no obj, since
						// the id is kept globally rather than returned.
						MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) result)
								.getConversationId();
						Message msg = Message.obtain();
						msg.what = requestCode;
						MEBEntLoginService.this.getListener().onTaskSuccess(msg);
					}

					@Override
					public void onFault(Exception error) {
						MEBEntLoginService.this.onFault(error, requestCode);
					}
				});

		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();

		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams,
				mCreateConversationTelephonyCallback,
				mCreateConversationTelephonyCallback);
	}

	/**
	 * 获取短信登密验证码/获取短信密码重置或修改密码短信验证码
	 */
	public void shortMessageFetchNet(
			MEBEntShortMessageParamsModel shortMessageFetchParams,
			int requestCode) {
		// Passes null as the result model class, unlike the login call, so no result model type is
		// named for this request.
		MEBBIIHandlerAdapter mShortMessageTelephonyCallback = new MEBBIIHandlerAdapter(
				new MEBSimpleServiceCallback(mContext, requestCode, null,
						getListener()));

		mMABIIEntCommonInterface.entShortMessageFetch(
				(MABIIEntShortMessageFetchParams) shortMessageFetchParams
						.transformParamsModel(),
				mShortMessageTelephonyCallback, mShortMessageTelephonyCallback);
	}

	/** 退出登录 */
	public void logout(int requestCode) {
		// Like the SMS fetch, logout names no result model class and sends a fresh, empty logout
		// parameter object.
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				new MEBSimpleServiceCallback(mContext, requestCode, null,
						getListener()));
		MABIILogoutParams params = new MABIILogoutParams();
		mMABIIEntCommonInterface.logout(params, handler, handler);
	}

	/** 登录之前关闭会话 */
	public void closeConversationLoginPre() {

		MABIIPSNCloseConversationParams params = new MABIIPSNCloseConversationParams();
		// The id is copied into the parameters before the global is cleared; in the reverse order
		// the close request would carry null. Null callbacks are passed, so nothing is reported to
		// the listener for this call.
		params.setConversationId(MEBAppContext.conversationId);
		MEBAppContext.conversationId = null;
		mMABIIEntCommonInterface.pSNCloseConversation(params, null, null);
	}
}
