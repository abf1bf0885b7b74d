/*
 * Shows a paged list of transactions waiting to be cancelled in two tabs, lets the user open or
 * select one, and submits its cancellation. mRevocationStyle records which tab is current. Each
 * tab keeps its own query params and its own accumulated result model. getEntcndwaitCancelList
 * sends a list request, and onTaskSuccess either replaces or appends to that tab's model,
 * depending on isPullDownToRefresh and isPullUpToRefresh, before rebuilding the table rows. A row
 * click fetches a detail model, and both the detail's bottom button and the bottom revoke button
 * lead to toShowRevokeView. That method puts a confirm panel in the side menu; after a submit the
 * same panel shows the result, and hiding the menu then reloads the current tab.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.cancel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.serviceinterface.bii.MABIIRequestManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndcancelsubmit.MEBEntCndCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndcancelsubmit.MEBEntCndCancelSubmitParamsSModel.MEBWaitCancelListParamsPack;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndcancelsubmit.MEBEntCndCancelSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist.MEBEntCndWaitCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist.MEBEntCndWaitCancelListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist.MEBEntCndWaitCancelListResultSModel.MEBWaitCancelListResultPack;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.cancel.MEBEntCancelServices;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.common.MEBEntNoticeDepositCommonService;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel.MEBNoticedepositsQueryView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.cancel.MEBRevokeResultSideMenuLinear;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticeDepositsFloatDetailView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passed as the callback target to every service it creates, and the switches in onTaskSuccess and
 * onTaskFault tell the replies apart by the request code given with each call.
 */
public class MEBNoticedepositCancelFragment extends MEBBaseFragment implements View.OnClickListener {

	private MEBTopSwitchView mTopSwitchView;
	private MEBSideMenuWithTitleView mSideMenu;
	private Button mBtnBottomRevoke;
	private TextView mTvListNumShow;

	/**
	 * One table per tab; initData and the tab listener keep exactly one of the two visible.
	 */
	private MEBHorVerScrollView mHorVerScrollView_order;
	private MEBHorVerScrollView mHorVerScrollView_wait;
	/**
	 * Not part of the layout: these are built in initView and placed into the side menu when the
	 * operator list reply arrives.
	 */
	private MEBNoticedepositsQueryView mOrderQueryView;
	private MEBNoticedepositsQueryView mAuthQueryView;
	
	/**
	 * toShowDetails shows one of these two detail views and hides mLinearLayoutContext; each back
	 * handler reverses that.
	 */
	private MEBNoticeDepositsCommDetailView mRecovationResultDetailShowView;
	private MEBNoticeDepositsFloatDetailView mMEBNoticeDepositsFloatDetailView;

	private LinearLayout mLinearLayoutContext;

	
	/**
	 * Request codes must differ from each other and from DETAILS_REQUEST_CODE, because one switch
	 * routes all replies by message.what.
	 */
	private static final int REQUESTCODE_OPR_QUERY_LIST = 0xff00;
	/**
	* 待撤临期定期列表查询  request
	*/
	private static final int REQUESTCODE_ENTCNDWAITCANCELLIST = 0xff01;
	/**
	* 临期定期撤销  request
	*/
	private static final int REQUESTCODE_REQUESTCODE_ENTCNDCANCELSUBMIT = 0xff02;

	/**
	 * Kept as a String because the params model stores paging fields as strings; query,
	 * menu-hidden reload and default params all reset pageSize to it.
	 */
	private static final String DEFAULTPAGESIZE = "50";
	private final int DETAILS_REQUEST_CODE = 0xff03;
	private MEBTransactQueryCommonService mTransactQueryCommonServices;
	private MEBEntCancelServices mCancelService;

	/**
	 * Defaults read by buildDefCancelListParams; initData must fill them before the first call to
	 * it.
	 */
	private Calendar mDefStartDate;
	private Calendar mDefEndDate;
	private String mDefDateType;
	private String mDefCurrentIndex;

	/**
	 * Merge mode for the next list reply: pull-down means replace the tab's model and scroll to
	 * the top, pull-up means append and keep the selected row, and both false means append when a
	 * model already exists.
	 */
	private boolean isPullDownToRefresh = false;
	private boolean isPullUpToRefresh = false;

	/**
	 * Drives every per-tab branch: list reply merging, row lookups, cancelType of a submit, and
	 * which detail view and texts are used.
	 */
	private REVOCATION_STYLE mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE;

