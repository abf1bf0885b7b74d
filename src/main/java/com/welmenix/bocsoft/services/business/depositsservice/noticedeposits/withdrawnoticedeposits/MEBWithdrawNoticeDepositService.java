/*
 * Issues four notice-deposit requests over the E72 enterprise interface: a withdraw-consign submit
 * and three list queries. Every method takes the same path. It wraps the result class, request
 * code and inherited listener in a MEBSimpleServiceCallback, and wraps that in one
 * MEBBIIHandlerAdapter. It then builds a BaseTask whose run sends the converted parameters with
 * that adapter, and hands the task to a new TokenTask that is run at once. Only the submit copies
 * the task's result into params.token before sending. Faults from each task become a Message
 * carrying the request code and the exception.
 */
package com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.withdrawnoticedeposits;

import android.content.Context;
import android.os.Message;

import com.welmenix.bocma.serviceinterface.bii.business.E72.MABIIEntCndInterface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeforDepList.MABIIEntCndNoticeforDepListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawConsignSubmit.MABIIEntCndWithdrawConsignSubmitParams;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndDepListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeforDepListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndWithdrawConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.services.common.MEBSimpleServiceCallback;

public class MEBWithdrawNoticeDepositService extends
		MEBTransactQueryCommonService {
	private MABIIEntCndInterface mMABIIEntCndInterface;

	public MEBWithdrawNoticeDepositService(Context context,
			MEBOnTaskFinishListener listener) {
		super(context, listener);

		// Looked up from the inherited mContext after super(...) returns, so it relies on the
		// superclass constructor having set that field.
		mMABIIEntCndInterface = MABIIEntCndInterface.getInstance(mContext);
	}

	/**
	 * params is final because the anonymous task reads it later; its token field is overwritten
	 * when the task runs, so any token the caller set is replaced.
	 */
	public void getEntCndWithdrawConsignSubmit(
			final MEBEntCndWithdrawConsignSubmitParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> targetModel,
			final int requestCode) {

		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, targetModel, getListener());
		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// result is a field inherited from BaseTask; it is copied into params before
				// transformParamsModel is called so the converted request carries it.
				params.token = result;
				mMABIIEntCndInterface.entCndWithdrawConsignSubmit(
						(MABIIEntCndWithdrawConsignSubmitParams) params
								.transformParamsModel(), handler, handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				// Message.obtain takes a message from the pool; what carries requestCode so the
				// listener can tell which request failed, and obj carries the exception.
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		// targetTask must be assigned before run(), since within this method baseTask is reached
		// only through tokenTask; run() is called directly here, not through an executor.
		MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

	/**
	 * Same flow as the submit, but params is sent as given, with no token copied into it first.
	 */
	public void getEntCndDepList(final MEBEntCndDepListParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> targetModel,
			final int requestCode) {

		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, targetModel, getListener());

		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				// The cast throws ClassCastException if transformParamsModel returns a model of
				// another type; the same holds for each request in this file.
				mMABIIEntCndInterface.entCndDepList(
						(MABIIEntCndDepListParams) params.transformParamsModel(), handler,
						handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);

			}
		};
		MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

	/**
	 * Same flow as getEntCndDepList, sending the noticeforDep request with params unchanged.
	 */
	public void getEntCndNoticeforDepList(
			final MEBEntCndNoticeforDepListParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> targetModel,
			final int requestCode) {

		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, targetModel, getListener());

		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				mMABIIEntCndInterface
						.entCndNoticeforDepList(
								(MABIIEntCndNoticeforDepListParams) params
										.transformParamsModel(), handler,
								handler);
			}

			@Override
			public void onTaskFault(Exception exp) {
				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

	/**
	 * Same flow again for the notice list request; only the interface method and the parameter
	 * cast differ.
	 */
	public void getEntCndNoticeList(final MEBEntCndNoticeListParamsSModel params,
			Class<? extends MEBBaseResultModel<?>> targetModel,
			final int requestCode) {
		MEBSimpleServiceCallback mCommonCallback = new MEBSimpleServiceCallback(
				mContext, requestCode, targetModel, getListener());

		final MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(
				mCommonCallback);
		MEBBaseService.BaseTask baseTask = new MEBBaseService.BaseTask() {

			@Override
			public void run() {
				mMABIIEntCndInterface
						.entCndNoticeList(
								(MABIIEntCndNoticeListParams) params
										.transformParamsModel(), handler,
								handler);
			}

			@Override
			public void onTaskFault(Exception exp) {

				Message msg = Message.obtain();
				msg.what = requestCode;
				msg.obj = exp;
				getListener().onTaskFault(msg);
			}
		};
		MEBBaseService.TokenTask tokenTask = new MEBBaseService.TokenTask();
		tokenTask.targetTask = baseTask;
		tokenTask.run();
	}

}
