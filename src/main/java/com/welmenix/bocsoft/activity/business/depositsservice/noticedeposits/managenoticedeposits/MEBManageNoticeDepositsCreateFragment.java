/*
 * Shows one notice deposit record, lets the user set a withdrawal amount, a draw mode, a withdraw
 * date and a handling choice, and submits them as a notice-withdrawal request. The record comes
 * from the fragment arguments in initData, which fills the text views and seeds createCalendar and
 * orderCalendar. The click handlers, radio handler, picker popup and reset rewrite the shared
 * state: withdraw_way, selectChoiceWay, the two calendars and the date text views. onSubmit reads
 * that state back into a reused parameter object and sends it tagged with
 * EntCndCreateNoticeConsignSubmit. onTaskSuccess fills the embedded success view from the same
 * state and shows it. initView must run before initData and setListener, because both use the
 * views it looks up.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.managenoticedeposits;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.components.thirdparty.wheel.MEBWheelView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcreatenoticeconsignsubmit.MEBEntCndCreateNoticeConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcreatenoticeconsignsubmit.MEBEntCndCreateNoticeConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist.MEBEntCndDepListResultSModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.managenoticedeposits.MEBManageNoticeDepositsService;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsSuccessInfoView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.managenoticedeposits.MEBChoiceSolveWayView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayerView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p/>
 * 功能：电子银行_存款服务_预约取款
 */
