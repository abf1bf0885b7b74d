/*
 * Groups the cell models of one table row with two check flags; the constructor starts with an
 * empty list and both flags false, and setModels replaces the list reference rather than adding to
 * it.
 */
package com.welmenix.bocsoft.views.common.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题中Model
 */
public class MEBHorVerScrollViewModels {
    private List<MEBHorVerScrollViewModel> models;

    private boolean isCheck;
    private boolean isUnCheck;

    public MEBHorVerScrollViewModels() {
        models = new ArrayList<MEBHorVerScrollViewModel>();
        isCheck = false;
    }

    public List<MEBHorVerScrollViewModel> getModels() {
        return models;
    }

    public void setModels(List<MEBHorVerScrollViewModel> models) {
        this.models = models;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isUnCheck() {
        return isUnCheck;
    }

    public void setUnCheck(boolean unCheck) {
        isUnCheck = unCheck;
    }

}
