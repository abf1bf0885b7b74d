/*
 * Shows one notice deposit, passed in through the fragment arguments, together with a paged table
 * of its notices, and lets the user pick one row and submit its cancellation. The arguments supply
 * the deposit, the first page of notices and the total count; the table header and rows are built
 * on the first pre-draw, once the scroll view has a width. Pull-down and pull-up send list
 * requests through the service with a request code, onTaskSuccess rebuilds the table from
 * mCancelList, and onTaskFault rolls back the page offset. The submit request reads the row at
 * selectPos, and so does the success page when the reply arrives.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.managenoticedeposits;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcancelnoticeconsignsubmit.MEBEntCndCancelNoticeConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcancelnoticeconsignsubmit.MEBEntCndCancelNoticeConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist.MEBEntCndDepListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel.MEBEntCndNoticeListForCancelParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel.MEBEntCndNoticeListForCancelResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.managenoticedeposits.MEBManageNoticeDepositsService;
import com.welmenix.bocsoft.tools.log.MEBLog;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsSuccessInfoView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.managenoticedeposits.MEBManageNoticeDepositsCancelComfirmView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 通知存款撤支
 * @ClassName MEBManageNoticeDepositsCancelFragment
 */
public class MEBManageNoticeDepositsCancelFragment extends MEBBaseFragment implements View.OnClickListener{
	/**
	 * Header views filled from the deposit in handerCancelInfo; tv_back and notice_cancel are
	 * click targets routed to onClick.
	 */
	private TextView tv_notice_acc_name,tv_notice_acc_num,tv_deposit_num,
	tv_currency_code,tv_deposit_money,tv_deposit_type,
	tv_interest_time,tv_rate,tv_back,notice_cancel;
	private MEBSideMenuWithTitleView sideMenu;
	/**
	 * Must be set by the host through setCallBack before tv_back is tapped, since onClick calls it
	 * directly.
	 */
	private MEBBaseFragment.CallBack callBack;
	private MEBManageNoticeDepositsService mMEBManageNoticeDepositsService;
	/**
	 * Request models reused for every list request; each request path overwrites all five fields
	 * it sends.
	 */
	private MEBEntCndNoticeListForCancelParamsSModel mEntCndNoticeListForCancelParams = new MEBEntCndNoticeListForCancelParamsSModel();
	private MEBEntCndCancelNoticeConsignSubmitParamsSModel mMEBEntCndCancelNoticeConsignSubmitParams = new MEBEntCndCancelNoticeConsignSubmitParamsSModel();
	private MEBEntCndDepListResultSModel.MEBCndDepListResult mMEBCndDepListResult;
	/**
	 * Rows behind the table: replaced on a refresh reply, extended on a page reply; selectPos is
	 * an index into this list.
	 */
	private List<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList> mCancelList = new ArrayList<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList>();
	/**
	 * Row models handed to the scroll view; cleared in onTaskSuccess before the table is rebuilt.
	 */
	private List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
	/**
	 * Request codes passed to the service and read back as msg.what in onTaskSuccess and
	 * onTaskFault.
	 */
	private final int EntCndCancelNoticeConsignSubmit = 1;
	private final int EntCndNoticeListForCancelReFresh = 2;
	private final int EntCndNoticeListForCancelPage = 3;
	
