/*
 * Runs a screen with two tabs of remittance transactions that can be cancelled: the cancel_decide
 * tab (rows in canceWaitlList) and the cancel_self tab (rows in cancelRemitList). Each tab is
 * loaded in pages of 50 through MEBTradeCancelServices. The user ticks rows, confirms them in a
 * side menu and submits them, and per-row results are then shown. initView binds the views and,
 * through isCanCancel, decides which tabs exist and which lists may be requested. initData uses
 * those flags to send the first requests, and every response comes back keyed by its request code.
 * Shared flags such as isClickTwo, isRemitQurey and isRapidQuery decide whether taps, paging and
 * submits read the plain lists or the filtered "query" lists.
 */
package com.welmenix.bocsoft.activity.business.remittance.cancel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelListParamsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelListResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelSubmitResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelSubmitResultsModel.MEBcancelFailResultModelPack;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelSubmitResultsModel.MEBcancelSucessResultModelPack;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitRetrievesSubmitResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitRetrievesSubmitResultsModel.MEBRetrieveFailListResModelPack;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitRetrievesSubmitResultsModel.MEBRetrieveSucessListResModelPack;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelPramesModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel;
import com.welmenix.bocsoft.models.business.canceltrade.MEBWaitRetrieveListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeResultModel;
import com.welmenix.bocsoft.services.business.canceltrade.MEBTradeCancelServices;
import com.welmenix.bocsoft.services.business.welcome.MEBEntWelcomeService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.remittance.MEBRemitCommHandSuccView;
import com.welmenix.bocsoft.views.remittance.MEBRemitCommHandSuccView.MEBCommSuccViewModel;
import com.welmenix.bocsoft.views.remittance.MEBRevocationQueryScreenView;
import com.welmenix.bocsoft.views.remittance.cancel.MEBTradeCanceDetailView;
import com.welmenix.bocsoft.views.remittance.cancel.MEBTradeCancelContentView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each request code is sent as Message.what and picks the branch in onTaskSuccess and onTaskFault,
 * so the codes must stay distinct from each other. UN_VERIFY_SUCC_FLAG and ORDER_SUCC_FLAG are
 * separate values, stored as the side menu's tag.
 */
public class MEBTradeCancelFragment extends MEBBaseFragment {
	
	/****按钮防止快速点击**/
	private static final long CLICK_TIME = 1000;
	/**
	 * Time of the last accepted confirm tap, used to ignore a repeat within CLICK_TIME (1000 ms).
	 * For example, a tap at 5000 ms is accepted and stored, a tap at 5600 ms (gap 600) is ignored,
	 * and one at 6100 ms (gap 1100) goes through. The field starts at 0, so the first tap always
	 * passes.
	 */
	private long lastTimeonDoubleTap;
	/** 等待撤销查询列表 */
	private static final int ALL_WAIT_CANCEL_LIST = 0;
	/** 汇款撤销查询列表 */
	private static final int ALL_REMIT_CANCEL_LIST = 6;
	/** 等待撤销提交 */
	private static final int CANCEL_SURE_SUBMIT = 3;
	/** 汇款撤销自助毁单提交 */
	private static final int CANCEL_REMIT_SELF_SUBMIT = 7;
	
	/** 获取操作员信息查询 */
	private static final int CANCEL_REMIT_QUERY_OPRLIST = 11;
	/** 获取单条交易记录 **/
	private static final int RESULT_CODE_QUERY_DETAIL = 12;

	/** 操作员账户查询 */
	private static final int CANCEL_REMIT_QUERY_LIST = 10;
	
	/** 根据交易编号查询留言板信息**/
	private static final int REQUEST_CODE_MSG_BOARD_QUERY = 13;

	/**  查询系统时间 */
    private static final int DATA_TIME = 14 ;
	 
	/**
	 * Despite the names, cancel_remit_list renders the cancel_decide tab's wait rows and
	 * cancel_self_list renders the cancel_self tab's remit rows. Every selection index read from
	 * these views must be applied to the list shown in the same view.
	 */
	private MEBHorVerScrollView cancel_remit_list;
	private MEBHorVerScrollView cancel_self_list;
	private LinearLayout cancel_trade_wait_linearlayout;
	private LinearLayout cancel_trade_remit_linearlayout;
	/**
	 * Set by a pull-up on the unfiltered wait list. While it is true, an empty page does not raise
	 * the "no data" dialog in the ALL_WAIT_CANCEL_LIST branch.
	 */
	private boolean isRemitRefrash;
	private boolean isRapidRefrah;
	/** 等待撤销查询结果的上拉加载 */
	private boolean isQueryRemitRefrash;
	/** 汇款撤销查询结果的上拉加载 */
	private boolean isQueryRapidRefrah;
	/** 等待撤销列表下拉刷新 */
	private boolean isPullDownRefrash;
	/** 汇款撤销列表下拉刷新 */
	private boolean isPullDownRefrashRepaid;
	/** 当前是否为汇款撤销页签 */
	private boolean isClickTwo;
	
	private MEBSideMenuWithTitleView sideMenuView;
	
	private String transType = "0";
	private String payerId = "0";
	private String startIndex;
	private String startIndexRemit;
	private String firstOpr;
	private View homeView;
	private MEBTradeCanceDetailView tradecancel_detail_view;
	private int startRemitWaitNum = 0;
	private int startRemitNum = 0;
	private String pageSize = "50";
	/** 请求service层 */
	private MEBTradeCancelServices cancelServices;
	/**
	 * The two radio buttons are switched by the listener in setListener. A change runs
	 * cancel_decide_checked or cancle_self_checked, and each of those reloads its list from offset
	 * 0.
	 */
	private RadioGroup radioGroup;
	/** 贷款撤销 */
	private RadioButton cancel_decide;
	/** 自助撤销 */
	private RadioButton cancel_self;
	/** 查询筛选 */
	private TextView query_select;
	
	/** 已选数量 */
	private TextView select_num;
	/** 总笔数 */
	private TextView cancel_allnum,cancel_allnum_remit;
	/** 已选总额 */
	private TextView select_price;
	private TextView cancel_selectnum_remit;
	private TextView cancel_selectprice_remit;
	/** 重置 */
	private TextView cancel_reset;
	/** 确认提交 */
	private Button cancel_submit;
	/** 查询提示 */
	private TextView errorView;
	/** 右侧SiderMenu列表内容 */
	private MEBTradeCancelContentView sideContentView;
	private TextView side_title;
	/** 右侧SiderMenu确认提交按钮 */
	private Button side_submit_sure;
	private ListView side_listview;
	/** 全部累计性页面 */
	private View contentView;
	/** 根据屏幕物理分辨率获取lp */
	private LinearLayout.LayoutParams slidlayoutParams;
	/** 是第一次查询查询框内容 */
	private boolean isRemitFirstQuery = true;
	private boolean isRapidFirstQuery = true;
	/**
	 * Plain lists hold the rows of the unfiltered request, and the query lists hold rows from a
	 * filter query. Responses add to them in place, so paging appends to the same instances
	 * created in initData.
	 */
	private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> canceWaitlList;
	private List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> cancelRemitList;
	private List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> cancelRemitQuerylist;
	private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> canceWaitQuerylList;
	/**
	 * Filter parameters stored by setIsRapidQuerymodel and setIsRemitQureymodel. The param
	 * builders reuse these exact objects, changing only their start index, when paging a filtered
	 * result.
	 */
	private MEBEntRemitCancelListParamsModel isRapidQuerymodel;
	private MEBEntRemitWaitCancelPramesModel isRemitQureymodel;
	
	/**
	 * Returns the field itself, so callers read the same list instance the fragment renders and
	 * appends to.
	 */
	public List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> getCanceWaitQuerylList() {
		return canceWaitQuerylList;
	}

	public List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> getCancelRemitQuerylist() {
		return cancelRemitQuerylist;
	}

	/**
	 * Stores the filter model that initGetdataParames substitutes for the default parameters while
	 * paging filtered wait rows (isQueryRemitRefrash and isRemitQurey true, and no pull-down
	 * pending).
	 */
	public void setIsRemitQureymodel(MEBEntRemitWaitCancelPramesModel isRemitQureymodel) {
		this.isRemitQureymodel = isRemitQureymodel;
	}

	public void setIsRapidQuerymodel(MEBEntRemitCancelListParamsModel isRapidQuerymodel) {
		this.isRapidQuerymodel = isRapidQuerymodel;
	}

	private boolean ifChangeRediobtn = false;
	/**
	 * Created in initView on top of sideMenuView. It is shown through setContentViewToSideMemuView
	 * with flag 1 and is reset whenever a tab is switched or a list response arrives, once its
	 * calendar exists.
	 */
	private MEBRevocationQueryScreenView queryScreenView;
	/**
	 * Result views for the two submit kinds. Each is created on first use and reused for later
	 * submissions, with new data set each time.
	 */
	private MEBRemitCommHandSuccView unVerifySuccView;
	private MEBRemitCommHandSuccView orderSuccView;
	/**
	 * Tags stored on the side menu by showSlidMenu. onSideHid reads the tag back to know which
	 * list to reload when a result view is closed.
	 */
	private final int UN_VERIFY_SUCC_FLAG = 1;//自助撤销提交
	private final int ORDER_SUCC_FLAG = 2;//等待撤销提交
	private MEBPsnCommonQuerySystemDateTimeResultModel mDataTimeResult;
	private MEBEntWelcomeService mMEBEntWelcomeService;
	/**
	 * Sets the collection module name and logs the entry action before inflating. The layout is
	 * inflated with no parent, and the returned view is kept in contentView because initView looks
	 * up every widget through it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		MEBCollectComm.mCurrentModule = "AP_TR_CA";
		saveUserAction("AP_TR_CA_MC001");
		contentView = inflater.inflate(R.layout.fragment_trade_cancel, null, false);
		return contentView;
	}

	/**
	 * Closing the side menus here keeps an open confirm, filter or result menu from staying on top
	 * when the main menu appears.
	 */
	@Override
	protected void onMainMenuShow() {
		hideSideMenu();
	}

