/*
 * Shows the result of a submitted enterprise rapid remittance as rows of labels. The two-argument
 * constructor inflates the layout and binds each TextView field through initView, and
 * setSubSuccessValue then fills them from a MEBEntRemitSubSuccessModel. The type argument picks
 * the payee row captions and whether the CNAPS-related rows are shown. Because both branches set
 * every caption and visibility they touch, one instance can be refilled with a different type
 * without leftover state.
 */
package com.welmenix.bocsoft.views.interbankremittance.singlecollection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitSubSuccessModel;

/**
 * Describe: 企业网银快速汇款 提交成功
 */
public class MEBRapidSubSuccessView extends LinearLayout {
	/**
	 * Set by both constructors; setSubSuccessValue uses it to look up caption strings.
	 */
	private Context mContext;
	// 汇款结果提示
	private TextView tv_sub_success_noticy;
	// 付款人姓名
	private TextView tv_payer_name;
	// 收款人姓名
	private TextView tv_proceed_name;
	// 付款人账号
	private TextView tv_payer_num;
	// 收款人账号
	private TextView tv_proceed_num;
	// 付款行
	private TextView tv_payer_open_bank;
	// 开户账号
	private TextView tv_proceed_open_bank;
	// 行号
	private TextView tv_proceed_bank_snaps;
	// 付款币种
	private TextView tv_pay_currency;
	// 客户预约号
	private TextView tv_custom_apply_num;
	// 付款金额
	private TextView tv_pay_amount;
	// 客户业务号
	private TextView tv_custom_bussiness_num;
	// 计算费用
	private TextView tv_compute_cost;
	// 付款方式
	private TextView tv_pay_style;
	// 付款费用帐号
	private TextView tv_pay_cost_num;
	// 首次委托交易日期
	private TextView tv_first_entrust_date;
	// 交易状态
	private TextView tv_trade_status;
	// 预约交易日期
	private TextView tv_appoint_trade_date;
	// 是否火速
	private TextView tv_handle_is_fast;
	// 收款人短信提醒
	private TextView proceed_sms_notify;

	// 金通汇款类别
	private TextView tv_remit_type;
	// 收款人手机号码
	private TextView tv_payee_phone;
	// 用途
	private TextView tv_use;

	// 收款人姓名行的name
	private TextView tv_payee_name;
	// 收款人姓名行的value
	private TextView tv_payee_bank_number;
	// 收款人cnaps号
	private TextView tv_payee_cnaps_num;

	// 复用时需要的
	private TextView tv_white_view;

	/**
	 * Inflates nothing and leaves every TextView field null, so setSubSuccessValue needs a layout
	 * to be inflated and initView to run first.
	 */
	public MEBRapidSubSuccessView(Context context) {
		super(context);
		mContext = context;
	}

	public MEBRapidSubSuccessView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Children are attached to this LinearLayout, and initView must come after this so that
		// findViewById can find them.
		View.inflate(context, R.layout.view_rapid_single_payee_sub_success,
				this);
		initView();
	}

	/**
	 * Protected so a subclass that re-inflates its children can rebind the fields; any id missing
	 * from the current layout leaves its field null.
	 */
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
		tv_white_view = (TextView) findViewById(R.id.tv_white_view);
	}

	/**
	 * type =1 金通
	 * 
	 * @param successModel
	 * @param type
	 */
	public void setSubSuccessValue(MEBEntRemitSubSuccessModel successModel,
			int type) {
		// Type 1 swaps the two payee captions and hides the payee CNAPS row, the bank-number value
		// and the spacer row; any other value restores the default captions and shows them.
		if (1 == type) {
			tv_payee_name.setText(mContext
					.getString(R.string.payee_trans_type));
			tv_payee_bank_number.setText(mContext
					.getString(R.string.payee_ser_num));
			tv_payee_cnaps_num.setVisibility(View.GONE);
			tv_proceed_bank_snaps.setVisibility(View.GONE);
			tv_white_view.setVisibility(View.GONE);
		} else {
			// The default captions and VISIBLE states are set here so that a view first filled
			// with type 1 shows correctly when refilled with another type.
			tv_payee_name.setText(mContext.getString(R.string.payee_name));
			tv_payee_bank_number.setText(mContext
					.getString(R.string.payee_bank_number));
			tv_payee_cnaps_num.setVisibility(View.VISIBLE);
			tv_proceed_bank_snaps.setVisibility(View.VISIBLE);
			tv_white_view.setVisibility(View.VISIBLE);
		}

		// Every field is copied whatever the type, so hidden rows such as the bank number still
		// receive text and show it if they become visible later.
		tv_sub_success_noticy.setText(successModel.getTv_sub_success_noticy());
		tv_payer_name.setText(successModel.getTv_payer_name());
		tv_proceed_name.setText(successModel.getTv_proceed_name());
		tv_payer_num.setText(successModel.getTv_payer_num());

		tv_proceed_num.setText(successModel.getTv_proceed_num());
		tv_payer_open_bank.setText(successModel.getTv_payer_open_bank());
		tv_proceed_open_bank.setText(successModel.getTv_proceed_open_bank());
		// Filled even when type 1 hid this row just above.
		tv_proceed_bank_snaps.setText(successModel.getTv_proceed_bank_snaps());
		tv_pay_currency.setText(successModel.getTv_pay_currency());

		tv_custom_apply_num.setText(successModel.getTv_custom_apply_num());
		tv_pay_amount.setText(successModel.getTv_pay_amount());
		tv_custom_bussiness_num.setText(successModel
				.getTv_custom_bussiness_num());
		tv_compute_cost.setText(successModel.getTv_compute_cost());
		tv_pay_style.setText(successModel.getTv_pay_style());
		tv_pay_cost_num.setText(successModel.getTv_pay_cost_num());
		tv_first_entrust_date.setText(successModel.getTv_first_entrust_date());
		tv_trade_status.setText(successModel.getTv_trade_status());
		tv_appoint_trade_date.setText(successModel.getTv_appoint_trade_date());
		tv_handle_is_fast.setText(successModel.getTv_handle_is_fast());

		proceed_sms_notify.setText(successModel.getProceed_sms_notify());
		tv_remit_type.setText(successModel.getTv_remit_type());
		tv_payee_phone.setText(successModel.getTv_payee_phone());
		tv_use.setText(successModel.getTv_use());
	}

}
