/*
 * Parses the operator account query reply into mQuery, copying eight fields from each row into a
 * pack. The account filter result model produces the same pack type, but its converted rows lack
 * accountType and accountAlias, so code that reads these packs must allow those two to be null.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIAccountListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntOprAccountQueryListResultsModel extends
        MEBBaseResultModel<MEBEntOprAccountQueryListResultsModel> {

    /**
     * Appended to on every parse and never cleared; use one instance per reply.
     */
    public List<MEBEntOprAccountQueryListResultModelPack> mQuery = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();

    @Override
    public MEBEntOprAccountQueryListResultsModel parseResultModel(Object resultModel) {
        MABIIEntOprAccountQueryListResult queryResult = (MABIIEntOprAccountQueryListResult) resultModel;
        List<MABIIAccountListResModel> list = queryResult.getAccountList();
        // The reply's account list must be non-null; an empty list yields an empty mQuery.
        for (int i = 0; i < list.size(); i++) {
            MEBEntOprAccountQueryListResultModelPack item = new MEBEntOprAccountQueryListResultModelPack();
            item.accountId = list.get(i).getAccountId();
            item.accountNumber = list.get(i).getAccountNumber();
            item.accountName = list.get(i).getAccountName();
            item.currencyCode = list.get(i).getCurrencyCode();
            item.branchName = list.get(i).getBranchName();
            item.accountType = list.get(i).getAccountType();
            item.accountAlias = list.get(i).getAccountAlias();
            item.actSpecialFlag = list.get(i).getActSpecialFlag();
            mQuery.add(item);
        }
        return this;
    }

    /**
     * Public mutable row, also built by the account filter conversion; every field is a string
     * copied without change.
     */
    public static class MEBEntOprAccountQueryListResultModelPack {
        public String accountId; // 从"登陆"接口返回的账户标识
        public String accountNumber; // 账户号码
        public String accountName; //账户名称
        public String currencyCode; // 币种
        public String branchName; //开户机构名称
        public String accountType; //账户类型
        public String accountAlias; //账户别名
        public String actSpecialFlag; // 账户特征	0：普通账户，1：理财子账户
    }
}
