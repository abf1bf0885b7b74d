/*
 * Shows one product agreement as a scrollable list of three label/value tables (product, account,
 * agreement), with back, modify and terminate controls. A caller registers its listeners and then
 * calls updateData. That call picks the agreement type from investType, asks the shared tool
 * singleton which buttons are allowed, rebuilds the content views and fills each table through
 * setTableView. Clicks pass through onClick, which drops taps that come too close together and
 * forwards the rest to ButtonClickListener or the back listener. The ViewType given to updateData
 * decides which rows appear, which cell is bolded and whether the product code is clickable.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

public class MEBIvProductCommonOrderProductAgreementDetailView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    /**
     * Weights for the label and value cells, so each value cell gets twice the width of its label.
     */
    private static final float LEFT_WEIGHT = 1f;
    private static final float RIGHT_WEIGHT = 2f;

    private View tv_back;
    private View btn_termination;
    private View btn_modify;
    private MEBDialogSimplTableView orderTableView;
    private MEBDialogSimplTableView accountTableView;
    private MEBDialogSimplTableView agreementTableView;
    private ScrollView view_scroll;
    private LinearLayout ll_content;
    private LinearLayout ll_buttons;

    /**
     * Set from detail.investType in updateData. It decides whether the agreement table shows the
     * appointment amount, or the transfer amount plus a frequency row.
     */
    private AgreementType mAgreementType = AgreementType.Appointment;

    private enum AgreementType {
        Appointment, Term
    }

    /**
     * Holds the last model passed to updateData and is read later by setTableView, onClick and
     * getCurrentDetail. Button clicks therefore act on whatever was shown last, which is null if
     * updateData last received null.
     */
    private MEBIvProductCommonOrderProductAgreementDetailModel detail;
    private ViewType viewType;
    private MEBIvProductAgrManTool agrManTool;
    private ButtonClickListener mButtonClickListener;
    private View.OnClickListener backListener;

    public MEBIvProductCommonOrderProductAgreementDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBIvProductCommonOrderProductAgreementDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        init();
    }

    public MEBIvProductCommonOrderProductAgreementDetailView(Context context, AttributeSet attrs,
                                                         int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        init();
    }

    /**
     * Every constructor calls this, so the inflated child views and their click wiring exist
     * before updateData runs. This class is the click handler for back, modify and terminate.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_product_agreement_detail, this);
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);

        btn_modify = findViewById(R.id.btn_modify);
        btn_modify.setOnClickListener(this);

        btn_termination = findViewById(R.id.btn_termination);
        btn_termination.setOnClickListener(this);

        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_buttons = (LinearLayout) findViewById(R.id.ll_buttons);

        agrManTool = MEBIvProductAgrManTool.INSTANCE;
    }

    /**
     * Only toggles the two buttons; updateData sets the visibility of their container ll_buttons
     * separately.
     */
    private void setEndModifyBtnVisibility(boolean canEnd, boolean canModify) {
        btn_termination.setVisibility(canEnd ? View.VISIBLE : View.GONE);
        btn_modify.setVisibility(canModify ? View.VISIBLE : View.GONE);
    }

    public void updateData(MEBIvProductCommonOrderProductAgreementDetailModel detail, ViewType viewType) {
        this.detail = detail;
        this.viewType = viewType;

        //如果是查询 则不显示底部按钮
        if (viewType == ViewType.INQUIRE_DETAIL) {
            ll_buttons.setVisibility(View.GONE);
        }

        // A null detail clears the content, resets the type to Appointment and returns before any
        // table is built.
        if (detail != null) {
            if ("0".equals(detail.investType)) {
                mAgreementType = AgreementType.Appointment;
            } else {
                mAgreementType = AgreementType.Term;
            }

            setEndModifyBtnVisibility(agrManTool.canEnd(detail.investType, detail.contactStatus), agrManTool.canModify(detail.investType, detail.contactStatus));

            // The button bar is shown whenever either action is allowed and hidden when neither
            // is.
            if (agrManTool.canEnd(detail.investType, detail.contactStatus) || agrManTool.canModify(detail.investType, detail.contactStatus)) {
                ll_buttons.setVisibility(View.VISIBLE);
            } else {
                ll_buttons.setVisibility(View.GONE);
            }

        } else {
            mAgreementType = AgreementType.Appointment;
            ll_content.removeAllViews();
            return;
        }
        // New tables are built on every call so their row counts fit the current detail;
        // removeAllViews below drops the old ones.
        orderTableView = new MEBDialogSimplTableView(mContext);
        accountTableView = new MEBDialogSimplTableView(mContext);
        agreementTableView = new MEBDialogSimplTableView(mContext);
        // The order table has 8 entries, plus a cash/remit entry when the currency is not "001".
        // At two entries per row this gives 4 rows for "001" and 5 rows otherwise, null currency
        // included.
        if("001".equals(detail.currency)){
            initTableView(orderTableView,4);
        }else{
            initTableView(orderTableView,5);
        }
        initTableView(accountTableView,2);
        // In AGRMAN_DETAIL the agreement table has 5 entries (appointment) or 6 entries (term,
        // which adds frequency), so 3 rows.
        if(viewType==ViewType.AGRMAN_DETAIL){//协议管理明细页面,控件只显示3条
            initTableView(agreementTableView,3);
        }else{
            // Otherwise trade type, transaction id and status are added. Appointment then has 8
            // entries, so 4 rows, and term has 9 entries, so 5 rows.
            initTableView(agreementTableView,mAgreementType == AgreementType.Appointment ? 4 : 5);
        }
        // The order of these adds is the on-screen order: the title, then a heading and a table
        // for each section.
        ll_content.removeAllViews();
        addTextView(getTitleView());
        addTextView(getTextView(R.string.ivproduct_agrman_productinfo));
        addTableView(orderTableView);
        addTextView(getTextView(R.string.ivproduct_agrman_accountinfo));
        addTableView(accountTableView);
        addTextView(getTextView(R.string.ivproduct_agrman_agreementinfo));
        addTableView(agreementTableView);

        // Must run after the tables are initialised and added. Arguments 0, 1 and 2 fill the
        // order, account and agreement tables.
        setTableView(0);
        setTableView(1);
        setTableView(2);

        // Scrolls back to the top, since a reused view would otherwise keep the scroll position of
        // the previous detail.
        view_scroll.scrollTo(0,0);
    }

    private void addTableView(MEBDialogSimplTableView tableView){
        ll_content.addView(tableView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addTextView(TextView textView){
        ll_content.addView(textView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * getDimension already returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
     * scaling it twice.
     */
    private TextView getTitleView(){
        TextView titleView=new TextView(mContext);
        titleView.setGravity(Gravity.CENTER);
        int padding5 = MEBPublicUtils.dip2px(mContext, 5);
        titleView.setPadding(0,0,0,padding5);
        titleView.setText(getReString(R.string.ivproduct_agrman_agreementdetail));
        titleView.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimension(R.dimen.side_title_size));
        return titleView;
    }

    /**
     * Builds a section heading with 15dp left and top padding and 5dp bottom padding.
     */
    private TextView getTextView(int stringId){
        TextView info = new TextView(mContext);
        info.setText(getReString(stringId));
        int padding15 = MEBPublicUtils.dip2px(mContext, 15);
        int padding5 = MEBPublicUtils.dip2px(mContext, 5);
        info.setPadding(padding15,padding15,0,padding5);
        info.setTextColor(mContext.getResources().getColor(R.color.rapid_edit_text_hint_text_color));
        info.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                .getDimension(R.dimen.side_table_left_tsize));
        return info;
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    public void setBackClickListener(View.OnClickListener onClickListener) {
        backListener = onClickListener;
    }

    /**
     * Fills one table from an insertion-ordered map, so rows appear in put order and a repeated
     * label would overwrite its earlier value. A type other than 0, 1 or 2 updates no table.
     */
    private void setTableView(int type) {

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

        if (type == 0) {
            map.put(getReString(R.string.invest_ment_product_code), getNotNullString(detail.productCode));
            map.put(getReString(R.string.invest_ment_product_name), getNotNullString(detail.productName));
            //产品购买
            if(!MEBStringUtil.isEmptyOrNull(detail.currency)){
                map.put(getReString(R.string.products_product_detail_start_price), MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minBuyAmount), detail.currency));
                map.put(getReString(R.string.products_product_detail_add_price), MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minAppendAmount), detail.currency));
            }else{
                map.put(getReString(R.string.products_product_detail_start_price), MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minBuyAmount), "001"));
                map.put(getReString(R.string.products_product_detail_add_price), MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minAppendAmount), "001"));

            }
            // This row always shows the fixed every-day text; it is not read from the model.
            map.put(getReString(R.string.ivproduct_agrman_detail_propenday), getReString(R.string.products_product_item_term_everyday));
            map.put(getReString(R.string.investment_product_interest_time), getNotNullString(detail.interestBeginDate));
            map.put(getReString(R.string.investment_product_end_date), getNotNullString(detail.endDate));
            if(!MEBStringUtil.isEmptyOrNull(detail.currency)){
                map.put(getReString(R.string.products_product_purchase_base), MEBPublicUtils.transMoneyFormat(getNotNullString(detail.buyBaseAmount), detail.currency));
            }else{
                map.put(getReString(R.string.products_product_purchase_base), MEBPublicUtils.transMoneyFormat(getNotNullString(detail.buyBaseAmount), "001"));
            }
            // The cash/remit row appears for any currency other than "001", including null or
            // empty, which is what the 5-row count in updateData relies on.
            if(!"001".equals(detail.currency)){
                map.put(getReString(R.string.invest_ment_product_money_flag), MEBTransferCode.getIvProductCashRemit(getNotNullString(detail.cashRemit)));
            }
            orderTableView.updateDatas(map);
        } else if (type == 1) {
            map.put(getReString(R.string.ivproduct_agrman_detail_accname), getNotNullString(detail.accountName));
            map.put(getReString(R.string.ivproduct_agrman_detail_accno), getNotNullString(detail.accountNo));
            map.put(getReString(R.string.ivproduct_agrman_detail_openbank), getNotNullString(detail.bankName));
            if(!MEBStringUtil.isEmptyOrNull(detail.currency)){
                map.put(getReString(R.string.investment_currency), MEBTransferCode.getCurreny(getNotNullString(detail.currency)));
            }else{
                // Keeps the currency row when the currency is missing so the account table still
                // has 4 entries and fills its 2 rows.
                map.put(getReString(R.string.investment_currency),"");
            }

            accountTableView.updateDatas(map);
        } else if (type == 2) {
            // A null or empty contract number becomes a placeholder string.
            map.put(getReString(R.string.ivproduct_agrman_detail_contractNo), getContractNo(detail.contractNo));
            boolean isApp = AgreementType.Appointment == mAgreementType;
            if(viewType==ViewType.INQUIRE_DETAIL) {//如果是产品交易明细页面  协议类型才显示
                map.put(getReString(R.string.ivproduct_agrman_trantype), MEBTransferCode.getInvestTranType(getNotNullString(detail.tranType)));
            }
            if(!MEBStringUtil.isEmptyOrNull(detail.currency)){//协议  金额
                map.put(getReString(isApp ? R.string.ivproduct_agrman_detail_appamount : R.string.ivproduct_agrman_detail_trfamount),
                        MEBPublicUtils.transMoneyFormat(getNotNullString(isApp ? detail.apptAmt : detail.trfAmt), detail.currency));
            }else{
                map.put(getReString(isApp ? R.string.ivproduct_agrman_detail_appamount : R.string.ivproduct_agrman_detail_trfamount),
                        MEBPublicUtils.transMoneyFormat(getNotNullString(isApp ? detail.apptAmt : detail.trfAmt), "001"));
            }

            // Only term agreements get the frequency row, which is why term tables are one entry
            // longer.
            if (!isApp) {
                map.put(getReString(R.string.ivproduct_agrman_detail_trf_rate), getNotNullString(detail.freDay));
            }
            map.put(getReString(R.string.ivproduct_agrman_detail_effecdate), getNotNullString(detail.effecDate));
            map.put(getReString(R.string.products_product_purchase_code), getNotNullString(detail.bankOperatorId));

            if(viewType==ViewType.INQUIRE_DETAIL) {//如果是产品交易明细页面,才显示
                map.put(getReString(R.string.ivproduct_agrman_cusnno), getNotNullString(detail.transactionId));
                map.put(getReString(R.string.ivproduct_agrman_transtatus), MEBTransferCode.getAgrmanTranstatus(getNotNullString(detail.status)));
            }

            map.put(getReString(R.string.products_product_purchase_usage), getNotNullString(detail.furInf));
            agreementTableView.updateDatas(map);
            // The index follows where the amount entry falls in the map. It is second in
            // AGRMAN_DETAIL, and third in INQUIRE_DETAIL because the trade type is inserted before
            // it.
            if(viewType==ViewType.AGRMAN_DETAIL){
                agrManTool.setMoneyBold(agreementTableView.getTextViews().get(1)[1]);
            }else{
                agrManTool.setMoneyBold(agreementTableView.getTextViews().get(2)[1]);
            }
        }
        // This runs after each of the three table fills, so the product-code listener is set three
        // times on the same cell. Each later call replaces the earlier one.
        if (viewType == ViewType.AGRMAN_DETAIL) { //如果是产品协议管理明细界面 ,处理表格中的第一行，点击事件
            setProductCodeBlueClick();
        }
    }

    /**
     * Colours the product-code value blue and makes it clickable. The listener field is read at
     * click time, so a listener set after updateData still receives the current detail.
     */
    private void setProductCodeBlueClick() {
        TextView proCodeTextView = orderTableView.getTextViews().get(0)[1];
        proCodeTextView.setTextColor(getResources().getColor(R.color.bt_color_blue));
        proCodeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonClickListener != null) {
                    mButtonClickListener.onProductCodeClick(getCurrentDetail());
                }
            }
        });
    }

    /**
     * Time of the previous tap, used to drop repeated taps.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The stamp is updated even for a dropped tap. Example: taps at 1000, 1300, 1700 and 2300
        // ms give accept, drop (300 ms gap), drop (400 ms after 1300) and accept (600 ms).
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        } else {
            lastClickTime = currentTime;
        }

        switch (v.getId()) {
            case R.id.tv_back:
                // In AGRMAN_DETAIL back goes to ButtonClickListener.onBackClick; otherwise it goes
                // to the separate back listener, which receives tv_back as the clicked view.
                if (viewType == ViewType.AGRMAN_DETAIL) {
                    if (mButtonClickListener != null) {
                        mButtonClickListener.onBackClick();
                    }
                } else {
                    if (backListener != null) {
                        backListener.onClick(tv_back);
                    }
                }
                break;
            case R.id.btn_modify:
                if (mButtonClickListener != null) {
                    // Modify and terminate both pass the current model converted by the tool's
                    // transDetailModel, not the model itself.
                    mButtonClickListener.onModiClick(agrManTool.transDetailModel(detail));
                }
                break;
            case R.id.btn_termination:
                if (mButtonClickListener != null) {
                    mButtonClickListener.onEndClick(agrManTool.transDetailModel(detail));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the model last passed to updateData, which may be null.
     */
    public MEBIvProductCommonOrderProductAgreementDetailModel getCurrentDetail() {
        return this.detail;
    }

    public interface ButtonClickListener {
        /**
         * 终止按钮事件
         * 
         * @param detail
         */
        void onEndClick(MEBWealthInvestProtListResult detail);

        /**
         * 修改按钮事件
         * 
         * @param detail
         */
        void onModiClick(MEBWealthInvestProtListResult detail);

        /**
         * 返回按钮事件
         */
        void onBackClick();

        /**
         * 产品代码 点击
         */
         void onProductCodeClick(MEBIvProductCommonOrderProductAgreementDetailModel detail);
    }

    /**
     * From the page comments, INQUIRE_DETAIL is the product transaction detail page and
     * AGRMAN_DETAIL is the agreement management detail page.
     */
    public enum ViewType {
        INQUIRE_DETAIL,        AGRMAN_DETAIL
    }

    /**
     * 初始化 TableView
     * 
     * @param tableView
     * @param rowNum
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        tableView.setTableMode(8);
        tableView.setTableRowNum(rowNum);
        // Four columns hold two label/value pairs per row, which is why the row counts chosen in
        // updateData are half the entry counts, rounded up.
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        lefTextStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);

        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        // Value cells get 10dp top and bottom padding and 30dp left padding; text sizes are pixel
        // values from dimension resources.
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }


    private String getReString(int ids) {
        return mContext.getResources().getString(ids);
    }

    private String getNotNullString(String str) {
        return MEBStringUtil.getNotNullString(str);
    }

    /**
     * Returns a placeholder text for null or empty input and returns any other value unchanged.
     */
    private String getContractNo(String str) {

        if ("".equals(str) || str == null) {
            return mContext.getString(R.string.ivproduct_agrman_detail_no_contractNo);
        } else {
            return str;
        }
    }
}
