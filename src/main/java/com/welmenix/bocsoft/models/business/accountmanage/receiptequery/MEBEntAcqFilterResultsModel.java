/*
 * Builds a list of account records from an account-filter response, copying the name, ID, number,
 * branch and currency of each returned account into a MABIIAccountListResModelPack. accountList is
 * created empty with the model and is exposed read-side through getAccountList.
 */
package com.welmenix.bocsoft.models.business.accountmanage.receiptequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIAccountListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选账户条件Model(结果类)
 *
 */
public class MEBEntAcqFilterResultsModel extends MEBBaseResultModel<MEBEntAcqFilterResultsModel> {
    /**
     * getAccountList returns this same list object, so changes a caller makes to it show up inside
     * the model.
     */
    private List<MABIIAccountListResModelPack> accountList = new ArrayList<MABIIAccountListResModelPack>();

    public List<MABIIAccountListResModelPack> getAccountList() {
        return accountList;
    }

    @Override
    public MEBEntAcqFilterResultsModel parseResultModel(Object resultModel) {
        // A null argument is swapped for a newly built MABIIEntAcqFilterResult, so the loop below
        // runs against that empty object instead of failing on the cast.
        MABIIEntAcqFilterResult results = resultModel != null
                ? (MABIIEntAcqFilterResult) resultModel
                : new MABIIEntAcqFilterResult();
        //字段塞值
        List<MABIIAccountListResModel> BIList = results.getAccountList();
        // Rows are copied in response order; a response holding two accounts yields two packs
        // appended after any already in accountList.
        for (int i = 0;i<BIList.size();i++){
            MABIIAccountListResModelPack item = new MABIIAccountListResModelPack();
            item.accountName = BIList.get(i).getAccountName();
            item.accountId  = BIList.get(i).getAccountId();
            item.accountNo = BIList.get(i).getAccountNo();
            item.branchName = BIList.get(i).getBranchName();
            item.currency = BIList.get(i).getCurrency();
            accountList.add(item);
        }
        return this;
    }
    // 帐列表结果pack类
    public static class MABIIAccountListResModelPack {
        /**账户名称 */
        public String accountName;
        /**账号ID*/
        public String accountId;
        /**账号*/
        public String accountNo;
        /**账户归属机构*/
        public String branchName;
         /**币种*/
        public String currency;
    }
}
