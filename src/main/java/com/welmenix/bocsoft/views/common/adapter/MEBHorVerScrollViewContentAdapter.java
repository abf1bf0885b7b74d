/*
 * Supplies the rows of a table whose columns scroll sideways together while the rows scroll
 * vertically inside MEBHorVerScrollView. Each row is made of a check box, a fixed part built from
 * the first headLength cells of its model, and a scrolling part built from the remaining cells.
 * Every scrolling part is registered with the parent view and reports its offset to it, so all
 * rows move as one. Selection is kept in the models' check flags: checkbox mode allows up to max
 * rows and radio mode allows one. Clicks and selection changes go to the parent's listener, and
 * the check-all state is pushed back to the parent.
 */
package com.welmenix.bocsoft.views.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBCHScrollView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平垂直滚动,内容区域适配器
 */

public class MEBHorVerScrollViewContentAdapter extends BaseAdapter {

    private Context mContext;
    private boolean isCheckEnable = false;
    /**
     * Number of leading cells in each row that go into the fixed part. Every row's model list must
     * hold at least this many cells, or reading the missing cell in getView throws.
     */
    private int headLength;
    private boolean isRadioEnable = false;
    private List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels;
    private MEBHorVerScrollView mMEBHorVerScrollView;
    /**
     * Upper limit on selected rows in checkbox mode. It stays 0 until setCheckBoxEnable is called,
     * and while it is 0 every checkbox click is refused and selectAll selects nothing.
     */
    private int max;
    private boolean isDarkStyle = false;

    public MEBHorVerScrollViewContentAdapter(Context mContext, MEBHorVerScrollView
            mMEBHorVerScrollView) {
        this.mContext = mContext;
        this.mMEBHorVerScrollView = mMEBHorVerScrollView;
    }


    /**
     * Stores the caller's list itself. The adapter changes the check flags on these same models,
     * so the caller sees every selection change.
     */
    public void setData(List<MEBHorVerScrollViewModels> mMEBHorVerScrollViewModels, int headLength) {
        this.mMEBHorVerScrollViewModels = mMEBHorVerScrollViewModels;
        this.headLength = headLength;
        notifyDataSetChanged();
    }

    public List<MEBHorVerScrollViewModels> getData() {
        return mMEBHorVerScrollViewModels;
    }

    public void setCheckBoxEnable(boolean checkBoxEnable, int max) {
        isCheckEnable = checkBoxEnable;
        this.max = max;
    }

    public void setRadioButtonEnable(boolean radioButtonEnable) {
        isRadioEnable = radioButtonEnable;
    }

    public void setDarkStyle(boolean isDarkStyle) {
        this.isDarkStyle = isDarkStyle;
    }

    /**
     * Clears every row, then sets the first max rows (or all rows, if there are fewer) to check.
     * Rows marked unCheck are skipped but still count toward max. Example: with 5 rows, max 3 and
     * row 1 unCheck, selectAll(true) checks rows 0 and 2, and selectAll(false) leaves every row
     * clear.
     */
    public void selectAll(boolean check) {

        for (int i = 0; i < this.getCount(); i++) {
            mMEBHorVerScrollViewModels.get(i).setCheck(false);
        }
        for (int i = 0; i < max && i < getCount(); i++) {
            if (!mMEBHorVerScrollViewModels.get(i).isUnCheck()) {
                mMEBHorVerScrollViewModels.get(i).setCheck(check);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps exactly one row checked by clearing all flags before setting the flag for position.
     */
    private void chooseRadio(int position) {
        for (int i = 0; i < this.getCount(); i++) {
            mMEBHorVerScrollViewModels.get(i).setCheck(false);
        }
        mMEBHorVerScrollViewModels.get(position).setCheck(true);
        notifyDataSetChanged();
    }

    /**
     * Returns row indices in ascending order; a row with both check and unCheck set is left out.
     */
    public List<Integer> getSelectedData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < this.getCount(); i++) {
            if (mMEBHorVerScrollViewModels.get(i).isCheck() && !mMEBHorVerScrollViewModels.get(i).isUnCheck()) {
                data.add(i);
            }
        }
        return data;
    }

    @Override
    public int getCount() {
        // A list that has not been set counts as empty, so no rows show before setData.
        return mMEBHorVerScrollViewModels == null ? 0 : mMEBHorVerScrollViewModels.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int pos = position;
        final ViewHolder holder;
        // Only newly inflated rows get the scroll listener and are registered with the parent, so
        // a recycled row is not registered a second time.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_hor_ver_scroll_view_content, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.content_check_box);
            holder.table_content_head_scroll = (MEBCHScrollView) convertView
                    .findViewById(R.id.table_content_head_scroll);
            holder.table_content_content_scroll = (MEBCHScrollView) convertView
                    .findViewById(R.id.table_content_content_scroll);  //添加横向滑动
            holder.table_content_content_scroll
                    .setOnScrollChangeListener(new MEBCHScrollView.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged(MEBCHScrollView mCHScrollView,
                                                    int l, int t, int oldl, int oldt) {
                            // Passes this row's horizontal offset l to the parent, which moves the
                            // other registered rows to match.
                            mMEBHorVerScrollView.scrollAllView(mCHScrollView, null, l);
                        }
                    });
            mMEBHorVerScrollView.addHViews(holder.table_content_content_scroll);// 所有带有滑动属性都加进集合
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With neither mode on, the box is hidden. In radio mode every row uses the radio
        // drawable, even one marked unCheck; in checkbox mode, unCheck rows get their own
        // drawable.
        if (!isCheckEnable && !isRadioEnable) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (isRadioEnable) {
                holder.checkBox.setButtonDrawable(R.drawable.radiobutton_selector);
            } else if (mMEBHorVerScrollViewModels.get(position).isUnCheck()) {
                holder.checkBox.setButtonDrawable(R.drawable.un_check);
            } else {
                holder.checkBox.setButtonDrawable(R.drawable.query_checkbox);
            }
        }

