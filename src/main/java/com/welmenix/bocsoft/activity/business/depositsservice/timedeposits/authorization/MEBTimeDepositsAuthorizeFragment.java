/*
 * Shows time-deposit transactions that wait for authorization in two tabs, one per business type
 * (current-to-term and term-to-current), loads them page by page from
 * MEBTimeDepositsAuthorizeService through MEBBaseAsyncTask, and lets the user open a detail or
 * pass, reject or return one. Each tab keeps its own query params, wait list, scroll models,
 * selection list, total and loaded flag, and the "current" fields alias the active tab's objects;
 * the tab-switch methods repoint them. Pass goes through authorAction with action "5", and the
 * server reply opens a confirm view in the side menu whose button signs and submits. Reject and
 * return open the confirm view first and send their request only on its button. initData reads
 * views bound in initView and the service made in initActivity.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.authorization;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseAsyncTask;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchResultParamsSModel;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth.MEBEntTCCRAuthParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth.MEBEntTCCRAuthResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist.MEBEntTCCRAuthListResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlistdetail.MEBEntTCCRAuthListDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlistdetail.MEBEntTCCRAuthListDetailResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthListPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthpasssign.MEBEntTCCRAuthPassSignResultsSModel;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.authorization.MEBTimeDepositsAuthorizeService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.authorization.MEBAuthorizeQueryView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.authorization.MEBAuthorizeRejectOrRetrunOrPassView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.authorization.MEBSignAction;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate.MEBTimeDepositsFloatDetailView;
import com.cfca.mobile.log.CodeException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the query listener of both query views, so querySubmit receives the
 * parameters the user picks in whichever query view is open.
 */
