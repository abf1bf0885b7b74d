/*
 * Shows one time deposit's withdrawal form, validates it, submits the withdrawal and then shows a
 * result page inside the same layout. initView looks up the views. initData reads the deposit
 * passed in the arguments and fills the form either from detailResultSModel in modify mode or from
 * that deposit, and setListener wires the radio groups, buttons and amount field. A submit click
 * runs checkSubmit, which may first open a confirmation in the right side menu; onSubmit then
 * builds the request and hands it to the withdrawal service with RESULT_CODE_SUBMIT. onTaskSuccess
 * routes that code to onSubmitSuss, which combines the server reply, the stored deposit and the
 * current form into the success view.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.withdrawtimedeposit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify.MEBTimeDepositBaseFragement;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBDepositDetailVModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTerm2CurrentParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTerm2CurrentResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit.MEBEntTCCRTermNumbersListResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.withdrawtimedeposit.MEBWithdrawTimeDepositService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.depositsservice.common.MEBWithdrawDepositSubMakesureView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositSaveAndWithdrawSuccessVModel;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsSuccessInfoView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Full settlement and partial withdrawal share one amount field. Settle mode locks the field and
 * copies the balance text into it, while partial mode unlocks it and restores the amount typed
 * earlier, which is kept in depositMoney.
 */
public class MEBWithdrawTimeDepositDetailFragment extends MEBTimeDepositBaseFragement implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{
	
	//提交action请求码
	public static final int RESULT_CODE_SUBMIT = 104;
	
	//交易流水号
	private EditText et_trade_num;
	//销户方式；支取方式
	private RadioGroup rg_is_settle,rg_withdraw_way;
	//即时支取，预约支取
	private RadioButton rb_on_time_draw,rb_order_draw;
	//全额销户，部分支取
	private RadioButton rb_settle,rb_part_draw;
	//预约支取日期
	private TextView tv_withdraw_date;
	//活期账户
	private TextView tv_account_num_detail,tv_acc_name_detail;
	//定期存单余额
	private TextView tv_deposit_money;

	//预约日期父布局
	private LinearLayout ll_withdraw_date;

	//取款用途
	private EditText et_use;
	//交易金额
	private MEBAmountEdittext amount_edittext;
	//返回按钮
	private TextView tv_back;
	//提交按钮
	private Button btn_submit;
	//总消息板
	private LinearLayout ll_msg_board;
	//币种
	private TextView tv_currency;
	//大写金额
	private TextView tv_upcase_money;
	//系统时间
	protected Calendar systemCalendar;
	//重置
	private TextView tv_reset;
	
	/**
	 * Derived in initData from a clone of the system time through setRapidDate. It seeds both the
	 * date shown when scheduled withdrawal is picked and the date picker's starting time.
	 */
	private Calendar oriCalendar;
	/**
	 * Replaced by a new popup on each alertDateTimeView call; popTouchListener dismisses whichever
	 * popup is current.
	 */
	private PopupWindow pop;
	
	/**
	 * Created in initActivity with this fragment as its second argument; onSubmit(Object) is its
	 * only caller here.
	 */
	private MEBWithdrawTimeDepositService mMEBWithdrawTimeDepositService;
	
	protected MEBAppContext appContext;
	
	/**
	 * Comes from getRightSideMenu in initView. showSlidMenu puts the confirmation into it, and
	 * onSubmit hides it before sending.
	 */
	private MEBSideMenuWithTitleView side_scroll_menu;
	
	/**
	 * Root view inflated in onCreateView; every lookup in initView and the keyboard window token
	 * in hiddenInput depend on it.
	 */
	private View contentView;
	
	//返回及成功界面回调
	private WithdrawCallBack callBack;
	
	/**
	 * Built lazily on the first early-withdrawal confirmation and reused afterward, so its
	 * listener is registered only once.
	 */
	private MEBWithdrawDepositSubMakesureView subMakesureView;
	
	/**
	 * Overwritten at each validation step of checkSubmit; only the latest result is kept.
	 */
	private RegexResult regexResult;
	
	private TextView tv_modify_notice_info;
	
	private MEBTimeDepositsSuccessInfoView succ_info;
	
	private ScrollView sv_head;

	/**
	 * Reports a collection code whenever the loading dialog is clicked, whatever the isColose flag
	 * says.
	 */
	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

