/*
 * Shows the detail of one cross-border remittance record as three key/value tables (remitter,
 * payee and other information), with a message-board row and a handler "detail" link, and shows or
 * hides the bottom button bars according to a ViewType. The constructors inflate the layout and
 * configure the fixed tables through init(). After that the caller registers a DetailViewListener
 * and calls initTableViewDate with the result model, type and host fragment. That call starts a
 * message-board query whose onTaskSuccess callback fills the message cell. initTableViewDate must
 * run before any click or callback, because those handlers read cbrQueryDetailResult and
 * mBaseFragment, which only it sets; the two side views are created lazily on first click and then
 * reused.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common;

import android.content.Context;
import android.os.Message;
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
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBoardQueryListService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.handler.MEBHandledView;
import com.welmenix.bocsoft.views.common.message.MEBLeaveMessageBoardView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.ecommerce.b2bpayment.common.MEBDetailViewTableCellLeavelMsgView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 交易详情基础视图
 */
public class MEBIsCbrCommonBaseDetailView extends LinearLayout implements View.OnClickListener,MEBOnTaskFinishListener {

    /**
     * Width weights for the label and value cells, giving a 1:2 label-to-value width ratio in
     * every table configured here.
     */
    private static final float LEFT_WEIGHT = 1f;
    private static final float RIGHT_WEIGHT = 2f;
    /**
     * Used as the key for MEBClickLock in the handler link, so rapid repeat taps on that link are
     * filtered per view class.
     */
    private final String TAG = MEBIsCbrCommonBaseDetailView.class.getSimpleName();
    private Button left_btn_back;
    private TextView right_tv_leave;
    private LinearLayout ll_detail;
    private MEBDialogSimplTableView remitInfoTable;
    private MEBDialogSimplTableView gatherInfoTable;
    private MEBDialogSimplTableView otherInfoTable;
    private DetailViewListener detailViewListener;
    /**
     * Set by initTableViewDate and read later by click handlers and loadMsg, so it is null until
     * that method has run.
     */
    private  MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult;
    private LinearLayout detail_bottom_author;
    private LinearLayout detail_bottom_cancel;
    private Button bt_bottom_right;
    private Button bt_bottom_left_two;
    private Button bt_bootm_left_one;
    private Button cbr_detail_cancel;

    /**
     * The listener is optional: onClick and actionBottomClick check it for null and simply do
     * nothing when it is unset.
     */
    public void setViewListener(DetailViewListener detailViewListener) {
        this.detailViewListener = detailViewListener;
    }

    public MEBIsCbrCommonBaseDetailView(Context context) {
        super(context);
        // mContext must be assigned before init() because init inflates the layout and builds the
        // query service with it; the same holds in the other two constructors.
        mContext = context;
        init();
    }

    public MEBIsCbrCommonBaseDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIsCbrCommonBaseDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private ScrollView scrollView;

    private void init() {
        // Inflating with this as the root attaches the layout to this LinearLayout, so the later
        // findViewById calls without rootView still find the bottom bar views.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_cbr_payment_detail_base, this);
        scrollView = (ScrollView) rootView.findViewById(R.id.view_scroll);
        left_btn_back = (Button) rootView.findViewById(R.id.bt_top_left);
        right_tv_leave = (TextView) rootView.findViewById(R.id.tv_top_right);

        ll_detail = (LinearLayout) rootView.findViewById(R.id.ll_detail);
        remitInfoTable = (MEBDialogSimplTableView) rootView.findViewById(R.id.remitinfo_table);


        // The payee table's layout is fixed here because its content does not depend on ViewType;
        // the 6 rows are set against the 11 entries that setTwoTableDate builds.
        gatherInfoTable = (MEBDialogSimplTableView) rootView.findViewById(R.id.gatherinfo_table);
        gatherInfoTable.setTableMode(8);
        gatherInfoTable.setTableColumnNum(4);
        gatherInfoTable.setTableRowNum(6);
        gatherInfoTable.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);


