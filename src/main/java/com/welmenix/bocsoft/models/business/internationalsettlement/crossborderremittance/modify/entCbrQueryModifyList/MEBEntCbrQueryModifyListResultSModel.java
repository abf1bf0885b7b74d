/*
 * Holds one page of the modify/delete list: the total count as text, and the rows wrapped as
 * MEBEntSettleModifyCommEntity. parseResultModel fills both from the service reply, and
 * getTotalNum gives the count as an int.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrQueryModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntCbrQueryModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntSettleQueryListEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.MEBEntSettleModifyCommEntity;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公结售汇修改删除查询列表  接口出参
 */
public class MEBEntCbrQueryModifyListResultSModel
        extends MEBBaseResultModel<MEBEntCbrQueryModifyListResultSModel> {

    //总笔数
    public String totalNum;

    //列表
    public List<MEBEntSettleModifyCommEntity> mModifylist=new ArrayList<>();

    /**
     * Parses totalNum, so "25" gives 25. null, "", "abc" and "3000000000" (beyond int range) each
     * throw inside parseInt, and the result falls back to 0.
     */
    public int getTotalNum(){
        int num=0;
        try {
            num=Integer.parseInt(totalNum);
        }catch (Exception e){
            //无法解析时返回0
        }
        return num;
    }

    @Override
    public MEBEntCbrQueryModifyListResultSModel parseResultModel(Object resultModel){
        MABIIEntCbrQueryModifyListResult result = (MABIIEntCbrQueryModifyListResult) resultModel;
        this.totalNum = result.getTotalNum();
        // Rows are appended to the existing list, so parsing a second page into the same instance
        // keeps the earlier rows. A null list from getlist throws NullPointerException.
        for (MABIIEntSettleQueryListEntity tmp : result.getlist()) {
            mModifylist.add(new MEBEntSettleModifyCommEntity(tmp));
        }
        return this;
    }
}
