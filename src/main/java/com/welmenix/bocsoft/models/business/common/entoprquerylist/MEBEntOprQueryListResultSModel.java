/*
 * Maps an operator list reply into selectable operator entries. It clears earlier results first,
 * so repeated parsing on one instance keeps only the latest reply.
 */
package com.welmenix.bocsoft.models.business.common.entoprquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIOpratorListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntOprQueryListResultSModel extends MEBBaseResultModel<MEBEntOprQueryListResultSModel> {

    public List<MEBEntOprQueryResultSModel> mResultList = new ArrayList<>();

    @Override
    public MEBEntOprQueryListResultSModel parseResultModel(Object resultModel) {
        MABIIEntOprQueryListResult iResult = (MABIIEntOprQueryListResult) resultModel;

        // The list is public and a caller may have set it to null, so in that case it is recreated
        // rather than cleared.
        if (mResultList != null) {
            mResultList.clear();
        } else {
            mResultList = new ArrayList<>();
        }


        List<MABIIOpratorListResModel> list = iResult.getOpratorList();
        // A null or empty operator list leaves mResultList empty instead of throwing.
        if ((list != null && list.size() != 0)) {
            MEBEntOprQueryResultSModel result;
            for (MABIIOpratorListResModel model : list){
                // Each entry copies name, status, userId and Channel from the reply, and its
                // selection flag starts false.
                result = new MEBEntOprQueryResultSModel();
                result.name = model.getName();
                result.status = model.getStatus();
                result.userId = model.getUserId();
                result.Channel = model.getChannel();

                mResultList.add(result);
            }

        }


        return this;
    }
}
