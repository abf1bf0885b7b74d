/*
 * Binds a list of notice-withdrawal records to rows of one layout, and adds one extra trailing row
 * that shows the alternate no-notice section. setDate swaps in a new list and triggers a redraw.
 * getView then decides for each position which of two LinearLayouts is visible and fills the
 * matching text fields through a cached ViewHolder.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.withdrawnoticedeposits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.withdrawnoticedeposits.MEBEntCndNoticeforDepListResultSModel;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

public class MEBNoticeDepositAdapter extends BaseAdapter {
    /**
     * Starts as an empty list rather than null so getCount works before any setDate call; an empty
     * list still yields one row, the trailing no-notice row.
     */
    private List<MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel> noticeList = new ArrayList<>();
    private Context mContext;

    public MEBNoticeDepositAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument is ignored: the previous list stays shown and no redraw happens. A non-null
     * list is kept by reference through plain assignment.
     */
    public void setDate(List<MEBEntCndNoticeforDepListResultSModel.MEBCndNoticeListResModel> noticeList) {
        if (noticeList != null) {
            this.noticeList = noticeList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // One more than the data size to make room for the trailing row. With 2 notices the count
        // is 3: positions 0 and 1 show notices numbered 1 and 2, and position 2 shows the
        // no-notice row numbered 3.
        return noticeList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return noticeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_notice_deposit_list, null);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.tv_no_notice_num = (TextView) view.findViewById(R.id.tv_no_notice_num);
            holder.tv_notice_bum = (TextView) view.findViewById(R.id.tv_notice_bum);
            holder.tv_notice_withdraw_date = (TextView) view.findViewById(R.id.tv_notice_withdraw_date);
            holder.tv_notice_money = (TextView) view.findViewById(R.id.tv_notice_money);
            holder.tv_notice_hand_type = (TextView) view.findViewById(R.id.tv_notice_hand_type);
            holder.tv_notice_withdraw_state = (TextView) view.findViewById(R.id.tv_notice_withdraw_state);
            holder.ll_no_notice_withdraw = (LinearLayout) view.findViewById(R.id.ll_no_notice_withdraw);
            holder.ll_notice_withdraw = (LinearLayout) view.findViewById(R.id.ll_notice_withdraw);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The position equal to the list size is the trailing extra row. Both branches set section
        // visibility because a recycled view may come from the other kind of row.
        if (position == noticeList.size()) {
            holder.tv_no_notice_num.setText(position + 1 + "");
            isNoNoticeWithdraw(true, holder);
        } else {
            isNoNoticeWithdraw(false, holder);
            holder.tv_num.setText(position + 1 + "");

            //有通知支取
            holder.tv_notice_bum.setText(String.format(mContext.getResources().getString(R.string.notice_withdraw_notice_num_wd),
                    this.noticeList.get(position).noticeNo));
            holder.tv_notice_withdraw_date.setText(this.noticeList.get(position).noticeWithdrawDate);
            holder.tv_notice_money.setText(this.noticeList.get(position).noticeWithdrawAmount);
            // Status and take mode arrive as codes and are turned into display text by
            // MEBTransferCode; the notice number above is inserted into a format string resource.
            holder.tv_notice_withdraw_state.setText(MEBTransferCode.getNoticeDepositeNoticeStatus(this.noticeList.get(position).noticeStatus));
            holder.tv_notice_hand_type.setText(MEBTransferCode.getNoticeDepositeDueTakeMode(this.noticeList.get(position).dueTakeMode));
        }

        return view;
    }

    /**
     * Shows exactly one of the two sections: true shows the no-notice section and false the
     * notice-details section. The hidden one is GONE, so it takes no layout space.
     */
    private void isNoNoticeWithdraw(boolean flag, ViewHolder holder) {
        if (flag) {
            //无通知支取
            holder.ll_no_notice_withdraw.setVisibility(View.VISIBLE);
            holder.ll_notice_withdraw.setVisibility(View.GONE);
        } else {
            //有通知支取
            holder.ll_no_notice_withdraw.setVisibility(View.GONE);
            holder.ll_notice_withdraw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches child view lookups for each row view; it holds views for both sections because a
     * reused view may show either one.
     */
    private class ViewHolder {
        private TextView tv_num;
        private TextView tv_no_notice_num;

        private TextView tv_notice_bum;
        private TextView tv_notice_withdraw_date;
        private TextView tv_notice_money;
        private TextView tv_notice_hand_type;
        private TextView tv_notice_withdraw_state;

        private LinearLayout ll_no_notice_withdraw;//无通知支取
        private LinearLayout ll_notice_withdraw;//有通知支取
    }
}
