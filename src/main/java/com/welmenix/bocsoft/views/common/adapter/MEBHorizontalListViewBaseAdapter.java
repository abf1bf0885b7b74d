/*
 * Supplies rows to a horizontal list. setData stores the items, records their count in itemSize
 * and hands this adapter with its adapterType to the selecter. Row views are built only when
 * adapterType is 1, from a picture, a text resource and a number taken from each
 * MEBHorizontalListViewTextPicPerform item, and recycled views are reused through ViewHolder.
 */
package com.welmenix.bocsoft.views.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.MEBHorizontalListViewSelecter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 水平列表适配器
 */
public class MEBHorizontalListViewBaseAdapter extends BaseAdapter {

    /**
     * Must be assigned before setData, which calls setAdapter on it without a null check.
     */
    public MEBHorizontalListViewSelecter selecter;

    /**
     * Changed through setSelected, which also asks the list to redraw every row.
     */
    protected int selectPosition = 0;

    public int itemSize;

    private List<? extends MEBHorizontalListViewBasePerform> dataList = new ArrayList<MEBHorizontalListViewBasePerform>();

    /**
     * Must be set before setData and before rows are drawn, since setData passes it on and getView
     * inflates and fills a row only when it equals 1.
     */
    public int adapterType = -1;// 1：文字、图片、数字

    private Context mContext;

    private int currentPosition = 0;

    private Map<Integer, MEBHorizontalListViewTextPerform> textPerformMap;

    @SuppressLint("UseSparseArrays")
    public MEBHorizontalListViewBaseAdapter(Context context) {
        mContext = context;
        textPerformMap = new HashMap<Integer, MEBHorizontalListViewTextPerform>();
    }

    public void setSelected(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 rows.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setData(List<? extends MEBHorizontalListViewBasePerform> dataList) {
        this.dataList = dataList;
        itemSize = dataList.size();
        selecter.setAdapter(MEBHorizontalListViewBaseAdapter.this, adapterType);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            if (adapterType == 1) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.horizontal_list_view_pic_text, null);
                holder.iv_item_pic = (ImageView) convertView.findViewById(R.id.iv_item_pic);
                holder.iv_item_text = (TextView) convertView.findViewById(R.id.iv_item_text);
                holder.tv_num_perform = (TextView) convertView.findViewById(R.id.tv_num_perform);
                convertView.setTag(holder);
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (adapterType == 1) {
            // With adapterType 1 each item must be a MEBHorizontalListViewTextPicPerform, or this
            // cast throws ClassCastException.
            MEBHorizontalListViewBasePerform basePerform = dataList.get(position);
            MEBHorizontalListViewTextPicPerform perform = (MEBHorizontalListViewTextPicPerform) basePerform;
            holder.iv_item_pic.setBackgroundResource(perform.getPicID());
            // getTextID is an int, so setText treats it as a string resource id rather than
            // showing the number.
            holder.iv_item_text.setText(perform.getTextID());
            holder.tv_num_perform.setText(perform.getNum());
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView iv_item_text;
        private ImageView iv_item_pic;
        private TextView tv_num_perform;
    }

    public Map<Integer, MEBHorizontalListViewTextPerform> getTextPerformMap() {
        return textPerformMap;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