	/**
	 * Both services receive this fragment and mContext. Their requests carry the request codes
	 * that onTaskSuccess and onTaskFault switch on.
	 */
	@Override
	protected void initActivity() {
		mContext = getActivity();
		cancelServices = new MEBTradeCancelServices(mContext, this);
		mMEBEntWelcomeService=new MEBEntWelcomeService(mContext,this);// 网络请求
	}
	/**
	 * 初始化view的id
	 */
	@Override
	protected void initView() {

		// The side-menu widgets (title, confirm button, list) are looked up in sideContentView,
		// which is built in code here, not in contentView. isCanCancel must run after cancel_self
		// and cancel_decide are bound, because it changes their visibility and checked state.
		radioGroup = (RadioGroup) contentView.findViewById(R.id.cancel_group);
		cancel_self = (RadioButton) contentView.findViewById(R.id.cancel_self);
		cancel_decide = (RadioButton) contentView.findViewById(R.id.cancel_decide);
		query_select = (TextView) contentView.findViewById(R.id.cancel_query_select);
		select_num = (TextView) contentView.findViewById(R.id.cancel_selectnum);
		cancel_allnum = (TextView) contentView.findViewById(R.id.cancel_allnum);
		cancel_allnum_remit = (TextView) contentView.findViewById(R.id.cancel_allnum_remit);
		cancel_trade_wait_linearlayout = (LinearLayout) contentView.findViewById(R.id.cancel_trade_wait_linearlayout);
		cancel_trade_remit_linearlayout = (LinearLayout) contentView.findViewById(R.id.cancel_trade_remit_linearlayout);
		select_price = (TextView) contentView.findViewById(R.id.cancel_selectprice);
		cancel_reset = (TextView) contentView.findViewById(R.id.cancel_reset);
		cancel_submit = (Button) contentView.findViewById(R.id.cancel_submit);
		sideMenuView = (MEBSideMenuWithTitleView) contentView.findViewById(R.id.cancel_scroll_menu);
		homeView = (RelativeLayout) contentView.findViewById(R.id.tradecancle_homeview);
		tradecancel_detail_view = (MEBTradeCanceDetailView) contentView.findViewById(R.id.tradecancel_detail_view);
		tradecancel_detail_view.setBaseFragment(this);
		tradecancel_detail_view.setsubmit_sureListener(new MyOnClickListener());
		errorView = (TextView) contentView.findViewById(R.id.cancel_query_tv_message);
		sideContentView = new MEBTradeCancelContentView(mContext);
		side_title = (TextView) sideContentView.findViewById(R.id.cancel_side_title);
		side_submit_sure = (Button) sideContentView.findViewById(R.id.cancel_submit_sure);
		side_listview = (ListView) sideContentView.findViewById(R.id.cancel_list_listview);
		cancel_remit_list = (MEBHorVerScrollView) contentView.findViewById(R.id.cancel_remit_list);
		cancel_self_list = (MEBHorVerScrollView) contentView.findViewById(R.id.cancel_self_list);
		cancel_selectnum_remit = (TextView) contentView.findViewById(R.id.cancel_selectnum_remit);
		cancel_selectprice_remit = (TextView) contentView.findViewById(R.id.cancel_selectprice_remit);
		isCanCancel();
		queryScreenView = new MEBRevocationQueryScreenView(mContext, sideMenuView);
	}

