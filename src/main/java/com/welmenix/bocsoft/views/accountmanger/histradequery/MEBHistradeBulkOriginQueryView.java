/*
 * Builds a read-only detail view for one bulk-collection history record. The constructor inflates
 * a layout holding four MEBDialogSimplTableView tables and sizes them. It then fills four ordered
 * label-to-value maps from the MEBBulkTransOrgListResult and hands each map to its table. Whether
 * tranType is "0011", together with creditDebitFlag, decides which party is shown as drawee and
 * which as payee, and which labels the fourth table uses. Account numbers pass through
 * MEBStringUtil.getNRAAccount, amounts are drawn bold, and the transaction date string is split
 * into a date cell and a time cell, all once during construction.
 */
package com.welmenix.bocsoft.views.accountmanger.histradequery;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery.MEBTodayTradeQueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.histradequery.entBulkChargeOriginQueryList.MEBBulkTransOrgListResult;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 *企业客户账户管理 历史查询归集支出 第二层结果页面
 */
public class MEBHistradeBulkOriginQueryView extends LinearLayout {
    /**
     * Used to inflate the layout and read strings; it is set before initView runs.
     */
    private Context mContext;
    /**
     * 日期格式
     */
    private static final String DATA_FORMAT = "yyyy/MM/dd";
    /**
     * 时间格式
     */
    private static final String TIME_FORMAT = "HH:mm:ss";

    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_one;
    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_two;
    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_three;
    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_four;
    /**
     * 数据源
     */
    private MEBBulkTransOrgListResult mDetailModel;
    /**
     * LinkedHashMap keeps insertion order, so the order of put calls in updateData becomes the
     * order of entries each table receives.
     */
    private LinkedHashMap<CharSequence, CharSequence> data_one;//第一个表格数据源
    private LinkedHashMap<CharSequence, CharSequence> data_two;//第二个表格数据源
    private LinkedHashMap<CharSequence, CharSequence> data_three;
    private LinkedHashMap<CharSequence, CharSequence> data_four;

