/*
 * Shows the details of one float-rate notice-deposit transaction: a fixed three-row account table
 * on top, a lower table whose rows and contents depend on the view type and currency, a handler
 * link and a latest-message cell. Callers must call setViewType before updateDetailData, because
 * row_num starts at -1 and updateDetailData does nothing until a type has set it. updateDetailData
 * fills both tables and starts a message-board query. The query's result comes back through
 * mTaskFinishListener and fills the message cell. Button taps go to a DetailViewListener, and the
 * handler link and message entry open lazily built side-menu views through the BaseFragment.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate;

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
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeFloatUtils;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.services.business.common.MEBCommService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBClickLock;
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
 * 通知存款浮息详情页
 */
public class MEBNoticeDepositsFloatDetailView extends LinearLayout implements View.OnClickListener {

    /**
     * Column weights passed to both tables, label 1 to value 2, and reused for the extra
     * leave-message row built in getLastView.
     */
    private static final float RIGHT_WEIGHT = 2.0F;
    private static final float LEFT_WEIGHT = 1.0F;
    /**
     * Shared key for MEBClickLock, so the buttons, the handler link and the message cell's more
     * action throttle each other through one lock.
     */
    private final String TAG = "MEBTimeDepositsFloatDetailView";
    /**
     * Request code passed with the message-board query in loadMsg.
     */
    private final static int CODE_MSG = 0x1101;
    /**
     * Reset to true by every setViewType call and cleared only for the operation-record type; it
     * is read only when the side message board is first built, where false hides its input area.
     */
    private boolean isCanAddMsg = true;
    private Button bt_top_left, bt_bottom_left_two, bt_bottom_right, bt_bootm_left_one;
    private TextView tv_detail_title,  tv_top_right;
    private Context mContext;
    /**
     * Row count for the lower table: -1 until setViewType picks a known type, then 11 for
     * operation record and 9 for authorize and cancel; a null type leaves the previous value in
     * place.
     */
    private int row_num = -1;
    private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;
    private MEBHandledView mSideHandledView;
    /**
     * Receives the message-board query started by loadMsg; success shows the first returned
     * message in the message cell.
     */
    private MEBOnTaskFinishListener mTaskFinishListener = new MEBOnTaskFinishListener() {

        @Override
        public void onTaskSuccess(Message result) {
            hideLoading();
            // The result object is cast to the query's result model without a check, so the
            // service must deliver that type for this request.
            final MEBEntMsgBoardQueryListResultsModel resultsModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
            setMsgList(resultsModel.messageList);
        }

        @Override
        public void onTaskFault(Message result) {
            // Failures are passed on to the fragment, and the loading dialog is closed, only when
            // a fragment has been set.
            if (mBaseFragment != null) {
                hideLoading();
                mBaseFragment.onTaskFault(result);
            }
        }
    };
    private MEBLeaveMessageBoardView mSideMsgView;
    /**
     * 控件数据
     */
    private MEBEntCndQueryTransDetailResultModel detailViewModel;
    /**
     * 表格控件
     */
    private MEBDialogSimplTableView tableViewTop, tableViewBottomSaving;
    /**
     * 控件内点击事件处理
     */
    private DetailViewListener detailViewListener;
    /**
     * 控件底部按钮操作区域
     */
    private View relative_bottom_buttons;
    /**
     * 控件内部滚动处理
     */
    private ScrollView view_scroll;

