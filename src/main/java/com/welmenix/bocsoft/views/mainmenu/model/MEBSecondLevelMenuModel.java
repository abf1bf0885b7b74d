/*
 * Models the middle menu level, holding third-level children. It reports a next level only for a
 * non-empty child list, and parentMenuModel must be set before hasPreviousLevel is called.
 */
package com.welmenix.bocsoft.views.mainmenu.model;

import java.util.List;

/**
 * 第二层菜单model
 */
public class MEBSecondLevelMenuModel extends MEBBaseMenuModel{

    public List<MEBThreeLevelMenuModel> threeLevelMenuModels; // 第三层菜单

    @Override
    public boolean hasNextLevel() {
        return threeLevelMenuModels != null && threeLevelMenuModels.size() > 0;
    }

    @Override
    public boolean hasPreviousLevel() {
        // A missing parent raises an unchecked exception instead of returning false.
        if (parentMenuModel == null)
            throw new RuntimeException();
        return true;
    }
}
