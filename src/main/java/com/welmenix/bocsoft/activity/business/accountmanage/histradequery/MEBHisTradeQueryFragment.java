/*
 * Drives the historical transaction query screen. It loads the operator's accounts, lets the user
 * tick up to ACC_MAX_SELECT_COUNT of them and enter a date range, transaction type, counterparty
 * and amount limits, then shows the returned rows in one tab per account, with a detail view for
 * each row. Every request goes through one of the two services with a request code, and the result
 * comes back to onTaskSuccess or onTaskFault with that code in Message.what, which sends it to the
 * account table, the result table or the bulk-origin list. A new query's parameters wait in
 * tempQueryParams and become cacheQueryParams only when records arrive; paging, re-sorting and
 * pull-down refresh reuse cacheQueryParams. Loaded rows build up in resultMap per account id, and
 * going back to the condition view clears both the rows and the cached parameters.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.histradequery;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery.MEBTodayTradeQueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.MEBEntAcqHisTransQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.MEBEntAcqHisTransQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList.MEBBulkTransOrgListResult;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList.MEBEntBulkOriginQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList.MEBEntBulkOriginQueryListResultSModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.histradequery.MEBHisTradeQueryService;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.accountmanger.common.MEBAccountScreenView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBCollectInfoView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBSelectedAccountView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBTradeDetailView;
import com.welmenix.bocsoft.views.accountmanger.histradequery.MEBHistradeBulkOriginQueryView;
import com.welmenix.bocsoft.views.accountmanger.histradequery.MEBTradeBulkOriginDetailView;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBHorizontalText;
import com.welmenix.bocsoft.views.common.MEBHorizontalTextPointSelecter;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewTextPerform;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRange;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeModel;
import com.welmenix.boctools.bocutils.date.MEBQueryDateRangeResult;
import com.welmenix.boctools.bocutils.regex.MEBAccountManageRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史交易查询：按交易日期、交易类型、对方账号户名、金额范围查询所选账户（最多10个）的历史交易，
 * 结果按账户分页签显示，可查看交易详情；代发工资的归集支出可查看其代发明细
 */
public class MEBHisTradeQueryFragment extends MEBBaseFragment {

    /**
     * Rows requested per page. Paging sends currentPage × PAGE_SIZE as a record offset, so page 2
     * starts at record 100.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Upper bound on ticked accounts. It is passed to the account table's check boxes and shown in
     * both bottom hints.
     */
    private static final int ACC_MAX_SELECT_COUNT = 10;
    private static final int ACC_LIST_HEADER_SIZE = 0;
    private static final int RESULT_LIST_HEADER_SIZE = 1;
    /** 代发工资：其明细为归集支出的原交易 */
    private static final String TRAN_TYPE_BULK = "0003";

    /**
     * Request codes are passed with each service call and come back as Message.what, where they
     * choose the branch in onTaskSuccess and onTaskFault; they must stay distinct.
     */
    private static final int RESULT_CODE_ACCOUNT_QUERY = 1;
    private static final int RESULT_CODE_ACCOUNT_QUERY_FILTER = 2;
    private static final int RESULT_CODE_HIS_TRANS_QUERY = 3;
    private static final int RESULT_CODE_HIS_TRANS_PAGE_QUERY = 4;
    private static final int RESULT_CODE_HIS_TRANS_ORDER_QUERY = 5;
    private static final int RESULT_CODE_BULK_ORIGIN_QUERY = 6;

    /**
     * Direction flags sent alongside a sort code: ASC is set by the ascending callbacks and DESC
     * by the descending ones.
     */
    private static final String ASC = "0";
    private static final String DESC = "1";

    /**
     * Shared by the date buttons, the request parameters and checkDate, so all dates travel in one
     * text form. SimpleDateFormat is not thread-safe, so this instance must be used from only one
     * thread at a time.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    private View rootView;
    private MEBHisTradeQueryService mHisTradeQueryService;
    private MEBAccountCommonService mAccountCommonService;

    private View querConditionView, resultView;
    private MEBTradeDetailView trade_detail_view;
    private MEBTradeBulkOriginDetailView bulkOriginDetailView;
    private LinearLayout ll_bulk_origin_list;
    private MEBSideMenuWithTitleView main_sidemenu;
    private Button btn_start_date, btn_end_date;
    private TextView tv_select_remit_type, tv_bottom_msg, tv_bottom_msg2, tv_query_account_msg;
    private EditText et_opposite_accno, et_opposite_accno_name;
    private MEBAmountEdittext et_minimum_amount, et_maximum_amount;
    private MEBHorVerScrollView mHScrollViewAcc, mHScrollViewResult;
    private MEBHorizontalTextPointSelecter list_selected_account;

    private MEBSetDatePopView mStartDatePopView, mEndDatePopView;
    private MEBCommSelectPopWindow mTradeSelectPopWindow;
    private MEBAccountScreenView mAccountScreenView;
    private MEBSelectedAccountView mSelectedAccountView;
    /**
     * Side-panel views are created on first use and then reused.
     */
    private MEBCollectInfoView mCollectInfoView;

    private Date mStartDate, mEndDate;
    /**
     * Distinct currency names from the last unfiltered account list, with the "all" entry at index
     * 0; handed to the filter view each time it opens.
     */
    private List<String> currencyCodeList = new ArrayList<String>();
    /**
     * Accounts currently shown in the account table; row positions reported by the table index
     * into this list.
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> queryAccountList;
    /**
     * Ticked accounts keyed by their row position, so unticking a row removes it by the same key.
     * Any new account list invalidates the keys, which is why setAccountList clears this map.
     */
    private SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mSelectedAccount =
            new SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();

