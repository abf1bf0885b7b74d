/*
 * Holds the display strings for the result screen after an interbank remittance or a cardless
 * quick remittance is submitted. It makes no service call and has no parse or transform method.
 * Callers fill it through setters and read it back through getters. All fields start as null
 * except totalFee, which starts as an empty string.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

/**
 * 无卡快汇地址类or 跨行汇款  提交成功界面
 */
public class MEBEntRemitSubSuccessSModel {
	private String tv_sub_success_back;  //交易回执类型
	private String tv_sub_success_noticy;//交易状态/和状态码处理状态
	/**
	 * Payer and payee name, account number and opening bank come in matching pairs. Each is set on
	 * its own, and nothing keeps a pair consistent.
	 */
	private String tv_payer_name;          //付款人名称
	private String tv_proceed_name;        //收款人名称
	private String tv_payer_num;           //付款人账号
	private String tv_proceed_num;         //收款人账号
	private String tv_payer_open_bank;     //付款人开户行
	private String tv_proceed_open_bank;   //收款人开户行
	/**
	 * The payee bank's CNAPS code is kept as text under this field name.
	 */
	private String tv_proceed_bank_snaps;  //收款人CNAPS
	private String tv_pay_currency;        //任何币种
	private String tv_custom_apply_num;    //客户业务编号
	private String tv_pay_amount;          //100任意金额  交易类型
	private String tv_custom_bussiness_num;//自定义业务编号
	/**
	 * This charge-account field and tv_pay_cost_num are separate, and neither is derived from the
	 * other.
	 */
	private String tv_compute_cost;        //计费账户
	private String tv_pay_style;    //付款方式
	private String tv_pay_cost_num;        //付费账号
	private String tv_first_entrust_date;  //交易成功后显示首次提交日期
	private String tv_trade_status;        //交易状态 
	private String tv_appoint_trade_date;  //指定交易日期
	private String tv_handle_is_fast;      //交易处理速度
	/**
	 * This field and tv_payee_phone both hold a payee mobile number. Each has its own setter, so a
	 * caller that fills one leaves the other null.
	 */
	private String proceed_sms_notify;    //收款人手机号
	private String tv_remit_type;          //汇款类型
	private String tv_payee_phone;         //收款人手机号
	private String tv_use;                 //用途
	//对接数据
	private String totalFee = "";  //快汇收费金额(无卡快汇   和   跨行汇款)
	
