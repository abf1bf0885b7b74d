/*
 * Queries an enterprise's regular-notification signing details and its notice list, and creates a
 * conversation. Each request goes through its own interface instance fetched with
 * getInstance(context) in the constructor. The two query methods share one pattern: convert the
 * params model, bind the caller's code and result class to getListener() in a
 * MEBSimpleServiceCallback, and pass the wrapping adapter as both handlers. createConversationNet
 * overrides the base version with a custom callback. That callback stores the returned
 * conversation id in the static MEBAppContext.conversationId and then reports success under the
 * request code.
 */
package com.welmenix.bocsoft.services.business.accountmanage.regularnotifyaccountquery;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E20.MABIIAccountControlInterface;
import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.common.E01.MABIIEntCommonInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery.MABIIEntRegularlyAcqSigDetailQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation.MABIIPSNCreatConversationResult;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntCndNoticeListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntRegularlyAcqSigDetailQueryParamsModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBRegularNotifyAccountQueryService extends MEBBaseService {
	private MABIIAccountControlInterface mMABIIAccountControlInterface;
	private MABIIEntCndInterface mMABIIEntCndInterface;
	private MABIIEntCommonInterface mMABIIEntCommonInterface;
	/**
	 * Kept so the callbacks built in each method can be given the context.
	 */
	private Context mContext;
	public MEBRegularNotifyAccountQueryService(Context context,
			MEBOnTaskFinishListener service) {
		super(context, service);
		this.mMABIIAccountControlInterface = MABIIAccountControlInterface
				.getInstance(context);
		this.mMABIIEntCommonInterface = MABIIEntCommonInterface
				.getInstance(context);
		this.mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(context);
		mContext = context;
	}

	/**
	 * 获得签约明细查询
	 */
	public void getEntRegularlyAcqSigDetailQuery(
			MEBEntRegularlyAcqSigDetailQueryParamsModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// Throws ClassCastException if transformParamsModel() returns another type; the adapter
		// serves as both handler arguments.
		mMABIIAccountControlInterface.entRegularlyAcqSigDetailQuery((MABIIEntRegularlyAcqSigDetailQueryParams) params.transformParamsModel(),handler,handler);
	}
	/**
	 * 获得回单通知结果
	 */
	public void getEntRegularlyAcqDetailDownload(
			MEBEntCndNoticeListParamsModel params,
			Class<? extends MEBBaseResultModel<?>> baseModel, int code) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, code, baseModel, getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// Sends the converted parameters to entCndNoticeList; the response reaches getListener()
		// under the caller's code.
		mMABIIEntCndInterface.entCndNoticeList((MABIIEntCndNoticeListParams) params.transformParamsModel(),handler,handler);

	 }
	/**
	 * 获取会话ID
	 */
	@Override
	public void createConversationNet(final int requestCode) {
		// A custom MEBServiceCallback is used here because the result must be cast to
		// MABIIPSNCreatConversationResult and its id stored before the listener is told of
		// success.
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				new MEBServiceCallback(mContext) {

					@Override
					public void onSuccess(Object result) {
						// A static field, so the id is visible app-wide and each later successful
						// call overwrites it; a result of any other type throws ClassCastException
						// here.
						MEBAppContext.conversationId = ((MABIIPSNCreatConversationResult) result)
								.getConversationId();
						// The success Message carries only the request code, with obj left unset,
						// so a listener has to read the id from MEBAppContext.
						Message msg = Message.obtain();
						msg.what = requestCode;
						MEBRegularNotifyAccountQueryService.this.getListener().onTaskSuccess(msg);
					}

					@Override
					public void onFault(Exception error) {
						// The fault goes through the inherited onFault with the same request code
						// rather than straight to the listener.
						MEBRegularNotifyAccountQueryService.this.onFault(error, requestCode);
					}
				});

		// Created with no fields set; nothing from the caller is sent with this request.
		MABIIPSNCreatConversationParams mMABIIPSNCreatConversationParams = new MABIIPSNCreatConversationParams();
		mMABIIEntCommonInterface.pSNCreatConversation(
				mMABIIPSNCreatConversationParams, handler, handler);
	}
}
