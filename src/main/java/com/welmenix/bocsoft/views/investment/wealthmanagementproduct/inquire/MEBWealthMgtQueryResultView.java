/*
 * Hosts a query result screen. init inflates the layout into this LinearLayout, finds the back
 * button, count label and paging list, and routes their events to a single
 * OnQueryResultViewListener. Back clicks, pull-down refresh and load-more requests are forwarded
 * only once setViewListener has set a listener; before that they are ignored. Callers fill the
 * list through the public listView field and report failed loads through the two error methods.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.loadview.MEBHomeLoadPageListView;

public class MEBWealthMgtQueryResultView extends LinearLayout {

    private OnQueryResultViewListener listener;

    private Context mContext;
    private Button bt_top_left;
    public MEBHomeLoadPageListView listView;
    public TextView tv_fixed_deposit_count;

    public MEBWealthMgtQueryResultView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBWealthMgtQueryResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public MEBWealthMgtQueryResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root must come before the findViewById calls, which search this
        // view's children.
        LayoutInflater.from(mContext).inflate(R.layout.view_wealth_mgt_query_result, this);
        bt_top_left = (Button) findViewById(R.id.bt_top_left);
        tv_fixed_deposit_count = (TextView) findViewById(R.id.tv_fixed_deposit_count);
        listView = ((MEBHomeLoadPageListView) findViewById(R.id.wealth_mgt_query_result_listview));
        bt_top_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBack();
                }
            }
        });

        listView.setListViewListener(new MEBHomeLoadPageListView.MEBIXListViewListener() {
            @Override
            public void pullDownLoadDate() {
                if (listener != null) {
                    listener.pullDownLoadDate();
                }
            }

            @Override
            public void loadMoreDate() {
                if (listener != null) {
                    listener.loadMoreDate();
                }
            }
        });
        // The count label starts at "0" through the format string until a caller updates the
        // public tv_fixed_deposit_count.
        tv_fixed_deposit_count.setText(String.format(mContext.getString(R.string.invest_ment_product_query_count), "0"));
    }

    public void setViewListener(OnQueryResultViewListener l) {
        this.listener = l;
    }

    public void setData() {
    }

    /**
     * 下拉刷新数据出错
     */
    public void dealPulldownLoadError() {
        // After a failed refresh the list is notified with no data, a false flag and no total.
        listView.notifyDateSetChange(null, false, null);
    }

    /**
     * 加载更多数据出错
     */
    public void dealLoadMoreError() {
        // After a failed load-more the list is notified with the true flag and its own current
        // total passed back to it.
        listView.notifyDateSetChange(null, true, listView.getTotalNum());
    }


    /**
     * Implemented by the hosting screen; init calls each method from the matching button or list
     * event.
     */
    public interface OnQueryResultViewListener {
        void pullDownLoadDate();

        void loadMoreDate();

        void onBack();
    }
}
