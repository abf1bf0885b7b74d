/*
 * Shows the wealth-product agreement list for a selected signed account and lets the user view,
 * modify or end an agreement early. Startup runs in a fixed order: initData first asks for the
 * signed accounts, and that reply selects the first account and asks for its agreement list. Every
 * request records its code in currentRequesstCode and reports back through onTaskSuccess or
 * onTaskFault, which dispatch on Message.what to the handler for that code. Modifying first
 * fetches the account balance, then fills a right side menu. Ending an agreement uses a side menu
 * whose hide listener reloads the first page once the flags clickConfirmEnd or modifyClicked are
 * set.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi.MEBEntApptInvestModiParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entApptInvestModi.MEBEntApptInvestModiResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndApptInvest.MEBEntEndApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndApptInvest.MEBEntEndApptInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndTermInvest.MEBEntEndTermInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entEndTermInvest.MEBEntEndTermInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBEntInvestProtListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBEntInvestProtListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBWealthInvestProtListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi.MEBEntTermInvestModiParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entTermInvestModi.MEBEntTermInvestModiResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductAgrManService;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.common.MEBIvCommonService;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductAgrManAgreementItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductAgrManProductDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductEndRightSideView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement.MEBIvProductCommonOrderProductAgreementDetailModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement.MEBIvProductCommonOrderProductAgreementDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.sidesuccessview.MEBIvProductCommonSuccessDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSideApptInvestView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSideTermInvestView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.paging.MEBPagingResult;
import com.welmenix.boctools.bocutils.paging.MEBPagingTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财产品 - 协议管理
 */
