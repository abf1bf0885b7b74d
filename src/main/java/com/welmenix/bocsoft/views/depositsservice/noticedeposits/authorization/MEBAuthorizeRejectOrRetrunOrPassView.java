/*
 * Shows one notice-deposit authorization step (reject, return with a message, or pass with a
 * one-time password or CA signature) beside a card of trade details, and then shows the outcome in
 * place. The constructors call initView, which inflates the layout, fills the detail card from a
 * ViewModel, sets up the SipBox and uses the type to pick which of the three panels is visible.
 * The host wires the buttons through the setter methods, sends the request itself, and feeds the
 * server reply back through one of the processForReturnResult overloads. Those overloads hide the
 * input controls, write the result text and set precessed.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cfca.mobile.sip.CFCASipDelegator;
import cfca.mobile.sip.SipBox;
import cfca.mobile.sip.SipResult;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth.MEBEntCndAuthResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.cfca.mobile.log.CodeException;

import java.util.List;

/**
 * 授权拒绝、退回、提交view
 */
public class MEBAuthorizeRejectOrRetrunOrPassView extends LinearLayout implements MEBSignAction, CFCASipDelegator {
	// 提交和拒绝和退回授权涉及带参数
	public static final int TYPE_AUTHORISE_REJECT = 0;
	public static final int TYPE_AUTHORISE_RETURN = 1;
	// 授权提交带参数
	public static final int TYPE_AUTHORISE_PASS = 2;

	/**
	 * Raw trade fields as the server sends them, as strings; getValue turns the literal text
	 * "null" into an empty string before display.
	 */
	public static class ViewModel {
		public String transId;
		public String transStatus;
		// 1:存入 2:支取 3:建立通知 4:取消通知
		public String transType;
		public String businessId;
		public String currencyCode;
		public String payeeActNum;
		public String payerActNum;
		// 金额
		public String trfAmt;
		public String trfDate;
		// 付息方式：0不浮动，其它浮动
		public String isFloatRate;
	}

	/**
	 * Set to true once a final result is on screen, either from initAuthorPassView with a finished
	 * result or from a processForReturnResult overload. Callers read it to stop the action from
	 * being repeated.
	 */
	public boolean precessed = false;
	private Context mContext;
	private MEBBaseFragment mBaseFragment;
	private TextView tv_reject_msg;
	private TextView tv_reject_message;
	private TextView tv_return_msg;
	private TextView tv_return_message;
	private TextView tv_reject_error_leable;
	private TextView tv_reject_error_value;
	private TextView tv_return_error_leable;
	private TextView tv_return_error_value;
	private Button rejectBtn;
	private LinearLayout linear_auth_rightview;
	private ViewModel mDetailModel;

	/**
	 * Decides which panel showView reveals and which branch updateRejectMessage updates; it takes
	 * one of the three TYPE_AUTHORISE_ constants.
	 */
	private int viewType = 0;

	private View mRejectView;
	private View mReturnView;
	private View mPassView;
	private View mRejectMessageView;
	private View mReturnMessageView;
	private View mPassMessageView;
	private EditText edit_input_msg;
	private TextView tv_msg_length;
	private RelativeLayout rl_msg_input;
	private Button returnBtn;
	private LinearLayout linearWaitAuthLayout;

	private TextView tv_reject_transId;
	private TextView tv_reject_businessId;
	private View tr_noticedeposits_trade_detail_businessId;
	private TextView tv_reject_businessType;
	private TextView tv_reject_depositCurCode;
	private TextView tv_reject_termAccount;
	private TextView tv_reject_depositAmount;
	private TextView label_noticedeposits_trade_detail_depositAmount;
	private TextView tv_reject_currentAccount;
	private View tr_noticedeposits_trade_detail_currentAccount;
	private TextView tv_reject_appointTransDate;

	private TextView tv_reject_transStatus;
	private View trTRadeStatus;

	private TextView tv_pass_msg;
	private TextView tv_pass_message;
	private TextView tv_pass_error_lable;
	private TextView tv_pass_error_value;
	private TextView tv_abnormalsum_msg;
	private TextView tv_sipbox_label;
	private SipBox verifySipBox;
	private MEBCAAuthorView caAuthorView;
	private Button passBtn;

	/**
	 * Limit for the return message, counted with MEBPublicUtils.getStringLength by both the input
	 * filter and MyTextWatcher.
	 */
	private final int MAX_LENGTH = 400;
	/**
	 * Last length reported by MyTextWatcher; the input filter reads it as the length of the text
	 * before the pending edit.
	 */
	private int msgLength;
	private int inputMsgLength = 0;

