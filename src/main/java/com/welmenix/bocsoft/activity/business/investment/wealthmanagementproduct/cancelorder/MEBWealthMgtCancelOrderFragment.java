/*
 * Lists the wealth-management entrusted orders that can still be cancelled for a signed account,
 * shows one order's detail and submits a cancellation. initData works out a date window and asks
 * for the signed accounts. handleAccountQueryResult then selects the first account and loads page
 * one of its orders. Pull-up appends further pages, an item click loads a detail view, and a
 * cancel action opens a side menu whose confirm sends the cancellation. Every reply comes back
 * through onTaskSuccess or onTaskFault, keyed by the request's result code. The handlers share the
 * selected account id, the loaded order list, the latest list response and the clicked row's flag
 * and position.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.cancelorder;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoDetailParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoDetailResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoResultParamSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoResultResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBEntFinAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery.MEBEntFinAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.cancelorder.MEBWealthMgtCancelOrderService;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurService;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.cancelorder.MEBWealthMgtCancelOrderListAdapter;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.cancelorder.MEBWealthMgtCancelOrderResultView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductBaseDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductDetailModelUtils;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.log.MEBLogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Must be created before initData runs, because the views read in initView are used there to bind
 * the adapter and the detail view.
 */
public class MEBWealthMgtCancelOrderFragment extends MEBBaseFragment{

    /**
     * Set when a row is clicked for details, so the detail view's bottom button later cancels that
     * same row from mCancelListModels.
     */
    private int detailViewPosition;//在listview中的位置
    private View layout_cancel_order;
    private View rl_query_account_fail;
    private View ll_account_0;
    private TextView ivproduct_sign;
    private TextView tv_fixed_acc;//指定账户
    private TextView tv_fixed_deposit_count;//撤单记录条数
    private MEBPullToRefreshListView pull_refresh_listview;
    private MEBWealthMgtCancelOrderListAdapter mCancelOrderListAdapter;
    private MEBWealthMgtProductBaseDetailView detailView;
    private MEBWealthMgtCancelOrderResultView cancelOrderResultView;

    private MEBCommSelectPopWindow accSelectPopWindow;//资金账户选择
    /**
     * Request codes passed to the services and returned as Message.what; onTaskSuccess and
     * onTaskFault dispatch on them, so each of the five values must stay distinct.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY = 1;//理财账户签约查询
    private final int RESULT_CODE_TRANS_UNDO_LIST = 2;//列表刷新
    private final int RESULT_CODE_TRANS_UNDO_LIST_MORE = 3;//列表加载更多
    private final int RESULT_CODE_TRANS_UNDO = 4;//其他电子委托交易撤单确认
    private final int RESULT_CODE_TRANS_UNDO_DETAIL = 5;//其他电子委托交易撤单详情
    /**
     * Kept index-aligned with signedList: entry i of signedList is the popup label for account i
     * here, and the popup's chosen position indexes both lists.
     */
    private List<MEBWealthAccountListResult> signedAccountList = new ArrayList<MEBWealthAccountListResult>();//签约账户
    private List<String> signedList = new ArrayList<String>();
    private MEBIvProductInqPurService mMEBProductsInquiryPurchaseService;
    private MEBWealthMgtCancelOrderService mMEBWealthMgtCancelOrderService;
    /**
     * Account whose orders are shown. It starts as the first signed account and changes only when
     * a different popup entry is picked. Every list, detail and cancel request sends it.
     */
    private String wealthAccountId ;//产品理财账户ID
    /**
     * A refresh clears this list and then points the field at the response's own cancelList, so
     * later load-more pages are appended into that response list object.
     */
    private List<MEBEntFinTransUndoListResultSModel.CancelListModel> mCancelListModels = new ArrayList<MEBEntFinTransUndoListResultSModel.CancelListModel>();//其他电子委托交易列表数据
    /**
     * Latest list response, refresh or load-more. Besides the rows, it supplies the account name,
     * number and currency shown on the cancel confirmation.
     */
    private MEBEntFinTransUndoListResultSModel resultSModel;
    private MEBSideMenuWithTitleView side_scroll_menu;

