/*
 * Holds the text shown after an enterprise transfer is submitted, as one private String per item
 * with a plain getter and setter and no checks or formatting. Every field starts as the empty
 * string, so a getter returns "" until its setter is called. A setter given null replaces that
 * default, and the getter then returns null. Fields are declared below the accessors that use
 * them, which Java allows, and the payee phone getter sits far from its setter. Amounts, fees and
 * dates are kept as strings exactly as passed in.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

/**
 * 企业转账提交成功
 */
public class MEBEntRemitSubSuccessModel {
   /**
    * 付款人附言
    */
   private String tv_use = "";

   /**
    * 手续费
    */
   private String totalFee = "";


   public String getTv_sms_notice_auditor() {
      // Returns the stored value, or "" if it was never set. The field is declared just below this
      // pair.
      return tv_sms_notice_auditor;
   }

   public void setTv_sms_notice_auditor(String tv_sms_notice_auditor) {
      this.tv_sms_notice_auditor = tv_sms_notice_auditor;
   }

   //短信通知审核员
   private String tv_sms_notice_auditor = "";

   /**
    * Setter for the payee phone. Its getter getTv_payee_phone is near the end of the class, so
    * change both together when changing the field.
    */
   public void setTv_payee_phone(String tv_payee_phone) {
      this.tv_payee_phone = tv_payee_phone;
   }

   /**
    * 收款人手机号
    */
   private String tv_payee_phone = "";


   /**
    * 返回按钮的内容
    */
   private String tv_sub_success_back = "";

   public String getTv_sub_success_noticy() {
      return tv_sub_success_noticy;
   }

   public void setTv_sub_success_noticy(String tv_sub_success_noticy) {
      this.tv_sub_success_noticy = tv_sub_success_noticy;
   }

   /**
    * 提示授权信息
    * */
   private String tv_sub_success_noticy = "";

   /**
    * Returns the back button text. The field itself is declared above, next to the other display
    * text.
    */
   public String getTv_sub_success_back() {
      return tv_sub_success_back;
   }

   public void setTv_sub_success_back(String tv_sub_success_back) {
      this.tv_sub_success_back = tv_sub_success_back;
   }

   /**
    * The fee is stored as text, so "12.50" comes back as "12.50", with no rounding and no currency
    * added.
    */
   public String getTotalFee() {
      return totalFee;
   }

   public void setTotalFee(String totalFee) {
      this.totalFee = totalFee;
   }

   public String getTv_use() {
      return tv_use;
   }

   /**
    * Overwrites the previous value rather than appending to it, so setting twice keeps only the
    * last string.
    */
   public void setTv_use(String tv_use) {
      this.tv_use = tv_use;
   }

   // 付款人名称
   public String getTv_payer_name() {
      return tv_payer_name;
   }

   public void setTv_payer_name(String tv_payer_name) {
      this.tv_payer_name = tv_payer_name;
   }

   /**
    * 收款人名称
    */
   public String getTv_proceed_name() {
      // Like every getter here, returns the same String reference the setter stored, without
      // copying or trimming it.
      return tv_proceed_name;
   }

   public void setTv_proceed_name(String tv_proceed_name) {
      this.tv_proceed_name = tv_proceed_name;
   }

   // 付款人账号
   public String getTv_payer_num() {
      return tv_payer_num;
   }

   public void setTv_payer_num(String tv_payer_num) {
      this.tv_payer_num = tv_payer_num;
   }

   // 收款人账号
   public String getTv_proceed_num() {
      return tv_proceed_num;
   }

   public void setTv_proceed_num(String tv_proceed_num) {
      this.tv_proceed_num = tv_proceed_num;
   }

   // 付款方开户行
   public String getTv_payer_open_bank() {
      return tv_payer_open_bank;
   }

   public void setTv_payer_open_bank(String tv_payer_open_bank) {
      this.tv_payer_open_bank = tv_payer_open_bank;
   }

   // 收款方开户行
   public String getTv_proceed_open_bank() {
      return tv_proceed_open_bank;
   }

   public void setTv_proceed_open_bank(String tv_proceed_open_bank) {
      this.tv_proceed_open_bank = tv_proceed_open_bank;
   }

   // 收款银行行号
   public String getTv_proceed_bank_snaps() {
      // The value is returned exactly as set, and no format check is made on it.
      return tv_proceed_bank_snaps;
   }

   public void setTv_proceed_bank_snaps(String tv_proceed_bank_snaps) {
      this.tv_proceed_bank_snaps = tv_proceed_bank_snaps;
   }

   // 付款币种
   public String getTv_pay_currency() {
      return tv_pay_currency;
   }

   public void setTv_pay_currency(String tv_pay_currency) {
      this.tv_pay_currency = tv_pay_currency;
   }

   // 企业定制申请书编号
   public String getTv_custom_apply_num() {
      return tv_custom_apply_num;
   }

