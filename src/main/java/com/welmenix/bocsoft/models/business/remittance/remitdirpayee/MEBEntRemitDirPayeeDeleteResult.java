/*
 * Maps the delete-payee service result into plain fields: the success and failure counts are
 * copied as strings, and every row of the service's success and failure lists becomes an inner
 * model appended to sueecsslist or faillist, success rows first. parseResultModel returns this.
 * The row types read here come from the entRemitDirPayeeDelete package, and both nested models
 * expose public fields.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIEntRemitDirPayeeDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIPayeeFailListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete.MABIIPayeeSuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 代发转账 收款人删除   结果类
 * */

public class MEBEntRemitDirPayeeDeleteResult extends MEBBaseResultModel<MEBEntRemitDirPayeeDeleteResult> {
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
    public List<MEBEntRemitDirPayeeDeleteResult.MEBPayeeSuccessListResModel> sueecsslist = new ArrayList<>();
    /**
     * 失败列表
     */
    public List<MEBEntRemitDirPayeeDeleteResult.MEBPayeeFailListResModel> faillist = new ArrayList<>();

    @Override
    public  MEBEntRemitDirPayeeDeleteResult parseResultModel(Object result) {
        // result must be a MABIIEntRemitDirPayeeDeleteResult, otherwise the cast throws
        // ClassCastException.
        MABIIEntRemitDirPayeeDeleteResult temp = (MABIIEntRemitDirPayeeDeleteResult) result;
        successNum = temp.getSuccessNum();
        failNum = temp.getFailNum();
        // Neither list may be null, because a for-each over null throws NullPointerException; an
        // empty list leaves the matching list unchanged. Rows are appended, so reparsing on the
        // same instance keeps the earlier rows.
        List<MABIIPayeeSuccessListResModel> MABSucessList = temp.getPayeeSuccessList();
        List<MABIIPayeeFailListResModel> MABfailList = temp.getPayeeFailList();
        for (MABIIPayeeSuccessListResModel MABSucess : MABSucessList) {
            // The qualified name refers to the same inner class, created through the implicit this
            // of this result.
            MEBEntRemitDirPayeeDeleteResult.MEBPayeeSuccessListResModel MEBmodel = new MEBEntRemitDirPayeeDeleteResult.MEBPayeeSuccessListResModel();
            MEBmodel.payeeAlias = MABSucess.getPayeeAlias();
            MEBmodel.payeeActno = MABSucess.getPayeeActno();
            MEBmodel.payeeName = MABSucess.getPayeeName();
            MEBmodel.branchName = MABSucess.getBranchName();
            sueecsslist.add(MEBmodel);
        }

        for (MABIIPayeeFailListResModel MABfailPayee : MABfailList) {
            // The local failList and the field faillist differ only in letter case, so nothing is
            // hidden and faillist.add reaches the field.
            MEBEntRemitDirPayeeDeleteResult.MEBPayeeFailListResModel failList = new MEBEntRemitDirPayeeDeleteResult.MEBPayeeFailListResModel();
            failList.payeeAlias = MABfailPayee.getPayeeAlias();
            failList.payeeActno = MABfailPayee.getPayeeActno();
            failList.payeeName = MABfailPayee.getPayeeName();
            failList.branchName = MABfailPayee.getBranchName();
            failList.returnCode = MABfailPayee.getReturnCode();
            faillist.add(failList);
        }
        return this;
    }


    /**
     * One row of sueecsslist, filled by parseResultModel.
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
     * One row of faillist; returnCode is the only field that the success row lacks.
     */
    public class MEBPayeeFailListResModel {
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
        /**
         * 返回码
         */
        public String returnCode;
    }
}