	/**
	 * 账户权限判断
	 */
	private void isCanCancel() {
	   // Permission check that sets requestWait and requestRemit and shows or hides the tabs. If
	   // currentOperatorInfo is null, the exception is caught and segmentId stays "", so neither
	   // segment branch runs and nothing is requested. A missing privilege list is treated as
	   // empty.
	   MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
	   MEBEntLoginInfoQueryResultModel loginInfo = MEBAppContext.loginInfo;
		String segmentId = "";
		try {
			segmentId = currentOperatorInfo.segmentId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<String> privilegList = null;
		if (loginInfo != null) {
			privilegList = loginInfo.privilegList;
		}
		if (privilegList == null) {
			privilegList = new ArrayList<String>();
		}
		// For segment "4" the wait list is always requested. The remit tab is shown and requested
		// only when oprRole contains "ER0000". With no loginInfo, the method returns after
		// enabling only the wait list.
		if ("4".equals(segmentId)) {
			requestWait = true;
			if (loginInfo == null) {
				return;
			}
			if (loginInfo.oprRole.contains("ER0000")) {
				requestRemit = true;
				cancel_self.setVisibility(View.VISIBLE);
			} else {
				cancel_self.setVisibility(View.GONE);
			}
		}
		// For segment "5", each tab depends on its own three privilege codes. For example, a login
		// holding only "EF0301" gets requestWait false and requestRemit true, cancel_self checked
		// and cancel_decide hidden. setListener then opens the remit tab directly. A login holding
		// none of the six codes has both tabs hidden and no list requested.
		if ("5".equals(segmentId)) {
			if (privilegList.contains("EF0204") || privilegList.contains("EF0304")|| privilegList.contains("EF2704")) {
				cancel_decide.setVisibility(View.VISIBLE);
				requestWait = true;
			} else {
				cancel_self.setChecked(true);
				cancel_decide.setVisibility(View.GONE);
			}
			if (privilegList.contains("EF0201") || privilegList.contains("EF0301")|| privilegList.contains("EF2701")) {
				cancel_self.setVisibility(View.VISIBLE);
				requestRemit = true;	
			} else {
				cancel_self.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 获取符合条件的操作员账号列表
	 * @param requestCode
	 */
	private void getEntOprAccountQueryList(int requestCode) {
		// Builds the account-list request, whose functionId depends on the segment: "5" and "4"
		// each send a fixed code string, "6" sends "", and any other segment leaves functionId
		// unset. Unlike isCanCancel, this reads currentOperatorInfo.segmentId without a guard, so
		// currentOperatorInfo must be set. mComposite and mComposFlag are sent as the empty
		// strings they are initialised to.
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite=mComposite;
		params.composFlag=mComposFlag;
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		String segMentId = currentOperatorInfo.segmentId;
		if ("5".equals(segMentId)) {
			params.functionId = "EF0204.EF0304.EF2704";
		} else if ("4".equals(segMentId)) {
			params.functionId = "EB020.EB270";
		}else if("6".equals(segMentId)){
			params.functionId="";
		}
		cancelServices.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, requestCode);
	}

	/**
	 * 获取操作员查询列表
	 */
	public void getEntOprQueryList() {
		// Opens a progress dialog and requests the operator list. The response under
		// CANCEL_REMIT_QUERY_OPRLIST fills oprList for the filter screen.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntOprQueryListParamsModel oprQueryListModel = new MEBEntOprQueryListParamsModel();
		cancelServices.getEntOprQuery(oprQueryListModel, MEBEntOprQueryListResultsModel.class, CANCEL_REMIT_QUERY_OPRLIST);
	}

	/** 是否为服务器获取的汇款撤销 **/
	private boolean isRemitQurey;
	/** 是否为汇款撤销查询 **/
	private boolean isRapidQuery;
	
	/**
	 * When true, wait-tab taps, totals, submits and pull-ups use canceWaitQuerylList and
	 * isRemitQureymodel. It is set back to false by a pull-down response or by any failed
	 * wait-list request. setRapidQuery plays the same role for the remit tab.
	 */
	public void setRemitQurey(boolean isRemitQurey) {
		this.isRemitQurey = isRemitQurey;
	}
	public void setRapidQuery(boolean isRapidQuery) {
		this.isRapidQuery = isRapidQuery;
	}

	public boolean isRemitFirstQuery() {
		return isRemitFirstQuery;
	}

	public void setRemitFirstQuery(boolean isRemitFirstQuery) {
		this.isRemitFirstQuery = isRemitFirstQuery;
	}

	public boolean isRapidFirstQuery() {
		return isRapidFirstQuery;
	}

	public void setRapidFirstQuery(boolean isRapidFirstQuery) {
		this.isRapidFirstQuery = isRapidFirstQuery;
	}
	/**
	 * Attaches this fragment to the filter screen before the account query is sent. The response
	 * under CANCEL_REMIT_QUERY_LIST then fills that screen's account picker.
	 */
	public void getEntOprAccountQueryList() {
		queryScreenView.setBaseFragment(this);
		getEntOprAccountQueryList(CANCEL_REMIT_QUERY_LIST);
	}
	
	/** 返回详情界面已选择 **/
	@Override
	public void getEntTradeDetailRejectOrReturn(int viewtype) {
		// viewtype 0 reopens the detail view's side menu for the row at position, taken from
		// whichever list the current tab and query flag select. Remit rows are converted with
		// switChWaitModel2RemitModel so the detail view always receives wait-model rows. An empty
		// list, or any other viewtype, does nothing.
		switch (viewtype) {
		case 0:
            if(!isClickTwo){
            	if (!isRemitQurey) {
            		if (canceWaitlList!=null&&canceWaitlList.size()>0) {
            			tradecancel_detail_view.showTradeCancleMenu(canceWaitlList, position,isClickTwo);
            		}
            		
				}else{
					if (canceWaitQuerylList!=null&&canceWaitQuerylList.size()>0) {
						
						tradecancel_detail_view.showTradeCancleMenu(canceWaitQuerylList, position,isClickTwo);
					}
				}
            }else{
            	if (!isRapidQuery) {
            		if (cancelRemitList!=null&&cancelRemitList.size()>0) {
            			tradecancel_detail_view.showTradeCancleMenu(switChWaitModel2RemitModel(cancelRemitList), position,isClickTwo);
            		}
				}else{
					if (cancelRemitQuerylist!=null&&cancelRemitQuerylist.size()>0) {
						
						tradecancel_detail_view.showTradeCancleMenu(switChWaitModel2RemitModel(cancelRemitQuerylist), position,isClickTwo);
					}
				}
            }
			break;

		default:
			break;
		}
	}
	
	/** 至少选择一条提示 */
	private void showErrorInfo() {
		// Shown by the submit button when no row is ticked on the current tab.
		showMessageDialog(getResources().getString(R.string.please_select_one_less));
	}

	/** 取消提示语 */
	private void hideErrorInfo() {
		// INVISIBLE keeps the message's layout space, so hiding it does not shift the rows below.
		if (errorView.isShown()) {
			errorView.setVisibility(View.INVISIBLE);
		}
	}
	
	/** 是否支持贷汇撤销 */
	private boolean requestWait;
	/**
	 * Set only in isCanCancel. Together with requestWait it decides which first-page requests
	 * initData sends and whether setListener opens the remit tab at once.
	 */
	private boolean requestRemit;
	/** 是否为自动加载更多 */
	private boolean isPullUpLoad = false;
	/**
	 * Creates the four row lists before any request goes out, so every response can add to
	 * existing lists. It then sends the first page (offset 0) for each allowed tab, plus the
	 * operator and account queries that feed the filter screen.
	 */
	@Override
	protected void initData() {
		canceWaitlList = new ArrayList<>();
		cancelRemitList = new ArrayList<>();
		canceWaitQuerylList = new ArrayList<>();
		cancelRemitQuerylist = new ArrayList<>();
		slidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
		if (requestWait) {
			getDataFromServer(initGetdataParames(startRemitWaitNum));
		}
		if (requestRemit) {
			getRemitDataFromServer(initRemitCancelListParamsParames(startRemitNum));
		}
		 getEntOprQueryList();
		 getEntOprAccountQueryList();	
		 Date currentServerTime = MEBAppContext.currentServerTime;
	}
	
	/**
	 * Asynchronous: the server time arrives later under DATA_TIME and is stored in
	 * MEBAppContext.currentServerTime. A fault stores the device clock instead.
	 */
	public void getDataTime(){
		MEBPsnCommonQuerySystemDateTimeParamsModel psnCommonQuerySystemDateTimeParamsModel=new MEBPsnCommonQuerySystemDateTimeParamsModel();
		mMEBEntWelcomeService.psnCommonQuerySystemDateTime(psnCommonQuerySystemDateTimeParamsModel,DATA_TIME);
	}
	
	/**
	 * 联网获取列表数据
	 * 
	 * @param model
	 */
	public void getDataFromServer(MEBEntRemitWaitCancelPramesModel model) {
		// Public entry that sends the wait-list request under ALL_WAIT_CANCEL_LIST, so the
		// response goes to the list branch of onTaskSuccess.
		getDataFromServer(model, ALL_WAIT_CANCEL_LIST);
	}
	/**
	 * 联网获取列表数据
	 * 
	 * @param model
	 */
	public void getRemitDataFromServer(MEBEntRemitCancelListParamsModel model) {
		// Public entry that sends the remit-list request under ALL_REMIT_CANCEL_LIST.
		getRemitDataFromServer(model, ALL_REMIT_CANCEL_LIST);
	}
	
	
	/**
	 * 汇款撤销自助毁单提交
	 * 
	 * @param requestCode
	 * @param isRemitQurey
	 */
	private void remitCancelSubmit(int requestCode, boolean isRemitQurey) {
		// Batch submit of ticked remit rows. The active remit list is converted to wait-model
		// rows, in the same order, so the selected indices of cancel_self_list pick the right
		// rows. Only transId and the two timestamp fields of each row are sent. The reply arrives
		// under requestCode and opens the result view.
		List<MEBWaitRetrieveListParamsModel> list = new ArrayList<MEBWaitRetrieveListParamsModel>();
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list2 = null;
		if (!isRemitQurey) {
			list2 = this.initSelectedList(cancel_self_list, switChWaitModel2RemitModel(cancelRemitList));

		} else {
			list2 = this.initSelectedList(cancel_self_list, switChWaitModel2RemitModel(cancelRemitQuerylist));

		}

		for (com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack pack : list2) {
			MEBWaitRetrieveListParamsModel model = new MEBWaitRetrieveListParamsModel();
			model.setTimestampNanos(pack.getTimestampNanos());
			model.setTimestampTime(pack.getTimestampTime());
			model.setTransId(pack.getTransId());
			list.add(model);
		}
		showProgressDialog(getActivity().getString(R.string.net_loadding_data));
		cancelServices.entRemitRetrieveSubmit(list, MEBEntRemitRetrievesSubmitResultsModel.class, requestCode,0);
	}
	
	/**
	 * 汇款撤销自助毁单提交
	 * 
	 * @param requestCode
	 * @param isRemitQurey
	 * @param positon
	 */
	private void remitCancelSubmit(int requestCode, boolean isRemitQurey,int positon) {
		// Single-row variant used from the detail screen. The whole active list is converted, then
		// only the row at positon is sent, so positon must index that list as it was when the row
		// was tapped.
		List<MEBWaitRetrieveListParamsModel> list = new ArrayList<MEBWaitRetrieveListParamsModel>();
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list2 = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
		if (!isRemitQurey) {
			list2.add(switChWaitModel2RemitModel(cancelRemitList).get(positon));
		} else {
			list2.add(switChWaitModel2RemitModel(cancelRemitQuerylist).get(positon));
		}

		for (com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack pack : list2) {
			MEBWaitRetrieveListParamsModel model = new MEBWaitRetrieveListParamsModel();
			model.setTimestampNanos(pack.getTimestampNanos());
			model.setTimestampTime(pack.getTimestampTime());
			model.setTransId(pack.getTransId());
			list.add(model);
		}
		showProgressDialog(getActivity().getString(R.string.net_loadding_data));
		cancelServices.entRemitRetrieveSubmit(list, MEBEntRemitRetrievesSubmitResultsModel.class, requestCode,0);
	}
	
	/**
	 * pojo类的转换
	 * 
	 * @param cancelRemitList
	 * @return
	 */
	private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> switChWaitModel2RemitModel(List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> cancelRemitList) {
		// Converts remit rows into wait-model rows, one for one and in order, so indices stay
		// valid. firstOpr, furInfo and transTime are blanked. submitDate is today's device date as
		// yyyy/MM/dd, not a value from the row. transType becomes a display label through
		// reverseTransType. transStatus "1" and "0" become label strings, and any other status is
		// left unset.
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
	    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd");    
	    String submitdate = sDateFormat.format(System.currentTimeMillis());
		for (com.welmenix.bocsoft.models.business.canceltrade.MEBEntRemitCancelListResultsModel.MEBTransListResModelPack pack : cancelRemitList) {
			MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack model = new MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack();
			model.setAmount(pack.getAmount());
			model.setBatSeq(pack.getBatSeq());
			model.setFirstOpr("");
			model.setFurInfo("");
			model.setPayeeActno(pack.getPayeeActno());
			model.setPayeeName(pack.getPayeeName());
			model.setPayerActno(pack.getPayerActno());
			model.setPayerName(pack.getPayerName());
			model.setSubmitDate(submitdate);
			model.setTimestampNanos(pack.getTimestampNanos());
			model.setTimestampTime(pack.getTimestampTime());
			model.setTransId(pack.getTransId());
			model.setTransTime("");
			model.setTransType(reverseTransType(pack.getTransType()));
			model.setBusinessId(pack.getBusinessId());
            if("1".equals(pack.getTransStatus())){
            	model.setTransStatus(getActivity().getString(R.string.cancel_reviewed));
            }else if("0".equals(pack.getTransStatus())){
            	model.setTransStatus(getActivity().getString(R.string.cancel_review_autho));
            }
			list.add(model);
		}
		return list;
	}
	
	/**
	 * Maps a type code to a label: "1" to cancel_public, "2" to cancel_private, "3" to
	 * cancel_dingxiang and "0" to cancel_all. Null, empty or any other value gives "".
	 */
	private String reverseTransType(String string) {
		if(!TextUtils.isEmpty(string)){
		    if("1".equals(string)){
		    	return getActivity().getString(R.string.cancel_public);
		    }else if("2".equals(string)){
		    	return getActivity().getString(R.string.cancel_private);
		    }else if("3".equals(string)){
		    	return getActivity().getString(R.string.cancel_dingxiang);
		    }else if("0".equals(string)){
		    	return getActivity().getString(R.string.cancel_all);
		    }
		}
		return "";
	}
	
	/**
	 * 显示右侧确认提交的内容
	 */
	private void showSideMenuView(MEBHorVerScrollView view, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list, int flag) {
		// Builds the confirm menu header from the ticked rows. The text is the count, then the
		// tab's title string, then the string returned by calculateSelectedMoney for those rows,
		// then the tab's closing string. For example, three ticked rows give "3" followed by the
		// title, the summed amount and the closing text. isClickTwo also picks the confirm button
		// label.
		String value_title = "";
		String value_content = "";
		String value = "";
		String side_title = getActivity().getResources().getString(R.string.cancel_side_title);
		String side_title_constant = getActivity().getResources().getString(R.string.cancel_side_title_constant);

		String side_two_title = getActivity().getResources().getString(R.string.cancel_two_side_title);
		String side_two_title_constant = getActivity().getResources().getString(R.string.cancel_two_side_title_constant);
		if (isClickTwo) {
			value_title = side_two_title;
			value_content = side_two_title_constant;
			side_submit_sure.setText(getActivity().getString(R.string.cancel_sure_two));
		} else {
			value_title = side_title;
			value_content = side_title_constant;
			side_submit_sure.setText(getActivity().getString(R.string.cancel_sure));
		}
		value = view.getSelectedData().size() + value_title + MEBEntTradeCancelSetDataUtils.getInstance().calculateSelectedMoney(view.getSelectedData(), list) + value_content;
		this.side_title.setText(value);
		setContentViewToSideMemuView(sideContentView, true, flag);
		setDataToSideMenuListView(view, initSelectedList(view, list));
	}

	/**
	 * 封装数据
	 * 
	 * @param view
	 * @param list
	 * @return
	 */
	private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> initSelectedList(MEBHorVerScrollView view, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list) {
		// Maps the view's selected indices to rows, in selection order. For example, a selection
		// of [4, 1] yields list[4] then list[1]. An index past the end of list throws, so list
		// must be the one rendered in view.
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> currentList = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
		for (int i = 0; i < view.getSelectedData().size(); i++) {
			currentList.add(list.get(view.getSelectedData().get(i)));
		}
		return currentList;
	}

	/**
	 * Fills the confirm menu's list with a new adapter each time. The rows are those chosen by
	 * initSelectList.
	 */
	private void setDataToSideMenuListView(MEBHorVerScrollView view, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list) {
		side_listview.setAdapter(new MEBTradeCancelSubmitAdpter(initSelectList(view, list), LayoutInflater.from(mContext)));
	}

	/**
	 * Takes the first n entries of list, where n is the selection count. showSideMenuView passes
	 * the already-selected rows, whose size equals n, so the whole selection is kept.
	 */
	private List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> initSelectList(MEBHorVerScrollView view, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list) {
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> selList = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
		for (int i = 0; i < view.getSelectedData().size(); i++) {
			selList.add(list.get(i));
		}
		return selList;
	}

	/**
	 * 设置右侧弹出菜单中的内容
	 */
	private void setContentViewToSideMemuView(View view, Boolean isRight,int flag) {
		// Gives the content the fixed 450dp-wide layout params built in initData. Flag 0 sets the
		// confirm title for the current tab and flag 1 sets the filter title. Other flags keep
		// whatever title was set before. The menu is then shown.
		view.setLayoutParams(slidlayoutParams);
		if (flag == 0) {
			if (isClickTwo) {
				sideMenuView.setTitleText(getActivity().getResources().getString(R.string.cancel_sure_value_two1));
			}else{
				sideMenuView.setTitleText(getActivity().getResources().getString(R.string.cancel_sure_value1));
			}

		} else if (1 == flag) {
			sideMenuView.setTitleText(getActivity().getString(R.string.cancel_select_query));
		}

		sideMenuView.setContentView(view, isRight);
		sideMenuView.showMenu();
	}
	
	/**
	 * 
	 *  等待撤销获取token
	 */
	private void getTokenIDFromServer(int requestCode, boolean isRemitQurey) {
		// Sends every ticked wait row, from the list chosen by isRemitQurey, through
		// createConversationNet. The reply arrives under requestCode, which is CANCEL_SURE_SUBMIT
		// from the confirm button.
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list=null;
		if (!isRemitQurey) {
			list=initSelectedList(cancel_remit_list, canceWaitlList);  
		}else{
			list=initSelectedList(cancel_remit_list, canceWaitQuerylList);  
		}
		showProgressDialog(getActivity().getString(R.string.net_loadding_data));
		cancelServices.createConversationNet(list, MEBEntRemitCancelSubmitResultsModel.class, requestCode);
	}
	
	/**
	 * 
	 *  等待撤销获取token
	 */
	private void getTokenIDFromServer(int requestCode, boolean isRemitQurey,int position) {
		// Single-row variant for the detail screen, sending only the wait row at position in the
		// active list.
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list=new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
		if (!isRemitQurey) {
			list.add(canceWaitlList.get(position));
		}else{
			list.add(canceWaitQuerylList.get(position));
		}
		showProgressDialog(getActivity().getString(R.string.net_loadding_data));
		cancelServices.createConversationNet(list, MEBEntRemitCancelSubmitResultsModel.class, requestCode);
	}

	/**
	 * 等待审核返回
	 * 
	 * @param params
	 * @param requestCode
	 */
	private void getDataFromServer(MEBEntRemitWaitCancelPramesModel params, int requestCode) {
		// Opens the progress dialog first. The ALL_WAIT_CANCEL_LIST branch closes it when the
		// reply arrives.
		showProgressDialog(getActivity().getString(R.string.net_loadding_data));
		cancelServices.entRemitWaitCancelList(params, MEBEntRemitWaitCancelResultsModel.class, requestCode);
	}

	/**
	 * 汇款撤销列表查询
	 * 
	 * @param params
	 * @param requestCode
	 */
	private void getRemitDataFromServer(MEBEntRemitCancelListParamsModel params, int requestCode) {
		// Same pattern for the remit list. The ALL_REMIT_CANCEL_LIST branch closes the dialog.
		showProgressDialog(getActivity().getString(R.string.net_loadding_data));
		cancelServices.entRemitCancelList(params, MEBEntRemitCancelListResultsModel.class, requestCode);
	}
	
	
	private String endDate;
	/**
	 * endtData holds the end date most recently computed by initRemitCancelListParamsParames, as
	 * yyyy/MM/dd.
	 */
	private String endtData;
	
	/**
	 * Builds default wait-list parameters and also resets the shared transType and payerId fields
	 * to "0", which the remit builder reads too. The stored filter model replaces the defaults
	 * only when paging a filtered result with no pull-down pending. For example, with 50 filtered
	 * rows, a pull-up sets startIndex "50" on isRemitQureymodel itself and sends that object.
	 */
	private MEBEntRemitWaitCancelPramesModel initGetdataParames(int currentIndex) {
		MEBEntRemitWaitCancelPramesModel model = new MEBEntRemitWaitCancelPramesModel();
		transType = "0";
		payerId = "0";
		firstOpr = "";
		startIndex = String.valueOf(currentIndex);
		model.setTransType(transType);
		model.setPayerId(payerId);
		model.setStartIndex(startIndex);
		model.setFirstOpr(firstOpr);
		model.setPageSize(pageSize);
		if (isQueryRemitRefrash && !isPullDownRefrash && isRemitQurey) {
			model = isRemitQureymodel;
			model.setStartIndex(startIndex);
		}
		return model;
	}

	/**
	 * Builds default remit-list parameters: the current transType and payerId, blank text and
	 * amount filters, dateType "0", an end date of today, and a start date derived from it by
	 * MEBTradeCancelDateUtils. The stored isRapidQuerymodel replaces these defaults under the same
	 * paging rule as initGetdataParames, with its start index overwritten.
	 */
	private MEBEntRemitCancelListParamsModel initRemitCancelListParamsParames(int currentIndex) {
		MEBEntRemitCancelListParamsModel model = new MEBEntRemitCancelListParamsModel();
		startIndexRemit = String.valueOf(currentIndex);
		// The request sent by getDataTime is answered in the DATA_TIME branch of onTaskSuccess,
		// which sets currentServerTime. Reading the field again here picks up a value only if it
		// is already set, otherwise the device clock is used, as on a request failure.
		Date data = MEBAppContext.currentServerTime;
		if(data==null){
			getDataTime();
			data = MEBAppContext.currentServerTime;
			if (data == null) {
				data = new Date(System.currentTimeMillis());
			}
		}
		// SimpleDateFormat uses the default locale here. The same yyyy/MM/dd string becomes the
		// end date and the input to calculateStartData.
		DateFormat mFormat=new SimpleDateFormat("yyyy/MM/dd");
		endtData = mFormat.format(data);
		model.setTransType(transType);
		model.setPayerId(payerId);
		model.setTransId("");
		model.setBatSeq("");
		model.setStartIndex(startIndexRemit);
		model.setPageSize(pageSize);
		model.setStartDate(MEBTradeCancelDateUtils.calculateStartData(endtData));
		model.setEndDate(endtData);
		model.setDateType("0");
		model.setPayeeActno("");
		model.setPayeeName("");
		model.setHighLimit("");
		model.setLowLimit("");
		model.setFirstOpr("");
		if (isQueryRapidRefrah && !isPullDownRefrashRepaid && isRapidQuery) {
			model = isRapidQuerymodel;
			model.setStartIndex(startIndexRemit);
		}
		return model;
	}

	/**
	 * 自助撤销及贷款撤销数据初始化
	 */
	private void cancel_decide_checked() {
		// Switches the screen to the wait tab: it shows cancel_remit_list and the wait totals,
		// hides the remit views, and retitles the filter date and the submit button. Setting
		// isPullDownRefrash makes the builder send defaults and makes the response replace the
		// lists, so the tab always restarts from the unfiltered first page.
		cancel_remit_list.setVisibility(View.VISIBLE);
		cancel_self_list.setVisibility(View.INVISIBLE);
		select_num.setVisibility(View.VISIBLE);
		select_price.setVisibility(View.VISIBLE);
		cancel_trade_wait_linearlayout.setVisibility(View.VISIBLE);
		cancel_trade_remit_linearlayout.setVisibility(View.GONE);
		cancel_selectnum_remit.setVisibility(View.GONE);
		cancel_selectprice_remit.setVisibility(View.GONE);
        queryScreenView.setStart_end_title(R.string.tradedate);
		cancel_submit.setText(getActivity().getString(R.string.cancel_sure_cc));
		hideErrorInfo();
		isClickTwo = false;
		if (queryScreenView.calendar != null) {
			queryScreenView.reset();
		}
		isPullDownRefrash = true;// 防止重置时候条件变为默认
		startRemitWaitNum = 0;
		getDataFromServer(initGetdataParames(startRemitWaitNum));
	}
	

	/**
	 * 汇款撤销列表 及二次撤销数据初始化
	 */
	private void cancle_self_checked() {
		// Remit-tab counterpart of cancel_decide_checked. Setting isClickTwo true here is what
		// sends every later tap, submit and refresh to the remit lists.
		cancel_self_list.setVisibility(View.VISIBLE);
		cancel_trade_wait_linearlayout.setVisibility(View.GONE);
		cancel_trade_remit_linearlayout.setVisibility(View.VISIBLE);
		cancel_remit_list.setVisibility(View.GONE);
		select_num.setVisibility(View.GONE);
		select_price.setVisibility(View.GONE);
		cancel_selectnum_remit.setVisibility(View.VISIBLE);
		cancel_selectprice_remit.setVisibility(View.VISIBLE);
		queryScreenView.setStart_end_title(R.string.authorizerdate);
		cancel_submit.setText(getActivity().getString(R.string.cancel_two_sure_cc));
		hideErrorInfo();
		isClickTwo = true;
		if (queryScreenView.calendar != null) {
			queryScreenView.reset();
		}
		isPullDownRefrashRepaid = true;// 防止重置时候条件变为默认
		startRemitNum = 0;
		getRemitDataFromServer(initRemitCancelListParamsParames(startRemitNum));
	}
	
	/**
	 * The tab listener reads the group's checked id rather than checkedId. Each tab logs its own
	 * action code before reloading.
	 */
	@Override
	protected void setListener() {
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (group.getCheckedRadioButtonId()) {
				case R.id.cancel_decide:
					saveUserAction("AP_TR_CA_BS001");
					cancel_decide_checked();
					break;
				case R.id.cancel_self:
					saveUserAction("AP_TR_CA_BS002");
					cancle_self_checked();
					break;
				}
			}
		});
		query_select.setOnClickListener(new MyOnClickListener());
		cancel_reset.setOnClickListener(new MyOnClickListener());
		cancel_submit.setOnClickListener(new MyOnClickListener());
		side_submit_sure.setOnClickListener(new MyOnClickListener());
		// When the detail view reports its side menu closed, the list screen is restored if it was
		// hidden. onSideHid then reloads the list that matches the tag.
		tradecancel_detail_view.setCallBack(new MEBTradeCanceDetailView.TradeCancelDetail() {

			@Override
			public void onSideHid(int tag) {
				if(homeView.getVisibility()!=View.VISIBLE){
					tradecancel_detail_view.setVisibility(View.GONE);
					homeView.setVisibility(View.VISIBLE);
				}
				
				MEBTradeCancelFragment.this.onSideHid(tag);
			}
		});
		
		// A check made in isCanCancel before this listener was registered does not reach it. So
		// when only the remit list is allowed, the remit tab's setup and first load run directly
		// here.
		if (!requestWait&&requestRemit) {
			cancle_self_checked();
		}
	}
	 
