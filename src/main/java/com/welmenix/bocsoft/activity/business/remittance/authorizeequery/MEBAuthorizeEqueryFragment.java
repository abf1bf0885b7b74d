/*
 * Shows remittance transactions waiting for authorization in a paged, sortable, checkable list,
 * and lets the operator pass, reject or return either the checked rows or the one record opened in
 * the detail view. Each request goes through a service object created with this fragment as its
 * callback. Every reply comes back to onTaskSuccess or onTaskFault under its request code, and
 * that code decides how the shared row list, the filter params model and the side-menu views
 * change. Checked rows are kept as indexes into queryWaitAuthList and copied into mSelectedAccount
 * before any batch request is built. Passing takes two steps: an authorization query returns the
 * records that need a signature, then a confirmation sends them either after a password check or,
 * for CA login, with data signed by a USB key on a background HandlerThread whose callbacks are
 * posted back through mHandler.
 */
package com.welmenix.bocsoft.activity.business.remittance.authorizeequery;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuth.MABIIWaitAuthListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign.MABIITransSignListParams;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBBOCCallBackAdapter;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalForSignSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAbnormalSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthFailListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSignListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABAuthSuccessListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSignSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthPassSignResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitAuthQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitWaitAuthListQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitWaitAuthListQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchResultParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.authoizeequery.MEBEntRemitAuthQueryService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBoardQueryListService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBordSubmitService;
import com.welmenix.bocsoft.tools.MEBFunctionCodeUtils;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBCAKeyGifViewDialog;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.remittance.MEBAuthBatchPassView;
import com.welmenix.bocsoft.views.remittance.MEBAuthorizePassResultsView;
import com.welmenix.bocsoft.views.remittance.author.MEBAuthorizeDetailView;
import com.welmenix.bocsoft.views.remittance.author.MEBAuthorizeQueryView;
import com.welmenix.bocsoft.views.remittance.author.MEBAuthorizeRejectOrRetrunOrPassView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.keydriverinterface.MEBBOCCallBack;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 授权查询
 */
