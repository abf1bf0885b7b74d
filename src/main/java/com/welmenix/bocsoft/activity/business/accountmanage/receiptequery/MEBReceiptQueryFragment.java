/*
 * Runs a two-screen lookup of transaction receipts: the home screen lists the operator's accounts
 * above a filter form, and the result screen pages through one account's transactions and opens a
 * receipt in the side menu. Each server call goes through MEBAccountCommonService or
 * MEBEntAcqTransDetailHuiDanQueryService with an integer request code, and onTaskSuccess and
 * onTaskFault switch on msg.what to route the reply. The user must tick an account before
 * getInputConntent validates the form, copies its values into fields and sends the first
 * transaction query. Paging, sorting and refresh then reuse those copied values with
 * resultCurrentPage, mComposite0 and mComposFlag0, while the account list uses mComposite,
 * mComposFlag and the filter fields.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.receiptequery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransQueryResultsModel.MABIIListResModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransQueryResultsModel.MABIITodayTransListResModelPack;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.views.accountmanger.common.MEBAccountScreenView;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt009;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceiptInternationSettlementCreditAdvice;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Customer_pay;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Customer_pay_403;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Customer_pay_bill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Interest_income;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Loan_impact;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_capital_oae;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_chongzheng_107;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_chongzheng_108;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_customer_pay_303;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_customer_pay_favorable;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_debit_impact;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_empty;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_inland_payment;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_internation_settlement_debit_advice;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_jie_impact;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_jie_impact_207;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lending;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lending_repayment;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lixi_income;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lixi_send;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan_back_0af;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan_impac;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan_impac_208;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay901;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_602;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_701;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_702;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_801;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_802;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_signCnt;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_account;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_bill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_message;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_yuanbill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payeement_oab;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_account;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_accountnew;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_bill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_message;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_yuan_payee;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_yuan_payer;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow.PopItemSelectListener;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView.onItemClickListener;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView.onRefreshListener;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView.onSelectButtonListener;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView.onDateChangedListener;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBAccountManageRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Title:交易回单查询<br>
 */
public class MEBReceiptQueryFragment extends MEBBaseFragment implements OnClickListener {

	/**
	 * Root view inflated in onCreateView; initView finds every widget through it, so it must be
	 * set before initView runs.
	 */
	private View mView;
	private Context mContext;

	// service
	private MEBAccountCommonService mAccountCommonService;
	/**
	 * Used both for the paged transaction list (getEntAcqTransQuery) and for the single-receipt
	 * detail request (getEntAcqTransDetailHuiDanQuery).
	 */
	private MEBEntAcqTransDetailHuiDanQueryService mEBReceipteQueryService;

	// Receipt题部区域
	private MEBSideMenuWithTitleView receipttrade_sidemenu;
	/**
	 * Read only for its window token when dispatchTouchEvent hides the soft keyboard.
	 */
	private RelativeLayout receipt_frame;
	/**
	 * homeView and resultView are switched as a pair by toFrontWindow, so after each call exactly
	 * one of them is VISIBLE.
	 */
	private View homeView;
	private TextView tv_receipt_top_tips;

	// 交易类型、交易金额范围、起止日期
	private TextView receipt_tradetype_value;
	private MEBAmountEdittext et_minimum_amount;
	private MEBAmountEdittext et_maximum_amount;
	private Button btn_start_date;
	private Button btn_end_date;

	// 对方账号、对方户名
	private EditText receipt_payee_accountnum_value;
	private EditText receipt_payee_name_value;

	// Receipt区域
	private MEBHorVerScrollView receipt_home_listview;
	private Button bt_reset;
	private Button btn_query_btn;

	/**
	 * Included layout that holds the back button, the transaction list and the three account
	 * header fields that setHeadView fills.
	 */
	private View resultView;
	// Receipt查询区域
	private MEBHorVerScrollView receipt_result_listview;
	private Button bt_back_to_query;

	private TextView acc_name_value;
	private TextView acc_num_value;
	private TextView acc_bank_value;

	/**
	 * Passed as the second argument to every setTitleData and setContentData call on both list
	 * views, so headers and rows of one list use the same value.
	 */
	private final int ACC_LIST_HEADER_SIZE = 2;

	// 第一次查询我的派业务
	private final int RESULT_CODE_ACCOUNT_QUERY = 11;

	/*
	 * Receipt活期查询设置
	 */
	private final int RESULT_CODE_RECEIPT_QUERY_PAGE = 3;

	// 帐号过滤查询
	private final int RESULT_CODE_ACCOUNT_QUERY_FILTER = 6;
	/**
	 * Receipt活期排序查询
	 */
	private final int RESULT_CODE_RECEIPT_QUERY_ORDER = 4;

	/**
	 * 当日交易查询-------------
	 */
	private final int SECOND_RESULT_CODE_RECEIPT_QUERY = 7;
	/**
	 * ORDER and FLUSH replies share one branch in onTaskSuccess that replaces the shown rows; PAGE
	 * replies append rows instead, and a failed PAGE request rolls resultCurrentPage back.
	 */
	private final int SECOND_RESULT_CODE_RECEIPT_QUERY_ORDER = 8;
	private final int SECOND_RESULT_CODE_RECEIPT_QUERY_FLUSH = 9;
	private final int SECOND_RESULT_CODE_RECEIPT_QUERY_PAGE = 10;

	// 刷新账户列表
	private static final int RESULT_CODE_RECEIPT_REFRESH_QUERY = 5;

	/**
	 * 交易明细查询
	 */
	private final int THIRD_RESULT_CODE_RECEIPT_QUERY = 12;

	/**
	 * 入口-----账户管理--------------
	 */
	private static final String ACC_COMPOSITE_ACCOTUNT = "1";
	/**
	 * Sort codes sent as params.composite for the account list; resetAccOrderType maps column 2
	 * (currency) to "4" and column 3 (bank) to "3", so the values do not follow column order.
	 */
	private static final String ACC_COMPOSITE_ACCOTUNTNAME = "2";
	private static final String ACC_COMPOSITE_BANK = "3";
	private static final String ACC_COMPOSITE_CURRENCY = "4";

	/**
	 * Sort codes for the transaction list; resetAccOrderTypeResult picks them from result columns
	 * 0, 2 and 5.
	 */
	private static final String RE_COMPOSITE_TRANSNO = "01";
	private static final String RE_COMPOSITE_TRANSSUM = "02";
	private static final String RE_COMPOSITE_ACCNAME = "03";

	/**
	 * Sort field for the account list: null until the first header sort, set to "" when a new
	 * filter is applied, and sent by both getEntAcqFilter and getEntOprAccountQueryList.
	 */
	private String mComposite;

	/**
	 * Sort field for the transaction list: null until a result header is sorted, then sent with
	 * every later transaction query, including the first query for a new account.
	 */
	private String mComposite0;
	/*
	 * 升序标志
	 */
	private Boolean mComposFlag = false;

	/**
	 * Set true by the result list's descending arrow and false by ascending; getEntAcqTransQuery
	 * sends it as "1" or "0", but sends "" for the first query. mComposFlag plays the same role
	 * for the account list.
	 */
	private Boolean mComposFlag0 = false;

	private MEBEntOprAccountQueryListResultsModel accountModel;

	/**
	 * Account from the row the user ticked last; getEntAcqTransQuery reads its accountId, so it
	 * must be non-null before any transaction query, which the mChecked test in onClick ensures
	 * for the query button.
	 */
	private MEBEntOprAccountQueryListResultModelPack mebEntOprAccModelPack;
	private MEBAccountScreenView mebAccountScreenView;
	/**
	 * Tracks whether a row is currently ticked; it gates the query button, and resetFunction
	 * clears it together with the list's check state.
	 */
	private Boolean mChecked = false;
	/**
	 * Row offset of the next request, not a page number: each pull-up adds PAGESIZE (0, 50, 100),
	 * and pull-down refresh and result sorting set it back to 0.
	 */
	private int resultCurrentPage = 0;
	private int PAGESIZE = 50;
	/**
	 * Rows of the home list in display order; onCheckedChanged looks up the ticked row by
	 * position, so this list must be replaced whenever setContentData shows new rows.
	 */
	private List<MEBEntOprAccountQueryListResultModelPack> homeList = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();
	/**
	 * These values are copied from the form in getInputConntent and reused unchanged by later
	 * page, sort and refresh requests, so edits to the form only take effect when the query button
	 * is pressed again.
	 */
	private String minimum_amount;
	private String maximum_amount;
	private String start_date;
	private String end_date;
	/**
	 * Trade type code sent as incomingType; it comes from tradeArraysCodes at the chosen position,
	 * and resetFunction puts back "A" together with the all label.
	 */
	private String tradetype_value = "A";
	private String payee_accountnum_value;
	private String payee_name_value;

	/**
	 * Date objects checked by getInputConntent; the requests send the formatted button texts
	 * instead, and the date listeners update both each time.
	 */
	private Date mStartDate;
	private Date mEndDate;

