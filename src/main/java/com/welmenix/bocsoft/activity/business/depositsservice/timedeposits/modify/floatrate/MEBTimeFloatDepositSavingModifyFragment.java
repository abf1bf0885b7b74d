/*
 * Submits a change to a floating-rate time deposit, reusing the inherited float detail screen.
 * initActivity creates the modify service bound to the private listener, onSubmit merges the form
 * request with the loaded detail model and sends it, and the listener either shows the success
 * view or passes faults on to the fragment's own onTaskFault. The isReLoad flag, set once a submit
 * is sent, is handed back with each detail back click.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify.floatrate;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingFloatDetailFragment;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.floatrate.MEBTimeFloatModResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.floatrate.MEBTimeFloatModSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatCurrent2Term.MEBIIEntTCCRFloatCurrent2TermParamsSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.modify.MEBTimeDepositModifyService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;

/**
 * 更多页面-定期浮息-定期存款变更业务-Fragment
 */
public class MEBTimeFloatDepositSavingModifyFragment extends
		MEBTimeDepositSavingFloatDetailFragment {
	
	private MEBTimeDepositModifyService mModifyService;
	
	private final int CODE_SUBMIT = 1024;
	
	private Boolean isReLoad = false;
	
	@Override
	protected void initActivity() {
		super.initActivity();
		mModifyService = new MEBTimeDepositModifyService(mContext,
				onTaskFinishListener);
	}

	@Override
	protected void initData() {
		// Runs the inherited data load 200 ms later on the calling thread's Looper instead of at
		// once.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				MEBTimeFloatDepositSavingModifyFragment.super.initData();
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
			// isReLoad is false until onSubmit runs and is never reset here, so it tells the
			// listener whether a submit was sent.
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
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
		// obj must be the float current-to-term params model, or this cast throws
		// ClassCastException.
		MEBIIEntTCCRFloatCurrent2TermParamsSModel req = (MEBIIEntTCCRFloatCurrent2TermParamsSModel) obj;
		MEBTimeFloatModSubmitParamsSModel paramsSModel = new MEBTimeFloatModSubmitParamsSModel();
		// transId and both timestamps come from the previously loaded detail model; account,
		// amount, furInfo and businessId come from the form request.
		paramsSModel.transId = detailResultSModel.transId;
		paramsSModel.currentAccountId = req.currentAccountId;
		paramsSModel.depositAmount = req.depositAmount;
		paramsSModel.furInfo = req.furInfo;
		paramsSModel.timestampNanos = detailResultSModel.timestampNanos;
		paramsSModel.timestampTime = detailResultSModel.timestampTime;
		paramsSModel.businessId = req.businessId;
		paramsSModel.businessId = req.businessId;
		mModifyService.modifyFloatSubmit(paramsSModel, CODE_SUBMIT);
		// Set right after dispatch, before any result arrives, so a failed submit also reports a
		// reload on back.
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
		// progressContent is ignored; the net-loading text is always shown.
		super.showProgressDialog(mContext.getString(R.string.net_loadding_data));
	}
	
	private MEBOnTaskFinishListener onTaskFinishListener = new MEBOnTaskFinishListener() {
		
		@Override
		public void onTaskSuccess(Message result) {
			closeProgressDialog();
			MEBTimeFloatModResultSModel resultSModel = (MEBTimeFloatModResultSModel) result.obj;
			// Combines the server's transId and status with the business type and deposit date of
			// the loaded detail.
			setSubSuccessView(resultSModel.transId, resultSModel.transStatus,
					detailResultSModel.businessType, detailResultSModel.depositDate);
		}
		
		@Override
		public void onTaskFault(Message result) {
			// Routes through the overridden onTaskFault, which defers to the inherited fault
			// handling.
			MEBTimeFloatDepositSavingModifyFragment.this.onTaskFault(result);
		}
	};
}
