/*
 * Converts a payee-list service result into PayeeList, with one MEBDirPayeeListResModel per
 * service row in service order, and parseResultModel returns this. Seven text fields are
 * normalised so that values MEBStringUtil.isEmpty accepts become "", while payeeId and the three
 * remaining fields are copied unchanged.
 */
package com.welmenix.bocsoft.models.business.remittance.remitdirpayee;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIDirPayeeListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeList.MABIIEntRemitDirPayeeListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.tools.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/** 代发转账 收款人管理
 */
public class MEBEntRemitDirPayeeListResult extends MEBBaseResultModel<MEBEntRemitDirPayeeListResult> {
    /**
     * 收款人列表
     */
    public List<MEBDirPayeeListResModel> PayeeList = new ArrayList<>();

    @Override
    public MEBEntRemitDirPayeeListResult parseResultModel(Object result) {
        // result must be a MABIIEntRemitDirPayeeListResult, otherwise the cast throws
        // ClassCastException.
        MABIIEntRemitDirPayeeListResult temp = (MABIIEntRemitDirPayeeListResult) result;
        List<MABIIDirPayeeListResModel> dirPayeeList = temp.getDirPayeeList();
        // A null dirPayeeList makes this loop throw NullPointerException. Rows are appended to
        // PayeeList, so parsing again on the same instance keeps the earlier rows.
        for (MABIIDirPayeeListResModel mabDirPayee : dirPayeeList) {
            MEBDirPayeeListResModel dirPayeeModel = new MEBDirPayeeListResModel();
            dirPayeeModel.payeeId = mabDirPayee.getPayeeId();
            // Whenever MEBStringUtil.isEmpty returns true, "" is stored instead, so each of these
            // seven fields ends up as either the service value or "". For example, a row whose
            // smsMobile isEmpty accepts is stored with smsMobile "". Each getter is called twice,
            // once for the test and once for the copy.
            dirPayeeModel.payeeAlias = MEBStringUtil.isEmpty(mabDirPayee.getPayeeAlias())?"":mabDirPayee.getPayeeAlias();
            dirPayeeModel.payeeActno = MEBStringUtil.isEmpty(mabDirPayee.getPayeeActno())?"":mabDirPayee.getPayeeActno();
            dirPayeeModel.payeeName = MEBStringUtil.isEmpty(mabDirPayee.getPayeeName())?"":mabDirPayee.getPayeeName();
            dirPayeeModel.branchName = MEBStringUtil.isEmpty(mabDirPayee.getBranchName())?"":mabDirPayee.getBranchName();
            dirPayeeModel.cnapsCode = MEBStringUtil.isEmpty(mabDirPayee.getCnapsCode())?"":mabDirPayee.getCnapsCode();
            dirPayeeModel.bocFlag = MEBStringUtil.isEmpty(mabDirPayee.getBocFlag())?"":mabDirPayee.getBocFlag();
            dirPayeeModel.smsMobile = MEBStringUtil.isEmpty(mabDirPayee.getSmsMobile())?"":mabDirPayee.getSmsMobile();
            // These three fields, like payeeId, skip the isEmpty check and are stored exactly as
            // returned.
            dirPayeeModel.payeeCustName = mabDirPayee.getPayeeCustName();
            dirPayeeModel.maintainCustId = mabDirPayee.getMaintainCustId();
            dirPayeeModel.maintainFlag = mabDirPayee.getMaintainFlag();
            PayeeList.add(dirPayeeModel);
        }
        return this;
    }

    /**
     * Row model with public fields, all filled by parseResultModel.
     */
    public class MEBDirPayeeListResModel{
        public String payeeId;
        public String payeeAlias;
        public String payeeActno;
        public String payeeName;
        public String branchName;
        public String cnapsCode;
        public String bocFlag;
        public String smsMobile;
        public String payeeCustName;
        public String maintainCustId;
        public String maintainFlag;
    }
}
