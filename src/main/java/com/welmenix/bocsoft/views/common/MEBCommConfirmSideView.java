/*
 * A side panel for confirming a transaction and then showing its result. From top to bottom, init
 * stacks a message line, a result tip with an icon, a failure reason, a right-aligned confirm
 * button, a divider and a ListView. The list rows come from the subclass's getItemView through
 * InnerAdapter. setTipsMessage shows the pre-confirm state with the button; setResultSuccessMsg
 * and setResultFailMsg show a result and hide the button. updateData and reset swap the list
 * contents, and a button click is passed to ConfirmClickListener.
 */
package com.welmenix.bocsoft.views.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

/**
 * 交易确认页面 的View
 *
 */
public abstract class MEBCommConfirmSideView<T> extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private Button bt_confirm;// 确定按钮
    private TextView tv_msg;// 单独文本提示
    private TextView tv_result_tips;// 交易结果提示
    private TextView tv_result_fail_reson;// 交易结果错误原因
    private ListView lv;// 中间数据
    /**
     * Reads listDatas directly, so each change of listDatas is followed by notifyDataSetChanged,
     * as in updateData and reset.
     */
    private MEBCommConfirmSideView<T>.InnerAdapter mAdapter;// 填充数据

    /**
     * Holds the caller's list itself, so later changes the caller makes to it appear on the next
     * adapter refresh.
     */
    private List<T> listDatas;// 所有数据源

    private ConfirmClickListener mConfirmClickListener;

    public MEBCommConfirmSideView(Context context) {
        super(context);
        mContext = context;
        init();
    };

    private void init() {
        setOrientation(VERTICAL);
        tv_msg = createTextView(Gravity.LEFT | Gravity.TOP, R.color.color_black, R.dimen.dialog_text_content_size);
        addView(tv_msg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tv_result_tips = createTextView(Gravity.LEFT | Gravity.CENTER_VERTICAL, R.color.color_black, R.dimen.dialog_text_content_size);
        // The tip's selected state is what this selector drawable is drawn against: false after
        // success and true after failure.
        tv_result_tips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_icon_selector, 0, 0, 0);
        tv_result_tips.setCompoundDrawablePadding(MEBPublicUtils.dip2px(mContext, 5f));
        addView(tv_result_tips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tv_result_fail_reson = createTextView(Gravity.LEFT | Gravity.TOP, R.color.query_result_detail_text_color, R.dimen.dialog_text_content_size);
        tv_result_fail_reson.setPadding(MEBPublicUtils.dip2px(getContext(), 3f), MEBPublicUtils.dip2px(getContext(), 5f), 0, 0);
        addView(tv_result_fail_reson, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bt_confirm = new Button(mContext);
        bt_confirm.setTextColor(getResources().getColor(R.color.color_white));
        bt_confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.common_xltext_size));
        bt_confirm.setBackgroundResource(R.drawable.main_tilte_button_bg);

        int width = getResources().getDimensionPixelSize(R.dimen.common_red_btn_wid);
        int height = getResources().getDimensionPixelSize(R.dimen.common_red_btn_height);
        LayoutParams mParams = new LayoutParams(width, height);
        // This gravity is the layout gravity, which puts the fixed-size button at the right edge
        // of the vertical layout.
        mParams.gravity = Gravity.RIGHT;

        mParams.topMargin = MEBPublicUtils.dip2px(mContext, 20f);
        mParams.bottomMargin = MEBPublicUtils.dip2px(mContext, 20f);
        mParams.rightMargin = MEBPublicUtils.dip2px(mContext, 3f);

        addView(bt_confirm, mParams);

        ImageView iv = new ImageView(mContext);
        iv.setImageResource(R.drawable.divider);
        iv.setScaleType(ImageView.ScaleType.CENTER);
        iv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(iv);

        lv = new ListView(mContext);
        // Empty BitmapDrawables as the selector and divider remove the press highlight and the
        // divider line. The 20 dp divider height below still spaces the rows.
        lv.setSelector(new BitmapDrawable());
        lv.setCacheColorHint(Color.argb(0, 0, 0, 0));
        lv.setDivider(new BitmapDrawable());
        lv.setVerticalScrollBarEnabled(false);
        lv.setDividerHeight(MEBPublicUtils.dip2px(mContext, 20));

        mAdapter = new InnerAdapter();
        lv.setAdapter(mAdapter);
        // As the last child with MATCH_PARENT height, the list takes whatever height is left.
        LayoutParams lv_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lv_params.topMargin = MEBPublicUtils.dip2px(mContext, 10f);
        lv_params.bottomMargin = MEBPublicUtils.dip2px(mContext, 10f);

        addView(lv, lv_params);

        bt_confirm.setOnClickListener(this);
    }

    /**
     * @title 创建一个TextView
     * @param gravity
     *            位置
     * @param colorIds
     *            字体颜色ID
     * @param sizeIds
     *            字体大小ID
     */
    private TextView createTextView(int gravity, int colorIds, int sizeIds) {
        TextView tv = new TextView(mContext);
        tv.setGravity(gravity);
        tv.setTextColor(getResources().getColor(colorIds));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeIds));
        return tv;
    }

    /**
     * Subclasses build the row for the given position. convertView is either a recycled row or
     * null.
     */
    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * 适配器,用于填充数据
     *
     */
    private class InnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so reset() leaves no rows.
            return listDatas == null ? 0 : listDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return listDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemView(position, convertView, parent);
        }

    }

    public void updateData(List<T> mlist) {
        updateData(mlist, true);
    }

    /**
     * When is2Top is true, the jump to the first row is posted 200 ms later, so it runs after the
     * synchronous notifyDataSetChanged below. The data itself changes at once.
     */
    public void updateData(List<T> mlList, boolean is2Top) {
        if (is2Top && lv != null) {
            lv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lv.setSelection(0);
                }
            }, 200);
        }

        listDatas = mlList;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return listDatas;
    }

    /**
     * 设置单独的提示文字
     *
     * @param tips
     *            文字内容
     */
    public void setTipsMessage(CharSequence tips) {
        tv_msg.setText(tips);
        tv_msg.setVisibility(View.VISIBLE);
        bt_confirm.setVisibility(View.VISIBLE);

        // In the pre-confirm state only the message and the button are shown.
        tv_result_fail_reson.setVisibility(View.GONE);
        tv_result_tips.setVisibility(View.GONE);
    }

    /**
     * 设置结果成功时的提示
     *
     * @param tips
     *            提示信息
     */
    public void setResultSuccessMsg(CharSequence tips) {
        tv_result_tips.setText(tips);
        tv_result_tips.setSelected(false);
        tv_result_tips.setVisibility(View.VISIBLE);

        tv_result_fail_reson.setVisibility(View.GONE);

        tv_msg.setVisibility(View.GONE);
        // INVISIBLE instead of GONE keeps the button's space, so the list does not shift between
        // states.
        bt_confirm.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置结果失败时的提示信息
     *
     * @param tips
     *            提示信息
     * @param errorMsg
     *            错误原因
     */
    public void setResultFailMsg(CharSequence tips, CharSequence errorMsg) {
        // A failure shows both the tip and the reason beneath it.
        tv_result_fail_reson.setText(errorMsg);
        tv_result_tips.setText(tips);
        tv_result_tips.setSelected(true);

        tv_result_fail_reson.setVisibility(View.VISIBLE);
        tv_result_tips.setVisibility(View.VISIBLE);

        tv_msg.setVisibility(View.GONE);
        bt_confirm.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置右边选择按钮的文字
     *
     * @param btCharSequence
     *            文字信息
     */
    public void setButtonText(CharSequence btCharSequence) {
        bt_confirm.setText(btCharSequence);
    }

    /**
     * @title 确定按钮点击事件
     * @param clickListener
     *            点击监听
     */
    public void setConfirmClickListener(ConfirmClickListener clickListener) {
        mConfirmClickListener = clickListener;

    }

    /**
     * @return 简单表格控件
     */
    public MEBDialogSimplTableView getSimpleTableView(int rowNum, int leftWidth, int rightWidth, float leftWeight,
                                               float rightWeight) {
        // Builds a table meant to serve as a list row. It gets AbsListView layout params because
        // ListView expects them for its children.
        MEBDialogSimplTableView tableView = new MEBDialogSimplTableView(mContext);
        tableView.setTableMode(8);
        tableView.setTableCellWidth(leftWidth, rightWidth, leftWeight, rightWeight);
        tableView.setTableRowNum(rowNum);

        AbsListView.LayoutParams mParams2 = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        tableView.setLayoutParams(mParams2);
        return tableView;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until a listener is set. The listener receives this view.
        if (mConfirmClickListener != null) {
            mConfirmClickListener.onClick(this);
        }
    }

    public void reset() {
        // Empties the rows but leaves the scroll position alone.
        listDatas = null;
        mAdapter.notifyDataSetChanged();
    }

    public interface ConfirmClickListener {
        public void onClick(MEBCommConfirmSideView sidView);
    }
}
