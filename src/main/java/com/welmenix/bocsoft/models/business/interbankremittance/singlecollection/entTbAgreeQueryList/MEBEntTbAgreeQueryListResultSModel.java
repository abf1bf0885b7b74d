/*
 * Turns the agreement list query response into view-side rows. parseResultModel casts the raw
 * response, copies four fields of each returned agreement into a new
 * MEBEntTbAgreeQueryResultSModel and appends it to agreementList. It returns this instance, so a
 * caller can parse and use the result in one expression.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList.MABIIAgreeQueryListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList.MABIIEntTbAgreeQueryListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 对私实体账户授权查询结果 Model<br>
 */
public class MEBEntTbAgreeQueryListResultSModel extends MEBBaseResultModel<MEBEntTbAgreeQueryListResultSModel> {

    /***
     * 返回参数
     */
    //授权列表
    public List<MEBEntTbAgreeQueryResultSModel> agreementList = new ArrayList<MEBEntTbAgreeQueryResultSModel>();


    @Override
    public MEBEntTbAgreeQueryListResultSModel parseResultModel(Object resultModel) {
        // The argument must be a MABIIEntTbAgreeQueryListResult; any other type fails here with
        // ClassCastException before anything is added.
        MABIIEntTbAgreeQueryListResult agreeQueryListResModel = (MABIIEntTbAgreeQueryListResult) resultModel;

        List<MABIIAgreeQueryListResModel> modelList = agreeQueryListResModel.getAgreementList();

        // The loop needs a non-null list. An empty one leaves agreementList as it was, and because
        // entries are appended, parsing twice on one instance keeps both batches in response
        // order.
        for (MABIIAgreeQueryListResModel model : modelList) {
            MEBEntTbAgreeQueryResultSModel entTbAgreeQueryListResultSModel = new MEBEntTbAgreeQueryResultSModel();

            // Only these four values are copied, as unchanged strings; any other data in the
            // response element is not carried over.
            entTbAgreeQueryListResultSModel.agreementId = model.getAgreementId();
            entTbAgreeQueryListResultSModel.amountUplimit = model.getAmountUplimit();
            entTbAgreeQueryListResultSModel.authBusinessType = model.getAuthBusinessType();
            entTbAgreeQueryListResultSModel.businessOrg = model.getBusinessOrg();

            this.agreementList.add(entTbAgreeQueryListResultSModel);

        }

        return this;
    }
}
