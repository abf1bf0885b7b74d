/*
 * Builds a receipt detail view from a transaction record. init inflates view_receipt_pay_702 and
 * fixes its width at 800 dip. initView binds each TextView of that layout to a field.
 * setDetailData copies the model's values into those views, then calls the inherited fillDatas. It
 * shows payer and payee, amount, serial number, finances account and product code and name.
 * setDetailData needs initView to have run first, since it calls methods on fields that only
 * initView assigns.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * Fills the same fields the same way as MEBReceipt_pay_602, minus its price and unit rows, using
 * its own layout resource.
 */
public class MEBReceipt_pay_702 extends MEBReceiptDetail {

    private TextView tv_client_number;
    private TextView tv_date;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payee_accountnum;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_authorize_query_result_payee_name;
    private TextView tv_fukuan_account_bank;
    private TextView tv_payee_account_bank;
    private TextView tv_money;
    private TextView tv_xpadcSerialno;
    private TextView tv_financesAccount;

    private TextView tv_transMsg;
    private TextView tv_identityMsg;
    private TextView tv_identityNo;
    private TextView tv_productCode;
    private TextView tv_productName;


    public MEBReceipt_pay_702(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The null parent means the root's XML layout params are dropped, so the LayoutParams
        // below set the size.
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.view_receipt_pay_702, null));
        // The 800 dip width is turned into pixels by dip2px, and the height matches the parent.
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
        tv_xpadcSerialno = (TextView) findViewById(R.id.tv_xpadcSerialno);
        tv_financesAccount = (TextView) findViewById(R.id.tv_financesAccount);


        // Bound to the tv_receipt_business_type id rather than an id named after the field, so
        // both must change together.
        tv_transMsg = (TextView) findViewById(R.id.tv_receipt_business_type);

        tv_identityMsg = (TextView) findViewById(R.id.tv_receipt_identityMsg);
        tv_identityNo = (TextView) findViewById(R.id.tv_receipt_identityNo);
        tv_productCode = (TextView) findViewById(R.id.tv_receipt_productCode);
        tv_productName = (TextView) findViewById(R.id.tv_receipt_productName);
    }


    /**
     * Reads detailHuiDan's fields directly, so the model must be non-null. Each value except the
     * date goes through the inherited getValue.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText(MEBDateUtil.transDate(detailHuiDan.transDate));
        //账号前加NRA标志
        String nraFlag_payee = getNRAFlag(detailHuiDan.nraFlagPayee);
        // Each flag is put in front of the matching account number: nraFlagPay for the payer,
        // nraFlagPayee for the payee.
        String nraFlag_payer = getNRAFlag(detailHuiDan.nraFlagPay);

        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));


        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // With currencyEN empty the money view keeps the layout's text. Otherwise it shows
        // currencyEN, the amount formatted by the code getCurreny returns for currencyCHN, two
        // tabs, then currencyCHN and amountCHN.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN))) + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        }
        tv_xpadcSerialno.setText(getValue(detailHuiDan.xpadcSerialno)); //前置流水号
        tv_financesAccount.setText(getValue(detailHuiDan.financesAccount)); //理财账号

        tv_transMsg.setText(getValue(detailHuiDan.transMsg)); // 交易名
        tv_identityMsg.setText(getValue(detailHuiDan.identityMsg)); //交易介质
        tv_identityNo.setText(getValue(detailHuiDan.identityNo));  //交易卡号
        tv_productCode.setText(getValue(detailHuiDan.productCode)); //产品代码
        tv_productName.setText(getValue(detailHuiDan.productName)); //产品名称

        // Called last, after every view here is filled, with the same model.
        fillDatas(detailHuiDan);
    }
}
