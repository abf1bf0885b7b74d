/*
 * Shows the result page of a notice-deposit float-rate submission. It has a header line with the
 * transaction id, a three-row top table of demand and notice account names, numbers and branches,
 * and a bottom table of application details. updateData stores the model, fills the header, then
 * the top table, then the bottom table, and scrolls back to the top. The bottom table and the
 * divider above it are created on the first fill only. A branch on currency code "001" decides
 * which bottom rows are listed and whether the bottom table's row at index 6 is shown. The back
 * button hands the stored model to the InfoPageListener.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeFloatUtils;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBTimeFloatUtils;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;

public class MEBNoticeDepositsFloatSuccessInfoView extends LinearLayout implements
        View.OnClickListener {

    private Context mContext;
    private static final float LEFT_WEIGHT = 1f;
    private static final float RIGHT_WEIGHT = 2f;
    /**
     * Row count of the bottom table; buildSaveMap hides or shows index 6, the last of these rows.
     */
    private static final int ROW2 = 7;

    /**
     * Last model passed to updateData. The table builders read its fields and onClick returns it
     * to the listener, so updateData must run before they do.
     */
    private MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel detailViewModel;

    private View tv_back;

    private ScrollView view_scroll;
    private LinearLayout ll_content;

    private TextView tv_top_info;
    private MEBDialogSimplTableView tableViewTop;
    private MEBDialogSimplTableView tableViewBottom;

    private boolean isModify = false;
    private InfoPageListener infoPageListener;

    public interface InfoPageListener {
        void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel detailViewModel);
    }

    public MEBNoticeDepositsFloatSuccessInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBNoticeDepositsFloatSuccessInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBNoticeDepositsFloatSuccessInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout, wires the back button to this view's onClick and appends the top table
     * to ll_content. The bottom table is not created here, so when initBottomTableView appends it
     * later it lands below the top table.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_time_layout_success, this);
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_top_info = (TextView) findViewById(R.id.tv_top_info);

        tableViewTop = new MEBDialogSimplTableView(mContext);
        initTableView(tableViewTop, 3);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_content.addView(tableViewTop, mLayoutParams);
    }

    public void setViewListener(InfoPageListener infoPageListener) {
        this.infoPageListener = infoPageListener;
    }

    public void updateData(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel viewModel) {
        detailViewModel = viewModel;
        // A null model puts an empty string into the header's placeholder.
        tv_top_info.setText(getResources().getString(R.string.sub_time_success_notice,
                viewModel == null ? "" : viewModel.transId));
        setTableViewTop();
        setTableViewBottom();
        // The content is replaced in place, so the scroll position is reset to show the new header
        // first.
        view_scroll.scrollTo(0, 0);
    }

    public void setIsModify(boolean isModify) {
        this.isModify = isModify;
    }

    /**
     * The null check makes this run once per view, so repeated updateData calls reuse one divider
     * and one table instead of appending new ones to ll_content each time.
     */
    private void initBottomTableView() {
        if (tableViewBottom == null) {
            View view = new View(mContext);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(
                    mContext, 1));
            view.setBackgroundColor(getResources().getColor(R.color.pay_success_segmentation_line));
            // The divider is a 1 dp line with 25 dp of space above and below it.
            mLayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 25);
            mLayoutParams.bottomMargin = MEBPublicUtils.dip2px(mContext, 25);
            ll_content.addView(view, mLayoutParams);
            tableViewBottom = new MEBDialogSimplTableView(mContext);
            initTableView(tableViewBottom, ROW2);
            // Runs after initTableView has set the seven rows and before buildSaveMap asks the
            // table for the row at index 6.
            tableViewBottom.makeSureView();
            LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(mContext, 1));
            ll_content.addView(tableViewBottom, tableLayoutParams);
        }
    }

    /**
     * The LinkedHashMap keeps insertion order, so in the table each demand-account entry is
     * followed by its notice-account counterpart: name, then number, then branch.
     */
    private void setTableViewTop() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(getRes(R.string.demand_acc_name), detailViewModel.accountName);
        map.put(getRes(R.string.notice_withdraw_acc_name), detailViewModel.noticeActName);

        map.put(getRes(R.string.c_current_acc_num), detailViewModel.accountNum);
        map.put(getRes(R.string.notice_withdraw_acc_num), detailViewModel.noticeActNum);
        map.put(getRes(R.string.demand_acc_bank), detailViewModel.accountBranchName);
        map.put(getRes(R.string.notice_withdraw_acc_bank), detailViewModel.noticeActBranchName);

        tableViewTop.updateDatas(map);
    }

    private void setTableViewBottom() {
        initBottomTableView();
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        buildSaveMap(map);
        tableViewBottom.updateDatas(map);
    }

    /**
     * Five entries are common to both branches: id, business code, type, currency and amount. The
     * RMB branch adds seven more, for 12 in total. The other branch adds eight, for 13. That extra
     * entry is why only the non-RMB branch shows the row at index 6.
     */
    private void buildSaveMap(LinkedHashMap<CharSequence, CharSequence> map) {

        map.put(getRes(R.string.client_application_number), detailViewModel.transId);

        map.put(getRes(R.string.clientbusinesscode), detailViewModel.businessId);

        map.put(getRes(R.string.storage_type), MEBNoticeFloatUtils.INSTANCE.getNoticeDepositeSavingType(detailViewModel.depType));

        map.put(getRes(R.string.currency),
                MEBTransferCode.getCurreny(detailViewModel.currencyCode));

        map.put(getRes(R.string.noticedeposits_saving_amount),
                getAmountString(detailViewModel.saveAmount, detailViewModel.currencyCode,
                        blackSpan));
        // Uses equalsIgnoreCase on the literal, so a null currencyCode yields false and takes the
        // non-RMB branch.
        boolean isRMB = "001".equalsIgnoreCase(detailViewModel.currencyCode);

        if (isRMB) {
            // The RMB rate uses the send_back_rate label. The non-RMB branch shows the same
            // getRate value under c_rate2.
            map.put(getRes(R.string.send_back_rate),
                    MEBNoticeFloatUtils.INSTANCE.getRate(detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));

            map.put(getRes(R.string.c_deposits_deposit_method), MEBTimeFloatUtils.INSTANCE.getSaveType());
            map.put(getRes(R.string.send_back_rate_validity), detailViewModel.rateDate);
            map.put(getRes(R.string.c_save_date), detailViewModel.depDate);
            map.put(getRes(R.string.c_use), detailViewModel.furInfo);

            map.put(getRes(R.string.c_business_type), MEBNoticeFloatUtils.INSTANCE.getBussinessType());
            map.put(getRes(R.string.tradestates),
                    MEBTransferCode.getTransStatus(detailViewModel.transactionStatus));
            // RMB has no amount range row, so the last row stays empty
            tableViewBottom.getRowView(6).setVisibility(View.GONE);

        } else {
            // The non-RMB branch starts with the amount range built from lowLimit and highLimit,
            // and lists rate validity before the deposit method.
            map.put(getRes(R.string.time_deposits_float_amount_range),
                    MEBTimeFloatUtils.INSTANCE.getAmount(detailViewModel.lowLimit, detailViewModel.highLimit, detailViewModel.currencyCode));

            map.put(getRes(R.string.c_rate2),
                    MEBNoticeFloatUtils.INSTANCE.getRate(detailViewModel.rate, detailViewModel.rateMode, detailViewModel.floatValue));

            map.put(getRes(R.string.send_back_rate_validity), detailViewModel.rateDate);

            map.put(getRes(R.string.c_deposits_deposit_method), MEBTimeFloatUtils.INSTANCE.getSaveType());
            map.put(getRes(R.string.c_save_date), detailViewModel.depDate);
            map.put(getRes(R.string.c_use), detailViewModel.furInfo);

            map.put(getRes(R.string.c_business_type), MEBNoticeFloatUtils.INSTANCE.getBussinessType());
            map.put(getRes(R.string.tradestates),
                    MEBTransferCode.getTransStatus(detailViewModel.transactionStatus));
            // This must be reset to VISIBLE because the table is reused. After an RMB fill has
            // hidden the row, a later non-RMB fill would otherwise leave its thirteenth entry
            // hidden.
            tableViewBottom.getRowView(6).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a back tap does nothing.
        if (infoPageListener != null) {
            infoPageListener.onBackClick(detailViewModel);
        }
    }

    /**
     * Returns "" for a null or empty amount. Otherwise the amount text is returned as is, with the
     * style spanning every character. For example, "1000.00" gets the style on all seven
     * characters.
     */
    private CharSequence getAmountString(String amount, String currCode,
                                         CharacterStyle spanStyle) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        String amountString = amount;

        SpannableString span = new SpannableString(amountString);
        span.setSpan(spanStyle, 0, amountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Both tables share this setup: table mode 6, four columns and cell weights of 1 and 2. Labels
     * are right-aligned and centered vertically. Value cells get 5 dp top and bottom padding and
     * 30 dp left padding, and both sides use the common_small_text size.
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowCount) {
        tableView.setTableMode(6);
        tableView.setTableRowNum(rowCount);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        lefTextStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 5);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 5);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }

    private String getRes(int res) {
        return getResources().getString(res);
    }

    /**
     * Draws the styled text in black with fake bold. buildSaveMap uses it for the deposit amount.
     */
    private CharacterStyle blackSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true);
            tp.setColor(Color.BLACK);
        }
    };
}
