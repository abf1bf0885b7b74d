/*
 * Shows one time-deposit transaction as a scrollable detail panel. It has a top table of account
 * names, numbers and branches, and a bottom table for either the deposit or the withdrawal fields.
 * The last row of that bottom table holds a message-board cell, and up to three action buttons sit
 * at the bottom. A caller sets the listener, the base fragment and the view type (and, for cancel
 * mode, setCancelButton), then calls updateDetailData. That call picks the transaction type, fills
 * both tables and queries the message board through MEBCommService, whose reply arrives in
 * mTaskFinishListener. Button taps and back taps are handed to DetailViewListener; the message and
 * "handling" links open right-side menu views owned by the base fragment.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.depositsservice.common.MEBDetailViewTableCellLeavelMsgView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 定期存款交易明细页面
 */
public class MEBTimeDepositsCommDetailView extends LinearLayout implements View.OnClickListener {
    /**
     * Shared key for MEBClickLock.isCanClick, so the buttons, the message cell's more link and the
     * handling link are all debounced under one lock.
     */
    private final String TAG = "MEBTimeDepositsCommDetailView";
    /**
     * Label cells get weight 1 and value cells weight 2, so every value cell is twice as wide as
     * its label in all three tables.
     */
    private static final float LEFT_WEIGHT = 1.0F;
    private static final float RIGHT_WEIGHT = 2.0F;
    private Context mContext;
    private Button bt_top_left;
    private TextView tv_top_right;
    private TextView tv_detail_title;
    private View relative_bottom_buttons;
    private Button bt_bottom_right;
    private Button bt_bottom_left_two;
    private Button bt_bootm_left_one;
    private ScrollView view_scroll;
    private LinearLayout ll_content;

    private MEBDialogSimplTableView tableViewTop;// 顶部的json result组成的table
    /**
     * The two bottom tables are created lazily, one per transaction type, and reused; only the one
     * matching mTransType is visible.
     */
    private MEBDialogSimplTableView tableViewBottomSaving;// 存入的底部table
    private MEBDialogSimplTableView tableViewBottomWithDraw;// 支取的底部table
    private DetailViewListener detailViewListener;
    private MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailViewModel;

    /**
     * Both side views are built on first use and then reused, so their listeners are registered
     * only once.
     */
    private MEBHandledView mSideHandledView;// 处理中侧滑view
    private MEBLeaveMessageBoardView mSideMsgView;// 留言侧滑view
    private MEBBaseFragment mBaseFragment;
    /**
     * The one message cell is moved into whichever bottom table is showing, so it is never created
     * twice.
     */
    private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;
    /**
     * Null until setViewType runs; a null type falls into the else branches, which hide the
     * buttons and add no view-type rows.
     */
    private ViewType viewType;
    private TransType mTransType;
    /**
     * Read only when the message side view is first built, so changing it later does not affect an
     * already created side view.
     */
    private boolean isCanAddMsg = true;// 是否能添加留言
    /**
     * Written only by setCancelButton in CANCEL mode; it selects which cancel layout the bottom
     * tables use.
     */
    private boolean isAppointment = false;// 是不是预约交易

