/*
 * Converts the modifiable-list reply into a record count and a list of simple entries. Each entry
 * keeps transId together with its timestampTime and timestampNanos, the same three values that
 * addDeleteModel in the delete params takes.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList.MABIIEntTCCRModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList.MABIIListModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业时间存款 修改 列表的 返回Model
 */
public class MEBEntTimeDepositModifyListResultSModel extends MEBBaseResultModel<MEBEntTimeDepositModifyListResultSModel> {

    /**
     * Starts as an empty list, so a reply with no rows leaves it empty rather than null.
     */
    public List<MEBDepositModifyListPackage> modifyList = new ArrayList<MEBDepositModifyListPackage>();

    /**
     * Copied as the service's string; it is not derived from the size of modifyList.
     */
    public String recordNumber ;

    public static class MEBDepositModifyListPackage {
        public String appointTransDate;
        public String businessType;
        /**
         * Filled from getBusinessId despite the field's spelling, so readers must use busnissId.
         */
        public String busnissId;
        public String currentAccount;
        public String depositAmount;
        public String depositCurCode;
        public String termAccount;
        public String timestampNanos;
        public String timestampTime;
        public String transId;
        public String transStatus;
        public boolean isFloatRate;
    }


    @Override
    public MEBEntTimeDepositModifyListResultSModel parseResultModel(Object resultModel) {
        MABIIEntTCCRModifyListResult realModel = (MABIIEntTCCRModifyListResult) resultModel;
        this.recordNumber = realModel.getRecordNumber();
        List<MABIIListModel> result = realModel.getList();
        // Each service entry becomes one package appended to modifyList. The list is never
        // cleared, so a second parse on the same instance adds the rows again.
        for (MABIIListModel onModel : result) {
            MEBDepositModifyListPackage _package = new MEBDepositModifyListPackage();
            _package.appointTransDate = onModel.getAppointTransDate();
            _package.businessType = onModel.getBusinessType();
            _package.busnissId = onModel.getBusinessId();
            _package.currentAccount = onModel.getCurrentAccount();
            _package.depositAmount = onModel.getDepositAmount();
            _package.depositCurCode = onModel.getDepositCurCode();
            _package.termAccount = onModel.getTermAccount();
            _package.timestampNanos = onModel.getTimestampNanos();
            _package.timestampTime = onModel.getTimestampTime();
            _package.transId = onModel.getTransId();
            _package.transStatus = onModel.getTransStatus();
            // Null-safe: true only for "1" in any letter case.
            _package.isFloatRate = "1".equalsIgnoreCase(onModel.getIsFloatRate());
            this.modifyList.add(_package);
        }
        return this;
    }
}