	/**
	 *  listview设置listener
	 */
	private void initHorVerScrollViewWidTitleAndWidth(MEBHorVerScrollView cancelView, int i, boolean flag, String totalNum) {
		// Sets up a list view for rows: checkboxes (width argument 50), row click and refresh
		// listeners, refresh mode 3, and a 7-column header. The header has no clickable columns (a
		// fresh boolean[7] is all false) and its first column is fixed. The argument i picks the
		// title of the last column.
		cancelView.setCheckBoxEnable(true, 50);
		cancelView.setOnItemClickListener(new MyOnItemClickListener());
		cancelView.setRefreshMode(3);
		cancelView.setOnRefreshListener(new MyOnRefreshListener());
		setTitleData(cancelView, new boolean[7], setTitleDateStrArray(i), initWidth(cancelView), 7, 0, 1);
	}

	/**
	 * Row taps and tick changes for both list views. isClickTwo decides which tab's lists are
	 * read.
	 */
	private class MyOnItemClickListener implements MEBHorVerScrollView.onItemClickListener {

		/**
		 * Stores the tapped index in position, then sends two requests for that row's transId: the
		 * detail query (RESULT_CODE_QUERY_DETAIL) and the message board query
		 * (REQUEST_CODE_MSG_BOARD_QUERY). It also sets the detail view's submit label and mode for
		 * the tab.
		 */
		@Override
		public void onItemClick(int position) {
			setPosition(position);
			if (!isClickTwo) {
				saveUserAction("AP_TR_CA_LC001");
				MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack  WaitCancelListResModelPack=new MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack();
				if(!isRemitQurey){
					if(canceWaitlList!=null&&canceWaitlList.size()>0){
						WaitCancelListResModelPack = canceWaitlList.get(position);
					    getEntRemitQueryDetail(WaitCancelListResModelPack.getTransId());
					}
				}else{
					if(canceWaitQuerylList!=null&&canceWaitQuerylList.size()>0){
						WaitCancelListResModelPack = canceWaitQuerylList.get(position);
						 getEntRemitQueryDetail(WaitCancelListResModelPack.getTransId());
					}
				}
				tradecancel_detail_view.setCancel_submitText(getActivity().getString(R.string.cancel_sure_cc));
				tradecancel_detail_view.setSelfCancel(false);
				MEBEntMsgBoardQueryListParamsModel msgParams = new MEBEntMsgBoardQueryListParamsModel();
				msgParams.transId = WaitCancelListResModelPack.getTransId();
				getMsgBoardQueryListNet(msgParams, REQUEST_CODE_MSG_BOARD_QUERY);
			}else {
				saveUserAction("AP_TR_CA_LC002");
				MEBEntRemitCancelListResultsModel.MEBTransListResModelPack transListResModelPack=new MEBEntRemitCancelListResultsModel.MEBTransListResModelPack();
				if (!isRapidQuery) {
					if(cancelRemitList!=null&&cancelRemitList.size()>0){
						transListResModelPack = cancelRemitList.get(position);
						getEntRemitQueryDetail(transListResModelPack.getTransId());
					}
				}else{
					if(cancelRemitQuerylist!=null&&cancelRemitQuerylist.size()>0){
						transListResModelPack = cancelRemitQuerylist.get(position);
						getEntRemitQueryDetail(transListResModelPack.getTransId());
					}
				}
				tradecancel_detail_view.setCancel_submitText(getActivity().getString(R.string.cancel_two_sure_cc));
				tradecancel_detail_view.setSelfCancel(true);
				MEBEntMsgBoardQueryListParamsModel msgParams = new MEBEntMsgBoardQueryListParamsModel();
				msgParams.transId = transListResModelPack.getTransId();
				getMsgBoardQueryListNet(msgParams, REQUEST_CODE_MSG_BOARD_QUERY);
			}
		}

		@Override
		public void onHScrollViewItemClick(int position, View view) {

		}

		@Override
		public void onDescending(int position, View view) {

		}

		@Override
		public void onAscending(int position, View view) {
		}

