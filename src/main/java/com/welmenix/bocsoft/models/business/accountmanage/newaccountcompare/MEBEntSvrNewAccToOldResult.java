/*
 * Turns a new-to-old account lookup result into a list of simple records, each holding the new
 * account, the old account, the account name and the owning branch name.
 */
package com.welmenix.bocsoft.models.business.accountmanage.newaccountcompare;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld.MABIIEntSvrNewAccToOldResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entSvrNewAccToOld.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新旧账号替换查询
 */
public class MEBEntSvrNewAccToOldResult extends MEBBaseResultModel<MEBEntSvrNewAccToOldResult> {

    /**
     * An inner (non-static) class, so instances can only be created through an enclosing
     * MEBEntSvrNewAccToOldResult, as parseResultModel does.
     */
    public class MEBListResModel {
        public String newAccount; // 新账号
        public String oldAccount; // 旧账号
        public String accountName;// 账户名称
        public String branchName; // 账号归属机构名称
    }

    /**
     * Starts empty and is only ever appended to, so callers never see null here.
     */
    public List<MEBListResModel> list = new ArrayList<>();

    @Override
    public MEBEntSvrNewAccToOldResult parseResultModel(Object resultModel) {
        MABIIEntSvrNewAccToOldResult result = (MABIIEntSvrNewAccToOldResult) resultModel;
        List<MABIIListResModel> MABlist;
        // A null result leaves the list as it was and returns this, so an absent response reads as
        // zero accounts.
        if(result != null){
            MABlist = result.getList();
            for(MABIIListResModel model : MABlist){
               MEBListResModel resModel = new MEBListResModel();
               resModel.newAccount = model.getNewAccount();
               resModel.oldAccount = model.getOldAccount();
               resModel.accountName = model.getAccountName();
               resModel.branchName = model.getBranchName();
               // Entries are appended rather than replacing earlier ones, so parsing twice into
               // the same instance doubles the list.
               list.add(resModel);
            }
            return this;
        }
        return this;
    }
}