    private String startDate;
    private String endDate;
    /**
     * Total record count as a decimal string, replaced by every list response. Pull-up parses it
     * with Integer.parseInt, so it must stay numeric. While it is "0", every pull-up reports no
     * more records.
     */
    String recordNumber = "0";//总条数

    /**
     * Flag of the last clicked row, saved before the detail request because handleTransUndoDetail
     * reads it to pick the view type.
     */
    private String tradedflg;
    @Override
    protected void initActivity() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root is not attached here; the fragment
        // framework attaches the returned view.
        return inflater.inflate(com.welmenix.bocsoft.R.layout.fragment_wealth_mgt_cancel_order, null);
    }

    @Override
    protected void initView() {
        layout_cancel_order = findViewById(R.id.layout_cancel_order);
        rl_query_account_fail = findViewById(R.id.rl_query_account_fail);
        ll_account_0 = findViewById(R.id.ll_account_0);
        ivproduct_sign = (TextView) findViewById(R.id.ivproduct_sign);
        tv_fixed_acc = (TextView) findViewById(R.id.tv_fixed_acc);
        tv_fixed_deposit_count = (TextView) findViewById(R.id.tv_fixed_deposit_count);
        pull_refresh_listview = (MEBPullToRefreshListView) findViewById(R.id.pull_refresh_listview);
        detailView = (MEBWealthMgtProductBaseDetailView) findViewById(R.id.investment_cancel_order_detail_view);
        side_scroll_menu = getRightSideMenu();
        //撤单
        cancelOrderResultView = new MEBWealthMgtCancelOrderResultView(mContext);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Module code used by saveUserAction's collection for the action codes recorded in this
        // fragment.
        MEBCollectComm.mCurrentModule = "AP_IV_CQ"; //其他电子委托撤单
        //列表
        mCancelOrderListAdapter = new MEBWealthMgtCancelOrderListAdapter(mContext);
        pull_refresh_listview.setAdapter(mCancelOrderListAdapter);

        mMEBProductsInquiryPurchaseService = new MEBIvProductInqPurService(mContext, this);
        mMEBWealthMgtCancelOrderService = new MEBWealthMgtCancelOrderService(mContext, this);
        // The window comes from the system calendar: it goes back three months, forward three and
        // is compared with a fresh getSystemTime reading. Example: on 15 May the round trip
        // returns to 15 May, so the start is 15 Feb. On 31 May, going back clamps to 28 Feb in a
        // non-leap year, the return trip gives 28 May, and the start becomes 28 Feb plus one day,
        // 1 Mar.
        Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();
        mCalendar.add(Calendar.MONTH, -3);//可撤单的时限为不超过3个月

        mCalendar.add(Calendar.MONTH, 3);//可撤单的时限为不超过3个月
        if (mCalendar.equals(MEBAppContext.getInstance().getSystemTime())) {
            mCalendar.add(Calendar.MONTH, -3);//可撤单的时限为不超过3个月
        } else {
            mCalendar.add(Calendar.MONTH, -3);//可撤单的时限为不超过3个月

            mCalendar.add(Calendar.DAY_OF_MONTH, 1);//可撤单的请求时限为不超过3个月，从当前日期一天起
        }
        startDate = MEBDateUtil.formatDateDefault(mCalendar.getTime());
        // The end date comes from the stored server time, not the calendar used for the start
        // date.
        endDate = MEBDateUtil.formatDateDefault(MEBAppContext.currentServerTime);

        MEBLogUtil.d("撤单查询开始时间：" + startDate);

        // The detail view needs the fragment reference before any detail data reaches it.
        detailView.setBaseFragment(this);
        // Starts the request chain: the account reply triggers the first list query, so no list
        // request is sent before an account is known.
        getEntWealthAccountQuery();
    }

    /**
     * 设置监听器
     */
    @Override
    protected void setListener() {
        //账户选择
        tv_fixed_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account dropdown; choosing a different entry reloads the list for that
                // account.
                alertAccSelectPopWindow();
                saveUserAction("AP_IV_CQ_EE001");
            }
        });
        // Jumps to another menu fragment by the id passed to the main activity, so the host
        // activity must be a MEBMainActivity.
        ivproduct_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MEBMainActivity) getActivity()).jumpToFragment(600100600);
            }
        });
        // The failure area doubles as a retry button that repeats the account query under the same
        // result code.
        rl_query_account_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEntWealthAccountQuery();
            }
        });

        //listview刷新事件
        pull_refresh_listview.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads from index 0 for the selected account, replacing the
                // loaded rows.
                getEntFinTransUndoList(wealthAccountId);
            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {

                // Stops when the server total is no more than the rows already held. Example: a
                // total of 120 with 100 rows loaded requests rows from index 100, 50 at a time;
                // with 120 loaded it shows the no-more message. The refresh indicator is closed on
                // a 200 ms delayed post instead of at once.
                if (Integer.parseInt(recordNumber) <= mCancelListModels.size()) {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pull_refresh_listview.onRefreshComplete();
                        }
                    }, 200);
                    showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                } else {
                    showProgressDialog("");
                    MEBEntFinTransUndoListParamsSModel reqParams = new MEBEntFinTransUndoListParamsSModel();

                    reqParams.wealthAccountId = wealthAccountId;
                    reqParams.startDate = startDate;
                    reqParams.endDate = endDate;
                    // The offset equals the number of rows already held, so each page starts right
                    // after the last one appended.
                    reqParams.currentIndex = String.valueOf(mCancelListModels.size());
                    reqParams.pageSize = "50";
                    // Marked as a non-refresh request, unlike getEntFinTransUndoList, which sends
                    // "true".
                    reqParams._refresh = "false";
                    mMEBWealthMgtCancelOrderService.getEntFinTransUndoList(reqParams, MEBEntFinTransUndoListResultSModel.class, RESULT_CODE_TRANS_UNDO_LIST_MORE);
                }
            }

        });
        mCancelOrderListAdapter.setOnCancelOrderListener(new MEBWealthMgtCancelOrderListAdapter.OnCancelOrderListener() {
            @Override
            public void onCancelOrderClick(int position) {
                // Cancels directly from the list row using the latest list response's account
                // fields and that row's data.
                showCancelOrderView(resultSModel, position);
                saveUserAction("AP_IV_CQ_BT001");
            }

            //点击进入详情界面
            @Override
            public void onItemClick(int position) {
                MEBEntFinTransUndoDetailParamSModel params = new MEBEntFinTransUndoDetailParamSModel();
                // Flag and position are stored here, before the reply arrives, because
                // handleTransUndoDetail and the bottom button read them from the fields.
                tradedflg = mCancelListModels.get(position).tradedflg;
                params.trsSeq = mCancelListModels.get(position).trsSeq;
                params.wealthAccountId = wealthAccountId;
                params.tradedflg = tradedflg;
                getEntFinTransUndoDetail(params);
                detailViewPosition = position;
                saveUserAction("AP_IV_CQ_BT002");
            }
        });
        side_scroll_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
            @Override
            public void onMenuHidden() {
                // On hiding the menu after a successful cancellation, the detail screen closes and
                // the list returns. The list is then reloaded so the cancelled order's new state
                // is fetched. A menu closed without success changes neither.
                if (cancelOrderResultView != null && cancelOrderResultView.getVisibility() == View.VISIBLE) {
                    if (cancelOrderResultView.getResultOrOk()) {
                        detailView.setVisibility(View.GONE);
                        layout_cancel_order.setVisibility(View.VISIBLE);
                    }
                }
                if (cancelOrderResultView != null && cancelOrderResultView.getResultOrOk()) {
                    getEntFinTransUndoList(wealthAccountId);
                }
                saveUserAction("AP_IV_CQ_BC001");
            }
        });
        detailView.setViewListener(new MEBWealthMgtProductBaseDetailView.DetailViewListener() {
            @Override
            public void onBottomButtonClick(MEBWealthMgtProductDetailModelUtils.CommDetailViewModel detailViewModel, int btPos, String tag) {
                // The bottom button cancels the row whose detail is open, found by the position
                // saved at the click.
                showCancelOrderView(resultSModel, detailViewPosition);
                saveUserAction("AP_IV_CQ_BT006");
            }

            @Override
            public void onBackClick() {
                //详情隐藏，列表显示
                detailView.setVisibility(View.GONE);
                layout_cancel_order.setVisibility(View.VISIBLE);
                saveUserAction("AP_IV_CQ_BT003");
            }
        });

    }

    /**
     * 接口成功回调方法
     *
     * @param result 返回消息
     */
    @Override
    public void onTaskSuccess(Message result) {
        // The progress dialog is closed for every success code before dispatch, so handlers need
        // not close it.
        closeProgressDialog();
        switch (result.what) {
            case RESULT_CODE_ACCOUNT_QUERY://理财账户签约
                handleAccountQueryResult(result);
                break;
            case RESULT_CODE_TRANS_UNDO_LIST://其它电子委托列表
            case RESULT_CODE_TRANS_UNDO_LIST_MORE://其它电子委托列表加载更多
                // Both list codes go to the same handler, which uses the code to replace or
                // append.
                handleTransList(result, result.what);
                break;

            case RESULT_CODE_TRANS_UNDO:
                handleTransUndoResult(result);
                break;
            case RESULT_CODE_TRANS_UNDO_DETAIL:
                handleTransUndoDetail(result);
                break;

            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        switch (msg.what) {
            case RESULT_CODE_ACCOUNT_QUERY:
                // Shows the retry area. Clicking it calls getEntWealthAccountQuery, which reuses the
                // same result code.
                rl_query_account_fail.setVisibility(View.VISIBLE);
                super.onTaskFault(msg);
                break;
            // List failures end the pull-to-refresh state, or the spinner would stay shown.
            case RESULT_CODE_TRANS_UNDO_LIST:
            case RESULT_CODE_TRANS_UNDO_LIST_MORE:
                super.onTaskFault(msg);
                pull_refresh_listview.onRefreshComplete();
                break;
            case RESULT_CODE_TRANS_UNDO:
                // Cancellation failures skip the base handler. A network-type remote error shows
                // the network error dialog. Any other error with a non-empty message is shown
                // inside the confirm view, with each literal "null" removed, so "nullFailed"
                // becomes "Failed". A null or empty message shows nothing.
                closeProgressDialog();

                Exception error = (Exception) msg.obj;
                if (error != null) {
                    if (error instanceof MARemoteException) {
                        MARemoteException err = (MARemoteException) error;
                        if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
                            showErrorDialog((Integer) R.string.error_network_exception);
                            break;
                        }
                    }
                    if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                        cancelOrderResultView.setResultFault(error.getMessage().contains("null") ? error.getMessage().replace("null", "") : error.getMessage());
                    }
                }
                break;
            default:
                super.onTaskFault(msg);
                break;
        }
    }

    /**
     * 理财账户签约查询
     */
    private void getEntFinAccountQuery() {
        showProgressDialog("");
        MEBEntFinAccountQueryParamsSModel reqParams = new MEBEntFinAccountQueryParamsSModel();
        mMEBProductsInquiryPurchaseService.getEntFinAccountQuery(reqParams, MEBEntFinAccountQueryResultSModel.class, RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * 综合签约理财账户查询
     */
    private void getEntWealthAccountQuery() {
        showProgressDialog("");
        MEBEntWealthAccountQueryParamsSModel reqParams = new MEBEntWealthAccountQueryParamsSModel();
        // The function id is derived from a fixed menu code via MEBMenuUtils; the reply arrives
        // under RESULT_CODE_ACCOUNT_QUERY.
        reqParams.functionId = MEBMenuUtils.getFunctionCode(600100500);
        mMEBProductsInquiryPurchaseService.getEntWealthAccountQuery(reqParams, MEBEntWealthAccountQueryResultSModel.class, RESULT_CODE_ACCOUNT_QUERY);
    }

    /**
     * 其它电子委托列表查询
     */
    private void getEntFinTransUndoList(String wealthAccountId) {
        showProgressDialog("");
        MEBEntFinTransUndoListParamsSModel reqParams = new MEBEntFinTransUndoListParamsSModel();
        reqParams.wealthAccountId = wealthAccountId;
        reqParams.startDate = startDate;
        reqParams.endDate = endDate;
        // Always the first page of 50, flagged as a refresh, so the reply replaces the held rows.
        reqParams.currentIndex = "0";
        reqParams.pageSize = "50";
        reqParams._refresh = "true";
        mMEBWealthMgtCancelOrderService.getEntFinTransUndoList(reqParams, MEBEntFinTransUndoListResultSModel.class, RESULT_CODE_TRANS_UNDO_LIST);
    }

    /**
     * 撤单确认提交
     */
    private void getEntFinTransUndoResult(MEBEntFinTransUndoResultParamSModel params) {
        // Cancellation submit; a reply with a non-empty trsSeq marks success in
        // handleTransUndoResult.
        showProgressDialog(null);

        mMEBWealthMgtCancelOrderService.getEntFinTransUndoResult(params, MEBEntFinTransUndoResultResultSModel.class, RESULT_CODE_TRANS_UNDO);
    }

    /**
     * 其它电子委托详情
     *
     * @param params 请求的业务实体
     */
    private void getEntFinTransUndoDetail(MEBEntFinTransUndoDetailParamSModel params) {
        // The detail request carries trsSeq, account id and tradedflg taken from the clicked row.
        showProgressDialog(null);
        mMEBWealthMgtCancelOrderService.getEntFinTransUndoDetail(params, MEBEntFinTransUndoDetailResultSModel.class, RESULT_CODE_TRANS_UNDO_DETAIL);
    }

    /**
     * Both account lists are cleared first, so a retry or repeat query never leaves stale entries.
     * resultModel.wealthAccountList must be non-null, or addAll throws.
     */
    private void handleAccountQueryResult(Message result) {
        MEBEntWealthAccountQueryResultSModel resultModel = (MEBEntWealthAccountQueryResultSModel) result.obj;
        signedAccountList.clear();
        signedList.clear();
        signedAccountList.addAll(resultModel.wealthAccountList);
        // No signed accounts: the no-account layout is shown and the failure area and the link are
        // hidden. No list request is sent, so wealthAccountId stays unset.
        if (signedAccountList.size() == 0) {
            ll_account_0.setVisibility(View.VISIBLE);
            rl_query_account_fail.setVisibility(View.GONE);
            ivproduct_sign.setVisibility(View.GONE);
        } else {
            layout_cancel_order.setVisibility(View.VISIBLE);
            ll_account_0.setVisibility(View.GONE);
            rl_query_account_fail.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
            for (MEBWealthAccountListResult account : resultModel.wealthAccountList) {
                // Labels are "name/number/bank"; the popup shows them and later matches the shown
                // label against this list.
                signedList.add(account.accountName + "/" + account.accountNo + "/" + account.bankName);
            }
            // The first account is selected by default and its orders are loaded at once.
            tv_fixed_acc.setText(signedList.get(0));
            wealthAccountId = signedAccountList.get(0).wealthAccountId;
            getEntFinTransUndoList(wealthAccountId);
        }


    }

    private void handleTransList(Message result, int code) {
        if (result != null) {
            // Both refresh and load-more replies update the shared response and the total count
            // before the rows are merged.
            resultSModel = (MEBEntFinTransUndoListResultSModel) result.obj;
            recordNumber = resultSModel.recordNumber;
            if (code == RESULT_CODE_TRANS_UNDO_LIST) {//刷新

                mCancelListModels.clear();
                mCancelListModels = resultSModel.cancelList;
                // After a refresh, the list is scrolled to the top on a 200 ms delayed post.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pull_refresh_listview.setSelection(0);
                    }
                }, 200);
            } else if (code == RESULT_CODE_TRANS_UNDO_LIST_MORE) {//加载更多
                mCancelListModels.addAll(resultSModel.cancelList);
            }
            // A reply with rows shows the server total. An empty reply, from either a refresh or a
            // load-more, shows a count of 0 even when earlier pages remain listed. Both branches
            // hand the same row list to the adapter.
            if (resultSModel.cancelList.size() > 0) {
                tv_fixed_deposit_count.setVisibility(View.VISIBLE);
                tv_fixed_deposit_count.setText(String.format(mContext.getString(R.string.products_product_count_x), recordNumber));
                mCancelOrderListAdapter.setData(mCancelListModels);
            } else {
                tv_fixed_deposit_count.setVisibility(View.VISIBLE);
                tv_fixed_deposit_count.setText(String.format(mContext.getString(R.string.products_product_count_x), "0"));
                mCancelOrderListAdapter.setData(mCancelListModels);
            }
            // The currency comes from the list response as a whole, not from each row.
            mCancelOrderListAdapter.setCurrency(resultSModel.currency);
            pull_refresh_listview.onRefreshComplete();
        }
    }

    private void handleTransUndoResult(Message result) {
        if (result != null) {
            // This local shadows the field resultSModel, so the list response used by the confirm
            // view is untouched.
            MEBEntFinTransUndoResultResultSModel resultSModel = (MEBEntFinTransUndoResultResultSModel) result.obj;
            String trsSeq = resultSModel.trsSeq;
            // Success is shown only when a transaction sequence comes back; otherwise the view
            // keeps the false state set when it was opened.
            if (!TextUtils.isEmpty(trsSeq)) {
                //设置撤单成功布局
                cancelOrderResultView.setResultOrOk(true);
            }
        }
    }

    private void handleTransUndoDetail(Message result) {
        if (result != null) {
            MEBEntFinTransUndoDetailResultSModel resultSModel = (MEBEntFinTransUndoDetailResultSModel) result.obj;

            // Copies the detail reply into the shared detail model. transactionId and
            // xTransactionId both take the reply's xTransactionId.
            MEBWealthMgtProductDetailModelUtils.CommDetailViewModel mDetailViewModel = new MEBWealthMgtProductDetailModelUtils
                    .CommDetailViewModel();
            mDetailViewModel.transactionId = resultSModel.xTransactionId;
            mDetailViewModel.productId = resultSModel.productId;
            mDetailViewModel.productName = resultSModel.productName;
            mDetailViewModel.productCurrencyCode = resultSModel.productCurrencyCode;
            mDetailViewModel.exceptYield = resultSModel.exceptYield;
            mDetailViewModel.sellStartDate = resultSModel.sellStartDate;
            mDetailViewModel.sellEndDate = resultSModel.sellEndDate;
            mDetailViewModel.interestStartDate = resultSModel.interestStartDate;
            mDetailViewModel.productExpireDate = resultSModel.productExpireDate;
            mDetailViewModel.productRiskLevel = resultSModel.productRiskLevel;
            mDetailViewModel.serialCode = resultSModel.serialCode;
            mDetailViewModel.serialName = resultSModel.serialName;
            mDetailViewModel.sellStatus = resultSModel.sellStatus;
            mDetailViewModel.gDanDate = resultSModel.gDanDate;
            mDetailViewModel.xpadReturnDate = resultSModel.xpadReturnDate;
            mDetailViewModel.xpadTranType = resultSModel.xpadTranType;

            mDetailViewModel.currencyCode = resultSModel.currencyCode;
            mDetailViewModel.tradedPrice = resultSModel.tradedPrice;
            mDetailViewModel.tradedAmount = resultSModel.tradedAmount;
            mDetailViewModel.cashRemit = resultSModel.cashRemit;
            mDetailViewModel.tradedShares = resultSModel.tradedShares;
            mDetailViewModel.xpadChannel = resultSModel.xpadChannel;
            mDetailViewModel.xStatus = resultSModel.xStatus;
            mDetailViewModel.xTransactionId = resultSModel.xTransactionId;
            //是否支持撤单
            mDetailViewModel.isAbleWithdraw = resultSModel.isAbleWithdraw;
            mDetailViewModel.tranAttribute = resultSModel.tranAttribute;
            // The flag comes from the clicked row, not from the reply. "0" gives the normal cancel
            // layout and "1" the GDAN one. Any other value keeps whatever type the view already
            // had.
            mDetailViewModel.tradedflg = tradedflg;
            if ("0".equals(tradedflg)) {
                detailView.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.CANCEL_ORDER_NORMAL);
            } else if ("1".equals(tradedflg)) {
                detailView.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.CANCEL_ORDER_GDAN);
            }
            detailView.updateDetailData(mDetailViewModel);
            // The detail screen replaces the list layout until back or a successful cancellation
            // restores it.
            detailView.setVisibility(View.VISIBLE);
            layout_cancel_order.setVisibility(View.GONE);
        }
    }

    /**
     * 理财账户选择
     */
    private void alertAccSelectPopWindow() {
        // The popup and its listener are built on first use. Its width is taken from the account
        // field's width at that moment. Later calls only reload the labels.
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(mContext);
            accSelectPopWindow.setmPopItemSelectListener(new MEBCommSelectPopWindow.PopItemSelectListener() {
                @Override
                public void itemSelected(MEBCommSelectPopWindow window,
                                         int position, CharSequence tag) {
                    if (window == accSelectPopWindow) {
                        // The old position is found by matching the shown label in signedList.
                        // Picking the entry already shown sends no request, but the action is
                        // still recorded.
                        int oldPosition = signedList.indexOf(tv_fixed_acc.getText());
                        if (position != oldPosition) {
                            tv_fixed_acc.setText(signedList.get(position));
                            wealthAccountId = signedAccountList.get(position).wealthAccountId;
                            getEntFinTransUndoList(wealthAccountId);
                        }
                    }
                    saveUserAction("AP_IV_CQ_EC001");
                }
            });
            accSelectPopWindow.setDatas(signedList);
            accSelectPopWindow.setPopWidth(tv_fixed_acc.getWidth());
        } else {
            accSelectPopWindow.setDatas(signedList);
        }
        accSelectPopWindow.showAsDropDown(tv_fixed_acc);
    }

    private void showCancelOrderView(MEBEntFinTransUndoListResultSModel resultSModel, int postion) {
        // The row is read from mCancelListModels by position, so the position must be within the
        // currently held rows.
        MEBEntFinTransUndoListResultSModel.CancelListModel model = mCancelListModels.get(postion);
        side_scroll_menu.setTitleText(mContext.getString(R.string.cancel_order_confirm_title));

        // Account name, number and currency come from the latest list response, not from the row.
        String accountName = resultSModel.accountName;
        String accountNo = resultSModel.accountNo;
        String currency = resultSModel.currency;

        cancelOrderResultView.setCancelOrderData(model, accountName, accountNo, currency);
        // Resetting to false here makes onMenuHidden reload the list only if this confirmation
        // later succeeds.
        cancelOrderResultView.setResultOrOk(false);
        // The listener is replaced on each call, so a confirm always submits the row most recently
        // passed in.
        cancelOrderResultView.setOnCancelOrderConfirmListener(new MEBWealthMgtCancelOrderResultView.OnCancelOrderConfirmListener() {
            @Override
            public void onConfirm() {

                MEBEntFinTransUndoResultParamSModel params = new MEBEntFinTransUndoResultParamSModel();
                params.wealthAccountId = wealthAccountId;
                params.trsSeq = model.trsSeq;
                params.xpadReturnDate = model.xpadReturnDate;
                params.productId = model.productId;
                params.productName = model.productName;
                params.xpadTranType = model.xpadTranType;
                params.cashRemit = model.cashRemit;
                params.tradedPrice = model.tradedPrice;
                params.tradedShares = model.tradedShares;
                params.tradedAmount = model.tradedAmount;
                params.xpadAttribute = model.xpadAttribute;
                params.xpadChannel = model.xpadChannel;
                // The submit sends the row's own tradedflg, while the detail view's flag comes
                // from the tradedflg field.
                params.tradedflg = model.tradedflg;
                getEntFinTransUndoResult(params);
                saveUserAction("AP_IV_CQ_BT007");
            }
        });
        // The confirm view is placed in the right-side menu and shown; hiding that menu triggers
        // onMenuHidden.
        side_scroll_menu.setContentView(cancelOrderResultView, true);
        side_scroll_menu.showMenu();

    }


}
