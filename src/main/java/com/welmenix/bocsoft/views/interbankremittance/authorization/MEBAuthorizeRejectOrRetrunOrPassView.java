/*
 * Builds a side panel, 450dp wide, for rejecting, returning or authorizing rapid remittance items.
 * It shows one inflated table row per item, a summary of results, and a SipBox password or CA
 * signing area. Each constructor turns its input model into TableListModel rows tagged with a
 * resultFlag, and initView inflates the layout, wires the message counter and the SipBox, and
 * picks the panel from viewType. Server results arrive later through updateMessagePass, after
 * authorization is submitted, and updateMessageSign, after signing; both rebuild the rows and the
 * summary counts. Callers attach the button listeners, must call setSipboxVisibility before
 * clearSipboxValue, and read the signing values through getOtp, getOtpRc, getSignedData or
 * getValueCA.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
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

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitRestultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInfoSModelPack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBEntTradeDetailModel;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡式
 * 快速汇款授权弹出层---拒绝授权/退回模板或拒绝授权
 */
public class MEBAuthorizeRejectOrRetrunOrPassView extends LinearLayout implements MEBSignAction,CFCASipDelegator{
	/**
	 * Selects the panel in showView: 0 is the reject panel, 1 the return panel and 2 the
	 * authorization result and signing panel. Any other value changes no panel. A value of 2 also
	 * chooses the success wording in updateMessagePass and lets the abnormal-sum line appear
	 * there.
	 */
	private int viewType = 0;
	private Button rejectBtn;
	private TextView tv_reject_appnum;
	private TextView tv_reject_businessnum;
	private TextView tv_reject_money;
	private TextView tv_reject_remittype;
	private TextView tv_reject_batchnum;
	private TextView tv_author_result_title;
	private TextView tv_reject_playername;
	private TextView tv_reject_playernum;
	private TextView tv_reject_payeename;
	private TextView tv_reject_payeenum;
	private TextView tv_reject_trade_status;
	private TextView tv_reject_msg;
	private TextView tv_return_msg;
	private LinearLayout linearWaitAuthLayout;
	private Button returnBtn;
	private EditText edit_input_msg;
	private Context mContext;
	private TextView tv_msg_length;
	/**
	 * The limit applies to the length measured by MEBPublicUtils.getStringLength, not to
	 * String.length(). Both the counter and the input filter use that measure.
	 */
	private final int MAX_LENGTH = 400;//中文最大长度
	/**
	 * Used only to seed the counter when the view is built. Every later count is kept in
	 * msgLength.
	 */
	private int inputMsgLength = 0;//输入的字符长度
	private LinearLayout linear_auth_rightview;
	private View mPassView;
	private View mReturnView;
	private View mRejectView;
	private MEBCAAuthorView caAuthorView;
	private SipBox verifySipBox;
	private TextView mSelfNameLabel;
	private TextView mSelfActnoLabel;
	private TextView mOtherNameLabel;
	private TextView mOherActnoLabel;
	/**
	 * A value of 1 puts the payee in the "self" columns and the payer in the "other" columns. Any
	 * other value keeps the payer first in createTableView, while updateLabel changes the labels
	 * only for 1 and 2.
	 */
	private int mTransType;
	private TextView tv_operation_success_num;
	private TextView tv_operation_fail_num;
	private TextView tv_operation_process_num;
	private View layout_operation_success;
	private LinearLayout layout_operation_fail;
	private LinearLayout layout_operation_process;
	private TextView tv_operation_success_author_not_pass_num;
	private TextView tv_operation_success;
	private TextView tv_operation_fail;
	private Button btn_b2b_pass_ok;
	private View mOperationView;
	private TextView tv_author_confirm_num ;
	private TextView tv_author_confirm_amount;
	private TextView tv_author_not_pass_num ;
	
