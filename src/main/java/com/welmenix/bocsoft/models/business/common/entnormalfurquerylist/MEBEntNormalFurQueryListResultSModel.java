/*
 * Turns a service reply into a flat list of note strings, keeping only each entry's text in reply
 * order. The parse method fills the same instance it returns.
 */
package com.welmenix.bocsoft.models.business.common.entnormalfurquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIFurInfoListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询对公常用附言集合列表
 */
public class MEBEntNormalFurQueryListResultSModel extends MEBBaseResultModel<MEBEntNormalFurQueryListResultSModel> {

    /**
     * furInfoList : [{}]
     */

    public List<String> furInfoList = new ArrayList<>();

    @Override
    public MEBEntNormalFurQueryListResultSModel parseResultModel(Object resultModel) {
        // Passing any other reply type here throws ClassCastException.
        MABIIEntNormalFurQueryListResult result = (MABIIEntNormalFurQueryListResult) resultModel;
        List<MABIIFurInfoListResModel> biiFurInfoList = result.getFurInfoList();
        // Entries are appended, not replaced, so parsing twice into one instance adds the same
        // notes again; a null list from the reply throws NullPointerException.
        for (MABIIFurInfoListResModel item: biiFurInfoList) {
            this.furInfoList.add(item.getFurInfo());
        }
        return this;
    }
}
