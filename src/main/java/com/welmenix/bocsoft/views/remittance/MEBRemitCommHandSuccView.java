/*
 * Shows the outcome of a batch of remittances: counts of succeeded and failed items, with each
 * notice row hidden when its count is zero, and a list with one row per item. Callers use
 * setTitleView for the counts and setBottomDate for the rows. setBottomDate merges failed items
 * first, then succeeded ones, into one shared list and hands it to the inner adapter. The adapter
 * builds or reuses a MEBCommSuccItemView for each row and passes it the model, the type code and
 * the pay flag. MEBCommSuccViewModel is the plain data holder for one row.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 个人网银汇款  公银批量成功失败页面
 *
 */
public class MEBRemitCommHandSuccView extends LinearLayout{


    /**
     * Kept so the inner adapter's getView can construct item views.
     */
    private Context mContext;

    private TextView tv_succ_num;
    private LinearLayout ll_succ_notice;
    private TextView tv_false_num;
    private LinearLayout ll_false_notice;

    private ListView lv_data;
    private CommSuccAdapter adapter;

    /**
     * Stays -1 until setBottomDate is called, and is then forwarded to the adapter.
     */
    private int viewTypeCode = -1;

    /**
     * Reused list that setBottomDate clears and refills. The adapter holds this same reference, so
     * the new contents show after notifyDataSetChanged.
     */
    private List<MEBCommSuccViewModel> list = new ArrayList<MEBCommSuccViewModel>();

    public MEBRemitCommHandSuccView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBRemitCommHandSuccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBRemitCommHandSuccView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Inflating with this view as root attaches the layout as children, so findViewById here finds
     * them. It runs in every constructor, so the fields are set before any setter is called. The
     * adapter starts with no data, so the list shows zero rows.
     */
    private void init() {
        View.inflate(mContext, R.layout.view_comm_hand_succ_view, this);

        this.lv_data = (ListView) findViewById(R.id.lv_data);

        tv_succ_num = (TextView) this.findViewById(R.id.tv_succ_num);
        ll_succ_notice = (LinearLayout) this.findViewById(R.id.ll_succ_notice);
        tv_false_num = (TextView) this.findViewById(R.id.tv_false_num);
        ll_false_notice = (LinearLayout) this.findViewById(R.id.ll_false_notice);

        adapter = new CommSuccAdapter();
        lv_data.setAdapter(adapter);
    }

    /**
     * Counts are shown as decimal text, and a count of exactly zero hides its notice row. For
     * example, setTitleView(3, 0) shows "3" and "0", keeps the success notice visible and hides
     * the failure notice.
     */
    public void setTitleView(int succNum , int falseNum) {
        tv_succ_num.setText(succNum + "");
        if (succNum == 0) {
            ll_succ_notice.setVisibility(View.GONE);
        } else {
            ll_succ_notice.setVisibility(View.VISIBLE);
        }
        tv_false_num.setText(falseNum + "");
        if (falseNum == 0) {
            ll_false_notice.setVisibility(View.GONE);
        } else {
            ll_false_notice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failed items come first: falseCommList [A] and succCommList [B, C] give rows A, B, C. Both
     * lists must be non-null, because addAll throws NullPointerException on null. Elements are
     * copied into the shared list, so later changes to the caller's lists do not appear.
     */
    public void setBottomDate(List<MEBCommSuccViewModel> succCommList , List<MEBCommSuccViewModel> falseCommList ,
                              int code , boolean isPay) {
        viewTypeCode = code;
        list.clear();
        list.addAll(falseCommList);
        list.addAll(succCommList);
        adapter.setDate(list, viewTypeCode , isPay);
    }

    /**
     * A non-static inner class, so getView can use the outer view's mContext.
     */
    public class CommSuccAdapter extends BaseAdapter {

        private int typeCode = -1;
        private List<MEBCommSuccViewModel> modelList;
        private boolean isPay = false;

        /**
         * Stores the reference it is given, not a copy. notifyDataSetChanged makes the ListView
         * ask for its rows again.
         */
        public void setDate(List<MEBCommSuccViewModel> list , int code , boolean isPay) {
            modelList = list;
            typeCode = code;
            this.isPay = isPay;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Before the first setDate, modelList is null, so the list has zero rows.
            return modelList != null ? modelList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is always one this method returned earlier, so the cast
            // holds.
            MEBCommSuccItemView itemView = (MEBCommSuccItemView) convertView;
            if (itemView == null) {
                itemView = new MEBCommSuccItemView(mContext);
            }
            // Every row gets the same typeCode and isPay; only the model differs.
            itemView.upData(modelList.get(position) , typeCode , isPay);
            return itemView;
        }
    }

    /**
     * All string fields default to empty, so an unset field reads as "" rather than null. isSucc
     * defaults to false.
     */
    public static class MEBCommSuccViewModel {

        //申请编号
        String cusAppNum = "";

        //收款单位或个人
        String payPayeeType = "";

        //收款方名
        String payeeName = "";

        //收款账户信息
        String payeeNum = "";

        //付款方名
        String payName = "";

        //付款账户信息
        String payNum = "";

        // 交易
        String transType = "";

        // 金额
        String amount = "";

        //币种
        String currency = "";

        //是否成功
        boolean isSucc;

        //提示语
        String noticeString = "";

        public boolean isSucc() {
            return isSucc;
        }
        public void setSucc(boolean isSucc) {
            this.isSucc = isSucc;
        }

        public String getCurrency() {
            return currency;
        }
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPayPayeeType() {
            return payPayeeType;
        }
        public void setPayPayeeType(String payPayeeType) {
            this.payPayeeType = payPayeeType;
        }

        public String getCusAppNum() {
            return cusAppNum;
        }
        public void setCusAppNum(String cusAppNum) {
            this.cusAppNum = cusAppNum;
        }

        public String getPayeeName() {
            return payeeName;
        }
        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getPayeeNum() {
            return payeeNum;
        }
        public void setPayeeNum(String payeeNum) {
            this.payeeNum = payeeNum;
        }

        public String getPayName() {
            return payName;
        }
        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayNum() {
            return payNum;
        }
        public void setPayNum(String payNum) {
            this.payNum = payNum;
        }

        public String getTransType() {
            return transType;
        }
        public void setTransType(String transType) {
            this.transType = transType;
        }

        public String getAmount() {
            return amount;
        }
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNoticeString() {
            return noticeString;
        }
        public void setNoticeString(String noticeString) {
            this.noticeString = noticeString;
        }

    }
}