	/**
	 * Measured length of the whole message after the latest edit. MyTextWatcher writes it after
	 * each change and the input filter reads it before the next one. It starts at 0.
	 */
	private int msgLength;
	/**
	 * Set only by the constructor that takes a submit result. initView reads it when viewType is
	 * 2.
	 */
	private MEBBEntRapidRemitAuthSubmitRestultSModel mRestultSModel;
	private MEBEntTradeDetailModel mDetailModel; 
	private List<MEBEntRapidRemitTransInfoSModelPack> mListModelPacks;
	/**登录方式*/
	private MEBAppConst.USERTYPE mLoginType;
	/**拒绝授权，退回模板，授权表格对应数据*/
	private List<TableListModel> mTableListModels;
	/**
	 * Only stored and returned for callers; this view never reads it itself.
	 */
	private boolean mResultOrOk = false;
	/**拒绝授权或退回模板*/
	public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,int tranType, SparseArray<MEBEntRapidRemitTransInfoSModelPack> mList) {
		super(context);
		mContext = context;
		viewType = type;
		mTransType = tranType;
		// A null list skips initView, so no layout is inflated and every view field stays null.
		if(mList != null){
			mTableListModels = new ArrayList<TableListModel>();
			// valueAt walks the SparseArray in ascending key order, so the rows appear in key
			// order. Each row is tagged "-1" (waiting) with an empty returnCode.
			for(int n = 0; n < mList.size(); n++){
				TableListModel model = new TableListModel();
				model.resultFlag = "-1";  //等待授权
				model.returnCode = "";  //错误代码
				model.transId = mList.valueAt(n).transId;  //转账申请号
				model.payerName = mList.valueAt(n).payerName;  //付款方户名
				model.payerActno = mList.valueAt(n).payerActno;  //付款方账号
				model.payeeName = mList.valueAt(n).payeeName;  //收款方户名
				model.payeeActno = mList.valueAt(n).payeeActno;  //收款方账号
				model.amount = mList.valueAt(n).amount;  //交易金额
				model.transType = mList.valueAt(n).transType;  //交易种类
				mTableListModels.add(model);
			}
			initView();
		}else{
			mListModelPacks = null;
		}
		
	
	}
	/**拒绝授权或者退回模板*/
	public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,int tranType, MEBBEntRapidRemitAuthSubmitRestultSModel pack) {
		super(context);
		mContext = context;
		viewType = type;
		mTransType = tranType;
		// The row list starts empty. With viewType 2, initView fills it from pack through
		// updateMessagePass. With any other type no rows are drawn, and showView reports zero
		// items and an amount of "0".
		mTableListModels = new ArrayList<TableListModel>();
		mRestultSModel = pack;
		initView();
	}
	/**授权-1.失败列表 2.成功列表 3.处理中列表*/
	public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type,int tranType,
			MEBEntRapidRemitAuthPassSignResultSModel mResultsModel) {
		super(context);
		mContext = context;
		viewType = type;
		mTransType = tranType;
		mTableListModels = new ArrayList<TableListModel>();
		// Rows are added in this order: failed ("2", keeping returnCode), then processing ("3"),
		// then success ("1"), and that is the order they appear on screen. A null model leaves the
		// list empty, but the layout is still inflated.
		if(mResultsModel!=null){	
			List<MEBEntRapidRemitTransInfoSModelPack> mListModels = mResultsModel.authFailList;
			for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
				TableListModel model = new TableListModel();
				model.resultFlag = "2";
				model.returnCode = pack.returnCode;
				model.transId = pack.transId;
				model.payerName = pack.payerName;
				model.payerActno = pack.payerActno;
				model.payeeName = pack.payeeName;
				model.payeeActno = pack.payeeActno;
				model.amount = pack.amount;
				model.transType = pack.transType;
				mTableListModels.add(model);
			}
			mListModels = mResultsModel.authProcessList;
			for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
				TableListModel model = new TableListModel();
				model.resultFlag = "3";
				model.returnCode = "";
				model.transId = pack.transId;
				model.payerName = pack.payerName;
				model.payerActno = pack.payerActno;
				model.payeeName = pack.payeeName;
				model.payeeActno = pack.payeeActno;
				model.amount = pack.amount;
				model.transType = pack.transType;
				mTableListModels.add(model);
			}
			mListModels = mResultsModel.authSuccessList;
			for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
				TableListModel model = new TableListModel();
				model.resultFlag = "1";
				model.returnCode = "";
				model.transId = pack.transId;
				model.payerName = pack.payerName;
				model.payerActno = pack.payerActno;
				model.payeeName = pack.payeeName;
				model.payeeActno = pack.payeeActno;
				model.amount = pack.amount;
				model.transType = pack.transType;
				mTableListModels.add(model);
			}
		}
		initView();
	}
	

	public MEBAuthorizeRejectOrRetrunOrPassView(Context context, int type, int transType, MEBEntTradeDetailModel pack) {
		super(context);
		mContext = context;
		viewType = type;
		mTransType = transType;
		// A null detail model skips initView and leaves mTableListModels null. Otherwise the model
		// becomes one waiting row.
		if (pack != null) {
			mListModelPacks = null;
			mDetailModel  = pack;
			mTableListModels = new ArrayList<TableListModel>();
			TableListModel model = new TableListModel();
			model.resultFlag = "-1";  //等待授权
			model.returnCode = "";  //错误代码
			model.transId = pack.getTransId();  //转账申请号
			model.payerName = pack.getPayerName();  //付款方户名
			model.payerActno = pack.getPayerActno();  //付款方账号
			model.payeeName = pack.getPayeeName();  //收款方户名
			model.payeeActno = pack.getPayeeActno();  //收款方账号
			model.amount = pack.getAmount();  //交易金额
			model.transType = pack.getTransType();  //交易种类
			mTableListModels.add(model);
			initView();
		}

	}
	
	
	/**
	 * Reads viewType, mTransType and mTableListModels, so those must be set before it runs. It
	 * inflates the layout with this view as parent, caches the child views, draws the rows and
	 * then picks the panel.
	 */
	private void initView() {
		LayoutInflater.from(mContext).inflate(R.layout.view_rapid_authorize_reject_return_pass,this);
		mRejectView = findViewById(R.id.reject_title);
		mReturnView = findViewById(R.id.return_title);
		mPassView = findViewById(R.id.pass_title);
		mOperationView = findViewById(R.id.linear_operation_status);
		linear_auth_rightview = (LinearLayout) findViewById(R.id.linear_auth_rightview);
		tv_operation_success_author_not_pass_num = (TextView) findViewById(R.id.tv_operation_success_author_not_pass_num);
		tv_reject_msg = (TextView) mRejectView.findViewById(R.id.tv_reject_msg);
		tv_return_msg = (TextView) mReturnView.findViewById(R.id.tv_return_msg);
		rejectBtn = (Button) mRejectView.findViewById(R.id.btn_rapid_reject_ok);
		
		edit_input_msg = (EditText) mReturnView.findViewById(R.id.edit_input_msg);
		returnBtn = (Button) mReturnView.findViewById(R.id.btn_return_ok);
		
		tv_msg_length = (TextView) mReturnView.findViewById(R.id.tv_msg_length);
		// The counter starts from the trimmed length of whatever text the field holds, so an empty
		// field shows "0/400".
		if(TextUtils.isEmpty(edit_input_msg.getText())){
			inputMsgLength = 0;
		}else{
			inputMsgLength = edit_input_msg.getText().toString().trim().length();
		}
		tv_msg_length.setText(inputMsgLength + "/" + MAX_LENGTH);
		// MyTextWatcher keeps msgLength current after each edit, and the filter below depends on
		// that value to judge the next edit.
		edit_input_msg.addTextChangedListener(new MyTextWatcher());
		edit_input_msg.setFilters(new InputFilter[]{ new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start,
					int end, Spanned dest, int dstart, int dend) {
				// A whole insertion is refused, never cut short. For example, with msgLength 398
				// and a paste whose getStringLength is 3, 398 + 3 = 401 > 400. The paste is
				// dropped and the counter reads "398/400" with "400" in red. The check takes the
				// text in dstart/dend off the current length, so replacing a selection is judged
				// on the length that would result.
				if(msgLength - MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())
						+ MEBPublicUtils.getStringLength(source.subSequence(start, end).toString()) > MAX_LENGTH){
					String s = msgLength + "/" + MAX_LENGTH;
					SpannableString ss = new SpannableString(s);
					ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf('/') + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_msg_length.setText(ss);
					source="";
				}
				return source;
			}
		} });
		// Holds the inflated table rows. updateMessagePass and updateMessageSign empty it before
		// redrawing.
		linearWaitAuthLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
		
		tv_reject_msg = (TextView) findViewById(R.id.tv_reject_msg);
    	tv_return_msg = (TextView) findViewById(R.id.tv_return_msg);
		
    	//授权结果
    	layout_operation_success = mOperationView.findViewById(R.id.layout_operation_success);
    	tv_operation_success_num = (TextView) mOperationView.findViewById(R.id.tv_operation_success_num);
    	tv_operation_success = (TextView) findViewById(R.id.tv_operation_success);
    	
    	layout_operation_fail = (LinearLayout) mOperationView.findViewById(R.id.layout_operation_fail);
    	tv_operation_fail_num = (TextView) mOperationView.findViewById(R.id.tv_operation_fail_num);
    	tv_operation_fail = (TextView) findViewById(R.id.tv_operation_fail);
    	
    	layout_operation_process = (LinearLayout) mOperationView.findViewById(R.id.layout_operation_process);
    	tv_operation_process_num = (TextView) mOperationView.findViewById(R.id.tv_operation_process_num);
    	
    	
    	//授权
    	verifySipBox = (SipBox) mPassView.findViewById(R.id.rapid_sipbox_login_verify);
		// The box accepts exactly 6 characters, since the minimum and maximum are both 6, and the
		// input must match the OTP_STYLE expression from MEBRegexUtils.
		verifySipBox.setOutputValueType(2);
		verifySipBox.setPasswordMinLength(6);
		verifySipBox.setPasswordMaxLength(6);
		verifySipBox.setPasswordRegularExpression(
				MEBRegexUtils.getInstance(mContext).OTP_STYLE);
		// With this view as delegator, the SipBox callbacks setSNRandom, beforeKeyboardShow,
		// afterKeyboardHidden and afterClickDown land in this class.
		verifySipBox.setSipDelegator(this);
		caAuthorView = (MEBCAAuthorView) mPassView.findViewById(R.id.rapid_ca_login_verify);
		btn_b2b_pass_ok = (Button) findViewById(R.id.btn_b2b_pass_ok);
		
		tv_author_confirm_num = (TextView) mPassView.findViewById(R.id.tv_author_confirm_num);
		tv_author_confirm_amount = (TextView) mPassView.findViewById(R.id.tv_author_confirm_amount);
		tv_author_not_pass_num = (TextView) mPassView.findViewById(R.id.tv_author_not_pass_num);
		// Running total of the row amounts as a string, starting at "0". showView uses it in the
		// reject and return messages.
		String amount = "0";
		// For viewType 2 the rows come from mRestultSModel through updateMessagePass, which also
		// sets the summary and the signing panel. On that path the amount stays "0" because
		// nothing is summed.
		if(viewType == 2){
			updateMessagePass(mRestultSModel);
		}else{
			if(mTableListModels != null && mTableListModels.size() > 0){
				// Inflates a fresh row for each model and folds its amount into the total with
				// MEBPublicUtils.add. An empty amount is passed as "0", so a blank amount adds
				// nothing.
				for(int i = 0; i < mTableListModels.size(); i++){
					LinearLayout currencyView = (LinearLayout) View.inflate(
							mContext, R.layout.authorize_rapid_reject_back_pass_table, null);
					linearWaitAuthLayout.addView(createTableView(currencyView,mTableListModels.get(i)));
					if(TextUtils.isEmpty(mTableListModels.get(i).amount)){
						amount = MEBPublicUtils.add("0", amount);
					}else{
						amount = MEBPublicUtils.add(mTableListModels.get(i).amount, amount);
					}
				}
			}
		}
		
		// showView needs the finished row count and total, so it runs after the loop.
		showView(amount);
		
		// Fixes the panel at 450dp wide and full parent height. The update methods set the same
		// params again after they redraw.
		LayoutParams collSlidlayoutParams = new  LayoutParams(
				MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
	}
	
	
	/**
	 * 输出交易状态 上送交易状态码，输出交易状态含义
	 */
	public String getTradeStatu(String code) {
		// 银行交易状态
		String[] tradeStatus = getResources().getStringArray(
				R.array.operation_trade_status_value);
		// 交易状态码
		String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
       	// The two string arrays are matched by position. A code missing from
       	// operation_trade_status_code is returned as it is.
       	int index = MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
		if (index < 0) {
			return code;
		}

		return tradeStatus[index];
	}
	
	/**
	 * Only the literal text "null" becomes an empty string. A real null reference is returned
	 * unchanged and reaches setText as null.
	 */
	private String getValue(String code){
		if("null".equals(code)){
			return "";
		}else{
			return code;
		} 
	}
	
	
	/**
	 * Stores the fragment and passes it to caAuthorView. caAuthorView is assigned in initView, so
	 * this needs a fully built view.
	 */
	public void setBaseFragment(MEBBaseFragment mebBaseFragment){
		mBaseFragment = mebBaseFragment;
		caAuthorView.setFragment(mebBaseFragment);
	}
	
	/**显示哪个视图*/
	private void showView(String amount){
		// Cases 0 and 1 keep the unused panels INVISIBLE, so they still take up layout space, and
		// hide the result area with GONE.
		switch (viewType) {
		case 0://拒绝授权
			mRejectView.setVisibility(View.VISIBLE);
			mReturnView.setVisibility(View.INVISIBLE);
			mPassView.setVisibility(View.INVISIBLE);
			mOperationView.setVisibility(View.GONE);
			// Fills the message's two format arguments with the number of rows and the total
			// formatted by MEBSimpleMoneyFormat.amountFormat.
			tv_reject_msg.setText(String.format(mContext.getString(R.string.authorize_reject_msg), mTableListModels.size(),MEBSimpleMoneyFormat.amountFormat(amount)));
			
			break;
		case 1://退回模板
			mReturnView.setVisibility(View.VISIBLE);
			mRejectView.setVisibility(View.INVISIBLE);
			mPassView.setVisibility(View.INVISIBLE);
			mOperationView.setVisibility(View.GONE);
			tv_return_msg.setText(String.format(mContext.getString(R.string.authorize_return_msg), mTableListModels.size(),MEBSimpleMoneyFormat.amountFormat(amount)));
			break;
		// mPassView is left untouched here. updateMessagePass shows it only when signSumList
		// reports pending items.
		case 2://授权
			mRejectView.setVisibility(View.INVISIBLE);
			mReturnView.setVisibility(View.INVISIBLE);
			mOperationView.setVisibility(View.VISIBLE);
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Runs after each change to the return message. It stores the new measured length for the
	 * input filter and refreshes the counter.
	 */
	private class MyTextWatcher implements TextWatcher{
		 
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            msgLength = MEBPublicUtils.getStringLength(s.toString());
			// Above the limit the counter keeps whatever the filter last painted. For example,
			// text measuring 120 shows "120/400".
			if(msgLength <= MAX_LENGTH){
				tv_msg_length.setText(MEBPublicUtils.getStringLength(s.toString()) + "/" + MAX_LENGTH);
			}
        }
         
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
             
        }
         
        @Override
        public void afterTextChanged(Editable s) {
            
        }
    }
	
	/**
	 * Trimmed, so a message made only of spaces comes back as an empty string.
	 */
	public String getEditMsg(){
		return edit_input_msg.getText().toString().trim();
	}
	
	/**
	 * Changes only the field and does not redraw any panel. It affects the next updateMessagePass,
	 * where it chooses the success text and whether the abnormal sum is shown.
	 */
	public void setViewType(int type){
		viewType = type;
	}
	
	/**
	 * The buttons have no behaviour of their own in this view. Every action on them comes from
	 * listeners that callers attach here.
	 */
	public void setRejectBtnOnClick(View.OnClickListener listener){
		rejectBtn.setOnClickListener(listener);
	}
	public void setReturnBtnOnClick(View.OnClickListener listener){
		returnBtn.setOnClickListener(listener);
	}
	public void setPassBtnOnClick(View.OnClickListener listener){
		btn_b2b_pass_ok.setOnClickListener(listener);
	}
	
	/**正常数据录入*/
	public void setSipboxValue(String result){
		// Passes a server-side random key to the SipBox, the same call that setSNRandom makes.
		verifySipBox.setRandomKey_S(result);
	}
	
	public void setEnterBackGround(boolean isback) {
		// The null check covers an instance whose constructor skipped initView, which leaves
		// caAuthorView unset.
		if (caAuthorView != null) {
			caAuthorView.setEnterBackGround(isback);
		}
	}
	
	public void setCAAuthorListener(MEBCAAuthorView.CAAuthorListener caAuthorListener) {
		caAuthorView.setCaAuthorListener(caAuthorListener);
	}
	
	/**
	 * Each call reads getValue again. On CodeException it shows the verify error dialog and
	 * returns null, so callers must check for null.
	 */
	public String getOtp(){
		String enText = null;
		try {
			enText = verifySipBox.getValue().getEncryptPassword();
		} catch (CodeException e) {
			e.printStackTrace();
			showErrorMessage(getResources().getString(R.string.auth_error_verify));
		}
		return enText;
	}
	
	/**
	 * Works like getOtp but returns the encrypted random number. It also returns null after
	 * showing the error when getValue throws.
	 */
	public String getOtpRc(){
		String rcText = null;
		try {
			rcText = verifySipBox.getValue().getEncryptRandomNum();
		} catch (CodeException e) {
			e.printStackTrace();
			showErrorMessage(getResources().getString(R.string.auth_error_verify));
		}
		return rcText;
	}
	
	/**
	 * Returns true only when the box holds exactly 6 characters. An empty box and every other
	 * length show the same rapid_auth_error_verify dialog and return false; for example, a
	 * 5-character entry gives false.
	 */
	public boolean isEmiptyVerifySipBox(){
		boolean isChage =false;
		String verifyValue = verifySipBox.getText().toString();
		if (MEBPublicUtils.isEmpty(verifyValue)) {
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
		} else {
			if(verifyValue.length()!=6){
				showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
			}else {
				isChage=true;
			}
		}
		return isChage;
	}
	
	/**
	 * Delegates to caAuthorView.getEncryptText with the signed data and the field name unchanged.
	 */
	public String getValueCA(String signedData,String encryFlied){
		return  caAuthorView.getEncryptText(signedData,encryFlied);
	}
	
	public void hideSecurityKeyBoard() {
		verifySipBox.hideSecurityKeyBoard();
    }
	
	/**清空密码键盘值*/
	public void clearSipboxValue(){
		// mLoginType is assigned only in setSipboxVisibility, so that must be called first. In
		// password mode the box is cleared and its hint is set when it is empty.
		if(mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)){
			caAuthorView.clear();
		}else{
			verifySipBox.clearText();
			if(MEBPublicUtils.isEmpty(verifySipBox.getText().toString())){
				verifySipBox.setHint(getResources().getString(R.string.null_verify));
			}
		}
	} 
	
	/**设置登录的相关状态(ca跟密码)*/
	public void setSipboxVisibility(int visibility,MEBAppConst.USERTYPE type){
		// Records the login type that clearSipboxValue reads later.
		mLoginType = type;
		// The CA branch shows the CA view, removes the SipBox with GONE and clears the CA input.
		// In this branch the visibility argument and the pass button are left as they were.
		if(mLoginType.equals(MEBAppConst.USERTYPE.CA_TYPE)) {
			caAuthorView.setVisibility(View.VISIBLE);
			verifySipBox.setVisibility(View.GONE);
			caAuthorView.clear();
		}else {
			// The password branch applies the visibility to both the SipBox and the pass button,
			// then drops focus, closes the secure keyboard and empties the box.
			verifySipBox.setVisibility(visibility);
			verifySipBox.clearFocus();
			verifySipBox.hideSecurityKeyBoard();
			verifySipBox.clearText();
			btn_b2b_pass_ok.setVisibility(visibility);
			
			mLoginType = type;
		}
		
	}
	
	/**ca签名*/
	public void caSingn(String plainData){
		// Starts the CA signature over plainData. The result is delivered through whatever
		// CAAuthorListener was set by setCAAuthorListener.
		caAuthorView.startSingn(plainData);
	}
	/**
	 * Shows the dialog on the activity that MEBAppContext reports as current, not on mContext. An
	 * empty message or the absence of a current activity returns without showing anything.
	 */
	public void showErrorMessage(String errorMsg) {
		if (TextUtils.isEmpty(errorMsg)) {
			return;
		}
		MEBBaseActivity Activity = ((MEBAppContext) MEBAppContext.getContext()).getCurrentActivity();
		if (Activity == null) {
			return;
		}
		Activity.showMessageDialog(errorMsg);
	}
	private String getResourcesStr(int resId) {
		return mContext.getResources().getString(resId);
	}
	
	//------以上是密码键盘相关操作--------------------------------------------------------------------------
	
	class TableListModel{
		/**
		 * Drives the row title in createTableView: "-1" is blank (waiting), "1" operation
		 * succeeded, "2" operation failed plus returnCode, "3" bank processing, "4" last
		 * authorizer awaiting signature, "5" trade succeeded, and "6" authorization failed plus
		 * returnCode. Any other value leaves the title as the layout defines it.
		 */
		public String resultFlag;
		/**
		 * Shown only for flags "2" and "6". Every other path sets it to an empty string.
		 */
		public String returnCode;
		public String transId;
		public String payerName;
		public String payerActno;
		public String payeeName;
		public String payeeActno;
		public String amount;
		public String transType;
		
	}

	/**
	 * 
	 * <p>sip 实现</p>
	 */
	@Override
	public void setSNRandom(String sirandom) {
		// The SipBox delegator callback. It stores the server random key in the box, just as
		// setSipboxValue does.
		verifySipBox.setRandomKey_S(sirandom);
		
	}

	@Override
	public void beforeKeyboardShow(SipBox sipBox, int inputType) {}
	
	@Override
	public void afterKeyboardHidden(SipBox sipBox, int inputType) {}

	@Override
	public void afterClickDown(SipBox sipBox) {
		// When the SipBox reports this callback, its secure keyboard is closed.
		sipBox.hideSecurityKeyBoard();
	}
	
	/**
	 * A touch anywhere on the panel closes whichever input method is focused: the system keyboard
	 * for the message, the secure keyboard for the SipBox, or the CA view's keyboard. It then
	 * hands the event to the normal handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//隐藏输入法
		if (edit_input_msg.isFocused()) {
			InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(linear_auth_rightview.getApplicationWindowToken(), 0);
		}

		//隐藏密码输入法
		if (verifySipBox.isFocused()) {
			verifySipBox.hideSecurityKeyBoard();
		}
		//隐藏ca输入法
		if (caAuthorView.isFocused()) {
			caAuthorView.hiddenKeyBroad();
		}
		return super.onTouchEvent(event);
	}
	
	/**所属基类对象*/
	private MEBBaseFragment mBaseFragment;
	
	/**
	 * Writes to the label fields that createTableView has just pointed at the current row, so it
	 * must run after those lookups. Values of mTransType other than 1 and 2 leave the layout's
	 * labels unchanged.
	 */
	private void updateLabel(){
		if(mTransType == 1){
			mSelfNameLabel.setText(R.string.rapid_payee_detail_payee_name);
			mSelfActnoLabel.setText(R.string.collectionpeoplenum);
			mOtherNameLabel.setText(R.string.drawee_name);
			mOherActnoLabel.setText(R.string.payernum);
		}else if(mTransType == 2){
			mSelfNameLabel.setText(R.string.drawee_name);
			mSelfActnoLabel.setText(R.string.payernum);
			mOtherNameLabel.setText(R.string.rapid_payee_detail_payee_name);
			mOherActnoLabel.setText(R.string.collectionpeoplenum);
		}
	}
	/**
	 * true表示点击确定
	 * @param resultOrOk
	 */
	public void setResultOrOk(boolean resultOrOk){
		mResultOrOk = resultOrOk;
	}
	public boolean getResultOrOk() {
		return mResultOrOk;
	}
	
	/**
	 * Redraws the panel from an authorization submit result. Rows and summaries are both rebuilt,
	 * so it can be called repeatedly.
	 */
	public void updateMessagePass(MEBBEntRapidRemitAuthSubmitRestultSModel mPassResult){
		linearWaitAuthLayout.removeAllViews();
		mTableListModels.clear();
		// Returning here leaves the table empty, and the summary and panel visibility stay as they
		// were.
		if(mPassResult == null)	return;
		
		// Row order is awaiting signature ("4"), then failed ("2"), then success ("1").
		List<MEBEntRapidRemitTransInfoSModelPack> mListModels = mPassResult.authSignList;
		for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
			TableListModel model = new TableListModel();
			model.resultFlag = "4";//待签名
			model.returnCode = "";
			model.transId = pack.transId;
			model.payerName = pack.payerName;
			model.payerActno = pack.payerActno;
			model.payeeName = pack.payeeName;
			model.payeeActno = pack.payeeActno;
			model.amount = pack.amount;
			model.transType = pack.transType;
			mTableListModels.add(model);
		}
		
		mListModels = mPassResult.authFailList;
		for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
			TableListModel model = new TableListModel();
			model.resultFlag = "2";//失败
			model.returnCode = pack.returnCode;
			model.transId = pack.transId;
			model.payerName = pack.payerName;
			model.payerActno = pack.payerActno;
			model.payeeName = pack.payeeName;
			model.payeeActno = pack.payeeActno;
			model.amount = pack.amount;
			model.transType = pack.transType;
			mTableListModels.add(model);
		}
		
		mListModels = mPassResult.authSuccessList;
		for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
			TableListModel model = new TableListModel();
			model.resultFlag = "1";//成功
			model.returnCode = "";
			model.transId = pack.transId;
			model.payerName = pack.payerName;
			model.payerActno = pack.payerActno;
			model.payeeName = pack.payeeName;
			model.payeeActno = pack.payeeActno;
			model.amount = pack.amount;
			model.transType = pack.transType;
			mTableListModels.add(model);
		}
		
		for(TableListModel model : mTableListModels){
			LinearLayout currencyView = (LinearLayout) View.inflate(
					mContext, R.layout.authorize_rapid_reject_back_pass_table, null);
			linearWaitAuthLayout.addView(createTableView(currencyView,model));
		}
		
		mOperationView.setVisibility(View.VISIBLE);
    	mReturnView.setVisibility(View.GONE);
    	mRejectView.setVisibility(View.GONE);
    	// The choice between CA and password comes from the login type stored in the app context,
    	// not from mLoginType.
    	if(MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
    		caAuthorView.setVisibility(View.VISIBLE);
    		verifySipBox.setVisibility(View.GONE);
    	}else {
    		verifySipBox.setVisibility(View.VISIBLE);
    		caAuthorView.setVisibility(View.GONE);
    		verifySipBox.setEnabled(true);
    	}
    	
    	// A submit result has no processing state, so the processing summary is always hidden
    	// here.
    	layout_operation_process.setVisibility(View.GONE);
    	
    	// Each summary list uses only its first entry's pageCount. For example, successSumList
    	// [{pageCount "3"}] shows the success block with count "3", while an empty list or a
    	// pageCount of "0" hides the block.
    	if(mPassResult.successSumList.size() == 0 || "0".equals(mPassResult.successSumList.get(0).pageCount)){
    		layout_operation_success.setVisibility(View.GONE);
    	}else{
    		layout_operation_success.setVisibility(View.VISIBLE);
			// viewType 2 adds the instruction to notify the next handler. Other types get the
			// plain success text.
			if(viewType == 2){
				tv_operation_success.setText("笔业务操作成功，请通知下一位经手人及时办理。");
			}else{
				tv_operation_success.setText("笔业务操作成功。");
			}
    	}
    	
    	
    	if(mPassResult.failSumList.size() == 0 || "0".equals(mPassResult.failSumList.get(0).pageCount)){
    		layout_operation_fail.setVisibility(View.GONE);
    	}else{
    		layout_operation_fail.setVisibility(View.VISIBLE);
    		tv_operation_fail.setText("笔业务操作失败");
    	}
    	
    	if(mPassResult.abnormalForSignSumList.size() == 0 || "0".equals(mPassResult.abnormalForSignSumList.get(0).pageCount)){
    		tv_author_not_pass_num.setVisibility(View.GONE);
    	}else{
    		tv_author_not_pass_num.setVisibility(View.VISIBLE);
    	}
    	
    	// The signing area appears only when some items are still awaiting signature, which
    	// signSumList reports with a count other than "0".
    	if(mPassResult.signSumList.size() == 0 || "0".equals(mPassResult.signSumList.get(0).pageCount)){
    		mPassView.setVisibility(View.INVISIBLE);
    	}else{
    		mPassView.setVisibility(View.VISIBLE);
    	}
    	
    	
    	// The count is written whenever the list has an entry, even a "0" that left the block
    	// hidden above.
    	if(mPassResult.successSumList.size() > 0){
    		tv_operation_success_num.setText(mPassResult.successSumList.get(0).pageCount );
    	}
    	
    	// Unlike the other summaries there is no "0" check, so a non-empty abnormalSumList shows
    	// this line for viewType 2 even when its count is "0".
    	if(mPassResult.abnormalSumList.size() > 0 && viewType == 2){
			tv_operation_success_author_not_pass_num.setVisibility(View.VISIBLE);
			tv_operation_success_author_not_pass_num.setText(String.format(getResourcesStr(R.string.author_not_pass_num), mPassResult.abnormalSumList.get(0).pageCount,MEBSimpleMoneyFormat.amountFormat(mPassResult.abnormalSumList.get(0).amount)));
		}else{
			tv_operation_success_author_not_pass_num.setVisibility(View.GONE);
		}
    	
    	if(mPassResult.failSumList.size() > 0){
    		tv_operation_fail_num.setText(mPassResult.failSumList.get(0).pageCount );
    	}
    	
    	if(mPassResult.abnormalForSignSumList.size() > 0){
    		tv_author_not_pass_num.setText(String.format(getResourcesStr(R.string.author_not_pass_num), mPassResult.abnormalForSignSumList.get(0).pageCount,
    				MEBSimpleMoneyFormat.amountFormat(mPassResult.abnormalForSignSumList.get(0).amount)) );
    	}	
    	
    	if(mPassResult.signSumList.size() > 0){
    		tv_author_confirm_num.setText(mPassResult.signSumList.get(0).pageCount );
    	}	

		LayoutParams collSlidlayoutParams = new  LayoutParams(
				MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
	}
	
	
	/**
	 * Redraws the panel from a signing result. It does not touch the SipBox or the CA view, and
	 * always hides the signing area because signing has finished.
	 */
	public void updateMessageSign(MEBEntRapidRemitAuthPassSignResultSModel mSignResult){
		linearWaitAuthLayout.removeAllViews();
		mTableListModels.clear();
		if(mSignResult == null)	return;
		// Row order is authorization failed ("6"), then processing ("3"), then trade success
		// ("5").
		List<MEBEntRapidRemitTransInfoSModelPack> mListModels = mSignResult.authFailList;
		for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
			TableListModel model = new TableListModel();
			model.resultFlag = "6";//授权失败
			model.returnCode = pack.returnCode;
			model.transId = pack.transId;
			model.payerName = pack.payerName;
			model.payerActno = pack.payerActno;
			model.payeeName = pack.payeeName;
			model.payeeActno = pack.payeeActno;
			model.amount = pack.amount;
			model.transType = pack.transType;
			mTableListModels.add(model);
		}
		
		mListModels = mSignResult.authProcessList;
		for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
			TableListModel model = new TableListModel();
			model.resultFlag = "3";//处理中
			model.returnCode = "";
			model.transId = pack.transId;
			model.payerName = pack.payerName;
			model.payerActno = pack.payerActno;
			model.payeeName = pack.payeeName;
			model.payeeActno = pack.payeeActno;
			model.amount = pack.amount;
			model.transType = pack.transType;
			mTableListModels.add(model);
		}
		
		mListModels = mSignResult.authSuccessList;
		for(MEBEntRapidRemitTransInfoSModelPack pack : mListModels){
			TableListModel model = new TableListModel();
			model.resultFlag = "5";//授权成功
			model.returnCode = "";
			model.transId = pack.transId;
			model.payerName = pack.payerName;
			model.payerActno = pack.payerActno;
			model.payeeName = pack.payeeName;
			model.payeeActno = pack.payeeActno;
			model.amount = pack.amount;
			model.transType = pack.transType;
			mTableListModels.add(model);
		}
		
		
		for(TableListModel model : mTableListModels){
			LinearLayout currencyView = (LinearLayout) View.inflate(
					mContext, R.layout.authorize_rapid_reject_back_pass_table, null);
			linearWaitAuthLayout.addView(createTableView(currencyView,model));
		}
		
    	mOperationView.setVisibility(View.VISIBLE);
    	mReturnView.setVisibility(View.GONE);
    	mRejectView.setVisibility(View.GONE);
    	mPassView.setVisibility(View.INVISIBLE);
    	
    	// Same rule as updateMessagePass: an empty list or a first pageCount of "0" hides the
    	// block.
    	if(mSignResult.successSumList.size() == 0 || "0".equals(mSignResult.successSumList.get(0).pageCount)){
    		layout_operation_success.setVisibility(View.GONE);
    	}else{
    		layout_operation_success.setVisibility(View.VISIBLE);
			tv_operation_success.setText("笔业务交易成功");
    	}
    	
    	if(mSignResult.failSumList.size() == 0 || "0".equals(mSignResult.failSumList.get(0).pageCount)){
    		layout_operation_fail.setVisibility(View.GONE);
    	}else{
    		layout_operation_fail.setVisibility(View.VISIBLE);
    		tv_operation_fail.setText("笔业务授权失败");
    	}
    	
    	// Unlike the submit result, a signing result can report items still processing, and they
    	// get their own block here.
    	if(mSignResult.processSumList.size() == 0 || "0".equals(mSignResult.processSumList.get(0).pageCount)){
    		layout_operation_process.setVisibility(View.GONE);
    	}else{
    		layout_operation_process.setVisibility(View.VISIBLE);
    	}
    	
    	
    	if(mSignResult.successSumList.size() > 0){
    		tv_operation_success_num.setText(mSignResult.successSumList.get(0).pageCount );
    	}
    	
    	if(mSignResult.failSumList.size() > 0){
    		tv_operation_fail_num.setText(mSignResult.failSumList.get(0).pageCount );
    	}
    	
    	if(mSignResult.processSumList.size() > 0){
    		tv_operation_process_num.setText(mSignResult.processSumList.get(0).pageCount );
    	}
		
		LayoutParams collSlidlayoutParams = new  LayoutParams(
				MEBPublicUtils.dip2px(mContext, 450), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
	}
	
	/**
	 * Fills one inflated row from the model and returns that same view for the caller to add. The
	 * shared tv_reject_* and label fields are reassigned on each call, so after a redraw they
	 * point at the last row drawn.
	 */
	private LinearLayout createTableView(LinearLayout currencyView,TableListModel mResult) {
		// 初始化控件
		tv_author_result_title = (TextView) currencyView.findViewById(R.id.tv_author_result_title);
		
		
		mSelfNameLabel = (TextView) currencyView.findViewById(R.id.label_rapid_trade_detail_selfName);
        mSelfActnoLabel = (TextView) currencyView.findViewById(R.id.label_rapid_trade_detail_selfActno);
        mOtherNameLabel = (TextView) currencyView.findViewById(R.id.label_rapid_trade_detail_otherName);
        mOherActnoLabel = (TextView) currencyView.findViewById(R.id.label_rapid_trade_detail_otherActno);
        
        updateLabel();
        
		tv_reject_appnum = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_transId);
    	tv_reject_businessnum = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_businessId);
    	tv_reject_remittype = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_transType);
    	tv_reject_playername = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_selfName);
    	tv_reject_playernum = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_selfActno);
    	tv_reject_money = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_amount);
    	tv_reject_payeename = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_otherName);
    	tv_reject_payeenum = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_otherActno);
    	tv_reject_trade_status = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_status);
    	
    	// The trade status row is always hidden, and its text is blanked further down.
    	currencyView.findViewById(R.id.row_rapid_author_trade_detail_trade_status).setVisibility(View.GONE);
		
		// Flag "-1" clears the title and keeps the layout's text colour. The other flags set both
		// the text and the colour.
		if("-1".equals(mResult.resultFlag)){
			tv_author_result_title.setText("");
		}else if("1".equals(mResult.resultFlag)){
			tv_author_result_title.setText("操作成功");
			tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		}else if("2".equals(mResult.resultFlag)){
			tv_author_result_title.setText("操作失败："+mResult.returnCode);
			tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
		}else if("3".equals(mResult.resultFlag)){
			tv_author_result_title.setText("银行处理中");
			tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
		}else if("4".equals(mResult.resultFlag)){
			tv_author_result_title.setText("最后一位授权人待签名");
			tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		}else if("5".equals(mResult.resultFlag)){
			tv_author_result_title.setText("交易成功");
			tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
		}else if("6".equals(mResult.resultFlag)){
			tv_author_result_title.setText("授权失败："+mResult.returnCode);
			tv_author_result_title.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
		}
		
		tv_reject_batchnum = (TextView) currencyView.findViewById(R.id.value_rapid_trade_detail_batchnum);

		
		tv_reject_appnum.setText(getValue(mResult.transId));
		
		// For mTransType 1 the payee goes in the "self" fields and the payer in the "other"
		// fields. Any other value keeps the payer first, which matches the labels from updateLabel
		// for 1 and 2.
		if(mTransType == 1){
			String payeename = getValue(mResult.payeeName);
			tv_reject_playername.setText(payeename);
			
			tv_reject_playernum.setText(getValue(mResult.payeeActno));
			
			String payername = getValue(mResult.payerName);
			tv_reject_payeename.setText(payername);
			
			tv_reject_payeenum.setText(getValue(mResult.payerActno));
		}else{

			String payername = getValue(mResult.payerName);
			tv_reject_playername.setText(payername);
			
			tv_reject_playernum.setText(getValue(mResult.payerActno));
			
			String payeename = getValue(mResult.payeeName);
			tv_reject_payeename.setText(payeename);
			
			tv_reject_payeenum.setText(getValue(mResult.payeeActno));
		}
		
		
		
		// An empty amount shows "0.00". Any other amount goes through
		// MEBPublicUtils.transMoneyFormat.
		if (TextUtils.isEmpty(mResult.amount)) {
			tv_reject_money.setText("0.00");
		} else {
			tv_reject_money.setText(MEBPublicUtils.transMoneyFormat(mResult.amount));
		}
		
		// The trade type code is turned into display text by
		// MEBAhthorizeBatchTableViewHelper.getTradeType.
		String transType = MEBAhthorizeBatchTableViewHelper.getTradeType(mContext, mResult.transType);
		
		tv_reject_remittype.setText(transType);
		tv_reject_trade_status.setText("");
		
		// The bottom padding separates consecutive rows in linearWaitAuthLayout.
		currencyView.setPadding(0, 0, 0, (int)mContext.getResources().getDimension(R.dimen.team_framework_margin));
		
		return currencyView;
	}
	
	/**
	 * Fills paramModel.Otp and Otp_RC from a single read of the SipBox. It returns true only after
	 * both are set. On CodeException it shows the verify error and returns false, and callers
	 * should send paramModel only when the result is true.
	 */
	@Override
	public boolean getSignedData(
			MEBEntRapidRemitAuthPassSignParamsSModel paramModel){
		boolean isChage = false;
		SipResult value = null;
		try {
			value = verifySipBox.getValue();
			paramModel.Otp = value.getEncryptPassword();
			paramModel.Otp_RC = value.getEncryptRandomNum();
			isChage = true;
		} catch (CodeException e) {
			e.printStackTrace();
			showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
		}
		return isChage;
	}
}
