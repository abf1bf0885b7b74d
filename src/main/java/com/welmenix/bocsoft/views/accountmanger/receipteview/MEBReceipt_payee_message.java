/*
 * Shows the payee's retained copy of a transaction receipt as a fixed-width panel. The constructor
 * inflates view_receipt_payee_message into this LinearLayout and caches its TextViews.
 * setDetailData then copies one receipt model's fields into those TextViews. Each string passes
 * through getValue, so the literal text "null" shows as blank. Both account numbers are prefixed
 * with a marker from MEBReceiptDetail.getNRAFlag. The amount line joins the English currency code,
 * the formatted amount, the Chinese currency name and the Chinese amount.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/**
 * @description:收款人留底联(详情)
 */
public class MEBReceipt_payee_message extends LinearLayout {

	/**
	 * Kept from the constructor for inflation, for the dip2px width and for the currency lookup in
	 * setDetailData.
	 */
	private Context mContext =null;
	private TextView tv_client_number_num;//客户证号
	private TextView tv_date_num;//日期
	private TextView tv_authorize_query_result_payee_accountnum;//收款人账号
	private TextView tv_authorize_query_result_payer_accountnum;//付款人账号
	
	private TextView tv_authorize_query_result_payer_name;//付款人户名
	private TextView tv_payee_account_bank;//收款人开户行
	private TextView tv_money;//金额
	private TextView tv_receipt_business_type;//业务类型

	private TextView tv_receipt_business_number;//业务编号
	private TextView tv_certificate_number;//证明文件编号
	private TextView tv_today_trade_query_result_use;//用途
	private TextView tv_remark;//备注

	private TextView tv_receipt_words;//附言
	private TextView tv_trade_organization;//交易机构
	private TextView tv_trade_channel;// 交易渠道
	private TextView tv_handle;// 经办

	private TextView tv_receipt_number1;// 回单编号
	private TextView tv_verification_code;// 验证码
	private TextView tv_print_time;// 打印时间
	private TextView tv_print_number;// 打印次数

	private TextView tv_authorize_query_result_payee_name;// 收款人户名
	private TextView tv_trade_serial_number;// 交易序号
	private TextView tv_fukuan_account_bank;// 付款人开户行
	private TextView tv_statement;// 回单声明
	
	private TextView tv_payment;//收款单位(盖章)
	private TextView  tv_payee_card_number;//收款人银行卡号
	private TextView   tv_payer_card_number;//付款人银行卡号
	/** 收款人NRA标志*/
	private String  nraFlag_payee;
	/** 付款人NRA标志*/
	private String  nraFlag_payer;
	
	/**
	 * Only a Context constructor exists, so the view is created in code. init runs here, so every
	 * TextView field is bound before setDetailData can be called.
	 */
	public MEBReceipt_payee_message(Context context) {
		super(context);
		mContext = context;
		init();
	}
	private void init() {
		// Passing this as root attaches the layout's children to this LinearLayout. That must
		// happen before the findViewById calls below, or they would find nothing.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payee_message, this);
		// Width is fixed at MEBPublicUtils.dip2px of 850, and height follows the parent.
		LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext, 850), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		// Field and id names differ here: tv_client_number_num binds R.id.tv_client_number and
		// tv_date_num binds R.id.tv_date.
		tv_client_number_num = (TextView) findViewById(R.id.tv_client_number);
		tv_date_num = (TextView) findViewById(R.id.tv_date);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
	
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_certificate_number = (TextView) findViewById(R.id.tv_certificate_number);
		tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
	
		tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
		tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
		tv_handle = (TextView) findViewById(R.id.tv_handle);
		
		tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
		tv_print_time = (TextView) findViewById(R.id.tv_print_time);
		tv_print_number = (TextView) findViewById(R.id.tv_print_number);
		
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_statement = (TextView) findViewById(R.id.tv_statement);
		
		tv_payment = (TextView) findViewById(R.id.tv_payment);
		tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number);
		tv_payer_card_number = (TextView) findViewById(R.id.tv_payer_card_number);
	}
	/**
	 * 
	* @Function: setDetailData
	* @Description:设置详情数据
	*
	* @param detailHuiDan 详情实体类
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
		// The model must be non-null, since it is dereferenced at once. The NRA flags are resolved
		// first because the two account-number lines below start with them.
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		// getValue blanks only the literal text "null"; a Java null is handed to setText
		// unchanged.
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// StringBuilder joins flag and account, e.g. flag F and account 6222 give F6222. The flag
		// is appended as getNRAFlag returns it, without getValue.
		tv_authorize_query_result_payee_accountnum.setText(new StringBuilder().append(nraFlag_payee).append(getValue(detailHuiDan.payeeActNo)));
		tv_authorize_query_result_payer_accountnum.setText(new StringBuilder().append(nraFlag_payer).append(getValue(detailHuiDan.payerActNo)));
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_client_number_num.setText(getValue(detailHuiDan.customerNo));
		// The raw transDate is converted by MEBPublicUtils.transDate first, so getValue checks the
		// converted string.
		tv_date_num.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		// If currencyEN is empty, the amount line is not written, so the layout default or text
		// from an earlier call stays. Otherwise, with code USD and a formatter result of 100.00,
		// it reads USD100.00, two tabs, then currencyCHN and amountCHN. The formatter's currency
		// comes from getCurreny on currencyCHN.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
			tv_money.setText(new StringBuilder().append(getValue(detailHuiDan.currencyEN)).append(getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN)))).append("\t\t")
					.append(getValue(detailHuiDan.currencyCHN)).append(getValue(detailHuiDan.amountCHN)));
		}
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		// voucherNo fills the certificate-number field here, while the original-bill view puts the
		// same value in its consecutive-document field.
		tv_certificate_number.setText(getValue(detailHuiDan.voucherNo));
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		tv_remark.setText(getValue(detailHuiDan.remark));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));//回单声明
		// The payee unit text is replaced only when recepitName is non-empty; otherwise earlier or
		// layout text remains.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
		// Card numbers come from relPayeeCardNo and relPayCardNo and, unlike the account numbers,
		// get no NRA prefix.
		tv_payee_card_number.setText(getValue(detailHuiDan.relPayeeCardNo));
		tv_payer_card_number.setText(getValue(detailHuiDan.relPayCardNo));
	}
	/**
	* @Function: getValue
	* @Description:将字符串"null"转为空串,其余原样返回
	*
	* @param str 字符串
	 */
	private String getValue(String str){
		// Calling equals on the constant does not throw for a null str, which is returned as null.
		// Only the exact lowercase text "null" becomes an empty string.
		return "null".equals(str)?"":str;
	}

}
