/*
 * Turns the add-payee service result into plain fields and lists: the success and failure counts
 * are copied as strings, and each row of the service's success and failure lists becomes a nested
 * model appended to sueecssList or failList. parseResultModel walks the success rows first, then
 * the failure rows, and returns this. Both nested models are inner (non-static) classes, so they
 * can only be created through an instance of this result, which parseResultModel supplies
 * implicitly.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIEntRemitDirPayeeAddResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIPayeeFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd.MABIIPayeeSuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 代发转账 收款人添加 结果类
 */
public class MEBEntRemitDirPayeeAddResult extends MEBBaseResultModel <MEBEntRemitDirPayeeAddResult>{
    /**
     * 成功笔数
     */
    public String successNum;
    /**
     * 失败笔数
     */
    public String failNum;
    /**
     * 成功列表
     */
    public List<MEBPayeeSuccessListResModel> sueecssList = new ArrayList<>();
    /**
     * 失败列表
     */
    public List<MEBPayeeFailListResModel> failList = new ArrayList<>();

    @Override
    public MEBEntRemitDirPayeeAddResult parseResultModel(Object result) {
        // result must be a MABIIEntRemitDirPayeeAddResult, otherwise the cast throws
        // ClassCastException.
        MABIIEntRemitDirPayeeAddResult temp = (MABIIEntRemitDirPayeeAddResult) result;
        // The counts are stored exactly as reported and are not checked against the sizes of the
        // two lists.
        successNum = temp.getSuccessNum();
        failNum = temp.getFailNum();
        List<MABIIPayeeSuccessListResModel> MABSucessList = temp.getPayeeSuccessList();
        List<MABIIPayeeFailListResModel> MABFailList = temp.getPayeeFailList();
        // Both service lists must be non-null, because a for-each over null throws
        // NullPointerException; an empty list simply adds nothing. Rows are appended, so a second
        // parse on the same instance adds to the rows from the first.
        for (MABIIPayeeSuccessListResModel MABSucess : MABSucessList) {
            MEBPayeeSuccessListResModel MEBmodel = new MEBPayeeSuccessListResModel();
            MEBmodel.payeeAlias = MABSucess.getPayeeAlias();
            MEBmodel.payeeActno = MABSucess.getPayeeActno();
            MEBmodel.payeeName = MABSucess.getPayeeName();
            MEBmodel.branchName = MABSucess.getBranchName();
            sueecssList.add(MEBmodel);
        }

        // Failure rows copy the same four fields as success rows plus returnCode.
        for (MABIIPayeeFailListResModel MABfailPayee : MABFailList) {
            MEBPayeeFailListResModel failList = new MEBPayeeFailListResModel();
            failList.payeeAlias = MABfailPayee.getPayeeAlias();
            failList.payeeActno = MABfailPayee.getPayeeActno();
            failList.payeeName = MABfailPayee.getPayeeName();
            failList.branchName = MABfailPayee.getBranchName();
            failList.returnCode = MABfailPayee.getReturnCode();
            // The local failList hides the field of the same name, so this. is required here;
            // without it the call would target the local row model, which has no add method, and
            // would not compile.
            this.failList.add(failList);
        }
        return this;
    }

    /**
     * One row of sueecssList, with public fields set directly by parseResultModel.
     */
    public class MEBPayeeSuccessListResModel {
        /**
         * 收款人别名
         */
        public String payeeAlias;
        /**
         * 收款人账户号
         */
        public String payeeActno;
        /**
         * 收款人姓名
         */
        public String payeeName;
        /**
         * 支行名称
         */
        public String branchName;
    }

    /**
     * Its fields are private, yet parseResultModel can assign them, because Java lets the
     * enclosing class reach a nested class's private members. Code outside this file reads them
     * through the getters.
     */
    public class MEBPayeeFailListResModel {
        /**
         * 收款人别名
         */
        private String payeeAlias;
        /**
         * 收款人账户号
         */
        private String payeeActno;
        /**
         * 收款人姓名
         */
        private String payeeName;
        /**
         * 支行名称
         */
        private String branchName;
        /**
         * 返回码
         */
        private String returnCode;

        /**
         * There are no setters, so these values can only be set by code in this file, such as
         * parseResultModel.
         */
        public String getPayeeAlias() { return payeeAlias; }

        public String getPayeeActno() { return payeeActno; }

        public String getPayeeName() { return payeeName; }

        public String getBranchName() { return branchName; }

        public String getReturnCode() { return returnCode; }
    }
}
