/*
 * Reads the reconciliation feedback detail reply. parseResultModel casts the given object to
 * MABIIEntBillCheckQueryFeedbackDetailResult and stores its total count. It then maps each
 * MABIIFeedbackDetailListResult field by field into a new MEBFeedbackDetailListResult, appends it
 * to feedbackDetailList and returns this instance.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryFeedbackDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail.MABIIEntBillCheckQueryFeedbackDetailResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail.MABIIFeedbackDetailListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业对账反馈详情-返回参数
 *
 */
public class MEBEntBillCheckQueryFeedbackDetailResultSModel extends
        MEBBaseResultModel<MEBEntBillCheckQueryFeedbackDetailResultSModel> {

    public String totalNum;  // 总数

    /**
     * 反馈详情列表
     */
    public List<MEBFeedbackDetailListResult> feedbackDetailList = new ArrayList<MEBFeedbackDetailListResult>();


    @Override
    public MEBEntBillCheckQueryFeedbackDetailResultSModel parseResultModel(Object maBaseResultModel) {
        // Any other reply type causes a ClassCastException at this cast.
        MABIIEntBillCheckQueryFeedbackDetailResult entBillCheckQueryFeedbackDetailResult = (MABIIEntBillCheckQueryFeedbackDetailResult) maBaseResultModel;
        this.totalNum = entBillCheckQueryFeedbackDetailResult.getTotalNum();

        // The reply's feedback list is iterated without a null check, so it must be present, even
        // if it is empty.
        List<MABIIFeedbackDetailListResult> tmpFeedbackDetailList = entBillCheckQueryFeedbackDetailResult.getFeedbackDetailList();

        for (MABIIFeedbackDetailListResult item : tmpFeedbackDetailList) {
            MEBFeedbackDetailListResult sModel = new MEBFeedbackDetailListResult();
            sModel.masterActNo = item.getMasterActNo();
            sModel.actSpecialFlag = item.getActSpecialFlag();
            sModel.modifyDate = item.getModifyDate();
            sModel.unConformDetail = item.getUnConformDetail();
            sModel.amount = item.getAmount();
            sModel.summary = item.getSummary();
            sModel.feedbackDate = item.getFeedbackDate();
            sModel.userId = item.getUserId();

            // Because rows are appended to the existing list, reusing one instance for a second
            // parse keeps the earlier rows ahead of the new ones.
            this.feedbackDetailList.add(sModel);
        }

        return this;
    }


}
