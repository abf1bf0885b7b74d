/*
 * A custom-drawn vertical picker that shows the adapter's labels in rows around a centred selected
 * row, drawn in black between two gray lines. Dragging shifts all rows by a pixel offset. Each
 * time the offset passes half a row, the current item moves by one through setCurrentItem, which
 * wraps or stops at the ends depending on cyclic and notifies the change listeners. Releasing the
 * finger snaps the offset back to zero, so the current item sits in the centre.
 */
package com.welmenix.bocsoft.components.thirdparty.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下拖动选择当前项，中间一行为选中项，右侧可带单位标签
 */
public class MEBWheelView extends View {

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 18;

    private MEBNumericWheelAdapter adapter;
    /**
     * Index into the adapter; setting a new adapter does not reset it.
     */
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    private String label;
    private final List<MEBOnWheelChangedListener> changingListeners = new ArrayList<MEBOnWheelChangedListener>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height in pixels, fixed in init from dp and the screen density.
     */
    private int itemHeight;
    /** 拖动中尚未换项的位移 */
    private float scrollOffset;
    private float lastY;

    public MEBWheelView(Context context) {
        super(context);
        init();
    }

    public MEBWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MEBWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (ITEM_HEIGHT_DP * density);
        textPaint.setTextSize(TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.GRAY);
    }

    public void setAdapter(MEBNumericWheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void addChangingListener(MEBOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项：循环滚轮越界时绕回，非循环时越界忽略；变化时通知监听者
     */
    public void setCurrentItem(int index) {
        // With no adapter, or an empty one, nothing changes and no listener is called.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Adding count before the second modulo maps negative indexes into range; for example,
            // with 12 items, -1 becomes 11 and 13 becomes 1.
            index = ((index % count) + count) % count;
        }
        // Listeners are notified only when the index actually changes, and receive the old and new
        // values.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (MEBOnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is one row per visible item, for example 5 rows of 40 dp make 200 dp,
        // adjusted to the parent's measure spec; the width takes the default size for its spec.
        int height = resolveSize(itemHeight * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        // Half of ascent plus descent; subtracting it from a y value puts the text's vertical
        // centre on that y.
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        // One extra row is drawn beyond each half of the visible count; for example, 5 visible
        // items draw offsets -3 to 3, so rows sliding in during a drag are already painted.
        for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Every row shifts by scrollOffset, so a drag moves all the text together until a step
            // absorbs the offset.
            canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight + scrollOffset - baseline, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (label != null) {
            textPaint.setColor(Color.BLACK);
            // The label is drawn on the centre row, positioned from the right edge by its measured
            // width.
            canvas.drawText(label, getWidth() - textPaint.measureText(label), centerY - baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over a drag that started on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // 每拖过一行换一项：向下拖显示前面的项
                while (scrollOffset > itemHeight / 2f) {
                    scrollOffset -= itemHeight;
                    step(-1);
                }
                while (scrollOffset < -itemHeight / 2f) {
                    scrollOffset += itemHeight;
                    step(1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no fling or animation: the offset snaps to zero and the current item
                // stays where the last step left it.
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void step(int delta) {
        int before = currentItem;
        setCurrentItem(currentItem + delta);
        // The index also stays the same when no adapter is set.
        if (before == currentItem) {
            // 非循环滚轮到头了，不再累计位移
            scrollOffset = 0;
        }
    }
}
