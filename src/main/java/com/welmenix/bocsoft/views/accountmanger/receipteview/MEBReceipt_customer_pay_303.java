/*
 * Shows an agency-payment receipt inside the MEBReceiptDetail frame. init inflates the layout and
 * sets the fixed panel width, and initView looks up the header views from that layout.
 * setDetailData writes the header fields from the model and passes the model to the inherited
 * fillDatas. It then builds a three-column fee table from the model's fee list and appends it to
 * the fee container. Each call adds another table, so the container holds one table per call.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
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

/**
 * 代理发放303 账户管理》回单管理》查询回单》回单详情
 */
public class MEBReceipt_customer_pay_303 extends MEBReceiptDetail {
    private TextView tv_client_number;//大小户区分
    private TextView tv_date;//交易日期
    private TextView tv_receipt_pay_account;//收款人账号
    private TextView tv_name_of_the_drawee_bank;//收款人开户行
    private TextView tv_amount;//金额
    private TextView tv_receipt_business_type;//业务类型
    private TextView tv_receipt_business_number;//业务编号
    private TextView tv_drawee_name;//收款人

    /**
     * A container, not a TextView; setDetailData adds the fee table into it.
     */
    private LinearLayout tv_receipt_fee_detail;//费用明细
    private MEBSimpleTable simpleTable;

    public MEBReceipt_customer_pay_303(Context context) {
        super(context);
    }

    /**
     * Inflates with no parent and hands the tree to setContentView; the panel is 800 dp wide and
     * fills the parent's height.
     */
    @Override
    public void init() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.view_receipt_customer_payment, null));
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);
    }

    /**
     * Looks up views in the layout inflated by init, so it only finds them once that content is
     * set.
     */
    @Override
    public void initView() {
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);//大小户区分
        tv_date = (TextView) findViewById(R.id.tv_date);//交易日期
        tv_receipt_pay_account = (TextView) findViewById(R.id.tv_receipt_pay_account);//收款人账号
        tv_name_of_the_drawee_bank = (TextView) findViewById(R.id.tv_name_of_the_drawee_bank);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
        tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
        tv_receipt_fee_detail = (LinearLayout) findViewById(R.id.tv_receipt_fee_detail);//费用明细
        tv_drawee_name = (TextView) findViewById(R.id.tv_drawee_name);//收款人
    }

    /**
     * Unlike the reversal receipts, the amount line here is always written, even when currencyEN
     * is empty, and only the payer NRA flag is used.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        String nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));//大小户
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));//交易日期
        tv_receipt_pay_account.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));//收款人账号
        tv_drawee_name.setText(getValue(detailHuiDan.payerName));//收款人
        tv_name_of_the_drawee_bank.setText(getValue(detailHuiDan.payerIbkname));//收款人开户行
        // The amount is formatted with a currency code looked up from the Chinese currency name;
        // the line joins currencyEN, that amount, two tabs, currencyCHN and amountCHN.
        tv_amount.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN))) + "\t\t"
                + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));//业务类型
        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));//业务编号

        // Called after the header fields and before the table is built, with the same model.
        fillDatas(detailHuiDan);

        List<MEBEntReceiptVerifyQueryResultsListModel> feeDataList = detailHuiDan.list;
        // 表头一行加费用明细行
        simpleTable = new MEBSimpleTable(mContext, (feeDataList == null ? 0 : feeDataList.size()) + 1, 3);
        simpleTable.setEven(true);
        List<List<String>> data = new ArrayList<List<String>>();
        List<String> one = new ArrayList<String>();
        one.add("费用名称");
        one.add("扣费账号");
        one.add("费用金额");
        data.add(one);
        if (feeDataList != null && feeDataList.size() != 0) {
            for (MEBEntReceiptVerifyQueryResultsListModel model : feeDataList) {
                List<String> two = new ArrayList<String>();
                two.add(model.chargeTypeMsg);
                two.add(model.feeAccNo);
                // Fee amounts use a currency looked up from the fee's own currency code; with no
                // code, the amount cell is empty rather than showing an unformatted number.
                if (!MEBStringUtil.isEmptyOrNull(model.chargeAmountCurr)) {
                    two.add(model.chargeAmountCurr + MEBPublicUtils.transMoneyFormat(model.chargeAmount,
                            MEBTransferCode.getCodeAndCure(model.chargeAmountCurr)));
                } else {
                    two.add("");
                }
                data.add(two);

            }
        }
        simpleTable.setTableData(data);
        // Adds to the container without removing earlier children, so a repeat call shows a second
        // table below the first.
        tv_receipt_fee_detail.addView(simpleTable, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
