/*
 * Issues wealth-management product agreement requests through one shared financial products
 * interface and reports outcomes to the listener under the caller's request code. The balance
 * query goes straight to the interface. The agreement-list query runs inside a conversation task
 * and remembers the conversation id it receives in protListConversationId. The four change and
 * termination methods each wrap their request in a token task built from that stored id. They send
 * nothing until a list query on the same instance has stored an id. Failures inside the wrapped
 * tasks become a Message whose what is the request code and whose obj is the exception.
 */
package com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E27.MABIIFinancialProductsInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi.MABIIEntApptInvestModiParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndApptInvest.MABIIEntEndApptInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest.MABIIEntEndTermInvestParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountBalanceQuery.MABIIEntFinAccountBalanceQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList.MABIIEntInvestProtListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi.MABIIEntTermInvestModiParams;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi.MEBEntApptInvestModiParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndApptInvest.MEBEntEndApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndTermInvest.MEBEntEndTermInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBEntInvestProtListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi.MEBEntTermInvestModiParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * MEBIvProductAgrManService.java
 */
public class MEBIvProductAgrManService extends MEBBaseService {
	/**
	 * Obtained once in the constructor via getInstance and shared by every request method.
	 */
	private MABIIFinancialProductsInterface mMABIIFinancialProductsInterface;
    /**
     * Set only inside the list-query task below; stays null until that task runs and gates the
     * four change and termination methods.
     */
    private String protListConversationId;
	private Context mContext;

	public MEBIvProductAgrManService(Context context,
			MEBOnTaskFinishListener listener) {
		super(context, listener);
		mMABIIFinancialProductsInterface = MABIIFinancialProductsInterface
				.getInstance(context);
		mContext = context;
        
	}

