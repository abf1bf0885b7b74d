/*
 * Drives a four-tab screen for approving or rejecting pending wealth-product orders: purchase,
 * redemption and dividend-method change share one list query keyed by authType, while agreement
 * management has its own list, detail and submit calls. Every request goes through
 * MEBInvestmentAuthorizeService with an int request code, and its result comes back to
 * onTaskSuccess or onTaskFault, which switch on that code. Approval is a chain: an authorize call,
 * an optional risk dialog, a confirm panel in the side menu, then a token and either a CA
 * signature or a random-based signature before the final pass or sign-submit call. Tab state,
 * selected rows and the token live in shared fields.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.authorization;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.psngettokenid.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthDetail.MEBEntFinAuthDetailParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthDetail.MEBEntFinAuthDetailResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList.MEBEntFinAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList.MEBEntFinAuthListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList.MEBEntFinAuthListResultSModel.AuthListResultModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthNormal.MEBEntFinAuthNormalParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthNormal.MEBEntFinAuthNormalResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass.MEBEntFinAuthPassParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthPass.MEBEntFinAuthPassResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthQueryDetail.MEBEntFinAuthQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthQueryDetail.MEBEntFinAuthQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmit.MEBEntFinAuthSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmit.MEBEntFinAuthSubmitResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign.MEBEntFinAuthSubmitSignParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign.MEBEntFinAuthSubmitSignResultSModel;
import com.welmenix.bocsoft.models.business.login.MEBPSNGetRandomResultModel;
import com.welmenix.bocsoft.services.business.investment.wealthmanagementproduct.authorization.MEBInvestmentAuthorizeService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView.CAAuthorListener;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.dialog.MEBCommonRedDialog;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog.OnLoadingClickListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization.MEBAuthorizeRejectOrPassAMView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization.MEBAuthorizeRejectOrPassView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization.MEBInvestmentAuthorizeAMItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization.MEBInvestmentAuthorizeItemView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization.MEBSignAction;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization.MEBSignActionAM;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductBaseDetailView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductDetailModelUtils.CommDetailViewModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView.MEBOnClickListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageBaseAdapter;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageListView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageListView.MEBIXListViewListener;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageListView.MEBLoadListViewMode;
import com.cfca.mobile.log.CodeException;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财授权主页控制器，“授权”的查询及交易功能均在这里做
 */
@SuppressWarnings("deprecation")
public class MEBWealthMgtprdAuthorizationFragment extends MEBBaseFragment {
    /**
     * Request codes handed to the service and returned as Message.what; onTaskSuccess and
     * dealWithAllError route on them, so every value must stay distinct. Purchase, redemption and
     * dividend change all share ALLFINPRODUCTLIST_MORE for paging, and the handler picks the
     * target list from mSelectSate rather than from the code.
     */
    public static final int RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_CHANGE_DIVIDEND_PAYOUT_MENTHODS = 65283;
    public static final int RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE = 65285;
    public static final int RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_PURCHASE = 65281;
    public static final int RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_REDEMPTION = 65282;
    public static final int RESULT_CODE_ENTFINAUTHDETAIL = 65299;
    public static final int RESULT_CODE_ENTFINAUTHLIST = 65297;
    public static final int RESULT_CODE_ENTFINAUTHLIST_MORE = 65298;
    public static final int RESULT_CODE_ENTFINAUTHNORMAL = 65286;
    public static final int RESULT_CODE_ENTFINAUTHNORMAL_ALERT = 1044496;
    public static final int RESULT_CODE_ENTFINAUTHPASS = 65287;
    public static final int RESULT_CODE_ENTFINAUTHQUERYDETAIL = 65284;
    public static final int RESULT_CODE_ENTFINAUTHSUBMIT = 65300;
    public static final int RESULT_CODE_ENTFINAUTHSUBMIT_SIGN = 65301;
    public static final int RESULT_CODE_PSNGETRANDOM = 65289;
    public static final int RESULT_CODE_PSNGETTOKENID = 65288;

    /**
     * Second argument to notifyDateSetChange: loadMoreDate sets it true before requesting the next
     * page and pullDownLoadDate sets it false, so the list view can tell an appended page from a
     * refreshed one. It starts false, so the very first page of each tab is treated like a
     * refresh.
     */
    protected boolean isPullLoading;
    private TextView tvNoShowDataItem;
    private MEBHomeLoadPageListView listView;
    private MEBSideMenuWithTitleView mSideMenu;//授权/拒绝时弹出的右侧滑动的View
    private MEBCommonRedDialog mDialog;//自定义dialog，提示框
    private View contentView, mHomeview;
    private MEBInvestmentAuthorizeService mInvestmentAuthorizeService;//网络请求service
    /**
     * One flag per tab, true until that tab's first list query succeeds. onTopClick only
     * re-initialises the list view and queries again while the flag is true, so after one success,
     * switching back to a tab shows the rows already held instead of reloading them.
     */
    private boolean purchaseQueryState = true;
    private boolean redemptionQueryState = true;
    private boolean changeDividendPayoutMethodsQueryState = true;
    private boolean agreementManagementQueryState = true;
    /**
     * Current tab as 1 to 4 (purchase, redemption, dividend change, agreement management); it
     * equals the MEBTopSwitchView position plus one, and its value 1, 2 or 3 is also sent as the
     * authType of the list query. Almost every per-tab branch in this class reads it.
     */
    private int mSelectSate = 1;//tab切换状态（购买、赎回、修改分红方式、协议管理）
    private Handler mHandler = new Handler();
    /**
     * Total pending counts taken from each list response's recordNumber through strToInt;
     * isLoadAllRecord compares them with the rows held to decide whether load-more may run, and
     * onTopClick shows the matching one in tv_data_number.
     */
    private int mPurchaseNumber = 0;//购买的数据量
    private int mRedemptionNumber = 0;
    private int mChangeDividendPayoutMethodsNumber = 0;
    private int mAgreementManagementQueryStateNumber = 0;//协议管理的数据量
    /**
     * Start true and are set false by a pull-down refresh on that tab. dealWithAllError reads
     * them: while true a failed first-page query resets the list to empty with a total of 0, once
     * false the failure only ends the refresh through dealPulldownLoadError. Nothing in this class
     * sets them back to true.
     */
    protected boolean PurchaseIndex = true;//第一次查询购买（true:初始化 false:分页）
    protected boolean RedemptionIndex = true;
    protected boolean ChangeDividendPayoutMethodsIndex = true;
    protected boolean AgreementManagementIndex = true;
    /**
     * Paging offsets per tab, sent as currentIndex. showReqView resets the tab's offset to 0 and
     * loadMoreDate adds 50 before each request, matching the fixed pageSize of 50; for example the
     * first load-more asks for "50" and the second for "100".
     */
    private int pIcurrentIndex = 0;//当前分页-购买
    private int rIcurrentIndex = 0;
    private int cIcurrentIndex = 0;
    private int aMcurrentIndex = 0;//协议管理
    private MEBWealthMgtProductBaseDetailView investment_authorize_detail_view;//详情View（共用，跳转的时候使用数据不同）
    private MEBTopSwitchView topSwitchButton;//购买，赎回，修改分红方式，协议管理切换button
    private TextView tv_data_number;
    private LinearLayout ll_back_data_item;
    /**
     * Token from the PSNGetTokenId response, copied into the pass and sign-submit requests, so
     * those may only be sent after the token response has arrived.
     */
    private String _mTokenId;
    /**
     * Signature text set by the CA sign callback; only the CA branch of the token handler sends
     * it, the other login types build signed data from a server random instead.
     */
    private String _signedData = "";
    /**
     * Raw tab position 0 to 3 from onTopClick; only positions 0, 1 and 2 pick a tracking code, so
     * actions on the agreement tab are not tracked through it.
     */
    private int mState = 0;
    /**
     * Set only by pull-down and load-more; the loading-dialog click closes the dialog and ends the
     * refresh only for list-query codes. The first queries from initData and onTopClick leave it
     * unchanged, so while still -1 a dialog click just records the tracking event.
     */
    private int curr_code = -1;//当前的请求
    //购买
    private MEBHomeLoadPageListView mAuthorizePurchaseResultView;//购买的结果展示ListView
    private MEBAuthorizeRejectOrPassView mAuthorizeConfirmView;//授权/拒绝的提示View
    /**
     * Per-tab list model holding adapter, rows and total; initTransTypeListView binds it to its
     * list view with an empty list, and the result handlers reset its list and total.
     */
    private MEBLoadListViewMode mPurchasemodel = new MEBLoadListViewMode();//load list 模型._购买
    private MEBEntFinAuthNormalResultSModel mFinAuthNormalModels;//授权的Model（返回展示）
    private List<MEBEntAuthListResult> mPurchaseQueryWaitAuthList;//待授权列表.购买
    /**
     * Points at whichever tab list onTopClick last chose (the agreement tab leaves it unchanged)
     * and starts as its own empty list. Each successful list response calls clear() on it, which
     * also empties the tab list it refers to.
     */
    private List<MEBEntAuthListResult> currentQueryWaitAuthList;//当前TAB的待授权列表
    //赎回
    private MEBHomeLoadPageListView mAuthorizeRedemptionResultView;//赎回结果展示ListView
    private List<MEBEntAuthListResult> mRedemptionQueryWaitAuthList;//待授权列表.赎回
    private MEBLoadListViewMode mRedemptionmodel = new MEBLoadListViewMode();//Load List 赎回
    //修改分红方式
    private MEBHomeLoadPageListView mAuthorizeChangeDividendPayoutMethodsResultView;//修改分红方式-查询结果展示ListView
    private List<MEBEntAuthListResult> mChangeDividendPayoutMethodsQueryWaitAuthList;//待授权列表.修改分红方式
    private MEBLoadListViewMode mChangeDividendPayoutMethodsmodel = new MEBLoadListViewMode();//Load List 修改分红方式
    private MEBHomeLoadPageListView mCurrentResultView;//当前的ListView
    //协议管理
    private MEBHomeLoadPageListView mAuthorizeAgreementManagementResultView;//协议管理-授权结果展示ListView
    private List<AuthListResultModel> mAgreementManagementWaitAuthList;//待授权列表.协议管理
    private MEBLoadListViewMode mAgreementManagementmodel = new MEBLoadListViewMode();//Load List 协议管理
    private MEBAuthorizeRejectOrPassAMView amAuthorizeConfirmView;//协议管理提示
    /**
     * Row being approved on the agreement tab; showAuthorAMConfirmBtnView reads it when the SUBMIT
     * response arrives, so it must be set by the approve click before that response.
     */
    private AuthListResultModel amresultConfirmModel;//当前选中条目的Model：AM当前选中条目的Model
    /**
     * Row last touched on the agreement tab; the agreement detail response takes nanos and
     * needSign from it instead of from the detail response, so onClickToDetail sets it before
     * requesting the detail.
     */
    private MEBEntFinAuthListResultSModel.AuthListResultModel resultModelPackSelected;//当前选中条目的Model-协议管理
    private MEBEntFinAuthSubmitResultSModel mFinAuthSubmitlModels;//协议管理授权确认返回的Model
    /**
     * Row being approved on tabs 1 to 3; the NORMAL and ALERT responses build the confirm panel
     * from it, and the risk dialog's confirm re-sends the authorize call with it.
     */
    private MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult resultConfirmModel;//当前选中条目的Model(查询)，在点击每条条目的时候赋值；
    /**
     * The confirm panel seen through its signing interface; the random handler calls setSNRandom
     * and getSignedData on it to fill the pass request, so it must refer to the panel shown by the
     * latest approval.
     */
    private MEBSignAction currentAhthPassAction;//认证设备操作类对外接口
    private MEBSignActionAM amcurrentAhthPassAction;//协议管理认证设备操作类对外接口
    /**
     * True for approve, false for reject; the NORMAL and SUBMIT response handlers use it to decide
     * between opening the confirm step and showing the final result on the panel already open.
     */
    private boolean isConfirm;

