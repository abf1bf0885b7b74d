/*
 * Shows the payee's retained receipt copy for a transaction that carries original bill details.
 * The view inflates view_receipt_payee_yuanbill into this LinearLayout at a fixed width and caches
 * its TextViews. setDetailData fills them from one receipt model, blanking literal "null" strings
 * through getValue. Beyond the common receipt fields, it adds the bill's currency and amount, the
 * bill's issue date and issuing branch, and the original payee's account, name and branch. There
 * are no card-number fields.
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
 * 含原票据信息
 */
public class MEBReceipt_payee_yuanbill extends LinearLayout {

	/**
	 * Held for inflation, the dip2px width and the currency lookups that setDetailData makes.
	 */
	private Context mContext =null;
	private TextView tv_client_number_num;//客户证号
	private TextView tv_date_num;//日期
	private TextView tv_money;//金额
	private TextView tv_receipt_number1;// 回单编号
	private TextView tv_verification_code;// 验证码
	private TextView tv_print_time;// 打印时间
	private TextView tv_print_number;// 打印次数
	private TextView tv_trade_organization;//交易机构
	private TextView tv_trade_channel;// 交易渠道
	private TextView tv_handle;// 经办
	
	private TextView tv_receipt_words;//附言
	private TextView tv_receipt_business_number;//业务编号
	private TextView tv_authorize_query_result_payee_accountnum;//收款人账号
	
	private TextView tv_receipt_business_type;//业务类型
	private TextView tv_payer_opeing_bank;//付款人开户行
	private TextView tv_authorize_query_result_payer_name;//付款人户名
	private TextView tv_authorize_query_result_payer_accountnum;//付款人账号
	private TextView tv_trade_serial_number;// 交易序号
	
	private TextView tv_consecutive_document_number;//相关连续单证编号
	private TextView tv_today_trade_query_result_use;//用途
	private TextView tv_remark;//备注
	
	private TextView tv_paper_money;//票据金额

	private TextView tv_paper_issuing_date;//票据出票日
	private TextView tv_paper_issued_institution;//票据出票机构

	private TextView tv_authorize_query_result_payee_name;// 收款人户名
	private TextView tv_payee_opening_bank;// 收款人开户行
	private TextView tv_yuan_shou;//原收款人账号
	private TextView tv_yuan_name;//原收款人户名
	private TextView tv_ori_payee_openbank;//原收款人开户行
	private TextView tv_statement;// 回单声明
	private TextView tv_payment;//收款单位(盖章)
	/** 收款人NRA标志*/
	private String  nraFlag_payee;
	/** 付款人NRA标志*/
	private String  nraFlag_payer;
	/**
	 * Created in code from a Context only. init binds every field here, so setDetailData can be
	 * called on any constructed instance.
	 */
	public MEBReceipt_payee_yuanbill(Context context) {
		super(context);
		mContext = context;
		init();
	}
	private void init() {
		// Children must be attached to this LinearLayout before findViewById, or the lookups below
		// would find nothing.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payee_yuanbill, this);
		// Same fixed width as the message view: dip2px of 850 wide, parent height.
		LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext, 850), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		// tv_client_number_num and tv_date_num bind ids named tv_client_number and tv_date.
		tv_client_number_num = (TextView) findViewById(R.id.tv_client_number);
		tv_date_num = (TextView) findViewById(R.id.tv_date);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
		tv_handle = (TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
		tv_print_time = (TextView) findViewById(R.id.tv_print_time);
		tv_print_number = (TextView) findViewById(R.id.tv_print_number);
		
		tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
		tv_payer_opeing_bank = (TextView) findViewById(R.id.tv_payer_opeing_bank);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		
		tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);
		tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		tv_paper_money = (TextView) findViewById(R.id.tv_paper_money);
		
		tv_paper_issuing_date = (TextView) findViewById(R.id.tv_paper_issuing_date);
		tv_paper_issued_institution = (TextView) findViewById(R.id.tv_paper_issued_institution);
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_yuan_shou = (TextView) findViewById(R.id.tv_yuan_shou);
		tv_yuan_name = (TextView) findViewById(R.id.tv_yuan_name);
		tv_ori_payee_openbank = (TextView) findViewById(R.id.tv_ori_payee_openbank);
		
		tv_statement = (TextView) findViewById(R.id.tv_statement);
		tv_payment = (TextView) findViewById(R.id.tv_payment);
	}
	/**
	 * 
	* @Function: setDetailData
	* @Description:设置详情数据
	*
	* @param detailHuiDan 详情实体类
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
		// A null model throws here. The flags are computed before the account lines that prefix
		// them.
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		// Bank names come from payeeIbkname and payerIbkname, which the message view shows in
		// differently named fields.
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// Flag then account, e.g. F and 6222 give F6222. The flag itself is not passed through
		// getValue.
		tv_authorize_query_result_payee_accountnum.setText(new StringBuilder().append(nraFlag_payee).append(getValue(detailHuiDan.payeeActNo)));
		tv_authorize_query_result_payer_accountnum.setText(new StringBuilder().append(nraFlag_payer).append(getValue(detailHuiDan.payerActNo)));
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_payer_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_client_number_num.setText(getValue(detailHuiDan.customerNo));
		// transDate is reformatted before the "null" check.
		tv_date_num.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		// Skipped when currencyEN is empty, leaving the prior text. Otherwise, with code USD and a
		// formatter result of 100.00, it reads USD100.00, two tabs, then currencyCHN and
		// amountCHN. The formatter is given getCurreny of currencyCHN.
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
		// voucherNo is shown as the related consecutive document number here.
		tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		tv_remark.setText(getValue(detailHuiDan.remark));
		
		// The bill amount is written only when draftCure is non-empty. draftCure serves twice:
		// getCodeAndCure turns it into the prefix, and it is passed unchanged as the formatter's
		// currency. The main amount instead uses getCurreny on currencyCHN. With prefix P and
		// formatted 50.00, the field reads P50.00, with no separator.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.draftCure)){
			tv_paper_money.setText(new StringBuilder().append(getValue(MEBPublicUtils.getCodeAndCure(mContext, detailHuiDan.draftCure)))
					.append(getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.draftAmount, detailHuiDan.draftCure))));
		}
		// The issue date is shown as received and is not converted as transDate is.
		tv_paper_issuing_date.setText(getValue(detailHuiDan.issuedDate));
		tv_paper_issued_institution.setText(getValue(detailHuiDan.issuedBranch));
		
		// The original payee fields are always written; a literal "null" shows blank.
		tv_yuan_shou.setText(getValue(detailHuiDan.origPayeeAccNo));
		tv_yuan_name.setText(getValue(detailHuiDan.origPayeeName));
		tv_ori_payee_openbank.setText(getValue(detailHuiDan.origBranch));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// The stamp unit is overwritten only for a non-empty recepitName, so a reused view can
		// keep an earlier name.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
	}
	/**
	* @Function: getValue
	* @Description:将字符串"null"转为空串,其余原样返回
	*
	* @param str 字符串
	 */
	private String getValue(String str){
		// Only the exact lowercase "null" maps to an empty string. A null str does not throw and
		// is returned as null.
		return "null".equals(str)?"":str;
	}

}
