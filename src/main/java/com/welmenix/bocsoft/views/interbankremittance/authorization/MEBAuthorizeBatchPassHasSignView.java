/*
 * Renders the result of a batch authorization that may still need signing, and collects the
 * verification for that signing. The screen shows count and amount summaries plus three tables:
 * items waiting for a signature, items that failed and items that succeeded. Verification comes
 * either from a six-character code typed into a SipBox or from a CA signature through
 * MEBCAAuthorView. The host calls things in this order: setSipboxVisibility (stores the login
 * type), updateView (builds the table headers for the transaction type), then setData (fills the
 * summaries and rows). On submit, getSignedData or caSingn produce the signed values, and the back
 * button either closes the side menu or switches the fragment to the result view.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cfca.mobile.sip.SipBox;
import cfca.mobile.sip.SipResult;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitRestultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInSumInfoSModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInfoSModelPack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.cfca.mobile.log.CodeException;

import java.util.List;

/**
 * 我的授权：批量授权:支持(部分)签名
 */
public class MEBAuthorizeBatchPassHasSignView extends LinearLayout implements View.OnClickListener, MEBSignAction{
	
	/**
	 * Passed as the header cell count to both setTitleData and setContentData of every table, so
	 * headers and rows stay aligned.
	 */
	private final int ACC_LIST_HEADER_SIZE = 2;// 列表头单元个数
	
	/**
	 * Selection limit handed to each table; checkboxes are disabled there, so no selection happens
	 * in this view.
	 */
	private static final int ACC_MAX_SELECT_COUNT = 10; // 账户最大限制个数
	
	private Context mContext;
	
	private TextView tv_auth_sign_prompt;
	
	private TextView tv_auth_fail_prompt;
	
	private TextView tv_auth_success_prompt;
	
	private TextView tv_auth_result;
	
	private TextView tv_auth_confirm;
	
	private TextView tv_auth_fail;
	
	private TextView tv_auth_success;
	
	/**
	 * Shown through ll_auth_abnormal when abnormalForSignSumList is non-empty.
	 */
	private TextView tv_auth_abnormal;// 已授权，但是资料处理异常
	
	/**
	 * Shown through ll_abnormal_success when abnormalSumList is non-empty.
	 */
	private TextView tv_abnormal_success;// 授权成功，单、资料处理正常
	
	// 金额 笔数
	private TextView tv_auth_confirm_num_total;
	
	private TextView tv_auth_confirm_num;
	
	private TextView tv_auth_fail_num_total;
	
	private TextView tv_auth_fail_num;
	
	private TextView tv_auth_success_num_total;
	
	private TextView tv_auth_success_num;
	
	private TextView tv_auth_abnormal_num;// 已授权，但是资料处理异常笔数
	
	private TextView tv_abnormal_success_num;// 授权成功，单、资料处理正常笔数
	
	private LinearLayout ll_auth_abnormal;
	
	private LinearLayout ll_abnormal_success;
	
	private MEBCAAuthorView caAuthorView;
	
	private Button bt_confirm_pass;
	
	private SipBox verifySipBox;
	
	private TextView sipboxErrorTv;

	private MEBHorVerScrollView authLisview;
	
	private MEBHorVerScrollView authFaillistview;
	
	private MEBHorVerScrollView authSuccesslistview;

	private MEBBaseFragment mBaseFragment;
	
	/**
	 * Starts at zero; updateView compares against it to decide whether headers must be rebuilt.
	 */
	private int mTransType;
	
	/**
	 * Set only by setSipboxVisibility; clearSipboxValue dereferences it, so that call must come
	 * first.
	 */
	private MEBAppConst.USERTYPE mLoginType;
	
	/**
	 * 构造方法
	 *
	 * @param context
	 */
	public MEBAuthorizeBatchPassHasSignView(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}
	
