/*
 * Renders a horizontal strip of titled items with counts, with one position highlighted. setData
 * stores the given list and records its size in itemSize but does not redraw. setSelected changes
 * the highlighted index and redraws. getView paints the selected item's title and number in red
 * with a red line image, and every other item in black with a gray line.
 */
package com.welmenix.bocsoft.views.welcome.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

import java.util.ArrayList;
import java.util.List;

public class MEBWelcomeHorizontalListViewBaseAdapter extends BaseAdapter{

        private Context mContext;
        /**
         * Starts at 0, so the first item is highlighted until setSelected is called. It is not
         * range checked, so an index outside the list highlights nothing.
         */
        protected int selectPosition = 0;
        /**
         * Starts as an empty list so that getCount returns 0 before setData is called.
         */
        private List<? extends MEBWelcomeHorizontalListViewBasePerform> dataList = new ArrayList<MEBWelcomeHorizontalListViewBasePerform>();
        private int currentPosition = 0;
        /**
         * Set by setData to the size of the list it was given.
         */
        public int itemSize;

        @SuppressLint("UseSparseArrays")
        public MEBWelcomeHorizontalListViewBaseAdapter(Context context) {
            mContext = context;
        }

        public void setSelected(int position) {
            selectPosition = position;
            notifyDataSetChanged();
        }

        /**
         * Keeps the caller's list and does not call notifyDataSetChanged, so new data only appears
         * after a redraw is triggered, for example by setSelected. A null list throws at size().
         */
        public void setData(List<? extends MEBWelcomeHorizontalListViewBasePerform> list){
            this.dataList = list;
            this.itemSize = list.size();
        }

        @Override
        public int getCount() {
            return dataList.size() == 0 ? 0 : dataList.size();
        }

        /**
         * Returns null for every position, so item data must come from the list passed to setData.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        private class ViewHolder{
            private ImageView iv_item_image;
            private TextView tv_item_textname,tv_item_textnum;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView==null) {
                viewHolder = new ViewHolder();
                // Inflated with no parent view.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.welcome_horizontal_list_view, null);
                viewHolder.iv_item_image = (ImageView) convertView.findViewById(R.id.iv_item_image);

                viewHolder.tv_item_textname = (TextView) convertView.findViewById(R.id.tv_item_textname);

                viewHolder.tv_item_textnum = (TextView) convertView.findViewById(R.id.tv_item_textnum);
                convertView.setTag(viewHolder);
            }else{

                viewHolder = (ViewHolder) convertView.getTag();
            }

            MEBWelcomeHorizontalListViewBasePerform item = dataList.get(position);

            viewHolder.tv_item_textname.setText(item.mTitleName);
            // mNumber is a String, so it is shown as text and not looked up as a resource id.
            viewHolder.tv_item_textnum.setText(item.mNumber);

            // Both branches set all three styles, so a recycled view never keeps the highlight
            // from its earlier row.
            if(position == selectPosition){
                viewHolder.tv_item_textname.setTextColor(mContext.getResources().getColor(R.color.title_color_red));
                viewHolder.tv_item_textnum.setTextColor(mContext.getResources().getColor(R.color.title_color_red));
                viewHolder.iv_item_image.setBackgroundResource(R.drawable.red_line);
            }else{
                viewHolder.tv_item_textname.setTextColor(mContext.getResources().getColor(R.color.color_black));
                viewHolder.tv_item_textnum.setTextColor(mContext.getResources().getColor(R.color.color_black));
                viewHolder.iv_item_image.setBackgroundResource(R.drawable.gray_line);
            }
            return convertView;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

    }