		@Override
		public void onLoadingClick(boolean isColose) {
			userCollection("AP_TD_SW_BC001");
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so no parent supplies layout parameters for the root; the
		// view is kept for initView.
		contentView = inflater.inflate(R.layout.fragment_deposit_detail_layout,null);
		return contentView;
	}
	
	@Override
	protected void initActivity() {
		mMEBWithdrawTimeDepositService = new MEBWithdrawTimeDepositService(mContext, this);
	}

	@Override
	protected void initView() {
		btn_submit = (Button)contentView.findViewById(R.id.btn_submit);
		//交易流水号
		et_trade_num = (EditText)contentView.findViewById(R.id.et_trade_num);
		
		rb_on_time_draw = (RadioButton)contentView.findViewById(R.id.rb_on_time_draw);
		
		rb_order_draw = (RadioButton)contentView.findViewById(R.id.rb_order_draw);
		
		rb_settle = (RadioButton)contentView.findViewById(R.id.rb_settle);
		
		rb_part_draw = (RadioButton)contentView.findViewById(R.id.rb_part_draw);
		
		rg_is_settle = (RadioGroup)contentView.findViewById(R.id.rg_is_settle);
		
		rg_withdraw_way = (RadioGroup)contentView.findViewById(R.id.rg_withdraw_way);
		//预约取款日期
		tv_withdraw_date = (TextView)contentView.findViewById(R.id.tv_withdraw_date);
		//预约取款日期父布局
		ll_withdraw_date = (LinearLayout)contentView.findViewById(R.id.ll_withdraw_date);
		//取款用途
		et_use = (EditText)contentView.findViewById(R.id.et_use);
		//交易金额
		amount_edittext = (MEBAmountEdittext)contentView.findViewById(R.id.amount_edittext);
		//活期账号
		tv_account_num_detail = (TextView)contentView.findViewById(R.id.tv_account_num_detail);
		//活期账户名
		tv_acc_name_detail = (TextView)contentView.findViewById(R.id.tv_acc_name_detail);
		//定期存单金额
		tv_deposit_money = (TextView)contentView.findViewById(R.id.tv_deposit_money);
		//返回按钮
		tv_back = (TextView)contentView.findViewById(R.id.tv_back);
		//总消息板
		ll_msg_board = (LinearLayout)contentView.findViewById(R.id.ll_msg_board);
		//币种
		tv_currency = (TextView)contentView.findViewById(R.id.tv_currency);
		
		tv_reset = (TextView)contentView.findViewById(R.id.tv_reset);
		
		tv_upcase_money = (TextView)contentView.findViewById(R.id.tv_upcase_money);
		
		side_scroll_menu = getRightSideMenu();
		
		succ_info = (MEBTimeDepositsSuccessInfoView)contentView.
				findViewById(R.id.succ_info);
		sv_head = (ScrollView)contentView.findViewById(R.id.sv_head);
		tv_modify_notice_info = (TextView)contentView.findViewById(R.id.tv_modify_notice_info);
	}
	
	private MEBDepositDetailVModel depositDetailVModel;
	@Override
	protected void initData() {
		// systemCalendar comes from the app context's time, not from the device clock.
		appContext = MEBAppContext.getInstance();
		oriCalendar = Calendar.getInstance();
		
		systemCalendar = appContext.getSystemTime();
		// Cloning keeps systemCalendar untouched, whatever setRapidDate does to the calendar it
		// receives. The Calendar.getInstance value assigned above is discarded here.
		oriCalendar = MEBRapidDate.setRapidDate((Calendar) systemCalendar.clone(), 0, 0, 1);
		
		// The arguments must carry a MEBDepositDetailVModel under the deposit key. It is read even
		// in modify mode, because checkSubmit, onSubmit and onSubmitSuss all use its depositModel.
		depositDetailVModel = (MEBDepositDetailVModel) getArguments().
				getSerializable(deposit);
		
		succ_info.setViewType(MEBTimeDepositsSuccessInfoView.ViewType.WITHDRAW);
		
		// Modify mode fills the form from detailResultSModel; otherwise the form is filled from
		// the deposit passed in.
		if(isModify){
			initUiByData(null);
		}else{
			handDeposit(depositDetailVModel.depositModel,depositDetailVModel.termAccountId);
		}
		
		onPageInnerLoadEnd();
	}
	
