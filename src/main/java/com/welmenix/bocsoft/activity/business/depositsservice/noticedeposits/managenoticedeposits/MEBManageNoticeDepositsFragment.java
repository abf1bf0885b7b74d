/*
 * Shows the notice deposits held under a chosen operator account as a six-column table, and passes
 * a selected row to child screens that open a notice or list notices for cancelling. Startup and
 * each reshow query the account list, and handlerAcc picks the first matching account and requests
 * its deposits 50 at a time. Each request goes through requestData with a type code that returns
 * as the message's what, so onTaskSuccess and onTaskFault route by it. The main, create and search
 * layouts are switched by visibility, and child fragments report back through CallBack.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.managenoticedeposits;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.common.entopraccountquerylist.MEBEntOprAccountQueryListResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist.MEBEntCndDepListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist.MEBEntCndDepListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel.MEBEntCndNoticeListForCancelParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel.MEBEntCndNoticeListForCancelResultSModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.managenoticedeposits.MEBManageNoticeDepositsService;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款管理的主界面
 */
public class MEBManageNoticeDepositsFragment extends MEBBaseFragment implements View.OnClickListener {

	/**
	 * Request type codes, passed to the service and returned as Message.what; EntCndDepList loads
	 * page one, EntCndDepListRefresh is a pull-down reload and EntCndDepListPage appends a further
	 * page, and the three differ in how the result is merged.
	 */
	private final int EntCndNoticeListForCancel = 3;
	private final int EntCndDepList = 5;
	private final int EntOprAccountQueryList = 6;
	private final int EntCndDepListPage = 7;
	private final int EntCndDepListRefresh = 8;
	/**
	 * Page codes used only by showPage, so their values may overlap the request codes above
	 * without conflict.
	 */
	private final int MainPage = 1;
	private final int CreatePage = 2;
	private final int SearchPage = 3;

	/**
	 * Request parameter objects are created once and rewritten in place before each call, so every
	 * field a request needs must be set again before requestData.
	 */
	private MEBEntCndNoticeListForCancelParamsSModel mEntCndNoticeListForCancelParams = new MEBEntCndNoticeListForCancelParamsSModel();
	private MEBEntCndDepListParamsSModel mEntCndDepListParams = new MEBEntCndDepListParamsSModel();
	private MEBEntOprAccountQueryListParamsModel mEntOprAccountQueryListParams = new MEBEntOprAccountQueryListParamsModel();

	/** 查询当前存款结果集 **/
	private MEBEntCndDepListResultSModel mEntCndDepListResultSModel = new MEBEntCndDepListResultSModel();
	/** 查询账户明细结果集 **/
	private MEBEntOprAccountQueryListResultsSModel mEntOprAccountQueryListResultsSModel = new MEBEntOprAccountQueryListResultsSModel();
	/** 查询所有取消结果集 **/
	private MEBEntCndNoticeListForCancelResultSModel mMEBEntCndNoticeListForCancelResultSModel = new MEBEntCndNoticeListForCancelResultSModel();

	/** 根布局 **/
	private View contentView;
	/** 账户名称 **/
	private TextView tv_manage_notice_deposit_acc;
	/** 存款笔数 **/
	private TextView tv_manage_notice_deposit_count;
	/** 表单 **/
	private MEBHorVerScrollView hvsv_manage_notice_deposit_list;
	/** 主布局标识 **/
	private LinearLayout ll_head;
	/** 通知存款开立模块标识 **/
	private LinearLayout ll_create;
	/** 通知存款条件查询模块标识 **/
	private LinearLayout ll_search;

	/** Table列数 **/
	private final int RAW_COUNT = 6;
	/** Table固定列数 **/
	private final int FIX_RAW_NUM = 1;
	/** 用来绑定表格内容 **/
	private MEBHorVerScrollViewModel contentModel;

