/*
 * Builds the search form for rapid remittance operation records and turns what the user enters
 * into one query request. The form runs in mode 1 or mode 2. setViewModel swaps the payer and
 * payee labels and the date-type list, and submit fills mirrored fields for each mode. Date type,
 * channel, trade status and payer account are picked from lazily built drop-down popups. Start and
 * end dates are edited field by field through two date popups that write into mStartDate and
 * mEndDate. submit checks the inputs in a fixed order and stops at the first failure, reporting it
 * through OnQueryClickListener.onQueryConditionError; if all checks pass, it builds a
 * MEBEntRapidRemitQueryListParamsSModel and hands it to onQueryClick. setPayerAccount fills the
 * payer choices and keeps the account list that submit later uses to turn the chosen entry into an
 * account id.
 */
package com.welmenix.bocsoft.views.interbankremittance.operationrecordinquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList.MEBEntRapidRemitQueryListParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.tools.MEBParamCheckUtils;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 速汇查询 Query
 *
 */
public class MEBRapidOperationQueryView extends LinearLayout implements
		View.OnClickListener {

	/*
	 * 1 或 2，决定付款/收款字段的显示、校验与查询参数
	 */
	private int viewModel = 1;

	private EditText mBusinessnumEdit;
	private MEBAmountEdittext mMinNumEdit;
	private MEBAmountEdittext mMaxNumEdit;
	private EditText mApplynumEdit;
	private EditText mPayeeAccountnumEdit;
	private TextView mTradeStatusTv;
	/**
	 * Shows the entry picked from payerAcounts rather than typed text, and submit parses that text
	 * back into an account id.
	 */
	private TextView mPayerAccountnumTv;
	private EditText mBatchnumEdit;
	private EditText mPayerNameEdit;
	private EditText mPayeeNameEdit;
	private Button mStartDateBtn;
	private Button mEndDateBtn;
	private TextView mOperationDateTv;
	private TextView mDateTypeTv;
	private TextView mChannelTv;

	private MEBCommSelectPopWindow mDateSelectPopWindow;
	private MEBCommSelectPopWindow mTradeStatusPopWindow;
	private MEBCommSelectPopWindow mChannelSelectPopWindow;
	private MEBCommSelectPopWindow mPayerAccountPopView;

	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;

	private Button mbt_reset;
	private Button mbt_submit;

	/**
	 * Label views whose text setViewModel swaps, so the same input fields read as payer or payee
	 * depending on the mode.
	 */
	private TextView mPayer_accountnum;
	private TextView mPayee_accountnum;
	private TextView mPayer_name;
	private TextView mPayee_name;
	private ScrollView sv_rootView;

	private Context mContext;
	private OnQueryClickListener mOnQueryClickListener;
	/**
	 * Start and end button text is written in this yyyy/MM/dd pattern, and submit sends that
	 * button text as startDate and endDate.
	 */
	SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd",
			Locale.getDefault());
	/**
	 * The Date objects, not the button text, are what submit validates; the popup listeners and
	 * initDate are the only writers.
	 */
	private Date mStartDate;
	private Date mEndDate;
	/**
	 * In each of these arrays, index 0 is the default shown by initData and reset, and submit
	 * sends the index of the displayed text for date type and channel.
	 */
	private String[] channelArrays;
	private String[] dateTypeArrays;
	private String[] tradeStatusArrays;
	/**
	 * Index 0 always holds the "all" string, both after initData and after setPayerAccount; submit
	 * compares against it to detect that no account was chosen.
	 */
	private List<String> payerAcounts;

	/**
	 * Holds the full list passed to setPayerAccount, including entries not shown in payerAcounts;
	 * submit searches it by account number.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList;
	private BOCUserActionCollection actionCollection;
	private MEBRegexUtils regexUtils;

	/**
	 * Every constructor stores the context before init, because init inflates and reads resources
	 * through mContext.
	 */
	public MEBRapidOperationQueryView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public MEBRapidOperationQueryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public MEBRapidOperationQueryView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

	/**
	 * 设置视图模式
	 * 
	 * @param model
	 *            1 或 2，其他值抛出 IllegalArgumentException
	 */
	public void setViewModel(int model) {
		if (model != 1 && model != 2)
			throw new IllegalArgumentException("Argument error");
		this.viewModel = model;

		// Any mode other than 1 loads the receipt date-type array and gives each payer label a
		// payee text, and each payee label a payer text. The field shown in mDateTypeTv is not
		// rewritten here. The date-type popup gets its list only when it is first built.
		if (this.viewModel != 1) {
			dateTypeArrays = mContext.getResources().getStringArray(
					R.array.operation_datetype_value_receipt);
			mPayer_accountnum
					.setText(R.string.rapid_operation_record_payee_acc);
			mPayee_accountnum
					.setText(R.string.rapid_operation_record_payer_acc);
			mPayer_name.setText(R.string.authorize_query_result_payee_name);
			mPayee_name.setText(R.string.drawee_name);
		} else {
			dateTypeArrays = mContext.getResources().getStringArray(
					R.array.operation_datetype_value);
			mPayer_accountnum.setText(R.string.opr_payer_acc);
			mPayee_accountnum.setText(R.string.opr_payee_acc);
			mPayer_name.setText(R.string.drawee_name);
			mPayee_name.setText(R.string.authorize_query_result_payee_name);

		}
	}

	private void init() {
		// Passing this as the root attaches the inflated layout directly to this LinearLayout, so
		// the findViewById calls below search it.
		LayoutInflater.from(mContext).inflate(
				R.layout.view_rapid_operation_record_query, this);

		sv_rootView = (ScrollView) findViewById(R.id.rapid_operation_root);

		mDateTypeTv = (TextView) findViewById(R.id.operation_datetype_value);
		mTradeStatusTv = (TextView) findViewById(R.id.operation_trade_status_value);
		mChannelTv = (TextView) findViewById(R.id.operation_channel_value);
		mPayerAccountnumTv = (TextView) findViewById(R.id.operation_payer_accountnum_value);
		mOperationDateTv = (TextView) findViewById(R.id.operation_entrust_date_label);
		mPayerNameEdit = (EditText) findViewById(R.id.operation_payer_name_value);
		mPayeeAccountnumEdit = (EditText) findViewById(R.id.operation_payee_accountnum_value);
		mPayeeNameEdit = (EditText) findViewById(R.id.operation_payee_name_value);

		mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
		// reset repeats this same setAmountType call after clearing each amount field.
		mMinNumEdit.setAmountType(13, 2);
		mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
		mMaxNumEdit.setAmountType(13, 2);
		mApplynumEdit = (EditText) findViewById(R.id.operation_applynum_value);
		mBusinessnumEdit = (EditText) findViewById(R.id.operation_businessnum_value);
		mBatchnumEdit = (EditText) findViewById(R.id.operation_batchnum_value);
		mPayer_accountnum = (TextView) findViewById(R.id.operation_payer_accountnum_label);
		mPayee_accountnum = (TextView) findViewById(R.id.operation_payee_accountnum_label);
		mPayer_name = (TextView) findViewById(R.id.operation_payer_name_label);
		mPayee_name = (TextView) findViewById(R.id.operation_payee_name_label);

		mStartDateBtn = (Button) findViewById(R.id.btn_start_date);
		mEndDateBtn = (Button) findViewById(R.id.btn_end_date);

		// The date popups must exist before initDate runs, since initDate pushes the starting
		// dates into them.
		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView = new MEBSetDatePopView(mContext);

		mbt_reset = (Button) findViewById(R.id.bt_reset);
		mbt_submit = (Button) findViewById(R.id.bt_submit);

		mDateTypeTv.setOnClickListener(this);
		mTradeStatusTv.setOnClickListener(this);
		mChannelTv.setOnClickListener(this);
		mStartDateBtn.setOnClickListener(this);
		mEndDateBtn.setOnClickListener(this);
		mPayerAccountnumTv.setOnClickListener(this);
		mbt_reset.setOnClickListener(this);
		mbt_submit.setOnClickListener(this);

		// 起止日期均初始化为系统当前日期
		initDate(0, 0);
		// Runs after the views are found because it writes the default array entries into the
		// selector text views.
		initData();

		setListener();
		this.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	private void initData() {
		channelArrays = mContext.getResources().getStringArray(
				R.array.operation_channel_value);
		dateTypeArrays = mContext.getResources().getStringArray(
				R.array.operation_datetype_value);
		tradeStatusArrays = mContext.getResources().getStringArray(
				R.array.rapid_operation_trade_status_value);
		// Until setPayerAccount is called, the payer choice list holds only the "all" entry.
		payerAcounts = new ArrayList<String>();
		payerAcounts.add(mContext.getString(R.string.all));

		mChannelTv.setText(channelArrays[0]);
		mDateTypeTv.setText(dateTypeArrays[0]);
		mTradeStatusTv.setText(tradeStatusArrays[0]);
		mPayerAccountnumTv.setText(payerAcounts.get(0));
	}

	private void initDate(int start, int end) {
		// The base time comes from MEBAppContext.getSystemTime rather than a fresh Calendar, so
		// both dates follow that clock.
		MEBAppContext mebAppContext = (MEBAppContext) MEBAppContext.getContext();
		Calendar systemTime = mebAppContext.getSystemTime();

		Calendar cal = Calendar.getInstance();
		cal.setTime(systemTime.getTime());
		// start moves back and end moves forward by whole months; for example, initDate(3, 0)
		// gives a start three months before the system time and an end equal to it.
		cal.add(Calendar.MONTH, -start);
		mStartDate = cal.getTime();
		// Resets the calendar to the system time before adding end, so the end date is not offset
		// from the start date.
		cal.setTime(systemTime.getTime());
		cal.add(Calendar.MONTH, end);
		mEndDate = cal.getTime();

		mStartDateBtn.setText(mDateFormat.format(mStartDate));
		mEndDateBtn.setText(mDateFormat.format(mEndDate));

		mSetStartDatePopView.setDate(mStartDate);
		mSetEndDatePopView.setDate(mEndDate);
	}

	/**
	 * Each callback copies the current date into a new Calendar, changes one field, stores the
	 * result and refreshes the button. A field change never touches the other date.
	 */
	private void setListener() {
		mSetStartDatePopView
				.setListenter(new MEBSetDatePopView.onDateChangedListener() {
					@Override
					public void setYear(int y) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStartDate);
						calendar.set(Calendar.YEAR, y);
						mStartDate = calendar.getTime();
						mStartDateBtn.setText(mDateFormat.format(mStartDate));
					}

					@Override
					public void setMonth(int m) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStartDate);
						// The popup reports months as 1 to 12 and Calendar counts from 0, so 3
						// becomes Calendar.MARCH.
						calendar.set(Calendar.MONTH, m - 1);
						mStartDate = calendar.getTime();
						mStartDateBtn.setText(mDateFormat.format(mStartDate));
					}

					@Override
					public void setDay(int d) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStartDate);
						// Calendar is lenient by default, so a day past the month's end rolls into
						// the next month; for example, day 31 in a 30-day month gives day 1 of the
						// following month.
						calendar.set(Calendar.DAY_OF_MONTH, d);
						mStartDate = calendar.getTime();
						mStartDateBtn.setText(mDateFormat.format(mStartDate));
					}
				});
		mSetEndDatePopView
				.setListenter(new MEBSetDatePopView.onDateChangedListener() {

					@Override
					public void setYear(int y) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mEndDate);
						calendar.set(Calendar.YEAR, y);
						mEndDate = calendar.getTime();
						mEndDateBtn.setText(mDateFormat.format(mEndDate));

					}

					@Override
					public void setMonth(int m) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mEndDate);
						calendar.set(Calendar.MONTH, m - 1);
						mEndDate = calendar.getTime();
						mEndDateBtn.setText(mDateFormat.format(mEndDate));

					}

					@Override
					public void setDay(int d) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mEndDate);
						calendar.set(Calendar.DAY_OF_MONTH, d);
						mEndDate = calendar.getTime();
						mEndDateBtn.setText(mDateFormat.format(mEndDate));
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Most branches record a user-action code chosen by viewModel before acting. The trade
		// status branch records nothing.
		switch (v.getId()) {
		case R.id.btn_start_date:
			// 起始日期
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_EE002");
			} else {
				collectionAction("AP_CR_OR_EE007");
			}
			// Shifts the popup 30 pixels left of the button's left edge.
			mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
			break;
		case R.id.btn_end_date:
			// 结束日期
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_EE003");
			} else {
				collectionAction("AP_CR_OR_EE008");
			}
			mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
			break;
		case R.id.bt_reset:
			// 重填
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_BT001");

			} else {
				collectionAction("AP_CR_OR_BT011");
			}
			reset();
			break;
		case R.id.bt_submit:
			// 查询
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_BT002");

			} else {
				collectionAction("AP_CR_OR_BT012");
			}
			submit();
			break;
		case R.id.operation_datetype_value:
			// 日期类型选择框
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_EE001");
			} else {
				collectionAction("AP_CR_OR_EE006");
			}
			actionDateTypeSelect();
			break;
		case R.id.operation_trade_status_value:
			actionTradeStatusSelect();
			break;
		case R.id.operation_channel_value:
			// 渠道类型选择框
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_EE004");
			} else {
				collectionAction("AP_CR_OR_EE009");
			}
			actionChannelSelect();
			break;
		case R.id.operation_payer_accountnum_value:
			// 付款账号选择框
			if (this.viewModel == 1) {
				collectionAction("AP_CR_OR_EE005");
			} else {
				collectionAction("AP_CR_OR_EE010");
			}
			actionPayerSelect();
			break;
		default:
			break;
		}
	}

	private void actionPayerSelect() {
		// The popup is built once; its width is taken from the text view on the first open only.
		if (mPayerAccountPopView == null) {

			mPayerAccountPopView = new MEBCommSelectPopWindow(mContext);

			mPayerAccountPopView
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
						@Override
						public void itemSelected(
								MEBCommSelectPopWindow popView, int index,
								CharSequence text) {
							if (viewModel == 1) {
								collectionAction("AP_CR_OR_EC003");
							} else {
								collectionAction("AP_CR_OR_EC006");
							}
							if (popView == mPayerAccountPopView) {
								mPayerAccountnumTv.setText(text);
							}
						}
					});
			mPayerAccountPopView.setPopWidth(mPayerAccountnumTv.getWidth());
		}
		// Unlike the other selectors, the data is re-set on every open, so a list rebuilt by
		// setPayerAccount shows up the next time the popup opens.
		mPayerAccountPopView.setDatas(payerAcounts);
		mPayerAccountPopView.showAsDropDown(mPayerAccountnumTv);
	}

	/**
	 * resultList must not be null, because its size is read in the loop; each call replaces the
	 * earlier choices.
	 */
	public void setPayerAccount(
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList) {
		this.resultList = resultList;
		payerAcounts.clear();
		payerAcounts.add(mContext.getString(R.string.all));
		for (int i = 0; i < resultList.size(); i++) {
			// Only entries whose currencyCode equals "001" become choices; the others stay in
			// resultList but cannot be picked.
			if ("001".equals(resultList.get(i).currencyCode)) {
				MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack pack = resultList
						.get(i);

				// The choice text is name/number/branch; for example, "A", "123" and "B" give
				// "A/123/B", and submit takes split[1], "123", to find the account.
				payerAcounts.add(pack.accountName + "/" + pack.accountNumber
						+ "/" + pack.branchName);
			}
		}
	}

	private void actionTradeStatusSelect() {
		// Built once with tradeStatusArrays, the list and width set then are reused on every later
		// open.
		if (mTradeStatusPopWindow == null) {
			mTradeStatusPopWindow = new MEBCommSelectPopWindow(mContext);
			mTradeStatusPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
						@Override
						public void itemSelected(
								MEBCommSelectPopWindow popView, int index,
								CharSequence text) {
							if (popView == mTradeStatusPopWindow) {
								mTradeStatusTv.setText(text);
							}
						}
					});
			mTradeStatusPopWindow.setDatas(tradeStatusArrays);
			mTradeStatusPopWindow.setPopWidth(mTradeStatusTv.getWidth());
		}
		mTradeStatusPopWindow.showAsDropDown(mTradeStatusTv);
	}

	private void actionChannelSelect() {
		if (mChannelSelectPopWindow == null) {
			mChannelSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mChannelSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
						@Override
						public void itemSelected(
								MEBCommSelectPopWindow popView, int index,
								CharSequence text) {
							if (viewModel == 1) {
								collectionAction("AP_CR_OR_EC002");
							} else {
								collectionAction("AP_CR_OR_EC005");
							}
							if (popView == mChannelSelectPopWindow) {
								mChannelTv.setText(text);
							}
						}
					});
			mChannelSelectPopWindow.setDatas(channelArrays);
			mChannelSelectPopWindow.setPopWidth(mChannelTv.getWidth());
		}
		mChannelSelectPopWindow.showAsDropDown(mChannelTv);
	}

	private void actionDateTypeSelect() {
		if (mDateSelectPopWindow == null) {
			mDateSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mDateSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
						@Override
						public void itemSelected(
								MEBCommSelectPopWindow popView, int index,
								CharSequence text) {
							if (viewModel == 1) {
								collectionAction("AP_CR_OR_EC001");
							} else {
								collectionAction("AP_CR_OR_EC004");
							}

							// Copies the chosen date type into mOperationDateTv as well, so the
							// date label names the date being filtered.
							if (popView == mDateSelectPopWindow) {
								mDateTypeTv.setText(text);
								mOperationDateTv.setText(text);

							}
						}
					});
			mDateSelectPopWindow.setDatas(dateTypeArrays);
			mDateSelectPopWindow.setPopWidth(mDateTypeTv.getWidth());
		}
		mDateSelectPopWindow.showAsDropDown(mDateTypeTv);
	}

	@SuppressLint("SimpleDateFormat")
	private void reset() {
		// Scrolls to the top so the restored first fields are visible.
		sv_rootView.scrollTo(0, 0);
		mMaxNumEdit.setText("");
		mMaxNumEdit.setAmountType(13, 2);
		mMinNumEdit.setText("");
		mMinNumEdit.setAmountType(13, 2);
		mDateTypeTv.setText(dateTypeArrays[0]);
		mOperationDateTv.setText(dateTypeArrays[0]);

		// Resets both dates and both popups to the system date, as at construction.
		initDate(0, 0);
		mTradeStatusTv.setText(tradeStatusArrays[0]);
		mApplynumEdit.setText("");
		mBusinessnumEdit.setText("");
		mBatchnumEdit.setText("");
		mChannelTv.setText(channelArrays[0]);
		mPayerAccountnumTv.setText(payerAcounts.get(0));
		mPayeeAccountnumEdit.setText("");
		mPayerNameEdit.setText("");
		mPayeeNameEdit.setText("");

		// A null message goes to onQueryConditionError, so the listener can clear a shown error.
		setErrorMsg(null);
	}

	/**
	 * Each check runs only when its input is non-empty and returns at the first failure after
	 * reporting it; onQueryClick is reached only when every check passes.
	 */
	private void submit() {
		String mMinNumEDIT = mMinNumEdit.getNumText();// 最低金额
		String mMaxNumEDIT = mMaxNumEdit.getNumText();// 最高金额
		String mDateTypeTV = mDateTypeTv.getText().toString().trim();// 日期类型
		String mStartDateBTN = mStartDateBtn.getText().toString().trim();// 起始时间
		String mEndDateBTN = mEndDateBtn.getText().toString().trim();// 结束时间
		String mTradeStatusTV = mTradeStatusTv.getText().toString().trim();// 交易状态
		String mApplynumEDIT = mApplynumEdit.getText().toString().trim();// 交易流水号
		String mBusinessnumEDIT = mBusinessnumEdit.getText().toString().trim();// 客户业务流水号
		String mBatchnumEDIT = mBatchnumEdit.getText().toString().trim();// 处理批次号
		String mChannelTV = mChannelTv.getText().toString().trim();// 交易渠道
		String mPayerAccountnumTV = mPayerAccountnumTv.getText().toString()
				.trim();// 付款人账号
		String mPayeeAccountnumEDIT = mPayeeAccountnumEdit.getText().toString()
				.trim();// 收款人账号
		String mPayerNameEDIT = mPayerNameEdit.getText().toString().trim();// 付款人名称
		String mPayeeNameEDIT = mPayeeNameEdit.getText().toString().trim();// 收款人名称

		// The helper instance is fetched again on each submit and kept in the field.
		regexUtils = MEBRegexUtils.getInstance(mContext);

		// 判断金额正则表达式
		if (!MEBStringUtil.isEmpty(mMinNumEDIT)) {
			// Both amounts use regex rule 604; an empty amount skips its own check here.
			if (!regexUtils.matchRegex(mMinNumEDIT, 604)) {
				setErrorMsg(mContext
						.getString(R.string.rapid_operation_record_error_money_lowest));
				return;
			}
		}

		if (!MEBStringUtil.isEmpty(mMaxNumEDIT)) {
			if (!regexUtils.matchRegex(mMaxNumEDIT, 604)) {
				setErrorMsg(mContext
						.getString(R.string.rapid_operation_record_error_money_highest));
				return;
			}
		}

		// 34951 is the only return code of checkDownUpLimit treated as an error here.
		int tempCode = MEBParamCheckUtils.checkDownUpLimit(mMinNumEDIT, mMaxNumEDIT, false);
		if (tempCode == 34951) {
			setErrorMsg(mContext.getString(R.string.rapid_operation_record_error_money));
			return;
		}

		// Compares the Date objects, so a start later than the end fails even when both fall on
		// the same displayed day.
		if (mStartDate.getTime() - mEndDate.getTime() > 0) {
			setErrorMsg(mContext
					.getString(R.string.opr_start_date_big_end_date));
			return;
		}
		// 日期校验
		if (!MEBDateUtil.compareDateRange(MEBDateUtil.formatDateDefault(mStartDate),
				MEBDateUtil.formatDateDefault(mEndDate), 3)) {
			// compareDateRange gets both dates in MEBDateUtil's default format and a span argument
			// of 3; a false result stops the query.
			setErrorMsg(mContext.getString(R.string.opr_date_big_three_month));
			return;
		}

		// The four isLegalDate calls test each date against two bounds, start before end each
		// time, so the message shown names the first date and bound that fail.
		if (!MEBPublicUtils.isLegalDate(mStartDate, 1, false, 2)) {
			setErrorMsg(mContext.getString(R.string.opr_start_date_big_one_month));
			return;
		}

		if (!MEBPublicUtils.isLegalDate(mEndDate, 1, false, 2)) {
			setErrorMsg(mContext.getString(R.string.opr_end_date_big_one_month));
			return;
		}

		if (!MEBPublicUtils.isLegalDate(mStartDate, 1, true, 1)) {
			setErrorMsg(mContext.getString(R.string.opr_start_date_less_one_year));
			return;
		}

		if (!MEBPublicUtils.isLegalDate(mEndDate, 1, true, 1)) {
			setErrorMsg(mContext.getString(R.string.opr_end_date_less_one_year));
			return;
		}

		// 交易流水号判断
		com.welmenix.boctools.bocutils.regex.MEBRegexUtils bocUtilsRegex = com.welmenix.boctools.bocutils.regex.MEBRegexUtils
				.getInstance_2();
		// Trade number, batch number and customer business number share one boctools regex
		// instance, and each verifier supplies its own error text.
		if (!MEBStringUtil.isEmpty(mApplynumEDIT)) {
			RegexResult result = bocUtilsRegex.ibankrapidremitTrfseqsVerify(
					mApplynumEDIT, false);
			if (!result.flag) {
				setErrorMsg(result.errorMessage);
				return;
			}
		}

		// 处理批次号判断
		if (!MEBStringUtil.isEmpty(mBatchnumEDIT)) {
			RegexResult result = bocUtilsRegex
					.ibankrapidremitBatseqsVerify(mBatchnumEDIT, false);
			if (!result.flag) {
				setErrorMsg(result.errorMessage);
				return;
			}
		}

		// 客户业务流水号判断，含 "," 或 "-" 时按多个流水号校验
		if (!MEBStringUtil.isEmpty(mBusinessnumEDIT)) {
			RegexResult result = null;
			// For example, "A1,A2" or "A1-A5" goes to the multi-number check, while "A1" goes to
			// the single-number check.
			if (mBusinessnumEDIT.contains(",") || mBusinessnumEDIT.contains("-")) {
				result = bocUtilsRegex.ibankrapidremitCusseqsVerify(
						mBusinessnumEDIT, false);
			} else {
				result = bocUtilsRegex.ibankrapidremitCusseqVerify(
						mBusinessnumEDIT, false);
			}
			if (!result.flag) {
				setErrorMsg(result.errorMessage);
				return;
			}
		}

		RegexResult result;
		// Mode 1 checks the payee account with the payee-query verifier and each name field with
		// the verifier for its label. Mode 2 runs the payer-account verifier on the same account
		// field and swaps the two name verifiers, matching the labels that setViewModel swaps.
		if (viewModel == 1) {

			// 收款人账号判断
			if (!MEBStringUtil.isEmpty(mPayeeAccountnumEDIT)) {
				result = bocUtilsRegex
						.ibankrapidremitPayeeAccountQueryVerify(
								mPayeeAccountnumEDIT, false);
				if (!result.flag) {
					setErrorMsg(result.errorMessage);
					return;
				}
			}

			// 付款人名称判断
			if (!MEBStringUtil.isEmpty(mPayerNameEDIT)) {
				result = bocUtilsRegex.ibankrapidremitPayerNameVerify(
						mPayerNameEDIT, false, false);
				if (!result.flag) {
					setErrorMsg(result.errorMessage);
					return;
				}
			}

			// 收款人名称判断
			if (!MEBStringUtil.isEmpty(mPayeeNameEDIT)) {

				result = bocUtilsRegex.ibankrapidremitPayeeNameQueryVerify(
						mPayeeNameEDIT, false, false);
				if (!result.flag) {
					setErrorMsg(result.errorMessage);
					return;
				}
			}
		} else {

			// 付款人账号判断
			if (!MEBStringUtil.isEmpty(mPayeeAccountnumEDIT)) {
				result = bocUtilsRegex.ibankrapidremitPayerAccountVerify(
						mPayeeAccountnumEDIT, false);
				if (!result.flag) {
					setErrorMsg(result.errorMessage);
					return;
				}
			}

			// 收款人名称判断
			if (!MEBStringUtil.isEmpty(mPayerNameEDIT)) {

				result = bocUtilsRegex.ibankrapidremitPayeeNameQueryVerify(
						mPayerNameEDIT, false, false);
				if (!result.flag) {
					setErrorMsg(result.errorMessage);
					return;
				}
			}

			// 付款人名称判断
			if (!MEBStringUtil.isEmpty(mPayeeNameEDIT)) {
				result = bocUtilsRegex.ibankrapidremitPayerNameVerify(
						mPayeeNameEDIT, false, false);
				if (!result.flag) {
					setErrorMsg(result.errorMessage);
					return;
				}
			}
		}

		// Date type and channel are sent as the index of the shown text in their arrays; the
		// second entry gives "1", and text not found gives "-1".
		mDateTypeTV = MEBPublicUtils.StringsToList(dateTypeArrays).indexOf(
				mDateTypeTV)
				+ "";
		mChannelTV = MEBPublicUtils.StringsToList(channelArrays).indexOf(
				mChannelTV)
				+ "";

		// The "all" entry is sent as "0"; otherwise the account number between the first two
		// slashes is looked up in resultList.
		if (!mPayerAccountnumTV.equals(payerAcounts.get(0))) {
			String[] split = mPayerAccountnumTV.split("/");
			for (int i = 0; i < resultList.size(); i++) {
				if (resultList.get(i).accountNumber.equals(split[1])) {
					// If no entry matches, mPayerAccountnumTV keeps the full display text.
					mPayerAccountnumTV = resultList.get(i).accountId;
					break;
				}
			}
		} else {
			mPayerAccountnumTV = "0";
		}

		// getTransStatus maps the shown status text to a code, and the code "G" is then sent as
		// "bank".
		String transStatus = MEBPublicUtils.getTransStatus(mContext,
				mTradeStatusTV);
		if ("G".equals(transStatus)) {
			transStatus = "bank";
		}


		// Amounts go in as returned by getNumText, and the dates go in as the button text rather
		// than from mStartDate and mEndDate.
		MEBEntRapidRemitQueryListParamsSModel paramsSModel = new MEBEntRapidRemitQueryListParamsSModel();
		paramsSModel.lowLimit = mMinNumEDIT;
		paramsSModel.highLimit = mMaxNumEDIT;
		paramsSModel.dateType = mDateTypeTV;
		paramsSModel.startDate = mStartDateBTN;
		paramsSModel.endDate = mEndDateBTN;
		paramsSModel.transStatus = transStatus;
		paramsSModel.transId = mApplynumEDIT;
		paramsSModel.businessId = mBusinessnumEDIT;
		paramsSModel.batSeq = mBatchnumEDIT;
		paramsSModel.channel = mChannelTV;
		// Mode 1 sends transType "1" with the chosen account as payerId. Mode 2 sends "2" with it
		// as payeeId and maps the account and name inputs to the opposite side.
		if (this.viewModel == 1) {
			paramsSModel.transType = "1";
			paramsSModel.payerId = mPayerAccountnumTV;// 账号id
			paramsSModel.payeeActno = mPayeeAccountnumEDIT;
			paramsSModel.payerName = mPayerNameEDIT;
			paramsSModel.payeeName = mPayeeNameEDIT;

		} else {
			paramsSModel.transType = "2";
			paramsSModel.payeeId = mPayerAccountnumTV;// 账号id
			paramsSModel.payerActno = mPayeeAccountnumEDIT;
			paramsSModel.payeeName = mPayerNameEDIT;
			paramsSModel.payerName = mPayeeNameEDIT;
		}

		// With no listener set, a valid query is built and then dropped.
		if (mOnQueryClickListener != null) {
			mOnQueryClickListener.onQueryClick(paramsSModel);
		}
	}

	/**
	 * Errors are only forwarded; this view shows no error text itself.
	 */
	private void setErrorMsg(String text) {
		if (mOnQueryClickListener != null) {
			mOnQueryClickListener.onQueryConditionError(text);
		}
	}

	public void setOnQueryClickListener(
			OnQueryClickListener onQueryClickListener) {
		this.mOnQueryClickListener = onQueryClickListener;
	}

	/**
	 * onQueryClick receives the query as its base model type; onQueryConditionError receives a
	 * message, or null from reset.
	 */
	public interface OnQueryClickListener {
		void onQueryClick(MEBBaseParamsModel paramsSModel);

		void onQueryConditionError(String errorMsg);
	}

	// 采集
	private void collectionAction(String functionCode) {
		// The collector is fetched on first use, and every code is recorded under the fixed module
		// id "AP_CR_OR".
		if (actionCollection == null)
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		actionCollection.noteFuncitonByModuleId("AP_CR_OR", functionCode);
	}
}
