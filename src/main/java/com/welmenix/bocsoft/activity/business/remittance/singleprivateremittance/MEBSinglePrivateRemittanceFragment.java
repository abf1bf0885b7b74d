/*
 * Runs a single-remittance form: it gathers a payer account, a payee (a saved common payee, or one
 * typed in with a bank picked from a searched branch list), an amount, a purpose, a payment time,
 * a priority, SMS alerts and an optional template name, then submits them. Each server call passes
 * a result code to mSingleRemittanceService, or to a balance service, and the reply comes back
 * through onTaskSuccess or onTaskFault, which switch on that code. Fee calculation and submission
 * share one chain: getConversitionId records the next step in AFTER_TOKEN_METHOD, the conversation
 * reply calls getToken, and the token reply runs runAfterTokenMethod. Every selection panel is
 * shown in the single side_scroll_menu, and the chosen values live in fields (payerId, payeeId,
 * cnapsCode, bocFlag, feeAccountId and others) that reset() returns to defaults.
 */
package com.welmenix.bocsoft.activity.business.remittance.singleprivateremittance;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.MEBRemitCommonMethod;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.activity.common.MEBResourceArrayTools;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryResultsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitPayeeQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitPayeeQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitSubSuccessModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTptConsignSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTptConsignSubmitResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransTemplateListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransTemplateListResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.todaybalancequery.MEBTodayBalanceQueryService;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBTransTimePicker;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayerView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePrivateProceedView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleSmsAuditorView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleSubSuccessView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleTempView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleUseView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 单笔转账fragment类
 */
