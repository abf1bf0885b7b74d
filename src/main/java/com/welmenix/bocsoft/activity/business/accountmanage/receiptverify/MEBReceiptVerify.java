/*
 * Screen that checks a receipt: the user enters its number, amount, payer and payee accounts,
 * transaction serial number and check code, and the matching receipt layout opens in a side menu.
 * Tapping query calls CanQuery, which copies every input into string fields and validates them in
 * a fixed order, clearing the shared result flag through setError on the first failure. Only if
 * the flag stays true does the listener show a progress dialog and call ExcuteQuery, which sends
 * those fields through the service under RECEIPT_VERIFY_QUERY. The answer reaches onTaskSuccess,
 * which either shows an empty view or hands the model to showDetailPage. showDetailPage reads the
 * receipt kind as a base-36 number and picks one view class per value.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.receiptverify;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsModel;
import com.welmenix.bocsoft.services.business.accountmanage.receiptverify.MEBReceiptVerifyService;
import com.welmenix.bocsoft.tools.MEBRegexUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt009;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceiptDetailView;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceiptInternationSettlementCreditAdvice;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Customer_pay;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Customer_pay_403;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Customer_pay_bill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Interest_income;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_Loan_impact;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_capital_oae;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_chongzheng_107;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_chongzheng_108;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_customer_pay_303;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_customer_pay_favorable;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_debit_impact;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_empty;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_inland_payment;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_internation_settlement_debit_advice;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_jie_impact;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_jie_impact_207;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lending;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lending_repayment;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lixi_income;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_lixi_send;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan_back_0af;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan_impac;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_loan_impac_208;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay901;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_602;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_701;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_702;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_801;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_802;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_pay_signCnt;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_account;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_bill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_message;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payee_yuanbill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payeement_oab;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_account;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_accountnew;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_bill;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_payment_message;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_yuan_payee;
import com.welmenix.bocsoft.views.accountmanger.receipteview.MEBReceipt_yuan_payer;
import com.welmenix.boctools.bocutils.regex.MEBHuidanRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

/**
 * 回单验证
 */