public class MEBTimeDepositsAuthorizeFragment extends MEBBaseFragment
		implements MEBAuthorizeQueryView.OnQueryListener,
		com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeQueryView.OnSelectReloadListener {
	/**
	 * Header row count passed to both setTitleData and setContentData, so the header and the
	 * content of every result view use the same value, 2.
	 */
	private final int ACC_LIST_HEADER_SIZE =2;
	private View mHomeview;
	private MEBTopSwitchView topSwitchButton;
	/**
	 * Aliases the active tab's selection list; getSelectedItem clears whichever list this points
	 * to at the time.
	 */
	private List< Integer > mCurrentSelectPosition=new ArrayList<>();
	private List< Integer > mCurrent2TermSelectPosition =new ArrayList<>();
	private List< Integer > mTerm2CurrentSelectPosition=new ArrayList<>();
	
	private MEBSideMenuWithTitleView mSideMenu;
	
	/**
	 * Each tab has its own result view; only the one for currentBusinessType is visible.
	 */
	private MEBHorVerScrollView mAuthorizeCurrent2TermResultView;
	private MEBHorVerScrollView mAuthorizeTerm2CurrentResultView;
	/**
	 * Points at the visible tab's result view; every query result and refresh callback is drawn
	 * into it.
	 */
	private MEBHorVerScrollView mCurrentResultView;
	
	/**
	 * One query view per tab, so each tab keeps its own filter screen; both share mSideMenu.
	 */
	private MEBAuthorizeQueryView mAuthorizeCurrent2TermQueryScreenView;
	private MEBAuthorizeQueryView mAuthorizeTerm2CurrentQueryScreenView;
	private MEBAuthorizeQueryView mCurrentQueryView;
	
	private MEBTimeDepositsCommDetailView mTradeDetailView;
	private MEBTimeDepositsFloatDetailView mFloatDetailView;
	
	private Button mQueryBtn;
	private Button mAuthorizePassBtn;
	private Button mAuthorizeRejectBtn;
	private Button mAuthorizeBackBtn;
	
	private MEBTimeDepositsAuthorizeService timeDepositsAuthorizeService;
	
	/**
	 * Set to true only after a QUERY_TYPE_NORMAL result arrives for that tab; a tab switch sends a
	 * first query only while its flag is false.
	 */
	private boolean queryCurrent2TermQueryState;
	private boolean queryTerm2CurrentQueryState;

	/**
	 * Aliases the active tab's wait list. Loads clear and refill the aliased list in place rather
	 * than replacing it, so the per-tab field and this alias stay one object.
	 */
	private List<MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel> currentQueryWaitAuthList;
	private List<MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel> current2TermQueryWaitAuthList=new ArrayList<>();
	private List<MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel> term2CurrentQueryWaitAuthList=new ArrayList<>();
	
	/**
	 * Row models for the result views. A tab's field stays null until its first full load, which
	 * is what handlerPageRemitWaitAuthResult checks for.
	 */
	private List< MEBHorVerScrollViewModels > currentScrollView;
	private List< MEBHorVerScrollViewModels > current2TermScrollView;
	private List< MEBHorVerScrollViewModels > term2CurrentScrollView;
	
	/**
	 * Which confirm view was opened last (reject, return or pass); onMenuHidden compares it with
	 * TYPE_AUTHORISE_QUERY.
	 */
	private int currentAction;
	private int currentBusinessType;
	/**
	 * STATE_RESULT_LIST or STATE_AUTHORIZE_DETAIL; it decides whether actions take their
	 * transaction from the list selection or from mCurrentDetailDiplayModel.
	 */
	private int currentSate;
	
	private static final int QUERY_TYPE_NORMAL = 0;//标准查询
	private static final int QUERY_TYPE_PAGE = 1;//加载更多
	private static final int QUERY_TYPE_REFRESH = 2;//刷新
	
	private static final int STATE_RESULT_LIST = 0;//结果列表
	private static final int STATE_AUTHORIZE_DETAIL = 1;//授权详情
	
	public static final int TYPE_AUTHORISE_REJECT = 0;//	驳回
	public static final int TYPE_AUTHORISE_RETURN = 1;//	退件
	public static final int TYPE_AUTHORISE_PASS = 2;//	通过
	public static final int TYPE_AUTHORISE_QUERY = 3;//	查询

	/**
	 * Used only by endRefresh for its delayed completion.
	 */
	private Handler mHandler = new Handler();

	private TextView mNoticeTotalMessage;
	/**
	 * Per-tab query parameters; currentQueryParams aliases one of them and its startIndex is
	 * rewritten for refresh and paging.
	 */
	private MEBEntTCCRAuthListParamsSModel current2TermQueryParams;
	private MEBEntTCCRAuthListParamsSModel term2CurrentQueryParams;
	private MEBEntTCCRAuthListParamsSModel currentQueryParams;
	/**
	 * Operator filter list for the query views: key 0 holds the "all" label, every other key is a
	 * parsed userId mapped to the operator's name.
	 */
	private SparseArray< String > oprList=new SparseArray<>();
	private MEBAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView;
	/**
	 * Written by the authorization request on its worker thread and read later by authorSign to
	 * fetch the SN random for that conversation.
	 */
	private String currentConversationId;
	/**
	 * Set to the pass confirm view in showAuthorPassView; authorSign hands it the random and lets
	 * it fill the signed data.
	 */
	private MEBSignAction currentAhthPassAction;
	/**
	 * The row whose detail was last requested; authorAction and showAuthorPassView read it while
	 * in detail state.
	 */
	private MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel mCurrentDetailDiplayModel;
	
	/**
	 * Per-tab totals from the server's recordNumber, used for the count label and to decide
	 * whether paging is finished.
	 */
	private int term2CurrentQueryListTotal;
	private int current2TermQueryListTotal;
	private View mView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated root is kept so initView can look up the child views.
		mView = inflater.inflate(R.layout.fragment_time_deposits_authorize, container, false);
		return mView;
	}

	@Override
	protected void initActivity() {
		timeDepositsAuthorizeService = new MEBTimeDepositsAuthorizeService(mContext);
	}

	@Override
	protected void initView() {
		// Container of the list screen; showDetailView hides it and showHomeView shows it again.
		mHomeview = mView.findViewById(R.id.include_time_deposits_query_homeview);
		topSwitchButton = (MEBTopSwitchView) mView
				.findViewById(R.id.topSwitchButton);
		
		 mAuthorizeCurrent2TermResultView = (MEBHorVerScrollView) mView
	                .findViewById(R.id.timedeposits_authorize_cbrt_listview);
		 mAuthorizeTerm2CurrentResultView = (MEBHorVerScrollView) mView
	                .findViewById(R.id.timedeposits_authorize_tb_listview);
		 mTradeDetailView = (MEBTimeDepositsCommDetailView) mView
	                .findViewById(R.id.rapid_authorize_detail_view);
		 mFloatDetailView = (MEBTimeDepositsFloatDetailView) mView
	                .findViewById(R.id.time_deposits_float_authorize_detail_view);
		mNoticeTotalMessage = (TextView) mView.findViewById(R.id.tv_notice_total_message);
		// The count label starts at 0 until the first list result calls setTotalNum.
		mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x, "0"));
	
	        // Both detail views get this fragment and their author view type, and stay hidden
	        // until showDetailView picks one by isFloatRate.
	        mTradeDetailView.setBaseFragment(this);
			mTradeDetailView
	                .setViewType(MEBTimeDepositsCommDetailView.ViewType.AUTHOR);
	        mTradeDetailView.setBaseFragment(this);
	        mTradeDetailView.setVisibility(View.GONE);
	        

			mFloatDetailView
				.setBaseFragment(this);
	        mFloatDetailView
	                .setViewType(MEBTimeDepositsFloatDetailView.TimeFloatViewType.FLOAT_AUTHOR);
	        mFloatDetailView.setBaseFragment(this);
	        mFloatDetailView.setVisibility(View.GONE);
	  mQueryBtn = (Button) mView.findViewById(R.id.btn_authorize_query);
      // The side menu hosts both query views and every confirm view through showTipsView.
      mSideMenu = getRightSideMenu();
      mAuthorizePassBtn =(Button) mView.findViewById(R.id.authorize_pass_btn);
      mAuthorizeBackBtn =(Button) mView.findViewById(R.id.authorize_back_btn);
      mAuthorizeRejectBtn =(Button) mView.findViewById(R.id.authorize_reject_btn);
	
      // Starts on the current-to-term tab, matching setSelect(0) and the result view that
      // initResultListView makes visible.
      currentBusinessType = MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM;
		initTransTypeActionBar();
		initResultListView();
		initQueryView();
	}

	@Override
	protected void initData() {
		initViewData();
		// First load of the default tab; as a NORMAL query it also marks that tab as loaded.
		getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
	}

	@Override
	protected void setListener() {
		mQueryBtn.setOnClickListener(queryBtnClickListener);
		topSwitchButton.setTopClickListener(queryCheckedChangeListener);
		mAuthorizePassBtn.setOnClickListener(authorizePassClickListener);
		mAuthorizeBackBtn.setOnClickListener(authorizeBackClickListener);
		mAuthorizeRejectBtn.setOnClickListener(authorizeRejectClickListener);
		mTradeDetailView.setViewListener(detailItemClickLinstener);
		mFloatDetailView.setViewListener(floatDetailIteemClickListener);
	}
	
	private void initTransTypeActionBar() {
		topSwitchButton.setButtonText(getText(R.string.time_deposit_title_saving),getText(R.string.time_deposit_title_withdraw));
		// Index 0 is the current-to-term tab, index 1 the term-to-current tab, as handled in
		// onTopClick.
		topSwitchButton.setSelect(0);
	}
	


	/**
	 * Shows the current-to-term view, hides the other, sets both up with their own headers and
	 * points mCurrentResultView at the visible one.
	 */
	private void initResultListView() {
		mAuthorizeCurrent2TermResultView.setVisibility(View.VISIBLE);
		mAuthorizeTerm2CurrentResultView.setVisibility(View.GONE);
		initHorVerScrollView(mAuthorizeCurrent2TermResultView, MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM);
		initHorVerScrollView(mAuthorizeTerm2CurrentResultView, MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT);
		mCurrentResultView=mAuthorizeCurrent2TermResultView;
	}

	/**
	 * Gives a result view single selection, the refresh mode, the shared row-click and refresh
	 * listeners, and a header built for transType.
	 */
	private void initHorVerScrollView(MEBHorVerScrollView scrollView
			                           ,int transType) {
		
			scrollView.setRadioButton(true);
			scrollView.setRefreshMode(3);
			scrollView.setOnItemClickListener(resultListItemClickListener);
			scrollView.setOnRefreshListener(resultListRefreshListener);
			scrollView.setTitleData(
					MEBTimeDepositsAuthorizeHelper.bulidHScrollHeader(mContext, transType),
					ACC_LIST_HEADER_SIZE);
	}

	/**
	 * Builds one query view per tab on the shared side menu and starts with the current-to-term
	 * one.
	 */
	private void initQueryView() {
		mAuthorizeCurrent2TermQueryScreenView=new MEBAuthorizeQueryView(
				           mContext, mSideMenu);
		mAuthorizeTerm2CurrentQueryScreenView=new  MEBAuthorizeQueryView(
				mContext, mSideMenu);
		mAuthorizeCurrent2TermQueryScreenView.setOnQueryListener(this);
		mAuthorizeTerm2CurrentQueryScreenView.setOnQueryListener(this);
		mCurrentQueryView = mAuthorizeCurrent2TermQueryScreenView;
	}

	/**
	 * Resets both loaded flags, the list state and every per-tab list, starts the operator list
	 * request, creates default query params and points the aliases at the current-to-term tab.
	 * currentScrollView takes whatever current2TermScrollView holds, null before any load.
	 */
	private void initViewData() {
		queryCurrent2TermQueryState = false;
		queryTerm2CurrentQueryState = false;
		currentSate =STATE_RESULT_LIST;
		
		mCurrentSelectPosition = new ArrayList<>();
		mCurrent2TermSelectPosition =new ArrayList<>();
		mTerm2CurrentSelectPosition=new ArrayList<>();
		
		current2TermQueryWaitAuthList=new ArrayList<>();
		term2CurrentQueryWaitAuthList=new ArrayList<>();
		
		// false because this path shows no progress dialog of its own to close.
		getEntOprQueryList(false);
		initQueryParamsData();
			
		currentQueryWaitAuthList =current2TermQueryWaitAuthList;
		mCurrentSelectPosition = mCurrent2TermSelectPosition;
		currentScrollView=current2TermScrollView;
		
	}
	
	private  void initQueryParamsData(){
		current2TermQueryParams =MEBTimeDepositsAuthorizeHelper.createDefaultTimeDepositsAuthListParamsModel(MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM);
		term2CurrentQueryParams =MEBTimeDepositsAuthorizeHelper.createDefaultTimeDepositsAuthListParamsModel(MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT);
		currentQueryParams =current2TermQueryParams;
	}
	
	 /**
	  * Fetches the operators and rebuilds oprList from them; closeDialog is true only when
	  * selectReload has shown a progress dialog first, so the dialog is closed on success and on
	  * failure.
	  */
	 private void getEntOprQueryList(final boolean closeDialog) {
	        MEBEntOprQueryListParamsSModel oprQueryListModel = new MEBEntOprQueryListParamsSModel();
	        MEBBaseAsyncTask< MEBEntOprQueryListParamsSModel, Integer, MEBEntOprQueryListResultSModel> task =
	                new MEBBaseAsyncTask< MEBEntOprQueryListParamsSModel, Integer,  MEBEntOprQueryListResultSModel>(mBaseActivity) {
	            @Override
	            protected MEBEntOprQueryListResultSModel onCall(
	                    MEBEntOprQueryListParamsSModel params) throws Exception {

	                return timeDepositsAuthorizeService.getEntOprQueryList(params);
	            }

	            @Override
	            protected void onResult(MEBEntOprQueryListResultSModel result) {
	            	
	              if (closeDialog)
	                  closeProgressDialog();
	              List< MEBEntOprQueryResultSModel> resultlist =result.mResultList;
	               fetchSelectOprList(resultlist, oprList);
	            }

	            @Override
	            protected void onException(Exception exception) {
	            	if (closeDialog)
	            	    closeProgressDialog();
	            }
	        };
	        task.execute(oprQueryListModel);

	    }
	
	/**
	 * Puts a view into the side menu with a title and shows it. The hidden listener is set again
	 * on each call because onMenuHidden removes it after it fires once.
	 */
	private void showTipsView(View tipView, final int ids) {
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

	@Override
    public void onTaskSuccess(Message result) {

    }
	

    /**
     * Builds row models for one page, stores them as the active tab's models and replaces the
     * visible content. Callers pass the page size as totalSize, not the server total.
     */
    private void handlerRemitWaitAuthResult( int totalSize
    		                 ,List< MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel> list) {
		List< MEBHorVerScrollViewModels> buildHScrollViewModels
                              = MEBTimeDepositsAuthorizeHelper.buildResultScrollViewModels(mContext
                                                                 ,currentBusinessType, list, true);
		if(currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM){
			current2TermScrollView = buildHScrollViewModels;
			currentScrollView = current2TermScrollView;
		}else{
			term2CurrentScrollView = buildHScrollViewModels;
			currentScrollView = term2CurrentScrollView;
		}
		mCurrentResultView.setContentData(currentScrollView, totalSize, ACC_LIST_HEADER_SIZE);
    }
    
    /**
     * Appends this page's models to currentScrollView in place, so the tab's own model list grows
     * too, since both names refer to one list. If no full load has set currentScrollView for the
     * active tab, the page is shown as a full load.
     */
    private void handlerPageRemitWaitAuthResult( int totalSize
    		                 ,List< MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel> list) {
		if (currentScrollView == null) {
			handlerRemitWaitAuthResult(totalSize, list);
			return;
		}
		List< MEBHorVerScrollViewModels> buildHScrollViewModels
                              = MEBTimeDepositsAuthorizeHelper.buildResultScrollViewModels(mContext
                                                                 ,currentBusinessType, list, true);
	    currentScrollView.addAll(buildHScrollViewModels);
		// totalSize is again the size of the newly loaded page only, as passed by the caller.
		mCurrentResultView.setContentData(currentScrollView, totalSize, ACC_LIST_HEADER_SIZE);
    }

	public MEBTopSwitchView.TopClickListener queryCheckedChangeListener = new MEBTopSwitchView.TopClickListener() {

		@Override
		public void onTopClick(String tag, int pos) {
			// Records a tab-specific action code before switching; positions other than 0 and 1
			// are ignored.
			if (pos == 0) {
				saveUserAction("AP_TD_AU_BS001");
				current2TermChecked();
			} else if (pos == 1) {
				saveUserAction("AP_TD_AU_BS002");
				term2CurrentChecked();
			}
		}

		@Override
		public void onReClick(String tag, int pos) {
		}
	};


	/**
	 * Shows the current-to-term view and repoints every alias (query view, params, result view,
	 * wait list, models, selection) at that tab. The label shows the stored total, and a query is
	 * sent only if the tab has never been loaded.
	 */
	private void current2TermChecked() {
		mAuthorizeCurrent2TermResultView.setVisibility(View.VISIBLE);
		// INVISIBLE here, where initResultListView used GONE.
		mAuthorizeTerm2CurrentResultView.setVisibility(View.INVISIBLE);
		currentBusinessType =MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM;
		mCurrentQueryView = mAuthorizeCurrent2TermQueryScreenView;
		currentQueryParams =current2TermQueryParams;
		mCurrentResultView=mAuthorizeCurrent2TermResultView;
		currentQueryWaitAuthList = current2TermQueryWaitAuthList;
		currentScrollView=current2TermScrollView;
		mCurrentSelectPosition =  mCurrent2TermSelectPosition;
		mNoticeTotalMessage.setText(mContext.getString(
				R.string.deposit_count_x,
				getTotalNum()));
		if (!queryCurrent2TermQueryState) {
			getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
		}
	}

	/**
	 * Mirror of current2TermChecked for the term-to-current tab.
	 */
	private void term2CurrentChecked() {
		mAuthorizeCurrent2TermResultView.setVisibility(View.INVISIBLE);
		mAuthorizeTerm2CurrentResultView.setVisibility(View.VISIBLE);
		currentBusinessType =MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT;
		mCurrentQueryView = mAuthorizeTerm2CurrentQueryScreenView;
		mCurrentResultView=mAuthorizeTerm2CurrentResultView;
		currentQueryParams =term2CurrentQueryParams;
		currentQueryWaitAuthList = term2CurrentQueryWaitAuthList;
		mCurrentSelectPosition = mTerm2CurrentSelectPosition;
		currentScrollView=term2CurrentScrollView;
		mNoticeTotalMessage.setText(mContext.getString(
				R.string.deposit_count_x,
				getTotalNum()));
		if (!queryTerm2CurrentQueryState) {
			getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
		}
	}

	/**
	 * Sends currentQueryParams and merges the reply by code. NORMAL and REFRESH clear the list and
	 * show this page alone; only NORMAL marks the tab loaded. PAGE appends to the list and to the
	 * row models. The list, view and tab fields are read when the result arrives, so they belong
	 * to whichever tab is active then.
	 */
	private void getEntRemitWaitAuthorizeQueryNet(final int code) {
	 
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBBaseAsyncTask<MEBEntTCCRAuthListParamsSModel, Integer, MEBEntTCCRAuthListResultsSModel> task = 
				new MEBBaseAsyncTask<MEBEntTCCRAuthListParamsSModel, Integer, MEBEntTCCRAuthListResultsSModel>(
				mBaseActivity) {
			@Override
			protected MEBEntTCCRAuthListResultsSModel onCall(
					MEBEntTCCRAuthListParamsSModel params) throws Exception {
				
				return timeDepositsAuthorizeService.getEntTCCRAuthList(params);
			}

			@Override
			protected void onResult(MEBEntTCCRAuthListResultsSModel result) {
				// Ends the pull-to-refresh indicator before any branch, so empty results end it
				// too.
				mCurrentResultView.onRefreshComplete();
				if((code ==QUERY_TYPE_NORMAL ||code ==QUERY_TYPE_REFRESH)){
					if(currentQueryWaitAuthList !=null){
						currentQueryWaitAuthList.clear();
					}
					if(code ==QUERY_TYPE_NORMAL){
						updateQueryState();
					}
				}
				closeProgressDialog();
				// For NORMAL and REFRESH the list was just cleared, so it equals this page; for
				// PAGE it grows, for example 50 loaded plus a page of 20 gives 70.
				currentQueryWaitAuthList.addAll(result.waitAuthList);
				// recordNumber is parsed as an int and becomes the active tab's total and the
				// label text.
				setTotalNum(Integer.parseInt(result.recordNumber));
				
				if(code ==QUERY_TYPE_NORMAL ||code ==QUERY_TYPE_REFRESH){
					// An empty full load shows a no-record message and clears the view content.
					if (currentQueryWaitAuthList.size() == 0) {
						showMessageDialog(mContext.getString(R.string.cancel_no_duixing_info));
						mCurrentResultView.setContentData(null,0);
					}else{
						handlerRemitWaitAuthResult( result.waitAuthList.size()
		    		                 ,result.waitAuthList);
						
						// After 200 ms the view scrolls fully left and selects row 0, so a new
						// list starts at its first row.
						mCurrentResultView.postDelayed(new Runnable() {

							@Override
							public void run() {
								mCurrentResultView.scrollAllViewToLeft();
								mCurrentResultView.setSelection(0);
							}
						}, 200);
					}
				}else{
					// In paging the list holds earlier pages too, so this size is 0 only when
					// nothing was loaded before and the page is empty.
					if(currentQueryWaitAuthList.size() == 0){
						showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
						mCurrentResultView.setContentData(null,0);
					}else{
						handlerPageRemitWaitAuthResult( result.waitAuthList.size()
		    		                                      ,result.waitAuthList);
					}
				}
			   
			}

			@Override
			protected void onException(Exception exception) {
				// Base handling runs first; the refresh indicator is ended after 200 ms, and a
				// failed REFRESH also clears the shown content.
				super.onException(exception);
				
				mCurrentResultView.postDelayed(new Runnable() {
					@Override
					public void run() {
						mCurrentResultView.onRefreshComplete();
					}
				}, 200);
				if(code ==QUERY_TYPE_REFRESH){
					mCurrentResultView.setContentData(null,0);
				}
			}
		};
		task.execute(currentQueryParams);
	}

	/**
	 * Sends one authorization action. On the worker thread it opens a conversation, stores its id
	 * for authorSign and adds a token. A reply to a pass ("5") opens the pass confirm view;
	 * replies to other actions go to the already open confirm view.
	 */
	private void getEntRemitAuthorizeQueryNet(MEBEntTCCRAuthParamsSModel submitParamsModel,
			                                       final String abnormalFlag) {
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		// isNeedSign and action are read before the task runs, for use in onResult.
		final String isNeedSign =submitParamsModel.isNeedSign;
		final String action=submitParamsModel.action;
		MEBBaseAsyncTask<MEBEntTCCRAuthParamsSModel, Integer,  MEBEntTCCRAuthResultsSModel> baseAsyncTask = 
				new MEBBaseAsyncTask<MEBEntTCCRAuthParamsSModel, Integer,  MEBEntTCCRAuthResultsSModel>(
				mBaseActivity) {

			@Override
			protected MEBEntTCCRAuthResultsSModel onCall(
					MEBEntTCCRAuthParamsSModel params) throws Exception {
				
				String conversationId =timeDepositsAuthorizeService.createConversation();
				currentConversationId = conversationId;
				String tokenId= timeDepositsAuthorizeService.getToken();
				params.token = tokenId;
				params.conversationId = conversationId;
				return timeDepositsAuthorizeService.entTCCRAuth(params);
			}

			@Override
			protected void onResult(MEBEntTCCRAuthResultsSModel result) {
				// For a pass with a null result neither the confirm view is opened nor the dialog
				// closed in this method.
				if("5".equals(action)){
					if(result !=null){
						showAuthorPassView(result,isNeedSign,abnormalFlag);
						closeProgressDialog();
					}
				}else{
					closeProgressDialog();
				   if(mAuthorizeConfirmView !=null){
					   mAuthorizeConfirmView.processForReturnResult(result);
				   }
				}

			}
		};
		baseAsyncTask.execute(submitParamsModel);
	}
	
    /**
     * Requests one transaction's detail for the active business type and copies the reply, field
     * by field, into the model of the detail views.
     */
    public void getEntRemitQueryDetail(String transId) {
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntTCCRAuthListDetailParamsSModel params = new MEBEntTCCRAuthListDetailParamsSModel();
        params.transId = transId;
        params.businessType = String.valueOf(currentBusinessType);
        MEBBaseAsyncTask<MEBEntTCCRAuthListDetailParamsSModel, Integer, MEBEntTCCRAuthListDetailResultsSModel> task =
                new MEBBaseAsyncTask<MEBEntTCCRAuthListDetailParamsSModel, Integer,MEBEntTCCRAuthListDetailResultsSModel>(mBaseActivity) {
                	
                    @Override
                    protected MEBEntTCCRAuthListDetailResultsSModel onCall(
                    		MEBEntTCCRAuthListDetailParamsSModel requestParas)
                            throws Exception {
                        return timeDepositsAuthorizeService
                                .entTCCRAuthListDetail(requestParas);
                    }

                    @Override
                    protected void onResult(
                    		MEBEntTCCRAuthListDetailResultsSModel model) {
                        closeProgressDialog();
                        MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel =
                                new MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel();
                        detailModel.appointTransDate = model.appointTransDate;
                        detailModel.autoDepositFlag = model.autoDepositFlag;
                        detailModel.currentAccountId = model.currentAccountId;
                        detailModel.termAccountId = model.termAccountId;
                        detailModel.currentAccount = model.currentAccount;
                        detailModel.currentAccountName = model.currentAccountName;
                        detailModel.curAccBranchName = model.curAccBranchName;
                        detailModel.termAccount = model.termAccount;
                        detailModel.termAccountName = model.termAccountName;
                        detailModel.transId =model.transId;
                        detailModel.businessId=model.businessId;
                        detailModel.termAccBranchName = model.termAccBranchName;
                        detailModel.depositType = model.depositType;
                        detailModel.depositCurCode = model.depositCurCode;
                        detailModel.depositAmount = model.depositAmount;
                        detailModel.depositMode = model.depositMode;

                        detailModel.withDrawAmount = model.withDrawAmount;
                        detailModel.withDrawMode = model.withDrawMode;
                        detailModel.dueDate = model.dueDate;

                        detailModel.valueDate = model.valueDate;
                        detailModel.cdNO = model.cdNO;
                        detailModel.cdPeriod = model.cdPeriod;
                        
                        detailModel.transStatus =model.transStatus;
                        detailModel.depositDate = model.depositDate;
                        detailModel.businessType=model.businessType;
                        detailModel.firstConsignDate = model.firstConsignDate;
                        detailModel.furInfo = model.furInfo;
                        detailModel.rate =  model.rate;
                        // The detail view's endDateDeal field is filled from the reply's
                        // dueHandleMode.
                        detailModel.endDateDeal = model.dueHandleMode;
                        
                        
                        detailModel.lowLimit=model.lowLimit;
                        detailModel.highLimit=model.highLimit;
                        detailModel.rateDate=model.rateDate;
                        detailModel.rateMode=model.rateMode;
                        detailModel.floatValue=model.floatValue;

                        // isFloatRate picks the float-rate detail view or the common one.
                        showDetailView(model.isFloatRate,detailModel);
                    }
                };
        task.execute(params);
    }
	
	/**
	 * Submits a pass signed by a CA. The signed data is already in requestParas from the CA
	 * listener, so only a token is added; a CodeException shows the verify-error message instead
	 * of the base handling.
	 */
	private void caAthorSign(final MEBEntTCCRAuthListPassSignParamsSModel requestParas) {
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBBaseAsyncTask<MEBEntTCCRAuthListPassSignParamsSModel, Integer, MEBEntTCCRAuthPassSignResultsSModel > task = 
				new MEBBaseAsyncTask<MEBEntTCCRAuthListPassSignParamsSModel, Integer, MEBEntTCCRAuthPassSignResultsSModel >(
				mBaseActivity) {
			@Override
			protected MEBEntTCCRAuthPassSignResultsSModel  onCall(
					MEBEntTCCRAuthListPassSignParamsSModel requestParas) throws Exception {
				String token= timeDepositsAuthorizeService.getToken();
				requestParas.token = token;
				return timeDepositsAuthorizeService.entAuthorPassSign(requestParas);
			}	
			    
			@Override
			protected void onResult( MEBEntTCCRAuthPassSignResultsSModel result) {
				closeProgressDialog();
				mAuthorizeConfirmView.processForReturnResult(result);

			}

			@Override
			protected void onException(Exception e) {
				if(e instanceof  CodeException){
					showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
				}else{
					super.onException(e);
				}
			}

		};
		task.execute(requestParas);
	}
	
	
/**
 * Submits a pass without a CA. On the worker thread it fetches a token and an SN random for
 * currentConversationId, gives the random to the confirm view and lets it write the signed data
 * into requestParas. It relies on currentAhthPassAction and currentConversationId set by the pass
 * flow.
 */
private void authorSign(final MEBEntTCCRAuthListPassSignParamsSModel requestParas) {
	showProgressDialog(mContext.getString(R.string.net_loadding_data));
	MEBBaseAsyncTask<MEBEntTCCRAuthListPassSignParamsSModel, Integer, MEBEntTCCRAuthPassSignResultsSModel > task = 
			new MEBBaseAsyncTask<MEBEntTCCRAuthListPassSignParamsSModel, Integer, MEBEntTCCRAuthPassSignResultsSModel >(
			mBaseActivity) {
		@Override
		protected MEBEntTCCRAuthPassSignResultsSModel  onCall(
				MEBEntTCCRAuthListPassSignParamsSModel requestParas) throws Exception {
			String token= timeDepositsAuthorizeService.getToken();
			String random = timeDepositsAuthorizeService.getSNRandom(currentConversationId);

			requestParas.token = token;
			currentAhthPassAction.setSNRandom(random);
			currentAhthPassAction.getSignedData(requestParas);

			return timeDepositsAuthorizeService.entAuthorPassSign(requestParas);
		}	
		    
		@Override
		protected void onResult( MEBEntTCCRAuthPassSignResultsSModel result) {
			closeProgressDialog();
			mAuthorizeConfirmView.processForReturnResult(result);

		}

		@Override
		protected void onException(Exception e) {
			if(e instanceof  CodeException){
				showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
			}else{
				super.onException(e);
			}
			
		}

	};
	task.execute(requestParas);
}
	
	/**
	 * Sends the return note for one transaction as a message with a single transId. It shows no
	 * progress dialog and its onException does nothing, so a failure here is not shown.
	 */
	private void getEntMsgBoardBatchSubmit(String transId,String editMsg) {
		
		MEBEntMsgBoardBatchSubmitParamsSModel model  =new MEBEntMsgBoardBatchSubmitParamsSModel();
		model.transIdList.add(transId);
		model.message = editMsg;
		MEBBaseAsyncTask<MEBEntMsgBoardBatchSubmitParamsSModel, Integer, MEBEntMsgBoardBatchResultParamsSModel> task = 
				new MEBBaseAsyncTask<MEBEntMsgBoardBatchSubmitParamsSModel, Integer, MEBEntMsgBoardBatchResultParamsSModel>(
				mBaseActivity) {

			@Override
			protected MEBEntMsgBoardBatchResultParamsSModel  onCall(
					MEBEntMsgBoardBatchSubmitParamsSModel params) throws Exception {
				
				timeDepositsAuthorizeService.getMsgBoardListQuery(params);
				return super.onCall(params);
			}
						
			@Override
			protected void onException(Exception exception) {
			}
		};
		task.execute(model);
	}
	
	/**
	 * Builds the pass confirm view from the auth reply. isNeedSign "1" copies named fields and
	 * passes 4 when abnormalFlag is "1", else 0; otherwise successFlag "0" copies fields by
	 * reflection and passes 1; anything else copies by reflection, passes 2 and uses returnCode as
	 * the error message. Example: isNeedSign "0", successFlag "1" takes the last branch.
	 */
	private void showAuthorPassView(
			final MEBEntTCCRAuthResultsSModel result,
			String isNeedSign,String abnormalFlag) {
		currentAction = TYPE_AUTHORISE_PASS;
		String successFlag = result.successFlag;
		MEBAuthorizeRejectOrRetrunOrPassView.ViewModel viewmodel = null;
		int authorResult;
		String errorMessage="";
		if("1".equals(isNeedSign)){
			viewmodel=createRejectOrReturnOrPassViewModelInstanceFromAuthResult(result);
			if("1".equals(abnormalFlag)){
				authorResult=4;
			}else{
				authorResult=0;
			}
		}else if("0".equals(successFlag)){
			viewmodel=createRejectOrReturnOrPassViewModelInstance(result);
			authorResult=1;
		}else{
			viewmodel=createRejectOrReturnOrPassViewModelInstance(result);
			errorMessage=result.returnCode;
			authorResult=2;
		}
		mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
				mBaseActivity, currentAction, 
				viewmodel,authorResult,errorMessage);
		// The sign request takes its transaction from the list selection or from the detail row,
		// depending on currentSate.
		final  MEBEntTCCRAuthListPassSignParamsSModel paramsModel=new MEBEntTCCRAuthListPassSignParamsSModel();
		currentAhthPassAction=mAuthorizeConfirmView;
		if(currentSate ==STATE_RESULT_LIST){
			// In list state authorAction has already refused an empty selection before the auth
			// request was sent.
			MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel currentSelectedTrans =getSelectedItem();
			paramsModel.transId=currentSelectedTrans.transId;
			paramsModel.timestampNanos=currentSelectedTrans.timestampNanos;
			paramsModel.timestampTime=currentSelectedTrans.timestampTime;
			paramsModel.businessType=String.valueOf(currentBusinessType);
		}else{
			paramsModel.transId=mCurrentDetailDiplayModel.transId;
			paramsModel.timestampNanos=mCurrentDetailDiplayModel.timestampNanos;
			paramsModel.timestampTime=mCurrentDetailDiplayModel.timestampTime;
			paramsModel.businessType=String.valueOf(currentBusinessType);
		}
		

		mAuthorizeConfirmView.setBaseFragment(this);
		
		// For the CA login type the signature arrives through this listener, which stores it in
		// the request and submits it with caAthorSign.
		if(MEBAppContext.mContext.getLogin_type().equals(
				MEBAppConst.USERTYPE.CA_TYPE)){
			mAuthorizeConfirmView.setCAAuthorListener(new MEBCAAuthorView.CAAuthorListener() {
				
				@Override
				public void caSignSuccess(MEBCAAuthorView authorView, String signResult) {
					paramsModel._signedData=signResult;
					caAthorSign(paramsModel);
				}
			});
		}
		
		// CA users start CA signing on the reply's plain data; other users record a tab-specific
		// code and submit with authorSign only when isEmiptyVerifySipBox returns true.
		mAuthorizeConfirmView.setConfirmBtnOnClick(new View.OnClickListener() {
		
			
			@Override
			public void onClick(View v) {
				if(MEBAppContext.mContext.getLogin_type().equals(
						MEBAppConst.USERTYPE.CA_TYPE)){
					mAuthorizeConfirmView.caSingn(result._plainData);
				}else{
					switch (currentBusinessType) {
						case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
							saveUserAction("AP_TD_AU_BT009");
							break;
						case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
							saveUserAction("AP_TD_AU_BT028");
							break;
					}
					if(mAuthorizeConfirmView.isEmiptyVerifySipBox()){
						authorSign(paramsModel);
					}
				}
			}
		});
		showTipsView(mAuthorizeConfirmView,
				R.string.authorize_pass);
	}

	
	/**
	 * Opens the reject confirm view for the given model; its button records a tab-specific code
	 * and sends action "4" through authorAction, whose reply comes back to this view.
	 */
	private void showAuthorRejectView(
			MEBAuthorizeRejectOrRetrunOrPassView.ViewModel viewmodel) {
		currentAction = TYPE_AUTHORISE_REJECT;	
		mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
				mContext, currentAction,viewmodel);
	
		mAuthorizeConfirmView.setRejectBtnOnClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (currentBusinessType) {
					case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
						saveUserAction("AP_TD_AU_BT005");
						break;
					case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
						saveUserAction("AP_TD_AU_BT024");
						break;
				}
				authorAction(TYPE_AUTHORISE_REJECT);
			}
		});
		
		showTipsView(mAuthorizeConfirmView, R.string.authorize_reject);
	}

	/**
	 * Opens the return confirm view; its button sends action "3" through authorAction and, when
	 * the note is not blank after trimming, also submits the note for the model's transId. The two
	 * requests run independently.
	 */
	private void showAuthorReturnView( final MEBAuthorizeRejectOrRetrunOrPassView.ViewModel viewmodel) {
		currentAction =TYPE_AUTHORISE_RETURN;
		mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
				mContext, currentAction,viewmodel);
		mAuthorizeConfirmView.setReturnBtnOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (currentBusinessType) {
					case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
						saveUserAction("AP_TD_AU_BT007");
						break;
					case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
						saveUserAction("AP_TD_AU_BT026");
						break;
				}
				// The note is read before authorAction runs.
				String editMsg =mAuthorizeConfirmView.getEditMsg();
				authorAction(TYPE_AUTHORISE_RETURN);
				if(editMsg !=null &&!"".equals(editMsg.trim())){
					getEntMsgBoardBatchSubmit(viewmodel.transId, editMsg);
				}
			}
		});
	
		showTipsView(mAuthorizeConfirmView, R.string.authorize_back);
	}
	
	/**
	 * Builds the auth request from the detail row in detail state, or from the list selection
	 * otherwise, where an empty selection shows a prompt and sends nothing. The code is mapped to
	 * an action string: RETURN to "3", REJECT to "4", PASS to "5"; for example
	 * TYPE_AUTHORISE_REJECT (0) sends "4".
	 */
	private void authorAction(final int code) {
		MEBEntTCCRAuthParamsSModel submitParamsModel ;
		String abnormalFlag;
		if(currentSate ==STATE_AUTHORIZE_DETAIL){
			submitParamsModel=new MEBEntTCCRAuthParamsSModel();
			submitParamsModel.transId = mCurrentDetailDiplayModel.transId;
			submitParamsModel.businessType=String.valueOf(currentBusinessType);
			submitParamsModel.timestampTime =mCurrentDetailDiplayModel.timestampTime;
			submitParamsModel.timestampNanos=mCurrentDetailDiplayModel.timestampNanos;
			submitParamsModel.isNeedSign = mCurrentDetailDiplayModel.isNeedSign;
			abnormalFlag= mCurrentDetailDiplayModel.abnormalFlag;
		}else{
			MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel currentSelectedTrans =getSelectedItem();
			if(currentSelectedTrans ==null){
			   showMessageDialog(mContext.getString(R.string.please_select_one));
			   return ;
			}
			submitParamsModel = new MEBEntTCCRAuthParamsSModel();
			submitParamsModel.transId=currentSelectedTrans.transId;
			submitParamsModel.timestampTime=currentSelectedTrans.timestampTime;
			submitParamsModel.timestampNanos =currentSelectedTrans.timestampNanos;
			submitParamsModel.isNeedSign = currentSelectedTrans.isNeedSign;
			submitParamsModel.businessType=String.valueOf(currentBusinessType);
			abnormalFlag=currentSelectedTrans.abnormalFlag;
		}

		if(code == TYPE_AUTHORISE_RETURN){
			submitParamsModel.action="3";
		}else if(code == TYPE_AUTHORISE_REJECT){
			submitParamsModel.action="4";
		}else if(code == TYPE_AUTHORISE_PASS){
			submitParamsModel.action="5";
		}
		getEntRemitAuthorizeQueryNet(submitParamsModel,abnormalFlag);
	}

	@Override
	public void querySubmit(MEBEntTCCRAuthListParamsSModel queryParams) {
		hiddenTipsMenu();
		switch (currentBusinessType) {
			case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
				saveUserAction("AP_TD_AU_BT019");
				break;
			case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
				saveUserAction("AP_TD_AU_BT033");
				break;
		}
		currentQueryParams=queryParams;
		currentQueryParams.businessType=String.valueOf(currentBusinessType);
		if(currentQueryParams !=null){
			String businessType = currentQueryParams.businessType;
			if(Integer.toString(MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM).equals(businessType)){
				this.current2TermQueryParams =currentQueryParams;
			}else if(Integer.toString(MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT).equals(businessType)){
				this.term2CurrentQueryParams =currentQueryParams;
			}
		}
		getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
	}


	/**
	 * Rebuilds the operator list: key 0 gets the "all" label, then each operator's userId, parsed
	 * as an int, maps to its name. A repeated userId keeps the last name, a userId of 0 replaces
	 * the "all" label, and a non-numeric userId throws NumberFormatException.
	 */
	private void fetchSelectOprList(List< MEBEntOprQueryResultSModel> resultListModel
			                             ,SparseArray< String> targetArray) {
    	targetArray.clear();
    	List< MEBEntOprQueryResultSModel> mOprList=resultListModel;
        targetArray.append(0, mContext.getString(R.string.all));
        for(int index=0;index<mOprList.size();index++){
        	StringBuffer sb =new StringBuffer();
			sb.append(mOprList.get(index).name);
			targetArray.append(Integer.parseInt( mOprList.get(index).userId), sb.toString());
        }
      
    }
    
    /**
     * Returns the row for the first selected index of the visible result view, or null when
     * nothing is selected. The index is applied to currentQueryWaitAuthList, so view rows must
     * stay in the same order as that list. The active tab's selection list is cleared on every
     * call.
     */
    private MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel getSelectedItem() {
        mCurrentSelectPosition.clear();
        List< Integer > selectList = mCurrentResultView.getSelectedData();
        if (selectList == null || selectList.size() == 0) {
            return null;
        }else {
            return currentQueryWaitAuthList.get(selectList.get(0));
        }
    }
    
    /**
     * Enters detail state and hides the list screen. Only isFloatRate "1" selects the float-rate
     * view; any other value, null included, selects the common detail view.
     */
    private void showDetailView(
    		String isFloatRate,MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel) {
        currentSate=STATE_AUTHORIZE_DETAIL;
        mHomeview.setVisibility(View.GONE);
        if(!"1".equals(isFloatRate)){
        	mTradeDetailView.updateDetailData(detailModel);
            mTradeDetailView.setVisibility(View.VISIBLE);
        }else{
        	mFloatDetailView.updateDetailData(detailModel);
        	mFloatDetailView.setVisibility(View.VISIBLE);
        }
        
    }
    
    private void hiddenTipsMenu() {
        mSideMenu.hiddenMenu();
    }

    /**
     * Returns to list state and hides both detail views, so later actions read the list selection
     * again.
     */
    private void showHomeView() {
        currentSate =STATE_RESULT_LIST;
        mTradeDetailView.setVisibility(View.GONE);
        mFloatDetailView.setVisibility(View.GONE);
        mHomeview.setVisibility(View.VISIBLE);
    }
    
    /**
     * True only when the list is not empty and its size has reached the tab's total: 50 loaded of
     * 50 gives true, 50 of 120 gives false, an empty list gives false. It shows a progress dialog
     * in every case, which the later query or endRefresh closes.
     */
    private boolean isLoadAllRecord(boolean ispay) {
	    boolean isAll = false;
	    showProgressDialog(mContext.getString(R.string.net_loadding_data));
	    if (currentQueryWaitAuthList != null && currentQueryWaitAuthList.size() != 0) {
	        int loadedSum = currentQueryWaitAuthList.size();
	        int totalnum = getTotalNum();
	        if (loadedSum >= totalnum) {
	            isAll = true;
	        }
	    }
	    return isAll;
	}

	/**
	 * A delay of 0 or less ends the refresh at once without touching the dialog; a positive delay
	 * closes the progress dialog and ends the refresh after that many milliseconds.
	 */
	private void endRefresh(long delayed) {

		if (delayed <= 0) {
			mCurrentResultView.onRefreshComplete();
		} else {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					closeProgressDialog();
					mCurrentResultView.onRefreshComplete();
				}
			}, delayed);
		}
	}
	
	/**
	 * Marks only the active tab as loaded; called for NORMAL results only.
	 */
	private void updateQueryState() {
		if (currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM) {
			queryCurrent2TermQueryState = true;
		} else if (currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT) {
			queryTerm2CurrentQueryState= true;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		
	}

	@Override
	public void hideSideMenu() {
		showHomeView();
	}

	@Override
	public void showResultView() {
		showHomeView();
		currentQueryParams.startIndex = "0";
		currentQueryParams.pageSize="50";
		getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_REFRESH);
	}
	
	@Override
	public void selectReload(int selectType) {
		if(selectType ==0){
			showProgressDialog(mContext.getString(R.string.net_loadding_data));
			getEntOprQueryList(true);
		}else if(currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM &&selectType ==1 ){
			showProgressDialog(mContext.getString(R.string.net_loadding_data));
		}else if(currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT &&selectType ==1 ){
			showProgressDialog(mContext.getString(R.string.net_loadding_data));
		}
		
	}
	
	/**
	 * Stores the total for the active tab and shows it in the count label.
	 */
	private void setTotalNum(int num) {
		if (currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM) {
			current2TermQueryListTotal= num;
		} else if (currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT) {
			term2CurrentQueryListTotal= num;
		}
		mNoticeTotalMessage.setText(mContext.getString(
				R.string.deposit_count_x,
				num));
	}
	
	/**
	 * Any business type other than current-to-term reads the term-to-current total.
	 */
	private int getTotalNum() {
		return (currentBusinessType ==MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM) ? current2TermQueryListTotal: term2CurrentQueryListTotal;

	}
	
	/**
	 * Records a tab-specific code, hands the latest operator list to the active query view and
	 * opens it in the side menu.
	 */
	public View.OnClickListener queryBtnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (currentBusinessType) {
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
					saveUserAction("AP_TD_AU_BT016");
					break;
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
					saveUserAction("AP_TD_AU_BT030");
					break;
			}
			mCurrentQueryView.setOprList(oprList);
			showTipsView(mCurrentQueryView, R.string.select_term);
		}
	};
	
	/**
	 * Fills each field declared by ViewModel from the public field of the same name on the source,
	 * read as a String. Any exception, such as a missing field, a non-String value or an
	 * inaccessible target, leaves that field at its default.
	 */
	private MEBAuthorizeRejectOrRetrunOrPassView.ViewModel 
	    createRejectOrReturnOrPassViewModelInstance(Object object) {
		
	    MEBAuthorizeRejectOrRetrunOrPassView.ViewModel viewModel = new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
		//通过反射获取所有字段
		Field fieldArray[] = viewModel.getClass().getDeclaredFields();
		
		
		for(int i=0;i<fieldArray.length;i++) {
			Field field = fieldArray[i];
			String fieldName = field.getName();
			try {	
					//获取对象的field 并获取其值赋予新的request field。类型一致的情况下
					Field sourceField = object.getClass().getField(fieldName);
					String value = (String)sourceField.get(object);
					field.set(viewModel, value);
			} catch (Exception ex) {
				//存在缺失字段  不处理
			}
		
		}
		return viewModel;
	}
	/**
	 * Copies named fields from the auth reply; depositAmount takes the reply's withDrawAmount and
	 * businessType comes from the active tab.
	 */
	private MEBAuthorizeRejectOrRetrunOrPassView.ViewModel 
    createRejectOrReturnOrPassViewModelInstanceFromAuthResult(MEBEntTCCRAuthResultsSModel result) {
	MEBAuthorizeRejectOrRetrunOrPassView.ViewModel viewModel = new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
	viewModel.transId = result.transId;
	viewModel.businessId = result.businessId;
	viewModel.businessType = String.valueOf(currentBusinessType);
	viewModel.depositCurCode = result.depositCurCode;
	viewModel.termAccount = result.termAccount;
	viewModel.depositAmount = result.withDrawAmount;
	viewModel.currentAccount = result.currentAccount;
	viewModel.appointTransDate = result.appointTransDate;
	viewModel.transStatus = result.transStatus;
	viewModel.isFloatRate = result.isFloatRate;
	return viewModel;
}


	/**
	 * Pass sends the request at once; the pass confirm view opens only after the server replies.
	 */
	private View.OnClickListener authorizePassClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (currentBusinessType) {
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
					saveUserAction("AP_TD_AU_BT003");
					break;
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
					saveUserAction("AP_TD_AU_BT022");
					break;
			}
			authorAction(TYPE_AUTHORISE_PASS);	
		}

	};

	/**
	 * Reject builds the view model from the selected row and opens the confirm view; the request
	 * itself waits for the confirm button.
	 */
	private View.OnClickListener authorizeRejectClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (currentBusinessType) {
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
					saveUserAction("AP_TD_AU_BT001");
					break;
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
					saveUserAction("AP_TD_AU_BT020");
					break;
			}
			 MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel currentSelectedTrans  =getSelectedItem();
             if(currentSelectedTrans ==null){
           	  showMessageDialog(mContext.getString(R.string.please_select_one));
			}else{
		    	MEBAuthorizeRejectOrRetrunOrPassView.ViewModel viewmodel=new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
				viewmodel.transId=currentSelectedTrans.transId;
				viewmodel.businessId=currentSelectedTrans.businessId;
				viewmodel.businessType=String.valueOf(currentBusinessType);
				viewmodel.depositCurCode=currentSelectedTrans.depositCurCode;
				viewmodel.termAccount=currentSelectedTrans.termAccount;
				viewmodel.depositAmount=currentSelectedTrans.depositAmount;
				viewmodel.currentAccount=currentSelectedTrans.currentAccount;
				viewmodel.appointTransDate=currentSelectedTrans.appointTransDate;
				viewmodel.transStatus=currentSelectedTrans.transStatus;
				viewmodel.isFloatRate=currentSelectedTrans.isFloatRate;
				showAuthorRejectView(viewmodel);
			}
		}
	};

	/**
	 * Same as reject but opens the return confirm view, which may also send a note.
	 */
	private View.OnClickListener authorizeBackClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			switch (currentBusinessType) {
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
					saveUserAction("AP_TD_AU_BT002");
					break;
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
					saveUserAction("AP_TD_AU_BT021");
					break;
			}
			 MEBEntTCCRAuthListResultsSModel.MEBWaitAuthListModel currentSelectedTrans  =getSelectedItem();
             if(currentSelectedTrans ==null){
           	  showMessageDialog(mContext.getString(R.string.please_select_one));
			}else{
		    	MEBAuthorizeRejectOrRetrunOrPassView.ViewModel  viewmodel=new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
		    	viewmodel.transId=currentSelectedTrans.transId;
		    	viewmodel.businessId=currentSelectedTrans.businessId;
		    	viewmodel.businessType=String.valueOf(currentBusinessType);
		    	viewmodel.depositCurCode=currentSelectedTrans.depositCurCode;
		    	viewmodel.termAccount=currentSelectedTrans.termAccount;
		    	viewmodel.depositAmount=currentSelectedTrans.depositAmount;
		    	viewmodel.currentAccount=currentSelectedTrans.currentAccount;
		    	viewmodel.appointTransDate=currentSelectedTrans.appointTransDate;
		    	viewmodel.transStatus=currentSelectedTrans.transStatus;
		    	viewmodel.isFloatRate=currentSelectedTrans.isFloatRate;
				showAuthorReturnView(viewmodel);
			
			}
		}

	};

	

	/**
	 * A click on a row in range stores that row and requests its detail, so later actions in
	 * detail state use this row's transId, timestamps, isNeedSign and abnormalFlag.
	 */
	private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {

		@Override
		public void onItemClick(int position) {
			switch (currentBusinessType) {
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_CURRENT_2_TERM:
					saveUserAction("AP_TD_AU_LC001");
					break;
				case MEBTimeDepositsAuthorizeHelper.BUSINESSTYPE_TERM_2_CURRENT:
					saveUserAction("AP_TD_AU_LC002");
					break;
			}
			if (currentQueryWaitAuthList !=null
					&& currentQueryWaitAuthList.size()>0
					&&position < currentQueryWaitAuthList.size()) {
				MEBEntTCCRAuthListResultsSModel.
				MEBWaitAuthListModel resultModelPack =
						currentQueryWaitAuthList.get(position);
				mCurrentDetailDiplayModel=resultModelPack;
				getEntRemitQueryDetail(resultModelPack.transId);
			}

		}
		@Override
		public void onHScrollViewItemClick(int line, View view) {

		}
		@Override
		public void onCheckedChanged(int line, boolean isChecked) {

		}
		@Override
		public void onAscending(int index, View view) {
		}
		@Override
		public void onDescending(int index, View view) {
		}
	};

	/**
	 * Pull-down restarts at index 0 as a NORMAL query. Pull-up stops when everything is loaded,
	 * otherwise uses the loaded count as startIndex: with 50 of 120 loaded it sends "50" as a PAGE
	 * query.
	 */
	private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {

		@Override
		public void onPullDownToRefresh() {
			currentQueryParams.startIndex= "0";//刷新认为是从最新的一条开始往后显示
			getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
		}

		@Override
		public void onPullUpToRefresh() {
			//刷新是从当前位置往后 剩余个数大于0即可
			if (isLoadAllRecord(false)) {
				showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
				endRefresh(300);
			} else {
				currentQueryParams.startIndex =Integer.toString(currentQueryWaitAuthList.size());
				getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_PAGE);
			}
		}

	};

	MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
		@Override
		public void onMenuHidden() {
			// The listener is removed on the first hide, so it reacts once per showTipsView call.
			mSideMenu.setOnMenuHiddenListener(null);
			//授权成功后系统自动返回
			if(currentAction !=TYPE_AUTHORISE_QUERY 
				   &&mAuthorizeConfirmView !=null	
					&& mAuthorizeConfirmView.precessed){
				// Reloads the list only when the action is not TYPE_AUTHORISE_QUERY and the
				// confirm view exists and has precessed set.
				showResultView();
			}
		}
	};

	/**
	 * Bottom buttons of the float-rate detail: id 0 opens reject, 1 opens return, 2 sends a pass;
	 * other ids do nothing. The models take depositAmount from withDrawAmount and set isFloatRate
	 * to "1".
	 */
	MEBTimeDepositsFloatDetailView.DetailViewListener floatDetailIteemClickListener=
			new MEBTimeDepositsFloatDetailView.DetailViewListener() {
				@Override
				public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel,
						int id, String clickTxt) {
					MEBAuthorizeRejectOrRetrunOrPassView.ViewModel  viewmodel=null;		
					switch (id) {
					case 0:
				    	 viewmodel=new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
				    	 viewmodel.transId=detailViewModel.transId;
				    	 viewmodel.businessId=detailViewModel.businessId;
				    	 viewmodel.businessType=detailViewModel.businessType;
				    	 viewmodel.depositCurCode=detailViewModel.depositCurCode;
				    	 viewmodel.termAccount=detailViewModel.termAccount;
				    	 viewmodel.depositAmount=detailViewModel.withDrawAmount;
				    	 viewmodel.currentAccount=detailViewModel.currentAccount;
				    	 viewmodel.appointTransDate=detailViewModel.appointTransDate;
				    	 viewmodel.transStatus=detailViewModel.transStatus;
				    	 viewmodel.isFloatRate="1";
						showAuthorRejectView(viewmodel);
						break;
					case 1:
				    	 viewmodel=new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel() ;
				    	 viewmodel.transId=detailViewModel.transId;
				    	 viewmodel.businessId=detailViewModel.businessId;
				    	 viewmodel.businessType=detailViewModel.businessType;
				    	 viewmodel.depositCurCode=detailViewModel.depositCurCode;
				    	 viewmodel.termAccount=detailViewModel.termAccount;
				    	 viewmodel.depositAmount=detailViewModel.withDrawAmount;
				    	 viewmodel.currentAccount=detailViewModel.currentAccount;
				    	 viewmodel.appointTransDate=detailViewModel.appointTransDate;
				    	 viewmodel.transStatus=detailViewModel.transStatus;
				    	 viewmodel.isFloatRate="1";
						 showAuthorReturnView(viewmodel);
						break;
					case 2:
						authorAction(TYPE_AUTHORISE_PASS);
						break;

					}
				}
				
				@Override
				public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel) {
					showHomeView();
				}

				
			};		
	
			
	/**
	 * Same button handling for the common detail view, with isFloatRate set to "0".
	 */
	MEBTimeDepositsCommDetailView.DetailViewListener 
	        detailItemClickLinstener=new MEBTimeDepositsCommDetailView.DetailViewListener() {

		@Override
		public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel,int id, String clickTxt) {
			MEBAuthorizeRejectOrRetrunOrPassView.ViewModel  viewmodel=null;	
			switch (id) {
				case 0:
				     viewmodel=new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
				     viewmodel.transId=detailViewModel.transId;
				     viewmodel.businessId=detailViewModel.businessId;
				     viewmodel.businessType=detailViewModel.businessType;
				     viewmodel.depositCurCode=detailViewModel.depositCurCode;
				     viewmodel.termAccount=detailViewModel.termAccount;
				     viewmodel.depositAmount=detailViewModel.withDrawAmount;
				     viewmodel.currentAccount=detailViewModel.currentAccount;
				     viewmodel.appointTransDate=detailViewModel.appointTransDate;
				     viewmodel.transStatus=detailViewModel.transStatus;
				     viewmodel.isFloatRate="0";
				      showAuthorRejectView(viewmodel);
					break;
				case 1:
				     viewmodel=new MEBAuthorizeRejectOrRetrunOrPassView.ViewModel();
				     viewmodel.transId=detailViewModel.transId;
				     viewmodel.businessId=detailViewModel.businessId;
				     viewmodel.businessType=detailViewModel.businessType;
				     viewmodel.depositCurCode=detailViewModel.depositCurCode;
				     viewmodel.termAccount=detailViewModel.termAccount;
				     viewmodel.depositAmount=detailViewModel.withDrawAmount;
				     viewmodel.currentAccount=detailViewModel.currentAccount;
				     viewmodel.appointTransDate=detailViewModel.appointTransDate;
				     viewmodel.transStatus=detailViewModel.transStatus;
				     viewmodel.isFloatRate="0";
				      showAuthorReturnView(viewmodel);
					break;
				case 2:
					authorAction(TYPE_AUTHORISE_PASS);
					break;

			}
		}
		
		@Override
		public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel) {
			showHomeView();
		}

		
	};

	@Override
	public void onStop() {
		if(MEBAppContext.mContext.getLogin_type().equals(
				MEBAppConst.USERTYPE.CA_TYPE)
				&& mAuthorizeConfirmView !=null){
			mAuthorizeConfirmView.setEnterBackGround(true);
		}
		super.onStop();
	}

	@Override
	public void saveUserAction(String funciton) {
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(
				"AP_TD_AU", funciton);
	}
}