    /**
     * 控件内容界面 可用于BaseFragment 使用，来完成界面内操作
     */
    private MEBBaseFragment mBaseFragment;
    private MEBCommService mCommService;
    private LinearLayout ll_content;
    /**
     * Black bold style, applied across the whole formatted deposit amount by getAmountString.
     */
    private CharacterStyle blockSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(Color.BLACK);
            tp.setFakeBoldText(true);
        }
    };
    private CharacterStyle redSpan = new CharacterStyle() {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true);
            tp.setColor(getResources().getColor(R.color.color_red_text));
        }
    };
    private NoticeFloatViewType viewType;
    /**
     * Clickable style for the handler link text; each tap that passes the click lock asks a side
     * view for the handler data of the current transaction.
     */
    private ClickableSpan handlerSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (MEBClickLock.isCanClick(TAG)) {
                // The side view is built once and its listener opens the right side menu only
                // after its request succeeds; without a fragment nothing is shown.
                if (mSideHandledView == null) {
                    mSideHandledView = new MEBHandledView(mContext);
                    mSideHandledView.setBaseFragment(mBaseFragment);
                    mSideHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {
                        @Override
                        public void onRequestOk() {
                            if (mBaseFragment != null) {
                                mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_handler));
                                mBaseFragment.getRightSideMenu().setContentView(mSideHandledView, true);
                                mBaseFragment.getRightSideMenu().showMenu();
                            }
                        }
                    });
                }
                // Called on every tap, so the side view always loads for the transaction currently
                // shown, even when the view itself is reused.
                mSideHandledView.setData(detailViewModel.transId, null);
            }
        }

        // Overrides the link look without calling the ClickableSpan default, so the text turns
        // blue without the default underline.
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.bt_color_blue));
        }
    };

    /**
     * All three constructors keep the context and run the same init, so inflating from XML and
     * creating in code give the same layout.
     */
    public MEBNoticeDepositsFloatDetailView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBNoticeDepositsFloatDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBNoticeDepositsFloatDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Inflates the shared detail layout, wires the controls, builds the top table and sets up the
     * message service. The lower table is not built here because its row count depends on the view
     * type.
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
        // This view is the one click handler for the back button, the message entry and all three
        // bottom buttons; onClick tells them apart by id.
        bt_top_left.setOnClickListener(this);
        tv_top_right.setOnClickListener(this);
        bt_bottom_right.setOnClickListener(this);
        bt_bottom_left_two.setOnClickListener(this);
        bt_bootm_left_one.setOnClickListener(this);

        // The top table has 3 rows and 4 columns and receives the six account entries put by
        // setTableViewTop.
        tableViewTop = new MEBDialogSimplTableView(mContext);
        tableViewTop.setTableMode(8);
        tableViewTop.setTableRowNum(3);
        tableViewTop.setTableColumnNum(4);
        tableViewTop.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        ll_content.addView(tableViewTop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setViewTitle(getResString(R.string.trade_detail));

        // Service used by loadMsg; its results come back to mTaskFinishListener.
        mCommService = new MEBCommService(mContext, mTaskFinishListener);
    }

    /**
     * 设置点击事件
     */
    public void setViewListener(DetailViewListener detailViewListener) {
        this.detailViewListener = detailViewListener;
    }

    /***
     * 设置控件类型
     */
    public void setViewType(NoticeFloatViewType type) {
        // Sets up the buttons, the message entry and row_num for the type; call it before the
        // first updateDetailData, because the lower table is sized from row_num when it is first
        // built.
        this.viewType = type;
        // Reset first, so that switching away from the operation-record type allows messages to be
        // added again.
        isCanAddMsg = true;
        if (viewType == NoticeFloatViewType.FLOAT_OPERATIONRECORD) {
            relative_bottom_buttons.setVisibility(GONE);
            setMsgVisiable(false, true);
            isCanAddMsg = false;
            row_num = 11;
        } else if (viewType == NoticeFloatViewType.FLOAT_AUTHOR) {
            setButtons(getResString(R.string.authorize_reject), getResString(R.string.authorize_back), getResString(R.string.authorize_pass));
            setMsgVisiable(false, true);
            row_num = 9;
        } else if (viewType == NoticeFloatViewType.FLOAT_CANCEL) {
            setButtons("", "", getResString(R.string.c_cancel_back));
            setMsgVisiable(false, true);
            row_num = 9;
        } else {
            // Reached only for a null type, since the enum has three values and each has its own
            // branch; this branch hides all buttons and the message entry and leaves row_num
            // unchanged.
            relative_bottom_buttons.setVisibility(GONE);
            setMsgVisiable(false, false);
        }
    }

    /***
     * 设置界面数据
     */
    public void updateDetailData(MEBEntCndQueryTransDetailResultModel detailModel) {
        // A negative row_num means no usable type has been set; the model is then not even stored,
        // and the tables stay as they were.
        if (row_num >= 0) {
            this.detailViewModel = detailModel;
            // The view may be reused for another transaction, so the scroll position is reset to
            // show the new data from the top.
            view_scroll.scrollTo(0, 0);
            setTableViewTop();
            setTableViewBottom();
            // Starts the message query for the new transId; the side board's input is then cleared
            // so a draft typed for the previous transaction is not left behind.
            loadMsg();
            if (mSideMsgView != null) mSideMsgView.clearInputContent();
        }
    }

    /**
     * 设置BaseFragment 对象，用户此控件的层级动作处理
     */
    public void setBaseFragment(MEBBaseFragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
    }

    private void setViewTitle(CharSequence title) {
        tv_detail_title.setText(title);
    }

    private void setTableViewTop() {
        // Entries are put in pairs, current account then notice account, for name, number and
        // branch, giving six entries in insertion order for the three-row table.
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        mapCurrentAccountName(map);
        mapTermAccountName(map);

        mapCurrentAccount(map);
        mapTermAccount(map);

        mapCurAccBranchName(map);
        mapTermAccBranchName(map);
        tableViewTop.updateDatas(map);
    }

    /**
     * 默认保存类型交易详情
     */
    private void setTableViewBottom() {
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        // The first call builds the table with the current row_num; later calls reuse it, so a
        // later type change does not resize it.
        makeSureSecondTableView();
        ((ViewGroup) tableViewBottomSaving.getTag()).addView(getMsgCellView().removeFormParent());
        // The build methods hide rows with GONE on each call; making all rows visible first stops
        // a row hidden for one transaction, such as a different currency, from staying hidden for
        // the next.
        tableViewBottomSaving.makeAllRowVisiable();
        buildSavingData(map);
        ((ViewGroup) tableViewBottomSaving.getTag()).addView(getMsgCellView().removeFormParent());
        // The map is a LinkedHashMap, so rows are filled in the order the build method put the
        // keys.
        tableViewBottomSaving.updateDatas(map);
    }

    private void makeSureSecondTableView() {
        // Runs its body once per view; the rest of this view relies on the table's tag holding the
        // container that getLastView creates.
        if (tableViewBottomSaving == null) {
            tableViewBottomSaving = new MEBDialogSimplTableView(mContext);
            tableViewBottomSaving.setTableMode(8);
            // row_num is read here only, so it must already hold the value set by setViewType.
            tableViewBottomSaving.setTableRowNum(row_num);
            tableViewBottomSaving.setTableColumnNum(4);
            tableViewBottomSaving.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Converts a 20dp gap between the two tables into pixels for the current screen
            // density.
            layoutParams.topMargin = MEBPublicUtils.dip2px(mContext, 20);//20dp;
            ll_content.addView(tableViewBottomSaving, layoutParams);
            // The table's cells must exist before initHandlerView reads its text views by position
            // from the end of the list.
            tableViewBottomSaving.makeSureView();
            initHandlerView(tableViewBottomSaving);

            //添加底部
            getLastView(tableViewBottomSaving);
        }
    }

    /**
     * Sets up the last rows of the lower table by position from the end. The second-to-last row
     * becomes the centered handler link, and the last row loses its left margins and takes the
     * value background. The third-to-last row's value cell can also receive link taps.
     */
    private void initHandlerView(MEBDialogSimplTableView tableView) {
        List<TextView[]> textViews = tableView.getTextViews();
        // Positions count from the end, so this needs a table of at least three rows; row_num is 9
        // or 11 here.
        TextView[] tvs = textViews.get(textViews.size() - 2);
        // Without LinkMovementMethod the TextView would draw the ClickableSpan but never deliver
        // taps to it.
        tvs[1].setMovementMethod(LinkMovementMethod.getInstance());
        TextView[] textViews2 = textViews.get(textViews.size() - 1);
        // The first cell of the last row takes the value background, and zeroed left margins let
        // the row's cells join without the usual gap.
        textViews2[0].setBackgroundColor(tableView.getRightTextStyle().bgcolor);
        for (int n = 0; n < textViews2.length; n++) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textViews2[n].getLayoutParams();
            if (params != null) {
                params.leftMargin = 0;
                textViews2[n].setLayoutParams(params);
            }
        }
        tvs[0].setText(getResString(R.string.handling));
        tvs[1].setText(getHandlerSpan());
        tvs[1].setGravity(Gravity.CENTER);

        TextView[] mviews = textViews.get(textViews.size() - 3);
        mviews[1].setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Adds one more row under the table, a leave-message label plus an empty right-hand container,
     * and keeps the container in the table's tag for setTableViewBottom to fill.
     */
    private void getLastView(MEBDialogSimplTableView tableView) {

        LinearLayout rowLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = tableView.getRowLayoutParams(4);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tView = tableView.createLeftTextView(layoutParams);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        mLayoutParams.weight = LEFT_WEIGHT;
        rowLayout.addView(tView, mLayoutParams);
        LinearLayout layout = new LinearLayout(getContext());
        // The right part spans the value columns: weight 2 + 1 + 2 = 5 against the label's 1, so
        // the message cell takes five sixths of the row.
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2 + LEFT_WEIGHT + RIGHT_WEIGHT);
        // The left margin matches the table's border width, so the container lines up with the
        // table's own value cells.
        rightParams.leftMargin = tableView.getBoundWidth();
        layout.setLayoutParams(rightParams);
        rowLayout.addView(layout);

        layout.setBackgroundColor(tableView.getRightTextStyle().bgcolor);//与左右一致

        tableView.addView(rowLayout, layoutParams);
        tView.setText(getResString(R.string.leave_message));
        TextView[] tvs = tableView.getTextViews().get(0);

        TextView tvRight = tvs[1];
        // Copies the vertical padding from the first row's value cell, so the label height matches
        // the normal rows.
        tView.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(), tvRight.getPaddingBottom());

        // The container is stored as the tag because setTableViewBottom reaches it only through
        // getTag.
        tableView.setTag(layout);
    }

    /**
     * One message cell per view, built on first use; its more action opens the same side message
     * board as the top-right entry.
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
     * A null view type adds no entries, so only the rows made visible beforehand remain, with
     * whatever updateDatas does for an empty map.
     */
    private void buildSavingData(LinkedHashMap<CharSequence, CharSequence> map) {
        if (viewType == NoticeFloatViewType.FLOAT_CANCEL) {
            buildCancel(map);
        } else if (viewType == NoticeFloatViewType.FLOAT_AUTHOR) {
            buildAuth(map);
        }else if(viewType == NoticeFloatViewType.FLOAT_OPERATIONRECORD){
            buildOprRecord(map);
        }
    }

    /**
     * Builds the operation-record rows (row_num 11), with extra date and return-reason entries and
     * a currency-dependent layout.
     */
    private void buildOprRecord(LinkedHashMap<CharSequence, CharSequence> map) {
        mapTransId(map);
        mapBusinessId(map);
        mapDepositType(map);
        mapDepositCurCode(map);
        mapSaveAmount(map);
        mapRate(map);
        mapDepositMode(map);
        mapRateEffectDate(map);
        // Currency code "001" selects the RMB layout; the comparison ignores case, and a null code
        // simply gives false.
        boolean isRMB = "001".equalsIgnoreCase(detailViewModel.currencyCode);
        if (isRMB) {
            mapDepositDate(map);
            mapFurInfo(map);
            mapBusinessType(map);
            mapTransStatus(map);
            mapFirstConsignDate(map);
            mapAppointTransDate(map);
            mapFinalAuthDate(map);
            mapLastDate(map);
            // Two distinct keys with empty values, so each adds its own entry instead of replacing
            // one; they only fill space before the return reason and handler entries.
            map.put("22d", "");
            map.put("ad", "");
            mapReturnCode(map);
            mapHandler(map);
            // With 11 rows, the RMB branch hides rows 8 and 10 and keeps the handler row at index
            // 9, which is the second-to-last row set up by initHandlerView.
            tableViewBottomSaving.getRowView(row_num - 3).setVisibility(GONE);
            tableViewBottomSaving.getRowView(row_num - 1).setVisibility(GONE);
        } else {
            mapDepositDate(map);
            mapAmountRange(map);
            mapFurInfo(map);
            mapBusinessType(map);
            mapTransStatus(map);
            mapFirstConsignDate(map);
            mapAppointTransDate(map);
            mapFinalAuthDate(map);
            mapLastDate(map);
            mapReturnCode(map);
            // With 11 rows, row 9, the handler row, is hidden for non-RMB currencies, and this
            // branch puts no handler entry.
            tableViewBottomSaving.getRowView(row_num - 2).setVisibility(GONE);
        }
    }

    /**
     * Authorization shows exactly the same rows as cancellation; only the buttons set in
     * setViewType differ.
     */
    private void buildAuth(LinkedHashMap<CharSequence, CharSequence> map) {
        buildCancel(map);
    }

    /**
     * Fills the rows for the cancel and authorize types (row_num 9). The first block adds the
     * common entries and hides one row. The second block adds the due-handling entry and, for
     * non-RMB currencies, puts most keys again.
     */
    private void buildCancel(LinkedHashMap<CharSequence, CharSequence> map) {
        mapTransId(map);
        mapBusinessId(map);

        mapDepositType(map);
        mapDepositCurCode(map);

        mapSaveAmount(map);
        mapRate(map);

        mapDepositMode(map);
        mapRateEffectDate(map);

        boolean isRMB = "001".equalsIgnoreCase(detailViewModel.currencyCode);

        if (isRMB) {
            mapDepositDate(map);
            mapFurInfo(map);
            mapBusinessType(map);
            mapTransStatus(map);
            mapFirstConsignDate(map);
            mapAppointTransDate(map);
            // With 9 rows this hides row 7, which is the handler row prepared by initHandlerView,
            // and this branch puts no handler entry.
            tableViewBottomSaving.getRowView(row_num - 2).setVisibility(GONE);
        } else {
            mapDepositDate(map);
            // Puts the same key and value that mapAmountRange would, placed after the deposit
            // date.
            map.put(getResString(R.string.time_deposits_float_amount_range), MEBNoticeFloatUtils.INSTANCE.getAmount(detailViewModel.amtLowerLimit, detailViewModel.amtUpperLimit, detailViewModel.currencyCode));
            mapFurInfo(map);
            mapBusinessType(map);
            mapTransStatus(map);
            mapFirstConsignDate(map);
            mapAppointTransDate(map);
            mapHandler(map);
            tableViewBottomSaving.getRowView(row_num - 1).setVisibility(GONE);
        }
        // LinkedHashMap keeps a key's first position when it is put again. In the non-RMB branch,
        // only the due-handling key is new, so it becomes the 17th entry after the handler, and
        // the repeated puts only refresh values.
        if (isRMB) {
            mapEndDateDeal(map);
        } else {
            // Every key in this block except the due-handling one already exists from the first
            // block.
            mapAmountRange(map);
            mapRate(map);
            mapDepositMode(map);
            mapRateEffectDate(map);
            mapDepositDate(map);
            mapEndDateDeal(map);
            mapFurInfo(map);
            mapBusinessType(map);
            mapTransStatus(map);
            mapFirstConsignDate(map);
            mapAppointTransDate(map);
            mapHandler(map);
            tableViewBottomSaving.getRowView(row_num - 1).setVisibility(GONE);
        }
    }

    /**
     * An empty or null label hides its button; the whole button area hides when all three are
     * empty, and for cancel only the right button shows.
     */
    private void setButtons(String bt1, String bt2, String bt3) {
        boolean empty1 = MEBStringUtil.isEmpty(bt1);
        bt_bootm_left_one.setVisibility(empty1 ? GONE : VISIBLE);
        bt_bootm_left_one.setText(bt1);
        boolean empty2 = MEBStringUtil.isEmpty(bt2);
        bt_bottom_left_two.setVisibility(empty2 ? GONE : VISIBLE);
        bt_bottom_left_two.setText(bt2);
        boolean empty3 = MEBStringUtil.isEmpty(bt3);
        bt_bottom_right.setVisibility(empty3 ? GONE : VISIBLE);
        bt_bottom_right.setText(bt3);
        // Empty labels are still set as the text, so a hidden button keeps no old label from a
        // previous type.
        relative_bottom_buttons.setVisibility((empty1 && empty2 && empty3) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Taps within the lock's window are dropped, so double taps do not send the same action
        // twice.
        if (MEBClickLock.isCanClick(TAG)) {
            switch (v.getId()) {
                case R.id.bt_top_left:
                    // The model may still be null if no data has been shown yet; the listener
                    // receives it as it is.
                    if (detailViewListener != null)
                        detailViewListener.onBackClick(detailViewModel);
                    break;
                case R.id.tv_top_right:
                    actionRightTopClick();
                    break;
                case R.id.bt_bootm_left_one: {
                    // Positions run 0, 1, 2 from left to right; in authorize mode position 0
                    // carries the reject label and position 2 the pass label.
                    actionBottomClick(0, bt_bootm_left_one);
                }
                break;
                case R.id.bt_bottom_left_two: {
                    actionBottomClick(1, bt_bottom_left_two);
                }
                break;
                case R.id.bt_bottom_right: {
                    actionBottomClick(2, bt_bottom_right);
                }
                break;
            }
        }
    }

    /**
     * Builds the side message board on first use, bound to the fragment's right side menu.
     * setBaseFragment must come first, because the fragment is dereferenced here without a check.
     */
    private void actionRightTopClick() {
        if (mSideMsgView == null) {
            mSideMsgView = new MEBLeaveMessageBoardView(mContext, mBaseFragment.getRightSideMenu());
            mSideMsgView.setBaseFragment(mBaseFragment);
            // Input is hidden only when the board is first built, so the type in force at that
            // first tap decides this for the life of the view.
            if (!isCanAddMsg) mSideMsgView.hideInputInfo();
            // The menu is shown only after the board's request succeeds, and its loaded list is
            // copied into the inline message cell so both show the same latest message.
            mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
                @Override
                public void onRequestOk() {
                    mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);
                    mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_msg));
                    mBaseFragment.getRightSideMenu().showMenu();
                    setMsgList(mSideMsgView.getData());
                }
            });

            // After a new message is submitted, the inline cell is refreshed from the board's
            // current data.
            mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
                @Override
                public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
                    setMsgList(mSideMsgView.getData());
                }
            });


        }
        // Called on each open with the current transId, so the reused board always follows the
        // transaction being shown.
        mSideMsgView.setDate(detailViewModel.transId, null);
    }

    /**
     * Only the first message of the list is shown inline, with user name, date and text; a null or
     * empty list resets the cell.
     */
    protected void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> data) {
        if (data == null || data.size() == 0) {
            getMsgCellView().reset();
        } else {
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item = data.get(0);
            getMsgCellView().updateMsg(item.userName, item.createDate, item.message);
        }
    }

    /**
     * The button's current text is passed with its position, so the listener can act on either
     * one; without a listener the tap does nothing.
     */
    private void actionBottomClick(int pos, Button view) {
        if (detailViewListener != null) {
            detailViewListener.onBottomButtonClick(detailViewModel, pos, view.getText().toString());
        }
    }

    private String getResString(int ids) {
        return mContext.getString(ids);
    }

    /**
     * 处理
     */
    private SpannableString getHandlerSpan() {
        // The link covers only the word between the padding spaces: for the four-character string,
        // the span runs from index 1 to length - 1 = 3. Each call makes a new string but reuses
        // the same handlerSpan.
        SpannableString spannableString = new SpannableString(" 详情 ");
        spannableString.setSpan(handlerSpan, 1, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The first flag controls the message cell's more action and the second the top-right message
     * entry; every call here passes false for the first.
     */
    private void setMsgVisiable(boolean isMore, boolean isTopRight) {
        getMsgCellView().setMoreVisable(isMore);
        tv_top_right.setVisibility(isTopRight ? VISIBLE : GONE);
    }


    /**
     * 查询留言
     */
    private void loadMsg() {
        // The loading dialog shown here is closed by mTaskFinishListener on success or failure;
        // detailViewModel must already be set.
        showLoading();
        MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
        params.transId = detailViewModel.transId;
        mCommService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, CODE_MSG);
    }

    /***
     * 获取金额字符串
     */
    private CharSequence getAmountString(String amount, String currCode, CharacterStyle spanStyle) {
        // The currency-formatted amount gets one style over its full length; INCLUSIVE_INCLUSIVE
        // also extends it over text inserted at either end.
        String amountString = MEBPublicUtils.transMoneyFormat(amount, currCode);
        SpannableString span = new SpannableString(amountString);
        span.setSpan(spanStyle, 0, amountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }
    /**
     * Maps null or empty input to an empty string so the cell shows nothing.
     */
    private String filterNull(String input) {
        return MEBStringUtil.isEmptyOrNull(input) ? "" : input;
    }
    /**
     * 存款金额范围
     */
    private void mapAmountRange(LinkedHashMap<CharSequence, CharSequence> map) {
        // Shares its key with the direct put in buildCancel, so calling both replaces the value
        // and keeps the first position.
        map.put(getResString(R.string.time_deposits_float_amount_range),MEBNoticeFloatUtils.INSTANCE.getAmount(detailViewModel.amtLowerLimit, detailViewModel.amtUpperLimit, detailViewModel.currencyCode));
    }

    /**
     * 利率方式
     */
    private void mapRate(LinkedHashMap<CharSequence, CharSequence> map) {
        // Combines the base rate, the rate mode and the float value into one display string.
        map.put(getResString(R.string.c_rate2), MEBNoticeFloatUtils.INSTANCE.getRate(detailViewModel.rate,detailViewModel.rateMode,detailViewModel.floatValue));
    }

    /**
     * 利率有效期
     */
    private void mapRateEffectDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.send_back_rate_validity), detailViewModel.rateDate);
    }

    /**
     * 通知存款户名
     */
    private void mapTermAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.notice_withdraw_acc_name), detailViewModel.getNoticeAccountName());
    }

    /**
     * 活期户名
     */
    private void mapCurrentAccountName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.demand_acc_name), detailViewModel.getAccountName());
    }

    /**
     * 通知存款账号
     */
    private void mapTermAccount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.notice_withdraw_acc_num), detailViewModel.getNoticeAccountNum());
    }

    /**
     * 活期账号
     */
    private void mapCurrentAccount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.demand_acc_num), detailViewModel.getAccountNum());
    }

    /**
     * 通知存款账户开户行
     */
    private void mapTermAccBranchName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.notice_withdraw_acc_bank), detailViewModel.getNoticeActBranchName());
    }

    /**
     * 活期账户开户行
     */
    private void mapCurAccBranchName(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.demand_acc_bank), detailViewModel.getActBranchName());
    }


    /**
     * 交易流水号
     */
    private void mapTransId(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.clientapplynum), detailViewModel.transId);
    }

    /**
     * 客户业务编号
     */
    private void mapBusinessId(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_customer_business_number), detailViewModel.businessId);
    }

    /***
     * 存款种类
     */
    private void mapDepositType(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.storage_type), MEBNoticeFloatUtils.INSTANCE.getNoticeDepositeSavingType(detailViewModel.depType));
    }

    /**
     * 货币
     */
    private void mapDepositCurCode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.currency), MEBTransferCode.getCurreny(detailViewModel.currencyCode));
    }

    /**
     * 存款金额
     */
    private void mapSaveAmount(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_revocation_revoke_deposit_amount), getAmountString(detailViewModel.depAmount, detailViewModel.currencyCode, blockSpan));
    }


    /**
     * 到期处理方式
     */
    private void mapEndDateDeal(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_due_to_handling), MEBTransferCode.getdueHandleModeOfSaveAndWithDraw(detailViewModel.dueHandleMode));
    }

    /***
     * 交易状态
     */
    private void mapTransStatus(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.tradestates), MEBTransferCode.getTransStatus(detailViewModel.transStatus));
    }

    /**
     * 存款方式
     */
    private void mapDepositMode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_deposit_method), MEBNoticeFloatUtils.INSTANCE.getSaveType());
    }

    /**
     * 存入日期
     */
    private void mapDepositDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.c_save_date), detailViewModel.depDate);
    }

    /**
     * 业务类型
     */
    private void mapBusinessType(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.time_deposits_revocation_business_type), MEBNoticeFloatUtils.INSTANCE.getBussinessType());
    }

    /***
     * 支取用途
     */
    private void mapFurInfo(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.withdraw_use_colon), filterNull(detailViewModel.furInfo));
    }

    /**
     * 首次委托日期
     */
    private void mapFirstConsignDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.first_entrust_date), detailViewModel.firstConsignDate);
    }

    /**
     * 终审授权日期
     */
    private void mapFinalAuthDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.end_authorize_date), detailViewModel.lastAuthDate);
    }

    /**
     * 预约交易日期
     */
    private void mapAppointTransDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.cancel_trade_private_time), detailViewModel.trfDate);
    }

    /***
     * 交易成功/退回日期
     */
    private void mapLastDate(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.tran_succ_or_back_time), detailViewModel.returnDate);
    }

    /**
     * 退回原因
     */
    private void mapReturnCode(LinkedHashMap<CharSequence, CharSequence> map) {
        map.put(getResString(R.string.authorize_detail_processing_instruction), detailViewModel.returnCode);
    }


    private void mapHandler(LinkedHashMap<CharSequence, CharSequence> map) {
        // The key carries a fixed prefix ahead of the label; because the key never changes,
        // putting it again replaces the link value instead of adding a row.
        map.put("*#CENTER#*" + getResString(R.string.handling), getHandlerSpan());
    }

    /**
     * 数据处理接口
     */
    public interface DetailViewListener {
        /**
         * Implemented by the host to handle back and bottom-button taps; each call receives the
         * model last passed to updateDetailData.
         */
        void onBackClick(MEBEntCndQueryTransDetailResultModel detailModel);

        void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel detailModel, int position, String buttonText);
    }

    /**
     * Both loading helpers do nothing without a fragment, so the query can run before
     * setBaseFragment, only without a progress dialog.
     */
    private void showLoading() {
        if (mBaseFragment != null)
            mBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
    }

    private void hideLoading() {
        if (mBaseFragment != null)
            mBaseFragment.closeProgressDialog();
    }

    /**
     * The three layouts handled by setViewType and buildSavingData; any other choice means a null
     * value.
     */
    public enum NoticeFloatViewType {
        FLOAT_AUTHOR,
        FLOAT_CANCEL,FLOAT_OPERATIONRECORD
    }

}
