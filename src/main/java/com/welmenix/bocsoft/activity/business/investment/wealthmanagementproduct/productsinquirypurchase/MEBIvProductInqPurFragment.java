/*
 * Shows the wealth products a signed account can buy in a paged, pull-to-refresh grid, and runs
 * the purchase, appointment-investment and term-investment flows for them. Startup queries the
 * signed accounts, picks the first one and queries its first page of products. Later refreshes,
 * filter changes, account switches and purchase steps each send a request tagged with a result
 * code. onTaskSuccess and onTaskFault dispatch the reply by that code. The selected account is
 * never stored as an object: it is found again each time by looking up the account label's text in
 * signedList, so signedList, signedAccountList and functionIdList must stay index-aligned. The
 * list, detail, purchase-success and final-success views are shown one at a time by toggling their
 * visibility, and the data-entry forms open in the right side menu.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshGridView;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy.MEBEntFinWealthProductBuyParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy.MEBEntFinWealthProductBuyResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuyPre.MEBEntFinWealthProductBuyPreParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuyPre.MEBEntFinWealthProductBuyPreResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBEntFinWealthProductQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBEntFinWealthProductQueryListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBFinWealthProductQueryScreenCondition;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountBalanceQuery.MEBEntFinAccountBalanceQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBEntWealthAccountQueryResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.common.MEBIvCommonService;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.common.MEBIvCommonService.AccountQueryType;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow.PopItemSelectListener;
import com.welmenix.bocsoft.views.dialog.MEBIvProductInqPurWarmDialog;
import com.welmenix.bocsoft.views.dialog.MEBIvProductInqPurWarmDialog.DialogType;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog.OnLoadingClickListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.MEBInvestmentBaseItemView.MEBAllOnClickListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.sidesuccessview.MEBIvProductCommonSuccessDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurConditionView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurConditionView.ScreenCompleteListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurProductItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSideApptInvestView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSideApptInvestView.ApptInvestSubmitListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSidePurchaseView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSidePurchaseView.PurchaseSubmitListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSideTermInvestView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSideTermInvestView.TermInvestSubmitListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurSuccessDetailView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.paging.MEBPagingResult;
import com.welmenix.boctools.bocutils.paging.MEBPagingTool;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资组合--产品查询购买主界面
 */