public class MEBReceiptVerify extends MEBBaseActivity {
    /**
     * All view fields are bound in initView and are null before it runs.
     */
    private Button btn_query;
    private Button btn_reset;
    private TextView tv_explanation;
    private EditText et_receipt_number;// 回单编号
    private MEBAmountEdittext et_receipt_trading_volume;// 交易金额
    private EditText et_receipt_pay_account;// 付款账号
    private EditText et_receipt_trade_number;// 交易流水号
    private EditText et_receipt_receive_account;// 收款账号
    private EditText et_receipt_verity_number;// 校验码
    private TextView tv_error_info;
    /**
     * Copies of the six inputs taken by CanQuery; ExcuteQuery sends these copies rather than the
     * live field text, so CanQuery must refresh them before each query.
     */
    private String receipt_number;
    private String trading_volume;
    private String pay_account;
    private String trade_number;
    private String receive_account;
    private String verity_number;
    /**
     * The six inputs gathered in one array so the reset button can clear them in a loop; it is
     * built in initData and is null before that.
     */
    private EditText[] ETArray;
    private TextView tv_rvexit;
    private Context mContext;
    /**
     * Request code given to the service and matched against Message.what in onTaskSuccess; answers
     * with any other code are ignored there.
     */
    private final int RECEIPT_VERIFY_QUERY = 1;
    /**
     * Created in onCreate with this activity passed as both arguments; its answers come back
     * through onTaskSuccess and onTaskFault.
     */
    private MEBReceiptVerifyService mReceiptVerifyService;
    private MEBReceiptDetailView receiptDetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The global flag, layout and service are set before super.onCreate runs; if the base
        // class binds views from its onCreate, setContentView has to stay ahead of it, because
        // findViewById returns null while no layout is set.
        MEBAppContext.is_home_hasStart = true;
        setContentView(R.layout.fragment_receipt_verify);
        mReceiptVerifyService = new MEBReceiptVerifyService(this, this);
        super.onCreate(savedInstanceState);
    }

    // 获取控件的方法
    private <V extends View> V findView(int ids) {
        // Unchecked cast to the type inferred from the assignment; because of erasure, a view of
        // the wrong type fails with ClassCastException at the caller's assignment, not inside this
        // method.
        return (V) findViewById(ids);
    }

    /**
     * 判断输入项是否符合规则
     */

    private void CanQuery() {
        // Reset before validating so a failure on an earlier tap does not block this one; each
        // failed check below sets it false through setError.
        result = true;
        // Errors are reported by dialog through setError; the inline error text is only hidden and
        // emptied here on each attempt.
        tv_error_info.setVisibility(View.GONE);
        tv_error_info.setText("");
        receipt_number = et_receipt_number.getText().toString();
        // The amount is read through getNumText of the amount field rather than its raw text.
        trading_volume = et_receipt_trading_volume.getNumText();
        pay_account = et_receipt_pay_account.getText().toString();
        trade_number = et_receipt_trade_number.getText().toString();
        receive_account = et_receipt_receive_account.getText().toString();
        verity_number = et_receipt_verity_number.getText().toString();

        // 验证回单编号
        if (receipt_number.equals("")) {
            String error_information = getString(R.string.error_rempot_receipt_number);
            setError(error_information);

        } else if (!receipt_number.equals("")
                && !MEBRegexUtils.getInstance(this).matchRegex(
                receipt_number, 701)) {
            // A non-empty receipt number must match pattern id 701; empty and malformed input
            // share this message.
            String error_information = getString(R.string.error_rempot_receipt_number);
            setError(error_information);
        } else {
            // 验证交易金额
            RegexResult unitResult = MEBHuidanRegexUtils.getInstance_2().huidanAmountVerify(trading_volume, true);
            // The amount passes two checks: huidanAmountVerify with true as its second argument,
            // whose own errorMessage is shown when its flag is false, then, for a non-empty
            // amount, pattern id 702 with the generic amount prompt.
            if (!unitResult.flag) {
                setError(unitResult.errorMessage);
            } else if (!trading_volume.equals("")
                    && !MEBRegexUtils.getInstance(this).matchRegex(
                    trading_volume, 702)) {
                // Shown only for the 702 pattern check; a huidanAmountVerify failure shows that
                // result's own message instead.
                String error_information = getString(R.string.trading_volume_prompt);
                setError(error_information);

            } else {
                // 验证交易流水号
                if (trade_number.equals("")) {
                    // The transaction serial number is required and must match pattern id 704;
                    // both cases use the same message.
                    String error_information = getString(R.string.error_business_running_water_number);
                    setError(error_information);

                } else if (!trade_number.equals("")
                        && !MEBRegexUtils.getInstance(this).matchRegex(
                        trade_number, 704)) {
                    String error_information = getString(R.string.error_business_running_water_number);
                    setError(error_information);

                } else {
                    // 验证校验码
                    if (verity_number.equals("")) {
                        // The check code is required and uses pattern id 701, the same as the
                        // receipt number.
                        String error_information = getString(R.string.error_receipt_verity_number);
                        setError(error_information);

                    } else if (!verity_number.equals("")
                            && !MEBRegexUtils.getInstance(this).matchRegex(
                            verity_number, 701)) {
                        String error_information = getString(R.string.error_receipt_verity_number);
                        setError(error_information);


                    } else if (pay_account.equals("")
                            && receive_account.equals("")) {
                        // 验证付款账号、收款账号
                        String error_information = getString(R.string.receipt_verify_explanation1);
                        // At least one of payer and payee account must be filled; when both are
                        // empty, the explanation text itself becomes the error message.
                        setError(error_information);
                    } else if (!pay_account.equals("")
                            && !MEBRegexUtils.getInstance(this).matchRegex(
                            pay_account, 703)) {
                        // Each account that is filled must match pattern id 703, payer first, so a
                        // bad payer account hides a bad payee account. Example: payer empty and a
                        // payee that matches passes every check and leaves result true.
                        String error_information = getString(R.string.error_rempot_receipt_pay_account);
                        setError(error_information);

                    } else if (!receive_account.equals("")
                            && !MEBRegexUtils.getInstance(this).matchRegex(
                            receive_account, 703)) {
                        String error_information = getString(R.string.error_payee_bank_number);
                        setError(error_information);

                    }
                }
            }
        }
    }

    /**
     * Shared pass flag: CanQuery sets it true, setError sets it false, and the click listener
     * reads it right after CanQuery to decide whether to send the query.
     */
    private boolean result = true;

    public void setError(String errorInfo) {
        // Shows the message in a dialog and clears the pass flag; within one CanQuery run it is
        // called at most once.
        showErrorDialog(errorInfo);
        result = false;
    }

    /**
     * 回单验证查询
     */
    private void ExcuteQuery() {
        // Builds the request from the strings last stored by CanQuery; an empty payer or payee
        // account is sent as an empty string, since only one of them is required.
        MEBEntReceiptVerifyQueryParamsModel params = new MEBEntReceiptVerifyQueryParamsModel();
        params.huiDanId = receipt_number;
        params.transAmount = trading_volume;
        params.payerAccNo = pay_account;
        params.exchangeSeq = trade_number;
        params.payeeAccNo = receive_account;
        params.checkCode = verity_number;
        // The answer arrives in onTaskSuccess with this request code in Message.what and a model
        // of the given result class in Message.obj.
        mReceiptVerifyService.getReceiptVerifyQuery(params,
                MEBEntReceiptVerifyQueryResultsModel.class, RECEIPT_VERIFY_QUERY);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Closes the dialog opened by the query button before any branching, so it disappears even
        // when no detail view follows.
        closeProgressDialog();
        switch (result.what) {
            case RECEIPT_VERIFY_QUERY:
                // The cast matches the result class passed to the service in ExcuteQuery.
                MEBEntReceiptVerifyQueryResultsModel resultInfo = (MEBEntReceiptVerifyQueryResultsModel) result.obj;
                MEBEntAcqTransDetailHuiDanQueryResultsModel resultModel = resultInfo.huiDanQueryResultsModel;
                // An empty receipt kind skips parsing and goes straight to the empty receipt view.
                if (MEBStringUtil.isEmpty(resultModel.recepitMode)) {
                    MEBReceipt_empty receipt_empty = new MEBReceipt_empty(
                            MEBReceiptVerify.this);
                    showTipsView(receipt_empty, getString(R.string.receipt_detail));
                } else {
                    // Changes the model in place so the detail view shows the print count followed
                    // by its unit suffix.
                    resultModel.printCount = resultModel.printCount + " 次";
                    showDetailPage(resultModel);
                }
                break;
        }
    }

    /**
     * 显示对应回单种类的回单内容详细页面
     *
     * @param detailHuiDan
     */
    private void showDetailPage(
            MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // 回单种类按 36 进制解析
        int recepitMode = getIntValueFromString(detailHuiDan.recepitMode);

        // Each case value is the base-36 reading of recepitMode: kind "12" gives 1*36+2 = 38 and
        // "AA" gives 10*36+10 = 370. Letter case does not matter, so "aa" also lands on 370, and
        // leading zeros drop out, so "01" reaches case 1. Each branch builds one view with this
        // activity, fills it with setDetailData and opens it under the receipt-detail title.
        switch (recepitMode) {
            // Single-character kinds "1" to "9" read as the values 1 to 9.
            case 1:
                MEBReceipt_payment mebauthorizereceipt_payment = new MEBReceipt_payment(
                        this);
                mebauthorizereceipt_payment.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payment,
                        getString(R.string.receipt_detail));
                break;
            case 2:
                MEBReceipt_payee mebauthorizereceipt_payee = new MEBReceipt_payee(
                        this);
                mebauthorizereceipt_payee.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payee,
                        getString(R.string.receipt_detail));
                break;
            case 3:
                MEBReceipt_Customer_pay mebauthorizereceipt_customer_pay = new MEBReceipt_Customer_pay(
                        this);
                mebauthorizereceipt_customer_pay.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_customer_pay,
                        getString(R.string.receipt_detail));
                break;

            // 利息收款通知书/冲正回单
            case 4:
                MEBReceipt_lixi_income mebauthorizereceipt_lixi_income = new MEBReceipt_lixi_income(
                        this);
                mebauthorizereceipt_lixi_income.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_lixi_income,
                        getString(R.string.receipt_detail));
                break;

            // 利息付款通知书/冲正回单
            case 5:
                MEBReceipt_lixi_send mebauthorizereceipt_lixi_send = new MEBReceipt_lixi_send(
                        this);
                mebauthorizereceipt_lixi_send.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_lixi_send,
                        getString(R.string.receipt_detail));
                break;

            // 贷款归还通知书
            case 6:
                MEBReceipt_lending_repayment mebauthorizereceipt_lending_repayment = new MEBReceipt_lending_repayment(
                        this);
                mebauthorizereceipt_lending_repayment.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_lending_repayment,
                        getString(R.string.receipt_detail));
                break;

            // 借记影响通知书
            case 7:
                MEBReceipt_jie_impact mebauthorizereceipt_jie_impact = new MEBReceipt_jie_impact(
                        this);
                mebauthorizereceipt_jie_impact.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_jie_impact,
                        getString(R.string.receipt_detail));
                break;

            // 贷款影响通知书
            case 8:
                MEBReceipt_loan_impac mebauthorizereceipt_huo_impac = new MEBReceipt_loan_impac(
                        this);
                mebauthorizereceipt_huo_impac.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_huo_impac,
                        getString(R.string.receipt_detail));
                break;
            // 贷款发放通知书
            case 9:
                // Same title string as the other branches, fetched through getResources.
                MEBReceipt009 mMEBReceipt009 = new MEBReceipt009(this);
                mMEBReceipt009.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt009, getResources().getString(R.string.receipt_detail));
                break;
            // 贷款发放通知书/冲正
            case 38:
                // Kind "12" gives 1*36+2 = 38.
                MEBReceipt_lending mebauthorizereceipt_lending = new MEBReceipt_lending(
                        this);
                mebauthorizereceipt_lending.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_lending,
                        getString(R.string.receipt_detail));
                break;

            // Kinds "AA" to "AJ" give 370 to 379, that is 10*36 plus the letter's digit value from
            // A=10 to J=19; "AA" is 360+10.
            case 370:
                MEBReceipt_inland_payment mebReceipt_inland_payment = new MEBReceipt_inland_payment(
                        MEBReceiptVerify.this);
                mebReceipt_inland_payment.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_inland_payment,
                        getString(R.string.receipt_detail));
                break;
            case 371:
                MEBReceipt_payeement_oab mebReceipt_payeement_oab = new MEBReceipt_payeement_oab(
                        MEBReceiptVerify.this);
                mebReceipt_payeement_oab.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_payeement_oab,
                        getString(R.string.receipt_detail));
                break;
            // 国际业务借记通知
            case 372:
                MEBReceipt_internation_settlement_debit_advice mebReceipt_internation_settlement_debit_advice = new MEBReceipt_internation_settlement_debit_advice(
                        MEBReceiptVerify.this);
                mebReceipt_internation_settlement_debit_advice.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_internation_settlement_debit_advice, getString(R.string.receipt_detail));
                break;
            // 国际业务贷记通知
            case 373:
                MEBReceiptInternationSettlementCreditAdvice receiptInternationSettlementCreditAdvice =
                        new MEBReceiptInternationSettlementCreditAdvice(MEBReceiptVerify.this);
                receiptInternationSettlementCreditAdvice.setDetailData(detailHuiDan);
                showTipsView(receiptInternationSettlementCreditAdvice, getString(R.string.receipt_detail));
                break;
            case 374:
                MEBReceipt_capital_oae mebReceipt_capital_oae = new MEBReceipt_capital_oae(
                        MEBReceiptVerify.this);
                mebReceipt_capital_oae.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_capital_oae,
                        getString(R.string.receipt_detail));
                break;
            // Kind "AF" gives 360+15 = 375.
            case 375:
                MEBReceipt_loan_back_0af mMEBReceipt_loan_back_0af = new MEBReceipt_loan_back_0af(MEBReceiptVerify.this);
                mMEBReceipt_loan_back_0af.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_loan_back_0af, getString(R.string.receipt_detail));
                break;

            //预先收款通知书
            case 376:
                // Kind "AG" gives 360+16 = 376.
                MEBReceipt_loan mebReceipt_loan = new MEBReceipt_loan(
                        MEBReceiptVerify.this);
                mebReceipt_loan.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_loan,
                        getString(R.string.receipt_detail));
                break;

            // 预先收款通知
            case 377:
                MEBReceipt_Customer_pay_bill mebReceipt_Customer_pay_bill = new MEBReceipt_Customer_pay_bill(
                        MEBReceiptVerify.this);
                mebReceipt_Customer_pay_bill.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_Customer_pay_bill,
                        getString(R.string.receipt_detail));
                break;
            // 借记影响
            case 378:
                MEBReceipt_debit_impact mebReceipt_debit_impact = new MEBReceipt_debit_impact(
                        MEBReceiptVerify.this);
                mebReceipt_debit_impact.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_debit_impact,
                        getString(R.string.receipt_detail));
                break;
            // 贷款影响通知
            case 379:
                MEBReceipt_Loan_impact mebReceipt_Loan_impact = new MEBReceipt_Loan_impact(MEBReceiptVerify.this);
                mebReceipt_Loan_impact.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_Loan_impact,
                        getString(R.string.receipt_detail));
                break;

            // 原交易借记信息通知书
            case 1297:
                // Three-character kinds start here: "101" gives 1*1296 + 0*36 + 1 = 1297, and
                // "102" to "104" give 1298 to 1300.
                MEBReceipt_yuan_payer mebauthorizereceipt_yuan_payer = new MEBReceipt_yuan_payer(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_yuan_payer.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_yuan_payer,
                        getString(R.string.receipt_detail));
                break;

            // 原交易贷记信息通知书
            case 1298:
                MEBReceipt_yuan_payee mebauthorizereceipt_yuan_payee = new MEBReceipt_yuan_payee(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_yuan_payee.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_yuan_payee,
                        getString(R.string.receipt_detail));
                break;

            // 优惠款项通知书
            case 1299:
                MEBReceipt_customer_pay_favorable mebauthorizereceipt_customer_pay_favorable = new MEBReceipt_customer_pay_favorable(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_customer_pay_favorable.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_customer_pay_favorable,
                        getString(R.string.receipt_detail));
                break;
            // 利息收款通知书
            case 1300:

                MEBReceipt_Interest_income mebReceipt_Interest_income = new MEBReceipt_Interest_income(
                        MEBReceiptVerify.this);
                mebReceipt_Interest_income.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_Interest_income,
                        getString(R.string.receipt_detail));
                break;
            // 利息费用冲正回单 107
            case 1303:

                // Kind "107" gives 1296+7 = 1303 and "108" gives 1304; "105" and "106" (1301 and
                // 1302) have no case and fall through to the empty view.
                MEBReceipt_chongzheng_107 mMEBReceipt_chongzheng_107 = new MEBReceipt_chongzheng_107(MEBReceiptVerify.this);
                mMEBReceipt_chongzheng_107.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_chongzheng_107, getString(R.string.receipt_detail));
                break;
            //利息收入冲正回单  108
            case 1304:

                MEBReceipt_chongzheng_108 mMEBReceipt_chongzheng_108 = new MEBReceipt_chongzheng_108(MEBReceiptVerify.this);
                mMEBReceipt_chongzheng_108.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_chongzheng_108, getString(R.string.receipt_detail));
                break;


            // Kind "202" gives 2*1296+2 = 2594, and "203" gives 2595.
            case 2594:
                MEBReceipt_payee_yuanbill mebauthorizereceipt_payee_yuanbill = new MEBReceipt_payee_yuanbill(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_payee_yuanbill.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payee_yuanbill,
                        getString(R.string.receipt_detail));
                break;
            case 2595:
                MEBReceipt_pay_signCnt mebReceipt_pay_signCnt = new MEBReceipt_pay_signCnt(
                        MEBReceiptVerify.this);
                mebReceipt_pay_signCnt.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_pay_signCnt,
                        getString(R.string.receipt_detail));
                break;

            // 借记影响通知书 207
            case 2599:
                // Kind "207" gives 2592+7 = 2599, and "208" gives 2600.
                MEBReceipt_jie_impact_207 mMEBReceipt_jie_impact_207 = new MEBReceipt_jie_impact_207(MEBReceiptVerify.this);
                mMEBReceipt_jie_impact_207.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_jie_impact_207, getString(R.string.receipt_detail));
                break;
            // 贷款影响通知书 208
            case 2600:
                MEBReceipt_loan_impac_208 mMEBReceipt_loan_impac_208 = new MEBReceipt_loan_impac_208(MEBReceiptVerify.this);
                mMEBReceipt_loan_impac_208.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_loan_impac_208, getString(R.string.receipt_detail));
                break;

            // Kind "301" gives 3*1296+1 = 3889; "302" and "303" follow as 3890 and 3891.
            case 3889:
                MEBReceipt_payment_bill mebauthorizereceipt_payment_bill = new MEBReceipt_payment_bill(
                        this);
                mebauthorizereceipt_payment_bill.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payment_bill,
                        getString(R.string.receipt_detail));
                break;
            case 3890:
                MEBReceipt_payee_bill mebauthorizereceipt_payee_bill = new MEBReceipt_payee_bill(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_payee_bill.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payee_bill,
                        getString(R.string.receipt_detail));
                break;
            // 定期存款通知
            case 3891:
                MEBReceipt_customer_pay_303 mebReceipt_customer_pay_303 = new MEBReceipt_customer_pay_303(
                        MEBReceiptVerify.this);
                mebReceipt_customer_pay_303.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_customer_pay_303,
                        getString(R.string.receipt_detail));
                break;
            // 收款/汇款电报
            case 5185:
                // Kind "401" gives 4*1296+1 = 5185; "402" and "403" follow as 5186 and 5187.
                MEBReceipt_payment_message mebauthorizereceipt_payment_message = new MEBReceipt_payment_message(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_payment_message.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payment_message,
                        getString(R.string.receipt_detail));
                break;
            // 收/解款通知电报
            case 5186:
                MEBReceipt_payee_message mebauthorizereceipt_payee_message = new MEBReceipt_payee_message(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_payee_message.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payee_message,
                        getString(R.string.receipt_detail));
                break;
            // 委贷自动扣款回单 403
            case 5187:
                MEBReceipt_Customer_pay_403 mMEBReceipt_Customer_pay_403 = new MEBReceipt_Customer_pay_403(
                        MEBReceiptVerify.this);
                mMEBReceipt_Customer_pay_403.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_Customer_pay_403,
                        getString(R.string.receipt_detail));
                break;

            // Kind "501" gives 5*1296+1 = 6481, and "502" gives 6482.
            case 6481:
                MEBReceipt_payment_account mebauthorizereceipt_payment_account = new MEBReceipt_payment_account(
                        MEBReceiptVerify.this);

                mebauthorizereceipt_payment_account.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payment_account,
                        getString(R.string.receipt_detail));
                break;
            case 6482:
                MEBReceipt_payee_account mebauthorizereceipt_payee_account = new MEBReceipt_payee_account(
                        MEBReceiptVerify.this);
                mebauthorizereceipt_payee_account.setDetailData(detailHuiDan);
                showTipsView(mebauthorizereceipt_payee_account,
                        getString(R.string.receipt_detail));
                break;
            // 发送指令电子回单
            case 7777:
                // Kind "601" gives 6*1296+1 = 7777, and "602" gives 7778.
                MEBReceipt_payment_accountnew mebReceipt_payment_accountnew = new MEBReceipt_payment_accountnew(
                        MEBReceiptVerify.this);
                mebReceipt_payment_accountnew.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_payment_accountnew,
                        getString(R.string.receipt_detail));
                break;
            // 代发回单
            case 7778:
                MEBReceipt_pay_602 mMEBReceipt_pay_602 = new MEBReceipt_pay_602(
                        MEBReceiptVerify.this);
                mMEBReceipt_pay_602.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_pay_602,
                        getString(R.string.receipt_detail));
                break;
            // 付款通知
            case 9073:
                // Kind "701" gives 7*1296+1 = 9073, and "702" gives 9074.
                MEBReceipt_pay_701 mebReceipt_pay_701 = new MEBReceipt_pay_701(MEBReceiptVerify.this);
                mebReceipt_pay_701.setDetailData(detailHuiDan);
                showTipsView(mebReceipt_pay_701, getString(R.string.receipt_detail));
                break;
            // 扣款通知
            case 9074:
                MEBReceipt_pay_702 mMEBReceipt_pay_702 = new MEBReceipt_pay_702(MEBReceiptVerify.this);
                mMEBReceipt_pay_702.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_pay_702, getString(R.string.receipt_detail));
                break;
            // 小微企业收费专用
            case 10369:
                // Kind "801" gives 8*1296+1 = 10369, and "802" gives 10370.
                MEBReceipt_pay_801 mMEBReceipt_pay_801 = new MEBReceipt_pay_801(MEBReceiptVerify.this);
                mMEBReceipt_pay_801.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_pay_801, getString(R.string.receipt_detail));
                break;
            //小微企业收费通用格式回单
            case 10370:
                MEBReceipt_pay_802 mMEBReceipt_pay_802 = new MEBReceipt_pay_802(MEBReceiptVerify.this);
                mMEBReceipt_pay_802.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_pay_802, getString(R.string.receipt_detail));
                break;
            // 账务付款回单
            case 11665:
                // Kind "901" gives 9*1296+1 = 11665.
                MEBReceipt_pay901 mMEBReceipt_pay901 = new MEBReceipt_pay901(MEBReceiptVerify.this);
                mMEBReceipt_pay901.setDetailData(detailHuiDan);
                showTipsView(mMEBReceipt_pay901, getString(R.string.receipt_detail));
                break;
            // 此种类不显示详情
            case 11997:
                // Kind "999" gives 9*1296 + 9*36 + 9 = 11997; this branch opens nothing, so once
                // the progress dialog is closed the user sees neither a detail view nor a message.
                break;

            // Reached for -1 from an unparsable kind and for every value without a case, such as
            // "0A" = 10 or "ZZ" = 1295; the empty receipt view is shown so the side menu still
            // opens.
            case -1:
            default:

                MEBReceipt_empty receipt_empty = new MEBReceipt_empty(
                        MEBReceiptVerify.this);
                showTipsView(receipt_empty, getString(R.string.receipt_detail));
        }
    }

    /**
     * 将字符串转化为具体的整数值
     */
    private int getIntValueFromString(String recepitMode) {
        // Integer.valueOf in radix 36 accepts digits 0-9 and letters A-Z in either case. Empty or
        // null text, any other character, or a value beyond the int range throws
        // NumberFormatException, which gives -1. Example: "A1" gives 10*36+1 = 361, which has no
        // case and so shows the empty view. The text "-1" also parses to -1 and ends in the same
        // place.
        int value = -1;
        try {
            value = Integer.valueOf(recepitMode, 36).intValue();
        } catch (NumberFormatException e) {
            value = -1;
        }
        return value;
    }

    private void showTipsView(View tipView, String title) {
        // Puts the given view into the side menu, sets its title and opens it; each answer swaps
        // in a newly built view.
        receipt_detail_sidemenu.setContentView(tipView, true);
        receipt_detail_sidemenu.setTitleText(title);
        receipt_detail_sidemenu.showMenu();
    }

    private void showTipsView(View tipView) {
        // Same as the titled overload, but the menu keeps whatever title it already had.
        receipt_detail_sidemenu.setContentView(tipView, true);
        receipt_detail_sidemenu.showMenu();
    }

    @Override
    public void onTaskFault(Message msg) {
        // Failure handling is left entirely to MEBBaseActivity.onTaskFault.
        super.onTaskFault(msg);
    }

    private LinearLayout querycondition;
    /**
     * Side menu that hosts every detail view and empty view opened through showTipsView.
     */
    private MEBSideMenuWithTitleView receipt_detail_sidemenu;

    @Override
    protected void initView() {
        // Binds views by id from fragment_receipt_verify; each field's declared type must match
        // the layout's view, or the generic cast in findView fails at this assignment.
        btn_query = findView(R.id.btn_query);
        btn_reset = findView(R.id.btn_reset);
        tv_explanation = findView(R.id.tv_explanation);
        tv_rvexit = findView(R.id.tv_rvexit);
        tv_error_info = findView(R.id.tv_error_info);
        et_receipt_number = findView(R.id.et_receipt_number);
        et_receipt_trading_volume = findView(R.id.et_receipt_trading_volume);
        et_receipt_pay_account = findView(R.id.et_receipt_pay_account);
        et_receipt_trade_number = findView(R.id.et_receipt_trade_number);
        et_receipt_receive_account = findView(R.id.et_receipt_receive_account);
        et_receipt_verity_number = findView(R.id.et_receipt_verity_number);
        receipt_detail_sidemenu = findView(R.id.receipt_detail_sidemenu);
        querycondition = findView(R.id.querycondition);
        et_receipt_trading_volume.setAmountType(18, 2);
    }

    @Override
    protected void initData() {
        // Each "*" in the explanation becomes a red-font HTML asterisk, and Html.fromHtml then
        // renders the whole string. Example: "* Receipt number" shows a red star before the label.
        // The rest of the string is parsed as HTML too, so markup in the resource takes effect.
        String explanation1 = getString(R.string.receipt_verify_explanation);
        tv_explanation.setText(Html.fromHtml(explanation1.replace("*",
                "<font color=\"red\">*</font>")));
        // This array only drives the reset loop; an input missing from it would not be cleared by
        // the reset button.
        ETArray = new EditText[]{et_receipt_number, et_receipt_trading_volume,
                et_receipt_pay_account, et_receipt_trade_number,
                et_receipt_receive_account, et_receipt_verity_number};
    }

    @Override
    protected void setListener() {
        // One shared listener handles all three clickable views and dispatches by view id.
        btn_query.setOnClickListener(mClickListener);
        btn_reset.setOnClickListener(mClickListener);
        tv_rvexit.setOnClickListener(mClickListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // 点击“重置“按钮，所有输入框清空
                case R.id.btn_reset:
                    // Clears the six inputs and hides the error text; the stored strings and any
                    // open side menu stay as they are, and the next query rereads every field.
                    for (int i = 0; i < ETArray.length; i++) {
                        ETArray[i].setText("");
                    }
                    tv_error_info.setVisibility(View.GONE);
                    break;
                // 点击“查询“按钮
                case R.id.btn_query:
                    // CanQuery must run first, because it refreshes the strings ExcuteQuery sends
                    // and sets result. The progress dialog opens only when validation passed, and
                    // onTaskSuccess closes it.
                    CanQuery();
                    if (result == true) {
                        showProgressDialog(getString(R.string.receipt_query_prompt));
                        ExcuteQuery();
                    }
                    break;
                // 点击“退出“按钮
                case R.id.tv_rvexit:
                    // The exit text closes this activity.
                    finish();
                    break;
            }
        }
    };
}
