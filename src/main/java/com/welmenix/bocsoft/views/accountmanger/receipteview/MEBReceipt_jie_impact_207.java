/*
 * Fills a debit-impact receipt panel from one query-result model, including debit card numbers for
 * both parties. The constructor inflates the panel's own layout into this LinearLayout and caches
 * every TextView. setDetailData writes the model's fields into them, filtering most strings
 * through getValue so the literal text "null" shows as blank. The NRA prefixes are stored in
 * fields on each call and prepended to the account numbers. The amount and paying-party views are
 * written only when their source field is non-empty; otherwise they keep their previous text.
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
 * 电子单据 借项影响 207
 * 
 */
public class MEBReceipt_jie_impact_207 extends LinearLayout {
	/**
	 * Needed after construction for dp conversion and for the currency lookup while formatting the
	 * amount.
	 */
	private Context mContext;
	private TextView tv_client_number; // 客户号
	private TextView tv_date;// 日期
	private TextView tv_payee_opening_bank;// 收款人开户行
	private TextView tv_primary_trade_date;// 原交易日期
	private TextView tv_primary_trade_name;// 原交易名称
	private TextView tv_chong_reason;// 冲销原因/ 冲销表述
	private TextView tv_primary_trade_serial_number;// 原交易流水号
	private TextView tv_authorize_query_result_payer_accountnum;// 付款人账号
	private TextView tv_money;// 金额
	private TextView tv_trade_organization;// 交易机构
	private TextView tv_trade_channel;// 交易渠道/方式
	private TextView tv_handle;// 经办人
	private TextView tv_receipt_number1;// 单据号码1号
	private TextView tv_verification_code;// 验证码
	private TextView tv_print_time;// 打印时间
	private TextView tv_print_number;// 打印次数
	private TextView tv_authorize_query_result_payer_name;// 付款人
	private TextView tv_payee_name;// 收款人
	private TextView tv_primary_trade_organization;// 原交易机构
	private TextView tv_authorize_query_result_payee_accountnum;// 收款人账号
	private TextView tv_fukuan_account_bank;// 付款人开户行
	private TextView tv_trade_serial_number;// 交易流水号
	private TextView tv_statement;// 声明
	private TextView tv_payment;// 缴款方
	/**
	 * Set by each setDetailData call from MEBReceiptDetail.getNRAFlag and prepended to an account
	 * number; empty until that call.
	 */
	private String nraFlag_payee;// 收款人NRA标识
	private String nraFlag_payer;// 付款人NRA标识

	/**
	 * Looked up in init like the other views but filled only at the very end of setDetailData.
	 */
	private TextView tv_payee_card_number;//收款人借记卡
	private TextView tv_payer_card_number;//付款人借记卡
	public MEBReceipt_jie_impact_207(Context context) {
		super(context);
		mContext = context;
		// Runs before the constructor returns, so the view fields are populated before any caller
		// can invoke setDetailData.
		init();
	}

	private void init() {

		// The layout is attached under this view because it is the root. The lookups below depend
		// on this inflation having happened first, including the two card-number ids.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_jie_impact_207,
				this);

		// The panel gets a fixed 800 dp width, converted to pixels for the screen density, and the
		// parent's full height.
		LayoutParams collSlidlayoutParams = new LayoutParams(
				MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		tv_client_number=(TextView) findViewById(R.id.tv_client_number);
		tv_date=(TextView) findViewById(R.id.tv_date);
		tv_payee_opening_bank=(TextView) findViewById(R.id.tv_payee_opening_bank);
		tv_primary_trade_date=(TextView) findViewById(R.id.tv_primary_trade_date);
		tv_primary_trade_name=(TextView) findViewById(R.id.tv_primary_trade_name);
		tv_chong_reason=(TextView) findViewById(R.id.tv_chong_reason);
		tv_primary_trade_serial_number=(TextView) findViewById(R.id.tv_primary_trade_serial_number);
		tv_authorize_query_result_payer_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_money=(TextView) findViewById(R.id.tv_money);
		tv_trade_organization=(TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel=(TextView) findViewById(R.id.tv_trade_channel);
		tv_handle=(TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1=(TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code=(TextView) findViewById(R.id.tv_verification_code);
		tv_print_time=(TextView) findViewById(R.id.tv_print_time);
		tv_print_number=(TextView) findViewById(R.id.tv_print_number);
		tv_authorize_query_result_payer_name=(TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_payee_name=(TextView) findViewById(R.id.tv_payee_name);
		tv_primary_trade_organization=(TextView) findViewById(R.id.tv_primary_trade_organization);
		tv_authorize_query_result_payee_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_fukuan_account_bank=(TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_trade_serial_number=(TextView) findViewById(R.id.tv_trade_serial_number);
		tv_statement=(TextView) findViewById(R.id.tv_statement);
		tv_payment=(TextView) findViewById(R.id.tv_payment);
		tv_payee_card_number=(TextView) findViewById(R.id.tv_payee_card_number);
		tv_payer_card_number=(TextView) findViewById(R.id.tv_payer_card_number);
	}

	public void setDetailData(
			MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		// Both prefixes are computed first because the two account-number lines further down
		// concatenate them.
		nraFlag_payee = MEBReceiptDetail
				.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		tv_date.setText(getValue(MEBPublicUtils
				.transDate(detailHuiDan.transDate)));
		// The amount line is skipped entirely for an empty currencyEN, leaving the default or
		// stale text in place.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			// Concatenates currencyEN, the formatted amount, two tab characters, currencyCHN and
			// amountCHN, each through getValue. The formatting currency comes from currencyCHN via
			// MEBPublicUtils.getCurreny.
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

		// These payee-labelled views are filled from the model's payer fields, with the payer NRA
		// prefix on the account number.
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payerIbkname));// 收款人开户行
		tv_payee_name.setText(getValue(detailHuiDan.payerName));// 收款人
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payer
				+ getValue(detailHuiDan.payerActNo));// 收款人账号
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));// 交易流水号


		// These payer-labelled views are filled from the model's payee fields, with the payee NRA
		// prefix on the account number.
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payee
				+ getValue(detailHuiDan.payeeActNo));// 付款人账号
		tv_authorize_query_result_payer_name
				.setText(getValue(detailHuiDan.payeeName));// 付款人
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payeeIbkname));// 付款人开户行
		tv_primary_trade_date.setText(getValue(detailHuiDan.origDate));// 原交易日期
		tv_primary_trade_name.setText(getValue(detailHuiDan.origTranName));// 原交易名称
		tv_chong_reason.setText(getValue(detailHuiDan.reversalRes));// 冲销原因/冲销表述
		tv_primary_trade_serial_number.setText(getValue(detailHuiDan.origJrNo));// 原交易流水号
		tv_primary_trade_organization.setText(getValue(detailHuiDan.origBranch));//原交易机构

		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// When recepitName is empty, the paying-party view is not updated.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
		// The payee-card view takes relPayCardNo and the payer-card view takes relPayeeCardNo.
		// Both go through getValue and are set unconditionally.
		tv_payee_card_number.setText(getValue(detailHuiDan.relPayCardNo));
		tv_payer_card_number.setText(getValue(detailHuiDan.relPayeeCardNo));
	}

	/**
	 * Returns "" only for the exact string "null". Any other input, a null reference included,
	 * comes back as it was, so "null" gives "" and "6217" gives "6217".
	 */
	private String getValue(String code) {
		String codeMsg = code;
		if ("null".equals(code)) {
			codeMsg = "";
		}
		return codeMsg;
	}
}