    /**
     * Shared bold style: updateDrawState switches on fake bold on the paint, so any text it spans
     * is drawn thicker without needing a bold typeface.
     */
    private CharacterStyle spBold = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true);
        }
    };


    /**
     * With a null pack nothing is inflated and no tables are created, so the view stays empty and
     * mDetailModel stays null.
     */
    public MEBHistradeBulkOriginQueryView(final Context context, MEBBulkTransOrgListResult pack) {
        super(context);
        mContext = context;
        if (pack != null) {
            mDetailModel = pack;
            initView();
        }
    }

    /**
     * Order matters: inflate first so findViewById can find the tables, configure them, create the
     * maps, and only then call updateData, which writes into both.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.histrade_bulk_origin_detail_view, this);
        table_one = (MEBDialogSimplTableView) findViewById(R.id.history_origin_detail_table_one);
        table_two = (MEBDialogSimplTableView) findViewById(R.id.history_origin_detail_table_two);
        table_three = (MEBDialogSimplTableView) findViewById(R.id.history_origin_detail_table_three);
        table_four = (MEBDialogSimplTableView) findViewById(R.id.history_origin_detail_table_four);
        initTable();

        data_one = new LinkedHashMap<>();
        data_two = new LinkedHashMap<>();
        data_three = new LinkedHashMap<>();
        data_four = new LinkedHashMap<>();

        updateData();
    }

    /**
     * table_two's 9 rows equal all nine entries updateData puts into data_two, counting *#NUll#*.
     * table_three's 10 equal the labelled entries of data_three, not counting its four *#GONE#*
     * keys.
     */
    private void initTable() {
        table_one.setTableRowNum(8);
        table_two.setTableRowNum(9);
        table_three.setTableRowNum(10);
        table_four.setTableRowNum(8);
        initColumnNumTable(table_one);
        initColumnNumTable(table_two);
        initColumnNumTable(table_three);
        initColumnNumTable(table_four);
    }

    /**
     * Every table gets the same column count, the same mode and the same cell width arguments (160
     * dp converted to pixels by MEBPublicUtils.dip2px), with rows as wide as the parent.
     */
    private void initColumnNumTable(MEBDialogSimplTableView view) {
        view.setTableColumnNum(4);
        view.setTableMode(8);
        view.setTableCellWidth(MEBPublicUtils.dip2px(mContext, 160), 0, 0, 1.8f);
        view.setTableRowWidth(TableRow.LayoutParams.MATCH_PARENT);
    }


    /**
     * 更新数据
     */
    private void updateData() {

        // For any tranType other than "0011" the payer fields fill the drawee rows and the payee
        // fields fill the payee rows. For "0011" the sides swap, so the same labels show the
        // opposite party. In both branches each account number is paired with its own side's
        // special flag.
        if (!"0011".equalsIgnoreCase(mDetailModel.tranType)) {
            data_one.put(getText(R.string.drawee_name), mDetailModel.payerActName);
            data_one.put(getText(R.string.payee_name), mDetailModel.payeeActName);
            data_one.put(getText(R.string.drawee_bank_number), getNRAAccount(mDetailModel.payerActNum, mDetailModel.actSpecialFlagPayer));
            data_one.put(getText(R.string.payee_bank_number), getNRAAccount(mDetailModel.payeeActNum, mDetailModel.actSpecialFlagPayee));
            data_one.put(getText(R.string.name_of_the_drawee_bank_name), mDetailModel.payerIbkName);
            data_one.put(getText(R.string.payee_bank_is_name_1), mDetailModel.payeeIbkName);
            data_one.put(getText(R.string.drawee_bank), mDetailModel.payerIbkNum);
            data_one.put(getText(R.string.payee_account_number), mDetailModel.payeeIbkNum);
        } else {
            data_one.put(getText(R.string.drawee_name), mDetailModel.payeeActName);
            data_one.put(getText(R.string.payee_name), mDetailModel.payerActName);
            data_one.put(getText(R.string.drawee_bank_number), getNRAAccount(mDetailModel.payeeActNum, mDetailModel.actSpecialFlagPayee));
            data_one.put(getText(R.string.payee_bank_number), getNRAAccount(mDetailModel.payerActNum, mDetailModel.actSpecialFlagPayer));
            data_one.put(getText(R.string.name_of_the_drawee_bank_name), mDetailModel.payeeIbkName);
            data_one.put(getText(R.string.payee_bank_is_name_1), mDetailModel.payerIbkName);
            data_one.put(getText(R.string.drawee_bank), mDetailModel.payeeIbkNum);
            data_one.put(getText(R.string.payee_account_number), mDetailModel.payerIbkNum);
        }
        // Trade type comes from getTradeType; business type is MEBTransferCode's lookup of the
        // tranType code.
        data_two.put(getText(R.string.query_trade_type), getTradeType(mDetailModel));
        data_two.put(getText(R.string.today_trade_query_result_business_type), MEBTransferCode.getTranType(mDetailModel.tranType));
        //交易日期
        String date_one = "";
        String time = "";
        // txnDate is parsed with the Date(String) constructor. If parsing or either format throws,
        // the catch clears date_one, and time only gets a value after both formats succeed, so
        // both cells end up empty.
        try {
            //交易日期
            Date txnDate = new Date(mDetailModel.txnDate);
            date_one = MEBDateUtil.formatDate(txnDate, DATA_FORMAT);
            time = MEBDateUtil.formatDate(txnDate, TIME_FORMAT);

        } catch (RuntimeException e) {
            date_one = "";
        }
        data_two.put(getText(R.string.trade_date), date_one);
        data_two.put(getText(R.string.today_trade_query_result_trading_hour), time);

        //交易金额
        CharSequence amount = getBoldSpan(MEBTodayTradeQueryFragment.getTradeAmount(mDetailModel.creditDebitFlag, mDetailModel.tranType, mDetailModel.tranAmount));
        data_two.put(getText(R.string.today_trade_query_result_transaction_amount), amount);
        data_two.put(getText(R.string.today_trade_query_result_trade_balance), getBoldSpan(mDetailModel.acctBalance));
        data_two.put(getText(R.string.date_of_value), mDetailModel.intFromDate);

        data_two.put(getText(R.string.exchange_rate), mDetailModel.exchangeRate);
        // Placeholder key with an empty value; how it is drawn is decided by
        // MEBDialogSimplTableView.
        data_two.put("*#NUll#*", "");

        data_three.put(getText(R.string.business_running_water_number), mDetailModel.jrnlNo);
        data_three.put(getText(R.string.client_application_number), mDetailModel.transId);
        // Full-width (U+3000) spaces are stripped from each free-text field; replaceAll is called
        // directly, so these fields must be non-null.
        data_three.put(getText(R.string.today_trade_query_result_customer_business_number), mDetailModel.cusSeq.replaceAll("　", ""));
        data_three.put(getText(R.string.document_Type), MEBPublicUtils.getVoucherType(mContext, mDetailModel.voucherType));
        data_three.put(getText(R.string.consecutive_document_number), mDetailModel.voucherNum.replaceAll("　", ""));
        data_three.put(getText(R.string.identification_number), mDetailModel.recordId.replaceAll("　", ""));
        data_three.put(getText(R.string.digest), mDetailModel.summary.replaceAll("　", ""));
        // The *#GONE#* keys carry suffixes 00 to 03 because the map holds one entry per key. A
        // repeated key would only replace the value of the first entry and keep its position, so
        // the later placeholders would vanish.
        data_three.put("*#GONE#*00", "");
        data_three.put(getText(R.string.today_trade_query_result_use), mDetailModel.usage.replaceAll("　", ""));
        data_three.put("*#GONE#*01", "");
        data_three.put(getText(R.string.remark), mDetailModel.remark.replaceAll("　", ""));
        data_three.put("*#GONE#*02", "");
        data_three.put(getText(R.string.TRMO), mDetailModel.tranPostscript.replaceAll("　", ""));
        data_three.put("*#GONE#*03", "");

        // Cleared before refilling. The fourth table shows the name* fields with payee labels when
        // the flag is C and tranType is not "0011", or the flag is D and tranType is "0011". The
        // two mirrored cases get drawee labels. A flag other than C or D matches neither branch
        // and leaves the table empty; all comparisons ignore case.
        data_four.clear();
        if (("C".equalsIgnoreCase(mDetailModel.creditDebitFlag) && !"0011".equalsIgnoreCase(mDetailModel.tranType))
                || ("D".equalsIgnoreCase(mDetailModel.creditDebitFlag) && "0011".equalsIgnoreCase(mDetailModel.tranType))) {
            data_four.put(getText(R.string.name_payee_name), mDetailModel.nameActName);
            data_four.put(getText(R.string.name_payee_account_number), getNRAAccount(mDetailModel.nameActNum, mDetailModel.actSpecialFlagName));
            data_four.put(getText(R.string.name_payee_opening_bank_name), mDetailModel.nameIbkName);
            data_four.put(getText(R.string.name_payee__opening_bank_number), mDetailModel.nameIbkNum);
        } else if (("C".equalsIgnoreCase(mDetailModel.creditDebitFlag) && "0011".equalsIgnoreCase(mDetailModel.tranType))
                || ("D".equalsIgnoreCase(mDetailModel.creditDebitFlag) && !"0011".equalsIgnoreCase(mDetailModel.tranType))) {
            data_four.put(getText(R.string.name_drawee_name), mDetailModel.nameActName);
            data_four.put(getText(R.string.name_drawee_account_number), getNRAAccount(mDetailModel.nameActNum, mDetailModel.actSpecialFlagName));
            data_four.put(getText(R.string.name_drawee_account_opening_name), mDetailModel.nameIbkName);
            data_four.put(getText(R.string.name_drawee_bank_number), mDetailModel.nameIbkNum);
        }

        // Each table gets its map only after every put, so it receives its complete row set in one
        // call.
        table_one.updateDatas(data_one);
        table_two.updateDatas(data_two);
        table_three.updateDatas(data_three);
        table_four.updateDatas(data_four);
    }

    /**
     * 获取字符串
     *
     * @param ids
     * @return
     */
    private String getText(int ids) {
        return getResources().getString(ids);
    }


    /**
     * 如果为null,返回空字符串
     *
     * @param code
     * @return
     */
    private String getValue(String code) {
        // Only the literal text "null" becomes empty; a real null reference is returned unchanged.
        if ("null".equals(code)) {
            code = "";
        }
        return code;
    }

    // ------------view 事件监听----------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Static wrapper over MEBStringUtil.getNRAAccount, pairing an account number with its special
     * flag.
     */
    public static String getNRAAccount(String payeeAccNo, String codeFlag) {
        return MEBStringUtil.getNRAAccount(payeeAccNo, codeFlag);
    }

    /**
     * Null or empty messages are ignored. Otherwise the dialog is shown on whatever activity
     * MEBAppContext reports as current, and nothing happens when there is none. The cast requires
     * the application context to be an MEBAppContext.
     */
    public void showErrorMessage(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            MEBBaseActivity ac = ((MEBAppContext) MEBAppContext.getContext()).getCurrentActivity();
            if (ac != null) {
                ac.showMessageDialog(errorMsg);
            }
        }
    }

    /**
     * 获取字符串
     *
     * @param resources
     * @return
     */
    private String getResourcesStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    /**
     * 加粗字体
     *
     * @param amount
     * @return
     */
    private CharSequence getBoldSpan(String amount) {
        // The span covers the whole string. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the
        // start would also be bold, while text appended at the end would not.
        SpannableString s = new SpannableString(amount);
        s.setSpan(spBold, 0, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Example: tranType "0011" with flag "C" gives nostro_account, while any other tranType with
     * "C" gives vostro_account; flag "D" reverses both. Comparisons ignore case, and a flag other
     * than C or D returns an empty string.
     */
    private String getTradeType(MEBBulkTransOrgListResult modelPack) {
        String tradeType = "";
        if ("0011".equalsIgnoreCase(modelPack.tranType)) {
            if ("C".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                tradeType = mContext.getString(R.string.nostro_account);
            } else if ("D".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                tradeType = mContext.getString(R.string.vostro_account);
            }
        } else {
            if ("C".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                tradeType = mContext.getString(R.string.vostro_account);
            } else if ("D".equalsIgnoreCase(modelPack.creditDebitFlag)) {
                tradeType = mContext.getString(R.string.nostro_account);
            }
        }

        return tradeType;
    }
}
