/*
 * Sends the withdraw-time-deposit requests, a term deposit list query and a term-to-current
 * transfer, on top of the common transaction query service it extends. Both methods build a
 * callback from the request code, result class and listener, wrap it in a handler adapter and
 * place the interface call inside a base task. That task's onTaskFault forwards the exception to
 * the listener. Each method then attaches the task to a token task and runs it. Only the transfer
 * copies the task's result into its model's token before converting.
 */
package com.welmenix.bocsoft.services.business.depositsservice.timedeposits.withdrawtimedeposit;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntTCCRInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current.MABIIEntTCCRTerm2CurrentParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList.MABIIEntTCCRTermNumbersListParams;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTerm2CurrentParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTermNumbersListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

/**
 * 支取定期Service层
 */

public class MEBWithdrawTimeDepositService extends
		MEBTransactQueryCommonService {
	
	/** 定期综合交易接口 */
	private MABIIEntTCCRInterface mMABIIEntTCCRInterface;

	public MEBWithdrawTimeDepositService(Context context,
			MEBOnTaskFinishListener onTaskFinishListener) {
		super(context, onTaskFinishListener);

		// mContext is the superclass's field, read after super has returned, so it holds whatever
		// that constructor left there.
		mMABIIEntTCCRInterface = MABIIEntTCCRInterface.getInstance(mContext);
	}
	
	/**
	 * 定期列表查询
	 * @param params
	 * @param targetModel
	 * @param requestCode
	 */
	public void getEntTCCRTermNumbersList(
			final MEBEntTCCRTermNumbersListParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> targetModel,
			final int requestCode) {

		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, targetModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

		// The list query's send is deferred into this task, like the transfer below.
		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// This run sends the list query without writing params.token, so the model goes
				// out with whatever token it already held.
				mMABIIEntTCCRInterface
						.entTCCRTermNumbersList(
								(MABIIEntTCCRTermNumbersListParams) params
										.transformParamsModel(), handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				// A failure for requestCode 7 reaches the listener as a message whose what is 7,
				// with the exception in obj.
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};

		// targetTask is set before the single run call; the token task is not kept afterwards.
		com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask tokenTask = new com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}
	
	/**
	 * 定期转活期
	 * @param params
	 * @param targetModel
	 * @param requestCode
	 */
	public void getEntTCCRTerm2Current(
			final MEBEntTCCRTerm2CurrentParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> targetModel,
			final int requestCode) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, targetModel, this.getListener());
		MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mCommonCallback);

		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// 设置Token
				params.token = result;
				// Sent after the token assignment above; the cast throws if transformParamsModel
				// returns another type.
				mMABIIEntTCCRInterface
						.entTCCRTerm2Current(
								(MABIIEntTCCRTerm2CurrentParams) params
										.transformParamsModel(), handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				// Same fault routing as the list query: request code in what, exception in obj.
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};

		// Same attach-then-run sequence as the list query.
		com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask tokenTask = new com.welmenix.bocsoft.services.common.MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}
}
