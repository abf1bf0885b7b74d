/*
 * A search panel, 450dp wide, that collects filter conditions for remittances awaiting review and
 * hands them to the owning fragment. The constructors store the side menu, the waiting list and
 * two key-to-label maps, then init inflates the layout, wires the clicks and lets initData set a
 * default range from one month before to one month after the server time. Clicks open date pickers
 * or dropdowns, and each pick writes back into a button or label. submit validates the fields in a
 * fixed order, stops at the first error it shows in the side menu, maps labels back to keys and
 * calls the fragment. setBaseFragment must be called before any click, because every click path
 * except submit calls the fragment without a null check.
 */
package com.welmenix.bocsoft.views.remittance.reviewequery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.reviewequery.MEBReviewEqueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitWaitVerifyListQureyResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.regex.MEBTransferremitRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Title: 企业网银查询复核页面自定义view
 */
@SuppressLint("ViewConstructor")
public class MEBReviewQueryView extends LinearLayout implements
		View.OnClickListener {

	/** 上下文 */
	private Context mContext;

	/** 支付行 */
	private TextView mPlayerTv;

	/** 客户自编号 */
	private TextView mClientTv;

	/** 收款方账号 */
	private EditText mPayeeAccountnumEdit;

	/** 收款方名称 */
	private EditText mPayeeNameEdit;

	/** 最小金额 */
	private MEBAmountEdittext mMinNumEdit;

	/** 最大金额 */
	private MEBAmountEdittext mMaxNumEdit;

	/** 申请编号 */
	private EditText mApplynumEdit;

	/** 交易批号 */
	private EditText mBatchnumEdit;

	/** 开始时间 */
	private Button mStartDateBtn;

	/** 结束时间 */
	private Button mEndDateBtn;

	/** 重置按钮 */
	private Button mbt_reset;
	/** 提交按钮 */
	private Button mbt_submit;

	/** 开始时间选择 */
	private MEBSetDatePopView mSetStartDatePopView;

	/** 结束时间选择 */
	private MEBSetDatePopView mSetEndDatePopView;

	/**
	 * Payer dropdown, created on the first click and reused afterwards, so its entries and width
	 * are fixed from that moment.
	 */
	private MEBCommSelectPopWindow mSetpayerPopView;
	/**
	 * Dropdown for the client field, also created once; it stays null while oprList has no
	 * entries.
	 */
	private MEBCommSelectPopWindow mfirstOprSelectPopWindow;
	/**
	 * Both labels are read in submit and then replaced there by the key that is sent to the
	 * fragment.
	 */
	private String mClientStr = "";
	private String mPlayerStr = "";

	/**
	 * The dates currently chosen; the picker listeners keep them in step with the button texts,
	 * and submit validates these Date objects while sending the button texts.
	 */
	private Date mStartDate;
	private Date mEndDate;

	private LinearLayout linear_review_query;
	private MEBBaseFragment mBaseFragment;

	private MEBRegexUtils regexUtils;
	/**
	 * Key-to-label maps; the constructors replace these defaults with the caller's arrays, so the
	 * dropdown entries and the submit lookups read the same objects.
	 */
	private SparseArray<String> payeerList = new SparseArray<String>();
	private SparseArray<String> oprList = new SparseArray<String>();
	private MEBSideMenuWithTitleView sideMenu;

	List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> waitVerifyList;
	private List<String> firstOprList;

	/**
	 * All fields must be assigned before init runs, because initData reads waitVerifyList at once;
	 * a null list throws a NullPointerException from size() there.
	 */
	public MEBReviewQueryView(Context context, MEBSideMenuWithTitleView sideMenuView, List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> waitVerifyList,
			SparseArray<String> payerList, SparseArray<String> oprlist) {
		super(context);
		this.sideMenu = sideMenuView;
		this.waitVerifyList = waitVerifyList;
		mContext = context;
		payeerList = payerList;
		oprList = oprlist;
		init();
	}

	/**
	 * Same order as the first constructor, also passing the style attribute to the superclass.
	 */
	public MEBReviewQueryView(Context context, AttributeSet attrs,int defStyle,MEBSideMenuWithTitleView sideMenuView,List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> waitVerifyList,
			SparseArray<String> payerList, SparseArray<String> oprlist) {
		super(context, attrs, defStyle);
		this.sideMenu = sideMenuView;
		mContext = context;
		this.waitVerifyList = waitVerifyList;
		payeerList = payerList;
		oprList = oprlist;
		init();
	}

	/**
	 * Same as the first constructor, with XML attributes passed to the superclass.
	 */
	public MEBReviewQueryView(Context context, AttributeSet attrs, MEBSideMenuWithTitleView sideMenuView, List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> waitVerifyList,
			SparseArray<String> payerList, SparseArray<String> oprlist) {
		super(context, attrs);
		this.sideMenu = sideMenuView;
		this.waitVerifyList = waitVerifyList;
		mContext = context;
		payeerList = payerList;
		oprList = oprlist;
		init();
	}

	/**
	 * @Description:初始化
	 */
	private void init() {
		// Inflating with this as the root attaches the layout's children to this view, so the
		// findViewById calls below search its own subtree.
		LayoutInflater.from(mContext).inflate(R.layout.view_review_query,this);
		// The width of 450dp is converted to pixels by dip2px, and the height fills the parent.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(mContext, 450f),
				LinearLayout.LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		
		mPlayerTv = (TextView) findViewById(R.id.review_payer_value);
		mClientTv = (TextView) findViewById(R.id.review_client_value);
		mPayeeAccountnumEdit = (EditText) findViewById(R.id.review_payee_accountnum_value);
		mPayeeNameEdit = (EditText) findViewById(R.id.review_payee_name_value);
		mMinNumEdit = (MEBAmountEdittext) findViewById(R.id.et_minimum_amount);
		mMaxNumEdit = (MEBAmountEdittext) findViewById(R.id.et_maximum_amount);
		mApplynumEdit = (EditText) findViewById(R.id.review_applynum_value);
		mBatchnumEdit = (EditText) findViewById(R.id.review_batchnum_value);
		linear_review_query = (LinearLayout) findViewById(R.id.linear_review_query);

		mStartDateBtn = (Button) findViewById(R.id.btn_start_date);
		mEndDateBtn = (Button) findViewById(R.id.btn_end_date);

		mbt_reset = (Button) findViewById(R.id.bt_reset);
		mbt_submit = (Button) findViewById(R.id.bt_submit);

		// The payer and client labels act as buttons that open their dropdowns.
		mPlayerTv.setOnClickListener(this);
		mClientTv.setOnClickListener(this);

		mStartDateBtn.setOnClickListener(this);
		mEndDateBtn.setOnClickListener(this);
		mbt_reset.setOnClickListener(this);
		mbt_submit.setOnClickListener(this);
		mMinNumEdit.setAmountType(0);
		mMaxNumEdit.setAmountType(0);
		// Runs after the buttons are found, since initData writes the default dates into their
		// text.
		initData();
	}

	/**
	 * @param mebBaseFragment 所属页面
	 */
	public void setBaseFragment(MEBBaseFragment mebBaseFragment) {
		this.mBaseFragment = mebBaseFragment;
	}

	/**
	 * 初始化页面数据
	 */
	@SuppressLint("SimpleDateFormat")
	protected void initData() {
		// Both ends start from MEBAppContext.currentServerTime rather than the device clock.
		// Calendar.add clamps the day, so starting from the 31st, subtracting one month lands on
		// the last day of a shorter previous month.
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTime(MEBAppContext.currentServerTime);
		Calendar calendarEnd = Calendar.getInstance();
		calendarEnd.setTime(MEBAppContext.currentServerTime);

		calendarStart.add(Calendar.MONTH, -1);
		mStartDate = calendarStart.getTime();
		calendarEnd.add(Calendar.MONTH, 1);
		mEndDate = calendarEnd.getTime();

		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		mStartDateBtn.setText(format.format(mStartDate));
		mEndDateBtn.setText(format.format(mEndDate));

		// The picker is seeded with the start date, and its listener rewrites one field of
		// mStartDate at a time, then reformats the button.
		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		mSetStartDatePopView.setDate(mStartDate);
		mSetStartDatePopView
				.setListenter(new MEBSetDatePopView.onDateChangedListener() {

					@Override
					public void setYear(int year) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStartDate);
						// Only the year changes; the month and day stay as they were.
						calendar.set(Calendar.YEAR, year);
						mStartDate = calendar.getTime();
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy/MM/dd");
						mStartDateBtn.setText(format.format(mStartDate));
					}

					@Override
					public void setMonth(int month) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStartDate);
						// The picker reports months counting from 1, while Calendar.MONTH counts
						// from 0, so month 3 is stored as index 2 (March).
						calendar.set(Calendar.MONTH, month - 1);
						mStartDate = calendar.getTime();
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy/MM/dd");
						mStartDateBtn.setText(format.format(mStartDate));
					}

					@Override
					public void setDay(int day) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStartDate);
						// Calendar is lenient here, so day 31 in a 30-day month rolls over to the
						// 1st of the next month when getTime resolves it.
						calendar.set(Calendar.DATE, day);
						mStartDate = calendar.getTime();
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy/MM/dd");
						mStartDateBtn.setText(format.format(mStartDate));

					}
				});

		mSetEndDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView.setDate(mEndDate);
		// Mirrors the start picker above, but updates mEndDate and the end button.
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
				calendar.set(Calendar.MONTH, month - 1);
				mEndDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
			}

			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);
				calendar.set(Calendar.DATE, day);
				mEndDate = calendar.getTime();
				SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
				mEndDateBtn.setText(format.format(mEndDate));
			}
		});
		firstOprList = new ArrayList<String>();
		//添加一级经办
		firstOprList.add(getResources().getString(R.string.all));
		// The contains check keeps each firstOpr once, in order of first appearance; firstOpr
		// values A, B, A give the list all, A, B.
		for (int i = 0; i < waitVerifyList.size(); i++) {
			if (!firstOprList.contains(waitVerifyList.get(i).firstOpr)) {
				firstOprList.add(waitVerifyList.get(i).firstOpr);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; ids not listed here do nothing.
		switch (v.getId()) {
		case R.id.btn_start_date:
			// The x offset of -30 pixels moves the popup left of the button's edge.
			mSetStartDatePopView.showAsDropDown(mStartDateBtn, -30, 0);
			mBaseFragment.saveUserAction("AP_TR_CH_DS001");
			break;
		case R.id.btn_end_date:
			mSetEndDatePopView.showAsDropDown(mEndDateBtn, -30, 0);
			mBaseFragment.saveUserAction("AP_TR_CH_DS002");
			break;
		case R.id.bt_reset:
			reset();
			break;
		case R.id.bt_submit:
			submit();
			break;
		case R.id.review_payer_value:
			actionPayerSelect();
			mBaseFragment
					.saveUserAction("AP_TR_CH_EE001");
			break;
		case R.id.review_client_value:
			 actionFirstOprTypeSelect();
			break;
		}
	}

	/**
	 * Entries are the payeerList values taken in index order, which SparseArray keeps sorted by
	 * key; the label's width is read on the first click only.
	 */
	private void actionPayerSelect() {
			if (mSetpayerPopView == null) {
				List<String> tempList = new ArrayList<String>();
				for (int i = 0; i < payeerList.size(); i++) {
					tempList.add(payeerList.valueAt(i));
				}
				mSetpayerPopView = new MEBCommSelectPopWindow(mContext);
				mSetpayerPopView
						.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
							@Override
							public void itemSelected(
									MEBCommSelectPopWindow pop, int position,
									CharSequence tag) {
								// The chosen text becomes the label, and submit later maps it back
								// to a key.
								mPlayerTv.setText(tag);
								mBaseFragment.saveUserAction("AP_TR_CH_EC001");
							}
						});
				mSetpayerPopView.setDatas(tempList);
				mSetpayerPopView.setPopWidth(mPlayerTv.getWidth());
			}
			mSetpayerPopView.showAsDropDown(mPlayerTv);
	}

	
	/**
	 * tempList is rebuilt on every click but used only while the popup is still null; the click is
	 * logged even when no popup can be shown.
	 */
	private void actionFirstOprTypeSelect() {
		List<String> tempList = new ArrayList<String>();
		for (int i = 0; i < oprList.size(); i++) {
			tempList.add(oprList.valueAt(i));
		}
		if (mfirstOprSelectPopWindow == null && !tempList.isEmpty()) {
			mfirstOprSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mfirstOprSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
						@Override
						public void itemSelected(
								MEBCommSelectPopWindow pop, int position,
								CharSequence tag) {
							mClientTv.setText(tag);
							mBaseFragment.saveUserAction("AP_TR_CH_EC002");
						}
					});
			mfirstOprSelectPopWindow.setDatas(tempList);
			mfirstOprSelectPopWindow.setPopWidth(mClientTv.getWidth());
		}
		// 无可选项时不创建弹窗
		if (mfirstOprSelectPopWindow != null) {
			mfirstOprSelectPopWindow.showAsDropDown(mClientTv);
		}
		
		mBaseFragment.saveUserAction("AP_TR_CH_EE002");
	}
	
	/**
	 * 提交数据进行校验
	 */
	private void submit() {
		// Labels are trimmed so that the comparisons with the "all" text below match the stored
		// strings.
		mPlayerStr = mPlayerTv.getText().toString().trim();
		mClientStr = mClientTv.getText().toString().trim();

		String mPayeeAccountnumEDIT = mPayeeAccountnumEdit.getText().toString()
				.trim();
		String mPayeeNameEDIT = mPayeeNameEdit.getText().toString().trim();
		String mMinNumEDIT = mMinNumEdit.getNumText();
		String mMaxNumEDIT = mMaxNumEdit.getNumText();
		String mApplynumEDIT = mApplynumEdit.getText().toString().trim();
		String mBatchnumEDIT = mBatchnumEdit.getText().toString().trim();
		String mStartDateBTN = mStartDateBtn.getText().toString().trim();
		String mEndDateBTN = mEndDateBtn.getText().toString().trim();

		// Optional text fields are checked only when they are not empty. The order is account,
		// name, amount range, start bounds, end bounds, start versus end, apply number, batch
		// number. The first failure shows its message and returns, so nothing is sent.
		regexUtils = MEBRegexUtils.getInstance(mContext);

		if (!MEBPublicUtils.isEmpty(mPayeeAccountnumEDIT)
				&& !(regexUtils.matchRegex(mPayeeAccountnumEDIT, 602))) {
			// 收款方账号
			sideMenu.showErrorMessage(getResources().getString(
					R.string.review_check_payeenum));
			return;
		}
		if (!MEBPublicUtils.isEmpty(mPayeeNameEDIT)
				&& !(regexUtils.matchRegex(mPayeeNameEDIT, 601))) {
			// 收款方名称
			sideMenu.showErrorMessage(getResources().getString(
					R.string.review_check_payeename));
			return;
		}
		// The range check returns a flag and its own errorMessage, which is shown as is.
		RegexResult regexResult = MEBTransferremitRegexUtils.getInstance_2()
				.transferremitAmountRangeVerify(mMinNumEDIT, mMaxNumEDIT);
		if (!regexResult.flag) {
			sideMenu.showErrorMessage(regexResult.errorMessage);
			return;
		}
		// Each date is checked twice by isLegalDate: the call passing true reports the lower-bound
		// message and the call passing false reports the upper-bound message.
		if (!MEBPublicUtils.isLegalDate(mStartDate, 1, true, 2)) {
			sideMenu.showErrorMessage(getResources().getString(
					R.string.startdate_low));
			return;
		}
		if (!MEBPublicUtils.isLegalDate(mStartDate, 1, false, 2)) {
			sideMenu.showErrorMessage(getResources().getString(
					R.string.startdate_up));
			return;
		}
		if (!MEBPublicUtils.isLegalDate(mEndDate, 1, true, 2)) {
			sideMenu.showErrorMessage(getResources().getString(
					R.string.enddate_low));
			return;
		}
		if (!MEBPublicUtils.isLegalDate(mEndDate, 1, false, 2)) {
			sideMenu.showErrorMessage(getResources()
					.getString(R.string.enddate_up));
			return;
		}

		// The difference is in milliseconds, and only a positive value, start later than end, is
		// rejected; equal dates give 0 and pass.
		long mDateCha = mStartDate.getTime() - mEndDate.getTime();
		if (mDateCha > 0) {
			sideMenu.showErrorMessage(getResources().getString(R.string.opr_start_date_big_end_date));
			return;
		}
		// 申请号
		if (!MEBPublicUtils.isEmpty(mApplynumEDIT)
				&& !regexUtils.matchRegex(mApplynumEDIT, 605)) {
			sideMenu.showErrorMessage(getResources().getString(R.string.opr_appl_num_invalide));
			return;
		}
		if (!MEBPublicUtils.isEmpty(mBatchnumEDIT)
				&& !regexUtils.matchRegex(mBatchnumEDIT, 606)) {
			sideMenu.showErrorMessage(getResources().getString(R.string.opr_batch_num_invalide));
			return;
		}
		if ((getResources().getString(R.string.all)).equals(mPlayerStr)) {// 付款行
			mPlayerStr = "0";
		} else {
			// The text shown comes from the popup, which lists exactly the values of payeerList,
			// so it is mapped back to that entry's key before sending. The "all" text, and the
			// blank label left when nothing was picked, are sent as "0" instead.
			int indexOfValue = payeerList.indexOfValue(mPlayerStr);
			mPlayerStr = indexOfValue < 0 ? "0" : String.valueOf(payeerList.keyAt(indexOfValue));
		}
		// Unlike the payer field, "all" (or nothing picked) here is sent as an empty string, not "0".
		if ((getResources().getString(R.string.all)).equals(mClientStr)) {// 客户自编号
			mClientStr = "";
		} else {
			int selectId = oprList.indexOfValue(mClientStr);
			mClientStr = selectId < 0 ? "" : String.valueOf(oprList.keyAt(selectId));
		}

		// With no fragment set, the input is validated but nothing is sent. The fragment must be a
		// MEBReviewEqueryFragment, or the cast throws. Its query condition is reset before the new
		// filter is requested, and the dates go out as the yyyy/MM/dd button texts.
		if (mBaseFragment != null) {
			((MEBReviewEqueryFragment) mBaseFragment).resetQueryCondition();
			mBaseFragment.getEntAcqFilter(mPlayerStr, "1", mClientStr,
					mPayeeAccountnumEDIT, mPayeeNameEDIT,
					mMinNumEDIT, mMaxNumEDIT, mApplynumEDIT, mBatchnumEDIT,
					mStartDateBTN, mEndDateBTN);
		}

	}

	/**
	 * 重置
	 */
	@SuppressLint("SimpleDateFormat")
	private void reset() {
		// Restores the same defaults as initData, recomputed from the current server time.
		mBaseFragment.saveUserAction("AP_TR_CH_BT016");
		mPlayerTv.setText(getResources().getString(R.string.deposit_all)); // 付款行
		mPayeeAccountnumEdit.setText(""); // 收款方账号
		mPayeeNameEdit.setText(""); // 收款方名称
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTime(MEBAppContext.currentServerTime);

		Calendar calendarEnd = Calendar.getInstance();
		calendarEnd.setTime(MEBAppContext.currentServerTime);

		calendarStart.add(Calendar.MONTH, -1);
		mStartDate = calendarStart.getTime();
		calendarEnd.add(Calendar.MONTH, 1);
		mEndDate = calendarEnd.getTime();

		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		mStartDateBtn.setText(format.format(mStartDate));
		mEndDateBtn.setText(format.format(mEndDate));

		// The pickers are reseeded so that they next open on the restored dates rather than the
		// last ones picked.
		mSetEndDatePopView.setDate(mEndDate);
		mSetStartDatePopView.setDate(mStartDate);

		mMinNumEdit.setText(""); // 金额从
		mMaxNumEdit.setText(""); // 金额到
		mApplynumEdit.setText(""); // 申请编号
		mBatchnumEdit.setText(""); // 交易批号
		// Passing empty text clears any earlier validation message in the side menu.
		sideMenu.showErrorMessage("");
		mClientTv.setText(getResources().getString(R.string.deposit_all)); // 客户自编号

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches this view while one of the six inputs has focus hides the soft
		// keyboard. The window token comes from the inner layout.
		if (mPayeeAccountnumEdit.isFocused() || mPayeeNameEdit.isFocused()
				|| mMinNumEdit.isFocused() || mMaxNumEdit.isFocused()
				|| mApplynumEdit.isFocused() || mBatchnumEdit.isFocused()) {
			InputMethodManager im = (InputMethodManager) mContext
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(
					linear_review_query.getApplicationWindowToken(), 0);
		}

		// Returns the superclass result, so hiding the keyboard does not otherwise change how the
		// touch is handled.
		return super.onTouchEvent(event);
	}

}