public class MEBIvProductAgrManFragment extends MEBBaseFragment implements
		View.OnClickListener {

	/** 请求码:获取账户列表 */
	private final static int CODE_ACCOUNTLIST_QUERY = 1;
	/** 请求码:获取投资者账户余额 */
	private final static int CODE_BALANCE_QUERY = 2;
	/** 请求码:预约投资修改提交 */
	private final static int CODE_APPTINVEST_MODI = 3;
	/** 请求码:定期投资修改提交 */
	private final static int CODE_TERMINVEST_MODI = 4;
	/** 请求码:提前终止预约投资 */
	private final static int CODE_ENDAPPTINVEST = 5;
	/** 请求码:提前终止定期投资 */
	private final static int CODE_ENDTERMINVEST = 6;
	/** 请求码:查询预约产品协议列表(上拉加载更多) */
	private final static int CODE_PROTLIST_QUERY_UP = 7;
	/** 请求码:查询预约产品协议列表(下拉刷新) */
	private final static int CODE_PROTLIST_QUERY_DOWN = 8;
	/** 请求码:查询预约产品协议列表(切换账户刷新) */
	private final static int CODE_PROTLIST_QUERY_ACCCHANGE = 9;
	/** 初始化请求码 */
	private final static int CODE_PROTLIST_QUERY_INIT = 0;
	/** 根布局View */
	private View rootView;
	/** SideMenu */
	private MEBSideMenuWithTitleView side_scroll_menu;
	/** 背后的空白页 - 请求失败时显示 */
	private View view_empty;
	/** 查询账户列表 - 失败时显示的View */
	private RelativeLayout rl_query_account_fail;
	/** 签约账户为空时显示的View */
	private LinearLayout ll_account_0;
	/** 主页面 */
	private LinearLayout ll_main;
	/** 当前账户查询项 */
	private TextView tv_current_acc;
	/** 协议列表头部显示总数目的TextView */
	private TextView tv_total_count;
	/** 理财交易签约入口 */
	private TextView ivproduct_sign;
	/** 协议修改或提前终止成功后显示的View */
	private MEBIvProductCommonSuccessDetailView endModiSuccessView;
	/** 协议详细信息View */
	private MEBIvProductCommonOrderProductAgreementDetailView agreementDetailView;

	/** 账户选择PopWindow */
	private MEBCommSelectPopWindow accSelectPopWindow;

	/** 进入详情页协议对象 */
	private MEBWealthInvestProtListResult currentAgreement;

	/**
	 * Common investment service; here it is used only for the signed-account query, with this
	 * fragment passed in as its callback target.
	 */
	private MEBIvCommonService mMEBIvCommonService;

	/**
	 * Agreement-management service that sends the list, balance, modify and early-end requests,
	 * each tagged with one of the CODE_ constants.
	 */
	private MEBIvProductAgrManService mIvProductAgrManService;

	/** 协议管理工具 */
	private MEBIvProductAgrManTool agrManTool;

	/** 预约投资协议列表 - 数据 */
	private List<MEBWealthInvestProtListResult> agreementList = new ArrayList<MEBWealthInvestProtListResult>();
	/** 签约账户列表 - 数据 */
	private List<MEBWealthAccountListResult> wealthAccountList = new ArrayList<MEBWealthAccountListResult>();
	/** 签约账户列表 - 用于绑定PopWindow */
	private List<String> signedList = new ArrayList<String>();
	/** 产品列表请求对象 */
	private MEBEntInvestProtListParamsSModel protListParams;
	/** 产品列表请求总数 */
	private int totalRecordNum = 0;
	/** 协议列表 PullToRefreshListView */
	private MEBPullToRefreshListView lv_agreement;
	/** 预约协议ListView适配器 */
	private MEBIvProductAgrManAgreementAdapter agreementAdapter;

	/** 延迟结束列表刷新用Handler */
	private Handler mHandler = new Handler();

	/**
	 * Host activity, cast in initData; onClick uses it to switch to the signing entry screen.
	 */
	private MEBMainActivity mMainActivity;

	/** Loading框-正在加载 */
	private String loadingText;
	/** 协议总数格式字符串 */
	private String totalCount;
	/** 账户列表为空时，显示 */
	private String noAccount;
	/** 当查询数据为0时 */
	private String noQueryRecord;
	/** 终止预约/定期字符串 */
	private String endTitle;
	/** 预约投资字符串 */
	private String appTitle;
	/** 定期投资字符串 */
	private String termTitle;
	/** 查看详细信息 */
	private String prodetail;
	/** 提示没有更多记录 */
	private String noMoreData;

	/** 协议修改和终止成功后标志位-用于SideMenu关闭时是否刷新列表 */
	private boolean clickConfirmEnd, modifyClicked;
	/** 当前选择Request请求 */
	private int currentRequesstCode;

	// 理财产品右侧滑动后弹出的View
	/** 定期修改View */
	private MEBIvProductInqPurSideTermInvestView termModiRightSideView;
	/** 预约修改View */
	private MEBIvProductInqPurSideApptInvestView appModiRightSideView;
	/** 理财产品详细信息View */
	private MEBIvProductAgrManProductDetailView productDetailView;
	/** 提前终止协议View */
	private MEBIvProductEndRightSideView endRightSideView;
	/** 当前账户ID */
	private String currentAccountId;
	/** 功能FunctionCode */
	private String functionId;
	/** 初始化是否失败 */
	private boolean initFail;
	/** 账户切换是否失败 */
	private boolean accountChangeFail;

	/**
	 * Time of the last click that onClick handled or ignored, in milliseconds, used for its 500 ms
	 * debounce.
	 */
	private long lastClickTime = 0;

	/**
	 * Ends the pull-to-refresh animation 400 ms later instead of at once; the Handler belongs to
	 * the looper of the thread that built the fragment, so onRefreshComplete runs there.
	 */
	private void endRefresh() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				lv_agreement.onRefreshComplete();
			}
		}, 400);
	}

	/**
	 * Message.what carries the request code passed with the service call, so one callback serves
	 * all ten request types; every list query code goes to the same handler, which receives the
	 * code so it can choose between replacing and appending.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		switch (result.what) {
		case CODE_PROTLIST_QUERY_INIT:
			handleProtlistQuerySuccessResult(result, CODE_PROTLIST_QUERY_INIT);
			break;
		case CODE_ACCOUNTLIST_QUERY:
			handleAccountQuerySuccessResult(result);
			break;
		case CODE_BALANCE_QUERY:
			handleEntFinAccountBalanceQuerySuccessResult(result);
			break;
		case CODE_APPTINVEST_MODI:
			handleApptinvestModisuccessResult(result);
			break;
		case CODE_TERMINVEST_MODI:
			handleTermInvestModiSuccessResult(result);
			break;
		case CODE_ENDAPPTINVEST:
			handleEndApptInvestSuccessResult(result);
			break;
		case CODE_ENDTERMINVEST:
			handleEndTermInvestSuccessResult(result);
			break;
		case CODE_PROTLIST_QUERY_UP:
			handleProtlistQuerySuccessResult(result, CODE_PROTLIST_QUERY_UP);
			break;
		case CODE_PROTLIST_QUERY_DOWN:
			handleProtlistQuerySuccessResult(result, CODE_PROTLIST_QUERY_DOWN);
			break;
		case CODE_PROTLIST_QUERY_ACCCHANGE:
			handleProtlistQuerySuccessResult(result, CODE_PROTLIST_QUERY_ACCCHANGE);
			break;
		default:
			break;
		}
	}

	/**
	 * Only the list and account-query codes need cleanup here; the balance, modify and end codes
	 * fall through to the base class handling alone.
	 */
	@Override
	public void onTaskFault(Message msg) {
		switch (msg.what) {
		case CODE_PROTLIST_QUERY_INIT:
			// Marks the first list load as failed, so a later pull-up reloads page one instead of
			// paging from an empty list.
			initFail = true;
			break;
		case CODE_ACCOUNTLIST_QUERY:
			// A failed account query swaps the blank placeholder for the tappable failure view;
			// onClick retries the account query from there.
			view_empty.setVisibility(View.GONE);
			rl_query_account_fail.setVisibility(View.VISIBLE);
			break;
		case CODE_PROTLIST_QUERY_UP:
		case CODE_PROTLIST_QUERY_DOWN:
			endRefresh();
			break;
		case CODE_PROTLIST_QUERY_ACCCHANGE:
			// After a failed account switch the list is emptied and the count set to 0, so rows of
			// the previous account are not shown under the new account label; the flag makes the
			// next pull in either direction retry the switch query.
			accountChangeFail = true;
			agreementList.clear();
			totalRecordNum = 0;
			tv_total_count.setText(String.format(totalCount, totalRecordNum));
			agreementAdapter.updateData(agreementList);

			endRefresh();
			break;
		}
		// Runs after the local cleanup for every code, including codes this switch does not
		// handle.
		super.onTaskFault(msg);
	}

	/**
	 * Inflates with a null parent, so no container is attached here; the views are looked up later
	 * in initView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.fragment_products_agreement_management_layout, null);
		return rootView;
	}

	@Override
	protected void initActivity() {

	}

	/**
	 * Must run before initData and setListener, which use the views found here. The detail-view
	 * listener and list setup are called only after their views have been looked up.
	 */
	@Override
	protected void initView() {
		// 侧滑菜单
		side_scroll_menu = getRightSideMenu();

		view_empty = findViewById(R.id.view_empty);
		rl_query_account_fail = (RelativeLayout) findViewById(R.id.rl_query_account_fail);
		ll_account_0 = (LinearLayout) findViewById(R.id.ll_account_0);
		ll_main = (LinearLayout) findViewById(R.id.ll_main);
		tv_current_acc = (TextView) findViewById(R.id.tv_current_acc);
		tv_total_count = (TextView) findViewById(R.id.tv_total_count);
		ivproduct_sign = (TextView) findViewById(R.id.ivproduct_sign);

		endModiSuccessView = (MEBIvProductCommonSuccessDetailView) findViewById(R.id.endModiSuccessView);
		agreementDetailView = (MEBIvProductCommonOrderProductAgreementDetailView) findViewById(R.id.agreementDetailView);
		// Wires the detail page buttons; productDetailView is created only in initData, so these
		// callbacks depend on initData having run before any button is pressed.
		initDetailViewButtonClickListener();

		// 协议ListView
		lv_agreement = (MEBPullToRefreshListView) findViewById(R.id.lv_agreement);
		// Creates the adapter on the same agreementList instance that the query handlers fill, so
		// later updateData calls pass that shared list.
		initAgreementListView();
	}

	/** 协议详细信息View按钮及点击事件监听 */
	private void initDetailViewButtonClickListener() {
		// The detail page reuses the same modify and end flows as the list row buttons, so both
		// entry points share openModifySlideMenu and openEndSlideMenu.
		agreementDetailView
				.setButtonClickListener(new MEBIvProductCommonOrderProductAgreementDetailView.ButtonClickListener() {

					@Override
					public void onProductCodeClick(
							MEBIvProductCommonOrderProductAgreementDetailModel detail) {
						// 产品详情
						// 侧滑栏滑出,填充产品详情数据
						productDetailView.updateData(detail);
						// Passing false leaves the hide listener unset, so closing the product
						// detail menu never reloads the list.
						showRightSlidMenu(productDetailView, prodetail, false);
					}

					@Override
					public void onModiClick(MEBWealthInvestProtListResult detail) {
						openModifySlideMenu(detail);
					}

					@Override
					public void onEndClick(MEBWealthInvestProtListResult detail) {
						openEndSlideMenu(detail);
					}

					@Override
					public void onBackClick() {
						// 详情页点击返回
						agreementDetailView.setVisibility(View.GONE);
						// Only toggles visibility; the list data and scroll position stay as they
						// were.
						ll_main.setVisibility(View.VISIBLE);
					}
				});
	}

	/**
	 * 初始化协议ListView监听
	 */
	private void initAgreementListView() {
		// BOTH enables pull-down for reloading page one and pull-up for loading the next page.
		lv_agreement.setMode(MEBPullToRefreshBase.Mode.BOTH);
		agreementAdapter = new MEBIvProductAgrManAgreementAdapter(mContext,
				agreementList);
		agreementAdapter
				.setAgreementOnClickListener(new MEBIvProductAgrManAgreementItemView.MEBAgreementOnClickListener() {

					// Holds the row last clicked; positions index agreementList directly, because
					// the adapter was built on that same list.
					private MEBWealthInvestProtListResult result;

					private MEBWealthInvestProtListResult getResultAtPosition(int position) {
						return agreementList.get(position);
					}

					@Override
					public void onClickToDetail(int position) {// 跳转到详细信息
						// Converts the row into the detail model through the tool and hides the
						// main list while the detail page is shown.
						result = getResultAtPosition(position);
						agreementDetailView
								.updateData(
										agrManTool.transDetailModel(result),
										MEBIvProductCommonOrderProductAgreementDetailView.ViewType.AGRMAN_DETAIL);
						agreementDetailView.setVisibility(View.VISIBLE);
						ll_main.setVisibility(View.GONE);
					}

					@Override
					public void onClickRightBotton(int position) {// 修改
						result = getResultAtPosition(position);
						openModifySlideMenu(result);
					}

					@Override
					public void onClickLeftButton(int position) {// 终止
						result = getResultAtPosition(position);
						openEndSlideMenu(result);
					}
				});
		// Both refresh callbacks below go through getFirst50Agreement or getEntInvestProtList,
		// which read the account from tv_current_acc and the shared protListParams.
		lv_agreement.setAdapter(agreementAdapter);
		// 下拉刷新操作
		lv_agreement
				.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							MEBPullToRefreshBase<ListView> refreshView) {
						// 下拉刷新
						if (accountChangeFail) {
							// The flag is cleared before the retry; if the retry fails again,
							// onTaskFault or the loading-click handler sets it back.
							accountChangeFail = false;
							// 账户切换查询失败时，重新按账户切换查询
							getFirst50Agreement(CODE_PROTLIST_QUERY_ACCCHANGE);
						} else {
							getFirst50Agreement(CODE_PROTLIST_QUERY_DOWN);
						}
					}

					@Override
					public void onPullUpToRefresh(
							MEBPullToRefreshBase<ListView> refreshView) {
						// 上拉加载更多
						if (initFail
								&& totalRecordNum == 0
								&& MEBPublicUtils
										.isListEmpty(agreementList)) {
							// 初始化查询失败时，重新查询第一页协议
							getFirst50Agreement(CODE_PROTLIST_QUERY_DOWN);
						} else if(accountChangeFail){
							accountChangeFail = false;
							getFirst50Agreement(CODE_PROTLIST_QUERY_ACCCHANGE);
						}else {
							// Normal paging path: the paging tool derives hasMore and the next
							// currentIndex from the rows held so far and the total the server
							// reported.
							MEBPagingResult result = MEBPagingTool
									.getPagingInfo(agreementList.size(),
											totalRecordNum);
							// When nothing is left, the message is shown and the animation ended
							// with no request sent.
							if (!result.hasMore) {
								// 没有更多数据提示
								showErrorMessage(noMoreData);
								endRefresh();
								return;
							} else {
								// 查询更多
								protListParams.currentIndex = result.currentIndex;
								// An empty list means this is really the first page, so the
								// refresh flag is "true"; otherwise "false" marks an append.
								if (agreementList.size() == 0) {
									// 第一页数据，刷新标识为true
									protListParams._refresh = "true";
								} else {
									protListParams._refresh = "false";
								}
								// UP is the only list code whose success handler keeps the
								// existing rows and appends the new page.
								getEntInvestProtList(CODE_PROTLIST_QUERY_UP);
							}
						}
					}
				});
	}

	private TextView initAgreementEmptyView() {
		TextView tv_empty = new TextView(mContext);
		tv_empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv_empty.setTextColor(getResources().getColor(
				R.color.login_text_hint_color));
		tv_empty.setGravity(Gravity.CENTER);
		tv_empty.setText("");
		return tv_empty;
	}

	@Override
	protected void initData() {
		// Order matters here: initString must fill totalCount before the count label is formatted,
		// and protListParams must exist before the account reply writes wealthAccountId into it.
		mMainActivity = (MEBMainActivity) getActivity();
		// 初始化 Loading 文字
		initString();
		// 初始化功能码
		functionId = MEBMenuUtils.getIvAgrManFunctionCode();

		// The tool is a shared singleton; it builds the initial list request, the modify request
		// models, the detail model and the success-view models.
		agrManTool = MEBIvProductAgrManTool.INSTANCE;
		// 初始化协议列表请求参数
		protListParams = agrManTool.initRequestModel();

		// 添加服务
		mIvProductAgrManService = new MEBIvProductAgrManService(mContext, this);
		// 添加服务(通用服务)
		mMEBIvCommonService = new MEBIvCommonService(mContext, this);

		// 协议详细信息-理财产品详细
		productDetailView = new MEBIvProductAgrManProductDetailView(mContext);
		// 协议详细信息-提前终止View
		endRightSideView = new MEBIvProductEndRightSideView(mContext);

		// 展开修改协议定期右滑View
		termModiRightSideView = new MEBIvProductInqPurSideTermInvestView(
				mContext, this);
		// 展开修改协议预约右滑View
		appModiRightSideView = new MEBIvProductInqPurSideApptInvestView(
				mContext, this);
		// Shows a count of 0 until the first list reply arrives; %s in the format string accepts
		// the int, so 0 prints as "0".
		tv_total_count.setText(String.format(totalCount, totalRecordNum));

		// 请求签约账户列表
		getEntWealthAccountQuery(CODE_ACCOUNTLIST_QUERY);
	}

	/**
	 * Runs once the views exist; the side-menu submit listeners read currentAccountId and
	 * currentAgreement, which are set later by the list reply and by openModifySlideMenu.
	 */
	@Override
	protected void setListener() {
		// 账户列表查询失败点击监听
		rl_query_account_fail.setOnClickListener(this);
		// 签约入口点击
		ivproduct_sign.setOnClickListener(this);
		// 当前账户查询
		tv_current_acc.setOnClickListener(this);

		// Handles the user closing the loading dialog before a reply, based on the code of the
		// request sent last; the balance, modify and end codes take no action here.
		setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {

			@Override
			public void onLoadingClick(boolean isColose) {
				switch (currentRequesstCode) {
				case CODE_PROTLIST_QUERY_INIT:
					// 初始化查询中断，标记失败
					initFail = true;
					endRefresh();
					break;
				case CODE_ACCOUNTLIST_QUERY:
					// 账户查询中断，显示失败View
					view_empty.setVisibility(View.GONE);
					rl_query_account_fail.setVisibility(View.VISIBLE);
					break;
				case CODE_PROTLIST_QUERY_UP:
					// 结束刷新
					endRefresh();
					break;
				case CODE_PROTLIST_QUERY_DOWN:
					// 结束刷新
					endRefresh();
					break;
				case CODE_PROTLIST_QUERY_ACCCHANGE:
					// 账户切换查询中断，清空列表
					accountChangeFail = true;
					// Same cleanup as onTaskFault gives a failed account switch, so the list shows
					// 0 rows either way.
					agreementList.clear();
					totalRecordNum = 0;
					tv_total_count.setText(String.format(totalCount,
							totalRecordNum));
					agreementAdapter.updateData(agreementList);
					endRefresh();
					break;
				}
			}
		});

		// 定期修改右滑View提交事件
		termModiRightSideView
				.setTermInvestSubmitListener(new MEBIvProductInqPurSideTermInvestView.TermInvestSubmitListener() {

					@Override
					public void onTermInvestSubmit(
							MEBEntTermInvestParamsSModel paramModel,
							MEBWealthFinProductListResult currentProduct,
							String buyBaseAmount) {
						// Copies the side view's submit model into a modify request, then adds the
						// account and the contract number of the agreement chosen in
						// openModifySlideMenu.
						MEBEntTermInvestModiParamsSModel reqParams = agrManTool
								.getTermModiParmaModelFromSubmitModel(paramModel);
						// currentAccountId comes from the last successful list query, and the
						// agreement list belongs to that account.
						reqParams.wealthAccountId = currentAccountId;
						reqParams.contractNo = currentAgreement.contractNo;
						// Marks a submit as sent; it is set again when the modify reply succeeds.
						modifyClicked = true;
						getEntTermInvestModi(CODE_TERMINVEST_MODI, reqParams);
					}
				});

		// 预约修改右滑View提交事件
		appModiRightSideView
				.setApptInvestSubmitListener(new MEBIvProductInqPurSideApptInvestView.ApptInvestSubmitListener() {

					@Override
					public void onApptInvestSubmit(
							MEBEntApptInvestParamsSModel paramModel,
							MEBWealthFinProductListResult currentProduct,
							String buyBaseAmount) {
						// Same as the term path but for appointment agreements, using the
						// appointment modify request model.
						MEBEntApptInvestModiParamsSModel reqParams = agrManTool
								.getAppModiParmaModelFromSubmitModel(paramModel);
						reqParams.wealthAccountId = currentAccountId;
						reqParams.contractNo = currentAgreement.contractNo;
						modifyClicked = true;
						getEntApptInvestModi(CODE_APPTINVEST_MODI, reqParams);
					}
				});

		// 提前终止或修改成功Button回到查询列表页面
		endModiSuccessView.setBackListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returning from the success page clears the detail page as well, scrolls to the
				// top and reloads page one with the DOWN code, which replaces the rows.
				endModiSuccessView.setVisibility(View.GONE);
				ll_main.setVisibility(View.VISIBLE);
				agreementDetailView.setVisibility(View.GONE);
				lv_agreement.setSelection(0);
				getFirst50Agreement(CODE_PROTLIST_QUERY_DOWN);
			}
		});
	}

	/**
	 * 初始化固定的字符串
	 */
	private void initString() {
		// Loads every fixed UI string once; totalCount holds a %s placeholder that is later filled
		// with totalRecordNum, so a total of 12 prints as "12".
		loadingText = getStringSelf(R.string.net_loadding_data);
		// 所有%s笔
		totalCount = getStringSelf(R.string.products_product_count_x);
		// 您尚无可查询理财账户
		noAccount = getStringSelf(R.string.products_product_no_account);
		// 无符合查询条件的交易记录
		noQueryRecord = getStringSelf(R.string.no_match_query_record);
		// 终止定期/预约
		endTitle = getStringSelf(R.string.ivproduct_agrman_endtitle);
		prodetail = getStringSelf(R.string.ivproduct_agrman_prodetail);
		noMoreData = getStringSelf(R.string.no_more_match_query_record);
		termTitle = getStringSelf(R.string.products_product_terminvest_title);
		appTitle = getStringSelf(R.string.products_product_apptinvest_title);
	}

	/** 获取当前账户ID */
	private String getCurrentAccountId() {
		// Maps the shown account label back to its id by position: signedList and
		// wealthAccountList are filled in the same order, so label i belongs to account i. The
		// label must be one of the signedList entries; if two accounts have the same label,
		// indexOf finds the first and that account's id is returned.
		return wealthAccountList.get(
				signedList.indexOf(tv_current_acc.getText().toString()))
				.wealthAccountId;
	}

	/**
	 * 打开右侧滑出菜单
	 * 
	 * @param view
	 *            : 要在菜单里显示的View
	 * @param titleStr
	 *            : 菜单的标题
	 * @param dismissListener
	 *            : 是否在菜单隐藏时刷新协议列表
	 */
	public void showRightSlidMenu(View view, String titleStr, boolean dismissListener) {
		// The second argument is passed as true for every menu shown here; the title text follows
		// the content view.
		side_scroll_menu.setContentView(view, true);
		side_scroll_menu.setTitleText(titleStr);
		// Only the early-end menu passes true; the listener removes itself once it runs, so a menu
		// opened later with false does not inherit it.
		if (dismissListener) {
			side_scroll_menu.setOnMenuHiddenListener(onHiddenListener);
		}
		// Called after content, title and listener are set, so the menu opens fully configured.
		side_scroll_menu.showMenu();
	}

	/** 修改协议信息  */
	protected void openModifySlideMenu(MEBWealthInvestProtListResult detail) {
		// 修改则需要获取账户余额和产品信息
		currentAgreement = detail;
		// currentAgreement must be set before the balance request, because the balance reply reads
		// it to fill the modify view; the balance is requested for the account of the current
		// list.
		getEntFinAccountBalanceQuery(currentAccountId);
	}

	/**
	 * 打开提前终止协议的滑出菜单
	 * 
	 * @param detail
	 *            : 要终止的协议
	 */
	protected void openEndSlideMenu(MEBWealthInvestProtListResult detail) {
		// investType "0" selects the appointment end view and any other value selects the term
		// view; the view receives currentAccountId and returns it in the confirm callback.
		endRightSideView.initData(currentAccountId, detail, "0".equals(detail
				.investType) ? MEBIvProductEndRightSideView.EndViewTpye.Appointment
				: MEBIvProductEndRightSideView.EndViewTpye.Term,
				new MEBIvProductEndRightSideView.EndAgreementListener() {
					@Override
					public void onConfirmEndPress(String wealthAccountId,
							MEBWealthInvestProtListResult detail,
							MEBIvProductEndRightSideView.EndViewTpye viewType) {
						// Set before the request is sent, so when the menu is hidden
						// onHiddenListener reloads page one.
						clickConfirmEnd = true;
						// 对应类型点击确认处理
						if (MEBIvProductEndRightSideView.EndViewTpye.Appointment == viewType) {
							// The view type returned by the end view chooses the request model and
							// code; a null type sends nothing, though clickConfirmEnd is already
							// set.
							MEBEntEndApptInvestParamsSModel reqParams = getEntEndappModel(
									wealthAccountId, detail);
							getEntEndApptInvest(CODE_ENDAPPTINVEST, reqParams);
						} else if (MEBIvProductEndRightSideView.EndViewTpye.Term == viewType) {
							MEBEntEndTermInvestParamsSModel reqParams = getEntEndTermModel(
									wealthAccountId, detail);
							getEntEndTermInvest(CODE_ENDTERMINVEST, reqParams);
						}
					}
				});
		showRightSlidMenu(endRightSideView, endTitle, true);
	}

	/** 封装提前终止预约协议请求Model */
	private MEBEntEndApptInvestParamsSModel getEntEndappModel(
			String wealthAccountId, MEBWealthInvestProtListResult detail) {
		// Copies the agreement's contract, product, amount and date fields into the appointment
		// end request; the sale window is set through setters, unlike the other fields.
		MEBEntEndApptInvestParamsSModel reqParams = new MEBEntEndApptInvestParamsSModel();
		reqParams.contractNo = detail.contractNo;
		reqParams.wealthAccountId = wealthAccountId;
		reqParams.productName = detail.productName;
		reqParams.productCode = detail.productCode;
		reqParams.minBuyAmount = detail.minBuyAmount;
		reqParams.minAppendAmount = detail.minAppendAmount;
		reqParams.interestBeginDate = detail.interestBeginDate;
		reqParams.endDate = detail.endDate;
		reqParams.buyBaseAmount = detail.buyBaseAmount;
		reqParams.cashRemit = detail.cashRemit;
		reqParams.apptAmt = detail.apptAmt;
		reqParams.effecDate = detail.effecDate;
		reqParams.bankOperatorId = detail.bankOperatorId;
		reqParams.furInf = detail.furInf;
		reqParams.setSaleFromDate(detail.saleFromDate);
		reqParams.setSaleToDate(detail.saleToDate);
		return reqParams;
	}

	/** 封装提前终止定期协议请求Model */
	private MEBEntEndTermInvestParamsSModel getEntEndTermModel(
			String wealthAccountId, MEBWealthInvestProtListResult detail) {
		// Term end request; unlike the appointment model it carries trfAmt and freDay in place of
		// apptAmt and the sale window.
		MEBEntEndTermInvestParamsSModel reqParams = new MEBEntEndTermInvestParamsSModel();
		reqParams.contractNo = detail.contractNo;
		reqParams.wealthAccountId = wealthAccountId;
		reqParams.productName = detail.productName;
		reqParams.productCode = detail.productCode;
		reqParams.minBuyAmount = detail.minBuyAmount;
		reqParams.minAppendAmount = detail.minAppendAmount;
		reqParams.interestBeginDate = detail.interestBeginDate;
		reqParams.endDate = detail.endDate;
		reqParams.buyBaseAmount = detail.buyBaseAmount;
		reqParams.cashRemit = detail.cashRemit;
		reqParams.trfAmt = detail.trfAmt;
		reqParams.freDay = detail.freDay;
		reqParams.effecDate = detail.effecDate;
		reqParams.bankOperatorId = detail.bankOperatorId;
		reqParams.furInf = detail.furInf;
		return reqParams;
	}

	@Override
	public void onClick(View v) {
		// Debounce: a click within 500 ms of the previous one is ignored but still moves
		// lastClickTime. Clicks at 1000, 1300 and 1700 ms: 1300 is dropped (300 < 500), and 1700
		// is dropped too (400 < 500 from 1300).
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime < 500) {
			lastClickTime = currentTime;
		} else {
			lastClickTime = currentTime;
			switch (v.getId()) {
			case R.id.tv_current_acc:
				// 账户查询
				alertAccSelectPopWindow();
				break;
			case R.id.rl_query_account_fail:
				// 签约账户查询失败点击
				getEntWealthAccountQuery(CODE_ACCOUNTLIST_QUERY);
				break;
			case R.id.ivproduct_sign:
				// 打开理财交易签约
				mMainActivity.jumpToFragment(600100600);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * 弹出选择账户PopWindow
	 */
	private void alertAccSelectPopWindow() {
		// The popup is built once; its width is set from tv_current_acc only at that first show,
		// and later calls only refresh the label list.
		if (accSelectPopWindow == null) {
			accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
			accSelectPopWindow
					.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
						@Override
						public void itemSelected(MEBCommSelectPopWindow parent,
								int position, CharSequence tag) {
							// Only selections from this popup count, and only a position different
							// from the index of the shown label changes the account and sends the
							// switch query.
							if (parent == accSelectPopWindow) {
								int oldPosition = signedList
										.indexOf(tv_current_acc.getText());
								if (position != oldPosition) {
									tv_current_acc
											.setText(signedList.get(position));
									// 切换账户,刷新查询协议
									accountChangeFail = false;
									getFirst50Agreement(CODE_PROTLIST_QUERY_ACCCHANGE);
								}
							}
						}
					});
			accSelectPopWindow.setDatas(signedList);
			accSelectPopWindow.setPopWidth(tv_current_acc.getWidth());
		} else {
			accSelectPopWindow.setDatas(signedList);
		}
		accSelectPopWindow.showAsDropDown(tv_current_acc);
	}

	/** 清空协议列表并结束刷新 */
	private void clearAgreementView() {
		agreementList.clear();
		agreementAdapter.updateData(agreementList);

		endRefresh();
	}

	/**
	 * 投资者账户余额查询
	 * 
	 * @param wealthAccountId
	 */
	private void getEntFinAccountBalanceQuery(String wealthAccountId) {
		// Shows the loading dialog; its success handler closes it before building the modify side
		// menu.
		showProgressDialog(loadingText);
		MEBEntFinAccountBalanceQueryParamsSModel reqParams = new MEBEntFinAccountBalanceQueryParamsSModel();
		reqParams.wealthAccountId = wealthAccountId;
		reqParams.functionId = functionId;
		// Recorded so the loading-click handler can tell which request is pending, though it takes
		// no action for this code.
		currentRequesstCode = CODE_BALANCE_QUERY;
		mIvProductAgrManService.getEntFinAccountBalanceQuery(reqParams,
				MEBEntFinAccountBalanceQueryResultSModel.class, CODE_BALANCE_QUERY);
	}

	/**
	 * 签约账户列表查询
	 */
	private void getEntWealthAccountQuery(int requestCode) {
		showProgressDialog(loadingText);
		// The same code is used for the first load and for the retry from the failure view, so
		// both share one success and fault path.
		currentRequesstCode = requestCode;
		MEBEntWealthAccountQueryParamsSModel reqParams = new MEBEntWealthAccountQueryParamsSModel();
		mMEBIvCommonService.getEntWealthAccountQuery(reqParams,
				MEBEntWealthAccountQueryResultSModel.class, requestCode,
				MEBIvCommonService.AccountQueryType.AgreementManagement);
	}

	/**
	 * 查询第一页协议
	 */
	private void getFirst50Agreement(int code) {
        // Resets paging to the first page for the selected account; the code passed in decides
        // whether the reply replaces rows, and each caller here passes DOWN or ACCCHANGE.
        protListParams.wealthAccountId = getCurrentAccountId();
        protListParams._refresh = "true";
        protListParams.currentIndex = "0";
		getEntInvestProtList(code);
	}

	/**
	 * 查询预约投资产品协议列表
	 * 
	 * @param requestCode
	 */
	private void getEntInvestProtList(int requestCode) {
		// Sends the shared protListParams as they stand, so callers must set account, index and
		// refresh flag before calling.
		showProgressDialog(loadingText);
		currentRequesstCode = requestCode;
		mIvProductAgrManService.getEntInvestProtList(protListParams,
				MEBEntInvestProtListResultSModel.class, requestCode);
	}

	/**
	 * 预约投资修改提交
	 * @param requestCode 
	 * 
	 * @param reqParams
	 */
	private void getEntApptInvestModi(int requestCode, MEBEntApptInvestModiParamsSModel reqParams) {
		// Every send method shows the loading dialog and records its code first, so the
		// loading-click handler sees the newest request.
		showProgressDialog(loadingText);
		currentRequesstCode = requestCode;
		mIvProductAgrManService.getEntApptInvestModi(reqParams,
				MEBEntApptInvestModiResultSModel.class, requestCode);
	}

	/**
	 * 定期投资修改提交
	 * @param requestCode 
	 * 
	 * @param reqParams
	 */
	private void getEntTermInvestModi(int requestCode, MEBEntTermInvestModiParamsSModel reqParams) {
		showProgressDialog(loadingText);
		currentRequesstCode = requestCode;
		mIvProductAgrManService.getEntTermInvestModi(reqParams,
				MEBEntTermInvestModiResultSModel.class, requestCode);
	}

	/**
	 * 预约投资提前终止
	 * @param requestCode 
	 * 
	 * @param reqParams
	 */
	private void getEntEndApptInvest(int requestCode, MEBEntEndApptInvestParamsSModel reqParams) {
		showProgressDialog(loadingText);
		currentRequesstCode = requestCode;
		mIvProductAgrManService.getEntEndApptInvest(reqParams,
				MEBEntEndApptInvestResultSModel.class, requestCode);
	}

	/**
	 * 定期投资提前终止
	 * @param requestCode 
	 * 
	 * @param reqParams
	 */
	private void getEntEndTermInvest(int requestCode, MEBEntEndTermInvestParamsSModel reqParams) {
		showProgressDialog(loadingText);
		currentRequesstCode = requestCode;
		mIvProductAgrManService.getEntEndTermInvest(reqParams,
				MEBEntEndTermInvestResultSModel.class, requestCode);
	}

	/************************** 请求成功回调处理 **********************************************/
	/**
	 * 成功处理-投资者账户余额查询
	 * 
	 * @param result
	 */
	private void handleEntFinAccountBalanceQuerySuccessResult(Message result) {
		// A resultFlag other than "0" still opens the modify menu, but with an empty balance
		// string instead of failing.
		closeProgressDialog();
		// 请求数据结果
		MEBEntFinAccountBalanceQueryResultSModel balanceModel = (MEBEntFinAccountBalanceQueryResultSModel) result.obj;
		// 请求成功，账户余额有正常值，否则为空
		String allBal;
		if ("0".equals(balanceModel.resultFlag)) {
			allBal = balanceModel.allBal;
		} else {
			allBal = "";
		}

		// Builds a product model from the agreement so the purchase side views can be reused for
		// modifying; riskLevel is taken from productRisklvl.
		MEBWealthFinProductListResult currentProduct = new MEBWealthFinProductListResult();
		currentProduct.productCode = currentAgreement.productCode;
		currentProduct.productName = currentAgreement.productName;
		currentProduct.productCurrencyCode = currentAgreement.productCurrencyCode;
		currentProduct.expectedYieldPerYear = currentAgreement.expectedYieldPerYear;
		currentProduct.buyPrice = currentAgreement.buyPrice;
		currentProduct.period = currentAgreement.period;
		currentProduct.saleStatus = currentAgreement.saleStatus;
		currentProduct.riskLevel = currentAgreement.productRisklvl;
		currentProduct.periodicalFlag = currentAgreement.periodicalFlag;
		currentProduct.termType = currentAgreement.termType;
		currentProduct.minBuyAmount = currentAgreement.minBuyAmount;
		currentProduct.minAppendAmount = currentAgreement.minAppendAmount;
		currentProduct.interestBeginDate = currentAgreement.interestBeginDate;
		currentProduct.endDate = currentAgreement.endDate;
		currentProduct.buyBaseAmount = currentAgreement.buyBaseAmount;
		currentProduct.saleFromDate = currentAgreement.saleFromDate;
		currentProduct.saleToDate = currentAgreement.saleToDate;

		// investType "1" opens the term modify view; any other value opens the appointment view.
		// Each view gets a reset model, the balance and the agreement's base amount, then
		// setData4Modi fills in the agreement.
		if ("1".equals(currentAgreement.investType)) {
			// 定期
			MEBEntTermInvestParamsSModel paramModel = new MEBEntTermInvestParamsSModel();
			paramModel.reset();
			termModiRightSideView.setData(paramModel, allBal, currentProduct, currentAgreement.buyBaseAmount);
			termModiRightSideView.setData4Modi(currentAgreement);
			// Cleared before the menu opens; it is set again only when the user submits.
			modifyClicked = false;
			showRightSlidMenu(termModiRightSideView, termTitle, false);
		} else {
			// 预约
			MEBEntApptInvestParamsSModel paramModel = new MEBEntApptInvestParamsSModel();
			paramModel.reset();
			appModiRightSideView.setData(paramModel, allBal, currentProduct, currentAgreement.buyBaseAmount);
			appModiRightSideView.setData4Modi(currentAgreement);
			modifyClicked = false;
			showRightSlidMenu(appModiRightSideView, appTitle, false);
		}
	}

	/**
	 * 成功处理-预约投资产品协议列表查询
	 * 
	 * @param result
	 */
	private void handleProtlistQuerySuccessResult(Message result,
			int requestCode) {
		// 请求结果
		MEBEntInvestProtListResultSModel resultModel = (MEBEntInvestProtListResultSModel) result.obj;
		// 当前账户ID
		currentAccountId = getCurrentAccountId();

        // INIT, DOWN and ACCCHANGE replace the rows; UP keeps them and appends the new page. With
        // 50 rows held and UP returning 30 more, the list holds 80.
        if(requestCode == CODE_PROTLIST_QUERY_INIT || requestCode == CODE_PROTLIST_QUERY_DOWN || requestCode == CODE_PROTLIST_QUERY_ACCCHANGE){
            agreementList.clear();
        }

		// 产品总数
		totalRecordNum = Integer.parseInt(resultModel.recordNumber);

		// 当前返回产品列表
		if (!MEBPublicUtils.isListEmpty(resultModel.wealthInvestProtList)) {
			// An empty or missing page adds nothing, while the total above is still updated.
			agreementList.addAll(resultModel.wealthInvestProtList);
		}

		// 更新产品总数列表
		tv_total_count.setText(String.format(totalCount, totalRecordNum));
		// 更新协议产品列表
		agreementAdapter.updateData(agreementList);

		// 关闭FreshListView刷新
		endRefresh();

		// The dialog is closed last, after the adapter and count label are updated.
		closeProgressDialog();
	}

	/**
	 * 成功处理-签约账户列表查询
	 * 
	 * @param result
	 */
	private void handleAccountQuerySuccessResult(Message result) {
		// Both the blank placeholder and the failure view are hidden whatever the outcome, since
		// the reply arrived.
		view_empty.setVisibility(View.GONE);
		rl_query_account_fail.setVisibility(View.GONE);

		// 初始化本行账户列表
		MEBEntWealthAccountQueryResultSModel resultModel = (MEBEntWealthAccountQueryResultSModel) result.obj;
		// Both lists are cleared and rebuilt together so their positions stay matched for
		// getCurrentAccountId.
		signedList.clear();
		wealthAccountList.clear();
		if (!MEBPublicUtils.isListEmpty(resultModel.wealthAccountList)) {
			wealthAccountList.addAll(resultModel.wealthAccountList);
			// 绑定账户列表到PopWindow中
			for (MEBWealthAccountListResult account : wealthAccountList) {
				// The label joins account name, number and bank name with "/"; this text is also
				// what getCurrentAccountId looks up later.
				signedList.add(account.accountName + "/" + account.accountNo
						+ "/" + account.bankName);
			}
		}
		// With no accounts the empty-account view is shown and no list query is sent, so the
		// dialog is closed here.
		if (MEBPublicUtils.isListEmpty(signedList)) {
			tv_current_acc.setText("");
			ll_account_0.setVisibility(View.VISIBLE);
			closeProgressDialog();
		} else {
			ll_account_0.setVisibility(View.GONE);
			ll_main.setVisibility(View.VISIBLE);
			// The first account becomes current and the list query is sent with INIT; initFail is
			// reset so a fresh failure can be recorded.
			tv_current_acc.setText(signedList.get(0));
			// 默认第一个账户，查询其协议列表
			currentAccountId = wealthAccountList.get(0).wealthAccountId;
			protListParams.wealthAccountId = currentAccountId;
			initFail = false;
			getEntInvestProtList(CODE_PROTLIST_QUERY_INIT);
		}
	}

	/**
	 * 预约修改提交返回处理
	 * 
	 * @param result
	 */
	private void handleApptinvestModisuccessResult(Message result) {
		// Closes the dialog first, then swaps the side menu for the full-screen success page.
		closeProgressDialog();
		MEBEntApptInvestModiResultSModel resultModel = (MEBEntApptInvestModiResultSModel) result.obj;

		// 显示修改成功界面
		modifyClicked = true;
		// modifyClicked is set just before this line; when onHiddenListener runs after the menu
		// hides, that flag makes it reload page one.
		endModiSuccessView.onSuccessUpdate(agrManTool
				.genEndRightSideViewModel(resultModel));
		// Hiding the menu comes before the success view is shown and the main and detail views are
		// hidden.
		side_scroll_menu.hiddenMenu();
		endModiSuccessView.setVisibility(View.VISIBLE);
		ll_main.setVisibility(View.GONE);
		agreementDetailView.setVisibility(View.GONE);
	}

	/**
	 * 定期修改提交返回处理
	 * 
	 * @param result
	 */
	private void handleTermInvestModiSuccessResult(Message result) {
		closeProgressDialog();
		MEBEntTermInvestModiResultSModel resultModel = (MEBEntTermInvestModiResultSModel) result.obj;

		// 显示修改成功界面
		modifyClicked = true;
		endModiSuccessView.onSuccessUpdate(agrManTool
				.genEndRightSideViewModel(resultModel));
		side_scroll_menu.hiddenMenu();
		endModiSuccessView.setVisibility(View.VISIBLE);
		ll_main.setVisibility(View.GONE);
		agreementDetailView.setVisibility(View.GONE);
	}

	/**
	 * 预约协议提前终止返回处理
	 * 
	 * @param result
	 */
	private void handleEndApptInvestSuccessResult(Message result) {
		// Early-end success follows the same display steps as a modify success; clickConfirmEnd
		// was set at confirm time, so onHiddenListener reloads page one.
		MEBEntEndApptInvestResultSModel resultModel = (MEBEntEndApptInvestResultSModel) result.obj;

		// 显示终止成功界面
		endModiSuccessView.onSuccessUpdate(agrManTool
				.genEndRightSideViewModel(resultModel));
		side_scroll_menu.hiddenMenu();
		endModiSuccessView.setVisibility(View.VISIBLE);
		ll_main.setVisibility(View.GONE);
		agreementDetailView.setVisibility(View.GONE);
		// Here the dialog is closed after the views switch, unlike the modify handlers.
		closeProgressDialog();
	}

	/**
	 * 定期协议提前终止返回处理
	 * 
	 * @param result
	 */
	private void handleEndTermInvestSuccessResult(Message result) {
		// Term early-end success; same steps as the appointment handler above.
		MEBEntEndTermInvestResultSModel resultModel = (MEBEntEndTermInvestResultSModel) result.obj;

		// 显示终止成功界面
		endModiSuccessView.onSuccessUpdate(agrManTool
				.genEndRightSideViewModel(resultModel));
		side_scroll_menu.hiddenMenu();
		endModiSuccessView.setVisibility(View.VISIBLE);
		ll_main.setVisibility(View.GONE);
		agreementDetailView.setVisibility(View.GONE);
		closeProgressDialog();
	}

	/** SideMenu隐藏时，若已修改或终止协议则刷新列表 */
	MEBSideMenuView.OnMenuHiddenListener onHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {

		@Override
		public void onMenuHidden() {
			// Both flags are cleared before the reload, so one submit triggers one reload; with
			// neither set, closing the menu leaves the list as it was.
			if (clickConfirmEnd || modifyClicked) {
                clickConfirmEnd = false;
                modifyClicked = false;
                agreementDetailView.setVisibility(View.GONE);
                ll_main.setVisibility(View.VISIBLE);
                getFirst50Agreement(CODE_PROTLIST_QUERY_DOWN);
			}
			// Removes itself whether or not a reload ran, so only the menu that installed it is
			// affected.
			side_scroll_menu.setOnMenuHiddenListener(null);
		}
	};

    /********************* 键盘隐藏及错误提示隐藏 *******************************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the fragment hides any error message and the soft keyboard before normal
        // dispatch continues.
        hiddenErrorMessage();
        hidInputMethod();
        return super.dispatchTouchEvent(ev);
    }

    private void hidInputMethod() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root view's window token; HIDE_NOT_ALWAYS keeps a keyboard that the user forced
        // open.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
