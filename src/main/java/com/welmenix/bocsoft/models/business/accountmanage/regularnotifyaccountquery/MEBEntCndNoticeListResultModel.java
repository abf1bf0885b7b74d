/*
 * Turns the raw notice list result into a model for the controller: parseResultModel casts the
 * incoming object, copies the count and maps each raw notice entry into a MEBListResModelPack
 * holding five string fields, keeping the raw order. It returns the same instance, so the caller
 * gets the filled model back.
 */
package com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIICndNoticeListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * modle层传递到controller层的返回包支持
 */

public class MEBEntCndNoticeListResultModel extends MEBBaseResultModel<MEBEntCndNoticeListResultModel> {

    public String count;
    /**
     * Starts empty for each instance and is only appended to, so parsing one instance twice leaves
     * both sets of entries in it.
     */
    public List<MEBListResModelPack> cndNoticeList = new ArrayList<MEBListResModelPack>();

    @Override
    public MEBEntCndNoticeListResultModel parseResultModel(Object resultModel) {
        // Anything other than the notice list result type makes this cast throw
        // ClassCastException, and a null list from getCndNoticeList makes the size call below
        // throw.
        MABIIEntCndNoticeListResult result = (MABIIEntCndNoticeListResult) resultModel;
        // Copied as given rather than counted from the list, so it need not equal
        // cndNoticeList.size().
        count = result.getCount();
        List<MABIICndNoticeListResModel> resultModeList;
        int i;
        resultModeList = result.getCndNoticeList();
        // Each raw entry yields exactly one pack, so 3 raw notices add 3 packs in the same order.
        for (i = 0; i < resultModeList.size(); i++) {
            MEBListResModelPack item = new MEBListResModelPack();
            item.noticeNo =  resultModeList.get(i).getNoticeNo() ;
            item.noticeCreatedDate =  resultModeList.get(i).getNoticeCreatedDate() ;
            item.noticeWithdrawDate =  resultModeList.get(i).getNoticeWithdrawDate() ;
            item.noticeStatus =  resultModeList.get(i).getNoticeStatus() ;
            item.noticeWithdrawAmount =  resultModeList.get(i).getNoticeWithdrawAmount() ;
            cndNoticeList.add(item);
        }
        return this;
    }

    public static class MEBListResModelPack {
        public String noticeNo;
        public String noticeCreatedDate;
        public String noticeWithdrawDate;
        public String noticeStatus;
        public String noticeWithdrawAmount;
    }

}