public class MEBAuthorizeEqueryFragment extends MEBBaseFragment implements
		OnClickListener {

	/**
	 * Inflated in onCreateView; every findViewById in initView searches this view, so it is null
	 * until onCreateView has run.
	 */
	private View mView;// 主界面

	private View mHomeview;// 列表主页面
	private Button mQueryBtn;// 筛选按钮
	private TextView mCheckedNumTv;// 选中xx笔记录
	private TextView mTotalNumTv;// 共xx笔记录
	private TextView mTotalMoneyNumTv;// 选中记录总金额
	private TextView head_message;

	private Button mResetBtn;// 重置按钮

	private Button mAuthorizeRejectBtn;// 驳回按钮
	private Button mAuthorizeBackBtn;// 返结汇实贷按钮
	private Button mAuthorizePassBtn;// 批量授权按钮

	private MEBHorVerScrollView mAuthorizeResultView;// 列表信息
	private MEBSideMenuWithTitleView side_menu;// 侧边菜单
	private MEBAuthorizeQueryView mAuthorizeQueryScreenView;// 筛选
	private MEBAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView;// 确认
	private MEBAuthorizeDetailView mAuthorizeDetailView;// 详情
	private MEBAuthBatchPassView mAuthBatchPassview;// 批量授权
	private MEBAuthorizePassResultsView mAuthPassResultsview;// 授权批量结果

	private RelativeLayout relative_auth_frame;

	private MEBEntRemitWaitAuthListQureyResultsModel waitAuthListModel;// 分页查询model
	private MEBEntRemitAuthQureyResultsModel authQueryModel;// 授权查询model
	private MEBEntRemitQueryDetailResultsModel queryDetail;// 详细信息Model
	private MEBEntRemitWaitAuthListQueryParamsModel mRemitWaitAuthParamsModel;// 筛选model

	private MEBAccountCommonService mAccountCommonService;
	private MEBEntRemitAuthQueryService mServiceRemitAuthQuery;// 所有相关接口
	private MEBEntMsgBoardQueryListService mMEBEntMsgBoardQueryListService;// 留言信息查询接口
	private MEBEntMsgBordSubmitService msgBordSubmitService;// 留言批量提交接口

	/**
	 * Header count passed with the column titles to setTitleData.
	 */
	private final int ACC_LIST_HEADER_SIZE = 2;// 列表头部条目数
	/**
	 * Request codes are the Message.what values that onTaskSuccess and onTaskFault switch on, so
	 * all of them in this class must stay distinct.
	 */
	private final int RESULT_CODE_OPR_QUERY = 10;
	private final int RESULT_CODE_ACCOUNT_QUERY = 11;
	private final int RESULT_CODE_QUERY_DETAIL = 12;
	private static final int RESULT_CODE_AUTHORIZE_QUERY = 1;// 分页查询ResultCode
	private static final int RESULT_CODE_MSG_BOARD_BATCH_SUBMIT = 2;// 批量提交留言ResultCode
	private static final int RESULT_CODE_AUTHORIZE_PAGE_QUERY = 3;// 分页查询ResultCode
	private static final int RESULT_CODE_AUTHORIZE_REFRESH_QUERY = 4;// 分页刷新查询ResultCode
	private static final int RESULT_CODE_AUTHORIZE_ORDER_QUERY = 5;// 排序查询ResultCode
	private static final int RESULT_CODE_AUTHORIZE_REJECT_QUERY = 6;// 确认驳回查询ResultCode
	private static final int RESULT_CODE_AUTHORIZE_RETURN_QUERY = 7;// 确认返结汇实贷查询ResultCode
	private static final int RESULT_CODE_AUTHORIZE_PASS_QUERY = 8;// 授权查询
	private static final int RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY = 9;// 授权确认查询
	/**
	 * These values match the viewFrom cases in getEntRemitAuthorizeQueryNet: 1 builds the request
	 * from the checked rows and 2 from the record opened in detail; the list buttons pass the
	 * literal 1.
	 */
	public static final int LIST_AUTHOR_FLAG = 0x1;// 列表查询标识
	public static final int DETAIL_AUTHOR_FLAG = 0x2;// 详细信息查询
	private final int REQUEST_CODE_MSG_BOARD_QUERY = 13;
	private final int RESULT_CODE_GET_TOKEN = 15;

	private String mTotalNum;// 交易笔数
	private Context mContext;
	/**
	 * A record offset, not a page number: pull-up adds DEFAULT_PAGESIZE (0, 50, 100, ...),
	 * refresh, sort and filter set it back to 0, and a failed page load subtracts 50 again.
	 */
	private int currentPage = 0;// 查询起始记录索引
	/**
	 * 0 when pass starts from the list button and 1 when getEntTradeDetailPass confirms;
	 * handleAuthorizeSuccess reads it to decide whether to hide the home list or the detail view.
	 */
	private int authorize_viewtype = 0;
	/**
	 * Copied into the params model on every list request; an empty string means no sort column,
	 * which is also what resetQueryCondition restores.
	 */
	private String order = "";// 排序状态0：联系人名称1：发生金额2：交易日期
	private String orderType = "";// 0升序 1降序

	private static final String ORDER_PAYERNAME = "0";
	private static final String ORDER_AMOUNT = "1";
	private static final String ORDER_DATE = "2";
	private static final String ASC = "0";
	private static final String DESC = "1";
	/**
	 * Used both as the pageSize sent to the server and as the step by which currentPage grows.
	 */
	private static final int DEFAULT_PAGESIZE = 50;
	/**
	 * Checkbox limit given to the list view; actionACCSelectedChange also compares the selection
	 * size against it.
	 */
	private static final int ACC_MAX_SELECT_COUNT = 10;
	public static final String DEFAULT_ABNORMAL_FLAG = "0";

	/**
	 * Rebuilt by getSelectedAccount with dense keys 0..n-1, so readers can loop get(i) for i below
	 * size(); it is read by the list reject, return and pass requests and by the message-board
	 * batch submit.
	 */
	private SparseArray<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> mSelectedAccount = null;
	/**
	 * Set when a row is clicked; the detail-view actions build their request from it (viewFrom 2).
	 */
	private MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack mSelectDetailWaitAuthpack = null;
	/**
	 * All rows loaded so far, across pages; row positions in the list view and the indexes in
	 * selectPosition point into this list. Result handlers clear and refill this same object, so
	 * the filter view, which gets the reference when first created, keeps seeing the current rows.
	 */
	private List<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> queryWaitAuthList = new ArrayList<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack>();
	// < 记录列表有被选中的item时，其位置的index会被添加到此列表里
	private List<Integer> selectPosition = new ArrayList<Integer>();

	/**
	 * Replaced with the server's list on each account query result.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mAccountList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
	// < 付款账户列表
	private SparseArray<String> payerList = new SparseArray<String>();
	/**
	 * 操作员列表
	 */
	private SparseArray<String> oprList = new SparseArray<String>();
	/**
	 * Defaults to "0", the same key under which the "all" entry is stored in payerList.
	 */
	private String mPlayerId = "0";// 付款方账号

	/**
	 * Chosen in initData from the trade types allowed for the operator's segment, and later
	 * overwritten by getEntAcqFilter.
	 */
	private String mTradeTypeTV="0";// 交易类型
	/**
	 * Null until a filter is applied; a null value is copied to firstOpr as it is, because only
	 * the "all" text is turned into an empty string.
	 */
	private String mClientTV;// 经办人
	/**
	 * These filter fields only store what getEntAcqFilter received; the request itself reads the
	 * values from mRemitWaitAuthParamsModel.
	 */
	private String mPayeeAccountnumEDIT;// 收款账号
	private String mPayeeNameEDIT;// 收款名称
	private String mMinNumEDIT;// 最小金额
	private String mMaxNumEDIT;// 最大金额
	private String mApplynumEDIT;// 交易流水
	private String mBatchnumEDIT;// 批次号
	private String mStartDateBTN;// 交易开始时间
	private String mEndDateBTN;// 交易结束时间
	/**
	 * Signature list from the last pass query; getEntTradeDetailPass sends it when the
	 * confirmation comes from the confirm view.
	 */
	private List<MABAuthSignListResModelpack> mAuthsignList;
	/**
	 * Set just before USB key signing starts, because keyDidSignSuccess runs later from a posted
	 * callback and must send this list with the signed data.
	 */
	private List<MABAuthSignListResModelpack> authsignListCA=null;
	public String[] transTypeArray;// 交易类型下拉框

	// 驳回、返结汇实贷、授权类型标识

	public static final int TYPE_AUTHORISE_REJECT = 0x0;
	/**
	 * Passed to the confirm view constructor to choose its mode; RETURN is 1, so it lies between
	 * REJECT and PASS in value.
	 */
	public static final int TYPE_AUTHORISE_PASS = 0x2;
	public static final int TYPE_AUTHORISE_RETURN = 0x1;

	/**
	 * Kept from the last handleAuthorizeSuccess call and shown in the result view.
	 */
	private MEBEntRemitAuthQureyResultsModel authSuccessModel;// 授权结果model

	/**
	 * Inflates the layout without attaching it, because the fragment manager adds the returned
	 * view itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_authorize_equery, container,
				false);
		return mView;
	}

	/**
	 * All four services get this fragment as their callback, which is how their replies reach
	 * onTaskSuccess and onTaskFault; mContext is the hosting activity.
	 */
	@Override
	protected void initActivity() {
		mContext = getActivity();
		mServiceRemitAuthQuery = new MEBEntRemitAuthQueryService(mContext, this);
		msgBordSubmitService = new MEBEntMsgBordSubmitService(mContext, this);
		mAccountCommonService = new MEBAccountCommonService(mContext, this);
		mMEBEntMsgBoardQueryListService = new MEBEntMsgBoardQueryListService(
				mContext, this);
	}

	@Override
	protected void initView() {
		relative_auth_frame = (RelativeLayout) mView
				.findViewById(R.id.relative_auth_frame);
		mHomeview = mView
				.findViewById(R.id.include_authorize_query_homeview);
		mQueryBtn = (Button) mView.findViewById(R.id.btn_authorize_query);
		mCheckedNumTv = (TextView) mView
				.findViewById(R.id.tv_authorize_check_num);
		mTotalNumTv = (TextView) mView.findViewById(R.id.tv_authorize_total_num);
		mTotalMoneyNumTv = (TextView) mView
				.findViewById(R.id.tv_authorize_total_money_num);
		head_message = (TextView) mView.findViewById(R.id.head_message);
		mResetBtn = (Button) mView.findViewById(R.id.btn_authorize_receipt);
		mAuthorizeRejectBtn = (Button) mView
				.findViewById(R.id.authorize_reject_btn);
		mAuthorizeBackBtn = (Button) mView.findViewById(R.id.authorize_back_btn);
		mAuthorizePassBtn = (Button) mView.findViewById(R.id.authorize_pass_btn);
		mAuthBatchPassview = (MEBAuthBatchPassView) mView
				.findViewById(R.id.authorize_batch_pass_view);
		// The embedded views get a back-reference to this fragment.
		mAuthBatchPassview.setBaseFragment(this);
		mAuthorizeResultView = (MEBHorVerScrollView) mView
				.findViewById(R.id.authorize_listview);
		// Turns on row checkboxes with a limit of ACC_MAX_SELECT_COUNT rows.
		mAuthorizeResultView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
		mAuthorizeResultView.setRefreshMode(3);
		// The right side menu comes from the base fragment and hosts the filter, confirm and pass
		// views.
		side_menu = getRightSideMenu();
		mAuthorizeDetailView = (MEBAuthorizeDetailView) mView
				.findViewById(R.id.authorize_detail_view);
		mAuthorizeDetailView.setBaseFragment(this);

		mAuthPassResultsview = (MEBAuthorizePassResultsView) mView
				.findViewById(R.id.authorize_pass_result_view);
		mAuthPassResultsview.setBaseFragment(this);

		// Created only once per fragment instance, so filter values stored in it survive a later
		// initView call.
		if (mRemitWaitAuthParamsModel == null) {
			mRemitWaitAuthParamsModel = new MEBEntRemitWaitAuthListQueryParamsModel();
		}
		// Starts with the home list visible and the batch, detail and result views hidden.
		showView();
	}

	@Override
	protected void initData() {
		MEBCollectComm.mCurrentModule = "AP_TR_AU_BT001";
		// The counters start at 0 selected, 0 total and 0.00 amount, before any reply arrives.
		mCheckedNumTv.setText(String.format(getString(R.string.check_total_num),
				0));
		mTotalNumTv.setText(String.format(getString(R.string.total_num), 0));
		mTotalMoneyNumTv.setText(String.format(
				getString(R.string.total_money), "0.00"));
		// A new empty list for this screen; reply handlers then refill this same object.
		queryWaitAuthList = new ArrayList<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack>();
		transTypeArray = MEBFunctionCodeUtils.getTradeArray(mContext,
				MEBAppContext.currentOperatorInfo.segmentId, 0);
		// Several allowed types send "0"; exactly one type is mapped to "1", "2" or "3" by
		// comparing its text with the cancel_* strings. An empty array, or one entry that matches
		// none of them, leaves the earlier value, which starts as "0".
		if(transTypeArray.length>1){
			mTradeTypeTV = "0";
		}else if(transTypeArray.length==1){
			if(transTypeArray[0].equals(getString(R.string.cancel_public))){
				mTradeTypeTV = "1";
			}else if(transTypeArray[0].equals(getString(R.string.cancel_single))){
				mTradeTypeTV = "2";
			}else if(transTypeArray[0].equals(getString(R.string.cancel_oritetion))){
				mTradeTypeTV = "3";
			}
		}
		// Three requests start at once: the first full list load, the payer account list and the
		// operator list; their replies arrive in onTaskSuccess in any order.
		getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);// 获取查询结果
		getEntOprAccountQueryList();
		getEntOprQueryList();
		 // Starts the background thread used by connectUSBKey; signing needs mThreadHandler to
		 // exist, so this must run before any CA confirmation.
		 initThreadHandler();

	}

	@Override
	protected void setListener() {
		mQueryBtn.setOnClickListener(this);
		mResetBtn.setOnClickListener(this);
		mAuthorizeRejectBtn.setOnClickListener(this);
		mAuthorizeBackBtn.setOnClickListener(this);
		mAuthorizePassBtn.setOnClickListener(this);

		mAuthorizeResultView
				.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {

					@Override
					public void onPullUpToRefresh() {
						// isLoadAllRecord also shows a progress dialog; when every row is already
						// loaded, endRefresh(300) closes it and ends the refresh after 300 ms.
						if (isLoadAllRecord()) {
							endRefresh(300);
						} else {
							// Moves the offset to the next page, e.g. from 50 to 100; onTaskFault
							// moves it back if this request fails.
							currentPage = currentPage + DEFAULT_PAGESIZE;
							getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_PAGE_QUERY);
						}
					}

					@Override
					public void onPullDownToRefresh() {
						// Pull-down reloads from the first row, and the REFRESH code makes
						// onTaskSuccess replace the list instead of appending to it.
						currentPage = 0;
						getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_REFRESH_QUERY);
					}
				});

		mAuthorizeResultView
				.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

					@Override
					public void onItemClick(int position) {// 条目详情，listview条目点击查询详情
						// Clears the sort and resets the list view first, then starts two requests
						// for the clicked row: its detail and its message board. The detail view
						// opens only after the detail reply and a token have both arrived.
						if (queryWaitAuthList != null
								&& queryWaitAuthList.size() > 0) {
							resetQueryCondition();
							MABIIWaitAuthListResModelpack resultModelPack = queryWaitAuthList
									.get(position);
							mSelectDetailWaitAuthpack = resultModelPack;
							getEntRemitQueryDetail(resultModelPack.transId);// 获取详细信息
							// 进入详情时需要调用留言信息查询接口
							MEBEntMsgBoardQueryListParamsModel msgParams = new MEBEntMsgBoardQueryListParamsModel();
							msgParams.transId = resultModelPack.transId;
							getMsgBoardQueryListNet(msgParams,
									REQUEST_CODE_MSG_BOARD_QUERY);
						}
					}

					@Override
					public void onHScrollViewItemClick(int position, View view) {

					}

					@Override
					public void onDescending(int position, View view) {// 降序
						// Sorting restarts from offset 0, and the ORDER code makes the reply
						// replace the list; position is the column index, which resetAccOrderType
						// turns into a sort field.
						orderType = DESC;
						currentPage = 0;
						resetAccOrderType(position);
						getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_ORDER_QUERY);
					}

					@Override
					public void onCheckedChanged(int position,
							boolean isChecked) {
						// The selection counters are updated first, then the action is recorded.
						actionACCSelectedChange(position, isChecked);
						saveUserAction("AP_TR_AU_BM002");
					}

					@Override
					public void onAscending(int position, View view) {// 升序
						orderType = ASC;
						currentPage = 0;
						resetAccOrderType(position);
						getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_ORDER_QUERY);
					}
				});

		// The listener is removed only once the list has a width, so the titles are set again on
		// every layout pass until then.
		mAuthorizeResultView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						int width = mAuthorizeResultView.getWidth();
						if (width > 0) {
							mAuthorizeResultView.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}

						// Columns run: abnormal flag, transaction id, payee name, payee account,
						// amount, payer name, payer account, date. buildResultScrollViewModels
						// must add the cells in the same order. Only amount (4), payer name (5)
						// and date (7) are clickable, and these are the positions
						// resetAccOrderType turns into sort fields.
						List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
						models.add(buildHScrollViewModel("", false,
								resultItem.item0, DEFAULT_ABNORMAL_FLAG, false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_client_applynum,
								false, resultItem.item1, DEFAULT_ABNORMAL_FLAG,
								false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_payee_name,
								false, resultItem.item5, DEFAULT_ABNORMAL_FLAG,
								false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_payee_accountnum,
								false, resultItem.item6, DEFAULT_ABNORMAL_FLAG,
								false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_money, true,
								resultItem.item4, DEFAULT_ABNORMAL_FLAG,
								false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_payer_name,
								true, resultItem.item2, DEFAULT_ABNORMAL_FLAG,
								false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_payer_accountnum,
								false, resultItem.item3, DEFAULT_ABNORMAL_FLAG,
								false));
						models.add(buildHScrollViewModel(
								R.string.authorize_query_result_trade_date,
								true, resultItem.item7, DEFAULT_ABNORMAL_FLAG,
								false));

						mAuthorizeResultView.setTitleData(models,
								ACC_LIST_HEADER_SIZE);
					}
				});
		// When the loading dialog's close button is used, the pending pull refresh ends after 100
		// ms.
		setLoadingOnClickListener(mLoadingClickListener);// 设置菊花图中X点击事件
		// When the side menu closes after the confirm view reports a finished action, the detail
		// view, if shown, gives way to the list, and the list reloads from offset 0.
		side_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {// 侧边菜单隐藏监听
					@Override
					public void onMenuHidden() {
						if (mAuthorizeDetailView != null
								&& mAuthorizeDetailView.getVisibility() == View.VISIBLE) {
							if (mAuthorizeConfirmView.getResultOrOk()) {
								mAuthorizeDetailView.setVisibility(View.GONE);// 详细信息ListView隐藏
								mHomeview.setVisibility(View.VISIBLE);
							}
						}
						if (mAuthorizeConfirmView != null
								&& mAuthorizeConfirmView.getResultOrOk()) {
							// The flag is cleared before the reload, so closing the menu again
							// later does not start another reload.
							mAuthorizeConfirmView.setResultOrOk(false);
							currentPage = 0;
							getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
						}
					}
				});
		mAuthorizeDetailView
				.setOnAuthorDetailClickListener(new MEBAuthorizeDetailView.OnAuthorDetailClickListener() {

					@Override
					public void onRejectClick(
							MEBEntRemitQueryDetailResultsModel detailModel) {
						// A new confirm view is built on each click, holding the detail model; its
						// reject button sends the request built from mSelectDetailWaitAuthpack
						// (viewFrom 2).
						mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
								mContext, TYPE_AUTHORISE_REJECT, detailModel);
						mAuthorizeConfirmView.setBaseFragment(MEBAuthorizeEqueryFragment.this);
						mAuthorizeConfirmView
								.setRejectBtnOnClick(new OnClickListener() {
									@Override
									public void onClick(View v) {
										getEntRemitAuthorizeQueryNet(
												RESULT_CODE_AUTHORIZE_REJECT_QUERY,
												DETAIL_AUTHOR_FLAG);
										saveUserAction("AP_TR_AU_BT013");
									}

								});
						showTipsView(mAuthorizeConfirmView,
								R.string.authorize_reject);
					}

					@Override
					public void onReturnClick(
							MEBEntRemitQueryDetailResultsModel detailModel) {

						// Same as reject, but in RETURN mode, so the request carries action "3".
						mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
								mContext, TYPE_AUTHORISE_RETURN, detailModel);
						mAuthorizeConfirmView.setBaseFragment(MEBAuthorizeEqueryFragment.this);
						mAuthorizeConfirmView
								.setReturnBtnOnClick(new OnClickListener() {
									@Override
									public void onClick(View v) {
										getEntRemitAuthorizeQueryNet(
												RESULT_CODE_AUTHORIZE_RETURN_QUERY,
												DETAIL_AUTHOR_FLAG);
										saveUserAction("AP_TR_AU_BT014");
									}

								});
						showTipsView(mAuthorizeConfirmView,
								R.string.authorize_back);
					}

					@Override
					public void onPassClick(
							MEBEntRemitQueryDetailResultsModel detailModel) {
						// Pass from the detail view skips the confirm view and sends the pass
						// query for the opened record straight away; the reply opens the pass
						// confirm view.
						getEntRemitAuthorizeQueryNet(
								RESULT_CODE_AUTHORIZE_PASS_QUERY,
								DETAIL_AUTHOR_FLAG);

					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_authorize_query:// 筛选按钮查询
			// The filter view is created only once, so its inputs persist between openings. It
			// holds the same payerList and oprList objects that the account and operator replies
			// fill in later.
			if (mAuthorizeQueryScreenView == null) {
				mAuthorizeQueryScreenView = new MEBAuthorizeQueryView(mContext,
						side_menu, queryWaitAuthList, payerList, oprList);
				mAuthorizeQueryScreenView.setBaseFragment(this);
			}
			showTipsView(mAuthorizeQueryScreenView, R.string.select_term);
			saveUserAction("AP_TR_AU_BT001");
			break;
		case R.id.authorize_pass_btn:
			// With nothing checked, each batch button shows an error and records its own action
			// code instead of sending a request.
			if (selectPosition.size() <= 0) {
				showMessage("head", getString(R.string.please_select_one_less));
				saveUserAction("AP_TR_AU_BT007");
				break;
			}
			// Marks the list as the origin, so handleAuthorizeSuccess hides the home list.
			authorize_viewtype = 0;
			// Must run before the request, which reads mSelectedAccount.
			getSelectedAccount(); // 获取列表中选中的item

			getEntRemitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_PASS_QUERY, 1);
			saveUserAction("AP_TR_AU_BT008");
			break;
		case R.id.authorize_back_btn:
			if (selectPosition.size() <= 0) {
				showMessage("head", getString(R.string.please_select_one_less));
				saveUserAction("AP_TR_AU_BT005");
				break;
			}
			getSelectedAccount(); // 获取列表中选中的item
			mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
					mContext, TYPE_AUTHORISE_RETURN, mSelectedAccount);
			mAuthorizeConfirmView.setBaseFragment(this);
			mAuthorizeConfirmView.setViewType(TYPE_AUTHORISE_RETURN);
			mAuthorizeConfirmView.setReturnBtnOnClick(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Two requests are sent in this order: the typed message is saved for every
					// selected transaction, then the return action is sent; both replies come back
					// to onTaskSuccess separately.
					String editMsg = mAuthorizeConfirmView.getEditMsg();
					getEntMsgBoardBatchSubmit(
							RESULT_CODE_MSG_BOARD_BATCH_SUBMIT, editMsg);
					getEntRemitAuthorizeQueryNet(
							RESULT_CODE_AUTHORIZE_RETURN_QUERY, 1);
					setSelectedCheckedNum();
				}
			});
			showTipsView(mAuthorizeConfirmView, R.string.authorize_back);
			saveUserAction("AP_TR_AU_BT006");
			break;
		case R.id.authorize_reject_btn:
			if (selectPosition.size() <= 0) {
				showMessage("head", getString(R.string.please_select_one_less));
				saveUserAction("AP_TR_AU_BT003");
				break;
			}
			getSelectedAccount(); // 获取列表中选中的item
			mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
					mContext, TYPE_AUTHORISE_REJECT, mSelectedAccount);
			mAuthorizeConfirmView.setBaseFragment(this);
			mAuthorizeConfirmView.setViewType(TYPE_AUTHORISE_REJECT);
			mAuthorizeConfirmView.setRejectBtnOnClick(new OnClickListener() {

				@Override
				public void onClick(View v) {
					getEntRemitAuthorizeQueryNet(
							RESULT_CODE_AUTHORIZE_REJECT_QUERY, 1);
				}
			});
			showTipsView(mAuthorizeConfirmView, R.string.authorize_reject);
			saveUserAction("AP_TR_AU_BT004");
			break;
		case R.id.btn_authorize_receipt:// 重置按钮
			// Clears the checks and resets the list view without reloading; the rows already
			// loaded stay.
			authQueryReset(true);
			saveUserAction("AP_TR_AU_BT002");
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * <p>
	 * ; 授权查询界面查询、重置后重置ListView选中状态
	 * </P>
	 * 
	 * 
	 * @param isResetButton
	 */
	private void authQueryReset(Boolean isResetButton) {
		// Leaves no row selected, so the counters read 0 selected and 0.00; true also resets the
		// list view itself, which only the reset button asks for.
		if (!selectPosition.isEmpty()) {
			selectPosition.clear();
		}
		if (isResetButton) {
			mAuthorizeResultView.reset();
		}
		mAuthorizeResultView.setCheckAllState(false);
		setSelectedCheckedNum();
	}

	/**
	 * 
	 * <p>
	 * ; 获取被选中的记录列表
	 * </P>
	 */
	private void getSelectedAccount() {
		// Copies the checked rows in selection order under keys 0..n-1, e.g. selectPosition [7, 2]
		// gives {0: row 7, 1: row 2}. Every index must be within queryWaitAuthList, or get throws.
		mSelectedAccount = new SparseArray<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack>();
		mSelectedAccount.clear();
		for (int i = 0; i < selectPosition.size(); i++) {
			MABIIWaitAuthListResModelpack resultModelPack = queryWaitAuthList
					.get(selectPosition.get(i));
			mSelectedAccount.append(i, resultModelPack);
		}
	}

	/**
	 * 交易驳回/返回时不带参数接口重写
	 */
	@Override
	public void showResultView() {
		// Restores the list screen, clears the sort, scrolls to the top and reloads the first page
		// with the default date window.
		showView();
		currentPage = 0;
		resetQueryCondition();
		mAuthorizeResultView.setSelection(0);
		getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
	}

	/**
	 * 还原页面视图
	 */
	private void showView() {
		// Hides the three overlay views and shows the home list, scrolled fully left.
		mAuthBatchPassview.setVisibility(View.GONE);
		mAuthorizeDetailView.setVisibility(View.GONE);
		mAuthPassResultsview.setVisibility(View.GONE);
		mAuthorizeResultView.scrollAllViewToLeft();
		mHomeview.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示右侧侧边菜单
	 * 
	 * @param tipView
	 * @param ids
	 * 
	 */
	private void showTipsView(View tipView, int ids) {
		// The view given replaces whatever content the side menu had before the menu opens.
		side_menu.setContentView(tipView, true);
		side_menu.setTitleText(getResources().getText(ids).toString());
		side_menu.showMenu();
	}

	private final void showDetailView(
			MEBEntRemitQueryDetailResultsModel queryDetail, String mToken) {
		// The detail view is reset before new data is set, so nothing from the previously opened
		// record remains; the token comes from the service's getTokenFrom reply.
		mAuthorizeDetailView.reset();
		mAuthorizeDetailView.setDetailData(queryDetail, mToken);
		mHomeview.setVisibility(View.GONE);
		mAuthorizeDetailView.setVisibility(View.VISIBLE);

	}

	/**
	 * 列表各列宽度
	 */
	private ResultItem resultItem = new ResultItem();

	/**
	 * Field names follow the row model order, not the column order: item5 and item6 are payee
	 * columns and item2 and item3 payer columns.
	 */
	private class ResultItem {
		int item0 = MEBHorVerViewConst.abnormal_width;// 异常标识
		int item1 = MEBHorVerViewConst.serial_number;
		int item2 = MEBHorVerViewConst.reciprocal_account_name;
		int item3 = MEBHorVerViewConst.reciprocal_account_name;
		int item4 = MEBHorVerViewConst.reciprocal_account_name;
		int item5 = MEBHorVerViewConst.reciprocal_account_name;
		int item6 = MEBHorVerViewConst.reciprocal_account_name;
		int item7 = MEBHorVerViewConst.reciprocal_account_name;
	}

	/**
	 * 重写构造(抽象)列表数据对象接口
	 * 
	 * @param isBold
	 *            各条目字体是否加粗
	 * @param abnormalFlag
	 *            是否异常交易
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(int ids,
			boolean isClick, int width, String abnormalFlag, boolean isBold) {
		// Resolves the title from a string resource, then builds the model with the String
		// overload.
		String title = getResources().getString(ids).toString();
		return buildHScrollViewModel(title, isClick, width, abnormalFlag,
				isBold);
	}

	/**
	 * 重写构造(抽象)列表数据对象接口
	 * 
	 * @param isBold
	 *            各条目字体是否加粗
	 * @param abnormalFlag
	 *            是否异常交易
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
			boolean isClick, int width, String abnormalFlag, boolean isBold) {
		// Each model describes one cell: its text, whether it is clickable, its width, its
		// abnormal flag and whether it is bold.
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setAbnormalFlag(abnormalFlag);
		model.setBold(isBold);
		return model;
	}

	/**
	 * 以下为网络请求或处理网络返回内容的代码
	 */

	/**
	 * 查询所有
	 */
	private void getEntRemitWaitAuthorizeQueryNet(int reqCode) {

		// Builds both dates from server time, not device time, by moving the same Calendar back
		// one month and then forward two. Calendar clamps the day, so on day 31 with a 30-day
		// previous month the start falls on day 30, and the end is two months after that, on day
		// 30 as well.
		showProgressDialog(getString(R.string.net_loadding_data));
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(MEBAppContext.currentServerTime);
		calendar.add(Calendar.MONTH, -1);
		Date mStartDate = calendar.getTime();
		calendar.add(Calendar.MONTH, 2);
		Date mEndDate = calendar.getTime();
		// The server gets dates in the yyyy/MM/dd form, zero-padded.
		SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
		String startDate = mFormat.format(mStartDate);
		String endDate = mFormat.format(mEndDate);
		// Full reloads always send a window from one month before to one month after the
		// server time, overwriting any dates set by getEntAcqFilter; pages, pull-down refreshes
		// and sorts keep the dates of the list they continue. The payee, amount, id and batch
		// filters stay in the shared params model, so they still apply to later pages and
		// refreshes.
		if (reqCode == RESULT_CODE_AUTHORIZE_QUERY) {
			mRemitWaitAuthParamsModel.startDate = startDate;
			mRemitWaitAuthParamsModel.endDate = endDate;
		}
		// 排序
		mRemitWaitAuthParamsModel.order = order;
		mRemitWaitAuthParamsModel.orderType = orderType;
		// 交易类型
		mRemitWaitAuthParamsModel.transType = mTradeTypeTV;
		// 付款方账号
		mRemitWaitAuthParamsModel.payerId = mPlayerId;
		// 操作员
		if(getResources().getString(R.string.all).equals(mClientTV)){
			mRemitWaitAuthParamsModel.firstOpr = "";
		}else{
			mRemitWaitAuthParamsModel.firstOpr = mClientTV;
		}
		// 页码
		mRemitWaitAuthParamsModel.startIndex = currentPage + "";
		mRemitWaitAuthParamsModel.pageSize = DEFAULT_PAGESIZE + "";
		// The reqCode comes back as the result's what and decides whether rows replace or extend
		// queryWaitAuthList.
		mServiceRemitAuthQuery.getEntRemitWaitAuthQuery(
				mRemitWaitAuthParamsModel,
				MEBEntRemitWaitAuthListQureyResultsModel.class, reqCode);
	}

	public void getEntRemitQueryDetail(String transId) {
		// The reply under RESULT_CODE_QUERY_DETAIL starts a token request, and the detail view
		// opens only when that token arrives.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntRemitQueryDetailParamsModel mRemitQueryDetailmodel = new MEBEntRemitQueryDetailParamsModel();
		mRemitQueryDetailmodel.transId = transId;
		mServiceRemitAuthQuery.getEntRemitQueryDetail(mRemitQueryDetailmodel,
				MEBEntRemitQueryDetailResultsModel.class,
				RESULT_CODE_QUERY_DETAIL);

	}

	/**
	 * 留言板查询
	 */
	public void getMsgBoardQueryListNet(MEBEntMsgBoardQueryListParamsModel model, int reqCode) {
		// The reply is handled under whatever code is passed in; row clicks pass
		// REQUEST_CODE_MSG_BOARD_QUERY.
		showProgressDialog(getString(R.string.net_loadding_data));
		mMEBEntMsgBoardQueryListService.getMsgBoardListQuery(model,
				MEBEntMsgBoardQueryListResultsModel.class, reqCode);
	}

	/**
	 * 账户查询
	 * 
	 */
	public void getEntOprAccountQueryList() {
		// The function code depends on the operator's segment: "5" or "6" use getFunctionCode5,
		// "4" uses getFunctionCode4, and any other segment leaves functionId as the params model
		// sets it.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		String segMentId = currentOperatorInfo.segmentId;
		if("5".equals(segMentId) || "6".equals(segMentId)){
			params.functionId = MEBFunctionCodeUtils
					.getFunctionCode5(102060000);
		}else if("4".equals(segMentId)){
			params.functionId = MEBFunctionCodeUtils
					.getFunctionCode4(102060000);
		}
		// The global conversation id is sent with the request.
		params.conversationId = MAGlobalConfig.conversationId;
		mAccountCommonService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class,
				RESULT_CODE_ACCOUNT_QUERY);
	}

	/**
	 * 操作员查询
	 */
	public void getEntOprQueryList() {
		// Sends an empty params model; the reply fills oprList for the filter view.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntOprQueryListParamsModel oprQueryListModel = new MEBEntOprQueryListParamsModel();
		mServiceRemitAuthQuery.getEntOprQuery(oprQueryListModel,
				MEBEntOprQueryListResultsModel.class, RESULT_CODE_OPR_QUERY);

	}

	/**
	 * 批量提交留言
	 */
	private void getEntMsgBoardBatchSubmit(int reqCode, String editMsg) {
		// Reads mSelectedAccount, so getSelectedAccount must have run first; one transId is sent
		// per selected row, with the same message for all of them.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntMsgBoardBatchSubmitParamsModel msgBoardBatchSubmitParamsModel = new MEBEntMsgBoardBatchSubmitParamsModel();
		// 结构化参数赋值
		List<String> waitBatchSubmitList = new ArrayList<String>();
		for (int i = 0; i < mSelectedAccount.size(); i++) {
			waitBatchSubmitList.add(mSelectedAccount.get(i).transId);
		}

		msgBoardBatchSubmitParamsModel.transIdList = waitBatchSubmitList;
		msgBoardBatchSubmitParamsModel.message = editMsg;

		msgBordSubmitService.getEntMsgBoardBatchSubmit(
				msgBoardBatchSubmitParamsModel,
				MEBEntMsgBoardBatchResultParamsModel.class, reqCode);
	}

	/**
	 * 授权，驳回，返结汇、实贷查询
	 * 
	 */
	private void getEntRemitAuthorizeQueryNet(int reqCode, int viewFrom) {
		// viewFrom 1 sends one entry per checked row from mSelectedAccount, and 2 sends the opened
		// record from mSelectDetailWaitAuthpack; any other value sends an empty list. Each entry
		// carries its transaction's timestamp time, nanos and need-sign flag.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntRemitAuthQueryParamsModel mRemitAuthParamsModel = new MEBEntRemitAuthQueryParamsModel();
		// 结构化参数赋值
		List<MABIIWaitAuthListParams> waitAuthList = new ArrayList<MABIIWaitAuthListParams>();
		MABIIWaitAuthListParams prarams;
		switch (viewFrom) {
		case 1: // 列表授权，驳回，返结汇、实贷
			for (int i = 0; i < mSelectedAccount.size(); i++) {
				prarams = new MABIIWaitAuthListParams();
				prarams.setTransId(mSelectedAccount.get(i).transId);
				prarams.setTimestampTime(mSelectedAccount.get(i).timestampTime);
				prarams.setTimestampNanos(mSelectedAccount.get(i).timestampNanos);
				prarams.setIsNeedSign(mSelectedAccount.get(i).isNeedSign);
				waitAuthList.add(prarams);
			}
			break;
		case 2: // 明细授权，驳回，返结汇、实贷，为了统一取数据，生成列表数据
			prarams = new MABIIWaitAuthListParams();
			prarams.setTransId(mSelectDetailWaitAuthpack.transId);
			prarams.setTimestampTime(mSelectDetailWaitAuthpack.timestampTime);
			prarams.setTimestampNanos(mSelectDetailWaitAuthpack.timestampNanos);
			prarams.setIsNeedSign(mSelectDetailWaitAuthpack.isNeedSign);
			waitAuthList.add(prarams);
			break;
		default:
			break;
		}
		// Only the return, reject and pass codes set action; any other reqCode leaves the model's
		// default value.
		mRemitAuthParamsModel.waitAuthList = waitAuthList;
		// 返结汇3，驳回4，授权5

		if (reqCode == RESULT_CODE_AUTHORIZE_RETURN_QUERY)
			mRemitAuthParamsModel.action = "3";
		else if (reqCode == RESULT_CODE_AUTHORIZE_REJECT_QUERY)
			mRemitAuthParamsModel.action = "4";
		else if (reqCode == RESULT_CODE_AUTHORIZE_PASS_QUERY)
			mRemitAuthParamsModel.action = "5";

		// The reply returns under the same reqCode, which is how onTaskSuccess tells pass, reject
		// and return apart.
		mServiceRemitAuthQuery.getEntRemitAuthQuery(reqCode,
				mRemitAuthParamsModel);
	}

	/**
	 * 批量授权签名查询
	 * 
	 */
	private void getEntRemitAuthPassSignQueryNet(int reqCode,
			MEBAuthorizeRejectOrRetrunOrPassView view1,
			MEBAuthBatchPassView view2, List<MABAuthSignListResModelpack> authsignList, String caResult) {
		if(TextUtils.isEmpty(caResult)){
			showProgressDialog(getString(R.string.net_loadding_data));
		}else{
			showProgressDialog(getString(R.string.net_loadding_data));
		}
		// caResult is null or empty on the password and detail paths and holds the key's signed
		// data on the CA path.
		MEBEntRemitAuthPassSignParamsModel mRemitAuthPassSignParamsModel = new MEBEntRemitAuthPassSignParamsModel();
		// 结构化参数赋值
		List<MABIITransSignListParams> transSignList = new ArrayList<MABIITransSignListParams>();
		MABIITransSignListParams prarams;
		// A null or empty signature list sends an empty transSignList rather than failing.
		if (authsignList != null && authsignList.size() > 0) {
			for (int i = 0; i < authsignList.size(); i++) {
				prarams = new MABIITransSignListParams();
				prarams.setTransId(authsignList.get(i).transId);
				prarams.setTimestampTime(authsignList.get(i).timestampTime);
				prarams.setTimestampNanos(authsignList.get(i).timestampNanos);
				transSignList.add(prarams);
			}
		}
		mRemitAuthPassSignParamsModel.transSignList = transSignList;
		mRemitAuthPassSignParamsModel._signedData = caResult;

		// The service gets exactly one of the two views; view1 is used when both are given.
		if (view1 != null) {
			mServiceRemitAuthQuery.getEntRemitAuthPassSignQuery(reqCode,
					mRemitAuthPassSignParamsModel, view1, null);
		} else {
			mServiceRemitAuthQuery.getEntRemitAuthPassSignQuery(reqCode,
					mRemitAuthPassSignParamsModel, null, view2);
		}
	}

	/**
	 * 分页查询、刷新显示记录信息,赋值
	 */
	private List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
			List<MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack> mlist,
			boolean isResetCurry) {
		// A null input returns null; otherwise each record becomes one row of eight cells, in the
		// same column order as the titles.
		List<MEBHorVerScrollViewModels> models = null;
		MEBEntRemitWaitAuthListQureyResultsModel.MABIIWaitAuthListResModelpack modePack;
		if (mlist == null) {
			return null;
		}
		models = new ArrayList<MEBHorVerScrollViewModels>();
		for (int i = 0; i < mlist.size(); i++) {
			modePack = mlist.get(i);
			MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
			newListHorVerScrollViewModels.setModels(listModel);
			models.add(newListHorVerScrollViewModels);
			// 异常标识
			if ("1".equals(modePack.abnormalFlag)) {
				String dealTime = getResources().getString(
						R.string.out_time);
				listModel.add(buildHScrollViewModel(dealTime,
						false, resultItem.item0,
						modePack.abnormalFlag, false));
			}else{
				listModel.add(buildHScrollViewModel("",
						false, resultItem.item0,
						"0", false));
			}
			// 申请编号
			listModel.add(buildHScrollViewModel(modePack.transId,
					false, resultItem.item1, "0", false));
			// 收款方名称
			listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.payeeName), false,
					resultItem.item5, "0", false));
			// 收款方账号
			listModel.add(buildHScrollViewModel( modePack.payeeActno, false,
					resultItem.item6, "0", false));
			// 金额
			listModel.add(buildHScrollViewModel(MEBPublicUtils.transMoneyFormat(modePack.amount),
					false, resultItem.item4,
					"0", true));
			// 付款方名称
			listModel.add(buildHScrollViewModel(MEBPublicUtils.substringWithDot(modePack.payerName), false,
					resultItem.item2, "0", false));
			// 付款方账号
			listModel.add(buildHScrollViewModel(
					modePack.payerActno, false,
					resultItem.item3, "0", false));
			// 交易日期
			if ("1".equals(modePack.abnormalFlag)) {
				String dealTime = modePack.transTime;
				listModel.add(buildHScrollViewModel(
	                    dealTime, false,
	                    resultItem.item7, modePack.abnormalFlag, false));
			}else{
			listModel.add(buildHScrollViewModel(
                    modePack.transTime, false,
                    resultItem.item7, "0", false));
			}
		}
		return models;
	}

	/**
	 * 分页查询、刷新查询 处理返回内容
	 */
	private void handlerRemitWaitAuthResult(int totalSize, List<MABIIWaitAuthListResModelpack> list) {
		// Receives the whole accumulated list, not just the new page, together with the server's
		// total count.
		List<MEBHorVerScrollViewModels> buildHScrollViewModels = buildResultScrollViewModels(
				list, true);
		mAuthorizeResultView.setContentData(buildHScrollViewModels, totalSize,
				2);
	}

	/**
	 * 处理批量提交留言返回
	 */
	private void handlerMsgBoardBatchResult(Message result) {

	}

	/**
	 * 服务访问成功回调
	 */
	@Override
	public void onTaskSuccess(Message result) {
		// Before any dispatch, every reply closes the progress dialog and ends a pending pull
		// refresh.
		closeProgressDialog();
		mAuthorizeResultView.onRefreshComplete();
		switch (result.what) {
		case RESULT_CODE_AUTHORIZE_PASS_QUERY:
			// The pass query reply is kept whole, because the confirm button later reads its
			// signature list and the plain data is needed for key signing.
			authQueryModel = (MEBEntRemitAuthQureyResultsModel) result.obj;
			mAuthsignList = authQueryModel.authSignList;
			final String mPlainData = authQueryModel._plainData;
			mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
					mContext, TYPE_AUTHORISE_PASS, authQueryModel);
			mAuthorizeConfirmView.setBaseFragment(this);
			// Shows the security input, set up for the current login type.
			mAuthorizeConfirmView.setSipboxVisibility(View.VISIBLE, MEBAppContext.mContext.getLogin_type());
			
			// A reply that already holds success or failure entries marks the confirm view as
			// finished, so closing the side menu reloads the list.
			if(authQueryModel.authSuccessList.size()>0||authQueryModel.authFailList.size()>0){
				mAuthorizeConfirmView.setResultOrOk(true);
			}
			mAuthorizeConfirmView
					.setPassBtnOnClick(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Without CA login, the confirmation is sent only when
							// isEmiptyVerifySipBox returns true, and no signed data goes with it.
							if(!MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)){
							if (mAuthorizeConfirmView.isEmiptyVerifySipBox()) {
								getEntRemitAuthPassSignQueryNet(
										RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY,
										mAuthorizeConfirmView, 
										null,
										authQueryModel.authSignList,null);
							}
							}else{
								// CA path: a random id from the key driver and a fixed session
								// string are used to read the PIN; an empty PIN shows an error and
								// sends nothing.
								String mRandomId = new StringBuilder(
										String.valueOf(MEBKeyDriverInterface.random()))
										.toString();
								final String mSessionId = "1234567";
								String mPin = mAuthorizeConfirmView.getValueCA(mRandomId, mSessionId);
								if (MEBStringUtils.isEmpty(mPin)) {
									showErrorDialog(R.string.tips_ca_input_err);
									return;
								}
								// Stored before signing starts, because keyDidSignSuccess sends
								// this list once the signature arrives.
								authsignListCA = authQueryModel.authSignList;
								connectUSBKey(mRandomId, mSessionId, mPin,
										mPlainData, authQueryModel.authSignList);
							}
							saveUserAction("AP_TR_AU_BT011");
						}
					});
			showTipsView(mAuthorizeConfirmView, R.string.authorize_pass);

			if (authQueryModel.authSignList != null) {
				authQueryModel.authSignList.size();
			}
			break;
		case RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY:
			// Checks are cleared before the sign result is shown in the confirm view.
			authQueryReset(false);
			handleAuthorizeSignSuccess(result);
			break;
		// Full loads, pull-down refreshes and sorts replace the rows instead of appending them.
		case RESULT_CODE_AUTHORIZE_QUERY: 
		case RESULT_CODE_AUTHORIZE_REFRESH_QUERY:
		case RESULT_CODE_AUTHORIZE_ORDER_QUERY: 
			mAuthorizeResultView.onRefreshComplete();
			waitAuthListModel = (MEBEntRemitWaitAuthListQureyResultsModel) result.obj;
			if (queryWaitAuthList != null) {
				queryWaitAuthList.clear();
			}
			queryWaitAuthList.addAll(waitAuthListModel.waitAuthList);

			mTotalNum = waitAuthListModel.totalNum;
			// An empty reply shows a no-records dialog and clears the list view. Otherwise
			// totalNum must parse as an int, since it is the count the list view pages against.
			if (queryWaitAuthList.size() == 0) {
				showMessageDialog(getString(R.string.no_match_query_record_authorize));
				mAuthorizeResultView.setContentData(null, 0);
				authQueryReset(false);
			} else {
				handlerRemitWaitAuthResult(Integer.parseInt(mTotalNum),
								queryWaitAuthList);
				authQueryReset(false);
				mAuthorizeResultView.setSelection(0);
			}
			break;
		// A page reply appends to the rows already loaded; the list is empty here only when both
		// the earlier rows and the new page are empty.
		case RESULT_CODE_AUTHORIZE_PAGE_QUERY:
			waitAuthListModel = (MEBEntRemitWaitAuthListQureyResultsModel) result.obj;
			mTotalNum = waitAuthListModel.totalNum;
			queryWaitAuthList.addAll(waitAuthListModel.waitAuthList);// 服务查询成功存放在数据列表

			if (queryWaitAuthList.size() == 0) {
				showMessageDialog(getString(R.string.no_match_query_record_authorize));
				mAuthorizeResultView.setContentData(null, 0);
				setSelectedCheckedNum();
			} else {
				handlerRemitWaitAuthResult(Integer.parseInt(mTotalNum),
								queryWaitAuthList);
				authQueryReset(false);
			}
			break;
		case RESULT_CODE_MSG_BOARD_BATCH_SUBMIT:
			handlerMsgBoardBatchResult(result);
			break;

		case RESULT_CODE_AUTHORIZE_REJECT_QUERY:
		case RESULT_CODE_AUTHORIZE_RETURN_QUERY:	   
			// The confirm view is marked finished, so closing the side menu reloads the list;
			// updateMessagePass gets 0 for reject and 1 for return.
			mAuthorizeConfirmView.setResultOrOk(true);
			MEBEntRemitAuthQureyResultsModel submitQureyResultsModel = (MEBEntRemitAuthQureyResultsModel) result.obj;
			if(result.what == RESULT_CODE_AUTHORIZE_REJECT_QUERY){
				mAuthorizeConfirmView.updateMessagePass(submitQureyResultsModel,0);
			}else if(result.what == RESULT_CODE_AUTHORIZE_RETURN_QUERY){
				mAuthorizeConfirmView.updateMessagePass(submitQureyResultsModel,1);
			}
			
			break;
		case RESULT_CODE_ACCOUNT_QUERY:
			MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
			// Fills payerList with "all" under key 0, then one entry per account whose
			// currencyCode is "001", keyed by its accountId as an int. For example, account id
			// "12" named A, numbered N at branch B gives key 12 with "A/N/B". SparseArray.append
			// falls back to put for keys that are not in ascending order, and a repeated id
			// overwrites the earlier entry.
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
			// Empties the earlier list object before the field points to the new reply list.
			mAccountList.clear();
			mAccountList = resultList;
			payerList.clear();
			StringBuffer sb;
			// 增加全部
			payerList.append(0, getResources().getString(R.string.all));
			for (int index = 0; index < mAccountList.size(); index++) {
				if ("001".equals(mAccountList.get(index).currencyCode)) {
					sb = new StringBuffer();
					sb.append(mAccountList.get(index).accountName + "/");
					sb.append(mAccountList.get(index).accountNumber + "/");
					sb.append(mAccountList.get(index).branchName);
					payerList.append(
							Integer.parseInt(mAccountList.get(index).accountId),
							sb.toString());
				}
			}

			break;
		case RESULT_CODE_OPR_QUERY:
			MEBEntOprQueryListResultsModel oprModel = (MEBEntOprQueryListResultsModel) result.obj;
			// oprList is not cleared first, so a repeated query overwrites the same userId keys
			// instead of adding duplicates; userId must parse as an int.
			List<MEBIIEntOprQueryListModelPack> oprlist = oprModel.oprQueryList;
			StringBuffer sb1 = null;
			// 增加全部
			oprList.append(0, getResources().getString(R.string.all));
			for (int index = 0; index < oprlist.size(); index++) {
				sb1 = new StringBuffer();
				sb1.append(oprlist.get(index).name);
				oprList.append(Integer.parseInt(oprlist.get(index).userId),
						sb1.toString());
			}
			break;
		case RESULT_CODE_QUERY_DETAIL:
			// The detail is kept in a field and shown only when the token arrives; the Handler
			// uses the looper of the thread running onTaskSuccess, and a later detail reply would
			// replace the field before an earlier token comes back.
			queryDetail = (MEBEntRemitQueryDetailResultsModel) result.obj;
			mServiceRemitAuthQuery.getTokenFrom(RESULT_CODE_GET_TOKEN, new Handler(){
				@Override
				public void handleMessage(Message msg) {
					showDetailView(queryDetail, (String) msg.obj);
					super.handleMessage(msg);
				}
			});
			break;

		case REQUEST_CODE_MSG_BOARD_QUERY:
			MEBEntMsgBoardQueryListResultsModel msgBoardModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
			MABIIEntMsgBoardQueryListPack pack = new MABIIEntMsgBoardQueryListPack();
			// Only the first message is shown; an empty list shows a blank pack, so the previous
			// record's message does not remain.
			if (msgBoardModel.messageList.size() > 0) {
				pack = msgBoardModel.messageList.get(0);
				mAuthorizeDetailView.setMsgBoardData(pack);
			}else{
				mAuthorizeDetailView.setMsgBoardData(pack);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 交易驳回及返回金额弹出框显示
	 * 
	 * @param result
	 */
	private void showMessageDialog(Message result) {
		// Builds a summary from the first success and first failure sum entries; when both lists
		// are empty, no text is set.
		MEBEntRemitAuthQureyResultsModel submitQureyResultsModel = (MEBEntRemitAuthQureyResultsModel) result.obj;
		List<MABSuccessSumListResModelpack> authSuccessList = submitQureyResultsModel.successSumList;
		List<MABFailSumListResModelpack> authFailList = submitQureyResultsModel.failSumList;
		
		MEBMessageDialog messageDig = new MEBMessageDialog(mContext);
		// Closing the dialog clears the list, clears the sort, reloads the first page and clears
		// the checks.
		messageDig
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface arg0) {
						mAuthorizeResultView.setContentData(null, 0);
						resetQueryCondition();
						getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
						authQueryReset(false);
					}
				});
		// The reject code uses the auth_reject_* strings and any other code uses the auth_return_*
		// strings.
		if(result.what == RESULT_CODE_AUTHORIZE_REJECT_QUERY){
			if (authSuccessList.size() > 0 && authFailList.size() > 0 ) {
				messageDig.setErrorData(String.format(
						getString(R.string.auth_reject_successorfail),
						authSuccessList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authSuccessList.get(0).amount,authSuccessList.get(0).currency),
						authFailList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authFailList.get(0).amount,authFailList.get(0).currency)));
			} else if (authSuccessList.size() > 0 && authFailList.size() == 0) {
				messageDig.setErrorData(String.format(
						getString(R.string.auth_reject_success),
						authSuccessList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authSuccessList.get(0).amount,authSuccessList.get(0).currency)));
			} else if (authSuccessList.size() == 0 && authFailList.size() > 0) {
				messageDig.setErrorData(String.format(
						getString(R.string.auth_reject_fail),
						authFailList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authFailList.get(0).amount,authFailList.get(0).currency)));
			}
		}else{
			if (authSuccessList.size() > 0 && authFailList.size() > 0 ) {
				messageDig.setErrorData(String.format(
						getString(R.string.auth_return_successorfail),
						authSuccessList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authSuccessList.get(0).amount,authSuccessList.get(0).currency),
						authFailList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authFailList.get(0).amount,authFailList.get(0).currency)));
			} else if (authSuccessList.size() > 0 && authFailList.size() == 0) {
				messageDig.setErrorData(String.format(
						getString(R.string.auth_return_success),
						authSuccessList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authSuccessList.get(0).amount,authSuccessList.get(0).currency)));
			} else if (authSuccessList.size() == 0 && authFailList.size() > 0) {
				messageDig.setErrorData(String.format(
						getString(R.string.auth_return_fail),
						authFailList.get(0).pageCount,
						MEBPublicUtils.transMoneyFormat(authFailList.get(0).amount,authFailList.get(0).currency)));
			}
		}
		messageDig.show();
	}
	
	/**
	 * 处理授权查询，授权确认成功回调
	 * 
	 * @param result
	 */
	public void handleAuthorizeSignSuccess(Message result) {
		// Shows the signature confirmation result in the confirm view and marks it finished, so
		// the list reloads when the side menu closes.
		MEBEntRemitAuthPassSignResultsModel authSignSuccessModel = (MEBEntRemitAuthPassSignResultsModel) result.obj;		
		mAuthorizeConfirmView.updateMessageSign(authSignSuccessModel);
		mAuthorizeConfirmView.setResultOrOk(true);	
	}

	/**
	 * 授权结果页面显示
	 */

	public void handleAuthorizeSuccess(Message result) {
		// Shows the pass result view in place of the batch pass view, then hides the list or the
		// detail view depending on authorize_viewtype.
		authSuccessModel = (MEBEntRemitAuthQureyResultsModel) result.obj;
		mAuthPassResultsview.setVisibility(View.VISIBLE);
		mAuthBatchPassview.setVisibility(View.GONE);
		mAuthPassResultsview.setData(authSuccessModel.authFailList,
				authSuccessModel.failSumList, authSuccessModel.authSuccessList,
				authSuccessModel.successSumList);
		if (authorize_viewtype == 0) {
			mHomeview.setVisibility(View.GONE);
		} else {
			mAuthorizeDetailView.setVisibility(View.GONE);
		}
		authQueryReset(false);
		mAuthorizeConfirmView.setResultOrOk(true);
	}

	/**
	 * 服务访问失败回调
	 */
	@Override
	public void onTaskFault(Message msg) {
		closeProgressDialog();
		if (mAuthorizeResultView != null) {
			mAuthorizeResultView.onRefreshComplete();
		}
		// Only the first list query and the signed confirmation show an error through the base
		// class. Other failures just close the dialog and end the refresh; a failed page also rolls
		// back its offset.
		switch (msg.what) {
		case RESULT_CODE_AUTHORIZE_QUERY:
		case RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY:
			super.onTaskFault(msg);// 由父类处理错误提示
			break;
		case RESULT_CODE_AUTHORIZE_PAGE_QUERY:
			// E.g. a failed request for offset 100 puts currentPage back to 50, so the next
			// pull-up asks for the same page.
			currentPage = currentPage - DEFAULT_PAGESIZE;
			break;
		}
	}

	/**
	 * 显示批量授权页面及操作
	 * 
	 * @param authsignList
	 */
	private void showBatchPassView(List<MABAuthSignListResModelpack> authsignList,
			List<MABSignSumListResModelpack> signsumList,
			List<MABAuthFailListResModelpack> authfaillist,
			List<MABFailSumListResModelpack> failsumlist,
			List<MABAbnormalSumListResModelpack> abnormalsumlist,
			List<MABAuthSuccessListResModelpack> authsuccesslist,
			List<MABSuccessSumListResModelpack> successSumList,
			List<MABAbnormalForSignSumListResModelpack> abnormalforsignsumlist,String _plainData) {
		// Shows the batch pass view over the list and the detail view; with CA login it stores the
		// signature list, because keyDidSignSuccess reads authsignListCA.
		mAuthBatchPassview.setData(authsignList, signsumList, authfaillist,
				failsumlist, abnormalsumlist, authsuccesslist, successSumList,
				abnormalforsignsumlist);
		mAuthBatchPassview.setVisibility(View.VISIBLE);
		if(MEBAppContext.mContext.getLogin_type().equals(
					MEBAppConst.USERTYPE.CA_TYPE)){
			mAuthBatchPassview.setSipboxVisibility(View.VISIBLE, true);
			authsignListCA = authsignList;
		}else{
			mAuthBatchPassview.setSipboxVisibility(View.VISIBLE, false);
		}
		mHomeview.setVisibility(View.GONE);
		mAuthorizeDetailView.setVisibility(View.GONE);
		// The confirm button follows the same two paths as the confirm view: a password check then
		// a direct confirmation, or a CA PIN read followed by USB key signing of _plainData.
		mAuthBatchPassview.setConfirmBtnOnClick(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!MEBAppContext.mContext.getLogin_type().equals(
					MEBAppConst.USERTYPE.CA_TYPE)){
					if (mAuthBatchPassview.isEmiptyVerifySipBox()) {
						getEntRemitAuthPassSignQueryNet(
								RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY, null,
								mAuthBatchPassview, authsignList,null);
					}
				}else{
					String mRandomId = new StringBuilder(
							String.valueOf(MEBKeyDriverInterface.random()))
							.toString();
					final String mSessionId = "1234567";
					String mPin = mAuthBatchPassview.getValueCA(mRandomId, mSessionId);
					if (MEBStringUtils.isEmpty(mPin)) {
						showErrorDialog(R.string.tips_ca_input_err);
					} else {
						connectUSBKey(mRandomId, mSessionId, mPin,_plainData,authsignList);
					}
				}
				
			}
		});
		// The security keyboard starts hidden when the view opens.
		mAuthBatchPassview.hideSecurityKeyBoard(true);
	}

	/**
	 * 筛选条件查询
	 */
	@Override
	public void getEntAcqFilter(String mPlayerId, String mTradeTypeTV,
			String mClientTV, String mPayeeAccountnumEDIT,
			String mPayeeNameEDIT, String mMinNumEDIT, String mMaxNumEDIT,
			String mApplynumEDIT, String mBatchnumEDIT, String mStartDateBTN,
			String mEndDateBTN) {
		// Sends the filtered query itself rather than through getEntRemitWaitAuthorizeQueryNet, so
		// the dates given here are the ones sent this time. Sort, type, payer and operator are
		// also kept in fields, which later list requests copy again.
		showProgressDialog(getString(R.string.net_loadding_data));
		// The side menu closes before the request.
		hiddenTipsMenu();
		this.mPlayerId = mPlayerId;
		this.mTradeTypeTV = mTradeTypeTV;
		this.mClientTV = mClientTV;
		this.mPayeeAccountnumEDIT = mPayeeAccountnumEDIT;
		this.mPayeeNameEDIT = mPayeeNameEDIT;
		this.mMinNumEDIT = mMinNumEDIT;
		this.mMaxNumEDIT = mMaxNumEDIT;
		this.mApplynumEDIT = mApplynumEDIT;
		this.mBatchnumEDIT = mBatchnumEDIT;
		this.mStartDateBTN = mStartDateBTN;
		this.mEndDateBTN = mEndDateBTN;
		currentPage = 0;
		// 排序
		mRemitWaitAuthParamsModel.order = order;
		mRemitWaitAuthParamsModel.orderType = orderType;
		// 交易类型
		mRemitWaitAuthParamsModel.transType = mTradeTypeTV;
		// 付款方账号
		mRemitWaitAuthParamsModel.payerId = mPlayerId;
		// 收款名称
		mRemitWaitAuthParamsModel.payeeName = mPayeeNameEDIT;
		// 收款账号
		mRemitWaitAuthParamsModel.payeeActno = mPayeeAccountnumEDIT;
		// 操作员
		if(getResources().getString(R.string.all).equals(mClientTV)){
			mRemitWaitAuthParamsModel.firstOpr = "";
		}else{
			mRemitWaitAuthParamsModel.firstOpr = mClientTV;
		}
		// 最小金额
		mRemitWaitAuthParamsModel.lowLimit = mMinNumEDIT;
		// 最大金额
		mRemitWaitAuthParamsModel.highLimit = mMaxNumEDIT;
		// 交易流水号
		mRemitWaitAuthParamsModel.transId = mApplynumEDIT;
		// 交易批次号
		mRemitWaitAuthParamsModel.batSeq = mBatchnumEDIT;
		// 开始时间
		mRemitWaitAuthParamsModel.startDate = mStartDateBTN;
		// 结束时间
		mRemitWaitAuthParamsModel.endDate = mEndDateBTN;
		mRemitWaitAuthParamsModel.startIndex = currentPage + "";
		mRemitWaitAuthParamsModel.pageSize = DEFAULT_PAGESIZE + "";
		mServiceRemitAuthQuery.getEntRemitWaitAuthQuery(
				mRemitWaitAuthParamsModel,
				MEBEntRemitWaitAuthListQureyResultsModel.class, RESULT_CODE_AUTHORIZE_QUERY);
		saveUserAction("AP_TR_AU_BT016");
	}

	/**
	 * 交易驳回/返回弹出框确认
	 */
	@Override
	public void getEntTradeDetailRejectOrReturn(int viewtype) {

	}

	/**
	 * 交易授权弹出框确认
	 */
	public void getEntTradeDetailPass(int type,
			MEBAuthorizeRejectOrRetrunOrPassView view) {
		// Only type 3 acts: it marks the detail origin and sends the confirmation with the
		// signature list from the last pass query and an empty signed-data string.
		switch (type) {
		case 3:
			authorize_viewtype = 1;
			getEntRemitAuthPassSignQueryNet(
					RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY, view,
					null, mAuthsignList,"");
			break;
		default:
			break;
		}
	}

	/**
	 * 刷新完成
	 * 
	 * @param delayed
	 */
	private void endRefresh(long delayed) {
		// A zero or negative delay ends the refresh at once and leaves the progress dialog open; a
		// positive delay closes both later on mHandler, whose queue onDestroy clears.
		if (delayed <= 0) {
			mAuthorizeResultView.onRefreshComplete();
		} else {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					closeProgressDialog();
					mAuthorizeResultView.onRefreshComplete();
				}
			}, delayed);
		}
	}

	/**
	 * 根据列位置设置排序字段
	 */
	private void resetAccOrderType(int position) {
		// The positions follow the title columns, e.g. ascending on column 4 gives order "1" with
		// orderType "0". Any other column sends an empty order, that is, no sort.
		switch (position) {
		case 4:// 发生金额
			order = ORDER_AMOUNT;
			break;
		case 5:// 付款方名称
			order = ORDER_PAYERNAME;
			break;
		case 7:// 交易日期
			order = ORDER_DATE;
			break;
		default:
			order = "";
			break;
		}
	}

	/**
	 * 列表条目勾选时的处理
	 * 
	 * @param position
	 * @param isCheck
	 */
	private void actionACCSelectedChange(int position, boolean isCheck) {
		// selectPosition is replaced by the view's own list each time. The counters are left
		// unchanged only when the list already holds 10 entries and the event is an uncheck.
		selectPosition = mAuthorizeResultView.getSelectedData();
		if (selectPosition.size() == ACC_MAX_SELECT_COUNT && !isCheck) {
		} else {
			setSelectedCheckedNum();
		}
	}

	/**
	 * 选中列表条目的总数统计
	 */
	private void setSelectedCheckedNum() {
		// The total starts as "0.00" and each checked row's amount string is added to it through
		// MEBPublicUtils.add; the total count falls back to "0" when no list reply has set
		// mTotalNum yet.
		String totalMoney = "0.00";
		// 选中的条目总数
		mCheckedNumTv.setText(String.format(
				getString(R.string.check_total_num), selectPosition.size()));
		// 获取到的条目总数
		mTotalNumTv.setText(String.format(getString(R.string.total_num),
				TextUtils.isEmpty(mTotalNum) ? "0" : mTotalNum));
		// 选中条目的总金额
		if (selectPosition != null && selectPosition.size() > 0) {
			for (int i = 0; i < selectPosition.size(); i++) {
				totalMoney = MEBPublicUtils.add(totalMoney,
						queryWaitAuthList.get(selectPosition.get(i)).amount);
			}
		}
		mTotalMoneyNumTv.setText(String.format(
				getString(R.string.total_money),
				MEBPublicUtils.transMoneyFormat(totalMoney)));
	}

	/** 出错信息提示 */
	private void showMessage(String position, String msg) {
		// Only the "head" position shows anything, as an error dialog.
		if (position.equals("head")) {
			showErrorDialog(msg);
		}
	}

	/**
	 * 关闭headmessage
	 */
	public void hidMessage() {
		// Only changes the view when it is visible, clearing its text and hiding it without
		// removing its space.
		if (head_message.getVisibility() == View.VISIBLE) {
			head_message.setText("");
			head_message.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 隐藏右侧侧边菜单
	 * 
	 */
	private void hiddenTipsMenu() {
		// Closing the menu fires the menu-hidden listener, which may reload the list.
		side_menu.hiddenMenu();
	}

	/**
	 * Shows a progress dialog as a side effect; the pull-up handler closes it through endRefresh
	 * when this returns true, and otherwise the page reply closes it. True once loaded rows reach
	 * the server total, e.g. 100 rows with total "100"; with no reply yet, or an empty total, it
	 * returns false and a page request follows.
	 */
	private boolean isLoadAllRecord() {
		showProgressDialog(getString(R.string.net_loadding_data));
		if (queryWaitAuthList == null || waitAuthListModel == null) {
			return false;
		} else if (TextUtils.isEmpty(waitAuthListModel.totalNum)) {
			return false;
		}
		return queryWaitAuthList.size() >= Integer
				.parseInt(waitAuthListModel.totalNum);
	}

	/**
	 * 隐藏输入键盘
	 * 
	 * @param ev
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch hides the head message and the soft keyboard before the event is passed on.
		hidMessage();
		FragmentActivity activity = getActivity();
		if (activity != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(
					relative_auth_frame.getApplicationWindowToken(), 0);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Resets the list view and clears both sort fields, so the next request is unsorted.
	 */
	public void resetQueryCondition() {
		mAuthorizeResultView.reset();
		order = "";
		orderType = "";
	}

	@Override
	protected void onMainMenuShow() {
		// Closes the detail view's own menu and the side menu before the main menu shows.
		if (mAuthorizeDetailView != null
				&& mAuthorizeDetailView.getVisibility() == View.VISIBLE) {
			mAuthorizeDetailView.hiddenTipsMenu();
		}
		side_menu.hiddenMenu();
	}

	@Override
	public void onDestroy() {
		// Disconnects the key, drops queued signing work, stops the background thread and drops
		// the delayed main-thread tasks, so none of them touch views after destroy.
		if (keyDriverInterface != null) {
			keyDriverInterface.disconnect();
		}
		if (mThreadHandler != null) {
			mThreadHandler.removeCallbacksAndMessages(null);
		}
		if (mHandlerThread != null) {
			mHandlerThread.quit();
		}
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// A signature that completes while the fragment is paused is dropped in keyDidSignSuccess;
		// each signing run sets this back to false when it starts.
		isBackground = true;
		super.onPause();
	}

	/**
	 * CA部分初始化代码
	 */
	private MEBKeyDriverCommonModel keyDriverCommonModel;
	/**
	 * Key driver, callback, background thread and its handler are created on demand and live for
	 * the whole fragment.
	 */
	private MEBKeyDriverInterface keyDriverInterface;
	private MEBBOCCallBack mBOCCallBack;
	private HandlerThread mHandlerThread;
	private Handler mThreadHandler;
	private void connectUSBKey(final String random, final String session,
			final String pin,final String _plainData,final List<MABAuthSignListResModelpack> authSignlistCA) {
		// Signing runs on the background thread; when tradeSign returns, message 1 goes to the
		// main handler to check the returned error. The CA loading dialog is shown on the calling
		// thread right after the task is queued.
		mThreadHandler.post(new Runnable() {
			public void run() {
				isBackground = false;
				initDriverIfNeed();
				initCACallBack();
				// random 随机数，session 会话标识，pin 用户输入密码
				keyDriverCommonModel = keyDriverInterface.tradeSign(mContext,
						_plainData, pin, random, session, mBOCCallBack);
				handler.sendEmptyMessage(1);
			}
		});
		showLoading(false);
	}

	/**
	 * Created on first use with the CA key serial from the app context and reused afterwards;
	 * onDestroy disconnects it.
	 */
	private void initDriverIfNeed() {
		if (keyDriverInterface == null) {
			keyDriverInterface = new MEBKeyDriverInterface(getActivity(),
					MEBAppContext.mContext.getCaKeySn());
		}
	}

	/**
	 * Created on first showGifDialog and reused for every later prompt.
	 */
	MEBCAKeyGifViewDialog mGIFDialog;// 弹出gif图对话框。

	/**
	 * Creates the thread only once, so repeated initData calls reuse it.
	 */
	private void initThreadHandler() {
		if (mHandlerThread == null) {
			mHandlerThread = new HandlerThread("thread");
			mHandlerThread.start();
			mThreadHandler = new Handler(mHandlerThread.getLooper());
		}
	}

	/**
	 * Message 1 comes from connectUSBKey; a non-zero error id closes the dialog and shows the
	 * driver's message, while id 0 does nothing, because success is reported through the
	 * callbacks.
	 */
	private android.os.Handler handler = new android.os.Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				if (keyDriverCommonModel.mError.getErrorId() != 0) {
					closeProgressDialog();
					showErrorDialog(keyDriverCommonModel.mError
							.getErrorMessage());
				}
				break;
			}
			default:
				break;
			}
		}
	};
	/**
	 * Read in keyDidSignSuccess to drop a signature that arrives while the fragment is paused.
	 */
	private boolean isBackground = false;

	/**
	 * Created with the fragment and used for postExec and the delayed endRefresh.
	 */
	private Handler mHandler = new Handler();

	public MEBAuthorizeEqueryFragment() {
		
	}

	/**
	 * The key driver callbacks may run off the main thread, so UI work is posted to mHandler.
	 */
	private void postExec(Runnable runnable) {
		mHandler.post(runnable);
	}

	/**
	 * isColose is true when the dialog's close button is used; the refresh then ends after 100 ms.
	 */
	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
		@Override
		public void onLoadingClick(boolean isColose) {
			if (isColose) {
				endRefresh(100);
			}
		}
	};

	private void showLoading(boolean iscancance) {

		// The dialog shows the CA connection message and can be made cancelable.
		showProgressDialog(mContext.getResources().getString(
				R.string.tips_ca_conn), iscancance);

	}

	/**
	 * Built once and reused for every signing run; each callback moves its UI work to mHandler
	 * through postExec.
	 */
	private void initCACallBack() {
		if (mBOCCallBack == null) {
			mBOCCallBack = new MEBBOCCallBackAdapter() {

				@Override
				public void keySignNeedConfirm(String arg0) {
					// The key asks for confirmation on the device: the loading dialog gives way to
					// the GIF prompt.
					postExec(new Runnable() {
						@Override
						public void run() {
							closeProgressDialog();
							showGifDialog(getResources().getString(
									R.string.tips_gif_title_trade_confirm));
						}
					});
				}

				@Override
				public void keySignDidConfirm(String arg0) {
					// Once confirmed on the key, the GIF prompt closes and the loading dialog
					// returns while signing goes on.
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							showLoading(false);
						}
					});
				}

				@Override
				public void keySignDidCancel(String arg0) {
					// Cancelling on the key shows a cancel error and sends nothing.
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							showErrorDialog(R.string.ca_cacel);
						}
					});
				}

				@Override
				public void keyDidSignSuccess(String signRetData,
						String sessionId) {
					// On success the signed data goes with authsignListCA, always through the
					// batch pass view, even when signing began from the confirm view. A paused
					// fragment instead shows an error and clears the CA input.
					final String _signRetData = signRetData;
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							// 页面处于后台时取消签名并清除输入
							if (isBackground) {
								showErrorDialog(R.string.ca_bg_cacel);
								mAuthBatchPassview.clearCaInput();
							} else {
									getEntRemitAuthPassSignQueryNet(
											RESULT_CODE_AUTHORIZE_PASS_CONFIRM_QUERY, null,
											mAuthBatchPassview, authsignListCA,_signRetData);
								
							}
						}
					});
				}

				@Override
				public void keyDidSignFailWithError(String errerMessage,
						String sessionId) {
					// Signing failed: both dialogs close and the driver's message is shown.
					final String _errorMessage = errerMessage;
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							closeProgressDialog();
							showErrorDialog(_errorMessage);
						}
					});

				}

				@Override
				public void keyPinWarningFailWithError(String errerMessage,
						String arg1) {
					// A PIN warning failure is handled the same way as a signing failure.
					final String _errorMessage = errerMessage;
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							closeProgressDialog();
							showErrorDialog(_errorMessage);
						}
					});
				}

				@Override
				public void keyPinWarningNeedConfirm(String remainNumber,
						String sessionId) {
					// The GIF prompt title includes the remaining PIN attempt count reported by
					// the key.
					final String _remainNumber = remainNumber;
					postExec(new Runnable() {
						@Override
						public void run() {
							closeProgressDialog();
							showGifDialog(getResources().getString(
									R.string.tips_gif_title_pwd_err2,
									_remainNumber));
						}
					});

				}

				@Override
				public void keyPinWarningDidConfirm(String sessionId) {
					// After the PIN warning is confirmed, the loading dialog returns while signing
					// continues.
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							showLoading(false);
						}
					});
				}

				@Override
				public void keyPinWarningDidCancel(String sessionId) {
					// Cancelling the PIN warning shows the same cancel error as cancelling a
					// signature.
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							showErrorDialog(R.string.ca_cacel);
						}
					});
				}

			};
		}
	}

	/**
	 * The dialog and its GIF are set up once; only the title changes between prompts.
	 */
	private void showGifDialog(String tips) {
		if (mGIFDialog == null) {
			mGIFDialog = new MEBCAKeyGifViewDialog(getActivity());
			mGIFDialog.setGifResId(R.drawable.gif_ca_comm);
		}

		mGIFDialog.setDialogTitle(tips);
		mGIFDialog.show();
	}

	/**
	 * Safe to call before any prompt has been shown, since the dialog may not exist yet.
	 */
	private void dismissGifDialog() {
		if (mGIFDialog != null)
			mGIFDialog.dismiss();
	}
}