    /**
     * Black fake-bold style applied to deposit and available amounts by getAmountString.
     */
    private CharacterStyle blockSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(Color.BLACK);
            textPaint.setFakeBoldText(true);
        }
    };
    /**
     * Red fake-bold style for the withdrawal amount; the colour is resolved from resources each
     * time the text is drawn.
     */
    private CharacterStyle redSpan = new CharacterStyle() {

        @Override
        public void updateDrawState(TextPaint textPaint) {
            textPaint.setFakeBoldText(true);
            textPaint.setColor(getResources().getColor(R.color.color_red_text));
        }
    };

    public enum TransType {
        SAVING, WITHDRAW
    }

    public enum ViewType {
        AUTHOR, CANCEL, OPERATIONRECORD
    }

    /**
     * Request code passed with the message-board query; the task listener does not branch on it.
     */
    private static final int CODE_MSG = 0x1101;

    /**
     * Every constructor stores the context and calls init, so the layout and top table exist
     * whichever constructor inflation uses.
     */
    public MEBTimeDepositsCommDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBTimeDepositsCommDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBTimeDepositsCommDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this view and binds the header, scroll area and three bottom
     * buttons to this click handler. It then adds the top table, which setTableViewTop later fills
     * with exactly six entries.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_time_layout_detail, this);
        bt_top_left = (Button) findViewById(R.id.bt_top_left);
        tv_top_right = (TextView) findViewById(R.id.tv_top_right);
        tv_detail_title = (TextView) findViewById(R.id.tv_detail_title);
        relative_bottom_buttons = findViewById(R.id.relative_bottom_buttons);

        bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
        bt_bottom_left_two = (Button) findViewById(R.id.bt_bottom_left_two);
        bt_bootm_left_one = (Button) findViewById(R.id.bt_bootm_left_one);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        bt_top_left.setOnClickListener(this);
        tv_top_right.setOnClickListener(this);
        bt_bottom_right.setOnClickListener(this);
        bt_bottom_left_two.setOnClickListener(this);
        bt_bootm_left_one.setOnClickListener(this);

        tableViewTop = new MEBDialogSimplTableView(mContext);
        tableViewTop.setTableMode(8);
        tableViewTop.setTableRowNum(3);
        tableViewTop.setTableColumnNum(4);
        tableViewTop.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        ll_content.addView(tableViewTop, new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT));
        setViewTitle(getResString(R.string.trade_detail));
        // mTaskFinishListener is a field initialiser, so it is already assigned when the
        // constructor reaches init and the service receives a non-null listener.
        mCommService = new MEBCommService(mContext, mTaskFinishListener);
    }

    public void setViewListener(DetailViewListener detailViewListener) {
        this.detailViewListener = detailViewListener;
    }

    /**
     * Resets isCanAddMsg to true on every call, then configures by type. OPERATIONRECORD hides the
     * buttons and blocks new messages. AUTHOR shows reject, back and pass at positions 0, 1 and 2.
     * CANCEL shows only the right revoke button. Any other value, including null, hides the
     * buttons and the top-right message link. The message cell's more link is hidden in every
     * case.
     */
    public void setViewType(ViewType type) {
        this.viewType = type;
        isCanAddMsg = true;
        if (viewType == ViewType.OPERATIONRECORD) {
            // 操作记录
            relative_bottom_buttons.setVisibility(View.GONE);
            setMsgVisiable(false, true);
            isCanAddMsg = false;
        } else if (viewType == ViewType.AUTHOR) {
            // 授權
            setButtons(getResString(R.string.authorize_reject),
                getResString(R.string.authorize_back), getResString(R.string.authorize_pass));
            setMsgVisiable(false, true);
        } else if (viewType == ViewType.CANCEL) {
            // 撤销
            setButtons("", "", getResString(R.string.revoke));
            setMsgVisiable(false, true);
        } else {
            relative_bottom_buttons.setVisibility(View.GONE);
            setMsgVisiable(false, false);
        }
    }

    /**
     * Business type "3" means saving; "4", any other value and a null model all mean withdrawal.
     * Steps run in order: reset scroll, top table, bottom table, then the message query. The model
     * must be non-null, because the table builders and loadMsg read its fields, and the base
     * fragment must already be set.
     */
    public void updateDetailData(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel) {
        detailViewModel = detailModel;
        String type = detailModel == null ? "" : detailModel.businessType;
        if ("3".equalsIgnoreCase(type)) {
            mTransType = TransType.SAVING;
        } else if ("4".equalsIgnoreCase(type)) {
            mTransType = TransType.WITHDRAW;
        } else {
            mTransType = TransType.WITHDRAW;
        }
        // Returns to the top so a newly shown record starts at its first row rather than at the
        // previous scroll position.
        view_scroll.scrollTo(0, 0);
        setTableViewTop();
        setTableViewBottom();
        loadMsg();
        // The side view exists only after the message board has been opened once; clearing it
        // keeps unsent text from carrying over to another transaction.
        if (mSideMsgView != null) {
            mSideMsgView.clearInputContent();
        }
    }

    public void setBaseFragment(MEBBaseFragment fragment) {
        mBaseFragment = fragment;
    }

    /**
     * 设置明细view的标题
     *
     * @param title
     */
    private void setViewTitle(CharSequence title) {
        tv_detail_title.setText(title);
    }

    /**
     * Has effect only in CANCEL mode. An appointment shows the revoke label, anything else the
     * cancel-back label. Call it before updateDetailData, because the bottom tables read
     * isAppointment while they are built.
     */
    public void setCancelButton(boolean isAppointment) {
        if (viewType == ViewType.CANCEL) {
            this.isAppointment = isAppointment;
            setButtons("", "", isAppointment ? getResString(R.string.revoke)
                : getResString(R.string.c_cancel_back));
        }
    }

    /**
     * Both branches add the same six entries. A withdrawal lists the term account before the
     * current account in each pair; a deposit lists current first. LinkedHashMap keeps insertion
     * order, which becomes display order.
     */
    private void setTableViewTop() {
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
        if (mTransType == TransType.WITHDRAW) {
            mapTermAccountName(map);// 定期账户名称
            mapCurrentAccountName(map);// 活期账户名称
            mapTermAccount(map);// 定期账号
            mapCurrentAccount(map);// 活期账号
            mapTermAccBranchName(map);// 定期开户行
            mapCurAccBranchName(map);// 活期开户行
        } else {
            mapCurrentAccountName(map);// 活期账户名称
            mapTermAccountName(map);// 定期账户名称
            mapCurrentAccount(map);// 活期账号
            mapTermAccount(map);// 定期账号

            mapCurAccBranchName(map);// 活期开户行
            mapTermAccBranchName(map);// 定期开户行
        }
        tableViewTop.updateDatas(map);
    }

    /**
     * Ensures the table for the current type exists, clears any rows hidden for the previous
     * record, fills it and hides the other type's table. The tag of each bottom table is the
     * message container made by getLastView, which is where the shared message cell is placed.
     */
    private void setTableViewBottom() {
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
        makeSureSecondTableView();
        MEBDialogSimplTableView tableView = null;
        if (mTransType == TransType.SAVING) {
            ((ViewGroup) tableViewBottomSaving.getTag()).addView(getMsgCellView().removeFormParent());
            // Row hides set by the build*OtherData methods persist on a reused table, so all rows
            // are shown again before rebuilding.
            tableViewBottomSaving.makeAllRowVisiable();
            buildSavingData(map);
            tableView = tableViewBottomSaving;
            if (tableViewBottomWithDraw != null) {
                tableViewBottomWithDraw.setVisibility(View.GONE);
            }
        } else if (mTransType == TransType.WITHDRAW) {
            tableViewBottomWithDraw.makeAllRowVisiable();
            buildWidthData(map);
            tableView = tableViewBottomWithDraw;
            if (tableViewBottomSaving != null) {
                tableViewBottomSaving.setVisibility(View.GONE);
            }
        }
        if (tableView != null) {
            tableView.setVisibility(View.VISIBLE);
            ((ViewGroup) tableView.getTag()).addView(getMsgCellView().removeFormParent());
            tableView.updateDatas(map);
        }
    }

    /**
     * 查看是否添加了另一個table
     */
    private void makeSureSecondTableView() {
        // Builds each bottom table once, on first need. A deposit table has 10 rows, a withdrawal
        // table 12. Order matters: makeSureView creates the row text views that initHandlerView
        // indexes, and getLastView appends the message row and sets the tag that
        // setTableViewBottom casts.
        if (mTransType == TransType.SAVING && tableViewBottomSaving == null) {
            tableViewBottomSaving = new MEBDialogSimplTableView(mContext);
            tableViewBottomSaving.setTableMode(8);
            tableViewBottomSaving.setTableRowNum(10);
            tableViewBottomSaving.setTableColumnNum(4);
            tableViewBottomSaving.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
            // The gap above the deposit table is 20 dp converted to pixels, while the withdrawal
            // table uses a fixed 50 pixels, so the two gaps differ by screen density.
            layoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20);
            ll_content.addView(tableViewBottomSaving, layoutParams);
            tableViewBottomSaving.makeSureView();// 把用到的下标的view先载入内存,
            initHandlerView(tableViewBottomSaving);
            getLastView(tableViewBottomSaving);
        } else if (mTransType == TransType.WITHDRAW && tableViewBottomWithDraw == null) {
            tableViewBottomWithDraw = new MEBDialogSimplTableView(mContext);
            tableViewBottomWithDraw.setTableMode(8);
            tableViewBottomWithDraw.setTableRowNum(12);
            tableViewBottomWithDraw.setTableColumnNum(4);
            tableViewBottomWithDraw.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 50;
            ll_content.addView(tableViewBottomWithDraw, layoutParams);
            tableViewBottomWithDraw.makeSureView();// 把用到的下标的view先载入内存,
            initHandlerView(tableViewBottomWithDraw);
            getLastView(tableViewBottomWithDraw);
        }
    }

    /**
     * Indexes rows from the end of the table, so the table needs at least three rows, each with at
     * least two cells; 10 and 12 both qualify.
     */
    private void initHandlerView(MEBDialogSimplTableView tableView) {
        List<TextView[]> textViews = tableView.getTextViews();
        // The second-to-last row becomes the "handling" row: a label plus a centred clickable
        // detail link.
        TextView[] tvs = textViews.get(textViews.size() - 2);
        tvs[1].setMovementMethod(LinkMovementMethod.getInstance());
        // In the last row, the first cell takes the value-cell background and every cell loses its
        // left margin.
        TextView[] textViews2 = textViews.get(textViews.size() - 1);
        textViews2[0].setBackgroundColor(tableView.getRightTextStyle().bgcolor);
        for (int n = 0; n < textViews2.length; n++) {
            MarginLayoutParams params = (MarginLayoutParams) textViews2[n].getLayoutParams();
            if (params != null) {
                params.leftMargin = 0;
                textViews2[n].setLayoutParams(params);
            }
        }
        tvs[0].setText(getResString(R.string.handling));
        tvs[1].setText(getHandlerSpan());
        tvs[1].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Without LinkMovementMethod a ClickableSpan in these cells would not receive taps.
        textViews.get(textViews.size() - 3)[1].setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Creates a horizontal four-cell row from the table's factory methods: a handling label, a
     * clickable detail value, a second label cell tinted with the label background, and an empty
     * value cell.
     */
    private void getSingleHandlerView(MEBDialogSimplTableView tableView) {
        LinearLayout rowLayout = new LinearLayout(mContext);
        LayoutParams layoutParams = tableView.getRowLayoutParams(4);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tView = tableView.createLeftTextView(layoutParams);
        TextView tView2 = tableView.createRightTextView(layoutParams);
        tView2.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tView3 = tableView.createLeftTextView(layoutParams);
        TextView tView4 = tableView.createRightTextView(layoutParams);
        tView3.setBackgroundColor(tableView.getLefTextStyle().bgcolor);
        rowLayout.addView(tView);
        rowLayout.addView(tView2);
        rowLayout.addView(tView3);
        rowLayout.addView(tView4);

        tView.setText(getResString(R.string.handling));
        tView2.setText(getHandlerSpan());
    }

    /**
     * Appends a message row after the table's own rows, made of a title cell and an empty
     * container that will hold the message cell.
     */
    private void getLastView(MEBDialogSimplTableView tableView) {
        LinearLayout rowLayout = new LinearLayout(mContext);
        LayoutParams layoutParams = tableView.getRowLayoutParams(4);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tView = tableView.createLeftTextView(layoutParams);// 第一列,留言标题
        // Width 0 with weights 1 and 5 splits the message row 1:5 between title and content. The
        // MATCH_PARENT height makes both fill the row height.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        mLayoutParams.weight = 1;
        rowLayout.addView(tView, mLayoutParams);
        LinearLayout layout = new LinearLayout(getContext());
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 5);
        // The container's left margin equals the table's border width, matching the gap between
        // cells in the other rows.
        rightParams.leftMargin = tableView.getBoundWidth();
        layout.setLayoutParams(rightParams);
        rowLayout.addView(layout);
        layout.setBackgroundColor(tableView.getRightTextStyle().bgcolor);
        tableView.addView(rowLayout, layoutParams);
        tView.setText(getResString(R.string.leave_message));
        // The title copies its top and bottom padding from the first row's value cell so its text
        // lines up with the other rows.
        TextView tvRight = (tableView.getTextViews().get(0))[1];
        tView.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(),
            tvRight.getPaddingBottom());
        // Stores the container as the table's tag; setTableViewBottom retrieves it to insert the
        // message cell.
        tableView.setTag(layout);
    }

    /**
     * Builds the single message cell on first call. Its more link opens the message side view
     * through the same click lock as the header.
     */
    private MEBDetailViewTableCellLeavelMsgView getMsgCellView() {
        if (itemLeavelMsgView == null) {
            itemLeavelMsgView = new MEBDetailViewTableCellLeavelMsgView(getContext());
            itemLeavelMsgView.setViewListener(new MEBDetailViewTableCellLeavelMsgView.ViewListener() {
                @Override
                public void onMoreClick(MEBDetailViewTableCellLeavelMsgView leavelMsgView) {
                    if (MEBClickLock.isCanClick(TAG)) {
                        actionRightTopClick();
                    }
                }
            });
        }
        return itemLeavelMsgView;
    }

    /**
     * Insertion order here is the order the twelve deposit rows appear, before the rows that
     * depend on the view type.
     */
    private void buildSavingData(LinkedHashMap<CharSequence, CharSequence> map) {
        mapTransId(map);// 委托号
        mapBusinessId(map);// 客户业务号
        mapDepositType(map);// 存款类型
        mapCdPeriod(map);// 存款期限

        mapDepositCurCode(map);// 币种
        mapSaveAmount(map);// 存款金额
        mapEndDateDeal(map);// 存款到期处理方式
        mapTransStatus(map);// 交易状态
        mapDepositMode(map);// 存款方式
        mapDepositDate(map);// 存款日
        mapBusinessType(map);// 业务类型
        mapFurInfo(map);// 支取用途
        buildSavingOtherData(map);
    }

    /*
     * 构建支取部分的数据
     */
    private void buildWidthData(LinkedHashMap<CharSequence, CharSequence> map) {
        // Builds the withdrawal rows. The available amount is drawn from depositAmount in black
        // bold and the withdrawal amount from withDrawAmount in red bold, both in depositCurCode.
        mapTransId(map);// 委托号
        mapBusinessId(map);// 客户业务号
        mapCdNO(map);// 存单编号
        mapDepositType(map);// 存款类型
        mapCdPeriod(map);// 存款期限
        map.put(getResString(R.string.c_rate2), detailViewModel.rate);// 利率
        map.put(getResString(R.string.interest_time), detailViewModel.valueDate);// 起息日
        map.put(getResString(R.string.expire_time), detailViewModel.dueDate);// 到期日
        mapDepositCurCode(map);// 币种
        map.put(getResString(R.string.save_deposit_available_money),
            getAmountString(detailViewModel.depositAmount, detailViewModel.depositCurCode, blockSpan));// 存款可支取金额
        // Mode "0" shows the partial-withdrawal text, "1" the settle text, and anything else an
        // empty cell.
        map.put(getResString(R.string.is_balance_colon),
            getWithDrawMode(detailViewModel.withDrawMode));// 是否结清
        map.put(getResString(R.string.notice_withdraw_money),
            getAmountString(detailViewModel.withDrawAmount, detailViewModel.depositCurCode, redSpan));// 支取金额
        map.put(getResString(R.string.withdraw_way_colon),
            getDepositsMode(detailViewModel.depositMode));// 支取方式
        mapZQDate(map);// 支取日
        mapFurInfo(map);// 支取用途
        mapBusinessType(map);// 业务类型
        buildWidthOtherData(map);
    }

    /**
     * OPERATIONRECORD adds the record dates, the processing note and the handling link. AUTHOR,
     * and CANCEL without an appointment, add two dates and four blank cells. CANCEL with an
     * appointment adds two blanks, the final authorisation date and the handling link. A null view
     * type adds only the first consignment and appointment dates.
     */
    private void buildSavingOtherData(LinkedHashMap<CharSequence, CharSequence> map) {
        if (viewType == ViewType.OPERATIONRECORD) {
            mapFirstConsignDate(map);// 首次委托交易日
            mapFinalAuthDate(map);// 最终授权日期
            mapAppointTransDate(map);// 预约交易日期
            mapLastDate(map);// 交易处理完成日期
            mapReturnCode(map);// 交易处理说明

            mapHandler(map);// 处理中
            tableViewBottomSaving.getRowView(9).setVisibility(View.GONE);
        } else {
            mapFirstConsignDate(map);// 首次委托交易日
            mapAppointTransDate(map);// 预约交易日期
            if (viewType == ViewType.AUTHOR || (viewType == ViewType.CANCEL && !isAppointment)) {
                // 授权
                map.put("81", "");
                map.put("82", "");
                map.put("91", "");
                map.put("92", "");
                tableViewBottomSaving.getRowView(7).setVisibility(View.GONE);
                tableViewBottomSaving.getRowView(8).setVisibility(View.GONE);
            } else if (viewType == ViewType.CANCEL && isAppointment) {
                // 撤销
                map.put("81", "");
                map.put("82", "");
                mapFinalAuthDate(map);// 最终授权日期
                // Uses the same prefixed key as mapHandler, so this entry and a mapHandler call
                // share one map entry.
                map.put("*#CENTER#*" + getResString(R.string.handling), getHandlerSpan());
                tableViewBottomSaving.getRowView(7).setVisibility(View.GONE);// 这一行不显示
                tableViewBottomSaving.getRowView(9).setVisibility(View.GONE);// 处理中也不显示
            }
        }
    }

    /**
     * Status and first consignment date are always added. The branches then mirror the deposit
     * logic: full history for OPERATIONRECORD, blanks plus the handling link for AUTHOR or a
     * non-appointment cancel, and dates plus blanks for an appointment cancel.
     */
    private void buildWidthOtherData(LinkedHashMap<CharSequence, CharSequence> map) {
        mapTransStatus(map);// 交易状态
        mapFirstConsignDate(map);// 首次委托交易日
        if (ViewType.OPERATIONRECORD == viewType) {
            mapFinalAuthDate(map);// 最终授权日
            mapAppointTransDate(map);// 预约交易日期
            mapLastDate(map);// 最后成功日期
            mapReturnCode(map);// 交易处理说明
        } else if (ViewType.AUTHOR == viewType || (ViewType.CANCEL == viewType && !isAppointment)) {
            map.put("10-1", "");
            map.put("10-2", "");
            mapAppointTransDate(map);// 预约交易日期

            mapHandler(map);
            tableViewBottomWithDraw.getRowView(9).setVisibility(View.GONE);
            tableViewBottomWithDraw.getRowView(11).setVisibility(View.GONE);
        } else if (ViewType.CANCEL == viewType) {
            mapAppointTransDate(map);// 预约交易日期
            mapFinalAuthDate(map);// 最终授权日

            map.put("11-1", "");
            map.put("11-2", "");
            tableViewBottomWithDraw.getRowView(10).setVisibility(View.GONE);
        }
    }

    /*
     * 获取业务类型显示值
     */
    private String getBuinessType(String type) {
        // Maps business type "3" to the deposit text and "4" to the withdraw text; null or any
        // other value gives an empty string.
        return "3".equalsIgnoreCase(type) ? getResString(R.string.deposits)
            : "4".equalsIgnoreCase(type) ? getResString(R.string.withdraw) : "";
    }

    /**
     * 设置View的按钮的标题
     *
     * @param bt1
     * @param bt2
     * @param bt3
     */
    private void setButtons(String bt1, String bt2, String bt3) {
        // A label for which MEBStringUtil.isEmpty is true hides its button. The whole bar is
        // hidden only when all three are empty; for example, ("", "", revoke) shows only the right
        // button.
        boolean b1 = MEBStringUtil.isEmpty(bt1);
        bt_bootm_left_one.setVisibility(b1 ? View.GONE : View.VISIBLE);
        bt_bootm_left_one.setText(bt1);
        boolean b2 = MEBStringUtil.isEmpty(bt2);
        bt_bottom_left_two.setVisibility(b2 ? View.GONE : View.VISIBLE);
        bt_bottom_left_two.setText(bt2);
        boolean b3 = MEBStringUtil.isEmpty(bt3);
        bt_bottom_right.setVisibility(b3 ? View.GONE : View.VISIBLE);
        bt_bottom_right.setText(bt3);
        relative_bottom_buttons.setVisibility(b1 && b2 && b3 ? View.GONE : View.VISIBLE);
    }

    /**
     * The click lock is checked first, so rapid repeat taps are dropped. Bottom buttons report
     * positions 0 (left one), 1 (left two) and 2 (right). Only back and the top-right link record
     * a user-action code.
     */
    @Override
    public void onClick(View v) {
        if (!MEBClickLock.isCanClick(TAG)) {
            return;
        }
        switch (v.getId()) {
        case R.id.bt_top_left:
            // 返回
            saveUserAction("AP_TD_OR_BT004");
            if (detailViewListener != null) {
                detailViewListener.onBackClick(detailViewModel);
            }
            break;
        case R.id.tv_top_right:
            // 右上角的查看留言
            saveUserAction("AP_TD_OR_BT005");
            actionRightTopClick();
            break;

        case R.id.bt_bootm_left_one:
            actionBottomClick(0, bt_bootm_left_one);
            break;
        case R.id.bt_bottom_left_two:
            actionBottomClick(1, bt_bottom_left_two);
            break;
        case R.id.bt_bottom_right:
            actionBottomClick(2, bt_bottom_right);
            break;
        default:
            break;
        }
    }

    /*
     * 打开留言侧滑view
     */
    private void actionRightTopClick() {
        // The first call builds the side view on the fragment's right menu, so mBaseFragment must
        // be set. Every call requests messages for the current transId; the menu opens only in
        // onRequestOk, once data has arrived.
        if (mSideMsgView == null) {
            mSideMsgView = new MEBLeaveMessageBoardView(mContext,
                mBaseFragment.getRightSideMenu());
            mSideMsgView.setBaseFragment(mBaseFragment);
            // The input area is hidden only according to isCanAddMsg at creation time.
            if (!isCanAddMsg) {
                mSideMsgView.hideInputInfo();
            }

            mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
                // After a successful load, the menu shows the message board, and the first message
                // is copied into the table cell.
                @Override
                public void onRequestOk() {
                    mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);
                    mBaseFragment.getRightSideMenu().setTitleText(
                        getResources().getString(R.string.c_msg));
                    mBaseFragment.getRightSideMenu().showMenu();
                    setMsgList(mSideMsgView.getData());
                }
            });
            mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
                @Override
                public void onSubmitSuccess(
                    List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
                    setMsgList(mSideMsgView.getData());
                }
            });
        }
        // Uses the current record's transId on each open, so reopening after updateDetailData
        // shows that record's messages.
        mSideMsgView.setDate(detailViewModel.transId, null);
    }

    /** 留言的list */
    protected void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> data) {
        // A null or empty list resets the cell. Otherwise only the first element is shown, with
        // its user name, date and text.
        if (data == null || data.size() == 0) {
            getMsgCellView().reset();
            return;
        }
        MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item = data.get(0);
        getMsgCellView().updateMsg(item.userName, item.createDate, item.message);
    }

    /**
     * Passes the button's current label along with its position, so the listener can tell, for
     * example, revoke from cancel-back on the same right button.
     */
    private void actionBottomClick(int pos, Button view) {
        if (detailViewListener != null) {
            detailViewListener.onBottomButtonClick(detailViewModel, pos, view.getText().toString());
        }
    }

    /**
     * Implemented by the owner to handle back navigation and the bottom action buttons; each call
     * receives the record currently shown.
     */
    public interface DetailViewListener {
        /*
         * 后退
         */
        void onBackClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel);

        /*
         * 底部按钮点击
         */
        void onBottomButtonClick(MEBTimeDepositsCommDetailModelUtils.CommDetailViewModel detailModel,
            int position, String text);
    }

    /**
     * Resolves strings through the constructor's context.
     */
    private String getResString(int ids) {
        return mContext.getString(ids);
    }

    /*
     * 底部的处理中按钮
     */
    private ClickableSpan handlerSpan = new ClickableSpan() {
        // The action code is recorded before the click lock check, so it is logged even for taps
        // the lock rejects. The handled-items view is built once; each tap requests data for the
        // current transId, and the menu opens on success only if the fragment is set.
        @Override
        public void onClick(View widget) {
            saveUserAction("AP_TD_OR_BT007");
            if (MEBClickLock.isCanClick(TAG)) {
                if (mSideHandledView == null) {
                    mSideHandledView = new MEBHandledView(mContext);
                    mSideHandledView.setBaseFragment(mBaseFragment);
                    mSideHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {
                        @Override
                        public void onRequestOk() {
                            if (mBaseFragment != null) {
                                mBaseFragment.getRightSideMenu().setTitleText(
                                    getResources().getString(R.string.c_handler));
                                mBaseFragment.getRightSideMenu().setContentView(mSideHandledView,
                                    true);
                                mBaseFragment.getRightSideMenu().showMenu();
                            }
                        }
                    });
                }
                mSideHandledView.setData(detailViewModel.transId, null);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding without calling super sets only the blue colour and skips ClickableSpan's
            // default link styling, including the underline.
            ds.setColor(getResources().getColor(R.color.bt_color_blue));
        }
    };

    /**
     * Every returned string shares the one handlerSpan instance. The detail text is padded with a
     * space on each side, and the span covers only the text: for a two-character detail string the
     * result has four characters and the span runs from index 1 to 3.
     */
    private SpannableString getHandlerSpan() {
        SpannableString spannableString = new SpannableString(
            " " + getResString(R.string.detail) + " ");
        // 将需要的文本添加一个可点击的文本风格
        spannableString.setSpan(handlerSpan, 1, spannableString.length() - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * isMore toggles the message cell's more link; isTopRight toggles the header's message link.
     */
    private void setMsgVisiable(boolean isMore, boolean isTopRight) {
        getMsgCellView().setMoreVisable(isMore);
        tv_top_right.setVisibility(isTopRight ? View.VISIBLE : View.GONE);
    }

    /**
     * Created in init with mTaskFinishListener as its callback.
     */
    private MEBCommService mCommService;

    /**
     * 加载留言板内容
     */
    private void loadMsg() {
        // Shows a progress dialog, then queries the message board by the current transId; the
        // reply is handled by mTaskFinishListener. Both mBaseFragment and detailViewModel must be
        // non-null.
        mBaseFragment.showProgressDialog(getResString(R.string.net_loadding_data));
        mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntMsgBoardQueryListParamsModel paramsModel = new MEBEntMsgBoardQueryListParamsModel();
        paramsModel.transId = detailViewModel.transId;
        mCommService.getMsgBoardListQuery(paramsModel, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
    }

    /**
     * The success path closes the dialog and shows the returned messages in the cell; the failure
     * path closes it and hands the result to the fragment's own fault handling.
     */
    private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener() {

        @Override
        public void onTaskSuccess(Message result) {
            if (mBaseFragment != null) {
                mBaseFragment.closeProgressDialog();
            }
            MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
            setMsgList(resultsModel.messageList);
        }

        @Override
        public void onTaskFault(Message result) {
            if (mBaseFragment != null) {
                mBaseFragment.closeProgressDialog();
                mBaseFragment.onTaskFault(result);
            }
        }
    };

    /**
     * 格式化金额,并加上指定的文本风格
     * @param amount
     * @param currCode
     * @param spanStyle
     * @return
     */
    private CharSequence getAmountString(String amount, String currCode, CharacterStyle spanStyle) {
        // Formats the amount for the currency, then applies the style across the whole string.
        String amountString = MEBPublicUtils.transMoneyFormat(amount, currCode);
        SpannableString span = new SpannableString(amountString);
        span.setSpan(spanStyle, 0, amountString.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * An empty mode gives an empty string. The suffix follows mTransType (deposit or withdraw
     * text): "1" prefixes the appointment text, "0" the time text, and any other mode gives an
     * empty string.
     */
    private String getDepositsMode(String mode) {
        if (MEBStringUtil.isEmpty(mode)) {
            return "";
        }
        String typeString = "";
        if (TransType.SAVING == mTransType) {
            typeString = getResString(R.string.deposits);
        } else {
            typeString = getResString(R.string.withdraw);
        }
        return "1".equalsIgnoreCase(mode) ? getResString(R.string.c_appointment) + typeString
            : "0".equalsIgnoreCase(mode) ? getResString(R.string.c_time) + typeString : "";
    }

    private String getWithDrawMode(String mode) {
        return "0".equalsIgnoreCase(mode) ? getResString(R.string.part_draw1)
            : "1".equalsIgnoreCase(mode) ? getResString(R.string.settle1) : "";
    }

    /**
     * Turns null or empty input into "", so the cell shows a blank.
     */
    private String filterNull(String input) {
        return MEBStringUtil.isEmptyOrNull(input) ? "" : input;
    }

    /**
     * Each map* helper adds one label/value row, with the label from string resources and the
     * value from detailViewModel, so all need a non-null model.
     */
    private void mapTermAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_acc_name), detailViewModel.termAccountName);// 定期账户名称
    }

    private void mapCurrentAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.demand_acc_name), detailViewModel.currentAccountName);// 活期账户名称
    }

    private void mapTermAccount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_acc_num), detailViewModel.termAccount);// 定期账号
    }

    private void mapCurrentAccount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.demand_acc_num), detailViewModel.currentAccount);// 活期账号

    }

    private void mapTermAccBranchName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_acc_bank), detailViewModel.termAccBranchName);// 定期账号开户行名称
    }

    private void mapCurAccBranchName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.demand_acc_bank), detailViewModel.curAccBranchName);// 活期账号开户行名称
    }

    private void mapTransId(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.clientapplynum), detailViewModel.transId);// 委托号
    }

    private void mapBusinessId(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_customer_business_number),
            detailViewModel.businessId);// 客户业务号
    }

    /**
     * Tries the plain saving-type lookup first and falls back to the float lookup when it returns
     * a zero-length string; the first lookup must not return null.
     */
    private void mapDepositType(LinkedHashMap<CharSequence, CharSequence> map) {
        String depositType = MEBTransferCode.getSavingType(detailViewModel.depositType);
        if (depositType.length() == 0) {
            depositType = MEBTransferCode.getSavingTypeFloat(detailViewModel.depositType);
        }
        map.put(getResString(R.string.deposit_type), depositType);// 存款类型
    }

    /*
     * 存款期限
     */
    private void mapCdPeriod(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.deposit_term),
            MEBTransferCode.getSavingPeriodType(detailViewModel.cdPeriod));// 存款期限
    }

    private void mapDepositCurCode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.currency),
            MEBTransferCode.getCurreny(detailViewModel.depositCurCode));// 币种
    }

    /**
     * The deposit amount is read from the model's withDrawAmount field and styled black bold.
     */
    private void mapSaveAmount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_revocation_revoke_deposit_amount),
            getAmountString(detailViewModel.withDrawAmount, detailViewModel.depositCurCode,
                blockSpan));// 存款金额
    }

    private void mapEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_due_to_handling),
            MEBTransferCode.getExpireOptType(detailViewModel.endDateDeal));// 存款到期处理方式
    }

    private void mapTransStatus(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.tradestates),
            MEBTransferCode.getTransStatus(detailViewModel.transStatus));// 交易状态
    }

    private void mapDepositMode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_deposit_method),
            getDepositsMode(detailViewModel.depositMode));// 存款方式
    }

    private void mapDepositDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.c_save_date), detailViewModel.depositDate);// 存款日
    }

    private void mapBusinessType(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_revocation_business_type),
            getBuinessType(detailViewModel.businessType));// 业务类型
    }

    private void mapFurInfo(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.withdraw_use_colon), filterNull(detailViewModel.furInfo));// 支取用途
    }

    private void mapCdNO(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.deposit_num), detailViewModel.cdNO);// 存单编号
    }

    /**
     * The withdrawal-date row takes its value from the model's depositDate field.
     */
    private void mapZQDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.notice_withdraw_date), detailViewModel.depositDate);// 支取日
    }

    private void mapFirstConsignDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.first_entrust_date), detailViewModel.firstConsignDate);// 首次委托交易日
    }

    private void mapFinalAuthDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.end_authorize_date), detailViewModel.finalAuthDate);// 最终授权日期
    }

    private void mapAppointTransDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.cancel_trade_private_time), detailViewModel.appointTransDate);// 预约交易日期
    }

    private void mapLastDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.tran_succ_or_back_time), detailViewModel.lastDate);// 交易处理完成日期
    }

    private void mapReturnCode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.authorize_detail_processing_instruction),
            detailViewModel.returnCode);// 交易处理说明
    }

    /**
     * The key is the handling label with the same prefix used in buildSavingOtherData, and the
     * value is a fresh detail link.
     */
    private void mapHandler(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put("*#CENTER#*" + getResString(R.string.handling), getHandlerSpan());// 处理中
    }

    /**
     * 保存操作流程 finction如AP_TD_OR_BT004
     */
    private void saveUserAction(String funciton) {
        // Records the given code under module "AP_TD_OR"; this view uses BT004 for back, BT005 for
        // the message link and BT007 for the handling link.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_TD_OR", funciton);
    }
}
