/*
 * Runs an authorization screen for pending rapid-remittance transactions, split across up to two
 * tabs (transaction type 1, "cbrt", and type 2, "tb") according to a permission value of 0, 1 or
 * 2. Each tab has its own query parameters, result list, selected positions and count/amount
 * summary, and the many "current…" fields point at whichever tab's objects are active, so updates
 * made through them land in that tab's state. Every service call carries a request code, and the
 * reply comes back through onTaskSuccess or onTaskFault with that code as Message.what. Rows
 * picked in the list, or the one open in the detail view, are submitted as pass, reject or return.
 * A pass then needs a signature: either a server random number checked through the confirm view,
 * or a USB key signature made on a background thread whose callbacks post back to the main looper
 * before the signed data is submitted.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.authorization;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.MEBFunctionIDManager;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.login.MEBBOCCallBackAdapter;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchResultParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBBEntRapidRemitAuthSubmitRestultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthPassSignResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitAuthoriizeInfoSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInSumInfoSModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInfoSModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBPSNGetRandomResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.interbankremittance.authorization.MEBRapidAuthorizeService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBCAKeyGifViewDialog;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeBatchPassHasSignView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeBatchPassResultsView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeQueryView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeRejectOrRetrunOrPassView;
import com.welmenix.bocsoft.views.interbankremittance.authorization.MEBSignAction;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBEntTradeDetailModel;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBTradeDetailView;
import com.welmenix.keydriverinterface.MEBBOCCallBack;
import com.welmenix.keydriverinterface.MEBKeyDriverCommonModel;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback target for both services, which report by request code, and as the query
 * view's listener; the side menu hosts the query view and every confirm view.
 */
