/*
 * Runs a screen for revoking time-deposit entries from two lists: the order list (ORDER_STYLE) and
 * the auth list (WAIT_STYLE). mRevocationStyle decides which list is visible and which request
 * goes out. Each network call goes through MEBEntTCCROrderCanceServices or
 * MEBTransactQueryCommonService with a request code. onTaskSuccess and onTaskFault dispatch on
 * that code to render a list, open the query or detail view, or pass a submit result to the
 * subclass. Lists load fifty records per page, and revoking goes through a side-menu confirmation
 * panel built from the list selection or from an open detail view. Hiding that panel once it
 * reports a result reloads the current list from its first page.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.cancel;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancelsubmit.MEBEntTCCRAuthCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancelsubmit.MEBEntTCCRAuthCancelSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrcancellistdetail.MEBEntTCCRCancelListDetailParamSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrcancellistdetail.MEBEntTCCRCancelListDetailResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrordercancelsubmit.MEBEntTCCROrderCancelSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrordercancelsubmit.MEBEntTCCROrderCancelSubmitResultSModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.cancel.MEBEntTCCROrderCanceServices;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.cancel.MEBQueryConditionSideMenuLinear;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.cancel.MEBRevokeResultSideMenuLinear;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsCommDetailView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate.MEBTimeDepositsFloatDetailView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.util.Calendar;

/**
 * Subclasses supply everything that depends on row data: list titles and rendering, selection
 * tracking, the chosen transaction id, timestamps and amount, the validation message, and how a
 * submit result is shown. This class owns the tab state, the requests, paging and the side-menu
 * flow, and it calls those hooks at fixed points.
 */
public abstract class MEBRevocationBaseFragment extends MEBBaseFragment
{

    /**
     * Request codes are passed to the services and come back as Message.what, so onTaskSuccess and
     * onTaskFault can tell which call finished. Each value must stay distinct. The *_ITEM variants
     * mark a revoke started from the detail view rather than from the bottom button, and
     * onTaskFault has no case for them.
     */
    private final int AUTO_CANCEL_LIST_REQUEST = 1100;
    private final int ORDER_CANCEL_LIST_REQUEST = 1101;
    private final int OPR_QUERY_LIST = 1102;
    private final int ORDER_BEGIN_TO_REVOKE = 1103;
    private final int ORDER_BEGIN_TO_REVOKE_ITEM = 1106;
    private final int AUTH_BEGIN_TO_REVOKE = 1104;
    private final int AUTH_BEGIN_TO_REVOKE_ITEM = 1107;
    private final int REQUEST_ITEM_DETAILS = 1105;

    /**
     * These hold the last successful results. Null means the list has not been loaded yet or its
     * last request failed. The two list results drive paging through their record number and
     * supply the count shown after a tab switch. A null list result makes a tab switch fetch the
     * list again.
     */
    private MEBEntTCCROrderCancelListResultSModel mOrderCancelListResult = null;
    private MEBEntTCCRAuthCancelListResultSModel mAutoCancelListResult = null;
    private MEBEntOprQueryListResultSModel mOprQueryListResult = null;


    /**
     * Shows the record count through setListNum. initView resets it to 0 until a list result is
     * known.
     */
    private TextView mTvListNum;

    /**
     * Every request, button label, logging code and side-menu text below branches on this style.
     * The field mRevocationStyle starts as ORDER_STYLE, and initView's both-tabs case reads it to
     * pick the opening tab.
     */
    public enum REVOCATION_STYLE {
        ORDER_STYLE, WAIT_STYLE
    }

    /* 可撤销界面的种类 */
    public REVOCATION_STYLE mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE;

    /**
     * This mode is handed to initListShowData, and what it does to the rows is up to the subclass.
     * DO_ADD is set before any first-page request: a query, a pull-down, a tab load or a reload
     * after a revoke. ADD is set before loading a following page. NO_CHANGE is passed only when a
     * list request fails.
     */
    public enum REFRESH_MODE {
        ADD, NO_CHANGE, DO_ADD
    }

    /**
     * Each list keeps its own mode because onTaskSuccess reads it only when that list's response
     * arrives. The pull handlers and query callbacks set the mode before the request is sent.
     */
    public REFRESH_MODE mOrderMode = REFRESH_MODE.DO_ADD;
    public REFRESH_MODE mAuthMode = REFRESH_MODE.DO_ADD;


    /*
     *
     * 以下为共有元素
     */
    private LinearLayout mLinearLayoutContext;
    // Recovation detral
    private MEBTimeDepositsCommDetailView mRecovationResultDetailShowView;
    /**
     * The float-rate detail view is used instead of the common detail view only for auth-list
     * items whose detail reports isFloatRate "1".
     */
    private MEBTimeDepositsFloatDetailView mMEBTimeDepositsFloatDetailView;
    /**
     * The query panel and the revoke panel share this side-menu host. Whichever was shown last
     * owns its hidden listener. onDestroy clears the field, and each method that uses it checks
     * for null.
     */
    private MEBSideMenuWithTitleView mSideMenuWithTitleView;

    /**
     * The list, detail and submit methods create this service lazily, whichever runs first, and
     * then reuse it. Its callbacks arrive at this fragment's onTaskSuccess and onTaskFault.
     */
    private MEBEntTCCROrderCanceServices mOrderCanceServices;

    /* 可撤销列表 */
    public MEBHorVerScrollView mHorVerScrollViewOrder;
    /**
     * Both lists are public so subclasses can fill them in initListTitle and initListShowData.
     * Only one of them is visible at a time.
     */
    public MEBHorVerScrollView mHorVerScrollViewAuth;

    /**
     * Holds the revoke panel most recently built by planToRevoke or toShowRevokeMenu.
     * mOnHiddenListener reads its result/ok flag when the side menu closes.
     */
    public MEBRevokeResultSideMenuLinear mRevokeResultAndOk;

    // 设置底部撤单按钮
    private Button mBtnBottomRevoke;

