/*
 * Feeds a list of cancellable wealth-product orders. setData stores the list and refreshes it.
 * setCurrency sets the currency used to format each row's price, shares and amount. getView binds
 * each CancelListModel into a recycled row through a Holder. Clicks on a row's cancel button and
 * on the row itself both go to one OnCancelOrderListener, along with the row position. setCurrency
 * does not call notifyDataSetChanged, so rows already shown keep their old formatting until they
 * are rebound or setData is called.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.cancelorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoListResultSModel;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.List;

public class MEBWealthMgtCancelOrderListAdapter extends BaseAdapter {

    private Context mContext;

    private List<MEBEntFinTransUndoListResultSModel.CancelListModel> cancelList;

    private String currency;

    private OnCancelOrderListener mListener;

    public MEBWealthMgtCancelOrderListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is accepted; getCount then reports zero and no rows are built.
     */
    public void setData(List<MEBEntFinTransUndoListResultSModel.CancelListModel> list) {
        this.cancelList = list;
        notifyDataSetChanged();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOnCancelOrderListener(OnCancelOrderListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {

        return (cancelList == null) ? 0 : cancelList.size();
    }

    @Override
    public Object getItem(int position) {

        // The item object is the position itself, not the CancelListModel at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflates with a null parent on first use and caches the child views in a Holder stored
        // as the tag. A recycled row then skips every findViewById lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wealth_mgt_cancel_order, null);
            holder = new Holder();
            holder.cancel_order_title = (TextView) convertView.findViewById(R.id.cancel_order_title);
            holder.transaction_price = (TextView) convertView.findViewById(R.id.transaction_price);
            // The shares text goes into the view with id investment_holding_shares, although the
            // Holder field is named investment_trade_shares.
            holder.investment_trade_shares = (TextView) convertView.findViewById(R.id.investment_holding_shares);
            holder.transaction_type = (TextView) convertView.findViewById(R.id.transaction_type);
            holder.transaction_date = (TextView) convertView.findViewById(R.id.transaction_date);
            holder.transaction_serial_number = (TextView) convertView.findViewById(R.id.transaction_serial_number);
            holder.transaction_amount = (TextView) convertView.findViewById(R.id.transaction_amount);
            holder.btn_cancel_order = (Button) convertView.findViewById(R.id.btn_cancel_order);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.cancel_order_title.setText("[" + cancelList.get(position).productId
                + "] " + cancelList.get(position).productName);

        holder.transaction_price.setText(MEBSimpleMoneyFormat.transMoneyFormat(cancelList.get(position).tradedPrice, currency));
        holder.investment_trade_shares.setText(MEBSimpleMoneyFormat.transMoneyFormat(cancelList.get(position).tradedShares, currency));
        holder.transaction_type.setText(MEBTransferCode.getIvProductXpadTrantype(cancelList.get(position).xpadTranType));
        holder.transaction_date.setText(cancelList.get(position).xpadReturnDate);
        holder.transaction_serial_number.setText(cancelList.get(position).trsSeq);
        holder.transaction_amount.setText(MEBSimpleMoneyFormat.transMoneyFormat(cancelList.get(position).tradedAmount, currency));

        // Both listeners are set again on every bind, so a recycled row reports the position it
        // now shows, not the one it was first built for. The listener is checked at click time, so
        // it may be set after the rows exist.
        holder.btn_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancelOrderClick(position);
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    class Holder {
        TextView cancel_order_title;
        TextView transaction_price;
        //持有份额或成交份数
        TextView investment_trade_shares;
        TextView transaction_type;
        TextView transaction_date;
        TextView transaction_serial_number;
        TextView transaction_amount;
        Button btn_cancel_order;
    }

    /**
     * Both callbacks receive the adapter position, which indexes the list passed to setData.
     */
    public interface OnCancelOrderListener {
        void onCancelOrderClick(int position);

        void onItemClick(int position);
    }
}
