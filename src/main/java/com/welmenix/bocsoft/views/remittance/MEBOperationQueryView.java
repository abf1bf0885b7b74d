/*
 * A search form for operation records, built as a vertical LinearLayout that inflates its own
 * layout and binds the fields. The fields cover an amount range, a start and end date, five
 * dropdown choices and several optional text filters. The dates live in mStartDate and mEndDate:
 * initDate seeds both from the server time, and the two date popups' listeners change them one
 * field at a time. On submit the inputs are checked in a fixed order, and the first failure is
 * sent to the host fragment's showErrorMessage. If every check passes, display labels are turned
 * into indices, codes or account ids and packed into a query model for the fragment's
 * getEntAcqFilter. setBaseFragment must be called before reset or submit run, and setPayerAccount
 * should be called before the payer dropdown is first opened.
 */
package com.welmenix.bocsoft.views.remittance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.operationrecordequery.MEBEntRemitQueryListParamsModel;
import com.welmenix.bocsoft.tools.MEBFunctionCodeUtils;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBTransferremitRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles every click itself. Each dropdown popup is built on its first use and then reused.
 */
public class MEBOperationQueryView extends LinearLayout implements View.OnClickListener {
	private Context mContext;
	private EditText mPayerNameEdit;
	private EditText mPayeeAccountnumEdit; //收款人账号
	private EditText mPayeeNameEdit;//收款人名称
	private MEBAmountEdittext mMinNumEdit; //最小金额
	private MEBAmountEdittext mMaxNumEdit; //最大金额
	/**
	 * The label chosen here is also copied into mOperationDateTv, so the date caption always
	 * matches the date type.
	 */
	private TextView mDateTypeTv;		//日期类型
	private TextView mOperationDateTv; //操作日期label
	private TextView mTradeTypeTv;  //业务类型
	private TextView mTradeStatusTv; //交易状态
	private EditText mApplynumEdit; // 申请编号
	private EditText mBusinessnumEdit; //业务编号
	private EditText mBatchnumEdit; //批次号
	private TextView mChannelTv; //渠道选择
 //检索数据
	private String[] tradeTypeArrays;
	private String[] channelArrays;
	private String[] dateTypeArrays;
	private String[] tradeStatusArrays;
	/**
	 * Element 0 is always the "all" label, which submit maps to payer id "0". Later entries have
	 * the form name/number/branch.
	 */
	private List<String> payerAcounts;
	/**
	 * Kept so submit can turn the chosen payer label back into an accountId.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList;

	private Button mStartDateBtn;
	private Button mEndDateBtn;
	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;
	
	private Button mbt_reset;
	private Button mbt_submit;
		
	private TextView mQueryPromptMsg, mPayerAccountnumTv;
	/**
	 * These dates are what submit validates. The date button texts only mirror them in yyyy/MM/dd
	 * form.
	 */
	private Date mStartDate,mEndDate;

	  // pop layouts
	private MEBCommSelectPopWindow mtradeSelectPopWindow;
	private MEBCommSelectPopWindow mChannelSelectPopWindow;
	private MEBCommSelectPopWindow mDateSelectPopWindow;
	private MEBCommSelectPopWindow mTradeStatusPopWindow;
	private MEBCommSelectPopWindow mPayerAccountPopView;
	
	private MEBRegexUtils regexUtils;
	
	/**
	 * The host fragment. It receives every error message and the final query model, and
	 * setErrorMsg uses it with no null check.
	 */
	private MEBBaseFragment mBaseFragment;

	/**
	 * All three constructors store the context and run init, so inflation and binding happen the
	 * same way however the view is created.
	 */
	public MEBOperationQueryView(Context context, AttributeSet attrs,  int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

    public MEBOperationQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    	init();
    }

    public MEBOperationQueryView(Context context) {
    	super(context);
    	this.mContext = context;
    	init();    	
    }

