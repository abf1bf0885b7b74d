/*
 * Payment-side modify screen that reuses the single-payment form and replaces its submit step with
 * a modification request. onSubmit converts the form's submit parameters into a modify request
 * carrying the existing record's transId and timestamps, then sends it tagged with CODE_MODIFY.
 * onTaskSuccess picks that tag out to show the success view, and other responses go to the parent.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.modify;

import android.os.Handler;
import android.os.Message;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment.MEBRapidRemitPayerFragment;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntCbrtConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCbrtModSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.modify.MEBEntCbrtModSubmitResultModel;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * 快速汇款 优质公司客户汇款 -> 付款 -> 修改
 */
public class MEBRapidModifyPayFragment extends MEBRapidRemitPayerFragment {

	/**
	 * Request tag that onTaskSuccess matches to recognise the modify-submit response.
	 */
	private static final int CODE_MODIFY = 501;

	@Override
	protected void initView() {
		super.initView();
		// The inherited modifyInit runs after the parent has built its views.
		modifyInit();
	}

	@Override
	protected void initData() {
		// 延时加载数据
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				MEBRapidModifyPayFragment.super.initData();

			}
		}, 200);
	}

	@Override
	public void onSubmit(Object object) {
		// The cast comes first; a null object passes the cast and is then skipped by the check
		// below, so nothing is sent.
		MEBEntCbrtConsignSubmitParamsSModel param = (MEBEntCbrtConsignSubmitParamsSModel) object;
		if (object != null) {
			showProgressDialog(getResourcesString(R.string.net_loadding_data), false);
			MEBEntCbrtModSubmitParamsModel req = new MEBEntCbrtModSubmitParamsModel();
			req.initWithMEBEntCbrtConsignSubmitParamsModel(param);
			// The record being modified is identified from detailModel, which must already be
			// loaded when submit happens.
			req.transId = detailModel.transId;
			req.timestampNanos = detailModel.timestampNanos;
			req.timestampTime = detailModel.timestampTime;
			req.savePayee = param.savePayee;
			// 收款人类型为空时取默认值
			if (req.payeeType == null || MEBStringUtil.isEmptyOrNull(req.payeeType)) {
	            req.payeeType = "00";
            }
			mServiceModify.getEntCbrtModSubmit(req, CODE_MODIFY);

			// Set only after the request is dispatched; a null object leaves it unchanged.
			isHasModifySubmit = true;// 已经提交给后台数据
		}
	}
	
	@Override
	public void onTaskSuccess(Message result) {
		if (result.what == CODE_MODIFY) {
			closeProgressDialog();
			MEBEntCbrtModSubmitResultModel resultModel = (MEBEntCbrtModSubmitResultModel) result.obj;
			// 修改提交返回的结果
			setSubSuccessView(resultModel.transId, resultModel.transStatus, resultModel.firstSubmitDate);
			setSuccessViewVisiable(true);
		} else {
			super.onTaskSuccess(result);
		}
	}
	@Override
	protected String getFunctionId() {
		return functionModel.payFunctionID;
	}
	
	@Override
	public void onTaskFault(Message msg) {
		super.onTaskFault(msg);
	}

	private String getResourcesString(int ids) {
		return mContext.getString(ids);
	}

}