	// 账号过滤条件
	private String filterAccNo;
	/**
	 * Filter values taken in getEntAcqFilter(String, String, String) and sent with every later
	 * filter or sort request of the account list; resetFunction clears them to "".
	 */
	private String filterAccName;
	private String filterCurrency;
	/**
	 * Currency value sent as params.currency in getEntAcqFilter; it is set from
	 * MEBPublicUtils.getCurreny when a filter is applied and cleared by resetFunction.
	 */
	private String code = "";
	/**
	 * Set true when a filter is applied through getEntAcqFilter(String, String, String).
	 */
	private boolean isAccSelecting = false;

	public MEBReceiptQueryFragment() {
		super();
	}

	/**
	 * Parallel resource arrays: the popup lists the names from tradeArrays, and the position
	 * picked selects the code from tradeArraysCodes.
	 */
	private String[] tradeArrays;
	private String[] tradeArraysCodes;

	/**
	 * Built on the first tap of the trade type field and reused afterwards, so its width and item
	 * list come from that first tap.
	 */
	private MEBCommSelectPopWindow mtradeSelectPopWindow;

	// 币种code
	private List<String> mCurrencyCodeList = new ArrayList<String>();

	/**
	 * Rows now shown in the result list; after each page reply it is written back into
	 * allReceiptData.get(0).todayTransList, so click positions and rows agree.
	 */
	private List<MABIITodayTransListResModelPack> todayTransList = new ArrayList<MABIITodayTransListResModelPack>();

	/**
	 * Latest transaction reply; its recordNumber is the total that isLoadAllRecord compares the
	 * loaded row count against.
	 */
	private MEBEntAcqTransQueryResultsModel secondResultMidel; // 当日交易查询第一次的结果

	private List<MEBHorVerScrollViewModels> secondScrollViewModels = new ArrayList<MEBHorVerScrollViewModels>();

	/**
	 * Per-account results of the last query; only element 0 is read, because getEntAcqTransQuery
	 * always sends a single account id.
	 */
	private List<MABIIListResModelPack> allReceiptData = new ArrayList<MABIIListResModelPack>();

	/**
	 * Used only by endRefresh to stop refresh indicators after a delay.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Column widths for the account list; the home layout listener may overwrite them with values
	 * scaled to the list width before any rows are built from them.
	 */
	private HomeItem homeItem = new HomeItem();

	private ResultItem resultItem = new ResultItem();

