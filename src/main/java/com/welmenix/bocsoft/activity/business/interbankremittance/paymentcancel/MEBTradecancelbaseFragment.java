/*
 * Runs a screen that lists remittance transactions still open to cancellation, in up to four tabs
 * that split payment from collection and appointment from verify. Each tab's TabItem owns its
 * table, summary bar, request codes, paging offset, rows and query parameters. Rows picked in a
 * table, or the single trade opened in the detail view, go to a confirm side panel. Confirming
 * sends a cancel or retrieve request through MEBTradecancelService, shows a success/failure panel,
 * and reloads the tab once that panel closes. Every reply comes back through onTaskSuccess or
 * onTaskFault and is routed to a tab by its what code.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBBaseCancelListItemResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBCancelQueryRsultInferface;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidCancelSubmitResultsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRemitCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRemitCancelListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRetrieveSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidRetrieveSubmitResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidWaitCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel.MEBEntRapidWaitCancelListResultSModel;
import com.welmenix.bocsoft.services.business.interbankremittance.paymentcancel.MEBTradecancelService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.interbankremittance.paymentcancle.MEBQueryView;
import com.welmenix.bocsoft.views.interbankremittance.paymentcancle.MEBTradeCancleQueryView1;
import com.welmenix.bocsoft.views.interbankremittance.paymentcancle.MEBTradeCancleQueryView2;
import com.welmenix.bocsoft.views.interbankremittance.paymentcancle.MEBTradeCancleQueryView3;
import com.welmenix.bocsoft.views.interbankremittance.paymentcancle.MEBTradeCancleQueryView4;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBEntTradeDetailModel;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBTradeDetailView;
import com.welmenix.bocsoft.views.remittance.MEBModifyTopTipsView;
import com.welmenix.bocsoft.views.remittance.MEBRemitCommHandSuccView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 跨行汇款撤销/撤回 管理 Fragment
 */
public class MEBTradecancelbaseFragment extends MEBBaseFragment implements MEBLoadingDialog.OnLoadingClickListener {

	/**
	 * Inflated in onCreateView. Every findViewById in initView reads from it, so onCreateView must
	 * run before initView.
	 */
	private View rootView;

	private MEBTopSwitchView mebTopSwitchView;// 顶部切换
	/**
	 * The four summary bars are kept in fixed layout order: pay appointment, collect appointment,
	 * pay verify, collect verify. initTab picks one by that slot, not by tab position.
	 */
	private List<MEBModifyTopTipsView> tipsview_list; // 顶部提示栏
	private Button btn_revoke_trade;// 撤销按钮
	private Button btn_reset_trade;// 重置按钮
	private TextView tv_query_trade;// 查询条件
	private MEBSideMenuWithTitleView trade_query_sidemenu; // 右侧View.Menu
	private MEBTradeDetailView trade_detail_common;// 详情
	private RelativeLayout relative_layout_list;// 列表Layout

	/**
	 * Holds the tables in the same slot order as tipsview_list, so one index from getIndexByType
	 * selects a matching table and summary bar.
	 */
	private List<MEBHorVerScrollView> lv_list;// 列表
	/**
	 * Builds the column titles and row view models for each ListType. It is set in initData and
	 * used by initListView and TabItem.updateData.
	 */
	private MEBCancelHorverViewUtil cancelHorverViewUtil;
	/**
	 * Created lazily by initConfirmSideView and reused for every confirmation afterwards. Each use
	 * refreshes its message, rows and button text.
	 */
	private MEBCommConfirmSideView<MEBBaseCancelListItemResultSModel> commConfirmSideView;
	private MEBRemitCommHandSuccView cancelSuccView;
	/**
	 * Holds one entry per tab shown, in the order of showListType and of the top switch buttons.
	 * That is why the switch's selected position can index it directly.
	 */
	private List<TabItem> tabItems;
	/**
	 * Set to the current tab by actionRevoke and actionDetailRevoke. The confirm listener reads it
	 * at click time to choose the request kind and the cancel code.
	 */
	private TabItem tabItem;
	/**
	 * Set after a cancel submit succeeds. actionAfterCloseMessageDialog reloads this tab once and
	 * then clears the field, so a second close does not reload again.
	 */
	private TabItem tabItemNeedLoadData;
	private MEBEntRapidRemitQueryDetailResultSModel rmodel;
	/**
	 * Rebuilt on every revoke action, from the selected rows or from the detail model. The confirm
	 * listener sends it, so it always matches the last confirm panel opened.
	 */
	private List<MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel> rapidCancelList;
	private BOCUserActionCollection actionCollection;// 用户行为采集

	/**
	 * Compared against the current time in the confirm listener. onHiddenChanged resets it to 0,
	 * so the first confirm after the screen reappears is never blocked.
	 */
	public long clickTime = 0;// 上次点击确认的时间，用作防重复提交
	private MEBTradecancelService mMEBTradecancelService;

	/**
	 * Created in initActivity. It holds filter choices, and isHasValue reports true only when all
	 * five of them are set.
	 */
	public ParamsArray mParamsArray;

	// 预约交易撤销列表查询
	private final int CODE_PAY_APPOINTMENT_QUERY = 1;
	/**
	 * The cancel and list codes here and below are distinct across the four tabs. This lets
	 * getTabItemByCode map a reply's what value back to exactly one tab and to the kind of request
	 * it answers.
	 */
	private final int CODE_PAY_APPOINTMENT_PAGE = 2;
	private final int CODE_PAY_APPOINTMENT_FILTER = 3;
	private final int CODE_PAY_APPOINTMENT_CANCEL = 4;
	private final int CODE_COLLECT_APPOINTMENT_QUERY = 17;
	private final int CODE_COLLECT_APPOINTMENT_PAGE = 18;
	private final int CODE_COLLECT_APPOINTMENT_FILTER = 19;
	private final int CODE_COLLECT_APPOINTMENT_CANCEL = 20;
	// 核实交易撤回列表查询
	private final int CODE_PAY_VERIFY_QUERY = 49;
	private final int CODE_PAY_VERIFY_PAGE = 50;
	private final int CODE_PAY_VERIFY_FILTER = 51;
	private final int CODE_PAY_VERIFY_CANCEL = 52;
	private final int CODE_COLLECT_VERIFY_QUERY = 65;
	private final int CODE_COLLECT_VERIFY_PAGE = 66;
	private final int CODE_COLLECT_VERIFY_FILTER = 67;
	private final int CODE_COLLECT_VERIFY_CANCEL = 68;
	// 详情查询
	private final int CODE_TRADE_PAYE_DETAIL = 80;
	private final int CODE_TRADE_COLLECT_DETAIL = 81;
	// 交易详情
	private final int REQUESTCOUDE_ENTTRANSFEEDETAIL = 83;
	// 当前请求的code
	private int code_current = -1;
	/**
	 * Filled in initData from the two function models. Its order fixes both the button labels and
	 * the order of tabItems.
	 */
	private List<ListType> showListType;// 当前显示选项
	/**
	 * Stays -1 until the first changeTab call. After that it indexes the tab that changeTab last
	 * showed.
	 */
	private int cur_index = -1;
	/**
	 * Built once in showResultDialog. Dismissing it triggers the pending reload through
	 * actionAfterCloseMessageDialog.
	 */
	private MEBMessageDialog resultDialog;
	/**
	 * Chosen in changeTab according to whether the tab is an appointment tab. It supplies the
	 * revoke button label and the confirm panel's message format, button text and title.
	 */
	private MEBCancelUtils.UIString uiString;
	/**
	 * The loading message shown by every request sent from this screen.
	 */
	private String net_tips;

	/**
	 * Whenever the main menu opens, closes the right side menu and hides the detail view's tip
	 * bubble.
	 */
	@Override
	protected void onMainMenuShow() {
		super.onMainMenuShow();
		// 隐藏右侧侧滑
		trade_query_sidemenu.hiddenMenu();
		// 详情界面隐藏气泡
		trade_detail_common.hiddenTipsView();
	}

	@Override
	protected void initActivity() {
		// The service gets this fragment as its callback target. Each service call passes a
		// request code, and the replies handled in onTaskSuccess and onTaskFault carry that same
		// code as Message.what.
		mMEBTradecancelService = new MEBTradecancelService(mContext, this);
		mParamsArray = new ParamsArray();// 初始化请求参数保存类
	}

	/**
	 * Only finds views and resets state; no request is sent here. initData and initTab depend on
	 * lv_list and tipsview_list being filled first.
	 */
	@Override
	protected void initView() {
		// 1、find布局
		relative_layout_list = (RelativeLayout) rootView.findViewById(R.id.relative_layout_list);
		trade_detail_common = (MEBTradeDetailView) rootView.findViewById(R.id.trade_detail_common);
		// Hands the detail view this fragment; what it does with it is not shown here.
		trade_detail_common.setBaseFragment(this);

		// 2、集合初始化
		tipsview_list = new ArrayList<MEBModifyTopTipsView>();
		// Both lists start empty, so the add calls below fix indices 0 to 3 in the slot order.
		lv_list = new ArrayList<MEBHorVerScrollView>();

		// 3、find控件
		trade_query_sidemenu = getRightSideMenu();

		mebTopSwitchView = (MEBTopSwitchView) rootView.findViewById(R.id.view_top_switch);
		// tipsView、lv的添加顺序为:｛付款预约，收款预约，付款核实，收款核实｝
		tipsview_list.add((MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_pay_appointment));
		tipsview_list.add((MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_collect_appointment));
		tipsview_list.add((MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_pay_verify));
		tipsview_list.add((MEBModifyTopTipsView) rootView.findViewById(R.id.tips_view_collect_verify));

		// 重置气泡
		for (MEBModifyTopTipsView tipsView : tipsview_list) {
			// Clears any earlier count and amount, and sets the text format the bar uses for its
			// selected count.
			tipsView.reset();
			tipsView.setformstSelectString(mContext.getString(R.string.d_select_num));
		}

		// These three views share mOnClickListener, which setListener attaches. It tells them
		// apart by view id.
		tv_query_trade = (TextView) rootView.findViewById(R.id.tv_query_trade);
		btn_revoke_trade = (Button) rootView.findViewById(R.id.btn_revoke_trade);
		btn_reset_trade = (Button) rootView.findViewById(R.id.btn_reset_trade);

		// 如上添加顺序:｛付款预约，收款预约，付款核实，收款核实｝
		lv_list.add((MEBHorVerScrollView) rootView.findViewById(R.id.lv_pay_appointment));
		lv_list.add((MEBHorVerScrollView) rootView.findViewById(R.id.lv_collect_appointment));
		lv_list.add((MEBHorVerScrollView) rootView.findViewById(R.id.lv_pay_verify));
		lv_list.add((MEBHorVerScrollView) rootView.findViewById(R.id.lv_collect_verify));

		// 重置当前请求码
		code_current = -1;
	}