	/**
	 * Per-tab params that persist across requests, so pull refreshes and paging reuse the last
	 * query conditions; the field initialisers are replaced in initData.
	 */
	private MEBEntCndWaitCancelListParamsSModel mOrderCurrentParams = new MEBEntCndWaitCancelListParamsSModel();
	private MEBEntCndWaitCancelListParamsSModel mAuthCurrentParams = new MEBEntCndWaitCancelListParamsSModel();
	/**
	 * Accumulated results per tab, null until that tab's first list reply; the tab listener uses
	 * null to decide whether to fetch.
	 */
	private MEBEntCndWaitCancelListResultSModel mOrderCancelListModel;
	private MEBEntCndWaitCancelListResultSModel mWaitCancelListModel;
	/**
	 * Replaced on each toShowRevokeView call; toShowRevokeResult and mOnHiddenListener work on
	 * whichever instance is current.
	 */
	private MEBRevokeResultSideMenuLinear mRevokeResult;
	private MEBEntNoticeDepositCommonService mNoticeCommonSevice;
	/**
	 * Last row clicked, checked or picked with the revoke button for each tab;
	 * toGetEntCndCancelSubmit reads the timestamps from these.
	 */
	private MEBWaitCancelListResultPack mResultPackOrder;
	private MEBWaitCancelListResultPack mResultPackAuth;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_noticedeposit, null);
	}

	@Override
	protected void initActivity() {
		// mCancelService serves both the list and the submit requests;
		// mTransactQueryCommonServices serves the operator list for the query side menu.
		mTransactQueryCommonServices = new MEBTransactQueryCommonService(mContext, this);
		mCancelService = new MEBEntCancelServices(mContext,this);
	}

	@Override
	protected void initView() {
		mTopSwitchView = (MEBTopSwitchView) findViewById(R.id.self_deposits_revocation_base_tab);
		mSideMenu = getRightSideMenu();
		findViewById(R.id.tv_eposits_revocation_query_trade).setOnClickListener(this);
		mBtnBottomRevoke = (Button) findViewById(R.id.btn_deposits_revocation_revoke_trade);
		mBtnBottomRevoke.setOnClickListener(this);
		
		mHorVerScrollView_order = (MEBHorVerScrollView) findViewById(R.id.self_deposits_revocation_pay_appointment_order);
		mHorVerScrollView_order.setRadioButton(true);
		mHorVerScrollView_order.setRefreshMode(3);
		mHorVerScrollView_wait = (MEBHorVerScrollView) findViewById(R.id.self_deposits_revocation_pay_appointment_wait);
		mHorVerScrollView_wait.setRadioButton(true);
		mHorVerScrollView_wait.setRefreshMode(3);
		// The tab style is given at construction, so each query view stays bound to one tab.
		mOrderQueryView = new MEBNoticedepositsQueryView(mContext , REVOCATION_STYLE.ORDER_STYLE);
		mAuthQueryView = new MEBNoticedepositsQueryView(mContext , REVOCATION_STYLE.WAIT_STYLE);

		mRecovationResultDetailShowView = (MEBNoticeDepositsCommDetailView) findViewById(R.id.self_recovation_result_details_show);
		mRecovationResultDetailShowView.setViewType(MEBNoticeDepositsCommDetailView.ViewType.CANCEL_appointment);
		// Both detail views start hidden, so the list container is the only content until a detail
		// reply arrives.
		mRecovationResultDetailShowView.setVisibility(View.GONE);

		mMEBNoticeDepositsFloatDetailView = (MEBNoticeDepositsFloatDetailView) findViewById(R.id.self_recovation_result_details_show_auth_float);
		mMEBNoticeDepositsFloatDetailView.setViewType(MEBNoticeDepositsFloatDetailView.NoticeFloatViewType.FLOAT_CANCEL);

		mMEBNoticeDepositsFloatDetailView.setVisibility(View.GONE);

		mLinearLayoutContext = (LinearLayout) findViewById(R.id.linear_deposits_revocation_content_view);
		mLinearLayoutContext.setVisibility(View.VISIBLE);

		mTvListNumShow = (TextView) findViewById(R.id.tv_notice_deposit_list_num);
		// Count label reads 0 until the first list reply calls setListNum with the server count.
		setListNum(0);
	}

	@Override
	protected void initData() {
		// 0-委托  1-自动

		MEBCollectComm.mCurrentModule = "AP_ND_CA";

		// Date window runs from one month before to one month after the app's system time; for
		// example 15 March gives 15 February to 15 April. Calendar.add clamps the day of month, so
		// 31 March minus one month gives the last day of February.
		Calendar systemTime = MEBAppContext.getInstance().getSystemTime();
		mDefStartDate = Calendar.getInstance();
		mDefStartDate.setTime(systemTime.getTime());
		mDefStartDate.add(Calendar.MONTH, -1);
		
		mDefEndDate = Calendar.getInstance();
		mDefEndDate.setTime(systemTime.getTime());
		mDefEndDate.add(Calendar.MONTH, 1);
		mDefDateType = "2";
		mDefCurrentIndex = "0";

		// Both tabs start from the same defaults and differ only in cancelType; isFloatRate is set
		// empty.
		mOrderCurrentParams = buildDefCancelListParams();
		mOrderCurrentParams.cancelType = "0";
		mOrderCurrentParams.isFloatRate = "";

		mAuthCurrentParams = buildDefCancelListParams();
		mAuthCurrentParams.cancelType = "1";
		mAuthCurrentParams.isFloatRate = "";		

		// Local variable with the same name as the method; it holds the params of the tab shown
		// first and feeds the initial request.
		MEBEntCndWaitCancelListParamsSModel buildDefCancelListParams = null;
		// Mode 0 shows only the order tab and mode 1 only the wait tab, each with one button and
		// the top click listener cleared; any other value shows both buttons and starts on the
		// order tab.
		switch (MEBMenuUtils.getNoticeDepositCancelTabMode(mContext)) {
		case 0:
			mTopSwitchView.setButtonText(mContext.getString(R.string.time_deposits_revocation_order));
			mBtnBottomRevoke.setText(mContext.getString(R.string.time_deposits_revocation_repeal));
			mTopSwitchView.setSelect(0);
			buildDefCancelListParams = mOrderCurrentParams;
			mTopSwitchView.setTopClickListener(null);
			mHorVerScrollView_order.setVisibility(View.VISIBLE);
			mHorVerScrollView_wait.setVisibility(View.GONE);

			break;

		case 1:
			// Only branch that starts on the wait style; setSelect(0) here selects its single
			// button.
			mRevocationStyle = REVOCATION_STYLE.WAIT_STYLE;
			mTopSwitchView.setButtonText(mContext.getString(R.string.time_deposits_revocation_auto));
			mBtnBottomRevoke.setText(mContext.getString(R.string.time_deposits_revocation_recall));
			mTopSwitchView.setSelect(0);
			buildDefCancelListParams = mAuthCurrentParams;
			mTopSwitchView.setTopClickListener(null);
			mHorVerScrollView_order.setVisibility(View.GONE);
			mHorVerScrollView_wait.setVisibility(View.VISIBLE);

			break;

		default:
			mTopSwitchView.setButtonText(mContext.getString(R.string.time_deposits_revocation_order),
					mContext.getString(R.string.time_deposits_revocation_auto));
			mBtnBottomRevoke.setText(mContext.getString(R.string.time_deposits_revocation_repeal));
			mTopSwitchView.setSelect(0);
			buildDefCancelListParams = mOrderCurrentParams;
			mHorVerScrollView_order.setVisibility(View.VISIBLE);
			mHorVerScrollView_wait.setVisibility(View.GONE);

			break;
		}

		// Each table gets its own header model instance built from the same column titles and
		// widths.
		mHorVerScrollView_order.setTitleData(buildTitleViewModels().getModels(), 1);
		mHorVerScrollView_wait.setTitleData(buildTitleViewModels().getModels(), 1);
		// First load: both refresh flags are false and the tab's model is null, so the reply
		// becomes the tab's model.
		getEntcndwaitCancelList(buildDefCancelListParams );

	}

	@Override
	protected void setListener() {
		mTopSwitchView.setTopClickListener(new MEBTopSwitchView.TopClickListener() {
			
			@Override
			public void onTopClick(String tag, int pos) {
				// Fresh defaults are used only when the tab has no data yet; they are not stored
				// in mOrderCurrentParams or mAuthCurrentParams.
				MEBEntCndWaitCancelListParamsSModel mParams = buildDefCancelListParams();
				if (pos == 0) {
					// 委托
					mBtnBottomRevoke.setText(mContext.getString(R.string.time_deposits_revocation_repeal));
					// Tapping the tab that is already current only resets the button text.
					if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
						return;
					mHorVerScrollView_wait.setVisibility(View.GONE);
					mHorVerScrollView_order.setVisibility(View.VISIBLE);
					mParams.cancelType = "0";
					mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE;
					if (null == mOrderCancelListModel) {
						mOrderCancelListModel = null;
						saveUserAction("AP_ND_CA_BS001");
					} else {
						// Cancelling pending requests matters because onTaskSuccess merges a list
						// reply into whichever tab is current, so a late reply for the other tab
						// would land in this one. A cached model is shown again without a new
						// request.
						MABIIRequestManager.cancelAllRequest();
						closeProgressDialog();
						endRefresh();
						// An empty count string shows 0; otherwise count must parse as an integer.
						setListNum(TextUtils.isEmpty(mOrderCancelListModel.count) ? 0 : Integer.valueOf(mOrderCancelListModel.count));
						return;
					}
				} else {
					// 自动
					mBtnBottomRevoke.setText(mContext.getString(R.string.time_deposits_revocation_recall));
					if (mRevocationStyle == REVOCATION_STYLE.WAIT_STYLE)
						return;
					mHorVerScrollView_wait.setVisibility(View.VISIBLE);
					mHorVerScrollView_order.setVisibility(View.GONE);
					mParams.cancelType = "1";
					mRevocationStyle = REVOCATION_STYLE.WAIT_STYLE;
					if (null == mWaitCancelListModel) {
						mWaitCancelListModel = null;
						saveUserAction("AP_ND_CA_BS002");
					} else {
						MABIIRequestManager.cancelAllRequest();
						closeProgressDialog();
						endRefresh();
						setListNum(TextUtils.isEmpty(mWaitCancelListModel.count) ? 0 : Integer.valueOf(mWaitCancelListModel.count));
						return;
					}
				}
				// Both flags false with a null model, so the reply is assigned rather than
				// appended.
				isPullUpToRefresh = false;
				isPullDownToRefresh = false;
				MABIIRequestManager.cancelAllRequest();
				getEntcndwaitCancelList(mParams);
			}

			@Override
			public void onReClick(String tag, int pos) {
				
			}
		});
		
		// Closing the loading dialog also ends any pull-refresh spinner on both tables.
		setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {
			@Override
			public void onLoadingClick(boolean isColose) {
				endRefresh();
			}
		});

		mOrderQueryView.setOnQueryClickListener(new MEBNoticedepositsQueryView.OnQueryClickListener(){
			
			@Override
			public void onQueryClick(MEBEntCndWaitCancelListParamsSModel mParams) {
				// A new query replaces the list and scrolls to the top, because
				// isPullDownToRefresh is true.
				isPullDownToRefresh = true;
				isPullUpToRefresh = false;
				// The query view's params become the stored params for this tab, so later pulls
				// and paging keep these conditions; cancelType and pageSize are forced so the
				// query view need not set them.
				mOrderCurrentParams = mParams;
				mOrderCurrentParams.cancelType = "0";
				mOrderCurrentParams.pageSize = DEFAULTPAGESIZE;
				getEntcndwaitCancelList(mOrderCurrentParams);
			}
			
			@Override
			public void onConditionError(String errorMsg) {
				showErrorDialog(errorMsg);
			}
		});
		
		mAuthQueryView.setOnQueryClickListener(new MEBNoticedepositsQueryView.OnQueryClickListener(){
			
			@Override
			public void onQueryClick(MEBEntCndWaitCancelListParamsSModel mParams) {
				isPullDownToRefresh = true;
				isPullUpToRefresh = false;
				mAuthCurrentParams = mParams;
				mAuthCurrentParams.cancelType = "1";
				mAuthCurrentParams.pageSize = DEFAULTPAGESIZE;
				getEntcndwaitCancelList(mAuthCurrentParams);
			}
			
			@Override
			public void onConditionError(String errorMsg) {
				showErrorDialog(errorMsg);
			}
		});

		// One adapter serves both tables; each callback chooses the model by mRevocationStyle,
		// which always matches the visible table.
		MEBHorVerScrollView.SimpleAdapter mSimpleAdapter = new MEBHorVerScrollView.SimpleAdapter() {

			@Override
			public void onItemClick(int position) {
				MEBWaitCancelListResultPack mResModel;
				if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
					// position indexes the tab's accumulated waitCancelList, which is in the same
					// order as the rows built from it.
					mResModel = mOrderCancelListModel.waitCancelList.get(position);
					mResultPackOrder = mResModel;
					saveUserAction("AP_ND_CA_LC001");
				}else{
					mResModel = mWaitCancelListModel.waitCancelList.get(position);
					mResultPackAuth = mResModel;
					saveUserAction("AP_ND_CA_LC002");
				}
				// The reply arrives under DETAILS_REQUEST_CODE and is passed to toShowDetails.
				toRequestDetails(mResModel.transId, mResModel.transType, DETAILS_REQUEST_CODE);
			}

			@Override
			public void onCheckedChanged(int position, boolean isChecked) {
				super.onCheckedChanged(position, isChecked);
				// Only checking stores a pack; unchecking leaves the previous one in place.
				if(isChecked){
					if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
						MEBWaitCancelListResultPack mResModel = mOrderCancelListModel.waitCancelList.get(position);
						mResultPackOrder = mResModel;
						saveUserAction("AP_ND_CA_BR001");
					}else{
						MEBWaitCancelListResultPack mResModel  = mWaitCancelListModel.waitCancelList.get(position);
						mResultPackAuth =mResModel;
						saveUserAction("AP_ND_CA_BR002");
					}
				}
			}
			
			

			@Override
			public void onPullDownToRefresh() {
				// Pull-down restarts at index 0 with the stored conditions and replaces the list.
				isPullDownToRefresh = true;
				isPullUpToRefresh = false;
				if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) {
					mOrderCurrentParams.cancelType = "0";
					mOrderCurrentParams.currentIndex = "0";
					getEntcndwaitCancelList(mOrderCurrentParams);
				} else {
					mAuthCurrentParams.cancelType = "1";
					mAuthCurrentParams.currentIndex = "0";
					getEntcndwaitCancelList(mAuthCurrentParams);
				}

			}

			@Override
			public void onPullUpToRefresh() {
				
				// Only cancelType is reset here; listPushUpToRefresh works out the offset and
				// whether another page exists.
				if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
					mOrderCurrentParams.cancelType = "0";
					saveUserAction("AP_ND_CA_LS001");
				}else {
					mAuthCurrentParams.cancelType = "1";
				}
				listPushUpToRefresh();
			}
		};

		mHorVerScrollView_wait.setSimpleAdapter(mSimpleAdapter);
		mHorVerScrollView_order.setSimpleAdapter(mSimpleAdapter);
	}
	
	/**
	 * 请求
	 */
	private void listPushUpToRefresh() {
		// Flags are set before the request, so the reply appends to the tab's model.
		isPullDownToRefresh = false;
		isPullUpToRefresh = true;
		try {
			MEBEntCndWaitCancelListResultSModel mResModel = (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) ? 
					mOrderCancelListModel : mWaitCancelListModel;
			
			// Sets the page offset to the number of rows already loaded: 50 rows give "50", then
			// "100". A page that did not load is therefore requested again, not skipped.
			if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) {
				mOrderCurrentParams.currentIndex = String.valueOf(mResModel.waitCancelList.size());
			} else {
				mAuthCurrentParams.currentIndex = String.valueOf(mResModel.waitCancelList.size());
			}
			// Stops when the server total is already loaded. For example, count "120" with 100
			// rows loaded sends a request at index 100, while count "100" with 100 rows loaded
			// shows a message and sends nothing.
			int parseInt = Integer.parseInt(mResModel.count);
			if(parseInt <= mResModel.waitCancelList.size()){
				endRefresh();
				showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
				return;
			}
		} catch (Exception e) {}
		
		if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) {
			getEntcndwaitCancelList(mOrderCurrentParams);
		} else {
			getEntcndwaitCancelList(mAuthCurrentParams);
		}
	}
	
	/**
	 * Returns a new object on each call, starting at index 0 and page size DEFAULTPAGESIZE with
	 * the default date window; callers set cancelType themselves.
	 */
	private MEBEntCndWaitCancelListParamsSModel buildDefCancelListParams() {
		MEBEntCndWaitCancelListParamsSModel mParams = new MEBEntCndWaitCancelListParamsSModel();
		mParams.currentIndex = "0";
		mParams.pageSize = DEFAULTPAGESIZE;
		mParams.startDate = MEBDateUtil.formatDateDefault(mDefStartDate.getTime());
		mParams.endDate = MEBDateUtil.formatDateDefault(mDefEndDate.getTime());
		mParams.dateType = mDefDateType;
		return mParams;
	}
	
	/**
	 * 去请求定期 详情
	 * @param transId
	 * @param transType
	 * @param code
	 */
	private void toRequestDetails(String transId , String transType , int code) {
		showProgressDialog(null);
		MEBEntCndQueryTransDetailParamsSModel params = new MEBEntCndQueryTransDetailParamsSModel();
		params.transId = transId;
		params.transType = transType;
		params.RonFloat = "0";
		// Created on the first detail request and reused afterwards.
		if (mNoticeCommonSevice == null) {
			mNoticeCommonSevice = new MEBEntNoticeDepositCommonService(mContext, this);
		}
		mNoticeCommonSevice.getEntCndQueryTransDetail(params, MEBEntCndQueryTransDetailResultModel.class, code);
	}
	
	/**
	 * 待撤临期定期列表查询
	 */
	private void getEntcndwaitCancelList(MEBEntCndWaitCancelListParamsSModel mParams) {
		// Every list request passes through here, so every list reply arrives under
		// REQUESTCODE_ENTCNDWAITCANCELLIST whichever tab asked.
		showProgressDialog(null);
		mCancelService.entCndWaitCancelList(mParams, MEBEntCndWaitCancelListResultSModel.class, REQUESTCODE_ENTCNDWAITCANCELLIST);
	}
	
	/**
	 * 临期定期撤销
	 */
	private void getEntCndCancelSubmit(MEBEntCndCancelSubmitParamsSModel params) {
		showProgressDialog(null);
		mCancelService.entCndCancelSubmit(params, MEBEntCndCancelSubmitResultSModel.class, REQUESTCODE_REQUESTCODE_ENTCNDCANCELSUBMIT);
	}
	
	/**
	 * 去请求撤销接口
	 */
	private void toGetEntCndCancelSubmit(MEBWaitCancelListResultPack mSelectedModel){
		// Sends a one-item list. transId and transType come from the pack the panel passes back,
		// while the timestamps come from the pack last stored for the current tab.
		MEBEntCndCancelSubmitParamsSModel params = new MEBEntCndCancelSubmitParamsSModel();
		MEBWaitCancelListParamsPack pack = new MEBWaitCancelListParamsPack();
		
		if(mRevocationStyle== REVOCATION_STYLE.ORDER_STYLE){
			pack.timestampNanos = mResultPackOrder.timestampNanos;
			pack.timestampTime = mResultPackOrder.timestampTime;
			params.cancelType = "0";
		}else{
			pack.timestampNanos = mResultPackAuth.timestampNanos;
			pack.timestampTime = mResultPackAuth.timestampTime;
			params.cancelType = "1";
		}
		params.mWaitCancelList = new ArrayList<MEBWaitCancelListParamsPack>();
		pack.transId = mSelectedModel.transId;
		pack.transType = mSelectedModel.transType;
		
		params.mWaitCancelList.add(pack);
		getEntCndCancelSubmit(params);
		
		
	}

	/**
	 * Time of the last accepted click, read and updated only by isCanClick.
	 */
	long lastTime = 0L;

	/**
	 * Accepts a click only if more than 150 ms have passed since the last accepted one. For
	 * example, clicks at 1000, 1100 and 1200 ms are accepted, rejected and accepted, because
	 * lastTime moves only on acceptance; the first click always passes since lastTime starts at 0.
	 */
	private boolean isCanClick() {
		if (System.currentTimeMillis() - lastTime > 150) {
			lastTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		if (!isCanClick()) {
			return;
		}
		switch (v.getId()) {
		// Fetches the operator list first with empty params; the reply fills the current tab's
		// query view and opens the side menu.
		case R.id.tv_eposits_revocation_query_trade:
			//查询交易
			mSideMenu.setTitleText(mContext.getString(R.string.cancel_query_trade));
			showProgressDialog(null);
			mTransactQueryCommonServices.getEntOprQueryList(new MEBEntOprQueryListParamsSModel(),
					MEBEntOprQueryListResultSModel.class, REQUESTCODE_OPR_QUERY_LIST);
			break;
		case R.id.btn_deposits_revocation_revoke_trade:
			//撤销交易
			MEBWaitCancelListResultPack mSelectedModel = null;
			if(mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
				// Only the first selected index is used, and it indexes the tab's accumulated
				// list.
				List<Integer> selectedData = mHorVerScrollView_order.getSelectedData();
				if (!MEBPublicUtils.isListEmpty(selectedData)) {
					int pos = selectedData.get(0);
					mSelectedModel = mOrderCancelListModel.waitCancelList.get(pos);
				}
				// Stored even when nothing is selected, so this overwrites any earlier row pick
				// for the tab.
				mResultPackOrder = mSelectedModel;
				saveUserAction("AP_ND_CA_BT001");
			}else{
				List<Integer> selectedData = mHorVerScrollView_wait.getSelectedData();
				if (!MEBPublicUtils.isListEmpty(selectedData)) {
					int pos = selectedData.get(0);
					mSelectedModel = mWaitCancelListModel.waitCancelList.get(pos);
				}
				mResultPackAuth = mSelectedModel;
				saveUserAction("AP_ND_CA_BT015");
			}
			
			if(mSelectedModel == null){
				showErrorDialog(mContext.getString(R.string.please_select_one));
			} else {
				toShowRevokeView(mSelectedModel);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskSuccess(Message message) {
		// Each case handles one reply; the base handler runs after the switch.
		switch (message.what) {
		case REQUESTCODE_OPR_QUERY_LIST:
			//查询名单
			closeProgressDialog();
			MEBEntOprQueryListResultSModel model = (MEBEntOprQueryListResultSModel) message.obj;
			if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
				// The operator list goes into the current tab's query view before that view is set
				// as the side menu content.
				mOrderQueryView.setOprList(model.mResultList);
				mSideMenu.setContentView(mOrderQueryView, true);
				saveUserAction("AP_ND_CA_BT011");
			}
			else{
				mAuthQueryView.setOprList(model.mResultList);
				mSideMenu.setContentView(mAuthQueryView, true);
				saveUserAction("AP_ND_CA_BT020");
			}
			mSideMenu.setOnMenuHiddenListener(null);
			mSideMenu.showMenu();
			break;
			
		case REQUESTCODE_ENTCNDWAITCANCELLIST:
			//请求到名单
			endRefresh();
			closeProgressDialog();
			mSideMenu.hiddenMenu();
			MEBEntCndWaitCancelListResultSModel mCancelListModel = (MEBEntCndWaitCancelListResultSModel) message.obj;
			
			// With an empty page, a pull-up clears both flags, so nothing is appended and the held
			// rows remain. Any other request sets the pull-down flag, so the empty result replaces
			// the old list. Both show a message.
			if (null != mCancelListModel
					&& MEBPublicUtils.isListEmpty(mCancelListModel.waitCancelList)) {
				if (isPullUpToRefresh) {
					showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
					isPullUpToRefresh = false;
					isPullDownToRefresh = false;
				} else {
					isPullDownToRefresh = true;
					showMessageDialog(mContext.getString(R.string.no_match_query_record));
				}
			}
			
			MEBHorVerScrollView mHorVerScrollView;
			if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE) {
				// Appends when the tab already has a model and this is not a pull-down, taking the
				// count from the newest reply; for example, 50 held rows plus a 50-row page give
				// 100 rows. Otherwise the reply becomes the tab's model.
				if (null != mOrderCancelListModel && !isPullDownToRefresh) {
					mOrderCancelListModel.count = mCancelListModel.count;
					mOrderCancelListModel.waitCancelList.addAll(mCancelListModel.waitCancelList);
				} else {
					mOrderCancelListModel = mCancelListModel;
				}
				mHorVerScrollView = mHorVerScrollView_order;
				// From here mCancelListModel is the tab's whole accumulated model, not just the
				// latest page.
				mCancelListModel = mOrderCancelListModel;
			} else {
				if (null != mWaitCancelListModel && !isPullDownToRefresh) {
					mWaitCancelListModel.count = mCancelListModel.count;
					mWaitCancelListModel.waitCancelList.addAll(mCancelListModel.waitCancelList);
				} else {
					mWaitCancelListModel = mCancelListModel;
				}
				mHorVerScrollView = mHorVerScrollView_wait;
				mCancelListModel = mWaitCancelListModel;
			}
			setListNum(TextUtils.isEmpty(mCancelListModel.count) ? 0 : Integer.valueOf(mCancelListModel.count));
			
			// Rows are rebuilt for the whole list, not only the new page.
			List<MEBHorVerScrollViewModels> buildResultScrollViewModels = buildResultScrollViewModels(mCancelListModel.waitCancelList);
			List<Integer> select = mHorVerScrollView.getSelectedData();
			// After a pull-up, the row at the previously selected index is re-checked; appended
			// rows come after it, so that index still points to the same record.
			if(select.size()!=0&&isPullUpToRefresh){
				buildResultScrollViewModels.get(select.get(0)).setCheck(true);
			}
			mHorVerScrollView.setContentData(buildResultScrollViewModels, 1);
			
			// Scrolls to the top only after a replace. Only the pull-down flag is cleared here;
			// the pull-up flag keeps its value until the next request sets both.
			if(isPullDownToRefresh&& !isPullUpToRefresh)
				mHorVerScrollView.setSelection(0);
			isPullDownToRefresh = false;
			
			break;
		case REQUESTCODE_REQUESTCODE_ENTCNDCANCELSUBMIT:
			closeProgressDialog();
			
			//撤销提交  && 展示结果页
			toShowRevokeResult(message.obj);
			
			break;
		case DETAILS_REQUEST_CODE:
			toShowDetails((MEBEntCndQueryTransDetailResultModel) message.obj);
			break;
		}
		super.onTaskSuccess(message);
	}

	/**
	 * Waits 300 ms, then completes the refresh on both tables, since either one may be refreshing;
	 * the order table's post is used for both.
	 */
	private void endRefresh() {
		mHorVerScrollView_order.postDelayed(new Runnable() {
			@Override
			public void run() {
				mHorVerScrollView_order.onRefreshComplete();
				mHorVerScrollView_wait.onRefreshComplete();
			}
		}, 300);
		
	}
	
	@Override
	public void onTaskFault(Message msg) {
		// Every failure ends any pull-refresh spinner, whichever request failed.
		endRefresh();
		
		switch (msg.what) {
		// The side menu still opens with the current tab's query view, with its operator list set
		// to null.
		case REQUESTCODE_OPR_QUERY_LIST:
			closeProgressDialog();
			if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE){
				mOrderQueryView.setRevocationStyle(mRevocationStyle);
				mOrderQueryView.setOprList(null);
				mSideMenu.setContentView(mOrderQueryView, true);
			}
			else{
				mAuthQueryView.setRevocationStyle(mRevocationStyle);
				mAuthQueryView.setOprList(null);
				mSideMenu.setContentView(mAuthQueryView, true);
			}
			mSideMenu.setOnMenuHiddenListener(null);
			mSideMenu.showMenu();
			break;
			
		case REQUESTCODE_ENTCNDWAITCANCELLIST :
			// The tab's model is left unchanged, and the next request starts with clean flags.
			isPullDownToRefresh = false;
			isPullUpToRefresh = false;
			break;

		default:
			break;
		}
		
		super.onTaskFault(msg);
	}

	/**
	 * Header cells come from MEBHorverViewModel titles and widths, one per title; the result rows
	 * reuse the same widths by column index so the columns line up.
	 */
	private MEBHorVerScrollViewModels buildTitleViewModels() {
		MEBHorverViewModel horverViewModel = MEBHorverViewModel.getInstance(mContext);
		MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
		List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
		newListHorVerScrollViewModels.setModels(listModel);

		for (int i = 0; i < horverViewModel.getTitleLength(); i++) {
			listModel.add(buildHScrollViewModel(horverViewModel.getTitle(i), false, horverViewModel.getItemWidth(i),false));
		}
		return newListHorVerScrollViewModels;
	}
	
	private List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
			List<MEBWaitCancelListResultPack> waitCancelList) {
		// An empty or null list yields null rather than an empty list.
		if (MEBPublicUtils.isListEmpty(waitCancelList)) {
			return null;
		}

		MEBHorverViewModel horverViewModel = MEBHorverViewModel.getInstance(mContext);
		List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
		for(MEBWaitCancelListResultPack modePack : waitCancelList){
			MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
			newListHorVerScrollViewModels.setModels(listModel);
			models.add(newListHorVerScrollViewModels);
			// Columns: 0 transId, 1 type label, 2 and 5 the two accounts, 3 currency, 4 bold
			// formatted amount, 6 date, 7 businessId. For transType "1", column 2 shows the payee
			// and column 5 the payer; any other type swaps them.
			listModel.add(0, buildHScrollViewModel(modePack.transId, false, horverViewModel.getItemWidth(0),false));
			if("1".equals(modePack.transType)){
				StringBuilder transType = new StringBuilder(mContext.getString(R.string.deposits));
				// The type label gets a float-rate marker only when isFloatRate is "1".
				if(!TextUtils.isEmpty(modePack.isFloatRate)&&"1".equals(modePack.isFloatRate))
					transType.append("(浮动)");
				listModel.add(1, buildHScrollViewModel(transType.toString(), false, horverViewModel.getItemWidth(1),false));
				listModel.add(2, buildHScrollViewModel(modePack.payeeActNum, false, horverViewModel.getItemWidth(2),false));
			}else{
				listModel.add(1, buildHScrollViewModel(mContext.getString(R.string.withdraw), false, horverViewModel.getItemWidth(1),false));
				listModel.add(2, buildHScrollViewModel(modePack.payerActNum, false, horverViewModel.getItemWidth(2),false));
			}
			listModel.add(3, buildHScrollViewModel(
					MEBTransferCode.getCurreny(modePack.currencyCode), false, horverViewModel.getItemWidth(3),false));
			listModel.add(4, buildHScrollViewModel(
					MEBSimpleMoneyFormat.transMoneyFormat(modePack.trfAmt, modePack.currencyCode), false, horverViewModel.getItemWidth(4),true));
			if("1".equals(modePack.transType)){
				listModel.add(5, buildHScrollViewModel(modePack.payerActNum, false, horverViewModel.getItemWidth(5),false));
			}else{
				listModel.add(5, buildHScrollViewModel(modePack.payeeActNum, false, horverViewModel.getItemWidth(5),false));
			}
			listModel.add(6, buildHScrollViewModel(modePack.trfDate, false, horverViewModel.getItemWidth(6),false));
			listModel.add(7, buildHScrollViewModel(modePack.businessId, false, horverViewModel.getItemWidth(7),false));
			
		}
		return models;
	}

	/**
	 * Builds one cell; every caller in this class passes isClick false.
	 */
	private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width , boolean isBold) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setBold(isBold);
		return model;
	}

	/**
	 * Reads resources through getActivity(), so it works only while the fragment is attached.
	 */
	public String getMyString(int id) {
		return getActivity().getResources().getString(id);
	}

	/**
	 * 展示详情页
	 * @param model
	 */
	private void toShowDetails(MEBEntCndQueryTransDetailResultModel model) {
		// A null detail model leaves the screen unchanged.
		if(model != null){
			// The float-rate detail view is used only on the wait tab for a float-rate model;
			// every other case uses the common view, with its type set by the tab.
			if(mRevocationStyle == REVOCATION_STYLE.WAIT_STYLE && model.isFloatRate){
				mMEBNoticeDepositsFloatDetailView.setBaseFragment(this);
				mMEBNoticeDepositsFloatDetailView.setViewType(MEBNoticeDepositsFloatDetailView.NoticeFloatViewType.FLOAT_CANCEL);
				mMEBNoticeDepositsFloatDetailView.updateDetailData(model);
				// Back hides both detail views and shows the list again; the bottom button opens
				// the revoke panel for this detail.
				mMEBNoticeDepositsFloatDetailView.setViewListener(new com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticeDepositsFloatDetailView.DetailViewListener() {
					
					@Override
					public void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel detailViewModel, int btPos, String tag) {
						toShowRevokeMenu(detailViewModel);
					}
					
					@Override
					public void onBackClick(MEBEntCndQueryTransDetailResultModel detailViewModel) {
						mMEBNoticeDepositsFloatDetailView.setVisibility(View.GONE);
						mRecovationResultDetailShowView.setVisibility(View.GONE);
						mLinearLayoutContext.setVisibility(View.VISIBLE);
					}
				});
				// The list container is hidden while a detail view is shown.
				mLinearLayoutContext.setVisibility(View.GONE);
				mMEBNoticeDepositsFloatDetailView.setVisibility(View.VISIBLE);
			}else{
				mRecovationResultDetailShowView.setBaseFragment(this);
				if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
					mRecovationResultDetailShowView.setViewType(MEBNoticeDepositsCommDetailView.ViewType.CANCEL_appointment);
				else
					mRecovationResultDetailShowView.setViewType(MEBNoticeDepositsCommDetailView.ViewType.CANCEL);
				
				mRecovationResultDetailShowView.updateDetailData(model);
				mRecovationResultDetailShowView.setViewListener(new com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailView.DetailViewListener() {
					
					@Override
					public void onBackClick(MEBEntCndQueryTransDetailResultModel detailViewModel) {
						mMEBNoticeDepositsFloatDetailView.setVisibility(View.GONE);
						mRecovationResultDetailShowView.setVisibility(View.GONE);
						mLinearLayoutContext.setVisibility(View.VISIBLE);
						if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
							saveUserAction("AP_ND_CA_BT004");
						else
							saveUserAction("AP_ND_CA_BT018");
					}
					
					@Override
					public void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel detailViewModel, int btPos, String tag) {
						toShowRevokeMenu(detailViewModel);
						if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
							saveUserAction("AP_ND_CA_BT010");
						else
							saveUserAction("AP_ND_CA_BT019");
					}
				});
				mLinearLayoutContext.setVisibility(View.GONE);
				mRecovationResultDetailShowView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 撤销菜单显示
	 * @param viewModel
	 */
	private void toShowRevokeMenu(MEBEntCndQueryTransDetailResultModel viewModel) {
		// Rebuilds a list-row pack from the detail model so toShowRevokeView receives the same
		// shape as a table pick. For transType "1", the payer is getAccountNum and the amount is
		// depAmount; otherwise the accounts are swapped and withdrawAmount is used.
		MEBWaitCancelListResultPack orderPack = new MEBWaitCancelListResultPack();
		orderPack.transId = viewModel.transId;
		orderPack.transType = viewModel.transType;
		orderPack.businessId = viewModel.businessId;
		orderPack.currencyCode = viewModel.currencyCode;
		if("1".equals(viewModel.transType)){
			orderPack.payerActNum = viewModel.getAccountNum();
			orderPack.payeeActNum = viewModel.getNoticeAccountNum();
		}else{
			orderPack.payerActNum = viewModel.getNoticeAccountNum();
			orderPack.payeeActNum = viewModel.getAccountNum();
		}
		if("1".equals(viewModel.transType)){
			orderPack.trfAmt = viewModel.depAmount;
		}else{
			orderPack.trfAmt = viewModel.withdrawAmount;
		}
		orderPack.trfDate = viewModel.trfDate;
		orderPack.transStatus = viewModel.transStatus;
		orderPack.timestampNanos = viewModel.timestampNanos;
		orderPack.timestampTime = viewModel.timestampTime;
				
		toShowRevokeView(orderPack);
	}

	/**
	 * Success means successSumList is non-empty. The status then comes from the first entry of
	 * cancelSuccessList, and on failure from the first entry of cancelFailList. On failure the
	 * message is the fail text followed by that entry's returnCode; on success it is empty for the
	 * order tab and a fixed text for the wait tab.
	 */
	private void toShowRevokeResult(Object obj) {
		String reason;
		String transStatus;
		MEBEntCndCancelSubmitResultSModel resultModel = (MEBEntCndCancelSubmitResultSModel) obj;
		// Marking the panel as a result makes mOnHiddenListener reload the list when the menu
		// closes.
		mRevokeResult.setResultOrOk(true);
		boolean success = (resultModel.successSumList.size()==0) ? false : true;
		
		if (!success) {
			reason = resultModel.cancelFailList.get(0).returnCode;
			transStatus = resultModel.cancelFailList.get(0).transStatus;
		} else{
			reason = null;
			transStatus = resultModel.cancelSuccessList.get(0).transStatus;
		}
		
		if (success) {
			if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
				reason = "";
			else
				reason = getMyString(R.string.time_deposits_revocation_revoke_result_success_auth);
		}else{
			reason = getMyString(R.string.time_deposits_revocation_revoke_result_fail)+reason;
		}
		
		//交易状态
		MEBWaitCancelListResultPack pack = mRevokeResult.getResultPack();
		pack.transStatus = transStatus;
		mRevokeResult.setRevokeData(pack);
		mRevokeResult.setRevokeStatusAndMsg(success, reason);
		mRevokeResult.initResultView();
	}

	/**
	 * A new panel per call, with its result flag false, so closing the menu before submitting
	 * triggers no reload.
	 */
	private void toShowRevokeView(MEBWaitCancelListResultPack orderPack) {
		mRevokeResult = new MEBRevokeResultSideMenuLinear(getActivity());
		mRevokeResult.setResultOrOk(false);
		mRevokeResult.setRevokeData(orderPack);
		// Submits the pack the panel hands back, then records the tab's user action.
		mRevokeResult.setRevokeCallback(new MEBRevokeResultSideMenuLinear.RevokeCallback() {
			@Override
			public void toRevoke(MEBWaitCancelListResultPack resultPack) {
				toGetEntCndCancelSubmit(resultPack);
				switch (mRevocationStyle) {
				case ORDER_STYLE:
					saveUserAction("AP_ND_CA_BT003");
					break;
				case WAIT_STYLE:
					saveUserAction("AP_ND_CA_BT017");
					break;
				default:
					break;
				}
			}
		});

		switch (mRevocationStyle) {
		case ORDER_STYLE:
			mRevokeResult.setTopMessage(getMyString(R.string.time_deposits_revocation_revoke_ok_show_order));
			mRevokeResult.setTopBtnMes(getMyString(R.string.time_deposits_revocation_result_top_btn_order));
			mSideMenu.setTitleText(getMyString(R.string.time_deposits_revocation_result_order));
			break;

		case WAIT_STYLE:
			mRevokeResult.setTopMessage(getMyString(R.string.time_deposits_revocation_revoke_ok_show_auth));
			mRevokeResult.setTopBtnMes(getMyString(R.string.time_deposits_revocation_result_top_btn_auth));
			mSideMenu.setTitleText(getMyString(R.string.time_deposits_revocation_result_auth));
			break;
		}
		// The hidden listener is attached only for the revoke panel; the query side menu paths set
		// it to null.
		mSideMenu.setOnMenuHiddenListener(mOnHiddenListener);
		mSideMenu.setContentView(mRevokeResult, true);
		mSideMenu.showMenu();
	}
	
	/**
	 * After a shown result, closing the menu reloads the current tab from index 0 with the default
	 * page size and replace semantics, then hides both detail views and shows the list.
	 */
	private MEBSideMenuView.OnMenuHiddenListener mOnHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
		@Override
		public void onMenuHidden() {
			if (null != mRevokeResult && mRevokeResult.getResultOrOk() == true) {
				isPullDownToRefresh = true;
				isPullUpToRefresh = false;
				switch (mRevocationStyle) {
				case ORDER_STYLE:
					if (mHorVerScrollView_order != null)
						mHorVerScrollView_order.setRefreshMode(3);
					mOrderCurrentParams.pageSize = DEFAULTPAGESIZE;
					mOrderCurrentParams.currentIndex = "0";
					getEntcndwaitCancelList(mOrderCurrentParams);
					break;
				case WAIT_STYLE:
					if (mHorVerScrollView_wait != null)
						mHorVerScrollView_wait.setRefreshMode(3);
					mAuthCurrentParams.pageSize = DEFAULTPAGESIZE;
					mAuthCurrentParams.currentIndex = "0";
					getEntcndwaitCancelList(mAuthCurrentParams);
					break;
				}
				mMEBNoticeDepositsFloatDetailView.setVisibility(View.GONE);
				mRecovationResultDetailShowView.setVisibility(View.GONE);
				mLinearLayoutContext.setVisibility(View.VISIBLE);
			}
		}
	};
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The listener is cleared before the reference is dropped, so the menu keeps no link back
		// to this fragment.
		if (null != mSideMenu) {
			mSideMenu.setOnMenuHiddenListener(null);
		}
		mSideMenu = null;
	}
	
	/**
	 * Inserts the count into the format string from resources; the text then appears in the count
	 * label.
	 */
	private void setListNum(int num) {
		String nums = getMyString(R.string.notice_cancel_list_num);
		nums = String.format(nums, num);
		mTvListNumShow.setText(nums);
	}
	
}