   public void setTv_custom_apply_num(String tv_custom_apply_num) {
      this.tv_custom_apply_num = tv_custom_apply_num;
   }

   // 转账金额
   public String getTv_pay_amount() {
      return tv_pay_amount;
   }

   /**
    * Stores the amount string as passed. After setTv_pay_amount("1,000.00"), getTv_pay_amount()
    * gives "1,000.00" as text, not a number.
    */
   public void setTv_pay_amount(String tv_pay_amount) {
      this.tv_pay_amount = tv_pay_amount;
   }

   // 企业定制业务编号
   public String getTv_custom_bussiness_num() {
      return tv_custom_bussiness_num;
   }

   public void setTv_custom_bussiness_num(String tv_custom_bussiness_num) {
      this.tv_custom_bussiness_num = tv_custom_bussiness_num;
   }

   /**
    * 计费参数
    */
   public String getTv_compute_cost() {
      return tv_compute_cost;
   }

   public void setTv_compute_cost(String tv_compute_cost) {
      this.tv_compute_cost = tv_compute_cost;
   }

   // 付费方式
   public String getTv_pay_style() {
      return tv_pay_style;
   }

   public void setTv_pay_style(String tv_pay_style) {
      this.tv_pay_style = tv_pay_style;
   }

   // 费用支付编号
   public String getTv_pay_cost_num() {
      return tv_pay_cost_num;
   }

   public void setTv_pay_cost_num(String tv_pay_cost_num) {
      this.tv_pay_cost_num = tv_pay_cost_num;
   }

   // 转账申请提交日期
   public String getTv_first_entrust_date() {
      // The date text is stored unparsed, so whatever format the caller uses is shown as is.
      return tv_first_entrust_date;
   }

   public void setTv_first_entrust_date(String tv_first_entrust_date) {
      this.tv_first_entrust_date = tv_first_entrust_date;
   }

   // 交易状态
   public String getTv_trade_status() {
      // The status is a free string, and no set of allowed values is enforced here.
      return tv_trade_status;
   }

   public void setTv_trade_status(String tv_trade_status) {
      this.tv_trade_status = tv_trade_status;
   }

   // 预约交易日期
   public String getTv_appoint_trade_date() {
      return tv_appoint_trade_date;
   }

   public void setTv_appoint_trade_date(String tv_appoint_trade_date) {
      this.tv_appoint_trade_date = tv_appoint_trade_date;
   }

   // 是否已加急
   public String getTv_handle_is_fast() {
      // Although the item is a yes-or-no question, it is kept as a String rather than a boolean,
      // so callers decide what text means yes.
      return tv_handle_is_fast;
   }

   public void setTv_handle_is_fast(String tv_handle_is_fast) {
      this.tv_handle_is_fast = tv_handle_is_fast;
   }

   // 短信通知收款人
   public String getProceed_sms_notify() {
      // This is the only field whose name lacks the tv_ prefix. Its accessors follow the same get
      // and set naming with that name.
      return proceed_sms_notify;
   }

   public void setProceed_sms_notify(String proceed_sms_notify) {
      this.proceed_sms_notify = proceed_sms_notify;
   }

   // 汇款类型
   public String getTv_remit_type() {

      // Returns "" until setTv_remit_type is called.
      return tv_remit_type;
   }

   public void setTv_remit_type(String tv_remit_type) {
      this.tv_remit_type = tv_remit_type;
   }

   // 收款人手机号
   public String getTv_payee_phone() {
      // Getter for the payee phone. Its setter is near the top of the class.
      return tv_payee_phone;
   }

   // 付款人名称
   private String tv_payer_name = "";

   // 收款人名称
   private String tv_proceed_name = "";

   // 付款人账号
   private String tv_payer_num = "";

   // 收款人账号
   private String tv_proceed_num = "";

   // 付款方开户行
   private String tv_payer_open_bank = "";

   // 收款方开户行
   private String tv_proceed_open_bank = "";

   // 收款银行行号
   private String tv_proceed_bank_snaps = "";

   // 付款币种
   private String tv_pay_currency = "";

   // 企业定制申请书编号
   private String tv_custom_apply_num = "";

   // 转账金额
   private String tv_pay_amount = "";

   // 企业定制业务编号
   private String tv_custom_bussiness_num = "";
   /**
    * 计费参数
    */
   private String tv_compute_cost = "";

   // 付费方式
   private String tv_pay_style ="";

   // 费用支付编号
   private String tv_pay_cost_num = "";

   // 转账申请提交日期
   private String tv_first_entrust_date = "";

   // 交易状态
   private String tv_trade_status = "";

   // 预约交易日期
   private String tv_appoint_trade_date = "";

   // 是否已加急
   private String tv_handle_is_fast = "";

   // 短信通知收款人
   private String proceed_sms_notify = "";

   // 汇款类型
   private String tv_remit_type = "";

}
