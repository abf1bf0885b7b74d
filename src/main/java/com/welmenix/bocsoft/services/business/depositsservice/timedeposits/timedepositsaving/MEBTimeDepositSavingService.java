/*
 * Sends the time-deposit saving requests: current-to-term transfer, its floating-rate variant,
 * floating-rate back-calculation, deposit rate query, floating-rate detail and floating-rate list.
 * Every method builds a per-call callback from the request code, result class and this service's
 * listener, and wraps it in a handler adapter that is passed to the shared interface. The two
 * transfers and the back-calculation do not send straight away. They place the interface call in a
 * base task's run, where the task's result is first written into the model's token field, then
 * attach that task to a token task and run it. If such a task's onTaskFault is called, the
 * exception reaches the listener in a message keyed by the request code. The three query methods
 * call the interface directly with no token step.
 */
package com.welmenix.bocsoft.services.business.depositsservice.timedeposits.timedepositsaving;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntTCCRInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entDepositRateQuery.MABIIEntDepositRateQueryParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCurrent2Term.MABIIEntTCCRCurrent2TermParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatCurrent2Term.MABIIEntTCCRFloatCurrent2TermParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail.MABIIEntTCCRFloatDetailParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateBack.MABIIEntTCCRFloatRateBackParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery.MABIIEntTCCRFloatRateListQueryParams;
import com.welmenix.bocsoft.models.business.depositsservice.common.MEBEntDepositRateQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRCurrent2Term.MEBEntTCCRCurrent2TermParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatCurrent2Term.MEBIIEntTCCRFloatCurrent2TermParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatDetail.MEBIIEntTCCRFloatDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateBack.MEBIIEntTCCRFloatRateBackParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 存入定期Service层
 */

public class MEBTimeDepositSavingService extends MEBBaseService {

	/**
	 * 定期综合交易接口
	 */
	private MABIIEntTCCRInterface mMABIIEntTCCRInterface;

	/**
	 * 上下文
	 */
	private Context mContext;

	/**
	 * <p>
	 * Title:存入定期Service层
	 * <p/>
	 * <p>
	 * Description:存入定期Service层
	 * <p/>
	 * 
	 * @param context
	 * @param onTaskFinishListener
	 */
	public MEBTimeDepositSavingService(Context context,
			MEBOnTaskFinishListener onTaskFinishListener) {
		super(context, onTaskFinishListener);
		// One interface instance per service, shared by all six request methods.
		this.mMABIIEntTCCRInterface = MABIIEntTCCRInterface
				.getInstance(context);
		this.mContext = context;
	}

	/**
	 * 活期转定期
	 * 
	 * @param reqParams
	 *            请求参数
	 * @param baseModel
	 *            响应类
	 * @param requestCode
	 *            请求码
	 */
	public void getEntTCCRCurrent2Term(
			final MEBEntTCCRCurrent2TermParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel,
			final int requestCode) {
		// Callback and adapter are built before the task so the anonymous task can capture the
		// adapter, which is why it is never reassigned.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

		// The send lives only in this task's run, so it happens only when run is called, which
		// this method leaves to the token task below.
		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// token is assigned before transformParamsModel is called, so the conversion sees
				// the task's result rather than whatever the field held before.
				reqParams.token = result;
				mMABIIEntTCCRInterface
						.entTCCRCurrent2Term(
								(MABIIEntTCCRCurrent2TermParams) reqParams
										.transformParamsModel(), handler,
								handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				// Message.obtain takes a pooled Message; a call made with requestCode 5 fails as a
				// message whose what is 5, so the listener can tell which request failed, and obj
				// carries the exception.
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};

		// The token task is not kept after this method, so targetTask has to be set before this
		// one run call or the base task is never attached.
		com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask tokenTask = new com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

	/**
	 * 查询浮动利率反推
	 * 
	 * @param reqParams
	 *            请求参数
	 * @param baseModel
	 *            响应类
	 * @param requestCode
	 *            请求码
	 */
	public void getEntTCCRFloatRateBack(
			final MEBIIEntTCCRFloatRateBackParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel,
			final int requestCode) {
		// Same callback and adapter setup as the transfer above, for the back-calculation request.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// As in the transfer, the token is set before conversion so the converted
				// parameters are built after it is in place.
				reqParams.token = result;
				mMABIIEntTCCRInterface
						.entTCCRFloatRateBack((MABIIEntTCCRFloatRateBackParams) reqParams
								.transformParamsModel(), handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};

		// Same attach-then-run sequence as the transfer.
		com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask tokenTask = new com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

	/**
	 * 浮动利率的活期转定期
	 * 
	 * @param reqParams
	 *            请求参数
	 * @param baseModel
	 *            响应类
	 * @param requestCode
	 *            请求码
	 */
	public void getEntTCCRFloatCurrent2Term(
			final MEBIIEntTCCRFloatCurrent2TermParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel,
			final int requestCode) {
		// Floating-rate transfer uses the same task and token steps as the plain transfer, with
		// its own model and interface method.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// Token first, then conversion and the cast to the floating-rate transfer
				// parameter type.
				reqParams.token = result;
				mMABIIEntTCCRInterface
						.entTCCRFloatCurrent2Term((MABIIEntTCCRFloatCurrent2TermParams) reqParams
								.transformParamsModel(), handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};

		// Attach-then-run, as above.
		com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask tokenTask = new com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

	/**
	 * 利率查询接口
	 * 
	 * @param reqParams
	 *            请求参数
	 * @param baseModel
	 *            响应类
	 * @param requestCode
	 *            请求码
	 */
	public void getEntDepositRateQuery(
			MEBEntDepositRateQueryParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel,
			final int requestCode) {
		// The rate query sends directly with no token task, so its model's token is not touched
		// here.
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// The cast fails with ClassCastException if transformParamsModel returns another parameter
		// type.
		mMABIIEntTCCRInterface.entDepositRateQuery(
				(MABIIEntDepositRateQueryParams) reqParams
						.transformParamsModel(), handler, handler);
	}

	/**
	 * 浮动利率详情查询
	 * 
	 * @param reqParams
	 *            请求参数
	 * @param baseModel
	 *            响应类
	 * @param requestCode
	 *            请求码
	 */
	public void getEntTCCRFloatDetail(
			final MEBIIEntTCCRFloatDetailParamsSModel reqParams,
			Class<? extends MEBBaseResultModel<?>> baseModel,
			final int requestCode) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// Detail query is sent directly like the rate query; the same adapter fills both handler
		// arguments.
		mMABIIEntTCCRInterface
				.entTCCRFloatDetail((MABIIEntTCCRFloatDetailParams) reqParams
						.transformParamsModel(), handler, handler);

	}
	
	
	/**
	 * 浮动利率列表查询
	 * @param reqParams 请求参数
	 * @param baseModel 响应类
	 * @param requestCode 请求码
	 */
	public void getEntTCCRFloatRateListQuery(MEBIIEntTCCRFloatRateListQueryParamsSModel reqParams , Class<? extends MEBBaseResultModel<?>> baseModel, final int requestCode){
		
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(mContext, requestCode, baseModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);
		// List query, also sent directly without a token step.
		mMABIIEntTCCRInterface
		.entTCCRFloatRateListQuery((MABIIEntTCCRFloatRateListQueryParams)reqParams.transformParamsModel(), handler, handler);
		
	}

}
