/*
 * Builds a receipt detail view and adds a fee breakdown table to it. init inflates
 * view_receipt_pay_701 and sizes the view 800 dip wide. initView binds the TextViews plus the
 * LinearLayout that holds the fee table. setDetailData fills those views from a
 * MEBEntAcqTransDetailHuiDanQueryResultsModel and calls the inherited fillDatas. It then turns the
 * model's fee list into a three-column MEBSimpleTable and appends it to that layout. initView must
 * run before setDetailData, because the view fields are assigned only there. The formatting
 * helpers come from the boctools MEBPublicUtils and MEBTransferCode, not from the app's own tools
 * class.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsListModel;
import com.welmenix.bocsoft.views.common.simpleTable.MEBSimpleTable;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBReceipt_pay_701 extends MEBReceiptDetail {

    private TextView tv_client_number;
    private TextView tv_date;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payee_accountnum;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_authorize_query_result_payee_name;
    private TextView tv_fukuan_account_bank;
    private TextView tv_payee_account_bank;
    private TextView tv_money;
    private TextView tv_today_trade_query_result_use;
    /**
     * Despite the tv_ prefix this is a LinearLayout: the container the fee table is added into.
     */
    private LinearLayout tv_receipt_fee_detail;
    private TextView tv_receipt_business_type;
    private TextView tv_receipt_business_number;
    private TextView tv_receipt_payment_number;
    private TextView tv_receipt_payer_account;
    private TextView tv_receipt_payer_name;
    private TextView tv_remark;
    private TextView tv_receipt_words;

    /**
     * A new instance is created on every setDetailData call.
     */
    private MEBSimpleTable simpleTable;


    public MEBReceipt_pay_701(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Inflating with a null parent drops the root's layout params, so the LayoutParams set
        // below decide the size: 800 dip turned into pixels by dip2px, and the parent's full
        // height.
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.view_receipt_pay_701, null));
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 800), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(llp);
    }

    @Override
    public void initView() {
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
        tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
        tv_receipt_payment_number = (TextView) findViewById(R.id.tv_receipt_payment_number);
        tv_receipt_payer_account = (TextView) findViewById(R.id.tv_receipt_payer_account);
        tv_receipt_payer_name = (TextView) findViewById(R.id.tv_receipt_payer_name);
        tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
        tv_receipt_fee_detail = (LinearLayout) findViewById(R.id.tv_receipt_fee_detail);
    }


    /**
     * Reads detailHuiDan directly, so it must be non-null. Unlike the 602 and 702 views, this one
     * sets the money line even when currencyEN is empty, and it passes the transDate result
     * through getValue.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        //账号前加NRA标志
        String nraFlag_payee = getNRAFlag(detailHuiDan.nraFlagPayee);
        // Both flags are computed first, and each is put in front of its own account number below:
        // nraFlagPay for the payer, nraFlagPayee for the payee.
        String nraFlag_payer = getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));
        //付款人账号前增加：NRA标志

        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));

        //收款人账号前增加：NRA标志

        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // The money text is currencyEN, then the amount formatted with the code
        // MEBTransferCode.getCurreny gives for currencyCHN, then two tabs, then currencyCHN and
        // amountCHN.
        tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN))) + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));

        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));

        tv_receipt_payment_number.setText(getValue(detailHuiDan.voucherNo));
        // These two rows take the origPayee account number and name from the model, not payerActNo
        // or payerName.
        tv_receipt_payer_account.setText(getValue(detailHuiDan.origPayeeAccNo));
        tv_receipt_payer_name.setText(getValue(detailHuiDan.origPayeeName));
        tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
        tv_remark.setText(getValue(detailHuiDan.remark));

        Log.d("ReceiptPay701", "zzzz----" + detailHuiDan.remark);

        tv_receipt_words.setText(getValue(detailHuiDan.postscript));

        // The inherited fillDatas runs before the fee table is built. The table reads only
        // detailHuiDan.list.
        fillDatas(detailHuiDan);

        //费用明细
        List<MEBEntReceiptVerifyQueryResultsListModel> feeDataList = detailHuiDan.list;
        // 标题行加上各费用行
        simpleTable = new MEBSimpleTable(mContext, (feeDataList == null ? 0 : feeDataList.size()) + 1, 3);
        // The table was created with one row per fee plus a header row, and three columns. A null
        // list gives 1 row, and a list of 2 fees gives 3 rows, matching the number of row lists
        // added to data below.
        simpleTable.setEven(true);
        // One inner list per table row, header first, each with three cells in column order.
        List<List<String>> data = new ArrayList<List<String>>();
        //标题
        List<String> listTitle = new ArrayList<String>();
        // Header cells read fee name, deduction account and fee amount.
        listTitle.add("费用名称");
        listTitle.add("扣费账号");
        listTitle.add("费用金额");
        data.add(listTitle);
        // A null or empty list leaves only the header in data, which matches the single row the
        // table was sized for.
        if (feeDataList != null && feeDataList.size() != 0) {
            for (MEBEntReceiptVerifyQueryResultsListModel bean : feeDataList) {
                List<String> value = new ArrayList<String>();
                // Name and account go into the cells as received, without getValue, so a null
                // field reaches the table as null.
                value.add(bean.chargeTypeMsg);
                value.add(bean.feeAccNo);
                // The amount cell is the currency code followed by chargeAmount, formatted with
                // the code getCodeAndCure returns for that currency. With no currency the cell is
                // an empty string even if chargeAmount is set, so every row still has three cells.
                if (!MEBStringUtil.isEmptyOrNull(bean.chargeAmountCurr)) {
                    value.add(bean.chargeAmountCurr + MEBPublicUtils.transMoneyFormat(bean.chargeAmount, MEBTransferCode.getCodeAndCure(bean.chargeAmountCurr)));
                } else {
                    value.add("");
                }
                data.add(value);
            }
        }
        // The data passed here has as many rows as the count given to the constructor: header plus
        // each fee.
        simpleTable.setTableData(data);
        // Added at full container width, with its height wrapping the table's content.
        tv_receipt_fee_detail.addView(simpleTable, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
