/*
 * Collection-side modify screen that reuses the single-collection form, flagging it as a modify
 * before the parent builds its views, and sends a modification request instead of a new
 * submission. The request copies the form parameters, adds the existing record's transId and
 * timestamps, and clears feeAccountId. Its response, tagged CODE_MODIFY, opens the success view,
 * while other responses go to the parent.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.singlecollection.MEBRapidSinglePayeeFragment;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit.MEBEntTbConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTbModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntTbModSubmitResultModel;

/**
 * 快速汇款 优质公司客户汇款 -> 收款 -> 修改
 */
public class MEBRapidModifyPayeeFragment extends MEBRapidSinglePayeeFragment {

	private static final int CODE_MODIFY = 101;

	@Override
	protected void initView() {
		// Set before super.initView, so the flag is already true while the parent builds its
		// views.
		isModify = true;
		super.initView();
		modifyInit();
	}

	@Override
	protected void initData() {
		// 延时加载数据
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				MEBRapidModifyPayeeFragment.super.initData();
			}
		}, 200);
	}

	@Override
	public void onSubmit(Object object) {
		MEBEntTbConsignSubmitParamsSModel req = (MEBEntTbConsignSubmitParamsSModel) object;
		// Null input sends nothing and leaves isHasModifySubmit unchanged.
		if (req != null) {
			MEBEntTbModSubmitParamsModel reqModel = new MEBEntTbModSubmitParamsModel();
			reqModel.initWithMEBEntTbConsignSubmitParamsModel(req);
			reqModel.transId = detailModel.transId;
			reqModel.timestampNanos = detailModel.timestampNanos;
			reqModel.timestampTime = detailModel.timestampTime;
			// The fee account is always sent empty for a modification.
			reqModel.feeAccountId = "";
			// This dialog is closed in onTaskSuccess when the CODE_MODIFY response arrives.
			showProgressDialog(getResourcesString(R.string.net_loadding_data), false);
			mServiceModify.getEntTbModSubmit(reqModel, CODE_MODIFY);
			isHasModifySubmit = true;// 已经提交给后台数据
		}
	}

	@Override
	public void onTaskSuccess(Message result) {
		if (result.what == CODE_MODIFY) {
			closeProgressDialog();
			MEBEntTbModSubmitResultModel resultModel = (MEBEntTbModSubmitResultModel) result.obj;
			
			setSubSuccessView(resultModel.transId, resultModel.transStatus, resultModel.firstSubmitDate);
			setSuccessViewVisiable(true);
		} else {
			super.onTaskSuccess(result);
		}
	}
	@Override
	protected String getFunctionId() {
		return functionModel.receiptFunctionID;
	}
	@Override
	public void onTaskFault(Message msg) {
		super.onTaskFault(msg);
	}
	private String getResourcesString(int ids) {
		return mContext.getString(ids);
	}
}
