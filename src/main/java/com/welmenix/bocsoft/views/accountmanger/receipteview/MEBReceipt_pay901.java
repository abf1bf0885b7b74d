/*
 * Builds a fixed-width receipt view for an agent payment and fills it from one receipt query
 * result. The constructor inflates view_receipt_pay_901 into this LinearLayout and binds every
 * TextView. setDetailData then writes the model's fields, including the nominal payer's account,
 * name and bank, passing each through getValue so the literal "null" appears blank. Payee and
 * payer account numbers take their prefixes from MEBReceiptDetail.getNRAFlag. The nominal payer
 * account takes the R.string.nra text whenever its flag field is non-empty. The amount and
 * receipt-name views are left untouched when their source fields are empty.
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
 * 描述：  代理缴费回单
 */
public class MEBReceipt_pay901 extends LinearLayout {


    /**
     * Context from the constructor. It is used for inflating, for dip2px and for the getCurreny
     * lookup.
     */
    private  Context mContext;
    private TextView tv_client_number;
    private TextView tv_date;
    private TextView tv_payee_account_bank;
    private TextView tv_money;
    private TextView tv_receipt_business_type;
    private TextView tv_authorize_query_result_payee_accountnum;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_receipt_business_number;
    private TextView tv_consecutive_document_number;
    private TextView tv_today_trade_query_result_use;
    private TextView tv_remark;
    private TextView tv_receipt_words;
    private TextView tv_trade_organization;
    private TextView tv_trade_serial_number;
    private TextView tv_trade_channel;
    private TextView tv_handle;
    private TextView tv_receipt_number1;
    private TextView tv_verification_code;
    private TextView tv_print_time;//打印时间
    private TextView tv_print_number; //打印次数
    private TextView tv_authorize_query_result_payee_name;//收款方名称
    private TextView tv_fukuan_account_bank;//付款账号开户行
    private TextView tv_payment;//电子回单
    private TextView tv_statement; //交易摘要
    /**
     * The three nominal-payer views are bound in init and filled from the model's nominalPay
     * fields.
     */
    private TextView tv_pesap_name_payer_acc_num;//名义付款人账号
    private TextView tv_pesap_name_payer_acc_name;//名义付款人的账户名称
    private TextView tv_pesap_receipt_mingyi_payeropenbank;//名义付款人开户行
   
    /**
     * Prefix strings from getNRAFlag, recomputed on each setDetailData call and used only there.
     */
    private String nraFlag_payee;
    private String nraFlag_payer;


