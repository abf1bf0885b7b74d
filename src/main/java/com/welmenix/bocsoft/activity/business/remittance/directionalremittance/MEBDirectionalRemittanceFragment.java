/*
 * Drives a single-screen remittance form whose payee can only be filled from lists fetched for the
 * chosen payer account. Startup queries the operator's accounts, filters them into payerScreenList
 * and applies the first one as payer; that starts a direct-payee query, which then starts a
 * bank-payee query, and the first entries of those lists fill the payee fields. Every server reply
 * arrives in onTaskSuccess or onTaskFault, keyed by a RESULT_CODE value, and the pickers for
 * payer, payee, purpose, fee account and auditor all open inside the shared side_scroll_menu. Fee
 * estimates and submission both run create-conversation, then get-token, then the request named by
 * AFTER_TOKEN_METHOD. Form choices live in string fields such as payType, smsAlert, isFastHandle
 * and feeAccountId, which reset restores.
 */
package com.welmenix.bocsoft.activity.business.remittance.directionalremittance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryResultsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntDcgConsignSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntDcgConsignSubmitResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitBankPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitBankPayeeListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitDirPayeeListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitDirPayeeListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitSubSuccessModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.todaybalancequery.MEBTodayBalanceQueryService;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.services.business.selfhelp.MEBUsefulSetService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBTransTimePicker;
import com.welmenix.bocsoft.views.common.adapter.MEBRemitAccListAdapter;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitDirectProceedView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayerView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleSmsAuditorView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleSubSuccessView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleUseView;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description: 定向汇款
 */