    /** 上次成功查询的条件，翻页和排序沿用 */
    private MEBEntAcqHisTransQueryParamsModel cacheQueryParams;
    /**
     * Parameters of a new query whose result has not arrived yet.
     */
    private MEBEntAcqHisTransQueryParamsModel tempQueryParams;
    /**
     * Zero-based index of the last requested page. It is reset by every result that is not a page
     * result and stepped back when a page request fails.
     */
    private int currentPage = 0;
    /**
     * Total record count the server reported for the current query; 0 when the value is missing or
     * not a number.
     */
    private int recordNumber = 0;
    /**
     * Index of the selected account tab, used for both performModels and resultAccounts.
     */
    private int curr_acc_position = 0;
    /**
     * Account summaries from the last query that returned records, in tab order; showCollectInfo
     * reads them.
     */
    private List<MEBEntAcqHisTransQueryResultsModel.MEBListResModelPack> resultAccounts =
            new ArrayList<MEBEntAcqHisTransQueryResultsModel.MEBListResModelPack>();
    /**
     * Tab items, one per result account; each item's accountId is the key into resultMap.
     */
    private List<MEBHorizontalListViewTextPerform> performModels = new ArrayList<MEBHorizontalListViewTextPerform>();
    /**
     * Loaded history rows per account id; pages are appended to the list of the account they
     * belong to.
     */
    private Map<String, List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack>> resultMap =
            new HashMap<String, List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack>>();

    /**
     * True while the account table shows a filtered list. getAccountQuery then repeats the filter
     * with the stored criteria, so sorting keeps the filter.
     */
    private boolean isAccSelecting = false;
    private String filterAccName, filterAccNo, filterCurrency;
    /**
     * Sort code and direction for the account list, followed by the same pair for the result list;
     * both start empty.
     */
    private String composite = "", compositeFlag = "";
    private String resultComposite = "", resultCompositeFlag = "";