    @Override
    public void onTaskSuccess(Message result)
    {
        // Each request path here shows a progress dialog first, so the dialog is closed before
        // dispatching on the request code.
        closeProgressDialog();
        switch (result.what)
        {
            case AUTO_CANCEL_LIST_REQUEST:
                // The side menu is hidden so that a query panel which started this load closes
                // once the list arrives. The result is cached before rendering so that paging and
                // tab switches can read its record number.
                hideSideMenu();
                mAutoCancelListResult = (MEBEntTCCRAuthCancelListResultSModel)result.obj;
                initListShowData(mHorVerScrollViewAuth, mAutoCancelListResult, mAuthMode);
                break;
            case ORDER_CANCEL_LIST_REQUEST:
                hideSideMenu();
                mOrderCancelListResult = (MEBEntTCCROrderCancelListResultSModel)result.obj;
                initListShowData(mHorVerScrollViewOrder, mOrderCancelListResult, mOrderMode);
                break;
            case OPR_QUERY_LIST:
                mOprQueryListResult = (MEBEntOprQueryListResultSModel)result.obj;
                // The query panel opens only after the entrust type list returns, so the panel
                // always has its type choices ready.
                toShowQueryView();
                break;
            case ORDER_BEGIN_TO_REVOKE:
            case ORDER_BEGIN_TO_REVOKE_ITEM:
                MEBEntTCCROrderCancelSubmitResultSModel orderRes = (MEBEntTCCROrderCancelSubmitResultSModel)result.obj;
                // Both submit origins are reported the same way. The subclass decides how to
                // present the success flag, return code and transaction status.
                showRevokeResult(orderRes.getSuccessFlag(), orderRes.getReturnCode(), orderRes.getTransStatus());
                break;
            case AUTH_BEGIN_TO_REVOKE:
            case AUTH_BEGIN_TO_REVOKE_ITEM:
                MEBEntTCCRAuthCancelSubmitResultSModel authRes = (MEBEntTCCRAuthCancelSubmitResultSModel)result.obj;
                showRevokeResult(authRes.getSuccessFlag(), authRes.getReturnCode(), authRes.getTransStatus());
                break;
            case REQUEST_ITEM_DETAILS:
                MEBEntTCCRCancelListDetailResultSModel resultModel = (MEBEntTCCRCancelListDetailResultSModel)result.obj;
                // toShowDetails ignores a null model, so a detail response without a body leaves
                // the list on screen.
                toShowDetails(resultModel);
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg)
    {
        // The base handling runs first, and the cases below only tidy up this screen. A failed
        // list request clears the cached result and renders with null and NO_CHANGE. A failed
        // entrust list still opens the query panel with an empty type list. A failed submit from
        // the bottom button closes the side menu. Detail requests and detail-view submits have no
        // case here.
        super.onTaskFault(msg);
        // 显示对应的自动撤销和 订单列表 对应的错误view
        switch (msg.what)
        {
            case AUTO_CANCEL_LIST_REQUEST:
                hideSideMenu();
                mAutoCancelListResult = null;
                initListShowData(mHorVerScrollViewAuth, mAutoCancelListResult, REFRESH_MODE.NO_CHANGE);
                break;
            case ORDER_CANCEL_LIST_REQUEST:
                hideSideMenu();
                mOrderCancelListResult = null;
                initListShowData(mHorVerScrollViewOrder, mOrderCancelListResult, REFRESH_MODE.NO_CHANGE);
                break;
            case OPR_QUERY_LIST:
                mOprQueryListResult = null;
                toShowQueryView();
                break;
            case ORDER_BEGIN_TO_REVOKE:
                hideSideMenu();
                break;
            case AUTH_BEGIN_TO_REVOKE:
                hideSideMenu();
                break;
        }
    }

    /**
     * 显示撤销结果
     *
     * @param successFlag
     */
    protected abstract void showRevokeResult(String successFlag, String returncode, String transStatus);

    /*
     * --- 以下是初始化工作
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.deposits_time_revocation_base_layout, null);
    }

    @Override
    protected void initActivity()
    {

    }

    @Override
    protected void initView()
    {

        // 底栏
        TextView queryTrade = (TextView)findViewById(R.id.tv_eposits_revocation_query_trade);
        queryTrade.setOnClickListener(mOnClickListener); // 查询
        mBtnBottomRevoke = (Button)findViewById(R.id.btn_deposits_revocation_revoke_trade);
        mBtnBottomRevoke.setOnClickListener(mOnClickListener); // 底部撤单

        // 展示视图
        mLinearLayoutContext = (LinearLayout)findViewById(R.id.linear_deposits_revocation_content_view);
        mLinearLayoutContext.setVisibility(View.VISIBLE);
        mRecovationResultDetailShowView = (MEBTimeDepositsCommDetailView)findViewById(R.id.self_recovation_result_details_show);
        // Both detail views start hidden. toShowDetails shows one of them and hides
        // mLinearLayoutContext, and the back listeners or mOnHiddenListener reverse that.
        mRecovationResultDetailShowView.setViewType(MEBTimeDepositsCommDetailView.ViewType.CANCEL);
        mRecovationResultDetailShowView.setVisibility(View.GONE);

        // 展示视图-待撤销-整存零取浮动利率
        mMEBTimeDepositsFloatDetailView = (MEBTimeDepositsFloatDetailView)findViewById(R.id.self_recovation_result_details_show_auth_float);
        mMEBTimeDepositsFloatDetailView.setViewType(MEBTimeDepositsFloatDetailView.TimeFloatViewType.FLOAT_CANCEL);
        mMEBTimeDepositsFloatDetailView.setVisibility(View.GONE);

        // 可撤销列表
        mHorVerScrollViewOrder = (MEBHorVerScrollView)findViewById(R.id.self_deposits_revocation_pay_appointment_order);
        mHorVerScrollViewAuth = (MEBHorVerScrollView)findViewById(R.id.self_deposits_revocation_pay_appointment_auth);
        mHorVerScrollViewOrder.setRadioButton(true);
        mHorVerScrollViewAuth.setRadioButton(true);

        mTvListNum = (TextView)findViewById(R.id.tv_time_deposits_list_num);
        // The count label reads 0 until a list result or a tab switch with a cached result updates
        // it.
        setListNum(0);
        // 侧边菜单栏
        mSideMenuWithTitleView = getRightSideMenu();

        /*
         * 顶部的切换界面：可撤销 待撤销
         */
        final MEBTopSwitchView topSwitchView = (MEBTopSwitchView)findViewById(R.id.self_deposits_revocation_base_tab);
        // The tab mode from MEBMenuUtils decides which lists appear. Mode 0 shows only the order
        // list, mode 1 only the auth list, and mode 2 shows both behind the switch. Any other
        // value hides the switch and requests nothing. Modes 0 and 1 load their list directly with
        // null params, which first resets the request condition to its defaults.
        switch (MEBMenuUtils.getTimeDepositCancelTabMode(mContext))
        {
            case 0:
                // 只操作可撤销
                mHorVerScrollViewOrder.setVisibility(View.VISIBLE);
                mHorVerScrollViewAuth.setVisibility(View.GONE);
                mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE;
                topSwitchView.setButtonText(getMyString(R.string.time_deposits_revocation_order));
                mBtnBottomRevoke.setText(getMyString(R.string.time_deposits_revocation_repeal));
                toRequestOrderCancelList(null);
                break;
            case 1:
                // 只操作待撤销
                mHorVerScrollViewOrder.setVisibility(View.GONE);
                mHorVerScrollViewAuth.setVisibility(View.VISIBLE);
                mRevocationStyle = REVOCATION_STYLE.WAIT_STYLE;
                topSwitchView.setButtonText(getMyString(R.string.time_deposits_revocation_auto));
                mBtnBottomRevoke.setText(getMyString(R.string.time_deposits_revocation_recall));
                toRequestAutoCancelList(null);
                break;
            case 2:
                // 可操作可撤销和待撤销
                // 顶部的切换界面：可撤销 待撤销的初始化
                topSwitchView.setButtonText(getMyString(R.string.time_deposits_revocation_order), getMyString(R.string.time_deposits_revocation_auto));
                // The click listener is attached before performClick, so the tab chosen from
                // mRevocationStyle goes through the same code path as a user tap. That path sets
                // visibility and loads the list.
                topSwitchView.setTopClickListener(mTopClickListener);
                if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
                {
                    topSwitchView.performClick(0);
                }
                else
                {
                    topSwitchView.performClick(1);
                }

                break;
            default:
                topSwitchView.setVisibility(View.GONE);
                break;
        }

        // 可撤销待撤销标题栏的初始化
        initListTitle(mHorVerScrollViewOrder);
        initListTitle(mHorVerScrollViewAuth);
    }

    /**
     * 获取当前可见的视图
     */
    public MEBHorVerScrollView getHorVerScrollView()
    {
        // Any style other than ORDER_STYLE returns the auth list, which matches how the tab
        // handlers set visibility.
        if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
        {
            return mHorVerScrollViewOrder;
        }
        else
        {
            return mHorVerScrollViewAuth;
        }
    }

