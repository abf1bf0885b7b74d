/*
 * A pull-to-refresh container whose content is a ListView, with a hidden, non-selectable header
 * row when the ptrListViewExtrasEnabled attribute is set. Edge checks compare the first and last
 * laid-out rows against the list's padding. Adapters should be set through setAdapter here rather
 * than on the list directly, because only this path watches the adapter's data changes and keeps
 * the empty-state text in step with them.
 */
package com.welmenix.bocsoft.components.thirdparty.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welmenix.bocsoft.R;

/**
 * 可下拉刷新、上拉加载的列表
 */
public class MEBPullToRefreshListView extends MEBPullToRefreshBase<ListView> {

    public MEBPullToRefreshListView(Context context) {
        super(context);
    }

    public MEBPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Unlike the grid, the list is created without the container's XML attributes; here they
        // are read only for the extras flag.
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        // With ptrListViewExtrasEnabled the list's own first row is the pull-down loading row, so
        // item positions run one ahead of the data (position 1 is the first item).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        if (a.getBoolean(R.styleable.PullToRefresh_ptrListViewExtrasEnabled, false)) {
            listView.addHeaderView(new View(context), null, false);
        }
        a.recycle();
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView lv = mRefreshableView;
        return lv.getChildCount() == 0
                || (lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView lv = mRefreshableView;
        int count = lv.getChildCount();
        // getCount includes any header row, which matches the positions returned by
        // getLastVisiblePosition.
        return count == 0 || (lv.getLastVisiblePosition() == lv.getCount() - 1
                && lv.getChildAt(count - 1).getBottom() <= lv.getHeight() - lv.getPaddingBottom());
    }

    @Override
    protected boolean isContentEmpty() {
        return mRefreshableView.getAdapter() == null || mRefreshableView.getAdapter().isEmpty();
    }

    private ListAdapter mObservedAdapter;

    /**
     * Rechecks the empty-state text whenever the watched adapter reports changed data.
     */
    private final DataSetObserver mEmptyViewObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }
    };

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
        // The old adapter is unregistered first, so calling this twice with the same adapter does
        // not register the observer twice, which the data set observable would reject with an
        // exception.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterDataSetObserver(mEmptyViewObserver);
            mObservedAdapter = null;
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(mEmptyViewObserver);
            mObservedAdapter = adapter;
        }
        updateEmptyView();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setSelection(int position) {
        mRefreshableView.setSelection(position);
    }
}
