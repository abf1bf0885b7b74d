/*
 * Runs the single quick-collection form. On load it fetches the operator's payee accounts and
 * filters them. Picking a payee queries that payee's payers, and picking a payer queries the
 * agreements between them; the first item of each list is selected automatically unless the screen
 * was opened to modify an order. Each service call carries a request code that comes back as
 * Message.what, so onTaskSuccess and onTaskFault carry the chain forward or report errors. The
 * flags modifyFlag, modifyDetailFlag and isModify change which steps auto-select, which errors are
 * shown, and whether modifyDeliverData prefills the form from detailModel. payeeSubmitModel
 * validates the form before submitting, and the result page replaces the bottom bar.
 */
package com.welmenix.bocsoft.activity.business.interbankremittance.singlecollection;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.interbankremittance.modify.MEBModifyInterface;
import com.welmenix.bocsoft.activity.business.interbankremittance.singlepayment.MEBRapidRemitBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList.MEBEntTbAgreeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList.MEBEntTbAgreeQueryListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList.MEBEntTbAgreeQueryResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreementsDetail.MEBEntTbAgreementsDetailParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreementsDetail.MEBEntTbAgreementsDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit.MEBEntTbConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit.MEBEntTbConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList.MEBEntTbPayerQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList.MEBEntTbPayerQueryListResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList.MEBEntTbPayerQueryResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitSubSuccessModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.interbankremittance.singlecollection.MEBRapidSinglePayeeService;
import com.welmenix.bocsoft.services.business.interbankremittance.singlepayment.MEBRapidSinglePayService;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.common.date.MEBRapidDate;
import com.welmenix.bocsoft.views.interbankremittance.singlecollection.MEBRapidSubSuccessView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayeeView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleUseView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Description : 申请快捷汇款收款人签约(单笔快速收款)
 */

