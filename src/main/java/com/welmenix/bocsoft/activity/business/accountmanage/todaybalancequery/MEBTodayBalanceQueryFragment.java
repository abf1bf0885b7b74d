/*
 * Drives a two-screen Android flow for querying today's balances: it loads the operator's account
 * list into a checkable table, takes up to ten picks, and fetches their current balances into a
 * second table. Each server call goes through one of two services with a request code, and the
 * reply comes back to onTaskSuccess or onTaskFault, which switch on that code to update tables,
 * lists and flags. Picks are kept as row indices into whichever account list is on screen, so the
 * filtered flag decides which list they index. Sorting, filtering and the per-currency summary
 * each send a new request rather than working on local data.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.todaybalancequery;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceSumQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceSumQueryResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.todaybalancequery.MEBTodayBalanceQueryService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.accountmanger.common.MEBAccountScreenView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBSelectedAccountView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理模块-账户当日余额查询 (查询) MEBTodayBalanceQueryFragment
 */
public class MEBTodayBalanceQueryFragment extends MEBBaseFragment implements
        View.OnClickListener {

    /**
     * Root view inflated in onCreateView; initView looks up every other widget in it, so
     * onCreateView must run before initView.
     */
    private View contentView;
    private RelativeLayout rl_today_balance_query_condition;
    private RelativeLayout rl_today_balance_query_result;
    private LinearLayout ll_selected_account_browse;
    private TextView account_query_reset;
    private Button btn_account_query_btn;
    private Button btn_return_account_query;
    private MEBHorVerScrollView hvsv_account_list;
    private MEBHorVerScrollView hvsv_account_query_result_list;
    private TextView tv_selected_acc_count;
    private TextView tv_account_query_sum_detail;
    private TextView tv_collect_info;

    private MEBSideMenuWithTitleView side_scroll_menu;
    private TextView tv_most_selected_acc_count;

    private TextView head_message;
    private TextView foot_message;

    private Context mContext;

    // 存放查询结果
    private List<MEBEntAcqTodayBalanceQueryResultsModel.MEBAccountResModelPack> todayBalanceList;
    /**
     * Per-currency totals of current balance and of available balance from the summary reply;
     * showCollInfoSlidMenu pairs the two lists by index.
     */
    private List<MEBEntAcqTodayBalanceSumQueryResultsModel.MEBAmountAllBalListResModelPack> amountAllBalBeanList;
    private List<MEBEntAcqTodayBalanceSumQueryResultsModel.MEBAmountAvaBalListResModelPack> amountAvaBalBeanList;

    /**
     * Request codes passed to the services and matched in onTaskSuccess and onTaskFault to tell
     * the four replies apart.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY = 1;
    private final int RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE = 2;
    private final int RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE_SUM = 3;
    private final int RESULT_CODE_ACCOUNT_QUERY_FILTER = 4;
    /**
     * Caps the account table's checkboxes and is also formatted into the "at most N accounts" hint
     * in initData.
     */
    private final int ACC_MAX_SELECT_COUNT = 10;// 选择最多账户数
    private List<String> currencyCodeList;// 币种代码List
    /**
     * Column widths in pixels, worked out once from the two tables' measured widths in
     * initHorVerScrollViewWid; they stay 0 until then.
     */
    private int CONDITION_QUERY_SERIAL_NUMBER;
    private int CONDITION_ACCOUNT_LABEL;
    private int CONDITION_ACCOUNT_NAME;
    private int CONDITION_QUERY_CURRENCY;
    private int CONDITION_QUERY_OPENING_BANK;
    private int RESULT_ACCOUNT_NUM;
    private int RESULT_ACCOUNT_NAME;
    private int RESULT_CURRENCY;
    private int RESULT_CURRENT_BALANCE;
    private int RESULT_AVAILABLE_BALANCE;
    private int RESULT_OVER_DRAFT;
    private int RESULT_AVAILABLE_OVER_DRAFT;
    private int RESULT_QUERY_TIME;
    private int RESULT_QUERY_OPENING_BANK;

    /**
     * Column counts for the tables. The condition title row has 5 columns, while
     * setConditionContentData loops size + 1 over CONDITION_CONTENT_COUNT, which also gives 5
     * cells per row. ACCOUNT_*_FIX_NUM is passed as the fixNum argument of the table views.
     */
    private final int CONDITION_CONTENT_COUNT = 4;
    private final int CONDITION_TITLE_COUNT = 5;
    private final int ACCOUNT_CONDITION_FIX_NUM = 2;
    private final int QUERY_RESULT_TITLE_COUNT = 9;// 查询结果标题个数
    private final int ACCOUNT_RESULT_FIX_NUM = 2;
    private final int ACCOUNT_LIST_CONDATION_TITLE_DATA_FLAG = 1;
    private final int ACCOUNT_LIST_RESULT_TITLE_DATA_FLAG = 2;

    /**
     * Sort direction values sent as composFlag; an empty string goes out when no direction has
     * been chosen.
     */
    private final String DESC = "1";// 降序
    private final String ASC = "0";// 升序
    /**
     * Sort-column codes for the account list, sent as composite; resetAccOrderType produces the
     * same values from column positions.
     */
    private final String CONDITION_ACC_NUM = "1";// 账号
    private final String CONDITION_ACC_NAME = "2";// 户名
    private final String CONDITION_ACC_BANK = "3";// 开户行
    private final String CONDITION_ACC_CURRENCY = "4";// 币种名称

    /**
     * Sort-column codes for the balance result, sent as composite; resetResultAccOrderType
     * produces the same values from column positions.
     */
    private final String RESULT_ACC_NUM = "0";// 账号
    private final String RESULT_ACC_CURRENCY = "1";// 币种名称
    private final String RESULT_ACC_CURRENT_BALANCE = "2";// 当期余额
    private final String RESULT_ACC_AVAILABLE_BALANCE = "3";// 可用余额
    private final String RESULT_ACC_NAME = "4";// 户名
    private final String RESULT_ACC_OPENING_BANK = "5";// 开户行
    /**
     * Account type removed from the account list reply before it is shown or can be picked.
     */
    private final String ACC_TYPE_05 = "05";

    private MEBAccountCommonService mMEBAccountCommonService;

    /**
     * True after a filter reply and false after a full account-list reply; it decides whether
     * selectedDatas indexes screenQueryAccountList or queryAccountList, and whether a re-sort
     * repeats the filter.
     */
    private boolean isFilteredState = false;// 是否是过滤后的结果
    private MEBAccountScreenView mebAccountScreenView;
    private MEBSelectedAccountView mebSelectedAccountView;

    // 账户列表筛选条件
    private String filterAccountName;
    /**
     * Kept so that a sort applied to filtered results can send the same filter again through
     * getEntAcqFilter.
     */
    private String filterAccountNo;
    private String filterCurrency;

    /**
     * Row positions checked in the account table, read back from hvsv_account_list on each
     * checkbox change; it is cleared whenever the table gets new rows, so old positions never
     * point into a new list.
     */
    private List<Integer> selectedDatas = new ArrayList<Integer>();
    private MEBTodayBalanceQueryService mMEBTodayBalanceQueryService;
    private MEBEntOprAccountQueryListParamsModel oprAccountQueryListParams;// 操作员帐户查询列表
    // param

    private MEBEntAcqTodayBalanceQueryParamsModel acqTodayBalanceQueryParams;
    // 存放查询账户List
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> queryAccountList;
    // 存放筛选账户List
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> screenQueryAccountList;

    /**
     * Current sort column and direction shared by account-list, filter and balance requests; the
     * query button and onHiddenChanged clear both to "".
     */
    private String mComposite;
    private String mComposFlag;
    /**
     * initData sets page "0" and size "50"; every balance query sends these values.
     */
    private String mCurrentPage;
    private String mPageSize;
    /**
     * Account ids of the picked rows, rebuilt by the query button and reused when the result table
     * is re-sorted.
     */
    private List<String> mAccountIdList;

    // 流水号用于获取余额合计
    private String regSeq;

    // 表格单元格对象
    private MEBHorVerScrollViewModel contentModel;

    // 表格内容是否全部可点击 设置为全部可点击
    private boolean[] contentCheckArrays;
    /**
     * Widths for the condition and result table cells, set from the width fields in onTaskSuccess
     * and reused by later redraws.
     */
    private int[] contentWidsArray;
    private int[] resultWidsArray;

    // 已选账户列表
    private SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> selectedList;

    /**
     * Result-table header callbacks: a sort arrow maps the column to a composite code and runs the
     * balance query again with the same accounts. For column 8 (opening bank) the two arrows send
     * the opposite direction from the other columns, so descending there sends ASC and ascending
     * sends DESC.
     */
    private MEBHorVerScrollView.onItemClickListener mResultItemClickListener = new MEBHorVerScrollView.onItemClickListener() {

        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onHScrollViewItemClick(int position, View view) {
        }

        @Override
        public void onDescending(int position, View view) {
            // composite is set first, so the request built in getEntAcqTodayBalanceQueryNet
            // carries the new column.
            resetResultAccOrderType(position);
            if (position == 8) {
                mComposFlag = ASC;
            } else {
                mComposFlag = DESC;
            }
            // isResultOrder keeps the current rows on screen while the sorted reply loads, instead
            // of clearing the table.
            isResultOrder = true;
            getEntAcqTodayBalanceQueryNet();
        }

        @Override
        public void onAscending(int position, View view) {
            resetResultAccOrderType(position);
            if (position == 8) {
                mComposFlag = DESC;
            } else {
                mComposFlag = ASC;
            }
            isResultOrder = true;
            getEntAcqTodayBalanceQueryNet();
        }

        @Override
        public void onCheckedChanged(int position, boolean isChecked) {

        }

    };

    /**
     * Account-table callbacks: checkbox changes refresh the selected count, and sort arrows ask
     * the server for the list again in the new order.
     */
    private MEBHorVerScrollView.onItemClickListener mConditionItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onHScrollViewItemClick(int position, View view) {

        }

        @Override
        public void onCheckedChanged(int position, boolean isChecked) {
            // selectedDatas is replaced by the view's own list, so the count and later lookups
            // always follow what the table reports as checked.
            saveUserAction("AP_AM_TB_BM001");
            selectedDatas = hvsv_account_list.getSelectedData();
            // When the view reports an unchecked box while exactly ten rows are selected, the
            // limit message is shown and the counter is left unchanged; in every other case the
            // counter is redrawn.
            if (selectedDatas.size() == ACC_MAX_SELECT_COUNT && !isChecked) {
                showMessage(
                        "head",
                        mContext.getResources().getString(
                                R.string.query_more_query_num));
            } else {
                setSelectedAccCount();
            }
        }

        @Override
        public void onDescending(int position, View view) {
            // Sorting the account table goes to the server; with the filtered flag set it repeats
            // the last filter, otherwise it reloads the full list. Either reply clears the current
            // picks.
            resetAccOrderType(position);
            mComposFlag = "1";
            accountListSort();
        }

        @Override
        public void onAscending(int position, View view) {
            resetAccOrderType(position);
            mComposFlag = "0";
            accountListSort();
        }
    };
    // 账户当日余额查询(查询)
    private final int DEFAULT_INTERFACE_CODE = -1;
    /**
     * Marks that the balance query is in flight, so closing the loading dialog can be logged; both
     * the success and the failure path for that request set it back to the default.
     */
    private int runInterfaceString = DEFAULT_INTERFACE_CODE;
    private final int TODAY_BAL_QUERY = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_today_balance_query,
                container, false);
        return contentView;
    }

    /**
     * Services get this fragment as the second argument, and their replies arrive in onTaskSuccess
     * and onTaskFault below.
     */
    @Override
    protected void initActivity() {
        mContext = getActivity();
        mMEBTodayBalanceQueryService = new MEBTodayBalanceQueryService(
                mContext, this);
        mMEBAccountCommonService = new MEBAccountCommonService(mContext, this);
    }

    @Override
    protected void initView() {
        // 条件界面
        rl_today_balance_query_condition = (RelativeLayout) contentView.findViewById(R.id.rl_today_balance_query_condition);
        // 结果界面
        rl_today_balance_query_result = (RelativeLayout) contentView.findViewById(R.id.rl_today_balance_query_result);
        ll_selected_account_browse = (LinearLayout) contentView.findViewById(R.id.ll_selected_account_browse);
        account_query_reset = (TextView) contentView.findViewById(R.id.account_query_reset);
        btn_account_query_btn = (Button) contentView.findViewById(R.id.btn_account_query_btn);
        btn_return_account_query = (Button) contentView.findViewById(R.id.bt_top_left);
        hvsv_account_list = (MEBHorVerScrollView) contentView.findViewById(R.id.hvsv_account_list);
        hvsv_account_query_result_list = (MEBHorVerScrollView) contentView.findViewById(R.id.hvsv_account_query_result_list);

        tv_selected_acc_count = (TextView) contentView.findViewById(R.id.tv_selected_acc_count);
        tv_account_query_sum_detail = (TextView) contentView.findViewById(R.id.tv_account_query_sum_detail);
        tv_collect_info = (TextView) contentView.findViewById(R.id.tv_collect_info);
        side_scroll_menu = (MEBSideMenuWithTitleView) contentView.findViewById(R.id.side_scroll_menu);
        tv_most_selected_acc_count = (TextView) contentView.findViewById(R.id.tv_most_selected_acc_count);
        head_message = (TextView) contentView.findViewById(R.id.head_message);
        foot_message = (TextView) contentView.findViewById(R.id.foot_message);
    }

    /**
     * Uses the side menu's window token to dismiss the soft keyboard before the menu is hidden.
     */
    private void hiddKeyBoard() {
        // 隐藏键盘
        InputMethodManager manger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manger.hideSoftInputFromWindow(side_scroll_menu.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Sets up the lists and sort state, then starts the first account-list request; the table
     * titles and widths are filled in when that request returns.
     */
    @Override
    protected void initData() {
        // Only the account table has checkboxes, capped at ACC_MAX_SELECT_COUNT; the result table
        // has them turned off.
        hvsv_account_list.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        hvsv_account_list.setSelectButtonEnable(true);
        hvsv_account_query_result_list.setCheckBoxEnable(false, 0);
        queryAccountList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
        screenQueryAccountList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
        todayBalanceList = new ArrayList<MEBEntAcqTodayBalanceQueryResultsModel.MEBAccountResModelPack>();
        currencyCodeList = new ArrayList<String>();

        // 设置排序类型
        mComposite = "";
        mComposFlag = "";
        mCurrentPage = "0";
        mPageSize = "50";

        mAccountIdList = new ArrayList<String>();

        tv_most_selected_acc_count.setText(String.format(mContext
                .getResources().getString(
                        R.string.tip_toady_trade_query_most_selected_acc),
                ACC_MAX_SELECT_COUNT));
        tv_selected_acc_count.setText(String.format(mContext.getResources()
                .getString(R.string.tip_toady_trade_query_selected_acc), 0));
        getRSEntOprAccountQueryListNet();
    }

    @Override
    protected void setListener() {
        // Logs a cancel action only when the user closes the loading dialog while the balance
        // query is the request in flight.
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {
            @Override
            public void onLoadingClick(boolean isColose) {
                if (isColose && runInterfaceString == TODAY_BAL_QUERY) {
                    saveUserAction("AP_AM_TB_BC001");
                }
            }
        });

        btn_account_query_btn.setOnClickListener(this);
        btn_return_account_query.setOnClickListener(this);
        account_query_reset.setOnClickListener(this);
        ll_selected_account_browse.setOnClickListener(this);
        hvsv_account_list.setOnItemClickListener(mConditionItemClickListener);
        // The filter panel is created on first use and reused afterwards; the currency choices are
        // pushed again on every open, because each account-list reply rebuilds currencyCodeList.
        hvsv_account_list
                .setOnSelectButtonListener(new MEBHorVerScrollView.onSelectButtonListener() {
                    @Override
                    public void onClick() {
                        saveUserAction("AP_AM_TB_BT006");
                        if (mebAccountScreenView == null) {
                            mebAccountScreenView = new MEBAccountScreenView(
                                    mContext);
                            mebAccountScreenView
                                    .setBaseFragment(MEBTodayBalanceQueryFragment.this);
                        }
                        mebAccountScreenView.setCurrenyDatas(currencyCodeList);
                        showSlidMenu(
                                mebAccountScreenView,
                                true,
                                R.string.today_trade_query_fragment_account_screen);
                    }
                });
        hvsv_account_query_result_list
                .setOnItemClickListener(mResultItemClickListener);
        tv_collect_info.setOnClickListener(this);
    }

    /**
     * Handles the selected-accounts preview, reset, query, back to conditions, and the summary
     * request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_selected_account_browse: // 已选中账户查看
                if (selectedDatas.size() == 0) {
                    showMessage("head", mContext.getResources()
                            .getString(R.string.toast_no_account_select));
                } else {
                    if (mebSelectedAccountView == null) {
                        mebSelectedAccountView = new MEBSelectedAccountView(
                                mContext);
                    }
                    // Row positions from selectedDatas are turned into account records from the
                    // list now on screen, and stored under keys 0..n-1 in pick order for the
                    // preview panel.
                    selectedList = new SparseArray<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();

                    if (isFilteredState) {
                        selectedList.clear();

                        for (int i = 0; i < selectedDatas.size(); i++) {
                            MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack resultModelPack = screenQueryAccountList.get(selectedDatas.get(i));
                            selectedList.append(i, resultModelPack);
                        }
                        mebSelectedAccountView.updateViewData(selectedList);
                    } else {
                        selectedList.clear();

                        for (int i = 0; i < selectedDatas.size(); i++) {
                            MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack resultModelPack = queryAccountList.get(selectedDatas.get(i));
                            selectedList.append(i, resultModelPack);
                        }
                        mebSelectedAccountView.updateViewData(selectedList);
                    }

                    showSlidMenu(mebSelectedAccountView, true,
                            R.string.selected_acc_number);
                }
                break;
            case R.id.account_query_reset: // 账户查询条件重置
                saveUserAction("AP_AM_TB_BT001");
                accQueryReset();
                break;
            case R.id.btn_account_query_btn:// 账户查询条件查询
                saveUserAction("AP_AM_TB_BT002");
                // Nothing is sent when no account is picked; the user gets a prompt instead.
                if (selectedDatas.size() > 0) {
                    showProgressDialog(mContext.getResources().getString(
                            R.string.net_loadding_data));
                    List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> queryList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
                    if (isFilteredState) {
                        queryList = screenQueryAccountList;
                    } else {
                        queryList = queryAccountList;
                    }
                    mAccountIdList.clear();
                    for (Integer selectedData : selectedDatas) {
                        // isOneAcc ends up true only when exactly one account is picked and its
                        // accountType is "08"; with two or more picks every pass sets it false. It
                        // later blanks the balances in the summary panel.
                        if (selectedDatas.size() == 1 && "08".equals(queryList.get(selectedData).accountType)) {//只选择了一个08类型账户
                            isOneAcc = true;
                        } else {//其他账户或选择了两个及以上账户
                            isOneAcc = false;
                        }
                        String accountId = queryList.get(selectedData).accountId;
                        mAccountIdList.add(accountId);
                    }
                    // A new query always starts unsorted, and isResultOrder false makes
                    // getEntAcqTodayBalanceQueryNet clear the old rows first.
                    mComposFlag = "";
                    mComposite = "";
                    isResultOrder = false;
                    getEntAcqTodayBalanceQueryNet();
                    // The number of picked accounts is shown on the result screen as soon as the
                    // request is sent.
                    tv_account_query_sum_detail.setText(selectedDatas.size()+"");
                } else {
                    showMessage("head", mContext.getResources().getString(
                            R.string.toast_no_account_select));
                }
                break;
            case R.id.bt_top_left: // 返回
                saveUserAction("AP_AM_TB_BT003");
                rl_today_balance_query_condition.setVisibility(View.VISIBLE);
                rl_today_balance_query_result.setVisibility(View.GONE);
                // The result table is scrolled back to its left edge, so the next result starts
                // from the first column.
                hvsv_account_query_result_list.scrollAllViewToLeft();
                break;
            case R.id.tv_collect_info: // 汇总信息
                saveUserAction("AP_AM_TB_BT004");
                // The summary is keyed by regSeq from the last balance reply; before any balance
                // query has returned, regSeq is still null.
                getEntAcqTodayBalanceSumQueryNet();
                break;
            default:
                break;
        }
    }

    /**
     * Re-requests the account list with the current mComposite/mComposFlag, keeping the filter if
     * one is active.
     */
    private void accountListSort() {
        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));
        if (isFilteredState) {// 过滤后排序
            getEntAcqFilter(filterAccountName, filterAccountNo, filterCurrency);
        } else {
            getRSEntOprAccountQueryListNet();
        }
    }

    /**
     * isOrder becomes true once the column widths and condition titles have been set, so that work
     * runs only once. isResultOrder tells a result-table sort apart from a new query.
     */
    private boolean isOrder = false;
    private boolean isResultOrder = false;

    /**
     * Any touch clears a visible inline message before the event goes on to the normal handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hidMessage();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Routes the message to the side menu's error display.
     */
    private void showMessage(String position, String msg) {
        side_scroll_menu.showErrorMessage(msg);
    }

    /**
     * Clears and hides one message per call: the foot message if it is visible, otherwise the head
     * message.
     */
    public void hidMessage() {
        if (foot_message.getVisibility() == View.VISIBLE) {
            foot_message.setText("");
            foot_message.setVisibility(View.INVISIBLE);
        } else if (head_message.getVisibility() == View.VISIBLE) {
            head_message.setText("");
            head_message.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据账户列表的列设置排序码
     *
     * @param position
     */

    private void resetAccOrderType(int position) {

        // Maps the account table's column positions to server codes. Position 0 is the serial
        // number column, whose title is not clickable, so it falls to "". For example, tapping
        // column 3 (currency) sends "4", which matches CONDITION_ACC_CURRENCY.
        switch (position) {
            case 1:// 账户
                mComposite = "1";
                break;
            case 2:// 户名
                mComposite = "2";
                break;
            case 3:// 币种名
                mComposite = "4";
                break;
            case 4:// 开户行
                mComposite = "3";
                break;
            default:
                mComposite = "";
                break;
        }
    }

    private void resetResultAccOrderType(int position) {

        // Maps result-table column positions to server codes. Columns 5 to 7 (overdraft and query
        // time) have non-clickable titles and fall to "". For example, column 1 (account name)
        // sends "4", the same as RESULT_ACC_NAME.
        switch (position) {
            case 0:// 账号
                mComposite = "0";
                break;
            case 1:// 户名
                mComposite = "4";
                break;
            case 2:// 币种名
                mComposite = "1";
                break;
            case 3:// 当期余额
                mComposite = "2";
                break;
            case 4:// 可用余额
                mComposite = "3";
                break;
            case 8:// 开户行
                mComposite = "5";
                break;
            default:
                mComposite = "";
                break;
        }
    }

    /**
     * Unchecks every row and sets the counter to 0, without touching the loaded lists or the
     * filter.
     */
    public void accQueryReset() {
        if (selectedDatas != null) {
            selectedDatas.clear();
            setSelectedAccCount();
        }

        if (hvsv_account_list != null) {
            hvsv_account_list.reset();

        }
    }

    /**
     * The list always starts with the localized "all" entry, and currency names are added after
     * it.
     */
    public void currencyCodeListReset() {
        currencyCodeList.clear();
        currencyCodeList.add(mContext.getResources().getString(R.string.all));
    }

    private void setSelectedAccCount() {
        tv_selected_acc_count.setText(String.format(mContext.getResources()
                .getString(R.string.tip_toady_trade_query_selected_acc),
                selectedDatas.size()));
    }

    /**
     * 获取账户列表数据
     */
    private void getRSEntOprAccountQueryListNet() {
        // Both the account-list and the filter request choose a function id from the operator's
        // segmentId: "5" or "6" gives one id, "4" gives another, and any other value leaves
        // functionId unset. currentOperatorInfo must already be filled in.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        oprAccountQueryListParams = new MEBEntOprAccountQueryListParamsModel();
        oprAccountQueryListParams.composite = mComposite;
        oprAccountQueryListParams.composFlag = mComposFlag;
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            oprAccountQueryListParams.functionId = "EF0101";
        } else if ("4".equals(segMentId)) {
            oprAccountQueryListParams.functionId = "EB010";
        }
        oprAccountQueryListParams.conversationId = MAGlobalConfig.conversationId;
        mMEBTodayBalanceQueryService.getEntOprAccountQueryList(
                oprAccountQueryListParams,
                MEBEntOprAccountQueryListResultsModel.class,
                RESULT_CODE_ACCOUNT_QUERY);
    }

    private boolean isOneAcc = false;

    /**
     * 账户当日余额查询
     */
    private void getEntAcqTodayBalanceQueryNet() {
        // Before the request, the result table is redrawn from todayBalanceList. On a new query
        // the list is cleared first, so the table empties and the click and width arrays are never
        // read. On a sort the old rows stay visible until the reply replaces them.
        runInterfaceString = TODAY_BAL_QUERY;
        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));
        if (!isResultOrder) {
            todayBalanceList.clear();
        }
        setResultContentData(todayBalanceList, contentCheckArrays,
                resultWidsArray, QUERY_RESULT_TITLE_COUNT,
                ACCOUNT_RESULT_FIX_NUM);

        acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsModel();
        acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;
        acqTodayBalanceQueryParams.composFlag = mComposFlag;
        acqTodayBalanceQueryParams.composite = mComposite;
        acqTodayBalanceQueryParams.currentPage = mCurrentPage;
        acqTodayBalanceQueryParams.pageSize = mPageSize;
        acqTodayBalanceQueryParams.accountIdList = mAccountIdList;

        mMEBTodayBalanceQueryService.getEntAcqTodayBalanceQuery(
                acqTodayBalanceQueryParams,
                MEBEntAcqTodayBalanceQueryResultsModel.class,
                RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE);

    }

    /**
     * 账户当日余额汇总查询
     */
    private void getEntAcqTodayBalanceSumQueryNet() {
        // Summary request; it sends only the query sequence number from the previous balance
        // reply.
        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));

        MEBEntAcqTodayBalanceSumQueryParamsModel params = new MEBEntAcqTodayBalanceSumQueryParamsModel();
        params.acqSeq = regSeq;
        mMEBTodayBalanceQueryService.getEntAcqTodayBalanceSumQuery(params,
                MEBEntAcqTodayBalanceSumQueryResultsModel.class,
                RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE_SUM);
    }

    /**
     * 条件过滤
     */
    @Override
    public void getEntAcqFilter(String accountName, String accountNo,
                                String currency) {
        // Filter request used by the filter panel. It clears the table's checks, closes the side
        // menu, saves the filter so a later sort can resend it, and carries the current sort
        // column and direction.
        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));
        hvsv_account_list.reset();// 筛选后重置
        side_scroll_menu.hiddenMenu();
        filterAccountName = accountName;
        filterAccountNo = accountNo;
        filterCurrency = currency;

        MEBEntAcqFilterParamsModel params = new MEBEntAcqFilterParamsModel();
        params.accountName = accountName;
        params.accountNo = accountNo;
        // The currency goes through MEBPublicUtils.getCurreny, the same helper this fragment uses
        // to turn codes into display names.
        params.currency = MEBPublicUtils.getCurreny(mContext, currency);
        params.composite = mComposite;
        params.composFlag = mComposFlag;
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            params.functionId = "EF0101";
        } else if ("4".equals(segMentId)) {
            params.functionId = "EB010";
        }
        params.conversationId = MAGlobalConfig.conversationId;
        mMEBAccountCommonService.getEntAcqFilter(params,
                MEBEntAcqFilterResultModel.class, RESULT_CODE_ACCOUNT_QUERY_FILTER);
    }

    /**
     * Every failure closes the loading dialog, and a server message is shown only when it is not
     * empty.
     */
    @Override
    public void onTaskFault(Message result) {
        Exception error = (Exception) result.obj;
        closeProgressDialog();
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:// 获取所有帐户列表
                if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                    showMessageDialog(error.getMessage());
                }
                // Even a failed first account-list load sets the column widths and condition
                // titles, so the table header still appears.
                if (!isOrder) {
                    this.initHorVerScrollViewWid();
                }
                break;
            case RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE:
                runInterfaceString = DEFAULT_INTERFACE_CODE;
                if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                    showMessageDialog(error.getMessage());
                }
                break;
            case RESULT_CODE_ACCOUNT_QUERY_FILTER:// 条件过滤
                if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                    showMessageDialog(error.getMessage());
                }
                break;
            case RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE_SUM:// 账户当日余额累加
                if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                    showMessageDialog(error.getMessage());
                }
                break;
            // Any other failed request falls through here: the loading dialog closes and no
            // message is shown.
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        closeProgressDialog();
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY:// 获取所有帐户列表
                // Widths are read from the two tables only on the first reply, once the views have
                // been laid out.
                if (!isOrder) {
                    this.initHorVerScrollViewWid();
                }
                isFilteredState = false;

                MEBEntOprAccountQueryListResultsModel resultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = resultsModel.mQuery;

                // 去掉05类型账户
                int i;
                // Removes type-05 accounts from the reply list itself. The i-- after a removal
                // re-checks the element that moved into slot i; for [05, 05, 01], both 05 entries
                // are removed and [01] is left.
                for (i = 0; i < resultList.size(); i++) {
                    if (ACC_TYPE_05.equals(resultList.get(i).accountType)) {

                        resultList.remove(i);
                        i--;

                    }
                }
                queryAccountList = resultList;

                // On an empty list the code stops here: the table keeps its previous rows, and the
                // selection and currency list are not rebuilt.
                if (queryAccountList.size() == 0) {
                    showMessageDialog(mContext.getResources().getString(
                            R.string.no_match_query_record));
                    break;
                }

                contentCheckArrays = new boolean[]{true, true, true, true,
                        true};
                contentWidsArray = new int[]{CONDITION_QUERY_SERIAL_NUMBER,
                        CONDITION_ACCOUNT_LABEL, CONDITION_ACCOUNT_NAME,
                        CONDITION_QUERY_CURRENCY, CONDITION_QUERY_OPENING_BANK};
                // The selection is cleared before new rows go in, because the old positions would
                // point into a different list.
                clearSelectedAccount();
                setConditionContentData(resultList, contentCheckArrays,
                        contentWidsArray, CONDITION_CONTENT_COUNT,
                        ACCOUNT_CONDITION_FIX_NUM);
                hvsv_account_list.setSelection(0);

                currencyCodeListReset();
                // Builds the currency filter choices in first-seen order with duplicates dropped:
                // codes whose names come out as A, B, A give [all, A, B].
                for (i = 0; i < resultList.size(); i++) {
                    String currencyCode = resultList.get(i).currencyCode;
                    String name = MEBPublicUtils.getCurreny(mContext,
                            currencyCode);
                    if (!currencyCodeList.contains(name)) {
                        currencyCodeList.add(name);
                    }
                }

                break;
            case RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE:// 账户当日余额查询
                runInterfaceString = DEFAULT_INTERFACE_CODE;
                closeProgressDialog();
                // Result titles: columns 5 to 7 (overdraft, available overdraft, query time)
                // cannot be tapped to sort, and the other six can.
                boolean[] clickFlags = new boolean[]{true, true, true, true,
                        true, false, false, false, true};
                String[] content = new String[]{
                        mContext.getResources().getString(
                                R.string.query_account_number),// 账号
                        mContext.getResources().getString(
                                R.string.query_account_name),// 户名
                        mContext.getResources().getString(
                                R.string.currency),// 币种
                        mContext.getResources().getString(
                                R.string.query_result_current_balance),// 当期余额
                        mContext.getResources().getString(
                                R.string.query_result_available_balance),// 可用余额
                        mContext.getResources()
                                .getString(R.string.query_result_overdraft),
                        mContext.getResources().getString(
                                R.string.query_result_available_overdraft),
                        mContext.getResources().getString(
                                R.string.query_result_query_time),// 查询时间
                        mContext.getResources().getString(
                                R.string.query_opening_bank),// 开户行
                };
                int[] resultWids = new int[]{RESULT_ACCOUNT_NUM,
                        RESULT_ACCOUNT_NAME, RESULT_CURRENCY,
                        RESULT_CURRENT_BALANCE, RESULT_AVAILABLE_BALANCE,
                        RESULT_OVER_DRAFT, RESULT_AVAILABLE_OVER_DRAFT,
                        RESULT_QUERY_TIME, RESULT_QUERY_OPENING_BANK};
                setTitleData(clickFlags, content, resultWids,
                        QUERY_RESULT_TITLE_COUNT, ACCOUNT_LIST_RESULT_TITLE_DATA_FLAG,
                        ACCOUNT_RESULT_FIX_NUM);
                rl_today_balance_query_condition.setVisibility(View.GONE);
                rl_today_balance_query_result.setVisibility(View.VISIBLE);

                MEBEntAcqTodayBalanceQueryResultsModel model = (MEBEntAcqTodayBalanceQueryResultsModel) result.obj;
                // regSeq is kept so the summary request can refer to this query.
                regSeq = model.regSeq;
                if (todayBalanceList != null) {
                    todayBalanceList.clear();
                }
                // The old list is emptied before being replaced by the reply's list, and an empty
                // reply still switches to the result screen and shows an empty table.
                todayBalanceList = model.accountList;
                if (todayBalanceList.size() == 0) {
                    showMessageDialog(mContext.getResources().getString(
                            R.string.no_match_query_record));
                }
                contentCheckArrays = new boolean[]{true, true, true, true,
                        true, true, true, true, true};
                resultWidsArray = new int[]{RESULT_ACCOUNT_NUM,
                        RESULT_ACCOUNT_NAME, RESULT_CURRENCY,
                        RESULT_CURRENT_BALANCE, RESULT_AVAILABLE_BALANCE,
                        RESULT_OVER_DRAFT, RESULT_AVAILABLE_OVER_DRAFT,
                        RESULT_QUERY_TIME, RESULT_QUERY_OPENING_BANK,};
                setResultContentData(todayBalanceList, contentCheckArrays,
                        resultWidsArray, QUERY_RESULT_TITLE_COUNT,
                        ACCOUNT_RESULT_FIX_NUM);
                hvsv_account_query_result_list.scrollAllViewToLeft();

                break;
            case RESULT_CODE_ACCOUNT_QUERY_TODAY_BALANCE_SUM:// 账户当日余额累加
                closeProgressDialog();
                MEBEntAcqTodayBalanceSumQueryResultsModel resultModel = (MEBEntAcqTodayBalanceSumQueryResultsModel) result.obj;
                amountAllBalBeanList = new ArrayList<MEBEntAcqTodayBalanceSumQueryResultsModel.MEBAmountAllBalListResModelPack>();
                amountAvaBalBeanList = new ArrayList<MEBEntAcqTodayBalanceSumQueryResultsModel.MEBAmountAvaBalListResModelPack>();
                amountAllBalBeanList = resultModel.amountAllBalList;
                amountAvaBalBeanList = resultModel.amountAvaBalList;

                // A non-empty total-balance list opens the full summary panel; otherwise a panel
                // with only the divider and the account rows is shown.
                if (amountAllBalBeanList.size() != 0) {
                    showCollInfoSlidMenu();
                } else {
                    showEmptyCollInfoSlidMenu();
                }
                break;
            case RESULT_CODE_ACCOUNT_QUERY_FILTER:// 条件过滤
                closeProgressDialog();
                // The filter reply puts the screen in filtered state, so picks and re-sorts now
                // refer to screenQueryAccountList.
                isFilteredState = true;

                MEBEntAcqFilterResultModel filterModel = (MEBEntAcqFilterResultModel) result.obj;
                this.clearSelectedAccount();
                screenQueryAccountList.clear();
                screenQueryAccountList = filterModel
                        .parseResultToAccountQueryList();
                if (screenQueryAccountList.size() == 0) {
                    showMessageDialog(mContext.getResources().getString(
                            R.string.no_match_query_record));
                }
                //设置状态
                this.clearSelectedAccount();
                // Reuses the click flags and widths last assigned in onTaskSuccess for the
                // condition table; only the first five entries are read.
                this.setConditionContentData(screenQueryAccountList,
                        contentCheckArrays, contentWidsArray,
                        CONDITION_CONTENT_COUNT, ACCOUNT_CONDITION_FIX_NUM);
                hvsv_account_list.setSelection(0);
                break;
        }
    }

    // 第一次打开页面时，捕获并设置表格的宽（条件宽 和 查询结果宽）
    private void initHorVerScrollViewWid() {
        isOrder = true;
        // Column widths are fixed shares of each table's measured width; with conditionWid 1000
        // they are 100, 166, 200, 125, 250. The nine result shares add up to more than the full
        // width (1000 gives 1283), so the result table scrolls sideways. A width of 0 makes every
        // column 0.
        int conditionWid = hvsv_account_list.getWidth();
        int resultWid = hvsv_account_query_result_list.getWidth();

        // 帐户可选条件
        CONDITION_QUERY_SERIAL_NUMBER = conditionWid / 10;
        CONDITION_ACCOUNT_LABEL = conditionWid / 6;
        CONDITION_ACCOUNT_NAME = conditionWid / 5;
        CONDITION_QUERY_CURRENCY = conditionWid / 8;
        CONDITION_QUERY_OPENING_BANK = conditionWid / 4;

        // 当日帐户查询结果
        RESULT_ACCOUNT_NUM = resultWid / 7;
        RESULT_ACCOUNT_NAME = resultWid / 8;
        RESULT_CURRENCY = resultWid / 10;
        RESULT_CURRENT_BALANCE = resultWid / 5;
        RESULT_AVAILABLE_BALANCE = resultWid / 5;
        RESULT_OVER_DRAFT = resultWid / 8;
        RESULT_AVAILABLE_OVER_DRAFT = resultWid / 8;
        RESULT_QUERY_TIME = resultWid / 10;
        RESULT_QUERY_OPENING_BANK = resultWid / 6;

        // 账户列表条件标题
        boolean[] clickFlags = new boolean[]{false, true, true, true, true};
        String[] content = new String[]{
                mContext.getResources().getString(R.string.query_serial_number),// 序号
                mContext.getResources().getString(R.string.account_label),// 账号
                mContext.getResources().getString(R.string.query_account_name),// 户名
                mContext.getResources().getString(R.string.query_currency),// 币种
                mContext.getResources().getString(R.string.query_opening_bank),// 开户行
        };
        int[] conditionWids = new int[]{CONDITION_QUERY_SERIAL_NUMBER,
                CONDITION_ACCOUNT_LABEL, CONDITION_ACCOUNT_NAME,
                CONDITION_QUERY_CURRENCY, CONDITION_QUERY_OPENING_BANK};
        setTitleData(clickFlags, content, conditionWids,
                CONDITION_TITLE_COUNT, ACCOUNT_LIST_CONDATION_TITLE_DATA_FLAG,
                ACCOUNT_CONDITION_FIX_NUM);

    }

    /**
     * 展示汇总信息
     */
    @SuppressWarnings("deprecation")
    public void showCollInfoSlidMenu() {
        // The summary panel takes half the screen width. It lists one row per currency, then a
        // divider, then the queried accounts.
        LinearLayout view = (LinearLayout) View.inflate(mContext,
                R.layout.view_acc_query_collect_info, null);
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels / 2,
                LinearLayout.LayoutParams.FILL_PARENT);
        view.setLayoutParams(collSlidlayoutParams);

        LinearLayout ll_acc_coll_info = (LinearLayout) view
                .findViewById(R.id.ll_acc_coll_info);
        LinearLayout ll_acc_info_currency = (LinearLayout) view.findViewById(R.id.ll_acc_info_currency);

        // Available balance rows are matched to total balance rows by index, and the available
        // amount is filled in only when both rows at that index have the same currency.
        for (int position = 0; position < amountAllBalBeanList.size(); position++) {
            LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.item_acc_query_collect_info, null);
            TextView tv_coll_currency = (TextView) currencyView.findViewById(R.id.tv_coll_currency);
            TextView tv_coll_all_bal = (TextView) currencyView.findViewById(R.id.tv_coll_all_bal);
            TextView tv_coll_ave_bal = (TextView) currencyView.findViewById(R.id.tv_coll_ave_bal);

            tv_coll_currency.setText(MEBPublicUtils.getCurreny(mContext,
                    amountAllBalBeanList.get(position).getCurrency()));
            // 只选择了一个08类型账户时不显示余额
            if (isOneAcc) {
                tv_coll_all_bal.setText("");
                tv_coll_ave_bal.setText("");

            } else {
                tv_coll_all_bal.setText(MEBPublicUtils.transMoneyFormat(
                        amountAllBalBeanList.get(position).getAmount(),
                        amountAllBalBeanList.get(position).getCurrency()));
                if (amountAvaBalBeanList.get(position).getCurrency().equals(
                        amountAllBalBeanList.get(position).getCurrency())) {
                    tv_coll_ave_bal.setText(MEBPublicUtils.transMoneyFormat(
                            amountAvaBalBeanList.get(position).getAmount(),
                            amountAvaBalBeanList.get(position).getCurrency()));
                }

            }


            ll_acc_info_currency.addView(currencyView);
        }

        TextView fillView = new TextView(mContext);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                MEBPublicUtils.dip2px(mContext, 2));
        layoutParams.setMargins(0, MEBPublicUtils.dip2px(mContext, 15), 0,
                MEBPublicUtils.dip2px(mContext, 15));
        fillView.setLayoutParams(layoutParams);
        fillView.setBackgroundResource(R.color.dark_gray_bg);
        // The second setBackgroundResource call replaces the color, so the divider drawable is the
        // background that stays.
        fillView.setBackgroundResource(R.drawable.divider);
        ll_acc_info_currency.addView(fillView);

        // Adds one row per selected account that has a row in todayBalanceList, read in order.
        for (int i = 0; i < Math.min(selectedDatas.size(), todayBalanceList.size()); i++) {
            TableLayout accLayout = (TableLayout) View.inflate(mContext,
                    R.layout.view_acc_coll_info_acc_list, null);
            TextView accNum = (TextView) accLayout
                    .findViewById(R.id.tv_acc_coll_info_acc_num);
            TextView accName = (TextView) accLayout
                    .findViewById(R.id.tv_acc_coll_info_acc_name);
            accNum.setText(MEBStringUtil.getNRAAccount(
                    todayBalanceList.get(i).accountNo,
                    todayBalanceList.get(i).actSpecialFlag));
            accName.setText(todayBalanceList.get(i).accountName);
            ll_acc_coll_info.addView(accLayout);
        }
        showSlidMenu(view, true, R.string.collect_info);
    }

    /**
     * Fallback panel at full width with no currency rows. Account numbers are shown raw here,
     * while the other tables format them with getNRAAccount.
     */
    private void showEmptyCollInfoSlidMenu() {
        LinearLayout collectInfoView = (LinearLayout) View.inflate(mContext, R.layout.view_acc_query_collect_info, null);
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);

        collectInfoView.setLayoutParams(collSlidlayoutParams);

        LinearLayout ll_acc_coll_info = (LinearLayout) collectInfoView.findViewById(R.id.ll_acc_coll_info);

        TextView fillView = new TextView(mContext);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                MEBPublicUtils.dip2px(mContext, 2));
        layoutParams.setMargins(0, MEBPublicUtils.dip2px(mContext, 15), 0,
                MEBPublicUtils.dip2px(mContext, 15));
        fillView.setLayoutParams(layoutParams);
        fillView.setBackgroundResource(R.drawable.divider);
        ll_acc_coll_info.addView(fillView);

        for (int i = 0; i < Math.min(selectedDatas.size(), todayBalanceList.size()); i++) {
            TableLayout accLayout = (TableLayout) View.inflate(mContext, R.layout.view_acc_coll_info_acc_list, null);
            TextView accNum = (TextView) accLayout.findViewById(R.id.tv_acc_coll_info_acc_num);
            TextView accName = (TextView) accLayout.findViewById(R.id.tv_acc_coll_info_acc_name);
            accNum.setText(todayBalanceList.get(i).accountNo);
            accName.setText(todayBalanceList.get(i).accountName);
            ll_acc_coll_info.addView(accLayout);
        }

        showSlidMenu(collectInfoView, true, R.string.collect_info);
    }

    // 显示侧滑菜单
    public void showSlidMenu(View view, Boolean isRight, int titleRes) {
        // The title resource is formatted with the current number of picked accounts; for example,
        // with three picks a title pattern containing a count placeholder shows 3.
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(String.format(mContext.getResources()
                .getString(titleRes), selectedDatas.size()));
        side_scroll_menu.showMenu();
    }

    // 清空已选账户
    private void clearSelectedAccount() {
        // Empties the pick list and shows 0; the table's own checkbox state is not touched here.
        selectedDatas.clear();
        tv_selected_acc_count.setText(String.format(mContext.getResources()
                .getString(R.string.tip_toady_trade_query_selected_acc), 0));
    }

    /**
     * 设置条件 表格内容
     *
     * @param resultList
     * @param click
     * @param width
     * @param size
     * @param fixNum
     */
    public void setConditionContentData(
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList,
            boolean[] click, int[] width, int size, int fixNum) {
        // Builds one row per account with a serial number (1-based), the formatted account number,
        // a single-line name, the currency name and the branch. click and width must hold at least
        // size + 1 entries; an empty list reads neither.
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; i < resultList.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            for (int j = 0; j < size + 1; j++) {
                contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0:
                        contentModel.setTitle(i + 1 + "");
                        break;
                    case 1:
                        contentModel.setTitle(MEBStringUtil.getNRAAccount(
                                resultList.get(i).accountNumber,
                                resultList.get(i).actSpecialFlag));
                        break;
                    case 2:
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(resultList.get(i).accountName);
                        break;
                    case 3:
                        String curCode = resultList.get(i).currencyCode;
                        contentModel.setTitle(MEBPublicUtils.getCurreny(
                                mContext, curCode));
                        break;
                    case 4:
                        contentModel.setTitle(resultList.get(i).branchName);
                        break;
                }
                contentModel.setWidth(width[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);

        }

        hvsv_account_list.setContentData(contentList, fixNum);
    }

    /**
     * 查询结果 表格内容
     *
     * @param resultList
     * @param click
     * @param width
     * @param size
     * @param fixNum
     */
    public void setResultContentData(
            List<MEBEntAcqTodayBalanceQueryResultsModel.MEBAccountResModelPack> resultList,
            boolean[] click, int[] width, int size, int fixNum) {
        // Builds nine cells per balance record. The currency code read in column 2 is used to
        // format the four amount columns after it, so column order matters. A formatted amount
        // equal by == to the empty literal is shown as "-".
        List<MEBHorVerScrollViewModels> contentList = new ArrayList<MEBHorVerScrollViewModels>();
        for (int i = 0; i < resultList.size(); i++) {
            MEBHorVerScrollViewModels contentModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> modelList = new ArrayList<MEBHorVerScrollViewModel>();
            String curCode = "";
            for (int j = 0; j < size; j++) {
                contentModel = new MEBHorVerScrollViewModel();
                contentModel.setClick(click[j]);
                switch (j) {
                    case 0:// 账号
                        contentModel.setTitle(MEBStringUtil.getNRAAccount(
                                resultList.get(i).accountNo,
                                resultList.get(i).actSpecialFlag));
                        break;
                    case 1:// 户名
                        contentModel.setSingleLine(true);
                        contentModel.setTitle(resultList.get(i).accountName);
                        break;
                    case 2:// 币种
                        curCode = resultList.get(i).ATBModel.currency;
                        contentModel.setTitle(MEBPublicUtils.getCurreny(
                                mContext, curCode));
                        break;
                    case 3:
                        contentModel.setTitle(MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.allBal, curCode) == "" ? "-"
                                : MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.allBal,
                                curCode));
                        break;
                    case 4:
                        contentModel.setTitle(MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.avaBal, curCode) == "" ? "-"
                                : MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.avaBal,
                                curCode));
                        break;
                    case 5:
                        contentModel.setTitle(MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.creditQuota, curCode) == "" ? "-"
                                : MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.creditQuota,
                                curCode));
                        break;
                    case 6:
                        contentModel.setTitle(MEBPublicUtils.transMoneyFormat(
                                resultList.get(i).ATBModel.avlCreditQuota, curCode) == "" ? "-"
                                : MEBPublicUtils
                                .transMoneyFormat(
                                        resultList.get(i).ATBModel.avlCreditQuota,
                                        curCode));
                        break;
                    case 7:
                        contentModel.setTitle(resultList.get(i).ATBModel.queryDate);
                        break;
                    case 8:
                        contentModel.setTitle(resultList.get(i).bankName);
                        break;
                }
                contentModel.setWidth(width[j]);
                modelList.add(contentModel);
            }
            contentModels.setModels(modelList);
            contentList.add(contentModels);

        }
        hvsv_account_query_result_list.setContentData(contentList, fixNum);
    }

    /**
     * 标题
     *
     * @param click
     * @param title
     * @param width
     * @param size
     * @param dataFlag 1：条件 2：查询结果
     * @param fixNum
     */
    public void setTitleData(boolean[] click, String[] title, int[] width,
                             int size, int dataFlag, int fixNum) {
        // Builds the header row, then sends it to the condition table for dataFlag 1 or the result
        // table for dataFlag 2; any other value builds the row but shows nothing.
        List<MEBHorVerScrollViewModel> titleList = new ArrayList<MEBHorVerScrollViewModel>();
        for (int i = 0; i < size; i++) {
            MEBHorVerScrollViewModel titleModel = new MEBHorVerScrollViewModel();
            titleModel.setClick(click[i]);
            titleModel.setTitle(title[i]);
            titleModel.setWidth(width[i]);
            titleList.add(titleModel);
        }
        if (dataFlag == 1) {
            hvsv_account_list.setTitleData(titleList, fixNum);
        } else if (dataFlag == 2) {
            hvsv_account_query_result_list.setTitleData(titleList, fixNum);
        }

    }

    /**
     * 重新显示时重置条件界面并重新查询账户列表
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it returns to the condition screen, drops the
        // lists, picks, filter panel state and sort, and reloads the account list.
        if (!hidden) {// 显示状态

            if (rl_today_balance_query_condition.getVisibility() == View.GONE) {
                rl_today_balance_query_condition
                        .setVisibility(View.VISIBLE);
                rl_today_balance_query_result.setVisibility(View.INVISIBLE);
            }

            clearSelectedAccount();
            if (screenQueryAccountList != null) {
                screenQueryAccountList.clear();
            }
            if (queryAccountList != null) {
                queryAccountList.clear();
            }
            currencyCodeListReset();
            if (mebAccountScreenView != null) {
                mebAccountScreenView.actionReset();
            }

            // queryAccountList has just been cleared, so this empties the condition table without
            // reading the click or width arrays.
            setConditionContentData(queryAccountList, contentCheckArrays,
                    contentWidsArray, CONDITION_CONTENT_COUNT,
                    ACCOUNT_CONDITION_FIX_NUM);
            hvsv_account_list.reset();

            mComposite = "";
            mComposFlag = "";
            getRSEntOprAccountQueryListNet();
        }
    }

    @Override
    protected void onMainMenuShow() {
        // When the main menu opens, the keyboard is hidden and the side panel is closed, so the
        // two do not overlap.
        super.onMainMenuShow();
        if (side_scroll_menu != null) {
            hiddKeyBoard();
            side_scroll_menu.hiddenMenu();
        }
    }

    @Override
    public void saveUserAction(String funciton) {
        // Every action id is recorded under the module id "AP_AM_TB".
        BOCUserActionCollection.getInstance(mContext)
                .noteFuncitonByModuleId("AP_AM_TB", funciton);
    }
}
