/*
 * Runs a single rapid remittance form inside a fragment. It loads the payer accounts and saved
 * templates, then lets the user pick a payer, a payee (from saved payees or by searching opening
 * banks), a purpose, a fee account and an immediate or scheduled date. It then validates the form,
 * can quote the fee, submits and shows a receipt. Each request made here goes through
 * MEBRapidSinglePayService tagged with a RESULT_CODE_* value, and onTaskSuccess or onTaskFault
 * switch on that code to fill the shared fields that later requests and the receipt read.
 * runRequestCount counts the payer-list and template requests so the progress dialog opens once
 * and closes when both have answered. When isModify is set, that same moment is when the existing
 * order's details are applied through useExistTemp.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBResourceArrayTools;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryResultsSModel;
import com.welmenix.bocsoft.models.business.common.entbankinfoquerylist.MEBBankInfoListResSModel;
import com.welmenix.bocsoft.models.business.common.entbankinfoquerylist.MEBEntBankInfoQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entbankinfoquerylist.MEBEntBankInfoQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entnormalfurquerylist.MEBEntNormalFurQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entnormalfurquerylist.MEBEntNormalFurQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entremitpayeequerylist.MEBEntRemitPayeeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entremitpayeequerylist.MEBEntRemitPayeeQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entremitpayeequerylist.MEBEntRemitPayeeQueryListResultSModel.MEBRemitPayeeListResModelPack;
import com.welmenix.bocsoft.models.business.common.enttransfeedetail.MEBEntTransFeeDetailParamsSModel;
import com.welmenix.bocsoft.models.business.common.enttransfeedetail.MEBEntTransFeeDetailResultSModel;
import com.welmenix.bocsoft.models.business.common.enttranstemplatelist.MEBEntTransTemplateListParamsSModel;
import com.welmenix.bocsoft.models.business.common.enttranstemplatelist.MEBEntTransTemplateListResultSModel;
import com.welmenix.bocsoft.models.business.common.enttranstemplatelist.MEBEntTransTemplateListResultSModel.MEBTemplateListResModelPack;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntCbrtConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntCbrtConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntRemitSubSuccessSModel;
import com.welmenix.bocsoft.services.business.interbankremittance.singlepayment.MEBRapidSinglePayService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.interbankremittance.singlepayment.MEBRapidRemitSinglePayProView;
import com.welmenix.bocsoft.views.interbankremittance.singlepayment.MEBRapidRemitSinglePayerSubSuccessView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayerView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleTempView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleTempView.RemitTempViewCallBack;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleUseView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleUseView.RemitUseViewCallBack;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Form fragment that is its own click listener: every clickable view registered in setListener is
 * routed to onClick by view id, while list picks arrive through callbacks of the side-menu views.
 */
