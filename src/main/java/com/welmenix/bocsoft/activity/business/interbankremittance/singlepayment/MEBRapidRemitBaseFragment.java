/*
 * Shared base for the rapid-remittance fragments, with an optional modify mode for an existing
 * transaction. A caller passes the transaction detail to setTransDetail, which stores it, turns
 * isModify on and picks the function model. modifyInit then builds the modify service, the
 * handler-and-message view and the back button's click handling, and because it reads detailModel
 * it must come after setTransDetail. The empty methods are hooks to override. netInitDataEnd is
 * the point where, in modify mode, the handler view loads. Back clicks are reported through the
 * PageListener set by the host.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment;

import android.view.View;

import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.modify.MEBModifyInterface;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.common.enttranstemplatelist.MEBEntTransTemplateListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.services.business.remittance.modify.MEBModifyService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.interbankremittance.modify.MEBModifyHanlderAndMesssageView;

public class MEBRapidRemitBaseFragment extends MEBBaseFragment implements MEBModifyInterface {

	/**
	 * Set only by setTransDetail; modify-mode code such as initHandlerView and
	 * submitResultBackClick reads it without a null check, so those paths need setTransDetail
	 * first.
	 */
	protected MEBEntRapidRemitQueryDetailResultSModel detailModel;
	protected MEBFunctionIDManager.MEBFunctionModel functionModel;

	protected MEBModifyService mServiceModify;

	/**
	 * Turned on by setTransDetail; it forces function code 3 and makes netInitDataEnd load the
	 * handler view.
	 */
	protected boolean isModify = false;
	/**
	 * Cleared by modifyInit; while true, the back button reports a submit result instead of a
	 * plain back click.
	 */
	protected boolean isHasModifySubmit = false;

	private MEBSideMenuWithTitleView mSideMenu;

	public MEBModifyHanlderAndMesssageView mHanlderAndMesssageView;

	@Override
	protected void setListener() {

	}

	@Override
	protected void initData() {
		// Loading starts from the overridable netInitData hook, which does nothing here.
		netInitData();
	}

	@Override
	protected void initView() {

	}

	public void netInitData() {

	}

	/**
	 * 初始化结束以后统一调用
	 */
	protected void netInitDataEnd() {
		// In modify mode mHanlderAndMesssageView is created by modifyInit, so that call must
		// already have run when this is reached.
		if (isModify) {
			mHanlderAndMesssageView.initLoadhandlerAndMsg();// 在初始化控件和初始化数据后调用
		}
	}

	protected void initUiByData() {

	}

	protected String getFunctionId() {
		return "";
	}

	@Override
	public void setHandlerAndMsgView(View view) {

	}

	@Override
	public View getBackView() {
		// Returns a new View that is in no layout, so the click handling set in initBackView only
		// reaches the screen when an override returns a displayed view.
		return new View(mContext);
	}

	@Override
	public void onSubmit(Object result) {
	}
	protected void submitResultBackClick() {
		if (mPageListener != null) {
			// The first flag is true when transType is "1" in any letter case, e.g. "1" gives
			// (true, true) and "2" gives (false, true); the second flag is fixed at true.
			mPageListener.onBackFormSubmitResult("1".equalsIgnoreCase(detailModel.transType), true);
		}
	}

	public void reset() {

	}

	public void modifyInit() {
		isHasModifySubmit = false;
		// A new service is made on each call, bound to the host activity and to this fragment as
		// its MEBModifyInterface.
		mServiceModify = new MEBModifyService(getActivity(), this);

		// The handler view is built before the back view, and initHandlerView reads
		// detailModel.transId, so setTransDetail must have been called or this throws a
		// NullPointerException.
		initHandlerView();
		initBackView();
	}

	/**
	 * 初始化监听器界面
	 */
	private void initHandlerView() {
		mHanlderAndMesssageView = new MEBModifyHanlderAndMesssageView(getActivity());
		// The layout is set before the view goes to setHandlerAndMsgView, so an override receives
		// an already laid-out view.
		mHanlderAndMesssageView.initLayout(R.layout.view_handler_message);

		setHandlerAndMsgView(mHanlderAndMesssageView);

		mHanlderAndMesssageView.setSidlView(getRightSideMenu());

		mHanlderAndMesssageView.setBaseFragment(this);// 必须实现改接口

		mHanlderAndMesssageView.transId = detailModel.transId;
	}

	private void initBackView() {
		View view = getBackView();
		// A null back view is allowed and simply gets no click handling.
		if (view != null) {
			view.setFocusable(true);
			view.setClickable(true);
			view.setVisibility(View.VISIBLE);

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// With no listener set, a back click does nothing.
					if (mPageListener != null) {
						if (isHasModifySubmit) {
							submitResultBackClick();
						} else {
							mPageListener.onBackClick();
						}
					}
				}
			});
		}
	}

	public MEBBaseFragment father_fragment;

	public void setPageListener(PageListener listener) {
		this.mPageListener = listener;
	}

	private PageListener mPageListener;

	public interface PageListener {
		/**
		 * 初始化结束以后调用
		 * 
		 * @param payeeName
		 */
		void onInitDataEnd(String payeeName);

		void onBackClick();

		/**
		 * 
		 * @param isNeedSetTemplates
		 *            是否需要重新设置模板
		 * @param isModifySubmited
		 *            是否提交过
		 */
		void onBackFormSubmitResult(boolean isNeedSetTemplates, boolean isModifySubmited);
	}

	/**
	 * 设置交易明细并切换为修改模式
	 * 
	 * @param result
	 */
	public void setTransDetail(MEBEntRapidRemitQueryDetailResultSModel result) {
		detailModel = result;
		isModify = true;
		// Recomputed because isModify has just changed, so the model switches to code 3 even if
		// initActivity already picked another.
		getFuncationModel();
	}

	protected static MEBEntTransTemplateListResultSModel.MEBTemplateListResModelPack getTemplaiteModelFromDetail(
			MEBEntRapidRemitQueryDetailResultSModel detailResultModel) {
		// Copies the payer, payee, amount, message, fee-payer, SMS and fee-account fields from the
		// detail; the detail's smsMobile goes into smsTelephone.
		MEBEntTransTemplateListResultSModel.MEBTemplateListResModelPack model = new MEBEntTransTemplateListResultSModel.MEBTemplateListResModelPack();
		// 包括汇款帐户相关信息
		model.payerName = detailResultModel.payerName;
		model.payerActno = detailResultModel.payerActno;
		model.branchName = detailResultModel.branchName;
		model.payerId = detailResultModel.payerId;
		// 货币
		model.currency = detailResultModel.currency;

		// 收款账户的所有相关信息
		model.payeeId = detailResultModel.payeeId;
		model.payeeActno = detailResultModel.payeeActno;
		model.payeeName = detailResultModel.payeeName;
		model.cnapsCode = detailResultModel.cnapsCode;
		model.payerBranchName = detailResultModel.payerBranchName;
		// 汇款金额
		model.amount = detailResultModel.amount;
		model.currency = detailResultModel.currency;

		// 汇款信息
		model.furInfo = detailResultModel.furInfo;
		// 手续费承担
		model.payType = detailResultModel.payType;
		// 短信提醒
		model.smsAlert = detailResultModel.smsAlert;
		model.smsTelephone = detailResultModel.smsMobile;
		// 费用账户所有信息
		model.feeAccountId = detailResultModel.feeAccountId;
		model.feeActno = detailResultModel.feeActno;

		// A business id that MEBPublicUtils.isEmpty rejects becomes "", while bocFlag and
		// bankPriority are fixed at "0" rather than read from the detail.
		model.bussinessId = MEBPublicUtils.isEmpty(detailResultModel.businessId) ? "" : detailResultModel.businessId;
		model.bocFlag = "0";
		model.bankPriority = "0";
		model.transTime = detailResultModel.transTime;

		return model;
	}

	/**
	 * Default function code for the non-modify path; overriding it changes only that path, because
	 * modify mode uses 3 regardless.
	 */
	protected int getFuncationCode() {
		return 3;
	};

	/**
	 * 实例化 标准功能Model
	 */
	protected void getFuncationModel() {
		int code;
		// Modify mode ignores getFuncationCode, e.g. an override returning 1 still yields
		// getFunctionModel(3) once setTransDetail has run.
		if (isModify) {
			code = 3;
		} else {
			code = getFuncationCode();
		}
		functionModel = getFunctionModel(code);
	}

	/**
	 * 初始化 Activity 时获取功能Model
	 */
	@Override
	protected void initActivity() {
		getFuncationModel();
	}

	/**
	 * These public progress-dialog methods just forward to the superclass versions.
	 */
	public void showProgressDialog(String msg) {
		super.showProgressDialog(msg);
	}

	public void showProgressDialog(String msg, boolean isHaveBg) {
		super.showProgressDialog(msg, isHaveBg);
	}

	public void closeProgressDialog() {
		super.closeProgressDialog();
	}
}
