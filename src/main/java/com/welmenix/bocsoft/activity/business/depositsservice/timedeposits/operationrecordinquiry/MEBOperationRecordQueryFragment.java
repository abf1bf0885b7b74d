/*
 * Lets a user query time-deposit operation records page by page in a grid and open one record's
 * detail. Conditions from the condition panel enter through excuteQuery(model), which stores them
 * and requests the first page. Pulling up requests the next page and pulling down reruns page one.
 * Results come back in onTaskSuccess keyed by request code: CODE_QUERY replaces the rows,
 * CODE_PAGE appends them, and CODE_QUERYDETAIL fills one of two detail views. The stored
 * conditions, startIndex, listDatas and totalNumber are shared between building requests and
 * handling results, and the condition, list and detail panels are shown one at a time.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.operationrecordinquiry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry.MEBEntTCCRQueryResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.operationrecordinquiry.MEBOperationRecordQueryService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate.MEBTimeDepositsFloatDetailView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.operationrecordinquiry.MEBRecordQueryView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MEBOperationRecordQueryFragment extends MEBBaseFragment {

	private MEBOperationRecordQueryService mMEBOperationRecordQueryService;
	private final int OPERATIONRECORDQUERYCODE = 1009;
	private final int CODE_QUERYDETAIL = 1010 ;// 查询详情

	/**
	 * The three request codes are passed to the service and come back as Message.what;
	 * onTaskSuccess treats every code other than CODE_QUERYDETAIL as a list result, so they must
	 * stay distinct.
	 */
	private final int CODE_QUERY = 1008; // 重新交易
	private final int CODE_PAGE = 1007; // 分页交易
	private TextView tv_query;
	private MEBHorVerScrollView lv_query_list;
	private MEBRecordQueryView relative_query_contion;
	private RelativeLayout relative_query_list;
	// 交易分页数
	private final static int PAGE_SIZE_NUM = 50;
	/**
	 * Count of leading columns, passed both with the titles and with every content update of the
	 * grid.
	 */
	private final static int LEFT_CELL_NUM = 1;

	/**
	 * Rows currently in the grid, in display order, so a grid position indexes straight into it;
	 * its size is compared with totalNumber to decide whether more pages exist.
	 */
	private List<MEBEntTCCRQueryResultSModel.MEBQueryResultModelPack> listDatas;
	/**
	 * Read from resources in initData before initListView runs, because buildTitles uses it; it is
	 * zero until then.
	 */
	private int columnWidth = 0;
	 //暂停的时间  
    private final static long endRefreshDelaye = 200;
    private Handler mHandler = new Handler();
    
	/**
	 * Last conditions from the condition panel; paging and pull-down reuse this same object, and
	 * each request overwrites only startIndex and pageSize on it.
	 */
	private MEBEntTCCRQueryParamsSModel tempMEBEntTCCRQueryParamsSModel;
	/**
	 * Offset of the next list request: 0 for CODE_QUERY, then advanced by PAGE_SIZE_NUM for each
	 * page, e.g. 0, 50, 100.
	 */
	private int startIndex = 0;// 开始位置
	/**
	 * Total record count as the server sends it, as a string; isLoadAllRecords parses it.
	 */
	private String totalNumber;// 总记录条数
	/**
	 * System time read in initData; buildParams uses it as both default start and end date.
	 */
	private Date sDate;

	private MEBTimeDepositsCommDetailView mMEBTimeDepositsCommDetailView;
	private MEBTimeDepositsFloatDetailView mMEBTimeDepositsFloatDetailView;
	/**
	 * Chooses which detail view showOrHiddenDetailView acts on; it changes only when a detail
	 * result arrives, so hiding affects the last detail type shown.
	 */
	private boolean isFloatRateView = false;
	
	@Override
	protected void initActivity() {
		mMEBOperationRecordQueryService = new MEBOperationRecordQueryService(
				mContext, this);
		// Starts empty so isLoadAllRecords and onTaskFault have a list before any result has
		// arrived.
		listDatas = new ArrayList<>();
	}

	@Override
	protected void initView() {

		tv_query = (TextView) findViewById(R.id.tv_query);
		lv_query_list = (MEBHorVerScrollView) findViewById(R.id.lv_query_list);
		relative_query_contion = (MEBRecordQueryView) findViewById(R.id.relative_query_contion);
		relative_query_list = (RelativeLayout) findViewById(R.id.relative_query_list);
		initDetailView();
	}

	@Override
	protected void initData() {

		//获取系统时间 
		sDate = MEBAppContext.getInstance().getSystemTime().getTime();
		// 获取列表每一个宽度
		columnWidth = (int) mContext.getResources().getDimension(
				R.dimen.reciprocal_account_name);
		// 初始化列表
		initListView();
		//初始化查询条件控件
		relative_query_contion.initData(this,
				MEBRecordQueryView.ViewType.TIME_DEPOSITS,
				new MEBRecordQueryView.IQueryListener() {

					@Override
					public void Query(MEBBaseParamsModel requestModel) {
						// The condition view was set up as TIME_DEPOSITS, and its model is cast to
						// the time-deposit query params; a null model is ignored by excuteQuery.
						excuteQuery((MEBEntTCCRQueryParamsSModel) requestModel);
					}
				});

	}

	@Override
	protected void setListener() {

		tv_query.setOnClickListener(mOnClickListener);

	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		closeProgressDialog();
		if(result.what == CODE_QUERYDETAIL){
			MEBEntTCCRQueryDetailResultSModel resultModel = (MEBEntTCCRQueryDetailResultSModel) result.obj;
			// Same float-rate test that buildResultModel uses to label a row.
			if ("1".equals(resultModel.isFloatRate)&& "3".equals(resultModel.businessType)) {
				//浮动利率
				isFloatRateView = true;
				mMEBTimeDepositsFloatDetailView
						.updateDetailData(transferViewModel(resultModel));
			} else {
				//普通利率
				isFloatRateView = false;
				mMEBTimeDepositsCommDetailView
						.updateDetailData(transferViewModel(resultModel));
			}
			// Runs after isFloatRateView is set, so the view just filled is the one revealed.
			showDetailView();
		}else{
			
			// Both first-page and next-page results stop the pull-to-refresh indicator after the
			// delay.
			endRefresh(lv_query_list, endRefreshDelaye);
			
			MEBEntTCCRQueryResultSModel resultModel = (MEBEntTCCRQueryResultSModel) result.obj;
			// Refreshed on every list result, page results included, so the load-all check uses
			// the latest total.
			totalNumber = resultModel.totalNum;
			if (result.what == CODE_QUERY) {
				// 清除旧的数据
				listDatas.clear();
				// 设置新的开始位置
				startIndex = 0;
				// The list now refers to the server's list object, and later pages are appended
				// into it.
				listDatas = resultModel.list;
				lv_query_list.setContentData(buildResultModel(listDatas),
						LEFT_CELL_NUM);
				scrollToTop(lv_query_list);
			} else if (result.what == CODE_PAGE) {
				// Appends the page, then rebuilds the whole grid from all rows loaded so far.
				listDatas.addAll(resultModel.list);
				lv_query_list.setContentData(buildResultModel(listDatas),LEFT_CELL_NUM);
			}
			// With no rows a message is shown and the visible panel is left as it was.
			if (listDatas.size() == 0) {
				showMessageDialog(mContext
						.getString(R.string.no_match_query_record));
			} else {
				showQueryListView();
			}
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		closeProgressDialog();
		// 如果是加载更多数据，则下次请求的开始位置是当前列表条数（buildParams 会再加一页）
		startIndex = listDatas.size() - PAGE_SIZE_NUM;
		super.onTaskFault(msg);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_operation_record_query, null);
	}

	/**
	 * Shows the condition panel and hides the list and whichever detail view isFloatRateView
	 * selects.
	 */
	private void showQueryConditionView() {
		relative_query_contion.setVisibility(View.VISIBLE);
		relative_query_list.setVisibility(View.GONE);
		showOrHiddenDetailView(View.GONE);
	}

	private void showQueryListView() {
		showOrHiddenDetailView(View.GONE);
		relative_query_contion.setVisibility(View.GONE);
		relative_query_list.setVisibility(View.VISIBLE);
	}
	
	private void showDetailView() {
		relative_query_contion.setVisibility(View.GONE);
		relative_query_list.setVisibility(View.GONE);
		showOrHiddenDetailView(View.VISIBLE);
	}
	
	/**
	 * Touches only one detail view; the other keeps its current visibility.
	 */
	private void showOrHiddenDetailView(int flag){
		if(isFloatRateView){
			//浮动利率
			mMEBTimeDepositsFloatDetailView.setVisibility(flag);
		}else{
			//普通利率
			mMEBTimeDepositsCommDetailView.setVisibility(flag);
		}
	}
	
	/**
	 * @Title: excuteQuery
	 * @Description: 点击确定以后执行交易，将查询条件设置到交易参数实体类
	 * @param model 查询条件
	 */
	public void excuteQuery(MEBEntTCCRQueryParamsSModel model) {
		// A null model leaves the stored conditions unchanged and sends nothing.
		if (null == model)
			return;
		tempMEBEntTCCRQueryParamsSModel = model;
		// CODE_QUERY makes buildParams reset startIndex to 0, so a new search always starts from
		// the first page.
		excuteQuery(CODE_QUERY);
	}

	/**
	 * @Title: excuteQuery
	 * @Description: 将设置好的交易参数实体类放入交易中
	 * @param netCode 交易代码
	 */
	private void excuteQuery(int netCode) {
		// Until conditions have been stored, pull-down and pull-up send no request.
		if (null == tempMEBEntTCCRQueryParamsSModel)
			return;
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		// The code picks the startIndex rule in buildParams and returns as Message.what, so
		// onTaskSuccess knows whether to replace or append.
		mMEBOperationRecordQueryService.entTCCRQuery(buildParams(netCode),
				MEBEntTCCRQueryResultSModel.class, netCode);
	}

	/**
	 * @Title: buildParams
	 * @Description: 创建交易需要传递到后台的参数
	 * @param code 交易代码
	 * @return MEBEntTCCRQueryParamsSModel 返回类型
	 */
	private MEBEntTCCRQueryParamsSModel buildParams(int code) {

		// CODE_PAGE advances by one page, CODE_QUERY resets to 0, and any other code leaves
		// startIndex as it is.
		switch (code) {
		case CODE_PAGE:
			startIndex = startIndex + PAGE_SIZE_NUM;
			break;
		case CODE_QUERY:
			startIndex = 0;
			break;
		}

		// Only when no conditions are stored, builds defaults with the system date as both start
		// and end date.
		if (null == tempMEBEntTCCRQueryParamsSModel) {
			tempMEBEntTCCRQueryParamsSModel = new MEBEntTCCRQueryParamsSModel();
			tempMEBEntTCCRQueryParamsSModel.dateMode = MEBTransferCode
					.getDateMode(mContext.getString(R.string.c_trade_date));
			tempMEBEntTCCRQueryParamsSModel.startDate = MEBDateUtil.formatDateDefault(sDate);
			tempMEBEntTCCRQueryParamsSModel.endDate = MEBDateUtil.formatDateDefault(sDate);
		}
		// The server params take numbers as strings, e.g. "50" for both startIndex and pageSize on
		// the second page.
		tempMEBEntTCCRQueryParamsSModel.startIndex = startIndex + "";
		tempMEBEntTCCRQueryParamsSModel.pageSize = PAGE_SIZE_NUM + "";
		return tempMEBEntTCCRQueryParamsSModel;
	}

	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only tv_query is handled, and it returns the user to the condition panel.
			switch (v.getId()) {
			case R.id.tv_query:
				showQueryConditionView();
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Wires up both detail views for operation records; pressing back in either returns to the
	 * result list.
	 */
	private void initDetailView(){
		mMEBTimeDepositsCommDetailView = (MEBTimeDepositsCommDetailView) findViewById(R.id.detail_view);
		mMEBTimeDepositsCommDetailView.setBaseFragment(this);
		mMEBTimeDepositsCommDetailView.setViewType(MEBTimeDepositsCommDetailView.ViewType.OPERATIONRECORD);
		mMEBTimeDepositsCommDetailView.setViewListener(new MEBTimeDepositsCommDetailView.DetailViewListener() {
			
			@Override
			public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel,
					int btPos, String tag) {
				
				
			}
			
			@Override
			public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel) {
				showQueryListView();
			}
		});
		
		mMEBTimeDepositsFloatDetailView = (MEBTimeDepositsFloatDetailView) findViewById(R.id.detail_view_floatrate);
		mMEBTimeDepositsFloatDetailView.setBaseFragment(this);
		mMEBTimeDepositsFloatDetailView.setViewType(MEBTimeDepositsFloatDetailView.TimeFloatViewType.FLOAT_OPERATIONRECORD);
		mMEBTimeDepositsFloatDetailView.setViewListener(new MEBTimeDepositsFloatDetailView.DetailViewListener() {
			
			@Override
			public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel,
					int btPos, String tag) {
				
				
			}
			
			@Override
			public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel) {
				showQueryListView();
			}
		});
		
	}
	
	
	/**
	 * Requests one record's detail by transId; the result comes back in onTaskSuccess under
	 * CODE_QUERYDETAIL.
	 */
	private void netRequestDetail(String transId){
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBEntTCCRQueryDetailParamsSModel sModel = new MEBEntTCCRQueryDetailParamsSModel();
		sModel.transId = transId ;
		
		mMEBOperationRecordQueryService.entTCCRQueryDetail(sModel, MEBEntTCCRQueryDetailResultSModel.class, CODE_QUERYDETAIL);
	}
	

	private MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel transferViewModel(MEBEntTCCRQueryDetailResultSModel resultModel) {
		// Starts from the model getTestModel returns and overwrites fields from the result; fields
		// not copied keep that model's values, and a null result returns it unchanged.
		MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel testModel = MEBTimeDepositsCommDetailModelUtils.getTestModel();
		if (null != resultModel) {
			testModel.currentAccountId = resultModel.currentAccountId;
			testModel.termAccountId = resultModel.termAccountId;
			testModel.currentAccount = resultModel.currentAccount;
			testModel.currentAccountName = resultModel.currentAccountName;
			testModel.curAccBranchName = resultModel.curAccBranchName;
			testModel.termAccount = resultModel.termAccount;
			testModel.termAccountName = resultModel.termAccountName;
			testModel.termAccBranchName = resultModel.termAccBranchName;
			testModel.transId = resultModel.transId;
			testModel.businessId = resultModel.businessId;
			testModel.depositType = resultModel.depositType;
			testModel.cdPeriod = resultModel.cdPeriod;
			testModel.depositCurCode = resultModel.depositCurCode;
			testModel.depositAmount = resultModel.depositAmount;
			testModel.depositMode = resultModel.depositMode;
			testModel.depositDate = resultModel.depositDate;
			testModel.autoDepositFlag = resultModel.autoDepositFlag;
			testModel.businessType = resultModel.businessType;
			testModel.furInfo = resultModel.furInfo;
			testModel.firstConsignDate = resultModel.firstConsignDate;
			testModel.appointTransDate = resultModel.appointTransDate;
			testModel.finalAuthDate = resultModel.finalAuthDate;
			testModel.lastDate = resultModel.lastDate;
			testModel.transStatus = resultModel.transStatus;

			testModel.cdNO = resultModel.cdNO;
			testModel.returnCode = resultModel.returnCode;
			testModel.valueDate = resultModel.valueDate;
			testModel.dueDate = resultModel.dueDate;
			testModel.withDrawMode = resultModel.withDrawMode;
			testModel.withDrawAmount = resultModel.withDrawAmount;
			testModel.rate = resultModel.rate;
			// The result's dueHandleMode feeds the view model's endDateDeal field.
			testModel.endDateDeal = resultModel.dueHandleMode;
			
			// Rate fields are copied for every record, so both detail views get the same model.
			testModel.rateDate = resultModel.rateDate;
			testModel.rateMode = resultModel.rateMode;
			testModel.floatValue = resultModel.floatValue;
			testModel.highLimit = resultModel.highLimit;
			testModel.lowLimit = resultModel.lowLimit;
			
		}

		return testModel;
	}

	private void initListView() {
		// The grid is read-only here: no select button and no check boxes.
		lv_query_list.setSelectButtonEnable(false);
		lv_query_list.setCheckBoxEnable(false, 0);
		lv_query_list.setRefreshMode(3);
		
		
		// Titles are set once; their order must match the cell order built in buildResultModel.
		lv_query_list.setTitleData(buildTitles(), LEFT_CELL_NUM);
		
		lv_query_list
		.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
			
			@Override
			public void onPullDownToRefresh() {
				super.onPullDownToRefresh();
				// Pull-down reruns the stored conditions from page one.
				excuteQuery(CODE_QUERY);
			}
			
			@Override
			public void onPullUpToRefresh() {
				saveUserAction("AP_TD_OR_LS001");
				// When every record is loaded, no request is sent; the indicator is stopped and a
				// message shown instead.
				if (isLoadAllRecords()) {
					
					endRefresh(lv_query_list, endRefreshDelaye);
					showMessageDialog(mContext
							.getString(R.string.no_more_match_query_record));
				} else {
					excuteQuery(CODE_PAGE);
				}
			}
			
			@Override
			public void onItemClick(int position) {
				saveUserAction("AP_TD_OR_LC001");
				// The position maps straight into listDatas because grid rows are built from it in
				// the same order.
				MEBEntTCCRQueryResultSModel.MEBQueryResultModelPack pack = listDatas.get(position);
				netRequestDetail(pack.transId);
			}
		});
		
	}

	/**
	 * Nine column titles, in the same order as the nine cells built per row in buildResultModel.
	 */
	private List<MEBHorVerScrollViewModel> buildTitles() {

		List<MEBHorVerScrollViewModel> list = new ArrayList<MEBHorVerScrollViewModel>();
		list.add(setColumnParams(
				mContext.getString(R.string.client_application_number),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.time_deposits_revocation_business_type),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.time_deposits_fixed_account_number),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.query_currency),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.c_amount),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.time_deposits_demand_account_number),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.cancel_trade_private_time),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.cancel_trade_state),
				columnWidth));
		list.add(setColumnParams(
				mContext.getString(R.string.rapid_cus_trans_num),
				columnWidth));

		return list;
	}

	/**
	 * Builds one grid cell or title with its text, clickability, width, single-line and bold
	 * settings.
	 */
	private MEBHorVerScrollViewModel setColumnParams(String title,
			boolean isClick, int width, boolean isSingleLine, boolean isBold) {
		MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
		model.setTitle(title);
		model.setClick(isClick);
		model.setWidth(width);
		model.setSingleLine(isSingleLine);
		model.setBold(isBold);
		return model;
	}

	/**
	 * Plain cell: not clickable, not single-line and not bold.
	 */
	private MEBHorVerScrollViewModel setColumnParams(String title, int width) {
		return setColumnParams(title, false, width, false, false);
	}

	private List<MEBHorVerScrollViewModels> buildResultModel(
			List<MEBEntTCCRQueryResultSModel.MEBQueryResultModelPack> sourcesData) {
		List<MEBHorVerScrollViewModels> list = new ArrayList<MEBHorVerScrollViewModels>();
		// A null list yields an empty grid instead of failing.
		if (null == sourcesData) {
			return list;
		}
		for (MEBEntTCCRQueryResultSModel.MEBQueryResultModelPack pack : sourcesData) {
			MEBHorVerScrollViewModels viewModel = new MEBHorVerScrollViewModels();
			List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
			models.add(setColumnParams(pack.transId, columnWidth));
			// Float-rate records show a fixed float label instead of the mapped business type.
			if ("1".equals(pack.isFloatRate)&& "3".equals(pack.businessType)) {
				models.add(setColumnParams(mContext.getString(R.string.time_deposits_deposit_float), columnWidth));
			} else {
				models.add(setColumnParams(
						MEBTransferCode.getTimeDepositBusinessType(pack.businessType),
						columnWidth));
			}
			models.add(setColumnParams(pack.termAccount, columnWidth));
			models.add(setColumnParams(
					MEBTransferCode.getCurreny(pack.depositCurCode), columnWidth));
			// The amount is formatted for its currency and drawn bold.
			models.add(setColumnParams(MEBSimpleMoneyFormat.transMoneyFormat(
					pack.depositAmount, pack.depositCurCode), false,
					columnWidth, false, true));

			models.add(setColumnParams(pack.currentAccount, columnWidth));
			models.add(setColumnParams(pack.appointTransDate, columnWidth));
			models.add(setColumnParams(
					MEBTransferCode.getTransStatus(pack.transStatus),
					columnWidth));
			models.add(setColumnParams(pack.businessId, columnWidth));

			viewModel.setModels(models);
			list.add(viewModel);
		}
		return list;
	}

	/**
	 * Resets the horizontal scroll and selects the first row, so a new result is seen from its
	 * start.
	 */
	private void scrollToTop(MEBHorVerScrollView sv) {
		sv.resetHorScroll();
		sv.setSelection(0);
	}

	/**
	 * @Title: isLoadAllRecords
	 * @Description: 判断是否加载所有数据
	 * @return boolean 返回类型
	 */
	private boolean isLoadAllRecords() {
		// Starts as true, so a null list counts as fully loaded. Example: 50 rows with total "120"
		// gives false; 120 rows gives true.
		boolean isLoadAll = true;
		if (listDatas != null) {
			int count = listDatas.size();
			// 如果当前加载的数据总数小于应该加载的总数
			if (count < Integer.parseInt(totalNumber)) {
				isLoadAll = false;
			}
		}
		return isLoadAll;
	}
	
	/**
	 * 停止刷新
	 * 
	 * @param sv
	 * @param delayed
	 *            延迟停止刷新的时间
	 */
	private void endRefresh(final MEBHorVerScrollView sv, long delayed) {
		// A zero delay completes at once; any other delay is posted through mHandler.
		if (delayed == 0) {
			sv.onRefreshComplete();
		} else {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					sv.onRefreshComplete();
				}
			}, delayed);
		}
	
	}
	
	
	@Override
	public void saveUserAction(String funciton) {
		// Records the action under the module id "AP_TD_OR", the prefix shared by the function
		// codes passed in.
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_OR", funciton);
	}
}
