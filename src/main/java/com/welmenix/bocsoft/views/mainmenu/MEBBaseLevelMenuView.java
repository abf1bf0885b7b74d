/*
 * Builds a vertical menu on a ListView, picking each row's view by model type and reporting row
 * taps to a listener. Each constructor runs init, which asks the subclass to inflate its layout
 * and find the ListView, then attaches the shared adapter and item-click listener. Data arrives
 * through updateData, which swaps the list the adapter reads and redraws the rows; clearMenuData
 * empties it again. A tap looks up the model at the tapped position and passes it through
 * actionMenuSelected to the MenuClickListener, if one is set.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBSecondLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBThreeLevelMenuModel;

import java.util.List;

/**
 * TODO:菜单基类
 */

public abstract class MEBBaseLevelMenuView extends LinearLayout {
    protected Context mContext;
    protected ListView lv_menus;
    protected List<MEBBaseMenuModel> menuModels;
    protected MenuClickListener mSelectedListener;
    protected MenuAdapter menuAdapter;
    protected Handler mHandler;
    /**
     * Uses the tapped position directly as an index into menuModels, so it relies on the list the
     * adapter drew from still being in place.
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            actionMenuSelected(menuModels.get(position));
        }
    };

    public MEBBaseLevelMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBBaseLevelMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBBaseLevelMenuView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Runs from the superclass constructor, before any subclass field initializers, so the
     * subclass hooks must not depend on their own fields. findMenuListView must assign lv_menus
     * before setAdapter, or that call throws a NullPointerException.
     */
    protected void init() {
        inflateView();
        findMenuListView();
        menuAdapter = new MenuAdapter();
        lv_menus.setAdapter(menuAdapter);
        lv_menus.setOnItemClickListener(mItemClickListener);
    }

    abstract void inflateView();

    abstract void findMenuListView();

    /**
     * Keeps the caller's list by reference, so later changes to that list, and clearMenuData, act
     * on the same object; notifyDataSetChanged makes the ListView redraw from it.
     */
    protected void updateData(List<MEBBaseMenuModel> menuModels) {
        this.menuModels = menuModels;
        menuAdapter.notifyDataSetChanged();
    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    protected void actionMenuSelected(MEBBaseMenuModel menuModel) {
        if (mSelectedListener != null) {
            mSelectedListener.menuSelected(menuModel);
        }
    }

    public void setMenuClickListener(MenuClickListener mSelectedListener) {
        this.mSelectedListener = mSelectedListener;
    }

    /**
     * Reads menuModels from the outer view on every call, so whatever updateData last stored is
     * what the rows show.
     */
    private class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty, so getView is not asked for rows before any data
            // arrives.
            return menuModels == null ? 0 : menuModels.size();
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
            View view = null;
            // First-level models get a first-level row view, second- and third-level models share
            // the second-level row view, and any other model type gets the recycled view back
            // unchanged.
            MEBBaseMenuModel menuItem = menuModels.get(position);
            if (menuItem instanceof MEBFirstLevelMenuModel) {
                MEBFirstLevelMenuItemView firstItemView = createMEBFirstLevelMenuItemView(convertView);
                firstItemView.updateData((MEBFirstLevelMenuModel) menuItem);
                view = firstItemView;
            } else if (menuItem instanceof MEBSecondLevelMenuModel
                || menuItem instanceof MEBThreeLevelMenuModel) {
                MEBSecondLevelMenuItemView secondItemView = createMEBSecondLevelMenuItemView(convertView);
                secondItemView.setMenuData(menuItem);
                view = secondItemView;
            } else {
                view = convertView;
            }
            return view;
        }

        /**
         * Reuses convertView only when it is already the right row class, because the ListView may
         * hand back a row built for the other model type.
         */
        private MEBFirstLevelMenuItemView createMEBFirstLevelMenuItemView(View convertView) {
            MEBFirstLevelMenuItemView view = null;
            if (convertView != null && (convertView instanceof MEBFirstLevelMenuItemView)) {
                view = (MEBFirstLevelMenuItemView) convertView;
            } else {
                view = new MEBFirstLevelMenuItemView(mContext);
            }
            return view;
        }

        private MEBSecondLevelMenuItemView createMEBSecondLevelMenuItemView(View convertView) {
            MEBSecondLevelMenuItemView view = null;
            if (convertView != null && (convertView instanceof MEBSecondLevelMenuItemView)) {
                view = (MEBSecondLevelMenuItemView) convertView;
            } else {
                view = new MEBSecondLevelMenuItemView(mContext);
            }
            return view;
        }

    }

    public static interface MenuClickListener {
        public void menuSelected(MEBBaseMenuModel menuData);
    }

    /**
     * Clears the list itself before dropping the reference, which also empties the list the caller
     * passed to updateData; the adapter then reports zero rows.
     */
    public void clearMenuData() {
        if (menuModels != null) {
            menuModels.clear();
            menuModels = null;
        }
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

}
