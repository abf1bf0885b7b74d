/*
 * Horizontal scroll view that reports every scroll change to one listener and turns taps into cell
 * clicks. dispatchTouchEvent records where the finger went down. On release, if the finger moved
 * less than the touch slop on both axes, it converts x to content coordinates and itemClick finds
 * the child of the first child under that point. Every event is still passed to
 * HorizontalScrollView, so scrolling works as usual.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 表格用的横向滚动行：滚动时通知监听者（以便多行同步），点中内部布局的第几格时通知onItemClick
 */
public class MEBCHScrollView extends HorizontalScrollView {

    private OnScrollChangedListener mOnScrollChangedListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Down position in view coordinates, compared with the up position to tell a tap from a drag.
     */
    private float downX, downY;

    public MEBCHScrollView(Context context) {
        super(context);
    }

    public MEBCHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MEBCHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            // Passing this lets a listener that serves several rows tell which one scrolled and
            // move the others to l.
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                    // Adding getScrollX converts view x to content x: a tap at 50 with scroll 200
                    // gives 250.
                    itemClick(ev.getX() + getScrollX());
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 找出内部布局中x处的那一格 */
    private void itemClick(float x) {
        // Only the first child is searched, and it must be a ViewGroup holding the cells.
        if (mOnItemClickListener == null || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            // Cell bounds are offset by the row's left edge. The first cell that contains x wins,
            // and a tap in a gap or in padding matches no cell.
            if (x >= row.getLeft() + item.getLeft() && x < row.getLeft() + item.getRight()) {
                mOnItemClickListener.onItemClick(i, item);
                return;
            }
        }
    }

    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.mOnScrollChangedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(MEBCHScrollView who, int l, int t, int oldl, int oldt);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