	/** 存期帐户号列表标题宽度 **/
	private int DEPOSIT_NUM_WID;
	/** 金额标题宽度 **/
	private int DEPOSIT_MONEY_WID;
	/** 币种标题宽度 **/
	private int CURENCY_WID;
	/** 存款类型标题宽度 **/
	private int DEPOSIT_TERM_WID;
	/** 起息日标题宽度 **/
	private int INTERSET_TIME_WID;
	/** 利率标题宽度 **/
	private int EXPIRE_TIME_WID;

	/** 账户下拉列表 **/
	private MEBCommSelectPopWindow accSelectPopWindow;
	/** 账户Array **/
	private String[] accArray;
	/** 帐户选项下拉列表选中序号 **/
	private int accPos = 0;
	/** table表格内容 **/
	private List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
	/** 添加所有账户 **/
	private List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> accList = new ArrayList<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack>();
	/** 默认的存款账户**/
	private String accId;
	/** 通知存款开立Fragment **/
	private MEBManageNoticeDepositsCreateFragment mMEBManageNoticeDepositsCreateFragment;
	/** 通知存款撤销Fragment **/
	private MEBManageNoticeDepositsCancelFragment mMEBManageNoticeDepositsCancelFragment;
	/** 底部开立按钮 **/
	private TextView create_notice;
	/** 底部查询按钮 **/
	private TextView search_notice;

	/** 服务 **/
	private MEBManageNoticeDepositsService mMEBManageNoticeDepositsService;
	/**	当前选中行的序号 **/
	private int selectPos = -1;

	/** 当前table显示的开始索引 **/
	private int depositStartIndex = 0;
	/** 通知存款总个数 **/
	private int totalNum;

	/**
	 * Function id written into each query's parameters before it is sent.
	 */
	protected String getFunctionId() {
		return "EF2906";
	}

	@Override
	protected void initActivity() {
		// The service is handed this fragment, and its results come back through onTaskSuccess and
		// onTaskFault keyed by the request type.
		mMEBManageNoticeDepositsService = new MEBManageNoticeDepositsService(mContext, this);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// On being shown again, selection and the count label are reset and the account list is
		// queried afresh; handlerAcc then reselects the first account and reloads its deposits.
		if (!hidden) {
			selectPos = -1;
			hvsv_manage_notice_deposit_list.setSelection(0);
			tv_manage_notice_deposit_count.setText(String.format(
					mContext.getResources().getString(R.string.manage_notice_deposits_count), 0));
			mEntOprAccountQueryListParams.functionId = getFunctionId();
			requestData(EntOprAccountQueryList);
		}

	}

	@Override
	protected void initView() {
		tv_manage_notice_deposit_acc = (TextView) contentView.findViewById(R.id.tv_manage_notice_deposit_acc);
		tv_manage_notice_deposit_count = (TextView) contentView
				.findViewById(R.id.tv_manage_notice_deposit_count);
		hvsv_manage_notice_deposit_list = (MEBHorVerScrollView) contentView
				.findViewById(R.id.hvsv_manage_notice_deposit_list);
		create_notice = (TextView) contentView.findViewById(R.id.create_notice);
		search_notice = (TextView) contentView.findViewById(R.id.search_notice);
		ll_head = (LinearLayout) contentView.findViewById(R.id.ll_head);
		ll_create = (LinearLayout) contentView.findViewById(R.id.ll_create);
		ll_search = (LinearLayout) contentView.findViewById(R.id.ll_search);
	}

	@Override
	protected void initData() {
		// Rows get single-choice radio buttons, so at most one deposit is tracked in selectPos.
		hvsv_manage_notice_deposit_list.setRadioButton(true);
		hvsv_manage_notice_deposit_list.setRefreshMode(3);
		tv_manage_notice_deposit_count.setText(String.format(
				mContext.getResources().getString(R.string.manage_notice_deposits_count), 0));

		mEntOprAccountQueryListParams.functionId = getFunctionId();
		// Only the account query starts here; the deposit list is requested once handlerAcc has a
		// default account.
		requestData(EntOprAccountQueryList);
	}

