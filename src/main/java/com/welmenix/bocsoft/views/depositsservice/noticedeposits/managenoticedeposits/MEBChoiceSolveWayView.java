/*
 * Shows a list of choice-way options in a fixed-width panel and passes the tapped option to a
 * callback supplied by the caller. The constructor inflates the layout and connects a ListView to
 * the inner MEBChoiceWayAdapter. setData hands a list of MEBChoiceWayModel entries to that
 * adapter, which shows each entry's choiceWayType text. A tap goes through onItemClick, which
 * looks the item up via the ListView and passes the model object to the listener set with
 * setOnItemClickListener.
 */
package com.welmenix.bocsoft.views.depositsservice.noticedeposits.managenoticedeposits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 方式选择
 */
public class MEBChoiceSolveWayView extends RelativeLayout implements AdapterView.OnItemClickListener {

    private Context mContext;
    private ListView lv_way;
    private MEBChoiceWayAdapter adapter;
    /**
     * This listener is optional, and onItemClick does nothing while it is null. When set, it
     * receives the tapped item as a plain Object.
     */
    private MEBRemitSinglePayerView.mOnItemClickListener itemListener;

    public MEBChoiceSolveWayView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.view_choice_solve_way, this);
        lv_way = (ListView) findViewById(R.id.lv_way);
        lv_way.setOnItemClickListener(this);
        adapter = new MEBChoiceWayAdapter(mContext);
        lv_way.setAdapter(adapter);
        // The width is MEBPublicUtils.dip2px applied to 300, and the height fills the parent.
        setLayoutParams(new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext,300), LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(MEBRemitSinglePayerView.mOnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        if (itemListener != null) {
            // getItemAtPosition resolves through the adapter's getItem, so the listener gets the
            // MEBChoiceWayModel for that row.
            itemListener.mOnItemClick(lv_way.getItemAtPosition(pos));
        }
    }

    public void setData(List<MEBChoiceWayModel> mlist){
        adapter.setData(mlist);
    }

    public static class MEBChoiceWayModel {
        /**
         * New models start with id "2" and empty text until the caller overwrites them.
         */
        public String id = "2";
        public String choiceWayType = "";
    }

    public static class MEBChoiceWayAdapter extends BaseAdapter {
        private Context mContext;

        private List<MEBChoiceWayModel> dataList = new ArrayList<>();
        private MEBChoiceWayModel perfromModel;

        private int pos = -1;

        public MEBChoiceWayAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * A null list is ignored and the previous rows stay. Otherwise the caller's list object
         * itself is kept, so later changes to it appear after the next refresh.
         */
        public void setData(List<MEBChoiceWayModel> dataList){
            if (dataList != null) {
                this.dataList = dataList;
                notifyDataSetChanged();
            }
        }

        @Override public int getCount() {
            return dataList.size();
        }

        @Override public Object getItem(int i) {
            // The returned model is also stored in perfromModel, which is overwritten on each
            // lookup.
            perfromModel = dataList.get(i);
            return perfromModel;
        }

        @Override public long getItemId(int i) {
            return 0;
        }

        @Override public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Each item view is inflated once and then recycled, and the ViewHolder kept as its
            // tag avoids repeated findViewById calls.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_way, null);
                holder.tv_choice_way = (TextView) view.findViewById(R.id.tv_choice_way);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // An out-of-range index leaves the recycled view's previous text in place instead of
            // throwing.
            if (i < dataList.size()) {
                holder.tv_choice_way.setText(dataList.get(i).choiceWayType);
            }

            return view;
        }

        private class ViewHolder {
            private TextView tv_choice_way;
        }

        public void setSelectPosition(int pos) {
            this.pos = pos;
        }
    }

}
