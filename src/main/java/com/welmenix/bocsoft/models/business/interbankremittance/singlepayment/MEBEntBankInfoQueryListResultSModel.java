/*
 * Reads the bank-list query response into this model. parseResultModel casts the response, keeps
 * its record count as a string and turns each entry into a MEBListResModelPack holding code, name
 * and the two date strings. It returns the same instance.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIEntBankInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankInfoQueryList.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨行汇款 选择银行-商户网上银行
 * 公司跨行查询银行
 */

public class MEBEntBankInfoQueryListResultSModel extends MEBBaseResultModel<MEBEntBankInfoQueryListResultSModel> {

    /** 总记录数 */
    public String recordNum;
    /** 银行信息列表 */
    public List<MEBListResModelPack> list = new ArrayList<>();


    @Override
    public MEBEntBankInfoQueryListResultSModel parseResultModel(Object responseModel) {
        // Passing any other response type makes this cast throw ClassCastException.
        MABIIEntBankInfoQueryListResult mABIIEntBankInfoQueryListResult = (MABIIEntBankInfoQueryListResult) responseModel;
        this.recordNum = mABIIEntBankInfoQueryListResult.getRecordNum();
        List<MABIIListResModel> mABIIEntBankInfoQueryListResultList = mABIIEntBankInfoQueryListResult.getList();
        // Rows are appended in response order rather than replacing list, so parsing twice on one
        // instance doubles the entries. A null list from the response throws on size().
        for(int i=0;i<mABIIEntBankInfoQueryListResultList.size();i++){
            MEBListResModelPack mEBListResModelPack = new MEBListResModelPack();

            mEBListResModelPack.branchName=mABIIEntBankInfoQueryListResultList.get(i).getBranchName();
            mEBListResModelPack.cnapsCode=mABIIEntBankInfoQueryListResultList.get(i).getCnapsCode();
            mEBListResModelPack.effDate=mABIIEntBankInfoQueryListResultList.get(i).getEffDate();
            mEBListResModelPack.invDate=mABIIEntBankInfoQueryListResultList.get(i).getInvDate();

            list.add(mEBListResModelPack);
        }

        return this;
    }

    /**
     * Holds one bank row. The dates stay as the response strings and are not parsed.
     */
    public static class MEBListResModelPack{
        /** 所属行代码 */
        public String cnapsCode;
        /** 所属银行名称 */
        public String branchName;
        /** 生效日 */
        public String effDate;
        /** 失效日 */
        public String invDate;
    }

}
