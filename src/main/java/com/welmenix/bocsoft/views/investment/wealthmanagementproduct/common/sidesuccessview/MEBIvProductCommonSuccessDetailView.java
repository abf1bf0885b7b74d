/*
 * Shows the result screen after an investment agreement transaction. init inflates the layout and
 * caches its child views. onSuccessUpdate then takes a view model, picks the end-view type from
 * investType and writes the transaction id into the top hint. It rebuilds three titled tables for
 * product, account and agreement inside ll_content, then fills them through setTableData, which
 * reads the stored model. The back control passes clicks to the listener given to setBackListener,
 * after a 500 ms repeat-click filter.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.sidesuccessview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.agreementmanagement.MEBIvProductAgrManTool;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;

public class MEBIvProductCommonSuccessDetailView extends LinearLayout implements View.OnClickListener {

    /**
     * Left and right weights given to every table's cell widths in initTableView.
     */
    private static final float LEFT_WEIGHT = 1.0f;
    private static final float RIGHT_WEIGHT = 2.0f;
    private Context mContext;

    private MEBIvProductAgrManTool agrManTool;

    private View tv_back;
    private LinearLayout

            ll_content, ll_success;

    private MEBDialogSimplTableView productInfoTableView,

    accountInfoTableView,

    agreementInfoTableView;

    private View.OnClickListener backClickListener;

    private String hintText;

    private TextView

            tv_top_info;

    private ScrollView view_scroll;
    /**
     * Set by onSuccessUpdate before setTableData reads it, so filling a table before that call
     * would dereference null.
     */
    private MEBIvProductCommonSuccessSideViewModel detail;

    public enum EndViewTpye {
        Term,
        Appointment
    }

    /**
     * Stays Appointment until onSuccessUpdate reassigns it. It decides whether the agreement table
     * shows the appointment amount, or the transfer amount plus the rate.
     */
    private EndViewTpye mEndViewTpye = EndViewTpye.Appointment;

    public void setBackListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public MEBIvProductCommonSuccessDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBIvProductCommonSuccessDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIvProductCommonSuccessDetailView(Context context,
                                            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * hintText is later used as a String.format pattern that receives the transaction id.
     */
    private void init() {

        LayoutInflater.from(mContext).inflate(R.layout.view_ivproduct_mgrman_commonsuccess_detail_view, this);

        tv_back = this.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);

        ll_content = (LinearLayout) this.findViewById(R.id.ll_content);

        tv_top_info = (TextView) this.findViewById(R.id.tv_top_info);

        ll_success = (LinearLayout) this.findViewById(R.id.ll_success);

        view_scroll = (ScrollView) this.findViewById(R.id.view_scroll);

        hintText = getReString(R.string.products_product_purchase_success);
        agrManTool = MEBIvProductAgrManTool.INSTANCE;
    }

    /**
     * Time of the last handled or ignored click, in milliseconds, used by onClick's repeat filter.
     */
    private long lastClickTime = 0;

    public void onSuccessUpdate(MEBIvProductCommonSuccessSideViewModel successResult) {
        detail = successResult;
        // Only "0" gives Appointment. Any other value gives Term, including null, because
        // "0".equals(null) is false.
        mEndViewTpye =
                "0".equals(successResult.investType) ? EndViewTpye.Appointment : EndViewTpye.Term;
        tv_top_info.setText(String.format(hintText, detail.transactionId));

        // New tables are built on every call. Together with removeAllViews below, this lets
        // onSuccessUpdate be called again without stacking old tables.
        productInfoTableView = new MEBDialogSimplTableView(mContext);
        accountInfoTableView = new MEBDialogSimplTableView(mContext);
        agreementInfoTableView = new MEBDialogSimplTableView(mContext);

        // A currency other than "001" adds a money-flag entry to the product map, so one more row
        // is requested. Null or empty currency also takes this branch.
        if ("001".equals(detail.currency)) {
            initTableView(productInfoTableView, 4);
        } else {
            initTableView(productInfoTableView, 5);
        }
        initTableView(accountInfoTableView, 2);
        initTableView(agreementInfoTableView, 4);

        TextView
                productinfo = getTextView(R.string.ivproduct_agrman_productinfo);
        TextView
                accountinfo = getTextView(R.string.ivproduct_agrman_accountinfo);
        TextView agreementinfo = getTextView(R.string.ivproduct_agrman_agreementinfo);

        ll_content.removeAllViews();

        ll_content.addView(productinfo, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_content.addView(productInfoTableView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ll_content.addView(accountinfo, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_content.addView(accountInfoTableView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ll_content.addView(agreementinfo, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_content.addView(agreementInfoTableView, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Runs after the tables are created and sized, because setTableData writes into these
        // fields.
        setTableData(0);
        setTableData(1);
        setTableData(2);

        ll_success.setVisibility(View.VISIBLE);
        // Returns the scroll position to the top, so a repeated update does not open partway down
        // the page.
        view_scroll.scrollTo(0, 0);
    }

    /**
     * Builds a section title. It has 15dp left and top padding, 5dp bottom padding and none on the
     * right. The size is set in pixels because getDimension already returns a pixel value.
     */
    private TextView getTextView(int stringId) {
        TextView info = new TextView(mContext);
        info.setText(getReString(stringId));
        int padding15 = MEBPublicUtils.dip2px(mContext, 15);
        int padding5 = MEBPublicUtils.dip2px(mContext, 5);
        info.setPadding(padding15, padding15, 0, padding5);
        info.setTextColor(mContext.getResources().getColor(
                R.color.rapid_edit_text_hint_text_color));
        info.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimension(R.dimen.common_small_text));
        return info;
    }

    /**
     * Fills one table: 0 is product, 1 is account and 2 is agreement; any other value builds a map
     * that is never used. LinkedHashMap keeps insertion order, so the order of the put calls is
     * the row order shown.
     */
    private void setTableData(int type) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

        if (type == 0) {
            map.put(getReString(R.string.invest_ment_product_code),
                    getNotNullString(detail.productCode));
            map.put(getReString(R.string.invest_ment_product_name),
                    getNotNullString(detail.productName));

            // A null or empty currency falls back to "001" when the amounts are formatted.
            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                map.put(getReString(R.string.products_product_detail_start_price),
                        MEBPublicUtils.transMoneyFormat(
                                getNotNullString(detail.minBuyAmount), detail.currency));
                map.put(getReString(R.string.products_product_detail_add_price),
                        MEBPublicUtils.transMoneyFormat(
                                getNotNullString(detail.minAppendAmount), detail.currency));

            } else {
                map.put(getReString(R.string.products_product_detail_start_price),
                        MEBPublicUtils.transMoneyFormat(
                                getNotNullString(detail.minBuyAmount), "001"));
                map.put(getReString(R.string.products_product_detail_add_price),
                        MEBPublicUtils.transMoneyFormat(
                                getNotNullString(detail.minAppendAmount), "001"));
            }
            // This row always shows fixed text; nothing comes from the model.
            map.put(getReString(R.string.ivproduct_agrman_detail_propenday),
                    getReString(R.string.products_product_item_term_everyday));
            map.put(getReString(R.string.investment_product_interest_time),
                    getNotNullString(detail.interestBeginDate));
            map.put(getReString(R.string.investment_product_end_date),
                    getNotNullString(detail.endDate));
            map.put(getReString(R.string.products_product_purchase_base),
                    MEBPublicUtils.transMoneyFormat(
                            getNotNullString(detail.buyBaseAmount),
                            MEBStringUtil.isEmptyOrNull(detail.currency) ? "001" : detail.currency));
            // The cash/remit flag appears only when currency is not "001", which includes null or
            // empty currency.
            if (!"001".equals(detail.currency)) {
                map.put(getReString(R.string.invest_ment_product_money_flag), MEBTransferCode
                        .getIvProductCashRemit(getNotNullString(detail.cashRemit)));
            }
            productInfoTableView.updateDatas(map);
        } else if (type == 1) {

            map.put(getReString(R.string.ivproduct_account_rightside_accountname),
                    getNotNullString(detail.accountName));
            map.put(getReString(R.string.ivproduct_account_rightside_accountno),
                    getNotNullString(detail.accountNo));
            map.put(getReString(R.string.ivproduct_account_rightside_bank),
                    getNotNullString(detail.bankName));
            // With no currency, the row still appears with an empty value, so the account table
            // keeps four entries.
            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                map.put(getReString(R.string.ivproduct_account_rightside_currency),
                        MEBTransferCode.getCurreny(getNotNullString(detail.currency)));
            } else {
                map.put(getReString(R.string.ivproduct_account_rightside_currency), "");
            }

            accountInfoTableView.updateDatas(map);
        } else if (type == 2) {

            // A null or empty contract number is replaced by a placeholder string.
            map.put(getReString(R.string.ivproduct_agrman_detail_contractNo),
                    getContractNo(detail.contractNo));
            map.put(getReString(R.string.ivproduct_agrman_trantype),
                    MEBTransferCode.getInvestTranType(getNotNullString(detail.tranType)));
            // Appointment adds one amount row. Term adds the transfer amount and the freDay row,
            // so the two paths differ by one entry.
            if (mEndViewTpye == EndViewTpye.Appointment) {

                if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                    map.put(getReString(R.string.ivproduct_agrman_detail_appamount),
                            MEBPublicUtils.transMoneyFormat(detail.apptAmt, detail.currency));
                } else {
                    map.put(getReString(R.string.ivproduct_agrman_detail_appamount),
                            MEBPublicUtils.transMoneyFormat(detail.apptAmt, "001"));
                }
            } else {
                if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {

                    map.put(getReString(R.string.ivproduct_agrman_detail_trfamount),
                            MEBPublicUtils.transMoneyFormat(detail.trfAmt, detail.currency));
                } else {
                    map.put(getReString(R.string.ivproduct_agrman_detail_trfamount),
                            MEBPublicUtils.transMoneyFormat(detail.trfAmt, "001"));
                }
                map.put(getReString(R.string.ivproduct_agrman_detail_trf_rate),
                        getNotNullString(detail.freDay));
            }
            map.put(getReString(R.string.ivproduct_agrman_detail_effecdate),
                    getNotNullString(detail.effecDate));
            map.put(getReString(R.string.products_product_purchase_code),
                    getNotNullString(detail.bankOperatorId));
            map.put(getReString(R.string.products_product_purchase_usage),
                    getNotNullString(detail.furInf));
            map.put(getReString(R.string.ivproduct_agrman_transtatus),
                    MEBTransferCode.getAgrmanTranstatus(getNotNullString(detail.status)));
            agreementInfoTableView.updateDatas(map);
            // Reads the text views at index 2 and bolds the second one through the shared tool.
            // This needs the table to have at least three rows, which initTableView gives with
            // four.
            TextView[] row = agreementInfoTableView.getTextViews().get(2);
            agrManTool.setMoneyBold(row[1]);

        }

    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // ignore repeated clicks within 500 ms
        if (currentTime - lastClickTime < 500) {
            // Ignored clicks also move the timestamp. With clicks at 0, 400 and 800 ms, only the
            // first is handled, because each later click is under 500 ms from the one before it.
            lastClickTime = currentTime;
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.tv_back:
                // With no listener set, the back click does nothing after passing the repeat
                // filter.
                if (backClickListener != null) {
                    backClickListener.onClick(v);
                }
                break;
        }
    }

    /**
     * Sets up a table with the given row count and four columns. Left cells are right-aligned and
     * vertically centred. Right cells get 10dp top and bottom padding and 30dp left padding. Both
     * use the same small text size.
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        tableView.setTableMode(6);
        tableView.setTableRowNum(rowNum);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);

        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        lefTextStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);

        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }

    private String getReString(int ids) {
        return mContext.getResources().getString(ids);
    }

    private String getNotNullString(String str) {
        return MEBStringUtil.getNotNullString(str);
    }

    /**
     * The empty-string test comes first, but "".equals(null) is false, so a null value still
     * reaches the null check and gets the placeholder.
     */
    private String getContractNo(String str) {
        return "".equals(str) || str == null ?
                mContext.getString(R.string.ivproduct_agrman_detail_no_contractNo) : str;
    }
}