        // Configured once like the payee table; its 8 rows are set against the 16 entries from
        // setThreeTableDate, the last of which is the handler placeholder.
        otherInfoTable = (MEBDialogSimplTableView) rootView.findViewById(R.id.otherinfo_table);
        otherInfoTable.setTableColumnNum(4);
        otherInfoTable.setTableRowNum(8);
        otherInfoTable.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        otherInfoTable.setTableMode(8);


        detail_bottom_author = (LinearLayout) findViewById(R.id.cbr_detail_bottom_author);
        bt_bottom_right = (Button) findViewById(R.id.bt_bottom_right);
        bt_bottom_left_two = (Button) findViewById(R.id.bt_bottom_left_two);
        bt_bootm_left_one = (Button) findViewById(R.id.bt_bootm_left_one);


        detail_bottom_cancel = (LinearLayout) findViewById(R.id.cbr_detail_bottom_cancel);
        cbr_detail_cancel = (Button) findViewById(R.id.cbr_detail_cancel);

        // The service reports back through this view's onTaskSuccess and onTaskFault, matched by
        // REQUEST_CODE_MSG_BOARD_QUERY.
        mMEBEntMsgBoardQueryListService = new MEBEntMsgBoardQueryListService(mContext, this);
        if (mSideMsgView != null) {
            mSideMsgView.clearInputContent();
        }