	/**
	 * Fills account, currency, balance and amount rules from the list entry, then lets handOverdue
	 * choose the withdrawal mode.
	 */
	private void handDeposit(MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack mebListModelPack,String termAccountId){
		tv_account_num_detail.setText(mebListModelPack.currentAccount);
		tv_acc_name_detail.setText(mebListModelPack.currentAccountName);
		setCurrency(mebListModelPack.currencyCode);
		tv_deposit_money.setText(MEBPublicUtils.
				transMoneyFormat(mebListModelPack.depositAmount, mebListModelPack.currencyCode));
		setAmountType(mebListModelPack.currencyCode);
		handOverdue(mebListModelPack);
	}
	
	/**
	 * A deposit counts as overdue when its maturity date is empty or earlier than the system date;
	 * an overdue deposit can only be settled in full.
	 */
	private void handOverdue(MEBEntTCCRTermNumbersListResultSModel.MEBListModelPack mebListModelPack){
		String sysDateString = MEBDateUtil.formatDateDefault(systemCalendar.getTime());
		if(MEBStringUtil.isEmptyOrNull(mebListModelPack.tillDate)||
				MEBDateUtil.isDateBefore(mebListModelPack.tillDate, sysDateString)){
			setOverdue(true);
		}else{
			setOverdue(false);
		}
	}
	
	/**
	 * Both branches check full settlement and copy the balance into the amount field. They differ
	 * only in whether partial withdrawal stays selectable.
	 */
	private void setOverdue(boolean isOverdue){
		if(isOverdue){
			rb_part_draw.setEnabled(false);
			
			rb_settle.setChecked(true);
			onSettleClick();
			
			setUpcaseMoney();
		}else{
			rb_part_draw.setEnabled(true);

			rb_settle.setChecked(true);
			onSettleClick();

			setUpcaseMoney();
		}
	}
	
	/**
	 * Currency code "027" gets setAmountType(13, 0) and every other code gets setAmountType(0);
	 * checkSubmit passes the same "027" test to the amount verifier.
	 */
	private void setAmountType(String currencyCode){
		if("027".equals(currencyCode)){
			amount_edittext.setAmountType(13, 0);
		}else{
			amount_edittext.setAmountType(0);
		}
	}
	
