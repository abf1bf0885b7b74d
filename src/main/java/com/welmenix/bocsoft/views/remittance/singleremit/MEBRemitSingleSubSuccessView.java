/*
 * A scrollable summary of a submitted remittance. It copies each text field of a
 * MEBEntRemitSubSuccessModel into its own TextView. Only the constructor that takes an
 * AttributeSet inflates view_sub_success, sets the background and runs initView.
 * setSubSuccessValue needs those views, so it relies on that constructor having been used. The
 * viewType argument switches the payee rows between two label sets and shows or hides three rows
 * to match.
 */
package com.welmenix.bocsoft.views.remittance.singleremit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitSubSuccessModel;

/**
 * 手机银行-转账汇款-实时汇款-提交成功
 */

public class MEBRemitSingleSubSuccessView extends ScrollView {

    /**
     * One TextView per summary row. Most are filled from the model getter of matching name.
     * tv_payee_name, tv_payee_bank_number, tv_payee_cnaps_num and tv_white_view get no model
     * value, only labels or visibility.
     */
    private TextView tv_sub_success_noticy,tv_payer_name,tv_proceed_name,
            tv_payer_num,tv_proceed_num,tv_payer_open_bank
            ,tv_proceed_open_bank,tv_proceed_bank_snaps,tv_pay_currency,tv_custom_apply_num,
            tv_pay_amount,tv_custom_bussiness_num,tv_compute_cost,
            tv_pay_style,tv_pay_cost_num,
            tv_first_entrust_date,tv_trade_status,tv_appoint_trade_date
            ,tv_handle_is_fast,proceed_sms_notify,tv_remit_type
            ,tv_payee_phone,tv_use,tv_payee_name
            ,tv_payee_bank_number,tv_payee_cnaps_num,tv_white_view,
            tv_sms_notice_auditor;

    private Context mContext;

    public MEBRemitSingleSubSuccessView(Context context) {
        super(context);
        // This constructor does not inflate or look up any view, so every TextView field stays
        // null.
        mContext = context;
    }

