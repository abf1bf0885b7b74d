/*
 * Shows the details of one receipt-verification query result on a read-only screen. onCreate sets
 * the layout and looks up each text view through the generic findView helper. onStart reads the
 * result model from the intent's receipt_detail extra and copies its fields into those views.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.receiptverify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsModel;

public class MEBReceiptVerifyDetail extends Activity {

	// 收据验证>查询>明细
	private TextView tv_receipt_usernumber;// 收款人客户号
	private TextView tv_query_date;// 查询日期
	private TextView tv_drawee_bank_number;// 付款人账号
	private TextView tv_payee_bank_number;// 收款人账号
	private TextView tv_drawee_name;// 付款人户名
	private TextView tv_payee_name;// 收款人户名
	private TextView tv_fukuan_account_bank;// 付款人开户行
	private TextView tv_payee_account_bank;// 收款人开户行
	private TextView tv_deposit_mony;// 存款金额（小写）（大写）
	private TextView tv_receipt_business_type;// 收据业务种类
	private TextView tv_receipt_business_number;// 收据业务号
	private TextView tv_consecutive_document_number;// 连续单证号
	private TextView tv_today_trade_query_result_use;// 用途信息
	private TextView tv_remark;// 备注
	private TextView tv_receipt_words;// 收据文字
	private TextView tv_recepitMsg;// 收据文字
	private TextView tv_receipt_detail_close;// 返回

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initview, or findView would find no views to bind.
		setContentView(R.layout.fragment_receipt_verify_detail);
		initview();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the screen becomes visible again, so the fields are refilled from
		// the same intent each time.
		Intent intent = getIntent(); 
		if (intent != null) {
	
			Bundle extras = intent.getExtras();  
			// The result model arrives as a Serializable extra under the key receipt_detail; if it
			// is absent, the views keep the text from the layout.
			MEBEntReceiptVerifyQueryResultsModel  resultInfo =(MEBEntReceiptVerifyQueryResultsModel) extras.getSerializable("receipt_detail"); 

			if (resultInfo != null) {
				tv_receipt_usernumber.setText(resultInfo.customerNo);
				tv_query_date.setText(resultInfo.transDate);
				tv_drawee_bank_number.setText(resultInfo.payerActNo);
				tv_payee_bank_number.setText(resultInfo.payeeActNo);
				tv_drawee_name.setText(resultInfo.payerName);
				tv_payee_name.setText(resultInfo.payeeName);
				tv_fukuan_account_bank.setText(resultInfo.payerIbkname);
				tv_payee_account_bank.setText(resultInfo.payeeIbkname);
				// The amount line shows the figure and its written Chinese form separated by two
				// spaces.
				tv_deposit_mony.setText(resultInfo.amount + "  "
						+ resultInfo.amountCHN);
				tv_receipt_business_type.setText(resultInfo.transMsg);
				tv_receipt_business_number.setText(resultInfo.businessNo);
				tv_consecutive_document_number.setText(resultInfo.voucherNo);
				tv_today_trade_query_result_use.setText(resultInfo.useInfo);
				tv_remark.setText(resultInfo.remark);
				// tv_receipt_words shows the postscript field, while tv_recepitMsg below shows
				// recepitMsg, despite their identical field comments.
				tv_receipt_words.setText(resultInfo.postscript);
				tv_recepitMsg.setText(resultInfo.recepitMsg);
			}
		}

	}

	@SuppressWarnings("unchecked")
	private <E> E findView(int id) {
		return (E) findViewById(id);
	}

	private void initview() {

		tv_receipt_usernumber = findView(R.id.tv_receipt_usernumber);
		tv_query_date = findView(R.id.tv_query_date);
		tv_drawee_bank_number = findView(R.id.tv_drawee_bank_number);
		tv_payee_bank_number = findView(R.id.tv_payee_bank_number);
		tv_drawee_name = findView(R.id.tv_drawee_name);
		tv_payee_name = findView(R.id.tv_payee_name);
		tv_fukuan_account_bank = findView(R.id.tv_fukuan_account_bank);
		tv_payee_account_bank = findView(R.id.tv_payee_account_bank);
		tv_deposit_mony = findView(R.id.tv_deposit_mony);
		tv_receipt_business_type = findView(R.id.tv_receipt_business_type);
		tv_receipt_business_number = findView(R.id.tv_receipt_business_number);
		tv_consecutive_document_number = findView(R.id.tv_consecutive_document_number);
		tv_today_trade_query_result_use = findView(R.id.tv_today_trade_query_result_use);
		tv_remark = findView(R.id.tv_remark);
		tv_receipt_words = findView(R.id.tv_receipt_words);
		tv_recepitMsg = findView(R.id.tv_recepitMsg);

	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