	/**
	 * Sets the collection module tag and logs the entry action before inflating, so the action is
	 * logged under this module.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MEBCollectComm.mCurrentModule = "AP_AM_ER";
		saveUserAction("AP_AM_ER_MC001");
		mView = inflater.inflate(R.layout.fragment_trade_receipt_query, container, false);
		return mView;
	}

	@Override
	protected void initActivity() {

		// Both services get this fragment as their callback; replies come back through
		// onTaskSuccess and onTaskFault with the request code passed to each call.
		this.mContext = getActivity();
		this.mAccountCommonService = new MEBAccountCommonService(mContext, this);
		this.mEBReceipteQueryService = new MEBEntAcqTransDetailHuiDanQueryService(mContext, this);

	}

	@Override
	protected void initView() {

		// Every lookup goes through mView, and result-screen widgets go through resultView because
		// they live in the included layout.
		receipt_frame = (RelativeLayout) mView.findViewById(R.id.receipt_frame);
		receipttrade_sidemenu = (MEBSideMenuWithTitleView) mView.findViewById(R.id.receipttrade_sidemenu);
		homeView = mView.findViewById(R.id.home_layout);
		tv_receipt_top_tips = (TextView) mView.findViewById(R.id.tv_receipt_top_tips);

		receipt_tradetype_value = (TextView) mView.findViewById(R.id.receipt_tradetype_value);
		et_minimum_amount = (MEBAmountEdittext) mView.findViewById(R.id.et_minimum_amount);
		et_maximum_amount = (MEBAmountEdittext) mView.findViewById(R.id.et_maximum_amount);
		btn_start_date = (Button) mView.findViewById(R.id.btn_start_date);
		btn_end_date = (Button) mView.findViewById(R.id.btn_end_date);
		receipt_payee_accountnum_value = (EditText) mView.findViewById(R.id.receipt_payee_accountnum_value);
		receipt_payee_name_value = (EditText) mView.findViewById(R.id.receipt_payee_name_value);

		receipt_home_listview = (MEBHorVerScrollView) mView.findViewById(R.id.receipt_listview);
		bt_reset = (Button) mView.findViewById(R.id.bt_reset);
		btn_query_btn = (Button) mView.findViewById(R.id.btn_query_btn);

		resultView = mView.findViewById(R.id.include_receipt_query_result_view);
		bt_back_to_query = (Button) resultView.findViewById(R.id.bt_back_to_query);
		receipt_result_listview = (MEBHorVerScrollView) resultView.findViewById(R.id.receipt_result_listview);

		// 账号全称、账号、开户银行
		acc_name_value = (TextView) resultView.findViewById(R.id.acc_name_value);
		acc_num_value = (TextView) resultView.findViewById(R.id.acc_num_value);
		acc_bank_value = (TextView) resultView.findViewById(R.id.acc_bank_value);

		// showHomePage also sends the account-list request through the one-argument toFrontWindow.
		showHomePage();
	}

	/**
	 * Each case builds the receipt view for one mode, gives it the reply with setDetailData and
	 * shows it in the side menu through showTipsView, which also closes the progress dialog.
	 */
	private void showDetailPage(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

		// 回单模式为36进制编码
		int recepitMode = getIntValueFromString(detailHuiDan.recepitMode);

		// Case labels are base-36 values: "0AA" parses as 0*1296 + 10*36 + 10 = 370, "103" as 1296
		// + 3 = 1299, and "999" as 9*1296 + 9*36 + 9 = 11997.
		switch (recepitMode) {
		case 1:
			// 001 转账回单 付款方
			MEBReceipt_payment mebauthorizereceipt_payment = new MEBReceipt_payment(mContext);
			mebauthorizereceipt_payment.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payment, getResources().getString(R.string.receipt_detail));
			break;
		case 2:
			// 002 转账回单 收款方
			MEBReceipt_payee mebauthorizereceipt_payee = new MEBReceipt_payee(mContext);
			mebauthorizereceipt_payee.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payee, getResources().getString(R.string.receipt_detail));
			break;
		case 3:
			// 003 客户入账通知(自动扣款)
			MEBReceipt_Customer_pay mebauthorizereceipt_customer_pay = new MEBReceipt_Customer_pay(mContext);
			mebauthorizereceipt_customer_pay.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_customer_pay, getResources().getString(R.string.receipt_detail));
			break;
		case 4:
			// 004 利息收入单
			MEBReceipt_lixi_income mebauthorizereceipt_lixi_income = new MEBReceipt_lixi_income(mContext);
			mebauthorizereceipt_lixi_income.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_lixi_income, getResources().getString(R.string.receipt_detail));
			break;
		case 5:
			// 005 利息清单
			MEBReceipt_lixi_send mebauthorizereceipt_lixi_send = new MEBReceipt_lixi_send(mContext);
			mebauthorizereceipt_lixi_send.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_lixi_send, getResources().getString(R.string.receipt_detail));
			break;
		case 6:
			// 006 贷款还款通知书
			MEBReceipt_lending_repayment mebauthorizereceipt_lending_repayment = new MEBReceipt_lending_repayment(
					mContext);
			mebauthorizereceipt_lending_repayment.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_lending_repayment, getResources().getString(R.string.receipt_detail));
			break;
		case 7:
			// 007 借记影响单
			MEBReceipt_jie_impact mebauthorizereceipt_jie_impact = new MEBReceipt_jie_impact(mContext);
			mebauthorizereceipt_jie_impact.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_jie_impact, getResources().getString(R.string.receipt_detail));
			break;
		case 8:
			// 008 贷款影响单
			MEBReceipt_loan_impac mebauthorizereceipt_huo_impac = new MEBReceipt_loan_impac(mContext);
			mebauthorizereceipt_huo_impac.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_huo_impac, getResources().getString(R.string.receipt_detail));
			break;
		case 9:
			// 009
			MEBReceipt009 mMEBReceipt009 = new MEBReceipt009(mContext);
			mMEBReceipt009.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt009, getResources().getString(R.string.receipt_detail));
			break;
		case 38:
			// 012 贷款入账通知书
			MEBReceipt_lending mebauthorizereceipt_lending = new MEBReceipt_lending(mContext);
			mebauthorizereceipt_lending.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_lending, getResources().getString(R.string.receipt_detail));
			break;
		case 370:// 0AA 境内付汇
			MEBReceipt_inland_payment mebReceipt_inland_payment = new MEBReceipt_inland_payment(mContext);
			mebReceipt_inland_payment.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_inland_payment, getResources().getString(R.string.receipt_detail));
			break;
		case 371:// 0AB
			MEBReceipt_payeement_oab mebReceipt_payeement_oab = new MEBReceipt_payeement_oab(mContext);
			mebReceipt_payeement_oab.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_payeement_oab, getResources().getString(R.string.receipt_detail));
			break;
		case 372:// 0AC
			MEBReceipt_internation_settlement_debit_advice mebReceipt_internation_settlement_debit_advice = new MEBReceipt_internation_settlement_debit_advice(
					mContext);
			mebReceipt_internation_settlement_debit_advice.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_internation_settlement_debit_advice, getResources().getString(R.string.receipt_detail));
			break;
		case 373:// 0AD
			MEBReceiptInternationSettlementCreditAdvice receiptInternationSettlementCreditAdvice = new MEBReceiptInternationSettlementCreditAdvice(mContext);
			receiptInternationSettlementCreditAdvice.setDetailData(detailHuiDan);
			showTipsView(receiptInternationSettlementCreditAdvice, getResources().getString(R.string.receipt_detail));
			break;
		case 374:// 0AE
			MEBReceipt_capital_oae mebReceipt_capital_oae = new MEBReceipt_capital_oae(mContext);
			mebReceipt_capital_oae.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_capital_oae, getResources().getString(R.string.receipt_detail));
			break;
		case 375:// 0AF
			MEBReceipt_loan_back_0af mMEBReceipt_loan_back_0af = new MEBReceipt_loan_back_0af(mContext);
			mMEBReceipt_loan_back_0af.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_loan_back_0af, getResources().getString(R.string.receipt_detail));
			break;
		case 376:// 0AG
			MEBReceipt_loan mebReceipt_loan = new MEBReceipt_loan(mContext);
			mebReceipt_loan.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_loan, getResources().getString(R.string.receipt_detail));
			break;
		case 377:// 0AH
			MEBReceipt_Customer_pay_bill mebReceipt_Customer_pay_bill = new MEBReceipt_Customer_pay_bill(mContext);
			mebReceipt_Customer_pay_bill.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_Customer_pay_bill, getResources().getString(R.string.receipt_detail));
			break;
		case 378:// 0AI
			MEBReceipt_debit_impact mebReceipt_debit_impact = new MEBReceipt_debit_impact(mContext);
			mebReceipt_debit_impact.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_debit_impact, getResources().getString(R.string.receipt_detail));
			break;
		case 379:// 0AJ
			MEBReceipt_Loan_impact mebReceipt_Loan_impact = new MEBReceipt_Loan_impact(mContext);
			mebReceipt_Loan_impact.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_Loan_impact, getResources().getString(R.string.receipt_detail));
			break;
		case 1299:
			// 103
			MEBReceipt_customer_pay_favorable mebauthorizereceipt_customer_pay_favorable = new MEBReceipt_customer_pay_favorable(
					mContext);
			mebauthorizereceipt_customer_pay_favorable.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_customer_pay_favorable, getResources().getString(R.string.receipt_detail));
			break;
		case 1300:
			// 104
			MEBReceipt_Interest_income mebReceipt_Interest_income = new MEBReceipt_Interest_income(mContext);
			mebReceipt_Interest_income.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_Interest_income, getResources().getString(R.string.receipt_detail));
			break;
		case 1297:
			// 101
			MEBReceipt_yuan_payer mebauthorizereceipt_yuan_payer = new MEBReceipt_yuan_payer(mContext);
			mebauthorizereceipt_yuan_payer.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_yuan_payer, getResources().getString(R.string.receipt_detail));
			break;
		case 1298:
			// 102
			MEBReceipt_yuan_payee mebauthorizereceipt_yuan_payee = new MEBReceipt_yuan_payee(mContext);
			mebauthorizereceipt_yuan_payee.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_yuan_payee, getResources().getString(R.string.receipt_detail));
			break;
		case 1303:
			// 107
			MEBReceipt_chongzheng_107 mMEBReceipt_chongzheng_107 = new MEBReceipt_chongzheng_107(mContext);
			mMEBReceipt_chongzheng_107.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_chongzheng_107, getResources().getString(R.string.receipt_detail));
			break;
		case 1304:
			// 108
			MEBReceipt_chongzheng_108 mMEBReceipt_chongzheng_108 = new MEBReceipt_chongzheng_108(mContext);
			mMEBReceipt_chongzheng_108.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_chongzheng_108, getResources().getString(R.string.receipt_detail));
			break;
		case 2599:
			// 207
			MEBReceipt_jie_impact_207 mMEBReceipt_jie_impact_207 = new MEBReceipt_jie_impact_207(mContext);
			mMEBReceipt_jie_impact_207.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_jie_impact_207, getResources().getString(R.string.receipt_detail));
			break;
		case 2600:
			// 208
			MEBReceipt_loan_impac_208 mMEBReceipt_loan_impac_208 = new MEBReceipt_loan_impac_208(mContext);
			mMEBReceipt_loan_impac_208.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_loan_impac_208, getResources().getString(R.string.receipt_detail));
			break;
		case 2594:
			// a202
			MEBReceipt_payee_yuanbill mebauthorizereceipt_payee_yuanbill = new MEBReceipt_payee_yuanbill(mContext);
			mebauthorizereceipt_payee_yuanbill.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payee_yuanbill, getResources().getString(R.string.receipt_detail));
			break;
		case 2595:
			// a203
			MEBReceipt_pay_signCnt mebauthorizereceipt_pay_phone = new MEBReceipt_pay_signCnt(mContext);
			mebauthorizereceipt_pay_phone.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_pay_phone, getResources().getString(R.string.receipt_detail));
			break;
		case 3889:
			// a301
			MEBReceipt_payment_bill mebauthorizereceipt_payment_bill = new MEBReceipt_payment_bill(mContext);
			mebauthorizereceipt_payment_bill.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payment_bill, getResources().getString(R.string.receipt_detail));
			break;
		case 3890:
			// a302
			MEBReceipt_payee_bill mebauthorizereceipt_payee_bill = new MEBReceipt_payee_bill(mContext);
			mebauthorizereceipt_payee_bill.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payee_bill, getResources().getString(R.string.receipt_detail));
			break;
		case 3891:
			// a303
			MEBReceipt_customer_pay_303 mebReceipt_customer_pay_303 = new MEBReceipt_customer_pay_303(mContext);
			mebReceipt_customer_pay_303.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_customer_pay_303, getResources().getString(R.string.receipt_detail));
			break;
		case 5185:
			// a401
			MEBReceipt_payment_message mebauthorizereceipt_payment_message = new MEBReceipt_payment_message(mContext);
			mebauthorizereceipt_payment_message.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payment_message, getResources().getString(R.string.receipt_detail));
			break;
		case 5186:
			// a402
			MEBReceipt_payee_message mebauthorizereceipt_payee_message = new MEBReceipt_payee_message(mContext);
			mebauthorizereceipt_payee_message.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payee_message, getResources().getString(R.string.receipt_detail));
			break;
		case 5187:
			// a403
			MEBReceipt_Customer_pay_403 mMEBReceipt_Customer_pay_403 = new MEBReceipt_Customer_pay_403(mContext);
			mMEBReceipt_Customer_pay_403.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_Customer_pay_403, getResources().getString(R.string.receipt_detail));
			break;

		case 6481:
			// a501
			MEBReceipt_payment_account mebauthorizereceipt_payment_account = new MEBReceipt_payment_account(mContext);
			mebauthorizereceipt_payment_account.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payment_account, getResources().getString(R.string.receipt_detail));
			break;
		case 7777:
			// a601
			MEBReceipt_payment_accountnew mebReceipt_payment_accountnew = new MEBReceipt_payment_accountnew(mContext);
			mebReceipt_payment_accountnew.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_payment_accountnew, getResources().getString(R.string.receipt_detail));
			break;
		case 6482:
			// a502
			MEBReceipt_payee_account mebauthorizereceipt_payee_account = new MEBReceipt_payee_account(mContext);
			mebauthorizereceipt_payee_account.setDetailData(detailHuiDan);
			showTipsView(mebauthorizereceipt_payee_account, getResources().getString(R.string.receipt_detail));
			break;
		case 7778:
			// A602 多借多贷
			MEBReceipt_pay_602 mMEBReceipt_pay_602 = new MEBReceipt_pay_602(mContext);
			mMEBReceipt_pay_602.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_pay_602, getResources().getString(R.string.receipt_detail));
			break;
		case 9073:
			// A701
			MEBReceipt_pay_701 mebReceipt_pay_701 = new MEBReceipt_pay_701(mContext);
			mebReceipt_pay_701.setDetailData(detailHuiDan);
			showTipsView(mebReceipt_pay_701, getResources().getString(R.string.receipt_detail));
			break;
		case 9074:
			// A702
			MEBReceipt_pay_702 mMEBReceipt_pay_702 = new MEBReceipt_pay_702(mContext);
			mMEBReceipt_pay_702.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_pay_702, getResources().getString(R.string.receipt_detail));
			break;
		case 10369:
			// A801
			MEBReceipt_pay_801 mMEBReceipt_pay_801 = new MEBReceipt_pay_801(mContext);
			mMEBReceipt_pay_801.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_pay_801, getResources().getString(R.string.receipt_detail));
			break;
		case 10370:
			// A802
			MEBReceipt_pay_802 mMEBReceipt_pay_802 = new MEBReceipt_pay_802(mContext);
			mMEBReceipt_pay_802.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_pay_802, getResources().getString(R.string.receipt_detail));
			break;
		case 11665:
			// A901
			MEBReceipt_pay901 mMEBReceipt_pay901 = new MEBReceipt_pay901(mContext);
			mMEBReceipt_pay901.setDetailData(detailHuiDan);
			showTipsView(mMEBReceipt_pay901, getResources().getString(R.string.receipt_detail));
			break;
		// This mode shows nothing: no view is built and showTipsView is not called, so the side
		// menu stays as it was.
		case 11997:
			// 999 不显示回单
			break;
		// Every mode without its own case, including -1 from a failed parse, shows
		// MEBReceipt_empty, which gets no setDetailData call.
		default:
			// 空回单
			MEBReceipt_empty emptyReceipt = new MEBReceipt_empty(mContext);
			showTipsView(emptyReceipt, getString(R.string.receipt_detail));
			break;
		}
	}

	/**
	 * 按36进制解析回单模式，无法解析时返回-1
	 */
	private int getIntValueFromString(String recepitMode) {
		// -1 matches no case in showDetailPage, so it ends in the empty receipt. Radix 36 reads
		// letters in either case, so "0aa" and "0AA" both give 370; a null string also throws
		// NumberFormatException and so also yields -1.
		int value36 = -1;
		try {
			// Integer.valueOf returns a boxed Integer that is unboxed into the int here.
			value36 = Integer.valueOf(recepitMode, 36);
		} catch (NumberFormatException e) {
			// 不作任何处理
		}
		return value36;
	}

	/**
	 * Order matters: switch screens first, fill the header from the first account entry, then
	 * attach the result listeners and the header layout listener.
	 */
	private void showResultPage(List<MABIIListResModelPack> list) {
		toFrontWindow(R.id.include_receipt_query_result_view);
		// 设置头部信息
		setHeadView(list);
		setResultListener();
	}

	private void showHomePage() {
		toFrontWindow(R.id.home_layout);
	}

	/**
	 * The one-argument form always requests the account list again when the home screen is shown.
	 */
	private void toFrontWindow(int windowId) {
		if (R.id.home_layout == windowId) {
			homeView.setVisibility(View.VISIBLE);
			resultView.setVisibility(View.GONE);
			// 查询账户列表
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_QUERY);
		} else if (R.id.include_receipt_query_result_view == windowId) {
			resultView.setVisibility(View.VISIBLE);
			homeView.setVisibility(View.GONE);
		}
	}

	/**
	 * The back button passes false here so the current account list and its tick state stay as
	 * they are.
	 */
	private void toFrontWindow(int windowId, boolean isReq) {
		if (R.id.home_layout == windowId) {
			homeView.setVisibility(View.VISIBLE);
			resultView.setVisibility(View.GONE);
			if (isReq == true) {
				getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_QUERY);
			}
		} else if (R.id.include_receipt_query_result_view == windowId) {
			resultView.setVisibility(View.VISIBLE);
			homeView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initData() {
		// 第一次查询我的派业务
		getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_QUERY);
		// Loads the trade type arrays and sets both dates, which actionTradeTypeSelect and the
		// date buttons need.
		initDateAndTradeType();
	}

	@Override
	protected void setListener() {
		receipt_tradetype_value.setOnClickListener(this);
		btn_start_date.setOnClickListener(this);
		btn_end_date.setOnClickListener(this);
		bt_reset.setOnClickListener(this);
		btn_query_btn.setOnClickListener(this);

		// Rows are picked with radio-style single selection through a select button rather than
		// with check boxes.
		receipt_home_listview.setCheckBoxEnable(false, -1);// 是否可以checkbox点击
		receipt_home_listview.setSelectButtonEnable(true);// 是否可以点击选择button
		receipt_home_listview.setRadioButton(true);// 选中checkbox或者radio图片， false 表示选中checkbox，true
													// 表示选中radio
		receipt_home_listview.setOnSelectButtonListener(new onSelectButtonListener() {
			@Override
			public void onClick() {
				// The screening view is built once and reused; its currency choices are refreshed
				// from mCurrencyCodeList on each open, so they match the latest account list.
				saveUserAction("AP_AM_ER_BT005");
				if (mebAccountScreenView == null) {
					mebAccountScreenView = new MEBAccountScreenView(mContext);
					mebAccountScreenView.setBaseFragment(MEBReceiptQueryFragment.this);
				}
				// 筛选查询项，当前业务需要只需要币种
				mebAccountScreenView.setCurrenyDatas(mCurrencyCodeList);
				receipttrade_sidemenu.setContentView(mebAccountScreenView, true);
				receipttrade_sidemenu.setTitleText(mContext.getString(R.string.fragment_account_select));
				receipttrade_sidemenu.showMenu();
				receipttrade_sidemenu.setVisibility(View.VISIBLE);
			}
		});
		// Pull-down refresh mode for the home list.
		receipt_home_listview.setRefreshMode(0);// 0表示下拉刷新

		receipt_home_listview.setOnItemClickListener(new onItemClickListener() {

			@Override
			public void onItemClick(int positon) {
			}

			@Override
			public void onHScrollViewItemClick(int positon, View view) {

			}

			// Descending sets mComposFlag true, which is sent as "1"; the request reuses the
			// current filter fields, so sorting keeps the active filter.
			@Override
			public void onDescending(int position, View tag) {
				// 降序
				mComposFlag = true;
				// 设置排序字段
				resetAccOrderType(position);
				receipt_home_listview.setTag(tag);
				getEntAcqFilter(RESULT_CODE_RECEIPT_QUERY_ORDER);
			}

			@Override
			public void onCheckedChanged(int position, boolean isChecked) {
				saveUserAction("AP_AM_ER_LC001");
				// 点击事件 选择账号
				if (position >= 0 && homeList != null && homeList.size() > position) {
					// The bounds check guards against positions from an older list; unticking
					// clears mChecked but leaves mebEntOprAccModelPack on the last row ticked.
					mebEntOprAccModelPack = homeList.get(position);

					if (isChecked) {
						mChecked = true; // 账户选中
					} else {
						mChecked = false; // 账户未选中
					}
				}
			}

			// Ascending mirrors onDescending but sends "0".
			@Override
			public void onAscending(int position, View tag) {
				// 升序
				mComposFlag = false;
				resetAccOrderType(position);
				receipt_home_listview.setTag(tag);
				getEntAcqFilter(RESULT_CODE_RECEIPT_QUERY_ORDER);
			}
		});
		// The header is built after layout so the real list width is known; the listener stays
		// attached until the width is positive, and until then headers are built with the HomeItem
		// defaults.
		receipt_home_listview.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int width = receipt_home_listview.getWidth();
				if (width > 0) {
					receipt_home_listview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				// Example: a width of 780 gives paramter 100 and widths 150, 220, 180 and 230,
				// which sum to 780 because 1.5 + 2.2 + 1.8 + 2.3 = 7.8; at 700 or less the
				// defaults are kept.
				if (width > 700) {
					int screenWidth = width;
					double paramter = screenWidth / 7.8;
					homeItem.item1 = (int) (1.5 * paramter);
					homeItem.item2 = (int) (2.2 * paramter);
					homeItem.item3 = (int) (1.8 * paramter);
					homeItem.item4 = (int) (2.3 * paramter);
				}
				List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
				models.add(buildHScrollViewModel(R.string.account_label, true, homeItem.item1, false));
				models.add(buildHScrollViewModel(R.string.query_result_account_number_name, true, homeItem.item2, false));
				models.add(buildHScrollViewModel(R.string.currency, true, homeItem.item3, false));
				models.add(buildHScrollViewModel(R.string.query_opening_bank, true, homeItem.item4, false));
				// Header titles come from string resources and are all clickable, which lets every
				// account column be sorted.
				receipt_home_listview.setTitleData(models, ACC_LIST_HEADER_SIZE);
			}
		});
	}

	/**
	 * Default widths of the four account columns, taken from MEBHorVerViewConst; the layout
	 * listener may scale them.
	 */
	private class HomeItem {
		int item1 = MEBHorVerViewConst.reciprocal_account_no;
		int item2 = MEBHorVerViewConst.reciprocal_account_name;
		int item3 = MEBHorVerViewConst.currencyCode;
		int item4 = MEBHorVerViewConst.bank_name_width;
	}

	/**
	 * Applies a new account filter: it stores the values used by every later filter or sort
	 * request and clears the sort, so results return in the order the server gives for composite
	 * "" and flag "0".
	 */
	@Override
	public void getEntAcqFilter(String accountName, String accountNo, String currency) {
		// The filter currency goes through MEBPublicUtils.getCurreny, the same helper that turns
		// account currency codes into list labels, and the result is what params.currency carries.
		code = MEBPublicUtils.getCurreny(mContext, currency);
		this.isAccSelecting = true;
		this.filterAccName = accountName;
		this.filterAccNo = accountNo;
		this.filterCurrency = currency;
		mComposite = "";
		mComposFlag = false;
		getEntAcqFilter(RESULT_CODE_ACCOUNT_QUERY_FILTER);
	}

	/**
	 * 账户综合查询
	 */
	public void getEntAcqFilter(int queryCode) {
		// 显示加载框
		showProgressDialog(getString(R.string.net_loadding_data)); // 正在加载数据
		// 隐藏菜单
		hiddenTipsMenu();
		// The account list is filtered on the server; the filter fields, sort field and flag are
		// all read from state, so the same request serves both filtering and sorting.
		MEBEntAcqFilterParamsModel params = new MEBEntAcqFilterParamsModel();
		params.accountName = filterAccName;
		params.accountNo = filterAccNo;
		params.currency = code;
		params.composite = mComposite;
		params.composFlag = mComposFlag ? "1" : "0"; // 升序标志
		// 按操作员的segmentId选择功能号
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		String segMentId = currentOperatorInfo.segmentId;
		// The function id depends on the operator's segmentId: "5" or "6" send EF0109, "4" sends
		// EB010, and any other value leaves functionId unset.
		if ("5".equals(segMentId) || "6".equals(segMentId)) {
			params.functionId = "EF0109";
		} else if ("4".equals(segMentId)) {
			params.functionId = "EB010";
		}
		// The reply arrives in onTaskSuccess under queryCode, either
		// RESULT_CODE_ACCOUNT_QUERY_FILTER or RESULT_CODE_RECEIPT_QUERY_ORDER.
		mAccountCommonService.getEntAcqFilter(params, MEBEntAcqFilterResultModel.class, queryCode);
	}

	/**
	 * 查询条件验证，通过后发起查询
	 */
	private Boolean getInputConntent() {
		// 数字非空以及验证
		MEBRegexUtils regexUtils = MEBRegexUtils.getInstance(mContext);
		// Checks run in a fixed order; the first failure shows its message and stops, and only
		// when all pass is the first transaction query sent and true returned. The form values are
		// copied before any check, so even a failed check overwrites the stored values.
		Boolean success = false;

		// 最小交易金额和最大交易金额
		minimum_amount = et_minimum_amount.getNumText();
		maximum_amount = et_maximum_amount.getNumText();

		// 开始和结束日期
		start_date = btn_start_date.getText().toString().trim();
		end_date = btn_end_date.getText().toString().trim();

		// 对方账号
		payee_accountnum_value = receipt_payee_accountnum_value.getText().toString().trim();

		// 对方户名
		payee_name_value = receipt_payee_name_value.getText().toString().trim();

		// Amount range comes first; empty counterparty fields skip their pattern checks, so only
		// filled fields are tested.
		RegexResult regexResult = MEBAccountManageRegexUtils.getInstance_2().accountManageAmountRangeVerify(minimum_amount, maximum_amount);
		if (!regexResult.flag) {
			showTopTips(regexResult.errorMessage);
		} else if (!MEBPublicUtils.isEmpty(payee_accountnum_value)
				&& !Boolean.valueOf(regexUtils.matchRegex(payee_accountnum_value, 402))) {
			// 对方账号验证
			showTopTips(getResources().getString(R.string.receipt_acc_no_err)); // 账号验证失败
		} else if (!MEBPublicUtils.isEmpty(payee_name_value)
				&& !Boolean.valueOf(regexUtils.matchRegex(payee_name_value, 403))) {
			// 对方户名验证
			showTopTips(getResources().getString(R.string.receipt_acc_name_err)); // 户名验证失败
		}
		// 交易日期
		else if (!MEBPublicUtils.isLegalDate(mStartDate, 1, true, 1)) {
			// Each date is checked against a lower and an upper bound by isLegalDate before the
			// start-not-after-end rule and the three-month rule run.
			showTopTips(getResources().getString(R.string.receipt_start_low));
		} else if (!MEBPublicUtils.isLegalDate(mStartDate, 0, false, 1)) {
			showTopTips(getResources().getString(R.string.receipt_start_up));
		} else if (!MEBPublicUtils.isLegalDate(mEndDate, 1, true, 1)) {
			showTopTips(getResources().getString(R.string.receipt_end_low));
		} else if (!MEBPublicUtils.isLegalDate(mEndDate, 0, false, 1)) {
			showTopTips(getResources().getString(R.string.receipt_end_up));
		} else if (!(mStartDate.getTime() - mEndDate.getTime() <= 0)) {
			showTopTips(getResources().getString(R.string.opr_start_date_big_end_date)); // 开始日期大于结束日期
		} else if (MEBPublicUtils.isBig3Month(mStartDate, mEndDate)) {
			showTopTips(getResources().getString(R.string.opr_date_big_three_month)); // 起始日期最大查询范围不能超过3个月
		} else {

			// 进行查询
			getEntAcqTransQuery(SECOND_RESULT_CODE_RECEIPT_QUERY);
			// Set only after the request is sent; the reply arrives under
			// SECOND_RESULT_CODE_RECEIPT_QUERY and switches to the result screen.
			success = true;
		}
		return success;
	}

	@Override
	public void onTaskFault(Message msg) {
		// The dialog is closed for every failed request, whichever code it had.
		closeProgressDialog();

		switch (msg.what) {
		case RESULT_CODE_ACCOUNT_QUERY_FILTER:
		case SECOND_RESULT_CODE_RECEIPT_QUERY:
		case THIRD_RESULT_CODE_RECEIPT_QUERY:
			// These codes show the base class's failure handling; the others fail silently.
			super.onTaskFault(msg);
			break;

		case SECOND_RESULT_CODE_RECEIPT_QUERY_PAGE:
			// A failed page gives back the offset that onPullUpToRefresh advanced.
			if (resultCurrentPage > 0) {
				// Example: a pull-up moves the offset from 50 to 100; if that page fails it goes
				// back to 50, so the next pull-up asks for the same rows again.
				resultCurrentPage = resultCurrentPage - PAGESIZE;
			}
			break;

		default:
			break;
		}

		// Both lists stop refreshing whatever the code, so a failed pull does not leave a spinner
		// running.
		receipt_home_listview.onRefreshComplete();
		receipt_result_listview.onRefreshComplete();
	}

	@Override
	public void onTaskSuccess(Message msg) {

		switch (msg.what) {
		// Appends a page to the account list, skipping rows already present, then redraws all
		// rows.
		case RESULT_CODE_RECEIPT_QUERY_PAGE:
			// 现在的列表
			accountModel = (MEBEntOprAccountQueryListResultsModel) msg.obj;
			List<MEBEntOprAccountQueryListResultModelPack> temptList = accountModel.mQuery;
			for (int i = 0; i < temptList.size(); i++) {
				// Duplicates are found with contains, so they depend on the model's equals.
				if (!homeList.contains(temptList.get(i))) {
					homeList.add(temptList.get(i));
				}
			}
			closeProgressDialog();
			handlerReceiptHomeResult(homeList);
			break;
		case RESULT_CODE_ACCOUNT_QUERY_FILTER:
		case RESULT_CODE_RECEIPT_QUERY_ORDER:
			closeProgressDialog();
			MEBEntAcqFilterResultModel filterModel = (MEBEntAcqFilterResultModel) msg.obj;
			// A null or empty account list keeps the rows already shown and only shows a message.
			if (filterModel.accountList != null && filterModel.accountList.size() != 0) {
				if (!homeList.isEmpty()) {
					homeList.clear();
				}
				// homeList becomes the list built from the reply, and onCheckedChanged positions
				// refer to it from now on.
				homeList = filterModel.parseResultToAccountQueryList();
				List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResutlHScrollViewModels(homeList);
				receipt_home_listview.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
				// Only a new filter clears the selection in the view; a sort keeps it.
				if (msg.what == RESULT_CODE_ACCOUNT_QUERY_FILTER) {
					// 设置为非选中状态
					receipt_home_listview.reset();
				}
				receipt_home_listview.setSelection(0);
			} else {
				// 该查询条件下无账号信息
				showMessageDialog(getString(R.string.no_match_query_record_receipt));
			}
			break;
		// A refresh clears the form, filters and selection with resetFunction before showing the
		// fresh list.
		case RESULT_CODE_RECEIPT_REFRESH_QUERY:
			accountModel = (MEBEntOprAccountQueryListResultsModel) msg.obj;
			if (!homeList.isEmpty()) {
				homeList.clear();
			}
			resetFunction();
			homeList = accountModel.mQuery;
			handlerReceiptHomeResult(homeList);
			closeProgressDialog();
			receipt_home_listview.setSelection(0);
			break;

		// First query for a new search: switches to the result screen and replaces the rows with
		// the first page.
		case SECOND_RESULT_CODE_RECEIPT_QUERY:
			closeProgressDialog();
			secondResultMidel = (MEBEntAcqTransQueryResultsModel) msg.obj;
			if (!todayTransList.isEmpty()) {
				todayTransList.clear();
			}
			allReceiptData = secondResultMidel.list;
			if (allReceiptData != null) {
				showResultPage(allReceiptData);
				// Index 0 is the only account, because each request carries one account id.
				todayTransList = allReceiptData.get(0).todayTransList;
				secondScrollViewModels = buildSecondResutlHScrollViewModels(todayTransList);
				receipt_result_listview.scrollAllViewToLeft();
				receipt_result_listview.setContentData(secondScrollViewModels, ACC_LIST_HEADER_SIZE);
			}
			break;

		// Sort and pull-down refresh both replace the rows and scroll back to the top-left.
		case SECOND_RESULT_CODE_RECEIPT_QUERY_ORDER:
		case SECOND_RESULT_CODE_RECEIPT_QUERY_FLUSH:
			closeProgressDialog();
			secondResultMidel = (MEBEntAcqTransQueryResultsModel) msg.obj;
			if (!todayTransList.isEmpty()) {
				todayTransList.clear();
			}
			allReceiptData = secondResultMidel.list;
			if (allReceiptData != null) {
				setHeadView(allReceiptData);
				todayTransList = allReceiptData.get(0).todayTransList;
				secondScrollViewModels = buildSecondResutlHScrollViewModels(todayTransList);
				receipt_result_listview.setContentData(secondScrollViewModels, ACC_LIST_HEADER_SIZE);
				receipt_result_listview.scrollAllViewToLeft();
				receipt_result_listview.setSelection(0);
			}
			break;

		case SECOND_RESULT_CODE_RECEIPT_QUERY_PAGE:
			closeProgressDialog();
			secondResultMidel = (MEBEntAcqTransQueryResultsModel) msg.obj;
			// The page reply also carries one account, so its rows are read from list.get(0).
			List<MABIITodayTransListResModelPack> temptoday = secondResultMidel.list.get(0).todayTransList;
			for (int i = 0; i < temptoday.size(); i++) {
				if (!todayTransList.contains(temptoday.get(i))) {
					todayTransList.add(temptoday.get(i));
				}
			}
			// The merged list is written back, so onItemClick finds each row at the position
			// shown.
			allReceiptData.get(0).todayTransList = todayTransList;
			setHeadView(secondResultMidel.list);
			secondScrollViewModels = buildSecondResutlHScrollViewModels(todayTransList);
			receipt_result_listview.setContentData(secondScrollViewModels, ACC_LIST_HEADER_SIZE);
			// The refresh indicator and the dialog are stopped 300 ms later through endRefresh.
			endRefresh(300, receipt_result_listview);
			break;
		// Replaces the account list and rebuilds the rows and the currency choices.
		case RESULT_CODE_ACCOUNT_QUERY:
			accountModel = (MEBEntOprAccountQueryListResultsModel) msg.obj;
			if (!homeList.isEmpty()) {
				homeList.clear();
			}
			homeList = accountModel.mQuery;
			closeProgressDialog();
			handlerReceiptHomeResult(homeList);
			break;

		case THIRD_RESULT_CODE_RECEIPT_QUERY: {
			MEBEntAcqTransDetailHuiDanQueryResultsModel thirdobj = (MEBEntAcqTransDetailHuiDanQueryResultsModel) msg.obj;
			// The print count gets a count unit appended before display, so "2" shows as "2 次".
			thirdobj.printCount = thirdobj.printCount + " 次";
			showDetailPage(thirdobj);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Fills the result header from the first account entry; a literal "null" string from the reply
	 * is shown as empty text. The trim is used only for the comparison, so the untrimmed value is
	 * what is displayed.
	 */
	private void setHeadView(List<MABIIListResModelPack> list) {
		if (list != null && list.size() > 0) {
			acc_name_value.setText("null".equals(list.get(0).accountName.trim()) ? "" : list.get(0).accountName);// 账号全称
			acc_num_value
					.setText(MEBStringUtil.getNRAAccount("null".equals(list.get(0).accountNo.trim()) ? "" : list.get(0).accountNo, list.get(0).actSpecialFlag));// 账号
			acc_bank_value.setText("null".equals(list.get(0).bankName.trim()) ? "" : list.get(0).bankName);// 开户银行
		}
	}

	/**
	 * Routes taps from the home form and from the result screen's back button.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 交易时间查询条件时间选择器
		case R.id.btn_start_date:
			saveUserAction("AP_AM_ER_DS001");
			// Each date popup opens under its own button, shifted 30 px to the left.
			mSetStartDatePopView.showAsDropDown(btn_start_date, -30, 0);
			break;
		case R.id.btn_end_date:
			saveUserAction("AP_AM_ER_DS002");
			mSetEndDatePopView.showAsDropDown(btn_end_date, -30, 0);
			break;
		case R.id.btn_query_btn:
			saveUserAction("AP_AM_ER_BT002");
			// The query starts only when a row is ticked, because getEntAcqTransQuery reads the
			// ticked account.
			if (mChecked) {
				getInputConntent();
			} else {
				// 当前没有选中账户，请先进行账户选择
				showTopTips(getResources().getString(R.string.toast_no_account_select));
			}
			break;
		// 交易筛选项条件选择
		case R.id.receipt_tradetype_value:
			saveUserAction("AP_AM_ER_EE001");
			actionTradeTypeSelect();
			break;

		case R.id.bt_reset:
			saveUserAction("AP_AM_ER_BT001");
			resetFunction();
			break;

		case R.id.bt_back_to_query:
			saveUserAction("AP_AM_ER_BT003");
			// 返回查询页，不重新请求账户列表
			toFrontWindow(R.id.home_layout, false);
			break;

		default:
			break;
		}
	}

	/**
	 * Clears selection, filters and every form field back to defaults; it does not send a request.
	 */
	private void resetFunction() {
		// 清空listView选择状态
		receipt_home_listview.resetCheck();
		mChecked = false;

		// 这里清空过滤记录
		filterAccName = "";
		filterAccNo = "";
		filterCurrency = "";

		receipt_tradetype_value.setText(getResources().getString(R.string.all));
		tradetype_value = "A";
		code = "";

		et_minimum_amount.setText("");
		et_maximum_amount.setText("");
		// Also rereads the trade type arrays, resets both dates to the server time and builds new
		// date popups.
		initDateAndTradeType();

		receipt_payee_accountnum_value.setText("");
		receipt_payee_name_value.setText("");
	}

	/**
	 * Attaches the result list's handlers; it runs on every showResultPage call.
	 */
	private void setResultListener() {

		bt_back_to_query.setOnClickListener(this);
		// The result list starts with nothing checked.
		receipt_result_listview.setCheckBoxChecked(false);
		receipt_result_listview.setRefreshMode(3);
		receipt_result_listview.setOnRefreshListener(new onRefreshListener() {

			@Override
			public void onPullUpToRefresh() {
				// 判断是否全部加载
				boolean isLoadAll = isLoadAllRecord();
				// Example: if recordNumber is 120 and 100 rows are loaded, the offset goes from 50
				// to 100 and the next page is requested; at 120 rows only the indicator is
				// stopped.
				if (isLoadAll) {
					// 全部加载
					endRefresh(300, receipt_result_listview);
				} else {
					// 请求数据
					resultCurrentPage = resultCurrentPage + PAGESIZE;
					getEntAcqTransQuery(SECOND_RESULT_CODE_RECEIPT_QUERY_PAGE);
				}
			}

			@Override
			public void onPullDownToRefresh() {
				// Stops the indicator first, then requests from offset 0 under the FLUSH code,
				// whose reply replaces the rows.
				endRefresh(300, receipt_result_listview);
				resultCurrentPage = 0;
				getEntAcqTransQuery(SECOND_RESULT_CODE_RECEIPT_QUERY_FLUSH);
			}
		});

		receipt_result_listview.setOnItemClickListener(new onItemClickListener() {

			@Override
			public void onItemClick(int positon) {
				saveUserAction("AP_AM_ER_LC002");

				// Positions index allReceiptData.get(0).todayTransList, which the page branch
				// keeps equal to the shown rows.
				MABIITodayTransListResModelPack todayTransPack = allReceiptData.get(0).todayTransList.get(positon);
				getEntAcqTransDetailHuiDanQuery(todayTransPack);
			}

			@Override
			public void onHScrollViewItemClick(int positon, View view) {

			}

			// Sorting restarts from offset 0, because the ORDER reply replaces the whole list.
			@Override
			public void onDescending(int position, View tag) {
				// 降序
				resultCurrentPage = 0;
				mComposFlag0 = true;
				// 设置排序字段
				resetAccOrderTypeResult(position);
				receipt_result_listview.setTag(tag);
				getEntAcqTransQuery(SECOND_RESULT_CODE_RECEIPT_QUERY_ORDER);

			}

			@Override
			public void onCheckedChanged(int positon, boolean checked) {

			}

			@Override
			public void onAscending(int position, View tag) {
				// 升序
				resultCurrentPage = 0;
				mComposFlag0 = false;
				resetAccOrderTypeResult(position);
				receipt_result_listview.setTag(tag);
				getEntAcqTransQuery(SECOND_RESULT_CODE_RECEIPT_QUERY_ORDER);
			}
		});

		// 默认值设置
		receipt_result_listview.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// As on the home screen, the listener stays attached until the width is positive;
				// here the ResultItem widths are never rescaled.
				int width = receipt_result_listview.getWidth();
				List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
				if (width > 0) {
					receipt_result_listview.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				}
				models.add(buildHScrollViewModel(R.string.business_running_water_number, false, resultItem.item1, false));
				models.add(buildHScrollViewModel(R.string.clientbusinesscode, false, resultItem.item2, false));
				// Only the amount header is clickable, so it is the only result column that can
				// raise a sort callback.
				models.add(buildHScrollViewModel(R.string.trademoney, true, resultItem.item3, false));
				models.add(buildHScrollViewModel(R.string.today_trade_query_result_trading_hour, false, resultItem.item4, false));
				models.add(buildHScrollViewModel(R.string.today_trade_query_result_reciprocal_account_no, false, resultItem.item5, false));
				models.add(buildHScrollViewModel(R.string.today_trade_query_result_reciprocal_account_name, false, resultItem.item6, false));
				models.add(buildHScrollViewModel(R.string.today_trade_query_result_business_type, false, resultItem.item7, false));

				receipt_result_listview.setTitleData(models, ACC_LIST_HEADER_SIZE);
			}
		});
	}

	/**
	 * Replaces the side menu content and title, closes the progress dialog and opens the menu.
	 */
	private void showTipsView(View tipView, String title) {
		receipttrade_sidemenu.setContentView(tipView, true);

		receipttrade_sidemenu.setTitleText(title);

		closeProgressDialog();
		receipttrade_sidemenu.showMenu();
	}

	/**
	 * This overload leaves the side menu's current title in place.
	 */
	private void showTipsView(View tipView) {
		receipttrade_sidemenu.setContentView(tipView, true);
		closeProgressDialog();
		receipttrade_sidemenu.showMenu();
	}

	/**
	 * Fixed widths of the seven transaction columns, taken from MEBHorVerViewConst and never
	 * rescaled.
	 */
	private class ResultItem {

		int item1 = MEBHorVerViewConst.customer_business_number;
		int item2 = MEBHorVerViewConst.customer_business_number;
		int item3 = MEBHorVerViewConst.reciprocal_account_name;
		int item4 = MEBHorVerViewConst.trade_time;
		int item5 = MEBHorVerViewConst.reciprocal_account_no;
		int item6 = MEBHorVerViewConst.reciprocal_account_name;
		int item7 = MEBHorVerViewConst.business_type;

	}

	/**
	 * Requests the receipt for one row; the reply arrives under THIRD_RESULT_CODE_RECEIPT_QUERY
	 * and goes to showDetailPage.
	 */
	private void getEntAcqTransDetailHuiDanQuery(MABIITodayTransListResModelPack todayTransPack) {
		// 显示加载框
		showProgressDialog(getString(R.string.net_loadding_data)); // 正在加载数据

		MEBEntAcqTransDetailHuiDanQueryParamsModel params = new MEBEntAcqTransDetailHuiDanQueryParamsModel();

		String txnDate = todayTransPack.txnDate;

		params.accountId = allReceiptData.get(0).accountId;
		// Keeps the text up to two characters past the last slash, so a value shaped "yyyy/MM/dd
		// hh:mm:ss" becomes its "yyyy/MM/dd" part; with no slash, lastIndexOf is -1 and the first
		// two characters are kept.
		params.transDate = txnDate.substring(0, txnDate.lastIndexOf("/") + 3);
		params.recordId = todayTransPack.recordId;

		mEBReceipteQueryService.getEntAcqTransDetaiHuiDanQuery(params, MEBEntAcqTransDetailHuiDanQueryResultsModel.class, THIRD_RESULT_CODE_RECEIPT_QUERY);

	}

	/**
	 * 账户交易明细查询
	 */
	private void getEntAcqTransQuery(int secondQueryCode) {
		// 显示加载框
		showProgressDialog(getString(R.string.net_loadding_data)); // 正在加载数据

		// Builds the transaction request for the ticked account from the values copied in
		// getInputConntent plus the paging and sort state.
		MEBEntAcqTransQueryParamsModel params = new MEBEntAcqTransQueryParamsModel();
		List<String> mAccountIdList = new ArrayList<String>();
		mAccountIdList.add(mebEntOprAccModelPack.accountId);
		// The first query sends an empty sort flag; every later request sends "1" or "0" from
		// mComposFlag0.
		if (secondQueryCode == SECOND_RESULT_CODE_RECEIPT_QUERY) {
			params.composFlag = "";
		} else {
			params.composFlag = mComposFlag0 ? "1" : "0";
		}

		params.accountIdList = mAccountIdList;
		// The offset goes as text, for example "100" for the third page of 50 rows.
		params.currentPage = resultCurrentPage + "";
		params.downLimit = minimum_amount;
		params.endDate = end_date;
		params.incomingType = tradetype_value;
		params.otherAcountName = payee_name_value;
		params.otherAcountNumer = payee_accountnum_value;
		// The page size is fixed at PAGESIZE, and isLoadAllRecord counts loaded rows against the
		// server total.
		params.pageSize = PAGESIZE + "";
		params.startDate = start_date;
		params.upLimit = maximum_amount;
		params.composite = mComposite0;
		mEBReceipteQueryService.getEntAcqTransQuery(params, MEBEntAcqTransQueryResultsModel.class, secondQueryCode);
	}

	// 左侧主菜单显示时回调该方法，需要隐藏当前菜单
	@Override
	protected void onMainMenuShow() {
		// 隐藏当前菜单
		receipttrade_sidemenu.hiddenMenu();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// Every touch also closes the soft keyboard before the event is passed on.
		dismissTopTips();
		FragmentActivity activity = getActivity();
		// Activity 不为null时隐藏软键盘
		if (null != activity) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is closed for the whole window through receipt_frame's application
			// window token, whichever field had focus.
			imm.hideSoftInputFromWindow(receipt_frame.getApplicationWindowToken(), 0);
		}

		return super.dispatchTouchEvent(event);
	}

	/**
	 * Opens the trade type popup under its field; a choice updates both the shown name and
	 * tradetype_value.
	 */
	private void actionTradeTypeSelect() {
		if (mtradeSelectPopWindow == null) {
			mtradeSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			mtradeSelectPopWindow.setmPopItemSelectListener(new PopItemSelectListener() {
				@Override
				public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence selectStr) {
					// The listener checks the window because the callback passes the popup that
					// fired it.
					if (window == mtradeSelectPopWindow) {
						saveUserAction("AP_AM_ER_EC001");
						receipt_tradetype_value.setText(selectStr);
						tradetype_value = tradeArraysCodes[position];
					}
				}
			});
			mtradeSelectPopWindow.setDatas(tradeArrays);
			// The width is taken from the field when the popup is first built.
			mtradeSelectPopWindow.setPopWidth(receipt_tradetype_value.getWidth());
		}
		mtradeSelectPopWindow.showAsDropDown(receipt_tradetype_value);
	}

	private void hiddenTipsMenu() {
		receipttrade_sidemenu.hiddenMenu();
	}

	/**
	 * 判断是否已全部加载
	 */
	private boolean isLoadAllRecord() {
		boolean isLoadAll = false;
		// Integer.parseInt throws NumberFormatException if recordNumber is not numeric text;
		// equality counts as fully loaded.
		isLoadAll = todayTransList.size() >= Integer.parseInt(secondResultMidel.recordNumber);
		return isLoadAll;
	}

	private MEBSetDatePopView mSetStartDatePopView;
	private MEBSetDatePopView mSetEndDatePopView;

	@SuppressLint("SimpleDateFormat")
	private void initDateAndTradeType() {
		// Both arrays are read again on every call, so they stay the same length as the resources.
		tradeArrays = getResources().getStringArray(R.array.today_trade_type_name);
		tradeArraysCodes = getResources().getStringArray(R.array.today_trade_type_code);
		// 日历设值
		Calendar calendar = Calendar.getInstance();
		// Both dates start at MEBAppContext.currentServerTime, so a search covers the server's
		// current day until the user changes the dates.
		calendar.setTime(MEBAppContext.currentServerTime);
		mStartDate = calendar.getTime();
		mEndDate = calendar.getTime();

		// 初始化时间
		SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
		btn_start_date.setText(f.format(mStartDate));
		btn_end_date.setText(f.format(mEndDate));

		// New popups are built on each call, so after a reset they show the fresh dates.
		mSetStartDatePopView = new MEBSetDatePopView(mContext);
		mSetStartDatePopView.setDate(mStartDate);

		mSetStartDatePopView.setListenter(new onDateChangedListener() {

			@SuppressLint("SimpleDateFormat")
			@Override
			public void setYear(int year) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);

				// Calendar is lenient, so setting a year that lacks the current day rolls forward,
				// for example the 29th of February in a non-leap year becomes the 1st of March.
				calendar.set(Calendar.YEAR, year);
				mStartDate = calendar.getTime();

				SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
				btn_start_date.setText(f.format(mStartDate));
			}

			@Override
			public void setMonth(int month) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);

				// Calendar.MONTH counts from zero, so the popup's month 3 is stored as 2.
				calendar.set(Calendar.MONTH, month - 1);
				mStartDate = calendar.getTime();

				SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
				btn_start_date.setText(f.format(mStartDate));
			}

			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mStartDate);

				// A day past the month's end rolls over, for example day 31 in a 30-day month
				// becomes the 1st of the next month.
				calendar.set(Calendar.DAY_OF_MONTH, day);
				mStartDate = calendar.getTime();

				SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
				btn_start_date.setText(f.format(mStartDate));
			}

		});

		mSetEndDatePopView = new MEBSetDatePopView(mContext);
		mSetEndDatePopView.setDate(mEndDate);
		mSetEndDatePopView.setListenter(new onDateChangedListener() {

			@Override
			public void setYear(int year) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);

				calendar.set(Calendar.YEAR, year);
				mEndDate = calendar.getTime();

				SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
				btn_end_date.setText(f.format(mEndDate));
			}

			@Override
			public void setMonth(int month) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);

				// Same zero-based month shift as for the start date.
				calendar.set(Calendar.MONTH, month - 1);
				mEndDate = calendar.getTime();

				SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
				btn_end_date.setText(f.format(mEndDate));
			}

			@Override
			public void setDay(int day) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(mEndDate);

				calendar.set(Calendar.DAY_OF_MONTH, day);
				mEndDate = calendar.getTime();

				SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
				btn_end_date.setText(f.format(mEndDate));
			}
		});

	}

	private void showTopTips(String tips) {
		// Validation and selection messages are shown as error dialogs.
		showErrorDialog(tips);
	}

	private void dismissTopTips() {
	}

	/**
	 * 账户列表更新
	 */
	private void handlerReceiptHomeResult(List<MEBEntOprAccountQueryListResultModelPack> accountQueryList) {
		// Draws the rows first, then rebuilds the currency choices offered by the screening view.
		receipt_home_listview.setContentData(buildResutlHScrollViewModels(accountQueryList), ACC_LIST_HEADER_SIZE);
		// The choices are rebuilt from scratch on each account reply, so they only hold currencies
		// present in the latest list.
		mCurrencyCodeList.clear();
		for (MEBEntOprAccountQueryListResultModelPack model : accountQueryList) {
			if (!mCurrencyCodeList.contains(model.currencyCode)) {
				String name = MEBPublicUtils.getCurreny(mContext, model.currencyCode);
				if (!mCurrencyCodeList.contains(name)) {
					mCurrencyCodeList.add(name);
				}
			}

		}
		// Names are sorted first, then the all label is put at index 0 so it always heads the
		// choices.
		Collections.sort(mCurrencyCodeList);
		mCurrencyCodeList.add(0, mContext.getString(R.string.all));
	}

	/**
	 * 构建排序HorizontalScroll用的数据
	 */
	private List<MEBHorVerScrollViewModels> buildSecondResutlHScrollViewModels(List<MABIITodayTransListResModelPack> secondList) {
		// Returns null for a null list; otherwise it builds one row of cells per transaction in
		// column order.
		List<MEBHorVerScrollViewModels> models = null;
		if (secondList == null) {
			models = null;
		} else {
			models = new ArrayList<MEBHorVerScrollViewModels>();
			for (MABIITodayTransListResModelPack modelPack : secondList) {
				MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);
				// 经办流水号
				listModel.add(buildHScrollViewModel(modelPack.jurnalNo, false, resultItem.item1, false));
				// 客户经办号
				listModel.add(buildHScrollViewModel(modelPack.custBusinessId, false, resultItem.item2, false));
				// 交易金额
				String tranAmount = MEBPublicUtils.transMoneyFormat(modelPack.tranAmount, modelPack.tranCurr);
				// Sign rule: for trade type "0011" a credit ("C") gets a minus sign; for other
				// types a debit ("D") does, so "D" with type "0011" and "C" with other types stay
				// positive.
				if ("0011".equals(modelPack.tranType)) {
					if ("C".equals(modelPack.creditDebitFlag)) {
						tranAmount = "-" + tranAmount;
					}
				} else if (!"C".equals(modelPack.creditDebitFlag) && "D".equals(modelPack.creditDebitFlag)) {
					tranAmount = "-" + tranAmount;
				}
				listModel.add(buildHScrollViewModel(tranAmount, false, resultItem.item3, false));

				// 交易时间
				listModel.add(buildHScrollViewModel(modelPack.txnDate, false, resultItem.item4, false));
				// 对方账号
				if ("C".equals(modelPack.creditDebitFlag)) {
					// The counterparty is the payer on credits and the payee on debits; with any
					// other flag both cells are left out, so that row has five cells instead of
					// seven.
					listModel.add(buildHScrollViewModel(MEBStringUtil.getNRAAccount(modelPack.payerActNum, modelPack.actSpecialFlagPayer), false,
							resultItem.item5, false));
					// 对方户名
					listModel.add(buildHScrollViewModel(modelPack.payerActName, false, resultItem.item6, false));

				} else if ("D".equals(modelPack.creditDebitFlag)) {
					listModel.add(buildHScrollViewModel(MEBStringUtil.getNRAAccount(modelPack.payeeActNum, modelPack.actSpecialFlagPayee), false,
							resultItem.item5, false));
					// 对方户名
					listModel.add(buildHScrollViewModel(modelPack.payeeActName, false, resultItem.item6, false));
				}
				// 业务类型
				listModel.add(buildHScrollViewModel(MEBTransferCode.getTranType(modelPack.tranType), false, resultItem.item7, false));

			}
		}
		return models;
	}

	/**
	 * 构建HorizontalScroll用的数据
	 */
	private List<MEBHorVerScrollViewModels> buildResutlHScrollViewModels(List<MEBEntOprAccountQueryListResultModelPack> mResModelPacks) {
		// Returns null for a null list; otherwise it builds one row of four cells per account
		// using the HomeItem widths.
		List<MEBHorVerScrollViewModels> models = null;
		if (mResModelPacks == null) {
			models = null;
		} else {
			models = new ArrayList<MEBHorVerScrollViewModels>();
			for (MEBEntOprAccountQueryListResultModelPack modelPack : mResModelPacks) {
				MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
				List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
				newListHorVerScrollViewModels.setModels(listModel);
				models.add(newListHorVerScrollViewModels);
				listModel.add(buildHScrollViewModel(MEBStringUtil.getNRAAccount(modelPack.accountNumber, modelPack.actSpecialFlag), false,
						homeItem.item1, false));// 账号
				listModel.add(buildHScrollViewModel(modelPack.accountName, false, homeItem.item2, false));// 账号全称
				listModel.add(buildHScrollViewModel(MEBPublicUtils.getCurreny(mContext, modelPack.currencyCode), false, homeItem.item3, false));// 币种
				listModel.add(buildHScrollViewModel(modelPack.branchName, false, homeItem.item4, false)); // 开户银行
			}
		}
		return models;
	}

	/**
	 * 重置排序标志
	 */
	private void resetAccOrderTypeResult(int accountOrderType) {
		// Maps the result column position to a sort code; any other column sends "".
		switch (accountOrderType) {
		case 0:
			mComposite0 = RE_COMPOSITE_TRANSNO;
			break;
		case 2:
			mComposite0 = RE_COMPOSITE_TRANSSUM;
			break;
		case 5:
			mComposite0 = RE_COMPOSITE_ACCNAME;
			break;
		default:
			mComposite0 = "";
			break;
		}
	}

	/**
	 * 重置排序标志
	 */
	private void resetAccOrderType(int accountOrderType) {
		// Maps the account column position to a sort code; any other position sends "".
		switch (accountOrderType) {
		case 0:
			mComposite = ACC_COMPOSITE_ACCOTUNT;
			break;
		case 1:
			mComposite = ACC_COMPOSITE_ACCOTUNTNAME;
			break;
		case 2:
			mComposite = ACC_COMPOSITE_CURRENCY;
			break;
		case 3:
			mComposite = ACC_COMPOSITE_BANK;
			break;
		default:
			mComposite = "";
			break;
		}
	}

	/**
	 * 结束刷新
	 */
	private void endRefresh(long delayed, final MEBHorVerScrollView view) {
		// With no delay the indicator is stopped at once and the dialog stays open; with a delay
		// both the indicator and the progress dialog are stopped on mHandler.
		if (delayed <= 0) {
			if (receipt_home_listview.equals(view)) {
				receipt_home_listview.onRefreshComplete();
			} else if (receipt_result_listview.equals(view)) {
				receipt_result_listview.onRefreshComplete();
			}
		} else {
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					closeProgressDialog();
					if (receipt_home_listview.equals(view)) {
						receipt_home_listview.onRefreshComplete();
					} else if (receipt_result_listview.equals(view)) {
						receipt_result_listview.onRefreshComplete();
					}
				}
			}, delayed);
		}
	}

	/**
	 * 我的派业务查询(账户列表)
	 */
	public void getEntOprAccountQueryList(int reqCode) {
		// 显示加载框
		showProgressDialog(getString(R.string.net_loadding_data)); // 正在加载数据

		// Loads the account list with the current sort; unlike getEntAcqFilter, it always sends
		// function id EF0109 and carries no filter fields.
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		String segmentId = currentOperatorInfo.segmentId;
		params.functionId = "EF0109";
		params.composite = mComposite;
		params.composFlag = mComposFlag ? "1" : "0"; // 升序标志
		mAccountCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, reqCode);
	}

	/**
	 * 
	 * 创建每一列实体
	 * 
	 * @param ids
	 * @param isClick
	 * @param width
	 * @param isBold
	 * @return
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width, boolean isBold) {
		// Resolves the string resource to text, then builds the cell with the String overload.
		return buildHScrollViewModel(getResources().getText(ids).toString(), isClick, width, isBold);
	}

	/**
	 * 
	 * 创建每一列实体
	 * 
	 * @param title
	 * @param isClick
	 * @param width
	 * @param isBold
	 * @return
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, boolean isBold) {
		// One cell: title text, whether it responds to taps, its width in pixels and bold style.
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setBold(isBold);
		return model;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment is shown again, the form and selection are reset and the account
		// list is requested again.
		if (!hidden) {
			resetFunction();
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_QUERY);
			initDateAndTradeType();
		}
	}

}
