/*
 * Runs the main screen after login: a title bar, a sliding side menu, a main menu and one
 * container in which business fragments are swapped by a numeric code. jumpToFragment picks or
 * builds the fragment for a code, sets the title, records usage actions for many codes and bumps
 * per-function counters; onCreate reads those counters from shared preferences and onDestroy
 * writes them back. The menu tree comes from an XML asset chosen by the operator's segment and
 * filtered by the login lists. It is built from cached global results, or from the answers
 * MEBMainActivityService delivers to onTaskSuccess after a two-part query. Menu taps, header
 * buttons and a pull-message broadcast lead into jumpToFragment. The back key and the exit buttons
 * toggle the logout dialog. Fragments can hook touch events, the title-bar extend button and a
 * lazily built right side menu through small listener interfaces and getters.
 */
package com.welmenix.bocsoft.activity.business.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.activity.business.accountmanage.hisbalancequery.MEBHisBalanceQueryFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.histradequery.MEBHisTradeQueryFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.newaccountcompare.MEBNewAccountCompareFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.receiptequery.MEBReceiptQueryFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.MEBReconciliationFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.regulaernotifyaccountquery.MEBRegularNotifyAccountQueryFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.todaybalancequery.MEBTodayBalanceQueryFragment;
import com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery.MEBTodayTradeQueryFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.authorization.MEBNoticeDepositsAuthorizeFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.cancel.MEBNoticedepositCancelFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.managenoticedeposits.MEBManageNoticeDepositsFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.MEBNoticeDepositModifyFragement;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBFatherNoticeDepositSavingFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.operationrecordinquiry.MEBNoticeOperationRecordQueryFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBWithdrawNoticeDepositFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.authorization.MEBTimeDepositsAuthorizeFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.cancel.MEBRecovationShowFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify.MEBTimeDepositModifyFragement;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.operationrecordinquiry.MEBOperationRecordQueryFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBFatherTimeDepositSavingFragment;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.withdrawtimedeposit.MEBWithdrawTimeDepositFragment;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderauthorization.MEBEcmB2bpmtOrderAuthorizationFragment;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.ordercheck.MEBEcmB2bpmtOrderCheckFragment;
import com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderinquiry.MEBEcmB2bpmtOrderInquiryFragment;
import com.welmenix.bocsoft.activity.business.guide.MEBGuideActivity;
import com.welmenix.bocsoft.activity.business.interbankremittance.authorization.MEBRapidAuthorizeFragment;
import com.welmenix.bocsoft.activity.business.interbankremittance.check.MEBRapidReviewFragment;
import com.welmenix.bocsoft.activity.business.interbankremittance.modify.MEBRapidModifyFragment;
import com.welmenix.bocsoft.activity.business.interbankremittance.operationrecordinquiry.MEBRapidOperationrecordQueryFragment;
import com.welmenix.bocsoft.activity.business.interbankremittance.paymentcancel.MEBTradecancelbaseFragment;
import com.welmenix.bocsoft.activity.business.interbankremittance.singlecollection.MEBRapidSinglePayeeFragment;
import com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment.MEBRapidRemitPayerFragment;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.authorize.MEBIsCbrAuthorizeFragment;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.cancel.MEBIsCbrCancelFragment;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.modify.MEBIsCbrModifyFragment;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBIsCbrOperationRecordInquiryFragment;
import com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment.MEBIsCbrSingleEntrustmentFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductAgrManFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.authorization.MEBWealthMgtprdAuthorizationFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.cancelorder.MEBWealthMgtCancelOrderFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.inquire.MEBWealthMgtQueryFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.positioninquiryredemption.MEBInQueryRedemptionFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.wealthmanagementaccount.MEBIvProductWmAccountFragment;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBAsyncUploadTransHandleModel;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListModel;
import com.welmenix.bocsoft.activity.business.remittance.authorizeequery.MEBAuthorizeEqueryFragment;
import com.welmenix.bocsoft.activity.business.remittance.cancel.MEBTradeCancelFragment;
import com.welmenix.bocsoft.activity.business.remittance.directionalremittance.MEBDirectionalRemittanceFragment;
import com.welmenix.bocsoft.activity.business.remittance.modify.MEBModifyFragment;
import com.welmenix.bocsoft.activity.business.remittance.operationrecordequery.MEBOperationrecordEqueryFragment;
import com.welmenix.bocsoft.activity.business.remittance.remitdirpayee.MEBRemitDirPayeeFragment;
import com.welmenix.bocsoft.activity.business.remittance.reviewequery.MEBReviewEqueryFragment;
import com.welmenix.bocsoft.activity.business.remittance.singleprivateremittance.MEBSinglePrivateRemittanceFragment;
import com.welmenix.bocsoft.activity.business.remittance.singlepublicremittance.MEBSinglePublicRemittanceFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBCAKeyManagerFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBEmaiMessageSetFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBEntMsgLogOpenFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBModifyPasswordFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBPayeeMaintenanceFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBTradeTempleFragment;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBUsefulSetFragment;
import com.welmenix.bocsoft.activity.business.welcome.MEBWelcomeFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBFragmentActionCodeManager;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuUtils;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.main.MEBMainActivityService;
import com.welmenix.bocsoft.tools.MEBSharedPreferencesUtils;
import com.welmenix.bocsoft.tools.database.MEBDatabaseManager;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.dialog.MEBBaseSideDialog;
import com.welmenix.bocsoft.views.dialog.MEBDefaultCustDialog;
import com.welmenix.bocsoft.views.dialog.MEBLogoutDialog;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;
import com.welmenix.bocsoft.views.mainmenu.MEBMainMenu;
import com.welmenix.bocsoft.views.mainmenu.MEBMainMenuView;
import com.welmenix.bocsoft.views.mainmenu.MEBModelTransformUtils;
import com.welmenix.bocsoft.views.mainmenu.MEBMoreMenuPopView;
import com.welmenix.bocsoft.views.mainmenu.message.MEBMenuMsgView;
import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBSecondLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBThreeLevelMenuModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.sf.andpdf.pdfviewer.R;

/**
 * State shared by the methods below: currentFragmentCode names the fragment last committed,
 * currentOperatorInfo and MEBAppContext.loginInfo feed menu parsing, and the nine counters persist
 * across launches through shared preferences.
 */
