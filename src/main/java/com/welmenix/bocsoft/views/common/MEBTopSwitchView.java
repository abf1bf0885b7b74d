/*
 * Row of equally wide tab buttons built from the given texts. The selected state drives both the
 * background and the text colour. setButtonText rebuilds the row and selects tab 0 without
 * notifying anyone. User taps are throttled: tapping the selected tab reports onReClick, while
 * another tab goes through performClick, which selects it and reports onTopClick. setSelect only
 * changes what is shown.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部页签：按给出的文字排一排按钮，点未选中的按钮切换并通知onTopClick，点已选中的通知onReClick
 */
public class MEBTopSwitchView extends LinearLayout implements View.OnClickListener {

    /**
     * Opaque colour used as the selected background and as the unselected text colour.
     */
    private static final int SELECT_COLOR = 0xFF2A6BB8;
    /** 两次点击的最小间隔（毫秒） */
    private static final long CLICK_DELAY = 300;

    /**
     * A button's index in this list is its tab position.
     */
    private final List<Button> buttons = new ArrayList<Button>();
    private int selectPos = 0;
    private long lastTime = 0;
    private TopClickListener mTopClickListener;

    public MEBTopSwitchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MEBTopSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 按文字（取其toString）重建按钮，选中第一个
     */
    public void setButtonText(Object... texts) {
        removeAllViews();
        buttons.clear();
        for (Object text : texts) {
            Button bt = new Button(getContext());
            bt.setText(String.valueOf(text));
            bt.setGravity(Gravity.CENTER);
            bt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            StateListDrawable bg = new StateListDrawable();
            // A StateListDrawable uses the first state that matches, so the empty catch-all state
            // must come last.
            bg.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(SELECT_COLOR));
            bg.addState(new int[]{}, new ColorDrawable(Color.WHITE));
            bt.setBackgroundDrawable(bg);
            // Selected tabs get white text; the others get SELECT_COLOR.
            bt.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.WHITE, SELECT_COLOR}));
            bt.setOnClickListener(this);
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(bt, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            buttons.add(bt);
        }
        // With no texts, setSelect(0) returns without changing anything.
        setSelect(0);
    }

    /**
     * 只改变选中项，不通知监听者
     */
    public void setSelect(int pos) {
        // An out-of-range position is ignored.
        if (pos < 0 || pos >= buttons.size()) {
            return;
        }
        selectPos = pos;
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == pos);
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * 选中指定页签并通知onTopClick（不论原来是否选中）
     */
    public void performClick(int pos) {
        if (pos < 0 || pos >= buttons.size()) {
            return;
        }
        setSelect(pos);
        if (mTopClickListener != null) {
            mTopClickListener.onTopClick(buttons.get(pos).getText().toString(), pos);
        }
    }

    @Override
    public void onClick(View v) {
        long cur = System.currentTimeMillis();
        // Taps within 300 ms of the last accepted tap on any tab are dropped and do not update
        // lastTime: accepted at t, a tap at t+250 is dropped and one at t+300 is accepted.
        if (lastTime + CLICK_DELAY > cur) {
            return;
        }
        lastTime = cur;
        // indexOf gives the tapped button's tab position.
        int pos = buttons.indexOf(v);
        if (pos == selectPos) {
            if (mTopClickListener != null) {
                mTopClickListener.onReClick(buttons.get(pos).getText().toString(), pos);
            }
        } else {
            performClick(pos);
        }
    }

    public void setTopClickListener(TopClickListener clickListener) {
        this.mTopClickListener = clickListener;
    }

    /**
     * 页签点击监听，pos从0开始
     */
    public interface TopClickListener {
        void onTopClick(String text, int pos);

        void onReClick(String text, int pos);
    }
}
