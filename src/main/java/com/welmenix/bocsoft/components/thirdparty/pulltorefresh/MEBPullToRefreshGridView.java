/*
 * A pull-to-refresh container whose content is a GridView built from the same XML attributes as
 * the container. It reports the grid as being at its top or bottom from the positions of its first
 * and last laid-out children, and as empty when it has no adapter or the adapter has no items.
 */
package com.welmenix.bocsoft.components.thirdparty.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可下拉刷新、上拉加载的表格
 */
public class MEBPullToRefreshGridView extends MEBPullToRefreshBase<GridView> {

    public MEBPullToRefreshGridView(Context context) {
        super(context);
    }

    public MEBPullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        gridView.setId(android.R.id.list);
        return gridView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        GridView gv = mRefreshableView;
        // A grid with no laid-out children counts as being at both ends, so either pull is allowed
        // on it.
        return gv.getChildCount() == 0
                || (gv.getFirstVisiblePosition() == 0 && gv.getChildAt(0).getTop() >= gv.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        GridView gv = mRefreshableView;
        int count = gv.getChildCount();
        return count == 0 || (gv.getLastVisiblePosition() == gv.getCount() - 1
                && gv.getChildAt(count - 1).getBottom() <= gv.getHeight() - gv.getPaddingBottom());
    }

    @Override
    protected boolean isContentEmpty() {
        return mRefreshableView.getAdapter() == null || mRefreshableView.getAdapter().isEmpty();
    }
}
