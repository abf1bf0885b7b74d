/*
 * A list adapter that shows notice records for regular and notify accounts, one row per
 * MEBListResModelPack. setDate swaps in the list and asks the view to redraw. getView reuses rows
 * through a ViewHolder kept in the view tag, then fills the notice number, created date, withdraw
 * date, amount and status text. The status text comes from noticeStatusCode2String.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.regulaernotifyaccountquery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery.MEBEntCndNoticeListResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBAccManagerRegNoticeAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before setDate is called. setDate stores the caller's
     * list itself, not a copy, so later changes to that list appear on the next redraw.
     */
    private List<MEBEntCndNoticeListResultModel.MEBListResModelPack> noticeList = new ArrayList<>();

    private Context mContext;

    public MEBAccManagerRegNoticeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list is ignored: the old data stays and no redraw is requested.
     */
    public void setDate(List<MEBEntCndNoticeListResultModel.MEBListResModelPack> list){
        if (list!=null){
            noticeList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return noticeList.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no view is recycled. The holder is saved as the tag so
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout is inflated with a null parent, so the item root's layout params are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_regul_acc_notify_list, null);
            holder.tv_reg_acc_notify_num = (TextView) convertView.findViewById(R.id.tv_reg_acc_notify_num);
            holder.tv_reg_acc_notify_build_date = (TextView) convertView.findViewById(R.id.tv_reg_acc_notify_build_date);
            holder.tv_reg_acc_notify_fetch_date = (TextView) convertView.findViewById(R.id.tv_reg_acc_notify_fetch_date);
            holder.tv_reg_acc_notify_money = (TextView) convertView.findViewById(R.id.tv_reg_acc_notify_money);
            holder.tv_reg_acc_notify_stat = (TextView) convertView.findViewById(R.id.tv_reg_acc_notify_stat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_reg_acc_notify_num.setText(noticeList.get(position).noticeNo);
        holder.tv_reg_acc_notify_build_date.setText(noticeList.get(position).noticeCreatedDate);
        holder.tv_reg_acc_notify_fetch_date.setText(noticeList.get(position).noticeWithdrawDate);
        holder.tv_reg_acc_notify_money.setText(noticeList.get(position).noticeWithdrawAmount);
        holder.tv_reg_acc_notify_stat.setText(noticeStatusCode2String(noticeList.get(position).noticeStatus));
        return convertView;
    }

    /**
     * 通知单状态转换
     */
    public String noticeStatusCode2String(String noticeStatus){
        // Codes A, W, D, P and O map to their status strings; any other code gives "". A null
        // noticeStatus throws NullPointerException, because equals is called on it.
        return noticeStatus.equals("A") ? mContext.getResources().getString(R.string.deposit_normal) :
                (noticeStatus.equals("W") ? mContext.getResources().getString(R.string.wait_del_acc) :(
                        noticeStatus.equals("D") ? mContext.getResources().getString(R.string.has_del_acc) : (
                                noticeStatus.equals("P") ? mContext.getResources().getString(R.string.has_balanced_acc) : (
                                        noticeStatus.equals("O") ? mContext.getResources().getString(R.string.has_past_date) : "")))) ;
    }

    /**
     * Caches the five text views of one row so getView can refill them without looking them up
     * again.
     */
    private class ViewHolder {
        private TextView tv_reg_acc_notify_num;
        private TextView tv_reg_acc_notify_build_date;
        private TextView tv_reg_acc_notify_fetch_date;
        private TextView tv_reg_acc_notify_money;
        private TextView tv_reg_acc_notify_stat;
    }
}
