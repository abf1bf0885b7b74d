/*
 * Builds a scrolling label/value table for one wealth-product record and reports its buttons to a
 * listener. setViewType fixes both the bottom buttons and which fields are listed, so it has to
 * come before updateDetailData; with no type set, the table is empty. updateDetailData stores the
 * model first, because the map helpers and money() read it from the field. It then fills an
 * insertion-ordered map label by label and hands it to a freshly built table that replaces the
 * previous one. onClick forwards the back button and the two bottom buttons, with the last model
 * and the button text, to DetailViewListener.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.MEBWealthMgtProductDetailModelUtils.CommDetailViewModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;

/**
 * 理财通用详情view：授权、撤单、查询。按详情类型列出交易信息，授权时底部为拒绝（1）、通过（2），撤单时为撤单（2）。
 */
public class MEBWealthMgtProductBaseDetailView extends LinearLayout implements View.OnClickListener {

    private static final float LEFT_WEIGHT = 1;
    private static final float RIGHT_WEIGHT = 2;

    private Context mContext;
    private MEBBaseFragment mBaseFragment;
    private DetailViewListener detailViewListener;
    /**
     * Holds the model from the last updateDetailData call. The map helpers and money() read it and
     * onClick hands it back, so it is null until the first update.
     */
    private CommDetailViewModel detailViewModel;
    /**
     * Set by setViewType. updateDetailData and isAuthor branch on it, and while it is null no
     * fields are listed.
     */
    private ViewType viewType;

    private ScrollView view_scroll;
    private LinearLayout ll_content;
    private Button bt_bottom_left;
    private Button bt_bottom_right;

    public MEBWealthMgtProductBaseDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBWealthMgtProductBaseDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this view and sends all three buttons to onClick. The top-left back
     * button is looked up only here and is not kept in a field.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_wealthmgt_product_detail_base, this);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        bt_bottom_left = (Button) findViewById(R.id.bt_bottom_left);
        bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
        findViewById(R.id.bt_top_left).setOnClickListener(this);
        bt_bottom_left.setOnClickListener(this);
        bt_bottom_right.setOnClickListener(this);
    }

    public void setViewListener(DetailViewListener detailViewListener) {
        this.detailViewListener = detailViewListener;
    }

    public void setBaseFragment(MEBBaseFragment baseFragment) {
        this.mBaseFragment = baseFragment;
    }

    /**
     * Also replaces mContext, which every later getString call, every new table and the dimension
     * lookups in initTableView then use.
     */
    public void setBaseFragment(MEBBaseFragment baseFragment, Context context) {
        this.mBaseFragment = baseFragment;
        this.mContext = context;
    }

    /**
     * 设置详情类型，决定列出的字段和底部按钮
     */
    public void setViewType(ViewType type) {
        // The four author types show reject and pass. The two cancel types show only the right
        // cancel button. Every other type, for example TRADE_RECORD_BUY, passes two empty texts
        // and so hides both buttons.
        this.viewType = type;
        if (isAuthor()) {
            setButtons(getString(R.string.investment_author_reject), getString(R.string.investment_author_pass));
        } else if (type == ViewType.CANCEL_ORDER_NORMAL || type == ViewType.CANCEL_ORDER_GDAN) {
            setButtons("", getString(R.string.cancel_order));
        } else {
            setButtons("", "");
        }
    }

    /**
     * 刷新数据
     */
    public void updateDetailData(CommDetailViewModel detailModel) {
        // Must be stored before the switch, because mapTransaction, mapAccount, mapProduct,
        // mapOperator and money() read detailViewModel rather than the parameter.
        this.detailViewModel = detailModel;
        // The LinkedHashMap keeps rows in the order put is called. Putting a label string that is
        // already present replaces its value but keeps its first position.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        if (viewType != null) {
            switch (viewType) {
                // Buy authorisation and the buy operation record share one field list: the
                // transaction, account and product groups, then the buy details, then the operator
                // rows.
                case AUTHOR_BUY:
                case OPERATE_RECORD_BUY:
                    mapTransaction(map);
                    mapAccount(map);
                    mapProduct(map);
                    put(map, R.string.investment_product_purchase_price, money(detailModel.buyPrice));
                    put(map, R.string.investment_cash_foreign_exchange_mark, MEBTransferCode.getIvProductCashRemit(detailModel.cashRemit));
                    put(map, R.string.investment_amount_of_purchase, money(detailModel.amount));
                    put(map, R.string.investment_cycle_attribute, MEBTransferCode.getInvestmentPeriodicalFlag(detailModel.periodicalFlag));
                    put(map, R.string.investment_product_interest_time, detailModel.interestBeginDate);
                    put(map, R.string.investment_product_end_date, detailModel.endDate);
                    put(map, R.string.investment_purchase_charge_style, MEBTransferCode.getInvestmentPurchaseChargeStyle(detailModel.purchaseChargeStyle));
                    put(map, R.string.investment_auto_continue, detailModel.autoContinueBuyFlag);
                    put(map, R.string.investment_buy_count, detailModel.buyCount);
                    mapOperator(map);
                    break;
                case AUTHOR_REDEEM:
                case OPERATE_RECORD_REDEEM:
                    mapTransaction(map);
                    mapAccount(map);
                    mapProduct(map);
                    put(map, R.string.investment_cash_foreign_exchange_mark, MEBTransferCode.getIvProductCashRemit(detailModel.cashRemit));
                    put(map, R.string.investment_partially_redeem_flag, MEBTransferCode.getIvProductPartRedeem(detailModel.partiallyRedeemFlag));
                    put(map, R.string.investment_redeem_price, money(detailModel.redeemPrice));
                    put(map, R.string.investment_shares_held, money(detailModel.holdingShares));
                    put(map, R.string.investment_shares_of_redemption, money(detailModel.redeemShares));
                    mapOperator(map);
                    break;
                case AUTHOR_MODIFY:
                case OPERATE_RECORD_MODIFY:
                    mapTransaction(map);
                    mapAccount(map);
                    mapProduct(map);
                    // Only the operation record lists the old dividend method; both types list the
                    // new one.
                    if (viewType == ViewType.OPERATE_RECORD_MODIFY) {
                        put(map, R.string.investment_bonus_type, MEBTransferCode.getIvProductBonusType(detailModel.bonusType));
                    }
                    put(map, R.string.investment_dividend_payout_methods_modified, MEBTransferCode.getIvProductBonusType(detailModel.newBonusType));
                    mapOperator(map);
                    break;
                // Agreement authorisation writes its own transaction and product rows instead of
                // using mapTransaction and mapProduct. Its product code is therefore never
                // replaced by productId.
                case AUTHOR_AGRMAN:
                    put(map, R.string.investment_transaction_id, detailModel.transactionId);
                    put(map, R.string.investment_trans_type, MEBTransferCode.getInvestTranType(detailModel.tranType));
                    put(map, R.string.investment_deposits_contractno, detailModel.contractNo);
                    mapAccount(map);
                    // The cash/remit row is skipped only when currency equals "001". A null
                    // currency still lists it, because "001".equals(null) is false.
                    if (!"001".equals(detailModel.currency)) {
                        put(map, R.string.investment_cash_foreign_exchange_mark, MEBTransferCode.getIvProductCashRemit(detailModel.cashRemit));
                    }
                    put(map, R.string.investment_product_id, detailModel.productCode);
                    put(map, R.string.investment_product_name, detailModel.productName);
                    put(map, R.string.investment_am_minbuyamount, money(detailModel.minBuyAmount));
                    put(map, R.string.investment_am_minappendamount, money(detailModel.minAppendAmount));
                    put(map, R.string.investment_am_product_interestbegindate, detailModel.interestBeginDate);
                    put(map, R.string.investment_am_product_enddate, detailModel.endDate);
                    put(map, R.string.investment_am_buybaseamount, money(detailModel.buyBaseAmount));
                    // A non-empty appointment amount is listed on its own. Otherwise, the transfer
                    // amount and freDay rows take its place.
                    if (!MEBPublicUtils.isEmpty(detailModel.apptAmt)) {
                        put(map, R.string.investment_am_apptamt, money(detailModel.apptAmt));
                    } else {
                        put(map, R.string.investment_am_trfamt, money(detailModel.trfAmt));
                        put(map, R.string.investment_am_freday, detailModel.freDay);
                    }
                    put(map, R.string.investment_am_effecdate, detailModel.effecDate);
                    put(map, R.string.investment_am_bankoperatorid, detailModel.bankOperatorId);
                    put(map, R.string.investment_am_furinf, detailModel.furInf);
                    put(map, R.string.investment_am_status, MEBTransferCode.getAgrmanTranstatus(detailModel.status));
                    break;
                // Both cancel types list the same fields except one date row: CANCEL_ORDER_GDAN
                // shows gDanDate and the normal type shows xpadReturnDate.
                case CANCEL_ORDER_NORMAL:
                case CANCEL_ORDER_GDAN:
                    put(map, R.string.investment_transaction_id, detailModel.transactionId);
                    put(map, R.string.investment_product_id, detailModel.productId);
                    put(map, R.string.investment_product_name, detailModel.productName);
                    put(map, R.string.investment_product_currency, MEBTransferCode.getCurreny(detailModel.productCurrencyCode));
                    put(map, R.string.investment_except_yield, detailModel.exceptYield);
                    put(map, R.string.products_product_detail_risk_level, MEBTransferCode.getInvestmentRiskLevel(detailModel.productRiskLevel));
                    put(map, R.string.investment_serial_code, detailModel.serialCode);
                    put(map, R.string.investment_serial_name, detailModel.serialName);
                    put(map, R.string.investment_sell_start_date, detailModel.sellStartDate);
                    put(map, R.string.investment_sell_end_date, detailModel.sellEndDate);
                    put(map, R.string.investment_sell_status, MEBTransferCode.getInvestmentSalesStatus(detailModel.sellStatus));
                    put(map, R.string.investment_product_interest_time, detailModel.interestStartDate);
                    put(map, R.string.investment_product_end_date, detailModel.productExpireDate);
                    if (viewType == ViewType.CANCEL_ORDER_GDAN) {
                        put(map, R.string.investment_gdan_date, detailModel.gDanDate);
                    } else {
                        put(map, R.string.investment_xpad_return_date, detailModel.xpadReturnDate);
                    }
                    put(map, R.string.transaction_type, MEBTransferCode.getIvProductXpadTrantype(detailModel.xpadTranType));
                    put(map, R.string.investment_cash_foreign_exchange_mark, MEBTransferCode.getIvProductCashRemit(detailModel.cashRemit));
                    put(map, R.string.investment_traded_price, money(detailModel.tradedPrice));
                    put(map, R.string.investment_trade_shares, money(detailModel.tradedShares));
                    put(map, R.string.investment_trade_amount, money(detailModel.tradedAmount));
                    put(map, R.string.investment_xpad_channel, MEBTransferCode.getIvProductXpadChannel(detailModel.xpadChannel));
                    put(map, R.string.investment_trade_status, MEBTransferCode.getIvProductXstatus(detailModel.xStatus));
                    put(map, R.string.investment_isable_withdraw, MEBTransferCode.getIvProductIsAbleWithdraw(detailModel.isAbleWithdraw));
                    put(map, R.string.investment_tran_attribute, MEBTransferCode.getIvProductTranAttribute(detailModel.tranAttribute));
                    break;
                // The trade record uses trsSeq as the serial number and xpadStatus, not xStatus,
                // for the trade status.
                case TRADE_RECORD_BUY:
                    put(map, R.string.transaction_serial_number, detailModel.trsSeq);
                    put(map, R.string.investment_xpad_return_date, detailModel.xpadReturnDate);
                    put(map, R.string.investment_product_id, detailModel.productId);
                    put(map, R.string.investment_product_name, detailModel.productName);
                    put(map, R.string.transaction_type, MEBTransferCode.getIvProductXpadTrantype(detailModel.xpadTranType));
                    put(map, R.string.investment_currency, MEBTransferCode.getCurreny(detailModel.currencyCode));
                    put(map, R.string.investment_cash_foreign_exchange_mark, MEBTransferCode.getIvProductCashRemit(detailModel.cashRemit));
                    put(map, R.string.investment_traded_price, money(detailModel.tradedPrice));
                    put(map, R.string.investment_trade_shares, money(detailModel.tradedShares));
                    put(map, R.string.investment_trade_amount, money(detailModel.tradedAmount));
                    put(map, R.string.investment_yield_to_maturity, detailModel.yieldToMaturity);
                    put(map, R.string.investment_xpad_channel, MEBTransferCode.getIvProductXpadChannel(detailModel.xpadChannel));
                    put(map, R.string.investment_tran_attribute, MEBTransferCode.getIvProductTranAttribute(detailModel.tranAttribute));
                    put(map, R.string.investment_trade_status, MEBTransferCode.getIvProductXpadStatus(detailModel.xpadStatus));
                    break;
                // Every ViewType constant has a case above, so this branch is reached only if
                // constants are added without a matching case.
                default:
                    break;
            }
        }
        // A new table is built on each update and replaces the old one below, so rows never carry
        // over from one record to the next.
        MEBDialogSimplTableView tableView = new MEBDialogSimplTableView(mContext);
        // Rows are half the entry count rounded up, to fit two label/value pairs per four-column
        // row. For example, 15 entries give (15 + 1) / 2 = 8 rows, and 14 entries give 7.
        initTableView(tableView, (map.size() + 1) / 2);
        tableView.updateDatas(map);
        ll_content.removeAllViews();
        ll_content.addView(tableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Returns the scroll position to the top, so a new record never opens part-way down.
        view_scroll.scrollTo(0, 0);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, every button does nothing, including back.
        if (detailViewListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_top_left:
                detailViewListener.onBackClick();
                break;
            case R.id.bt_bottom_left:
                // Reports position 1 with the button's current text and the model from the last
                // update, which is null if no update has happened yet.
                detailViewListener.onBottomButtonClick(detailViewModel, 1, bt_bottom_left.getText().toString());
                break;
            case R.id.bt_bottom_right:
                detailViewListener.onBottomButtonClick(detailViewModel, 2, bt_bottom_right.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * True only for the four AUTHOR_ constants; a null type gives false.
     */
    private boolean isAuthor() {
        return viewType == ViewType.AUTHOR_BUY || viewType == ViewType.AUTHOR_REDEEM
                || viewType == ViewType.AUTHOR_MODIFY || viewType == ViewType.AUTHOR_AGRMAN;
    }

    /**
     * 空文字隐藏对应按钮
     */
    private void setButtons(String left, String right) {
        // The text is set even on a hidden button. Each button's visibility follows
        // MEBPublicUtils.isEmpty on its own text, and setViewType relies on this by passing "" for
        // a button it hides.
        bt_bottom_left.setText(left);
        bt_bottom_left.setVisibility(MEBPublicUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        bt_bottom_right.setText(right);
        bt_bottom_right.setVisibility(MEBPublicUtils.isEmpty(right) ? View.GONE : View.VISIBLE);
    }

    private void mapTransaction(LinkedHashMap<String, String> map) {
        put(map, R.string.investment_transaction_id, detailViewModel.transactionId);
        put(map, R.string.investment_business_type, MEBTransferCode.getIvProductBusinessType(detailViewModel.tranType));
    }

    private void mapAccount(LinkedHashMap<String, String> map) {
        put(map, R.string.investment_withdraw_acc_name, detailViewModel.payerAccountName);
        put(map, R.string.investment_withdraw_acc_num, detailViewModel.payerAccountNumber);
        put(map, R.string.investment_am_bankname, detailViewModel.payerBranchName);
        put(map, R.string.investment_currency, MEBTransferCode.getCurreny(detailViewModel.currency));
    }

    private void mapProduct(LinkedHashMap<String, String> map) {
        // Prefers productCode and falls back to productId only when productCode is null, so an
        // empty productCode is still shown.
        put(map, R.string.investment_product_id, detailViewModel.productCode != null ? detailViewModel.productCode : detailViewModel.productId);
        put(map, R.string.investment_product_name, detailViewModel.productName);
    }

    private void mapOperator(LinkedHashMap<String, String> map) {
        put(map, R.string.investment_teller_marketing_code, detailViewModel.bankOperatorId);
        put(map, R.string.investment_use, detailViewModel.furInfo);
    }

    private void put(LinkedHashMap<String, String> map, int label, String value) {
        // The label text is the key, and null values become "". Every field listed for the type
        // therefore gets a row even when the model lacks it.
        map.put(getString(label), value == null ? "" : value);
    }

    /**
     * The currency is chosen in order: currencyCode, else productCurrencyCode, else currency. For
     * example, with currencyCode null and productCurrencyCode set, amounts are formatted in the
     * product currency even if currency is also set.
     */
    private String money(String amount) {
        String currency = detailViewModel.currencyCode;
        if (currency == null) {
            currency = detailViewModel.productCurrencyCode != null ? detailViewModel.productCurrencyCode : detailViewModel.currency;
        }
        return MEBPublicUtils.transMoneyFormat(amount, currency);
    }

    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        // The last two cell widths come from LEFT_WEIGHT and RIGHT_WEIGHT. Both text styles use
        // the common small text size, and only the right style gets padding, converted from dp
        // with dip2px.
        tableView.setTableMode(8);
        tableView.setTableRowNum(rowNum);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle leftStyle = tableView.getLefTextStyle();
        leftStyle.textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        leftStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);
        MEBDialogBaseTableView.TextStyle rightStyle = tableView.getRightTextStyle();
        rightStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10f);
        rightStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10f);
        rightStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30f);
        rightStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);
    }

    private String getString(int id) {
        return mContext.getResources().getString(id);
    }

    /**
     * 详情类型：授权（购买、赎回、修改分红方式、协议管理）、撤单（普通、挂单）、查询（银行交易记录、网银操作记录）
     */
    public enum ViewType {
        /**
         * isAuthor groups the four AUTHOR_ constants. The two CANCEL_ORDER_ constants get the
         * cancel button, while TRADE_RECORD_BUY and the OPERATE_RECORD_ constants get no bottom
         * buttons.
         */
        AUTHOR_BUY,
        AUTHOR_REDEEM,
        AUTHOR_MODIFY,
        AUTHOR_AGRMAN,
        CANCEL_ORDER_NORMAL,
        CANCEL_ORDER_GDAN,
        TRADE_RECORD_BUY,
        OPERATE_RECORD_BUY,
        OPERATE_RECORD_REDEEM,
        OPERATE_RECORD_MODIFY
    }

    /**
     * 详情界面按钮点击回调
     */
    public interface DetailViewListener {
        /**
         * 底部按钮点击：pos 1 左（拒绝），2 右（通过或撤单）
         */
        void onBottomButtonClick(CommDetailViewModel detailModel, int pos, String text);

        /**
         * 顶部返回
         */
        void onBackClick();
    }
}
