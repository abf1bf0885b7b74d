/*
 * Supplies the first-level layout and its ListView to the base menu view, which owns the adapter,
 * row views and click handling.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;

import java.util.List;

/**
 * TODO:第一级菜单，组合View
 */

public class MEBFirstLevelMenuView extends MEBBaseLevelMenuView {
    private List<MEBFirstLevelMenuModel> firstLevelMenuModels;

    public MEBFirstLevelMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MEBFirstLevelMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MEBFirstLevelMenuView(Context context) {
        super(context);
    }

    @Override
    protected void inflateView() {
        // Inflates into this view itself, so the base init can then find lv_first_menu inside the
        // inflated layout.
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.main_menu_first_layout, this);
    }

    @Override
    protected void findMenuListView() {
        lv_menus = (ListView) findViewById(R.id.lv_first_menu);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void updateData(List menuModels) {
        super.updateData(menuModels);
        this.firstLevelMenuModels = menuModels;
    }
}
