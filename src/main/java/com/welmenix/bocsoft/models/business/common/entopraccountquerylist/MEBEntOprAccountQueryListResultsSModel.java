/*
 * Turns an account-list reply into a list of account records for display, copying six fields per
 * account into a nested record type. That type extends the shared account pack from the phone
 * filter model. Parsing appends into this instance's own list and returns the same instance, so
 * callers read mQueryResult afterwards.
 */
package com.welmenix.bocsoft.models.business.common.entopraccountquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIAccountListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListResult;
import com.welmenix.bocsoft.models.business.common.phoneacqfilter.MEBPhoneAcqFilterResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公开户账户查询 结果集合
 */
public class MEBEntOprAccountQueryListResultsSModel extends MEBBaseResultModel<MEBEntOprAccountQueryListResultsSModel> {

    /**
     * Filled by parseResultModel with one entry per reply account, in reply order; repeated
     * parsing appends rather than clears.
     */
    public List<MEBEntOprAccountQueryListResultModelPack> mQueryResult = new ArrayList<MEBEntOprAccountQueryListResultModelPack>();

    @Override
    public MEBEntOprAccountQueryListResultsSModel parseResultModel(Object resultModel) {
        MABIIEntOprAccountQueryListResult mMABIIEntOprAccountQueryListResult = (MABIIEntOprAccountQueryListResult) resultModel;

        // A null account list from the reply makes the size() call below throw
        // NullPointerException; an empty one leaves mQueryResult unchanged.
        List<MABIIAccountListResModel> mMABIIAccountList = mMABIIEntOprAccountQueryListResult.getAccountList();

        for (int i = 0 ; i< mMABIIAccountList.size(); i++){
            // Each account gets a fresh pack, so entries share no state; accountId, accountName,
            // accountNumber, currencyCode and branchName are inherited fields of the parent pack.
            MEBEntOprAccountQueryListResultModelPack nAccountListResModelPack = new MEBEntOprAccountQueryListResultModelPack();
            nAccountListResModelPack.accountId = mMABIIAccountList.get(i).getAccountId();
            nAccountListResModelPack.accountName = mMABIIAccountList.get(i).getAccountName();
            nAccountListResModelPack.accountNumber = mMABIIAccountList.get(i).getAccountNumber();
            nAccountListResModelPack.currencyCode = mMABIIAccountList.get(i).getCurrencyCode();
            nAccountListResModelPack.branchName = mMABIIAccountList.get(i).getBranchName();
            nAccountListResModelPack.accountType = mMABIIAccountList.get(i).getAccountType();

            mQueryResult.add(nAccountListResModelPack);
        }

        return this;
    }

    /**
     * Extends the phone filter account pack with accountType, so it can go wherever that parent
     * type is expected.
     */
    public static class MEBEntOprAccountQueryListResultModelPack extends MEBPhoneAcqFilterResultSModel.MEBAccountListResModelPack {
        /**
         * accountType : 1
         * accountAlias : 备注
         */
        public String accountType;
        public String accountAlias;
    }
}
