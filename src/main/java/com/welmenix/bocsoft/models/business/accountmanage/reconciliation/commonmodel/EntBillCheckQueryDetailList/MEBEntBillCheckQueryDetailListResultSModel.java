/*
 * Reads the statement detail list reply. parseResultModel casts the given object to
 * MABIIEntBillCheckQueryDetailListResult and copies its total count. It then converts each
 * MABIIDetailListResult into a MEBDetailListResult, appends it to detailList and returns this
 * instance.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIDetailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIEntBillCheckQueryDetailListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业对账查询-返回参数
 *
 */
public class MEBEntBillCheckQueryDetailListResultSModel extends
        MEBBaseResultModel<MEBEntBillCheckQueryDetailListResultSModel> {

    public String totalNum; // 总数

    /**
     * 对账查询-返回
     */
    public List<MEBDetailListResult> detailList = new ArrayList<MEBDetailListResult>();


    @Override
    public MEBEntBillCheckQueryDetailListResultSModel parseResultModel(Object maBaseResultModel) {
        MABIIEntBillCheckQueryDetailListResult entBillCheckQueryDetailListResult = (MABIIEntBillCheckQueryDetailListResult) maBaseResultModel;
       this.totalNum = entBillCheckQueryDetailListResult.getTotalNum();

        // The loop iterates the returned list directly, so the reply must carry a non-null detail
        // list or a NullPointerException is thrown.
        List<MABIIDetailListResult> tmpDetailList = entBillCheckQueryDetailListResult.getDetailList();

        for (MABIIDetailListResult item : tmpDetailList) {
            MEBDetailListResult sModel = new MEBDetailListResult();
            sModel.masterActNo = item.getMasterActNo();
            sModel.actNo = item.getActNo();
            sModel.endDate = item.getEndDate();
            sModel.currency = item.getCurrency();
            sModel.balance = item.getBalance();
            sModel.billYear = item.getBillYear();
            sModel.fileType = item.getFileType();
            sModel.actSpecialFlag = item.getActSpecialFlag();
            sModel.asPeriodNo = item.getAsPeriodNo();
            // Rows are appended rather than replacing earlier ones, so parsing twice into the same
            // instance duplicates entries. Their order follows the reply's list.
            this.detailList.add(sModel);
        }

        return this;
    }


}