    /**
     * Column widths in pixels, filled once layout is known. row() picks accWidth for a row of five
     * cells and resultWidth otherwise, so these lengths must match the column counts of the two
     * tables.
     */
    private int[] accWidth = new int[5];
    private int[] resultWidth = new int[9];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the layout named for today's trade query; initView then shows its tbl_row_time row
        // for this screen.
        rootView = inflater.inflate(R.layout.fragment_today_trade_query, container, false);
        return rootView;
    }

    @Override
    protected void initActivity() {
        mHisTradeQueryService = new MEBHisTradeQueryService(mContext, this);
        mAccountCommonService = new MEBAccountCommonService(mContext, this);
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.tbl_row_time).setVisibility(View.VISIBLE);
        main_sidemenu = (MEBSideMenuWithTitleView) rootView.findViewById(R.id.main_sidemenu);
        querConditionView = rootView.findViewById(R.id.include_today_trade_query_condition_view);
        resultView = rootView.findViewById(R.id.include_trade_query_result_view);
        trade_detail_view = (MEBTradeDetailView) rootView.findViewById(R.id.trade_detail_view);
        trade_detail_view.setBaseFragment(this);
        bulkOriginDetailView = (MEBTradeBulkOriginDetailView) rootView.findViewById(R.id.trade_bulk_origin_detail_view);
        bulkOriginDetailView.setBaseFragment(this);
        ll_bulk_origin_list = (LinearLayout) bulkOriginDetailView.findViewById(R.id.ll_bulk_origin_list);
        btn_start_date = (Button) rootView.findViewById(R.id.btn_start_date);
        btn_end_date = (Button) rootView.findViewById(R.id.btn_end_date);
        tv_select_remit_type = (TextView) rootView.findViewById(R.id.tv_select_remit_type);
        et_opposite_accno = (EditText) rootView.findViewById(R.id.et_opposite_accno);
        et_opposite_accno_name = (EditText) rootView.findViewById(R.id.et_opposite_accno_name);
        et_minimum_amount = (MEBAmountEdittext) rootView.findViewById(R.id.et_minimum_amount);
        et_maximum_amount = (MEBAmountEdittext) rootView.findViewById(R.id.et_maximum_amount);
        tv_bottom_msg = (TextView) rootView.findViewById(R.id.tv_bottom_msg);
        tv_bottom_msg2 = (TextView) rootView.findViewById(R.id.tv_bottom_msg2);
        tv_query_account_msg = (TextView) rootView.findViewById(R.id.tv_query_account_msg);
        list_selected_account = (MEBHorizontalTextPointSelecter) rootView.findViewById(R.id.list_selected_account);
        mHScrollViewAcc = (MEBHorVerScrollView) rootView.findViewById(R.id.acc_hscrollver);
        mHScrollViewResult = (MEBHorVerScrollView) rootView.findViewById(R.id.result_hscrollver);

        et_minimum_amount.setAmountType(16, 2);
        et_maximum_amount.setAmountType(16, 2);
        // Account rows get check boxes capped at ACC_MAX_SELECT_COUNT and a select button that
        // opens the filter view; result rows get no check boxes.
        mHScrollViewAcc.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        mHScrollViewAcc.setSelectButtonEnable(true);
        mHScrollViewResult.setCheckBoxEnable(false, -1);
        mHScrollViewResult.setRefreshMode(3);
        // Titles and widths are filled in later, once the tables have been laid out.
        initTitles();
        // Besides switching panels, this clears resultMap and cacheQueryParams, so the screen
        // starts with no cached query.
        showConditionView();
        // 先隐藏结果视图
        resultView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // 默认查询昨天及其前一个月的交易
        Calendar calendar = Calendar.getInstance();
        // Uses the server time kept in MEBAppContext, not the device clock. The default range ends
        // yesterday and starts one month earlier, so on the 15th of a month it runs from the 14th
        // of the previous month to the 14th.
        calendar.setTime(MEBAppContext.currentServerTime);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mEndDate = calendar.getTime();
        calendar.add(Calendar.MONTH, -1);
        mStartDate = calendar.getTime();
        btn_start_date.setText(format.format(mStartDate));
        btn_end_date.setText(format.format(mEndDate));
        // The pops are built after both dates are set because buildDatePop reads them for its
        // initial value.
        mStartDatePopView = buildDatePop(true);
        mEndDatePopView = buildDatePop(false);
        setConditionSelectedAccMsg();
        // isAccSelecting is still false here, so the first load is the full account list.
        getAccountQuery();
    }

    @Override
    protected void setListener() {
        btn_start_date.setOnClickListener(mClickListener);
        btn_end_date.setOnClickListener(mClickListener);
        tv_select_remit_type.setOnClickListener(mClickListener);
        tv_bottom_msg.setOnClickListener(mClickListener);
        rootView.findViewById(R.id.bt_bottom_reset).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.bt_bottom_query).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.bt_collect_info).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.bt_back_to_query).setOnClickListener(mClickListener);

        // One filter view is created and then reused; its currency choices are refreshed each time
        // from the latest unfiltered list.
        mHScrollViewAcc.setOnSelectButtonListener(new MEBHorVerScrollView.onSelectButtonListener() {
            @Override
            public void onClick() {
                if (mAccountScreenView == null) {
                    mAccountScreenView = new MEBAccountScreenView(mContext);
                    mAccountScreenView.setBaseFragment(MEBHisTradeQueryFragment.this);
                }
                mAccountScreenView.setCurrenyDatas(currencyCodeList);
                showTipsView(mAccountScreenView, getString(R.string.today_trade_query_fragment_account_screen));
            }
        });
        // Sorting the account list asks the server again with the column's sort code;
        // getAccountQuery keeps any active filter.
        mHScrollViewAcc.setOnItemClickListener(new ItemClickAdapter() {
            @Override
            public void onAscending(int col, View arrow) {
                compositeFlag = ASC;
                composite = accountSortCode(col);
                getAccountQuery();
            }

            @Override
            public void onDescending(int col, View arrow) {
                compositeFlag = DESC;
                composite = accountSortCode(col);
                getAccountQuery();
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                actionACCSelectedChange(position, isChecked);
            }
        });
        // Sorting the results asks again from the first page with the cached parameters. Before
        // any query has returned records, getEntAcqHisTransQueryNet sends nothing.
        mHScrollViewResult.setOnItemClickListener(new ItemClickAdapter() {
            @Override
            public void onAscending(int col, View arrow) {
                resultCompositeFlag = ASC;
                resultComposite = resultSortCode(col);
                getEntAcqHisTransQueryNet(RESULT_CODE_HIS_TRANS_ORDER_QUERY);
            }

            @Override
            public void onDescending(int col, View arrow) {
                resultCompositeFlag = DESC;
                resultComposite = resultSortCode(col);
                getEntAcqHisTransQueryNet(RESULT_CODE_HIS_TRANS_ORDER_QUERY);
            }

            @Override
            public void onItemClick(int position) {
                // Records the tap for usage collection, then opens the row's detail.
                saveUserAction("AP_AM_HT_LC002");
                actionDetail(position);
            }
        });
        mHScrollViewResult.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                // Paging stops once the rows loaded across all tabs reach recordNumber. With
                // recordNumber 120 and 100 rows loaded by pages 0 and 1, currentPage becomes 2 and
                // the request starts at record 100.
                if (countLoaded() >= recordNumber) {
                    mHScrollViewResult.onRefreshComplete();
                    showErrorDialog(getString(R.string.no_more_match_query_record));
                    return;
                }
                // currentPage is raised before the request is sent; onTaskFault lowers it again if
                // that request fails.
                currentPage++;
                getEntAcqHisTransQueryNet(RESULT_CODE_HIS_TRANS_PAGE_QUERY);
            }

            @Override
            public void onPullDownToRefresh() {
                // Pull-down reloads from the first page with the current result sort, and its
                // result replaces the rows of each returned account.
                getEntAcqHisTransQueryNet(RESULT_CODE_HIS_TRANS_ORDER_QUERY);
            }
        });
        list_selected_account.setOnItemClickListener(new MEBHorizontalText.MOnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, int position) {
                // Switching tabs only redraws from rows already loaded; no request is sent.
                curr_acc_position = position;
                showCurrentAccountRows();
            }

            @Override
            public void onLoadingMore() {
            }

            @Override
            public boolean canLoadingMore() {
                // The tab strip never loads more; all tabs come from one query result.
                return false;
            }
        });
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_start_date:
                    mStartDatePopView.showAsDropDown(btn_start_date);
                    break;
                case R.id.btn_end_date:
                    mEndDatePopView.showAsDropDown(btn_end_date);
                    break;
                case R.id.tv_select_remit_type:
                    // The type picker is built once, and its width is taken from
                    // tv_select_remit_type when it is first opened.
                    if (mTradeSelectPopWindow == null) {
                        mTradeSelectPopWindow = new MEBCommSelectPopWindow(mContext);
                        mTradeSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                            @Override
                            public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence itemValue) {
                                // Only the label changes; the query maps this text to a type code
                                // when it builds its parameters.
                                tv_select_remit_type.setText(itemValue);
                            }
                        });
                        mTradeSelectPopWindow.setDatas(R.array.today_trade_type_name);
                        mTradeSelectPopWindow.setPopWidth(tv_select_remit_type.getWidth());
                    }
                    mTradeSelectPopWindow.showAsDropDown(tv_select_remit_type);
                    break;
                case R.id.tv_bottom_msg:
                    // Shows the list of ticked accounts in the side panel, or an error when none
                    // is ticked.
                    if (mSelectedAccount.size() == 0) {
                        showErrorDialog(R.string.toast_no_account_select);
                    } else {
                        if (mSelectedAccountView == null) {
                            mSelectedAccountView = new MEBSelectedAccountView(mContext);
                        }
                        mSelectedAccountView.updateViewData(mSelectedAccount);
                        showTipsView(mSelectedAccountView,
                                String.format(getString(R.string.selected_acc_number), mSelectedAccount.size() + ""));
                    }
                    break;
                case R.id.bt_bottom_reset:
                    saveUserAction("AP_AM_HT_BT001");
                    actionReset();
                    break;
                case R.id.bt_bottom_query:
                    saveUserAction("AP_AM_HT_BT002");
                    // A non-empty return is a validation message; the progress dialog opened by
                    // the call is closed before the message is shown.
                    String errmsg = getEntAcqHisTransQueryNet(RESULT_CODE_HIS_TRANS_QUERY);
                    if (!TextUtils.isEmpty(errmsg)) {
                        closeProgressDialog();
                        showErrorDialog(errmsg);
                    }
                    break;
                case R.id.bt_collect_info:
                    showCollectInfo();
                    break;
                case R.id.bt_back_to_query:
                    showConditionView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Closes the progress dialog first, then handles the result according to the request code in
     * Message.what.
     */
    @Override
    public void onTaskSuccess(Message result) {
        closeProgressDialog();
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:
                // A full list clears the filter flag so later sorts ask for the full list; a
                // filtered result sets the flag. Only the full list rebuilds the currency choices.
                isAccSelecting = false;
                setAccountList(((MEBEntOprAccountQueryListResultsModel) result.obj).mQuery, true);
                break;
            case RESULT_CODE_ACCOUNT_QUERY_FILTER:
                isAccSelecting = true;
                setAccountList(((MEBEntAcqFilterResultModel) result.obj).parseResultToAccountQueryList(), false);
                break;
            case RESULT_CODE_HIS_TRANS_QUERY:
            case RESULT_CODE_HIS_TRANS_ORDER_QUERY:
            case RESULT_CODE_HIS_TRANS_PAGE_QUERY:
                handlerHisTransResult(result.what, (MEBEntAcqHisTransQueryResultsModel) result.obj);
                break;
            case RESULT_CODE_BULK_ORIGIN_QUERY:
                MEBEntBulkOriginQueryListResultSModel origins = (MEBEntBulkOriginQueryListResultSModel) result.obj;
                // Replaces any earlier origin rows with one view per returned record.
                ll_bulk_origin_list.removeAllViews();
                for (MEBBulkTransOrgListResult pack : origins.bulkTransOrgList) {
                    ll_bulk_origin_list.addView(new MEBHistradeBulkOriginQueryView(mContext, pack));
                }
                break;
            default:
                break;
        }
    }

    /**
     * The base class handles the failure first; the steps below only adjust paging and the refresh
     * state.
     */
    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
        // Undoes the increment made before a page request, so the next pull-up asks for the same
        // page again; the check keeps currentPage from going below zero.
        if (msg.what == RESULT_CODE_HIS_TRANS_PAGE_QUERY && currentPage > 0) {
            currentPage--;
        }
        // Ends any running pull refresh, whatever request failed.
        mHScrollViewResult.onRefreshComplete();
    }

    // ---------------------------------------------------------------- 账户列表

    private String functionId() {
        // Maps the operator's segment id to the function id sent with account list requests:
        // segments 5 and 6 share one id, 4 has another, and any other value, null included, gives
        // an empty string.
        String segMentId = MEBAppContext.currentOperatorInfo.segmentId;
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            return "EF0103";
        } else if ("4".equals(segMentId)) {
            return "EB010";
        }
        return "";
    }

    /**
     * Reloads the account table with the current sort. While a filter is active it repeats the
     * filter instead, so the progress dialog and the request come from getEntAcqFilter.
     */
    private void getAccountQuery() {
        if (isAccSelecting) {
            getEntAcqFilter(filterAccName, filterAccNo, filterCurrency);
            return;
        }
        showProgressDialog(getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = composite;
        params.composFlag = compositeFlag;
        params.functionId = functionId();
        params.conversationId = MAGlobalConfig.conversationId;
        mAccountCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class,
                RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * Overrides a base-fragment hook. It stores the criteria so later sorts repeat the same
     * filter, hides the side menu and requests the filtered list with the current account sort.
     */
    @Override
    public void getEntAcqFilter(String accountName, String accountNo, String currency) {
        filterAccName = accountName;
        filterAccNo = accountNo;
        filterCurrency = currency;
        main_sidemenu.hiddenMenu();
        showProgressDialog(getString(R.string.net_loadding_data));
        MEBEntAcqFilterParamsModel params = new MEBEntAcqFilterParamsModel();
        params.accountName = accountName;
        params.accountNo = accountNo;
        params.currency = MEBTransferCode.getCurreny(currency);
        params.composite = composite;
        params.composFlag = compositeFlag;
        params.functionId = functionId();
        params.conversationId = MAGlobalConfig.conversationId;
        mAccountCommonService.getEntAcqFilter(params, MEBEntAcqFilterResultModel.class, RESULT_CODE_ACCOUNT_QUERY_FILTER);
    }

    /**
     * Every new list, full or filtered, drops the current selection, because selection keys are
     * row positions that the new list no longer matches.
     */
    private void setAccountList(List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> list,
                                boolean isResetCurrency) {
        mSelectedAccount.clear();
        setConditionSelectedAccMsg();
        queryAccountList = list;
        // Only a full list rebuilds the currency choices, so filtering does not shrink the options
        // the filter view offers.
        if (isResetCurrency) {
            currencyCodeList.clear();
        }
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (int n = 0; list != null && n < list.size(); n++) {
            MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack pack = list.get(n);
            String currency = MEBTransferCode.getCurreny(pack.currencyCode);
            if (isResetCurrency && !currencyCodeList.contains(currency)) {
                currencyCodeList.add(currency);
            }
            // Serial numbers are 1-based. The account number goes through getNRAAccount with its
            // special flag before it is shown.
            models.add(row(n + 1 + "", MEBStringUtil.getNRAAccount(pack.accountNumber, pack.actSpecialFlag),
                    pack.accountName, currency, pack.branchName));
        }
        if (isResetCurrency) {
            // The "all" entry is added after the loop at index 0, so it never takes part in the
            // duplicate check.
            currencyCodeList.add(0, mContext.getString(R.string.all));
        }
        // Unchecks the table and scrolls to the top, so the view matches the cleared selection.
        mHScrollViewAcc.setCheckBoxChecked(false);
        mHScrollViewAcc.setContentData(models, ACC_LIST_HEADER_SIZE);
        mHScrollViewAcc.setSelection(0);
        // A null or empty list still clears the table, and an error is shown.
        if (list == null || list.size() == 0) {
            showErrorDialog(R.string.no_match_query_record);
        }
    }

    /**
     * Builds a row of non-clickable cells. The width array is chosen by cell count, five for
     * accounts and any other count for results, so a row must not have more cells than the chosen
     * array.
     */
    private MEBHorVerScrollViewModels row(String... cells) {
        MEBHorVerScrollViewModels row = new MEBHorVerScrollViewModels();
        List<MEBHorVerScrollViewModel> list = new ArrayList<MEBHorVerScrollViewModel>();
        int[] width = cells.length == accWidth.length ? accWidth : resultWidth;
        for (int i = 0; i < cells.length; i++) {
            list.add(cell(cells[i], false, width[i]));
        }
        row.setModels(list);
        return row;
    }

    private void actionACCSelectedChange(int position, boolean isCheck) {
        // A negative position means select-all or clear-all: the map is rebuilt from the positions
        // the table reports as selected.
        if (position < 0) {
            // 全选和全不选
            mSelectedAccount.clear();
            if (isCheck) {
                for (int pos : mHScrollViewAcc.getSelectedData()) {
                    // Positions reported by the table index directly into queryAccountList.
                    mSelectedAccount.append(pos, queryAccountList.get(pos));
                }
            }
        } else if (isCheck && queryAccountList != null && position < queryAccountList.size()) {
            // A tick is kept only when the position lies inside the current list; an untick
            // removes the position whether or not it was stored.
            mSelectedAccount.append(position, queryAccountList.get(position));
        } else if (!isCheck) {
            mSelectedAccount.remove(position);
        }
        setConditionSelectedAccMsg();
    }

    /**
     * Updates both bottom hints: the selected count against the maximum, and the maximum alone.
     */
    private void setConditionSelectedAccMsg() {
        tv_bottom_msg.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                mSelectedAccount.size() + "", ACC_MAX_SELECT_COUNT + ""));
        tv_bottom_msg2.setText(String.format(mContext.getString(R.string.tip_toady_trade_query_most_selected_acc),
                ACC_MAX_SELECT_COUNT + ""));
    }

    /**
     * Clears the type, counterparty and amount inputs and all account ticks; the dates and the
     * loaded account list stay as they are.
     */
    private void actionReset() {
        tv_select_remit_type.setText(getString(R.string.all));
        et_opposite_accno.setText("");
        et_opposite_accno_name.setText("");
        et_minimum_amount.setText("");
        et_maximum_amount.setText("");
        mSelectedAccount.clear();
        mHScrollViewAcc.resetCheck();
        setConditionSelectedAccMsg();
    }

    // ---------------------------------------------------------------- 历史交易查询

    /**
     * 历史交易查询
     *
     * @return 校验不通过时的提示，已发出请求时为空
     */
    private String getEntAcqHisTransQueryNet(int reqCode) {
        // The dialog opens before validation, so an early return leaves it open for the caller to
        // close.
        showProgressDialog(getString(R.string.net_loadding_data));
        // A new query checks the form and builds fresh parameters; page, sort and refresh requests
        // skip to the cached parameters below.
        if (reqCode == RESULT_CODE_HIS_TRANS_QUERY) {
            if (mSelectedAccount.size() == 0) {
                return getString(R.string.toast_no_account_select);
            }
            String dateError = checkDate();
            if (!TextUtils.isEmpty(dateError)) {
                return dateError;
            }
            String accNo = et_opposite_accno.getText().toString().trim();
            String accName = et_opposite_accno_name.getText().toString().trim();
            MEBRegexUtils regex = MEBRegexUtils.getInstance(getActivity().getApplicationContext());
            // Counterparty number and name are optional, and each is checked only when it is
            // filled in.
            if (!MEBPublicUtils.isEmpty(accNo) && !regex.matchRegex(accNo, 402)) {
                return getString(R.string.toast_op_acc_no_err);
            }
            if (!MEBPublicUtils.isEmpty(accName) && !regex.matchRegex(accName, 403)) {
                return getString(R.string.toast_op_acc_name_err);
            }
            String downLimit = et_minimum_amount.getNumText().trim();
            String upLimit = et_maximum_amount.getNumText().trim();
            // Checks the two amount limits together and returns the checker's own message on
            // failure.
            RegexResult amountResult = MEBAccountManageRegexUtils.getInstance_2()
                    .accountManageAmountRangeVerify(downLimit, upLimit);
            if (!amountResult.flag) {
                return amountResult.errorMessage;
            }
            // SparseArray.valueAt walks keys in ascending order, so account ids are sent in
            // account-table row order.
            List<String> accountList = new ArrayList<String>();
            for (int n = 0; n < mSelectedAccount.size(); n++) {
                accountList.add(mSelectedAccount.valueAt(n).accountId);
            }
            tempQueryParams = new MEBEntAcqHisTransQueryParamsModel();
            tempQueryParams.conversationId = MAGlobalConfig.conversationId;
            tempQueryParams.startDate = format.format(mStartDate);
            tempQueryParams.endDate = format.format(mEndDate);
            String type = MEBTransferCode.getAccountmgrConditionTransType(tv_select_remit_type.getText().toString());
            // When the selected type text maps to no code, "A" is sent instead.
            tempQueryParams.incomingType = TextUtils.isEmpty(type) ? "A" : type;
            tempQueryParams.downLimit = downLimit;
            tempQueryParams.upLimit = upLimit;
            tempQueryParams.otherAcountNumer = accNo;
            tempQueryParams.otherAcountName = accName;
            // A new query starts at record 0 with no known total and uses the current result sort.
            tempQueryParams.recordNumber = "";
            tempQueryParams.composite = resultComposite;
            tempQueryParams.composFlag = resultCompositeFlag;
            tempQueryParams.currentPage = "0";
            tempQueryParams.pageSize = PAGE_SIZE + "";
            tempQueryParams.accountIdList = accountList;
            // These parameters become cacheQueryParams only in handlerHisTransResult, after
            // records arrive.
            mHisTradeQueryService.getEntAcqHisTransQuery(tempQueryParams, MEBEntAcqHisTransQueryResultsModel.class, reqCode);
            return "";
        }
        // Without a query that returned records there is nothing to page or re-sort, so the dialog
        // and any pull refresh are ended and nothing is sent.
        if (cacheQueryParams == null) {
            closeProgressDialog();
            mHScrollViewResult.onRefreshComplete();
            return "";
        }
        // The total from the first response is sent back with each page request, together with the
        // record offset.
        if (reqCode == RESULT_CODE_HIS_TRANS_PAGE_QUERY) {
            // 服务器按记录偏移分页
            cacheQueryParams.currentPage = currentPage * PAGE_SIZE + "";
            cacheQueryParams.recordNumber = recordNumber + "";
        } else {
            cacheQueryParams.currentPage = "0";
            cacheQueryParams.recordNumber = "";
            cacheQueryParams.composite = resultComposite;
            cacheQueryParams.composFlag = resultCompositeFlag;
        }
        mHisTradeQueryService.getEntAcqHisTransQuery(cacheQueryParams, MEBEntAcqHisTransQueryResultsModel.class, reqCode);
        return "";
    }

    /**
     * 交易日期：一年以内、昨天及以前，起始日期不晚于结束日期
     */
    private String checkDate() {
        // The allowed window is the year that ends yesterday by server time: upLimit is yesterday
        // and lowLimit one year before it, both in the button format.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MEBAppContext.currentServerTime);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String upLimit = format.format(calendar.getTime());
        calendar.add(Calendar.YEAR, -1);
        String lowLimit = format.format(calendar.getTime());
        MEBQueryDateRangeResult result = MEBQueryDateRange.checkDateRange(new MEBQueryDateRangeModel(0,
                format.format(mStartDate), format.format(mEndDate), lowLimit, upLimit, lowLimit, upLimit));
        // An empty string means the dates passed; otherwise the checker's message is returned.
        return result.flag ? "" : result.errorMessage;
    }

    /**
     * Merges a query, sort or page result into the tabs and rows, then redraws the selected tab.
     */
    private void handlerHisTransResult(int reqCode, MEBEntAcqHisTransQueryResultsModel result) {
        // Ends the pull refresh for every kind of result.
        mHScrollViewResult.onRefreshComplete();
        // Every result except a page resets paging and takes the new total. Integer.parseInt
        // throws NumberFormatException for both null and non-numeric text, and either case counts
        // as 0.
        if (reqCode != RESULT_CODE_HIS_TRANS_PAGE_QUERY) {
            currentPage = 0;
            try {
                recordNumber = Integer.parseInt(result.recordNumber);
            } catch (NumberFormatException e) {
                recordNumber = 0;
            }
        }
        if (reqCode == RESULT_CODE_HIS_TRANS_QUERY) {
            // A new query with no records shows a message and returns before the cache, the tabs
            // or the rows are replaced.
            if (recordNumber == 0) {
                showErrorDialog(R.string.no_match_query_record);
                return;
            }
            // From here on, paging and sorting reuse this query.
            cacheQueryParams = tempQueryParams;
            resultAccounts = result.list;
            // Tabs are rebuilt with one per returned account, in result order, and the first tab
            // is selected.
            performModels = new ArrayList<MEBHorizontalListViewTextPerform>();
            for (MEBEntAcqHisTransQueryResultsModel.MEBListResModelPack item : result.list) {
                MEBHorizontalListViewTextPerform perform = new MEBHorizontalListViewTextPerform();
                perform.setAccountNum(MEBStringUtil.getNRAAccount(item.accountNo, item.actSpecialFlag));
                perform.setCurrency(item.currency);
                perform.setCardType(item.accountName);
                perform.setOpenBack(item.bankName);
                perform.accountId = item.accountId;
                performModels.add(perform);
            }
            curr_acc_position = 0;
            list_selected_account.setData(performModels);
            list_selected_account.setDefaultPosition(curr_acc_position);
            showResultView();
        }
        // Rows are merged per account id: a page result appends to the account's list, and any
        // other result starts a new list for that account.
        for (MEBEntAcqHisTransQueryResultsModel.MEBListResModelPack item : result.list) {
            List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack> rows = resultMap.get(item.accountId);
            if (rows == null || reqCode != RESULT_CODE_HIS_TRANS_PAGE_QUERY) {
                rows = new ArrayList<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack>();
                resultMap.put(item.accountId, rows);
            }
            rows.addAll(item.hisTransList);
        }
        showCurrentAccountRows();
    }

    /**
     * Sums the rows of every account in resultMap; the pull-up handler compares this with
     * recordNumber to decide whether another page exists.
     */
    private int countLoaded() {
        int count = 0;
        for (List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack> rows : resultMap.values()) {
            count += rows.size();
        }
        return count;
    }

    /**
     * Rows of the selected tab, or null when the tab index lies past the tabs or that account has
     * no rows yet.
     */
    private List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack> currentRows() {
        if (curr_acc_position >= performModels.size()) {
            return null;
        }
        return resultMap.get(performModels.get(curr_acc_position).accountId);
    }

    /**
     * Rebuilds the whole result table from the selected tab's rows, numbered from 1; a null list
     * gives an empty table.
     */
    private void showCurrentAccountRows() {
        List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack> rows = currentRows();
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack p = rows.get(i);
            String amount = MEBPublicUtils.transMoneyFormat(p.tranAmount, p.tranCurr);
            // For a credit entry, flag "C" in either case, the counterparty is the payer;
            // otherwise it is the payee. This applies to both the account number with its special
            // flag and the name.
            boolean credit = "C".equalsIgnoreCase(p.creditDebitFlag);
            // The nine cells follow the order of the result titles set in initTitles, which
            // resultWidth matches.
            models.add(row(i + 1 + "", p.custBusinessId,
                    MEBTodayTradeQueryFragment.getTradeAmount(p.creditDebitFlag, p.tranType, amount),
                    MEBPublicUtils.transMoneyFormat(p.acctBalance, p.tranCurr), p.txnDate,
                    MEBStringUtil.getNRAAccount(credit ? p.payerActNum : p.payeeActNum,
                            credit ? p.actSpecialFlagPayer : p.actSpecialFlagPayee),
                    credit ? p.payerActName : p.payeeActName, MEBTransferCode.getTranType(p.tranType), p.usage));
        }
        mHScrollViewResult.setContentData(models, RESULT_LIST_HEADER_SIZE);
    }

    /**
     * 交易详情；代发工资的归集支出另查其代发明细
     */
    private void actionDetail(int position) {
        // position indexes the rows of the selected tab as shown; an index past them shows a
        // system error.
        List<MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack> rows = currentRows();
        if (rows == null || position >= rows.size()) {
            showErrorDialog(R.string.tip_sys_err);
            return;
        }
        MEBEntAcqHisTransQueryResultsModel.MEBHisTransListResModelPack pack = rows.get(position);
        querConditionView.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
        // Rows of type TRAN_TYPE_BULK show the bulk view and request their origin records; other
        // rows show the plain detail view with no request.
        if (TRAN_TYPE_BULK.equals(pack.tranType)) {
            trade_detail_view.setVisibility(View.GONE);
            bulkOriginDetailView.setVisibility(View.VISIBLE);
            bulkOriginDetailView.setData(pack);
            ll_bulk_origin_list.removeAllViews();
            showProgressDialog(getString(R.string.net_loadding_data));
            MEBEntBulkOriginQueryListParamsSModel params = new MEBEntBulkOriginQueryListParamsSModel();
            // The request uses the selected tab's account id and the first ten characters of
            // txnDate, so txnDate must be at least ten characters long.
            params.accountId = performModels.get(curr_acc_position).accountId;
            params.transDate = pack.txnDate.substring(0, 10);
            // Requests origin records from index 0, at most PAGE_SIZE of them.
            params.startIndex = "0";
            params.pageSize = PAGE_SIZE + "";
            mHisTradeQueryService.getEntBulkChargeOriginQueryList(params, MEBEntBulkOriginQueryListResultSModel.class,
                    RESULT_CODE_BULK_ORIGIN_QUERY);
        } else {
            bulkOriginDetailView.setVisibility(View.GONE);
            trade_detail_view.setVisibility(View.VISIBLE);
            trade_detail_view.setData(pack);
        }
    }

    /**
     * 当前页签账户的借贷汇总（取自查询结果）
     */
    private void showCollectInfo() {
        // resultAccounts is in tab order, so the tab index picks its summary; with no results
        // loaded nothing is shown.
        if (curr_acc_position >= resultAccounts.size()) {
            return;
        }
        MEBEntAcqHisTransQueryResultsModel.MEBListResModelPack pack = resultAccounts.get(curr_acc_position);
        if (mCollectInfoView == null) {
            mCollectInfoView = new MEBCollectInfoView(mContext);
        }
        mCollectInfoView.updateDatas(MEBStringUtil.getNRAAccount(pack.accountNo, pack.actSpecialFlag), pack.accountName,
                pack.debitNumber, pack.debitAmount, pack.creditNumber, pack.creditAmount, pack.currency);
        showTipsView(mCollectInfoView, getString(R.string.collect_info));
    }

    // ---------------------------------------------------------------- 视图切换

    @Override
    public void showResultView() {
        // Hides every other panel, shows the results and fills in the number of account tabs.
        trade_detail_view.setVisibility(View.GONE);
        bulkOriginDetailView.setVisibility(View.GONE);
        querConditionView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        tv_query_account_msg.setText(String.format(mContext.getString(R.string.tip_today_trade_query_acc_num), performModels.size() + ""));
    }

    /**
     * Going back to the form discards the loaded rows and the cached parameters, so paging and
     * sorting send nothing until a new query returns records.
     */
    private void showConditionView() {
        trade_detail_view.setVisibility(View.GONE);
        bulkOriginDetailView.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
        querConditionView.setVisibility(View.VISIBLE);
        resultMap.clear();
        cacheQueryParams = null;
    }

    /**
     * Places the given view in the side menu with a title and opens it.
     */
    private void showTipsView(View tipView, String title) {
        main_sidemenu.setContentView(tipView, true);
        main_sidemenu.setTitleText(title);
        main_sidemenu.showMenu();
    }

    /**
     * Closes this screen's side panel whenever the main menu opens.
     */
    @Override
    protected void onMainMenuShow() {
        super.onMainMenuShow();
        main_sidemenu.hiddenMenu();
    }

    /**
     * Records usage under this screen's module id with the action code given.
     */
    @Override
    public void saveUserAction(String action) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_HT", action);
    }

    // ---------------------------------------------------------------- 列表标题、排序与日期

    private void initTitles() {
        // Widths depend on the laid-out table width, so they are computed in a global layout
        // listener that removes itself.
        mHScrollViewAcc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHScrollViewAcc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The account columns share the width left after 85dp is reserved, one unit being
                // that width over 20.5. With 500px left, the account number column gets 5.2 × 500
                // / 20.5 ≈ 126px.
                double unit = Math.max(mHScrollViewAcc.getWidth() - MEBPublicUtils.dip2px(mContext, 85.0F), 0) / 20.5;
                double[] weights = {1.2, 5.2, 4.5, 3, 7};
                int[] titles = {R.string.query_serial_number, R.string.query_account_number, R.string.query_account_name,
                        R.string.query_currency, R.string.query_opening_bank};
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                for (int i = 0; i < titles.length; i++) {
                    accWidth[i] = (int) (weights[i] * unit);
                    // Every title except the first, the serial number, can be tapped to sort.
                    models.add(cell(getString(titles[i]), i > 0, accWidth[i]));
                }
                mHScrollViewAcc.setTitleData(models, ACC_LIST_HEADER_SIZE);
            }
        });
        mHScrollViewResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The result table may be laid out before it has any width, so this listener stays
                // registered until a positive width arrives.
                if (mHScrollViewResult.getWidth() <= 0) {
                    return;
                }
                mHScrollViewResult.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Nine weights that sum to 21 split the full width. At 630px one unit is 30, so
                // the amount column is 75px.
                double unit = mHScrollViewResult.getWidth() / 21.0;
                double[] weights = {1.5, 2.2, 2.5, 2.5, 2.8, 2.8, 2.3, 1.8, 2.6};
                int[] titles = {R.string.today_trade_query_result_serial_number,
                        R.string.today_trade_query_result_customer_business_number,
                        R.string.today_trade_query_result_transaction_amount, R.string.today_trade_query_result_trade_balance,
                        R.string.today_trade_query_result_trading_hour, R.string.today_trade_query_result_reciprocal_account_no,
                        R.string.today_trade_query_result_reciprocal_account_name,
                        R.string.today_trade_query_result_business_type, R.string.today_trade_query_result_use};
                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                for (int i = 0; i < titles.length; i++) {
                    resultWidth[i] = (int) (weights[i] * unit);
                    // Only columns 0, 2 and 6 are sortable, matching the cases in resultSortCode.
                    models.add(cell(getString(titles[i]), i == 0 || i == 2 || i == 6, resultWidth[i]));
                }
                mHScrollViewResult.setTitleData(models, RESULT_LIST_HEADER_SIZE);
            }
        });
    }

    /**
     * Shared by titles and rows; isClick marks a title as sortable.
     */
    private static MEBHorVerScrollViewModel cell(String title, boolean isClick, int width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        return model;
    }

    /** 账户列：1账号、2户名、3币种、4开户行；排序码 1账号、2户名、3开户行、4币种 */
    private static String accountSortCode(int col) {
        // Column 0, the serial number, is not sortable and falls to the empty default.
        switch (col) {
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "4";
            case 4:
                return "3";
            default:
                return "";
        }
    }

    /** 结果列：0序号、2交易金额、6对方户名 */
    private static String resultSortCode(int col) {
        // Columns other than 0, 2 and 6 give an empty sort code.
        switch (col) {
            case 0:
                return "01";
            case 2:
                return "02";
            case 6:
                return "03";
            default:
                return "";
        }
    }

    /**
     * Each pop starts at the current start or end date and writes every change straight back to
     * that date and its button.
     */
    private MEBSetDatePopView buildDatePop(final boolean isStart) {
        MEBSetDatePopView pop = new MEBSetDatePopView(mContext);
        pop.setDate(isStart ? mStartDate : mEndDate);
        pop.setListenter(new MEBSetDatePopView.onDateChangedListener() {
            @Override
            public void setYear(int year) {
                change(Calendar.YEAR, year);
            }

            @Override
            public void setMonth(int month) {
                // Calendar months are 0-based, so the month from the pop is lowered by one: 3
                // becomes Calendar index 2.
                change(Calendar.MONTH, month - 1);
            }

            @Override
            public void setDay(int day) {
                change(Calendar.DAY_OF_MONTH, day);
            }

            private void change(int field, int value) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(isStart ? mStartDate : mEndDate);
                // Each field is set alone on the current date, so Calendar's lenient rollover
                // applies: on the 31st, choosing a 30-day month moves the date to the first day of
                // the following month.
                calendar.set(field, value);
                // Only the date and its button change here; the range rules are applied by
                // checkDate when a query is made.
                if (isStart) {
                    mStartDate = calendar.getTime();
                    btn_start_date.setText(format.format(mStartDate));
                } else {
                    mEndDate = calendar.getTime();
                    btn_end_date.setText(format.format(mEndDate));
                }
            }
        });
        return pop;
    }

    /** 只关心其中几个回调的列表点击监听 */
    private static class ItemClickAdapter implements MEBHorVerScrollView.onItemClickListener {
        /**
         * Every callback is empty, so the listeners above override only the ones they need.
         */
        @Override
        public void onHScrollViewItemClick(int index, View view) {
        }

        @Override
        public void onAscending(int col, View arrow) {
        }

        @Override
        public void onDescending(int col, View arrow) {
        }

        @Override
        public void onCheckedChanged(int position, boolean isChecked) {
        }

        @Override
        public void onItemClick(int position) {
        }
    }
}
