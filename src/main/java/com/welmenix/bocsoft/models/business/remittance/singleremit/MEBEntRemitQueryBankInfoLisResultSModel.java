/*
 * Reads the other-bank branch query response. parseResultModel casts the raw result to
 * MABIIEntRemitQueryBankInfoLisResult and stores recordNum. It wraps each branch entry in an
 * MEBBankInfoResModelPack appended to bankInfolist, then returns this instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIBankInfoResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList.MABIIEntRemitQueryBankInfoLisResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：对公单笔委托 输入他行信息 选择查询银行
 */
public class MEBEntRemitQueryBankInfoLisResultSModel extends
        MEBBaseResultModel<MEBEntRemitQueryBankInfoLisResultSModel>
{
    /**
     * Only appended to, never cleared in this class, so each parse adds after earlier entries.
     */
    public List<MEBBankInfoResModelPack> bankInfolist = new ArrayList<>();

    public String recordNum;

    @Override
    public MEBEntRemitQueryBankInfoLisResultSModel parseResultModel(Object result)
    {
        MABIIEntRemitQueryBankInfoLisResult iResultModel = (MABIIEntRemitQueryBankInfoLisResult) result;
        this.recordNum = iResultModel.getRecordNum();
        // If getBankInfolistList returns null, size() throws NullPointerException. An empty list
        // leaves bankInfolist empty while recordNum is still set.
        List<MABIIBankInfoResModel> iList = iResultModel.getBankInfolistList();
        for (int i = 0; i < iList.size(); i++)
        {
            MEBBankInfoResModelPack listpack = new MEBBankInfoResModelPack();
            listpack.branchName = iList.get(i).getBranchName();
            listpack.cnapsCode = iList.get(i).getCnapsCode();
            listpack.effDate = iList.get(i).getEffDate();
            listpack.invDate = iList.get(i).getInvDate();
            this.bankInfolist.add(listpack);
        }
        return this;
    }

    /**
     * Inner class, not static, so every pack holds a reference to its result model. Code outside
     * this class must create one as result.new MEBBankInfoResModelPack().
     */
    public class MEBBankInfoResModelPack
    {
        public String branchName;

        public String cnapsCode;

        public String effDate;

        public String invDate;
    }
}