	public String getTv_sub_success_back() {
		return tv_sub_success_back;
	}
	/**
	 * Every setter stores the given value as is, including null. No method in this class
	 * validates, trims or formats anything.
	 */
	public void setTv_sub_success_back(String tv_sub_success_back) {
		this.tv_sub_success_back = tv_sub_success_back;
	}
	public String getTv_sub_success_noticy() {
		return tv_sub_success_noticy;
	}
	public void setTv_sub_success_noticy(String tv_sub_success_noticy) {
		this.tv_sub_success_noticy = tv_sub_success_noticy;
	}
	public String getTv_payer_name() {
		return tv_payer_name;
	}
	public void setTv_payer_name(String tv_payer_name) {
		this.tv_payer_name = tv_payer_name;
	}
	public String getTv_proceed_name() {
		return tv_proceed_name;
	}
	public void setTv_proceed_name(String tv_proceed_name) {
		this.tv_proceed_name = tv_proceed_name;
	}
	public String getTv_payer_num() {
		return tv_payer_num;
	}
	public void setTv_payer_num(String tv_payer_num) {
		this.tv_payer_num = tv_payer_num;
	}
	public String getTv_proceed_num() {
		return tv_proceed_num;
	}
	public void setTv_proceed_num(String tv_proceed_num) {
		this.tv_proceed_num = tv_proceed_num;
	}
	public String getTv_payer_open_bank() {
		return tv_payer_open_bank;
	}
	public void setTv_payer_open_bank(String tv_payer_open_bank) {
		this.tv_payer_open_bank = tv_payer_open_bank;
	}
	public String getTv_proceed_open_bank() {
		return tv_proceed_open_bank;
	}
	public void setTv_proceed_open_bank(String tv_proceed_open_bank) {
		this.tv_proceed_open_bank = tv_proceed_open_bank;
	}
	public String getTv_proceed_bank_snaps() {
		return tv_proceed_bank_snaps;
	}
	public void setTv_proceed_bank_snaps(String tv_proceed_bank_snaps) {
		this.tv_proceed_bank_snaps = tv_proceed_bank_snaps;
	}
	public String getTv_pay_currency() {
		return tv_pay_currency;
	}
	public void setTv_pay_currency(String tv_pay_currency) {
		this.tv_pay_currency = tv_pay_currency;
	}
	public String getTv_custom_apply_num() {
		return tv_custom_apply_num;
	}
	public void setTv_custom_apply_num(String tv_custom_apply_num) {
		this.tv_custom_apply_num = tv_custom_apply_num;
	}
	public String getTv_pay_amount() {
		return tv_pay_amount;
	}
	public void setTv_pay_amount(String tv_pay_amount) {
		this.tv_pay_amount = tv_pay_amount;
	}
	public String getTv_custom_bussiness_num() {
		return tv_custom_bussiness_num;
	}
	public void setTv_custom_bussiness_num(String tv_custom_bussiness_num) {
		this.tv_custom_bussiness_num = tv_custom_bussiness_num;
	}
	public String getTv_compute_cost() {
		return tv_compute_cost;
	}
	public void setTv_compute_cost(String tv_compute_cost) {
		this.tv_compute_cost = tv_compute_cost;
	}
	public String getTv_pay_style() {
		return tv_pay_style;
	}
	public void setTv_pay_style(String tv_pay_style) {
		this.tv_pay_style = tv_pay_style;
	}
	public String getTv_pay_cost_num() {
		return tv_pay_cost_num;
	}
	public void setTv_pay_cost_num(String tv_pay_cost_num) {
		this.tv_pay_cost_num = tv_pay_cost_num;
	}
	public String getTv_first_entrust_date() {
		return tv_first_entrust_date;
	}
	public void setTv_first_entrust_date(String tv_first_entrust_date) {
		this.tv_first_entrust_date = tv_first_entrust_date;
	}
	public String getTv_trade_status() {
		return tv_trade_status;
	}
	public void setTv_trade_status(String tv_trade_status) {
		// This is kept apart from tv_sub_success_noticy. Both may carry status text, and the class
		// never copies one into the other.
		this.tv_trade_status = tv_trade_status;
	}
	public String getTv_appoint_trade_date() {
		return tv_appoint_trade_date;
	}
	public void setTv_appoint_trade_date(String tv_appoint_trade_date) {
		this.tv_appoint_trade_date = tv_appoint_trade_date;
	}
	public String getTv_handle_is_fast() {
		return tv_handle_is_fast;
	}
	public void setTv_handle_is_fast(String tv_handle_is_fast) {
		this.tv_handle_is_fast = tv_handle_is_fast;
	}
	public String getProceed_sms_notify() {
		return proceed_sms_notify;
	}
	public void setProceed_sms_notify(String proceed_sms_notify) {
		this.proceed_sms_notify = proceed_sms_notify;
	}
	public String getTv_remit_type() {
		return tv_remit_type;
	}
	public void setTv_remit_type(String tv_remit_type) {
		this.tv_remit_type = tv_remit_type;
	}
	public String getTv_payee_phone() {
		return tv_payee_phone;
	}
	public void setTv_payee_phone(String tv_payee_phone) {
		this.tv_payee_phone = tv_payee_phone;
	}
	public String getTv_use() {
		return tv_use;
	}
	public void setTv_use(String tv_use) {
		this.tv_use = tv_use;
	}
	/**
	 * Returns an empty string, not null, until setTotalFee is called. After setTotalFee(null), it
	 * returns null.
	 */
	public String getTotalFee() {
		return totalFee;
	}
	/**
	 * The fee amount is stored as a plain string with no currency attached; the currency is held
	 * separately in tv_pay_currency.
	 */
	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}
	
	
}