        // Even and odd rows alternate backgrounds. The light style uses bg_2 for even rows and
        // bg_1 for odd rows, the reverse of the dark style's numbering.
        if (isDarkStyle) {
            if (position % 2 == 0) {
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color
                        .dark_table_listview_bg_1));
            } else {
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color
                        .dark_table_listview_bg_2));
            }
        } else {
            if (position % 2 == 0) {
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color
                        .table_listview_bg_2));
            } else {
                convertView.setBackgroundColor(mContext.getResources().getColor(R.color
                        .table_listview_bg_1));
            }
        }


        final ViewHolder finalHolder = holder;
        // By the time onClick runs, the CheckBox has already toggled, so isChecked is the state
        // the user just chose.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRadioEnable) {
                    if (finalHolder.checkBox.isChecked()) {
                        chooseRadio(position);
                    } else {
                        mMEBHorVerScrollViewModels.get(position).setCheck(false);
                    }

                    if (mMEBHorVerScrollView.mOnHScrollViewItemClickListener != null) {
                        mMEBHorVerScrollView.
                                mOnHScrollViewItemClickListener
                                .onCheckedChanged(
                                        position,
                                        finalHolder.checkBox.isChecked());
                    }
                } else {
                    // Counted before this row's flag is set, so it is the number selected without
                    // this row. Example: with max 2 and 2 rows already checked, the tap is undone
                    // in the view and the flag stays false.
                    int selectSize = getSelectedData().size();
                    if (finalHolder.checkBox.isChecked()) {
                        if (selectSize >= max) {
                            finalHolder.checkBox.setChecked(false);
                        } else {
                            mMEBHorVerScrollViewModels.get(position).setCheck(true);
                            if (mMEBHorVerScrollView.mOnHScrollViewItemClickListener != null) {
                                mMEBHorVerScrollView.
                                            mOnHScrollViewItemClickListener
                                        .onCheckedChanged(
                                                position,
                                                finalHolder.checkBox.isChecked());
                            }
                        }

                        // The select-all state turns on when this click is accepted and the count
                        // before it plus one equals the row count. Example: 4 rows with 3 already selected.
                        if (selectSize < max && selectSize + 1 == mMEBHorVerScrollViewModels.size()) {
                            mMEBHorVerScrollView.setCheckAllState(true);
                        }
                    } else {
                        // Unchecking any row clears the check-all state and reports false to the
                        // listener.
                        mMEBHorVerScrollViewModels.get(position).setCheck(false);
                        mMEBHorVerScrollView.setCheckAllState(false);
                        if (mMEBHorVerScrollView.mOnHScrollViewItemClickListener != null) {
                            mMEBHorVerScrollView
                                    .mOnHScrollViewItemClickListener
                                    .onCheckedChanged(
                                            position,
                                            finalHolder.checkBox.isChecked());
                        }
                    }


                }
            }
        });
        // Set after the listener is attached; setChecked does not call an OnClickListener, so
        // restoring the saved state runs none of the selection logic above.
        holder.checkBox.setChecked(mMEBHorVerScrollViewModels.get(position).isCheck());
        // 创建第一列
        LinearLayout head_layout = new LinearLayout(mContext);

        for (int i = 0; i < headLength; i++) {
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(
                    R.layout.item_hor_ver_scroll_content, null);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, (int) mContext.getResources()
                    .getDimension(R.dimen.fragment_query_listview_item_height)));
            textView.setText(mMEBHorVerScrollViewModels.get(position).getModels().get(i).getTitle());
            textView.setWidth(mMEBHorVerScrollViewModels.get(position).getModels().get(i).getWidth());
            // Head cells always get 15 px of side padding, whatever their gravity; content cells
            // get it only when gravity is -1.
            textView.setPadding(15, 0, 15, 0);

            int gravity = mMEBHorVerScrollViewModels.get(position).getModels().get(i).getGravity
                    ();
            // A gravity of -1 keeps the inflated layout's default.
            if (gravity != -1)
                textView.setGravity(gravity);

            // Dark style makes all text white and skips the red flag, bold and line settings, so
            // those cells keep the inflated layout's line behaviour.
            if (isDarkStyle) { //深色样式
                textView.setTextColor(mContext.getResources().getColor(R.color.color_white));
            } else {
                // A flag equal to the string "1" turns the cell red. A null flag falls through to
                // black, because equals is called on the literal.
                if ("1".equals(mMEBHorVerScrollViewModels.get(position).getModels().get(i)
                        .getAbnormalFlag())) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_red));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_black));
                }
                if (mMEBHorVerScrollViewModels.get(position).getModels().get(i)
                        .isBold()) {
                    MEBPublicUtils.blodChineseText(textView);
                }
                // Single-line cells end in an ellipsis; other cells wrap to at most two lines,
                // also ending in an ellipsis.
                if (mMEBHorVerScrollViewModels.get(position).getModels().get(i)
                        .isSingleLine()) {
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    textView.setSingleLine(false);
                    textView.setMaxLines(2);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }

            head_layout.addView(textView);
        }
        // 添加第一列
        holder.table_content_head_scroll.removeAllViews();
        // The old cells are removed first because a recycled row still holds the cells from its
        // previous position.
        holder.table_content_head_scroll.addView(head_layout);
        holder.table_content_head_scroll.setOnItemClickListener(new MEBCHScrollView.OnItemClickListener
                () {
            @Override
            public void onItemClick(int curPosition, View view) {
                if (mMEBHorVerScrollView.mOnHScrollViewItemClickListener != null) {
                    // Reports pos, the adapter row, not curPosition from the scroll view.
                    mMEBHorVerScrollView.mOnHScrollViewItemClickListener.onItemClick(pos);
                }
            }
        });

        LinearLayout content_item_layout = new LinearLayout(mContext);
        content_item_layout.setGravity(Gravity.CENTER_VERTICAL);

        // Example: with headLength 2 and 6 cells, cells 2 to 5 form the scrolling part.
        for (int i = headLength; i < mMEBHorVerScrollViewModels.get(position).getModels().size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(
                    R.layout.item_hor_ver_scroll_content, null);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, (int) mContext.getResources()
                    .getDimension(R.dimen.fragment_query_listview_item_height)));
            MEBHorVerScrollViewModel horVerScrollViewModel = mMEBHorVerScrollViewModels.get(
                    position).getModels().get(i);
            textView.setText(horVerScrollViewModel.getTitle());
            textView.setWidth(horVerScrollViewModel.getWidth());
            if (horVerScrollViewModel.isSingleLine()) {
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                textView.setSingleLine(false);
                // Two-line content cells get no ellipsis here, unlike head cells.
                textView.setMaxLines(2);
            }
            int gravity = mMEBHorVerScrollViewModels.get(position).getModels().get(i).getGravity
                    ();
            if (gravity != -1) {
                textView.setGravity(gravity);
            } else {
                textView.setPadding(15, 0, 15, 0);
            }


            if (isDarkStyle) { //深色样式
                textView.setTextColor(mContext.getResources().getColor(R.color.color_white));
            } else {
                if ("1".equals(mMEBHorVerScrollViewModels.get(position).getModels().get(i)
                        .getAbnormalFlag())) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_red));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_black));
                }

                if (mMEBHorVerScrollViewModels.get(position).getModels().get(i)
                        .isBold()) {
                    MEBPublicUtils.blodChineseText(textView);
                }
            }


            content_item_layout.addView(textView);
        }
        // 添加内容区域
        holder.table_content_content_scroll.removeAllViews();
        holder.table_content_content_scroll.addView(content_item_layout);
        // item点击
        holder.table_content_content_scroll.setOnItemClickListener(new MEBCHScrollView
                .OnItemClickListener() {
            @Override
            public void onItemClick(int curPosition, View view) {
                if (mMEBHorVerScrollView.mOnHScrollViewItemClickListener != null) {
                    mMEBHorVerScrollView.mOnHScrollViewItemClickListener.onItemClick(pos);
                }
            }
        });
        return convertView;
    }

    /**
     * Kept in the row's tag so recycled rows skip findViewById; its content scroll view is the one
     * registered with the parent.
     */
    class ViewHolder {

        private MEBCHScrollView table_content_head_scroll;
        private MEBCHScrollView table_content_content_scroll;
        private CheckBox checkBox;
    }

}
