/*
 * Modifies an existing float-rate notice deposit instruction by reusing the parent float detail
 * form. The parent's submit path passes the filled request to onSubmit. onSubmit rebuilds it as a
 * modify request keyed to the loaded detail record and sends it through the modify service. The
 * service answers on an inner listener, which shows the success view or routes faults back to this
 * fragment.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.floatrate;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingFloatDetailFragment;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.floatrate.MEBNoticeFloatDepModSubmitParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.floatrate.MEBNoticeFloatDepModSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepConsignFloatSubmit.MEBEntCndDepConsignFloatSubmitParamsSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.modify.MEBNoticeDepositsModService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

public class MEBNoticeFloatDepositSavingModifyFragment extends
		MEBNoticeDepositSavingFloatDetailFragment {

	/**
	 * Request code passed with the modify request; the inner listener serves only this service and
	 * does not branch on it.
	 */
	private final int CODE_SUBMIT = 1024;

	private MEBNoticeDepositsModService mModifyService;
	/**
	 * Set as soon as a modify request is sent, before its outcome is known, and passed to the page
	 * listener on back navigation.
	 */
	private Boolean isReLoad = false;

	@Override
	protected void initActivity() {
		super.initActivity();
		// Results of this service go to onTaskFinishListener below, not to this fragment's own
		// onTaskSuccess.
		mModifyService = new MEBNoticeDepositsModService(mContext,
				onTaskFinishListener);
	}

	@Override
	protected void initData() {
		// The parent's data loading runs 200 ms later on the current thread's looper, not during
		// this call.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				MEBNoticeFloatDepositSavingModifyFragment.super.initData();
			}
		}, 200);
	}

	@Override
	protected void initView() {
		super.initView();
		initHandlerView();
	}

	@Override
	protected void onDetailBackClick() {
		if (mPageListener != null) {
			mPageListener.onDetailBackClick(detailResultSModel, isReLoad);
		}
	}

	@Override
	protected void onSuccessBackClick() {
		if (mPageListener != null) {
			mPageListener.onSuccessBackClick(detailResultSModel);
		}
	}

	@Override
	protected void onSubmit(Object obj) {
		showProgressDialog(mContext.getResources().getString(
				R.string.net_loadding_data),false);

		// The parent is expected to pass its float submit params; any other type fails this cast
		// with ClassCastException.
		MEBEntCndDepConsignFloatSubmitParamsSModel req = (MEBEntCndDepConsignFloatSubmitParamsSModel) obj;
		MEBNoticeFloatDepModSubmitParamSModel paramsSModel = new MEBNoticeFloatDepModSubmitParamSModel();
		// transId and both timestamps come from the loaded detail, not from the form, which ties
		// the modification to that existing record.
		paramsSModel.transId = detailResultSModel.transId;
		paramsSModel.accountId = req.accountId;
		paramsSModel.trfAmt = req.trfAmt;
		paramsSModel.businessId = req.businessId;
		paramsSModel.furInfo = req.furInfo;
		paramsSModel.timestampNanos = detailResultSModel.timestampNanos;
		paramsSModel.timestampTime = detailResultSModel.timestampTime;

		mModifyService.cndFloatDepModSubmit(paramsSModel, CODE_SUBMIT);

		isReLoad = true;
	}

	@Override
	public void onTaskFault(Message msg) {
		super.onTaskFault(msg);
	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
	}

	@Override
	public void showProgressDialog(String progressContent) {
		// The passed text is ignored; the loading message is always shown.
		super.showProgressDialog(mContext.getString(R.string.net_loadding_data));
	}

	private MEBOnTaskFinishListener onTaskFinishListener = new MEBOnTaskFinishListener() {
		@Override
		public void onTaskSuccess(Message result) {
			closeProgressDialog();
			MEBNoticeFloatDepModSubmitResultSModel resultSModel = (MEBNoticeFloatDepModSubmitResultSModel) result.obj;
			// The success view gets the transaction id returned by the service and the deposit
			// date from the detail loaded earlier.
			setSubSuccessView(resultSModel.transId, getActivity()
					.getResources().getString(R.string.noticedeposit_reviewed),
					getActivity().getResources().getString(
							R.string.time_deposits_deposit_float),
					detailResultSModel.depDate);
		}

		@Override
		public void onTaskFault(Message result) {
			// Faults go to the fragment's override, which defers to the parent; the progress
			// dialog is not closed here.
			MEBNoticeFloatDepositSavingModifyFragment.this.onTaskFault(result);
		}
	};

}
