/*
 * Holds the fields shared by every node of a menu tree (name, action and parent link) and leaves
 * the level checks to subclasses.
 */
package com.welmenix.bocsoft.views.mainmenu.model;

/**
 * 菜单model基类
 */
public abstract class MEBBaseMenuModel {
    public String menuName; // 菜单名称
    public String menuAction; // 菜单action
    public MEBBaseMenuModel parentMenuModel; // 上一级菜单

    public abstract boolean hasNextLevel(); // 是否有下级

    public abstract boolean hasPreviousLevel(); // 是否有上级
}
