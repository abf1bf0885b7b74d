/*
 * Shows the detail of a notice-deposit float-rate application held in an
 * MEBEntCndDepPreInfoQueryResultSModel. There is a one-row top table with the notice account
 * number and name, a four-row bottom table, and an extra full-width row that init appends to the
 * bottom table. update fills the top table, then calls updateBottom, which switches layout on the
 * transaction status. For status "5", the status and send-back opinion become table entries, row 3
 * is shown and the extra row is hidden. Otherwise the status goes into the extra row and row 3 is
 * hidden. The currency code chooses between a styled amount and an amount range.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeFloatUtils;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepPreInfoQuery.MEBEntCndDepPreInfoQueryResultSModel;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;

public class MEBNoticedepositSavingFloatDetailView extends LinearLayout implements View.OnClickListener {

    private TextView bt_back;
    private TextView tv_title;
    private MEBEntCndDepPreInfoQueryResultSModel detailViewModel;
    private MEBDialogSimplTableView tableViewTop;
    private MEBDialogSimplTableView tableViewBottom;
    private LinearLayout ll_content;
    private TextView tv_name;
    private TextView tv_value;
    private View view_single;
    private static final float LEFT_WEIGHT = 1f;
    private static final float RIGHT_WEIGHT = 2f;

    public MEBNoticedepositSavingFloatDetailView(Context context) {
        super(context);
        init();
    }

    public MEBNoticedepositSavingFloatDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MEBNoticedepositSavingFloatDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the layout, sets the title and builds both tables in framed mode. The bottom table
     * is placed 20 dp below the top one.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_time_float_saving_detail, this);
        bt_back = (TextView) findViewById(R.id.bt_top_left);
        tv_title = (TextView) findViewById(R.id.tv_detail_title);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_title.setText(getResources().getString(R.string.trade_detail));

        bt_back.setOnClickListener(this);

        tableViewTop = createTableView(getContext(), 1, 4, true);
        tableViewBottom = createTableView(getContext(), 4, 4, true);

        ll_content.addView(tableViewTop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mParams.topMargin = dip2px(20);
        ll_content.addView(tableViewBottom, mParams);
        // makeSureView runs before addLastView, which reads the bottom table's first-row right
        // text view through getTextViews() to copy its padding.
        tableViewBottom.makeSureView();
        // The extra row is added after the table's own rows, so it sits below them. It stays
        // visible until updateBottom sets its visibility.
        addLastView(tableViewBottom);
    }

    /**
     * The model is stored before updateBottom because the map helpers read detailViewModel rather
     * than take a parameter.
     */
    public void update(MEBEntCndDepPreInfoQueryResultSModel detailModel){

        this.detailViewModel = detailModel;
        LinkedHashMap<CharSequence, CharSequence> topMap = new LinkedHashMap<>();
        topMap.put(getResString(R.string.notice_withdraw_acc_num), detailModel.termAccount);
        topMap.put(getResString(R.string.notice_withdraw_acc_name), detailModel.termAccountName);
        tableViewTop.updateDatas(topMap);
        // status "5" means the application was sent back
        boolean isBack = "5".equals(detailModel.transStatus);

        updateBottom(isBack);
    }

    /**
     * Either currency branch yields three entries, and method, rate and validity bring the total
     * to six. The send-back case adds status and opinion for eight entries and shows row 3. The
     * other case keeps six entries and hides row 3.
     */
    private void  updateBottom(boolean isback){
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        mapDepositType(map);
        mapDepositCurCode(map);
        // For "001", mapSaveAmount shows highLimit as the deposit amount. Other currencies get the
        // range string from lowLimit and highLimit.
        boolean isRMB = "001".equalsIgnoreCase(detailViewModel.currencyCode);
        if(isRMB) {
            mapSaveAmount(map);
        } else {

            String amountRange = MEBNoticeFloatUtils.INSTANCE.getAmount(detailViewModel.lowLimit, detailViewModel.highLimit, detailViewModel.currencyCode);
            map.put(getResString(R.string.time_deposits_float_amount_range), amountRange);


        }

        mapDepositMode(map);
          map.put(getResString(R.string.c_rate2),
                  MEBNoticeFloatUtils.INSTANCE.getRate(detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));
          map.put(getResString(R.string.send_back_rate_validity), detailViewModel.rateDate);

        if (isback) {
            map.put(getResString(R.string.send_back_trade_state), MEBNoticeFloatUtils.INSTANCE.getTransStatus(detailViewModel.transStatus));
            map.put(getResString(R.string.send_back_send_back_sugg), detailViewModel.backOpinion);
            // Visibility is set in both branches because the views are updated in place, and a
            // previous call's state would otherwise carry over.
            view_single.setVisibility(View.GONE);
            tableViewBottom.getRowView(3).setVisibility(View.VISIBLE);
        } else {
            // state shown in the single full-width row instead of the table's last row
            tv_name.setText(getResString(R.string.send_back_trade_state));
            tv_value.setText(MEBNoticeFloatUtils.INSTANCE.getTransStatus(detailViewModel.transStatus));
            view_single.setVisibility(View.VISIBLE);
            tableViewBottom.getRowView(3).setVisibility(View.GONE);
        }
        tableViewBottom.updateDatas(map);
    }

    /**
     * isFrame picks table mode 8 over 6, and every call here passes true. Label and value cells
     * are weighted 1 to 2.
     */
    private MEBDialogSimplTableView createTableView(Context mContext, int row, int column, boolean isFrame) {
        MEBDialogSimplTableView tableView = new MEBDialogSimplTableView(mContext);
        tableView.setTableMode(isFrame ? 8 : 6);
        tableView.setTableRowNum(row);
        tableView.setTableColumnNum(column);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        return tableView;
    }

    /**
     * Builds a row with the label at weight 1 and the value at weight 5, the value offset by the
     * table's bound width. The value takes the table's right-cell background. Its horizontal
     * padding comes from the label and its vertical padding from the first row's right cell, so it
     * lines up with the table rows. It keeps view_single, tv_name and tv_value for updateBottom.
     */
    private void addLastView(MEBDialogSimplTableView tableView) {

        LinearLayout rowLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = tableView.getRowLayoutParams(4);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView tView = tableView.createLeftTextView(layoutParams);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        mLayoutParams.weight = 1;
        rowLayout.addView(tView, mLayoutParams);


        this.tv_value = tableViewBottom.createRightTextView(layoutParams);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 5);
        rightParams.leftMargin = tableView.getBoundWidth();
        tv_value.setLayoutParams(rightParams);
        rowLayout.addView(tv_value);

        tv_value.setBackgroundColor(tableView.getRightTextStyle().bgcolor);
        tableView.addView(rowLayout, layoutParams);

        TextView tvRight = tableView.getTextViews().get(0)[1];
        tv_value.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(), tvRight.getPaddingBottom());
        tableView.getRightTextStyle();
        this.view_single = rowLayout;
        this.tv_name = tView;
    }
    private int dip2px(float dip) {
        return MEBPublicUtils.dip2px(getContext(), dip);
    }

    /**
     * init registers this empty handler on bt_back. setBackClickListener replaces it, so back taps
     * have no effect until a listener is given.
     */
    @Override
    public void onClick(View v) {

    }

    private String getResString(int ids) {
        return getContext().getString(ids);
    }

    /**
     * Formats the amount with transMoneyFormat for the currency, then applies the style across the
     * whole formatted string.
     */
    private CharSequence getAmountString(String amount, String currCode,
                                         CharacterStyle spanStyle) {
        String amountString = MEBPublicUtils.transMoneyFormat(amount, currCode);
        SpannableString span = new SpannableString(amountString);
        span.setSpan(spanStyle, 0, amountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    public void setBackClickListener(OnClickListener mClickListener) {
        this.bt_back.setOnClickListener(mClickListener);
    }

    private void mapDepositMode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_deposit_method), MEBNoticeFloatUtils.INSTANCE.getSaveType());
    }

    /**
     * Draws the amount in black with fake bold. mapSaveAmount passes it to getAmountString.
     */
    private CharacterStyle blockSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(Color.BLACK);
            tp.setFakeBoldText(true);
        }
    };

    private void mapDepositType(LinkedHashMap<CharSequence, CharSequence> map) {
        // The deposit type label is derived from the model's payType through MEBTransferCode.
        map.put(getResString(R.string.storage_type), MEBTransferCode.getNoticeDepositeSavingType(detailViewModel.payType));
    }

    private void mapDepositCurCode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.currency), MEBTransferCode.getCurreny(detailViewModel.currencyCode));
    }

    private void mapSaveAmount(LinkedHashMap<CharSequence, CharSequence> map) {
            map.put(getResString(R.string.time_deposits_revocation_revoke_deposit_amount),
                    getAmountString(detailViewModel.highLimit, detailViewModel.currencyCode, blockSpan));
    }

    private void mapEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {

        map.put(getResString(R.string.time_deposits_due_to_handling),
                MEBTransferCode.getdueHandleModeOfSaveAndWithDraw(detailViewModel.dueHandleMode));
    }

}
