/*
 * Lists receiving bank branches, one row per entry: a 1-based number, the CNAPS code, the branch
 * name and the validity period. setData replaces both the list and a caller-chosen code, then
 * redraws; code only picks which label heads the code line.
 */
package com.welmenix.bocsoft.views.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntBankInfoQueryListResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ADAPTER --> 收款银行列表
 */
public class MEBPayeeAccountAdapter extends BaseAdapter {
    public Context mContext;

    public List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack> dataList = new ArrayList<MEBEntBankInfoQueryListResultModel.MEBListResModelPack>();
    /**
     * 1 labels the code line with payee_cnaps_colon, 2 with hanghao; any other value leaves
     * whatever label the row already had, from the layout or from a recycled view.
     */
    public int code =0;

    public MEBPayeeAccountAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws for a position outside 0 to getCount() - 1, as List.get does.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder holder;
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_payee_bank, null);
            holder.tv_num = (TextView) contentView.findViewById(R.id.tv_num);
            holder.tv_acc_cnaps_title = (TextView) contentView.findViewById(R.id.tv_acc_cnaps_title);
            holder.tv_acc_cnaps_detail = (TextView) contentView.findViewById(R.id.tv_acc_cnaps_detail);
            holder.tv_acc_open_bank_title = (TextView) contentView.findViewById(R.id.tv_acc_open_bank_title);
            holder.tv_acc_open_bank_detail = (TextView) contentView.findViewById(R.id.tv_acc_open_bank_detail);
            holder.tv_acc_validity_title = (TextView) contentView.findViewById(R.id.tv_acc_validity_title);
            holder.tv_acc_validity_detail = (TextView) contentView.findViewById(R.id.tv_acc_validity_detail);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        // Runs on every bind, so a recycled row takes the label of the current code.
        if(code==1){
            holder.tv_acc_cnaps_title.setText(mContext.getString(R.string.payee_cnaps_colon));
        }else if(code==2){
            holder.tv_acc_cnaps_title.setText(mContext.getString(R.string.hanghao));
        }

        // Numbering starts at 1: position 0 shows "1", position 4 shows "5".
        holder.tv_num.setText((position+1)+"");
        holder.tv_acc_cnaps_detail.setText(dataList.get(position).cnapsCode);

        String branchName = dataList.get(position).branchName;
        // branchName must not be null; each "&nbsp;" entity is shown as a space.
        holder.tv_acc_open_bank_detail.setText(branchName.replaceAll("&nbsp;", " "));
        // Joins the two dates with a hyphen; a null date appears as the word "null" in the text.
        holder.tv_acc_validity_detail.setText(dataList.get(position).effDate+"-"+dataList.get(position).invDate);

        return contentView;
    }

    public void setData(List<MEBEntBankInfoQueryListResultModel.MEBListResModelPack> dataList,int code) {
        // A null list is ignored, keeping the old list and code and not redrawing.
        if (dataList != null) {
            this.code = code;
            this.dataList = dataList;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder {
        public TextView tv_num;
        public TextView tv_acc_cnaps_title;
        public TextView tv_acc_cnaps_detail;
        public TextView tv_acc_open_bank_title;
        public TextView tv_acc_open_bank_detail;
        public TextView tv_acc_validity_title;
        public TextView tv_acc_validity_detail;
    }

}
