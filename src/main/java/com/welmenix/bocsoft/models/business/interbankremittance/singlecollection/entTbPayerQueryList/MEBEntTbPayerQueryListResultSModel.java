/*
 * Converts the payer list response into MEBEntTbPayerQueryResultSModel entries. parseResultModel
 * casts the raw object, copies five payer fields from each returned element into a new entry,
 * appends it to payerList and then returns this instance.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList.MABIIEntTbPayerQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList.MABIIPayerListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * payerList starts empty, and entries keep the response order, since each one is appended as the
 * loop iterates.
 */
public class MEBEntTbPayerQueryListResultSModel extends MEBBaseResultModel<MEBEntTbPayerQueryListResultSModel> {

    /**
     * 返回参数
     */
    //付款人列表
    public List<MEBEntTbPayerQueryResultSModel> payerList = new ArrayList<MEBEntTbPayerQueryResultSModel>();

    @Override
    public MEBEntTbPayerQueryListResultSModel parseResultModel(Object resultModel) {
        // The cast requires a MABIIEntTbPayerQueryListResult; any other argument type fails with
        // ClassCastException.
        MABIIEntTbPayerQueryListResult entTbPayerQueryListResultSModel = (MABIIEntTbPayerQueryListResult) resultModel;

        List<MABIIPayerListResModel> modelList = entTbPayerQueryListResultSModel.getPayerList();

        // The list must not be null. An empty one adds nothing, and because entries are appended,
        // a second parse on the same instance keeps the first batch too.
        for (MABIIPayerListResModel model : modelList) {
            MEBEntTbPayerQueryResultSModel entTbPayerQueryList = new MEBEntTbPayerQueryResultSModel();

            entTbPayerQueryList.payerActno = model.getPayerActno();
            entTbPayerQueryList.payerBranchName = model.getPayerBranchName();
            entTbPayerQueryList.payerName = model.getPayerName();
            entTbPayerQueryList.payerCnaps = model.getPayerCnaps();
            entTbPayerQueryList.payerMobile = model.getPayerMobile();

            this.payerList.add(entTbPayerQueryList);
        }
        return this;
    }
}
