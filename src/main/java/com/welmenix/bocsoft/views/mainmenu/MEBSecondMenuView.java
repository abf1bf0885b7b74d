/*
 * Shows a popup of Menu2 groups with their Menu3 children in an ExpandableListView and keeps every
 * group expanded. Tapping a group or child with a non-empty action maps the action to a fragment
 * code and asks MEBMainActivity to jump to it. The tap then dismisses the popup and reports the
 * action to the registered listener. setMainActivity must be called before such a tap. The caller
 * can size the popup with getViewHeight and setViewHeight before showing it.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.operationrecordequery.MEBOperationrecordEqueryFragment;
import com.welmenix.bocsoft.global.MEBFragmentActionCodeManager;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuModel;

import java.util.ArrayList;
import java.util.List;

public class MEBSecondMenuView {
    private Context mContext;
    private PopupWindow mPopWindow;

    private ExpandableListView expandableListView;
    private MEBSecondMenuViewAdapter adapter;
    private MEBMainActivity mainActivity;

    /**
     * Replaced by reference in setMenuData. The click handlers index into it by position, so it
     * must be the same list the adapter displays.
     */
    private List<MEBMenuModel.Menu2> menu2List = new ArrayList<>();

    private OnSecondMenuItemClickListener listener;

    public MEBSecondMenuView(Context context) {
        mContext = context;
        // init must come first, because setListener attaches to the ExpandableListView that init
        // creates.
        init();
        setListener();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_second_menu, null);

        expandableListView = (ExpandableListView) view.findViewById(R.id.second_menu_listview);
        adapter = new MEBSecondMenuViewAdapter(mContext);

        mPopWindow = new PopupWindow(view, (int) mContext.getResources().getDimension(R.dimen.main_menu_width), WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);

        // Fires on every dismissal: an outside touch, the back key, or dismiss() after a menu tap.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onMenuDismiss();
                }
            }
        });
    }

    public void setMenuData(List<MEBMenuModel.Menu2> menu2) {
        this.menu2List = menu2;
        // Setting the adapter again on each call resets expansion, so no group is expanded when
        // the rows are counted below.
        expandableListView.setAdapter(adapter);
        adapter.setData(menu2List);

        //设置分组展开
        final int count = expandableListView.getCount();
        for (int i = 0; i < count; i++) {
            expandableListView.expandGroup(i);
        }
    }

    public void setMainActivity(MEBMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private void setListener() {
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Re-expanding on every collapse keeps all children visible, even when a group tap
                // falls through to the default toggle.
                expandableListView.expandGroup(groupPosition);
            }
        });

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // An empty or null action returns false, leaving the default handling to the list;
                // any collapse it causes is undone by the collapse listener.
                String action = menu2List.get(groupPosition).getAction();
                if (TextUtils.isEmpty(action)) {
                    return false;
                }

                // For this one fragment code, the static isPendingTask flag of
                // MEBOperationrecordEqueryFragment is cleared before the jump.
                if (200100900 == getFragmentCode(action)) {
                    MEBOperationrecordEqueryFragment.isPendingTask = false;
                }

                // mainActivity must have been set; otherwise this throws NullPointerException.
                mainActivity.jumpToFragment(getFragmentCode(action));
                dismiss();

                if (listener != null) {
                    listener.onMenuItemClick(action);
                }

                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Assumes a group that shows children has a non-null getMenus() list.
                final String action = menu2List.get(groupPosition).getMenus().get(childPosition).getAction();
                if (TextUtils.isEmpty(action)) {
                    return false;
                }

                mainActivity.jumpToFragment(getFragmentCode(action));
                dismiss();

                if (listener != null) {
                    listener.onMenuItemClick(action);
                }

                return false;
            }
        });
    }

    public void setOnSecondMenuItemClickListener(OnSecondMenuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Adds up the unconstrained measured height of every group row and child row. For 2 groups of
     * 40px with 1 and 2 children of 30px, it gives 80 + 90 = 170. Dividers and list padding are
     * not counted. It returns 0 before setMenuData has set an adapter.
     */
    public int getViewHeight() {
        int totalHeight = 0;

        ExpandableListAdapter mAdapter = expandableListView.getExpandableListAdapter();

        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                // A null convertView makes the adapter build a fresh, unattached row for each
                // measurement.
                View mView = mAdapter.getGroupView(i, true, null, expandableListView);
                mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += mView.getMeasuredHeight();

                for (int j = 0; j < mAdapter.getChildrenCount(i); j++) {
                    View mView1 = mAdapter.getChildView(i, j, false, null, expandableListView);
                    mView1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    totalHeight += mView1.getMeasuredHeight();
                }
            }

            Log.w("HEIGHT", String.valueOf(totalHeight));
        }

        return totalHeight;
    }

    public void setViewHeight(int h) {
        // Takes effect when the popup is next shown, since both show methods call update() first.
        mPopWindow.setHeight(h);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopWindow.update();
        mPopWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopWindow.update();
        mPopWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void dismiss() {
        mPopWindow.dismiss();
    }

    /**
     * 根据action获取fragmentCode
     */
    public int getFragmentCode(String action) {
        // The lookup is delegated entirely to MEBFragmentActionCodeManager.
        return MEBFragmentActionCodeManager.getCodeByAction(action);
    }

    public interface OnSecondMenuItemClickListener {

        /**
         * 点击菜单回调
         */
        void onMenuItemClick(String action);

        /**
         * 菜单消失时回调
         */
        void onMenuDismiss();
    }
}