    /*
     * --- 以下是initData工作 move set data
     */
    @Override
    protected void initData()
    {

    }

    /*
     * --- 以下是 initlister 工作 move set data
     */
    @Override
    protected void setListener()
    {
        // Only the list for the current style gets refresh mode 3 here. The other list gets it
        // when its tab first loads in mTopClickListener, on pull-down, or in mOnHiddenListener.
        if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
        {
            mHorVerScrollViewOrder.setRefreshMode(3);
        }
        else
        {
            mHorVerScrollViewAuth.setRefreshMode(3);
        }
        
        // 实现适配器SimpleAdapter的抽象方法
        MEBHorVerScrollView.SimpleAdapter adapterOrder = new MEBHorVerScrollView.SimpleAdapter()
        {

            // 下拉刷新
            @Override
            public void onPullDownToRefresh()
            {
                // A pull-down starts over. Selections are cleared because the rows will be
                // replaced, the mode becomes DO_ADD, and the start index goes back to "0". The
                // rest of the last condition in mRequestOrderCancelListParams is kept.
                super.onPullDownToRefresh();
                // 把选择的重置为空
                clearHasCheckedData();
                mHorVerScrollViewOrder.setRefreshMode(3);
                // 请求最新的数据
                mOrderMode = REFRESH_MODE.DO_ADD;
                // 设置请求数据的起始页
                mRequestOrderCancelListParams.setStartIndex("0");
                toRequestOrderCancelList(mRequestOrderCancelListParams);
                
            }

            // 上拉刷新
            @Override
            public void onPullUpToRefresh()
            {
                // Without a loaded result there is no record number to page from, so the pull is
                // ended after 300 ms and no request is sent.
                super.onPullUpToRefresh();
                // 判断是否还有更多数据
                if (mOrderCancelListResult == null)
                {
                    endRefrensh(mHorVerScrollViewOrder, 300L);
                    return;
                }
                // The last response's record number decides whether another page exists, and
                // anything below 50 (the page size from initOrderParams) means no more. For
                // example, a record number of "120" passes, and a start index of "0" becomes "50".
                // A second pull against the same result makes it "100". The value must be a
                // decimal string for Integer.valueOf to parse it.
                String startIndexA = mOrderCancelListResult.getRecordNumber();
                if (Integer.valueOf(startIndexA) % 50 < 0 || Integer.valueOf(startIndexA) < 50)
                {
                    showMessageDialog(getMyString(R.string.no_more_match_query_record));
                    // 设置刷新完成
                    endRefrensh(mHorVerScrollViewOrder, 300L);
                }
                else
                {

                    // 先设置起始页 然后再设置起始页写道参数中
                    mRequestOrderCancelListParams.setStartIndex(String.valueOf(Integer.valueOf(mRequestOrderCancelListParams.startIndex) + 50));
                    // ADD marks the coming response as a following page for initListShowData. The
                    // start index has already been advanced in mRequestOrderCancelListParams,
                    // which is what gets sent.
                    mOrderMode = REFRESH_MODE.ADD;
                    // 请求最新的数据
                    toRequestOrderCancelList(mRequestOrderCancelListParams);
                }
            }

            // item 的响应点击事件
            @Override
            public void onItemClick(int position)
            {
                super.onItemClick(position);
                // Each user action records a fixed function code through collectionAction, and the
                // order list and the auth list use different codes.
                collectionAction("AP_TD_CA_LC001");
                mHorVerScrollViewOrder.onRefreshComplete();

                // 进入查看详情视图处理
                String transId = getCheckedTransId(position, REVOCATION_STYLE.ORDER_STYLE);
                toRequestDetails(transId, REQUEST_ITEM_DETAILS, REVOCATION_STYLE.ORDER_STYLE);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked)
            {
                super.onCheckedChanged(position, isChecked);
                collectionAction("AP_TD_CA_BR001");

                // 响应checked事件
                onChecked(position, isChecked);
            }
        };

        // Follows the same flow as adapterOrder, but works on the auth list, mAuthMode and
        // mRequestAuthCancelListParams, with its own logging codes.
        MEBHorVerScrollView.SimpleAdapter adapterAuth = new MEBHorVerScrollView.SimpleAdapter()
        {
            @Override
            public void onPullDownToRefresh()
            {
                super.onPullDownToRefresh();
                // 把选择的重置为空
                clearHasCheckedData();
                mHorVerScrollViewAuth.setRefreshMode(3);
                mAuthMode = REFRESH_MODE.DO_ADD;
                // 请求最新的数据
                mRequestAuthCancelListParams.setStartIndex("0");
                toRequestAutoCancelList(mRequestAuthCancelListParams);
            }

            @Override
            public void onPullUpToRefresh()
            {
                super.onPullUpToRefresh();
                // 判断是否还有更多数据
                if (mAutoCancelListResult == null)
                {
                    endRefrensh(mHorVerScrollViewAuth, 300L);
                    return;
                }
                // Uses the same next-page rule as the order list. A record number under 50 ends
                // the pull with a message, and otherwise the auth start index advances by 50.
                String startIndex = mAutoCancelListResult.getRecordNumber();
                if (Integer.valueOf(startIndex) % 50 < 0 || Integer.valueOf(startIndex) < 50)
                {
                    showMessageDialog(getMyString(R.string.no_more_match_query_record));
                    // 设置刷新完成
                    endRefrensh(mHorVerScrollViewAuth, 300L);
                }
                else
                {
                    // 先设置起始页 然后再设置起始页写道参数中
                    mRequestAuthCancelListParams.setStartIndex(String.valueOf(Integer.valueOf(mRequestAuthCancelListParams.startIndex) + 50));
                    mAuthMode = REFRESH_MODE.ADD;
                    // 请求最新的数据
                    toRequestAutoCancelList(mRequestAuthCancelListParams);
                }
            }

            // item 的响应点击事件
            @Override
            public void onItemClick(int position)
            {
                super.onItemClick(position);
                collectionAction("AP_TD_CA_LC002");
                mHorVerScrollViewAuth.onRefreshComplete();

                // 进入查看详情视图处理
                String transId = getCheckedTransId(position, REVOCATION_STYLE.WAIT_STYLE);
                // Passing WAIT_STYLE means the detail request is sent only while the auth tab is
                // current.
                toRequestDetails(transId, REQUEST_ITEM_DETAILS, REVOCATION_STYLE.WAIT_STYLE);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked)
            {
                super.onCheckedChanged(position, isChecked);
                collectionAction("AP_TD_CA_BR002");

                // 响应checked事件
                onChecked(position, isChecked);
            }
        };
        // Each adapter touches only its own list, mode and request params, so the two lists never
        // page each other.
        mHorVerScrollViewOrder.setSimpleAdapter(adapterOrder);
        mHorVerScrollViewAuth.setSimpleAdapter(adapterAuth);

        // Clicking the loading dialog ends the visible list's refresh after 300 ms, so its pull
        // indicator does not stay active once the dialog is dismissed. The isColose argument is
        // not consulted.
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener()
        {
            @Override
            public void onLoadingClick(boolean isColose)
            {
                if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
                {
                    endRefrensh(mHorVerScrollViewOrder, 300L);
                }
                else
                {
                    endRefrensh(mHorVerScrollViewAuth, 300L);
                }

            }
        });
    }

    /**
     * A zero or negative delay completes the refresh at once. A positive delay posts
     * onRefreshComplete through a Handler bound to the calling thread's Looper, so the caller
     * needs a thread that has one, as the UI callbacks here do. Each caller in this class passes
     * 300 ms.
     */
    private void endRefrensh(final MEBHorVerScrollView listView, long delay)
    {
        if (delay <= 0)
        {
            listView.onRefreshComplete();
        }
        else
        {
            new Handler().postDelayed(new Runnable()
            {
                public void run()
                {
                    listView.onRefreshComplete();
                }
            }, delay);
        }
    }

    // 顶部点击响应事件
    private View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Only the query label and the bottom revoke button are wired to this listener, in
            // initView.
            switch (v.getId())
            {
                // 查询
                case R.id.tv_eposits_revocation_query_trade:
                    // The query tap logs a code for the current style and then fetches the entrust
                    // type list. The panel itself opens only when that call returns, in
                    // onTaskSuccess or onTaskFault.
                    switch (mRevocationStyle)
                    {
                        case ORDER_STYLE:
                            collectionAction("AP_TD_CA_BT011");
                            break;
                        case WAIT_STYLE:
                            collectionAction("AP_TD_CA_BT020");
                            break;
                    }
                    toRequestOprQueryList();
                    break;

                // 撤销
                case R.id.btn_deposits_revocation_revoke_trade:
                    planToRevoke();
                    break;

            }
        }
    };

    // 可撤销待撤销顶部切换响应事件
    private MEBTopSwitchView.TopClickListener mTopClickListener = new MEBTopSwitchView.TopClickListener()
    {
        @Override
        public void onTopClick(String tag, int pos)
        {
            // A cached result is reused and only the count is refreshed. Without one, the list
            // loads with default conditions. For example, a cached record number of "37" shows 37,
            // and an empty one shows defaultNum, 0.
            int defaultNum = 0;
            if (pos == 0)
            {
                collectionAction("AP_TD_CA_BS001");
                // 在这里如果是有返回值则不请求，没有返回值，请求数据
                mHorVerScrollViewAuth.setVisibility(View.GONE);
                mHorVerScrollViewOrder.setVisibility(View.VISIBLE);
                mRevocationStyle = REVOCATION_STYLE.ORDER_STYLE;
                mBtnBottomRevoke.setText(getMyString(R.string.time_deposits_revocation_repeal));
                if (mOrderCancelListResult == null)
                {
                    if (mHorVerScrollViewOrder != null)
                    {
                        mHorVerScrollViewOrder.setRefreshMode(3);
                    }

                    toRequestOrderCancelList(null);
                }
                else
                {
                    setListNum(TextUtils.isEmpty(mOrderCancelListResult.getRecordNumber()) ? defaultNum : Integer.valueOf(mOrderCancelListResult.getRecordNumber()));
                }
            }
            else
            {
                // Any position other than 0 selects the auth tab. The auth tab follows the same
                // cache-or-load rule with its own logging code and button text.
                collectionAction("AP_TD_CA_BS002");
                mHorVerScrollViewAuth.setVisibility(View.VISIBLE);
                mHorVerScrollViewOrder.setVisibility(View.GONE);
                mRevocationStyle = REVOCATION_STYLE.WAIT_STYLE;
                mBtnBottomRevoke.setText(getMyString(R.string.time_deposits_revocation_recall));
                if (mAutoCancelListResult == null)
                {
                    if (mHorVerScrollViewAuth != null)
                    {
                        mHorVerScrollViewAuth.setRefreshMode(3);
                    }

                    toRequestAutoCancelList(null);
                }
                else
                {
                    setListNum(TextUtils.isEmpty(mAutoCancelListResult.getRecordNumber()) ? defaultNum : Integer.valueOf(mAutoCancelListResult.getRecordNumber()));
                }

            }
        }

        @Override
        public void onReClick(String tag, int pos)
        {

        }
    };

    /**
     * 初始化列表的标题
     */
    protected abstract void initListTitle(MEBHorVerScrollView view);

    /**
     * 待赋值：初始化列表的数据
     */
    protected abstract void initListShowData(MEBHorVerScrollView view, Object resultObj, REFRESH_MODE order_mode);

    /**
     * The non-request objects hold the query panel's draft condition. They are filled when the
     * panel closes or runs a query, reset by toReset, and shown again the next time the panel
     * opens. The mRequest* objects are what the list methods actually send, and paging and reloads
     * change only their start index.
     */
    private final MEBEntTCCRAuthCancelListParamsSModel mAuthCancelListParams = new MEBEntTCCRAuthCancelListParamsSModel();
    protected final MEBEntTCCRAuthCancelListParamsSModel mRequestAuthCancelListParams = new MEBEntTCCRAuthCancelListParamsSModel();

    private final MEBEntTCCROrderCancelListParamsSModel mOrderCancelListParams = new MEBEntTCCROrderCancelListParamsSModel();
    protected final MEBEntTCCROrderCancelListParamsSModel mRequestOrderCancelListParams = new MEBEntTCCROrderCancelListParamsSModel();

    /* 底部撤单的处理流程 */
    private void planToRevoke()
    {
        // The code is logged before any validation, so the tap is recorded even when a check below
        // stops the revoke.
        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                collectionAction("AP_TD_CA_BT001");
                break;
            case WAIT_STYLE:
                collectionAction("AP_TD_CA_BT015");
                break;
        }
        // Only the order style has this null guard. Both styles then go through the subclass
        // checks below.
        if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE && mHorVerScrollViewOrder == null)
        {
            return;
        }

        // checkHasListData returns a message to show, or null when the list has data to act on.
        String errorStr = checkHasListData();
        if (errorStr != null)
        {
            showErrorDialog(errorStr);
            return;
        }

        // 提示有没有选择一笔交易
        if (!checkHasChecked())
        {
            showErrorDialog(getMyString(R.string.please_select_one));
            return;
        }

        // A fresh panel is built on every attempt. setResultOrOk(false) starts its result/ok flag
        // at false, the flag mOnHiddenListener later reads to decide whether to reload. The
        // subclass fills in the selected rows through setRevokeData.
        mRevokeResultAndOk = new MEBRevokeResultSideMenuLinear(getActivity());
        mRevokeResultAndOk.setResultOrOk(false);
        setRevokeData(mRevokeResultAndOk);
        // Confirming here passes isFromList true, so the submit uses ORDER_BEGIN_TO_REVOKE or
        // AUTH_BEGIN_TO_REVOKE, and a failure closes the side menu in onTaskFault. The transaction
        // id and both timestamps come from the panel callback.
        mRevokeResultAndOk.setRevokeCallback(new MEBRevokeResultSideMenuLinear.RevokeCallback()
        {

            @Override
            public void toRevoke(String transId, String timestampTime, String timestampNanos)
            {
                // 底部点击撤销，并点击确定
                beginToRevoke(transId, timestampTime, timestampNanos, true);
            }
        });

        // The message, button text and menu title differ by style. showSideMenu registers
        // mOnHiddenListener, which replaces any hidden listener the query panel had set.
        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                mRevokeResultAndOk.setTopMessage(getMyString(R.string.time_deposits_revocation_revoke_ok_show_order));
                mRevokeResultAndOk.setTopBtnMes(getMyString(R.string.time_deposits_revocation_result_top_btn_order));
                showSideMenu(mRevokeResultAndOk, getMyString(R.string.time_deposits_revocation_result_order), mOnHiddenListener);
                break;
            case WAIT_STYLE:
                mRevokeResultAndOk.setTopMessage(getMyString(R.string.time_deposits_revocation_revoke_ok_show_auth));
                mRevokeResultAndOk.setTopBtnMes(getMyString(R.string.time_deposits_revocation_result_top_btn_auth));
                showSideMenu(mRevokeResultAndOk, getMyString(R.string.time_deposits_revocation_result_auth), mOnHiddenListener);
                break;
        }
    }

    // 查看侧边栏的撤单按钮事件
    private MEBTimeDepositsCommDetailView.DetailViewListener mDetailViewListener = new MEBTimeDepositsCommDetailView.DetailViewListener()
    {
        @Override
        public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel, int btPos, String tag)
        {
            // The detail view's bottom button opens the same confirmation panel as the list, but
            // builds it from the displayed detail and marks it as not float-rate.
            toShowRevokeMenu(detailViewModel, false);
        }

        @Override
        public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel)
        {
            // Going back only swaps the views and logs a code. The list is not reloaded, so its
            // rows and selection stay as they were.
            mRecovationResultDetailShowView.setVisibility(View.GONE);
            mLinearLayoutContext.setVisibility(View.VISIBLE);
            collectionAction("AP_TD_CA_BT004");
        }
    };

    // 整存零取浮动利率层
    private MEBTimeDepositsFloatDetailView.DetailViewListener mFloatDetailViewListener = new MEBTimeDepositsFloatDetailView.DetailViewListener()
    {
        @Override
        public void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel, int btPos, String tag)
        {
            // Passing isFloat true makes the auth pack carry isFloatRate "1".
            toShowRevokeMenu(detailViewModel, true);
        }

        @Override
        public void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel)
        {

            // Going back from the float-rate view swaps the views the same way as the common
            // detail view, but logs no code.
            mMEBTimeDepositsFloatDetailView.setVisibility(View.GONE);
            mLinearLayoutContext.setVisibility(View.VISIBLE);
        }
    };

    /* 此处包含两部分，订单取消的和 待取消的 */
    private void toShowRevokeMenu(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel viewModel, boolean isFloat)
    {
        // The panel starts with its result/ok flag at false, as in planToRevoke. It is then filled
        // with a single pack copied from the displayed detail, in the pack type for the current
        // style.
        mRevokeResultAndOk = new MEBRevokeResultSideMenuLinear(getActivity());
        mRevokeResultAndOk.setResultOrOk(false);

        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                collectionAction("AP_TD_CA_BT010");
                MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack orderPack = new MEBEntTCCROrderCancelListResultSModel.MEBWaitCancelListResultPack();
                orderPack.transId = viewModel.transId;
                orderPack.businessType = viewModel.businessType;
                orderPack.businessId = viewModel.businessId;
                orderPack.depositCurCode = viewModel.depositCurCode;
                orderPack.termAccount = viewModel.termAccount;
                // The amount comes from the subclass's getDepositAmount, not from the detail view
                // model, while the other fields are copied from the detail.
                orderPack.depositAmount = getDepositAmount();
                orderPack.currentAccount = viewModel.currentAccount;
                orderPack.appointTransDate = viewModel.appointTransDate;
                orderPack.transStatus = viewModel.transStatus;

                mRevokeResultAndOk.setRevokeData(orderPack);
                break;
            case WAIT_STYLE:
                collectionAction("AP_TD_CA_BT019");
                MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack authPack = new MEBEntTCCRAuthCancelListResultSModel.MEBWaitCancelListResultModelPack();
                authPack.transId = viewModel.transId;
                authPack.businessType = viewModel.businessType;
                authPack.businessId = viewModel.businessId;
                authPack.depositCurCode = viewModel.depositCurCode;
                authPack.termAccount = viewModel.termAccount;
                authPack.depositAmount = getDepositAmount();
                authPack.currentAccount = viewModel.currentAccount;
                authPack.appointTransDate = viewModel.appointTransDate;
                authPack.transStatus = viewModel.transStatus;

                // Only the auth pack carries isFloatRate: "1" when the float-rate detail view
                // opened the panel, and "0" otherwise.
                if (isFloat)
                {
                    authPack.isFloatRate = "1";
                }
                else
                {
                    authPack.isFloatRate = "0";
                }

                mRevokeResultAndOk.setRevokeData(authPack);
                break;
        }

        // 点击撤销请求网络
        mRevokeResultAndOk.setRevokeCallback(new MEBRevokeResultSideMenuLinear.RevokeCallback()
        {
            // Only transId comes from the panel callback, and the two timestamps come from the
            // subclass getters. isFromList false selects the *_ITEM request codes, so a failed
            // submit from here leaves the side menu open.
            @Override
            public void toRevoke(String transId, String timestampTime, String timestampNanos)
            {
                // 点击底部按钮上面的撤销，并点击确定
                beginToRevoke(transId, getCheckedTimestampTime(), getCheckedTimestampNanos(), false);
            }
        });

        // 根据不同当前的模式进行设置右侧菜单栏
        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                mRevokeResultAndOk.setTopMessage(getMyString(R.string.time_deposits_revocation_revoke_ok_show_order));
                mRevokeResultAndOk.setTopBtnMes(getMyString(R.string.time_deposits_revocation_result_top_btn_order));
                showSideMenu(mRevokeResultAndOk, getMyString(R.string.time_deposits_revocation_result_order), mOnHiddenListener);
                break;
            case WAIT_STYLE:
                mRevokeResultAndOk.setTopMessage(getMyString(R.string.time_deposits_revocation_revoke_ok_show_auth));
                mRevokeResultAndOk.setTopBtnMes(getMyString(R.string.time_deposits_revocation_result_top_btn_auth));
                showSideMenu(mRevokeResultAndOk, getMyString(R.string.time_deposits_revocation_result_auth), mOnHiddenListener);
                break;
        }
    }

    /**
     * @param transId
     * @param timestampTime
     * @param timestampNanos
     * @param isFromList     是否是从列表中的底部按钮点的
     */
    private void beginToRevoke(String transId, String timestampTime, String timestampNanos, boolean isFromList)
    {
        // The progress dialog is shown before the call, and onTaskSuccess closes it on success.
        // The service is created here if no earlier request has done so.
        showProgressDialog(getMyString(R.string.net_loadding_data));

        if (mOrderCanceServices == null)
        {
            mOrderCanceServices = new MEBEntTCCROrderCanceServices(mContext, MEBRevocationBaseFragment.this);
        }

        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                MEBEntTCCROrderCancelSubmitParamsSModel orderParams = new MEBEntTCCROrderCancelSubmitParamsSModel();
                orderParams.setTransId(transId);
                orderParams.setTimestampTime(timestampTime);
                orderParams.setTimestampNanos(timestampNanos);
                // In order style, only a submit from the bottom button logs a code. In auth style,
                // each submit logs the same code before the branch.
                if (isFromList)
                {
                    collectionAction("AP_TD_CA_BT003");
                    mOrderCanceServices.entTCCROrderCancelSubmit(ORDER_BEGIN_TO_REVOKE, orderParams);
                }
                else
                {
                    mOrderCanceServices.entTCCROrderCancelSubmit(ORDER_BEGIN_TO_REVOKE_ITEM, orderParams);
                }
                break;
            case WAIT_STYLE:
                collectionAction("AP_TD_CA_BT017");
                MEBEntTCCRAuthCancelSubmitParamsSModel authParams = new MEBEntTCCRAuthCancelSubmitParamsSModel();
                authParams.setTransId(transId);
                authParams.setTimestampTime(timestampTime);
                authParams.setTimestampNanos(timestampNanos);
                if (isFromList)
                {
                    mOrderCanceServices.entTCCRAuthCancelSubmit(AUTH_BEGIN_TO_REVOKE, authParams);
                }
                else
                {
                    mOrderCanceServices.entTCCRAuthCancelSubmit(AUTH_BEGIN_TO_REVOKE_ITEM, authParams);
                }
                break;
        }
    }

    /**
     * 设置撤销数据
     */
    protected abstract void setRevokeData(MEBRevokeResultSideMenuLinear mRevokeResultSideMenuLinear);

    /**
     * 检查列表items有没有选中
     */
    protected abstract boolean checkHasChecked();

    /**
     * 检查列表数据是否为空
     */
    protected abstract String checkHasListData();

    /**
     * item选中被选中
     */
    protected abstract void onChecked(int position, boolean isChecked);

    /**
     * 用于清空item被选中，一般在刷新时用到
     */
    protected abstract void clearHasCheckedData();

    /**
     * 获取选中项的交易ID
     */
    protected abstract String getCheckedTransId(int position, REVOCATION_STYLE requestStyle);

    /**
     * 获取输入输出的时间戳
     */
    protected abstract String getCheckedTimestampTime();

    /**
     * 获取输入输出的时间戳
     */
    protected abstract String getCheckedTimestampNanos();

    /**
     * 获取输入撤销的金额
     */
    protected abstract String getDepositAmount();

    /**
     * 显示详情
     */
    private void toShowDetails(MEBEntTCCRCancelListDetailResultSModel model)
    {
        // A null model does nothing. mAuthMode is set to DO_ADD here whatever the style, so the
        // next auth-list response after viewing a detail counts as a first page.
        if (model != null)
        {
            mAuthMode = REFRESH_MODE.DO_ADD;
            // 请求成功就跳转到明细界面
            MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel = new MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel();
            detailModel.currentAccountId = model.getCurrentAccountId();
            detailModel.termAccountId = model.getTermAccountId();
            detailModel.currentAccount = model.getCurrentAccount();
            detailModel.currentAccountName = model.getCurrentAccountName();
            detailModel.curAccBranchName = model.getCurAccBranchName();
            detailModel.termAccount = model.getTermAccount();
            detailModel.termAccountName = model.getTermAccountName();
            detailModel.termAccBranchName = model.getTermAccBranchName();
            detailModel.transId = model.getTransId();
            detailModel.businessId = model.getBusinessId();

            detailModel.depositType = model.getDepositType();
            detailModel.cdPeriod = model.getCdPeriod();
            detailModel.depositCurCode = model.getDepositCurCode();
            // checkEmptyStr turns an empty value or the literal "null" into "" for the fields
            // wrapped in it. The other fields are copied as they come.
            detailModel.depositAmount = checkEmptyStr(model.getDepositAmount());
            detailModel.depositMode = model.getDepositMode();
            detailModel.depositDate = model.getDepositDate();
            detailModel.autoDepositFlag = model.getAutoDepositFlag();
            detailModel.businessType = model.getBusinessType();
            detailModel.furInfo = checkEmptyStr(model.getFurInfo());
            detailModel.firstConsignDate = model.getFirstConsignDate();
            detailModel.appointTransDate = model.getAppointTransDate();
            detailModel.finalAuthDate = model.getFinalAuthDate();
            // lastDate, dueHandleMode and the rate fields are read as fields rather than through
            // getters. dueHandleMode lands in endDateDeal.
            detailModel.lastDate = model.lastDate;

            detailModel.transStatus = model.getTransStatus();
            detailModel.cdNO = checkEmptyStr(model.getCdNO());
            detailModel.returnCode = checkEmptyStr(model.getReturnCode());
            detailModel.valueDate = model.getValueDate();
            detailModel.dueDate = model.getDueDate();
            detailModel.withDrawMode = checkEmptyStr(model.getWithDrawMode());
            detailModel.withDrawAmount = checkEmptyStr(model.getWithDrawAmount());
            detailModel.rate = model.getRate();
            detailModel.endDateDeal = model.dueHandleMode;
            detailModel.rateDate = model.rateDate;
            detailModel.rateMode = model.rateMode;
            detailModel.floatValue = model.floatValue;
            detailModel.highLimit = model.highLimit;
            detailModel.lowLimit = model.lowLimit;
            // 待撤销且为浮动利率时显示浮动利率详情，否则显示普通详情
            if (mRevocationStyle == REVOCATION_STYLE.WAIT_STYLE && "1".equals(model.isFloatRate))
            {
                // The view receives this fragment and the float listener, so its bottom button
                // leads back into toShowRevokeMenu with isFloat true.
                mMEBTimeDepositsFloatDetailView.setBaseFragment(this);
                mMEBTimeDepositsFloatDetailView.setViewListener(mFloatDetailViewListener);
                mMEBTimeDepositsFloatDetailView.updateDetailData(detailModel);

                mLinearLayoutContext.setVisibility(View.GONE);
                mMEBTimeDepositsFloatDetailView.setVisibility(View.VISIBLE);
            }
            else
            {
                mRecovationResultDetailShowView.setBaseFragment(this);
                mRecovationResultDetailShowView.setViewListener(mDetailViewListener);
                // 订单撤销再显示
                if (mRevocationStyle == REVOCATION_STYLE.ORDER_STYLE)
                {
                    mRecovationResultDetailShowView.setCancelButton(true);
                }
                else
                {
                    mRecovationResultDetailShowView.setCancelButton(false);
                }
                // The list container stays hidden while a detail is shown. The back listener or
                // mOnHiddenListener makes it visible again.
                mRecovationResultDetailShowView.updateDetailData(detailModel);
                mLinearLayoutContext.setVisibility(View.GONE);
                mRecovationResultDetailShowView.setVisibility(View.VISIBLE);
            }
        }
    }

    // 自动撤销 列表请求数据
    public void toRequestAutoCancelList(MEBEntTCCRAuthCancelListParamsSModel params)
    {
        // A null argument resets mRequestAuthCancelListParams to its defaults: start index 0, page
        // size 50, and dates around the system time. A non-null argument is only tested for null
        // and is never sent itself, so callers must put their condition into
        // mRequestAuthCancelListParams first, as the query, paging and reload paths do.
        showProgressDialog(getMyString(R.string.net_loadding_data));

        if (mOrderCanceServices == null)
        {
            mOrderCanceServices = new MEBEntTCCROrderCanceServices(mContext, MEBRevocationBaseFragment.this);
        }

        if (params == null)
        {
            initAuthParmas(mRequestAuthCancelListParams);
        }

        // The response comes back in onTaskSuccess or onTaskFault as AUTO_CANCEL_LIST_REQUEST.
        mOrderCanceServices.entTCCRAuthCancelList(mRequestAuthCancelListParams, MEBEntTCCRAuthCancelListResultSModel.class, AUTO_CANCEL_LIST_REQUEST);
    }

    // 订单撤销 列表请求数据
    public void toRequestOrderCancelList(MEBEntTCCROrderCancelListParamsSModel params)
    {
        // Works like toRequestAutoCancelList. A null argument resets mRequestOrderCancelListParams
        // to its defaults, and otherwise that object is sent with whatever condition and start
        // index the caller left in it.
        showProgressDialog(getMyString(R.string.net_loadding_data));

        if (mOrderCanceServices == null)
        {
            mOrderCanceServices = new MEBEntTCCROrderCanceServices(mContext, MEBRevocationBaseFragment.this);
        }

        if (params == null)
        {
            initOrderParams(mRequestOrderCancelListParams);
        }

        mOrderCanceServices.entTCCROrderCancelList(mRequestOrderCancelListParams, MEBEntTCCROrderCancelListResultSModel.class, ORDER_CANCEL_LIST_REQUEST);
    }

    /**
     * @param transId 传输对应的ID
     * @param what    区分代表哪个模块发来的 请求
     * @param type    区分订单 还是 待取消
     */
    private void toRequestDetails(String transId, int what, REVOCATION_STYLE type)
    {
        // A request is dropped when the tapped list's style is not the current one, so a click
        // from a hidden list sends nothing and shows no dialog.
        if (type == mRevocationStyle)
        {
            showProgressDialog(getMyString(R.string.net_loadding_data));

            if (mOrderCanceServices == null)
            {
                mOrderCanceServices = new MEBEntTCCROrderCanceServices(mContext, MEBRevocationBaseFragment.this);
            }

            MEBEntTCCRCancelListDetailParamSModel params = new MEBEntTCCRCancelListDetailParamSModel();
            params.setTransId(transId);

            // The what code is passed through unchanged. Both adapters pass REQUEST_ITEM_DETAILS,
            // which leads to toShowDetails.
            mOrderCanceServices.entTCCRCancelListDetail(params, MEBEntTCCRCancelListDetailResultSModel.class, what);
        }
    }

    private MEBTransactQueryCommonService mTransactQueryCommonServices;

    // 查询具有可撤单权限的交易类型列表
    private void toRequestOprQueryList()
    {
        // This service is separate from mOrderCanceServices and is created on the first query tap.
        if (mTransactQueryCommonServices == null)
        {
            mTransactQueryCommonServices = new MEBTransactQueryCommonService(mContext, MEBRevocationBaseFragment.this);
        }

        showProgressDialog(getMyString(R.string.net_loadding_data));
        // The request is sent with an empty parameter model. The returned type list feeds the
        // query panel's entrust choices.
        mTransactQueryCommonServices.getEntOprQueryList(new MEBEntOprQueryListParamsSModel(), MEBEntOprQueryListResultSModel.class, OPR_QUERY_LIST);
    }

    // 显示查询视图
    private void toShowQueryView()
    {
        // A new panel is built on each open and seeded from the draft condition, so values entered
        // earlier reappear. A null type list, from a first open or a failed request, is replaced
        // by an empty result model.
        final MEBQueryConditionSideMenuLinear queryConditionView = new MEBQueryConditionSideMenuLinear(getActivity());
        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                queryConditionView.mRevocationStyle = MEBQueryConditionSideMenuLinear.REVOCATION_STYLE.ORDER_STYLE;
                break;
            case WAIT_STYLE:
                queryConditionView.mRevocationStyle = MEBQueryConditionSideMenuLinear.REVOCATION_STYLE.WAIT_STYLE;
                break;
            default:
                queryConditionView.mRevocationStyle = MEBQueryConditionSideMenuLinear.REVOCATION_STYLE.ORDER_STYLE;
                break;
        }
        queryConditionView.setCallbackListener(new MEBQueryConditionSideMenuLinear.Callback()
        {

            @Override
            public void toQuery()
            {
                // 查询按钮点击，并且请求网络数据
                clearHasCheckedData();

                switch (mRevocationStyle)
                {
                    case ORDER_STYLE:
                        mOrderMode = MEBRevocationBaseFragment.REFRESH_MODE.DO_ADD;
                        queryConditionView.getAuthCancelParams(mOrderCancelListParams);
                        // 把条件赋值
                        queryConditionView.getAuthCancelParams(mRequestOrderCancelListParams);
                        toRequestOrderCancelList(mOrderCancelListParams);
                        break;
                    case WAIT_STYLE:
                        mAuthMode = MEBRevocationBaseFragment.REFRESH_MODE.DO_ADD;
                        // 把条件赋值
                        queryConditionView.getAuthCancelParams(mAuthCancelListParams);
                        queryConditionView.getAuthCancelParams(mRequestAuthCancelListParams);
                        toRequestAutoCancelList(mAuthCancelListParams);
                        break;
                }
            }

            @Override
            public void showMessageDialog(String msg)
            {
                // Validation messages from the panel are shown through this fragment's error
                // dialog.
                MEBRevocationBaseFragment.this.showErrorDialog(msg);
            }

            @Override
            public void toReset()
            {
                // 重置数据
                switch (mRevocationStyle)
                {
                    case ORDER_STYLE:
                        initOrderParams(mOrderCancelListParams);
                        break;
                    case WAIT_STYLE:
                        initAuthParmas(mAuthCancelListParams);
                        break;
                }
            }
        });

        // The panel gets its time from MEBAppContext, the same source initOrderParams and
        // initAuthParmas use for their default dates.
        queryConditionView.setSystemTime(getSystemTime());
        if (mOprQueryListResult == null)
        {
            queryConditionView.initEntrustShow(new MEBEntOprQueryListResultSModel());
        }
        else
        {
            queryConditionView.initEntrustShow(mOprQueryListResult);
        }

        // 初始化 请求参数
        switch (mRevocationStyle)
        {
            case ORDER_STYLE:
                queryConditionView.initShowOrderData(mOrderCancelListParams);
                break;
            case WAIT_STYLE:
                queryConditionView.initShowAuthData(mAuthCancelListParams);
                break;
        }

        // 展示右侧视图
        showQuerySideMenu(queryConditionView, getMyString(R.string.time_deposits_revocation_query_term));
    }

    // 展示查询视图到侧边菜单栏
    private void showQuerySideMenu(final MEBQueryConditionSideMenuLinear view, String title)
    {
        // Returns without showing anything when the panel, the title or the side menu is missing.
        // The side menu is missing after onDestroy.
        if (view == null || TextUtils.isEmpty(title) || mSideMenuWithTitleView == null)
        {
            return;
        }
        // When the panel hides, its current inputs are copied back into the draft for the current
        // style, so an unsubmitted edit is kept for the next open. A code is logged for each
        // style.
        mSideMenuWithTitleView.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener()
        {
            @Override
            public void onMenuHidden()
            {
                switch (mRevocationStyle)
                {
                    case ORDER_STYLE:
                        view.getAuthCancelParams(mOrderCancelListParams);
                        collectionAction("AP_TD_CA_BT012");
                        break;
                    case WAIT_STYLE:
                        view.getAuthCancelParams(mAuthCancelListParams);
                        collectionAction("AP_TD_CA_BT021");
                        break;
                }
            }
        });
        // 显示查看条件的控件
        mSideMenuWithTitleView.setContentView(view, true);
        // 设置标题
        mSideMenuWithTitleView.setTitleText(title);
        // 显示整个布局
        mSideMenuWithTitleView.showMenu();
    }

    // 订单代取消的重置按钮请求
    private void initOrderParams(MEBEntTCCROrderCancelListParamsSModel params)
    {
        // Blank strings leave those filters empty. The start index "0" and page size "50" match
        // the 50-record paging step in the adapters.
        params.setBusinessType("");
        params.setFirstOpr("");
        params.setDepositCurCode("");
        params.setLowLimit("");
        params.setHighLimit("");
        params.setCdPeriod("");
        params.setStartIndex("0");
        params.setPageSize("50");
        params.setDateMode("2");// 业务代办日期
        params.setStartDate(MEBDateUtil.getRecentMonth(MEBDateUtil.formatDateDefault(getSystemTime().getTime())));// 上月今日
        // 业务代办日期函数
        params.setEndDate(MEBDateUtil.getNextMonth(MEBDateUtil.formatDateDefault(getSystemTime().getTime())));
        // The float-rate filter is left blank, so the default request does not narrow the list by
        // rate type.
        params.setIsFloatRate("");
    }

    // 待取消的重置按钮请求
    private void initAuthParmas(MEBEntTCCRAuthCancelListParamsSModel params)
    {
        // Uses the same defaults as initOrderParams, applied to the auth-list model. The page size
        // here must stay in step with the 50 used when paging the auth list.
        params.setBusinessType("");
        params.setFirstOpr("");
        params.setDepositCurCode("");
        params.setLowLimit("");
        params.setHighLimit("");
        params.setCdPeriod("");
        params.setStartIndex("0");
        params.setPageSize("50");
        params.setDateMode("2");// 业务代办日期
        params.setStartDate(MEBDateUtil.getRecentMonth(MEBDateUtil.formatDateDefault(getSystemTime().getTime())));// 上月今日
        // 业务代办日期函数
        params.setEndDate(MEBDateUtil.getNextMonth(MEBDateUtil.formatDateDefault(getSystemTime().getTime())));
        params.setIsFloatRate("");
    }

    /**
     * @param view
     * @param title
     * @param onMenuHiddenListener
     */
    private void showSideMenu(View view, String title, MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener)
    {
        // Uses the same guard as showQuerySideMenu. The hidden listener is registered before the
        // content is set and the menu shown, replacing the one from any earlier panel.
        if (view == null || TextUtils.isEmpty(title) || mSideMenuWithTitleView == null)
        {
            return;
        }
        mSideMenuWithTitleView.setOnMenuHiddenListener(onMenuHiddenListener);
        // 显示整个布局
        mSideMenuWithTitleView.setContentView(view, true);
        // 设置标题
        mSideMenuWithTitleView.setTitleText(title);
        mSideMenuWithTitleView.showMenu();
    }

    /* 处理请求返回的数据的监听事件 给请求出来的数据集合进行新增 */
    private MEBSideMenuView.OnMenuHiddenListener mOnHiddenListener = new MEBSideMenuView.OnMenuHiddenListener()
    {
        @Override
        public void onMenuHidden()
        {
            // mRevokeResultAndOk is assigned before showSideMenu registers this listener. Nothing
            // happens unless the panel's result/ok flag is true, so closing a panel that is still
            // at its confirmation step leaves the list as it is.
            if (mSideMenuWithTitleView == null)
                return;

            if (mRevokeResultAndOk.getResultOrOk())
            {
                switch (mRevocationStyle)
                {
                    case ORDER_STYLE:
                        mOrderMode = MEBRevocationBaseFragment.REFRESH_MODE.DO_ADD;
                        if (mHorVerScrollViewOrder != null)
                        {
                            mHorVerScrollViewOrder.setRefreshMode(3);
                        }
                        // 请求列表数据
                        mRequestOrderCancelListParams.setStartIndex("0");
                        toRequestOrderCancelList(mRequestOrderCancelListParams);
                        collectionAction("AP_TD_CA_BT002");
                        break;
                    case WAIT_STYLE:
                        mAuthMode = MEBRevocationBaseFragment.REFRESH_MODE.DO_ADD;
                        if (mHorVerScrollViewAuth != null)
                        {
                            mHorVerScrollViewAuth.setRefreshMode(3);
                        }
                        mRequestAuthCancelListParams.setStartIndex("0");
                        toRequestAutoCancelList(mRequestAuthCancelListParams);
                        collectionAction("AP_TD_CA_BT016");
                        break;
                }
                // 马上遍历界面数据，将其隐藏
                mRecovationResultDetailShowView.setVisibility(View.GONE);
                // Both detail views are hidden because the revoke may have come from either of
                // them.
                mMEBTimeDepositsFloatDetailView.setVisibility(View.GONE);

                // 把具体的最新结果显示
                mLinearLayoutContext.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 供子类访问，隐藏遮幕
     */
    @Override
    public void hideSideMenu()
    {
        // After onDestroy the field is null, so this becomes a no-op. Subclasses may call it from
        // their own result handling.
        if (mSideMenuWithTitleView != null)
        {
            mSideMenuWithTitleView.hiddenMenu();
        }
    }

    /**
     * 空字符串或"null"时返回空串
     *
     * @param value
     * @return
     */
    public String checkEmptyStr(String value)
    {
        // For example, null, "" and "null" all give "", while "0" is returned unchanged.
        if (TextUtils.isEmpty(value) || "null".equals(value))
        {
            return "";
        }
        return value;
    }

    public String getMyString(int id)
    {
        // getActivity() is used directly, so this must run only while the fragment is attached.
        return getActivity().getResources().getString(id);
    }

    public Calendar getSystemTime()
    {
        // The app-wide system time from MEBAppContext is the base for the default date range and
        // for the query panel.
        return MEBAppContext.getInstance().getSystemTime();
    }

    /**
     * 显示结果提醒带dismiss事件
     *
     * @param str
     * @param onDismissListener
     */
    public void showResultDialog(String str, final DialogInterface.OnDismissListener onDismissListener)
    {
        // A new dialog is built on every call. The dismiss listener is attached before show so it
        // fires whichever way the dialog closes.
        final MEBMessageDialog resultDialog = buildMessageDialog(getActivity());
        resultDialog.setOnDismissListener(onDismissListener);
        resultDialog.setErrorData(str);
        // 如果在onDestroy中调用了Dialog.dismiss方法，则此处报错，隐藏与否无所谓
        resultDialog.show();
    }

    private MEBMessageDialog buildMessageDialog(Activity activity)
    {
        return new MEBMessageDialog(activity)
        {
            @Override
            protected void initView()
            {
                super.initView();
                // A dimAmount of 0 leaves the screen behind undimmed. The content text is
                // left-aligned and wrapped to its own size instead of filling the row.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.dimAmount = 0;
                getWindow().setAttributes(layoutParams);
                getContentTextView().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                getContentTextView().setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        };
    }

    @Override
    public void onDestroy()
    {
        // The hidden listener is removed and the reference cleared, so later hideSideMenu,
        // showSideMenu and showQuerySideMenu calls return early instead of touching the released
        // menu.
        super.onDestroy();
        if (mSideMenuWithTitleView != null)
        {
            mSideMenuWithTitleView.setOnMenuHiddenListener(null);
        }
        mSideMenuWithTitleView = null;
    }

    /**
     * 设置当前listItem的项数
     */
    public void setListNum(int num)
    {
        // The count is formatted into the string resource with String.format, so that resource
        // must hold one placeholder that accepts an int.
        String nums = getMyString(R.string.notice_cancel_list_num);
        nums = String.format(nums, num);
        mTvListNum.setText(nums);
    }

    // 用户行为收集
    private BOCUserActionCollection actionCollection;

    private void collectionAction(String functionCode)
    {
        // The collector is fetched once and then reused. Each call shows the function code as a
        // toast and records it under the module id "AP_TD_CA".
        if (actionCollection == null)
        {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        // 显示action
        showToast(functionCode);
        // 记录代码
        actionCollection.noteFuncitonByModuleId("AP_TD_CA", functionCode);
    }
}
