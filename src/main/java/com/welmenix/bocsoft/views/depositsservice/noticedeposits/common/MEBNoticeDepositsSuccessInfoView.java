/*
 * Builds the success page shown after a notice-deposit transaction: a header line with the
 * transaction id, a three-row table of the two accounts, and, below a divider, a second table
 * whose rows and their order depend on the ViewType. Callers must call setViewType before
 * updateData, because updateData does nothing while the type is null. The type in effect at the
 * first updateData also fixes the bottom table's row count. updateData stores the
 * SuccessInfoModel; each map helper reads from it, turning codes into text through MEBTransferCode
 * and amounts into styled spans. The back control passes that same stored model to the registered
 * InfoPageListener.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.common;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 描述：通知存款交易成功信息视图
 */

public class MEBNoticeDepositsSuccessInfoView extends LinearLayout implements View.OnClickListener {
    /**
     * Both weights go through initTableView to the top and bottom tables alike, so changing one
     * changes the label-to-value ratio everywhere on the page.
     */
    private static final float LEFT_WEIGHT = 1.0f;// 表格中左边单元格的权重
    private static final float RIGHT_WEIGHT = 2.0f;// 表格中右边单元格的权重

    /**
     * Holds the top table, the divider line and the bottom table, appended in that order; init
     * adds the first and initBottomTableView the other two.
     */
    private LinearLayout ll_content;
    private MEBDialogSimplTableView tableViewTop;
    /**
     * Created on the first updateData rather than in init, so it stays null until then.
     */
    private MEBDialogSimplTableView tableViewBottom;
    private TextView tv_top_info;
    /**
     * The only view given this as click listener, so onClick runs only for it.
     */
    private View tv_back;
    private Context mContext;
    private ScrollView view_scroll;
    /**
     * Picks the top table's field order, the bottom row count and which build method fills the
     * bottom table; NOTICE_CANCEL and NOTICE_CONFIRM share buildNoticeMap and differ in a single
     * row.
     */
    public enum ViewType {
        SAVING, WITHDRAW, NOTICE_CANCEL, NOTICE_CONFIRM
    }
    //显示类型
    private ViewType mViewType;

    //提示信息监听器
    private InfoPageListener infoPageListener;


    /**
     * Chooses between the two row orderings in buildWithDrawMap and is read only for WITHDRAW.
     */
    private boolean isModify = false;

    // 模型数据
    private MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel detailViewModel;

    /**
     * Must be called before updateData. The type seen by the first updateData sets the bottom
     * table's row count, and later type changes don't resize it.
     */
    public void setViewType(ViewType viewType) {
        mViewType = viewType;
    }

