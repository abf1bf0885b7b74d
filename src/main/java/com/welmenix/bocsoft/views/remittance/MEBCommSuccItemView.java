/*
 * Renders one result entry of a remittance operation as a table. The constructor inflates the
 * layout and caches its cells, and upData then fills them from a
 * MEBRemitCommHandSuccView.MEBCommSuccViewModel. upData colours the notice by the success flag and
 * shows either the transfer-type row or the payer/payee-type row according to the type code. It
 * also chooses whether the payer or the payee fills the top rows, reformats the amount with its
 * currency, and maps the transfer type code to display text through transType.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

public class MEBCommSuccItemView extends TableLayout {
    private Context mContext;
    private TableRow remit_trans_type_layout;
    private TableRow pay_payee_type_layout;
    private TextView cusAppNum;
    private TextView payPayeeType;
    private TextView topName;
    private TextView topNameTitle;
    private TextView topNum;
    private TextView topNumTitle;
    private TextView bottomName;
    private TextView bottomNameTitle;
    private TextView bottomNum;
    private TextView bottomNumTitle;
    private TextView amount;
    private TextView transType;
    private TextView tv_notice;
    /**
     * These are the only typeCode values that upData acts on for row visibility; any other value
     * leaves both rows in whatever state they were already in.
     */
    public static final int TRANS_CODE=1;
    public static final int INTERBANK_CODE=2;

    public MEBCommSuccItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Runs from the constructor and must finish before upData, which uses every cached view
     * without a null check. The layout is inflated into this TableLayout itself, so findViewById
     * searches the inflated children.
     */
    private void init() {
        View.inflate(mContext, R.layout.view_comm_succ_item, this);
        pay_payee_type_layout = (TableRow)findViewById(R.id.pay_payee_type_layout);
        remit_trans_type_layout = (TableRow)findViewById(R.id.remit_trans_type_layout);
        cusAppNum = (TextView) findViewById(R.id.cusAppNum);
        payPayeeType = (TextView) findViewById(R.id.pay_payee_type);
        topName = (TextView) findViewById(R.id.remit_top_name);
        topNameTitle = (TextView) findViewById(R.id.remit_top_name_title);
        topNum = (TextView) findViewById(R.id.remit_top_num);
        topNumTitle = (TextView) findViewById(R.id.remit_top_num_title);
        bottomName = (TextView) findViewById(R.id.remit_bottom_name);
        bottomNameTitle = (TextView) findViewById(R.id.remit_bottom_name_title);
        bottomNum = (TextView) findViewById(R.id.remit_bottom_num);
        bottomNumTitle = (TextView) findViewById(R.id.remit_bottom_num_title);
        amount = (TextView) findViewById(R.id.amount);
        transType = (TextView) findViewById(R.id.remit_trans_type);
        tv_notice = (TextView) findViewById(R.id.tv_notice);
    }

    /**
     * The model must be non-null, and so must model.amount, because replaceAll is called on it.
     * isPay decides which party is listed first.
     */
    public void upData(MEBRemitCommHandSuccView.MEBCommSuccViewModel model,int typeCode,boolean isPay) {
        if (model.isSucc) {
            tv_notice.setTextColor(getResources().getColor(R.color.color_4cd963));
        } else {
            tv_notice.setTextColor(getResources().getColor(R.color.color_fd634f));
        }
        // Exactly one of the two optional rows is shown: a transfer shows its transfer type, and
        // an interbank entry shows the payer/payee type instead.
        if(TRANS_CODE==typeCode){
            pay_payee_type_layout.setVisibility(GONE);
            remit_trans_type_layout.setVisibility(VISIBLE);
        }else if(INTERBANK_CODE==typeCode){
            pay_payee_type_layout.setVisibility(VISIBLE);
            remit_trans_type_layout.setVisibility(GONE);
        }
        tv_notice.setText(model.noticeString);
        cusAppNum.setText(model.cusAppNum);
        payPayeeType.setText(model.payPayeeType);
        // When isPay is true, the payee fills the top rows and the payer fills the bottom rows;
        // otherwise the order is reversed. Each title is set together with its value, so a label
        // always matches the number or name beneath it.
        if (isPay) {
            topNameTitle.setText(mContext.getResources().getString(R.string.remit_payee_name));
            topName.setText(model.payeeName);
            topNumTitle.setText(mContext.getResources().getString(R.string.remit_payee_num));
            topNum.setText(model.payeeNum);
            bottomNameTitle.setText(mContext.getResources().getString(R.string.remit_pay_name));
            bottomName.setText(model.payName);
            bottomNumTitle.setText(mContext.getResources().getString(R.string.remit_pay_num));
            bottomNum.setText(model.payNum);
        } else {
            topNameTitle.setText(mContext.getResources().getString(R.string.remit_pay_name));
            topName.setText(model.payName);
            topNumTitle.setText(mContext.getResources().getString(R.string.remit_pay_num));
            topNum.setText(model.payNum);
            bottomNameTitle.setText(mContext.getResources().getString(R.string.remit_payee_name));
            bottomName.setText(model.payeeName);
            bottomNumTitle.setText(mContext.getResources().getString(R.string.remit_payee_num));
            bottomNum.setText(model.payeeNum);
        }
        // Grouping commas are stripped before formatting, so "1,234.50" reaches transMoneyFormat
        // as "1234.50" together with model.currency.
        amount.setText(MEBPublicUtils.transMoneyFormat(model.amount.replaceAll(",", ""), model.currency));
        transType.setText(transType(model.transType));
    }


    // Maps the transfer type code ("0" to "3") to its display text; unknown codes are returned unchanged
    private String transType(String transType) {
        if ("1".equals(transType)) {
            transType = getResources().getString(R.string.remit_trans_public);
        } else if ("2".equals(transType)) {
            transType = getResources().getString(R.string.remit_trans_private);
        } else if ("3".equals(transType)) {
            transType = getResources().getString(R.string.remit_trans_direct);
        } else if ("0".equals(transType)) {
            transType = getResources().getString(R.string.remit_all);
        }
        // A null or unrecognised code matches no branch and comes back as it was passed in, so
        // null yields null.
        return transType;
    }
}