public class MEBRapidRemitPayerFragment extends MEBRapidRemitBaseFragment implements OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the shared module tag before the layout is built, so user actions logged through
        // saveUserAction while this screen is active are filed under this module.
        MEBCollectComm.mCurrentModule = "AP_CR_SF";
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied;
        // the view is kept in contentView because initView and hidInputMethod look everything up
        // through it.
        contentView = inflater.inflate(R.layout.fragment_rapid_remit_payer_layout, null);
        return contentView;
    }

    /**
     * Root of the inflated layout; every findViewById in initView and the window token for hiding
     * the keyboard come from it.
     */
    private View contentView;

    /**
     * Pattern used only to parse a template's transTime in modify mode; a string in any other
     * shape throws ParseException and the date stays unchanged.
     */
    private SimpleDateFormat longDateFormat;

    /**
     * Baseline date fixed once in initData; reset, real-time payment and the fee query fall back
     * to it, and the date picker always opens on it.
     */
    private Calendar originalCalendar;

    private TextView tv_payer_balance_query;// 查询付款人余额

    private TextView tv_payer_acc_name_detail;// 付款人账户名字

    private TextView tv_account_num_detail;

    private MEBSideMenuWithTitleView side_scroll_menu;// 侧滑菜单模块

    /**
     * Assigned the very same menu object as side_scroll_menu in initView, so the payee side view
     * and every other side list share one menu and its padding and title state.
     */
    private MEBSideMenuWithTitleView simple_side_scroll_menu;// 侧滑快捷收款人功能简化

    private LinearLayout tv_select_payment;// 内容中的选择付款人。

    private RadioButton rb_real_time_pay;// RadioButton
    private RadioButton rb_on_time_pay;
    // 金额控制面板
    private MEBRemitSingleMoneyView view_remit_single_money;

    private TextView tv_temp;// 查询快速汇款模板

    private TextView tv_remit_date;// 快速汇款时间

    private PopupWindow pop;// 时间选择popwindow

    private LinearLayout ll_order_time;

    private TextView tv_remit_type;// 汇款类型

    private ScrollView sv_middle;// 中部滚动区域

    private LinearLayout ll_payee_open_bank;// 开户行信息

    private TextView tv_compute_cost;// 费用计算

    private LinearLayout ll_use;// 用途

    private EditText et_use;// 用途输入

    private EditText et_save_temp;// 模板输入

    private EditText et_trade_num;// 交易附言

    private EditText et_proceed_tel;// 收款人电话输入

    private CheckBox cb_msg_notify;// 短信通知

    private CheckBox cb_save_temp;// 保存模板

    private TextView tv_look_detail;// 短信告知详情

    private TextView et_proceeds_opening_bank;// 收款人信息开户行

    private TextView et_proceeds_acc_name_detail;// 收款人名字

    private TextView et_account_num_detail;// 收款人账号

    private LinearLayout ll_save_temp;// 保存模板

    private LinearLayout ll_proceed_view;// 收款人信息

    private Button btn_submit;// 快速汇款

    private TextView tv_sub_success_back;// 确定按钮

    private Button btn_succ_return;// 成功返回

    // 自定义消息提示条
    private LinearLayout ll_msg_board;

    private TextView et_pay_num;// 费用账户页面

    private Button tv_back;// 底部返回

    private TextView tv_reset;// 重置

    private LinearLayout ll_title;

    private LinearLayout.LayoutParams slidViewLayoutParams;

    private TextView tv_use_title;// 汇款用途

    /**
     * Fee-account picker, rebuilt on every tap of the fee-account row from the same payer list.
     */
    private MEBRemitSinglePayerView payerNum;// 费用账户选择

    private MEBRemitSinglePayerView payerView;// 付款人信息选择

    private MEBRemitSingleUseView useView;// 用途选择

    private MEBRemitSingleTempView tempView;// 模板选择

    private MEBRapidRemitSinglePayProView proceedPerView;// 收款人

    /**
     * Scratch model overwritten for each saved payee while a result page is copied into
     * commonProceedPerList.
     */
    private MEBSingleRemittancePerfromModel proceedPer;// 收款人model

    private LinearLayout ll_fee_acc;// 费用账户

    /**
     * Filtered payer accounts; stays null after a failed load, which makes the payer selector
     * request the list again instead of opening the menu.
     */
    private List<MEBSingleRemittancePerfromModel> payerScreenList;// 付款人普通列表

    private List<MEBSingleRemittancePerfromModel> useList;// 用途列表

    /**
     * Saved payees shown in the payee side view; a fresh search replaces it and a pull-up page is
     * appended to it.
     */
    private List<MEBSingleRemittancePerfromModel> commonProceedPerList;// 常用收款人list

    /**
     * Request codes travel as Message.what, so each one must stay unique among the requests this
     * fragment makes or onTaskSuccess and onTaskFault would take the wrong branch.
     */
    public final int RESULT_CODE_SELECT_PAYMENT_PERSON = 101;

    public final int RESULT_CODE_REMIT_USE = 9;

    public final int RESULT_CODE_PAYER_BALANCE_QUERY = 104;// 查询余额

    public static final int RESULT_CODE_TEMP_QUERY = 4;

    public static final int RESULT_CODE_COMMON_PROCEEDER_QUERY = 105;

    public static final int RESULT_CODE_PAYER_OPEN_BANK = 106;

    public static final int RESULT_CODE_SUBMIT = 107;

    public static final int RESULT_CODE_TRANS_FEE = 108;

    public static final int RESULT_CODE_AUDIT_BANK = 109;

    public static final int RESULT_CODE_RAPID_FEE_NUM = 110;

    /**
     * Set by getRemitUse; when false the purpose list is rebuilt but the side menu is not opened.
     */
    private boolean openUseView;

    MEBAppContext mAppContext;

    /**
     * Date the scheduled payment will use; the picker, template transTime and onOrderSelected
     * write it, and submit, the fee quote and the receipt read it.
     */
    private Calendar calendar;

    /**
     * payeeId starts as "0", the same value setProceedPer receives for a payee typed in by hand;
     * the others stay null until a payer or payee is chosen.
     */
    private String payerId, payeeId = "0", payerName, payeeName,
            accountType, amount, totalFee, payerOpenBank;

    protected String useString = "";

    /**
     * Sent unchanged as isUsedFur with each submit; reset puts it back to "1".
     */
    private String isUsedFur = "1";

    /**
     * Together with ACC_TYPE_ACC01 and an empty type, this account type hides the balance button
     * in checkAccType.
     */
    private String ACC_TYPE_ACC05 = "05"; // 账户类型

    private String ACC_TYPE_ACC01 = "01"; // 账户类型

    /**
     * Passed as the request code to payerView.setData and as the code argument to the date picker.
     */
    private final int DEFAULT_CODE = -1;// 调用者发请求时用的服务码

    private MEBRegexUtils regexUtils;

    /**
     * 从侧滑返回内容标识
     */
    private final int NOT_SHOW_RESULT = 1;

    /**
     * Passed to getCommonProceedPer when the result should fill the payee list; NOT_SHOW_RESULT
     * instead uses the result only to settle the payee type.
     */
    private final int SHOW_RESULT = 0;

    private final String SAVE_TEMPLATE = "0";

    /**
     * Written by getCommonProceedPer before each saved-payee query and read by both onTaskSuccess
     * and onTaskFault, so only the most recent query's mode applies.
     */
    private int isShowCommProResult = 0;// 为1时只用查询结果确定收款人类型

    private String currencyCode = "";

    /**
     * Only the payer-list and template queries change it; handShowProgressDialog opens the dialog
     * at 0 and handCloseProgressDialog closes it once it is back at 0.
     */
    private int runRequestCount = 0;// 正在进行的网络请求数

    /**
     * Set by reset and never cleared here; once true, setDate shows originalCalendar instead of
     * calendar.
     */
    private boolean isReset = false;

    /**
     * True from initData until the first time both counted requests have finished in modify mode,
     * so the order details are applied exactly once.
     */
    private boolean isModifyInit;

    private AlertDialog selectPayeeType;

    /**
     * Template pack last applied in modify mode; modifyReset re-applies it, and non-modify use
     * sets it to null so reset falls back to the plain form.
     */
    private MEBEntTransTemplateListResultSModel.MEBTemplateListResModelPack modifyModelPack;

    private MEBRapidSinglePayService mMEBRapidSinglePayService;

    private MEBRapidRemitCommonMethod remitCommonMethod;

    private MEBSingleRemittancePerfromModel commonProceedModel;

    private List<MEBSingleRemittancePerfromModel> procOpenBankAccList;

    private TextView tv_cus_trade_num;// 修改定单头部附言

    private TextView tv_max_temp_notice;// 最多保存模板提示

    private MEBRapidRemitSinglePayerSubSuccessView rl_success;

    private LinearLayout ll_modify_notice;

    private String payType;
    private String smsAlert = "1";//是否短信告知——0：是；1：否
    private String payeeType;
    private String bocFlag = "1";
    private String cnapsCode = "";
    private String proceedBranchName = "";
    private String payeeActno;
    /**
     * Sent as bankPriority in the fee query; on the receipt "0" shows normal priority and any
     * other value shows urgent.
     */
    private String isFastHandle = "0";
    private String isSaveTemplate = "1";//是否保存模板——0：是；1：否
    private String feeAccountId = "";

    /**
     * Number of saved templates from the last template query, incremented locally when a submit
     * also saves a template.
     */
    private int tempNum;

    /**
     * Whether the template button should come back after returning from the receipt or re-showing
     * the fragment.
     */
    private boolean isTempBtnShow;

    /**
     * Sent with mComposFlag in the payer-account query; both stay empty in this class.
     */
    private String mComposite = "";
    private String mComposFlag = "";

    /**
     * Remembers, across the asynchronous payer query, whether its result should open the payer
     * side menu.
     */
    private boolean isOpenSlidMenu = false;

    /**
     * Remembers, across the asynchronous template query, whether its result should open the
     * template side menu.
     */
    private boolean showTempView = false;

    private String tempTransType = "3";

    /**
     * True after a successful template save, so the next tap on the template button reloads the
     * list instead of showing the cached tempView.
     */
    private boolean isQueryTemp = false;

    /**
     * True while a pull-up page of saved payees is loading, so the result is appended rather than
     * replacing the list.
     */
    private boolean isCommonProceedFresh = false;
    /**
     * Start index of the saved-payee page; pull-up adds 50 and a failed pull-up subtracts 50
     * again, e.g. 0 to 50 and back to 0.
     */
    private int common_proceed_per_currentindex = 0;
    private String commonTotalNum;

    /**
     * True while a pull-up page of opening banks is loading, so the result is appended to
     * procOpenBankAccList.
     */
    private boolean isOpenBankFresh = false;
    /**
     * Start index of the opening-bank page, moved in steps of 50 like the saved-payee index and
     * rolled back the same way on failure.
     */
    private int open_bank_currentIndex = 0;
    /**
     * Search terms from the last bank search; each bank query, including pull-up pages, sends
     * these terms.
     */
    private List<String> openBankTermList;
    private final String openBankTransType = "2";
    /**
     * Total opening-bank count reported by the server, kept as a string and parsed with
     * Integer.valueOf when deciding whether another page exists.
     */
    private String procOpenBankRecordNum = "0";
    /**
     * Parameters of the last fee quote, kept after the call so isTransFeeAlike can tell whether
     * the form still matches the fee that was shown.
     */
    private MEBEntTransFeeDetailParamsSModel transFeeDetailParams;
    /**
     * Sent as savePayee with every submit; nothing in this class changes it.
     */
    private String savePayee = "0";

    /**
     * Compared with payType through equals when the receipt picks the appointed trade date.
     */
    private Object NOT_ORDER_PAY = "0";

    /**
     * Builds the service after the base set-up; the fragment passes itself so results come back to
     * onTaskSuccess and onTaskFault.
     */
    @Override
    protected void initActivity() {
        super.initActivity();
        mMEBRapidSinglePayService = new MEBRapidSinglePayService(mContext,
                this);
    }

    /**
     * Looks up every form view from contentView; the two side-menu fields take the base class's
     * right-hand menu.
     */
    @Override
    protected void initView() {
        tv_payer_balance_query = (TextView) contentView
                .findViewById(R.id.tv_payer_balance_query);

        tv_payer_acc_name_detail = (TextView) contentView
                .findViewById(R.id.tv_payer_acc_name_detail);

        tv_account_num_detail = (TextView) contentView
                .findViewById(R.id.tv_account_num_detail);

        // The side menu comes from the base fragment, not from this layout.
        side_scroll_menu = getRightSideMenu();

        // Shares the same menu instance; initProceedView hands it to the payee view, so the payee
        // view's errors and hiding act on this menu.
        simple_side_scroll_menu = side_scroll_menu;

        tv_select_payment = (LinearLayout) contentView
                .findViewById(R.id.tv_select_payment);

        rb_real_time_pay = (RadioButton) contentView
                .findViewById(R.id.rb_real_time_pay);

        rb_on_time_pay = (RadioButton) contentView
                .findViewById(R.id.rb_on_time_pay);

        // 金额控制面板
        view_remit_single_money = (MEBRemitSingleMoneyView) contentView
                .findViewById(R.id.view_remit_single_money);

        // 模板查询按钮
        tv_temp = (TextView) contentView.findViewById(R.id.tv_temp);

        tv_remit_date = (TextView) contentView.findViewById(R.id.tv_remit_date);

        ll_order_time = (LinearLayout) contentView
                .findViewById(R.id.ll_order_time);

        tv_remit_type = (TextView) contentView.findViewById(R.id.tv_remit_type);

        sv_middle = (ScrollView) contentView.findViewById(R.id.sv_middle);

        ll_payee_open_bank = (LinearLayout) contentView
                .findViewById(R.id.ll_payee_open_bank);

        tv_compute_cost = (TextView) contentView
                .findViewById(R.id.tv_compute_cost);

        ll_use = (LinearLayout) contentView.findViewById(R.id.ll_use);

        et_use = (EditText) contentView.findViewById(R.id.et_use);

        et_save_temp = (EditText) contentView.findViewById(R.id.et_save_temp);

        et_pay_num = (TextView) contentView.findViewById(R.id.et_pay_num);

        et_trade_num = (EditText) contentView.findViewById(R.id.et_trade_num);

        et_proceed_tel = (EditText) contentView
                .findViewById(R.id.et_proceed_tel);

        cb_msg_notify = (CheckBox) contentView.findViewById(R.id.cb_msg_notify);

        cb_save_temp = (CheckBox) contentView.findViewById(R.id.cb_save_temp);

        tv_look_detail = (TextView) contentView
                .findViewById(R.id.tv_look_detail);

        et_proceeds_opening_bank = (TextView) contentView
                .findViewById(R.id.et_proceeds_opening_bank);

        et_proceeds_acc_name_detail = (TextView) contentView
                .findViewById(R.id.et_proceeds_acc_name_detail);

        et_account_num_detail = (TextView) contentView
                .findViewById(R.id.et_account_num_detail);

        ll_save_temp = (LinearLayout) contentView
                .findViewById(R.id.ll_save_temp);

        ll_proceed_view = (LinearLayout) contentView
                .findViewById(R.id.ll_proceed_view);

        btn_submit = (Button) contentView.findViewById(R.id.btn_submit);

        // 快速汇款提交 确定按钮
        tv_sub_success_back = (TextView) contentView
                .findViewById(R.id.tv_sub_success_back);

        btn_succ_return = (Button) contentView.findViewById(R.id.btn_succ_return);

        // 消息提示条
        ll_msg_board = (LinearLayout) contentView
                .findViewById(R.id.ll_msg_board);

        tv_back = (Button) contentView.findViewById(R.id.tv_back);

        tv_reset = (TextView) contentView.findViewById(R.id.tv_reset);

        tv_use_title = (TextView) contentView.findViewById(R.id.tv_use_title);

        ll_fee_acc = (LinearLayout) contentView.findViewById(R.id.ll_fee_acc);

        ll_modify_notice = (LinearLayout) contentView.findViewById(R.id.ll_modify_notice);

        tv_cus_trade_num = (TextView) contentView.findViewById(R.id.tv_cus_trade_num);

        tv_max_temp_notice = (TextView) contentView.findViewById(R.id.tv_max_temp_notice);

        rl_success = (MEBRapidRemitSinglePayerSubSuccessView) contentView.findViewById(R.id.rl_success);

        ll_title = (LinearLayout) contentView.findViewById(R.id.ll_title);

        // In modify mode the order number from detailModel is shown in the header notice at once.
        if (isModify) {
            handModifyTitle(detailModel.transId);
        }
    }

    /**
     * Prepares dates, helpers, lists and the payer view, then lets the base run its set-up before
     * the payee side view and the date text are built.
     */
    @Override
    protected void initData() {
        mAppContext = MEBAppContext.getInstance();
        regexUtils = MEBRegexUtils.getInstance_2();
        calendar = Calendar.getInstance();
        // The first instance is replaced by the app's system time, so the dates follow the server
        // clock rather than the device clock.
        calendar = mAppContext.getSystemTime();
        // Shifts the system time with arguments 0, 0, 1; the scheduled-date check later applies 0,
        // 0, -1 to a copy of the result as its lower bound.
        calendar = MEBRapidDate.setRapidDate(calendar, 0, 0, 1);

        // A separate Calendar with the same instant, so later changes to calendar leave the
        // baseline untouched.
        originalCalendar = Calendar.getInstance();
        originalCalendar.setTime(calendar.getTime());
        longDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",
                Locale.getDefault());
        view_remit_single_money.clearMoney();
        // Moves focus to the payer account text and hides the keyboard so no input field starts in
        // edit mode.
        viewRequestFocus();
        hidInputMethod();

        slidViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        payerView = new MEBRemitSinglePayerView(mContext);
        payerView.setLayoutParams(slidViewLayoutParams);
        payerScreenList = new ArrayList<>();

        remitCommonMethod = new MEBRapidRemitCommonMethod(mContext);
        commonProceedPerList = new ArrayList<>();
        procOpenBankAccList = new ArrayList<>();

        transFeeDetailParams = new MEBEntTransFeeDetailParamsSModel();

        // Only a new remittance logs its entry action; in modify mode the detail must still be
        // applied after the first loads finish.
        if (isModify) {
            isModifyInit = true;
        } else {
            isModifyInit = false;
            saveUserAction("AP_CR_SF_MC001");
        }
        super.initData();

        // The payee side view needs simple_side_scroll_menu, which initView has already set.
        initProceedView();
        // isReset is still false here, so the date text shows calendar.
        setDate();
    }

    /**
     * Registers this fragment for every clickable row and button; the money panel gets its own
     * callback.
     */
    @Override
    protected void setListener() {
        tv_select_payment.setOnClickListener(this);

        rb_real_time_pay.setOnClickListener(this);
        rb_on_time_pay.setOnClickListener(this);
        tv_temp.setOnClickListener(this);

        tv_payer_balance_query.setOnClickListener(this);

        ll_use.setOnClickListener(this);

        ll_proceed_view.setOnClickListener(this);

        btn_submit.setOnClickListener(this);

        tv_sub_success_back.setOnClickListener(this);
        btn_succ_return.setOnClickListener(this);

        ll_order_time.setOnClickListener(this);

        ll_fee_acc.setOnClickListener(this);

        cb_save_temp.setOnClickListener(this);

        cb_msg_notify.setOnClickListener(this);

        tv_look_detail.setOnClickListener(this);

        tv_compute_cost.setOnClickListener(this);

        tv_reset.setOnClickListener(this);

        // Any change to the amount, including clearing it, re-evaluates whether the fee button may
        // be shown.
        view_remit_single_money
                .setRemitSingleMoneyListener(new MEBRemitSingleMoneyView.RemitSingleMoneyCallBack() {

                    @Override
                    public void moneyIsEmpry(boolean isEmpty) {
                        isTransFeeVisiable();
                    }

                    @Override
                    public void moneyChanged(String money) {
                        isTransFeeVisiable();
                    }
                });
    }

    /**
     * First network load: the payer list is always requested without opening the menu; templates
     * are loaded for a new remittance, while modify mode hides the template controls and shows the
     * header.
     */
    public void netInitData() {
        super.netInitData();
        // Counted in runRequestCount; in modify mode handCloseProgressDialog applies the order
        // only after this list is back.
        getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON, false);

        if (isModify) {
            handTempPerform();
            ll_title.setVisibility(View.VISIBLE);
        } else {
            queryTemplate(false);
        }
    }

    /**
     * Routes each successful reply by its request code, updates fields and views, then closes the
     * progress dialog if no counted request is still running.
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);

        switch (result.what) {
            // Template list reply; the view is rebuilt each time so its callback captures the
            // newest list.
            case RESULT_CODE_TEMP_QUERY:

                // Matches the increment in queryTemplate.
                runRequestCount--;

                isQueryTemp = false;
                tempView = new MEBRemitSingleTempView(mContext);
                tempView.setLayoutParams(slidViewLayoutParams);

                MEBEntTransTemplateListResultSModel tempResult = (MEBEntTransTemplateListResultSModel) result.obj;

                final List<MEBTemplateListResModelPack> templateList = tempResult.templateList;

                // An empty list gives 0, which hides the template button and keeps the save
                // checkbox; 5 or more hides the save option.
                tempNum = templateList.size();

                setSaveTempCheckBoxVisiable(templateList.size());

                // The side view only knows names, so a tap is matched back to the full template by
                // name; if several templates share a name, each match is applied in turn and the
                // last one wins.
                tempView.setTempViewCallBack(new RemitTempViewCallBack() {

                    @Override
                    public void mOnItemClick(Object obj) {
                        MEBSingleRemittancePerfromModel tempItem = (MEBSingleRemittancePerfromModel) obj;
                        for (int i = 0; i < templateList.size(); i++) {
                            if (templateList.get(i).templateName
                                    .equals(tempItem.getTempName())) {
                                useExistTemp(templateList.get(i));
                                side_scroll_menu.hiddenMenu();
                            }
                        }
                    }

                    @Override
                    public void mOnClick(View view) {
                    }
                });

                List<MEBSingleRemittancePerfromModel> templateNameList = new ArrayList<MEBSingleRemittancePerfromModel>();

                for (int i = 0; i < templateList.size(); i++) {
                    MEBSingleRemittancePerfromModel tempModel = new MEBSingleRemittancePerfromModel();
                    tempModel.setTempName(templateList.get(i).templateName);
                    templateNameList.add(tempModel);
                }

                // An empty list only raises a message when the user asked to see templates; the
                // background load stays silent.
                if (showTempView) {
                    if (templateList.size() == 0) {
                        showMessageDialog(mContext.getResources().getString(
                                R.string.no_match_query_record));
                    }
                }

                // The list is stored even when it is not shown, so a later tap on the template
                // button can open it without a request.
                tempView.setData(templateNameList, RESULT_CODE_TEMP_QUERY);

                // Opened only when queryTemplate was called with true.
                if (showTempView) {
                    showSlidMenu(tempView, true, R.string.select_temp);
                }

                break;

            // Purpose list reply; this request is not counted in runRequestCount.
            case RESULT_CODE_REMIT_USE:

                MEBEntNormalFurQueryListResultSModel useResultModel = (MEBEntNormalFurQueryListResultSModel) result.obj;

                List<String> furInfoList = useResultModel.furInfoList;

                // Server purposes come first; the local resource list is appended after them.
                useList = new ArrayList<MEBSingleRemittancePerfromModel>();

                for (int i = 0; i < furInfoList.size(); i++) {
                    MEBSingleRemittancePerfromModel useModel = new MEBSingleRemittancePerfromModel();
                    useModel.setUse(furInfoList.get(i));
                    useList.add(useModel);
                }

                // Payee type "04" is the type setPayeeType draws with the private style; only then
                // are the extra purposes from the resource array added.
                if ("04".equalsIgnoreCase(payeeType)) {
                    List<MEBSingleRemittancePerfromModel> privateUseList = new ArrayList<>();

                    List<String> privateArray = MEBResourceArrayTools.getArray(
                            mContext, R.array.interbankremit_private_use);

                    for (int i = 0; i < privateArray.size(); i++) {
                        MEBSingleRemittancePerfromModel model = new MEBSingleRemittancePerfromModel();
                        model.setUse(privateArray.get(i));
                        privateUseList.add(model);
                    }

                    useList.addAll(privateUseList);
                }

                // Recreated on each reply; the purpose text is not typed here because the input
                // area is hidden and only a list pick fills et_use.
                useView = new MEBRemitSingleUseView(mContext);

                useView.setInputViewVisiable(false);

                useView.setLayoutParams(slidViewLayoutParams);

                useView.setUseViewCallBack(new RemitUseViewCallBack() {

                    @Override
                    public void mOnUseSet(View v) {
                    }

                    @Override
                    public void mOnSubUse(View v, String useStr,
                                          String isUsedFur, String regexMsg) {

                    }

                    @Override
                    public void mOnItemClick(Object obj) {
                        saveUserAction("AP_CR_SF_LC004");

                        if (null != obj) {
                            MEBSingleRemittancePerfromModel useItem = (MEBSingleRemittancePerfromModel) obj;
                            et_use.setText(useItem.getUse());
                            side_scroll_menu.hiddenMenu();
                        }
                    }

                    @Override
                    public void onSaveUseClick(boolean isSave) {
                    }

                    @Override
                    public void onGetFocus() {
                    }
                });

                useView.setData(useList, RESULT_CODE_REMIT_USE);

                // Opened only when getRemitUse was called with true.
                if (openUseView) {// 查询时不打开侧滑。
                    showSlidMenu(useView, true, R.string.select_use);
                }
                break;

            // Payer account reply, counted like the template query.
            case RESULT_CODE_SELECT_PAYMENT_PERSON:

                runRequestCount--;

                // Keeps only accounts that pass the currency and type filter in transOprAccList.
                payerScreenList = transOprAccList(result,
                        RESULT_CODE_SELECT_PAYMENT_PERSON);

                // Refreshes the payer picker and, outside modify mode, selects the first account.
                handlePayerView();

                // Only a tap on the payer selector sets this; an empty filtered list then explains
                // that no account can pay.
                if (isOpenSlidMenu) {
                    if (payerScreenList.size() == 0) {
                        showMessageDialog(mContext.getResources().getString(
                                R.string.no_opr_payer_acc));
                    } else {
                        showSlidMenu(payerView, true,
                                R.string.selecte_payment_person);
                    }
                }

                break;

            // Balance reply; only the first entry of accountList is read, matching the single
            // account id sent by queryBalance.
            case RESULT_CODE_PAYER_BALANCE_QUERY:

                MEBEntAcqTodayBalanceQueryResultsSModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsSModel) result.obj;

                LinearLayout ll_rapid_balanceLayout;
                // An empty returnCode is treated as success; otherwise the returnCode text itself
                // is shown in the error layout.
                if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)) {
                    ll_rapid_balanceLayout = (LinearLayout) View.inflate(
                            mContext, R.layout.view_rapid_remit_balance_count,
                            null);
                    TextView tv_acc_bal = (TextView) ll_rapid_balanceLayout
                            .findViewById(R.id.tv_acc_bal);
                    TextView tv_avi_bal = (TextView) ll_rapid_balanceLayout
                            .findViewById(R.id.tv_avi_bal);

                    // A missing balance shows "---" instead of a formatted amount; the same holds
                    // for the available balance below.
                    if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)) {
                        tv_acc_bal.setText("---");
                    } else {
                        tv_acc_bal.setText(MEBPublicUtils.transMoneyFormat(
                                balanceResult.accountList.get(0).ATBModel.allBal,
                                balanceResult.accountList.get(0).ATBModel.currency));
                    }

                    if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.avaBal)) {
                        tv_avi_bal.setText("---");
                    } else {
                        tv_avi_bal.setText(MEBPublicUtils.transMoneyFormat(
                                balanceResult.accountList.get(0).ATBModel.avaBal,
                                balanceResult.accountList.get(0).ATBModel.currency));
                    }
                } else {
                    ll_rapid_balanceLayout = (LinearLayout) View.inflate(
                            mContext, R.layout.view_rapid_remit_balance_false,
                            null);
                    TextView tv_remit_balance_msg = (TextView) ll_rapid_balanceLayout
                            .findViewById(R.id.tv_remit_balance_msg);
                    tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
                }

                // Position 0 drops the popup below the balance button, centred on it.
                showPop(ll_rapid_balanceLayout, tv_payer_balance_query, 0);

                break;

            // Saved-payee reply, used in two ways depending on isShowCommProResult.
            case RESULT_CODE_COMMON_PROCEEDER_QUERY:

                MEBEntRemitPayeeQueryListResultSModel commonProResult = (MEBEntRemitPayeeQueryListResultSModel) result.obj;

                // Kept as a string; the pull-up handler parses it to decide whether more pages
                // exist.
                commonTotalNum = commonProResult.totalNum;

                List<MEBRemitPayeeListResModelPack> payeeList = commonProResult.payeeList;

                // After a template is applied, the query only settles the payee type.
                if (isShowCommProResult == NOT_SHOW_RESULT) {
                    // Exactly one match gives its type directly; zero or several matches ask the
                    // user through the type dialog.
                    if (Integer.valueOf(commonTotalNum) == 1) {
                        setPayeeType(payeeList.get(0).payeeType);
                    } else {
                        handSelectPayeeType(
                                et_account_num_detail.getText().toString(),
                                et_proceeds_acc_name_detail.getText()
                                        .toString(),
                                R.string.select_acc_type_notice);

                    }
                } else {
                    // Otherwise the reply fills the payee list in the side view.
                    handCommProceedDate(result, payeeList);
                }
                break;

            // Opening-bank reply; the pull-to-refresh spinner is stopped before either branch.
            case RESULT_CODE_PAYER_OPEN_BANK:
                proceedPerView.onRefreshComplete();

                // Pull-up page: entries are appended, and the list scrolls back to the index the
                // page started from.
                if (isOpenBankFresh) {
                    MEBEntBankInfoQueryListResultSModel bankInfoResultModel = (MEBEntBankInfoQueryListResultSModel) result.obj;

                    // Updates the total used by the next pull-up check and by the count label.
                    procOpenBankRecordNum = bankInfoResultModel.recordNum;

                    showOpenBankPayeeCount();

                    List<MEBBankInfoListResSModel> list = bankInfoResultModel.bankInfolist;

                    if (list.size() == 0) {
                        showMessageDialog(mContext.getResources().getString(
                                R.string.toast_no_more_record));
                    } else {
                        proceedPerView.lv_open_bank_result
                                .setVisibility(View.VISIBLE);
                    }
                    // validity joins effDate and invDate with a dash, so effDate A and invDate B
                    // give "A-B".
                    for (int i = 0; i < list.size(); i++) {
                        MEBSingleRemittancePerfromModel perfromModel = new MEBSingleRemittancePerfromModel();
                        perfromModel.branchName = list.get(i).branchName;
                        perfromModel.cnapsNum = list.get(i).cnapsCode;
                        perfromModel.validity = list.get(i).effDate + "-"
                                + list.get(i).invDate;
                        procOpenBankAccList.add(perfromModel);
                    }
                    proceedPerView.setOpenBankData(procOpenBankAccList,
                            RESULT_CODE_PAYER_OPEN_BANK);

                    // Keeps the scroll position at the start of the appended page.
                    proceedPerView.setOpenBankSelection(open_bank_currentIndex);
                } else {
                    // New search: the list is cleared and rebuilt, and an empty result hides the
                    // list and count.
                    MEBEntBankInfoQueryListResultSModel bankInfoResultModel = (MEBEntBankInfoQueryListResultSModel) result.obj;

                    procOpenBankRecordNum = bankInfoResultModel.recordNum;

                    showOpenBankPayeeCount();

                    List<MEBBankInfoListResSModel> list = bankInfoResultModel.bankInfolist;

                    if (list.size() == 0) {
                        proceedPerView.lv_open_bank_result
                                .setVisibility(View.INVISIBLE);
                        proceedPerView.tv_open_bank_count
                                .setVisibility(View.INVISIBLE);
                        showMessageDialog(mContext.getResources().getString(
                                R.string.no_match_query_record));
                    } else {
                        proceedPerView.lv_open_bank_result
                                .setVisibility(View.VISIBLE);
                        proceedPerView.tv_open_bank_count
                                .setVisibility(View.VISIBLE);
                    }

                    // Cleared only after the count and visibility are set, so a new search never
                    // mixes with old rows.
                    procOpenBankAccList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        MEBSingleRemittancePerfromModel perfromModel = new MEBSingleRemittancePerfromModel();
                        perfromModel.branchName = list.get(i).branchName;
                        perfromModel.cnapsNum = list.get(i).cnapsCode;
                        perfromModel.validity = list.get(i).effDate + "-"
                                + list.get(i).invDate;
                        procOpenBankAccList.add(perfromModel);
                    }

                    proceedPerView.setOpenBankData(procOpenBankAccList,
                            RESULT_CODE_PAYER_OPEN_BANK);
                }
                break;

            // Submit reply; the receipt is built from the current form and the reply's id, status
            // and first-submit date.
            case RESULT_CODE_SUBMIT:// 快速汇款提交
                MEBEntCbrtConsignSubmitResultSModel submitResult = (MEBEntCbrtConsignSubmitResultSModel) result.obj;

                // "0" means the submit also saved a template, so the cached template list is stale
                // and the template button must show.
                if ("0".equals(isSaveTemplate)) {
                    isQueryTemp = true;
                    isTempBtnShow = true;

                    // The one just saved is counted. Once 5 are stored the save checkbox is
                    // hidden right away, without waiting for a reload.
                    tempNum++;
                    if (tempNum >= 5) {
                        setSaveTempCheckBoxVisiable(tempNum);
                    }
                }

                // Must run before reset clears the form, because the receipt reads the form fields
                // and the shared payer and payee fields.
                setSubSuccessView(submitResult.transId,
                        submitResult.transStatus, submitResult.firstSubmitDate);

                setSuccessViewVisiable(true);

                break;

            // Fee quote reply; an empty retrunCode counts as success.
            case RESULT_CODE_TRANS_FEE:
                MEBEntTransFeeDetailResultSModel transFeeDetailResult = (MEBEntTransFeeDetailResultSModel) result.obj;

                if (MEBStringUtil.isEmptyOrNull(transFeeDetailResult.retrunCode)) {
                    LinearLayout ll_use_success = (LinearLayout) View.inflate(
                            mContext, R.layout.view_rapid_remit_trans_fee_success, null);

                    ll_use_success
                            .setLayoutParams(slidViewLayoutParams);
                    TextView tv_count_fee = (TextView) ll_use_success
                            .findViewById(R.id.tv_count_fee);
                    TextView tv_discount_fee = (TextView) ll_use_success
                            .findViewById(R.id.tv_discount_fee);

                    LinearLayout ll_discount_fee = (LinearLayout) ll_use_success
                            .findViewById(R.id.ll_discount_fee);

                    // The field keeps activeFee, the amount the receipt shows when isTransFeeAlike
                    // holds, while the popup's main line shows totalFee.
                    totalFee = transFeeDetailResult.activeFee;

                    tv_count_fee.setText(MEBPublicUtils
                            .transMoneyFormat(transFeeDetailResult.totalFee,
                                    transFeeDetailResult.currency));

                    // The discount line is shown only when activeFee is present and differs from
                    // totalFee, e.g. 10.00 against 8.00; when they are equal the row is removed.
                    if (!MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee) && !transFeeDetailResult.totalFee.equals(transFeeDetailResult.activeFee))
                        tv_discount_fee.setText(MEBPublicUtils.transMoneyFormat(transFeeDetailResult.activeFee, transFeeDetailResult.currency));
                    else
                        ll_discount_fee.setVisibility(View.GONE);

                    // Position 1 places the popup above the fee button.
                    showPop(ll_use_success, tv_compute_cost, 1);

                } else {
                    // Code 0 makes showFeeErr add the header line and wrap the code in the reason
                    // text.
                    showFeeErr(transFeeDetailResult.retrunCode, 0);
                }
                break;

            default:
                break;
        }

        // Runs for every code; the dialog is closed only if no counted request is still running.
        handCloseProgressDialog();
    }

    /**
     * Closes the progress dialog when no counted request is pending; in modify mode the first such
     * moment also applies the order details.
     */
    public void handCloseProgressDialog() {

        if (runRequestCount == 0) {
            // Requires a payer list, because useExistTemp looks up the payer and fee accounts in
            // it; if that load failed the details are not applied and isModifyInit stays true.
            if (isModify && isModifyInit && null != payerScreenList) {
                useExistTemp(getTemplaiteModelFromDetail(detailModel));
                netInitDataEnd();
                isModifyInit = false;
            }
            closeProgressDialog();
        }
    }

    /**
     * Fills the header notice with the order number and shows it.
     */
    private void handModifyTitle(String businessId) {
        tv_cus_trade_num.setText(String.format(mContext.getResources().getString(R.string.custom_app_num), businessId));
        ll_modify_notice.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a modal dialog with the payee account and name and two buttons that set the payee type
     * to "00" or "04".
     */
    private void handSelectPayeeType(String accNum, String accName,
                                     int dialogTitle) {
        LinearLayout selectAccType = (LinearLayout) View.inflate(mContext,
                R.layout.view_select_acc_type, null);
        TextView tv_dialog_title = (TextView) selectAccType
                .findViewById(R.id.tv_dialog_title);
        TextView payeeAccNum = (TextView) selectAccType
                .findViewById(R.id.tv_select_acc_num);
        TextView payeeAccName = (TextView) selectAccType
                .findViewById(R.id.tv_select_acc_name);
        tv_dialog_title.setText(mContext.getResources().getString(dialogTitle));
        payeeAccNum.setText(accNum);
        payeeAccName.setText(accName);

        Button publicButton = (Button) selectAccType
                .findViewById(R.id.bt_select_public_proc);
        Button privateButton = (Button) selectAccType
                .findViewById(R.id.bt_select_private_proc);

        // Each button sets the type first, so the use field style changes before the dialog
        // closes.
        publicButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setPayeeType("00");
                selectPayeeType.dismiss();
            }
        });

        privateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setPayeeType("04");
                selectPayeeType.dismiss();
            }
        });

        // Neither back nor an outside tap can close it, so the user has to pick a type.
        selectPayeeType = new AlertDialog.Builder(getActivity()).create();
        selectPayeeType.setCancelable(false);
        selectPayeeType.setCanceledOnTouchOutside(false);
        selectPayeeType.show();
        // setContentView comes after show(), so the inflated layout replaces the dialog's default
        // content.
        selectPayeeType.setContentView(selectAccType);
    }

    /**
     * Fills the saved-payee list from a reply; a pull-up page appends and a new search replaces.
     */
    private void handCommProceedDate(Message result,
                                     List<MEBRemitPayeeListResModelPack> payeeList) {
        proceedPerView.onRefreshComplete();

        showCommPayeeCount();

        // Pull-up page: an empty page only reports that no more records exist and leaves the
        // current list alone.
        if (isCommonProceedFresh) {
            if (payeeList.size() != 0) {
                proceedPerView.lv_common_proceed_person
                        .setVisibility(View.VISIBLE);

                // Each entry copies the payee fields plus cnapsCode, bocFlag, smsMobile and
                // payeeType, which onCommonProceedItemClick passes on to setProceedPer and
                // setPayeeType.
                for (int i = 0; i < payeeList.size(); i++) {
                    proceedPer = new MEBSingleRemittancePerfromModel();
                    proceedPer.accountName = payeeList.get(i).payeeName;
                    proceedPer.accountNum = payeeList.get(i).payeeActno;
                    proceedPer.branchName = payeeList.get(i).branchName;
                    proceedPer.accountId = payeeList.get(i).payeeId;
                    proceedPer.cnapsNum = payeeList.get(i).cnapsCode;
                    proceedPer.bocFlag = payeeList.get(i).bocFlag;
                    proceedPer.smsMobel = payeeList.get(i).smsMobile;
                    proceedPer.accountType = payeeList.get(i).payeeType;
                    commonProceedPerList.add(proceedPer);
                }

                proceedPerView.setCommonData(commonProceedPerList,
                        RESULT_CODE_COMMON_PROCEEDER_QUERY);
                proceedPerView.setSelection(common_proceed_per_currentindex);
            } else {
                showMessageDialog(mContext.getResources().getString(
                        R.string.toast_no_more_record));
            }
        } else {

            // New search: an empty reply hides the list and count label and reports no match.
            if (payeeList.size() != 0) {
                proceedPerView.lv_common_proceed_person
                        .setVisibility(View.VISIBLE);
                proceedPerView.tv_common_acc_count.setVisibility(View.VISIBLE);
                // Cleared only when the reply has rows, so the previous list is replaced, not
                // merged.
                commonProceedPerList.clear();
                for (int i = 0; i < payeeList.size(); i++) {
                    proceedPer = new MEBSingleRemittancePerfromModel();
                    proceedPer.accountName = payeeList.get(i).payeeName;
                    proceedPer.accountNum = payeeList.get(i).payeeActno;
                    proceedPer.branchName = payeeList.get(i).branchName;
                    proceedPer.accountId = payeeList.get(i).payeeId;
                    proceedPer.cnapsNum = payeeList.get(i).cnapsCode;
                    proceedPer.bocFlag = payeeList.get(i).bocFlag;
                    proceedPer.smsMobel = payeeList.get(i).smsMobile;
                    proceedPer.accountType = payeeList.get(i).payeeType;

                    commonProceedPerList.add(proceedPer);
                }
                proceedPerView.setCommonData(commonProceedPerList,
                        RESULT_CODE_COMMON_PROCEEDER_QUERY);
            } else {
                proceedPerView.lv_common_proceed_person
                        .setVisibility(View.INVISIBLE);
                proceedPerView.tv_common_acc_count
                        .setVisibility(View.INVISIBLE);
                showMessageDialog(mContext.getResources().getString(
                        R.string.no_match_query_record));
            }
        }
    }

    /**
     * Writes commonTotalNum into the count template and shows the label; handCommProceedDate can
     * hide it again for an empty search.
     */
    private void showCommPayeeCount() {
        proceedPerView.tv_common_acc_count.setText(String.format(mContext
                .getResources().getString(R.string.total_x_item),
                commonTotalNum));

        proceedPerView.tv_common_acc_count.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the payee count, for the opening-bank total.
     */
    private void showOpenBankPayeeCount() {
        proceedPerView.tv_open_bank_count.setText(String.format(mContext
                .getResources().getString(R.string.total_x_item),
                procOpenBankRecordNum));

        proceedPerView.tv_open_bank_count.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a self-dismissing popup of the given layout next to attachView; pos 0 puts it below,
     * pos 1 above, and any other value builds it without showing it.
     */
    private void showPop(LinearLayout layout, View attachView, int pos) {
        PopupWindow pop = new PopupWindow(layout,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // Gives the popup a transparent background drawable.
        pop.setBackgroundDrawable(new ColorDrawable(0));

        View popContentView = pop.getContentView();

        popContentView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        // Measuring with 0, 0 is an unspecified measure, giving the content's natural size before
        // it is shown so the offsets can use it.
        popContentView.measure(0, 0);
        // x offset centres the popup on the anchor: content 200 wide over an anchor 100 wide gives
        // -100 + 50 = -50.
        if (pos == 0) {
            pop.showAsDropDown(attachView,
                    -popContentView.getMeasuredWidth() / 2
                            + attachView.getWidth() / 2, 0);
        } else if (pos == 1) {
            pop.showAsDropDown(attachView,
                    -popContentView.getMeasuredWidth() / 2
                            + attachView.getWidth() / 2,
                    -popContentView.getMeasuredHeight() - attachView.getHeight());
        }
    }

    /**
     * Clears the form back to a new remittance: first payer selected, payee and texts emptied,
     * real-time payment, flags at their defaults and the payee side view emptied.
     */
    @Override
    public void reset() {
        setBalanceBtnVisible(false);

        // If the payer list failed or is empty, the previously shown payer stays.
        if (null != payerScreenList && payerScreenList.size() > 0) {

            final MEBSingleRemittancePerfromModel payer = payerScreenList.get(0);
            checkAccType(payer.accountType);

            setPayer(payer.getAccountName(),
                    payer.getAccountNum(),
                    payer.getBranchName(),
                    payer.getAccountId(),
                    payer.getCurrencyCode(),
                    payer.getAccountType());
        }

        // Only the text views are cleared; payeeId, payeeType and cnapsCode keep their old values
        // until a new payee is chosen.
        et_proceeds_acc_name_detail.setText("");
        et_proceeds_opening_bank.setText("");
        et_account_num_detail.setText("");

        view_remit_single_money.clearMoney();

        et_use.setText("");
        et_trade_num.setText("");
        et_proceed_tel.setText("");
        et_proceed_tel.setVisibility(View.INVISIBLE);
        ll_payee_open_bank.setVisibility(View.GONE);
        et_save_temp.setText("");
        et_save_temp.setVisibility(View.INVISIBLE);
        tv_remit_type.setVisibility(View.INVISIBLE);

        tv_compute_cost.setVisibility(View.INVISIBLE);

        cb_msg_notify.setChecked(false);

        // Checking the radio button does not fire onClick, so onOrderSelected is called directly
        // to hide the date row and restore calendar.
        rb_real_time_pay.setChecked(true);
        onOrderSelected(false);

        cb_save_temp.setChecked(false);

        payType = "0";

        smsAlert = "1";

        isSaveTemplate = "1";

        isFastHandle = "0";

        totalFee = "";

        isUsedFur = "1";

        feeAccountId = "";

        // Restores calendar in case a scheduled date was picked.
        calendar.setTime(originalCalendar.getTime());
        et_pay_num.setText(this.mContext.getResources().getString(
                R.string.same_payment_num)); // 同付款账号
        // Must be set before setDate so the date text shows originalCalendar.
        isReset = true;
        sv_middle.scrollTo(0, 0);

        setDate();

        performPublicUse();

        viewRequestFocus();

        // The payee side view is prepared and then emptied, so the next opening starts blank.
        proceedPerView.pullListViewData();

        proceedPerView.clearAllData();
    }


    /**
     * True when the space between the bottom of the date text and the screen bottom exceeds
     * popHei; e.g. screen 1920, field top 1500 and height 60 leave 360, so a 400 high picker goes
     * above.
     */
    private boolean popCanShowDown(int popHei, int[] location) {

        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // location holds screen coordinates from getLocationOnScreen, so index 1 is the field's
        // top.
        int locationViewY = location[1] + tv_remit_date.getHeight();

        return (screenHeight - locationViewY) > popHei;

    }

    /**
     * Focus is moved to the payer account text so that no editable field keeps focus or the
     * keyboard.
     */
    private void viewRequestFocus() {
        tv_account_num_detail.setFocusable(true);
        tv_account_num_detail.setFocusableInTouchMode(true);
        tv_account_num_detail.requestFocus();
    }

    /**
     * Routes failures by request code; most branches undo state, then the common tail closes the
     * dialog, shows the message and calls the base.
     */
    @Override
    public void onTaskFault(Message msg) {
        // msg.obj is cast without a check, so every failure posted here must carry an Exception.
        Exception err = (Exception) msg.obj;

        switch (msg.what) {
            case RESULT_CODE_PAYER_BALANCE_QUERY:
                break;

            // A failed template load hides the template controls as if no templates existed.
            case RESULT_CODE_TEMP_QUERY:

                runRequestCount--;

                handTempPerform();

                break;

            // Clearing the view means no stale purpose list stays around after a failure.
            case RESULT_CODE_REMIT_USE:
                useView = null;
                break;

            case RESULT_CODE_PAYER_OPEN_BANK:
                proceedPerView.onRefreshComplete();
                if (isOpenBankFresh) {
                    // Rolls back the page index that the pull-up moved forward, so the next
                    // pull-up asks for the same page again.
                    open_bank_currentIndex -= 50;
                }
                break;

            // When the query only had to settle the payee type, failure falls back to asking the
            // user.
            case RESULT_CODE_COMMON_PROCEEDER_QUERY:
                if (isShowCommProResult == NOT_SHOW_RESULT) {
                    handSelectPayeeType(
                            et_account_num_detail.getText().toString(),
                            et_proceeds_acc_name_detail.getText().toString(),
                            R.string.select_acc_type_notice);
                } else {
                    proceedPerView.onRefreshComplete();
                    if (isCommonProceedFresh) {
                        common_proceed_per_currentindex -= 50;
                    }
                }
                break;

            // Counted like the template query.
            case RESULT_CODE_SELECT_PAYMENT_PERSON:

                runRequestCount--;

                // Null makes the next tap on the payer selector load the list again.
                payerScreenList = null;
                break;

            // Fee-quote failures close the dialog here because the fee request is not counted.
            case RESULT_CODE_TRANS_FEE:
                handCloseProgressDialog();

                if (err instanceof MARemoteException) {
                    MARemoteException exception = (MARemoteException) err;
                    // Remote errors other than network errors are shown in the fee popup and the
                    // method returns, skipping the generic message dialog and the base handler;
                    // network errors go through the common tail.
                    if (exception.getType() != MARemoteException.EXCEPTIONTYPE_NETWORK) {
                        showFeeErr(err.getMessage(), 1);

                        return;
                    }
                }

                break;

            default:
                break;
        }

        // Also lets the modify-mode details be applied when the last counted request failed,
        // provided the payer list is present.
        handCloseProgressDialog();

        // Empty messages show no dialog.
        if (!MEBStringUtil.isEmptyOrNull(err.getMessage())) {
            showMessageDialog(err.getMessage());
        }

        // The base handler runs last, after this class has undone its own state.
        super.onTaskFault(msg);
    }

    /**
     * Hides the header, the save-template row and the template button and records that the button
     * is off.
     */
    private void handTempPerform() {
        ll_title.setVisibility(View.INVISIBLE);
        ll_save_temp.setVisibility(View.INVISIBLE);

        showTempView(false);
        isTempBtnShow = false;
    }

    /**
     * Shows the fee-failure popup above the fee button and clears totalFee, so no fee amount
     * remains from an earlier quote.
     */
    private void showFeeErr(String msg, int errPerformCode) {
        LinearLayout ll_use_false = (LinearLayout) View.inflate(mContext,
                R.layout.view_rapid_remit_trans_fee_false, null);

        // totalFee is cleared even when no popup ends up shown.
        totalFee = "";

        TextView tv_remit_trans_fee_msg = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_msg);

        TextView tv_remit_trans_fee_reson = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_reson);

        // Code 0 comes from a server return code: the header line is shown and the code is wrapped
        // in the reason template.
        if (errPerformCode == 0) {
            tv_remit_trans_fee_msg.setVisibility(View.VISIBLE);

            // An empty message leaves the popup unshown in both branches.
            if (!MEBStringUtil.isEmptyOrNull(msg)) {
                tv_remit_trans_fee_reson.setText(String.format(mContext
                        .getResources().getString(R.string.fee_count_false_reson),
                        msg));

                showPop(ll_use_false, tv_compute_cost, 1);
            } else {
                tv_remit_trans_fee_reson.setText("");
            }
        } else {
            // Code 1 comes from an exception: no header line, and the message is shown as it is.
            tv_remit_trans_fee_msg.setVisibility(View.GONE);

            if (!MEBStringUtil.isEmptyOrNull(msg)) {
                tv_remit_trans_fee_reson.setText(msg);
                showPop(ll_use_false, tv_compute_cost, 1);
            } else {
                tv_remit_trans_fee_reson.setText("");
            }
        }
    }

    /**
     * Turns null or empty into "", so fields and views filled from template packs never hold null.
     */
    public String setValue(String value) {
        return MEBStringUtil.isEmptyOrNull(value) ? "" : value;
    }

    /**
     * Fills the whole form from a template pack; in modify mode the pack is built from the order
     * detail and also restores amount, pay type, business id, fee account and date.
     * payerScreenList must be non-null because it is searched twice.
     */
    protected void useExistTemp(
            MEBEntTransTemplateListResultSModel.MEBTemplateListResModelPack tempResModelPack) {
        // The pack is kept so modifyReset can restore it, and the payee type comes from the detail
        // or, when missing, from the user.
        if (isModify) {
            modifyModelPack = tempResModelPack;
            if (MEBStringUtil.isEmptyOrNull(detailModel.payeeType)) {
                handSelectPayeeType(detailModel.payeeActno, detailModel.payeeName, R.string.payer_select_payee_type);
            } else {
                setPayeeType(detailModel.payeeType);
            }
        } else {
            modifyModelPack = null;
        }

        // The payer id is looked up in the payer list only to get its account type for the balance
        // button; if no account matches, accountType keeps its previous value.
        payerId = setValue(tempResModelPack.payerId);

        for (int i = 0; i < payerScreenList.size(); i++) {
            MEBSingleRemittancePerfromModel item = payerScreenList.get(i);
            if (payerId.equalsIgnoreCase(item.getAccountId())) {

                checkAccType(item.getAccountType());
                accountType = item.getAccountType();
                break;
            }
        }

        payeeId = setValue(tempResModelPack.payeeId);

        // setPayer overwrites payerId with the pack's own payerId and also checks whether the fee
        // button should show.
        setPayer(tempResModelPack.payerName,
                tempResModelPack.payerActno,
                tempResModelPack.payerBranchName,
                tempResModelPack.payerId,
                tempResModelPack.currency,
                accountType);

        et_account_num_detail.setText(setValue(tempResModelPack.payeeActno));

        et_proceeds_acc_name_detail.setText(setValue(tempResModelPack.payeeName));

        et_proceeds_opening_bank.setText(tempResModelPack.branchName);

        ll_payee_open_bank.setVisibility(View.VISIBLE);

        // These values are sent as they are by the fee query and submit, so they are taken from
        // the pack and not from the views.
        bocFlag = setValue(tempResModelPack.bocFlag);

        cnapsCode = setValue(tempResModelPack.cnapsCode);

        proceedBranchName = setValue(tempResModelPack.branchName);

        payeeActno = setValue(tempResModelPack.payeeActno);

        payeeName = setValue(tempResModelPack.payeeName);

        currencyCode = setValue(tempResModelPack.currency);

        // The template's bank priority becomes isFastHandle and decides the priority shown on the
        // receipt.
        isFastHandle = setValue(tempResModelPack.bankPriority);

        // A template alone never sets an amount; only modify mode restores it from the detail.
        if (isModify) {
            view_remit_single_money.setMoney(detailModel.amount);
        }

        et_use.setText(setValue(tempResModelPack.furInfo));

        if (isModify) {
            String type = tempResModelPack.payType;

            // performClick fires onClick, which also logs the action and runs onOrderSelected; a
            // type other than "0" or "1" leaves the radio buttons as they are.
            if ("0".equalsIgnoreCase(type)) {
                rb_real_time_pay.performClick();
            } else if ("1".equalsIgnoreCase(type)) {
                rb_on_time_pay.performClick();
            }
        }

        if (isModify) {
            et_trade_num.setText(tempResModelPack.bussinessId);
        }

        et_proceed_tel.setText(setValue(tempResModelPack.smsTelephone));

        smsAlert = setValue(tempResModelPack.smsAlert);

        // Only "0" and "1" change the checkbox; any other value leaves the checkbox and phone
        // field as they were, though smsAlert still takes the value.
        if ("0".equals(tempResModelPack.smsAlert)) {
            cb_msg_notify.setChecked(true);
            et_proceed_tel.setVisibility(View.VISIBLE);

        } else if ("1".equals(tempResModelPack.smsAlert)) {
            cb_msg_notify.setChecked(false);
            et_proceed_tel.setVisibility(View.INVISIBLE);
        }

        // In modify mode the fee account is kept only if it is one of the listed payer accounts;
        // otherwise the label falls back to "same as payment account" and the id is cleared.
        if (isModify) {
            boolean flg = false;
            for (int i = 0; i < payerScreenList.size(); i++) {
                MEBSingleRemittancePerfromModel item = payerScreenList.get(i);
                if (tempResModelPack.feeAccountId.equalsIgnoreCase(item.getAccountId())) {
                    flg = true;
                    break;
                }
            }

            if (flg) {
                feeAccountId = setValue(tempResModelPack.feeAccountId);
                et_pay_num.setText(setValue(tempResModelPack.feeActno));
            } else {
                et_pay_num.setText(this.mContext.getResources().getString(
                        R.string.same_payment_num)); // 同付款账号

                feeAccountId = "";
            }
        } else {
            // A new remittance keeps the fee account only when it differs from the payer account;
            // if feeActno is empty or equals payerActno, the id is cleared and the same-account
            // label is shown.
            feeAccountId = setValue(tempResModelPack.feeAccountId);

            if (!MEBStringUtil.isEmptyOrNull(tempResModelPack.feeActno) && !tempResModelPack.feeActno.equals(tempResModelPack.payerActno)) {
                et_pay_num.setText(setValue(tempResModelPack.feeActno));
            } else {
                et_pay_num.setText(this.mContext.getResources().getString(
                        R.string.same_payment_num)); // 同付款账号

                feeAccountId = "";
            }
        }

        // A transTime that cannot be parsed is only logged, and calendar and the date text stay
        // unchanged.
        if (isModify) {
            if (!MEBStringUtil.isEmptyOrNull(tempResModelPack.transTime)) {
                String modifyTransTime = tempResModelPack.transTime;
                try {
                    calendar.setTime(longDateFormat.parse(modifyTransTime));

                    tv_remit_date.setText(MEBRapidDate.dateFormat(calendar, 1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // Clears the template name so a save after applying a template needs a new name.
        et_save_temp.setText("");

        // A new remittance asks the saved-payee service for the template's payee only to learn its
        // type, so the payee type follows the saved payee.
        if (!isModify) {
            getCommonProceedPer(tempResModelPack.payeeActno,
                    tempResModelPack.payeeName,
                    0, 50,
                    "", NOT_SHOW_RESULT);
        } else {
            // In modify mode payeeType was already set above; calling setPayeeType again redraws
            // the type badge and use field for it.
            setPayeeType(payeeType);
        }
    }

    public void initUiWithDetail() {

    }

    /**
     * Sets template controls from the count: 5 or more hides saving and shows the limit notice; 0
     * or less keeps saving but hides the button; 1 to 4, e.g. 3, shows both.
     */
    private void setSaveTempCheckBoxVisiable(int tempCount) {
        if (tempCount >= 5) {
            cb_save_temp.setVisibility(View.GONE);
            et_save_temp.setVisibility(View.GONE);
            tv_temp.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);
            tv_max_temp_notice.setVisibility(View.VISIBLE);

            isTempBtnShow = true;

        } else if (tempCount <= 0) {
            // With no templates there is nothing to choose, so only the save checkbox remains.
            cb_save_temp.setVisibility(View.VISIBLE);
            tv_temp.setVisibility(View.GONE);
            ll_title.setVisibility(View.INVISIBLE);
            tv_max_temp_notice.setVisibility(View.GONE);

            isTempBtnShow = false;
        } else {
            tv_temp.setVisibility(View.VISIBLE);
            ll_title.setVisibility(View.VISIBLE);
            cb_save_temp.setVisibility(View.VISIBLE);
            tv_max_temp_notice.setVisibility(View.GONE);

            isTempBtnShow = true;
        }
    }

    /**
     * Wires the payer picker and, for a new remittance, selects the first payer.
     */
    private void handlePayerView() {
        payerView
                .setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {

                    @Override
                    public void mOnItemClick(Object obj) {
                        saveUserAction("AP_CR_SF_LC001");

                        if (null != obj) {
                            MEBSingleRemittancePerfromModel payerModel = (MEBSingleRemittancePerfromModel) obj;
                            checkAccType(payerModel.accountType);
                            setPayer(payerModel.getAccountName(),
                                    payerModel.getAccountNum(),
                                    payerModel.getBranchName(),
                                    payerModel.getAccountId(),
                                    payerModel.getCurrencyCode(),
                                    payerModel.getAccountType());
                        }
                        side_scroll_menu.hiddenMenu();
                    }
                });

        // An empty or missing list leaves the picker without data.
        if (null != payerScreenList && payerScreenList.size() > 0) {

            payerView.setData(payerScreenList,
                    DEFAULT_CODE);

            // In modify mode the order's payer is applied later by useExistTemp, so the first
            // account must not overwrite it.
            if (isModify) {
                return;
            }

            final MEBSingleRemittancePerfromModel mebSingleRemittancePerfromModel = payerScreenList.get(0);
            checkAccType(mebSingleRemittancePerfromModel.accountType);

            setPayer(mebSingleRemittancePerfromModel.getAccountName(),
                    mebSingleRemittancePerfromModel.getAccountNum(),
                    mebSingleRemittancePerfromModel.getBranchName(),
                    mebSingleRemittancePerfromModel.getAccountId(),
                    mebSingleRemittancePerfromModel.getCurrencyCode(),
                    mebSingleRemittancePerfromModel.getAccountType());

        }
    }

    /**
     * Types "01", "05" and empty or null hide the balance button; any other type shows it.
     */
    private void checkAccType(String accType) {
        if (ACC_TYPE_ACC01.equals(accType) || ACC_TYPE_ACC05.equals(accType) || MEBStringUtil.isEmptyOrNull(accType)) {
            setBalanceBtnVisible(false);
        } else {
            setBalanceBtnVisible(true);
        }
    }

    /**
     * Hidden uses INVISIBLE, so the button keeps its space in the layout.
     */
    public void setBalanceBtnVisible(boolean flag) {
        if (flag)
            tv_payer_balance_query.setVisibility(View.VISIBLE);
        else
            tv_payer_balance_query.setVisibility(View.INVISIBLE);
    }

    /**
     * Server names can carry literal "&nbsp;" entities, which are removed for display.
     * accountName, accountNum and branchName must be non-null.
     */
    private void setPayer(String accountName,
                          String accountNum,
                          String branchName,
                          String accountId,
                          String currencyCode,
                          String accountType) {

        // payerName keeps the raw name while the label shows it without the entities.
        tv_payer_acc_name_detail.setText(accountName.replaceAll("&nbsp;", ""));

        tv_account_num_detail.setText(accountNum.trim());

        payerId = accountId;

        payerName = accountName;

        // The stored branch name is already cleaned because it goes straight onto the receipt.
        payerOpenBank = branchName.replaceAll("&nbsp;", "");

        this.accountType = accountType;

        this.currencyCode = currencyCode;

        isTransFeeVisiable();
    }

    /**
     * The fee button appears only when a payer id, a payee account and an amount are all present;
     * any empty one hides it.
     */
    private void isTransFeeVisiable() {
        if (MEBStringUtil.isEmptyOrNull(payerId) || MEBStringUtil.isEmptyOrNull(et_account_num_detail.getText().toString()) || MEBStringUtil.isEmptyOrNull(view_remit_single_money.getMoney()))
            tv_compute_cost.setVisibility(View.INVISIBLE);
        else
            tv_compute_cost.setVisibility(View.VISIBLE);
    }

    /**
     * Converts the account reply into list models; for the payer code only currency "001" accounts
     * whose type is neither "02" nor "03" are kept, and any other code returns an empty list.
     */
    private List<MEBSingleRemittancePerfromModel> transOprAccList(Message result,
                                                                  int code) {
        MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        List<MEBEntOprAccountQueryListResultModelPack> accResultList = accResultsModel.mQuery;

        // An empty reply shows an error dialog, but an empty list is still returned and stored.
        if (accResultList.size() == 0)
            showErrorDialog(mContext.getResources().getString(
                    R.string.no_match_query_record));

        List<MEBSingleRemittancePerfromModel> payerAccList = new ArrayList<MEBSingleRemittancePerfromModel>();

        for (int i = 0; i < accResultList.size(); i++) {
            MEBSingleRemittancePerfromModel proceedPer = new MEBSingleRemittancePerfromModel();
            proceedPer.accountName = accResultList.get(i).accountName;
            proceedPer.accountNum = accResultList.get(i).accountNumber;
            proceedPer.branchName = accResultList.get(i).branchName;
            proceedPer.accountId = accResultList.get(i).accountId;
            proceedPer.currencyCode = accResultList.get(i).currencyCode;
            proceedPer.accountType = accResultList.get(i).accountType;
            // Example: accounts (001, 01), (001, 02) and (014, 01) leave only the first.
            if (code == RESULT_CODE_SELECT_PAYMENT_PERSON) {
                if ("001".equals(proceedPer.currencyCode)) {
                    if ("02".equals(proceedPer.accountType) ||
                            "03".equals(proceedPer.accountType))
                        continue;
                    payerAccList.add(proceedPer);
                }
            }
        }

        return payerAccList;
    }

    /**
     * 查询付款人账户信息
     */
    private void getEntOprAccountQueryList(int code, boolean isOpenSide) {
        // The dialog is opened before the count goes up, so only the first of the concurrent
        // counted requests opens it.
        handShowProgressDialog();
        runRequestCount++;
        // Stored now because the menu can only be opened when the reply arrives.
        isOpenSlidMenu = isOpenSide;

        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = mComposite;
        params.composFlag = mComposFlag;
        params.functionId = getFunctionId();

        mMEBRapidSinglePayService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, code);

    }

    /**
     * Template query, counted in runRequestCount; the flag decides whether the reply opens the
     * template list.
     */
    private void queryTemplate(boolean showTempView) {
        handShowProgressDialog();
        runRequestCount++;
        this.showTempView = showTempView;
        MEBEntTransTemplateListParamsSModel params = new MEBEntTransTemplateListParamsSModel();
        // tempTransType is a constant string, so the parse always yields the same number.
        params.transType = Integer.parseInt(tempTransType);
        mMEBRapidSinglePayService.getEntTransTemplateListQuery(params, MEBEntTransTemplateListResultSModel.class, RESULT_CODE_TEMP_QUERY);
    }

    /**
     * Purpose query with transType 4; it is not counted, so the progress dialog it opens is closed
     * by handCloseProgressDialog once the count is 0.
     */
    private void getRemitUse(boolean openUseView) {
        handShowProgressDialog();

        this.openUseView = openUseView;

        MEBEntNormalFurQueryListParamsSModel params = new MEBEntNormalFurQueryListParamsSModel();
        params.transType = 4;
        mMEBRapidSinglePayService.getEntNormalFurQueryListQuery(params, MEBEntNormalFurQueryListResultSModel.class, RESULT_CODE_REMIT_USE);
    }

    /**
     * Avoids opening a second dialog while a counted request already shows one.
     */
    private void handShowProgressDialog() {
        if (runRequestCount == 0) {
            showProgressDialog(mContext.getResources().getString(
                    R.string.net_loadding_data));
        }
    }

    /**
     * Dispatches taps by view id; most branches log a user action first.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_submit:// 点击提交
                saveUserAction("AP_CR_SF_BT004");
                // The click lock stops quick repeat taps from sending a second submit before
                // validation and sending.
                if (MEBClickLock.isCanClick("rapid_pay_remit_submit")) {
                    if (checkSubMitRegex()) {
                        subMitRapidRemit();
                    }
                }

                break;

            case R.id.tv_select_payment:// 选择付款人方法
                saveUserAction("AP_CR_SF_BD001");

                // A null list means the last load failed, so it is requested again and the menu
                // opens when it arrives.
                if (null != payerScreenList) {
                    if (payerScreenList.size() == 0) {
                        this.showMessageDialog(mContext.getResources().getString(
                                R.string.no_opr_payer_acc));
                    } else {
                        payerView.setSelection(0);
                        showSlidMenu(payerView, true,
                                R.string.selecte_payment_person);
                    }

                } else {
                    getEntOprAccountQueryList(
                            RESULT_CODE_SELECT_PAYMENT_PERSON, true);
                }
                break;

            case R.id.tv_payer_balance_query:// 查询付款人余额
                saveUserAction("AP_CR_SF_BT001");
                queryBalance();
                break;

            case R.id.ll_proceed_view:// 选择收款人
                saveUserAction("AP_CR_SF_BD002");
                // The payee view is prepared before it is put into the shared side menu.
                proceedPerView.pullListViewData();
                showSimpleSlidMenu(proceedPerView, true, 0);
                break;

            case R.id.ll_use:// 点击查询用途
                saveUserAction("AP_CR_SF_BD003");
                getRemitUse(true);
                break;

            case R.id.tv_reset:// 重置
                saveUserAction("AP_CR_SF_BT003");

                // In modify mode reset goes back to the order's values when they were applied, not
                // to an empty form.
                if (isModify) {
                    modifyReset();
                } else {
                    reset();
                }

                break;

            case R.id.tv_temp:// 查询模板信息
                saveUserAction("AP_CR_SF_BS002");

                // After a template save the cached list is stale, so it is reloaded and opened;
                // otherwise the cached view is shown.
                if (isQueryTemp) {
                    showProgressDialog(mContext.getResources().getString(
                            R.string.net_loadding_data));
                    queryTemplate(true);
                } else {
                    showSlidMenu(tempView, true, R.string.select_temp);
                }
                break;

            case R.id.cb_save_temp:// 保存模板
                saveUserAction("AP_CR_SF_BS002");
                // The checkbox state has already changed when onClick runs, so it is read to set
                // the flag and show or hide the name field.
                if (cb_save_temp.isChecked()) {
                    isSaveTemplate = "0";
                    et_save_temp.setVisibility(View.VISIBLE);
                } else {
                    isSaveTemplate = "1";
                    et_save_temp.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.tv_look_detail: // 打开短信告知详情的链接
                saveUserAction("AP_CR_SF_BT002");
                openUrl();
                break;

            case R.id.rb_real_time_pay:// 点击实时汇款

                saveUserAction("AP_CR_SF_BR001");

                // Reacts only when the button ends up checked, so tapping an already checked
                // option also re-runs onOrderSelected.
                boolean realTimeIsClicked = rb_real_time_pay.isChecked();

                if (realTimeIsClicked) {
                    onOrderSelected(false);
                }

                break;

            case R.id.rb_on_time_pay:// 点击定时汇款

                saveUserAction("AP_CR_SF_BR001");

                boolean onTimeIsClicked = rb_on_time_pay.isChecked();
                if (onTimeIsClicked) {

                    onOrderSelected(true);
                }

                break;

            // Opens the date picker; no user action is logged for this row.
            case R.id.ll_order_time:// 时间控制
                alertDateTimeView();

                break;

            case R.id.ll_fee_acc:// 费用账户选择
                saveUserAction("AP_CR_SF_BD004");
                onFeeNumClick();
                break;
            case R.id.cb_msg_notify:// 短信通知
                saveUserAction("AP_CR_SF_BS001");
                if (cb_msg_notify.isChecked()) {
                    smsAlert = "0";
                    et_proceed_tel.setVisibility(View.VISIBLE);
                } else {
                    smsAlert = "1";
                    et_proceed_tel.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_compute_cost:// 费用计算
                saveUserAction("AP_CR_SF_BT005");
                if (checkTransFee()) {
                    getTransFeeDetail();
                }

                break;

            case R.id.tv_sub_success_back:
                setSuccReturn();

                break;

            case R.id.btn_succ_return:
                setSuccReturn();
                break;

            default:
                break;
        }

    }

    /**
     * Restores the order's template when one was applied; otherwise clears the form like a new
     * remittance.
     */
    private void modifyReset() {
        if (modifyModelPack != null) {
            useExistTemp(modifyModelPack);
        } else {
            reset();
        }
    }

    /**
     * Leaves the receipt: the form is reset first, then the receipt is hidden.
     */
    private void setSuccReturn() {
        reset();

        setSuccessViewVisiable(false);

        // Modify mode hands control back through the base class; a new remittance shows the
        // template button again if templates exist.
        if (isModify) {
            submitResultBackClick();
        } else {
            if (isTempBtnShow) {
                showTempView(true);
                ll_title.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Scheduled payment shows the date row and starts from the baseline date; real-time payment
     * hides the row and puts calendar back to the baseline.
     */
    private void onOrderSelected(boolean isOrderSelected) {
        if (isOrderSelected) {
            ll_order_time.setVisibility(View.VISIBLE);

            // The date shown always restarts at the baseline, not at a date picked earlier.
            tv_remit_date.setText(MEBRapidDate.dateFormat(originalCalendar, 1));

            // calendar is read back from the formatted text, so it only keeps what format 1
            // writes.
            calendar.setTime(MEBDateUtil.formatStrToDate(tv_remit_date.getText().toString()));

        } else {
            ll_order_time.setVisibility(View.GONE);

            calendar.setTime(originalCalendar.getTime());
        }
    }

    /**
     * Fills the shared fee parameters from the current form and asks for the fee; the parameters
     * stay stored for isTransFeeAlike.
     */
    private void getTransFeeDetail() {
        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));

        // Each compared field is copied here, so editing the form after the quote makes
        // isTransFeeAlike false and the receipt shows no fee.
        transFeeDetailParams.amount = view_remit_single_money.getMoney();

        transFeeDetailParams.bankPriority = isFastHandle;

        transFeeDetailParams.bocFlag = bocFlag;

        transFeeDetailParams.branchName = proceedBranchName;

        transFeeDetailParams.businessId = et_trade_num.getText().toString();

        // A null cnapsCode is sent as "".
        if (MEBStringUtil.isEmptyOrNull(cnapsCode)) {
            transFeeDetailParams.cnapsCode = "";
        } else {
            transFeeDetailParams.cnapsCode = cnapsCode;
        }

        transFeeDetailParams.currency = currencyCode;

        transFeeDetailParams.feeAccountId = feeAccountId;

        transFeeDetailParams.furInfo = et_use.getText().toString();

        transFeeDetailParams.payeeActno = et_account_num_detail.getText().toString();

        transFeeDetailParams.payeeId = payeeId;

        transFeeDetailParams.payeeName = et_proceeds_acc_name_detail.getText().toString();

        transFeeDetailParams.payeeType = "";

        transFeeDetailParams.payerId = payerId;

        transFeeDetailParams.serviceId = "EB240";

        // Real-time payment quotes for the baseline date; scheduled payment quotes for the picked
        // date.
        if (rb_on_time_pay.isChecked()) {
            transFeeDetailParams.transDate = MEBRapidDate.dateFormat(calendar, 2);
        } else {
            transFeeDetailParams.transDate = MEBRapidDate.dateFormat(originalCalendar, 2);
        }

        mMEBRapidSinglePayService.getEntTransFeeDetailQuery(transFeeDetailParams,
                MEBEntTransFeeDetailResultSModel.class,
                RESULT_CODE_TRANS_FEE);
    }

    /**
     * Same checks as submit, except that a purpose is not required for the private payee type.
     */
    private boolean checkTransFee() {
        return checkCommonRegex(false);
    }

    /**
     * Opens a fixed web page about the SMS notice through the host activity, which must be
     * MEBMainActivity for the cast to succeed.
     */
    private void openUrl() {
        MEBMainActivity mainActivity = (MEBMainActivity) getActivity();
        mainActivity.startWebAct("http://www.bank.example/ebanking/service/sms_notice.html");
    }

    /**
     * Builds a new fee-account picker over the payer list each time; a pick sets the fee account
     * id and label.
     */
    private void onFeeNumClick() {
        payerNum = new MEBRemitSinglePayerView(mContext,
                0, 1);

        payerNum
                .setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {

                    @Override
                    public void mOnItemClick(Object obj) {
                        saveUserAction("AP_CR_SF_LC005");

                        // A null pick means the payer account pays the fee: the id is cleared and
                        // the same-account label is shown.
                        if (null != obj) {
                            MEBSingleRemittancePerfromModel payNumModel = (MEBSingleRemittancePerfromModel) obj;
                            feeAccountId = payNumModel.getAccountId();

                            et_pay_num.setText(payNumModel.getAccountNum());
                        } else {
                            feeAccountId = "";
                            et_pay_num.setText(mContext.getResources()
                                    .getString(R.string.same_payment_num));
                        }

                        side_scroll_menu.hiddenMenu();
                    }
                });

        payerNum.setLayoutParams(slidViewLayoutParams);

        // If the payer list failed to load, the tap does nothing.
        if (null != payerScreenList) {
            payerNum.setData(payerScreenList,
                    RESULT_CODE_RAPID_FEE_NUM);

            showSlidMenu(payerNum, true, R.string.select_pay_cost_acc_num);
        }
    }

    /**
     * Shows the date picker next to the date field, below it if there is room and above it
     * otherwise; closing the popup by any means copies the picked date into calendar.
     */
    private void alertDateTimeView() {
        final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(
                mContext);

        mebTransTimePicker.setTimeVisiable(false);

        // The picker always opens on the baseline date, not on a date chosen earlier.
        mebTransTimePicker.setTime(originalCalendar, DEFAULT_CODE);
        pop = new PopupWindow(mebTransTimePicker,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        pop.setBackgroundDrawable(new ColorDrawable(0));

        // Dismiss runs for outside taps as well, so closing the popup always applies whatever date
        // the picker shows.
        pop.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                calendar.setTime(mebTransTimePicker.getTime().getTime());
                tv_remit_date.setText(MEBRapidDate.dateFormat(
                        mebTransTimePicker.getTime(), 1));
            }
        });

        int[] location = new int[2];
        tv_remit_date.getLocationOnScreen(location);

        View popContentView = pop.getContentView();

        popContentView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        // Measuring first gives the popup height that popCanShowDown and the upward offset need.
        popContentView.measure(0, 0);

        if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {
            mebTransTimePicker
                    .changBackGround(R.drawable.rapid_remit_date_picker_bg);
            // The x offset puts the popup's left edge 300dp left of the field's right edge.
            pop.showAsDropDown(tv_remit_date,
                    tv_remit_date.getWidth()
                            - MEBPublicUtils.dip2px(mContext, 300), 0);
        } else {
            // Not enough room below: a background for the upper position is used and the popup is
            // lifted above the field.
            mebTransTimePicker
                    .changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
            pop.showAsDropDown(tv_remit_date,
                    tv_remit_date.getWidth()
                            - MEBPublicUtils.dip2px(mContext, 300),
                    -pop.getContentView().getMeasuredHeight()
                            - tv_remit_date.getHeight());
        }

    }

    /**
     * Builds the submit parameters from the form and the stored payer and payee fields and passes
     * them to onSubmit.
     */
    private void subMitRapidRemit() {

        // The field keeps the amount for the receipt; the local of the same name below is what is
        // sent.
        amount = view_remit_single_money.getMoney();
        final String payeeActno = et_account_num_detail.getText().toString().trim();
        final String payeeName = et_proceeds_acc_name_detail.getText().toString().trim();
        final String amount = view_remit_single_money.getMoney();
        final String furInfo = et_use.getText().toString().trim();
        final String businessId = et_trade_num.getText().toString().trim();

        String smsMobile;
        // The phone number is sent only when SMS notice is checked.
        if (cb_msg_notify.isChecked()) {
            smsMobile = et_proceed_tel.getText().toString().trim();
        } else {
            smsMobile = "";
        }
        final String templateName = et_save_temp.getText().toString().trim();

        MEBEntCbrtConsignSubmitParamsSModel params = new MEBEntCbrtConsignSubmitParamsSModel();
        params.payerId = payerId;
        params.savePayee = savePayee;
        params.payeeId = payeeId;
        params.payeeActno = payeeActno;
        params.payeeName = payeeName;
        params.payeeType = payeeType;
        params.cnapsCode = cnapsCode;
        params.branchName = proceedBranchName;
        params.amount = amount;
        params.currency = currencyCode;
        params.furInfo = furInfo;
        params.isUsedFur = isUsedFur;
        params.smsAlert = smsAlert;
        params.businessId = businessId;
        params.feeAccountId = feeAccountId;
        params.smsMobile = smsMobile;
        params.templateName = templateName;
        params.isSaveTemplate = isSaveTemplate;

        // payType is stored as well, because the receipt later reads it to label the payment type
        // and pick the trade date.
        if (rb_on_time_pay.isChecked()) {
            params.payType = "1";
            payType = "1";
            params.transTime = MEBRapidDate.dateFormat(calendar, 1);
        } else {
            params.payType = "0";
            payType = "0";
            params.transTime = "";
        }

        onSubmit(params);

    }

    /**
     * Runs the common checks with the purpose required for private payees, then the phone if SMS
     * is on, then the template name; the first failure stops and returns false.
     */
    private boolean checkSubMitRegex() {
        if (!checkCommonRegex(true)) {
            return false;
        }

        if (cb_msg_notify.isChecked()) {

            if (!handRegex(regexUtils.ibankrapidremitMobileVerify(et_proceed_tel.getText().toString().trim(), true))) {
                return false;
            }
        }

        // The template name is required only when the save checkbox is checked, passed as the
        // second argument.
        if (!handRegex(regexUtils.ibankrapidremitNameVerify(et_save_temp.getText().toString().trim(), cb_save_temp.isChecked()))) {
            return false;
        }

        return true;
    }

    /**
     * Checks the form in a fixed order and stops at the first failure: payer filled, payee filled,
     * payer account and name, payee account and name, bank, amount, scheduled date, purpose,
     * business id.
     */
    private boolean checkCommonRegex(boolean isCheckUse) {
        String payer_num = tv_account_num_detail.getText().toString().trim();
        String payer_name = tv_payer_acc_name_detail.getText().toString().trim();
        String payee_num = et_account_num_detail.getText().toString().trim();
        String payee_name = et_proceeds_acc_name_detail.getText().toString().trim();
        String payee_bank = et_proceeds_opening_bank.getText().toString().trim();

        // An empty payer or payee gives a single message, before any format check runs.
        if (MEBStringUtil.isEmptyOrNull(payer_num) || MEBStringUtil.isEmptyOrNull(payer_name)) {
            showMessageDialog(mContext.getResources().getString(
                    R.string.not_select_payer));
            return false;
        }

        if (MEBStringUtil.isEmptyOrNull(payee_num) || MEBStringUtil.isEmptyOrNull(payee_name) || MEBStringUtil.isEmptyOrNull(payee_bank)) {
            showMessageDialog(mContext.getResources().getString(
                    R.string.not_select_payee));
            return false;
        }

        // Each regex result goes through handRegex, which shows its message and returns false on
        // failure.
        if (!handRegex(regexUtils.ibankrapidremitPayerAccountVerify(payer_num, true))) {
            return false;
        }

        if (!handRegex(regexUtils.ibankrapidremitPayerNameVerify(payer_name,
                false, true))) {
            return false;
        }

        if (!handRegex(regexUtils.ibankrapidremitPayeeAccountQueryVerify(payee_num, true))) {
            return false;
        }

        if (!handRegex(regexUtils.ibankrapidremitPayeeNameQueryVerify(payee_name,
                false, true))) {
            return false;
        }

        if (!handRegex(regexUtils.ibankrapidremitBankNameCnapsVerify(payee_bank, 0, true))) {
            return false;
        }

        if (!handRegex(regexUtils.ibankrapidremitAmountVerify(view_remit_single_money.getMoney(),
                true))) {
            return false;
        }

        // Only a scheduled payment checks the date.
        if (rb_on_time_pay.isChecked()) {
            Calendar sysCalendar = Calendar.getInstance();
            sysCalendar.setTime(originalCalendar.getTime());

            // The lower bound is a copy of the baseline shifted with 0, 0, -1, so originalCalendar
            // itself is never passed to setRapidDate.
            RegexResult specifiedDate = MEBRegexUtils.getInstance_2().specifiedCollectionDateVerify(MEBRapidDate.setRapidDate(sysCalendar, 0, 0, -1).getTime(), calendar.getTime());

            if (!specifiedDate.flag) {
                showMessageDialog(specifiedDate.errorMessage);
                return false;
            }
        }

        // Only submit sets isCheckUse; a private payee ("04") must then have a purpose.
        if (isCheckUse && "04".equals(payeeType)) {
            if (MEBStringUtil.isEmpty(et_use.getText().toString().trim())) {
                showMessageDialog(mContext.getResources().getString(
                        R.string.furinfo_err_msg));
                return false;
            }
        }

        // The purpose and business id are optional here, as the second argument false shows, but
        // any text given must pass the format rules.
        if (!handRegex(regexUtils.ibankrapidremitUseVerify(et_use.getText().toString().trim(), false))) {
            return false;
        }

        if (!handRegex(regexUtils.ibankrapidremitCusseqVerify(et_trade_num.getText().toString().trim(), false))) {
            return false;
        }

        return true;
    }

    /**
     * Shows the failed result's message and returns false; a passed result returns true silently.
     */
    private boolean handRegex(RegexResult result) {
        if (!result.flag) {
            showErrorMessage(result.errorMessage);
            return false;
        }

        return true;
    }

    /**
     * Builds the payee side view on the shared menu and handles its searches, paging and picks.
     */
    private void initProceedView() {
        proceedPerView = new MEBRapidRemitSinglePayProView(mContext,
                simple_side_scroll_menu);

        // The view takes 3/8 of the screen width; 1080 px gives 405 px.
        proceedPerView.setLayoutParams(new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 3 / 8,
                LinearLayout.LayoutParams.MATCH_PARENT));

        proceedPerView
                .setSinglePayProListener(new MEBRapidRemitSinglePayProView.RapidRemitSinglePayProCallBack() {

                    // 关闭收款人侧滑页面
                    @Override
                    public void onCloseBtnClicked() {
                        hiddenMenu();
                    }

                    @Override
                    public void onCommProceedQuery(
                            String checkMsg,
                            String accNum,
                            String accName,
                            String accAlias) {
                        // A new saved-payee search always starts at index 0 and replaces the list.
                        isCommonProceedFresh = false;
                        if ("".equals(checkMsg)) {
                            // An empty checkMsg means the view's own input checks passed;
                            // otherwise the message is shown on the menu and nothing is sent.
                            common_proceed_per_currentindex = 0;
                            getCommonProceedPer(accNum,
                                    accName,
                                    common_proceed_per_currentindex,
                                    50,
                                    accAlias, SHOW_RESULT);
                        } else {
                            simple_side_scroll_menu.showErrorMessage(checkMsg);
                        }
                    }

                    @Override
                    public void onHandInputClick(
                            String checkMsg,
                            String accNum,
                            String accName,
                            int pos,
                            String remitType) {
                        saveUserAction("AP_CR_SF_BT009");

                        // A hand-entered payee needs a chosen opening bank: pos indexes
                        // procOpenBankAccList and the typed account and name come from the view.
                        if (!"".equals(checkMsg)) {
                            simple_side_scroll_menu.showErrorMessage(checkMsg);
                        } else {

                            // Payee id "0" is used for a typed-in payee, the same value the field
                            // starts with.
                            setProceedPer(accName,
                                    accNum,
                                    procOpenBankAccList.get(pos).branchName,
                                    "0",
                                    procOpenBankAccList.get(pos).bocFlag,
                                    procOpenBankAccList.get(pos).cnapsNum);

                            // The payee type comes from the view's own choice, not from the
                            // server.
                            setPayeeType(remitType);

                            hiddenMenu();
                        }
                    }

                    @Override
                    public void mOnOpenBankPullUpToRefresh(
                            MEBPullToRefreshBase<ListView> refreshView) {
                        simple_side_scroll_menu.hiddenErrorMessage();

                        // The server total is compared with the rows loaded; e.g. 120 total and
                        // 100 loaded requests index 100, while 120 loaded stops with a message.
                        if (Integer.valueOf(procOpenBankRecordNum) <= procOpenBankAccList
                                .size()) {
                            showMessageDialog(mContext.getResources()
                                    .getString(R.string.toast_no_more_record));

                            // The refresh spinner is stopped 200 ms later through a new Handler.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    proceedPerView.onRefreshComplete();
                                }
                            }, 200);

                        } else {
                            // The index moves by a fixed 50 before the request; onTaskFault
                            // subtracts it again if the page fails.
                            isOpenBankFresh = true;
                            open_bank_currentIndex += 50;
                            getEntBankInfoQueryList("",
                                    open_bank_currentIndex, 50);
                        }
                    }

                    @Override
                    public void mOnOpenBankClick(String bankName) {
                        saveUserAction("AP_CR_SF_BT007");

                        simple_side_scroll_menu.hiddenErrorMessage();

                        // The typed bank name is split into the terms that every bank query sends,
                        // including later pull-up pages.
                        openBankTermList = new ArrayList<>();

                        openBankTermList = MEBStringUtil.getStringList(bankName);

                        // Mode 1 and false allow a query without a required name; a failing name
                        // stops here with its message.
                        if (handRegex(regexUtils.ibankrapidremitBankNameCnapsVerify(bankName, 1, false))) {
                            isOpenBankFresh = false;
                            open_bank_currentIndex = 0;
                            showProgressDialog(mContext.getResources()
                                    .getString(R.string.net_loadding_data));
                            getEntBankInfoQueryList(bankName,
                                    open_bank_currentIndex, 50);
                        }
                    }

                    @Override
                    public void onCommonProceedPullUpFresh(
                            MEBPullToRefreshBase<ListView> refreshView) {

                        saveUserAction("AP_CR_SF_LS001");

                        simple_side_scroll_menu.hiddenErrorMessage();

                        // commonTotalNum comes from the last saved-payee reply; a pull-up before
                        // any reply would parse null.
                        if (Integer.valueOf(commonTotalNum) <= commonProceedPerList
                                .size()) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    proceedPerView.onRefreshComplete();
                                }
                            }, 200);

                            // 提示已无更多记录
                            showMessageDialog(mContext.getResources().getString(
                                    R.string.toast_no_more_record));
                        } else {
                            isCommonProceedFresh = true;
                            common_proceed_per_currentindex += 50;
                            // Pull-up pages send empty account, name and alias.
                            getCommonProceedPer("", "",
                                    common_proceed_per_currentindex, 50, "", SHOW_RESULT);
                        }
                    }

                    // 收款人侧滑页面常用收款人页面点击事件监听
                    @Override
                    public void onCommonProceedItemClick(Object obj) {

                        saveUserAction("AP_CR_SF_LC002");

                        simple_side_scroll_menu.hiddenErrorMessage();

                        // The click position is one past the list index, so position 1 selects the
                        // first saved payee.
                        int position = (int) obj;

                        commonProceedModel = commonProceedPerList.get(position - 1);

                        // A saved payee without a CNAPS code or branch name cannot be used and
                        // only shows an error.
                        if (MEBStringUtil.isEmptyOrNull(commonProceedModel.getCnapsNum())
                                || MEBStringUtil.isEmptyOrNull(commonProceedModel.getBranchName())) {
                            showErrorDialog(mContext.getResources().getString(
                                    R.string.select_open_bank_support_err));
                        } else {
                            setProceedPer(commonProceedModel.getAccountName(),
                                    commonProceedModel.getAccountNum(),
                                    commonProceedModel.getBranchName(),
                                    commonProceedModel.getAccountId(),
                                    commonProceedModel.getBocFlag(),
                                    commonProceedModel.getCnapsNum());
                            // The saved payee's stored type decides the public or private style,
                            // and its SMS phone fills the phone field.
                            setPayeeType(commonProceedModel.getAccountType());
                            et_proceed_tel.setText(setValue(commonProceedModel.smsMobel));

                            hiddenMenu();
                        }
                    }
                });
    }

    /**
     * Puts focus back on the payer account text before hiding the shared menu, so the keyboard
     * does not stay on a side-view field.
     */
    private void hiddenMenu() {
        viewRequestFocus();

        simple_side_scroll_menu.hiddenMenu();
    }

    /**
     * Stores the payee type and styles the form: "00" gives the public badge and use field, "04"
     * the private badge with the required marker; any other value only stores the type and shows
     * the badge view.
     */
    protected void setPayeeType(String newPayeeType) {

        payeeType = newPayeeType;

        tv_remit_type.setVisibility(View.VISIBLE);

        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum size.
        Drawable redstar = getResources().getDrawable(R.drawable.redstar);

        redstar.setBounds(0, 0, redstar.getMinimumWidth(),
                redstar.getMinimumHeight());

        // The type is also read by the purpose list and checkCommonRegex, so it must be set before
        // those run.
        if ("00".equals(newPayeeType)) {
            tv_remit_type
                    .setBackgroundResource(R.drawable.img_remit_public);

            performPublicUse();
        } else if ("04".equals(newPayeeType)) {
            // Private payees need a purpose, so the use field takes its editable look with the red
            // marker.
            tv_remit_type
                    .setBackgroundResource(R.drawable.img_remit_private);

            performPrivateUse(redstar);
        }
    }

    /**
     * Shows the purpose field as required: the marker on the title, white input background and
     * black title text.
     */
    private void performPrivateUse(Drawable redstar) {
        ll_use.setBackgroundResource(R.drawable.no_top_line_light_bg);

        // 需要显示可输入的“用途”
        tv_use_title.setCompoundDrawables(redstar, null, null, null);
        et_use.setBackgroundResource(R.drawable.input_white_bg);
        ll_use.setPadding(0, MEBPublicUtils.dip2px(mContext, 6), 0,
                MEBPublicUtils.dip2px(mContext, 6));

        tv_use_title.setTextColor(getResources().getColor(R.color.color_black));
    }

    /**
     * Turns the purpose field back to its optional look: no marker, gray background and gray title
     * text.
     */
    private void performPublicUse() {
        ll_use.setBackgroundResource(R.drawable.light_gray_bolder);

        tv_use_title.setCompoundDrawables(null, null, null, null);
        et_use.setBackgroundResource(R.drawable.input_light_gray_bg);
        ll_use.setPadding(0, MEBPublicUtils.dip2px(mContext, 6), 0,
                MEBPublicUtils.dip2px(mContext, 6));

        tv_use_title.setTextColor(getResources().getColor(
                R.color.rapid_gray_text_color));
    }

    // 网络请求开户行信息
    private void getEntBankInfoQueryList(String bankName,
                                         int currentIndex,
                                         int pageSize) {
        // The request's terms come from openBankTermList, set in mOnOpenBankClick, so pull-up
        // pages repeat the last search.
        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));
        MEBEntBankInfoQueryListParamsSModel params = new MEBEntBankInfoQueryListParamsSModel();
        params.bankInfoList = openBankTermList;
        params.currentIndex = String.valueOf(currentIndex);
        params.pageSize = String.valueOf(pageSize);
        params.transType = openBankTransType;
        mMEBRapidSinglePayService.getEntBankInfoQueryListQuery(params, MEBEntBankInfoQueryListResultSModel.class, RESULT_CODE_PAYER_OPEN_BANK);
    }

    /**
     * The displayed bank name has "&nbsp;" and all whitespace removed, while proceedBranchName
     * keeps the raw branch name for the requests. accountName, accountNum and branchName must be
     * non-null.
     */
    private void setProceedPer(String accountName,
                               String accountNum,
                               String branchName,
                               String accountId,
                               String bocFlag,
                               String cnapsCode) {

        // The bank row is shown before it is filled so the chosen payee is visible at once.
        ll_payee_open_bank.setVisibility(View.VISIBLE);

        // Besides entities, "\\s" removes every whitespace character, so a name with spaces shows
        // run together.
        String bankName = branchName.replaceAll("&nbsp;", "").replaceAll("\\s", "");

        payeeId = accountId;

        payeeName = accountName;
        payeeActno = accountNum;

        et_proceeds_acc_name_detail.setText(accountName.trim());

        et_account_num_detail.setText(accountNum.trim());

        et_proceeds_opening_bank.setText(MEBStringUtil.isEmptyOrNull(bankName) ? "" : bankName);

        // The raw name is kept for the fee query, submit and receipt.
        proceedBranchName = branchName;

        this.cnapsCode = cnapsCode;

        this.bocFlag = bocFlag;

        isTransFeeVisiable();
    }

    /**
     * Queries saved payees with the given filters and paging; isShowResult chooses between filling
     * the list and only settling the payee type.
     */
    protected void getCommonProceedPer(String accNum,
                                       String accNames,
                                       int startIndex,
                                       int pageSize,
                                       String accAlias,
                                       int isShowResult) {

        // Set before the name check, so a skipped request still leaves the mode for the next
        // reply.
        isShowCommProResult = isShowResult;

        MEBEntRemitPayeeQueryListParamsSModel commonProparams = new MEBEntRemitPayeeQueryListParamsSModel();

        // When checkRapidComProAccName rejects the name, no request is sent and the user picks the
        // payee type directly.
        if (!remitCommonMethod.checkRapidComProAccName(accNames, commonProparams)) {
            handSelectPayeeType(accNum, accNames,
                    R.string.select_acc_type_notice);
        } else {
            // The name is not set here; checkRapidComProAccName receives the params object and
            // fills it.
            commonProparams.pageSize = pageSize;
            commonProparams.payeeActno = accNum;
            commonProparams.payeeAlias = accAlias;
            commonProparams.startIndex = startIndex;
            commonProparams.serviceId = "EF2401";
            showProgressDialog(mContext.getResources().getString(
                    R.string.net_loadding_data));
            mMEBRapidSinglePayService.getEntAcqPayeeMaintenanceQuery(commonProparams,
                    MEBEntRemitPayeeQueryListResultSModel.class, RESULT_CODE_COMMON_PROCEEDER_QUERY);
        }
    }

    /**
     * All requests here use the payment function id of the function model.
     */
    @Override
    protected String getFunctionId() {
        return functionModel.payFunctionID;
    }

    /**
     * Asks for today's balance of the current payer only; the reply is shown in a popup under the
     * balance button.
     */
    private void queryBalance() {
        String functionId = getFunctionId();

        showProgressDialog(mContext.getResources().getString(
                R.string.net_loadding_data));

        MEBEntAcqTodayBalanceQueryParamsSModel acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsSModel();

        // The conversation id comes from global config, while composite and composFlag stay empty
        // for this query.
        acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;

        acqTodayBalanceQueryParams.composFlag = "";
        acqTodayBalanceQueryParams.composite = "";

        acqTodayBalanceQueryParams.currentPage = "0";
        acqTodayBalanceQueryParams.pageSize = "50";

        acqTodayBalanceQueryParams.functionId = functionId;

        // A single id means the reply's first entry is the payer, which is what onTaskSuccess
        // reads.
        acqTodayBalanceQueryParams.accountIdList = new ArrayList<>();
        acqTodayBalanceQueryParams.accountIdList.add(payerId);

        mMEBRapidSinglePayService.getEntAcqTodayBalanceQuery(acqTodayBalanceQueryParams, MEBEntAcqTodayBalanceQueryResultsSModel.class, RESULT_CODE_PAYER_BALANCE_QUERY);
    }

    /**
     * 显示侧滑
     */
    public void showSlidMenu(View view, Boolean isRight, int titleRes) {
        // Replaces whatever the shared menu showed before and sets its title from the resource id.
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(mContext.getResources().getString(titleRes));
        side_scroll_menu.showMenu();
    }

    /**
     * Uses the same menu object with no root padding and a hidden title; titleRes is not read
     * here.
     */
    public void showSimpleSlidMenu(View view, Boolean isRight, int titleRes) {
        simple_side_scroll_menu.setRootViewPadding(false);
        simple_side_scroll_menu.setTitleHidden(true);
        simple_side_scroll_menu.setContentView(view, isRight);
        simple_side_scroll_menu.showMenu();
    }

    /**
     * The base class uses this bottom button as the back control.
     */
    @Override
    public View getBackView() {
        return tv_back;
    }

    /**
     * Places the message view supplied by the base class into the message bar and shows the bar.
     */
    @Override
    public void setHandlerAndMsgView(View view) {
        ll_msg_board.addView(view);
        ll_msg_board.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the submit request; the reply arrives as RESULT_CODE_SUBMIT and builds the receipt.
     */
    @Override
    public void onSubmit(Object params) {
        showProgressDialog(
                mContext.getResources().getString(R.string.net_loadding_data),
                false);

        mMEBRapidSinglePayService.entCbrtConsignSubmit((MEBEntCbrtConsignSubmitParamsSModel) params,
                MEBEntCbrtConsignSubmitResultSModel.class,
                RESULT_CODE_SUBMIT);
    }

    /**
     * Fills the receipt from the reply and the form; it must run before reset, since most values
     * come from the current views and fields.
     */
    public void setSubSuccessView(String transId,
                                  String transStatus,
                                  String firstSubmitDate) {

        MEBEntRemitSubSuccessSModel remitSubSuccessModel = new MEBEntRemitSubSuccessSModel();

        remitSubSuccessModel
                .setTv_sub_success_noticy(String
                        .format(mContext
                                        .getResources()
                                        .getString(
                                                R.string.sub_success_notice),
                                transId));

        remitSubSuccessModel
                .setTv_payer_name(payerName);

        remitSubSuccessModel.setTv_proceed_name(et_proceeds_acc_name_detail.getText().toString().trim());

        remitSubSuccessModel
                .setTv_payer_num(tv_account_num_detail.getText().toString());

        remitSubSuccessModel
                .setTv_proceed_num(payeeActno);

        remitSubSuccessModel.setTv_payer_open_bank(payerOpenBank);

        remitSubSuccessModel.setTv_proceed_open_bank(proceedBranchName);

        // remitCommonMethod.setValue formats the CNAPS code for display, so null does not reach
        // the view.
        remitSubSuccessModel
                .setTv_proceed_bank_snaps(remitCommonMethod
                        .setValue(cnapsCode));

        remitSubSuccessModel.setTv_pay_currency(MEBTransferCode.getCurreny(currencyCode));

        remitSubSuccessModel.setTv_custom_apply_num(transId);

        remitSubSuccessModel.setTv_pay_amount(MEBPublicUtils.transMoneyFormat(amount, currencyCode));

        remitSubSuccessModel
                .setTv_custom_bussiness_num(et_trade_num.getText()
                        .toString().trim());

        // The fee is printed only if the last quote still matches the form; otherwise the fee line
        // is empty.
        remitSubSuccessModel.setTv_compute_cost(isTransFeeAlike() ? MEBPublicUtils.transMoneyFormat(totalFee, currencyCode) : "");

        if (payType == "0") {
            remitSubSuccessModel.setTv_pay_style(mContext.getResources().getString(R.string.rt_pay_type));
        } else {
            remitSubSuccessModel.setTv_pay_style(mContext.getResources().getString(R.string.order_pay_type));
        }
        // When the fee label still shows the same-account text, the payer account number is
        // printed as the fee account.
        if (et_pay_num
                .getText()
                .toString()
                .trim()
                .equals(mContext.getResources().getString(
                        R.string.same_payment_num))) {
            remitSubSuccessModel
                    .setTv_pay_cost_num(tv_account_num_detail.getText().toString());
        } else {
            remitSubSuccessModel.setTv_pay_cost_num(et_pay_num.getText()
                    .toString());
        }

        remitSubSuccessModel.setTv_first_entrust_date(firstSubmitDate);

        remitSubSuccessModel.setTv_trade_status(MEBTransferCode.getTransStatus(transStatus));

        // A real-time payment uses the server's first-submit date; a scheduled one uses the picked
        // date.
        if (NOT_ORDER_PAY.equals(payType)) {
            remitSubSuccessModel.setTv_appoint_trade_date(firstSubmitDate);
        } else {
            remitSubSuccessModel.setTv_appoint_trade_date(MEBRapidDate.dateFormat(calendar, 1));
        }

        // "0" prints normal priority; any other value, including "", prints urgent.
        remitSubSuccessModel.setTv_handle_is_fast("0".equals(isFastHandle) ? mContext.getResources().getString(R.string.common_priority) : mContext.getResources().getString(R.string.urgent_priority));

        remitSubSuccessModel.setProceed_sms_notify(cb_msg_notify.isChecked() ? mContext.getResources().getString(R.string.yes) : mContext.getResources().getString(R.string.no));

        remitSubSuccessModel.setTv_remit_type(mContext.getResources().getString(R.string.rapid_pay));

        remitSubSuccessModel.setTv_payee_phone(cb_msg_notify.isChecked() ? et_proceed_tel
                .getText().toString().trim()
                : "");

        remitSubSuccessModel.setTv_use(et_use.getText().toString());

        rl_success.setSubSuccessValue(remitSubSuccessModel, 0);
    }

    /**
     * True only when payer, fee account, payee account, amount, purpose and date all equal the
     * values of the last fee query; e.g. changing the amount from 100 to 200 after quoting makes
     * it false.
     */
    private boolean isTransFeeAlike() {
        // The date check formats calendar with pattern 2; for real-time payments calendar equals
        // originalCalendar, the same date the quote used.
        if (payerId.equals(transFeeDetailParams.payerId) && feeAccountId.equals(transFeeDetailParams.feeAccountId) && payeeActno.equals(transFeeDetailParams.payeeActno) && (view_remit_single_money.getMoney().equals(transFeeDetailParams.amount)) && et_use.getText().toString().equals(transFeeDetailParams.furInfo) && (MEBRapidDate.dateFormat(calendar, 2).equals(transFeeDetailParams.transDate))) {
            return true;
        }

        return false;
    }

    /**
     * Before any reset the date text shows calendar; after a reset it shows the baseline.
     */
    private void setDate() {
        if (isReset) {
            tv_remit_date.setText(MEBRapidDate.dateFormat(originalCalendar, 1));
        } else {
            tv_remit_date.setText(MEBRapidDate.dateFormat(calendar, 1));
        }
    }

    /**
     * GONE removes the receipt from the layout so the form gets the space back.
     */
    public void setSuccessViewVisiable(boolean visible) {
        if (visible)
            rl_success.setVisibility(View.VISIBLE);
        else
            rl_success.setVisibility(View.GONE);

    }

    /**
     * Before passing the touch on, the error message is hidden, the amount is reformatted and the
     * keyboard closed, so these happen on every touch.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hiddenErrorMessage();
        view_remit_single_money.formatMoney();
        hidInputMethod();

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the soft keyboard for the fragment's window using the root view's token.
     */
    private void hidInputMethod() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Hiding only removes the template button; showing again reloads payers and templates and
     * clears the form, payee view, receipt and side menu.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The template button is hidden while the fragment is not visible.
        if (hidden) {
            showTempView(false);
        } else {
            showProgressDialog(mContext.getResources().getString(
                    R.string.net_loadding_data));
            // The request itself opens no second dialog, because handShowProgressDialog only opens
            // one when the count is 0.
            getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON,
                    false);

            if (isModify) {
                handTempPerform();
            } else {
                queryTemplate(false);
            }
            // Runs before the new payer list arrives, so the old list's first account is shown
            // until handlePayerView applies the new one.
            reset();
            proceedPerView.clearAllData();

            setSuccessViewVisiable(false);
            side_scroll_menu.hiddenMenu();

            // Uses the flag from the previous template result, since the new reply has not arrived
            // yet.
            if (isTempBtnShow) {
                showTempView(true);
            } else {
                showTempView(false);
            }
        }
    }

    /**
     * INVISIBLE keeps the template button's space, so the header layout does not shift.
     */
    private void showTempView(boolean b) {
        if (b)
            tv_temp.setVisibility(View.VISIBLE);
        else
            tv_temp.setVisibility(View.INVISIBLE);

    }

}
