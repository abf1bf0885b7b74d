/*
 * Shows the details of one wealth-product investment agreement as a scrolling panel with three
 * label/value tables (order, account and agreement information) and back, modify and terminate
 * buttons. updateData is the entry point. It stores the record and picks appointment or term mode
 * from investType. It then asks the shared MEBIvProductAgrManTool whether modify and terminate
 * apply, and rebuilds the title, headings and tables inside ll_content before filling them. Taps
 * on the buttons and on the blue product-code cell are passed, with the stored record, to the
 * ButtonClickListener set by the host; the three buttons share one 500 ms debounce.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement;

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
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBWealthInvestProtListResult;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;

public class MEBIvProductAgreementDetailView extends LinearLayout implements
        View.OnClickListener {

    private Context mContext;

    private View tv_back;
    private View btn_modify;
    private View btn_termination;
    /** 交易信息 **/
    private MEBDialogSimplTableView orderTableView;
    /** 账户信息 **/
    private MEBDialogSimplTableView accountTableView;
    /** 协议信息 **/
    private MEBDialogSimplTableView agreementTableView;

    /**
     * Record last passed to updateData; it may be null and is handed unchanged to the listener
     * callbacks.
     */
    private MEBWealthInvestProtListResult detail;
    private MEBIvProductAgrManTool agrManTool;
    /**
     * Selects which amount row the agreement table shows: Appointment uses apptAmt, while Term
     * uses trfAmt and adds the freDay row; updateData resets it to Appointment when given null.
     */
    private AgreementType mAgreementType = AgreementType.Appointment;
    private ScrollView view_scroll;
    private LinearLayout ll_content;

    /**
     * Time in milliseconds of the latest button tap, accepted or not, used by the 500 ms debounce
     * in onClick.
     */
    private long lastClickTime = 0;
    /**
     * Weights passed to setTableCellWidth for the label and value cells, a 1 to 2 ratio.
     */
    private static final float LEFT_WEIGHT = 1f;
    private static final float RIGHT_WEIGHT = 2f;

    public MEBIvProductAgreementDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBIvProductAgreementDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIvProductAgreementDetailView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * All three constructors run this, so the child views exist and the three buttons are wired to
     * onClick before updateData can be called.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.view_product_agreement_detail, this);
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        btn_modify = findViewById(R.id.btn_modify);
        btn_modify.setOnClickListener(this);
        btn_termination = findViewById(R.id.btn_termination);
        btn_termination.setOnClickListener(this);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        // Shared tool that decides, from investType and contactStatus, whether terminate and
        // modify are offered, and that bolds the agreement amount.
        agrManTool = MEBIvProductAgrManTool.INSTANCE;
    }

    /** 设置修改和终止按钮的显示控制 */
    private void setEndModifyBtnVisibility(boolean canEnd, boolean canModify) {
        btn_termination.setVisibility(canEnd ? View.VISIBLE : View.GONE);
        btn_modify.setVisibility(canModify ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call creates the three tables anew and empties ll_content before adding them, so
     * repeated calls do not stack old tables. With null the tables are still built but left
     * unfilled, and the buttons keep whatever visibility they had before.
     */
    public void updateData(MEBWealthInvestProtListResult detail) {
        this.detail = detail;
        if (detail != null) {
            // Only investType "0" counts as an appointment; any other value, including null,
            // selects Term.
            if ("0".equals(detail.investType)) { 
                mAgreementType = AgreementType.Appointment;
            } else {
                mAgreementType = AgreementType.Term;
            }
            setEndModifyBtnVisibility(
                    agrManTool.canEnd(detail.investType, detail.contactStatus),
                    agrManTool.canModify(detail.investType,
                            detail.contactStatus));
        } else {
            mAgreementType = AgreementType.Appointment;
        }

        orderTableView = new MEBDialogSimplTableView(mContext);
        accountTableView = new MEBDialogSimplTableView(mContext);
        agreementTableView = new MEBDialogSimplTableView(mContext);

        // The tables are configured here, before they are added and filled; setTableView writes
        // into these new instances, so it must run after this point.
        initTableView(orderTableView, 5);
        initTableView(accountTableView, 2); 
        initTableView(agreementTableView, 3);

        // Clears what an earlier call added, so afterwards the panel holds one title, three
        // headings and three tables.
        ll_content.removeAllViews();
        
        addTextView(getTitleView());
        addTextView(getTextView(R.string.ivproduct_agrman_orderinfo));
        addTableView(orderTableView);

        addTextView(getTextView(R.string.ivproduct_agrman_accountinfo));
        addTableView(accountTableView);

        addTextView(getTextView(R.string.ivproduct_agrman_agreementinfo));
        addTableView(agreementTableView);
        // 0：交易信息，1：账户信息，2：协议信息
        if (detail != null) {
            // Filling is skipped for a null record because setTableView reads the fields of detail
            // directly.
            setTableView(0);
            setTableView(1);
            setTableView(2);
        }
        // Returns to the top so a newly shown record starts at its title.
        view_scroll.scrollTo(0, 0);
    }

    /**
     * The order of these calls sets the vertical order of the content; each child is full width
     * and as tall as its content.
     */
    private void addTableView(MEBDialogSimplTableView tableView) {
        ll_content.addView(tableView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addTextView(TextView textView) {
        ll_content.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a second
     * time; the same holds for the section headings.
     */
    private TextView getTitleView() {
        TextView titleView = new TextView(mContext);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, MEBPublicUtils.dip2px(mContext, 5));
        titleView.setText(getReString(R.string.ivproduct_agrman_agreementdetail));
        titleView.setTextColor(mContext.getResources().getColor(
                R.color.text_color_dark_gray));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext
                .getResources().getDimension(R.dimen.side_title_size));
        return titleView;
    }

    /**
     * Section heading for the given string resource, inset 15 dp on the left and top and 5 dp
     * below.
     */
    private TextView getTextView(int stringId) {
        TextView info = new TextView(mContext);
        info.setText(getReString(stringId));
        int padding15 = MEBPublicUtils.dip2px(mContext, 15);
        int padding5 = MEBPublicUtils.dip2px(mContext, 5);
        info.setPadding(padding15, padding15, 0, padding5);
        info.setTextColor(mContext.getResources().getColor(
                R.color.rapid_edit_text_hint_text_color));
        info.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                .getDimension(R.dimen.side_table_left_tsize));
        return info;
    }

    /**
     * Replaces any earlier listener; passing null silences all four callbacks, since every use
     * checks for null first.
     */
    public void setButtonClickListener(ButtonClickListener listener) {
        this.mButtonClickListener = listener;
    }

    /**
     * Fills one table from detail: type 0 is order, 1 is account, 2 is agreement. LinkedHashMap
     * keeps insertion order, which becomes the row order. Any other type fills nothing but still
     * recolours the product code.
     */
    private void setTableView(int type) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (type == 0) {
            map.put(getReString(R.string.invest_ment_product_code),
                    getNotNullString(detail.productCode));
            map.put(getReString(R.string.invest_ment_product_name),
                    getNotNullString(detail.productName));
            // Amounts are formatted with the record's currency code; when that code is empty or
            // null, "001" is passed instead, and every amount below follows the same fallback.
            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                map.put(getReString(R.string.products_product_detail_start_price),MEBPublicUtils.transMoneyFormat(
                        getNotNullString(detail.minBuyAmount),
                        detail.currency));
            } else {
                map.put(getReString(R.string.products_product_detail_start_price), MEBPublicUtils.transMoneyFormat(
                        getNotNullString(detail.minBuyAmount), 
                        "001"));// 001：人民币
            }
            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                map.put(getReString(R.string.products_product_detail_add_price),MEBPublicUtils.transMoneyFormat(
                        getNotNullString(detail.minAppendAmount),
                        detail.currency));
            } else {
                map.put(getReString(R.string.products_product_detail_add_price), MEBPublicUtils.transMoneyFormat(
                        getNotNullString(detail.minAppendAmount), 
                        "001"));// 001：人民币
            }

            // The opening-day row always shows the fixed every-day string, not a field of detail.
            map.put(getReString(R.string.ivproduct_agrman_detail_propenday), getReString(R.string.products_product_item_term_everyday));
            map.put(getReString(R.string.investment_product_interest_time), getNotNullString(detail.interestBeginDate));
            map.put(getReString(R.string.investment_product_end_date), getNotNullString(detail.endDate));
            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                map.put(getReString(R.string.products_product_purchase_base),MEBPublicUtils.transMoneyFormat(
                        getNotNullString(detail.buyBaseAmount), 
                        detail.currency));
            } else {
                map.put(getReString(R.string.products_product_purchase_base),MEBPublicUtils.transMoneyFormat(
                        getNotNullString(detail.buyBaseAmount), 
                        "001"));// 001：人民币
            }
            // The cash/remit code is turned into display text by MEBTransferCode rather than shown
            // raw.
            map.put(getReString(R.string.invest_ment_product_money_flag), MEBTransferCode.getIvProductCashRemit(getNotNullString(detail.cashRemit)));
            orderTableView.updateDatas(map);
        } else if (type == 1) {
            map.put(getReString(R.string.ivproduct_agrman_detail_accname), getNotNullString(detail.accountName));
            map.put(getReString(R.string.ivproduct_agrman_detail_accno), getNotNullString(detail.accountNo));
            map.put(getReString(R.string.ivproduct_agrman_detail_openbank), getNotNullString(detail.bankName));
            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                // An empty or null currency leaves this value blank instead of using the "001"
                // fallback applied to amounts.
                map.put(getReString(R.string.investment_currency),MEBTransferCode.getCurreny(getNotNullString(detail.currency)));// 币种由001改成人民币
            } else {
                map.put(getReString(R.string.investment_currency),"");
            }
            accountTableView.updateDatas(map);
        } else if (type == 2) {
            map.put(getReString(R.string.ivproduct_agrman_detail_contractNo), getNotNullString(detail.contractNo));
            // isApp chooses both the label and the field: an appointment shows apptAmt and a term
            // shows trfAmt.
            boolean isApp = AgreementType.Appointment == mAgreementType;

            if (!MEBStringUtil.isEmptyOrNull(detail.currency)) {
                map.put(getReString((isApp ? R.string.ivproduct_agrman_detail_appamount : R.string.ivproduct_agrman_detail_trfamount)),MEBPublicUtils.transMoneyFormat(
                        getNotNullString((isApp ? detail.apptAmt : detail.trfAmt)),detail.currency));
            } else {
                map.put(getReString((isApp ? R.string.ivproduct_agrman_detail_appamount : R.string.ivproduct_agrman_detail_trfamount)), MEBPublicUtils.transMoneyFormat(
                        getNotNullString((isApp ? detail.apptAmt : detail.trfAmt)), "001"));// 001：人民币
            }
            // Only term agreements get the freDay row, so a term map holds one more entry than an
            // appointment map.
            if (!isApp) {
                map.put(getReString(R.string.ivproduct_agrman_detail_trf_rate), getNotNullString(detail.freDay));
            }
            map.put(getReString(R.string.ivproduct_agrman_detail_effecdate), getNotNullString(detail.effecDate));
            map.put(getReString(R.string.products_product_purchase_code), getNotNullString(detail.bankOperatorId));
            map.put(getReString(R.string.products_product_purchase_usage), getNotNullString(detail.furInf));
            agreementTableView.updateDatas(map);
            // Indexes straight into getTextViews, so the agreement table must already hold a row
            // at index 1 for the bolding to find its value cell.
            agrManTool.setMoneyBold(agreementTableView.getTextViews().get(1)[1]);
        }
        // Runs after whichever table was just filled. updateData fills the order table first, so
        // its first row is in place by the time this runs.
        setProductCodeBlueClick();
    }

    /**
     * Turns the value cell of the order table's first row, the product code, blue and clickable. A
     * tap sends getCurrentDetail, so it reports the record current at tap time, and it bypasses
     * the button debounce.
     */
    private void setProductCodeBlueClick() {
        TextView[] proCodeTextViews = orderTableView.getTextViews().get(0);
        TextView proCodeTextView = proCodeTextViews[1];
        proCodeTextView.setTextColor(getResources().getColor(
                R.color.bt_color_blue));
        proCodeTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mButtonClickListener != null) {
                    mButtonClickListener
                            .onProductCodeClick(getCurrentDetail());
                }
            }
        });
    }

    /**
     * A tap within 500 ms of the previous one is ignored. The timestamp is updated on ignored taps
     * too, so a run of taps each under 500 ms apart is dropped after the first.
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        } else {
            lastClickTime = currentTime;
        }
        // Each case forwards to the listener only when one is set; modify and terminate pass the
        // stored record, which may be null.
        switch (v.getId()) {
            case R.id.tv_back:
                if (mButtonClickListener != null) {
                    mButtonClickListener.onBackClick();
                }
                break;
            case R.id.btn_modify:
                if (mButtonClickListener != null) {
                    mButtonClickListener.onModiClick(detail);
                }
                break;
            case R.id.btn_termination:
                if (mButtonClickListener != null) {
                    mButtonClickListener.onEndClick(detail);
                }
                break;
        }
    }

    /**
     * Set by setButtonClickListener and null until then.
     */
    private ButtonClickListener mButtonClickListener;

    /**
     * Implemented by the host; each detail argument is the record from the latest updateData.
     */
    public interface ButtonClickListener {
        public void onBackClick();

        public void onModiClick(MEBWealthInvestProtListResult detail);

        public void onEndClick(MEBWealthInvestProtListResult detail);

        public void onProductCodeClick(MEBWealthInvestProtListResult detail);
    }

    public MEBWealthInvestProtListResult getCurrentDetail() {
        return detail;
    }

    /**
     * Applies mode 8, the given row count and four columns. It then writes into the TextStyle
     * objects the table returns: labels are left-aligned and centred vertically, and values are
     * padded 10 dp top and bottom and 30 dp on the left.
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        tableView.setTableMode(8);
        tableView.setTableRowNum(rowNum);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        lefTextStyle.textSize = mContext.getResources().getDimension(
                R.dimen.common_small_text);

        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils
                .dip2px(mContext, 10);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext,
                10);
        textStyle.paddingleft = MEBPublicUtils
                .dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }

    private String getReString(int ids) {
        return mContext.getResources().getString(ids);
    }

    private String getNotNullString(String str) {
        return MEBStringUtil.getNotNullString(str);
    }

    /**
     * Display mode chosen in updateData from investType.
     */
    private enum AgreementType {
        Appointment, Term
    }
}
