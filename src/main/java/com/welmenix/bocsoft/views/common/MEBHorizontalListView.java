/*
 * AdapterView that lays every adapter item out in one row and shifts the row left by mOffset.
 * Children are created and measured only when mDataChanged is set, all at once and with no
 * recycling. Each layout pass clamps mOffset and positions the children again, so scrollBy and
 * drags only change mOffset and request a layout. onTouchEvent consumes every event, and a gesture
 * that never passes the touch slop ends in performItemClick for the child under the finger.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：把适配器的各项从左到右排开，拖动或scrollBy左右移动，点击某项时通知OnItemClickListener
 */
public class MEBHorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /** 内容向左移出的距离 */
    private int mOffset;
    /**
     * Starts true so the first layout builds the children.
     */
    private boolean mDataChanged = true;
    private float downX, lastX;
    private boolean dragging;

    /**
     * Any data change, including invalidation, rebuilds every child on the next layout.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public MEBHorizontalListView(Context context) {
        super(context);
    }

    public MEBHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering the old adapter stops its changes from causing layouts here.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // A new adapter starts scrolled fully to the left.
        mOffset = 0;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * 内容左移dx（负数右移），不超出两端
     */
    public void scrollBy(int dx) {
        // Clamping happens in onLayout, so mOffset can be out of range until the next layout runs.
        mOffset += dx;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            removeAllViewsInLayout();
            return;
        }
        if (mDataChanged) {
            removeAllViewsInLayout();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View child = mAdapter.getView(i, null, this);
                // getView may return a view without params; the default is natural width and full
                // height.
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
                // A positive width is measured exactly. WRAP_CONTENT and MATCH_PARENT are both
                // unspecified and give the natural width. The height is always forced to this
                // view's height.
                int widthSpec = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(widthSpec, MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            }
            mDataChanged = false;
        }
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth();
        }
        // With 900 px of content in a 400 px view, the offset is kept within 0–500, so 600 becomes
        // 500 and -20 becomes 0. Content narrower than the view always gives 0.
        mOffset = Math.max(0, Math.min(mOffset, total - (right - left)));
        int x = -mOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are laid out from the top edge; their left edges already include the
            // offset.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This records the start point but never intercepts, so a child that handles the touch
        // keeps the whole gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the slop is passed, dragging stays true for the rest of the gesture.
                if (Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving from 200 to 180 gives scrollBy(20), so the content follows
                    // the finger left.
                    scrollBy((int) (lastX - ev.getX()));
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (ev.getX() >= child.getLeft() && ev.getX() < child.getRight()) {
                            // Children were added in adapter order with none skipped, so i is the
                            // adapter position.
                            performItemClick(child, i, mAdapter.getItemId(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