public class MEBDirectionalRemittanceFragment extends MEBBaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Shared slide-out panel that hosts every picker in turn; showSlidMenu stores the panel kind
     * (PAY_AMOUNT_NUM, USE_VIEW, PAYER_VIEW, PAYEE_VIEW or AUDITOR_VIEW) in its tag, and
     * showMessage routes every validation error to its error area.
     */
    private MEBSideMenuWithTitleView side_scroll_menu;
    private LinearLayout tv_select_payment; // 转出人选择
    private LinearLayout tv_select_proceed_person; // 收款人选择
    private TextView tv_upcase_money;
    /**
     * Its checked state tracks smsAlert: checked means "0" and unchecked means "1".
     * setSmsAlertVisiable hides and unchecks it while a bank-list payee is selected.
     */
    private CheckBox iv_msg_notify; // 收款人短信通知
    /**
     * Prefilled from the smsMobel of the selected direct payee; submitRemit sends it, and
     * checkSubMitRegex validates it, only while smsAlert is "0".
     */
    private EditText et_proceed_tel; // 收款人电话
    private TextView tv_msg_notify;
    /**
     * Shows the scheduled hour as shortDateFormat output plus ":00", so a calendar at hour 15 ends
     * in "15:00".
     */
    private TextView btn_remit_date; // 时间选择
    private LinearLayout iv_pay_num; // 付款手续费账户
    private TextView tv_payment_acc_name; // 转出人姓名
    private TextView et_account_num; // 转出人帐号
    private TextView tv_payer_balance_query; // 可用余额查询
    private TextView et_proceeds_acc_name; // 收款人名称
    private TextView et_proceeds_opening_bank; // 收款人开户行
    /**
     * Payee account field; for a payee from the bank list it shows the payee alias instead. It is
     * one of the three fields isProceedEmpty inspects, and isTransFeeVisiable requires it to be
     * non-empty.
     */
    private TextView et_account_num_detail;
    /**
     * Fee-estimate trigger; isTransFeeVisiable shows it only when payer, payee account and amount
     * are all present, and fee popups are anchored above it.
     */
    private TextView tv_count_standerd; // 手续费
    /**
     * Shows either the same_payment_num string or the number of the separately chosen fee account;
     * setPayer and setSubSuccessView compare its text against that string.
     */
    private TextView et_pay_num; // 手续费
    private LinearLayout iv_use; // 汇款用途
    /**
     * Purpose text, sent as furInfo by both the fee request and the submit request and compared by
     * isTransFeeAlike.
     */
    private EditText et_use;
    /**
     * Form container; setSuccessViewVisiable shows it or rl_success, never both.
     */
    private RelativeLayout rl_submit;
    private TextView tv_sub_success_back;
    private Button btn_submit;
    /**
     * Holds only the date-picker popup built in alertNewDateTimeDialog; the fee and balance popups
     * in showPop use their own local PopupWindow.
     */
    private PopupWindow pop;
    /**
     * Customer business number; every edit passes through tradeNumTextWatcher and the text is sent
     * as businessId.
     */
    private EditText et_trade_num;
    /**
     * Both radio groups report to onCheckedChanged, which sets payType from this group and
     * isFastHandle from rg_handle_priority.
     */
    private RadioGroup rg_pay_type;
    private RadioGroup rg_handle_priority;
    private RadioButton rb_common_remit;
    private RadioButton rb_real_time_pay;
    private RadioButton rb_on_time_pay;
    private TextView tv_look_for_detail;
    private LinearLayout ll_payee_open_bank;
    private LinearLayout ll_pay_time_public;
    private MEBRemitSingleSubSuccessView rl_success;
    /**
     * Amount entry; its getMoney string feeds validation, the fee request and the submit request,
     * and dispatchTouchEvent reformats it on every touch.
     */
    private MEBRemitSingleMoneyView view_remit_single_money;
    /**
     * MATCH_PARENT parameters shared by every view placed into the slide menu so each picker fills
     * the panel.
     */
    private LinearLayout.LayoutParams slidViewLayoutParams;
    private ScrollView sv_content;
    /**
     * Focus sink: viewRequestFocus moves focus here so no input field keeps it after the panel
     * closes or the form resets.
     */
    private TextView tv_remittance_info;
    /**
     * Auditor row; setAuditorEnable registers its click listener and greys or highlights it, and
     * clicking it opens the auditor picker.
     */
    private LinearLayout ll_auditor;
    /**
     * Auditor SMS switch; while checked, submitRemit sends smsOprAlert "0" and checkSubMitRegex
     * requires an auditor name and a valid phone.
     */
    private CheckBox iv_msg_notify_audit;
    private EditText et_proceed_tel_audit;
    private TextView account_query_reset_slid;
    private TextView tv_sms_notice_auditor;
    private TextView tv_auditor_name;
    private LinearLayout ll_sms_notice;
    private ImageView iv_auditor_more_point;
    /**
     * 常量 和变量
     */
    private final int PAY_AMOUNT_NUM = 5, USE_VIEW = 1, PAYER_VIEW = 3, PAYEE_VIEW = 4, AUDITOR_VIEW = 6;

    /**
     * Request codes passed to the services and returned as Message.what; together with the next
     * group they must stay distinct, because onTaskSuccess and onTaskFault dispatch on them.
     */
    public static final int RESULT_CODE_TEMP_QUERY = 4, RESULT_CODE_PAYER_OPEN_BANK = 8,
            RESULT_CODE_REMIT_USE = 9, RESULT_CODE_BOC_IN_ACC = 30, RESULT_CODE_SMS_AUDITOR = 22;

    /**
     * Second group of request codes; RESULT_CODE_SUBMIT and RESULT_CODE_TRANS_FEE also serve as
     * AFTER_TOKEN_METHOD values that pick the step run after a token arrives.
     */
    public final int RESULT_CODE_SELECT_PAYMENT_PERSON = 1, RESULT_CODE_SELECT_COMMON_PROCEED_PERSON = 2,
            RESULT_CODE_PROCEED_PERSON_QUERY = 3, RESULT_CODE_SELECT_PAYER_PERSON = 5,
            RESULT_CODE_GET_TOKEN = 10, RESULT_CODE_SUBMIT = 11, RESULT_CODE_CONVERSITION_ID = 12,
            RESULT_CODE_TRANS_FEE = 13, RESULT_CODE_PAYER_BALANCE_QUERY = 14,
            RESULT_CODE_REMIT_DIRECT_PROCEED = 16;

    public final String feeUrl = "https://www.boc.cn/ebanking/service/cs1/201309/t20130929_2508179.html";

    /**
     * Initial value of both request-code fields; it equals HAND_REQUESTCODE, so a payee query made
     * before any automatic one counts as manual.
     */
    private final int DEFAULT_CODE = -1;
    private final String SMS_ALERT = "0";
    // ------------API部分所需参数的反馈状态-----------------------

    private MEBEntOprAccountQueryListResultsModel accResultsModel;
    /**
     * payerScreenList holds payer accounts after the currency and type filter; its first entry is
     * the default payer used at startup and by reset, and it also feeds the fee-account picker.
     */
    private List<MEBSingleRemittancePerfromModel> payerScreenList, useList, auditorPerformList;
    private List<String> useLists;

    /**
     * Scheduled transfer time. Minutes and seconds are zeroed wherever it is set, and dateFormat
     * turns it into transDate and transTime for the fee and submit requests.
     */
    private Calendar calendar;
    /**
     * Default next whole hour fixed at initData; reset copies it back into calendar, and it is
     * passed to checkOrderTime and checkCommonRegex.
     */
    private Calendar originalCalendar;
    /**
     * One hour before originalCalendar and used as the picker's start time; if originalCalendar is
     * 15:00, the picker opens at 14:00.
     */
    private Calendar componentCalendar;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat shortDateFormat;
    /**
     * Required-field marker; initData sets its bounds because setCompoundDrawables draws nothing
     * for a drawable without bounds.
     */
    private Drawable redstar;

    /**
     * 复用支出的布局
     */
    private MEBRemitSinglePayerView payerView;
    /**
     * Payee picker with two lists: direct payees through setOtherBankAdapter and bank-list payees
     * through setBocBankAdapter.
     */
    private MEBRemitDirectProceedView directProceedPerView;
    private MEBRemitAccListAdapter directOtherProceedAdapter;
    private MEBRemitAccListAdapter directBocProceedAdapter;

    /**
     * Scratch object reassigned on every loop pass in transOprAccToSimpleRemit, so afterwards it
     * points at the last account converted.
     */
    private MEBSingleRemittancePerfromModel proceedPer;

    /**
     * Request of the most recent fee estimate; isTransFeeAlike compares the current form to it to
     * decide whether the success page may show the estimated fee.
     */
    private MEBEntTransFeeDetailParamsModel transFeeDetailParams;

    // 布局弹窗
    private MEBRemitSingleUseView useView;
    /**
     * Rebuilt by handSmsAuditor on every auditor query and shown by isShowAuditorSlid.
     */
    private MEBRemitSingleSmsAuditorView smsAuditorView;
    private MEBRemitCommonMethod remitCommonMethod;

    private View contentView;

    /**
     * Operator segment id; getEntOprAccountQueryList and getPayerBalance send a request only when
     * it is "5" and otherwise show trade_unsupport_product.
     */
    private String segMentId;

    /**
     * Current payer account id, set by setPayer and getDirectProceedPer; getDirectBocProceed,
     * getPayerBalance, the fee request and the submit request all read it, and while empty the fee
     * button stays hidden.
     */
    private String payerId = "";

    // ------------记录当前选择的信息-----------------
    private String payeeId = "0";

    /**
     * "0" for real-time and "1" for scheduled, set by onCheckedChanged; validation, the submit
     * request and the success page all read it.
     */
    private String payType = "0";
    /**
     * "0" when payee SMS notification is on and "1" when off; reset, setSmsAlertVisiable and the
     * notify checkbox keep it in step with iv_msg_notify.
     */
    private String smsAlert = "1";
    /**
     * "0" for normal and "1" for urgent priority, sent as bankPriority in both the fee and submit
     * requests.
     */
    private String isFastHandle = "0";

    // ----------全局值对象-----------
    private String proceedAccName, proceedAccNum;
    private MEBSingleRemittanceService mSingleRemittanceService;

    private MEBUsefulSetService mUsefulSetService;
    /**
     * The hosting activity, cast in initActivity; used to jump to the purpose-editing screen and
     * to hide the title button on destroy.
     */
    private MEBMainActivity mainActivity;

    /**
     * Token from the latest GET_TOKEN reply, copied into whichever fee or submit request runs
     * next.
     */
    private String token = "";

    // ---------执行token之后的操作--------------
    private int AFTER_TOKEN_METHOD = -1;

    // 最大用途记录数量
    private int MAX_USE_NUM = 10;
    // 账户类型定期存单
    private String ACC_TYPE_ACC05 = "05", ACC_TYPE_ACC01 = "01", ONE_ACC_MAIN_ACC = "08";
    /**
     * True once a payer query has succeeded, so a click on the payer row reuses payerView instead
     * of querying again; a failed query sets it false.
     */
    private boolean query_payer_flag;

    /**
     * payType value meaning a non-scheduled transfer; setSubSuccessView then shows the submit date
     * as the appointed date.
     */
    private String NOT_ORDER_PAY = "0";
    // 保存选择的账户
    private String accountType;

    /**
     * bocFlag value passed for every payee taken from the bank list.
     */
    private String IS_BOC_FLAG = "1";

    /**
     * Sent as composite and composFlag in the account and balance queries; nothing in this class
     * reassigns them, so both go out empty.
     */
    private String mComposite = "", mComposFlag = "";

    /**
     * Created lazily on the first collectionAction call.
     */
    private BOCUserActionCollection actionCollection;

    /**
     * bocFlag of the current payee, set by setProceedPer and sent in the fee request.
     */
    private String bocFlag = "1";
    /**
     * Current payee branch, CNAPS code and payer currency; an empty feeAccountId means the fee is
     * charged to the payer account; isUsedFur comes from the purpose panel and returns to "1" on
     * reset.
     */
    private String proceedBranchName = "", cnapsCode = "", currencyCode = "", feeAccountId = "", isUsedFur = "1";
    /**
     * payeeName, payeeActno and amount are captured in submitRemit, and payerBank in setPayer, so
     * the success page shows the values that were sent.
     */
    private String payeeName, payeeActno, payerBank, amount;

    /**
     * Last purpose accepted through the custom-purpose submit callback; choosing a history item
     * updates only et_use.
     */
    protected String useString = "";

    /**
     * Latest result of getAppointLengthString for the business-number field.
     */
    private String interceptStr = "";

    /**
     * Fee kept for the success page: set on a successful estimate, cleared by showFeeErr and
     * reset.
     */
    private String totalFee = "";

    private final int PAYER_MSG = 0, TRANS_DETAIL_MSG = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in contentView because initView looks up every child through
        // it.
        contentView = inflater.inflate(R.layout.fragment_directional_remittance, null);
        return contentView;
    }

    @Override
    protected void initActivity() {
        // The cast requires the hosting activity to be MEBMainActivity.
        mainActivity = ((MEBMainActivity) getActivity());
        // Both services are given this fragment, and their replies come back through onTaskSuccess
        // and onTaskFault.
        mSingleRemittanceService = new MEBSingleRemittanceService(mContext, this);
        mUsefulSetService = new MEBUsefulSetService(mContext, this);
    }

    @Override
    protected void initView() {
        // Looks up every form widget once; later methods use only these references.
        sv_content = (ScrollView) contentView.findViewById(R.id.sv_content);
        side_scroll_menu = (MEBSideMenuWithTitleView) contentView.findViewById(R.id.side_scroll_menu);
        tv_select_payment = (LinearLayout) contentView.findViewById(R.id.tv_select_payment);
        tv_select_proceed_person = (LinearLayout) contentView.findViewById(R.id.tv_select_proceed_person);
        tv_upcase_money = (TextView) contentView.findViewById(R.id.tv_upcase_money);
        iv_msg_notify = (CheckBox) contentView.findViewById(R.id.iv_msg_notify_public);
        et_proceed_tel = (EditText) contentView.findViewById(R.id.et_proceed_tel_public);
        tv_msg_notify = (TextView) contentView.findViewById(R.id.tv_msg_notify_public);
        btn_remit_date = (TextView) contentView.findViewById(R.id.btn_remit_date_public);
        iv_pay_num = (LinearLayout) contentView.findViewById(R.id.iv_pay_num_public); // 付款手续费按钮
        tv_payment_acc_name = (TextView) contentView.findViewById(R.id.tv_payment_acc_name_detail); // 转出人姓名
        et_account_num = (TextView) contentView.findViewById(R.id.tv_account_num_detail); // 转出人帐号
        tv_payer_balance_query = (TextView) contentView.findViewById(R.id.tv_payer_balance_query); // 可用余额查询
        et_proceeds_acc_name = (TextView) contentView.findViewById(R.id.et_proceeds_acc_name_detail); // 收款人名称
        et_proceeds_opening_bank = (TextView) contentView.findViewById(R.id.et_proceeds_opening_bank); // 收款人开户行
        et_account_num_detail = (TextView) contentView.findViewById(R.id.et_account_num_detail); // 收款人账号
        tv_count_standerd = (TextView) contentView.findViewById(R.id.tv_count_standerd); // 手续费
        et_pay_num = (TextView) contentView.findViewById(R.id.et_pay_num_public); // 付款手续费
        iv_use = (LinearLayout) contentView.findViewById(R.id.iv_use_public);
        et_use = (EditText) contentView.findViewById(R.id.et_use_public);
        btn_submit = (Button) contentView.findViewById(R.id.btn_submit);
        et_trade_num = (EditText) contentView.findViewById(R.id.et_trade_num_public); // 客户业务编号
        account_query_reset_slid = (TextView) contentView.findViewById(R.id.account_query_reset_slid); // 重置
        rl_success = (MEBRemitSingleSubSuccessView) contentView.findViewById(R.id.rl_success);
        tv_sub_success_back = (TextView) contentView.findViewById(R.id.tv_sub_success_back); // 返回
        view_remit_single_money = (MEBRemitSingleMoneyView) contentView.findViewById(R.id.view_remit_single_money);
        rl_submit = (RelativeLayout) contentView.findViewById(R.id.rl_submit);
        // 隐藏保存待办入口
        contentView.findViewById(R.id.ll_save_temp_public).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_save_temp).setVisibility(View.INVISIBLE);
        contentView.findViewById(R.id.iv_save_temp).setVisibility(View.INVISIBLE);

        tv_remittance_info = (TextView) contentView.findViewById(R.id.tv_remittance_info);
        // Made visible here because viewRequestFocus uses it as the focus target.
        tv_remittance_info.setVisibility(View.VISIBLE);
        // 单选按钮布局
        rg_pay_type = (RadioGroup) contentView.findViewById(R.id.rg_pay_type_public);
        rg_handle_priority = (RadioGroup) contentView.findViewById(R.id.rg_handle_priority_public);
        rb_common_remit = (RadioButton) contentView.findViewById(R.id.rb_common_remit_public); // 普通汇款
        rb_real_time_pay = (RadioButton) contentView.findViewById(R.id.rb_real_time_pay_public); // 即时
        rb_on_time_pay = (RadioButton) contentView.findViewById(R.id.rb_order_pay_public); // 定时
        tv_look_for_detail = (TextView) contentView.findViewById(R.id.tv_look_for_detail); // 手续费指引
        ll_payee_open_bank = (LinearLayout) contentView.findViewById(R.id.ll_payee_open_bank); // 收款人开户行
        ll_pay_time_public = (LinearLayout) contentView.findViewById(R.id.ll_pay_time_public); // 选择时间
        // 短信通知授权方
        ll_auditor = (LinearLayout) contentView.findViewById(R.id.ll_auditor_public);
        iv_msg_notify_audit = (CheckBox) contentView.findViewById(R.id.iv_msg_notify_audit_public); // 授权方短信通知按钮
        et_proceed_tel_audit = (EditText) contentView.findViewById(R.id.et_proceed_tel_audit_public); // 授权方电话

        tv_sms_notice_auditor = (TextView) contentView.findViewById(R.id.tv_sms_notice_auditor_public); // 短信通知授权方TextView
        ll_sms_notice = (LinearLayout) contentView.findViewById(R.id.ll_sms_notice_public); // 短信通知授权方ll
        tv_auditor_name = (TextView) contentView.findViewById(R.id.tv_auditor_name_public); // 授权方姓名
        iv_auditor_more_point = (ImageView) contentView.findViewById(R.id.iv_auditor_more_point_public); // 授权方更多操作点点


        // Takes focus away from the input fields as soon as the views exist.
        viewRequestFocus();
    }

    /**
     * Runs at startup and again after returning from the success page; it rebuilds the calendars,
     * picker views and fee parameters, then starts the payer query.
     */
    @Override
    protected void initData() {
        // Scrolls back to the top, which matters when initData reruns after the success page.
        sv_content.smoothScrollTo(0, 0);
        tv_upcase_money.setText("");

        // ----------预约时间默认为下一个整点----------
        calendar = Calendar.getInstance();
        // Uses the server time when known and the device clock otherwise. Example: 14:25:37
        // becomes 15:25:37 after the hour is added, then 15:00:00 once minutes and seconds are
        // zeroed.
        calendar.setTime(MEBAppContext.currentServerTime == null ? new Date(System.currentTimeMillis()) : MEBAppContext.currentServerTime);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        originalCalendar = Calendar.getInstance();
        // originalCalendar copies the computed time rather than sharing the object, so later edits
        // to calendar leave the default untouched.
        originalCalendar.setTime(calendar.getTime());

        componentCalendar = Calendar.getInstance();
        componentCalendar.setTime(originalCalendar.getTime());
        componentCalendar.add(Calendar.HOUR_OF_DAY, -1);

        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss",
                Locale.getDefault());
        // Hour-only format; callers append ":00" to build the date label.
        shortDateFormat = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
        remitCommonMethod = new MEBRemitCommonMethod(mContext);
        slidViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // ---------------支出方--------------------
        payerView = new MEBRemitSinglePayerView(mContext);
        payerView.setLayoutParams(slidViewLayoutParams);
        directProceedPerView = new MEBRemitDirectProceedView(mContext);
        directProceedPerView.setLayoutParams(slidViewLayoutParams);
        payerScreenList = new ArrayList<MEBSingleRemittancePerfromModel>();

        transFeeDetailParams = new MEBEntTransFeeDetailParamsModel();
        // Reads MEBAppContext.currentOperatorInfo, which must already be non-null when initData
        // runs.
        segMentId = getMentID();

        // 红色*
        redstar = mContext.getResources().getDrawable(R.drawable.redstar);
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set once
        // here.
        redstar.setBounds(0, 0, redstar.getMinimumWidth(), redstar.getMinimumHeight());

        // The payer list is loaded and a default is applied, but no slide menu opens.
        getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON);
    }

    @Override
    protected void setListener() {
        // Default payee-panel title; showDirectBocAcc and hidDirectBocAcc switch it depending on
        // whether bank-list payees exist.
        proceedTitle = mContext.getResources().getString(R.string.select_proceeds_person);
        tv_sub_success_back.setOnClickListener(this);
        tv_select_payment.setOnClickListener(this);
        // 选择收款人
        tv_select_proceed_person.setOnClickListener(this);
        tv_look_for_detail.setOnClickListener(this);
        rg_pay_type.setOnCheckedChangeListener(this);
        rg_handle_priority.setOnCheckedChangeListener(this);
        iv_msg_notify.setOnClickListener(this);
        iv_pay_num.setOnClickListener(this);
        tv_payer_balance_query.setOnClickListener(this);
        tv_count_standerd.setOnClickListener(this);
        iv_use.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        iv_msg_notify_audit.setOnClickListener(this);

        // 日期选择
        ll_pay_time_public.setOnClickListener(this);

        account_query_reset_slid.setOnClickListener(this);

        //输入客户标识符控制
        et_trade_num.addTextChangedListener(tradeNumTextWatcher);

        // ---------焦点监听---------------------
        et_proceed_tel_audit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        et_proceed_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        et_trade_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        et_use.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        view_remit_single_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // ---------注册一个 slid menu 关闭的监听----------------
        side_scroll_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {

            @Override
            public void onMenuHidden() {
                // 执行关闭操作
                viewRequestFocus();

                // The keyboard is hidden against contentView's window token; any exception is only
                // printed, so closing the panel never fails.
                try {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Both callbacks do the same thing: refresh the fee button's visibility, because the
        // amount is one of its three conditions.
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
                // An empty string counts as no amount; the flag is passed on, but handMoneyIsEmpty
                // ignores it and rechecks all conditions.
                if ("".equalsIgnoreCase(money))
                    handMoneyIsEmpty(true);
                else
                    handMoneyIsEmpty(false);
            }
        });

    }

    private TextWatcher tradeNumTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs the whole text through getAppointLengthString with 16.
            interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 16);
            // Only a non-empty helper result replaces the text, and the cursor is moved to its end
            // so typing continues there.
            if (!"".equals(interceptStr)) {
                et_trade_num.setText(interceptStr);
                et_trade_num.setSelection(et_trade_num.getText().length());
            }
        };

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        };

        @Override
        public void afterTextChanged(Editable s) {
        };

    };

    // 短按时关闭弹窗
    private View.OnTouchListener popTouchListener = new View.OnTouchListener() {
        long downTime = 0L;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downTime = System.currentTimeMillis();
            }
            // An ACTION_UP within 200 ms of the last ACTION_DOWN counts as a tap and dismisses
            // pop. Returning false leaves the event to the touched view.
            if (MotionEvent.ACTION_UP == event.getAction() && System.currentTimeMillis() - downTime < 200L) {
                pop.dismiss();
            }
            return false;
        }
    };

    /*
     * 是否可以预估
     */
    private void isTransFeeVisiable() {
        // All three must be present: payer id, payee account text and amount. Example: with payer
        // and payee set but the amount cleared, the fee button becomes INVISIBLE and keeps its
        // space.
        if (!MEBStringUtil.isEmptyOrNull(payerId)
                && !MEBStringUtil.isEmptyOrNull(et_account_num_detail.getText()
                .toString())
                && !MEBStringUtil.isEmptyOrNull(view_remit_single_money
                .getMoney()))
            tv_count_standerd.setVisibility(View.VISIBLE);
        else
            tv_count_standerd.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the operator list reply into auditorPerformList, reusing and clearing the list on
     * later replies, and builds a fresh auditor picker with a selection callback.
     */
    private void handSmsAuditor(Message result) {
        MEBEntRemitQueryOtherOprListResultSModel resultSModel = (MEBEntRemitQueryOtherOprListResultSModel) result.obj;
        List<MEBEntRemitQueryOtherOprListResultSModel.MEBOtherOprListResult> otherOprList = resultSModel.otherOprList;

        if (auditorPerformList == null)
            auditorPerformList = new ArrayList<MEBSingleRemittancePerfromModel>();

        auditorPerformList.clear();

        // Each entry keeps only userName as the auditor name and mobile as smsMobel.
        for (int i = 0; i < otherOprList.size(); i++) {
            MEBSingleRemittancePerfromModel item = new MEBSingleRemittancePerfromModel();
            item.setSmsAuditor(otherOprList.get(i).userName);
            item.smsMobel = otherOprList.get(i).mobile;
            auditorPerformList.add(item);
        }

        smsAuditorView = new MEBRemitSingleSmsAuditorView(mContext);
        smsAuditorView.setData(auditorPerformList, RESULT_CODE_SMS_AUDITOR);

        smsAuditorView.setSmsAuditorCallBack(new MEBRemitSingleSmsAuditorView.SmsAuditorCallBack() {

            @Override
            public void onItemClick(String auditor, String mobile) {
                // A picked auditor fills the name and phone fields and closes the panel; the
                // checkbox state is left as it is.
                collectionAction("AP_TR_DG_LC004");
                et_proceed_tel_audit.setText(mobile);
                tv_auditor_name.setText(auditor);
                side_scroll_menu.hiddenMenu();
            }
        });
    }

    /**
     * Prefills the auditor fields without touching the checkbox or the panel.
     */
    private void setSmsAuditor(String auditor, String mobile) {
        et_proceed_tel_audit.setText(mobile);
        tv_auditor_name.setText(auditor);
    }

    /**
     * 获取请求数据处理
     *
     * @param result
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        // Dispatches on the request code; each branch that showed a progress dialog closes it
        // before updating the screen.
        switch (result.what) {
            // 查询付款人账户
            case RESULT_CODE_SELECT_PAYMENT_PERSON:
                closeProgressDialog();
                // Startup path: the payer list is processed and a default applied, but no panel
                // opens.
                handlePayerSucc(result);
                handlePayerView();
                break;
            // 查询付款人账户并弹出选择列表
            case RESULT_CODE_SELECT_PAYER_PERSON:
                // Path for a payer-row click made before any payer query succeeded: same handling
                // as startup, then the payer panel opens.
                closeProgressDialog();
                handlePayerSucc(result);
                handlePayerView();
                showSlidMenu(payerView, true, mContext.getResources().getString(R.string.selecte_payment_person), PAYER_VIEW);
                break;
            // 查询历史汇款用途
            case RESULT_CODE_REMIT_USE:
                closeProgressDialog();

                // Purpose history reply; each furInfo string feeds both useList, which backs the
                // picker, and useLists.
                MEBEntNormalFurQueryListResultModel useResultModel = (MEBEntNormalFurQueryListResultModel) result.obj;
                List<MEBEntNormalFurQueryListResultModel.MEBFurInfoListResModelPack> furInfoList = useResultModel.furInfoList;

                useList = new ArrayList<MEBSingleRemittancePerfromModel>();
                useLists = new ArrayList<String>();

                for (int i = 0; i < furInfoList.size(); i++) {
                    MEBSingleRemittancePerfromModel useModel = new MEBSingleRemittancePerfromModel();
                    useModel.setUse(furInfoList.get(i).furInfo);
                    useLists.add(furInfoList.get(i).furInfo);

                    useList.add(useModel);
                }

                // A new purpose panel is built for every reply and starts from the current et_use
                // text.
                useView = new MEBRemitSingleUseView(mContext);
                useView.setLayoutParams(slidViewLayoutParams);
                useView.setUseStr(et_use.getText().toString());
                // 监听弹出层的自定义用途点击事件
                useView.setUseViewCallBack(new MEBRemitSingleUseView.RemitUseViewCallBack() {
                    // 自定义用途编辑
                    @Override
                    public void mOnUseSet(View v) {
                        // Jumps to the purpose-setup screen by its numeric id and closes the
                        // panel.
                        mainActivity.jumpToFragment(300200200);
                        side_scroll_menu.hiddenMenu();
                    }

                    // 自定义用途提交
                    @Override
                    public void mOnSubUse(View v, String useStr, String isUsedFur, String regexMsg) {
                        collectionAction("AP_TR_DG_BT005");
                        // An empty regexMsg means the custom purpose passed validation; it is then
                        // stored and shown. Otherwise the message appears in the panel and the
                        // panel stays open.
                        if ("".equals(regexMsg)) {
                            MEBDirectionalRemittanceFragment.this.useString = useStr;
                            MEBDirectionalRemittanceFragment.this.isUsedFur = isUsedFur;
                            et_use.setText(useStr);
                            side_scroll_menu.hiddenMenu();
                        } else {
                            side_scroll_menu.showErrorMessage(regexMsg);
                        }
                    }

                    @Override
                    public void mOnItemClick(Object obj) {
                        // 用户点击用途
                        if (obj != null) {
                            // A history pick only sets et_use; useString and isUsedFur keep their
                            // earlier values.
                            MEBSingleRemittancePerfromModel useItem = (MEBSingleRemittancePerfromModel) obj;
                            et_use.setText(useItem.getUse());
                            side_scroll_menu.hiddenMenu();
                        }
                    }

                    @Override
                    public void onSaveUseClick(boolean isSave) {
                        collectionAction("AP_TR_DG_BR003");
                    }

                    @Override
                    public void onGetFocus() {

                    }

                });

                // With no history the divider is hidden.
                if (useList.size() == 0) {
                    useView.setDevideLineGone(true);
                } else {
                    useView.setDevideLineGone(false);
                }

                // Below MAX_USE_NUM entries the panel offers adding; at 10 or more it switches to
                // modify mode, so 9 entries show add and 10 show modify.
                if (useList.size() < MAX_USE_NUM) {
                    useView.performAddUserView();
                } else {
                    // 修改删除
                    useView.performModifyUserView();
                }

                useView.setData(useList, RESULT_CODE_REMIT_USE);
                showSlidMenu(useView, true, mContext.getResources().getString(R.string.select_use), USE_VIEW);
                break;
            // 获取token
            case RESULT_CODE_GET_TOKEN:
                MEBPSNGetTokenIdResultModel tokenIdResultModel = (MEBPSNGetTokenIdResultModel) result.obj;
                token = tokenIdResultModel.TokenId;
                // Final step of conversation, then token, then action: runAfterTokenMethod sends
                // either the submit or the fee request with the new token.
                runAfterTokenMethod();
                break;
            case RESULT_CODE_SUBMIT:
                // A submit reply fills the success page from the returned id, status and submit
                // date; isBocInAcc picks success-page type 1 for bank-list payees and 0 otherwise.
                closeProgressDialog();

                MEBEntDcgConsignSubmitResultModel submitResult = (MEBEntDcgConsignSubmitResultModel) result.obj;
                /*
                 * transId 交易编号
                 * transStatus 状态
                 * firstSubmitDate 提交时间
                 */
                setSubSuccessView(submitResult.transId, submitResult.transStatus, submitResult.firstSubmitDate, isBocInAcc ? 1 : 0);
                setSuccessViewVisiable(true);
                break;
            // 创建会话
            case RESULT_CODE_CONVERSITION_ID:
                // A new conversation exists, so the token is requested next; no dialog is closed
                // here because the chain continues.
                getToken();
                break;
            // 获取手续费detail
            case RESULT_CODE_TRANS_FEE:
                closeProgressDialog();
                MEBEntTransFeeDetailResultModel transFeeDetailResult = (MEBEntTransFeeDetailResultModel) result.obj;
                // An empty retrunCode means the estimate succeeded; a non-empty one is shown
                // through showFeeErr as a server reason.
                if (MEBPublicUtils.isEmpty(transFeeDetailResult.retrunCode)) {
                    LinearLayout ll_use_success = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_trans_fee_success, null);
                    ll_use_success.setLayoutParams(slidViewLayoutParams);
                    TextView tv_count_fee = (TextView) ll_use_success.findViewById(R.id.tv_count_fee);
                    TextView tv_discount_fee = (TextView) ll_use_success.findViewById(R.id.tv_discount_fee);
                    LinearLayout ll_discount_fee = (LinearLayout) ll_use_success.findViewById(R.id.ll_discount_fee);
                    // totalFee is taken from activeFee, or from totalFee when no activeFee is given.
                    // The success page therefore shows the discounted amount when the server returns one.
                    totalFee = MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee) ? transFeeDetailResult.totalFee : transFeeDetailResult.activeFee;
                    tv_count_fee.setText(MEBPublicUtils.transMoneyFormat(transFeeDetailResult.totalFee, transFeeDetailResult.currency));
                    // The discount row stays only when activeFee is present and differs from
                    // totalFee. Example: totalFee "20.00" with activeFee "15.00" shows both rows;
                    // with equal values it is hidden.
                    if (MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee) || transFeeDetailResult.totalFee.equals(transFeeDetailResult.activeFee))
                        ll_discount_fee.setVisibility(View.GONE);
                    else
                        tv_discount_fee.setText(MEBPublicUtils.transMoneyFormat(transFeeDetailResult.activeFee, transFeeDetailResult.currency));
                    // Position 1 places the popup above the fee button.
                    showPop(ll_use_success, tv_count_standerd, 1);
                } else
                    showFeeErr(transFeeDetailResult.retrunCode, 0);
                break;
            case RESULT_CODE_PAYER_BALANCE_QUERY:
                closeProgressDialog();
                LinearLayout ll_rapid_balanceLayout;
                MEBEntAcqTodayBalanceQueryResultsModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsModel) result.obj;

                // Only the first account in the reply is read, since the request carried just
                // payerId.
                if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList
                        .get(0).ATBModel.returnCode)) {
                    ll_rapid_balanceLayout = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_balance_count, null);
                    TextView tv_acc_bal = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_acc_bal);
                    TextView tv_avi_bal = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_avi_bal);
                    if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal))
                        tv_acc_bal.setText("--");
                    else
                        tv_acc_bal.setText(MEBPublicUtils.transMoneyFormat(
                                balanceResult.accountList.get(0).ATBModel.allBal,
                                balanceResult.accountList.get(0).ATBModel.currency));

                    // Available balance shows "--" when it is missing or the payer account type is
                    // ONE_ACC_MAIN_ACC; the total balance still shows.
                    if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.avaBal))
                        tv_avi_bal.setText("--");
                    else if (ONE_ACC_MAIN_ACC.equals(accountType))
                        tv_avi_bal.setText("--");
                    else
                        tv_avi_bal.setText(MEBPublicUtils.transMoneyFormat(
                                balanceResult.accountList.get(0).ATBModel.avaBal,
                                balanceResult.accountList.get(0).ATBModel.currency));
                } else {
                    // A non-empty returnCode switches to the failure layout, which shows that code
                    // as text.
                    ll_rapid_balanceLayout = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_balance_false, null);
                    TextView tv_remit_balance_msg = (TextView) ll_rapid_balanceLayout
                            .findViewById(R.id.tv_remit_balance_msg);
                    tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
                }
                // Position 0 drops the popup below the balance button, centred on it.
                showPop(ll_rapid_balanceLayout, tv_payer_balance_query, 0);

                break;
            // Direct-payee reply for the payer given to getDirectProceedPer; it is converted by
            // remitCommonMethod and shown in the first list of the payee panel.
            case RESULT_CODE_REMIT_DIRECT_PROCEED:
                // 定向汇款
                transDirectProceedList = remitCommonMethod.transDirectProceedList(result);
                /************
                 * 收款人的滚动条
                 ********/
                // 定向收款人账户
                directOtherProceedAdapter = new MEBRemitAccListAdapter(mContext);
                // A new adapter for each reply, so the list always matches the latest payer.
                directProceedPerView.setOtherBankAdapter(directOtherProceedAdapter);
                directOtherProceedAdapter.setData(transDirectProceedList, -1);

                if (transDirectProceedList.size() > 0) {
                    directProceedPerView.showDirectProEmptyView(false);

                    // Only an automatic query (startup default payer) records the reset default; a
                    // manual payer choice leaves defaultDirectProceed untouched.
                    if (directRequestCode == AUTO_REQUESTCODE) {
                        defaultDirectProceed = transDirectProceedList.get(0);
                        defaultProceedTypeFlag = DIRECTPROCEED;
                    }

                    // The first direct payee always replaces the current payee here, and the SMS
                    // option is shown for it.
                    proceedTypeFlag = DIRECTPROCEED;

                    setProceedPerformText(true);

                    setProceedPer(transDirectProceedList.get(0).accountName, transDirectProceedList.get(0).accountNum,
                            transDirectProceedList.get(0).branchName, transDirectProceedList.get(0).accountId,
                            transDirectProceedList.get(0).bocFlag, transDirectProceedList.get(0).cnapsNum, "", "",
                            DIRECTPROCEED);

                    et_proceed_tel.setText(remitCommonMethod
                            .setValue(transDirectProceedList.get(0).smsMobel));
                } else {
                    // With no direct payees, the payee fields are cleared but payeeId, bocFlag and
                    // cnapsCode keep their current values.
                    directProceedPerView.showDirectProEmptyView(true);

                    // An automatic query with no direct payees clears the default, so the
                    // bank-list reply below may supply one.
                    if (directRequestCode == AUTO_REQUESTCODE)
                        defaultDirectProceed = null;

                    setProceedPerformText(true);

                    setProceedPer("", "", "", payeeId, bocFlag, cnapsCode, "", "", DIRECTPROCEED);
                }

                // 设置其他收款人的弹出列表
                directProceedPerView.setDirectProceedViewListener(new MEBRemitDirectProceedView.DirectProceedViewCallBack() {

                    @Override
                    public void onDirectProceedItemClick(int position) {
                        // Picking a direct payee also loads its stored SMS phone.
                        collectionAction("AP_TR_DG_LC002");
                        setProceedPer(transDirectProceedList.get(position).accountName,
                                transDirectProceedList.get(position).accountNum,
                                transDirectProceedList.get(position).branchName,
                                transDirectProceedList.get(position).accountId,
                                transDirectProceedList.get(position).bocFlag,
                                transDirectProceedList.get(position).cnapsNum, "", "", DIRECTPROCEED);

                        et_proceed_tel.setText(remitCommonMethod
                                .setValue(transDirectProceedList.get(position).smsMobel));
                        setProceedPerformText(true);

                        side_scroll_menu.hiddenMenu();
                    }

                    @Override
                    public void onDirectProceedClick() {
                        // Re-queries only after a failure, which nulls transDirectProceedList, and
                        // only when a payer exists.
                        if (transDirectProceedList == null && !MEBPublicUtils.isEmpty(payerId))
                            getDirectProceedPer(payerId, HAND_REQUESTCODE);
                    }
                });
                // The bank-payee query is chained here with the same request code, so it always
                // follows the direct query and uses the payerId it stored.
                getDirectBocProceed(directRequestCode);
                break;
            case RESULT_CODE_BOC_IN_ACC:
                closeProgressDialog();
                // Bank-payee reply; each entry copies id, business type, account number, alias and
                // branch. bocFlag and cnapsNum are not copied.
                MEBEntRemitBankPayeeListResultModel bocAccResultModel = (MEBEntRemitBankPayeeListResultModel) result.obj;
                List<MEBEntRemitBankPayeeListResultModel.MEBPayeeListResModelPack> bocAccPayeeList = bocAccResultModel.payeeList;
                bocAccPayeePerformList = new ArrayList<MEBSingleRemittancePerfromModel>();

                for (int i = 0; i < bocAccPayeeList.size(); i++) {
                    MEBSingleRemittancePerfromModel bocAccPayeePerform = new MEBSingleRemittancePerfromModel();
                    bocAccPayeePerform.accountId = bocAccPayeeList.get(i).payeeId;
                    bocAccPayeePerform.accountType = bocAccPayeeList.get(i).businessType;
                    bocAccPayeePerform.accountNum = bocAccPayeeList.get(i).payeeActno;
                    bocAccPayeePerform.accountAlias = bocAccPayeeList.get(i).payeeAlias;
                    bocAccPayeePerform.branchName = bocAccPayeeList.get(i).payeeBranchName;
                    bocAccPayeePerformList.add(bocAccPayeePerform);
                }

                // ======定向汇款===========
                if (bocAccPayeePerformList.size() > 0) {
                    // 请求回来之后重新赋值
                    if (bocRequestCode == AUTO_REQUESTCODE) {
                        // The first bank payee becomes the reset default only for an automatic
                        // query that found no direct payee.
                        if (defaultDirectProceed == null) {
                            defaultDirectProceed = bocAccPayeePerformList.get(0);
                            defaultProceedTypeFlag = BOCPROCEED;
                        }
                    }
                    showDirectBocAcc();
                    // A bank payee fills the form only when the direct list left the payee fields
                    // blank, and it hides the SMS option through setProceedPerformText(false).
                    if (isProceedEmpty()) {
                        proceedTypeFlag = BOCPROCEED;
                        setProceedPer(bocAccPayeePerformList.get(0).accountName,
                                bocAccPayeePerformList.get(0).accountNum,
                                bocAccPayeePerformList.get(0).branchName,
                                bocAccPayeePerformList.get(0).accountId,
                                IS_BOC_FLAG, bocAccPayeePerformList.get(0).cnapsNum,
                                bocAccPayeePerformList.get(0).accountAlias,
                                bocAccPayeePerformList.get(0).accountType,
                                BOC_IN_ACC_PROCEED);
                        setProceedPerformText(false);
                    }
                } else {
                    // With no bank payees the panel hides that section and titles itself
                    // direction_proceeds_person; an empty form still gets the SMS option.
                    hidDirectBocAcc();
                    if (isProceedEmpty())
                        setProceedPerformText(true);
                }

                // A new adapter for each reply; show or hide is repeated here once the adapter is
                // attached.
                directBocProceedAdapter = new MEBRemitAccListAdapter(mContext);
                directProceedPerView.setBocBankAdapter(directBocProceedAdapter);
                if (bocAccPayeePerformList.size() > 0)
                    showDirectBocAcc();
                else
                    hidDirectBocAcc();

                directBocProceedAdapter.setData(bocAccPayeePerformList, RESULT_CODE_BOC_IN_ACC);

                // 设置行内收款人的弹出列表
                directProceedPerView.setDirectBocProceedViewListener(new MEBRemitDirectProceedView.DirectProceedBocViewCallBack() {

                    @Override
                    public void onDirectBocProceedItemClick(int position) {
                        collectionAction("AP_TR_DG_LC002");
                        // Picking a bank payee shows its business type and alias in the name and
                        // account fields and hides the SMS option.
                        setProceedPer(bocAccPayeePerformList.get(position).accountName,
                                bocAccPayeePerformList.get(position).accountNum,
                                bocAccPayeePerformList.get(position).branchName,
                                bocAccPayeePerformList.get(position).accountId,
                                IS_BOC_FLAG, bocAccPayeePerformList.get(position).cnapsNum,
                                bocAccPayeePerformList.get(position).accountAlias,
                                bocAccPayeePerformList.get(position).accountType,
                                BOC_IN_ACC_PROCEED);
                        setProceedPerformText(false);

                        side_scroll_menu.hiddenMenu();
                    }

                    @Override
                    public void onDirectBocProceedClick() {
                        // Re-queries only after a failure, which nulls bocAccPayeePerformList, and
                        // only when a payer exists.
                        if (bocAccPayeePerformList == null
                                && !MEBPublicUtils.isEmpty(payerId))
                            getDirectBocProceed(HAND_REQUESTCODE);
                    }
                });
                break;
            case RESULT_CODE_SMS_AUDITOR:
                closeProgressDialog();
                handSmsAuditor(result);
                // When auditors exist, the first is prefilled and the switch turned on; otherwise
                // a message says none can be chosen.
                if (auditorPerformList.size() != 0) {
                    setSmsAuditor(auditorPerformList.get(0).smsAuditor, auditorPerformList.get(0).smsMobel);
                    iv_msg_notify_audit.setChecked(true);
                    setAuditorEnable(true);
                } else
                    showMessageDialog(mContext.getResources().getString(R.string.no_auditor_can_select));
                // The panel opens only when the query came from a click on the auditor row.
                isShowAuditorSlid();
                break;
        }
    }

    /**
     * Shows a fee failure popup and clears totalFee. Code 0 is a server return code wrapped in
     * fee_count_false_reson under a headline; any other code shows the raw exception message
     * without the headline.
     */
    private void showFeeErr(String msg, int errPerformCode) {
        LinearLayout ll_use_false = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_trans_fee_false, null);
        ll_use_false.setLayoutParams(slidViewLayoutParams);
        totalFee = "";

        TextView tv_remit_trans_fee_msg = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_msg);
        TextView tv_remit_trans_fee_reson = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_reson);
        if (errPerformCode == 0) {
            tv_remit_trans_fee_msg.setVisibility(View.VISIBLE);
            if (!MEBStringUtil.isEmptyOrNull(msg)) {
                tv_remit_trans_fee_reson.setText(String.format(mContext
                        .getResources().getString(
                                R.string.fee_count_false_reson), msg));
                // The popup appears only for a non-empty message; with an empty one the layout is
                // built but not shown.
                showPop(ll_use_false, tv_count_standerd, 1);
            } else
                tv_remit_trans_fee_reson.setText("");
        } else {
            tv_remit_trans_fee_msg.setVisibility(View.GONE);
            if (!MEBStringUtil.isEmptyOrNull(msg)) {
                tv_remit_trans_fee_reson.setText(msg);
                showPop(ll_use_false, tv_count_standerd, 1);
            } else
                tv_remit_trans_fee_reson.setText("");
        }
    }

    /*
     * pos 0-余额弹窗 1-手续费弹窗
     */
    private void showPop(final LinearLayout layout, final View attachView,
                         final int pos) {
        // A focusable popup first shown below the anchor, then moved once the content has been
        // measured.
        final PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the popup is repositioned only on its first draw.
                layout.getViewTreeObserver().removeOnPreDrawListener(this);
                if (pos == 0) // 计算余额pop
                    pop.update(attachView, -layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2, 0, layout.getMeasuredWidth(), pop.getHeight());
                else if (pos == 1) // 计算手续费pop
                    pop.update(attachView, -layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2, -layout.getMeasuredHeight() - attachView.getHeight(), layout.getMeasuredWidth(),
                            pop.getHeight());
                return true;
            }
        });
        // A transparent background is set before showing.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.showAsDropDown(attachView, 0, 0);
    }

    /**
     * True only when the bank, account and name fields are all blank after trimming; this gate
     * decides whether a bank-list payee may fill the form.
     */
    private boolean isProceedEmpty() {
        return et_proceeds_opening_bank.getText().toString().trim().length() == 0 &&
                et_account_num_detail.getText().toString().trim().length() == 0 &&
                et_proceeds_acc_name.getText().toString().trim().length() == 0;
    }

    /**
     * 处理付款人过来结果
     */
    private void handlePayerView() {
        // Attaches the payer-pick callback and applies the first filtered account as payer; with
        // no accounts it clears the payer and payee fields.
        payerView.setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {

            @Override
            public void mOnItemClick(Object obj) {
                collectionAction("AP_TR_DG_LC001");
                if (obj != null) {
                    MEBSingleRemittancePerfromModel payerModel = (MEBSingleRemittancePerfromModel) obj;
                    // Picking a payer sets balance-button visibility from its type, stores it as
                    // payer and queries its payees manually, so defaultDirectProceed is kept for
                    // reset.
                    checkAccType(payerModel.accountType);
                    setPayer(payerModel.getAccountName(),
                            payerModel.getAccountNum(),
                            payerModel.getBranchName(),
                            payerModel.getAccountId(),
                            payerModel.getCurrencyCode(),
                            payerModel.getAccountType());

                    // The dialog stays up through the direct and bank payee queries; the
                    // bank-payee reply closes it.
                    showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
                    // 收款人信息列表
                    getDirectProceedPer(payerModel.getAccountId(), HAND_REQUESTCODE);
                }
                side_scroll_menu.hiddenMenu();
            }
        });
        // 设置默认付款人
        if (payerScreenList != null && payerScreenList.size() > 0) {
            // The first filtered account is the default payer; its payees are then queried with
            // AUTO_REQUESTCODE, which lets the replies set the reset default.
            MEBSingleRemittancePerfromModel mebSingleRemittancePerfromModel = payerScreenList.get(0);
            checkAccType(mebSingleRemittancePerfromModel.accountType);

            setPayer(mebSingleRemittancePerfromModel.getAccountName(),
                    mebSingleRemittancePerfromModel.getAccountNum(),
                    mebSingleRemittancePerfromModel.getBranchName(),
                    mebSingleRemittancePerfromModel.getAccountId(),
                    mebSingleRemittancePerfromModel.getCurrencyCode(),
                    mebSingleRemittancePerfromModel.getAccountType());
            payerView.setData(payerScreenList, -1);

            // 查询默认付款人的收款人
            getDirectProceedPer(mebSingleRemittancePerfromModel.getAccountId(), AUTO_REQUESTCODE);
        } else {
            // No usable payer: fields are cleared while payerId, currency and type keep their
            // previous values, and the payee is cleared with the SMS option shown and bank payees
            // hidden.
            setPayer("", "", "", payerId, currencyCode, accountType);
            payerView.setData(payerScreenList, -1);
            setProceedPer("", "", "", payeeId, bocFlag, cnapsCode, "", "", DIRECTPROCEED);
            setProceedPerformText(true);
            hidDirectBocAcc();
        }
    }

    /**
     * 处理付款人结果集;记录屏幕参数
     *
     * @param result
     */
    private void handlePayerSucc(Message result) {
        // Marks the payer list as loaded and keeps only accounts that pass the code-1 filter of
        // transOprAccToSimpleRemit.
        query_payer_flag = true;
        payerScreenList = getAccList(result, 1);
    }

    /**
     * Pairs the panel title with the visible sections: select_proceeds_person when bank payees are
     * shown, direction_proceeds_person when only direct payees remain.
     */
    private void showDirectBocAcc() {
        proceedTitle = mContext.getResources().getString(R.string.select_proceeds_person);
        directProceedPerView.showDirectBocAcc();
    }

    private void hidDirectBocAcc() {
        proceedTitle = mContext.getResources().getString(R.string.direction_proceeds_person);
        directProceedPerView.hidDirectBocAcc();
    }

    /**
     * Switches between the success page and the form; true hides the form entirely.
     */
    private void setSuccessViewVisiable(boolean b) {
        if (b) {
            rl_success.setVisibility(View.VISIBLE);
            rl_submit.setVisibility(View.GONE);
        } else {
            rl_success.setVisibility(View.GONE);
            rl_submit.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 是否为行内收款人
     */
    private boolean isBocInAcc;

    /**
     * true means a direct payee and false a bank-list payee. isBocInAcc stores the opposite, and
     * the SMS option follows the flag.
     */
    protected void setProceedPerformText(boolean b) {
        isBocInAcc = !b;
        Drawable drawable = getResources().getDrawable(R.drawable.redstar);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        setSmsAlertVisiable(b);
    }

    /*
     * 设置短信提示是否显示
     */
    private void setSmsAlertVisiable(boolean b) {
        // Showing the option restores only the checkbox and label; the phone field appears only
        // after the box is checked again.
        if (b) {
            iv_msg_notify.setVisibility(View.VISIBLE);
            tv_msg_notify.setVisibility(View.VISIBLE);
        } else {
            // Hiding the notification also unchecks the box, hides the phone field and sets
            // smsAlert back to "1".
            iv_msg_notify.setChecked(false);
            smsAlert = "1";
            iv_msg_notify.setVisibility(View.INVISIBLE);
            tv_msg_notify.setVisibility(View.INVISIBLE);
            et_proceed_tel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 成功填充值
     *
     * @param transId          交易id
     * @param transStatus      交易状态
     * @param firstSubmitDate  提交时间
     * @param viewType         成功页面类型
     */
    private void setSubSuccessView(String transId, String transStatus,
                                   String firstSubmitDate, int viewType) {
        // Fills the success page from the form and from values captured in submitRemit, and must
        // run after the submit reply because it uses the returned id, status and date.
        MEBEntRemitSubSuccessModel remitSubSuccessModel = new MEBEntRemitSubSuccessModel();
        remitSubSuccessModel.setTv_sub_success_noticy(String.format(mContext
                .getResources().getString(R.string.sub_success_notice), transId));
        remitSubSuccessModel.setTv_payer_name(tv_payment_acc_name.getText()
                .toString());
        remitSubSuccessModel.setTv_proceed_name(payeeName);
        remitSubSuccessModel.setTv_payer_num(et_account_num
                .getText().toString());
        remitSubSuccessModel.setTv_proceed_num(payeeActno);
        remitSubSuccessModel.setTv_payer_open_bank(payerBank);
        remitSubSuccessModel.setTv_proceed_open_bank(proceedBranchName);
        // setValue is applied to the CNAPS code before display.
        remitSubSuccessModel
                .setTv_proceed_bank_snaps(remitCommonMethod
                        .setValue(cnapsCode));
        remitSubSuccessModel.setTv_pay_currency(MEBPublicUtils.getCurreny(mContext, currencyCode));
        remitSubSuccessModel.setTv_custom_apply_num(transId);
        remitSubSuccessModel
                .setTv_pay_amount(MEBPublicUtils.transMoneyFormat(amount, currencyCode));
        remitSubSuccessModel.setTv_custom_bussiness_num(et_trade_num
                .getText().toString().trim());
        // totalFee holds the fee from the last successful estimate and is cleared on a fee error
        // or reset.
        remitSubSuccessModel
                .setTv_compute_cost(isTransFeeAlike() ? MEBPublicUtils
                        .transMoneyFormat(totalFee) : "");

        // Pay style follows payType: "0" shows rt_pay_type and anything else shows order_pay_type.
        remitSubSuccessModel.setTv_pay_style("0".equals(payType) ? mContext
                .getResources().getString(R.string.rt_pay_type) : mContext
                .getResources().getString(R.string.order_pay_type));

        // When the fee label reads same_payment_num, the payer account number is shown as the fee
        // account.
        if (et_pay_num.getText().toString()
                .trim()
                .equals(mContext.getResources().getString(
                        R.string.same_payment_num)))
            remitSubSuccessModel.setTv_pay_cost_num(et_account_num
                    .getText().toString());
        else
            remitSubSuccessModel.setTv_pay_cost_num(et_pay_num
                    .getText().toString());
        remitSubSuccessModel.setTv_first_entrust_date(firstSubmitDate);
        remitSubSuccessModel
                .setTv_trade_status(MEBPublicUtils
                        .getTransStatus(mContext, transStatus));

        // A real-time transfer uses the submit date as its appointed date; a scheduled one uses
        // calendar formatted with seconds.
        if (NOT_ORDER_PAY.equals(payType)) {
            remitSubSuccessModel.setTv_appoint_trade_date(firstSubmitDate);
        } else {
            remitSubSuccessModel.setTv_appoint_trade_date(dateFormat
                    .format(calendar.getTime()));
        }

        remitSubSuccessModel.setTv_handle_is_fast("0".equals(isFastHandle) ?
                mContext.getResources().getString(R.string.common_priority) :
                mContext.getResources().getString(R.string.urgent_priority));


        // Payee SMS status and phone follow the checkbox state at submit time; the phone is blank
        // when unchecked.
        remitSubSuccessModel.setProceed_sms_notify(iv_msg_notify.isChecked() ? mContext.getResources().getString(R.string.yes) :
                mContext.getResources().getString(R.string.no));

        remitSubSuccessModel.setTv_remit_type(mContext.getResources().getString(R.string.directional_remittance));


        remitSubSuccessModel.setTv_payee_phone(iv_msg_notify.isChecked() ?
                et_proceed_tel.getText().toString().trim() : "");

        remitSubSuccessModel.setTv_use(et_use.getText().toString());

        //设置 短信通知授权方
        if (iv_msg_notify_audit.isChecked()) {
            // The auditor line is name, three spaces, then phone, and is filled only while the
            // auditor switch is checked.
            remitSubSuccessModel.setTv_sms_notice_auditor(new StringBuilder(tv_auditor_name.getText().toString()).append("   ").append(et_proceed_tel_audit.getText().toString()).toString());
        }
        rl_success.setSubSuccessValue(remitSubSuccessModel, viewType);
    }

    /*
     * 判断手续费是否可用
     */
    private boolean isTransFeeAlike() {
        // True only when payer, fee account, payee, amount, currency, purpose, business number and
        // transfer date all equal what the last estimate sent. The date must match the formatted
        // calendar for scheduled pay and be empty for real-time. Example: an estimate made at
        // amount "100.00" followed by an edit to "120.00" returns false, so the success page
        // leaves the fee blank.
        return payerId.equals(transFeeDetailParams.payerId)
                && feeAccountId.equals(transFeeDetailParams.feeAccountId)
                && payeeId.equals(transFeeDetailParams.payeeId)
                && view_remit_single_money.getMoney().equals(
                transFeeDetailParams.amount)
                && currencyCode.equals(transFeeDetailParams.currency)
                && et_use.getText().toString().equals(
                transFeeDetailParams.furInfo)
                && (rb_on_time_pay.isChecked() ? dateFormat
                .format(calendar.getTime()).equals(
                        transFeeDetailParams.transDate)
                : rb_real_time_pay.isChecked() ? ""
                .equals(transFeeDetailParams.transDate) : true)
                && et_trade_num.getText().toString().equals(
                transFeeDetailParams.businessId);
    }

    /**
     * 检查账户类型 是否显示查询
     *
     * @param accountTypeByResult
     */
    private void checkAccType(String accountTypeByResult) {
        // The balance button is hidden for types ACC_TYPE_ACC01 and ACC_TYPE_ACC05 and for an
        // empty type, and shown for all others.
        if (ACC_TYPE_ACC01.equals(accountTypeByResult) || ACC_TYPE_ACC05.equals(accountTypeByResult) || MEBStringUtil.isEmptyOrNull(accountTypeByResult))
            setBalanceBtnVisible(false);
        else
            setBalanceBtnVisible(true);
    }

    @Override
    public void onTaskFault(Message msg) {
        // Every failure closes the progress dialog first, whichever request failed.
        Exception err = (Exception) msg.obj;
        closeProgressDialog();
        switch (msg.what) {
            case RESULT_CODE_SELECT_PAYMENT_PERSON:
                if (!MEBPublicUtils.isEmpty(err.getMessage()))
                    showMessageDialog(err.getMessage());
                // A failed payer query clears the loaded flag, so the next payer-row click queries
                // again, and hides the balance button.
                query_payer_flag = false;
                setBalanceBtnVisible(false);
                break;
            case RESULT_CODE_SELECT_COMMON_PROCEED_PERSON:
                if (!MEBPublicUtils.isEmpty(err.getMessage()))
                    showMessageDialog(err.getMessage());
                break;
            case RESULT_CODE_TRANS_FEE:
                // Fee failures other than network errors show the fee popup and return before
                // super.onTaskFault runs. Network errors and non-remote exceptions fall through to
                // the next case and show a message dialog.
                if (err instanceof MARemoteException)
                    if (((MARemoteException) err).getType() != MARemoteException.EXCEPTIONTYPE_NETWORK) {
                        showFeeErr(err.getMessage(), 1);
                        return;
                    }
            case RESULT_CODE_SUBMIT:
                if (!MEBPublicUtils.isEmpty(err.getMessage()))
                    showMessageDialog(err.getMessage());
                break;
            case RESULT_CODE_REMIT_DIRECT_PROCEED:
                // Clearing both lets onDirectProceedClick re-query and stops reset from reusing an
                // old default.
                defaultDirectProceed = null;
                transDirectProceedList = null;
                break;
            case RESULT_CODE_BOC_IN_ACC:
                // Nulling the list lets onDirectBocProceedClick re-query.
                bocAccPayeePerformList = null;
                break;

        }
        // The base handler runs for every code except the fee path that returned early above.
        super.onTaskFault(msg);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks for every registered view; nearly every branch first records an action
        // code.
        switch (v.getId()) {
            case R.id.btn_submit:// 直接提交
                collectionAction("AP_TR_DG_BT003");
                // Submission starts only when MEBClickLock allows the "direct_remit_submit" click
                // and all checks pass; it then begins the conversation, token and submit chain.
                if (MEBClickLock.isCanClick("direct_remit_submit") && checkSubMitRegex()) {
                    getConversitionId(RESULT_CODE_SUBMIT);
                }
                break;
            case R.id.tv_select_payment: // 付款人
                collectionAction("AP_TR_DG_BD001");
                // ----------------------付款人
                if (query_payer_flag) {
                    // A loaded payer list is reopened scrolled to its first entry; otherwise the
                    // list is fetched with the code that opens the panel on arrival.
                    payerView.setSelection(0);
                    showSlidMenu(payerView, true, mContext.getResources().getString(R.string.selecte_payment_person), PAYER_VIEW);
                } else
                    getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYER_PERSON);
                break;
            case R.id.tv_payer_balance_query:// 查询可用余额
                collectionAction("AP_TR_DG_BT001");
                getPayerBalance();
                break;
            case R.id.tv_sub_success_back:// 成功返回
                collectionAction("AP_TR_DG_BT007");
                // The scroll to the top waits for the next pre-draw, after the form is visible
                // again; the listener removes itself and returns false to skip that one frame.
                sv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                        sv_content.smoothScrollTo(0, 0);
                        return false;
                    }
                });
                // reset restores the form, then initData queries the payer list again and
                // recomputes the calendars from the current time.
                reset();
                initData();
                setSuccessViewVisiable(false);
                break;
            case R.id.tv_look_for_detail:
                // The fee-guide dialog is created once and reused.
                if (dialog == null) {
                    dialog = new MEBWebViewDialog(getActivity());
                }
                dialog.setURL(feeUrl);
                dialog.show();
                break;
            case R.id.btn_keep_on_submit: // 继续提交
                // Continues straight to submission without rerunning checkSubMitRegex.
                getConversitionId(RESULT_CODE_SUBMIT);
                side_scroll_menu.hiddenMenu();
                break;

            // 计算手续费
            case R.id.tv_count_standerd:
                collectionAction("AP_TR_DG_BT004");
                // A fee estimate needs the same common checks as submission, then runs the
                // conversation, token and fee chain.
                if (checkTransFee()) {
                    getConversitionId(RESULT_CODE_TRANS_FEE);
                }
                break;
            case R.id.account_query_reset_slid:// 重置
                collectionAction("AP_TR_DG_BT002");
                reset();
                break;
            // ----------------------收款人
            case R.id.tv_select_proceed_person:
                collectionAction("AP_TR_DG_BD002");
                // The panel title comes from proceedTitle, which the bank-payee reply last set.
                showSlidMenu(directProceedPerView, true, proceedTitle, PAYEE_VIEW);
                break;
            case R.id.iv_use_public:
                collectionAction("AP_TR_DG_BD003");
                // Purpose history is fetched anew on every click, and the reply opens the panel.
                getRemitUse();
                break;
            case R.id.ll_pay_time_public:
                // select date
                alertNewDateTimeDialog();
                break;
            // 付款手续费账户
            case R.id.iv_pay_num_public:
                collectionAction("AP_TR_DG_BD004");
                // The fee-account picker is built fresh on each click from payerScreenList, so
                // only filtered payer accounts can pay the fee.
                MEBRemitSinglePayerView payerNum = new MEBRemitSinglePayerView(mContext);
                payerNum.setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {

                    @Override
                    public void mOnItemClick(Object obj) {
                        collectionAction("AP_TR_DG_LC003");
                        if (obj != null) {
                            MEBSingleRemittancePerfromModel payNumModel = (MEBSingleRemittancePerfromModel) obj;
                            feeAccountId = payNumModel.getAccountId();
                            // An account with no number, or the same number as the payer, counts
                            // as the payer itself: the label shows same_payment_num and
                            // feeAccountId is cleared.
                            if (MEBPublicUtils.isEmpty(payNumModel
                                    .getAccountNum())
                                    || payNumModel
                                    .getAccountNum()
                                    .equals(et_account_num
                                            .getText()
                                            .toString())) {
                                et_pay_num.setText(mContext
                                        .getResources().getString(
                                                R.string.same_payment_num));
                                feeAccountId = "";
                            } else
                                et_pay_num.setText(payNumModel
                                        .getAccountNum());
                        }
                        side_scroll_menu.hiddenMenu();
                    }
                });

                payerNum.setLayoutParams(slidViewLayoutParams);
                payerNum.setData(payerScreenList, -1);
                showSlidMenu(payerNum, true, mContext.getResources().getString(R.string.select_pay_cost_acc_num), PAY_AMOUNT_NUM);
                break;

            // ================短信通知===========
            case R.id.iv_msg_notify_public:
                collectionAction("AP_TR_DG_BS001");
                // The checkbox has already toggled when onClick runs, so isChecked reports the new
                // state: checked turns notification on with smsAlert "0", a required marker and a
                // visible phone field.
                if (iv_msg_notify.isChecked()) {
                    ll_sms_notice.setBackgroundResource(R.drawable.no_top_line_light_bg);
                    tv_msg_notify.setCompoundDrawables(redstar, null, null, null);

                    et_proceed_tel.setVisibility(View.VISIBLE);
                    smsAlert = "0";
                } else {
                    ll_sms_notice.setBackgroundResource(R.drawable.light_gray_bolder);
                    tv_msg_notify.setCompoundDrawables(null, null, null, null);

                    et_proceed_tel.setVisibility(View.INVISIBLE);
                    smsAlert = "1";
                }
                break;
            case R.id.ll_auditor_public: //选择授权方
                collectionAction("AP_TR_DG_BD005");
                // A row click fetches auditors if needed and opens their panel.
                isGetAuditor(true);
                break;
            case R.id.iv_msg_notify_audit_public:
                collectionAction("AP_TR_DG_BS002");
                // The box has already toggled. A fresh check is undone at once and isGetAuditor
                // re-checks it only once auditors are available; an uncheck greys out the auditor
                // row.
                if (iv_msg_notify_audit.isChecked()) {
                    iv_msg_notify_audit.setChecked(false);
                    isGetAuditor(false);
                } else
                    setAuditorEnable(false);
                break;

            default:
                break;
        }
    }

    /**
     * 短信通知授权方是否显示弹出层
     */
    private boolean isShowAuditor = false;

    /**
     * Opens the auditor panel only when the request came from the auditor row, as recorded in
     * isShowAuditor.
     */
    private void isShowAuditorSlid() {
        if (isShowAuditor)
            showSlidMenu(smsAuditorView, true, mContext.getResources().getString(R.string.select_auditor), AUDITOR_VIEW);
    }

    /**
     * 是否显示授权方
     *
     * @param flag
     */
    private void isGetAuditor(boolean flag) {
        // Fetches auditors on first use; once the list exists, the switch is checked and the row
        // enabled immediately. flag decides whether the panel then opens.
        isShowAuditor = flag;
        if (auditorPerformList == null)
            getAuditor();
        else {
            iv_msg_notify_audit.setChecked(true);
            setAuditorEnable(true);
            isShowAuditorSlid();
        }
    }

    /**
     * Enabling registers the row's click listener, adds the required marker and shows name, phone
     * and the more icon; disabling greys the row and hides them but keeps the listener.
     */
    private void setAuditorEnable(boolean flag) {
        if (flag) {
            ll_auditor.setOnClickListener(this);
            ll_auditor.setBackgroundResource(R.drawable.no_top_line_light_bg);
            tv_sms_notice_auditor.setCompoundDrawables(redstar, null, null, null);
            ll_auditor.setEnabled(true);
            tv_auditor_name.setVisibility(View.VISIBLE);
            et_proceed_tel_audit.setVisibility(View.VISIBLE);
            iv_auditor_more_point.setVisibility(View.VISIBLE);
        } else {
            ll_auditor.setBackgroundResource(R.drawable.light_gray_bolder);
            tv_sms_notice_auditor.setCompoundDrawables(null, null, null, null);
            ll_auditor.setEnabled(false);
            tv_auditor_name.setVisibility(View.INVISIBLE);
            et_proceed_tel_audit.setVisibility(View.INVISIBLE);
            iv_auditor_more_point.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取授权方
     */
    private void getAuditor() {
        // The request carries default parameters; the reply is handled under
        // RESULT_CODE_SMS_AUDITOR.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntRemitQueryOtherOprListParamsSModel params = new MEBEntRemitQueryOtherOprListParamsSModel();
        mSingleRemittanceService.getEntRemitQueryOtherOprList(params, MEBEntRemitQueryOtherOprListResultSModel.class, RESULT_CODE_SMS_AUDITOR);
    }

    // 选择时间弹出框
    private void alertNewDateTimeDialog() {
        // The picker starts from componentCalendar, one hour before the default scheduled time.
        final MEBTransTimePicker mebTransTimePicker = new MEBTransTimePicker(mContext);
        mebTransTimePicker.setTime(componentCalendar);
        pop = new PopupWindow(mebTransTimePicker, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the picked time is copied into calendar with minutes and seconds
                // zeroed, then checked against originalCalendar; a non-empty check message is
                // shown as an error.
                calendar.setTime(mebTransTimePicker.getTime().getTime());
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                String checkOrderTime = remitCommonMethod.checkOrderTime("1", calendar, originalCalendar);
                if (!"".equals(checkOrderTime))
                    showMessage(0, checkOrderTime);
                // The label is updated from the picker's time whether or not the check passed.
                btn_remit_date.setText(new StringBuilder(shortDateFormat
                        .format(mebTransTimePicker.getTime().getTime()))
                        .append(":00").toString());
            }
        });

        int[] location = new int[2];
        ll_pay_time_public.getLocationOnScreen(location);
        View contentView = pop.getContentView();
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measuring with 0 and 0 (UNSPECIFIED) gives the popup's natural height before it is
        // shown.
        contentView.measure(0, 0);

        // When there is room below, the popup drops down with the downward background; otherwise
        // it moves up by its own height plus the row height so it sits above the row.
        if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {// 能向下显示
            mebTransTimePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg);
            // The x offset shifts the popup left so a 370dp span ends at the row's right edge.
            pop.showAsDropDown(ll_pay_time_public, ll_pay_time_public.getWidth() - MEBPublicUtils.dip2px(mContext, 370), 0);
        } else {// 向上
            mebTransTimePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
            pop.showAsDropDown(ll_pay_time_public, ll_pay_time_public.getWidth() - MEBPublicUtils.dip2px(mContext, 370), -pop.getContentView().getMeasuredHeight() - ll_pay_time_public.getHeight());
        }
    }

    /**
     * Description : 判断弹窗能否向下弹出，根据窗口位置
     **/
    private boolean popCanShowDown(int popHei, int[] location) {

        // The legacy display height, which may exclude system bars, decides whether the popup
        // fits.
        WindowManager windowManager = (WindowManager) mContext.getSystemService("window");
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // Bottom edge of the date row on screen.
        int locationViewY = location[1] + ll_pay_time_public.getHeight();

        // Example: screen 1920, row top 1500 and row height 100 leave 320 pixels; a 400-pixel
        // popup does not fit and opens upward.
        if ((screenHeight - locationViewY) > popHei)
            return true;
        else
            return false;
    }

    /**
     * Payee that reset restores; set only by automatic queries, from the first direct payee or,
     * failing that, the first bank payee.
     */
    private MEBSingleRemittancePerfromModel defaultDirectProceed; // 直接提交
    /**
     * Bank-list payees of the current payer; null after a failed query, which lets the panel
     * re-query.
     */
    private List<MEBSingleRemittancePerfromModel> bocAccPayeePerformList;
    /**
     * Direct payees of the current payer; null after a failed query, which lets the panel
     * re-query.
     */
    private List<MEBSingleRemittancePerfromModel> transDirectProceedList;
    /**
     * DIRECTPROCEED and BOCPROCEED tag which list a payee came from; BOCPROCEED equals
     * BOC_IN_ACC_PROCEED, so reset can pass defaultProceedTypeFlag straight to setProceedPer.
     */
    private final int DIRECTPROCEED = 0, BOCPROCEED = 1;
    private int proceedTypeFlag = DIRECTPROCEED;
    /**
     * Panel title for the payee picker, switched between two strings by showDirectBocAcc and
     * hidDirectBocAcc.
     */
    private String proceedTitle;
    /**
     * Source list of defaultDirectProceed; reset uses it to choose between the direct and
     * bank-payee display.
     */
    private int defaultProceedTypeFlag = DIRECTPROCEED;

    /**
     * Code for setProceedPer that shows business type and alias instead of name and account
     * number.
     */
    private int BOC_IN_ACC_PROCEED = 1;
    /**
     * 定向汇款请求收款人
     */
    private int directRequestCode = DEFAULT_CODE;

    /**
     * Storing the request code and payerId before the call matters: the reply reads
     * directRequestCode, and the chained bank query reads payerId.
     */
    private void getDirectProceedPer(String payerId, int requestCode) {
        directRequestCode = requestCode;
        this.payerId = payerId;
        MEBEntRemitDirPayeeListParamsModel params = new MEBEntRemitDirPayeeListParamsModel();
        params.payerId = payerId;
        mSingleRemittanceService.getEntRemitDirPayeeList(params, MEBEntRemitDirPayeeListResultModel.class, RESULT_CODE_REMIT_DIRECT_PROCEED);
    }

    /**
     * Request code of the latest bank-payee query, read by its reply to decide whether it may set
     * the reset default.
     */
    private int bocRequestCode = DEFAULT_CODE;

    /*
     * 获取行内账户
     */
    protected void getDirectBocProceed(int requestCode) {
        // The bank-payee query uses the payerId field, so it must run after setPayer or
        // getDirectProceedPer has stored the payer.
        bocRequestCode = requestCode;
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntRemitBankPayeeListParamsModel params = new MEBEntRemitBankPayeeListParamsModel();
        params.payerId = payerId;
        mSingleRemittanceService.getEntRemitBankPayeeList(params, MEBEntRemitBankPayeeListResultModel.class, RESULT_CODE_BOC_IN_ACC);
    }

    /**
     * HAND_REQUESTCODE marks user-driven queries, which never change the reset default;
     * AUTO_REQUESTCODE marks the default-payer query.
     */
    private final int HAND_REQUESTCODE = DEFAULT_CODE,
            AUTO_REQUESTCODE = 1;

    /**
     * Any other AFTER_TOKEN_METHOD value leaves the token stored with nothing sent.
     */
    private void runAfterTokenMethod() {
        if (AFTER_TOKEN_METHOD == RESULT_CODE_SUBMIT)
            submitRemit();
        else if (AFTER_TOKEN_METHOD == RESULT_CODE_TRANS_FEE)
            getTransFeeDetail();
    }

    /**
     * 台账查询
     */
    private void getEntOprAccountQueryList(int code) {
        // code becomes the reply's Message.what: RESULT_CODE_SELECT_PAYMENT_PERSON only loads the
        // list, while RESULT_CODE_SELECT_PAYER_PERSON also opens the panel.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = mComposite;
        params.composFlag = mComposFlag;

        // Only segment "5" gets a request, using function id "EF0301"; other segments see a
        // message instead.
        if ("5".equals(segMentId)) {
            params.functionId = "EF0301";
            mSingleRemittanceService.getEntOprAccountQueryList(params,
                    MEBEntOprAccountQueryListResultsModel.class, code);
        } else
            showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
    }

    /**
     * Stores the raw reply in accResultsModel and converts it; an empty reply shows
     * no_match_query_record but still yields an empty list, which handlePayerView then treats as
     * no payer.
     */
    private List<MEBSingleRemittancePerfromModel> getAccList(Message result, int code) {

        accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList = accResultsModel.mQuery;
        if (accResultList.size() == 0) {
            showErrorDialog(mContext.getResources().getString(R.string.no_match_query_record));
        }
        return transOprAccToSimpleRemit(code, accResultList);
    }

    /**
     * Converts account records to picker models. With code 1 only currency "001" accounts whose
     * type is neither "02" nor "03" are kept; any other code keeps every account.
     */
    private List<MEBSingleRemittancePerfromModel> transOprAccToSimpleRemit(
            int code,
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList) {
        List<MEBSingleRemittancePerfromModel> payerAccList = new ArrayList<MEBSingleRemittancePerfromModel>();
        for (int i = 0; i < accResultList.size(); i++) {
            proceedPer = new MEBSingleRemittancePerfromModel();
            proceedPer.accountName = accResultList.get(i).accountName;
            proceedPer.accountNum = accResultList.get(i).accountNumber;
            proceedPer.branchName = accResultList.get(i).branchName;
            proceedPer.accountId = accResultList.get(i).accountId;
            proceedPer.currencyCode = accResultList.get(i).currencyCode;
            proceedPer.accountType = accResultList.get(i).accountType;
            // handlePayerSucc always passes 1, so payer lists are always filtered.
            if (code == 1) {
                if ("001".equals(proceedPer.currencyCode)
                        && !"02".equals(proceedPer.accountType)
                        && !"03".equals(proceedPer.accountType))
                    payerAccList.add(proceedPer);
            } else
                payerAccList.add(proceedPer);
        }
        return payerAccList;
    }


    /**
     * Reads segmentId from the global operator info, which must be non-null.
     */
    private String getMentID() {
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        return currentOperatorInfo.segmentId;
    }

    /**
     * Set by reset so the next time the date row is shown its label comes from originalCalendar;
     * setDateVisible then clears it.
     */
    private boolean isReset = false;

    /**
     * Showing the row also refreshes its label, from originalCalendar right after a reset and from
     * calendar otherwise; hiding keeps the row's space.
     */
    private void setDateVisible(boolean flag) {
        if (flag) {
            if (isReset) {
                btn_remit_date.setText(getFormatDate(originalCalendar));
                isReset = false;
            } else
                btn_remit_date.setText(getFormatDate(calendar));
            ll_pay_time_public.setVisibility(View.VISIBLE);
        }
        // 隐藏日期选择
        else
            ll_pay_time_public.setVisibility(View.INVISIBLE);
    }

    /**
     * Hour-only format plus ":00"; 15:00:00 becomes "…15:00".
     */
    private String getFormatDate(Calendar calendar) {
        return new StringBuilder(shortDateFormat.format(calendar.getTime()))
                .append(":00").toString();
    }

    /**
     * Restores the form to its defaults without any network call: first payer, default payee,
     * empty amount, purpose and business number, real-time normal priority, SMS off and fee from
     * the payer.
     */
    private void reset() {
        sv_content.smoothScrollTo(0, 0);

        // 付款人
        if (payerScreenList != null && payerScreenList.size() > 0) {
            // The first filtered account becomes payer again, with its balance-button visibility.
            MEBSingleRemittancePerfromModel payer = payerScreenList.get(0);
            checkAccType(payer.accountType);
            setPayer(payer.getAccountName(), payer.getAccountNum(), payer.getBranchName(), payer.getAccountId(), payer.getCurrencyCode(), payer.getAccountType());
        }

        // 收款人
        if (defaultDirectProceed == null) {
            // Without a default payee the three fields are cleared, but payeeId, bocFlag and
            // cnapsCode keep their last values.
            et_proceeds_acc_name.setText("");
            et_proceeds_opening_bank.setText("");
            et_account_num_detail.setText("");
        } else {
            // A default from the bank list hides the SMS option; a direct default shows it.
            if (defaultProceedTypeFlag == 1)
                setProceedPerformText(false);
            else
                setProceedPerformText(true);

            setProceedPer(defaultDirectProceed.accountName,
                    defaultDirectProceed.accountNum,
                    defaultDirectProceed.branchName,
                    defaultDirectProceed.accountId,
                    defaultDirectProceed.bocFlag,
                    defaultDirectProceed.cnapsNum,
                    defaultDirectProceed.accountAlias,
                    defaultDirectProceed.accountType,
                    defaultProceedTypeFlag);
        }

        // 重置表单
        view_remit_single_money.clearMoney();
        et_use.setText("");
        et_trade_num.setText("");

        // The phone is restored from the default payee, or blank, then hidden until the SMS box is
        // checked.
        if (defaultDirectProceed == null)
            et_proceed_tel.setText("");
        else if (MEBPublicUtils.isEmpty(defaultDirectProceed.smsMobel))
            et_proceed_tel.setText("");
        else
            et_proceed_tel.setText(defaultDirectProceed.smsMobel);
        et_proceed_tel.setVisibility(View.INVISIBLE);

        // Checking these buttons triggers onCheckedChanged, which also sets payType and
        // isFastHandle and records action codes.
        rb_real_time_pay.setChecked(true);
        rb_common_remit.setChecked(true);

        iv_msg_notify.setChecked(false);

        // 重置短信提示方按钮
        ll_sms_notice.setBackgroundResource(R.drawable.light_gray_bolder);
        tv_msg_notify.setCompoundDrawables(null, null, null, null);

        // 短信通知授权方
        iv_msg_notify_audit.setChecked(false);
        setAuditorEnable(false);

        // 重置付款方式
        payType = "0";
        smsAlert = "1";
        isFastHandle = "0";
        totalFee = "";
        isUsedFur = "1";

        feeAccountId = "";
        // The scheduled time returns to the default next hour.
        calendar.setTime(originalCalendar.getTime());

        // 隐藏时间选择
        ll_pay_time_public.setVisibility(View.INVISIBLE);
        et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
        // Hides the date row while isReset is still false; setting isReset afterwards makes the
        // next display use originalCalendar.
        setDateVisible(false);
        isReset = true;

        viewRequestFocus();
    }

    /**
     * 让控件失去焦点
     */
    private void viewRequestFocus() {
        // A text view can take focus only when made focusable in touch mode, so both flags are set
        // before requesting.
        tv_remittance_info.setFocusable(true);
        tv_remittance_info.setFocusableInTouchMode(true);
        tv_remittance_info.requestFocus();
    }

    /**
     * Starts the chain for code: conversation, then token, then the action runAfterTokenMethod
     * picks from AFTER_TOKEN_METHOD.
     */
    private void getConversitionId(int code) {
        AFTER_TOKEN_METHOD = code;
        // Submission shows its progress dialog with the extra false argument; fee estimates use
        // the default dialog.
        if (RESULT_CODE_SUBMIT == code)
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
        else
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        mSingleRemittanceService.createConversationNet(RESULT_CODE_CONVERSITION_ID);
    }

    /**
     * Requests the token that runAfterTokenMethod puts into the next request.
     */
    private void getToken() {
        mSingleRemittanceService.getpSNGetTokenId(new MEBPSNGetTokenIdParamsModel(), MEBPSNGetTokenIdResultModel.class,
                RESULT_CODE_GET_TOKEN);
    }

    /**
     * 获取手续费
     */
    private void getTransFeeDetail() {
        // Fills the shared transFeeDetailParams, which also serves as the record isTransFeeAlike
        // later compares against.
        transFeeDetailParams.amount = view_remit_single_money.getMoney();
        transFeeDetailParams.bankPriority = isFastHandle;
        transFeeDetailParams.bocFlag = bocFlag;
        transFeeDetailParams.branchName = proceedBranchName;
        transFeeDetailParams.businessId = et_trade_num.getText().toString();
        // A blank CNAPS code by MEBPublicUtils.isEmpty is sent as "".
        if (MEBPublicUtils.isEmpty(cnapsCode))
            transFeeDetailParams.cnapsCode = "";
        else
            transFeeDetailParams.cnapsCode = cnapsCode;
        transFeeDetailParams.currency = currencyCode;
        transFeeDetailParams.feeAccountId = feeAccountId;
        transFeeDetailParams.furInfo = et_use.getText().toString();
        transFeeDetailParams.payeeActno = et_account_num_detail.getText().toString();
        transFeeDetailParams.payeeId = payeeId;
        // A bank-list payee sends the stored account number as payeeName; a direct payee sends the
        // account name.
        if (isBocInAcc)
            transFeeDetailParams.payeeName = proceedAccNum;
        else
            transFeeDetailParams.payeeName = proceedAccName;
        transFeeDetailParams.payeeType = "";
        transFeeDetailParams.payerId = payerId;
        transFeeDetailParams.serviceId = "EB030";
        transFeeDetailParams.token = token;
        // transDate is set only when one of the timing buttons is checked; otherwise the previous
        // value stays.
        if (rb_on_time_pay.isChecked())
            transFeeDetailParams.transDate = dateFormat.format(calendar.getTime());
        else if (rb_real_time_pay.isChecked())
            transFeeDetailParams.transDate = "";

        mSingleRemittanceService.getEntTransFeeDetail(transFeeDetailParams,
                MEBEntTransFeeDetailResultModel.class, RESULT_CODE_TRANS_FEE);
    }

    /*
     * 手续费检查
     */
    private boolean checkTransFee() {
        // Runs the common checks at the DIRECT_SUB_CHECK level.
        return checkCommonRegex(DIRECT_SUB_CHECK);
    }

    // 校验类型
    private int NOT_CHECK_USE = 0, DIRECT_SUB_CHECK = 3;

    /*
     * 检查验证
     */
    private boolean checkCommonRegex(int checkCode) {
        // Gathers the form values and hands them to remitCommonMethod; an empty returned message
        // means all passed, any other is shown as an error.
        boolean isRegexTrue = false;

        String mPayeeName = et_proceeds_acc_name.getText().toString();
        String mPayeeActno = et_account_num_detail.getText().toString();
        // A bank-list payee shows its alias in the account field, which may be empty, so "boc" is
        // used in its place for the check.
        if (isBocInAcc && MEBPublicUtils.isEmpty(mPayeeActno))
            mPayeeActno = "boc";

        String mPayeeActOpenBank = et_proceeds_opening_bank.getText().toString();
        String money = view_remit_single_money.getMoney();
        String use = et_use.getText().toString();
        String tradeNum = et_trade_num.getText().toString();

        String commCheckMsg;
        // For real-time transfers originalCalendar is passed as both times, so the picked time
        // cannot affect the result.
        if (rb_real_time_pay.isChecked())
            commCheckMsg = remitCommonMethod.checkCommonRegex(NOT_CHECK_USE, checkCode, mPayeeName, mPayeeActno, mPayeeActOpenBank, money, use, tradeNum, payType, originalCalendar, originalCalendar);
        else
            commCheckMsg = remitCommonMethod.checkCommonRegex(NOT_CHECK_USE, checkCode, mPayeeName, mPayeeActno, mPayeeActOpenBank, money, use, tradeNum, payType, calendar, originalCalendar);

        if (!"".equals(commCheckMsg))
            showMessage(0, commCheckMsg);
        else
            isRegexTrue = true;
        return isRegexTrue;
    }

    /*
     * 直接提交检查
     */
    private boolean checkSubMitRegex() {
        boolean isRegexTrue = false;
        // Adds submit-only checks after the common ones: the payee phone when SMS is on, then the
        // auditor name and phone when that switch is checked. The first failure is shown and the
        // result stays false.
        if (checkCommonRegex(DIRECT_SUB_CHECK))
            if ("0".equals(smsAlert) && !MEBRegexUtilsNew.getInstance(mContext).matchRegex(et_proceed_tel.getText().toString(), "mobileStyle", 11, 15, true, false)) {
                // A bad payee phone also moves focus to its field.
                showMessage(2, mContext.getResources().getString(
                        R.string.tel_err_msg));
                et_proceed_tel.requestFocus();
            } else if (iv_msg_notify_audit.isChecked()) {
                // An auditor must be chosen before its phone is checked.
                if (MEBPublicUtils.isEmpty(tv_auditor_name.getText().toString()))
                    showMessage(2, mContext.getResources().getString(R.string.not_select_auditor));
                else if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(et_proceed_tel_audit.getText().toString(), "mobileStyle", 11, 15, true, false))
                    showMessage(2, mContext.getResources().getString(R.string.auditor_tel_err_msg));
                else
                    isRegexTrue = true;
            } else
                isRegexTrue = true;

        return isRegexTrue;
    }

    /**
     * 提交交易
     */
    private void submitRemit() {
        // Builds the submit request from the current form; it runs only from runAfterTokenMethod,
        // so a fresh token is available.
        MEBEntDcgConsignSubmitParamsModel paramsModel = new MEBEntDcgConsignSubmitParamsModel();
        paramsModel.payerId = payerId;
        paramsModel.payeeId = payeeId;
        // The amount is captured here so the success page shows exactly what was sent.
        amount = view_remit_single_money.getMoney();

        paramsModel.amount = amount;
        paramsModel.currency = currencyCode;
        paramsModel.bankPriority = isFastHandle;
        paramsModel.furInfo = et_use.getText().toString();
        paramsModel.isUsedFur = isUsedFur;
        paramsModel.smsAlert = smsAlert; // 收款人短信通知
        // The payee phone is sent only while smsAlert is "0".
        if ("0".equals(paramsModel.smsAlert))
            paramsModel.smsMobile = et_proceed_tel.getText().toString();
        else
            paramsModel.smsMobile = "";
        paramsModel.businessId = et_trade_num.getText().toString();
        paramsModel.feeAccountId = feeAccountId;
        // The time is sent formatted for scheduled pay and empty for real-time.
        if (rb_on_time_pay.isChecked())
            paramsModel.transTime = dateFormat.format(calendar.getTime());
        else if (rb_real_time_pay.isChecked())
            paramsModel.transTime = "";
        paramsModel.payType = payType;
        paramsModel.token = token;
        // "0" when the auditor switch is checked, "1" otherwise; name and phone are sent either
        // way.
        paramsModel.smsOprAlert = iv_msg_notify_audit.isChecked() ? "0" : "1"; // 授权方短信通知
        paramsModel.smsOprMobile = et_proceed_tel_audit.getText().toString().trim();
        paramsModel.smsOprName = tv_auditor_name.getText().toString().trim();
        // Payee number and name are captured for the success page.
        payeeActno = et_account_num_detail.getText().toString();
        payeeName = et_proceeds_acc_name.getText().toString();
        // Uses the conversation id from the global app context.
        paramsModel.conversationId = MEBAppContext.conversationId;
        mSingleRemittanceService.getEntDcgConsignSubmit(paramsModel, MEBEntDcgConsignSubmitResultModel.class, RESULT_CODE_SUBMIT);
    }

    private MEBWebViewDialog dialog;

    private void getRemitUse() {
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntNormalFurQueryListParamsModel params = new MEBEntNormalFurQueryListParamsModel();
        // Queries purpose history with transType "3"; the reply builds and opens the purpose
        // panel.
        params.transType = "3";
        mSingleRemittanceService.getEntNormalFurQueryList(params,
                MEBEntNormalFurQueryListResultModel.class, RESULT_CODE_REMIT_USE);
    }

    /**
     * 用户查询余额权限
     */
    private void getPayerBalance() {
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        // A new balance service for each query, with this fragment as receiver.
        MEBTodayBalanceQueryService mMEBTodayBalanceQueryService = new MEBTodayBalanceQueryService(
                mContext, this);
        MEBEntAcqTodayBalanceQueryParamsModel acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsModel();
        acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;
        acqTodayBalanceQueryParams.composFlag = mComposFlag;
        acqTodayBalanceQueryParams.composite = mComposite;
        // First page of up to 50 entries, for the current payer only.
        acqTodayBalanceQueryParams.currentPage = "0";
        acqTodayBalanceQueryParams.pageSize = "50";

        // Only segment "5" gets a request; other segments see a message.
        if ("5".equals(segMentId)) {
            acqTodayBalanceQueryParams.functionId = "EF0301";
            acqTodayBalanceQueryParams.accountIdList = new ArrayList<String>();
            acqTodayBalanceQueryParams.accountIdList.add(payerId);
            mMEBTodayBalanceQueryService.getEntAcqTodayBalanceQuery(
                    acqTodayBalanceQueryParams,
                    MEBEntAcqTodayBalanceQueryResultsModel.class,
                    RESULT_CODE_PAYER_BALANCE_QUERY);
        } else
            showMessageDialog(mContext.getResources().getString(
                    R.string.trade_unsupport_product));
    }


    /**
     * 显示滚动图层
     *
     * @param view     内容
     * @param isRight  是否靠右侧
     * @param titleRes 标题
     * @param tag      弹出层标记
     */
    public void showSlidMenu(View view, Boolean isRight, String titleRes, int tag) {
        // Replaces the panel content, sets its title and opens it; the tag records which picker is
        // open.
        side_scroll_menu.setContentView(view, isRight);
        side_scroll_menu.setTitleText(titleRes);
        side_scroll_menu.showMenu();
        side_scroll_menu.setTag(tag);
    }

    /**
     * @param isCloseBtn 是否是点击关闭按钮
     */
    private void collUseActionBaseOnTag(boolean isCloseBtn) {
        // Records a close-button or other close action code for whichever picker the tag names; an
        // unlisted tag records nothing.
        if (isCloseBtn)
            switch ((Integer) side_scroll_menu.getTag()) {
                case PAYEE_VIEW:
                    collectionAction("AP_TR_DG_BC002");
                    break;
                case PAYER_VIEW:
                    collectionAction("AP_TR_DG_BC001");
                    break;
                case USE_VIEW:
                    collectionAction("AP_TR_DG_BC003");
                    break;
                case PAY_AMOUNT_NUM:
                    collectionAction("AP_TR_DG_BC004");
                    break;
                case AUDITOR_VIEW:
                    collectionAction("AP_TR_DG_BC005");
                    break;
            }
        else
            switch ((Integer) side_scroll_menu.getTag()) {
                case PAYEE_VIEW:
                    collectionAction("AP_TR_DG_VC002");
                    break;
                case PAYER_VIEW:
                    collectionAction("AP_TR_DG_VC001");
                    break;
                case USE_VIEW:
                    collectionAction("AP_TR_DG_VC003");
                    break;
                case PAY_AMOUNT_NUM:
                    collectionAction("AP_TR_DG_VC004");
                    break;
                case AUDITOR_VIEW:
                    collectionAction("AP_TR_DG_VC005");
                    break;
            }
    }

    /**
     * INVISIBLE keeps the button's layout space so nearby views do not shift.
     */
    public void setBalanceBtnVisible(boolean flag) {
        if (flag)
            tv_payer_balance_query.setVisibility(View.VISIBLE);
        else
            tv_payer_balance_query.setVisibility(View.INVISIBLE);
    }

    /**
     * code is ignored; every message appears in the slide panel's error area.
     */
    public void showMessage(int code, String msg) {
        side_scroll_menu.showErrorMessage(msg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Before the touch is passed on, the amount is reformatted and the keyboard hidden.
        view_remit_single_money.formatMoney();
        hiddenInput();
        return super.dispatchTouchEvent(ev);
    }

    // ================赋值控件===================

    private void setPayer(String accountName, String accountNum, String branchName, String accountId, String currencyCode, String accountType) {
        // "&nbsp;" and all whitespace are stripped from the branch name. Example: "Main&nbsp;
        // Branch" becomes "MainBranch".
        String bankName = branchName.replaceAll("&nbsp;", "").replaceAll("\\s", "");
        // Name and number are trimmed before display.
        tv_payment_acc_name.setText(accountName.trim());
        et_account_num.setText(accountNum.trim());

        payerBank = bankName;

        // The payer id, type and currency stored here are read by the payee queries, balance
        // query, fee request and submit request.
        payerId = accountId;
        this.accountType = accountType;
        this.currencyCode = currencyCode;

        // While the fee label reads same_payment_num, any earlier fee account id is cleared so the
        // fee goes to the new payer.
        if (et_pay_num.getText().toString().trim().equalsIgnoreCase(mContext.getResources().getString(R.string.same_payment_num)))
            feeAccountId = "";
        isTransFeeVisiable();
    }

    /**
     * Stores the chosen payee and shows it; code BOC_IN_ACC_PROCEED shows business type and alias,
     * any other code shows name and account number.
     */
    private void setProceedPer(String accountName, String accountNum, String branchName, String accountId, String bocFlag, String cnapsCode, String payeeAlias, String businessType, int code) {

        // payeeId identifies the payee in both requests; proceedAccName and proceedAccNum feed the
        // fee request.
        payeeId = accountId;
        proceedAccName = accountName;
        proceedAccNum = accountNum;

        if (code == BOC_IN_ACC_PROCEED) {
            et_proceeds_acc_name.setText(remitCommonMethod.setValue(businessType.trim())); //同行名称
            et_account_num_detail.setText(remitCommonMethod.setValue(payeeAlias.trim())); //同行账号
        } else {
            et_proceeds_acc_name.setText(remitCommonMethod.setValue(accountName.trim()));
            et_account_num_detail.setText(remitCommonMethod.setValue(accountNum.trim()));
        }

        // The displayed bank name drops "&nbsp;" and all whitespace. proceedBranchName, which is
        // sent and shown on the success page, only drops "&nbsp;" and keeps spaces, so the two can
        // differ.
        String bankName = branchName.replaceAll("&nbsp;", "").replaceAll("\\s", "");

        et_proceeds_opening_bank.setText(MEBPublicUtils.isEmpty(bankName) ? "" : bankName);

        // The pattern "&nbsp;?" also matches "&nbsp" without a semicolon, so "A&nbsp;B &nbspC"
        // becomes "AB C".
        proceedBranchName = branchName.replaceAll("&nbsp;?", "");
        this.cnapsCode = cnapsCode;
        this.bocFlag = bocFlag;
        // The bank row is always shown once a payee, even an empty one, is set.
        ll_payee_open_bank.setVisibility(View.VISIBLE);
        isTransFeeVisiable();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the payer list is re-queried, the form reset, the
        // success page hidden and the panel closed.
        if (!hidden) {
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
            // 1 equals RESULT_CODE_SELECT_PAYMENT_PERSON, so the reply updates the list without
            // opening the panel.
            getEntOprAccountQueryList(1);
            reset();
            setSuccessViewVisiable(false);
            side_scroll_menu.hiddenMenu();
        }
    }

    @Override
    public void onDestroy() {
        // Hides the main activity's title extend button before the fragment is destroyed.
        mainActivity.setTitleExtendBtnVisible(false);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps radio choices to request fields: real-time sets payType "0" and hides the date row,
        // scheduled sets "1" and shows it, normal and urgent set isFastHandle "0" and "1".
        switch (checkedId) {
            case R.id.rb_real_time_pay_public:// 即时
                collectionAction("AP_TR_DG_BR001");
                payType = "0";
                ll_pay_time_public.setVisibility(View.INVISIBLE);
                setDateVisible(false);
                break;
            case R.id.rb_order_pay_public:// 预约
                collectionAction("AP_TR_DG_BR001");
                ll_pay_time_public.setVisibility(View.VISIBLE);
                // The row is shown before payType changes; setDateVisible then refreshes the date
                // label.
                setDateVisible(true);
                payType = "1";
                break;
            case R.id.rb_common_remit_public:// 普通
                collectionAction("AP_TR_DG_BR002");
                isFastHandle = "0";
                break;
            case R.id.rb_fast_remit_public:// 加急
                collectionAction("AP_TR_DG_BR002");
                isFastHandle = "1";
                break;
        }
    }

    private void collectionAction(String functionCode) {
        // The collector is obtained on first use and kept.
        if(actionCollection==null)
            actionCollection=BOCUserActionCollection.getInstance(mContext);
        // Each action code is passed to showToast and then recorded under module "AP_TR_DG".
        showToast(functionCode);
        actionCollection.noteFuncitonByModuleId("AP_TR_DG", functionCode);
    }
}
