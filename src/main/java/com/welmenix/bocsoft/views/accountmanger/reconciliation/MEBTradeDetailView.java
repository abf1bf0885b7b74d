/*
 * A scrollable detail screen for one trade record, laid out as four label/value tables. A caller
 * first wires it up with setBaseFragment and setbackUserAction, then passes a TradeModel to
 * setData. setData formats the amounts and calls updateData, which fills four ordered maps and
 * pushes each into its table. The maps are fields that are refilled on every setData call. Tapping
 * the back button logs the stored action name and asks the fragment to show its result view.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery.MEBTodayTradeQueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.Date;
import java.util.LinkedHashMap;

public class MEBTradeDetailView extends LinearLayout implements View.OnClickListener {

    /**
     * Row counts are set in initNewTable. In each table the number of entries that updateData puts
     * in its map equals rows × columns / 2; for table_two that is 5 × 4 / 2 = 10.
     */
    private MEBDialogSimplTableView table_one, table_two, table_three, table_four;

    /**
     * LinkedHashMap keeps insertion order, so the order of the put calls in updateData is the
     * order of the entries handed to each table.
     */
    private LinkedHashMap<CharSequence, CharSequence> data_one, data_two, data_three,
            data_four;

    /**
     * Holds the model from the latest setData call; updateData reads only this field.
     */
    private MEBEntAcqTodayTransQueryResultsModel.TradeModel TodayTradeListBean = null;

    /**
     * 交易日期格式
     */
    private static final String DATA_FORMAT = "yyyy/MM/dd";
    /**
     * 交易时间格式
     */
    private static final String TIME_FORMAT = "HH:mm:ss";


    private MEBBaseFragment mBaseFragment;

    private Context mContext;

    private ScrollView scrollView;

    /**
     * Action name recorded when the back button is tapped; it stays null until setbackUserAction
     * is called.
     */
    private String bactaction;

    public MEBTradeDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBTradeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBTradeDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * initView must run first, because it inflates the layout into this view; before that the
     * button and scroll view ids are not found.
     */
    private void init() {
        initView();
        findViewById(R.id.bt_back_result).setOnClickListener(this);
        findViewById(R.id.bt_receipt_query).setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.out_scroll);
    }

    public void setBaseFragment(MEBBaseFragment base) {
        mBaseFragment = base;
    }

    /**
     * Writes formatted amount and balance strings back into the passed model, so the caller's
     * object is changed too. Scrolling to 0,0 resets a position left over from an earlier record.
     */
    public void setData(MEBEntAcqTodayTransQueryResultsModel.TradeModel model) {
        TodayTradeListBean = model;
        String currency = TodayTradeListBean.tranCurr;
        TodayTradeListBean.tranAmount = MEBPublicUtils.transMoneyFormat(TodayTradeListBean.tranAmount,
                currency);
        TodayTradeListBean.acctBalance = MEBPublicUtils.transMoneyFormat(TodayTradeListBean.acctBalance, currency);
        updateData();
        scrollView.scrollTo(0,0);
    }

    /**
     * Field initializers run before any constructor body, so this style exists before init and any
     * later setData call.
     */
    private CharacterStyle spBold = new CharacterStyle() {

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true);
        }
    };

    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.view_trade_detail_view, this);

        table_one = (MEBDialogSimplTableView) this.findViewById(R.id.table_one);
        table_two = (MEBDialogSimplTableView) this.findViewById(R.id.table_two);
        table_three = (MEBDialogSimplTableView) this.findViewById(R.id.table_three);
        table_four = (MEBDialogSimplTableView) this.findViewById(R.id.table_four);

        // initNewTable needs the four table fields, so the findViewById calls must come before it.
        initNewTable();

        data_one = new LinkedHashMap<CharSequence, CharSequence>();
        data_two = new LinkedHashMap<CharSequence, CharSequence>();
        data_three = new LinkedHashMap<CharSequence, CharSequence>();
        data_four = new LinkedHashMap<CharSequence, CharSequence>();
    }

    /**
     * 初始化表格
     */
    private void initNewTable() {
        table_one.setTableRowNum(4);
        table_two.setTableRowNum(5);
        table_three.setTableRowNum(7);
        table_four.setTableRowNum(4);

        initTable(table_one);
        initTable(table_two);
        initTable(table_three);
        initTable(table_four);

        // Must follow initTable(table_four), which sets four columns; called earlier, this would
        // be overwritten and table_four would keep four columns.
        table_four.setTableColumnNum(2);
    }

    private void initTable(MEBDialogSimplTableView table) {
        table.setTableColumnNum(4);
        table.setTableMode(8);
        table.setTableCellWidth(MEBPublicUtils.dip2px(mContext, 160), 0, 0f, 1.8f);
        table.setTableRowWidth(LayoutParams.MATCH_PARENT);
    }

    /**
     * data_one to data_three use the same keys on every call, so put overwrites the earlier
     * record's values. data_four is cleared, because its two branches use different label keys.
     */
    private void updateData() {
        // For tranType 0011 the payer and payee fields are swapped into the columns, so the drawee
        // labels show the payee data and the reverse. Every other tranType maps them straight
        // across.
        if (!"0011".equalsIgnoreCase(TodayTradeListBean.tranType)) {
            data_one.put(getText(R.string.drawee_name), TodayTradeListBean.payerActName);
            data_one.put(getText(R.string.payee_name), TodayTradeListBean.payeeActName);
            data_one.put(
                    getText(R.string.drawee_bank_number),
                    getNRAAccount(TodayTradeListBean.payerActNum, TodayTradeListBean.actSpecialFlagPayer));
            data_one.put(
                    getText(R.string.payee_bank_number),
                    getNRAAccount(TodayTradeListBean.payeeActNum, TodayTradeListBean.actSpecialFlagPayee));
            data_one.put(getText(R.string.name_of_the_drawee_bank_name),
                    TodayTradeListBean.payerIbkName);
            data_one.put(getText(R.string.payee_bank_is_name_1),
                    TodayTradeListBean.payeeIbkName);
            data_one.put(getText(R.string.drawee_bank),
                    TodayTradeListBean.payerIbkNum);
            data_one.put(getText(R.string.payee_account_number),
                    TodayTradeListBean.payeeIbkNum);

        } else {
            data_one.put(getText(R.string.drawee_name), TodayTradeListBean.payeeActName);
            data_one.put(getText(R.string.payee_name), TodayTradeListBean.payerActName);
            data_one.put(
                    getText(R.string.drawee_bank_number),
                    getNRAAccount(TodayTradeListBean.payeeActNum, TodayTradeListBean.actSpecialFlagPayee));
            data_one.put(
                    getText(R.string.payee_bank_number),
                    getNRAAccount(TodayTradeListBean.payerActNum, TodayTradeListBean.actSpecialFlagPayer));
            data_one.put(getText(R.string.name_of_the_drawee_bank_name),
                    TodayTradeListBean.payeeIbkName);
            data_one.put(getText(R.string.payee_bank_is_name_1),
                    TodayTradeListBean.payerIbkName);
            data_one.put(getText(R.string.drawee_bank),
                    TodayTradeListBean.payeeIbkNum);
            data_one.put(getText(R.string.payee_account_number),
                    TodayTradeListBean.payerIbkNum);
        }
        data_two.put(getText(R.string.query_trade_type), getTradeType(TodayTradeListBean));
        data_two.put(getText(R.string.today_trade_query_result_business_type),
                MEBTransferCode.getTranType(TodayTradeListBean.tranType));
        // Both strings start empty, so a failed conversion leaves empty cells rather than null
        // values.
        String dateStr = "";
        String timeStr = "";
        try {
            Date lastDate = new Date(TodayTradeListBean.txnDate);
            dateStr = MEBDateUtil.formatDate(lastDate, DATA_FORMAT);
            timeStr = MEBDateUtil.formatDate(lastDate, TIME_FORMAT);
        } catch (RuntimeException ex) {
            // Only dateStr is reset here. If the date formatted but the time failed, the cell
            // keeps the date and timeStr stays empty.
            dateStr = "";
        }
        data_two.put(getText(R.string.trade_date), dateStr);
        data_two.put(getText(R.string.today_trade_query_result_trading_hour), timeStr);
        data_two.put(getText(R.string.trade_currency),
                MEBPublicUtils.getCurreny(mContext, TodayTradeListBean.tranCurr));

        CharSequence tradeAmount = getBoldSpan(MEBTodayTradeQueryFragment.getTradeAmount(TodayTradeListBean.creditDebitFlag, TodayTradeListBean.tranType, TodayTradeListBean.tranAmount));
        data_two.put(getText(R.string.today_trade_query_result_transaction_amount), tradeAmount);
        data_two.put(getText(R.string.today_trade_query_result_trade_balance),
                getBoldSpan(TodayTradeListBean.acctBalance));
        data_two.put(getText(R.string.date_of_value), TodayTradeListBean.intFromDate);
        data_two.put(getText(R.string.exchange_rate), TodayTradeListBean.exchangeRate);
        // Marker key with an empty value, passed through to the table unchanged.
        data_two.put("*#NUll#*", "");

        data_three.put(getText(R.string.business_running_water_number),
                TodayTradeListBean.jurnalNo);
        data_three
                .put(getText(R.string.client_application_number), TodayTradeListBean.transactionId);
        // replaceAll strips every U+3000 ideographic space from these text fields before display.
        data_three.put(getText(R.string.today_trade_query_result_customer_business_number),
                TodayTradeListBean.custBusinessId.replaceAll("\u3000", ""));
        data_three.put(getText(R.string.document_Type), MEBPublicUtils.getVoucherType(mContext,
                TodayTradeListBean.voucherType));
        data_three.put(getText(R.string.consecutive_document_number),
                TodayTradeListBean.voucherNum.replaceAll("\u3000", ""));
        data_three.put(getText(R.string.identification_number),
                TodayTradeListBean.recordId.replaceAll("\u3000", ""));
        data_three.put(getText(R.string.digest), TodayTradeListBean.summary.replaceAll("\u3000", ""));
        // The four marker keys differ only in their 00 to 03 suffix. Without that, a LinkedHashMap
        // would keep one entry in its first position, and later puts would only replace its value.
        data_three.put("*#GONE#*00", "");
        data_three.put(getText(R.string.today_trade_query_result_use), TodayTradeListBean.usage.replaceAll("\u3000", ""));
        data_three.put("*#GONE#*01", "");
        data_three.put(getText(R.string.remark), TodayTradeListBean.remark.replaceAll(
                "\u3000", ""));
        data_three.put("*#GONE#*02", "");
        data_three.put(getText(R.string.TRMO), TodayTradeListBean.tranPostscript.replaceAll("\u3000", ""));
        data_three.put("*#GONE#*03", "");

        // fourth table
        data_four.clear();
        // Payee labels are used for flag C with any tranType but 0011, or flag D with tranType
        // 0011. For example, C with 0011 skips this branch and goes to the drawee one. This
        // pairing is the same one getTradeType uses.
        if (("C".equalsIgnoreCase(TodayTradeListBean.creditDebitFlag) && !"0011"
                .equalsIgnoreCase(TodayTradeListBean.tranType))
                || ("D".equalsIgnoreCase(TodayTradeListBean.creditDebitFlag) && "0011"
                .equalsIgnoreCase(TodayTradeListBean.tranType))) {
            data_four.put(getText(R.string.name_payee_name), TodayTradeListBean.nameActName);
            data_four.put(
                    getText(R.string.name_payee_account_number),
                    getNRAAccount(TodayTradeListBean.nameActNum, TodayTradeListBean.actSpecialFlagName));
            data_four.put(getText(R.string.name_payee_opening_bank_name),
                    TodayTradeListBean.nameIbkName);
            data_four.put(getText(R.string.name_payee__opening_bank_number),
                    TodayTradeListBean.nameIbkNum);
        } else if (("C".equalsIgnoreCase(TodayTradeListBean.creditDebitFlag) && "0011"
                .equalsIgnoreCase(TodayTradeListBean.tranType))
                || ("D".equalsIgnoreCase(TodayTradeListBean.creditDebitFlag) && !"0011"
                .equalsIgnoreCase(TodayTradeListBean.tranType))) {
            data_four.put(getText(R.string.name_drawee_name), TodayTradeListBean.nameActName);
            data_four.put(
                    getText(R.string.name_drawee_account_number),
                    getNRAAccount(TodayTradeListBean.nameActNum, TodayTradeListBean.actSpecialFlagName));
            data_four.put(getText(R.string.name_drawee_account_opening_name),
                    TodayTradeListBean.nameIbkName);
            data_four.put(getText(R.string.name_drawee_bank_number), TodayTradeListBean.nameIbkNum);
        }

        table_one.updateDatas(data_one);
        table_two.updateDatas(data_two);
        table_three.updateDatas(data_three);
        table_four.updateDatas(data_four);

    }

    /**
     * Reads the string through this view's Resources; the result is used as the map key, so equal
     * resources produce the same entry.
     */
    private String getText(int ids) {
        return getResources().getString(ids);
    }

    /**
     * Spans the whole text, from 0 to its length, with the fake-bold style.
     * SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its end.
     */
    private CharSequence getBoldSpan(String string) {
        CharSequence st = new SpannableString(string);
        SpannableString ps = (SpannableString) st;
        ps.setSpan(spBold, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ps;
    }

    /*
     * 将第四个表格的名义付款人、收款人信息置空
     */
    private void resetTable4() {
        // Puts an empty value under all eight nominal payer and payee labels, so both label sets
        // are present with blank content.
        data_four.put(getText(R.string.name_drawee_name), "");
        data_four.put(getText(R.string.name_payee_name), "");
        data_four.put(getText(R.string.name_drawee_account_number), "");
        data_four.put(getText(R.string.name_payee_account_number), "");
        data_four.put(getText(R.string.name_drawee_account_opening_name), "");
        data_four.put(getText(R.string.name_payee_opening_bank_name), "");
        data_four.put(getText(R.string.name_drawee_bank_number), "");
        data_four.put(getText(R.string.name_payee__opening_bank_number), "");

    }

    @Override
    public void onClick(View v) {
        // Only bt_back_result has a case. Any other id, bt_receipt_query included, reaches default
        // and does nothing.
        switch (v.getId()) {
            case R.id.bt_back_result:
                // The action is logged before the view switch, using the module held in
                // MEBCollectComm.mCurrentModule.
                BOCUserActionCollection.getInstance(mContext)
                        .noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, bactaction);
                // Needs setBaseFragment to have been called earlier.
                mBaseFragment.showResultView();
                break;
            default:
                break;
        }

    }

    /**
     * Compares case-insensitively. Flag C gives nostro for tranType 0011 and vostro otherwise, and
     * D gives the reverse. Any other flag returns an empty string, which updateData stores as the
     * cell value.
     */
    private String getTradeType(MEBEntAcqTodayTransQueryResultsModel.TradeModel modelPack) {
        if ("0011".equalsIgnoreCase(modelPack.tranType)) {
            if ("C".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                return mContext.getString(R.string.nostro_account);
            } else if ("D".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                return mContext.getString(R.string.vostro_account);
            }
        } else {
            if ("C".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                return mContext.getString(R.string.vostro_account);
            } else if ("D".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                return mContext.getString(R.string.nostro_account);
            }
        }
        return "";
    }


    public void setbackUserAction(String bock) {
        bactaction = bock;
    }

    /**
     * Public static wrapper that passes both arguments straight to MEBStringUtil.getNRAAccount, so
     * callers need no instance of this view.
     */
    public static String getNRAAccount(String accountNum, String rnaFlag) {
        return MEBStringUtil.getNRAAccount(accountNum, rnaFlag);
    }

}