    //预处理
    private void init() {
    	// Inflates into this view as parent, so the findViewById calls below find the children of
    	// the layout.
    	LayoutInflater.from(mContext).inflate(R.layout.view_operation_record_query, this);
    	mQueryPromptMsg = (TextView) this.findViewById(R.id.tv_operation_querymsg_value);
		
		mDateTypeTv = (TextView) this.findViewById(R.id.operation_datetype_value);
		mTradeTypeTv = (TextView)this.findViewById(R.id.operation_tradetype_value);
		mTradeStatusTv = (TextView) this.findViewById(R.id.operation_trade_status_value);
		mChannelTv = (TextView) this.findViewById(R.id.operation_channel_value);
		mPayerAccountnumTv = (TextView) this.findViewById(R.id.operation_payer_accountnum_value);
		mOperationDateTv = (TextView) this.findViewById(R.id.operation_entrust_date_label);
		mPayerNameEdit = (EditText)this.findViewById(R.id.operation_payer_name_value);
		mPayeeAccountnumEdit = (EditText) this.findViewById(R.id.operation_payee_accountnum_value);
		mPayeeNameEdit = (EditText)this.findViewById(R.id.operation_payee_name_value);
		mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
		// Both amount fields get the same setAmountType(13, 2) setting, and reset applies it again
		// after clearing them.
		mMinNumEdit.setAmountType(13, 2);
		mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
		mMaxNumEdit.setAmountType(13, 2);
		mApplynumEdit = (EditText) this.findViewById(R.id.operation_applynum_value);
		mBusinessnumEdit = (EditText) this.findViewById(R.id.operation_businessnum_value);
		mBatchnumEdit = (EditText) this.findViewById(R.id.operation_batchnum_value);
		
		mStartDateBtn = (Button)this.findViewById(R.id.btn_start_date);
		mEndDateBtn = (Button)this.findViewById(R.id.btn_end_date);
		// One popup per date button. They are made here once and get their listeners in
		// setListener.
		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView = new MEBSetDatePopView(mContext);

		mbt_reset = (Button) findViewById(R.id.bt_reset);
		mbt_submit = (Button) findViewById(R.id.bt_submit);
		
		//设置监听
		mDateTypeTv.setOnClickListener(this);
		mTradeTypeTv.setOnClickListener(this);
		mTradeStatusTv.setOnClickListener(this);
		mChannelTv.setOnClickListener(this);
		mStartDateBtn.setOnClickListener(this);
		mEndDateBtn.setOnClickListener(this);
		mPayerAccountnumTv.setOnClickListener(this);
		mbt_reset.setOnClickListener(this);
		mbt_submit.setOnClickListener(this);
		
		// The order matters. initDate writes to the date buttons and popups created above,
		// initData fills the text views, and setListener needs the popups to exist.
		initDate(0,0);
		initData();
		setListener();
		LayoutParams layoutParmas = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	   setLayoutParams(layoutParmas);
    }

    //初始化数据
	private void initData() {

		// Trade type labels come from MEBFunctionCodeUtils using the current operator's segmentId,
		// so MEBAppContext.currentOperatorInfo must already be set when the view is built.
		tradeTypeArrays = MEBFunctionCodeUtils.getTradeArray(mContext, MEBAppContext.currentOperatorInfo.segmentId, 1);
		channelArrays = getResources().getStringArray(
				R.array.operation_channel_value);
		dateTypeArrays = getResources().getStringArray(
				R.array.operation_datetype_value);
		tradeStatusArrays = getResources().getStringArray(
				R.array.remittance_operation_trade_status_value);
		// Overwrites the last status label with the opr_reback string. submit later turns whatever
		// label is shown into a status code through MEBTransferCode.getTransStatus.
		tradeStatusArrays[tradeStatusArrays.length-1] = getResources().getString(R.string.opr_reback);
		// Starts with only the "all" entry. setPayerAccount appends the real accounts after it.
		payerAcounts = new ArrayList<String>();
		payerAcounts.add(getResources().getString(R.string.all));

		mTradeTypeTv.setText(tradeTypeArrays[0]);
		mChannelTv.setText(channelArrays[0]);
		mDateTypeTv.setText(dateTypeArrays[0]);
		mTradeStatusTv.setText(tradeStatusArrays[0]);
		mPayerAccountnumTv.setText(payerAcounts.get(0));
	}

