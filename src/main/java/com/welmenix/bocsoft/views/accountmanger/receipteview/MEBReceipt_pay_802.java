/*
 * Builds a fixed-width payment receipt view and fills it from one transaction-detail query result.
 * The constructor inflates the layout into this LinearLayout and looks up every TextView, so
 * setDetailData can be called right after construction. setDetailData copies each model field
 * through the local getValue into its view and prefixes account numbers with NRA marker text. The
 * money and payment views keep their layout text when their source fields are empty.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/***
 * 回单
 */
public class MEBReceipt_pay_802 extends LinearLayout {
	private TextView tv_client_number, tv_date,
			// 收款人账号
			tv_authorize_query_result_payee_accountnum,
			// 付款人账号
			tv_authorize_query_result_payer_accountnum,
			// 付款人户名
			tv_authorize_query_result_payer_name,
			// 收款人开户行
			tv_payee_account_bank,
			// 元
			tv_money,
			// 交易类型
			tv_receipt_business_type,
			// 业务编号
			tv_receipt_business_number,
			// 凭证或通知书号
			tv_certificate_number,
			// 用途
			tv_today_trade_query_result_use,
			// 摘要
			tv_remark,
			// 回单文字
			tv_receipt_words,
			// 交易机构
			tv_trade_organization,
			// 交易渠道
			tv_trade_channel,
			// 经办
			tv_handle,
			// 回单编号
			tv_receipt_number1,
			// 回单验证码
			tv_verification_code,
			// 打印时间
			tv_print_time,
			// 打印次数
			tv_print_number,
			// 收款人户名
			tv_authorize_query_result_payee_name,
			// 交易流水号
			tv_trade_serial_number,
			// 付款人开户行
			tv_fukuan_account_bank,
			// 声明文字
			tv_statement,
			// 缴费编号/客户名称
			tv_payment,
			// 名义收款人账号
			tv_pesap_name_payee_acc_num,
			// 名义收款人户名
			tv_pesap_name_payee_acc_name,
			// 名义收款人开户银行
			tv_pesap_receipt_mingyi_payeeopenbank;
	/**
	 * NRA prefixes for the payer and payee accounts, written at the start of each setDetailData
	 * call and read only within it.
	 */
	private String nraFlag_payer,nraFlag_payee;
	/**
	 * Kept for inflation, dip2px and the currency lookup in setDetailData.
	 */
	private Context mContext;

	public MEBReceipt_pay_802(Context context) {
		super(context);
		this.mContext = context;
		// init is private and runs only here, so the view lookups happen once per instance.
		this.init();
	}

	private void init() {
		// Inflating with this as root attaches the layout's views as children, which is why the
		// findViewById calls below find them directly.
		LayoutInflater.from(mContext).inflate(
				R.layout.view_receipt_pay_802,this);
		// Width is a fixed 850 dp converted to pixels, and height fills the parent.
		LinearLayout.LayoutParams collSlidlayoutParams = new android.widget.LinearLayout.LayoutParams(
            MEBPublicUtils.dip2px(mContext, 850),
                LinearLayout.LayoutParams.FILL_PARENT);
		this.setLayoutParams(collSlidlayoutParams);

		/* 客户号 */
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		/* 交易日期 */
		tv_date = (TextView) findViewById(R.id.tv_date);

		/* 收款人账号 */
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		/* 付款人账号 */
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		/* 付款人户名 */
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		/* 收款人开户行 */
		tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);

		/* 元 */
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
		tv_pesap_name_payee_acc_num = (TextView) findViewById(R.id.tv_pesap_name_payee_acc_num);
		tv_pesap_name_payee_acc_name = (TextView) findViewById(R.id.tv_pesap_name_payee_acc_name);
		tv_pesap_receipt_mingyi_payeeopenbank = (TextView) findViewById(R.id.tv_pesap_receipt_mingyi_payeeopenbank);

	}

	/**
	 * Every view is rewritten on each call except tv_money and tv_payment, which keep their
	 * previous text when their source is empty.
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		// getNRAFlag from MEBReceiptDetail turns each raw flag into prefix text, which is joined
		// to the account numbers further down.
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee); 
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay); 

		/* 业务编号 */
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));

        /* 回单文字 */
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));

		// 名义收款人账号
        String nominalNraFlagPayee = MEBPublicUtils.isEmpty(detailHuiDan.nominalNraFlagPayee) ? "" : getResources().getString(R.string.nra);
		// Unlike the payer and payee flags, the nominal payee flag is not passed to getNRAFlag.
		// When MEBPublicUtils.isEmpty reports it non-empty, the R.string.nra text is prefixed
		// whatever its value; otherwise nothing is.
		tv_pesap_name_payee_acc_num.setText(nominalNraFlagPayee + getValue(detailHuiDan.nominalPayeeAcctNo));
		// 名义收款人户名
		tv_pesap_name_payee_acc_name.setText(getValue(detailHuiDan.nominalPayeeName));
		// 名义收款人开户银行
		tv_pesap_receipt_mingyi_payeeopenbank.setText(getValue(detailHuiDan.nominalPayeeBrName));
		// 收款人户名
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		// 收款人开户行
		tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// 收款人账号
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));

		/* 付款账号 */
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));

		/* 付款人户名 */
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		/* 付款人开户行 */
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));

		/* 客户号 */
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		/* 交易日期 */
		tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		/* 元 */
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			// Set only when currencyEN is non-empty. The text is the English code, the amount
			// formatted for the currency MEBPublicUtils.getCurreny derives from the Chinese name,
			// two tabs, then the Chinese name and the amount in words; e.g. CNY, 100.00, 人民币, 壹佰元整
			// gives CNY100.00\t\t人民币壹佰元整.
			tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN))) + "\t\t"
					+ getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
		}
		// 业务机构
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		// 交易渠道
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		// 经办
		tv_handle.setText(getValue(detailHuiDan.handler));
		// 回单编号
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		// The verification code comes from receiptCode, while the receipt number above comes from
		// recepitNo.
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));

		/* 打印时间 */
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		/* 打印次数 */
		tv_print_number.setText(getValue(detailHuiDan.printCount));

		/* 交易类型 */
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		/* 交易流水号 */
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		/* 凭证及件数 */
		tv_certificate_number.setText(getValue(detailHuiDan.voucherNo));
		/* 用途 */
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		/* 摘要 */
		tv_remark.setText(getValue(detailHuiDan.remark));
		/* 声明文字 */
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		/* 缴费编号/客户名称 */
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
			// Only a non-empty recepitName replaces the text; an empty one leaves what the view
			// already shows, including a value from an earlier call.
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
	}

	// 值为字符串"null"时返回空串
	private String getValue(String str) {
		// Only the exact lowercase string "null" is replaced; a null reference and other text such
		// as "NULL" are returned unchanged.
		return "null".equals(str) ? "" : str;
	}
}
