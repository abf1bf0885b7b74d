/*
 * Inflates a payee-deletion confirmation layout into a full-size RelativeLayout and fills its list
 * from a list of string maps. Each constructor stores the context before calling init, because
 * init needs it to inflate the layout. Each call to setListViewContent builds a new adapter, which
 * replaces what the list showed before.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.welmenix.bocsoft.R;

import java.util.List;
import java.util.Map;

/**
 * 收款方删除确认页布局
 */
public class MEBPayeeDeleteView extends RelativeLayout {

    public Context mContext;
    public ListView listview_payee_del;

    public MEBPayeeDeleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBPayeeDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBPayeeDeleteView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public void init() {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById call below can find the list.
        inflater.inflate(R.layout.view_payee_del_confirm, this);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                .LayoutParams.MATCH_PARENT));
        listview_payee_del = (ListView) findViewById(R.id.listview_payee_del);
    }

    /**
     * 设置收款方列表
     *
     * @param dataList 收款方列表集合
     */
    public void setListViewContent(List<Map<String, String>> dataList) {
        // Each map is one row, and its payeeAccNum and payeeAccName values are bound by position
        // to the bank number view and the name view.
        SimpleAdapter adapter = new SimpleAdapter(mContext, dataList, R.layout
                .view_payee_del_confirm_item, new String[]{"payeeAccNum", "payeeAccName"}, new int[]
                {R.id.tv_payee_bank_number_del, R.id.tv_payee_name_del});
        listview_payee_del.setAdapter(adapter);
    }

}
