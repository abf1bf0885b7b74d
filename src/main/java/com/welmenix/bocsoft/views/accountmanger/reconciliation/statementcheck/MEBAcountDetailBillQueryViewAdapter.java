/*
 * Feeds a ListView with bill detail rows, each showing a balance, a bill year and an end date,
 * plus a download button. updateData swaps in a new list and refreshes the view. getView inflates
 * a row or reuses one through a ViewHolder stored as the view's tag, then binds the item at that
 * position. It wires the row's button to pass that item to the listener set with
 * setOnItemClickListener, and shows a short toast when no listener has been set.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailListResult;

import java.util.ArrayList;
import java.util.List;

public class MEBAcountDetailBillQueryViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty so the count is zero before updateData is called. updateData stores the
     * caller's list reference as is, and getCount treats a null list as zero rows.
     */
    private List<MEBDetailListResult> billDetailsList = new ArrayList<>();
    private AdpterOnItemClickListener myAdpterOnclick;

    public MEBAcountDetailBillQueryViewAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateData(List<MEBDetailListResult> billDetailsList) {
        this.billDetailsList = billDetailsList;
        this.notifyDataSetChanged();
    }

    /** 这个监听，时为了在点击事件的时候，对应上当前的对象 */
    public interface AdpterOnItemClickListener {
        public void onClickDetailedQuery(MEBDetailListResult detailResult);
    }

    /** 注册监听 */
    public void setOnItemClickListener(AdpterOnItemClickListener listener) {
        myAdpterOnclick = listener;
    }

    @Override
    public int getCount() {
        return billDetailsList == null ? 0 : billDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return billDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only fresh rows inflate the layout and look up their child views. Recycled rows take the
        // cached holder from the tag, so findViewById is not repeated on every bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.item_statement_check_account_detail_result, null);
            viewHolder.balance = (TextView) convertView
                    .findViewById(R.id.tv_balance);
            viewHolder.accYear = (TextView) convertView
                    .findViewById(R.id.tv_accYeare);
            viewHolder.endDate = (TextView) convertView
                    .findViewById(R.id.tv_deadline_date);
            viewHolder.download = (Button) convertView
                    .findViewById(R.id.download_bt);
            viewHolder.view_line = convertView.findViewById(R.id.view_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Captured as final so the click handler below sends this position's item. Because every
        // bind replaces the button's listener, a recycled row always reports the item it currently
        // shows.
        final MEBDetailListResult billDetails = billDetailsList.get(position);
        viewHolder.balance.setText(billDetails.balance);
        viewHolder.accYear.setText(billDetails.billYear);
        viewHolder.endDate.setText(billDetails.endDate);
        viewHolder.download.setTag(position);
        viewHolder.download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, not when the row is bound, so a
                // listener registered after the rows are drawn still receives the click.
                if (myAdpterOnclick != null) {
                    myAdpterOnclick.onClickDetailedQuery(billDetails);
                } else {
                    Toast.makeText(mContext, "获取PDF失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Hides the divider on the last row only; for example, with 3 items, position 2 gets GONE.
        // The else branch makes the divider visible again on a recycled view that was previously
        // the last row.
        if (position == billDetailsList.size() - 1) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView balance;
        TextView accYear;
        TextView endDate;
        Button download;
        View view_line;
    }

}
