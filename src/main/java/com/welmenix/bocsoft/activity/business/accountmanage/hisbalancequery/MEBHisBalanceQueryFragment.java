/*
 * Drives a two-screen historical balance query: a condition screen where the operator picks a date
 * range and checks accounts in a sortable, filterable account table, and a result screen that
 * shows daily balance rows for one selected account at a time. Account loading, filtering and
 * balance queries go through two service objects, each request tagged with a RESULT_CODE constant,
 * and replies are applied in onTaskSuccess or onTaskFault by switching on Message.what. The fields
 * mAccountList, mSelectAccount, mResSelectIndex, mCurrentPage and mRecordNumber are shared by the
 * list listeners, the request builders and those callbacks. Accounts must be selected before a
 * balance query, and paging relies on the totals stored from the previous reply. Column widths are
 * computed in layout callbacks and reused by the row builders so that headers and rows line up.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.hisbalancequery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntAcqFilterResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery.MEBEntAcqHisBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery.MEBEntAcqHisBalanceQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery.MEBEntAcqHisBalanceQueryResultsModel.MEBItemDetailListResModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery.MEBEntAcqHisBalanceQueryResultsModel.MEBListResModelPack;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.hisbalancequery.MEBHisBalanceQueryService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.log.MEBLog;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.accountmanger.common.MEBAccountScreenView;
import com.welmenix.bocsoft.views.accountmanger.common.MEBSelectedAccountView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBHorizontalText;
import com.welmenix.bocsoft.views.common.MEBHorizontalTextPointSelecter;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewTextPerform;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.boctools.bocutils.date.historybalance.MEBHistoryBalanceDateRange;
import com.welmenix.boctools.bocutils.date.historybalance.MEBHistoryBalanceDateRangeResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 历史余额查询
 * 
 */
public class MEBHisBalanceQueryFragment extends MEBBaseFragment {

    /** 起止日期按钮 */
    private Button btn_start_date, btn_end_date;

    /** 查看已选账户 */
    private LinearLayout ll_selected_account_browse;

    /** 查询条件布局、查询结果布局 */
    private RelativeLayout rl_today_balance_query_condition,
            rl_today_balance_query_result;

    /** 查询、返回按钮 */
    private Button btn_account_query_btn, btn_return_account_query;

    /** 最多可选账户数、已选账户数 */
    private TextView tv_most_selected_acc_count, tv_selected_acc_count;
    /** 账户横向ListView */
    private MEBHorizontalTextPointSelecter list_selected_account;

    /** 侧边菜单控件 */
    private MEBSideMenuWithTitleView hisbalance_sidemenu;
    /** 账户筛选侧边菜单 */
    private MEBAccountScreenView mebAccountScreenView;
    /** 已选账户侧边菜单 */
    private MEBSelectedAccountView mebSelectedAccountView;

    /**
     * Tapping this control runs actionReset, which clears the selection, dates, paging and sort
     * order but does not reload the account table.
     */
    private TextView account_query_reset;
    /** 查询结果总数 */
    private TextView tv_account_query_sum_detail;
    /** 参与汇总提示 */
    private TextView tv_collect_info;

    /**
     * This is the root view inflated in onCreateView. findView searches only inside it, so it must
     * be set before initView runs.
     */
    private View mContentView;
    /**
     * This is the host activity. The pull-up handler casts it to MEBBaseActivity, so the fragment
     * has to be attached to one.
     */
    private Context mContext;

    /**
     * These constants are the request tags passed to the services and read back as Message.what,
     * and each tag decides how its reply is applied. This one tags the account list load.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY = 1;
    /**
     * This tag marks the first balance query for an account; its reply replaces the stored pages
     * and the table rows.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE = 2;
    /**
     * This tag marks a filter request from the screening side menu; its reply replaces the account
     * table and switches on filter mode.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY_FILTER = 3;
    /**
     * This tag marks a next-page request; its reply is appended to the pages already stored.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_PAGE = 4;
    /**
     * This tag marks a pull-down refresh, which is handled like a first query and starts again
     * from offset 0.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_REFRESH = 5;
    /** 横向账户列表长度 */
    private final int ACC_LIST_HEADER_SIZE = 5;
    /** 横向历史余额列表长度 */
    private final int BALANCE_LIST_HEADER_SIZE = 2;
    /** 账户列表最大选择个数 */
    private final int ACC_LIST_SELECT_MAX = 10;

    /** 头部提示语 */
    private TextView tv_top_tips;
    /** 起始时间 */
    private Date mStartDate;
    /** 结束时间 */
    private Date mEndDate;
    /** 历史余额查询服务 */
    private MEBHisBalanceQueryService mHisBalanceQueryService;
    /** 默认每页显示50条 */
    private static final String DEFAULT_PAGESIZE = "50";
    private static final int DEFAULT_PAGESIZEE = 50;

    /**
     * This tag is used for the log traces of the selection index and the result counts.
     */
    private String TAG = MEBHisBalanceQueryFragment.class.getName();
    /** 记录总数 */
    private int mRecordNumber = 0;
    /** 账户id列表 */
    private List<String> mAccountIdList = new ArrayList<String>();
    /** 当前选中的账户 */
    private int mResSelectIndex = 0;
    /**
     * 组合序号 1：账号 2：账户名称 3：开户行 4：币种
     */
    private static final String ACC_COMPOSITE_ACCOTUNT = "1",
            ACC_COMPOSITE_BANK = "3", ACC_COMPOSITE_CURRENCY = "4",
            ACC_COMPOSITE_ACCOTUNTNAME = "2";
    /** 当前页，从0开始 */
    private int mCurrentPage;
    /** 每页显示条数 */
    private String mPageSize;
    /** 组合序号控制字段 */
    private String mComposite = ACC_COMPOSITE_ACCOTUNT;
    /** 组合序号排序方式 */
    private Boolean mComposFlag = false;
    /** 查询列表 */
    private MEBHorVerScrollView hvsv_account_list,
            hvsv_account_query_result_list;
    /** 账户列表数据 */
    private List<MEBEntOprAccountQueryListResultModelPack> mAccountList = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();
    /** 已选账户列表 */
    private SparseArray<MEBEntOprAccountQueryListResultModelPack> mSelectAccount = new SparseArray<MEBEntOprAccountQueryListResultModelPack>();
    /** 查询账户信息 */
    private MEBAccountCommonService mAccountCommonService;
    /** 历史余额数据列表 */
    private List<MEBListResModelPack> mResHistoryBalanceList = new ArrayList<MEBListResModelPack>();
    /** 币种数据列表 */
    private List<String> mCurrencyCodeList = new ArrayList<String>();
    /** 账户名称 */
    private String mAccountName;
    /** 账号 */
    private String mAccountNo;
    /** 币种 */
    private String mCurrency;
    /** 是否处于账户筛选结果中 */
    private Boolean isAccSelecting = false;