	/**
	 * Offset of the last requested page, stepped by the page size of 50: it is 100 after two
	 * pull-ups, reset to 0 on a refresh, and lowered by 50 when a page request fails.
	 */
	private int cancelStartIndex = 0;
	/**
	 * Server total, first from the arguments and then from each list reply; pull-up stops once
	 * cancelStartIndex reaches it.
	 */
	private int totalNum = 0;
	/** 选择的是哪一行 */
	private int selectPos = -1;
	/**
	 * Argument keys read in initData; the count is stored as a String and parsed there.
	 */
	public static final String manage_notice_create_info="manage_notice_create_info";
	public static final String manage_notice_cancel_count="manage_notice_cancel_count";
	public static final String manage_notice_cancel_info="manage_notice_cancel_info";
	/**
	 * RAW_COUNT is the column count used for widths and cell loops; FIX_RAW_NUM is passed to the
	 * scroll view with the title and content data.
	 */
	private final int RAW_COUNT = 6, FIX_RAW_NUM = 1;	
	/**
	 * Column widths, zero until initHorVerScrollViewWid runs on the first pre-draw.
	 */
	private int DEPOSIT_NUM_WID,DEPOSIT_MONEY_WID,CURENCY_WID,
	DEPOSIT_TERM_WID,INTERSET_TIME_WID,EXPIRE_TIME_WID;

	private MEBHorVerScrollView hvsv_manage_notice_deposit_cancel_list;
	private MEBNoticeDepositsSuccessInfoView succ_info;
	private MEBManageNoticeDepositsCancelComfirmView cancel_comfirm;

	/** 滚动View的数据 */
	private MEBHorVerScrollViewModel contentModel;
	private MEBAppContext appContext;
	/**
	 * App system time adjusted by MEBRapidDate.setRapidDate(…, 0, 0, 1); formatted as the withdraw
	 * date on the success page.
	 */
	private Calendar orderCalendar;
	private Calendar systemCalendar;
	private View contentView;
	
	public void setCallBack(MEBBaseFragment.CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 默认构造方法
	 */
	public MEBManageNoticeDepositsCancelFragment(){}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated root is kept in contentView.
		contentView = inflater.inflate(R.layout.fragment_notice_deposit_cancel_layout,null);
		return contentView;
	}

	@Override
	protected void initActivity() {
		// The service gets this fragment as its listener; replies come back to onTaskSuccess or
		// onTaskFault carrying the request code given with each call.
		mMEBManageNoticeDepositsService = new MEBManageNoticeDepositsService(mContext, this);
		// Built once and reused; showTipsView places it in the side menu each time a cancellation
		// is confirmed.
		cancel_comfirm = new MEBManageNoticeDepositsCancelComfirmView(mContext, this);
	}

	@Override
	protected void initView() {
		tv_notice_acc_name = (TextView) findViewById(R.id.tv_notice_acc_name);
		tv_notice_acc_num = (TextView) findViewById(R.id.tv_notice_acc_num);
		tv_deposit_num = (TextView) findViewById(R.id.tv_deposit_num);
		tv_currency_code = (TextView) findViewById(R.id.tv_currency_code);
		tv_deposit_money = (TextView) findViewById(R.id.tv_deposit_money);
		tv_deposit_type = (TextView) findViewById(R.id.tv_deposit_type);
		tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);
		tv_rate = (TextView) findViewById(R.id.tv_rate);
		tv_back = (TextView) findViewById(R.id.tv_back);
		notice_cancel = (TextView) findViewById(R.id.notice_cancel);
		// Side menu that hosts the confirmation view and is hidden again on a successful submit.
		sideMenu = getRightSideMenu();