		/**
		 * Recomputes the count and summed amount from the whole current selection on every tick
		 * change. Wait rows are summed with calculateSelectedMoney, and raw remit rows with
		 * calculateRemitSelectedMoney. Ticking a row also clears the "select at least one"
		 * message.
		 */
		@Override
		public void onCheckedChanged(int position, boolean isChecked) {
			if (isChecked) {
				hideErrorInfo();
			}
			if (!isClickTwo) {
				saveUserAction("AP_TR_CA_BM002");
				select_num.setText(String.valueOf(cancel_remit_list.getSelectedData().size()));
				if (!isRemitQurey) {
					select_price.setText(MEBEntTradeCancelSetDataUtils.getInstance().calculateSelectedMoney(cancel_remit_list.getSelectedData(), canceWaitlList));
				}else{
					select_price.setText(MEBEntTradeCancelSetDataUtils.getInstance().calculateSelectedMoney(cancel_remit_list.getSelectedData(), canceWaitQuerylList));
				}
			} else {
				saveUserAction("AP_TR_CA_BM004");
				cancel_selectnum_remit.setText(String.valueOf(cancel_self_list.getSelectedData().size()));
				if (!isRapidQuery) {
					cancel_selectprice_remit.setText(MEBEntTradeCancelSetDataUtils.getInstance().calculateRemitSelectedMoney(cancel_self_list.getSelectedData(),cancelRemitList ));
				}else{
					cancel_selectprice_remit.setText(MEBEntTradeCancelSetDataUtils.getInstance().calculateRemitSelectedMoney(cancel_self_list.getSelectedData(), cancelRemitQuerylist));					
				}
			}
		}
	};
	
	/**
	 * 隐藏展示的右侧Menu 并在fragment 切换时调用
	 */
	@Override
	public void hideSideMenu() {
		// Closes both this fragment's side menu and the detail view's tips menu, so none of them
		// stays open over a refreshed list.
		sideMenuView.hiddenMenu();
		tradecancel_detail_view.hiddenTipsMenu();
	}

	/**
	 * 获取撤销详情
	 */
	public void getEntRemitQueryDetail(String transId) {
		// Opens the progress dialog and asks for the detail of one transaction. The
		// RESULT_CODE_QUERY_DETAIL branch then fetches a token before showing it.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntRemitQueryDetailParamsModel mRemitQueryDetailmodel = new MEBEntRemitQueryDetailParamsModel();
		mRemitQueryDetailmodel.transId = transId;// 交易编号
		cancelServices.getEntRemitQueryDetail(mRemitQueryDetailmodel, MEBEntRemitQueryDetailResultsModel.class, RESULT_CODE_QUERY_DETAIL);
	}

	
	/**
	 * 留言板信息获取
	 * 
	 * @param queryModel
	 *            参数
	 * @param reqCode
	 *            请求ID
	 */
	public void getMsgBoardQueryListNet(MEBEntMsgBoardQueryListParamsModel queryModel, int reqCode) {
		// Sends a message board query under reqCode. The branch for that code passes the first
		// message to the detail view.
		showProgressDialog(getString(R.string.net_loadding_data));
		cancelServices.getMsgBoardListQuery(queryModel, MEBEntMsgBoardQueryListResultsModel.class, reqCode);
	}

	/**
	 * The detail view is reset before new data is set, so no field from the previous row remains.
	 * The list screen is hidden while the detail is shown.
	 */
	private final void showDetailView(final MEBEntRemitQueryDetailResultsModel model,String token) {
		tradecancel_detail_view.reset();
		tradecancel_detail_view.setDetailData(model,token);
		homeView.setVisibility(View.GONE);
		tradecancel_detail_view.setVisibility(View.VISIBLE);
	}

	/**
	 * Index of the last tapped row, set in onItemClick. The detail side menu and the single-row
	 * submits use it against whichever list is active, so it must still index that list when they
	 * run.
	 */
	private int position;

	/**
	 * 显示查询主界面
	 */
	private void showMainView() {
		// Also hides the detail view's side menu, so returning from a detail leaves no detail
		// overlay open.
		tradecancel_detail_view.getSideMenu().setVisibility(View.GONE);
		tradecancel_detail_view.setVisibility(View.GONE);
		homeView.setVisibility(View.VISIBLE);
	}
	
	// 返回主界面
	@Override
	public void showResultView() {
		showMainView();
	}
	
	/**
	 * Called on each row tap before any request, so later detail and submit actions use the tapped
	 * row.
	 */
	private void setPosition(int position) {
		this.position = position;
	}
	/**
	 * Column widths computed by initWidth and kept for reuse.
	 */
	private int customApplyNumWidth;
	private int receiveNumWidth;
	private int receiveNameWidth;
	private int amountWidth;
	private int sendNumWidth;
	private int sendNameWidth;
	private int tradeStateWidth;
	/**
	 * 初始化cancel_remit_list的宽度
	 * @param cancel_remit_list
	 * @return
	 */
	private int[] initWidth(MEBHorVerScrollView cancel_remit_list) {
		// Splits the view width into eighths: the first and last columns get one eighth, and the
		// five middle columns get two eighths each. The total is 12/8 of the width, so the table
		// scrolls sideways. For example, width 805 gives 805/8 = 100, so 100, five of 200, and
		// 100. Before layout getWidth returns 0, which makes every width 0.
		int conditionWid = cancel_remit_list.getWidth();
		customApplyNumWidth = tradeStateWidth = conditionWid / 8;
		receiveNumWidth = conditionWid / 8 * 2;
		receiveNameWidth = conditionWid / 8 * 2;
		amountWidth = conditionWid / 8 * 2;
		sendNumWidth = conditionWid / 8 * 2;
		sendNameWidth = conditionWid / 8 * 2;
		return new int[] { customApplyNumWidth, receiveNumWidth, receiveNameWidth, amountWidth, sendNameWidth, sendNumWidth, tradeStateWidth };
	}

	/**
	 * 给listview添加头布局
	 * 
	 * @param view
	 * @param click
	 * @param title
	 * @param width
	 */
	private void setTitleData(MEBHorVerScrollView view, boolean[] click, String[] title, int[] width, int size, int dataFlag, int fixNum) {
		// Builds one header model per column up to size. click, title and width must each hold at
		// least size entries. fixNum is passed to the view as the number of fixed columns.
		List<MEBHorVerScrollViewModel> titleList = new ArrayList<MEBHorVerScrollViewModel>();
		MEBHorVerScrollViewModel titleModel;
		for (int i = 0; i < size; i++) {
			titleModel = new MEBHorVerScrollViewModel();
			titleModel.setClick(click[i]);
			titleModel.setTitle(title[i]);
			titleModel.setWidth(width[i]);
			titleList.add(titleModel);
		}
		view.setTitleData(titleList, fixNum);
	}


	/**
	 * Per-column flags for row content. Every caller fills all seven with true before rendering.
	 */
	private boolean[] contentCheckArrays;

	/**
	 * Rebuilds the header (last column from title set i) and then hands the rows to the shared
	 * renderer. totalNum must be an integer string, because Integer.parseInt throws on anything
	 * else, including null.
	 */
	private void setdata(MEBHorVerScrollView view, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list, int i, boolean flag, String totalNum, boolean isPullUpLoad) {
		initHorVerScrollViewWidTitleAndWidth(view, i, flag, totalNum);
		contentCheckArrays = new boolean[] { true, true, true, true, true, true, true };
		MEBEntTradeCancelSetDataUtils.getInstance().setContDataToCancelHorVerView(view, list, contentCheckArrays, initWidth(view), 6, 1, Integer.parseInt(totalNum),isPullUpLoad);
	}
	
