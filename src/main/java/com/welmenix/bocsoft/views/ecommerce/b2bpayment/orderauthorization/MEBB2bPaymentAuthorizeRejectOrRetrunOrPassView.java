/*
 * Builds a side panel that lets a user reject, return or approve B2B payment orders, and then
 * shows each order's outcome. viewType picks the panel: 0 is reject, 1 is return and 2 is the
 * approval result. Each constructor stores its argument and calls initView only when that argument
 * is non-null. initView inflates the layout, binds the widgets, fills linearWaitAuthLayout with
 * one row per order and then calls showView. After a submit, updateMessage or updateMessageSign
 * replaces those rows with fail and success rows, switches to the status panel and sets precessed.
 * Approval reads either a 6-character OTP from the SipBox (getSignedData) or a CA signature
 * (caSingn). setSipboxVisibility must run before clearSipboxValue because it sets mLoginType. The
 * return message box is capped at MAX_LENGTH by an InputFilter and MyTextWatcher, which share
 * msgLength.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderauthorization;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;
import cfca.mobile.sip.SipResult;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery.MEBListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBAuthPassListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBEntIPPSB2BPSAuthOrderSubmitResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBFailListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit.MEBSuccessListResult;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * B2B支付详情页面交易授权视图
 * 
 */
