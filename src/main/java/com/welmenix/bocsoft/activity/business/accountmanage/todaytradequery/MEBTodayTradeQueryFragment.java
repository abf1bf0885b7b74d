/*
 * Runs a same-day transaction query screen: it loads the operator's accounts into a checkable,
 * sortable list, lets the user tick up to ten and set filters (transaction type, counterparty
 * account and name, amount range), then requests the day's transactions and shows them per account
 * in a scrollable grid with paging, pull-to-refresh, column sorting, a detail view and a
 * per-account totals panel. Network calls go through two services that report back through
 * onTaskSuccess and onTaskFault, keyed by the RESULT_CODE_* request codes. A successful new query
 * moves the pending parameter model into cacheQueryParamsModel, which every later refresh, page,
 * sort and totals request reuses. Rows are cached per account id in resultMap, and
 * curr_acc_position picks which account's rows the grid shows. The condition, result and detail
 * panels are switched by visibility, and onHiddenChanged resets the screen each time it becomes
 * visible again.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQuerySumParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQuerySumResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.todaytradequery.MEBTodayTradeQueryService;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.accountmanger.common.MEBAccountScreenView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBCollectInfoView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBSelectedAccountView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBTradeDetailView;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBHorizontalText;
import com.welmenix.bocsoft.views.common.MEBHorizontalTextPointSelecter;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewTextPerform;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBAccountManageRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 当日交易查询
 */
public class MEBTodayTradeQueryFragment extends MEBBaseFragment {

  /* 当前页的每页显示的条数 */
  private static final String DEFAULT_PAGESIZE = "50";

  /**
   * Integer twin of DEFAULT_PAGESIZE, used to turn currentPage into a row offset for page
   * requests, so page 2 becomes offset "100".
   */
  private static final int DEFAULT_PAGESIZEE = 50;

  /* 左侧账户队列的标示 */
  private static final int ACC_LIST_HEADER_SIZE = 0;

  /* 右侧交易结果的队列标示 */
  private static final int RESULT_LIST_HEADER_SIZE = 1;

  /* 最大的账户选择数 */
  private static final int ACC_MAX_SELECT_COUNT = 10;

  /**
   * Side-menu panel listing the ticked accounts; actionSelectAccMsg creates it on first use and
   * then reuses it.
   */
  private MEBSelectedAccountView mebSelectedAccountView;

  /**
   * Account filter panel, created on the first tap of the list's select button; onHiddenChanged
   * resets it once it exists.
   */
  private MEBAccountScreenView mebAccountScreenView;

  /*******************************
   * 请求码
   ******************************/
  // 查询账号列表
  private static final int RESULT_CODE_ACCOUNT_QUERY = 1;

  // 进行当日交易查询
  private static final int RESULT_CODE_TODAY_TRANS_QUERY = 2;

  // 进行当日交易查询（分页查询）
  private static final int RESULT_CODE_TODAY_TRANS_PAGE_QUERY = 3;

  // 进行当日交易查询（刷新查询）
  private static final int RESULT_CODE_TODAY_TRANS_REFRESH_QUERY = 4;

  // 进行当日交易查询（排序查询）
  private static final int RESULT_CODE_TODAY_TRANS_ORDER_QUERY = 5;

  // 当日交易查询合计
  private static final int RESULT_CODE_TODAY_TRANS_SUM_QUERY = 6;

  // 账号筛选
  private static final int RESULT_CODE_ACCOUNT_QUERY_FILTER = 7;

  // 升序
  private static final String ASC = "0";

  // 降序
  private static final String DESC = "1";

  /**
   * 查询参数
   * 
   * 1:账号,2:账号名,3:开户行名称,4:币种
   */
  // 账号
  private static final String ACC_COMPOSITE_ACCOTUNT = "1";
  // 账号名
  private static final String ACC_COMPOSITE_ACCOTUNTNAME = "2";
  // 开户行
  private static final String ACC_COMPOSITE_BANK = "3";
  // 币种
  private static final String ACC_COMPOSITE_CURRENCY = "4";


  /**
   * 排序参数
   */
  // 序号
  private static final String RESULT_COMPOSITE_JURNALNO = "01";
  // 交易金额
  private static final String RESULT_COMPOSITE_TRANAMOUNT = "02";
  // 对方户名
  private static final String RESULT_COMPOSITE_ACCNAME = "03";

  /* 服务 */
  private MEBTodayTradeQueryService mServiceTodayTradeQuery;

  /**
   * Loads both the full account list and the filtered account list; the today-trade service
   * handles the transaction and totals requests.
   */
  private MEBAccountCommonService mServiceAccountCommon;

  /* 左侧账户内容 和 右侧交易结果的滚动视图 */
  private MEBHorVerScrollView mHScrollViewAcc, mHScrollViewResult;

  /* 当日交易缓存查询条件 */
  private MEBEntAcqTodayTransQueryParamsModel cacheQueryParamsModel;

  /* 当前分页 */
  private int currentPage = 0;

  // 总记录数
  private int recordNumber = 0;


  /* 已选账户，key为账户列表中的位置 */
  private SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mSelectedAccount = null;

  /* 交易详情视图 */
  private MEBTradeDetailView trade_detail_view;

  /* 顶部title提醒 */
  private TextView tv_top_tips;

  /**
   * Inflated in onCreateView; findView and every lookup in initView read from it, so it must be
   * set before initView runs.
   */
  private View rootView;

  /* 选择币种 下拉 */
  private MEBCommSelectPopWindow mCurrencySelectPopWindow;

  /* 交易类型弹出选择框 */
  private MEBCommSelectPopWindow mTradeSelectPopWindow;

  /* 交易类型选择 */
  private TextView tv_select_remit_type;

  /**
   * Counterparty account number condition; a non-empty value must pass MEBRegexUtils rule 402
   * before a query is sent.
   */
  private EditText et_opposite_accno;

  /**
   * Counterparty name condition, checked against rule 403 when it is non-empty.
   */
  private EditText et_opposite_accno_name;

  /**
   * Lower bound of the amount range; MEBAccountManageRegexUtils checks the two bounds together and
   * supplies its own error text.
   */
  private MEBAmountEdittext et_minimum_amount;

  private MEBAmountEdittext et_maximum_amount;

  /**
   * tv_bottom_msg shows the ticked count against ACC_MAX_SELECT_COUNT and opens the
   * selected-accounts panel when tapped; tv_bottom_msg2 shows the maximum alone.
   */
  private TextView tv_bottom_msg, tv_bottom_msg2;

  private Button bt_bottom_reset, bt_bottom_query;

  /**
   * Result-view header text, filled by setQuerySelectAccMsg with the number of accounts in the
   * result strip.
   */
  private TextView tv_query_account_msg;

  /**
   * Requests totals for the account whose rows the grid is showing.
   */
  private Button bt_collect_info;

  /**
   * Returns to the condition panel and drops the strip, the cached rows and recordNumber.
   */
  private View bt_back_to_query;

  // 查询结果账户列表
  private MEBHorizontalTextPointSelecter list_selected_account;

  /**
   * One entry per account in the last successful query response, in response order. Its index is
   * what curr_acc_position and strip clicks refer to, and each entry's accountId keys resultMap.
   */
  private List<MEBHorizontalListViewTextPerform> performModels;

  // 账户查询列表，结果列表
  private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> queryAccountList;

  // 存放当前账户交易明细
  private Map<String, List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack>> resultMap;

  /* 用来存放交易账户类型 */
  private List<String> currencyCodeList;

  // 按账户信息查询视图
  private View querConditionView;

  // 按账户信息查询结果视图
  private View resultView;

  /**
   * Side menu that hosts the filter, selected-accounts and totals panels through showTipsView.
   */
  private MEBSideMenuWithTitleView main_sidemenu;

  // 记录当前选择的账户
  private int curr_acc_position = 0;

  /**
   * 状态 标示当前账户选择的状态，还是查询的状态,有筛选
   */
  private boolean isAccSelecting = false;

  /**
   * Created together with the fragment, so it posts to the thread that built the fragment;
   * endRefresh uses it to finish the pull animation after a delay.
   */
  private Handler mHandler = new Handler();

  // 排序字段
  private String composite = "";

  // 排序标志
  private String compositeFlag = "";

  /**
   * Sort field code for the transaction grid ("01", "02", "03", or "" for none), set by
   * resetResultOrderType and copied into both new and cached query parameters.
   */
  private String resultComposite = "";

