/*
 * Fills a fixed-width receipt view from one transaction-detail query result, with the superclass
 * MEBReceiptDetail supplying the context, getValue and fillDatas. init inflates the layout and
 * sizes the view, initView stores the TextView references in fields, and setDetailData writes each
 * model field into its view before handing the model on to fillDatas. setDetailData depends on
 * initView having run first, because the fields are assigned only there.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/***
 * 回单
 */
public class MEBReceipt_pay_801 extends MEBReceiptDetail {
	/**
	 * All of these are null until initView assigns them, and setDetailData writes into every one.
	 */
	private TextView tv_client_number, tv_date,
			// 付款人账号
			tv_authorize_query_result_payer_accountnum,
			// 收款人账号
			tv_authorize_query_result_payee_accountnum,
			// 付款人姓名
			tv_authorize_query_result_payer_name,
			// 收款人姓名
			tv_authorize_query_result_payee_name,
			// 付款人开户行
			tv_fukuan_account_bank,
			// 收款人开户行
			tv_payee_account_bank,
			// 元
			tv_money,
			// 流水号
			tv_xpadcSerialno,
			tv_financesAccount,
			// 交易类型
			tv_transMsg,
			// 风险等级
			tv_riskLevel,
			// 身份
			tv_identityMsg,
			// 身份证
			tv_identityNo,
			// 机构代码/净值
			tv_price,
			// 机构名称/单位
			tv_unit,
			tv_receipt_productCode, tv_productName, tv_ristMsg;

	public MEBReceipt_pay_801(Context context) {
		super(context);
	}

	@Override
	public void init() {
		// The layout is inflated with a null root, so it is not attached on inflation and is
		// passed to the inherited setContentView instead.
		setContentView(LayoutInflater.from(mContext).inflate(
				R.layout.view_receipt_pay_801, null));
		// Width is a fixed 800 dp converted to device pixels by dip2px, and height fills the
		// parent.
		LinearLayout.LayoutParams collSlidlayoutParams = new android.widget.LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(mContext, 800), LinearLayout.LayoutParams.FILL_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
	}

	@Override
	public void initView() {
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		tv_date = (TextView) findViewById(R.id.tv_date);
		//付款人账户
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		//收款人账户
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_xpadcSerialno = (TextView) findViewById(R.id.tv_xpadcSerialno);
		tv_financesAccount = (TextView) findViewById(R.id.tv_financesAccount);

		// From here on the field names differ from their view ids, for example tv_transMsg is
		// bound to tv_receipt_business_type, so match by id when editing the layout.
		tv_transMsg = (TextView) findViewById(R.id.tv_receipt_business_type);
		tv_riskLevel = (TextView) findViewById(R.id.tv_receipt_riskLevel);
		tv_identityMsg = (TextView) findViewById(R.id.tv_receipt_identityMsg);
		tv_identityNo = (TextView) findViewById(R.id.tv_receipt_identityNo);
		tv_price = (TextView) findViewById(R.id.tv_receipt_price);
		tv_unit = (TextView) findViewById(R.id.tv_receipt_unit);
		tv_receipt_productCode = (TextView) findViewById(R.id.tv_receipt_productCode);
		tv_productName = (TextView) findViewById(R.id.tv_receipt_productName);
		tv_ristMsg = (TextView) findViewById(R.id.tv_receipt_ristMsg);
	}

	/**
	 * Every field used here is assigned only in initView, so calling this before initView
	 * dereferences a null TextView.
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

		tv_client_number.setText(getValue(detailHuiDan.customerNo));

		tv_date.setText(MEBDateUtil.transDate(detailHuiDan.transDate));

		// getNRAFlag turns each raw flag into prefix text, which is placed before the matching
		// account number below.
		String nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee); 
		String nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay); 
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));

		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));

		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));

		// The amount joins the English currency code, the amount formatted for the currency looked
		// up from the Chinese name, two tabs, the Chinese name and the amount in words; e.g. CNY,
		// 100.00, 人民币, 壹佰元整 gives CNY100.00\t\t人民币壹佰元整.
		tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,
            MEBTransferCode.getCurreny(detailHuiDan.currencyCHN))) + "\t\t" + getValue(detailHuiDan.currencyCHN)
				+ getValue(detailHuiDan.amountCHN));

		tv_xpadcSerialno.setText(getValue(detailHuiDan.xpadcSerialno));

		tv_financesAccount.setText(getValue(detailHuiDan.financesAccount));

		tv_transMsg.setText(getValue(detailHuiDan.transMsg));
		tv_riskLevel.setText(getValue(detailHuiDan.riskLevel));
		tv_identityMsg.setText(getValue(detailHuiDan.identityMsg));
		tv_identityNo.setText(getValue(detailHuiDan.identityNo));
		tv_price.setText(getValue(detailHuiDan.price));
		tv_unit.setText(getValue(detailHuiDan.unit));
		tv_receipt_productCode.setText(getValue(detailHuiDan.productCode));
		tv_productName.setText(getValue(detailHuiDan.productName));
		tv_ristMsg.setText(getValue(detailHuiDan.ristMsg));
		
		// Runs after this class's own fields are set, passing the same model to the inherited
		// fillDatas.
		fillDatas(detailHuiDan);
	}
}
