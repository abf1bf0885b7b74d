/*
 * Models the top menu level, with normal and selected icon names and its second-level children. It
 * never reports a parent level and reports children only when that list is non-empty.
 */
package com.welmenix.bocsoft.views.mainmenu.model;

import java.util.List;

/**
 * 第一层菜单model
 */
public class MEBFirstLevelMenuModel extends MEBBaseMenuModel {
    public String icon_normal; // 图标 — 正常
    public String icon_select; // 图标 — 选中
    public List<MEBSecondLevelMenuModel> secondLevelMenuModels; // 第二层菜单

    @Override
    public boolean hasNextLevel() {
        return secondLevelMenuModels != null && secondLevelMenuModels.size() > 0;
    }

    @Override
    public boolean hasPreviousLevel() {
        return false;
    }
}
