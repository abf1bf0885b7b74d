/*
 * Lists unconfirmed reconciliation details. setData supplies the rows and a currency code. getView
 * renders each row as a numbered label, then the amount formatted for that currency followed by a
 * type text from MEBTransferCode, then a formatted modify date. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.welmenix.bocsoft.views.accountmanger.reconciliation.statementcheck.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList.MEBUnconformListResult;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 复核未确认明细适配器
 */
public class MEBSCConformDetailViewListAdapter extends BaseAdapter {
    private Context context;


    /**
     * Empty until setData is called. It may be replaced by null, which getCount reports as zero
     * rows.
     */
    private List<MEBUnconformListResult> mUnconformList;
    private ViewHolder holder = null;
    /**
     * Currency passed to the money formatter for every row. It stays null until setData is first
     * called.
     */
    private String mcurrency;
    public MEBSCConformDetailViewListAdapter(Context context){
        this.context=context;
        mUnconformList= new ArrayList<MEBUnconformListResult>();
    }

    public void setData(List<MEBUnconformListResult> unconformList,String currency) {
        this.mUnconformList = unconformList;
        this.mcurrency=currency;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUnconformList == null ? 0 : mUnconformList.size();
    }

    @Override
    public MEBUnconformListResult getItem(int position) {
        return mUnconformList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // New rows inflate the item layout and cache their child views in a holder. Recycled rows
        // reuse the holder stored in their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rclt_sc_unconform_list, null, false);

                holder.ll_rclt_sc_uncomform = (LinearLayout) convertView.findViewById(R.id.ll_rclt_sc_uncomform);
                holder.tv_rclt_sc_uncomform_sequenced = (TextView) convertView.findViewById(R.id.tv_rclt_sc_uncomform_sequenced);
                holder.tv_rclt_sc_unconform_detail = (TextView) convertView.findViewById(R.id.tv_rclt_sc_unconform_detail);
                holder.tv_rclt_sc_uncomform_modifyDate = (TextView) convertView.findViewById(R.id.tv_rclt_sc_uncomform_modifyDate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Numbering is one-based. Position 0 shows the string resource text followed by 1, and
        // position 4 shows it followed by 5.
        holder.tv_rclt_sc_uncomform_sequenced.setText(context.getResources().getString(R.string.tv_unconform_detail)+(position+1));
        String mAmount="";
        mAmount=MEBSimpleMoneyFormat.transMoneyFormat(mUnconformList.get(position).amount,mcurrency);
        // The formatted amount and the type text share a single text view, separated by two
        // spaces.
        holder.tv_rclt_sc_unconform_detail.setText(mAmount+"  "+ MEBTransferCode.getRcltBlcStmtInqUnConformType(mUnconformList.get(position).unConformDetail));
        // The raw modify date from the row is passed through MEBDateUtil before display.
        holder.tv_rclt_sc_uncomform_modifyDate.setText(MEBDateUtil.formatDate(mUnconformList.get(position).modifyDate));
        return convertView;
    }

    private class ViewHolder {
        LinearLayout ll_rclt_sc_uncomform;
        TextView tv_rclt_sc_uncomform_sequenced;
        TextView tv_rclt_sc_unconform_detail;
        TextView tv_rclt_sc_uncomform_modifyDate;

    }
}