	// 初始化日期
	private void initDate(int startMonthOffset,int endMonthOffset) {
		// The base time is the server time, not the device clock. Start moves back
		// startMonthOffset months and end moves forward endMonthOffset months. For example, a
		// server date of 15 Mar with offsets (1, 0) gives a start of 15 Feb and an end of 15 Mar.
		// Both callers pass (0, 0), so both dates equal the server date.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(MEBAppContext.currentServerTime);
		Calendar cal2 = Calendar.getInstance();
		// cal2 works on a copy so calendar keeps the base time.
		cal2.setTime(calendar.getTime());
		
		cal2.add(Calendar.MONTH, -startMonthOffset);
		mStartDate = cal2.getTime();
		// cal2 is reset to the base before the end offset, so the two offsets are independent.
		// Calendar.add clamps the day, so 31 Mar minus one month gives the last day of February.
		cal2.setTime(calendar.getTime());
		cal2.add(Calendar.MONTH, endMonthOffset);
		mEndDate = cal2.getTime();

		// The button text in this format is what submit sends as startDate and endDate.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		mStartDateBtn.setText(format.format(mStartDate));
		mEndDateBtn.setText(format.format(mEndDate));
		
		// Seeds each popup with its date so the popup opens on the current value.
		mSetStartDatePopView.setDate(mStartDate);
		mSetEndDatePopView.setDate(mEndDate);
	}
	