public class MEBMainActivity extends MEBBaseActivity {
    /**
     * Action of the broadcast that onMainMenuShow sends each time the side menu button is clicked,
     * including the automatic click posted in setListener, so other receivers can react to the
     * menu opening.
     */
    public static final String ACTION_MAINMENUSHOW = "broadcast_mainMenuShow";
    private TextView tv_main_menu, tv_main_home, tv_main_role, tv_main_more, tv_main_exit;
    private View main_top, icon_left_menu;
    private ImageView mImg_logo;
    private TextView mText_titleContent;
    private TextView tv_main_extend_btn;
    private MEBMainMenu meb_main_menu;
    private MEBMoreMenuPopView moreView;
    private MEBSideMenuWithTitleView mRightSideMenu;
    private TitleExtendBtnClickListener titleBtnClickListener;
    private MEBSideMenuView mSideMenuView;
    private MEBMainMenuView meb_menuView;
    /**
     * Created lazily by registerFregmentTouchListtener; while it is null, dispatchTouchEvent skips
     * the loop entirely.
     */
    private List<FregmentTouchListtener> fregmentTouchListteners;
    /**
     * Single handler for touches that no view consumed; a later setOnTouchListener call replaces
     * it, and null restores the default onTouchEvent result.
     */
    private FregmentOnTouchEvent fregmentOnTouchEvent;
    private boolean isErrorShow;
    private static final int BASE = -1;
    private static final int DEFAULT_CUST_SET = 2; // 设置默认客户
    private static final int CUST_SWITCH = 4; // 客户切换
    /**
     * Sent together with LOGIN_INFO_QUERY as one request array in
     * entCurrentOperatorInfoAndLoginInfoQuery; onTaskSuccess tells the two answers apart by
     * msg.what.
     */
    private static final int CURRENT_OPERATOR_INFO_QUERY = 5; // 当前操作员信息查询
    private static final int LOGIN_INFO_QUERY = 6; // 登录信息查询
    private static final int ASYNC_UPLOAD_TRANS_HANDLE_QUERY = 3; // 异步上传交易处理查询
    /**
     * Replaced by a fresh transaction on each jumpToFragment call that passes its gate, and
     * committed at the end of that same call.
     */
    private FragmentTransaction mTransaction;
    /**
     * Application context set at the start of initData; the receiver is registered and
     * unregistered through this same instance, and preference reads and writes, usage recording
     * and the guide intents also use it.
     */
    private Context mContext;
    private MEBLogoutDialog logoutDilaog;
    // 当前fragment 位置标识
    private int currentFragmentCode = 100000000;
    /**
     * Vertical slides measured in the view's own height; show moves from one height above into
     * place, hidden moves back up, and fillAfter keeps the end position after the animation
     * finishes.
     */
    private Animation transFromTop_hidden, transFromTop_show;
    private MEBWebViewDialog mWebDialog;
    /**
     * Supplies customerId to the customer switch dialog and segmentId to parseServerList; it is
     * set in initData from the global cache, or by the CURRENT_OPERATOR_INFO_QUERY answer, and is
     * null until one of those happens.
     */
    private MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo;
    /**
     * Login bean captured in initData; it is handed to the welcome fragment together with the
     * operator info when the login info query returns.
     */
    private MEBEntLoginResultModel loginInfo;
    /**
     * Milliseconds; used for both slide animations and for the delay before the side menu opens
     * automatically.
     */
    private static final long ANIMATIONDURATION = 300;
    private MEBBaseSideDialog mBaseSideDialog;
    /**
     * One welcome fragment reused for the home code; it is created lazily either in jumpToFragment
     * or in parseServerList's onPostExecute, whichever runs first.
     */
    private MEBWelcomeFragment mWelcomeFragment;
    private MEBCassCheckListModel cassCheckList;
    /**
     * Sends the operator and login info queries; its answers come back through onTaskSuccess with
     * the request codes above as msg.what.
     */
    private MEBMainActivityService mMainService;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_overlay);
        // The database is set up before anything else in this activity reads or writes it.
        MEBDatabaseManager.initDatabase(this);
        // Each counter is read back under the same numeric code that jumpToFragment uses for its
        // fragment, with "0" as the default; a stored "7" becomes 7. Integer.valueOf throws
        // NumberFormatException for a non-numeric string, and nothing here catches it.
        mtoday_balance_query_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(mContext,
                "100100100", "0"));
        mtoday_trading_query_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(mContext,
                "100100200", "0"));
        mhistory_balance_query_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(mContext,
                "100100300", "0"));
        mhistory_trading_query_nubmer = Integer.valueOf(MEBSharedPreferencesUtils.getParam(
                mContext, "100100400", "0"));
        mtrade_receipt_query_nubmer = Integer.valueOf(MEBSharedPreferencesUtils.getParam(mContext,
                "100100500", "0"));
        mregular_notify_account_query_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(
                mContext, "100100700", "0"));
        msingle_public_remittance_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(
                mContext, "200100100", "0"));
        msingle_private_remittance_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(
                mContext, "200100200", "0"));
        mdirectional_remittance_number = Integer.valueOf(MEBSharedPreferencesUtils.getParam(
                mContext, "200100300", "0"));
        // mReceiver handles only this action; the message content and click flag travel in its
        // extras.
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_pullmessage");
        // From API level 33 onward the receiver is registered as not exported, so broadcasts from
        // other apps do not reach it; older levels use the two-argument form, which takes no such
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }
    
    @Override
    protected void initView() {
        // Binds the title bar, the tab buttons and the side menu host from the layout set in
        // onCreate; setListener later attaches click handlers to these same views.
        icon_left_menu = findViewById(com.welmenix.bocsoft.R.id.image_main_menu);
        main_top = findViewById(com.welmenix.bocsoft.R.id.main_top);
        tv_main_menu = (TextView) findViewById(com.welmenix.bocsoft.R.id.tv_main_menu);
        tv_main_home = (TextView) findViewById(com.welmenix.bocsoft.R.id.tv_main_home);
        tv_main_role = (TextView) findViewById(com.welmenix.bocsoft.R.id.tv_main_role);
        tv_main_more = (TextView) findViewById(com.welmenix.bocsoft.R.id.tv_main_more);
        tv_main_exit = (TextView) findViewById(com.welmenix.bocsoft.R.id.tv_main_exit);
        mImg_logo = (ImageView) findViewById(com.welmenix.bocsoft.R.id.image_main_title_logo);
        mText_titleContent = (TextView) findViewById(com.welmenix.bocsoft.R.id.text_main_title_content);
        mSideMenuView = (MEBSideMenuView) findViewById(com.welmenix.bocsoft.R.id.main_sidemenu);
        tv_main_extend_btn = (TextView) findViewById(com.welmenix.bocsoft.R.id.tv_main_extend_btn);
        // Both menu views are built with the application context rather than the activity.
        meb_main_menu = new MEBMainMenu(getApplicationContext());
        meb_menuView = new MEBMainMenuView(getApplicationContext());
        // getDimension returns pixels as a float; the cast drops the fraction before the width is
        // applied to the side dialog.
        int width = (int) getResources().getDimension(com.welmenix.bocsoft.R.dimen.main_menu_width);
        mBaseSideDialog = new MEBBaseSideDialog(this);
        mBaseSideDialog.setWidth(width);
        mSideMenuView.setContentView(meb_menuView, false);
        // The more menu popup is built here; the more button handler in setListener still rebuilds
        // it if the field is null.
        moreView = new MEBMoreMenuPopView(getApplicationContext());
        
        // 构造动画
        transFromTop_show = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        // Same duration as the delay before the menu opens automatically, so both timings change
        // together.
        transFromTop_show.setDuration(ANIMATIONDURATION);
        transFromTop_show.setFillAfter(true);
        // Mirror of the show animation: from the normal position to one full view height above it.
        transFromTop_hidden = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f);
        transFromTop_hidden.setDuration(ANIMATIONDURATION);
        transFromTop_hidden.setFillAfter(true);
        
    }
    
    private int mchecklists_check_number = 0; // 复核列表
    /**
     * These nine counters are the ones loaded in onCreate and saved in onDestroy; jumpToFragment
     * adds one to the matching counter each time it switches to that function.
     */
    private int mtoday_balance_query_number = 0; // 今日余额查询
    private int mtoday_trading_query_number = 0; // 今日交易查询
    private int mhistory_balance_query_number = 0; // 历史余额查询
    private int mhistory_trading_query_nubmer = 0; // 历史交易查询
    private int mtrade_receipt_query_nubmer = 0; // 交易回单查询
    private int mregular_notify_account_query_number = 0; // 定期通知存款
    private int mremittance_number = 0; // 汇款
    private int msingle_public_remittance_number = 0; // 单笔对公查询转账
    private int msingle_private_remittance_number = 0; // 单笔对私查询转账
    private int mdirectional_remittance_number = 0; // 定向查询转账
    /**
     * Last answer of the async upload query; onTaskSuccess fills it and derives productFailCount
     * from it.
     */
    private MEBAsyncUploadTransHandleModel mTransHandleQuery;
    private int productFailCount;
    /**
     * Built on the first menu show and reused for every later broadcast.
     */
    private Intent menuShowBroadcast = null;
    
    @Override
    protected void initData() {
        // Assigned before the service is built and before jumpToFragment runs, because usage
        // recording and other calls below read it.
        mContext = getApplicationContext();
        mMainService = new MEBMainActivityService(MEBMainActivity.this
                .getApplicationContext(), this);
        // The login bean is taken from the global context, so it reflects whatever the login step
        // stored there.
        loginInfo = MEBAppContext.mLoginBean;
        // If either cached result is missing, both are fetched again and the menu is built once
        // onTaskSuccess receives the login info. Otherwise the cached pair is reused and the menu
        // is parsed right away in the background.
        if(null==MEBAppContext.currentOperatorInfo||null==MEBAppContext.loginInfo){
            entCurrentOperatorInfoAndLoginInfoQuery();
        }else{
            currentOperatorInfo=MEBAppContext.currentOperatorInfo;
            parseServerList(MEBAppContext.currentOperatorInfo,MEBAppContext.loginInfo);
        }
        // currentFragmentCode still holds the initial home code here, so this shows the welcome
        // page before the menus finish parsing; parseServerList switches to home again once they
        // do.
        jumpToFragment(currentFragmentCode);
        // initMainMenu reads MEBAppContext.mLoginBean.customerList to dim the switch icon, so the
        // login bean must already be set.
        initMainMenu();
    }
    
    /**
     * Exposes the main menu's message view so callers can fill it with pending task data.
     */
    public MEBMenuMsgView TransmissionWaitTaskDate() {
        return meb_main_menu.getMessageView();
        
    }
    
    /**
     * 推送任务，并刷新代办任务列表
     */
    public void pushWaitTaskDate() {
        // 刷新代办任务
        mWelcomeFragment.onTaskRefresh();
    }
    
    /**
     * 根据消息内容跳转待办任务页面
     */
    public void messageReplaceWaitTask(int mCount, int mWaitTaskFlag) {
        // Maps the pushed count and flag to a pending task screen. Count 0, 1 and 2 pick the
        // to-do, review and authorize list, and flag 0 or 1 picks one of the two remittance
        // modules. For example, count 1 with flag 0 goes to 200100500, and count 2 with flag 1
        // goes to 400100700. A count outside 0 to 2 does nothing.
        try {
            if (mCount == 0) {
                if (mWaitTaskFlag == 0) { // 国内汇款代办
                    jumpToFragment(200100400);
                } else if (mWaitTaskFlag == 1) {// 快速汇款代办
                    jumpToFragment(400100500);
                }
                // The menu closes even when the flag matches neither 0 nor 1 and no jump happened.
                setMenuShow(false);
            } else if (mCount == 1) {
                if (mWaitTaskFlag == 0) { // 国内汇款待办任务被复核
                    jumpToFragment(200100500);
                } else if (mWaitTaskFlag == 1) {// 快速汇款代办
                    jumpToFragment(400100600);
                }
                setMenuShow(false);
            } else if (mCount == 2) {
                if (mWaitTaskFlag == 0) { // 国内汇款待办任务被授权
                    jumpToFragment(200100600);
                } else if (mWaitTaskFlag == 1) {// 快速汇款代办
                    jumpToFragment(400100700);
                }
                setMenuShow(false);
            }
        } catch (Exception e) {
            // Any exception from the jump is printed and swallowed, so a failed switch leaves the
            // current page on screen.
            e.printStackTrace();
        }
        
    }
    
    /**
     * Opens or closes the left side menu; the right side menu, if one has been created, is closed
     * in both cases.
     */
    private void setMenuShow(boolean isShow) {
        if (isShow) {
            mSideMenuView.showMenu();
        } else {
            mSideMenuView.hiddenMenu();
        }
        if (mRightSideMenu != null)
            mRightSideMenu.hiddenMenu();
    }
    
    @Override
    protected void setListener() {
        // One listener shared by the title bar and the tab buttons; it dispatches on the id of the
        // clicked view.
        View.OnClickListener mListener = new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // A tap on the top bar drops the menu's highlighted item and closes the menus.
                    case com.welmenix.bocsoft.R.id.main_top:
                        meb_menuView.clearClickPosition();
                        setMenuShow(false);
                        break;
                    case com.welmenix.bocsoft.R.id.tv_main_menu:
                        // The broadcast goes out and the right menu closes before the left menu is
                        // shown.
                        onMainMenuShow();
                        setMenuShow(true);
                        break;
                    case com.welmenix.bocsoft.R.id.tv_main_home:
                        // jumpToFragment always runs for the home code, even when home is already
                        // shown, so this also resets the title.
                        jumpToFragment(100000000);
                        setMenuShow(false);
                        break;
                    case com.welmenix.bocsoft.R.id.tv_main_role:
                        // Records the click before checking whether a switch is possible, so it is
                        // logged even when no dialog follows.
                        saveUserAction("AP_LG_BU_MC002");
                        // With exactly one customer there is nothing to switch to and no dialog
                        // opens; a null list does not stop the dialog.
                        if (null != MEBAppContext.mLoginBean.customerList
                                && MEBAppContext.mLoginBean.customerList.size() == 1) {
                            break;
                        }
                        MEBDefaultCustDialog dialog = new MEBDefaultCustDialog(
                                MEBMainActivity.this, com.welmenix.bocsoft.R.style.dialog_normal);
                        dialog.setCanceledOnTouchOutside(true);
                        // Needs currentOperatorInfo to be loaded and its customerId to be numeric;
                        // otherwise this throws.
                        int customerID = Integer.parseInt(currentOperatorInfo.customerId);
                        dialog.setCurrentOperatorID(customerID);
                        // The dialog signals a real switch by setting the "iscustswitch"
                        // preference. On dismiss, the operator and login info are fetched again
                        // only when that flag is true.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                boolean isSwitch = ((MEBAppContext) MEBAppContext.getContext())
                                        .getAppPreferences().getBoolean("iscustswitch", false);
                                if (isSwitch) {
                                    entCurrentOperatorInfoAndLoginInfoQuery();
                                    // The flag is cleared after use, so a later dismiss without a
                                    // switch does not trigger another query.
                                    MEBAppContext.saveBooleanToSpf("iscustswitch", false);
                                }
                            }
                        });
                        dialog.show();
                        setMenuShow(false);
                        break;
                    case com.welmenix.bocsoft.R.id.tv_main_more:
                        setMenuShow(false);
                        if (moreView == null) {
                            moreView = new MEBMoreMenuPopView(mContext);
                        }
                        // The popup is shifted left by two thirds of its width, then right by a
                        // margin dimension. Integer division runs first: a width of 100 gives
                        // 100/3 = 33, times 2 = 66, so the offset starts at -66.
                        moreView.showAsDropDown(v, -moreView.getViewWidth() / 3 * 2
                                + (int) mContext.getResources().getDimension(
                                        com.welmenix.bocsoft.R.dimen.left_border_between_20), (int) mContext
                                .getResources().getDimension(
                                        com.welmenix.bocsoft.R.dimen.main_menu_message_bottom_padding));
                        break;
                    case com.welmenix.bocsoft.R.id.tv_main_exit:
                        // Records the exit click, then toggles the logout dialog.
                        saveUserAction("AP_LG_BU_MC003");
                        showLogoutDialog();
                        setMenuShow(false);
                        break;
                }
            }
            
        };
        // All seven views share the same switch above, so behaviour depends only on the clicked
        // view's id.
        main_top.setOnClickListener(mListener);
        icon_left_menu.setOnClickListener(mListener);
        tv_main_menu.setOnClickListener(mListener);
        tv_main_home.setOnClickListener(mListener);
        tv_main_role.setOnClickListener(mListener);
        tv_main_more.setOnClickListener(mListener);
        tv_main_exit.setOnClickListener(mListener);
        // Forwards to the listener registered by the current fragment; with none registered the
        // click does nothing.
        tv_main_extend_btn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (titleBtnClickListener != null) {
                    titleBtnClickListener.onTitleBtnClick();
                }
            }
        });
        
        // Opens the side menu automatically one animation period after the listeners are attached,
        // by simulating a click on the menu button, so the broadcast is sent too.
        tv_main_menu.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_main_menu.performClick();
            }
        }, ANIMATIONDURATION);
        
        // Picking an item in the side menu view clears its highlight and closes the menus; the
        // menu view itself is given this activity in parseServerList.
        meb_menuView.setOnMenuClickListener(new MEBMainMenuView.OnMenuClickListener() {
            
            @Override
            public void onMenuClick(String action) {
                meb_menuView.clearClickPosition();
                setMenuShow(false);
            }
        });
        // Any way of hiding the side menu also clears the highlighted item.
        mSideMenuView.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
            
            @Override
            public void onMenuHidden() {
                meb_menuView.clearClickPosition();
            }
        });
        // 更多页面点击事件
        moreView.setListener(new MEBMoreMenuPopView.OnListener() {
            
            @Override
            public void onClickHelp() {
                // Help opens a bundled HTML asset in the web dialog.
                startWebAct("file:///android_asset/publichelp.html");
            }
            
            @Override
            public void onClickGuide() {
                // Guide index 0 is passed to the guide screen, the same index onMoreClick uses.
                Intent intent = new Intent(mContext, MEBGuideActivity.class);
                intent.putExtra("guide_index", 0);
                startActivity(intent);
            }
            
            @Override
            public void onClickCustomerService() {
                startWebAct("https://95566.boc.cn/");
            }
        });
    }
    
    public void startWebAct(String url, Object obj, String name) {
        mWebDialog = new MEBWebViewDialog(this);
        mWebDialog.setURL(url);
        mWebDialog.getCurrentWebView().addJavascriptInterface(obj, name);
        if (!mWebDialog.isShowing())
            mWebDialog.show();
    }
    
    public void showErrorMessage(String errorMsg) {
        // Null or empty messages are ignored, so callers can pass a result field without checking
        // it.
        if (!TextUtils.isEmpty(errorMsg))
            showMessageDialog(errorMsg);
    }
    
    public void hiddenErrorMessage() {
        // Closes the progress dialog, despite the method name; onTouchEvent calls it for touches
        // that no view handled.
        closeProgressDialog();
    }
    
    /**
     * 初始化标题菜单页
     */
    private void initMainMenu() {
        // Icon order fixes the header positions used in onHeaderMenuSelected: 0 is customer
        // switch, 1 is online service, 2 is logout and 3 is more.
        meb_main_menu.setHeaderIcon(com.welmenix.bocsoft.R.drawable.menu_user_switch,
                com.welmenix.bocsoft.R.drawable.menu_online_server,
                com.welmenix.bocsoft.R.drawable.menu_loginout, com.welmenix.bocsoft.R.drawable.menu_more);
        meb_main_menu.setMenuListener(new MEBMainMenu.SimpleListenerAdapter() {
            
            @Override
            public void onHeaderMenuSelected(int poisition) {
                switch (poisition) {
                    case 0:
                        // 客户切换
                        if (null != MEBAppContext.mLoginBean.customerList
                                && MEBAppContext.mLoginBean.customerList.size() == 1) {
                            return;
                        }
                        MEBDefaultCustDialog dialog = new MEBDefaultCustDialog(
                                MEBMainActivity.this, com.welmenix.bocsoft.R.style.dialog_normal);
                        dialog.setCanceledOnTouchOutside(true);
                        // Throws if currentOperatorInfo is still null or its customerId is not
                        // numeric.
                        int customerID = Integer.parseInt(currentOperatorInfo.customerId);
                        dialog.setCurrentOperatorID(customerID);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                boolean isSwitch = ((MEBAppContext) MEBAppContext.getContext())
                                        .getAppPreferences().getBoolean("iscustswitch", false);
                                if (isSwitch) {
                                    entCurrentOperatorInfoAndLoginInfoQuery();
                                    MEBAppContext.saveBooleanToSpf("iscustswitch", false);
                                }
                            }
                        });
                        dialog.show();
                        break;
                    case 1:
                        // 线上客服95566
                        startWebAct("https://95566.boc.cn/");
                        break;
                    case 2:
                        // Toggles the logout dialog: it shows if hidden and dismisses if already
                        // showing.
                        showLogoutDialog();
                        break;
                    case 3:
                        // showMoreView is a plain flag kept in step by hand with each hide and
                        // show call, so both must change together.
                        if (meb_main_menu.showMoreView) {
                            meb_main_menu.hiddenMoreView(true);
                            meb_main_menu.showMoreView = false;
                        } else {
                            meb_main_menu.showMoreView(true);
                            meb_main_menu.showMoreView = true;
                        }
                        break;
                }
                // 除"更多"外关闭菜单
                if (poisition != 3) {
                    setMenuShow(false);
                }
            }
            
            @Override
            public void menuSelected(String menuName, String actionName) {
                // 跳转到具体页面，关闭菜单
                if (meb_main_menu.showMoreView) {
                    meb_main_menu.hiddenMoreView(true);
                    meb_main_menu.showMoreView = false;
                }
                setMenuShow(false);
                // The action string is turned into a fragment code by
                // MEBFragmentActionCodeManager. A code that no case in jumpToFragment handles
                // still becomes currentFragmentCode.
                jumpToFragment(getFragmentCode(actionName));
            }
            
            @Override
            public void onMoreClick(int poistion, String title) {
                // Position 0 opens the help page for the module of the current fragment; any other
                // position opens the guide screen.
                if (poistion == 0) {
                    // Codes not listed here, such as the wealth, e-commerce and cross-border
                    // codes, 100100800, 300100400 and 300300000, open no help page.
                    switch (currentFragmentCode) {
                        case 100100100:
                        case 100100200:
                        case 100100300:
                        case 100100400:
                        case 100100500:
                        case 100100600:
                        case 100100700:
                            startWebAct("file:///android_asset/accountmanage.html");
                            break;
                        case 100000000:
                            startWebAct("file:///android_asset/publichelp.html");
                            break;
                        case 200100100:
                        case 200100200:
                        case 200100300:
                        case 200100400:
                        case 200100500:
                        case 200100600:
                        case 200100700:
                        case 200100800:
                        case 200100900:
                            startWebAct("file:///android_asset/remittance.html");
                            break;
                        case 300100100:
                        case 300100200:
                        case 300100300:
                        case 300200100:
                        case 300200200:
                        case 300200300:
                            startWebAct("file:///android_asset/selfhelp.html");
                            break;
                        case 400100100:
                        case 400100200:
                        case 400100300:
                        case 400100400:
                        case 400100500:
                        case 400100600:
                        case 400100700:
                        case 400100800:
                        case 400100900:
                            startWebAct("file:///android_asset/interbankremittance.html");
                            break;
                        case 500100100:
                        case 500100200:
                        case 500100300:
                        case 500100400:
                        case 500100500:
                        case 500100600:
                        case 500200100:
                        case 500200200:
                        case 500200300:
                        case 500200400:
                        case 500200500:
                        case 500200600:
                        case 500200700:
                            startWebAct("file:///android_asset/depositsservice.html");
                            break;
                    }
                } else {
                    Intent intent = new Intent(mContext, MEBGuideActivity.class);
                    intent.putExtra("guide_index", 0);
                    startActivity(intent);
                }
            }
        });
        // Animation is switched on before the first page is shown, so the first page also
        // animates.
        meb_main_menu.setIsAnimation(true);
        meb_main_menu.showFirstMenuPage(true);
        // With a single customer, switching is disabled in the handlers above, and the switch icon
        // at position 0 is drawn at 0.8 alpha to match.
        if (null != MEBAppContext.mLoginBean.customerList
                && MEBAppContext.mLoginBean.customerList.size() == 1) {// 只有一个客户时切换图标半透明
            meb_main_menu.setMenuDrawableAlpha(0, 0.8f);
        } else {
            meb_main_menu.setMenuDrawableAlpha(0, 1f);
        }
    }
    
    /**
     * 获取客户信息
     */
    private void entCurrentOperatorInfoAndLoginInfoQuery() {
        // The progress dialog opened here is closed in onTaskSuccess when the login info answer
        // arrives.
        showProgressDialog(getString(com.welmenix.bocsoft.R.string.net_loadding_data), false);
        // Both request codes go in one call. onTaskSuccess receives the operator info under 5,
        // storing it, and the login info under 6, which triggers menu parsing.
        mMainService.entCurrentOperatorInfoAndLoginInfoQuery(new int[] {
                CURRENT_OPERATOR_INFO_QUERY, LOGIN_INFO_QUERY });
    }
    
    /**
     * 访问统一门户网址
     * 
     * @param url
     */
    public void startWebAct(String url) {
        // A new web dialog is built on every call and replaces the one held in mWebDialog.
        mWebDialog = new MEBWebViewDialog(this);
        mWebDialog.setURL(url);
        if (!mWebDialog.isShowing())
            mWebDialog.show();
    }
    
    /**
     * 根据客户类别和权限解析菜单
     */
    private void parseServerList(final MEBEntCurrentOperatorInfoQueryResultModel operatorInfo,
            final MEBEntLoginInfoQueryResultModel loginInfoResult) {
        // Reading and filtering the menu XML runs off the main thread; the views are updated in
        // onPostExecute on the main thread.
        new AsyncTask<Void, Void, List<MEBFirstLevelMenuModel>>() {
            
            @Override
            protected List<MEBFirstLevelMenuModel> doInBackground(Void... params) {
                // segmentId selects the menu file; a null segmentId throws here.
                String segmentId = operatorInfo.segmentId;
                // For certificate logins "USBKEY" is added once to both lists, since contains
                // prevents duplicates. The lists belong to the passed result object, which may be
                // the global loginInfo, so that object is changed.
                if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE.CA_TYPE)) {
                    if (!loginInfoResult.serviceList.contains("USBKEY")) {
                        loginInfoResult.serviceList.add("USBKEY");
                    }
                    if (!loginInfoResult.privilegList.contains("USBKEY")) {
                        loginInfoResult.privilegList.add("USBKEY");
                    }
                }
                // An empty model is the fallback when the segment is none of "4", "5" or "6", and
                // also when reading the asset fails.
                MEBMenuModel baseMenu = new MEBMenuModel();
                if (segmentId.equals("4")) {
                    try {
                        baseMenu = baseMenu.parse(getAssets().open("menu4.xml"));
                        // Segment 4 filters the parsed tree by the service list and the operator
                        // role.
                        baseMenu = baseMenu.getMenu(baseMenu, loginInfoResult.serviceList,
                                loginInfoResult.oprRole);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (segmentId.equals("5")) {
                    try {
                        baseMenu = baseMenu.parse(getAssets().open("menu5.xml"));
                        // Segment 5 filters by the privilege list only.
                        baseMenu = baseMenu.getMenu(baseMenu, loginInfoResult.privilegList);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (segmentId.equals("6")) {
                    try {
                        // Segment 6 uses the parsed tree without any filtering.
                        baseMenu = baseMenu.parse(getAssets().open("menu6.xml"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Stored globally before returning, because onPostExecute reads the raw menus back
                // from MEBMenuUtils.baseMenu rather than from the result.
                MEBMenuUtils.baseMenu = baseMenu;
                // The raw tree is converted into the three-level models that the main menu and
                // getMenuActionList use.
                return MEBModelTransformUtils
                        .parseMenuModels(baseMenu.getMenus());
            }
            
            protected void onPostExecute(List<MEBFirstLevelMenuModel> menuModels) {
                // The main menu gets the converted models, while the side menu view gets the raw
                // menus from the global model.
                meb_main_menu.setMenuData(menuModels);
                meb_menuView.setMenuData(MEBMenuUtils.baseMenu.getMenus());
                meb_menuView.setMainActivity(MEBMainActivity.this);
                // With a null result the action lists are skipped, but the page is still reset to
                // home.
                if (menuModels != null) {
                    if (mWelcomeFragment == null) {
                        mWelcomeFragment = new MEBWelcomeFragment();
                    }
                    
                    // getMenuActionList is called twice, so the global field and the welcome
                    // fragment each receive their own list with the same entries.
                    MEBAppContext.menuActionLists = getMenuActionList(menuModels);// 将功能节点转换成list集合
                    mWelcomeFragment.JurisdictionListMethod(getMenuActionList(menuModels));// 赋给首页类
                }
                // Returns to home after each menu rebuild, including after a customer switch.
                resetFragment();
            }
        }.execute();
    }
    
    /**
     * 解析ActionCode到list集合
     */
    
    @SuppressWarnings("rawtypes")
    private List<MEBBaseMenuModel> getMenuActionList(List<MEBFirstLevelMenuModel> result) {
        // Flattens the tree depth-first, keeping every level whose menuAction is non-empty. For
        // example, a first level with no action, holding one second level "A" whose thirds are "B"
        // and "", gives [A, B]. Children are walked even when their parent has no action.
        List<MEBBaseMenuModel> list = new ArrayList<MEBBaseMenuModel>();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {// 获取一级菜单
                MEBFirstLevelMenuModel firstModel = result.get(i);
                if (!TextUtils.isEmpty(firstModel.menuAction)) {// 如果该一级菜单有功能节点，就将该功能节点加入list
                    list.add(firstModel);
                }
                List<MEBSecondLevelMenuModel> secondLevelMenuModels = firstModel.secondLevelMenuModels;// 获取二级菜单
                // The second and third level lists are iterated without null checks, so every
                // model must carry non-null lists.
                for (int j = 0; j < secondLevelMenuModels.size(); j++) {
                    MEBSecondLevelMenuModel secondModel = secondLevelMenuModels.get(j);
                    if (!TextUtils.isEmpty(secondModel.menuAction)) {// 如果该二级菜单有功能节点，就将该功能节点加入list
                        list.add(secondModel);
                    }
                    List<MEBThreeLevelMenuModel> threeLevelMenuModels = secondModel.threeLevelMenuModels;// 获取3级菜单
                    // 三级菜单一般都有功能节点
                        for (int k = 0; k < threeLevelMenuModels.size(); k++) {
                            MEBThreeLevelMenuModel threeModel = threeLevelMenuModels.get(k);
                            if (!TextUtils.isEmpty(threeModel.menuAction)) {
                                list.add(threeModel);
                            }
                        }
                }
                
            }
            // An empty list is returned both when the input is null and when no entry has an
            // action.
            return list;
        }
        return list;
    }
    
    private void resetFragment() {
        // The home code always passes jumpToFragment's gate, so this reliably replaces whatever
        // page is shown.
        jumpToFragment(100000000);
    }
    
    /**
     * Keyed by fragment code; jumpToFragment looks up both the outgoing and the incoming fragment
     * here.
     */
    SparseArray<MEBBaseFragment> cacheFragmentMap = new SparseArray<MEBBaseFragment>();
    
    /**
     * 通过fragment的名字，显示Fragment
     * 
     * @param nameCode 根据每个Fragment定义的唯一标示码
     */
    public void jumpToFragment(int nameCode) {
        // Repeating the current code does nothing, except for home, which always runs. At start
        // currentFragmentCode is home, so the first call passes whatever code it gets. After
        // 100100100 is shown, a second 100100100 is ignored, and its counter is not bumped.
        if (nameCode != currentFragmentCode || currentFragmentCode == 100000000) {
            // A title resource of 0 means the code has no title, and setFunctionTitle then shows
            // the logo instead.
            int titleTextByCode = MEBFragmentActionCodeManager.getTitleTextByCode(nameCode);
            // 隐藏标题栏扩展按钮
            setTitleExtendBtnVisible(false);
            // The extend button is hidden on every switch, so a fragment that wants it must make
            // it visible again after being shown.
            if (titleTextByCode == 0) {
                setFunctionTitle(null);
            } else {
                setFunctionTitle(getString(titleTextByCode));
            }
            // Lookups by the outgoing and incoming codes; where no entry exists, the incoming
            // fragment is built in the switch below.
            MEBBaseFragment currentFragment = cacheFragmentMap.get(currentFragmentCode);
            MEBBaseFragment mCallFragment = cacheFragmentMap.get(nameCode);
            mTransaction = this.getSupportFragmentManager().beginTransaction();
            // The outgoing fragment is hidden only when the map has it.
            if (currentFragment != null) {
                mTransaction.hide(currentFragment);
            }
            // Clears the right side menu's hidden listener, so a callback set by the previous page
            // does not fire on the new one.
            if (mRightSideMenu != null)
                mRightSideMenu.setOnMenuHiddenListener(null);
            
            // Each case creates its fragment when none was found. Many cases also record a usage
            // action, and the nine counted functions add one to their counter.
            switch (nameCode) {
            // 存储首页 100000000
                case 100000000: // 首页
                    // Home reuses the single welcome fragment held in the field.
                    if (mCallFragment == null) {
                        if (mWelcomeFragment == null) {
                            mWelcomeFragment = new MEBWelcomeFragment();
                        }
                        mCallFragment = mWelcomeFragment;
                    }
                    break;
                // 账户管理 模块 100100000
                case 100100100:// 今日余额查询
                    // Usage is recorded on every switch to this page, before the fragment is
                    // created.
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_TB",
                            "AP_AM_TB_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTodayBalanceQueryFragment();
                    }
                    // The counter grows by one per switch; starting from a stored 3, one visit
                    // makes it 4, and onDestroy saves "4".
                    mtoday_balance_query_number = mtoday_balance_query_number + 1;
                    break;
                case 100100200:
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_TT",
                            "AP_AM_TT_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTodayTradeQueryFragment();
                    }
                    mtoday_trading_query_number = mtoday_trading_query_number + 1;
                    break;
                case 100100300:
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_HB",
                            "AP_AM_HB_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBHisBalanceQueryFragment();
                    }
                    mhistory_balance_query_number = mhistory_balance_query_number + 1;
                    break;
                case 100100400:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBHisTradeQueryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_HT",
                            "AP_AM_HT_MC001");
                    mhistory_trading_query_nubmer = mhistory_trading_query_nubmer + 1;
                    break;
                case 100100500:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBReceiptQueryFragment();
                    }
                    mtrade_receipt_query_nubmer = mtrade_receipt_query_nubmer + 1;
                    break;
                case 100100600:
                // 账户比对
                    if (mCallFragment == null) {
                        mCallFragment = new MEBNewAccountCompareFragment();
                    }
                    break;
                case 100100700:// 查询约定通知账户
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRegularNotifyAccountQueryFragment();
                    }
                    mregular_notify_account_query_number = mregular_notify_account_query_number + 1;
                    break;
                case 100100800:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBReconciliationFragment();
                    }
                    break;
                // 汇款 模块 function 200100100
                case 200100100:
                // 单笔汇款
                    if (mCallFragment == null) {
                        mCallFragment = new MEBSinglePublicRemittanceFragment();
                    }
                    msingle_public_remittance_number = msingle_public_remittance_number + 1;
                    break;
                case 200100200:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBSinglePrivateRemittanceFragment();
                    }
                    msingle_private_remittance_number = msingle_private_remittance_number + 1;
                    break;
                case 200100300:
                // 定向汇款
                    if (mCallFragment == null) {
                        mCallFragment = new MEBDirectionalRemittanceFragment();
                    }
                    mdirectional_remittance_number = mdirectional_remittance_number + 1;
                    break;
                case 200100400:
                // 汇款待办任务
                    if (mCallFragment == null) {
                        mCallFragment = new MEBModifyFragment();
                    }
                    break;
                case 200100500:
                // 复核列表
                    if (mCallFragment == null) {
                        mCallFragment = new MEBReviewEqueryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TR_CH",
                            "AP_TR_CH_MC001");
                    break;
                case 200100600:
                // 授权列表
                    if (mCallFragment == null) {
                        mCallFragment = new MEBAuthorizeEqueryFragment();
                        
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TR_AU",
                            "AP_TR_AU_MC001");
                    break;
                case 200100700:
                // 交易撤销
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTradeCancelFragment();
                    }
                    break;
                case 200100800:
                // 群组收款人维护
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRemitDirPayeeFragment();
                    }
                    break;
                case 200100900:
                // 操作记录查询
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TR_OR",
                            "AP_TR_OR_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBOperationrecordEqueryFragment();
                        
                    }
                    break;
                
                // 自助服务 模块 300000000
                case 300100200: // 修改密码
                    if (mCallFragment == null) {
                        mCallFragment = new MEBModifyPasswordFragment();
                    }
                    break;
                case 300100300: // Email提醒设置
                    if (mCallFragment == null) {
                        mCallFragment = new MEBEmaiMessageSetFragment();
                    }
                    break;
                case 300100400: // 企业短信签账服务
                    if (mCallFragment == null) {
                        mCallFragment = new MEBEntMsgLogOpenFragment();
                    }
                    break;
                case 300200100: // 交易模板管理
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_SH_BS",
                            "AP_SH_BS_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTradeTempleFragment();
                    }
                    break;
                case 300200200: // 常用设置
                    if (mCallFragment == null) {
                        mCallFragment = new MEBUsefulSetFragment();
                    }
                    break;
                case 300200300: // 收款人维护
                    if (mCallFragment == null) {
                        mCallFragment = new MEBPayeeMaintenanceFragment();
                    }
                    break;
                case 300300000: /* ca数字证书管理窗口 */
                    if (mCallFragment == null) {
                        mCallFragment = new MEBCAKeyManagerFragment();
                    }
                    break;
                
                // 快速汇款
                // 单笔付款
                case 400100100:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRapidRemitPayerFragment();
                        // Unlike most cases, usage is recorded here only when a new fragment is
                        // built.
                        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(
                                "AP_CR_SF", "AP_CR_SF_MC001");
                    }
                    break;
                case 400100300:
                // 单笔收款
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRapidSinglePayeeFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_SC",
                            "AP_CR_SC_MC001");
                    break;
                case 400100500:
                // 待办任务列表
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRapidModifyFragment();
                    }
                    break;
                case 400100600:
                // 复核列表
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRapidReviewFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_CH",
                            "AP_CR_CH_MC001");
                    break;
                case 400100700:
                // 授权列表
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRapidAuthorizeFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_AU",
                            "AP_CR_AU_MC001");
                    break;
                case 400100800:
                // 交易撤销
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTradecancelbaseFragment();
                    }
                    break;
                case 400100900:
                // 操作记录查询
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRapidOperationrecordQueryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_CR_OR",
                            "AP_CR_OR_MC001");
                    break;
                // 定期存款模块 500100000
                case 500100100:
                // 存款宝存款
                    if (mCallFragment == null) {
                        mCallFragment = new MEBFatherTimeDepositSavingFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_SS",
                            "AP_TD_SS_MC001");
                    break;
                case 500100200:
                // 存款宝取款
                    if (mCallFragment == null) {
                        mCallFragment = new MEBWithdrawTimeDepositFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_SW",
                            "AP_TD_SW_MC001");
                    break;
                case 500100300:
                // 修改存期
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTimeDepositModifyFragement();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_MO",
                            "AP_TD_MO_MC001");
                    break;
                case 500100400:
                // 授权
                    if (mCallFragment == null) {
                        mCallFragment = new MEBTimeDepositsAuthorizeFragment();
                        // As with 400100100, usage is recorded only when the fragment is newly
                        // built.
                        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_AU",
                                "AP_TD_AU_MC001");
                    }
                    break;
                case 500100500:
                // 撤销
                    if (mCallFragment == null) {
                        mCallFragment = new MEBRecovationShowFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_CA",
                            "AP_TD_CA_MC001");
                    break;
                case 500100600:
                // 查询
                    if (mCallFragment == null) {
                        mCallFragment = new MEBOperationRecordQueryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_OR",
                            "AP_TD_OR_MC001");
                    break;
                // 通知存款模块 500200000
                case 500200100:
                // 通知存款存入
                    if (mCallFragment == null) {
                        mCallFragment = new MEBFatherNoticeDepositSavingFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_NC",
                            "AP_ND_NC_MC001");
                    break;
                case 500200200:
                // 签约成功之后的管理通知存款
                    if (mCallFragment == null) {
                        mCallFragment = new MEBManageNoticeDepositsFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_NM",
                            "AP_ND_NM_MC001");
                    break;
                case 500200300:
                // 通知存款支取
                    if (mCallFragment == null) {
                        mCallFragment = new MEBWithdrawNoticeDepositFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_NW",
                            "AP_ND_NW_MC001");
                    break;
                case 500200400:
                // 修改通知天数
                    if (mCallFragment == null) {
                        mCallFragment = new MEBNoticeDepositModifyFragement();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_MO",
                            "AP_ND_MO_MC001");
                    break;
                case 500200500:
                // 授权
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_AU",
                            "AP_ND_AU_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBNoticeDepositsAuthorizeFragment();
                    }
                    break;
                case 500200600:
                // 撤销
                    if (mCallFragment == null) {
                        mCallFragment = new MEBNoticedepositCancelFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_CA",
                            "AP_ND_CA_MC001");
                    break;
                case 500200700:
                // 查询
                    if (mCallFragment == null) {
                        mCallFragment = new MEBNoticeOperationRecordQueryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_OR",
                            "AP_ND_OR_MC001");
                    break;
                
                // 理财产品 600100000
                
                // 理财产品-理财产品查询购买
                case 600100100:
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_CP",
                            "AP_IV_CP_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIvProductInqPurFragment();
                    }
                    break;
                // 理财产品-持仓查询赎回
                case 600100200:
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_IR",
                            "AP_IV_IR_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBInQueryRedemptionFragment();
                    }
                    break;
                // 理财产品-待办任务授权
                case 600100300:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBWealthMgtprdAuthorizationFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_CU",
                            "AP_IV_CU_MC001");
                    break;
                // 理财产品-查询
                case 600100400:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBWealthMgtQueryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_SH",
                            "AP_IV_SH_MC001");
                    break;
                
                case 600100500:
                // 理财产品-撤单
                    if (mCallFragment == null) {
                        mCallFragment = new MEBWealthMgtCancelOrderFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_CQ",
                            "AP_IV_CQ_MC001");
                    break;
                // 理财产品-理财账户
                case 600100600:
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_IV_WP",
                            "AP_IV_WP_MC001");
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIvProductWmAccountFragment();
                    }
                    break;
                // 理财产品-理财协议管理
                case 600100700:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIvProductAgrManFragment();
                    }
                    break;
                
                // 电子商务（B2B支付） 700100000
                // 电子商务-B2B支付-订单查询
                case 700100100:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBEcmB2bpmtOrderInquiryFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_EB_OS",
                            "AP_EB_OS_MC001");
                    break;
                // 电子商务-B2B支付-复核
                case 700100200:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBEcmB2bpmtOrderCheckFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_EB_RO",
                            "AP_EB_RO_MC001");
                    break;
                // 电子商务-B2B支付-授权
                case 700100300:
                    if (mCallFragment == null) {
                        mCallFragment = new MEBEcmB2bpmtOrderAuthorizationFragment();
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_EB_AO",
                            "AP_EB_AO_MC001");
                    break;
                // 国际结算 800100000
                case 800100100:
                // 跨境单笔委托
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIsCbrSingleEntrustmentFragment();
                        
                    }
                    break;
                case 800100200:
                // 跨境待办任务之修改
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIsCbrModifyFragment();
                        
                    }
                    break;
                case 800100300:
                // 跨境待办任务授权
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIsCbrAuthorizeFragment();
                        
                    }
                    BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_GJ_AU",
                            "AP_GJ_AU_MC001");
                    break;
                case 800100400:
                // 跨境待办任务撤销
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIsCbrCancelFragment();
                        
                    }
                    break;
                
                case 800100500:
                // 跨境结算-汇款交易操作记录查询
                    if (mCallFragment == null) {
                        mCallFragment = new MEBIsCbrOperationRecordInquiryFragment();
                        
                    }
                    break;
                // An unknown code adds no fragment and no record, but the gate above has already
                // run, so the outgoing fragment may be hidden and the title reset.
                default:
                    break;
            }
            // The support library in use takes a fragment out when it replaces itself, so the
            // fragment already shown (the welcome page after the menus load) stays as it is.
            if (mCallFragment != null && !mCallFragment.isAdded()) {
                mTransaction.replace(com.welmenix.bocsoft.R.id.framelayout_main_container, mCallFragment);
            }
            // Committing while allowing state loss lets a switch triggered by a broadcast or a
            // delayed callback go through after the activity has saved its state, at the cost of
            // that transaction being lost on restore.
            mTransaction.commitAllowingStateLoss();
            // The code is recorded even when no fragment was added, so the next call with that
            // same code is ignored, unless it is home.
            currentFragmentCode = nameCode;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return under CUST_SWITCH reloads the operator and login info; other
        // request codes and results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CUST_SWITCH:
                    entCurrentOperatorInfoAndLoginInfoQuery();
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * 显示或关闭退出登录对话框
     */
    private void showLogoutDialog() {
        // Created on first use, then each later call flips it between shown and dismissed.
        if (logoutDilaog == null) {
            logoutDilaog = new MEBLogoutDialog(this);
            logoutDilaog.show();
        } else {
            if (logoutDilaog.isShowing()) {
                logoutDilaog.dismiss();
            } else {
                logoutDilaog.show();
            }
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // A fresh back press toggles the logout dialog and is reported as handled. Held repeats
        // and every other key return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                showLogoutDialog();
                handled = true;
            }
        }
        return handled;
    }
    
    /**
     * Description: 通过action获得全局定义的code<br>
     * 
     * @param action
     * @return
     */
    public int getFragmentCode(String action) {
        // Delegates the action-to-code mapping to MEBFragmentActionCodeManager; this is the same
        // mapping menuSelected uses.
        return MEBFragmentActionCodeManager.getCodeByAction(action);
    }
    
    private void setFunctionTitle(String title) {
        // A null or empty title shows the logo and hides the text view; any other title replaces
        // the logo.
        if (TextUtils.isEmpty(title)) {
            mImg_logo.setVisibility(View.VISIBLE);
            mText_titleContent.setVisibility(View.GONE);
        } else {
            mImg_logo.setVisibility(View.GONE);
            mText_titleContent.setVisibility(View.VISIBLE);
            mText_titleContent.setText(title);
        }
    }
    
    @Override
    public void onTaskSuccess(Message msg) {
        // The base class handles the message first, then each request code is handled below.
        super.onTaskSuccess(msg);
        switch (msg.what) {
            case DEFAULT_CUST_SET:
                closeProgressDialog();
                break;
            case ASYNC_UPLOAD_TRANS_HANDLE_QUERY:
                // The async upload result is kept, and its total failure count is cached in
                // productFailCount.
                mTransHandleQuery = (MEBAsyncUploadTransHandleModel) msg.obj;
                productFailCount = mTransHandleQuery.totalFailCount();
                break;
            case CUST_SWITCH:
                // A successful customer switch reloads both the operator and the login info.
                entCurrentOperatorInfoAndLoginInfoQuery();
                break;
            case CURRENT_OPERATOR_INFO_QUERY:
                // Stored both here and globally, so initData on a later launch can skip the query.
                currentOperatorInfo = (MEBEntCurrentOperatorInfoQueryResultModel) msg.obj;
                // 存储对象信息到全局
                MEBAppContext.currentOperatorInfo = currentOperatorInfo;
                break;
            case LOGIN_INFO_QUERY:
                // The progress dialog is closed when the login info arrives. parseServerList then
                // uses whatever currentOperatorInfo holds at this moment, so the operator answer
                // needs to have been handled first.
                closeProgressDialog();
                MEBAppContext.loginInfo = (MEBEntLoginInfoQueryResultModel) msg.obj;
                parseServerList(currentOperatorInfo,MEBAppContext.loginInfo);
                // The welcome fragment only exists once a home switch or a menu parse has created
                // it; if not, this update is skipped.
                if (mWelcomeFragment != null) {
                    mWelcomeFragment.setCurrentCustomerData(loginInfo, currentOperatorInfo);
                }
                break;
        }
    }
    
    private void onMainMenuShow() {
        // The intent is built once and resent on each menu show.
        if (menuShowBroadcast == null) {
            menuShowBroadcast = new Intent(ACTION_MAINMENUSHOW);
        }
        if (mRightSideMenu != null) {
            mRightSideMenu.hiddenMenu();
        }
        // Sent as an ordinary broadcast carrying only the action, with no extras.
        sendBroadcast(menuShowBroadcast);
    }
    
    @Override
    public void onTaskFault(Message msg) {
        // Failures are left entirely to the base activity.
        super.onTaskFault(msg);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees each touch before normal dispatch; their return values
        // are ignored.
        if (fregmentTouchListteners != null) {
            for (FregmentTouchListtener listtener : fregmentTouchListteners) {
                listtener.dispatchTouchEvent(ev);
            }
        }
        // The result always comes from the normal dispatch, so listeners can observe touches but
        // cannot consume them.
        return super.dispatchTouchEvent(ev);
    }
    
    public void registerFregmentTouchListtener(FregmentTouchListtener mListtener) {
        // A null listener is ignored, and a listener already in the list is not added twice.
        if (mListtener != null) {
            if (fregmentTouchListteners == null) {
                fregmentTouchListteners = new ArrayList<FregmentTouchListtener>();
            }
            if (!fregmentTouchListteners.contains(mListtener)) {
                fregmentTouchListteners.add(mListtener);
            }
        }
    }
    
    public void unRegisterFregmentTouchListtener(FregmentTouchListtener mListtener) {
        // Removing a null or unregistered listener does nothing.
        if (mListtener != null) {
            if (fregmentTouchListteners != null) {
                fregmentTouchListteners.remove(mListtener);
            }
        }
    }
    
    /**
     * Lets a fragment watch raw touches across the whole activity through dispatchTouchEvent.
     */
    public interface FregmentTouchListtener {
        // 屏幕触摸事件
        public boolean dispatchTouchEvent(MotionEvent ev);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes the progress dialog before it is handled.
        hiddenErrorMessage();
        // The registered handler's result replaces the default one; without a handler the default
        // onTouchEvent is used.
        return fregmentOnTouchEvent != null ? fregmentOnTouchEvent.onTouchEvent(event) : super
                .onTouchEvent(event);
    }
    
    /**
     * Only one handler is kept; a new call replaces the old one.
     */
    public void setOnTouchListener(FregmentOnTouchEvent fregmentOnTouchEvent) {
        this.fregmentOnTouchEvent = fregmentOnTouchEvent;
    }
    
    /**
     * Implemented by a fragment that wants the touches no view consumed.
     */
    public interface FregmentOnTouchEvent {
        boolean onTouchEvent(MotionEvent event);
    }
    
    /**
     * Handles the pull-message broadcast. The content "100" refreshes the pending tasks; any other
     * number with a click flag routes through messageReplaceWaitTask, using the number as the
     * count.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        
        public void onReceive(Context context, Intent intent) {
            // 从intent中取出传递过来的消息内容
            
            String content = intent.getStringExtra("msgContent");
            String clikFlag = intent.getStringExtra("msgClikFlag");
            try {
                // A null or non-numeric content throws NumberFormatException, which the catch
                // below absorbs, so the broadcast is ignored.
                int mNumber = Integer.valueOf(content);
                if (mNumber == 100) {
                    pushWaitTaskDate();// 推送任务，并刷新代办任务列表
                } else if (!TextUtils.isEmpty(clikFlag)) {
                    // A non-numeric flag is absorbed the same way; with an empty flag, numbers
                    // other than 100 do nothing.
                    int mWaitTaskFlag = Integer.valueOf(clikFlag);
                    messageReplaceWaitTask(mNumber, mWaitTaskFlag);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            
        }
    };
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered through the same application context used in onCreate, because
        // unregistering through a different context fails.
        mContext.unregisterReceiver(mReceiver);
        // Writes the nine counters back as strings under the keys onCreate reads, so a count of 12
        // is stored as "12" and read back as 12.
        MEBSharedPreferencesUtils.setParam(mContext, "100100100",
                mtoday_balance_query_number + "");
        MEBSharedPreferencesUtils.setParam(mContext, "100100200",
                mtoday_trading_query_number + "");
        MEBSharedPreferencesUtils.setParam(mContext, "100100300",
                mhistory_balance_query_number + "");
        MEBSharedPreferencesUtils.setParam(mContext, "100100400",
                mhistory_trading_query_nubmer + "");
        MEBSharedPreferencesUtils.setParam(mContext, "100100700",
                mregular_notify_account_query_number + "");
        MEBSharedPreferencesUtils.setParam(mContext, "100100500", mtrade_receipt_query_nubmer + "");
        MEBSharedPreferencesUtils.setParam(mContext, "200100100",
                msingle_public_remittance_number + "");
        MEBSharedPreferencesUtils.setParam(mContext, "200100200",
                msingle_private_remittance_number + "");
        MEBSharedPreferencesUtils.setParam(mContext, "200100300",
                mdirectional_remittance_number + "");
    }
    
    public void setTitleExtendBtnText(String string) {
        // Sets only the label; whether the button is shown is controlled by
        // setTitleExtendBtnVisible.
        tv_main_extend_btn.setText(string);
    }
    
    public void setTitleExtendBtnVisible(boolean visible) {
        if (visible) {
            tv_main_extend_btn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the title layout does not
            // shift when it hides.
            tv_main_extend_btn.setVisibility(View.INVISIBLE);
        }
    }
    
    public void setTitleExtendBtnClickListener(TitleExtendBtnClickListener btnListener) {
        // Replaces any earlier listener; null leaves the button with no action.
        titleBtnClickListener = btnListener;
    }
    
    /**
     * Implemented by a fragment to react to the title-bar extend button.
     */
    public interface TitleExtendBtnClickListener {
        void onTitleBtnClick();
    }
    
    public MEBSideMenuWithTitleView getRightSideMenu() {
        // Built on first request and added to the root layout once; later calls return the same
        // view, which is why other methods null-check the field.
        if (mRightSideMenu == null) {
            mRightSideMenu = new MEBSideMenuWithTitleView(mContext);
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Placed below the top bar and filling the rest of the root layout, so the title bar
            // stays visible above it.
            mLayoutParams.addRule(RelativeLayout.BELOW, com.welmenix.bocsoft.R.id.main_top);
            RelativeLayout rootView = (RelativeLayout) findViewById(com.welmenix.bocsoft.R.id.main_root_view);
            rootView.addView(mRightSideMenu, mLayoutParams);
        }
        return mRightSideMenu;
    }
    private void saveUserAction(String funciton){
        // Records a login-area click under module "AP_LG_BU" with the given function id.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_LG_BU", funciton);
    }
    
}