    /**
     * Each constructor stores the context before calling init, because init inflates and builds
     * the tables with mContext.
     */
    public MEBNoticeDepositsSuccessInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBNoticeDepositsSuccessInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBNoticeDepositsSuccessInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children to it, which is why the
        // findViewById calls below resolve.
        LayoutInflater.from(mContext).inflate(R.layout.view_time_layout_success, this);
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        tv_top_info = (TextView) findViewById(R.id.tv_top_info);
        tableViewTop = new MEBDialogSimplTableView(mContext);
        // Three rows are half of the six account entries setTableViewTop adds, the same sizing
        // used for the bottom table.
        initTableView(tableViewTop, 3);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 添加表格到根控件中
        ll_content.addView(tableViewTop, mLayoutParams);
    }

    public void setViewListener(InfoPageListener infoPageListener) {
        this.infoPageListener = infoPageListener;
    }

    /**
     * Stores the model before filling the tables, because both fillers read detailViewModel rather
     * than the argument.
     */
    public void updateData(final MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel) {
        // With no type set, nothing is drawn or stored, so the back callback keeps reporting
        // whatever model was stored before.
        if (mViewType == null) return;
        detailViewModel = vModel;
        // A null model puts an empty id into the formatted header string.
        String transid = vModel == null ? "" : vModel.transId;
        tv_top_info.setText(getResources().getString(R.string.sub_time_success_notice, transid));
        setTableViewTop();
        setTableViewBottom();
        // Resets the scroll position so a view reused for another result starts at the top.
        view_scroll.scrollTo(0, 0);
    }

    public void setIsModify(boolean isModify) {
        this.isModify = isModify;
        this.isModify=false;
    }

    /**
     * 初始化底部表格
     */
    private void initBottomTableView() {
        // 初始化表格
        if (tableViewBottom == null) {
            // The null check above means this block runs only once, so the divider and the table
            // are added a single time however often updateData is called.
            View view = new View(mContext);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    MEBPublicUtils.dip2px(mContext, 1));
            view.setBackgroundColor(getResources().getColor(R.color.pay_success_segmentation_line));
            // 25dp above and below keep the 1dp divider line apart from both tables.
            mLayoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 25);
            mLayoutParams.bottomMargin = MEBPublicUtils.dip2px(mContext, 25);
            ll_content.addView(view, mLayoutParams);

            tableViewBottom = new MEBDialogSimplTableView(mContext);
            // 表格的行数
            int tblRow = 0;
            // 给表格设置行列完成后，才能刷新数据
            //获取行数
            switch (mViewType) {
                // Each count is half the entries the matching build method adds, rounded up:
                // buildSaveMap adds 10 (5 rows), buildNoticeMap 14 (7 rows), and the first
                // buildWithDrawMap branch 17 (9 rows).
                case SAVING:
                    tblRow = 5;
                    break;
                case WITHDRAW:
                    tblRow = 9;
                    break;
                case NOTICE_CANCEL:
                case NOTICE_CONFIRM:
                    tblRow = 7;
                    break;
            }

            initTableView(tableViewBottom, tblRow);

            LinearLayout.LayoutParams tableLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MEBPublicUtils.dip2px(mContext, 1));
            // 添加表格到根控件中
            ll_content.addView(tableViewBottom, tableLayoutParams);
        }
    }

    /**
     * 填充tableViewTop的数据
     */
    private void setTableViewTop() {
        // LinkedHashMap keeps insertion order, which becomes the display order; a repeated key
        // would replace the earlier value in its original slot instead of adding a row.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // For withdraw and notice types, each notice-account field comes before its
        // current-account counterpart; the SAVING branch puts the current-account field first in
        // each pair.
        if (mViewType == ViewType.WITHDRAW || mViewType == ViewType.NOTICE_CANCEL || mViewType == ViewType.NOTICE_CONFIRM) {
            map.put(getReString(R.string.notice_withdraw_acc_name), detailViewModel.noticeActName);
            map.put(getReString(R.string.notice_withdraw_current_acc_name), detailViewModel.accountName);
            map.put(getReString(R.string.notice_withdraw_acc_num), detailViewModel.noticeActNum);
            map.put(getReString(R.string.notice_withdraw_current_acc_num), detailViewModel.accountNum);
            map.put(getReString(R.string.notice_withdraw_acc_bank), detailViewModel.noticeActBranchName);
            map.put(getReString(R.string.notice_withdraw_current_acc_bank), detailViewModel.accountBranchName);
        } else if (mViewType == ViewType.SAVING) {
            map.put(getReString(R.string.notice_withdraw_current_acc_name), detailViewModel.accountName);
            map.put(getReString(R.string.notice_withdraw_acc_name), detailViewModel.noticeActName);
            map.put(getReString(R.string.notice_withdraw_current_acc_num), detailViewModel.accountNum);
            map.put(getReString(R.string.notice_withdraw_acc_num), detailViewModel.noticeActNum);
            map.put(getReString(R.string.notice_withdraw_current_acc_bank), detailViewModel.accountBranchName);
            map.put(getReString(R.string.notice_withdraw_acc_bank), detailViewModel.noticeActBranchName);
        }
        // The table gets the six entries in the insertion order built above.
        tableViewTop.updateDatas(map);
    }

    /**
     * 填充tableViewBottom的数据
     */
    private void setTableViewBottom() {
        // Must come before makeSureView, since the bottom table is created here on the first call.
        initBottomTableView();
        //为表格设置确定行数的视图
        tableViewBottom.makeSureView();
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        // The four type checks are exclusive, and updateData guarantees a non-null type, so
        // exactly one build method fills the map.
        if (mViewType == ViewType.SAVING) {
            buildSaveMap(map);
        } else if (mViewType == ViewType.WITHDRAW) {
            buildWithDrawMap(map);

        } else if (mViewType == ViewType.NOTICE_CANCEL) {
            buildNoticeCancelMap(map);

        } else if (mViewType == ViewType.NOTICE_CONFIRM) {
            buildNoticeConfirmMap(map);
        }
        // Rows are made visible only after the map is built and before updateDatas hands the
        // entries to the table.
        tableViewBottom.makeAllRowVisiable();
        tableViewBottom.updateDatas(map);
    }

    /**
     * 构建存款的map
     * @param map
     */
    private void buildSaveMap(LinkedHashMap<CharSequence, CharSequence> map) {
        //交易流水号
        mapTransId(map);

        //业务编号
        mapBussinessId(map);

        //存款类型
        mapNoticeDepositeSavingType(map);

        //币种
        mapCurreny(map);

        //存款方式
        mapSaveType(map);

        //存款金额
        mapSaveTrfAmount(map);

        //存款日期
        mapDepDate(map);

        //存款用途
        mapFurInfo(map);

        //交易类型
        mapTransType(map);

        //交易状态
        mapTransStatus(map);
    }


    /**
     * 构建取款的map
     * @param map
     */
    private void buildWithDrawMap(LinkedHashMap<CharSequence, CharSequence> map) {
        //交易流水号
        mapTransId(map);

        //业务编号
        mapBussinessId(map);

        //存款单号
        mapDepNo(map);

        //存款类型
        mapNoticeDepositeSavingType(map);

        //修改支取
        if (!isModify) {
            //起息日
            mapValueDate(map);

            //利率
            mapRate(map);

            //通知书编号
            mapNoticeNo(map);

            //存款金额
            mapDepAmount(map);

            //币种
            mapCurreny(map);

            //通知金额
            mapNoticeAmount(map, blackSpan);

            //支取方式
            mapWithdrawWay(map);

            //支取金额
            mapWithdrawAmount(map);

            //期末处理
            mapEndDateDeal(map);

            //支取日期
            mapWithdrawDate(map);

            //用途
            mapFurInfo(map);

            //交易类型
            mapTransType(map);

            //交易状态
            mapTransStatus(map);
        } else {

            // Unlike the branch above, this ordering leaves out the rate row and moves currency
            // next to the value date, giving sixteen entries for the nine-row table.
            mapValueDate(map);

            mapCurreny(map);

            //通知书编号
            mapNoticeNo(map);

            //存款金额
            mapDepAmount(map);

            //支取方式
            mapWithdrawWay(map);

            //通知金额
            mapNoticeAmount(map, blackSpan);

            //期末处理
            mapEndDateDeal(map);

            //支取金额
            mapWithdrawAmount(map);

            //用途
            mapFurInfo(map);

            //支取日期
            mapWithdrawDate(map);

            //交易状态
            mapTransStatus(map);

            //交易类型
            mapTransType(map);
        }
    }

    /**
     * Shared by NOTICE_CANCEL and NOTICE_CONFIRM. It omits the business id and shows the notice
     * amount in red, while buildWithDrawMap shows it in black.
     */
    private void buildNoticeMap(LinkedHashMap<CharSequence, CharSequence> map) {
        //交易流水号
        mapTransId(map);
        //存款单号
        mapDepNo(map);

        //存款类型
        mapNoticeDepositeSavingType(map);

        //利率
        mapRate(map);

        //起息日
        mapValueDate(map);

        //存款金额
        mapDepAmount(map);

        //币种
        mapCurreny(map);

        //通知金额
        mapNoticeAmount(map, redSpan);

        // The same slot holds the creation mode for a confirmation and the notice number for a
        // cancellation, so both types keep 14 entries and fit seven rows.
        if (ViewType.NOTICE_CONFIRM == mViewType) {
            mapNoticeCreateWay(map);
        } else {
            mapNoticeNo(map);
        }
        //通知书建立日期
        mapNoticeCreateDate(map);

        //支取日期
        mapNoticeWithdrawDate(map);

        //期末处理
        mapNoticeEndDateDeal(map);

        //交易状态
        mapTransStatus(map);

        //交易类型
        mapTransType(map);
    }

    private void mapWithdrawWay(Map<CharSequence, CharSequence> map) {
        // Translates the stored withdraw-way code into display text and files it under the
        // withdraw-way label.
        String result = MEBTransferCode.getNoticeDepositeDetailWithdrawType(detailViewModel.withdrawWay);
        map.put(getReString(R.string.withdraw_way_colon), result);
    }

    /**
     * Maps a business code to its display text; used both for the transaction-type row and as the
     * tail of the deposit method text.
     */
    private String getBussinessType(String bizCode) {
        return MEBTransferCode.getNoticeDepositeBusinessType(bizCode);
    }
    /**
     * isReal "0" adds the appointment text, "1" adds the time text, and any other value, or null
     * (handled because equalsIgnoreCase is called on the literal), adds no prefix. The
     * business-type text always follows; for example, "1" yields the time text followed by the
     * text for bizCode.
     */
    private String getTransMethod(String isReal, String bizCode) {
        StringBuilder sb = new StringBuilder();
        if ("0".equalsIgnoreCase(isReal)) {
            sb.append(getReString(R.string.c_appointment));
        } else if ("1".equalsIgnoreCase(isReal)){
            sb.append(getReString(R.string.c_time));
        }
        sb.append(getBussinessType(bizCode));
        return sb.toString();
    }

    /**
     * Delegates entirely to buildNoticeMap, which checks mViewType itself for the one row that
     * differs.
     */
    private void buildNoticeCancelMap(LinkedHashMap<CharSequence, CharSequence> map) {
        buildNoticeMap(map);

    }

    /**
     * Same delegation as for cancellation; buildNoticeMap adds the creation-mode row when the type
     * is NOTICE_CONFIRM.
     */
    private void buildNoticeConfirmMap(LinkedHashMap<CharSequence, CharSequence> map) {
        buildNoticeMap(map);

    }

    /**
     * map 中添加交易流水号
     * @param map
     */
    private void mapTransId(LinkedHashMap<CharSequence, CharSequence> map) {
        // Uses the raw id from the model, the same value shown in the header line.
        map.put(getReString(R.string.clientapplynum), detailViewModel.transId);

    }

    /**
     * map 中添加业务编号
     * @param map
     */
    private void mapBussinessId(LinkedHashMap<CharSequence, CharSequence> map) {
        //业务编号
        map.put(getReString(R.string.time_deposits_customer_business_number), detailViewModel.businessId);

    }

    /**
     * map 中添加存款类型
     * @param map
     */
    private void mapNoticeDepositeSavingType(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款类型
        map.put(getReString(R.string.storage_type), MEBTransferCode.getNoticeDepositeSavingType(detailViewModel.depType));

    }

    /**
     * map 中添加币种
     * @param map
     */
    private void mapCurreny(LinkedHashMap<CharSequence, CharSequence> map) {
        //币种

        map.put(getReString(R.string.currency), MEBTransferCode.getCurreny(detailViewModel.currencyCode));
    }

    /**
     * map中添加存款方式
     *
     * @param map
     */
    private void mapSaveType(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款方式
        map.put(getReString(R.string.c_deposits_deposit_method), getTransMethod(detailViewModel.isRealTime, detailViewModel.transType));
    }

    /**
     * map中添加存款金额
     *
     * @param map
     */
    private void mapSaveTrfAmount(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款金额
        map.put(getReString(R.string.save_deposit_money), getAmountString(detailViewModel.trfAmt, detailViewModel.currencyCode, blackSpan));
    }

    /**
     * map中添加存款日期
     *
     * @param map
     */
    private void mapDepDate(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款日期
        map.put(getReString(R.string.c_save_date), detailViewModel.depDate);
    }

    /**
     * map中添加存款用途
     *
     * @param map
     */
    private void mapFurInfo(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款用途
        map.put(getReString(R.string.time_deposits_purpose), detailViewModel.furInfo);
    }

    /**
     * map中添加交易类型
     *
     * @param map
     */
    private void mapTransType(LinkedHashMap<CharSequence, CharSequence> map) {
        //交易类型
        map.put(getReString(R.string.send_back_buss_type), getBussinessType(detailViewModel.transType));
    }

    /**
     * map中添加交易状态
     *
     * @param map
     */
    private void mapTransStatus(LinkedHashMap<CharSequence, CharSequence> map) {
        //交易状态
        map.put(getReString(R.string.tradestates), MEBTransferCode.getTransStatus(detailViewModel.transactionStatus));
    }

    /**
     * map中存款单号
     *
     * @param map
     */
    private void mapDepNo(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款单号
        map.put(getReString(R.string.manage_notice_deposits_id), detailViewModel.depNo);
    }

    /**
     * map中起息日期
     *
     * @param map
     */
    private void mapValueDate(LinkedHashMap<CharSequence, CharSequence> map) {
        //起息日期
        map.put(getReString(R.string.notice_withdraw_interest_time), detailViewModel.valueDate);
    }

    /**
     * map中利率
     *
     * @param map
     */
    private void mapRate(LinkedHashMap<CharSequence, CharSequence> map) {
        //利率
        map.put(getReString(R.string.withdraw_rate), detailViewModel.rate);
    }

    /**
     * map中通知书编号
     *
     * @param map
     */
    private void mapNoticeNo(LinkedHashMap<CharSequence, CharSequence> map) {
        //通知书编号
        map.put(getReString(R.string.notify_num), detailViewModel.noticeNo);
    }

    /**
     * map中通知书创建方式
     *
     * @param map
     */
    private void mapNoticeCreateWay(LinkedHashMap<CharSequence, CharSequence> map) {
        //通知书创建方式
        map.put(getReString(R.string.manage_notice_deposits_create_way), MEBTransferCode.getNoticeDepositeNoticeCreatedMode(detailViewModel.noticeCreateWay));
    }

    /**
     * map中添加通知书建立日期
     *
     * @param map
     */
    private void mapNoticeCreateDate(LinkedHashMap<CharSequence, CharSequence> map) {
        //通知书建立日期
        map.put(getReString(R.string.notify_build_date), detailViewModel.noticeCreateDate);
    }

    /**
     * map中添加存款金额
     *
     * @param map
     */
    private void mapDepAmount(LinkedHashMap<CharSequence, CharSequence> map) {
        //存款金额
        map.put(getReString(R.string.save_deposit_available_money), getAmountString(detailViewModel.depAmount, detailViewModel.currencyCode, blackSpan));
    }


    /**
     * map中添加通知金额
     *
     * @param map
     */
    private void mapNoticeAmount(LinkedHashMap<CharSequence, CharSequence> map, CharacterStyle span) {
        //通知金额
        map.put(getReString(R.string.noticedeposits_notice_amount), getAmountString(detailViewModel.noticeAmount, detailViewModel.currencyCode, span));
    }

    /**
     * map中添加通知书支取日期
     *
     * @param map
     */
    private void mapNoticeWithdrawDate(LinkedHashMap<CharSequence, CharSequence> map) {
        //支取日期
        map.put(getReString(R.string.manage_notice_deposits_create_date), detailViewModel.noticeWithdrawDate);
    }

    /**
     * map中添加期末处理
     *
     * @param map
     */
    private void mapEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {
        //期末处理
        map.put(getReString(R.string.c_deposits_due_to_handling), MEBTransferCode.getdueHandleModeOfSaveAndWithDraw(detailViewModel.modelType));
    }

    /**
     * map中添加通知书期末处理
     *
     * @param map
     */
    private void mapNoticeEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {
        //期末处理
        map.put(getReString(R.string.c_deposits_due_to_handling), MEBTransferCode.getNoticeDepositeDueTakeMode(detailViewModel.modelType));
    }

    /**
     * map中添加支取金额
     *
     * @param map
     */
    private void mapWithdrawAmount(LinkedHashMap<CharSequence, CharSequence> map) {
        //支取金额
        map.put(getReString(R.string.c_withdraw_money), getAmountString(detailViewModel.withdrawAmount, detailViewModel.currencyCode, redSpan));
    }

    /**
     * map中添加支取日期
     *
     * @param map
     */
    private void mapWithdrawDate(LinkedHashMap<CharSequence, CharSequence> map) {
        //支取日期
        map.put(getReString(R.string.c_withdraw_date), detailViewModel.withdrawDate);
    }

    /**
     * 提示信息监听器
     */
    public interface InfoPageListener {
        /**
         * 具体listen的方法
         */
        public void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel detailViewModel);
    }

    /**
     * Runs only for tv_back, the one view given this listener in init.
     */
    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing; before the first successful updateData,
        // the listener receives null.
        if (infoPageListener != null) {
            infoPageListener.onBackClick(detailViewModel);
        }
    }

    /**
     * 获取金额字符串
     * @param amount
     * @param currCode
     * @param spanStyle
     * @return
     */
    private CharSequence getAmountString(String amount, String currCode, CharacterStyle spanStyle) {
        // transMoneyFormat turns the raw amount into display text for the currency code, and the
        // whole result then receives the given style.
        String amountString = MEBPublicUtils.transMoneyFormat(amount, currCode);
        SpannableString span = new SpannableString(amountString);
        // The span covers the text from index 0 to its length, so bold and colour apply to every
        // character of the formatted amount.
        span.setSpan(spanStyle, 0, amountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * 设置表格的一些共同属性
     *
     * @param tableView
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        // 设置表格默认显示的样式
        tableView.setTableMode(6);
        // 设置表格的行数
        tableView.setTableRowNum(rowNum);
        // 设置表格的列数
        tableView.setTableColumnNum(4);

        // 设置左右两侧单元格的权重
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);// 设置表格左边的单元格和右边单元格权重
        // 左边显示的样式
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        // Labels are right-aligned and vertically centred so they sit against their value cells.
        lefTextStyle.textGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        // Labels and values read the same dimension resource, so both columns share one text size.
        lefTextStyle.textSize = getResources().getDimension(
                R.dimen.common_small_text);
        // 右边显示的样式
        MEBDialogBaseTableView.TextStyle mRightTextStyle = tableView.getRightTextStyle();
        // Value cells get 5dp of padding above and below and 30dp on the left; dip2px converts
        // each to pixels for the device density.
        mRightTextStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 5);
        mRightTextStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 5);
        mRightTextStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        mRightTextStyle.textSize = getResources().getDimension(
                R.dimen.common_small_text);
    }

    /**
     * Resolves a string resource id to text; every table label and key goes through here.
     */
    private String getReString(int ids) {
        return getResources().getString(ids);
    }

    /**
     * Field initialisers run before the constructor body, so both spans exist before init or
     * updateData need them. One instance is reused for every black amount.
     */
    private CharacterStyle blackSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Fake bold thickens the glyphs by drawing rather than switching to a bold typeface.
            textPaint.setFakeBoldText(true);
            textPaint.setColor(Color.BLACK);
        }
    };

    /**
     * Used for withdraw amounts and for notice amounts on the notice types.
     */
    private CharacterStyle redSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setFakeBoldText(true);
            // The red colour is read from resources on each draw rather than stored when the span
            // is created.
            textPaint.setColor(getResources().getColor(R.color.color_red_text));
        }
    };
}