public class MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView extends
		LinearLayout implements MEBSignAction,CFCASipDelegator{
	/**
	 * 操作拒绝交易视图
	 */
	private View mRejectView;
	
	/**
	 * 退回交易视图
	 */
	private View mReturnView;
	
	/**
	 * 审核通过交易视图
	 */
	private View b2b_pass_title;
	
	/**
	 * 审核成功与失败页面
	 */
	private View rl_operation_status;
	/**
	 * 显示审核成功信息
	 */
	private LinearLayout linear_success;
	/**
	 * 显示审核成功交易笔数
	 */
	private TextView tv_success_sum_num;
	/**
	 * 提示的文案
	 */
	private TextView tv_success_prompt;
	/**
	 * 显示审核失败信息
	 */
	private LinearLayout linear_fail;
	/**
	 * 显示审核失败交易笔数
	 */
	private TextView tv_fail_sum_num;
	/**
	 * 提示的文案
	 */
	private TextView tv_fail_prompt;
	/**
	 * 操作拒绝提示文案
	 */
	private TextView tv_reject_msg;
	
	/**
	 * 退回提示文案
	 */
	private TextView tv_return_msg;
	
	/**
	 * 待授权批量操作区
	 */
	private LinearLayout linearWaitAuthLayout;
	
	/**
	 * 待授权操作对象,为null时 待授权操作对象待mListModelPack生效
	 */
	private MEBListResult mDetailModel;
	/**
	 * 输入信息
	 */
	private EditText edit_input_msg;
	
	/**
	 * 操作拒绝交易按钮
	 */
	private Button rejectBtn;
	
	/**
	 * 退回交易按钮
	 */
	private Button returnBtn;
	
	/**
	 * 字数
	 */
	private TextView tv_msg_length;
	
	/**
	 * 当前输入框内字数
	 */
	private int msgLength;
	
	/**
	 * 当前输入框未输入字数
	 */
	private int inputMsgLength = 0;
	
	private TextView tv_b2b_pass_msg_sum_num;//审批信息笔数
	private TextView tv_b2b_pass_msg_amount ;//审批信息金额
	private TextView tv_b2b_pass_amount;//显示金额
	
	/**
	 * 通过的提交按钮
	 */
	private Button passBtn;
	
	/**
	 * Configured in initView to accept exactly 6 characters that match OTP_STYLE. Its encrypted
	 * value is read in getSignedData.
	 */
	private SipBox verifySipBox;//验证码
	/**
	 * Used in place of the SipBox when the login type is CA. It receives the fragment from
	 * setBaseFragment and the plain text to sign from caSingn.
	 */
	private MEBCAAuthorView caAuthorView;
	
	private LinearLayout linear_abnormalsum;//交易异常页面
	private TextView tv_b2b_abnormalsum_msg;//异常信息
	
	/**
	 * 单笔订单行中的控件
	 */
	private TextView tv_operation_status;
	/**
	 * These row widget fields are reassigned by every setXxxViewinit call, so they always point at
	 * the most recently built row, not at any one order.
	 */
	private TextView tv_fail_cause;
	private TextView tv_b2b_order_number;
	private TextView tv_b2b_merchant_name;
	private TextView tv_b2b_order_amount;
	private TextView tv_b2b_order_time;
	
	/**
	 * 当前登录用户类型 username类型和CA类型
	 */
	private MEBAppConst.USERTYPE mLoginType;
	
	
	/**
	 * Kept for inflation, for string and colour lookups and for the input method service, because
	 * the constructors run before the view is attached.
	 */
	private Context mContext;
	
	/**
	 * 获取当前的业务类型
	 */
	private int mTransType;
	
	/**
	 * 是否已操作
	 */
	public boolean precessed = false;
	/**
	 * Set by setBaseFragment, which also passes the fragment to caAuthorView. It is not read
	 * anywhere else in this class.
	 */
	private MEBBaseFragment mBaseFragment;
	/**
	 * 列表操作对象
	 */
	private List<MEBListResult> mListModelPacks;
	/**
	 * Set only by the submit-result constructor. initView reads it when viewType is 2, and
	 * showView reads it to decide whether the pass panel is visible.
	 */
	private MEBEntIPPSB2BPSAuthOrderSubmitResultSModel mOrderSubmitResultSModel;
	/**
	 * Read by initView to choose how rows are built and by showView to choose the visible panel.
	 * setViewType changes it later without rebuilding anything.
	 */
	private int viewType = 0;// {0:拒绝 1:退回 2:审核通过 }
	/**
	 * Batch constructor. The SparseArray values are copied in index order, which is ascending key
	 * order, so the rows appear in that order. A null array leaves mListModelPacks null and skips
	 * initView, so no widgets are bound.
	 */
	public MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView(Context context,int type,int transType,
			SparseArray<MEBListResult> mListModelPack) {
		super(context);
		this.mContext = context;
		this.viewType = type;
		this.mTransType = transType;
		// The layout is inflated only here, so every method that touches a widget needs a non-null
		// argument at construction.
		if(mListModelPack != null){
			List<MEBListResult> mtemp=new ArrayList<MEBListResult>();
			for(int n = 0;n<mListModelPack.size();n++){
				mtemp.add(mListModelPack.valueAt(n));
			}
			this.mListModelPacks = mtemp;
			initView();
		}else{
			this.mListModelPacks = null;
		}
	}
	
	/**
	 * Single-order constructor. Clearing mListModelPacks sends initView to its single-row branch,
	 * which builds one row from mDetailModel and sets the header count to "1".
	 */
	public MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView(Context context,int type,int transType,
			MEBListResult mListModelPack) {
		super(context);
		this.mContext = context;
		this.viewType = type;
		this.mTransType = transType;
		if(mListModelPack != null){
			this.mListModelPacks = null;
			this.mDetailModel = mListModelPack;
			initView();
		}
	}

	/**
	 * Result constructor. The stored model is rendered by updateMessagePass only when type is 2;
	 * any other type goes through the order-row branches of initView.
	 */
	public MEBB2bPaymentAuthorizeRejectOrRetrunOrPassView(Context context,
			int type, int transType, MEBEntIPPSB2BPSAuthOrderSubmitResultSModel mOrderSubmitResultSModel) {
		super(context);
		this.mContext = context;
		this.viewType = type;
		this.mTransType = transType;
		if(mOrderSubmitResultSModel != null){
			this.mListModelPacks = null;
			this.mOrderSubmitResultSModel = mOrderSubmitResultSModel;
			initView();
		}
	}

	/**
	 * Binds every panel at once, even though showView later shows only one of them, so all widget
	 * fields are non-null once this returns.
	 */
	private void initView() {
		LayoutInflater.from(mContext).inflate(
				R.layout.view_b2b_payment_authorize_reject_return_pass, this);
		mRejectView = findViewById(R.id.reject_title);
		mReturnView = findViewById(R.id.return_title);
		b2b_pass_title = findViewById(R.id.b2b_pass_title);
		rl_operation_status = findViewById(R.id.rl_operation_status);
		linear_success = (LinearLayout) rl_operation_status.findViewById(R.id.linear_success);
		tv_success_sum_num = (TextView) rl_operation_status.findViewById(R.id.tv_success_sum_num);
		tv_success_prompt = (TextView) rl_operation_status.findViewById(R.id.tv_success_prompt);
		linear_fail = (LinearLayout) rl_operation_status.findViewById(R.id.linear_fail);
		tv_fail_sum_num = (TextView) rl_operation_status.findViewById(R.id.tv_fail_sum_num);
		tv_fail_prompt = (TextView) rl_operation_status.findViewById(R.id.tv_fail_prompt);
		
		tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
		// Headers start with a count of 0. The branches below overwrite the count for the panel in
		// use.
		tv_reject_msg.setText(mContext.getString(R.string.b2b_payment_authorize_reject_msg, 0));
		tv_return_msg = (TextView) mReturnView.findViewById(R.id.tv_return_msg);
		tv_return_msg.setText(mContext.getString(R.string.b2b_payment_authorize_return_msg, 0));
		rejectBtn  = (Button) mRejectView.findViewById(R.id.btn_rapid_reject_ok);
		edit_input_msg  = (EditText) mReturnView.findViewById(R.id.edit_input_msg);
		returnBtn  = (Button) mReturnView.findViewById(R.id.btn_return_ok);
		tv_msg_length = (TextView) mReturnView.findViewById(R.id.tv_msg_length);
		// Seeds the counter from any text the layout already holds. The text is trimmed, so
		// whitespace alone counts as 0, which gives "0/400".
		if (TextUtils.isEmpty(edit_input_msg.getText())) {
			inputMsgLength = 0;
		} else {
			inputMsgLength = edit_input_msg.getText().toString().trim().length();
		}
		tv_msg_length.setText(new StringBuilder().append(inputMsgLength).append("/").append(MAX_LENGTH).toString());
		// The watcher must be added so msgLength stays current, because the filter below decides
		// from msgLength alone.
		edit_input_msg.addTextChangedListener(new MyTextWatcher());
		edit_input_msg.setFilters(new InputFilter[] { new InputFilter() {

			@Override  
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest,  
			        int dstart, int dend) {  
			    // Rejects the whole inserted chunk, not just its overflow, when the current length
			    // minus the replaced text plus the chunk's length (all measured by
			    // MEBPublicUtils.getStringLength) exceeds MAX_LENGTH. msgLength is set by the watcher after each change, so it
			    // holds the length before this insertion. Example: with msgLength 398, pasting 5
			    // characters gives 403 > 400, so the paste is dropped entirely.
			    if(msgLength-MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())+MEBPublicUtils.getStringLength(source.toString()) > MAX_LENGTH){
			    	// Rebuilds the counter from the last accepted length and paints only the part
			    	// after '/' red. For example, "398/400" shows its "400" in red.
			    	String s = new StringBuilder().append(msgLength).append("/").append(MAX_LENGTH).toString();
			        SpannableString ss = new SpannableString(s);
			        ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf('/')+1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			        tv_msg_length.setText(ss);
			        // Returning an empty sequence tells Android to insert nothing, so the field
			        // keeps its previous text unchanged.
			        source = "";
			    }
			    return source;  
			}  
  
		} });
		
		tv_b2b_pass_msg_sum_num = (TextView) b2b_pass_title.findViewById(R.id.tv_b2b_pass_msg_sum_num);
		tv_b2b_pass_amount = (TextView) b2b_pass_title.findViewById(R.id.tv_b2b_pass_amount);
		tv_b2b_pass_msg_amount = (TextView) b2b_pass_title.findViewById(R.id.tv_b2b_pass_msg_amount);
		linear_abnormalsum = (LinearLayout) b2b_pass_title.findViewById(R.id.linear_abnormalsum);
		tv_b2b_abnormalsum_msg = (TextView) b2b_pass_title.findViewById(R.id.tv_b2b_abnormalsum_msg);
		passBtn  = (Button) b2b_pass_title.findViewById(R.id.btn_b2b_pass_ok);
		
		//b2b审核页面验证码
		verifySipBox = (SipBox) b2b_pass_title.findViewById(R.id.sipbox_login_verify);
		// Setting the minimum and maximum both to 6 makes the box accept exactly six characters,
		// and the regex further limits which ones. Output type 2 is passed through to the SipBox
		// as given.
		verifySipBox.setOutputValueType(2);
		verifySipBox.setPasswordMinLength(6);
		verifySipBox.setPasswordMaxLength(6);
		verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
		// Starts the box empty with its secure keyboard closed. Registering this view as delegator
		// routes afterClickDown and the keyboard callbacks here.
		verifySipBox.setText("");
		verifySipBox.hideSecurityKeyBoard();
		verifySipBox.setSipDelegator(this);
		
		//CA认证
		caAuthorView = (MEBCAAuthorView) b2b_pass_title.findViewById(R.id.ca_login_verify);
		
		
		linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
		// Type 2 renders a submit result rather than a list of orders, so it skips the row loop
		// and the header counts below.
		if (viewType == 2) {
			updateMessagePass(mOrderSubmitResultSModel);
		} else {
			// Batch mode adds one row per order in list order. The header count equals the list
			// size, so 3 orders give a count of 3.
			if (mListModelPacks != null && mListModelPacks.size() > 0) {
				LinearLayout currencyView;
				int listCount = mListModelPacks.size();
				for (int i = 0; i < listCount; i++) {
					currencyView = (LinearLayout) View.inflate(mContext, 
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					currencyView = setViewinit(currencyView, mListModelPacks.get(i));
					linearWaitAuthLayout.addView(currencyView);
				}
				switch (viewType) {
				case 0:
					tv_reject_msg.setText(mContext.getString(R.string.b2b_payment_authorize_reject_msg, mListModelPacks.size()));
					break;
				case 1:
					tv_return_msg.setText(mContext.getString(R.string.b2b_payment_authorize_return_msg, mListModelPacks.size()));
					break;
				default:
					break;
				}
			} else{
				LinearLayout currencyView  = (LinearLayout) View.inflate(
						mContext, R.layout.b2b_payment_authorize_reject_back_pass_table, null);
				switch (viewType) {
				case 0:
					tv_reject_msg.setText(mContext.getString(R.string.b2b_payment_authorize_reject_msg, "1"));
					break;
				case 1:
					tv_return_msg.setText(mContext.getString(R.string.b2b_payment_authorize_return_msg, "1"));
					break;
				default:
					break;
				}
				currencyView = setViewinit(currencyView, mDetailModel);
				linearWaitAuthLayout.addView(currencyView);
			}
			// Fixes the width at 450 dp, converted to pixels by dip2px, and fills the parent's
			// height. The update methods apply the same size again.
			LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
					MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
			this.setLayoutParams(collSlidlayoutParams);
			// Marks the panel as not yet submitted. The update methods set this to true once
			// results arrive.
			precessed = false;
		}
		// Runs after the branch above, so its visibility choices win. For type 2 it shows the
		// status panel and keeps the pass panel hidden when no order still needs
		// authorization.
		showView();
	}
	/**
	 * 设置待授权视图
	 * @param currencyView
	 * @param mResult
	 * @return
	 */
	private LinearLayout setViewinit(LinearLayout currencyView,MEBListResult mResult){
		// Fills one pending-order row from the model and formats the amount with the order's
		// currency. The status and cause texts are blanked because nothing has been submitted yet.
		tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
		tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
		tv_b2b_order_number = (TextView) currencyView.findViewById(R.id.value_b2b_order_number);
		tv_b2b_merchant_name = (TextView) currencyView.findViewById(R.id.value_b2b_merchant_name);
		tv_b2b_order_amount = (TextView) currencyView.findViewById(R.id.value_b2b_order_amount);
		tv_b2b_order_time = (TextView) currencyView.findViewById(R.id.value_b2b_order_time);
		tv_b2b_order_number.setText(mResult.orderNo);
		tv_b2b_merchant_name.setText(mResult.merchantName);
		tv_b2b_order_amount.setText(MEBPublicUtils.transMoneyFormat(mResult.orderAmountBii, mResult.currency));
		tv_b2b_order_time.setText(mResult.orderTime);
		tv_operation_status.setText("");
		tv_fail_cause.setText("");
		return currencyView;
	}
	/**
	 * 本次操作最后一位待签名的列表
	 * @param currencyView
	 * @param mResult
	 * @return
	 */
	private LinearLayout setPassListViewinit(LinearLayout currencyView,MEBAuthPassListResult mResult){
		// Builds a row for an entry in authPassList. The status and cause both get the same fixed
		// text in color_5ed272, so these rows look like the success rows apart from their wording.
		tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
		tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
		tv_b2b_order_number = (TextView) currencyView.findViewById(R.id.value_b2b_order_number);
		tv_b2b_merchant_name = (TextView) currencyView.findViewById(R.id.value_b2b_merchant_name);
		tv_b2b_order_amount = (TextView) currencyView.findViewById(R.id.value_b2b_order_amount);
		tv_b2b_order_time = (TextView) currencyView.findViewById(R.id.value_b2b_order_time);
		tv_b2b_order_number.setText(mResult.orderNo);
		tv_b2b_merchant_name.setText(mResult.merchantName);
		tv_b2b_order_amount.setText(MEBPublicUtils.transMoneyFormat(mResult.orderAmountBii, mResult.currency));
		tv_b2b_order_time.setText(mResult.orderTime);
		tv_operation_status.setText("\u6700\u540e\u4e00\u4f4d\u6388\u6743\u4eba\u5f85\u7b7e\u540d");
		tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		tv_fail_cause.setText("\u6700\u540e\u4e00\u4f4d\u6388\u6743\u4eba\u5f85\u7b7e\u540d");
		tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		return currencyView;
	}
	/**
	 * 本次操作成功的列表
	 * @param currencyView
	 * @param mResult
	 * @param isSign
	 * @return
	 */
	private LinearLayout setSuccessListViewinit(LinearLayout currencyView,MEBSuccessListResult mResult,boolean isSign){
		// Builds a success row. isSign picks the sign-success wording over the operate-success
		// wording, and the same text goes into both the status and the cause, in color_5ed272.
		tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
		tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
		tv_b2b_order_number = (TextView) currencyView.findViewById(R.id.value_b2b_order_number);
		tv_b2b_merchant_name = (TextView) currencyView.findViewById(R.id.value_b2b_merchant_name);
		tv_b2b_order_amount = (TextView) currencyView.findViewById(R.id.value_b2b_order_amount);
		tv_b2b_order_time = (TextView) currencyView.findViewById(R.id.value_b2b_order_time);
		tv_b2b_order_number.setText(mResult.orderNo);
		tv_b2b_merchant_name.setText(mResult.merchantName);
		tv_b2b_order_amount.setText(MEBPublicUtils.transMoneyFormat(mResult.orderAmountBii, mResult.currency));
		tv_b2b_order_time.setText(mResult.orderTime);
		if(isSign) {
			tv_operation_status.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_sign_success));
		} else {
			tv_operation_status.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_operate_success));
		}
		tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		if(isSign) {
			tv_fail_cause.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_sign_success));
		} else {
			tv_fail_cause.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_operate_success));
		}
		tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		return currencyView;
	}
	/**
	 * 本次操作失败的列表
	 * @param currencyView
	 * @param mResult
	 * @param isSign
	 * @return
	 */
	private LinearLayout setFailListViewinit(LinearLayout currencyView,MEBFailListResult mResult,boolean isSign){
		// Builds a failure row. Only the cause is written, as the fail prefix, a ":" and the
		// server's errorMessage in color_ea5532; for example, an errorMessage of "X" gives "<fail
		// text>:X". The status view keeps whatever text the layout gave it.
		tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
		tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);
		tv_b2b_order_number = (TextView) currencyView.findViewById(R.id.value_b2b_order_number);
		tv_b2b_merchant_name = (TextView) currencyView.findViewById(R.id.value_b2b_merchant_name);
		tv_b2b_order_amount = (TextView) currencyView.findViewById(R.id.value_b2b_order_amount);
		tv_b2b_order_time = (TextView) currencyView.findViewById(R.id.value_b2b_order_time);
		tv_b2b_order_number.setText(mResult.orderNo);
		tv_b2b_merchant_name.setText(mResult.merchantName);
		tv_b2b_order_amount.setText(MEBPublicUtils.transMoneyFormat(mResult.orderAmountBii, mResult.currency));
		tv_b2b_order_time.setText(mResult.orderTime);
		if(isSign) {
			tv_fail_cause.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_auth_fail) + ":" +mResult.errorMessage);
		} else {
			tv_fail_cause.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_operate_fail) + ":" +mResult.errorMessage);
		}
		tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
		return currencyView;
	}
	/**
	 * 审核通过后返回的提交结果
	 * @param mResultSModel：返回结果
	 */
	private void updateMessagePass(MEBEntIPPSB2BPSAuthOrderSubmitResultSModel mResultSModel){
		// Called only from initView for type 2. Rows are added in this order: pass-pending, then
		// failed, then succeeded. Setting precessed to true marks the result as processed unless
		// the check further down resets it.
		linearWaitAuthLayout.removeAllViews();
		precessed = true;
		int i;
		if (mResultSModel != null) {
			LinearLayout currencyView;
			if (mResultSModel.authPassList != null && mResultSModel.authPassList.size() > 0) {
				for (i = 0; i < mResultSModel.authPassList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					currencyView = setPassListViewinit(currencyView, mResultSModel.authPassList.get(i));
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
				for (i = 0; i < mResultSModel.failList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					currencyView = setFailListViewinit(currencyView, mResultSModel.failList.get(i),false);
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
				for (i = 0; i < mResultSModel.successList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					currencyView = setSuccessListViewinit(currencyView, mResultSModel.successList.get(i),false);
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			rl_operation_status.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.GONE);
			mRejectView.setVisibility(View.GONE);
			b2b_pass_title.setVisibility(View.VISIBLE);
		    // Counts are compared as strings against "0", so only the exact text "0" hides a
		    // section. A null or "00" count leaves it visible.
		    if ("0".equals(mResultSModel.orderAuthSuccTotalCount)) {
		        linear_success.setVisibility(View.GONE);
		    }
            if ("0".equals(mResultSModel.orderAuthFailTotalCount)) {
                linear_fail.setVisibility(View.GONE);
            }
		       
            // When nothing succeeded or failed but some orders still need authorization, precessed
            // goes back to false, so the panel still counts as pending.
            if( ("0".equals(mResultSModel.orderAuthSuccTotalCount)) && ("0".equals(mResultSModel.orderAuthFailTotalCount)) &&
            		!("0".equals(mResultSModel.orderAuthNeedTotalCount))) {
                precessed = false;
            }
		    
		       
            tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_success_prompt));
            tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_fail));
            
            tv_success_sum_num.setText(mResultSModel.orderAuthSuccTotalCount);
            tv_fail_sum_num.setText(mResultSModel.orderAuthFailTotalCount);
			
            // When nothing is left to authorize, the amount, OTP, CA and confirm widgets are
            // hidden. The title becomes INVISIBLE rather than GONE, so it still takes up its
            // space.
            if ("0".equals(mResultSModel.orderAuthNeedTotalCount)) {
            	tv_b2b_pass_msg_sum_num.setVisibility(View.GONE);
            	tv_b2b_pass_msg_amount.setVisibility(View.GONE);
            	tv_b2b_pass_amount.setVisibility(View.GONE);
            	b2b_pass_title.setVisibility(View.INVISIBLE);
            	caAuthorView.setVisibility(View.GONE);
            	verifySipBox.setVisibility(View.GONE);
            	passBtn.setVisibility(View.GONE);
            } else {
            	b2b_pass_title.setVisibility(View.VISIBLE);
            	tv_b2b_pass_msg_sum_num.setVisibility(View.VISIBLE);
            	tv_b2b_pass_amount.setVisibility(View.VISIBLE);
            	tv_b2b_pass_msg_amount.setVisibility(View.VISIBLE);
            	tv_b2b_pass_msg_sum_num.setText(mResultSModel.orderAuthNeedTotalCount);
            	// The total is formatted with the fixed currency code "001", whatever the
            	// currencies of the individual orders.
            	tv_b2b_pass_amount.setText(String.format(getResourcesStr(R.string.b2b_payment_auth_pass_amount),MEBSimpleMoneyFormat.transMoneyFormat(mResultSModel.orderAuthNeedTotalAmount ,"001")));
                // Reads the login type from the global application context, not from mLoginType.
                // This runs from initView, before setSipboxVisibility could have set mLoginType.
                if (MEBAppContext.mContext.getLogin_type().equals(
                        MEBAppConst.USERTYPE.CA_TYPE)) {
                    caAuthorView.setVisibility(View.VISIBLE);
                    verifySipBox.setVisibility(View.INVISIBLE);
                } else {
                	caAuthorView.setVisibility(View.INVISIBLE);
                	verifySipBox.setVisibility(View.VISIBLE);
                }
            }
            linear_abnormalsum.setVisibility(View.GONE);
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
		}
	}
	/**
	 * 操作提交后返回的结果
	 * @param mResultSModel：返回结果
	 */
	public void updateMessage(MEBEntIPPSB2BPSAuthOrderSubmitResultSModel mResultSModel){
		// Replaces the order rows with failed rows, then succeeded rows; pass-pending rows are
		// never shown here. The action panels are hidden and the status panel is shown. A null
		// model still clears the rows and sets precessed but changes no visibility.
		linearWaitAuthLayout.removeAllViews();
		precessed = true;
		int i;
		if (mResultSModel != null) {
			LinearLayout currencyView;
			if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
				for (i = 0; i < mResultSModel.failList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					currencyView = setFailListViewinit(currencyView, mResultSModel.failList.get(i),false);
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
				for (i = 0; i < mResultSModel.successList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					currencyView = setSuccessListViewinit(currencyView, mResultSModel.successList.get(i),false);
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			rl_operation_status.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.GONE);
			mRejectView.setVisibility(View.GONE);
			b2b_pass_title.setVisibility(View.INVISIBLE);
		    // Success and fail sections are only hidden here, never made visible again, so a
		    // section hidden by an earlier call stays hidden.
		    if ("0".equals(mResultSModel.orderAuthSuccTotalCount)) {
		        linear_success.setVisibility(View.GONE);
		    }
            if ("0".equals(mResultSModel.orderAuthFailTotalCount)) {
                linear_fail.setVisibility(View.GONE);
            }
		       
            tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_notice));
            tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_fail));
            
            tv_success_sum_num.setText(mResultSModel.orderAuthSuccTotalCount);
            tv_fail_sum_num.setText(mResultSModel.orderAuthFailTotalCount);
			
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
		}
	}
	
	/**
	 * Sign-submit result handling. Each entry is copied into the plain fail or success model so
	 * the shared row builders can be reused with isSign set to true, which switches them to the
	 * signing wording.
	 */
	public void updateMessageSign(MEBEntIPPSB2BPSAuthOrderSignSubmitResultSModel mResultSModel){
		linearWaitAuthLayout.removeAllViews();
		precessed = true;
		int i;
		if (mResultSModel != null) {
			LinearLayout currencyView;
			if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
				for (i = 0; i < mResultSModel.failList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					// Only the listed fields are copied into the fail model. Its currency is not
					// copied, so the amount is formatted with whatever currency the new model
					// starts with.
					MEBFailListResult mfailModel = new MEBFailListResult();
					mfailModel.orderNo = mResultSModel.failList.get(i).orderNo;
					mfailModel.merchantName = mResultSModel.failList.get(i).merchantName;
					mfailModel.orderAmountBii = mResultSModel.failList.get(i).orderAmountBii;
					mfailModel.orderTime = mResultSModel.failList.get(i).orderTime;
					mfailModel.transactionStatus = mResultSModel.failList.get(i).transactionStatus;
					mfailModel.errorMessage = mResultSModel.failList.get(i).errorMessage;
					currencyView = setFailListViewinit(currencyView, mfailModel, true);
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
				for (i = 0; i < mResultSModel.successList.size(); i++) {
					currencyView = (LinearLayout) View.inflate(mContext,
							R.layout.b2b_payment_authorize_reject_back_pass_table, null);
					MEBSuccessListResult mSuccessModel = new MEBSuccessListResult();
					mSuccessModel.orderNo = mResultSModel.successList.get(i).orderNo;
					mSuccessModel.payAccountNo = mResultSModel.successList.get(i).payAccountNo;
					mSuccessModel.currency = mResultSModel.successList.get(i).currency;
					mSuccessModel.orderAmountBii = mResultSModel.successList.get(i).orderAmountBii;
					mSuccessModel.merchantName = mResultSModel.successList.get(i).merchantName;
					mSuccessModel.receiptAccount = mResultSModel.successList.get(i).receiptAccount;
					mSuccessModel.payeeAccountName = mResultSModel.successList.get(i).payeeAccountName;
					mSuccessModel.orderTime = mResultSModel.successList.get(i).orderTime;
					mSuccessModel.transactionStatus = mResultSModel.successList.get(i).transactionStatus;
					currencyView = setSuccessListViewinit(currencyView, mSuccessModel, true);
					linearWaitAuthLayout.addView(currencyView);
				}
			}
			rl_operation_status.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.GONE);
			mRejectView.setVisibility(View.GONE);
			b2b_pass_title.setVisibility(View.INVISIBLE);
			// Unlike updateMessage, this sets both visibilities, so it can restore a section that
			// an earlier call hid. A prompt is rewritten only for a section that has a non-"0"
			// count.
			if ("0".equals(mResultSModel.orderAuthSuccTotalCount)) {
				linear_success.setVisibility(View.GONE);
			} else {
				linear_success.setVisibility(View.VISIBLE);
				tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_sign_success_t));
			}
			if ("0".equals(mResultSModel.orderAuthFailTotalCount)) {
			    linear_fail.setVisibility(View.GONE);
			} else {
				linear_fail.setVisibility(View.VISIBLE);
				tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_sign_fail));
			}
            tv_success_sum_num.setText(mResultSModel.orderAuthSuccTotalCount);
            tv_fail_sum_num.setText(mResultSModel.orderAuthFailTotalCount);
			
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
            this.setLayoutParams(collSlidlayoutParams);
		}
	}
	/**
	 * 操作失败提示字段
	 * @param code
	 * @return
	 */
	@SuppressWarnings("unused")
	private String getValue(String code) {
		// Maps the literal text "null" to an empty string and returns every other value, including
		// an actual null, unchanged.
		return "null".equals(code)?"":code;
	}
	
	/**
	 * Requires initView to have run, because caAuthorView is bound only there.
	 */
	public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
		this.mBaseFragment = mebBaseFragment;
		caAuthorView.setFragment(mebBaseFragment);
	}
	
	/**
	 * 控制视图显示，三个视图显示一个
	 */
	private void showView(){
		// Shows one panel according to viewType. For type 2, the pass panel is INVISIBLE when the
		// result says nothing needs authorization, and VISIBLE otherwise or when there is no
		// result model. Any other type leaves the inflated visibilities unchanged.
		switch (viewType) {
		case 0:
			mRejectView.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.GONE);
			rl_operation_status.setVisibility(View.GONE);
			b2b_pass_title.setVisibility(View.GONE);
			break;
		case 1:
			mReturnView.setVisibility(View.VISIBLE);
			mRejectView.setVisibility(View.GONE);
			rl_operation_status.setVisibility(View.GONE);
			b2b_pass_title.setVisibility(View.GONE);
			break;
		case 2:
			mReturnView.setVisibility(View.GONE);
			mRejectView.setVisibility(View.GONE);
			rl_operation_status.setVisibility(View.VISIBLE);
			b2b_pass_title.setVisibility(mOrderSubmitResultSModel != null && "0".equals(mOrderSubmitResultSModel.orderAuthNeedTotalCount) ? View.INVISIBLE : View.VISIBLE);
			break;
		default:
			break;
		}
	}
	/**
	 * 取得退回、拒绝交易 界面输入框输入的内容
	 * @return
	 */
	public String getEditMsg(){
		// Reads only the return panel's input box and trims it, so whitespace-only input comes
		// back as "".
		return edit_input_msg.getText().toString().trim();
	}
	/**
	 * 设置视图类型，也即哪一个界面显示
	 * @param type
	 */
	public void setViewType(int type){
		// Only stores the type. The visible panels change only when showView runs, and in this
		// class that happens only from initView.
		this.viewType = type;
	}
	/**
	 * 设置拒绝交易按钮事件
	 * @param listener
	 */
	public void setRejectBtnOnClick(View.OnClickListener listener){
		rejectBtn.setOnClickListener(listener);
	}
	/**
	 * 设置退回交易按钮事件
	 * @param listener
	 */
	public void setReturnBtnOnClick(View.OnClickListener listener){
		returnBtn.setOnClickListener(listener);
	}
	
	/**
	 * Keeps msgLength equal to the length of the current text, measured by getStringLength, which
	 * is the same measure the input filter uses. The filter reads this value before each
	 * insertion.
	 */
	private class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			msgLength = MEBPublicUtils.getStringLength(s.toString());
			// The counter is rewritten only at or below MAX_LENGTH, so the red counter the filter
			// set after a rejected insert remains until a later accepted edit.
			if (msgLength <= MAX_LENGTH) {
				tv_msg_length.setText(MEBPublicUtils.getStringLength(s.toString())+"/"+MAX_LENGTH);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}
	
	/**
	 * 拒绝时输入时，输入的文本长度受限制值
	 */
	private final int MAX_LENGTH = 400;
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(edit_input_msg.isFocused()){
			InputMethodManager im = (InputMethodManager) mContext
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(edit_input_msg.getApplicationWindowToken(), 0);
		}
		if(verifySipBox.isFocused()){
			verifySipBox.hideSecurityKeyBoard();
		}
		if (caAuthorView.isFocused()) {
			caAuthorView.hiddenKeyBroad();
		}
		return super.onTouchEvent(event);
	}
	
	
	/**
	 * Puts the SipBox's encrypted OTP and its encrypted random number into the submit params. It
	 * always returns true, and a CodeException thrown while reading the box passes on to the
	 * caller.
	 */
	@Override
	public boolean getSignedData(MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel paramModel)
			throws CodeException {
		SipResult otper = verifySipBox.getValue();
		paramModel.Otp = otper.getEncryptPassword();
		paramModel.Otp_RC = otper.getEncryptRandomNum();
		return true;
	}
	/**
	 * The null check lets this be called even when no layout was inflated.
	 */
	public void setEnterBackGround(boolean isback){
		if(caAuthorView != null){
			caAuthorView.setEnterBackGround(isback);
		}
	}
	public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener){
		caAuthorView.setCaAuthorListener(caAuthorListener);
	}
	
	public void setConfirmBtnOnClick(View.OnClickListener listener){
		passBtn.setOnClickListener(listener);
	}
	
	/**
	 * Depends on mLoginType, which is set only by setSipboxVisibility. For a CA login it clears
	 * the CA view. Otherwise it keeps the entered OTP and only sets the empty-input hint when the
	 * box is empty.
	 */
	public void clearSipboxValue(){
		if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {//CA登录类型
			caAuthorView.clear();
		}else {
			if(MEBPublicUtils.isEmpty(verifySipBox.getText().toString())){
				verifySipBox.setHint(getResources().getString(R.string.null_verify));
			}
		}
	}
	
	/**
	 * 隐藏显示验证码框 CA框
	 * @param visibility
	 */
	public void setSipboxVisibility(int visibility, MEBAppConst.USERTYPE type){
		// For a CA login the visibility argument is ignored: the CA view is shown and cleared, the
		// SipBox is hidden, and the confirm button is left as it is. For other logins both the
		// SipBox and the confirm button get the given visibility, and any entered OTP is cleared.
		mLoginType = type;
		if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {//CA登录类型
			caAuthorView.setVisibility(View.VISIBLE);
			verifySipBox.setVisibility(View.GONE);
			caAuthorView.clear();
		}else{
		    verifySipBox.setVisibility(visibility);
		    verifySipBox.clearFocus();
	        verifySipBox.hideSecurityKeyBoard();
		    verifySipBox.clearText();
			passBtn.setVisibility(visibility);
			mLoginType = type;
		}
	}
	
	/**
	 * 验证CA输入
	 * @return
	 */
	public boolean validateCaInput(){
		// Performs no check and always reports the CA input as valid.
		return true;
	}
	/**
	 * 验证手机验证码是否输入
	 * @return
	 */
	public boolean isEmiptyVerifySipBox(){
		// Returns true only when the box holds exactly 6 characters. An empty box or any other
		// length shows the same error dialog and returns false; for example, "12345" fails.
		String otper = verifySipBox.getText().toString();
		if(MEBPublicUtils.isEmpty(otper)){
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
			return false;
		}else if(otper.length()!=6){
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
			return false;
		}
		return true;
	}
	
	/**
	 * Clearing focus first means the touch handler's isFocused check no longer applies to the
	 * SipBox.
	 */
	public void hideSecurityKeyBoard(){
		if(verifySipBox != null){
			verifySipBox.clearFocus();
			verifySipBox.hideSecurityKeyBoard();
		}
	}
	@Override
	public void setSNRandom(String randomCode) {
		verifySipBox.setRandomKey_S(randomCode);
	}
	
	/***
	 * CA 认证，传入原文
	 * @param plainData
	 */
	public void caSingn(String plainData){
		// Passes the plain text to the CA view to be signed. This class does not handle the
		// signing result itself.
		caAuthorView.startSingn(plainData);
	}
	
	
	
	/**
	 * 公共错误弹窗提示
	 *
	 * @param errorMsg
	 *            错误信息
	 */
	public void showErrorMessage(String errorMsg) {
		// A null or empty message is ignored. The dialog is shown on the application's current
		// activity, and nothing is shown when there is none.
		if (!TextUtils.isEmpty(errorMsg)) {
			MEBAppContext application = (MEBAppContext) MEBAppContext
					.getContext();
			MEBBaseActivity activity = application.getCurrentActivity();
			if (activity != null) {
				activity.showMessageDialog(errorMsg);
			}
		}
	}
	
	/**
	 * Resolves string resources through the constructor's context, which the row builders and
	 * result updates use for their fixed wording.
	 */
	private String getResourcesStr(int resources) {
		return mContext.getResources().getString(resources); 
	}
	
	/**
	 * Secure-keyboard callback for the done key. It closes the keyboard of the box that fired it
	 * and also clears focus on this panel's own SipBox.
	 */
	@Override
	public void afterClickDown(SipBox sipBox) {
		sipBox.hideSecurityKeyBoard();
		hideSecurityKeyBoard();
		LogUtil.d("yx--------------cfca--->afterClickDown");
	}
	@Override
	public void afterKeyboardHidden(SipBox sipBox, int keyboardCount) {
		LogUtil.d("yx--------------cfca--->afterKeyboardHidden");
	}
	@Override
	public void beforeKeyboardShow(SipBox sipBox, int keyboardCount) {
		LogUtil.d("yx--------------cfca--->beforeKeyboardShow");
	}
}