	/**
	 * Each callback changes one field of the stored date and reformats its button. The Calendar is
	 * lenient by default, so a day past the month's end rolls over; for example, day 31 set on an
	 * April date gives 1 May.
	 */
	private void setListener(){
		mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
			@Override
			public void setYear(int year) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);
				calendar.set(Calendar.YEAR, year);
				mStartDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mStartDateBtn.setText(format.format(mStartDate));
			}
			
			@Override
			public void setMonth(int month) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);
				// The popup gives a month from 1 to 12, while Calendar.MONTH counts from 0. So
				// month 3 becomes 2, which is March.
				calendar.set(Calendar.MONTH, month-1);
				mStartDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mStartDateBtn.setText(format.format(mStartDate));
			}
			
			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);
				calendar.set(Calendar.DATE, day);
				mStartDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mStartDateBtn.setText(format.format(mStartDate));
			}
		});
		
		// Same logic as the start listener, but applied to mEndDate and its button.
		mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
			@Override
			public void setYear(int year) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.YEAR, year);
				mEndDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
				
			}
			
			@Override
			public void setMonth(int month) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.MONTH, month-1);
				mEndDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
				
			}
			
			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.DATE,day);
				mEndDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
				 
			}
		});
	}

	/**
	 * Must be called before reset or submit, because both of them end up in setErrorMsg.
	 */
	public void setBaseFragment(MEBBaseFragment baseFragment) {
		mBaseFragment = baseFragment;		
	}
	
	@Override
	public void onClick(View v) {
		// Every branch first records a user action code under module "AP_TR_OR" and then acts. The
		// date popups drop down shifted 30 px to the left of their buttons.
		switch (v.getId()) {
		case R.id.btn_start_date:
			saveUserAction("AP_TR_OR_DS001");
			mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
			break;
		case R.id.btn_end_date:
			saveUserAction("AP_TR_OR_DS002");
			mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
			break;
		case R.id.bt_reset:
			saveUserAction("AP_TR_OR_BT001");
			reset();
			break;
		case R.id.bt_submit:
			saveUserAction("AP_TR_OR_BT002");
			submit();
			break;
		case R.id.operation_datetype_value:
			saveUserAction("AP_TR_OR_EE001");
			actionDateTypeSelect();
			break;
		case R.id.operation_tradetype_value:
			saveUserAction("AP_TR_OR_EE002");
			actionTradeTypeSelect();
			break;
		case R.id.operation_trade_status_value:
			saveUserAction("AP_TR_OR_EE003");
			actionTradeStatusSelect();
			break;
		case R.id.operation_channel_value:
			saveUserAction("AP_TR_OR_EE004");
			actionChannelSelect();
			break;
		case R.id.operation_payer_accountnum_value:
			saveUserAction("AP_TR_OR_EE005");
			actionPayerSelect();
			break;
		
		default:
			break;
		}
	}

	// 付款账户下拉框
	private void actionPayerSelect() {
		// Built only on the first tap, so the item list and width are fixed at that point. The
		// width is read from the label, which has been laid out by the time it can be tapped.
		if (mPayerAccountPopView == null) {
			mPayerAccountPopView = new MEBCommSelectPopWindow(mContext);
			mPayerAccountPopView
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow slider,
								int position, CharSequence obj) {
							saveUserAction("AP_TR_OR_EC005");
							// The slider check makes the callback only write to the label of the
							// popup that raised it.
							if (slider == mPayerAccountPopView) {
								mPayerAccountnumTv.setText(obj);
							}
						}
					});
			mPayerAccountPopView.setDatas(payerAcounts);
			mPayerAccountPopView.setPopWidth(mPayerAccountnumTv.getWidth());
		}
		mPayerAccountPopView.showAsDropDown(mPayerAccountnumTv);

	}
	
	public void setPayerAccount(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList) {
		// Keeps the full list for the id lookup in submit, but only entries with currencyCode
		// "001" become choices. For example, name A, number 6222 and branch B add the label
		// "A/6222/B". Each call appends to payerAcounts without clearing it.
		this.resultList = resultList;
		for (int i=0; i<resultList.size(); i++){
			if("001".equals(resultList.get(i).currencyCode)){
				MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack account = resultList.get(i);
				payerAcounts.add(account.accountName + "/" + account.accountNumber + "/" + account.branchName);
			}
		}
	}
	

	// 操作状态下拉框
	private void actionTradeStatusSelect() {
		if (mTradeStatusPopWindow == null) {
			mTradeStatusPopWindow = new MEBCommSelectPopWindow(mContext);
			mTradeStatusPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow slider,
								int position, CharSequence obj) {
							saveUserAction("AP_TR_OR_EC003");
							if (slider == mTradeStatusPopWindow) {
								mTradeStatusTv.setText(obj);
							}
						}
					});
			// Each status label is paired by position with an entry of this int array, in the same
			// order as tradeStatusArrays.
			mTradeStatusPopWindow.setDatas(tradeStatusArrays,new int[]{1,1,2,2,2,3,2,2,2,1,2,2,2,2,2,2,});
			mTradeStatusPopWindow.setPopWidth(mTradeStatusTv.getWidth());
		}
		mTradeStatusPopWindow.showAsDropDown(mTradeStatusTv);

	}


	// 渠道下拉框
	private void actionChannelSelect() {
		if (mChannelSelectPopWindow == null) {
			mChannelSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mChannelSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow slider,
								int position, CharSequence obj) {
							saveUserAction("AP_TR_OR_EC004");
							if (slider == mChannelSelectPopWindow) {
								mChannelTv.setText(obj);
							}
						}
					});
			mChannelSelectPopWindow.setDatas(channelArrays);
			mChannelSelectPopWindow.setPopWidth(mChannelTv.getWidth());
		}
		mChannelSelectPopWindow.showAsDropDown(mChannelTv);

	}

	// 检索日期下拉框
	private void actionDateTypeSelect() {

		if (mDateSelectPopWindow == null) {
			mDateSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mDateSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow slider,
								int position, CharSequence obj) {
							saveUserAction("AP_TR_OR_EC001");
							// Changing the date type updates both the selector and the date
							// caption, and reset restores both to index 0.
							if (slider == mDateSelectPopWindow) {
								mDateTypeTv.setText(obj);
								mOperationDateTv.setText(obj);
							}
						}
					});
			mDateSelectPopWindow.setDatas(dateTypeArrays);
			mDateSelectPopWindow.setPopWidth(mDateTypeTv.getWidth());
		}
		mDateSelectPopWindow.showAsDropDown(mDateTypeTv);

	}

	// 交易类型下拉框
	private void actionTradeTypeSelect() {

		if (mtradeSelectPopWindow == null) {
			mtradeSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mtradeSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow slider,
								int position, CharSequence obj) {
							saveUserAction("AP_TR_OR_EC002");
							if (slider == mtradeSelectPopWindow) {
								mTradeTypeTv.setText(obj);
							}
						}
					});
			mtradeSelectPopWindow.setDatas(tradeTypeArrays);
			mtradeSelectPopWindow.setPopWidth(mTradeTypeTv.getWidth());
		}
		mtradeSelectPopWindow.showAsDropDown(mTradeTypeTv);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void reset() {
		mMaxNumEdit.setText("");
		mMaxNumEdit.setAmountType(13, 2);
		mMinNumEdit.setText("");
		mMinNumEdit.setAmountType(13, 2);
		mDateTypeTv.setText(dateTypeArrays[0]);
		mOperationDateTv.setText(dateTypeArrays[0]);
		
		initDate(0,0);
		
		mTradeTypeTv.setText(tradeTypeArrays[0]);
		mTradeStatusTv.setText(tradeStatusArrays[0]);
		mApplynumEdit.setText("");
		mBusinessnumEdit.setText("");
		mBatchnumEdit.setText("");
		mChannelTv.setText(channelArrays[0]);
		mPayerAccountnumTv.setText(payerAcounts.get(0));
		mPayeeAccountnumEdit.setText("");
		mPayerNameEdit.setText("");
		mPayeeNameEdit.setText("");
		
		// An empty string clears the fragment's error display.
		setErrorMsg("");
	}
	
	private void submit(){
		// The amounts are read with getNumText rather than getText, and that value is sent to the
		// range check and the model.
		String mMinNumEDIT=mMinNumEdit.getNumText().toString().trim();
		String mMaxNumEDIT=mMaxNumEdit.getNumText().toString().trim();
		String mDateTypeTV=mDateTypeTv.getText().toString().trim();
		
		String mStartDateBTN=mStartDateBtn.getText().toString().trim();
		String mEndDateBTN=mEndDateBtn.getText().toString().trim();
		String mTradeTypeTV=mTradeTypeTv.getText().toString().trim();
		String mTradeStatusTV=mTradeStatusTv.getText().toString().trim();
		
		String mApplynumEDIT=mApplynumEdit.getText().toString().trim();
		String mBusinessnumEDIT=mBusinessnumEdit.getText().toString().trim();
		String mBatchnumEDIT=mBatchnumEdit.getText().toString().trim();
		String mChannelTV=mChannelTv.getText().toString().trim();
		String mPayerAccountnumTV=mPayerAccountnumTv.getText().toString().trim();
		String mPayeeAccountnumEDIT=mPayeeAccountnumEdit.getText().toString().trim();
		String mPayerNameEDIT=mPayerNameEdit.getText().toString().trim();
		String mPayeeNameEDIT=mPayeeNameEdit.getText().toString().trim();
		regexUtils = MEBRegexUtils.getInstance(mContext);

		
		// The checks form one else-if chain. Only the first failing rule shows its message, and
		// nothing is sent while any rule fails.
		RegexResult regexResult = MEBTransferremitRegexUtils.getInstance_2().transferremitAmountRangeVerify(mMinNumEDIT, mMaxNumEDIT);
		//金额校验mMinNumEDIT, mMaxNumEDIT
		if (!regexResult.flag ) {
			setErrorMsg(regexResult.errorMessage);
		//开始时间不能大于结束时间
		}else if (mStartDate.getTime() - mEndDate.getTime() >0) {

			setErrorMsg(getResources().getString(
					R.string.opr_start_date_big_end_date));
	
		//时间区间不能超过三个月
		} else if (MEBPublicUtils.isBig3Month(mStartDate, mEndDate)) {
			setErrorMsg(getResources().getString(
					R.string.opr_date_big_three_month));
		} else if (!MEBPublicUtils.isLegalDate(mStartDate, 1, false, 2)) {
			setErrorMsg(getResources().getString(
					R.string.opr_start_date_big_one_month));

		} else if (!MEBPublicUtils.isLegalDate(mEndDate, 1, false, 2)) {
			setErrorMsg(getResources().getString(
					R.string.opr_end_date_big_one_month));

		} else if (!MEBPublicUtils.isLegalDate(mStartDate, 1, true, 1)) {

			setErrorMsg(getResources().getString(
					R.string.opr_start_date_less_one_year));

		} else if (!MEBPublicUtils.isLegalDate(mEndDate, 1, true, 1)) {

			setErrorMsg(getResources().getString(
					R.string.opr_end_date_less_one_year));

		} else if(!MEBPublicUtils.isEmpty(mPayeeAccountnumEDIT)&&!regexUtils.matchRegex(mPayeeAccountnumEDIT, 602)){
			setErrorMsg(getResources().getString(R.string.opr_payee_acc_invalide));
		}else if(!MEBPublicUtils.isEmpty(mApplynumEDIT)&&!regexUtils.matchRegex(mApplynumEDIT, 60501)){
			setErrorMsg(getResources().getString(R.string.opr_appl_num_invalide_501));
		}else if(!MEBPublicUtils.isEmpty(mBatchnumEDIT)&&!regexUtils.matchRegex(mBatchnumEDIT, 606)){
			setErrorMsg(getResources().getString(R.string.opr_batch_num_invalide));
		}else if(!MEBPublicUtils.isEmpty(mBusinessnumEDIT)&&!regexUtils.matchRegex(mBusinessnumEDIT, 608)){
			setErrorMsg(getResources().getString(R.string.opr_business_num_invalide));
		}else if(!MEBPublicUtils.isEmpty(mPayeeNameEDIT)&&!regexUtils.matchRegex(mPayeeNameEDIT, 601)){
			setErrorMsg(getResources().getString(R.string.opr_payee_name_invalide));
		}else if(!MEBPublicUtils.isEmpty(mPayerNameEDIT)&&!regexUtils.matchRegex(mPayerNameEDIT, 601)){
			setErrorMsg(getResources().getString(R.string.opr_payer_name_invalide));
		}else {
			// Date type and channel are sent as their array position in string form. For example,
			// the label at index 2 becomes "2", and a label not found becomes "-1".
			mDateTypeTV= (
					MEBPublicUtils.StringsToList(dateTypeArrays).indexOf(mDateTypeTV))+"";
			mChannelTV= (MEBPublicUtils.StringsToList(channelArrays).indexOf(mChannelTV))+"";
			mTradeTypeTV = MEBPublicUtils.getTradeTypeCode(mContext, mTradeTypeTV);
			// The "all" choice becomes "0". For any other choice, str[1] is the account number
			// from "name/number/branch". It is matched against resultList and replaced with that
			// entry's accountId. If nothing matches, the label itself is sent.
			if(!mPayerAccountnumTV.equals(payerAcounts.get(0))){
				String[] str = mPayerAccountnumTV.split("/");
				for(int i=0;i<resultList.size();i++){
					if(resultList.get(i).accountNumber.equals(str[1])){
						mPayerAccountnumTV = resultList.get(i).accountId;
						break;
					}
				}
			}else{
				mPayerAccountnumTV = "0";
			}
			
			MEBEntRemitQueryListParamsModel model = new MEBEntRemitQueryListParamsModel();
				
			model.lowLimit = mMinNumEDIT; //最小金额
	        model.highLimit= mMaxNumEDIT; // 最大金额
	        model.dateType= mDateTypeTV;//时间类型
	        model.startDate = mStartDateBTN; // 开始时间
	        model.endDate = mEndDateBTN; // 结束时间
	        model.transType = mTradeTypeTV; //交易类型
	        // The status label is turned into a code here, while transType was already turned into
	        // a code above.
	        model.transStatus= MEBTransferCode.getTransStatus(mTradeStatusTV); //交易状态
	        model.transId=mApplynumEDIT; //其他参数（可空）申请编号
	        model.businessId=mBusinessnumEDIT; //其他参数（可空） 业务编号
	        model.batSeq=mBatchnumEDIT; // 其他参数（可空）批次号
	        model.channel=mChannelTV; // 其他参数（可空）  渠道类型
	        model.payerId=mPayerAccountnumTV; // 其他参数（可空）付款账户
	        model.payeeActno=mPayeeAccountnumEDIT; //其他参数（可空） 收款账户
	        model.payerName=mPayerNameEDIT; //付款人名称
	        model.payeeName=mPayeeNameEDIT; //其他参数（可空）收款人名称
	        // The model is only handed over when a fragment is set, and then the error display is
	        // cleared with null.
	        if(mBaseFragment != null){
	        	mBaseFragment.getEntAcqFilter(model);
	        	setErrorMsg(null);
	        }

		}
	}
	
	private void setErrorMsg(String msg){
		// Both "" and null reach showErrorMessage to clear it, and any text shows as the error.
		mBaseFragment.showErrorMessage(msg);
	}

	private void saveUserAction(String functionName){
		// Every tap and dropdown choice on this form is recorded under the same module id,
		// "AP_TR_OR", with its own function code.
		BOCUserActionCollection userAction = BOCUserActionCollection.getInstance(mContext);
		userAction.noteFuncitonByModuleId("AP_TR_OR", functionName);
	}
	
}
