/*
 * Single-column picker list for a side panel. setData stores the rows and rebuilds the adapter
 * from getAdapter, and row clicks reach the registered listener by position. The base getAdapter
 * shows each row as a Map through SimpleAdapter, and subclasses override it to show their own row
 * objects. With the base adapter, only the three-argument setData sets the from keys and to view
 * ids that SimpleAdapter needs.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.welmenix.bocsoft.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单笔委托侧栏中的选择列表：模板、用途、费用承担等单列文字，子类以自己的适配器显示账户
 */
public class MEBBaseSideListView extends LinearLayout {

    protected Context mContext;

    /**
     * 列表数据：单列文字时为每行一个Map，子类适配器时为其自己的行对象
     */
    protected List<?> mList = new ArrayList<Object>();

    private String[] mFrom;

    private int[] mTo;

    private ListView mListView;

    private MEBBaseSideListViewListener mListener;

    public MEBBaseSideListView(Context context) {
        super(context);
        mContext = context;
        View.inflate(context, R.layout.is_cbr_se_base_list_view, this);
        mListView = (ListView) findViewById(R.id.lv_is_cbr_se_base_list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are dropped while no listener is set. pos is the row's adapter position.
                if (mListener != null) {
                    mListener.onItemClickListener(position);
                }
            }
        });
    }

    /**
     * 设置行对象列表，由子类的适配器显示
     */
    public void setData(List<?> list) {
        // A null list becomes an empty list, so getAdapter never receives null and the list simply
        // shows no rows.
        mList = list == null ? new ArrayList<Object>() : list;
        mListView.setAdapter(getAdapter());
    }

    /**
     * 设置单列文字列表：from为各行Map的键，to为对应的控件；都为空时取键"title"显示在默认行中
     */
    public void setData(List<Map<String, Object>> list, String[] from, int[] to) {
        // With both arguments null, the key "title" is bound to the default row text view, so each
        // row shows map.get("title"). from and to are replaced independently, and a non-null one
        // is used as given.
        mFrom = from == null ? new String[] {"title"} : from;
        mTo = to == null ? new int[] {R.id.tv_is_cbr_se_base_list_item} : to;
        setData(list);
    }

    /**
     * 默认适配器：每行一个Map，按from/to填入默认行
     */
    @SuppressWarnings("unchecked")
    protected BaseAdapter getAdapter() {
        // The cast is unchecked, so rows that are not Maps fail only when SimpleAdapter reads
        // them.
        return new SimpleAdapter(mContext, (List<Map<String, Object>>) mList,
                R.layout.is_cbr_se_base_list_item_view, mFrom, mTo);
    }

    public void setCallBackListener(MEBBaseSideListViewListener listener) {
        mListener = listener;
    }

    /**
     * 列表项点击回调，pos为点击的行
     */
    public interface MEBBaseSideListViewListener {
        void onItemClickListener(int pos);
    }
}
