/*
 * Drives the B2B payment order review screen. It loads a paged, sortable list of orders that can
 * be checked, opens one order's detail on demand, and passes or rejects either that one order or
 * the checked rows through a form shown in a side menu. Each request to the service carries one of
 * the integer codes below, and onTaskSuccess and onTaskFault switch on Message.what with the same
 * codes to pick a handler. The isDetail flag decides whether a submission or fee calculation uses
 * the single detail order or the checked list rows. After a submit result comes back, closing the
 * side menu reloads the first page.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.ordercheck;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocmbcg.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSFeeCalculate.MEBEntIPPSB2BPSFeeCalculateParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSFeeCalculate.MEBEntIPPSB2BPSFeeCalculateResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSPaymentAccountBalanceQuery.MEBEntIPPSB2BPSPaymentAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSPaymentAccountBalanceQuery.MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderDetailQuery.MEBEntIPPSB2BPSVerifyOrderDetailQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderDetailQuery.MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBEntIPPSB2BPSVerifyOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBPayerListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBEntIPPSB2BPSVerifyOrderSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBFailListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBOrderVerifyListParams;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBSuccessListResult;
import com.welmenix.bocsoft.services.business.ecommerce.b2bpayment.ordercheck.MEBEcmB2bpmtOrderCheckService;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow.PopItemSelectListener;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView.SimpleAdapter;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailView.DetailViewListener;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailView.ViewType;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.ordercheck.MEBEcmB2bpmtOrderCheckRejectOrPassView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.ordercheck.MEBEcmB2bpmtOrderCheckRejectOrPassView.OrderCheckViewType;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.paging.MEBPagingResult;
import com.welmenix.boctools.bocutils.paging.MEBPagingTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：B2B支付订单复核
 */
 public class MEBEcmB2bpmtOrderCheckFragment extends MEBBaseFragment implements View.OnClickListener{
	
	/** 查询订单列表 **/
	private final int ENTIPPSB2BPSVERIFYORDERLIST 			= 1;
	/** 查询订单列表(加载更多) **/
	private final int ENTIPPSB2BPSVERIFYORDERLISTLOADMORE 	= 2;
	/** 订单复核结果查询-查看详情 **/
	private final int ENTIPPSB2BPSVERIFYORDERDETAILQUERY 	= 3;
	/** 订单复核结果提交-驳回 **/
	private final int ENTIPPSB2BPSVERIFYODERSUBMITREJECT	= 4;
	/** 订单复核结果提交-通过 **/
	private final int ENTIPPSB2BPSVERIFYODERSUBMITPASS 		= 5;
	/** 付款账户余额查询 **/
	private final int ENTIPPSB2BPSPAYMENTACCOUNTBALANCEQUERY	= 6;
	/** 查询费用计算 **/
	private final int ENTIPPSB2BPSFEECALCULATE = 7;

	/**
	 * 付款类型：0:类型1,1:类型2
	 */
	private final String PAYCATEGORYZERO = "0";
	/**
	 * The payCategory values checked in getDetailViewType. "0" always maps to CHECK_TYPE1, and "1"
	 * leaves the choice to the two display flags below.
	 */
	private final String PAYCATEGORYONE = "1";
	/**
	 * 监管账户显示类型 字符0:不展示,1:展示，不可为空
	 */
	private final String MONITORACCTDISPLAYNOT = "0";
	/**
	 * Compared against monitorAcctDisplay in getDetailViewType when payCategory is "1".
	 */
	private final String MONITORACCTDISPLAY = "1";
	/**
	 * 客户账户展示
	 */
	private final String CUSTACCTDISPLAYNOT = "0";
	/**
	 * Compared against custAcctDisplay in getDetailViewType, nested inside the monitorAcctDisplay
	 * check.
	 */
	private final String CUSTACCTDISPLAY = "1";
	/**
	 * 订单审核结果
	 */
	private final int ORDERPASS = 0;
	/**
	 * Sent as verifyMark, so the server receives "0" for pass and "1" for reject. Only ORDERPASS
	 * sends the selected payer account ID with the submission.
	 */
	private final int ORDERREJECT = 1;
	public MEBEcmB2bpmtOrderCheckFragment() {
		super();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment framework adds the returned view
		// to the container itself. initView later looks up every child view through mView.
		mView = inflater.inflate(R.layout.fragment_ecmb2bpmt_ordercheck_layout, container, false);
		return mView;
	}

	@Override
	protected void initActivity() {
		mContext = getActivity();
		// This fragment is handed to the service. Each call passes one of the request codes, and
		// the code comes back as Message.what in onTaskSuccess or onTaskFault.
		mEBEcmB2bpmtOrderCheckService = new MEBEcmB2bpmtOrderCheckService(mContext, this);
	}

	@Override
	protected void initView() {
		// mHomeview is the list screen. It is swapped with ordercheck_order_detail_view when the
		// detail opens, and swapped back when the detail closes.
		mHomeview 		= mView.findViewById(R.id.include_ordercheck_homeview);
		tv_account_no	= (TextView) mView.findViewById(R.id.tv_account_no);
		tv_show_acc_balance = (TextView) mView.findViewById(R.id.tv_show_acc_balance);
		/* list view */
		mOrderCheckResultView 		= (MEBHorVerScrollView) mView.findViewById(R.id.ordercheck_listview);
		tv_ordercheck_num 		= (TextView) mView.findViewById(R.id.tv_ordercheck_num);
		tv_ordercheck_total_num	= (TextView) mView.findViewById(R.id.tv_ordercheck_total_num);
		tv_ordercheck_total_money_num= (TextView) mView.findViewById(R.id.tv_ordercheck_total_money_num);
		btn_ordercheck_pass		= (Button) mView.findViewById(R.id.btn_ordercheck_pass);
		btn_ordercheck_reject 		= (Button) mView.findViewById(R.id.btn_ordercheck_reject);
		btn_ordercheck_reset 	= (Button) mView.findViewById(R.id.btn_ordercheck_reset);
		/* initialize */
		tv_ordercheck_num.setText(String.format(mContext.getString(R.string.check_total_num), "0"));
		tv_ordercheck_total_num.setText(String.format(mContext.getString(R.string.total_review_num), "0"));
		tv_ordercheck_total_money_num.setText(String.format(mContext.getString(R.string.total_money), "0.00"));
		/* 右侧菜单视图 */
		side_scroll_menu = getRightSideMenu();
		/* 详细页面 **/
		ordercheck_order_detail_view = (MEBB2bPaymentProductBaseDetailView) mView.findViewById(R.id.ordercheck_order_detail_view);
	}

	@Override
	protected void initData() {
		initString();
		// Must be assigned before initOrderListView, which asks it to build the list's title row.
		orderCheckUtil = MEBEcmB2bpmtOrderCheckUtil.INSTANCE;
		/** init list */
		initOrderListView();
		// Index "0" requests the first page. Sort field and order are still NoField and NoOrder
		// here, so the first query sends empty sort values.
		mCurrentIndex = "0";
		getEntIPPSB2BPSVerifyOrderList(ENTIPPSB2BPSVERIFYORDERLIST);
	}

	@Override
	protected void setListener() {
		tv_account_no.setOnClickListener(this);
		tv_show_acc_balance.setOnClickListener(this);
		btn_ordercheck_pass.setOnClickListener(this);
		btn_ordercheck_reject.setOnClickListener(this);
		btn_ordercheck_reset.setOnClickListener(this);
		// The detail view's bottom buttons open the same pass or reject form as the list buttons.
		// Because isDetail is true while the detail is open, the form, the fee calculation and the
		// submission all use mSelectedToDetailOrder instead of the checked rows.
		ordercheck_order_detail_view.setViewListener(new DetailViewListener() {

			@Override
			public void onBottomButtonClick(CommDetailViewModel detailViewModel, int btPos, String tag) {
				if (btPos == 1) { // 驳回
					actionSelectedOrderMsg(getResString(R.string.ecmb2bpmt_ordercheck_reject), OrderCheckViewType.ODER_REJECT);
				} else if (btPos == 2) { // 复核
					// 获取付款账户列表
					actionSelectedOrderMsg(getResString(R.string.ecmb2bpmt_ordercheck_pass), OrderCheckViewType.ODER_PASS);
				}
			}
			@Override
			public void onBackClick() {
				// Going back to the list clears isDetail, so later pass or reject actions use the
				// checked rows again.
				ordercheck_order_detail_view.setVisibility(View.GONE);
				mHomeview.setVisibility(View.VISIBLE);
				isDetail = false;
			}
		});
		setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {
			@Override
			public void onLoadingClick(boolean isColose) {
				// Tapping the loading dialog during a pull refresh or load-more ends the spinner
				// after 300 ms. It then clears the flag so a later tap does nothing.
				if(endRefreshOrLoadMore){
					endRefreshOrLoadMore = false;
					endRefresh(300);
				}
				
			}
		});
	}

	/**
	 * 初始化字符
	 */
	private void initString() {
		// Strings are read once here and reused by the loaders and the selection checks.
		loadingText 	= getResString(R.string.net_loadding_data);
		noQueryRecord 	= getResString(R.string.no_match_query_record);
		noMoreRecord 	= getResString(R.string.no_more_match_query_record);
		netException 	= getResString(R.string.error_network_exception);
		atLeastSelectOne= getResString(R.string.please_select_one_less);
	}

	/**
	 * 打开帮助链接
	 */
	private MEBWebViewDialog webDialog;
	private void startWebAct(String url) {
		// A new dialog is built on every call. The field only keeps the most recent one.
		webDialog = new MEBWebViewDialog(mContext);
		webDialog.setURL(url);
		webDialog.show();

	}

	/**
	 * 获取资源字符
	 */
	private String getResString(int ids) {
		return mContext.getResources().getString(ids);
	}

	/**
	 * init order view
	 */
	private void initOrderListView() {
		/* enable selectable */
		mOrderCheckResultView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
		/* enable pull re fresh */
		mOrderCheckResultView.setRefreshMode(3);
		// set interface
		mOrderCheckResultView.setSimpleAdapter(new SimpleAdapter() {
			// Pulling down restarts from index "0" with the fresh-list code, which makes
			// onTaskSuccess clear the old rows before appending. The flag is raised after the
			// request is sent so a tap on the loading dialog can stop the spinner.
			@Override
			public void onPullDownToRefresh() {
				mCurrentIndex = "0";
				getEntIPPSB2BPSVerifyOrderList(ENTIPPSB2BPSVERIFYORDERLIST);
				endRefreshOrLoadMore = true;
			}
			@Override
			public void onPullUpToRefresh() {
				// The paging tool decides whether more rows remain, and from which index to
				// continue. It works from the number of rows already loaded and the totalCount
				// from the last response.
				MEBPagingResult pagingResult = MEBPagingTool.getPagingInfo(mEBListResultList.size(), totalCount);
				if (!pagingResult.hasMore) {
					showMessageDialog(noMoreRecord);
					// No request is sent when nothing remains. The user is told so and the pull
					// spinner is closed after 300 ms.
					endRefresh(300);
				} else {
					mCurrentIndex = pagingResult.currentIndex;
					// The load-more code makes onTaskSuccess append the new page to the rows
					// already held instead of replacing them.
					getEntIPPSB2BPSVerifyOrderList(ENTIPPSB2BPSVERIFYORDERLISTLOADMORE);
					endRefreshOrLoadMore = true;
				}
			}
			@Override
			public void onItemClick(int position) {
				// The click position indexes mEBListResultList directly. This works because the
				// list content is built from that same list in the same order. The row is kept
				// because transformModel, the fee calculation and the submission read its sequence
				// number and timestamps later.
				mSelectedToDetailOrder = mEBListResultList.get(position);
				getEntIPPSB2BPSVerifyOrderDetail(mSelectedToDetailOrder.transactionSeqNo);
			}
			@Override
			public void onCheckedChanged(int position, boolean isChecked) {
				// getSelectedData returns row positions into mEBListResultList, not row objects.
				// setSelectedNumAndSum reads it again and refreshes the counters.
				mSelectedData = mOrderCheckResultView.getSelectedData();
				setSelectedNumAndSum();
			}
			@Override
			public void onDescending(int position, View v) {
				// Selection is cleared because reloading in a new order would make the stored
				// positions point at different rows. The column position picks the sort field, and
				// the query restarts from the first page.
				mSelectedData.clear();
				getSortField(position);
				sortord = OrderType.DESC;
				mCurrentIndex = "0";
				getEntIPPSB2BPSVerifyOrderList(ENTIPPSB2BPSVERIFYORDERLIST);
			}
			@Override
			public void onAscending(int position, View v) {
				// Same as descending, except that the order value sent is "2" instead of "1".
				mSelectedData.clear();
				getSortField(position);
				sortord = OrderType.ASC;
				mCurrentIndex = "0";
				getEntIPPSB2BPSVerifyOrderList(ENTIPPSB2BPSVERIFYORDERLIST);

			}
		});
		// set list title
		mOrderCheckResultView.setTitleData(orderCheckUtil.buildListTitle(), 1);
	}

	/**
	 * show payer account selection pop window
	 */
	private void alertPayerAccountPopWindow() {
		// The popup is built once, lazily. On later calls only its data is refreshed before it is
		// shown again.
		if(accPayPopWindow == null){
			accPayPopWindow = new MEBCommSelectPopWindow(mContext);
			accPayPopWindow.setmPopItemSelectListener(new PopItemSelectListener() {
				@Override
				public void itemSelected(MEBCommSelectPopWindow mPopWindow, int position, CharSequence text) {
					// The listener ignores callbacks from any popup other than the payer account
					// one.
					if(mPopWindow == accPayPopWindow){
						if(mebEcmB2bpmtOrderCheckRejectOrPassView == null){
							mebEcmB2bpmtOrderCheckRejectOrPassView = new MEBEcmB2bpmtOrderCheckRejectOrPassView(mContext);
						}
						// The chosen position is compared with the index of the text currently
						// shown, so picking the same account again does nothing. The payer is
						// taken from mPayerListResultList at the same position. That relies on the
						// two lists being index aligned, as handleOrderListQuery builds them
						// together. A change of account also triggers a fresh balance query.
						int oldPosition =  mPayAccountShowList.indexOf(mebEcmB2bpmtOrderCheckRejectOrPassView.getPayAccountTextView().getText());
						if(position != oldPosition){
							mebEcmB2bpmtOrderCheckRejectOrPassView.getPayAccountTextView().setText(mPayAccountShowList.get(position));
							mSelectMEBPayerListResult = mPayerListResultList.get(position);
							getEntIPPSB2BPSPaymentAccountBalance();
						}
						
					}
						
				}
			});
			// On first creation the form's account field shows the first account. The popup is
			// sized to that field's width.
			if(mPayAccountShowList.size()>0){
				mebEcmB2bpmtOrderCheckRejectOrPassView.getPayAccountTextView().setText(mPayAccountShowList.get(0));
			}
			accPayPopWindow.setDatas(mPayAccountShowList);
			accPayPopWindow.setPopWidth(mebEcmB2bpmtOrderCheckRejectOrPassView.getPayAccountTextView().getWidth());
		}else{
			accPayPopWindow.setDatas(mPayAccountShowList);
		}
		accPayPopWindow.showAsDropDown(mebEcmB2bpmtOrderCheckRejectOrPassView.getPayAccountTextView());
	}

	/**
	 * 根据状态弹出输入复核密码的页面
	 * 
	 * @param title
	 * @param viewType
	 */
	private void actionSelectedOrderMsg(String title, OrderCheckViewType viewType) {
		// A new form is built for every action. When payers exist, the first one becomes the
		// default selection and all display strings are handed to the form.
		mebEcmB2bpmtOrderCheckRejectOrPassView = new MEBEcmB2bpmtOrderCheckRejectOrPassView(mContext);
		if (!MEBPublicUtils.isListEmpty(mPayerListResultList)) {
			mSelectMEBPayerListResult = mPayerListResultList.get(0);
			LogUtil.d("yx-------付款人账号：--->" + mSelectMEBPayerListResult.paymentAccountID);
			mebEcmB2bpmtOrderCheckRejectOrPassView.setListPayAccount(mPayAccountShowList);
		} 
		// set on click listener
		mebEcmB2bpmtOrderCheckRejectOrPassView.setRejectBtnOnClick(this);
		mebEcmB2bpmtOrderCheckRejectOrPassView.setPassBtnOnClick(this);
		mebEcmB2bpmtOrderCheckRejectOrPassView.setPayAccountListener(this);
		
		// Passing needs a payment account. With no payers, a message is shown and the method
		// returns before the side menu opens. Otherwise the first payer's balance is queried, and
		// in detail mode that result chains into the fee calculation.
		if (viewType == OrderCheckViewType.ODER_PASS) {
			if (MEBPublicUtils.isListEmpty(mPayerListResultList)) {
				showMessageDialog(getResString(R.string.ecmb2bpmt_ordercheck_temporarily_no_payment_account_of_the_operation));
				return;
			}
			mSelectMEBPayerListResult = mPayerListResultList.get(0);
			LogUtil.d("yx-------付款人账号：--->" + mSelectMEBPayerListResult.paymentAccountID);
			mebEcmB2bpmtOrderCheckRejectOrPassView.setListPayAccount(mPayAccountShowList);
			getEntIPPSB2BPSPaymentAccountBalance();
		}
		// In detail mode the form is fed the single detail order, and the fee row shows only for a
		// pass. In list mode it gets the SparseArray built by getSelectedOrderCheck, with both fee
		// rows hidden.
		if (isDetail) {
			if (viewType == OrderCheckViewType.ODER_PASS) {
				mebEcmB2bpmtOrderCheckRejectOrPassView.setFeeVisibility(true);
			}else{
				mebEcmB2bpmtOrderCheckRejectOrPassView.setFeeVisibility(false);
				mebEcmB2bpmtOrderCheckRejectOrPassView.setProtocolFeeVisibility(false);
			}
			mebEcmB2bpmtOrderCheckRejectOrPassView.updateDataView(mSelectedToDetailOrder, viewType);
		} else {// 复核提交或者驳回不在详情页面
			mebEcmB2bpmtOrderCheckRejectOrPassView.updateDataView(mSelectedMEBListResultArray, viewType);
			mebEcmB2bpmtOrderCheckRejectOrPassView.setFeeVisibility(false);
			mebEcmB2bpmtOrderCheckRejectOrPassView.setProtocolFeeVisibility(false);
		}
		// The form becomes the side menu content. The shared hidden-listener is attached so that
		// closing the menu after a submission reloads the list.
		side_scroll_menu.setContentView(mebEcmB2bpmtOrderCheckRejectOrPassView, true);
		side_scroll_menu.setTitleText(title);
		side_scroll_menu.setOnMenuHiddenListener(onMenuHiddenListener);
		side_scroll_menu.showMenu();
	}
	
	/**
	 * 处理提交订单时候的显示信息
	 * @param title
	 * @param result
	 * @param viewType
	 */
	private void handleSubmitOrderMsg(String title,Message result, OrderCheckViewType viewType) {
		// Results from any earlier submission are dropped. Each list is then stored under keys 0
		// to n-1 in response order, for example three failures become keys 0, 1 and 2.
		mSubmitFailSparseArray.clear();
		mSubmitSuccesSparseArray.clear();
		MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel mebEntIPPSB2BPSVerifyOrderSubmitResultSModel = (MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel) result.obj;
		if(mebEntIPPSB2BPSVerifyOrderSubmitResultSModel != null){
			if(!MEBPublicUtils.isListEmpty(mebEntIPPSB2BPSVerifyOrderSubmitResultSModel.failList)){
				for(int i = 0;i<mebEntIPPSB2BPSVerifyOrderSubmitResultSModel.failList.size();i++){
					MEBFailListResult mebFailListResult = mebEntIPPSB2BPSVerifyOrderSubmitResultSModel.failList.get(i);
					mSubmitFailSparseArray.put(i, mebFailListResult);
				}
			}
			if(!MEBPublicUtils.isListEmpty(mebEntIPPSB2BPSVerifyOrderSubmitResultSModel.successList)){
				for(int i = 0;i<mebEntIPPSB2BPSVerifyOrderSubmitResultSModel.successList.size();i++){
					MEBSuccessListResult mebSuccessListResult = mebEntIPPSB2BPSVerifyOrderSubmitResultSModel.successList.get(i);
					mSubmitSuccesSparseArray.put(i, mebSuccessListResult);
				}
			}
			// Built only if no form exists yet, so the result normally replaces the content of the
			// form that made the submission.
			if(mebEcmB2bpmtOrderCheckRejectOrPassView == null){
				mebEcmB2bpmtOrderCheckRejectOrPassView = new MEBEcmB2bpmtOrderCheckRejectOrPassView(mContext);
			}
			mebEcmB2bpmtOrderCheckRejectOrPassView.updateDataView(mSubmitFailSparseArray, mSubmitSuccesSparseArray,viewType);
			side_scroll_menu.setContentView(mebEcmB2bpmtOrderCheckRejectOrPassView,true);
			side_scroll_menu.setTitleText(title);
			side_scroll_menu.setOnMenuHiddenListener(onMenuHiddenListener);
			side_scroll_menu.showMenu();
			// Raised so that onMenuHiddenListener reloads the list once the user closes this
			// result view.
			isNeedToRefresh = true;
		
		}
	}

	/**
	 * get sort order information
	 */
	private void getSortField(int position) {
		/* 1-订单号排序 */
		switch (position) {
		// Only column positions 0, 3 and 4 map to server sort fields. Any other column, for
		// example position 1, sends NoField, whose value is an empty string.
		case 0:
			sortByField = OrderField.OrderNo;
			break;
		case 3: /* 订单金额 */
			sortByField = OrderField.OrderAmt;
			break;
		case 4: /* 订单时间 */
			sortByField = OrderField.OrderTime;
			break;
		default:
			sortByField = OrderField.NoField;
			break;
		}
	}

	/**
	 * get selected check order
	 */
	private void getSelectedOrderCheck() {
		// Copies the checked positions into a SparseArray keyed 0 to n-1. For example, checked
		// positions [4, 1] give {0: row 4, 1: row 1}. submitEntIPPSB2BPSVerifyOrder reads it with
		// get(i) for i below size(), which works because the keys are contiguous.
		if(mSelectedMEBListResultArray==null){
			mSelectedMEBListResultArray = new SparseArray<MEBListResult>();
		}
		mSelectedMEBListResultArray.clear();
		for (int i = 0; i < mSelectedData.size(); i++) {
			MEBListResult mebListResult = mEBListResultList.get(mSelectedData.get(i));
			mSelectedMEBListResultArray.put(i, mebListResult);
		}
	}

	@Override
	public void onTaskSuccess(Message result) {

		// Routes each service result by the request code it was sent with.
		switch (result.what) {
		case ENTIPPSB2BPSVERIFYORDERLIST:// 查询订单列表
			// For a fresh first page, the order list and both payer lists are cleared together
			// when the order list holds rows, then refilled. This keeps the payer names and payer
			// records index aligned.
			endRefresh(300);
			closeProgressDialog();
			if(!MEBPublicUtils.isListEmpty(mEBListResultList)){
				mEBListResultList.clear();
				mPayerListResultList.clear();
				mPayAccountShowList.clear();
			}
			handleOrderListQuery(result);
			// Any selection is reset after a load, because the selected positions referred to the
			// rows as they were before.
			resetFunction();
			break;
		case ENTIPPSB2BPSVERIFYORDERLISTLOADMORE:
			// Load-more keeps the existing rows and lets handleOrderListQuery append the new page.
			endRefresh(300);
			closeProgressDialog();
			handleOrderListQuery(result);
			resetFunction();
			break;
		case ENTIPPSB2BPSVERIFYORDERDETAILQUERY:
			closeProgressDialog();
			handleOrderDetailQuery(result);
			break;
		case ENTIPPSB2BPSVERIFYODERSUBMITREJECT:// 订单复核提交-驳回
			closeProgressDialog();
			handleSubmitOrderMsg(getString(R.string.ecmb2bpmt_ordercheck_reject), result, OrderCheckViewType.ORDER_SUBMIT_RESULT_REJECT);
			break;
		case ENTIPPSB2BPSVERIFYODERSUBMITPASS:// 订单复核提交-通过
			closeProgressDialog();
			handleSubmitOrderMsg(getString(R.string.ecmb2bpmt_ordercheck_pass), result, OrderCheckViewType.ORDER_SUBMIT_RESULT_PASS);
			break;
		case ENTIPPSB2BPSPAYMENTACCOUNTBALANCEQUERY:
			// In detail mode the progress dialog stays open, because handAccountBalanceQuery
			// immediately starts the fee calculation, whose result closes it.
			if(!isDetail){
				closeProgressDialog();
			}
			handAccountBalanceQuery(result);
			break;
		case ENTIPPSB2BPSFEECALCULATE:
			closeProgressDialog();
			handFeeCalculate(result);
		break;
		}
	}
	@Override
	public void onTaskFault(Message msg) {
		// Every failure ends the pull spinner. A failed balance query hides the balance row, and
		// in detail mode it still goes on to the fee calculation. The base class then handles the
		// failure itself.
		endRefresh(300);
		switch (msg.what) {
		case ENTIPPSB2BPSPAYMENTACCOUNTBALANCEQUERY:
			if(mebEcmB2bpmtOrderCheckRejectOrPassView != null){
				mebEcmB2bpmtOrderCheckRejectOrPassView.setPayAccountBalanceVisibility(false);
			}
			if (isDetail) {
				getEntIPPSB2BPSFeeCalculate();
			}
		default:
			break;
		}
		super.onTaskFault(msg);
	}

	@Override
	public void onClick(View v) {
		
		// Handles both the list page controls and the form's buttons and account field, since
		// actionSelectedOrderMsg registers this fragment as their listener. It also handles the
		// detail view's rules link.
		switch (v.getId()) {
		case R.id.tv_show_acc_balance:
			getEntIPPSB2BPSPaymentAccountBalance();
			break;
		case R.id.btn_ordercheck_pass: // 审核通过/回显示详细信息页] 输入复核密码提交
			// At least one row must be checked. The checked positions are turned into row objects
			// before the form opens.
			if (mSelectedData.size() > 0) {
				getSelectedOrderCheck();
				actionSelectedOrderMsg(getResString(R.string.ecmb2bpmt_ordercheck_pass), OrderCheckViewType.ODER_PASS);
			} else {
				showErrorMessage(atLeastSelectOne);
			}
			break;
		case R.id.btn_ordercheck_reject: // 审核驳回/回显示详细信息页] 输入复核密码提交
			if (mSelectedData.size() > 0) {
				getSelectedOrderCheck();
				actionSelectedOrderMsg(getResString(R.string.ecmb2bpmt_ordercheck_reject), OrderCheckViewType.ODER_REJECT);
			} else {
				showErrorMessage(atLeastSelectOne);
			}

			break;
		case R.id.btn_ordercheck_reset: // 审核重置
			resetFunction();
			break;
		case R.id.tv_look_for_ecmb2bpmt_detail: // 点击查看B2B规则
			// Opens the B2B rules page in an in-app web dialog.
			startWebAct("https://www.bank.example/ebanking/service/cs1/201309/t20130929_2508179.html");
			break;
		case R.id.btn_ordercheck_reject_ok:// 输入复核密码提交
			// Reject submission: verifyMark "1" with an empty payment account ID.
			submitEntIPPSB2BPSVerifyOrder(ORDERREJECT, ENTIPPSB2BPSVERIFYODERSUBMITREJECT);
			break;
		case R.id.tv_payaccount_no:
			alertPayerAccountPopWindow();
			break;
		case R.id.btn_ordercheck_pass_ok:
			// Pass submission: verifyMark "0" with the currently selected payer's account ID.
			submitEntIPPSB2BPSVerifyOrder(ORDERPASS, ENTIPPSB2BPSVERIFYODERSUBMITPASS);
			break;
		}

	}

	/**
	 * 重置功能
	 */
	private void resetFunction() {
		// Clears the local selection and the view's checks, then recomputes the counters. Since
		// the selection is now empty, they read a count of 0 and a total of "0".
		if (!mSelectedData.isEmpty())
			mSelectedData.clear();
		mOrderCheckResultView.setCheckAllState(false);
		mOrderCheckResultView.resetCheck(); //  clear selections 
		setSelectedNumAndSum(); //  setup text view string
	}

	@Override
	protected void onMainMenuShow() {
		// The side menu is hidden whenever the main menu is shown, so the two never overlap.
		side_scroll_menu.hiddenMenu();
	}

	/**
	 * 
	 * getEntIPPSB2BPSVerifyOrderList<br>
	 * <p>
	 * 查询订单列表
	 * </p>
	 */
	private void getEntIPPSB2BPSVerifyOrderList(int code) {
		// The empty-list message is cleared while loading. handleOrderListQuery sets it again only
		// if the list is still empty afterwards.
		mOrderCheckResultView.setEmptyMessage("");
		showProgressDialog(loadingText);
		MEBEntIPPSB2BPSVerifyOrderListQueryParamsSModel listQueryParamsModel = new MEBEntIPPSB2BPSVerifyOrderListQueryParamsSModel();
		// Pages are fixed at 50 rows. The sort values come from the enums and are empty strings
		// while no sort is chosen.
		listQueryParamsModel.sortByField = sortByField.value;
		listQueryParamsModel.pageSize = "50";
		listQueryParamsModel.currentIndex = mCurrentIndex;
		listQueryParamsModel.sortord = sortord.value;
		mEBEcmB2bpmtOrderCheckService.getEntIPPSB2BPSVerifyOrderList(listQueryParamsModel, MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel.class, code);
	}


	/**
	 * 付款账户余额查询
	 */
	private void getEntIPPSB2BPSPaymentAccountBalance() {
		// One params object is reused for every balance query. Only the account ID is refreshed,
		// from the currently selected payer.
		accountBalanceParamModel.paymentAccountID = mSelectMEBPayerListResult.paymentAccountID;
		showProgressDialog(loadingText);
		mEBEcmB2bpmtOrderCheckService.getEntIPPSB2BPSPaymentAccountBalanceQuery(accountBalanceParamModel, MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel.class, ENTIPPSB2BPSPAYMENTACCOUNTBALANCEQUERY);
	}


    /**
     * 复核提交
     * @param verifyMark  复核标志
     */
    private void submitEntIPPSB2BPSVerifyOrder(int verifyMark, int responseCode) {
        MEBEntIPPSB2BPSVerifyOrderSubmitParamsSModel params = new MEBEntIPPSB2BPSVerifyOrderSubmitParamsSModel();
        if (verifyMark == ORDERPASS) {
            params.paymentAccountID = mSelectMEBPayerListResult.paymentAccountID;
        }else{
        	/* 驳回时传空值 */
        	params.paymentAccountID = "";
        }
        
        // The int mark is turned into its decimal string, giving "0" for pass and "1" for reject.
        params.verifyMark = verifyMark + "";
        // In detail mode one entry is sent, built from the detail order. Otherwise there is one
        // entry per checked row, in the order they were put into mSelectedMEBListResultArray. Each
        // entry carries the row's sequence number and both timestamp fields.
        if (isDetail) {
            MEBOrderVerifyListParams orderVerify = new MEBOrderVerifyListParams();
            orderVerify.transactionSeqNo = mSelectedToDetailOrder.transactionSeqNo;
            orderVerify.timestampNanos = mSelectedToDetailOrder.timestampNanos;
            orderVerify.timestampTime = mSelectedToDetailOrder.timestampTime;
            params.orderVerifyList.add(orderVerify);
        } else {
            for (int i = 0; i < mSelectedMEBListResultArray.size(); i++) {
                MEBListResult result = mSelectedMEBListResultArray.get(i);
                MEBOrderVerifyListParams orderVerify = new MEBOrderVerifyListParams();
                orderVerify.transactionSeqNo = result.transactionSeqNo;
                orderVerify.timestampNanos = result.timestampNanos;
                orderVerify.timestampTime = result.timestampTime;
                params.orderVerifyList.add(orderVerify);
            }
        }
        showProgressDialog(loadingText);
        mEBEcmB2bpmtOrderCheckService.getEntIPPSB2BPSVerifyOrderSubmit(params, MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel.class, responseCode);
    }


	/**
	 * 订单复核结果查询
	 * TransactionSeqNo
	 */
	private void getEntIPPSB2BPSVerifyOrderDetail(String transactionSeqNo) {
		// The detail is requested by the clicked row's sequence number. handleOrderDetailQuery
		// receives the result.
		MEBEntIPPSB2BPSVerifyOrderDetailQueryParamsSModel detailParam = new MEBEntIPPSB2BPSVerifyOrderDetailQueryParamsSModel();
		detailParam.transactionSeqNo = transactionSeqNo;
		showProgressDialog(loadingText);
		mEBEcmB2bpmtOrderCheckService.getEntIPPSB2BPSVerifyOrderDetailQuery(detailParam, MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel.class, ENTIPPSB2BPSVERIFYORDERDETAILQUERY);
	}

	/**
	 * 查询费用计算
	 */
	private void getEntIPPSB2BPSFeeCalculate() {
		// Uses the detail order and the selected payer, so it is only called while isDetail is
		// true: from handAccountBalanceQuery or after a failed balance query.
		MEBEntIPPSB2BPSFeeCalculateParamsSModel params = new MEBEntIPPSB2BPSFeeCalculateParamsSModel();
		params.transactionSeqNo = mSelectedToDetailOrder.transactionSeqNo;
		params.paymentAccountID = mSelectMEBPayerListResult.paymentAccountID;
		showProgressDialog(loadingText);
		mEBEcmB2bpmtOrderCheckService.getEntIPPSB2BPSFeeCalculate(params, MEBEntIPPSB2BPSFeeCalculateResultSModel.class, ENTIPPSB2BPSFEECALCULATE);
	}
	
	/**
	 * 订单查询－订单列表信息
	 * @param result
	 */
	private void handleOrderListQuery(Message result) {
		// verifyTotalCount must be decimal text, since Integer.parseInt throws
		// NumberFormatException on anything else, including null.
		listQueryResultSModel = (MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel) result.obj;
		if (listQueryResultSModel != null) {
			totalCount = Integer.parseInt(listQueryResultSModel.verifyTotalCount);
			// 原始数据
			if (!MEBPublicUtils.isListEmpty(listQueryResultSModel.list)) {
				// New rows are appended. A fresh query relies on onTaskSuccess having cleared the
				// list first, while load-more keeps earlier pages.
				mEBListResultList.addAll(listQueryResultSModel.list);
			}
			// 付款人
			if (!MEBPublicUtils.isListEmpty(listQueryResultSModel.payerList)) {
				mPayerListResultList.addAll(listQueryResultSModel.payerList);
				// Each display string is "name/number", for example name "A" and number "123" give
				// "A/123". It sits at the same index as its payer record.
				for (MEBPayerListResult payerListResult : listQueryResultSModel.payerList) {
					mPayAccountShowList.add(payerListResult.paymentName + "/" + payerListResult.paymentNumber);
				}
				// The header shows the first payer, which also becomes the default for balance
				// queries and passes.
				tv_account_no.setText(mPayAccountShowList.get(0));
				mSelectMEBPayerListResult = mPayerListResultList.get(0);
			}

			if (MEBPublicUtils.isListEmpty(mEBListResultList)) {
				mOrderCheckResultView.setEmptyMessage(noQueryRecord);
			}
			
			// The view is always given the full accumulated list together with the server total,
			// not just the new page.
			mOrderCheckResultView.setContentData(orderCheckUtil.buildResultModes(mEBListResultList), totalCount, 1);
			
		}
	}

	/**
	 * 显示订单详情
	 * @param result
	 */
	private void handleOrderDetailQuery(Message result) {
		MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel orderDetailQueryResultSModel = (MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel) result.obj;
		ViewType viewType = getDetailViewType(orderDetailQueryResultSModel);
		// The detail view is given this fragment and the context before it is filled.
		ordercheck_order_detail_view.setBaseFragment(this, mContext); // 设置父类引用
		ordercheck_order_detail_view.updateDetailData(transformModel(orderDetailQueryResultSModel), viewType);
		setTextColor(viewType);
		ordercheck_order_detail_view.setVisibility(View.VISIBLE);
		ordercheck_order_detail_view.setLookDetailViewOnClick(this);
		mHomeview.setVisibility(View.GONE);
		// From now on, pass, reject and fee actions use mSelectedToDetailOrder instead of the
		// checked rows.
		isDetail = true;
	}

	/**
	 * 数据类型转换-model convert data
	 * @param resultModel
	 */
	private CommDetailViewModel transformModel(MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel resultModel) {
		// Copies the display fields from the detail response. Fee, result and account fields that
		// this response does not carry are set to empty strings. The sequence number comes from
		// the clicked list row, not from the response.
		CommDetailViewModel mCommDetailViewModel = new CommDetailViewModel();
		mCommDetailViewModel.orderNo = resultModel.orderNo; // 订单号
		mCommDetailViewModel.merchantName = resultModel.merchantName; // 商户名称
		mCommDetailViewModel.orderAmountBii = resultModel.orderAmountBii;// 订单金额
		mCommDetailViewModel.orderNote = resultModel.orderNote; // 订单备注
		mCommDetailViewModel.orderTime = resultModel.orderTime; // 订单时间
		mCommDetailViewModel.currency = resultModel.currency; // 币种
		mCommDetailViewModel.tryCalculateFee = ""; // 试算费用
		mCommDetailViewModel.orderStatus = resultModel.orderStatus;
		mCommDetailViewModel.payerName = resultModel.payerName;
		mCommDetailViewModel.receiptAccount = resultModel.receiptAccount; // 收款账号
		mCommDetailViewModel.payeeAccountName = resultModel.payeeAccountName; // 收款账户名称
		mCommDetailViewModel.payeeBankName = resultModel.payeeBankName; // 收行银行
		mCommDetailViewModel.OpenBankName = resultModel.openBankName; // 开行银行
		mCommDetailViewModel.monitorAcctDisplay = resultModel.monitorAcctDisplay; // 监管账户显示类型
		mCommDetailViewModel.custAcctDisplay = resultModel.custAcctDisplay; // 客户账户展示
		mCommDetailViewModel.accountReceivable = ""; // 应收费用
		mCommDetailViewModel.accountProtocol = ""; // 协议费用
		mCommDetailViewModel.returnCode = ""; // 返回码
		mCommDetailViewModel.returnMessage = "";// 返回信息
		mCommDetailViewModel.isNeedSign = ""; // 是否签订协议
		mCommDetailViewModel.handledBy = "";// 经手人名称
		mCommDetailViewModel.timestampTime = resultModel.timestampTime; // 时间戳
		mCommDetailViewModel.timestampNanos = resultModel.timestampNanos;// 纳秒时间戳
		mCommDetailViewModel.payCategory = resultModel.payCategory; // 付款类型

		mCommDetailViewModel.payTransFee = ""; // 付款交易手续费
		mCommDetailViewModel.interestDate = "";// 起息日
		mCommDetailViewModel.totalOrderRefundAmount = "";// 订单退款总金额
		mCommDetailViewModel.interestMark = ""; // 起息标志
		mCommDetailViewModel.backAmount = ""; // 回款金额
		mCommDetailViewModel.payeeAccountNumber = "";// 收款账号
		mCommDetailViewModel.transactionSeqNo = mSelectedToDetailOrder.transactionSeqNo;
		return mCommDetailViewModel;
	}

	/**
	 * 获取详情页面信息类型
	 * @param resultModel
	 */
	private ViewType getDetailViewType(MEBEntIPPSB2BPSVerifyOrderDetailQueryResultSModel resultModel) {
		// Starts from CHECK_TYPE1, so an unknown payCategory or flag value keeps that type. For
		// example, payCategory "1" with monitorAcctDisplay "1" and custAcctDisplay "0" gives
		// CHECK_TYPE3, and "1", "0", "0" gives CHECK_TYPE5.
		ViewType type = ViewType.CHECK_TYPE1;
		if (PAYCATEGORYZERO.equals(resultModel.payCategory)) {
			type = ViewType.CHECK_TYPE1;
		} else if (PAYCATEGORYONE.equals(resultModel.payCategory)) {
			if (MONITORACCTDISPLAYNOT.equals(resultModel.monitorAcctDisplay)) {
				if (CUSTACCTDISPLAYNOT.equals(resultModel.custAcctDisplay)) {
					type = ViewType.CHECK_TYPE5;
				} else if (CUSTACCTDISPLAY.equals(resultModel.custAcctDisplay)) {
					type = ViewType.CHECK_TYPE4;
				}
			} else if (MONITORACCTDISPLAY.equals(resultModel.monitorAcctDisplay)) {
				if (CUSTACCTDISPLAYNOT.equals(resultModel.custAcctDisplay)) {
					type = ViewType.CHECK_TYPE3;
				} else if (CUSTACCTDISPLAY.equals(resultModel.custAcctDisplay)) {
					type = ViewType.CHECK_TYPE2;
				}
			}
		}
		return type;
	}

	/** 设置标签参数 */
	private void setTextColor(ViewType viewType) {
		// CHECK_TYPE1 and CHECK_TYPE5 pass (1, 1) to the detail view. CHECK_TYPE2, CHECK_TYPE3 and
		// CHECK_TYPE4 pass (2, 1).
		switch (viewType) {
		case CHECK_TYPE1:
			ordercheck_order_detail_view.setTextViewOnClick(1, 1);
			break;
		case CHECK_TYPE2:
			ordercheck_order_detail_view.setTextViewOnClick(2, 1);
			break;
		case CHECK_TYPE3:
			ordercheck_order_detail_view.setTextViewOnClick(2, 1);
			break;
		case CHECK_TYPE4:
			ordercheck_order_detail_view.setTextViewOnClick(2, 1);
			break;
		case CHECK_TYPE5:
			ordercheck_order_detail_view.setTextViewOnClick(1, 1);
			break;
		default:
			break;
		}
	}
	
	/** close down refresh */
	private void endRefresh(long delayed) {
		
		// A delay of zero or less completes the refresh at once. Otherwise completion is posted
		// through mHandler after that many milliseconds.
		if (delayed <= 0)
			mOrderCheckResultView.onRefreshComplete();
		else {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mOrderCheckResultView.onRefreshComplete();
				}
			}, delayed);
		}
	}

	/**
	 * Re-reads the selection, shows its count and the server total, and sums the selected rows'
	 * amounts with add. For example, amounts "100.50" and "20" give "120.50". An amount that
	 * cannot be parsed counts as 0.
	 */
	protected void setSelectedNumAndSum() {
		mSelectedData = mOrderCheckResultView.getSelectedData();
		String sumAmount = "0";
		/* initialize page data */
		tv_ordercheck_num.setText(String.format(mContext.getString(R.string.check_total_num), MEBPublicUtils.isListEmpty(mSelectedData) ? 0 : mSelectedData.size()));
		tv_ordercheck_total_num.setText(String.format(mContext.getString(R.string.total_review_num), TextUtils.isEmpty(totalCount+"") ? 0 : totalCount));
		if(!MEBPublicUtils.isListEmpty(mSelectedData)){
			for(int i=0;i<mSelectedData.size();i++){
				// Each selected position indexes mEBListResultList, so the selection must come
				// from the list as currently loaded.
				sumAmount =  add(sumAmount, mEBListResultList.get(mSelectedData.get(i)).orderAmountBii) ;
			}
		}
		tv_ordercheck_total_money_num.setText(String.format(mContext.getString(R.string.total_money), TextUtils.isEmpty(sumAmount) ? "0.00"
				: MEBSimpleMoneyFormat.transMoneyFormat(sumAmount, "")));
	}

	/**
	 * 付款账号余额查询<br>
	 * Balance
	 * Currency
	 */
	private void handAccountBalanceQuery(Message result) {
		// The form is created if none exists, so the balance always has a view to land in. The
		// balance is formatted with the currency from the response.
		accountBalanceResultModel = (MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel) result.obj;

		if(mebEcmB2bpmtOrderCheckRejectOrPassView == null){
			mebEcmB2bpmtOrderCheckRejectOrPassView = new MEBEcmB2bpmtOrderCheckRejectOrPassView(mContext);
		}
		mebEcmB2bpmtOrderCheckRejectOrPassView.setPayAccountBalanceVisibility(true);
		
		mebEcmB2bpmtOrderCheckRejectOrPassView.setPayAccountBalance(MEBPublicUtils.transMoneyFormat(accountBalanceResultModel.usableBalance, accountBalanceResultModel.currency));
		// In detail mode the fee calculation always follows the balance, which is why
		// onTaskSuccess leaves the progress dialog open here.
		if (isDetail) {
			// 设置费用计算
			getEntIPPSB2BPSFeeCalculate();
		}
	}

	/**
	 * 费用计算相关处理<br>
	 * AccountReceivable 应收费用计算 AccountProtocol 协议费用
	 */
	private void handFeeCalculate(Message result) {
		// A non-empty returnMessage is shown in the fee field instead of any amounts. When
		// receivable equals protocol, only the protocol fee is shown. Otherwise the protocol fee
		// is the fee and the difference goes in the protocol row: for example, receivable "30" and
		// protocol "20" show 20 and 10, formatted with the order's currency.
		feeCalculateResultSModel = (MEBEntIPPSB2BPSFeeCalculateResultSModel) result.obj;
		if(mebEcmB2bpmtOrderCheckRejectOrPassView == null){
			mebEcmB2bpmtOrderCheckRejectOrPassView = new MEBEcmB2bpmtOrderCheckRejectOrPassView(mContext);
		}
		mebEcmB2bpmtOrderCheckRejectOrPassView.setFeeVisibility(true);
		if (feeCalculateResultSModel.returnMessage != null && !"".equals(feeCalculateResultSModel.returnMessage)) {
			mebEcmB2bpmtOrderCheckRejectOrPassView.setProtocolFeeVisibility(false);
			mebEcmB2bpmtOrderCheckRejectOrPassView.setFee(feeCalculateResultSModel.returnMessage);
		} else {
			if (MEBPublicUtils.compareTo(feeCalculateResultSModel.accountReceivable, feeCalculateResultSModel.accountProtocol) == 0) { // 应收费用=协议费用
				mebEcmB2bpmtOrderCheckRejectOrPassView.setProtocolFeeVisibility(false);
				mebEcmB2bpmtOrderCheckRejectOrPassView.setFee(feeCalculateResultSModel.accountProtocol);
			} else {
				mebEcmB2bpmtOrderCheckRejectOrPassView.setProtocolFeeVisibility(true);
				mebEcmB2bpmtOrderCheckRejectOrPassView.setFee(MEBPublicUtils.transMoneyFormat(feeCalculateResultSModel.accountProtocol, mSelectedToDetailOrder.currency));
				mebEcmB2bpmtOrderCheckRejectOrPassView.setProtocolFee(MEBPublicUtils.transMoneyFormat(
						subtract(feeCalculateResultSModel.accountReceivable, feeCalculateResultSModel.accountProtocol), mSelectedToDetailOrder.currency));
			}
		}
	}

	/**
	 * order field sort for search
	 */
	private static enum OrderField {
		/**
		 * Each value is the code sent as sortByField: "" for no field, then "1", "2" and "3" for
		 * order number, amount and time.
		 */
		NoField(""), OrderNo("1"), /* 金额 */
		OrderAmt("2"), /* 时间 */
		OrderTime("3");

		private String value;

		private OrderField(String value) {
			this.value = value;
		}
	}

	/**
	 * order type for search Descending order as '1'; Ascending as '2'
	 */
	private static enum OrderType {
		/**
		 * Each value is the code sent as sortord: "" when unsorted, "1" for descending and "2" for
		 * ascending.
		 */
		NoOrder(""), DESC("1"), ASC("2");
		private String value;

		private OrderType(String value) {
			this.value = value;
		}
	}

	private MEBCommSelectPopWindow accPayPopWindow;
	private MEBHorVerScrollView mOrderCheckResultView; // 订单列表试图
	/**
	 * All rows loaded so far. It grows with each load-more and is cleared on a fresh query.
	 */
	private List<MEBListResult> mEBListResultList = new ArrayList<MEBListResult>();
	/**
	 * The most rows that can be checked at once, passed to setCheckBoxEnable.
	 */
	private static final int ACC_MAX_SELECT_COUNT = 10;
	private Context mContext;
	private MEBEcmB2bpmtOrderCheckService mEBEcmB2bpmtOrderCheckService;
	private TextView tv_ordercheck_num, tv_ordercheck_total_num,tv_ordercheck_total_money_num;
	private Button btn_ordercheck_pass, btn_ordercheck_reject, btn_ordercheck_reset;
	private MEBEcmB2bpmtOrderCheckRejectOrPassView mebEcmB2bpmtOrderCheckRejectOrPassView;
	private MEBSideMenuWithTitleView side_scroll_menu;
	/*原始数据*/
	private MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel listQueryResultSModel = new MEBEntIPPSB2BPSVerifyOrderListQueryResultSModel();
	private View mView;
	private MEBEntIPPSB2BPSPaymentAccountBalanceQueryParamsSModel accountBalanceParamModel = new MEBEntIPPSB2BPSPaymentAccountBalanceQueryParamsSModel();
	private MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel accountBalanceResultModel = new MEBEntIPPSB2BPSPaymentAccountBalanceQueryResultSModel();
	private MEBEntIPPSB2BPSFeeCalculateResultSModel feeCalculateResultSModel = new MEBEntIPPSB2BPSFeeCalculateResultSModel();

	/**
	 * Positions of the checked rows within mEBListResultList.
	 */
	private List<Integer> mSelectedData = new ArrayList<Integer>();
	/**
	 * Checked rows keyed 0 to n-1, rebuilt by getSelectedOrderCheck before a list-mode pass or
	 * reject.
	 */
	private SparseArray<MEBListResult> mSelectedMEBListResultArray=new SparseArray<MEBListResult>();
	// 选择订单详情
	private MEBListResult mSelectedToDetailOrder;
	private MEBB2bPaymentProductBaseDetailView ordercheck_order_detail_view;
	// 订单批量提交返回的结果集
	private SparseArray<MEBSuccessListResult> mSubmitSuccesSparseArray = new SparseArray<MEBSuccessListResult>();
	private SparseArray<MEBFailListResult> mSubmitFailSparseArray = new SparseArray<MEBFailListResult>();
	/** 付款人 **/
	private List<MEBPayerListResult> mPayerListResultList = new ArrayList<MEBPayerListResult>();
	/**
	 * Display strings index aligned with mPayerListResultList and fed to the form and the popup.
	 */
	private List<String> mPayAccountShowList = new ArrayList<String>();
	/**
	 * Starts as an empty instance so that it is not null before any payer list has loaded.
	 */
	private MEBPayerListResult mSelectMEBPayerListResult = new MEBPayerListResult();
	/** 加载等待 **/
	private String loadingText;
	/** 无复核记录查询 **/
	private String noQueryRecord;
	/** 无更多匹配的查询 **/
	private String noMoreRecord;
	/** 至少选择一条记录 */
	private String atLeastSelectOne;
	/** 网络异常 **/
	private String netException;
	/** 当前页起始索引 */
	private String mCurrentIndex;
	/** sort by field, sort order */
	private OrderField sortByField = OrderField.NoField;
	private OrderType sortord = OrderType.NoOrder;
	private TextView tv_account_no,tv_show_acc_balance;
	private View mHomeview;
	private Handler mHandler =new Handler();
	/**
	 * Server-reported total number of orders awaiting review. The paging tool and the counters
	 * read it.
	 */
	private int totalCount ;
	//订单来自于是否详情页面
	private boolean isDetail = false;
	/**
	 * Set after a submission result is shown, and cleared once the reload runs.
	 */
	private boolean isNeedToRefresh = false;
	/**
	 * True between starting a pull refresh or load-more and a tap on the loading dialog.
	 */
	private boolean endRefreshOrLoadMore = false;//下拉上拉是否结束
	private MEBEcmB2bpmtOrderCheckUtil orderCheckUtil;
	   
	/**
	 * Runs only after a submission result. It leaves the detail view if open, resets the index and
	 * sort to their defaults, and reloads the first page so that reviewed orders drop out of the
	 * list.
	 */
	MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
        @Override
        public void onMenuHidden() {
            if(isNeedToRefresh){
            	//刷新状态下如果有详情界面必须先退到首页
            	if(isDetail){
            		ordercheck_order_detail_view.setVisibility(View.GONE);
            		mHomeview.setVisibility(View.VISIBLE);
            		isDetail = false;
            	}
            	isNeedToRefresh= false;
            	mCurrentIndex = "0";
     		   sortord = OrderType.NoOrder;
     		   sortByField = OrderField.NoField;
            	getEntIPPSB2BPSVerifyOrderList(ENTIPPSB2BPSVERIFYORDERLIST);
            }
        }
    };
	
	/**
	 * 计算两数之和
	 * @param v1
	 * @param v2
	 * @return
	 */
	public String add(String v1, String v2) {

	    // Any value BigDecimal cannot parse, null included, counts as zero. For example,
	    // add("12.5", "abc") gives "12.5". BigDecimal keeps the larger scale, so "1.10" plus "2"
	    // gives "3.10".
	    BigDecimal b1;
            try {
		b1 = new BigDecimal(v1);
            } catch (Exception e) {
		b1 = new BigDecimal("0");
	    }

	    BigDecimal b2;
        try {
		b2 = new BigDecimal(v2);
            } catch (Exception e) {
    	b2 = new BigDecimal("0");
        }

	    return b1.add(b2).toString();
	}
	
	/**
	 * 计算两数之差
	 * @param v1
	 * @param v2
	 * @return
	 */
	public String subtract(String v1, String v2) {
		
		// Same parsing rule as add. For example, subtract("30", "20.00") gives "10.00", and a null
		// second value leaves the first unchanged.
		BigDecimal b1;
            try {
		b1 = new BigDecimal(v1);
            } catch (Exception e) {
		b1 = new BigDecimal("0");
	    }
		
		BigDecimal b2;
        try {
		b2 = new BigDecimal(v2);
            } catch (Exception e) {
		b2 = new BigDecimal("0");
        }

	    return b1.subtract(b2).toString();
	}
}