	public MEBAuthorizeBatchPassHasSignView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}
	
	public MEBAuthorizeBatchPassHasSignView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initView();
	}
	
	/**
	 * 初始
	 */
	private void initView() {
		
		// Inflating into this view with itself as parent must happen before any findViewById below
		// can succeed.
		LayoutInflater.from(mContext).inflate(R.layout.view_rapid_author_bath_pass, this);
		bt_confirm_pass = (Button) findViewById(R.id.bt_confirm_pass);
		tv_auth_confirm_num_total = (TextView) findViewById(R.id.tv_num1);
		tv_auth_fail_num_total = (TextView) findViewById(R.id.tv_num2);
		tv_auth_success_num_total = (TextView) findViewById(R.id.tv_num3);
		tv_auth_sign_prompt = (TextView) findViewById(R.id.tv_auth_sign_prompt);
		tv_auth_fail_prompt = (TextView) findViewById(R.id.tv_auth_fail_prompt);
		tv_auth_success_prompt = (TextView) findViewById(R.id.tv_auth_success_prompt);
		tv_auth_result = (TextView) findViewById(R.id.tv_auth_result);
		MEBPublicUtils.blodChineseText(tv_auth_result);
		tv_auth_confirm_num = (TextView) findViewById(R.id.tv_auth_confirm_num);
		tv_auth_confirm = (TextView) findViewById(R.id.tv_auth_confirm);
		tv_auth_abnormal = (TextView) findViewById(R.id.tv_auth_abnormal);
		tv_auth_abnormal_num = (TextView) findViewById(R.id.tv_auth_abnormal_num);
		ll_auth_abnormal = (LinearLayout) findViewById(R.id.ll_auth_abnormal);
		tv_auth_fail = (TextView) findViewById(R.id.tv_auth_fail);
		tv_auth_fail_num = (TextView) findViewById(R.id.tv_auth_fail_num);
		tv_auth_success = (TextView) findViewById(R.id.tv_auth_success);
		tv_auth_success_num = (TextView) findViewById(R.id.tv_auth_success_num);
		ll_abnormal_success = (LinearLayout) findViewById(R.id.ll_abnormal_success);
		tv_abnormal_success_num = (TextView) findViewById(R.id.tv_abnormal_success_num);
		tv_abnormal_success = (TextView) findViewById(R.id.tv_abnormal_success);
		verifySipBox = (SipBox) findViewById(R.id.sipbox_login_verify);
		// Min and max length are both 6, so the box accepts exactly six characters matching the
		// OTP pattern; the output and cipher settings are passed through as given.
		verifySipBox.setOutputValueType(2);
		verifySipBox.setPasswordMinLength(6);
		verifySipBox.setPasswordMaxLength(6);
		verifySipBox.setPasswordRegularExpression(MEBRegexUtils.getInstance(mContext).OTP_STYLE);
		verifySipBox.setText("");
		verifySipBox.hideSecurityKeyBoard();
		verifySipBox.setCipherType(0);
		caAuthorView = (MEBCAAuthorView) findViewById(R.id.ca_login_verify);
		sipboxErrorTv = (TextView) findViewById(R.id.tv_input_password_lab);
		
		authLisview = (MEBHorVerScrollView) findViewById(R.id.auth_total_listview);
		// All three tables use checkboxes off and the same refresh mode, so they are display-only.
		authLisview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
		authLisview.setRefreshMode(0);

		authFaillistview = (MEBHorVerScrollView) findViewById(R.id.auth_fail_listview);
		authFaillistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
		authFaillistview.setRefreshMode(0);

		authSuccesslistview = (MEBHorVerScrollView) findViewById(R.id.auth_success_listview);
		authSuccesslistview.setCheckBoxEnable(false, ACC_MAX_SELECT_COUNT);
		authSuccesslistview.setRefreshMode(0);
		
		// 初始化授权金额
		tv_auth_confirm.setText(String.format(getResources().getString(R.string.rapid_auth_pass_num), "0.0"));
		// Every amount label starts with "0.0" formatted into its string resource until setData
		// supplies real amounts.
		tv_auth_abnormal.setText(String.format(getResources().getString(R.string.rapid_auth_not_pass_num), "0.0"));
		tv_auth_fail.setText(String.format(getResources().getString(R.string.rapid_auth_fail_num), "0.0"));
		tv_auth_success.setText(String.format(getResources().getString(R.string.rapid_auth_success_num), "0.0"));
		tv_abnormal_success.setText(String.format(getResources().getString(R.string.rapid_auth_abnormal_success), "0.0"));
		// 公共返回
		findViewById(R.id.btn_auth_back).setOnClickListener(this);
	}
	
	/**
	 * 更新页面数据，交易类型变化时才重建表头
	 *
	 */
	public void updateView(int transType) {
		// Calling again with the same type is a no-op, so headers and the result title are built
		// only once per transaction type.
		if (transType != mTransType) {
			this.mTransType = transType;
			List<MEBHorVerScrollViewModel> authModels = MEBAhthorizeBatchTableViewHelper
					.createTableHeadModelList(mContext, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SIGN, transType);
			authLisview.setTitleData(authModels, ACC_LIST_HEADER_SIZE);

			List<MEBHorVerScrollViewModel> authFaillModels = MEBAhthorizeBatchTableViewHelper
					.createTableHeadModelList(mContext, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_FAILL, transType);
			authFaillistview.setTitleData(authFaillModels, ACC_LIST_HEADER_SIZE);

			List<MEBHorVerScrollViewModel> authSuccessModels = MEBAhthorizeBatchTableViewHelper
					.createTableHeadModelList(mContext, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SUCCESS, transType);
			authSuccesslistview.setTitleData(authSuccessModels, ACC_LIST_HEADER_SIZE);
			// The title is formed by looking up the trade type name from the numeric type
			// converted to a string.
			tv_auth_result.setText(mContext.getString(R.string.rapid_auth_result,
					MEBAhthorizeBatchTableViewHelper
						.getTradeType(mContext, mTransType + "")));
		}
	}

	/**
	 * Kept after setData so onClick can inspect the success and fail lists and caSingn can read
	 * the plain data to sign.
	 */
	private MEBBEntRapidRemitAuthSubmitRestultSModel mResultModel;
	
	/**
	 * 授权成功，填充数据
	 */
	public void setData(MEBBEntRapidRemitAuthSubmitRestultSModel resultModel) {
		// resultModel must be non-null, since its lists are read straight away; each list may be
		// null or empty, and that hides its section.
		this.mResultModel = resultModel;
		List<MEBEntRapidRemitTransInfoSModelPack> authsignList = resultModel.authSignList;
	    List<MEBEntRapidRemitTransInSumInfoSModelPack> signsumList = resultModel.signSumList;
	    
	    List<MEBEntRapidRemitTransInfoSModelPack> authfaillist = resultModel.authFailList;
	    List<MEBEntRapidRemitTransInSumInfoSModelPack> failsumlist = resultModel.failSumList;
	    
	    List<MEBEntRapidRemitTransInfoSModelPack> authsuccesslist = resultModel.authSuccessList;
	    List<MEBEntRapidRemitTransInSumInfoSModelPack> successSumList = resultModel.successSumList;
	    
	    List<MEBEntRapidRemitTransInSumInfoSModelPack> abnormalsumlist = resultModel.abnormalSumList;
	    List<MEBEntRapidRemitTransInSumInfoSModelPack> abnormalforsignsumlist = resultModel.abnormalForSignSumList;
	    
		// 待签名笔数和金额汇总,金额格式化
		if (signsumList != null && signsumList.size() > 0) {
			tv_auth_confirm_num_total.setVisibility(View.VISIBLE);
			tv_auth_confirm_num.setVisibility(View.VISIBLE);
			tv_auth_sign_prompt.setVisibility(View.VISIBLE);
			tv_auth_confirm.setVisibility(View.VISIBLE);
			// Each pass overwrites the same views, so the last summary entry's count and formatted
			// amount are what stay visible.
			for (int i = 0; i < signsumList.size(); i++) {
				tv_auth_confirm_num_total.setText(signsumList.get(i).pageCount);
				tv_auth_confirm_num.setText(signsumList.get(i).pageCount);
				tv_auth_confirm.setText(String.format(getResources().getString(R.string.rapid_auth_pass_num), MEBPublicUtils
						.transMoneyFormat(signsumList.get(i).amount, signsumList.get(i).currency)));
			}
		} else {
			tv_auth_confirm.setVisibility(View.GONE);
			tv_auth_confirm_num_total.setVisibility(View.GONE);
			tv_auth_confirm_num.setVisibility(View.GONE);
			tv_auth_sign_prompt.setVisibility(View.GONE);
		}
		
		// 授权成功，单、资料处理异常笔数和金额汇总,金额格式化
		if (abnormalsumlist != null && abnormalsumlist.size() > 0) {
			ll_abnormal_success.setVisibility(View.VISIBLE);
			for (int i = 0; i < abnormalsumlist.size(); i++) {
				tv_abnormal_success_num.setText(abnormalsumlist.get(i).pageCount);
				tv_abnormal_success.setText(String.format(getResources().getString(R.string.rapid_auth_abnormal_success), MEBPublicUtils
						.transMoneyFormat(abnormalsumlist.get(i).amount, abnormalsumlist.get(i).currency)));
			}
			
		} else {
			ll_abnormal_success.setVisibility(View.GONE);
		}
		
		// 已授权，但是单、资料处理异常笔数和金额汇总
		if (abnormalforsignsumlist != null && abnormalforsignsumlist.size() > 0) {
			ll_auth_abnormal.setVisibility(View.VISIBLE);
			// Appends a full-width semicolon to the pending-sign amount text. This relies on the
			// pending-sign block above having already set that text, so the two blocks must keep
			// this order.
			tv_auth_confirm.setText(tv_auth_confirm.getText().toString().trim() + "；");
			for (int i = 0; i < abnormalforsignsumlist.size(); i++) {
				tv_auth_abnormal_num.setText(abnormalforsignsumlist.get(i).pageCount);
				tv_auth_abnormal.setText(String.format(getResources().getString(R.string.rapid_auth_not_pass_num), MEBPublicUtils
						.transMoneyFormat(abnormalforsignsumlist.get(i).amount, abnormalforsignsumlist.get(i).currency)));
			}
			
		} else {
			ll_auth_abnormal.setVisibility(View.GONE);
		}

		// 授权失败笔数和金额汇总,金额格式化
		if (failsumlist != null && failsumlist.size() > 0) {
			tv_auth_fail_num_total.setVisibility(View.VISIBLE);
			tv_auth_fail_num.setVisibility(View.VISIBLE);
			tv_auth_fail_prompt.setVisibility(View.VISIBLE);
			tv_auth_fail.setVisibility(View.VISIBLE);
			for (int i = 0; i < failsumlist.size(); i++) {
				tv_auth_fail_num_total.setText(failsumlist.get(i).pageCount);
				tv_auth_fail_num.setText(failsumlist.get(i).pageCount);
				tv_auth_fail.setText(String.format(getResources().getString(R.string.rapid_auth_fail_num), MEBPublicUtils
						.transMoneyFormat(failsumlist.get(i).amount, failsumlist.get(i).currency)));
			}
			
		} else {
			tv_auth_fail.setVisibility(View.GONE);
			tv_auth_fail_num_total.setVisibility(View.GONE);
			tv_auth_fail_num.setVisibility(View.GONE);
			tv_auth_fail_prompt.setVisibility(View.GONE);
		}

		// 授权成功笔数和金额汇总,金额格式化
		if (successSumList != null && successSumList.size() > 0) {
			tv_auth_success_num_total.setVisibility(View.VISIBLE);
			tv_auth_success_num.setVisibility(View.VISIBLE);
			tv_auth_success_prompt.setVisibility(View.VISIBLE);
			tv_auth_success.setVisibility(View.VISIBLE);
			for (int i = 0; i < successSumList.size(); i++) {
				tv_auth_success_num_total.setText(successSumList.get(i).pageCount);
				tv_auth_success_num.setText(successSumList.get(i).pageCount);
				tv_auth_success.setText(String.format(getResources().getString(R.string.rapid_auth_success_num), MEBPublicUtils
						.transMoneyFormat(successSumList.get(i).amount, successSumList.get(i).currency)));
			}
		} else {
			tv_auth_success.setVisibility(View.GONE);
			tv_auth_success_num_total.setVisibility(View.GONE);
			tv_auth_success_num.setVisibility(View.GONE);
			tv_auth_success_prompt.setVisibility(View.GONE);
		}

		// 待签名列表
		if (authsignList != null && authsignList.size() > 0) {
			authLisview.setVisibility(View.VISIBLE);
			// Resets horizontal scroll so a reused table starts at its first column.
			authLisview.scrollAllViewToLeft();
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper.buildResultScrollViewModels(
					mContext, authsignList, true, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SIGN, mTransType);
			// The table height is fixed from the row count before content is set; see
			// setLayoutParams.
			setLayoutParams(authLisview, authsignList);
			authLisview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
		} else {
			authLisview.setVisibility(View.GONE);
		}

		if (authfaillist != null && authfaillist.size() > 0) {
			authFaillistview.setVisibility(View.VISIBLE);
			authFaillistview.scrollAllViewToLeft();
			setLayoutParams(authFaillistview, authfaillist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper.buildResultScrollViewModels(
					mContext, authfaillist, true, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_FAILL, mTransType);
			authFaillistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
		} else {
			authFaillistview.setVisibility(View.GONE);
		}

		if (authsuccesslist != null && authsuccesslist.size() > 0) {
			authSuccesslistview.setVisibility(View.VISIBLE);
			authSuccesslistview.scrollAllViewToLeft();
			setLayoutParams(authSuccesslistview, authsuccesslist);
			List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBAhthorizeBatchTableViewHelper.buildResultScrollViewModels(
					mContext, authsuccesslist, true, MEBAhthorizeBatchTableViewHelper.TABLE_TYPE_SUCCESS, mTransType);
			authSuccesslistview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
		} else {
			authSuccesslistview.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 列表高度
	 */
	public void setLayoutParams(MEBHorVerScrollView authListView, List list) {
		// Height in dp is a 48 dp header plus 50 dp per row. For example, 3 rows give 48 + 150 =
		// 198 dp, converted to pixels through dip2px.
		final int num = list.size();
		int hight =48 + 50 * num;
		LinearLayout.LayoutParams colla = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, MEBPublicUtils.dip2px(
				mContext, hight));
		// Margins are 20 dp on top and 15 dp on each side, also converted to pixels.
		colla.topMargin = MEBPublicUtils.dip2px(mContext, 20.0F);
		colla.leftMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
		colla.rightMargin = MEBPublicUtils.dip2px(mContext, 15.0F);
		authListView.setLayoutParams(colla);
	}
	
	/**
	 * Maps a status code to its display text using two parallel resource arrays: the code's index
	 * in operation_trade_status_code selects the entry in operation_trade_status_value. If the
	 * code is not found (index -1), the code itself is returned.
	 */
	public String getTradeStatu(String code) {
		String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
		String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
		int index = MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
		if (index < 0) {
			return code;
		}
		return tradeStatus[index];
	}
	
	/**
	 * 设置fragment
	 * @param baseFragment
	 */
	public void setBaseFragment(MEBBaseFragment baseFragment) {
		// Stored for onClick's side menu and result view calls, and also forwarded to the CA view.
		this.mBaseFragment = baseFragment;
		caAuthorView.setFragment(baseFragment);
	}
	
	/**
	 * 设置确认按钮点击事件
	 *
	 * @param l
	 */
	public void setConfirmBtnOnClick(OnClickListener l) {
		// The listener comes from the host; this view does not validate input before it fires.
		bt_confirm_pass.setOnClickListener(l);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back button handling.
		case R.id.btn_auth_back:
			// 没有授权成功和授权失败的记录时只隐藏侧滑栏，否则显示授权结果
			boolean flg = false;
			// Only hides the side menu when a result exists and both the success and fail lists
			// are null or empty. With no result model yet, the else branch runs and shows the
			// result view.
			if (mResultModel != null
					&& (mResultModel.authSuccessList == null || mResultModel.authSuccessList.size() == 0)
					&& (mResultModel.authFailList == null || mResultModel.authFailList.size() == 0)) {
				flg = true;
			}
			if (flg) {
				mBaseFragment.hideSideMenu();
			} else {
				// Wipes the entered code or CA state before leaving.
				clearSipboxValue();// sipbox防恶意攻击处理
				mBaseFragment.showResultView();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * sipbox防恶意攻击处理
	 */
	public void clearSipboxValue() {
		// For CA logins only the CA view is cleared; the SipBox is left untouched.
		if (mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {
			caAuthorView.clear();
		} else {
			// For non-CA logins the entered text is cleared and the hint is set when the box is
			// empty.
			verifySipBox.clearText();
			// The hint appears only if clearing actually left the box empty.
			if(MEBPublicUtils.isEmpty(verifySipBox.getText().toString())){
				verifySipBox.setHint(getResources().getString(R.string.null_verify));
			}
		}
	}
	
	/**
	 * 设置sipbox固定密码及验证码光标和验证码输入框visibility
	 * @param visibility
	 */
	public void setSipboxVisibility(int visibility, MEBAppConst.USERTYPE loginType){
		this.mLoginType = loginType;
		// mLoginType is assigned before this check, so the CA test uses the new type.
		if(this.mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)){
			// The CA path ignores the visibility argument and leaves the confirm button as it was.
			caAuthorView.setVisibility(View.VISIBLE);
			verifySipBox.setVisibility(View.GONE);
			caAuthorView.clear();
		}else{
			// In the non-CA path the code box and the confirm button share the given visibility,
			// and any typed value and keyboard are dropped.
			verifySipBox.setVisibility(visibility);
			verifySipBox.clearFocus();
			verifySipBox.hideSecurityKeyBoard();
			verifySipBox.clearText();
			bt_confirm_pass.setVisibility(visibility);// 提交
			this.mLoginType = loginType;
		}
	}
	
	/**
	 * 校验CA密码
	 *
	 * @return
	 */
	public boolean validateCaInput() {
		return true;
	}
	
	/**
	 * 校验sipbox验证码
	 *
	 * @return
	 */
	public boolean isEmiptyVerifySipBox() {
		// Returns true only for a non-empty entry of exactly six characters; empty and
		// wrong-length entries both return false and show the same error dialog.
		boolean isLogin = true;
		String otper = verifySipBox.getText().toString();
		if (MEBPublicUtils.isEmpty(otper)) {
			isLogin = false;
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
		} else if (otper.length() != 6) {
			isLogin = false;
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
		}
		return isLogin;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch anywhere in this view closes the security keyboard when the code box has focus;
		// the touch itself is still passed on to the default handling.
		if (verifySipBox.isFocused()) {
			verifySipBox.hideSecurityKeyBoard();
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * 隐藏安全键盘
	 *
	 */
	public void hideSecurityKeyBoard() {
		// Null check allows calling this safely even if the SipBox was not found.
		if (verifySipBox != null) {
			verifySipBox.clearFocus();
			verifySipBox.hideSecurityKeyBoard();
		}
	}
	
	@Override
	public void setSNRandom(String randomCode) {
		// Passes the given random code to the SipBox through setRandomKey_S.
		verifySipBox.setRandomKey_S(randomCode);
	}
	
	/**
	 * 获取加密信息
	 *
	 * @param paramModel
	 * @return
	 */
	@Override
	public boolean getSignedData(MEBEntRapidRemitAuthPassSignParamsSModel paramModel) {
		try {
			// getValue throws CodeException when the box cannot produce a value. In that case the
			// error dialog is shown, the method returns false, and paramModel keeps its previous
			// Otp fields.
			SipResult sipBrotherResult = verifySipBox.getValue();
			// Otp receives the encrypted code and Otp_RC the accompanying encrypted random number,
			// both taken from the same SipResult.
			paramModel.Otp = sipBrotherResult.getEncryptPassword();
			paramModel.Otp_RC = sipBrotherResult.getEncryptRandomNum();
			
			return true;
		} catch (CodeException e) {
			e.printStackTrace();
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
		}
		return false;
	}
	
	/**
	 * 手机银行CA签名
	 */
	public void caSingn() {
		// Requires setData to have been called, since the plain data to sign comes from the stored
		// result model.
		caAuthorView.startSingn(mResultModel._plainData);
	}
	
	/**
	 * 显示错误信息
	 *
	 * @param errorMsg
	 */
	public void showErrorMessage(String errorMsg) {
		// Null or empty messages are ignored.
		if (!TextUtils.isEmpty(errorMsg)) {
			// The dialog goes to whichever activity the application context reports as current; if
			// there is none, nothing is shown.
			final MEBBaseActivity currentActivity = ((MEBAppContext) MEBAppContext.getContext()).getCurrentActivity();
			if (currentActivity != null) {
				currentActivity.showMessageDialog(errorMsg);
			}
		}
	}

	/**
	 * 是否退到后台方法
	 *
	 * @param isback
	 */
	public void setEnterBackGround(boolean isback) {
		// Forwards the background state to the CA view, if one was found.
		if (caAuthorView != null) {
			caAuthorView.setEnterBackGround(isback);
		}
	}

	/**
	 * 设置请求监听
	 *
	 * @param caAuthorListener
	 */
	public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
		// The listener is attached to the CA view, which reports its own request outcomes.
		caAuthorView.setCaAuthorListener(caAuthorListener);
	}
}
