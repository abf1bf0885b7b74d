/*
 * Models a leaf menu level that always reports no children and always reports a parent, without
 * checking parentMenuModel.
 */
package com.welmenix.bocsoft.views.mainmenu.model;

/**
 * 第三层菜单model
 */
public class MEBThreeLevelMenuModel extends MEBBaseMenuModel {

    @Override
    public boolean hasNextLevel() {
        return false;
    }

    @Override
    public boolean hasPreviousLevel() {
        return true;
    }
}
