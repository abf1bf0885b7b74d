/*
 * Shows the result of a submitted remittance as a block of labelled text rows. The constructor
 * inflates view_rapid_single_pay_sub_success into this LinearLayout, and initView then caches each
 * TextView. After that, setSubSuccessValue copies the values of a MEBEntRemitSubSuccessSModel into
 * those views. The int type passed with the model picks one of two layouts of the payee rows: it
 * swaps two label texts and hides or shows three rows. Nothing is filled until setSubSuccessValue
 * is called, and a later call overwrites every value it sets, so one instance can be refilled.
 */
package com.welmenix.bocsoft.views.interbankremittance.singlepayment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntRemitSubSuccessSModel;

/**
 * 非账户省internet快速汇款付款方信息
 */
public class MEBRapidRemitSinglePayerSubSuccessView extends LinearLayout {

    /**
     * Kept from the constructor only to read label strings from resources in setSubSuccessValue.
     */
    private Context mContext;
    private TextView tv_sub_success_noticy;
    private TextView tv_payer_name;
    private TextView tv_proceed_name;
    private TextView tv_payer_num;
    private TextView tv_proceed_num;
    private TextView tv_payer_open_bank;
    private TextView tv_proceed_open_bank;
    private TextView tv_proceed_bank_snaps;
    private TextView tv_pay_currency;
    private TextView tv_custom_apply_num;
    private TextView tv_pay_amount;
    private TextView tv_custom_bussiness_num;
    private TextView tv_compute_cost;
    private TextView tv_pay_style;
    private TextView tv_pay_cost_num;
    private TextView tv_first_entrust_date;
    private TextView tv_trade_status;
    private TextView tv_appoint_trade_date;
    private TextView tv_handle_is_fast;
    private TextView proceed_sms_notify;
    private TextView tv_use;
    private TextView tv_payee_bank_number;
    private TextView tv_payee_name;
    /**
     * This row's text is never set in this class; setSubSuccessValue only switches its visibility,
     * together with tv_proceed_bank_snaps and tv_white_view.
     */
    private TextView tv_payee_cnaps_num;
    private TextView tv_payee_phone;
    private TextView tv_white_view;
    private TextView tv_remit_type;

    /**
     * The single constructor takes an AttributeSet, which is the form the framework calls when the
     * view is declared in an XML layout.
     */
    public MEBRapidRemitSinglePayerSubSuccessView(Context context,
                                                  AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as the root attaches the inflated children to this LinearLayout, which lets
        // findViewById in initView find them. initView has to run after this line, or every lookup
        // returns null.
        View.inflate(context, R.layout.view_rapid_single_pay_sub_success, this);
        initView();
    }

    protected void initView() {

        tv_sub_success_noticy = (TextView) findViewById(R.id.tv_sub_success_noticy);
        tv_payer_name = (TextView) findViewById(R.id.tv_payer_name);
        tv_proceed_name = (TextView) findViewById(R.id.tv_proceed_name);
        tv_payer_num = (TextView) findViewById(R.id.tv_payer_num);
        tv_proceed_num = (TextView) findViewById(R.id.tv_proceed_num);
        tv_payer_open_bank = (TextView) findViewById(R.id.tv_payer_open_bank);
        tv_proceed_open_bank = (TextView) findViewById(R.id.tv_proceed_open_bank);
        tv_proceed_bank_snaps = (TextView) findViewById(R.id.tv_proceed_bank_snaps);
        tv_pay_currency = (TextView) findViewById(R.id.tv_pay_currency);
        tv_custom_apply_num = (TextView) findViewById(R.id.tv_custom_apply_num);
        tv_pay_amount = (TextView) findViewById(R.id.tv_pay_amount);
        tv_custom_bussiness_num = (TextView) findViewById(R.id.tv_custom_bussiness_num);
        tv_compute_cost = (TextView) findViewById(R.id.tv_compute_cost);
        tv_pay_style = (TextView) findViewById(R.id.tv_pay_style);
        tv_pay_cost_num = (TextView) findViewById(R.id.tv_pay_cost_num);
        tv_first_entrust_date = (TextView) findViewById(R.id.tv_first_entrust_date);
        tv_trade_status = (TextView) findViewById(R.id.tv_trade_status);
        tv_appoint_trade_date = (TextView) findViewById(R.id.tv_appoint_trade_date);
        tv_handle_is_fast = (TextView) findViewById(R.id.tv_handle_is_fast);
        proceed_sms_notify = (TextView) findViewById(R.id.proceed_sms_notify);
        tv_remit_type = (TextView) findViewById(R.id.tv_remit_type);
        tv_payee_phone = (TextView) findViewById(R.id.tv_payee_phone);
        tv_use = (TextView) findViewById(R.id.tv_use);
        tv_payee_name = (TextView) findViewById(R.id.tv_payee_name);
        tv_payee_bank_number = (TextView) findViewById(R.id.tv_payee_bank_number);
        tv_payee_cnaps_num = (TextView) findViewById(R.id.tv_payee_cnaps_num);

        // Looked up like the data rows but used only for its visibility in setSubSuccessValue; its
        // text is never set.
        tv_white_view = (TextView) findViewById(R.id.tv_white_view);
    }