		succ_info = (MEBNoticeDepositsSuccessInfoView) findViewById(R.id.succ_info);
		hvsv_manage_notice_deposit_cancel_list = (MEBHorVerScrollView)findViewById(R.id.hvsv_manage_notice_deposit_cancel_list);
	}

	@Override
	protected void initData() {
		appContext = MEBAppContext.getInstance();
		orderCalendar = appContext.getSystemTime();
		// orderCalendar now holds the adjusted time that later becomes the success page's withdraw
		// date.
		orderCalendar = MEBRapidDate.setRapidDate(orderCalendar, 0, 0, 1);  
		
		systemCalendar = Calendar.getInstance();
		systemCalendar.setTime(orderCalendar.getTime());
		
		// All three argument keys are read; count must be a decimal integer string, because
		// Integer.parseInt throws on null or other text.
		mMEBCndDepListResult = (MEBEntCndDepListResultSModel.MEBCndDepListResult)getArguments().getSerializable(manage_notice_create_info);
		mCancelList = (List<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList>) getArguments().getSerializable(manage_notice_cancel_info);
		String count=(String) getArguments().getSerializable(manage_notice_cancel_count);
		totalNum = Integer.parseInt(count);
		// The header is filled only when a deposit was passed; later requests still read
		// mMEBCndDepListResult fields directly.
		if(mMEBCndDepListResult!=null){
			handerCancelInfo();
		}
		// Scroll view settings are applied here; the table content itself is set later, in
		// initTitle.
		hvsv_manage_notice_deposit_cancel_list.setRadioButton(true);
		hvsv_manage_notice_deposit_cancel_list.setRefreshMode(3);
		hvsv_manage_notice_deposit_cancel_list.setSelection(0);
		
    }
	/**
	 * Copies the deposit into the header views, translating the currency and deposit type codes
	 * through MEBTransferCode and formatting the amount for its currency.
	 */
	private void handerCancelInfo() {
		tv_notice_acc_name.setText(mMEBCndDepListResult.noticeActName);
		tv_notice_acc_num.setText(mMEBCndDepListResult.noticeActNum);
		tv_deposit_num.setText(mMEBCndDepListResult.depNo);
		tv_currency_code.setText(MEBTransferCode.getCurreny(mMEBCndDepListResult.currencyCode));
		tv_deposit_money.setText(MEBPublicUtils.transMoneyFormat(mMEBCndDepListResult.depAmount, mMEBCndDepListResult.currencyCode));
		tv_deposit_type.setText(MEBTransferCode.getNoticeDepositeSavingType(mMEBCndDepListResult.depType));
		tv_interest_time.setText(mMEBCndDepListResult.valueDate);
		tv_rate.setText(mMEBCndDepListResult.rate);
	}

	@Override
	protected void setListener() {
		tv_back.setOnClickListener(this);
		notice_cancel.setOnClickListener(this);
		// Closing the loading dialog ends any pull refresh after 100 ms, through
		// mLoadingClickListener.
		setLoadingOnClickListener(mLoadingClickListener);
		
		// Back from the success page hides it, clears the selection and reloads the first page, so
		// the table shows the notices after the cancellation.
		succ_info.setViewListener(new MEBNoticeDepositsSuccessInfoView.InfoPageListener() {
			@Override
			public void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel) {
				succ_info.setVisibility(View.GONE);
				selectPos = -1;
				hvsv_manage_notice_deposit_cancel_list.setSelection(0);
				
				showProgressDialog(MEBManageNoticeDepositsCancelFragment.this.mContext.getResources().getString(R.string.net_loadding_data));
				cancelStartIndex = 0;
				mEntCndNoticeListForCancelParams.currentIndex = cancelStartIndex + "";
				mEntCndNoticeListForCancelParams.noticeActId = mMEBCndDepListResult.noticeActId;
				// Page size must stay 50 to match the step used in onPullUpToRefresh and
				// onTaskFault.
				mEntCndNoticeListForCancelParams.pageSize = "50";
				mEntCndNoticeListForCancelParams._refresh = "true";
				mEntCndNoticeListForCancelParams.depNo = mMEBCndDepListResult.depNo;
				mMEBManageNoticeDepositsService.EntCndNoticeListForCancel(mEntCndNoticeListForCancelParams, MEBEntCndNoticeListForCancelResultSModel.class, EntCndNoticeListForCancelReFresh);
				
			}
		});
		// Runs once: the listener removes itself before initTitle, which needs the view's laid-out
		// width; returning false skips drawing this one frame.
		hvsv_manage_notice_deposit_cancel_list.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				MEBManageNoticeDepositsCancelFragment.this.hvsv_manage_notice_deposit_cancel_list.getViewTreeObserver().removeOnPreDrawListener(this);
				// 初始化表格的头部
				initTitle();
				return false;
			}
		});
		hvsv_manage_notice_deposit_cancel_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
			@Override
			public void onPullDownToRefresh() {
				// Pull-down reloads from offset 0 with the refresh code, so onTaskSuccess replaces
				// the list instead of appending.
				showProgressDialog(MEBManageNoticeDepositsCancelFragment.this.mContext.getResources().getString(R.string.net_loadding_data));
				cancelStartIndex = 0;
				mEntCndNoticeListForCancelParams.currentIndex = cancelStartIndex + "";
				mEntCndNoticeListForCancelParams.noticeActId = mMEBCndDepListResult.noticeActId;
				mEntCndNoticeListForCancelParams.pageSize = "50";
				mEntCndNoticeListForCancelParams._refresh = "true";
				mEntCndNoticeListForCancelParams.depNo = mMEBCndDepListResult.depNo;
				mMEBManageNoticeDepositsService.EntCndNoticeListForCancel(mEntCndNoticeListForCancelParams, MEBEntCndNoticeListForCancelResultSModel.class, EntCndNoticeListForCancelReFresh);
			}

			@Override
			public void onPullUpToRefresh() {
				// With totalNum 120: the first pull-up asks for offset 50, the second for 100, and
				// the third reaches 150 >= 120 and stops without a request.
				cancelStartIndex += 50;
				if (cancelStartIndex >= totalNum) {
					// Ends the pull-up indicator after 200 ms instead of at once, then tells the
					// user that no more records exist.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							hvsv_manage_notice_deposit_cancel_list.onRefreshComplete();
						}
					}, 200);
					showMessageDialog(mContext.getResources().getString(R.string.no_more_match_query_record));
				} else {
					showProgressDialog(MEBManageNoticeDepositsCancelFragment.this.mContext.getResources().getString(R.string.net_loadding_data));
					mEntCndNoticeListForCancelParams.noticeActId = mMEBCndDepListResult.noticeActId;
					mEntCndNoticeListForCancelParams.currentIndex = cancelStartIndex + "";
					mEntCndNoticeListForCancelParams.pageSize = "50";
					// The "false" refresh flag together with the page code makes the reply be
					// appended to mCancelList.
					mEntCndNoticeListForCancelParams._refresh = "false";
					mEntCndNoticeListForCancelParams.depNo = mMEBCndDepListResult.depNo;
					mMEBManageNoticeDepositsService.EntCndNoticeListForCancel(mEntCndNoticeListForCancelParams, MEBEntCndNoticeListForCancelResultSModel.class, EntCndNoticeListForCancelPage);
				}
			}

			@Override
			public void onItemClick(int paramInt) {
			}

			@Override
			public void onHScrollViewItemClick(int paramInt, View paramView) {
			}

			@Override
			public void onCheckedChanged(int position, boolean isChecked) {	
				saveUserAction("AP_ND_NM_BR002");
				// Unchecking sets selectPos back to -1, so the cancel button shows the "select a
				// row" error again.
				if(isChecked==true){
					selectPos =position;
				}else{
					selectPos = -1;
					}
			
				
			}

			@Override
			public void onClick() {
			}
		});
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			saveUserAction("AP_ND_NM_BT003");
			// Leaving this screen is left to the host through callBack.
			callBack.onBackClick();
			break;
		case R.id.notice_cancel:
			saveUserAction("AP_ND_NM_BT004");
			/** 判断用户是否有选择一行，若没有，则提示请选择 */
			if(selectPos == -1){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_1));
				return;
				 /** 判断通知状态码是否为撤支， 若为撤支，则提示不满足基本的撤通知条件 */
			} else if(noticeIsHasCancel(mCancelList.get(selectPos).noticeStatus)){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_4));
				return;
			}else{
				// Reached only with a row selected whose status is not cancelled.
				showNoticeCancelComfirmView();
			}
			break;
		}
	}
	/**
	 * 判断通知状态是否为撤支
	 */
	private boolean noticeIsHasCancel(String noticeStatus) {
		// Null or empty status counts as not cancelled; otherwise the trimmed value is compared
		// with "D", so " D " also counts as cancelled.
		if (MEBPublicUtils.isEmpty(noticeStatus)) {
			return false;
		} else {
			return "D".equals(noticeStatus.trim());
		}
	}


	
	
	@Override
	public void onTaskSuccess(Message msg) {
		// The progress dialog is closed before any branch runs, for submit and list replies alike.
		closeProgressDialog();
		super.onTaskSuccess(msg);
		switch (msg.what) {
		case EntCndCancelNoticeConsignSubmit:{
			// Hides the confirmation side menu before the success view is shown over the table.
			sideMenu.hiddenMenu();
			MEBEntCndCancelNoticeConsignSubmitResultSModel resultModel = (MEBEntCndCancelNoticeConsignSubmitResultSModel)msg.obj;
			/** 跳转到撤支成功页面 */
			MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel = new MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel();
			vModel.noticeActName = mMEBCndDepListResult.noticeActName;
			vModel.noticeActId = mMEBCndDepListResult.noticeActId;
			vModel.noticeActBranchName = mMEBCndDepListResult.noticeActBranchName;
			vModel.noticeActNum = mMEBCndDepListResult.noticeActNum;
			vModel.accountBranchName = mMEBCndDepListResult.accountBranchName;
			vModel.accountId = mMEBCndDepListResult.accountId;
			vModel.accountName = mMEBCndDepListResult.accountName;
			vModel.accountBranchName = mMEBCndDepListResult.accountBranchName;
			vModel.transId = resultModel.transId;
			vModel.depType = mMEBCndDepListResult.depType;
			vModel.valueDate = mMEBCndDepListResult.valueDate;
			vModel.currencyCode = mMEBCndDepListResult.currencyCode;
			// Notice fields are read again at selectPos, so this relies on selectPos still
			// pointing at the submitted row.
			vModel.noticeNo = mCancelList.get(selectPos).noticeNo;
			vModel.transactionStatus = "1";
			vModel.accountNum = mMEBCndDepListResult.accountNum;
			vModel.modelType = mCancelList.get(selectPos).dueTakeMode;
			vModel.noticeCreateDate = mCancelList.get(selectPos).noticeCreatedDate;
			vModel.noticeWithdrawDate = mCancelList.get(selectPos).noticeWithdrawDate;
			vModel.transType="4";
			// The rate string passes through BigDecimal to drop exponent notation, for example
			// "2.5E-1" becomes "0.25"; a non-numeric rate throws NumberFormatException.
			vModel.rate = new BigDecimal(mMEBCndDepListResult.rate).toPlainString();
			vModel.depNo = mMEBCndDepListResult.depNo;
			vModel.depAmount = mMEBCndDepListResult.depAmount;
			vModel.noticeAmount = mCancelList.get(selectPos).noticeWithdrawAmount;
			vModel.depDate = mCancelList.get(selectPos).noticeWithdrawDate;
			vModel.dueDate = mCancelList.get(selectPos).noticeWithdrawDate;
			// The withdraw date shown is the adjusted orderCalendar time from initData, not a
			// value from the reply.
			vModel.withdrawDate =MEBDateUtil.formatDateDefault(orderCalendar.getTime());
			succ_info.setViewType(MEBNoticeDepositsSuccessInfoView.ViewType.NOTICE_CANCEL);
			succ_info.updateData(vModel);
			succ_info.setVisibility(View.VISIBLE);
			}
			break;
		case EntCndNoticeListForCancelReFresh:
		case EntCndNoticeListForCancelPage:{
			// Ends the refresh after 300 ms; the delayed path also closes the progress dialog.
			endRefresh(300);
			totalNum = 0;
			MEBEntCndNoticeListForCancelResultSModel model = (MEBEntCndNoticeListForCancelResultSModel)msg.obj;
			contentList.clear();
			// A refresh replaces the list, and a page extends it: 50 rows plus a page of 30 gives
			// 80 rows. totalNum comes from the reply count in both cases.
			if(msg.what == EntCndNoticeListForCancelReFresh){
				mCancelList = model.cndNoticeList;
				totalNum = Integer.parseInt(model.count);
			}else{
				mCancelList.addAll(model.cndNoticeList);
				totalNum = Integer.parseInt(model.count);
			}
			// The selection is cleared because row positions are rebuilt and an old index could
			// point at another notice.
			hvsv_manage_notice_deposit_cancel_list.setSelection(0);
			selectPos = -1;
			// Seven click flags are passed, but setContentData reads only the first RAW_COUNT (6).
			setContentData(mCancelList,
					new boolean[] { true, true, true, true, true, true ,true },
					new int[] { DEPOSIT_NUM_WID,DEPOSIT_MONEY_WID,CURENCY_WID,DEPOSIT_TERM_WID,INTERSET_TIME_WID,EXPIRE_TIME_WID},
					RAW_COUNT, FIX_RAW_NUM);
			}
			break;
		}
	}
	/**
	 * 失败返回函数
	 */
	@Override
	public void onTaskFault(Message msg) {
		closeProgressDialog();
		// On failure the refresh indicator ends at once, with no delay.
		endRefresh(0);
		// A failed page request undoes its offset step, so the next pull-up asks for the same page
		// again, for example 100 back to 50.
		if (msg.what == EntCndNoticeListForCancelPage) {
			cancelStartIndex -= 50;
		}
		super.onTaskFault(msg);
	}

	/**
	 * Places the given view in the side menu, titles it from the string resource and opens the
	 * menu.
	 */
	private void showTipsView(View view, int resId) {
		sideMenu.setContentView(view, true);
		sideMenu.setTitleText(getResources().getText(resId).toString());
		sideMenu.showMenu();
	}
	/**
	 * 表格头部初始化
	 */
	private void initTitle() {
		// Widths must be computed first, because the title and content calls below read them.
		initHorVerScrollViewWid();
		// A new boolean[6] is all false, so no header cell is set clickable.
		setTitleData(new boolean[6],
				new String[] {
				mContext.getResources().getString(R.string.manage_notice_deposits_cancel_1),
				mContext.getResources().getString(R.string.manage_notice_deposits_cancel_2),
				mContext.getResources().getString(R.string.manage_notice_deposits_cancel_3),
				mContext.getResources().getString(R.string.manage_notice_deposits_cancel_4),
				mContext.getResources().getString(R.string.manage_notice_deposits_cancel_5),
				mContext.getResources().getString(R.string.manage_notice_deposits_cancel_6)},
				new int[] {
				DEPOSIT_NUM_WID,DEPOSIT_MONEY_WID,CURENCY_WID,DEPOSIT_TERM_WID,INTERSET_TIME_WID,EXPIRE_TIME_WID},
				RAW_COUNT, FIX_RAW_NUM);
		// First table fill, using the notice list passed in through the arguments.
		setContentData(mCancelList,
				new boolean[] { true, true, true, true, true ,true, true },
				new int[] { DEPOSIT_NUM_WID,DEPOSIT_MONEY_WID,CURENCY_WID,DEPOSIT_TERM_WID,INTERSET_TIME_WID,EXPIRE_TIME_WID },
				RAW_COUNT, FIX_RAW_NUM);
	}

	/**
	 * 给表格头部赋值
	 */
	private void setTitleData(boolean[] foreignTitle, String[] baseTitle,
			int[] wid, int rawNum, int fixRowNum) {
		List<MEBHorVerScrollViewModel> titleList = new ArrayList<MEBHorVerScrollViewModel>();
		// Reads rawNum entries from each array, so every array must hold at least rawNum elements.
		for (int j = 0; j < rawNum; j++) {
			MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
			titleModel.setClick(foreignTitle[j]);
			titleModel.setTitle(baseTitle[j]);
			titleModel.setWidth(wid[j]);
			titleList.add(titleModel);
		}
		hvsv_manage_notice_deposit_cancel_list.setTitleData(titleList, fixRowNum);
	}
	/**
	 * 初始化表格的宽度
	 */
	private void initHorVerScrollViewWid() {
		// Splits the scroll view width equally by integer division: 720 px gives 120 per column,
		// and 725 px also gives 120, leaving 5 px unassigned.
		int conditionWid = hvsv_manage_notice_deposit_cancel_list.getWidth();
		MEBLog.i("", "conditionWid" + conditionWid);

		DEPOSIT_NUM_WID = conditionWid/RAW_COUNT;
		DEPOSIT_MONEY_WID = conditionWid/RAW_COUNT;
		CURENCY_WID = conditionWid/RAW_COUNT;
		DEPOSIT_TERM_WID = conditionWid/RAW_COUNT;
		INTERSET_TIME_WID = conditionWid/RAW_COUNT;
		EXPIRE_TIME_WID = conditionWid/RAW_COUNT;
		
	}
	/**
	 * 给相应的表格赋值
	 */
	private void setContentData(List<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList> list,
			boolean[] mContentModels, int[] wids, int rawNum, int fixModelNum) {
		// Builds one table row per notice with the columns notice number, created date, withdraw
		// date, amount, status and take mode.
		for (int i = 0; i < list.size(); i++) {
			MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
			for (int j = 0; j < rawNum; j++) {
				contentModel = new MEBHorVerScrollViewModel();
				contentModel.setClick(mContentModels[j]);
				switch (j) {
				case 0:
					contentModel.setTitle(list.get(i).noticeNo);
					break;
				case 1:
					contentModel.setTitle(list.get(i).noticeCreatedDate);
					break;
				case 2:
					contentModel.setTitle(list.get(i).noticeWithdrawDate);
					break;
				case 3:
					// The amount is formatted with the deposit's currency code, not a per-notice
					// currency.
					contentModel.setTitle(MEBSimpleMoneyFormat.transMoneyFormat(list.get(i).noticeWithdrawAmount, mMEBCndDepListResult.currencyCode));
					break;
				case 4:
					contentModel.setTitle(getNoticeStatus(list.get(i).noticeStatus));
					break;
				case 5:
					// An empty dueTakeMode leaves this cell without a title.
					if(!"".equals(list.get(i).dueTakeMode)){
						contentModel.setTitle(MEBTransferCode.getDueTakeModeOfNoticeManager(list.get(i).dueTakeMode));
					}
					break;
				}
				contentModel.setWidth(wids[j]);
				modelList.add(contentModel);
			}
			contentModels.setModels(modelList);
			contentList.add(contentModels);
			// Leaves the row just added unchecked.
			for (int k = 0; k < contentList.size(); k++) {
				contentList.get(i).setCheck(false);
			}
		}
		hvsv_manage_notice_deposit_cancel_list.setContentData(contentList, fixModelNum);
	}
	
	/**
	 * The confirmation view lists only the selected notice, and its cancel callback builds and
	 * sends the submit request.
	 */
	private void showNoticeCancelComfirmView() {
		List<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList> list = new ArrayList<MEBEntCndNoticeListForCancelResultSModel.MEBCndNoticeList>();
		list.add(mCancelList.get(selectPos));
		cancel_comfirm.setData(list, mMEBCndDepListResult.currencyCode, new MEBManageNoticeDepositsCancelComfirmView.OKLinserner() {
			
			@Override
			public void cancel() {
				showProgressDialog(MEBManageNoticeDepositsCancelFragment.this.mContext.getResources().getString(R.string.net_loadding_data));
				mMEBEntCndCancelNoticeConsignSubmitParams.noticeActId = mMEBCndDepListResult.noticeActId;
				mMEBEntCndCancelNoticeConsignSubmitParams.accountId = mMEBCndDepListResult.accountId;
				mMEBEntCndCancelNoticeConsignSubmitParams.accountNum = mMEBCndDepListResult.accountNum;
				mMEBEntCndCancelNoticeConsignSubmitParams.accountName = mMEBCndDepListResult.accountName;
				mMEBEntCndCancelNoticeConsignSubmitParams.accountBranchName = mMEBCndDepListResult.accountBranchName;
				mMEBEntCndCancelNoticeConsignSubmitParams.depNo = mMEBCndDepListResult.depNo;
				// depAmount passes through BigDecimal as a plain string, while the notice amount
				// goes through the money formatter with the deposit currency.
				mMEBEntCndCancelNoticeConsignSubmitParams.depAmount = new BigDecimal(mMEBCndDepListResult.depAmount).toPlainString();
				mMEBEntCndCancelNoticeConsignSubmitParams.depType = mMEBCndDepListResult.depType;
				mMEBEntCndCancelNoticeConsignSubmitParams.noticeNo = mCancelList.get(selectPos).noticeNo;
				mMEBEntCndCancelNoticeConsignSubmitParams.noticeWithdrawAmount = MEBSimpleMoneyFormat.transMoneyFormat(mCancelList.get(selectPos).noticeWithdrawAmount, mMEBCndDepListResult.currencyCode);
				mMEBEntCndCancelNoticeConsignSubmitParams.currencyCode = mMEBCndDepListResult.currencyCode;
				mMEBEntCndCancelNoticeConsignSubmitParams.valueDate = mMEBCndDepListResult.valueDate;
				mMEBEntCndCancelNoticeConsignSubmitParams.dueDate = mCancelList.get(selectPos).noticeWithdrawDate;
				mMEBEntCndCancelNoticeConsignSubmitParams.dueTakeMode = mCancelList.get(selectPos).dueTakeMode;
				mMEBEntCndCancelNoticeConsignSubmitParams.rate = mMEBCndDepListResult.rate;
				// The submit code routes the reply to the success-page branch of onTaskSuccess.
				mMEBManageNoticeDepositsService.EntCndCancelNoticeConsignSubmit(mMEBEntCndCancelNoticeConsignSubmitParams,MEBEntCndCancelNoticeConsignSubmitResultSModel.class, EntCndCancelNoticeConsignSubmit);
			}
		});
		showTipsView(cancel_comfirm, R.string.manage_notice_deposits_cancel_comfirm);
	}
	/**
	 * Handler that posts the delayed refresh completions from endRefresh.
	 */
	private Handler mHandler = new Handler();
	/**
	 * 结束刷新状态调用方法
	 * 参数为延迟结束刷新的毫秒数，小于等于0时立即结束
	 */
	private void endRefresh(long delayed){
		// Zero or less ends the refresh immediately without touching the dialog; a positive delay
		// ends it later and also closes the progress dialog.
		if(delayed<=0){
			hvsv_manage_notice_deposit_cancel_list.onRefreshComplete();
		}else{
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					hvsv_manage_notice_deposit_cancel_list.onRefreshComplete();
					closeProgressDialog();
				}
			}, delayed);
		}
	}
	
	/**
	 * 加载框关闭时结束刷新
	 */
	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
		@Override
		public void onLoadingClick(boolean isColose) {
			// Acts only when the dialog reports being closed, ending the refresh after 100 ms.
			if(isColose){
				endRefresh(100);
			}
		}
	};
	/**
	 * 通知状态
	 */
	public String getNoticeStatus(String noticeStatus) {
		// Null or empty status gives an empty cell; any other code is translated by
		// MEBTransferCode.
		if (MEBPublicUtils.isEmpty(noticeStatus)) {
			return "";
		} else {
			return MEBTransferCode.getNoticeDepositeNoticeStatus(noticeStatus);
		}
	}
}
