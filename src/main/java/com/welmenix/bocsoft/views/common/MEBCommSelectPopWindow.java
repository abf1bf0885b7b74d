/*
 * Popup list for choosing one string, shown under an anchor view. Items live in datas and the
 * inner adapter draws them through createViewAndData, which a subclass can override. Every
 * setDatas overload ends in the List version, which resets the per-item line counts.
 * showAsDropDown applies popWidth and caps the height at five item heights when there are more
 * items. A tap closes the popup and then reports the position and text to the listener.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用下拉选择框：在锚点控件下方列出选项，选中后关闭并通知监听者
 */
public class MEBCommSelectPopWindow extends PopupWindow {

    /** 最多同时显示的条数，超出时列表滚动 */
    private static final int MOST_SHOW_ITEM = 5;
    /**
     * Minimum item height in dp, converted to pixels by dp() each time it is used.
     */
    private static final int ITEM_HEIGHT_DP = 44;

    private Context mContext;
    private ListView lv;
    /**
     * setDatas(List) keeps the caller's list object, while the array overloads wrap the items in a
     * new ArrayList.
     */
    private List<String> datas = new ArrayList<String>();
    private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean singleLine = true;
    /** Lines each item may take, by position (setDatas with line counts); null for the default. */
    private int[] itemLines;
    private PopItemSelectListener mItemSelectListener;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The position is passed so that a per-item line count can be applied.
            return createViewAndData(convertView, datas.get(position), position);
        }
    };

    public MEBCommSelectPopWindow(Context context) {
        super(context);
        mContext = context;
        lv = new ListView(context);
        lv.setBackgroundColor(Color.WHITE);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the listener runs, so the listener sees it already
                // closed.
                dismiss();
                if (mItemSelectListener != null) {
                    mItemSelectListener.itemSelected(MEBCommSelectPopWindow.this, position, datas.get(position));
                }
            }
        });
        setContentView(lv);
        // Focusable and outside-touchable with a background drawable set, so a tap outside the
        // popup or Back closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setDatas(List<String> datas) {
        // null becomes an empty list, so getCount is 0 and the popup shows no rows.
        this.datas = datas == null ? new ArrayList<String>() : datas;
        // Old line counts refer to the old positions, so they are dropped.
        this.itemLines = null;
        adapter.notifyDataSetChanged();
    }

    public void setDatas(String[] datas) {
        setDatas(datas == null ? null : new ArrayList<String>(Arrays.asList(datas)));
    }

    /** Items with the number of lines each may take, by position. */
    public void setDatas(String[] datas, int[] itemLines) {
        // This clears itemLines, so the new counts have to be assigned after it.
        setDatas(datas);
        this.itemLines = itemLines;
        adapter.notifyDataSetChanged();
    }

    /** The items of a string-array resource. */
    public void setDatas(int arrayId) {
        setDatas(mContext.getResources().getStringArray(arrayId));
    }

    public void setPopWidth(int popWidth) {
        this.popWidth = popWidth;
    }

    public int getPopWidth() {
        return popWidth;
    }

    /**
     * 建立（或复用）第pos项的视图并填入文字；子类可改为自己的样式
     */
    protected View createViewAndData(View convertView, CharSequence item, int pos) {
        // A reused row is a TextView made earlier, so the fixed styling is done only on creation.
        // The line settings below are reapplied on every bind because a reused row may carry
        // another item's settings.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(mContext);
            int padding = dp(10);
            tv.setPadding(padding, 0, padding, 0);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setMinHeight(getItemHeight());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.BLACK);
        }
        tv.setSingleLine(singleLine);
        tv.setEllipsize(singleLine ? TextUtils.TruncateAt.END : null);
        // Positions beyond the end of itemLines keep the singleLine setting.
        if (itemLines != null && pos < itemLines.length) {
            tv.setSingleLine(false);
            tv.setMaxLines(itemLines[pos]);
        }
        tv.setText(item);
        return tv;
    }

    /**
     * 每项的高度（像素），用来限制下拉框的高度
     */
    protected int getItemHeight() {
        return dp(ITEM_HEIGHT_DP);
    }

    /**
     * 选项是否单行显示（超长省略），默认单行
     */
    public void setListItemSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWidth(popWidth);
        // With 8 items the height is 5 × 44 dp and the list scrolls; with 3 it wraps the content.
        // Each row counts as one item height even if it spans several lines.
        setHeight(datas.size() > MOST_SHOW_ITEM ? getItemHeight() * MOST_SHOW_ITEM
                : ViewGroup.LayoutParams.WRAP_CONTENT);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void setmPopItemSelectListener(PopItemSelectListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 44 dp at density 1.5 is 66 + 0.5, which truncates to 66.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 选项被选中的回调
     */
    public interface PopItemSelectListener {
        /**
         * @param window    选择框自己
         * @param position  选项位置
         * @param selectStr 选项文字
         */
        void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence selectStr);
    }
}
