/*
 * Shows a paged, sortable and filterable list of B2B payment orders, with a detail panel and a
 * resubmission flow for orders whose status is "7". Each list, detail, account and resubmit
 * request goes through a service with a result code, and comes back through onTaskSuccess or
 * onTaskFault, which route on that code. The shared reqParams, sortord/sortByField,
 * shouldClearOrderData and totalCount fields decide whether a response replaces or appends to
 * orderList and how the count line is drawn. The filter page and the resubmit result page open in
 * the right side menu. Closing the result page reloads the first page of the list.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderinquiry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderDetailQuery.MEBEntIPPSB2BPSOrderDetailQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderDetailQuery.MEBEntIPPSB2BPSOrderDetailQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBEntIPPSB2BPSOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBEntIPPSB2BPSOrderListQueryResultSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBOrderListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderRepaySubmit.MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderRepaySubmit.MEBEntIPPSB2BPSOrderRepaySubmitResultSModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.ecommerce.b2bpayment.orderinquiry.MEBEcmB2bpmtOrderInquiryService;
import com.welmenix.bocsoft.views.common.MEBCommonEmptyView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailModelUtils;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBB2bPaymentProductBaseDetailView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderinquiry.MEBEcmB2bpmtInquiryRepayResultView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderinquiry.MEBEcmB2bpmtInquiryScreenConditionView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.paging.MEBPagingResult;
import com.welmenix.boctools.bocutils.paging.MEBPagingTool;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业电商服务-B2B付款-订单查询
 */
public class MEBEcmB2bpmtOrderInquiryFragment extends MEBBaseFragment implements View.OnClickListener {

    // 请求结果码
    private static final int RESULT_CODE_ORDER_LIST_QUERY = 0x01;
    /**
     * Each request carries one of these codes, and onTaskSuccess/onTaskFault switch on it, so the
     * values must stay distinct.
     */
    private static final int RESULT_CODE_OPT_ACCOUNT_QUERY = 0x02;
    private static final int RESULT_CODE_ORDER_DETAIL = 0x03;
    private static final int RESULT_CODE_ORDER_REPAY = 0x04;

    // region 声明View成员
    private LinearLayout ll_head;
    /** 空页面 */
    private View view_empty;
    /** 刷新页面 */
    private MEBCommonEmptyView view_refresh_order;
    /** 条数显示 */
    private TextView tv_fixed_count;
    /** 查询按钮 */
    private Button btn_select;
    /** 订单列表 */
    private MEBHorVerScrollView hsv_order_listview;
    /** 详情页容器 */
    private MEBB2bPaymentProductBaseDetailView order_detail_view;
    /** 筛选条件页布局 */
    private MEBEcmB2bpmtInquiryScreenConditionView mScreenConditionView;
    /** 重新提交结果页 */
    private MEBEcmB2bpmtInquiryRepayResultView mRepayResultView;
    /** 根布局 */
    private View rootView;
    // endregion

    // region 声明业务数据成员
    /** 订单列表数据 */
    private List<MEBOrderListResult> orderList = new ArrayList<MEBOrderListResult>();
    /**
     * Operable accounts passed to the filter page. Each successful account query replaces the
     * list.
     */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> optAccountList =
            new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
    /** 第一次查询页面标识 */
    private boolean isFirstAccessOrderData;
    /**
     * Set once the account query succeeds. After that, the query button reuses optAccountList
     * instead of asking again.
     */
    private boolean isAccessAccount;
    /** 服务端返回的总条数 */
    private int totalCount = -1;
    /** 请求参数 */
    private MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams;
    /**
     * The value string is copied into sortord of a cloned request. NoOrder means the uncloned
     * reqParams is sent with no sort applied.
     */
    private enum OrderType {
        NoOrder(""),
        DESC("1"),
        ASC("2");
        private String value;
        private OrderType(String value){
            this.value = value;
        }
    }
    /**
     * The value string is copied into sortByField of a cloned request. resetOrderType picks the
     * constant from the tapped list column.
     */
    private enum OrderField{
        NoField(""),
        OrderNo("1"),
        OrderAmt("2"),
        OrderTime("3"),
        PayerAct("4"),
        PayTime("5");
        private String value;
        private OrderField(String value){
            this.value = value;
        }
    }
    /**
     * Current sort. It is reset to NoOrder/NoField on pull-down refresh and is otherwise kept
     * across filter changes.
     */
    private OrderType sortord = OrderType.NoOrder;
    private OrderField sortByField = OrderField.NoField;
    /**
     * When true, the next successful list response replaces orderList instead of appending to it.
     * handleOrderListQuery resets it to false after clearing.
     */
    private boolean shouldClearOrderData;
    /**
     * Shared util that builds the default request, the list titles and the row models from
     * orderList.
     */
    private MEBEcmB2bpmtOrderInquiryUtil inquiryUtil;
    private MEBEcmB2bpmtOrderInquiryService mEcmB2bpmtOrderInquiryService;
    private MEBTransactQueryCommonService mTransactQueryCommonService;
    private String productCount;
    private String loadingText;
    private String noQueryRecord;
    private String netException;
    private String conditionTitle;
    private String noMoreData;
    private String repayResultTitle;
    // endregion

