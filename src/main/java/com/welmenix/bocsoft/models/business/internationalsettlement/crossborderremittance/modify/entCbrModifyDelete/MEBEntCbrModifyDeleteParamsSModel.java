/*
 * Builds a batch modify/delete request. Callers queue one item per transaction with addDeleteItem
 * and set token. transformParamsModel then converts the queued items, in order, into the service's
 * item list and attaches the token. Items must be added before transformParamsModel runs, because
 * it reads the list at that moment.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrModifyDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrModifyDelete.MABIIEntCbrModifyDeleteParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公结售汇修改删除   接口入参
 */
public class MEBEntCbrModifyDeleteParamsSModel extends MEBBaseParamsModel {

    public String token;

    /**
     * Private holder for one queued item, which only this class creates and reads.
     */
    private static class ModifyDeleteItem{
        //交易流水号
        private String transId;
        //修改删除外管局登记的时间戳
        private String timestampTime;
        //修改删除外管局登记的时间戳的纳秒部分
        private String timestampNanos;
    }

    private List<ModifyDeleteItem> mDeleteList =new ArrayList<>();

    /**
     * Appends without any checks, so duplicates and null values are kept and sent as given, in
     * call order.
     */
    public void addDeleteItem(String transId,String timestampTime,String timestampNanos){
        ModifyDeleteItem deleteItem=new ModifyDeleteItem();
        deleteItem.transId=transId;
        deleteItem.timestampTime=timestampTime;
        deleteItem.timestampNanos=timestampNanos;
        mDeleteList.add(deleteItem);
    }

    @Override
    public Object transformParamsModel() {
        MABIIEntCbrModifyDeleteParams mParams = new MABIIEntCbrModifyDeleteParams();
        ArrayList<MABIIEntCbrModifyDeleteParams.MABIIModifyDeleteItemParam> mlist=new ArrayList<>();
        // With no items added, the loop is skipped and an empty list is sent. The queue is not
        // cleared, so a second call sends the same items again.
        for (ModifyDeleteItem item:mDeleteList) {
            MABIIEntCbrModifyDeleteParams.MABIIModifyDeleteItemParam itemParam=new MABIIEntCbrModifyDeleteParams.MABIIModifyDeleteItemParam();
            itemParam.setTransId(item.transId);
            itemParam.setTimestampTime(item.timestampTime);
            itemParam.setTimestampNanos(item.timestampNanos);
            mlist.add(itemParam);
        }

        mParams.setList(mlist);
        mParams.setToken(token);
        return mParams;
    }

}