public class MEBManageNoticeDepositsCreateFragment extends MEBBaseFragment implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Argument key; initData reads the Serializable deposit record stored under it.
     */
    public static final String manage_notice_create_info = "manage_notice_create_info";

    private TextView tv_notice_acc_name;

    private TextView tv_notice_acc_num;

    private TextView tv_notice_acc_open_bank;

    private TextView tv_deposit_num;

    private TextView tv_currency_code;

    private TextView tv_deposit_money;

    private TextView tv_current_acc_name;

    private TextView tv_current_acc_num;

    private TextView tv_current_acc_open_bank;

    private TextView tv_deposit_type;

    private TextView tv_interest_time;

    private TextView tv_rate;

    private TextView tv_reset;

    private Button btn_submit;

    private TextView tv_back;

    private MEBAmountEdittext amount_edittext;

    private TextView tv_upcase_money;

    /**
     * Right-hand side menu from the base class; it hosts the solve-way list and is hidden once an
     * item is chosen.
     */
    private MEBSideMenuWithTitleView sideMenu;
    // 提交内容填写完整后显示的view
    private MEBNoticeDepositsSuccessInfoView succ_info;

    private TextView tv_deposit_date;

    private TextView choice_solove_way;

    private LinearLayout ll_withdraw_date;

    private RadioGroup rg_withdraw_way;

    private RadioButton rb_on_time_draw;

    private RadioButton rb_order_draw;

    private TextView tv_withdraw_date;

    private TextView create_solove_way;

    private TextView tv_register;

    /**
     * Draw mode: "1" for on-time draw and "0" for order draw. It picks the date rules and
     * tv_register wording, and is sent as noticeCreatedMode and shown as noticeCreateWay.
     */
    private String withdraw_way = "1";// 提支方式

    private MEBChoiceSolveWayView mChoiceSolveWayView;

    /**
     * Chosen handling at term. Its id is "2" or "1" after a list pick or reset, and until then
     * keeps the model's default. The id goes out as dueTakeMode and picks the tv_register wording.
     */
    private MEBChoiceSolveWayView.MEBChoiceWayModel selectChoiceWay =
            new MEBChoiceSolveWayView.MEBChoiceWayModel();
    /**
     * Deposit record passed in through the arguments; every handler reads it, so the screen only
     * works once initData has found it.
     */
    private MEBEntCndDepListResultSModel.MEBCndDepListResult mMEBCndDepListResult;

    /**
     * Owner callback for back and success-back; it must be set through setCallBack before those
     * clicks, as nothing here checks it for null.
     */
    private MEBBaseFragment.CallBack callBack;

    private MEBAppContext appContext;
    /** 系统时间 日历控制 */
    private Calendar createCalendar;
    /** 支取日 日历控制 */
    private Calendar orderCalendar;
    // 网络请求
    private MEBManageNoticeDepositsService mMEBManageNoticeDepositsService;
    /**
     * Root view inflated in onCreateView; initView uses it for several lookups.
     */
    private View contentView;

    /**
     * Request tag sent with the submit call and matched against Message.what in onTaskSuccess.
     */
    private final int EntCndCreateNoticeConsignSubmit = 1;
    /**
     * Created once and reused, so each submission overwrites the fields onSubmit sets.
     */
    private MEBEntCndCreateNoticeConsignSubmitParamsSModel mEntCndCreateNoticeConsignSubmitParams;

    /**
     * Only the reusable submit parameter object is created here; views and data are set up in the
     * init hooks.
     */
    public MEBManageNoticeDepositsCreateFragment() {
        mEntCndCreateNoticeConsignSubmitParams =
                new MEBEntCndCreateNoticeConsignSubmitParamsSModel();
    }

    /**
     * Stores the owner callback that tv_back and the success view's back button invoke.
     */
    public void setCallBack(MEBBaseFragment.CallBack cb) {
        this.callBack = cb;
    }

    /**
     * Inflates with a null root, so the root's own layout_ attributes are ignored. The view is
     * kept in contentView for the later lookups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_notice_deposit_create_layout, null);
        return contentView;
    }

    /**
     * Builds the request service, handing it the context and this fragment, and the solve-way list
     * view, which is reused each time the side menu opens.
     */
    @Override
    protected void initActivity() {
        mMEBManageNoticeDepositsService = new MEBManageNoticeDepositsService(mContext, this);
        mChoiceSolveWayView = new MEBChoiceSolveWayView(mContext);
    }

    /**
     * Binds every widget field. Some lookups use the base findViewById and others
     * contentView.findViewById, but all read the layout inflated in onCreateView.
     */
    @Override
    protected void initView() {

        tv_notice_acc_name = (TextView) findViewById(R.id.tv_notice_acc_name);
        tv_notice_acc_num = (TextView) findViewById(R.id.tv_notice_acc_num);
        tv_notice_acc_open_bank = (TextView) findViewById(R.id.tv_notice_acc_open_bank);
        tv_deposit_num = (TextView) findViewById(R.id.tv_deposit_num);
        tv_currency_code = (TextView) findViewById(R.id.tv_currency_code);
        tv_deposit_money = (TextView) findViewById(R.id.tv_deposit_money);
        tv_current_acc_name = (TextView) findViewById(R.id.tv_current_acc_name);
        tv_current_acc_num = (TextView) findViewById(R.id.tv_current_acc_num);
        tv_current_acc_open_bank = (TextView) findViewById(R.id.tv_current_acc_open_bank);
        tv_deposit_type = (TextView) findViewById(R.id.tv_deposit_type);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        tv_reset = (TextView) findViewById(R.id.tv_reset);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_back = (TextView) findViewById(R.id.tv_back);
        amount_edittext = (MEBAmountEdittext) contentView.findViewById(R.id.amount_edittext);
        tv_upcase_money = (TextView) findViewById(R.id.tv_upcase_money);
        sideMenu = getRightSideMenu();
        succ_info = (MEBNoticeDepositsSuccessInfoView) findViewById(R.id.succ_info);
        tv_deposit_date = (TextView) findViewById(R.id.tv_deposit_date);
        choice_solove_way = (TextView) findViewById(R.id.choice_solove_way);
        ll_withdraw_date = (LinearLayout) contentView.findViewById(R.id.ll_withdraw_date);
        rg_withdraw_way = (RadioGroup) contentView.findViewById(R.id.rg_withdraw_way);
        rb_on_time_draw = (RadioButton) contentView.findViewById(R.id.rb_on_time_draw);
        rb_order_draw = (RadioButton) contentView.findViewById(R.id.rb_order_draw);
        tv_withdraw_date = (TextView) contentView.findViewById(R.id.tv_withdraw_date);
        create_solove_way = (TextView) contentView.findViewById(R.id.create_solove_way);
        tv_register = (TextView) contentView.findViewById(R.id.tv_register);

    }

    /**
     * Fills the screen from the deposit record and sets the default dates for on-time draw.
     * getArguments() must not be null, or this throws.
     */
    @Override
    protected void initData() {
        // If the record is missing, only the success view type is set, and the calendars and
        // record stay null for the other handlers.
        mMEBCndDepListResult =
                (MEBEntCndDepListResultSModel.MEBCndDepListResult) getArguments().getSerializable(manage_notice_create_info);
        //设置页面显示状态
        succ_info.setViewType(MEBNoticeDepositsSuccessInfoView.ViewType.WITHDRAW);
        // handerCreateInfo runs first because tv_register below formats the account number text it
        // writes.
        if (mMEBCndDepListResult != null) {
            handerCreateInfo();
            // ---渲染系统时间--开始----
            appContext = MEBAppContext.getInstance();
            createCalendar = appContext.getSystemTime();
            // 将当前日期加日
            createCalendar = MEBRapidDate.setRapidDate(createCalendar, 0, 0, 1);
            // orderCalendar is a separate Calendar holding the same instant, so later changes to
            // createCalendar from the picker do not move it.
            orderCalendar = Calendar.getInstance();
            orderCalendar.setTime(createCalendar.getTime());
            // Only deposit types "11" and "12" get a deposit date. Type "11" shows orderCalendar's
            // date and type "12" shows it offset by -6.
            if ("11".equals(mMEBCndDepListResult.depType)) {
                tv_deposit_date.setText(MEBDateUtil.formatDateDefault(orderCalendar.getTime()));
            } else if ("12".equals(mMEBCndDepListResult.depType)) {
                tv_deposit_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil
                        .dateOpinionShow(orderCalendar.getTime(), true, false, false, -6, 0, 0)));
            }
            // The withdraw date is orderCalendar offset by +1. The deposit-date offset is
            // therefore one below it for "11" (0 vs +1) and seven below for "12" (-6 vs +1), a gap
            // every later date update keeps.
            tv_withdraw_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(orderCalendar.getTime(),
                    true, false, false, 1, 0, 0)));

            // Default wording for on-time draw: deposit date plus settlement account number, read
            // from the views just filled.
            tv_register.setText(String.format(
                    mContext.getResources().getString(R.string.manage_notice_notice),
                    tv_deposit_date.getText().toString(), tv_current_acc_num.getText().toString()));
            // Sets the amount field's input type from the record's currency; see
            // initAmountTypeLength.
            initAmountTypeLength(amount_edittext, mMEBCndDepListResult.currencyCode);
        }
    }


    /***
     * 渲染判断后，转变数据为界面显示（展示出的数据）
     */
    private void handerCreateInfo() {

        // Copies the record into the read-only views. Currency goes through MEBTransferCode, the
        // amount is formatted for its currency, and valueDate and rate are shown as received.
        tv_notice_acc_name.setText(mMEBCndDepListResult.noticeActName);

        tv_notice_acc_num.setText(mMEBCndDepListResult.noticeActNum);

        tv_notice_acc_open_bank.setText(mMEBCndDepListResult.noticeActBranchName);

        tv_current_acc_name.setText(mMEBCndDepListResult.accountName);

        tv_current_acc_num.setText(mMEBCndDepListResult.accountNum);

        tv_current_acc_open_bank.setText(mMEBCndDepListResult.accountBranchName);

        tv_deposit_num.setText(mMEBCndDepListResult.depNo);

        tv_currency_code.setText(MEBTransferCode.getCurreny(mMEBCndDepListResult.currencyCode));

        tv_deposit_money.setText(MEBPublicUtils.transMoneyFormat(mMEBCndDepListResult.depAmount,
                mMEBCndDepListResult.currencyCode));

        tv_deposit_type.setText(MEBTransferCode.getNoticeDepositeSavingType(mMEBCndDepListResult.depType));

        tv_interest_time.setText(mMEBCndDepListResult.valueDate);

        tv_rate.setText(mMEBCndDepListResult.rate);
    }

    /**
     * Wires clicks, the draw-mode radio group, the success view's back action and amount changes;
     * it needs the views bound by initView.
     */
    @Override
    protected void setListener() {
        tv_reset.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        choice_solove_way.setOnClickListener(this);
        rg_withdraw_way.setOnCheckedChangeListener(this);
        ll_withdraw_date.setOnClickListener(this);
        // Back from the success view logs its action, lets the owner react through onSuccessBack,
        // then hides the success view so the form shows again.
        succ_info.setViewListener(new MEBNoticeDepositsSuccessInfoView.InfoPageListener() {

            /*** 返回 */
            @Override
            public void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel) {
                saveUserAction("AP_ND_NM_BT012");
                callBack.onSuccessBack();
                succ_info.setVisibility(View.GONE);
            }
        });
        // Every amount edit refreshes the upper-case amount line; the keyboard-show event is
        // ignored.
        amount_edittext.setEdittextDelegator(
                new MEBAmountEdittext.MEBEdittextDelegator() {
                    @Override
                    public void onTextChange() {
                        setUpcaseMoney();
                    }

                    @Override
                    public void onKeyboardShow() {
                    }
                });
    }

    /**
     * An empty amount clears the upper-case line instead of formatting an empty string.
     */
    private void setUpcaseMoney() {
        if ("".equals(amount_edittext.getNumText())) {
            tv_upcase_money.setText("");
        } else {
            tv_upcase_money.setText(MEBSimpleMoneyFormat.format(amount_edittext
                    .getNumText()));// 大写
        }
    }


    /**
     * Each branch records its action code through saveUserAction before doing its work.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                saveUserAction("AP_ND_NM_BT011");
                String cndWithDrawAmountValue = amount_edittext.getNumText().toString();

                // First check: the amount's own format. The last argument is true only when the
                // record's currency code is "027", and the middle argument is passed as true.
                RegexResult result =
                        MEBDepositsserviceRegexUtils.getInstance_2().moneyAmountVerify(cndWithDrawAmountValue, true, "027".equals(mMEBCndDepListResult.currencyCode));
                // showEorroMsg shows the error dialog and returns false on failure, so submission
                // stops at the first failing check.
                if (!showEorroMsg(result)) {
                    return;
                } else {
                    // Second check, only after the first passes: the entered amount against the
                    // deposit's depAmount.
                    RegexResult result2 =
                            MEBDepositsserviceRegexUtils.getInstance_2().depositsNoticeMoneyCompare(cndWithDrawAmountValue, mMEBCndDepListResult.depAmount);
                    if (!showEorroMsg(result2)) {
                        return;
                    }
                }

                // Reached only when both checks return true.
                onSubmit();
                break;
            case R.id.tv_back:
                saveUserAction("AP_ND_NM_BT008");
                callBack.onBackClick();
                break;
            // The date row is only clickable while visible, and only order draw makes it visible,
            // so the picker is reached in that mode.
            case R.id.ll_withdraw_date:
                saveUserAction("AP_ND_NM_DS001");
                alertDateTimeView(tv_withdraw_date);
                break;
            case R.id.tv_reset:
                saveUserAction("AP_ND_NM_BT010");
                reset();
                break;
            case R.id.choice_solove_way:
                saveUserAction("AP_ND_NM_BD001");
                showChoiceSoloveWay();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the two-item handling list in the side menu. The item listener is replaced on every
     * call, so only the latest one is active.
     */
    private void showChoiceSoloveWay() {
        mChoiceSolveWayView
                .setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {

                    @Override
                    public void mOnItemClick(Object obj) {
                        saveUserAction("AP_ND_NM_LC001");
                        // A null item is ignored and the side menu stays open.
                        if (obj != null) {
                            selectChoiceWay = (MEBChoiceSolveWayView.MEBChoiceWayModel) obj;
                            create_solove_way.setText(selectChoiceWay.choiceWayType);
                            sideMenu.hiddenMenu();
                            // Id "2" uses the wording with deposit date and account number. Id "1"
                            // uses the second wording with withdraw and deposit dates.
                            if ("2".equals(selectChoiceWay.id)) {
                                tv_register.setText(String.format(mContext.getResources()
                                                .getString(R.string.manage_notice_notice),
                                        tv_deposit_date.getText().toString(),
                                        tv_current_acc_num.getText().toString()));
                            } else if ("1".equals(selectChoiceWay.id)) {
                                tv_register.setText(String.format(mContext.getResources()
                                                .getString(R.string.manage_notice_notice1),
                                        tv_withdraw_date.getText().toString(),
                                        tv_deposit_date.getText().toString()));
                            }
                        }
                    }
                });
        // List order is fixed: first the type1 label with id "2", then the type2 label with id
        // "1"; reset also restores the type1/"2" pair.
        List<MEBChoiceSolveWayView.MEBChoiceWayModel> list =
                new ArrayList<MEBChoiceSolveWayView.MEBChoiceWayModel>();
        MEBChoiceSolveWayView.MEBChoiceWayModel model1 =
                new MEBChoiceSolveWayView.MEBChoiceWayModel();
        model1.choiceWayType =
                mContext.getResources().getString(R.string.manage_notice_deposits_create_model_type1);
        model1.id = "2";
        list.add(model1);
        MEBChoiceSolveWayView.MEBChoiceWayModel model2 =
                new MEBChoiceSolveWayView.MEBChoiceWayModel();
        model2.choiceWayType =
                mContext.getResources().getString(R.string.manage_notice_deposits_create_model_type2);
        model2.id = "1";
        list.add(model2);
        mChoiceSolveWayView.setData(list);
        showTipsView(mChoiceSolveWayView, R.string.manage_notice_deposits_create_title);
    }

    /**
     * 重置
     */
    private void reset() {
        // Returns the form to its defaults: empty amount, handling "2", on-time draw, dates from
        // orderCalendar. createCalendar is left as it is, so the picker still reopens at the last
        // date picked.
        amount_edittext.setText("");
        selectChoiceWay.id = "2";
        selectChoiceWay.choiceWayType =
                mContext.getResources().getString(R.string.manage_notice_deposits_create_model_type1);
        create_solove_way.setText(selectChoiceWay.choiceWayType);
        // INVISIBLE keeps the row's space in the layout while hiding it and blocking its clicks.
        ll_withdraw_date.setVisibility(android.view.View.INVISIBLE);
        tv_withdraw_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(orderCalendar.getTime(), true,
                false, false, 1, 0, 0)));
        if ("12".equals(mMEBCndDepListResult.depType)) {
            tv_deposit_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil
                    .dateOpinionShow(orderCalendar.getTime(), true, false, false, -6, 0, 0)));
        } else {
            tv_deposit_date.setText(MEBDateUtil.formatDateDefault(orderCalendar.getTime()));
        }
        // withdraw_way is set before the radio button. If checking it changes the selection,
        // onCheckedChanged recomputes the same dates and logs its own action; the tv_register text
        // below is set last either way.
        withdraw_way = "1";
        rb_on_time_draw.setChecked(true);
        tv_register.setText(String.format(
                mContext.getResources().getString(R.string.manage_notice_notice),
                tv_deposit_date.getText().toString(), tv_current_acc_num.getText().toString()));
    }

    /**
     * 提供汇款时间 修改
     *
     * @param tv_remit_date
     */
    private void alertDateTimeView(final TextView tv_remit_date) {
        // Opens a date-only picker under the withdraw date; the result is applied when the popup
        // is dismissed.
        final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(mContext);
        mebTransTimePicker.setTimeVisiable(false);
        // The picker is seeded from orderCalendar, the earliest date in its range; the -1 argument
        // is passed through as given.
        mebTransTimePicker.setTime(orderCalendar, -1);
        // The date wheel counts days from orderCalendar; it is turned to the date last chosen.
        ((MEBWheelView) mebTransTimePicker.findViewById(R.id.trans_date_picker)).setCurrentItem(
                MEBDateUtil.getIntervalDays(orderCalendar.getTime(), createCalendar.getTime()));
        // 创建弹出式窗口对象(获得焦点)
        final PopupWindow pop = new PopupWindow(
                mebTransTimePicker, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景
        pop.setBackgroundDrawable(new ColorDrawable(0));
        // 设置菜单显示的位置
        pop.showAsDropDown(tv_remit_date,
                tv_remit_date.getWidth() - MEBPublicUtils.dip2px(mContext, 300.0F), 0);

        // The popup above is focusable and has a transparent background, so an outside touch or
        // Back dismisses it. Its x offset aligns a 300dp-wide popup's right edge with the
        // anchor's: an anchor of 700px at density 2 gives 700 - 600 = 100px.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every dismissal, including an outside touch or Back, takes the picker's current
                // date, because there is no separate confirm step. Only createCalendar receives
                // it, with minutes and seconds zeroed, and the picker reopens at that date.
                // orderCalendar keeps the initial date, so the radio buttons and reset recompute
                // from it, and order-draw puts createCalendar back to it.
                createCalendar.setTime(mebTransTimePicker.getTime().getTime());
                createCalendar.set(Calendar.MINUTE, 0);
                createCalendar.set(Calendar.SECOND, 0);
                // The withdraw date uses MEBRapidDate.dateFormat with style 1, matching how order
                // draw first writes it.
                String strCreate = MEBRapidDate.dateFormat(mebTransTimePicker.getTime(), 1);
                String strOrder = null;
                // The deposit date trails the picked withdraw date by offset -1 for type "11" and
                // -7 for type "12". Any other type leaves strOrder null, which is then written to
                // the view.
                if ("11".equals(mMEBCndDepListResult.depType)) {
                    strOrder = MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(mebTransTimePicker.getTime().getTime(),
                            true, false, false, -1, 0, 0));
                } else if ("12".equals(mMEBCndDepListResult.depType)) {
                    strOrder = MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(mebTransTimePicker.getTime().getTime(),
                            true, false, false, -7, 0, 0));
                }
                tv_remit_date.setText(strCreate);
                tv_deposit_date.setText(strOrder);
                // Here the wording is chosen by withdraw_way: "0" uses withdraw and deposit dates,
                // and "1" uses deposit date and account number.
                if ("0".equals(withdraw_way)) {
                    tv_register.setText(String.format(
                            mContext.getResources()
                                    .getString(R.string.manage_notice_notice1),
                            tv_withdraw_date.getText().toString(),
                            tv_deposit_date.getText().toString()));
                } else if ("1".equals(withdraw_way)) {
                    tv_register.setText(String.format(
                            mContext.getResources().getString(R.string.manage_notice_notice),
                            tv_deposit_date.getText().toString(),
                            tv_current_acc_num.getText().toString()));
                }

            }
        });
    }

    /**
     * 提交
     */
    private void onSubmit() {
        // The progress dialog opened here is closed in onTaskSuccess or onTaskFault.
        showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
        mEntCndCreateNoticeConsignSubmitParams.noticeActId = mMEBCndDepListResult.noticeActId;
        mEntCndCreateNoticeConsignSubmitParams.accountId = mMEBCndDepListResult.accountId;
        mEntCndCreateNoticeConsignSubmitParams.accountNum = mMEBCndDepListResult.accountNum;
        mEntCndCreateNoticeConsignSubmitParams.accountName = mMEBCndDepListResult.accountName;
        mEntCndCreateNoticeConsignSubmitParams.accountBranchName = mMEBCndDepListResult.accountBranchName;
        mEntCndCreateNoticeConsignSubmitParams.depNo = mMEBCndDepListResult.depNo;
        mEntCndCreateNoticeConsignSubmitParams.currencyCode = mMEBCndDepListResult.currencyCode;
        // depAmount passes through BigDecimal so it is sent without exponent notation: "1.5E+3"
        // becomes "1500". A value that is not numeric throws NumberFormatException before the
        // request is sent.
        BigDecimal depositMoney = new BigDecimal(mMEBCndDepListResult.depAmount);
        mEntCndCreateNoticeConsignSubmitParams.depAmount = depositMoney.toPlainString();
        mEntCndCreateNoticeConsignSubmitParams.depType = mMEBCndDepListResult.depType;
        mEntCndCreateNoticeConsignSubmitParams.valueDate = mMEBCndDepListResult.valueDate;
        // Both dates come from the view text, so they carry whatever format last wrote them.
        // dueDate takes the deposit date and noticeCreatedDate takes the withdraw date.
        mEntCndCreateNoticeConsignSubmitParams.dueDate = tv_deposit_date.getText().toString();
        mEntCndCreateNoticeConsignSubmitParams.noticeCreatedMode = withdraw_way;
        mEntCndCreateNoticeConsignSubmitParams.noticeCreatedDate = tv_withdraw_date.getText().toString();
        mEntCndCreateNoticeConsignSubmitParams.noticeWithdrawAmount = amount_edittext.getNumText();
        // The amount is the unformatted numeric text already checked in onClick.
        mEntCndCreateNoticeConsignSubmitParams.dueTakeMode = selectChoiceWay.id;
        mEntCndCreateNoticeConsignSubmitParams.rate = mMEBCndDepListResult.rate;
        // The result class and tag let the service return a typed model in Message.obj with what
        // set to EntCndCreateNoticeConsignSubmit.
        mMEBManageNoticeDepositsService.EntCndCreateNoticeConsignSubmit(mEntCndCreateNoticeConsignSubmitParams,
                MEBEntCndCreateNoticeConsignSubmitResultSModel.class, EntCndCreateNoticeConsignSubmit);

    }

    /**
     * Handles a finished request: the dialog closes before the base class runs, and only the
     * submit tag is processed.
     */
    @Override
    public void onTaskSuccess(Message result) {
        closeProgressDialog();
        super.onTaskSuccess(result);
        switch (result.what) {
            // Builds the success view model from the source record, the server's transId and the
            // form values at the time of this callback.
            case EntCndCreateNoticeConsignSubmit:
                MEBEntCndCreateNoticeConsignSubmitResultSModel resultModel = (MEBEntCndCreateNoticeConsignSubmitResultSModel) result.obj;
                MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel = new MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel();
                vModel.noticeActName = mMEBCndDepListResult.noticeActName;
                vModel.noticeActId = mMEBCndDepListResult.noticeActId;
                vModel.noticeActBranchName = mMEBCndDepListResult.noticeActBranchName;
                vModel.accountBranchName = mMEBCndDepListResult.accountBranchName;
                vModel.accountId = mMEBCndDepListResult.accountId;
                vModel.accountName = mMEBCndDepListResult.accountName;
                // transId is the only field taken from the response; the rest come from the record
                // or the screen.
                vModel.transId = resultModel.transId;
                vModel.depType = mMEBCndDepListResult.depType;
                vModel.valueDate = mMEBCndDepListResult.valueDate;
                vModel.currencyCode = mMEBCndDepListResult.currencyCode;
                // The constants "1" for transactionStatus and "3" for transType below are fixed
                // values for every submission here.
                vModel.modelType = selectChoiceWay.id;
                vModel.noticeCreateWay = withdraw_way;
                vModel.transactionStatus = "1";
                vModel.depNo = mMEBCndDepListResult.depNo;
                vModel.depAmount = mMEBCndDepListResult.depAmount;
                vModel.noticeAmount = amount_edittext.getNumText();
                // depDate comes from the record's own dueDate. withdrawDate and noticeWithdrawDate
                // both take the on-screen deposit date.
                vModel.depDate = mMEBCndDepListResult.dueDate;
                vModel.withdrawDate = tv_deposit_date.getText().toString();
                vModel.transType = "3";
                vModel.noticeActNum = mMEBCndDepListResult.noticeActNum;
                vModel.accountNum = mMEBCndDepListResult.accountNum;
                vModel.noticeCreateDate = tv_withdraw_date.getText().toString();
                vModel.noticeWithdrawDate = tv_deposit_date.getText().toString();
                vModel.rate = mMEBCndDepListResult.rate;
                // The view type moves from WITHDRAW, set in initData, to NOTICE_CONFIRM before the
                // data is applied. Hiding the view on back does not switch it back.
                succ_info.setViewType(MEBNoticeDepositsSuccessInfoView.ViewType.NOTICE_CONFIRM);
                succ_info.updateData(vModel);
                succ_info.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * On failure only the progress dialog is closed here; reporting the error is left to the base
     * class.
     */
    @Override
    public void onTaskFault(Message msg) {
        closeProgressDialog();
        super.onTaskFault(msg);
    }

    /**
     * Recomputes both dates and withdraw_way for the chosen draw mode, then rewrites tv_register
     * by the handling choice.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_on_time_draw:
                saveUserAction("AP_ND_NM_BR003");
                // On-time draw hides the date row and restores the defaults from initData:
                // withdraw date offset +1, deposit date 0, or -6 for type "12".
                ll_withdraw_date.setVisibility(View.INVISIBLE);
                tv_withdraw_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(orderCalendar.getTime(),
                        true, false, false, 1, 0, 0)));
                if ("12".equals(mMEBCndDepListResult.depType)) {
                    tv_deposit_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil
                            .dateOpinionShow(orderCalendar.getTime(), true, false, false, -6, 0, 0)));
                } else {
                    tv_deposit_date.setText(MEBDateUtil.formatDateDefault(orderCalendar.getTime()));
                }
                withdraw_way = "1";
                break;
            case R.id.rb_order_draw:
                saveUserAction("AP_ND_NM_BR004");
                withdraw_way = "0";
                // Resetting createCalendar makes the next picker open at the start date. The
                // withdraw date becomes orderCalendar itself and the deposit date shifts by -1 or
                // -7.
                createCalendar.setTime(orderCalendar.getTime());
                tv_withdraw_date.setText(MEBRapidDate.dateFormat(orderCalendar, 1));
                ll_withdraw_date.setVisibility(View.VISIBLE);
                if ("11".equals(mMEBCndDepListResult.depType)) {
                    tv_deposit_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(orderCalendar.getTime(),
                            true, false, false, -1, 0, 0)));
                } else if ("12".equals(mMEBCndDepListResult.depType)) {
                    tv_deposit_date.setText(MEBDateUtil.formatDateDefault(MEBDateUtil.dateOpinionShow(orderCalendar.getTime(),
                            true, false, false, -7, 0, 0)));
                }
                break;

            default:
                break;
        }

        // Wording follows selectChoiceWay.id. With neither "2" nor "1", tv_register keeps its
        // previous text.
        if ("2".equals(selectChoiceWay.id)) {
            tv_register.setText(String.format(
                    mContext.getResources().getString(R.string.manage_notice_notice),
                    tv_deposit_date.getText().toString(), tv_current_acc_num.getText().toString()));
        } else if ("1".equals(selectChoiceWay.id)) {
            tv_register.setText(String.format(
                    mContext.getResources().getString(R.string.manage_notice_notice1),
                    tv_withdraw_date.getText().toString(), tv_deposit_date.getText().toString()));
        }

    }

    /**
     * Puts the given view into the right side menu, titles it from the string resource and opens
     * it.
     */
    private void showTipsView(View tipView, int ids) {
        sideMenu.setContentView(tipView, true);
        sideMenu.setTitleText(getResources().getText(ids).toString());
        sideMenu.showMenu();
    }

    /**
     * 设置对应的币种金额
     *
     * @param view
     * @param currency
     */
    private void initAmountTypeLength(MEBAmountEdittext view, String currency) {
        // Currencies that MEBSimpleMoneyFormat.isJANAmount accepts get setAmountType(13, 0); all
        // others get setAmountType(0).
        if (MEBSimpleMoneyFormat.isJANAmount(currency)) {
            view.setAmountType(13, 0);
        } else {
            view.setAmountType(0);
        }
    }

    /**
     * Returns result.flag unchanged and shows errorMessage in a dialog only when the flag is
     * false.
     */
    private boolean showEorroMsg(RegexResult result) {
        if (!result.flag) {
            String errorMsg = result.errorMessage;
            showErrorDialog(errorMsg);
        }
        return result.flag;
    }
}
