/*
 * Runs the reconciliation detail-statement screen: it loads the operator's accounts, lets the user
 * pick accounts and a month range, pages through the matching statements in a table, and opens a
 * selected statement as a PDF. The flow starts in initData, which takes a default month window
 * from the system time and asks for the account list; responses come back through onTaskSuccess,
 * routed by the result codes below. More than ten accounts shows the larger query form, while one
 * to ten accounts triggers a detail query for all of them at once. The response handlers, the
 * click listener and the refresh listener share the paging state, loaded rows, account ids and
 * month strings kept in the fields.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.detailedstatementinquiry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.serviceinterface.bii.MABPdfOpenHandler;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.MEBReconciliationFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDetailDownload.MEBEntBillCheckDetailDownloadParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailListResult;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBEntBillCheckQueryDetailListParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBEntBillCheckQueryDetailListResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.reconciliation.detailedstatementinquiry.MEBRcltDetailedStatementInquiryService;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.detailedstatementinquiry.MEBDetailAcountGreater10QueryView;
import com.welmenix.bocsoft.views.accountmanger.reconciliation.detailedstatementinquiry.MEBDetailAcountLess10QueryView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.pdfviewer.MEBPdfViewDialog;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 对账详单查询主界面
 */
public class MEBRcltDetailedStatementInquiryFragment extends MEBBaseFragment {
    /**
     * Message.what codes passed to the services and matched in onTaskSuccess and onTaskFault. They
     * tell the account-list response, a first page of details and an appended page apart.
     */
    public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 0xff01;
    public static final int RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST = 0xff02;
    public static final int RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST_MORE = 0xff03;
    public static final int CODE_CASS_DETAIL_QUERY = 1;
    /**
     * 对账单列表头个数
     */
    private final int ACC_LIST_HEADER_SIZE = 2;
    private View rootView;
    private MEBDetailAcountGreater10QueryView mDetailQueryView;
    private MEBDetailAcountLess10QueryView mLessQueryView;

    private RelativeLayout rclt_ds_result_view;
    private RelativeLayout relative_rclt_ds_result_goback;

    private Button bt_rclt_ds_result_goback;
    private TextView tv_stmt_sum;
    private Button mBtnQuery;
    private Button mLessQueryBtn;
    private MEBHorVerScrollView rclt_ds_result_hvsv;

    private String segMentId;
    private MEBSideMenuWithTitleView mSideMenu;

    private MEBTransactQueryCommonService mTransactQueryCommonService;
    /**
     * Replaced by each account-list response; its size picks the query path, and it is handed to
     * the small query view each time that view opens.
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mQueryOprAccountQueryListResult = new ArrayList<>();
    private String noQueryRecord;
    private String loadingText;

    /**
     * Months are formatted with a slash and then passed through deleteCutoffLine, so yyyy/MM
     * becomes the six-digit yyyyMM string the detail query is sent.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM");
    private Date mCurrentBillMonth;
    /**
     * Default window, used only when the small-account path queries automatically.
     */
    private Date mStarBillMonth;
    private Date mEndBillMonth;
    /**
     * Month range of the last query, reused by pull-down and pull-up so later pages use the same
     * criteria as the first page.
     */
    private String mStarBillMonthStr;
    private String mEndBillMonthStr;

    private MEBRcltDetailedStatementInquiryService mRcltDetailedStatementInquiryService;

    /**
     * Row positions returned by the table; only the first is read, as an index into detailList.
     */
    private List<Integer> mResultSelectPosition = new ArrayList<>();

    /**
     * Chooses the result header: true shows the small-query button, false shows the back button
     * that returns to the large query form.
     */
    private boolean isLessAccount = true;

    private MEBReconciliationFragment mFaterContext;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment; endRefresh uses it for delayed work.
     */
    private Handler mHandler = new Handler();
    /**
     * Total count reported by the first-page response; load-more pages don't change it, and
     * isLoadAllRecord compares the loaded row count against it.
     */
    private int mDSResultTotalNum = 0;