    /**
     * There is just one constructor, with no AttributeSet parameter, so the view is created in
     * code rather than from XML. It binds all views through init before returning.
     */
    public MEBReceipt_pay901(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root adds the receipt layout as children of this view, which
        // the findViewById calls below depend on.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_pay_901, this);
        // The width is fixed at dip2px(mContext, 800), and the height is MATCH_PARENT, using
        // LinearLayout.LayoutParams.
        LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext,800), LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // Each id must exist in view_receipt_pay_901. An absent id leaves its field null, and
        // setDetailData then fails with NullPointerException on that view.
        tv_client_number        = (TextView) findViewById(R.id.tv_client_number);//客户编号
        tv_date                 = (TextView) findViewById(R.id.tv_date);//凭证日期
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);//收款账号
        tv_authorize_query_result_payer_accountnum  = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);//付款账号
        tv_authorize_query_result_payer_name     = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name  );
        tv_payee_account_bank                   = (TextView) findViewById(R.id.tv_payee_account_bank);//收款账号开户行
       tv_money                                = (TextView) findViewById(R.id.tv_money);//金额
        tv_receipt_business_type               = (TextView) findViewById(R.id.tv_receipt_business_type);//票据种类
        tv_receipt_business_number             = (TextView) findViewById(R.id.tv_receipt_business_number);//票据号码
        tv_consecutive_document_number         = (TextView) findViewById(R.id.tv_consecutive_document_number);//连续传票号码
        tv_today_trade_query_result_use        = (TextView) findViewById(R.id.tv_today_trade_query_result_use);//用途
        tv_remark                              = (TextView) findViewById(R.id.tv_remark);//备注
        tv_receipt_words                       = (TextView) findViewById(R.id.tv_receipt_words);//附言
        tv_trade_organization                  = (TextView) findViewById(R.id.tv_trade_organization);//交易机构
        tv_trade_channel                       = (TextView) findViewById(R.id.tv_trade_channel);//交易渠道
        tv_handle                              = (TextView) findViewById(R.id.tv_handle);//经办员
        tv_receipt_number1                     = (TextView) findViewById(R.id.tv_receipt_number1);//回单编号
        tv_verification_code                   = (TextView) findViewById(R.id.tv_verification_code);//验证码
        tv_print_time                          = (TextView)findViewById(R.id.tv_print_time);//打印时间
        tv_print_number                        = (TextView) findViewById(R.id.tv_print_number); //打印次数
        tv_authorize_query_result_payee_name    = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);//收款方名称
        tv_fukuan_account_bank                   = (TextView) findViewById(R.id.tv_fukuan_account_bank);//付款账号开户行
        tv_trade_serial_number                  = (TextView) findViewById(R.id.tv_trade_serial_number);//交易流水号
        tv_statement                           = (TextView) findViewById(R.id.tv_statement);//交易摘要
        tv_payment                             = (TextView) findViewById(R.id.tv_payment);//电子回单

        tv_pesap_name_payer_acc_num              = (TextView) findViewById(R.id.tv_pesap_name_payer_acc_num);//名义付款人账号
        tv_pesap_name_payer_acc_name              = (TextView) findViewById(R.id.tv_pesap_name_payer_acc_name);//名义付款人户名
        tv_pesap_receipt_mingyi_payeropenbank              = (TextView)findViewById(R.id.tv_pesap_receipt_mingyi_payeropenbank);//名义付款人开户行
    }

    /**
     * 设置回单参数
     * @param detailHuiDan
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
        // detailHuiDan must be non-null, since its fields are read without a check.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);


        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));

        // Unlike the loan reversal views, payee fields go to payee-named views and payer fields to
        // payer-named views. Each account number is prefixed with its own side's flag.
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        // The nominal payer's prefix does not come from getNRAFlag. Any non-empty
        // nominalNraFlagPay, whatever its value, adds the R.string.nra text. An empty or null flag
        // adds nothing. For example, a flag of "1" gives the nra string followed by
        // nominalPayAcctNo.
        String nra = "";
        if(!MEBPublicUtils.isEmpty(detailHuiDan.nominalNraFlagPay)){
            nra = getResources().getString(R.string.nra);
        }
        tv_pesap_name_payer_acc_num.setText(nra + getValue(detailHuiDan.nominalPayAcctNo));
        tv_pesap_name_payer_acc_name.setText(getValue(detailHuiDan.nominalPayName));
        tv_pesap_receipt_mingyi_payeropenbank.setText(getValue(detailHuiDan.nominalPayBrName));

        // Common receipt fields are written after the party details, and their order does not
        // matter because each targets a separate view.
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // tv_money is written only when currencyEN is non-empty. It is formed from currencyEN, the
        // amount formatted by transMoneyFormat with the currency from getCurreny, two tabs,
        // currencyCHN and amountCHN. When currencyEN is empty, the previous text stays.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
            tv_money.setText(getValue(detailHuiDan.currencyEN)+
                    getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN)))+"\t\t"+
                    getValue(detailHuiDan.currencyCHN)+ getValue(detailHuiDan.amountCHN)
            );
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));

        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        // The view with the business-type id shows transMsg, and the consecutive-document view
        // shows voucherNo.
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
        tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
        tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
        tv_remark.setText(getValue(detailHuiDan.remark));

        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // An empty recepitName leaves tv_payment with its layout or earlier text.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }

    }

    /**
     * Turns only the exact string "null" into an empty string. A null reference or differently
     * cased text is returned unchanged.
     */
    private String getValue(String code){
        return "null".equals(code)?"":code;
    }
}