    public MEBRemitSingleSubSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflation must come before initView, because findViewById only finds the children that
        // inflate adds.
        inflate(context, R.layout.view_sub_success, this);
        setBackgroundColor(getResources().getColor(R.color.color_wait_task_seclect_bg));
        initView();
    }

    /**
     * Each id must exist in view_sub_success. An id it lacks leaves that field null.
     */
    protected void initView(){

        tv_sub_success_noticy = (TextView)findViewById(R.id.tv_sub_success_noticy);
        tv_payer_name= (TextView)findViewById(R.id.tv_payer_name);
        tv_proceed_name= (TextView)findViewById(R.id.tv_proceed_name);
        tv_payer_num= (TextView)findViewById(R.id.tv_payer_num);
        tv_proceed_num= (TextView)findViewById(R.id.tv_proceed_num);
        tv_payer_open_bank= (TextView)findViewById(R.id.tv_payer_open_bank);
        tv_proceed_open_bank= (TextView)findViewById(R.id.tv_proceed_open_bank);
        tv_proceed_bank_snaps= (TextView)findViewById(R.id.tv_proceed_bank_snaps);
        tv_pay_currency= (TextView)findViewById(R.id.tv_pay_currency);
        tv_custom_apply_num= (TextView)findViewById(R.id.tv_custom_apply_num);
        tv_pay_amount= (TextView)findViewById(R.id.tv_pay_amount);
        tv_custom_bussiness_num= (TextView)findViewById(R.id.tv_custom_bussiness_num);
        tv_compute_cost= (TextView)findViewById(R.id.tv_compute_cost);
        tv_pay_style= (TextView)findViewById(R.id.tv_pay_style);
        tv_pay_cost_num= (TextView)findViewById(R.id.tv_pay_cost_num);
        tv_first_entrust_date= (TextView)findViewById(R.id.tv_first_entrust_date);
        tv_trade_status= (TextView)findViewById(R.id.tv_trade_status);
        tv_appoint_trade_date= (TextView)findViewById(R.id.tv_appoint_trade_date);
        tv_handle_is_fast= (TextView)findViewById(R.id.tv_handle_is_fast);
        proceed_sms_notify= (TextView)findViewById(R.id.proceed_sms_notify);
        tv_remit_type= (TextView)findViewById(R.id.tv_remit_type);
        tv_payee_phone= (TextView)findViewById(R.id.tv_payee_phone);

        tv_use= (TextView)findViewById(R.id.tv_use);
        tv_payee_name= (TextView)findViewById(R.id.tv_payee_name);
        tv_payee_bank_number= (TextView)findViewById(R.id.tv_payee_bank_number);

        tv_payee_cnaps_num= (TextView)findViewById(R.id.tv_payee_cnaps_num);
        tv_white_view= (TextView)findViewById(R.id.tv_white_view);

        tv_sms_notice_auditor = (TextView) findViewById(R.id.tv_sms_notice_auditor);
    }

    public void setSubSuccessValue(MEBEntRemitSubSuccessModel SuccessModel,int viewType){

        // viewType 1 relabels the payee name and bank number rows with payee_trans_type and
        // payee_ser_num and hides the CNAPS, bank snaps and white rows. Any other value restores
        // payee_name and payee_bank_number and shows all three. Both branches set all five views,
        // so reusing the view with a different viewType fully resets them.
        if (1 == viewType){
            tv_payee_name.setText(mContext.getResources().getString(R.string.payee_trans_type));
            tv_payee_bank_number.setText(mContext.getResources().getString(R.string.payee_ser_num));
            tv_payee_cnaps_num.setVisibility(View.GONE);
            tv_proceed_bank_snaps.setVisibility(View.GONE);
            tv_white_view.setVisibility(View.GONE);
        } else {
            tv_payee_name.setText(mContext.getResources().getString(R.string.payee_name));
            tv_payee_bank_number.setText(mContext.getResources().getString(R.string.payee_bank_number));
            tv_payee_cnaps_num.setVisibility(View.VISIBLE);
            tv_proceed_bank_snaps.setVisibility(View.VISIBLE);
            tv_white_view.setVisibility(View.VISIBLE);
        }

        // Model values are copied after the labels are chosen. None of these calls touches the
        // relabelled or hidden-only views, so the branch above keeps control of them.
        tv_sub_success_noticy.setText(SuccessModel.getTv_sub_success_noticy());
        tv_payer_name.setText(SuccessModel.getTv_payer_name());
        tv_proceed_name.setText(SuccessModel.getTv_proceed_name());
        tv_payer_num.setText(SuccessModel.getTv_payer_num());
        tv_proceed_num.setText(SuccessModel.getTv_proceed_num());
        tv_payer_open_bank.setText(SuccessModel.getTv_payer_open_bank());
        tv_proceed_open_bank.setText(SuccessModel.getTv_proceed_open_bank());
        // Set even when viewType 1 has hidden this row, so the text is already in place if the row
        // is shown again.
        tv_proceed_bank_snaps.setText(SuccessModel.getTv_proceed_bank_snaps());
        tv_pay_currency.setText(SuccessModel.getTv_pay_currency());
        tv_custom_apply_num.setText(SuccessModel.getTv_custom_apply_num());
        tv_pay_amount.setText(SuccessModel.getTv_pay_amount());
        tv_custom_bussiness_num.setText(SuccessModel.getTv_custom_bussiness_num());
        tv_compute_cost.setText(SuccessModel.getTv_compute_cost());
        tv_pay_style.setText(SuccessModel.getTv_pay_style());
        tv_pay_cost_num.setText(SuccessModel.getTv_pay_cost_num());
        tv_first_entrust_date.setText(SuccessModel.getTv_first_entrust_date());
        tv_trade_status.setText(SuccessModel.getTv_trade_status());
        tv_appoint_trade_date.setText(SuccessModel.getTv_appoint_trade_date());
        tv_handle_is_fast.setText(SuccessModel.getTv_handle_is_fast());
        proceed_sms_notify.setText(SuccessModel.getProceed_sms_notify());
        tv_remit_type.setText(SuccessModel.getTv_remit_type());
        tv_payee_phone.setText(SuccessModel.getTv_payee_phone());
        tv_use.setText(SuccessModel.getTv_use());
        // The SMS auditor text is copied whatever the viewType.
        tv_sms_notice_auditor.setText(SuccessModel.getTv_sms_notice_auditor());
    }

}