	/**
	 * Handles every successful reply, with the request code in result.what choosing the branch.
	 * super.onTaskSuccess runs after the branch.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		MEBEntRemitWaitCancelResultsModel cancelResultsModel;
		MEBEntRemitCancelSubmitResultsModel resultsModel;
		MEBEntRemitCancelListResultsModel remitResults;
		MEBEntOprAccountQueryListResultsModel accountQueryResultModel;
		switch (result.what) {
	 	// Wait-list page reply. It closes the dialog, returns to the list screen and stops the
	 	// refresh spinner. On the unfiltered path, a pull-down replaces canceWaitlList and any
	 	// other reply appends. For example, 50 rows plus a pull-up reply of 20 rows renders 70
	 	// rows, with isPullUpLoad true for that render only.
	 	case ALL_WAIT_CANCEL_LIST:
			cancelResultsModel = (MEBEntRemitWaitCancelResultsModel) result.obj;
			closeProgressDialog();
			showMainView();
			cancel_remit_list.onRefreshComplete();
			if (cancelResultsModel != null) {
				if (cancelResultsModel.getWaitCancelList() != null) {
					// The "no data" dialog needs an empty page, no pull-up on the unfiltered list,
					// and the wait tab still checked. This keeps a late reply for the hidden tab
					// from raising it.
					if (!isRemitQurey) {
							if (cancelResultsModel.getWaitCancelList().size() <= 0 && !isRemitRefrash&&cancel_decide.isChecked()) {
								showNoDate(2);
							}
							if (isPullDownRefrash) {
								canceWaitlList.clear();
								canceWaitlList.addAll(cancelResultsModel.getWaitCancelList());
								isRemitQurey = false;
								isPullDownRefrash = false;
							} else {
								canceWaitlList.addAll(cancelResultsModel.getWaitCancelList());
							}
							boolean flag = true;
							// Integer.parseInt on totalNum throws on a null or non-numeric total,
							// so the server must send a count string.
							if (Integer.parseInt(cancelResultsModel.getTotalNum()) >= 50) {
								flag = false;
							}
							setdata(cancel_remit_list, canceWaitlList, 1, flag, cancelResultsModel.getTotalNum(),isPullUpLoad);
							isPullUpLoad = false;
					} else {
						// Filtered path. A pull-down replaces both the query list and the plain
						// list and leaves query mode. A filtered pull-up appends to the query
						// list. Any other reply is a new filter result that replaces the query
						// list.
						if (isPullDownRefrash) {
							canceWaitQuerylList.clear();
							canceWaitQuerylList.addAll(cancelResultsModel.getWaitCancelList());
							canceWaitlList.clear();
							canceWaitlList.addAll(cancelResultsModel.getWaitCancelList());
							isRemitQurey = false;
							isPullDownRefrash = false;
						} else {
							if(isQueryRemitRefrash){
								canceWaitQuerylList.addAll(cancelResultsModel.getWaitCancelList());
							}else {
								canceWaitQuerylList.clear();
								canceWaitQuerylList.addAll(cancelResultsModel.getWaitCancelList());
							}
						}
						if (cancelResultsModel.getWaitCancelList().size() <= 0&&!isQueryRemitRefrash&&cancel_decide.isChecked()) {
							showNoDate(2);
						}
						boolean flag = true;
						if (Integer.parseInt(cancelResultsModel.getTotalNum()) >= 50) {
							flag = false;
						}
						setdata(cancel_remit_list, canceWaitQuerylList, 1, flag, cancelResultsModel.getTotalNum(),isPullUpLoad);
						isPullUpLoad = false;
					}
					// After each render the selection is dropped, so the count, the total and the
					// "check all" box are reset to match.
					select_num.setText("0");
					select_price.setText("0.00");
					cancel_remit_list.setCheckAllState(false);
				} else {
					if (cancel_decide.isChecked()) {
						showNoDate(2);
					}
				}
			} else {
				if (cancel_decide.isChecked()) {
					showNoDate(2);
				}
			}
			// Resets the filter screen once its calendar exists, and shows the server total for
			// the tab. Clearing isQueryRemitRefrash ends a filtered pull-up, so the next request
			// builds default parameters unless a new pull-up sets it again.
			if (queryScreenView.calendar != null) {
				queryScreenView.reset();
			}		
			if (cancelResultsModel != null) {
				cancel_allnum.setText(cancelResultsModel.getTotalNum());
			}
			isQueryRemitRefrash = false;
			hideSideMenu();// 防止隐藏被刷出
			break;
		// Batch or single wait-cancel reply. Only the first entry of the success and fail summary
		// lists is read: pageCount as a count and amount formatted by addNonas. For example,
		// success "2"/"1500" and fail "1"/"300" give "2", cancel_opr_success, "1,500.00",
		// cancel_unit, "1", cancel_opr_fail, "300.00".
		case CANCEL_SURE_SUBMIT:
			resultsModel = (MEBEntRemitCancelSubmitResultsModel) result.obj;
			String sucessNum = null;
			String sucessamount = null;
			String failNum = null;
			String failamout = null;
			String resultInfo = null;
			if (resultsModel.getSuccessSumList() != null&& resultsModel.getSuccessSumList().size()>0 ) {
				if(resultsModel.getSuccessSumList().get(0).pageCount!=null){
					sucessNum =resultsModel.getSuccessSumList().get(0).pageCount;
				}
				if(resultsModel.getSuccessSumList().get(0).amount!=null){
					sucessamount = resultsModel.getSuccessSumList().get(0).amount;
				}
			}
			if (resultsModel.getFailSumList() != null&& resultsModel.getFailSumList().size()>0) {
				if(resultsModel.getFailSumList().get(0).pageCount!=null){
					 failNum = resultsModel.getFailSumList().get(0).pageCount;
				}
				if(resultsModel.getFailSumList().get(0).amount!=null){
					 failamout = resultsModel.getFailSumList().get(0).amount;
				}
			}
			if (!TextUtils.isEmpty(sucessNum)) {
				if (!TextUtils.isEmpty(failNum)) {
					resultInfo = sucessNum
							+ getActivity().getString(R.string.cancel_opr_success) +addNonas(sucessamount)
							+  getActivity().getString(R.string.cancel_unit) + failNum
							+ getActivity().getString(R.string.cancel_opr_fail)+addNonas(failamout);
				} else {
					resultInfo = sucessNum
							+getActivity().getString(R.string.cancel_opr_success)
							+addNonas(sucessamount);
				}
			} else {
				if (!TextUtils.isEmpty(failNum)) {
					resultInfo = failNum
							+ getActivity().getString(R.string.cancel_opr_fail) +addNonas(failamout);
				}
			}
			// The built text is only tested for being empty. The view shows the counts and rows
			// from the success and fail lists instead. If neither summary has a count, nothing is
			// shown.
			if (!TextUtils.isEmpty(resultInfo)) {
				if (orderSuccView==null) {
					orderSuccView=new MEBRemitCommHandSuccView(mContext);
				}
				orderSuccView.setTitleView(resultsModel.getCancelSuccessList().size(),
						resultsModel.getCancelFailList().size());
				List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = transOrderSuccModel(resultsModel.getCancelSuccessList());
				List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList= transOrderFalseModel(resultsModel.getCancelFailList());
				orderSuccView.setBottomDate(succCommList,falseCommList, 1, true);
				// When the list screen is showing, the result opens in this fragment's side menu.
				// Otherwise it opens in the detail view's tips area. Either way ORDER_SUCC_FLAG
				// goes with it, so closing it reloads the wait list.
				if (homeView.getVisibility() == View.VISIBLE) {
					showSlidMenu(orderSuccView, true, getString(R.string.remit_cancel1), ORDER_SUCC_FLAG);
				} else {
					tradecancel_detail_view.showTipsView(orderSuccView, R.string.remit_cancel1, ORDER_SUCC_FLAG);
				}
	            closeProgressDialog();
			}
			break;
		// Remit-cancel reply. It follows the wait-cancel branch, with the remit strings, an extra
		// closing string on each text, and UN_VERIFY_SUCC_FLAG so that closing the result reloads
		// the remit list.
		case CANCEL_REMIT_SELF_SUBMIT:// 汇款撤销提交
			MEBEntRemitRetrievesSubmitResultsModel enResultsModel = (MEBEntRemitRetrievesSubmitResultsModel) result.obj;
			String sucessNumremit=null ;
			String  sucessamountremit = null;
			String failNumremit = null;
			String failamoutremit = null;
			String resultInforemit = null;
			if (enResultsModel.getSuccessSumList() != null && enResultsModel.getSuccessSumList().size()>0) {
				if(enResultsModel.getSuccessSumList().get(0).pageCount!=null){
					sucessNumremit = enResultsModel.getSuccessSumList().get(0).pageCount;
				}
				if(enResultsModel.getSuccessSumList().get(0).amount!=null){
					sucessamountremit = enResultsModel.getSuccessSumList().get(0).amount;
				}
			}
			if (enResultsModel.getFailSumList() != null && enResultsModel.getFailSumList().size()>0 ) {
				if(enResultsModel.getFailSumList().get(0).pageCount!=null){
				    failNumremit = enResultsModel.getFailSumList().get(0).pageCount;
				}
				if(enResultsModel.getFailSumList().get(0).amount!=null){
				   failamoutremit = enResultsModel.getFailSumList().get(0).amount;
				}
			}
			if (!TextUtils.isEmpty(sucessNumremit)) {
				if (!TextUtils.isEmpty(failNumremit)) {
					resultInforemit =sucessNumremit
							+getActivity().getString(R.string.remit_cancel_opr_success)+addNonas(sucessamountremit)+
							getActivity().getString(R.string.remit_cancel_unit)+
							failNumremit+getActivity().getString(R.string.remit_cancel_opr_fail)+addNonas(failamoutremit)+
							getActivity().getString(R.string.remit_cancel_next_people);
				} else {
					resultInforemit =sucessNumremit
							+getActivity().getString(R.string.remit_cancel_opr_success) 
							+addNonas(sucessamountremit)+getActivity().getString(R.string.remit_cancel_next_people);
				}
			} else {
				if (!TextUtils.isEmpty(failNumremit)) {
					resultInforemit = failNumremit
							+getActivity().getString(R.string.remit_cancel_opr_fail) +addNonas(failamoutremit)+
							getActivity().getString(R.string.remit_cancel_next_people);
				}
			}
			if (!TextUtils.isEmpty(resultInforemit)) {
					if (unVerifySuccView==null) {
						unVerifySuccView=new MEBRemitCommHandSuccView(mContext);
					}
				unVerifySuccView.setTitleView(enResultsModel.getRetrieveSuccessList().size(),
						enResultsModel.getRetrieveFailedList().size());
				List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = transUnverifySuccModel(enResultsModel.getRetrieveSuccessList());
				List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList= transUnverifyFalseModel(enResultsModel.getRetrieveFailedList());
				unVerifySuccView.setBottomDate(succCommList,falseCommList,1, true);
					if (homeView.getVisibility() == View.VISIBLE) {
						showSlidMenu(unVerifySuccView, true, getString(R.string.remit_cancel), UN_VERIFY_SUCC_FLAG);
					} else {
						tradecancel_detail_view.showTipsView(unVerifySuccView, R.string.remit_cancel, UN_VERIFY_SUCC_FLAG);
					}
					closeProgressDialog();
			}
			break;
		// Remit-list page reply, parallel to the wait-list branch. It uses
		// isPullDownRefrashRepaid, isRapidQuery and isQueryRapidRefrah, renders with title set 0
		// (trade state as the last column), and fills cancelRemitList or cancelRemitQuerylist.
		case ALL_REMIT_CANCEL_LIST:
			remitResults = (MEBEntRemitCancelListResultsModel) result.obj;
			closeProgressDialog();
			showMainView();
			cancel_self_list.onRefreshComplete();
			if (remitResults != null) {
				if (remitResults.getTransList() != null) {
					if (!isRapidQuery) {
							if (remitResults.getTransList().size() <= 0 && !isQueryRapidRefrah&&cancel_self.isChecked()) {
								showNoDate(2);
							}
						if (isPullDownRefrashRepaid) {
							cancelRemitList.clear();
							cancelRemitList.addAll(remitResults.getTransList());
							isRapidQuery = false;
							isPullDownRefrashRepaid = false;
						} else {
							cancelRemitList.addAll(remitResults.getTransList());
						}
						boolean flag = true;
						if (Integer.parseInt(remitResults.getTotalNum())>= 50) {
							flag = false;
						}
						contentCheckArrays = new boolean[] { true, true, true, true, true, true, true };
						System.out.println("待审核返回结果remitResults.getTotalNum()------"+remitResults.getTotalNum());
						initHorVerScrollViewWidTitleAndWidth(cancel_self_list, 0, flag, remitResults.getTotalNum());
						MEBEntTradeCancelSetDataUtils.getInstance().setContDataToRemitHorVerView(cancel_self_list, cancelRemitList, contentCheckArrays, initWidth(cancel_self_list),
								6, 1, mContext,
								Integer.parseInt(remitResults.getTotalNum()),isPullUpLoad);
						isPullUpLoad = false;
					} else {
						// In filtered mode the "no data" dialog is considered only for a new
						// filter result, not for the reply to a pull-down.
						if (isPullDownRefrashRepaid) {
							cancelRemitQuerylist.clear();
							cancelRemitQuerylist.addAll(remitResults.getTransList());
							cancelRemitList.clear();
							cancelRemitList.addAll(remitResults.getTransList());
							isRapidQuery = false;
							isPullDownRefrashRepaid = false;
						} else {
							if(isQueryRapidRefrah){
								cancelRemitQuerylist.addAll(remitResults.getTransList());
							}else {
								cancelRemitQuerylist.clear();
								cancelRemitQuerylist.addAll(remitResults.getTransList());
							}
							if (remitResults.getTransList().size() <= 0 && !isQueryRapidRefrah&&cancel_self.isChecked()) {
								showNoDate(2);
							}
						}
						boolean flag = true;
						if (Integer.parseInt(remitResults.getTotalNum()) >= 50) {
							flag = false;
						}
						contentCheckArrays = new boolean[] { true, true, true, true, true, true, true };
						initHorVerScrollViewWidTitleAndWidth(cancel_self_list, 0, flag, remitResults.getTotalNum());
						MEBEntTradeCancelSetDataUtils.getInstance().setContDataToRemitHorVerView(cancel_self_list, cancelRemitQuerylist, contentCheckArrays, initWidth(cancel_self_list),
								6, 1, mContext, Integer.parseInt(remitResults.getTotalNum()),isPullUpLoad);
						isPullUpLoad = false;
					}
					// Clears the remit selection after the rows are rebuilt, the same way as on
					// the wait tab.
					cancel_selectnum_remit.setText("0");
					cancel_selectprice_remit.setText("0.00");
					cancel_self_list.setCheckAllState(false);
				} else {
					if (cancel_self.isChecked()) {
						showNoDate(2);
					}
				}
			} else {
				if (cancel_self.isChecked()) {
					showNoDate(2);
				}
			}
			if (queryScreenView.calendar != null) {
				queryScreenView.reset();
			}
			if (remitResults != null) {
				cancel_allnum_remit.setText(remitResults.getTotalNum());
			}
			isQueryRapidRefrah = false;
			hideSideMenu();// 防止隐藏被刷出
			break;
		// Builds the account picker entries with "all" first, then
		// "accountNumber/accountName/branchName" for each account. Entry i+1 therefore matches
		// list.get(i), and the raw list is handed over as well.
		case CANCEL_REMIT_QUERY_LIST:// 操作员账户查询
			accountQueryResultModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
			if (accountQueryResultModel != null) {
				List<com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> list = accountQueryResultModel.mQuery;
				List<String> valueList = new ArrayList<String>();
				valueList.add(getResources().getString(R.string.all));
				for (com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack pack : list) {
					String value = pack.accountNumber + "/" + pack.accountName + "/" + pack.branchName;
					valueList.add(value);
				}
				if(queryScreenView!=null){
					queryScreenView.setList(list);
					queryScreenView.setMvalueList(valueList);
				}
			}
			break;
		// Fills oprList with key 0 as "all" and each operator under its userId parsed as an int,
		// so a non-numeric userId throws. SparseArray.append acts like put when a key is not
		// larger than the existing ones, so a repeated reply overwrites the same keys instead of
		// adding duplicates.
		case CANCEL_REMIT_QUERY_OPRLIST:// 操作员类型查询
			MEBEntOprQueryListResultsModel oprModel = (MEBEntOprQueryListResultsModel) result.obj;
			List<MEBIIEntOprQueryListModelPack> oprlist = oprModel.oprQueryList;
			oprList.append(0, getResources().getString(R.string.all));
			for (int i = 0; i < oprlist.size(); i++) {
				StringBuffer sb = new StringBuffer();
				sb.append(oprlist.get(i).name);
				oprList.append(Integer.parseInt(oprlist.get(i).userId), sb.toString());
			}
			if(queryScreenView!=null)
			queryScreenView.setOprList(oprList);
			break;
		// The detail view needs a token as well as the detail model. getTokenFrom replies through
		// this Handler, whose message obj is the token string. A Handler created with no arguments
		// runs handleMessage on the looper of the thread that built it.
		case RESULT_CODE_QUERY_DETAIL:
			final MEBEntRemitQueryDetailResultsModel queryDetail = (MEBEntRemitQueryDetailResultsModel) result.obj;
			cancelServices.getTokenFrom(new Handler(){
				@Override
				public void handleMessage(Message msg) {
					showDetailView(queryDetail, (String) msg.obj);
					super.handleMessage(msg);
				}
			});
			
			break;
			
		// Only the first message is shown. An empty list gives a blank pack, so the detail view's
		// message area is cleared.
		case REQUEST_CODE_MSG_BOARD_QUERY:// 留言板
			MEBEntMsgBoardQueryListResultsModel msgBoardModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
			MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack pack = new MABIIEntMsgBoardQueryListPack();
			if (msgBoardModel.messageList.size() > 0)
				pack = msgBoardModel.messageList.get(0);
			tradecancel_detail_view.setMsgBoardData(pack);
			break;
		// Parses the server time with the pattern from the date_time_last_login string in the
		// default locale. If parsing fails the device clock is used. A null result leaves
		// currentServerTime unchanged.
		case DATA_TIME://查询系统时间
            mDataTimeResult  = (MEBPsnCommonQuerySystemDateTimeResultModel)result.obj;
            if (mDataTimeResult!=null) {
                //APP系统时间
                SimpleDateFormat formatter=new SimpleDateFormat(mContext.getString(R.string.date_time_last_login), Locale.getDefault());
                try {
                    MEBAppContext.currentServerTime=formatter.parse(mDataTimeResult.dataTime);
                } catch (ParseException e) {
                    MEBAppContext.currentServerTime=new Date(System.currentTimeMillis());
                    e.printStackTrace();
                }
            }
            break;
		}
		// The base handler runs after each branch above, including for codes no branch handles.
		super.onTaskSuccess(result);
	}

	/**
	 * Turns failed wait-cancel rows into result-view rows. The notice is the remit_opr_false text
	 * followed by the server's returnCode, and each row is marked unsuccessful.
	 */
	private List<MEBCommSuccViewModel> transOrderFalseModel(
			List<MEBcancelFailResultModelPack> cancelFailList) {
		List<MEBCommSuccViewModel> falseCommList=new ArrayList<MEBCommSuccViewModel>();
		for (MEBcancelFailResultModelPack packModel : cancelFailList) {
			MEBCommSuccViewModel model = new MEBCommSuccViewModel();
			model.setNoticeString(getString(R.string.remit_opr_false)+packModel.returnCode);
			model.setCusAppNum(packModel.transId);
			model.setPayeeName(packModel.payeeName);
			model.setPayeeNum(packModel.payeeActno);
			model.setPayName(packModel.payerName);
			model.setPayNum(packModel.payerActno);
			model.setAmount(packModel.amount);
			model.setTransType(packModel.transType);
			model.setSucc(false);
			falseCommList.add(model);
		}
		return falseCommList;
	}