  /**
   * ASC or DESC for the grid sort; it stays empty until a sort arrow is used.
   */
  private String resultCompositeFlag = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_today_trade_query, container, false);
    return rootView;
  }

  @Override
  protected void initActivity() {
    // Both services take this fragment as their callback target, and each request carries a
    // RESULT_CODE_* value that onTaskSuccess switches on.
    mServiceTodayTradeQuery = new MEBTodayTradeQueryService(mContext, this);
    mServiceAccountCommon = new MEBAccountCommonService(mContext, this);
  }

  @Override
  protected void initView() {
    // Hides the time-range row of the shared layout; this screen's query reads no time condition.
    rootView.findViewById(R.id.tbl_row_time).setVisibility(View.GONE);
    main_sidemenu = (MEBSideMenuWithTitleView) rootView.findViewById(R.id.main_sidemenu);
    querConditionView = rootView.findViewById(R.id.include_today_trade_query_condition_view);
    resultView = rootView.findViewById(R.id.include_trade_query_result_view);
    trade_detail_view = (MEBTradeDetailView) rootView.findViewById(R.id.trade_detail_view);
    trade_detail_view.setBaseFragment(this);
    tv_top_tips = this.findView(R.id.tv_top_tips);

    tv_select_remit_type = findView(R.id.tv_select_remit_type);
    et_opposite_accno = findView(R.id.et_opposite_accno);
    et_opposite_accno_name = findView(R.id.et_opposite_accno_name);
    et_minimum_amount = findView(R.id.et_minimum_amount);
    et_maximum_amount = findView(R.id.et_maximum_amount);
    tv_bottom_msg = findView(R.id.tv_bottom_msg);
    tv_bottom_msg2 = findView(R.id.tv_bottom_msg2);
    bt_bottom_reset = findView(R.id.bt_bottom_reset);
    bt_bottom_query = findView(R.id.bt_bottom_query);
    tv_query_account_msg = findView(R.id.tv_query_account_msg);
    bt_collect_info = findView(R.id.bt_collect_info);
    // 结果展示控件
    list_selected_account = findView(R.id.list_selected_account);
    bt_back_to_query = findView(R.id.bt_back_to_query);

    // 金额输入格式
    et_minimum_amount.setAmountType(16, 2);
    et_maximum_amount.setAmountType(16, 2);

    // Column headers for both lists are set from global layout callbacks registered here, once
    // each view has a measured width.
    initAccListView();
    initResultListView();

    showConditionView();

    dismissTopTips();
    // 先隐藏结果视图
    resultView.setVisibility(View.INVISIBLE);
  }

  /**
   * Sets up the transaction grid. Pull-up loads the next page and pull-down reloads from page
   * zero. Sortable headers trigger order queries, and row taps open the detail view. Header widths
   * are computed after layout.
   */
  private void initResultListView() {
    mHScrollViewResult = findView(R.id.result_hscrollver);
    mHScrollViewResult.setCheckBoxEnable(false, -1);
    mHScrollViewResult.setRefreshMode(3);

    // 刷新
    mHScrollViewResult.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {
      @Override
      public void onPullUpToRefresh() {
        // 判断是否加载所有的数据
        if (isLoadAllRecord()) {
          // No request is sent once the cached row count reaches recordNumber, but the spinner is
          // still ended so the grid does not stay in the loading state.
          showErrorDialog(mContext.getString(R.string.no_more_match_query_record));
          endRefresh(200);
          return;
        }
        // The page counter advances before the request. onTaskFault steps it back if the page
        // request fails, and getEntAcqTodayTradeQueryNet multiplies it by the page size to form
        // the offset.
        currentPage++;
        getEntAcqTodayTradeQueryNet(RESULT_CODE_TODAY_TRANS_PAGE_QUERY);
      }

      // Reloads from offset zero with the cached conditions; if no query has succeeded yet, it
      // only ends the spinner.
      @Override
      public void onPullDownToRefresh() {
        // 当日交易缓存查询条件要刷新（清零当前页）
        getEntAcqTodayTradeQueryNet(RESULT_CODE_TODAY_TRANS_REFRESH_QUERY);
      }
    });

    mHScrollViewResult.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
      @Override
      public void onHScrollViewItemClick(int index, View view) {
      }

      @Override
      public void onAscending(int col, View arrow) {
        mHScrollViewResult.setTag(arrow);
        // The flag is set before the column mapping, so the order query sends both together; a
        // column without a mapping sends an empty sort field.
        resultCompositeFlag = ASC;
        resetResultOrderType(col);
        getEntAcqTodayTradeQueryNet(RESULT_CODE_TODAY_TRANS_ORDER_QUERY);
      }

      @Override
      public void onDescending(int col, View arrow) {
        mHScrollViewResult.setTag(arrow);
        resultCompositeFlag = DESC;
        resetResultOrderType(col);
        getEntAcqTodayTradeQueryNet(RESULT_CODE_TODAY_TRANS_ORDER_QUERY);
      }

      @Override
      public void onCheckedChanged(int position, boolean isChecked) {
        actionACCSelectedChange(position, isChecked);
      }

      @Override
      public void onItemClick(int position) {
        saveUserAction("AP_AM_TT_LC002");
        // Position indexes the current account's cached rows in resultMap, the same list the grid
        // was built from.
        actionDetail(position);
      }
    });

    // This listener stays registered until the grid reports a non-zero width, so header setup runs
    // again on later layouts if the first pass measured zero.
    mHScrollViewResult.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          public void onGlobalLayout() {
            int measureW = mHScrollViewResult.getWidth();

            if (measureW > 0) {
              mHScrollViewResult.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

            // The usage column keeps its fixed width; only the other eight columns are rescaled.
            measureW -=
                resultItem.item9;
            // Rescaling happens only when the remaining width exceeds the sum of all nine default
            // widths; otherwise the ResultItem defaults are kept.
            if (measureW > resultItem.getMax()) {
              // 按各列权重之和分配列宽
              double step = measureW / 18.750000000000004;

              // The divisor is the sum of the eight weights below (1.85 + 2.2 + 2.5 + 2.5 + 2.8 +
              // 2.8 + 2.3 + 1.8 = 18.75). With 1875 px left, each unit is just under 100 px, so
              // the amount column truncates to 249 px.
              resultItem.item1 = (int) (1.85 * step);
              resultItem.item2 = (int) (2.2 * step);
              resultItem.item3 = (int) (step * 2.5);
              resultItem.item4 = (int) (step * 2.5);
              resultItem.item5 = (int) (step * 2.8);
              resultItem.item6 = (int) (step * 2.8);
              resultItem.item7 = (int) (2.3 * step);
              resultItem.item8 = (int) (1.8 * step);
            }
            // Nine headers in display order; the true flags make columns 0, 2 and 6 sortable,
            // matching the cases that resetResultOrderType maps.
            List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();

            models.add(buildHScrollViewModel(R.string.today_trade_query_result_serial_number, true,
                resultItem.item1));
            models.add(buildHScrollViewModel(
                R.string.today_trade_query_result_customer_business_number, false,
                resultItem.item2));

            models.add(buildHScrollViewModel(R.string.today_trade_query_result_transaction_amount,
                true, resultItem.item3));
            models.add(buildHScrollViewModel(R.string.today_trade_query_result_trade_balance,
                false, resultItem.item4));
            models
                .add(buildHScrollViewModel(R.string.today_trade_query_result_trading_hour, false,
                    resultItem.item5));

            models.add(buildHScrollViewModel(
                R.string.today_trade_query_result_reciprocal_account_no, false, resultItem.item6));

            models.add(buildHScrollViewModel(
                R.string.today_trade_query_result_reciprocal_account_name, true, resultItem.item7));

            models
                .add(buildHScrollViewModel(R.string.today_trade_query_result_business_type, false,
                    resultItem.item8));

            models.add(buildHScrollViewModel(R.string.today_trade_query_result_use, false,
                resultItem.item9));

            mHScrollViewResult.setTitleData(models, RESULT_LIST_HEADER_SIZE);
          }
        });
  }

  /**
   * Sets up the account list. Checkboxes are capped at ACC_MAX_SELECT_COUNT, a select button opens
   * the filter panel, and sortable headers re-run the current account query. Header widths are
   * computed once, after the first layout.
   */
  private void initAccListView() {
    // 账户选择
    mHScrollViewAcc = findView(R.id.acc_hscrollver);

    mHScrollViewAcc.setSelectButtonEnable(true);
    // The second argument caps the checked rows at ACC_MAX_SELECT_COUNT.
    mHScrollViewAcc.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);

    mHScrollViewAcc.setSelectButtonEnable(true);

    // 账户选择事件
    mHScrollViewAcc.setOnSelectButtonListener(new MEBHorVerScrollView.onSelectButtonListener() {
      @Override
      public void onClick() {
        saveUserAction("AP_AM_TT_BT007");
        // The filter panel is built once and reused, so its inputs persist between openings until
        // onHiddenChanged resets it.
        if (mebAccountScreenView == null) {
          mebAccountScreenView = new MEBAccountScreenView(mContext);
          mebAccountScreenView.setBaseFragment(MEBTodayTradeQueryFragment.this);
        }
        // The currency choices come from currencyCodeList, which handlerAccountQueryResult
        // rebuilds only from the unfiltered account list.
        mebAccountScreenView.setCurrenyDatas(currencyCodeList);
        showTipsView(mebAccountScreenView, R.string.today_trade_query_fragment_account_screen);
      }
    });

    mHScrollViewAcc.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
      @Override
      public void onHScrollViewItemClick(int index, View view) {

      }

      @Override
      public void onAscending(int col, View arrow) {
        // Sorting re-runs whichever query produced the list; when isAccSelecting is true,
        // getAccountQuery repeats the filter with the stored criteria.
        compositeFlag = ASC;
        resetAccOrderType(col);
        mHScrollViewAcc.setTag(arrow);
        getAccountQuery();
      }

      @Override
      public void onDescending(int col, View arrow) {
        compositeFlag = DESC;
        resetAccOrderType(col);
        mHScrollViewAcc.setTag(arrow);
        getAccountQuery();
      }

      @Override
      public void onCheckedChanged(int position, boolean isChecked) {
        saveUserAction("AP_AM_TT_BM001");
        // Ticks update mSelectedAccount, which is keyed by row position in queryAccountList.
        actionACCSelectedChange(position, isChecked);
      }

      @Override
      public void onItemClick(int position) {

      }
    });

    mHScrollViewAcc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      public void onGlobalLayout() {
        // Removed on the first callback, so these headers are built exactly once, even if the
        // width measured then is zero.
        mHScrollViewAcc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int mHScrollViewAccWidth = mHScrollViewAcc.getWidth();

        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();

        // 除去固定宽度后按比例分配列宽
        double idou =
            (mHScrollViewAccWidth - MEBPublicUtils.dip2px(mContext, 85.0F))
                / 20.5;

        // After 85 dp is reserved, the rest is split in these proportions. For example, 410 px
        // left gives 20 px per unit, so the columns get 24, 104, 90, 60 and 140 px.
        accListItem.item1 = (int) (1.2 * idou);

        accListItem.item2 = (int) (5.2 * idou);

        accListItem.item3 = (int) (4.5 * idou);

        accListItem.item4 = (int) (3 * idou);

        accListItem.item5 = (int) (7 * idou);

        // The serial column is not sortable; the other four map to sort codes in
        // resetAccOrderType.
        models.add(buildHScrollViewModel(R.string.query_serial_number, false, accListItem.item1));
        models.add(buildHScrollViewModel(R.string.query_account_number, true, accListItem.item2));
        models.add(buildHScrollViewModel(R.string.query_account_name, true, accListItem.item3));
        models.add(buildHScrollViewModel(R.string.query_currency, true, accListItem.item4));
        models.add(buildHScrollViewModel(R.string.query_opening_bank, true, accListItem.item5));

        mHScrollViewAcc.setTitleData(models, ACC_LIST_HEADER_SIZE);
      }
    });

  }

  @Override
  protected void initData() {
    // The pending query model must exist before the first query fills it; a successful query hands
    // it to cacheQueryParamsModel and allocates a fresh one.
    tempQueryParamsModel = new MEBEntAcqTodayTransQueryParamsModel();

    currencyCodeList = new ArrayList<String>();

    // "All" is the first currency choice; handlerAccountQueryResult rebuilds the list and puts it
    // back at index 0.
    currencyCodeList.add(mContext.getResources().getString(R.string.all));

    // 交易结果，map key:账户，存放当日交易列表
    resultMap =
        new HashMap<String, List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack>>();

    // 当前不再筛选状态
    isAccSelecting = false;

    // 加载账号列表
    getAccountQuery();

    // The bottom counter starts at zero ticked accounts.
    setConditionSelectedAccMsg(0);

  }

  @Override
  protected void setListener() {

    // Every view click goes to mClickListener, which dispatches on the view id.
    tv_select_remit_type.setOnClickListener(mClickListener);

    tv_bottom_msg.setOnClickListener(mClickListener);
    bt_bottom_reset.setOnClickListener(mClickListener);
    bt_bottom_query.setOnClickListener(mClickListener);

    bt_collect_info.setOnClickListener(mClickListener);

    bt_back_to_query.setOnClickListener(mClickListener);

    list_selected_account.setOnItemClickListener(mHListItemClickListener);
    // Taps on the loading dialog go to mLoadingClickListener; onDestroy detaches it again.
    this.setLoadingOnClickListener(mLoadingClickListener);
  }

  @Override
  public void onTaskSuccess(Message result) {

    // The progress dialog is closed before any branch runs; handlerTodayTransResult may close it
    // again later through endRefresh.
    closeProgressDialog();

    switch (result.what) {
      case RESULT_CODE_ACCOUNT_QUERY:// 账户查询

        MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        handlerAccountQueryResult(accountModel);

        break;
      case RESULT_CODE_TODAY_TRANS_QUERY:
      case RESULT_CODE_TODAY_TRANS_REFRESH_QUERY:
      case RESULT_CODE_TODAY_TRANS_ORDER_QUERY:
        // Query, refresh and sort restart paging at page zero; only a page response keeps the
        // counter that onPullUpToRefresh advanced.
        currentPage = 0;
        // 当日交易查询
        MEBEntAcqTodayTransQueryResultsModel resultModel =
            (MEBEntAcqTodayTransQueryResultsModel) result.obj;
        handlerTodayTransResult(result.what, resultModel);
        mHScrollViewResult.setSelection(0);
        break;
      case RESULT_CODE_TODAY_TRANS_PAGE_QUERY:
        // 当日交易翻页查询
        MEBEntAcqTodayTransQueryResultsModel pageResultModel =
            (MEBEntAcqTodayTransQueryResultsModel) result.obj;
        // Page results are appended to each account's cached rows instead of replacing them.
        handlerTodayTransResult(result.what, pageResultModel);
        break;
      case RESULT_CODE_TODAY_TRANS_SUM_QUERY:
        // 当前交易查询合计
        MEBEntAcqTodayTransQuerySumResultsModel sumResultsModel =
            (MEBEntAcqTodayTransQuerySumResultsModel) result.obj;
        handlerTodayTransSumResult(sumResultsModel);
        break;
      case RESULT_CODE_ACCOUNT_QUERY_FILTER:
        // 筛选查询列表
        clearSelectAccount();
        // Marks the list as filtered, so later sort clicks repeat the filter query. The filter
        // response is converted to the same pack type as the plain account list, so selection and
        // row building work unchanged.
        isAccSelecting = true;
        MEBEntAcqFilterResultModel filterModel = (MEBEntAcqFilterResultModel) result.obj;
        queryAccountList = filterModel.parseResultToAccountQueryList();

        List<MEBHorVerScrollViewModels> buildHScrollViewModels =
            buildHScrollViewModels(queryAccountList, false);
        // Passing false leaves currencyCodeList untouched, so the filter panel keeps offering the
        // currencies of the full list.
        mHScrollViewAcc.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
        mHScrollViewAcc.setSelection(0);
        mHScrollViewAcc.setCheckBoxChecked(false);
        // An empty filter result still clears the list and the selection before the message is
        // shown.
        if (queryAccountList == null || queryAccountList.size() == 0) {
          showErrorDialog(R.string.no_match_query_record);
        }

        break;
      default:
        break;
    }
  }

  @Override
  public void onTaskFault(Message msg) {
    // Base fault handling runs first; the page rollback and the spinner end follow.
    super.onTaskFault(msg);
    // A failed page request gives back the page that onPullUpToRefresh advanced.
    if (msg.what == RESULT_CODE_TODAY_TRANS_PAGE_QUERY && currentPage > 0) {
      currentPage--;
    }
    // Ends the pull animation and, because the delay is positive, also closes the progress dialog
    // when the delay elapses.
    endRefresh(100);
  }

  /**
   * Routes list reloads. When a filter is active, the stored criteria are re-sent with the current
   * sort; otherwise the full account list is requested.
   */
  private void getAccountQuery() {
    if (isAccSelecting) {
      getEntAcqFilter(filterAccName, filterAccNo, filterCurrency);
    } else {
      getEntOprAccountQueryListNet();
    }
  }

  /**
   * Converts the display currency name to a code for the request, but stores the raw arguments so
   * getAccountQuery can resend them when the list is re-sorted.
   */
  @Override
  public void getEntAcqFilter(String accountName, String accountNo, String currency) {
    String code = MEBTransferCode.getCurreny(currency);

    filterAccName = accountName;
    filterAccNo = accountNo;
    filterCurrency = currency;
    showProgressDialog(mContext.getString(R.string.net_loadding_data));

    // Closes the filter side panel before the request is sent.
    hiddenTipsMenu();

    MEBEntAcqFilterParamsModel params = new MEBEntAcqFilterParamsModel();

    params.accountName = accountName;
    params.accountNo = accountNo;
    params.currency = code;
    // The current account sort field and flag travel with the filter, so the filtered list comes
    // back in the chosen order.
    params.composite = composite;
    params.composFlag = compositeFlag;
    // 其中"5"代表的是企业网银管理员用户
    // "6"代表的是企业网银操作员用户
    // "4"代表的是企业网银查询类客户
    // 企业网银管理员、操作员 一个接口，企业网银查询类客户单独的一个接口。
    final MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo =
        MEBAppContext.currentOperatorInfo;
    String segMentId = currentOperatorInfo.segmentId;
    // For any segment other than 5, 6 or 4, functionId is left unset in the request.
    if ("5".equals(segMentId) || "6".equals(segMentId)) {
      params.functionId = "EF0103";
    } else if ("4".equals(segMentId)) {
      params.functionId = "EB010";
    }
    params.conversationId = MAGlobalConfig.conversationId;
    mServiceAccountCommon.getEntAcqFilter(params, MEBEntAcqFilterResultModel.class,
        RESULT_CODE_ACCOUNT_QUERY_FILTER);
  }

  // 查询账户列表
  private void getEntOprAccountQueryListNet() {

    showProgressDialog(mContext.getString(R.string.net_loadding_data));

    MEBEntOprAccountQueryListParamsModel mParamsModel =
        new MEBEntOprAccountQueryListParamsModel();
    mParamsModel.composite = composite;
    mParamsModel.composFlag = compositeFlag;
    // 其中"5"代表的是企业网银管理员用户
    // "6"代表的是企业网银操作员用户
    // "4"代表的是企业网银查询类客户
    // 企业网银管理员、操作员 一个接口，企业网银查询类客户单独的一个接口。
    final MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo =
        MEBAppContext.currentOperatorInfo;
    String segMentId = currentOperatorInfo.segmentId;
    // Segments 5 and 6 share one function id here, and segment 4 uses the same id as in the filter
    // request.
    if ("5".equals(segMentId)) {
      mParamsModel.functionId = "EF0109";
    } else if ("4".equals(segMentId)) {
      mParamsModel.functionId = "EB010";
    } else if ("6".equals(segMentId)) {
      mParamsModel.functionId = "EF0109";
    }
    mParamsModel.conversationId = MAGlobalConfig.conversationId;

    mServiceAccountCommon.getEntOprAccountQueryList(mParamsModel,
        MEBEntOprAccountQueryListResultsModel.class, RESULT_CODE_ACCOUNT_QUERY);

  }

  // 缓存当日交易查询
  private MEBEntAcqTodayTransQueryParamsModel tempQueryParamsModel;

  /**
   * 当日交易查询
   * 
   * @return 可能的错误信息
   */
  private String getEntAcqTodayTradeQueryNet(int reqCode) {

    // The progress dialog opens before validation; when a validation message is returned, the
    // click handler closes it.
    showProgressDialog(mContext.getString(R.string.net_loadding_data));
    if (reqCode == RESULT_CODE_TODAY_TRANS_QUERY) {// 按条件查询
      List<String> accountList = new ArrayList<String>();
      // Returns an error string without sending anything when no account is ticked.
      if (mSelectedAccount == null || mSelectedAccount.size() == 0) {
        return mContext.getResources().getString(R.string.toast_no_account_select);
      }

      // SparseArray iterates in ascending key order, so account ids go out in list-row order
      // whatever order they were ticked in.
      for (int n = 0; n < mSelectedAccount.size(); n++) {
        accountList.add(mSelectedAccount.valueAt(n).accountId);
      }

      String tmp_op_accno = et_opposite_accno.getText().toString();
      String tmp_other_accname = et_opposite_accno_name.getText().toString();

      // Counterparty fields are checked only when non-empty, and the first failing check returns
      // its message.
      MEBRegexUtils instance =
          MEBRegexUtils.getInstance(this.getActivity().getApplicationContext());
      boolean flag = false;
      if (!MEBPublicUtils.isEmpty(tmp_op_accno)) {
        flag = instance.matchRegex(tmp_op_accno, 402);
        if (!flag) {
          return mContext.getResources().getText(R.string.toast_op_acc_no_err).toString();
        }
      }

      if (!MEBPublicUtils.isEmpty(tmp_other_accname)) {
        flag = instance.matchRegex(tmp_other_accname, 403);
        if (!flag) {
          return mContext.getResources().getText(R.string.toast_op_acc_name_err).toString();
        }
      }

      /* 对区间的输入框的合法校验 */
      String tempDownLimit = et_minimum_amount.getNumText().toString().trim();
      String tempUpLimit = et_maximum_amount.getNumText().toString().trim();

      RegexResult regexResult =
          MEBAccountManageRegexUtils.getInstance_2().accountManageAmountRangeVerify(tempDownLimit,
              tempUpLimit);

      // The range check's own message is returned and shown unchanged.
      if (!regexResult.flag) {
        return regexResult.errorMessage;
      }

      String tempType = tv_select_remit_type.getText().toString();
      // The type label is mapped to a code; getIncomingType falls back to "A" when the label has
      // no mapping.
      tempQueryParamsModel.incomingType = getIncomingType(tempType);
      tempQueryParamsModel.downLimit = tempDownLimit;
      tempQueryParamsModel.upLimit = tempUpLimit;
      // A new query always starts at offset zero with no known total, and carries whichever grid
      // sort is currently set.
      tempQueryParamsModel.currentPage = "0";
      tempQueryParamsModel.composite = resultComposite;
      tempQueryParamsModel.composFlag = resultCompositeFlag;
      tempQueryParamsModel.pageSize = DEFAULT_PAGESIZE;
      tempQueryParamsModel.recordNumber = "";
      tempQueryParamsModel.otherAcountName = tmp_other_accname;
      tempQueryParamsModel.otherAcountNumer = tmp_op_accno;
      tempQueryParamsModel.accountIdList = accountList;

      // The filled model stays in tempQueryParamsModel until the response arrives; only a
      // successful response moves it into the cache.
      mServiceTodayTradeQuery.getEntAcqTodayTransQuery(tempQueryParamsModel,
          MEBEntAcqTodayTransQueryResultsModel.class, reqCode);
    } else {
      // Refresh, page and sort need a previous successful query; without one, the spinner and
      // dialog are closed and nothing is sent.
      if (cacheQueryParamsModel == null) {
        endRefresh(300);
        closeProgressDialog();
        return "";
      }
      if (reqCode == RESULT_CODE_TODAY_TRANS_REFRESH_QUERY) {
        // Refresh restarts from offset zero and sends no total; handlerTodayTransResult then takes
        // the total from the refresh response.
        cacheQueryParamsModel.currentPage = "0";
        cacheQueryParamsModel.recordNumber = "";
      } else if (reqCode == RESULT_CODE_TODAY_TRANS_PAGE_QUERY) {
        // The offset is pages times 50, so after two pulls currentPage is 2 and the request starts
        // at row "100", sending the total already known.
        cacheQueryParamsModel.currentPage = (currentPage * DEFAULT_PAGESIZEE) + "";
        cacheQueryParamsModel.recordNumber = recordNumber + "";
      } else if (reqCode == RESULT_CODE_TODAY_TRANS_ORDER_QUERY) {
        cacheQueryParamsModel.currentPage = "0";
        // A sort overwrites the cached sort, so later pages and refreshes keep the new order.
        cacheQueryParamsModel.composite = resultComposite;
        cacheQueryParamsModel.composFlag = resultCompositeFlag;
        cacheQueryParamsModel.recordNumber = "";
      }
      mServiceTodayTradeQuery.getEntAcqTodayTransQuery(cacheQueryParamsModel,
          MEBEntAcqTodayTransQueryResultsModel.class, reqCode);
    }
    // An empty string means the request was sent or quietly skipped; callers treat only non-empty
    // values as errors.
    return "";
  }

  // 当天交易查询合计
  private void getEntAcqTodayTransQuerySum() {
    // The totals request needs a valid strip position and a non-empty account id; a missing id
    // returns without any message.
    int curr_acc_position = this.curr_acc_position;
    if (performModels == null || performModels.size() <= this.curr_acc_position) {
      showErrorDialog(R.string.system_is_busy);
      return;
    }
    MEBHorizontalListViewTextPerform perform = performModels.get(this.curr_acc_position);
    if (perform == null) {
      showErrorDialog(R.string.system_is_busy);
      return;
    }

    String accountId = perform.accountId;
    if (TextUtils.isEmpty(accountId)) {
      return;
    }

    showProgressDialog(mContext.getString(R.string.net_loadding_data));

    // All strip account ids are sent along with the one being totalled. The remaining conditions
    // are copied from the cached query, so the totals use the same conditions as the displayed
    // rows.
    List<String> accountList = new ArrayList<String>();

    for (int n = 0; n < performModels.size(); n++) {
      accountList.add(performModels.get(n).accountId);
    }

    MEBEntAcqTodayTransQuerySumParamsModel sumParamsModel =
        new MEBEntAcqTodayTransQuerySumParamsModel();

    sumParamsModel.incomingType = cacheQueryParamsModel.incomingType;
    sumParamsModel.accountIdList = accountList;
    sumParamsModel.queryAccountId = accountId;
    sumParamsModel.downLimit = cacheQueryParamsModel.downLimit;
    sumParamsModel.upLimit = cacheQueryParamsModel.upLimit;

    sumParamsModel.otherAcountName = cacheQueryParamsModel.otherAcountName;
    sumParamsModel.otherAcountNumer = cacheQueryParamsModel.otherAcountNumer;

    mServiceTodayTradeQuery.getEntAcqTodayTransQuerySum(sumParamsModel,
        MEBEntAcqTodayTransQuerySumResultsModel.class, RESULT_CODE_TODAY_TRANS_SUM_QUERY);
  }

  /**
   * 处理账户列表请求回来的信息
   * 
   * @param accountModel
   */
  private void handlerAccountQueryResult(MEBEntOprAccountQueryListResultsModel accountModel) {

    List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList =
        accountModel.mQuery;

    // An empty response keeps the previous list and selection and only shows a message.
    if (resultList == null || resultList.size() == 0) {
      showErrorDialog(R.string.toast_no_data);
      return;
    }
    /*
     * 清除账户选择
     */
    clearSelectAccount();
    // Replaces the list that mSelectedAccount positions point into, which is why the selection is
    // cleared just before.
    queryAccountList = resultList;

    // Currency names are collected during row building and then sorted. "All" is inserted at index
    // 0 after sorting, so it stays first.
    currencyCodeList.clear();
    // 构建账号列表数据填充到控件中
    List<MEBHorVerScrollViewModels> buildHScrollViewModels =
        buildHScrollViewModels(resultList, true);
    mHScrollViewAcc.setCheckBoxChecked(false);
    mHScrollViewAcc.setContentData(buildHScrollViewModels, ACC_LIST_HEADER_SIZE);
    mHScrollViewAcc.setSelection(0);
    Collections.sort(currencyCodeList);

    currencyCodeList.add(0, mContext.getString(R.string.all));

  }

  /**
   * 当前交易结果（查询、排序、翻页、刷新）
   * 
   * @param reqCode 请求码
   * @param mMABIIEntAcqTodayTransQueryResult 当日交易结果
   */
  private void handlerTodayTransResult(int reqCode,
      MEBEntAcqTodayTransQueryResultsModel mMABIIEntAcqTodayTransQueryResult) {
    // For every kind of result, ends the refresh spinner and closes the progress dialog after 300
    // ms.
    endRefresh(300);

    List<MEBEntAcqTodayTransQueryResultsModel.MEBListResModelPack> todayTradeList =
        mMABIIEntAcqTodayTransQueryResult.list;

    if (reqCode == RESULT_CODE_TODAY_TRANS_QUERY || reqCode == RESULT_CODE_TODAY_TRANS_ORDER_QUERY
        || reqCode == RESULT_CODE_TODAY_TRANS_REFRESH_QUERY) {
      try {
        // A total that fails to parse leaves the previous recordNumber in place; page responses
        // never change it.
        recordNumber = Integer.parseInt(mMABIIEntAcqTodayTransQueryResult.recordNumber);
      } catch (NumberFormatException e) {
      }
    }

    // 查询操作的时候会需要给图表赋值
    if (reqCode == RESULT_CODE_TODAY_TRANS_QUERY) {
      // On the first success for this query, its parameters become the base for refresh, paging,
      // sorting and totals, and a fresh model is prepared for the next query.
      cacheQueryParamsModel = tempQueryParamsModel;
      tempQueryParamsModel = new MEBEntAcqTodayTransQueryParamsModel();

      // A new query drops rows cached for earlier accounts.
      resultMap.clear();

      // The account strip lists the accounts in the response, not those in mSelectedAccount, and
      // the strip selection starts at the first entry.
      performModels = buildHScrollListModel(todayTradeList, reqCode);
      list_selected_account.setData(performModels);

      curr_acc_position = 0;
      list_selected_account.setDefaultPosition(curr_acc_position);
      // 切换视图
      showResultView();
    }

    // Each account's rows are replaced, or appended for a page response; accounts missing from a
    // page response keep their earlier rows.
    for (MEBEntAcqTodayTransQueryResultsModel.MEBListResModelPack item : todayTradeList) {
      List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack> mapResult =
          resultMap.get(item.accountId);
      if (mapResult == null) {
        mapResult =
            new ArrayList<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack>();
        resultMap.put(item.accountId, mapResult);
      }
      if (reqCode == RESULT_CODE_TODAY_TRANS_PAGE_QUERY) {
        // 翻页时
        mapResult.addAll(item.todayTransList);
      } else {
        // 查询条件查询
        mapResult.clear();

        mapResult.addAll(item.todayTransList);
      }
    }

    int pos = curr_acc_position;

    
    // A new query always shows the first account; other responses keep the account the user
    // picked.
    if(reqCode == RESULT_CODE_TODAY_TRANS_QUERY){
    	pos = curr_acc_position = 0;
    }

    // Guards against a response with no accounts or a stale position, in which case the grid is
    // left unchanged.
    if (pos < 0 || pos >= performModels.size()) {
      closeProgressDialog();
      showErrorDialog(R.string.system_is_busy);
      return;
    }
    // Only the current account's rows are rendered; the other accounts' rows wait in resultMap
    // until they are picked in the strip.
    List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack> mitems =
        resultMap.get(performModels.get(pos).accountId);
    mHScrollViewResult.setContentData(buildResutlHScrollViewModels(mitems), RESULT_LIST_HEADER_SIZE);
  }

  /***
   * 当日交易合计结果
   * 
   * @param sumResultsModel 当天合计
   */
  private void handlerTodayTransSumResult(MEBEntAcqTodayTransQuerySumResultsModel sumResultsModel) {
    // 借方总笔数
    debit_the_total_score = sumResultsModel.debtorCount;
    // 借方总金额
    total_debit_happening = sumResultsModel.debtorSum;
    // 贷方总笔数
    lender_total_score = sumResultsModel.loanerCount;
    // 贷方总金额
    lenders_in_total = sumResultsModel.loanerSum;

    // The totals panel is created once and reused.
    if (collectInfoView == null) {
      collectInfoView = new MEBCollectInfoView(mContext);
    }

    // Reads the entry at index curr_acc_position of mSelectedAccount, whose entries are ordered by
    // list row; its number, name and currency label the totals.
    MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack valueAt =
        mSelectedAccount.valueAt(curr_acc_position);
    if (valueAt == null) {
      return;
    }

    collectInfoView.updateDatas(
        MEBStringUtil.getNRAAccount(valueAt.accountNumber, valueAt.actSpecialFlag),
        valueAt.accountName, debit_the_total_score, total_debit_happening, lender_total_score,
        lenders_in_total, valueAt.currencyCode);
    showTipsView(collectInfoView, R.string.collect_info);

  }

  // 账户选择状态
  private void actionSelectAccMsg() {
    // With nothing ticked, an error dialog is shown instead of the panel.
    if (mSelectedAccount == null || mSelectedAccount.size() == 0) {
      showTopTips(R.string.toast_no_account_select);
      return;
    }
    if (mebSelectedAccountView == null) {
      mebSelectedAccountView = new MEBSelectedAccountView(mContext);
    }
    mebSelectedAccountView.updateViewData(mSelectedAccount);
    String format =
        String.format(mContext.getResources().getString(R.string.selected_acc_number),
            mSelectedAccount == null ? "0" : mSelectedAccount.size() + "");

    showTipsView(mebSelectedAccountView, format);
  }

  /**
   * Detail works only while the strip and its cache are present; if the account's rows are
   * missing, the user goes back to the condition panel with an error.
   */
  private void actionDetail(int position) {
    if (performModels == null) {
      return;
    }
    if (performModels.size() <= curr_acc_position) {
      return;
    }

    MEBHorizontalListViewTextPerform modelPack = performModels.get(curr_acc_position);
    List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack> list =
        modelPack == null ? null : resultMap.get(modelPack.accountId);
    if (list == null) {
      showErrorDialog(R.string.tip_sys_err);
      showConditionView();
      return;
    }
    MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack resModelPack =
        list.get(position);
    trade_detail_view.setData(resModelPack);

    // 显示详细信息视图
    showDeatilView();

  }

  /**
   * 重置交易查询条件
   */
  private void actionReset() {
    // Clears the conditions and the ticks but keeps the loaded account list and any active filter.
    tv_select_remit_type.setText(mContext.getResources().getString(R.string.all));
    et_maximum_amount.setText("");
    et_minimum_amount.setText("");
    et_opposite_accno.setText("");
    et_opposite_accno_name.setText("");
    clearSelectAccount();
    mHScrollViewAcc.resetCheck();
    dismissTopTips();
  }

  // 选择币种
  private void actionCurrencyTypeSelect() {
  }

  // 选择交易类型的POPUP
  private void actionTradeTypeSelect() {
    // Built once; its width is taken from the type field when it is first opened.
    if (mTradeSelectPopWindow == null) {
      mTradeSelectPopWindow = new MEBCommSelectPopWindow(mContext);
      mTradeSelectPopWindow.setmPopItemSelectListener(mPopItemSelectListener);
      mTradeSelectPopWindow.setDatas(R.array.today_trade_type_name);
      mTradeSelectPopWindow.setPopWidth(tv_select_remit_type.getWidth());
    }
    mTradeSelectPopWindow.showAsDropDown(tv_select_remit_type);
  }

  // 账户选择事件
  private void actionACCSelectedChange(int position, boolean isCheck) {
    // A negative position means the select-all box changed, so the selection is rebuilt from the
    // view's own checked rows instead of toggled one by one.
    if (position < 0) {
      // 全选和全不选
      mSelectedAccount.clear();
      if (isCheck) {
        List<Integer> selectPosition = mHScrollViewAcc.getSelectedData();
        for (int pos : selectPosition) {
          mSelectedAccount.append(pos, queryAccountList.get(pos));
        }
      }
      setConditionSelectedAccMsg(mSelectedAccount.size());
    } else {
      if (isCheck) {
        // Out-of-range positions are ignored, and removing a key that is absent from a SparseArray
        // has no effect.
        if (position >= 0 && queryAccountList != null && queryAccountList.size() > position) {
          mSelectedAccount.append(position, queryAccountList.get(position));
        }
      } else {
        mSelectedAccount.remove(position);
      }
      setConditionSelectedAccMsg(mSelectedAccount.size());
    }
  }

  /**
   * A tap on the account strip switches the grid to that account's cached rows without a network
   * call.
   */
  private MEBHorizontalText.MOnItemClickListener mHListItemClickListener =
      new MEBHorizontalText.MOnItemClickListener() {

        @Override
        public void setOnItemClickListener(View v, int position) {
          saveUserAction("AP_AM_TT_LC001");
          // The position is stored before validation, so the totals and detail actions use it even
          // when this tap finds no rows.
          curr_acc_position = position;

          if (performModels == null) {
            return;
          }

          if (performModels.size() <= position) {
            return;
          }

          MEBHorizontalListViewTextPerform modelPack = performModels.get(position);
          List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack> list =
              modelPack == null ? null : resultMap.get(modelPack.accountId);
          if (list == null) {
            showErrorDialog(R.string.tip_sys_err);
            showConditionView();
            return;
          }

          mHScrollViewResult.setContentData(buildResutlHScrollViewModels(list),
              RESULT_LIST_HEADER_SIZE);
          mHScrollViewResult.setSelection(0);
        }

        @Override
        public void onLoadingMore() {
        }

        @Override
        public boolean canLoadingMore() {
          // The strip never loads more; paging happens only in the grid.
          return false;
        }
      };

  // 筛选条件
  private String filterAccName;

  /**
   * Set by getEntAcqFilter and reused by getAccountQuery when the list is re-sorted under a
   * filter.
   */
  private String filterAccNo;

  private String filterCurrency;

  /**
   * Dispatches on the view id; most branches first record a user-action code.
   */
  private View.OnClickListener mClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.bt_bottom_reset:
          // 重置
          saveUserAction("AP_AM_TT_BT001");
          actionReset();
          break;
        case R.id.bt_bottom_query:
          // 确定查询
          saveUserAction("AP_AM_TT_BT002");
          dismissTopTips();
          // A non-empty return is a validation message, so the dialog opened by the request method
          // is closed and the message is shown.
          String errmsg = getEntAcqTodayTradeQueryNet(RESULT_CODE_TODAY_TRANS_QUERY);

          if (!TextUtils.isEmpty(errmsg)) {
            closeProgressDialog();
            showTopTips(errmsg);
          }
          break;
        case R.id.tv_select_currency_type:
          // 选择币种
          actionCurrencyTypeSelect();
          break;
        case R.id.tv_bottom_msg:
          actionSelectAccMsg();
          break;
        case R.id.bt_back_to_query:
          // 切换到查询界面
          saveUserAction("AP_AM_TT_BT003");
          showConditionView();
          // Leaving the results clears the strip, the cached rows and the total, so
          // isLoadAllRecord and later pages start clean; cacheQueryParamsModel is kept.
          performModels.clear();
          recordNumber = 0;
          list_selected_account.setData(performModels);
          mHScrollViewResult.reset();
          resultMap.clear();
          break;
        case R.id.tv_select_remit_type:
          // 选择交易类型
          saveUserAction("AP_AM_TT_EE002");
          actionTradeTypeSelect();
          break;
        case R.id.bt_collect_info:
          saveUserAction("AP_AM_TT_BT004");
          // Totals are requested for the account currently shown in the grid.
          getEntAcqTodayTransQuerySum();
          break;
      }
    }
  };

  // 交易类型
  private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener =
      new MEBCommSelectPopWindow.PopItemSelectListener() {

        @Override
        public void itemSelected(MEBCommSelectPopWindow mebCommSelectPopWindow,
            int position, CharSequence itemValue) {
          // Only trade-type choices change state; getIncomingType maps the chosen label when the
          // next query is built.
          if (mebCommSelectPopWindow == mCurrencySelectPopWindow) {
            // 币种选择不做处理
          } else if (mebCommSelectPopWindow == mTradeSelectPopWindow) {
            // 选择交易类型
            saveUserAction("AP_AM_TT_EC002");
            tv_select_remit_type.setText(itemValue);
          }
        }
      };

  private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

    @Override
    public void onLoadingClick(boolean isColose) {
      saveUserAction("AP_AM_TT_BC001");
      // Closing the loading dialog also ends any pending pull refresh.
      if (isColose) {
        endRefresh(100);
      }
    }
  };

  /**
   * 查询条件选择后的信息内容显示
   * 
   * @param count
   */
  private void setConditionSelectedAccMsg(int count) {

    // The format strings are loaded once. The first takes the ticked count and the maximum (for
    // example 3 and 10); the second takes the maximum alone.
    if (TextUtils.isEmpty(selectAccFormat)) {
      selectAccFormat =
          mContext.getResources().getString(R.string.tip_toady_trade_query_selected_acc);
      selectMostFormat =
          mContext.getResources().getString(R.string.tip_toady_trade_query_most_selected_acc);
    }

    tv_bottom_msg.setText(String.format(selectAccFormat, count + "",
        ACC_MAX_SELECT_COUNT + ""));
    tv_bottom_msg2.setText(String.format(selectMostFormat, ACC_MAX_SELECT_COUNT + ""));
  }

  private String selectAccFormat;

  private String selectMostFormat;

  private String queryAccFormat;

  /**
   * 查询结果时显示内容的格式化
   * 
   * @param count
   */
  private void setQuerySelectAccMsg(String count) {

    // Loaded once, then filled with the number of accounts in the strip.
    if (TextUtils.isEmpty(queryAccFormat)) {
      queryAccFormat = mContext.getResources().getString(R.string.tip_today_trade_query_acc_num);
    }

    tv_query_account_msg.setText(String.format(queryAccFormat, count));
  }

  /*******************
   * 切换视图
   ******************************/

  // 结果展示
  @Override
  public void showResultView() {
    // Called after a successful new query; it hides the condition and detail panels and updates
    // the account count from performModels.
    trade_detail_view.setVisibility(View.GONE);
    querConditionView.setVisibility(View.GONE);
    resultView.setVisibility(View.VISIBLE);
    setQuerySelectAccMsg(performModels.size() + "");
    saveUserAction("AP_AM_TT_BT006");
  }

  // 交易详情
  private void showDeatilView() {
    trade_detail_view.setVisibility(View.VISIBLE);
    querConditionView.setVisibility(View.GONE);
    resultView.setVisibility(View.GONE);
  }

  // 显示查询
  private void showConditionView() {
    trade_detail_view.setVisibility(View.GONE);
    resultView.setVisibility(View.GONE);
    querConditionView.setVisibility(View.VISIBLE);

  }

  /**
   * Unchecked cast to the assigned type; a layout view of another type fails with a
   * ClassCastException at the assignment.
   */
  @SuppressWarnings({"hiding", "unchecked"})
  private <E> E findView(int ids) {
    return (E) rootView.findViewById(ids);
  }

  // 是否已加载全部记录
  private boolean isLoadAllRecord() {
    // With nothing cached, paging is allowed; otherwise the rows of all accounts are counted
    // against recordNumber. For example, a total of 120 with 50 and 50 cached allows another page,
    // and 120 cached stops paging.
    if (resultMap == null || resultMap.isEmpty()) {
      return false;
    }
    int count = 0;
    Set<Map.Entry<String, List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack>>> entrySet =
        resultMap.entrySet();
    for (Map.Entry<String, List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack>> entry : entrySet) {
      count += entry.getValue().size();
    }
    return count >= recordNumber;
  }

  // 清除已选账户
  private void clearSelectAccount() {
    // Replaces the array instead of clearing it, and resets the bottom counter to zero.
    mSelectedAccount =
        new SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
    setConditionSelectedAccMsg(0);
  }

  // 合计信息
  private MEBCollectInfoView collectInfoView;

  /**
   * Totals from the last sum response, passed to the totals panel: debit count, debit amount,
   * credit count and credit amount.
   */
  private String debit_the_total_score;

  private String total_debit_happening;

  private String lender_total_score;

  private String lenders_in_total;

  /**
   * Account column widths, overwritten once the list is measured.
   */
  private AccListItem accListItem = new AccListItem();

  /**
   * Unmapped labels fall back to "A", so an unrecognised label still sends a type code.
   */
  private String getIncomingType(String type) {
    String code = MEBTransferCode.getAccountmgrConditionTransType(type);
    if (TextUtils.isEmpty(code)) {
      code = "A";
    }
    return code;
  }

  /*******************
   * 构建列表数据
   **************************************************/

  /**
   * 当日交易结果
   * 
   * @param mResModelPacks
   * @return
   */
  private List<MEBHorVerScrollViewModels> buildResutlHScrollViewModels(
      List<MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack> mResModelPacks) {

    // A null input gives null, which is passed to setContentData as is.
    if (mResModelPacks == null) {
      return null;
    }

    List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();

    for (MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack modelPack : mResModelPacks) {
      MEBHorVerScrollViewModels newListHorVerScrollViewModels =
          new MEBHorVerScrollViewModels();

      List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

      newListHorVerScrollViewModels.setModels(listModel);

      models.add(newListHorVerScrollViewModels);

      // 序号
      listModel.add(buildHScrollViewModel(modelPack.jurnalNo, false, resultItem.item1));

      // 客户业务编号
      listModel.add(buildHScrollViewModel(modelPack.custBusinessId, false, resultItem.item2));

      // 交易金额
      modelPack.tranAmount =
          MEBPublicUtils.transMoneyFormat(modelPack.tranAmount, modelPack.tranCurr);

      // tranAmount now holds formatted text written back to the cached pack, and getTradeAmount
      // then prefixes the sign.
      listModel.add(buildHScrollViewModel(
          getTradeAmount(modelPack.creditDebitFlag, modelPack.tranType, modelPack.tranAmount),
          false, resultItem.item3));

      // 交易余额
      modelPack.acctBalance =
          MEBPublicUtils.transMoneyFormat(modelPack.acctBalance, modelPack.tranCurr);

      listModel.add(buildHScrollViewModel(modelPack.acctBalance, false, resultItem.item4));

      // 交易时间
      listModel.add(buildHScrollViewModel(modelPack.txnDate, false, resultItem.item5));

      // 对方账号
      listModel.add(buildHScrollViewModel(getReciprocalAccNo(modelPack), false, resultItem.item6));

      // 对方户名
      MEBHorVerScrollViewModel accNameItem =
          buildHScrollViewModel(getReciprocalAccName(modelPack), false, resultItem.item7);
      // Long counterparty names, and the usage text below, are kept on a single line in their
      // cells.
      accNameItem.setSingleLine(true);

      listModel.add(accNameItem);

      // 交易类型
      listModel.add(buildHScrollViewModel(MEBTransferCode.getTranType(modelPack.tranType), false,
          resultItem.item8));

      // 用途
      MEBHorVerScrollViewModel model =
          buildHScrollViewModel(modelPack.usage, false, resultItem.item9);
      model.setSingleLine(true);

      listModel.add(model);
    }
    return models;
  }

  /**
   * 构建账号列表数据 true:表示要填充币种列表
   * 
   * @param mlist
   * @return
   */
  private List<MEBHorVerScrollViewModels> buildHScrollViewModels(
      List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mlist,
      boolean isResetCurry) {

    // When isResetCurry is true, this also collects currency names, adding each distinct display
    // name once, in list order.
    if (mlist == null) {
      return null;
    }

    List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();

    int n = 0;
    for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack modePack : mlist) {

      MEBHorVerScrollViewModels newListHorVerScrollViewModels =
          new MEBHorVerScrollViewModels();

      List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();

      newListHorVerScrollViewModels.setModels(listModel);

      models.add(newListHorVerScrollViewModels);

      // The currency code is mapped to its display name, which is used both for the column and for
      // the filter choices.
      String name = MEBTransferCode.getCurreny(modePack.currencyCode);
      if (isResetCurry && !currencyCodeList.contains(name)) {
        currencyCodeList.add(name);
      }

      // "序号",
      listModel.add(buildHScrollViewModel(n + 1 + "", false, accListItem.item1));

      // 账户号码
      listModel.add(buildHScrollViewModel(
          MEBStringUtil.getNRAAccount(modePack.accountNumber, modePack.actSpecialFlag), false,
          accListItem.item2));

      // 账户名
      MEBHorVerScrollViewModel accItem =
          buildHScrollViewModel(modePack.accountName, false, accListItem.item3);
      accItem.setSingleLine(true);
      listModel.add(accItem);

      // 币种
      listModel.add(buildHScrollViewModel(name, false, accListItem.item4));

      // 开户行
      listModel.add(buildHScrollViewModel(modePack.branchName, false, accListItem.item5));

      // Serial numbers start at 1 and follow list order.
      n++;
    }

    return models;
  }

  /**
   * Resolves a string resource into a header title.
   */
  private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick, int width) {
    return buildHScrollViewModel(mContext.getResources().getText(ids).toString(), isClick, width);
  }

  /**
   * 根据借贷标志和交易类型决定交易金额是否显示为负数
   * 
   * @param creditDebitFlag
   * @param tranType
   * @param tranAmount
   * @return
   */
  public static String getTradeAmount(String creditDebitFlag, String tranType, String tranAmount) {
    // The amount is shown as negative for a credit with type 0011 or for a debit of any other
    // type. ("D", "0001", "1,000.00") gives "-1,000.00", ("C", "0001", x) stays positive, and any
    // other flag leaves the amount as given.
    if ("C".equalsIgnoreCase(creditDebitFlag)
        && "0011".equalsIgnoreCase(tranType)) {
      return "-" + tranAmount;
    } else if ("D".equalsIgnoreCase(creditDebitFlag)
        && !"0011".equalsIgnoreCase(tranType)) {
      return "-" + tranAmount;
    }
    return tranAmount;
  }

  /**
   * 获取对方账号
   * 
   * @param modelPack
   * @return
   */
  private static String getReciprocalAccNo(
      MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack modelPack) {
    // A credit shows the payer's account; a debit or any other flag shows the payee's, each
    // through getNRAAccount with its matching special flag.
    return "C".equalsIgnoreCase(modelPack.creditDebitFlag) ? MEBStringUtil
        .getNRAAccount(modelPack.payerActNum, modelPack.actSpecialFlagPayer)
        : "D".equalsIgnoreCase(modelPack.creditDebitFlag) ? MEBStringUtil
            .getNRAAccount(modelPack.payeeActNum, modelPack.actSpecialFlagPayee) : MEBStringUtil
            .getNRAAccount(modelPack.payeeActNum, modelPack.actSpecialFlagPayee);
  }

  /**
   * 获取对方户名
   * 
   * @param modelPack
   * @return
   */
  public static String getReciprocalAccName(
      MEBEntAcqTodayTransQueryResultsModel.MEBTodayTransListResModelPack modelPack) {
    // Same choice as getReciprocalAccNo: the payer name for a credit, the payee name otherwise.
    return "C".equalsIgnoreCase(modelPack.creditDebitFlag) ? modelPack.payerActName
        : "D".equalsIgnoreCase(modelPack.creditDebitFlag) ? modelPack.payeeActName
            : modelPack.payeeActName;
  }

  private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, double width) {
    MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
    model.setTitle(title);
    model.setClick(isClick);
    // Fractional widths are truncated toward zero.
    model.setWidth((int) width);
    return model;
  }

  /**
   * Builds one strip entry per response account with number, currency, name and bank, plus the
   * accountId that links it to resultMap.
   */
  private List<MEBHorizontalListViewTextPerform> buildHScrollListModel(
      List<MEBEntAcqTodayTransQueryResultsModel.MEBListResModelPack> mList, int reqCode) {
    List<MEBHorizontalListViewTextPerform> performs =
        new ArrayList<MEBHorizontalListViewTextPerform>();
    for (MEBEntAcqTodayTransQueryResultsModel.MEBListResModelPack item : mList) {
      MEBHorizontalListViewTextPerform basePerform = new MEBHorizontalListViewTextPerform();
      performs.add(basePerform);
      basePerform.setAccountNum(MEBStringUtil.getNRAAccount(item.accountNo, item.actSpecialFlag));
      basePerform.setCurrency(item.currency);
      basePerform.setCardType(item.accountName);
      basePerform.setOpenBack(item.bankName);
      basePerform.accountId = item.accountId;
    }
    return performs;
  }

  // 交易结果列宽
  private class ResultItem {

    /**
     * Defaults come from MEBHorVerViewConst; item1 to item8 are rescaled in the grid's layout
     * callback, but item9 never is.
     */
    int item1 = MEBHorVerViewConst.serial_number;

    int item2 = MEBHorVerViewConst.account_number_width;

    int item3 = MEBHorVerViewConst.transaction_amount;

    int item4 = MEBHorVerViewConst.trade_balance;

    int item5 = MEBHorVerViewConst.trade_time;

    int item6 = MEBHorVerViewConst.reciprocal_account_no;

    int item7 = MEBHorVerViewConst.reciprocal_account_name;

    int item8 = MEBHorVerViewConst.business_type;

    int item9 = MEBHorVerViewConst.use;

    /**
     * Sum of all nine widths, the threshold that the grid width minus item9 must exceed before
     * rescaling happens.
     */
    int getMax() {
      return item1 + item2 + item3 + item4 + item5 + item6 + item7 + item8 + item9;
    }
  }

  // 账户列表列宽
  private class AccListItem {
    // 序号
    int item1 = MEBHorVerViewConst.serial_number;

    /**
     * The account name column starts with the account number width as its default.
     */
    int item2 = MEBHorVerViewConst.account_number_width;

    int item3 = MEBHorVerViewConst.account_number_width;

    int item4 = MEBHorVerViewConst.currency_type_witdh;

    int item5 = MEBHorVerViewConst.bank_name_width;

    int getMax() {
      return item1 + item2 + item3 + item4 + item5;
    }
  }

  private ResultItem resultItem = new ResultItem();

  /**
   * 重置交易结果的排序值
   * 
   * @param col
   */
  private void resetResultOrderType(int col) {
    // Only the three sortable columns map to codes (0 serial, 2 amount, 6 counterparty name); any
    // other column clears the sort field.
    switch (col) {
      case 0:
        resultComposite = RESULT_COMPOSITE_JURNALNO;
        break;
      case 2:
        resultComposite = RESULT_COMPOSITE_TRANAMOUNT;
        break;
      case 6:
        resultComposite = RESULT_COMPOSITE_ACCNAME;
        break;

      default:
        resultComposite = "";
    }
  }

  /**
   * 重置账户查询的排序值
   * 
   * @param col
   */
  private void resetAccOrderType(int col) {

    // Columns map to request codes: currency column 3 sends "4" and bank column 4 sends "3"; any
    // other column clears the field.
    switch (col) {
      case 1:
        composite = ACC_COMPOSITE_ACCOTUNT;
        break;
      case 2:
        composite = ACC_COMPOSITE_ACCOTUNTNAME;
        break;
      case 3:
        composite = ACC_COMPOSITE_CURRENCY;
        break;
      case 4:
        composite = ACC_COMPOSITE_BANK;
        break;
      default:
        composite = "";
        break;
    }

  }

  private void showTopTips(int ids) {
    showTopTips(mContext.getString(ids));
  }

  /**
   * Top tips go to the error dialog; tv_top_tips is only ever cleared and hidden, by
   * dismissTopTips.
   */
  private void showTopTips(String cs) {
    showErrorDialog(cs);
  }

  private void dismissTopTips() {
    // Only a visible tip is cleared.
    if (tv_top_tips.getVisibility() == View.VISIBLE) {
      tv_top_tips.setText("");
      tv_top_tips.setVisibility(View.GONE);
    }
  }

  /**
   * 使得虚拟按键收起
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch hides the soft keyboard before normal dispatch.
    hiddenInput();
    return super.dispatchTouchEvent(ev);
  }

  private void endRefresh(long delayed) {
    // With no delay, only the spinner ends; a delayed call also closes the progress dialog when it
    // runs.
    if (delayed <= 0) {
      mHScrollViewResult.onRefreshComplete();
    } else {
      mHandler.postDelayed(new Runnable() {

        @Override
        public void run() {
          mHScrollViewResult.onRefreshComplete();
          closeProgressDialog();
        }
      }, delayed);
    }
  }

  /**
   * 面板展示出来的事件，查询内容隐藏一下，填的值要清空
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // Each time the screen becomes visible, the conditions, the filter state and both sort orders
    // are cleared, the account list is emptied and reloaded, and the selection resets.
    if (!hidden) {
      tv_select_remit_type.setText(mContext.getResources().getString(R.string.all));
      et_maximum_amount.setText("");
      et_minimum_amount.setText("");
      et_opposite_accno.setText("");
      et_opposite_accno_name.setText("");

      if (querConditionView.getVisibility() != View.VISIBLE) {
        showConditionView();
      }

      // 当前不再筛选状态
      isAccSelecting = false;
      composite = "";
      compositeFlag = "";

      resultComposite = "";
      resultCompositeFlag = "";
      mHScrollViewAcc.setContentData(null, ACC_LIST_HEADER_SIZE);
      // Clearing isAccSelecting beforehand makes the following getAccountQuery request the
      // unfiltered list.
      mHScrollViewAcc.reset();

      // 加载账号列表
      getAccountQuery();
      mHScrollViewAcc.reset();
      mHScrollViewResult.reset();

      if (mebAccountScreenView != null) {
        mebAccountScreenView.actionReset();
      }

      setConditionSelectedAccMsg(0);

      // The selection array is created only by clearSelectAccount, so it can still be null here.
      if (mSelectedAccount != null) {
        mSelectedAccount.clear();
      }
      setLoadingOnClickListener(mLoadingClickListener);
    }
  }

  @Override
  public void onDestroy() {
    // The loading listener is released before the base class tears down.
    setLoadingOnClickListener(null);
    super.onDestroy();
  }

  private void showTipsView(View tipView, int ids) {
    showTipsView(tipView, mContext.getResources().getText(ids).toString());
  }

  private void showTipsView(View tipView, String txt) {
    // Each panel shown replaces the side menu's content and title.
    main_sidemenu.setContentView(tipView, true);
    main_sidemenu.setTitleText(txt);
    main_sidemenu.showMenu();
  }

  private void hiddenTipsMenu() {
    main_sidemenu.hiddenMenu();
  }

  @Override
  protected void onMainMenuShow() {
    super.onMainMenuShow();
    // Opening the main menu closes any open side panel.
    hiddenTipsMenu();
  }

  @Override
  public void saveUserAction(String action) {
    // Records each action code under module "AP_AM_TT".
    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_TT", action);
  }

}
