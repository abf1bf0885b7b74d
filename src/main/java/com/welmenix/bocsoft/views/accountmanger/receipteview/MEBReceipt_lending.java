/*
 * Fills a fixed-width loan-disbursement receipt panel from one query-result model. The constructor
 * inflates the layout into this LinearLayout and caches each TextView. setDetailData first writes
 * the loan block (loan account, contract ids, dates, loan amount), then the general transaction
 * and payee fields. Most strings pass through getValue, which blanks the literal text "null". The
 * loan-amount, amount and paying-party views are written only when their guard field is non-empty,
 * so they otherwise keep earlier text.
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
 * 电子单据 放款
 * 
 */

public class MEBReceipt_lending extends LinearLayout {

	/**
	 * Kept for resource access in init and for the currency lookup in setDetailData.
	 */
	private Context mContext;

	private TextView tv_client_number; // 客户号
	private TextView tv_date;// 日期
	private TextView tv_payee_account_bank;// 收款账户银行
	private TextView tv_money;// 金额
	private TextView tv_trade_organization;// 交易机构
	private TextView tv_trade_channel;// 交易渠道/方式
	private TextView tv_handle;// 经办人
	private TextView tv_receipt_number1;// 单据号码1号
	private TextView tv_verification_code;// 验证码
	private TextView tv_print_time;// 打印时间
	private TextView tv_print_number;// 打印次数

	private TextView tv_authorize_query_result_payee_name; // 收款人
	private TextView tv_payment_account; // 放款账号
	private TextView tv_contract_wen_number; // 合约文档
	private TextView tv_contract_number; // 合同编号
	private TextView tv_interest_time; // 起息日
	private TextView tv_expire_time; // 到期日
	private TextView tv_payment_money; // 放款金额
	private TextView tv_receipt_words; // 附言
	private TextView tv_trade_serial_number; // 交易流水号

	private TextView tv_authorize_query_result_payee_accountnum;// 收款人账号
	private TextView tv_statement;// 声明
	private TextView tv_payment;// 缴款方
	/**
	 * Computed on each setDetailData call by MEBReceiptDetail.getNRAFlag and put in front of the
	 * payee account number.
	 */
	private String nraFlag_payee;// 收款人NRA标识
	private String nraFlag_payer;// 付款人NRA标识

	public MEBReceipt_lending(Context context) {
		super(context);
		mContext = context;
		// init must complete before setDetailData, because every view field is null until it is
		// looked up there.
		init();
	}

	private void init() {

		// Inflating with this as the root makes the layout's views children of this panel, which
		// the findViewById calls below rely on.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_lending,
				this);

		// Fixed 800 dp width converted to pixels, with the height matching the parent.
		LayoutParams collSlidlayoutParams = new LayoutParams(
				MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		tv_client_number=(TextView) findViewById(R.id.tv_client_number);
		tv_date=(TextView) findViewById(R.id.tv_date);
		tv_payee_account_bank=(TextView) findViewById(R.id.tv_payee_account_bank);
		tv_money=(TextView) findViewById(R.id.tv_money);
		tv_trade_organization=(TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel=(TextView) findViewById(R.id.tv_trade_channel);
		tv_handle=(TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1=(TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code=(TextView) findViewById(R.id.tv_verification_code);
		tv_print_time=(TextView) findViewById(R.id.tv_print_time);
		tv_print_number=(TextView) findViewById(R.id.tv_print_number);
		tv_authorize_query_result_payee_name=(TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_payment_account=(TextView) findViewById(R.id.tv_payment_account);
		tv_contract_wen_number=(TextView) findViewById(R.id.tv_contract_wen_number);
		tv_contract_number=(TextView) findViewById(R.id.tv_contract_number);
		tv_interest_time=(TextView) findViewById(R.id.tv_interest_time);
		tv_expire_time=(TextView) findViewById(R.id.tv_expire_time);
		tv_payment_money=(TextView) findViewById(R.id.tv_payment_money);
		tv_receipt_words=(TextView) findViewById(R.id.tv_receipt_words);
		tv_trade_serial_number=(TextView) findViewById(R.id.tv_trade_serial_number);
		tv_authorize_query_result_payee_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_statement=(TextView) findViewById(R.id.tv_statement);
		tv_payment=(TextView) findViewById(R.id.tv_payment);
	}

	public void setDetailData(
			MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		nraFlag_payee = MEBReceiptDetail
				.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);


		// The loan block is written first; these contract and account values go through getValue
		// without other formatting.
		tv_payment_account.setText(getValue(detailHuiDan.loanAccNo));//放款账号
		tv_contract_wen_number.setText(getValue(detailHuiDan.contractNo));//合约文档
		tv_contract_number.setText(getValue(detailHuiDan.contractSn));//合同编号
		// tv_interest_time takes expireDate and tv_expire_time takes valueDate. Both are shown as
		// received, with no MEBPublicUtils.transDate conversion as is used for tv_date.
		tv_interest_time.setText(getValue(detailHuiDan.expireDate));
		tv_expire_time.setText(getValue(detailHuiDan.valueDate));//到期日
		// The loan amount is written only when loanAmountCurr is non-empty. Its text comes from
		// the MEBReceiptDetail currency and money helpers, not getValue, so the "null" filter is
		// not applied here.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.loanAmountCurr)) {
			tv_payment_money.setText(MEBReceiptDetail.getCurrencyLikeCNY(detailHuiDan.loanAmountCurr)+
							MEBReceiptDetail.getFormatMoney(detailHuiDan.loanAmount,detailHuiDan.loanAmountCurr));//放款金额
		}

		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		tv_date.setText(getValue(MEBPublicUtils
				.transDate(detailHuiDan.transDate)));
		// An empty currencyEN leaves the amount view with its default or earlier text.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			// Joins currencyEN, the amount formatted for the currency resolved from currencyCHN,
			// two tabs, currencyCHN and amountCHN.
			tv_money.setText(getValue(detailHuiDan.currencyEN)
					+ getValue(MEBPublicUtils.transMoneyFormat(
							detailHuiDan.amount, MEBPublicUtils.getCurreny(
									mContext, detailHuiDan.currencyCHN)))
					+ "\t\t" + getValue(detailHuiDan.currencyCHN)
					+ getValue(detailHuiDan.amountCHN));
		}
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));

		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));

		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		// The account number is the payee NRA prefix followed by payeeActNo.
		tv_authorize_query_result_payee_accountnum
				.setText(nraFlag_payee
						+ getValue(detailHuiDan.payeeActNo));
		tv_authorize_query_result_payee_name
				.setText(getValue(detailHuiDan.payeeName));
		tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));

		tv_receipt_words.setText(getValue(detailHuiDan.postscript));//附言

		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// The paying-party view changes only when recepitName has content.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
	}

	/**
	 * Maps only the exact string "null" to ""; everything else, a null reference included, is
	 * returned as passed. For example, "null" gives "" and "A01" gives "A01".
	 */
	private String getValue(String code) {
		String codeMsg = code;
		if ("null".equals(code)) {
			codeMsg = "";
		}
		return codeMsg;
	}
}
