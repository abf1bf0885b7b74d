/*
 * Turns the bank-card payee list response into public holders. parseResultModel casts the raw
 * result to MABIIEntRemitBankPayeeListResult. It copies five string fields of each entry into an
 * MEBPayeeListResModelPack, appends the pack to payeeList and returns this instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIEntRemitBankPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitBankPayeeList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：收单笔委托汇款收款人列表
 */
public class MEBEntRemitBankPayeeListResultModel extends
        MEBBaseResultModel<MEBEntRemitBankPayeeListResultModel>
{
    /**
     * Only appended to by parseResultModel, so parsing a second result into the same instance
     * keeps the first result's payees in front.
     */
    public List<MEBPayeeListResModelPack> payeeList = new ArrayList<>();

    @Override
    public MEBEntRemitBankPayeeListResultModel parseResultModel(Object result)
    {
        MABIIEntRemitBankPayeeListResult iResultModel = (MABIIEntRemitBankPayeeListResult) result;

        // If getPayeeList returns null, size() throws NullPointerException, and an empty list
        // leaves payeeList empty. Entries keep response order, e.g. index 0 becomes the first
        // pack.
        List<MABIIPayeeListResModel> iList = iResultModel.getPayeeList();

        for (int i = 0; i < iList.size(); i++)
        {
            MEBPayeeListResModelPack listpack = new MEBPayeeListResModelPack();
            listpack.businessType = iList.get(i).getBusinessType();
            listpack.payeeActno = iList.get(i).getPayeeActno();
            listpack.payeeAlias = iList.get(i).getPayeeAlias();
            listpack.payeeBranchName = iList.get(i).getPayeeBranchName();
            listpack.payeeId = iList.get(i).getPayeeId();
            this.payeeList.add(listpack);
        }

        return this;
    }

    /**
     * Static nested class, unlike MEBBankInfoResModelPack in the bank-info result model. Callers
     * can therefore create one with new MEBPayeeListResModelPack() without an outer instance.
     */
    public static class MEBPayeeListResModelPack
    {
        /**
         * 业务标识
         */
        public String businessType;

        /**
         * 收款人账号
         */
        public String payeeActno;

        /**
         * 收款人别名
         */
        public String payeeAlias;

        /**
         * 收款行名称
         */
        public String payeeBranchName;

        /**
         * 收款人ID
         */
        public String payeeId;

    }
}
