/*
 * Shows the detail of a floating-rate time deposit record: a one-row table with the term account
 * number and name, then a five-row detail table followed by an extra hand-built status row. init
 * builds all of these views once. update stores the result model, fills the top table and calls
 * updateBottom, which reads that model through the map helpers. A transStatus of "5" picks the
 * display: table row index 4 with status and back opinion, or the extra row with a fixed timeout
 * text.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatUtils;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatDetail.MEBIIEntTCCRFloatDetailResultSModel;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;

/**
 * description：定期存款 ---查看 --- 浮动利率部分
 */
public class MEBTimedepositSavingFloatDetailView extends LinearLayout implements View.OnClickListener {

    private TextView bt_back;
    // 左占比
    private static final float LEFT_WEIGHT = 1f;
    // 右占比
    private static final float RIGHT_WEIGHT = 2f;
    private LinearLayout ll_content;
    private MEBDialogSimplTableView tableViewTop;
    private MEBDialogSimplTableView tableViewBottom;
    private MEBIIEntTCCRFloatDetailResultSModel detailViewModel;
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_value;
    /**
     * view_single, tv_name and tv_value are set only by addLastView and make up the extra row
     * shown when transStatus is not "5".
     */
    private View view_single;

    public MEBTimedepositSavingFloatDetailView(Context context) {
        super(context);
        init();
    }


    public MEBTimedepositSavingFloatDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MEBTimedepositSavingFloatDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_time_float_saving_detail, this);
        bt_back = (TextView) findViewById(R.id.bt_top_left);
        tv_title = (TextView) findViewById(R.id.tv_detail_title);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        // 设置标题
        String title = getResources().getString(R.string.trade_detail);
        tv_title.setText(title);
        // Registers this view's empty onClick; setBackClickListener later replaces it with the
        // caller's listener.
        bt_back.setOnClickListener(this);

        // Both tables use framed mode (isFrame true gives mode 8), and the bottom one gets a 20dp
        // top margin to separate it.
        tableViewTop = createTableView(getContext(), 1, 4, true);
        tableViewBottom = createTableView(getContext(), 5, 4, true);
        ll_content.addView(tableViewTop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParams.topMargin = dip2px(20);
        ll_content.addView(tableViewBottom, mParams);
        // makeSureView runs before addLastView, which reads the first row's text views through
        // getTextViews() to copy their padding.
        tableViewBottom.makeSureView();
        addLastView(tableViewBottom);

    }

    public void update(MEBIIEntTCCRFloatDetailResultSModel detailModel) {
        detailViewModel = detailModel;
        LinkedHashMap<CharSequence, CharSequence> topMap = new LinkedHashMap<>();
        topMap.put(getResString(R.string.time_acc_num), detailModel.termAccount);
        topMap.put(getResString(R.string.time_acc_name), detailModel.termAccountName);

        tableViewTop.updateDatas(topMap);
        // Only the exact string "5" selects the back-opinion display; null or any other status
        // gets the timeout row.
        boolean isBack = "5".equals(detailModel.transStatus);
        updateBottom(isBack);
    }

    private void updateBottom(boolean isback) {
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        mapDepositType(map);
        mapDepositCurCode(map);

        // The amount string is computed once from the low and high limits and used under either
        // label.
        String amount = MEBTimeFloatUtils.INSTANCE.getAmount(detailViewModel.lowLimit, detailViewModel.highLimit, detailViewModel.currencyCode);

        // For currency code "001" the value is shown bold black under the revoke-deposit-amount
        // label; otherwise it appears plain under the amount-range label.
        if ("001".equalsIgnoreCase(detailViewModel.currencyCode)) {
            map.put(getResString(R.string.time_deposits_revocation_revoke_deposit_amount), getSpanString(amount, blockSpan));
        } else {
            map.put(getResString(R.string.time_deposits_float_amount_range), amount);
        }

        // The put order fixes the row order: type, currency, amount, deposit method, rate, rate
        // date, term and due handling, then the two status entries when present, for 8 or 10
        // entries in all.
        mapDepositMode(map);
        map.put(getResString(R.string.c_rate2), MEBTimeFloatUtils.INSTANCE.getRate(detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));
        map.put(getResString(R.string.send_back_rate_validity), detailViewModel.rateDate);
        mapCdPeriod(map);
        mapEndDateDeal(map);
        if (isback) {
            map.put(getResString(R.string.send_back_trade_state), MEBTimeFloatUtils.INSTANCE.getTransStatus(detailViewModel.transStatus));
            map.put(getResString(R.string.send_back_send_back_sugg), detailViewModel.backOpinion);
            // Each branch sets the visibility of both views, so a reused view switches between the
            // two displays on repeated update calls.
            view_single.setVisibility(GONE);
            tableViewBottom.getRowView(4).setVisibility(VISIBLE);
        } else {
            tv_name.setText(getResString(R.string.send_back_trade_state));
            tv_value.setText(getResString(R.string.c_timeout));
            // Without the status entries the map holds 8 entries, so row index 4, the last of
            // five, is hidden and the extra row shows the status label with the timeout text
            // instead.
            tableViewBottom.getRowView(4).setVisibility(GONE);
            view_single.setVisibility(VISIBLE);
        }
        // The map is built fresh on each call and applied after the visibility changes.
        tableViewBottom.updateDatas(map);
    }

    private MEBDialogSimplTableView createTableView(Context mContext, int row, int column, boolean isFrame) {
        MEBDialogSimplTableView tableView = new MEBDialogSimplTableView(mContext);
        // isFrame picks mode 8 over 6, and cell weights are 1:2 for both tables.
        tableView.setTableMode(isFrame ? 8 : 6);
        tableView.setTableRowNum(row);
        tableView.setTableColumnNum(column);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        return tableView;
    }

    /**
     * 添加最后一栏
     */
    private void addLastView(MEBDialogSimplTableView tableView) {
        // The extra row reuses row 4's layout params to match the table's row geometry; its label
        // and value are split 1:5 by weight, with the value offset by the table's bound width.
        LinearLayout rowLayout = new LinearLayout(getContext());
        LayoutParams layoutParams = tableView.getRowLayoutParams(4);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView tView = tableView.createLeftTextView(layoutParams);
        LayoutParams mLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        mLayoutParams.weight = 1;
        rowLayout.addView(tView, mLayoutParams);

        // tv_value is created from tableViewBottom rather than the parameter; the only call passes
        // tableViewBottom, so both refer to the same table.
        tv_value = tableViewBottom.createRightTextView(layoutParams);
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 5);
        rightParams.leftMargin = tableView.getBoundWidth();
        tv_value.setLayoutParams(rightParams);
        rowLayout.addView(tv_value);

        // The value cell takes the right-column background colour so it matches the other value
        // cells.
        tv_value.setBackgroundColor(tableView.getRightTextStyle().bgcolor);
        tableView.addView(rowLayout, layoutParams);

        // Vertical padding comes from the first row's right cell and horizontal padding from the
        // new label, so the value text lines up with the rows above.
        TextView[] text = tableView.getTextViews().get(0);
        TextView tvRight = text[1];
        tv_value.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(), tvRight.getPaddingBottom());


        tableView.getRightTextStyle();

        // Kept in fields so updateBottom can toggle this row and set its texts later.
        view_single = rowLayout;
        tv_name = tView;
    }

    /**
     * dp转px
     */
    private int dip2px(float dip) {
        // Converts dp to pixels for this view's context, as for the 20dp top margin of the bottom
        // table.
        return MEBPublicUtils.dip2px(getContext(), dip);
    }

    private String getResString(int ids) {
        return getContext().getString(ids);
    }

    /**
     * Replaces the listener set in init, so back clicks go to the caller instead of this view's
     * onClick.
     */
    public void setBackClickListener(OnClickListener mClickListener) {
        bt_back.setOnClickListener(mClickListener);
    }

    @Override
    public void onClick(View v) {

    }

    //黑字加粗
    private CharacterStyle blockSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(Color.BLACK);
            tp.setFakeBoldText(true);
        }
    };

    /**
     * Only null becomes an empty string; an empty input yields an empty SpannableString, and the
     * span covers every character.
     */
    private CharSequence getSpanString(String in, CharacterStyle spanTo) {
        CharSequence sequence;
        if (in == null) {
            sequence = "";
        } else {
            SpannableString string = new SpannableString(in);
            sequence = string;
            string.setSpan(spanTo, 0, in.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sequence;
    }

    /**
     * 存入方式
     */
    private void mapDepositMode(LinkedHashMap<CharSequence, CharSequence> map) {
        // The deposit method is a fixed string resource and does not depend on the model.
        String depositMode = getResString(R.string.time_deposits_real_time_deposit_no);
        map.put(getResString(R.string.time_deposits_deposit_method), depositMode);// 存入方式
    }

    /**
     * 存款类型
     */
    private void mapDepositType(LinkedHashMap<CharSequence, CharSequence> map) {
        // These map helpers read detailViewModel, so update must have set it before updateBottom
        // calls them.
        map.put(getResString(R.string.deposit_type), MEBTimeFloatUtils.INSTANCE.getSavingTypeFloat(detailViewModel.depositType));
    }

    /**
     * 存款期限
     */
    private void mapCdPeriod(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.deposit_term), MEBTransferCode.getSavingPeriodType(detailViewModel.savingDates));
    }

    /**
     * 存款币种
     */
    private void mapDepositCurCode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.currency), MEBTransferCode.getCurreny(detailViewModel.currencyCode));
    }

    /**
     * 到期处理方式
     */
    private void mapEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_due_to_handling), MEBTransferCode.getExpireOptType(detailViewModel.dueHandleMode));
    }


}