    /**
     * Fills the rows from successSModel by first choosing labels and visibility from type, then
     * copying the model values. A null successSModel fails at the first getter, after the labels
     * have already been switched.
     */
    public void setSubSuccessValue(MEBEntRemitSubSuccessSModel successSModel,int type) {
        // Only exactly 1 takes this branch; 0, 2 or any other value falls to the else branch.
        if(1 == type){
            tv_payee_name.setText(mContext.getResources().getString(R.string.payee_trans_type));
            tv_payee_bank_number.setText(mContext.getResources().getString(R.string.payee_ser_num));
            // GONE removes the rows from the layout instead of leaving blank space, so the block
            // shrinks.
            tv_payee_cnaps_num.setVisibility(GONE);
            tv_proceed_bank_snaps.setVisibility(GONE);
            tv_white_view.setVisibility(GONE);
        } else{
            // Each branch sets the same two labels and three visibilities, so refilling the view
            // with a different type fully switches its look instead of keeping the earlier
            // branch's state.
            tv_payee_name.setText(mContext.getResources().getString(R.string.payee_name));
            tv_payee_bank_number.setText(mContext.getResources().getString(R.string.payee_bank_number));
            tv_payee_cnaps_num.setVisibility(VISIBLE);
            tv_proceed_bank_snaps.setVisibility(VISIBLE);
            tv_white_view.setVisibility(VISIBLE);
        }
        tv_sub_success_noticy.setText(successSModel.getTv_sub_success_noticy());
        tv_payer_name.setText(successSModel.getTv_payer_name());
        tv_proceed_name.setText(successSModel.getTv_proceed_name());
        tv_payer_num.setText(successSModel.getTv_payer_num());
        tv_proceed_num.setText(successSModel.getTv_proceed_num());
        tv_payer_open_bank.setText(successSModel.getTv_payer_open_bank());
        tv_proceed_open_bank.setText(successSModel.getTv_proceed_open_bank());
        // Set even when type is 1 and the row is hidden, so the value is already in place if the
        // view is refilled with another type.
        tv_proceed_bank_snaps.setText(successSModel.getTv_proceed_bank_snaps());
        tv_pay_currency.setText(successSModel.getTv_pay_currency());
        tv_custom_apply_num.setText(successSModel.getTv_custom_apply_num());
        tv_pay_amount.setText(successSModel.getTv_pay_amount());
        tv_custom_bussiness_num.setText(successSModel.getTv_custom_bussiness_num());
        tv_compute_cost.setText(successSModel.getTv_compute_cost());
        tv_pay_style.setText(successSModel.getTv_pay_style());
        tv_pay_cost_num.setText(successSModel.getTv_pay_cost_num());
        tv_first_entrust_date.setText(successSModel.getTv_first_entrust_date());
        tv_trade_status.setText(successSModel.getTv_trade_status());
        tv_appoint_trade_date.setText(successSModel.getTv_appoint_trade_date());
        tv_handle_is_fast.setText(successSModel.getTv_handle_is_fast());
        proceed_sms_notify.setText(successSModel.getProceed_sms_notify());
        // tv_payee_name and tv_payee_bank_number are not filled from the model; they only get the
        // label strings chosen above.
        tv_remit_type.setText(successSModel.getTv_remit_type());
        tv_payee_phone.setText(successSModel.getTv_payee_phone());
        tv_use.setText(successSModel.getTv_use());
    }
}