	private void setCurrency(String currencyCode){
		String currency = MEBTransferCode.getCurreny(currencyCode);
		if(MEBStringUtil.isEmptyOrNull(currency)){
			// INVISIBLE, so the badge still keeps its space.
			tv_currency.setVisibility(View.INVISIBLE);
		}else{
			// Code "001" gets the red badge; every other currency gets the green one.
			if("001".equalsIgnoreCase(currencyCode)){
				tv_currency.setBackgroundResource(R.drawable.red_round_background);
				tv_currency.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
			}else{
				tv_currency.setBackgroundResource(R.drawable.green_round_background);
				tv_currency.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
			}
			tv_currency.setText(currency);
			tv_currency.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs in modify mode, both at start and on reset. Every value comes from detailResultSModel;
	 * the data argument is ignored.
	 */
	@Override
	protected void initUiByData(Object data) {
		tv_modify_notice_info.setText(String.format(mContext.getResources().getString(R.string.withdraw_custom_app_num),
				detailResultSModel.transId,MEBTransferCode.getTimeDepositBusinessType(detailResultSModel.businessType)));
		tv_modify_notice_info.setVisibility(View.VISIBLE);
		tv_account_num_detail.setText(detailResultSModel.currentAccount);
		tv_acc_name_detail.setText(detailResultSModel.currentAccountName);
		tv_deposit_money.setText(MEBPublicUtils.
				transMoneyFormat(detailResultSModel.depositAmount, detailResultSModel.depositCurCode));
		setCurrency(detailResultSModel.depositCurCode);
		
		// Checking a radio button may also fire onCheckedChanged and its handlers. The amount
		// written a few steps later replaces whatever those handlers put into the field.
		if("0".equalsIgnoreCase(detailResultSModel.withDrawMode)){//部分支取
			rb_part_draw.setChecked(true);
			setSettle(false);
		}else{//全额销户
			rb_settle.setChecked(true);
			setSettle(true);
		}
		
		setAmountType(detailResultSModel.depositCurCode);
		// Set after setSettle(true), so the stored withdrawal amount replaces the balance text
		// that full settlement copied in.
		amount_edittext.setText(MEBPublicUtils.
				transMoneyFormat(detailResultSModel.withDrawAmount, detailResultSModel.depositCurCode));
		
		setUpcaseMoney();
		
		// depositMode "0" means immediate withdrawal; any other value selects scheduled withdrawal
		// and shows the stored date.
		if("0".equalsIgnoreCase(detailResultSModel.depositMode)){//即时支取
			rb_on_time_draw.setChecked(true);
			ll_withdraw_date.setVisibility(View.INVISIBLE);
		}else{//预约支取
			rb_order_draw.setChecked(true);
			tv_withdraw_date.setText(detailResultSModel.depositDate);
			ll_withdraw_date.setVisibility(View.VISIBLE);
		}
		
		// Null or empty server values are shown as empty fields.
		et_trade_num.setText(MEBStringUtil.isEmptyOrNull(detailResultSModel.businessId)?
				"":detailResultSModel.businessId);
		et_use.setText(MEBStringUtil.isEmptyOrNull(detailResultSModel.furInfo)?
				"":detailResultSModel.furInfo);
	}
	
	@Override
	protected void setListener() {
		btn_submit.setOnClickListener(this);
		rg_is_settle.setOnCheckedChangeListener(this);
		rg_withdraw_way.setOnCheckedChangeListener(this);
		ll_withdraw_date.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		tv_reset.setOnClickListener(this);
		
		setLoadingOnClickListener(mLoadingClickListener);
		
		// Every change to the amount refreshes the amount-in-words line.
		amount_edittext.setEdittextDelegator(new MEBAmountEdittext.MEBEdittextDelegator() {
			@Override
			public void onTextChange() {
				setUpcaseMoney();
			}
			@Override
			public void onKeyboardShow() {
			}
		});
		
		succ_info.setViewListener(new MEBTimeDepositsSuccessInfoView.InfoPageListener() {
			
			@Override
			public void onBackClick(MEBTimeDepositSaveAndWithdrawSuccessVModel vModel) {
				onSuccessBackClick();
			}
		});
	}
	
	/**
	 * An empty amount clears the words line; any other value is formatted from the field's numeric
	 * text by MEBSimpleMoneyFormat.
	 */
	private void setUpcaseMoney(){
		if("".equals(amount_edittext.getNumText())){
			tv_upcase_money.setText("");
		}else{
			tv_upcase_money.setText(MEBSimpleMoneyFormat.
					format(amount_edittext.getNumText()));
		}
	}
	
	protected void succInfoViewVisiable(boolean isVisiable){
		if(isVisiable){
			succ_info.setVisibility(View.VISIBLE);
		}else{
			succ_info.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Holds the partial amount typed before switching to full settlement, so switching back to
	 * partial restores it. It starts empty.
	 */
	private String depositMoney = "";
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:

			// The named click lock suppresses repeated submit taps.
			if(MEBClickLock.isCanClick("withdraw_time_submit")){
				//操作收集
				userCollection("AP_TD_SW_BT004");
				
				// checkSubmit reads checkWithdrawDate before the flag is set back to true here, so
				// a submit that passes validation leaves the flag ready to prompt again next time.
				if(checkSubmit()){
					checkWithdrawDate = true;
					onSubmit();
				}
			}
			
			break;
		case R.id.tv_back:

			onDetailBackClick();
			//操作收集
			userCollection("AP_TD_SW_BT002");

			break;
		case R.id.ll_withdraw_date:
			//选择预约日期view
			alertDateTimeView(tv_withdraw_date);
			break;
		case R.id.tv_reset:
			reset();
			
			//操作收集
			userCollection("AP_TD_SW_BT003");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Read only in checkSubmit. The confirmation callback sets it false before submitting, and a
	 * later submit that passes checkSubmit sets it true again.
	 */
	private boolean checkWithdrawDate = true;//是否校验支取日期早于产品到期日
	
	/**
	 * Validates in a fixed order and stops at the first failure: amount format, then for partial
	 * withdrawal an amount below the balance, then trade number, usage and the early-withdrawal
	 * date check. It returns true only when every step passes and no confirmation is needed. When
	 * the confirmation opens it returns false, and the confirmation submits by itself.
	 */
	private boolean checkSubmit(){
		boolean isCan = false;
		regexResult = MEBDepositsserviceRegexUtils.
				getInstance_2().moneyAmountVerify(amount_edittext.getNumText(), 
						true, "027".equals(depositDetailVModel.depositModel.currencyCode));
		if(handRegex(regexResult)){
			// A partial withdrawal must be strictly less than the balance. With a displayed
			// balance of "10,000.00" the commas are stripped to give 10000.00, so 10000 compares
			// as 0 and is rejected, while 9999.99 compares as -1 and passes.
			if(rb_part_draw.isChecked()&&
					-1!=new BigDecimal(amount_edittext.getNumText()).
					compareTo(new BigDecimal(tv_deposit_money.getText().toString().
							replaceAll(",", "")))){
				showMessageDialog(mContext.getResources().
						getString(R.string.withdraw_wrong_deposit_money));
			}else{
				regexResult = MEBDepositsserviceRegexUtils.
						getInstance_2().depositsCusseqVerify(et_trade_num.getText().toString().trim(), false);
				if(handRegex(regexResult)){
					regexResult = MEBDepositsserviceRegexUtils.
							getInstance_2().depositsUsageVerify(et_use.getText().toString().trim(), false);
					if(handRegex(regexResult)){
						//判断支取日期是否在存单的产品到期日之前
						String withDrawDate = "";
						// The date checked is the system date for immediate withdrawal and the
						// picker's text for scheduled withdrawal.
						if(rb_on_time_draw.isChecked()){
							withDrawDate = MEBRapidDate.dateFormat(systemCalendar, 1);
						}else if(rb_order_draw.isChecked()){
							withDrawDate = tv_withdraw_date.getText().toString();
						}
						// A withdrawal date strictly before the maturity date opens a confirmation
						// in the right side menu instead of submitting.
						if(checkWithdrawDate&&MEBDateUtil.
								isDateBeforeNotEqual(withDrawDate, depositDetailVModel.depositModel.tillDate)){
							if(subMakesureView==null){
								subMakesureView = new MEBWithdrawDepositSubMakesureView(mContext);
								subMakesureView.setNoticeMsg(mContext.getResources().
										getString(R.string.withdraw_makesure_info));
								subMakesureView.setSubMakesureListener(new MEBWithdrawDepositSubMakesureView.SubMakesureCallback() {
									@Override
									public void onSubButtonClick() {
										userCollection("AP_TD_SW_BT006");
										
										// Submits straight from the confirmation without running
										// checkSubmit again.
										checkWithdrawDate = false;
										//确认提交
										onSubmit();
									}
								});
							}
							showSlidMenu(subMakesureView,true,
									R.string.withdraw_submit_makesure);
						}else{
							isCan = true;
						}	
					}
				}
			}
		}
		return isCan;
	}
	
	/**
	 * Shows the error text and returns false when the result flag is false; otherwise it returns
	 * true.
	 */
	private boolean handRegex(RegexResult regexResult){
		boolean isPass = true;
		if(!regexResult.flag){
			showErrorMessage(regexResult.errorMessage);
			isPass = false;
		}
		return isPass;
	}
	
	/**
	 * Modify mode reloads the server values. Otherwise settlement and immediate withdrawal are
	 * selected again, the text fields are cleared and the form scrolls back to the top.
	 */
	private void reset(){
		if(isModify){
			initUiByData(null);
		}else{
			// handOverdue checks full settlement, which may also fire onCheckedChanged.
			handOverdue(depositDetailVModel.depositModel);
			rb_on_time_draw.setChecked(true);
			et_trade_num.setText("");
			et_use.setText("");
			sv_head.scrollTo(0, 0);
		}
	}

	/**
	 * Handles both radio groups by switching on the checked button's id.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rb_settle:

			onSettleClick();

			//操作收集
			userCollection("AP_TD_SW_BR001");

			break;
		case R.id.rb_part_draw:

			onPartDrawClick();

			//操作收集
			userCollection("AP_TD_SW_BR002");

			break;
		case R.id.rb_on_time_draw:

			ll_withdraw_date.setVisibility(View.INVISIBLE);

			//操作收集
			userCollection("AP_TD_SW_BR003");

			break;
		case R.id.rb_order_draw:
			// Each time scheduled withdrawal is picked, the date resets to oriCalendar and any
			// date chosen earlier is dropped.
			tv_withdraw_date.setText(MEBRapidDate.dateFormat(oriCalendar, 1));
			ll_withdraw_date.setVisibility(View.VISIBLE);

			//操作收集
			userCollection("AP_TD_SW_BR004");

			break;
		default:
			break;
		}
	}
	
	/**
	 * Unlocks the amount field and restores the amount saved in depositMoney.
	 */
	private void onPartDrawClick(){
		setSettle(false);
		amount_edittext.setText(depositMoney);
	}
	
	private void onSettleClick(){
		// The amount is saved only while the field is editable, that is, when coming from partial
		// mode. A repeated settle call finds the field disabled and keeps the saved amount,
		// instead of overwriting it with the balance.
		if(amount_edittext.isEnabled()){
			depositMoney = this.amount_edittext.getText().toString();
		}
		setSettle(true);
	}
	
	/**
	 * Settle mode locks the field and copies the displayed balance text into it. Partial mode only
	 * unlocks and restyles the field, leaving its text to the caller.
	 */
	private void setSettle(boolean isSettle){
		if(isSettle){
			amount_edittext.setEnabled(false);
			amount_edittext.setBackgroundColor(mContext.getResources().getColor(R.color.color_null));
			amount_edittext.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
			amount_edittext.setText(tv_deposit_money.getText());

		}else{
			amount_edittext.setEnabled(true);
			amount_edittext.setBackgroundResource(R.drawable.input_white_bg);
			amount_edittext.setTextColor(mContext.getResources().getColor(R.color.rapid_dark_blue_text_color));

		}
	}
	
	/**
	 * Opens a date-only picker in a focusable popup below the date field, or above it when there
	 * is not enough room below. Any dismissal writes the picker's current date into the given
	 * TextView.
	 */
	private void alertDateTimeView(final TextView tv_remit_date) {
		final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(
				mContext);
		mebTransTimePicker.setTimeVisiable(false);
		mebTransTimePicker.setTime(oriCalendar, -1);
		pop = new PopupWindow(mebTransTimePicker,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				true);
		// Gives the popup a transparent background drawable.
		pop.setBackgroundDrawable(new ColorDrawable(0));
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				tv_remit_date.setText(MEBRapidDate.dateFormat(
						mebTransTimePicker.getTime(), 1));
			}
		});

		// 测量弹窗内容高度，决定向下还是向上弹出
		int[] location = new int[2];
		tv_remit_date.getLocationOnScreen(location);
		View popContentView = pop.getContentView();
		popContentView.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Measured before showing, so its height can decide whether the popup opens up or down.
		popContentView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);

		if (popCanShowDown(pop.getContentView()
				.getMeasuredHeight(), location)) {

			mebTransTimePicker
					.changBackGround(R.drawable.rapid_remit_date_picker_bg);
			// The x offset places a 300 dp wide popup so that its right edge meets the field's
			// right edge. For a 900 px wide field where 300 dp equals 900 px, the offset is 0.
			pop.showAsDropDown(
					tv_remit_date,
					tv_remit_date.getWidth()
							- MEBPublicUtils.dip2px(
									mContext, 300.0F), 0);

		} else {
			mebTransTimePicker
					.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
			// Shifting up by the popup height plus the field height puts the popup's bottom on the
			// field's top. For a 600 px popup and a 120 px field, the offset is -720.
			pop.showAsDropDown(
					tv_remit_date,
					tv_remit_date.getWidth()
							- MEBPublicUtils.dip2px(
									mContext, 300.0F),
					-pop.getContentView()
							.getMeasuredHeight()
							- tv_remit_date.getHeight());
		}

	}
	