    /**
     * This method only inflates the layout. View lookup, listeners and data loading happen in
     * initView, setListener and initData, and all of them depend on mContentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_history_balance_query,
                container, false);
        return mContentView;
    }

    /**
     * Both services receive the host context and this fragment, the object whose onTaskSuccess and
     * onTaskFault switch on the request tags.
     */
    @Override
    protected void initActivity() {
        mContext = this.getActivity();
        mHisBalanceQueryService = new MEBHisBalanceQueryService(mContext, this);
        mAccountCommonService = new MEBAccountCommonService(mContext, this);
    }

    /**
     * Every control is looked up inside mContentView. The collect-info hint starts out hidden.
     */
    @Override
    protected void initView() {
        btn_start_date = (Button) findView(R.id.btn_start_date);
        btn_end_date = (Button) findView(R.id.btn_end_date);
        rl_today_balance_query_condition = (RelativeLayout) findView(R.id.rl_today_balance_query_condition);
        rl_today_balance_query_result = (RelativeLayout) findView(R.id.rl_today_balance_query_result);
        btn_account_query_btn = (Button) findView(R.id.btn_account_query_btn);
        btn_return_account_query = (Button) findView(R.id.bt_top_left);
        tv_selected_acc_count = (TextView) findView(R.id.tv_selected_acc_count);
        tv_most_selected_acc_count = (TextView) findView(R.id.tv_most_selected_acc_count);
        list_selected_account = (MEBHorizontalTextPointSelecter) findView(R.id.list_selected_account);
        ll_selected_account_browse = (LinearLayout) findView(R.id.ll_selected_account_browse);
        hisbalance_sidemenu = (MEBSideMenuWithTitleView) findView(R.id.hisbalance_sidemenu);
        account_query_reset = (TextView) findView(R.id.account_query_reset);
        tv_account_query_sum_detail = (TextView) findView(R.id.tv_account_query_sum_detail);
        tv_collect_info = (TextView) findView(R.id.tv_collect_info);
        tv_collect_info.setVisibility(View.GONE);
        tv_top_tips = (TextView) findView(R.id.tv_top_tips);
        // Both tables get their listeners and width callbacks here, before a layout pass measures
        // them.
        initAccListView();
        initResultListView();
    }

    /**
     * 初始化结果列表
     */
    private void initResultListView() {
        hvsv_account_query_result_list = (MEBHorVerScrollView) findView(R.id.hvsv_account_query_result_list);
        hvsv_account_query_result_list
                .setRefreshMode(3);
        hvsv_account_query_result_list
                .setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {
                    @Override
                    public void onPullUpToRefresh() {

                        // On pull-up, the code either reports that every record is already loaded
                        // or advances mCurrentPage before calling the request builder. The builder
                        // turns that counter into the next record offset.
                        if (isLoadAllRecord()) {
                            ((MEBBaseActivity) mContext)
                                    .showErrorDialog(mContext
                                            .getString(R.string.no_more_match_query_record));
                            // Even though no request is sent, this still ends the pull indicator
                            // and closes the progress dialog after 300 ms.
                            endRefresh(300);
                        } else {
                            mCurrentPage++;
                            getEntAcqHisBalanceQuery(
                                    RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_PAGE,
                                    mResSelectIndex);
                        }
                    }

                    @Override
                    public void onPullDownToRefresh() {
                        // Pull-down reloads the current account from offset 0, and its reply
                        // resets mCurrentPage to 0.
                        getEntAcqHisBalanceQuery(
                                RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_REFRESH,
                                mResSelectIndex);
                    }
                });

        hvsv_account_query_result_list
                .setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        // Taps on result rows are only recorded for usage statistics.
                        saveUserAction("AP_AM_HB_LC001");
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