        setListener();
    }

    // 按类型（待授权、可撤销、历史委托）设置底部按钮和表格内容
    public void initTableViewDate(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult, ViewType viewType, MEBBaseFragment mBaseFragment) {
        // Resets the scroll position so a reused view starts at the top; the three fields are
        // stored before loadMsg because loadMsg reads mBaseFragment and cbrQueryDetailResult.
        scrollView.scrollTo(0,0);
        this.cbrQueryDetailResult = cbrQueryDetailResult;
        this.viewType = viewType;
        this.mBaseFragment = mBaseFragment;
        loadMsg();
        // The three checks are independent, so exactly one bar configuration applies per known
        // type; ORDER_TYPE hides both bars and adds 10 px of bottom padding to the detail
        // container instead.
        if (viewType == ViewType.AUTHOR_TYPE) {
            detail_bottom_author.setVisibility(VISIBLE);
            detail_bottom_cancel.setVisibility(GONE);
        }
        if (viewType == ViewType.CANCEL_TYPE) {
            detail_bottom_cancel.setVisibility(VISIBLE);
            detail_bottom_author.setVisibility(GONE);
        }
        if (viewType == ViewType.ORDER_TYPE) {
            detail_bottom_cancel.setVisibility(GONE);
            detail_bottom_author.setVisibility(GONE);
            ll_detail.setPadding(0, 0, 0, 10);
        }
        // addMsgView starts true and getLastView sets it false, so the remit table layout and the
        // extra message row are built only on the first call; later calls keep the row layout
        // chosen by the first ViewType.
        if (addMsgView) initTableOne(viewType);
        LinkedHashMap<CharSequence, CharSequence> map = setOneTableDate(cbrQueryDetailResult, viewType);
        LinkedHashMap<CharSequence, CharSequence> map2 = setTwoTableDate(cbrQueryDetailResult);
        LinkedHashMap<CharSequence, CharSequence> map3 = setThreeTableDate(cbrQueryDetailResult);
        // The maps are built in full before any table is updated, and initHandlerView runs after
        // otherInfoTable.updateDatas so it decorates the text views that this update produced.
        remitInfoTable.updateDatas(map);
        gatherInfoTable.updateDatas(map2);
        otherInfoTable.updateDatas(map3);
        initHandlerView(otherInfoTable);
        if (addMsgView) getLastView(otherInfoTable);
        ((ViewGroup) otherInfoTable.getTag()).addView(getMsgCellView().removeFormParent());
        if (mSideMsgView != null) {
            mSideMsgView.clearInputContent();
        }
    }

    /**
     * All six clickable views share this class's onClick, which dispatches on view id.
     */
    private void setListener() {
        left_btn_back.setOnClickListener(this);
        right_tv_leave.setOnClickListener(this);
        bt_bottom_right.setOnClickListener(this);
        bt_bottom_left_two.setOnClickListener(this);
        bt_bootm_left_one.setOnClickListener(this);
        cbr_detail_cancel.setOnClickListener(this);
    }


    // 详情页类型：AUTHOR_TYPE 待授权   CANCEL_TYPE 可撤销   ORDER_TYPE 历史委托
    private ViewType viewType;
    /**
     * Host fragment supplying the progress dialog, fault handling and right side menu; null until
     * initTableViewDate runs.
     */
    private MEBBaseFragment mBaseFragment;

    /**
     * Only the row count differs: 10 rows for AUTHOR_TYPE and CANCEL_TYPE, where setOneTableDate
     * yields 19 entries, and 12 rows for ORDER_TYPE, where it yields 23.
     */
    private void initTableOne(ViewType viewType) {
        if (viewType == ViewType.AUTHOR_TYPE) {
            remitInfoTable.setTableColumnNum(4);
            remitInfoTable.setTableRowNum(10);
            remitInfoTable.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
            remitInfoTable.setTableMode(8);
        }
        if (viewType == ViewType.CANCEL_TYPE) {
            remitInfoTable.setTableColumnNum(4);
            remitInfoTable.setTableRowNum(10);
            remitInfoTable.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
            remitInfoTable.setTableMode(8);
        }
        if (viewType == ViewType.ORDER_TYPE) {
            remitInfoTable.setTableColumnNum(4);
            remitInfoTable.setTableRowNum(12);
            remitInfoTable.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
            remitInfoTable.setTableMode(8);
        }
    }

    private MEBEntMsgBoardQueryListService mMEBEntMsgBoardQueryListService;

    /**
     * Asks for the message list of the current transaction id; the progress dialog opened here is
     * closed in onTaskSuccess or onTaskFault.
     */
    private void loadMsg() {
        mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
        mBaseFragment.showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntMsgBoardQueryListParamsModel params = new MEBEntMsgBoardQueryListParamsModel();
        params.transId = cbrQueryDetailResult.transId;
        mMEBEntMsgBoardQueryListService.getMsgBoardListQuery(params, MEBEntMsgBoardQueryListResultsModel.class, REQUEST_CODE_MSG_BOARD_QUERY);
    }

    /**
     * Identifies the message-board query in the task callbacks; no other request code is handled
     * there.
     */
    private final int REQUEST_CODE_MSG_BOARD_QUERY = 1;

    /**
     * LinkedHashMap keeps insertion order, which is the order the rows appear in the remit table.
     * Codes are turned into display text through the get...Str helpers and MEBTransferCode, and
     * amounts through transMoneyFormat.
     */
    private LinkedHashMap<CharSequence, CharSequence> setOneTableDate(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult, ViewType viewType) {
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<CharSequence, CharSequence>();
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_remitpaymentdate), cbrQueryDetailResult.remitPaymentDate);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_firstsubmitdate), cbrQueryDetailResult.firstSubmitDate);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_authdate), cbrQueryDetailResult.authDate);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_returndate), cbrQueryDetailResult.returnDate);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_remittype), getremitTypeStr(cbrQueryDetailResult.remitType));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_sendpriority), getsendPriorityStr(cbrQueryDetailResult.sendPriority));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_remitcurrencycode), MEBTransferCode.getCurreny(cbrQueryDetailResult.remitCurrencyCode));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_remitAmount), MEBPublicUtils.transMoneyFormat(cbrQueryDetailResult.remitAmount));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_spotactno), cbrQueryDetailResult.spotActno);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_spotamount), MEBPublicUtils.transMoneyFormat(cbrQueryDetailResult.spotAmount));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_purchaseactno), cbrQueryDetailResult.purchaseActno);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_purchaseamount), MEBPublicUtils.transMoneyFormat(cbrQueryDetailResult.purchaseAmount));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_otheractno), cbrQueryDetailResult.otherActno);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_otheramount), MEBPublicUtils.transMoneyFormat(cbrQueryDetailResult.otherAmount));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_feeactno), cbrQueryDetailResult.feeActno);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_orgcode), cbrQueryDetailResult.orgCode);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_payername), cbrQueryDetailResult.payerName);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_payeraddress), cbrQueryDetailResult.payerAddress);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_cusseq), cbrQueryDetailResult.cusSeq);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_transid), cbrQueryDetailResult.transId);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_transstatus), MEBTransferCode.getTransStatus(cbrQueryDetailResult.transStatus));
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_returncode), cbrQueryDetailResult.returnCode);
        map.put(mContext.getResources().getString(R.string.cbr_detail_table_batseq), cbrQueryDetailResult.batSeq);
        // For authorise and cancel views the authorisation date, return date, status and return
        // code are dropped, leaving 19 of the 23 entries; removal works because the keys are the
        // same resource strings used in put.
        if (viewType == ViewType.AUTHOR_TYPE || viewType == ViewType.CANCEL_TYPE) {
            map.remove(mContext.getResources().getString(R.string.cbr_detail_table_authdate));
            map.remove(mContext.getResources().getString(R.string.cbr_detail_table_returndate));
            map.remove(mContext.getResources().getString(R.string.cbr_detail_table_transstatus));
            map.remove(mContext.getResources().getString(R.string.cbr_detail_table_returncode));
        }
        return map;
    }

    /**
     * Payee and bank details are shown exactly as the model holds them, with no code translation
     * or formatting, in insertion order.
     */
    private LinkedHashMap<CharSequence, CharSequence> setTwoTableDate(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult) {
        LinkedHashMap<CharSequence, CharSequence> map2 = new LinkedHashMap<CharSequence, CharSequence>();
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_payeeactno), cbrQueryDetailResult.payeeActno);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_payeeaddress), cbrQueryDetailResult.payeeAddress);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_payeeName), cbrQueryDetailResult.payeeName);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_countrycode), cbrQueryDetailResult.countryCode);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_payeebankname), cbrQueryDetailResult.payeeBankName);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_correspondentbankname), cbrQueryDetailResult.correspondentBankName);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_payeebankaddress), cbrQueryDetailResult.payeeBankAddress);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_correspondentBankAddress), cbrQueryDetailResult.correspondentBankAddress);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_payeebankswiftcode), cbrQueryDetailResult.payeeBankSwiftCode);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_correspondentbankswiftcode), cbrQueryDetailResult.correspondentBankSwiftCode);
        map2.put(mContext.getResources().getString(R.string.cbr_detail_table_correspondentaccountnumber), cbrQueryDetailResult.correspondentAccountNumber);
        return map2;
    }

    /**
     * Pay mode and the inlet flag are translated to text, while fee mode, transaction codes and
     * amounts are shown raw.
     */
    private LinkedHashMap<CharSequence, CharSequence> setThreeTableDate(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult) {
        LinkedHashMap<CharSequence, CharSequence> map3 = new LinkedHashMap<CharSequence, CharSequence>();
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_paymode), getpayModeStr(cbrQueryDetailResult.payMode));
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_feemode), cbrQueryDetailResult.feeMode);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_applicantname), cbrQueryDetailResult.applicantName);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_applicantPhone), cbrQueryDetailResult.applicantPhone);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_transactioncode1), cbrQueryDetailResult.transactionCode1);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_transactioncode2), cbrQueryDetailResult.transactionCode2);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_amount1), cbrQueryDetailResult.amount1);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_amount2), cbrQueryDetailResult.amount2);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_furinfo1), cbrQueryDetailResult.furInfo1);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_furinfo2), cbrQueryDetailResult.furInfo2);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_isinlet), getIsInletStr(cbrQueryDetailResult.isInlet));
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_contractno), cbrQueryDetailResult.contractNo);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_foreignexchangerecordno), cbrQueryDetailResult.foreignExchangeRecordNo);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_invoiceno), cbrQueryDetailResult.invoiceNo);
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_furinfo), cbrQueryDetailResult.furInfo);
        // Empty placeholder that reserves the final row; initHandlerView later writes the "detail"
        // link text into the last row of this table.
        map3.put(mContext.getResources().getString(R.string.cbr_detail_table_handler), "");
        return map3;
    }

    /**
     * Top-bar taps record a user-action code before acting; the bottom buttons only forward to the
     * listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_top_left:  //返回
                saveUserAction("AP_GJ_OR_BT005");
                if (detailViewListener != null) {
                    detailViewListener.onBackClick();
                }
                break;
            case R.id.tv_top_right:
                saveUserAction("AP_GJ_OR_BT006");
                actionRightTopClick();
                break;
            // The three authorisation buttons pass positions 0, 1 and 2.
            case R.id.bt_bootm_left_one:
                actionBottomClick(0, bt_bootm_left_one);
                break;
            case R.id.bt_bottom_left_two:
                actionBottomClick(1, bt_bottom_left_two);
                break;
            case R.id.bt_bottom_right:
                actionBottomClick(2, bt_bottom_right);
                break;
            // The cancel button also passes position 0, so the listener has to use the button text
            // passed with it to tell it apart from the first authorisation button.
            case R.id.cbr_detail_cancel:
                actionBottomClick(0, cbr_detail_cancel);
                break;
            default:

                break;

        }
    }

    private MEBLeaveMessageBoardView mSideMsgView;
    private boolean isCanAddMsg = true;

    /**
     * Creates the message board side view once and reuses it. Each call reloads it with the
     * current transId, and the side menu is only populated and shown in the onRequestOk callback,
     * after that load reports success.
     */
    private void actionRightTopClick() {
        if (mSideMsgView == null) {
            // 留言板
            mSideMsgView = new MEBLeaveMessageBoardView(mContext, mBaseFragment.getRightSideMenu());
            mSideMsgView.setBaseFragment(mBaseFragment);
            if (!isCanAddMsg) {
                mSideMsgView.hideInputInfo();
            }
            // On every successful load the newest message is also copied into the table's message
            // cell, keeping the inline preview in step with the side board.
            mSideMsgView.setOnReqOkListener(new MEBLeaveMessageBoardView.RequestOkLinsener() {
                @Override
                public void onRequestOk() {
                    // 初始化处理details页面的右侧栏视图
                    mBaseFragment.getRightSideMenu().setContentView(mSideMsgView, true);// 将视图放进右侧边栏
                    mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_msg));
                    mBaseFragment.getRightSideMenu().showMenu();
                    setMsgList(mSideMsgView.getData());
                }
            });
            // After a new message is submitted, the cell is refreshed from the side view's own
            // data rather than from the msgList argument.
            mSideMsgView.setmSubmitSuccessListener(new MEBLeaveMessageBoardView.OnSubmitSuccessListener() {
                @Override
                public void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList) {
                    setMsgList(mSideMsgView.getData());
                }
            });
        }
        mSideMsgView.setDate(cbrQueryDetailResult.transId, null);
    }

    /**
     * Forwards the current record, the button position and its visible label; nothing happens when
     * no listener is registered.
     */
    private void actionBottomClick(int pos, Button view) {
        if (detailViewListener != null) {
            detailViewListener.onBottomButtonClick(cbrQueryDetailResult, pos, view.getText().toString());
        }
    }

    /**
     * Only the first entry of the list is previewed; for example a two-message list shows
     * data.get(0)'s user, date and text. A null or empty list resets the cell.
     */
    protected void setMsgList(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> data) {
        if (data == null || data.size() == 0) {
            getMsgCellView().reset();
            return;
        }
        MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item = data.get(0);
        getMsgCellView().updateMsg(item.userName, item.createDate, item.message);
    }

    private MEBDetailViewTableCellLeavelMsgView itemLeavelMsgView;

    /**
     * Lazily created single instance, so the same cell is reused across initTableViewDate calls
     * and by every setMsgList update.
     */
    private MEBDetailViewTableCellLeavelMsgView getMsgCellView() {
        if (itemLeavelMsgView == null) {
            itemLeavelMsgView = new MEBDetailViewTableCellLeavelMsgView(getContext());
            itemLeavelMsgView.setViewListener(new MEBDetailViewTableCellLeavelMsgView.ViewListener() {
                @Override
                public void onMoreClick(MEBDetailViewTableCellLeavelMsgView leavelMsgView) {
                    actionRightTopClick();
                }
            });
        }
        return itemLeavelMsgView;
    }


    // 在表格末尾追加一行留言，右侧容器存入 tag 供放置留言视图
    private void getLastView(MEBDialogSimplTableView tableView) {
        // Builds a row matching the table's style: the label takes weight 1 and the container
        // takes RIGHT_WEIGHT + 3 = 5, so the label gets one sixth of the row.
        LinearLayout rowLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = tableView.getRowLayoutParams(4);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tView = tableView.createLeftTextView(layoutParams);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, LEFT_WEIGHT);
        mLayoutParams.weight = LEFT_WEIGHT;

        rowLayout.addView(tView, mLayoutParams);
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, RIGHT_WEIGHT + 3);
        // The left margin equal to the table's bound width leaves the same gap between cells that
        // the table's own rows show.
        rightParams.leftMargin = tableView.getBoundWidth();
        layout.setLayoutParams(rightParams);

        rowLayout.addView(layout);
        layout.setBackgroundColor(tableView.getRightTextStyle().bgcolor);
        tableView.addView(rowLayout, layoutParams);
        tView.setText(mContext.getString(R.string.leave_message));
        TextView tvRight = tableView.getTextViews().get(0)[1];
        // The label copies the vertical padding of the first row's value cell so its text lines up
        // with the other rows.
        tView.setPadding(tView.getPaddingLeft(), tvRight.getPaddingTop(), tView.getPaddingRight(), tvRight.getPaddingBottom());

        // The tag is how initTableViewDate finds this container later; clearing addMsgView here
        // keeps the row from being appended twice.
        tableView.setTag(layout);
        addMsgView = false;
    }

    /**
     * True until the message row has been appended once by getLastView.
     */
    private boolean addMsgView = true;

    private MEBHandledView mSideHandledView;

    /**
     * Reads the last TextView array from the table and turns its index-1 cell into a blue, centred
     * "detail" link. It is run on every initTableViewDate call after the table data is updated.
     */
    private void initHandlerView(MEBDialogSimplTableView tableView) {
        List<TextView[]> textViews = tableView.getTextViews();
        TextView[] tvs = textViews.get(textViews.size() - 1);
        tvs[1].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tvs[1].setText(mContext.getString(R.string.detail));
        tvs[1].setTextColor(mContext.getResources().getColor(R.color.bt_color_blue));
        tvs[1].setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MEBClickLock.isCanClick(TAG)) {
                    if (mSideHandledView == null) {
                        mSideHandledView = new MEBHandledView(mContext);
                        mSideHandledView.setBaseFragment(mBaseFragment);
                        mSideHandledView.setRequestOkLinsener(new MEBHandledView.RequestOkLinsener() {
                            @Override
                            public void onRequestOk() {
                                saveUserAction("AP_GJ_OR_BT007");
                                // 初始化处理details页面的右侧栏视图
                                if (mBaseFragment != null) {
                                    mBaseFragment.getRightSideMenu().setTitleText(getResources().getString(R.string.c_handler));
                                    mBaseFragment.getRightSideMenu().setContentView(mSideHandledView, true);// 将视图放进右侧边栏
                                    mBaseFragment.getRightSideMenu().showMenu();
                                }
                            }
                        });
                    }
                    mSideHandledView.setData(cbrQueryDetailResult.transId, null);
                }
            }
        });
    }

    /**
     * Set in every constructor before init() runs; all resource lookups in this class go through
     * it.
     */
    private Context mContext;

    /**
     * Maps "0" to the general priority text and "1" to the fast text; null, empty or any other
     * value gives an empty string.
     */
    private String getsendPriorityStr(String sendPrioritystr) {
        String sendP = "";
        if (!MEBStringUtil.isEmpty(sendPrioritystr)) {
            if ("0".equals(sendPrioritystr)) {
                sendP = mContext.getResources().getString(R.string.cbr_detail_sendpriority_general);
            } else if ("1".equals(sendPrioritystr)) {
                sendP = mContext.getResources().getString(R.string.cbr_detail_sendpriority_fast);
            }
        }

        return sendP;
    }

    /**
     * "Y" and "N" map to the yes and no texts; anything else, including null, yields "".
     */
    private String getIsInletStr(String isInletstr) {
        String isIn = "";
        if (!MEBStringUtil.isEmpty(isInletstr)) {
            if ("Y".equals(isInletstr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_isinlet_yes);
            } else if ("N".equals(isInletstr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_isinlet_no);
            }
        }

        return isIn;
    }

    /**
     * Only "0", "1" and "2" have display text; for example "1" gives the cbr_detail_1 string,
     * while "3" gives an empty string.
     */
    private String getremitTypeStr(String remitTypestr) {
        String isIn = "";
        if (!MEBStringUtil.isEmpty(remitTypestr)) {
            if ("0".equals(remitTypestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_0);
            } else if ("1".equals(remitTypestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_1);
            } else if ("2".equals(remitTypestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_2);
            }
        }

        return isIn;
    }

    /**
     * Single-letter pay modes "A", "P", "R" and "O" map to their resource strings; an unlisted
     * letter or an empty value yields "".
     */
    private String getpayModeStr(String payModestr) {
        String isIn = "";
        if (!MEBStringUtil.isEmpty(payModestr)) {
            if ("A".equals(payModestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_a);
            } else if ("P".equals(payModestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_p);
            } else if ("R".equals(payModestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_r);
            } else if ("O".equals(payModestr)) {
                isIn = mContext.getResources().getString(R.string.cbr_detail_o);
            }
        }

        return isIn;
    }

    /**
     * Closes the progress dialog opened by loadMsg, then previews the returned message list in the
     * table cell; other request codes are ignored.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case REQUEST_CODE_MSG_BOARD_QUERY:
                if (mBaseFragment != null) {
                    mBaseFragment.closeProgressDialog();
                }
                MEBEntMsgBoardQueryListResultsModel msgBoardModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
                setMsgList(msgBoardModel.messageList);
                break;
        }
    }

    /**
     * On a failed message query the dialog is closed and the fault is handed to the fragment's own
     * onTaskFault; nothing happens if there is no fragment.
     */
    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            case REQUEST_CODE_MSG_BOARD_QUERY:
                if (mBaseFragment != null) {
                    mBaseFragment.closeProgressDialog();
                    mBaseFragment.onTaskFault(result);
                }
                break;
        }
    }


    /*******************************
     * MBCG收集用户行为
     ******************/

    private void saveUserAction(String funciton) {
        // Records the given function code under the fixed module id "AP_GJ_OR".
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_GJ_OR", funciton);
    }

    /**
     * Callback to the host: onBackClick for the top-left button, and onBottomButtonClick with the
     * record, the button position (0 to 2) and the button's label.
     */
    public interface DetailViewListener {
        void onBackClick();

        void onBottomButtonClick(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult, int side, String content);
    }

    /**
     * Selects which bottom bar is visible, how many remit-table rows are used and whether four
     * status and date rows are removed.
     */
    public enum ViewType {
        AUTHOR_TYPE, CANCEL_TYPE, ORDER_TYPE
    }


}