	/**
	 * Pass-panel state given to the five-argument constructor; the three-argument constructor
	 * leaves it at 0, which equals AUTHORISE_PASS_SIGN, so the password or CA input is shown.
	 */
	private int mAuthorResult;
	private String mErrorMessage;

	/**
	 * Values for mAuthorResult and for the state that processForReturnResult hands to
	 * updateSignPassMessage.
	 */
	public static final int AUTHORISE_PASS_SIGN = 0;
	public static final int AUTHORISE_PASS_SUCCESS = 1;
	public static final int AUTHORISE_PASS_FAIL = 2;
	public static final int AUTHORISE_PASS_PROCESS = 3;
	public static final int AUTHORISE_PASS_ABNORMAL = 4;

	/**
	 * With a null pack nothing is inflated and every child view field stays null, so the other
	 * methods expect a non-null pack.
	 */
	public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type, ViewModel pack) {
		super(context);
		mContext = context;
		viewType = type;

		if (pack != null) {
			mDetailModel = pack;
			initView();
		}
	}

	/**
	 * Used to rebuild the pass panel for a result that is already known; errorMessage is shown
	 * only when authorResult is neither sign, abnormal, success nor in process.
	 */
	public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type, ViewModel pack, int authorResult,
			String errorMessage) {
		super(context);
		mContext = context;
		mAuthorResult = authorResult;
		mErrorMessage = errorMessage;
		viewType = type;

		if (pack != null) {
			mDetailModel = pack;
			initView();
		}
	}

	/**
	 * Finds the views of all three panels whatever the type, so the update methods can reach any
	 * of them, then fills the detail card, sets up the SipBox, sets the prompt for the chosen type
	 * and makes that panel visible.
	 */
	private void initView() {
		View.inflate(mContext, R.layout.view_noticedeposits_authorize_reject_return_pass, this);
		// 拒绝层
		mRejectView = findViewById(R.id.reject_title);
		// 退回层
		mReturnView = findViewById(R.id.return_title);
		// 提交层
		mPassView = findViewById(R.id.pass_title);
		// 拒绝错误视图
		mRejectMessageView = findViewById(R.id.lv_reject_message);
		// 退回错误视图
		mReturnMessageView = findViewById(R.id.lv_return_message);
		// 提交错误视图
		mPassMessageView = findViewById(R.id.lv_pass_message);

		linear_auth_rightview = (LinearLayout) findViewById(R.id.linear_auth_rightview);

		// 拒绝视图
		tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
		tv_reject_message = (TextView) mRejectView.findViewById(R.id.tv_reject_message);
		tv_reject_error_leable = (TextView) mRejectView.findViewById(R.id.tv_reject_error_leable);
		tv_reject_error_value = (TextView) mRejectView.findViewById(R.id.tv_reject_error_value);
		// 退回视图
		tv_return_msg = (TextView) mReturnView.findViewById(R.id.tv_return_msg);
		tv_return_message = (TextView) mReturnView.findViewById(R.id.tv_return_message);
		tv_return_error_leable = (TextView) mReturnView.findViewById(R.id.tv_return_error_leable);
		tv_return_error_value = (TextView) mReturnView.findViewById(R.id.tv_return_error_value);
		// 提交
		tv_pass_msg = (TextView) mPassView.findViewById(R.id.tv_pass_msg);
		tv_pass_message = (TextView) mPassView.findViewById(R.id.tv_pass_message);
		tv_pass_error_lable = (TextView) mPassView.findViewById(R.id.tv_pass_error_lable);
		tv_pass_error_value = (TextView) mPassView.findViewById(R.id.tv_pass_error_value);
		tv_abnormalsum_msg = (TextView) mPassView.findViewById(R.id.tv_abnormalsum_msg);

		tv_sipbox_label = (TextView) mPassView.findViewById(R.id.tv_sipbox_label);

		// 拒绝按钮
		rejectBtn = (Button) mRejectView.findViewById(R.id.btn_rapid_reject_ok);
		// 退回按钮
		edit_input_msg = (EditText) mReturnView.findViewById(R.id.edit_input_msg);
		returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);
		// 提交按钮
		passBtn = (Button) mPassView.findViewById(R.id.btn_pass_ok);
		tv_msg_length = (TextView) mReturnView.findViewById(R.id.tv_msg_length);
		// 设置默认的字数
		if (TextUtils.isEmpty(edit_input_msg.getText())) {
			// The counter starts from the trimmed length of any text the layout already holds,
			// shown as, for example, "0/400".
			inputMsgLength = 0;
		} else {
			inputMsgLength = edit_input_msg.getText().toString().trim().length();
		}
		tv_msg_length.setText(inputMsgLength + "/" + MAX_LENGTH);
		edit_input_msg.addTextChangedListener(new MyTextWatcher());
		edit_input_msg.setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// msgLength is refreshed by MyTextWatcher after each change, so here it holds the
				// length before this insertion. When the insertion, less the text it replaces, would
				// push the total past MAX_LENGTH, the whole insertion is dropped rather than cut to
				// fit. For example, with msgLength 398 and a three-unit paste, 398 + 3 = 401 > 400,
				// so nothing is inserted and the counter stays at "398/400".
				if (msgLength - MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())
						+ MEBPublicUtils.getStringLength(source.toString()) > MAX_LENGTH) {
					// Redraws the counter with the part after the slash in red to show the limit
					// was hit; in "398/400" the span covers "400", indices 4 to 7.
					String temp = msgLength + "/" + MAX_LENGTH;
					SpannableString ss = new SpannableString(temp);
					ss.setSpan(new ForegroundColorSpan(0xffff0000), temp.indexOf('/') + 1, temp.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_msg_length.setText(ss);
					// Returning an empty string drops the whole insertion, while returning source
					// unchanged accepts it.
					source = "";
				}

				return source;
			}
		} });

		linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
		rl_msg_input = (RelativeLayout) findViewById(R.id.rl_msg_input);

		// The detail card is a separate layout, filled here and added to linearWaitAuthLayout only
		// after the fields are set.
		LinearLayout currencyView = (LinearLayout) View.inflate(mContext,
				R.layout.view_noticedeposits_reject_return_pass, null);
		tv_reject_transId = (TextView) currencyView.findViewById(R.id.value_noticedeposits_trade_detail_transId);
		tv_reject_businessId = (TextView) currencyView.findViewById(R.id.value_noticedeposits_trade_detail_businessId);
		tr_noticedeposits_trade_detail_businessId = currencyView
				.findViewById(R.id.tr_noticedeposits_trade_detail_businessId);
		tv_reject_businessType = (TextView) currencyView
				.findViewById(R.id.value_noticedeposits_trade_detail_businessType);
		tv_reject_depositCurCode = (TextView) currencyView
				.findViewById(R.id.value_noticedeposits_trade_detail_depositCurCode);
		tv_reject_termAccount = (TextView) currencyView.findViewById(R.id.value_noticedeposits_trade_detail_termAccount);
		tv_reject_depositAmount = (TextView) currencyView
				.findViewById(R.id.value_noticedeposits_trade_detail_depositAmount);
		label_noticedeposits_trade_detail_depositAmount = (TextView) currencyView
				.findViewById(R.id.label_noticedeposits_trade_detail_depositAmount);
		tv_reject_currentAccount = (TextView) currencyView
				.findViewById(R.id.value_noticedeposits_trade_detail_currentAccount);
		tr_noticedeposits_trade_detail_currentAccount = currencyView
				.findViewById(R.id.tr_noticedeposits_trade_detail_currentAccount);
		tv_reject_appointTransDate = (TextView) currencyView
				.findViewById(R.id.value_noticedeposits_trade_detail_appointTransDate);

		tv_reject_transStatus = (TextView) currencyView
				.findViewById(R.id.value_noticedeposits_trade_detail_transStatus);
		trTRadeStatus = currencyView.findViewById(R.id.tr_authorize_detail_trade_status);

		// The values go through getValue, so the server text "null" shows as blank while a real
		// null is passed on unchanged.
		tv_reject_transId.setText(getValue(mDetailModel.transId));
		// 存入、支取时显示业务编号和活期账户
		if (String.valueOf(1).equals(mDetailModel.transType) || String.valueOf(2).equals(mDetailModel.transType)) {
			// For transType "1" the amount label reads as a deposit and for "2" as a withdrawal;
			// the payee account goes into the current-account row.
			tr_noticedeposits_trade_detail_businessId.setVisibility(View.VISIBLE);
			tr_noticedeposits_trade_detail_currentAccount.setVisibility(View.VISIBLE);
			tv_reject_currentAccount.setText(getValue(mDetailModel.payeeActNum));
			tv_reject_businessId.setText(getValue(mDetailModel.businessId));
			if (String.valueOf(1).equals(mDetailModel.transType)) {
				label_noticedeposits_trade_detail_depositAmount.setText(R.string.noticedeposits_dep_amount);
			} else {
				label_noticedeposits_trade_detail_depositAmount.setText(R.string.noticedeposits_withdraw_amount);
			}
		} else {
			// Notice set-up and cancellation, and any other type value, hide the business id and
			// current-account rows and use the notice amount label.
			tr_noticedeposits_trade_detail_businessId.setVisibility(View.GONE);
			tr_noticedeposits_trade_detail_currentAccount.setVisibility(View.GONE);
			label_noticedeposits_trade_detail_depositAmount.setText(R.string.noticedeposits_notice_amount);
		}

		// getBuinessType matches on transType and, for deposits, on isFloatRate; an unknown type
		// gives an empty label.
		tv_reject_businessType.setText(getBuinessType(getValue(mDetailModel.transType), mDetailModel.isFloatRate));
		tv_reject_depositCurCode
				.setText(MEBPublicUtils.getCurreny(mContext, getValue(mDetailModel.currencyCode)));

		tv_reject_termAccount.setText(getValue(mDetailModel.payerActNum));

		// The currency code goes to both the currency text and the money formatter, so the amount
		// is formatted for that currency.
		String depositAmount = MEBSimpleMoneyFormat.transMoneyFormat(getValue(mDetailModel.trfAmt),
				getValue(mDetailModel.currencyCode));
		tv_reject_depositAmount.setText(depositAmount);
		tv_reject_appointTransDate.setText(getValue(mDetailModel.trfDate));

		// The password box accepts exactly six characters that match the OTP_STYLE pattern;
		// isEmiptyVerifySipBox checks the same length of six.
		verifySipBox = (SipBox) findViewById(R.id.sipbox_login_verify);
		verifySipBox.setOutputValueType(2);
		verifySipBox.setPasswordMinLength(6);
		verifySipBox.setPasswordMaxLength(6);
		verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
		verifySipBox.setText(""); // 清空，必须
		verifySipBox.hideSecurityKeyBoard(); // 隐藏键盘
		verifySipBox.setCipherType(0); // 加密方式
		verifySipBox.setSipDelegator(this); // 设置代理（可选）
		// The CA view and the SipBox are both set up here; initAuthorPassView shows one of them
		// based on the login type.
		caAuthorView = (MEBCAAuthorView) findViewById(R.id.ca_login_verify);

		// Only the pass type runs initAuthorPassView, so mAuthorResult has an effect only for that
		// type.
		switch (viewType) {
		case TYPE_AUTHORISE_REJECT:
			tv_reject_msg.setText(mContext.getString(R.string.notice_deposits_authorize_reject_msg));
			break;
		case TYPE_AUTHORISE_RETURN:
			tv_return_msg.setText(mContext.getString(R.string.notice_deposits_authorize_return_msg));
			break;
		case TYPE_AUTHORISE_PASS:
			tv_pass_msg.setText(mContext.getString(R.string.notice_deposits_authorize_pass_msg));
			initAuthorPassView();
			break;
		default:
			break;
		}

		// Status text comes from MEBTransferCode; the processForReturnResult overloads later
		// replace it with the status in the reply.
		tv_reject_transStatus.setText(MEBTransferCode.getTransStatus(getValue(mDetailModel.transStatus)));

		linearWaitAuthLayout.addView(currencyView);

		// Fixed width of 450dp; the view fills the parent's height.
		LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(mContext, 450.0f), LinearLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);

		// showView runs last, after every panel has been filled.
		showView();

	}

	/**
	 * 说明：初始化提交界面
	 * */
	private void initAuthorPassView() {
		// Sign and abnormal both keep the input controls open; abnormal also shows the extra
		// abnormal-amount notice.
		if (mAuthorResult == AUTHORISE_PASS_SIGN || mAuthorResult == AUTHORISE_PASS_ABNORMAL) {
			mPassMessageView.setVisibility(View.GONE);
			if (mAuthorResult == AUTHORISE_PASS_ABNORMAL) {
				tv_abnormalsum_msg.setVisibility(View.VISIBLE);
			} else {
				tv_abnormalsum_msg.setVisibility(View.GONE);
			}
			// CA login uses the certificate signing view and its labels; every other login type
			// uses the dynamic-password SipBox.
			if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
				caAuthorView.setVisibility(View.VISIBLE);
				verifySipBox.setVisibility(View.GONE);
				tv_pass_msg.setText(R.string.author_ca_pass_msg);
				tv_sipbox_label.setText(R.string.author_ca_sign_label);
			} else {
				verifySipBox.setVisibility(View.VISIBLE);
				caAuthorView.setVisibility(View.GONE);
				tv_pass_msg.setText(R.string.notice_deposits_authorize_pass_msg);
				tv_sipbox_label.setText(R.string.noticedeposits_dynamic_password);
			}

		} else {
			// 流程走完不可重复点击
			precessed = true;
			// These hide steps match the ones in updateSignPassMessage, so a panel rebuilt with a
			// known result looks like one that was just updated.
			tv_pass_msg.setVisibility(View.INVISIBLE);
			tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
			tv_sipbox_label.setVisibility(View.INVISIBLE);
			verifySipBox.setVisibility(View.INVISIBLE);
			caAuthorView.setVisibility(View.GONE);
			passBtn.setVisibility(View.INVISIBLE);
			mPassMessageView.setVisibility(View.VISIBLE);
			// Only AUTHORISE_PASS_SUCCESS gets the success text and AUTHORISE_PASS_PROCESS the
			// in-process text. Every other value shows the failure text with mErrorMessage.
			if (mAuthorResult == AUTHORISE_PASS_SUCCESS) {
				tv_pass_message.setText(R.string.noticedeposits_deposits_noti_other);
				tv_pass_error_value.setVisibility(View.GONE);
				tv_pass_error_lable.setVisibility(View.GONE);
			} else if (mAuthorResult == AUTHORISE_PASS_PROCESS) {
				tv_pass_message.setText(R.string.tips_opr_process);
				tv_pass_error_value.setVisibility(View.GONE);
				tv_pass_error_lable.setVisibility(View.GONE);

				// setCompoundDrawables needs bounds, so they are set to the drawable's own minimum
				// size before it is placed to the left of the text.
				Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_process_icon);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				tv_pass_message.setCompoundDrawables(drawable, null, null, null);
			} else {
				tv_pass_message.setText(R.string.tips_opr_fail);
				tv_pass_error_value.setVisibility(View.VISIBLE);
				tv_pass_error_lable.setVisibility(View.VISIBLE);
				tv_pass_error_value.setText(mErrorMessage);

				Drawable errorImg = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
				errorImg.setBounds(0, 0, errorImg.getMinimumWidth(), errorImg.getMinimumHeight());
				tv_pass_message.setCompoundDrawables(errorImg, null, null, null);
			}
		}
	}

	/**
	 * Only the exact text "null" is changed to an empty string; null and every other value are
	 * returned as they are.
	 */
	private String getValue(String str) {
		if ("null".equals(str))
			return "";
		return str;
	}

	/**
	 * 说明：设置基类fragment
	 * 
	 * @param mebBaseFragment
	 */
	public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
		// Must be called after construction with a non-null pack, because caAuthorView is only
		// looked up in initView.
		this.mBaseFragment = mebBaseFragment;
		caAuthorView.setFragment(mebBaseFragment);
	}

	/**
	 * Shows the panel for the current viewType and hides the other two; any other value leaves the
	 * panel visibility as the layout sets it.
	 */
	private void showView() {
		switch (viewType) {
		case TYPE_AUTHORISE_REJECT:
			mRejectView.setVisibility(VISIBLE);
			mReturnView.setVisibility(GONE);
			mPassView.setVisibility(GONE);

			break;
		case TYPE_AUTHORISE_RETURN:
			mReturnView.setVisibility(VISIBLE);
			mRejectView.setVisibility(GONE);
			mPassView.setVisibility(GONE);

			break;
		case TYPE_AUTHORISE_PASS:
			mReturnView.setVisibility(GONE);
			mRejectView.setVisibility(GONE);
			mPassView.setVisibility(VISIBLE);

			break;
		default:
			break;
		}
	}

	/**
	 * The trimmed return message; leading and trailing spaces never reach the caller.
	 */
	public String getEditMsg() {
		return edit_input_msg.getText().toString().trim();
	}

	/**
	 * Only stores the type; it does not call showView, but it changes which branch
	 * updateRejectMessage updates.
	 */
	public void setViewType(int type) {
		this.viewType = type;
	}

	/**
	 * 说明：设置拒绝点击监听
	 * 
	 * @param listener
	 */
	public void setRejectBtnOnClick(OnClickListener listener) {
		rejectBtn.setOnClickListener(listener);
	}

	/**
	 * The listener belongs to the host; this view only passes it to the return button and does not
	 * validate the message.
	 */
	public void setReturnBtnOnClick(OnClickListener listener) {
		returnBtn.setOnClickListener(listener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch on the container hides whichever keyboard is open: the system keyboard for the
		// message field, the security keyboard for the SipBox.
		if (edit_input_msg.isFocused()) {
			InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(linear_auth_rightview.getApplicationWindowToken(), 0);
		}
		if (verifySipBox.isFocused()) {
			verifySipBox.hideSecurityKeyBoard();
		}

		return super.onTouchEvent(event);
	}

	/**
	 * 输入字数监听
	 */
	private class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Recomputed on every change so the input filter sees the current total at the next
			// edit.
			msgLength = MEBPublicUtils.getStringLength(s.toString());
			// A value past MAX_LENGTH leaves the counter as the filter last drew it, in red.
			if (msgLength <= MAX_LENGTH) {
				tv_msg_length.setText(MEBPublicUtils.getStringLength(s.toString()) + "/" + MAX_LENGTH);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

	}

	/**
	 * 说明：处理退回结果
	 * 
	 */
	public void processForReturnResult(MEBEntCndAuthResultSModel result) {
		// Reply to a reject or return request; only the first entry of a list is read.
		List<MEBEntCndAuthResultSModel.MEBEntAuthSuccessListResult> authSuccessList = result.authSuccessList;
		List<MEBEntCndAuthResultSModel.MEBEntAuthFailListResult> authFailList = result.authFailList;
		boolean isSuccess = false;
		String returnCode = "";
		String transStatus = "";

		// A non-empty success list counts as success, whatever the fail list holds.
		if (authSuccessList != null && authSuccessList.size() > 0) {
			isSuccess = true;
			transStatus = authSuccessList.get(0).transStatus;
		} else {
			// When there is no success, the first fail entry is read, so this branch expects
			// authFailList to have at least one entry.
			returnCode = authFailList.get(0).returnCode;
			transStatus = authFailList.get(0).transStatus;
		}

		// The status from the reply replaces the one shown from the ViewModel.
		tv_reject_transStatus.setText(MEBTransferCode.getTransStatus(getValue(transStatus)));
		// 流程走完不可重复点击
		precessed = true;
		// The fail return code becomes the error text; on success it stays "" and is not shown.
		updateRejectMessage(isSuccess, returnCode);
	}

	/**
	 * 说明：处理提交结果
	 * 
	 */
	public void processForReturnResult(MEBEntCndAuthPassSignResultSModel result) {
		// Reply to a pass request; success is checked before failure and failure before
		// in-process, so a reply holding more than one list takes the first match.
		List<MEBEntCndAuthPassSignResultSModel.MEBEntAuthSuccessListResult> authSuccessList = result.authSuccessList;
		List<MEBEntCndAuthPassSignResultSModel.MEBEntAuthFailListResult> authFailList = result.authFailList;
		List<MEBEntCndAuthPassSignResultSModel.MEBEntAuthProcessListResult> authProcessList = result.authProcessList;
		String returnCode = "";
		String transStatus = "";
		String appointTransDate = null;

		// 状态：1提交成功 2提交失败 3提交进行中
		int state;
		// Only the first entry is used, giving its status and trade date.
		if (authSuccessList != null && authSuccessList.size() > 0) {
			state = AUTHORISE_PASS_SUCCESS;
			transStatus = authSuccessList.get(0).transStatus;
			appointTransDate = authSuccessList.get(0).trfDate;
		} else if (authFailList != null && authFailList.size() > 0) {
			returnCode = authFailList.get(0).returnCode;
			state = AUTHORISE_PASS_FAIL;
			transStatus = authFailList.get(0).transStatus;
			appointTransDate = authFailList.get(0).trfDate;
		} else {
			// With all three lists empty or missing, the state is still in-process, the status is
			// "" and the date is null, so the date field is cleared.
			state = AUTHORISE_PASS_PROCESS;
			if (authProcessList != null && authProcessList.size() > 0) {
				transStatus = authProcessList.get(0).transStatus;
				appointTransDate = authProcessList.get(0).trfDate;
			}
		}
		// 流程走完不可重复点击
		precessed = true;
		// The date from the reply replaces the one filled from the ViewModel.
		tv_reject_appointTransDate.setText(appointTransDate);
		tv_reject_transStatus.setText(MEBTransferCode.getTransStatus(getValue(transStatus)));

		// returnCode is set only in the failure branch; otherwise it stays "".
		updateSignPassMessage(state, returnCode);
	}

	/**
	 * 说明：更新处理结果
	 * 
	 * @param isSuccess
	 *            成功或者失败
	 * @param errorText
	 *            错误信息
	 */
	public void updateRejectMessage(boolean isSuccess, String errorText) {
		// Updates only the reject or the return panel, chosen by viewType; for the pass type it
		// does nothing.
		if (viewType == TYPE_AUTHORISE_REJECT) {
			tv_reject_msg.setVisibility(View.INVISIBLE);
			rejectBtn.setVisibility(View.INVISIBLE);
			mRejectMessageView.setVisibility(View.VISIBLE);
			// On success no icon is set, so the message keeps whatever drawable the layout gives
			// it.
			if (isSuccess) {
				tv_reject_message.setText(R.string.tips_opr_success);
				tv_reject_error_leable.setVisibility(View.INVISIBLE);
				tv_reject_error_value.setVisibility(View.INVISIBLE);
			} else {
				tv_reject_message.setText(R.string.tips_opr_fail);
				tv_reject_error_leable.setVisibility(View.VISIBLE);
				tv_reject_error_value.setVisibility(View.VISIBLE);
				tv_reject_error_value.setText(errorText);

				Drawable errorImg = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
				errorImg.setBounds(0, 0, errorImg.getMinimumWidth(), errorImg.getMinimumHeight());
				tv_reject_message.setCompoundDrawables(errorImg, null, null, null);
			}
		} else if (viewType == TYPE_AUTHORISE_RETURN) {
			// The message input is hidden together with the prompt and button so the message
			// cannot be changed after the reply.
			tv_return_msg.setVisibility(View.INVISIBLE);
			rl_msg_input.setVisibility(View.INVISIBLE);
			returnBtn.setVisibility(View.INVISIBLE);
			mReturnMessageView.setVisibility(View.VISIBLE);
			if (isSuccess) {
				tv_return_message.setText(R.string.tips_opr_success);
				tv_return_error_leable.setVisibility(View.INVISIBLE);
				tv_return_error_value.setVisibility(View.INVISIBLE);
			} else {
				tv_return_message.setText(R.string.tips_opr_fail);
				tv_return_error_leable.setVisibility(View.VISIBLE);
				tv_return_error_value.setVisibility(View.VISIBLE);
				tv_return_error_value.setText(errorText);

				Drawable errorImg = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
				errorImg.setBounds(0, 0, errorImg.getMinimumWidth(), errorImg.getMinimumHeight());
				tv_return_message.setCompoundDrawables(errorImg, null, null, null);
			}
		}
	}

	public void updateSignPassMessage(int state, String errorText) {

		// The input controls are hidden for every state, even values that match none of the
		// branches below.
		tv_pass_msg.setVisibility(View.INVISIBLE);
		tv_abnormalsum_msg.setVisibility(View.INVISIBLE);
		tv_sipbox_label.setVisibility(View.INVISIBLE);
		verifySipBox.setVisibility(View.INVISIBLE);
		caAuthorView.setVisibility(View.GONE);
		passBtn.setVisibility(View.INVISIBLE);
		mPassMessageView.setVisibility(View.VISIBLE);
		// A state that matches none of the three branches leaves the message text and icon as they
		// were.
		if (state == AUTHORISE_PASS_SUCCESS) {
			tv_pass_message.setText(R.string.tips_opr_has_sign_success);
			tv_pass_error_value.setVisibility(View.INVISIBLE);
			tv_pass_error_lable.setVisibility(View.INVISIBLE);
		} else if (state == AUTHORISE_PASS_FAIL) {
			tv_pass_message.setText(R.string.tips_opr_fail);
			tv_pass_error_value.setVisibility(View.VISIBLE);
			tv_pass_error_lable.setVisibility(View.VISIBLE);
			tv_pass_error_value.setText(errorText);

			Drawable errorImg = mContext.getResources().getDrawable(R.drawable.tips_fail_icon);
			errorImg.setBounds(0, 0, errorImg.getMinimumWidth(), errorImg.getMinimumHeight());
			tv_pass_message.setCompoundDrawables(errorImg, null, null, null);
		} else if (state == AUTHORISE_PASS_PROCESS) {
			tv_pass_message.setText(R.string.tips_opr_process);
			tv_pass_error_value.setVisibility(View.INVISIBLE);
			tv_pass_error_lable.setVisibility(View.INVISIBLE);

			Drawable drawable = mContext.getResources().getDrawable(R.drawable.tips_process_icon);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			tv_pass_message.setCompoundDrawables(drawable, null, null, null);
		}
	}

	/**
	 * Maps the transType code to display text; for "1", only an isFloatRate of exactly "0" gives
	 * the plain deposit text, and null or any other value gives the floating text.
	 */
	private String getBuinessType(String type, String isFloatRate) {
		if ("1".equalsIgnoreCase(type)) {
			if ("0".equals(isFloatRate)) {
				return mContext.getString(R.string.deposits);
			}
			return mContext.getString(R.string.time_deposits_deposit_float);
		} else if ("2".equalsIgnoreCase(type)) {
			return mContext.getString(R.string.withdraw);
		} else if ("3".equalsIgnoreCase(type)) {
			return mContext.getString(R.string.manage_notice_deposits_create);
		} else if ("4".equalsIgnoreCase(type)) {
			return mContext.getString(R.string.manage_notice_deposits_cancel_title);
		}
		return "";
	}

	@Override
	public void setSNRandom(String mRandom) {
		// The server random is given to the SipBox before the password is read, and the box uses
		// it when it encrypts the password.
		verifySipBox.setRandomKey_S(mRandom);
	}

	@Override
	public boolean getSignedData(MEBEntCndAuthPassSignParamsSModel signdata) throws CodeException {
		// Fills the request with the encrypted password and the encrypted random number the box
		// returns; any CodeException from reading the box reaches the caller.
		SipResult otper = verifySipBox.getValue();
		signdata.Otp = otper.getEncryptPassword();
		signdata.Otp_RC = otper.getEncryptRandomNum();
		// Always true once the values are copied; failures surface only as CodeException.
		return true;
	}

	public boolean isEmiptyVerifySipBox() {
		// Returns true only when the box holds exactly six characters; empty or any other length
		// shows the verify error dialog and returns false.
		String otper = verifySipBox.getText().toString();
		if (MEBPublicUtils.isEmpty(otper)) {
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
			return false;
		} else {
			if (otper.length() == 6) {
				return true;
			}
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
			return false;
		}
	}

	/**
	 * CA签名
	 * 
	 * @param singedMessage
	 *            签名报文
	 * */
	public void caSingn(final String singedMessage) {
		// Passes the message to the CA view, which reports the outcome through the listener set
		// with setCAAuthorListener.
		caAuthorView.startSingn(singedMessage);
	}

	public void clearSipboxValue() {
		// Does not clear the box; it only sets the hint text when the box is already empty.
		if (MEBPublicUtils.isEmpty(verifySipBox.getText().toString())) {
			verifySipBox.setHint(getResources().getString(R.string.null_verify));
		}
	}

	public void setSipboxVisibility(int visibility) {
		// The same visibility goes to the password box and the pass button, and the box is also
		// cleared, unfocused and its keyboard hidden, so no typed password is kept.
		verifySipBox.setVisibility(visibility);
		verifySipBox.clearFocus();
		verifySipBox.hideSecurityKeyBoard();
		verifySipBox.clearText();
		passBtn.setVisibility(visibility);
	}

	public void hideSecurityKeyBoard() {
		// This is the only public method here that checks the SipBox for null.
		if (verifySipBox != null) {
			verifySipBox.clearFocus();
			verifySipBox.hideSecurityKeyBoard();
		}
	}

	public void showErrorMessage(String errorMsg) {
		// Empty or null messages are ignored; otherwise the dialog opens on the activity the
		// application context reports as current, and nothing happens if there is none.
		if (!TextUtils.isEmpty(errorMsg)) {
			MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext.getContext()).getCurrentActivity();
			if (currentActivity != null) {
				currentActivity.showMessageDialog(errorMsg);
			}
		}
	}

	public void setEnterBackGround(boolean mBackGround) {
		// The check lets this be called even when initView never ran and caAuthorView is still
		// null.
		if (caAuthorView == null) {
			return;
		}
		caAuthorView.setEnterBackGround(mBackGround);
	}

	public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
		// Call after construction; the listener receives the outcome of signing started by
		// caSingn.
		caAuthorView.setCaAuthorListener(caAuthorListener);
	}

	public void setConfirmBtnOnClick(OnClickListener listener) {
		// The pass button triggers no request of its own; the host's listener is expected to check
		// isEmiptyVerifySipBox and build the request.
		passBtn.setOnClickListener(listener);
	}

	@Override
	public void beforeKeyboardShow(SipBox sipBox, int status) {
	}

	@Override
	public void afterKeyboardHidden(SipBox sipBox, int status) {
	}

	@Override
	public void afterClickDown(SipBox sipBox) {
		// Closes the security keyboard whenever the SipBox reports a key press.
		sipBox.hideSecurityKeyBoard();
	}
}
