/*
 * Turns an account-check response into account entries that the UI can show and mark as selected.
 * parseResultModel reads the service result's account list and appends one
 * MEBAccountListResModelPack per entry to accountList, which the constructor creates empty. Each
 * pack gives two display lines (account number, then account name) and a selection flag through
 * BaseAccSelectInterface.
 */
package com.welmenix.bocsoft.models.business.common.phoneacqfilter;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIAccountListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验账户响应参数
 */
public class MEBPhoneAcqFilterResultSModel extends MEBBaseResultModel<MEBPhoneAcqFilterResultSModel> {

    public List<MEBAccountListResModelPack> accountList;

    public MEBPhoneAcqFilterResultSModel() {
        this.accountList = new ArrayList<>();
    }

    public interface BaseAccSelectInterface {

        String getLine1String();

        String getLine2String();

        boolean isSelected();

        void setSelected(boolean isSelect);
    }

    /**
     * Selection state lives only in isSelected. It starts false, and parseResultModel never sets
     * it.
     */
    public static class MEBAccountListResModelPack implements BaseAccSelectInterface {
        /**-  账户id*/
        public String accountId;
        /**- 账号*/
        public String accountNumber;
        /**- 账户名称*/
        public String accountName;
        /**- 币种*/
        public String currencyCode;
        /**- 网点名称*/
        public String branchName;

        public boolean isSelected = false;

        @Override
        public String getLine1String() {
            return accountNumber;
        }

        @Override
        public String getLine2String() {
            return accountName;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * Casts the raw result, so any other type throws ClassCastException, and a null account list
     * would throw at list.size(). Entries are appended rather than replaced, so parsing twice into
     * one instance duplicates them. Entry order follows the service list. Returns this instance.
     */
    @Override
    public MEBPhoneAcqFilterResultSModel parseResultModel(Object resultModel) {
        MABIIEntAcqFilterResult result = (MABIIEntAcqFilterResult) resultModel;
        List<MABIIAccountListResModel> list = result.getAccountList();
        MEBAccountListResModelPack model;
        for (int i = 0; i < list.size(); i++) {
            model = new MEBAccountListResModelPack();
            model.accountName = list.get(i).getAccountName();
            model.accountNumber = list.get(i).getAccountNo();
            model.currencyCode = list.get(i).getCurrency();
            model.branchName = list.get(i).getBranchName();
            model.accountId = list.get(i).getAccountId();
            accountList.add(model);
        }
        return this;
    }
}
