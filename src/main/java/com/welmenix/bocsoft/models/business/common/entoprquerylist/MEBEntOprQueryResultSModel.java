/*
 * Holds one operator's details and offers them to a two-line selectable list through the shared
 * selection interface. The name goes on the first line and the status on the second.
 */
package com.welmenix.bocsoft.models.business.common.entoprquerylist;

import com.welmenix.bocsoft.models.business.common.phoneacqfilter.MEBPhoneAcqFilterResultSModel;

/** 单个授权信息查询结果Model
 */
public class MEBEntOprQueryResultSModel implements MEBPhoneAcqFilterResultSModel.BaseAccSelectInterface {
    public String name;
    public String status;
    public String userId;
    public String Channel;
    /**
     * Selection state lives only in this object; it starts unselected and changes only through
     * setSelected.
     */
    private boolean isSelect = false;

    @Override
    public String getLine1String() {
        return name;
    }

    @Override
    public String getLine2String() {
        return status;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean select) {
        isSelect = select;
    }
}