                    @Override
                    public void onCheckedChanged(int position, boolean isChecked) {

                    }
                });

        hvsv_account_query_result_list.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener stays attached until the view reports a non-zero width,
                        // because a layout pass can run before the table has been measured.
                        int mHScrollViewAccWidth = hvsv_account_query_result_list
                                .getWidth();
                        if (mHScrollViewAccWidth > 0) {
                            hvsv_account_query_result_list
                                    .getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                        // Widths are recomputed only when the table is wider than 700 px. A
                        // narrower table keeps the previous resultItem values, which stay 0 until
                        // a wider layout has set them.
                        if (mHScrollViewAccWidth > 700) {

                            // The weights 4.5, 4.5, 4.5, 4.5 and 6 add up to 24, so the five
                            // columns share the width left after an 85 dp margin. Example: if the
                            // table is 1080 px and 85 dp is 255 px, idou is (1080 - 255) / 24 =
                            // 34.375, which gives 154 px for each of the first four columns and
                            // 206 px for the last.
                            double idou = (mHScrollViewAccWidth - MEBPublicUtils
                                    .dip2px(mContext, 85)) / 24.0;

                            resultItem.item1 = (int) (idou * 4.5);
                            resultItem.item2 = (int) (idou * 4.5);
                            resultItem.item3 = (int) (idou * 4.5);
                            resultItem.item4 = (int) (idou * 4.5);
                            resultItem.item5 = (int) (idou * 6);
                        }
                        // The header cells use the same resultItem widths that both balance row
                        // builders apply to every row, which keeps the columns aligned.
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        models.add(buildHScrollViewModel(R.string.query_date,
                                false, resultItem.item1));
                        models.add(buildHScrollViewModel(R.string.query_lstbal1,
                                false, resultItem.item2));
                        models.add(buildHScrollViewModel(R.string.query_todbal1,
                                false, resultItem.item3));
                        models.add(buildHScrollViewModel(R.string.query_ddramt,
                                false, resultItem.item4));
                        models.add(buildHScrollViewModel(R.string.query_dcramt,
                                false, resultItem.item5));
                        hvsv_account_query_result_list.setTitleData(models,
                                BALANCE_LIST_HEADER_SIZE);
                    }
                });

    }

    /**
     * 初始化账户列表
     */
    private void initAccListView() {
        // The account table gets check boxes with ACC_LIST_SELECT_MAX as their limit, plus the
        // select button that opens the screening side menu.
        hvsv_account_list = (MEBHorVerScrollView) findView(R.id.hvsv_account_list);
        hvsv_account_list.setCheckBoxEnable(true, ACC_LIST_SELECT_MAX);
        hvsv_account_list.setSelectButtonEnable(true);
        hvsv_account_list
                .setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }

                    @Override
                    public void onHScrollViewItemClick(int position, View view) {

                    }

                    @Override
                    public void onDescending(int position, View view) {
                        // A descending sort sends composFlag "1" in the next request. The column
                        // position chooses the sort key, and the tapped header view is stored as
                        // the table's tag.
                        mComposFlag = true;
                        resetAccOrderType(position);
                        hvsv_account_list.setTag(view);
                        // Outside a filter result, the whole account list is reloaded. Inside one,
                        // the last filter is sent again with the saved name, number and currency,
                        // so the new sort applies to the filtered set.
                        if (!isAccSelecting) {
                            getEntOprAccountQueryList();
                        } else {
                            getEntAcqFilter(mAccountName, mAccountNo, mCurrency);
                        }
                    }

                    @Override
                    public void onAscending(int position, View view) {
                        // The ascending case mirrors onDescending, except that composFlag is sent
                        // as "0".
                        mComposFlag = false;
                        resetAccOrderType(position);
                        hvsv_account_list.setTag(view);
                        if (!isAccSelecting) {
                            getEntOprAccountQueryList();
                        } else {
                            getEntAcqFilter(mAccountName, mAccountNo, mCurrency);
                        }
                    }

                    @Override
                    public void onCheckedChanged(int position, boolean isChecked) {
                        // Every check change updates mSelectAccount, including the select-all or
                        // select-none case, which arrives with a negative position.
                        saveUserAction("AP_AM_HB_BM001");
                        actionACCSelectedChange(position, isChecked);
                    }
                });

        hvsv_account_list
                .setOnSelectButtonListener(new MEBHorVerScrollView.onSelectButtonListener() {
                    @Override
                    public void onClick() {
                        saveUserAction("AP_AM_HB_BT004");
                        // The soft keyboard is hidden before the side menu slides in.
                        InputMethodManager manger = (InputMethodManager) mContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        manger.hideSoftInputFromWindow(
                                mContentView.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        // The screening view is created once and reused. Its currency choices are
                        // refreshed on every open from mCurrencyCodeList, which the last account
                        // list reply built.
                        if (mebAccountScreenView == null) {
                            mebAccountScreenView = new MEBAccountScreenView(
                                    mContext);
                            mebAccountScreenView
                                    .setBaseFragment(MEBHisBalanceQueryFragment.this);
                        }
                        mebAccountScreenView.setCurrenyDatas(mCurrencyCodeList);
                        hisbalance_sidemenu.setContentView(
                                mebAccountScreenView, true);
                        hisbalance_sidemenu
                                .setTitleText(mContext
                                        .getString(R.string.fragment_account_select));
                        hisbalance_sidemenu.showMenu();
                    }
                });

        hvsv_account_list.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed on its first call, so this table's widths are
                        // computed from the first reported width only.
                        hvsv_account_list.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        int mHScrollViewAccWidth = hvsv_account_list.getWidth();
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        // The weights 1, 4, 4.5, 3 and 8.3 add up to 20.8, so the columns fill the
                        // width left after 85 dp. Example: with 1080 px and 85 dp as 255 px, idou
                        // is about 39.66, giving widths of 39, 158, 178, 118 and 329 px.
                        double idou = (mHScrollViewAccWidth - MEBPublicUtils
                                .dip2px(mContext, 85)) / 20.8;
                        accListItem.item1 = (int) (1 * idou);
                        accListItem.item2 = (int) (4 * idou);
                        accListItem.item3 = (int) (4.5 * idou);
                        accListItem.item4 = (int) (3 * idou);
                        accListItem.item5 = (int) (8.3 * idou);
                        // The serial number header cannot be clicked. The other four headers can,
                        // and their positions 1 to 4 are what resetAccOrderType maps to sort keys.
                        models.add(buildHScrollViewModel(
                                R.string.query_serial_number, false,
                                accListItem.item1));
                        models.add(buildHScrollViewModel(
                                R.string.query_account_number, true,
                                accListItem.item2));
                        models.add(buildHScrollViewModel(
                                R.string.query_account_name, true,
                                accListItem.item3));
                        models.add(buildHScrollViewModel(R.string.query_currency,
                                true, accListItem.item4));
                        models.add(buildHScrollViewModel(
                                R.string.query_opening_bank, true,
                                accListItem.item5));
                        hvsv_account_list.setTitleData(models,
                                ACC_LIST_HEADER_SIZE);
                    }
                });

    }

    /**
     * 账户勾选状态变化，position小于0时表示全选/全不选
     * 
     * @param position
     * @param isChecked
     */
    protected void actionACCSelectedChange(int position, boolean isChecked) {
        // For select-all or select-none, the selection is rebuilt from the table's own checked
        // positions instead of being toggled one entry at a time.
        if (position < 0) {
            mSelectAccount.clear();
            if (isChecked) {
                List<Integer> selectPosition = hvsv_account_list
                        .getSelectedData();
                // Keys are row positions in mAccountList, so valueAt order follows the table
                // order. mResSelectIndex and the account strip both rely on that order.
                for (int pos : selectPosition) {
                    mSelectAccount.append(pos, mAccountList.get(pos));
                }
            }
            tv_selected_acc_count
                    .setText(String.format(
                            mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                                mSelectAccount.size()));
        } else {

            if (isChecked) {
                // Positions outside mAccountList are ignored. When a key is not the largest,
                // SparseArray.append falls back to a sorted insert, so rows checked out of order
                // still end up ordered by position.
                if (position >= 0 && mAccountList != null
                        && mAccountList.size() > position) {
                    mSelectAccount.append(position, mAccountList.get(position));
                }
            } else {
                // Removing a key that is not present leaves the selection unchanged.
                mSelectAccount.remove(position);
            }
            tv_selected_acc_count
                    .setText(String.format(
                            mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                                mSelectAccount.size()));
        }
    }

    /**
     * 设置 账户列表排序
     */
    protected void resetAccOrderType(int position) {
        // Positions follow the header order built in initAccListView: 1 is account number, 2 is
        // name, 3 is currency and 4 is bank. Currency and bank map to codes "4" and "3", and any
        // other position, such as the serial column 0, sends an empty sort key.
        switch (position) {
            case 1:
                mComposite = ACC_COMPOSITE_ACCOTUNT;
                break;
            case 2:
                mComposite = ACC_COMPOSITE_ACCOTUNTNAME;
                break;
            case 3:
                mComposite = ACC_COMPOSITE_CURRENCY;
                break;
            case 4:
                mComposite = ACC_COMPOSITE_BANK;
                break;
            default:
                mComposite = "";
                break;
        }
    }

    /**
     * 初始化日期及账户列表数据
     * 
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initData() {
        // Both dates start at the day before the current server time, so a fresh query covers a
        // single day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MEBAppContext.currentServerTime);
        calendar.add(Calendar.DATE, -1);
        mStartDate = mEndDate = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        btn_start_date.setText(format.format(mStartDate));
        btn_end_date.setText(format.format(mEndDate));
        mSetStartDatePopView = new MEBSetDatePopView(mContext);
        mSetStartDatePopView.setDate(mStartDate);
        // Each picker callback changes only one field of mStartDate and leaves the others as they
        // were. The picker's month is 1-based while Calendar's is 0-based, so picker month 3
        // becomes Calendar.MONTH 2, which is March.
        mSetStartDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        calendar.set(Calendar.YEAR, year);
                        mStartDate = calendar.getTime();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy/MM/dd");
                        btn_start_date.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        calendar.set(Calendar.MONTH, month - 1);
                        mStartDate = calendar.getTime();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy/MM/dd");
                        btn_start_date.setText(format.format(mStartDate));
                    }

                    @Override
                    public void setDay(int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mStartDate);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mStartDate = calendar.getTime();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy/MM/dd");
                        btn_start_date.setText(format.format(mStartDate));
                    }
                });

        // The end-date picker works the same way as the start-date picker, but it writes mEndDate
        // and btn_end_date.
        mSetEndDatePopView = new MEBSetDatePopView(mContext);
        mSetEndDatePopView.setDate(mEndDate);
        mSetEndDatePopView
                .setListenter(new MEBSetDatePopView.onDateChangedListener() {
                    @Override
                    public void setYear(int year) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndDate);
                        calendar.set(Calendar.YEAR, year);
                        mEndDate = calendar.getTime();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy/MM/dd");
                        btn_end_date.setText(format.format(mEndDate));
                    }

                    @Override
                    public void setMonth(int month) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndDate);
                        calendar.set(Calendar.MONTH, month - 1);
                        mEndDate = calendar.getTime();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy/MM/dd");
                        btn_end_date.setText(format.format(mEndDate));
                    }

                    @Override
                    public void setDay(int day) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mEndDate);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        mEndDate = calendar.getTime();
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy/MM/dd");
                        btn_end_date.setText(format.format(mEndDate));
                    }
                });

        // The first load uses an empty sort key and an ascending flag. mPageSize is the page size
        // string that every balance request sends.
        mComposite = "";
        mComposFlag = false;
        mCurrentPage = 0;
        mPageSize = DEFAULT_PAGESIZE;
        tv_most_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_most_selected_acc),
                ACC_LIST_SELECT_MAX));
        tv_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                0));

        // This is the first account load. Its reply fills the account table and the currency
        // choices.
        getEntOprAccountQueryList();
    }

    /** 起始时间 **/
    private MEBSetDatePopView mSetStartDatePopView;
    /** 结束时间 **/
    private MEBSetDatePopView mSetEndDatePopView;

    @Override
    protected void setListener() {
        // All the buttons share mClickListener, which dispatches on the view id.
        btn_start_date.setOnClickListener(mClickListener);
        btn_end_date.setOnClickListener(mClickListener);
        btn_account_query_btn.setOnClickListener(mClickListener);
        btn_return_account_query.setOnClickListener(mClickListener);
        ll_selected_account_browse.setOnClickListener(mClickListener);
        account_query_reset.setOnClickListener(mClickListener);

        list_selected_account.setOnItemClickListener(mHListItemClickListener);

        setLoadingOnClickListener(mLoadingClickListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            actionReset();
            hvsv_account_list.setContentData(null, 0);
            hvsv_account_list.reset();
            getEntOprAccountQueryList();
            showConditionView();
            isAccSelecting = false;
            setLoadingOnClickListener(mLoadingClickListener);
        }
    }

    /**
     * 点击监听
     */
    private MEBHorizontalText.MOnItemClickListener mHListItemClickListener = new MEBHorizontalText.MOnItemClickListener() {

        @Override
        public void setOnItemClickListener(View view, int position) {
            // Taps on positions beyond the number of selected accounts are ignored.
            saveUserAction("AP_AM_HB_BM001");
            if (mSelectAccount == null
                    || !(mSelectAccount.size() > position)) {
                return;
            }
            MEBLog.i(TAG, "old mResSelectIndex:" + mResSelectIndex);
            // Tapping the account that is already shown does nothing. Picking a different one
            // clears the table first, so rows from the previous account are not shown while the
            // new query runs.
            if (position != mResSelectIndex) {
                List<MEBHorVerScrollViewModels> balanceModels = new ArrayList<MEBHorVerScrollViewModels>();
                hvsv_account_query_result_list.setContentData(balanceModels,
                        BALANCE_LIST_HEADER_SIZE);
                hvsv_account_query_result_list.reset();

                // mResSelectIndex is an index in mSelectAccount.valueAt order, which is the same
                // order buildHScrollListModel used to fill the strip.
                mResSelectIndex = position;
                getEntAcqHisBalanceQuery(RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE,
                        mResSelectIndex);
            }
            MEBLog.i(TAG, "new mResSelectIndex:" + mResSelectIndex);
        }

        @Override
        public boolean canLoadingMore() {
            // This returns false so that the account strip never asks for more items.
            return false;
        }

        @Override
        public void onLoadingMore() {

        }
    };
    /**
     * 按钮点击监听
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_start_date:
                    saveUserAction("AP_AM_HB_DS001");
                    mSetStartDatePopView.showAsDropDown(v);
                    break;

                case R.id.btn_end_date:
                    saveUserAction("AP_AM_HB_DS002");
                    mSetEndDatePopView.showAsDropDown(v);
                    break;
                case R.id.ll_selected_account_browse:
                    // Opening the selected-accounts menu requires at least one selection;
                    // actionSelectAccMsg checks this itself.
                    actionSelectAccMsg();
                    break;

                case R.id.account_query_reset:
                    saveUserAction("AP_AM_HB_BT001");
                    actionReset();
                    break;

                case R.id.btn_account_query_btn:
                    saveUserAction("AP_AM_HB_BT002");
                    // When canQuery returns false, it has already shown its own error message.
                    if (canQuery()) {
                        dismissTopTips();
                        // The result count shows how many accounts are selected, not how many
                        // balance rows exist.
                        tv_account_query_sum_detail.setText(String.format(
                                mContext.getString(R.string.query_result_num1),
                                mSelectAccount.size()));

                        // Each new query starts on the first selected account and refills the
                        // strip with the current selection.
                        mResSelectIndex = 0;
                        list_selected_account.setDefaultPosition(mResSelectIndex);
                        list_selected_account
                                .setData(buildHScrollListModel(mSelectAccount));
                        // Only the account at index 0 is requested now. The other accounts are
                        // loaded when the operator picks them in the strip.
                        getEntAcqHisBalanceQuery(
                                RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE,
                                mResSelectIndex);

                        hvsv_account_query_result_list.setSelection(0);
                        List<MEBHorVerScrollViewModels> balanceModels = new ArrayList<MEBHorVerScrollViewModels>();
                        hvsv_account_query_result_list.setContentData(
                                balanceModels, BALANCE_LIST_HEADER_SIZE);
                        hvsv_account_query_result_list.reset();

                        showResultView();
                    }
                    break;

                // The top-left button returns to the condition screen and keeps the selection and
                // dates.
                case R.id.bt_top_left:
                    saveUserAction("AP_AM_HB_BT003");
                    showConditionView();
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Loading点击监听
     */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        // Tapping the loading dialog ends any pull refresh after 100 ms and closes the dialog
        // through endRefresh.
        @Override
        public void onLoadingClick(boolean isColose) {
            endRefresh(100);
        }
    };

    /**
     * A delay of zero or less completes the refresh at once and leaves the progress dialog open. A
     * positive delay posts both the refresh completion and the dialog close to mHandler.
     */
    private void endRefresh(long delayed) {
        if (delayed <= 0) {
            hvsv_account_query_result_list.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    hvsv_account_query_result_list.onRefreshComplete();
                    closeProgressDialog();
                }
            }, delayed);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        dismissTopTips();
        return super.dispatchTouchEvent(ev);
    }

    protected void actionSelectAccMsg() {
        // With nothing selected, an error is shown and the menu stays closed.
        if (mSelectAccount == null || mSelectAccount.size() == 0) {
            showTopTips(R.string.toast_no_account_select);
            return;
        }
        // The selected-accounts view is created once and refilled with the current selection on
        // every open.
        if (mebSelectedAccountView == null) {
            mebSelectedAccountView = new MEBSelectedAccountView(mContext);
        }
        mebSelectedAccountView.updateViewData(mSelectAccount);
        // The check above guarantees that mSelectAccount is not null here, so the title shows the
        // selection size.
        String title = String.format(
                mContext.getString(R.string.selected_acc_number),
                (mSelectAccount == null) ? "0" : ""
                        + mSelectAccount.size());
        hisbalance_sidemenu.setContentView(mebSelectedAccountView, true);
        hisbalance_sidemenu.setTitleText(title);
        hisbalance_sidemenu.showMenu();
    }

    /**
     * This method clears the selection and resets counts, dates, paging and sort. The account
     * table keeps its rows and only its check boxes are cleared, and no request is sent.
     */
    protected void actionReset() {
        mSelectAccount.clear();
        tv_account_query_sum_detail.setText(String.format(
                mContext.getString(R.string.query_result_num1), 0));
        tv_selected_acc_count.setText(String.format(
                mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                0));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MEBAppContext.currentServerTime);
        calendar.add(Calendar.DATE, -1);
        mStartDate = mEndDate = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        btn_start_date.setText(format.format(mStartDate));
        btn_end_date.setText(format.format(mEndDate));
        // The pickers are reset as well, so they open on the new default date.
        mSetStartDatePopView.setDate(mStartDate);
        mSetEndDatePopView.setDate(mEndDate);
        mCurrentPage = 0;
        mComposite = "";
        mComposFlag = false;
        hvsv_account_list.resetCheck();
    }

    @Override
    public void onTaskFault(Message msg) {
        // After the base handling, any pending pull refresh is ended immediately, without a delay.
        super.onTaskFault(msg);
        // A failed page request gives back the page that onPullUpToRefresh advanced.
        if (msg.what == RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_PAGE && mCurrentPage > 0) {
            mCurrentPage--;
        }
        endRefresh(0);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // The progress dialog is closed and the pull indicator is scheduled to end before any
        // reply is parsed, so both happen whichever tag arrives.
        closeProgressDialog();
        endRefresh(300);
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_REFRESH:
            case RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE:
                MEBEntAcqHisBalanceQueryResultsModel balanceModel = (MEBEntAcqHisBalanceQueryResultsModel) result.obj;

                // A first query or a refresh restarts paging and replaces the stored pages instead
                // of appending to them.
                mCurrentPage = 0;
                mResHistoryBalanceList.clear();
                mResHistoryBalanceList = balanceModel.list;
                // Integer.valueOf throws NumberFormatException if recordNumber is not a decimal
                // integer.
                mRecordNumber = Integer.valueOf(balanceModel.recordNumber);
                MEBLog.i(TAG, "mResHistoryBalanceList.size()"
                        + mResHistoryBalanceList.size() + "mResSelectIndex"
                        + mResSelectIndex + "mSelectAccount.size():"
                        + mSelectAccount.size());
                // Only the first entry's detail list becomes rows here. Paging later rebuilds the
                // rows from every stored entry.
                if (mResHistoryBalanceList.size() > 0) {
                    list_selected_account.setDefaultPosition(mResSelectIndex);
                    List<MEBHorVerScrollViewModels> balanceModels = buildHScrollViewBalanceModels(mResHistoryBalanceList
                            .get(0).itemDetailList);
                    hvsv_account_query_result_list.setContentData(balanceModels,
                            BALANCE_LIST_HEADER_SIZE);
                    hvsv_account_query_result_list.setSelection(0);
                } else {
                    // An empty reply clears the table and resets its scroll state.
                    List<MEBHorVerScrollViewModels> balanceModels = new ArrayList<MEBHorVerScrollViewModels>();
                    hvsv_account_query_result_list.setContentData(balanceModels,
                            BALANCE_LIST_HEADER_SIZE);
                    hvsv_account_query_result_list.reset();
                }
                break;
            // 账户筛选结果
            case RESULT_CODE_ACCOUNT_QUERY_FILTER:
                // Filter mode stays on until the fragment is shown again, so sort clicks meanwhile
                // send the filter again instead of the full list request.
                isAccSelecting = true;
                MEBEntAcqFilterResultModel filterModel = (MEBEntAcqFilterResultModel) result.obj;
                // A new account set invalidates the old selection, because selection keys are row
                // positions in the old list.
                mSelectAccount.clear();
                mAccountList.clear();
                // 查询账户模型赋值
                mAccountList = filterModel.parseResultToAccountQueryList();
                mAccountIdList.clear();
                for (int index = 0; index < mAccountList.size(); index++) {
                    mAccountIdList.add(mAccountList.get(index).accountId);
                }
                List<MEBHorVerScrollViewModels> models = buildHScrollViewModels(mAccountList);
                hvsv_account_list.setContentData(models,
                        ACC_LIST_HEADER_SIZE);
                // 切换账户 将check全部取消
                hvsv_account_list.setCheckBoxChecked(false);
                tv_account_query_sum_detail.setText(String.format(
                        mContext.getString(R.string.query_result_num1), 0));
                tv_selected_acc_count.setText(String.format(
                        mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                        0));
                // An empty filter result still replaces the table; after that, an error dialog
                // reports that nothing matched.
                if (mAccountList == null || mAccountList.size() == 0) {
                    showErrorDialog(R.string.no_match_query_record);
                }
                showConditionView();
                break;
            case RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_PAGE://分页

                MEBEntAcqHisBalanceQueryResultsModel balancePageModel = (MEBEntAcqHisBalanceQueryResultsModel) result.obj;

                // Each page updates the total and is appended, so isLoadAllRecord compares every
                // stored row against the latest total.
                mRecordNumber = Integer.valueOf(balancePageModel.recordNumber);
                mResHistoryBalanceList.addAll(balancePageModel.list);

                // Rows are rebuilt only when some stored entry belongs to the currently selected
                // account, and then they are built from all stored entries, not just the matching
                // one.
                for (int index = 0; index < mResHistoryBalanceList.size(); index++) {
                    if (mSelectAccount.valueAt(mResSelectIndex).accountId
                            .equals(mResHistoryBalanceList.get(index).accountId)) {
                        List<MEBHorVerScrollViewModels> transModels = buildHScrollViewBalanceModelsPage(mResHistoryBalanceList);
                        hvsv_account_query_result_list.setContentData(
                                transModels, BALANCE_LIST_HEADER_SIZE);
                        break;
                    }
                }

                break;
            case RESULT_CODE_ACCOUNT_QUERY:
                // The account list reply replaces mAccountList and the id list, rebuilds the
                // currency choices and clears any selection.
                MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                List<MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
                mAccountList.clear();
                mAccountList = resultList;
                mAccountIdList.clear();
                for (int index = 0; index < mAccountList.size(); index++) {
                    mAccountIdList.add(mAccountList.get(index).accountId);
                }
                
                // The currency choices always start again with the localized "all" entry first.
                if(mCurrencyCodeList.size() != 0 ){
                    mCurrencyCodeList.clear();
                }
                
                mCurrencyCodeList.add(mContext.getString(R.string.all));
                
                // Currency codes are deduplicated by numeric value, so "01" and "1" count as one,
                // and Integer.parseInt throws NumberFormatException on a non-numeric code. HashMap
                // iteration order leaves the order of the names after "all" unspecified.
                Map<Integer, String> currencyMap = new HashMap<Integer, String>();
                for (int i = 0; i < mAccountList.size(); i++) {
                    currencyMap.put(
                            Integer.parseInt(mAccountList.get(i).currencyCode),
                            mAccountList.get(i).currencyCode);
                }
                
                Set<Map.Entry<Integer, String>> currencySet = currencyMap.entrySet();
                Iterator<Map.Entry<Integer, String>> currencyIterator = currencySet.iterator();
                while (currencyIterator.hasNext()) {
                    Map.Entry<Integer, String> mapentry = currencyIterator.next();
                    String name = MEBPublicUtils.getCurreny(mContext, mapentry.getValue());
                    // Different codes that map to the same display name are added only once.
                    if (mCurrencyCodeList.contains(name)) {
                        continue;
                    }
                    mCurrencyCodeList.add(name);
                }

                List<MEBHorVerScrollViewModels> accountModels = buildHScrollViewModels(resultList);
                hvsv_account_list.setContentData(accountModels,
                        ACC_LIST_HEADER_SIZE);
                // The table scrolls back to the top and the selection is cleared, because
                // positions in the new list may refer to different accounts.
                hvsv_account_list.setSelection(0);
                mSelectAccount.clear();
                tv_selected_acc_count.setText(String.format(
                        mContext.getString(R.string.tip_toady_trade_query_selected_acc),
                        mSelectAccount.size()));
                showConditionView();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onMainMenuShow() {
        // The side menu is hidden whenever the main menu opens.
        hisbalance_sidemenu.hiddenMenu();
    }

    /**
     * 显示搜索结果
     */
    @Override
    public void showResultView() {
        rl_today_balance_query_condition.setVisibility(View.GONE);
        rl_today_balance_query_result.setVisibility(View.VISIBLE);
    }

    /**
     * 显示查询条件
     */
    private void showConditionView() {
        rl_today_balance_query_condition.setVisibility(View.VISIBLE);
        rl_today_balance_query_result.setVisibility(View.GONE);
    }

    /**
     * 生成横向ListView数据model
     * 
     * @return
     */
    private List<MEBHorizontalListViewTextPerform> buildHScrollListModel(
            SparseArray<MEBEntOprAccountQueryListResultModelPack> list) {
        // The strip gets one item per selected account, in key order. That order is the index
        // space used by mResSelectIndex and getEntAcqHisBalanceQuery.
        List<MEBHorizontalListViewTextPerform> performs = new ArrayList<MEBHorizontalListViewTextPerform>();

        for (int index = 0; index < list.size(); index++) {
            MEBEntOprAccountQueryListResultModelPack modelPack = list
                    .valueAt(index);
            MEBHorizontalListViewTextPerform basePerform = new MEBHorizontalListViewTextPerform();
            performs.add(basePerform);
            basePerform
                    .setAccountNum(MEBStringUtil.getNRAAccount(
                            modelPack.accountNumber, modelPack.actSpecialFlag));
            basePerform.setCurrency(modelPack.currencyCode);
            basePerform.setCardType(modelPack.accountName);
            basePerform.setOpenBack(modelPack.branchName);
        }

        return performs;
    }

    /**
     * 历史余额数据转换
     * 
     * @param itemDetailList
     * @return
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewBalanceModels(
            List<MEBItemDetailListResModelPack> itemDetailList) {
        // A null list returns null, which the caller passes straight to setContentData. Otherwise
        // each detail becomes one five-cell row, with amounts formatted by their currency code and
        // widths taken from resultItem.
        List<MEBHorVerScrollViewModels> models;
        if (itemDetailList == null) {

            models = null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();

            for (MEBItemDetailListResModelPack modelPack : itemDetailList) {
                MEBHorVerScrollViewModels model;

                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                newListHorVerScrollViewModels.setModels(listModel);
                model = newListHorVerScrollViewModels;

                models.add(model);
                listModel.add(buildHScrollViewModel(modelPack.updateDate, false,
                        resultItem.item1));
                listModel
                        .add(buildHScrollViewModel(MEBPublicUtils
                                .transMoneyFormat(modelPack.lstBal,
                                        modelPack.currencyCode), false,
                                resultItem.item2));
                listModel
                        .add(buildHScrollViewModel(MEBPublicUtils
                                .transMoneyFormat(modelPack.todBal,
                                        modelPack.currencyCode), false,
                                resultItem.item3));
                listModel
                        .add(buildHScrollViewModel(MEBPublicUtils
                                .transMoneyFormat(modelPack.ddrAmt,
                                        modelPack.currencyCode), false,
                                resultItem.item4));
                listModel
                        .add(buildHScrollViewModel(MEBPublicUtils
                                .transMoneyFormat(modelPack.dcrAmt,
                                        modelPack.currencyCode), false,
                                resultItem.item5));
            }
        }
        return models;
    }

    /**
     * 分页历史余额数据转换
     * 
     * @param mResHistoryBalanceList
     * @return
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewBalanceModelsPage(
            List<MEBListResModelPack> mResHistoryBalanceList) {
        // This method flattens the detail lists of every stored entry, in stored order, into one
        // row list. An entry whose itemDetailList is null throws NullPointerException.
        List<MEBHorVerScrollViewModels> models;
        if (mResHistoryBalanceList == null) {

            models = null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();

            for (int index = 0; index < mResHistoryBalanceList.size(); index++) {
                List<MEBItemDetailListResModelPack> itemDetailList = mResHistoryBalanceList
                        .get(index).itemDetailList;
                for (MEBItemDetailListResModelPack modelPack : itemDetailList) {
                    MEBHorVerScrollViewModels model;

                    MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                    List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                    newListHorVerScrollViewModels.setModels(listModel);
                    model = newListHorVerScrollViewModels;
                    models.add(model);

                    listModel.add(buildHScrollViewModel(modelPack.updateDate,
                            false, resultItem.item1));
                    listModel
                            .add(buildHScrollViewModel(MEBPublicUtils
                                    .transMoneyFormat(modelPack.lstBal,
                                            modelPack.currencyCode), false,
                                    resultItem.item2));
                    listModel
                            .add(buildHScrollViewModel(MEBPublicUtils
                                    .transMoneyFormat(modelPack.todBal,
                                            modelPack.currencyCode), false,
                                    resultItem.item3));
                    listModel
                            .add(buildHScrollViewModel(MEBPublicUtils
                                    .transMoneyFormat(modelPack.ddrAmt,
                                            modelPack.currencyCode), false,
                                    resultItem.item4));
                    listModel
                            .add(buildHScrollViewModel(MEBPublicUtils
                                    .transMoneyFormat(modelPack.dcrAmt,
                                            modelPack.currencyCode), false,
                                    resultItem.item5));
                }
            }
        }
        return models;
    }

    /**
     * 账户数据转换
     * 
     * @param mlist
     * @return
     */
    private List<MEBHorVerScrollViewModels> buildHScrollViewModels(
            List<MEBEntOprAccountQueryListResultModelPack> mlist) {
        // Rows are numbered from 1 by their position. The name cell is single-line, and the
        // currency cell shows the display name from getCurreny.
        List<MEBHorVerScrollViewModels> models;
        if (mlist == null) {

            models = null;
        } else {
            models = new ArrayList<MEBHorVerScrollViewModels>();

            int n = 0;
            for (MEBEntOprAccountQueryListResultModelPack modePack : mlist) {
                MEBHorVerScrollViewModels model;

                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                newListHorVerScrollViewModels.setModels(listModel);
                model = newListHorVerScrollViewModels;
                models.add(model);
                listModel.add(buildHScrollViewModel("" + (n + 1), false,
                        accListItem.item1));
                listModel.add(buildHScrollViewModel(MEBStringUtil
                        .getNRAAccount(modePack.accountNumber,
                                modePack.actSpecialFlag), false,
                        accListItem.item2));
                MEBHorVerScrollViewModel accItem = buildHScrollViewModel(
                        modePack.accountName, false, accListItem.item3);
                accItem.setSingleLine(true);
                listModel.add(accItem);
                listModel.add(buildHScrollViewModel(MEBPublicUtils.getCurreny(mContext,
                        modePack.currencyCode), false, accListItem.item4));
                listModel.add(buildHScrollViewModel(modePack.branchName, false,
                        accListItem.item5));
                n++;
            }
        }
        return models;
    }

    /**
     * 横向ListView表头数据结构转换
     * 
     * @param title
     * @param isClick
     * @param width
     * @return
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
            boolean isClick, int width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        return model;
    }

    /**
     * Double widths are truncated toward zero, so 154.69 becomes 154.
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
            boolean isClick, double width) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth((int) width);
        return model;
    }

    /**
     * 横向ListView表头数据结构转换
     * 
     * @param ids
     * @param isClick
     * @param width
     * @return
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids,
            boolean isClick, int width) {
        // This overload looks up the string resource and delegates to the String overload, so
        // header cells and row cells share one builder.
        return buildHScrollViewModel(
                mContext.getResources().getText(ids).toString(), isClick, width);
    }

    /** 获取历史余额 */
    protected void getEntAcqHisBalanceQuery(int type, int id) {
        // This builds one request for a single account, with both dates formatted as yyyy/MM/dd.
        // If id is not below the selection size, the account id list is sent empty.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntAcqHisBalanceQueryParamsModel params = new MEBEntAcqHisBalanceQueryParamsModel();
        params.conversationId = MAGlobalConfig.conversationId;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        params.startDate = format.format(mStartDate);
        params.endDate = format.format(mEndDate);
        // For all three balance tags, the switch below overwrites this value.
        params.currentPage = Integer.toString(mCurrentPage);
        params.pageSize = mPageSize;
        List<String> selectAccount = new ArrayList<String>();
        MEBLog.i(TAG, "mSelectAccount.size():" + mSelectAccount.size() + "id:"
                + id);
        if (id < mSelectAccount.size()) {
            selectAccount.add(mSelectAccount.valueAt(id).accountId);
        }
        params.accountIdList = selectAccount;
        switch (type) {
            case RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_REFRESH:
            case RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE:
                // 首次查询及下拉刷新从第0条开始
                params.currentPage = "0";
                break;
            case RESULT_CODE_ACCOUNT_QUERY_HIS_BALANCE_PAGE:
                // 分页查询时传入起始记录数
                params.currentPage = String.valueOf(mCurrentPage * 50);
                break;
            default:
                break;
        }
        mHisBalanceQueryService.getEntAcqHisBalanceQuery(params,
                MEBEntAcqHisBalanceQueryResultsModel.class, type);
    }

    /**
     * 账户查询
     */
    @Override
    public void getEntAcqFilter(String accountName, String accountNo,
            String currency) {
        // The criteria are stored first so that a later sort header click can repeat the same
        // filter.
        this.mAccountName = accountName;
        this.mAccountNo = accountNo;
        this.mCurrency = currency;
        // The currency value passed in goes through getCurreny before it is sent.
        String code = MEBPublicUtils.getCurreny(mContext, currency);
        this.showProgressDialog(mContext.getString(R.string.net_loadding_data));
        hiddenTipsMenu();// 隐藏侧滑菜单
        MEBEntAcqFilterParamsModel params = new MEBEntAcqFilterParamsModel();
        params.accountName = accountName;
        params.accountNo = accountNo;
        params.currency = code;
        params.composite = mComposite;
        params.composFlag = mComposFlag ? "1" : "0";
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        // MEBAppContext.currentOperatorInfo must already be loaded; if it is null, this line
        // throws NullPointerException.
        String segMentId = currentOperatorInfo.segmentId;
        // The function id depends on the operator segment: one value for segments "5" and "6",
        // another for "4", and none for any other segment.
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            params.functionId = "EF0103";
        } else if ("4".equals(segMentId)) {
            params.functionId = "EB010";
        }
        params.conversationId = MAGlobalConfig.conversationId;
        mAccountCommonService.getEntAcqFilter(params,
                MEBEntAcqFilterResultModel.class,
                RESULT_CODE_ACCOUNT_QUERY_FILTER);
    }

    /**
     * 隐藏侧边菜单
     */
    private void hiddenTipsMenu() {
        hisbalance_sidemenu.hiddenMenu();
    }

    /** 账户列表 */
    public void getEntOprAccountQueryList() {
        // This sends the current sort key and direction; the reply comes back as
        // RESULT_CODE_ACCOUNT_QUERY in onTaskSuccess. The same segment rule as in getEntAcqFilter
        // chooses the function id.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = mComposite;
        params.composFlag = mComposFlag ? "1" : "0";
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        String segMentId = currentOperatorInfo.segmentId;
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            params.functionId = "EF0103";
        } else if ("4".equals(segMentId)) {
            params.functionId = "EB010";
        }
        params.conversationId = MAGlobalConfig.conversationId;
        mAccountCommonService.getEntOprAccountQueryList(params,
                MEBEntOprAccountQueryListResultsModel.class,
                RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * 查找控件
     * 
     * @param ids
     * @return
     */
    @SuppressWarnings("unchecked")
    private <E> E findView(int ids) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment. An id that does not exist under mContentView returns null.
        return (E) mContentView.findViewById(ids);
    }

    /**
     * 显示提示
     * 
     * @param resid
     */
    private void showTopTips(int resid) {
        // Both showTopTips overloads show an error dialog through the base fragment.
        showErrorDialog(resid);
    }

    /**
     * 显示提示
     * 
     * @param errormsg
     */
    private void showTopTips(String errormsg) {
        showErrorDialog(errormsg);
    }

    private void dismissTopTips() {
    }

    /**
     * Only endRefresh uses this handler, to delay completing the pull refresh and closing the
     * dialog.
     */
    private Handler mHandler = new Handler();

    /**
     * 检查查询条件
     * 
     * @return
     */
    protected boolean canQuery() {
        // A query needs at least one selected account and a date range that
        // MEBHistoryBalanceDateRange accepts against the current system time. The message from the
        // first check that fails is shown.
        boolean result = false;
        dismissTopTips();
        int count = mSelectAccount.size();
        if (count == 0) {
            showTopTips(mContext.getString(R.string.toast_no_account_select));
        } else {

            MEBHistoryBalanceDateRangeResult result_date = MEBHistoryBalanceDateRange
                    .checkDateRange(mStartDate, mEndDate, MEBAppContext
                            .getInstance().getSystemTime());
            if (!result_date.flag) {
                showTopTips(result_date.errorMessage);
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * This counts rows across all stored entries and compares them with the last reported total.
     * Example: with a total of 120 and 100 rows loaded it returns false and pull-up requests
     * another page, while with 120 loaded it returns true. A null list also returns false.
     */
    private boolean isLoadAllRecord() {
        if (mResHistoryBalanceList != null) {
            int account = 0;
            for (int index = 0; index < mResHistoryBalanceList.size(); index++) {
                account += mResHistoryBalanceList.get(index).itemDetailList
                        .size();
            }
            return account >= mRecordNumber;
        } else {
            return false;
        }
    }

    @Override
    public void saveUserAction(String funciton) {
        // Every action is recorded under module "AP_AM_HB" with the function code that was passed
        // in.
        BOCUserActionCollection
                .getInstance(mContext).noteFuncitonByModuleId("AP_AM_HB",
                        funciton);
    }

    /**
     * This holds the pixel widths of the account table columns. The table's layout callback sets
     * them, and buildHScrollViewModels reads them for every row.
     */
    private AccListItem accListItem = new AccListItem();

    /**
     * This holds the pixel widths of the result columns, shared by the header and both balance row
     * builders. They stay 0 until the result table lays out wider than 700 px.
     */
    private ResultItem resultItem = new ResultItem();

    private class AccListItem {
        int item1, item2, item3, item4, item5;
    }

    private class ResultItem {
        int item1, item2, item3, item4, item5;
    }
}
