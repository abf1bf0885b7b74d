/*
 * Shows a popup list of accounts with an extra first row for all accounts, and reports the tapped
 * row to a listener. The caller passes accounts to setData and then opens the popup with
 * showAsDropDown or showAtLocation. Before a drop-down opens, the space above and below the anchor
 * decides which way it opens. resetListHeight then sizes the ListView and stores the popup height
 * in tmpHeight for the upward offset. PopAdapter maps row n to accountList entry n-1, and the
 * click handler uses the same shift to return the chosen account number.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.List;

public class MEBIsCbrSelectAccountPopWindow {

    /**
     * Built in init, which the constructor calls; the list, adapter and click handler all belong
     * to it.
     */
    private PopupWindow mPopWindow;
    private PopAdapter adapter;
    private ListView lv;
    private View rootView;
    private int DEFAULT_MOST_SHOW_ITEM = 5;
    private int popWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
    /**
     * Only popWidth has a setter; the height stays WRAP_CONTENT, so the list's own layout height
     * set by resetListHeight limits the popup.
     */
    private int popHeight = LinearLayout.LayoutParams.WRAP_CONTENT;

    private Context mContext;
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accountList;
    /**
     * Written by resetListHeight and read only by the upward branch of showAsDropDown, which lifts
     * the popup by this value plus the anchor height and 15dp.
     */
    private int tmpHeight;// 记录下self的高度

    // 点击事件
    private PopItemSelectListener mItemSelectListener;

    public MEBIsCbrSelectAccountPopWindow(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_comm_select, null);
        lv = (ListView) rootView.findViewById(R.id.lv_comm_pop_select);
        mPopWindow = new PopupWindow(rootView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);// 获取焦点
        // 点击其它地方消失
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        adapter = new PopAdapter();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopWindow.dismiss();
                if (mItemSelectListener != null) {
                    // Row 0 is the added row and returns the R.string.all text; row n returns the
                    // account number of entry n-1, so row 3 gives entry 2.
                    if (position == 0) {
                        mItemSelectListener.itemSelected(MEBIsCbrSelectAccountPopWindow.this,
                                position, mContext.getString(R.string.all));
                    } else {
                        mItemSelectListener
                                .itemSelected(
                                        MEBIsCbrSelectAccountPopWindow.this,
                                        position,
                                        accountList.get(position - 1).accountNumber);
                    }

                }
            }
        });
    }

    /**
     * Keeps the list reference and reattaches the adapter. Call this before showAsDropDown:
     * resetListHeight sizes the list from the adapter count, which is 0 while accountList is null.
     */
    public void setData(
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accountList) {
        this.accountList = accountList;
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setPopWidth(int popWidth) {
        this.popWidth = popWidth;
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * Opens toward the side with more room. Example: a 1900px root view and a 100px anchor whose
     * top is at 1200 give down = 1900 - 1200 - 100 = 600 and up = 1200. Since 1200 > 650, the
     * popup opens upward with the list capped at 1200px.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (mPopWindow == null) {
            init();
        }
        mPopWindow.setWidth(popWidth);
        mPopWindow.setHeight(popHeight);
        mPopWindow.update();
        hiddenSoftInput(anchor);
        int[] loaction = new int[2];
        anchor.getLocationInWindow(loaction);// 获取在当前窗口内的绝对坐标
        int height = anchor.getMeasuredHeight();
        int down = anchor.getRootView().getMeasuredHeight();
        mContext.getResources().getDisplayMetrics();
        // 控件底部到屏幕底部剩下的像素
        down = down - loaction[1] - height;
        int up = loaction[1];
        if (up > (down + 50)) {// 多50像素，否则重叠
            // showAsDropDown places the window below the anchor. The negative y offset of
            // tmpHeight plus the anchor height plus 15dp moves it above the anchor instead. The
            // arrow background also gets 15px more width and a -8px x shift.
            resetListHeight(up);
            // 向上弹出
            mPopWindow.setWidth(popWidth + 15);
            rootView.setBackgroundResource(R.drawable.pop_arraow_up);
            rootView.setPadding(5, MEBPublicUtils.dip2px(mContext, 5), 5,
                    MEBPublicUtils.dip2px(mContext, 20));
            mPopWindow.showAsDropDown(anchor, -8 + xoff, -(tmpHeight + height + MEBPublicUtils.dip2px(mContext, 15)));
        } else {
            // 向下弹出
            resetListHeight(down);
            rootView.setBackgroundResource(R.drawable.select_pop_bg);
            rootView.setPadding(1, MEBPublicUtils.dip2px(mContext, 20), 1,
                    MEBPublicUtils.dip2px(mContext, 5));
            mPopWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    private void hiddenSoftInput(View view) {
        InputMethodManager manger = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * This path does not call resetListHeight, so the list keeps the height from an earlier
     * drop-down, or its layout default.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopWindow.setWidth(popWidth);
        mPopWindow.setHeight(popHeight);
        mPopWindow.update();
        hiddenSoftInput(parent);
        mPopWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 重新设置list的高度
     */
    private void resetListHeight(int maxHeight) {
        // With fewer than five rows, the list fills the popup and tmpHeight is rows times item
        // height plus 20dp, capped at maxHeight. Otherwise it shows five rows with dividers if
        // they fit, or else as many whole rows as fit. Example: item 100px, divider 1px, maxHeight
        // 400. Five rows need 505, so c = 4 gives 404, still too tall, and three rows give 303.
        int count = adapter.getCount();
        android.view.ViewGroup.LayoutParams params = lv.getLayoutParams();
        if (params == null) {
            params = new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.FILL_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (count < DEFAULT_MOST_SHOW_ITEM) {
            // 小于默认的，那么高度就是fill_parent
            params.height = android.view.ViewGroup.LayoutParams.FILL_PARENT;
            tmpHeight = (getItemHeight() * count) + MEBPublicUtils.dip2px(mContext, 20);
            if (tmpHeight > maxHeight) {
                tmpHeight = maxHeight;
            }
        } else {
            // 需要看看默认的最多显示的数量占据有了多长的
            int h = (getItemHeight() * DEFAULT_MOST_SHOW_ITEM)
                    + (lv.getDividerHeight() * DEFAULT_MOST_SHOW_ITEM);
            if (h < maxHeight) {
                params.height = h;
                tmpHeight = params.height + MEBPublicUtils.dip2px(mContext, 10);
            } else {
                // 大于最高限制
                int c = maxHeight / getItemHeight();
                h = (getItemHeight() * c) + (lv.getDividerHeight() * c);
                // c is found from item height alone and ignores dividers, so c rows plus c
                // dividers can exceed maxHeight; dropping one row brings it back under.
                if (h > maxHeight) {
                    h = ((c - 1) * getItemHeight()) + ((c - 1) * lv.getDividerHeight());
                }
                params.height = h;
                tmpHeight = params.height + MEBPublicUtils.dip2px(mContext, 10);
            }
        }
        lv.setLayoutParams(params);
    }

    /**
     * Row height in pixels; resetListHeight assumes every row has exactly this height.
     */
    protected int getItemHeight() {
        return mContext.getResources().getDimensionPixelOffset(R.dimen.select_pop_item_height);
    }

    /**
     * PopWindow 中Item被选中的回调接口
     */
    public interface PopItemSelectListener {
        /**
         * @param currentPop  自己
         * @param position item的位置
         * @param selectStr 选择的字符串
         */
        void itemSelected(MEBIsCbrSelectAccountPopWindow currentPop, int position,
                String selectStr);
    }

    public void setmPopItemSelectListener(PopItemSelectListener mItemSelectListener) {
        this.mItemSelectListener = mItemSelectListener;
    }

    class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // 记得加一个“全部”
            return accountList == null ? 0 : accountList.size() + 1;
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
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row view is built on every call and convertView is ignored. Row 0 is a plain
            // TextView with R.string.all, and other rows inflate item_cbr_select_account and fill
            // it from entry position - 1. The Holder is only stored as a tag and is not read back
            // here.
            Holder holder = null;
            View itemView;
            if (position == 0) {
                itemView = new TextView(mContext);
                itemView.setPadding(MEBPublicUtils.dip2px(mContext, 10),
                        MEBPublicUtils.dip2px(mContext, 10),
                        MEBPublicUtils.dip2px(mContext, 10),
                        MEBPublicUtils.dip2px(mContext, 10));
                ((TextView) itemView).setTextSize(20);
                ((TextView) itemView).setTextColor(mContext.getResources().getColor(
                        R.color.color_black));
            } else {
                itemView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_cbr_select_account, null);
                holder = new Holder();
                holder.tv_account_number = (TextView) itemView.findViewById(R.id.tv_account_number);
                holder.tv_currency = (TextView) itemView.findViewById(R.id.tv_currency);
                holder.tv_account_name = (TextView) itemView.findViewById(R.id.tv_account_name);
                holder.tv_branch_name = (TextView) itemView.findViewById(R.id.tv_branch_name);
                itemView.setTag(holder);
            }

            if (position == 0) {
                ((TextView) itemView).setText(R.string.all);
            } else {
                holder.tv_account_number.setText(MEBStringUtil.getNRAAccount(
                        accountList.get(position - 1).accountNumber,
                        accountList.get(position - 1).actSpecialFlag));
                holder.tv_currency.setText(MEBTransferCode.getCurreny(accountList.get(position - 1).currencyCode));
                holder.tv_account_name.setText(accountList.get(position - 1).accountName);
                holder.tv_branch_name.setText(accountList.get(position - 1).branchName);
            }
            return itemView;
        }

    }


    class Holder {

        TextView tv_account_number;
        TextView tv_currency;
        TextView tv_account_name;
        TextView tv_branch_name;
    }

}
