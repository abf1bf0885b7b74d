/*
 * Turns the bank-info list query response into plain public fields. parseResultModel casts the raw
 * result to MABIIEntBankInfoQueryListResult and keeps its record count. It then wraps each
 * returned entry in an MEBListResModelPack appended to list, and returns this same instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntBankInfoQueryListResultModel extends MEBBaseResultModel<MEBEntBankInfoQueryListResultModel>
{
    public String recordNum;

    /**
     * Starts empty and is only appended to. A second parseResultModel call on one instance adds
     * its entries after those already present.
     */
    public List<MEBListResModelPack> list = new ArrayList<MEBListResModelPack>();

    @Override
    public MEBEntBankInfoQueryListResultModel parseResultModel(Object result)
    {
        // A result of any other type throws ClassCastException here. If getList returns null, the
        // size() call in the loop throws NullPointerException.
        MABIIEntBankInfoQueryListResult iResultModel = (MABIIEntBankInfoQueryListResult) result;
        this.recordNum = iResultModel.getRecordNum();
        List<MABIIListResModel> iList = iResultModel.getList();
        for (int i = 0; i < iList.size(); i++)
        {
            MEBListResModelPack listpack = new MEBListResModelPack();
            listpack.branchName = iList.get(i).getBranchName();
            listpack.cnapsCode = iList.get(i).getCnapsCode();
            listpack.effDate = iList.get(i).getEffDate();
            listpack.invDate = iList.get(i).getInvDate();
            this.list.add(listpack);
        }
        return this;
    }

    /**
     * Static nested holder for one branch row, filled with four strings copied from a
     * MABIIListResModel.
     */
    public static class MEBListResModelPack
    {
        public String branchName;

        public String cnapsCode;

        public String effDate;

        public String invDate;
    }

}