    private MEBB2bPaymentProductBaseDetailView.ViewType mViewType;
    /**
     * Right side menu that hosts both the filter page and the resubmit result page. Its content is
     * swapped in showSlidMenu.
     */
    private MEBSideMenuWithTitleView side_scroll_menu;
    /**
     * Main-thread handler used only to delay the end of a refresh in endRefresh.
     */
    private Handler mHandler = new Handler();
    /**
     * Order last tapped in the list. A failed resubmission shows it again in the result page,
     * because that failure carries no result model.
     */
    private MEBOrderListResult currentOrderData;
    /**
     * Time of the last click seen by onClick, used to drop taps that come less than 500 ms after
     * the previous tap.
     */
    private long lastClickTime = 0;
    /**
     * Registered only when the resubmit result page is shown. On hide it returns to the list and
     * reloads the first page, then unregisters itself so that later hides of the filter page do
     * not trigger a reload.
     */
    private MEBSideMenuView.OnMenuHiddenListener onHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
        @Override
        public void onMenuHidden() {
            order_detail_view.setVisibility(View.GONE);
            ll_head.setVisibility(View.VISIBLE);
            getCurrentConditionFirst50();
            side_scroll_menu.setOnMenuHiddenListener(null);
        }
    };

    @Override
    protected void initActivity() {
    }

    /**
     * Sets the collection module, records the entry action, and inflates the layout with no
     * parent, so the layout root's own parameters are not applied from a container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MEBCollectComm.mCurrentModule = "AP_EB_OS";
        saveUserAction("AP_EB_OS_MC001");
        rootView = inflater.inflate(R.layout.fragment_ecmb2bpmt_orderinquiry_layout,
                null);
        return rootView;
    }

    /**
     * Binds the views, including the side menu from the base fragment. All later methods assume
     * these fields are non-null.
     */
    @Override
    protected void initView() {
        ll_head = (LinearLayout) findViewById(R.id.ll_head);
        // 空页面
        view_empty = findViewById(R.id.view_empty);
        // 刷新页面
        view_refresh_order = (MEBCommonEmptyView) findViewById(R.id.view_refresh_order);
        // 条数显示
        tv_fixed_count = (TextView) findViewById(R.id.tv_fixed_count);
        // 查询按钮
        btn_select = (Button) findViewById(R.id.btn_select);

        // 订单列表
        hsv_order_listview = (MEBHorVerScrollView) findViewById(R.id.hsv_order_listview);
        // 详情页容器
        order_detail_view = (MEBB2bPaymentProductBaseDetailView) findViewById(R.id.order_detail_view);
        side_scroll_menu = getRightSideMenu();
    }

    /**
     * Order matters here. The strings must load before productCount is formatted, and the
     * services, util and reqParams must exist before the list view is set up and before the first
     * query is sent.
     */
    @Override
    protected void initData() {
        initString();
        mEcmB2bpmtOrderInquiryService = new MEBEcmB2bpmtOrderInquiryService(mContext, this);
        mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
        inquiryUtil = MEBEcmB2bpmtOrderInquiryUtil.INSTANCE;
        tv_fixed_count.setVisibility(View.INVISIBLE);
        reqParams = inquiryUtil.getNotSortedOrderQueryModel();
        //筛选页面
        mScreenConditionView = new MEBEcmB2bpmtInquiryScreenConditionView(mContext,
                MEBEcmB2bpmtOrderInquiryFragment.this);
        // 重新提交结果页
        mRepayResultView = new MEBEcmB2bpmtInquiryRepayResultView(mContext);

        // Fills both placeholders of the count text with empty strings until real counts arrive.
        // The text stays invisible until then.
        tv_fixed_count.setText(String.format(productCount, "", ""));
        //初始化订单列表
        initOrderListView();
        // The first load appends to an empty list, and isFirstAccessOrderData lets the first
        // response or failure choose between the head bar and the refresh placeholder.
        shouldClearOrderData = false;
        isFirstAccessOrderData = true;
        getEntIPPSB2BPSOrderListQuery();
    }

    /**
     * Caches the user-facing strings once, so they can be reused in formatting and dialogs.
     */
    private void initString() {
        productCount = getResString(R.string.ecmb2bpmt_orderinquiry_listcount);
        loadingText = getResString(R.string.net_loadding_data);
        noQueryRecord = getResString(R.string.no_match_query_record);
        netException = getResString(R.string.error_network_exception);
        conditionTitle = getResString(R.string.ecmb2bpmt_orderinquiry_condition_title);
        noMoreData = getResString(R.string.no_more_match_query_record);
        repayResultTitle = getResString(R.string.ecmb2bpmt_orderinquiry_repayres_title);
    }

    private String getResString(int ids) {
        return mContext.getResources().getString(ids);
    }

    /**
     * Wires the list's callbacks. Pull-down, sorting, filtering and resubmit-close all restart
     * from index "0" through getCurrentConditionFirst50. Pull-up appends the next page.
     */
    private void initOrderListView() {
        hsv_order_listview.setRefreshMode(3);
        hsv_order_listview.setSimpleAdapter(new MEBHorVerScrollView.SimpleAdapter() {
            @Override
            public void onPullDownToRefresh() {
                // Only a sorted list is reset before the sort is cleared, so that the list comes
                // back unsorted.
                if (sortord != OrderType.NoOrder){
                    hsv_order_listview.reset();
                }
                sortByField = OrderField.NoField;
                sortord = OrderType.NoOrder;
                getCurrentConditionFirst50();
            }

            @Override
            public void onPullUpToRefresh() {
                saveUserAction("AP_EB_OS_LS001");
                // totalCount -1 means no list response has set a total yet (initially or after a
                // new filter), so paging restarts at index "0" without clearing.
                if (totalCount == -1){
                    reqParams.currentIndex = "0";
                } else {
                    // The paging helper compares the loaded count with the server total. Once it
                    // reports no more pages, the user gets a message and the count line is
                    // refreshed, and no request is sent.
                    MEBPagingResult pagingResult =
                            MEBPagingTool.getPagingInfo(orderList.size(),totalCount);
                    if (!pagingResult.hasMore) {
                        showErrorMessage(noMoreData);
                        tv_fixed_count.setText(String.format(productCount, orderList.size(), getFailOrderCount()));
                        tv_fixed_count.setVisibility(View.VISIBLE);
                        endRefresh(400);
                        return;
                    }
                    reqParams.currentIndex = pagingResult.currentIndex;
                }
                shouldClearOrderData = false;
                getEntIPPSB2BPSOrderListQuery();
            }

            @Override
            public void onItemClick(int position) {
                saveUserAction("AP_EB_OS_LC001");
                // Kept so that a resubmission failure can redraw this order in the result page.
                currentOrderData = orderList.get(position);
                //跳转到详情界面
                getEntIPPSB2BPSOrderDetailQuery(currentOrderData.orderNo, currentOrderData.transactionSeqNo);
            }

            // Sorting sets the field from the tapped column first, then the direction, then
            // reloads from the first page with the list cleared.
            @Override
            public void onDescending(int position, View view) {
                resetOrderType(position);
                sortord = OrderType.DESC;
                getCurrentConditionFirst50();
            }

            @Override
            public void onAscending(int position, View view) {
                resetOrderType(position);
                sortord = OrderType.ASC;
                getCurrentConditionFirst50();
            }

            // Maps column positions to sort fields: 0→OrderNo "1", 4→OrderAmt "2", 5→OrderTime
            // "3", 6→PayTime "5", 7→PayerAct "4". Other columns get NoField "" while the caller
            // still sets a direction. For example, a descending tap on column 4 sends sortByField
            // "2" and sortord "1".
            private void resetOrderType(int position) {
                switch (position){
                    case 0:
                        sortByField = OrderField.OrderNo;
                        break;
                    case 4:
                        sortByField = OrderField.OrderAmt;
                        break;
                    case 5:
                        sortByField = OrderField.OrderTime;
                        break;
                    case 6:
                        sortByField = OrderField.PayTime;
                        break;
                    case 7:
                        sortByField = OrderField.PayerAct;
                        break;
                    default:
                        sortByField = OrderField.NoField;
                        break;
                }
            }
        });
        hsv_order_listview.setTitleData(inquiryUtil.buildListTitle(), 1);
    }

    /**
     * Restarts paging at index "0" and marks the list for replacement, so the response shows only
     * the first page of the current filter and sort.
     */
    private void getCurrentConditionFirst50() {
        reqParams.currentIndex = "0";
        shouldClearOrderData = true;
        getEntIPPSB2BPSOrderListQuery();
    }

    /**
     * Besides the click targets, this wires the filter page's completion, the detail panel's back
     * and resubmit buttons, and the loading-dialog tap.
     */
    @Override
    protected void setListener() {
        btn_select.setOnClickListener(this);
        view_refresh_order.setOnClickListener(this);
        // 筛选完成后按新条件重新查询
        mScreenCompleteListener = new MEBEcmB2bpmtInquiryScreenConditionView.ScreenCompleteListener() {
            @Override
            public void onScreenComplete(MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams) {
                // A new filter hides the count, closes the side menu, adopts the filter page's
                // request model as reqParams, and resets totalCount to -1 before reloading the
                // first page.
                tv_fixed_count.setVisibility(View.INVISIBLE);
                side_scroll_menu.hiddenMenu();
                setOrderQueryRequestModel(reqParams);
                totalCount = -1;
                getCurrentConditionFirst50();
            }
        };
        // 设置筛选按钮监听
        mScreenConditionView
                .setScreenCompleteListener(mScreenCompleteListener);
        // 订单详情页按钮监听
        order_detail_view
                .setViewListener(new MEBB2bPaymentProductBaseDetailView.DetailViewListener() {
                    @Override
                    public void onBackClick() {
                        saveUserAction("AP_EB_OS_BT005");
                        ll_head.setVisibility(View.VISIBLE);
                        order_detail_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBottomButtonClick(
                            MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel detailViewModel,
                            int btPos, String tag) {
                        // getEntIPPSB2BPSOrderRepaySubmit shows no dialog itself, so the progress
                        // dialog is opened here. The request identifies the order by the detail
                        // model's timestamps and transaction sequence number.
                        saveUserAction("AP_EB_OS_BT008");
                        showProgressDialog(loadingText);
                        MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel reqParams = new MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel();
                        reqParams.timestampTime = detailViewModel.timestampTime;
                        reqParams.timestampNanos = detailViewModel.timestampNanos;
                        reqParams.transactionSeqNo = detailViewModel.transactionSeqNo;
                        getEntIPPSB2BPSOrderRepaySubmit(reqParams);
                    }
                });

        // 设置点击刷新
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {

            @Override
            public void onLoadingClick(boolean isColose) {

                // Tapping the loading dialog during the very first load switches to the refresh
                // placeholder. Later loads are unaffected because the flag is then false.
                if (isFirstAccessOrderData) {
                    setViewVisible(view_refresh_order);
                    setViewGone(view_empty,ll_head);
                    isFirstAccessOrderData = false;
                }
            }
        });
    }

    /**
     * 暂存过滤页传入的查询条件--设置到请求参数中
     */
    private void setOrderQueryRequestModel(MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams) {
        this.reqParams = reqParams;
    }

    MEBEcmB2bpmtInquiryScreenConditionView.ScreenCompleteListener mScreenCompleteListener;

    /**
     * Drops taps that come within 500 ms of the previous tap, and updates the timestamp even on a
     * dropped tap. For example, taps at 0, 300 and 700 ms: only the first runs, because 700−300 =
     * 400 is below 500.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
        } else {
            lastClickTime = currentTime;
            switch (v.getId()) {
                case R.id.btn_select: // 查询按钮
                    saveUserAction("AP_EB_OS_BT001");
                    // The account list is fetched only the first time. Later taps open the filter
                    // page straight away with the cached accounts.
                    if (isAccessAccount) {
                        setDataAndOpenQueryConditionView();
                    } else {
                        // 查询可操作的账户列表
                        getEntOprAccountQueryList();
                    }
                    break;
                case R.id.view_refresh_order:
                    // The refresh placeholder retries with the first-load flag set again, so
                    // success brings back the head bar and failure keeps the placeholder.
                    isFirstAccessOrderData = true;
                    getEntIPPSB2BPSOrderListQuery();
                    break;
            }
        }
    }

    /** 企业电商服务-B2B付款-订单查询-订单列表查询 */
    private void getEntIPPSB2BPSOrderListQuery() {
        // Clears any earlier error text so that an old message is not shown while the new request
        // runs.
        hsv_order_listview.setEmptyMessage("");
        if (sortord == OrderType.NoOrder){
            showProgressDialog(loadingText);
            mEcmB2bpmtOrderInquiryService.getEntIPPSB2BPSOrderListQuery(reqParams,
                    MEBEntIPPSB2BPSOrderListQueryResultSModel.class,RESULT_CODE_ORDER_LIST_QUERY);
        } else {
            // Sort fields go on a clone, so reqParams, which is handed back to the filter page,
            // never carries a sort. If clone returns null, no request is sent and no dialog is
            // shown.
            MEBEntIPPSB2BPSOrderListQueryParamsSModel sortReqParams = (MEBEntIPPSB2BPSOrderListQueryParamsSModel) reqParams.clone();
            if (sortReqParams != null){
                showProgressDialog(loadingText);
                sortReqParams.sortord = sortord.value;
                sortReqParams.sortByField = sortByField.value;
                mEcmB2bpmtOrderInquiryService.getEntIPPSB2BPSOrderListQuery(sortReqParams,
                        MEBEntIPPSB2BPSOrderListQueryResultSModel.class,RESULT_CODE_ORDER_LIST_QUERY);
            }
        }
    }

    /** 企业电商服务-B2B付款-订单查询-订单详情查询 */
    private void getEntIPPSB2BPSOrderDetailQuery(String orderNo, String transactionSeqNo) {
        // Shows the progress dialog, which onTaskSuccess closes when the detail arrives. The order
        // is looked up by both order number and transaction sequence number.
        showProgressDialog(loadingText);
        MEBEntIPPSB2BPSOrderDetailQueryParamsSModel reqParams = new MEBEntIPPSB2BPSOrderDetailQueryParamsSModel();
        reqParams.orderNo = orderNo;
        reqParams.transactionSeqNo = transactionSeqNo;
        mEcmB2bpmtOrderInquiryService.getEntIPPSB2BPSOrderDetailQuery(reqParams,
                MEBEntIPPSB2BPSOrderDetailQueryResultSModel.class,RESULT_CODE_ORDER_DETAIL);
    }

    /** 企业电商服务-B2B付款-订单查询-订单重新提交 */
    private void getEntIPPSB2BPSOrderRepaySubmit(MEBEntIPPSB2BPSOrderRepaySubmitParamsSModel reqParams) {
        mEcmB2bpmtOrderInquiryService.getEntIPPSB2BPSOrderRepaySubmit(reqParams,
                MEBEntIPPSB2BPSOrderRepaySubmitResultSModel.class,RESULT_CODE_ORDER_REPAY);
    }

    /** 查询可操作的账户列表 */
    private void getEntOprAccountQueryList() {
        showProgressDialog(loadingText);
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = "";
        params.composFlag = "";
        // The request is sent only when the menu utility returns a non-empty function code.
        params.functionId = MEBMenuUtils.getEcmB2bpmtOrderInquiryFunctionCode();
        if(!MEBStringUtil.isEmptyOrNull(params.functionId)) {
            mTransactQueryCommonService.getEntOprAccountQueryList(params,
                    MEBEntOprAccountQueryListResultsModel.class,RESULT_CODE_OPT_ACCOUNT_QUERY);
        }
    }

    /**
     * Every branch closes the progress dialog before its handler runs. The resubmit branch also
     * marks the result view as successful before filling it.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what){
            case RESULT_CODE_ORDER_LIST_QUERY:
                closeProgressDialog();
                handleOrderListQuery(result);
                break;
            case RESULT_CODE_OPT_ACCOUNT_QUERY: // 查询可操作的账户列表
                closeProgressDialog();
                handleOptAccountQuery(result);
                break;
            case RESULT_CODE_ORDER_DETAIL:
                closeProgressDialog();
                handleOrderDetailAccountQuery(result);
                break;
            case RESULT_CODE_ORDER_REPAY:
                closeProgressDialog();
                mRepayResultView.setOptStatus(true);
                handleOrderRepayResult(result);
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        switch (msg.what) {
            case RESULT_CODE_ORDER_LIST_QUERY:
                // A failed list load ends the refresh. On the very first load it also swaps the
                // head bar for the refresh placeholder and clears the flag, so the retry path can
                // set it again.
                endRefresh(400);
                if (this.isFirstAccessOrderData) {
                    setViewVisible(view_refresh_order);
                    setViewGone(view_empty,ll_head);
                    this.isFirstAccessOrderData = false;
                }
                closeProgressDialog();
                Exception error = (Exception) msg.obj;
                if (error != null) {
                    if (error instanceof MARemoteException) {
                        MARemoteException err = (MARemoteException) error;
                        // A network error shows the generic network dialog and uses the network
                        // text as the list's empty message, then stops without showing the raw
                        // exception text.
                        if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
                            showErrorDialog(Integer.valueOf(R.string.error_network_exception));
                            hsv_order_listview.setEmptyMessage(netException);
                            break;
                        }
                    }
                    if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                        String s=null;
                        // Removes every "null" substring from the message before showing it. For
                        // example, "Query null failed" becomes "Query  failed".
                        if(error.getMessage().contains("null")){
                            s=error.getMessage().replace("null","");
                        }else{
                            s=error.getMessage();
                        }
                        showMessageDialog(s);
                        hsv_order_listview.setEmptyMessage(s);
                    }
                }
                break;
            case RESULT_CODE_ORDER_REPAY:
                // A failure of type EXCEPTIONTYPE_RESULT opens the result page with the server's
                // error message and the order that was last tapped. A network failure only shows
                // the network dialog. Any other failure only closes the progress dialog.
                mRepayResultView.setOptStatus(false);
                closeProgressDialog();
                Exception repayError = (Exception) msg.obj;

                if (repayError != null) {
                    if (repayError instanceof MARemoteException) {
                        MARemoteException err = (MARemoteException) repayError;
                        String errMsg;
                        if (err.getType() == MARemoteException.EXCEPTIONTYPE_RESULT) {
                            errMsg = err.getError().getErrorMessage();
                            mRepayResultView.setFailMsg(errMsg);
                            mRepayResultView.updateData(currentOrderData, mViewType);
                            showSlidMenu(mRepayResultView, repayResultTitle, true);
                        } else if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
                            showErrorDialog(Integer.valueOf(R.string.error_network_exception));
                        }
                    }
                }
                break;
            default:
                // Detail and account-query failures, and any other codes, go to the base
                // fragment's handling.
                super.onTaskFault(msg);
                break;
        }
    }

    /**
     * Counts status "7" orders among the orders loaded so far, not among the server's total. For
     * example, loaded statuses "7", "1", "7" give 2.
     */
    private int getFailOrderCount(){
        int count = 0;
        for (MEBOrderListResult result:orderList){
            if ("7".equals(result.orderStatus)){
                count++;
            }
        }
        return count;
    }

    /**
     * 企业电商服务-B2B付款-订单查询-订单列表查询返回结果处理
     */
    private void handleOrderListQuery(Message result) {
        // The first response, even an empty one, shows the head bar and hides both placeholders,
        // and the flag is cleared so this happens once.
        if (isFirstAccessOrderData) {//第一次查询时 显示查询按钮
            setViewVisible(ll_head);
            setViewGone(view_empty, view_refresh_order);
            isFirstAccessOrderData = false;
        }
        if (shouldClearOrderData){
            orderList.clear();
            shouldClearOrderData = false;
        }
        MEBEntIPPSB2BPSOrderListQueryResultSModel resultModel = (MEBEntIPPSB2BPSOrderListQueryResultSModel) result.obj;
        // A null result model redraws the current orderList without changing totalCount.
        if (resultModel == null){
            hsv_order_listview.setContentData(inquiryUtil.buildResultModes(orderList), 1);
            endRefresh(400);
        } else {
            // The total comes from the server as a string and is parsed as a decimal int. It
            // drives both the count text and pull-up paging.
            totalCount = Integer.parseInt(resultModel.totalCount);
            if(!MEBPublicUtils.isListEmpty(resultModel.list)) {
                orderList.addAll(resultModel.list);
            }
            // The empty branch also sets the no-record message. Otherwise both branches show the
            // total and the failed count, then redraw the whole list from orderList.
            if (MEBPublicUtils.isListEmpty(orderList)) {//没有查询到记录
                // 列表显示
                hsv_order_listview.setEmptyMessage(noQueryRecord);
                tv_fixed_count.setText(String.format(productCount, totalCount, getFailOrderCount()));
                tv_fixed_count.setVisibility(View.VISIBLE);
                hsv_order_listview.setContentData(inquiryUtil.buildResultModes(orderList), 1);
                endRefresh(400);
            } else {
                tv_fixed_count.setText(String.format(productCount, totalCount, getFailOrderCount()));
                tv_fixed_count.setVisibility(View.VISIBLE);
                hsv_order_listview.setContentData(inquiryUtil.buildResultModes(orderList), 1);
                endRefresh(400);
            }
        }
    }

    /**
     * 企业电商服务-B2B付款-订单查询-订单重新提交返回结果处理
     */
    private void handleOrderRepayResult(Message result) {
        // Fills the result page from the response with the view type chosen when the detail was
        // loaded. Opening it with isRepay true means that closing it reloads the list.
        MEBEntIPPSB2BPSOrderRepaySubmitResultSModel resultModel = (MEBEntIPPSB2BPSOrderRepaySubmitResultSModel) result.obj;
        // 更新结果数据
        mRepayResultView.updateData(resultModel, mViewType);
        // 重新提交成功则显示结果页面
        showSlidMenu(mRepayResultView, repayResultTitle, true);
    }

    /**
     * 企业电商服务-B2B付款-订单查询-订单详情查询返回结果处理
     */
    private void handleOrderDetailAccountQuery(Message result) {
        // mViewType is kept so that the resubmit result page later uses the same layout as this
        // detail.
        MEBEntIPPSB2BPSOrderDetailQueryResultSModel orderDetailModel = (MEBEntIPPSB2BPSOrderDetailQueryResultSModel) result.obj;
        mViewType = getViewTpye(orderDetailModel);
        order_detail_view.setBaseFragment(this, mContext);
        order_detail_view.updateDetailData(transformModel(orderDetailModel), mViewType);
        // Only status "7" orders get the resubmit button set up on the detail panel.
        if ("7".equals(orderDetailModel.orderStatus)) {
            // 失败订单, 设定重新提交按钮
            order_detail_view
                    .setOrderTextViewOnClick(5, 1);
        }
        // 显示详情view
        order_detail_view.setVisibility(View.VISIBLE);
        // The head bar is hidden while the detail is shown. onBackClick and the menu-hidden
        // listener restore it.
        ll_head.setVisibility(View.GONE);
    }

    /**
     * 通过返回信息 获得详情页显示类型
     */
    private MEBB2bPaymentProductBaseDetailView.ViewType getViewTpye(MEBEntIPPSB2BPSOrderDetailQueryResultSModel resultModel) {
        // The first match wins. payCategory "0" always gives TYPE1. Otherwise the
        // custAcctDisplay/monitorAcctDisplay pair picks the type: "1"/"0"→TYPE4, "1"/"1"→TYPE2,
        // "0"/"1"→TYPE3, "0"/"0"→TYPE5, and any other pair falls back to TYPE1. For example, "1",
        // "1", "0" gives TYPE4.
        return "0".equals(resultModel.payCategory) ? MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE1
                : ("1".equals(resultModel.custAcctDisplay) && "0"
                .equals(resultModel.monitorAcctDisplay)) ? MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE4
                : ("1".equals(resultModel.custAcctDisplay) && "1"
                .equals(resultModel.monitorAcctDisplay)) ? MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE2
                : ("0".equals(resultModel.custAcctDisplay) && "1"
                .equals(resultModel.monitorAcctDisplay)) ? MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE3
                : ("0".equals(resultModel.custAcctDisplay) && "0"
                .equals(resultModel.monitorAcctDisplay)) ? MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE5
                : MEBB2bPaymentProductBaseDetailView.ViewType.INQUIRY_TYPE1;
    }

    /**
     * 获取一个通用的显示Model,并且填充数据
     */
    private MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel transformModel(
            MEBEntIPPSB2BPSOrderDetailQueryResultSModel resultModel) {
        // Copies the detail response into the shared detail model. Fields this response lacks are
        // set to "" rather than left unset.
        MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel mCommDetailViewModel
                = new MEBB2bPaymentProductBaseDetailModelUtils.CommDetailViewModel();
        mCommDetailViewModel.orderNo = resultModel.orderNo;// 订单编号
        mCommDetailViewModel.merchantName = resultModel.merchantName;// 商户名称
        mCommDetailViewModel.orderAmountBii = resultModel.orderAmountBii;// 订单金额
        mCommDetailViewModel.orderNote = resultModel.orderNote;// 订单摘要
        mCommDetailViewModel.orderTime = resultModel.orderTime;// 下单时间
        mCommDetailViewModel.currency = resultModel.orderCurrency;// 币种
        mCommDetailViewModel.tryCalculateFee = "";// 试算费用
        // 订单状态
        mCommDetailViewModel.orderStatus = resultModel.orderStatus;
        // For status "2" the payer name and account are blanked, whatever the response holds.
        if ("2".equals(resultModel.orderStatus)) {// 处理中, 传入空
            mCommDetailViewModel.payerName = "";
            mCommDetailViewModel.payerAccountNumber = "";
        } else {// 赋值其他情况
            mCommDetailViewModel.payerName = resultModel.payerName;// 付款户名
            // 付款账号
            mCommDetailViewModel.payerAccountNumber = resultModel.payerAccountNumber;
        }

        mCommDetailViewModel.receiptAccount = resultModel.receiptAccount;// 收款账号
        mCommDetailViewModel.payeeAccountName = resultModel.payeeAccountName;// 收款户名
        mCommDetailViewModel.payeeBankName = resultModel.payeeBankName;// 收款行一
        mCommDetailViewModel.OpenBankName = resultModel.openBankName;// 收款行二
        mCommDetailViewModel.monitorAcctDisplay = resultModel.monitorAcctDisplay;// 监管账户标识
        mCommDetailViewModel.custAcctDisplay = resultModel.custAcctDisplay;// 自有企业账户标识
        mCommDetailViewModel.accountReceivable = "";// 应收账户
        mCommDetailViewModel.accountProtocol = "";// 账户协议名称
        mCommDetailViewModel.returnCode = "";// 返回码
        mCommDetailViewModel.returnMessage = "";// 返回信息
        mCommDetailViewModel.isNeedSign = "";// 是否需要签约
        mCommDetailViewModel.handledBy = "";// 由谁处理
        mCommDetailViewModel.timestampTime = resultModel.timestampTime;// 时间戳_秒
        mCommDetailViewModel.timestampNanos = resultModel.timestampNanos;// 时间戳_纳秒
        mCommDetailViewModel.payCategory = resultModel.payCategory;// 支付类型
        mCommDetailViewModel.payTransFee = resultModel.payTransFee;// 付款费用
        mCommDetailViewModel.interestDate = resultModel.interestDate;// 计息日
        mCommDetailViewModel.totalOrderRefundAmount = resultModel.totalOrderRefundAmount;// 退款金额
        // 计息符
        mCommDetailViewModel.interestMark = resultModel.interestMark;
        // 退回金额
        mCommDetailViewModel.backAmount = resultModel.backAmount;
        mCommDetailViewModel.payeeAccountNumber = ""; // 收款人账号
        // The timestamps and the transaction sequence number copied here are what
        // onBottomButtonClick later sends in the resubmit request.
        mCommDetailViewModel.transactionSeqNo = resultModel.transactionSeqNo; // 交易顺序号

        return mCommDetailViewModel;
    }

    /**
     * 企业电商服务-B2B付款-订单查询-获取查询可操作的账户列表返回结果处理
     */
    private void handleOptAccountQuery(Message result) {
        // Set before the null check, so a null result also stops later account queries and leaves
        // optAccountList empty.
        isAccessAccount = true;

        MEBEntOprAccountQueryListResultsModel resultModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        optAccountList.clear();
        if (resultModel != null) {
            optAccountList.addAll(resultModel.mQuery);
            setDataAndOpenQueryConditionView();

        }
    }

    /**
     * 根据账户数据请求筛选页面数据并打开筛选页面
     */
    private void setDataAndOpenQueryConditionView() {
        // Hands the filter page the accounts and the current unsorted reqParams. isRepay is false,
        // so closing the filter page does not trigger the reload listener.
        mScreenConditionView.setAccountList(optAccountList);
        mScreenConditionView.refreshData(reqParams);
        showSlidMenu(mScreenConditionView, conditionTitle,false);
    }

    /**
     * Every call here passes 400 ms. The delayed path also closes the progress dialog, while a
     * delay of zero or less only completes the refresh.
     */
    private void endRefresh(long delayed) {
        if (delayed <= 0) {
            hsv_order_listview.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hsv_order_listview.onRefreshComplete();
                    closeProgressDialog();
                }
            }, delayed);
        }
    }

    /**
     * Replaces the side menu's content and title. Only the resubmit result page registers
     * onHiddenListener, which later unregisters itself.
     */
    public void showSlidMenu(View view, String titleStr, boolean isRepay) {

        side_scroll_menu.setContentView(view,true);
        side_scroll_menu.setTitleText(titleStr);
        if (isRepay) {
            side_scroll_menu.setOnMenuHiddenListener(onHiddenListener);
        }
        side_scroll_menu.showMenu();
    }

    /**
     * Hides each view given. Used together with setViewVisible to switch among the head bar, the
     * empty view and the refresh placeholder.
     */
    private void setViewGone(View... views){
        for(View view:views){
            view.setVisibility(View.GONE);
        }
    }

    private void setViewVisible(View... views){
        for(View view:views){
            view.setVisibility(View.VISIBLE);
        }
    }
}
