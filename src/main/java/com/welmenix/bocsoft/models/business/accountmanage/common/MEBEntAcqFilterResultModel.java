/*
 * Parses the account filter reply into accountList and can then restate that list in the pack
 * shape used by the operator account query result. parseResultModel must run first, because
 * parseResultToAccountQueryList reads only accountList and returns an empty list before any parse.
 * Both steps copy values field by field into new pack objects.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIAccountListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterResult;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntAcqFilterResultModel extends MEBBaseResultModel<MEBEntAcqFilterResultModel> {

    /**
     * Filled by parseResultModel and never cleared, so a second parse adds its rows after the
     * earlier ones.
     */
    public List<MEBAccountListResModelPack> accountList = new ArrayList<MEBAccountListResModelPack>();

    // 赋值给自己的数据
    @Override
    public MEBEntAcqFilterResultModel parseResultModel(Object resultModel) {
        MABIIEntAcqFilterResult result = (MABIIEntAcqFilterResult) resultModel;
        // The reply's list must be non-null because size() is called on it.
        List<MABIIAccountListResModel> list = result.getAccountList();
        for (int i = 0; i < list.size(); i++) {
            MEBAccountListResModelPack item = new MEBAccountListResModelPack();
            item.accountName = list.get(i).getAccountName();
            item.accountNo = list.get(i).getAccountNo();
            item.currency = list.get(i).getCurrency();
            item.branchName = list.get(i).getBranchName();
            item.accountId = list.get(i).getAccountId();
            item.actSpecialFlag = list.get(i).getActSpecialFlag();
            accountList.add(item);
        }
        return this;
    }

    public static class MEBAccountListResModelPack {
        public String accountName; // 账户名称
        public String accountNo; // 账户号码
        public String currency; // 币种
        public String branchName; // 开户机构名称
        public String accountId; // 登录账户列表返回的主账户标识
        public String actSpecialFlag; // 账户特征[0:普通账户 1:理财子账户]
    }

    /**
     * 将账户列表转换为托管户查询结果列表
     */
    public List<MEBEntOprAccountQueryListResultModelPack> parseResultToAccountQueryList() {
        // Builds a new list of new items on each call, so the caller can change the result without
        // touching accountList.
        List<MEBEntOprAccountQueryListResultModelPack> mQuery = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
        for (int i = 0; i < this.accountList.size(); i++) {
            MEBEntOprAccountQueryListResultModelPack item = new MEBEntOprAccountQueryListResultModelPack();
            item.accountId = this.accountList.get(i).accountId;
            item.accountName = this.accountList.get(i).accountName;
            // Field names differ between the two packs: accountNo becomes accountNumber and
            // currency becomes currencyCode. accountType and accountAlias have no source here and
            // stay null.
            item.accountNumber = this.accountList.get(i).accountNo;
            item.currencyCode = this.accountList.get(i).currency;
            item.branchName = this.accountList.get(i).branchName;
            item.actSpecialFlag = this.accountList.get(i).actSpecialFlag;
            mQuery.add(item);
        }
        return mQuery;
    }
}
