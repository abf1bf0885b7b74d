/*
 * Shows the detail page for one bulk-collection trade from the history query. Any constructor
 * inflates a layout with three MEBDialogSimplTableView tables, a scroll view, a back button and a
 * receipt-query button. setData stores a TradeModel, reformats its amount and balance with the
 * record's currency, fills three ordered label-to-value maps and scrolls back to the top. Which
 * party counts as the collecting account, and the trade type label, depend on whether tranType is
 * "0011" and on creditDebitFlag. The back button calls showResultView on the fragment given
 * through setBaseFragment, which must be set before a click.
 */
package com.welmenix.bocsoft.views.accountmanger.histradequery;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery.MEBTodayTradeQueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * 企业客户账户管理 历史查询  归集支出  详情页面
 */
public class MEBTradeBulkOriginDetailView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * 日期格式
     */
    private static final String DATA_FORMAT = "yyyy/MM/dd";
    /**
     * 时间格式
     */
    private static final String TIME_FORMAT = "HH:mm:ss";


    private Button bt_receipt_query; //回单查询按钮

    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_one;
    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_two;
    private com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView table_three;
    private ScrollView scrollView;

    /**
     * Set by setData and read by updateData, so setData must run before any table is filled.
     */
    private MEBEntAcqTodayTransQueryResultsModel.TradeModel todayTradeListBean = null;//交易明细
    private LinkedHashMap<CharSequence, CharSequence> data_one;//第一个表格数据源
    private LinkedHashMap<CharSequence, CharSequence> data_two;//第二个表格数据源
    private LinkedHashMap<CharSequence, CharSequence> data_three;
    private MEBBaseFragment mBaseFragment;
    private String bactaction;
    /**
     * Plain, unbolded form of the displayed amount, refreshed on each updateData.
     */
    private String mAmount = "";

    private CharacterStyle spBold = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true); // 加粗
        }
    };


    /**
     * All three constructors run the same init, so the view is set up the same way whether built
     * in code or from XML.
     */
    public MEBTradeBulkOriginDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * 重写父类的构造函数
     *
     * @param context
     * @param attrs
     */
    public MEBTradeBulkOriginDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBTradeBulkOriginDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * initView must run first, because the buttons and the scroll view exist only after the layout
     * is inflated.
     */
    private void init() {
        initView();
        findViewById(R.id.bt_back_result).setOnClickListener(this);

        bt_receipt_query = (Button) findViewById(R.id.bt_receipt_query);
        bt_receipt_query.setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.out_scroll);
    }

    public void setBaseFragment(MEBBaseFragment baseFragment) {
        mBaseFragment = baseFragment;
    }

    /**
     * The model passed in is changed: tranAmount and acctBalance are overwritten with their
     * money-formatted forms for tranCurr before updateData reads them. scrollTo(0, 0) then returns
     * the scroll view to the top for the new record.
     */
    public void setData(MEBEntAcqTodayTransQueryResultsModel.TradeModel todayTradeListBean) {
        this.todayTradeListBean = todayTradeListBean;
        String tranCur = this.todayTradeListBean.tranCurr;
        this.todayTradeListBean.tranAmount = MEBPublicUtils.transMoneyFormat(this.todayTradeListBean.tranAmount, tranCur);
        this.todayTradeListBean.acctBalance = MEBPublicUtils.transMoneyFormat(this.todayTradeListBean.acctBalance, tranCur);
        updateData();
        scrollView.scrollTo(0, 0);
    }


    /**
     * The maps are created once here and reused by every setData call.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_trade_bulk_origin_detail_view, this);
        table_one = (MEBDialogSimplTableView) findViewById(R.id.table_one);
        table_two = (MEBDialogSimplTableView) findViewById(R.id.table_two);
        table_three = (MEBDialogSimplTableView) findViewById(R.id.table_three);
        initNewTable();
        data_one = new LinkedHashMap<>();
        data_two = new LinkedHashMap<>();
        data_three = new LinkedHashMap<>();
    }

    /**
     * Each row count is half the number of entries updateData puts into that table's map,
     * placeholder keys included: 4, 10 and 6 entries give 2, 5 and 3.
     */
    private void initNewTable() {
        table_one.setTableRowNum(2);
        table_two.setTableRowNum(5);
        table_three.setTableRowNum(3);
        initTable(table_one);
        initTable(table_two);
        initTable(table_three);
    }

    /**
     * Applies four columns, the shared mode and a 160 dp cell width in pixels to whichever table
     * is passed; the parameter name shadows the field table_one.
     */
    private void initTable(MEBDialogSimplTableView table_one) {
        table_one.setTableColumnNum(4);
        table_one.setTableMode(8);
        table_one.setTableCellWidth(MEBPublicUtils.dip2px(mContext, 160), 0, 0, 1.8f);
        table_one.setTableRowWidth(TableRow.LayoutParams.MATCH_PARENT);
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // The maps are not cleared between calls. Every call puts the same fixed label keys, so
        // values are replaced in place and the row order stays as first inserted. When tranType is
        // not "0011" the payer fields are shown as the collecting account; for "0011" the payee
        // fields are shown.
        if (!"0011".equalsIgnoreCase(todayTradeListBean.tranType)) {
            data_one.put(getText(R.string.bulk_origin_account_name), todayTradeListBean.payerActName);
            data_one.put(getText(R.string.bulk_origin_bank_name), todayTradeListBean.payerIbkName);
            data_one.put(getText(R.string.bulk_origin_bulk_account_no), getNRAAccount(todayTradeListBean.payerActNum, todayTradeListBean.actSpecialFlagPayer));
            data_one.put(getText(R.string.bulk_origin_bank_number), todayTradeListBean.payerIbkNum);
        } else {
            data_one.put(getText(R.string.bulk_origin_account_name), todayTradeListBean.payeeActName);
            data_one.put(getText(R.string.bulk_origin_bank_name), todayTradeListBean.payeeIbkName);
            data_one.put(getText(R.string.bulk_origin_bulk_account_no), getNRAAccount(todayTradeListBean.payeeActNum, todayTradeListBean.actSpecialFlagPayer));
            data_one.put(getText(R.string.bulk_origin_bank_number), todayTradeListBean.payeeIbkNum);
        }
        data_two.put(getText(R.string.query_trade_type), getTradeType(todayTradeListBean));
        data_two.put(getText(R.string.today_trade_query_result_business_type), MEBTransferCode.getTranType(todayTradeListBean.tranType));
        //交易日期
        String date_one = "";
        String time = "";
        // Date(String) parsing; on any RuntimeException both the date and time cells stay empty.
        try {
            //交易日期
            Date txnDate = new Date(todayTradeListBean.txnDate);
            date_one = MEBDateUtil.formatDate(txnDate, DATA_FORMAT);
            time = MEBDateUtil.formatDate(txnDate, TIME_FORMAT);

        } catch (RuntimeException e) {
            date_one = "";
        }
        data_two.put(getText(R.string.trade_date), date_one);
        data_two.put(getText(R.string.today_trade_query_result_trading_hour), time);
        // The currency name is looked up from tranCurr through MEBPublicUtils.getCurreny.
        data_two.put(getText(R.string.trade_currency), MEBPublicUtils.getCurreny(mContext, todayTradeListBean.tranCurr));
        //交易金额
        CharSequence amount = getBoldSpan(MEBTodayTradeQueryFragment.getTradeAmount(todayTradeListBean.creditDebitFlag, todayTradeListBean.tranType, todayTradeListBean.tranAmount));
        mAmount = MEBTodayTradeQueryFragment.getTradeAmount(todayTradeListBean.creditDebitFlag, todayTradeListBean.tranType, todayTradeListBean.tranAmount);
        data_two.put(getText(R.string.bulk_origin_bulk_amount), amount);

        data_two.put(getText(R.string.today_trade_query_result_trade_balance), getBoldSpan(todayTradeListBean.acctBalance));
        data_two.put(getText(R.string.date_of_value), todayTradeListBean.intFromDate);

        data_two.put(getText(R.string.exchange_rate), todayTradeListBean.exchangeRate);
        // Placeholder keys with empty values; how they are drawn is decided by
        // MEBDialogSimplTableView.
        data_two.put("*#NUll#*", "");
        data_three.put(getText(R.string.business_running_water_number), todayTradeListBean.jurnalNo);
        // Full-width (U+3000) spaces are stripped; these fields must be non-null because
        // replaceAll is called on them directly. The voucher type here is mapped by
        // MEBTransferCode.getVoucherType.
        data_three.put(getText(R.string.consecutive_document_number), todayTradeListBean.voucherNum.replaceAll("　", ""));
        data_three.put(getText(R.string.identification_number), todayTradeListBean.recordId.replaceAll("　", ""));
        data_three.put(getText(R.string.document_Type), MEBTransferCode.getVoucherType(todayTradeListBean.voucherType));
        data_three.put(getText(R.string.digest), todayTradeListBean.summary.replaceAll("　", ""));
        data_three.put("*#GONE#*00", "");

        table_one.updateDatas(data_one);
        table_two.updateDatas(data_two);
        table_three.updateDatas(data_three);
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
     * 加粗
     *
     * @param amount
     * @return
     */
    private CharSequence getBoldSpan(String amount) {
        SpannableString s = new SpannableString(amount);
        s.setSpan(spBold, 0, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }


    @Override
    public void onClick(View v) {
        // Only the back button has a case, and it needs mBaseFragment to have been set; any other
        // id reaches default and does nothing here.
        switch (v.getId()) {
            case R.id.bt_back_result:
                mBaseFragment.showResultView();
                break;
            default:
                break;

        }
    }

    /**
     * Records the given function name under module id "AP_AM_TT" through BOCUserActionCollection.
     */
    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_TT", funciton);
    }

    /**
     * Same mapping as for the history record: tranType "0011" gives nostro_account with C and
     * vostro_account with D, other tranTypes swap them, and any other flag gives an empty string.
     */
    private String getTradeType(MEBEntAcqTodayTransQueryResultsModel.TradeModel modelPack) {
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

    public void setbackUserAction(String bactaction) {
        this.bactaction = bactaction;
    }

    /**
     * Static wrapper over MEBStringUtil.getNRAAccount, pairing an account number with its special
     * flag.
     */
    public static String getNRAAccount(String payeeAccNo, String codeFlag) {
        return MEBStringUtil.getNRAAccount(payeeAccNo, codeFlag);
    }

}
