/*
 * Builds the filter panel for B2B payment order searches and turns the user's choices into a query
 * parameter object. A two-position switch toggles between a combined-criteria table (pay account,
 * order status, date range, amount range) and a single order-number field. Whichever one is
 * visible decides which fields are copied into reqParams and how they are checked. Account labels
 * arrive through setAccountList and stay index-aligned with a parallel list of account IDs, while
 * order statuses come from MEBNoticeDepositArrayTool. When a query passes validation, the filled
 * reqParams goes to the ScreenCompleteListener; validation errors are shown through the owning
 * fragment instead.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderinquiry;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderinquiry.MEBEcmB2bpmtOrderInquiryFragment;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderinquiry.MEBEcmB2bpmtOrderInquiryUtil;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBEntIPPSB2BPSOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBEntFinWealthProductQueryListParamsSModel;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.array.MEBNoticeDepositArrayTool;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.regex.MEBEcmB2bpmtServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MEBEcmB2bpmtInquiryScreenConditionView extends LinearLayout implements View.OnClickListener {
	private Context mContext;

	/**
	 * Two-position switch: position 1 shows the combined-criteria table and any other position
	 * shows the order-number field, and getPage reads that visibility back.
	 */
	private MEBTopSwitchView sitchButton;

	/**
	 * Reference time captured once in init, from the app's system time or from the device clock
	 * when that is null; resets and the date-range check all measure against this fixed moment,
	 * not the current time.
	 */
	private Calendar calendar;

	// 产品组合
	private TableLayout tl_product_condition_portfolio;
	private TextView tv_payaccount;
	private TextView tv_order_status;
	private Button btn_start_date;
	private Button btn_end_date;
	private MEBAmountEdittext et_minimum_amount;
	private MEBAmountEdittext et_maximum_amount;
	private Button btn_condition_query;
	private TextView tv_condition_reset;

	// 快速查询
	private EditText et_order_no;
	private LinearLayout ll_product_condition_fast;

	private ScreenCompleteListener mScreenCompleteListener;

	private MEBCommSelectPopWindow payAccountPopWindow;
	private List<String> payAccountShowList;
	/**
	 * Account IDs kept index-aligned with payAccountShowList, with "0" at index 0 for the
	 * all-accounts entry.
	 */
	private List<String> accountIdList = new ArrayList<String>();

	private MEBCommSelectPopWindow orderStatusPopWindow;
	private List<String> orderStatusList;

	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;
	/**
	 * Current start and end of the date range; the popup callbacks replace them and keep the
	 * button labels in step, but saveScreenCondition reads the button text, not these fields.
	 */
	private Date mStartDate;
	private Date mEndDate;

	private String switchButtonLeftText = "";
	private String switchButtonRightText = "";
	private String accountAll = "";

	/**
	 * Time of the last tap seen by onClick, in milliseconds, used to drop taps that come too
	 * quickly.
	 */
	private long lastClickTime = 0;

	private MEBEcmB2bpmtServiceRegexUtil mRegexUtil;

	private MEBEcmB2bpmtOrderInquiryUtil inquiryUtil;
	private MEBEcmB2bpmtOrderInquiryFragment fragment;
	/**
	 * Single request object taken from the inquiry util in init; each query overwrites its fields
	 * in place and hands the same instance to the listener.
	 */
	private MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams;

	public MEBEcmB2bpmtInquiryScreenConditionView(Context context, MEBEcmB2bpmtOrderInquiryFragment frag) {
		super(context);
		mContext = context;
		fragment = frag;
		init();
	}

	private void init() {
		View.inflate(mContext, R.layout.ecmb2bpmt_inquiry_screencondition_view, this);
		mRegexUtil = MEBEcmB2bpmtServiceRegexUtil.getInstance_2();

		// 获取屏幕条件要显示的文本
		switchButtonLeftText = getResString(R.string.ecmb2bpmt_orderinquiry_condition_textleft);
		switchButtonRightText = getResString(R.string.ecmb2bpmt_orderinquiry_condition_textright);
		accountAll = getResString(R.string.ecmb2bpmt_orderinquiry_condition_payaccount_all);

		// 系统时间
		calendar = getSystemCalendar();
		inquiryUtil = MEBEcmB2bpmtOrderInquiryUtil.INSTANCE;

		// The views must be found before initView fills them and before setListener attaches
		// handlers, so this order cannot change.
		findView();
		initView();
		reqParams = inquiryUtil.getNotSortedOrderQueryModel();
		setListener();
	}

	/**
	 * 获取系统日期
	 * 
	 * @return
	 */
	private Calendar getSystemCalendar() {
		Calendar tmpCalendar = MEBAppContext.getInstance().getSystemTime();
		if (tmpCalendar == null) {
			tmpCalendar = Calendar.getInstance();
		}
		return tmpCalendar;
	}

	private void findView() {
		sitchButton = (MEBTopSwitchView) findViewById(R.id.order_condition_switchbutton);

		tl_product_condition_portfolio = (TableLayout) findViewById(R.id.tl_product_condition_portfolio);
		ll_product_condition_fast = (LinearLayout) findViewById(R.id.ll_product_condition_fast);

		tv_payaccount = (TextView) findViewById(R.id.tv_payaccount);
		tv_order_status = (TextView) findViewById(R.id.tv_order_status);
		btn_start_date = (Button) findViewById(R.id.btn_start_date);
		btn_end_date = (Button) findViewById(R.id.btn_end_date);
		et_minimum_amount = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
		et_minimum_amount.setAmountType(13, 2);
		et_maximum_amount = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
		et_maximum_amount.setAmountType(13, 2);
		btn_condition_query = (Button) findViewById(R.id.btn_condition_query);
		tv_condition_reset = (TextView) findViewById(R.id.tv_condition_reset);

		et_order_no = (EditText) findViewById(R.id.et_order_no);
	}

	private void initView() {
		sitchButton.setButtonText(switchButtonRightText, switchButtonLeftText);

		initListView();
		initDatePickView();
	}

	private void initDatePickView() {
		// The default range ends at the reference time and starts at MEBDateUtil.getRecentWeek of
		// it; resetDatePickers rebuilds the same pair.
		mEndDate = calendar.getTime();
		mStartDate = MEBDateUtil.getRecentWeek(mEndDate);

		btn_start_date.setText(MEBDateUtil.formatDateDefault(mStartDate));
		btn_end_date.setText(MEBDateUtil.formatDateDefault(mEndDate));

		// 设置开始日期监听
		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		mSetStartDatePopView.setDate(mStartDate);

		mSetStartDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {
			@Override
			public void setYear(int year) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);
				calendar.set(Calendar.YEAR, year);
				mStartDate = calendar.getTime();
				btn_start_date.setText(MEBDateUtil.formatDateDefault(mStartDate));
			}

			@Override
			public void setMonth(int month) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);
				// The popup's month is taken as one-based and shifted down because Calendar.MONTH
				// counts from 0, so a reported 3 is stored as 2, which is March. Calendar is
				// lenient by default, so a day past the new month's end rolls over: day 31 with
				// month 2 lands in early March.
				calendar.set(Calendar.MONTH, month - 1);
				mStartDate = calendar.getTime();
				btn_start_date.setText(MEBDateUtil.formatDateDefault(mStartDate));
			}

			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);
				calendar.set(Calendar.DATE, day);
				mStartDate = calendar.getTime();
				btn_start_date.setText(MEBDateUtil.formatDateDefault(mStartDate));
			}
		});

		mSetEndDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView.setDate(mEndDate);
		mSetEndDatePopView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

			@Override
			public void setYear(int year) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.YEAR, year);
				mEndDate = calendar.getTime();
				btn_end_date.setText(MEBDateUtil.formatDateDefault(mEndDate));
			}

			@Override
			public void setMonth(int month) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.MONTH, month - 1);
				mEndDate = calendar.getTime();
				btn_end_date.setText(MEBDateUtil.formatDateDefault(mEndDate));
			}

			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.DATE, day);
				mEndDate = calendar.getTime();
				btn_end_date.setText(MEBDateUtil.formatDateDefault(mEndDate));
			}
		});
	}

	private void initListView() {
		// 1.付款账户 2.订单状态
		payAccountShowList = new ArrayList<String>();

		// The account list starts empty and is filled only by setAccountList, so the account label
		// stays blank until then, while the status label gets the first status right away.
		orderStatusList = MEBNoticeDepositArrayTool.getInstance().getEcmb2bpmtOrderstatusList();

		if (!MEBPublicUtils.isListEmpty(payAccountShowList)) {
			tv_payaccount.setText(payAccountShowList.get(0));
		}
		if (!MEBPublicUtils.isListEmpty(orderStatusList)) {
			tv_order_status.setText(orderStatusList.get(0));
		}
	}

	private void setListener() {
		sitchButton.setTopClickListener(new MEBTopSwitchView.TopClickListener() {

			@Override
			public void onTopClick(String tag, int pos) {

				// Position 1 shows the combined table and hides the order-number row; every other
				// position does the reverse, and getPage later reads this.
				if (pos == 1) {
					saveUserAction("AP_EB_OS_BR001");
					tl_product_condition_portfolio.setVisibility(View.VISIBLE);
					ll_product_condition_fast.setVisibility(View.GONE);
				} else {
					saveUserAction("AP_EB_OS_BR002");
					ll_product_condition_fast.setVisibility(View.VISIBLE);
					tl_product_condition_portfolio.setVisibility(View.GONE);
				}

			}

			@Override
			public void onReClick(String tag, int pos) {

			}
		});
		// Selects position 0 at startup, the same call resetFastView uses to return to the
		// order-number view.
		sitchButton.performClick(0);

		tv_payaccount.setOnClickListener(this);
		tv_order_status.setOnClickListener(this);
		btn_condition_query.setOnClickListener(this);
		tv_condition_reset.setOnClickListener(this);
		btn_start_date.setOnClickListener(this);
		btn_end_date.setOnClickListener(this);
	}

	/**
	 * Taps less than 500 ms after the previous tap are ignored, and an ignored tap still moves
	 * lastClickTime forward, so a run of quick taps is dropped after the first: with taps at 0,
	 * 300 and 700 ms only the first runs, since 300 and 700 are each under 500 ms from the tap
	 * before.
	 */
	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime < 500) {
			lastClickTime = currentTime;
			return;
		}
		lastClickTime = currentTime;

		switch (v.getId()) {
		case R.id.tv_payaccount:
			saveUserAction("AP_EB_OS_EE001");
			showPayAccountPopWindow();
			break;
		case R.id.tv_order_status:
			saveUserAction("AP_EB_OS_EE002");
			showOrderStatusPopWindow();
			break;
		case R.id.btn_start_date:
			saveUserAction("AP_EB_OS_DS001");
			mSetStartDatePopView.showAsDropDown(btn_start_date, -30, 0);
			break;
		case R.id.btn_end_date:
			saveUserAction("AP_EB_OS_DS002");
			mSetEndDatePopView.showAsDropDown(btn_end_date, -30, 0);
			break;
		case R.id.btn_condition_query:
			saveUserAction("AP_EB_OS_BT004");
			// Fields are copied into reqParams first because isParamsValid reads from reqParams,
			// not from the views.
			saveScreenCondition();

			// onScreenComplete is called with no null check, so setScreenCompleteListener must run
			// before the query button is tapped.
			if (isParamsValid(getPage())) {
				// 验证完成后通知回调
				mScreenCompleteListener.onScreenComplete(reqParams);
			}
			break;
		case R.id.tv_condition_reset:
			saveUserAction("AP_EB_OS_BT003");
			// Reset clears only the page that is showing and then selects that same page again.
			if (1 == getPage()) {
				resetPortfolioView();
			} else if (2 == getPage()) {
				resetFastView();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 组合mModel
	 */
	private void saveScreenCondition() {
		// Page 1 fills every combined-criteria field and blanks orderNo; page 2 sets only orderNo
		// and blanks the rest, so values from the hidden page never reach the request.
		if (1 == getPage()) {
			reqParams.wayOfSearch = "0";
			String payAccount = getText(tv_payaccount);
			// The label's position in payAccountShowList picks the matching ID. With accounts A
			// and B the labels are [all, A, B] and the IDs ["0", idA, idB], so choosing B gives
			// index 2 and idB. A label not in the list, such as the blank one before
			// setAccountList runs, falls back to "0".
			int accountIndex = payAccountShowList.indexOf(payAccount);
			reqParams.paymentAccountID = accountIndex >= 0 ? accountIdList.get(accountIndex) : "0";
			reqParams.orderStatus = MEBTransferCode.getEcmB2bpmtInquiryOrderstatus(getText(tv_order_status));
			// Dates are sent as the button text, so they take whatever format
			// MEBDateUtil.formatDateDefault produces.
			reqParams.orderStartDate = getText(btn_start_date);
			reqParams.orderEndDate = getText(btn_end_date);
			reqParams.minOrderAmount = et_minimum_amount.getNumText();
			reqParams.maxOrderAmount = et_maximum_amount.getNumText();
			reqParams.orderNo = "";
		} else if (2 == getPage()) {
			reqParams.wayOfSearch = "1";
			reqParams.orderNo = getText(et_order_no);

			reqParams.paymentAccountID = "";
			reqParams.orderStatus = "";
			reqParams.orderStartDate = "";
			reqParams.orderEndDate = "";
			reqParams.minOrderAmount = "";
			reqParams.maxOrderAmount = "";
		}
	}

	/**
	 * Checks run in order and stop at the first failure, so the user sees one error at a time; the
	 * date range is also checked against the captured reference time.
	 */
	private boolean isParamsValid(int page) {
		if (1 == page) {
			// 日期范围正则校验
			RegexResult regexResult = mRegexUtil.queryConditionDateRangeVerify(reqParams.orderStartDate,
					reqParams.orderEndDate, calendar.getTime());
			if (!handleRegexResult(regexResult)) {
				return false;
			}
			// 金额范围
			regexResult = mRegexUtil.b2bPmt2AmountVerify(reqParams.minOrderAmount, reqParams.maxOrderAmount, false, false, false);
			if (!handleRegexResult(regexResult)) {
				return false;
			}

		} else {
			// 校验单号
			RegexResult regexResult = mRegexUtil.orderNoVerify(reqParams.orderNo, true);
			if (!handleRegexResult(regexResult)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A failing result is shown by the owning fragment and becomes false, letting callers return
	 * at once.
	 */
	private boolean handleRegexResult(RegexResult regexResult) {
		if (!regexResult.flag) {
			fragment.showErrorMessage(regexResult.errorMessage);
			return false;
		}
		return true;
	}

	/**
	 * 获取当前页面
	 * 
	 * @return
	 */
	private int getPage() {
		// Any visibility other than VISIBLE, GONE or INVISIBLE alike, counts as page 2.
		if (tl_product_condition_portfolio.getVisibility() == View.VISIBLE) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * 重置切换到快速查询界面
	 */
	private void resetFastView() {
		// Clears the order number and selects position 0 again so the order-number view stays
		// visible.
		et_order_no.setText("");

		sitchButton.performClick(0);
	}

	/**
	 * 重置切换到组合查询界面
	 */
	private void resetPortfolioView() {
		// Restores the first entry of each list, the one-week date range and blank amounts, then
		// selects position 1 to stay on the combined table. The account label is left as it is
		// while the account list is still empty.
		if (!MEBPublicUtils.isListEmpty(payAccountShowList)) {
			tv_payaccount.setText(payAccountShowList.get(0));
		}
		if (!MEBPublicUtils.isListEmpty(orderStatusList)) {
			tv_order_status.setText(orderStatusList.get(0));
		}
		// 日期重置为一周
		resetDatePickers();
		et_minimum_amount.setText("");
		et_maximum_amount.setText("");

		sitchButton.performClick(1);
	}

	/**
	 * The popups get the reset dates too, so reopening them starts from the restored values and
	 * not the last picked ones.
	 */
	private void resetDatePickers() {
		mEndDate = calendar.getTime();
		mStartDate = MEBDateUtil.getRecentWeek(mEndDate);

		btn_start_date.setText(MEBDateUtil.formatDateDefault(mStartDate));
		btn_end_date.setText(MEBDateUtil.formatDateDefault(mEndDate));

		mSetStartDatePopView.setDate(mStartDate);

		mSetEndDatePopView.setDate(mEndDate);
	}

	private void showPayAccountPopWindow() {
		// The popup is built on first open only, and its width comes from the label's width at
		// that moment; later account changes reach it through setAccountList.
		if (payAccountPopWindow == null) {
			payAccountPopWindow = new MEBCommSelectPopWindow(mContext);
			payAccountPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

				@Override
				public void itemSelected(MEBCommSelectPopWindow p, int position, CharSequence tag) {
					// The identity check ties the callback to this popup; position indexes
					// payAccountShowList, the list the popup was given.
					if (p == payAccountPopWindow) {
						tv_payaccount.setText(payAccountShowList.get(position));
						saveUserAction("AP_EB_OS_EC001");
					}

				}
			});

			payAccountPopWindow.setDatas(payAccountShowList);
			payAccountPopWindow.setPopWidth(tv_payaccount.getWidth());
		}
		payAccountPopWindow.showAsDropDown(tv_payaccount);
	}

	private void showOrderStatusPopWindow() {
		// Built lazily like the account popup; the chosen position indexes orderStatusList, and
		// saveScreenCondition later turns that text into a status code through MEBTransferCode.
		if (orderStatusPopWindow == null) {
			orderStatusPopWindow = new MEBCommSelectPopWindow(mContext);
			orderStatusPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

				@Override
				public void itemSelected(MEBCommSelectPopWindow p, int position, CharSequence tag) {
					if (p == orderStatusPopWindow) {
						tv_order_status.setText(orderStatusList.get(position));
						saveUserAction("AP_EB_OS_EC002");
					}

				}
			});

			orderStatusPopWindow.setDatas(orderStatusList);
			orderStatusPopWindow.setPopWidth(tv_order_status.getWidth());
		}
		orderStatusPopWindow.showAsDropDown(tv_order_status);
	}

	/**
	 * @param reqParams
	 */
	public void refreshData(MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams) {
	}

	/**
	 * 重置
	 */
	public void reset() {
		// Public entry to the same reset the reset button uses, which keeps the current page.
		if (1 == getPage()) {
			resetPortfolioView();
		} else if (2 == getPage()) {
			resetFastView();
		}
	}

	/**
	 * 重置条件
	 * 
	 * @param reqParams
	 */
	public void resetCondition(MEBEntFinWealthProductQueryListParamsSModel reqParams) {
		// 快速查询
		if ("1".equals(reqParams.queryFlag)) {
			// Flag "1" fills the two selector labels through MEBTransferCode lookups, clears the
			// order number and selects position 0.
			tv_payaccount.setText(MEBTransferCode.getInvestmentRiskType(reqParams.finProductRiskType));
			tv_order_status.setText(MEBTransferCode.getInvestmentSalesStatus(reqParams.finProductStatus));
			et_order_no.setText("");
			sitchButton.performClick(0);
		}

		// 组合查询
		else if ("2".equals(reqParams.queryFlag)) {
			// Flag "2" puts productCode into the order-number field, restores both selectors to
			// their first entries and selects position 1; any other flag leaves the view
			// unchanged.
			et_order_no.setText(reqParams.productCode);
			if (!MEBPublicUtils.isListEmpty(payAccountShowList)) {
				tv_payaccount.setText(payAccountShowList.get(0));
			}
			if (!MEBPublicUtils.isListEmpty(orderStatusList)) {
				tv_order_status.setText(orderStatusList.get(0));
			}
			sitchButton.performClick(1);
		}
	}

	/**
	 * 设置账户列表
	 * 
	 * @param accountList
	 */
	public void setAccountList(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accountList) {
		// Rebuilds the two parallel lists together: the all-accounts entry and ID "0" first, then
		// one "name/number" label and its accountId per account. Two accounts give three labels
		// and three IDs, and a null or empty list leaves only the all-accounts entry.
		accountIdList.clear();
		accountIdList.add("0");
		payAccountShowList.clear();
		payAccountShowList.add(accountAll);
		if (!MEBPublicUtils.isListEmpty(accountList)) {
			for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack account : accountList) {
				accountIdList.add(account.accountId);
				payAccountShowList.add(account.accountName + "/" + account.accountNumber);
			}
		}
		// A popup that already exists gets the rebuilt list; one not yet built picks it up when
		// first opened.
		if (payAccountPopWindow != null) {
			payAccountPopWindow.setDatas(payAccountShowList);
		}

		// Fills the label only when it is blank or no longer in the list, so a selection made
		// earlier survives an account list refresh.
		if (MEBStringUtil.isEmpty(tv_payaccount.getText().toString())
				|| !payAccountShowList.contains(tv_payaccount.getText().toString())) {
			tv_payaccount.setText(payAccountShowList.get(0));
		}
	}

	/**
	 * Receives the filled request after a query passes validation.
	 */
	public interface ScreenCompleteListener {
		public void onScreenComplete(MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams);
	}

	private String getResString(int ids) {
		return mContext.getResources().getString(ids);
	}

	private String getText(TextView view) {
		return view.getText().toString();
	}

	public void setScreenCompleteListener(ScreenCompleteListener mScreenCompleteListener) {
		this.mScreenCompleteListener = mScreenCompleteListener;
	}

	/**
	 * Records the action code under the current collection module.
	 */
	private void saveUserAction(String functionCode) {
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, functionCode);
	}
}
