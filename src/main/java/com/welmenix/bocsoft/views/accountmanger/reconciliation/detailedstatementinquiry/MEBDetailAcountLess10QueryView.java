/*
 * Collects the inputs for an account statement query: one account or every account, and a start
 * and end month. It then hands a filled request model to a registered listener. The two-argument
 * constructor, or setData after the one-argument one, runs the setup chain init → initData →
 * setListener: it finds the widgets, seeds the months from the app's system time, and builds one
 * month picker for each date button. The picker callbacks update the Date fields and the button
 * text together. Query takes the button text as the source for validation and for the month values
 * it sends.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.detailedstatementinquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocmbcg.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBEntBillCheckQueryDetailListParamsSModel;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.common.MEBBillDatePopView;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrSelectAccountPopWindow;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.regex.MEBReconciliationRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账户明细查询条件页面：选择账户、起止月份并发起查询
 */

@SuppressLint("SimpleDateFormat")
public class MEBDetailAcountLess10QueryView extends LinearLayout implements
		View.OnClickListener {
	/**
	 * Shared by the month buttons, the picker callbacks and reset, so button text is always
	 * yyyy/MM; Query validates that text and strips the slash to get yyyyMM.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");

	private TextView tv_rclt_sc_less_select_account; // 选择账户
	private Button btn_rclt_sc_less_start_date; // 开始日期
	private Button btn_rclt_sc_less_end_date; // 结束日期
	private Button btn_rclt_sc_less_account_query_btn; // 查询
	/**
	 * System month captured in initData; reset restores the fields from it, and the range check in
	 * Query compares against it.
	 */
	private Date mCurrentBillMonth;
	private Date mStarBillMonth;
	private Date mEndBillMonth;

	/**
	 * Raw position reported by the account pop window; Query reads the account at this position
	 * minus one.
	 */
	private int mAccountSelectPosition = 0;
	/** 账号数据 */
	private List<String> mAccounData = new ArrayList<String>();
	protected Context mContext;

	private MEBBillDatePopView mStarBillMonthPopView;
	private MEBBillDatePopView mEndBillMonthPopView;
	/**
	 * Must be non-null before the account field or the query button is used, since both index into
	 * it.
	 */
	public List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountResultListData;
	private MEBCommSelectPopWindow mAccountPopWindow;
	/** 账户弹出窗选择View */
	private MEBIsCbrSelectAccountPopWindow mSelectAccountPopWindow;
	/**
	 * Must be registered through setonQueryLessClickLListener before a query passes validation,
	 * because Query calls it without a null check.
	 */
	private OnDetailAcountlessQueryClickListener mQueryClickLListener;
	private MEBMessageDialog msgDialog;

	/**
	 * Only inflates and binds widgets; the pickers and click handlers exist only after setData is
	 * called.
	 */
	public MEBDetailAcountLess10QueryView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * @param context
	 * @param mQuery
	 *            企业账户列表信息
	 */
	public MEBDetailAcountLess10QueryView(
			Context context,
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQuery) {
		super(context);
		this.mContext = context;
		mOprAccountResultListData = mQuery;
		init();
		initData();
		setListener();
	}

	/**
	 * Calling this a second time rebuilds both month pickers and resets the months to the
	 * system-time defaults.
	 */
	public void setData(
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQuery) {
		mOprAccountResultListData = mQuery;
		initData();
		setListener();
	}

	/**
	 * 初始化控件
	 */
	public void init() {
		// Passing this as the root attaches the layout to the view, so the findViewById calls
		// below search the inflated children.
		LayoutInflater.from(mContext).inflate(
				R.layout.view_detail_statement_account_less_query, this);
		LinearLayout.LayoutParams collSlidlayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		tv_rclt_sc_less_select_account = (TextView) findViewById(R.id.tv_rclt_sc_less_select_account);
		btn_rclt_sc_less_start_date = (Button) findViewById(R.id.btn_rclt_sc_less_start_date);
		btn_rclt_sc_less_end_date = (Button) findViewById(R.id.btn_rclt_sc_less_end_date);
		btn_rclt_sc_less_account_query_btn = (Button) findViewById(R.id.btn_rclt_sc_less_account_query_btn);

	}

	/**
	 * 初始化数据
	 */
	protected void initData() {
		// mCurrentBillMonth and mEndBillMonth are read before the calendar goes to
		// MEBRapidDate.setRapidDate, so they hold the system time even if that call changes the
		// calendar.
		Calendar calendar = ((MEBAppContext) MEBAppContext
				.getContext()).getSystemTime();// 当前系统时间
		mCurrentBillMonth = calendar.getTime();
		mEndBillMonth = calendar.getTime();
		// The start month comes from the system time with offsets (0, -2, 0); reset derives it the
		// same way, so both places must change together.
		mStarBillMonth = MEBRapidDate.setRapidDate(calendar, 0, -2, 0)
				.getTime();
		btn_rclt_sc_less_start_date.setText(format.format(mStarBillMonth));
		btn_rclt_sc_less_end_date.setText(format.format(mEndBillMonth));

		mStarBillMonthPopView = new MEBBillDatePopView(mContext);
		mStarBillMonthPopView.setDate(mStarBillMonth);
		mStarBillMonthPopView
				.setListenter(new MEBBillDatePopView.onDateChangedListener() {

					@Override
					public void setYear(int year) {
						// A fresh Calendar seeded from the current start month changes only the
						// year, which keeps the chosen month.
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStarBillMonth);
						calendar.set(Calendar.YEAR, year);
						mStarBillMonth = calendar.getTime();
						btn_rclt_sc_less_start_date.setText(format
								.format(mStarBillMonth));
					}

					@Override
					public void setMonth(int month) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mStarBillMonth);
						// The picker reports months 1–12 but Calendar.MONTH is 0-based, so a
						// picked 3 is stored as 2, which is March.
						calendar.set(Calendar.MONTH, month - 1);
						mStarBillMonth = calendar.getTime();
						btn_rclt_sc_less_start_date.setText(format
								.format(mStarBillMonth));
					}
				});
		mEndBillMonthPopView = new MEBBillDatePopView(mContext);
		mEndBillMonthPopView.setDate(mEndBillMonth);
		mEndBillMonthPopView
				.setListenter(new MEBBillDatePopView.onDateChangedListener() {

					@Override
					public void setYear(int year) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mEndBillMonth);
						calendar.set(Calendar.YEAR, year);
						mEndBillMonth = calendar.getTime();
						btn_rclt_sc_less_end_date.setText(format
								.format(mEndBillMonth));
					}

					@Override
					public void setMonth(int month) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(mEndBillMonth);
						calendar.set(Calendar.MONTH, month - 1);
						mEndBillMonth = calendar.getTime();
						btn_rclt_sc_less_end_date.setText(format
								.format(mEndBillMonth));
					}
				});
	}

	private void buildAccountSelect(
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountResultListData2) {
		// Appends without clearing, so calling it twice lists every account number twice.
		for (int i = 0; i < mOprAccountResultListData2.size(); i++) {
			mAccounData.add(mOprAccountResultListData2.get(i).accountNumber);
		}
	}

	/**
	 * 设置事件监听器
	 */
	protected void setListener() {
		tv_rclt_sc_less_select_account.setOnClickListener(this);
		btn_rclt_sc_less_start_date.setOnClickListener(this);
		btn_rclt_sc_less_end_date.setOnClickListener(this);
		btn_rclt_sc_less_account_query_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_rclt_sc_less_select_account: // 选择账户
			showSelectAccountPopWindow(tv_rclt_sc_less_select_account,
					mOprAccountResultListData);
			break;
		case R.id.btn_rclt_sc_less_start_date: // 开始日期
			mStarBillMonthPopView.showAsDropDown(
					btn_rclt_sc_less_start_date, 0, 0);
			break;
		case R.id.btn_rclt_sc_less_end_date: // 结束日期
			mEndBillMonthPopView.showAsDropDown(btn_rclt_sc_less_end_date, 0, 0);
			break;
		case R.id.btn_rclt_sc_less_account_query_btn: // 查询
			Query();
			break;
		case R.id.tv_rclt_sc_less_account_query_reset: // 重置
			reset();
			break;
		default:
			break;
		}
	}

	/**
	 * 查询
	 */
	private void Query() {
		MEBEntBillCheckQueryDetailListParamsSModel mParams = new MEBEntBillCheckQueryDetailListParamsSModel();
		List<MEBDetailAccountIdListParams> accountList = new ArrayList<MEBDetailAccountIdListParams>();
		// Validation reads the displayed yyyy/MM strings rather than the Date fields, together
		// with the captured system month; flag and errorMessage decide the branch below.
		RegexResult mDateVerify = MEBReconciliationRegexUtils.getInstance_2()
				.rcltMonthRangeVerify(
						btn_rclt_sc_less_start_date.getText().toString(),
						btn_rclt_sc_less_end_date.getText().toString(), mCurrentBillMonth);

		if (mDateVerify.flag) {
			mParams.startMonth = deleteCutoffLine(btn_rclt_sc_less_start_date
					.getText().toString());
			mParams.endMonth = deleteCutoffLine(btn_rclt_sc_less_end_date
					.getText().toString());
			String mAccount = tv_rclt_sc_less_select_account.getText()
					.toString().trim();
			// When the field still shows the "all" resource text, the request carries every loaded
			// account's id, in list order.
			if (getResStr(R.string.all).equals(mAccount)) {
				if (accountList != null) {
					accountList.clear();
				}
				for (int i = 0; i < mOprAccountResultListData.size(); i++) {
					MEBDetailAccountIdListParams mAccountListParams = new MEBDetailAccountIdListParams();
					mAccountListParams.accountId = mOprAccountResultListData
							.get(i).accountId;
					accountList.add(mAccountListParams);
				}
				mParams.accountIdList = accountList;
			} else {
				MEBDetailAccountIdListParams mAccountListParams = new MEBDetailAccountIdListParams();
				if (accountList != null) {
					accountList.clear();
				}
				// The stored position is shifted down by one, so position 1 picks the first
				// account (index 0) and position 3 picks index 2.
				mAccountListParams.accountId = mOprAccountResultListData.get(
						mAccountSelectPosition - 1).accountId;
				accountList.add(mAccountListParams);
				mParams.accountIdList = accountList;
			}
			// Only reached when the month range passed, so the listener never gets an unvalidated
			// request.
			mQueryClickLListener.onQueryClickLListener(mParams);
		} else {
			showMessageDialog(mDateVerify.errorMessage);
		}
	}

	private String getResStr(int resources) {
		return mContext.getResources().getString(resources);
	}

	/**
	 * 展示账户选择弹出窗
	 */
	private void showSelectAccountPopWindow(
			final TextView view,
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accountList) {
		// Created once and reused; the data and width are set again on each show, so an account
		// list swapped through setData appears the next time it opens.
		if (mSelectAccountPopWindow == null) {
			mSelectAccountPopWindow = new MEBIsCbrSelectAccountPopWindow(
					mContext);
		}
		// 设置数据
		mSelectAccountPopWindow.setData(accountList);
		// 设置宽度
		mSelectAccountPopWindow.setPopWidth(view.getWidth());
		// 显示
		mSelectAccountPopWindow.showAsDropDown(view);
		// The item listener is replaced on every show. It writes both the stored position and the
		// visible text, and Query depends on both.
		mSelectAccountPopWindow
				.setmPopItemSelectListener(new MEBIsCbrSelectAccountPopWindow.PopItemSelectListener() {

					@Override
					public void itemSelected(
							MEBIsCbrSelectAccountPopWindow window,
							int position, String tag) {
						if (view == tv_rclt_sc_less_select_account) {
							mAccountSelectPosition = position;
							LogUtil.d("yx------mx--position-->" + position);
						}
						view.setText(tag);
					}
				});

	}

	/**
	 * 选择单个账户
	 * 
	 * @param mList
	 *            要显示的数据【账号】
	 * @param targetSelect
	 *            被点击的TextView【tv_rclt_sc_less_select_account】
	 * @param popWindow
	 */
	public void acccountSelect(List<String> mList,
			final TextView targetSelect, MEBCommSelectPopWindow popWindow) {
		// Java passes the reference by value, so a window built here is never handed back to the
		// caller; each call with null builds, configures and shows a new one, while a window
		// passed in is shown as it is.
		if (popWindow == null) {
			popWindow = new MEBCommSelectPopWindow(mContext);
			popWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {

						@Override
						public void itemSelected(MEBCommSelectPopWindow window,
								int position, CharSequence tag) {
							mAccountSelectPosition = position;
							targetSelect.setText(tag);
						}
					});
			popWindow.setDatas(mList);
			popWindow.setPopWidth(targetSelect.getWidth());
		}

		popWindow.showAsDropDown(targetSelect);

	}

	public void reset() {
		// The start month goes back to two months before the system month, and the end month goes
		// back to the system month.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(mCurrentBillMonth);
		mStarBillMonth = MEBRapidDate.setRapidDate(calendar, 0, -2, 0).getTime();
		btn_rclt_sc_less_start_date.setText(format.format(mStarBillMonth));

		btn_rclt_sc_less_end_date.setText(format.format(mCurrentBillMonth));
		// Both pickers get their Date set again, so their wheels open on the restored months
		// rather than the last choices.
		mStarBillMonthPopView.setDate(mStarBillMonth);
		mEndBillMonthPopView.setDate(mCurrentBillMonth);
		// Restoring the "all" text makes Query send every account again, whatever position is
		// still stored.
		tv_rclt_sc_less_select_account.setText(R.string.all);
	}

	public void showMessageDialog(String msg) {
		if (msgDialog == null) {
			msgDialog = new MEBMessageDialog(mContext);
		}
		msgDialog.setErrorData(msg);
		// closeProgressDialog cancels msgDialog itself, so a dialog already on screen is closed
		// and shown again with the new message.
		closeProgressDialog();
		if (!msgDialog.isShowing()) {
			msgDialog.show();
		}
	}

	protected void closeProgressDialog() {
		if (msgDialog != null && msgDialog.isShowing()) {
			msgDialog.cancel();
		}
	}

	/**
	 * 查询点击监听
	 * 
	 */
	public interface OnDetailAcountlessQueryClickListener {
		/**
		 * 明细查询点击事件
		 * 
		 * @param mResultQuery
		 *            上送数据
		 */
		public void onQueryClickLListener(
				MEBEntBillCheckQueryDetailListParamsSModel mResultQuery);

	}

	public void setonQueryLessClickLListener(
			OnDetailAcountlessQueryClickListener listener) {
		mQueryClickLListener = listener;
	}

	/**
	 * 方法的功能描述：删除文本中的斜杠
	 * 
	 * @param srcStr
	 *            ---要删除斜杠的字符串 2016/03 >> 201603
	 * @return 删除斜杠后的字符串
	 */
	private String deleteCutoffLine(String srcStr) {
		// Turns a yyyy/MM string into yyyyMM, the form placed in startMonth and endMonth.
		return srcStr.replace("/", "");
	}

}