	/**
	 * Success rows for a wait-cancel. They carry the plain remit_opr_succ notice and are marked
	 * successful.
	 */
	private List<MEBCommSuccViewModel> transOrderSuccModel(
			List<MEBcancelSucessResultModelPack> cancelSuccessList) {
		List<MEBCommSuccViewModel> succCommList=new ArrayList<MEBCommSuccViewModel>();
		for (MEBcancelSucessResultModelPack packModel : cancelSuccessList) {
			MEBCommSuccViewModel model = new MEBCommSuccViewModel();
			model.setNoticeString(getString(R.string.remit_opr_succ));
			model.setCusAppNum(packModel.getTransId());
			model.setPayeeName(packModel.payeeName);
			model.setPayeeNum(packModel.payeeActno);
			model.setPayName(packModel.payerName);
			model.setPayNum(packModel.payerActno);
			model.setAmount(packModel.amount);
			model.setTransType(packModel.transType);
			model.setSucc(true);
			succCommList.add(model);
		}
		return succCommList;
	}
	
	/**
	 * Success rows for a remit-cancel. They are built field by field in the same layout as the
	 * wait-cancel success rows.
	 */
	private List<MEBCommSuccViewModel> transUnverifySuccModel(
			List<MEBRetrieveSucessListResModelPack> retrieveSuccessList) {
		List<MEBCommSuccViewModel> succCommList=new ArrayList<MEBCommSuccViewModel>();
		for (MEBRetrieveSucessListResModelPack packModel : retrieveSuccessList) {
			MEBCommSuccViewModel model = new MEBCommSuccViewModel();
			model.setNoticeString(getString(R.string.remit_opr_succ));
			model.setCusAppNum(packModel.transId);
			model.setPayeeName(packModel.payeeName);
			model.setPayeeNum(packModel.payeeActno);
			model.setPayName(packModel.payerName);
			model.setPayNum(packModel.payerActno);
			model.setAmount(packModel.amount);
			model.setTransType(packModel.transType);
			model.setSucc(true);
			succCommList.add(model);
		}
		return succCommList;
	}

	/**
	 * Failed remit-cancel rows. Each notice ends with that row's returnCode.
	 */
	private List<MEBCommSuccViewModel> transUnverifyFalseModel(
			List<MEBRetrieveFailListResModelPack> retrieveFailedList) {
		List<MEBCommSuccViewModel> falseCommList=new ArrayList<MEBCommSuccViewModel>();
		for (MEBRetrieveFailListResModelPack packModel : retrieveFailedList) {
			MEBCommSuccViewModel model = new MEBCommSuccViewModel();
			model.setNoticeString(getString(R.string.remit_opr_false)+packModel.returnCode);
			model.setCusAppNum(packModel.transId);
			model.setPayeeName(packModel.payeeName);
			model.setPayeeNum(packModel.payeeActno);
			model.setPayName(packModel.payerName);
			model.setPayNum(packModel.payerActno);
			model.setAmount(packModel.amount);
			model.setTransType(packModel.transType);
			model.setSucc(false);
			falseCommList.add(model);
		}
		return falseCommList;
	}
	/**
	 * 
	 * @param view
	 * @param isRight
	 * @param tag    1：自助撤销 2：等待审核
	 */
	public void showSlidMenu(View view, Boolean isRight,String titleRes,int tag) {
		// Stores tag on the menu view. Both the cover area and the close button read it back, so
		// dismissing a result view reloads the list that was submitted from.
		sideMenuView.setContentView(view, isRight);
		sideMenuView.setTitleText(titleRes);
		sideMenuView.setTag(tag);
		sideMenuView.showMenu();
		sideMenuView.setSideClickListener(new MEBSideMenuView.SideMenuCallBack() {
			
			@Override
			public void onCoverAreaClick() {
				onSideHid((Integer) sideMenuView.getTag());
			}

			@Override
			public void onCloseClick() {
				onSideHid((Integer) sideMenuView.getTag());
			}
		});
	}

	/**
	 * 恢复界面数据  tag==2 等待审核  1：自助撤销 
	 * @param tag
	 */
	protected void onSideHid(int tag) {
		// Reloads the submitted tab from offset 0 with its pull-down flag set. The builder
		// therefore sends default parameters even in filtered mode, and the response replaces both
		// lists and leaves query mode. Tags other than the two flags do nothing.
		if (tag==UN_VERIFY_SUCC_FLAG) {
			if (!isRapidQuery) {
				isPullDownRefrashRepaid = true;// 防止重置时候条件变为默认
				startRemitNum = 0;
				getRemitDataFromServer(initRemitCancelListParamsParames(startRemitNum));
			} else {
				isPullDownRefrashRepaid = true;// 防止重置时候条件变为默认
				startRemitNum = 0;
				getRemitDataFromServer(initRemitCancelListParamsParames(startRemitNum));
			}
		}else if(tag==ORDER_SUCC_FLAG){
				 if (!isRemitQurey) {// 贷款撤销
					isPullDownRefrash = true;
					startRemitWaitNum = 0;
					getDataFromServer(initGetdataParames(startRemitWaitNum));
				} else {
				   isPullDownRefrash = true;// 防止重置时候条件变为默认
				   startRemitWaitNum = 0;
				   getDataFromServer(initGetdataParames(startRemitWaitNum));
				}
		}
	}


	/**
	 * 点击事件回调函数 主界面按钮监听
	 * 
	 */
	private class MyOnClickListener implements View.OnClickListener {

		/**
		 * One handler for the filter, reset, submit and confirm buttons, dispatched on the view
		 * id. Several instances are created, but they hold no state of their own.
		 */
		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			// Opens the filter screen for the current tab: it sets the screen's mode, then
			// initialises and resets its dates before showing it with flag 1.
			case R.id.cancel_query_select:
				if (!isClickTwo) {
					saveUserAction("AP_TR_CA_BT001");
					queryScreenView.setSelfCancel(false);
				} else {
					saveUserAction("AP_TR_CA_BT004");
					queryScreenView.setSelfCancel(true);
				}
				
