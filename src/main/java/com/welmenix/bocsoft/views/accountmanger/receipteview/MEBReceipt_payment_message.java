/*
 * Shows one payment business receipt as a fixed-width form, following the same flow as the bill
 * receipt view. The constructor inflates the form layout into this LinearLayout and caches its
 * TextViews, and setDetailData fills them from a receipt query result model. Besides the shared
 * party, amount and printing fields, it shows a remark and the payer and payee card numbers, and
 * it has no draft fields. Text passes through getValue, which blanks the literal "null", and
 * account numbers carry the nationality marker from MEBReceiptDetail.getNRAFlag. The amount and
 * the receipt title are written only when their controlling field is non-empty.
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
 * 类描述：付款类业务回单视图（表单式）
 * 
 */
public class MEBReceipt_payment_message extends LinearLayout {
	/**
	 * All view fields are bound once in init from the inflated layout, and setDetailData only
	 * writes to them.
	 */
	private TextView tv_client_number;
	private TextView tv_date;
	private TextView tv_authorize_query_result_payee_accountnum;
	private TextView tv_authorize_query_result_payer_accountnum;
	private TextView tv_authorize_query_result_payer_name;
	private TextView tv_payee_account_bank;
	private TextView tv_money;
	private TextView tv_receipt_business_type;
	private TextView tv_receipt_business_number;
	private TextView tv_consecutive_document_number;
	private TextView tv_today_trade_query_result_use;
	private TextView tv_remark;
	private TextView tv_receipt_words;
	private TextView tv_trade_organization;
	private TextView tv_trade_channel;
	private TextView tv_handle;
	private TextView tv_receipt_number1;
	private TextView tv_verification_code;
	private TextView tv_print_time;
	private TextView tv_print_number;
	private TextView tv_authorize_query_result_payee_name;
	private TextView tv_fukuan_account_bank;
	private TextView tv_trade_serial_number;
	private TextView tv_statement;
	private TextView tv_payment;
	private TextView tv_payer_card_number;
	private TextView tv_payee_card_number;
	/**
	 * Needed after construction for the pixel conversion in init and for the currency lookup in
	 * setDetailData.
	 */
	private Context mContext;
	/** 付款人国籍 **/
	private String nraFlag_payer;
	/** 收款人国籍 **/
	private String nraFlag_payee;

	/**
	 * init is called here, so the views are bound before setDetailData can be called.
	 */
	public MEBReceipt_payment_message(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	private void init() {
		// The layout is attached to this view, so the lookups below search its children and must
		// come after this call.
		LayoutInflater.from(mContext).inflate(
				R.layout.view_receipt_payment_message, this);
		// Fixes the form at 850 dp wide, converted to pixels for the current screen, with a height
		// that matches the parent.
		LayoutParams collSlidlayoutParams = new LayoutParams(
				MEBPublicUtils.dip2px(mContext, 850.0F),
				LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		// The payee bank field is bound to the id tv_payee_opening_bank, not to an id matching its
		// own name, so renaming either side must keep this pairing.
		tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);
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
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		tv_statement = (TextView) findViewById(R.id.tv_statement);
		tv_payment = (TextView) findViewById(R.id.tv_payment);
		// The card-number views are bound last, in the reverse of their field order. Order among
		// these lookups does not matter, since each one only reads the inflated layout.
		tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number);
		tv_payer_card_number = (TextView) findViewById(R.id.tv_payer_card_number);

	}

	/**
	 * 加载数据
	 * 
	 * @param detailHuiDan
	 */
	public void setDetailData(
			MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		// 收款人国籍
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		// 付款人国籍
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

		// detailHuiDan is dereferenced on every line without a null check, so it must not be null.
		// Each account number is the nationality flag text followed directly by the number, and
		// each call overwrites all the fields that are set unconditionally.
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		/** 收款人名称 */
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		/** 收款人开户行 */
		tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
		/** 收款人账号 */
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee
				+ getValue(detailHuiDan.payeeActNo));
		/** 付款人账号 */
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer
				+ getValue(detailHuiDan.payerActNo));
		/** 付款人名称 */
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		/** 付款账户行 */
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));

		/** 对账单客户号 */
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		/** 交易日期 */
		tv_date.setText(getValue(MEBPublicUtils
				.transDate(detailHuiDan.transDate)));
		/** 金额 */
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			// Skipped when currencyEN is empty, leaving earlier text in place. Otherwise the text
			// is the currency code and the amount formatted for the currency that getCurreny
			// derives from currencyCHN, then two tabs, the Chinese currency name and the amount in
			// words. "USD", formatted amount A, name C and words W give "USDA\t\tCW".
			tv_money.setText(getValue(detailHuiDan.currencyEN)
					+ getValue(MEBPublicUtils.transMoneyFormat(
							detailHuiDan.amount,
							MEBPublicUtils.getCurreny(mContext,
									detailHuiDan.currencyCHN)))
					+ "\t\t" 
					+ getValue(detailHuiDan.currencyCHN)
					+ getValue(detailHuiDan.amountCHN));
		}
		/** 交易机构 */
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		/** 交易渠道 */
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		/** 经办人 */
		tv_handle.setText(getValue(detailHuiDan.handler));
		/** 回单编号 */
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		/** 验证码 */
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		/** 打印时间 */
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		/** 打印次数 */
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		/** 交易流水号 */
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		/** 业务类型 */
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		/** 凭证号 */
		tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
		/** 交易用途 */
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		/** 备注 */
		tv_remark.setText(getValue(detailHuiDan.remark));
		/** 回单词语 */
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		/** 回单名称 */
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
			// An empty receipt name leaves the title from the layout or from an earlier call.
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
		/** 收款卡号 */
		tv_payee_card_number.setText(getValue(detailHuiDan.relPayeeCardNo));
		/** 付款卡号 */
		tv_payer_card_number.setText(getValue(detailHuiDan.relPayCardNo));
	}

	/**
	 * 将值为"null"的字符串转换为空串
	 * 
	 * @param code 传进来的实体属性
	 * @return
	 */
	private String getValue(String code) {
		// Compares case-sensitively with the text "null". Anything else, including a Java null, is
		// returned as is, so "null" becomes "" while "Null" stays.
		return "null".equals(code) ? "" : code;
	}
}