	/**
	 * 判断弹窗是否可以向下弹
	 * @param popHei 弹窗高度
	 * @param location 日期控件在屏幕上的位置
	 */
	private boolean popCanShowDown(int popHei, int[] location) {
		WindowManager windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		// Adds the date field's height to its top position to get its bottom. The position comes
		// from the argument while the height comes from tv_withdraw_date; the only caller passes
		// tv_withdraw_date for both.
		int locationViewY = location[1] + tv_withdraw_date.getHeight();
		// Example: on a 1920 px screen, a field at 1400 px with a height of 100 px leaves 420 px
		// below it, so a 600 px popup opens upward.
		if (screenHeight - locationViewY > popHei) {
			return true;
		} else {
			return false;
		}
	}

	// 短按时关闭弹窗
	private View.OnTouchListener popTouchListener = new View.OnTouchListener() {
		// Time of the latest ACTION_DOWN.
		long downTime = 0L;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				downTime = System.currentTimeMillis();
			}
			// A release within 200 ms of the press dismisses the popup. Returning false lets the
			// view handle the event as well.
			if (MotionEvent.ACTION_UP == event.getAction() && System.currentTimeMillis() - downTime < 200L) {
				pop.dismiss();
			}
			return false;
		}
	};
	
	

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		switch (result.what) {
		case RESULT_CODE_SUBMIT:
			onSubmitSuss(result);
			break;
		default:
			break;
		}
		// Closes the progress dialog after dispatch, whatever the request code.
		closeProgressDialog();
	}

	@Override
	public void onTaskFault(Message msg) {
        // msg.obj is expected to hold an Exception. After the progress dialog closes, its message
        // is shown if it is not empty.
        Exception err = (Exception) msg.obj;
		int what = msg.what;
		closeProgressDialog();
		if (!MEBStringUtil.isEmptyOrNull(err.getMessage())) {
			showMessageDialog(err.getMessage());
		}
		super.onTaskFault(msg);
	}
	
	/**
	 * Fills the success model from three sources: the server reply (business type, application
	 * number and status), the deposit passed in the arguments, and the form as it stands when the
	 * reply arrives. It then shows the success view.
	 */
	public void onSubmitSuss(Message result){	
		MEBEntTCCRTerm2CurrentResultSModel resultSModel = 
				(MEBEntTCCRTerm2CurrentResultSModel) result.obj;
		MEBTimeDepositSaveAndWithdrawSuccessVModel successVModel = 
				new MEBTimeDepositSaveAndWithdrawSuccessVModel();
		// An autoDepositFlag of "1" shows yes; any other value shows no.
		successVModel.automaticRenewal = "1".
				equals(depositDetailVModel.depositModel.autoDepositFlag)?
				mContext.getResources().
				getString(R.string.withdraw_yes):
				mContext.getResources().
				getString(R.string.withdraw_no);
		successVModel.businessType = MEBTransferCode.
				getTimeDepositBusinessType(resultSModel.businessType);
		successVModel.CDamount = MEBPublicUtils.transMoneyFormat(
				depositDetailVModel.depositModel.depositAmount, 
				depositDetailVModel.depositModel.currencyCode);
		successVModel.closingStatus = rb_settle.isChecked()?
				mContext.getResources().
				getString(R.string.settle1):
					mContext.getResources().
				getString(R.string.part_draw1);
		successVModel.currency = MEBTransferCode.getCurreny(depositDetailVModel.depositModel.currencyCode);
		successVModel.customerApplicationNumber = resultSModel.transId;
		successVModel.customerBusinessNumber = et_trade_num.getText().toString().trim();
		successVModel.demandAccBank = depositDetailVModel.depositModel.curAccBranchName;
		successVModel.demandAccName = depositDetailVModel.depositModel.currentAccountName;
		successVModel.demandAccNum = depositDetailVModel.depositModel.currentAccount;
		successVModel.depositNo = depositDetailVModel.depositModel.cdNo;
		successVModel.depositPeriod = MEBTransferCode.
				getSavingPeriodType(depositDetailVModel.depositModel.savingDates);
		successVModel.drawingDate = rb_on_time_draw.isChecked()?
				MEBRapidDate.dateFormat(systemCalendar, 1):
					tv_withdraw_date.getText().toString();
		successVModel.maturityDate = depositDetailVModel.depositModel.tillDate;
		successVModel.purpose = et_use.getText().toString();
		successVModel.rate = depositDetailVModel.depositModel.rate;
		successVModel.timeAccBank = depositDetailVModel.branchName;
		successVModel.timeAccName = depositDetailVModel.accountName;
		successVModel.timeAccNum = depositDetailVModel.accountNumber;
		successVModel.transactionStatus = MEBTransferCode.getTransStatus(resultSModel.transStatus);
		successVModel.typDept = MEBTransferCode.
				getSavingTypeWithdraw(depositDetailVModel.depositModel.depositType);
		successVModel.valueDate = depositDetailVModel.depositModel.valDate;
		successVModel.withdrawalAmount = MEBPublicUtils.
				transMoneyFormat(amount_edittext.getNumText(),depositDetailVModel.depositModel.currencyCode);
		successVModel.withdrawalMethod = rb_on_time_draw.isChecked()?
				mContext.getResources().
				getString(R.string.withdraw_ontime_withdraw1):
					mContext.getResources().
				getString(R.string.withdraw_order_withdraw1);
		succ_info.setIsModify(isModify);
		succ_info.updateData(successVModel);
		succInfoViewVisiable(true);
	}
	
	/**
	 * Builds the withdrawal request from the stored deposit plus the form. drawMode "0" sends the
	 * system date and "1" sends the scheduled date. withDrawMode "1" marks full settlement and "0"
	 * partial, the same codes initUiByData reads.
	 */
	private void onSubmit(){
		MEBEntTCCRTerm2CurrentParamsSModel param = 
				new MEBEntTCCRTerm2CurrentParamsSModel();
		param.businessId = et_trade_num.getText().toString().trim();
		param.cdNO = depositDetailVModel.depositModel.cdNo;
		param.cdPeriod = depositDetailVModel.depositModel.savingDates;
		param.currentAccountId = depositDetailVModel.depositModel.currentAccountId;
		// toPlainString writes the balance without an exponent, so "1.5E3" is sent as "1500".
		param.depositAmount = new BigDecimal(depositDetailVModel.depositModel.depositAmount).
				toPlainString();
		param.depositCurCode = depositDetailVModel.depositModel.currencyCode;
		param.depositType = depositDetailVModel.depositModel.depositType;
		if(rb_on_time_draw.isChecked()){
			param.drawMode = "0";
			param.withDrawDate = MEBRapidDate.dateFormat(systemCalendar, 1);
		}else if(rb_order_draw.isChecked()){
			param.drawMode = "1";
			param.withDrawDate = tv_withdraw_date.getText().toString();
		}
		param.dueHandleMode = depositDetailVModel.depositModel.dueHandleMode;
		// Hides the side menu, which closes the confirmation if it was open.
		side_scroll_menu.hiddenMenu();
		param.firstSubmitDate = MEBRapidDate.dateFormat(systemCalendar, 1);
		param.furInfo = et_use.getText().toString();
		param.rate = depositDetailVModel.depositModel.rate;
		param.dueDate = depositDetailVModel.depositModel.tillDate;
		param.termAccountId = depositDetailVModel.termAccountId;
		param.valueDate = depositDetailVModel.depositModel.valDate;
		param.withDrawAmount = amount_edittext.getNumText();
		if(rb_settle.isChecked()){
			param.withDrawMode = "1";
		}else{
			param.withDrawMode = "0";
		}
		showProgressDialog(mContext.getResources().
				getString(R.string.net_loadding_data), false);
		
		onSubmit(param);
	}

	@Override
	protected void onSubmit(Object obj) {
		// RESULT_CODE_SUBMIT comes back in onTaskSuccess and selects onSubmitSuss.
		mMEBWithdrawTimeDepositService.getEntTCCRTerm2Current((MEBEntTCCRTerm2CurrentParamsSModel)obj, 
				MEBEntTCCRTerm2CurrentResultSModel.class,RESULT_CODE_SUBMIT);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Hides the soft keyboard on every touch before normal dispatch.
		hiddenInput();
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void hiddenInput() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(contentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public void showSlidMenu(View view, Boolean isRight, int title) {

		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(mContext.getResources().getString(title));
		side_scroll_menu.showMenu();
	}

	@Override
	protected MEBSideMenuWithTitleView getSideMenu() {
		// Returns null; this fragment works with the menu from getRightSideMenu instead.
		return null;
	}

	@Override
	protected void onDetailBackClick() {
		// Does nothing when no callback has been set.
		if(callBack!=null){
			callBack.onBackClick();
		}
	}

	@Override
	protected void onSuccessBackClick() {
		if(callBack!=null){
			callBack.onSuccessBack();
		}
	}
	
	/**
	 * Argument key under which initData reads the MEBDepositDetailVModel.
	 */
	public static final String deposit = "deposit";

	@Override
	protected ViewGroup getHandlerAndMsgRootView() {
		// Messages for this page are shown inside ll_msg_board.
		return ll_msg_board;
	}
	
	public void setCallBack(WithdrawCallBack callBack){
		this.callBack = callBack;
	}
	
	/**
	 * Hooks for the host: one for leaving the form and one for leaving the success page.
	 */
	public interface WithdrawCallBack{
		//回到上一页
		void onBackClick();
		//交易成功返回
		void onSuccessBack();
	}
	
	private void userCollection(String functionCode){
		// Every collection event here pairs the module code "AP_TD_SW" with the given function
		// code.
		collectionAction("AP_TD_SW", functionCode);
	}
}
