/*
 * Shows a fixed 450dp-wide panel listing the B2B payment orders picked for approval or rejection,
 * and then each order's submit result. init inflates one header layout that holds three
 * alternative heads (reject, pass, submit result), the payer account, balance and fee rows and the
 * count rows, and adds it as the header of a ListView built in code. Each updateDataView overload
 * turns server result objects into OrderCheckListAdapterItem rows in a SparseArray, sets the
 * selected or success/fail counts, and then calls updateView. updateView switches the head with
 * updateViewType, which reads those counts, so the counts must be set first; the inner adapter
 * reads mViewType to decide whether rows show a result line.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.ordercheck;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBFailListResult;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit.MEBSuccessListResult;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MEBEcmB2bpmtOrderCheckRejectOrPassView extends LinearLayout {

    // 成功类型
    public final int ORDERSUBMITSUCCESS = 1;

    // 失败类型
    public final int ORDERSUBMITFAIL = 2;

    /**
     * Kept for inflating layouts and reading string resources through getReString.
     */
    private Context mContext;

    /**
     * Rows shown by the adapter; null means an empty list, because getCount returns 0 for null.
     */
    private List<OrderCheckListAdapterItem> mOrderCheckListAdapterItems;

    /**
     * Assigned only when updateView gets a non-null list, so a null update keeps the previous mode
     * for row rendering; getView reads it for every row.
     */
    private OrderCheckViewType mViewType;

    /**
     * Created in code by initListView rather than found in the inflated header.
     */
    private ListView lv_ordercheck;

    /**
     * 拒绝状态的list头布局
     */
    private LinearLayout ll_orderchece_selected_order_title;
    /**
     * 拒绝=1
     */
    private RelativeLayout rl_reject_head;
    /**
     * Confirm button in the reject head; setRejectBtnOnClick attaches its listener.
     */
    private Button btn_reject_ok;

    /**
     * 提交=2
     */
    private LinearLayout ll_submit_head;

    /**
     * 同意=0
     */
    private RelativeLayout rl_pass_head;
    /**
     * Confirm button in the pass head; setPassBtnOnClick attaches its listener.
     */
    private Button btn_ordercheck_pass_ok;

    /**
     * Created once in init and reused by getView for every new row.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Text is rebuilt in updateViewType from mSelectedOrderCount each time the reject mode is
     * shown.
     */
    private TextView tv_reject_msg;
    private TextView tv_payaccount_no;
    private TextView tv_useable_balance;

    // 交易费用
    private TextView tv_fee;

    // 协议费用
    private TextView tv_protocol;

    // 费用说明
    private TextView tv_notice;

    // 付款账户名称
    private List<String> mPayAccountShowList = new ArrayList<String>();

    // 可用余额
    private TableRow tr_balance_useable;

    // 交易费用
    private TableRow tr_fee;

    // 协议费用
    private TableRow tr_protocol;

    /**
     * Single adapter instance; data changes go through mOrderCheckListAdapterItems plus
     * notifyDataSetChanged, never a new adapter.
     */
    private OrderCheckListAdapter mOrderCheckListAdapter;

    // 成功笔数
    private int mSubmitSuccessCount;

    // 失败笔数
    private int mSubmitFailCount;

    // 选中要进行操作的订单数量
    private int mSelectedOrderCount;

    private TextView tv_success_count;
    private TextView tv_fail_count;
    private LinearLayout ll_success_count;
    private LinearLayout ll_fail_count;

    /**
     * Each constructor stores the context before init, because init needs it for inflating and for
     * the dp conversion.
     */
    public MEBEcmB2bpmtOrderCheckRejectOrPassView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBEcmB2bpmtOrderCheckRejectOrPassView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBEcmB2bpmtOrderCheckRejectOrPassView(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    // 初始化view
    private void init() {
        mLayoutInflater = LayoutInflater.from(mContext);
        // Inflated with no parent; the views found below all live in this tree and reach the
        // screen only through the ListView header.
        View rejectHeadView = mLayoutInflater.inflate(
                R.layout.view_ecmb2bpmt_ordercheck_orderlist_title, null);

        // This container becomes the ListView header, so every head and account row scrolls with
        // the orders.
        ll_orderchece_selected_order_title = (LinearLayout) rejectHeadView
                .findViewById(R.id.ll_orderchece_selected_order_title);
        rl_reject_head = (RelativeLayout) rejectHeadView.findViewById(R.id.rl_reject_head);
        ll_submit_head = (LinearLayout) rejectHeadView.findViewById(R.id.ll_submit_head);
        tv_reject_msg = (TextView) rejectHeadView
                .findViewById(R.id.tv_ordercheck_reject_msg);
        btn_reject_ok = (Button) rejectHeadView
                .findViewById(R.id.btn_ordercheck_reject_ok);
        btn_ordercheck_pass_ok = (Button) rejectHeadView
                .findViewById(R.id.btn_ordercheck_pass_ok);

        rl_pass_head = (RelativeLayout) rejectHeadView.findViewById(R.id.rl_pass_head);
        tv_payaccount_no = (TextView) rejectHeadView
                .findViewById(R.id.tv_payaccount_no);

        tr_balance_useable = (TableRow) rejectHeadView.findViewById(R.id.tr_balance_useable);
        tv_useable_balance = (TextView) rejectHeadView
                .findViewById(R.id.tv_useable_balance);
        tr_fee = (TableRow) rejectHeadView.findViewById(R.id.tr_fee);
        tv_fee = (TextView) rejectHeadView.findViewById(R.id.tv_fee);
        tr_protocol = (TableRow) rejectHeadView.findViewById(R.id.tr_protocol);
        tv_protocol = (TextView) rejectHeadView.findViewById(R.id.tv_protocol);

        tv_notice = (TextView) rejectHeadView.findViewById(R.id.tv_notice);

        tv_success_count = (TextView) rejectHeadView
                .findViewById(R.id.tv_success_count);
        ll_success_count = (LinearLayout) rejectHeadView
                .findViewById(R.id.ll_success_count);
        tv_fail_count = (TextView) rejectHeadView
                .findViewById(R.id.tv_fail_count);
        ll_fail_count = (LinearLayout) rejectHeadView
                .findViewById(R.id.ll_fail_count);

        // The view is 450dp wide.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450), LinearLayout.LayoutParams.MATCH_PARENT);
        // Sets this panel to 450dp wide and full parent height, converted to pixels for the screen
        // density.
        setLayoutParams(collSlidlayoutParams);

        // Must run after the header views are found above, since initListView adds
        // ll_orderchece_selected_order_title as the list header.
        initListView();
    }

    /**
     * 付款账号
     * 
     * @return 付款账号的TextView
     */
    public TextView getPayAccountTextView() {

        // Exposes the account TextView so callers can read or change it directly.
        return tv_payaccount_no;
    }

    /**
     * The parameter shadows the field, hence this.; only the first entry is shown, and an empty
     * list leaves the earlier text in place.
     */
    public void setListPayAccount(List<String> mPayAccountShowList) {

        this.mPayAccountShowList = mPayAccountShowList;
        if (!MEBPublicUtils.isListEmpty(mPayAccountShowList)) {

            tv_payaccount_no.setText(mPayAccountShowList.get(0).toString());
        }
    }

    public void setPayAccount(String tempPayAccount) {

        // Sets the account text directly without touching mPayAccountShowList.
        this.tv_payaccount_no.setText(tempPayAccount);

    }

    /**
     * 付款账户余额显示
     * 
     * @param isShow
     */
    public void setPayAccountBalanceVisibility(boolean isShow) {

        // GONE rather than INVISIBLE, so the hidden row takes no space in the header.
        tr_balance_useable.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 付款账户余额值
     * 
     * @param balanceString
     */
    public void setPayAccountBalance(String balanceString) {
        // Only null becomes "0.00"; any other string, including "" or "0", is shown unchanged.
        tv_useable_balance.setText(null == balanceString ? "0.00"
                : balanceString);
    }

    /**
     * 交易费用是否显示
     * 
     * @param isShow
     */
    public void setFeeVisibility(boolean isShow) {
        // The fee notice is toggled together with the fee row, so the notice never shows without
        // the fee.
        tr_fee.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_notice.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 协议费用是否显示
     * 
     * @param isShow
     */
    public void setProtocolFeeVisibility(boolean isShow) {
        tr_protocol.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 交易费用值 如果是0或者null就是0.00
     * 
     * @param feeString
     */
    public void setFee(String feeString) {
        // Only null or the exact string "0" become "0.00"; for example "0.0" or "" are shown as
        // given.
        tv_fee.setText(null == feeString || "0".equals(feeString) ? "0.00"
                : feeString);
    }

    /**
     * 协议费用值 如果是0或者null就是0.00
     * 
     * @param protocolString
     */
    public void setProtocolFee(String protocolString) {
        // Same rule as setFee: null or exactly "0" shows "0.00", anything else is shown verbatim.
        tv_protocol
                .setText(null == protocolString || "0".equals(protocolString) ? "0.00"
                        : protocolString);
    }

    /**
     * 付款账号
     * 
     */
    public void setPayAccountListener(OnClickListener listener) {

        // Clicks on the account text go to the caller, for example to offer another account from
        // the list.
        this.tv_payaccount_no.setOnClickListener(listener);

    }

    /**
     * 通过按钮设置点击事件
     * 
     * @param listener
     */
    public void setPassBtnOnClick(OnClickListener listener) {

        this.btn_ordercheck_pass_ok.setOnClickListener(listener);
    }

    /**
     * 拒绝按钮设置点击事件
     * 
     * @param listener
     */
    public void setRejectBtnOnClick(OnClickListener listener) {

        this.btn_reject_ok.setOnClickListener(listener);
    }

    /**
     * 初始化订单列表
     */
    private void initListView() {
        // Both dimensions match the parent, so the list fills the 450dp panel below nothing else.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lv_ordercheck = new ListView(mContext);
        // Added before setAdapter, which older Android versions require for header views.
        lv_ordercheck.addHeaderView(ll_orderchece_selected_order_title);
        // Order matters: setDivider(null) zeroes the divider height, so the height set next leaves
        // a 15dp empty gap between rows with nothing drawn.
        lv_ordercheck.setDivider(null);

        lv_ordercheck.setDividerHeight(MEBPublicUtils.dip2px(mContext, 15));
        lv_ordercheck.setCacheColorHint(0); // 设置默认背景色为透明色，滑动速度快时则背景色会变黑
        // 不显示系统自带的滚动条
        lv_ordercheck.setVerticalScrollBarEnabled(false);
        // The adapter starts with a null item list, so the list shows only the header until an
        // update arrives.
        mOrderCheckListAdapter = new OrderCheckListAdapter();
        lv_ordercheck.setAdapter(mOrderCheckListAdapter);
        lv_ordercheck.setLayoutParams(mLayoutParams);
        addView(lv_ordercheck);
    }

    /**
     * 更新预交易返回的数据
     * 
     * @param mMEBListResult
     * @param viewType
     */
    public void updateDataView(MEBListResult mMEBListResult,
            OrderCheckViewType viewType) {

        // Single-order overload: the order goes in under key 0; a null result gives a null list,
        // which updateView turns into an empty list with count 0.
        SparseArray<OrderCheckListAdapterItem> mList = new SparseArray<MEBEcmB2bpmtOrderCheckRejectOrPassView.OrderCheckListAdapterItem>();
        if (null == mMEBListResult) {
            mList = null;
            mSelectedOrderCount = 0;
        } else {
            // Set before updateView so the reject notice formats with 1 selected order.
            mSelectedOrderCount = 1;
            OrderCheckListAdapterItem item = new OrderCheckListAdapterItem();
            item.currency = mMEBListResult.currency;
            item.merchantName = mMEBListResult.merchantName;
            item.orderAmountBii = mMEBListResult.orderAmountBii;
            item.orderNo = mMEBListResult.orderNo;
            item.orderTime = mMEBListResult.orderTime;
            // No result yet, so msg is empty and successOrFailFlag stays 0.
            item.msg = "";
            mList.put(0, item);
        }

        updateView(mList, viewType);
    }

    /**
     * 更新预交易返回的数据
     * 
     * @param mMEBListResultArray
     * @param viewType
     */
    public void updateDataView(SparseArray<MEBListResult> mMEBListResultArray,
            OrderCheckViewType viewType) {

        // Entries are fetched with get(i) for each key i from 0 to size()-1, so they are read by
        // key, not by position; the count equals size() and is set before updateView builds the
        // reject notice.
        SparseArray<OrderCheckListAdapterItem> mList = new SparseArray<MEBEcmB2bpmtOrderCheckRejectOrPassView.OrderCheckListAdapterItem>();
        if (null == mMEBListResultArray) {
            mList = null;
            mSelectedOrderCount = 0;
        } else {
            mSelectedOrderCount = mMEBListResultArray.size();
            for (int i = 0; i < mMEBListResultArray.size(); i++) {
                MEBListResult mebListResult = mMEBListResultArray.get(i);
                OrderCheckListAdapterItem item = new OrderCheckListAdapterItem();
                item.currency = mebListResult.currency;
                item.merchantName = mebListResult.merchantName;
                item.orderAmountBii = mebListResult.orderAmountBii;
                item.orderNo = mebListResult.orderNo;
                item.orderTime = mebListResult.orderTime;
                item.msg = "";
                mList.put(i, item);
            }
        }

        updateView(mList, viewType);
    }

    /**
     * 更新订单提交成功或者失败数据
     * 
     * @param mMEBFailListResultArray
     * @param mMEBSuccessListResulttArray
     * @param viewType
     */
    public void updateDataView(
            SparseArray<MEBFailListResult> mMEBFailListResultArray,
            SparseArray<MEBSuccessListResult> mMEBSuccessListResulttArray,
            OrderCheckViewType viewType) {

        SparseArray<OrderCheckListAdapterItem> mList = new SparseArray<MEBEcmB2bpmtOrderCheckRejectOrPassView.OrderCheckListAdapterItem>();
        // Only when both arrays are null does the list become null; if just one is null its count
        // is zeroed and the other still fills the list.
        if (null == mMEBFailListResultArray && null == mMEBSuccessListResulttArray) {
            mList = null;
            mSubmitFailCount = 0;
            mSubmitSuccessCount = 0;
        } else {
            // 错误列表
            if (null == mMEBFailListResultArray) {
                mSubmitFailCount = 0;
            } else {
                // 失败的数量
                mSubmitFailCount = mMEBFailListResultArray.size();
                // Failed orders take keys 0 to failCount-1 and keep the server errorMessage in
                // msg.
                for (int i = 0; i < mMEBFailListResultArray.size(); i++) {
                    MEBFailListResult mebFailListResult = mMEBFailListResultArray
                            .get(i);
                    OrderCheckListAdapterItem item = new OrderCheckListAdapterItem();
                    item.currency = mebFailListResult.currency;
                    item.merchantName = mebFailListResult.merchantName;
                    item.orderAmountBii = mebFailListResult.orderAmountBii;
                    item.orderNo = mebFailListResult.orderNo;
                    item.orderTime = mebFailListResult.orderTime;
                    item.msg = mebFailListResult.errorMessage;
                    item.successOrFailFlag = ORDERSUBMITFAIL;
                    mList.put(i, item);
                }
            }

            // 成功列表
            if (null == mMEBSuccessListResulttArray) {
                mSubmitSuccessCount = 0;
            } else {
                // 成功的数量
                mSubmitSuccessCount = mMEBSuccessListResulttArray.size();
                // Success keys start after the failures: with 2 failures and 3 successes, failures
                // are keys 0 and 1 and successes keys 2, 3 and 4, so failures appear first.
                for (int i = 0; i < mMEBSuccessListResulttArray.size(); i++) {
                    MEBSuccessListResult mebSuccessListResult = mMEBSuccessListResulttArray
                            .get(i);
                    OrderCheckListAdapterItem item = new OrderCheckListAdapterItem();
                    item.currency = mebSuccessListResult.currency;
                    item.merchantName = mebSuccessListResult.merchantName;
                    item.orderAmountBii = mebSuccessListResult.orderAmountBii;
                    item.orderNo = mebSuccessListResult.orderNo;
                    item.orderTime = mebSuccessListResult.orderTime;
                    // Stored for completeness; getView builds the success text from the resource
                    // again and does not read msg.
                    item.msg = getReString(R.string.ecmb2bpmt_ordercheck_submit_success);
                    item.successOrFailFlag = ORDERSUBMITSUCCESS;
                    mList.put(mSubmitFailCount + i, item);
                }
            }
        }
        // mSelectedOrderCount is left as it was; only the submit counts change here.
        updateView(mList, viewType);
    }

    // 更新订单列表和类型
    public void updateView(SparseArray<OrderCheckListAdapterItem> mList,
            OrderCheckViewType viewType) {
        // The head switches even for a null list, so the header always matches viewType while the
        // rows may keep an older mode.
        updateViewType(viewType);
        if (null != mList) {
            mViewType = viewType;
            // valueAt walks keys in ascending order, so the row order follows the keys set by the
            // updateDataView overloads.
            List<OrderCheckListAdapterItem> mtemp = new ArrayList<MEBEcmB2bpmtOrderCheckRejectOrPassView.OrderCheckListAdapterItem>();
            for (int n = 0; n < mList.size(); n++) {
                mtemp.add(mList.valueAt(n));
            }
            updaData(mtemp);
        } else {
            // Clearing to null makes getCount return 0, emptying the rows but leaving the header.
            mOrderCheckListAdapterItems = null;
            mOrderCheckListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新列表的类型
     * 
     * @param viewType
     */
    public void updateViewType(OrderCheckViewType viewType) {

        // Each branch shows exactly one of the three heads and hides the other two; the reject
        // head's message embeds mSelectedOrderCount.
        if (viewType == OrderCheckViewType.ODER_REJECT) {
            setGone(ll_submit_head);
            setVisible(rl_reject_head);
            setGone(rl_pass_head);
            tv_reject_msg.setText(String.format(
                    getReString(R.string.ecmb2bpmt_ordercheck_reject_notice),
                    mSelectedOrderCount));
        } else if (viewType == OrderCheckViewType.ODER_PASS) {
            setGone(ll_submit_head);
            setGone(rl_reject_head);
            setVisible(rl_pass_head);
        } else if (viewType == OrderCheckViewType.ORDER_SUBMIT_RESULT_PASS
                || viewType == OrderCheckViewType.ORDER_SUBMIT_RESULT_REJECT) {
            setGone(rl_reject_head);
            setGone(rl_pass_head);
            setVisible(ll_submit_head);

            // 失败数量
            if (0 != mSubmitFailCount) {
                ll_fail_count.setVisibility(VISIBLE);
                tv_fail_count.setText(mSubmitFailCount + "");
            } else {
                ll_fail_count.setVisibility(GONE);
            }

            // 成功数量
            if (0 != mSubmitSuccessCount) {
                ll_success_count.setVisibility(VISIBLE);
                tv_success_count.setText(mSubmitSuccessCount + "");
            } else {
                ll_success_count.setVisibility(GONE);
            }
        }
    }

    /**
     * Stores the caller's list reference as is, refreshes, and scrolls to position 0, which is the
     * header.
     */
    public void updaData(List<OrderCheckListAdapterItem> mList) {
        this.mOrderCheckListAdapterItems = mList;
        mOrderCheckListAdapter.notifyDataSetChanged();
        lv_ordercheck.setSelection(0);
    }

    /**
     * Reads the enclosing view's item list and mViewType directly, so it always reflects the
     * latest update.
     */
    private class OrderCheckListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Null-safe, unlike getItem, which is only asked for positions below this count.
            return mOrderCheckListAdapterItems == null ? 0
                    : mOrderCheckListAdapterItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrderCheckListAdapterItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id because items carry no stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and its table configured once, and the
            // ViewHold tag lets reused rows skip that setup.
            View view = convertView;
            ViewHold viewHold;
            if (null == convertView) {
                view = mLayoutInflater
                        .inflate(
                                R.layout.item_mebecmb2bpmtordercheck_reject_pass,
                                null);
                viewHold = new ViewHold();
                viewHold.mTextView = (TextView) view
                        .findViewById(R.id.tv_notic_msg);
                viewHold.tableView = (MEBDialogSimplTableView) view
                        .findViewById(R.id.mstv_selected_order);
                viewHold.tableView
                        .setBoldTextViewPos(3);
                viewHold.tableView
                        .setTableMode(8);
                viewHold.tableView.setTableCellWidth(0, 0, 1, 1.75f);
                // Four rows, matching the four entries put in the map below.
                viewHold.tableView
                        .setTableRowNum(4);
                view.setTag(viewHold);
            } else {
                viewHold = (ViewHold) view.getTag();
            }

            // LinkedHashMap keeps insertion order, so the table shows order number, merchant,
            // amount and time in that order.
            LinkedHashMap<String, String> maps = new LinkedHashMap<String, String>();
            OrderCheckListAdapterItem item = mOrderCheckListAdapterItems
                    .get(position);
            maps.put(getReString(R.string.ecmb2bpmt_ordercheck_table_orderno),
                    item.orderNo);
            maps.put(getReString(R.string.ecmb2bpmt_ordercheck_table_name),
                    item.merchantName);
            // The amount string is formatted together with the order currency by
            // MEBSimpleMoneyFormat before display.
            maps.put(getReString(R.string.ecmb2bpmt_ordercheck_table_orderamount),
                    MEBSimpleMoneyFormat.transMoneyFormat(item.orderAmountBii,
                            item.currency));
            maps.put(getReString(R.string.ecmb2bpmt_ordercheck_table_ordertime),
                    item.orderTime);

            viewHold.tableView.updateDatas(maps);

            // 同意或者拒绝的状态时
            if (mViewType == OrderCheckViewType.ODER_REJECT
                    || mViewType == OrderCheckViewType.ODER_PASS) {
                viewHold.mTextView.setVisibility(View.GONE);
            } else if (mViewType == OrderCheckViewType.ORDER_SUBMIT_RESULT_PASS
                    || mViewType == OrderCheckViewType.ORDER_SUBMIT_RESULT_REJECT) {
                viewHold.mTextView.setVisibility(View.VISIBLE);

                // Failures show the fail label followed by the server's error text from msg.
                if (item.successOrFailFlag == ORDERSUBMITFAIL) {
                    viewHold.mTextView.setTextColor(getResources().getColor(
                            R.color.color_ea5532));
                    viewHold.mTextView
                            .setText(getResources()
                                    .getString(
                                            R.string.ecmb2bpmt_ordercheck_submit_fail)
                                    + item.msg);
                } else if (item.successOrFailFlag == ORDERSUBMITSUCCESS) {
                    viewHold.mTextView.setTextColor(getResources().getColor(
                            R.color.color_5ed272));
                    viewHold.mTextView
                            .setText(getResources()
                                    .getString(
                                            R.string.ecmb2bpmt_ordercheck_submit_success));
                }

            }

            return view;
        }

        /**
         * Holds the row's views so recycled rows avoid repeated findViewById calls.
         */
        class ViewHold {
            TextView mTextView;
            MEBDialogSimplTableView tableView;
        }

    }

    /**
     * Non-static inner class, so items can only be created through an instance of this view, as
     * the updateDataView overloads do.
     */
    public class OrderCheckListAdapterItem {

        // 服务器返回的数据
        // 交易币种
        public String currency;

        // 商户名称
        public String merchantName;

        // 用于交易操作的字段：
        // 订单金额
        public String orderAmountBii;
        // 订单号
        public String orderNo;
        // 订单时间
        public String orderTime;

        // 本地填充的信息
        public String msg;

        // 0是没有结果，1是成功，2是失败
        public int successOrFailFlag;

    }

    /**
     * The first two modes show the pass or reject head before submission; the two result modes
     * share the same head and row rendering here.
     */
    public enum OrderCheckViewType {

        // 同意
        ODER_PASS,
        // 拒绝
        ODER_REJECT,
        // 通过结果
        ORDER_SUBMIT_RESULT_PASS,
        // 拒绝结果
        ORDER_SUBMIT_RESULT_REJECT
    }

    /**
     * 根据资源文件id取资源文件
     * 
     * @param ids
     * @return 资源字符串
     */
    private String getReString(int ids) {
        // Resolves through the stored context rather than getResources(), which getView uses
        // instead.
        return mContext.getResources().getString(ids);
    }

    /**
     * Varargs helper so several views can be hidden in one call; each argument must be non-null.
     */
    private void setGone(View... view) {

        for (View view1 : view) {
            view1.setVisibility(GONE);
        }
    }

    /**
     * Counterpart of setGone for making views visible; each passed view must be non-null.
     */
    private void setVisible(View... view) {

        for (View view1 : view) {
            view1.setVisibility(VISIBLE);
        }
    }

}
