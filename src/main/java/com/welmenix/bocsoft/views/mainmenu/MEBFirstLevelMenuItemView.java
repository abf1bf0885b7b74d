/*
 * Shows one first-level menu row made of an icon, a title and a more arrow, filled from a
 * first-level model through updateData. updataUi sets the title, shows the icon only when the
 * model names a normal or selected icon, and builds a state-dependent background from those names.
 * The arrow follows the model's hasNextLevel by default, or instead follows a flag given to
 * setHasMoreIcon once setShowMoreIconByData(false) has been called.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;

/**
 * TODO: 一级菜单 Item 展示View
 */

public class MEBFirstLevelMenuItemView extends LinearLayout {
    private Context mContext;
    private ImageView iv_first_menu_item_icon;
    private ImageView iv_first_menu_hasmore_icon;
    private MEBFirstLevelMenuModel menuData;
    private TextView tv_title;
    /**
     * When true the arrow follows the model's hasNextLevel; when false it follows isHasmore.
     */
    private boolean isShowMoreIconByData = true;
    private boolean isHasmore = true;

    public MEBFirstLevelMenuItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBFirstLevelMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBFirstLevelMenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.item_menu_first_level_view, this);
        iv_first_menu_item_icon = (ImageView) findViewById(R.id.iv_first_menu_item_icon);
        iv_first_menu_hasmore_icon = (ImageView) findViewById(R.id.iv_first_menu_hasmore_icon);
        tv_title = (TextView) findViewById(R.id.tv_first_menu_title);
        iv_first_menu_hasmore_icon.setVisibility(View.INVISIBLE); //默认不显示 > 图标
    }

    public void updateData(MEBFirstLevelMenuModel menuData) {
        this.menuData = menuData;
        updataUi();
    }

    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setIconDrawable(Integer ids) {
        iv_first_menu_item_icon.setBackgroundResource(ids);
    }

    public void setIconDrawable(Drawable mDrawable) {
        iv_first_menu_item_icon.setBackgroundDrawable(mDrawable);
    }

    /**
     * Does nothing while the arrow follows the model, so setShowMoreIconByData(false) must be
     * called first. The flag is stored so a later updateData applies it again. Hiding here uses
     * GONE, which frees the arrow's space, unlike the INVISIBLE used by the other paths.
     */
    public void setHasMoreIcon(boolean isHasmore) {
        if (!isShowMoreIconByData) {
            this.isHasmore = isHasmore;
            if (isHasmore) {
                iv_first_menu_hasmore_icon.setVisibility(View.VISIBLE);
            } else {
                iv_first_menu_hasmore_icon.setVisibility(View.GONE);
            }
        }
    }

    public void setShowMoreIconByData(boolean isShowBydata) {
        this.isShowMoreIconByData = isShowBydata;
    }

    /** 根据FirstLevelModel刷新页面 */
    private void updataUi() {
        // A null model blanks the row so that a recycled view shows nothing left over from its
        // previous item.
        if (menuData == null) {
            iv_first_menu_hasmore_icon.setVisibility(INVISIBLE);
            iv_first_menu_item_icon.setVisibility(View.GONE);
            tv_title.setText("");
            return;
        }
        tv_title.setText(menuData.menuName);

        // TODO: 图标的显示问题
        if (TextUtils.isEmpty(menuData.icon_normal) && TextUtils.isEmpty(menuData.icon_select)) {
            // INVISIBLE keeps the icon's space, so the title sits in the same place as in rows
            // that have an icon.
            iv_first_menu_item_icon.setVisibility(INVISIBLE);
        } else {
            iv_first_menu_item_icon.setVisibility(View.VISIBLE);
            //加载图标
            setIconDrawable();
        }

        // TODO: > 符号的显示问题
        if ((TextUtils.isEmpty(menuData.menuName)) && isShowMoreIconByData) {
            // 视为不可见
            iv_first_menu_hasmore_icon.setVisibility(View.GONE);
        } else {
            // With a non-empty title and the default mode, hasNextLevel picks VISIBLE or
            // INVISIBLE. Otherwise the stored isHasmore is applied again, so true gives VISIBLE
            // and false gives GONE.
            if (isShowMoreIconByData) {
                iv_first_menu_hasmore_icon.setVisibility(menuData.hasNextLevel() ? VISIBLE : INVISIBLE);
            } else {
                setHasMoreIcon(isHasmore);
            }
        }
    }

    /** 拼接图标，和状态图片，加载图标 */
    private void setIconDrawable() {
        //普通状态图片
        int id = TextUtils.isEmpty(menuData.icon_normal) ? 0 : MEBAppContext.mContext.getResources().getIdentifier(menuData.icon_normal, "drawable", MEBAppContext.mContext.getPackageName());
        //选中状态图片
        int id_select = TextUtils.isEmpty(menuData.icon_select) ? 0 : MEBAppContext.mContext.getResources().getIdentifier(menuData.icon_select, "drawable", MEBAppContext.mContext.getPackageName());

        // getIdentifier returns 0 when no drawable has that name, so an unknown name is handled
        // like an empty one. The selected and pressed states are added before the empty state set
        // because a StateListDrawable uses the first entry that matches, and an empty set matches
        // every state. With only icon_normal set, the normal image shows in every state.
        StateListDrawable listDrawable = new StateListDrawable();
        if (id_select != 0) {
            Drawable select_drawable = getResources().getDrawable(id_select);
            listDrawable.addState(new int[] { android.R.attr.state_selected }, select_drawable);
            listDrawable.addState(new int[] { android.R.attr.state_pressed }, select_drawable);
        }
        if (id != 0) {
            Drawable drawable = getResources().getDrawable(id);
            listDrawable.addState(new int[] {}, drawable);
        }
        iv_first_menu_item_icon.setBackgroundDrawable(listDrawable);
    }
}