	/**
	 * Runs at most once per tab, through TabItem.init, on the tab's first display. The tab is
	 * captured as final, so the listeners always act on their own tab even after the user switches
	 * tabs.
	 */
	private void initListView(final TabItem tabItem) {
		if (tabItem != null) {
			// 设置刷新模式
			tabItem.listView.setRefreshMode(3);
			// 设置可选个数及表头
			tabItem.listView.setCheckBoxEnable(true, MAX_SELECTED_NUMBER);
			// Selection is capped at MAX_SELECTED_NUMBER rows. LEFT_CELL_NUM sets how many leading
			// columns the table keeps in its left panel.
			tabItem.listView.setTitleData(cancelHorverViewUtil.buildListTitle(tabItem.type), LEFT_CELL_NUM);
			// The adapter ties table events to this fragment. Checkbox changes update the summary
			// bar, a row click opens the detail view, pull-down reloads from the start, and
			// pull-up requests the next page.
			tabItem.listView.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {

				@Override
				public void onCheckedChanged(int position, boolean isChecked) {
					// The action code depends on the selected switch position, not on the tab's
					// type. This switch and the similar ones below all follow that pattern.
					switch (mebTopSwitchView.getSelectPos()) {
					case 0:
						saveUserAction("AP_CR_CA_BM001");
						break;
					case 1:
						saveUserAction("AP_CR_CA_BM002");
						break;
					case 2:
						saveUserAction("AP_CR_CA_BM003");
						break;
					case 3:
						saveUserAction("AP_CR_CA_BM004");
						break;
					}
					// position is -1 when all rows are toggled at once. selectChangeAction then
					// recomputes the totals from the table instead of adjusting them.
					selectChangeAction(tabItem.listView, tabItem.listDatas, tabItem.tipsView, position, isChecked);
				}

				@Override
				public void onItemClick(int position) {
					switch (mebTopSwitchView.getSelectPos()) {
					case 0:
						saveUserAction("AP_CR_CA_LC001");
						break;
					case 1:
						saveUserAction("AP_CR_CA_LC002");
						break;
					case 2:
						saveUserAction("AP_CR_CA_LC003");
						break;
					case 3:
						saveUserAction("AP_CR_CA_LC004");
						break;
					}
					// listDatas and the table rows are built in the same order, so the row
					// position indexes listDatas directly.
					String transId = tabItem.listDatas.get(position).transId;
					actionJump2Detail(tabItem.type, transId);
				}

				/**
				 * 下拉刷新
				 */
				@Override
				public void onPullDownToRefresh() {
					super.onPullDownToRefresh();
					// loadData sends a request only while isLoadData is true. Setting it forces a
					// code_query request, and updateData then clears the list and restarts paging.
					tabItem.isLoadData = true;
					tabItem.loadData();
				}

				/**
				 * 上拉加载
				 */
				@Override
				public void onPullUpToRefresh() {
					super.onPullUpToRefresh();
					switch (mebTopSwitchView.getSelectPos()) {
					case 0:
						saveUserAction("AP_CR_CA_LS001");
						break;
					case 1:
						saveUserAction("AP_CR_CA_LS002");
						break;
					case 2:
						saveUserAction("AP_CR_CA_LS003");
						break;
					case 3:
						saveUserAction("AP_CR_CA_LS004");
						break;
					}
					// If every row is already loaded, no request is sent; the spinner is stopped
					// after the usual delay and a message is shown instead.
					if (tabItem.isLoadAll()) {
						endRefresh(tabItem.listView, endRefreshDelaye);
						showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
					} else {
						// The page code makes getAppointmentParams or getVerifyParams use
						// start_index as the offset. updateData then appends rows instead of
						// replacing them.
						if (tabItem.isAppointment()) {
							netAppointmentQueryList(tabItem, tabItem.code_page);
						} else {
							netVerifyQueryList(tabItem, tabItem.code_page);
						}
					}
				}
			});
		}
	}

	@Override
	protected void initData() {
		// The helper must be ready before any tab is shown, because initListView calls
		// buildListTitle on it.
		cancelHorverViewUtil = MEBCancelHorverViewUtil.getInstance(getActivity());
		net_tips = mContext.getString(R.string.net_loadding_data);

		// The menuCode of these two function models decides which tabs appear. The ids of the
		// chosen functions are later copied into each TabItem.
		MEBFunctionIDManager.MEBFunctionModel functionModelAppointment = getFunctionModel(97);
		MEBFunctionIDManager.MEBFunctionModel functionModelVerify = getFunctionModel(98);

		// A menuCode outside 0 to 2 adds no tab for that group. For example, appointment 2 and
		// verify 0 give three tabs: pay appointment, collect appointment and pay verify, at
		// positions 0, 1 and 2.
		showListType = new ArrayList<ListType>();

		// menuCode：0 付款，1 收款，2 全部
		if (functionModelAppointment.menuCode == 0) {
			// setVaule stores the label on the enum constant itself, so the text is shared by
			// every use of that constant. toString then returns it for the switch buttons.
			showListType.add(ListType.PAY_APPOINTMENT.setVaule(mContext.getString(R.string.make_trade_payment)));
		} else if (functionModelAppointment.menuCode == 1) {
			showListType.add(ListType.COLLECT_APPOINTMENT.setVaule(mContext.getString(R.string.make_trade_collect)));
		} else if (functionModelAppointment.menuCode == 2) {
			showListType.add(ListType.PAY_APPOINTMENT.setVaule(mContext.getString(R.string.make_trade_payment)));
			showListType
					.add(ListType.COLLECT_APPOINTMENT.setVaule(mContext.getString(R.string.make_trade_collect)));
		}

		// Verify tabs always follow the appointment tabs, whatever the two menuCodes are.
		if (functionModelVerify.menuCode == 0) {
			showListType.add(ListType.PAY_VERIFY.setVaule(mContext.getString(R.string.check_trade_payment)));
		} else if (functionModelVerify.menuCode == 1) {
			showListType.add(ListType.COLLECT_VERIFY.setVaule(mContext.getString(R.string.check_trade_collect)));
		} else if (functionModelVerify.menuCode == 2) {
			showListType.add(ListType.PAY_VERIFY.setVaule(mContext.getString(R.string.check_trade_payment)));
			showListType.add(ListType.COLLECT_VERIFY.setVaule(mContext.getString(R.string.check_trade_collect)));
		}

		// The switch shows each element's toString, which is the label set just above.
		mebTopSwitchView.setButtonText(showListType.toArray());

		// Must come after showListType is complete, because initTab builds one TabItem per entry
		// in that list.
		initTab(functionModelAppointment, functionModelVerify);
	}

	/**
	 * Attaches the click listeners and then selects the first tab.
	 */
	@Override
	protected void setListener() {
		tv_query_trade.setOnClickListener(mOnClickListener);
		btn_revoke_trade.setOnClickListener(mOnClickListener);
		btn_reset_trade.setOnClickListener(mOnClickListener);

		mebTopSwitchView.setTopClickListener(mTopClickListener);
		// Clicking position 0 runs onTopClick and so changeTab(0). That initializes and loads the
		// first tab, so tabItems must already exist by this point.
		mebTopSwitchView.performClick(0);
		// Clicking the loading dialog then reaches onLoadingClick.
		setLoadingOnClickListener(this);
	}

	/**
	 * The view is inflated without attaching it to container.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Sets the collection module before the first saveUserAction call, so the entry action is
		// recorded under it.
		MEBCollectComm.mCurrentModule = "AP_CR_CA";
		saveUserAction("AP_CR_CA_MC001");
		// The parent passed is null, so the container's layout parameters are not applied to the
		// root at inflate time.
		rootView = inflater.inflate(R.layout.fragment_tradecancel_main, null, false);
		return rootView;
	}

	/**
	 * 初始化 tab
	 */
	private void initTab(MEBFunctionIDManager.MEBFunctionModel functionModelAppointment,
			MEBFunctionIDManager.MEBFunctionModel functionModelVerify) {
		// Tab order follows showListType, but each tab's table and bar come from its type's fixed
		// slot. For example, with only collect appointment and pay verify shown, tab 0 uses slot 1
		// and tab 1 uses slot 2.
		tabItems = new ArrayList<MEBTradecancelbaseFragment.TabItem>();
		for (int i = 0; i < showListType.size(); i++) {
			// The slot index also chooses which request codes the new TabItem receives.
			int index = getIndexByType(showListType.get(i));
			switch (index) {
				case 0:
					// (预约)付款管理 表1
					TabItem tabItem = new TabItem();
					// Every new tab starts with no query view, isLoadData true so its first show
					// sends code_query, and isInit false so initListView runs on that first show.
					tabItem.listView = lv_list.get(0);
					tabItem.tipsView = tipsview_list.get(0);
					tabItem.queryView = null;

					tabItem.code_del = CODE_PAY_APPOINTMENT_CANCEL;
					tabItem.code_query = CODE_PAY_APPOINTMENT_QUERY;
					tabItem.code_page = CODE_PAY_APPOINTMENT_PAGE;
					tabItem.code_filter = CODE_PAY_APPOINTMENT_FILTER;

					tabItem.isLoadData = true;
					tabItem.isInit = false;

					tabItem.type = ListType.PAY_APPOINTMENT;
					tabItem.funcationId = functionModelAppointment.payFunctionID;

					tabItems.add(tabItem);
					break;
				case 1:
					// (预约)收款管理 表2
					tabItem = new TabItem();
					tabItem.listView = lv_list.get(1);
					tabItem.tipsView = tipsview_list.get(1);
					tabItem.queryView = null;

					tabItem.code_del = CODE_COLLECT_APPOINTMENT_CANCEL;
					tabItem.code_query = CODE_COLLECT_APPOINTMENT_QUERY;
					tabItem.code_page = CODE_COLLECT_APPOINTMENT_PAGE;
					tabItem.code_filter = CODE_COLLECT_APPOINTMENT_FILTER;

					tabItem.isLoadData = true;
					tabItem.isInit = false;

					tabItem.type = ListType.COLLECT_APPOINTMENT;
					tabItem.funcationId = functionModelAppointment.receiptFunctionID;

					tabItems.add(tabItem);
					break;
				case 2:
					// (核实)付款管理 表3
					tabItem = new TabItem();
					tabItem.listView = lv_list.get(2);
					tabItem.tipsView = tipsview_list.get(2);
					tabItem.queryView = null;

					tabItem.code_del = CODE_PAY_VERIFY_CANCEL;
					tabItem.code_query = CODE_PAY_VERIFY_QUERY;
					tabItem.code_page = CODE_PAY_VERIFY_PAGE;
					tabItem.code_filter = CODE_PAY_VERIFY_FILTER;

					tabItem.isLoadData = true;
					tabItem.isInit = false;

					tabItem.type = ListType.PAY_VERIFY;
					tabItem.funcationId = functionModelVerify.payFunctionID;

					tabItems.add(tabItem);
					break;
				case 3:
					// (核实)收款管理 表4
					tabItem = new TabItem();
					tabItem.listView = lv_list.get(3);
					tabItem.tipsView = tipsview_list.get(3);
					tabItem.queryView = null;

					tabItem.code_del = CODE_COLLECT_VERIFY_CANCEL;
					tabItem.code_query = CODE_COLLECT_VERIFY_QUERY;
					tabItem.code_page = CODE_COLLECT_VERIFY_PAGE;
					tabItem.code_filter = CODE_COLLECT_VERIFY_FILTER;

					tabItem.isLoadData = true;
					tabItem.isInit = false;

					tabItem.type = ListType.COLLECT_VERIFY;
					tabItem.funcationId = functionModelVerify.receiptFunctionID;

					tabItems.add(tabItem);
					break;
			}
		}
	}

	/**
	 * 根据列表类型获取对应列表控件的下标
	 * 
	 * @param type
	 * @return
	 */
	private int getIndexByType(ListType type) {
		// Maps each type to its slot in the layout order used in initView. This ordering differs
		// from the order of the enum constants.
		int index = 0;
		switch (type) {
			case PAY_APPOINTMENT:
				index = 0;
				break;
			case PAY_VERIFY:
				index = 2;
				break;
			case COLLECT_APPOINTMENT:
				index = 1;
				break;
			case COLLECT_VERIFY:
				index = 3;
				break;
		}
		return index;
	}

	/**
	 * 切换tab
	 * 
	 * @param isbtn
	 * @param pos
	 */
	private void changeTab(boolean isbtn, int pos) {
		// Initialization is lazy, so a tab's table listeners are wired only the first time the tab
		// is shown.
		TabItem tabItem_cur = tabItems.get(pos);
		tabItem_cur.init();

		// Hides the tab that was shown before and then every other tab, so only the chosen tab's
		// table and bar stay visible.
		if (cur_index != -1) {
			TabItem tabItem = tabItems.get(cur_index);
			tabItem.setVisiable(false);
		}
		for (int i = 0; i < tabItems.size(); i++) {
			if (i != pos) {
				TabItem tabItem = tabItems.get(i);
				tabItem.setVisiable(false);
			}
		}

		tabItem_cur.setVisiable(true);
		// This request is sent only while the tab's isLoadData flag is set. Switching back to a
		// tab that has already loaded keeps its rows and selection.
		tabItem_cur.loadData();

		// The labels are refreshed on every switch, because the confirm panel reads uiString
		// later, when it opens.
		uiString = MEBCancelUtils.getUIString(tabItem_cur.isAppointment());

		btn_revoke_trade.setText(uiString.bt_cancel);

		// Recorded last, so the next switch knows which tab to hide.
		cur_index = pos;
	}

	/**
	 * 处理checkBox弹出状态发生改变的情景下的操作
	 * 
	 * @param lv
	 * @param list
	 * @param tipsView
	 * @param pos
	 *            若改变的是某个单独的check，则改值不为-1，反之，则为-1
	 * @param isCheck
	 */
	private void selectChangeAction(MEBHorVerScrollView lv, List<MEBBaseCancelListItemResultSModel> list,
			MEBModifyTopTipsView tipsView, int pos, boolean isCheck) {
		// A single row changes the totals incrementally. Any other position means all rows were
		// toggled, so the totals are rebuilt from the table's current selection.
		if (pos >= 0) {
			// 取出对应item的amount
			String amount = list.get(pos).amount;

			// The row's amount string is added or removed, and the count moves by one in the same
			// direction.
			tipsView.addAmount(isCheck, amount);
			tipsView.addSelectNum(isCheck ? 1 : -1);
		} else {
			if (isCheck) {
				// Sums the amounts of every selected row with MEBPublicUtils.add, starting from
				// "0". The count becomes the number of selected rows.
				List<Integer> selectedData = lv.getSelectedData();
				String amount = "0";
				for (Integer index : selectedData) {
					String am = list.get(index).amount;
					amount = MEBPublicUtils.add(amount, am);
				}
				tipsView.setAmount(amount);
				tipsView.setSelectNum(selectedData.size());
			} else {
				// Unselecting all rows resets both totals to zero, without reading any row.
				tipsView.setAmount("0");
				tipsView.setSelectNum(0);
			}
		}
	}

	/**
	 * 获取当前tab对象
	 * 
	 * @return
	 */
	private TabItem getCurrentTabItem() {
		// The selected position indexes tabItems directly, which relies on tabs being built in the
		// same order as the buttons.
		int selectPos = mebTopSwitchView.getSelectPos();
		return tabItems.get(selectPos);
	}

	/**
	 * 点击跳转到详情界面的操作
	 * 
	 * @param listType
	 * @param transId
	 */
	private void actionJump2Detail(ListType listType, String transId) {
		// Chooses the payer or payee layout from the pay/collect side, and the single button label
		// from the appointment/verify side. It then wires the buttons and loads the trade by
		// transId.
		String btnText = "";
		// 设置layout布局
		if (listType == ListType.PAY_APPOINTMENT || listType == ListType.PAY_VERIFY) {
			// 详情显示付款人
			trade_detail_common.setLayoutType(MEBTradeDetailView.PAYMENT_LAYOUT);
		} else if (listType == ListType.COLLECT_APPOINTMENT || listType == ListType.COLLECT_VERIFY) {
			// 详情显示收款人
			trade_detail_common.setLayoutType(MEBTradeDetailView.COLLECT_LAYOUT);
		}

		// 设置button状态
		if (listType == ListType.PAY_APPOINTMENT || listType == ListType.COLLECT_APPOINTMENT) {
			// Appointment tabs and verify tabs get different labels on the detail view's single
			// button.
			btnText = mContext.getResources().getText(R.string.c_cancel_1).toString();
		} else if (listType == ListType.PAY_VERIFY || listType == ListType.COLLECT_VERIFY) {
			btnText = mContext.getResources().getText(R.string.c_cancel_2).toString();
		}
		trade_detail_common.isShowButtons(true, MEBTradeDetailView.SHOWONEBUTTON, new String[] { btnText });

		// 设置按钮监听
		trade_detail_common.setIDetailButtonsClicker(new MEBTradeDetailView.SimpleDetailButtonsClicker() {

			@Override
			public void rightButtonClick() {
				// Cancels the trade shown in the detail view, through the same confirm panel used
				// for batch cancels.
				actionDetailRevoke();
			}

			@Override
			public void returnBackMainClick() {
				switch (mebTopSwitchView.getSelectPos()) {
				case 0:
					saveUserAction("AP_CR_CA_BT007");
					break;
				case 1:
					saveUserAction("AP_CR_CA_BT018");
					break;
				case 2:
					saveUserAction("AP_CR_CA_BT029");
					break;
				case 3:
					saveUserAction("AP_CR_CA_BT041");
					break;
				}
				// Returns from the detail view to the list. The list's selection and data are
				// unchanged.
				trade_detail_common.setVisibility(View.GONE);
				relative_layout_list.setVisibility(View.VISIBLE);
			}
		});

		// 加载详情数据
		trade_detail_common.setTradeDetailData(transId, new MEBTradeDetailView.IReturnBack() {

			@Override
			public void successMethod() {
				// The detail view is shown only after its data loads. failMethod leaves the list
				// on screen.
				showTradeDetail();
			}

			// Nothing happens on failure, so the list simply stays visible.
			@Override
			public void failMethod() {
			}
		});
	}

	/**
	 * 点击批量撤销动作
	 */
	private void actionRevoke() {
		// Stores the current tab in the shared field, so the confirm listener later submits for
		// this tab with its code_del.
		tabItem = getCurrentTabItem();
		// Returns indices into the tab's rows. An empty or null result stops the method with an
		// error dialog.
		List<Integer> selectedData = tabItem.listView.getSelectedData();
		// 当前选中项为0时提示错误信息
		if (selectedData == null || selectedData.size() <= 0) {
			showErrorDialog(mContext.getString(R.string.please_select_one_less));
			return;
		}

		// 拼接提交数据
		List<MEBBaseCancelListItemResultSModel> dataModels = tabItem.listDatas;
		// Replaces any earlier submit list. The confirm panel shows the bar's count and formatted
		// amount, which selectChangeAction keeps in step with the table's selection.
		rapidCancelList = new ArrayList<MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel>();

		// 选中的列表数据
		List<MEBBaseCancelListItemResultSModel> selectData = new ArrayList<MEBBaseCancelListItemResultSModel>();
		for (int n = 0; n < selectedData.size(); n++) {
			// Each selected index is looked up in listDatas. The cancel entry copies the row's
			// timestamp fields and transId, and the full row goes to the confirm display.
			MEBBaseCancelListItemResultSModel item = dataModels.get(selectedData.get(n));

			MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel model = new MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel();
			model.timestampNanos = item.timestampNanos;
			model.timestampTime = item.timestampTime;
			model.transId = item.transId;

			rapidCancelList.add(model);
			selectData.add(item);
		}

		// 显示侧滑
		showRevokeConfirmView(tabItem,
				selectData,
				new StringBuilder(String.valueOf(tabItem.tipsView.getSelectNum())).toString(),
				tabItem.tipsView.getFormatAmount());
	}

	/**
	 * Fills uiString.tips_confirm with the count and amount, loads the rows into the confirm
	 * panel, and opens it in the right side menu.
	 */
	private void showRevokeConfirmView(TabItem tabItem,
			List<MEBBaseCancelListItemResultSModel> selectData,
			String countSelect,
			String formatAmount) {
		// The panel is built on first use only, so later calls just refresh its content.
		initConfirmSideView();
		String result = String.format(uiString.tips_confirm, countSelect, formatAmount);
		commConfirmSideView.setTipsMessage(result);
		commConfirmSideView.updateData(selectData);
		commConfirmSideView.setButtonText(uiString.bt_cancel_confirm);
		showSideView(commConfirmSideView, uiString.title_cancel_confirm);
	}

	/**
	 * Replaces the side menu content, sets its title and opens it.
	 */
	private void showSideView(View view, String title) {
		trade_query_sidemenu.setContentView(view, true);// 设置数据
		trade_query_sidemenu.setTitleText(title);
		trade_query_sidemenu.showMenu();
	}

	/**
	 * Overrides the base method; it only closes the right side menu.
	 */
	@Override
	public void hideSideMenu() {
		trade_query_sidemenu.hiddenMenu();
	}

	/**
	 * 详情撤销动作
	 */
	private void actionDetailRevoke() {
		// Records an action code, then builds a one-entry submit list from the detail view's
		// current model rather than from table selection.
		switch (mebTopSwitchView.getSelectPos()) {
		case 0:
			saveUserAction("AP_CR_CA_BT010");
			break;
		case 1:
			saveUserAction("AP_CR_CA_BT021");
			break;
		case 2:
			saveUserAction("AP_CR_CA_BT032");
			break;
		case 3:
			saveUserAction("AP_CR_CA_BT044");
			break;
		}
		// 详情界面
		MEBEntTradeDetailModel detailModel = trade_detail_common.getCurrentModel();

		// Again stores the current tab, so the confirm listener uses its code_del and request
		// kind.
		tabItem = getCurrentTabItem();
		List<MEBBaseCancelListItemResultSModel> dataModels = tabItem.listDatas;
		rapidCancelList = new ArrayList<MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel>();

		List<MEBBaseCancelListItemResultSModel> selectData = new ArrayList<MEBBaseCancelListItemResultSModel>();

		// Looks for the shown trade in the tab's rows, only to list it in the confirm panel. If no
		// row matches, the panel list is empty but the submit still carries the trade.
		for (MEBBaseCancelListItemResultSModel item : dataModels) {
			if (item.transId.equals(detailModel.getTransId())) {
				selectData.add(item);
				break;
			}
		}

		// The request takes its timestamps and id from the detail model, not from the list row.
		MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel model = new MEBEntRapidCancelSubmitParamsSModel.MEBRapidCancelSubmitBaseModel();
		model.timestampNanos = detailModel.getTimestampNanos();
		model.timestampTime = detailModel.getTimestampTime();
		model.transId = detailModel.getTransId();

		// The confirm text uses a count of "1" and the detail amount formatted by
		// transMoneyFormat.
		rapidCancelList.add(model);

		// 显示侧滑
		showRevokeConfirmView(tabItem, selectData, "1", MEBPublicUtils.transMoneyFormat(detailModel.getAmount()));
	}

	/**
	 * 初始化批量撤销确认页面，主要用作配置listview的数据显示
	 */
	private void initConfirmSideView() {
		// The anonymous panel and its confirm listener are created once. They read tabItem and
		// rapidCancelList when clicked, so they always submit the latest preparation.
		if (commConfirmSideView == null) {
			// Row views are recycled: a convertView passed in is reused, and a new table is built
			// only when it is null.
			commConfirmSideView = new MEBCommConfirmSideView<MEBBaseCancelListItemResultSModel>(mContext) {
				@Override
				protected View getItemView(int position, View convertView, ViewGroup parent) {
					// The cast assumes every recycled view was built by getSimpleTableView below.
					MEBDialogSimplTableView simpleTableView = (MEBDialogSimplTableView) convertView;
					if (simpleTableView == null) {
						simpleTableView = commConfirmSideView.getSimpleTableView(7, 0, 0, 1.0f, 1.7f);
					}
					// Reads the row from the panel's own data, which updateData filled in
					// showRevokeConfirmView.
					List<MEBBaseCancelListItemResultSModel> data = commConfirmSideView.getData();
					MEBBaseCancelListItemResultSModel item = data.get(position);
					// MEBCancelUtils turns the row into ordered label/value pairs. The table
					// renders the entry at position 5 in bold.
					LinkedHashMap<String, String> map = MEBCancelUtils.getConfirmSideViewMap(item);
					simpleTableView.setBoldTextViewPos(5);
					simpleTableView.updateDatas(map);
					return simpleTableView;
				}
			};
			// The panel is 450 dp wide, converted to pixels, and as tall as its parent.
			commConfirmSideView
					.setLayoutParams(new ViewGroup.LayoutParams(MEBPublicUtils.dip2px(mContext, 450.0F), ViewGroup.LayoutParams.MATCH_PARENT));
			// Runs when the user confirms in the side panel. It records an action and then
			// submits, subject to a two-second repeat guard.
			commConfirmSideView.setConfirmClickListener(new MEBCommConfirmSideView.ConfirmClickListener() {
				@Override
				public void onClick(MEBCommConfirmSideView sideView) {
					// A hidden list means the panel was opened from the detail view, so a
					// different action code is recorded.
					switch (mebTopSwitchView.getSelectPos()) {
					case 0:
						if (relative_layout_list.getVisibility() == View.GONE) {
							saveUserAction("AP_CR_CA_BT011");
						} else {
							saveUserAction("AP_CR_CA_BT006");
						}
						break;
					case 1:
						if (relative_layout_list.getVisibility() == View.GONE) {
							saveUserAction("AP_CR_CA_BT022");
						} else {
							saveUserAction("AP_CR_CA_BT017");
						}

						break;
					case 2:
						if (relative_layout_list.getVisibility() == View.GONE) {
							saveUserAction("AP_CR_CA_BT033");
						} else {
							saveUserAction("AP_CR_CA_BT028");
						}

						break;
					case 3:
						if (relative_layout_list.getVisibility() == View.GONE) {
							saveUserAction("AP_CR_CA_BT045");
						} else {
							saveUserAction("AP_CR_CA_BT039");
						}
						break;
					default:
						break;
					}
					// 2秒内防重复提交
					if (System.currentTimeMillis() - clickTime >= 2000L) {
						// A confirm at least 2000 ms after the last accepted one is sent. For
						// example, with clickTime at 10000, a click at 11500 is ignored and a
						// click at 12000 is sent and becomes the new clickTime.
						clickTime = System.currentTimeMillis();
						// Appointment tabs send a cancel request and verify tabs send a retrieve
						// request. Both carry the same prepared list and the tab's code_del.
						if (tabItem.isAppointment()) {// 预约
							MEBEntRapidCancelSubmitParamsSModel reqParams = new MEBEntRapidCancelSubmitParamsSModel();
							reqParams.rapidCancelList = rapidCancelList;

							netCancelSumbitAppointment(reqParams, tabItem.code_del);
						} else {// 核实
							// Records this extra action only when the confirm came from the list
							// rather than from the detail view.
							if (relative_layout_list.getVisibility() != View.GONE)
								collectionAction("A_CR_CA_BT017");
							MEBEntRapidRetrieveSubmitParamsSModel reqParams = new MEBEntRapidRetrieveSubmitParamsSModel();
							reqParams.rapidCancelList = rapidCancelList;

							// The reply arrives in onTaskSuccess, where code_del routes it to
							// handleCancelSubmitResult.
							netCancelSubmitVerify(reqParams, tabItem.code_del);
						}
					}
				}
			});
		}
	}

	/**
	 * 执行撤销上送
	 * 
	 * @param reqParams
	 * @param code_del
	 */
	private void netCancelSumbitAppointment(MEBEntRapidCancelSubmitParamsSModel reqParams, int code_del) {
		// Records the pending code, so that clicking the loading dialog or a failed reply can find
		// the tab in errorRefrensh.
		code_current = code_del;
		showProgressDialog(net_tips);
		mMEBTradecancelService.entRapidCancelSubmit(reqParams, MEBEntRapidCancelSubmitResultsSModel.class, code_del);
	}

	/**
	 * 执行撤回上送
	 * 
	 * @param reqParams
	 * @param code_del
	 */
	private void netCancelSubmitVerify(MEBEntRapidRetrieveSubmitParamsSModel reqParams, int code_del) {
		// Same bookkeeping as the appointment submit, but for the retrieve request.
		code_current = code_del;
		showProgressDialog(net_tips);
		mMEBTradecancelService.entRapidRetrieveSubmit(reqParams, MEBEntRapidRetrieveSubmitResultSModel.class, code_del);
	}

	/**
	 * 点击重置动作
	 */
	private void actionReset() {
		// Clears only the selection and the bar totals on the current tab. The loaded rows and
		// paging state stay as they are.
		TabItem currentTabItem = getCurrentTabItem();
		if (currentTabItem != null) {
			// After this reset, the tips bar is set to zero explicitly rather than recomputed from
			// the table.
			currentTabItem.listView.reset();
			currentTabItem.tipsView.setSelectNum(0);
			currentTabItem.tipsView.setAmount("0");
		}
	}

	/**
	 * 点击查询动作
	 */
	private void actionQueryClick() {
		// Each tab builds its own query view of a type-specific class on first use and keeps it in
		// queryView, so it is reused each time that tab's query is opened.
		final TabItem currentTabItem = getCurrentTabItem();
		if (currentTabItem != null) {
			// Tab type, not position, decides both the view class and the action code.
			if (currentTabItem.queryView == null) {
				if (currentTabItem.type == ListType.PAY_APPOINTMENT) {
					saveUserAction("AP_CR_CA_BT001");
					currentTabItem.queryView = new MEBTradeCancleQueryView1(mContext, trade_query_sidemenu, this);
				} else if (currentTabItem.type == ListType.COLLECT_APPOINTMENT) {
					saveUserAction("AP_CR_CA_BT012");
					currentTabItem.queryView = new MEBTradeCancleQueryView2(mContext, trade_query_sidemenu, this);
				} else if (currentTabItem.type == ListType.PAY_VERIFY) {
					saveUserAction("AP_CR_CA_BT023");
					currentTabItem.queryView = new MEBTradeCancleQueryView3(mContext, trade_query_sidemenu, this);
				} else {
					saveUserAction("AP_CR_CA_BT034");
					currentTabItem.queryView = new MEBTradeCancleQueryView4(mContext, trade_query_sidemenu, this);
				}
			}

			// All four view classes are used through MEBQueryView here. The view is placed in the
			// right side menu with its title.
			final MEBQueryView queryView = (MEBQueryView) currentTabItem.queryView;
			trade_query_sidemenu.setContentView(queryView, true);
			trade_query_sidemenu.setTitleText(mContext.getString(R.string.select_term));
			trade_query_sidemenu.showMenu();
		}

	}

	/**
	 * 预约查询
	 * 
	 * @param params
	 */
	public void excuteAppointmentQuery(MEBEntRapidWaitCancelListParamsSModel params) {
		// Filter parameters are stored as pending, and the filter code is sent. Only a successful
		// reply makes updateData promote them to the tab's active parameters.
		TabItem currentTabItem = getCurrentTabItem();
		// If the filter request fails, errorRefrensh drops these pending parameters, and paging
		// keeps the previous conditions.
		currentTabItem.reqTmpAppointmentParams = params;
		trade_query_sidemenu.hiddenMenu();
		netAppointmentQueryList(currentTabItem, currentTabItem.code_filter);
	}

	/**
	 * 核实查询
	 * 
	 * @param params
	 */
	public void excuteVerifyQuery(MEBEntRapidRemitCancelListParamsSModel params) {
		// Same flow as excuteAppointmentQuery, for the verify parameters.
		TabItem currentTabItem = getCurrentTabItem();
		currentTabItem.reqTmpVerifyParams = params;
		trade_query_sidemenu.hiddenMenu();
		netVerifyQueryList(currentTabItem, currentTabItem.code_filter);
	}

	/***
	 * 当前界面隐藏状态改变时回调此方法，重新显示时重新加载数据
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		// When the screen shows again, it resets the repeat guard, returns from the detail view to
		// the list, and flags every tab for reload.
		super.onHiddenChanged(hidden);
		if (!hidden) {
			clickTime = 0;
			trade_detail_common.setVisibility(View.GONE);
			relative_layout_list.setVisibility(View.VISIBLE);
			// tabItems is null until initTab has run, hence the check.
			if (tabItems != null) {
				for (TabItem tabItem : tabItems) {
					tabItem.isLoadData = true;
				}
			}
			// Reselects the first tab, which reloads it now. Other tabs reload when next selected,
			// because their isLoadData flag is set.
			mebTopSwitchView.performClick(0);
			setLoadingOnClickListener(this);
		}
	}

	/**
	 * Closes the loading dialog for every reply. A code that matches no tab is otherwise ignored.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		int what = result.what;
		closeProgressDialog();
		// List replies end the pull refresh and are merged into the tab by updateData. The tab's
		// cancel code marks a submit reply instead.
		TabItem tabItem = getTabItemByCode(result.what);

		if (tabItem != null) {
			if (tabItem.isLoadList(result.what)) {
				endRefresh(tabItem.listView, endRefreshDelaye);
				// The reply object is cast to MEBCancelQueryRsultInferface, the shared shape of
				// both list reply types.
				tabItem.updateData((MEBCancelQueryRsultInferface) result.obj, result.what);// 更新数据到view上
			} else if (tabItem.code_del == result.what) {
				handleCancelSubmitResult(tabItem, result);
			}
		}
	}

	/**
	 * 显示详情布局
	 */
	public void showTradeDetail() {
		// The detail view and the list are shown alternately. showTradeList does the reverse.
		relative_layout_list.setVisibility(View.GONE);
		trade_detail_common.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示交易列表
	 */
	public void showTradeList() {
		relative_layout_list.setVisibility(View.VISIBLE);
		trade_detail_common.setVisibility(View.GONE);
	}

	/**
	 * 根据请求码获取tabItem
	 * 
	 * @param code
	 * @return
	 */
	private TabItem getTabItemByCode(int code) {
		// Searches every tab's codes and returns the first tab that owns the given code, or null
		// when none does.
		TabItem item;
		for (TabItem tabItem : tabItems) {
			if (tabItem.code_del == code || tabItem.code_filter == code || tabItem.code_query == code
					|| tabItem.code_page == code || tabItem.code_refrensh == code) {
				item = tabItem;
				return item;
			}
		}
		item = null;
		return item;
	}

	@Override
	public void onTaskFault(Message msg) {
		// The base class handles the fault first. errorRefrensh then restores list state for the
		// failed code.
		super.onTaskFault(msg);
		errorRefrensh(msg.what);
		saveUserAction("AP_CR_CA_VC001");
	}

	// 预约列表查询
	private void netAppointmentQueryList(TabItem tabItem, int code) {
		// The code decides how getAppointmentParams fills the offset: pending filter parameters,
		// the next page, or a start from zero.
		code_current = code;
		showProgressDialog(net_tips);
		mMEBTradecancelService.entRapidWaitCancelList(tabItem.getAppointmentParams(code),
				MEBEntRapidWaitCancelListResultSModel.class, code);
	}

	// 核实列表查询
	private void netVerifyQueryList(TabItem tabItem, int code) {
		// Same as the appointment list request, with verify parameters and the verify service
		// call.
		code_current = code;
		showProgressDialog(net_tips);
		mMEBTradecancelService.entRapidRemitCancelList(tabItem.getVerifyParams(code),
				MEBEntRapidRemitCancelListResultSModel.class, code);
	}

	/**
	 * 处理撤销提交数据
	 * 
	 * @param tabItem
	 * @param resultMsg
	 */
	private void handleCancelSubmitResult(TabItem tabItem, Message resultMsg) {
		// Resets the confirm panel first, then shows the outcome and marks the tab for reload.
		// That reload runs when the result panel is closed.
		clearConfirmView();
		if (tabItem != null) {
			// With no reply object, no result panel is shown and no reload is scheduled.
			if (resultMsg != null && resultMsg.obj != null) {
				if (tabItem.isAppointment()) {// 预约撤销
					MEBEntRapidCancelSubmitResultsSModel result = ((MEBEntRapidCancelSubmitResultsSModel) resultMsg.obj);
					showSideSucc(result, resultMsg.what);
				} else {
					MEBEntRapidRetrieveSubmitResultSModel result = (MEBEntRapidRetrieveSubmitResultSModel) resultMsg.obj;
					showSideSucc(result, resultMsg.what);
				}
				// isLoadData lets loadData send again. isMustLoad enables the side menu close
				// handlers and makes a failed reload clear the list.
				tabItem.isLoadData = true;
				tabItem.isMustLoad = true;
				tabItemNeedLoadData = tabItem;
			}
		}
	}

	/**
	 * 显示侧滑成功页面，主要用作撤回操作后，显示成功页面
	 * 
	 * @param result
	 * @param code
	 */
	private void showSideSucc(MEBEntRapidRetrieveSubmitResultSModel result, int code) {
		// 转换成功数据模型
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = transSuccModel(result.retrieveSucessList, code);
		// 转换失败数据模型
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList = transFalseModel(result.retrieveFailtList, code);

		// A new result view is built for each submit. Its title shows the success and failure
		// counts taken from the reply's two lists.
		cancelSuccView = new MEBRemitCommHandSuccView(mContext);
		cancelSuccView.setTitleView(succCommList.size(), falseCommList.size());
		cancelSuccView.setBottomDate(succCommList, falseCommList, 2, isPayType());

		// The retrieve result uses the remit_cancel title; the cancel variant uses remit_cancel1.
		showSlidMenu(cancelSuccView, true, getString(R.string.remit_cancel));

	}

	/**
	 * 根据当前界面判断是否为付款数据显示
	 * 
	 * @return
	 */
	private boolean isPayType() {
		// Pay tabs return true and collect tabs false, whether appointment or verify.
		boolean isPay = false;
		switch (getCurrentTabItem().type) {
		case PAY_APPOINTMENT:// 预约 付款管理
			isPay = true;
			break;
		case PAY_VERIFY:// 核实 付款管理
			isPay = true;
			break;
		case COLLECT_APPOINTMENT:// 预约 收款管理
			isPay = false;
			break;
		case COLLECT_VERIFY:// 核实 收款管理
			isPay = false;
			break;
		}
		return isPay;
	}

	/**
	 * 模型数据转换,成功数据,用作侧滑成功页面数据显示
	 * 
	 * @param retrieveSucessList
	 * @param code
	 * @return
	 */
	private List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> transSuccModel(
			List<MEBEntRapidRetrieveSubmitResultSModel.MEBRapidRetrieveSucessListResModelPack> retrieveSucessList,
			int code) {
		// Makes one display model per successful entry, marked successful, with the pay or collect
		// label derived from the request code.
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = new ArrayList<MEBRemitCommHandSuccView.MEBCommSuccViewModel>();
		for (MEBEntRapidRetrieveSubmitResultSModel.MEBRapidRetrieveSucessListResModelPack packModel : retrieveSucessList) {
			MEBRemitCommHandSuccView.MEBCommSuccViewModel model = new MEBRemitCommHandSuccView.MEBCommSuccViewModel();
			model.setNoticeString(getString(R.string.remit_opr_succ));// 操作成功提示
			model.setCusAppNum(packModel.transId);// 预约号
			model.setPayPayeeType(getPayType(code));// 付/收款
			model.setPayeeName(packModel.payeeName); // 收款人
			model.setPayeeNum(packModel.payeeActno); // 收款人账号
			model.setPayName(packModel.payerName); // 付款人
			model.setPayNum(packModel.payerActno); // 付款人账号
			model.setAmount(packModel.amount); // 交易金额
			model.setTransType(packModel.transType); // 交易类型
			model.setSucc(true);

			succCommList.add(model);
		}
		return succCommList;
	}

	/**
	 * 模型数据转换,失败数据,用作侧滑成功页面数据显示
	 * 
	 * @param retrieveFailtList
	 * @param code
	 * @return
	 */
	private List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> transFalseModel(
			List<MEBEntRapidRetrieveSubmitResultSModel.MEBRapidRetrieveFailListResModelPack> retrieveFailtList,
			int code) {
		// Failed entries get the failure notice with the entry's returnCode appended, and are
		// marked unsuccessful.
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList = new ArrayList<MEBRemitCommHandSuccView.MEBCommSuccViewModel>();
		for (MEBEntRapidRetrieveSubmitResultSModel.MEBRapidRetrieveFailListResModelPack packModel : retrieveFailtList) {
			MEBRemitCommHandSuccView.MEBCommSuccViewModel model = new MEBRemitCommHandSuccView.MEBCommSuccViewModel();
			model.setNoticeString(getString(R.string.remit_opr_false) + packModel.returnCode);// 返回码状态
			model.setCusAppNum(packModel.transId);// 预约号
			model.setPayPayeeType(getPayType(code));// 付/收款
			model.setPayeeName(packModel.payeeName); // 收款人
			model.setPayeeNum(packModel.payeeActno); // 收款人账号
			model.setPayName(packModel.payerName); // 付款人
			model.setPayNum(packModel.payerActno); // 付款人账号
			model.setAmount(packModel.amount); // 交易金额
			model.setTransType(packModel.transType); // 交易类型
			model.setSucc(false);
			falseCommList.add(model);
		}
		return falseCommList;
	}

	/**
	 * 
	 * 显示侧滑成功页面，主要用作撤销操作后，显示成功页面
	 * 
	 * @param result
	 * @param code
	 */
	private void showSideSucc(MEBEntRapidCancelSubmitResultsSModel result, int code) {
		// 转换成功数据模型
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = transAppSuccModel(result.cancelSucessList, code);
		// 转换失败数据模型
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList = transAppFalseModel(result.cancelFailtList, code);

		// Same layout as the retrieve variant, fed from the cancel reply's success and failure
		// lists.
		cancelSuccView = new MEBRemitCommHandSuccView(mContext);
		cancelSuccView.setTitleView(succCommList.size(), falseCommList.size());
		cancelSuccView.setBottomDate(succCommList, falseCommList, 2, isPayType());

		showSlidMenu(cancelSuccView, true, getString(R.string.remit_cancel1));

	}

	/**
	 * 模型数据转换,失败数据,用作侧滑成功页面数据显示
	 * 
	 * @param cancelFailtList
	 * @param code
	 * @return
	 */
	private List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> transAppFalseModel(
			List<MEBEntRapidCancelSubmitResultsSModel.RapidCancelFailtResultsModel> cancelFailtList, int code) {
		// Mirrors transFalseModel for cancel replies: each entry gets the failure notice plus its
		// returnCode.
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> falseCommList = new ArrayList<MEBRemitCommHandSuccView.MEBCommSuccViewModel>();
		for (MEBEntRapidCancelSubmitResultsSModel.RapidCancelFailtResultsModel packModel : cancelFailtList) {
			MEBRemitCommHandSuccView.MEBCommSuccViewModel model = new MEBRemitCommHandSuccView.MEBCommSuccViewModel();

			model.setNoticeString(getString(R.string.remit_opr_false) + packModel.returnCode);// 返回码状态
			model.setCusAppNum(packModel.transId);// 预约号
			model.setPayPayeeType(getPayType(code));// 付/收款
			model.setPayeeName(packModel.payeeName); // 收款人
			model.setPayeeNum(packModel.payeeActno); // 收款人账号
			model.setPayName(packModel.payerName); // 付款人
			model.setPayNum(packModel.payerActno); // 付款人账号
			model.setAmount(packModel.amount); // 交易金额
			model.setTransType(packModel.transType); // 交易类型
			model.setSucc(false);
			falseCommList.add(model);
		}
		return falseCommList;
	}

	/**
	 * 模型数据转换,成功数据,用作侧滑成功页面数据显示
	 * 
	 * @param cancelSucessList
	 * @param code
	 * @return
	 */
	private List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> transAppSuccModel(
			List<MEBEntRapidCancelSubmitResultsSModel.RapidCancelSucessResultsModel> cancelSucessList, int code) {
		// Mirrors transSuccModel for the cancel reply's success list.
		List<MEBRemitCommHandSuccView.MEBCommSuccViewModel> succCommList = new ArrayList<MEBRemitCommHandSuccView.MEBCommSuccViewModel>();
		for (MEBEntRapidCancelSubmitResultsSModel.RapidCancelSucessResultsModel packModel : cancelSucessList) {
			MEBRemitCommHandSuccView.MEBCommSuccViewModel model = new MEBRemitCommHandSuccView.MEBCommSuccViewModel();

			model.setNoticeString(getString(R.string.remit_opr_succ));// 操作成功提示
			model.setCusAppNum(packModel.transId);// 预约号
			model.setPayPayeeType(getPayType(code));// 付/收款
			model.setPayeeName(packModel.payeeName); // 收款人
			model.setPayeeNum(packModel.payeeActno); // 收款人账号
			model.setPayName(packModel.payerName); // 付款人
			model.setPayNum(packModel.payerActno); // 付款人账号
			model.setAmount(packModel.amount); // 交易金额
			model.setTransType(packModel.transType); // 交易类型
			model.setSucc(true);
			succCommList.add(model);
		}
		return succCommList;
	}

	/**
	 * 获取类型 int code : 交易请求的ID，用作区分显示的，看上面定义的CODE_PAY_***
	 * 
	 * @param code
	 * @return
	 */
	private String getPayType(int code) {
		// Appointment and verify codes share the same two labels. Any code not listed returns an
		// empty string.
		String payType = "";
		switch (code) {
		case CODE_PAY_APPOINTMENT_QUERY:// 预约付款
		case CODE_PAY_APPOINTMENT_PAGE:
		case CODE_PAY_APPOINTMENT_FILTER:
		case CODE_PAY_APPOINTMENT_CANCEL:
			payType = getString(R.string.c_pay);
			break;
		case CODE_COLLECT_APPOINTMENT_QUERY:// 预约收款
		case CODE_COLLECT_APPOINTMENT_PAGE:
		case CODE_COLLECT_APPOINTMENT_CANCEL:
		case CODE_COLLECT_APPOINTMENT_FILTER:
			payType = getString(R.string.c_gathering);
			break;
		case CODE_PAY_VERIFY_QUERY:// 核实付款
		case CODE_PAY_VERIFY_PAGE:
		case CODE_PAY_VERIFY_CANCEL:
		case CODE_PAY_VERIFY_FILTER:
			payType = getString(R.string.c_pay);
			break;
		case CODE_COLLECT_VERIFY_QUERY:// 核实收款
		case CODE_COLLECT_VERIFY_PAGE:
		case CODE_COLLECT_VERIFY_CANCEL:
		case CODE_COLLECT_VERIFY_FILTER:
			payType = getString(R.string.c_gathering);
			break;
		}

		return payType;
	}

	/**
	 * 显示侧滑
	 * 
	 * @param view
	 * @param isRight
	 * @param titleRes
	 */
	public void showSlidMenu(View view, Boolean isRight, String titleRes) {

		// Opens the right side menu with the given view and title. The callback set below replaces
		// any earlier one.
		trade_query_sidemenu.setContentView(view, isRight);// 设置数据
		trade_query_sidemenu.setTitleText(titleRes);
		trade_query_sidemenu.showMenu();
		trade_query_sidemenu.setSideClickListener(new MEBSideMenuView.SideMenuCallBack() {

			@Override
			public void onCoverAreaClick() {
				// Tapping outside or on close reloads the flagged tab and, if the detail view is
				// open, returns to the list. Both do so only after a successful submit has set the
				// flags.
				if (tabItemNeedLoadData != null && tabItemNeedLoadData.isMustLoad) {
					actionAfterCloseMessageDialog();
					if (trade_detail_common.getVisibility() == View.VISIBLE) {
						showTradeList();
					}
				}
			}

			@Override
			public void onCloseClick() {
				if (tabItemNeedLoadData != null && tabItemNeedLoadData.isMustLoad) {
					actionAfterCloseMessageDialog();
					if (trade_detail_common.getVisibility() == View.VISIBLE) {
						showTradeList();
					}
				}
			}
		});
	}

	/**
	 * 显示提交结果弹出框
	 */
	private void showResultDialog(String msg) {
		// The dialog is built once. Its dismiss listener runs the same reload as closing the
		// result panel.
		if (resultDialog == null) {
			resultDialog = MEBCancelUtils.buildMessageDialog(getActivity());
			resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					actionAfterCloseMessageDialog();
				}
			});
		}
		resultDialog.setErrorData(msg);
		resultDialog.show();
	}

	/**
	 * 清除确认页面
	 */
	private void clearConfirmView() {
		// Resets the panel only if it was ever built.
		if (commConfirmSideView != null) {
			commConfirmSideView.reset();
		}
	}

	/**
	 * Clicking the loading dialog is handled like a failure of the pending request, then the click
	 * is recorded.
	 */
	@Override
	public void onLoadingClick(boolean isColose) {
		errorRefrensh(code_current);
		collectionAction("A_CR_CA_BC001");
	}

	/**
	 * 网络请求错误，设置刷新
	 */
	private void errorRefrensh(int code) {
		// 存在未完成的请求
		if (code_current != -1) {
			// Works only while code_current is not -1. List codes reset the pending state, and the
			// pull spinner is stopped in every case.
			TabItem tabItemByCode = getTabItemByCode(code);
			if (tabItemByCode != null) {
				if (tabItemByCode.isLoadList(code)) {
					// 设置请求参数为空，防止连续点击筛选、刷新等
					if (code == tabItemByCode.code_filter) {
						// A failed filter drops only the pending parameters. The rows and the
						// active parameters stay as they were.
						tabItemByCode.reqTmpAppointmentParams = null;
						tabItemByCode.reqTmpVerifyParams = null;
					} else {
						// Other list failures go to updateForErrorLoad with the pending code. It
						// clears the list only when a reload was forced after a submit.
						tabItemByCode.updateForErrorLoad(code_current);
					}

					// Marks that no list request is pending anymore, so a later loading-dialog
					// click does nothing. Cancel codes leave it set.
					code_current = -1;
				}
				endRefresh(tabItemByCode.listView, endRefreshDelaye); // 延时结束上下拉刷新状态
			}
		}
	}

	/**
	 * 执行结果对话框消失后的操作
	 */
	private void actionAfterCloseMessageDialog() {
		// loadData re-sends the default query, because handleCancelSubmitResult set isLoadData.
		// Clearing the field makes the reload happen once.
		if (tabItemNeedLoadData != null) {
			tabItemNeedLoadData.loadData();
			tabItemNeedLoadData = null;
		}
	}

	/**
	 * 处理自动滑到第一个单元格的操作
	 */
	private void scroll2Top(final MEBHorVerScrollView listView) {
		// Uses the same 200 ms delay as ending the refresh, so the scroll to the first row happens
		// after the refresh animation ends.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				listView.setSelection(0);
			}
		}, endRefreshDelaye);
	}

	/**
	 * end刷新状态
	 * 
	 * @param lv
	 * @param delayed
	 *            结束刷新的时间
	 */
	private void endRefresh(final MEBHorVerScrollView lv, long delayed) {
		// A zero delay ends the refresh at once. Any other value posts the call on mHandler, and
		// onDetach removes it if it is still pending.
		if (delayed == 0) {
			lv.onRefreshComplete();
		} else {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					lv.onRefreshComplete();
				}
			}, delayed);
		}
	}

	/**
	 * 回调(界面的切换)
	 */
	private MEBTopSwitchView.TopClickListener mTopClickListener = new MEBTopSwitchView.TopClickListener() {
		@Override
		public void onTopClick(String object, int pos) {

			// Switches tabs before recording the position's action code.
			changeTab(false, pos);

			switch (pos) {
			case 0:
				saveUserAction("AP_CR_CA_BS001");
				break;
			case 1:
				saveUserAction("AP_CR_CA_BS002");
				break;
			case 2:
				saveUserAction("AP_CR_CA_BS003");
				break;
			case 3:
				saveUserAction("AP_CR_CA_BS004");
				break;
			}

		}

		// Clicking the already selected button does nothing.
		@Override
		public void onReClick(String object, int pos) {
		}
	};

	/**
	 * 延时任务处理
	 */
	private Handler mHandler = new Handler();

	/**
	 * 按钮点击
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The query, revoke and reset controls are told apart by view id. Revoke and reset
			// record a position-based code before acting.
			switch (v.getId()) {
			case R.id.tv_query_trade:
				actionQueryClick();
				break;
			case R.id.btn_revoke_trade:
				switch (mebTopSwitchView.getSelectPos()) {
				case 0:
					saveUserAction("AP_CR_CA_BT003");
					break;
				case 1:
					saveUserAction("AP_CR_CA_BT014");
					break;
				case 2:
					saveUserAction("AP_CR_CA_BT025");
					break;
				case 3:
					saveUserAction("AP_CR_CA_BT036");
					break;
				}

				actionRevoke();
				break;
			case R.id.btn_reset_trade:
				switch (mebTopSwitchView.getSelectPos()) {
				case 0:
					saveUserAction("AP_CR_CA_BT002");
					break;
				case 1:
					saveUserAction("AP_CR_CA_BT013");
					break;
				case 2:
					saveUserAction("AP_CR_CA_BT024");
					break;
				case 3:
					saveUserAction("AP_CR_CA_BT035");
					break;
				}

				actionReset();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops pending refresh and scroll runnables, so none of them touches views after the
		// fragment is detached.
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * The collection instance is fetched on first use. Each call shows the code as a toast and
	 * records it under the screen's module id.
	 */
	private void collectionAction(String functionCode) {
		if (actionCollection == null) {
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		}
		showToast(functionCode);
		actionCollection.noteFuncitonByModuleId("AP_CR_CA", functionCode);
	}

	// enum类型：交易撤销列表的tab项目（四类界面）
	public enum ListType {
		/**
		 * The constants' declaration order differs from the layout slot order. getIndexByType maps
		 * between the two.
		 */
		PAY_APPOINTMENT, // 付款预约
		PAY_VERIFY, // 付款核实
		COLLECT_APPOINTMENT, // 收款预约
		COLLECT_VERIFY; // 收款核实

		// 对应的显示文字
		private String item;

		/**
		 * Stores the label on the shared enum constant and returns that constant, so it can be
		 * added to a list in the same expression.
		 */
		public ListType setVaule(String item) {
			this.item = item;
			return this;
		}

		public String getValue() {
			return item;
		}

		@Override
		public String toString() {
			// Returns the label given by setVaule, or null before one is set. The top switch
			// displays this value.
			return item;
		}
	}

	/**
	 * 用作保存参数，关闭当前fragment时，可以使用此保存的值进行请求
	 * 
	 */
	public class ParamsArray {
		/**
		 * The five fields are set only through their setters.
		 */
		private String[] payeeAccountArray;// 收款人账户供筛选
		private String[] payeeAccountIDArray;
		private String[] oprName; // 柜员姓名
		private String[] oprId; // 柜员ID
		private Calendar pCalendar; // 起始日期供筛选

		public void setPayeeAccountArray(String[] payeeAccountArray) {
			this.payeeAccountArray = payeeAccountArray;
		}

		public String[] getPayeeAccountArray() {
			return payeeAccountArray;
		}

		public void setPayeeAccountIDArray(String[] payeeAccountIDArray) {
			this.payeeAccountIDArray = payeeAccountIDArray;
		}

		public String[] getPayeeAccountIDArray() {
			return payeeAccountIDArray;
		}

		public void setOprName(String[] oprName) {
			this.oprName = oprName;
		}

		public String[] getOprName() {
			return oprName;
		}

		public void setOprId(String[] oprId) {
			this.oprId = oprId;
		}

		public String[] getOprId() {
			return oprId;
		}

		public void setpCalendar(Calendar pCalendar) {
			this.pCalendar = pCalendar;
		}

		public Calendar getpCalendar() {
			return pCalendar;
		}

		/**
		 * Returns true only when all five fields are non-null; any single null makes it false.
		 */
		public boolean isHasValue() {
			return payeeAccountArray != null && payeeAccountIDArray != null && oprName != null && oprId != null
					&& pCalendar != null;
		}
	}

	// --------------------------------------自定义类 begin------------------------------------------------------

	/**
	 * 表格4个tab项目对应的实体类
	 * 
	 */
	private class TabItem {
		/**
		 * The five request codes tie replies back to this tab. code_refrensh is never assigned
		 * here, so it keeps Java's default value.
		 */
		int code_del; // 删除操作请求code
		int code_page; // 翻页查询code
		int code_filter; // 筛选查询code
		int code_query; // 默认查询
		int code_refrensh;

		/**
		 * Set by loadData. They reach a request only when the parameter object is first built.
		 */
		String stDate; // 开始时间
		String endDate; // 结束时间

		MEBHorVerScrollView listView; // 对应的界面
		MEBModifyTopTipsView tipsView;// 对应提示
		/**
		 * Built lazily by actionQueryClick and kept, so the tab's query view is reused.
		 */
		View queryView;// 查询显示对应view

		ListType type;

		/**
		 * listDatas and modelList grow together in the same order, so a table row index also
		 * selects its source row.
		 */
		List<MEBBaseCancelListItemResultSModel> listDatas = new ArrayList<MEBBaseCancelListItemResultSModel>();
		List<MEBHorVerScrollViewModels> modelList = new ArrayList<MEBHorVerScrollViewModels>();
		/**
		 * Sent as pageSize and added to start_index after every successful list reply.
		 */
		final int pagesize = 50;// 页大小
		/**
		 * The offset for the next page request. It starts at 0, and every successful reply adds
		 * pagesize to it, including the first load.
		 */
		int start_index = 0;// 起始记录
		/**
		 * Parsed from the reply to a fresh load. isLoadAll compares start_index against it.
		 */
		int totalNum;// 数据总条数

		boolean isInit; // 是否已经初始化
		/**
		 * Lets loadData send its query; loadData clears this flag as soon as it sends.
		 */
		boolean isLoadData;// 是否需要加载数据
		/**
		 * Active appointment parameters, reused and updated for each page. reqTmpAppointmentParams
		 * holds filter conditions until a filter reply succeeds.
		 */
		private MEBEntRapidWaitCancelListParamsSModel reqAppointmentParams;
		private MEBEntRapidWaitCancelListParamsSModel reqTmpAppointmentParams;
		/**
		 * Same pair for verify tabs: the active parameters and the pending filter parameters.
		 */
		private MEBEntRapidRemitCancelListParamsSModel reqVerifyParams;
		private MEBEntRapidRemitCancelListParamsSModel reqTmpVerifyParams;
		/**
		 * Set after a successful submit and cleared only by updateForErrorLoad. While it is set,
		 * closing the side menu reloads the tab and a failed reload empties the list.
		 */
		boolean isMustLoad = false;// 是否需要更新listview数据
		String funcationId;

		/**
		 * 首次点击初始化tab对应的view
		 */
		public void init() {
			// The isInit flag makes this run at most once per tab.
			if (!isInit) {
				isInit = true;
				initListView(this);
			}
		}

		/**
		 * 设置view是否隐藏
		 * 
		 * @param isvis
		 */
		public void setVisiable(boolean isvis) {
			// Shows or hides the tab's table and summary bar together.
			int i = isvis ? View.VISIBLE : View.GONE;
			tipsView.setVisibility(i);
			listView.setVisibility(i);
		}

		/**
		 * 需要时加载列表数据
		 */
		public void loadData() {
			// Sends only while flagged, and clears the flag first, so repeated tab switches do not
			// send repeated queries.
			if (isLoadData) {
				isLoadData = false;
				if (isAppointment()) {
					// 默认时间，当前日期后一个月
					stDate = MEBDateUtil.formatDateDefault(MEBAppContext.getInstance().getSystemTime().getTime());
					// Appointment lists search from today's system date to one month later. Verify
					// lists search from one month earlier up to today.
					endDate = MEBDateUtil.getNextMonth(stDate);
					netAppointmentQueryList(this, code_query);
				} else {
					// 默认时间，当前日期前一个月
					endDate = MEBDateUtil.formatDateDefault(MEBAppContext.getInstance().getSystemTime()
							.getTime());
					stDate = MEBDateUtil.getRecentMonth(endDate);
					netVerifyQueryList(this, code_query);
				}
			}
		}

		/**
		 * 是否为加载列表数据的请求
		 * 
		 * @param code
		 * @return
		 */
		public boolean isLoadList(int code) {
			// Every code except code_del counts as a list load.
			return code == code_filter || code == code_page || code == code_query || code == code_refrensh;
		}

		/**
		 * 是否是 预约查询
		 * 
		 * @return
		 */
		public boolean isAppointment() {
			// 17 is the value of CODE_COLLECT_APPOINTMENT_QUERY, so both appointment tabs return
			// true and both verify tabs return false.
			return code_query == 17 || code_query == CODE_PAY_APPOINTMENT_QUERY;
		}

		/**
		 * 加载数据请求成功，需要更新列表
		 * 
		 * @param code
		 */
		public void updateData(MEBCancelQueryRsultInferface inferface, int code) {
			// A query, refresh or filter reply replaces everything: it clears the rows, resets
			// paging and selection, and scrolls to the top. A page reply skips this block and only
			// appends.
			if (code == code_refrensh || code == code_query || code == code_filter) {// 首次加载、刷新列表、筛选更新列表
				listDatas.clear();
				modelList.clear();
				totalNum = MEBCancelUtils.parseInt(inferface.getTotalNum());
				start_index = 0;
				// checkbox取消选中
				listView.setCheckBoxChecked(false);
				// Re-enables checkboxes with the same cap of MAX_SELECTED_NUMBER rows after they
				// are all unchecked.
				listView.setCheckBoxEnable(true, MAX_SELECTED_NUMBER);
				scroll2Top(listView);
				// 重置气泡
				tipsView.reset();
				tipsView.setAllNum(totalNum);

				// Only a successful filter promotes the pending parameters. From then on, page
				// requests continue with the filtered conditions.
				if (code == code_filter) {
					if (isAppointment()) {
						reqAppointmentParams = reqTmpAppointmentParams;
					} else {
						reqVerifyParams = reqTmpVerifyParams;
					}
				}
			}

			// For example, with 120 records: the first query leaves start_index at 50, and two
			// page replies raise it to 100 and then 150. At 150, isLoadAll is true and pull-up
			// stops sending requests.
			start_index += pagesize; // 位置偏移
			// Rows are appended only when the reply carries a list. Their view models are built
			// from the same list, which keeps the two collections in step.
			if (inferface != null && inferface.getList() != null) {
				List<? extends MEBBaseCancelListItemResultSModel> list = inferface.getList();
				listDatas.addAll(list);

				List<MEBHorVerScrollViewModels> buildResultModes = cancelHorverViewUtil.buildResultModes(type, list);
				modelList.addAll(buildResultModes);
			}

			// The dialog appears only when the table ends up with no rows at all, not when a page
			// reply adds nothing to existing rows.
			if (modelList.size() == 0) {
				showErrorDialog(mContext.getString(R.string.no_match_query_record));
			}

			// 更新列表数据
			listView.setContentData(modelList, LEFT_CELL_NUM);
		}

		/**
		 * 网络请求失败，更新列表
		 * 
		 * @param code
		 */
		public void updateForErrorLoad(int code) {
			// Only a failed query, filter or refresh does anything here, and only while isMustLoad
			// is set. It then empties the table and resets paging and isMustLoad.
			if (code == code_query || code == code_filter || code == code_refrensh) {// 首次加载、刷新列表、筛选更新列表
				if (isMustLoad) {
					listDatas.clear();
					listView.setContentData(null, LEFT_CELL_NUM);
					isMustLoad = false;
					start_index = 0;
					totalNum = 0;
				}
			}
		}

		/**
		 * 判断是否已全部加载，若全部数据都已经加载了，则返回true，反之false
		 * 
		 * @return
		 */
		public boolean isLoadAll() {
			// True as soon as the offset reaches or passes the total, for example 150 against 120.
			// A total of 0 always counts as fully loaded.
			return start_index >= totalNum;
		}

		/**
		 * 获取预约查询参数
		 * 
		 * @return
		 */
		private MEBEntRapidWaitCancelListParamsSModel getAppointmentParams(int code) {
			// A filter code returns the pending filter parameters unchanged. Other codes build
			// default parameters on first use, then set startIndex to start_index for a page and
			// to "0" for anything else.
			MEBEntRapidWaitCancelListParamsSModel params = null;
			if (code == code_filter) {
				params = reqTmpAppointmentParams;
			} else {
				if (reqAppointmentParams == null) {
					reqAppointmentParams = new MEBEntRapidWaitCancelListParamsSModel();
					reqAppointmentParams.pageSize = String.valueOf(pagesize);
					reqAppointmentParams.startIndex = "0";
					// Pay tabs send "1" and collect tabs "2". The dates come from loadData at the
					// moment the object is built.
					reqAppointmentParams.transType = code_query == CODE_PAY_APPOINTMENT_QUERY ? "1" : "2";// 1 付款，2 收款
					reqAppointmentParams.firstOpr = "";
					reqAppointmentParams.startDate = stDate;
					reqAppointmentParams.endDate = endDate;
				}

				// For example, after the first load start_index is 50, so the next page request
				// sends startIndex "50".
				if (code == code_page) {
					reqAppointmentParams.startIndex = String.valueOf(start_index);
					params = reqAppointmentParams;
				} else {
					// 首次加载、刷新列表
					reqAppointmentParams.startIndex = "0";
					params = reqAppointmentParams;
				}
			}
			return params;
		}

		/**
		 * 获取核实查询参数
		 * 
		 * @return
		 */
		public MEBEntRapidRemitCancelListParamsSModel getVerifyParams(int code) {
			// Same scheme as getAppointmentParams, applied to the verify parameters.
			MEBEntRapidRemitCancelListParamsSModel params = null;
			if (code == code_filter) {
				params = reqTmpVerifyParams;
			} else {
				// Built once per tab; later requests only change startIndex. A successful filter
				// replaces the whole object.
				if (reqVerifyParams == null) {
					reqVerifyParams = new MEBEntRapidRemitCancelListParamsSModel();
					reqVerifyParams.pageSize = String.valueOf(pagesize);// 一页条数rows
					reqVerifyParams.startIndex = "0";
					reqVerifyParams.transType = code_query == CODE_PAY_VERIFY_QUERY ? "1" : "2";// 1 付款，2 收款
					reqVerifyParams.startDate = stDate; // 起始日期
					reqVerifyParams.endDate = endDate;// 结束日期
					reqVerifyParams.dateType = "0";
				}

				if (code == code_page) {
					reqVerifyParams.startIndex = String.valueOf(start_index);
					params = reqVerifyParams;
				} else {
					// 首次加载、刷新列表
					reqVerifyParams.startIndex = "0";
					params = reqVerifyParams;
				}
			}
			return params;
		}

	}

	// --------------------------------------自定义类 end------------------------------------------------------
	// -----------------------静态量 begin-----------------------------------
	/**
	 * 结束刷新的延时 200毫秒
	 */
	private static final long endRefreshDelaye = 200;
	/**
	 * 最多选中个数
	 */
	private static final int MAX_SELECTED_NUMBER = 10;
	/**
	 * 左右排面板 第一部分的个数
	 */
	private static final int LEFT_CELL_NUM = 2;
	/**
	 * 分页大小50
	 */
	private static final int PAGE_SIZE_NUM = 50;
	// -----------------------静态量 end-----------------------------------

}
