/*
 * Renders a fee-bearing payment receipt as a fixed-width view. The constructor inflates the layout
 * and binds every text view and the five table rows once; setDetailData then copies a single
 * receipt query result into them. Text fields go through getValue, so the literal text "null"
 * shows as blank. Charge-type codes go through getChargeType, which turns them into labels from a
 * string array. The first five per-item charge entries in the result's list each fill and reveal
 * one table row, in list order.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsListModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.List;

public class MEBReceipt_pay_signCnt extends LinearLayout{

	/**
	 * Used to inflate the layout, read string-array resources and convert dp to pixels.
	 */
	private Context mContext;
	/**
	 * All of these are bound once in init. The numbered groups 0 to 4 form the columns of table
	 * rows 1 to 5, so entry n of the charge list always lands in the fields ending in n.
	 */
	private TextView tv_client_number,tv_date,tv_money,tv_authorize_query_result_payer_accountnum,tv_authorize_query_result_payer_name,tv_fukuan_account_bank,tv_receipt_business_type,
	tv_receipt_business_number,tv_receipt_words,tv_cost_name,tv_payment,tv_signCnt_number0,tv_signCnt_number1,tv_signCnt_number2,tv_signCnt_number3,tv_signCnt_number4,
	tv_charge_type0,tv_charge_type1,tv_charge_type2,tv_charge_type3,tv_charge_type4,tv_cast_number0,tv_cast_number1,tv_cast_number2,tv_cast_number3,tv_cast_number4,
	tv_amount0,tv_amount1,tv_amount2,tv_amount3,tv_amount4,tv_trade_organization,
	tv_trade_channel,tv_trade_serial_number,tv_handle,tv_receipt_number1,tv_verification_code,tv_print_time,tv_print_number,tv_statement;
	/**
	 * Recomputed on every setDetailData call. Only the payer flag is displayed in this view.
	 */
	private String nraFlag_payee,nraFlag_payer;
	/**
	 * row1 to row5 hold charge-list entries 0 to 4. setDetailData only ever makes them visible, so
	 * their starting visibility comes from the layout.
	 */
	private TableRow row1,row2,row3,row4,row5;
	/**
	 * Only a Context constructor exists, so this view is built from code rather than from XML.
	 * Binding runs here, which guarantees the fields are set before setDetailData can be called.
	 */
	public MEBReceipt_pay_signCnt(Context context) {
		super(context);
		mContext=context;
		init();
	}
	private void init() {
		// Inflating with this view as root attaches the layout's children directly beneath it,
		// which is what lets the findViewById calls below resolve them.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_pay_signcnt, this);
		// Width is a fixed 800 dp, converted to pixels for the current screen density; height
		// matches the parent.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext,800),LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		tv_client_number=(TextView) findViewById(R.id.tv_client_number);
		tv_date=(TextView) findViewById(R.id.tv_date);
		tv_money=(TextView) findViewById(R.id.tv_money);
		tv_authorize_query_result_payer_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_authorize_query_result_payer_name=(TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_fukuan_account_bank=(TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_receipt_business_type=(TextView) findViewById(R.id.tv_receipt_business_type);
		tv_receipt_business_number=(TextView) findViewById(R.id.tv_receipt_business_number);
		tv_receipt_words=(TextView) findViewById(R.id.tv_receipt_words);
		tv_trade_organization=(TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel=(TextView) findViewById(R.id.tv_trade_channel);
		tv_trade_serial_number=(TextView) findViewById(R.id.tv_trade_serial_number);
		tv_handle=(TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1=(TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code=(TextView) findViewById(R.id.tv_verification_code);
		tv_print_time=(TextView) findViewById(R.id.tv_print_time);
		tv_print_number=(TextView) findViewById(R.id.tv_print_number);
		tv_cost_name=(TextView) findViewById(R.id.tv_cost_name);
		tv_payment=(TextView) findViewById(R.id.tv_payment);
		// The first row's views use the unsuffixed ids, so the index-0 fields map to
		// tv_signCnt_number, tv_charge_type, tv_cast_number and tv_amount. Rows 2 to 5 use the
		// suffixes 1 to 4.
		tv_signCnt_number0=(TextView) findViewById(R.id.tv_signCnt_number);
		tv_signCnt_number1=(TextView) findViewById(R.id.tv_signCnt_number1);
		tv_signCnt_number2=(TextView) findViewById(R.id.tv_signCnt_number2);
		tv_signCnt_number3=(TextView) findViewById(R.id.tv_signCnt_number3);
		tv_signCnt_number4=(TextView) findViewById(R.id.tv_signCnt_number4);
		tv_charge_type0=(TextView) findViewById(R.id.tv_charge_type);
		tv_charge_type1=(TextView) findViewById(R.id.tv_charge_type1);
		tv_charge_type2=(TextView) findViewById(R.id.tv_charge_type2);
		tv_charge_type3=(TextView) findViewById(R.id.tv_charge_type3);
		tv_charge_type4=(TextView) findViewById(R.id.tv_charge_type4);
		tv_cast_number0=(TextView) findViewById(R.id.tv_cast_number);
		tv_cast_number1=(TextView) findViewById(R.id.tv_cast_number1);
		tv_cast_number2=(TextView) findViewById(R.id.tv_cast_number2);
		tv_cast_number3=(TextView) findViewById(R.id.tv_cast_number3);
		tv_cast_number4=(TextView) findViewById(R.id.tv_cast_number4);
		tv_amount0=(TextView) findViewById(R.id.tv_amount);
		tv_amount1=(TextView) findViewById(R.id.tv_amount1);
		tv_amount2=(TextView) findViewById(R.id.tv_amount2);
		tv_amount3=(TextView) findViewById(R.id.tv_amount3);
		tv_amount4=(TextView) findViewById(R.id.tv_amount4);
		tv_statement=(TextView) findViewById(R.id.tv_statement);
		  row1=(TableRow) findViewById(R.id.row1);
		  row2=(TableRow) findViewById(R.id.row2);
		  row3=(TableRow) findViewById(R.id.row3);
		  row4=(TableRow) findViewById(R.id.row4);
		  row5=(TableRow) findViewById(R.id.row5);
	}
	
	@SuppressWarnings("static-access")
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
		// Both flags are derived by MEBReceiptDetail from the result's nraFlagPayee and nraFlagPay
		// values before any text is set.
		nraFlag_payee=MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer=MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_cost_name.setText(getValue(detailHuiDan.feeName));
		// recepitName is applied only when it is non-empty; otherwise the payment label keeps the
		// text it already has.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
		// Each of the first five entries fills one row, and any further entries are not shown. A
		// null or empty list leaves every row untouched. Example: a list of three entries reveals
		// row1 to row3 and fills columns 0 to 2.
		List<MEBEntReceiptVerifyQueryResultsListModel> list=detailHuiDan.list;
		if(list!=null&&list.size()>0){
			if(list.size()>0){
				MEBEntReceiptVerifyQueryResultsListModel listResModel=list.get(0);
				row1.setVisibility(View.VISIBLE);
				tv_signCnt_number0.setText(getValue(listResModel.signCnt));
				tv_charge_type0.setText(getValue(getChargeType(listResModel.chargeType)));
				tv_cast_number0.setText(getValue(listResModel.chargeCycle));
				// The amount cell is written only when a currency code exists. Its text is that
				// code followed by chargeAmount, formatted by transMoneyFormat using the value
				// MEBTransferCode derives from the same code. Without a code, the cell keeps its
				// previous text.
				if(!MEBPublicUtils.isEmpty(listResModel.chargeAmountCurr)){
					tv_amount0.setText(listResModel.chargeAmountCurr+ getValue(MEBPublicUtils.transMoneyFormat(listResModel.chargeAmount,MEBTransferCode.getCodeAndCure(listResModel.chargeAmountCurr))));
				}

			}
			// Same steps as entry 0, aimed at the column-1 views. The blocks for entries 2 to 4
			// repeat them with their own indices, so a change to one block must be copied to all
			// five.
			if(list.size()>1){
				row2.setVisibility(View.VISIBLE);
				MEBEntReceiptVerifyQueryResultsListModel listResModel=list.get(1);
				tv_signCnt_number1.setText(getValue(listResModel.signCnt));
				tv_charge_type1.setText(getValue(getChargeType(listResModel.chargeType)));
				tv_cast_number1.setText(getValue(listResModel.chargeCycle));
				if(!MEBPublicUtils.isEmpty(listResModel.chargeAmountCurr)){
					tv_amount1.setText(listResModel.chargeAmountCurr+ getValue(MEBPublicUtils.transMoneyFormat(listResModel.chargeAmount,MEBTransferCode.getCodeAndCure(listResModel.chargeAmountCurr))));
				}
			}
			if(list.size()>2){
				row3.setVisibility(View.VISIBLE);
				MEBEntReceiptVerifyQueryResultsListModel listResModel=list.get(2);
				tv_signCnt_number2.setText(getValue(listResModel.signCnt));
				tv_charge_type2.setText(getValue(getChargeType(listResModel.chargeType)));
				tv_cast_number2.setText(getValue(listResModel.chargeCycle));
				if(!MEBPublicUtils.isEmpty(listResModel.chargeAmountCurr)){
					tv_amount2.setText(listResModel.chargeAmountCurr+ getValue(MEBPublicUtils.transMoneyFormat(listResModel.chargeAmount,MEBTransferCode.getCodeAndCure(listResModel.chargeAmountCurr))));
				}
			}
			if(list.size()>3){
				row4.setVisibility(View.VISIBLE);
				MEBEntReceiptVerifyQueryResultsListModel listResModel=list.get(3);
				tv_signCnt_number3.setText(getValue(listResModel.signCnt));
				tv_charge_type3.setText(getValue(getChargeType(listResModel.chargeType)));
				tv_cast_number3.setText(getValue(listResModel.chargeCycle));
				if(!MEBPublicUtils.isEmpty(listResModel.chargeAmountCurr)){
					tv_amount3.setText(listResModel.chargeAmountCurr+ getValue(MEBPublicUtils.transMoneyFormat(listResModel.chargeAmount,MEBTransferCode.getCodeAndCure(listResModel.chargeAmountCurr))));
				}
			}
			if(list.size()>4){
				row5.setVisibility(View.VISIBLE);
				MEBEntReceiptVerifyQueryResultsListModel listResModel=list.get(4);
				tv_signCnt_number4.setText(getValue(listResModel.signCnt));
				tv_charge_type4.setText(getValue(getChargeType(listResModel.chargeType)));
				tv_cast_number4.setText(getValue(listResModel.chargeCycle));
				if(!MEBPublicUtils.isEmpty(listResModel.chargeAmountCurr)){
					tv_amount4.setText(listResModel.chargeAmountCurr+ getValue(MEBPublicUtils.transMoneyFormat(listResModel.chargeAmount,MEBTransferCode.getCodeAndCure(listResModel.chargeAmountCurr))));
				}
			}
		}
		// The payer flag string is joined directly in front of the account number, with no
		// separator.
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));

		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// The raw transDate is reformatted by MEBPublicUtils.transDate first, and only then
		// checked for the literal "null".
		tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		// The amount line is built only when currencyEN is present. It holds the English currency,
		// the amount formatted with the currency value looked up from currencyCHN, two tab
		// characters, then currencyCHN and amountCHN.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
			tv_money.setText(getValue(detailHuiDan.currencyEN)+getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext,detailHuiDan.currencyCHN)))+"\t\t"+getValue(detailHuiDan.currencyCHN)+getValue(detailHuiDan.amountCHN));
		}

		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
	
	}
	// The literal text "null" is shown as empty
	private String getValue(String code){
		return "null".equals(code)?"":code;
	}
	/**
	 * Maps the codes "01" to "04" onto positions 0 to 3 of the chargeType_value string array, so
	 * that array must hold at least four entries. Any other code, including null, yields an empty
	 * string. Example: "03" returns the third entry. The array is reloaded from resources on every
	 * call.
	 */
	private String getChargeType(String code){
		String[] chargeType_valueArray=mContext.getResources().getStringArray(R.array.chargeType_value);
		if("01".equals(code)){
			return chargeType_valueArray[0];
		}else if("02".equals(code)){
			return chargeType_valueArray[1];
		}else if("03".equals(code)){
			return chargeType_valueArray[2];
		}else if("04".equals(code)){
			return chargeType_valueArray[3];
		}else{
			return "";
		}
	}
	private void getTable() {
		TableLayout tablePhone=(TableLayout) findViewById(R.id.tableLayout2);
			for(int i=0;i<15;i++){
				TableRow row = new TableRow(mContext);
				TextView phoneCount = new TextView(mContext);
				phoneCount.setText("PPPPPPPPPPPPPPPPPPPP");
				TextView tv_charge_type = new TextView(mContext);
				tv_charge_type.setText("AAAAAAAAAAAAAAAAA");
				TextView tv_cast_number = new TextView(mContext);
				tv_cast_number.setText("BBBBBBBBBBBBBBBBB");
				TextView tv_amount = new TextView(mContext);
				tv_amount.setText("FFFFFFFFFFFFFFFFFFFF");
				
				row.addView(phoneCount,0);
				row.addView(tv_charge_type,1);
				row.addView(tv_cast_number,2);
				row.addView(tv_amount,3);
				tablePhone.addView(row,i);
		}
	}
}
