/*
 * Shows a bill payment receipt. It fills the shared payer, amount and print rows like the other
 * receipt views, plus a payment detail block. That block shows the origin currency and amount, the
 * amount due, the amount actually paid with a currency-prefixed total, and the payer card. The
 * constructor inflates view_receipt_customer_pay_bill and binds all views before setDetailData
 * runs. The date, currency and money helpers come from MEBDateUtil, MEBTransferCode and the
 * boctools MEBPublicUtils. Every amount in the detail block is formatted with the code that
 * getCodeAndCure derives from oppTranCureEnsw, and is written only when that field is non-empty.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * 账单付款回执布局
 */
public class MEBReceipt_Customer_pay_bill extends LinearLayout{
	/**
	 * Needed for inflation and for dip2px in init. Unlike the other receipts, currency lookup here
	 * does not use it.
	 */
	private Context mContext;
	/**
	 * Filled from getNRAFlag on each setDetailData call and used only in front of the payer
	 * account number.
	 */
	private String nraFlag_payer;
	private TextView tv_client_number,
			tv_date,
			tv_authorize_query_result_payer_accountnum,
			tv_player_name_value,
			
			tv_money,
			tv_receipt_business_type,
			tv_receipt_business_number,
			
			tv_paytype,
			tv_origin_currency,
			tv_origin_amount,
			tv_trans_value,
			
			tv_buy_sell_base_value,
			tv_deserve_value,
			tv_real_get_value,
			tv_payer_card_number,
			
			tv_real_get_all,
			tv_receipt_words,
			tv_trade_organization,
			tv_trade_channel,
			
			tv_handle,
			tv_cost_name,
			tv_receipt_number1,
			tv_verification_code,
			
			tv_print_time,
			tv_print_number,
			tv_fukuan_account_bank,
			tv_trade_serial_number,
			tv_statement,
			tv_payment;

	/**
	 * Only a Context constructor is declared, so the view is built in code, and init binds
	 * everything before any data is set.
	 */
	public MEBReceipt_Customer_pay_bill(Context context) {
		super(context);
		mContext = context;
		init();
	}
	private void init(){
		//加载布局文件
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_customer_pay_bill, this);

