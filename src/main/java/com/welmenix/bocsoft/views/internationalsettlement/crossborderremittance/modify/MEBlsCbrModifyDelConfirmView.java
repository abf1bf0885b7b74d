/*
 * Builds, in code, a vertical confirmation panel for editing or deleting one item. It holds a
 * prompt, a result line with an icon, a failure reason, a confirm button and a ListView whose rows
 * a subclass supplies through getItemView. The caller fills the list with updateData and switches
 * between the prompt state and a success or failure state with the three message setters. A button
 * tap reaches ConfirmClickListener, which receives this view. InnerAdapter only counts and hands
 * out listDatas and keeps no state of its own.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.modify;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.util.List;

/**
 * 单笔编辑/删除确认框
 */
public abstract class MEBlsCbrModifyDelConfirmView<T> extends LinearLayout implements
        View.OnClickListener {

    private Button bt_confirm;
    /** 绑定项数据 */
    private List<T> listDatas;
    private Context mContext;
    private TextView tv_msg, tv_result_tips, tv_result_fail_reson;
    private ListView lv;

    private InnerAdapter mAdapter;
    private ConfirmClickListener<T> mConfirmClickListener;

    public MEBlsCbrModifyDelConfirmView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Children are added in display order: prompt, result tips, failure reason, button, then
        // the list. The list has MATCH_PARENT height, so it takes the space left below the button.
        setOrientation(LinearLayout.VERTICAL);

        tv_msg = createTextView(Gravity.LEFT | Gravity.TOP, R.color.color_black,
                R.dimen.dialog_text_content_size);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = MEBPublicUtils.dip2px(getContext(), 30);
        layoutParams.topMargin = MEBPublicUtils.dip2px(getContext(), 10);
        addView(tv_msg, layoutParams);

        tv_result_tips = createTextView(Gravity.CENTER_VERTICAL | Gravity.LEFT,
                R.color.color_black, R.dimen.dialog_text_content_size);
        // The icon is a selector; the success and failure setters switch it through the view's
        // selected state.
        tv_result_tips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_icon_selector, 0, 0,
                0);
        tv_result_tips.setCompoundDrawablePadding(MEBPublicUtils.dip2px(mContext, 5));
        addView(tv_result_tips, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tv_result_fail_reson = createTextView(Gravity.LEFT | Gravity.TOP,
                R.color.query_result_detail_text_color, R.dimen.dialog_text_content_size);
        tv_result_fail_reson.setPadding(MEBPublicUtils.dip2px(getContext(), 3),
                MEBPublicUtils.dip2px(getContext(), 5), 0, 0);
        addView(tv_result_fail_reson, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bt_confirm = new Button(mContext);
        bt_confirm.setTextColor(getResources().getColor(R.color.color_white));
        bt_confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.common_xltext_size));
        bt_confirm.setBackgroundResource(R.drawable.main_tilte_button_bg);
        int width = getResources().getDimensionPixelSize(R.dimen.common_red_btn_wid);
        int height = getResources().getDimensionPixelSize(R.dimen.common_red_btn_height);
        LinearLayout.LayoutParams mParams = new LayoutParams(
                width, height);
        mParams.gravity = Gravity.RIGHT;
        mParams.topMargin = MEBPublicUtils.dip2px(mContext, 20);
        mParams.bottomMargin = MEBPublicUtils.dip2px(mContext, 20);
        mParams.rightMargin = MEBPublicUtils.dip2px(mContext, 3);
        addView(bt_confirm, mParams);

        lv = new ListView(mContext);
        // The empty selector and divider drawables mean tapped rows show no highlight and only a
        // 20dp blank gap separates rows.
        lv.setSelector(new BitmapDrawable());
        // A transparent cache color hint stops the list from painting a solid color behind rows
        // while it scrolls.
        lv.setCacheColorHint(Color.argb(0x00, 0, 0, 0));
        lv.setDivider(new BitmapDrawable());
        lv.setVerticalScrollBarEnabled(false);
        lv.setDividerHeight(MEBPublicUtils.dip2px(mContext, 20));
        mAdapter = new InnerAdapter();
        lv.setAdapter(mAdapter);
        LinearLayout.LayoutParams lv_params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lv_params.topMargin = MEBPublicUtils.dip2px(mContext, 40);
        lv_params.bottomMargin = MEBPublicUtils.dip2px(mContext, 10);
        lv_params.leftMargin = MEBPublicUtils.dip2px(getContext(), 30);
        addView(lv, lv_params);
        bt_confirm.setOnClickListener(this);

    }

    /**
     * Takes resource ids; the size is read in pixels and applied with COMPLEX_UNIT_PX, so it is
     * not scaled a second time.
     */
    private TextView createTextView(int gravity, int colorIds, int sizeIds) {
        TextView tv = new TextView(mContext);
        tv.setGravity(gravity);
        tv.setTextColor(getResources().getColor(colorIds));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeIds));
        return tv;
    }

    public void updateData(List<T> mlist) {
        updateData(mlist, true);
    }

    /**
     * 更新数据
     * @param mlList 数据集合
     * @param is2Top 更新数据是否需要到达至top
     */
    public void updateData(List<T> mlList, boolean is2Top) {
        // The scroll to row 0 is posted 200ms later, after the notifyDataSetChanged call below has
        // asked the list to redraw.
        if (is2Top && lv != null) {
            lv.postDelayed(new Runnable() {

                @Override
                public void run() {
                    lv.setSelection(0);
                }
            }, 200);
        }
        // The list reference is stored, not copied, so later changes to mlList appear at the next
        // refresh.
        listDatas = mlList;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return listDatas;
    }

    /**
     * Prompt state: shows the message and button and hides both result views; call it to return
     * from a result state.
     */
    public void setTipsMessage(CharSequence tips) {
        tv_msg.setText(tips);
        tv_msg.setVisibility(VISIBLE);
        bt_confirm.setVisibility(VISIBLE);
        tv_result_fail_reson.setVisibility(GONE);
        tv_result_tips.setVisibility(GONE);
    }

    /**
     * 成功提示
     * @param tips 提示语
     */
    public void setResultSuccessMsg(CharSequence tips) {
        // Success and failure differ only in the selected state of tv_result_tips, which chooses
        // the icon, and in whether the reason line shows. The button becomes INVISIBLE rather than
        // GONE, so it keeps its space and the list below does not move.
        tv_result_tips.setText(tips);
        tv_result_tips.setSelected(false);
        tv_result_tips.setVisibility(VISIBLE);
        tv_result_fail_reson.setVisibility(GONE);

        tv_msg.setVisibility(GONE);
        bt_confirm.setVisibility(INVISIBLE);
    }

    /**
     * 失败提示
     * @param tips 提交提示语
     * @param errorMsg 错误提示语
     */
    public void setResultFailMsg(CharSequence tips, CharSequence errorMsg) {
        tv_result_fail_reson.setText(errorMsg);
        tv_result_tips.setText(tips);

        tv_result_tips.setSelected(true);
        tv_result_fail_reson.setVisibility(VISIBLE);
        tv_result_tips.setVisibility(VISIBLE);

        tv_msg.setVisibility(GONE);
        bt_confirm.setVisibility(INVISIBLE);
    }

    public void setButtonText(CharSequence btCharSequence) {
        bt_confirm.setText(btCharSequence);
    }

    /**
     * Accepts a raw ConfirmClickListener, so its element type is not checked against this view's
     * T.
     */
    public void setConfirmClickListener(ConfirmClickListener clickListener) {
        mConfirmClickListener = clickListener;
    }

    /**
     * 获取SimplTableView
     * @param rowNum 总行数
     * @param leftWidth 左列宽
     * @param rightWidth 右列宽
     * @param leftWeight 左列比例
     * @param rightWeight 右列比例
     */
    public MEBDialogSimplTableView getSimpleTableView(int rowNum,
                                                   int leftWidth, int rightWidth,
                                                   float leftWeight, float rightWeight) {
        // Each call makes a new two-column table sized for rowNum rows. Its
        // AbsListView.LayoutParams let getItemView return it as a ListView row.
        MEBDialogSimplTableView tableView = new MEBDialogSimplTableView(mContext);
        tableView.setTableMode(8);
        tableView.setTableCellWidth(leftWidth, rightWidth, leftWeight, rightWeight);
        tableView.setTableRowNum(rowNum);
        AbsListView.LayoutParams mParams2 = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tableView.setLayoutParams(mParams2);
        return tableView;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until a listener is set; the listener gets this view so it can call
        // getData or switch to a result state.
        if (mConfirmClickListener != null) {
            mConfirmClickListener.onClick(MEBlsCbrModifyDelConfirmView.this);
        }
    }

    /**
     * 重置数据
     */
    public void reset() {
        // Clears only the list rows; the message, result views and button visibility stay as they
        // were.
        listDatas = null;
        mAdapter.notifyDataSetChanged();
    }

    public interface ConfirmClickListener<T> {
        /**
         * 按钮点击
         */
        void onClick(MEBlsCbrModifyDelConfirmView<T> v);
    }

    private class InnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listDatas == null ? 0 : listDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return listDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every row comes from the subclass, which receives convertView and may reuse it.
            return getItemView(position, convertView, parent);
        }

    }

    /**
     * 抽象获取listView的item
     */
    protected abstract View getItemView(int position, View convertView, ViewGroup parent);
}