    private BOCUserActionCollection actionCollection;//用户行为采集

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is attached later by the fragment system;
        // initView reads all child views from this stored root.
        contentView = inflater.inflate(R.layout.fragment_investment_wealth_authorize, null);
        return contentView;
    }

    /**
     * 初始化Activity
     */
    @Override
    protected void initActivity() {
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        mHomeview = contentView.findViewById(R.id.include_investment_wealth_query_homeview);
        topSwitchButton = (MEBTopSwitchView) contentView.findViewById(R.id.investment_topSwitchButton);//购买，赎回，修改分红方式，协议管理的Button
        tvNoShowDataItem = (TextView) contentView.findViewById(R.id.tv_no_show_data_item);
        ll_back_data_item = (LinearLayout) contentView.findViewById(R.id.ll_back_data_item);
        tv_data_number = (TextView) contentView.findViewById(R.id.tv_data_number);//待授权条目数
        mAuthorizePurchaseResultView = (MEBHomeLoadPageListView) contentView.findViewById(R.id.investment_wealth_purchase_listview);//购买的LisView
        mAuthorizeRedemptionResultView = (MEBHomeLoadPageListView) contentView.findViewById(R.id.investment_wealth_redemption_listview);//赎回的LisView
        mAuthorizeChangeDividendPayoutMethodsResultView = (MEBHomeLoadPageListView) contentView.findViewById(R.id.investment_wealth_change_dividend_payout_methods_listview);//修改分红方式的LisView
        mAuthorizeAgreementManagementResultView = (MEBHomeLoadPageListView) contentView.findViewById(R.id.investment_wealth_agreement_management_listview);//协议管理的LisView
        investment_authorize_detail_view = (MEBWealthMgtProductBaseDetailView) contentView.findViewById(R.id.investment_authorize_detail_view);//详情View
        // Shows a count of 0 until the first purchase response replaces it.
        tv_data_number.setText(String.format(getString(R.string.deposit_count_x), 0));
        initTransTypeActionBar();//初始化Tab
        initResultListView();//初始化ListView
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The service receives this fragment, and each of its calls carries a request code that
        // comes back as Message.what in onTaskSuccess or onTaskFault.
        mInvestmentAuthorizeService = new MEBInvestmentAuthorizeService(mContext, this);//网络请求的Service
        mSideMenu = getRightSideMenu();//侧滑SideMenu,作为提示框使用
        initViewData();//初始化列表数据
        // Only the purchase list is bound here; the other three tabs are bound on their first
        // selection in onTopClick.
        initTransTypeListView(1);//初始化购买ListView
        showReqView(1);//进入显示购买TAB
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        setLoadingOnClickListener(new OnLoadingClickListener() {
            @Override
            public void onLoadingClick(boolean isColose) {
                // Only list queries are cancelled this way; for other codes the click still
                // records the tracking event, but neither the dialog nor any list refresh is
                // ended.
                if (curr_code == RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE
                        || curr_code == RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_PURCHASE
                        || curr_code == RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_REDEMPTION
                        || curr_code == RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_CHANGE_DIVIDEND_PAYOUT_MENTHODS
                        || curr_code == RESULT_CODE_ENTFINAUTHLIST_MORE
                        || curr_code == RESULT_CODE_ENTFINAUTHLIST) {
                    closeProgressDialog();
                    mCurrentResultView.endRefrash();
                }
                collectionAction("AP_IV_CU_BC002");//埋点
            }
        });
        topSwitchButton.setTopClickListener(queryCheckedChangeListener);
        mAuthorizePurchaseResultView.setListViewListener(xListener);//购买ListView的刷新监听
        mAuthorizeRedemptionResultView.setListViewListener(xListener);//赎回ListView的刷新监听
        mAuthorizeChangeDividendPayoutMethodsResultView.setListViewListener(xListener);//修改分红方式ListView的刷新监听
        mAuthorizeAgreementManagementResultView.setListViewListener(xListener);//协议管理ListView的刷新监听
        investment_authorize_detail_view.setBaseFragment(this, mContext);
        investment_authorize_detail_view.setViewListener(new MEBWealthMgtProductBaseDetailView.DetailViewListener() {

            @Override
            public void onBottomButtonClick(CommDetailViewModel detailViewModel, int btPos, String tag) {
                // The detail view's bottom buttons: btPos 1 rejects and btPos 2 approves. A list
                // row model is rebuilt from the detail model because the reject and approve
                // methods take row models; on the agreement tab only the fields that those calls
                // and panels read are copied.
                if(mSelectSate == 4) {
                    AuthListResultModel resultModelPack = new AuthListResultModel();
                    resultModelPack.transactionId = detailViewModel.transactionId;
                    resultModelPack.accountNo = detailViewModel.payerAccountNumber;
                    resultModelPack.accountName = detailViewModel.payerAccountName;
                    resultModelPack.currency = detailViewModel.currency;
                    resultModelPack.contractNo = detailViewModel.contractNo;
                    resultModelPack.productCode = detailViewModel.productCode;
                    resultModelPack.productName = detailViewModel.productName;
                    resultModelPack.tranType = detailViewModel.tranType;
                    resultModelPack.timeStamp = detailViewModel.timeStamp;
                    resultModelPack.nanos = detailViewModel.nanos ;
                    resultModelPack.needSign =detailViewModel.needSign ;
                    resultModelPack.trfAmt =detailViewModel.trfAmt;
                    resultModelPack.apptAmt=detailViewModel.apptAmt;
                    resultModelPack.freDay =detailViewModel.freDay;
                    resultModelPack.cashRemit = detailViewModel.cashRemit;
                    resultModelPack.effecDate = detailViewModel.effecDate;
                    Log.d("feib","--------------->resultModelPack nanos  "+resultModelPack.nanos);
                    Log.d("feib","--------------->resultModelPack needSign  "+resultModelPack.needSign);
                    if (btPos == 1) {
                        LogUtil.d("cs4301--授权拒绝-");
                        isConfirm = false;
                        if (resultModelPack != null) {
                            showAuthorAMRejectView(resultModelPack);
                        }
                    } else if (btPos == 2) {
                        isConfirm = true;
                        if (resultModelPack != null) {
                            // Agreement approval sends action flag "5"; the selected row is stored
                            // right after the request so the SUBMIT handler can build the confirm
                            // panel from it.
                            getEntFinAuthSubmit(resultModelPack, "5", RESULT_CODE_ENTFINAUTHSUBMIT);//4：拒绝，5通过
                            amresultConfirmModel = resultModelPack;
                        }
                    }
                }else{
                    MEBEntAuthListResult resultModelPack = new MEBEntAuthListResult();
                    resultModelPack.transactionId = detailViewModel.transactionId;
                    resultModelPack.payerAccountNumber = detailViewModel.payerAccountNumber;
                    resultModelPack.payerAccountName = detailViewModel.payerAccountName;
                    resultModelPack.currencyCode = detailViewModel.currencyCode;
                    resultModelPack.productCode = detailViewModel.productCode;
                    resultModelPack.productName = detailViewModel.productName;
                    resultModelPack.buyPrice = detailViewModel.buyPrice;
                    resultModelPack.cashRemit = detailViewModel.cashRemit;
                    resultModelPack.amount = detailViewModel.amount;
                    resultModelPack.holdingShares = detailViewModel.holdingShares;
                    resultModelPack.redeemShares = detailViewModel.redeemShares;
                    resultModelPack.newBonusType = detailViewModel.newBonusType;
                    resultModelPack.tranType = detailViewModel.tranType;
                    resultModelPack.timeStamp = detailViewModel.timeStamp;
                    resultModelPack.nanos = detailViewModel.nanos;
                    resultModelPack.needSign = detailViewModel.needSign;
                     // Tabs 1 to 3: reject opens the reject panel, approve calls the authorize
                     // request with optFlag "1" and finOrderFlag "0"; if the response marks a risk
                     // prompt, the dialog path re-sends with "1".
                     if (btPos == 1) {
                        LogUtil.d("dding去--授权拒绝-");
                        // Tracking codes depend on mState 0, 1 or 2; there is no case for position
                        // 3.
                        if (mState == 0) {
                            collectionAction("AP_IV_CU_BT027");
                        } else if (mState == 1) {
                            collectionAction("AP_IV_CU_BT007");
                        } else if (mState == 2) {
                            collectionAction("AP_IV_CU_BT017");
                        }
                        isConfirm = false;
                        if (resultModelPack != null) {
                            showAuthorRejectView(resultModelPack);
                        }
                    } else if (btPos == 2) {
                        if (mState == 0) {
                            collectionAction("AP_IV_CU_BT028");
                        } else if (mState == 1) {
                            collectionAction("AP_IV_CU_BT008");
                        } else if (mState == 2) {
                            collectionAction("AP_IV_CU_BT018");
                        }
                        isConfirm = true;
                        if (resultModelPack != null) {
                            getEntFinAuthNormal(resultModelPack, "1", "0", RESULT_CODE_ENTFINAUTHNORMAL);//1：通过；0：无风险提示
                            resultConfirmModel = resultModelPack;
                        }
                    }
                }
            }

            @Override
            public void onBackClick() {
                // Back returns to the list without re-querying; the list keeps the rows it had
                // before the detail was opened.
                investment_authorize_detail_view.setVisibility(View.GONE);
                mHomeview.setVisibility(View.VISIBLE);
                if (mState == 0) {
                    collectionAction("AP_IV_CU_BT024");//埋点
                } else if (mState == 1) {
                    collectionAction("AP_IV_CU_BT004");//埋点
                } else if (mState == 2) {
                    collectionAction("AP_IV_CU_BT014");//埋点
                }
            }
        });
    }

    /**
     * 初始化TAB
     * 购买，赎回，修改分红方式，协议管理
     */
    private void initTransTypeActionBar() {
        // Button order fixes the positions 0 to 3 that onTopClick maps to mSelectSate 1 to 4.
        topSwitchButton.setButtonText(getText(R.string.investment_boc_wealth_management_purchase),//购买
                getText(R.string.investment_boc_wealth_management_redemption),//赎回
                getText(R.string.investment_boc_wealth_management_change_dividend_payout_menthods),//修改红利方式
                getText(R.string.investment_boc_agreement_management));//协议管理
        topSwitchButton.setSelect(0);//默认第一个,0
        collectionAction("AP_IV_CU_BS001");//埋点
    }

    /**
     * 初始化购买/赎回/修改分红/协议管理的结果显示ListView
     */
    private void initResultListView() {
        // Only the purchase list is visible at start, and mCurrentResultView must point at it
        // because result handlers and refresh endings go through mCurrentResultView.
        mAuthorizePurchaseResultView.setVisibility(View.VISIBLE);//购买
        mAuthorizeRedemptionResultView.setVisibility(View.GONE);//赎回
        mAuthorizeChangeDividendPayoutMethodsResultView.setVisibility(View.GONE);//修改分红方式
        mAuthorizeAgreementManagementResultView.setVisibility(View.GONE);//协议管理
        mCurrentResultView = mAuthorizePurchaseResultView;
    }

    /**
     * 初始化各待授权列表
     */
    private void initViewData() {
        // currentQueryWaitAuthList starts as a separate empty list rather than the purchase list,
        // and stays so until a tab is clicked.
        currentQueryWaitAuthList = new ArrayList<MEBEntAuthListResult>();
        mPurchaseQueryWaitAuthList = new ArrayList<MEBEntAuthListResult>();
        mRedemptionQueryWaitAuthList = new ArrayList<MEBEntAuthListResult>();
        mChangeDividendPayoutMethodsQueryWaitAuthList = new ArrayList<MEBEntAuthListResult>();
        mAgreementManagementWaitAuthList = new ArrayList<AuthListResultModel>();
    }

    /**
     * 点击通过显示View
     * 显示授权按钮
     *
     * @param viewmodel
     */
    private void showAuthorConfirmBtnView(MEBEntAuthListResult viewmodel, final MEBEntFinAuthNormalResultSModel result) {
        // For CA login, the confirm button signs the response's _plainData in the panel and, when
        // the signature arrives, stores it and asks for a token; for other login types it asks for
        // a token only when isEmiptyVerifySipBox returns true. Either way the token response
        // continues the chain.
        if (viewmodel != null) {
            //通过按钮
            mAuthorizeConfirmView = new MEBAuthorizeRejectOrPassView(mBaseActivity,
                    MEBAuthorizeRejectOrPassView.TYPE_AUTHORISE_PASS, viewmodel);
            // Kept so the random handler can sign with this same panel; a reject panel does not
            // replace it.
            currentAhthPassAction = mAuthorizeConfirmView;
            mAuthorizeConfirmView.setConfirmBtnOnClick(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 确认授权动作
                    if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                        mAuthorizeConfirmView.setBaseFragment(MEBWealthMgtprdAuthorizationFragment.this);
                        mAuthorizeConfirmView.caSingn(result._plainData);
                        mAuthorizeConfirmView.setCAAuthorListener(new CAAuthorListener() {
                            @Override
                            public void caSignSuccess(MEBCAAuthorView authorView, String signResult) {
                                // Tracking code per mState; the CA success for the agreement tab
                                // records nothing.
                                if (mState == 0) {
                                    collectionAction("AP_IV_CU_BT030");//埋点
                                } else if (mState == 1) {
                                    collectionAction("AP_IV_CU_BT010");//埋点
                                } else if (mState == 2) {
                                    collectionAction("AP_IV_CU_BT020");//埋点
                                }
                                _signedData = signResult;
                                getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                            }
                        });
                    } else {
                        if (mAuthorizeConfirmView.isEmiptyVerifySipBox()) {
                            getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                        }
                    }
                }
            });
            // Showing the panel in the side menu also registers onMenuHiddenListener, which
            // refreshes the tab once the panel reports the action as processed.
            showTipsView(mAuthorizeConfirmView, R.string.authorize_pass);
        }
    }

    /**
     * 点击通过显示View
     * 协议管理响应内容
     *
     * @param viewmodel
     */
    private void showAuthorAMConfirmBtnView(AuthListResultModel viewmodel, final MEBEntFinAuthSubmitResultSModel result) {
        // Agreement version of the confirm panel: same CA or token branching, but the token
        // handler then sends the sign-submit request because mSelectSate is 4.
        if (viewmodel != null) {
            //通过按钮
            amAuthorizeConfirmView = new MEBAuthorizeRejectOrPassAMView(mBaseActivity,
                    MEBAuthorizeRejectOrPassAMView.TYPE_AUTHORISE_PASS, viewmodel);
            amcurrentAhthPassAction = amAuthorizeConfirmView;
            amAuthorizeConfirmView.setConfirmBtnOnClick(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 确认授权动作
                    if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                        amAuthorizeConfirmView.setBaseFragment(MEBWealthMgtprdAuthorizationFragment.this);
                        amAuthorizeConfirmView.caSingn(result._plainData);
                        amAuthorizeConfirmView.setCAAuthorListener(new CAAuthorListener() {
                            @Override
                            public void caSignSuccess(MEBCAAuthorView authorView, String signResult) {
                                _signedData = signResult;
                                getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                            }
                        });
                    } else {
                        if (amAuthorizeConfirmView.isEmiptyVerifySipBox()) {
                            getPSNGetTokenId(RESULT_CODE_PSNGETTOKENID);
                        }
                    }
                }
            });
            showTipsView(amAuthorizeConfirmView, R.string.authorize_pass);
        }
    }

    /**
     * 点击拒绝显示View
     * 拒绝授权
     *
     * @param viewmodel
     */
    private void showAuthorRejectView(MEBEntAuthListResult viewmodel) {
        // The reject button sends the authorize request with optFlag "0"; the caller has already
        // set isConfirm false, so the NORMAL response goes to processForReturnResult on this same
        // panel.
        if (viewmodel != null) {
            //拒绝按钮
            mAuthorizeConfirmView = new MEBAuthorizeRejectOrPassView(mContext,
                    MEBAuthorizeRejectOrPassView.TYPE_AUTHORISE_REJECT, viewmodel);
            mAuthorizeConfirmView.setRejectBtnOnClick(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    //确认拒绝授权动作
                    getEntFinAuthNormal(viewmodel, "0", "0", RESULT_CODE_ENTFINAUTHNORMAL);//0：拒绝；0：无风险提示
                    if (mState == 0) {
                        collectionAction("AP_IV_CU_BT029");//埋点
                    } else if (mState == 1) {
                        collectionAction("AP_IV_CU_BT009");//埋点
                    } else if (mState == 2) {
                        collectionAction("AP_IV_CU_BT019");//埋点
                    }
                }
            });
            showTipsView(mAuthorizeConfirmView, R.string.authorize_reject);
        }
    }

    /**
     * 点击拒绝显示View
     * 拒绝授权
     *
     * @param viewmodel
     */
    private void showAuthorAMRejectView(AuthListResultModel viewmodel) {
        if (viewmodel != null) {
            //拒绝按钮
            amAuthorizeConfirmView = new MEBAuthorizeRejectOrPassAMView(mContext,
                    MEBAuthorizeRejectOrPassAMView.TYPE_AUTHORISE_REJECT, viewmodel);
            amAuthorizeConfirmView.setRejectBtnOnClick(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 确认拒绝授权动作(协议管理)
                    getEntFinAuthSubmit(viewmodel, "4", RESULT_CODE_ENTFINAUTHSUBMIT);//4：拒绝，5通过
                }
            });
            showTipsView(amAuthorizeConfirmView, R.string.authorize_reject);
        }
    }

    /**
     * 右侧悬浮层
     *
     * @param tipView
     * @param ids
     */
    private void showTipsView(View tipView, int ids) {
        // Listener is set again on every show because onMenuHidden removes it after it runs once.
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    /**
     * SideMenu监听事件
     */
    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {
        @Override
        public void onMenuHidden() {
            mSideMenu.setOnMenuHiddenListener(null);
            if (mAuthorizeConfirmView != null) {
                if (mAuthorizeConfirmView.precessed) {
                    //刷新申请单信息的页面--已拒绝/通过
                    if (investment_authorize_detail_view.getVisibility() == View.VISIBLE) {
                        investment_authorize_detail_view.setVisibility(View.GONE);
                        mHomeview.setVisibility(View.VISIBLE);
                    }
                    //刷新整个页面
                    showReqView(mSelectSate);
                }
            }
            if (amAuthorizeConfirmView != null) {
                if (amAuthorizeConfirmView.precessed) {
                    //刷新申请单信息的页面--已拒绝/通过
                    if (investment_authorize_detail_view.getVisibility() == View.VISIBLE) {
                        investment_authorize_detail_view.setVisibility(View.GONE);
                        mHomeview.setVisibility(View.VISIBLE);
                    }
                    //刷新整个页面
                    showReqView(mSelectSate);
                }
            }
        }
    };

    /**
     * 上拉加载上次触发的时间
     */
    private long lastClickTimeBackBank = 0;

    /**
     * 下拉刷新/上拉加载监听
     */
    private MEBIXListViewListener xListener = new MEBIXListViewListener() {

        // Pull-down marks the tab as past its first load, records the request code for the
        // loading-dialog cancel, and re-queries page one; showReqView resets that tab's offset to
        // 0.
        @Override
        public void pullDownLoadDate() {
            isPullLoading = false;
            LogUtil.d("dding---fragment---下拉刷新");
            if (mSelectSate == 1) {
                //购买
                PurchaseIndex = false;
                curr_code = RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_PURCHASE;
            } else if (mSelectSate == 2) {
                //赎回
                RedemptionIndex = false;
                curr_code = RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_REDEMPTION;
            } else if (mSelectSate == 3) {
                //修改分红
                ChangeDividendPayoutMethodsIndex = false;
                curr_code = RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_CHANGE_DIVIDEND_PAYOUT_MENTHODS;
            } else if (mSelectSate == 4) { //协议管理
                AgreementManagementIndex = false;
                curr_code = RESULT_CODE_ENTFINAUTHLIST;
            }
            showReqView(mSelectSate);
        }

        @Override
        public void loadMoreDate() {
            // Debounce: any trigger within 500 ms of the previous one is ignored, and the stored
            // time still moves, so triggers at 0, 300 and 600 ms run only the first, because 600
            // is compared with 300, not with 0.
            long currentTime = System.currentTimeMillis();
            //500ms内重复触发则忽略
            if (currentTime - lastClickTimeBackBank < 500L) {
                lastClickTimeBackBank = currentTime;
                return;
            }
            collectionAction("AP_IV_CU_LS001");//埋点
            lastClickTimeBackBank = currentTime;
            isPullLoading = true;
            LogUtil.d("dding---fragment---上拉加载");
            // isLoadAllRecord returns true while rows remain to load; for example 50 held of a
            // total of 120 allows another page, while 120 of 120, or an empty list, shows the
            // no-more message and ends the refresh.
            if (!isLoadAllRecord()) {
                showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                mCurrentResultView.endRefrash();
                return;
            }
            if (mSelectSate == 1) {
                //购买
                curr_code = RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE;
                // The offset moves on before the request and is not moved back if it fails; the
                // result and error handlers only use mSelectSate to choose the tab.
                pIcurrentIndex = pIcurrentIndex + 50;
                getEntFinAuthAllFinProductList(pIcurrentIndex + "", "1", RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE);
            } else if (mSelectSate == 2) {
                //赎回
                curr_code = RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE;
                rIcurrentIndex = rIcurrentIndex + 50;
                getEntFinAuthAllFinProductList(rIcurrentIndex + "", "2", RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE);
            } else if (mSelectSate == 3) {
                //修改分红
                curr_code = RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE;
                cIcurrentIndex = cIcurrentIndex + 50;
                getEntFinAuthAllFinProductList(cIcurrentIndex + "", "3", RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE);
            } else if (mSelectSate == 4) {
                //协议管理
                curr_code = RESULT_CODE_ENTFINAUTHLIST_MORE;
                aMcurrentIndex = aMcurrentIndex + 50;
                // The agreement tab pages through its own list call with a separate MORE code.
                getEntFinAuthList(aMcurrentIndex + "", RESULT_CODE_ENTFINAUTHLIST_MORE);
            }
        }
    };

    /**
     * 购买列表Adapter
     */
    private MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeItemView> mPurchaseBaseAdapter = new MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeItemView>() {
        // Each new item view takes the tab value current at creation, and its listener reads the
        // row through getmAuthlistResult, so after updateView rebinds a recycled item, clicks act
        // on the row now shown.
        @Override
        public MEBInvestmentAuthorizeItemView getItemView() {
            MEBInvestmentAuthorizeItemView itemView = new MEBInvestmentAuthorizeItemView(MEBWealthMgtprdAuthorizationFragment.this.mContext, mSelectSate);
            itemView.setOnClickListener(new MEBInVestmentAuthorizeOnClickListener(itemView));
            itemView.setButtonTextValue(returnResourcesStr(R.string.authorize_reject), returnResourcesStr(R.string.authorize_pass));
            return itemView;
        }

        @Override
        public void updateItem(MEBInvestmentAuthorizeItemView item, int position) {
            item.updateView((MEBEntAuthListResult) getItem(position), position);
        }
    };

    /**
     * 赎回列表Adapter
     */
    private MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeItemView> mRedemptionBaseAdapter = new MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeItemView>() {
        @Override
        public MEBInvestmentAuthorizeItemView getItemView() {
            MEBInvestmentAuthorizeItemView itemView = new MEBInvestmentAuthorizeItemView(MEBWealthMgtprdAuthorizationFragment.this.mContext, mSelectSate);
            itemView.setOnClickListener(new MEBInVestmentAuthorizeOnClickListener(itemView));
            itemView.setButtonTextValue(returnResourcesStr(R.string.authorize_reject), returnResourcesStr(R.string.authorize_pass));
            return itemView;
        }

        @Override
        public void updateItem(MEBInvestmentAuthorizeItemView item, int position) {
            item.updateView((MEBEntAuthListResult) getItem(position), position);
        }
    };

    /**
     * 修改分红方式列表Adapter
     */
    private MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeItemView> mChangeDividendPayoutMethodsBaseAdapter = new MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeItemView>() {
        @Override
        public MEBInvestmentAuthorizeItemView getItemView() {
            MEBInvestmentAuthorizeItemView itemView = new MEBInvestmentAuthorizeItemView(MEBWealthMgtprdAuthorizationFragment.this.mContext, mSelectSate);
            itemView.setOnClickListener(new MEBInVestmentAuthorizeOnClickListener(itemView));
            itemView.setButtonTextValue(returnResourcesStr(R.string.authorize_reject), returnResourcesStr(R.string.authorize_pass));
            return itemView;
        }

        @Override
        public void updateItem(MEBInvestmentAuthorizeItemView item, int position) {
            item.updateView((MEBEntAuthListResult) getItem(position), position);
        }
    };

    /**
     * 协议管理列表Adapter
     */
    private MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeAMItemView> mAgreementManagementBaseAdapter = new MEBHomeLoadPageBaseAdapter<MEBInvestmentAuthorizeAMItemView>() {
        @Override
        public MEBInvestmentAuthorizeAMItemView getItemView() {
            MEBInvestmentAuthorizeAMItemView itemView = new MEBInvestmentAuthorizeAMItemView(MEBWealthMgtprdAuthorizationFragment.this.mContext, mSelectSate);
            itemView.setOnClickListener(new MEBInVestmentAuthorizeAMOnClickListener(itemView));
            itemView.setButtonTextValue(returnResourcesStr(R.string.authorize_reject), returnResourcesStr(R.string.authorize_pass));
            return itemView;
        }

        @Override
        public void updateItem(MEBInvestmentAuthorizeAMItemView item, int position) {
            item.updateView((AuthListResultModel) getItem(position), position);
        }
    };

    /**
     * 判断是否还有未加载的查询数据，如果全部已加载则返回false
     *
     * @return
     */
    private boolean isLoadAllRecord() {
        // Compares rows held with the server total for the current tab; a null or empty list gives
        // false even if the total is above zero, and any tab value other than 1 to 4 gives false.
        if (mSelectSate == 1) {
            if (mPurchaseQueryWaitAuthList == null || mPurchaseQueryWaitAuthList.size() == 0) {
                return false;
            }
            int loadedSum = mPurchaseQueryWaitAuthList.size();//已加载数：购买
            int totalnum = mPurchaseNumber;//总数据：购买
            LogUtil.d("yx------购买---" + loadedSum + "----------总数据----" + totalnum);
            if (loadedSum < totalnum) {
                return true;
            }
        } else if (mSelectSate == 2) {
            if (mRedemptionQueryWaitAuthList == null || mRedemptionQueryWaitAuthList.size() == 0) {
                return false;
            }
            int loadedSum = mRedemptionQueryWaitAuthList.size();//已加载数：赎回
            int totalnum = mRedemptionNumber;//总数据：赎回
            LogUtil.d("yx------赎回---" + loadedSum + "----------总数据----" + totalnum);
            if (loadedSum < totalnum) {
                return true;
            }
        } else if (mSelectSate == 3) {
            if (mChangeDividendPayoutMethodsQueryWaitAuthList == null || mChangeDividendPayoutMethodsQueryWaitAuthList.size() == 0) {
                return false;
            }
            int loadedSum = mChangeDividendPayoutMethodsQueryWaitAuthList.size();//已加载数：修改分红方式
            int totalnum = mChangeDividendPayoutMethodsNumber;//总数据：修改分红方式
            LogUtil.d("yx------修改分红方式---" + loadedSum + "----------总数据----" + totalnum);
            if (loadedSum < totalnum) {
                return true;
            }
        } else if (mSelectSate == 4) {//协议管理
            if (mAgreementManagementWaitAuthList == null || mAgreementManagementWaitAuthList.size() == 0) {
                return false;
            }
            int loadedSum = mAgreementManagementWaitAuthList.size();//已加载数：协议管理
            int totalnum = mAgreementManagementQueryStateNumber;//总数据：协议管理
            LogUtil.d("cs4301------协议管理---" + loadedSum + "----------总数据----" + totalnum);
            if (loadedSum < totalnum) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理并显示请求数据
     *
     * @param totalSize
     * @param list
     */
    private void handlerRemitWaitAuthResult(int totalSize, List<MEBEntAuthListResult> list, int transType, boolean isIndex) {
        // On a first load the tab model's list is reset to empty before the page is passed to
        // mCurrentResultView, so the new page replaces the old rows; with isIndex false the page
        // goes straight to the view. The error path calls this with total 0 and a null list to
        // show an empty tab.
        if (transType == 1) {
            if (isIndex) {
                //第一次加载则初始化 购买
                mPurchasemodel.setList(new ArrayList<>());
                mCurrentResultView.notifyDateSetChange();
            }
            //总条数.购买
            mPurchasemodel.setTotalNum(totalSize + "");
            // The total is stored as text in the model and passed again with the page, together
            // with isPullLoading to mark an appended page.
            mCurrentResultView.notifyDateSetChange(list, isPullLoading, totalSize + "");
            LogUtil.d("yx------购买--list-size-->" + (list == null ? 0 : list.size()));
        } else if (transType == 2) {
            //总条数.赎回
            mRedemptionmodel.setTotalNum(totalSize + "");
            if (isIndex) {
                //第一次加载则初始化 赎回
                mRedemptionmodel.setList(new ArrayList<>());
                mCurrentResultView.notifyDateSetChange();
            }
            mCurrentResultView.notifyDateSetChange(list, isPullLoading, totalSize + "");
            Log.d("dding", "------------size2::" + mRedemptionQueryWaitAuthList.size());
            LogUtil.d("yx-----赎回---list-size-->" + (list == null ? 0 : list.size()));
        } else if (transType == 3) {
            //总条数.修改分红方式
            mChangeDividendPayoutMethodsmodel.setTotalNum(totalSize + "");
            if (isIndex) {
                //第一次加载则初始化 修改分红方式
                mChangeDividendPayoutMethodsmodel.setList(new ArrayList<>());
                mCurrentResultView.notifyDateSetChange();
            }
            mCurrentResultView.notifyDateSetChange(list, isPullLoading, totalSize + "");
            LogUtil.d("yx----修改后分红方式----list-size-->" + (list == null ? 0 : list.size()));
        }
    }

    /**
     * 处理协议管理并显示请求数据
     *
     * @param totalSize
     * @param list
     */
    private void handlerAgreementManagementWaitAuthResult(int totalSize, List<AuthListResultModel> list, boolean isIndex) {
        // Agreement version: same reset on first load, but the page is only passed on when the
        // list is not null, so the error call with null just empties the list and sets the total
        // to 0.
        if (isIndex) {
            //第一次加载则初始化 协议管理
            mAgreementManagementmodel.setList(new ArrayList<>());
            mCurrentResultView.notifyDateSetChange();
        }
        //总条数.协议管理
        mAgreementManagementmodel.setTotalNum(totalSize + "");
        if (list != null) {
            mCurrentResultView.notifyDateSetChange(list, isPullLoading, totalSize + "");
        }
    }

    /**
     * 初始化各TAB的ListView
     *
     * @param transType 1:购买 2:赎回 3:修改分红方式 4:协议管理
     */
    private void initTransTypeListView(int transType) {
        // Binds a tab's list view to its model with an empty list and a total of "0"; called for
        // purchase from initData and for tabs 2 to 4 whenever onTopClick selects them while their
        // query flag is still true.
        if (transType == 1) {
            mPurchasemodel.setTotalNum("0");
            mPurchasemodel.setBaseFragment(this);
            mPurchasemodel.setAdapter(mPurchaseBaseAdapter);
            mPurchasemodel.setList(new ArrayList<>());
            mAuthorizePurchaseResultView.showView(mPurchasemodel);
        } else if (transType == 2) {
            mRedemptionmodel.setTotalNum("0");
            mRedemptionmodel.setBaseFragment(this);
            mRedemptionmodel.setAdapter(mRedemptionBaseAdapter);
            mRedemptionmodel.setList(new ArrayList<>());
            mAuthorizeRedemptionResultView.showView(mRedemptionmodel);
        } else if (transType == 3) {
            mChangeDividendPayoutMethodsmodel.setTotalNum("0");
            mChangeDividendPayoutMethodsmodel.setBaseFragment(this);
            mChangeDividendPayoutMethodsmodel.setAdapter(mChangeDividendPayoutMethodsBaseAdapter);
            mChangeDividendPayoutMethodsmodel.setList(new ArrayList<>());
            mAuthorizeChangeDividendPayoutMethodsResultView.showView(mChangeDividendPayoutMethodsmodel);
        } else if (transType == 4) {
            mAgreementManagementmodel.setTotalNum("0");
            mAgreementManagementmodel.setBaseFragment(this);
            mAgreementManagementmodel.setAdapter(mAgreementManagementBaseAdapter);
            mAgreementManagementmodel.setList(new ArrayList<>());
            mAuthorizeAgreementManagementResultView.showView(mAgreementManagementmodel);
        }
    }

    /**
     * TAB切换点击事件
     */
    public MEBTopSwitchView.TopClickListener queryCheckedChangeListener = new MEBTopSwitchView.TopClickListener() {

        @Override
        public void onReClick(String tag, int pos) {
        }

        @Override
        public void onTopClick(String tag, int pos) {
            // Position 0 to 3 becomes mSelectSate 1 to 4. A query is sent only while the tab's
            // flag is still true; the count label uses the stored total, and mCurrentResultView
            // and currentQueryWaitAuthList are switched after the request is issued, for the
            // handlers to use.
            mState = pos;
            if (pos == 0) {
                collectionAction("AP_IV_CU_BS001");//埋点

                mSelectSate = 1;
                mAuthorizePurchaseResultView.setVisibility(View.VISIBLE);
                mAuthorizeRedemptionResultView.setVisibility(View.GONE);
                mAuthorizeChangeDividendPayoutMethodsResultView.setVisibility(View.GONE);
                mAuthorizeAgreementManagementResultView.setVisibility(View.GONE);
                // Purchase does not call initTransTypeListView here because initData already bound
                // it.
                if (purchaseQueryState) {//purchaseQueryState只有为true的时候请求
                    //请求网络，根据当前的条件显示结果
                    showReqView(1);
                }
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mPurchaseNumber));
                mCurrentResultView = mAuthorizePurchaseResultView;
                currentQueryWaitAuthList = mPurchaseQueryWaitAuthList;
            } else if (pos == 1) {
                collectionAction("AP_IV_CU_BS002");//埋点
                mSelectSate = 2;
                mAuthorizePurchaseResultView.setVisibility(View.GONE);
                mAuthorizeRedemptionResultView.setVisibility(View.VISIBLE);
                mAuthorizeChangeDividendPayoutMethodsResultView.setVisibility(View.GONE);
                mAuthorizeAgreementManagementResultView.setVisibility(View.GONE);
                //初始化ListView
                if (redemptionQueryState) {
                    initTransTypeListView(2);
                    showReqView(2);
                }
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mRedemptionNumber));
                mCurrentResultView = mAuthorizeRedemptionResultView;
                currentQueryWaitAuthList = mRedemptionQueryWaitAuthList;
            } else if (pos == 2) {
                collectionAction("AP_IV_CU_BS003");//埋点
                mSelectSate = 3;
                mAuthorizePurchaseResultView.setVisibility(View.GONE);
                mAuthorizeRedemptionResultView.setVisibility(View.GONE);
                mAuthorizeChangeDividendPayoutMethodsResultView.setVisibility(View.VISIBLE);
                mAuthorizeAgreementManagementResultView.setVisibility(View.GONE);
                if (changeDividendPayoutMethodsQueryState) {
                    //初始化ListView
                    initTransTypeListView(3);
                    showReqView(3);
                }
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mChangeDividendPayoutMethodsNumber));
                mCurrentResultView = mAuthorizeChangeDividendPayoutMethodsResultView;
                currentQueryWaitAuthList = mChangeDividendPayoutMethodsQueryWaitAuthList;
            } else if (pos == 3) {//协议管理Tab
                collectionAction("AP_IV_CU_BS004");//埋点
                mSelectSate = 4;
                mAuthorizePurchaseResultView.setVisibility(View.GONE);
                mAuthorizeRedemptionResultView.setVisibility(View.GONE);
                mAuthorizeChangeDividendPayoutMethodsResultView.setVisibility(View.GONE);
                mAuthorizeAgreementManagementResultView.setVisibility(View.VISIBLE);
                if (agreementManagementQueryState) {//协议管理第一次请求网络前为true
                    //初始化ListView-协议管理数据
                    initTransTypeListView(4);
                    //请求协议管理网络数据
                    showReqView(4);
                }
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mAgreementManagementQueryStateNumber));
                // The agreement tab leaves currentQueryWaitAuthList pointing at the previously
                // chosen tab's list.
                mCurrentResultView = mAuthorizeAgreementManagementResultView;
            }

        }

    };

    /**
     * 处理失败请求
     */
    @Override
    public void onTaskFault(Message msg) {
        // Error handling runs before the base class sees the message, and the progress dialog is
        // closed again afterwards.
        dealWithAllError(msg.what);
        super.onTaskFault(msg);
        closeProgressDialog();
    }

    /**
     * 列表查询请求错误的统一处理
     *
     * @param code
     */
    private void dealWithAllError(int code) {
        // First-page failures with their index flag still true show an empty list with total 0,
        // later ones only end the refresh; load-more failures keep the total already held. Detail,
        // authorize, submit, token, random and pass codes fall to default and only get the dialog
        // closed.
        closeProgressDialog();
        switch (code) {
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_PURCHASE:
                if (PurchaseIndex) {
                    handlerRemitWaitAuthResult(0, null, 1, PurchaseIndex);
                } else {
                    dealPulldownLoadError();
                }
                break;
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_REDEMPTION:
                if (RedemptionIndex) {
                    handlerRemitWaitAuthResult(0, null, 2, RedemptionIndex);
                } else {
                    dealPulldownLoadError();
                }
                break;
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_CHANGE_DIVIDEND_PAYOUT_MENTHODS:
                if (ChangeDividendPayoutMethodsIndex) {
                    handlerRemitWaitAuthResult(0, null, 3, ChangeDividendPayoutMethodsIndex);
                } else {
                    dealPulldownLoadError();
                }
                break;
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE:
                dealLoadMoreError();
                break;
            case RESULT_CODE_ENTFINAUTHLIST:
                if (AgreementManagementIndex) {
                    handlerAgreementManagementWaitAuthResult(0, null, AgreementManagementIndex);
                } else {
                    dealPulldownLoadError();
                }
                break;
            case RESULT_CODE_ENTFINAUTHLIST_MORE:
                dealLoadMoreError();
                break;
            default:
                break;
        }
    }

    /**
     * 处理下拉加载错误
     */
    private void dealPulldownLoadError() {
        // Ends a pull-down with no new rows and no total; the view chosen follows mSelectSate, not
        // the failing code.
        if (mSelectSate == 1) {
            mAuthorizePurchaseResultView.notifyDateSetChange(null, false, null);
        } else if (mSelectSate == 2) {
            mAuthorizeRedemptionResultView.notifyDateSetChange(null, false, null);
        } else if (mSelectSate == 3) {
            mAuthorizeChangeDividendPayoutMethodsResultView.notifyDateSetChange(null, false, null);
        } else if (mSelectSate == 4) {//协议管理
            mAuthorizeAgreementManagementResultView.notifyDateSetChange(null, false, null);
        }
    }

    /**
     * 处理上拉加载错误
     */
    private void dealLoadMoreError() {
        // Ends a load-more with no rows while re-sending the total already held, so for example 50
        // of 120 stays 50 of 120.
        if (mSelectSate == 1) {
            mAuthorizePurchaseResultView.notifyDateSetChange(null, true, mPurchaseNumber + "");
        } else if (mSelectSate == 2) {
            mAuthorizeRedemptionResultView.notifyDateSetChange(null, true, mRedemptionNumber + "");
        } else if (mSelectSate == 3) {
            mAuthorizeChangeDividendPayoutMethodsResultView.notifyDateSetChange(null, true, mChangeDividendPayoutMethodsNumber + "");
        } else if (mSelectSate == 4) {
            mAuthorizeAgreementManagementResultView.notifyDateSetChange(null, true, mAgreementManagementQueryStateNumber + "");
        }
    }

    /**
     * 接口成功处理方式
     */
    @Override
    public void onTaskSuccess(Message result) {
        // Each case first closes the progress dialog, except the token and random cases, which
        // leave the dialog from getPSNGetTokenId open while the signing chain continues.
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_PURCHASE://购买
                closeProgressDialog();
                mCurrentResultView.endRefrash();
                MEBEntFinAuthAllFinProductListResultSModel mFinAuthResult1 = (MEBEntFinAuthAllFinProductListResultSModel) result.obj;
                // First page of purchase: the query flag turns false so later tab switches reuse
                // these rows, the tab list reference is replaced by the server list, and the
                // handler runs with isIndex true so the old rows are discarded even after a
                // pull-down.
                purchaseQueryState = false;
                if (currentQueryWaitAuthList != null) {
                    currentQueryWaitAuthList.clear();
                }
                //渲染初始ListView-购买初始化
                mPurchaseQueryWaitAuthList = mFinAuthResult1.authList;
                // A missing or empty recordNumber counts as 0 through strToInt.
                mPurchaseNumber = strToInt(mFinAuthResult1.recordNumber);//未授权数据（购买）
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mPurchaseNumber));
                handlerRemitWaitAuthResult(mPurchaseNumber, mFinAuthResult1.authList, 1, true);
                break;
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_REDEMPTION://赎回
                closeProgressDialog();
                mCurrentResultView.endRefrash();
                MEBEntFinAuthAllFinProductListResultSModel mFinAuthResult2 = (MEBEntFinAuthAllFinProductListResultSModel) result.obj;
                redemptionQueryState = false;
                if (currentQueryWaitAuthList != null) {
                    currentQueryWaitAuthList.clear();
                }
                mRedemptionNumber = strToInt(mFinAuthResult2.recordNumber);// 未授权数据（赎回）
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mRedemptionNumber));
                //渲染初始ListView-赎回初始化
                mRedemptionQueryWaitAuthList = mFinAuthResult2.authList;
                handlerRemitWaitAuthResult(mRedemptionNumber, mFinAuthResult2.authList, 2, true);
                break;
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_CHANGE_DIVIDEND_PAYOUT_MENTHODS://修改分红方式
                closeProgressDialog();
                mCurrentResultView.endRefrash();
                MEBEntFinAuthAllFinProductListResultSModel mFinAuthResult3 = (MEBEntFinAuthAllFinProductListResultSModel) result.obj;
                changeDividendPayoutMethodsQueryState = false;
                if (currentQueryWaitAuthList != null) {
                    currentQueryWaitAuthList.clear();
                }
                mChangeDividendPayoutMethodsNumber = strToInt(mFinAuthResult3.recordNumber);//未授权数据（修改分红方式）
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mChangeDividendPayoutMethodsNumber));
                //渲染初始ListView-修改分红方式初始化
                mChangeDividendPayoutMethodsQueryWaitAuthList = mFinAuthResult3.authList;
                handlerRemitWaitAuthResult(mChangeDividendPayoutMethodsNumber, mFinAuthResult3.authList, 3, true);
                break;
            // Detail for tabs 1 to 3: the list is hidden, the response is copied into the shared
            // detail model, and the view type follows tranType "1", "2" or "3"; any other tranType
            // keeps whatever type was set last.
            case RESULT_CODE_ENTFINAUTHQUERYDETAIL://（购买、赎回、修改分红）详情
                closeProgressDialog();
                MEBEntFinAuthQueryDetailResultSModel mDetailResult = (MEBEntFinAuthQueryDetailResultSModel) result.obj;
                System.out.println("yx------>detailResult-ok-->");
                investment_authorize_detail_view.setVisibility(View.VISIBLE);
                mHomeview.setVisibility(View.GONE);
                CommDetailViewModel detailModel = new CommDetailViewModel();

                detailModel.transactionId = mDetailResult.transactionId;
                detailModel.tranType = mDetailResult.tranType;
                detailModel.payerAccountNumber = mDetailResult.payerAccountNumber;
                detailModel.payerAccountName = mDetailResult.payerAccountName;
                detailModel.payerBranchName = mDetailResult.payerBranchName;
                detailModel.currency = mDetailResult.currency;
                detailModel.productCode = mDetailResult.productCode;
                detailModel.productName = mDetailResult.productName;
                detailModel.currencyCode = mDetailResult.currencyCode;
                detailModel.periodicalFlag = mDetailResult.periodicalFlag;
                detailModel.interestBeginDate = mDetailResult.interestBeginDate;
                detailModel.endDate = mDetailResult.endDate;
                detailModel.purchaseChargeStyle = mDetailResult.purchaseChargeStyle;
                detailModel.cashRemit = mDetailResult.cashRemit;
                detailModel.buyPrice = mDetailResult.buyPrice;
                detailModel.amount = mDetailResult.amount;
                detailModel.autoContinueBuyFlag = mDetailResult.autoContinueBuyFlag;
                detailModel.buyCount = mDetailResult.buyCount;
                detailModel.partiallyRedeemFlag = mDetailResult.partiallyRedeemFlag;
                detailModel.redeemPrice = mDetailResult.redeemPrice;
                detailModel.holdingShares = mDetailResult.holdingShares;
                detailModel.redeemShares = mDetailResult.redeemShares;
                detailModel.newBonusType = mDetailResult.newBonusType;
                detailModel.bankOperatorId = mDetailResult.bankOperatorId;
                detailModel.furInfo = mDetailResult.furInfo;
                detailModel.timeStamp = mDetailResult.timeStamp;
                detailModel.nanos = mDetailResult.nanos;
                detailModel.needSign = mDetailResult.needSign;

                if ("1".equals(mDetailResult.tranType)) {
                    investment_authorize_detail_view.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.AUTHOR_BUY);
                } else if ("2".equals(mDetailResult.tranType)) {
                    investment_authorize_detail_view.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.AUTHOR_REDEEM);
                } else if ("3".equals(mDetailResult.tranType)) {
                    investment_authorize_detail_view.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.AUTHOR_MODIFY);
                }
                investment_authorize_detail_view.updateDetailData(detailModel);
                break;
            // Load-more for tabs 1 to 3: the page is appended to the list of the tab selected now,
            // and mSelectSate is passed as transType with isIndex false. The stored count fields
            // are not updated here, only the model total; clear() on currentQueryWaitAuthList runs
            // before the append.
            case RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_MORE://加载更多（购买、赎回、修改分红）
                closeProgressDialog();
                mCurrentResultView.endRefrash();
                MEBEntFinAuthAllFinProductListResultSModel mFinAuthResult4 = (MEBEntFinAuthAllFinProductListResultSModel) result.obj;
                if (currentQueryWaitAuthList != null) {
                    currentQueryWaitAuthList.clear();
                }
                if (mSelectSate == 1) {
                    mPurchaseQueryWaitAuthList.addAll(mFinAuthResult4.authList);
                } else if (mSelectSate == 2) {
                    mRedemptionQueryWaitAuthList.addAll(mFinAuthResult4.authList);
                    Log.d("dding", "------------size::" + mRedemptionQueryWaitAuthList.size() + "  " + mFinAuthResult4.authList.size());
                } else if (mSelectSate == 3) {
                    mChangeDividendPayoutMethodsQueryWaitAuthList.addAll(mFinAuthResult4.authList);
                }
                handlerRemitWaitAuthResult(strToInt(mFinAuthResult4.recordNumber), mFinAuthResult4.authList, mSelectSate, false);
                break;
            // First agreement page: the query flag turns false, the list reference and total are
            // replaced, and the handler resets the view before showing the page.
            case RESULT_CODE_ENTFINAUTHLIST://授权list-查询
                closeProgressDialog();
                mCurrentResultView.endRefrash();
                agreementManagementQueryState = false;
                MEBEntFinAuthListResultSModel mEntFinAuthListResult = (MEBEntFinAuthListResultSModel) result.obj;
                if (currentQueryWaitAuthList != null) {
                    currentQueryWaitAuthList.clear();
                }
                mAgreementManagementWaitAuthList = mEntFinAuthListResult.authList;
                mAgreementManagementQueryStateNumber = strToInt(mEntFinAuthListResult.recordNumber);
                tv_data_number.setText(String.format(getString(R.string.deposit_count_x), mAgreementManagementQueryStateNumber));
                mAgreementManagementWaitAuthList = mEntFinAuthListResult.authList;
                handlerAgreementManagementWaitAuthResult(mAgreementManagementQueryStateNumber, mEntFinAuthListResult.authList, true);
                break;
            // Next agreement page is appended to the held list, so isLoadAllRecord sees the larger
            // size; the handler is called with isIndex false.
            case RESULT_CODE_ENTFINAUTHLIST_MORE://授权list-加载更多
                closeProgressDialog();
                mCurrentResultView.endRefrash();
                MEBEntFinAuthListResultSModel mEntFinAuthListResultMore = (MEBEntFinAuthListResultSModel) result.obj;
                if (currentQueryWaitAuthList != null) {
                    currentQueryWaitAuthList.clear();
                }
                mAgreementManagementWaitAuthList.addAll(mEntFinAuthListResultMore.authList);
                handlerAgreementManagementWaitAuthResult(strToInt(mEntFinAuthListResultMore.recordNumber), mEntFinAuthListResultMore.authList, false);
                break;
            // Agreement detail: nanos and needSign come from resultModelPackSelected, so the
            // detail must be reached through a row click that set it. The view type becomes
            // AUTHOR_AGRMAN only for tranType 7 to 12.
            case RESULT_CODE_ENTFINAUTHDETAIL://授权detail-查询
                closeProgressDialog();
                MEBEntFinAuthDetailResultSModel amDetailResult = (MEBEntFinAuthDetailResultSModel) result.obj;
                System.out.println("cs------>amdetailResult-ok-->");
                investment_authorize_detail_view.setVisibility(View.VISIBLE);
                mHomeview.setVisibility(View.GONE);
                CommDetailViewModel amdetailModel = new CommDetailViewModel();

                amdetailModel.transactionId = amDetailResult.transactionId;//交易流水号

                amdetailModel.tranType = amDetailResult.tranType;
                amdetailModel.contractNo = amDetailResult.contractNo;
                // Only an empty contract number gets the placeholder text; a null one stays null.
                if("".equals(amdetailModel.contractNo)){//若无合同编号 则显示"协议代码未生成"
                    amdetailModel.contractNo ="协议代码未生成";
                }
                amdetailModel.payerAccountNumber = amDetailResult.accountNo;
                amdetailModel.payerAccountName = amDetailResult.accountName;
                amdetailModel.payerBranchName = amDetailResult.bankName;
                amdetailModel.currency = amDetailResult.currency;
                amdetailModel.productCode = amDetailResult.productCode;
                amdetailModel.productName = amDetailResult.productName;

                amdetailModel.minBuyAmount  = amDetailResult.minBuyAmount;
                amdetailModel.minAppendAmount  = amDetailResult.minAppendAmount;
                amdetailModel.interestBeginDate = amDetailResult.interestBeginDate;
                amdetailModel.endDate = amDetailResult.endDate;
                amdetailModel.cashRemit = amDetailResult.cashRemit;//钞汇标识
                amdetailModel.buyBaseAmount = amDetailResult.buyBaseAmount;//金额
                amdetailModel.apptAmt = amDetailResult.apptAmt;//申请总金额
                amdetailModel.bankOperatorId = amDetailResult.bankOperatorId;//操作者编号
                amdetailModel.furInf = amDetailResult.furInf;//资金信息
                amdetailModel.furInfo = amDetailResult.furInf;//资金信息
                amdetailModel.effecDate = amDetailResult.effecDate;//交易日期
                amdetailModel.status = amDetailResult.status;//协议状态

                amdetailModel.timeStamp = amDetailResult.timeStamp;//date stamp
                amdetailModel.nanos = resultModelPackSelected.nanos;//nano stamp
                amdetailModel.needSign = resultModelPackSelected.needSign;//是否需要短信验证
                amdetailModel.trfAmt = amDetailResult.trfAmt;

                amdetailModel.freDay = amDetailResult.freDay;
                if ("7".equals(amDetailResult.tranType) || "8".equals(amDetailResult.tranType)
                        || "9".equals(amDetailResult.tranType) || "10".equals(amDetailResult.tranType)
                        || "11".equals(amDetailResult.tranType) || "12".equals(amDetailResult.tranType)) {
                    investment_authorize_detail_view.setViewType(MEBWealthMgtProductBaseDetailView.ViewType.AUTHOR_AGRMAN);
                }
                Log.d("feib","--------------->amdetailModel nanos  "+amdetailModel.nanos);
                Log.d("feib","--------------->amdetailModel needSign  "+amdetailModel.needSign);
                investment_authorize_detail_view.updateDetailData(amdetailModel);
                break;
            // Response to the re-sent authorize call after the user accepted the risk dialog; it
            // is stored for the later pass request and opens the confirm panel for
            // resultConfirmModel.
            case RESULT_CODE_ENTFINAUTHNORMAL_ALERT://风险提示确认后的授权结果
                closeProgressDialog();
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
                MEBEntFinAuthNormalResultSModel mEntFinAuthNormalModelAlert = (MEBEntFinAuthNormalResultSModel) result.obj;
                mFinAuthNormalModels = mEntFinAuthNormalModelAlert;
                showAuthorConfirmBtnView(resultConfirmModel, mEntFinAuthNormalModelAlert);
                mAuthorizeConfirmView.processForConfirmResult(mEntFinAuthNormalModelAlert);
                break;
            case RESULT_CODE_ENTFINAUTHNORMAL://授权
                closeProgressDialog();
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
                MEBEntFinAuthNormalResultSModel mEntFinAuthNormalModel = (MEBEntFinAuthNormalResultSModel) result.obj;
                // Approve: orderAlertType "1" means a risk prompt is needed first, otherwise the
                // confirm panel opens at once and this response is kept for getEntFinAuthPass.
                // Reject: the result goes to the reject panel already showing.
                if (isConfirm) {
                    //转到界面显示用户确认
                    if ("1".equals(mEntFinAuthNormalModel.orderAlertType)) {//是否有风险提示；是否弹窗
                        //弹窗显示风险提示信息；点击"否"关闭弹窗,点击"是"再调取接口
                        if (mDialog == null) {
                            // One dialog is reused; title, text, buttons and click listener are
                            // set again on each use.
                            mDialog = new MEBCommonRedDialog(mBaseActivity);
                        }
                        mDialog.setTitleData(getString(R.string.investment_deposits_risk_warm));
                        mDialog.setContentData(getString(R.string.investment_deposits_risk_reminder_statements));
                        mDialog.setBtnData(getString(R.string.investment_deposits_no), getString(R.string.investment_deposits_yes));
                        mDialog.setCanceledOnTouchOutside(true);
                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                        mDialog.setOnDialogClickListener(new MEBCommonRedDialog.OnDialogClickListener() {

                            @Override
                            public void onEnterClick() {
                                // Re-sends the approval with finOrderFlag "1" and the ALERT code,
                                // so its response takes the branch that opens the confirm panel.
                                getEntFinAuthNormal(resultConfirmModel, "1", "1", RESULT_CODE_ENTFINAUTHNORMAL_ALERT);
                            }

                            @Override
                            public void onCancelClick() {
                                mDialog.cancel();
                            }
                        });
                    } else {
                        //界面刷新显示用户确认
                        mFinAuthNormalModels = mEntFinAuthNormalModel;
                        showAuthorConfirmBtnView(resultConfirmModel, mEntFinAuthNormalModel);
                        mAuthorizeConfirmView.processForConfirmResult(mEntFinAuthNormalModel);
                    }
                } else {
                    //界面显示返回结果
                    mAuthorizeConfirmView.processForReturnResult(mEntFinAuthNormalModel);
                }
                break;
            case RESULT_CODE_ENTFINAUTHSUBMIT://协议管理授权/拒绝
                closeProgressDialog();
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.cancel();
                }
                MEBEntFinAuthSubmitResultSModel mEntFinAuthSubmitModel = (MEBEntFinAuthSubmitResultSModel) result.obj;
                // Approve stores this response for the later sign-submit request; an empty
                // contractNo is replaced by the placeholder before the confirm panel shows it.
                if (isConfirm) {
                    //界面刷新显示用户确认
                    mFinAuthSubmitlModels = mEntFinAuthSubmitModel;
                    if("".equals(mEntFinAuthSubmitModel.contractNo)){//若无合同编号 则显示"协议代码未生成"
                        mEntFinAuthSubmitModel.contractNo ="协议代码未生成";
                    }
                    showAuthorAMConfirmBtnView(amresultConfirmModel, mEntFinAuthSubmitModel);
                    amAuthorizeConfirmView.processForConfirmResult(mEntFinAuthSubmitModel);
                } else {
                    //界面显示返回结果
                    amAuthorizeConfirmView.processForReturnResult(mEntFinAuthSubmitModel);
                }
                break;
            case RESULT_CODE_ENTFINAUTHSUBMIT_SIGN://协议管理认证结果
                closeProgressDialog();
                MEBEntFinAuthSubmitSignResultSModel mEntFinAuthSubmitSignResult = (MEBEntFinAuthSubmitSignResultSModel) result.obj;
                amAuthorizeConfirmView.processForSignNameResult(mEntFinAuthSubmitSignResult);
                break;
            // The token is kept for the final request. CA login already has _signedData, so the
            // pass or sign-submit request is sent at once; other logins first fetch a random. The
            // agreement tab is told apart by mSelectSate 4.
            case RESULT_CODE_PSNGETTOKENID://获取令牌
                MEBPSNGetTokenIdResultModel mTokenIdResult = (MEBPSNGetTokenIdResultModel) result.obj;
                _mTokenId = mTokenIdResult.tokenId;

                if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                    if(mSelectSate == 4){
                        MEBEntFinAuthSubmitSignParamsSModel params = new MEBEntFinAuthSubmitSignParamsSModel();
                        params._signedData = _signedData;
                        getEntFinAuthSubmitSign(mFinAuthSubmitlModels, params, RESULT_CODE_ENTFINAUTHSUBMIT_SIGN);
                    }else{
                        MEBEntFinAuthPassParamsSModel params = new MEBEntFinAuthPassParamsSModel();
                        params._signedData = _signedData;
                        getEntFinAuthPass(mFinAuthNormalModels, params, RESULT_CODE_ENTFINAUTHPASS);
                    }
                } else {
                    getPSNGetRandom(RESULT_CODE_PSNGETRANDOM);
                }
                break;
            // The random goes to the panel stored when its confirm panel opened, which writes
            // signed data into params; a CodeException from that step closes the dialog and shows
            // a verification error instead of sending.
            case RESULT_CODE_PSNGETRANDOM://获取随机数
                MEBPSNGetRandomResultModel mRandomResult = (MEBPSNGetRandomResultModel) result.obj;
                if (mSelectSate == 4) {
                    MEBEntFinAuthSubmitSignParamsSModel params = new MEBEntFinAuthSubmitSignParamsSModel();
                    amcurrentAhthPassAction.setSNRandom(mRandomResult.random);
                    try {
                        amcurrentAhthPassAction.getSignedDataAM(params);
                        getEntFinAuthSubmitSign(mFinAuthSubmitlModels, params, RESULT_CODE_ENTFINAUTHSUBMIT_SIGN);
                    } catch (CodeException e) {
                        closeProgressDialog();
                        e.printStackTrace();
                        showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
                    }
                } else {
                    MEBEntFinAuthPassParamsSModel params = new MEBEntFinAuthPassParamsSModel();
                    currentAhthPassAction.setSNRandom(mRandomResult.random);
                    try {
                        currentAhthPassAction.getSignedData(params);
                        getEntFinAuthPass(mFinAuthNormalModels, params, RESULT_CODE_ENTFINAUTHPASS);
                    } catch (CodeException e) {
                        closeProgressDialog();
                        e.printStackTrace();
                        showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
                    }
                }
                break;
            // Final approval result for tabs 1 to 3; the panel reports it, and closing the side
            // menu later refreshes the tab if the panel marks it processed.
            case RESULT_CODE_ENTFINAUTHPASS://交易确认成功
                closeProgressDialog();
                MEBEntFinAuthPassResultSModel mEntFinAuthPassResult = (MEBEntFinAuthPassResultSModel) result.obj;
                mAuthorizeConfirmView.processForSignNameResult(mEntFinAuthPassResult);
                break;
            default:
                break;
        }
    }

    /**
     * Converts a count string: null or "" gives 0, "12" gives 12; any other non-numeric text, such
     * as " 12", throws NumberFormatException from Integer.valueOf.
     */
    private int strToInt(String number) {
        if (number == null || "".equals(number)) {
            return 0;
        }
        return Integer.valueOf(number);

    }

    /**
     * 查询未授权订单列表：购买、赎回、修改分红方式
     */
    private void getEntFinAuthAllFinProductList(String currentIndex, String authType, int code) {
        // authType is "1", "2" or "3" for purchase, redemption and dividend change; the fixed page
        // size of "50" must stay equal to the step added in loadMoreDate.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntFinAuthAllFinProductListParamsSModel params = new MEBEntFinAuthAllFinProductListParamsSModel();
        params.currentIndex = currentIndex;
        params.pageSize = "50";
        params.authType = authType;
        mInvestmentAuthorizeService.getEntFinAuthAllFinProductList(params, MEBEntFinAuthAllFinProductListResultSModel.class, code);
    }

    /**
     * 购买、赎回、修改分红方式查询未授权订单详情
     */
    private void getEntFinAuthQueryDetail(String transactionId, String authType, String timeStamp, String nanos, String needSign, int code) {
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntFinAuthQueryDetailParamsSModel params = new MEBEntFinAuthQueryDetailParamsSModel();
        params.transactionId = transactionId;//交易流水号
        params.authType = authType;//授权类型
        params.timeStamp = timeStamp;//交易日期时间戳TimeStamp
        params.nanos = nanos;//交易日期时间戳Nanos
        params.needSign = needSign;//是否需要短信验证NeedSign
        mInvestmentAuthorizeService.getEntFinAuthQueryDetail(params, MEBEntFinAuthQueryDetailResultSModel.class, code);
    }

    /**
     * 授权/拒绝
     */
    private void getEntFinAuthNormal(MEBEntAuthListResult mAuthListModel, String optFlag, String finOrderFlag, int code) {
        // authType comes from the row's tranType, optFlag is "1" approve or "0" reject, and
        // finOrderFlag is "1" only after the risk dialog was accepted.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntFinAuthNormalParamsSModel params = new MEBEntFinAuthNormalParamsSModel();
        params.transactionId = mAuthListModel.transactionId;
        params.authType = mAuthListModel.tranType;
        params.optFlag = optFlag;//0：拒绝，1通过
        params.timeStamp = mAuthListModel.timeStamp;
        params.nanos = mAuthListModel.nanos;
        params.needSign = mAuthListModel.needSign;
        params.finOrderFlag = finOrderFlag;//是否有风险提示：0无，1有
        mInvestmentAuthorizeService.getEntFinAuthNormal(params, MEBEntFinAuthNormalResultSModel.class, code);
    }

    public class MEBWaitCancelListResultPack {
        public String text;
    }

    /**
     * 授权确认
     */
    private void getEntFinAuthPass(MEBEntFinAuthNormalResultSModel mFinAuthNormalModel, MEBEntFinAuthPassParamsSModel params, int code) {
        // Builds the request from the stored authorize response rather than the row, and adds the
        // token, so both earlier responses must have arrived. No progress dialog is shown here;
        // the one from the token request is still open. activ and state are the same fixed values
        // sent by getEntFinAuthSubmitSign.
        params.transactionId = mFinAuthNormalModel.transactionId;
        params.authType = mFinAuthNormalModel.tranType;
        params.finAuthOrderFlag = mFinAuthNormalModel.orderAlertType;
        params.timeStamp = mFinAuthNormalModel.timeStamp;
        params.nanos = mFinAuthNormalModel.nanos;
        params.token = _mTokenId;
        params.activ = "66817";
        params.state = "76546049";
        mInvestmentAuthorizeService.getEntFinAuthPass(params, MEBEntFinAuthPassResultSModel.class, code);
    }

    /**
     * 获取令牌
     *
     * @param code
     */
    private void getPSNGetTokenId(int code) {
        // This dialog stays open through the token and random steps until the final response or an
        // error closes it.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));//加载框
        mInvestmentAuthorizeService.getPSNGetTokenId(MEBPSNGetTokenIdResultModel.class, code);
    }

    /**
     * 获取随机数
     *
     * @param code
     */
    private void getPSNGetRandom(int code) {
        mInvestmentAuthorizeService.getpSNGetRandom(MEBPSNGetRandomResultModel.class, code);
    }

    /**
     * 协议管理授权List
     */
    private void getEntFinAuthList(String currentIndex, int code) {
        // Same fixed page size of "50" as the other list query, matching the paging step.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));//加载框
        MEBEntFinAuthListParamsSModel params = new MEBEntFinAuthListParamsSModel();
        params.currentIndex = currentIndex;
        params.pageSize = "50";//pageSize默认每页显示50条
        mInvestmentAuthorizeService.getEntFinAuthList(params, MEBEntFinAuthListResultSModel.class, code);
    }

    /**
     * 协议管理授权详情
     */
    private void getEntFinAuthDetail(String transactionId, int code) {
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntFinAuthDetailParamsSModel params = new MEBEntFinAuthDetailParamsSModel();
        params.transactionId = transactionId;//交易流水号
        mInvestmentAuthorizeService.getEntFinAuthDetail(params, MEBEntFinAuthDetailResultSModel.class, code);
    }

    /**
     * 协议管理授权/拒绝
     */
    private void getEntFinAuthSubmit(MEBEntFinAuthListResultSModel.AuthListResultModel mAuthListModel, String authtypeflag, int code) {
        // authType carries the action flag "4" or "5" here, not the row's transaction type as in
        // getEntFinAuthNormal.
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        MEBEntFinAuthSubmitParamsSModel params = new MEBEntFinAuthSubmitParamsSModel();
        params.transactionId = mAuthListModel.transactionId;
        params.needSign = mAuthListModel.needSign;
        params.timeStamp = mAuthListModel.timeStamp;
        params.nanos = mAuthListModel.nanos;
        params.authType = authtypeflag;//4：拒绝，5通过
        mInvestmentAuthorizeService.getEntFinAuthSubmit(params, MEBEntFinAuthSubmitResultSModel.class, code);
    }

    /**
     * 协议管理授权签名确认
     *
     * @param code
     */
    private void getEntFinAuthSubmitSign(MEBEntFinAuthSubmitResultSModel mFinAuthSubmitModel, MEBEntFinAuthSubmitSignParamsSModel params, int code) {
        // Fields come from the SUBMIT response kept in mFinAuthSubmitlModels, plus the token;
        // params already holds the signed data from either the CA callback or the random step.
        params.transactionId = mFinAuthSubmitModel.transactionId;
        params.timeStamp = mFinAuthSubmitModel.timeStamp;
        params.nanos = mFinAuthSubmitModel.nanos;
        params.token = _mTokenId;
        params.activ = "66817";
        params.state = "76546049";
        mInvestmentAuthorizeService.getEntFinAuthSubmitSign(params, MEBEntFinAuthSubmitSignResultSModel.class, code);
    }

    /**
     * TAB不同请求接口
     *
     * @param mSelectSate
     */
    private void showReqView(int mSelectSate) {
        // The parameter hides the field of the same name. Each tab resets its own offset to 0 and
        // requests the first page with its first-page code; values outside 1 to 4 send nothing.
        if (mSelectSate == 1) {
            pIcurrentIndex = 0;
            getEntFinAuthAllFinProductList("0", "1", RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_PURCHASE);//购买查询
        } else if (mSelectSate == 2) {
            rIcurrentIndex = 0;
            getEntFinAuthAllFinProductList("0", "2", RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_REDEMPTION);//赎回查询
        } else if (mSelectSate == 3) {
            cIcurrentIndex = 0;
            getEntFinAuthAllFinProductList("0", "3", RESULT_CODE_ENTFINAUTHALLFINPRODUCTLIST_CHANGE_DIVIDEND_PAYOUT_MENTHODS);//修改分红方式查询
        } else if (mSelectSate == 4) {
            aMcurrentIndex = 0;
            getEntFinAuthList("0", RESULT_CODE_ENTFINAUTHLIST);//协议管理查询
        }
    }

    /**
     * 获取字符串
     */
    private String returnResourcesStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * 应用进入后台
     */
    @Override
    public void onStop() {
        // Only the tabs 1 to 3 panel is told that the app went to the background, and only for CA
        // login.
        if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE) &&
                mAuthorizeConfirmView != null) {
            mAuthorizeConfirmView.setEnterBackGround(true);
        }
        super.onStop();
    }

    /**
     * 埋点
     *
     * @param functionCode 功能编号
     */
    private void collectionAction(String functionCode) {
        // The collector is fetched on first use; every event is recorded under the fixed module id
        // "AP_IV_CU".
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        actionCollection.noteFuncitonByModuleId("AP_IV_CU", functionCode);
    }

    /**
     * 协议管理条目点击
     */
    private class MEBInVestmentAuthorizeAMOnClickListener implements MEBOnClickListener {
        private MEBInvestmentAuthorizeAMItemView itemView;

        /**
         * 传递ItemView
         *
         * @param itemView
         */
        public MEBInVestmentAuthorizeAMOnClickListener(MEBInvestmentAuthorizeAMItemView itemView) {
            this.itemView = itemView;
        }

        /**
         * 详情
         */
        @Override
        public void onClickToDetail() {
            //跳转到详情
            LogUtil.d("cs4301去----详情---");
            // Stores the clicked row first because the agreement detail response takes nanos and
            // needSign from it.
            AuthListResultModel resultModelPack = itemView.getmAuthlistResult();
            resultModelPackSelected = resultModelPack;
            Log.d("feib","--------------->1resultModelPack nanos  "+resultModelPack.nanos);
            Log.d("feib","--------------->1resultModelPack needSign  "+resultModelPack.needSign);
            if (resultModelPack != null) {
                getEntFinAuthDetail(resultModelPack.transactionId, RESULT_CODE_ENTFINAUTHDETAIL);
            }
        }

        /**
         * 协议授权通过
         */
        @Override
        public void onClickRightBotton() {
            // Set before the request so the SUBMIT response opens the confirm panel; the row is
            // stored for showAuthorAMConfirmBtnView.
            isConfirm = true;
            //授权或拒绝-通过
            LogUtil.d("cs4301去--授权通过-");
            AuthListResultModel resultModelPack = itemView.getmAuthlistResult();
            resultModelPackSelected = resultModelPack;
            Log.d("feib","--------------->1resultModelPack nanos  "+resultModelPack.nanos);
            Log.d("feib","--------------->1resultModelPack needSign  "+resultModelPack.needSign);
            if (resultModelPack != null) {
                getEntFinAuthSubmit(resultModelPack, "5", RESULT_CODE_ENTFINAUTHSUBMIT);//4：拒绝，5通过
                amresultConfirmModel = resultModelPack;
            }
        }

        /**
         * 协议授权拒绝
         */
        @Override
        public void onClickLeftButton() {
            //授权或拒绝-拒绝
            LogUtil.d("cs4301去--授权拒绝-");
            isConfirm = false;
            AuthListResultModel resultModelPack = itemView.getmAuthlistResult();
            resultModelPackSelected = resultModelPack;
            // Writes the placeholder into the row model itself, so the shared row keeps it after
            // the reject panel has shown it.
            if("".equals(resultModelPack.contractNo)){//若无合同编号 则显示"协议代码未生成"
                resultModelPack.contractNo ="协议代码未生成";
            }
            if (resultModelPack != null) {
                showAuthorAMRejectView(resultModelPack);
            }
        }
    }

    /**
     * 购买/赎回/修改分红方式条目点击
     */
    private class MEBInVestmentAuthorizeOnClickListener implements MEBOnClickListener {
        private MEBInvestmentAuthorizeItemView itemView;

        /**
         * 传递ItemView
         *
         * @param itemView
         */
        public MEBInVestmentAuthorizeOnClickListener(MEBInvestmentAuthorizeItemView itemView) {
            this.itemView = itemView;
        }

        /**
         * 详情
         */
        @Override
        public void onClickToDetail() {
            if (mState == 0) {
                collectionAction("AP_IV_CU_BT023");
            } else if (mState == 1) {
                collectionAction("AP_IV_CU_BT003");
            } else if (mState == 2) {
                collectionAction("AP_IV_CU_BT013");
            }
            //跳转到详情
            LogUtil.d("dding去----详情---");
            MEBEntAuthListResult resultModelPack = itemView.getmAuthlistResult();
            if (resultModelPack != null) {
                // The row's tranType is sent as authType, along with the timestamp parts and
                // needSign the detail query needs.
                getEntFinAuthQueryDetail(resultModelPack.transactionId, resultModelPack.tranType, resultModelPack.timeStamp, resultModelPack.nanos, resultModelPack.needSign, RESULT_CODE_ENTFINAUTHQUERYDETAIL);
            }
        }

        /**
         * 授权通过
         */
        @Override
        public void onClickRightBotton() {
            if (mState == 0) {
                collectionAction("AP_IV_CU_BT022");
            } else if (mState == 1) {
                collectionAction("AP_IV_CU_BT002");
            } else if (mState == 2) {
                collectionAction("AP_IV_CU_BT012");
            }
            // Approve from the row: isConfirm must be true before the NORMAL response arrives, and
            // the row is stored for the confirm panel and any risk re-send.
            isConfirm = true;
            //授权或拒绝-通过
            LogUtil.d("dding去--授权通过-");
            MEBEntAuthListResult resultModelPack = itemView.getmAuthlistResult();
            if (resultModelPack != null) {
                getEntFinAuthNormal(resultModelPack, "1", "0", RESULT_CODE_ENTFINAUTHNORMAL);//1：通过；0：无风险提示
                resultConfirmModel = resultModelPack;
            }
        }

        /**
         * 授权拒绝
         */
        @Override
        public void onClickLeftButton() {
            if (mState == 0) {
                collectionAction("AP_IV_CU_BT021");
            } else if (mState == 1) {
                collectionAction("AP_IV_CU_BT001");
            } else if (mState == 2) {
                collectionAction("AP_IV_CU_BT011");
            }

            //授权或拒绝-拒绝
            LogUtil.d("dding去--授权拒绝-");
            // Reject only opens the reject panel; the request is sent when its reject button is
            // pressed.
            isConfirm = false;
            MEBEntAuthListResult resultModelPack = itemView.getmAuthlistResult();
            if (resultModelPack != null) {
                showAuthorRejectView(resultModelPack);
            }
        }
    }
}