public class MEBRapidAuthorizeFragment extends MEBBaseFragment implements MEBAuthorizeQueryView.OnQueryListener,
		MEBAuthorizeQueryView.OnSelectReloadListener {
	/**
	 * 授权页查询返回
	 */
	private static final int RESULT_CODE_AUTHORIZE_QUERY = 0;
	/**
	 * 操作员查询接口
	 */
	private static final int RESULT_CODE_OPR_QUERY = 1;
	/**
	 * 授权页查询分页
	 */
	private static final int RESULT_CODE_AUTHORIZE_PAGE_QUERY = 3;
	/**
	 * 授权页批准返回
	 */
	private static final int RESULT_CODE_AUTHORIZE_PASS_QUERY = 4;
	/**
	 * 授权页驳回返回
	 */
	private static final int RESULT_CODE_AUTHORIZE_RETURN_QUERY = 5;
	/**
	 * 授权页拒绝返回
	 */
	private static final int RESULT_CODE_AUTHORIZE_REJECT_QUERY = 6;
	/**
	 * 操作控件（币种金额账号）查询到账查询
	 */
	private static final int RESULT_CODE_ACCOUNT_CBRT_QUERY = 7;
	/**
	 * 操作控件（币种金额账号）查询同行查询
	 */
	private static final int RESULT_CODE_ACCOUNT_TB_QUERY = 8;
	/**
	 * 刷新页面操作员查询
	 */
	private static final int RESULT_CODE_OPR_RELOD = 20;
	/**
	 * 刷新页面操作控件（币种金额账号）查询到账查询
	 */
	private static final int RESULT_CODE_ACCOUNT_CBRT_RELOAD = 18;
	/**
	 * 刷新页面操作控件（币种金额账号）查询同行查询
	 */
	private static final int RESULT_CODE_ACCOUNT_TB_RELOAD = 19;
	/**
	 * ACC元素调整起始位置
	 */
	private final int ACC_LIST_HEADER_SIZE = 2;

	private View mView;
	private View mHomeview;
	private MEBTopSwitchView topSwitchButton; // 顶部切换按钮
	private MEBHorVerScrollView mAuthorizeCbrtResultView; // 到账结果
	private MEBHorVerScrollView mAuthorizeTbResultView; // 同行结果
	private MEBHorVerScrollView mCurrentResultView; // 当前页签的结果view
	private MEBTradeDetailView mTradeDetailView; // 便捷汇款详情view
	private Button mQueryBtn;
	private Button mResetBtn;
	private TextView mCheckedNumTv; // 已选中
	private TextView mTotalNumTv; // 总条数
	private TextView mTotalMoneyNumTv; // 总金额
	private List<MEBHorVerScrollViewModels> cbrtScrollView; // 到账数据源
	private List<MEBHorVerScrollViewModels> tbScrollView; // 同行数据源
	private List<MEBHorVerScrollViewModels> currentScrollView; // 当前滑动的列表数据源
	private Button mAuthorizePassBtn;
	private Button mAuthorizeBackBtn;
	private Button mAuthorizeRejectBtn;
	private MEBTransactQueryCommonService commonService; // 公共服务类
	private MEBRapidAuthorizeService rapidAuthorizeService; // 授权服务类
	/**
	 * Parameters for each tab are kept apart so a tab switch can restore that tab's filters, order
	 * and paging; currentQueryParams points at one of them, and querySubmit writes a submitted
	 * model back into the slot that matches its transType.
	 */
	private MEBEntRapidRemitAuthListParamsSModel cbrtQueryParams; // 默认参数（查询以后将该参数更新）
	private MEBEntRapidRemitAuthListParamsSModel tbQueryParams; // 同行默认参数（查询以后将该参数更新）
	private MEBEntRapidRemitAuthListParamsSModel currentQueryParams; // 默认参数(查询以后将该参数更新)
	/**
	 * Used both as the checkbox limit handed to each scroll view and in actionACCSelectedChange,
	 * which shows a warning when the selection stands at this count.
	 */
	private static final int ACC_MAX_SELECT_COUNT = 10; // 合同控件可选择的最大条数
	private MEBBOCCallBack mBOCCallBack; // CA回调
	/**
	 * Despite the "Tb" in its name this points at checedCbrtMessageValue or checedTbMessageValue,
	 * whichever tab is active, so writes through it update that tab's summary.
	 */
	private CheckedMessage currentChecedTbMessageValue; // 当前使用中的结果总数
	private List<MEBEntRapidRemitTransInfoSModelPack> currentQueryWaitAuthList; // 当前使用中的查询返回结果
	private MEBEntTradeDetailModel mCurrentDetailDiplayModel; // 当前显示交易详情，刷新时使用
	/**
	 * Holds indexes into currentQueryWaitAuthList and points at mCbrtSelectPosition or
	 * mTbSelectPosition; it is cleared in place and never replaced, so the per-tab list keeps the
	 * change.
	 */
	private List<Integer> mCurrentSelectPosition = new ArrayList<Integer>(); // 当前现实列表的选择列表
	private static final int RESULT_CODE_SN_RANDOM = 14; // 点击确认获取随机数
	private static final int RESULT_CODE_SIGN_END = 15; // 确认签名
	private static final int RESULT_CODE_MSG_BOARD_BATCH_SUBMIT = 16; // （议标）留言板回填
	private MEBAuthorizeQueryView mAuthorizeCbrtQueryScreenView;
	private MEBAuthorizeQueryView mAuthorizeTbQueryScreenView;
	private MEBAuthorizeQueryView mCurrentQueryView;
	/**
	 * Read by nearly every listener to pick the tracking code and by the helper to build headers,
	 * rows and params; set by initView and then by cbrtChecked/tbChecked.
	 */
	public int currentTransType; // 默认当前的数据为到账还是同行（到账=1，同行=2）
	/**
	 * 0 enables both tabs, 1 only the type-1 tab and 2 only the type-2 tab, as the branches in
	 * initTransTypeActionBar, initResultListView and initViewData show.
	 */
	private int currentPermission; // 权限
	private CheckedMessage checedCbrtMessageValue = new CheckedMessage(); // 到账校验消息对象
	private CheckedMessage checedTbMessageValue = new CheckedMessage(); // 同行消息对象
	private List<Integer> mCbrtSelectPosition = new ArrayList<Integer>();
	private List<Integer> mTbSelectPosition = new ArrayList<Integer>();
	/**
	 * Once a tab has loaded, switching back to it shows the data it already holds and skips the
	 * automatic query; updateQueryState sets these flags and initViewData clears them.
	 */
	private boolean queryCbrtQueryState; // 到账是否已查询
	private boolean queryTbQueryState; // 同行是否已查询
	/**
	 * Keyed by parsed userId, with key 0 reserved for the "all" entry; filled by
	 * fetchSelectOprList and handed to the query view when the query button is pressed.
	 */
	private SparseArray<String> oprList = new SparseArray<>(); // 操作员列表
	private SparseArray<String> oprCbrtAccountList = new SparseArray<>(); // 操作员账号列表
	private SparseArray<String> oprTbAccountList = new SparseArray<>(); // 操作员账号列表
	private List<MEBEntRapidRemitTransInfoSModelPack> cbrtQueryWaitAuthList = new ArrayList<>(); // 到账结果列表
	private List<MEBEntRapidRemitTransInfoSModelPack> tbQueryWaitAuthList = new ArrayList<>(); // 同行结果列表
	MEBEntRapidRemitQueryDetailResultSModel currentTransDetail;
	private MEBAuthorizeBatchPassHasSignView mAuthBatchPassHasSignview; // 批准已签发交易
	private MEBAuthorizeBatchPassResultsView mMEBAuthBatchPassView; // 批准结果
	/**
	 * Set from the pass-submit reply and attached as transSignList to the sign request on both the
	 * random-number path and the USB key path.
	 */
	private List<MEBEntRapidRemitTransInfoSModelPack> currentWaitSignList; // 等待签名的交易
	/**
	 * Saved when the non-CA pass button is pressed so the RESULT_CODE_SN_RANDOM reply can set the
	 * random number on it and read the signed data from it.
	 */
	private MEBSignAction currentAhthPassAction; // 当前的action 用于获取签名数据和是否输入数据
	/**
	 * Set when a list row opens the detail view; DETAIL_AUTHOR_FLAG submissions read transId,
	 * timestamps and isNeedSign from it.
	 */
	private MEBEntRapidRemitTransInfoSModelPack mSelectDetailWaitAuthpack; // 当前进入详情的交易
	
	private MEBSideMenuWithTitleView mSideMenu;
	MEBCAKeyGifViewDialog mGIFDialog;
	/**
	 * Created as the fragment is constructed, so it posts to that thread's looper; postExec and
	 * endRefresh use it to run UI work there.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Replaced by each pass, reject or return action; the success handlers and
	 * onMenuHiddenListener act on whichever instance was created last.
	 */
	private MEBAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView; // 确认view

	/**
	 * Tells getEntRemitAuthorizeQueryNet where the transactions come from: the checked list rows
	 * or the single transaction open in the detail view.
	 */
	private static final int LIST_AUTHOR_FLAG = 4;
	private static final int DETAIL_AUTHOR_FLAG = 5;
	/**
	 * Passed to MEBAuthorizeRejectOrRetrunOrPassView to choose which confirm layout and button it
	 * builds.
	 */
	public static final int TYPE_AUTHORISE_REJECT = 0;
	public static final int TYPE_AUTHORISE_RETURN = 1;
	public static final int TYPE_AUTHORISE_PASS = 2;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// mView is kept because initView looks up every child through it; initView runs after this
		// method has stored it.
		mView = inflater.inflate(R.layout.fragment_rapid_authorize, container,
				false);
		return mView;
	}

	@Override
	protected void initActivity() {
		// Both services take this fragment as their callback, which is why every reply ends up in
		// onTaskSuccess or onTaskFault keyed by the code passed on each call.
		commonService = new MEBTransactQueryCommonService(mContext, this);
		rapidAuthorizeService = new MEBRapidAuthorizeService(mContext, this);
	}

	@Override
	protected void initView() {
		// 头部
		mHomeview = mView.findViewById(R.id.include_authorize_query_homeview);
		// 主体内容
		topSwitchButton = (MEBTopSwitchView) mView
				.findViewById(R.id.topSwitchButton);
		mAuthorizeCbrtResultView = (MEBHorVerScrollView) mView
				.findViewById(R.id.rapid_authorize_cbrt_listview);
		mAuthorizeTbResultView = (MEBHorVerScrollView) mView
				.findViewById(R.id.rapid_authorize_tb_listview);
		mTradeDetailView = (MEBTradeDetailView) mView
				.findViewById(R.id.rapid_authorize_detail_view);
		mTradeDetailView.setBaseFragment(this);
		// 是否显示三个按钮和设置按钮
		mTradeDetailView.isShowButtons(true, MEBTradeDetailView.SHOWALLBUTTON, new String[] {
				getResources().getText(R.string.authorize_reject).toString(),
				getResources().getText(R.string.authorize_back).toString(),
				getResources().getText(R.string.authorize_pass).toString() });

		// 中间部分
		mQueryBtn = (Button) mView.findViewById(R.id.btn_authorize_query);
		// 统计
		mCheckedNumTv = (TextView) mView
				.findViewById(R.id.tv_authorize_check_num);
		mTotalNumTv = (TextView) mView.findViewById(R.id.tv_authorize_total_num);
		mTotalMoneyNumTv = (TextView) mView
				.findViewById(R.id.tv_authorize_total_money_num);
		mResetBtn = (Button) mView.findViewById(R.id.btn_authorize_receipt);

		mSideMenu = getRightSideMenu();
		mAuthBatchPassHasSignview = (MEBAuthorizeBatchPassHasSignView) mView
				.findViewById(R.id.rapid_authorize_batch_pass_has_sign_view);
		mMEBAuthBatchPassView = (MEBAuthorizeBatchPassResultsView) mView
				.findViewById(R.id.rapid_authorize_pass_result_view);
		mAuthorizePassBtn = (Button) mView
				.findViewById(R.id.authorize_pass_btn);
		mAuthorizeBackBtn = (Button) mView
				.findViewById(R.id.authorize_back_btn);
		mAuthorizeRejectBtn = (Button) mView
				.findViewById(R.id.authorize_reject_btn);

		// 得到默认的权限
		MEBFunctionIDManager.MEBFunctionModel functionModel = getFunctionModel(5);
		// The permission comes from the function model via the helper, and the default tab type is
		// derived from that permission, so currentPermission has to be set first.
		currentPermission = MEBRapidAuthorizeHelper
				.fetchAuthorizePermission(functionModel);
		currentTransType = MEBRapidAuthorizeHelper
				.fetchDefaultTransType(currentPermission);
		// 初始化页签按钮
		initTransTypeActionBar();
		// 初始化统计view
		initTotalMessageView();
		// 初始化结果
		initResultListView();
		// 初始化查询view
		initQueryView();
	}

	@Override
	protected void initData() {
		// initViewData resets the per-tab state and sets currentQueryParams, so it must run before
		// the first list query, which sends that model; the key-signing thread is started here,
		// before any pass button can reach connectUSBKey.
		initViewData();
		getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		
		mAuthBatchPassHasSignview.setBaseFragment(this);
		mMEBAuthBatchPassView.setBaseFragment(this);

		// 默认设置页面
		mAuthBatchPassHasSignview.updateView(currentTransType);
		mMEBAuthBatchPassView.updateView(currentTransType);
		// 初始化线程
		initThreadHandler();

	}

	@Override
	protected void setListener() {
		// The detail view's buttons and the loading dialog's close tap are also wired here, so the
		// listeners below only fire after this runs.
		mQueryBtn.setOnClickListener(queryBtnClickListener);
		topSwitchButton.setTopClickListener(queryCheckedChangeListener);
		mAuthorizePassBtn.setOnClickListener(authorizePassClickListener);
		mAuthorizeBackBtn.setOnClickListener(authorizeBackClickListener);
		mAuthorizeRejectBtn.setOnClickListener(authorizeRejectClickListener);
		mResetBtn.setOnClickListener(resetClickListener);
		mTradeDetailView.setIDetailButtonsClicker(detailItemClickLinstener);
		setLoadingOnClickListener(mLoadingClickListener);
	}

	/**
	 * 初始化页签的Action
	 */
	private void initTransTypeActionBar() {
		// 判断结果
		if (currentPermission == 0) {
			// With both permissions two labels are shown and position 0 maps to type 1; with a
			// single permission there is one button, and queryCheckedChangeListener only ever sees
			// position 0 from it.
			topSwitchButton.setButtonText(getText(R.string.c_pay),
					getText(R.string.c_gathering));
		} else if (currentPermission == 1) {
			topSwitchButton.setButtonText(getText(R.string.c_pay));
		} else {
			topSwitchButton.setButtonText(getText(R.string.c_gathering));
		}

		// 无论设置为1还是2，默认都是0 首先将页签跳转到首页
		topSwitchButton.setSelect(0);
	}

	/**
	 * 初始化统计view
	 */
	private void initTotalMessageView() {
		// 设置控件的值
		mCheckedNumTv.setText(mContext.getString(R.string.check_total_num, "0"));
		mTotalNumTv.setText(mContext.getString(R.string.total_num, "0"));
		mTotalMoneyNumTv.setText(mContext.getString(R.string.total_money,
				"0.00"));
	}

	/**
	 * 初始化listview
	 */
	private void initResultListView() {
		// 功能描述: 到账==1 同行==2
		// 设置控件数据
		if (currentPermission == 0) {
			// 到账和同行 都有权限
			mAuthorizeCbrtResultView.setVisibility(View.VISIBLE);
			// With both permissions the type-2 list starts GONE; later tab switches toggle
			// VISIBLE/INVISIBLE in cbrtChecked and tbChecked.
			mAuthorizeTbResultView.setVisibility(View.GONE);
			// 设置到账和同行的默认权限
			initHorVerScrollView(mAuthorizeCbrtResultView, 1);
			initHorVerScrollView(mAuthorizeTbResultView, 2);
			// 显示第一个page到账
			mCurrentResultView = mAuthorizeCbrtResultView;
		} else if (currentTransType == 1) {
			// 到账
			mAuthorizeCbrtResultView.setVisibility(View.VISIBLE);
			mAuthorizeTbResultView.setVisibility(View.GONE);
			initHorVerScrollView(mAuthorizeCbrtResultView, 1);
			mCurrentResultView = mAuthorizeCbrtResultView;
		} else if (currentTransType == 2) {
			// 同行
			mAuthorizeCbrtResultView.setVisibility(View.GONE);
			mAuthorizeTbResultView.setVisibility(View.VISIBLE);
			initHorVerScrollView(mAuthorizeTbResultView, 2);
			mCurrentResultView = mAuthorizeTbResultView;
		}

	}

	/**
	 * 初始化ScrollView
	 * 
	 * @param scrollView
	 * @param transType
	 */
	private void initHorVerScrollView(MEBHorVerScrollView scrollView, int transType) {
		// Every result list caps checkbox selection at ACC_MAX_SELECT_COUNT and sends row taps and
		// pull refreshes to the shared listeners, which act on whichever tab is current.
		scrollView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
		scrollView.setRefreshMode(3);
		scrollView.setOnItemClickListener(resultListItemClickListener);
		scrollView.setOnRefreshListener(resultListRefreshListener);
		scrollView.setTitleData(MEBRapidAuthorizeHelper.bulidHScrollHeader(mContext,
				transType), 2);
	}

	/**
	 * 初始化查询View
	 */
	private void initQueryView() {
		// With both permissions each tab gets its own query view and the per-tab fields are set;
		// otherwise only mCurrentQueryView exists and the per-tab fields stay null, which
		// onTaskFault checks for.
		if (currentPermission == 0) {
			mAuthorizeCbrtQueryScreenView = MEBRapidAuthorizeHelper
					.createQueryView(1, mContext, mSideMenu);
			mAuthorizeTbQueryScreenView = MEBRapidAuthorizeHelper.createQueryView(2,
					mContext, mSideMenu);
			mAuthorizeCbrtQueryScreenView.setOnQueryListener(this);
			mAuthorizeCbrtQueryScreenView.setOnSelectReloadListener(this);
			mAuthorizeTbQueryScreenView.setOnQueryListener(this);
			mAuthorizeTbQueryScreenView.setOnSelectReloadListener(this);

			mCurrentQueryView = mAuthorizeCbrtQueryScreenView;
		} else {
			mCurrentQueryView = MEBRapidAuthorizeHelper.createQueryView(
					currentTransType, mContext, mSideMenu);
			mCurrentQueryView.setOnQueryListener(this);
			mCurrentQueryView.setOnSelectReloadListener(this);
		}
	}

	/**
	 * 初始化页面的查询参数（页面实始化和重置的时候需要重建的参数）
	 */
	private void initQueryParamsData() {
		// Gives each permitted tab a fresh default params model; initViewData runs this and then,
		// for permissions 1 and 2, sets the models and currentQueryParams again.
		if (currentPermission == 0) {
			cbrtQueryParams = MEBRapidAuthorizeHelper
					.createDefaultRapidRemitAuthListParamsModel(1);
			tbQueryParams = MEBRapidAuthorizeHelper
					.createDefaultRapidRemitAuthListParamsModel(2);
			currentQueryParams = cbrtQueryParams;
		} else if (currentPermission == 1) {
			cbrtQueryParams = MEBRapidAuthorizeHelper
					.createDefaultRapidRemitAuthListParamsModel(1);
			currentQueryParams = cbrtQueryParams;
		} else if (currentPermission == 2) {
			tbQueryParams = MEBRapidAuthorizeHelper
					.createDefaultRapidRemitAuthListParamsModel(2);
			currentQueryParams = cbrtQueryParams;
		}
	}

	/**
	 * 加载viewData 设置默认查询参数状态
	 */
	private void initViewData() {
		// 加载viewdata
		queryCbrtQueryState = false;
		queryTbQueryState = false;
		// New lists and summary objects are created here, so any earlier alias is dropped; the
		// branches below point the current* fields at the new objects.
		mCurrentSelectPosition = new ArrayList<Integer>();
		mCbrtSelectPosition = new ArrayList<Integer>();
		mTbSelectPosition = new ArrayList<Integer>();
		checedCbrtMessageValue = new CheckedMessage();
		checedTbMessageValue = new CheckedMessage();
		cbrtQueryWaitAuthList = new ArrayList<MEBEntRapidRemitTransInfoSModelPack>();
		tbQueryWaitAuthList = new ArrayList<MEBEntRapidRemitTransInfoSModelPack>();
		currentTransDetail = null;

		// 操作列表
		getEntOprQueryList(RESULT_CODE_OPR_QUERY);
		// 设置查询参数
		initQueryParamsData();

		// 具体查询列表参数
		// 具体判断
		if (currentPermission == 0) {
			// 到账同行都有权限的情况
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_CBRT_QUERY, 1);
			// Account lists for both tabs are requested at start-up, each under its own code, so
			// the replies fill oprCbrtAccountList and oprTbAccountList separately.
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_TB_QUERY, 2);
			currentChecedTbMessageValue = checedCbrtMessageValue;
			currentQueryWaitAuthList = cbrtQueryWaitAuthList;
			mCurrentSelectPosition = mCbrtSelectPosition;
		} else if (currentPermission == 1) {
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_CBRT_QUERY, 1);
			currentChecedTbMessageValue = checedCbrtMessageValue;
			cbrtQueryParams = MEBRapidAuthorizeHelper
					.createDefaultRapidRemitAuthListParamsModel(1);
			currentQueryWaitAuthList = cbrtQueryWaitAuthList;
			mCurrentSelectPosition = mCbrtSelectPosition;
			currentQueryParams = cbrtQueryParams;
		} else if (currentPermission == 2) {
			// 同行
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_TB_QUERY, 2);
			tbQueryParams = MEBRapidAuthorizeHelper
					.createDefaultRapidRemitAuthListParamsModel(2);
			currentQueryWaitAuthList = tbQueryWaitAuthList;
			currentQueryParams = tbQueryParams;
			currentChecedTbMessageValue = checedTbMessageValue;
			mCurrentSelectPosition = mTbSelectPosition;
		}
	}

	/**
	 * 查询操作人查询列表
	 * 
	 * @param code
	 *            RESULT_CODE_OPR_QUERY
	 */
	private void getEntOprQueryList(int code) {
		// Sends an empty params model; the reply under the given code fills oprList in
		// RESULT_CODE_OPR_QUERY or RESULT_CODE_OPR_RELOD.
		MEBEntOprQueryListParamsSModel oprQueryListModel = new MEBEntOprQueryListParamsSModel();
		commonService.getEntOprQueryList(oprQueryListModel,
				MEBEntOprQueryListResultSModel.class, code);

	}

	/**
	 * 获取账号信息
	 * 
	 * @param code
	 * @param transType
	 *            1.到账 2.同行
	 */
	private void getEntOprAccountQueryList(int code, int transType) {
		// The helper builds the account query for the given tab from the same function model used
		// for permissions; the code chooses the start-up branch or the reload branch.
		MEBEntOprAccountQueryListParamsModel params = MEBRapidAuthorizeHelper
				.createQueryAccountPara(transType, getFunctionModel(5));
		commonService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class, code);
	}

	/**
	 * 展示侧边栏
	 * 
	 * @param tipView
	 * @param ids
	 */
	private void showTipsView(View tipView, int ids) {
		// The hidden listener is attached on each show and removed by hiddenTipsMenu and by the
		// listener itself, so it fires once per menu showing.
		mSideMenu.setContentView(tipView, true);
		mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
		mSideMenu.setTitleText(getResources().getText(ids).toString());
		mSideMenu.showMenu();
	}

	@Override
	public void onTaskSuccess(Message result) {

		// Message.what is the request code given when the call was made; reply objects are cast to
		// the result class named in that call.
		switch (result.what) {
		case RESULT_CODE_AUTHORIZE_QUERY:
			// The pull-to-refresh spinner is stopped first, because a full query can also come
			// from a pull-down refresh.
			mCurrentResultView.onRefreshComplete();
			MEBEntRapidRemitAuthListResultSModel authListResult = (MEBEntRapidRemitAuthListResultSModel) result.obj;
			if (currentQueryWaitAuthList != null) {
				currentQueryWaitAuthList.clear();
			}
			// The list is cleared and refilled in place, so the per-tab list that
			// currentQueryWaitAuthList points at keeps the new rows.
			currentQueryWaitAuthList.addAll(authListResult.waitAuthList);
			// 保存数据
			currentChecedTbMessageValue.totalNum = authListResult.totalNum;
			closeProgressDialog();
			// On an empty result the list view is emptied and the selection reset; otherwise rows
			// are built and the view scrolls to the top. Either way the tab is marked as queried.
			if (currentQueryWaitAuthList.size() == 0) {
				showMessageDialog(mContext
						.getString(R.string.cancel_no_duixing_info));
				mCurrentResultView.setContentData(null, 0);
				authQueryReset(false);
			} else {
				// totalNum must be a decimal integer string here, as Integer.parseInt throws
				// NumberFormatException otherwise.
				handlerRemitWaitAuthResult(
						Integer.parseInt(currentChecedTbMessageValue.totalNum),
						currentQueryWaitAuthList);
				authQueryReset(false);
				// 首次请求数据回到列表首部
				mCurrentResultView.setSelection(0);
			}

			updateQueryState();
			break;
		case RESULT_CODE_OPR_QUERY:
			// 获取操作员的列表并保存
			MEBEntOprQueryListResultSModel oprModel = (MEBEntOprQueryListResultSModel) result.obj;
			List<MEBEntOprQueryResultSModel> resultlist = oprModel.mResultList;
			// The operator list is rebuilt in oprList; the query view only sees it the next time
			// the query button hands it over.
			fetchSelectOprList(resultlist, oprList);
			break;
		case RESULT_CODE_AUTHORIZE_PAGE_QUERY:

			// A page reply appends rather than replaces: with 50 rows loaded, the next page's rows
			// go after index 49, matching the startIndex that onPullUpToRefresh sent.
			mCurrentResultView.onRefreshComplete();
			MEBEntRapidRemitAuthListResultSModel pageAuthListResult = (MEBEntRapidRemitAuthListResultSModel) result.obj;
			currentChecedTbMessageValue.totalNum = pageAuthListResult.totalNum;
			// 加入到总的查询中
			currentQueryWaitAuthList.addAll(pageAuthListResult.waitAuthList);
			closeProgressDialog();
			// 如果列表为0，弹出提示
			if (currentQueryWaitAuthList.size() == 0) {
				showMessageDialog(mContext
						.getString(R.string.no_more_match_query_record));
			} else {
				// 处理数据
				handlerPageRemitWaitAuthResult(
						Integer.parseInt(currentChecedTbMessageValue.totalNum),
						pageAuthListResult.waitAuthList);
				// 更新查询参数
				currentChecedTbMessageValue.totalNum = currentChecedTbMessageValue.totalNum;
			}
			// Redraws the money total from the stored sum of the selected rows; the page load does
			// not change the selection.
			mTotalMoneyNumTv.setText(String.format(
					mContext.getString(R.string.total_money),
					MEBPublicUtils
							.transMoneyFormat((currentChecedTbMessageValue.totalMoneyNum + ""))));
			break;
		case RESULT_CODE_AUTHORIZE_PASS_QUERY:
			closeProgressDialog();
			MEBBEntRapidRemitAuthSubmitRestultSModel resultObject = (MEBBEntRapidRemitAuthSubmitRestultSModel) result.obj;
			// The plain data returned by the pass submit is what the USB key signs, so it is
			// captured for the pass button handler below.
			final String mPlainData = resultObject._plainData;
			currentWaitSignList = resultObject.authSignList;
			// 展示批准确认页面
			mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
					mBaseActivity, TYPE_AUTHORISE_PASS,
					currentTransType, resultObject);
			mAuthorizeConfirmView.setBaseFragment(this);
			mAuthorizeConfirmView.setSipboxVisibility(View.VISIBLE,
					MEBAppContext.mContext.getLogin_type());
			// Any entries already in the success or fail lists mark the confirm view as holding a
			// result, so closing the side menu reloads the list even if signing is never done.
			if (resultObject.authSuccessList.size() > 0
					|| (resultObject.authFailList.size() > 0)) {
				mAuthorizeConfirmView.setResultOrOk(true);
			}
			mAuthorizeConfirmView.setPassBtnOnClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (currentTransType == 1) {
						userCollection("AP_CR_AU_BT017");
					} else if (currentTransType == 2) {
						userCollection("AP_CR_AU_BT045");
					}
                    //当前的认证方式
                    if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {//ca
                        // The random value from the key driver interface and the session string
                        // are passed to getValueCA and again to tradeSign, so both calls get the
                        // same pair.
                        String mRandomId = MEBKeyDriverInterface.random() + "";
                        String mSessionId = "1234567";
                        String mPin = mAuthorizeConfirmView.getValueCA(mRandomId, mSessionId);
                        // An empty PIN from the confirm view stops the pass here with an error
                        // dialog, before the key is used.
                        if (MEBStringUtils.isEmpty(mPin)) {
                            showErrorDialog(R.string.tips_ca_input_err);
                            return;
                        }
                        // Signing runs on the background thread; the signature comes back in
                        // keyDidSignSuccess, which submits it together with currentWaitSignList.
                        connectUSBKey(mRandomId, mSessionId, mPin, mPlainData,
                                resultObject.authSignList);
                    } else {
                        // 如果校验发现数据是空的。提示错误
                        if (mAuthorizeConfirmView.isEmiptyVerifySipBox() == false) {
                            return;
                        }
                        // The random-number path needs the confirm view again when
                        // RESULT_CODE_SN_RANDOM arrives, so it is saved before the request goes
                        // out.
                        currentAhthPassAction = mAuthorizeConfirmView;
                        getSnRandomNet();
                    }

				}
			});
			// The confirm view is shown in the side menu; closing the menu with a result present
			// triggers onMenuHiddenListener's reload.
			showTipsView(mAuthorizeConfirmView, R.string.authorize_pass);

			break;
		case RESULT_CODE_AUTHORIZE_RETURN_QUERY:

		// Reject and return replies share this handling through fall-through: the confirm view
		// shows the submit result and is marked done, so hiding the menu reloads the list.
		case RESULT_CODE_AUTHORIZE_REJECT_QUERY:
			closeProgressDialog();
			// 回抛成功刷新数据列表
			MEBBEntRapidRemitAuthSubmitRestultSModel submitQureyResultsModel = (MEBBEntRapidRemitAuthSubmitRestultSModel) result.obj;
			mAuthorizeConfirmView.updateMessagePass(submitQureyResultsModel);
			mAuthorizeConfirmView.setResultOrOk(true);
			break;
		case RESULT_CODE_ACCOUNT_CBRT_QUERY:
			MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
			// Both start-up and reload account replies go through fetchSelectAccountOprList, which
			// rebuilds the target array from scratch.
			fetchSelectAccountOprList(resultList, oprCbrtAccountList);
			break;
		case RESULT_CODE_ACCOUNT_TB_QUERY:
			// 获取操作员的列表并保存
			MEBEntOprAccountQueryListResultsModel tbAccountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> tbResultList = tbAccountModel.mQuery;
			fetchSelectAccountOprList(tbResultList, oprTbAccountList);
			break;
		case RESULT_CODE_SN_RANDOM:
			// 获取随机数
			MEBPSNGetRandomResultSModel resultModel = (MEBPSNGetRandomResultSModel) result.obj;
			// The server random number is set on the saved action, which fills paramsModel; only
			// when it reports success is the sign request sent with the waiting transactions, and
			// otherwise the progress dialog is closed here.
			MEBEntRapidRemitAuthPassSignParamsSModel paramsModel = new MEBEntRapidRemitAuthPassSignParamsSModel();
			String random = resultModel.random;
			currentAhthPassAction.setSNRandom(random);
			boolean signResult = currentAhthPassAction
					.getSignedData(paramsModel);
			if (signResult) {
				paramsModel.transSignList = currentWaitSignList;
				getEntRemitAuthPassSignQueryNet(paramsModel);
			} else {
				closeProgressDialog();
			}
			break;
		// 正式提交结果
		case RESULT_CODE_SIGN_END:
			closeProgressDialog();
			MEBEntRapidRemitAuthPassSignResultSModel signEndResultModel = (MEBEntRapidRemitAuthPassSignResultSModel) result.obj;
			// The static type of signEndResultModel selects the PassSign overload, which writes into
			// the confirm view and not into the batch result view.
			showBatchSignView(signEndResultModel);
			break;
		case RESULT_CODE_ACCOUNT_CBRT_RELOAD:
			// Reload replies close the dialog that selectReload opened and push the new list into
			// the open query view while its account state flag is false, the value onTaskFault
			// sets.
			closeProgressDialog();
			MEBEntOprAccountQueryListResultsModel cbrtReloadAccountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> cbrtReloadResultList = cbrtReloadAccountModel.mQuery;
			fetchSelectAccountOprList(cbrtReloadResultList, oprCbrtAccountList);
			if (!mCurrentQueryView.accountListQueryState) {
				mCurrentQueryView.reloadOprAccountList(oprCbrtAccountList);
			}
			break;
		case RESULT_CODE_ACCOUNT_TB_RELOAD:
			closeProgressDialog();
			// 获取操作员的列表并保存
			MEBEntOprAccountQueryListResultsModel tbReloadAccountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> tbReloadResultList = tbReloadAccountModel.mQuery;
			fetchSelectAccountOprList(tbReloadResultList, oprTbAccountList);
			if (!mCurrentQueryView.accountListQueryState) {
				mCurrentQueryView.reloadOprAccountList(oprTbAccountList);
			}
			break;
		case RESULT_CODE_OPR_RELOD:
			closeProgressDialog();
			// 获取操作员的列表并保存
			MEBEntOprQueryListResultSModel oprReloadModel = (MEBEntOprQueryListResultSModel) result.obj;
			List<MEBEntOprQueryResultSModel> oprReloadResultList = oprReloadModel.mResultList;
			// Same as the account reload: oprList is rebuilt, then given to the current query view
			// when oprListQueryState is false.
			fetchSelectOprList(oprReloadResultList, oprList);
			// 刷新列表
			if (!mCurrentQueryView.oprListQueryState) {
				mCurrentQueryView.reloadOprList(oprList);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 获取（到账同行查询）处理效验
	 * 
	 * @param totalSize
	 *            总条数
	 * @param list
	 *            查询结果对象
	 */
	private void handlerRemitWaitAuthResult(int totalSize,
			List<MEBEntRapidRemitTransInfoSModelPack> list) {

		// 封装对象
		List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBRapidAuthorizeHelper
				.buildResultScrollViewModels(mContext, currentTransType, list, true);
		// Built models are stored per tab so a tab switch can restore currentScrollView; anything
		// other than type 1 is treated as the type-2 tab.
		if (currentTransType == 1) {
			cbrtScrollView = buildHScrollViewModels;
			currentScrollView = cbrtScrollView;
		} else {
			tbScrollView = buildHScrollViewModels;
			currentScrollView = tbScrollView;
		}
		// 设置界面
		mCurrentResultView.setContentData(buildHScrollViewModels, totalSize,
				2);

	}

	/**
	 * 翻页处理
	 * 
	 * @param totalSize
	 *            参数对象
	 */
	private void handlerPageRemitWaitAuthResult(int totalSize,
			List<MEBEntRapidRemitTransInfoSModelPack> list) {
		// 封装对象
		List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBRapidAuthorizeHelper
				.buildResultScrollViewModels(mContext, currentTransType, list, true);
		// currentScrollView must already hold the first page from handlerRemitWaitAuthResult; the
		// whole accumulated list goes to the view with the server total.
		currentScrollView.addAll(buildHScrollViewModels);
		// 设置界面
		mCurrentResultView.setContentData(currentScrollView, totalSize,
				2);
	}

	/**
	 * 页签切换
	 */
	private void cbrtChecked() {
		// 显示到账listview
		mAuthorizeCbrtResultView.setVisibility(View.VISIBLE);
		// Every current* pointer is moved to the type-1 objects before the summary is redrawn,
		// since the text views read through currentChecedTbMessageValue.
		mAuthorizeTbResultView.setVisibility(View.INVISIBLE);
		currentTransType = 1;
		mCurrentQueryView = mAuthorizeCbrtQueryScreenView;
		currentChecedTbMessageValue = checedCbrtMessageValue;
		currentQueryParams = cbrtQueryParams;
		mCurrentResultView = mAuthorizeCbrtResultView;
		currentScrollView = cbrtScrollView;
		// 设置统计结果
		mCheckedNumTv.setText(mContext.getString(R.string.check_total_num,
				currentChecedTbMessageValue.checked));
		mTotalNumTv.setText(mContext.getString(R.string.total_num,
				currentChecedTbMessageValue.totalNum));
		mTotalMoneyNumTv.setText(mContext.getString(R.string.total_money,
				MEBPublicUtils
						.transMoneyFormat((currentChecedTbMessageValue.totalMoneyNum + ""))));

		// Selection and result list aliases are switched too, so later selection changes and
		// submits read this tab's rows.
		currentQueryWaitAuthList = cbrtQueryWaitAuthList;
		mCurrentSelectPosition = mCbrtSelectPosition;
		mAuthBatchPassHasSignview.updateView(currentTransType);
		mMEBAuthBatchPassView.updateView(currentTransType);

		// The query runs only when this tab has not loaded yet; otherwise the tab's previous rows,
		// selection and totals are shown as they are.
		if (!queryCbrtQueryState) {
			getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		}
	}

	/**
	 * 同行处理
	 */
	private void tbChecked() {
		// 显示同行listview
		mAuthorizeCbrtResultView.setVisibility(View.INVISIBLE);
		mAuthorizeTbResultView.setVisibility(View.VISIBLE);
		currentTransType = 2;
		mCurrentQueryView = mAuthorizeTbQueryScreenView;
		currentChecedTbMessageValue = checedTbMessageValue;
		mCurrentResultView = mAuthorizeTbResultView;
		currentQueryParams = tbQueryParams;
		currentScrollView = tbScrollView;
		// 设置统计结果
		mCheckedNumTv.setText(mContext.getString(R.string.check_total_num,
				currentChecedTbMessageValue.checked));
		mTotalNumTv.setText(mContext.getString(R.string.total_num,
				currentChecedTbMessageValue.totalNum));
		mTotalMoneyNumTv.setText(mContext.getString(R.string.total_money,
				MEBPublicUtils
						.transMoneyFormat((currentChecedTbMessageValue.totalMoneyNum + ""))));
		currentQueryWaitAuthList = tbQueryWaitAuthList;
		mCurrentSelectPosition = mTbSelectPosition;
		mAuthBatchPassHasSignview.updateView(currentTransType);
		mMEBAuthBatchPassView.updateView(currentTransType);

		if (!queryTbQueryState) {
			getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		}
	}

	/**
	 * 请求内容
	 * 
	 * @param code
	 */
	private void getEntRemitWaitAuthorizeQueryNet(int code) {
		// Sends whatever currentQueryParams holds, including startIndex, order and filters;
		// callers set those fields before calling.
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		rapidAuthorizeService.getEntRapidRemitAuthList(currentQueryParams,
				MEBEntRapidRemitAuthListResultSModel.class, code);
	}

	/**
	 * 授权处理请求
	 * 
	 * @param reqCode
	 *            请求码：RESULT_CODE_AUTHORIZE_PASS_QUERY,RESULT_CODE_AUTHORIZE_RETURN_QUERY
	 *            ,RESULT_CODE_AUTHORIZE_REJECT_QUERY,
	 * @param viewFrom
	 *            LIST_AUTHOR_FLAG列表，DETAIL_AUTHOR_FLAG详情
	 */
	private void getEntRemitAuthorizeQueryNet(int reqCode, int viewFrom) {
		showProgressDialog(mContext.getString(R.string.net_loadding_data));

		// Each submitted item carries the transaction id, both timestamp parts and isNeedSign,
		// taken from the list rows or from the open detail transaction.
		MEBBEntRapidRemitAuthSubmitParamsSModel submitParamsModel = new MEBBEntRapidRemitAuthSubmitParamsSModel();
		List<MEBEntRapidRemitAuthoriizeInfoSModel> waitAuthList = new ArrayList<MEBEntRapidRemitAuthoriizeInfoSModel>();

		switch (viewFrom) {
		case MEBRapidAuthorizeFragment.LIST_AUTHOR_FLAG:
			// getSelectedAccount keys its array 0..n-1 in selection order, so get(i) in this loop
			// walks every selected row.
			SparseArray<MEBEntRapidRemitTransInfoSModelPack> currentSelectedTrans = getSelectedAccount();
			for (int i = 0; i < currentSelectedTrans.size(); i++) {
				MEBEntRapidRemitAuthoriizeInfoSModel prarams = new MEBEntRapidRemitAuthoriizeInfoSModel();
				prarams.transId = currentSelectedTrans.get(i).transId;
				prarams.timestampTime = currentSelectedTrans.get(i).timestampTime;
				prarams.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
				prarams.isNeedSign = currentSelectedTrans.get(i).isNeedSign;
				waitAuthList.add(prarams);
			}
			break;
		case MEBRapidAuthorizeFragment.DETAIL_AUTHOR_FLAG:
			MEBEntRapidRemitAuthoriizeInfoSModel prarams = new MEBEntRapidRemitAuthoriizeInfoSModel();
			prarams.transId = mSelectDetailWaitAuthpack.transId;
			prarams.timestampTime = mSelectDetailWaitAuthpack.timestampTime;
			prarams.timestampNanos = mSelectDetailWaitAuthpack.timestampNanos;
			prarams.isNeedSign = mSelectDetailWaitAuthpack.isNeedSign;
			waitAuthList.add(prarams);
			break;
		}

		// The action string follows the request code: return sends "3", reject "4" and pass "5";
		// any other code leaves action unset.
		submitParamsModel.waitAuthList = waitAuthList;

		// 设置Action
		if (reqCode == RESULT_CODE_AUTHORIZE_RETURN_QUERY) {
			submitParamsModel.action = "3";
		} else if (reqCode == RESULT_CODE_AUTHORIZE_REJECT_QUERY) {
			submitParamsModel.action = "4";
		} else if (reqCode == RESULT_CODE_AUTHORIZE_PASS_QUERY) {
			submitParamsModel.action = "5";
		}

		// The same request code comes back in onTaskSuccess, where PASS opens the signing confirm
		// and RETURN/REJECT update the open confirm view.
		rapidAuthorizeService.getEntRapidRemitAuthSubmit(submitParamsModel,
				MEBBEntRapidRemitAuthSubmitRestultSModel.class, reqCode);

	}

	/**
	 * 获取便捷汇款详情
	 * 
	 * @param transId
	 */
	public void getEntRemitQueryDetail(String transId) {
		// The layout type is set before loading so the detail view lays out fields for the current
		// tab; on success the loaded model is kept for reject/return confirms and the detail view
		// is shown, while failure does nothing here.
		mTradeDetailView.setLayoutType(currentTransType);
		mTradeDetailView
				.setTradeDetailData(transId, new MEBTradeDetailView.IReturnBack() {
					@Override
					public void successMethod() {
						mCurrentDetailDiplayModel = mTradeDetailView
								.getCurrentModel();
						showDetailView();
					}

					@Override
					public void failMethod() {

					}
				});
	}

	/**
	 * 获取签名随机数
	 */
	private void getSnRandomNet() {
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		// The reply arrives as RESULT_CODE_SN_RANDOM, where currentAhthPassAction signs with the
		// random number.
		rapidAuthorizeService.getSNRandom(MEBPSNGetRandomResultSModel.class,
				RESULT_CODE_SN_RANDOM);
	}

	/**
	 * 授权页面网络请求 封装码
	 * 
	 * @param paramsModel
	 */
	private void getEntRemitAuthPassSignQueryNet(
			MEBEntRapidRemitAuthPassSignParamsSModel paramsModel) {
		// No progress dialog is opened here; the callers already have one showing, and
		// RESULT_CODE_SIGN_END closes it.
		rapidAuthorizeService.putEntRapidRemitAuthPassSign(paramsModel,
				MEBEntRapidRemitAuthPassSignResultSModel.class,
				RESULT_CODE_SIGN_END);

	}

	/**
	 * 获取（议标）留言板回填
	 * 
	 * @param reqCode
	 * @param editMsg
	 */
	private void getEntMsgBoardBatchSubmit(int reqCode, String editMsg) {
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		MEBEntMsgBoardBatchSubmitParamsModel msgBoardBatchSubmitParamsModel = new MEBEntMsgBoardBatchSubmitParamsModel();
		List<String> waitBatchSubmitList = new ArrayList<String>();
		// The message goes with the ids of the rows now selected, in selection order; a reply
		// under RESULT_CODE_MSG_BOARD_BATCH_SUBMIT reaches onTaskSuccess's default branch.
		SparseArray<MEBEntRapidRemitTransInfoSModelPack> currentSelectedTrans = getSelectedAccount();
		for (int i = 0; i < currentSelectedTrans.size(); i++) {
			waitBatchSubmitList.add(currentSelectedTrans.get(i).transId);
		}

		msgBoardBatchSubmitParamsModel.transIdList = waitBatchSubmitList;
		msgBoardBatchSubmitParamsModel.message = editMsg;
		rapidAuthorizeService.getEntMsgBoardBatchSubmit(
				msgBoardBatchSubmitParamsModel,
				MEBEntMsgBoardBatchResultParamsModel.class, reqCode);
	}

	/**
	 * 授权页面拒绝等处理之后回调显示结果页面, 展示回抛结果
	 * 
	 * @param resultModel
	 */
	private void showBatchSignView(MEBBEntRapidRemitAuthSubmitRestultSModel resultModel) {
		// 设置数据
		mMEBAuthBatchPassView.setData(resultModel);
		// 跳转处理
		showBatchResultView();

	}

	/**
	 * 显示批量签发结果
	 * 
	 * @param resultModel
	 */
	private void showBatchSignView(MEBEntRapidRemitAuthPassSignResultSModel resultModel) {
		// 展示签名结果
		mAuthorizeConfirmView.updateMessageSign(resultModel);
		// Marking the confirm view as done makes onMenuHiddenListener reload the list once the
		// side menu is closed.
		mAuthorizeConfirmView.setResultOrOk(true);

	}

	/**
	 * 显示批量结果界面
	 */
	private void showBatchResultView() {
		// The batch result view replaces the home and detail views, and the signed-batch view is
		// hidden so only one panel is visible.
		mMEBAuthBatchPassView.setVisibility(View.VISIBLE);
		mHomeview.setVisibility(View.GONE);
		mTradeDetailView.setVisibility(View.GONE);
		mAuthBatchPassHasSignview.setVisibility(View.GONE);

	}

	@Override
	public void querySubmit(MEBBaseParamsModel queryParams) {
		// 隐藏侧边查询
		hiddenTipsMenu();

		// The query view returns a generic params model; a null result skips the per-tab copy but
		// the query is still sent with it.
		currentQueryParams = (MEBEntRapidRemitAuthListParamsSModel) queryParams;

		if (currentQueryParams != null) {
			String transType = currentQueryParams.transType;
			// transType is compared as the strings "1" and "2", so a submitted model replaces the
			// stored params only for the tab it names.
			if (Integer.toString(1).equals(transType)) {
				cbrtQueryParams = currentQueryParams;
			} else if (Integer.toString(2).equals(transType)) {
				tbQueryParams = currentQueryParams;
			}
		}
		getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
	}

	/**
	 * 设置选择的统计信息
	 */
	private void setSelectedCheckedNum() {
		// 已选
		String totalMoneyNum = "0";
		// The checked count is the size of the selection list, kept as a string because it goes
		// straight into the format resources.
		currentChecedTbMessageValue.checked = Integer
				.toString(mCurrentSelectPosition.size());
		mCheckedNumTv.setText(String.format(
				mContext.getString(R.string.check_total_num),
				currentChecedTbMessageValue.checked));
		mTotalNumTv.setText(String.format(
				mContext.getString(R.string.total_num),
				currentChecedTbMessageValue.totalNum));
		// 计算总和
		if (mCurrentSelectPosition == null || mCurrentSelectPosition.size() == 0) {
			totalMoneyNum = "0";
		} else {
			// Each selected position indexes currentQueryWaitAuthList and its amount string is
			// folded into the running value with MEBPublicUtils.add, starting from "0"; with
			// nothing selected the stored sum stays "0".
			for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
				String amount = currentQueryWaitAuthList.get(
						mCurrentSelectPosition.get(i)).amount;
				totalMoneyNum = MEBPublicUtils.add(totalMoneyNum, amount);

			}
		}
		// 设置总和
		currentChecedTbMessageValue.totalMoneyNum = totalMoneyNum;
		mTotalMoneyNumTv.setText(String.format(
				mContext.getString(R.string.total_money),
				MEBPublicUtils
						.transMoneyFormat((currentChecedTbMessageValue.totalMoneyNum + ""))));
	}

	private void fetchSelectAccountOprList(
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultListModel,
			SparseArray<String> targetArray) {
		// The target is cleared first, so a reload replaces the whole list instead of adding to
		// stale entries.
		targetArray.clear();
		List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mAccountList = resultListModel;
		// Key 0 is the "all" entry; an account whose accountId parses to 0 would replace it, since
		// SparseArray puts on an existing key.
		targetArray.append(0, mContext.getString(R.string.all));
		for (int index = 0; index < mAccountList.size(); index++) {
			// Only accounts whose currencyCode equals "001" become selectable; each label is
			// "name/number/branch".
			if ("001".equals(mAccountList.get(index).currencyCode)) {
				StringBuffer sb = new StringBuffer();
				sb.append(mAccountList.get(index).accountName + "/");
				sb.append(mAccountList.get(index).accountNumber + "/");
				sb.append(mAccountList.get(index).branchName);
				// accountId must parse as an int, or Integer.parseInt throws; append with a key
				// smaller than the last falls back to put, so the array stays sorted by key.
				targetArray.append(
						Integer.parseInt(mAccountList.get(index).accountId),
						sb.toString());
			}
		}

	}

	private void fetchSelectOprList(List<MEBEntOprQueryResultSModel> resultListModel,
			SparseArray<String> targetArray) {
		targetArray.clear();
		List<MEBEntOprQueryResultSModel> mOprList = resultListModel;
		// Operators are keyed by parsed userId after the "all" entry at key 0, with the name as
		// label; a non-numeric userId throws NumberFormatException.
		targetArray.append(0, mContext.getString(R.string.all));
		for (int index = 0; index < mOprList.size(); index++) {
			StringBuffer sb = new StringBuffer();
			sb.append(mOprList.get(index).name);
			targetArray.append(Integer.parseInt(mOprList.get(index).userId),
					sb.toString());
		}

	}

	/**
	 * 查询重置
	 * 
	 * @param isResetButton
	 *            是否为重置按钮：true，否false（点击下一步）
	 */
	private void authQueryReset(Boolean isResetButton) {
		// 清空已选状态
		if (!mCurrentSelectPosition.isEmpty()) {
			// Clearing in place keeps the per-tab list that mCurrentSelectPosition points at in
			// sync.
			mCurrentSelectPosition.clear();
		}

		// Only the reset button and showResultView clear the view itself; after a query reply only
		// the check-all box and the totals are reset.
		if (isResetButton) {
			mCurrentResultView.reset();
		}
		mCurrentResultView.setCheckAllState(false);
		setSelectedCheckedNum();

	}

	/**
	 * 选择事件
	 * 
	 * @param position
	 * @param isCheck
	 */
	private void actionACCSelectedChange(int position, boolean isCheck) {
		// The selection is rebuilt from the view's own list each time, rather than by applying the
		// single changed position.
		mCurrentSelectPosition.clear();
		mCurrentSelectPosition.addAll(mCurrentResultView.getSelectedData());
		// When ten rows are already selected and the event is an uncheck, the warning is shown and
		// the totals are not redrawn; every other change redraws them.
		if (mCurrentSelectPosition.size() == ACC_MAX_SELECT_COUNT
				&& isCheck == false) {
			showMessageDialog(mContext.getString(R.string.query_more_query_num));
		} else {
			setSelectedCheckedNum();
		}
	}

	/**
	 * 获取选择项的对象
	 * 
	 * @return MEBEntRapidRemitTransInfoSModelPack
	 */
	private SparseArray<MEBEntRapidRemitTransInfoSModelPack> getSelectedAccount() {
		MEBEntRapidRemitTransInfoSModelPack resultModelPack;
		// Keys are 0..n-1 in selection order and values are the rows at the selected indexes, so
		// callers can walk it with get(i).
		SparseArray<MEBEntRapidRemitTransInfoSModelPack> currentSelectedTrans = new SparseArray<>();
		currentSelectedTrans.clear();
		for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
			resultModelPack = currentQueryWaitAuthList
					.get(mCurrentSelectPosition.get(i));
			currentSelectedTrans.append(i, resultModelPack);
		}
		return currentSelectedTrans;
	}

	/**
	 * 显示详情
	 */
	private final void showDetailView() {
		// The tab switch and home panel are hidden so the detail view fills the page; showHomeView
		// and onMenuHiddenListener bring them back.
		topSwitchButton.setVisibility(View.GONE);
		mHomeview.setVisibility(View.GONE);
		mTradeDetailView.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏侧边栏
	 */
	private void hiddenTipsMenu() {
		// The listener is removed before hiding, so closing the menu after a query submit does not
		// trigger the reload in onMenuHiddenListener.
		mSideMenu.setOnMenuHiddenListener(null);
		mSideMenu.hiddenMenu();
	}

	/**
	 * 显示首页信息
	 */
	private void showHomeView() {
		// 首先隐藏其他view，再显示首页，滚动
		mAuthBatchPassHasSignview.setVisibility(View.GONE);
		mTradeDetailView.setVisibility(View.GONE);
		mMEBAuthBatchPassView.setVisibility(View.GONE);
		mAuthBatchPassHasSignview.setVisibility(View.GONE);
		// The list is scrolled back to its left edge so the home view opens at the first column.
		mCurrentResultView.scrollAllViewToLeft();
		mHomeview.setVisibility(View.VISIBLE);
		topSwitchButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 请求列表数据 判断是否请求了所有数据
	 * 
	 * @param ispay
	 *            ：是否为付款（true为付款）
	 * @return
	 */
	private boolean isLoadAllRecord(boolean ispay) {
		// The progress dialog opens whatever the answer; on true endRefresh closes it after a
		// delay, and on false the page query's reply or fault closes it.
		showProgressDialog(mContext.getString(R.string.net_loadding_data));
		// 如果已经请求的数据为0
		if (currentQueryWaitAuthList == null
				|| currentQueryWaitAuthList.size() == 0) {

		} else {
			// Loaded row count and server total are compared as strings: 120 loaded with totalNum
			// "120" means done, while 50 loaded sends a page request with startIndex "50".
			int loadedSum = currentQueryWaitAuthList.size();
			if (String.valueOf(loadedSum).equals(
					currentChecedTbMessageValue.totalNum)) {
				return true;
			}
		}
		return false;
	}

	private void endRefresh(long delayed) {
		// A zero or negative delay only stops the refresh spinner; a positive delay also closes
		// the progress dialog when the posted runnable runs.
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
	 * 更新查询状态（已查询过的页签切换时不再自动查询）
	 */
	private void updateQueryState() {
		// With both tabs only the shown tab is marked loaded; with a single tab both flags are
		// set, since no switch can happen.
		if (currentPermission == 0) {
			if (currentTransType == 1) {
				queryCbrtQueryState = true;
			} else if (currentTransType == 2) {
				queryTbQueryState = true;
			}
		} else {
			queryCbrtQueryState = true;
			queryTbQueryState = true;
		}
	}

	/**
	 * 拒绝，回抛结果处理
	 * 
	 * @param result
	 */
	private void showAuthorizeResultDialog(Message result) {
		// Builds a summary from the first entry of the success and fail sum lists, showing the
		// page count and formatted amount for whichever lists have entries.
		MEBBEntRapidRemitAuthSubmitRestultSModel submitQureyResultsModel = (MEBBEntRapidRemitAuthSubmitRestultSModel) result.obj;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> authSuccessList = submitQureyResultsModel.successSumList;
		List<MEBEntRapidRemitTransInSumInfoSModelPack> authFailList = submitQureyResultsModel.failSumList;
		MEBMessageDialog messageDig = new MEBMessageDialog(getActivity());
		// On dismiss the list is emptied, paging goes back to startIndex "0" with 50 rows and no
		// ordering, and the current tab is queried again.
		messageDig.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// 全部清除
				mCurrentResultView.setContentData(null, 0);
				// 重置请求数据
				currentQueryParams.startIndex = "0";
				currentQueryParams.pageSize = "50";
				currentQueryParams.order = "";
				currentQueryParams.orderType = "";
				getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
				authQueryReset(false);
			}
		});
		// The reject code picks the reject texts; any other code uses the return texts; with both
		// lists empty no text is set.
		if (result.what == RESULT_CODE_AUTHORIZE_REJECT_QUERY) {
			// 拒绝
			if (authSuccessList.size() > 0 && authFailList.size() > 0) {
				messageDig.setErrorData(String.format(
						mContext.getString(R.string.auth_reject_successorfail),
						authSuccessList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authSuccessList.get(0).amount,
										authSuccessList.get(0).currency),
						authFailList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authFailList.get(0).amount,
										authFailList.get(0).currency)));
			} else if (authSuccessList.size() > 0 && authFailList.size() == 0) {
				messageDig.setErrorData(String.format(
						mContext.getString(R.string.auth_reject_success),
						authSuccessList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authSuccessList.get(0).amount,
										authSuccessList.get(0).currency)));
			} else if (authSuccessList.size() == 0 && authFailList.size() > 0) {
				messageDig.setErrorData(String.format(
						mContext.getString(R.string.auth_reject_fail),
						authFailList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authFailList.get(0).amount,
										authFailList.get(0).currency)));
			}

		} else {
			// 回抛
			if (authSuccessList.size() > 0 && authFailList.size() > 0) {
				messageDig.setErrorData(String.format(
						mContext.getString(R.string.auth_return_successorfail),
						authSuccessList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authSuccessList.get(0).amount,
										authSuccessList.get(0).currency),
						authFailList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authFailList.get(0).amount,
										authFailList.get(0).currency)));
			} else if (authSuccessList.size() > 0 && authFailList.size() == 0) {
				messageDig.setErrorData(String.format(
						mContext.getString(R.string.auth_return_success),
						authSuccessList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authSuccessList.get(0).amount,
										authSuccessList.get(0).currency)));
			} else if (authSuccessList.size() == 0 && authFailList.size() > 0) {
				messageDig.setErrorData(String.format(
						mContext.getString(R.string.auth_return_fail),
						authFailList.get(0).pageCount, MEBPublicUtils
								.transMoneyFormat(authFailList.get(0).amount,
										authFailList.get(0).currency)));
			}

		}
		messageDig.show();
	}

	/**
	 * 数字统计内部类
	 */
	private class CheckedMessage {
		/**
		 * Fields are strings starting at "0" because they feed format resources directly; totalNum
		 * is also parsed with Integer.parseInt when a query returns.
		 */
		public CheckedMessage() {

		}

		public String checked = "0";
		public String totalNum = "0";
		public String totalMoneyNum = "0";
	}

	/***************************************** 异常处理 **********************************************/

	@Override
	public void onTaskFault(Message msg) {
		switch (msg.what) {
		case RESULT_CODE_AUTHORIZE_QUERY:
		case RESULT_CODE_AUTHORIZE_PAGE_QUERY:
			// List query and page faults close the dialog and stop the refresh spinner, then fall
			// through to the shared base handling.
			closeProgressDialog();
			mCurrentResultView.onRefreshComplete();
		case RESULT_CODE_AUTHORIZE_PASS_QUERY:
		case RESULT_CODE_AUTHORIZE_RETURN_QUERY:
		case RESULT_CODE_AUTHORIZE_REJECT_QUERY:
		case RESULT_CODE_SN_RANDOM:
		case RESULT_CODE_SIGN_END:
		case RESULT_CODE_OPR_RELOD:
		case RESULT_CODE_ACCOUNT_CBRT_RELOAD:
		case RESULT_CODE_ACCOUNT_TB_RELOAD:
		case RESULT_CODE_MSG_BOARD_BATCH_SUBMIT:
		default:
			super.onTaskFault(msg);
			break;
		// Operator and account list faults skip the base handling; they clear the query views'
		// state flags so a later reload pushes fresh lists, then close the dialog.
		case RESULT_CODE_OPR_QUERY:
			mCurrentQueryView.oprListQueryState = false;
			if (mAuthorizeCbrtQueryScreenView != null) {
				mAuthorizeCbrtQueryScreenView.oprListQueryState = false;
			}
			if (mAuthorizeTbQueryScreenView != null) {
				mAuthorizeTbQueryScreenView.oprListQueryState = false;
			}
			closeProgressDialog();
			break;
		case RESULT_CODE_ACCOUNT_CBRT_QUERY:
			// When the per-tab query view does not exist, there is a single query view and the
			// flag is cleared on it.
			if (mAuthorizeCbrtQueryScreenView != null) {
				mAuthorizeCbrtQueryScreenView.accountListQueryState = false;
			} else {
				mCurrentQueryView.accountListQueryState = false;
			}
			closeProgressDialog();
			break;
		case RESULT_CODE_ACCOUNT_TB_QUERY:
			if (mAuthorizeTbQueryScreenView != null) {
				mAuthorizeTbQueryScreenView.accountListQueryState = false;
			} else {
				mCurrentQueryView.accountListQueryState = false;
			}
			closeProgressDialog();
			break;
		}
	}

	/***************************************** 监听事件 *********************************************************/
	public View.OnClickListener queryBtnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 处理操作人和账号
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT007");
				// The operator list and the current tab's account list are handed over on each
				// open, so reloaded lists show up next time.
				mCurrentQueryView.setOprList(oprList);
				mCurrentQueryView.setOprAccountList(oprCbrtAccountList);
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT030");
				mCurrentQueryView.setOprList(oprList);
				mCurrentQueryView.setOprAccountList(oprTbAccountList);
			}
			// The query view is told about this fragment before it is shown.
			mCurrentQueryView.setAttachFragment(MEBRapidAuthorizeFragment.this);
			showTipsView(mCurrentQueryView, R.string.select_term);
		}
	};
	/**
	 * 重置按钮监听器
	 */
	public View.OnClickListener resetClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT008");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT037");
			}
			// True asks authQueryReset to reset the list view itself as well as the selection and
			// totals.
			authQueryReset(true);
		}
	};

	public MEBTopSwitchView.TopClickListener queryCheckedChangeListener = new MEBTopSwitchView.TopClickListener() {
		@Override
		public void onTopClick(String tag, int pos) {
			// Position 0 selects type 1 and position 1 type 2; with a single tab only one button
			// exists.
			if (pos == 0) {
				cbrtChecked();
				userCollection("AP_CR_AU_BS001");
			} else if (pos == 1) {
				tbChecked();
				userCollection("AP_CR_AU_BS002");
			}
		}

		@Override
		public void onReClick(String tag, int pos) {

		}
	};

	private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
		@Override
		public void onItemClick(int position) {
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_LC001");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_LC002");
			}
			// 进入交易详情
			if (currentQueryWaitAuthList != null
					&& currentQueryWaitAuthList.size() > 0) {
				// position indexes the tab's loaded rows; the chosen row is saved so the detail
				// view's pass, reject and return act on it.
				MEBEntRapidRemitTransInfoSModelPack resultModelPack = currentQueryWaitAuthList
						.get(position);
				mSelectDetailWaitAuthpack = resultModelPack;
				getEntRemitQueryDetail(resultModelPack.transId);

			}
		}

		@Override
		public void onHScrollViewItemClick(int position, View view) {

		}

		@Override
		public void onDescending(int position, View view) {
			if (currentTransType == 1) {
				switch (position) {
				case 2:
					userCollection("AP_CR_AU_BT002");
					break;
				case 3:
					userCollection("AP_CR_AU_BT004");
					break;
				case 5:
					userCollection("AP_CR_AU_BT006");
					break;
				}
			} else if (currentTransType == 2) {
				switch (position) {
				case 2:
					userCollection("AP_CR_AU_BT032");
					break;
				case 5:
					userCollection("AP_CR_AU_BT034");
					break;
				case 6:
					userCollection("AP_CR_AU_BT036");
					break;
				}
			}
			// The helper sets ordering on currentQueryParams from the column position, with "1"
			// for descending here and "0" in onAscending, and then the list is queried again.
			MEBRapidAuthorizeHelper.createOrderRapidRemitAuthListParamsModel(
					currentQueryParams, currentTransType, position + "", "1");
			getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		}

		@Override
		public void onAscending(int position, View view) {
			if (currentTransType == 1) {
				switch (position) {
				case 2:
					userCollection("AP_CR_AU_BT001");
					break;
				case 3:
					userCollection("AP_CR_AU_BT003");
					break;
				case 5:
					userCollection("AP_CR_AU_BT005");
					break;
				}
			} else if (currentTransType == 2) {
				switch (position) {
				case 2:
					userCollection("AP_CR_AU_BT031");
					break;
				case 5:
					userCollection("AP_CR_AU_BT033");
					break;
				case 6:
					userCollection("AP_CR_AU_BT035");
					break;
				}
			}
			MEBRapidAuthorizeHelper.createOrderRapidRemitAuthListParamsModel(
					currentQueryParams, currentTransType, position + "", "0");
			getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		}

		@Override
		public void onCheckedChanged(int position, boolean isChecked) {
			// The selection is updated before tracking so the totals reflect the new state.
			actionACCSelectedChange(position, isChecked);
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BM001");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BM002");
			}
		}
	};

	private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {
		@Override
		public void onPullDownToRefresh() {
			// A pull-down reloads from the start; the full-query reply clears the list, so rows
			// are replaced rather than appended.
			currentQueryParams.startIndex = "0";
			getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		}

		@Override
		public void onPullUpToRefresh() {
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_LS001");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_LS002");
			}
			if (isLoadAllRecord(false)) {
				showMessageDialog(mContext
						.getString(R.string.no_more_match_query_record));
				endRefresh(300L);
			} else {
				// startIndex is the number of rows already loaded, so the next page starts right
				// after them and its reply is appended.
				currentQueryParams.startIndex = currentQueryWaitAuthList.size()
						+ "";
				getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_PAGE_QUERY);
			}
		}
	};

	private View.OnClickListener authorizePassClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 批准
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT011");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT040");
			}

			// Pass needs at least one selected row; the submit goes out directly and the confirm
			// view is built from the reply.
			if (mCurrentSelectPosition.size() <= 0) {
				showMessageDialog(mContext
						.getString(R.string.please_select_one_less));
				return;
			} else {
				getEntRemitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_PASS_QUERY,
						LIST_AUTHOR_FLAG);
			}
		}
	};

	private View.OnClickListener authorizeRejectClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 拒绝
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT009");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT038");
			}

			if (mCurrentSelectPosition.size() <= 0) {
				showMessageDialog(mContext
						.getString(R.string.modify_delete_error));

			} else {
				// Reject and return build the confirm view from the selected rows before anything
				// is sent; the server request waits for the confirm button.
				SparseArray<MEBEntRapidRemitTransInfoSModelPack> currentSelectedTrans = getSelectedAccount();
				mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
						mContext, TYPE_AUTHORISE_REJECT,
						currentTransType, currentSelectedTrans);
				mAuthorizeConfirmView
						.setRejectBtnOnClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								if (currentTransType == 1) {
									userCollection("AP_CR_AU_BT014");
								} else if (currentTransType == 2) {
									userCollection("AP_CR_AU_BT043");
								}
								getEntRemitAuthorizeQueryNet(
										RESULT_CODE_AUTHORIZE_REJECT_QUERY,
										LIST_AUTHOR_FLAG);
							}
						});
				showTipsView(mAuthorizeConfirmView, R.string.authorize_reject);
			}
		}
	};

	private View.OnClickListener authorizeBackClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 回抛
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT010");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT039");
			}
			if (mCurrentSelectPosition.size() <= 0) {
				showMessageDialog(mContext
						.getString(R.string.modify_delete_error));
			} else {
				SparseArray<MEBEntRapidRemitTransInfoSModelPack> currentSelectedTrans = getSelectedAccount();
				mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
						mContext, TYPE_AUTHORISE_RETURN,
						currentTransType, currentSelectedTrans);
				mAuthorizeConfirmView
						.setReturnBtnOnClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (currentTransType == 1) {
									userCollection("AP_CR_AU_BT015");
								} else if (currentTransType == 2) {
									userCollection("AP_CR_AU_BT044");
								}
								String editMsg = mAuthorizeConfirmView
										.getEditMsg();
								// The return request is sent first, and the message-board submit
								// follows only when the message is non-empty; the totals are
								// redrawn from the unchanged selection.
								getEntRemitAuthorizeQueryNet(
										RESULT_CODE_AUTHORIZE_RETURN_QUERY,
										LIST_AUTHOR_FLAG);
								if (editMsg != null && !"".equals(editMsg)) {
									getEntMsgBoardBatchSubmit(
											RESULT_CODE_MSG_BOARD_BATCH_SUBMIT,
											editMsg);
								}
								// 还原checked
								setSelectedCheckedNum();
							}
						});
				showTipsView(mAuthorizeConfirmView, R.string.authorize_back);
			}
		}
	};

	MEBTradeDetailView.IDetailButtonsClicker detailItemClickLinstener = new MEBTradeDetailView.IDetailButtonsClicker() {
		@Override
		public void rightButtonClick() {
			// 右边按钮点击，批准
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT024");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT053");
			}
			// The detail pass uses mSelectDetailWaitAuthpack, so the confirm flow is the same as
			// for the list but with a single transaction.
			getEntRemitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_PASS_QUERY,
					DETAIL_AUTHOR_FLAG);
		}

		@Override
		public void leftOneButtonClick() {
			// 左边按钮1，拒绝
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT022");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT051");
			}
			// Detail confirms are built from the loaded detail model instead of list rows, while
			// the submit still reads mSelectDetailWaitAuthpack.
			mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
					mContext, TYPE_AUTHORISE_REJECT,
					currentTransType, mCurrentDetailDiplayModel);
			mAuthorizeConfirmView.setRejectBtnOnClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (currentTransType == 1) {
						userCollection("AP_CR_AU_BT025");
					} else if (currentTransType == 2) {
						userCollection("AP_CR_AU_BT054");
					}
					getEntRemitAuthorizeQueryNet(
							RESULT_CODE_AUTHORIZE_REJECT_QUERY, DETAIL_AUTHOR_FLAG);
				}
			});
			showTipsView(mAuthorizeConfirmView, R.string.authorize_reject);

		}

		@Override
		public void leftTwoButtonClick() {
			// 左边按钮2，回抛
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT023");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT052");
			}
			mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
					mContext, TYPE_AUTHORISE_RETURN,
					currentTransType, mCurrentDetailDiplayModel);
			mAuthorizeConfirmView.setReturnBtnOnClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (currentTransType == 1) {
						userCollection("AP_CR_AU_BT026");
					} else if (currentTransType == 2) {
						userCollection("AP_CR_AU_BT055");
					}
					getEntRemitAuthorizeQueryNet(
							RESULT_CODE_AUTHORIZE_RETURN_QUERY, DETAIL_AUTHOR_FLAG);

				}
			});
			showTipsView(mAuthorizeConfirmView, R.string.authorize_back);
		}

		@Override
		public void msgBtnClick() {
			// 留言
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT020");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT049");
			}

		}

		@Override
		public void returnBackMainClick() {
			// 返回首页
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT019");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT048");
			}
			// Returns to the list without reloading; the list keeps its previous rows.
			showHomeView();
		}

		@Override
		public void handlerDetailClick() {
			// 处理明细
			if (currentTransType == 1) {
				userCollection("AP_CR_AU_BT021");
			} else if (currentTransType == 2) {
				userCollection("AP_CR_AU_BT050");
			}

		}
	};
	MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
		@Override
		public void onMenuHidden() {
			// The listener removes itself so it runs once per menu showing.
			mSideMenu.setOnMenuHiddenListener(null);
			// 当为详情页面且已有处理结果时返回首页
			if (mTradeDetailView != null
					&& mTradeDetailView.getVisibility() == View.VISIBLE
					&& mAuthorizeConfirmView.getResultOrOk()) {
				mTradeDetailView.setVisibility(View.GONE);
				mHomeview.setVisibility(View.VISIBLE);
				topSwitchButton.setVisibility(View.VISIBLE);
			}

			// 有处理结果之后需要对页面重新加载数据
			if (mAuthorizeConfirmView != null
					&& mAuthorizeConfirmView.getResultOrOk()) {
				// A result means the server state has changed, so the current tab is queried again
				// with its present params.
				getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
			}
		}
	};
	private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

		@Override
		public void onLoadingClick(boolean isColose) {
			// Closing the loading dialog stops the refresh spinner 100 ms later through
			// endRefresh.
			if (isColose) {
				endRefresh(100L);
			}
		}
	};
	/***************************************** 回调处理 ***************************************/
	/**
	 * 查询视图中重置处理
	 */
	@Override
	public void hideSideMenu() {
		// Called by the query view on reset; it only returns to the home panel.
		showHomeView();

	}

	/**
	 * 查询按钮请求结果，并返回首页
	 */
	@Override
	public void showResultView() {
		// 点击下一步，首先跳转到结果页面，然后再请求数据
		showHomeView();
		// A new search resets paging to the first 50 rows with no ordering before the query is
		// sent, and the selection and list view are reset afterwards.
		currentQueryParams.startIndex = "0";
		currentQueryParams.pageSize = "50";
		currentQueryParams.order = "";
		currentQueryParams.orderType = "";
		getEntRemitWaitAuthorizeQueryNet(RESULT_CODE_AUTHORIZE_QUERY);
		authQueryReset(true);
	}

	/**
	 * 当列表加载完毕后对于刷新按钮的处理
	 * 
	 * @param selectType
	 *            1为账号，0为操作员
	 */
	@Override
	public void selectReload(int selectType) {
		// 操作员加载
		if (selectType == 0) {
			// Type 0 reloads operators for both tabs; type 1 reloads accounts for the current tab
			// only, under that tab's reload code.
			showProgressDialog(mContext.getString(R.string.net_loadding_data));
			getEntOprQueryList(RESULT_CODE_OPR_RELOD);
		} else if (currentTransType == 1
				&& selectType == 1) {
			showProgressDialog(mContext.getString(R.string.net_loadding_data));
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_CBRT_RELOAD,
					currentTransType);
		} else if (currentTransType == 2
				&& selectType == 1) {
			showProgressDialog(mContext.getString(R.string.net_loadding_data));
			getEntOprAccountQueryList(RESULT_CODE_ACCOUNT_TB_RELOAD,
					currentTransType);
		}

	}

	/**************************************************** CA签名 **************************************************/

	@Override
	public void onStop() {
		// CA登录时标记已进入后台
		if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)
				&& mAuthBatchPassHasSignview != null) {
			// CA login only: the signed-batch view is told the app went to the background.
			mAuthBatchPassHasSignview.setEnterBackGround(true);
		}
		super.onStop();
	}

	private boolean isBackground = false;

	@Override
	public void onPause() {
		// 在onPause中标记是否进入了后台
		isBackground = true;
		// Setting the flag here makes keyDidSignSuccess discard a signature that finishes after
		// the fragment is paused.
		super.onPause();
	}

	private void connectUSBKey(final String random, final String session,
			final String pin, final String _plainData,
			final List<MEBEntRapidRemitTransInfoSModelPack> authSignlistCA) {
		// isBackground is set in onPause and cleared only here, on the calling thread before each
		// signing run is posted. keyDidSignSuccess checks it, so a signature that finishes after
		// the app left the foreground is not submitted.
		isBackground = false;
		// The driver is set up and tradeSign runs on the single background thread, off the main
		// thread; runs posted here execute one at a time in posting order.
		mThreadHandler.post(new Runnable() {

			@Override
			public void run() {
				initDriverIfNeed();
				initCACallBack();
				// The returned model is kept in a field so the main-thread handler can read its
				// error after the message below.
				keyDriverCommonModel = keyDriverInterface.tradeSign(mContext,
						_plainData, pin, random, session, mBOCCallBack);
				// Message 1 tells the main-thread handler that tradeSign returned, so it can check
				// the result for an error.
				handler.sendEmptyMessage(1);
			}
		});
		// Shows the CA connection dialog while signing runs; callbacks replace it with the GIF
		// prompt or an error.
		showLoading(false);
	}

	private MEBKeyDriverCommonModel keyDriverCommonModel;
	private MEBKeyDriverInterface keyDriverInterface;
	private HandlerThread mHandlerThread;
	private Handler mThreadHandler;

	private void initDriverIfNeed() {
		// The driver is created once, from the key serial stored in the app context, and reused
		// for later signatures.
		if (keyDriverInterface == null) {
			keyDriverInterface = new MEBKeyDriverInterface(getActivity(),
					MEBAppContext.mContext.getCaKeySn());
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				// A non-zero error id from tradeSign closes the dialog and shows the driver's
				// message; zero leaves the outcome to the callbacks.
				if (keyDriverCommonModel.mError.getErrorId() != 0) {
					// 签名出错时提示错误
					closeProgressDialog();
					showErrorDialog(keyDriverCommonModel.mError
							.getErrorMessage());

				}
			}
		}
	};

	/**
	 * 初始化线程
	 */
	private void initThreadHandler() {
		// Only one signing thread is ever started; onDestroy quits it and clears the field.
		if (mHandlerThread == null) {
			mHandlerThread = new HandlerThread("thread");
			mHandlerThread.start();
			mThreadHandler = new Handler(mHandlerThread.getLooper());
		}
	}

	@Override
	public void onDestroy() {
		if (mHandlerThread != null) {
			// Quitting stops the background looper, so runnables posted after this do not run.
			mHandlerThread.quit();
			mHandlerThread = null;
		}
		super.onDestroy();
	}

	/**
	 * 保证在主线程中执行
	 * 
	 * @param runnable
	 */
	private void postExec(final Runnable runnable) {
		// Key-driver callbacks go through here so that dialog and request work runs on mHandler's
		// looper.
		mHandler.post(runnable);
	}

	/**
	 * 显示一个CA连接loading提示框
	 * 
	 * @param isClose
	 */
	private void showLoading(boolean isClose) {
		// The flag is passed to the base progress dialog; every call in this class passes false.
		showProgressDialog(
				mContext.getResources().getString(R.string.tips_ca_conn), isClose);
	}

	private void initCACallBack() {
		// The callback is created once and passed to every tradeSign call; each method posts its
		// UI work through postExec.
		if (mBOCCallBack == null) {
			mBOCCallBack = new MEBBOCCallBackAdapter() {
				@Override
				public void keySignNeedConfirm(String message) {
					postExec(new Runnable() {

						@Override
						public void run() {
							// 界面通知：请确认
							closeProgressDialog();
							// The key asks for confirmation: the progress dialog gives way to the
							// GIF prompt until keySignDidConfirm or keySignDidCancel arrives.
							showGifDialog(getResources().getString(
									R.string.tips_gif_title_trade_confirm));
						}

					});
				}

				@Override
				public void keySignDidConfirm(String message) {
					postExec(new Runnable() {

						@Override
						public void run() {
							dismissGifDialog();
							// After the user confirms on the key, the prompt is replaced by the
							// connection dialog while signing finishes.
							showLoading(false);
						}

					});

				}

				@Override
				public void keySignDidCancel(String message) {
					postExec(new Runnable() {

						@Override
						public void run() {
							dismissGifDialog();
							// Cancelling on the key ends the pass with an error dialog; nothing is
							// submitted.
							showErrorDialog(R.string.ca_cacel);
						}

					});

				}

				@Override
				public void keyDidSignSuccess(final String signRetData,
						String sessionId) {
					postExec(new Runnable() {
						@Override
						public void run() {
							dismissGifDialog();
							if (isBackground) {
								// 如果前台进入后台，弹出提示框提示
								showErrorDialog(R.string.ca_bg_cacel);
							} else {
								// 签名成功
								MEBEntRapidRemitAuthPassSignParamsSModel paramsModel = new MEBEntRapidRemitAuthPassSignParamsSModel();
								// The signed data goes out with currentWaitSignList from the pass
								// submit, and the reply arrives as RESULT_CODE_SIGN_END.
								paramsModel.transSignList = currentWaitSignList;
								paramsModel._signedData = signRetData;
								getEntRemitAuthPassSignQueryNet(paramsModel);
							}

						}
					});
				}

				/**
				 * 签名失败回调
				 */
				@Override
				public void keyDidSignFailWithError(final String errerMessage, String sessionId) {
					postExec(new Runnable() {
						@Override
						public void run() {
							// 移除dialog，弹出Dialog
							dismissGifDialog();
							// Both dialogs are closed before the driver's error is shown, so no
							// spinner stays up behind it.
							closeProgressDialog();
							// 界面通知：错误展示
							showErrorDialog(errerMessage);
						}
					});
				}

				/**
				 * pin密码错误失败回调
				 */
				@Override
				public void keyPinWarningFailWithError(final String errerMessage, String sessionId) {
					postExec(new Runnable() {
						@Override
						public void run() {
							// 移除dialog，弹出Dialog
							dismissGifDialog();
							closeProgressDialog();
							// 界面通知：错误展示
							showErrorDialog(errerMessage);
						}
					});

				}

				@Override
				public void keyPinWarningNeedConfirm(final String remainNumber, String sessionId) {
					postExec(new Runnable() {
						@Override
						public void run() {
							// 可以弹出Dialog，gif操作
							closeProgressDialog();
							// A PIN warning shows the remaining-attempt count in the GIF prompt;
							// keyPinWarningDidConfirm brings the loading dialog back.
							showGifDialog(getResources().getString(
									R.string.tips_gif_title_pwd_err2,
									remainNumber));
						}
					});
				}

				@Override
				public void keyPinWarningDidConfirm(String sessionId) {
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

	private void showGifDialog(String tips) {
		// The GIF dialog is built once and reused, with only its title changed per prompt.
		if (mGIFDialog == null) {
			mGIFDialog = new MEBCAKeyGifViewDialog(getActivity());
			mGIFDialog.setGifResId(R.drawable.gif_ca_comm);
		}
		mGIFDialog.setDialogTitle(tips);
		mGIFDialog.show();
	}

	private void dismissGifDialog() {
		// Safe to call before any prompt was shown, since the dialog may not exist yet.
		if (mGIFDialog != null) {
			mGIFDialog.dismiss();
		}
	}

	public void userCollection(String functionCode) {
		// Every tracking code on this screen is sent with the same fixed prefix.
		collectionAction("AP_CR_AU", functionCode);
	}

}