    /**
     * Rows loaded so far, in table order. A first page clears it and a load-more page appends to
     * it, so table positions index straight into it.
     */
    private List<MEBDetailListResult> detailList = new ArrayList<>();
    /**
     * Account ids for the current query. The query views replace it with their own list, while the
     * automatic path appends each account into it.
     */
    private List<MEBDetailAccountIdListParams> accountList = new ArrayList<>();
    /**
     * One-based start index of the last requested page. It is reset to 1 by every new query, moved
     * up by the page size of 30 on pull-up (1, 31, 61), and moved back by 30 when a load-more
     * fails.
     */
    private int mCurrentIndex = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_rclt_bill_check_detail_layout, container, false);
        return rootView;
    }

    @Override
    protected void initActivity() {
    }

    @Override
    protected void initView() {
        mDetailQueryView = (MEBDetailAcountGreater10QueryView) findViewById(R.id.rclt_ds_greater_query_view);

        rclt_ds_result_view = (RelativeLayout) findViewById(R.id.rclt_ds_result_view);
        // The back-button container is looked up inside the result view rather than from the root.
        relative_rclt_ds_result_goback = (RelativeLayout) rclt_ds_result_view.findViewById(R.id.relative_rclt_ds_result_goback);
        bt_rclt_ds_result_goback = (Button) findViewById(R.id.bt_rclt_ds_result_goback);
        tv_stmt_sum = (TextView) findViewById(R.id.tv_rclt_ds_result_num);
        mLessQueryBtn = (Button) findViewById(R.id.btn_query_ds_less);

        rclt_ds_result_hvsv = (MEBHorVerScrollView) findViewById(R.id.rclt_ds_result_hvsv);
        mBtnQuery = (Button) findViewById(R.id.bt_query_rclt_ds_result);
    }

    @Override
    protected void initData() {
        mContext = MEBAppContext.getContext();
        segMentId = getMentID();
        mSideMenu = getRightSideMenu();
        // Both services get this fragment as the callback, so their results come back to
        // onTaskSuccess and onTaskFault under the code given with each request.
        mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
        mRcltDetailedStatementInquiryService = new MEBRcltDetailedStatementInquiryService(mContext, this);
        //当前时间
        Calendar calendar = ((MEBAppContext) MEBAppContext.getContext()).getSystemTime();
        mCurrentBillMonth = calendar.getTime();
        mEndBillMonth = calendar.getTime();
        // End and current month are read before the calendar goes to setRapidDate. Each getTime
        // returns its own Date, so they keep the system time whatever that call does to the
        // calendar.
        mStarBillMonth = MEBRapidDate.setRapidDate(calendar, 0, -2, 0).getTime();
        getEntOprAccountQueryList();
        initHorVerScrollView(rclt_ds_result_hvsv);
        // Shows a total of 0 until the first detail response sets mDSResultTotalNum.
        tv_stmt_sum.setText(String.format(mContext.getString(R.string.rclt_ds_to_check_the_total_num), mDSResultTotalNum + ""));
    }

    @Override
    protected void setListener() {
        mBtnQuery.setOnClickListener(mClickListener);
        bt_rclt_ds_result_goback.setOnClickListener(mClickListener);
        mLessQueryBtn.setOnClickListener(mClickListener);
        // Callback of the large query form: it resets paging to the first page, keeps the chosen
        // range and accounts for later paging, and forces start index 1 and page size 30 before
        // querying.
        mDetailQueryView.setonQueryClickLListener(new MEBDetailAcountGreater10QueryView.OnDetailAcountGreaterQueryClickListener() {
            @Override
            public void onQueryClickLListener(MEBEntBillCheckQueryDetailListParamsSModel mParams) {
                mCurrentIndex = 1;
                mStarBillMonthStr = mParams.startMonth;
                mEndBillMonthStr = mParams.endMonth;
                accountList = mParams.accountIdList;
                mParams.startIndex = "1";
                mParams.pageSize = "30";
                getEntBillCheckQueryDetailList(mParams, false);
            }
        });
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The small query view is built once and then reused; only its account data is
                // refreshed each time the button opens it in the side menu.
                case R.id.btn_query_ds_less:
                    //小于等于10个账户显示的查询页面
                    if (mLessQueryView == null) {
                        mLessQueryView = new MEBDetailAcountLess10QueryView(getActivity());
                        mLessQueryView.setonQueryLessClickLListener(new MEBDetailAcountLess10QueryView.OnDetailAcountlessQueryClickListener() {
                            @Override
                            public void onQueryClickLListener(MEBEntBillCheckQueryDetailListParamsSModel mParams) {
                                mCurrentIndex = 1;
                                mStarBillMonthStr = mParams.startMonth;
                                mEndBillMonthStr = mParams.endMonth;
                                accountList = mParams.accountIdList;
                                mParams.startIndex = "1";
                                mParams.pageSize = "30";
                                getEntBillCheckQueryDetailList(mParams, false);
                            }
                        });
                    }
                    mLessQueryView.setData(mQueryOprAccountQueryListResult);
                    mSideMenu.setContentView(mLessQueryView, true);
                    mSideMenu.setTitleText(getResStr(R.string.cancel_query_trade));
                    mSideMenu.showMenu();
                    break;

                // Returns from the result table to the large query form and restores the parent
                // title.
                case R.id.bt_rclt_ds_result_goback:
                    mFaterContext.setShowTitle(true);
                    mDetailQueryView.setVisibility(View.VISIBLE);
                    rclt_ds_result_view.setVisibility(View.GONE);
                    break;

                case R.id.bt_query_rclt_ds_result:
                    //底部查询按钮
                    mResultSelectPosition = rclt_ds_result_hvsv.getSelectedData();
                    if (mResultSelectPosition.size() > 0) {
                        MEBEntBillCheckDetailDownloadParamsSModel mParamsSModel = new MEBEntBillCheckDetailDownloadParamsSModel();
                        mParamsSModel.billYear = detailList.get(mResultSelectPosition.get(0)).billYear;
                        mParamsSModel.actNo = detailList.get(mResultSelectPosition.get(0)).actNo;
                        mParamsSModel.asPeriodNo = detailList.get(mResultSelectPosition.get(0)).asPeriodNo;
                        mParamsSModel.fileType = detailList.get(mResultSelectPosition.get(0)).fileType;
                        getEntBillCheckDetailDownload(mParamsSModel);
                    } else {
                        showMessageDialog(getResStr(R.string.rclt_bill_please_select_one_bill));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onTaskSuccess(Message result) {
        // Each response code has its own branch; unknown codes go to the base class.
        switch (result.what) {
            case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
                closeProgressDialog();
                MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                mQueryOprAccountQueryListResult = accResultsModel.mQuery;
                // More than ten accounts: no automatic query; the user picks accounts in the large
                // form, which gets the side menu to show its choices in.
                if (mQueryOprAccountQueryListResult.size() > 10) {
                    isLessAccount = false;
                    //  大于10个账户显示的查询页面
                    mDetailQueryView.setVisibility(View.VISIBLE);
                    rclt_ds_result_view.setVisibility(View.GONE);

                    mDetailQueryView.setData(mSideMenu, mQueryOprAccountQueryListResult);
                } else if (mQueryOprAccountQueryListResult.size() > 0 && mQueryOprAccountQueryListResult.size() <= 10) {
                    isLessAccount = true;
                    // 小于等于10个账户
                    //小于10个账户默认查询，结果页面在拉取明细
                    mCurrentIndex = 1;
                    MEBEntBillCheckQueryDetailListParamsSModel mParams = new MEBEntBillCheckQueryDetailListParamsSModel();
                    for (int i = 0; i < mQueryOprAccountQueryListResult.size(); i++) {
                        MEBDetailAccountIdListParams mAccountListParams = new MEBDetailAccountIdListParams();
                        mAccountListParams.accountId = mQueryOprAccountQueryListResult.get(i).accountId;
                        accountList.add(mAccountListParams);
                    }
                    // The slash is removed after formatting, so yyyy/MM is sent as yyyyMM.
                    mStarBillMonthStr = deleteCutoffLine(format.format(mStarBillMonth));
                    mEndBillMonthStr = deleteCutoffLine(format.format(mEndBillMonth));
                    mParams.startMonth = mStarBillMonthStr;
                    mParams.endMonth = mEndBillMonthStr;
                    mParams.accountIdList = accountList;
                    mParams.startIndex = "1";
                    mParams.pageSize = "30";
                    getEntBillCheckQueryDetailList(mParams, false);
                } else {
                    // Reached when the account list is empty.
                    showMessageDialog(getString(R.string.rclt_no_opr_acc));
                }
                break;
            // First page of a query: it hides the side menu that held the query form, switches to
            // the result table, records the total and replaces all loaded rows.
            case RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST:
                // 对账详单结果查询
                hiddenTipsMenu();
                rclt_ds_result_hvsv.onRefreshComplete();
                MEBEntBillCheckQueryDetailListResultSModel mBillCheckQueryDetailListResult = (MEBEntBillCheckQueryDetailListResultSModel) result.obj;
                // An empty page keeps the current views as they are and only shows a no-record
                // message.
                if (mBillCheckQueryDetailListResult.detailList.size() > 0) {
                    // Header choice: in the small-account path the result view acts as the main
                    // screen, and in the large path it hides the parent title and offers a way
                    // back.
                    if (isLessAccount) {
                        relative_rclt_ds_result_goback.setVisibility(View.GONE);
                        mLessQueryBtn.setVisibility(View.VISIBLE);
                        mFaterContext.setShowTitle(true);
                    } else {
                        mFaterContext.setShowTitle(false);
                        relative_rclt_ds_result_goback.setVisibility(View.VISIBLE);
                        mLessQueryBtn.setVisibility(View.GONE);
                    }
                    mDetailQueryView.setVisibility(View.GONE);
                    rclt_ds_result_view.setVisibility(View.VISIBLE);
                    // strToInt turns an empty or null totalNum into 0; a non-numeric string makes
                    // Integer.valueOf throw NumberFormatException.
                    mDSResultTotalNum = strToInt(mBillCheckQueryDetailListResult.totalNum);
                    tv_stmt_sum.setText(String.format(mContext.getString(R.string.rclt_ds_to_check_the_total_num), mDSResultTotalNum + ""));
                    if (detailList != null) {
                        detailList.clear();
                    }
                    detailList.addAll(mBillCheckQueryDetailListResult.detailList);
                    handlerBillCheckQueryDetailListResult(mDSResultTotalNum, detailList);
                    closeProgressDialog();

                } else {
                    closeProgressDialog();
                    showMessageDialog(getString(R.string.is_cbr_no_match_query_record));
                }
                break;
            // Appended page: rows are added after those already loaded and the whole list is
            // rebuilt against the unchanged total from the first page.
            case RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST_MORE:
                // 对账详单结果查询 加载更多
                closeProgressDialog();
                rclt_ds_result_hvsv.onRefreshComplete();
                MEBEntBillCheckQueryDetailListResultSModel mBillCheckQueryDetailListMoreResult = (MEBEntBillCheckQueryDetailListResultSModel) result.obj;
                detailList.addAll(mBillCheckQueryDetailListMoreResult.detailList);
                handlerBillCheckQueryDetailListResult(mDSResultTotalNum, detailList);
                break;
            default:
                super.onTaskSuccess(result);
                closeProgressDialog();
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
        // A failed load-more gives back the start index that onPullUpToRefresh advanced.
        if (msg.what == RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST_MORE) {
            mCurrentIndex = mCurrentIndex - 30;
        }
        // Ends the refresh animation for any failed request, so the table does not stay in its
        // refreshing state.
        rclt_ds_result_hvsv.onRefreshComplete();
    }

    /**
     * 对账详单结果查询
     */

    private void getEntBillCheckQueryDetailList(MEBEntBillCheckQueryDetailListParamsSModel mBillCheckQueryDetailListParams, boolean isOnPullUp) {
        showProgressDialog(loadingText);
        // The flag only chooses the response code, which decides whether onTaskSuccess replaces
        // detailList or appends to it.
        if (isOnPullUp) {
            mRcltDetailedStatementInquiryService.entBillCheckQueryDetailList(mBillCheckQueryDetailListParams,
                    MEBEntBillCheckQueryDetailListResultSModel.class, RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST_MORE);
        } else {
            mRcltDetailedStatementInquiryService.entBillCheckQueryDetailList(mBillCheckQueryDetailListParams,
                    MEBEntBillCheckQueryDetailListResultSModel.class, RESULT_CODE_SELECT_ENTBILLCHECKQUERYDETAILLIST);
        }
    }

    /**
     * 详单pdf下载接口
     */
    private void getEntBillCheckDetailDownload(MEBEntBillCheckDetailDownloadParamsSModel mParamsSModel) {
        showProgressDialog(getResStr(R.string.net_loadding_data));
        // The download reports through mMABPdfOpenHandler, not through onTaskSuccess.
        mRcltDetailedStatementInquiryService.entBillCheckDetailDownload(mParamsSModel, mMABPdfOpenHandler);
    }

    /**
     * 账户查询接口
     */
    private void getEntOprAccountQueryList() {
        showProgressDialog(getResStr(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        //只包括银行账户
        params.composite = "";
        //只包含本外币
        params.composFlag = "";
        //根据功能编号返回所支持的额账户列表
        params.functionId = getFunctionId();
        // An empty function id, from a segment other than 4 or 5, sends no account request and
        // shows an unsupported-product message instead.
        if (TextUtils.isEmpty(params.functionId)) {
            showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
        } else {
            mTransactQueryCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
        }
    }

    /**
     * NRA 账户转换
     *
     * @param accountNum
     * @param nraFlag
     * @return
     */
    public static String getNRAAccount(String accountNum, String nraFlag) {
        // When MEBPublicUtils.isEmpty reports the number empty, it is replaced by an empty string.
        // The NRA prefix is added only when the flag equals NRA exactly: ("123", "NRA") gives
        // "NRA123", and an empty number with that flag gives just "NRA".
        if (MEBPublicUtils.isEmpty(accountNum)) {
            accountNum = "";
        }

        if ("NRA".equals(nraFlag))
            return "NRA" + accountNum;
        return accountNum;
    }

    /**
     * Must be set before any detail response or back tap, since those paths call setShowTitle on
     * it.
     */
    public void setFaterContext(MEBReconciliationFragment context) {
        mFaterContext = context;
    }

    /**
     * 对账详单表初始化
     *
     * @param historyHorVerScrollView
     */
    private void initHorVerScrollView(MEBHorVerScrollView historyHorVerScrollView) {
        // 设置列表的选择模式
        historyHorVerScrollView.setRadioButton(true);
        // 设置下拉刷新的模式
        historyHorVerScrollView.setRefreshMode(3);
        // 设置item的监听事件
        historyHorVerScrollView.setOnItemClickListener(resultListItemClickListener);
        // 设置刷新的监听事件

        historyHorVerScrollView.setOnRefreshListener(resultListRefreshListener);
        //设置头部数据
        historyHorVerScrollView.setTitleData(MEBRcltDetailedStatementInquiryFragmentHelper.bulidHScrollHeader(mContext), ACC_LIST_HEADER_SIZE);

    }

    /**
     * All callbacks are empty; the selection is read on demand through getSelectedData when the
     * bottom button is tapped.
     */
    private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {

        @Override
        public void onItemClick(int item) {
            // 获得item的唯一标识，相当于listview.setOnItemClickListen
        }

        @Override
        public void onHScrollViewItemClick(int item, View views) {
            // 获得item的唯一标识，相当于listview.setOnItemClickListener,及具体的view
        }

        @Override
        public void onAscending(int index, View view) {
            // 表头的升序按钮点击事件，index为具体的第几列,及具体的view
        }

        @Override
        public void onDescending(int index, View view) {
            // 表头的降序按钮点击事件，index为具体的第几列,及具体的view
        }

        @Override
        public void onCheckedChanged(int item, boolean isChecked) {
            // item的选择框点击事件，item为具体的行，isChecked为是否选中
        }
    };

    private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {
        @Override
        public void onPullDownToRefresh() {

            // Pull-down reloads page one with the last range and accounts, and its response
            // replaces detailList.
            mCurrentIndex = 1;
            MEBEntBillCheckQueryDetailListParamsSModel mParams = new MEBEntBillCheckQueryDetailListParamsSModel();
            mParams.startMonth = mStarBillMonthStr;
            mParams.endMonth = mEndBillMonthStr;
            mParams.accountIdList = accountList;
            mParams.startIndex = mCurrentIndex + "";
            mParams.pageSize = "30";
            getEntBillCheckQueryDetailList(mParams, false);
        }

        @Override
        public void onPullUpToRefresh() {
            // isLoadAllRecord returns true while more rows remain. With a total of 75, 60 loaded
            // rows lead to a fetch from 61, while 75 loaded rows show the no-more message and end
            // the refresh after 300 ms.
            if (!isLoadAllRecord()) {
                showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                endRefresh(300);
            } else {
                // Moves by the page size of 30, the same step onTaskFault takes back if this page
                // fails.
                mCurrentIndex = mCurrentIndex + 30;
                MEBEntBillCheckQueryDetailListParamsSModel mParams = new MEBEntBillCheckQueryDetailListParamsSModel();
                mParams.startMonth = mStarBillMonthStr;
                mParams.endMonth = mEndBillMonthStr;
                mParams.accountIdList = accountList;
                mParams.startIndex = mCurrentIndex + "";
                mParams.pageSize = "30";
                getEntBillCheckQueryDetailList(mParams, true);
            }
        }
    };

    /**
     * Rebuilds the table models from the whole list each time, not only from the new page, and
     * passes the server total along with them.
     */
    private void handlerBillCheckQueryDetailListResult(int totalSize, List<MEBDetailListResult> detailListResult) {
        List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBRcltDetailedStatementInquiryFragmentHelper.buildResultScrollViewModels(mContext, detailListResult);
        rclt_ds_result_hvsv.setContentData(buildHScrollViewModels, totalSize, ACC_LIST_HEADER_SIZE);
    }

    private boolean isLoadAllRecord() {
        boolean loadAll = false;
        // With no rows loaded it returns false, so pulling up before any results shows the no-more
        // message.
        if (detailList == null || detailList.size() == 0)
            return loadAll;
        int loadedSum = detailList.size();
        int totalnum = mDSResultTotalNum;
        // Rows remain only while fewer have been loaded than the server total.
        if (loadedSum < totalnum)
            loadAll = true;
        return loadAll;
    }

    private void endRefresh(long delayed) {
        // A zero or negative delay ends the refresh at once without closing the progress dialog; a
        // positive delay closes the dialog and ends the refresh later on mHandler.
        if (delayed <= 0) {
            rclt_ds_result_hvsv.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    closeProgressDialog();
                    rclt_ds_result_hvsv.onRefreshComplete();
                }
            }, delayed);
        }
    }

    @SuppressWarnings("deprecation")
    private String getMentID() {
        // Reads the segment from the static operator info, which must already be filled in,
        // because its field is read without a null check.
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        return currentOperatorInfo.segmentId;
    }

    /**
     * 获取产品所属功能号
     *
     * @return
     */
    protected String getFunctionId() {
        // Segment 5 maps to EF2101, segment 4 to EB210, and any other value, null included, to an
        // empty id that stops the account query.
        return "5".equals(segMentId) ? "EF2101" :
                "4".equals(segMentId) ? "EB210" : "";
    }

    /**
     * Removes itself from the side menu on the first hide, so it runs once for each
     * showOffsideView call.
     */
    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {

        @Override
        public void onMenuHidden() {
            mSideMenu.setOnMenuHiddenListener(null);
        }
    };

    private void hiddenTipsMenu() {
        mSideMenu.hiddenMenu();
    }

    /**
     * Fills the side menu with the given view and a title resource, attaches the one-shot hidden
     * listener and then opens the menu.
     */
    private void showOffsideView(View tipView, int ids) {
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    /**
     * 从指定位置开始设置指定文字颜色
     */
    private SpannableString setTextBold(String sourceStr, int startIndex,
                                        int endIndex) {
        // The span covers characters from startIndex up to but not including endIndex; both must
        // fall within the string, or setSpan throws.
        SpannableString spannableString = new SpannableString(sourceStr);
        CharacterStyle cs = new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                // Colour and fake bold are applied in updateDrawState, so they take effect each
                // time the text is drawn rather than by changing the string.
                tp.setColor(getResources().getColor(R.color.text_color_dark_gray));
                tp.setFakeBoldText(true);
            }
        };
        spannableString.setSpan(cs, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 字符串转化为int
     *
     * @param number
     * @return
     */
    private int strToInt(String number) {
        // Empty and null both give 0, and other text is parsed with Integer.valueOf, so "12" gives
        // 12 and "abc" throws.
        return !"".equals(number) && number != null ? Integer.valueOf(number) : 0;
    }

    /**
     * 获取String 资源
     *
     * @param resources
     * @return
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * 替换字符串
     *
     * @param srcStr
     * @return
     */
    private String deleteCutoffLine(String srcStr) {
        // Removes every slash, not only the first: "yyyy/MM" becomes "yyyyMM".
        return srcStr.replace("/", "");
    }

    /**
     * pdf文件下载完成回调类
     */
    private MABPdfOpenHandler mMABPdfOpenHandler = new MABPdfOpenHandler() {
        @Override
        public void openPdf(String filePath) {
            // Closes the progress dialog shown by getEntBillCheckDetailDownload before showing the
            // downloaded file in a PDF dialog.
            closeProgressDialog();
            MEBPdfViewDialog mMEBPdfShowDialog = new MEBPdfViewDialog(mBaseActivity, filePath);
            mMEBPdfShowDialog.show();
        }

        @Override
        public void onFalt(String msg) {
            // Shows the handler's message in an error dialog.
            showErrorDialog(msg);
        }
    };

}