		// Fixes this card at 800 dp wide, converted by dip2px, and at its parent's height.
		LinearLayout.LayoutParams collSlidlayoutParams = new LayoutParams(
				MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		
		// Each id must exist in view_receipt_customer_pay_bill, because a missing id leaves a null
		// field and its setText later throws.
		tv_client_number=(TextView) findViewById(R.id.tv_client_number);
		tv_date=(TextView) findViewById(R.id.tv_date);
		tv_authorize_query_result_payer_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		// The payer name field is bound to the id tv_authorize_query_result_payer_name.
		tv_player_name_value=(TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_money=(TextView) findViewById(R.id.tv_money);
		tv_receipt_business_type=(TextView) findViewById(R.id.tv_receipt_business_type);
		tv_receipt_business_number=(TextView) findViewById(R.id.tv_receipt_business_number);
		
		// These views form the payment detail block that setDetailData fills from the
		// opposite-side amount fields.
		tv_paytype=(TextView) findViewById(R.id.tv_paytype);
		tv_origin_currency=(TextView) findViewById(R.id.tv_origin_currency);
		tv_origin_amount=(TextView) findViewById(R.id.tv_origin_amount);
		tv_trans_value=(TextView) findViewById(R.id.tv_trans_value);
		
		tv_buy_sell_base_value=(TextView) findViewById(R.id.tv_buy_sell_base_value);
		tv_deserve_value=(TextView) findViewById(R.id.tv_deserve_value);
		tv_real_get_value=(TextView) findViewById(R.id.tv_real_get_value);
		tv_payer_card_number=(TextView) findViewById(R.id.tv_payer_card_number);
		tv_real_get_all=(TextView) findViewById(R.id.tv_real_get_all);
		
		tv_receipt_words=(TextView) findViewById(R.id.tv_receipt_words);
		tv_trade_organization=(TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel=(TextView) findViewById(R.id.tv_trade_channel);
		
		tv_handle=(TextView) findViewById(R.id.tv_handle);
		tv_cost_name=(TextView) findViewById(R.id.tv_cost_name);
		tv_receipt_number1=(TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code=(TextView) findViewById(R.id.tv_verification_code);
		
		tv_print_time=(TextView) findViewById(R.id.tv_print_time);
		tv_print_number=(TextView) findViewById(R.id.tv_print_number);
		tv_fukuan_account_bank=(TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_trade_serial_number=(TextView) findViewById(R.id.tv_trade_serial_number);
		tv_statement=(TextView) findViewById(R.id.tv_statement);
		tv_payment=(TextView) findViewById(R.id.tv_payment);
		
		
	}
	/**
	 * detailHuiDan must be non-null. A Java null field passes getValue unchanged.
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		nraFlag_payer =MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// MEBDateUtil.transDate converts the raw date, and getValue then clears a "null" result.
		tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));
		// The money row is written only when currencyEN is present and otherwise keeps its text.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
			// Here the currency comes from MEBTransferCode.getCurreny on currencyCHN. The text is
			// currencyEN, the formatted amount, two tabs, currencyCHN and amountCHN.
			tv_money.setText(getValue(detailHuiDan.currencyEN)+ getValue(
					MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,MEBTransferCode.getCurreny(detailHuiDan.currencyCHN)))
					+"\t\t" +getValue(detailHuiDan.currencyCHN)+getValue(detailHuiDan.amountCHN));
		}
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		// The business type is the fixed text 收费, not transMsg as in the other payment receipts.
		tv_receipt_business_type.setText("收费");
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_player_name_value.setText(getValue(detailHuiDan.payerName));
		// The NRA flag is placed directly before the account number with no separator.
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_cost_name.setText(getValue(detailHuiDan.feeName));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// Set only for a non-empty name, so an earlier record's name can remain after a later
		// call.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
		
		// The pay type is always the fixed text 转账.
		tv_paytype.setText("转账");
		// The currency text is written even when empty, while the amount rows below depend on it.
		tv_origin_currency.setText(getValue(detailHuiDan.oppTranCureEnsw));
		if(!MEBPublicUtils.isEmpty(detailHuiDan.oppTranCureEnsw)){//原币金额
			// Here getValue cleans the raw amount before formatting, while the other amount rows
			// clean the formatted result, so a "null" amount reaches transMoneyFormat as "".
			tv_origin_amount.setText(MEBPublicUtils.transMoneyFormat(getValue(detailHuiDan.oppTranAmount),MEBTransferCode.getCodeAndCure(detailHuiDan.oppTranCureEnsw)));
		}
		// No model field feeds this row, so each call clears it to empty.
		tv_trans_value.setText("");

		// Also cleared on every call, with no source field.
		tv_buy_sell_base_value.setText("");

		//应收款金额
		if(!MEBPublicUtils.isEmpty(detailHuiDan.oppTranCureEnsw)){
			// The amount due is chargeAmt, formatted with the code from oppTranCureEnsw.
			tv_deserve_value.setText(getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.chargeAmt, MEBTransferCode.getCodeAndCure(detailHuiDan.oppTranCureEnsw))));
		}

		if(!MEBPublicUtils.isEmpty(detailHuiDan.oppTranCureEnsw)){
			// This row and the total below both show relPalAmt. The total differs only by the
			// currency text placed in front.
			tv_real_get_value.setText(getValue(
					MEBPublicUtils.transMoneyFormat(detailHuiDan.relPalAmt, MEBTransferCode.getCodeAndCure(detailHuiDan.oppTranCureEnsw))));
		}

		// Always written, with a "null" card number shown blank.
		tv_payer_card_number.setText(getValue(detailHuiDan.relPayCardNo));

		if(!MEBPublicUtils.isEmpty(detailHuiDan.oppTranCureEnsw)){
			// Example: with oppTranCureEnsw "USD", the text is USD followed by the formatted
			// relPalAmt, with no space.
			tv_real_get_all.setText(getValue(detailHuiDan.oppTranCureEnsw)+
					getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.relPalAmt, MEBTransferCode.getCodeAndCure(detailHuiDan.oppTranCureEnsw))));
		}

		
	}
	/**
	 * Returns "" only for the exact string "null"; anything else, including a Java null, is
	 * returned as given.
	 */
	private String getValue(String value) {
        if("null".equals(value)){
            return "";
        }
        return value;
    }
}
