/*
 * Shows the details of one transfer template as a table of label and value rows inside a
 * LinearLayout. The constructor inflates the layout and looks up every row and text view once.
 * setIsShow then picks which rows are visible and rewrites three row labels for a function id, and
 * setData fills the value views from a template model pack. Where the two modes each have their
 * own row for the same kind of value, setData writes both views, so the two public calls can run
 * in either order and a later mode switch needs no refill. Coded fields in the pack become string
 * resources, and fields reported empty become blank text.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.selfhelp.MEBEntTransTemplateListResultModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;

public class MEBTradeTempleDetailView extends LinearLayout {
    private TableRow tablerow_payee_type;//收款方类型
    private TableRow tablerow_cnaps;//收款方银行行号
    private TableRow tablerow_payee_phone_number;//收款方手机号
    private TableRow tablerow_smg_number;//接收短信-手机号
    private TableRow tablerow_authorize_detail_processing_priority;//处理优先级
    private TableRow tablerow_free_acc_bank;//扣款账户行名--
    private TableRow tablerow_free_account_name;//扣费账户名称
    private TableRow tablerow_paying_account_number;//付款方账号
    private TableRow tablerow_paying_account_number1;//付款帐号1
    private TableRow tablerow_define_drawee_time1;//定时转账处理日期
    private TableRow tablerow_define_drawee_time;//转帐处理日期
    private TableRow tablerow_cnapsCode;//同城收款行行号


    private TextView tv_paying_account_number;//付款账户2
    private TextView tv_trade_temple_name;//交易模板名称
    private TextView tv_drawee_name;//付款方名称
    /**
     * Label text, not a value: setIsShow sets it to one of two strings depending on the function
     * id, and setData never writes it.
     */
    private TextView tvv_paying_account_number;
    private TextView tv_payee_name;//收款方名称
    private TextView tv_drawee_bank_number;//付款方账户
    private TextView tv_payee_bank_number;//收款方账户

    private TextView tv_name_of_the_drawee_bank_name;//付款方开户行
    private TextView tv_payee_bank_is_name;//收款方开户行
    private TextView tv_authorize_detail_snaps_num;//收款方银行行号
    private TextView tv_today_trade_query_result_customer_business_number;//客户业务编号
    private TextView tv_payee_number_type;//收款方账号类型
    private TextView tv_drawee_currency;//付款方币种
    private TextView tv_drawee_type;//付款方式
    private TextView tv_authorize_detail_payment_amount;//付款金额
    private TextView tv_define_drawee_time1;//定时转账处理日期
    private TextView tv_payee_sms_alerts;//短信提示--
    private TextView tv_paying_account_number1;//付款帐号1
    private TextView tv_authorize_detail_processing_priority; //处理优先级
    private TextView tv_payee_phone_number;//收款方手机号
    private TextView tv_define_drawee_time;//转帐处理日期
    /**
     * Value view for the remark text, filled from furInfo by setData, while its label in
     * tvv_fulinfo_useful changes with the mode.
     */
    private TextView tv_fulinfo_useful;
    /**
     * Label whose text setIsShow switches between two resources.
     */
    private TextView tvv_fulinfo_useful;
    private TextView tv_smg_number;//接收短信--
    private TextView tv_free_account_name;//扣费账户名称
    private TextView tv_free_acc_bank;//扣款账户开户行
    private TextView tv_cnapsCode;//同城收款行行号
    /**
     * Label for the currency row, switched by setIsShow between query_currency and
     * drawee_currency.
     */
    private TextView tvv_drawee_currency;

    /**
     * Context from the constructor, used to inflate the layout and to look up every string
     * resource in setIsShow and setData.
     */
    private Context mContext;

    /**
     * Inflates and binds all views at once, so setIsShow and setData can be called as soon as the
     * view exists.
     */
    public MEBTradeTempleDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * Inflates the layout with this view as root, so its children are attached here and
     * findViewById on this view finds them. Every field below is set from those lookups, and
     * setIsShow and setData rely on each id having been found.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.fragment_trade_temple_detail, this);

        // Asks the parent for full width and height. A container that adds this view with its own
        // layout params replaces these.
        LinearLayout.LayoutParams layparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layparams);

        tablerow_payee_phone_number = (TableRow) findViewById(R.id.tablerow_payee_phone_number);
        tablerow_smg_number = (TableRow) findViewById(R.id.tablerow_smg_number);
        tv_payee_phone_number = (TextView) findViewById(R.id.tv_payee_phone_number);
        tvv_paying_account_number = (TextView) findViewById(R.id.tvv_paying_account_number);
        tvv_fulinfo_useful = (TextView) findViewById(R.id.tvv_fulinfo_useful);
        tv_define_drawee_time1 = (TextView) findViewById(R.id.tv_define_drawee_time1);
        tv_paying_account_number1 = (TextView) findViewById(R.id.tv_paying_account_number1);
        tvv_drawee_currency = (TextView) findViewById(R.id.tvv_drawee_currency);

        tv_cnapsCode = (TextView) findViewById(R.id.tv_cnapsCode);
        tv_trade_temple_name = (TextView) findViewById(R.id.tv_trade_temple_name);
        tv_drawee_name = (TextView) findViewById(R.id.tv_drawee_name);
        tv_payee_name = (TextView) findViewById(R.id.tv_payee_name);
        tv_drawee_bank_number = (TextView) findViewById(R.id.tv_drawee_bank_number);
        tv_payee_bank_number = (TextView) findViewById(R.id.tv_payee_bank_number);
        tv_name_of_the_drawee_bank_name = (TextView) findViewById(R.id.tv_name_of_the_drawee_bank_name);
        tv_payee_bank_is_name = (TextView) findViewById(R.id.tv_payee_bank_is_name);
        tv_authorize_detail_snaps_num = (TextView) findViewById(R.id.tv_authorize_detail_snaps_num);
        tv_payee_number_type = (TextView) findViewById(R.id.tv_payee_number_type);
        tv_today_trade_query_result_customer_business_number = (TextView) findViewById(R.id.tv_today_trade_query_result_customer_business_number);
        tv_drawee_currency = (TextView) findViewById(R.id.tv_drawee_currency);
        tv_drawee_type = (TextView) findViewById(R.id.tv_drawee_type);
        tv_authorize_detail_payment_amount = (TextView) findViewById(R.id.tv_authorize_detail_payment_amount);
        tv_define_drawee_time = (TextView) findViewById(R.id.tv_define_drawee_time);
        tv_payee_sms_alerts = (TextView) findViewById(R.id.tv_payee_sms_alerts);
        tv_paying_account_number = (TextView) findViewById(R.id.tv_paying_account_number);
        tv_authorize_detail_processing_priority = (TextView) findViewById(R.id.tv_authorize_detail_processing_priority);
        tv_smg_number = (TextView) findViewById(R.id.tv_smg_number);
        tv_fulinfo_useful = (TextView) findViewById(R.id.tv_fulinfo_useful);
        tv_free_account_name = (TextView) findViewById(R.id.tv_free_account_name);
        tv_free_acc_bank = (TextView) findViewById(R.id.tv_free_acc_bank);//扣费账号银行---

        // Whole rows are cached so that setIsShow can hide or show a row as one unit, not just a
        // single text view.
        tablerow_cnaps = (TableRow) findViewById(R.id.tablerow_cnaps);
        tablerow_payee_type = (TableRow) findViewById(R.id.tablerow_payee_type);
        tablerow_define_drawee_time = (TableRow) findViewById(R.id.tablerow_define_drawee_time);
        tablerow_define_drawee_time1 = (TableRow) findViewById(R.id.tablerow_define_drawee_time1);
        tablerow_free_acc_bank = (TableRow) findViewById(R.id.tablerow_free_acc_bank);
        tablerow_authorize_detail_processing_priority = (TableRow) findViewById(R.id.tablerow_authorize_detail_processing_priority);
        tablerow_paying_account_number = (TableRow) findViewById(R.id.tablerow_paying_account_number);
        tablerow_free_account_name = (TableRow) findViewById(R.id.tablerow_free_account_name);
        tablerow_paying_account_number1 = (TableRow) findViewById(R.id.tablerow_paying_account_number1);
        tablerow_cnapsCode = (TableRow) findViewById(R.id.tablerow_cnapsCode);
    }

    /**
     * Switches the table between two modes. The id 3 selects one set of rows and labels. Any other
     * value, null included, selects the other, because equals on the literal returns false for
     * null. Both branches set all twelve cached rows and the same three labels, so repeated calls
     * leave nothing over from the previous mode.
     */
    public void setIsShow(String functionId) {
        // Example: with 3, tablerow_cnapsCode and tablerow_define_drawee_time1 are shown, while
        // the payee type, fee account name and fee branch rows are hidden. With 1 or null it is
        // the reverse.
        if ("3".equals(functionId)) {
            tablerow_cnapsCode.setVisibility(VISIBLE);
            tablerow_cnaps.setVisibility(GONE);
            tablerow_payee_type.setVisibility(GONE);
            tvv_drawee_currency.setText(mContext.getString(R.string.query_currency));
            tablerow_define_drawee_time.setVisibility(GONE);//转账处理日期
            tablerow_define_drawee_time1.setVisibility(VISIBLE);//定时转账处理日期
            tablerow_free_account_name.setVisibility(GONE);//扣费账户名称
            tablerow_paying_account_number.setVisibility(VISIBLE);//付款账户账号
            tablerow_authorize_detail_processing_priority.setVisibility(GONE);//处理优先级
            tablerow_free_acc_bank.setVisibility(GONE);//扣费账户开户行
            tvv_fulinfo_useful.setText(mContext.getString(R.string.today_trade_query_result_use));//用途
            tablerow_paying_account_number1.setVisibility(GONE);//付款账户帐号1
            tablerow_smg_number.setVisibility(GONE);//手机号
            tablerow_payee_phone_number.setVisibility(VISIBLE);//手机号2
            tvv_paying_account_number.setText(mContext.getString(R.string.authorize_detail_paid_account));//付款方账户(付款帐号2)

        } else {
            tablerow_cnapsCode.setVisibility(GONE);
            tablerow_cnaps.setVisibility(VISIBLE);
            tablerow_payee_type.setVisibility(VISIBLE);
            tvv_drawee_currency.setText(mContext.getString(R.string.drawee_currency));//付款币种
            tablerow_define_drawee_time.setVisibility(VISIBLE);//转账处理日期
            tablerow_define_drawee_time1.setVisibility(GONE);//定时转账处理日期
            tablerow_free_account_name.setVisibility(VISIBLE);//扣费账户名称
            tablerow_paying_account_number.setVisibility(GONE);//付款账户帐号（有两个）
            tablerow_authorize_detail_processing_priority.setVisibility(VISIBLE);//处理优先级
            tablerow_free_acc_bank.setVisibility(VISIBLE);//扣款账户开户行
            tvv_fulinfo_useful.setText(mContext.getString(R.string.fulinfo_useful));//附言
            tablerow_paying_account_number1.setVisibility(VISIBLE);//付款帐号1
            tablerow_smg_number.setVisibility(VISIBLE);//短信手机号
            tablerow_payee_phone_number.setVisibility(GONE);//手机号2
            tvv_paying_account_number.setText(mContext.getString(R.string.paying_account_number));//付款方账户

        }
    }

    /**
     * Copies one template pack into the value views, and title goes unchanged to the template name
     * view. modelPack must not be null, since its fields are read with no check. Most fields
     * follow one rule: when MEBStringUtil.isEmpty reports the field empty, the view gets an empty
     * string, otherwise the raw value.
     */
    public void setData(MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack modelPack, String title) {
        tv_trade_temple_name.setText(title);
        tv_drawee_name.setText(MEBStringUtil.isEmpty(modelPack.payerName) ? "" : modelPack.payerName);//付款人名称
        tv_payee_name.setText(MEBStringUtil.isEmpty(modelPack.payeeName) ? "" : modelPack.payeeName);//收款人名称
        tv_drawee_bank_number.setText(MEBStringUtil.isEmpty(modelPack.payerActno) ? "" : modelPack.payerActno);
        tv_payee_bank_number.setText(MEBStringUtil.isEmpty(modelPack.payeeActno) ? "" : modelPack.payeeActno);
        // The branch name can contain the literal text "&nbsp;", and TextView would show it as is.
        // For example "A&nbsp;Branch" becomes "A Branch".
        tv_name_of_the_drawee_bank_name.setText(MEBStringUtil.isEmpty(modelPack.payerBranchName) ? "" : modelPack.payerBranchName.replace("&nbsp;", " "));
        // The payee branch name gets the same replacement as the payer branch name above.
        tv_payee_bank_is_name.setText(MEBStringUtil.isEmpty(modelPack.branchName) ? "" : modelPack.branchName.replace("&nbsp;", " "));
        // The same cnapsCode is written again to tv_cnapsCode at the end, giving each mode its own
        // view with the value.
        tv_authorize_detail_snaps_num.setText(MEBStringUtil.isEmpty(modelPack.cnapsCode) ? "" : modelPack.cnapsCode);
        // 收款方账号类型（行内&行外）
        if (MEBStringUtil.isEmpty(modelPack.bocFlag)) {
            tv_payee_number_type.setText("");
        } else if ("1".equals(modelPack.bocFlag)) {//1，行内客户
            tv_payee_number_type.setText(mContext.getString(R.string.bank_of_china));
        } else {//行外银行
            tv_payee_number_type.setText(mContext.getString(R.string.other_bank));
        }

        // String concatenation prints a null id as the text null, so this log line does not fail
        // on a missing id.
        LogUtil.i("客户业务编号" + modelPack.bussinessId);
        tv_today_trade_query_result_customer_business_number.setText(MEBStringUtil.isEmpty(modelPack.bussinessId) ? "" : modelPack.bussinessId);

        // Six fixed codes each pick their own resource. An unknown code such as 999 falls to the
        // last branch and shows blank, the same as an empty field.
        if (MEBStringUtil.isEmpty(modelPack.currency)) {//付款币种
            tv_drawee_currency.setText("");
        } else if ("001".equals(modelPack.currency)) {
            tv_drawee_currency.setText(mContext.getString(R.string.rmb_yuan));
        } else if ("014".equals(modelPack.currency)) {
            tv_drawee_currency.setText(mContext.getString(R.string.query_dols));
        } else if ("027".equals(modelPack.currency)) {
            tv_drawee_currency.setText(mContext.getString(R.string.yen));
        } else if ("012".equals(modelPack.currency)) {
            tv_drawee_currency.setText(mContext.getString(R.string.query_pound));
        } else if ("013".equals(modelPack.currency)) {
            tv_drawee_currency.setText(mContext.getString(R.string.string_Hong_Kong_dollar));
        } else if ("015".equals(modelPack.currency)) {
            tv_drawee_currency.setText(mContext.getString(R.string.string_Switzerland_franc));
        } else {
            tv_drawee_currency.setText("");
        }
        // The value 0 selects rt_pay_type, and every other non-empty value selects order_pay_type.
        if (MEBStringUtil.isEmpty(modelPack.payType)) {
            tv_drawee_type.setText("");
        } else if ("0".equals(modelPack.payType)) {
            tv_drawee_type.setText(mContext.getString(R.string.rt_pay_type));
        } else {
            tv_drawee_type.setText(mContext.getString(R.string.order_pay_type));
        }
        // Only assigned and used when an amount is present.
        String amountNum;//金额
        // The amount is formatted only when present. The currency code, or an empty string when
        // that field is empty, is passed with it to MEBPublicUtils.transMoneyFormat.
        if (MEBStringUtil.isEmpty(modelPack.amount)) {
            tv_authorize_detail_payment_amount.setText("");
        } else {
            amountNum = MEBPublicUtils.transMoneyFormat(modelPack.amount, MEBStringUtil.isEmpty(modelPack.currency) ? "" : modelPack.currency);
            tv_authorize_detail_payment_amount.setText(amountNum);
        }

        // transTime is written to both date views, and setIsShow decides which of their rows is
        // visible.
        tv_define_drawee_time1.setText(MEBStringUtil.isEmpty(modelPack.transTime) ? "" : modelPack.transTime);//定时转账处理日期
        tv_define_drawee_time.setText(MEBStringUtil.isEmpty(modelPack.transTime) ? "" : modelPack.transTime);//转账处理日期
        // 短信提示
        if (MEBStringUtil.isEmpty(modelPack.smsAlert)) {
            tv_payee_sms_alerts.setText("");
        } else if ("0".equals(modelPack.smsAlert)) {
            tv_payee_sms_alerts.setText(mContext.getString(R.string.sms_alerts));
        } else {
            tv_payee_sms_alerts.setText(mContext.getString(R.string.not_sms_alerts));
        }

        // feeActno fills both payer account views, one for each mode, so whichever row setIsShow
        // leaves visible shows the value.
        tv_paying_account_number1.setText(MEBStringUtil.isEmpty(modelPack.feeActno) ? "" : modelPack.feeActno);
        tv_paying_account_number.setText(MEBStringUtil.isEmpty(modelPack.feeActno) ? "" : modelPack.feeActno);
        // The value 0 selects common_priority, any other non-empty value selects urgent_priority,
        // and empty shows blank.
        if (MEBStringUtil.isEmpty(modelPack.bankPriority)) {
            tv_authorize_detail_processing_priority.setText("");
        } else if ("0".equals(modelPack.bankPriority)) {
            tv_authorize_detail_processing_priority.setText(mContext.getString(R.string.common_priority));
        } else {
            tv_authorize_detail_processing_priority.setText(mContext.getString(R.string.urgent_priority));
        }

        // smsTelephone goes to both phone views for the same reason as the account and date views
        // above.
        tv_payee_phone_number.setText(MEBStringUtil.isEmpty(modelPack.smsTelephone) ? "" : modelPack.smsTelephone);
        tv_smg_number.setText(MEBStringUtil.isEmpty(modelPack.smsTelephone) ? "" : modelPack.smsTelephone);
        tv_fulinfo_useful.setText(MEBStringUtil.isEmpty(modelPack.furInfo) ? "" : modelPack.furInfo);
        tv_free_account_name.setText(MEBStringUtil.isEmpty(modelPack.feeName) ? "" : modelPack.feeName);
        // The fee branch name gets the same replacement as the two branch names above.
        tv_free_acc_bank.setText(MEBStringUtil.isEmpty(modelPack.feeBranchName) ? "" : modelPack.feeBranchName.replace("&nbsp;", " "));//扣费账户开户行
        tv_cnapsCode.setText(MEBStringUtil.isEmpty(modelPack.cnapsCode) ? "" : modelPack.cnapsCode);//同城收款行行号


    }


}