				queryScreenView.setBaseFragment(MEBTradeCancelFragment.this);
				queryScreenView.initDate();
				queryScreenView.reset();
				setContentViewToSideMemuView(queryScreenView, true, 1);
				break;
			// Clears only the current tab's selection and totals. The rows themselves are not
			// reloaded.
			case R.id.cancel_reset:
				if (!isClickTwo) {
					saveUserAction("AP_TR_CA_BT002");
					cancel_remit_list.reset();// 重置所有内容
					select_num.setText("0");
					select_price.setText("0.00");
				} else {
					saveUserAction("AP_TR_CA_BT005");
					cancel_self_list.reset();
					cancel_selectnum_remit.setText("0");
					cancel_selectprice_remit.setText("0.00");
				}
				hideErrorInfo();
				break;
			// With no ticked row, this shows the "select at least one" message. Otherwise it opens
			// the confirm menu with rows from the active list, converting remit rows so the
			// confirm screen handles one row type.
			case R.id.cancel_submit:
				if (!isClickTwo) {
					saveUserAction("AP_TR_CA_BT003");
					if (cancel_remit_list.getSelectedData() == null || cancel_remit_list.getSelectedData().size() <= 0) {
						showErrorInfo();
					} else {
						if (!isRemitQurey) {
							showSideMenuView(cancel_remit_list, canceWaitlList, 0);
						} else {
							showSideMenuView(cancel_remit_list, canceWaitQuerylList, 0);
						}
					}
				} else {
					saveUserAction("AP_TR_CA_BT006");
					if (cancel_self_list.getSelectedData() == null || cancel_self_list.getSelectedData().size() <= 0) {
						showErrorInfo();
					} else {
						if (!isRapidQuery) {
							showSideMenuView(cancel_self_list, switChWaitModel2RemitModel(cancelRemitList), 0);
						} else {
							showSideMenuView(cancel_self_list, switChWaitModel2RemitModel(cancelRemitQuerylist), 0);
						}
					}
				}
				break;
			// The confirm button submits after the debounce check. A visible list screen means a
			// batch of ticked rows. A hidden one means the detail screen is open, and only the row
			// at position is sent.
			case R.id.cancel_submit_sure:
				if(!isClickTwo)
					saveUserAction("AP_TR_CA_BT016");
				else {
					saveUserAction("AP_TR_CA_BT017");
				}
				long time = System.currentTimeMillis();
				if (time-lastTimeonDoubleTap >=CLICK_TIME) {
					lastTimeonDoubleTap = time;
					if (homeView.getVisibility() == View.VISIBLE) {
						if (!isClickTwo) {
							getTokenIDFromServer(CANCEL_SURE_SUBMIT, isRemitQurey);
						} else {
							remitCancelSubmit(CANCEL_REMIT_SELF_SUBMIT, isRapidQuery);
						}
					} else {
						if (!isClickTwo) {
							getTokenIDFromServer(CANCEL_SURE_SUBMIT, isRemitQurey, position);
						} else {
							remitCancelSubmit(CANCEL_REMIT_SELF_SUBMIT, isRapidQuery, position);
						}
					}
				}
				break;
			}

		}
	}

	/**
	 * Sent as composite and composFlag in the account query. Nothing in this class changes them
	 * from empty.
	 */
	private String mComposite="";
	private String mComposFlag="";
	/**
	 * Operator names keyed by userId, with key 0 for "all". It persists across replies and is
	 * handed to the filter screen.
	 */
	private SparseArray<String> oprList=new SparseArray<String>();
	/**
	 * Pull-down always restarts the current tab from offset 0 with default parameters. Pull-up
	 * sets isPullUpLoad and uses the active list's size as the next offset. For example, 50 rows
	 * shown gives startIndex "50".
	 */
	private class MyOnRefreshListener implements MEBHorVerScrollView.onRefreshListener {

		@Override
		public void onPullDownToRefresh() {

			if (!isClickTwo) {
				isPullDownRefrash = true;
				startRemitWaitNum = 0;
				getDataFromServer(initGetdataParames(startRemitWaitNum));
			} else {
				//汇款撤销 刷新
				isPullDownRefrashRepaid=true;
				startRemitNum=0;
				getRemitDataFromServer(initRemitCancelListParamsParames(startRemitNum));
			}
		}

		/**
		 * In filtered mode the query paging flag is set, so the builder reuses the stored filter
		 * model and the reply appends to the query list instead of replacing it.
		 */
		@Override
		public void onPullUpToRefresh() {
			isPullUpLoad = true;
			if (!isClickTwo) {
				if (!isRemitQurey) {
					isRemitRefrash = true;
					startRemitWaitNum = canceWaitlList.size();
					getDataFromServer(initGetdataParames(startRemitWaitNum), ALL_WAIT_CANCEL_LIST);
				} else {
					isQueryRemitRefrash=true;
					getDataFromServer(initGetdataParames(canceWaitQuerylList.size()),ALL_WAIT_CANCEL_LIST);
				}
			} else {
				//汇款撤销  分页
				if (!isRapidQuery) {
					startRemitNum = cancelRemitList.size();
					isRapidRefrah = true;
					getRemitDataFromServer(initRemitCancelListParamsParames(startRemitNum),ALL_REMIT_CANCEL_LIST);
				} else {
					isQueryRapidRefrah = true;
					getRemitDataFromServer(initRemitCancelListParamsParames(cancelRemitQuerylist.size()),ALL_REMIT_CANCEL_LIST);
					
				}

			}

		}
	}

	/**
	 *  获取listview title的值
	 * 
	 * @param flag
	 * @return
	 */
	private String[] setTitleDateStrArray(int flag) {

		/** 获取头部标题 */
		String[] strs = new String[7];
		// Columns 0 to 5 are the same for both lists. Column 6 is the trade state for flag 0
		// (remit list) or a time column for flag 1 (wait list). Any other flag leaves it null.
		strs[0] = getString(R.string.cancel_apply_num);
		strs[1] = getString(R.string.cancel_receive_name);
		strs[2] = getString(R.string.cancel_receive_num);
		strs[3] = getString(R.string.cancel_amount);
		strs[4] = getString(R.string.cancel_send_name);
		strs[5] = getString(R.string.cancel_send_num);
		if (0 == flag) {
			strs[6] = getString(R.string.cancel_trade_state);
		} else if (1 == flag) {
			strs[6] = getString(R.string.cancel_trade_private_time);
		}
		return strs;
	}
	/**
	 * Formats an amount with grouping and two decimals; "1234567.5" gives "1,234,567.50".
	 * BigDecimal keeps the exact value and DecimalFormat rounds half-even, so "0.125" gives
	 * "0.12". Null, empty, or empty by MEBStringUtil.isEmpty gives "". A non-numeric string is
	 * returned unchanged, and the separators follow the default locale.
	 */
	private String addNonas(String amount) {
		if(!TextUtils.isEmpty(amount)){
			if(MEBStringUtil.isEmpty(amount)){
				amount = "";
			} else {
				BigDecimal bigDecimal;
				try {
					bigDecimal = new BigDecimal(amount);
				} catch (NumberFormatException e) {
					return amount;
				}
				DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
				amount = decimalFormat.format(bigDecimal);
			}
		}else {
			amount = "";
		}
		return amount;
	}
	
	/**
	 * Flag 1 and flag 2 pick different texts, and any other flag shows an empty dialog. Every call
	 * in this class passes 2.
	 */
	private void showNoDate(int flag) {
		String noDataInfo = "";
		if (1 == flag) {
			noDataInfo = getActivity().getString(R.string.cancel_no_moe_info);
		} else if (2 == flag) {
			noDataInfo = getActivity().getString(R.string.cancel_no_duixing_info);
		}
		showMessageDialog(noDataInfo);
	}
	/**
	 * 刷新等待撤销的view
	 * 
	 * @param resultsModel
	 * @param canceWaitlList
	 * @param totalNum
	 * @param isPullUpLoad
	 */
	private void refreshCancelView(MEBEntRemitCancelSubmitResultsModel resultsModel, List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> canceWaitlList, int totalNum, boolean isPullUpLoad) {
		List<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack> list = new ArrayList<MEBEntRemitWaitCancelResultsModel.MEBWaitCancelListResModelPack>();
		List<MEBcancelSucessResultModelPack> sucessList = resultsModel.getCancelSuccessList();
		if(sucessList.size()<=0){
		}
		if (sucessList.size() > 0) {
			String transId;
			for (MEBcancelSucessResultModelPack pack : sucessList) {
				transId = pack.getTransId();

				if (!TextUtils.isEmpty(transId)) {
					for (int i = 0; i < canceWaitlList.size(); i++) {

						if (transId.equals(canceWaitlList.get(i).getTransId())) {
							list.add(canceWaitlList.get(i));
						}
					}
				}
			}
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					canceWaitlList.remove(list.get(i));
				}
				contentCheckArrays = new boolean[] { true, true, true, true, true, true, true };
				boolean flag = true;
				if (canceWaitlList.size() >= 50) {
					flag = false;
				}
				initHorVerScrollViewWidTitleAndWidth(cancel_remit_list, 1, flag, String.valueOf(totalNum));
				MEBEntTradeCancelSetDataUtils.getInstance().setContDataToCancelHorVerView(cancel_remit_list, canceWaitlList, contentCheckArrays, initWidth(cancel_remit_list), 6, 1, totalNum,isPullUpLoad);
				select_num.setText("0");
				select_price.setText("0.00");
			}
		}
		cancel_remit_list.setCheckBoxChecked(false);
	}

	/**
	 * 刷新汇款撤销列表
	 * 
	 * @param enResultsModel
	 * @param cancelRemitList2
	 * @param totalNum
	 * @param isPullUpLoad
	 */
	private void refrashView(MEBEntRemitRetrievesSubmitResultsModel enResultsModel, List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> cancelRemitList2, int totalNum, boolean isPullUpLoad) {
		System.out.println("refrashView---" + totalNum);
		List<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack> list = new ArrayList<MEBEntRemitCancelListResultsModel.MEBTransListResModelPack>();
		List<MEBRetrieveSucessListResModelPack> sucessList = enResultsModel.getRetrieveSuccessList();
		if(sucessList.size()<=0){
		}
		if (sucessList.size() > 0) {
			String transId;
			for (MEBRetrieveSucessListResModelPack pack : sucessList) {
				transId = pack.transId;

				if (!TextUtils.isEmpty(transId)) {
					for (int i = 0; i < cancelRemitList2.size(); i++) {

						if (transId.equals(cancelRemitList2.get(i).getTransId())) {
							list.add(cancelRemitList2.get(i));
						}
					}
				}
			}
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					cancelRemitList2.remove(list.get(i));
				}
				contentCheckArrays = new boolean[] { true, true, true, true, true, true, true };
				boolean flag2 = true;
				if (cancelRemitList2.size() >= 50) {
					flag2 = false;
				}
				initHorVerScrollViewWidTitleAndWidth(cancel_self_list, 0, flag2, String.valueOf(totalNum));
				MEBEntTradeCancelSetDataUtils.getInstance().setContDataToRemitHorVerView(cancel_self_list, cancelRemitList2, contentCheckArrays, initWidth(cancel_self_list), 6, 1, mContext, totalNum,isPullUpLoad);
				cancel_selectnum_remit.setText("0");
				cancel_selectprice_remit.setText("0.00");
			}
		}
		cancel_self_list.setCheckBoxChecked(false);
	}

	/**
	 * Handles failed replies by request code, then calls the base handler.
	 */
	@Override
	public void onTaskFault(Message result) {
		Date curDate;
		List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> list;
		List<String> valueList;
		switch (result.what) {
		// A failed list page leaves query mode and ends any filtered pull-up, so the next request
		// for that tab builds default parameters. The spinner is stopped so the list can be pulled
		// again.
		case ALL_WAIT_CANCEL_LIST:
			isRemitQurey = false;
			isQueryRemitRefrash = false;
			cancel_remit_list.onRefreshComplete();
			break;
		case ALL_REMIT_CANCEL_LIST:
			isRapidQuery = false;
			isQueryRapidRefrah = false;
			cancel_self_list.onRefreshComplete();
			break;
		// With the account query failed, the picker still gets the "all" entry, with an empty
		// account list matching it.
		case CANCEL_REMIT_QUERY_LIST:// 操作员账户查询
			list = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
			 valueList = new ArrayList<String>();
			valueList.add(getResources().getString(R.string.all));
			if (queryScreenView != null) {
				queryScreenView.setList(list);
				queryScreenView.setMvalueList(valueList);
			}
			break;
		// Adds only the "all" operator and closes the progress dialog that getEntOprQueryList
		// opened. This needs the host activity to be a MEBBaseActivity, because of the cast.
		case CANCEL_REMIT_QUERY_OPRLIST:// 操作员类型查询
			oprList.append(0, getResources().getString(R.string.all));
			if (queryScreenView != null) {
				queryScreenView.setOprList(oprList);
			}
			MEBBaseActivity mBaseActivity = (MEBBaseActivity) getActivity();
			mBaseActivity.closeProgressDialog();
			break;
		
	    // Without a server time, the device clock becomes currentServerTime, which the remit date
	    // range is then built from.
	    case DATA_TIME://查询系统时间
			curDate = new Date(System.currentTimeMillis());
			MEBAppContext.currentServerTime=curDate;
			break;
		}
		super.onTaskFault(result);
	}

}
