/*
 * Shows the result page after a floating-rate time deposit: a notice line with the customer
 * application number, a fixed account table, and a detail table below a divider, all inside a
 * scroll view. init inflates the layout and adds the top table once per instance. updateData
 * stores the view model and fills both tables, building the divider and bottom table on its first
 * call. The stored model is shared by the table builders and is handed back unchanged through
 * InfoPageListener when the back view is clicked.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatUtils;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositSaveAndWithdrawSuccessVModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;

public class MEBTimeDepositsFloatSuccessInfoView extends LinearLayout implements View.OnClickListener {
    private View tv_back;
    private ScrollView view_scroll;
    private TextView tv_top_info;
    private MEBDialogSimplTableView tableViewTop;
    private MEBDialogSimplTableView tableViewBottom;
    private LinearLayout ll_content;
    //右占比
    private static final float RIGHT_WEIGHT = 2f;
    //左占比
    private static final float LEFT_WEIGHT = 1f;
    // 第二个表格的行数
    private static final int ROW2 = 8;
    private Context mContext;
    private boolean isModify = false;
    //内存数据
    private MEBTimeDepositSaveAndWithdrawSuccessVModel detailViewModel;

    /**
     * Callback for the back view; it receives whatever model the last updateData call stored.
     */
    public interface InfoPageListener {
        void onBackClick(MEBTimeDepositSaveAndWithdrawSuccessVModel mViewModel);
    }

    private InfoPageListener infoPageListener;

    public void setViewListener(InfoPageListener infoPageListener) {
        this.infoPageListener = infoPageListener;
    }

    public MEBTimeDepositsFloatSuccessInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBTimeDepositsFloatSuccessInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBTimeDepositsFloatSuccessInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    //初始化
    private void init() {
        // The layout is inflated into this LinearLayout itself, so the findViewById calls below
        // resolve against it and must come after this line.
        LayoutInflater.from(mContext).inflate(R.layout.view_time_layout_success, this);
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_top_info = (TextView) findViewById(R.id.tv_top_info);
        tableViewTop = new MEBDialogSimplTableView(mContext);
        // The top table is built with 3 rows, and setTableViewTop fills it with six label/value
        // entries.
        initTableView(tableViewTop, 3);
        LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ll_content.addView(tableViewTop, mLayoutParams);
    }

    //填充数据
    public void updateData(MEBTimeDepositSaveAndWithdrawSuccessVModel vModel) {
        this.detailViewModel = vModel;
        // A null model puts an empty application number into the notice string.
        tv_top_info.setText(getResources().getString(R.string.sub_time_success_notice,
                vModel == null ? "" : vModel.customerApplicationNumber));

        setTableViewTop();//设置table第一部分
        setTableViewBottom();//设置table第二部分
        // Resets the scroll position so each new result is shown from its start, not from where an
        // earlier one was scrolled.
        view_scroll.scrollTo(0,0);
    }

    public void setIsModify(boolean isModify) {
        this.isModify = isModify;
    }

    //初始化底部表格
    private void initBottomTableView() {
        // The null check makes creation happen once, so later updateData calls reuse the divider
        // and table instead of appending new ones to ll_content.
        if (tableViewBottom == null) {
            // A 1dp view with 25dp margins above and below serves as the divider; it is added
            // before the bottom table so it sits between the two tables.
            View view = new View(mContext);
            LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(mContext, 1));
            view.setBackgroundColor(getResources().getColor(R.color.pay_success_segmentation_line));
            mLayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 25);
            mLayoutParams.bottomMargin = MEBPublicUtils.dip2px(mContext, 25);
            ll_content.addView(view, mLayoutParams);

            tableViewBottom = new MEBDialogSimplTableView(mContext);
            // Built with ROW2 (8) rows; buildSaveMap hides or shows row index 7, the last one,
            // depending on currency.
            initTableView(tableViewBottom, ROW2);
            tableViewBottom.makeSureView();
            LayoutParams tableLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(mContext, 1));
            ll_content.addView(tableViewBottom, tableLayoutParams);
        }
    }

    //设置table第一部分
    private void setTableViewTop() {
        // LinkedHashMap keeps insertion order, so rows appear in the order of the put calls. If
        // two labels resolve to the same string, the later value replaces the earlier one but
        // keeps its first position.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(getRes(R.string.demand_acc_name), detailViewModel.demandAccName);// 活期账户户名
        map.put(getRes(R.string.time_acc_name), detailViewModel.timeAccName);// 定期账户户名
        map.put(getRes(R.string.c_current_acc_num), detailViewModel.demandAccNum);// 活期账号
        map.put(getRes(R.string.c_term_acc_num), detailViewModel.timeAccNum);// 定期账号
        map.put(getRes(R.string.demand_acc_bank), detailViewModel.demandAccBank);// 活期账户所属银行名称
        map.put(getRes(R.string.time_acc_bank), detailViewModel.timeAccBank);// 定期账户所属银行名称
        tableViewTop.updateDatas(map);
    }

    //设置table第二部分
    private void setTableViewBottom() {
        // Must run before the map is applied, because on the first call tableViewBottom is still
        // null.
        initBottomTableView();
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        buildSaveMap(map);// 转换活期存入定期成功内存数据
        tableViewBottom.updateDatas(map);
    }

    // 转换活期存入定期成功内存数据
    private void buildSaveMap(LinkedHashMap<CharSequence, CharSequence> map) {
        // The first six entries are the same for every currency, and the amount is the only value
        // given the bold black span.
        map.put(getRes(R.string.client_application_number), detailViewModel.customerApplicationNumber);// 客户申请编号
        map.put(getRes(R.string.clientbusinesscode), detailViewModel.customerBusinessNumber);// 客户业务编号
        map.put(getRes(R.string.deposit_type), detailViewModel.typDept);// 存款类型
        map.put(getRes(R.string.deposit_term), detailViewModel.depositPeriod);// 存款期限
        map.put(getRes(R.string.currency), MEBTransferCode.getCurreny(detailViewModel.currency));// 币种
        map.put(getRes(R.string.time_deposits_revocation_revoke_deposit_amount), getAmountString(detailViewModel.savAmount,
                detailViewModel.currency, blackSpan));// 撤销存入金额

        // The branch changes both content and order: for currency code "001" the amount-range
        // entry is dropped and rate validity comes before deposit method, giving 14 entries
        // instead of 15.
        boolean isRMB = "001".equalsIgnoreCase(detailViewModel.currency);
        if (isRMB) {
            map.put(getRes(R.string.deposits_float_rate), MEBTimeFloatUtils.INSTANCE.getRate(detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));
            map.put(getRes(R.string.send_back_rate_validity), detailViewModel.rateDate);// 利率调整日
            map.put(getRes(R.string.c_deposits_deposit_method), MEBTimeFloatUtils.INSTANCE.getSaveType());// 存入方式
            map.put(getRes(R.string.c_save_date), detailViewModel.depositingDate);// 存入日期
            map.put(getRes(R.string.c_deposits_due_to_handling), MEBTransferCode.getExpireOptType(detailViewModel.dueHandleMode));// 到期处理方式
            map.put(getRes(R.string.c_use), detailViewModel.purpose);// 用途
            map.put(getRes(R.string.c_business_type), detailViewModel.businessType);// 业务种类
            map.put(getRes(R.string.tradestates), detailViewModel.transactionStatus);//交易状态
            // Row index 7 is hidden for the shorter 14-entry map, and the else branch sets it
            // VISIBLE again, which undoes an earlier GONE when the same view is refilled with
            // another currency.
            tableViewBottom.getRowView(7).setVisibility(GONE);
        } else {
            map.put(getRes(R.string.time_deposits_float_amount_range), MEBTimeFloatUtils.INSTANCE.getAmount(detailViewModel.lowLimit, detailViewModel.highLimit, detailViewModel.currency));
            map.put(getRes(R.string.deposits_float_rate), MEBTimeFloatUtils.INSTANCE.getRate(detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));
            map.put(getRes(R.string.c_deposits_deposit_method), MEBTimeFloatUtils.INSTANCE.getSaveType());// 存入方式
            map.put(getRes(R.string.send_back_rate_validity), detailViewModel.rateDate);// 利率调整日
            map.put(getRes(R.string.c_save_date), detailViewModel.depositingDate);// 存入日期
            map.put(getRes(R.string.c_deposits_due_to_handling), MEBTransferCode.getExpireOptType(detailViewModel.dueHandleMode));// 到期处理方式
            map.put(getRes(R.string.c_use), detailViewModel.purpose);// 用途
            map.put(getRes(R.string.c_business_type), detailViewModel.businessType);// 业务种类
            map.put(getRes(R.string.tradestates), detailViewModel.transactionStatus);//交易状态
            tableViewBottom.getRowView(7).setVisibility(VISIBLE);
        }
    }

    /**
     * 返回按钮点击，回调当前数据
     */
    @Override
    public void onClick(View v) {
        if (infoPageListener != null) {
            // Passes the model from the last updateData call, which is null if none has been made
            // yet.
            infoPageListener.onBackClick(detailViewModel);
        }
    }

    /**
     * Returns an empty string for a null or empty amount. Otherwise it wraps the whole amount in a
     * SpannableString with the given style; for example "1000.00" gets the span over indices 0 to
     * 7.
     */
    private CharSequence getAmountString(String amount, String currCode, CharacterStyle spanStyle) {
        CharSequence sequence;
        if (TextUtils.isEmpty(amount)) {
            sequence = "";
        } else {
            SpannableString string = new SpannableString(amount);
            sequence = string;
            // SPAN_INCLUSIVE_INCLUSIVE from 0 to the full length means every character of the
            // amount is drawn with the style.
            string.setSpan(spanStyle, 0, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sequence;
    }

    //黑字加粗
    private CharacterStyle blackSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            // Fake bold is synthesized by the paint, so it works on the current typeface without a
            // bold font.
            tp.setFakeBoldText(true);// 加粗
            tp.setColor(Color.BLACK);
        }
    };
    //红字加粗
    private CharacterStyle redSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true);// 加粗
            tp.setColor(getResources().getColor(R.color.color_red_text));
        }
    };

    //初始化表格
    private void initTableView(MEBDialogSimplTableView tableView, int _row) {
        // Both tables share this setup, with mode 6, 4 columns and a 1:2 left-to-right cell weight
        // from LEFT_WEIGHT and RIGHT_WEIGHT; only the row count differs.
        tableView.setTableMode(6);
        tableView.setTableRowNum(_row);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        // Labels are right-aligned and vertically centred against the value column; values get 5dp
        // vertical and 30dp left padding, converted to pixels for the current density.
        lefTextStyle.textGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        lefTextStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 5);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 5);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }

    private String getRes(int id) {
        return getResources().getString(id);
    }

}