	/**
	 * 理财账户余额查询
	 * 
	 * @param reqParams
	 * @param baseModel
	 * @param requestCode
	 */
	public void getEntFinAccountBalanceQuery(
			MEBEntFinAccountBalanceQueryParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, int requestCode) {

		// 设置Callback
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());
		// One adapter serves as both handler arguments of the interface call, routing to the
		// callback that holds requestCode and baseModel.
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// The balance query needs no session fields from this class; params are converted and sent
		// directly.
		MABIIEntFinAccountBalanceQueryParams interfaceParams = (MABIIEntFinAccountBalanceQueryParams) reqParams
				.transformParamsModel();
		mMABIIFinancialProductsInterface.entFinAccountBalanceQuery(interfaceParams,
				handler, handler);
	}

	/**
	 * 投资产品协议列表查询
	 * 
	 * @param reqParams
	 * @param baseModel
	 * @param requestCode
	 */
	public void getEntInvestProtList(
			final MEBEntInvestProtListParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {

		// 设置Callback
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());
		// Final because the anonymous task captures it together with reqParams and requestCode.
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		BaseTask baseTask = new BaseTask() {
			@Override
			public void run() {
				// Here result is what the conversation task supplies, used as the conversation id
				// of this list query.
				reqParams.conversationId = result;
				// Saving the id lets later token tasks reuse this conversation; a second list
				// query replaces the saved value.
				protListConversationId = result;
				MABIIEntInvestProtListParams interfaceParams = (MABIIEntInvestProtListParams) reqParams
						.transformParamsModel();
				mMABIIFinancialProductsInterface.entInvestProtList(interfaceParams,
						handler, handler);
			}
			@Override
			public void onTaskFault(Exception exp) {
				Message message = Message.obtain();
				message.what=requestCode;
				message.obj=exp;
				getListener().onTaskFault(message);
			}
		};
		// The list query is started through a conversation task so the conversation id arrives as
		// result before conversion.
		ConversationTask conversationTask = new ConversationTask();
		conversationTask.targetTask=baseTask;
		conversationTask.run();
	}
	/**
	 * 预约投资变更
	 */
	public void getEntApptInvestModi(
			final MEBEntApptInvestModiParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
		// 设置回调
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		BaseTask baseTask = new BaseTask() {
			@Override
			public void run() {
				// Only the token is set on the params here; the conversation is tied in by the
				// token task built from the saved id.
				reqParams.token = result;
				MABIIEntApptInvestModiParams interfaceParams = (MABIIEntApptInvestModiParams) reqParams
						.transformParamsModel();
				mMABIIFinancialProductsInterface.entApptInvestModi(interfaceParams,
						handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				// Same fault shape as the other methods: what holds requestCode, obj holds the
				// exception.
				Message message = Message.obtain();
				message.what = requestCode;
				message.obj = exp;
				getListener().onTaskFault(message);
			}
		};
		// With no saved id, nothing is sent and neither the handler nor getListener() is called,
		// so callers must run getEntInvestProtList first or get no response.
		if(protListConversationId!=null) {
			// Built from the saved conversation id, which ties this change to the session of the
			// agreement list.
			TokenTask tokenTask = new TokenTask(protListConversationId);
			tokenTask.targetTask = baseTask;
			tokenTask.run();
		}

	}

	/**
	 * 产品周期变更
	 */
	public void getEntTermInvestModi(
			final MEBEntTermInvestModiParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
		// 设置回调
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		BaseTask baseTask = new BaseTask() {
			@Override
			public void run() {
				// As in the other token-based methods, result is read as the token before
				// conversion.
				reqParams.token = result;
				MABIIEntTermInvestModiParams interfaceParams = (MABIIEntTermInvestModiParams) reqParams
						.transformParamsModel();
				mMABIIFinancialProductsInterface.entTermInvestModi(interfaceParams,
						handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message message = Message.obtain();
				message.what = requestCode;
				message.obj = exp;
				getListener().onTaskFault(message);
			}
		};
		// Same gate as getEntApptInvestModi: a null saved id means the cycle change is silently
		// skipped.
		if(protListConversationId!=null) {
			TokenTask tokenTask = new TokenTask(protListConversationId);
			tokenTask.targetTask = baseTask;
			tokenTask.run();
		}
	}

    /**
	 * 预约投资解约
	 * @param reqParams
	 * @param baseModel
	 * @param requestCode
	 */
	public void getEntEndApptInvest(
			final MEBEntEndApptInvestParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
		// 设置回调
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		BaseTask baseTask = new BaseTask() {
			@Override
			public void run() {
				// The token must be set before transformParamsModel, or the converted params would
				// lack it.
				reqParams.token = result;
				MABIIEntEndApptInvestParams interfaceParams = (MABIIEntEndApptInvestParams) reqParams
						.transformParamsModel();
				mMABIIFinancialProductsInterface.entEndApptInvest(interfaceParams,
						handler,handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message message = Message.obtain();
				message.what = requestCode;
				message.obj = exp;
				getListener().onTaskFault(message);
			}
		};
		// Skipped entirely when no list query has stored a conversation id on this instance.
		if(protListConversationId!=null) {
			TokenTask tokenTask = new TokenTask(protListConversationId);
			tokenTask.targetTask = baseTask;
			tokenTask.run();
		}

	}

	/**
	 * 产品周期解约
	 * @param reqParams
	 * @param baseModel
	 * @param requestCode
	 */
	public void getEntEndTermInvest(
			final MEBEntEndTermInvestParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode) {
		// 设置回调
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		BaseTask baseTask = new BaseTask() {
			@Override
			public void run() {
				// The token is read from result, then the params are converted to the
				// cycle-termination interface type.
				reqParams.token = result;
				MABIIEntEndTermInvestParams interfaceParams = (MABIIEntEndTermInvestParams) reqParams
						.transformParamsModel();
				mMABIIFinancialProductsInterface.entEndTermInvest(interfaceParams,
						handler,handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message message = Message.obtain();
				message.what = requestCode;
				message.obj = exp;
				getListener().onTaskFault(message);
			}
		};
		// As with the other three methods, running depends on the id saved by
		// getEntInvestProtList; otherwise the listener gets no result and no fault.
		if(protListConversationId!=null) {
			TokenTask tokenTask = new TokenTask(protListConversationId);
			tokenTask.targetTask = baseTask;
			tokenTask.run();
		}

	}

}