public class MEBSinglePrivateRemittanceFragment extends MEBBaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    //侧滑菜单标识
    private static final int USE_VIEW         = 1;
    /**
     * These tags mark which panel side_scroll_menu currently holds. showSlidMenu stores them with
     * setTag, and collUseActionBaseOnTag switches on them to pick the action code it logs.
     */
    private static final int TEMP_VIEW        = 2;
    private static final int PAY_VIEW         = 3;
    private static final int PAYEE_VIEW       = 4;
    private static final int PAY_AMOUNT_NUM   = 5;
    private static final int AUDITOR_VIEW     = 6;
    //查询常用模板列表
    public static final int RESULT_CODE_TEMP_QUERY = 4;
    //查询对私常用汇款用途接口
    public static final int RESULT_CODE_REMIT_USE = 9;
    //开户行查询包括支行名称和CNAPS号
    public static final int RESULT_CODE_PAYER_OPEN_BANK = 18;
    //交易相关的操作员列表查询
    public static final int RESULT_CODE_SMS_AUDITOR = 22;
    //自动查询付款账户
    public final int RESULT_CODE_SELECT_PAYMENT_PERSON = 1;
    //选择常用收款人
    public final int RESULT_CODE_SELECT_COMMON_PROCEED_PERSON = 2;
    //选择支付手续费账号
    public final int RESULT_CODE_SELECT_PAY_NUM_PERSON=7;
    //选择付款人
    public final int  RESULT_CODE_SELECT_PAYER_PERSON=8;
    /**
     * Each result code is sent with a request and comes back as Message.what, so every value must
     * differ from the others. They are case labels in one switch in onTaskSuccess and one in
     * onTaskFault, and two equal labels would not compile.
     */
    public final int RESULT_CODE_GET_TOKEN=10;
    //提交交易
    public final int RESULT_CODE_SUBMIT=11;
    //创建CONVERSITION_ID
    public final int RESULT_CODE_CONVERSITION_ID=12;
    //计算手续费
    public final int RESULT_CODE_TRANS_FEE=13;
    //查询付款方余额
    public final int RESULT_CODE_PAYER_BALANCE_QUERY = 14;
    //查询对私常用收款人
    private final int RESULT_CODE_PRIVATE_PROCEEDER_QUERY = 16;
    /**
     * Page loaded into the MEBWebViewDialog when tv_look_for_detail is tapped.
     */
    public final String feeUrl = "https://www.bank.example/ebanking/service/cs1/201309/t20130929_2508179.html";
    private final int DEFAULT_CODE = -1;
    private final String DEFAULT_PAYEE_ID = "0";
    private final String DEFAULT_BOC_FLAG = "1";
    private final String DEFAULT_NOT_BOC_FLAG = "0";
    private final String SMS_ALERT = "0";
    private final String SAVE_TEMPLATE = "0";
    private final int PAYER_MSG = 0;
    private final int TRANS_DETAIL_MSG = 2;

    /**
     * Formats only down to the hour. getFormatDate and the picker's dismiss handler append ":00",
     * so a booked time is always shown on the full hour, for example "2024/05/06 15:00".
     */
    private SimpleDateFormat shortDateFormat;
    private MEBSideMenuWithTitleView       side_scroll_menu;
    private LinearLayout.LayoutParams      slidViewLayoutParams;
    /**
     * Replaced by a new instance in every reset(), so setProceedCallBack must run again after each
     * replacement or the new panel would have no callbacks.
     */
    private MEBRemitSinglePrivateProceedView privateProceedView;
    private MEBRemitSinglePayerView        payerView;
    private MEBRemitSingleSmsAuditorView   smsAuditorView;
    /**
     * Holds the pages of common payees loaded so far. A fresh search clears it and a pull-up
     * appends to it. A tapped row position p reads entry p - 1.
     */
    private List<MEBSingleRemittancePerfromModel> commonProceedPerList;
    private MEBSingleRemittancePerfromModel proceedPer;
    /**
     * Unfiltered payer accounts, built with flag -1. useExistTemp searches it for a template
     * payer's account type, because the filtered payerScreenList may not hold that account.
     */
    private List<MEBSingleRemittancePerfromModel> payerList;
    private List<MEBSingleRemittancePerfromModel> useList;
    private List<MEBSingleRemittancePerfromModel> auditorPerformList;
    /**
     * Fee-account panel. It is built again on every tap of the fee-account row, so each instance
     * gets a fresh item listener.
     */
    private MEBRemitSinglePayerView        payerNum;
    /**
     * Last operator-account reply. getAccList sets it, and handlePayerSucc then reads its mQuery,
     * so getAccList must run first.
     */
    private MEBEntOprAccountQueryListResultsModel accResultsModel;
    /**
     * Payer accounts kept by the flag-1 filter in transOprAccToSimpleRemit. They feed the payer
     * and fee-account panels, and entry 0 becomes the default payer after a load or a reset.
     */
    private List<MEBSingleRemittancePerfromModel> payerScreenList;
    /**
     * Sent as composite and composFlag in the account and balance queries. Nothing in this class
     * changes them from the empty string.
     */
    private String mComposite = "",mComposFlag = "";
    private MEBRemitCommonMethod           remitCommonMethod;
    private TextView tv_payment_acc_name_detail,tv_account_num_detail,tv_payer_balance_query,et_use,
            et_proceeds_acc_name_detail,et_account_num_detail,et_proceeds_opening_bank;
    private TextView et_pay_num,tv_count_standerd;
    /**
     * Shows the booked time for order pay, set by the picker or by setDateVisible.
     */
    private TextView btn_remit_date;
    /** 选择付款人 */
    private LinearLayout tv_select_payment;
    /** 收款人信息 */
    private LinearLayout tv_select_proceed_person;
    private TextView tv_upcase_money;
    private CheckBox iv_save_temp;
    /** 短信收款人提醒 */
    private EditText et_proceed_tel_private;
    /**
     * Chooses real-time or order pay. onCheckedChanged maps these to payType "0" and "1".
     */
    private RadioGroup rg_pay_type;
    private MEBRemitSingleUseView useView;
    /**
     * Chooses normal or fast handling. onCheckedChanged maps these to isFastHandle "0" and "1".
     */
    private RadioGroup rg_handle_priority;
    private LinearLayout iv_pay_num_private;
    private Button btn_submit;
    private ScrollView sv_content;
    private View contentView;
    /**
     * Booked transfer time. It starts at the next full hour, the picker may move it, and it is
     * sent as transTime on submit and as transDate in the fee request. isTransFeeAlike compares it
     * again.
     */
    private Calendar calendar;
    /**
     * payerBank is set by setPayer. payeeActno, payeeName and amount are copied in submitRemit
     * just before the request, so the success page shows exactly the submitted values even if the
     * form changes afterwards.
     */
    private String payerBank;
    private String payeeActno;
    private String payeeName;
    private String amount;
    private SimpleDateFormat dateFormat;
    /**
     * Checks the open-bank search text in mOnOpenBankClick before any branch query is sent.
     */
    private MEBRegexUtils regexUtils;
    private RadioButton rb_real_time_pay,rb_on_time_pay,
            rb_common_remit,rb_fast_remit;
    private CheckBox iv_msg_notify_private,iv_msg_notify_audit_private;
    private EditText et_proceed_tel_audit_private,et_save_temp,et_trade_num;
    /** 付款账户是否已查询成功 */
    private boolean                        query_payer_flag;
    private TextView tv_remittance_info;
    /**
     * Pages of open-bank search results. The tapped row position is stored in selectOpenBankPos
     * and read here at selectOpenBankPos - 1.
     */
    private List<MEBSingleRemittancePerfromModel> procOpenBankAccList;
    private MEBRemitSingleMoneyView        view_remit_single_money;
    private RelativeLayout rl_submit;
    private LinearLayout ll_save_temp_enable;
    private TextView tv_temp;
    private LinearLayout ll_payee_open_bank;
    private LinearLayout ll_pay_time_private;//支付时间
    private LinearLayout ll_sms_notice_private;
    /**
     * Success panel. setSuccessViewVisiable always shows either it or rl_submit and hides the
     * other.
     */
    private MEBRemitSingleSubSuccessView   rl_success;
    private TextView tv_sub_success_back;
    /**
     * Search terms split from the typed bank text. getEntBankInfoQueryList sends this list, so a
     * pull-up page reuses the terms of the last search.
     */
    private List<String> openBankTermList;
    private TextView tv_look_for_detail;
    private TextView tv_msg_notify_private;//收款人短信
    private TextView tv_sms_notice_auditor_private;//交易相关审核人短信
    private TextView tv_auditor_name_private;//审核人姓名
    private ImageView iv_auditor_more_point_private;
    private LinearLayout ll_auditor_private;
    private TextView account_query_reset_slid; //重置
    private LinearLayout               iv_use;
    /**
     * Fee explanation dialog. It is created on the first tap and reused afterwards.
     */
    private MEBWebViewDialog dialog;
    /**
     * Marks a required field. initView sets its bounds once, because setCompoundDrawables draws
     * only drawables that have bounds.
     */
    private Drawable redstar;
    private MEBRemitSingleTempView tempView;
    /**
     * Parameters of the last fee request, reused by every call. isTransFeeAlike compares the
     * current form with it to decide whether totalFee may appear on the success page.
     */
    private MEBEntTransFeeDetailParamsModel transFeeDetailParams;
    private MEBMainActivity          mainActivity;
    private MEBSingleRemittanceService mSingleRemittanceService;
    private BOCUserActionCollection actionCollection;
    /**
     * Time-picker popup. popTouchListener dismisses this field. showPop uses a local PopupWindow
     * of its own instead.
     */
    private PopupWindow pop;

    /**
     * Decides whether a template reply opens the template panel. It is true for a user tap and
     * false for the silent query after an automatic account load.
     */
    private boolean                        showTempView = false;
    private Calendar originalCalendar;//最原始时间
    private Calendar componentCalendar;//供面板滚动使用,最初应比originalCalendar少60分钟
    /**
     * Payer account type. When it equals ONE_ACC_MAIN_ACC, the balance popup shows "--" as the
     * available balance.
     */
    private String accountType;
    private String payerId;
    /**
     * Operator segment id. Only "5" and "4" select a functionId for the account and balance
     * queries; any other value stops those queries with an unsupported-product message.
     */
    private String segMentId;
    /**
     * Remembers whether the template button may show, so the success-back tap and onHiddenChanged
     * can restore it after it was hidden.
     */
    private boolean isTempBtnShow;
    /**
     * Number of saved templates. A template reply sets it, and each submit that saves a template
     * adds one.
     */
    private int tempNum;

    /**
     * Step that runTokenMethod runs once a token arrives, either RESULT_CODE_SUBMIT or
     * RESULT_CODE_TRANS_FEE; -1 means none. Each getConversitionId overwrites it, so only the step
     * of the latest request runs.
     */
    private int AFTER_TOKEN_METHOD = -1;
    /**
     * Passed to remitCommonMethod.checkCommonRegex. Submission passes CHECK_USE and fee
     * calculation passes NOT_CHECK_USE.
     */
    private int CHECK_USE = 1;
    private int NOT_CHECK_USE = 0;
    /**
     * When 5 or more templates exist the save-template row hides. With fewer than 10 purposes the
     * purpose panel is in add mode, otherwise in modify mode.
     */
    private int MAX_TEMP_NUM = 5;
    private int MAX_USE_NUM = 10;
    /**
     * Payer accounts of type CASH_MANAGE_INVENTED_ACC hide the balance button. A payType equal to
     * NOT_ORDER_PAY puts the first submit date on the success page as the booked date.
     */
    private String CASH_MANAGE_INVENTED_ACC = "05";
    private String NOT_ORDER_PAY = "0";
    private String ONE_ACC_MAIN_ACC = "08";//一本通主账户的账户类型
    private MEBSingleRemittancePerfromModel payeePer;
    /**
     * Start index of the next common-payee page. It grows by the page size: 0, then 50, then 100.
     */
    private int common_proceed_per_currentindex=0;
    /** 每页查询条数 */
    private int COMMON_PROCEED_PER_PAGESIZE = 50;
    /**
     * Total the server reported for common payees. Pull-up parses it with Integer.valueOf to see
     * whether more pages exist.
     */
    private String commonTotalNum;//总记录条数
    private boolean                        isCommonProceedFresh = false;//是否通用收款人列表上拉加载
    /**
     * Paging state for open-bank results, kept the same way as for common payees: the start index
     * grows by OPEN_BANK_PAGESIZE and the total is compared with the list size.
     */
    private int open_bank_currentIndex=0;//开户行列表当前查询位置
    private String procOpenBankRecordNum = "0";//开户行记录总条数
    private boolean                        isOpenBankFresh = false;//是否开户行列表上拉加载
    /** 每页查询条数 */
    private int OPEN_BANK_PAGESIZE = 50;
    /** 汇款用途相关 */
    protected String useString = "";
    /**
     * Form defaults. A payeeId of "0" marks a payee typed by hand, and isSaveTemplate "1" means no
     * template is saved. reset() restores several of these values.
     */
    private String bocFlag = "1";
    private String proceedBranchName = "";
    private String cnapsCode = "";
    private String currencyCode = "";
    private String feeAccountId = "";
    private String isSaveTemplate = "1";
    private String isUsedFur = "1";
    private String payeeId = "0";
    private String payType = "0";
    private String token = "";
    /**
     * Sent as transType in the template-list query.
     */
    private String tempTransType = "2";
    private String savePayee = "0";
    /**
     * Row last tapped in the open-bank list, or -1 before any tap. onOtherOpenBankClick reads the
     * entry at this value minus one.
     */
    private int selectOpenBankPos = -1;
    /**
     * Stored in oprAccRequestType by getEntOprAccountQueryList. Only AUTO_REQUEST loads go on to
     * the silent template query, whether the account query succeeds or fails.
     */
    private int AUTO_REQUEST = 1;
    private int HAND_REQUEST = 2;
    private int oprAccRequestType = 0;
    /**
     * Shared by both text watchers as the truncated text, if any.
     */
    private String interceptStr = "";
    /**
     * Set by isGetAuditor. It decides whether the auditor panel opens after the auditor list is
     * ready.
     */
    private boolean isShowAuditor = false;
    /**
     * Code of the bank chosen in the payee panel, from MEBTransferCode and sent with the branch
     * search.
     */
    private String bankCode = "";
    /**
     * Passed to remitCommonMethod.checkCommonRegex on every check.
     */
    private int PRIVATE_SUB_CHECK = 0;
    private String isFastHandle = "0";
    /**
     * True after a submit that saved a template. The next template tap then queries the list again
     * instead of showing the stale tempView.
     */
    private boolean isQueryTemp = false;
    /**
     * Fee kept for the success page. It is set by a successful fee reply and cleared by showFeeErr
     * and by reset.
     */
    private String totalFee = "";
    /**
     * Set by reset and cleared once a time is picked. While set, setDateVisible shows
     * originalCalendar instead of calendar.
     */
    private boolean isReset = false;

    /**
     * Closes pop on a short tap. Down and up less than 200 ms apart dismiss it, and returning
     * false leaves the event to the touched view.
     */
    private View.OnTouchListener popTouchListener = new View.OnTouchListener() {
        long downTime = 0L;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downTime = System.currentTimeMillis();
            }
            //短按时关闭弹窗
            if (MotionEvent.ACTION_UP == event.getAction() && System.currentTimeMillis() - downTime < 200L) {
                pop.dismiss();
            }
            return false;
        }
    };

    public MEBSinglePrivateRemittanceFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the fragment framework to attach the returned view
        // to the container.
        contentView = inflater.inflate(R.layout.fragment_single_private_remittance, container, false);
        return contentView;
    }

    @Override
    protected void initActivity() {
        // The host must be an MEBMainActivity, since the cast would otherwise throw. The activity
        // is used for jumpToFragment from the purpose and template panels.
        mainActivity = (MEBMainActivity) getActivity();
        // The service is given this fragment as its callback, so every reply arrives in
        // onTaskSuccess or onTaskFault with the code the request carried.
        mSingleRemittanceService = new MEBSingleRemittanceService(mContext, this);
    }

    @Override
    protected void initView() {
        // Binds each form view once. The fields bound here are used throughout the fragment.
        sv_content = (ScrollView) contentView.findViewById(R.id.sv_content_private);
        // 获取侧滑菜单
        side_scroll_menu = (MEBSideMenuWithTitleView) contentView.findViewById(R.id.side_scroll_menu);
        tv_select_payment = (LinearLayout) contentView.findViewById(R.id.tv_select_payment);
        tv_select_proceed_person = (LinearLayout) contentView.findViewById(R.id.tv_select_proceed_person);
        tv_upcase_money = (TextView) contentView.findViewById(R.id.tv_upcase_money);
        iv_save_temp = (CheckBox) contentView.findViewById(R.id.iv_save_temp);
        rg_pay_type= (RadioGroup) contentView.findViewById(R.id.rg_pay_type_private);
        rg_handle_priority = (RadioGroup) contentView.findViewById(R.id.rg_handle_priority_private);
        rb_real_time_pay = (RadioButton) contentView.findViewById(R.id.rb_real_time_pay_private);
        rb_on_time_pay = (RadioButton) contentView.findViewById(R.id.rb_order_pay_private);
        rb_common_remit = (RadioButton) contentView.findViewById(R.id.rb_common_remit_private);
        rb_fast_remit = (RadioButton) contentView.findViewById(R.id.rb_fast_remit_private);
        iv_msg_notify_private = (CheckBox) contentView.findViewById(R.id.iv_msg_notify_private);
        et_save_temp = (EditText) contentView.findViewById(R.id.et_save_temp);
        et_proceed_tel_private = (EditText) contentView.findViewById(R.id.et_proceed_tel_private);
        btn_remit_date = (TextView) contentView.findViewById(R.id.btn_remit_date_private);
        iv_msg_notify_audit_private = (CheckBox) contentView.findViewById(R.id.iv_msg_notify_audit_private);
        et_proceed_tel_audit_private = (EditText) contentView.findViewById(R.id.et_proceed_tel_audit_private);
        ll_auditor_private = (LinearLayout) contentView.findViewById(R.id.ll_auditor_private);
        iv_pay_num_private= (LinearLayout) contentView.findViewById(R.id.iv_pay_num_private);
        tv_payment_acc_name_detail = (TextView) contentView.findViewById(R.id.tv_payment_acc_name_detail);
        tv_account_num_detail = (TextView) contentView.findViewById(R.id.tv_account_num_detail);
        tv_payer_balance_query = (TextView) contentView.findViewById(R.id.tv_payer_balance_query);
        et_proceeds_acc_name_detail = (TextView) contentView.findViewById(R.id.et_proceeds_acc_name_detail);
        et_proceeds_opening_bank = (TextView) contentView.findViewById(R.id.et_proceeds_opening_bank);
        et_account_num_detail= (TextView) contentView.findViewById(R.id.et_account_num_detail);
        tv_count_standerd = (TextView) contentView.findViewById(R.id.tv_count_standerd);
        et_pay_num = (TextView) contentView.findViewById(R.id.et_pay_num_private);
        iv_use= (LinearLayout) contentView.findViewById(R.id.iv_use_private);
        et_use = (TextView) contentView.findViewById(R.id.et_use_private);
        btn_submit = (Button) contentView.findViewById(R.id.btn_submit);
        et_trade_num = (EditText) contentView.findViewById(R.id.et_trade_num_private);
        account_query_reset_slid = (TextView) contentView.findViewById(R.id.account_query_reset_slid);
        rl_success = (MEBRemitSingleSubSuccessView) contentView.findViewById(R.id.rl_success);
        tv_sub_success_back = (TextView) contentView.findViewById(R.id.tv_sub_success_back);
        view_remit_single_money = (MEBRemitSingleMoneyView) contentView.findViewById(R.id.view_remit_single_money);
        rl_submit = (RelativeLayout) contentView.findViewById(R.id.rl_submit);
        ll_save_temp_enable = (LinearLayout) contentView.findViewById(R.id.ll_save_temp_enable);
        tv_remittance_info = (TextView) contentView.findViewById(R.id.tv_remittance_info);
        //解决刚进来自动获取焦点问题
        tv_remittance_info.setVisibility(View.VISIBLE);
        tv_temp = (TextView) contentView.findViewById(R.id.tv_temp);
        ll_payee_open_bank = (LinearLayout) contentView.findViewById(R.id.ll_payee_open_bank);
        ll_pay_time_private = (LinearLayout) contentView.findViewById(R.id.ll_pay_time_private);
        ll_sms_notice_private = (LinearLayout) contentView.findViewById(R.id.ll_sms_notice_private);
        tv_msg_notify_private = (TextView) contentView.findViewById(R.id.tv_msg_notify_private);
        tv_look_for_detail = (TextView) contentView.findViewById(R.id.tv_look_for_detail);
        tv_sms_notice_auditor_private = (TextView) contentView.findViewById(R.id.tv_sms_notice_auditor_private);
        tv_auditor_name_private = (TextView) contentView.findViewById(R.id.tv_auditor_name_private);
        iv_auditor_more_point_private = (ImageView) contentView.findViewById(R.id.iv_auditor_more_point_private);
        // setCompoundDrawables draws nothing without bounds, so the marker gets its intrinsic size
        // here once and is then reused for every required label.
        redstar  = mContext.getResources().getDrawable(R.drawable.redstar);
        redstar.setBounds(0, 0, redstar.getMinimumWidth(), redstar.getMinimumHeight());
        // Moves focus to the info text so that no input field takes it, and no keyboard appears,
        // when the form first shows.
        viewRequestFocus();

    }



    @Override
    protected void initData() {
        //避免进来屏幕会下滑一点点
        sv_content.smoothScrollTo(0,0);
        tv_upcase_money.setText("");//大写数字
        // The earliest booking time is the next full hour of server time, or of device time when
        // no server time is known. At 14:25 calendar and originalCalendar become 15:00:00 and
        // componentCalendar 14:00:00, which is the value the picker opens on.
        calendar = Calendar.getInstance();
        calendar.setTime(MEBAppContext.currentServerTime == null? new Date(System.currentTimeMillis()):MEBAppContext.currentServerTime);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND,0);
        originalCalendar = Calendar.getInstance();
        originalCalendar.setTime(calendar.getTime());
        componentCalendar = Calendar.getInstance();
        componentCalendar.setTime(originalCalendar.getTime());
        componentCalendar.add(Calendar.HOUR_OF_DAY,-1);
        // Full timestamp used for transTime on submit, for the fee request's transDate and for the
        // booked date on the success page.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        shortDateFormat = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
        regexUtils = MEBRegexUtils.getInstance_2();
        remitCommonMethod = new MEBRemitCommonMethod(mContext);
        payerView = new MEBRemitSinglePayerView(mContext);
        slidViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        payerView.setLayoutParams(slidViewLayoutParams);
        payerList = new ArrayList<MEBSingleRemittancePerfromModel>();
        procOpenBankAccList = new ArrayList<MEBSingleRemittancePerfromModel>();
        commonProceedPerList = new ArrayList<MEBSingleRemittancePerfromModel>();
        payerScreenList = new ArrayList<MEBSingleRemittancePerfromModel>();
        transFeeDetailParams = new MEBEntTransFeeDetailParamsModel();
        // Read from MEBAppContext.currentOperatorInfo. It picks functionId in the account and
        // balance queries.
        segMentId = getMentID();
        privateProceedView = new MEBRemitSinglePrivateProceedView(mContext, side_scroll_menu);
        privateProceedView.setLayoutParams(slidViewLayoutParams);
        // 获取交易操作员账户信息接口
        getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON, AUTO_REQUEST);
    }

    @Override
    protected void setListener() {
        tv_sub_success_back.setOnClickListener(this);
        tv_select_payment.setOnClickListener(this);
        tv_select_proceed_person.setOnClickListener(this);
        iv_save_temp.setOnClickListener(this);
        iv_msg_notify_audit_private.setOnClickListener(this);
        rg_handle_priority.setOnCheckedChangeListener(this);
        rg_pay_type.setOnCheckedChangeListener(this);
        iv_msg_notify_private.setOnClickListener(this);
        iv_pay_num_private.setOnClickListener(this);
        tv_payer_balance_query.setOnClickListener(this);
        tv_look_for_detail.setOnClickListener(this);
        tv_count_standerd.setOnClickListener(this);
        iv_use.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        ll_pay_time_private.setOnClickListener(this);
        account_query_reset_slid.setOnClickListener(this);
        et_trade_num.addTextChangedListener(tradeNumTextWatcher);
        et_save_temp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_proceed_tel_audit_private.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_proceed_tel_private.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_use.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_trade_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_save_temp.addTextChangedListener(tempNameTextWatcher);
        tv_temp.setOnClickListener(this);
        // Binds the payee panel callbacks. reset() calls it again after it replaces
        // privateProceedView.
        setProceedCallBack();
        // A tap on the loading dialog is logged and ends the payee panel's pull-to-refresh, so its
        // spinner does not stay on screen.
        setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {
            @Override
            public void onLoadingClick(boolean isColose) {
                collectionAction("AP_TR_SP_BC007");
                privateProceedView.onRefreshComplete();
            }
        });

        // Whenever the side menu closes the soft keyboard is hidden. Any exception is only
        // printed, so closing the menu never fails because of the keyboard.
        side_scroll_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
            @Override
            public void onMenuHidden() {
                try{
                    // 侧滑菜单隐藏时收起软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(contentView.getWindowToken(),0);
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        view_remit_single_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // Every money edit re-checks whether the fee button may show. isTransFeeVisiable reads all
        // of its inputs itself, so the empty flag only routes the call.
        view_remit_single_money.setRemitSingleMoneyListener(new MEBRemitSingleMoneyView.RemitSingleMoneyCallBack() {
            @Override
            public void moneyIsEmpry(boolean b) {
                handMoneyIsEmpty(b);
            }

            private void handMoneyIsEmpty(boolean b) {
                isTransFeeVisiable();
            }

            @Override
            public void moneyChanged(String money) {
                if ("".equalsIgnoreCase(money)) {
                    handMoneyIsEmpty(true);
                } else {
                    handMoneyIsEmpty(false);
                }
            }
        });
    }

    /**
     * The fee button shows only when a payer id, a payee account number and an amount are all
     * present. INVISIBLE keeps the button's space, so the layout does not jump.
     */
    private void isTransFeeVisiable() {
        if (!MEBStringUtil.isEmptyOrNull(payerId) && !MEBStringUtil.isEmptyOrNull(et_account_num_detail.getText().toString())
                && !MEBStringUtil.isEmptyOrNull(view_remit_single_money.getMoney())){
            tv_count_standerd.setVisibility(View.VISIBLE);
        }else {
            tv_count_standerd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the auditor row from a panel choice, from the first auditor in the list, or from a
     * template.
     */
    private void setSmsAuditor(String auditor,String mobile){
        //设置审核人名称
        et_proceed_tel_audit_private.setText(mobile);
        tv_auditor_name_private.setText(auditor);
    }

    /**
     * The base class handles the reply first, then the code it carried picks the branch.
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what){
            // After an automatic load the template list is queried with showTempView false, which
            // updates the template button and save row without opening the panel.
            case RESULT_CODE_SELECT_PAYMENT_PERSON://获取交易操作员账户信息接口
                closeProgressDialog();
                handlePayerSucc(result);
                handlePayerView();
                if(oprAccRequestType == AUTO_REQUEST){
                    queryTemplate(false);
                }
                break;

            // Common-payee reply. A pull-up page is appended and the list scrolls to the first new
            // row; a fresh search replaces the list. An empty page shows "no more records" on
            // pull-up, or hides the list and shows "no match" on a fresh search.
            case RESULT_CODE_PRIVATE_PROCEEDER_QUERY://常用收款人查询
                closeProgressDialog();
                privateProceedView.onRefreshComplete();
                if(isCommonProceedFresh) {
                    MEBEntRemitPayeeQueryListResultModel privateProceedPer =(MEBEntRemitPayeeQueryListResultModel)result.obj;
                    commonTotalNum = privateProceedPer.totalNum;
                    List<MEBEntRemitPayeeQueryListResultModel.MEBPayeeListResModelPack> payeeList=privateProceedPer.payeeList;
                    if(payeeList.size()==0){
                        showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
                        return;
                    }
                    privateProceedView.lv_common_proceed_person.setVisibility(View.VISIBLE);
                    for(int i=0;i<payeeList.size();i++){
                        payeePer=new MEBSingleRemittancePerfromModel();
                        payeePer.bocFlag = payeeList.get(i).bocFlag;
                        payeePer.branchName = payeeList.get(i).branchName;
                        payeePer.cnapsNum = payeeList.get(i).cnapsCode;
                        payeePer.accountNum = payeeList.get(i).payeeActno;
                        payeePer.accountId = payeeList.get(i).payeeId;
                        payeePer.accountName = payeeList.get(i).payeeName;
                        payeePer.smsMobel = payeeList.get(i).smsMobile;
                        commonProceedPerList.add(payeePer);
                    }
                    privateProceedView.setCommonData(commonProceedPerList,-1);
                    // Scrolls to the first row of the page just loaded. After the second page,
                    // start index 50, row 50 comes into view.
                    privateProceedView.setSelection(common_proceed_per_currentindex);
                }else {
                    MEBEntRemitPayeeQueryListResultModel privateProceedPer =(MEBEntRemitPayeeQueryListResultModel)result.obj;
                    commonTotalNum = privateProceedPer.totalNum;

                    List<MEBEntRemitPayeeQueryListResultModel.MEBPayeeListResModelPack> payeeList=privateProceedPer.payeeList;
                    if(payeeList.size()==0){
                        privateProceedView.lv_common_proceed_person.setVisibility(View.INVISIBLE);
                        showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
                        return;
                    }
                    privateProceedView.lv_common_proceed_person.setVisibility(View.VISIBLE);
                    commonProceedPerList.clear();
                    for(int i=0;i<payeeList.size();i++){
                        payeePer=new MEBSingleRemittancePerfromModel();
                        payeePer.bocFlag = payeeList.get(i).bocFlag;
                        payeePer.branchName = payeeList.get(i).branchName;
                        payeePer.cnapsNum = payeeList.get(i).cnapsCode;
                        payeePer.accountNum = payeeList.get(i).payeeActno;
                        payeePer.accountId = payeeList.get(i).payeeId;
                        payeePer.accountName = payeeList.get(i).payeeName;
                        payeePer.smsMobel = payeeList.get(i).smsMobile;
                        commonProceedPerList.add(payeePer);
                    }
                    privateProceedView.setCommonData(commonProceedPerList,-1);
                }
                break;

            // Branch search reply. The record count label is updated in every case, and the paging
            // works like the common-payee reply.
            case RESULT_CODE_PAYER_OPEN_BANK://银行信息列表查询
                closeProgressDialog();
                privateProceedView.onRefreshComplete();
                MEBEntRemitQueryBankInfoLisResultSModel bankInfoResultModel=(MEBEntRemitQueryBankInfoLisResultSModel)result.obj;
                procOpenBankRecordNum = bankInfoResultModel.recordNum;
                List<MEBEntRemitQueryBankInfoLisResultSModel.MEBBankInfoResModelPack> list= bankInfoResultModel.bankInfolist;
                privateProceedView.tv_data_count_private.setText(
                        String.format(mContext.getResources().getString(R.string.remit_openbank_count), procOpenBankRecordNum));
                if(isOpenBankFresh){
                    if(list.size() == 0){
                        showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
                    }else {
                        privateProceedView.setOpenBankResultVisible(true);
                    }

                    for (int i=0;i<list.size();i++){
                        MEBSingleRemittancePerfromModel perfromModel = new MEBSingleRemittancePerfromModel();
                        perfromModel.branchName = list.get(i).branchName;
                        perfromModel.cnapsNum = list.get(i).cnapsCode;
                        // Validity is shown as effDate, a hyphen and invDate.
                        perfromModel.validity = list.get(i).effDate
                                + "-" +
                                list.get(i).invDate;
                        procOpenBankAccList.add(perfromModel);
                    }
                    privateProceedView.setOpenBankData(procOpenBankAccList, RESULT_CODE_PAYER_OPEN_BANK);
                    privateProceedView.setOpenBankSelection(open_bank_currentIndex);
                }else {
                    if(list.size() == 0){
                        privateProceedView.setOpenBankResultVisible(false);
                        showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
                    }else {
                        privateProceedView.setOpenBankResultVisible(true);
                    }
                    procOpenBankAccList.clear();
                    for (int i=0;i<list.size();i++){
                        MEBSingleRemittancePerfromModel perfromModel = new MEBSingleRemittancePerfromModel();
                        perfromModel.branchName = list.get(i).branchName;
                        perfromModel.cnapsNum = list.get(i).cnapsCode;
                        perfromModel.validity = list.get(i).effDate
                                + "-" +
                                list.get(i).invDate;
                        procOpenBankAccList.add(perfromModel);
                    }
                    // A fresh search clears the old highlighted row so that no choice from the
                    // previous results stays marked.
                    privateProceedView.clearSelectOpenbankItem();
                    privateProceedView.setOpenBankData(procOpenBankAccList, RESULT_CODE_PAYER_OPEN_BANK);
                }

                break;


            // Purpose reply. The server's saved purposes come first, then the fixed entries from
            // the interbankremit_private_use array. A new panel is built each time and starts with
            // the current purpose text.
            case RESULT_CODE_REMIT_USE://常用汇款用途查询
                closeProgressDialog();
                MEBEntNormalFurQueryListResultModel useResultModel=(MEBEntNormalFurQueryListResultModel)result.obj;
                List<MEBEntNormalFurQueryListResultModel.MEBFurInfoListResModelPack> furInfoList=useResultModel.furInfoList;
                useList = new ArrayList<MEBSingleRemittancePerfromModel>();
                List<MEBSingleRemittancePerfromModel> privateUseList = new ArrayList<MEBSingleRemittancePerfromModel>();
                List<String> privateArray = MEBResourceArrayTools.getArray(mContext, R.array.interbankremit_private_use);
                for(int i=0;i<furInfoList.size();i++){
                    MEBSingleRemittancePerfromModel useModel= new MEBSingleRemittancePerfromModel();
                    useModel.setUse(furInfoList.get(i).furInfo);
                    useList.add(useModel);
                }
                for(int i = 0; i < privateArray.size(); i++){
                    MEBSingleRemittancePerfromModel model = new MEBSingleRemittancePerfromModel();
                    model.setUse(privateArray.get(i));
                    privateUseList.add(model);
                }
                useList.addAll(privateUseList);
                useView = new MEBRemitSingleUseView(mContext);
                useView.setLayoutParams(slidViewLayoutParams);
                useView.setUseStr(et_use.getText().toString());
                useView.setUseViewCallBack(new MEBRemitSingleUseView.RemitUseViewCallBack() {
                    @Override
                    public void mOnUseSet(View v) {
                        // Leaves for another fragment by its numeric id and closes the side menu.
                        mainActivity.jumpToFragment(300200200);
                        side_scroll_menu.hiddenMenu();
                    }

                    @Override
                    public void mOnSubUse(View v, String useStr,String isUsedFur,String msg) {
                        collectionAction("AP_TR_SP_BT009");
                        if ("".equals(msg)){
                            MEBSinglePrivateRemittanceFragment.this.useString = useStr;
                            MEBSinglePrivateRemittanceFragment.this.isUsedFur = isUsedFur;
                            // 用途
                            et_use.setText(useStr);
                            side_scroll_menu.hiddenMenu();
                        }else {
                            side_scroll_menu.showErrorMessage(msg);
                        }
                    }

                    @Override
                    public void mOnItemClick(Object obj) {
                        collectionAction("AP_TR_SP_LC005");
                        if(obj!=null){
                            MEBSingleRemittancePerfromModel useItem=(MEBSingleRemittancePerfromModel)obj;
                            et_use.setText(useItem.getUse());
                            side_scroll_menu.hiddenMenu();
                        }
                    }

                    @Override
                    public void onSaveUseClick(boolean isSave) {
                        collectionAction("AP_TR_SP_BR003");
                    }

                    @Override
                    public void onGetFocus() {

                    }
                });
                if(useList.size() == 0){
                    useView.setDevideLineGone(true);
                }else {
                    useView.setDevideLineGone(false);
                }
                // The count includes the fixed array entries. With 4 saved purposes and 7 fixed
                // ones the list holds 11, which is 10 or more, so the panel opens in modify mode.
                if(useList.size() < MAX_USE_NUM){
                    useView.performAddUserView();
                }else {
                    useView.performModifyUserView();
                }
                useView.setData(useList, RESULT_CODE_REMIT_USE);
                showSlidMenu(useView, true, R.string.select_use, USE_VIEW);
                break;

            // Balance reply. Only the first account is read, because getPayerBalance asks for the
            // one payerId. An empty returnCode means success: missing balances show "--", and so
            // does the available balance of a ONE_ACC_MAIN_ACC account. Otherwise the return code
            // text appears in the failure layout.
            case RESULT_CODE_PAYER_BALANCE_QUERY:
                closeProgressDialog();
                MEBEntAcqTodayBalanceQueryResultsModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsModel)result.obj;
                LinearLayout ll_rapid_balanceLayout;
                if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)){
                    ll_rapid_balanceLayout = (LinearLayout)View.inflate(mContext, R.layout.view_rapid_remit_balance_count, null);
                    TextView tv_acc_bal = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_acc_bal);
                    TextView tv_avi_bal = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_avi_bal);
                    if(MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)){
                        tv_acc_bal.setText("--");
                    }else{
                        tv_acc_bal.setText(MEBPublicUtils.transMoneyFormat(balanceResult.accountList.get(0).ATBModel.allBal,
                                balanceResult.accountList.get(0).ATBModel.currency));
                    }
                    if(MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.avaBal)){
                        tv_avi_bal.setText("--");
                    }else if(ONE_ACC_MAIN_ACC.equals(accountType)){
                        tv_avi_bal.setText("--");
                    }else{
                        tv_avi_bal.setText(MEBPublicUtils.transMoneyFormat(balanceResult.accountList.get(0).ATBModel.avaBal,
                                balanceResult.accountList.get(0).ATBModel.currency));
                    }
                }else {
                    ll_rapid_balanceLayout = (LinearLayout)View.inflate(mContext, R.layout.view_rapid_remit_balance_false, null);
                    TextView tv_remit_balance_msg = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_remit_balance_msg);
                    tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
                }
                // Position 0 puts the popup centered under the balance button.
                showPop(ll_rapid_balanceLayout, tv_payer_balance_query, 0);
                break;

            // Fee reply. An empty retrunCode means the calculation succeeded; any other value goes
            // to showFeeErr type 0, which also clears totalFee.
            case RESULT_CODE_TRANS_FEE:
                closeProgressDialog();
                MEBEntTransFeeDetailResultModel transFeeDetailResult = (MEBEntTransFeeDetailResultModel) result.obj;
                if (MEBPublicUtils.isEmpty(transFeeDetailResult.retrunCode)) {
                    LinearLayout ll_use_success = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_trans_fee_success, null);
                    ll_use_success.setLayoutParams(slidViewLayoutParams);
                    TextView tv_count_fee = (TextView) ll_use_success.findViewById(R.id.tv_count_fee);
                    TextView tv_discount_fee = (TextView) ll_use_success.findViewById(R.id.tv_discount_fee);
                    LinearLayout ll_discount_fee = (LinearLayout) ll_use_success.findViewById(R.id.ll_discount_fee);
                    // The active fee, or the total when no active fee is given, is kept as totalFee
                    // for the success page. The discount row is hidden when there is no active fee
                    // or it equals the total.
                    totalFee = MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee) ? transFeeDetailResult.totalFee : transFeeDetailResult.activeFee;
                    // The first row always shows the undiscounted total. With total 10.00 and
                    // active 8.00 it shows 10.00, the discount row shows 8.00, and totalFee keeps
                    // 8.00.
                    tv_count_fee.setText(MEBPublicUtils.transMoneyFormat(transFeeDetailResult.totalFee, transFeeDetailResult.currency));
                    if (MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee) ||
                            transFeeDetailResult.totalFee.equals(transFeeDetailResult.activeFee)) {
                        ll_discount_fee.setVisibility(View.GONE);
                    } else {
                        tv_discount_fee.setText(MEBPublicUtils.transMoneyFormat(transFeeDetailResult.activeFee, transFeeDetailResult.currency));
                    }
                    // Position 1 places the popup above the fee button.
                    showPop(ll_use_success, tv_count_standerd, 1);
                } else {
                    showFeeErr(transFeeDetailResult.retrunCode, 0);
                }
                break;

            // Submit reply. When a template was saved, the template list is marked stale and the
            // count grows. At 4 templates this save reaches MAX_TEMP_NUM, so the save row hides
            // before tempNum becomes 5. Then the success page is filled and replaces the form.
            case RESULT_CODE_SUBMIT: //提交交易
                closeProgressDialog();
                MEBEntTptConsignSubmitResultModel submitResult = (MEBEntTptConsignSubmitResultModel)result.obj;
                if("0".equals(isSaveTemplate)){
                    isQueryTemp = true;
                    isTempBtnShow = true;
                    if(tempNum == MAX_TEMP_NUM -1){
                        setSaveTempCheckBoxVisiable(MAX_TEMP_NUM);
                    }
                    tempNum++;
                }
                setSubSuccessView(submitResult.transId,submitResult.transStatus,submitResult.firstSubmitDate);
                tv_temp.setVisibility(View.INVISIBLE);
                setSuccessViewVisiable(true);
                break;

            // The conversation exists, so the token is requested next. The progress dialog stays
            // open because the chain goes on.
            case RESULT_CODE_CONVERSITION_ID:
                getToken();
                break;
            // The token is kept for the next request, and the step recorded by getConversitionId
            // runs now.
            case RESULT_CODE_GET_TOKEN:
                MEBPSNGetTokenIdResultModel tokenIdResultModel = (MEBPSNGetTokenIdResultModel) result.obj;
                token = tokenIdResultModel.TokenId;
                runAfterTokenMethod();
                break;

            // Auditor list reply. When any auditor exists, the first one is filled in, the
            // checkbox is checked and the row enabled; an empty list leaves them as they were and
            // shows a message. The panel opens only when a row tap started the request.
            case RESULT_CODE_SMS_AUDITOR:
                closeProgressDialog();
                handSmsAuditor(result);
                if(auditorPerformList.size() != 0){
                    //设置审核人名称
                    setSmsAuditor(auditorPerformList.get(0).smsAuditor,auditorPerformList.get(0).smsMobel);
                    iv_msg_notify_audit_private.setChecked(true);
                    setAuditorEnable(true);
                } else {
                    showMessageDialog(mContext.getResources().getString(R.string.no_auditor_can_select));
                }
                isShowAuditorSlid();
                break;

            // A payer load started by a tap is handled like the automatic one, except that the
            // payer panel then opens.
            case RESULT_CODE_SELECT_PAYER_PERSON:
                closeProgressDialog();
                handlePayerSucc(result);
                handlePayerView();
                showSlidMenu(payerView, true, R.string.selecte_payment_person, PAY_VIEW);
                break;

            // payerNum was created in onClick before the request, so only its data is set here.
            case RESULT_CODE_SELECT_PAY_NUM_PERSON:
                closeProgressDialog();
                handlePayerSucc(result);
                payerNum.setData(payerScreenList,-1);
                showSlidMenu(payerNum, true, R.string.select_pay_cost_acc_num, PAY_AMOUNT_NUM);
                break;

            // Template reply. The panel is rebuilt, the template count and save row follow the
            // list size, and the template button becomes visible. The panel opens only when a tap
            // asked for the list.
            case RESULT_CODE_TEMP_QUERY:
                closeProgressDialog();
                isQueryTemp = false;
                tempView = new MEBRemitSingleTempView(mContext);
                tempView.setLayoutParams(slidViewLayoutParams);
                MEBEntTransTemplateListResultModel tempResult = (MEBEntTransTemplateListResultModel)result.obj;
                final List<MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack> templateList = tempResult.templateList;
                tempNum = templateList.size();
                setSaveTempCheckBoxVisiable(templateList.size());
                tv_temp.setVisibility(View.VISIBLE);
                isTempBtnShow = true;
                tempView.setTempViewCallBack(new MEBRemitSingleTempView.RemitTempViewCallBack() {
                    @Override
                    public void mOnItemClick(Object obj) {
                        collectionAction("AP_TR_SP_LC001");
                        MEBSingleRemittancePerfromModel tempItem=(MEBSingleRemittancePerfromModel)obj;
                        // A template is matched by name. If several share that name each one is
                        // applied in turn, so the values of the last match remain.
                        for(int i=0; i<templateList.size();i++){
                            if(templateList.get(i).templateName.equals(tempItem.getTempName())){
                                useExistTemp(templateList.get(i));
                                side_scroll_menu.hiddenMenu();
                            }
                        }
                    }

                    @Override
                    public void mOnClick(View view) {
                        // Opens another fragment by its numeric id, then closes the menu.
                        mainActivity.jumpToFragment(300200100);
                        side_scroll_menu.hiddenMenu();
                    }
                });
                List<MEBSingleRemittancePerfromModel> templateNameList = new ArrayList<MEBSingleRemittancePerfromModel>();
                for(int i=0;i<templateList.size();i++){
                    MEBSingleRemittancePerfromModel tempModel = new MEBSingleRemittancePerfromModel();
                    tempModel.setTempName(templateList.get(i).templateName);
                    templateNameList.add(tempModel);
                }
                // "No match" is shown only when the user asked for the list, never for the silent
                // query at load.
                if(showTempView&&templateList.size()==0){
                    showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
                }
                // At 5 or more templates the panel shows its set mode, otherwise its add mode.
                if(templateList.size()>=MAX_TEMP_NUM){
                    tempView.performTempSet();
                    tempView.setData(templateNameList, RESULT_CODE_TEMP_QUERY);
                }else {
                    tempView.performTempAdd();
                    tempView.setData(templateNameList, RESULT_CODE_TEMP_QUERY);
                }
                if(showTempView) {
                    showSlidMenu(tempView, true, R.string.select_temp, TEMP_VIEW);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Type 0 is a failure code inside a successful reply: the header line shows and the reason is
     * formatted into fee_count_false_reson. Type 1 is a remote error: the header hides and the raw
     * message shows. An empty reason shows no popup, but totalFee is cleared in every case.
     */
    private void showFeeErr(String err, int type){
        LinearLayout ll_use_false = (LinearLayout)View.inflate(mContext, R.layout.view_rapid_remit_trans_fee_false, null);
        ll_use_false.setLayoutParams(slidViewLayoutParams);
        totalFee = "";
        TextView tv_remit_trans_fee_msg = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_msg);
        TextView tv_remit_trans_fee_reson = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_reson);
        if(type == 0){
            tv_remit_trans_fee_msg.setVisibility(View.VISIBLE);
            if(!MEBStringUtil.isEmptyOrNull(err)){
                tv_remit_trans_fee_reson.setText(String.format(mContext.getResources().getString(R.string.fee_count_false_reson), err));
                showPop(ll_use_false, tv_count_standerd, 1);
            }else {
                tv_remit_trans_fee_reson.setText("");
            }
        }else {
            tv_remit_trans_fee_msg.setVisibility(View.GONE);
            if(!MEBStringUtil.isEmptyOrNull(err)){
                tv_remit_trans_fee_reson.setText(err);
                showPop(ll_use_false, tv_count_standerd, 1);
            }else {
                tv_remit_trans_fee_reson.setText("");
            }
        }
    }

    /**
     * The popup size is known only after layout, so a one-shot pre-draw listener moves it. The
     * listener removes itself first, so update runs once. Position 0 centers the popup below the
     * anchor; a 300 px popup under a 100 px anchor gets x = -150 + 50 = -100. Position 1 also sets
     * y = -popup height - anchor height, for example -200 - 40 = -240, which puts it above.
     */
    private void showPop(final LinearLayout layout, final View attachView, final int pos){
        final PopupWindow pop = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                layout.getViewTreeObserver().removeOnPreDrawListener(this);
                if(pos == 0){
                    pop.update(attachView,-layout.getMeasuredWidth()/2+attachView.getWidth()/2,0,layout.getMeasuredWidth(),pop.getHeight());
                }else if(pos == 1){
                    pop.update(attachView,-layout.getMeasuredWidth()/2+attachView.getWidth()/2,-layout.getMeasuredHeight()-attachView.getHeight(),
                            layout.getMeasuredWidth(), pop.getHeight());
                }
                return true;
            }
        });
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.showAsDropDown(attachView,0,0);
    }

    /**
     * Rebuilds the auditor list in place and creates a new auditor panel. A tap in the panel fills
     * the auditor row and closes the menu.
     */
    private void handSmsAuditor(Message result){
        MEBEntRemitQueryOtherOprListResultSModel resultSModel=(MEBEntRemitQueryOtherOprListResultSModel)result.obj;
        List<MEBEntRemitQueryOtherOprListResultSModel.MEBOtherOprListResult> otherOprList =resultSModel.otherOprList;
        if(auditorPerformList == null){
            auditorPerformList = new ArrayList<MEBSingleRemittancePerfromModel>();
        }
        auditorPerformList.clear();
        for(int i=0; i<otherOprList.size(); i++){
            MEBSingleRemittancePerfromModel item = new MEBSingleRemittancePerfromModel();
            item.setSmsAuditor(otherOprList.get(i).userName);
            item.smsMobel=otherOprList.get(i).mobile;
            auditorPerformList.add(item);
        }
        smsAuditorView = new MEBRemitSingleSmsAuditorView(mContext);
        smsAuditorView.setData(auditorPerformList, RESULT_CODE_SMS_AUDITOR);
        smsAuditorView.setSmsAuditorCallBack(new MEBRemitSingleSmsAuditorView.SmsAuditorCallBack() {
            @Override
            public void onItemClick(String auditor, String mobile) {
                collectionAction("AP_TR_SP_LC007");
                setSmsAuditor(auditor,mobile);
                side_scroll_menu.hiddenMenu();
            }
        });
    }

    /**
     * Binds payer selection and makes the first filtered account the payer. When the filtered list
     * is empty the current payer and the panel data stay as they were.
     */
    private void handlePayerView(){
        payerView.setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {
            @Override
            public void mOnItemClick(Object obj) {
                collectionAction("AP_TR_SP_LC002");
                if(obj!=null){
                    MEBSingleRemittancePerfromModel payerModel = (MEBSingleRemittancePerfromModel)obj;
                    checkAccType(payerModel.accountType);
                    setPayer(payerModel.getAccountName(),payerModel.getAccountNum(),payerModel.getBranchName(),payerModel.getAccountId(),payerModel.getCurrencyCode(),payerModel.getAccountType());
                }
                side_scroll_menu.hiddenMenu();
            }
        });
        if(payerScreenList != null && payerScreenList.size() > 0){
            MEBSingleRemittancePerfromModel mebSingleRemittancePerfromModel = payerScreenList.get(0);
            checkAccType(mebSingleRemittancePerfromModel.accountType);
            setPayer(mebSingleRemittancePerfromModel.getAccountName(),mebSingleRemittancePerfromModel.getAccountNum(),mebSingleRemittancePerfromModel.getBranchName(),
                    mebSingleRemittancePerfromModel.getAccountId(),mebSingleRemittancePerfromModel.getCurrencyCode(),mebSingleRemittancePerfromModel.getAccountType());
            payerView.setData(payerScreenList, -1);
        }
    }

    /**
     * Order matters: getAccList stores accResultsModel, which the unfiltered
     * transOprAccToSimpleRemit call reads on the next line.
     */
    private void handlePayerSucc(Message result){
        query_payer_flag=true;
        payerScreenList = getAccList(result,1);
        payerList = transOprAccToSimpleRemit(-1, accResultsModel.mQuery);
    }

    /**
     * 根据不同的操作返回成功页面
     * @param transId    交易流水号
     * @param transStatus 交易状态
     * @param firstSubmitDate 首次委托日期
     */
    private void setSubSuccessView(String transId,String transStatus,String firstSubmitDate){
        // Builds the success page from the submitted snapshot fields and from the form as it is
        // now.
        MEBEntRemitSubSuccessModel remitSubSuccessModel = new MEBEntRemitSubSuccessModel();
        remitSubSuccessModel.setTv_sub_success_noticy(String.format(mContext.getResources().getString(R.string.sub_success_notice), transId));
        remitSubSuccessModel.setTv_payer_name(tv_payment_acc_name_detail.getText().toString());
        remitSubSuccessModel.setTv_proceed_name(payeeName);
        remitSubSuccessModel.setTv_payer_num(tv_account_num_detail.getText().toString());
        remitSubSuccessModel.setTv_proceed_num(payeeActno);
        remitSubSuccessModel.setTv_payer_open_bank(payerBank);
        remitSubSuccessModel.setTv_proceed_open_bank(proceedBranchName);
        remitSubSuccessModel.setTv_proceed_bank_snaps(remitCommonMethod.setValue(cnapsCode));
        remitSubSuccessModel.setTv_pay_currency(MEBPublicUtils.getCurreny(mContext, currencyCode));
        remitSubSuccessModel.setTv_custom_apply_num(transId);
        remitSubSuccessModel.setTv_pay_amount(MEBPublicUtils.transMoneyFormat(amount,currencyCode));
        remitSubSuccessModel.setTv_custom_bussiness_num(et_trade_num.getText().toString().trim());
        // The fee is shown only if the form still matches the last fee request; after any change
        // to amount, purpose, date and so on, the fee line stays empty.
        remitSubSuccessModel.setTv_compute_cost(isTransFeeAlike()?MEBPublicUtils.transMoneyFormat(totalFee):"");
        remitSubSuccessModel.setTv_pay_style("0".equals(payType)? mContext.getResources().getString(R.string.rt_pay_type)
                :mContext.getResources().getString(R.string.order_pay_type));
        // When the fee account label reads same_payment_num, the payer account number is shown
        // instead.
        if(et_pay_num.getText().toString().trim().equals(mContext.getResources().getString(R.string.same_payment_num))){
            remitSubSuccessModel.setTv_pay_cost_num(tv_account_num_detail.getText().toString());
        }else {
            remitSubSuccessModel.setTv_pay_cost_num(et_pay_num.getText().toString());
        }
        remitSubSuccessModel.setTv_first_entrust_date(firstSubmitDate);
        remitSubSuccessModel.setTv_trade_status(MEBPublicUtils.getTransStatus(mContext, transStatus));
        // Real-time pay shows the first submit date as the booked date. Order pay shows the picked
        // calendar time.
        if(NOT_ORDER_PAY.equals(payType)){
            remitSubSuccessModel.setTv_appoint_trade_date(firstSubmitDate);
        }else {
            remitSubSuccessModel.setTv_appoint_trade_date(dateFormat.format(calendar.getTime()));
        }
        remitSubSuccessModel.setTv_handle_is_fast("0".equals(isFastHandle)?
                mContext.getResources().getString(R.string.common_priority):mContext.getResources().getString(R.string.urgent_priority));
        remitSubSuccessModel.setProceed_sms_notify(iv_msg_notify_private.isChecked()?
                mContext.getResources().getString(R.string.yes):mContext.getResources().getString(R.string.no));
        remitSubSuccessModel.setTv_remit_type(mContext.getResources().getString(R.string.producttype_e2premit));
        remitSubSuccessModel.setTv_payee_phone(iv_msg_notify_private.isChecked()?et_proceed_tel_private.getText().toString().trim():"");
        remitSubSuccessModel.setTv_use(et_use.getText().toString());
        // The auditor is shown as the name, three spaces, then the mobile number.
        if(iv_msg_notify_audit_private.isChecked()){
            String auditor=tv_auditor_name_private.getText().toString()+"   "+et_proceed_tel_audit_private.getText().toString();
            remitSubSuccessModel.setTv_sms_notice_auditor(auditor);
        }
        rl_success.setSubSuccessValue(remitSubSuccessModel, 0);
    }

    /**
     * True only when every fee-relevant input equals the last fee request. For the date, order pay
     * needs the same formatted time, real-time pay needs an empty transDate, and with neither
     * radio checked the date is not compared. A fee calculated for 100.00 and then submitted with
     * 120.00 gives false.
     */
    private boolean isTransFeeAlike(){
        return payerId.equals(transFeeDetailParams.payerId) &&
                feeAccountId.equals(transFeeDetailParams.feeAccountId) &&
                payeeId.equals(transFeeDetailParams.payeeId) &&
                view_remit_single_money.getMoney().equals(transFeeDetailParams.amount) &&
                currencyCode.equals(transFeeDetailParams.currency) &&
                et_use.getText().toString().equals(transFeeDetailParams.furInfo) &&
                (rb_on_time_pay.isChecked() ? dateFormat.format(calendar.getTime()).equals(transFeeDetailParams.transDate) :
                        rb_real_time_pay.isChecked() ? "".equals(transFeeDetailParams.transDate) : true) &&
                et_trade_num.getText().toString().equals(transFeeDetailParams.businessId);
    }

    /**
     * Accounts of type CASH_MANAGE_INVENTED_ACC hide the balance query button; all other types
     * show it.
     */
    private void checkAccType(String accType){
        if(CASH_MANAGE_INVENTED_ACC.equals(accType)){
            setBalanceBtnVisible(false);
        }else {
            setBalanceBtnVisible(true);
        }
    }

    /** 设置保存模板是否可用
     * @param tempCount */
    private void setSaveTempCheckBoxVisiable(int tempCount){
        // At MAX_TEMP_NUM or more templates the save row hides. INVISIBLE keeps its space in the
        // layout.
        if(tempCount>=MAX_TEMP_NUM){
            //保存模板不可用
            ll_save_temp_enable.setVisibility(View.INVISIBLE);
        }else {
            ll_save_temp_enable.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 使用存在的常用模板
     * @param templateListResModelPack
     */
    protected void useExistTemp(MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack templateListResModelPack) {
        // The template's payer type is looked up in the unfiltered payerList. With no match,
        // accountType keeps the previous payer's value and the balance button is left unchanged.
        payerId = setTempValue(templateListResModelPack.payerId);

        for(int i = 0;i < payerList.size();i++){
            if(payerId.equalsIgnoreCase(payerList.get(i).getAccountId())){
                checkAccType(payerList.get(i).getAccountType());
                accountType = payerList.get(i).getAccountType();
                break;
            }
        }
        payeeId = setTempValue(templateListResModelPack.payeeId);
        setPayer(templateListResModelPack.payerName,templateListResModelPack.payerActno,templateListResModelPack.branchName,
                templateListResModelPack.payerId,templateListResModelPack.currency,accountType);


        // 收款人账号
        et_account_num_detail.setText(setTempValue(templateListResModelPack.payeeActno));
        // 收款人名称
        et_proceeds_acc_name_detail.setText(setTempValue(templateListResModelPack.payeeName));
        //收款人帐户标识
        bocFlag = setTempValue(templateListResModelPack.bocFlag);

        //开户行名
        et_proceeds_opening_bank.setText(templateListResModelPack.branchName);
        //cnaps编码
        cnapsCode = setTempValue(templateListResModelPack.cnapsCode);
        //开户行名称
        proceedBranchName = setTempValue(templateListResModelPack.branchName.replaceAll("&nbsp;?",""));
        // A template carries no amount, so the money field and the business number always start
        // empty after one is applied.
        view_remit_single_money.setMoney("");
        //币种
        currencyCode = setTempValue(templateListResModelPack.currency);
        //是否加急
        isFastHandle = setTempValue(templateListResModelPack.bankPriority);
        // Only "0" and "1" move the priority radio buttons; any other value leaves the current
        // choice shown.
        if("0".equals(isFastHandle)){
            rb_common_remit.setChecked(true);
        }else if("1".equals(isFastHandle)){
            rb_fast_remit.setChecked(true);
        }

        //用途
        et_use.setText(setTempValue(templateListResModelPack.furInfo));
        //短信收款人提醒
        if("0".equals(templateListResModelPack.smsAlert)){
            // smsAlert "0" turns the payee SMS alert on and "1" turns it off; other values leave
            // the checkbox as it was.
            iv_msg_notify_private.setChecked(true);
            et_proceed_tel_private.setVisibility(View.VISIBLE);
            setSmsEnable(true);
        }else if("1".equals(templateListResModelPack.smsAlert)){
            iv_msg_notify_private.setChecked(false);
            et_proceed_tel_private.setVisibility(View.INVISIBLE);
            setSmsEnable(false);
        }

        view_remit_single_money.clearMoney();
        et_trade_num.setText("");
        // A fee account equal to the payer account shows the same_payment_num label; otherwise the
        // template's fee account number is shown.
        feeAccountId = setTempValue(templateListResModelPack.feeAccountId);
        if(templateListResModelPack.feeActno!=null&&templateListResModelPack.feeActno.equals(templateListResModelPack.payerActno)){
            et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
        }else {
            et_pay_num.setText(remitCommonMethod.setValue(templateListResModelPack.feeActno));
        }
        payType = "0";
        et_proceed_tel_private.setText(setTempValue(templateListResModelPack.smsTelephone));
        et_save_temp.setText("");
        // smsOprAlert "0" restores the auditor alert with the template's name and mobile; any
        // other value clears and disables it.
        if("0".equals(templateListResModelPack.smsOprAlert)){
            iv_msg_notify_audit_private.setChecked(true);
            setAuditorEnable(true);
            tv_auditor_name_private.setText(templateListResModelPack.smsOprName);
            et_proceed_tel_audit_private.setText(templateListResModelPack.smsOprMobile);
        }else {
            iv_msg_notify_audit_private.setChecked(false);
            setAuditorEnable(false);
            tv_auditor_name_private.setText("");
            et_proceed_tel_audit_private.setText("");
        }
    }

    /**
     * Maps null or empty template values to "" so that later equals calls and setText never
     * receive null.
     */
    private String setTempValue(String str){
        return MEBPublicUtils.isEmpty(str) ? "" : str;
    }

    /**
     * The progress dialog closes before any branch, and super.onTaskFault runs after the switch
     * unless a branch returns early.
     */
    @Override
    public void onTaskFault(Message msg) {
        Exception err = (Exception) msg.obj;
        closeProgressDialog();
        switch (msg.what){
            // A failed account load hides the balance button and marks payers as not loaded, so
            // the next payer tap queries again. An automatic load still goes on to the template
            // query.
            case RESULT_CODE_SELECT_PAYMENT_PERSON://获取交易操作员账户信息接口
                if(!MEBPublicUtils.isEmpty(err.getMessage())) {
                    showMessageDialog(err.getMessage());
                }
                query_payer_flag = false;
                setBalanceBtnVisible(false);
                if(oprAccRequestType == AUTO_REQUEST){
                    queryTemplate(false);
                }
                break;

            case RESULT_CODE_SELECT_COMMON_PROCEED_PERSON:
                if(!MEBPublicUtils.isEmpty(err.getMessage())) {
                    showMessageDialog(err.getMessage());
                }
                break;

            // Without a template list the template button and the save row are hidden.
            case RESULT_CODE_TEMP_QUERY://常用模板列表查询
                tv_temp.setVisibility(View.INVISIBLE);
                isTempBtnShow = false;
                ll_save_temp_enable.setVisibility(View.INVISIBLE);
                break;

            case RESULT_CODE_TRANS_FEE:
                // A remote error that is not a network error shows its message in the fee popup.
                // The return skips the submit case below and also skips super.onTaskFault for this
                // reply.
                if(err instanceof MARemoteException){
                    MARemoteException exception = (MARemoteException)err;
                    if(exception.getType() != MARemoteException.EXCEPTIONTYPE_NETWORK){
                        showFeeErr(err.getMessage(), 1);
                        return;
                    }
                }
                //网络异常按普通错误提示

            case RESULT_CODE_SUBMIT: //提交交易
                // Network errors and other exception types from the fee request fall through to
                // here and are shown like a submit failure.
                if(!MEBPublicUtils.isEmpty(err.getMessage())) {
                    showMessageDialog(err.getMessage());
                }
                break;

            // A failed payee query only stops the panel's refresh indicator.
            case RESULT_CODE_PRIVATE_PROCEEDER_QUERY://常用收款人查询
                privateProceedView.onRefreshComplete();
                break;
            case RESULT_CODE_PAYER_OPEN_BANK://银行信息列表查询
                if(!MEBPublicUtils.isEmpty(err.getMessage())) {
                    showMessageDialog(err.getMessage());
                }
                privateProceedView.onRefreshComplete();
                break;

            case RESULT_CODE_SMS_AUDITOR://交易相关的操作员信息列表查询
                closeProgressDialog();
                break;

            default:
                break;
        }
        super.onTaskFault(msg);
    }

    /**
     * The form and the success panel replace each other. GONE removes the hidden one from the
     * layout.
     */
    private void setSuccessViewVisiable(boolean b) {
        if (b){
            rl_success.setVisibility(View.VISIBLE);
            rl_submit.setVisibility(View.GONE);
        }else {
            rl_success.setVisibility(View.GONE);
            rl_submit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Every tap is routed by view id. Most branches log an action code first.
        switch (view.getId()) {
            case R.id.btn_submit:
                // MEBClickLock keyed by this string gates repeated submit taps. The form is
                // checked before the conversation, token and submit chain starts.
                if(MEBClickLock.isCanClick("private_remit_submit")){
                    collectionAction("AP_TR_SP_BT002");
                    if (checkSubMitRegex()){
                        getConversitionId(RESULT_CODE_SUBMIT);
                    }
                }
                break;

            case R.id.tv_select_payment:
                collectionAction("AP_TR_SP_BD001");
                // Payers loaded before are shown from the top of the list; otherwise they are
                // fetched first and the panel opens in the reply.
                if (query_payer_flag) {
                    payerView.setSelection(0);
                    showSlidMenu(payerView, true, R.string.selecte_payment_person, PAY_VIEW);
                } else {
                    // 获取交易操作员账户信息接口
                    getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYER_PERSON,HAND_REQUEST);
                }
                break;

            case R.id.tv_payer_balance_query:
                collectionAction("AP_TR_SP_BT004");
                getPayerBalance();
                break;
            case R.id.tv_temp:
                collectionAction("AP_TR_SP_BT001");
                onTempBtnClick();
                break;
            case R.id.tv_sub_success_back:
                collectionAction("AP_TR_SP_BT010");
                // The pre-draw listener scrolls to the top on the next frame, after the form is
                // shown again. Returning false skips that one frame.
                sv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                        sv_content.smoothScrollTo(0,0);
                        return false;
                    }
                });
                reset();
                setSuccessViewVisiable(false);
                if(isTempBtnShow){
                    tv_temp.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_look_for_detail:
                if(dialog == null) {
                    dialog = new MEBWebViewDialog(getActivity());
                }
                dialog.setURL(feeUrl);
                dialog.show();
                break;
            // Submits again through the chain without running the checks, then closes the menu.
            case R.id.btn_keep_on_submit:
                getConversitionId(RESULT_CODE_SUBMIT);
                side_scroll_menu.hiddenMenu();
                break;

            case R.id.tv_count_standerd:// 计算手续费
                collectionAction("AP_TR_SP_BT005");
                // Only the shared form checks run before the fee chain starts, and checkTransFee
                // passes NOT_CHECK_USE to them.
                if (checkTransFee()){
                    getConversitionId(RESULT_CODE_TRANS_FEE);
                }
                break;

            case R.id.account_query_reset_slid:
                collectionAction("AP_TR_SP_BT003");
                reset();
                break;

            case R.id.tv_select_proceed_person:
                collectionAction("AP_TR_SP_BD002");
                showSlidMenu(privateProceedView, true, R.string.select_proceeds_person, PAYEE_VIEW);
                break;

            case R.id.iv_use_private:
                collectionAction("AP_TR_SP_BD003");
                getRemitUse();
                break;

            case R.id.ll_pay_time_private:
                alertNewDateTimeDialog();
                break;

            // A fee account with no number, or the payer's own number, is shown as
            // same_payment_num and clears feeAccountId, so no separate fee account is sent.
            case R.id.iv_pay_num_private:
                collectionAction("AP_TR_SP_BD004");
                payerNum = new MEBRemitSinglePayerView(mContext);
                payerNum.setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {
                    @Override
                    public void mOnItemClick(Object obj) {
                        collectionAction("AP_TR_SP_LC006");
                        if(obj!=null){
                            MEBSingleRemittancePerfromModel payNumModel = (MEBSingleRemittancePerfromModel)obj;
                            feeAccountId = payNumModel.getAccountId();
                            if(MEBPublicUtils.isEmpty(payNumModel.getAccountNum()) ||
                                    payNumModel.getAccountNum().equals(tv_account_num_detail.getText().toString())){
                                et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
                                feeAccountId = "";
                            }else {
                                et_pay_num.setText(payNumModel.getAccountNum());
                            }
                        }
                        side_scroll_menu.hiddenMenu();
                    }
                });
                payerNum.setLayoutParams(slidViewLayoutParams);
                if (query_payer_flag) {
                    payerNum.setData(payerScreenList, -1);
                    showSlidMenu(payerNum, true, R.string.select_pay_cost_acc_num, PAY_AMOUNT_NUM);
                } else {  // 获取交易操作员账户信息接口
                    getEntOprAccountQueryList(RESULT_CODE_SELECT_PAY_NUM_PERSON,HAND_REQUEST);
                }
                break;
            // The checkbox has already toggled when onClick runs, so isChecked is the new state.
            case R.id.iv_msg_notify_private:
                collectionAction("AP_TR_SP_BS001");
                if(iv_msg_notify_private.isChecked()){
                    setSmsEnable(true);
                }else {
                    setSmsEnable(false);
                }
                break;

            // Tapping the auditor row loads or opens the auditor panel.
            case R.id.ll_auditor_private:
                collectionAction("AP_TR_SP_BD005");
                isGetAuditor(true);
                break;

            // The checkbox has toggled already. A new check is undone and left to isGetAuditor,
            // which checks it again once an auditor list exists, and the panel stays closed.
            // Unchecking only disables the auditor row.
            case R.id.iv_msg_notify_audit_private:
                collectionAction("AP_TR_SP_BS002");
                if(iv_msg_notify_audit_private.isChecked()){
                    iv_msg_notify_audit_private.setChecked(false);
                    isGetAuditor(false);
                }else {
                    setAuditorEnable(false);
                }
                break;

            // The checkbox state becomes isSaveTemplate: "0" shows the name field and saves a
            // template, "1" hides it.
            case R.id.iv_save_temp:
                collectionAction("AP_TR_SP_BS003");
                if(iv_save_temp.isChecked()){
                    et_save_temp.setVisibility(View.VISIBLE);
                    isSaveTemplate = "0";
                }else {
                    et_save_temp.setVisibility(View.INVISIBLE);
                    isSaveTemplate = "1";
                }
                break;

            default:
                break;
        }
    }

    /**
     * Opens the auditor panel only when the request came from a tap on the row.
     */
    private void isShowAuditorSlid(){
        if(isShowAuditor){
            showSlidMenu(smsAuditorView, true, R.string.select_auditor, AUDITOR_VIEW);
        }
    }

    /**
     * Without a cached list the auditors are fetched and the reply enables the row. With a cached
     * list the row is enabled at once.
     */
    private void isGetAuditor(boolean flag){
        isShowAuditor = flag;
        if(auditorPerformList == null){
            getAuditor();
        }else {
            iv_msg_notify_audit_private.setChecked(true);
            setAuditorEnable(true);
            isShowAuditorSlid();
        }
    }

    /**
     * Switches the payee SMS row between required, with the red star and the phone field, and
     * inactive, with a grey border and the field hidden.
     */
    private void setSmsEnable(boolean flag){
        if(flag){
            ll_sms_notice_private.setBackgroundResource(R.drawable.no_top_line_light_bg);
            tv_msg_notify_private.setCompoundDrawables(redstar, null, null, null);
            et_proceed_tel_private.setVisibility(View.VISIBLE);
        }else {
            ll_sms_notice_private.setBackgroundResource(R.drawable.light_gray_bolder);
            tv_msg_notify_private.setCompoundDrawables(null, null, null, null);
            et_proceed_tel_private.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Enabling also registers the row's click listener. Disabling sets the row disabled and hides
     * its name, phone and arrow.
     */
    private void setAuditorEnable(boolean flag){
        if(flag){
            ll_auditor_private.setOnClickListener(this);
            ll_auditor_private.setBackgroundResource(R.drawable.no_top_line_light_bg);
            tv_sms_notice_auditor_private.setCompoundDrawables(redstar, null, null, null);
            ll_auditor_private.setEnabled(true);
            tv_auditor_name_private.setVisibility(View.VISIBLE);
            et_proceed_tel_audit_private.setVisibility(View.VISIBLE);
            iv_auditor_more_point_private.setVisibility(View.VISIBLE);
        }else {
            ll_auditor_private.setBackgroundResource(R.drawable.light_gray_bolder);
            tv_sms_notice_auditor_private.setCompoundDrawables(null, null, null, null);
            ll_auditor_private.setEnabled(false);
            tv_auditor_name_private.setVisibility(View.INVISIBLE);
            et_proceed_tel_audit_private.setVisibility(View.INVISIBLE);
            iv_auditor_more_point_private.setVisibility(View.INVISIBLE);
        }
    }

    /** 获取交易相关的操作员列表 **/
    private void getAuditor() {
        // The request carries an empty parameter model; its reply arrives under
        // RESULT_CODE_SMS_AUDITOR.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntRemitQueryOtherOprListParamsSModel params=new MEBEntRemitQueryOtherOprListParamsSModel();
        mSingleRemittanceService.getEntRemitQueryOtherOprList(params, MEBEntRemitQueryOtherOprListResultSModel.class,
                RESULT_CODE_SMS_AUDITOR);
    }

    /**
     * The picker opens on componentCalendar. On dismiss the chosen time is cut to the full hour,
     * checked against originalCalendar, and applied to the label and calendar even when the check
     * returns an error, which shows in the side menu.
     */
    private void alertNewDateTimeDialog() {
        final MEBTransTimePicker timePicker = new MEBTransTimePicker(mContext);
        timePicker.setTime(componentCalendar);
        pop = new PopupWindow(timePicker, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                calendar.setTime(timePicker.getTime().getTime());
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                String checkOrderTime = remitCommonMethod.checkOrderTime("1", calendar, originalCalendar);
                if (!"".equals(checkOrderTime)) {
                    showMessage(0, checkOrderTime);
                }
                btn_remit_date.setText(shortDateFormat.format(timePicker.getTime().getTime()) + ":00");
                isReset = false;
            }
        });
        int[] location = new int[2];
        ll_pay_time_private.getLocationOnScreen(location);
        View contentView = pop.getContentView();
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // measure(0,0) measures with unspecified size, which gives the popup height before it is
        // shown.
        contentView.measure(0,0);
        int popHei = pop.getContentView().getMeasuredHeight();
        // With room below the row the picker drops down; otherwise it is moved up by its own
        // height plus the row height and uses the top background.
        if(popCanShowDown(popHei, location)){
            timePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg);
            pop.showAsDropDown(ll_pay_time_private, ll_pay_time_private.getWidth()-MEBPublicUtils.dip2px(mContext, 370.0f) , 0);
        }else {
            timePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
            pop.showAsDropDown(ll_pay_time_private, ll_pay_time_private.getWidth()-MEBPublicUtils.dip2px(mContext, 370.0f) , -pop.getContentView().getMeasuredHeight() - ll_pay_time_private.getHeight());
        }
    }

    /**
     * Compares the space below the time row with the popup height. On a 1920 px screen with the
     * row ending at 1500 px there are 420 px, so a 500 px popup opens above.
     */
    private boolean popCanShowDown(int popHei, int[] location){
        WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        int locationViewY = location[1]+ll_pay_time_private.getHeight();
        return (screenHeight-locationViewY)>popHei;
    }

    /**
     * Every payee panel action clears the menu's error line before it acts.
     */
    private void setProceedCallBack(){
        privateProceedView.setProceedViewCallBack(new MEBRemitSinglePrivateProceedView.PrivateProceedViewCallBack() {
            @Override
            public void onCommonProceedQuery(String msg, String accAlias, String accountName, String accountNum) {
                collectionAction("AP_TR_SP_BT006");
                side_scroll_menu.hiddenErrorMessage();
                // An empty msg means the panel's own check passed. A new search starts again at
                // index 0.
                if("".equals(msg)){
                    isCommonProceedFresh = false;
                    common_proceed_per_currentindex = 0;
                    getPrivateProceedPer(accountName, accountNum,accAlias,common_proceed_per_currentindex,COMMON_PROCEED_PER_PAGESIZE);
                }else {
                    side_scroll_menu.showErrorMessage(msg);
                }
            }

            @Override
            public void onCommonProceedPullUpFresh(MEBPullToRefreshBase<ListView> refreshView) {
                side_scroll_menu.hiddenErrorMessage();
                // When the list already holds the total, the refresh indicator stops after 200 ms
                // and no request is sent. With a total of 120 and 100 loaded, the next page starts
                // at index 100; after it, 120 loaded means no more.
                if(Integer.valueOf(commonTotalNum).intValue()<=commonProceedPerList.size()){
                    //没有更多数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            privateProceedView.onRefreshComplete();
                        }
                    }, 200);
                    showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
                    return;
                }
                isCommonProceedFresh = true;
                common_proceed_per_currentindex += COMMON_PROCEED_PER_PAGESIZE;
                // Pull-up pages send empty name, number and alias filters.
                getPrivateProceedPer("","","",common_proceed_per_currentindex,COMMON_PROCEED_PER_PAGESIZE);
            }

            @Override
            public void onCommonProceedItemClick(Object obj) {
                collectionAction("AP_TR_SP_LC003");
                side_scroll_menu.hiddenErrorMessage();
                // The click position is one past the list index, so row 1 reads entry 0.
                int position = (Integer)obj;
                MEBSingleRemittancePerfromModel commonProceedModel = commonProceedPerList.get(position - 1);
                if(commonProceedModel != null){
                    et_proceed_tel_private.setText(remitCommonMethod.setValue(commonProceedModel.getSmsMobel()));
                    setProceedPer(commonProceedModel.getAccountName(), commonProceedModel.getAccountNum(), commonProceedModel.getBranchName(),
                            commonProceedModel.getAccountId(), commonProceedModel.getBocFlag(), commonProceedModel.getCnapsNum());
                }
                side_scroll_menu.hiddenMenu();
            }

            @Override
            public void onBocOpenBankClick(String msg, String accountNum, String accountName) {
                collectionAction("AP_TR_SP_BT008");
                side_scroll_menu.hiddenErrorMessage();
                //校验通过
                if("".equals(msg)){

                    // A payee at the bank itself gets the bank_of_china string as branch,
                    // accountId "0", bocFlag "1" and no CNAPS code.
                    savePayee = "0";
                    setProceedPer(accountName,accountNum,
                            mContext.getResources().getString(R.string.bank_of_china),"0","1","");
                    side_scroll_menu.hiddenMenu();
                }else {
                    side_scroll_menu.showErrorMessage(msg);
                }
            }

            @Override
            public void onOtherOpenBankClick(String msg, String accountNum, String accountName,View view) {
                collectionAction("AP_TR_SP_BT008");
                side_scroll_menu.hiddenErrorMessage();
                if("".equals(msg)){
                    // A null view means no branch row was picked. Otherwise the tapped branch
                    // supplies the branch name and CNAPS code, with bocFlag "0".
                    if(view == null){
                        side_scroll_menu.showErrorMessage(mContext.getResources().getString(R.string.please_select_open_bank));
                    }else {
                        MEBSingleRemittancePerfromModel openBankAcc = procOpenBankAccList.get(selectOpenBankPos -1);
                        savePayee = "0";
                        setProceedPer(accountName,accountNum,
                                openBankAcc.getBranchName(),"0","0",openBankAcc.getCnapsNum());
                        side_scroll_menu.hiddenMenu();
                    }
                }else {
                    side_scroll_menu.showErrorMessage(msg);
                }
            }

            @Override
            public void mOnOpenBankClick(String str,String select_bank) {
                collectionAction("AP_TR_SP_BT007");
                // The chosen bank's code and the split search terms are kept for every page of
                // this search; the query runs only if the text passes the verifier.
                bankCode = MEBTransferCode.getTransferremitbankcode(select_bank);
                side_scroll_menu.hiddenErrorMessage();
                openBankTermList = new ArrayList<String>();
                openBankTermList = MEBStringUtil.getStringList(str);
                RegexResult regexResult = regexUtils.ibankrapidremitBankNameCnapsVerify(str, 1, false, false);
                if (!regexResult.flag) {
                    side_scroll_menu.showErrorMessage(regexResult.errorMessage);
                } else {
                    //开户行查询接口
                    isOpenBankFresh = false;
                    open_bank_currentIndex = 0;
                    getEntBankInfoQueryList(str, open_bank_currentIndex, OPEN_BANK_PAGESIZE);
                }
            }


            @Override
            public void mOnOpenBankItemClick(AdapterView<?> parent, View view, int position, long id) {
                collectionAction("AP_TR_SP_LC004");
                side_scroll_menu.hiddenErrorMessage();
                // Only the position is stored here. It is applied when the other-bank confirm
                // button is tapped.
                selectOpenBankPos = position;
            }

            @Override
            public void mOnOpenBankPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                side_scroll_menu.hiddenErrorMessage();
                // Same end-of-list check as for common payees, against procOpenBankRecordNum.
                if (Integer.valueOf(procOpenBankRecordNum).intValue() <= procOpenBankAccList.size()) {
                    //没有更多数据
                    showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            privateProceedView.onRefreshComplete();
                        }
                    }, 200);
                    return;
                }
                isOpenBankFresh = true;
                open_bank_currentIndex += OPEN_BANK_PAGESIZE;
                getEntBankInfoQueryList("", open_bank_currentIndex, OPEN_BANK_PAGESIZE);
            }


            @Override
            public void onCommonProceedClick() {
                // Both tab taps are only logged, after clearing the menu's error line.
                collectionAction("AP_TR_SP_BS004");
                side_scroll_menu.hiddenErrorMessage();
            }

            @Override
            public void onHandleProceedClick() {
                collectionAction("AP_TR_SP_BS005");
                side_scroll_menu.hiddenErrorMessage();
            }

            @Override
            public void onGetFocus(String popTitle, int flag) {

            }

            @Override
            public void onPopShow() {
                // Popup opening and picking an item in the payee panel are only logged.
                collectionAction("AP_TR_SP_EE001");
            }

            @Override
            public void onPopItemSelect() {
                collectionAction("AP_TR_SP_EC001");
            }
        });
    }


    private void getEntBankInfoQueryList(String bankInfo,int currentIndex,int pageSize){
        // The request sends openBankTermList and bankCode with the paging values as strings.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntRemitQueryBankInfoLisParamsSModel params = new MEBEntRemitQueryBankInfoLisParamsSModel();
        params.bankInfoList = openBankTermList;
        params.currentIndex = currentIndex+"";
        params.pageSize = pageSize+"";
        params.bankCode = bankCode;
        mSingleRemittanceService.getEntRemitQueryBankInfoList(params, MEBEntRemitQueryBankInfoLisResultSModel.class,
                RESULT_CODE_PAYER_OPEN_BANK);
    }

    private void getPrivateProceedPer(String accountName,String accountNum,String accountAlias,int currentIndex,int pageSize){
        // When remitCommonMethod.checkComProAccName rejects the name, the less_than_two error
        // shows and nothing is sent.
        MEBEntRemitPayeeQueryListParamsModel commonProparams = new MEBEntRemitPayeeQueryListParamsModel();
        if(!remitCommonMethod.checkComProAccName(accountName,commonProparams)){
            side_scroll_menu.showErrorMessage(mContext.getResources().getString(R.string.less_than_two));
        }else {
            commonProparams.pageSize = pageSize+"";
            commonProparams.payeeActno = accountNum;
            commonProparams.payeeAlias = accountAlias;
            commonProparams.startIndex = currentIndex+"";
            commonProparams.serviceId = "EF2701";
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
            mSingleRemittanceService.entRemitPayeeQueryList(commonProparams, MEBEntRemitPayeeQueryListResultModel.class, RESULT_CODE_PRIVATE_PROCEEDER_QUERY);
        }
    }

    /**
     * 基于获取token成功的后续操作
     */
    private void runAfterTokenMethod(){
        // Runs the step recorded by getConversitionId; with any other value nothing runs.
        if(AFTER_TOKEN_METHOD == RESULT_CODE_SUBMIT){
            submitRemit();
        } else if(AFTER_TOKEN_METHOD == RESULT_CODE_TRANS_FEE){
            getTransFeeDetail();
        }
    }

    /**
     * The request type is stored before anything else so that the reply, success or failure, knows
     * whether to query templates next. Segments other than "5" and "4" stop here with a message
     * and no request.
     */
    private void getEntOprAccountQueryList(int serviceID, int requestType) {
        oprAccRequestType = requestType;
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel entOprAccountQueryListParamsModel = new MEBEntOprAccountQueryListParamsModel();
        entOprAccountQueryListParamsModel.composite = mComposite;
        entOprAccountQueryListParamsModel.composFlag = mComposFlag;
        if("5".equals(segMentId)) {
            entOprAccountQueryListParamsModel.functionId="EF2701";
        }else if("4".equals(segMentId)){
            entOprAccountQueryListParamsModel.functionId="EB270";
        }else {
            showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
            return;
        }
        mSingleRemittanceService.getEntOprAccountQueryList(entOprAccountQueryListParamsModel, MEBEntOprAccountQueryListResultsModel.class, serviceID);
    }
    /**
     * An empty account list shows an error dialog but still returns an empty list.
     */
    private List<MEBSingleRemittancePerfromModel> getAccList(Message result,int flag){
        accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList = accResultsModel.mQuery;
        if (accResultList.size() == 0) {
            showErrorDialog(mContext.getResources().getString(R.string.no_match_query_record));
        }
        return transOprAccToSimpleRemit(flag, accResultList);
    }

    /**
     * Flag 1 keeps only accounts with currency "001" whose type is neither "02" nor "03". Any
     * other flag keeps every account.
     */
    private List<MEBSingleRemittancePerfromModel> transOprAccToSimpleRemit(int flag, List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList){
        List<MEBSingleRemittancePerfromModel> payerAccList = new ArrayList<MEBSingleRemittancePerfromModel>();
        for (int i = 0; i < accResultList.size(); i++) {
            proceedPer = new MEBSingleRemittancePerfromModel();
            proceedPer.accountName = accResultList.get(i).accountName;
            proceedPer.accountNum = accResultList.get(i).accountNumber;
            proceedPer.branchName = accResultList.get(i).branchName;
            proceedPer.accountId = accResultList.get(i).accountId;
            proceedPer.currencyCode = accResultList.get(i).currencyCode;
            proceedPer.accountType= accResultList.get(i).accountType;
            if(flag == 1){
                if("001".equals(proceedPer.currencyCode) && !"02".equals(proceedPer.accountType) && !"03".equals(proceedPer.accountType)){
                    payerAccList.add(proceedPer);
                }
            }else {
                payerAccList.add(proceedPer);
            }
        }

        return payerAccList;
    }

    /**
     * Reads the segment id from MEBAppContext.currentOperatorInfo.
     */
    private String     getMentID(){
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext .currentOperatorInfo;
        return currentOperatorInfo.segmentId;
    }
    /**
     * Whenever MEBPublicUtils.getAppointLengthString returns text for the 16 limit, the field is
     * replaced by it and the cursor moves to the end.
     */
    private TextWatcher tradeNumTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(),16);
            if(!"".equals(interceptStr)) {
                et_trade_num.setText(interceptStr);
                et_trade_num.setSelection(et_trade_num.getText().length());
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {}
    };


    /**
     * Line breaks are removed first; testing for "\n" also catches "\r\n". The 20-character limit
     * is then applied the same way as for the business number.
     */
    private TextWatcher tempNameTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tempName = s.toString();
            if (tempName.contains("\n")||tempName.contains("\r\n")) {
                tempName = tempName.replaceAll("\r\n","").replaceAll("\n","");

                et_save_temp.setText(tempName);
                et_save_temp.setSelection(et_save_temp.getText().length());
            }
            interceptStr = MEBPublicUtils.getAppointLengthString(tempName, 20);
            if(!"".equals(interceptStr)) {
                et_save_temp.setText(interceptStr);
                et_save_temp.setSelection(et_save_temp.getText().length());
            }
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Shows the booked-time row, with originalCalendar right after a reset and otherwise the
     * picked calendar time.
     */
    private void setDateVisible(boolean flag) {
        if(flag) {
            if(isReset) {
                btn_remit_date.setText(getFormatDate(originalCalendar));
            } else {
                btn_remit_date.setText(getFormatDate(calendar));
            }
            ll_pay_time_private.setVisibility(View.VISIBLE);
        } else {
            ll_pay_time_private.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Formats to the hour and appends ":00", so 15:00 shows as "yyyy/MM/dd 15:00".
     */
    private String getFormatDate(Calendar calendar) {
        return  shortDateFormat.format(calendar.getTime()) + ":00";
    }

    /**
     * Returns the form to defaults: the first filtered payer, a new payee panel with its
     * callbacks, empty fields, real-time pay, normal priority, no template, no SMS alerts, the
     * payer paying the fee, and the earliest booking time. Checking the radio buttons also runs
     * onCheckedChanged when the choice changes.
     */
    private void reset()
    {
        sv_content.smoothScrollTo(0,0);
        if(payerScreenList!=null&&payerScreenList.size()>0) {
            MEBSingleRemittancePerfromModel payer =payerScreenList.get(0);

            checkAccType(payer.accountType);
            setPayer(payer.getAccountName(), payer.getAccountNum(), payer.getBranchName(), payer.getAccountId(), payer.getCurrencyCode(),payer.getAccountType());

        }

        privateProceedView = new MEBRemitSinglePrivateProceedView(mContext, side_scroll_menu);
        setProceedCallBack();
        et_proceeds_acc_name_detail.setText("");
        et_proceeds_opening_bank.setText("");
        et_account_num_detail.setText("");
        view_remit_single_money.clearMoney();
        et_use.setText("");
        et_trade_num.setText("");
        et_proceed_tel_private.setText("");
        et_proceed_tel_private.setVisibility(View.INVISIBLE);
        et_save_temp.setText("");
        et_save_temp.setVisibility(View.INVISIBLE);
        rb_real_time_pay.setChecked(true);
        rb_common_remit.setChecked(true);
        iv_save_temp.setChecked(false);
        iv_msg_notify_private.setChecked(false);
        ll_sms_notice_private.setBackgroundResource(R.drawable.light_gray_bolder);
        tv_msg_notify_private.setCompoundDrawables(null, null, null, null);
        iv_msg_notify_audit_private.setChecked(false);
        setAuditorEnable(false);
        payType = "0";
        isSaveTemplate = "1";
        isFastHandle = "0";
        totalFee ="";
        isUsedFur = "1";
        feeAccountId = "";

        calendar.setTime(originalCalendar.getTime());
        ll_pay_time_private.setVisibility(View.INVISIBLE);
        et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
        setDateVisible(false);
        isReset = true;
        ll_payee_open_bank.setVisibility(View.GONE);
        viewRequestFocus();
    }

    /** 1.直接申请conversationId;2.成功后获取token**/
    private void getConversitionId(int resultCode){
        AFTER_TOKEN_METHOD = resultCode;
        if(RESULT_CODE_SUBMIT == resultCode){
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
        }else {
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        }
        mSingleRemittanceService.createConversationNet(RESULT_CODE_CONVERSITION_ID);
    }

    /**
     * The token request carries an empty parameter model; its reply stores the token and runs the
     * recorded step.
     */
    private void getToken(){
        MEBPSNGetTokenIdParamsModel tokenIdParamsModel = new MEBPSNGetTokenIdParamsModel();
        mSingleRemittanceService.getpSNGetTokenId(tokenIdParamsModel, MEBPSNGetTokenIdResultModel.class,
                RESULT_CODE_GET_TOKEN);
    }

    /**
     * Fills the reused transFeeDetailParams so that isTransFeeAlike can compare against it later.
     * If neither pay-type radio is checked, transDate keeps its previous value.
     */
    private void getTransFeeDetail(){
        transFeeDetailParams.amount = view_remit_single_money.getMoney();
        transFeeDetailParams.bankPriority = isFastHandle;
        transFeeDetailParams.bocFlag = bocFlag;
        transFeeDetailParams.branchName = proceedBranchName;
        transFeeDetailParams.businessId = et_trade_num.getText().toString();
        if(MEBPublicUtils.isEmpty(cnapsCode)){
            transFeeDetailParams.cnapsCode = "";
        }else {
            transFeeDetailParams.cnapsCode = cnapsCode;
        }
        transFeeDetailParams.currency = currencyCode;
        transFeeDetailParams.feeAccountId = feeAccountId;
        transFeeDetailParams.furInfo = et_use.getText().toString();
        transFeeDetailParams.payeeActno = et_account_num_detail.getText().toString();
        transFeeDetailParams.payeeId = payeeId;
        transFeeDetailParams.payeeName = et_proceeds_acc_name_detail.getText().toString();
        transFeeDetailParams.payeeType="";
        transFeeDetailParams.payerId=payerId;
        transFeeDetailParams.serviceId="EB270";
        transFeeDetailParams.token = token;
        if(rb_on_time_pay.isChecked()) {
            transFeeDetailParams.transDate = dateFormat.format(calendar.getTime());
        } else if(rb_real_time_pay.isChecked()) {
            transFeeDetailParams.transDate = "";
        }
        mSingleRemittanceService.getEntTransFeeDetail(transFeeDetailParams,MEBEntTransFeeDetailResultModel.class,
                RESULT_CODE_TRANS_FEE);
    }

    /**
     * Runs the shared form checks with NOT_CHECK_USE, without the SMS, template and auditor checks
     * that submission adds.
     */
    private boolean checkTransFee(){
        return checkCommonRegex(NOT_CHECK_USE);
    }

    /**
     * 使屏幕默认不能获取焦点
     */
    private void viewRequestFocus()
    {
        // Makes the info text focusable in touch mode and gives it focus, so that no input field
        // takes focus and opens the keyboard.
        tv_remittance_info.setFocusable(true);
        tv_remittance_info.setFocusableInTouchMode(true);
        tv_remittance_info.requestFocus();
    }


    /**提交校验**/
    private boolean checkSubMitRegex(){
        // The shared checks run first. Then, in order, come the payee mobile when SMS is on (11 to
        // 15 characters), the template name when saving, and the auditor name and mobile when the
        // auditor alert is on. The first failure shows its message and returns false.
        if (checkCommonRegex(CHECK_USE)){
            String tempStr = iv_msg_notify_private.isChecked() ? "0" : "1";
            if("0".equals(tempStr)&&!MEBRegexUtilsNew.getInstance(mContext).matchRegex(et_proceed_tel_private.getText().toString(),"mobileStyle",11,15,true,false)){
                showMessage(2,mContext.getResources().getString(R.string.tel_err_msg));
                et_proceed_tel_private.requestFocus();
                return false;
            }else if("0".equals(isSaveTemplate)&&(MEBPublicUtils.isEmpty(et_save_temp.getText().toString())||
                    !MEBRegexUtilsNew.getInstance(mContext).matchRegex(et_save_temp.getText().toString(),"nameStyle"))){
                showMessage(2,mContext.getResources().getString(R.string.private_temp_name_err_msg));
                et_save_temp.requestFocus();
                return false;
            }else if(iv_msg_notify_audit_private.isChecked()){
                if(MEBPublicUtils.isEmpty(tv_auditor_name_private.getText().toString())){
                    showMessage(2,mContext.getResources().getString(R.string.not_select_auditor));
                    return false;
                }else if(!MEBRegexUtilsNew.getInstance(mContext).matchRegex(et_proceed_tel_audit_private.getText().toString(),"mobileStyle",11,15,true,false)){
                    showMessage(2,mContext.getResources().getString(R.string.auditor_tel_err_msg));
                    return false;
                }
            }
        }else {
            return false;
        }
        return true;
    }

    private boolean checkCommonRegex(int check_USE){
        // All fields are read as they are now and checked by remitCommonMethod.checkCommonRegex.
        // Any non-empty message fails the check and shows in the side menu.
        String mPayeeName = et_proceeds_acc_name_detail.getText().toString();
        String mPayeeActno = et_account_num_detail.getText().toString();
        String mPayeeActOpenBank = et_proceeds_opening_bank.getText().toString();
        String money = view_remit_single_money.getMoney();
        String use = et_use.getText().toString();
        String tradeNum = et_trade_num.getText().toString();
        String commCheckMsg = remitCommonMethod.checkCommonRegex(check_USE,PRIVATE_SUB_CHECK,mPayeeName,mPayeeActno,mPayeeActOpenBank,money,
                use,tradeNum,payType,calendar,originalCalendar);
        if(!"".equals(commCheckMsg)){
            showMessage(0,commCheckMsg);
            return false;
        }
        return  true;
    }

    /**提交请求**/
    private void submitRemit(){
        // Builds the submit request from the fields and views. Payee account, payee name and
        // amount are also copied into fields for the success page. The "0" values in the alert
        // flags mean enabled.
        MEBEntTptConsignSubmitParamsModel paramsModel = new MEBEntTptConsignSubmitParamsModel();
        /** 付款人编号（用以唯一检索到一个付款人基本信息对象） */
        paramsModel.payerId=payerId;
        /** 是否保存收款人标志 */
        paramsModel.savePayee=savePayee;
        /** 收款人id */
        paramsModel.payeeId=payeeId;
        /** 收款账号 */
        payeeActno=et_account_num_detail.getText().toString();
        paramsModel.payeeActno=payeeActno;
        /** 收款人名称 */
        payeeName=et_proceeds_acc_name_detail.getText().toString();
        paramsModel.payeeName=payeeName;
        /** 收款人账户标识 */
        paramsModel.bocFlag=bocFlag;
        /** cnaps编码 */
        if(MEBPublicUtils.isEmpty(cnapsCode)){
            paramsModel.cnapsCode = "";
        }else {
            paramsModel.cnapsCode = cnapsCode;
        }

        /** 收款帐户开户行名 */
        paramsModel.branchName=proceedBranchName;
        amount=view_remit_single_money.getMoney();
        /** 付款金额 */
        paramsModel.amount=amount;
        /** 付款帐户币种 */
        paramsModel.currency=currencyCode;
        /** 银行处理优先标志  */
        paramsModel.bankPriority=isFastHandle;
        /** 汇款用途 */
        paramsModel.furInfo=et_use.getText().toString();
        /** 是否只适用本次汇款 */
        paramsModel.isUsedFur = isUsedFur;
        /** 是否开通收款人短信提醒 */
        paramsModel.smsAlert = iv_msg_notify_private.isChecked() ? "0" : "1";
        // A mobile number is sent only with the SMS alert on; otherwise an empty string is sent.
        if("0".equals(paramsModel.smsAlert)){
            paramsModel.smsMobile = et_proceed_tel_private.getText().toString();
        }else {
            paramsModel.smsMobile = "";
        }
        /** 客户业务编号 */
        paramsModel.businessId = et_trade_num.getText().toString();
        /** 支付手续费帐户编号 */
        paramsModel.feeAccountId = feeAccountId;
        /** 是否保存为模板 */
        paramsModel.isSaveTemplate = isSaveTemplate;
        /** 交易类型  */
        paramsModel.payType = payType;
        /** 交易时间 */
        paramsModel.transTime = dateFormat.format(calendar.getTime());
        /** 模板名称 */
        paramsModel.templateName = et_save_temp.getText().toString();
        paramsModel.token = token;
        /** 交易相关短信通知审核人标志 */
        paramsModel.smsOprAlert = iv_msg_notify_audit_private.isChecked() ? "0" : "1";
        /** 交易相关审核人手机号 */
        paramsModel.smsOprMobile = et_proceed_tel_audit_private.getText().toString().trim();
        /** 交易相关审核人姓名 */
        paramsModel.smsOprName = tv_auditor_name_private.getText().toString().trim();
        // The conversation id comes from MEBAppContext here, while the balance query reads
        // MAGlobalConfig.conversationId.
        paramsModel.conversationId = MEBAppContext.conversationId;
        mSingleRemittanceService.getEntTptConsignSubmit(paramsModel, MEBEntTptConsignSubmitResultModel.class,
                RESULT_CODE_SUBMIT);
    }

    /**
     * 请求对私常用汇款用途接口
     */
    private void   getRemitUse() {
        // Asks for saved purposes with transType "2"; the reply builds and opens the purpose
        // panel.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntNormalFurQueryListParamsModel params = new MEBEntNormalFurQueryListParamsModel();
        params.transType = "2";
        mSingleRemittanceService.getEntNormalFurQueryList(params,MEBEntNormalFurQueryListResultModel.class,
                RESULT_CODE_REMIT_USE);
    }

    /**
     * Queries today's balance of the current payerId only, with page 0 and size 50, through a
     * balance service built for each call. Its reply arrives here under
     * RESULT_CODE_PAYER_BALANCE_QUERY.
     */
    private void getPayerBalance() {
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBTodayBalanceQueryService mMEBTodayBalanceQueryService =new MEBTodayBalanceQueryService(mContext,this);
        MEBEntAcqTodayBalanceQueryParamsModel acqTodayBalanceQueryParams=new MEBEntAcqTodayBalanceQueryParamsModel();
        acqTodayBalanceQueryParams.conversationId= MAGlobalConfig.conversationId;
        acqTodayBalanceQueryParams.composFlag= mComposFlag;
        acqTodayBalanceQueryParams.composite= mComposite;
        acqTodayBalanceQueryParams.currentPage="0";
        acqTodayBalanceQueryParams.pageSize="50";
        if("5".equals(segMentId)) {
            acqTodayBalanceQueryParams.functionId = "EF2701";
        }else if("4".equals(segMentId)){
            acqTodayBalanceQueryParams.functionId="EB270";
        }else
        {
            showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
            return;
        }
        acqTodayBalanceQueryParams.accountIdList=new ArrayList<>();
        acqTodayBalanceQueryParams.accountIdList.add(payerId);
        mMEBTodayBalanceQueryService.getEntAcqTodayBalanceQuery(acqTodayBalanceQueryParams,
                MEBEntAcqTodayBalanceQueryResultsModel.class,
                RESULT_CODE_PAYER_BALANCE_QUERY);
    }
    /**
     * Puts the view into the shared side menu, sets its title, shows it and stores the tag. The
     * side click callbacks have empty bodies.
     */
    public void showSlidMenu(View view,Boolean isRight,int titleRes,int tag){
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(mContext.getResources().getString(titleRes));
        side_scroll_menu.showMenu();
        side_scroll_menu.setTag(tag);

        side_scroll_menu.setSideClickListener(new MEBSideMenuView.SideMenuCallBack() {
            @Override
            public void onCloseClick() {
            }

            @Override
            public void onCoverAreaClick() {
            }
        });
    }
    /**
     * Close events log the BC codes and other events log the VC codes for whichever panel the tag
     * names; unknown tags log nothing.
     */
    private void collUseActionBaseOnTag(boolean isClose){
        if(isClose) {
            switch ((Integer) side_scroll_menu.getTag()) {
                case USE_VIEW:
                    collectionAction("AP_TR_SP_BC004");
                    break;
                case TEMP_VIEW:
                    collectionAction("AP_TR_SP_BC001");
                    break;
                case PAY_VIEW:
                    collectionAction("AP_TR_SP_BC002");
                    break;
                case PAYEE_VIEW:
                    collectionAction("AP_TR_SP_BC003");
                    break;
                case PAY_AMOUNT_NUM:
                    collectionAction("AP_TR_SP_BC005");
                    break;
                case AUDITOR_VIEW:
                    collectionAction("AP_TR_SP_BC006");
                    break;
                default:
                    break;
            }
        }else {
            switch ((Integer) side_scroll_menu.getTag()) {
                case USE_VIEW:
                    collectionAction("AP_TR_SP_VC004");
                    break;
                case TEMP_VIEW:
                    collectionAction("AP_TR_SP_VC001");
                    break;
                case PAY_VIEW:
                    collectionAction("AP_TR_SP_VC002");
                    break;
                case PAYEE_VIEW:
                    collectionAction("AP_TR_SP_VC003");
                    break;
                case PAY_AMOUNT_NUM:
                    collectionAction("AP_TR_SP_VC005");
                    break;
                case AUDITOR_VIEW:
                    collectionAction("AP_TR_SP_VC006");
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * 查询常用模板
     */
    public void onTempBtnClick(){
        // A stale list after a saving submit is queried again and opened in the reply; otherwise
        // the cached panel opens at once.
        if(isQueryTemp) {
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
            queryTemplate(true);
        }else {
            showSlidMenu(tempView, true, R.string.select_temp, TEMP_VIEW);
        }
    }

    /**
     * Sets whether the reply opens the panel. No progress dialog is shown here, and a manual tap
     * shows one before calling.
     */
    private void queryTemplate(boolean isTrue) {
        showTempView = isTrue;
        MEBEntTransTemplateListParamsModel params = new MEBEntTransTemplateListParamsModel();
        params.transType = tempTransType;
        mSingleRemittanceService.entTransTemplateList(params,MEBEntTransTemplateListResultModel.class,
                RESULT_CODE_TEMP_QUERY);
    }

    /**
     * INVISIBLE keeps the button's space in the layout.
     */
    public void setBalanceBtnVisible(boolean b){
        if(b){
            tv_payer_balance_query.setVisibility(View.VISIBLE);
        }else {
            tv_payer_balance_query.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Messages appear in the side menu's error line.
     */
    public void showMessage(int time, String msg) {
        side_scroll_menu.showErrorMessage(msg);
    }

    /**
     * Each touch first formats the money field and hides the keyboard, then normal dispatch goes
     * on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        view_remit_single_money.formatMoney();
        hiddenInput();
        return super.dispatchTouchEvent(ev);
    }

    private void setPayer(String accountName, String accountNum, String branchName, String accountId,
            String currencyCode, String accountType) {
        // The payer bank name loses "&nbsp" markers and all whitespace before it is shown on the
        // success page.
        String payerBankName = branchName.replaceAll("&nbsp", "").replaceAll("\\s", "");
        tv_payment_acc_name_detail.setText(accountName.trim());
        tv_account_num_detail.setText(accountNum.trim());
        payerBank = payerBankName;
        payerId = accountId;
        this.accountType = accountType;
        this.currencyCode = currencyCode;
        //手续费账号与付款账号相同时不单独上送
        if (et_pay_num.getText().toString().trim()
                .equalsIgnoreCase(mContext.getResources().getString(R.string.same_payment_num))) {
            // With the fee account label set to same_payment_num, any earlier fee account id is
            // dropped, so the new payer pays the fee.
            feeAccountId = "";
        }
        isTransFeeVisiable();
    }

    private void setProceedPer(String accountName, String accountNum, String branchName, String accountId,
            String bocFlag, String cnapsCode) {
        // Hand-typed payees come with accountId "0". The open-bank row is shown once a payee is
        // set, and the fee button is checked again.
        payeeId = accountId;
        et_proceeds_acc_name_detail.setText(accountName.trim());
        et_account_num_detail.setText(accountNum.trim());
        // The shown bank name loses "&nbsp;" and whitespace. The submitted proceedBranchName keeps
        // its whitespace and loses only "&nbsp;".
        String bankName = branchName.replaceAll("&nbsp;", "").replaceAll("\\s", "");
        if (MEBPublicUtils.isEmpty(bankName)) {
            bankName = "";
        }
        et_proceeds_opening_bank.setText(bankName);
        // Unlike the shown name, this copy keeps spaces and also removes "&nbsp" without a
        // semicolon.
        proceedBranchName = branchName.replaceAll("&nbsp;?", "");
        this.cnapsCode = cnapsCode;
        this.bocFlag = bocFlag;
        ll_payee_open_bank.setVisibility(View.VISIBLE);
        isTransFeeVisiable();
    }

    /**
     * Each time the fragment is shown again, accounts reload as an automatic request, so templates
     * are queried silently too. The form resets, the success page and menu close, and the template
     * button follows isTempBtnShow.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
            getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON, AUTO_REQUEST);
            reset();
            setSuccessViewVisiable(false);
            side_scroll_menu.hiddenMenu();
            if (isTempBtnShow) {
                tv_temp.setVisibility(View.VISIBLE);
            } else {
                tv_temp.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        tv_temp.setVisibility(View.INVISIBLE);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener; the checked id tells which group changed and sets
        // payType or isFastHandle.
        switch (checkedId) {
            case R.id.rb_real_time_pay_private:
                collectionAction("AP_TR_SP_BR001");
                payType = "0";
                ll_pay_time_private.setVisibility(View.INVISIBLE);
                setDateVisible(false);
                break;
            case R.id.rb_order_pay_private:
                collectionAction("AP_TR_SP_BR001");
                ll_pay_time_private.setVisibility(View.VISIBLE);
                setDateVisible(true);
                payType = "1";
                break;
            case R.id.rb_common_remit_private:
                collectionAction("AP_TR_SP_BR002");
                isFastHandle = "0";
                break;
            case R.id.rb_fast_remit_private:
                collectionAction("AP_TR_SP_BR002");
                isFastHandle = "1";
                break;
            default:
                break;
        }
    }

    /**
     * The collector is fetched on first use. Every action code is shown through showToast and
     * recorded under module "AP_TR_SP".
     */
    private void collectionAction(String functionCode) {
        if (actionCollection == null) {
            actionCollection = BOCUserActionCollection.getInstance(mContext);
        }
        showToast(functionCode);
        actionCollection.noteFuncitonByModuleId("AP_TR_SP", functionCode);
    }
}
