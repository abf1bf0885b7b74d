/*
 * Base view for receipt detail screens that share a common title and trailer. The constructor
 * inflates receipt_detail_table into this view and binds the shared fields. It then calls the
 * subclass hooks init and initView in that order, and a subclass places its own body in the table
 * through setContentView. fillDatas writes the shared fields from a query result, turning empty
 * values into "". The static helpers map NRA and charge-type codes to labels, choose a money
 * format by currency and convert between numeric currency codes and names.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 回单查询结果管理类
 *
 */
public abstract class MEBReceiptDetail extends RelativeLayout {
    public Context mContext;
    private View rootView;

    // LinearLayout
    private LinearLayout linear;

    // 回单名称
    private TextView tv_receipt_title;
    // 其他类型名称
    private TextView tv_other_title;
    // 交易机构
    private TextView tv_trade_organization;
    // 交易渠道
    private TextView tv_trade_channel;
    // 交易流水号
    private TextView tv_trade_serial_number;
    // 经办
    private TextView tv_handle;
    // 回单编号
    private TextView tv_receipt_number;
    // 校验码
    private TextView tv_verification_code;
    // 打印时间
    private TextView tv_print_time;
    // 打印次数
    private TextView tv_print_number;
    // 声明
    private TextView tv_statement;

    public MEBReceiptDetail(Context context) {
        super(context);
        this.mContext = context;
        // With this as parent the layout is attached here and inflate returns this view itself, so
        // rootView is this object.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.receipt_detail_table, this);
        // Shared fields are bound before the hooks run, so init and initView may already call
        // setContentView or fillDatas. The hooks run from this superclass constructor, before any
        // subclass field initializer or constructor body.
        initViews();
        init();
        initView();
    }

    public abstract void init();

    public abstract void initView();

    /**
     * 添加内容视图到表格布局
     *
     * @param view 要添加的视图，为空时不添加
     */
    public View setContentView(View view) {
        // A null view is skipped; every other call appends after earlier content in the linear
        // container, and rootView is returned either way.
        if (view != null) {
            linear.addView(view);
        }
        return rootView;
    }

    /**
     * 提取公共内容
     */
    private void initViews() {
        linear = (LinearLayout) findViewById(R.id.linear_table);
        tv_receipt_title = (TextView) findViewById(R.id.tv_receipt_title);
        tv_other_title = (TextView) findViewById(R.id.tv_other_title);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number = (TextView) findViewById(R.id.tv_receipt_number);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
    }

    /**
     * @param data 回单查询结果
     */
    public void fillDatas(MEBEntAcqTransDetailHuiDanQueryResultsModel data) {
        tv_receipt_title.setText(getValue(data.recepitName));
        // Cleared on every call, so any other-title text set earlier is overwritten.
        tv_other_title.setText("");
        tv_trade_organization.setText(getValue(data.transBranchNo));
        tv_trade_channel.setText(getValue(data.channel));
        tv_trade_serial_number.setText(getValue(data.transID));
        tv_handle.setText(getValue(data.handler));
        tv_receipt_number.setText(getValue(data.recepitNo));
        tv_verification_code.setText(getValue(data.receiptCode));
        tv_print_time.setText(getValue(data.printDate));
        tv_print_number.setText(getValue(data.printCount));
        tv_statement.setText(getValue(data.recepitMsg));

    }

    public String getValue(String values) {
        return MEBPublicUtils.isEmpty(values) ? "" : values;
    }

    // NRA标识
    public static String getNRAFlag(String nraFlag) {
        String result;
        // The table is rebuilt on each call; "T" gives "FTN", while an unknown or null flag finds
        // no entry and yields "".
        HashMap<String, String> hmNRA = new HashMap<String, String>();
        hmNRA.put("N", "NRA");
        hmNRA.put("F", "FTE");
        hmNRA.put("T", "FTN");
        hmNRA.put("U", "FTU");
        result = hmNRA.get(nraFlag);
        if (result == null) {
            result = "";
        }
        return result;
    }

    // 扣款类型
    public static String getChargeType(String type) {
        String result;
        HashMap<String, String> hmNRA = new HashMap<String, String>();
        // Keys are two-digit strings, so "03" maps to its label but "3" finds nothing and yields
        // "".
        hmNRA.put("01", "自动扣缴");
        hmNRA.put("02", "自动补扣");
        hmNRA.put("03", "柜台补缴");
        hmNRA.put("04", "渠道补缴");
        result = hmNRA.get(type);
        if (result == null) {
            result = "";
        }
        return result;
    }

    // 格式化金额
    public static String getFormatMoney(String amount, String currency) {

        // Only the JPY test ignores case: "jpy", "027" or "日元" format with code "027", anything
        // else such as "USD" with "001"; a null currency throws NullPointerException.
        return (currency.toUpperCase().equals("JPY") || currency.equals("027") || currency.equals("日元")) ? MEBPublicUtils
                .transMoneyFormat(amount, "027") : MEBPublicUtils.transMoneyFormat(amount, "001");
    }

    // 货币代码
    public static String getCurrencyLike001(String currency) {
        // A non-numeric currency is converted through getCodeAndCure; a digit-only one is returned
        // as it is.
        return !isNumString(currency) ? MEBTransferCode.getCodeAndCure(currency) : currency;

    }

    // 货币代码
    public static String getCurrencyLikeCNY(String currency) {
        // The reverse of getCurrencyLike001: only a digit-only value is converted, and any other
        // value is returned as it is.
        return isNumString(currency) ? MEBTransferCode.getCodeAndCure(currency) : currency;

    }

    public static boolean isNumString(String str) {
        // matches() needs the whole string, so "001" matches but "0a1" does not; the star also
        // lets an empty string match, and a null argument throws from matcher.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static String getMoneyStyle(String bStr, String currency) {

        // Same decision as getFormatMoney, with the "027" test run first.
        return (currency.equals("027") || currency.toUpperCase().equals("JPY") || currency.equals("日元")) ? MEBPublicUtils.transMoneyFormat(bStr, "027") : MEBPublicUtils.transMoneyFormat(bStr, "001");
    }
}