public class MEBRapidSinglePayeeFragment extends MEBRapidRemitBaseFragment implements
        View.OnClickListener, MEBModifyInterface {

    /**
     * 用户行为标签的key
     **/
    public static final String KEY_BASE = "base";
    /**
     * The values of these keys are the keys used in initUserAcitionMap. KEY_BASE ("base") has no
     * entry in that map.
     */
    public static final String KEY_COLLECT_TYPE = "type";
    public static final String KEY_MENU = "menu";
    public static final String KEY_PAYEE = "payee";
    public static final String KEY_PAYEE_ITEM = "payee_item";
    public static final String KEY_RESET = "reset";
    public static final String KEY_RESULT_BACK = "result_back";
    public static final String KEY_SMS = "sms";
    public static final String KEY_SUBMIT = "submit";
    public static final String KEY_USE = "use";
    public static final String KEY_USE_ITEM = "use_item";

    private View contentView;
    private TextView tv_payee_account_num,// 收款人账号显示
            tv_payee_open_bank_detail,// 收款人开户行显示
            payee_proceeds_person_wid_will_lose_flag;// 收款人开户行 将要消失的线

    private LinearLayout payee_payer_view_ll,// 付款人账户模块
            payee_select_payee_ll,// 选择收款人模块
            ll_payee_proceeds_opening_bank,// 付款人开户行模块
            payee_protoco_type_ll, // 协议类型模块
            payee_payment_agreement_ll,// 付款协议模块
            payee_specify_the_date_of_payment_ll,// 指定收款日期模块
            payee_client_application_number_ll,// 客户申请号模块
            payee_modify_add_view,// 修改部分的view模块
            ll_use;// 用途模块
    private Button bt_payee_detail_query, // 协议查询
            btn_payee_submit, // 快速收款提交
            btn_succ_return; // 成功页面返回按钮

    private RadioButton rb_real_time_pay,// 实时
            rb_on_time_pay;// 指定收款日期

    private TextView payee_payment_person_wid_will_lose_flag,// 付款账户 将要消失的线
            et_payee_proceeds_acc_name_detail,// 付款账户名称显示
            et_payee_proceeds_opening_bank,// 付款人开户行选择
            payee_payment_agreement_wid_will_lose_flag,// 付款协议 将要消失的线
            payee_protoco_accounts_tv,// 协议账号
            tv_payee_reset,//   快捷收款重置
            tv_payee_title,// 底部开户行或者快捷付款人标题显示
            tv_payee_payment_agreement_title,// 协议账号标题
            tv_rapid_payee_detail_agreement_no,// 协议编号
            tv_rapid_payee_detail_business_org,// 业务适用机构
            tv_rapid_payee_detail_payer_accno,// 付款人账号
            tv_rapid_payee_detail_payer_name,// 付款人名称
            tv_rapid_payee_detail_business_type,// 业务类型
            tv_rapid_payee_detail_amount_up_limit,// 单笔业务金额上限
            tv_rapid_payee_detail_day_amount_limit,// 当日业务累计金额上限
            tv_rapid_payee_detail_mon_amount_limit,// 当月业务累计金额上限
            tv_rapid_payee_detail_day_cnt_lmt,// 当日业务累计数量上限
            tv_rapid_payee_detail_mon_cnt_lmt,// 当月业务累计数量上限
            tv_rapid_payee_detail_cust_code,// 客户号
            tv_rapid_payee_detail_payee_actno,// 收款人账号
            tv_rapid_payee_detail_payee_name,// 收款人名称
            tv_rapid_payee_detail_branch_name,// 收款人开户行
            tv_rapid_payee_detail_status,// 状态
            tv_client_application_number,// 客户申请号
            payee_back_view,// 回退button
            tv_sub_success_back,// 成功页面完成button
            tv_payee_protoco_type;// 协议类型显示

    private ImageView iv_payee_one, // 收款人的下箭头
            iv_payee_two,// 协议的下箭头
            iv_payee_protoco_type;


    private EditText et_payee_proceed_tel,// 收款人手机号显示
            et_payee_trade_num,// 商户交易号
            et_use;// 用途

    private CheckBox cb_payee_msg_notify;//  收款成功短信提示显示

    /**
     * currencyCode is stored by setPayee, sent as the submit currency and used to format the
     * amount on the success page. mPayeeId is the payee id of the latest payer query; both
     * agreement-query call sites reuse it.
     */
    private String currencyCode = "", mPayeeId = "";

    /**
     * A single MATCH_PARENT params object, shared by every list view that is placed into the side
     * menu.
     */
    private LinearLayout.LayoutParams slidViewLayoutParams;

    /**
     * 收款人模块选择view
     */
    private MEBRemitSinglePayeeView payeeView,// 收款人view
            payeeProtocoTypeView,// 收款协议类型view
            mTbpayeeView,// 付款人view
            mTbAgreeView;// 原收款人协议账户view

    private MEBRemitSingleUseView useView;// 用途view

    private MEBRemitSingleMoneyView view_remit_single_money;// 转账金额view

    private MEBSideMenuWithTitleView side_scroll_menu;// 右侧滑抽屉

    private MEBSideMenuView simple_side_scroll_menu;// 右侧滑抽屉

    /**
     * 协议号详情
     */
    private LinearLayout detailScrollView, // 外层关联账户通知列表
            mLLTbAgreementsDetailView;// 协议详情view

    private RelativeLayout view_bottom;//   提交信息布局

    private MEBRapidSubSuccessView rl_success;// 成功结果页面


    private LinearLayout view_top;// 快捷收付款step

    /**
     * Set back to false whenever setPayee stores a payee.
     */
    protected boolean feeFlag;

    private MEBBaseService mBaseService;// 基础service

    private MEBBaseService.OprAcountModel mOprAcountModel;// 账户筛选条件


    /**
     * When the date picker closes, calendar takes the picked date with minutes and seconds zeroed.
     * originalCalendar keeps the start date computed in initData. It seeds the picker and supplies
     * the date shown when the scheduled radio is chosen.
     */
    private Calendar calendar,// 日期
            originalCalendar;// 原始支付时间

    /**
     * 请求结果码
     **/
    public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 0x0FF01;// 快捷收款快付款列表查询

    public static final int RESULT_CODE_REMIT_ENTNORMALFURQUERYLIST = 0x0FF02;// 查询用途列表

    public static final int RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST = 0x0FF03;// 付款人账号查询

    public static final int RESULT_CODE_REMIT_ENTTBAGREEQUERYLIST = 0x0FF04;// 原收款人协议账号查询

    public final int RESULT_CODE_REMIT_ENTTBAGREEMENTSDETAIL = 0x0FF05;// 查询原收款人协议详情

    public final int RESULT_CODE_REMIT_ENTTBCONSIGNSUBMIT = 0x0FF06;// 协议提交

    public static final int RESULT_CODE_REMIT_PAYEEPROTOCOTYPE = 0x0FF07;// 协议类型


    private ScrollView sl_rapid_pay;// 协议详情滚动区域

    private TextView et_payee_account_num_detail;// 付款人账号

    private String mAccountName, mBranchName;

    private TextView payee_trans_time;//付款时间

    private MEBAppContext appContext;

    private MEBRapidSinglePayService mMEBRapidSinglePayService;//快速收款快速付款service

    private MEBSingleRemittanceService mSingleRemittanceService;//查询用途Service

    private MEBRapidSinglePayeeService mMEBRapidSinglePayeeService;//原收款人协议Service

    /**
     * Set by getRemitUse. A tap on the purpose row passes true, so the menu opens when the list
     * arrives. The prefetch from onHiddenChanged passes false and only builds useView.
     */
    private boolean openUseView;//点击事件标志位

    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>
            mPayeeListModel; //接口接收数据model

    private List<MEBEntTbPayerQueryResultSModel> mTbPayerQueryList;//付款人列表

    private List<MEBEntTbAgreeQueryResultSModel> mEntTbAgreeQueryList;//代收协议列表

    private List<MEBSingleRemittancePerfromModel> useList;//获取用途列表

    private List<String> mPayeeProtocolTypeList; //客户申请自拟的协议类型列表
    private String[] mPayeeProtocolTypeArrays;//客户申请自拟的协议类型数组

    private String accountType;

    protected MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack
            payeeShowModel;//点击事件的收款人model(快速收款)

    private MEBEntTbConsignSubmitParamsSModel mTbConsignSubmitParamsModel;//原收款人协议提交

    /**
     * True while the selected agreement fixes the protocol type. While it is true, onClick ignores
     * taps on the protocol type row.
     */
    private boolean isPayeeProtocoTypeClick = false;//   协议类型点击
    protected String useString = "";
    private String isUsedFur = "1";//保存用途

    /**
     * The value 1 also makes handleTbpayeeView skip the automatic first-payer pick. It sends
     * handleTbAgreeView down its restore branch and silences some failures in onTaskFault.
     */
    private int modifyFlag = 0;//1：修改进入，需要查询协议账号并选中；2：重新选择了收款人
    /**
     * Set to 1 when the agreement list arrives on modify entry and to 0 on the ordinary auto-pick
     * path. onTaskFault reads it to decide how agreement-detail errors are reported.
     */
    private int modifyDetailFlag = 0;
    protected String mpayerActno = "";
    private String mAgreementIdDetail = "";
    protected String mPyeeIdDetail = "";
    private String mAmountUplimit = ""; // 单笔业务金额上限
    private String mPayerCnaps = "";
    private String mPayerMobile = "";
    private String modifyAuthBusinessType = "";

    private String mComposite = "";
    private String mComposFlag = "";
    /**
     * Remembers whether the pending account-list request came from a tap. If so, onTaskSuccess
     * opens payeeView once the list arrives.
     */
    private boolean isOpenSlidMenu = false;
    private String mBussinessType = "";
    /**
     * Stays 1 for the silent initial load. It becomes 2 after the payee row is tapped with no
     * list, so that an empty reply then shows the "no account" message.
     */
    private int mPayeeErrorFalg = 1;//收款人列表为空的显示状态
    /**
     * Filled only by modifyDeliverData from the order being modified; null there becomes the
     * makeSureStringNotNull value.
     */
    private String payeeId = "0";//收款人ID，默认为“0”

    /**
     * The operator's segment id, read once in initData. getFunctionId uses it to choose the
     * function id, or to report that the product is unsupported.
     */
    private String segMentId;//客户等级
    /**
     * Copied from the modified order in modifyDeliverData; the submit path writes its own smsAlert
     * from the checkbox.
     */
    private String smsAlert = "1";//短信提示

    public MEBRapidSinglePayeeFragment() {
        super();
    }

    /**
     * The module marker is set before inflation. The returned contentView is the root that
     * initView searches for every widget it looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MEBCollectComm.mCurrentModule = "AP_CR_SC";
        contentView = inflater.inflate(R.layout.fragment_rapid_single_payee_layout, null);
        return contentView;
    }

    /**
     * Each service receives this fragment as its callback target, so replies arrive in
     * onTaskSuccess and onTaskFault. The OprAcountModel starts empty; filterOprAccount fills it in
     * initData.
     */
    @Override
    protected void initActivity() {
        mMEBRapidSinglePayService = new MEBRapidSinglePayService(mContext, this);
        mSingleRemittanceService = new MEBSingleRemittanceService(mContext, this);
        mMEBRapidSinglePayeeService = new MEBRapidSinglePayeeService(mContext, this);
        mBaseService = new MEBBaseService(mContext, this);
        mOprAcountModel = new MEBBaseService.OprAcountModel();
    }

    /**
     * Looks up all form widgets in contentView. The agreement-detail panel is a separate inflated
     * layout that initTbAgreementsDetailView later places into the side menu.
     */
    @Override
    protected void initView() {
        /**
         * 快捷收款页面
         */
        payee_select_payee_ll = (LinearLayout) contentView.findViewById(R.id.payee_select_payee_ll);
        tv_payee_open_bank_detail = (TextView) contentView
                .findViewById(R.id.tv_payee_open_bank_detail);
        tv_payee_account_num = (TextView) contentView.findViewById(R.id.tv_payee_account_num);

        side_scroll_menu = getRightSideMenu();
        simple_side_scroll_menu = (MEBSideMenuView) contentView.findViewById(R.id.simple_side_scroll_menu);

        //底部收款人或者付款人
        et_payee_proceeds_opening_bank = (TextView) contentView
                .findViewById(R.id.et_payee_proceeds_opening_bank);
        tv_payee_title = (TextView) contentView.findViewById(R.id.tv_payee_title);
        et_payee_proceeds_acc_name_detail = (TextView) contentView
                .findViewById(R.id.et_payee_proceeds_acc_name_detail);
        et_payee_account_num_detail = (TextView) contentView
                .findViewById(R.id.et_payee_account_num_detail);
        payee_payer_view_ll = (LinearLayout) contentView.findViewById(R.id.payee_payer_view_ll);

        payee_payment_person_wid_will_lose_flag = (TextView) contentView
                .findViewById(R.id.payee_payment_person_wid_will_lose_flag);
        ll_payee_proceeds_opening_bank = (LinearLayout) contentView
                .findViewById(R.id.ll_payee_proceeds_opening_bank);
        iv_payee_one = (ImageView) contentView.findViewById(R.id.iv_payee_one);

        /**
         * 协议账户
         */
        payee_payment_agreement_ll = (LinearLayout) contentView
                .findViewById(R.id.payee_payment_agreement_ll);
        tv_payee_payment_agreement_title = (TextView) contentView
                .findViewById(R.id.tv_payee_payment_agreement_title);

        payee_protoco_accounts_tv = (TextView) contentView
                .findViewById(R.id.payee_protoco_accounts_tv);
        tv_payee_protoco_type = (TextView) contentView.findViewById(R.id.tv_payee_protoco_type);
        bt_payee_detail_query = (Button) contentView.findViewById(R.id.bt_payee_detail_query);
        iv_payee_two = (ImageView) contentView.findViewById(R.id.iv_payee_two);
        payee_protoco_type_ll = (LinearLayout) contentView
                .findViewById(R.id.payee_protoco_type_ll);
        iv_payee_protoco_type = (ImageView) contentView
                .findViewById(R.id.iv_payee_protoco_type);

        payee_payment_agreement_wid_will_lose_flag = (TextView) contentView
                .findViewById(R.id.payee_payment_agreement_wid_will_lose_flag);

        // 协议详情
        mLLTbAgreementsDetailView = (LinearLayout) View.inflate(
                mContext, R.layout.view_regul_acc_notify_list,
                null);
        mLLTbAgreementsDetailView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        sl_rapid_pay = (ScrollView) mLLTbAgreementsDetailView
                .findViewById(R.id.sl_rapid_pay);

        detailScrollView = (LinearLayout) mLLTbAgreementsDetailView
                .findViewById(R.id.ll_regul_acc_notice_list);

        // The real-time radio stands for immediate collection and the scheduled one for a chosen
        // date; payeeSubmitModel maps them to payType "0" and "1".
        rb_real_time_pay = (RadioButton) contentView.findViewById(R.id.rb_real_time_pay);
        rb_on_time_pay = (RadioButton) contentView.findViewById(R.id.rb_on_time_pay);

        payee_specify_the_date_of_payment_ll = (LinearLayout) contentView
                .findViewById(R.id.payee_specify_the_date_of_payment_ll);
        payee_trans_time = (TextView) contentView.findViewById(R.id.payee_trans_time);
        view_remit_single_money = (MEBRemitSingleMoneyView) contentView.findViewById(R.id.view_remit_single_money);

        //底部输入用途显示
        ll_use = (LinearLayout) contentView.findViewById(R.id.ll_use);
        et_use = (EditText) contentView.findViewById(R.id.et_use);

        et_payee_trade_num = (EditText) contentView.findViewById(R.id.et_payee_trade_num);
        et_payee_proceed_tel = (EditText) contentView.findViewById(R.id.et_payee_proceed_tel);
        // The phone field starts hidden. The SMS checkbox handler in onClick shows it, and
        // modifyDeliverData does so when the stored order had SMS enabled.
        et_payee_proceed_tel.setVisibility(View.GONE);
        cb_payee_msg_notify = (CheckBox) contentView.findViewById(R.id.cb_payee_msg_notify);

        payee_client_application_number_ll = (LinearLayout) contentView
                .findViewById(R.id.payee_client_application_number_ll);
        view_top = (LinearLayout) contentView.findViewById(R.id.view_top);//step
        tv_client_application_number = (TextView) contentView
                .findViewById(R.id.tv_client_application_number);
        payee_back_view = (TextView) contentView.findViewById(R.id.payee_back_view);
        payee_modify_add_view = (LinearLayout) contentView
                .findViewById(R.id.payee_modify_add_view);
        tv_payee_reset = (TextView) contentView.findViewById(R.id.tv_payee_reset);
        btn_payee_submit = (Button) contentView.findViewById(R.id.btn_payee_submit);

        view_bottom = (RelativeLayout) contentView.findViewById(R.id.view_bottom);

        //快捷汇款详情界面
        rl_success = (MEBRapidSubSuccessView) contentView.findViewById(R.id.rl_success);
        tv_sub_success_back = (TextView) contentView
                .findViewById(R.id.tv_payee_sub_success_back);
        btn_succ_return = (Button) contentView.findViewById(R.id.btn_succ_return);
        // The application-number row and the step bar are shown only in modify mode.
        payee_client_application_number_ll
                .setVisibility(isModify ? View.VISIBLE : View.GONE);
        view_top.setVisibility(isModify ? View.VISIBLE : View.GONE);

    }


    /**
     * Order matters. The dates and views are built first, then the filter conditions and protocol
     * types. modifyDeliverData runs last, before super.initData, because it writes into those
     * views and starts the payer query.
     */
    @Override
    protected void initData() {
        appContext = MEBAppContext.getInstance();

        calendar = Calendar.getInstance();
        // The instance from the line above is replaced by the app's system time, which
        // setRapidDate then adjusts.
        calendar = appContext.getSystemTime();
        calendar = MEBRapidDate.setRapidDate(calendar, 0, 0, 1);

        originalCalendar = Calendar.getInstance();
        // setTime(getTime()) gives originalCalendar its own copy of that moment, so later picker
        // changes to calendar do not move it.
        originalCalendar.setTime(calendar.getTime());

        view_remit_single_money.clearMoney();

        slidViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        segMentId = getMentID();

        // The four selection lists share one view class. Each gets its own click listener later:
        // handlePayeeView, handleTbpayeeView, handleTbAgreeView and handleProtocoTypeView.
        payeeView = new MEBRemitSinglePayeeView(mContext);
        payeeView.setLayoutParams(slidViewLayoutParams);
        mTbpayeeView = new MEBRemitSinglePayeeView(mContext);
        mTbpayeeView.setLayoutParams(slidViewLayoutParams);
        mTbAgreeView = new MEBRemitSinglePayeeView(mContext);
        mTbAgreeView.setLayoutParams(slidViewLayoutParams);

        payeeProtocoTypeView = new MEBRemitSinglePayeeView(mContext);
        payeeProtocoTypeView.setLayoutParams(slidViewLayoutParams);

        mPayeeListModel = new ArrayList<>();
        //筛选数据
        filterOprAccount();
        addPayeeProtocolTypeDate();
        // 修改时回显数据
        modifyDeliverData();
        super.initData();

        saveUserAction("AP_CR_SC_MC001");
    }

    /**
     * Copies the protocol-type string array into a List for setDataPayeeProtocoType, keeping its
     * order. handleProtocoTypeView("100") auto-selects the first resource entry.
     */
    private void addPayeeProtocolTypeDate() {
        mPayeeProtocolTypeList = new ArrayList<String>();
        mPayeeProtocolTypeArrays = mContext.getResources().getStringArray(R.array.rapid_payee_protocol_type_value);
        for (int i = 0; i < mPayeeProtocolTypeArrays.length; i++) {
            mPayeeProtocolTypeList.add(mPayeeProtocolTypeArrays[i]);
        }
    }

    /**
     * Fills mOprAcountModel with the currency and account-type conditions.
     * mBaseService.filterOprAccount applies them in transPayeeList; what each flag does is decided
     * in MEBBaseService.
     */
    private void filterOprAccount() {
        // 以下是已默认账户的条件筛选
        mOprAcountModel.currencyCodeFlag = true;
        mOprAcountModel.accountTypeFlag = false;
        List<String> mAccountTYpeList = new ArrayList<String>();
        mAccountTYpeList.add("02");//II类户
        mAccountTYpeList.add("03");//III类户
        mOprAcountModel.accountTYpeList = mAccountTYpeList;

        List<String> mCurrencyCodeList = new ArrayList<String>();
        mCurrencyCodeList.add("001");//人民币
        mOprAcountModel.currencyCodeList = mCurrencyCodeList;
    }

    /**
     * Starts the payee-account load with the side menu kept closed (isOpenSide false).
     */
    @Override
    public void netInitData() {
        super.netInitData();
        getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST, false);
    }

    /**
     * Every clickable row routes to onClick through this fragment. tv_payee_account_num gets focus
     * first.
     */
    @Override
    protected void setListener() {
        tv_payee_account_num.requestFocus();
        payee_select_payee_ll.setOnClickListener(this);
        rb_real_time_pay.setOnClickListener(this);
        rb_on_time_pay.setOnClickListener(this);
        ll_use.setOnClickListener(this);
        payee_payer_view_ll.setOnClickListener(this);//付款人账号选择
        payee_payment_agreement_ll.setOnClickListener(this);

        bt_payee_detail_query.setOnClickListener(this);

        tv_payee_reset.setOnClickListener(this);
        btn_payee_submit.setOnClickListener(this);
        payee_specify_the_date_of_payment_ll.setOnClickListener(this);
        cb_payee_msg_notify.setOnClickListener(this);
        tv_sub_success_back.setOnClickListener(this);
        btn_succ_return.setOnClickListener(this);
        payee_protoco_type_ll.setOnClickListener(this);

    }

    /**
     * Routes each reply by its request code. Most branches close the progress dialog and then
     * either fill a selection list or continue the payee, payer and agreement chain.
     */
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
                mPayeeListModel = transPayeeList(result, RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
                // An empty list shows an error only after the user tapped the payee row
                // (mPayeeErrorFalg 2). Otherwise the list is handed to payeeView, and the menu
                // opens if the request came from a tap.
                if (MEBPublicUtils.isListEmpty(mPayeeListModel) && mPayeeErrorFalg == 2) {
                    showErrorMessage(mContext.getString(R.string.payeen_no_opr_account_message));
                } else {
                    handlePayeeView();
                    if (isOpenSlidMenu)
                        showSlidMenu(payeeView, true, R.string.rapid_payee_selecte_proceeds_person);
                }
                // In modify mode netInitDataEnd ends the load; otherwise only the progress dialog
                // closes.
                if (isModify)
                    netInitDataEnd();
                else
                    closeProgressDialog();
                break;
            case RESULT_CODE_REMIT_ENTNORMALFURQUERYLIST:
                closeProgressDialog();
                MEBEntNormalFurQueryListResultModel useResultModel = (MEBEntNormalFurQueryListResultModel) result.obj;
                List<MEBEntNormalFurQueryListResultModel.MEBFurInfoListResModelPack> furInfoList = useResultModel.furInfoList;
                // useList is rebuilt on every reply, wrapping each furInfo text in its own model;
                // two entries give a two-item list.
                useList = new ArrayList<MEBSingleRemittancePerfromModel>();
                for (int i = 0; i < furInfoList.size(); i++) {
                    MEBSingleRemittancePerfromModel useModel = new MEBSingleRemittancePerfromModel();
                    useModel.setUse(furInfoList.get(i).furInfo);
                    useList.add(useModel);
                }
                // A new useView is built for every reply. Only mOnItemClick acts: it logs the
                // action, copies the chosen text into et_use and closes the menu.
                useView = new MEBRemitSingleUseView(mContext);
                useView.setInputViewVisiable(false);
                useView.setLayoutParams(slidViewLayoutParams);
                useView.setUseViewCallBack(new MEBRemitSingleUseView.RemitUseViewCallBack() {

                    @Override
                    public void onGetFocus() {

                    }

                    @Override
                    public void onSaveUseClick(boolean isSave) {

                    }


                    @Override
                    public void mOnSubUse(View view, String editString, String isUsedFur,
                                          String regexMsg) {

                    }

                    @Override
                    public void mOnItemClick(Object obj) {
                        if (obj == null) return;
                        saveUserAction("AP_CR_SC_LC001");
                        MEBSingleRemittancePerfromModel useItem = (MEBSingleRemittancePerfromModel) obj;
                        et_use.setText(useItem.getUse());
                        side_scroll_menu.hiddenMenu();
                    }

                    @Override
                    public void mOnUseSet(View view) {

                    }


                });
                useView.setData(useList, RESULT_CODE_REMIT_ENTNORMALFURQUERYLIST);
                if (openUseView)
                    showSlidMenu(useView, true, R.string.select_use);
                break;
            case RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST:
                side_scroll_menu.hiddenMenu();
                closeProgressDialog();
                // tbPayerQueryList shows its own message when the list is empty, so only the
                // layout is handled below.
                mTbPayerQueryList = tbPayerQueryList(result, RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST);

                // On the user path an empty list greys the payer block, and the return skips
                // handleTbpayeeView. On modify entry the block stays open without an arrow and the
                // restored payer values remain.
                if (MEBPublicUtils.isListEmpty(mTbPayerQueryList)) {
                    if (modifyFlag != 1) {
                        OpenTbpayeeLl(false, 1);
                        return;
                    } else {
                        OpenTbpayeeLl(true, 2);
                    }
                } else {
                    // After a user pick (modifyFlag 2) the chosen payee is displayed only now,
                    // once it is known to have payers. On modify entry the restored payer account
                    // text drives the agreement query instead.
                    if (modifyFlag != 1 && (payeeShowModel != null)) {
                        setPayee(payeeShowModel.accountName, payeeShowModel.accountNumber, payeeShowModel.branchName, payeeShowModel.currencyCode, payeeShowModel.accountType);
                    } else {
                        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
                        getEntTbAgreeQueryList(mPayeeId, et_payee_account_num_detail.getText().toString());
                    }
                    // Binds the payer list. Outside modify entry this also auto-selects the first
                    // payer, which continues with the agreement query.
                    handleTbpayeeView();
                    OpenTbpayeeLl(true, 1);
                }
                break;
            case RESULT_CODE_REMIT_ENTTBAGREEQUERYLIST:
                closeProgressDialog();
                // tbAgreeQueryList reads mTbPayerQueryList to choose its empty-list message, so
                // the payer reply must have been handled first.
                mEntTbAgreeQueryList = tbAgreeQueryList(result, RESULT_CODE_REMIT_ENTTBAGREEQUERYLIST);

                // An empty agreement list greys the agreement row. A non-empty one opens it, and
                // handleTbAgreeView either restores the stored agreement or auto-picks the first.
                if (MEBPublicUtils.isListEmpty(mEntTbAgreeQueryList)) {
                    OpenbAgreeLl(false, 1);
                    return;
                } else {
                    side_scroll_menu.hiddenMenu();
                    OpenbAgreeLl(true, 1);
                    handleTbAgreeView();
                }
                break;

            case RESULT_CODE_REMIT_ENTTBAGREEMENTSDETAIL:
                closeProgressDialog();
                // A null detail model ends the branch without showing the panel.
                MEBEntTbAgreementsDetailResultSModel mTbAgreementsDetailResultModel = (MEBEntTbAgreementsDetailResultSModel) result.obj;
                if (mTbAgreementsDetailResultModel != null) {
                    initTbAgreementsDetailView(mTbAgreementsDetailResultModel);
                }
                break;
            case RESULT_CODE_REMIT_ENTTBCONSIGNSUBMIT:
                closeProgressDialog();
                // The transaction id, status and first submit date fill the result page.
                // setSuccessViewVisiable(true) then hides the form's bottom bar.
                MEBEntTbConsignSubmitResultSModel mTbConsignSubmitResultModel = (MEBEntTbConsignSubmitResultSModel) result.obj;
                setSubSuccessView(mTbConsignSubmitResultModel.transId,
                        mTbConsignSubmitResultModel.transStatus,
                        mTbConsignSubmitResultModel.firstSubmitDate
                );
                setSuccessViewVisiable(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        // Each branch closes the progress dialog. The modify flags decide whether an error is
        // shown, and whether the network-dialog check runs first.
        Exception err = (Exception) msg.obj;
        switch (msg.what) {
            // Without modify mode, or on the user path, network errors get only the network
            // dialog. In the two modify-entry states the message is shown directly, with no
            // network check.
            case RESULT_CODE_REMIT_ENTTBAGREEMENTSDETAIL:
                closeProgressDialog();
                if (!isModify) {
                    if (!errExceptionTypeNetwork(err))
                        showErrorMessages(err);
                } else if (modifyFlag != 1 && modifyDetailFlag == 0) {
                    if (!errExceptionTypeNetwork(err))
                        showErrorMessages(err);
                } else if (modifyDetailFlag == 1) {
                    showErrorMessages(err);
                } else if (modifyFlag == 1 && modifyDetailFlag == 0) {
                    showErrorMessages(err);
                }
                break;
            // On modify entry (modifyFlag 1) a failed payer query is silent, and the prefilled
            // payer stays on screen.
            case RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST:
                closeProgressDialog();
                if (!isModify) {
                    if (!errExceptionTypeNetwork(err))
                        showErrorMessages(err);
                } else if (modifyFlag != 1) {
                    if (!errExceptionTypeNetwork(err))
                        showErrorMessages(err);
                }
                break;
            case RESULT_CODE_REMIT_ENTTBAGREEQUERYLIST:
                closeProgressDialog();
                // A network error has already shown its own dialog, so nothing else runs for it
                // here beyond closing the progress dialog. In modify entry (modifyFlag 1) the
                // restored agreement is kept and no message is shown.
                if (!errExceptionTypeNetwork(err)) {
                    if (!isModify) {
                        // mTbPayerQueryList must be non-null here. The side menu is hidden only
                        // when more than one payer was returned.
                        if (mTbPayerQueryList.size() > 1)
                            side_scroll_menu.hiddenMenu();
                        resetProtocoAccounts();
                        showErrorMessages(err);
                    } else if (modifyFlag != 1) {
                        if (mTbPayerQueryList.size() > 1)
                            side_scroll_menu.hiddenMenu();
                        resetProtocoAccounts();
                        showErrorMessages(err);
                    }

                    closeProgressDialog();
                }
                break;
            case RESULT_CODE_REMIT_ENTNORMALFURQUERYLIST:
                closeProgressDialog();
                // useView is cleared so the next tap on the purpose row triggers a new fetch.
                useView = null;
                if (!errExceptionTypeNetwork(err))
                    showErrorMessage(err.getMessage());
                break;
            case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
                closeProgressDialog();
                // Clearing the list means the payee row's click handler sees no entries and
                // re-queries.
                mPayeeListModel = null;
                if (!isModify) {
                    if (!errExceptionTypeNetwork(err))
                        showErrorMessages(err);
                } else if (modifyFlag != 1) {
                    if (!errExceptionTypeNetwork(err))
                        showErrorMessages(err);
                }
                break;

            case RESULT_CODE_REMIT_ENTTBCONSIGNSUBMIT:
                closeProgressDialog();
                if (!errExceptionTypeNetwork(err))
                    showErrorMessages(err);
                break;

            // For other codes the base class handles the fault first, and the message is shown
            // afterwards.
            default:
                closeProgressDialog();
                super.onTaskFault(msg);
                if (!errExceptionTypeNetwork(err))
                    showErrorMessages(err);
                break;
        }
    }

    /**
     * Besides returning true for an MARemoteException of network type, it shows the network error
     * dialog itself. Callers that test it in an if therefore tell the user in both cases. Any
     * other exception returns false with no dialog.
     */
    private boolean errExceptionTypeNetwork(Exception err) {
        if (err instanceof MARemoteException) {
            MARemoteException error = (MARemoteException) err;
            if (error.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
                showErrorDialog(R.string.error_network_exception);
                return true;
            }
        }
        return false;
    }

    /**
     * Empty messages show nothing. Every "null" substring is removed before display, so
     * "Timeoutnull" is shown as "Timeout".
     */
    private void showErrorMessages(Exception error) {
        if (!MEBPublicUtils.isEmpty(error.getMessage()))
            showMessageDialog(error.getMessage().contains("null") ? error.getMessage().replace("null", "") : error.getMessage());
    }

    /**
     * 处理收款人相关view
     */
    private void handlePayeeView() {
        // The listener is replaced each time the list loads. A pick stores payeeShowModel and the
        // payee id for submit and detail, sets modifyFlag to 2, and queries payers; the payee
        // itself is shown only when that reply arrives.
        payeeView.setOnItemClickListener(new MEBRemitSinglePayeeView.mOnItemClickListener() {

            @Override
            public void mOnItemClick(Object obj) {
                if (obj != null) {
                    saveUserAction("AP_CR_SC_LC001");
                    MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack payeeModel = (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack) obj;
                    payeeShowModel = (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack) obj;
                    mPyeeIdDetail = payeeModel.accountId;
                    modifyFlag = 2;
                    getEntTbPayerQueryList(payeeModel.accountId);
                }
            }

        });
        // Data is set only for a non-empty list, so an empty reply leaves payeeView's earlier
        // items in place.
        if (mPayeeListModel != null && mPayeeListModel.size() > 0) {
            payeeView.setDataOprAccount(mPayeeListModel, RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
        }
    }

    /**
     * 处理付款人相关view
     */
    private void handleTbpayeeView() {
        // A payer pick shows progress, fills the payer fields, keeps the account in mpayerActno
        // for submit, and queries agreements for mPayeeId with that account.
        mTbpayeeView.setOnItemClickListener(new MEBRemitSinglePayeeView.mOnItemClickListener() {
            @Override
            public void mOnItemClick(Object obj) {
                if (obj != null) {
                    MEBEntTbPayerQueryResultSModel TbpayeeModel = (MEBEntTbPayerQueryResultSModel) obj;
                    showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
                    setTbPayer(TbpayeeModel.getPayerActno(),
                            TbpayeeModel.getPayerBranchName(),
                            TbpayeeModel.getPayerName(),
                            TbpayeeModel.getPayerCnaps(),
                            TbpayeeModel.getPayerMobile());
                    mpayerActno = TbpayeeModel.getPayerActno();
                    getEntTbAgreeQueryList(mPayeeId, TbpayeeModel.getPayerActno());
                }
            }
        });

        if (mTbPayerQueryList != null && mTbPayerQueryList.size() > 0) {
            mTbpayeeView.setDataTbPayee(mTbPayerQueryList, RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST);
            // The automatic pick takes the same path as a tap on the first item, since
            // getPayerSelectedIndex returns 0.
            if (modifyFlag != 1)
                mTbpayeeView.performItemClick(null, getPayerSelectedIndex(), 1);
        }
    }

    /**
     * With isShow true the payer block gets the active border. An mflag of 1 shows the arrow so
     * the list can be opened; 2 hides it. With isShow false the block is greyed and the bank row
     * is removed.
     */
    protected void OpenTbpayeeLl(boolean isShow, int mflag) {
        if (isShow) {
            payee_payer_view_ll.setBackgroundResource(R.drawable.bolder);
            payee_payment_person_wid_will_lose_flag.setVisibility(View.VISIBLE);
            ll_payee_proceeds_opening_bank.setVisibility(View.VISIBLE);
            if (mflag == 1)
                iv_payee_one.setVisibility(View.VISIBLE);
            else if (mflag == 2)
                iv_payee_one.setVisibility(View.INVISIBLE);

        } else {
            payee_payer_view_ll.setBackgroundResource(R.drawable.gray_bolder);
            payee_payment_person_wid_will_lose_flag.setVisibility(View.INVISIBLE);
            ll_payee_proceeds_opening_bank.setVisibility(View.GONE);
            iv_payee_one.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 处理原收款人协议view
     */
    private void handleTbAgreeView() {
        // The menu closes on any item click, including a null one that changes nothing.
        mTbAgreeView.setOnItemClickListener(new MEBRemitSinglePayeeView.mOnItemClickListener() {
            @Override
            public void mOnItemClick(Object obj) {
                if (obj != null) {
                    MEBEntTbAgreeQueryResultSModel TbAgreeModel = (MEBEntTbAgreeQueryResultSModel) obj;
                    mAgreementIdDetail = TbAgreeModel.getAgreementId();
                    setTbAgree(TbAgreeModel.getAgreementId(),
                            TbAgreeModel.getAmountUplimit(),
                            TbAgreeModel.getAuthBusinessType(),
                            TbAgreeModel.getBusinessOrg());
                }
                side_scroll_menu.hiddenMenu();
            }
        });

        if (mEntTbAgreeQueryList != null && mEntTbAgreeQueryList.size() > 0) {
            mTbAgreeView.setDataTbAgree(mEntTbAgreeQueryList, RESULT_CODE_REMIT_ENTTBAGREEQUERYLIST);
            // Modify entry restores the stored agreement instead of auto-picking. It fills in the
            // protocol type and amount limit from the matching list entry, and only when the order
            // lacked them.
            if (modifyFlag == 1) { //初次修改进入的
                modifyDetailFlag = 1;

                // No stored type: the agreement whose id equals the shown agreement text supplies
                // its type. It also supplies the amount limit if none is set, and the type is
                // written back into tempResModelPack. If nothing matches, setTbAgree("0") opens
                // manual type choice.
                if (MEBStringUtil.isEmptyOrNull(modifyAuthBusinessType)) {
                    for (int i = 0; i < mEntTbAgreeQueryList.size(); i++) {
                        MEBEntTbAgreeQueryResultSModel modifyEntTbAgreeQueryResultModel = mEntTbAgreeQueryList.get(i);
                        if (payee_protoco_accounts_tv.getText().toString().equals(modifyEntTbAgreeQueryResultModel.getAgreementId())) {
                            setTbAgree(modifyEntTbAgreeQueryResultModel.getAuthBusinessType());
                            if (MEBStringUtil.isEmptyOrNull(mAmountUplimit))
                                mAmountUplimit = modifyEntTbAgreeQueryResultModel.getAmountUplimit();
                            tempResModelPack.authBusinessType = (modifyEntTbAgreeQueryResultModel.getAuthBusinessType());
                            modifyAuthBusinessType = tempResModelPack.authBusinessType;
                            break;
                        }
                    }
                    if (MEBStringUtil.isEmptyOrNull(modifyAuthBusinessType))
                        setTbAgree("0");
                    return;
                }

                // A stored type exists. If the matching agreement's own type is "0", the row is
                // opened for manual choice with flag "101", so nothing is auto-selected and the
                // shown type is kept.
                int mTbAgreeFlag = -1;
                for (int i = 0; i < mEntTbAgreeQueryList.size(); i++) {
                    MEBEntTbAgreeQueryResultSModel modifyEntTbAgreeQueryResultModel = mEntTbAgreeQueryList.get(i);
                    if (payee_protoco_accounts_tv.getText().toString().equals(modifyEntTbAgreeQueryResultModel.getAgreementId())) {
                        if ("0".equals(modifyEntTbAgreeQueryResultModel.getAuthBusinessType()))
                            mTbAgreeFlag = 1;
                        break;
                    }
                }
                if (mTbAgreeFlag == 1)  //表示联动的协议为自拟
                    setTbAgree(modifyAuthBusinessType, "101");
            } else {//非修改 仅仅修改收款人切换场景
                // After a payee or payer change, the first agreement is selected automatically
                // through the item-click path.
                modifyDetailFlag = 0;
                mTbAgreeView.performItemClick(null, getPayerSelectedIndex(), 1);
            }
        }
    }

    /**
     * 处理协议类型view
     */

    private void handleProtocoTypeView(final String mFlag) {
        // A pick writes the chosen label through setAuthBusinessType and closes the menu. A flag
        // of "100" also auto-selects the first type; any other flag, such as "101", only loads the
        // list.
        payeeProtocoTypeView.setOnItemClickListener(new MEBRemitSinglePayeeView.mOnItemClickListener() {
            @Override
            public void mOnItemClick(Object obj) {
                if (obj != null) {
                    String mPayeeProtocoType = (String) obj;
                    setAuthBusinessType(mPayeeProtocoType);
                }
                side_scroll_menu.hiddenMenu();
            }
        });
        if (mPayeeProtocolTypeList != null && mPayeeProtocolTypeList.size() > 0) {
            payeeProtocoTypeView.setDataPayeeProtocoType(mPayeeProtocolTypeList, RESULT_CODE_REMIT_PAYEEPROTOCOTYPE);
            if ("100".equals(mFlag))
                payeeProtocoTypeView.performItemClick(null, getPayerSelectedIndex(), 1);
        }
    }

    /**
     * 根据协议选择是否显示
     */

    protected void OpenbAgreeLl(boolean isShow, int mflag) {
        // Same layout rules as OpenTbpayeeLl, for the agreement row. Showing it also reveals the
        // detail-query button; hiding it hides that button.
        if (isShow) {
            payee_payment_agreement_ll.setBackgroundResource(R.drawable.bolder);
            bt_payee_detail_query.setVisibility(View.VISIBLE);

            if (mflag == 1)
                iv_payee_two.setVisibility(View.VISIBLE);
            else if (mflag == 2)
                iv_payee_two.setVisibility(View.INVISIBLE);

            payee_payment_agreement_wid_will_lose_flag.setVisibility(View.VISIBLE);
        } else {
            payee_payment_agreement_ll.setBackgroundResource(R.drawable.payee_gray_bolder);
            bt_payee_detail_query.setVisibility(View.INVISIBLE);
            iv_payee_two.setVisibility(View.INVISIBLE);
            payee_payment_agreement_wid_will_lose_flag.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * The name and branch are kept in fields because setSubSuccessView reads them later; the shown
     * name has "&nbsp;" removed.
     */
    private void setPayee(final String accountName, final String accountNum,
                          final String branchName, final String currencyCode, final String accountType) {

        // accountName and accountNum must be non-null. "&nbsp;" is stripped from the name, e.g.
        // "ABC&nbsp;Co" shows "ABCCo".
        tv_payee_open_bank_detail.setText(accountName
                .replaceAll("&nbsp;", ""));
        tv_payee_account_num.setText(accountNum.trim());
        this.accountType = accountType;
        this.currencyCode = currencyCode;
        mAccountName = accountName;
        mBranchName = branchName;
        feeFlag = false;
    }


    /**
     * 设置付款人信息
     */

    private void setTbPayer(String payerActno, String payerBranchName, String payerName, String payerCnaps, String payerMobile) {

        // payerActno must be non-null, because it is trimmed before makeSureStringNotNull sees it.
        // An empty or null mobile is stored as "" and clears the phone field.
        tv_payee_title.setTextColor(mContext.getResources().getColor(R.color
                .color_black));
        et_payee_account_num_detail.setText(MEBStringUtil.makeSureStringNotNull(payerActno.trim()));
        et_payee_proceeds_acc_name_detail.setText(MEBStringUtil.makeSureStringNotNull(payerName));
        et_payee_proceeds_opening_bank.setText(MEBStringUtil.makeSureStringNotNull(payerBranchName));
        mPayerCnaps = payerCnaps;
        mPayerMobile = payerMobile;
        if (!MEBStringUtil.isEmptyOrNull(mPayerMobile)) {
            et_payee_proceed_tel.setText(mPayerMobile);
        } else {
            et_payee_proceed_tel.setText("");
            mPayerMobile = "";
        }
    }

    /**
     * 设置选中的原收款人协议信息
     */

    private void setTbAgree(String agreementId, String amountUplimit, String authBusinessType, String businessOrg) {
        // Shows the protocol type row and the agreement number, with the type label taken from
        // getProtocolType.
        tv_payee_payment_agreement_title.setTextColor(getResources().getColor(R.color
                .color_black));

        payee_protoco_type_ll.setVisibility(View.VISIBLE);

        payee_protoco_accounts_tv.setText(agreementId.trim());
        tv_payee_protoco_type.setText(com.welmenix.bocsoft.tools.MEBPublicUtils.getProtocolType(mContext, authBusinessType));
        // If the label is non-empty and not "0", the type is locked: no arrow, row disabled, and
        // the type menu is refused. Otherwise the first protocol type is auto-selected and the row
        // is left open for changes.
        if (!tv_payee_protoco_type.getText().toString().isEmpty() && !"0".equals(tv_payee_protoco_type.getText().toString())) {
            iv_payee_protoco_type.setVisibility(View.INVISIBLE);
            isPayeeProtocoTypeClick = true;
            payee_protoco_type_ll.setEnabled(false);
        } else {
            handleProtocoTypeView("100");
            isPayeeProtocoTypeClick = false;
            iv_payee_protoco_type.setVisibility(View.VISIBLE);
            payee_protoco_type_ll.setEnabled(true);
        }
        // The limit is stored even when null. payeeSubmitModel refuses to submit while it is
        // empty.
        mAmountUplimit = amountUplimit;
    }

    /**
     * 己获取到原收款人协议信息时根据类型隐藏或显示箭头
     *
     * @param authBusinessType
     */
    private void setTbAgree(String authBusinessType) {
        // The raw code is tested, not the label, and it must be non-null. For example "0" or ""
        // unlocks the row and auto-selects the first type, while any other code locks the row and
        // shows its label.
        if (!authBusinessType.isEmpty() && !"0".equals(authBusinessType)) {
            iv_payee_protoco_type.setVisibility(View.INVISIBLE);
            isPayeeProtocoTypeClick = true;
            payee_protoco_type_ll.setEnabled(false);
            tv_payee_protoco_type.setText(com.welmenix.bocsoft.tools.MEBPublicUtils.getProtocolType(mContext,authBusinessType));
        } else {
            payee_protoco_type_ll.setEnabled(true);
            handleProtocoTypeView("100");
            isPayeeProtocoTypeClick = false;
            iv_payee_protoco_type.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 修改无协议时不用传入协议类型
     */

    private void setTbAgree(String authBusinessType, String mStrFlag) {
        // authBusinessType is not read. mStrFlag goes to handleProtocoTypeView, so "101" loads the
        // type list without changing the shown type.
        payee_protoco_type_ll.setEnabled(true);
        handleProtocoTypeView(mStrFlag);
        isPayeeProtocoTypeClick = false;
        iv_payee_protoco_type.setVisibility(View.VISIBLE);
    }

    /**
     * 根据选中的协议类型显示不同的值
     */
    private void setAuthBusinessType(String mAuthBusinessType) {
        // The shown label is mapped back to a code with MEBTransferCode.getBusinessType, the same
        // mapping payeeSubmitModel applies at submit.
        tv_payee_protoco_type.setText(mAuthBusinessType);
        mBussinessType = MEBTransferCode.getBusinessType(tv_payee_protoco_type.getText().toString());
    }

    /**
     * 转换成付款人列表
     */
    private List<MEBEntTbPayerQueryResultSModel> tbPayerQueryList(Message result, int code) {
        // payerList must be non-null. An empty list shows a message but still returns an empty
        // list. Each entry's five payer fields are copied into a new model.
        MEBEntTbPayerQueryListResultSModel mTbPayerQueryListResultModel = (MEBEntTbPayerQueryListResultSModel) result.obj;
        List<MEBEntTbPayerQueryResultSModel> mpayeeList = mTbPayerQueryListResultModel.payerList;
        if (mpayeeList.size() == 0)
            showErrorMessage(mContext.getString(R.string.payeen_no_opr_enttbpayer_message));
        List<MEBEntTbPayerQueryResultSModel> payerQueryList = new ArrayList<MEBEntTbPayerQueryResultSModel>();
        for (int i = 0; i < mpayeeList.size(); i++) {
            MEBEntTbPayerQueryResultSModel proceedPer = new MEBEntTbPayerQueryResultSModel();
            proceedPer.payerActno = mpayeeList.get(i).payerActno;
            proceedPer.payerBranchName = mpayeeList.get(i).payerBranchName;
            proceedPer.payerName = mpayeeList.get(i).payerName;
            proceedPer.payerCnaps = mpayeeList.get(i).payerCnaps;
            proceedPer.payerMobile = mpayeeList.get(i).payerMobile;
            payerQueryList.add(proceedPer);
        }
        return payerQueryList;
    }

    /**
     * 转换成当前登录操作号下获取的收款人账号
     */

    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> transPayeeList(Message result, int code) {
        // Stores the filtered list in mPayeeListModel as well as returning it, so the caller's
        // assignment and the field agree.
        MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        mPayeeListModel = mBaseService.filterOprAccount(accResultsModel, mOprAcountModel);
        return mPayeeListModel;
    }


    /**
     * 转换成人民币账户列表
     */
    private List<MEBSingleRemittancePerfromModel> transOprAccList(Message result, int code) {
        // Copies name, number, branch, id, currency and type of each mQuery entry into a new
        // MEBSingleRemittancePerfromModel. Entries are added only when code is
        // RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST and the currency is "001".
        MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
        List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList = accResultsModel.mQuery;
        accResultList.size();
        List<MEBSingleRemittancePerfromModel> payerAccList = new ArrayList<MEBSingleRemittancePerfromModel>();
        for (int i = 0; i < accResultList.size(); i++) {
            MEBSingleRemittancePerfromModel proceedPer = new MEBSingleRemittancePerfromModel();
            proceedPer.accountName = accResultList.get(i).accountName;
            proceedPer.accountNum = accResultList.get(i).accountNumber;
            proceedPer.branchName = accResultList.get(i).branchName;
            proceedPer.accountId = accResultList.get(i).accountId;
            proceedPer.currencyCode = accResultList.get(i).currencyCode;
            proceedPer.accountType = (accResultList.get(i).accountType);
            if (code == RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST && "001".equals(proceedPer.currencyCode)
                    && (!"02".equals(proceedPer.accountType) || !"03".equals(proceedPer.accountType))) {
                payerAccList.add(proceedPer);
            }
        }
        return payerAccList;
    }


    /**
     * 转换成原收款人协议账号
     */
    private List<MEBEntTbAgreeQueryResultSModel> tbAgreeQueryList(Message result, int code) {
        // The empty-list message depends on the payer count. With exactly one payer a single
        // message is shown; with more than one, the side menu is closed first and a different
        // message is shown. mTbPayerQueryList must be non-null.
        MEBEntTbAgreeQueryListResultSModel mTbAgreeQueryListResultModel = (MEBEntTbAgreeQueryListResultSModel) result.obj;
        List<MEBEntTbAgreeQueryResultSModel> mTbAgreeList = mTbAgreeQueryListResultModel.agreementList;
        if (mTbPayerQueryList.size() == 1) {
            if (MEBPublicUtils.isListEmpty(mTbAgreeList))
                showErrorMessage(mContext.getString(R.string.payeen_no_opr_enttbagree_message));
        } else if (mTbPayerQueryList.size() > 1 && MEBPublicUtils.isListEmpty(mTbAgreeList)) {
            side_scroll_menu.hiddenMenu();
            showErrorMessage(mContext.getString(R.string.payeen_no_opr_payer_enttbagree_message));
        }
        List<MEBEntTbAgreeQueryResultSModel> TbAgreeQueryList = new ArrayList<MEBEntTbAgreeQueryResultSModel>();
        for (int i = 0; i < mTbAgreeList.size(); i++) {
            MEBEntTbAgreeQueryResultSModel TbAgree = new MEBEntTbAgreeQueryResultSModel();
            TbAgree.agreementId = mTbAgreeList.get(i).getAgreementId();
            TbAgree.amountUplimit = mTbAgreeList.get(i).getAmountUplimit();
            TbAgree.authBusinessType = mTbAgreeList.get(i).getAuthBusinessType();
            TbAgree.businessOrg = mTbAgreeList.get(i).getBusinessOrg();
            TbAgreeQueryList.add(TbAgree);
        }
        return TbAgreeQueryList;
    }

    /**
     * 根据当前登录操作号，查询该客户的快捷收款快付款列表
     */
    private void getEntOprAccountQueryList(int code, boolean isOpenSide) {
        // isOpenSide is saved for onTaskSuccess, which opens payeeView after a reload only when it
        // is true.
        isOpenSlidMenu = isOpenSide;
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.composite = mComposite;
        params.composFlag = mComposFlag;

        params.functionId = getFunctionId();
        // With no function id no request is sent. The load is ended just as onTaskSuccess would
        // end it, and the unsupported-product message is shown.
        if (TextUtils.isEmpty(params.functionId)) {
            if (isModify)
                netInitDataEnd();
            else
                closeProgressDialog();
            showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
        } else
            mMEBRapidSinglePayService.getEntOprAccountQueryList(params,
                    MEBEntOprAccountQueryListResultsModel.class, code);
    }

    @Override
    protected String getFunctionId() {
        // Segment "5" gives "EF4891", "4" gives "EB489", and anything else, including null, gives
        // "" and blocks the account query.
        return ("5".equals(segMentId)) ? "EF4891" : ("4".equals(segMentId)) ? "EB489" : "";
    }

    /**
     * 根据登录操作号及收款人账号，获取该收款人的协议详情
     */
    private void getEntTbAgreementsDetail(String mPyeeId, String mAgreementId) {
        // Both ids come from earlier picks or from modifyDeliverData; the onClick caller checks
        // that neither is empty.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntTbAgreementsDetailParamsSModel params = new MEBEntTbAgreementsDetailParamsSModel();
        params.payeeId = mPyeeId;
        params.agreementId = mAgreementId;
        mMEBRapidSinglePayeeService.getEntTbAgreementsDetail(params,
                MEBEntTbAgreementsDetailResultSModel.class, (RESULT_CODE_REMIT_ENTTBAGREEMENTSDETAIL));
    }

    /**
     * 获取用途列表
     */
    private void getRemitUse(boolean openUseView) {
        // transType "5" selects the purpose list. openUseView decides whether the reply opens the
        // menu or only builds useView.
        this.openUseView = openUseView;
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        MEBEntNormalFurQueryListParamsModel params = new MEBEntNormalFurQueryListParamsModel();
        params.transType = "5";// 用途
        mSingleRemittanceService.getEntNormalFurQueryList(params, MEBEntNormalFurQueryListResultModel.class, RESULT_CODE_REMIT_ENTNORMALFURQUERYLIST);
    }

    /**
     * 根据收款人账号查询付款人列表
     */

    private void getEntTbPayerQueryList(MEBSingleRemittancePerfromModel payeeModel) {
        // mPayeeId is updated first. An empty or null id sends no request, so no reply arrives.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        mPayeeId = payeeModel.getAccountId();
        MEBEntTbPayerQueryListParamsSModel params = new MEBEntTbPayerQueryListParamsSModel();
        if (MEBStringUtil.isEmptyOrNull(mPayeeId)) {
        } else {
            params.payeeId = mPayeeId;
            mMEBRapidSinglePayeeService.getEntTbPayerQueryList(params, MEBEntTbPayerQueryListResultSModel.class, RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST);
        }
    }

    /**
     * 根据收款人ID查询付款人列表，修改进入时不显示进度框
     */
    private void getEntTbPayerQueryList(String payeeId) {
        // Progress is shown only outside modify mode. As in the model overload, an empty id sends
        // nothing.
        if (!isModify && modifyFlag != 1)
            showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        mPayeeId = payeeId;
        MEBEntTbPayerQueryListParamsSModel params = new MEBEntTbPayerQueryListParamsSModel();
        if (MEBStringUtil.isEmptyOrNull(mPayeeId)) {
        } else {
            params.payeeId = mPayeeId;
            mMEBRapidSinglePayeeService.getEntTbPayerQueryList(params, MEBEntTbPayerQueryListResultSModel.class, RESULT_CODE_REMIT_ENTTBPAYERQUERYLIST);
        }
    }

    /**
     * 根据收款人id和付款人账号, 查询原收款人协议账号列表
     */
    private void getEntTbAgreeQueryList(String payeeId, String payerActno) {

        // The request is sent only when both the payee id and the payer account are non-empty;
        // otherwise no reply arrives.
        MEBEntTbAgreeQueryListParamsSModel params = new MEBEntTbAgreeQueryListParamsSModel();
        if (!MEBStringUtil.isEmptyOrNull(payeeId) && !MEBStringUtil.isEmptyOrNull(payerActno)) {
            params.payeeId = payeeId;
            params.payerActno = payerActno;
            mMEBRapidSinglePayeeService.getEntTbAgreeQueryList(params, MEBEntTbAgreeQueryListResultSModel.class, RESULT_CODE_REMIT_ENTTBAGREEQUERYLIST);
        }
    }

    /**
     * 获取当前操作员的客户等级
     *
     * @return
     */
    private String getMentID() {
        // MEBAppContext.currentOperatorInfo must already be set, since its segmentId is read
        // directly.
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        return currentOperatorInfo.segmentId;
    }

    /**
     * 提交快捷收款
     */
    private void getEntTbConsignSubmit(MEBEntTbConsignSubmitParamsSModel submitParams) {
        // Used only through onSubmit, after payeeSubmitModel has filled and validated the params.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
        mMEBRapidSinglePayeeService.getEntTbConsignSubmit(submitParams, MEBEntTbConsignSubmitResultSModel.class, (RESULT_CODE_REMIT_ENTTBCONSIGNSUBMIT));
    }

    /**
     * 协议详情
     */
    private void initTbAgreementsDetailView(
            MEBEntTbAgreementsDetailResultSModel mTbAgreementsDetailResultModel) {

        // Old rows are removed and a fresh table is inflated, so repeated detail queries do not
        // stack tables in the panel.
        detailScrollView.removeAllViews();
        TableLayout TbAgreementsViewDetail = (TableLayout) View.inflate(mContext,
                R.layout.item_payee_agreement_details, null);
        detailScrollView.addView(TbAgreementsViewDetail);

        tv_rapid_payee_detail_agreement_no = (TextView) TbAgreementsViewDetail//协议编号
                .findViewById(R.id.tv_rapid_payee_detail_agreement_no);
        tv_rapid_payee_detail_business_org = (TextView) TbAgreementsViewDetail//业务适用机构
                .findViewById(R.id.tv_rapid_payee_detail_business_org);
        tv_rapid_payee_detail_payer_accno = (TextView) TbAgreementsViewDetail//付款人账号
                .findViewById(R.id.tv_rapid_payee_detail_payer_accno);
        tv_rapid_payee_detail_payer_name = (TextView) TbAgreementsViewDetail//付款人名称
                .findViewById(R.id.tv_rapid_payee_detail_payer_name);
        tv_rapid_payee_detail_business_type = (TextView) TbAgreementsViewDetail//业务类型
                .findViewById(R.id.tv_rapid_payee_detail_business_type);
        tv_rapid_payee_detail_amount_up_limit = (TextView) TbAgreementsViewDetail//单笔业务金额上限
                .findViewById(R.id.tv_rapid_payee_detail_amount_up_limit);
        tv_rapid_payee_detail_day_amount_limit = (TextView) TbAgreementsViewDetail//当日业务累计金额上限
                .findViewById(R.id.tv_rapid_payee_detail_day_amount_limit);
        tv_rapid_payee_detail_mon_amount_limit = (TextView) TbAgreementsViewDetail//当月业务累计金额上限
                .findViewById(R.id.tv_rapid_payee_detail_mon_amount_limit);
        tv_rapid_payee_detail_day_cnt_lmt = (TextView) TbAgreementsViewDetail//当日业务累计数量上限
                .findViewById(R.id.tv_rapid_payee_detail_day_cnt_lmt);
        tv_rapid_payee_detail_mon_cnt_lmt = (TextView) TbAgreementsViewDetail//当月业务累计数量上限
                .findViewById(R.id.tv_rapid_payee_detail_mon_cnt_lmt);
        tv_rapid_payee_detail_cust_code = (TextView) TbAgreementsViewDetail//客户号
                .findViewById(R.id.tv_rapid_payee_detail_cust_code);
        tv_rapid_payee_detail_payee_actno = (TextView) TbAgreementsViewDetail//收款人账号
                .findViewById(R.id.tv_rapid_payee_detail_payee_actno);
        tv_rapid_payee_detail_payee_name = (TextView) TbAgreementsViewDetail//收款人名称
                .findViewById(R.id.tv_rapid_payee_detail_payee_name);
        tv_rapid_payee_detail_branch_name = (TextView) TbAgreementsViewDetail//收款银行
                .findViewById(R.id.tv_rapid_payee_detail_branch_name);
        tv_rapid_payee_detail_status = (TextView) TbAgreementsViewDetail
                .findViewById(R.id.tv_rapid_payee_detail_status);

        // Amounts go through MEBSimpleMoneyFormat.amountFormat and the business type through
        // MEBTransferCode.getBusinessType. mBussinessType keeps the raw code.
        tv_rapid_payee_detail_agreement_no.setText(mTbAgreementsDetailResultModel.agreementNo);
        tv_rapid_payee_detail_business_org.setText(mTbAgreementsDetailResultModel.businessOrg);
        tv_rapid_payee_detail_payer_accno.setText(mTbAgreementsDetailResultModel.payerAccno);
        tv_rapid_payee_detail_payer_name.setText(mTbAgreementsDetailResultModel.payerName);
        tv_rapid_payee_detail_business_type.setText(MEBTransferCode.getBusinessType(mTbAgreementsDetailResultModel.bussinessType));
        mBussinessType = mTbAgreementsDetailResultModel.bussinessType;
        tv_rapid_payee_detail_amount_up_limit.setText(MEBSimpleMoneyFormat.amountFormat(mTbAgreementsDetailResultModel.amountUplimit));
        tv_rapid_payee_detail_day_amount_limit.setText(MEBSimpleMoneyFormat.amountFormat(mTbAgreementsDetailResultModel.dayAmountLimit));
        tv_rapid_payee_detail_mon_amount_limit.setText(MEBSimpleMoneyFormat.amountFormat(mTbAgreementsDetailResultModel.monAmountLimit));
        tv_rapid_payee_detail_day_cnt_lmt.setText(mTbAgreementsDetailResultModel.dayCntLmt);
        tv_rapid_payee_detail_mon_cnt_lmt.setText(mTbAgreementsDetailResultModel.monCntLmt);
        tv_rapid_payee_detail_cust_code.setText(mTbAgreementsDetailResultModel.custCode);
        tv_rapid_payee_detail_payee_actno.setText(mTbAgreementsDetailResultModel.payeeActno);
        tv_rapid_payee_detail_payee_name.setText(mTbAgreementsDetailResultModel.payeeName);
        tv_rapid_payee_detail_branch_name.setText(mTbAgreementsDetailResultModel.branchName);

        // status must be non-null. Only "1" shows the in-effect text; any other value shows the
        // expired text.
        if (mTbAgreementsDetailResultModel.status.equals("1")) {
            tv_rapid_payee_detail_status.setText(mContext.getResources().getString(R.string.rapid_payee_detail_take_effect));
        } else {
            tv_rapid_payee_detail_status.setText(mContext.getResources().getString(R.string.rapid_payee_detail_expired));
        }

        showSlidMenu(mLLTbAgreementsDetailView, true, R.string.rapid_payee_treaty_detail);

    }


    @Override
    public void onClick(View v) {
        // Each case logs its action code where one applies, then opens a list, toggles a section,
        // or runs the submit, reset or result-page steps.
        switch (v.getId()) {
            case R.id.ll_use:// 点击选择用途
                saveUserAction("AP_CR_SC_BD002");
                // The first tap fetches the list and opens it on arrival; later taps reuse the
                // built useView.
                if (useView == null) {
                    getRemitUse(true);
                } else {
                    showSlidMenu(useView, true, R.string.select_use);
                }
                break;
            case R.id.rb_real_time_pay:   //快速收款选择实时收款
                saveUserAction("AP_CR_SC_BR001");
                // isChecked is read after the click has changed the state, so a checked real-time
                // radio hides the date row.
                boolean realTimeIsClicked = rb_real_time_pay.isChecked();
                if (realTimeIsClicked) {
                    payee_specify_the_date_of_payment_ll.setVisibility(View.GONE);
                } else {
                    payee_specify_the_date_of_payment_ll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_on_time_pay:    //快速收款选择定时收款
                saveUserAction("AP_CR_SC_BR001");
                boolean onTimeIsClicked = rb_on_time_pay.isChecked();
                if (onTimeIsClicked) {
                    payee_specify_the_date_of_payment_ll.setVisibility(View.VISIBLE);
                    // The shown date goes back to originalCalendar each time this radio is chosen,
                    // replacing any earlier pick on screen; calendar itself is not changed.
                    payee_trans_time.setText(MEBRapidDate.dateFormat(originalCalendar, 1));
                }
                else {
                    payee_specify_the_date_of_payment_ll.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_payee_submit:  // 点击提交
                saveUserAction("AP_CR_SC_BT002");
                // payeeSubmitModel builds a new params object and returns false on the first
                // failed check. Before sending, payerMobile is replaced by smsMobile, which is ""
                // when SMS is off.
                if (payeeSubmitModel() && mTbConsignSubmitParamsModel!= null) {
                    mTbConsignSubmitParamsModel.payerMobile = mTbConsignSubmitParamsModel.smsMobile;
                    onSubmit(mTbConsignSubmitParamsModel);
                }
                break;
            case R.id.tv_payee_reset:// 点击重置
                saveUserAction("AP_CR_SC_BT001");
                // In modify mode the original order is filled back in after the reset.
                reset();
                if (isModify) {
                    modifyDeliverData();
                }
                break;
            case R.id.payee_select_payee_ll:// 收款人列表
                saveUserAction("AP_CR_SC_BD001");
                // With a loaded list the menu opens scrolled to the top. With none, the flag makes
                // an empty reply show its error, and the reload opens the menu on success.
                if(!MEBPublicUtils.isListEmpty(mPayeeListModel)){
                    payeeView.setSelection(0);
                    showSlidMenu(payeeView, true, R.string.rapid_payee_selecte_proceeds_person);
                } else {
                    mPayeeErrorFalg = 2;
                    //没有收款人时重新查询，查询成功后弹出滑动view
                    getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST, true);
                }

                break;
            case R.id.payee_payer_view_ll:// 付款人账号
                // The payer and agreement rows open their menus only when their lists have
                // entries; setSelection(0) scrolls to the top.
                if (mTbPayerQueryList != null && mTbPayerQueryList.size() > 0) {
                    mTbpayeeView.setSelection(0);
                    showSlidMenu(mTbpayeeView, true, R.string.rapid_payee_selecte_payment_person);
                }
                break;
            case R.id.payee_payment_agreement_ll:// 选择原收款人协议账号
                if (mEntTbAgreeQueryList != null && mEntTbAgreeQueryList.size() > 0) {
                    mTbAgreeView.setSelection(0);
                    showSlidMenu(mTbAgreeView, true, R.string.rapid_payee_selecte_payment_agreement);
                }
                break;
            case R.id.bt_payee_detail_query:// 查看协议详情
                // The detail panel is scrolled to the top first, so a new detail starts at its
                // first row. Both ids must be non-empty or a message is shown.
                clearState();
                if (!mPyeeIdDetail.isEmpty() && !mAgreementIdDetail.isEmpty()) {
                    getEntTbAgreementsDetail(mPyeeIdDetail, mAgreementIdDetail);
                } else {
                    showErrorMessage("请核对请求参数，或从新选择");
                }
                break;
            case R.id.payee_protoco_type_ll:
                // Refused while the agreement fixes the type (isPayeeProtocoTypeClick true).
                if (!isPayeeProtocoTypeClick && mPayeeProtocolTypeList != null && mPayeeProtocolTypeList.size() > 0) {
                    payeeProtocoTypeView.setSelection(0);
                    showSlidMenu(payeeProtocoTypeView, true, R.string.rapid_payee_selecte_payee_protocol_type);
                }
                break;

            case R.id.payee_specify_the_date_of_payment_ll:// 选择指定转账日期
                alertDateTimeView(); // 点击收款日期弹出时间view
                break;
            case R.id.cb_payee_msg_notify:    //短信通知
                saveUserAction("AP_CR_SC_BS001");
                // When checked, the phone field appears with the cursor placed after any existing
                // text.
                if (cb_payee_msg_notify.isChecked()) {
                    et_payee_proceed_tel.setVisibility(View.VISIBLE);
                    if (et_payee_proceed_tel.getText().toString().length() > 0) {
                        et_payee_proceed_tel.setSelection(et_payee_proceed_tel.getText().toString().length());
                    }
                } else {
                    et_payee_proceed_tel.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_succ_return:
                // In modify mode the base class handles the return; otherwise the form is cleared
                // for a new entry. Either way the result page is hidden.
                if (isModify) {
                    submitResultBackClick();
                } else {
                    reset();
                }
                setSuccessViewVisiable(false);
                break;
            case R.id.tv_payee_sub_success_back:
                saveUserAction("AP_CR_SC_BT003");
                if (isModify) {
                    submitResultBackClick();
                } else {
                    reset();
                }
                setSuccessViewVisiable(false);
                break;

            default:
                break;
        }
    }

    /**
     * Checks required values in a fixed order: payee, payer account, payer name, payer bank, bank
     * code, agreement number, then amount limit. The first missing one shows its message and
     * returns false. After that the amount, purpose, date, merchant number and phone are checked.
     */
    private boolean payeeSubmitModel() {
        boolean isValid = false;
        // A new params object per attempt keeps values from an earlier failed attempt out of this
        // one.
        mTbConsignSubmitParamsModel = new MEBEntTbConsignSubmitParamsSModel();
        if (MEBStringUtil.isEmptyOrNull(mPyeeIdDetail)) {
            showErrorMessage("您还没有选择收款人");
        } else {
            mTbConsignSubmitParamsModel.payeeId = mPyeeIdDetail;
            if (MEBStringUtil.isEmptyOrNull(mpayerActno)) {
                showErrorMessage("您还没有选择付款人");
            } else {
                mTbConsignSubmitParamsModel.payerActno = mpayerActno;

                if (MEBStringUtil.isEmptyOrNull(et_payee_proceeds_acc_name_detail.getText()
                        .toString())) {
                    showErrorMessage("付款账户名称为空");
                } else {
                    mTbConsignSubmitParamsModel.payerName = et_payee_proceeds_acc_name_detail
                            .getText()
                            .toString();
                    if (MEBStringUtil.isEmptyOrNull(et_payee_proceeds_opening_bank.getText()
                            .toString())) {
                        showErrorMessage("付款人开户行名为空");
                    } else {
                        mTbConsignSubmitParamsModel.payerBranchName = et_payee_proceeds_opening_bank
                                .getText()
                                .toString();
                        if (MEBStringUtil.isEmptyOrNull(mPayerCnaps)) {
                            showErrorMessage("付款账户开户行号为空");
                        } else {
                            mTbConsignSubmitParamsModel.payerCnaps = mPayerCnaps;
                            mTbConsignSubmitParamsModel.currency = currencyCode;

                            if (MEBStringUtil.isEmptyOrNull(payee_protoco_accounts_tv.getText().toString())) {
                                showErrorMessage("请再次选择付款人");
                            } else {
                                mTbConsignSubmitParamsModel.agreementNo = payee_protoco_accounts_tv.getText().toString();

                                // The label shown in the type row is converted back to a business
                                // type code for the request.
                                mTbConsignSubmitParamsModel.authBusinessType = MEBTransferCode.getBusinessType(tv_payee_protoco_type.getText().toString());

                                if (MEBStringUtil.isEmptyOrNull(mAmountUplimit)) {
                                    showErrorMessage("单笔业务金额上限为空");
                                } else {
                                    // mAmountUplimit must parse as a number; "1000.50" is sent as
                                    // "1000.50".
                                    mTbConsignSubmitParamsModel.amountUplimit = new BigDecimal(mAmountUplimit).toString();
                                    // The amount rule's result decides the return. An exception in
                                    // this block is only printed, and validation goes on.
                                    try {

                                        /////////////////////////////////校验金额
                                        RegexResult mRegexResultFlag = MEBRegexUtils.getInstance_2().
                                                ibankrapidremitAmountVerify(view_remit_single_money.getMoney(), true);
                                        if (!mRegexResultFlag.flag) {
                                            showErrorMessage(mRegexResultFlag.errorMessage);
                                            return isValid;
                                        }
                                        mTbConsignSubmitParamsModel.amount = view_remit_single_money.getMoney();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    /////////////////////////////////校验用途
                                    RegexResult mUseVerify = MEBRegexUtils.getInstance_2().ibankrapidremitUseVerify(et_use.getText().toString(), false);
                                    // Purpose text is validated with required=false, so an empty
                                    // purpose passes.
                                    if (mUseVerify.flag) {
                                        mTbConsignSubmitParamsModel.furInfo = et_use.getText().toString();
                                        mTbConsignSubmitParamsModel.isUsedFur = "1";
                                    } else {
                                        showErrorMessage(mUseVerify.errorMessage);
                                        return isValid;
                                    }

                                    // A checked box sends smsAlert "0" and an unchecked one "1",
                                    // the same mapping modifyDeliverData reads back.
                                    if (cb_payee_msg_notify.isChecked()) {
                                        mTbConsignSubmitParamsModel.smsAlert = "0";

                                    } else {
                                        mTbConsignSubmitParamsModel.smsAlert = "1";
                                    }
                                    mTbConsignSubmitParamsModel.feeAccountId = ("");
                                    mTbConsignSubmitParamsModel.isSaveTemplate = "1";

                                    // Real time sends payType "0" with an empty transTime.
                                    // Scheduled sends "1" with the displayed date, once it has
                                    // been checked against the system time.
                                    if (rb_real_time_pay.isChecked()) {
                                        mTbConsignSubmitParamsModel.payType = ("0");

                                    } else {
                                        mTbConsignSubmitParamsModel.payType = "1";
                                    }

                                    if (!rb_real_time_pay.isChecked()) {
                                        if (payee_trans_time.getText().toString().isEmpty()) {
                                            showErrorMessage("指定收款日期不能为空");
                                            return isValid;
                                        }
                                        // The displayed text is parsed with the Date(String)
                                        // constructor, so the format from MEBRapidDate.dateFormat
                                        // must be one it accepts.
                                        RegexResult mTransTime = MEBRegexUtils.getInstance_2().specifiedCollectionDateVerify(appContext.getSystemTime().getTime(), new Date(payee_trans_time.getText().toString()));
                                        if (!mTransTime.flag) {
                                            showErrorMessage(mTransTime.errorMessage);
                                            return isValid;
                                        } else {
                                            mTbConsignSubmitParamsModel.transTime = payee_trans_time.getText().toString();
                                        }

                                    } else {
                                        mTbConsignSubmitParamsModel.transTime = ("");
                                    }

                                    /////////////////////////////////校验商户号
                                    RegexResult mCusseqVerify = MEBRegexUtils.getInstance_2()
                                            .ibankrapidremitCusseqVerify(et_payee_trade_num.getText().toString().trim(), false);
                                    // The merchant number is trimmed before checking, with
                                    // required=false, so it may be left empty.
                                    if (mCusseqVerify.flag) {
                                        mTbConsignSubmitParamsModel.businessId = et_payee_trade_num.getText().toString().trim();
                                    } else {
                                        showErrorMessage(mCusseqVerify.errorMessage);
                                        return isValid;
                                    }

                                    // The SMS phone is validated and sent only when the box is
                                    // checked; otherwise smsMobile is "".
                                    if (cb_payee_msg_notify.isChecked()) {
                                        /**
                                         * 校验短信通知手机号
                                         */
                                        RegexResult mRegexResult = MEBRegexUtils.getInstance_2()
                                                .ibankrapidremitMobileVerify(et_payee_proceed_tel.getText().toString(), true);
                                        if (!mRegexResult.flag) {
                                            showErrorMessage(mRegexResult.errorMessage);
                                            return isValid;
                                        } else {
                                            mTbConsignSubmitParamsModel.smsMobile = et_payee_proceed_tel.getText().toString();
                                        }
                                    } else {
                                        mTbConsignSubmitParamsModel.smsMobile = ("");
                                    }

                                    /**
                                     * 校验预留付款人手机号
                                     */
                                    RegexResult mRegexPayerMobile = MEBRegexUtils.getInstance_2()
                                            .ibankrapidremitMobileVerify(et_payee_proceed_tel.getText().toString(), true);
                                    // The same phone field is validated again. If it passes, the
                                    // payer's reserved mobile from setTbPayer is sent; if not, "".
                                    if (mRegexPayerMobile.flag) {
                                        mTbConsignSubmitParamsModel.payerMobile = mPayerMobile;
                                    } else {
                                        mTbConsignSubmitParamsModel.payerMobile = ("");
                                    }
                                    isValid = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Places the view into the titled right-hand side menu, sets the title from the resource, and
     * opens the menu.
     */
    public void showSlidMenu(View view, Boolean isRight, int titleRes) {
        side_scroll_menu.setContentView(view, isRight);//设置内容为右边
        side_scroll_menu.setTitleText(mContext.getResources().getString(titleRes));
        side_scroll_menu.showMenu();
    }

    public void showSimpleSlidMenu(View view, Boolean isRight, int titleRes) {
        simple_side_scroll_menu.setContentView(view, isRight);//设置内容为右边
        simple_side_scroll_menu.showMenu();
    }

    /**
     * Clears the payee, the payer and the agreement in that order. It then restores the form
     * defaults: no money, no purpose, real-time collection, no merchant number and SMS off.
     */
    @Override
    public void reset() {
        // 重置快捷收款
        resetPayee();

        //重置快捷付款人
        resetPayer();

        //重置协议账户
        resetProtocoAccounts();

        view_remit_single_money.clearMoney();
        et_use.setText("");
        rb_real_time_pay.setChecked(true);
        payee_specify_the_date_of_payment_ll.setVisibility(View.GONE);
        et_payee_trade_num.setText("");


        cb_payee_msg_notify.setChecked(false);
        // INVISIBLE keeps the field's space in the layout, unlike the GONE used by the checkbox
        // handler.
        et_payee_proceed_tel.setVisibility(View.INVISIBLE);
        et_payee_proceed_tel.setText("");
    }

    /**
     * 重置快捷收款
     */
    private void resetPayee() {
        // With mPyeeIdDetail emptied, submit and detail query refuse to run until a new payee is
        // picked.
        mPyeeIdDetail = "";
        tv_payee_open_bank_detail.setText("");
        tv_payee_account_num.setText("");
    }

    /**
     * 重置快捷付款人
     */
    private void resetPayer() {
        // In modify mode the payer block stays open without an arrow. The list is cleared in place
        // and mTbpayeeView is told to refresh.
        et_payee_account_num_detail.setText("");
        et_payee_proceeds_acc_name_detail.setText("");
        et_payee_proceeds_opening_bank.setText("");
        if (!isModify) {
            OpenTbpayeeLl(false, 1);
            tv_payee_title.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
        } else {
            tv_payee_title.setTextColor(mContext.getResources().getColor(R.color.color_black));
            OpenTbpayeeLl(true, 2);
        }
        if (mTbPayerQueryList != null) {
            mTbPayerQueryList.clear();
            mTbpayeeView.setListViewNotifyDataSetChanged();
        }
    }

    /**
     * 重置协议账户
     */
    private void resetProtocoAccounts() {
        // Hides the type row and clears the agreement, its type and the business code. The
        // agreement row follows the same modify-mode rule as the payer block.
        payee_protoco_type_ll.setVisibility(View.GONE);
        payee_protoco_accounts_tv.setText("");
        tv_payee_protoco_type.setText("");
        mBussinessType = "";
        if (!isModify) {
            OpenbAgreeLl(false, 1);
            tv_payee_payment_agreement_title.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
        } else {
            OpenbAgreeLl(true, 2);
            tv_payee_payment_agreement_title.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }


        if (mEntTbAgreeQueryList != null) {
            mEntTbAgreeQueryList.clear();
            mTbAgreeView.setListViewNotifyDataSetChanged();
        }
    }

    /**
     * 弹出日期
     */

    private void alertDateTimeView() {
        // Builds the date picker, starting from originalCalendar, in a focusable popup. The popup
        // opens below the date field if there is room, and above it otherwise.
        final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(mContext);
        mebTransTimePicker.setTimeVisiable(false);
        //限定初始时间
        mebTransTimePicker.setTime(originalCalendar, -1);
        PopupWindow pop = new PopupWindow(mebTransTimePicker, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The picked moment is copied into calendar with minutes and seconds zeroed, and
                // the field shows the formatted picked date.
                calendar.setTime(mebTransTimePicker.getTime().getTime());
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                payee_trans_time.setText(MEBRapidDate.dateFormat(
                        mebTransTimePicker.getTime(), 1));
            }
        });

        int[] location = new int[2];
        payee_trans_time.getLocationOnScreen(location);
        View contentView = pop.getContentView();
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // measure(0, 0) measures with unspecified size, so getMeasuredHeight gives the popup's
        // natural height for the placement check.
        contentView.measure(0, 0);

        if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {
            mebTransTimePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg);
            // The x offset moves the popup left so its left edge sits 300dp left of the field's
            // right edge. A 600px-wide field at density 2 gives an offset of 0.
            pop.showAsDropDown(payee_trans_time, payee_trans_time.getWidth() - com.welmenix.bocsoft.tools.MEBPublicUtils.dip2px(mContext, 300.0F), 0);
        } else {
            mebTransTimePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);

            // A negative y offset of the popup height plus the field height puts the popup above
            // the field; a height of 800 and a field of 100 give -900.
            pop.showAsDropDown(payee_trans_time, payee_trans_time.getWidth() - com.welmenix.bocsoft.tools.MEBPublicUtils.dip2px(mContext, 300.0F),
                    -pop.getContentView().getMeasuredHeight() - payee_trans_time.getHeight() - com.welmenix.bocsoft.tools.MEBPublicUtils.dip2px(mContext, 0.0F));

        }
    }

    /**
     * 计算当前位置下方是否有足够空间向下弹出popupwindow
     */
    private boolean popCanShowDown(int popHei, int[] location) {
        // Compares the space below the field with the popup height. With a 1920px screen, a field
        // top at 1200 and a height of 100, 620px remain, so an 800px popup goes above.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        int locationViewY = location[1] + payee_trans_time.getHeight();
        return (screenHeight - locationViewY) > popHei;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads the accounts, prefetches purposes,
        // clears the form and hides any result page.
        btn_payee_submit.requestFocus();
        if (!hidden) {
            getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST, false);
            getRemitUse(false);
            reset();
            if (rl_success.getVisibility() == View.VISIBLE) {
                setSuccessViewVisiable(false);
            }
        }
    }

    @Override
    public View getBackView() {
        // The base class uses this view as the back control.
        return payee_back_view;
    }

    @Override
    public void onSubmit(Object object) {
       // The object must be a MEBEntTbConsignSubmitParamsSModel; it is sent as is.
       getEntTbConsignSubmit((MEBEntTbConsignSubmitParamsSModel) object);

    }

    @Override
    public void setHandlerAndMsgView(View view) {
        // Views passed in are appended, and the container is made visible.
        payee_modify_add_view.addView(view); // 修改部分全局添加view；
        payee_modify_add_view.setVisibility(View.VISIBLE);
    }

    private void clearState() {
        // Scrolls the detail panel to the top before a new detail is shown.
        sl_rapid_pay.scrollTo(0, 0);
    }

    /**
     * 展示成功提示界面
     */
    protected void setSubSuccessView(String transId, String transStatus, String firstSubmitDate) {
        // Fills the result model from the current form. The names and branch come from setPayee
        // and the payer fields, the agreement number goes to the compute-cost slot and the type
        // label to the pay-cost slot.
        MEBEntRemitSubSuccessModel remitSubSuccessModel = new MEBEntRemitSubSuccessModel();
        remitSubSuccessModel.setTv_sub_success_noticy(String.format(mContext.getResources().getString(R.string.sub_success_notice), transId));
        remitSubSuccessModel.setTv_payer_name(et_payee_proceeds_acc_name_detail.getText().toString());
        remitSubSuccessModel.setTv_proceed_name(mAccountName);
        remitSubSuccessModel.setTv_payer_num(mpayerActno);
        remitSubSuccessModel.setTv_proceed_num(tv_payee_account_num.getText().toString());
        remitSubSuccessModel.setTv_payer_open_bank(et_payee_proceeds_opening_bank.getText().toString());
        remitSubSuccessModel.setTv_proceed_open_bank(mBranchName);
        remitSubSuccessModel.setTv_proceed_bank_snaps(MEBStringUtil.makeSureStringNotNull(mPayerCnaps));
        remitSubSuccessModel.setTv_pay_currency(com.welmenix.bocsoft.tools.MEBPublicUtils.getCurreny(mContext, currencyCode));
        remitSubSuccessModel.setTv_custom_apply_num(transId);
        remitSubSuccessModel.setTv_pay_amount(com.welmenix.bocsoft.tools.MEBPublicUtils.transMoneyFormat(view_remit_single_money.getMoney(), currencyCode));
        remitSubSuccessModel.setTv_custom_bussiness_num(et_payee_trade_num.getText().toString().trim());
        remitSubSuccessModel.setTv_compute_cost(payee_protoco_accounts_tv.getText().toString());

        remitSubSuccessModel.setTv_pay_style(rb_real_time_pay.isChecked() ?
                mContext.getResources().getString(R.string.payee_rt_collect_type)
                : mContext.getResources().getString(R.string.payee_order_collect_type));
        remitSubSuccessModel.setTv_pay_cost_num(tv_payee_protoco_type.getText().toString());
        remitSubSuccessModel.setTv_first_entrust_date(firstSubmitDate);
        remitSubSuccessModel.setTv_trade_status(MEBTransferCode.getTransStatus(transStatus));
        // Scheduled collection shows the picked date; real time shows the current server time
        // formatted with MEBDateUtil.
        if(!rb_real_time_pay.isChecked()){
            remitSubSuccessModel.setTv_appoint_trade_date(payee_trans_time.getText().toString());
        } else {
            remitSubSuccessModel.setTv_appoint_trade_date(MEBDateUtil.formatDateDefault(MEBAppContext.currentServerTime));
        }
        remitSubSuccessModel.setProceed_sms_notify(cb_payee_msg_notify.isChecked() ?
                mContext.getResources().getString(R.string.yes)
                :  mContext.getResources().getString(R.string.no));
        remitSubSuccessModel.setTv_remit_type(mContext.getResources().getString(R.string.rapid_payee_gathering));
        remitSubSuccessModel.setTv_payee_phone(cb_payee_msg_notify.isChecked() ? et_payee_proceed_tel.getText().toString().trim() : "");
        remitSubSuccessModel.setTv_use(et_use.getText().toString());
        rl_success.setSubSuccessValue(remitSubSuccessModel, 0);
    }

    /**
     * 设置成功失败页面显示
     */
    protected void setSuccessViewVisiable(boolean isClose) {
        // isClose true shows the result page and hides the bottom bar; false does the reverse. The
        // result page is made clickable only while shown.
        if (isClose) {
            rl_success.setClickable(true);
            rl_success.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.GONE);
        } else {
            rl_success.setClickable(false);
            rl_success.setVisibility(View.GONE);
            view_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch formats the entered money, hides the error text and closes the keyboard for
        // the four input fields before normal dispatch.
        view_remit_single_money.formatMoney();
        hiddenErrorMessage();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view_remit_single_money.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_use.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_payee_trade_num.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(et_payee_proceed_tel.getWindowToken(), 0);

        return super.dispatchTouchEvent(ev);

    }

    /**
     * Returns 0 in every case, so each automatic selection takes the first list item.
     */
    private int getPayerSelectedIndex() {
        if (modifyFlag != 1) ;
        return 0;
    }

    /**
     * Set by modifyDeliverData to the order being modified. handleTbAgreeView writes the recovered
     * type back into it.
     */
    private MEBEntRapidRemitQueryDetailResultSModel tempResModelPack;

    protected void modifyDeliverData() {
        // Runs only in modify mode. The form is cleared, useView dropped so purposes are
        // refetched, and modifyFlag set to 1. Payee, payer, agreement, money, purpose, date,
        // merchant number and SMS are then filled from the stored order before the payer query
        // starts the restore chain.
        if (isModify) {
            reset();
            useView = null;
            modifyFlag = 1;
            tempResModelPack = detailModel;

            tv_client_application_number.setText(MEBStringUtil.makeSureStringNotNull(detailModel.transId));

            payeeId = MEBStringUtil.makeSureStringNotNull(tempResModelPack.payeeId);
            setPayee(detailModel.payeeName, detailModel.payeeActno, detailModel.branchName, detailModel.currency, detailModel.payeeType);
            mPyeeIdDetail = tempResModelPack.payeeId;

            setTbPayer(tempResModelPack.payerActno, tempResModelPack.payerBranchName, tempResModelPack.payerName, tempResModelPack.payerCnaps, tempResModelPack.smsMobile);
            mpayerActno = tempResModelPack.payerActno;

            setTbAgree(tempResModelPack.agreementNo, tempResModelPack.amountUplimit, tempResModelPack.authBusinessType, "");
            modifyAuthBusinessType = tempResModelPack.authBusinessType;
            mAgreementIdDetail = tempResModelPack.agreementNo;

            view_remit_single_money.setMoney(tempResModelPack.amount);
            et_use.setText(MEBStringUtil.toEmpytIfNull(tempResModelPack.furInfo));

            String payType = detailModel.payType;
            if ("1".equalsIgnoreCase(payType)) {
                // performClick checks the radio and, once its listener is registered, runs
                // onClick's handling. The stored transTime then replaces the date that handling
                // writes.
                rb_on_time_pay.performClick();
                payee_trans_time.setText(MEBDateUtil.getYearMonDay(detailModel.transTime));
            } else {
                rb_real_time_pay.performClick();
            }

            et_payee_trade_num.setText(MEBStringUtil.toEmpytIfNull(detailModel.businessId).trim());

            smsAlert = MEBStringUtil.makeSureStringNotNull(tempResModelPack.smsAlert);

            // "0" means SMS on and "1" off. Any other value leaves the checkbox as reset left it.
            if ("0".equals(tempResModelPack.smsAlert)) {
                cb_payee_msg_notify.setChecked(true);
                et_payee_proceed_tel.setVisibility(View.VISIBLE);
            } else if ("1".equals(tempResModelPack.smsAlert)) {
                cb_payee_msg_notify.setChecked(false);
                et_payee_proceed_tel.setVisibility(View.INVISIBLE);
            }

            // With modifyFlag at 1 the reply goes on to query agreements from the restored payer
            // account, which restores the protocol type.
            getEntTbPayerQueryList(detailModel.payeeId);
        }
    }


    /**
     * 用户行为标签
     *
     * @return
     */
    protected HashMap<String, Object> initUserAcitionMap() {
        // Maps each KEY_ constant value except "base" to its action code, giving ten entries.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("menu", "AP_CR_SC_MC001");//快捷收款菜单
        map.put("payee", "AP_CR_SC_BD001");//收款人账户名称
        map.put("use", "AP_CR_SC_BD002");//用途信息
        map.put("type", "AP_CR_SC_BR001");//到帐类型
        map.put("sms", "AP_CR_SC_BS001");//短信提示
        map.put("reset", "AP_CR_SC_BT001");//重置按钮
        map.put("submit", "AP_CR_SC_BT002");//提交

        map.put("payee_item", "AP_CR_SC_LC001");//点击收款人ITEM
        map.put("use_item", "AP_CR_SC_LC002");//点击选择用途ITEM
        map.put("result_back", "AP_CR_SC_BT003");//点击完成
        return map;
    }

}
