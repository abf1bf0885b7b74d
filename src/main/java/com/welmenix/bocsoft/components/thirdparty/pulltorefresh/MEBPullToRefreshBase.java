/*
 * A vertical LinearLayout that stacks a header text view, the subclass's scrollable content with
 * an empty-state text layered over it, and a footer text view. While no refresh runs and the mode
 * allows it, a vertical drag that starts with the content at its top or bottom edge is
 * intercepted, and the matching edge view grows with the drag. Releasing beyond the trigger height
 * starts a refresh and calls the registered listener. The edge then stays open and further pulls
 * are ignored until onRefreshComplete is called, which collapses both edges and re-evaluates the
 * empty-state text through the subclass's isContentEmpty.
 */
package com.welmenix.bocsoft.components.thirdparty.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;

/**
 * 下拉刷新/上拉加载的容器：内容在顶端时下拉、在底端时上拉，拉过一定距离后松手即进入刷新并通知监听者，
 * 数据回来后调用onRefreshComplete复位。内容为空时显示提示文字。
 */
public abstract class MEBPullToRefreshBase<T extends View> extends LinearLayout {

    /** 允许的拉动方向 */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(MEBPullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        /** 下拉刷新 */
        void onPullDownToRefresh(MEBPullToRefreshBase<V> refreshView);

        /** 上拉加载更多 */
        void onPullUpToRefresh(MEBPullToRefreshBase<V> refreshView);
    }

    /** 拉动距离与头尾高度的比例 */
    private static final float FRICTION = 2.0f;
    /**
     * Edge height, after friction, that arms a refresh, in dp; init converts it to pixels once.
     */
    private static final int TRIGGER_DP = 60;

    protected T mRefreshableView;
    private TextView headerView;
    private TextView footerView;
    private TextView emptyView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    /**
     * True from a released pull past the trigger until onRefreshComplete; while it is true,
     * onInterceptTouchEvent lets all touches through to the content.
     */
    private boolean refreshing;
    /** 正在拉动的一端：1为顶端（下拉），-1为底端（上拉），0为未拉动 */
    private int pulling;
    /**
     * Y position of the last ACTION_DOWN seen by onInterceptTouchEvent; pull distances are
     * measured from it.
     */
    private float downY;
    private int triggerHeight;

    public MEBPullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public MEBPullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // For example, with density 3 the trigger is 180 pixels of edge height, which takes 360
        // pixels of finger travel after friction.
        triggerHeight = (int) (TRIGGER_DP * getResources().getDisplayMetrics().density);
        headerView = createEdgeView(context);
        footerView = createEdgeView(context);
        FrameLayout content = new FrameLayout(context);
        // This subclass hook runs inside the base constructor, before the subclass's own field
        // initialisers have run.
        mRefreshableView = createRefreshableView(context, attrs);
        content.addView(mRefreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.GRAY);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyView.setVisibility(GONE);
        content.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        // Header and footer start collapsed at zero height while the content takes all remaining
        // space through weight 1; setEdgeHeight later changes only the edge heights.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private TextView createEdgeView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    /** 建立被拉动的内容控件 */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** 内容已在顶端 */
    protected abstract boolean isReadyForPullStart();

    /** 内容已在底端 */
    protected abstract boolean isReadyForPullEnd();

    /** 刷新完成后内容是否为空（为空时显示提示） */
    protected abstract boolean isContentEmpty();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    /**
     * 内容为空时显示的文字
     */
    public void setDefaultEmptyShow(CharSequence text) {
        emptyView.setText(text);
        // Visibility depends on both the text and isContentEmpty, so setting an empty text always
        // hides the view.
        updateEmptyView();
    }

    /**
     * 内容为空时是否在文字上方显示图标
     */
    public void setDefaultEmptyImageShow(boolean show) {
        // The icon is placed above the text; passing false clears it.
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, show ? android.R.drawable.ic_dialog_info : 0, 0, 0);
    }

    /**
     * 刷新结束：收起头尾，更新空内容提示
     */
    public void onRefreshComplete() {
        refreshing = false;
        pulling = 0;
        // Both edges collapse whichever side was pulled, and pulling is cleared so later touches
        // go back to the content.
        setEdgeHeight(headerView, 0);
        setEdgeHeight(footerView, 0);
        updateEmptyView();
    }

    /**
     * 不论当前状态，立即结束刷新
     */
    public void forceRefreshComplete() {
        onRefreshComplete();
    }

    protected void updateEmptyView() {
        // Shown only when the content is empty and some non-empty text has been set.
        emptyView.setVisibility(isContentEmpty() && emptyView.getText().length() > 0 ? VISIBLE : GONE);
    }

    private boolean canPullStart() {
        return mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH;
    }

    private boolean canPullEnd() {
        return mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every event to the content, so no pull can begin during a refresh
        // or when the mode is DISABLED.
        if (refreshing || mMode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Each new gesture starts unarmed.
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Only movement beyond the system touch slop counts, so taps and small jitters
                // still reach the content; for example, dragging down past the slop while the
                // content is at its top arms a header pull.
                if (dy > slop && canPullStart() && isReadyForPullStart()) {
                    pulling = 1;
                } else if (dy < -slop && canPullEnd() && isReadyForPullEnd()) {
                    pulling = -1;
                }
                // Once pulling is set it stays set for the rest of the gesture, and returning true
                // sends the remaining events to onTouchEvent.
                return pulling != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that did not arm a pull fall through to LinearLayout's own handling.
        if (pulling == 0) {
            return super.onTouchEvent(ev);
        }
        // Distance is counted from the down point rather than from where the pull was armed, and
        // is divided by FRICTION; for example, 300 pixels of travel gives a 150 pixel edge.
        int distance = (int) (Math.abs(ev.getY() - downY) / FRICTION);
        TextView edge = pulling > 0 ? headerView : footerView;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setEdgeHeight(edge, distance);
                // The hint switches to the release text once the edge reaches the trigger height;
                // otherwise it shows the pull-down or pull-up hint for that side.
                edge.setText(distance >= triggerHeight ? R.string.pull_to_refresh_release
                        : pulling > 0 ? R.string.pull_to_refresh_pull : R.string.pull_to_refresh_pull_up);
                return true;
            case MotionEvent.ACTION_UP:
                if (distance >= triggerHeight) {
                    // A pull that falls short of the trigger collapses through onRefreshComplete
                    // without calling any listener.
                    startRefresh(pulling > 0);
                } else {
                    onRefreshComplete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                onRefreshComplete();
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        TextView edge = fromStart ? headerView : footerView;
        // While refreshing, the edge is held at exactly the trigger height.
        setEdgeHeight(edge, triggerHeight);
        edge.setText(R.string.pull_to_refresh_refreshing);
        // If both listener types are set, only OnRefreshListener is called, and it is not told
        // which side was pulled.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void setEdgeHeight(View edge, int height) {
        // The cast holds because init added each edge with LinearLayout layout params.
        LayoutParams params = (LayoutParams) edge.getLayoutParams();
        params.height = height;
        edge.setLayoutParams(params);
    }
}