	/**
	 * Given to the create and cancel child fragments. onSuccessBack returns to the main layout and
	 * reloads page one for the current account, clearing the selection; onBackClick only restores
	 * the main layout and leaves the table as it was.
	 */
	private CallBack CallBack = new CallBack() {

		@Override
		public void onSuccessBack() {
			ll_head.setVisibility(View.VISIBLE);
			ll_create.setVisibility(View.GONE);
			ll_search.setVisibility(View.GONE);
			setLoadingOnClickListener(mLoadingClickListener);
			depositStartIndex = 0;
			mEntCndDepListParams.noticeActId = accId;
			mEntCndDepListParams.currentIndex = "0";
			mEntCndDepListParams.pageSize = "50";
			mEntCndDepListParams._refresh = "true";
			mEntCndDepListParams.functionId = getFunctionId();
			requestData(EntCndDepList);
			hvsv_manage_notice_deposit_list.resetCheck();
			selectPos = -1;
		}

		@Override
		public void onBackClick() {
			ll_head.setVisibility(View.VISIBLE);
			ll_create.setVisibility(View.GONE);
			ll_search.setVisibility(View.GONE);
			setLoadingOnClickListener(mLoadingClickListener);
		}

	};

	@Override
	public void onTaskSuccess(Message result) {
		// The progress dialog is closed before dispatch; the deposit-list cases also schedule a
		// second close through endRefresh after 300 ms.
		closeProgressDialog();
		super.onTaskSuccess(result);
		switch (result.what) {
		case EntOprAccountQueryList:
			handlerAcc(result.obj);
			break;
		case EntCndDepList:
		case EntCndDepListPage:
		case EntCndDepListRefresh:
			endRefresh(300);
			handlerEntCndDepList(result.obj, result.what);
			break;
		case EntCndNoticeListForCancel:
			handlerCancel(result.obj);
			break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		closeProgressDialog();
		// Undoes the 50-row advance made in onPullUpToRefresh, so a failed page request leaves
		// depositStartIndex on the last loaded page and the next pull-up asks for the same page
		// again.
		if (msg.what == EntCndDepListPage) {
			depositStartIndex -= 50;
		}
		super.onTaskFault(msg);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MEBCollectComm.mCurrentModule = "AP_ND_NM";
		saveUserAction("AP_ND_NM_MC001");// 需要收集界面停留
		// Inflated without a parent; the returned view is kept in contentView for the findViewById
		// calls in initView.
		contentView = inflater.inflate(R.layout.fragment_manage_notice_deposits, null);
		return contentView;
	}

	@Override
	protected void setListener() {
		/**关闭菊花点击右部刷新图标**/
		setLoadingOnClickListener(mLoadingClickListener);
		create_notice.setOnClickListener(this);
		search_notice.setOnClickListener(this);
		tv_manage_notice_deposit_acc.setOnClickListener(this);
		// The table has no width until layout, so column widths and titles are built in the first
		// pre-draw pass; the listener removes itself to run once, and returning false cancels that
		// one drawing pass.
		hvsv_manage_notice_deposit_list.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				hvsv_manage_notice_deposit_list.getViewTreeObserver().removeOnPreDrawListener(this);
				initTitle();
				return false;
			}
		});

		hvsv_manage_notice_deposit_list.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {

			@Override
			public void onItemClick(int position) {
			}

			/**下拉刷新**/
			@Override
			public void onPullDownToRefresh() {

				// Pull-down discards paging and asks for page one with _refresh true;
				// handlerEntCndDepList replaces the whole model for this type.
				depositStartIndex = 0;
				mEntCndDepListParams.noticeActId = accId;
				mEntCndDepListParams.currentIndex = depositStartIndex + "";
				mEntCndDepListParams.pageSize = "50";
				mEntCndDepListParams._refresh = "true";
				mEntCndDepListParams.functionId = getFunctionId();
				requestData(EntCndDepListRefresh);
			}

			/**上拉刷新**/
			@Override
			public void onPullUpToRefresh() {
				
				saveUserAction("AP_ND_NM_LS001");// 需要收集
				// Paging example: with totalNum 120, pulls ask for currentIndex 50 and then 100,
				// and a third pull reaches 150, which is at least 120, so no request is sent and a
				// no-more-records message shows. The list view's refresh state is closed after 200
				// ms.
				depositStartIndex += 50;
				if (depositStartIndex >= totalNum) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							hvsv_manage_notice_deposit_list.onRefreshComplete();
						}
					}, 200);
					showMessageDialog(mContext.getResources().getString(
							R.string.no_more_match_query_record));
				}
				else{
					mEntCndDepListParams.noticeActId = accId;
					mEntCndDepListParams.currentIndex = depositStartIndex + "";
					mEntCndDepListParams.pageSize = "50";
					// _refresh is false only for appended pages.
					mEntCndDepListParams._refresh = "false";
					mEntCndDepListParams.functionId = getFunctionId();
					requestData(EntCndDepListPage);
				}
			}

			@Override
			public void onHScrollViewItemClick(int position, View v) {

			}

			@Override
			public void onClick() {

			}

			/** 选择单选框 **/
			@Override
			public void onCheckedChanged(int position, boolean isChecked) {
				// 点击行选择 需要收集
				saveUserAction("AP_ND_NM_BR001");
				// Unchecking clears the selection to -1, which the create and search buttons
				// reject.
				if (isChecked) {
					selectPos = position;
				} else {
					selectPos = -1;
				}
			}
		});

	}

	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
		
		@Override
		public void onLoadingClick(boolean isColose) {
			// When the loading dialog is closed by the user, the list's refresh state is ended
			// after 100 ms and the progress dialog is closed again.
			if (isColose) {
				endRefresh(100);
			}
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_manage_notice_deposit_acc:
			saveUserAction("AP_ND_NM_EE001");// 需要收集
			alertAccSelectPopWindow();
			break;
		case R.id.search_notice:
			saveUserAction("AP_ND_NM_BT001");// 需要收集
			
			// Both buttons need a selected row whose depNo and accountId are non-empty; the size
			// checks apply these tests only while selectPos indexes a loaded row.
			if(selectPos == -1){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_2));
				return ;
			}
			
			if(selectPos < mEntCndDepListResultSModel.cndDepListResult.size()
					&& mEntCndDepListResultSModel.cndDepListResult.get(selectPos).depNo.equals("")){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_3));
				return ;
			}
			
			if(selectPos < mEntCndDepListResultSModel.cndDepListResult.size()
					&& mEntCndDepListResultSModel.cndDepListResult.get(selectPos).accountId.equals("")){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_4));
				return ;
			}
			
			
			// Asks for the first 50 cancellable notices of the selected deposit under the current
			// account; the response is handled in handlerCancel.
			mEntCndNoticeListForCancelParams.currentIndex = "0";
			mEntCndNoticeListForCancelParams._refresh = "true";
			mEntCndNoticeListForCancelParams.noticeActId = accId;
			mEntCndNoticeListForCancelParams.pageSize = "50";
			/** 当前选中行的存款号 **/
			if(selectPos < mEntCndDepListResultSModel.cndDepListResult.size()){
				mEntCndNoticeListForCancelParams.depNo = mEntCndDepListResultSModel.cndDepListResult.get(selectPos).depNo;
				
			}
			requestData(EntCndNoticeListForCancel);
			
			break;

		case R.id.create_notice:
			saveUserAction("AP_ND_NM_BT002");// 需要收集
			
			if(selectPos == -1){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_2));
				return ;
			}
			
			if(selectPos < mEntCndDepListResultSModel.cndDepListResult.size()
					&& mEntCndDepListResultSModel.cndDepListResult.get(selectPos).depNo.equals("")){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_3));
				return ;
			}
			
			if(selectPos < mEntCndDepListResultSModel.cndDepListResult.size()
					&& mEntCndDepListResultSModel.cndDepListResult.get(selectPos).accountId.equals("")){
				showErrorDialog(mContext.getString(R.string.manage_notice_deposits_register_4));
				return ;
			}
			// Same three checks as the search button, then the create screen opens with the
			// selected row.
			handerCreate();
			break;
		}
	}
	/**
	 * Request.
	 * @param type the type
	 */
	private void requestData(int type) {
		// A progress dialog is shown for every request, and the type is passed on so the result
		// can be matched to its handler.
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		switch (type) {
		case EntOprAccountQueryList:
			mMEBManageNoticeDepositsService.getEntOprAccountQueryList(mEntOprAccountQueryListParams,
					MEBEntOprAccountQueryListResultsSModel.class, type);
			break;
		case EntCndDepList:
		case EntCndDepListPage:
		case EntCndDepListRefresh:
			mMEBManageNoticeDepositsService.EntCndDepList(mEntCndDepListParams,
					MEBEntCndDepListResultSModel.class, type);
			break;
		case EntCndNoticeListForCancel:
			mMEBManageNoticeDepositsService.EntCndNoticeListForCancel(mEntCndNoticeListForCancelParams,
					MEBEntCndNoticeListForCancelResultSModel.class, type);
			break;
		}
	}

	/** 账户选择 **/
	private void alertAccSelectPopWindow() {
		// The popup is built once: its items and width are set only on first open from accArray as
		// it stood then, and later opens just show it again.
		if (accSelectPopWindow == null) {
			accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
				@Override
				public void itemSelected(MEBCommSelectPopWindow popwindow, int position, CharSequence name) {
					if (popwindow == accSelectPopWindow) {
						saveUserAction("AP_ND_NM_EC001");// 需要收集

						tv_manage_notice_deposit_acc.setText(name);
						// Choosing a different account clears the selection and empties the table
						// at once, so rows of the old account are not shown while the new list
						// loads; choosing the same account keeps them but still reloads.
						if (accPos != position) {
							selectPos = -1;
							contentList.clear();
							mEntCndDepListResultSModel.cndDepListResult.clear();
							setContentData(mEntCndDepListResultSModel.cndDepListResult, new boolean[] {
									true, true, true, true, true, true, true },
									new int[] { DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID,
											DEPOSIT_TERM_WID, INTERSET_TIME_WID, EXPIRE_TIME_WID }, 6, 1,
									false);
						}
						accPos = position;

						// The position indexes accList, which holds the same accounts in the same
						// order as accArray built in handlerAcc.
						accId = accList.get(position).accountId;
						mEntCndDepListParams.noticeActId = accId;
						mEntCndDepListParams.currentIndex = "0";
						mEntCndDepListParams.pageSize = "50";
						mEntCndDepListParams._refresh = "true";
						mEntCndDepListParams.functionId = getFunctionId();
						requestData(EntCndDepList);
					}
				}
			});
			accSelectPopWindow.setDatas(accArray);
			accSelectPopWindow.setPopWidth(tv_manage_notice_deposit_acc.getWidth());
		}
		accSelectPopWindow.showAsDropDown(tv_manage_notice_deposit_acc);
	}

	/**
	 * 
	 * method: buildFilterAccModel
	 * @return the oprAcountModel
	 */
	private MEBTransactQueryCommonService.OprAcountModel buildFilterAccModel() {
		// Builds the filter handed to filterOprAccount: type filtering is switched on with the two
		// account type codes listed.
		MEBTransactQueryCommonService.OprAcountModel oprAcountModel = new MEBTransactQueryCommonService.OprAcountModel();
		oprAcountModel.accountTypeFlag = true;
		oprAcountModel.accountTYpeList = new ArrayList<String>();
		oprAcountModel.accountTYpeList.add("03");
		oprAcountModel.accountTYpeList.add("08");
		return oprAcountModel;
	}

	/** 帐户信息查询 **/
	private void handlerAcc(Object result) {

		mEntOprAccountQueryListResultsSModel = (MEBEntOprAccountQueryListResultsSModel) result;
		MEBTransactQueryCommonService.OprAcountModel oprAcountModel = buildFilterAccModel();
		accList = mMEBManageNoticeDepositsService.filterOprAccount(mEntOprAccountQueryListResultsSModel,
				oprAcountModel);
		// With no matching account the label is blanked and no deposit query is sent, so the table
		// stays as it was.
		if (accList.size() == 0) {
			showMessageDialog(mContext.getResources().getString(R.string.no_opr_time_acc));
			tv_manage_notice_deposit_acc.setText("");
		} else {
			accArray = new String[accList.size()];
			for (int i = 0; i < accList.size(); i++) {
				// Each label reads accountName/accountNumber/branchName, the same format
				// setManageNoticeDepositAcc writes to the account field.
				accArray[i] = accList.get(i).accountName + "/" + accList.get(i).accountNumber + "/"
						+ accList.get(i).branchName;
				// The first account becomes the default: its id goes into accId and the deposit
				// query, and page one of its deposits is requested.
				if (i == 0) {
					accPos = 0;
					accId = accList.get(i).accountId;
					mEntCndDepListParams.noticeActId = accList.get(i).accountId;
					mEntCndDepListParams.currentIndex = "0";
					mEntCndDepListParams.pageSize = "50";
					mEntCndDepListParams._refresh = "true";
					mEntCndDepListParams.functionId = getFunctionId();
					accId = accList.get(i).accountId;
					requestData(EntCndDepList);
					setManageNoticeDepositAcc(accList, i);
				}
			}
		}

	}
	/** 查询所有可撤销的通知 **/
	private void handlerCancel(Object result) {
		Bundle bundle = new Bundle();
		mMEBEntCndNoticeListForCancelResultSModel = (MEBEntCndNoticeListForCancelResultSModel)result;

		// The child gets the notice list, its count and the selected deposit row as serializable
		// extras under fixed keys.
		bundle.putSerializable("manage_notice_cancel_info",
				mMEBEntCndNoticeListForCancelResultSModel.cndNoticeList);
		bundle.putSerializable("manage_notice_cancel_count",
				mMEBEntCndNoticeListForCancelResultSModel.count);

		if(selectPos < totalNum){
			bundle.putSerializable(
					"manage_notice_create_info",
					mEntCndDepListResultSModel.cndDepListResult.get(selectPos));//仅传递当前通知存款的选中信息
		}
		mMEBManageNoticeDepositsCancelFragment = new MEBManageNoticeDepositsCancelFragment();
		mMEBManageNoticeDepositsCancelFragment.setArguments(bundle);
		FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		// The cancel screen replaces whatever sat in the ll_search container; commit only
		// schedules the transaction on the main thread, so the callback set just after is in place
		// before the new fragment runs.
		fragmentTransaction.replace(R.id.ll_search, mMEBManageNoticeDepositsCancelFragment);
		fragmentTransaction.commit();
		showPage(SearchPage);
		mMEBManageNoticeDepositsCancelFragment.setCallBack(CallBack);
	}

	/** 创建页面 **/
	private void handerCreate() {

		Bundle bundle = new Bundle();
		// The create screen opens only when selectPos is below totalNum; otherwise the click does
		// nothing.
		if(selectPos < totalNum){
			bundle.putSerializable(
					"manage_notice_create_info",
					mEntCndDepListResultSModel.cndDepListResult.get(selectPos));//仅传递当前通知存款的选中信息
			
			mMEBManageNoticeDepositsCreateFragment = new MEBManageNoticeDepositsCreateFragment();
			mMEBManageNoticeDepositsCreateFragment.setArguments(bundle);
			FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
					.beginTransaction();
			// Each open builds a new create fragment and replaces the previous one in ll_create.
			fragmentTransaction.replace(R.id.ll_create, mMEBManageNoticeDepositsCreateFragment);
			fragmentTransaction.commit();
			showPage(CreatePage);
			mMEBManageNoticeDepositsCreateFragment.setCallBack(CallBack);
		}
	}

	/** 切换主页面 **/
	private void showPage(int page) {
		// Exactly one of the three containers is visible after each case.
		switch (page) {
		case MainPage:
			ll_head.setVisibility(View.VISIBLE);
			ll_create.setVisibility(View.GONE);
			ll_search.setVisibility(View.GONE);
			break;
		case CreatePage:
			ll_head.setVisibility(View.GONE);
			ll_create.setVisibility(View.VISIBLE);
			ll_search.setVisibility(View.GONE);
			break;
		case SearchPage:
			ll_head.setVisibility(View.GONE);
			ll_create.setVisibility(View.GONE);
			ll_search.setVisibility(View.VISIBLE);
			break;
		}
	}

	/** 当前存款信息查询 **/
	private void handlerEntCndDepList(Object result, int type) {

		// contentList is rebuilt from the whole result list each time, which is why it is cleared
		// first.
		hvsv_manage_notice_deposit_list.onRefreshComplete();// 下拉刷新完成
		contentList.clear();
		Boolean isPage = true;
		switch (type) {
		case EntCndDepList: // 选中账户的下拉列表
		case EntCndDepListRefresh : // 刷新 
			mEntCndDepListResultSModel.count = "0";
			mEntCndDepListResultSModel.cndDepListResult.clear();
			// Full loads and refreshes replace the model with the response and clear the
			// selection, so isPage false leaves every row unchecked.
			mEntCndDepListResultSModel = (MEBEntCndDepListResultSModel) result;
			hvsv_manage_notice_deposit_list.reset();
			selectPos = -1;
			hvsv_manage_notice_deposit_list.setSelection(0);
			isPage = false;
			depositStartIndex = 0;
			break;
		case EntCndDepListPage:
			// 添加分页数据
			MEBEntCndDepListResultSModel model = (MEBEntCndDepListResultSModel)result;
			// A page response's count replaces the total, while its rows are appended to those
			// already loaded, e.g. 50 rows plus a 50-row page gives 100 rows shown; count must be
			// a decimal integer string or parseInt throws.
			int total = Integer.parseInt(model.count);
			mEntCndDepListResultSModel.count = Integer.toString(total);
			mEntCndDepListResultSModel.cndDepListResult.addAll(model.cndDepListResult);
			isPage = true;
			break;
		}

		// totalNum drives the count label, the end-of-list test in onPullUpToRefresh and the
		// bounds tests in handerCreate and handlerCancel.
		totalNum = Integer.parseInt(mEntCndDepListResultSModel.count);
		tv_manage_notice_deposit_count.setText(String.format(
				mContext.getResources().getString(R.string.manage_notice_deposits_count), totalNum));
		// 判断返回的数据是否为空
		if (totalNum == 0) {
			showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
		}
		// Rewrites the account label from accPos, since a reshow may have picked a different
		// default.
		setManageNoticeDepositAcc(accList, accPos);
		// Seven click flags are passed, but size 6 means only the first six are read.
		setContentData(mEntCndDepListResultSModel.cndDepListResult, new boolean[] { true, true, true, true,
				true, true, true }, new int[] { DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID,
				DEPOSIT_TERM_WID, INTERSET_TIME_WID, EXPIRE_TIME_WID }, 6, 1, isPage);

	}

	/** 设置账户下拉列表选中项 **/
	private void setManageNoticeDepositAcc(
			List<MEBEntOprAccountQueryListResultsSModel.MEBEntOprAccountQueryListResultModelPack> accList,
			int i) {
		tv_manage_notice_deposit_acc.setText(accList.get(i).accountName + "/" + accList.get(i).accountNumber
				+ "/" + accList.get(i).branchName);
	}

	/** 设置表格内容 **/
	private void setContentData(List<MEBEntCndDepListResultSModel.MEBCndDepListResult> resultList, boolean[] click,
			int[] width, int size, int fixNum, Boolean isPage) {
		// 第二步创建要显示的内容

		for (int i = 0; i < resultList.size(); i++) {
			// Builds one row of six cells per deposit, in the same column order as the titles in
			// initTitle.
			MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
			for (int j = 0; j < size; j++) {
				contentModel = new MEBHorVerScrollViewModel();
				contentModel.setClick(click[j]);
				String rateStr;
				switch (j) {
				case 0:
					contentModel.setTitle(resultList.get(i).depNo); // 存期帐号
					break;
				case 1:
					contentModel.setTitle(MEBPublicUtils.transMoneyFormat(resultList.get(i).depAmount,
							resultList.get(i).currencyCode));// 金额
					break;
				case 2:
					contentModel.setSingleLine(true);
					String curCode = resultList.get(i).currencyCode; // 币种
					contentModel.setTitle(MEBTransferCode.getCurreny(curCode));
					break;
				case 3:
					contentModel.setTitle(MEBTransferCode.getNoticeDepositeSavingType(resultList.get(i).depType));// 存款类型
					break;
				case 4:
					contentModel.setTitle(resultList.get(i).valueDate); // 日期
					break;
				case 5:
					// 利率
					rateStr = new BigDecimal(resultList.get(i).rate).toPlainString();
					contentModel.setTitle(rateStr);
					break;
				}
				contentModel.setWidth(width[j]);
				modelList.add(contentModel);
			}
			contentModels.setModels(modelList);
			contentList.add(contentModels);

			// Row i has just been added to a list that started empty, so the last pass has j equal
			// to i and decides the check: when paging with selectPos 2, only row 2 ends up
			// checked.
			for (int j = 0; j < contentList.size(); j++) {

				if (isPage) {
					if (selectPos == j)
						contentList.get(i).setCheck(true);// 默认选中某行
					else
						contentList.get(i).setCheck(false);
				} else {
					contentList.get(i).setCheck(false);
				}
			}
		}
		// fixNum 1 keeps the first column, the deposit number, fixed while the other columns
		// scroll sideways.
		hvsv_manage_notice_deposit_list.setContentData(contentList, fixNum);
	}

	// 表格初始化
	private void initTitle() {
		// Widths must be computed before the titles, because setTitleData copies them into the
		// title cells.
		initHorVerScrollViewWid();
		// 第一步创建Title标题
		setTitleData(
				new boolean[] { false, false, false, false, false, false },
				new String[] {
						mContext.getResources().getString(R.string.manage_notice_deposits_id),
						mContext.getResources().getString(R.string.save_deposit_available_money),
						mContext.getResources().getString(R.string.manage_notice_deposits_money_type),
						mContext.getResources().getString(R.string.manage_notice_deposits_type),
						mContext.getResources().getString(R.string.manage_notice_deposits_start_date),
						mContext.getResources().getString(R.string.manage_notice_deposits_rate) },
				new int[] { DEPOSIT_NUM_WID, DEPOSIT_MONEY_WID, CURENCY_WID, DEPOSIT_TERM_WID,
						INTERSET_TIME_WID, EXPIRE_TIME_WID }, 6, 1);
	}

	private void initHorVerScrollViewWid() {
		// Each of the six columns gets an equal share by integer division, e.g. a 725 px table
		// gives 120 px per column and leaves 5 px unused.
		int conditionWid = hvsv_manage_notice_deposit_list.getWidth();
		DEPOSIT_NUM_WID = conditionWid / 6;
		DEPOSIT_MONEY_WID = conditionWid / 6;
		CURENCY_WID = conditionWid / 6;
		DEPOSIT_TERM_WID = conditionWid / 6;
		INTERSET_TIME_WID = conditionWid / 6;
		EXPIRE_TIME_WID = conditionWid / 6;
	}

	// 绑定标题数据
	private void setTitleData(boolean[] click, String[] title, int[] width, int size, int fixNum) {
		List<MEBHorVerScrollViewModel> titleList = new ArrayList<MEBHorVerScrollViewModel>();
		// size sets how many entries of click, title and width are read, so each array needs at
		// least size items.
		for (int i = 0; i < size; i++) {
			MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
			titleModel.setClick(click[i]);
			titleModel.setTitle(title[i]);
			titleModel.setWidth(width[i]);
			titleList.add(titleModel);
		}
		hvsv_manage_notice_deposit_list.setTitleData(titleList, fixNum);
	}

	private void endRefresh(final long delayed) {
		// Without a delay only the list's refresh state ends; with a delay the progress dialog is
		// closed as well.
		if (delayed <= 0) {
			hvsv_manage_notice_deposit_list.onRefreshComplete();
		} else {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					hvsv_manage_notice_deposit_list.onRefreshComplete();
					closeProgressDialog();
				}

			}, delayed);
		}
	}

	/**
	 * Created with the fragment, so delayed refresh endings run on the thread that built it.
	 */
	private Handler mHandler = new Handler();

}