public class MEBIvProductInqPurFragment extends MEBBaseFragment implements
        OnClickListener {
    /**
     * Inflated in onCreateView; its window token is also used to dismiss the soft keyboard on
     * every touch.
     */
    private View rootView;
    /**
     * Hidden as soon as the account query ends, whether it succeeds or fails.
     */
    private View view_empty;
    private LinearLayout ll_head;
    /**
     * Product detail overlay, shown when a grid item is tapped. Its back listener drives the buy,
     * appointment and term-investment requests, and its getCurrentProduct() supplies the product
     * for every side form.
     */
    private MEBIvProductInqPurDetailView product_tobuy;
    /**
     * Purchase result view, shown only for alertType "0" after a buy submit.
     */
    private MEBIvProductInqPurSuccessDetailView product_success_detail;
    /**
     * Result view for successful appointment or term-investment submits. Its back button reloads
     * the list.
     */
    private MEBIvProductCommonSuccessDetailView endSuccessView;
    /**
     * Wrapper that owns the pull gestures. mGridView is the GridView inside it.
     */
    private MEBPullToRefreshGridView mMEBPullToRefreshGridView;
    private GridView mGridView;
    private TextView emptyView;
    private Button btn_select;
    /**
     * Its displayed text is the only record of the selected account. getCurrentAccount looks this
     * text up in signedList, so it must always hold one of signedList's labels once accounts are
     * loaded.
     */
    private TextView tv_fixed_acc;
    private TextView tv_fixed_count;
    private MEBSideMenuWithTitleView side_scroll_menu;
    private MEBIvProductInqPurConditionView mProductConditionView;
    private MEBIvProductInqPurSidePurchaseView mProductPurchaseView;
    private MEBIvProductInqPurSideApptInvestView mProductApptInvestView;
    private MEBIvProductInqPurSideTermInvestView mProductTermInvestView;
    private MEBMainActivity mMainActivity;

    /**
     * Module id passed with every tracking code sent by addNoteFuncitonUse.
     */
    private static final String AP_IV_CP = "AP_IV_CP";
    /**
     * Request codes handed to the services and returned as Message.what in onTaskSuccess and
     * onTaskFault. Each value must stay distinct, because the switch statements route replies by
     * it.
     */
    private final int RESULT_CODE_ACCOUNT_QUERY = 1;
    private final int RESULT_CODE_PRODUCT_LIST_QUERY = 2;
    private final int RESULT_CODE_PRODUCT_BUY_PRE = 3;
    private final int RESULT_CODE_PRODUCT_BUY_SUBMIT = 4;
    private final int RESULT_CODE_ACCOUNT_BALANCE_QUERY = 5;
    private final int RESULT_CODE_ACCOUNT_BALANCE_QUERY_APPTINVEST = 6;//预约查询账户
    private final int RESULT_CODE_ACCOUNT_BALANCE_QUERY_TERMINVEST = 7;//定投查询账户
    private final int RESULT_CODE_APPTINVEST_SUBMIT = 8;//预约提交
    private final int RESULT_CODE_TERMINVEST_SUBMIT = 9;//定投提交

    /**
     * Holds its own copy of productList and is only refreshed through updata in
     * refreshProductView.
     */
    private ProductAdapter mAdapter;
    /**
     * Shared by product_tobuy and product_success_detail. The int it receives selects the step, as
     * decoded in initBackClickListener.
     */
    private BackClickListener mBackClickListener;
    private MEBIvProductInqPurProductItemView.ProductOnclickListener mProductOnclickListener;
    private MEBIvCommonService mMEBIvCommonService;
    private MEBIvProductInqPurService mMEBProductsInquiryPurchaseService;
    /**
     * Filled only from the account query, in the same order as signedList labels and
     * functionIdList entries. Every account lookup works by index across these three lists.
     */
    private List<MEBWealthAccountListResult> signedAccountList = new ArrayList<MEBWealthAccountListResult>();
    /**
     * Display labels "accountName/accountNo/bankName" shown in the account popup and in
     * tv_fixed_acc. If two accounts have the same label, indexOf always resolves to the first of
     * them.
     */
    private List<String> signedList = new ArrayList<String>();
    /**
     * Function ids taken from the account query result. refreshProductView(int) reads entry i for
     * account i.
     */
    private List<String> functionIdList = new ArrayList<String>();
    private MEBCommSelectPopWindow accSelectPopWindow;
    private LinearLayout ll_account_0;
    private RelativeLayout rl_query_account_fail;
    private TextView ivproduct_sign;
    private View condition_mark;
    /**
     * Accumulated product pages. Non-pull-up queries clear it before adding; pull-up replies
     * append to it.
     */
    private List<MEBWealthFinProductListResult> productList = new ArrayList<MEBWealthFinProductListResult>();
    /**
     * Function id of the latest product query. It is copied into balance queries and bound into
     * each grid item.
     */
    private String currentFunctionId;
    /**
     * True while a product-list request is outstanding. It lets a tap on the loading dialog
     * restore the list UI.
     */
    private boolean isQueryingProduct = false;
    /**
     * True while the account query is outstanding. A tap on the loading dialog then shows the
     * retry panel instead.
     */
    private boolean isQueryingAccount = false;
    /**
     * Set only after a successful account query. Until then, taps on the account label do not open
     * the popup.
     */
    private boolean isAccountAccessed;

    private MEBEntFinWealthProductQueryListParamsSModel productQueryModel;//产品查询入参参数
    private MEBEntFinWealthProductQueryListResultSModel currentProductsModel;//存放需根据条件刷新的model
    /**
     * Last purchase request. It is kept so closeMsg can resend it with buyRiskFlag "1" after a
     * risk warning.
     */
    private MEBEntFinWealthProductBuyParamsSModel currentProductBuyParamsModel;
    private MEBEntApptInvestParamsSModel currentProductApptInvestParamsModel;
    private MEBEntTermInvestParamsSModel currentProductTermInvestParamsModel;
    private MEBIvProductInqPurWarmDialog warmDialog;
    /**
     * Set by handleProductBuyPre and passed to all three side forms.
     */
    private String buyBaseAmount;
    private String maxBuyCount;
    /**
     * Builds the view models for endSuccessView after appointment and term-investment submits.
     */
    private MEBIvProductInqPurManTool productInqPurManTool;

    private String productCount;// 查询产品数量
    private String productConditionCount;// 筛选产品数量
    /**
     * Texts loaded once in initString: the loading message and the side-menu titles.
     */
    private String loadingText;
    private String conditionTitle;
    private String purchaseTitle;
    private String apptinvestTitle;
    private String terminvestTitle;

    private String noQueryRecord;// 没有查询到信息
    private String noAccount;// 没有签约理财账户
    private String noMoreData;// 没有更多数据
    private String warmOverRisk;// 超出风险承受能力提示
    private String warmNoExp;// 未进行风险测评提示
    private String netException;// 网络异常提示

    /**
     * PULL_DOWN, CONDITION_CHANGE and CLEAR_CONDITION replace the list; PULL_UP appends to it.
     * endRefresh scrolls back to the top only for PULL_DOWN and CLEAR_CONDITION.
     */
    private enum QueryProductType {PULL_DOWN, PULL_UP, CONDITION_CHANGE, CLEAR_CONDITION}

    /**
     * Set right before each product query and read when its reply or fault arrives. Only one
     * product query is tracked at a time.
     */
    private QueryProductType mQueryProductType = QueryProductType.PULL_DOWN;
    /**
     * Main-looper handler used to delay the end of the refresh animation.
     */
    private Handler mHandler = new Handler();
    /**
     * Page size for the scroll arithmetic in endRefresh. The query model sends the same value as
     * the literal 50.
     */
    private final int pageSize = 50;
    /**
     * Total record count from the last product reply. It is -1 from a filter change until the next
     * successful reply, which makes pull-up restart at index 0.
     */
    private int totalRecordNum = 0;

    /**
     * Ends the pull animation, optionally repositioning the grid. Every call here passes 400 ms,
     * so the delayed branch is the one used.
     */
    private void endRefresh(long delayed, final boolean scroll) {
        // A zero or negative delay completes at once and skips all repositioning.
        if (delayed <= 0) {
            mMEBPullToRefreshGridView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMEBPullToRefreshGridView.onRefreshComplete();
                    // 当分页状态时滑动到上次数据位置 -1

                    if (scroll) {
                        // After an appended page, selects about two rows before the previous page
                        // boundary. Example with pageSize 50: 101 items gives mod 1 and position
                        // 2*50-2=98; 100 items gives mod 0 and (2-1)*50-2=48; 120 items gives mod
                        // 20 and 98.
                        int mod = productList.size() % pageSize;
                        // The mod == 1 branch and the last branch compute the same position. Only
                        // mod == 0 steps back a whole page, because a full last page means the new
                        // data began one page earlier.
                        if (mod == 1) {
                            int position = (productList.size() / pageSize) * pageSize - 2;
                            mGridView.setSelection(position);
                        } else if (mod == 0) {
                            int position = (productList.size() / pageSize - 1) * pageSize - 2;
                            mGridView.setSelection(position);
                        } else {
                            int position = (productList.size() / pageSize) * pageSize - 2;
                            mGridView.setSelection(position);
                        }
                    }
                    // 当类型为下拉刷新或切换账户时，滑动到0位置
                    if (mQueryProductType == QueryProductType.CLEAR_CONDITION || mQueryProductType == QueryProductType.PULL_DOWN) {
                        mGridView.setSelection(0);
                    }
                }
            }, delayed);
        }
    }

    private long lastClickTime = 0;

    /**
     * Routes each successful reply by its request code. Account and product replies clear their
     * in-flight flag before they are handled, so a later loading-dialog tap does not treat them as
     * pending.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            // No closeProgressDialog here: with accounts present the handler chains straight into
            // the product query, and that reply closes the dialog.
            case RESULT_CODE_ACCOUNT_QUERY:
                //网络请求结束，请求状态改为false
                isQueryingAccount = false;
                handleWealthAccountQueryResult(result);
                break;
            case RESULT_CODE_PRODUCT_LIST_QUERY:
                //网络请求结束，请求状态改为false
                isQueryingProduct = false;
                handleProductListResult(result);
                break;
            // The dialog stays open because handleProductBuyPre goes straight on to the balance
            // query, which shows it again.
            case RESULT_CODE_PRODUCT_BUY_PRE:
                handleProductBuyPre(result);
                break;
            case RESULT_CODE_PRODUCT_BUY_SUBMIT:
                closeProgressDialog();
                handleBuySuccessResult(result);
                break;
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY:
                closeProgressDialog();
                handleBalanceQueryResult(result);
                break;
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY_APPTINVEST:
                closeProgressDialog();
                handleBalanceQueryApptInvestResult(result);
                break;
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY_TERMINVEST:
                closeProgressDialog();
                handleBalanceQueryTermInvestResult(result);
                break;
            case RESULT_CODE_APPTINVEST_SUBMIT:
                closeProgressDialog();
                handleApptInvestSuccessResult(result);
                break;
            case RESULT_CODE_TERMINVEST_SUBMIT:
                closeProgressDialog();
                handleTermInvestSuccessResult(result);
                break;
            default:
                super.onTaskSuccess(result);
        }
    }

    /**
     * Routes failed replies. Only the account and product queries get custom UI; the
     * purchase-related codes fall through to the base class. Codes not listed are ignored.
     */
    @Override
    public void onTaskFault(Message msg) {
        switch (msg.what) {
            // Hides the count and filter button and shows the retry panel. Tapping that panel
            // reruns the account query.
            case RESULT_CODE_ACCOUNT_QUERY:
                isQueryingAccount = false;
                tv_fixed_count.setVisibility(View.INVISIBLE);
                btn_select.setVisibility(View.INVISIBLE);

                view_empty.setVisibility(View.GONE);
                rl_query_account_fail.setVisibility(View.VISIBLE);
                super.onTaskFault(msg);
                break;
            // The list is cleared on failure except for pull-up, which keeps the pages already
            // loaded. refreshProductView(false) then shows the count of the last successful reply.
            case RESULT_CODE_PRODUCT_LIST_QUERY:
                closeProgressDialog();
                isQueryingProduct = false;
                tv_fixed_count.setVisibility(View.INVISIBLE);
                if (mQueryProductType != QueryProductType.PULL_UP) {
                    productList.clear();
                    refreshProductView(false);
                }
                // The failure object is cast to Exception. A null object gets no message.
                Exception error = (Exception) msg.obj;
                if (null != error) {
                    String str = "";
                    if (error instanceof MARemoteException) {
                        MARemoteException err = (MARemoteException) error;
                        // Network failures show the standard network error and put the same text
                        // in the empty view. The break inside this if leaves the whole switch, so
                        // the generic message below is skipped.
                        if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) { // 网络异常
                            showErrorDialog(R.string.error_network_exception);
                            emptyView.setText(netException);
                            endRefresh(400, false);
                            break;
                        }
                    }
                    // Other failures show their message with every "null" substring removed.
                    // Example: "Query failed null" becomes "Query failed ". An empty message shows
                    // no dialog here.
                    if (!MEBPublicUtils.isEmpty(error.getMessage())) {
                        if (error.getMessage().contains("null")) {
                            str = error.getMessage().replace("null", "");
                        } else {
                            str = error.getMessage();
                        }
                        showMessageDialog(str);
                        emptyView.setText(str);
                        endRefresh(400, false);
                    }
                }
                break;
            // The purchase, balance, appointment and term-investment failures have no
            // screen-specific recovery and only get the base class handling.
            case RESULT_CODE_PRODUCT_BUY_PRE:
            case RESULT_CODE_PRODUCT_BUY_SUBMIT:
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY:
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY_APPTINVEST:
            case RESULT_CODE_ACCOUNT_BALANCE_QUERY_TERMINVEST:
            case RESULT_CODE_APPTINVEST_SUBMIT:
            case RESULT_CODE_TERMINVEST_SUBMIT:
                super.onTaskFault(msg);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not applied.
        rootView = inflater.inflate(R.layout.fragment_products_inquiry_purchase_layout, null);
        return rootView;
    }

    @Override
    protected void initActivity() {

    }

    /**
     * Binds the layout views. The grid reference comes from the pull-to-refresh wrapper, and the
     * side menu comes from the base fragment.
     */
    @Override
    protected void initView() {
        view_empty = findViewById(R.id.view_empty);
        rl_query_account_fail = (RelativeLayout) findViewById(R.id.rl_query_account_fail);
        ll_account_0 = (LinearLayout) findViewById(R.id.ll_account_0);
        ivproduct_sign = (TextView) findViewById(R.id.ivproduct_sign);
        ll_head = (LinearLayout) findViewById(R.id.ll_head);
        product_tobuy = (MEBIvProductInqPurDetailView) findViewById(R.id.product_tobuy);
        product_success_detail = (MEBIvProductInqPurSuccessDetailView) findViewById(R.id.product_success_detail);
        endSuccessView = (MEBIvProductCommonSuccessDetailView) findViewById(R.id.endSuccessView);
        mMEBPullToRefreshGridView = (MEBPullToRefreshGridView) findViewById(R.id.pull_refresh_grid);
        mGridView = mMEBPullToRefreshGridView.getRefreshableView();
        tv_fixed_acc = (TextView) findViewById(R.id.tv_fixed_acc);
        btn_select = (Button) findViewById(R.id.btn_select);
        side_scroll_menu = getRightSideMenu();
        tv_fixed_count = (TextView) findViewById(R.id.tv_fixed_count);
        condition_mark = findViewById(R.id.condition_mark);
        // The warning dialog gets this fragment as its parent. closeMsg and cancelWarmDialog below
        // act on its result.
        warmDialog = new MEBIvProductInqPurWarmDialog(mBaseActivity);
        warmDialog.setParentFragment(this);
    }

    /**
     * Order matters: strings are loaded before tv_fixed_count is formatted, the adapter and empty
     * view exist before any reply can arrive, and the account query runs last to start the whole
     * chain.
     */
    @Override
    protected void initData() {
        mMainActivity = (MEBMainActivity) getActivity();
        initString();
        productInqPurManTool = MEBIvProductInqPurManTool.INSTANCE;
        mMEBProductsInquiryPurchaseService = new MEBIvProductInqPurService(mContext, this);
        mMEBIvCommonService = new MEBIvCommonService(mContext, this);
        mProductConditionView = new MEBIvProductInqPurConditionView(mContext, this);
        mProductPurchaseView = new MEBIvProductInqPurSidePurchaseView(mContext, this);
        mProductApptInvestView = new MEBIvProductInqPurSideApptInvestView(mContext, this);
        mProductTermInvestView = new MEBIvProductInqPurSideTermInvestView(mContext, this);
        productQueryModel = getInitProductQueryModel();
        currentProductsModel = new MEBEntFinWealthProductQueryListResultSModel();
        // A blank placeholder count is shown until the first product reply gives a real total.
        tv_fixed_count.setText(String.format(productCount, " "));
        initBackClickListener();
        initItemClickListener();
        mAdapter = new ProductAdapter(mContext, productList);
        mGridView.setAdapter(mAdapter);
        // The empty view's text shows whichever message applies: no account, no records, network
        // failure or a server message. getEntFinWealthProductQueryList clears it before each
        // query.
        emptyView = genProductEmptyView();
        mGridView.setEmptyView(emptyView);
        getEntWealthAccountQuery();
    }

    /**
     * Loads the resource strings once. The two count strings are format patterns filled in with
     * totalRecordNum.
     */
    private void initString() {
        productCount = getResString(R.string.products_product_count_x);
        productConditionCount = getResString(R.string.products_product_count_y);
        loadingText = getResString(R.string.net_loadding_data);
        conditionTitle = getResString(R.string.products_product_condition_title);
        purchaseTitle = getResString(R.string.products_product_purchase_title);
        apptinvestTitle = getResString(R.string.products_product_apptinvest_title);
        terminvestTitle = getResString(R.string.products_product_terminvest_title);

        noQueryRecord = getResString(R.string.no_match_query_record);
        noAccount = getResString(R.string.products_product_no_account);
        noMoreData = getResString(R.string.no_more_match_query_record);

        warmOverRisk = getResString(R.string.products_product_warm_over_risk);
        warmNoExp = getResString(R.string.products_product_warm_no_exp);

        netException = getResString(R.string.error_network_exception);
    }

    /**
     * Plain centered label used as the grid's empty view. It starts with no text.
     */
    private TextView genProductEmptyView() {
        TextView emptyView = new TextView(mContext);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyView.setTextColor(getResources().getColor(
                R.color.login_text_hint_color));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("");
        return emptyView;
    }

    /**
     * Default query model: first page, 50 rows, refresh on, and the default filter values
     * "1"/"0"/"0"/"0". Unlike initProductQueryModel, it leaves productCode and functionId
     * unassigned.
     */
    public MEBEntFinWealthProductQueryListParamsSModel getInitProductQueryModel() {
        MEBEntFinWealthProductQueryListParamsSModel model = new MEBEntFinWealthProductQueryListParamsSModel();
        model.wealthAccountId = "";
        model.currentIndex = "0";
        model.pageSize = String.valueOf(50);
        model._refresh = "true";
        model.orderFlag = "";//排序标识传空
        model.queryFlag = "1";
        model.finProductRiskType = "0";
        model.finProductStatus = "0";
        model.finProductTerm = "0";
        return model;
    }

    /**
     * A tap on a grid item hides the list header and the purchase result, then opens the detail
     * overlay with the product and the three per-action error messages computed in the adapter.
     */
    private void initItemClickListener() {
        mProductOnclickListener = new MEBIvProductInqPurProductItemView.ProductOnclickListener() {
            @Override
            public void onProductOnclick(MEBWealthFinProductListResult product, String noBuyErrorMsg, String noApptInvestErrorMsg, String noTermInvestErrorMsg) {
                ll_head.setVisibility(View.GONE);
                product_success_detail.setVisibility(View.GONE);
                product_tobuy.setBackClickListener(mBackClickListener);
                product_tobuy.updateData(product, noBuyErrorMsg, noApptInvestErrorMsg, noTermInvestErrorMsg);
                product_tobuy.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Back listener codes: 0 returns to the list, 1 returns from the purchase result and reloads,
     * 2 starts a purchase, 3 starts an appointment and 4 starts a term investment. Any other value
     * does nothing.
     */
    private void initBackClickListener() {
        mBackClickListener = new BackClickListener() {
            @Override
            public void onBackClick(int backType, String productCode) {
                // Clears the detail view's data so it holds no stale product.
                if (backType == 0) {
                    ll_head.setVisibility(View.VISIBLE);
                    product_tobuy.setVisibility(View.GONE);
                    product_success_detail.setVisibility(View.GONE);
                    product_tobuy.updateData(null, "", "", "");
                } else if (backType == 1) {
                    ll_head.setVisibility(View.VISIBLE);
                    product_tobuy.setVisibility(View.GONE);
                    product_success_detail.setVisibility(View.GONE);
                    product_success_detail.updateData(null, null, "", null, "");
                    product_success_detail.updateTranId("");
                    MEBWealthAccountListResult currentAccount = getCurrentAccount();
                    productQueryModel.wealthAccountId = currentAccount.wealthAccountId;
                    //初始化重要参数
                    productQueryModel.currentIndex = "0";
                    productQueryModel.pageSize = String.valueOf(50);
                    productQueryModel._refresh = "true";
                    tv_fixed_count.setVisibility(View.INVISIBLE);
                    btn_select.setVisibility(View.INVISIBLE);
                    showProgressDialog(loadingText);
                    mQueryProductType = QueryProductType.PULL_DOWN;
                    getEntFinWealthProductQueryList(productQueryModel);
                } else if (backType == 2) {
                    MEBEntFinWealthProductBuyPreParamsSModel reqParams = new MEBEntFinWealthProductBuyPreParamsSModel();
                    MEBWealthAccountListResult currentAccount = getCurrentAccount();
                    reqParams.wealthAccountId = currentAccount.wealthAccountId;
                    reqParams.productCode = productCode;
                    getEntFinWealthProductBuyPre(reqParams);
                } else if (backType == 3) {
                    MEBEntFinAccountBalanceQueryParamsSModel reqParams = new MEBEntFinAccountBalanceQueryParamsSModel();
                    getEntFinAccountBalanceQuery(reqParams, RESULT_CODE_ACCOUNT_BALANCE_QUERY_APPTINVEST);
                } else if (backType == 4) {
                    MEBEntFinAccountBalanceQueryParamsSModel reqParams = new MEBEntFinAccountBalanceQueryParamsSModel();
                    getEntFinAccountBalanceQuery(reqParams, RESULT_CODE_ACCOUNT_BALANCE_QUERY_TERMINVEST);
                }
            }
        };
    }

    /**
     * Wires the pull gestures, the filter, purchase and submit callbacks, the loading-dialog tap
     * and the final-success back button. Each path that refreshes the list resets paging and the
     * query type before it sends the request.
     */
    @Override
    protected void setListener() {
        mMEBPullToRefreshGridView.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<GridView> refreshView) {
                // Pull-down keeps the filter and functionId already in productQueryModel and only
                // resets the account, index, page size and refresh flag.
                MEBWealthAccountListResult currentAccount = getCurrentAccount();
                productQueryModel.wealthAccountId = currentAccount.wealthAccountId;
                //初始化重要参数
                productQueryModel.currentIndex = "0";
                productQueryModel.pageSize = String.valueOf(50);
                productQueryModel._refresh = "true";
                tv_fixed_count.setVisibility(View.INVISIBLE);
                btn_select.setVisibility(View.INVISIBLE);
                showProgressDialog(loadingText);
                mQueryProductType = QueryProductType.PULL_DOWN;
                getEntFinWealthProductQueryList(productQueryModel);
            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<GridView> refreshView) {
                // 筛选后的第一次请求从0开始，否则计算分页信息
                if (totalRecordNum == -1) {
                    productQueryModel.currentIndex = "0";
                } else {
                    // The paging tool derives hasMore and the next index from the loaded count and
                    // the total. With no more data, the gesture ends at once and no request is
                    // sent.
                    MEBPagingResult pagingResult = MEBPagingTool.getPagingInfo(productList.size(), totalRecordNum);
                    if (!pagingResult.hasMore) {
                        showErrorMessage(noMoreData);
                        mMEBPullToRefreshGridView.onRefreshComplete();
                        return;
                    } else {
                        productQueryModel.currentIndex = pagingResult.currentIndex;
                    }
                }

                // 列表为空时按刷新请求
                if (productList.size() == 0) {
                    productQueryModel._refresh = "true";
                } else {
                    productQueryModel._refresh = "false";
                }
                showProgressDialog(loadingText);
                mQueryProductType = QueryProductType.PULL_UP;
                getEntFinWealthProductQueryList(productQueryModel);
            }
        });
        tv_fixed_acc.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        mProductConditionView.setScreenCompleteListener(new ScreenCompleteListener() {
            @Override
            public void onScreenComplete(MEBFinWealthProductQueryScreenCondition mScreenCondition) {
                side_scroll_menu.hiddenMenu();
                //设置筛选标记
                if ("1".equals(mScreenCondition.queryFlag) && "0".equals(mScreenCondition.finProductRiskType) &&
                        "0".equals(mScreenCondition.finProductStatus) && "0".equals(mScreenCondition.finProductTerm) &&
                        "".equals(mScreenCondition.productCode)) {
                    condition_mark.setVisibility(View.INVISIBLE);
                } else {
                    condition_mark.setVisibility(View.VISIBLE);
                }
                //更改产品查询入参
                MEBWealthAccountListResult currentAccount = getCurrentAccount();
                productQueryModel.wealthAccountId = currentAccount.wealthAccountId;
                productQueryModel.queryFlag = mScreenCondition.queryFlag;
                productQueryModel.finProductRiskType = mScreenCondition.finProductRiskType;
                productQueryModel.finProductStatus = mScreenCondition.finProductStatus;
                productQueryModel.finProductTerm = mScreenCondition.finProductTerm;
                productQueryModel.productCode = mScreenCondition.productCode;
                //初始化重要参数
                productQueryModel.currentIndex = "0";
                productQueryModel.pageSize = String.valueOf(50);
                productQueryModel._refresh = "true";
                tv_fixed_count.setVisibility(View.INVISIBLE);
                btn_select.setVisibility(View.INVISIBLE);
                // The -1 makes a pull-up started before this reply restart at index 0.
                totalRecordNum = -1;//筛选过程中，锁定当前的totalRecordNum
                showProgressDialog(loadingText);
                mQueryProductType = QueryProductType.CONDITION_CHANGE;
                getEntFinWealthProductQueryList(productQueryModel);
            }
        });
        // Keeps the submitted purchase model so closeMsg can resend it after a risk warning.
        mProductPurchaseView.setPurchaseSubmitListener(new PurchaseSubmitListener() {
            @Override
            public void onPurchaseSubmit(MEBEntFinWealthProductBuyParamsSModel paramModel, MEBWealthFinProductListResult currentProduct, String buyBaseAmount) {
                currentProductBuyParamsModel = paramModel;
                showProgressDialog(loadingText);
                getEntFinWealthProductBuy(paramModel);
            }
        });
        mProductApptInvestView.setApptInvestSubmitListener(new ApptInvestSubmitListener() {
            @Override
            public void onApptInvestSubmit(MEBEntApptInvestParamsSModel paramModel, MEBWealthFinProductListResult currentProduct, String buyBaseAmount) {
                currentProductApptInvestParamsModel = paramModel;
                // The account id is overwritten with the current account right before submit,
                // whatever the form filled in.
                currentProductApptInvestParamsModel.wealthAccountId = getCurrentAccount().wealthAccountId;
                showProgressDialog(loadingText);
                getEntApptInvest(paramModel);
            }
        });
        mProductTermInvestView.setTermInvestSubmitListener(new TermInvestSubmitListener() {
            @Override
            public void onTermInvestSubmit(MEBEntTermInvestParamsSModel paramModel, MEBWealthFinProductListResult currentProduct, String buyBaseAmount) {
                currentProductTermInvestParamsModel = paramModel;
                // Same account override as for appointments, for the term-investment request.
                currentProductTermInvestParamsModel.wealthAccountId = getCurrentAccount().wealthAccountId;
                showProgressDialog(loadingText);
                getEntTermInvest(paramModel);
            }
        });
        condition_mark.setOnClickListener(this);
        rl_query_account_fail.setOnClickListener(this);
        ivproduct_sign.setOnClickListener(this);
        // When the user taps the loading dialog, this undoes the UI state of whichever query was
        // marked in flight. The reply may still arrive later and is handled as usual.
        setLoadingOnClickListener(new OnLoadingClickListener() {
            @Override
            public void onLoadingClick(boolean isColose) {
                addNoteFuncitonUse("AP_IV_CP_BC003");
                //网络请求加载时，出现loading框，点击屏幕可关闭，将对应网络阻塞boolean标识改为false
                if (isQueryingAccount) {
                    isQueryingAccount = false;
                    tv_fixed_count.setVisibility(View.INVISIBLE);
                    btn_select.setVisibility(View.INVISIBLE);

                    view_empty.setVisibility(View.GONE);
                    rl_query_account_fail.setVisibility(View.VISIBLE);
                }
                // An unfinished product query puts the count and filter button back and stops the
                // refresh animation, leaving the list as it was.
                if (isQueryingProduct) {
                    isQueryingProduct = false;
                    btn_select.setVisibility(View.VISIBLE);
                    tv_fixed_count.setVisibility(View.VISIBLE);
                    endRefresh(400, false);
                }
            }
        });

        // Leaving the appointment or term success view returns to the list and reloads the current
        // account's first page, with the filter kept.
        endSuccessView.setBackListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                endSuccessView.setVisibility(View.GONE);
                ll_head.setVisibility(View.VISIBLE);
                product_tobuy.setVisibility(View.GONE);

                MEBWealthAccountListResult currentAccount = getCurrentAccount();
                productQueryModel.wealthAccountId = currentAccount.wealthAccountId;
                //初始化重要参数
                productQueryModel.currentIndex = "0";
                productQueryModel.pageSize = String.valueOf(50);
                productQueryModel._refresh = "true";
                tv_fixed_count.setVisibility(View.INVISIBLE);
                btn_select.setVisibility(View.INVISIBLE);
                showProgressDialog(loadingText);
                mQueryProductType = QueryProductType.PULL_DOWN;
                getEntFinWealthProductQueryList(productQueryModel);
            }
        });
    }

    /**
     * Dispatches taps on the fragment's own views after a 500 ms debounce.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // A rejected tap also resets lastClickTime, so a steady stream of fast taps keeps being
        // ignored. Example: taps at 0, 300 and 600 ms run only the first one, because each later
        // tap is measured from the previous tap.
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        } else {
            lastClickTime = currentTime;
        }
        switch (v.getId()) {
            case R.id.btn_select:
                addNoteFuncitonUse("AP_IV_CP_BT002");
                // The filter form is pre-filled from the live query model before the side menu
                // opens.
                mProductConditionView.resetCondition(productQueryModel);
                showSlidMenu(mProductConditionView, true, conditionTitle);
                break;

            case R.id.tv_fixed_acc:
                addNoteFuncitonUse("AP_IV_CP_EE001");
                // The account popup opens only after the account list has loaded once.
                if (isAccountAccessed) {
                    alertAccSelectPopWindow();
                }
                break;
            case R.id.condition_mark:
                // Tapping the filter marker clears the filter and reloads the current account. The
                // index comes from the label text, like in getCurrentAccount.
                refreshProductView(signedList.indexOf(tv_fixed_acc.getText()));
                break;
            case R.id.rl_query_account_fail:
                addNoteFuncitonUse("AP_IV_CP_BT001");
                getEntWealthAccountQuery();
                break;
            // Sends the user to the menu id whose function code decides this entry's visibility in
            // handleWealthAccountQueryResult.
            case R.id.ivproduct_sign:
                mMainActivity.jumpToFragment(600100600);
                break;

        }
    }


    /**
     * 加载侧滑页面
     */
    public void showSlidMenu(View view, Boolean isRight, String titleStr) {
        // Swaps the given view into the right side menu, sets its title and slides the menu open.
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(titleStr);
        side_scroll_menu.showMenu();
    }

    /**
     * 弹出签约账户PopWindow
     */
    private void alertAccSelectPopWindow() {
        // The popup is built once, with its width taken from the account label. Later openings
        // only reload the label list.
        if (accSelectPopWindow == null) {
            accSelectPopWindow = new MEBCommSelectPopWindow(
                    mContext);
            accSelectPopWindow
                    .setmPopItemSelectListener(new PopItemSelectListener() {
                        @Override
                        public void itemSelected(MEBCommSelectPopWindow window,
                                                 int position, CharSequence tag) {
                            // Picking a different account updates the label first, because
                            // refreshProductView and getCurrentAccount read the current account
                            // from that text. Picking the same account does nothing.
                            if (window == accSelectPopWindow) {
                                addNoteFuncitonUse("AP_IV_CP_EC001");
                                int oldPosition = signedList.indexOf(tv_fixed_acc
                                        .getText());
                                if (position != oldPosition) {
                                    tv_fixed_acc.setText(signedList.get(position));
                                    refreshProductView(position);
                                }
                            }
                        }
                    });
            accSelectPopWindow.setDatas(signedList);
            accSelectPopWindow.setPopWidth(tv_fixed_acc.getWidth());
        } else {
            accSelectPopWindow.setDatas(signedList);
        }
        accSelectPopWindow.showAsDropDown(tv_fixed_acc);
    }

    /**
     * 用账户index恢复默认查询条件并刷新页面
     *
     * @param index 账户在列表中的位置
     */
    protected void refreshProductView(int index) {
        // Resets the filter UI and the query model, then queries the first page for the account at
        // this index using its function id. Tagging the query CLEAR_CONDITION makes the reply
        // replace the list and scroll to the top. Do not confuse it with the boolean overload,
        // which only redraws.
        resetAllViews();
        initProductQueryModel();
        productQueryModel.wealthAccountId = signedAccountList.get(index).wealthAccountId;
        productQueryModel.functionId = functionIdList.get(index);
        showProgressDialog(loadingText);
        mQueryProductType = QueryProductType.CLEAR_CONDITION;
        getEntFinWealthProductQueryList(productQueryModel);
    }

    /**
     * 恢复默认状态
     */
    private void resetAllViews() {
        // Hides the count and filter button until the reply arrives, and clears the filter form
        // and its marker.
        tv_fixed_count.setVisibility(View.INVISIBLE);
        btn_select.setVisibility(View.INVISIBLE);
        mProductConditionView.reset();
        condition_mark.setVisibility(View.INVISIBLE);
    }

    /**
     * 产品查询入参model恢复默认设置
     */
    private void initProductQueryModel() {
        // Resets the query model in place, unlike getInitProductQueryModel, which builds a new
        // one. Callers set the account id and functionId afterwards.
        productQueryModel.wealthAccountId = "";
        productQueryModel.currentIndex = "0";
        productQueryModel.pageSize = String.valueOf(50);
        productQueryModel._refresh = "true";
        productQueryModel.orderFlag = "";
        productQueryModel.queryFlag = "1";
        productQueryModel.finProductRiskType = "0";//理财产品风险等级
        productQueryModel.finProductStatus = "0";//理财产品状态
        productQueryModel.finProductTerm = "0";//理财期限
        productQueryModel.productCode = "";//产品代码
    }

    /**
     * 查询账户余额
     *
     * @param resultcode 5 购买，6 预约，7 定投
     */
    private void getEntFinAccountBalanceQuery(
            MEBEntFinAccountBalanceQueryParamsSModel reqParams, int resultcode) {
        // The request code passed in is also the reply code, so it decides which of the three
        // balance handlers opens a form.
        showProgressDialog(loadingText);
        // Uses the function id of the latest product query, not a per-account lookup.
        reqParams.functionId = currentFunctionId;
        MEBWealthAccountListResult currentAccount = getCurrentAccount();
        reqParams.wealthAccountId = currentAccount.wealthAccountId;
        mMEBProductsInquiryPurchaseService.getEntFinAccountBalanceQuery(reqParams,
                MEBEntFinAccountBalanceQueryResultSModel.class, resultcode);
    }

    /**
     * 获取产品查询列表
     */
    private void getEntFinWealthProductQueryList(
            MEBEntFinWealthProductQueryListParamsSModel reqParams) {
        // Every product query updates currentFunctionId. Newly bound grid items and later balance
        // queries use this id.
        currentFunctionId = reqParams.functionId;
        isQueryingProduct = true;
        //清除掉无结果的数据
        emptyView.setText("");
        mMEBProductsInquiryPurchaseService.getEntFinWealthProductQueryList(reqParams,
                MEBEntFinWealthProductQueryListResultSModel.class, RESULT_CODE_PRODUCT_LIST_QUERY);
    }

    /**
     * 购买前置
     */
    private void getEntFinWealthProductBuyPre(
            MEBEntFinWealthProductBuyPreParamsSModel reqParams) {
        // The dialog stays up through the balance query that handleProductBuyPre chains next.
        showProgressDialog(loadingText);
        mMEBProductsInquiryPurchaseService.getEntFinWealthProductBuyPre(reqParams,
                MEBEntFinWealthProductBuyPreResultSModel.class, RESULT_CODE_PRODUCT_BUY_PRE);
    }

    /**
     * 产品购买信息提交
     */
    private void getEntFinWealthProductBuy(
            MEBEntFinWealthProductBuyParamsSModel reqParams) {
        // Does not show the progress dialog itself. Each caller shows it first.
        mMEBProductsInquiryPurchaseService.getEntFinWealthProductBuy(reqParams,
                MEBEntFinWealthProductBuyResultSModel.class, RESULT_CODE_PRODUCT_BUY_SUBMIT);
    }

    /**
     * 获取账户
     */
    private void getEntWealthAccountQuery() {
        // Also used to retry after a failure. The in-flight flag lets a loading-dialog tap fall
        // back to the retry panel.
        showProgressDialog(loadingText);
        isQueryingAccount = true;
        MEBEntWealthAccountQueryParamsSModel reqParams = new MEBEntWealthAccountQueryParamsSModel();
        mMEBIvCommonService.getEntWealthAccountQuery(
                reqParams, MEBEntWealthAccountQueryResultSModel.class,
                RESULT_CODE_ACCOUNT_QUERY, AccountQueryType.Purchase);
    }

    /**
     * Appointment submit. Its reply comes back as RESULT_CODE_APPTINVEST_SUBMIT.
     */
    private void getEntApptInvest(MEBEntApptInvestParamsSModel reqParams) {
        mMEBProductsInquiryPurchaseService.getEntApptInvest(reqParams, MEBEntApptInvestResultSModel.class, RESULT_CODE_APPTINVEST_SUBMIT);
    }

    /**
     * Term-investment submit. Its reply comes back as RESULT_CODE_TERMINVEST_SUBMIT.
     */
    private void getEntTermInvest(MEBEntTermInvestParamsSModel reqParams) {
        mMEBProductsInquiryPurchaseService.getEntTermInvest(reqParams, MEBEntTermInvestResultSModel.class, RESULT_CODE_TERMINVEST_SUBMIT);
    }

    /**
     * 处理获取账户的结果
     */
    private void handleWealthAccountQueryResult(Message result) {
        // Rebuilds the three index-aligned account lists from the reply. It then shows either the
        // no-account panel or the first account's products.
        view_empty.setVisibility(View.GONE);
        rl_query_account_fail.setVisibility(View.GONE);
        isAccountAccessed = true;
        MEBEntWealthAccountQueryResultSModel resultModel = (MEBEntWealthAccountQueryResultSModel) result.obj;

        // Function ids are copied as delivered. Entry i is later paired with account i.
        functionIdList.clear();
        functionIdList.addAll(resultModel.functionIdList);

        signedAccountList.clear();
        signedList.clear();

        if (!MEBPublicUtils
                .isListEmpty(resultModel.wealthAccountList)) {
            signedAccountList.addAll(resultModel.wealthAccountList);
            for (MEBWealthAccountListResult account : resultModel.wealthAccountList) {
                // The label is the value matched against tv_fixed_acc later, so its format must
                // not change independently of getCurrentAccount.
                signedList.add(account.accountName + "/" + account.accountNo + "/" + account.bankName);
            }
        }
        // With no accounts: empty label, no-account message, and the dialog closed here because no
        // product query follows. The signing entry is shown only if that menu function has a code.
        if (MEBPublicUtils.isListEmpty(signedList)) {
            tv_fixed_acc.setText("");
            emptyView.setText(noAccount);
            String code = MEBMenuUtils.getFunctionCode(600100600);
            if(MEBStringUtil.isEmpty(code)){
				ivproduct_sign.setVisibility(View.GONE);
			}else{
				ivproduct_sign.setVisibility(View.VISIBLE);
			}
            ll_account_0.setVisibility(View.VISIBLE);
            closeProgressDialog();
        } else {
            // Pull gestures in both directions are enabled only once an account exists.
            ll_account_0.setVisibility(View.GONE);
            ll_head.setVisibility(View.VISIBLE);
            mMEBPullToRefreshGridView.setMode(MEBPullToRefreshBase.Mode.BOTH);
            tv_fixed_acc.setText(signedList.get(0));

            initProductQueryModel();
            productQueryModel.wealthAccountId = signedAccountList.get(0).wealthAccountId;
            // Both the model and currentFunctionId take the first account's function id. The list
            // is cleared before the query so no old products show while it loads.
            productQueryModel.functionId = currentFunctionId = functionIdList.get(0);
            clearProductView();
            getEntFinWealthProductQueryList(productQueryModel);
        }
    }

    /**
     * Empties the stored result model and the list, then redraws the empty grid.
     */
    private void clearProductView() {
        currentProductsModel.reset();
        productList.clear();
        refreshProductView(false);
    }

    /**
     * Redraws from productList and updates the count text with totalRecordNum. The scroll flag is
     * set only for pull-up replies.
     */
    private void refreshProductView(boolean scroll) {
        Log.d("cs","--------------->上拉加载是否即时显示奇数条数据  "+scroll);
        // The count pattern depends on whether the filter marker is visible, so the marker must be
        // updated before this is called.
        if (condition_mark.getVisibility() == View.VISIBLE) {
            tv_fixed_count.setText(String.format(productConditionCount,
                    totalRecordNum));
        } else {
            tv_fixed_count.setText(String.format(productCount,
                    totalRecordNum));
        }
        // The adapter copies the list, so changes to productList appear only after this call.
        mAdapter.updata(productList);
        endRefresh(400, scroll);
    }

    /**
     * 处理查询产品列表的结果
     */
    private void handleProductListResult(Message result) {
        // Every query type except PULL_UP replaces the list. A pull-up page is appended.
        if (mQueryProductType == QueryProductType.PULL_DOWN
                || mQueryProductType == QueryProductType.CONDITION_CHANGE
                || mQueryProductType == QueryProductType.CLEAR_CONDITION) {
            productList.clear();
        }
        MEBEntFinWealthProductQueryListResultSModel resultModel = (MEBEntFinWealthProductQueryListResultSModel) result.obj;
        // recordNumber must be a decimal integer string; anything else makes Integer.parseInt
        // throw. This also ends the -1 state set by a filter change.
        totalRecordNum = Integer.parseInt(resultModel.recordNumber);
        currentProductsModel.setValue(resultModel);
        productList.addAll(currentProductsModel.wealthFinProductList);
        // The filter button is shown in both branches. Only the empty case also sets the
        // no-records message.
        if (MEBPublicUtils.isListEmpty(productList)) {
            btn_select.setVisibility(View.VISIBLE);
            emptyView.setText(noQueryRecord);
        } else {
            btn_select.setVisibility(View.VISIBLE);
        }
        tv_fixed_count.setVisibility(View.VISIBLE);
        refreshProductView(mQueryProductType == QueryProductType.PULL_UP ? true : false);
        closeProgressDialog();
    }

    /**
     * Stores the base amount and remaining purchasable count for the purchase form, then asks for
     * the balance. The purchase form opens in that reply's handler.
     */
    private void handleProductBuyPre(Message result) {
        MEBEntFinWealthProductBuyPreResultSModel resultModel = (MEBEntFinWealthProductBuyPreResultSModel) result.obj;
        buyBaseAmount = resultModel.buyBaseAmount;
        maxBuyCount = resultModel.remainingMaxPurchasableCount;

        MEBEntFinAccountBalanceQueryParamsSModel reqParams = new MEBEntFinAccountBalanceQueryParamsSModel();
        getEntFinAccountBalanceQuery(reqParams, RESULT_CODE_ACCOUNT_BALANCE_QUERY);
    }

    /**
     * alertType "0" shows the purchase result view. "1" and "2" show a single-step risk warning,
     * and "3" shows a two-step one. Any other value changes nothing.
     */
    private void handleBuySuccessResult(Message result) {
        MEBEntFinWealthProductBuyResultSModel buyResultModel = (MEBEntFinWealthProductBuyResultSModel) result.obj;
        //根据alertType处理：购买成功或弹框问询
        if ("0".equals(buyResultModel.alertType)) { //购买成功
            side_scroll_menu.hiddenMenu();
            product_success_detail.updateData(product_tobuy.getCurrentProduct(),
                    getCurrentAccount(), "", currentProductBuyParamsModel, buyBaseAmount);
            ll_head.setVisibility(View.GONE);
            product_tobuy.setVisibility(View.GONE);
            product_success_detail.setVisibility(View.VISIBLE);
            product_success_detail.setBackClickListener(mBackClickListener);
            product_success_detail.updateTranId(buyResultModel.transactionId);
        } else if ("1".equals(buyResultModel.alertType)) {//超出风险承受能力
            warmDialog.setMsg(warmOverRisk);
            warmDialog.setType(DialogType.SingleType);
            warmDialog.show();
        } else if ("2".equals(buyResultModel.alertType)) {//未进行风险测评
            warmDialog.setType(DialogType.SingleType);
            warmDialog.setMsg(warmNoExp);
            warmDialog.show();
        } else if ("3".equals(buyResultModel.alertType)) {//风险测评过期且超出风险承受能力
            warmDialog.setMsg(warmOverRisk);
            warmDialog.setType(DialogType.DoubleType);
            warmDialog.show();
        }
    }

    /**
     * Shows the generated appointment result and hides the list header, detail view and side menu.
     */
    private void handleApptInvestSuccessResult(Message result) {
        closeProgressDialog();
        MEBEntApptInvestResultSModel resultModel = (MEBEntApptInvestResultSModel) result.obj;
        side_scroll_menu.hiddenMenu();
        endSuccessView.onSuccessUpdate(productInqPurManTool.genEndApptInvestRightSideViewModel(resultModel));
        ll_head.setVisibility(View.GONE);
        product_tobuy.setVisibility(View.GONE);
        endSuccessView.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the appointment case, for term investments.
     */
    private void handleTermInvestSuccessResult(Message result) {
        closeProgressDialog();
        MEBEntTermInvestResultSModel resultModel = (MEBEntTermInvestResultSModel) result.obj;
        side_scroll_menu.hiddenMenu();
        endSuccessView.onSuccessUpdate(productInqPurManTool.genEntTermInvestRightSideViewModel(resultModel));
        ll_head.setVisibility(View.GONE);
        product_tobuy.setVisibility(View.GONE);
        endSuccessView.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the current account by finding the label text in signedList and reading the same
     * index from signedAccountList. It requires the label to match one entry; otherwise indexOf
     * gives -1 and get throws.
     */
    private MEBWealthAccountListResult getCurrentAccount() {
        return signedAccountList.get(signedList.indexOf(tv_fixed_acc
                .getText()));
    }

    /**
     * The balance is passed on only when resultFlag is "0"; any other flag gives the form an empty
     * string. The form gets a reset model tied to the current account before the purchase menu
     * opens.
     */
    private void handleBalanceQueryResult(Message result) {
        MEBEntFinAccountBalanceQueryResultSModel balanceModel = (MEBEntFinAccountBalanceQueryResultSModel) result.obj;
        String allBal = "0".equals(balanceModel.resultFlag) ? balanceModel.allBal : "";
        mProductPurchaseView.reset();
        MEBEntFinWealthProductBuyParamsSModel paramModel = new MEBEntFinWealthProductBuyParamsSModel();
        paramModel.reset();
        MEBWealthAccountListResult currentAccount = getCurrentAccount();
        paramModel.wealthAccountId = currentAccount.wealthAccountId;
        mProductPurchaseView.setData(paramModel, allBal, product_tobuy.getCurrentProduct(),
                buyBaseAmount, maxBuyCount);
        showSlidMenu(mProductPurchaseView, true, purchaseTitle);
    }

    /**
     * Same pattern for appointments. The form gets the buyBaseAmount field as last set by
     * handleProductBuyPre.
     */
    private void handleBalanceQueryApptInvestResult(Message result) {
        MEBEntFinAccountBalanceQueryResultSModel balanceModel = (MEBEntFinAccountBalanceQueryResultSModel) result.obj;
        String allBal = "0".equals(balanceModel.resultFlag) ? balanceModel.allBal : "";
        mProductApptInvestView.reset();
        MEBEntApptInvestParamsSModel paramModel = new MEBEntApptInvestParamsSModel();
        paramModel.reset();
        MEBWealthAccountListResult currentAccount = getCurrentAccount();
        paramModel.wealthAccountId = currentAccount.wealthAccountId;
        mProductApptInvestView.setData(paramModel, allBal, product_tobuy.getCurrentProduct(),
                buyBaseAmount);
        showSlidMenu(mProductApptInvestView, true, apptinvestTitle);
    }

    /**
     * Same pattern for term investments, opening the term-investment form.
     */
    private void handleBalanceQueryTermInvestResult(Message result) {
        MEBEntFinAccountBalanceQueryResultSModel balanceModel = (MEBEntFinAccountBalanceQueryResultSModel) result.obj;
        String allBal = "0".equals(balanceModel.resultFlag) ? balanceModel.allBal : "";
        mProductTermInvestView.reset();
        MEBEntTermInvestParamsSModel paramModel = new MEBEntTermInvestParamsSModel();
        paramModel.reset();
        MEBWealthAccountListResult currentAccount = getCurrentAccount();
        paramModel.wealthAccountId = currentAccount.wealthAccountId;
        mProductTermInvestView.setData(paramModel, allBal, product_tobuy.getCurrentProduct(),
                buyBaseAmount);
        showSlidMenu(mProductTermInvestView, true, terminvestTitle);
    }

    private String getResString(int ids) {
        return mContext.getResources().getString(ids);
    }

    /**
     * Grid adapter over a private copy of the products. Each cell is a product item view whose tap
     * sends the product and its per-action error messages to mProductOnclickListener.
     */
    class ProductAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * Replaced wholesale by updata, so it never shares list identity with the fragment's
         * productList.
         */
        private List<MEBWealthFinProductListResult> wealthFinProductList = new ArrayList<MEBWealthFinProductListResult>();

        public ProductAdapter(Context context,
                              List<MEBWealthFinProductListResult> wealthFinProductList) {
            this.mContext = context;
            this.wealthFinProductList.addAll(wealthFinProductList);
        }

        /**
         * Replaces the copy and tells the GridView to rebind.
         */
        public void updata(List<MEBWealthFinProductListResult> productList) {
            this.wealthFinProductList.clear();
            this.wealthFinProductList.addAll(productList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return wealthFinProductList.size();
        }

        @Override
        public Object getItem(int position) {
            return wealthFinProductList.get(position);
        }

        /**
         * Every id is 0. Nothing here uses item ids.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // Recycled cells are reused. Only a missing convertView builds a new item view.
            if (convertView == null) {
                MEBIvProductInqPurProductItemView tmpItemView = new MEBIvProductInqPurProductItemView(
                        mContext);
                convertView = tmpItemView;
            }
            // The function id is captured when the cell is bound, so a recycled cell uses the id
            // current at its last bind.
            final String functionId = currentFunctionId;
            ((MEBIvProductInqPurProductItemView) convertView)
                    .setViewData(wealthFinProductList.get(position),
                            currentProductsModel.currency, functionId);
            ((MEBIvProductInqPurProductItemView) convertView).setClickListener(new MEBAllOnClickListener() {
                @Override
                public void onClick() {
                    addNoteFuncitonUse("AP_IV_CP_BT003");
                    // The three error messages are computed on tap from the function id, the
                    // product and the currency. The detail view receives them to handle the buy,
                    // appointment and term actions.
                    MEBIvProductInqPurTool mMEBIvProductInqPurTool = MEBIvProductInqPurTool.getInstance(mContext);
                    String noBuyErrorMsg = mMEBIvProductInqPurTool.getErrorMsg(functionId, wealthFinProductList.get(position), currentProductsModel.currency);
                    String noApptInvestErrorMsg = mMEBIvProductInqPurTool.getNoApptInvestErrorMsg(functionId, wealthFinProductList.get(position), currentProductsModel.currency);
                    String noTermInvestErrorMsg = mMEBIvProductInqPurTool.getNoTermInvestErrorMsg(functionId, wealthFinProductList.get(position), currentProductsModel.currency);
                    mProductOnclickListener.onProductOnclick(wealthFinProductList.get(position),
                            noBuyErrorMsg, noApptInvestErrorMsg, noTermInvestErrorMsg);
                }
            });
            return convertView;
        }
    }

    /**
     * On every touch, any error message and the soft keyboard are hidden before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hiddenErrorMessage();
        hidInputMethod();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏软键盘
     */
    private void hidInputMethod() {
        // Hides the keyboard only if it was not forced open (HIDE_NOT_ALWAYS).
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                rootView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Opens a URL in the base fragment's web dialog.
     */
    public void openWebURL(String url) {
        showWebDialog(url);
    }

    /**
     * Variant that forwards an extra object and a name to the web dialog.
     */
    public void openWebURL(String url, Object obj,
                           String name) {
        showWebDialog(url, obj, name);
    }

    /**
     * Confirm action for the risk warning. Single-step dialogs resend the saved purchase with
     * buyRiskFlag "1". Two-step dialogs show the no-evaluation text after the first confirm and
     * resend after the second. It requires a prior purchase submit.
     */
    public void closeMsg() {
        addNoteFuncitonUse("AP_IV_CP_BT010");
        DialogType type = warmDialog.getType();
        if (type == DialogType.SingleType) {
            currentProductBuyParamsModel.buyRiskFlag = "1";
            showProgressDialog(loadingText);
            getEntFinWealthProductBuy(currentProductBuyParamsModel);
        } else if (type == DialogType.DoubleType) {
            // The dialog's submit count decides the step. Counts other than 1 or 2 do nothing.
            int count = warmDialog.getSubmitCount();
            if (count == 1) {
                warmDialog.setMsg(warmNoExp);
                warmDialog.show();
            } else if (count == 2) {
                currentProductBuyParamsModel.buyRiskFlag = "1";
                showProgressDialog(loadingText);
                getEntFinWealthProductBuy(currentProductBuyParamsModel);
            }
        }
    }

    /**
     * 取消警告框操作
     */
    public void cancelWarmDialog() {
        // Cancelling only records the tracking code. No request is sent and the purchase form
        // stays as it is.
        addNoteFuncitonUse("AP_IV_CP_BT009");
    }

    /**
     * Callback from the detail and result views. The int selects the step decoded in
     * initBackClickListener, and productCode is used only for the purchase pre-query.
     */
    public interface BackClickListener {
        void onBackClick(int type, String productCode);
    }

    //埋点
    private void addNoteFuncitonUse(String code) {
        // Records a tracking code under this screen's module id.
        BOCUserActionCollection.getInstance(mContext)
                .noteFuncitonByModuleId(AP_IV_CP, code);
    }
}
